/*
 * Wraps the HRMS API from ApiManager for staff work: adding and updating staff and their
 * attendance and payroll configs, loading staff lists, payslips and salary statements, reviews,
 * marking payslips paid, looking staff up by mobile number and fetching chat room ids. Most public
 * methods start one request with a pair of callbacks and hand the outcome to a success or an error
 * listener. All of them except bulkApprovePayslips take these listeners from the 34 fields fixed
 * at construction, usually through the nested Builder. A request usually counts as successful when
 * its response data is not null. Otherwise the error listener gets a Throwable made from the
 * server message or from a fixed text. Paged list methods do not complete Paging callbacks
 * themselves; they pass the callbacks, with the page number, on to the listener.
 */
package com.talririo.data.repository

import app.analytics.AnalyticsTracker
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.errors.ApiError
import com.talririo.data.network.request.AddStaffRequest
import com.talririo.data.network.request.AddStaffReviewRequest
import com.talririo.data.network.request.ApprovePayoutRequest
import com.talririo.data.network.request.EmployeeDetailByMobileRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.payroll.PayrollRepo
import com.talririo.enums.ApiResponseCode
import androidx.paging.PageKeyedDataSource

/**
 * Holds one nullable listener per outcome. A null listener means that outcome is ignored, because
 * every listener call in this class uses a safe call. The class is open and its constructor
 * public, so it can be built directly, but the Builder supplies the same 34 values in the same
 * order. Listeners are fixed for the object's lifetime, so a screen that needs different listeners
 * needs a new instance.
 */
open class StaffRepository(
    private val addStaffListener: AddStaffListener?,
    private val addStaffErrorListener: AddStaffErrorListener?,
    private val staffSalaryTypeListListener: StaffSalaryTypeListListener?,
    private val staffSalaryTypeListErrorListener: StaffSalaryTypeListErrorListener?,
    private val addStaffAttendanceConfigListener: AddStaffAttendanceConfigListener?,
    private val addStaffAttendanceConfigErrorListener: AddStaffAttendanceConfigErrorListener?,
    private val addStaffPayrollListener: AddStaffPayrollListener?,
    private val addStaffPayrollErrorListener: AddStaffPayrollErrorListener?,
    private val employeeProfileDetailListener: EmployeeProfileDetailListener?,
    private val employeeProfileDetailErrorListener: EmployeeProfileDetailErrorListener?,
    private val updateEmployeeProfileListener: UpdateEmployeeProfileListener?,
    private val updateEmployeeProfileErrorListener: UpdateEmployeeProfileErrorListener?,
    private val updateStaffAttendanceConfigListener: UpdateStaffAttendanceConfigListener?,
    private val updateStaffAttendanceConfigErrorListener: UpdateStaffAttendanceConfigErrorListener?,
    private val updateStaffPayrollListener: UpdateStaffPayrollListener?,
    private val updateStaffPayrollErrorListener: UpdateStaffPayrollErrorListener?,
    private val staffListListener: StaffListListener?,
    private val staffListErrorListener: StaffListErrorListener?,
    private val salaryStatementListListener: SalaryStatementListListener?,
    private val salaryStatementListErrorListener: SalaryStatementListErrorListener?,
    private val payslipListListener: PayslipListListener?,
    private val payslipListErrorListener: PayslipListErrorListener?,
    private val staffReviewTypeListener: StaffReviewTypeListener?,
    private val staffReviewTypeErrorListener: StaffReviewTypeErrorListener?,
    private val addStaffReviewListener: AddStaffReviewListener?,
    private val addStaffReviewErrorListener: AddStaffReviewErrorListener?,
    private val getStaffReviewListener: GetStaffReviewListener?,
    private val getStaffReviewErrorListener: GetStaffReviewErrorListener?,
    private val markAsPaidResponseListener: MarkAsPaidResponseListener?,
    private val markAsPaidErrorListener: MarkAsPaidErrorListener?,
    private val isEmployeeFoundListener: IsEmployeeFoundListener?,
    private val isEmployeeFoundErrorListener: IsEmployeeFoundErrorListener?,
    private val chatIdResponseListener: ChatIdResponseListener?,
    private val selfieStaffLoadingListener: SelfieStaffLoadingListener?
) {

    companion object

    // Records which payout cadence has been used by setting a boolean analytics user property to
    // true. Only the exact strings DAILY, WEEKLY and MONTHLY match, so any other value or a null
    // payout_type records nothing. It is called only from addStaffPayroll2, and only after a
    // successful add.
    private fun markPayrollTypeStaffAdded(model: StaffPayrollConfigModel) {
        when (model.payout_type) {
            "DAILY" -> AnalyticsTracker.setBooleanUserProp("hasDailyStaffAdded", true, true)
            "WEEKLY" -> AnalyticsTracker.setBooleanUserProp("hasWeeklyStaffAdded", true, true)
            "MONTHLY" -> AnalyticsTracker.setBooleanUserProp("hasMonthlyStaffAdded", true, true)
        }
    }

    // Loads the review configuration for reviewType. A response with data goes to the type
    // listener. A response without data becomes a Throwable carrying the server message. An error
    // from the API's error callback is passed on unchanged.
    fun fetchStaffReviewType(reviewType: String) {
        ApiManager.getHrmsApiInstance().getStaffReviewConfig(
            reviewType,
            { response ->
                if (response?.data != null) {
                    staffReviewTypeListener?.onStaffReviewTypesLoaded(response)
                } else {
                    staffReviewTypeErrorListener?.onStaffReviewTypesFailed(Throwable(response.message))
                }
            },
            { error ->
                staffReviewTypeErrorListener?.onStaffReviewTypesFailed(error)
            }
        )
    }

    // Success needs both non-null data and a code equal to SUCCESS or ACCEPTED. For example,
    // ACCEPTED with data counts as paid, while SUCCESS with null data, or any other code with
    // data, goes to the error listener. The payslipId is echoed in both callbacks so a list can
    // update the row it belongs to.
    fun markPayslipAsPaid(payslipId: String) {
        ApiManager.getHrmsApiInstance().markSalaryAsPaid(
            payslipId,
            { response ->
                if (response?.data != null && (response.code == ApiResponseCode.SUCCESS.code || response.code == ApiResponseCode.ACCEPTED.code)) {
                    markAsPaidResponseListener?.onPayslipMarkedPaid(payslipId, response)
                } else {
                    markAsPaidErrorListener?.onPayslipMarkPaidFailed(payslipId, Throwable(response.message))
                }
            },
            { error ->
                markAsPaidErrorListener?.onPayslipMarkPaidFailed(payslipId, error)
            }
        )
    }

    // Sends request for employeeId. The same request object is handed back to whichever listener
    // fires, so the caller can match the result to its form without keeping its own copy.
    fun updateStaff2(employeeId: String, request: AddStaffRequest) {
        ApiManager.getHrmsApiInstance().updateStaff(
            employeeId,
            request,
            { response ->
                if (response?.data != null) {
                    updateEmployeeProfileListener?.onStaffUpdated(request, response)
                } else {
                    updateEmployeeProfileErrorListener?.onStaffUpdateFailed(request, Throwable(response.message))
                }
            },
            { error ->
                updateEmployeeProfileErrorListener?.onStaffUpdateFailed(request, error)
            }
        )
    }

    // Unlike the other methods, both outcomes go to the single ChatIdResponseListener. A response
    // without data fails with the response itself plus an ApiError built from its code and
    // message. An error from the API callback fails with a null response, so onChatIdFailed must
    // handle both shapes.
    fun fetchChatRoomId(employeeId: String) {
        ApiManager.getHrmsApiInstance().getUserChatRoomId(
            employeeId,
            { response ->
                if (response?.data != null) {
                    chatIdResponseListener?.onChatIdLoaded(response)
                } else {
                    chatIdResponseListener?.onChatIdFailed(response, ApiError(response.code, response.message))
                }
            },
            { error ->
                chatIdResponseListener?.onChatIdFailed(null, error)
            }
        )
    }

    // Sends the attendance config update for attendanceConfigId. The request is passed as is,
    // without the field clearing that addStaffAttendanceConfig2 does, and is echoed to the
    // listener.
    fun updateStaffAttendanceConfig2(attendanceConfigId: String, request: StaffAttendanceConfigModel) {
        ApiManager.getHrmsApiInstance().updateStaffAttendanceConfig(
            attendanceConfigId,
            request,
            { response ->
                if (response?.data != null) {
                    updateStaffAttendanceConfigListener?.onAttendanceConfigUpdated(request, response)
                } else {
                    updateStaffAttendanceConfigErrorListener?.onAttendanceConfigUpdateFailed(request, Throwable(response.message))
                }
            },
            { error ->
                updateStaffAttendanceConfigErrorListener?.onAttendanceConfigUpdateFailed(request, error)
            }
        )
    }

    // Chooses between two paths using the auto payroll preference as it stands at call time, so
    // changing that preference affects only later calls.
    fun updateStaffPayroll2(payrollConfigId: String, request: StaffPayrollConfigModel) {
        // With auto payroll enabled, a monthly payroll config is not sent to the server
        if (UserPreference.getAutoPayrollConfig().enableAutoPayroll && request.payout_type == "MONTHLY") {
            // Rejected locally, with no network call. The null error lets the listener tell this
            // case apart from a server failure, which always carries a Throwable; this is why
            // onStaffPayrollUpdateFailed accepts Throwable?.
            updateStaffPayrollErrorListener?.onStaffPayrollUpdateFailed(request, null)
        } else {
            // Clears payout_type on the caller's object before sending, so an update never carries
            // a payout type, and the listeners get the same object with payout_type null. For
            // example, a WEEKLY request is sent and reported with payout_type null. A MONTHLY
            // request with auto payroll on never reaches this line, while one with auto payroll
            // off does and is cleared the same way.
            request.payout_type = null
            ApiManager.getHrmsApiInstance().updateStaffPayroll(
                payrollConfigId,
                request,
                { response ->
                    if (response?.data != null) {
                        updateStaffPayrollListener?.onStaffPayrollUpdated(request, response)
                    } else {
                        updateStaffPayrollErrorListener?.onStaffPayrollUpdateFailed(request, Throwable(response.message))
                    }
                },
                { error ->
                    updateStaffPayrollErrorListener?.onStaffPayrollUpdateFailed(request, error)
                }
            )
        }
    }

    // Loads the employer's review of employeeId and echoes employeeId to both listeners.
    fun fetchEmployerReview(employeeId: String) {
        ApiManager.getHrmsApiInstance().getEmployerReviewOfEmployee(
            employeeId,
            { response ->
                if (response?.data != null) {
                    getStaffReviewListener?.onStaffReviewLoaded(employeeId, response)
                } else {
                    // A BAD_REQUEST code without data is reported as a Throwable whose message is
                    // NOT_FOUND. A listener can compare that message to tell a missing review from
                    // other failures, which carry the server message instead.
                    if (response.code == ApiResponseCode.BAD_REQUEST.code) {
                        getStaffReviewErrorListener?.onStaffReviewFailed(employeeId, Throwable("NOT_FOUND"))
                    } else {
                        getStaffReviewErrorListener?.onStaffReviewFailed(employeeId, Throwable(response.message))
                    }
                }
            },
            { error ->
                getStaffReviewErrorListener?.onStaffReviewFailed(employeeId, error)
            }
        )
    }

    // Loads one page of staff for shiftId, passing isAssigned, pageSize and the query map to the
    // API. The result is reported through the paging-aware StaffListListener methods.
    fun fetchStaffsAssignedToShift(
        shiftId: String,
        page: Int,
        pageSize: Int,
        query: HashMap<String, Any?>,
        isAssigned: Boolean,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        // The query map is cast to HashMap<String, String>. Because generics are erased, this cast
        // is not checked at runtime, so the same map object is passed on and its values are not
        // converted here.
        ApiManager.getHrmsApiInstance().getStaffsAssignedToShiftV2(
            shiftId,
            page,
            pageSize,
            query as HashMap<String, String>,
            isAssigned,
            { response ->
                if (response?.data != null) {
                    // page, initialCallback and nextPageCallback are passed through unchanged so the
                    // StaffListListener can place the page and drive the paging callbacks. This
                    // class never calls those paging listeners itself.
                    staffListListener?.onStaffListFiltered(page, response, initialCallback, nextPageCallback)
                } else {
                    // A response without data fails with the fixed message Not Data found! Error
                    // rather than the server message, so the server's reason does not reach the
                    // listener on this path.
                    staffListErrorListener?.onStaffListFilteredFailed(page, Throwable("Not Data found! Error"), initialCallback, nextPageCallback)
                }
            },
            { error ->
                staffListErrorListener?.onStaffListFilteredFailed(page, error, initialCallback, nextPageCallback)
            }
        )
    }

    // Wraps mobileNo in an EmployeeDetailByMobileRequest built once, so both callbacks receive the
    // same object the API was called with.
    fun checkEmployeeByMobile(mobileNo: String) {
        val request = EmployeeDetailByMobileRequest(mobileNo)
        ApiManager.getHrmsApiInstance().fetchIsEmployeeFound(
            request,
            { response ->
                if (response?.data != null) {
                    isEmployeeFoundListener?.onEmployeeFound(request, response)
                } else {
                    // A response without data is reported as not found with an ApiError built from
                    // the response code and message, so the listener receives the code as well as
                    // the text.
                    isEmployeeFoundErrorListener?.onEmployeeNotFound(request, ApiError(response.code, response.message))
                }
            },
            { error ->
                isEmployeeFoundErrorListener?.onEmployeeNotFound(request, error)
            }
        )
    }

    // The page size is fixed at 15 here, while the sibling list methods take it as a parameter.
    // attendanceLocationId may be null and is passed on unchanged. The outcome goes through the
    // same paging-aware StaffListListener methods as the shift lists, with the same fixed failure
    // text when data is missing.
    fun fetchUsersByAttendanceLocation(
        attendanceLocationId: String?,
        page: Int,
        query: HashMap<String, Any?>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        ApiManager.getHrmsApiInstance().getUsersByAttendanceLocationV2(
            attendanceLocationId,
            page,
            15,
            query as HashMap<String, String>,
            { response ->
                if (response?.data != null) {
                    staffListListener?.onStaffListFiltered(page, response, initialCallback, nextPageCallback)
                } else {
                    staffListErrorListener?.onStaffListFilteredFailed(page, Throwable("Not Data found! Error"), initialCallback, nextPageCallback)
                }
            },
            { error ->
                staffListErrorListener?.onStaffListFilteredFailed(page, error, initialCallback, nextPageCallback)
            }
        )
    }

    // Success here needs a SUCCESS code and non-null data, and the result goes to
    // SelfieStaffLoadingListener rather than to the staff list listeners. On failure exactly one
    // of response and error is non-null: a response that fails the check is passed with a null
    // error, and an API error is passed with a null response.
    fun loadSelfieStaff(
        page: Int,
        pageSize: Int,
        verified: Boolean,
        filterMap: HashMap<String, Any?>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        ApiManager.getHrmsApiInstance().loadSelfieStaffList(
            page,
            pageSize,
            verified,
            filterMap as HashMap<String, String>,
            { response ->
                if (response.code.equals(ApiResponseCode.SUCCESS.code) && response.data != null) {
                    selfieStaffLoadingListener?.onSelfieStaffLoaded(page, response, initialCallback, nextPageCallback)
                } else {
                    selfieStaffLoadingListener?.onSelfieStaffFailed(page, response, null, initialCallback, nextPageCallback)
                }
            },
            { error ->
                selfieStaffLoadingListener?.onSelfieStaffFailed(page, null, error, initialCallback, nextPageCallback)
            }
        )
    }

    // Loads a page of the staff list through the plain onStaffListLoaded and onStaffListFailed
    // callbacks, with no Paging callbacks. loadFilteredStaffList calls the same endpoint but
    // reports through the paging-aware methods, so pick between them by whether a
    // PageKeyedDataSource is driving the load.
    fun loadStaffList2(page: Int, pageOffset: Int, searchKey: String?, filterMap: HashMap<String, Any?>) {
        ApiManager.getHrmsApiInstance().loadStaffList(
            page,
            pageOffset,
            searchKey,
            filterMap as HashMap<String, String>,
            { response ->
                if (response?.data != null) {
                    staffListListener?.onStaffListLoaded(page, response)
                } else {
                    staffListErrorListener?.onStaffListFailed(page, Throwable("Not Data found! Error"))
                }
            },
            { error ->
                staffListErrorListener?.onStaffListFailed(page, error)
            }
        )
    }

    // Sends the same arguments to the same endpoint as loadStaffList2. The only difference is that
    // results go to onStaffListFiltered or onStaffListFilteredFailed, together with the Paging
    // callbacks the listener must complete.
    fun loadFilteredStaffList(
        page: Int,
        pageOffset: Int,
        searchKey: String?,
        query: HashMap<String, Any?>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        ApiManager.getHrmsApiInstance().loadStaffList(
            page,
            pageOffset,
            searchKey,
            query as HashMap<String, String>,
            { response ->
                if (response?.data != null) {
                    staffListListener?.onStaffListFiltered(page, response, initialCallback, nextPageCallback)
                } else {
                    staffListErrorListener?.onStaffListFilteredFailed(page, Throwable("Not Data found! Error"), initialCallback, nextPageCallback)
                }
            },
            { error ->
                staffListErrorListener?.onStaffListFilteredFailed(page, error, initialCallback, nextPageCallback)
            }
        )
    }

    // Creates a staff member from request. Success requires response data, and the same request is
    // returned to either listener.
    fun addStaff2(request: AddStaffRequest) {
        ApiManager.getHrmsApiInstance().addStaff(
            request,
            { response ->
                if (response?.data != null) {
                    addStaffListener?.onStaffAdded(request, response)
                } else {
                    addStaffErrorListener?.onStaffAddFailed(request, Throwable(response.message))
                }
            },
            { error ->
                addStaffErrorListener?.onStaffAddFailed(request, error)
            }
        )
    }

    // Loads a page of staff through loadStaffListExceptShiftId, with shiftId and searchKey, and
    // reports like the other paging-aware list methods.
    fun loadStaffListExceptShift(
        page: Int,
        pageSize: Int,
        shiftId: String,
        searchKey: String?,
        query: HashMap<String, Any?>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        ApiManager.getHrmsApiInstance().loadStaffListExceptShiftId(
            page,
            pageSize,
            shiftId,
            searchKey,
            query as HashMap<String, String>,
            { response ->
                if (response?.data != null) {
                    staffListListener?.onStaffListFiltered(page, response, initialCallback, nextPageCallback)
                } else {
                    staffListErrorListener?.onStaffListFilteredFailed(page, Throwable("Not Data found! Error"), initialCallback, nextPageCallback)
                }
            },
            { error ->
                staffListErrorListener?.onStaffListFilteredFailed(page, error, initialCallback, nextPageCallback)
            }
        )
    }

    // Before sending, clears crn, crnEnabled, isFaceRegister and restrictedLocation on the
    // caller's object. A new config is therefore created without these four fields, and the
    // listeners, which receive the same object, also see them as null. A caller that reuses the
    // model afterwards must set them again.
    fun addStaffAttendanceConfig2(request: StaffAttendanceConfigModel) {
        request.crn = null
        request.crnEnabled = null
        request.isFaceRegister = null
        request.restrictedLocation = null
        ApiManager.getHrmsApiInstance().addStaffAttendanceConfig(
            request,
            { response ->
                if (response?.data != null) {
                    addStaffAttendanceConfigListener?.onAttendanceConfigAdded(request, response)
                } else {
                    addStaffAttendanceConfigErrorListener?.onAttendanceConfigAddFailed(request, Throwable(response.message))
                }
            },
            { error ->
                addStaffAttendanceConfigErrorListener?.onAttendanceConfigAddFailed(request, error)
            }
        )
    }

    // Picks one of three endpoints by role. A staff user with MONTHLY payroll gets payslips, any
    // other staff user gets salary statements, and a non-staff user gets the employer view of
    // payslips. Only the employer branch uses the status filter, pendingVerification and
    // fetchShiftsForStaff, and only the staff branches use payslipType.
    fun fetchPayslips(
        page: Int,
        pageSize: Int,
        searchKey: String?,
        payslipType: String?,
        payslipStatus: String?,
        pendingVerification: Boolean?,
        fetchShiftsForStaff: Boolean?
    ) {
        // "ALL" means no status filter
        val payslipStatusFilter = if ("ALL" == payslipStatus) null else payslipStatus
        // The role and payroll type are read from UserPreference at call time, so the same call
        // can reach a different endpoint after those preferences change.
        if (UserPreference.isStaff()) {
            // Only the exact string MONTHLY selects payslips. A null or any other payroll type
            // falls to the salary statement branch below.
            if ("MONTHLY" == UserPreference.getPayrollType()) {
                ApiManager.getHrmsApiInstance().getMyPayslipsAsStaff(
                    page,
                    pageSize,
                    searchKey,
                    payslipType,
                    { response ->
                        if (response?.data != null) {
                            payslipListListener?.onPayslipsLoaded(page, response)
                        } else {
                            payslipListErrorListener?.onPayslipsFailed(page, Throwable("Not Data found! Error"))
                        }
                    },
                    { error ->
                        payslipListErrorListener?.onPayslipsFailed(page, error)
                    }
                )
            } else {
                // Results here go to the salary statement listeners, not the payslip listeners. A
                // screen that uses fetchPayslips for a non-monthly staff user therefore needs both
                // listener pairs set.
                ApiManager.getHrmsApiInstance().getSalaryStatementsAsStaff(
                    page,
                    pageSize,
                    searchKey,
                    payslipType,
                    { response ->
                        if (response?.data != null) {
                            salaryStatementListListener?.onSalaryStatementsLoaded(page, response)
                        } else {
                            salaryStatementListErrorListener?.onSalaryStatementsFailed(page, Throwable("Not Data found! Error"))
                        }
                    },
                    { error ->
                        salaryStatementListErrorListener?.onSalaryStatementsFailed(page, error)
                    }
                )
            }
        } else {
            // For the employer view, a payslipStatus of ALL is sent as null, meaning no status
            // filter. Any other value, including null, is sent unchanged, so ALL and null give the
            // same request.
            ApiManager.getHrmsApiInstance().getSalaryStatementsOfEmployeeV2(
                page,
                pageSize,
                searchKey,
                payslipStatusFilter,
                pendingVerification,
                fetchShiftsForStaff,
                { response ->
                    if (response?.data != null) {
                        payslipListListener?.onPayslipsLoaded(page, response)
                    } else {
                        payslipListErrorListener?.onPayslipsFailed(page, Throwable("Not Data found! Error"))
                    }
                },
                { error ->
                    payslipListErrorListener?.onPayslipsFailed(page, error)
                }
            )
        }
    }

    // A staff member's own payslips for a date range, as the payslips report lists them (StaffPayrollListResponse rows)
    fun fetchMyPayslips(page: Int, pageSize: Int, startDate: String?, endDate: String?) {
        // Calls the same endpoint that fetchPayslips uses for non-monthly staff, with startDate
        // and endDate in the two positions after pageSize, but reports to the payslip listeners
        // rather than the salary statement listeners.
        ApiManager.getHrmsApiInstance().getSalaryStatementsAsStaff(
            page,
            pageSize,
            startDate,
            endDate,
            { response ->
                if (response?.data != null) {
                    payslipListListener?.onPayslipsLoaded(page, response)
                } else {
                    payslipListErrorListener?.onPayslipsFailed(page, Throwable("Not Data found! Error"))
                }
            },
            { error ->
                payslipListErrorListener?.onPayslipsFailed(page, error)
            }
        )
    }

    // Creates a payroll config. Unlike updateStaffPayroll2, it keeps payout_type and has no auto
    // payroll check.
    fun addStaffPayroll2(request: StaffPayrollConfigModel) {
        ApiManager.getHrmsApiInstance().addStaffPayroll(
            request,
            { response ->
                if (response?.data != null) {
                    // Analytics are recorded before the listener runs and only on success, so a
                    // failed add leaves the cadence properties untouched.
                    markPayrollTypeStaffAdded(request)
                    addStaffPayrollListener?.onStaffPayrollAdded(request, response)
                } else {
                    addStaffPayrollErrorListener?.onStaffPayrollAddFailed(request, Throwable(response.message))
                }
            },
            { error ->
                addStaffPayrollErrorListener?.onStaffPayrollAddFailed(request, error)
            }
        )
    }

    // Posts a review, with reviewType sent alongside the request. The request is echoed to both
    // listeners.
    fun addEmployerReview(request: AddStaffReviewRequest, reviewType: String) {
        ApiManager.getHrmsApiInstance().addEmployerReviewOfEmployee(
            request,
            reviewType,
            { response ->
                if (response?.data != null) {
                    addStaffReviewListener?.onStaffReviewAdded(request, response)
                } else {
                    addStaffReviewErrorListener?.onStaffReviewAddFailed(request, Throwable(response.message))
                }
            },
            { error ->
                addStaffReviewErrorListener?.onStaffReviewAddFailed(request, error)
            }
        )
    }

    // Takes its listener per call instead of from the constructor, which is why the Builder has no
    // setter for it. Success is decided by the SUCCESS code alone, and that response's data is
    // cast to List<*>, so it must be a non-null list or the cast throws inside the callback. Any
    // other code reports the response with a Throwable from its message, and an API error reports
    // a null response.
    fun bulkApprovePayslips(request: ApprovePayoutRequest, approvePayoutListener: PayrollRepo.ApprovePayoutListener?) {
        ApiManager.getHrmsApiInstance().bulkApproveEmployeePayslips(
            request,
            { response ->
                if (response.code.equals(ApiResponseCode.SUCCESS.code)) {
                    approvePayoutListener?.onPayoutApproved(response, response.data as List<*>)
                } else {
                    approvePayoutListener?.onApprovePayoutFailed(response, Throwable(response.message))
                }
            },
            { error ->
                approvePayoutListener?.onApprovePayoutFailed(null, error)
            }
        )
    }

    // Staff users load their own profile from getEmployeeBasicProfileInfo, which takes no id, so
    // in that branch employeeId is only echoed to the listeners. Employers load the profile of
    // employeeId. Both branches then process and report the result the same way.
    fun fetchEmployeeProfile(employeeId: String) {
        if (UserPreference.isStaff()) {
            ApiManager.getHrmsApiInstance().getEmployeeBasicProfileInfo(
                { response ->
                    if (response?.data != null) {
                        // The data is cast to EmployeeProfileModel, and its attendanceConfig is
                        // handed to basicDetails through addAttendanceConfig before the listener
                        // runs. Listeners therefore see basicDetails after that call. A null
                        // basicDetails skips this step without failing.
                        val basicDetails: StaffModelV2Response? = (response.data as EmployeeProfileModel).basicDetails
                        basicDetails?.addAttendanceConfig((response.data as EmployeeProfileModel).attendanceConfig)
                        employeeProfileDetailListener?.onEmployeeProfileLoaded(employeeId, response)
                    } else {
                        employeeProfileDetailErrorListener?.onEmployeeProfileFailed(employeeId, Throwable(response.message))
                    }
                },
                { error ->
                    employeeProfileDetailErrorListener?.onEmployeeProfileFailed(employeeId, error)
                }
            )
        } else {
            ApiManager.getHrmsApiInstance().fetchEmployeeProfileDetail(
                employeeId,
                { response ->
                    if (response?.data != null) {
                        // Same processing as the staff branch, so both profile sources reach the
                        // listener in the same shape.
                        val basicDetails: StaffModelV2Response? = (response.data as EmployeeProfileModel).basicDetails
                        basicDetails?.addAttendanceConfig((response.data as EmployeeProfileModel).attendanceConfig)
                        employeeProfileDetailListener?.onEmployeeProfileLoaded(employeeId, response)
                    } else {
                        employeeProfileDetailErrorListener?.onEmployeeProfileFailed(employeeId, Throwable(response.message))
                    }
                },
                { error ->
                    employeeProfileDetailErrorListener?.onEmployeeProfileFailed(employeeId, error)
                }
            )
        }
    }

    // Success is judged only by a SUCCESS code, so a SUCCESS response with null data still reaches
    // onStaffListFiltered, unlike the other list methods, which require data. Any other code fails
    // with the fixed Not Data found message.
    fun loadGeofencingRestrictedStaff(
        page: Int,
        pageSize: Int,
        searchKey: String?,
        filterMap: HashMap<String, Any?>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        ApiManager.getHrmsApiInstance().loadGeofencingRestrictedStaffList(
            page,
            pageSize,
            searchKey,
            filterMap as HashMap<String, String>,
            { response ->
                if (response.code.equals(ApiResponseCode.SUCCESS.code)) {
                    staffListListener?.onStaffListFiltered(page, response, initialCallback, nextPageCallback)
                } else {
                    staffListErrorListener?.onStaffListFilteredFailed(page, Throwable("Not Data found! Error"), initialCallback, nextPageCallback)
                }
            },
            { error ->
                staffListErrorListener?.onStaffListFilteredFailed(page, error, initialCallback, nextPageCallback)
            }
        )
    }

    // employeeId may be null and is passed on as is. Results go to the payslip listeners with the
    // fixed failure text.
    fun fetchAllEmployeePayslips(employeeId: String?, page: Int, pageSize: Int) {
        ApiManager.getHrmsApiInstance().getAllEmployeePayslips(
            employeeId,
            page,
            pageSize,
            { response ->
                if (response?.data != null) {
                    payslipListListener?.onPayslipsLoaded(page, response)
                } else {
                    payslipListErrorListener?.onPayslipsFailed(page, Throwable("Not Data found! Error"))
                }
            },
            { error ->
                payslipListErrorListener?.onPayslipsFailed(page, error)
            }
        )
    }

    // Asks for the enum master list under the fixed key PayrollTypeConstants and echoes that key
    // as salaryType to both listeners, so the listener learns which list it received.
    fun fetchPayrollTypes() {
        ApiManager.getHrmsApiInstance().getEnumMasterList(
            "PayrollTypeConstants",
            { response ->
                if (response?.data != null) {
                    staffSalaryTypeListListener?.onSalaryTypesLoaded("PayrollTypeConstants", response)
                } else {
                    staffSalaryTypeListErrorListener?.onSalaryTypesFailed("PayrollTypeConstants", Throwable(response.message))
                }
            },
            { error ->
                staffSalaryTypeListErrorListener?.onSalaryTypesFailed("PayrollTypeConstants", error)
            }
        )
    }

    // Loads employer-side salary statements for a date range. Results go to the salary statement
    // listeners, with the fixed failure text when data is missing.
    fun fetchSalaryStatements(page: Int, pageSize: Int, searchKey: String?, fromDate: String?, toDate: String?) {
        ApiManager.getHrmsApiInstance().getSalaryStatementsOfEmployee(
            page,
            pageSize,
            searchKey,
            fromDate,
            toDate,
            { response ->
                if (response?.data != null) {
                    salaryStatementListListener?.onSalaryStatementsLoaded(page, response)
                } else {
                    salaryStatementListErrorListener?.onSalaryStatementsFailed(page, Throwable("Not Data found! Error"))
                }
            },
            { error ->
                salaryStatementListErrorListener?.onSalaryStatementsFailed(page, error)
            }
        )
    }

    // Works like fetchSalaryStatements against the unpaid endpoint, and also sends activeShifts.
    // Both methods share the salary statement listeners, so a screen that calls both must tell the
    // results apart through its own state.
    fun fetchUnpaidSalaryStatements(
        page: Int,
        pageSize: Int,
        searchKey: String?,
        fromDate: String?,
        toDate: String?,
        activeShifts: Boolean
    ) {
        ApiManager.getHrmsApiInstance().getUnpaidSalaryStatementsOfEmployee(
            page,
            pageSize,
            searchKey,
            fromDate,
            toDate,
            activeShifts,
            { response ->
                if (response?.data != null) {
                    salaryStatementListListener?.onSalaryStatementsLoaded(page, response)
                } else {
                    salaryStatementListErrorListener?.onSalaryStatementsFailed(page, Throwable("Not Data found! Error"))
                }
            },
            { error ->
                salaryStatementListErrorListener?.onSalaryStatementsFailed(page, error)
            }
        )
    }

    // Listener interfaces come in pairs: one for success with the response, and one for failure
    // with a Throwable. Most of them also receive the request, id or page the call was made with.
    interface AddStaffListener {
        fun onStaffAdded(requestModel: AddStaffRequest, response: BaseResponse<*>)
    }

    interface AddStaffErrorListener {
        fun onStaffAddFailed(requestModel: AddStaffRequest, error: Throwable)
    }

    interface StaffSalaryTypeListListener {
        fun onSalaryTypesLoaded(salaryType: String, response: BaseResponse<*>)
    }

    interface StaffSalaryTypeListErrorListener {
        fun onSalaryTypesFailed(salaryType: String, error: Throwable)
    }

    interface AddStaffAttendanceConfigListener {
        fun onAttendanceConfigAdded(requestModel: StaffAttendanceConfigModel, response: BaseResponse<*>)
    }

    interface AddStaffAttendanceConfigErrorListener {
        fun onAttendanceConfigAddFailed(requestModel: StaffAttendanceConfigModel, error: Throwable)
    }

    interface AddStaffPayrollListener {
        fun onStaffPayrollAdded(requestModel: StaffPayrollConfigModel, response: BaseResponse<*>)
    }

    interface AddStaffPayrollErrorListener {
        fun onStaffPayrollAddFailed(requestModel: StaffPayrollConfigModel, error: Throwable)
    }

    interface EmployeeProfileDetailListener {
        fun onEmployeeProfileLoaded(employeeId: String, response: BaseResponse<*>)
    }

    interface EmployeeProfileDetailErrorListener {
        fun onEmployeeProfileFailed(employeeId: String, error: Throwable)
    }

    interface UpdateEmployeeProfileListener {
        fun onStaffUpdated(requestModel: AddStaffRequest, response: BaseResponse<*>)
    }

    interface UpdateEmployeeProfileErrorListener {
        fun onStaffUpdateFailed(requestModel: AddStaffRequest, error: Throwable)
    }

    interface UpdateStaffAttendanceConfigListener {
        fun onAttendanceConfigUpdated(requestModel: StaffAttendanceConfigModel, response: BaseResponse<*>)
    }

    interface UpdateStaffAttendanceConfigErrorListener {
        fun onAttendanceConfigUpdateFailed(requestModel: StaffAttendanceConfigModel, error: Throwable)
    }

    interface UpdateStaffPayrollListener {
        fun onStaffPayrollUpdated(requestModel: StaffPayrollConfigModel, response: BaseResponse<*>)
    }

    interface UpdateStaffPayrollErrorListener {
        /**
         * error is null only for the local rejection in updateStaffPayroll2, when auto payroll is
         * on and the payout type is MONTHLY.
         */
        fun onStaffPayrollUpdateFailed(requestModel: StaffPayrollConfigModel, error: Throwable?)
    }

    // onStaffListLoaded serves loadStaffList2 only. onStaffListFiltered serves every paging-aware
    // list method and receives the Paging callbacks it must complete, either of which may be null.
    interface StaffListListener {
        fun onStaffListLoaded(page: Int, response: BaseResponse<*>)

        fun onStaffListFiltered(page: Int, response: BaseResponse<*>, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?)
    }

    // The Throwable here is either the error from the API callback or one with the fixed Not Data
    // found message. Filtered failures also carry the Paging callbacks, so the listener can end
    // the load.
    interface StaffListErrorListener {
        fun onStaffListFailed(page: Int, error: Throwable)

        fun onStaffListFilteredFailed(page: Int, error: Throwable, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?)
    }

    interface SalaryStatementListListener {
        fun onSalaryStatementsLoaded(page: Int, response: BaseResponse<*>)
    }

    interface SalaryStatementListErrorListener {
        fun onSalaryStatementsFailed(page: Int, error: Throwable)
    }

    interface PayslipListListener {
        fun onPayslipsLoaded(page: Int, response: BaseResponse<*>)
    }

    interface PayslipListErrorListener {
        fun onPayslipsFailed(page: Int, error: Throwable)
    }

    interface StaffReviewTypeListener {
        fun onStaffReviewTypesLoaded(response: BaseResponse<*>)
    }

    interface StaffReviewTypeErrorListener {
        fun onStaffReviewTypesFailed(error: Throwable)
    }

    interface AddStaffReviewListener {
        fun onStaffReviewAdded(requestModel: AddStaffReviewRequest, response: BaseResponse<*>)
    }

    interface AddStaffReviewErrorListener {
        fun onStaffReviewAddFailed(requestModel: AddStaffReviewRequest, error: Throwable)
    }

    // Receives the employer review together with the employeeId it was requested for.
    interface GetStaffReviewListener {
        fun onStaffReviewLoaded(employeeId: String, response: BaseResponse<*>)
    }

    // A message of NOT_FOUND marks a BAD_REQUEST response without data. Any other message comes
    // from the server or from the API error callback.
    interface GetStaffReviewErrorListener {
        fun onStaffReviewFailed(employeeId: String, error: Throwable)
    }

    // payslipId lets the listener update the matching row after a successful mark as paid.
    interface MarkAsPaidResponseListener {
        fun onPayslipMarkedPaid(payslipId: String, response: BaseResponse<*>)
    }

    interface MarkAsPaidErrorListener {
        fun onPayslipMarkPaidFailed(payslipId: String, error: Throwable)
    }

    interface IsEmployeeFoundListener {
        fun onEmployeeFound(requestModel: EmployeeDetailByMobileRequest, response: BaseResponse<*>)
    }

    interface IsEmployeeFoundErrorListener {
        fun onEmployeeNotFound(requestModel: EmployeeDetailByMobileRequest, error: Throwable)
    }

    // Holds both outcomes of fetchChatRoomId. response is null when the failure came from the API
    // error callback, and non-null when the server answered without data.
    interface ChatIdResponseListener {
        fun onChatIdFailed(response: BaseResponse<*>?, error: Throwable)
        fun onChatIdLoaded(response: BaseResponse<*>)
    }

    // On failure, response is set when the server answered but failed the SUCCESS-and-data check,
    // and error is set when the API callback reported an error.
    interface SelfieStaffLoadingListener {
        fun onSelfieStaffFailed(page: Int, response: BaseResponse<*>?, error: Throwable?, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?)
        fun onSelfieStaffLoaded(page: Int, response: BaseResponse<*>, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?)
    }

    // Collects listeners for a StaffRepository. Every field starts null, and each setter takes a
    // non-null listener and returns this builder for chaining. Any listener left unset stays null,
    // so the built repository drops that outcome without notice.
    class Builder {
        /**
         * The fields mirror the constructor parameters one for one and in the same order, which
         * build relies on.
         */
        private var addStaffListener: AddStaffListener? = null
        private var addStaffErrorListener: AddStaffErrorListener? = null
        private var staffSalaryTypeListListener: StaffSalaryTypeListListener? = null
        private var staffSalaryTypeListErrorListener: StaffSalaryTypeListErrorListener? = null
        private var addStaffAttendanceConfigListener: AddStaffAttendanceConfigListener? = null
        private var addStaffAttendanceConfigErrorListener: AddStaffAttendanceConfigErrorListener? = null
        private var addStaffPayrollListener: AddStaffPayrollListener? = null
        private var addStaffPayrollErrorListener: AddStaffPayrollErrorListener? = null
        private var employeeProfileDetailListener: EmployeeProfileDetailListener? = null
        private var employeeProfileDetailErrorListener: EmployeeProfileDetailErrorListener? = null
        private var updateEmployeeProfileListener: UpdateEmployeeProfileListener? = null
        private var updateEmployeeProfileErrorListener: UpdateEmployeeProfileErrorListener? = null
        private var updateStaffAttendanceConfigListener: UpdateStaffAttendanceConfigListener? = null
        private var updateStaffAttendanceConfigErrorListener: UpdateStaffAttendanceConfigErrorListener? = null
        private var updateStaffPayrollListener: UpdateStaffPayrollListener? = null
        private var updateStaffPayrollErrorListener: UpdateStaffPayrollErrorListener? = null
        private var staffListListener: StaffListListener? = null
        private var staffListErrorListener: StaffListErrorListener? = null
        private var salaryStatementListListener: SalaryStatementListListener? = null
        private var salaryStatementListErrorListener: SalaryStatementListErrorListener? = null
        private var payslipListListener: PayslipListListener? = null
        private var payslipListErrorListener: PayslipListErrorListener? = null
        private var staffReviewTypeListener: StaffReviewTypeListener? = null
        private var staffReviewTypeErrorListener: StaffReviewTypeErrorListener? = null
        private var addStaffReviewListener: AddStaffReviewListener? = null
        private var addStaffReviewErrorListener: AddStaffReviewErrorListener? = null
        private var getStaffReviewListener: GetStaffReviewListener? = null
        private var getStaffReviewErrorListener: GetStaffReviewErrorListener? = null
        private var markAsPaidResponseListener: MarkAsPaidResponseListener? = null
        private var markAsPaidErrorListener: MarkAsPaidErrorListener? = null
        private var isEmployeeFoundListener: IsEmployeeFoundListener? = null
        private var isEmployeeFoundErrorListener: IsEmployeeFoundErrorListener? = null
        private var chatIdResponseListener: ChatIdResponseListener? = null
        private var selfieStaffLoadingListener: SelfieStaffLoadingListener? = null

        /**
         * Calling a setter again replaces the earlier listener; only the last one set is passed to
         * build.
         */
        fun setAddStaffListener(addStaffListener: AddStaffListener): Builder {
            this.addStaffListener = addStaffListener
            return this
        }

        fun setAddStaffErrorListener(addStaffErrorListener: AddStaffErrorListener): Builder {
            this.addStaffErrorListener = addStaffErrorListener
            return this
        }

        fun setStaffSalaryTypeListListener(staffSalaryTypeListListener: StaffSalaryTypeListListener): Builder {
            this.staffSalaryTypeListListener = staffSalaryTypeListListener
            return this
        }

        fun setStaffSalaryTypeListErrorListener(staffSalaryTypeListErrorListener: StaffSalaryTypeListErrorListener): Builder {
            this.staffSalaryTypeListErrorListener = staffSalaryTypeListErrorListener
            return this
        }

        fun setAddStaffAttendanceConfigListener(addStaffAttendanceConfigListener: AddStaffAttendanceConfigListener): Builder {
            this.addStaffAttendanceConfigListener = addStaffAttendanceConfigListener
            return this
        }

        fun setAddStaffAttendanceConfigErrorListener(addStaffAttendanceConfigErrorListener: AddStaffAttendanceConfigErrorListener): Builder {
            this.addStaffAttendanceConfigErrorListener = addStaffAttendanceConfigErrorListener
            return this
        }

        fun setAddStaffPayrollListener(addStaffPayrollListener: AddStaffPayrollListener): Builder {
            this.addStaffPayrollListener = addStaffPayrollListener
            return this
        }

        fun setAddStaffPayrollErrorListener(addStaffPayrollErrorListener: AddStaffPayrollErrorListener): Builder {
            this.addStaffPayrollErrorListener = addStaffPayrollErrorListener
            return this
        }

        fun setEmployeeProfileDetailListener(employeeProfileDetailListener: EmployeeProfileDetailListener): Builder {
            this.employeeProfileDetailListener = employeeProfileDetailListener
            return this
        }

        fun setEmployeeProfileDetailErrorListener(employeeProfileDetailErrorListener: EmployeeProfileDetailErrorListener): Builder {
            this.employeeProfileDetailErrorListener = employeeProfileDetailErrorListener
            return this
        }

        fun setUpdateEmployeeProfileListener(updateEmployeeProfileListener: UpdateEmployeeProfileListener): Builder {
            this.updateEmployeeProfileListener = updateEmployeeProfileListener
            return this
        }

        fun setUpdateEmployeeProfileErrorListener(updateEmployeeProfileErrorListener: UpdateEmployeeProfileErrorListener): Builder {
            this.updateEmployeeProfileErrorListener = updateEmployeeProfileErrorListener
            return this
        }

        fun setUpdateStaffAttendanceConfigListener(updateStaffAttendanceConfigListener: UpdateStaffAttendanceConfigListener): Builder {
            this.updateStaffAttendanceConfigListener = updateStaffAttendanceConfigListener
            return this
        }

        fun setUpdateStaffAttendanceConfigErrorListener(updateStaffAttendanceConfigErrorListener: UpdateStaffAttendanceConfigErrorListener): Builder {
            this.updateStaffAttendanceConfigErrorListener = updateStaffAttendanceConfigErrorListener
            return this
        }

        fun setUpdateStaffPayrollListener(updateStaffPayrollListener: UpdateStaffPayrollListener): Builder {
            this.updateStaffPayrollListener = updateStaffPayrollListener
            return this
        }

        fun setUpdateStaffPayrollErrorListener(updateStaffPayrollErrorListener: UpdateStaffPayrollErrorListener): Builder {
            this.updateStaffPayrollErrorListener = updateStaffPayrollErrorListener
            return this
        }

        fun setStaffListListener(listener: StaffListListener): Builder {
            this.staffListListener = listener
            return this
        }

        fun setStaffListErrorListener(listener: StaffListErrorListener): Builder {
            this.staffListErrorListener = listener
            return this
        }

        fun setSalaryStatementListListener(listener: SalaryStatementListListener): Builder {
            this.salaryStatementListListener = listener
            return this
        }

        fun setSalaryStatementListErrorListener(listener: SalaryStatementListErrorListener): Builder {
            this.salaryStatementListErrorListener = listener
            return this
        }

        fun setPayslipListListener(listener: PayslipListListener): Builder {
            this.payslipListListener = listener
            return this
        }

        fun setPayslipListErrorListener(listener: PayslipListErrorListener): Builder {
            this.payslipListErrorListener = listener
            return this
        }

        fun setStaffReviewTypeListener(staffReviewTypeListener: StaffReviewTypeListener): Builder {
            this.staffReviewTypeListener = staffReviewTypeListener
            return this
        }

        fun setStaffReviewTypeErrorListener(staffReviewTypeErrorListener: StaffReviewTypeErrorListener): Builder {
            this.staffReviewTypeErrorListener = staffReviewTypeErrorListener
            return this
        }

        fun setAddStaffReviewListener(addStaffReviewListener: AddStaffReviewListener): Builder {
            this.addStaffReviewListener = addStaffReviewListener
            return this
        }

        fun setAddStaffReviewErrorListener(addStaffReviewErrorListener: AddStaffReviewErrorListener): Builder {
            this.addStaffReviewErrorListener = addStaffReviewErrorListener
            return this
        }

        fun setGetStaffReviewListener(getStaffReviewListener: GetStaffReviewListener): Builder {
            this.getStaffReviewListener = getStaffReviewListener
            return this
        }

        fun setGetStaffReviewErrorListener(getStaffReviewErrorListener: GetStaffReviewErrorListener): Builder {
            this.getStaffReviewErrorListener = getStaffReviewErrorListener
            return this
        }

        fun setMarkAsPaidResponseListener(markAsPaidResponseListener: MarkAsPaidResponseListener): Builder {
            this.markAsPaidResponseListener = markAsPaidResponseListener
            return this
        }

        fun setMarkAsPaidErrorListener(markAsPaidErrorListener: MarkAsPaidErrorListener): Builder {
            this.markAsPaidErrorListener = markAsPaidErrorListener
            return this
        }

        fun setIsEmployeeFoundListener(isEmployeeFoundListener: IsEmployeeFoundListener): Builder {
            this.isEmployeeFoundListener = isEmployeeFoundListener
            return this
        }

        fun setIsEmployeeFoundErrorListener(isEmployeeFoundErrorListener: IsEmployeeFoundErrorListener): Builder {
            this.isEmployeeFoundErrorListener = isEmployeeFoundErrorListener
            return this
        }

        fun setChatIdResponseListener(chatIdResponseListener: ChatIdResponseListener): Builder {
            this.chatIdResponseListener = chatIdResponseListener
            return this
        }

        fun setSelfieStaffLoadingListener(selfieStaffLoadingListener: SelfieStaffLoadingListener): Builder {
            this.selfieStaffLoadingListener = selfieStaffLoadingListener
            return this
        }

        /**
         * Passes the fields in constructor order. The constructor parameters are vals, so setters
         * called after build do not change a repository already built, and each call to build
         * creates a new instance.
         */
        fun build(): StaffRepository {
            return StaffRepository(
                addStaffListener,
                addStaffErrorListener,
                staffSalaryTypeListListener,
                staffSalaryTypeListErrorListener,
                addStaffAttendanceConfigListener,
                addStaffAttendanceConfigErrorListener,
                addStaffPayrollListener,
                addStaffPayrollErrorListener,
                employeeProfileDetailListener,
                employeeProfileDetailErrorListener,
                updateEmployeeProfileListener,
                updateEmployeeProfileErrorListener,
                updateStaffAttendanceConfigListener,
                updateStaffAttendanceConfigErrorListener,
                updateStaffPayrollListener,
                updateStaffPayrollErrorListener,
                staffListListener,
                staffListErrorListener,
                salaryStatementListListener,
                salaryStatementListErrorListener,
                payslipListListener,
                payslipListErrorListener,
                staffReviewTypeListener,
                staffReviewTypeErrorListener,
                addStaffReviewListener,
                addStaffReviewErrorListener,
                getStaffReviewListener,
                getStaffReviewErrorListener,
                markAsPaidResponseListener,
                markAsPaidErrorListener,
                isEmployeeFoundListener,
                isEmployeeFoundErrorListener,
                chatIdResponseListener,
                selfieStaffLoadingListener
            )
        }
    }
}
