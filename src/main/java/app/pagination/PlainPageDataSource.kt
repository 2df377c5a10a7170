/*
 * Pages the company branch list, unfiltered, for an androidx paging PageKeyedDataSource using page
 * numbers from 1. loadFirstPage and loadPage post a loading state, and both go through fetchPage.
 * fetchPage calls CompanyRepository2 with this object as listener and the paging callback in its
 * named initial or next-page slot. Results return through onBranchPageLoaded, which gives the
 * items to whichever callback came back with page + 1 as the next key; errors return through
 * onBranchPageError. The first page's meta total, held in totalCount, limits further requests
 * together with loadedCount.
 */
package app.pagination

import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.CompanyRepository2
import androidx.paging.PageKeyedDataSource

class PlainPageDataSource(
    networkState: MutableLiveData<*>?
) : BasePageLoader(networkState), CompanyRepository2.BranchPageListener {
    private val employeeRepository = CompanyRepository2()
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
        // While totalCount is 0 there is no limit; otherwise a page is requested only when
        // loadedCount is below totalCount. With a total of 25 and pages of 10, page 3 is fetched
        // at loadedCount 20, and no request follows at 25.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkState.LOADING_INTERMEDIATE, null))
            fetchPage(page, params.requestedLoadSize, null, callback)
        }
    }

    private fun loadFirstPage(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>
    ) {
        postState(NetworkStateResult(NetworkState.LOADING_INITIAL, null))
        fetchPage(1, params.requestedLoadSize, callback, null)
    }

    override fun onBranchPageLoaded(
        dataRaw: BaseResponse<*>,
        hasMore: Boolean,
        page: Int,
        pageSize: Int,
        searchText: String?,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        @Suppress("UNCHECKED_CAST") val data = dataRaw as BaseResponse<List<Any>>
        if (initialCallback != null) {
            postState(NetworkStateResult(NetworkState.LOADED_INITIAL, null))
            if (data.meta != null) {
                // Only a non-negative total is passed as the list size and stored in totalCount. A
                // negative one falls back to the result without position or count.
                if (data.meta.totalCount >= 0) {
                    if (data.meta.totalCount == 0) {
                        postState(NetworkStateResult(NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    // Position 0 and no previous key, since page 1 is the first page; the next key
                    // is 2.
                    initialCallback.onResult(
                        data.data,
                        0,
                        data.meta.totalCount,
                        null,
                        page + 1
                    )
                    totalCount = data.meta.totalCount
                } else {
                    initialCallback.onResult(
                        data.data,
                        null,
                        page + 1
                    )
                }
            } else {
                initialCallback.onResult(data.data, null, page + 1)
            }
        } else {
            postState(NetworkStateResult(NetworkState.LOADED_INTERMEDIATE, null))
            // Set on every non-first request, since fetchPage gets the callback as nextPageCallback
            // from loadPage.
            nextPageCallback!!.onResult(data.data, page + 1)
        }
        // Added after either callback, so later pages grow the same count that loadPage checks.
        loadedCount += data.data.size
    }

    override fun onBranchPageError(
        response: BaseResponse<*>?,
        e: Throwable?,
        errorMessage: String,
        page: Int,
        pageSize: Int,
        searchText: String?,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        // e may be null and is passed along unchanged. Page 1 maps to ERROR_INITIAL and later
        // pages to ERROR_INTERMEDIATE.
        val networkState = if (page == 1) {
            NetworkState.ERROR_INITIAL
        } else {
            NetworkState.ERROR_INTERMEDIATE
        }
        postState(NetworkStateResult(networkState, e))
    }

    /**
     * The two callbacks are passed by name, so the slot each one lands in does not depend on
     * argument position.
     */
    private fun fetchPage(
        page: Int, pageSize: Int,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        // the third parameter is left at its default value
        employeeRepository.fetchCompanyBranchList(
            page,
            pageSize,
            listener = this,
            initialCallback = initialCallback,
            nextPageCallback = nextPageCallback
        )
    }
}
