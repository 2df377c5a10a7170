/*
 * Wraps the HRMS attendance endpoints and three Firestore feature-info collections behind callback
 * interfaces, one interface per result shape. Each public method builds its request, hands a
 * success lambda and an error lambda to ApiManager.getHrmsApiInstance() (or a completion listener
 * to Firestore), and sends the outcome to onSuccess or onFailure. onSuccess usually needs a
 * success code and non-null data; a transport error reaches onFailure as a null response plus the
 * throwable. The attendance-list and ledger-by-id fetches run a chain instead: the entries are
 * keyed by ledger id in a map, overtime is fetched and merged into them, then late fines, and only
 * then is the caller told. Both steps of a chain write into the same map, and their callback
 * objects carry the original response and request arguments. Some list fetches also store a server
 * total count in UserPreference before calling back.
 */
package com.talririo.data.repository

import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.StringUtils
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.JsonObject
import com.talririo.data.models.AttendanceSettingsConfigModel
import com.talririo.data.models.GenericFeatureInfoModel
import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.AddLeaveManagerRequest
import com.talririo.data.network.request.AddressRequest
import com.talririo.data.network.request.AttendanceAdjustmentRequest
import com.talririo.data.network.request.AttendanceConfigRequest
import com.talririo.data.network.request.AttendanceLocationRequest
import com.talririo.data.network.request.AttendanceTrackingConfigRequest
import com.talririo.data.network.request.MarkAttendanceRequest
import com.talririo.data.network.request.RestrictedAddressRequest
import com.talririo.data.network.request.RestrictedAttendanceLocationRequest
import com.talririo.data.network.request.VerifyActivationCodeRequest
import com.talririo.data.network.request.VerifyAttendanceRequest
import com.talririo.data.network.response.AddLeaveManagerResponse
import com.talririo.data.network.response.AttendanceConfigResponse
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse
import com.talririo.data.network.response.AttendanceLedgerResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.AttendanceLocationResponse
import com.talririo.data.network.response.AttendanceStatsResponse
import com.talririo.data.network.response.AttendanceTrackingConfigurationResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CRNStatusResponse
import com.talririo.data.network.response.LedgerIdForEmployeeResponse
import com.talririo.data.network.response.MarkAttendanceResponse
import com.talririo.data.network.response.RestrictedAddressResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode
import androidx.paging.PageKeyedDataSource
import java.util.Date

/**
 * Has no instance fields; the only shared value is PAGE_SIZE in the companion. Every method
 * reports through the callbacks passed in, and nothing is returned directly. When a nullable
 * callback is null, the result is dropped.
 */
class AttendanceRepository {

    /**
     * A reply counts as success only when its code equals ApiResponseCode.SUCCESS.code and its
     * data is non-null. Any other reply goes to onFailure with that response and a null throwable.
     * A request that fails before any reply goes to onFailure with a null response and the error.
     */
    fun verifyActivationCode(request: VerifyActivationCodeRequest, callback: ActivationCodeCallback?) {
        ApiManager.getHrmsApiInstance().requestVerifyActivationCode(request,
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response)
                } else {
                    callback?.onFailure(response, null)
                }
            },
            { error ->
                callback?.onFailure(null, error)
            }
        )
    }

    /**
     * Takes the same request type, the same callback type and the same success rule as
     * verifyActivationCode; only the endpoint differs.
     */
    fun requestExitSelfieMode(request: VerifyActivationCodeRequest, callback: ActivationCodeCallback?) {
        ApiManager.getHrmsApiInstance().requestExitSelfieMode(request,
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response)
                } else {
                    callback?.onFailure(response, null)
                }
            },
            { error ->
                callback?.onFailure(null, error)
            }
        )
    }

    /**
     * onFailure separates the two kinds of failure by which argument is non-null: a response means
     * the server answered without success, and a throwable means the call itself failed. A null
     * reply from the API layer arrives with both arguments null.
     */
    interface ActivationCodeCallback {
        fun onSuccess(response: BaseResponse<*>)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * Reads every document in the face-attendance feature-info collection and keeps only the first
     * one. Without an orderBy, Firestore returns query results sorted by document id, so the
     * document with the lowest id is the one used.
     */
    fun fetchJaldaDorFeatureInfo(listener: FeatureInfoCallback) {
        val db = FirebaseFirestore.getInstance()

        val rootRef = db.collection("/android_app_config/attendance_settings_config/face_attendance_feature_info/")
        // The try block covers only the building and starting of the query. The outcome of the
        // query arrives later in the completion listener and is judged there by task.isSuccessful.
        // If setup throws, the message is logged and the listener is not called.
        try {
            rootRef.get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // On a successful task the result is a QuerySnapshot, and its documents
                        // list is empty when the collection has no documents.
                        val documents = (task.result as QuerySnapshot).documents
                        val data = documents.firstOrNull()?.toObject(GenericFeatureInfoModel::class.java)
                        // An empty collection and a document that maps to null both end here with
                        // the same message as a failed task, so the caller cannot tell the three
                        // cases apart from the throwable.
                        if (data != null) {
                            listener.onSuccess(data)
                        } else {
                            listener.onFailure(Throwable("Failed to fetch"))
                        }
                    } else {
                        listener.onFailure(Throwable("Failed to fetch"))
                    }
                }
        } catch (e: Exception) {
            CrashLogger.logVerbose(e.message)
        }
    }

    /**
     * Shared by the face-attendance, geofencing and selfie-mode feature-info fetches. Each one
     * delivers a single GenericFeatureInfoModel, or a Throwable whose message is "Failed to
     * fetch".
     */
    interface FeatureInfoCallback {
        fun onSuccess(data: GenericFeatureInfoModel)
        fun onFailure(t: Throwable)
    }

    /**
     * Looks up the active attendance shift for the given crn value. Unlike most methods here, it
     * reads response.data and response.code without safe calls, and it compares the code with
     * equals rather than ==; the outcome is the same success rule.
     */
    fun fetchActiveShift(crn: String, listener: ActiveShiftCallback) {
        ApiManager.getHrmsApiInstance().getActiveAttendanceShiftEmployee(crn,
            { response ->
                if (response.data != null && response.code.equals(ApiResponseCode.SUCCESS.code)) {
                    listener.onSuccess(response)
                } else {
                    listener.onFailure(response, null)
                }
            },
            { error ->
                listener.onFailure(null, error)
            }
        )
    }

    interface ActiveShiftCallback {
        fun onSuccess(response: BaseResponse<*>)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * Works exactly like fetchJaldaDorFeatureInfo, reading the geofencing feature-info collection
     * instead: the first document by id, mapped to GenericFeatureInfoModel.
     */
    fun fetchGeofencingFeatureInfo(listener: FeatureInfoCallback) {
        val db = FirebaseFirestore.getInstance()

        val rootRef = db.collection("/android_app_config/attendance_settings_config/geofencing_feature_info/")
        try {
            rootRef.get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val documents = (task.result as QuerySnapshot).documents
                        val data = documents.firstOrNull()?.toObject(GenericFeatureInfoModel::class.java)
                        if (data != null) {
                            listener.onSuccess(data)
                        } else {
                            listener.onFailure(Throwable("Failed to fetch"))
                        }
                    } else {
                        listener.onFailure(Throwable("Failed to fetch"))
                    }
                }
        } catch (e: Exception) {
            CrashLogger.logVerbose(e.message)
        }
    }

    /**
     * Sends all ledger ids in one request as a single comma-joined string; for example, ids a1 and
     * b2 become "a1,b2". The original collection is passed back on both paths, so a merge callback
     * can match the returned late fines to its entries.
     */
    fun fetchLateFineList(attendanceLedgerIds: Collection<String>, callback: LateFineListCallback?) {
        val attendanceLedgerIdsString = StringUtils.joinWithSeparator(attendanceLedgerIds, ",")
        ApiManager.getHrmsApiInstance().getLateFineListByAttendanceLedgerId(attendanceLedgerIdsString,
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    // The data is handed over as an untyped list. The full response goes along
                    // too, and the merge callbacks read and cast response.data themselves.
                    callback?.onSuccess(response.data as List<*>, response, attendanceLedgerIds)
                } else {
                    callback?.onFailure(response, null, attendanceLedgerIds)
                }
            },
            { t ->
                callback?.onFailure(null, t, attendanceLedgerIds)
            }
        )
    }

    /**
     * Reports the ledger to callback first. It then starts the overtime and late-fine requests
     * side by side, each feeding its own callback. Nothing is merged here, and the two follow-up
     * replies may come back in either order. A follow-up request is skipped when its callback is
     * null. If the ledger fetch fails, neither follow-up is sent.
     */
    fun fetchAttendanceLedgerWithOvertime(attendanceLedgerId: String, callback: LedgerByIdCallback?, overtimeListCallback: OvertimeListCallback?, lateFineListCallback: LateFineListCallback?) {
        ApiManager.getHrmsApiInstance().getAttendanceLedgerById(attendanceLedgerId,
            { response: BaseResponse<*>? ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response.data as AttendanceLedgerResponse, response, attendanceLedgerId)
                    // A one-entry map is built only for its key set, which gives the single id the
                    // same Collection<String> shape that the list fetches pass on.
                    val ledgerIds: MutableMap<String, String> = LinkedHashMap()
                    ledgerIds[attendanceLedgerId] = attendanceLedgerId
                    overtimeListCallback?.let {
                        fetchOvertimeListByLedgerIds(ledgerIds.keys, it)
                    }
                    lateFineListCallback?.let {
                        fetchLateFineList(ledgerIds.keys, it)
                    }
                } else {
                    callback?.onFailure(response, null, attendanceLedgerId)
                }
            },
            { t: Throwable? -> callback?.onFailure(null, t, attendanceLedgerId) }
        )
    }

    /**
     * The first step of every merge chain: handleDateRangeFetch, handleAttendanceRangeResponse,
     * handleStaffAttendanceResponse and handleLedgerByIdResponse start here. It uses the same
     * comma-joining and the same success rule as fetchLateFineList.
     */
    private fun fetchOvertimeListByLedgerIds(attendanceLedgerIds: Collection<String>, callback: OvertimeListCallback?) {
        val attendanceLedgerIdsString = StringUtils.joinWithSeparator(attendanceLedgerIds, ",")
        ApiManager.getHrmsApiInstance().getOvertimeListByAttendanceLedgerId(attendanceLedgerIdsString,
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response.data as List<*>, response, attendanceLedgerIds)
                } else {
                    callback?.onFailure(response, null, attendanceLedgerIds)
                }
            },
            { t ->
                callback?.onFailure(null, t, attendanceLedgerIds)
            }
        )
    }

    /**
     * The same first-document-by-id read as the other feature-info fetches, taken from the
     * selfie-mode feature collection.
     */
    fun fetchSelfieModeFeatureInfo(listener: FeatureInfoCallback) {
        val db = FirebaseFirestore.getInstance()

        val rootRef = db.collection("/android_app_config/attendance_settings_config/selfie_mode_attendance_feature/")
        try {
            rootRef.get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val documents = (task.result as QuerySnapshot).documents
                        val data = documents.firstOrNull()?.toObject(GenericFeatureInfoModel::class.java)
                        if (data != null) {
                            listener.onSuccess(data)
                        } else {
                            listener.onFailure(Throwable("Failed to fetch"))
                        }
                    } else {
                        listener.onFailure(Throwable("Failed to fetch"))
                    }
                }
        } catch (e: Exception) {
            CrashLogger.logVerbose(e.message)
        }
    }

    /**
     * hasMore is true only when the page came back full. With pageSize 15, a page of 15 items
     * gives true and a page of 14 gives false. When the last page holds exactly pageSize items,
     * one more request is needed, and it comes back shorter or empty. pageSize defaults to
     * PAGE_SIZE.
     */
    fun fetchAttendanceLocations(callback: BranchLocationListCallback?, branchId: String, page: Int, pageSize: Int = PAGE_SIZE) {
        ApiManager.getHrmsApiInstance().getAttendanceLocationList(branchId, page, pageSize,
            { response ->
                if (ApiResponseCode.SUCCESS.code == response?.code && response?.data != null) {
                    callback?.onSuccess(response.data as List<*>, (response.data as List<*>).size == pageSize, branchId, page, pageSize)
                } else {
                    // Picks the most specific text available: errorMessage when it is present,
                    // otherwise message, otherwise "Unknown error". A null response therefore
                    // yields "Unknown error".
                    val errorMessage = if (response?.errorMessage != null) response.errorMessage else response?.message ?: "Unknown error"
                    callback?.onFailure(response, null, branchId, page, pageSize, errorMessage)
                }
            },
            { t ->
                val errorMessage = t.message ?: "Unknown error"
                callback?.onFailure(null, t, branchId, page, pageSize, errorMessage)
            }
        )
    }

    /**
     * Every request argument is echoed back, so a single listener can serve several pages or
     * branches and tell the replies apart.
     */
    interface BranchLocationListCallback {
        fun onSuccess(data: List<*>, hasMore: Boolean, branchId: String, page: Int, pageSize: Int)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, branchId: String, page: Int, pageSize: Int, errorMessage: String?)
    }

    /**
     * Reads the attendance-settings collection sorted by the numeric field index in ascending
     * order, so the list keeps that order. Documents without an index field are left out by
     * Firestore's orderBy. An empty result is reported as a failure, not as an empty success.
     */
    fun fetchAttendanceSettings(listener: AttendanceSettingsCallback) {
        val db = FirebaseFirestore.getInstance()

        val rootRef = db.collection("/android_app_config/attendance_settings_config/attendance_settings")
        try {
            rootRef.orderBy("index", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val documents = (task.result as QuerySnapshot).documents
                        val attendanceSettingsList = kotlin.collections.ArrayList<AttendanceSettingsConfigModel>()

                        for (document in documents) {
                            if (document != null) {
                                // Each document from a successful query exists, so toObject yields
                                // a model here. The model's fields are filled from the document's
                                // fields by Firestore's mapper.
                                val model = document.toObject(AttendanceSettingsConfigModel::class.java)!!
                                attendanceSettingsList.add(model)
                            }
                        }

                        if (!attendanceSettingsList.isEmpty()) {
                            listener.onSuccess(attendanceSettingsList)
                        } else {
                            listener.onFailure(Throwable("Failed to fetch config"))
                        }
                    } else {
                        listener.onFailure(Throwable("Failed to fetch config"))
                    }
                }
        } catch (e: Exception) {
            CrashLogger.logVerbose(e.message)
        }
    }

    /**
     * onSuccess receives the AttendanceSettingsConfigModel list typed as List<*>, so the receiver
     * has to cast the items.
     */
    interface AttendanceSettingsCallback {
        fun onFailure(t: Throwable)
        fun onSuccess(data: List<*>)
    }

    /**
     * A reply counts as success when its data is non-null; the code is not checked. The server's
     * total count is saved to UserPreference before onSuccess runs, so a listener that reads the
     * preference sees the new value. The paging callbacks are never invoked here; they are only
     * passed through so the listener can complete the page load.
     */
    fun fetchVerificationList(
        page: Int,
        pageSize: Int,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?,
        remarks: String?,
        listCallback: VerificationListCallback?
    ) {
        ApiManager.getHrmsApiInstance().getVerificationList(page, pageSize, remarks,
            { response ->
                if (response?.data != null) {
                    // Takes the total from the reply's meta block, not from the size of the
                    // current page; with page size 20 and 45 pending verifications, the stored
                    // count is 45.
                    val verificationCount = response.meta.totalCount.toInt()
                    UserPreference.setVerificationRequestCount(verificationCount)
                    listCallback?.onSuccess(response, page, pageSize, remarks, initialCallback, nextPageCallback)
                } else {
                    // The failure throwable carries the server's message, which may be null.
                    listCallback?.onFailure(response, page, pageSize, remarks, Throwable(response?.message))
                }
            },
            { error ->
                listCallback?.onFailure(null, page, pageSize, remarks, error)
            }
        )
    }

    /**
     * page, pageSize and remarks are echoed back so a paging source can match each reply to the
     * load that asked for it.
     */
    interface VerificationListCallback {
        fun onSuccess(
            response: BaseResponse<*>,
            page: Int,
            pageSize: Int,
            remarks: String?,
            initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
            nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
        )
        fun onFailure(
            response: BaseResponse<*>?,
            page: Int,
            pageSize: Int,
            remarks: String?,
            error: Throwable
        )
    }

    /**
     * attendanceDetailsId goes in the request path and is also passed back on both outcomes, so
     * the caller can update the right row.
     */
    fun verifyAttendanceDetail(
        attendanceDetailsId: String,
        request: VerifyAttendanceRequest,
        callback: VerifyAttendanceCallback?
    ) {
        ApiManager.getHrmsApiInstance().verifyAttendanceDetail(attendanceDetailsId, request,
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response, attendanceDetailsId)
                } else {
                    callback?.onFailure(response, null, attendanceDetailsId)
                }
            },
            { t ->
                callback?.onFailure(null, t, attendanceDetailsId)
            }
        )
    }

    interface VerifyAttendanceCallback {
        fun onSuccess(response: BaseResponse<*>, attendanceDetailsId: String)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceDetailsId: String)
    }

    /**
     * Sends page 1 with page size 1, so at most one adjustment comes back. The date is sent in the
     * argument slot that fetchAdjustmentPage fills with status, and the last filter is null. A
     * reply without success gets a Throwable with the message "GENERIC_ERROR".
     */
    fun fetchAdjustmentList(attendanceLedgerId: String?, date: String?, callback: AdjustmentListCallback) {
        ApiManager.getHrmsApiInstance().getAdjustmentList(
            attendanceLedgerId,
            1,
            1,
            date,
            null,
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback.onSuccess(response, attendanceLedgerId)
                } else {
                    callback.onFailure(response, Throwable("GENERIC_ERROR"), attendanceLedgerId)
                }
            },
            { error ->
                callback.onFailure(null, error, attendanceLedgerId)
            }
        )
    }

    /**
     * attendanceLedgerId is passed back on both outcomes and may be null, just as the caller
     * supplied it.
     */
    interface AdjustmentListCallback {
        fun onSuccess(response: BaseResponse<*>, attendanceLedgerId: String?)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerId: String?)
    }

    /**
     * A reply counts as success when its data is non-null; the code is not checked. Every filter
     * and both paging callbacks are handed back unchanged, so the listener can pick which
     * PageKeyedDataSource callback to complete.
     */
    fun fetchAdjustmentPage(attendanceLedgerId: String?, page: Int, pageSize: Int, status: String?, approvedRejected: String?, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?, callback: AdjustmentPageCallback?) {
        ApiManager.getHrmsApiInstance().getAdjustmentList(
            attendanceLedgerId,
            page,
            pageSize,
            status,
            approvedRejected,
            { response ->
                if (response?.data != null) {
                    // The stored adjustment count is updated only by a non-staff user's query
                    // where status is "PENDING" and no approvedRejected filter is set. Any
                    // other query leaves the count untouched.
                    val isAdmin = UserPreference.isStaff().not()
                    if (isAdmin &&
                        status.isNullOrEmpty().not() &&
                        status == "PENDING" &&
                        approvedRejected.isNullOrEmpty()
                    ) {
                        val adjustmentCount = response.meta.totalCount.toInt()
                        UserPreference.setAdjustmentRequestCount(adjustmentCount)
                    }
                    // Runs after any count update, so the listener sees the stored count already
                    // changed.
                    callback?.onSuccess(
                        response,
                        attendanceLedgerId,
                        page,
                        pageSize,
                        status,
                        approvedRejected,
                        initialCallback,
                        nextPageCallback
                    )
                } else {
                    callback?.onFailure(
                        response,
                        page,
                        pageSize,
                        status,
                        approvedRejected,
                        Throwable(response?.message)
                    )
                }
            },
            { error ->
                callback?.onFailure(null, page, pageSize, status, approvedRejected, error)
            }
        )
    }

    /**
     * onFailure has no ledger id, unlike onSuccess; the listener has to keep that id itself if it
     * needs it.
     */
    interface AdjustmentPageCallback {
        fun onSuccess(response: BaseResponse<*>, attendanceLedgerId: String?, page: Int, pageSize: Int, status: String?, approvedRejected: String?, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?)
        fun onFailure(response: BaseResponse<*>?, page: Int, pageSize: Int, status: String?, approvedRejected: String?, error: Throwable)
    }

    /**
     * Follows the same pattern as fetchVerificationList: success needs only non-null data. The
     * total count from meta is saved as the entry/exit notification count before the listener
     * runs. The paging callbacks pass through unused here.
     */
    fun fetchNotificationsList(
        page: Int,
        pageSize: Int,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?,
        entryExitRemarks: String?,
        callback: NotificationsListCallback?
    ) {
        ApiManager.getHrmsApiInstance().getAttendanceTrackingNotificationsList(
            page, pageSize, entryExitRemarks,
            { response ->
                if (response?.data != null) {
                    // The stored number is the server total across all pages, not the size of this
                    // page.
                    val entryExitCount = response.meta.totalCount.toInt()
                    UserPreference.setEntryExitNotificationCount(entryExitCount)
                    callback?.onSuccess(response, page, pageSize, entryExitRemarks, initialCallback, nextPageCallback)
                } else {
                    callback?.onFailure(response, page, pageSize, entryExitRemarks, Throwable(response?.message))
                }
            },
            { error ->
                callback?.onFailure(null, page, pageSize, entryExitRemarks, error)
            }
        )
    }

    /**
     * entryExitRemarks is echoed back so replies for different remark filters can be told apart.
     */
    interface NotificationsListCallback {
        fun onSuccess(
            response: BaseResponse<*>,
            page: Int,
            pageSize: Int,
            entryExitRemarks: String?,
            initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
            nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
        )
        fun onFailure(
            response: BaseResponse<*>?,
            page: Int,
            pageSize: Int,
            entryExitRemarks: String?,
            error: Throwable
        )
    }

    /**
     * Both dates are formatted with the pattern yyyy-MM-dd, so only the calendar day is sent; a
     * time of 18:30 on a day becomes just that day. The reply goes through handleDateRangeFetch,
     * which merges overtime and late fines into the entries before the caller is told. The
     * original Date objects, not the strings, are passed back.
     */
    fun fetchMyAttendanceList(fromDate: Date,
                              toDate: Date,
                              page: Int,
                              pageSize: Int,
                              callback: AttendanceListCallback?) {
        val fromDateText = DateUtils.formatDate(fromDate, "yyyy-MM-dd")
        val toDateText = DateUtils.formatDate(toDate, "yyyy-MM-dd")
        ApiManager.getHrmsApiInstance().getMyAttendanceListByDate(
            fromDateText, toDateText, page, pageSize,
            { response ->
                handleDateRangeFetch(this, callback, fromDate, toDate, page, pageSize, response)
            },
            { error ->
                callback?.onFailure(null, error, fromDate, toDate, page, pageSize, null, null)
            }
        )
    }

    /**
     * Checks that the address has a location before any network call. Without one, the callback
     * gets an immediate failure and nothing is sent.
     */
    fun addRestrictedAddress(attendanceConfigurationId: String,
                             address: AddressRequest,
                             callback: RestrictedAddressCallback?) {
        if (address.location == null) {
            callback?.onFailure(null, Throwable("Location Object is null"), attendanceConfigurationId, address)
            return
        }

        // The request carries the whole address plus its latitude and longitude, copied out of the
        // location as separate values.
        val request = RestrictedAddressRequest(attendanceConfigurationId, address, address.location.latitude, address.location.longitude)
        ApiManager.getHrmsApiInstance().addRestrictedAddress(request,
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response.data as RestrictedAddressResponse, attendanceConfigurationId, address)
                } else {
                    callback?.onFailure(response, null, attendanceConfigurationId, address)
                }
            },
            { t ->
                callback?.onFailure(null, t, attendanceConfigurationId, address)
            }
        )
    }

    /**
     * Takes no arguments; it fetches the full list of restricted addresses, with no paging, and
     * hands the untyped list to the callback.
     */
    fun fetchRestrictedAddresses(callback: RestrictedAddressListCallback?) {
        ApiManager.getHrmsApiInstance().getRestrictedAddressList(
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response.data as List<*>)
                } else {
                    callback?.onFailure(response, null)
                }
            },
            { t ->
                callback?.onFailure(null, t)
            }
        )
    }

    /**
     * Success here means code ApiResponseCode.CREATED.code with non-null data; a SUCCESS code
     * counts as failure. A reply without success becomes a throwable built from the server's
     * message.
     */
    fun raiseAdjustmentRequest(request: AttendanceAdjustmentRequest,
                               callback: AdjustmentRequestCallback) {
        ApiManager.getHrmsApiInstance().raiseAdjustmentRequest(request,
            { response ->
                if (response?.code == ApiResponseCode.CREATED.code && response?.data != null) {
                    callback.onSuccess(response)
                } else {
                    callback.onFailure(response, Throwable(response?.message))
                }
            },
            { t ->
                callback.onFailure(null, t)
            }
        )
    }

    /**
     * onFailure gets the response alone on a non-created reply, or a null response with the error
     * when the call failed.
     */
    interface AdjustmentRequestCallback {
        fun onSuccess(response: BaseResponse<*>)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * Unlike fetchEmployeeAttendanceByRange, which calls the same endpoint, this method gives the
     * caller the raw list with no overtime or late-fine merge. An empty list is reported through
     * onFailure with a null throwable.
     */
    fun fetchEmployeeAttendanceList(employeeId: String,
                                    fromDate: Date,
                                    toDate: Date,
                                    page: Int,
                                    pageSize: Int,
                                    callback: AttendanceListCallback?) {
        val fromDateText = DateUtils.formatDate(fromDate, "yyyy-MM-dd")
        val toDateText = DateUtils.formatDate(toDate, "yyyy-MM-dd")
        ApiManager.getHrmsApiInstance().getEmployeeWiseAttendanceList(
            employeeId, fromDateText, toDateText, page, pageSize,
            { response -> handleEmployeeAttendanceResponse(callback, fromDate, toDate, page, pageSize, response) },
            { error -> handleEmployeeAttendanceError(callback, fromDate, toDate, page, pageSize, error) }
        )
    }

    /**
     * The last two arguments are non-null only for the staff list. The date-range and employee
     * fetches pass null for both.
     */
    interface AttendanceListCallback {
        fun onSuccess(
            data: List<*>,
            response: BaseResponse<*>,
            fromDate: Date,
            toDate: Date,
            page: Int,
            pageSize: Int,
            showOnlyLate: Boolean?,
            showOnlyOvertime: Boolean?
        )

        /**
         * fromDate and toDate come back as the original Date objects. For the one-day staff list,
         * both hold the same date.
         */
        fun onFailure(
            response: BaseResponse<*>?,
            error: Throwable?,
            fromDate: Date,
            toDate: Date,
            page: Int,
            pageSize: Int,
            showOnlyLate: Boolean?,
            showOnlyOvertime: Boolean?
        )
    }

    /**
     * Calls the same endpoint as fetchEmployeeAttendanceList, but each entry is enriched with
     * overtime and then late fines before onSuccess runs. A failure at either follow-up step fails
     * the whole call.
     */
    fun fetchEmployeeAttendanceByRange(employeeId: String,
                                       fromDate: Date,
                                       toDate: Date,
                                       page: Int,
                                       pageSize: Int,
                                       callback: AttendanceListCallback?) {
        val fromDateText = DateUtils.formatDate(fromDate, "yyyy-MM-dd")
        val toDateText = DateUtils.formatDate(toDate, "yyyy-MM-dd")
        ApiManager.getHrmsApiInstance().getEmployeeWiseAttendanceList(
            employeeId, fromDateText, toDateText, page, pageSize,
            { response -> handleAttendanceRangeResponse(this, callback, fromDate, toDate, page, pageSize, response) },
            { error -> handleAttendanceRangeError(callback, fromDate, toDate, page, pageSize, error) }
        )
    }

    /**
     * filterMap goes to the API unchanged. The reply is handled by handleStaffAttendanceResponse,
     * which starts the merge chain.
     */
    fun fetchStaffAttendanceList(date: Date,
                                 page: Int,
                                 pageSize: Int,
                                 showOnlyLate: Boolean?,
                                 showOnlyOvertime: Boolean?,
                                 callback: AttendanceListCallback?,
                                 filterMap: HashMap<String, String>) {
        // Only one date is sent. The two flags go to the server (is_leave, is_present) and are
        // passed back unchanged once fines and overtime are merged.
        val dateText = DateUtils.formatDate(date, "yyyy-MM-dd")
        ApiManager.getHrmsApiInstance().getStaffAttendanceList(
            dateText, page, pageSize, showOnlyLate, showOnlyOvertime, filterMap,
            { response -> handleStaffAttendanceResponse(this, callback, date, page, pageSize, showOnlyLate, showOnlyOvertime, response) },
            { error -> handleStaffAttendanceError(callback, date, page, pageSize, showOnlyLate, showOnlyOvertime, error) }
        )
    }

    /**
     * employeeId comes first in both callback methods so a screen that asks for several employees
     * can route each reply.
     */
    fun fetchEmployeeOvertimeWage(employeeId: String, callback: OvertimeWageCallback) {
        ApiManager.getHrmsApiInstance().getEmployeeOvertimeWage(employeeId,
            { response ->
                if (response?.code.equals(ApiResponseCode.SUCCESS.code) && response?.data != null) {
                    callback.onSuccess(employeeId, response)
                } else {
                    callback.onFailure(employeeId, response, null)
                }
            },
            { error -> callback.onFailure(employeeId, null, error) }
        )
    }

    /**
     * Every setting defaults to null, so a caller names only the ones to change, for example
     * updateAttendanceConfiguration(id, qrCodeEnabled = true). Each argument is echoed to the
     * callback so the UI can apply or roll back exactly what was asked.
     */
    fun updateAttendanceConfiguration(configId: String,
                                      restrictedLocation: Boolean? = null,
                                      photoEnabled: Boolean? = null,
                                      locationEnabled: Boolean? = null,
                                      qrCodeEnabled: Boolean? = null,
                                      attendanceRadius: Double? = null,
                                      callback: AttendanceConfigUpdateCallback? = null) {
        // The first and last fields are always null. Only the given flags and the radius fill
        // the request.
        val request = AttendanceConfigRequest(
            null,
            restrictedLocation,
            photoEnabled,
            locationEnabled,
            qrCodeEnabled,
            attendanceRadius,
            null
        )
        // The reply is judged by handleConfigUpdateResponse, which applies the usual
        // SUCCESS-and-data rule.
        ApiManager.getHrmsApiInstance().updateAttendanceConfiguration(configId, request,
            { response -> handleConfigUpdateResponse(callback, configId, restrictedLocation, photoEnabled, locationEnabled, qrCodeEnabled, attendanceRadius, response) },
            { error -> callback?.onFailure(null, error, configId, restrictedLocation, photoEnabled, locationEnabled, qrCodeEnabled, attendanceRadius) }
        )
    }

    /**
     * onSuccess receives the server's updated configuration along with the requested values, so
     * the two can be compared.
     */
    interface AttendanceConfigUpdateCallback {
        fun onSuccess(data: AttendanceConfigResponse,
                      configId: String,
                      restrictedLocation: Boolean?,
                      photoEnabled: Boolean?,
                      locationEnabled: Boolean?,
                      qrCodeEnabled: Boolean?,
                      attendanceRadius: Double?)

        fun onFailure(response: BaseResponse<*>?,
                      t: Throwable?,
                      configId: String,
                      restrictedLocation: Boolean?,
                      photoEnabled: Boolean?,
                      locationEnabled: Boolean?,
                      qrCodeEnabled: Boolean?,
                      attendanceRadius: Double?)
    }

    /**
     * Fetches every attendance configuration. Before the callback runs, the back-camera preference
     * is updated. An empty list leaves that preference untouched and still counts as a success.
     */
    fun fetchAttendanceConfigurationList(callback: AttendanceConfigListCallback?) {
        ApiManager.getHrmsApiInstance().getAttendanceConfigurationList(
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    // The first configuration decides whether the back camera may be used for selfies
                    ((response.data as List<*>).firstOrNull() as AttendanceConfigResponse?)?.let { UserPreference.setAllowBackCamera(it.isBackCameraAllowedInSelfie()) }
                    // The same untyped list whose first element was just read goes to the
                    // callback.
                    callback?.onSuccess(response.data as List<*>)
                } else {
                    callback?.onFailure(response, null)
                }
            },
            { error -> callback?.onFailure(null, error) }
        )
    }

    /**
     * onSuccess receives the AttendanceConfigResponse items typed as List<*>.
     */
    interface AttendanceConfigListCallback {
        fun onSuccess(data: List<*>)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * Used only by fetchEmployeeOvertimeWage. The employee id is first in both methods.
     */
    interface OvertimeWageCallback {
        fun onSuccess(employeeId: String, response: BaseResponse<*>)
        fun onFailure(employeeId: String, response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * Used by fetchRestrictedAddresses. No request arguments are echoed because the call takes
     * none.
     */
    interface RestrictedAddressListCallback {
        fun onSuccess(data: List<*>)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * Echoes the configuration id and the address object sent, so the caller can connect the
     * created entry to its form.
     */
    interface RestrictedAddressCallback {
        fun onSuccess(data: RestrictedAddressResponse, attendanceConfigurationId: String, address: AddressRequest)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceConfigurationId: String, address: AddressRequest)
    }

    /**
     * The reply goes to handleTrackingUpdateResponse. On a transport error, the request is echoed
     * with a null response.
     */
    fun updateAttendanceTrackingConfiguration(request: AttendanceTrackingConfigRequest,
                                              callback: TrackingConfigUpdateCallback?) {
        ApiManager.getHrmsApiInstance().updateAttendanceTrackingConfiguration(request,
            { response -> handleTrackingUpdateResponse(callback, request, response) },
            { error -> callback?.onFailure(request, null, error) }
        )
    }

    /**
     * The request object comes first so the caller can apply the settings it sent once the server
     * agrees.
     */
    interface TrackingConfigUpdateCallback {
        fun onSuccess(data: AttendanceTrackingConfigRequest, response: BaseResponse<*>)
        fun onFailure(data: AttendanceTrackingConfigRequest, response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * The body uses the adjustment request type. The outcome is judged by
     * handleClearNotificationsResponse.
     */
    fun clearAttendanceTrackingNotifications(request: AttendanceAdjustmentRequest,
                                             callback: ClearNotificationsCallback?) {
        ApiManager.getHrmsApiInstance().clearAttendanceTrackingNotifications(request,
            { response -> handleClearNotificationsResponse(callback, request, response) },
            { error -> callback?.onFailure(request, null, error) }
        )
    }

    /**
     * Echoes the request object on both outcomes.
     */
    interface ClearNotificationsCallback {
        fun onSuccess(data: AttendanceAdjustmentRequest, response: BaseResponse<*>)
        fun onFailure(data: AttendanceAdjustmentRequest, response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * The reply goes to handleTrackingConfigResponse, which turns a reply without success into a
     * throwable built from the error field.
     */
    fun fetchTrackingConfiguration(callback: TrackingConfigCallback?) {
        ApiManager.getHrmsApiInstance().getAttendanceTrackingConfiguration(
            { response -> handleTrackingConfigResponse(callback, response) },
            { error -> callback?.onFailure(null, error) }
        )
    }

    /**
     * onSuccess receives the typed configuration directly, without the wrapping response.
     */
    interface TrackingConfigCallback {
        fun onSuccess(data: AttendanceTrackingConfigurationResponse)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * The page size is fixed at PAGE_SIZE, so handleStaffLocationListResponse can derive hasMore
     * from that constant. searchQuery may be null and is passed through to the API and back to the
     * callback.
     */
    fun fetchStaffAttendanceLocations(callback: StaffLocationListCallback?,
                                      employeeId: String,
                                      page: Int,
                                      searchQuery: String?) {
        val pageSize = PAGE_SIZE
        ApiManager.getHrmsApiInstance().getAttendanceLocationOfStaff(employeeId, page, pageSize, searchQuery,
            { response -> handleStaffLocationListResponse(callback, employeeId, page, searchQuery, response) },
            { error -> handleStaffLocationListError(callback, employeeId, page, searchQuery, error) }
        )
    }

    /**
     * employeeId, page and searchQuery are echoed so a listener can drop replies for a search that
     * has since changed.
     */
    interface StaffLocationListCallback {
        fun onSuccess(data: List<*>, hasMore: Boolean, employeeId: String, page: Int, searchQuery: String?)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, employeeId: String, page: Int, searchQuery: String?, errorMessage: String?)
    }

    /**
     * configId goes in the request path and returns to the callback as restrictedAttendanceId.
     */
    fun toggleJaldaDor(callback: JaldaDorToggleCallback?,
                             configId: String,
                             request: AttendanceLocationRequest) {
        ApiManager.getHrmsApiInstance().toggleJaldaDorForStaff(configId, request,
            { response -> handleToggleFaceResponse(callback, configId, request, response) },
            { error -> handleToggleFaceError(callback, configId, request, error) }
        )
    }

    /**
     * errorMessage holds the server's error text, or the throwable's message with "Unknown error"
     * as the fallback.
     */
    interface JaldaDorToggleCallback {
        fun onSuccess(data: AttendanceLocationResponse, restrictedAttendanceId: String, request: AttendanceLocationRequest)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, restrictedAttendanceId: String, request: AttendanceLocationRequest, errorMessage: String?)
    }

    /**
     * The outcome goes to handleDeleteLocationResponse. Success needs non-null data, which is read
     * as an AttendanceLocationResponse.
     */
    fun deleteRestrictedLocation(callback: RestrictedLocationDeleteCallback?,
                                 restrictedLocationId: String) {
        ApiManager.getHrmsApiInstance().deleteRestrictedLocation(restrictedLocationId,
            { response -> handleDeleteLocationResponse(callback, restrictedLocationId, response) },
            { error -> handleDeleteLocationError(callback, restrictedLocationId, error) }
        )
    }

    /**
     * Echoes the id of the location the caller asked to delete.
     */
    interface RestrictedLocationDeleteCallback {
        fun onSuccess(data: AttendanceLocationResponse, restrictedLocationId: String)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, restrictedLocationId: String, errorMessage: String?)
    }

    /**
     * A new location has no id yet, so on success the id comes from the response. On failure, the
     * id passed back is null.
     */
    fun addAttendanceLocation(callback: AttendanceLocationCallback?,
                              request: AttendanceLocationRequest) {
        ApiManager.getHrmsApiInstance().addAttendanceLocation(request,
            { response -> handleAddAttendanceLocationResponse(callback, request, response) },
            { error -> handleAddAttendanceLocationError(callback, request, error) }
        )
    }

    /**
     * Shared by the add and edit location calls. For an add, restrictedLocationId is the new id on
     * success and null on failure.
     */
    interface AttendanceLocationCallback {
        fun onSuccess(data: AttendanceLocationResponse, restrictedLocationId: String?, request: AttendanceLocationRequest)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, restrictedLocationId: String?, request: AttendanceLocationRequest, errorMessage: String?)
    }

    /**
     * Clears branchId on the caller's own request object before sending, so an edit never sends a
     * branch. The caller sees the cleared field on the object that comes back through the
     * callback.
     */
    fun editAttendanceLocation(callback: AttendanceLocationCallback?,
                               restrictedLocationId: String,
                               request: AttendanceLocationRequest) {
        request.branchId = null
        ApiManager.getHrmsApiInstance().editAttendanceLocation(restrictedLocationId, request,
            { response -> handleEditLocationResponse(callback, restrictedLocationId, request, response) },
            { error -> handleEditLocationError(callback, restrictedLocationId, request, error) }
        )
    }

    /**
     * Uses the fixed PAGE_SIZE, so hasMore is true only on a full page of 15.
     */
    fun fetchMyAttendanceLocations(callback: MyLocationsCallback?,
                                   page: Int) {
        val pageSize = PAGE_SIZE
        ApiManager.getHrmsApiInstance().getMyAttendanceLocations(page, pageSize,
            { response -> handleMyLocationsResponse(callback, page, response) },
            { error -> handleMyLocationsError(callback, page, error) }
        )
    }

    /**
     * Only the page number is echoed, because this call takes no other arguments.
     */
    interface MyLocationsCallback {
        fun onSuccess(data: List<*>, hasMore: Boolean, page: Int)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, page: Int, errorMessage: String?)
    }

    /**
     * Success and failure go to separate listeners, and either may be null. Success needs non-null
     * data and a code equal to SUCCESS, compared with equals.
     */
    fun markAttendanceV2(employeeIdOrLedgerId: String,
                         body: MarkAttendanceRequest,
                         successListener: MarkAttendanceSuccessCallback?,
                         failureListener: MarkAttendanceFailureCallback?) {
        ApiManager.getHrmsApiInstance().markAttendanceV2(employeeIdOrLedgerId, body,
            { response ->
                if (response.data != null && response.code.equals(ApiResponseCode.SUCCESS.code)) {
                    successListener?.onSuccess(response.data as MarkAttendanceResponse, response, employeeIdOrLedgerId, body)
                } else {
                    failureListener?.onFailure(response, null, employeeIdOrLedgerId, body)
                }
            },
            { error -> failureListener?.onFailure(null, error, employeeIdOrLedgerId, body) }
        )
    }

    /**
     * Shared by markAttendanceV2 and markAttendanceCrn. For the CRN path, employeeIdOrLedgerId is
     * null.
     */
    interface MarkAttendanceSuccessCallback {
        fun onSuccess(data: MarkAttendanceResponse, response: BaseResponse<*>, employeeIdOrLedgerId: String?, body: MarkAttendanceRequest)
    }

    /**
     * Receives the same request body as was sent, with a null id on the CRN path.
     */
    interface MarkAttendanceFailureCallback {
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, employeeIdOrLedgerId: String?, body: MarkAttendanceRequest)
    }

    /**
     * The endpoint takes only the body, so null fills the id slot in both listeners. The success
     * rule matches markAttendanceV2.
     */
    fun markAttendanceCrn(body: MarkAttendanceRequest,
                          successListener: MarkAttendanceSuccessCallback?,
                          failureListener: MarkAttendanceFailureCallback?) {
        ApiManager.getHrmsApiInstance().markAttendanceCRN(body,
            { response ->
                if (response.data != null && response.code.equals(ApiResponseCode.SUCCESS.code)) {
                    successListener?.onSuccess(response.data as MarkAttendanceResponse, response, null, body)
                } else {
                    failureListener?.onFailure(response, null, null, body)
                }
            },
            { error -> failureListener?.onFailure(null, error, null, body) }
        )
    }

    /**
     * Picks one of two overloads by providingSource. A null source sends filterMap. A non-null
     * source sends the source, and filterMap is not sent. The two date strings are built the same
     * way in both branches.
     */
    fun fetchAttendanceStats(fromDate: Date,
                             toDate: Date,
                             providingSource: String?,
                             callback: AttendanceStatsCallback?,
                             filterMap: HashMap<String, String>) {
        val fromDateText = DateUtils.formatDate(fromDate, "yyyy-MM-dd")
        val toDateText = DateUtils.formatDate(toDate, "yyyy-MM-dd")
        if (providingSource == null) {
            ApiManager.getHrmsApiInstance().getAttendanceStatsForManager(fromDateText, toDateText, filterMap,
                { response -> handleAttendanceStatsResponse(callback, fromDate, toDate, response) },
                { error -> handleAttendanceStatsError(callback, fromDate, toDate, error) }
            )
        } else {
            ApiManager.getHrmsApiInstance().getAttendanceStatsForManager(fromDateText, toDateText, providingSource,
                { response -> handleAttendanceStatsWithSourceResponse(callback, fromDate, toDate, providingSource, response) },
                { error -> handleAttendanceStatsWithSourceError(callback, fromDate, toDate, providingSource, error) }
            )
        }
    }

    /**
     * providingSource comes back null on the filter-map path, and as the given value otherwise.
     */
    interface AttendanceStatsCallback {
        fun onSuccess(data: AttendanceStatsResponse, response: BaseResponse<*>, fromDate: Date, toDate: Date, providingSource: String?)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, fromDate: Date, toDate: Date, providingSource: String?)
    }

    /**
     * The cast only checks at run time that the value is a List or null. Kotlin does not check the
     * element type, because generics are erased.
     */
    fun changeAttendanceVerificationStatus(isVerified: Boolean,
                                           attendanceDetailsIds: List<*>?,
                                           callback: VerificationStatusCallback?) {
        ApiManager.getHrmsApiInstance().changeAttendanceVerificationStatus(isVerified, attendanceDetailsIds as List<String>?,
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response, attendanceDetailsIds)
                } else {
                    callback?.onFailure(response, attendanceDetailsIds, Throwable("GENERIC_ERROR"))
                }
            },
            { error -> callback?.onFailure(null, attendanceDetailsIds, error) }
        )
    }

    /**
     * The ids are echoed on both outcomes. A reply without success gets a throwable with the
     * message "GENERIC_ERROR".
     */
    interface VerificationStatusCallback {
        fun onSuccess(response: BaseResponse<*>, attendanceDetailsIds: List<*>?)
        fun onFailure(response: BaseResponse<*>?, attendanceDetailsIds: List<*>?, error: Throwable?)
    }

    /**
     * The body is a one-field JSON object, for example {"is_present": false} when marking absent.
     * The success test compares the code with the literal "200", not with ApiResponseCode, and
     * also needs non-null data.
     */
    fun overrideAttendance(attendanceLedgerId: String,
                           isPresent: Boolean,
                           successListener: OverrideSuccessCallback?,
                           failureListener: OverrideFailureCallback?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("is_present", isPresent)
        ApiManager.getHrmsApiInstance().overrideAttendance(attendanceLedgerId, jsonObject,
            { response ->
                if (response?.code == "200" && response?.data != null) {
                    successListener?.onSuccess(response.data as JsonObject, response, attendanceLedgerId, isPresent)
                } else {
                    failureListener?.onFailure(response, null, attendanceLedgerId, isPresent)
                }
            },
            { error -> failureListener?.onFailure(null, error, attendanceLedgerId, isPresent) }
        )
    }

    /**
     * data is the raw JsonObject from the server, not a typed model.
     */
    interface OverrideSuccessCallback {
        fun onSuccess(data: JsonObject, response: BaseResponse<*>, attendanceLedgerId: String?, isPresent: Boolean)
    }

    interface OverrideFailureCallback {
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerId: String?, isPresent: Boolean)
    }

    /**
     * Only the time of day is sent, formatted with HH:mm, so hours and minutes. The date part and
     * any seconds in actionTime are not sent.
     */
    fun editAttendance(attendanceDetailId: String, actionTime: Date, callback: AttendanceDetailCallback?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("action_time", DateUtils.formatDate(actionTime, "HH:mm"))
        ApiManager.getHrmsApiInstance().editAttendance(attendanceDetailId, jsonObject,
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response.data as AttendanceLedgerDetailsResponse, response, attendanceDetailId, actionTime)
                } else {
                    callback?.onFailure(response, null, attendanceDetailId, actionTime)
                }
            },
            { error -> callback?.onFailure(null, error, attendanceDetailId, actionTime) }
        )
    }

    /**
     * actionTime comes back as the original Date, not the formatted text.
     */
    interface AttendanceDetailCallback {
        fun onSuccess(data: AttendanceLedgerDetailsResponse, response: BaseResponse<*>, attendanceDetailId: String, actionTime: Date)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceDetailId: String, actionTime: Date)
    }

    /**
     * The outcome goes to handleMarkAttendanceManagerResponse, which needs SUCCESS and non-null
     * data.
     */
    fun addEmployeeAttendanceForManager(request: MarkAttendanceRequest,
                                        callback: ManagerMarkAttendanceCallback?) {
        ApiManager.getHrmsApiInstance().addEmployeeAttendanceForManager(request,
            { response -> handleMarkAttendanceManagerResponse(callback, request, response) },
            { error -> handleMarkAttendanceManagerError(callback, request, error) }
        )
    }

    /**
     * data is typed nullable, although the handler only calls onSuccess when the data is non-null.
     */
    interface ManagerMarkAttendanceCallback {
        fun onSuccess(data: AttendanceLedgerDetailsResponse?, response: BaseResponse<*>, request: MarkAttendanceRequest)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, request: MarkAttendanceRequest)
    }

    /**
     * Resolves the ledger id for one employee on one day. Success here compares the code with the
     * literal "200", and the id is read from LedgerIdForEmployeeResponse.
     */
    fun fetchAttendanceLedgerByDate(employeeId: String, date: Date, callback: LedgerByDateCallback?) {
        val dateText = DateUtils.formatDate(date, "yyyy-MM-dd")
        ApiManager.getHrmsApiInstance().getAttendanceLedgerByDate(employeeId, dateText,
            { response -> handleLedgerIdResponse(callback, employeeId, date, response) },
            { error -> handleLedgerByDateError(callback, employeeId, date, error) }
        )
    }

    /**
     * The ledger id in onSuccess may be null if the server's object has none.
     */
    interface LedgerByDateCallback {
        fun onSuccess(attendanceLedgerId: String?, response: BaseResponse<*>, employeeId: String, date: Date)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, employeeId: String, date: Date)
    }

    /**
     * Calls a different endpoint than fetchAttendanceLedgerByDate. Success uses
     * ApiResponseCode.SUCCESS, and the id is read from an AttendanceLedgerDetailsResponse's
     * attendanceLedgerId.
     */
    fun fetchAttendanceLedgerForDate(employeeId: String, date: Date, callback: LedgerForDateCallback?) {
        val dateText = DateUtils.formatDate(date, "yyyy-MM-dd")
        ApiManager.getHrmsApiInstance().getAttendanceLedgerForDate(employeeId, dateText,
            { response -> handleLedgerForDateResponse(callback, employeeId, date, response) },
            { error -> handleLedgerForDateError(callback, employeeId, date, error) }
        )
    }

    interface LedgerForDateCallback {
        fun onSuccess(attendanceLedgerId: String?, response: BaseResponse<*>, employeeId: String, date: Date)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, employeeId: String, date: Date)
    }

    /**
     * The two flags become strings; for example, isPaid false with isFullDay true sends "UNPAID"
     * and "FULLDAY". attendanceLedgerId may be null and goes into the request as given. The date
     * is formatted with yyyy-MM-dd.
     */
    fun addLeave(employeeId: String,
                 attendanceLedgerId: String?,
                 isFullDay: Boolean,
                 isPaid: Boolean,
                 date: Date,
                 callback: AddLeaveCallback) {
        val leaveType = if (isPaid) "PAID" else "UNPAID"
        val halfType = if (isFullDay) "FULLDAY" else "HALFDAY"
        val dateText = DateUtils.formatDate(date, "yyyy-MM-dd")
        val request = AddLeaveManagerRequest(employeeId, attendanceLedgerId, leaveType, halfType, dateText)
        ApiManager.getHrmsApiInstance().addLeaveManager(request,
            { response -> handleAddLeaveResponse(callback, employeeId, attendanceLedgerId, isFullDay, isPaid, date, response) },
            { error -> handleAddLeaveError(callback, employeeId, attendanceLedgerId, isFullDay, isPaid, date, error) }
        )
    }

    /**
     * Every input is echoed back, including the original Date.
     */
    interface AddLeaveCallback {
        fun onSuccess(data: AddLeaveManagerResponse, response: BaseResponse<*>, employeeId: String, attendanceLedgerId: String?, isFullDay: Boolean, isPaid: Boolean, date: Date)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, employeeId: String, attendanceLedgerId: String?, isFullDay: Boolean, isPaid: Boolean, date: Date)
    }

    /**
     * The caller is told only after the ledger has been fetched and its overtime and late fines
     * merged in, one step after another. Compare fetchAttendanceLedgerWithOvertime, which reports
     * the ledger at once and leaves the follow-ups unmerged.
     */
    fun fetchAttendanceLedgerById(attendanceLedgerId: String, callback: LedgerByIdCallback?) {
        val repositoryInstance = this
        ApiManager.getHrmsApiInstance().getAttendanceLedgerById(attendanceLedgerId,
            { response -> handleLedgerByIdResponse(repositoryInstance, callback, attendanceLedgerId, response) },
            { error -> handleLedgerByIdFailure(callback, attendanceLedgerId, error) }
        )
    }

    /**
     * Used by both ledger-by-id paths. Through fetchAttendanceLedgerById, the data comes with the
     * merged overtime and late fine already set on its inner attendanceLedger.
     */
    interface LedgerByIdCallback {
        fun onSuccess(data: AttendanceLedgerResponse, response: BaseResponse<*>, attendanceLedgerId: String)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerId: String)
    }

    /**
     * data and response.data are the same list when called from fetchOvertimeListByLedgerIds. The
     * id collection is the one that was requested.
     */
    interface OvertimeListCallback {
        fun onSuccess(data: List<*>, response: BaseResponse<*>, attendanceLedgerIds: Collection<String>)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerIds: Collection<String>)
    }

    /**
     * Shaped like OvertimeListCallback, but carries late-fine records.
     */
    interface LateFineListCallback {
        fun onSuccess(data: List<*>, response: BaseResponse<*>, attendanceLedgerIds: Collection<String>)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerIds: Collection<String>)
    }

    /**
     * itemIds is cast to List<String>? unchecked and echoed on both outcomes. Both handlers use
     * the usual success rule.
     */
    fun changeRegularisationStatus(attendanceLedgerId: String?,
                                   statusText: String?,
                                   itemIds: List<*>?,
                                   callback: RegularisationStatusCallback?) {
        ApiManager.getHrmsApiInstance().changeRegularisationStatus(attendanceLedgerId, statusText, itemIds as List<String>?,
            { response -> handleRegularisationResponse(callback, itemIds, response) },
            { error -> handleRegularisationError(callback, itemIds, error) }
        )
    }

    /**
     * A reply without success gets a throwable with the message "GENERIC_ERROR"; a transport error
     * passes the real throwable.
     */
    interface RegularisationStatusCallback {
        fun onSuccess(response: BaseResponse<*>, itemIds: List<*>?)
        fun onFailure(response: BaseResponse<*>?, itemIds: List<*>?, error: Throwable?)
    }

    /**
     * Needs SUCCESS and non-null data, then reads the data as CRNStatusResponse.
     */
    fun fetchCrnStatus(callback: CrnStatusCallback?) {
        ApiManager.getHrmsApiInstance().getCRNStatus(
            { response ->
                if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
                    callback?.onSuccess(response.data as CRNStatusResponse)
                } else {
                    callback?.onFailure(response, null)
                }
            },
            { error -> callback?.onFailure(null, error) }
        )
    }

    interface CrnStatusCallback {
        fun onFailure(response: BaseResponse<*>?, t: Throwable?)
        fun onSuccess(data: CRNStatusResponse)
    }

    /**
     * Unlike fetchCrnStatus, success here depends only on a non-null response and a SUCCESS code;
     * data is cast without a null check.
     */
    fun requestCrn(callback: CrnRequestCallback?) {
        ApiManager.getHrmsApiInstance().requestCRN(
            { response ->
                if (response != null && ApiResponseCode.SUCCESS.code == response.code) {
                    callback?.onSuccess(response.data as CRNStatusResponse)
                } else {
                    callback?.onFailure(response, null)
                }
            },
            { error -> callback?.onFailure(null, error) }
        )
    }

    interface CrnRequestCallback {
        fun onFailure(response: BaseResponse<*>?, t: Throwable?)
        fun onSuccess(data: CRNStatusResponse)
    }

    /**
     * Success depends only on the code. The whole response goes to the listener, so the caller
     * unpacks any data itself.
     */
    fun addStaffGeofenceLocation(request: RestrictedAttendanceLocationRequest, listener: StaffGeofenceLocationCallback) {
        ApiManager.getHrmsApiInstance().addStaffGeofenceLocation(request,
            { response ->
                if (response.code.equals(ApiResponseCode.SUCCESS.code)) {
                    listener.onSuccess(response)
                } else {
                    listener.onFailure(response, null)
                }
            },
            { error -> listener.onFailure(null, error) }
        )
    }

    /**
     * Mirrors addStaffGeofenceLocation with the same request type, endpoint style and success
     * rule.
     */
    fun removeStaffGeofenceLocation(request: RestrictedAttendanceLocationRequest, listener: StaffGeofenceLocationCallback) {
        ApiManager.getHrmsApiInstance().removeStaffGeofenceLocation(request,
            { response ->
                if (response.code.equals(ApiResponseCode.SUCCESS.code)) {
                    listener.onSuccess(response)
                } else {
                    listener.onFailure(response, null)
                }
            },
            { error -> listener.onFailure(null, error) }
        )
    }

    /**
     * Shared by the add and remove geofence calls.
     */
    interface StaffGeofenceLocationCallback {
        fun onSuccess(response: BaseResponse<*>)
        fun onFailure(response: BaseResponse<*>?, t: Throwable?)
    }

    /**
     * Only a non-null reply with code "200" and a non-empty list starts the merge. The map is a
     * LinkedHashMap, so the final list keeps the server's order. Entries with the same id collapse
     * into one. For ids a, b, a, the map holds two entries: the second a-record keeps the first
     * a's position.
     */
    private fun handleDateRangeFetch(repository: AttendanceRepository,
                                     callback: AttendanceListCallback?,
                                     fromDate: Date,
                                     toDate: Date,
                                     page: Int,
                                     pageSize: Int,
                                     response: BaseResponse<*>?) {
        if (response != null && response.code == "200" && (response.data as Collection<*>).isNotEmpty()) {
            val ledgerList: MutableMap<String, AttendanceListResponse> = LinkedHashMap<String, AttendanceListResponse>()
            for (item in response.data as List<AttendanceListResponse>) {
                // Every entry must have an id; !! throws on a null one, and that exception escapes
                // the response lambda.
                ledgerList[item.id!!] = item
            }

            // The late-fine callback is built first because the overtime callback holds it and
            // starts the late-fine fetch once its own merge is done. Both callbacks share
            // ledgerList and the original list response.
            val lateFineCallback = DateRangeLateFineCallback(ledgerList, callback, response, fromDate, toDate, page, pageSize)
            val overtimeCallback = DateRangeOvertimeCallback(ledgerList, repository, lateFineCallback, response, callback, fromDate, toDate, page, pageSize)

            // Only the overtime fetch starts now. The late-fine fetch waits until overtime has
            // been merged, so the two steps never write the map at the same time.
            repository.fetchOvertimeListByLedgerIds(ledgerList.keys, overtimeCallback)
        } else {
            // A null reply, a code other than "200" and an empty page all land here with a null
            // throwable, so an empty page looks like a failure.
            callback?.onFailure(response, null, fromDate, toDate, page, pageSize, null, null)
        }
    }

    /**
     * The last step of the date-range merge chain. It sets each late fine on its entry, then
     * delivers the entries in map order together with the original list response, not the
     * late-fine response.
     */
    private class DateRangeLateFineCallback(
        private val ledgerList: MutableMap<String, AttendanceListResponse>,
        private val callback: AttendanceListCallback?,
        private val response: BaseResponse<*>,
        private val fromDate: Date,
        private val toDate: Date,
        private val page: Int,
        private val pageSize: Int
    ) : LateFineListCallback {

        override fun onSuccess(data: List<*>, response: BaseResponse<*>, attendanceLedgerIds: Collection<String>) {
            // Reads response.data rather than the data argument; as passed by fetchLateFineList
            // they are the same list.
            for (item in response.data as List<LateFineResponse>) {
                // A fine whose ledger id is not in the map is skipped, because the lookup returns
                // null. When several fines share one ledger id, the last one stays.
                ledgerList[item.attendanceLedgerId].also { it?.lateFineResponse = item }
            }
            // The values are copied into a new ArrayList, so the list handed out does not change
            // if the map changes later.
            callback?.onSuccess(ArrayList<AttendanceListResponse>(ledgerList.values), this.response, fromDate, toDate, page, pageSize, null, null)
        }

        /**
         * The list response goes back, not the late-fine response, together with the late-fine
         * throwable. The overtime already merged is not delivered.
         */
        override fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerIds: Collection<String>) {
            callback?.onFailure(this@DateRangeLateFineCallback.response, t, fromDate, toDate, page, pageSize, null, null)
        }
    }

    /**
     * The middle step of the date-range chain. It merges overtime into the shared map and then
     * starts the late-fine fetch through the repository it holds.
     */
    private class DateRangeOvertimeCallback(
        private val ledgerList: MutableMap<String, AttendanceListResponse>,
        private val repository: AttendanceRepository,
        private val lateFineCallback: LateFineListCallback,
        private val response: BaseResponse<*>,
        private val callback: AttendanceListCallback?,
        private val fromDate: Date,
        private val toDate: Date,
        private val page: Int,
        private val pageSize: Int
    ) : OvertimeListCallback {

        override fun onSuccess(data: List<*>, response: BaseResponse<*>, attendanceLedgerIds: Collection<String>) {
            for (item in response.data as List<OvertimeResponse>) {
                // overtimeResponse is set to the matching overtime record. Records
                // for ledger ids not in the map are skipped.
                ledgerList[item.attendanceLedgerId].also { it?.overtimeResponse = item }
            }

            // Asks for late fines over all map keys, including entries that got no overtime
            // record.
            repository.fetchLateFineList(ledgerList.keys, lateFineCallback)
        }

        /**
         * An overtime failure ends the chain: late fines are never requested, and the caller gets
         * the original list response with the throwable.
         */
        override fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerIds: Collection<String>) {
            this@DateRangeOvertimeCallback.callback?.onFailure(this.response, t, fromDate, toDate, page, pageSize, null, null)
        }
    }

    /**
     * Matches handleDateRangeFetch step for step. mutableMapOf returns a LinkedHashMap, so server
     * order is kept the same way.
     */
    private fun handleAttendanceRangeResponse(repository: AttendanceRepository,
                                              callback: AttendanceListCallback?,
                                              fromDate: Date,
                                              toDate: Date,
                                              page: Int,
                                              pageSize: Int,
                                              response: BaseResponse<*>?) {
        if (response != null && response.code == "200" && (response.data as Collection<*>).isNotEmpty()) {
            val ledgerList = mutableMapOf<String, AttendanceListResponse>()
            for (item in response.data as List<AttendanceListResponse>) {
                ledgerList[item.id!!] = item
            }

            val rangeLateFineCallback = DateRangeLateFineCallback(ledgerList, callback, response, fromDate, toDate, page, pageSize)
            val rangeOvertimeCallback = DateRangeOvertimeCallback(ledgerList, repository, rangeLateFineCallback, response, callback, fromDate, toDate, page, pageSize)

            repository.fetchOvertimeListByLedgerIds(ledgerList.keys, rangeOvertimeCallback)
        } else {
            callback?.onFailure(response, null, fromDate, toDate, page, pageSize, null, null)
        }
    }

    /**
     * Reports a transport error with a null response. The late-fine and overtime flags are null
     * because this path has none.
     */
    private fun handleAttendanceRangeError(callback: AttendanceListCallback?,
                                           fromDate: Date,
                                           toDate: Date,
                                           page: Int,
                                           pageSize: Int,
                                           error: Throwable?) {
        callback?.onFailure(null, error, fromDate, toDate, page, pageSize, null, null)
    }

    /**
     * The usual SUCCESS-and-data rule decides. Both outcomes echo every requested setting, so the
     * caller can reconcile the UI.
     */
    private fun handleConfigUpdateResponse(callback: AttendanceConfigUpdateCallback?,
                                           configId: String,
                                           restrictedLocation: Boolean?,
                                           photoEnabled: Boolean?,
                                           locationEnabled: Boolean?,
                                           qrCodeEnabled: Boolean?,
                                           attendanceRadius: Double?,
                                           response: BaseResponse<*>?) {
        if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
            callback?.onSuccess(
                response.data as AttendanceConfigResponse,
                configId,
                restrictedLocation,
                photoEnabled,
                locationEnabled,
                qrCodeEnabled,
                attendanceRadius
            )
        } else {
            callback?.onFailure(
                response,
                null,
                configId,
                restrictedLocation,
                photoEnabled,
                locationEnabled,
                qrCodeEnabled,
                attendanceRadius
            )
        }
    }

    /**
     * No merge happens here. A non-empty list with code "200" goes straight to onSuccess, and
     * anything else, including an empty list, goes to onFailure.
     */
    private fun handleEmployeeAttendanceResponse(callback: AttendanceListCallback?,
                                                 fromDate: Date,
                                                 toDate: Date,
                                                 page: Int,
                                                 pageSize: Int,
                                                 response: BaseResponse<*>?) {
        if (response != null && response.code == "200" && (response.data as Collection<*>).isNotEmpty()) {
            callback?.onSuccess(response.data as List<*>, response, fromDate, toDate, page, pageSize, null, null)
        } else {
            callback?.onFailure(response, null, fromDate, toDate, page, pageSize, null, null)
        }
    }

    /**
     * The error path has no response, so null is passed in its place.
     */
    private fun handleEmployeeAttendanceError(callback: AttendanceListCallback?,
                                              fromDate: Date,
                                              toDate: Date,
                                              page: Int,
                                              pageSize: Int,
                                              error: Throwable?) {
        callback?.onFailure(null, error, fromDate, toDate, page, pageSize, null, null)
    }

    /**
     * Same gate and map building as the range handlers, but the chain is handed to the top-level
     * flag callback classes. The fully qualified names select the package-level classes, not the
     * private nested classes with the same simple names. Only one date exists, so it is passed as
     * fromDate.
     */
    private fun handleStaffAttendanceResponse(repository: AttendanceRepository,
                                              callback: AttendanceListCallback?,
                                              fromDate: Date,
                                              page: Int,
                                              pageSize: Int,
                                              showOnlyLate: Boolean?,
                                              showOnlyOvertime: Boolean?,
                                              response: BaseResponse<*>?) {
        if (response != null && response.code == "200" && (response.data as Collection<*>).isNotEmpty()) {
            val ledgerList: MutableMap<String, AttendanceListResponse> =
                LinkedHashMap<String, AttendanceListResponse>()
            for (item in response.data as List<AttendanceListResponse>) {
                ledgerList[item.id!!] = item
            }
            val flagsLateFineCallback = com.talririo.data.repository.DateRangeFlagsLateFineCallback(
                ledgerList,
                callback,
                response,
                fromDate,
                page,
                pageSize,
                showOnlyLate,
                showOnlyOvertime
            )
            val flagsOvertimeCallback = com.talririo.data.repository.DateRangeFlagsOvertimeCallback(
                ledgerList,
                repository,
                flagsLateFineCallback,
                response,
                callback,
                fromDate,
                page,
                pageSize,
                showOnlyLate,
                showOnlyOvertime
            )
            // As in the other chains, only the overtime request starts here; the late-fine request
            // follows from the overtime callback.
            repository.fetchOvertimeListByLedgerIds(ledgerList.keys, flagsOvertimeCallback)
        } else {
            // fromDate fills both date slots because the staff list covers one day. Both flags are
            // echoed so the caller can tell which filter failed.
            callback?.onFailure(
                response,
                null,
                fromDate,
                fromDate,
                page,
                pageSize,
                showOnlyLate,
                showOnlyOvertime
            )
        }
    }

    /**
     * Mirrors the response path's failure call, with the single date twice and the flags passed
     * through.
     */
    private fun handleStaffAttendanceError(callback: AttendanceListCallback?,
                                           fromDate: Date,
                                           page: Int,
                                           pageSize: Int,
                                           showOnlyLate: Boolean?,
                                           showOnlyOvertime: Boolean?,
                                           error: Throwable?) {
        callback?.onFailure(null, error, fromDate, fromDate, page, pageSize, showOnlyLate, showOnlyOvertime)
    }

    /**
     * Either literal code, "200" or "201", counts as success as long as data is present.
     */
    private fun handleAddLeaveResponse(callback: AddLeaveCallback,
                                       employeeId: String,
                                       attendanceLedgerId: String?,
                                       isFullDay: Boolean,
                                       isPaid: Boolean,
                                       date: Date,
                                       response: BaseResponse<*>?) {
        val isSuccess = (response?.code == "200") || (response?.code == "201")
        if (isSuccess && response?.data != null) {
            callback.onSuccess(response.data as AddLeaveManagerResponse, response, employeeId, attendanceLedgerId, isFullDay, isPaid, date)
        } else {
            callback.onFailure(response, null, employeeId, attendanceLedgerId, isFullDay, isPaid, date)
        }
    }

    /**
     * A transport error echoes every input with a null response.
     */
    private fun handleAddLeaveError(callback: AddLeaveCallback,
                                    employeeId: String,
                                    attendanceLedgerId: String?,
                                    isFullDay: Boolean,
                                    isPaid: Boolean,
                                    date: Date,
                                    error: Throwable?) {
        callback.onFailure(null, error, employeeId, attendanceLedgerId, isFullDay, isPaid, date)
    }

    /**
     * data is read as an AttendanceLedgerDetailsResponse only after the SUCCESS code and non-null
     * data are both confirmed.
     */
    private fun handleMarkAttendanceManagerResponse(callback: ManagerMarkAttendanceCallback?,
                                                    request: MarkAttendanceRequest,
                                                    response: BaseResponse<*>?) {
        if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
            callback?.onSuccess(response.data as AttendanceLedgerDetailsResponse, response, request)
        } else {
            callback?.onFailure(response, null, request)
        }
    }

    private fun handleMarkAttendanceManagerError(callback: ManagerMarkAttendanceCallback?,
                                                 request: MarkAttendanceRequest,
                                                 error: Throwable?) {
        callback?.onFailure(null, error, request)
    }

    /**
     * Passes on only the id field of the reply. The full response goes along for anything else the
     * caller needs.
     */
    private fun handleLedgerIdResponse(callback: LedgerByDateCallback?,
                                       employeeId: String,
                                       date: Date,
                                       response: BaseResponse<*>?) {
        if (response?.code == "200" && response?.data != null) {
            callback?.onSuccess((response.data as LedgerIdForEmployeeResponse).id, response, employeeId, date)
        } else {
            callback?.onFailure(response, null, employeeId, date)
        }
    }

    private fun handleLedgerByDateError(callback: LedgerByDateCallback?,
                                        employeeId: String,
                                        date: Date,
                                        error: Throwable?) {
        callback?.onFailure(null, error, employeeId, date)
    }

    /**
     * Passes on only attendanceLedgerId from the details object.
     */
    private fun handleLedgerForDateResponse(callback: LedgerForDateCallback?,
                                            employeeId: String,
                                            date: Date,
                                            response: BaseResponse<*>?) {
        if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
            callback?.onSuccess((response.data as AttendanceLedgerDetailsResponse).attendanceLedgerId, response, employeeId, date)
        } else {
            callback?.onFailure(response, null, employeeId, date)
        }
    }

    private fun handleLedgerForDateError(callback: LedgerForDateCallback?,
                                         employeeId: String,
                                         date: Date,
                                         error: Throwable?) {
        callback?.onFailure(null, error, employeeId, date)
    }

    /**
     * A reply without success is reported with a throwable whose message is "GENERIC_ERROR",
     * unlike the transport path, which passes the real error.
     */
    private fun handleRegularisationResponse(callback: RegularisationStatusCallback?,
                                             itemIds: List<*>?,
                                             response: BaseResponse<*>?) {
        if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
            callback?.onSuccess(response, itemIds)
        } else {
            callback?.onFailure(response, itemIds, Throwable("GENERIC_ERROR"))
        }
    }

    private fun handleRegularisationError(callback: RegularisationStatusCallback?,
                                          itemIds: List<*>?,
                                          error: Throwable?) {
        callback?.onFailure(null, itemIds, error)
    }

    /**
     * The filter-map variant, so providingSource is reported as null on both outcomes.
     */
    private fun handleAttendanceStatsResponse(callback: AttendanceStatsCallback?,
                                              fromDate: Date,
                                              toDate: Date,
                                              response: BaseResponse<*>?) {
        if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
            callback?.onSuccess(response.data as AttendanceStatsResponse, response, fromDate, toDate, null)
        } else {
            callback?.onFailure(response, null, fromDate, toDate, null)
        }
    }

    private fun handleAttendanceStatsError(callback: AttendanceStatsCallback?,
                                           fromDate: Date,
                                           toDate: Date,
                                           error: Throwable?) {
        callback?.onFailure(null, error, fromDate, toDate, null)
    }

    /**
     * The source variant, which echoes the given providingSource.
     */
    private fun handleAttendanceStatsWithSourceResponse(callback: AttendanceStatsCallback?,
                                                        fromDate: Date,
                                                        toDate: Date,
                                                        providingSource: String?,
                                                        response: BaseResponse<*>?) {
        if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
            callback?.onSuccess(response.data as AttendanceStatsResponse, response, fromDate, toDate, providingSource)
        } else {
            callback?.onFailure(response, null, fromDate, toDate, providingSource)
        }
    }

    private fun handleAttendanceStatsWithSourceError(callback: AttendanceStatsCallback?,
                                                     fromDate: Date,
                                                     toDate: Date,
                                                     providingSource: String?,
                                                     error: Throwable?) {
        callback?.onFailure(null, error, fromDate, toDate, providingSource)
    }

    /**
     * On success, the new location's id is read from the response and passed as
     * restrictedLocationId. On failure that slot is null, and errorMessage is the response's error
     * field, which may be null.
     */
    private fun handleAddAttendanceLocationResponse(callback: AttendanceLocationCallback?,
                                                    request: AttendanceLocationRequest,
                                                    response: BaseResponse<*>?) {
        if (ApiResponseCode.SUCCESS.code == response?.code && response?.data != null) {
            callback?.onSuccess(response.data as AttendanceLocationResponse, (response.data as AttendanceLocationResponse).id, request)
        } else {
            callback?.onFailure(response, null, null, request, response?.error)
        }
    }

    /**
     * The error is typed non-null here, so its message, or "Unknown error", always fills
     * errorMessage.
     */
    private fun handleAddAttendanceLocationError(callback: AttendanceLocationCallback?,
                                                 request: AttendanceLocationRequest,
                                                 error: Throwable) {
        callback?.onFailure(null, error, null, request, error.message ?: "Unknown error")
    }

    /**
     * The edit path passes back the id the caller gave, not one read from the response.
     */
    private fun handleEditLocationResponse(callback: AttendanceLocationCallback?,
                                           restrictedLocationId: String,
                                           request: AttendanceLocationRequest,
                                           response: BaseResponse<*>?) {
        if (ApiResponseCode.SUCCESS.code == response?.code && response?.data != null) {
            callback?.onSuccess(response.data as AttendanceLocationResponse, restrictedLocationId, request)
        } else {
            callback?.onFailure(response, null, restrictedLocationId, request, response?.error)
        }
    }

    private fun handleEditLocationError(callback: AttendanceLocationCallback?,
                                        restrictedLocationId: String,
                                        request: AttendanceLocationRequest,
                                        error: Throwable) {
        callback?.onFailure(null, error, restrictedLocationId, request, error.message ?: "Unknown error")
    }

    /**
     * Success needs SUCCESS and non-null data, which is read as an AttendanceLocationResponse.
     */
    private fun handleDeleteLocationResponse(callback: RestrictedLocationDeleteCallback?,
                                             restrictedLocationId: String,
                                             response: BaseResponse<*>?) {
        if (ApiResponseCode.SUCCESS.code == response?.code && response?.data != null) {
            callback?.onSuccess(response.data as AttendanceLocationResponse, restrictedLocationId)
        } else {
            callback?.onFailure(response, null, restrictedLocationId, response?.error)
        }
    }

    private fun handleDeleteLocationError(callback: RestrictedLocationDeleteCallback?,
                                          restrictedLocationId: String,
                                          error: Throwable) {
        callback?.onFailure(null, error, restrictedLocationId, error.message ?: "Unknown error")
    }

    /**
     * hasMore compares against PAGE_SIZE because fetchMyAttendanceLocations always sends that page
     * size. A full page of 15 gives true.
     */
    private fun handleMyLocationsResponse(callback: MyLocationsCallback?,
                                          page: Int,
                                          response: BaseResponse<*>?) {
        if (ApiResponseCode.SUCCESS.code == response?.code && response?.data != null) {
            callback?.onSuccess(response.data as List<*>, (response.data as List<*>).size == PAGE_SIZE, page)
        } else {
            callback?.onFailure(response, null, page, response?.error)
        }
    }

    private fun handleMyLocationsError(callback: MyLocationsCallback?,
                                       page: Int,
                                       error: Throwable) {
        callback?.onFailure(null, error, page, error.message ?: "Unknown error")
    }

    /**
     * Same full-page rule as handleMyLocationsResponse, tied to the fixed PAGE_SIZE used by
     * fetchStaffAttendanceLocations.
     */
    private fun handleStaffLocationListResponse(callback: StaffLocationListCallback?,
                                                employeeId: String,
                                                page: Int,
                                                searchQuery: String?,
                                                response: BaseResponse<*>?) {
        if (ApiResponseCode.SUCCESS.code == response?.code && response?.data != null) {
            callback?.onSuccess(response.data as List<*>, (response.data as List<*>).size == PAGE_SIZE, employeeId, page, searchQuery)
        } else {
            callback?.onFailure(response, null, employeeId, page, searchQuery, response?.error)
        }
    }

    private fun handleStaffLocationListError(callback: StaffLocationListCallback?,
                                             employeeId: String,
                                             page: Int,
                                             searchQuery: String?,
                                             error: Throwable) {
        callback?.onFailure(null, error, employeeId, page, searchQuery, error.message ?: "Unknown error")
    }

    /**
     * configId comes back as restrictedAttendanceId on both outcomes.
     */
    private fun handleToggleFaceResponse(callback: JaldaDorToggleCallback?,
                                         restrictedAttendanceId: String,
                                         request: AttendanceLocationRequest,
                                         response: BaseResponse<*>?) {
        if (ApiResponseCode.SUCCESS.code == response?.code && response?.data != null) {
            callback?.onSuccess(response.data as AttendanceLocationResponse, restrictedAttendanceId, request)
        } else {
            callback?.onFailure(response, null, restrictedAttendanceId, request, response?.error)
        }
    }

    private fun handleToggleFaceError(callback: JaldaDorToggleCallback?,
                                      restrictedAttendanceId: String,
                                      request: AttendanceLocationRequest,
                                      error: Throwable) {
        callback?.onFailure(null, error, restrictedAttendanceId, request, error.message ?: "Unknown error")
    }

    /**
     * The response is typed non-null here. A reply without success is wrapped in a throwable built
     * from the error field.
     */
    private fun handleTrackingConfigResponse(callback: TrackingConfigCallback?,
                                             response: BaseResponse<*>) {
        if (ApiResponseCode.SUCCESS.code == response.code && response.data != null) {
            callback?.onSuccess(response.data as AttendanceTrackingConfigurationResponse)
        } else {
            callback?.onFailure(response, Throwable(response.error))
        }
    }

    /**
     * The request object is passed back on both outcomes, and failure builds a throwable from the
     * error field.
     */
    private fun handleTrackingUpdateResponse(callback: TrackingConfigUpdateCallback?,
                                             request: AttendanceTrackingConfigRequest,
                                             response: BaseResponse<*>) {
        if (ApiResponseCode.SUCCESS.code == response.code && response.data != null) {
            callback?.onSuccess(request, response)
        } else {
            callback?.onFailure(request, response, Throwable(response.error))
        }
    }

    /**
     * Same rule as handleTrackingUpdateResponse, for the clear-notifications request.
     */
    private fun handleClearNotificationsResponse(callback: ClearNotificationsCallback?,
                                                 request: AttendanceAdjustmentRequest,
                                                 response: BaseResponse<*>) {
        if (ApiResponseCode.SUCCESS.code == response.code && response.data != null) {
            callback?.onSuccess(request, response)
        } else {
            callback?.onFailure(request, response, Throwable(response.error))
        }
    }

    /**
     * The map key is the id of the inner attendanceLedger, not the requested id, and that id must
     * be non-null. The entry in the map is the same object held inside response.data, so the
     * merges below change what LedgerLateFineCallback later delivers.
     */
    private fun handleLedgerByIdResponse(repository: AttendanceRepository,
                                         callback: LedgerByIdCallback?,
                                         attendanceLedgerId: String,
                                         response: BaseResponse<*>?) {
        if (response?.code == ApiResponseCode.SUCCESS.code && response?.data != null) {
            val ledgerIds = mutableMapOf<String, AttendanceListResponse>()
            ledgerIds[(response.data as AttendanceLedgerResponse).attendanceLedger.id!!] = (response.data as AttendanceLedgerResponse).attendanceLedger

            // Built before the overtime callback, which holds it and starts the late-fine step.
            val lateFineCallback = LedgerLateFineCallback(ledgerIds, callback, response, attendanceLedgerId)
            val overtimeCallback = LedgerOvertimeCallback(ledgerIds, repository, lateFineCallback, response, callback, attendanceLedgerId)

            repository.fetchOvertimeListByLedgerIds(ledgerIds.keys, overtimeCallback)
        } else {
            // A reply without success is reported with a null throwable. No overtime or late-fine
            // request is sent.
            callback?.onFailure(response, null, attendanceLedgerId)
        }
    }

    /**
     * The last step of the ledger-by-id chain. After setting the late fine, it delivers the
     * original ledger response's data, whose inner ledger now carries both overtime and late fine.
     */
    private class LedgerLateFineCallback(
        private val ledgerIds: MutableMap<String, AttendanceListResponse>,
        private val callback: LedgerByIdCallback?,
        private val response: BaseResponse<*>,
        private val attendanceLedgerId: String
    ) : LateFineListCallback {

        override fun onSuccess(data: List<*>, response: BaseResponse<*>, attendanceLedgerIds: Collection<String>) {
            for (item in response.data as List<LateFineResponse>) {
                ledgerIds[item.attendanceLedgerId].also { it?.lateFineResponse = item }
            }
            // this.response is the ledger reply captured at construction; the response argument is
            // the late-fine reply.
            callback?.onSuccess(this.response.data as AttendanceLedgerResponse, this.response, attendanceLedgerId)
        }

        /**
         * Reports the original ledger response with the late-fine throwable. The merged overtime
         * is not delivered.
         */
        override fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerIds: Collection<String>) {
            callback?.onFailure(this.response, t, attendanceLedgerId)
        }
    }

    /**
     * The middle step of the ledger-by-id chain. It sets the overtime on the single ledger entry
     * and then asks for late fines.
     */
    private class LedgerOvertimeCallback(
        private val ledgerIds: MutableMap<String, AttendanceListResponse>,
        private val repository: AttendanceRepository,
        private val lateFineCallback: LateFineListCallback,
        private val response: BaseResponse<*>,
        private val callback: LedgerByIdCallback?,
        private val attendanceLedgerId: String
    ) : OvertimeListCallback {

        override fun onSuccess(data: List<*>, response: BaseResponse<*>, attendanceLedgerIds: Collection<String>) {
            for (item in response.data as List<OvertimeResponse>) {
                // A record for any other ledger id is skipped, because the map holds only one key.
                ledgerIds[item.attendanceLedgerId].also { it?.overtimeResponse = item }
            }

            // Late fines are requested only after the overtime merge has finished.
            repository.fetchLateFineList(ledgerIds.keys, lateFineCallback)
        }

        override fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerIds: Collection<String>) {
            // An overtime failure ends the chain. The ledger response is passed back, and late
            // fines are not requested.
            callback?.onFailure(this.response, t, attendanceLedgerId)
        }
    }

    /**
     * A transport error on the first ledger request, so there is no response to pass back.
     */
    private fun handleLedgerByIdFailure(callback: LedgerByIdCallback?,
                                        attendanceLedgerId: String,
                                        error: Throwable?) {
        callback?.onFailure(null, error, attendanceLedgerId)
    }

    /**
     * Not used by the one-day staff list chain, which takes the top-level
     * DateRangeFlagsLateFineCallback: its flags are the server's is_leave and is_present filters,
     * not late and overtime. This variant sets each returned late fine on the entry with the
     * matching ledger id, then applies the filters the caller asked for. When both flags are true,
     * an entry must pass both filters to stay. fromDate fills both date slots of the callback
     * because the list covers a single day.
     */
    private class DateRangeFlagsLateFineCallback(
        private val ledgerList: MutableMap<String, AttendanceListResponse>,
        private val callback: AttendanceListCallback?,
        private val response: BaseResponse<*>,
        private val fromDate: Date,
        private val page: Int,
        private val pageSize: Int,
        private val showOnlyLate: Boolean?,
        private val showOnlyOvertime: Boolean?
    ) : LateFineListCallback {

        /**
         * A worked case with showOnlyLate true: an entry with an unverified fine and verification
         * false stays; one with no fine, a verified fine, or verification true is removed. With
         * showOnlyOvertime also true, the survivors must also have an overtime record.
         */
        override fun onSuccess(data: List<*>, response: BaseResponse<*>, attendanceLedgerIds: Collection<String>) {
            for (item in response.data as List<LateFineResponse>) {
                ledgerList[item.attendanceLedgerId].also { it?.lateFineResponse = item }
            }
            val list = ArrayList<AttendanceListResponse>(ledgerList.values)
            if (showOnlyLate == true) {
                list.removeIf {
                    item -> item.lateFineResponse == null || item.lateFineResponse?.lateFineVerify == true || item.verification == true
                }
            }
            if (showOnlyOvertime == true) {
                list.removeIf { item -> item.overtimeResponse == null }
            }
            callback?.onSuccess(list, this.response, fromDate, fromDate, page, pageSize, showOnlyLate, showOnlyOvertime)
        }

        /**
         * On a late-fine failure, showOnlyLate is checked before showOnlyOvertime, so when both
         * are true only the late filter runs. The caller still gets a success with the filtered
         * list. Only when neither flag is true is the failure passed on.
         */
        override fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerIds: Collection<String>) {
            if (showOnlyLate == true) {
                val list = ArrayList<AttendanceListResponse>(ledgerList.values)
                list.removeIf {
                    item -> item.lateFineResponse == null || item.lateFineResponse?.lateFineVerify == true || item.verification == true
                }
                returnResponseToCallback(list)
            } else if (showOnlyOvertime == true) {
                val list = ArrayList<AttendanceListResponse>(ledgerList.values)
                list.removeIf { item -> item.overtimeResponse == null }
                returnResponseToCallback(list)
            } else {
                returnErrorResponseToCallback(t)
            }
        }

        /**
         * Success is reported with the original list response and both flags echoed.
         */
        private fun returnResponseToCallback(list: ArrayList<AttendanceListResponse>) {
            callback?.onSuccess(list, this.response, fromDate, fromDate, page, pageSize, showOnlyLate, showOnlyOvertime)
        }

        /**
         * The original list response goes back with the late-fine throwable.
         */
        private fun returnErrorResponseToCallback(t: Throwable?) {
            callback?.onFailure(this.response, t, fromDate, fromDate, page, pageSize, showOnlyLate, showOnlyOvertime)
        }
    }

    /**
     * Not used by the one-day staff list chain, which takes the top-level
     * DateRangeFlagsOvertimeCallback. On success this variant merges overtime into the shared map
     * and then asks for late fines over the same keys. The filters run only once both steps are
     * done.
     */
    private class DateRangeFlagsOvertimeCallback(
        private val ledgerList: MutableMap<String, AttendanceListResponse>,
        private val repository: AttendanceRepository,
        private val lateFineCallback: LateFineListCallback,
        private val response: BaseResponse<*>,
        private val callback: AttendanceListCallback?,
        private val fromDate: Date,
        private val page: Int,
        private val pageSize: Int,
        private val showOnlyLate: Boolean?,
        private val showOnlyOvertime: Boolean?
    ) : OvertimeListCallback {

        /**
         * Unlike the plain date-range chain, the overtime merge here is followed by late fines
         * over the same keys. The filters run later, in the late-fine callback.
         */
        override fun onSuccess(data: List<*>, response: BaseResponse<*>, attendanceLedgerIds: Collection<String>) {
            for (item in response.data as List<OvertimeResponse>) {
                ledgerList[item.attendanceLedgerId].also { it?.overtimeResponse = item }
            }
            repository.fetchLateFineList(ledgerList.keys, lateFineCallback)
        }

        /**
         * A null or false overtime flag makes an overtime failure a failure for the caller. When
         * the flag is true, the entries already holding overtime are delivered as a success, late
         * fines are not fetched, and the late filter is not applied.
         */
        override fun onFailure(response: BaseResponse<*>?, t: Throwable?, attendanceLedgerIds: Collection<String>) {
            if (showOnlyOvertime == null || !showOnlyOvertime) {
                callback?.onFailure(this.response, t, fromDate, fromDate, page, pageSize, showOnlyLate, showOnlyOvertime)
                return
            }
            val flag = ledgerList as Map<String?, AttendanceListResponse>
            // Only the values are used, so the key type does not matter. The copy keeps the map's
            // order.
            val list = ArrayList<AttendanceListResponse>(flag.values)
            list.removeIf { item -> item.overtimeResponse == null }
            callback?.onSuccess(list, this.response, fromDate, fromDate, page, pageSize, showOnlyLate, showOnlyOvertime)
        }
    }

    /**
     * PAGE_SIZE is the default page size for branch locations, the fixed size for staff and own
     * locations, and the full-page threshold in those two handlers.
     */
    companion object {
        private const val PAGE_SIZE = 15
    }
}
