package app.pagination

import androidx.lifecycle.v_2
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository
import v1.f_2

/**
 * Pages the notifications for one employee. The employeeId is fixed at construction and sent with
 * every request.
 */
class KeyedPageDataSource(
    private var employeeId: String?,
    lifecycleOwner: v_2?
) : BasePageLoader(lifecycleOwner), AttendanceRepository.NotificationsListCallback {
    private val employeeRepository = AttendanceRepository()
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
        // Fetching continues while no count is known, which is when totalCount is 0, or while
        // loadedCount is below the count. Example: with a total of 30 and pages of 10, the loads
        // bring loadedCount to 10, 20 and 30, and then no further request is made.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkState.LOADING_INTERMEDIATE, null))
            employeeRepository.fetchNotificationsList(
                page,
                params.b,
                null,
                callback,
                employeeId,
                this
            )
        }
    }

    private fun loadFirstPage(
        params: f_2.e_2<Int>,
        callback: f_2.c_2<Int, Any>
    ) {
        postState(NetworkStateResult(NetworkState.LOADING_INITIAL, null))
        // This is always page 1. The callback goes first and null second, the opposite of
        // loadPage. onSuccess checks which listener is non-null to pick its branch.
        employeeRepository.fetchNotificationsList(
            1,
            params.a,
            callback,
            null,
            employeeId,
            this
        )
    }

    override fun onFailure(
        response: BaseResponse<List<Any>>?,
        page: Int,
        pageSize: Int,
        employeeId: String?,
        throwable: Throwable
    ) {
        val networkState = if (page == 1) {
            NetworkStateResult.NetworkState.ERROR_INITIAL
        } else {
            NetworkStateResult.NetworkState.ERROR_INTERMEDIATE
        }
        postState(NetworkStateResult(networkState, throwable))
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
            if (response.meta != null) {
                // If meta is missing or the count is negative, the items go on without a total. A
                // count of 0 posts TOTAL_ITEM_ZERO but leaves the limit check open.
                if (response.meta.totalCount >= 0) {
                    if (response.meta.totalCount == 0) {
                        postState(NetworkStateResult(NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    // The next key is page + 1.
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
            // Later-page requests always pass the callback here, so this listener is set.
            errorListener!!.a(response.data, page + 1)
        }
        // This runs for every successful page and feeds the check in loadPage.
        loadedCount += response.data.size
    }
}
