/*
 * Serves shift rows to a paging list from ShiftRepository.getShiftList, keyed by page number
 * starting at 1. loadInitial and loadAfter post a LOADING state and ask the repository for a page,
 * passing the paging callbacks along with the request. The repository hands these back to
 * onShiftListLoaded, which forwards the rows and posts LOADED states. Failures go to
 * onShiftListFailed, which only posts an error state. totalCount and loadedCount, shared from
 * BasePageLoader, gate further loads; unlike the staff sources, no query or refresh flag is sent.
 */
package app.pagination

import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.ShiftRepository
import androidx.paging.PageKeyedDataSource

class ShiftPagedSource  constructor(networkState: MutableLiveData<*>) : BasePageLoader(networkState), ShiftRepository.ShiftListListener,
    ShiftRepository.ShiftListErrorListener {

    /**
     * This source is registered for both results and errors, so answers arrive through
     * onShiftListLoaded and onShiftListFailed.
     */
    private val repository: ShiftRepository = ShiftRepository.Builder()
        .setShiftListListener(this)
        .setShiftListErrorListener(this)
        .build()

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>) {
        // params.key is the page + 1 value given as the next key by the previous onResult.
        loadAfterInternal(params, callback, params.key as Int)
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>) {
        loadInitialInternal(params, callback)
    }

    override fun onShiftListLoaded(
        page: Int,
        pageSize: Int,
        shiftListResponse: BaseResponse<*>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        // A non-null initialCallback comes only from loadInitial. Later pages arrive with initialCallback
        // null and nextPageCallback set, so nextPageCallback!! relies on that pairing.
        if (initialCallback != null) { // Initial Load case
            postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INITIAL, null))
            shiftListResponse.meta?.let {
                // A totalCount below zero, or a missing meta, is treated as unknown, and the first
                // page is then delivered without a position or total.
                if (it.totalCount >= 0) {
                    if (it.totalCount == 0) {
                        // An empty result is flagged as well as LOADED_INITIAL, which was posted
                        // just above.
                        postState(NetworkStateResult(NetworkStateResult.NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    initialCallback.onResult(shiftListResponse.data as List<Any>, 0, it.totalCount, null, page + 1)
                    // Set only here, on the first page; later pages leave it unchanged.
                    totalCount = it.totalCount
                } else {
                    initialCallback.onResult(shiftListResponse.data as List<Any>, null, page + 1)
                }

            }
                ?: run {
                    initialCallback.onResult(shiftListResponse.data as List<Any>, null, page + 1)
                }
        } else { // Page Loading cases
            postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, null))
            // The next key is page + 1, so loading page 2 hands key 3 to the next loadAfter.
            nextPageCallback!!.onResult(shiftListResponse.data as List<Any>, page + 1)
        }
        // The running total that loadAfterInternal compares with totalCount.
        loadedCount += (shiftListResponse.data as List<*>).size
    }

    override fun onShiftListFailed(page: Int, pageSize: Int, throwable: Throwable) {
        // Page 1 is the only page that loadInitialInternal requests, so it separates initial
        // errors from intermediate ones.
        val status = if (page == 1) NetworkStateResult.NetworkState.ERROR_INITIAL else NetworkStateResult.NetworkState.ERROR_INTERMEDIATE
        postState(NetworkStateResult(status, throwable))
    }

    private fun fetchPage(page: Int, pageSize: Int, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?) {
        repository.getShiftList(page, pageSize, initialCallback, nextPageCallback)
    }

    private fun loadAfterInternal(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>, page: Int) {
        // Example: totalCount 30 with a page size of 10 stops after page 3, when loadedCount
        // reaches 30. A totalCount of 0 never stops fetching.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, null))
            fetchPage(page, params.requestedLoadSize, null, callback)
        }
    }

    private fun loadInitialInternal(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?) {
        postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INITIAL, null))
        // The first request is always page 1, and the callback is passed only as the initial one.
        fetchPage(1, params.requestedLoadSize, callback, null)
    }
}
