/*
 * Wraps the HRMS API calls for shifts and reports each outcome to listener objects fixed at
 * construction. The calls cover listing, detail, per-employee lists, add, edit, delete, bulk
 * assign and remove, and current staff shift. Most methods follow one path: they call the API
 * instance with a success lambda and an error lambda. A response with non-null data counts as
 * success. Anything else becomes a failure, wrapped in a Throwable built from the response
 * message, and transport errors are forwarded unchanged. Each operation has its own nullable
 * success and error listener, and Builder collects them and hands them to the constructor in
 * order.
 */
package com.talririo.data.repository

import com.talririo.data.models.ShiftModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.StaffShiftResponse
import com.talririo.enums.ApiResponseCode
import androidx.paging.PageKeyedDataSource

/**
 * All eighteen listeners are optional. Every call site uses a safe call, so a null listener turns
 * the matching outcome into a no-op. Because many parameters share the same nullable shape and
 * positional order, Builder is the less error-prone way to construct this.
 */
class ShiftRepository(
    private val shiftListListener: ShiftListListener?,
    private val shiftListErrorListener: ShiftListErrorListener?,
    private val staffShiftListListener: StaffShiftListListener?,
    private val staffShiftListErrorListener: StaffShiftListErrorListener?,
    private val shiftDetailListener: ShiftDetailListener?,
    private val shiftDetailErrorListener: ShiftDetailErrorListener?,
    private val addShiftListener: AddShiftListener?,
    private val addShiftErrorListener: AddShiftErrorListener?,
    private val editShiftListener: EditShiftListener?,
    private val editShiftErrorListener: EditShiftErrorListener?,
    private val deleteShiftListener: DeleteShiftListener?,
    private val deleteShiftErrorListener: DeleteShiftErrorListener?,
    private val bulkShiftAssignListener: BulkShiftAssignListener?,
    private val bulkShiftAssignErrorListener: BulkShiftAssignErrorListener?,
    private val bulkShiftRemoveListener: BulkShiftRemoveListener?,
    private val bulkShiftRemoveErrorListener: BulkShiftRemoveErrorListener?,
    private val currentStaffShiftListener: CurrentStaffShiftListener?,
    private val currentStaffShiftErrorListener: CurrentStaffShiftErrorListener?
) {

    companion object

    /**
     * Gets back the page number, the page size and both paging callbacks given to getShiftList.
     * This lets the listener deliver results into the right PageKeyedDataSource callback. The
     * repository itself never invokes those callbacks.
     */
    interface ShiftListListener {
        fun onShiftListLoaded(
            page: Int,
            pageSize: Int,
            response: BaseResponse<*>,
            itemsLoadedListener: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
            pageLoadedErrorListener: PageKeyedDataSource.LoadCallback<Int, Any>?
        )
    }

    /**
     * Receives page and pageSize along with the error, so the failed page can be identified.
     */
    interface ShiftListErrorListener {
        fun onShiftListFailed(page: Int, pageSize: Int, error: Throwable)
    }

    interface StaffShiftListListener {
        fun onStaffShiftListLoaded(baseResponse: BaseResponse<*>)
    }

    interface StaffShiftListErrorListener {
        fun onStaffShiftListFailed(th: Throwable)
    }

    interface ShiftDetailListener {
        fun onShiftDetailLoaded(
            shiftId: String,
            baseResponse: BaseResponse<*>
        )
    }

    interface ShiftDetailErrorListener {
        fun onShiftDetailFailed(shiftId: String, th: Throwable)
    }

    interface AddShiftListener {
        fun onShiftAdded(
            baseRequest: ShiftModel,
            baseResponse: BaseResponse<*>
        )
    }

    interface AddShiftErrorListener {
        fun onAddShiftFailed(baseRequest: ShiftModel, th: Throwable)
    }

    interface EditShiftListener {
        fun onShiftEdited(
            baseRequest: ShiftModel,
            baseResponse: BaseResponse<*>
        )
    }

    interface EditShiftErrorListener {
        fun onEditShiftFailed(baseRequest: ShiftModel, th: Throwable)
    }

    interface DeleteShiftListener {
        fun onShiftDeleted(
            shiftId: String,
            baseResponse: BaseResponse<*>
        )
    }

    /**
     * Delete is the only operation with two error paths. A bad-request response code gets its own
     * callback carrying the server's message as a String instead of a Throwable.
     */
    interface DeleteShiftErrorListener {
        fun onDeleteShiftFailed(shiftId: String, th: Throwable)
        fun onDeleteShiftBadRequest(shiftId: String, errorMessage: String)
    }

    /**
     * Both bulk listeners echo the shift id and employee list that were sent. The response itself
     * is passed through without being parsed here.
     */
    interface BulkShiftAssignListener {
        fun onBulkShiftAssigned(
            currentShiftId: String,
            employeeList: List<String>,
            baseResponse: BaseResponse<*>
        )
    }

    interface BulkShiftAssignErrorListener {
        fun onBulkShiftAssignFailed(
            currentShiftId: String,
            employeeList: List<String>,
            th: Throwable
        )
    }

    interface BulkShiftRemoveListener {
        fun onBulkShiftRemoved(
            shiftId: String,
            employeeList: List<String>,
            baseResponse: BaseResponse<*>
        )
    }

    interface BulkShiftRemoveErrorListener {
        fun onBulkShiftRemoveFailed(
            shiftId: String,
            employeeList: List<String>,
            th: Throwable
        )
    }

    /**
     * Unlike the other success listeners, this one receives a single StaffShiftResponse taken from
     * the response data list, not the whole BaseResponse.
     */
    interface CurrentStaffShiftListener {
        fun onCurrentStaffShiftLoaded(
            employeeId: String,
            currentStaffShiftResponse: StaffShiftResponse
        )
    }

    interface CurrentStaffShiftErrorListener {
        fun onCurrentStaffShiftFailed(
            employeeId: String,
            th: Throwable
        )
    }


    /**
     * Success requires both a response and non-null data. The paging callbacks are not touched
     * here; they are only handed on to ShiftListListener together with the response.
     */
    fun getShiftList(
        page: Int, pageSize: Int,
        itemsLoadedListener: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        pageLoadedErrorListener: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {

        ApiManager.getHrmsApiInstance()
            .getShiftList(page, pageSize,
                { shiftList ->
                    if (null != shiftList && null != shiftList.data) {
                        shiftListListener?.onShiftListLoaded(
                            page,
                            pageSize,
                            shiftList,
                            itemsLoadedListener,
                            pageLoadedErrorListener
                        )
                    } else {
                        // A response without data becomes a failure carrying the server message in
                        // a new Throwable. The error listener therefore receives the same type for
                        // both kinds of failure.
                        shiftListErrorListener?.onShiftListFailed(
                            page,
                            pageSize,
                            Throwable(shiftList.message)
                        )
                    }
                },
                { th ->
                    shiftListErrorListener?.onShiftListFailed(page, pageSize, th)
                }
            )
    }


    /**
     * Loads the shift list for one employee, using the same data-null test as getShiftList. The
     * employeeId is not echoed to either listener, so callers with overlapping requests cannot
     * match results by argument.
     */
    fun getStaffShiftList(employeeId: String) {
        ApiManager.getHrmsApiInstance()
            .getStaffShiftList(employeeId, { staffShiftList ->
                if (null != staffShiftList && null != staffShiftList.data) {
                    staffShiftListListener?.onStaffShiftListLoaded(staffShiftList)
                } else {
                    staffShiftListErrorListener?.onStaffShiftListFailed(
                        Throwable(
                            staffShiftList.message
                        )
                    )
                }
            },
                { th ->
                    staffShiftListErrorListener?.onStaffShiftListFailed(th)
                }
            )
    }


    /**
     * The shiftId passed in is echoed to both listeners, so a caller with several detail requests
     * in flight can match each result to its request.
     */
    fun getShiftDetail(shiftId: String) {
        ApiManager.getHrmsApiInstance()
            .getShiftDetail(shiftId, { shiftDetail ->
                if (null != shiftDetail && null != shiftDetail.data) {
                    shiftDetailListener?.onShiftDetailLoaded(shiftId, shiftDetail)
                } else {
                    shiftDetailErrorListener?.onShiftDetailFailed(
                        shiftId,
                        Throwable(shiftDetail.message)
                    )
                }
            },
                { th ->
                    shiftDetailErrorListener?.onShiftDetailFailed(shiftId, th)
                }
            )
    }


    /**
     * Builds the request model with a null id. startDate and endDate are stored unconverted as the
     * model's startTime and endTime. The same model instance is passed to whichever listener
     * fires.
     */
    fun addShift(shiftName: String, startDate: String, endDate: String) {

        val addShiftRequest = ShiftModel(
            id = null,
            name = shiftName,
            startTime = startDate,
            endTime = endDate
        )

        ApiManager.getHrmsApiInstance()
            .addShift(addShiftRequest, { shiftList ->
                if (null != shiftList && null != shiftList.data) {
                    addShiftListener?.onShiftAdded(addShiftRequest, shiftList)
                } else {
                    addShiftErrorListener?.onAddShiftFailed(
                        addShiftRequest,
                        Throwable(shiftList.message)
                    )
                }
            },
                { th ->
                    addShiftErrorListener?.onAddShiftFailed(addShiftRequest, th)
                }
            )
    }

    /**
     * Sends the caller's model as given. Both listeners receive that same request object, not a
     * model read back from the response.
     */
    fun editShift(request: ShiftModel) {

        ApiManager.getHrmsApiInstance()
            .editShift(request, { editShiftResponse ->
                if (null != editShiftResponse && null != editShiftResponse.data) {
                    editShiftListener?.onShiftEdited(request, editShiftResponse)
                } else {
                    editShiftErrorListener?.onEditShiftFailed(
                        request,
                        Throwable(editShiftResponse.message)
                    )
                }
            },
                { th ->
                    editShiftErrorListener?.onEditShiftFailed(request, th)
                }
            )
    }

    fun deleteShift(shiftId: String) {

        ApiManager.getHrmsApiInstance()
            .deleteShift(shiftId, { deleteShiftResponse ->
                if (null != deleteShiftResponse && null != deleteShiftResponse.data) {
                    deleteShiftListener?.onShiftDeleted(shiftId, deleteShiftResponse)
                } else if (deleteShiftResponse.code == ApiResponseCode.BAD_REQUEST.code) {
                    deleteShiftErrorListener?.onDeleteShiftBadRequest(shiftId, deleteShiftResponse.message)
                } else {
                    deleteShiftErrorListener?.onDeleteShiftFailed(
                        shiftId,
                        Throwable(deleteShiftResponse.message)
                    )
                }
            },
                { th ->
                    deleteShiftErrorListener?.onDeleteShiftFailed(
                        shiftId,
                        th
                    )
                }
            )
    }

    /**
     * canAdd and selectedShiftId go to the API unchanged, but only shiftId and employeeIdList are
     * echoed to the listeners. A listener therefore cannot tell from its arguments which canAdd or
     * selectedShiftId was used.
     */
    fun bulkShiftAssign(
        canAdd: Boolean,
        shiftId: String,
        employeeIdList: List<String>,
        selectedShiftId: String?
    ) {

        ApiManager.getHrmsApiInstance()
            .bulkShiftAssign(canAdd, shiftId, employeeIdList, selectedShiftId, { bulkShiftAssignResponse ->
                if (null != bulkShiftAssignResponse && null != bulkShiftAssignResponse.data) {
                    bulkShiftAssignListener?.onBulkShiftAssigned(
                        shiftId, employeeIdList,
                        bulkShiftAssignResponse
                    )
                } else {
                    bulkShiftAssignErrorListener?.onBulkShiftAssignFailed(
                        shiftId, employeeIdList,
                        Throwable(bulkShiftAssignResponse.message)
                    )
                }
            },
                { th ->
                    bulkShiftAssignErrorListener?.onBulkShiftAssignFailed(shiftId, employeeIdList, th)
                }
            )
    }

    /**
     * Mirrors bulkShiftAssign without the extra flags. The shift id and the exact list instance
     * passed in are echoed to whichever listener fires.
     */
    fun bulkShiftRemove(
        shiftId: String,
        employeeIdList: List<String>
    ) {

        ApiManager.getHrmsApiInstance()
            .bulkShiftRemove(shiftId, employeeIdList, { bulkShiftRemoveResponse ->
                if (null != bulkShiftRemoveResponse && null != bulkShiftRemoveResponse.data) {
                    bulkShiftRemoveListener?.onBulkShiftRemoved(
                        shiftId, employeeIdList,
                        bulkShiftRemoveResponse
                    )
                } else {
                    bulkShiftRemoveErrorListener?.onBulkShiftRemoveFailed(
                        shiftId, employeeIdList,
                        Throwable(bulkShiftRemoveResponse.message)
                    )
                }
            },
                { th ->
                    bulkShiftRemoveErrorListener?.onBulkShiftRemoveFailed(shiftId, employeeIdList, th)
                }
            )
    }

    fun getCurrentStaffShift(employeeId: String) {

        ApiManager.getHrmsApiInstance()
            .getCurrentStaffShift(employeeId, { currentStaffShiftResponse ->
                if (null != currentStaffShiftResponse
                    && !currentStaffShiftResponse?.data.isNullOrEmpty()
                ) {
                    // Only the first entry is reported. For example, data [a, b] yields
                    // onCurrentStaffShiftLoaded(employeeId, a), and b is dropped.
                    currentStaffShiftListener?.onCurrentStaffShiftLoaded(
                        employeeId,
                        currentStaffShiftResponse?.data!!.first()
                    )
                } else {
                    currentStaffShiftErrorListener?.onCurrentStaffShiftFailed(
                        employeeId,
                        Throwable(currentStaffShiftResponse.message)
                    )
                }
            },
                { th ->
                    currentStaffShiftErrorListener?.onCurrentStaffShiftFailed(employeeId, th)
                }
            )
    }


    /**
     * Each setter stores one listener and returns this builder, so calls chain. A listener that is
     * never set stays null in the built repository. Setters take non-null values, so once set, a
     * listener can be replaced but not cleared back to null.
     */
    class Builder {
        private var shiftListListener: ShiftListListener? = null
        private var shiftListErrorListener: ShiftListErrorListener? = null
        private var staffShiftListListener: StaffShiftListListener? = null
        private var staffShiftListErrorListener: StaffShiftListErrorListener? = null
        private var shiftDetailListener: ShiftDetailListener? = null
        private var shiftDetailErrorListener: ShiftDetailErrorListener? = null
        private var addShiftListener: AddShiftListener? = null
        private var addShiftErrorListener: AddShiftErrorListener? = null
        private var editShiftListener: EditShiftListener? = null
        private var editShiftErrorListener: EditShiftErrorListener? = null
        private var deleteShiftListener: DeleteShiftListener? = null
        private var deleteShiftErrorListener: DeleteShiftErrorListener? = null
        private var bulkShiftAssignListener: BulkShiftAssignListener? = null
        private var bulkShiftAssignErrorListener: BulkShiftAssignErrorListener? = null
        private var bulkShiftRemoveListener: BulkShiftRemoveListener? = null
        private var bulkShiftRemoveErrorListener: BulkShiftRemoveErrorListener? = null
        private var currentStaffShiftListener: CurrentStaffShiftListener? = null
        private var currentStaffShiftErrorListener: CurrentStaffShiftErrorListener? = null

        fun setShiftListListener(shiftListListener: ShiftListListener) =
            apply { this.shiftListListener = shiftListListener }

        fun setShiftListErrorListener(shiftListErrorListener: ShiftListErrorListener) =
            apply { this.shiftListErrorListener = shiftListErrorListener }

        fun setStaffShiftListListener(staffShiftListListener: StaffShiftListListener) =
            apply { this.staffShiftListListener = staffShiftListListener }

        fun setStaffShiftListErrorListener(staffShiftListErrorListener: StaffShiftListErrorListener) =
            apply { this.staffShiftListErrorListener = staffShiftListErrorListener }

        fun setShiftDetailListener(shiftDetailListener: ShiftDetailListener) =
            apply { this.shiftDetailListener = shiftDetailListener }

        fun setShiftDetailErrorListener(shiftDetailErrorListener: ShiftDetailErrorListener) =
            apply { this.shiftDetailErrorListener = shiftDetailErrorListener }

        fun setAddShiftListener(addShiftListener: AddShiftListener) =
            apply { this.addShiftListener = addShiftListener }

        fun setAddShiftErrorListener(addShiftErrorListener: AddShiftErrorListener) =
            apply { this.addShiftErrorListener = addShiftErrorListener }

        fun setEditShiftListener(editShiftListener: EditShiftListener) =
            apply { this.editShiftListener = editShiftListener }

        fun setEditShiftErrorListener(editShiftErrorListener: EditShiftErrorListener) =
            apply { this.editShiftErrorListener = editShiftErrorListener }

        fun setDeleteShiftListener(deleteShiftListener: DeleteShiftListener) =
            apply { this.deleteShiftListener = deleteShiftListener }

        fun setDeleteShiftErrorListener(deleteShiftErrorListener: DeleteShiftErrorListener) =
            apply { this.deleteShiftErrorListener = deleteShiftErrorListener }

        fun setBulkShiftAssignListener(bulkShiftAssignListener: BulkShiftAssignListener) =
            apply { this.bulkShiftAssignListener = bulkShiftAssignListener }

        fun setBulkShiftAssignErrorListener(bulkShiftAssignErrorListener: BulkShiftAssignErrorListener) =
            apply { this.bulkShiftAssignErrorListener = bulkShiftAssignErrorListener }

        fun setBulkShiftRemoveListener(bulkShiftRemoveListener: BulkShiftRemoveListener) =
            apply { this.bulkShiftRemoveListener = bulkShiftRemoveListener }

        fun setBulkShiftRemoveErrorListener(bulkShiftRemoveErrorListener: BulkShiftRemoveErrorListener) =
            apply { this.bulkShiftRemoveErrorListener = bulkShiftRemoveErrorListener }

        fun setCurrentStaffShiftListener(currentStaffShiftListener: CurrentStaffShiftListener) =
            apply { this.currentStaffShiftListener = currentStaffShiftListener }

        fun setCurrentStaffShiftErrorListener(currentStaffShiftErrorListener: CurrentStaffShiftErrorListener) =
            apply { this.currentStaffShiftErrorListener = currentStaffShiftErrorListener }

        /**
         * Passes the fields in the constructor's positional order. Adding a listener means keeping
         * the fields, the setters, this argument list and the constructor parameters aligned.
         * Calling build twice yields two repositories sharing the same listener objects.
         */
        fun build() = ShiftRepository(
            shiftListListener,
            shiftListErrorListener,
            staffShiftListListener,
            staffShiftListErrorListener,
            shiftDetailListener,
            shiftDetailErrorListener,
            addShiftListener,
            addShiftErrorListener,
            editShiftListener,
            editShiftErrorListener,
            deleteShiftListener,
            deleteShiftErrorListener,
            bulkShiftAssignListener,
            bulkShiftAssignErrorListener,
            bulkShiftRemoveListener,
            bulkShiftRemoveErrorListener,
            currentStaffShiftListener,
            currentStaffShiftErrorListener
        )
    }

}
