/*
 * Pages related blogs for a query and filter pair through the blog repository. loadInitial
 * requests page 1; loadAfter requests the key produced by the previous result, and each request
 * posts a LOADING state first. Responses return to onRelatedBlogsLoaded or onRelatedBlogsError on
 * this object. The loaded callback tells the first page from later ones by whether the initial
 * callback is null. It passes the next key as currentPage + 1 and updates the counters that
 * loadMore checks.
 */
package app.pagination;

import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.BlogRepository;

import java.util.List;

public class PairPageLoader extends BasePageLoader
        implements BlogRepository.RelatedBlogsCallback,
        BlogRepository.RelatedBlogsErrorCallback {

    /**
     * Both values are forwarded unchanged on every page request.
     */
    private String query, filter;

    private BlogRepository repository;

    public PairPageLoader(MutableLiveData liveData, String query, String filter) {
        super(liveData);
        this.query = query;
        this.filter = filter;
        repository = new BlogRepository.BlogRepositoryBuilder()
            .setRelatedBlogsCallback(this)
            .setRelatedBlogsErrorCallback(this)
            .build();
    }

    private void loadMore(LoadParams loadMoreParams, LoadCallback nextPageCallback, int page) {
        // Example: total 25 and 20 loaded sends the request. At 30 loaded the check fails, no
        // state is posted and nextPageCallback stays uncalled. A total of 0 skips the check
        // entirely.
        if (totalCount == 0 || (loadedCount < totalCount)) {
            postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, null));
            // A null initial callback sends the result to the later-page branch of
            // onRelatedBlogsLoaded.
            repository.getRelatedBlogs(query, filter, loadMoreParams.requestedLoadSize, page, null, nextPageCallback);
        }
    }

    private void loadFirstPage(LoadInitialParams loadInitialParams, LoadInitialCallback initialCallback) {
        postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INITIAL, null));
        repository.getRelatedBlogs(query, filter, loadInitialParams.requestedLoadSize, 1, initialCallback, null);
    }

    @Override
    public void onRelatedBlogsError(Throwable throwable, BaseResponse baseResponse, String query, int page) {
        // Page 1 is the first page here, so its failure is reported as ERROR_INITIAL and any later
        // page as ERROR_INTERMEDIATE.
        postState(new NetworkStateResult(page == 1 ? NetworkStateResult.NetworkState.ERROR_INITIAL : NetworkStateResult.NetworkState.ERROR_INTERMEDIATE, throwable));
    }

    @Override
    public void onRelatedBlogsLoaded(List list, BaseResponse baseResponse, String query, int currentPage, LoadInitialCallback initialCallback, LoadCallback nextPageCallback) {
        if (initialCallback != null) {
            postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INITIAL, null));
            // A missing meta, a missing response or a total of 0 all fall back to the uncounted
            // onResult.
            if (baseResponse != null && (baseResponse.getMeta() != null && baseResponse.getMeta().getTotalCount() > 0)) {
                // Position 0 plus the total lets Paging reserve placeholders. For example, page 1
                // gives next key 2 and previous key null.
                initialCallback.onResult(list, 0, baseResponse.getMeta().getTotalCount(), null, currentPage + 1);
                totalCount = baseResponse.getMeta().getTotalCount();
            } else {
                initialCallback.onResult(list, null, currentPage + 1);
            }
        } else {
            postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, null));
            nextPageCallback.onResult(list, currentPage + 1);
        }
        // Updated on both branches, after the result has been handed to Paging.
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
