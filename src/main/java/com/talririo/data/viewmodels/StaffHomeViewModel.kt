/*
 * Holds the staff home screen's state as LiveData and fetches it from several sources: the home
 * summary and current attendance through HomeDataLoader, the recruiter through UserProfileRepo,
 * payroll config through PayrollRepo, the employee profile through ApiManager, and company details
 * and address updates through CompanyRepository. Results come back through listener overrides or
 * callback objects, which copy them into LiveData fields and, for the profile and company, into
 * UserPreference. The recruiter and company loads are chained: a recruiter whose onboarding is
 * complete is published and then triggers a company fetch, which runs only while the stored
 * HRMS-address flag is false and no company is held. Failures of the home, attendance and profile
 * loads go into separate error LiveData instead of being thrown.
 */
package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.localization.CrashLogger
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.AddressRequest
import com.talririo.data.network.request.LocationRequest
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CompanyResponse
import com.talririo.data.network.response.Location
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.network.response.RecruiterResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.CompanyRepository
import com.talririo.data.repository.UserProfileRepo
import com.talririo.data.repository.payroll.PayrollRepo
import com.talririo.enums.ApiResponseCode
import home.HomeDataLoader
import java.io.InputStream
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse

/**
 * The class implements the listener interfaces so that the repositories built in init can report
 * back to this instance, and several of its methods are open for subclasses to override.
 */
open class StaffHomeViewModel : ViewModel(),
    HomeDataLoader.HomeSummaryListener, HomeDataLoader.HomeErrorListener, HomeDataLoader.AttendanceListener,
    HomeDataLoader.AttendanceErrorListener, UserProfileRepo.RecruiterListener, UserProfileRepo.RecruiterErrorListener,
    PayrollRepo.PayrollConfigListener, PayrollRepo.PayslipDownloadListener, PayrollRepo.PayslipDownloadErrorListener,
    PayrollRepo.StaffPayslipDownloadListener, PayrollRepo.StaffPayslipDownloadErrorListener,
    PayrollRepo.PayrollComponentListListener, PayrollRepo.PayrollComponentListErrorListener,
    PayrollRepo.PayrollAdditionalComponentsListener,
    PayrollRepo.OneTimeSalaryComponentListener, PayrollRepo.ApprovePayoutListener {

    /**
     * Each of these is built once in init with this instance registered as its listeners, so
     * results of the calls made on them arrive in the override methods below.
     */
    private var mHomeDataLoader: HomeDataLoader
    private var mUserProfileRepo : UserProfileRepo

    private var mPayrollRepo: PayrollRepo
    /**
     * Unlike the other repositories, this one receives explicit callback objects with each call
     * instead of registered listeners.
     */
    private var mStaffRepo: CompanyRepository = CompanyRepository()

    // Home summary / session
    private val mPageName = MutableLiveData<String?>()
    private val mToggleFlag = MutableLiveData<ArrayList<String>?>()
    /**
     * Holds only the data field of the summary response, not the wrapper.
     */
    private val mStaffHome = MutableLiveData<Any?>()
    private val mLastError = MutableLiveData<Throwable?>()

    // Attendance for date
    private val mToday = MutableLiveData<BaseResponse<*>?>()
    /**
     * Receives failures of the attendance fetch, kept apart from mLastError, which receives home
     * summary failures.
     */
    private val mFetchError = MutableLiveData<Throwable?>()
    private val selectedMonth = MutableLiveData<String?>()
    private val selectedDate = MutableLiveData<String?>()
    /**
     * This is only ever set to true, by onRecruiterUpdated, and nothing in this class resets it.
     */
    private val onboardingPending = MutableLiveData<Boolean?>()

    // Recruiter
    private val recruiterModel = MutableLiveData<RecruiterResponse?>()
    /**
     * Stays null until a company fetch succeeds, and fetchCompanyIfMissing treats null as "not
     * loaded".
     */
    private val companyLive = MutableLiveData<CompanyResponse?>()

    // Employee profile
    private val employeeProfile = MutableLiveData<EmployeeProfileModel?>()
    private val profileError = MutableLiveData<Throwable?>()

    /**
     * Listener registration happens here, before any fetch method can be called, so no result
     * arrives without a receiver.
     */
    init {
        mHomeDataLoader = HomeDataLoader.Builder()
            .setHomeListener(this)
            .setHomeErrorListener(this)
            .setAttendanceListener(this)
            .setAttendanceErrorListener(this)
            .build()
        mUserProfileRepo = UserProfileRepo.UserProfileRepoBuilder()
            .withRecruiterListener(this)
            .withRecruiterErrorListener(this)
            .build()

        mPayrollRepo = PayrollRepo.Builder()
            .withPayslipListener(this)
            .withPayslipErrorListener(this)
            .withStaffPayslipListener(this)
            .withStaffPayslipErrorListener(this)
            .withComponentListListener(this)
            .withComponentListErrorListener(this)
            .withAdditionalComponentsListener(this)
            .withOneTimeSalaryListener(this)
            .withApprovePayoutListener(this)
            .build()


    }

    /**
     * Requests the home page summary, and the result arrives in onHomeSummaryLoaded or onError.
     */
    open fun clearSession() {
        mHomeDataLoader.fetchHomePageSummary()
    }


    /**
     * The answer comes back through onRecruiterUpdated or onRecruiterFailure.
     */
    open fun fetchRecruiterInfo() {
        mUserProfileRepo.loadCurrentRecruiter()
    }

    /**
     * Fetches the config only when none is stored in preferences, and passes this instance as the
     * listener for that one request.
     */
    fun loadPayrollConfig(){
        if(UserPreference.getAutoPayrollConfig() == null){
            mPayrollRepo.getPayrollConfig2(this)
        }
    }

    /**
     * postValue can be called from any thread, but the new value reaches observers only later, on
     * the main thread.
     */
    open fun setAttendanceDate(selectedAttendanceDate : String) {
        selectedDate.postValue(selectedAttendanceDate)

    }

    /**
     * Both attendance fields are cleared before the fetch, so observers do not see a stale result
     * while the new one loads. Because postValue keeps only the latest pending value, a result
     * posted before dispatch replaces the nulls.
     */
    open fun clearLiveData() {
        mToday.postValue(null)
        mFetchError.postValue(null)
        mHomeDataLoader.fetchActiveAttendanceShift()
    }

    open fun setSelectedMonth(month: String?) {
        selectedMonth.postValue(month)
    }

    open fun setPageName(pageName: String) {
        mPageName.postValue(pageName)
    }

    fun getStaffHomeLive(): LiveData<Any?> = mStaffHome
    fun getLastErrorLive(): LiveData<Throwable?> = mLastError
    fun getToggleFlagLive(): LiveData<ArrayList<String>?> = mToggleFlag
    fun getPageNameLive(): LiveData<String?> = mPageName
    fun getFetchErrorLive(): LiveData<Throwable?> = mFetchError
    fun getTodayAttendanceLive(): LiveData<BaseResponse<*>?> = mToday
    fun getRecruiterLive(): LiveData<RecruiterResponse?> = recruiterModel
    open fun getOnboardingPendingLive(): LiveData<Boolean?> = onboardingPending
    /**
     * These two return MutableLiveData, so observers can also write them directly, besides through
     * setAttendanceDate and setSelectedMonth.
     */
    fun getSelectedDateLive(): MutableLiveData<String?> = selectedDate
    fun getSelectedMonthLive(): MutableLiveData<String?> = selectedMonth
    fun getEmployeeProfileLive(): LiveData<EmployeeProfileModel?> = employeeProfile

    // Id of the attendance just marked (MarkAttendanceFragment); AttendanceFragment reloads on it
    // and sets it back to null.
    private val attendanceMarked = MutableLiveData<String?>()
    val onAttendanceMarked: LiveData<String?>
        get() = attendanceMarked
    /**
     * Uses setValue, so unlike the postValue setters above it must be called on the main thread
     * and notifies observers at once.
     */
    fun setAttendanceMarked(value: String?) {
        attendanceMarked.value = value
    }
    fun getProfileErrorLive(): LiveData<Throwable?> = profileError
    open fun getCompanyLive(): LiveData<CompanyResponse?> = companyLive

    /**
     * Publishes only response.data, dropping the code and message.
     */
    override fun onHomeSummaryLoaded(staffHomeResponse: BaseResponse<*>) {
        mStaffHome.postValue(staffHomeResponse.data)
    }

    override fun onError(throwable: Throwable) {
        mLastError.postValue(throwable)
    }

    override fun onAttendanceLoaded(todayAttendanceResponse: BaseResponse<*>) {
        mToday.postValue(todayAttendanceResponse)
    }

    override fun onAttendanceError(throwable: Throwable) {
        mFetchError.postValue(throwable)
    }

    /**
     * Clears the previous profile and error before the request, so observers cannot mistake old
     * values for the new result.
     */
    open fun loadEmployeeProfile() {
        employeeProfile.postValue(null)
        profileError.postValue(null)
        val apiManager = ApiManager.getHrmsApiInstance()
        apiManager.getEmployeeBasicProfileInfo(
            { res -> onEmployeeProfileLoaded(res as BaseResponse<EmployeeProfileModel>?) },
            { err -> onEmployeeProfileError(err) },
        )
    }

    /**
     * Success needs a non-null response, non-null data and a code equal to
     * ApiResponseCode.SUCCESS; anything else becomes a Throwable carrying the response message,
     * which is null when the response itself is null. Preferences are written before
     * employeeProfile is set, and setValue notifies synchronously, so observers already read the
     * updated preferences.
     */
    private fun onEmployeeProfileLoaded(response: BaseResponse<EmployeeProfileModel>?) {
        if (response != null && response.data != null && ApiResponseCode.SUCCESS.code == response.code) {
            UserPreference.setHrmsHeaderId(response.data?.basicDetails?.headerGroupId)
            UserPreference.setHrmsUserId(response.data?.basicDetails?.user?.userId)
            saveStaffDetails(response.data?.basicDetails)
            employeeProfile.setValue(response.data)
            // The analytics user id is set only when basicDetails and its id are present.
            response.data.basicDetails?.id?.let { AnalyticsTracker.setUserId(it) }
            AnalyticsTracker.setEmployeeProfile(response.data)
        } else {
            profileError.setValue(Throwable(response?.message))
        }
    }

    private fun onEmployeeProfileError(error: Throwable?) {
        profileError.setValue(error)
    }

    /**
     * A recruiter whose onboarding is incomplete is not published, and no company fetch starts;
     * only onboardingPending is raised.
     */
    override fun onRecruiterUpdated(model: RecruiterResponse, response: BaseResponse<*>?, requestUserId: String) {
        if (!model.isOnBoardingCompleted) {
            onboardingPending.setValue(true)
        } else {
            recruiterModel.setValue(model)
            fetchCompanyIfMissing()
        }
    }

    /**
     * Each value is stored only when it is non-null and non-empty, so blanks in the response never
     * overwrite earlier stored values.
     */
    private fun saveStaffDetails(staffModelV2Response: StaffModelV2Response?) {
        if (staffModelV2Response != null) {
            if ((staffModelV2Response.getDesignation()?.length ?: 0) > 0) UserPreference.setRecruiterDesignation(
                staffModelV2Response.getDesignation()
            )
            if (staffModelV2Response.company != null) {
                if (staffModelV2Response.company.id != null && !staffModelV2Response.company.id!!.isEmpty()) UserPreference.setUserSmeCompanyId(
                    staffModelV2Response.company.id
                )
                // popularName takes priority over registeredName; when both are empty, the stored
                // company name is left as it was.
                if (!staffModelV2Response.company.popularName.isNullOrEmpty()) {
                    UserPreference.setCompanyName(staffModelV2Response.company.popularName)
                } else if (!staffModelV2Response.company.registeredName.isNullOrEmpty()) {
                    UserPreference.setCompanyName(staffModelV2Response.company.registeredName)
                }
            }

            if (staffModelV2Response.user != null) {
                if (staffModelV2Response.user.name != null && !staffModelV2Response.user.name!!.isEmpty()) UserPreference.setUserName(
                    staffModelV2Response.user.name
                )
                if (staffModelV2Response.user.mobileNo != null && !staffModelV2Response.user.mobileNo!!.isEmpty()) UserPreference.setUserMobile(
                    staffModelV2Response.user.mobileNo
                )
                if (staffModelV2Response.user.gender != null && !staffModelV2Response.user.gender!!.isEmpty()) UserPreference.setGender(
                    staffModelV2Response.user.gender
                )
            }
        }
    }

    /**
     * The result reaches addressCallback and then onHrmsAddressUpdated, which acts only on a
     * success code.
     */
    open fun updateLocation(location: Location) {
        val addressRequest = AddressRequest()
        addressRequest.location = LocationRequest(location.lat.toDouble(), location.lng.toDouble())
        mStaffRepo.updateCompanyAddress(addressRequest, addressCallback)
    }

    /**
     * Fetches only when preferences say the HRMS address is not yet updated and no company is
     * held. The company id must also be non-empty, or nothing is requested. Success goes to
     * companyUpdateListener and failure to addressUpdateFailure, and an empty params map is sent.
     */
    private fun fetchCompanyIfMissing() {
        if (!UserPreference.isHrmsAddressUpdated() && companyLive.value == null) {
            CrashLogger.logInfoTagged("StaffHomeViewModel >> ", "Company ID :: ${UserPreference.getCompanyId()}")
            if (UserPreference.getCompanyId()?.isNotEmpty() == true)
                mStaffRepo.loadCompanyDetailsWithCallbacks(
                    UserPreference.getCompanyId(), mapOf<Any?, Any?>(),
                    companyUpdateListener, addressUpdateFailure
                )
        }
    }

    private val addressCallback = CompanyRepository.CompanyResponseCallback { response ->
        onHrmsAddressUpdated(response)
    }

    /**
     * On success the held CompanyResponse is changed in place and the same object is posted again,
     * so its observers run once more. If no company is held yet, null is posted.
     */
    private fun onHrmsAddressUpdated(response: BaseResponse<*>) {
        if (ApiResponseCode.SUCCESS.code == response.code) {
            UserPreference.setHrmsAddressUpdated(true)
            val companyResponse = companyLive.value
            companyResponse?.setHrmsAddressUpdated(true)
            companyLive.postValue(companyLive.value)
        }
    }

    /**
     * Wraps onCompanyUpdated as the CompanySuccessListener that fetchCompanyIfMissing passes to
     * the repository.
     */
    private val companyUpdateListener =
        CompanyRepository.CompanySuccessListener { res, response, _requestId, _params ->
            onCompanyUpdated(
                res,
                response,
                _requestId,
                _params
            )
        }

    private val addressUpdateFailure =
        CompanyRepository.CompanyErrorListener { response, error, _requestId, _params ->
            onUnusedResult(
                response,
                error,
                _requestId,
                _params
            )
        }

    private fun onUnusedResult(response: BaseResponse<*>?, error: Throwable?, _requestId: String, _params: Map<*, *>?) {
    }

    /**
     * Non-success codes are ignored. The stored flag takes the model's hrmsAddressUpdated value,
     * and when that is true, later calls to fetchCompanyIfMissing fetch nothing.
     */
    private fun onCompanyUpdated(model: CompanyResponse, response: BaseResponse<*>, _requestId: String, _params: Map<*, *>?) {
        if (ApiResponseCode.SUCCESS.code == response.code) {
            UserPreference.setHrmsAddressUpdated(model.hrmsAddressUpdated)
            companyLive.postValue(model)
        }
    }

    // ── PayrollRepo listener callbacks ──
    override fun onPayslipDownloaded(id: String, fileName: String, inputStream: InputStream) {}
    override fun onPayslipDownloadFailed(id: String, fileName: String, throwable: Throwable) {}
    override fun onStaffPayslipDownloaded(staffId: String, payslipName: String?, startDate: String, endDate: String, inputStream: InputStream) {}
    override fun onStaffPayslipDownloadFailed(staffId: String, payslipName: String?, startDate: String, endDate: String, throwable: Throwable) {}
    override fun onPayrollComponentsLoaded(list: List<com.talririo.data.models.PayrollComponentModel>, total: Int, staffId: String, startDate: String, pageNumber: Int, pageSize: Int) {}
    override fun onPayrollComponentListError(error: Throwable?, staffId: String, startDate: String, formType: Int, pageNumber: Int) {}
    override fun onAdditionalComponentsLoaded(salaryStructureResponse: BaseResponse<*>, salaryComponentsResponse: List<Any>) {}
    override fun onAdditionalComponentsFailed(error: BaseResponse<*>?, e: Throwable?) {}
    override fun onOneTimeSalarySaved(baseResponse: BaseResponse<*>, response: AddOneTimeSalaryComponentsResponse) {}
    override fun onOneTimeSalaryFailed(error: BaseResponse<*>?, e: Throwable?) {}
    override fun onPayoutApproved(baseResponse: BaseResponse<*>, response: List<*>) {}
    override fun onApprovePayoutFailed(error: BaseResponse<*>?, e: Throwable?) {}
    override fun onRecruiterFailure(error: Throwable?, recruiter: BaseResponse<*>?, requestUserId: String) { /* unused */ }
    override fun onPayrollConfigLoaded(config : PayrollConfigResponse, allowanceMetaList : List<PayrollAllowanceMetaResponse>) {}
    override fun onPayrollConfigFailed(config : BaseResponse<*>?, metaList : BaseResponse<*>?, throwable : Throwable?, accountId: String?) {}

    companion object

}
