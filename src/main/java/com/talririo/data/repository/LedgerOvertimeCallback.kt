/*
 * Handles the overtime stage of the single-ledger fetch. It merges overtime into attendanceMap and
 * then starts the late-fine request with the prebuilt LedgerLateFineCallback, which reports the
 * final result. If overtime fails, the chain stops here and the caller gets the ledger response
 * with a null throwable.
 */
package com.talririo.data.repository

import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.BaseResponse

class LedgerOvertimeCallback internal constructor(
    private val attendanceMap: MutableMap<String, AttendanceListResponse>,
    private val repository: AttendanceRepository,
    private val lateFineCallback: LedgerLateFineCallback,
    private val ledgerResponse: BaseResponse<*>,
    private val callback: AttendanceRepository.LedgerByIdCallback?,
    private val ledgerId: String
) : AttendanceRepository.OvertimeListCallback {

    override fun onSuccess(
        data: List<*>,
        response: BaseResponse<*>,
        requestAttendanceLedgerIds: Collection<String>
    ) {
        AttendanceListResponse.addOvertimeToAttendanceList(attendanceMap, data as List<OvertimeResponse>)
        // The key set is the map's live view, so the request covers every key present after the
        // overtime merge.
        repository.fetchLateFineList(attendanceMap.keys, lateFineCallback)
    }

    override fun onFailure(
        response: BaseResponse<*>?,
        t: Throwable?,
        requestAttendanceLedgerIds: Collection<String>
    ) {
            // Error text comes from the overtime response, or becomes null when it is absent.
            ledgerResponse.errorMessage = response?.errorMessage
            ledgerResponse.message = response?.message
        if (callback != null) {
            callback.onFailure(ledgerResponse, null, ledgerId)
        }
    }

}
