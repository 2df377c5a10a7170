/*
 * Pages a branch list from CompanyRepository2 in two separate ways: an explicit page loop and a
 * Paging LiveData. In the page loop, refresh() resets to page 1 and loadNextPage() advances the
 * counter. Both go through loadPage, which raises initialLoading and hands pageCallback to the
 * repository. pageCallback sends page 1 to branches and later pages to nextPageItems, then updates
 * hasMore and clears the loading flag. Separately, initPagedList must run before pagedList or
 * companyBranchFactory is read: until then pagedList is null and reading the lateinit factory
 * throws.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.datasource.BareDataSourceFactory
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.CompanyRepository2
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class BranchListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Page number that pageCallback treats as the start of a fresh list rather than an addition to
     * it.
     */
    private val firstPage = 1

    private val repository: CompanyRepository2 = CompanyRepository2()
    private val initialLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val hasMore: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Passed into BareDataSourceFactory, so the paged data source gets the same LiveData instance
     * that branchQuery exposes.
     */
    private val _branchQuery: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val branchQuery: LiveData<Any?>
        get() = _branchQuery
    lateinit var companyBranchFactory: BareDataSourceFactory
    val pagedList: LiveData<*>?
        get() = _pagedList

    private val _errorMessage: MutableLiveData<String?> = MutableLiveData()
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    /**
     * Running total of every page loaded since the last page-1 result, which replaces it with a
     * new empty list.
     */
    private val allBranches: MutableLiveData<MutableList<Any?>?> = MutableLiveData<MutableList<Any?>?>()

    val branches: LiveData<List<Any?>?>
        get() = _branches

    private val _branches: MutableLiveData<List<Any?>?> = MutableLiveData()

    private var _pagedList: LiveData<*>? = null

    private var currentPage = 1

    private val _nextPageItems: MutableLiveData<List<Any?>?> = MutableLiveData()

    val nextPageItems: LiveData<List<Any?>?>
        get() = _nextPageItems

    /**
     * Each call returns the same instance, so the first default wins: getHasMore(false) followed
     * by getHasMore(true) still holds false.
     */
    fun getHasMore(defaultValue: Boolean): LiveData<Boolean> {
        return hasMore.withDefault(defaultValue)
    }

    fun getInitialLoading(defaultValue: Boolean): LiveData<Boolean> {
        return initialLoading.withDefault(defaultValue)
    }

    // Sets the default only when nothing has been posted yet
    private fun MutableLiveData<Boolean>.withDefault(defaultValue: Boolean): LiveData<Boolean> {
        if (value == null) {
            value = defaultValue
        }
        return this
    }

    private fun loadPage(page: Int) {
        initialLoading.value = true
        repository.loadBranchList(page, listener = pageCallback)
    }


    fun initPagedList() {
        companyBranchFactory = BareDataSourceFactory(_branchQuery)
        // Pages of 15 with an initial load of 15 and no placeholders, so the list holds only items
        // already loaded. Calling this again replaces both the factory and _pagedList, so
        // observers of the old pagedList get no further updates from the new one.
        _pagedList =
            LivePagedListBuilder(
                companyBranchFactory,
                PagedList.Config.Builder().setEnablePlaceholders(false)
                    .setPageSize(15).setInitialLoadSizeHint(15)
                    .build()
            )
                .build()
    }

    fun refresh() {
        hasMore.value = true
        currentPage = firstPage
        loadPage(currentPage)
    }

    fun loadNextPage() {
        // Pre-increment advances currentPage and then requests it. With currentPage 2, currentPage
        // becomes 3 and page 3 is requested.
        loadPage(++currentPage)
    }

    private val pageCallback: CompanyRepository2.BranchListListener =
        object : CompanyRepository2.BranchListListener {
            override fun onBranchListError(
                response: BaseResponse<*>?, e: Throwable?, errorMessage: String,
                requestPage: Int, requestPageSize: Int, query: String?
            ) {
                // Clearing both flags lets the view leave its loading state. currentPage keeps
                // whatever value loadNextPage gave it.
                hasMore.value = false
                initialLoading.value = false
                _errorMessage.value = errorMessage
            }

            override fun onBranchListLoaded(
                data: List<Any?>,
                hasNext: Boolean,
                requestPage: Int,
                requestPageSize: Int,
                query: String?
            ) {
                // These writes use LiveData setValue, which must run on the main thread, so the
                // repository has to call back there.
                if (requestPage == firstPage) {
                    _branches.value = data
                    allBranches.value = mutableListOf()
                } else {
                    _nextPageItems.value = data
                }
                // Precondition: a page-1 result must arrive before any later page, because only
                // that branch creates the list. Otherwise allBranches.value is null and !! throws.
                allBranches.value!!.addAll(data)


                hasMore.value = hasNext
                initialLoading.value = false
            }
        }

}
