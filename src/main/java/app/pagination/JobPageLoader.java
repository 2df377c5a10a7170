/*
 * Pages blog items for one topic query through the blog repository. The first request is page 1
 * and later requests use the key from the previous result, which is currentPage + 1. The request
 * and response run through different methods: getBlogsByTopic is fired here, and onBlogsLoaded or
 * onBlogsByTopicError is called back on this object. Each step posts a NetworkStateResult so
 * observers can show loading, loaded or error for the first page separately from later ones.
 */
package app.pagination;

import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.BlogRepository;

import java.util.List;

public class JobPageLoader extends BasePageLoader
        implements BlogRepository.BlogsByTopicCallback, BlogRepository.BlogsByTopicErrorCallback {

    /**
     * Sent with every request, so all pages belong to the same topic query.
     */
    private String query;

    private BlogRepository repository;

    public JobPageLoader(MutableLiveData liveData, String query) {
        super(liveData);
        this.query = query;
        repository = new BlogRepository.BlogRepositoryBuilder()
            .setBlogsByTopicCallback(this)
            .setBlogsByTopicErrorCallback(this)
            .build();
    }

    private void loadMore(LoadParams loadMoreParams, LoadCallback nextPageCallback, int page) {
        // Skips the request when the counted items already reach a known total. Example: total 30
        // with 30 loaded sends nothing. A total of 0 means the first response carried no positive
        // count, so paging goes on until the repository stops returning data.
        if (totalCount == 0 || (loadedCount < totalCount)) {
            postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, null));
            // A null initial callback marks a later page for onBlogsLoaded.
            repository.getBlogsByTopic(query, page, loadMoreParams.requestedLoadSize, null, nextPageCallback);
        }
    }

    private void loadFirstPage(LoadInitialParams loadInitialParams, LoadInitialCallback initialCallback) {
        postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INITIAL, null));
        repository.getBlogsByTopic(query, 1, loadInitialParams.requestedLoadSize, initialCallback, null);
    }

    @Override public void onBlogsByTopicError(Throwable throwable, BaseResponse baseResponse, String query, int page) {
        // Only page 1, the one loadFirstPage asks for, counts as an initial error; every other
        // page is intermediate.
        postState(new NetworkStateResult(page == 1 ? NetworkStateResult.NetworkState.ERROR_INITIAL : NetworkStateResult.NetworkState.ERROR_INTERMEDIATE, throwable));
    }

    @Override public void onBlogsLoaded(List list, BaseResponse baseResponse, int currentPage, LoadInitialCallback initialCallback, LoadCallback nextPageCallback) {
        if (initialCallback != null) {
            postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INITIAL, null));
            // Both meta and its total must be present and above zero before the counted onResult
            // is used. Otherwise the list is delivered without placeholders.
            if (baseResponse != null && (baseResponse.getMeta() != null && baseResponse.getMeta().getTotalCount() > 0)) {
                initialCallback.onResult(list, 0, baseResponse.getMeta().getTotalCount(), null, currentPage + 1);
                // Stored after the callback, so the total gates only later loadMore calls.
                totalCount = baseResponse.getMeta().getTotalCount();
            } else {
                initialCallback.onResult(list, null, currentPage + 1);
            }
        } else {
            postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, null));
            nextPageCallback.onResult(list, currentPage + 1);
        }
        // An empty list adds nothing, so an unknown total never stops paging by itself.
        loadedCount += list.size();
    }

    @Override
    public void loadAfter(LoadParams loadMoreParams, LoadCallback nextPageCallback) {
        loadMore(loadMoreParams, nextPageCallback, (Integer) loadMoreParams.key);
    }

    @Override
    public void loadInitial(LoadInitialParams loadInitialParams, LoadInitialCallback initialCallback) {
        loadFirstPage(loadInitialParams, initialCallback);
    }


}
