/*
 * Pages the notifications list for one employee through an androidx paging PageKeyedDataSource,
 * with page keys counting up from 1. loadFirstPage and loadPage post a loading state and ask
 * AttendanceRepository for a page, passing this object as the listener and the paging callback in
 * one of two slots. The repository answers through onSuccess or onFailure, which read back the
 * filled slot to decide between first and later pages. totalCount from the first page and the
 * running loadedCount together decide whether further pages are requested.
 */
package app.pagination

import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository
import androidx.paging.PageKeyedDataSource

class KeyedPageDataSource(
    private var employeeId: String?,
    networkState: MutableLiveData<*>?
) : BasePageLoader(networkState), AttendanceRepository.NotificationsListCallback {
    private val employeeRepository = AttendanceRepository()
    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Any>
    ) {
        // The key is the page + 1 returned by the previous onSuccess.
        loadPage(params, callback, params.key as Int)
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>
    ) {
        loadFirstPage(params, callback)
    }

    private fun loadPage(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Any>, page: Int
    ) {
        // Once totalCount is known, loading stops when loadedCount reaches it; with no known total
        // the check always passes. Example: a total of 12 with pages of 10 fetches page 2 because
        // 10 < 12, then stops at 12.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkState.LOADING_INTERMEDIATE, null))
            employeeRepository.fetchNotificationsList(
                page,
                params.requestedLoadSize,
                null,
                callback,
                employeeId,
                this
            )
        }
    }

    private fun loadFirstPage(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>
    ) {
        postState(NetworkStateResult(NetworkState.LOADING_INITIAL, null))
        employeeRepository.fetchNotificationsList(
            1,
            params.requestedLoadSize,
            callback,
            null,
            employeeId,
            this
        )
    }

    override fun onFailure(
        response: BaseResponse<*>?,
        page: Int,
        pageSize: Int,
        employeeId: String?,
        throwable: Throwable
    ) {
        // A failure on page 1 reports ERROR_INITIAL and on any other page ERROR_INTERMEDIATE, with
        // the throwable attached; neither paging callback is called here.
        val networkState = if (page == 1) {
            NetworkStateResult.NetworkState.ERROR_INITIAL
        } else {
            NetworkStateResult.NetworkState.ERROR_INTERMEDIATE
        }
        postState(NetworkStateResult(networkState, throwable))
    }

    override fun onSuccess(
        responseRaw: BaseResponse<*>,
        page: Int,
        pageSize: Int,
        employeeId: String?,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        @Suppress("UNCHECKED_CAST") val response = responseRaw as BaseResponse<List<Any>>
        if (initialCallback != null) {
            postState(NetworkStateResult(NetworkState.LOADED_INITIAL, null))
            if (response.meta != null) {
                if (response.meta.totalCount >= 0) {
                    if (response.meta.totalCount == 0) {
                        postState(NetworkStateResult(NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    // Position 0 and the reported total give the paging library the full list
                    // size. There is no previous page, and the next key is page + 1.
                    initialCallback.onResult(
                        response.data,
                        0,
                        response.meta.totalCount,
                        null,
                        page + 1
                    )
                    totalCount = response.meta.totalCount
                } else {
                    initialCallback.onResult(
                        response.data,
                        null,
                        page + 1
                    )
                }
            } else {
                initialCallback.onResult(response.data, null, page + 1)
            }
        } else {
            postState(NetworkStateResult(NetworkState.LOADED_INTERMEDIATE, null))
            nextPageCallback!!.onResult(response.data, page + 1)
        }
        // Runs for first and later pages alike, so loadedCount is the number of items handed to
        // the paging library.
        loadedCount += response.data.size
    }
}
