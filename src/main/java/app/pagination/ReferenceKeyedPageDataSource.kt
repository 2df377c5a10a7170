package app.pagination

import androidx.lifecycle.v_2
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository
import v1.f_2

/**
 * Pages the verification list for one employee, using the employeeId given at construction.
 */
class ReferenceKeyedPageDataSource(
    private var employeeId: String?,
    lifecycleOwner: v_2?
) : BasePageLoader(lifecycleOwner), AttendanceRepository.VerificationListCallback {

    private val employeeRepository = AttendanceRepository()


    override fun N(params: f_2.f_3<Int>, callback: f_2.a_2<Int, Any>) {
        loadPage(params, callback, params.a as Int)
    }

    override fun P(params: f_2.e_2<Int>, callback: f_2.c_2<Int, Any>) {
        loadFirstPage(params, callback)
    }

    override fun onSuccess(
        response: BaseResponse<List<Any>>,
        page: Int,
        pageSize: Int,
        employeeId: String?,
        itemsListener: f_2.c_2<Int, Any>?,
        errorListener: f_2.a_2<Int, Any>?
    ) {
        if (itemsListener != null) {
            postState(NetworkStateResult(NetworkState.LOADED_INITIAL, null))
            // Without meta, or with a negative count, the list is passed on with no total. A count
            // of 0 also posts TOTAL_ITEM_ZERO.
            if (response.meta != null) {
                if (response.meta.totalCount >= 0) {
                    if (response.meta.totalCount == 0) {
                        postState(NetworkStateResult(NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    // The next key is page + 1. totalCount is stored only after this call.
                    itemsListener.a(
                        response.data,
                        0,
                        response.meta.totalCount,
                        null,
                        page + 1
                    )
                    totalCount = response.meta.totalCount
                } else {
                    itemsListener.b(
                        response.data,
                        null,
                        page + 1
                    )
                }
            } else {
                itemsListener.b(response.data, null, page + 1)
            }
        } else {
            postState(NetworkStateResult(NetworkState.LOADED_INTERMEDIATE, null))
            // Only loadPage sends a null items listener, and it always supplies this one.
            errorListener!!.a(response.data, page + 1)
        }
        // The running total of items received, from every page.
        loadedCount += response.data.size
    }

    override fun onFailure(response: BaseResponse<List<Any>>?, page: Int, pageSize: Int, employeeId: String?, throwable: Throwable) {
        val networkState = if (page == 1) {
            NetworkState.ERROR_INITIAL
        } else {
            NetworkState.ERROR_INTERMEDIATE
        }
        postState(com.talririo.data.db.entities.NetworkStateResult(networkState, throwable))
    }

    private fun loadPage(params: f_2.f_3<Int>, callback: f_2.a_2<Int, Any>, page: Int) {
        // If the count is 0 or unknown, the page is fetched. Otherwise fetching stops once
        // loadedCount reaches totalCount. Example: a total of 25 with pages of 10 gives 10, 20,
        // 25, and then stops.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkState.LOADING_INTERMEDIATE, null))
            employeeRepository.fetchVerificationList(page, params.b, null, callback, employeeId, this)
        }
    }

    private fun loadFirstPage(params: f_2.e_2<Int>, callback: f_2.c_2<Int, Any>) {
        postState(NetworkStateResult(NetworkState.LOADING_INITIAL, null))
        // Starts at page 1. Filling the items slot instead of the error slot marks the response as
        // the first page.
        employeeRepository.fetchVerificationList(1, params.a, callback, null, employeeId, this)
    }




}
