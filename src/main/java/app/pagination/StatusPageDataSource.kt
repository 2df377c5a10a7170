/*
 * Pages a leave list for one employee and leave type into an androidx paging PageKeyedDataSource,
 * with page numbers starting at 1. The LeaveRepository is built in init with this object as its
 * list and error listener, so getLeaveList needs no listener argument and reports through
 * onLeaveListLoaded or onLeaveListFailed. Load calls post a loading state and pass the paging
 * callback in one of two slots. The loaded handler uses the filled slot to choose the paging call,
 * always gives page + 1 as the next key, and adds the item count to loadedCount, which loadPage
 * weighs against totalCount.
 */
package app.pagination

import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.LeaveRepository
import androidx.paging.PageKeyedDataSource

class StatusPageDataSource(
    private var employeeId: String?,
    private var leaveType: String?,
    networkState: MutableLiveData<*>?
) : BasePageLoader(networkState), LeaveRepository.LeaveListListener, LeaveRepository.LeaveListErrorListener {
    private val employeeRepository: LeaveRepository

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Any>
    ) {
        // params.key is the next key from the previous result, so pages are requested as 2, 3 and
        // onward after the first.
        loadPage(params, callback, params.key as Int)
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>
    ) {
        loadFirstPage(params, callback)
    }

    /**
     * Both listeners are registered before build() so that results of the first load reach this
     * object.
     */
    init {
        val builder = LeaveRepository.Builder()
        builder.setLeaveListListener(this)
        builder.setLeaveListErrorListener(this)
        employeeRepository = builder.build()
    }

    private fun loadPage(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Any>, page: Int
    ) {
        // There is no limit while totalCount is 0. With totalCount 8 and pages of 5, page 2 is
        // requested at loadedCount 5, and nothing is requested after loadedCount reaches 8.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkState.LOADING_INTERMEDIATE, null))
            employeeRepository.getLeaveList(
                employeeId,
                page,
                params.requestedLoadSize,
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
        // Always requests page 1. Passing the callback as the initial callback, with null for the
        // other, marks the first page for onPageLoaded.
        employeeRepository.getLeaveList(
            employeeId,
            1,
            params.requestedLoadSize,
            leaveType,
            callback,
            null
        )
    }

    override fun onLeaveListLoaded(
        employeeId: String?,
        page: Int,
        pageSize: Int,
        leaveType: String?,
        leaveListResponseRaw: BaseResponse<*>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        @Suppress("UNCHECKED_CAST") val leaveListResponse = leaveListResponseRaw as BaseResponse<List<Any>>
        if (initialCallback != null) {
            // LOADED_INITIAL is posted before the meta checks, so it appears even when
            // TOTAL_ITEM_ZERO follows.
            postState(NetworkStateResult(NetworkState.LOADED_INITIAL, null))
            if (leaveListResponse.meta != null) {
                // Negative totals count as unknown: the shorter onResult form is used and
                // totalCount is not touched.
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
                    // Stored after onResult, and only from the first page.
                    totalCount = leaveListResponse.meta.totalCount
                } else {
                    initialCallback.onResult(
                        leaveListResponse.data,
                        null,
                        page + 1
                    )
                }
            } else {
                initialCallback.onResult(leaveListResponse.data, null, page + 1)
            }
        } else {
            postState(NetworkStateResult(NetworkState.LOADED_INTERMEDIATE, null))
            // loadPage always fills this slot, so it is non-null whenever the initial callback is
            // null.
            nextPageCallback!!.onResult(leaveListResponse.data, page + 1)
        }
        loadedCount += leaveListResponse.data.size
    }

    override fun onLeaveListFailed(
        employeeId: String?,
        page: Int,
        pageSize: Int,
        leaveType: String?,
        throwable: Throwable
    ) {
        // ERROR_INITIAL for page 1 and ERROR_INTERMEDIATE otherwise; no paging callback is called.
        val networkState = if (page == 1) {
            NetworkState.ERROR_INITIAL
        } else {
            NetworkState.ERROR_INTERMEDIATE
        }
        postState(NetworkStateResult(networkState, throwable))
    }
}
