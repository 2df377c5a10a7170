/*
 * Finishes the overtime-then-late-fine chain for an attendance list requested for one date with
 * supervisor and work flags. It merges the late fines into the shared attendanceMap and then
 * reports the original attendance response to the caller. DateRangeFlagsOvertimeCallback reaches
 * this class by calling fetchLateFineList with it after merging overtime, so attendanceMap already
 * holds overtime data when onSuccess runs.
 */
package com.talririo.data.repository

import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.BaseResponse
import java.util.Date

class DateRangeFlagsLateFineCallback internal constructor(
    private val attendanceMap: MutableMap<String, AttendanceListResponse>,
    private val callback: AttendanceRepository.AttendanceListCallback?,
    private val attendanceResponse: BaseResponse<*>,
    private val date: Date,
    private val pageNumber: Int,
    private val pageSize: Int,
    private val supervisorFlag: Boolean?,
    private val workFlag: Boolean?
) : AttendanceRepository.LateFineListCallback {

    /**
     * The late-fine response and requestAttendanceLedgerIds are not forwarded. The caller gets
     * attendanceResponse with its data cast to List<AttendanceListResponse>, and the single date
     * is passed as both start and end.
     */
    override fun onSuccess(
        lateFineData: List<*>,
        lateFineResponse: BaseResponse<*>,
        requestAttendanceLedgerIds: Collection<String>
    ) {
        AttendanceListResponse.addLateFineToAttendanceList(attendanceMap, lateFineData as List<LateFineResponse>)
        if (callback != null) {
            val attendanceList = attendanceResponse.data as List<AttendanceListResponse>
            val baseResponse: BaseResponse<*> = attendanceResponse
            callback.onSuccess(
                attendanceList,
                baseResponse,
                date,
                date,
                pageNumber,
                pageSize,
                supervisorFlag,
                workFlag
            )
        }
    }

    override fun onFailure(
        response: BaseResponse<*>?,
        t: Throwable?,
        requestAttendanceLedgerIds: Collection<String>
    ) {
        // The late-fine response's error text is copied onto the original attendance response, or
        // null if that response is absent. The throwable is replaced by null.
        attendanceResponse.errorMessage = response?.errorMessage
        attendanceResponse.message = response?.message
        if (callback != null) {
            callback.onFailure(
                attendanceResponse, null, date, date, pageNumber,
                pageSize, supervisorFlag, workFlag
            )
        }
    }

}
