/*
 * Loads a job list page by page through CompanyRepository2.fetchDepartmentList. refresh() resets
 * to page 1 and loadNextPage() advances the counter. Both use loadPage, which raises loading
 * before the request. pageCallback sends page 1 to jobs and later pages to nextPageItems, gathers
 * every page in allJobs and updates hasMore and loading. On an error it clears both flags and
 * posts the message.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.CompanyRepository2

class JobListViewModel(application: Application) : AndroidViewModel(application) {
    private val firstPage = 1

    private val repository: CompanyRepository2 = CompanyRepository2()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val hasMore: MutableLiveData<Boolean> = MutableLiveData()

    private val _errorMessage: MutableLiveData<String?> = MutableLiveData()
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    private val allJobs: MutableLiveData<MutableList<Any?>?> = MutableLiveData<MutableList<Any?>?>()

    val jobs: LiveData<List<Any?>?>
        get() = _jobs

    private val _jobs: MutableLiveData<List<Any?>?> = MutableLiveData()

    private var currentPage = 1

    private val nextJobs: MutableLiveData<List<Any?>?> = MutableLiveData()

    val nextPageItems: LiveData<List<Any?>?>
        get() = nextJobs

    /**
     * Each call returns the same instance, so only the first caller's default is applied.
     */
    fun getHasMore(defaultValue: Boolean): LiveData<Boolean> {
        return hasMore.withDefault(defaultValue)
    }

    fun getLoading(defaultValue: Boolean): LiveData<Boolean> {
        return loading.withDefault(defaultValue)
    }

    // Sets the default only when nothing has been posted yet
    private fun MutableLiveData<Boolean>.withDefault(defaultValue: Boolean): LiveData<Boolean> {
        if (value == null) {
            value = defaultValue
        }
        return this
    }

    private fun loadPage(page: Int) {
        // LiveData setValue must run on the main thread, and the callbacks below write the same
        // way, so the repository must call back there.
        loading.value = true
        repository.fetchDepartmentList(page, listener = pageCallback)
    }

    fun refresh() {
        hasMore.value = true
        currentPage = firstPage
        loadPage(currentPage)
    }

    fun loadNextPage() {
        // Pre-increment: with currentPage 1, currentPage becomes 2 and page 2 is requested.
        loadPage(++currentPage)
    }

    private val pageCallback: CompanyRepository2.DepartmentListListener =
        object : CompanyRepository2.DepartmentListListener {
            override fun onDepartmentListError(
                response: BaseResponse<*>?, e: Throwable?, errorMessage: String,
                requestPage: Int, requestPageSize: Int, query: String?
            ) {
                // Clearing both flags ends the loading state. currentPage keeps whatever value
                // loadNextPage gave it.
                hasMore.value = false

                loading.value = false

                _errorMessage.value = errorMessage
            }

            override fun onDepartmentListLoaded(
                data: List<Any?>,
                hasNext: Boolean,
                requestPage: Int,
                requestPageSize: Int,
                query: String?
            ) {
                // A page-1 result replaces jobs and starts a new allJobs list. Any other page is
                // posted only to nextPageItems.
                if (requestPage == firstPage) {
                    _jobs.value = data
                    allJobs.value = mutableListOf()
                } else {
                    nextJobs.value = data
                }
                // Precondition: a page-1 result must have arrived first. Otherwise allJobs.value
                // is null and !! throws.
                allJobs.value!!.addAll(data)


                hasMore.value = hasNext
                loading.value = false
            }
        }

}
