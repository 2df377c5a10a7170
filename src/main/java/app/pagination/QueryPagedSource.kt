/*
 * Feeds a paging list from StaffRepository.loadSelfieStaff, using page numbers as keys.
 * loadInitial and loadAfter post a LOADING state and call fetchPage, handing the paging callbacks
 * to the repository. The repository answers through onSelfieStaffLoaded or onSelfieStaffFailed
 * with those same callbacks, and these forward the rows and post LOADED or ERROR states.
 * totalCount and loadedCount are inherited from BasePageLoader, are updated when a page arrives,
 * and decide whether loadAfter fetches again.
 */
package app.pagination

import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.StaffRepository
import androidx.paging.PageKeyedDataSource

class QueryPagedSource  constructor(private val forceRefresh: Boolean, private val query: HashMap<String, Any?>,
                                     networkState: MutableLiveData<*>) : BasePageLoader(networkState),
    StaffRepository.SelfieStaffLoadingListener {
    /**
     * This source is registered as the listener, so results come back through the two override
     * methods below rather than as a value that fetchPage uses.
     */
    private val repository: StaffRepository = StaffRepository.Builder().setSelfieStaffLoadingListener(this).build()
    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>) {
        // The key is the page + 1 value that the previous onResult passed as the next key, so the
        // first loadAfter receives 2.
        loadAfterInternal(params, callback, params.key as Int)
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>) {
        loadInitialInternal(params, callback)
    }

    override fun onSelfieStaffLoaded(
        page: Int,
        response: BaseResponse<*>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        // Only loadInitial passes a LoadInitialCallback and only loadAfter passes a LoadCallback, so
        // a non-null initialCallback marks the first page and nextPageCallback!! below holds.
        if (initialCallback != null) { // Initial Load case
            postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INITIAL, null))
            response.meta?.let {
                // A non-negative totalCount lets the first page report position 0 and the full
                // count. A negative count, or a missing meta, falls back to the onResult form that
                // carries no count.
                if (it.totalCount >= 0) {
                    if (it.totalCount == 0) {
                        postState(NetworkStateResult(NetworkStateResult.NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    // Example: page 1 with totalCount 45 reports 45 items starting at position 0,
                    // with no previous key and next key 2.
                    initialCallback.onResult(response.data as List<Any>, 0, it.totalCount, null, page + 1)
                    // Kept for loadAfterInternal, which compares it with loadedCount before
                    // fetching more.
                    totalCount = it.totalCount
                } else {
                    initialCallback.onResult(response.data as List<Any>, null, page + 1)
                }
            }
                ?: run {
                    initialCallback.onResult(response.data as List<Any>, null, page + 1)
                }
        } else { // Page Loading cases
            postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, null))
            nextPageCallback!!.onResult(response.data as List<Any>, page + 1)
        }
        // This counts first and later pages alike, so pages of 20, 20 and 5 bring loadedCount to
        // 45.
        loadedCount += (response.data as List<*>).size
    }

    override fun onSelfieStaffFailed(
        page: Int,
        response: BaseResponse<*>?,
        throwable: Throwable?,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        // Initial loads always request page 1, so page 1 marks a first-page error and any other
        // page an intermediate one. Only a state is posted here, and neither callback is invoked.
        val status = if (page == 1) NetworkStateResult.NetworkState.ERROR_INITIAL else NetworkStateResult.NetworkState.ERROR_INTERMEDIATE
        postState(NetworkStateResult(status, throwable))
    }

    private fun fetchPage(page: Int, pageSize: Int, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?) {
        repository.loadSelfieStaff(page, pageSize, forceRefresh, query, initialCallback, nextPageCallback)
    }

    private fun loadAfterInternal(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>, page: Int) {
        // A fetch goes ahead while the known total is not yet reached, or whenever totalCount is
        // 0. Example: totalCount 45 with loadedCount 40 fetches, while at 45 nothing is requested
        // or posted.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, null))
            fetchPage(page, params.requestedLoadSize, null, callback)
        }
    }

    private fun loadInitialInternal(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?) {
        postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INITIAL, null))
        // Pages are numbered from 1, which is why onSelfieStaffFailed treats page 1 as the initial
        // load.
        fetchPage(1, params.requestedLoadSize, callback, null)
    }
}
