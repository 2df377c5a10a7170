/*
 * Feeds a paged list from the quiz repository. loadInitial asks for page 1, and loadAfter asks for
 * the key Paging hands back; each posts a LOADING state before the request. The repository answers
 * on this object through onQuizListLoaded or onQuizListError. In the loaded callback, a non-null
 * initial callback marks the first page, and the next key is always currentPage + 1. The enabled
 * flag goes unchanged into every fetch.
 */
package app.pagination;

import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.repository.QuizRepository;

import java.util.List;

public class FlagPageLoader extends BasePageLoader
    implements QuizRepository.QuizListCallback, QuizRepository.QuizListErrorCallback {

  private QuizRepository repository;

  private boolean enabled;

  public FlagPageLoader(boolean enabled, MutableLiveData liveData) {
    super(liveData);
    this.enabled = enabled;
    repository = new QuizRepository.Builder()
        .setQuizListCallback(this)
        .setQuizListErrorCallback(this)
        .build();
  }

  private void loadMore(LoadParams loadMoreParams, LoadCallback nextPageCallback, int page) {
    // Example: with totalCount 45 and loadedCount 40 the request is sent. Once loadedCount reaches
    // 50, nothing is fetched and the callback is not invoked, so no page is appended. A zero total
    // keeps requests going.
    if (totalCount == 0 || (loadedCount < totalCount)) {
      postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, null));
      // A null initial callback makes onQuizListLoaded treat the result as a later page.
      repository.fetchQuizList(enabled, loadMoreParams.requestedLoadSize, page, null, nextPageCallback);
    }
  }

  private void loadFirstPage(LoadInitialParams loadInitialParams, LoadInitialCallback initialCallback) {
    postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INITIAL, null));
    repository.fetchQuizList(enabled, loadInitialParams.requestedLoadSize, 1, initialCallback, null);
  }

  @Override public void onQuizListError(Throwable throwable, BaseResponse baseResponse, int id, int page) {
    // The first request uses page 1, so only its failure maps to ERROR_INITIAL.
    postState(new NetworkStateResult(page == 1 ? NetworkStateResult.NetworkState.ERROR_INITIAL : NetworkStateResult.NetworkState.ERROR_INTERMEDIATE, throwable));
  }

  @Override public void onQuizListLoaded(List list, BaseResponse baseResponse, int currentPage, LoadInitialCallback initialCallback, LoadCallback nextPageCallback) {
    if (initialCallback != null) {
      postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INITIAL, null));
      if (baseResponse != null && (baseResponse.getMeta() != null && baseResponse.getMeta().getTotalCount() > 0)) {
        // With a known total, position 0 and the count let Paging size the list. The previous key
        // is null because loadBefore does nothing.
        initialCallback.onResult(list, 0, baseResponse.getMeta().getTotalCount(), null, currentPage + 1);
        totalCount = baseResponse.getMeta().getTotalCount();
      } else {
        initialCallback.onResult(list, null, currentPage + 1);
      }
    } else {
      postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, null));
      nextPageCallback.onResult(list, currentPage + 1);
    }
    // Counted after delivery on both branches, so the next loadMore check sees this page.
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
