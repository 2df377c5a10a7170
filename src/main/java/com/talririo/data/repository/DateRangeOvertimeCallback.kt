/*
 * Handles the overtime stage of the date-range attendance chain. On success it merges overtime
 * into attendanceMap, then hands the map's keys and the stored DateRangeLateFineCallback to
 * fetchLateFineList, so the caller hears back only after both requests finish. On failure the
 * late-fine request is skipped. The caller then gets attendanceResponse carrying the overtime
 * response's error text, a null throwable and null flags.
 */
package com.talririo.data.repository

import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.BaseResponse
import java.util.Date

class DateRangeOvertimeCallback internal constructor(
    private val attendanceMap: MutableMap<String, AttendanceListResponse>,
    private val repository: AttendanceRepository,
    private val lateFineCallback: DateRangeLateFineCallback,
    private val attendanceResponse: BaseResponse<*>,
    private val callback: AttendanceRepository.AttendanceListCallback?,
    private val startDate: Date,
    private val endDate: Date,
    private val pageNumber: Int,
    private val pageSize: Int
) : AttendanceRepository.OvertimeListCallback {

    override fun onSuccess(
        data: List<*>,
        response: BaseResponse<*>,
        requestAttendanceLedgerIds: Collection<String>
    ) {
        AttendanceListResponse.addOvertimeToAttendanceList(attendanceMap, data as List<OvertimeResponse>)
        // This call comes only after the overtime merge, so the late-fine stage works on a map
        // that already contains overtime.
        repository.fetchLateFineList(attendanceMap.keys, lateFineCallback)
    }

    override fun onFailure(
        response: BaseResponse<*>?,
        t: Throwable?,
        requestAttendanceLedgerIds: Collection<String>
    ) {
            attendanceResponse.errorMessage = response?.errorMessage
            attendanceResponse.message = response?.message
        if (callback != null) {
            callback.onFailure(
                attendanceResponse, null, startDate, endDate, pageNumber, pageSize,
                null, null
            )
        }
    }

}
