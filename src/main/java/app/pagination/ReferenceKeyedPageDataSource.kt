/*
 * Pages the verification list for one employee through an androidx paging PageKeyedDataSource,
 * numbering pages from 1. loadInitial and loadAfter hand off to loadFirstPage and loadPage, which
 * post a loading state and call AttendanceRepository with this object as listener. The repository
 * returns to onSuccess or onFailure together with the callbacks it was given, and a non-null
 * initial callback marks the first page. totalCount is set from the first page's meta and
 * loadedCount grows with every page; together they decide whether loadPage sends more requests.
 */
package app.pagination

import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository
import androidx.paging.PageKeyedDataSource

class ReferenceKeyedPageDataSource(
    private var employeeId: String?,
    networkState: MutableLiveData<*>?
) : BasePageLoader(networkState), AttendanceRepository.VerificationListCallback {

    private val employeeRepository = AttendanceRepository()


    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>) {
        loadPage(params, callback, params.key as Int)
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>) {
        loadFirstPage(params, callback)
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
                // A total of zero also posts TOTAL_ITEM_ZERO after LOADED_INITIAL, and the empty
                // list is still delivered.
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
                    // Left unchanged when meta is missing or the total is negative, so if
                    // totalCount is still 0, loadPage places no limit on later pages.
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
            // Only loadPage sends a null initial callback, and it always supplies this one.
            nextPageCallback!!.onResult(response.data, page + 1)
        }
        // Example: pages of 20 and a total of 50 give loadedCount 20, 40, then 50 over three
        // pages, and the fourth loadPage call sends nothing.
        loadedCount += response.data.size
    }

    override fun onFailure(response: BaseResponse<*>?, page: Int, pageSize: Int, employeeId: String?, throwable: Throwable) {
        // Only the page number picks the state; the throwable is carried along in the result.
        val networkState = if (page == 1) {
            NetworkState.ERROR_INITIAL
        } else {
            NetworkState.ERROR_INTERMEDIATE
        }
        postState(com.talririo.data.db.entities.NetworkStateResult(networkState, throwable))
    }

    private fun loadPage(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>, page: Int) {
        // totalCount 0 lifts the limit. Otherwise loading stops once loadedCount reaches
        // totalCount, with no request, callback or state.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkState.LOADING_INTERMEDIATE, null))
            employeeRepository.fetchVerificationList(page, params.requestedLoadSize, null, callback, employeeId, this)
        }
    }

    private fun loadFirstPage(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>) {
        postState(NetworkStateResult(NetworkState.LOADING_INITIAL, null))
        employeeRepository.fetchVerificationList(1, params.requestedLoadSize, callback, null, employeeId, this)
    }




}
