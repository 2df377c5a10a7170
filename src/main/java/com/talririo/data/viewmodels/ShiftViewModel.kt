/*
 * Exposes the shift operations of ShiftRepository to the UI. Each public action method forwards
 * its arguments to one repository call and returns nothing, and the answer comes back later
 * through one of the listener methods this class implements. Each operation has its own result and
 * error LiveData: success handlers post the response data, error handlers post the Throwable, and
 * a rejected delete posts its message to shiftMessage instead. initShiftPager builds a separate
 * paged list of shifts on demand, and loading the staff shift list also updates the upcoming-shift
 * flag in UserPreference.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.models.ShiftModel
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.StaffShiftResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.ShiftRepository
import app.datasource.PlainDataSourceFactory

class ShiftViewModel(application: Application) : AndroidViewModel(application), ShiftRepository.ShiftDetailListener,
    ShiftRepository.ShiftDetailErrorListener, ShiftRepository.AddShiftListener,
    ShiftRepository.AddShiftErrorListener, ShiftRepository.EditShiftListener,
    ShiftRepository.EditShiftErrorListener,
    ShiftRepository.DeleteShiftListener,
    ShiftRepository.DeleteShiftErrorListener,
    ShiftRepository.BulkShiftAssignListener,
    ShiftRepository.BulkShiftAssignErrorListener,
    ShiftRepository.BulkShiftRemoveListener,
    ShiftRepository.BulkShiftRemoveErrorListener,
    ShiftRepository.StaffShiftListListener, ShiftRepository.StaffShiftListErrorListener,
    ShiftRepository.CurrentStaffShiftListener, ShiftRepository.CurrentStaffShiftErrorListener {

    /**
     * Registers this ViewModel for all sixteen listener roles before building the repository, so
     * each result of each call below arrives in one of the override methods at the end of the
     * class.
     */
    private val shiftRepository: ShiftRepository = ShiftRepository.Builder().run {
        setShiftDetailListener(this@ShiftViewModel)
        setShiftDetailErrorListener(this@ShiftViewModel)
        setAddShiftListener(this@ShiftViewModel)
        setAddShiftErrorListener(this@ShiftViewModel)
        setStaffShiftListListener(this@ShiftViewModel)
        setStaffShiftListErrorListener(this@ShiftViewModel)
        setEditShiftListener(this@ShiftViewModel)
        setEditShiftErrorListener(this@ShiftViewModel)
        setDeleteShiftListener(this@ShiftViewModel)
        setDeleteShiftErrorListener(this@ShiftViewModel)
        setBulkShiftAssignListener(this@ShiftViewModel)
        setBulkShiftAssignErrorListener(this@ShiftViewModel)
        setBulkShiftRemoveListener(this@ShiftViewModel)
        setBulkShiftRemoveErrorListener(this@ShiftViewModel)
        setCurrentStaffShiftListener(this@ShiftViewModel)
        setCurrentStaffShiftErrorListener(this@ShiftViewModel)
        build()
    }
    /**
     * Null until initShiftPager runs, so getPagedList returns null before that.
     */
    private var pagedList: LiveData<*>? = null
    /**
     * Set only by initShiftPager; calling invalidateDataSource before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataSourceFactory: PlainDataSourceFactory

    private val shiftDetail = MutableLiveData<Any>()
    private val shiftDetailError = MutableLiveData<Any>()

    private val addShiftResult = MutableLiveData<Any>()
    private val addShiftError = MutableLiveData<Any>()

    private val editShiftResult = MutableLiveData<Any>()
    private val editShiftError = MutableLiveData<Any>()

    private val deleteShiftResult = MutableLiveData<Any>()
    private val deleteShiftError = MutableLiveData<Any>()

    private val shiftMessage = MutableLiveData<Any>()

    private val bulkAssignResult = MutableLiveData<Any>()
    private val bulkAssignError = MutableLiveData<Any>()

    private val bulkRemoveResult = MutableLiveData<Any>()
    private val bulkRemoveError = MutableLiveData<Any>()

    private val currentShift = MutableLiveData<Any>()
    private val currentShiftError = MutableLiveData<Any>()

    /**
     * Handed to PlainDataSourceFactory in initShiftPager; nothing in this class writes to it.
     */
    private val shiftPageSource = MutableLiveData<Any>()

    private val staffShiftList = MutableLiveData<Any>()
    private val staffShiftListError = MutableLiveData<Any>()

    /**
     * The outcome arrives later in onShiftDeleted, onDeleteShiftBadRequest or onDeleteShiftFailed.
     */
    fun deleteShift3(shiftId: String) {
        shiftRepository.deleteShift(shiftId)
    }

    fun fetchShiftDetail(shiftId: String) {
        shiftRepository.getShiftDetail(shiftId)
    }

    /**
     * Forwards the name and date range to the repository's addShift, so its answer arrives in
     * onShiftAdded or onAddShiftFailed.
     */
    fun searchShifts(shiftName: String, startDate: String, endDate: String) {
        shiftRepository.addShift(shiftName, startDate, endDate)
    }

    /**
     * isAssign and triggerFrom are passed through unchanged, and triggerFrom may be null. Results
     * land in bulkAssignResult or bulkAssignError.
     */
    fun bulkAssignEmployees(
        isAssign: Boolean, shiftId: String, employeeList: List<String>,
        triggerFrom: String?
    ) {
        shiftRepository.bulkShiftAssign(isAssign, shiftId, employeeList, triggerFrom)
    }

    fun removeEmployees(shiftId: String, employeeList: List<String>) {
        shiftRepository.bulkShiftRemove(shiftId, employeeList)
    }

    fun fetchStaffShifts(employeeId: String) {
        shiftRepository.getStaffShiftList(employeeId)
    }

    fun fetchCurrentShift(employeeId: String) {
        shiftRepository.getCurrentStaffShift(employeeId)
    }

    /**
     * Calls the repository's editShift, so the result lands in editShiftResult or editShiftError,
     * not in the add streams.
     */
    fun createShift(shiftModel: ShiftModel) {
        shiftRepository.editShift(shiftModel)
    }

    /**
     * Each call builds a new factory and paged list that replace the previous ones, so observers
     * of an earlier getPagedList value keep the old list.
     */
    fun initShiftPager() {
        dataSourceFactory = PlainDataSourceFactory(shiftPageSource)
        // Pages of 15 shifts, without placeholders
        val config = androidx.paging.PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(15).setInitialLoadSizeHint(15).build()
        // Because the initial load hint equals the page size, the first load fetches 15 items
        // rather than the paging library's default of three pages.
        pagedList = androidx.paging.LivePagedListBuilder(dataSourceFactory, config).build()
    }

    val getShiftPageSource: LiveData<*>
        get() = shiftPageSource

    val getPagedList: LiveData<*>?
        get() = pagedList

    /**
     * Delegates to the factory built by initShiftPager, which must have run first.
     */
    fun invalidateDataSource() {
        dataSourceFactory.refresh()
    }

    val getShiftDetailError: LiveData<*>
        get() = shiftDetailError

    val getShiftDetail: LiveData<*>
        get() = shiftDetail

    val getShiftMessage: LiveData<*>
        get() = shiftMessage

    val getStaffShiftListError: LiveData<*>
        get() = staffShiftListError

    val getStaffShiftList: LiveData<*>
        get() = staffShiftList

    val getAddShiftError: LiveData<*>
        get() = addShiftError

    val getAddShiftResult: LiveData<*>
        get() = addShiftResult

    val getBulkAssignError: LiveData<*>
        get() = bulkAssignError

    val getBulkAssignResult: LiveData<*>
        get() = bulkAssignResult

    val getBulkRemoveError: LiveData<*>
        get() = bulkRemoveError

    val getBulkRemoveResult: LiveData<*>
        get() = bulkRemoveResult

    val getCurrentShiftError: LiveData<*>
        get() = currentShiftError

    val getCurrentShift: LiveData<*>
        get() = currentShift

    val getDeleteShiftError: LiveData<*>
        get() = deleteShiftError

    val getDeleteShiftResult: LiveData<*>
        get() = deleteShiftResult

    val getEditShiftError: LiveData<*>
        get() = editShiftError

    val getEditShiftResult: LiveData<*>
        get() = editShiftResult

    /**
     * The callbacks use postValue so they may run on any thread, and observers receive the value
     * on the main thread. If several posts to one stream arrive before that, only the last is
     * delivered. Success handlers unwrap BaseResponse.data.
     */
    override fun onShiftAdded(request: ShiftModel, addShiftResponse: BaseResponse<*>) {
        addShiftResult.postValue(addShiftResponse.data)
    }

    override fun onAddShiftFailed(request: ShiftModel, throwable: Throwable) {
        addShiftError.postValue(throwable)
    }

    override fun onBulkShiftAssigned(
        shiftId: String,
        employeeIdList: List<String>,
        bulkShiftAssignResponse: BaseResponse<*>
    ) {
        bulkAssignResult.postValue(bulkShiftAssignResponse.data)
    }

    override fun onBulkShiftAssignFailed(
        shiftId: String,
        employeeIdList: List<String>,
        throwable: Throwable
    ) {
        bulkAssignError.postValue(throwable)
    }

    override fun onBulkShiftRemoved(
        shiftId: String,
        employeeIdList: List<String>,
        bulkShiftRemoveResponse: BaseResponse<*>
    ) {
        bulkRemoveResult.postValue(bulkShiftRemoveResponse.data)
    }

    override fun onBulkShiftRemoveFailed(
        shiftId: String,
        employeeIdList: List<String>,
        throwable: Throwable
    ) {
        bulkRemoveError.postValue(throwable)
    }

    /**
     * Unlike the other success handlers, this posts the whole StaffShiftResponse rather than a
     * data field.
     */
    override fun onCurrentStaffShiftLoaded(
        employeeId: String,
        currentShiftResponse: StaffShiftResponse
    ) {
        currentShift.postValue(currentShiftResponse)
    }

    override fun onCurrentStaffShiftFailed(employeeId: String, throwable: Throwable) {
        currentShiftError.postValue(throwable)
    }

    /**
     * A rejected delete goes to shiftMessage as text, so deleteShiftError only sees thrown
     * failures.
     */
    override fun onDeleteShiftBadRequest(id: String, message: String) {
        shiftMessage.postValue(message)
    }

    override fun onDeleteShiftFailed(id: String, throwable: Throwable) {
        deleteShiftError.postValue(throwable)
    }

    override fun onShiftDeleted(id: String, deleteShiftResponse: BaseResponse<*>) {
        deleteShiftResult.postValue(deleteShiftResponse.data)
    }

    override fun onShiftDetailFailed(id: String, throwable: Throwable) {
        shiftDetailError.postValue(throwable)
    }

    override fun onShiftDetailLoaded(id: String, shiftDetailResponse: BaseResponse<*>) {
        shiftDetail.postValue(shiftDetailResponse.data)
    }

    override fun onShiftEdited(request: ShiftModel, editShiftResponse: BaseResponse<*>) {
        editShiftResult.postValue(editShiftResponse.data)
    }

    override fun onEditShiftFailed(request: ShiftModel, throwable: Throwable) {
        editShiftError.postValue(throwable)
    }

    /**
     * Updates the dot before posting, so UserPreference already holds the new value when observers
     * see the list.
     */
    override fun onStaffShiftListLoaded(staffShiftListResponse: BaseResponse<*>) {
        if (UserPreference.isStaff()) {
            // Flag an upcoming shift when any listed shift is not the current one
            val hasStaffShifts = (staffShiftListResponse.data as List<StaffShiftResponse>?)?.isNotEmpty() == true
            val hasUpcomingShift =
                (staffShiftListResponse.data as List<StaffShiftResponse>?)?.any { !it.isCurrent } ?: false
            // Example: one current and one non-current shift give true. Only current shifts, an
            // empty list or null data give false.
            val hasUpcomingShifts = hasStaffShifts && hasUpcomingShift
            UserPreference.setUpcomingShiftDot(hasUpcomingShifts)
        } else {
            // Users who are not staff always have the dot cleared, whatever the list holds, and
            // the list itself is still posted.
            UserPreference.setUpcomingShiftDot(false)
        }
        staffShiftList.postValue(staffShiftListResponse.data)
    }

    override fun onStaffShiftListFailed(throwable: Throwable) {
        staffShiftListError.postValue(throwable)
    }
}
