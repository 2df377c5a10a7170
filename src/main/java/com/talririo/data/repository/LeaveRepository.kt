/*
 * Wraps the HRMS leave endpoints reached through ApiManager.getHrmsApiInstance() and turns each
 * asynchronous result into a call on a success or failure listener. Each request method passes the
 * API two lambdas. The first receives the server response and treats a null response or null data
 * as failure. The second receives a Throwable from the call itself. The request arguments are
 * echoed back to whichever listener fires, so a caller sharing one listener across several
 * requests can tell the results apart. The nested Builder supplies any subset of the eighteen
 * constructor listeners, while updateLeaveRequest takes its listener on each call instead.
 */
package com.talririo.data.repository

import com.talririo.data.models.attendance.LeaveModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.ChangeLeaveStatusRequest
import com.talririo.data.network.request.RaiseLeaveRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode
import androidx.paging.PageKeyedDataSource

/**
 * Nine success/failure listener pairs, all nullable. Every callback is made through a safe call,
 * so a listener left null makes that outcome disappear with no other signal, and the failure pair
 * gets no callback at all.
 */
class LeaveRepository(
    private var leaveConfigListener: LeaveConfigListener?,
    private var leaveConfigErrorListener: LeaveConfigErrorListener?,
    private var checkWeekOffDaysListener: CheckWeekOffDaysListener?,
    private var checkWeekOffDaysErrorListener: CheckWeekOffDaysErrorListener?,
    private var raiseLeaveRequestListener: RaiseLeaveRequestListener?,
    private var raiseLeaveRequestErrorListener: RaiseLeaveRequestErrorListener?,
    private var leaveListListener: LeaveListListener?,
    private var leaveListErrorListener: LeaveListErrorListener?,
    private var cancelLeaveRequestListener: CancelLeaveRequestListener?,
    private var cancelLeaveRequestErrorListener: CancelLeaveRequestErrorListener?,
    private var changeLeaveStatusListener: ChangeLeaveStatusListener?,
    private var changeLeaveStatusErrorListener: ChangeLeaveStatusErrorListener?,
    private var leaveDetailListener: LeaveDetailListener?,
    private var leaveDetailErrorListener: LeaveDetailErrorListener?,
    private var upcomingLeaveListListener: UpcomingLeaveListListener?,
    private var upcomingLeaveListErrorListener: UpcomingLeaveListErrorListener?,
    private var employeesOnLeaveListener: EmployeesOnLeaveListener?,
    private var employeesOnLeaveErrorListener: EmployeesOnLeaveErrorListener?
) {

    companion object

    /**
     * Fetches leave configuration for one employee. A reply with null data goes to the error
     * listener with a Throwable built from the reply's message, so server-reported failures and
     * call failures reach the same callback.
     */
    fun getLeaveConfig(employeeId: String) {
        ApiManager.getHrmsApiInstance().getLeaveConfig(employeeId, {
            if (it == null || it.data == null) {
                leaveConfigErrorListener?.onLeaveConfigFailed(
                    employeeId,
                    Throwable(it.message)
                )
            } else {
                leaveConfigListener?.onLeaveConfigLoaded(employeeId, it)
            }
        }, {
            // Call failure: the Throwable from the API is forwarded unchanged, unlike the wrapped
            // message used for a null-data reply.
            leaveConfigErrorListener?.onLeaveConfigFailed(employeeId, it)
        })
    }

    /**
     * Asks the server about week-off days between the two dates. The strings are sent exactly as
     * given, whereas raiseLeaveRequest converts its dates first, so callers must already use the
     * format this endpoint expects.
     */
    fun checkWeekOffDays(startDate: String, endDate: String) {
        ApiManager.getHrmsApiInstance().checkWeekOffDays(startDate, endDate, {
            if (it == null || it.data == null) {
                checkWeekOffDaysErrorListener?.onWeekOffDaysFailed(
                    startDate,
                    endDate,
                    Throwable(it.message)
                )
            } else {
                checkWeekOffDaysListener?.onWeekOffDaysLoaded(startDate, endDate, it)
            }
        }, {
            checkWeekOffDaysErrorListener?.onWeekOffDaysFailed(startDate, endDate, it)
        })
    }

    /**
     * Submits a new leave for the user whose HRMS employee id is stored in UserPreference when
     * this runs; no employee id parameter exists. The listeners receive the built
     * RaiseLeaveRequest, not the raw arguments.
     */
    fun raiseLeaveRequest(
        startDate: String,
        endDate: String,
        leaveReason: String?,
        leaveType: String?,
        comments: String?
    ) {
        // Both dates pass through LeaveModel.getServerFriendlyDate before sending. The constructor
        // takes comments before leaveType, the reverse of this method's parameter order, so a
        // change to either signature must keep these positions matched.
        val raiseLeaveRequest = RaiseLeaveRequest(
            LeaveModel.getServerFriendlyDate(startDate),
            LeaveModel.getServerFriendlyDate(endDate),
            UserPreference.getHrmsEmpId(),
            leaveReason,
            comments,
            leaveType
        )

        // The same request object goes to both listeners, which lets a caller resubmit it or show
        // the submitted values after a failure.
        ApiManager.getHrmsApiInstance().raiseLeaveRequest(raiseLeaveRequest, {
            if (it == null || it.data == null) {
                raiseLeaveRequestErrorListener?.onRaiseLeaveFailed(
                    raiseLeaveRequest,
                    Throwable(it.message)
                )
            } else {
                raiseLeaveRequestListener?.onLeaveRaised(raiseLeaveRequest, it)
            }
        }, {
            raiseLeaveRequestErrorListener?.onRaiseLeaveFailed(raiseLeaveRequest, it)
        })
    }

    /**
     * Loads one page of leaves for a PageKeyedDataSource. The paging callbacks are not invoked
     * here but handed untouched to the success listener, which delivers the page to whichever of
     * the two is non-null. The error listener receives no paging callbacks.
     */
    fun getLeaveList(
        employeeId: String?,
        leaveStartDate: Int,
        leaveEndDate: Int,
        startDate: String?,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        ApiManager.getHrmsApiInstance().getLeaveList(employeeId, leaveStartDate, leaveEndDate, startDate, {
            if (it == null || it.data == null) {
                leaveListErrorListener?.onLeaveListFailed(
                    employeeId,
                    leaveStartDate,
                    leaveEndDate,
                    startDate,
                    Throwable(it.message)
                )
            } else {
                // Side effect before notifying: for a non-staff user whose startDate filter equals
                // LeaveModel.LEAVE_APPROVAL_STATUS_PENDING, the reply's meta.totalCount is stored
                // as the leave-request count. For example, a pending-list reply with totalCount 4
                // stores 4 before onLeaveListLoaded runs, so the listener already sees the new
                // count. Staff users and any other filter leave the stored count as it was.
                if (!UserPreference.isStaff() && !startDate.isNullOrEmpty() &&
                    startDate == LeaveModel.LEAVE_APPROVAL_STATUS_PENDING
                ) {
                    // update request count
                    UserPreference.setLeaveRequestCount(it.meta.totalCount.toInt())
                }
                // All request arguments plus both paging callbacks are echoed, so the listener can
                // work out which page this reply belongs to.
                leaveListListener?.onLeaveListLoaded(
                    employeeId,
                    leaveStartDate,
                    leaveEndDate,
                    startDate,
                    it,
                    initialCallback,
                    nextPageCallback
                )
            }
        }, {
            leaveListErrorListener?.onLeaveListFailed(
                employeeId,
                leaveStartDate,
                leaveEndDate,
                startDate,
                it
            )
        })
    }

    /**
     * Cancels the leave with the given id. Both outcomes carry the id back so a list can update
     * the matching row.
     */
    fun cancelLeaveRequest(id: String) {
        ApiManager.getHrmsApiInstance().cancelLeaveRequest(id, {
            if (it == null || it.data == null) {
                cancelLeaveRequestErrorListener?.onLeaveCancelFailed(id, Throwable(it.message))
            } else {
                cancelLeaveRequestListener?.onLeaveCancelled(id, it)
            }
        }, {
            cancelLeaveRequestErrorListener?.onLeaveCancelFailed(id, it)
        })
    }

    /**
     * Calls the delete endpoint but reports through the same cancel listener pair as
     * cancelLeaveRequest. A listener receiving onLeaveCancelled therefore cannot tell from the
     * callback alone which of the two calls produced it.
     */
    fun deleteLeave(id: String) {
        ApiManager.getHrmsApiInstance().deleteLeave(id, {
            if (it == null || it.data == null) {
                cancelLeaveRequestErrorListener?.onLeaveCancelFailed(id, Throwable(it.message))
            } else {
                cancelLeaveRequestListener?.onLeaveCancelled(id, it)
            }
        }, {
            cancelLeaveRequestErrorListener?.onLeaveCancelFailed(id, it)
        })
    }

    /**
     * Packs id, status and optional comment into one ChangeLeaveStatusRequest. The status string
     * is sent as given, with no check here against any known set of values.
     */
    fun changeLeaveStatus(id: String, status: String, leaveComment: String?) {
        val changeLeaveStatusRequest = ChangeLeaveStatusRequest(
            id,
            status,
            leaveComment
        )

        // The request object, not the separate arguments, is echoed to both listeners.
        ApiManager.getHrmsApiInstance().changeLeaveStatus(changeLeaveStatusRequest, {
            if (it == null || it.data == null) {
                changeLeaveStatusErrorListener?.onLeaveStatusChangeFailed(
                    changeLeaveStatusRequest,
                    Throwable(it.message)
                )
            } else {
                changeLeaveStatusListener?.onLeaveStatusChanged(changeLeaveStatusRequest, it)
            }
        }, {
            changeLeaveStatusErrorListener?.onLeaveStatusChangeFailed(changeLeaveStatusRequest, it)
        })
    }

    /**
     * Loads one leave by id, using the same null-data-is-failure rule as the other lookups.
     */
    fun getLeaveDetail(leaveId: String) {
        ApiManager.getHrmsApiInstance().getLeaveDetail(leaveId, {
            if (it == null || it.data == null) {
                leaveDetailErrorListener?.onLeaveDetailFailed(leaveId, Throwable(it.message))
            } else {
                leaveDetailListener?.onLeaveDetailLoaded(leaveId, it)
            }
        }, {
            leaveDetailErrorListener?.onLeaveDetailFailed(leaveId, it)
        })
    }

    /**
     * Requests one page of upcoming leaves in a date range. page and pageSize go straight to the
     * API, and all four arguments come back to the listener so it can place the page. Unlike
     * getEmployeesOnLeave, this call carries no paging callbacks.
     */
    fun getUpcomingLeaves(
        page: Int, pageSize: Int,
        startDate: String?, endDate: String?
    ) {
        ApiManager.getHrmsApiInstance().getUpcomingLeavesByDate(page, pageSize, startDate, endDate, {
            if (it == null || it.data == null) {
                upcomingLeaveListErrorListener?.onUpcomingLeavesFailed(
                    page, pageSize, startDate, endDate,
                    Throwable(it.message)
                )
            } else {
                upcomingLeaveListListener?.onUpcomingLeavesLoaded(
                    page,
                    pageSize,
                    startDate,
                    endDate,
                    it
                )
            }
        }, {
            upcomingLeaveListErrorListener?.onUpcomingLeavesFailed(
                page,
                pageSize,
                startDate,
                endDate,
                it
            )
        })
    }

    /**
     * Same paging pattern as getLeaveList: the page and size are sent to
     * findEmployeesOnLeaveByDate. The PageKeyedDataSource callbacks travel only with the success
     * result, so the success listener is the one that delivers the page.
     */
    fun getEmployeesOnLeave(
        page: Int, pageSize: Int,
        startDate: String?, endDate: String?,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        ApiManager.getHrmsApiInstance().findEmployeesOnLeaveByDate(page, pageSize, startDate, endDate, {
            if (it == null || it.data == null) {
                employeesOnLeaveErrorListener?.onEmployeesOnLeaveFailed(
                    page, pageSize, startDate, endDate,
                    Throwable(it.message)
                )
            } else {
                employeesOnLeaveListener?.onEmployeesOnLeaveLoaded(
                    page,
                    pageSize,
                    startDate,
                    endDate,
                    it,
                    initialCallback,
                    nextPageCallback
                )
            }
        }, {
            employeesOnLeaveErrorListener?.onEmployeesOnLeaveFailed(
                page,
                pageSize,
                startDate,
                endDate,
                it
            )
        })
    }

/**
 * Success callbacks get the response typed as BaseResponse<*>, so the listener must cast its data
 * to the type it expects.
 */
interface LeaveConfigListener {
        fun onLeaveConfigLoaded(employeeId: String?, response: BaseResponse<*>)
    }

    /**
     * Receives either a Throwable wrapping the server's message or the call's own Throwable; both
     * kinds arrive through this one method.
     */
    interface LeaveConfigErrorListener {
        fun onLeaveConfigFailed(employeeId: String?, throwable: Throwable)
    }

    interface CheckWeekOffDaysListener {
        fun onWeekOffDaysLoaded(startDate: String?, endDate: String?, response: BaseResponse<*>)
    }

    interface CheckWeekOffDaysErrorListener {
        fun onWeekOffDaysFailed(startDate: String?, endDate: String?, throwable: Throwable)
    }

    interface RaiseLeaveRequestListener {
        fun onLeaveRaised(raiseLeaveRequest: RaiseLeaveRequest, response: BaseResponse<*>)
    }

    interface RaiseLeaveRequestErrorListener {
        fun onRaiseLeaveFailed(raiseLeaveRequest: RaiseLeaveRequest, throwable: Throwable)
    }

    /**
     * The only success listener besides the employees-on-leave one that receives the paging
     * callbacks, and it is responsible for completing the load with them.
     */
    interface LeaveListListener {
        fun onLeaveListLoaded(
            employeeId: String?,
            leaveStartDate: Int,
            leaveEndDate: Int,
            startDate: String?,
            response: BaseResponse<*>,
            initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
            nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
        )
    }

    /**
     * Carries the same identifying arguments as the success side but no paging callbacks.
     */
    interface LeaveListErrorListener {
        fun onLeaveListFailed(
            employeeId: String?,
            leaveStartDate: Int,
            leaveEndDate: Int,
            startDate: String?,
            throwable: Throwable
        )
    }

    /**
     * Shared by cancelLeaveRequest and deleteLeave; leaveId is the id passed to whichever was
     * called.
     */
    interface CancelLeaveRequestListener {
        fun onLeaveCancelled(leaveId: String, response: BaseResponse<*>)
    }

    interface CancelLeaveRequestErrorListener {
        fun onLeaveCancelFailed(leaveId: String, throwable: Throwable)
    }

    /**
     * Receives the exact request sent, so the listener can read the status and comment that were
     * applied.
     */
    interface ChangeLeaveStatusListener {
        fun onLeaveStatusChanged(changeLeaveStatusRequest: ChangeLeaveStatusRequest, response: BaseResponse<*>)
    }

    interface ChangeLeaveStatusErrorListener {
        fun onLeaveStatusChangeFailed(changeLeaveStatusRequest: ChangeLeaveStatusRequest, throwable: Throwable)
    }

    interface LeaveDetailListener {
        fun onLeaveDetailLoaded(leaveId: String, response: BaseResponse<*>)
    }

    interface LeaveDetailErrorListener {
        fun onLeaveDetailFailed(leaveId: String, throwable: Throwable)
    }

    /**
     * Gets page and pageSize back with the response, since this call has no paging callbacks to
     * carry position.
     */
    interface UpcomingLeaveListListener {
        fun onUpcomingLeavesLoaded(
            page: Int, pageSize: Int,
            startDate: String?, endDate: String?, response: BaseResponse<*>
        )
    }

    interface UpcomingLeaveListErrorListener {
        fun onUpcomingLeavesFailed(
            page: Int, pageSize: Int,
            startDate: String?, endDate: String?, throwable: Throwable
        )
    }

    /**
     * Like LeaveListListener, it receives the optional paging callbacks from getEmployeesOnLeave
     * and must complete the paging load with them.
     */
    interface EmployeesOnLeaveListener {
        fun onEmployeesOnLeaveLoaded(
            page: Int, pageSize: Int,
            startDate: String?, endDate: String?, response: BaseResponse<*>,
            initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
            nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
        )
    }

    interface EmployeesOnLeaveErrorListener {
        fun onEmployeesOnLeaveFailed(
            page: Int, pageSize: Int,
            startDate: String?, endDate: String?, throwable: Throwable
        )
    }

    /**
     * Fills any subset of the listeners through chained setters that each return this same
     * Builder. build() passes them to the constructor by position, so its argument order must
     * match the constructor's parameter order exactly.
     */
    @Suppress("UNUSED")
    class Builder {

        /**
         * Every builder field starts null. A setter called twice keeps the last listener given,
         * and any pair never set stays null in the built repository.
         */
        private var leaveConfigListener: LeaveConfigListener? = null
        private var leaveConfigErrorListener: LeaveConfigErrorListener? = null
        private var checkWeekOffDaysListener: CheckWeekOffDaysListener? = null
        private var checkWeekOffDaysErrorListener: CheckWeekOffDaysErrorListener? = null
        private var raiseLeaveRequestListener: RaiseLeaveRequestListener? = null
        private var raiseLeaveRequestErrorListener: RaiseLeaveRequestErrorListener? = null
        private var leaveListListener: LeaveListListener? = null
        private var leaveListErrorListener: LeaveListErrorListener? = null
        private var cancelLeaveRequestListener: CancelLeaveRequestListener? = null
        private var cancelLeaveRequestErrorListener: CancelLeaveRequestErrorListener? = null
        private var changeLeaveStatusListener: ChangeLeaveStatusListener? = null
        private var changeLeaveStatusErrorListener: ChangeLeaveStatusErrorListener? = null
        private var leaveDetailListener: LeaveDetailListener? = null
        private var leaveDetailErrorListener: LeaveDetailErrorListener? = null
        private var upcomingLeaveListListener: UpcomingLeaveListListener? = null
        private var upcomingLeaveListErrorListener: UpcomingLeaveListErrorListener? = null
        private var employeesOnLeaveListener: EmployeesOnLeaveListener? = null
        private var employeesOnLeaveErrorListener: EmployeesOnLeaveErrorListener? = null

        fun setLeaveConfigListener(leaveConfigListener: LeaveConfigListener): Builder {
            this.leaveConfigListener = leaveConfigListener
            return this
        }

        fun setLeaveConfigErrorListener(leaveConfigErrorListener: LeaveConfigErrorListener): Builder {
            this.leaveConfigErrorListener = leaveConfigErrorListener
            return this
        }

        fun setCheckWeekOffDaysListener(checkWeekOffDaysListener: CheckWeekOffDaysListener): Builder {
            this.checkWeekOffDaysListener = checkWeekOffDaysListener
            return this
        }

        fun setCheckWeekOffDaysErrorListener(checkWeekOffDaysErrorListener: CheckWeekOffDaysErrorListener): Builder {
            this.checkWeekOffDaysErrorListener = checkWeekOffDaysErrorListener
            return this
        }

        fun setRaiseLeaveRequestListener(raiseLeaveRequestListener: RaiseLeaveRequestListener): Builder {
            this.raiseLeaveRequestListener = raiseLeaveRequestListener
            return this
        }

        fun setRaiseLeaveRequestErrorListener(raiseLeaveRequestErrorListener: RaiseLeaveRequestErrorListener): Builder {
            this.raiseLeaveRequestErrorListener = raiseLeaveRequestErrorListener
            return this
        }

        fun setLeaveListListener(leaveListListener: LeaveListListener): Builder {
            this.leaveListListener = leaveListListener
            return this
        }

        fun setLeaveListErrorListener(leaveListErrorListener: LeaveListErrorListener): Builder {
            this.leaveListErrorListener = leaveListErrorListener
            return this
        }

        fun setCancelLeaveRequestListener(cancelLeaveRequestListener: CancelLeaveRequestListener): Builder {
            this.cancelLeaveRequestListener = cancelLeaveRequestListener
            return this
        }

        fun setCancelLeaveRequestErrorListener(cancelLeaveRequestErrorListener: CancelLeaveRequestErrorListener): Builder {
            this.cancelLeaveRequestErrorListener = cancelLeaveRequestErrorListener
            return this
        }

        fun setChangeLeaveStatusListener(changeLeaveStatusListener: ChangeLeaveStatusListener): Builder {
            this.changeLeaveStatusListener = changeLeaveStatusListener
            return this
        }

        fun setChangeLeaveStatusErrorListener(changeLeaveStatusErrorListener: ChangeLeaveStatusErrorListener): Builder {
            this.changeLeaveStatusErrorListener = changeLeaveStatusErrorListener
            return this
        }

        fun setLeaveDetailListener(leaveDetailListener: LeaveDetailListener): Builder {
            this.leaveDetailListener = leaveDetailListener
            return this
        }

        fun setLeaveDetailErrorListener(leaveDetailErrorListener: LeaveDetailErrorListener): Builder {
            this.leaveDetailErrorListener = leaveDetailErrorListener
            return this
        }

        fun setUpcomingLeaveListListener(upcomingLeaveListListener: UpcomingLeaveListListener): Builder {
            this.upcomingLeaveListListener = upcomingLeaveListListener
            return this
        }

        fun setUpcomingLeaveListErrorListener(upcomingLeaveListErrorListener: UpcomingLeaveListErrorListener): Builder {
            this.upcomingLeaveListErrorListener = upcomingLeaveListErrorListener
            return this
        }

        fun setEmployeesOnLeaveListener(employeesOnLeaveListener: EmployeesOnLeaveListener): Builder {
            this.employeesOnLeaveListener = employeesOnLeaveListener
            return this
        }

        fun setEmployeesOnLeaveErrorListener(employeesOnLeaveErrorListener: EmployeesOnLeaveErrorListener): Builder {
            this.employeesOnLeaveErrorListener = employeesOnLeaveErrorListener
            return this
        }

        /**
         * Creates a new repository from the current field values on each call. A builder can be
         * reused, and later setter calls do not affect repositories already built.
         */
        fun build(): LeaveRepository {
            return LeaveRepository(
                leaveConfigListener,
                leaveConfigErrorListener,
                checkWeekOffDaysListener,
                checkWeekOffDaysErrorListener,
                raiseLeaveRequestListener,
                raiseLeaveRequestErrorListener,
                leaveListListener,
                leaveListErrorListener,
                cancelLeaveRequestListener,
                cancelLeaveRequestErrorListener,
                changeLeaveStatusListener,
                changeLeaveStatusErrorListener,
                leaveDetailListener,
                leaveDetailErrorListener,
                upcomingLeaveListListener,
                upcomingLeaveListErrorListener,
                employeesOnLeaveListener,
                employeesOnLeaveErrorListener
            )
        }
    }

    /**
     * Sends an edited RaiseLeaveRequest for the leave with the given id. Unlike the other methods,
     * the listener arrives as an argument rather than from the constructor. Success also requires
     * the response code to equal ApiResponseCode.SUCCESS.code.
     */
    fun updateLeaveRequest(id: String, request: RaiseLeaveRequest, updateLeaveListener: UpdateLeaveRequestListener?){
        ApiManager.getHrmsApiInstance().updateLeaveRequest(id, request, {
            // A reply with data but a different code counts as failure. onUpdateFailed then gets
            // that response with a null error, so the listener can read the server's code and
            // message.
            if (it == null || it.data == null || !it.code.equals(ApiResponseCode.SUCCESS.code)) {
                updateLeaveListener?.onUpdateFailed(id, it, null)
            } else {
                updateLeaveListener?.onUpdateSucceeded(id, it)
            }
        }, {
            // Call failure: response is null and error is set. When the server response itself was
            // null in the branch above, both arguments are null.
            updateLeaveListener?.onUpdateFailed(id, null, it)
        })
    }

    /**
     * Per-call listener for updateLeaveRequest; on failure, the listener must check both nullable
     * arguments to tell a server rejection from a failed call.
     */
    interface UpdateLeaveRequestListener{
        /**
         * @param response can be null if some exception occurs
         * @param error may be null
         * @param leaveId passed back for reference*/
        fun onUpdateFailed(leaveId: String, response: BaseResponse<*>?, error: Throwable?)
        /**
         * Reached only when the response is non-null, its data is non-null and its code matches
         * the success code.
         */
        fun onUpdateSucceeded(leaveId: String, response: BaseResponse<*>)
    }
}
