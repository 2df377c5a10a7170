/*
 * Closes the date-range attendance chain that has no flags. After DateRangeOvertimeCallback has
 * merged overtime and requested late fines, this merges the late-fine list into attendanceMap. It
 * then reports the original attendance response with its start and end dates, page number, page
 * size and null for both flag arguments. On success and on failure alike, the caller is notified
 * only when callback is non-null.
 */
package com.talririo.data.repository

import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.BaseResponse
import java.util.Date

class DateRangeLateFineCallback internal constructor(
    private val attendanceMap: MutableMap<String, AttendanceListResponse>,
    private val callback: AttendanceRepository.AttendanceListCallback?,
    private val attendanceResponse: BaseResponse<*>,
    private val startDate: Date,
    private val endDate: Date,
    private val pageNumber: Int,
    private val pageSize: Int
) : AttendanceRepository.LateFineListCallback {

    override fun onSuccess(
        lateFineData: List<*>,
        lateFineResponse: BaseResponse<*>,
        requestAttendanceLedgerIds: Collection<String>
    ) {
        // The cast is unchecked, so the elements are assumed to be LateFineResponse. The merge
        // runs even when no callback is set.
        AttendanceListResponse.addLateFineToAttendanceList(attendanceMap, lateFineData as List<LateFineResponse>)
        if (callback != null) {
            val attendanceList = attendanceResponse.data as List<AttendanceListResponse>
            val baseResponse: BaseResponse<*> = attendanceResponse
            callback.onSuccess(
                attendanceList,
                baseResponse,
                startDate,
                endDate,
                pageNumber,
                pageSize,
                null,
                null
            )
        }
    }

    override fun onFailure(
        response: BaseResponse<*>?,
        t: Throwable?,
        requestAttendanceLedgerIds: Collection<String>
    ) {
        // Error and message are taken from the late-fine response, or set to null when it is
        // absent, before the original response is reported as failed.
        attendanceResponse.errorMessage = response?.errorMessage
        attendanceResponse.message = response?.message
        if (callback != null) {
            callback.onFailure(
                attendanceResponse, null, startDate, endDate, pageNumber,
                pageSize, null, null
            )
        }
    }

}
