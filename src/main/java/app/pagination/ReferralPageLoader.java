/*
 * Pages referral transactions from the referral repository and adjusts each page's stage lists
 * before handing them to Paging. The first request uses page 0, and later requests use the key
 * from the previous result, currentPage + 1. When a page arrives, onReferralTransactionsLoaded
 * does three things in order. It first adds a stage if the stored referral detail lacks a getUpi
 * value. It then marks the referred-by flag and the first incomplete stage of every transaction.
 * Last, it posts state, delivers the list and updates the counters that loadMore checks.
 */
package app.pagination;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.models.ReferralTransactionModel;
import com.talririo.data.models.ReferralTransactionStageModel;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.ReferralRepository;

import java.util.List;

public class ReferralPageLoader extends BasePageLoader implements ReferralRepository.ReferralTransactionCallback, ReferralRepository.ReferralTransactionErrorCallback {

  private ReferralRepository repository;

  public ReferralPageLoader(MutableLiveData stateLiveData) {
    super(stateLiveData);
    repository = new ReferralRepository.Builder()
        .setReferralTransactionCallback(this)
        .setReferralTransactionErrorCallback(this)
        .build();
  }

  private void loadMore(LoadParams loadMoreParams, LoadCallback nextPageCallback, int page) {
    // Example: total 12 and 10 loaded sends the request. At 20 loaded nothing is fetched and the
    // callback is not called. A total of 0 never blocks.
    if (totalCount == 0 || (loadedCount < totalCount)) {
      postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, null));
      // A null initial callback sends the result to the later-page branch of
      // onReferralTransactionsLoaded.
      repository.fetchReferralTransactions(loadMoreParams.requestedLoadSize, page, null, nextPageCallback);
    }
  }

  private void loadFirstPage(LoadInitialParams loadInitialParams, LoadInitialCallback initialCallback) {
    postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADING_INITIAL, null));
    // Paging here starts from page 0, which the error handler matches with its page == 0 test.
    repository.fetchReferralTransactions(loadInitialParams.requestedLoadSize, 0, initialCallback, null);
  }

  @Override
  public void onReferralTransactionsLoaded(List list, BaseResponse baseResponse, int currentPage, LoadInitialCallback initialCallback, LoadCallback nextPageCallback) {
    // Read once per page from stored preferences, so each page reflects the detail saved at the
    // time it arrives.
    ReferralDetailModel referralDetailModel = UserPreference.getReferralDetail();
    // Without a saved UPI id, each transaction gets an extra stage telling so
    if ((referralDetailModel == null || TextUtils.isEmpty(referralDetailModel.getUpi())) && !list.isEmpty()) {
      int pos = 0;
      // The stage is added in place to each transaction's existing stage list. The list's size
      // does not change, so loadedCount is unaffected.
      while (pos < list.size()) {
        ((ReferralTransactionModel) list.get(pos)).getStageList().add(new ReferralTransactionStageModel("No UPI Found"));
        pos++;
      }
    }
    // Only the first incomplete stage of each transaction shows the remind button
    for (int i = 0; i < list.size(); i++) {
      // Reset for each transaction, so every transaction can have its own flagged stage.
      boolean firstIncompleteStatusFound = true;
      for (int j = 0; j < ((ReferralTransactionModel) list.get(i)).getStageList().size(); j++) {
        ((ReferralTransactionModel) list.get(i)).getStageList().get(j).setReferredBy(((ReferralTransactionModel) list.get(i)).isReferredByVisibility());
        // Example: stages completed, pending, pending mark only the second one. The third stays
        // unflagged because the flag is already false. An added stage is checked the same way, by
        // its isCompleted value.
        if (!((ReferralTransactionModel) list.get(i)).getStageList().get(j).isCompleted() && firstIncompleteStatusFound) {
          ((ReferralTransactionModel) list.get(i)).getStageList().get(j).setShowRemindRecruiterButton(true);
          firstIncompleteStatusFound = false;
        }
      }
    }
    // All stage edits are done before this point, so Paging receives the adjusted models.
    if (initialCallback != null) {
      postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INITIAL, null));
      // getTotalCount is checked for null here, as well as for a positive value, before the
      // counted onResult is used.
      if (baseResponse != null && (baseResponse.getMeta() != null && baseResponse.getMeta().getTotalCount() != null && baseResponse.getMeta().getTotalCount() > 0)) {
        initialCallback.onResult(list, 0, baseResponse.getMeta().getTotalCount(), null, currentPage + 1);
        totalCount = baseResponse.getMeta().getTotalCount();
      } else {
        initialCallback.onResult(list, null, currentPage + 1);
      }
    } else {
      postState(new NetworkStateResult(NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, null));
      nextPageCallback.onResult(list, currentPage + 1);
    }
    loadedCount += list.size();
  }

  @Override
  public void onReferralTransactionsError(Throwable throwable, BaseResponse baseResponse, int id, int page) {
    // The initial request is page 0, so only page 0 maps to ERROR_INITIAL.
    postState(new NetworkStateResult(page == 0 ? NetworkStateResult.NetworkState.ERROR_INITIAL : NetworkStateResult.NetworkState.ERROR_INTERMEDIATE, throwable));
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
