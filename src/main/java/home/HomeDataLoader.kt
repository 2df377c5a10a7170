/*
 * Loads the home page summary and the active attendance shift through the HRMS API instance, then
 * sends each result to one of four listeners given at construction, usually through Builder. A
 * summary counts as a success only when its code equals ApiResponseCode.SUCCESS's code. On
 * success, its fields are copied into UserPreference before the summary listener is called, so
 * that listener already sees the new preference values. Any other summary response, and any
 * request error, goes to the home error listener. The shift request forwards any non-null response
 * unchanged, and sends null or an error to the attendance error listener.
 */
package home

import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.HomePageSummaryResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode

class HomeDataLoader(
    private val addStaffHomeListener: HomeSummaryListener,
    private val addStaffHomeErrorListener: HomeErrorListener,
    private val addStaffTodayAttendanceListener: AttendanceListener,
    private val addStaffTodayAttendanceErrorListener: AttendanceErrorListener
) {
    /**
     * The first lambda receives the response and the trailing lambda receives the failure; nothing
     * is returned, so callers learn the outcome only through the listeners.
     */
    fun fetchHomePageSummary() {
        ApiManager.getHrmsApiInstance().getHomePageSummary({
            handleHomeSummary(it)
        }) { error ->
            handleHomeSummaryError(error)
        }
    }
    /**
     * Unlike the summary path, no response code is checked for the shift here.
     */
    fun fetchActiveAttendanceShift(){
        ApiManager.getHrmsApiInstance().getActiveAttendanceShift({
            handleShiftResponse(it)
        }){
            handleShiftError(it)
        }
    }

     private fun handleHomeSummary(baseResponse: BaseResponse<*>?) {
        // With the safe call and the comparison to true, a null response and a non-success code
        // both reach the else branch: for null, let is skipped and null == true is false.
        if (baseResponse?.let {
                ApiResponseCode.SUCCESS.code == it.code
            } == true) {
            // Every cast here requires data to be a HomePageSummaryResponse whenever the code is
            // the success code; any other type, or null, makes the cast throw.
            UserPreference.setShowAddStaff((baseResponse.data as HomePageSummaryResponse).isShowAddStaff)
            UserPreference.setShowPostFreeJob((baseResponse.data as HomePageSummaryResponse).isShowPostJob)
            UserPreference.setNoEmployeeInCompany((baseResponse.data as HomePageSummaryResponse).noEmployeesInCompany)
            UserPreference.setNoJobPosted((baseResponse.data as HomePageSummaryResponse).noJobsPosted)
            UserPreference.setStaffDocUploaded((baseResponse.data as HomePageSummaryResponse).isHasUploadedDocuments)
            UserPreference.setFeedDeleteCount((baseResponse.data as HomePageSummaryResponse).feedDeleteFromCount)
            UserPreference.setFeedDeleteHour((baseResponse.data as HomePageSummaryResponse).feedDeleteEveryHour)
            UserPreference.setExitRequestCount((baseResponse.data as HomePageSummaryResponse).exitRequestCount)
            UserPreference.setLeaveRequestCount((baseResponse.data as HomePageSummaryResponse).leaveRequestCount)
            UserPreference.setAdjustmentRequestCount((baseResponse.data as HomePageSummaryResponse).attendanceRegularisationRequestCount)
            UserPreference.setVerificationRequestCount((baseResponse.data as HomePageSummaryResponse).attendanceVerificationRequestCount)
            UserPreference.setEntryExitNotificationCount((baseResponse.data as HomePageSummaryResponse).entryExitTrackingCount)
            // This runs only after all twelve preferences are written.
            addStaffHomeListener.onHomeSummaryLoaded(baseResponse)
        } else {
            // The same generic message is used for a null response and for a non-success code, so
            // the listener cannot tell them apart.
            addStaffHomeErrorListener.onError(Throwable("Invalid Data thrown"))
        }
    }

    private fun handleHomeSummaryError(error: Throwable) {
        this.addStaffHomeErrorListener.onError(error)
    }

    private fun handleShiftResponse(baseResponse: BaseResponse<*>?){
        // Only null is checked; a response carrying an error code still reaches
        // onAttendanceLoaded.
        if (baseResponse != null){
            addStaffTodayAttendanceListener.onAttendanceLoaded(baseResponse)
        }else{
            addStaffTodayAttendanceErrorListener.onAttendanceError(Throwable("Invalid Data thrown"))
        }
    }
    private fun handleShiftError(error: Throwable) {
        this.addStaffTodayAttendanceErrorListener.onAttendanceError(error)
    }

    interface HomeSummaryListener {
        fun onHomeSummaryLoaded(response: BaseResponse<*>)
    }

    interface HomeErrorListener {
        fun onError(error: Throwable)
    }

    interface AttendanceListener{
        fun onAttendanceLoaded(response: BaseResponse<*>)
    }

    interface AttendanceErrorListener{
        fun onAttendanceError(error: Throwable)
    }

    /**
     * Each setter returns the builder through apply, so calls can be chained.
     */
    class Builder {
        private lateinit var staffHomeResponseListener: HomeSummaryListener
        private lateinit var staffHomeErrorListener: HomeErrorListener
        private lateinit var staffTodayAttendanceListener : AttendanceListener
        private lateinit var staffTodayAttendanceErrorListener: AttendanceErrorListener

        fun setHomeErrorListener(addStaffHomeErrorListener: HomeErrorListener) = apply {
            this.staffHomeErrorListener = addStaffHomeErrorListener
        }

        fun setHomeListener(addStaffHomeListener: HomeSummaryListener) = apply {
            this.staffHomeResponseListener = addStaffHomeListener
        }

        fun setAttendanceErrorListener(errorListener : AttendanceErrorListener) = apply {
            this.staffTodayAttendanceErrorListener = errorListener
        }

        fun setAttendanceListener(attendanceListener: AttendanceListener) = apply {
            this.staffTodayAttendanceListener = attendanceListener
        }

        /**
         * All four lateinit fields are read here; if any setter was not called, this throws
         * UninitializedPropertyAccessException.
         */
        fun build() = HomeDataLoader(staffHomeResponseListener, staffHomeErrorListener, staffTodayAttendanceListener, staffTodayAttendanceErrorListener)
    }

    companion object
}
