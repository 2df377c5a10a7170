/*
 * Pages the list of blog topics through the blog repository, with no query. The first request is
 * page 1, and each later one uses the key returned as currentPage + 1 by the previous result.
 * Requests go out through loadBlogTopics. The replies come back to onTopicsLoaded or onTopicsError
 * on this object, which post state and feed Paging's callbacks. totalCount and loadedCount decide
 * whether loadMore sends anything.
 */
package app.pagination;

import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.BlogRepository;

import java.util.List;

public class PlainPageLoader extends BasePageLoader
        implements BlogRepository.BlogTopicsCallback, BlogRepository.BlogTopicsErrorCallback {

    private BlogRepository repository;

    public PlainPageLoader(MutableLiveData liveData) {
        super(liveData);
        repository = new BlogRepository.BlogRepositoryBuilder()
                .setTopicsCallback(this)
                .setTopicsErrorCallback(this)
                .build();
    }

    private void loadMore(LoadParams loadMoreParams, LoadCallback nextPageCallback, int page) {
        // If the known total is already reached, no request is made and the callback is left
        // uncalled. Example: total 40 with 40 loaded stops here, and a total of 0 never stops.
        if (totalCount == 0 || (loadedCount < totalCount)) {
            postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, null));
            // A null initial callback routes the result to the later-page branch of onTopicsLoaded.
            repository.loadBlogTopics(page, loadMoreParams.requestedLoadSize, null, nextPageCallback);
        }
    }

    private void loadFirstPage(LoadInitialParams loadInitialParams, LoadInitialCallback initialCallback) {
        postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INITIAL, null));
        repository.loadBlogTopics(1, loadInitialParams.requestedLoadSize, initialCallback, null);
    }

    @Override
    public void onTopicsError(Throwable throwable, BaseResponse baseResponse, int id, int page) {
        // Because loadFirstPage starts at page 1, that page alone yields ERROR_INITIAL.
        postState(new NetworkStateResult(page == 1 ? NetworkStateResult.NetworkState.ERROR_INITIAL : NetworkStateResult.NetworkState.ERROR_INTERMEDIATE, throwable));
    }

    @Override
    public void onTopicsLoaded(List list, BaseResponse baseResponse, int currentPage, LoadInitialCallback initialCallback, LoadCallback nextPageCallback) {
        if (initialCallback != null) {
            postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INITIAL, null));
            // Requires a response, its meta and a positive total. Otherwise the page goes out
            // through the uncounted onResult and totalCount stays 0.
            if (baseResponse != null && (baseResponse.getMeta() != null && baseResponse.getMeta().getTotalCount() > 0)) {
                // With page 1 loaded, the next key passed to Paging is 2 and the previous key is
                // null.
                initialCallback.onResult(list, 0, baseResponse.getMeta().getTotalCount(), null, currentPage + 1);
                totalCount = baseResponse.getMeta().getTotalCount();
            } else {
                initialCallback.onResult(list, null, currentPage + 1);
            }
        } else {
            postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, null));
            nextPageCallback.onResult(list, currentPage + 1);
        }
        // Counted whether the page was initial or later.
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
