/*
 * Loads adjustment records for one employee and date range as numbered pages, starting at 1, for
 * an androidx paging PageKeyedDataSource. Both load methods post a loading state and pass the
 * paging callback to AttendanceRepository, which reports back through onSuccess or onFailure on
 * this object. onSuccess tells the first page from later ones by which callback slot is filled,
 * gives page + 1 as the next key, and adds the item count to loadedCount. totalCount, taken from
 * the first response's meta, lets loadPage stop once every item has arrived.
 */
package app.pagination

import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository
import androidx.paging.PageKeyedDataSource

class FilteredPageDataSource(
    private var employeeId: String?,
    private var startDate: String?,
    private var endDate: String?,
    networkState: MutableLiveData<*>?
) : BasePageLoader(networkState), AttendanceRepository.AdjustmentPageCallback {
    private val employeeRepository = AttendanceRepository()
    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Any>
    ) {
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
        // Requests a page while totalCount is 0 (unset, missing meta, or an empty result) or while
        // fewer items have arrived than totalCount. With totalCount 45 and pages of 20,
        // loadedCount is 40 after page 2, so page 3 is fetched. After page 3 loadedCount is 45,
        // and the call for page 4 posts nothing and sends no request.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkState.LOADING_INTERMEDIATE, null))
            // Null in the initial slot and this callback in the next-page slot mark the response
            // as a later page.
            employeeRepository.fetchAdjustmentPage(
                employeeId,
                page,
                params.requestedLoadSize,
                startDate,
                endDate,
                null,
                callback,
                this
            )
        }
    }

    private fun loadFirstPage(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>
    ) {
        postState(NetworkStateResult(NetworkState.LOADING_INITIAL, null))
        employeeRepository.fetchAdjustmentPage(
            employeeId,
            1,
            params.requestedLoadSize,
            startDate,
            endDate,
            callback,
            null,
            this
        )
    }

    override fun onSuccess(
        responseRaw: BaseResponse<*>,
        employeeId: String?,
        page: Int,
        pageSize: Int,
        startDate: String?,
        endDate: String?,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        @Suppress("UNCHECKED_CAST") val response = responseRaw as BaseResponse<List<Any>>
        if (initialCallback != null) {
            postState(NetworkStateResult(NetworkState.LOADED_INITIAL, null))
            if (response.meta != null) {
                // A negative count is taken as unknown: items are delivered without position or
                // total, and totalCount keeps its old value.
                if (response.meta.totalCount >= 0) {
                    if (response.meta.totalCount == 0) {
                        postState(NetworkStateResult(NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    initialCallback.onResult(
                        response.data,
                        0,
                        response.meta.totalCount,
                        null,
                        page + 1
                    )
                    // Set only here, so the stop limit in loadPage comes from the first page's
                    // meta.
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
            // Each request sets exactly one listener, so nextPageCallback is non-null here.
            nextPageCallback!!.onResult(response.data, page + 1)
        }
        loadedCount += response.data.size
    }

    override fun onFailure(
        response: BaseResponse<*>?,
        page: Int,
        pageSize: Int,
        startDate: String?,
        endDate: String?,
        throwable: Throwable
    ) {
        val networkState = if (page == 1) {
            NetworkState.ERROR_INITIAL
        } else {
            NetworkState.ERROR_INTERMEDIATE
        }
        postState(com.talririo.data.db.entities.NetworkStateResult(networkState, throwable))
    }
}
