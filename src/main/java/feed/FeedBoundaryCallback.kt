/*
 * Pages a feed from the network into the local database as the paged list reaches its edges. Each
 * load posts a loading state, asks FeedRepository for feeds around a createdAt timestamp, and the
 * repository reports back through onSuccess or onError. Those callbacks post the matching loaded
 * or error state, count newly arrived items and write the list to the database, where ordering
 * comes from each item's parsed creation time.
 */
package feed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.feed.FeedRepository
import app.localization.DateUtils
import com.talririo.data.db.base.AlnotraDatabase
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.models.FeedModel
import com.talririo.data.network.response.BaseResponse
import androidx.paging.PagedList
import java.util.Calendar

class FeedBoundaryCallback(
    private val context: Context,
    private val newFeedCount: MutableLiveData<Int>,
    private val networkStateLiveData: MutableLiveData<NetworkStateResult>
) : PagedList.BoundaryCallback<FeedModel>(),
    FeedRepository.SuccessListener, FeedRepository.ErrorListener {


    private val feedRepository: FeedRepository

    /**
     * This object is both listener and owner of the repository, so every fetch it starts reports
     * back to its own onSuccess and onError.
     */
    init {
        val feedRepositoryBuilder = FeedRepository.Builder()
        feedRepositoryBuilder.setSuccessListener(this)
        feedRepositoryBuilder.setErrorListener(this)
        feedRepository = feedRepositoryBuilder.build()
    }


    /**
     * An empty list loads from the current time, formatted as a UTC ISO-8601 string with
     * milliseconds, fetching older items.
     */
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        networkStateLiveData.postValue(
            NetworkStateResult(
                NetworkStateResult.NetworkState.LOADING_INITIAL,
                null
            )
        )
        fetchFeed(
            DateUtils.formatDate(
                DateUtils.toUtc(Calendar.getInstance().time),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ), isInitial = true, isOlder = true
        )
    }

    fun loadMoreAtEnd(itemAtEnd: FeedModel) {
        super.onItemAtEndLoaded(itemAtEnd)
        networkStateLiveData.postValue(
            NetworkStateResult(
                NetworkStateResult.NetworkState.LOADING_INTERMEDIATE,
                null
            )
        )
        // Fetches items older than the last loaded item's createdAt.
        fetchFeed(itemAtEnd.createdAt, isInitial = false, isOlder = true)
    }

    fun loadMoreAtFront(itemAtFront: FeedModel) {
        super.onItemAtFrontLoaded(itemAtFront)
        networkStateLiveData.postValue(
            NetworkStateResult(
                NetworkStateResult.NetworkState.LOADING_INTERMEDIATE,
                null
            )
        )
        // Fetches items newer than the first loaded item's createdAt; only these results feed
        // newFeedCount.
        fetchFeed(itemAtFront.createdAt, isInitial = false, isOlder = false)
    }

    override fun onItemAtEndLoaded(itemAtEnd: FeedModel) {
        loadMoreAtEnd(itemAtEnd)
    }

    override fun onItemAtFrontLoaded(itemAtFront: FeedModel) {
        loadMoreAtFront(itemAtFront)
    }


    private fun fetchFeed(createdAt: String?, isInitial: Boolean, isOlder: Boolean) {
        feedRepository.fetchPastFeeds(createdAt, isInitial, isOlder)
    }

    override fun onError(
        data: String?,
        isInitial: Boolean,
        throwable: Throwable
    ) {
        networkStateLiveData.postValue(
            NetworkStateResult(
                if (isInitial) NetworkStateResult.NetworkState.ERROR_INITIAL else NetworkStateResult.NetworkState.ERROR_INTERMEDIATE,
                throwable
            )
        )
    }

    override fun onSuccess(
        response: BaseResponse<*>,
        data: String?,
        isInitial: Boolean,
        isOlder: Boolean
    ) {
        // Unchecked cast; the response data is assumed to hold a list of FeedModel.
        val baseResponse = response as BaseResponse<List<FeedModel>>
        networkStateLiveData.postValue(
            NetworkStateResult(
                if (isInitial) NetworkStateResult.NetworkState.LOADED_INITIAL else NetworkStateResult.NetworkState.LOADED_INTERMEDIATE,
                if (baseResponse.data.isNullOrEmpty()) Throwable("NULL_EMPTY") else null
            )
        )
        // Only newer-item pages with at least one item update the new-feed count, e.g. 3 returned
        // items post 3.
        if (!isOlder && !baseResponse.data.isNullOrEmpty()) {
            newFeedCount.postValue(baseResponse.data.size)
        }
        val feeds = baseResponse.data
        feeds?.forEach { feedModel ->
            feedModel.order = DateUtils.parseUtcDate(feedModel.createdAt).time
        }
        // The page, possibly null or empty, is handed to the DAO for every successful response.
        AlnotraDatabase.getInstance(context).recordDao().onListUpdated(baseResponse.data)
    }
}
