package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.models.JalleLioModel
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.prefs.UserPreference
import jallelio.JalleLioRepository
import app.localization.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * Every repository listener is implemented here. Callbacks that use setValue must arrive on the
 * main thread, while the request methods use postValue and can run on any thread.
 */
open class JalleLioViewModel(application: Application) : AndroidViewModel(application),
    JalleLioRepository.PageListener, JalleLioRepository.PageErrorListener, JalleLioRepository.SuccessListener,
    JalleLioRepository.ErrorListener, JalleLioRepository.DetailListener, JalleLioRepository.DetailErrorListener {
    private val repository: JalleLioRepository = JalleLioRepository.Builder()
        .setPageListener(this)
        .setPageErrorListener(this)
        .setPageListener(this)
        .setPageListener(this)
        .setSuccessListener(this)
        .setErrorListener(this)
        .setDetailListener(this)
        .setDetailErrorListener(this)
        .build()
    private val pageIndex = MutableLiveData<Int>()
    private val listResult = MutableLiveData<Any?>()
    private val listResponse = MutableLiveData<BaseResponse<*>?>()
    private val listError = MutableLiveData<Throwable?>()
    private val actionResponse = MutableLiveData<BaseResponse<*>?>()
    private val actionError = MutableLiveData<Throwable?>()
    private val jalleLioDetail = MutableLiveData<JalleLioModel?>()
    private val detailError = MutableLiveData<Throwable?>()
    private val loading = MutableLiveData<Boolean?>()
    /**
     * This sends a copy of the given model, so the given one (for initiateExit, the one held by
     * jalleLioDetail) keeps its id and employee for a retry after a failure. The id is read first
     * because it is sent as a separate argument. Fields the update does not need are then nulled
     * on the copy, so only the new status and the remaining fields are sent.
     */
    open fun updateExitStatus(status: String, jalleLioModel: JalleLioModel) {
        setLoading(true)
        actionResponse.postValue(null)
        actionError.postValue(null)
        val jalleLioModel = jalleLioModel.copy()
        val jalleLioId = jalleLioModel.id
        jalleLioModel.employee = null
        jalleLioModel.created_at = null
        jalleLioModel.id = null
        jalleLioModel.initiatedBy = null
        jalleLioModel.applyDate = null
        jalleLioModel.reason = null
        jalleLioModel.offBoardingStatus = status
        if (jalleLioId.isNullOrEmpty()) return
        repository.updateJalleLioStatus(jalleLioId, jalleLioModel)
    }

    override fun onDetailLoaded(jalleLioDetailBaseModel: JalleLioModel) {
        jalleLioDetail.postValue(jalleLioDetailBaseModel)
        setLoading(false)
    }

    override fun onPageFailed(pageNumber: Int, staffListError: Throwable) {
        listError.value = staffListError
        setLoading(false)
    }

    /**
     * The previous detail is checked before it is replaced. A staff request that comes back denied
     * or initiated lowers the stored exit request count by one, so 3 becomes 2. data is cast to
     * JalleLioModel, so any other type throws here.
     */
    override fun onSuccess(jalleLioBaseModel: BaseResponse<JalleLioModel>) {
        if (jalleLioDetail.value != null) {
            val jalleLioDetail = jalleLioDetail.value
            if (jalleLioDetail!!.isRequested() &&
                ((jalleLioBaseModel.data as JalleLioModel).isRequestDenied() ||
                        (jalleLioBaseModel.data as JalleLioModel).isRequestInitiated())) {
                UserPreference.setExitRequestCount(UserPreference.getExitRequestCount() - 1)
            }
        }
        jalleLioDetail.value = jalleLioBaseModel.data as JalleLioModel?
        actionResponse.value = jalleLioBaseModel
        setLoading(false)
    }

    override fun onDetailFailed(jalleLioDetailError: Throwable) {
        detailError.postValue(jalleLioDetailError)
        setLoading(false)
    }

    /**
     * No id means no exit record exists yet, so one is created for the employee; otherwise the
     * existing record moves to INITIATED.
     */
    open fun initiateExit() {
        if (jalleLioDetail.value == null) return
        val jalleLioDetail = jalleLioDetail.value
        val jalleLioId: String? = jalleLioDetail!!.id
        if (jalleLioId.isNullOrEmpty()) {
            initiateExitForEmployee()
        } else
            updateExitStatus("INITIATED", jalleLioDetail)
    }

    /**
     * An empty model is created when none is loaded, so the reason and dates can be staged before
     * initiating.
     */
    fun updateExitDates(reason: String?, lastDate: String, ffDate: String) {
        if (jalleLioDetail.value == null) {
            jalleLioDetail.value = JalleLioModel()
        }
        jalleLioDetail.value!!.reason = reason
        jalleLioDetail.value!!.lastWorkingDate = JalleLioModel.getServerFriendlyDate(lastDate)
        jalleLioDetail.value!!.fullAndFinalDate = JalleLioModel.getServerFriendlyDate(ffDate)
    }

    /**
     * The default is seeded only when no value is set yet, so a later observer does not override a
     * loading state already in progress.
     */
    open fun observeLoading(isDefaultLoading: Boolean): LiveData<Boolean?> {
        if (loading.value == null) {
            loading.value = isDefaultLoading
        }
        return loading
    }

    override fun onError(jalleLioError: Throwable) {
        detailError.value = jalleLioError
        setLoading(false)
        actionError.value = jalleLioError
    }

    /**
     * A null or empty id does nothing and leaves loading untouched. The reloaded detail arrives
     * through onDetailLoaded or onDetailFailed.
     */
    open fun cancelExitRequest(requestId: String?) {
        if (requestId.isNullOrEmpty()) return
        setLoading(true)
        jalleLioDetail.postValue(null)
        detailError.postValue(null)
        repository.loadJalleLioDetail(requestId)
    }

    override fun onPageLoaded(pageNumber: Int, jalleLioListBaseModel: BaseResponse<List<JalleLioModel>>) {
        listResult.value = jalleLioListBaseModel.data
        listResponse.value = jalleLioListBaseModel
        setLoading(false)
    }

    /**
     * This needs a loaded detail whose employee has a non-empty id; otherwise it returns without a
     * request and leaves loading untouched. The request is a copy of the held detail, so the held
     * one keeps its employee for a retry after a failure; on the copy the employee id is copied to
     * employee_id before employee is nulled.
     */
    open fun initiateExitForEmployee() {
        if (jalleLioDetail.value == null) return
        if (jalleLioDetail.value!!.employee == null) return
        val employeeModel = jalleLioDetail.value!!.employee
        if (employeeModel!!.id.isNullOrEmpty()) return
        setLoading(true)
        actionResponse.postValue(null)
        actionError.postValue(null)
        //Clears the copy to prevent any unwanted parameters from being passed to server
        val jalleLio = jalleLioDetail.value!!.copy()
        jalleLio.employee_id = employeeModel.id
        jalleLio.employee = null
        jalleLio.id = null
        jalleLio.initiatedBy = null
        jalleLio.lastUpdatedByRole = null
        jalleLio.offBoardingStatus = "INITIATED"
        repository.initiateJalleLioByEmployer(jalleLio)
    }

    open fun setSelectedDate(date: Date?) {
        selectedDate = date
    }

    private var selectedDate: Date? = null
    fun getActionError(): LiveData<Throwable?> {
        return actionError
    }

    fun getActionResponse(): LiveData<BaseResponse<*>?> {
        return actionResponse
    }

    open fun getSelectedDate(): Date? {
        return selectedDate
    }

    fun getDetailError(): LiveData<Throwable?> {
        return detailError
    }

    fun getJalleLioDetail2(): LiveData<JalleLioModel?> {
        return jalleLioDetail
    }

    fun setJalleLio(jalleLioModel: JalleLioModel) {
        jalleLioDetail.value = jalleLioModel
    }

    fun getListResponse(): LiveData<BaseResponse<*>?> {
        return listResponse
    }

    fun getListError(): LiveData<Throwable?> {
        return listError
    }

    /**
     * A fresh model is built so no fields from the loaded detail are sent.
     */
    open fun requestExit(reason: String, lastDate: String) {
        setLoading(true)
        actionResponse.postValue(null)
        actionError.postValue(null)
        val jalleLio = JalleLioModel()
        jalleLio.reason = reason
        jalleLio.offBoardingStatus = "REQUESTED"
        jalleLio.lastWorkingDate = JalleLioModel.getServerFriendlyDate(lastDate)
        repository.initiateJalleLioByStaff(jalleLio)
    }

    /**
     * Both dates are cut to midnight so only the calendar day counts: 09:15 and 22:40 on the same
     * day compare equal.
     */
    fun isDateOnOrAfter(startDate: Date, endDate: Date): Boolean {
        var closerDate = startDate
        var fartherDate = endDate
        val closerCal = Calendar.getInstance()
        closerCal.time = closerDate
        closerCal[Calendar.HOUR_OF_DAY] = 0
        closerCal[Calendar.MINUTE] = 0
        closerCal[Calendar.SECOND] = 0
        closerCal[Calendar.MILLISECOND] = 0
        closerDate = closerCal.time
        val fartherCal = Calendar.getInstance()
        fartherCal.time = fartherDate
        fartherCal[Calendar.HOUR_OF_DAY] = 0
        fartherCal[Calendar.MINUTE] = 0
        fartherCal[Calendar.SECOND] = 0
        fartherCal[Calendar.MILLISECOND] = 0
        fartherDate = fartherCal.time
        return DateUtils.isBefore(fartherDate, closerDate)
    }

    /**
     * This is false when no date is selected; otherwise today is compared against the selected
     * date.
     */
    fun isSelectedDatePassed(): Boolean {
        val now = Calendar.getInstance()
        return if (getSelectedDate() != null) isDateOnOrAfter(now.time, getSelectedDate()!!) else false
    }

    /**
     * Page size is fixed at 15. Previous results and errors are cleared first so observers do not
     * see a stale page while loading.
     */
    open fun loadJalleLioList(index: Int) {
        pageIndex.postValue(index)
        setLoading(true)
        listResult.postValue(null)
        listResponse.postValue(null)
        listError.postValue(null)
        repository.loadAllJalleLioRequests(index, 15)
    }

    open fun setLoading(loading: Boolean?) {
        this@JalleLioViewModel.loading.postValue(loading)
    }

}
