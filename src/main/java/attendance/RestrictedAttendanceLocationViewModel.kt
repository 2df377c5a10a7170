/*
 * Manages paged lists of a branch's attendance locations, per-employee location lists, and adding
 * or removing a staff member's restricted location. loadFirstPage resets the page counter.
 * loadPage then publishes page 1 to firstPageLocations and later pages to additionalLocations, and
 * it accumulates every page in allLocations. nextPage advances the counter to load further pages.
 * branchId must be set, through setBranchIdValue or directly, before any page loads, and
 * loadEmployees needs setEmployeeId first. Loading, hasMore and the save result are reported
 * through nullable LiveData, which the getters can seed on first access.
 */
package attendance

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.network.request.RestrictedAttendanceLocationRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository

class RestrictedAttendanceLocationViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Page numbers start at 1, and loadPage treats a response for this page as the start of a
     * fresh list.
     */
    private val FIRST_PAGE = 1
    private var currentPage = FIRST_PAGE
    private val hasMore = MutableLiveData<Boolean?>()
    private val loading = MutableLiveData<Boolean?>()
    lateinit var branchId: String
    private var saveResult = MutableLiveData<Boolean?>()
    private val errorMessage = MutableLiveData<String?>()
    private val firstPageLocations = MutableLiveData<List<Any?>?>()
    private val allLocations = MutableLiveData<MutableList<Any?>?>()
    private val additionalLocations = MutableLiveData<List<Any?>?>()
    private val restrictedLocations = MutableLiveData<Any?>()
    private val employeeList = MutableLiveData<List<Any?>?>()
    private val repository = AttendanceRepository()
    private var employeeId: String? = null
    private var searchText: String? = null
    private var filter: String? = null
    private var employeeLiveData = HashMap<Any?, Any?>()
    private val employeeSchedule = MutableLiveData<Any?>()
    private val employeeAttendance = MutableLiveData<Any?>()
    private val ufaLiveData = MutableLiveData<Any?>()
    private val saving = MutableLiveData<Any?>()


    /**
     * Seeds hasMore with the argument only while it is still null; a later loadFirstPage
     * overwrites it with true.
     */
    fun getHasMore(mShowErrorAsToast: Boolean): LiveData<Boolean?> {
        return initLiveData(mShowErrorAsToast, hasMore)
    }

    // Seeds the LiveData with the given value only if it has none yet.
    private fun initLiveData(mShowErrorAsToast: Boolean, liveData: MutableLiveData<Boolean?>): LiveData<Boolean?> {
        if (liveData.value == null) {
            liveData.value = mShowErrorAsToast
        }
        return liveData
    }

    /**
     * hasMore is set true before the request is sent, and the response then replaces it with the
     * server's answer.
     */
    fun loadFirstPage() {
        hasMore.value = true
        currentPage = FIRST_PAGE
        loadPage(currentPage)
    }

    /**
     * Does nothing while employeeId is null. Otherwise it fetches page 1 with the current filter,
     * and the failure callback leaves every LiveData unchanged.
     */
    fun loadEmployees() {
        currentPage = FIRST_PAGE
        employeeId?.let {
            repository.fetchStaffAttendanceLocations(object : AttendanceRepository.StaffLocationListCallback {
                override fun onSuccess(
                    staffLocationList: List<*>,
                    hasMore: Boolean,
                    responseEmployeeId: String,
                    responseCurrentPage: Int,
                    errorMessage: String?
                ) {
                    employeeList.value = staffLocationList
                }

                override fun onFailure(
                    baseResponse: BaseResponse<*>?,
                    throwable: Throwable?,
                    responseEmployeeId: String,
                    responseCurrentPage: Int,
                    error: String?,
                    errorMessage: String?
                ) {

                }

            }, it,
                currentPage,
                filter)
        }
    }

    /**
     * Fetches page 1 of the user's own locations into employeeList. On failure it publishes an
     * empty list, so observers replace whatever was shown before.
     */
    fun loadNextPage() {
        currentPage = FIRST_PAGE
        repository.fetchMyAttendanceLocations(object : AttendanceRepository.MyLocationsCallback {
            override fun onSuccess(
                staffLocationList: List<*>,
                hasMore: Boolean,
                responseCurrentPage: Int
            ) {
                employeeList.value = staffLocationList

            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                throwable: Throwable?,
                responseCurrentPage: Int,
                errorMessage: String?
            ) {
                employeeList.value = ArrayList()

            }

        }, currentPage)
    }

    /**
     * The parameter shadows the field, so only the callers change the field itself.
     */
    private fun loadPage(currentPage: Int) {
        loading.value = true
        repository.fetchAttendanceLocations(object : AttendanceRepository.BranchLocationListCallback {
            override fun onSuccess(
                data: List<*>,
                hasMore: Boolean,
                responseBranchId: String,
                responseCurrentPage: Int,
                batchSize: Int
            ) {
                // A page-1 response starts a new accumulated list. For example, page 1 with 15
                // items followed by page 2 with 10 leaves 25 in allLocations. A later page that
                // arrives while allLocations is still null throws at the !! below, so
                // loadFirstPage must succeed before nextPage is called.
                if (responseCurrentPage == FIRST_PAGE) {
                    firstPageLocations.value = data
                    allLocations.value = ArrayList()
                } else {
                    additionalLocations.value = data
                }
                allLocations.value!!.addAll(data)
                // The success parameter hasMore shadows the field, so the field is reached through
                // the outer this. In onFailure no parameter shadows it.
                this@RestrictedAttendanceLocationViewModel.hasMore.value = hasMore
                loading.value = false            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                throwable: Throwable?,
                responseBranchId: String,
                responseCurrentPage: Int,
                batchSize: Int,
                errorMessage: String?
            ) {
                // A failed page ends paging: hasMore becomes false, loading clears, and the error
                // text is published.
                hasMore.value = false
                loading.value = false
                this@RestrictedAttendanceLocationViewModel.errorMessage.value = errorMessage
            }

        }, branchId,
            currentPage)
    }
    fun nextPage() {
        // Pre-increment: advances currentPage first, then loads the page after the one last
        // requested.
        loadPage(++currentPage)
    }

    // AddStaff3Fragment: the branch whose locations load, and the loading flag
    fun setBranchIdValue(branchId: String) {
        this.branchId = branchId
    }

    /**
     * Same as getLoadingState: seeds loading with the value only while it is null.
     */
    fun loadingState(value: Boolean): LiveData<Boolean?> = getLoadingState(value)

    fun setSearchText(s: String?) {
        searchText = s
    }

    fun setEmployeeId(string: String?) {
        employeeId = string
    }

    /**
     * isChecked chooses the repository call: true adds the staff geofence location and false
     * removes it. Both branches report only success or failure, through saveResult.
     */
    fun saveRestrictedLocation(isChecked: Boolean, request: RestrictedAttendanceLocationRequest) {
        if (isChecked) {
            repository.addStaffGeofenceLocation(request, object : AttendanceRepository.StaffGeofenceLocationCallback {
                override fun onSuccess(data: BaseResponse<*>) {
                    saveResult.value = true
                }

                override fun onFailure(baseResponse: BaseResponse<*>?, t: Throwable?) {
                    saveResult.value = false
                }

            })
        } else {
            repository.removeStaffGeofenceLocation(request, object : AttendanceRepository.StaffGeofenceLocationCallback {
                override fun onSuccess(data: BaseResponse<*>) {
                    saveResult.value = true
                }

                override fun onFailure(baseResponse: BaseResponse<*>?, t: Throwable?) {
                    saveResult.value = false
                }

            })
        }
    }

    fun getEmployeeList(): LiveData<List<Any?>?> {
        return employeeList
    }

    fun getAdditionalLocations(): LiveData<List<Any?>?> {
        return additionalLocations
    }

    fun getSearchText(): String? {
        return searchText
    }

    fun getSaveResult(): LiveData<Boolean?> {
        return saveResult
    }

    fun getFirstPageLocations(): LiveData<List<Any?>?> {
        return firstPageLocations
    }

    fun getLoadingState(mShowErrorAsToast: Boolean): LiveData<Boolean?> {
        return initLiveData(mShowErrorAsToast, loading)
    }

    fun getErrorState(): LiveData<String?> {
        return errorMessage
    }
}
