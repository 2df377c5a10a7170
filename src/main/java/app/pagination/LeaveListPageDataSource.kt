/*
 * Pages the list of employees on leave, filtered by employee and leave type, for an androidx
 * paging PageKeyedDataSource with page numbers starting at 1. The LeaveRepository is built in init
 * with this object registered as both its result and error listener, so every request answers
 * through onEmployeesOnLeaveLoaded or onEmployeesOnLeaveFailed. Each load posts a loading state,
 * then passes the paging callback in the first-page or later-page slot. The loaded handler uses
 * that slot to pick the matching paging call with next key page + 1, and tracks items in
 * loadedCount against totalCount.
 */
package app.pagination

import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.LeaveRepository
import androidx.paging.PageKeyedDataSource

class LeaveListPageDataSource(
    private var employeeId: String?,
    private var leaveType: String?,
    networkState: MutableLiveData<*>?
) : BasePageLoader(networkState), LeaveRepository.EmployeesOnLeaveListener,
    LeaveRepository.EmployeesOnLeaveErrorListener {
    /**
     * Assigned in init, after the listeners are set on the builder.
     */
    private val employeeRepository: LeaveRepository

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>) {
        loadPage(params, callback, params.key as Int)
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>) {
        loadFirstPage(params, callback)
    }

    /**
     * Listeners must be set on the builder before build(), since getEmployeesOnLeave takes no
     * listener argument.
     */
    init {
        val builder = LeaveRepository.Builder()
        builder.setEmployeesOnLeaveListener(this)
        builder.setEmployeesOnLeaveErrorListener(this)
        employeeRepository = builder.build()
    }

    private fun loadPage(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Any>, page: Int
    ) {
        // Skipped once a known totalCount has been reached; with totalCount 0 every call goes
        // through. For example, with a total of 30 and a page size of 15, page 2 is fetched at
        // loadedCount 15, and page 3 is not fetched at 30.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkState.LOADING_INTERMEDIATE, null))
            employeeRepository.getEmployeesOnLeave(
                page,
                params.requestedLoadSize,
                employeeId,
                leaveType,
                null,
                callback
            )
        }
    }

    private fun loadFirstPage(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>
    ) {
        postState(NetworkStateResult(NetworkState.LOADING_INITIAL, null))
        // The callback goes fifth and null sixth, the reverse of loadPage, which is how the loaded
        // handler recognizes the first page.
        employeeRepository.getEmployeesOnLeave(
            1,
            params.requestedLoadSize,
            employeeId,
            leaveType,
            callback,
            null
        )
    }

    override fun onEmployeesOnLeaveFailed(
        page: Int,
        pageSize: Int,
        employeeId: String?,
        leaveType: String?,
        throwable: Throwable
    ) {
        val networkState = if (page == 1) {
            NetworkState.ERROR_INITIAL
        } else {
            NetworkState.ERROR_INTERMEDIATE
        }
        postState(NetworkStateResult(networkState, throwable))
    }

    override fun onEmployeesOnLeaveLoaded(
        page: Int,
        pageSize: Int,
        employeeId: String?,
        leaveType: String?,
        leaveListResponseRaw: BaseResponse<*>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        @Suppress("UNCHECKED_CAST") val leaveListResponse = leaveListResponseRaw as BaseResponse<List<Any>>
        if (initialCallback != null) {
            postState(NetworkStateResult(NetworkState.LOADED_INITIAL, null))
            if (leaveListResponse.meta != null) {
                // A negative total leaves totalCount unchanged and skips position and count in the
                // result.
                if (leaveListResponse.meta.totalCount >= 0) {
                    if (leaveListResponse.meta.totalCount == 0) {
                        postState(NetworkStateResult(NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    initialCallback.onResult(
                        leaveListResponse.data,
                        0,
                        leaveListResponse.meta.totalCount,
                        null,
                        page + 1
                    )
                    totalCount = leaveListResponse.meta.totalCount
                } else {
                    initialCallback.onResult(
                        leaveListResponse.data,
                        null,
                        page + 1
                    )
                }
            } else {
                // Missing meta is handled like a negative total.
                initialCallback.onResult(leaveListResponse.data, null, page + 1)
            }
        } else {
            postState(NetworkStateResult(NetworkState.LOADED_INTERMEDIATE, null))
            nextPageCallback!!.onResult(leaveListResponse.data, page + 1)
        }
        loadedCount += leaveListResponse.data.size
    }
}
