/*
 * Loads a configurable list of report entries from Firestore and starts compliance report
 * downloads through the HRMS API. getReportsFromFirebase reads an ordering list from the
 * user_reports config document and passes it to fetchReportList. fetchReportList queries the
 * visible report documents, puts them in that order, drops compliance reports when manager access
 * disallows them, and groups them under heading entries before calling ReportsListCallback. Each
 * of the four download methods passes its request to one ApiManager call and routes the result
 * through a matching response and error handler pair, which reports to ComplianceReportCallback
 * along with the original request.
 */
package com.talririo.data.repository.attendancereport

import app.localization.CrashLogger
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.models.UserReportsConfigModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.ComplianceReportDownloadRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.enums.ApiResponseCode

/**
 * Holds the six attendance report listeners, which are normally supplied through Builder.
 * Firestore instances are fetched on each call rather than stored, so the repository keeps no
 * query state between report list loads.
 */
class ReportRepo(
  private var attendanceReportListener: AttendanceReportListener,
  private var attendanceReportErrorListener: AttendanceReportErrorListener,
  private var attendanceReportOfDateListener: AttendanceReportOfDateListener,
  private var attendanceReportOfDateErrorListener: AttendanceReportOfDateErrorListener,
  private var attendanceReportOfStaffListener: AttendanceReportOfStaffListener,
  private var attendanceReportOfStaffErrorListener: AttendanceReportOfStaffErrorListener,
) {

  /**
   * Runs in two asynchronous steps: this method reads the order list, and fetchReportList reads
   * the report documents. The caller hears the outcome only through callback, and only after the
   * second Firestore read completes.
   */
  fun getReportsFromFirebase(callback: ReportsListCallback) {

    val rootRef: FirebaseFirestore = FirebaseFirestore.getInstance()

    // Collection path of the config document that holds reports_order; report documents live in a
    // subcollection under user_reports.
    val docRef: CollectionReference = rootRef.collection("/android_app_config/")

    docRef.document("user_reports").get().addOnCompleteListener { task ->
      if (task.isSuccessful) {
        val result = task.result

        if (result != null) {
          val orderJson = result.data?.get("reports_order")
          // The field value is turned into its string form and parsed back as a list of strings;
          // each entry is matched against a document id in reports_list, so the list order becomes
          // the display order.
          val orderArray: List<String> = Gson().fromJson("$orderJson", object : TypeToken<List<String>>() {}.type)

          CrashLogger.logVerboseTagged("FIREBASE DATA", "Company Verification Feature :: $orderJson")

          // An empty order list is treated as a failure, because no report could be placed without
          // it.
          if (orderArray.isNotEmpty()) {
            fetchReportList(orderArray, callback)
          } else {
            callback.onError("Failed to fetch details")
          }
        } else {
          callback.onError("Failed to fetch details")
        }

      } else {
        CrashLogger.logVerboseTagged("FIREBASE DATA", "FETCHING REPORTS Failure:: " + task.exception)
        // A failed Firestore task forwards its exception message as the error text.
        callback.onError(task.exception?.message!!)
      }
    }
  }

  /**
   * Builds the final report list by walking orderList and looking up each id among the query
   * results. It then splits the list into heading entries and, for each heading's report_type, the
   * non-heading reports of that type.
   */
  private fun fetchReportList(orderList: List<String>, callback: ReportsListCallback) {
    val rootRef: FirebaseFirestore = FirebaseFirestore.getInstance()

    val docRef: CollectionReference = rootRef.collection("/android_app_config/user_reports/reports_list/")

    // Only documents with showData set to true are returned. An id in orderList whose document is
    // hidden or absent is therefore skipped silently at the index check below.
    val query = docRef.whereEqualTo("showData", true)

    query.get().addOnCompleteListener { task ->
      if (task.isSuccessful) {

        val data = task.result

        if (data != null) {
          // Reports are kept in the configured order; compliance reports only when access allows them
          val finalList: ArrayList<UserReportsConfigModel> = ArrayList()
          for (orderName in orderList) {
            // This linear search runs once per order entry. For order [b, a] and returned
            // documents a and b, finalList becomes [b, a]. A duplicated id in orderList adds the
            // same report twice.
            val indexOfName = data.documents.indexOfFirst { it.id == orderName }
            if (indexOfName != -1) {
              val userMode = data.documents[indexOfName].toObject(UserReportsConfigModel::class.java)!!
              // A new ManagerAccessConfigModel is created for each entry. When
              // showComplianceReport returns false, every entry with report_type
              // COMPLIANCE_REPORTS is dropped, heading entries included.
              if (userMode.report_type == "COMPLIANCE_REPORTS" && !ManagerAccessConfigModel().showComplianceReport()) {
                continue
              }
              finalList.add(userMode)
            }
          }

          // An empty list after ordering and filtering is reported as an error rather than as an
          // empty success.
          if (finalList.isNotEmpty()) {

            // Heading entries keep their configured order and become the list passed to onSuccess.
            val listShowAsHeading = finalList.filter { it.showAsHeading }

            // Each heading maps to the non-heading reports of the same type
            val finalMap = HashMap<String, List<UserReportsConfigModel>>()
            // For finalList [H(A, heading), r1(A), r2(B), H(B, heading)], the map is A → [r1] and
            // B → [r2]. A non-heading report whose type has no heading appears in neither the list
            // nor the map.
            listShowAsHeading.forEach { s ->
              finalMap[s.report_type] = finalList.filter { it.report_type == s.report_type && !it.showAsHeading }
            }

            // If finalList holds no heading entries, this still reports success, with an empty
            // list and an empty map.
            callback.onSuccess(listShowAsHeading, finalMap)
          } else {
            callback.onError("Failed to fetch details")
          }
        } else {
          callback.onError("Failed to fetch details")
        }

      } else {
        CrashLogger.logVerboseTagged("FIREBASE DATA", "FETCHING REPORTS Failure:: " + task.exception)
        callback.onError(task.exception?.message!!)
      }
    }
  }

  /**
   * Unlike the payroll downloads, this call takes no companyId. Its outcome goes to the attendance
   * register handlers.
   */
  fun downloadAttendanceRegisterReport(request: ComplianceReportDownloadRequest, listener: ComplianceReportCallback) {
    ApiManager.getHrmsApiInstance().getAttendanceRegisterReport(
      request,
      { baseResponse -> handleAttendanceRegisterResponse(listener, request, baseResponse) },
      { error -> handleAttendanceRegisterError(listener, request, error) }
    )
  }

  /**
   * Sends the muster report request for companyId, with results routed through the muster
   * handlers.
   */
  fun downloadMusterReport(companyId: String, request: ComplianceReportDownloadRequest, listener: ComplianceReportCallback) {
    ApiManager.getHrmsApiInstance().getPayrollMusterReport(
      companyId,
      request,
      { baseResponse -> handleMusterReportResponse(listener, request, baseResponse) },
      { error -> handleMusterReportError(listener, request, error) }
    )
  }

  /**
   * Sends the PF report request for companyId, with results routed through the PF handlers.
   */
  fun downloadPfReport(companyId: String, request: ComplianceReportDownloadRequest, listener: ComplianceReportCallback) {
    ApiManager.getHrmsApiInstance().getPayrollPFReport(
      companyId,
      request,
      { baseResponse -> handlePfReportResponse(listener, request, baseResponse) },
      { error -> handlePfReportError(listener, request, error) }
    )
  }

  /**
   * Sends the ESI report request for companyId, with results routed through the ESI handlers.
   */
  fun downloadEsiReport(companyId: String, request: ComplianceReportDownloadRequest, listener: ComplianceReportCallback) {
    ApiManager.getHrmsApiInstance().getPayrollESIReport(
      companyId,
      request,
      { baseResponse -> handleEsiReportResponse(listener, request, baseResponse) },
      { error -> handleEsiReportError(listener, request, error) }
    )
  }

  /**
   * Either the SUCCESS or the CREATED response code counts as success. Any other code becomes
   * onError, wrapping the server's message in a Throwable.
   */
  private fun handleAttendanceRegisterResponse(
    listener: ComplianceReportCallback,
    request: ComplianceReportDownloadRequest,
    baseResponse: BaseResponse<*>
  ) {
    if (baseResponse.code == ApiResponseCode.SUCCESS.code || baseResponse.code == ApiResponseCode.CREATED.code) {
      listener.onSuccess(request, baseResponse)
    } else {
      listener.onError(request, Throwable(baseResponse.message))
    }
  }

  /**
   * The received error is replaced by a fixed user-facing message, so the listener never sees the
   * underlying cause.
   */
  private fun handleAttendanceRegisterError(
    listener: ComplianceReportCallback,
    request: ComplianceReportDownloadRequest,
    error: Throwable
  ) {
    listener.onError(request, Throwable("Something went wrong, please try after some time!!"))
  }

  /**
   * Applies the same success rule as the attendance register handler: SUCCESS or CREATED passes,
   * and any other code goes to onError with the server message.
   */
  private fun handleEsiReportResponse(
    listener: ComplianceReportCallback,
    request: ComplianceReportDownloadRequest,
    baseResponse: BaseResponse<*>
  ) {
    if (baseResponse.code == ApiResponseCode.SUCCESS.code || baseResponse.code == ApiResponseCode.CREATED.code) {
      listener.onSuccess(request, baseResponse)
    } else {
      listener.onError(request, Throwable(baseResponse.message))
    }
  }

  /**
   * Same fixed-message replacement as the other error handlers; the original throwable is dropped.
   */
  private fun handleEsiReportError(
    listener: ComplianceReportCallback,
    request: ComplianceReportDownloadRequest,
    error: Throwable
  ) {
    listener.onError(request, Throwable("Something went wrong, please try after some time!!"))
  }

  /**
   * Muster responses follow the same SUCCESS-or-CREATED rule.
   */
  private fun handleMusterReportResponse(
    listener: ComplianceReportCallback,
    request: ComplianceReportDownloadRequest,
    baseResponse: BaseResponse<*>
  ) {
    if (baseResponse.code == ApiResponseCode.SUCCESS.code || baseResponse.code == ApiResponseCode.CREATED.code) {
      listener.onSuccess(request, baseResponse)
    } else {
      listener.onError(request, Throwable(baseResponse.message))
    }
  }

  /**
   * Muster failures are also reduced to the fixed retry message.
   */
  private fun handleMusterReportError(
    listener: ComplianceReportCallback,
    request: ComplianceReportDownloadRequest,
    error: Throwable
  ) {
    listener.onError(request, Throwable("Something went wrong, please try after some time!!"))
  }

  /**
   * PF responses follow the same SUCCESS-or-CREATED rule.
   */
  private fun handlePfReportResponse(
    listener: ComplianceReportCallback,
    request: ComplianceReportDownloadRequest,
    baseResponse: BaseResponse<*>
  ) {
    if (baseResponse.code == ApiResponseCode.SUCCESS.code || baseResponse.code == ApiResponseCode.CREATED.code) {
      listener.onSuccess(request, baseResponse)
    } else {
      listener.onError(request, Throwable(baseResponse.message))
    }
  }

  /**
   * PF failures are also reduced to the fixed retry message.
   */
  private fun handlePfReportError(
    listener: ComplianceReportCallback,
    request: ComplianceReportDownloadRequest,
    error: Throwable
  ) {
    listener.onError(request, Throwable("Something went wrong, please try after some time!!"))
  }

  /**
   * Both methods return the original request, so one listener shared by several downloads can tell
   * which request finished.
   */
  interface ComplianceReportCallback {
    fun onSuccess(request: ComplianceReportDownloadRequest, response: BaseResponse<*>)

    fun onError(request: ComplianceReportDownloadRequest, error: Throwable)
  }

  /**
   * reports holds the heading entries in configured order, and finalMap is keyed by report_type.
   * onError receives either a fixed message or a Firestore exception message.
   */
  interface ReportsListCallback {
    fun onSuccess(reports: List<UserReportsConfigModel>, finalMap: HashMap<String, List<UserReportsConfigModel>>)

    fun onError(error: String)
  }

  /**
   * Listener pairs for range, single-day and per-staff attendance report files. Each success
   * callback receives the report's parameters together with an InputStream.
   */
  interface AttendanceReportListener { fun saveRangeReportFile(startDate: String, endDate: String, inputStream: java.io.InputStream) }
  interface AttendanceReportErrorListener { fun onRangeReportFailure(startDate: String, endDate: String, t: Throwable) }

  interface AttendanceReportOfDateListener { fun saveDayReportFile(date: String, inputStream: java.io.InputStream) }
  interface AttendanceReportOfDateErrorListener { fun onDayReportFailure(date: String, t: Throwable) }

  interface AttendanceReportOfStaffListener { fun saveStaffReportFile(staffId: String, name: String?, startDate: String, endDate: String, inputStream: java.io.InputStream) }
  interface AttendanceReportOfStaffErrorListener { fun onStaffReportFailure(staffId: String, name: String?, startDate: String, endDate: String, t: Throwable) }

  /**
   * Every setter must be called before build. Reading an unset lateinit property in build throws
   * UninitializedPropertyAccessException.
   */
  class Builder {
    private lateinit var downloadAttendanceReportListener: AttendanceReportListener
    private lateinit var downloadAttendanceReportErrorListener: AttendanceReportErrorListener
    private lateinit var downloadAttendanceReportOfDateListener: AttendanceReportOfDateListener
    private lateinit var downloadAttendanceReportOfDateErrorListener: AttendanceReportOfDateErrorListener
    private lateinit var downloadAttendanceReportOfStaffListener: AttendanceReportOfStaffListener
    private lateinit var downloadAttendanceReportOfStaffErrorListener: AttendanceReportOfStaffErrorListener

    /**
     * apply returns this Builder, so setters can be chained in any order before build.
     */
    fun setAttendanceReportListener(downloadAttendanceReportListener: AttendanceReportListener) =
      apply { this.downloadAttendanceReportListener = downloadAttendanceReportListener }

    fun setAttendanceReportErrorListener(downloadAttendanceReportErrorListener: AttendanceReportErrorListener) =
      apply { this.downloadAttendanceReportErrorListener = downloadAttendanceReportErrorListener }

    fun setAttendanceReportOfDateListener(downloadAttendanceReportOfDateListener: AttendanceReportOfDateListener) =
      apply { this.downloadAttendanceReportOfDateListener = downloadAttendanceReportOfDateListener }

    fun setAttendanceReportOfDateErrorListener(downloadAttendanceReportOfDateErrorListener: AttendanceReportOfDateErrorListener) =
      apply { this.downloadAttendanceReportOfDateErrorListener = downloadAttendanceReportOfDateErrorListener }

    fun setAttendanceReportOfStaffListener(downloadAttendanceReportOfStaffListener: AttendanceReportOfStaffListener) =
      apply { this.downloadAttendanceReportOfStaffListener = downloadAttendanceReportOfStaffListener }

    fun setAttendanceReportOfStaffErrorListener(downloadAttendanceReportOfStaffErrorListener: AttendanceReportOfStaffErrorListener) =
      apply { this.downloadAttendanceReportOfStaffErrorListener = downloadAttendanceReportOfStaffErrorListener }

    /**
     * Passes the six listeners to the constructor in its parameter order: range, day, then staff,
     * each success listener followed by its error listener.
     */
    fun build(): ReportRepo {
      return ReportRepo(
        downloadAttendanceReportListener,
        downloadAttendanceReportErrorListener,
        downloadAttendanceReportOfDateListener,
        downloadAttendanceReportOfDateErrorListener,
        downloadAttendanceReportOfStaffListener,
        downloadAttendanceReportOfStaffErrorListener
      )
    }
  }

  companion object
}
