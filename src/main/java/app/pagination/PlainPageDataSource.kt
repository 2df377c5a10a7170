package app.pagination

import androidx.lifecycle.v_2
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.CompanyRepository2
import v1.f_2

/**
 * Pages the branch list. No filter is applied beyond page and page size.
 */
class PlainPageDataSource(
    lifecycleOwner: v_2?
) : BasePageLoader(lifecycleOwner), CompanyRepository2.BranchPageListener {
    private val employeeRepository = CompanyRepository2()
    override fun N(
        params: f_2.f_3<Int>,
        callback: f_2.a_2<Int, Any>
    ) {
        loadPage(params, callback, params.a as Int)
    }

    override fun P(
        params: f_2.e_2<Int>,
        callback: f_2.c_2<Int, Any>
    ) {
        loadFirstPage(params, callback)
    }

    private fun loadPage(
        params: f_2.f_3<Int>,
        callback: f_2.a_2<Int, Any>, page: Int
    ) {
        // Fetching proceeds while totalCount is 0, meaning no count is known yet, or while fewer
        // items than the count have arrived. Example: a total of 12 with pages of 5 loads 5, 10,
        // 12, and then stops.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkState.LOADING_INTERMEDIATE, null))
            fetchPage(page, params.b, null, callback)
        }
    }

    private fun loadFirstPage(
        params: f_2.e_2<Int>,
        callback: f_2.c_2<Int, Any>
    ) {
        postState(NetworkStateResult(NetworkState.LOADING_INITIAL, null))
        // Always page 1. The callback fills the items slot, and onBranchPageLoaded reads that as
        // the first page.
        fetchPage(1, params.a, callback, null)
    }

    override fun onBranchPageLoaded(
        data: BaseResponse<List<Any>>,
        hasMore: Boolean,
        page: Int,
        pageSize: Int,
        searchText: String?,
        itemsListener: f_2.c_2<Int, Any>?,
        errorListener: f_2.a_2<Int, Any>?
    ) {
        // The hasMore flag is not consulted. Paging is governed only by totalCount and
        // loadedCount.
        if (itemsListener != null) {
            postState(NetworkStateResult(NetworkState.LOADED_INITIAL, null))
            if (data.meta != null) {
                // A missing meta, or a negative count, sends the items without a total. A count of
                // 0 posts TOTAL_ITEM_ZERO, and totalCount stays 0.
                if (data.meta.totalCount >= 0) {
                    if (data.meta.totalCount == 0) {
                        postState(NetworkStateResult(NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    itemsListener.a(
                        data.data,
                        0,
                        data.meta.totalCount,
                        null,
                        page + 1
                    )
                    totalCount = data.meta.totalCount
                } else {
                    itemsListener.b(
                        data.data,
                        null,
                        page + 1
                    )
                }
            } else {
                itemsListener.b(data.data, null, page + 1)
            }
        } else {
            postState(NetworkStateResult(NetworkState.LOADED_INTERMEDIATE, null))
            // Set on every non-first request, since fetchPage gets the callback as errorListener
            // from loadPage.
            errorListener!!.a(data.data, page + 1)
        }
        loadedCount += data.data.size
    }

    override fun onBranchPageError(
        response: BaseResponse<List<Any>>?,
        e: Throwable?,
        errorMessage: String,
        page: Int,
        pageSize: Int,
        searchText: String?,
        itemsListener: f_2.c_2<Int, Any>?,
        errorListener: f_2.a_2<Int, Any>?
    ) {
        // Page 1 yields the initial error state, and any other page the intermediate one. The
        // throwable may be null here.
        val networkState = if (page == 1) {
            NetworkState.ERROR_INITIAL
        } else {
            NetworkState.ERROR_INTERMEDIATE
        }
        postState(NetworkStateResult(networkState, e))
    }

    private fun fetchPage(
        page: Int, pageSize: Int,
        itemsListener: f_2.c_2<Int, Any>?,
        errorListener: f_2.a_2<Int, Any>?
    ) {
        // the third parameter is left at its default value
        employeeRepository.loadBranchList(
            page,
            pageSize,
            listener = this,
            itemsListener = itemsListener,
            errorListener = errorListener
        )
    }
}
