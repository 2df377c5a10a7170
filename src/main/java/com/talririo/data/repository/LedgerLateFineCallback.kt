/*
 * Finishes the single-ledger fetch. Once late fines arrive, they are merged into attendanceMap,
 * and the caller receives the original ledger response together with ledgerId; the response's data
 * is cast to AttendanceLedgerResponse. This class is reached through LedgerOvertimeCallback, which
 * requests late fines for the map's keys after merging overtime.
 */
package com.talririo.data.repository

import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.AttendanceLedgerResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.BaseResponse

class LedgerLateFineCallback internal constructor(
    private val attendanceMap: MutableMap<String, AttendanceListResponse>,
    private val callback: AttendanceRepository.LedgerByIdCallback?,
    private val ledgerResponse: BaseResponse<*>,
    private val ledgerId: String
) : AttendanceRepository.LateFineListCallback {

    override fun onSuccess(
        lateFineData: List<*>,
        lateFineResponse: BaseResponse<*>,
        requestAttendanceLedgerIds: Collection<String>
    ) {
        // The merge runs before the callback check, so the map is updated even when nobody is
        // notified.
        AttendanceListResponse.addLateFineToAttendanceList(attendanceMap, lateFineData as List<LateFineResponse>)
        if (callback != null) {
            val ledger = ledgerResponse.data as AttendanceLedgerResponse
            callback.onSuccess(ledger, ledgerResponse, ledgerId)
        }
    }

    override fun onFailure(
        response: BaseResponse<*>?,
        t: Throwable?,
        requestAttendanceLedgerIds: Collection<String>
    ) {
        // The late-fine response's error text, or null, overwrites the ledger response's fields,
        // and the throwable is dropped.
        ledgerResponse.errorMessage = response?.errorMessage
        ledgerResponse.message = response?.message
        if (callback != null) {
            callback.onFailure(ledgerResponse, null, ledgerId)
        }
    }

}
