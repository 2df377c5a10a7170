/*
 * Pages staff lists through StaffRepository. type chooses which repository query runs, and arg
 * gives its parameter: an id string, or for static_staff the whole list. loadInitial and loadAfter
 * post LOADING states and pass the paging callbacks into fetchPage. Remote results return through
 * onStaffListFiltered or onStaffListFilteredFailed, which forward the rows and post LOADED or
 * ERROR states. The static_staff case answers inside fetchPage without any repository call.
 * totalCount and loadedCount from BasePageLoader decide whether loadAfter fetches again.
 */
package app.pagination

import androidx.lifecycle.MutableLiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.StaffRepository
import androidx.paging.PageKeyedDataSource

/**
 * The type string fixes how arg is cast in fetchPage. query is passed unchanged to every
 * repository branch.
 */
class StaffPagedSource  constructor(
    private val type: String,
    private val arg: Any?,
    private val query: HashMap<String, Any?>,
    networkState: MutableLiveData<*>
) : BasePageLoader(networkState),
    StaffRepository.StaffListListener, StaffRepository.StaffListErrorListener {

    /**
     * Registers this source for the staff list result and error callbacks, so filtered results
     * return through onStaffListFiltered and onStaffListFilteredFailed.
     */
    private val repository = StaffRepository.Builder()
        .setStaffListListener(this)
        .setStaffListErrorListener(this)
        .build()


    override fun onStaffListLoaded(
        page: Int,
        staffListBaseResponse: BaseResponse<*>
    ) {
    }

    override fun onStaffListFailed(page: Int, staffListError: Throwable) {

    }

    override fun onStaffListFiltered(
        page: Int,
        staffListBaseResponse: BaseResponse<*>,
        initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
        // initialCallback is non-null only for the first page, because loadInitialInternal passes it and
        // loadAfterInternal passes null.
        if (initialCallback != null) { // Initial Load case
            postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INITIAL, null))
            staffListBaseResponse.meta?.let {
                // A non-negative count gives the paging list position 0 and a known total. A
                // negative count or a missing meta sends only the rows and the next key.
                if (it.totalCount >= 0) {
                    if (it.totalCount == 0) {
                        postState(NetworkStateResult(NetworkStateResult.NetworkState.TOTAL_ITEM_ZERO, null))
                    }
                    initialCallback.onResult(staffListBaseResponse.data as List<Any>, 0, it.totalCount, null, page + 1)
                    // This is read by loadAfterInternal to stop fetching once loadedCount reaches
                    // it.
                    totalCount = it.totalCount
                } else {
                    initialCallback.onResult(staffListBaseResponse.data as List<Any>, null, page + 1)
                }
            }
                ?: run {
                    initialCallback.onResult(staffListBaseResponse.data as List<Any>, null, page + 1)
                }
        } else { // Page Loading cases
            postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, null))
            nextPageCallback!!.onResult(staffListBaseResponse.data as List<Any>, page + 1)
        }
        // Added for every remote page, first or later; e.g. pages of 25 and 10 give 35.
        loadedCount += (staffListBaseResponse.data as List<*>).size
    }

    override fun onStaffListFilteredFailed(page: Int, staffListError: Throwable, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?) {
        // Initial requests always use page 1, so page 1 selects the initial error state.
        val status = if (page == 1) NetworkStateResult.NetworkState.ERROR_INITIAL else NetworkStateResult.NetworkState.ERROR_INTERMEDIATE
        postState(NetworkStateResult(status, staffListError))
    }


    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>) {
        loadAfterInternal(params, callback, params.key as Int)
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>) {
        loadInitialInternal(params, callback)
    }

    private fun fetchPage(page: Int, pageSize: Int, initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?, nextPageCallback: PageKeyedDataSource.LoadCallback<Int, Any>?) {

        // type must match one of these strings exactly. A value that matches none makes no request
        // and posts nothing after the LOADING state.
        when (type) {
            "all_staff" -> {
                // Here arg may be null, while the shift-based branches below cast it to a non-null
                // String and throw if it is null.
                repository.loadFilteredStaffList(page, pageSize, arg as String?, query, initialCallback, nextPageCallback)
            }
            "current_staff_of_shift" -> {
                // The current and upcoming cases differ only in this boolean, true here and false
                // below.
                repository.fetchStaffsAssignedToShift(arg as String, page, pageSize, query, true, initialCallback, nextPageCallback)
            }
            "upcoming_staff_of_shift" -> {
                repository.fetchStaffsAssignedToShift(arg as String, page, pageSize, query, false, initialCallback, nextPageCallback)
            }
            "all_staff_except_shift_id" -> {
                repository.loadStaffListExceptShift(page, pageSize, arg as String, null, query, initialCallback, nextPageCallback)
            }
            // use this to fetch staffs assigned to geofence
            "staff_geofence_location_assigned" -> {
                // This call receives no pageSize, so params.requestedLoadSize has no effect for
                // this type.
                repository.fetchUsersByAttendanceLocation(arg as String?, page, query, initialCallback, nextPageCallback)
            }
            "staff_geofence_location_to_be_assign" -> {
                repository.loadGeofencingRestrictedStaff(page, pageSize, arg as String?, query, initialCallback, nextPageCallback)
            }
            // the staff list is handed in directly and served as a single initial page
            "static_staff" ->
            {
                // Only the initial load serves this list. Later loads reach this branch with
                // initialCallback null and answer an empty last page.
                nextPageCallback?.let {
                    postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, null))
                    // A null next key tells the paging library that there are no more pages after
                    // this empty one.
                    it.onResult(emptyList(), null)
                }
                initialCallback?.let {
                    postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INITIAL, null))
                    // A null arg counts as empty, while an arg that is not a list makes this cast
                    // throw.
                    val result = arg as List<Any>?
                    if (result.isNullOrEmpty()) {
                        postState(NetworkStateResult(NetworkStateResult.NetworkState.TOTAL_ITEM_ZERO, null))
                        // The empty case passes no total. Example for the other case: 8 items give
                        // position 0, total 8 and next key 2.
                        initialCallback.onResult(emptyList(), null, page + 1)
                    } else {
                        initialCallback.onResult(result, 0, result.size, null, page + 1)
                        // loadedCount is not increased in this branch, unlike in
                        // onStaffListFiltered.
                        totalCount = result.size
                    }
                }
            }
        }
    }


    private fun loadAfterInternal(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Any>, page: Int) {
        // Same gate as the other sources: fetch while loadedCount is below totalCount, or while
        // totalCount is 0. Example: totalCount 12 with loadedCount 12 makes no request and posts
        // no state.
        if (totalCount == 0 || loadedCount < totalCount) {
            postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, null))
            fetchPage(page, params.requestedLoadSize, null, callback)
        }
    }

    private fun loadInitialInternal(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Any>?) {
        postState(NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INITIAL, null))
        // The first page is always 1, and the later keys follow as page + 1 from each onResult.
        fetchPage(1, params.requestedLoadSize, callback, null)
    }

}
