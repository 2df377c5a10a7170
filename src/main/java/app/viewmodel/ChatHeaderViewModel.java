/*
 * Loads the chat headers for one chat header id and exposes the items, a loading flag and the last
 * error as LiveData. setChatHeaderId must come before loadChatHeaders, which clears the list,
 * raises loading and asks the repository to refresh the path from buildHeadersPath. The repository
 * replies through onHeadersChanged or onError, and both end loading. Each LiveData is created on
 * first use by whichever getter or setter touches it.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.ChatHeaderListRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Map;

public class ChatHeaderViewModel extends ViewModel implements ChatHeaderListRepository.ChatHeaderListener {

  private ChatHeaderListRepository helper = new ChatHeaderListRepository(this, true);

  @Override
  public void onHeadersChanged(List items) {
    this.setItems(items);
    this.setLoading(false);
  }

  @Override
  public void onCountsChanged(Map counts) {

  }

  @Override
  public void onError(Exception e) {
    this.handleException(e);
    this.setLoading(false);
  }

  public LiveData getItemsLiveData() {
    if (this.itemsLiveData == null) {
      this.itemsLiveData = new MutableLiveData();
    }

    return this.itemsLiveData;
  }

  public LiveData getErrorLiveData() {
    if (this.errorLiveData == null) {
      this.errorLiveData = new MutableLiveData();
    }

    return this.errorLiveData;
  }

  /**
   * safe becomes the value only when the LiveData is new or still unset; later calls keep the
   * current value.
   */
  public LiveData getLoadingLiveData(boolean safe) {
    if (this.loadingLiveData == null) {
      this.loadingLiveData = new MutableLiveData();
      this.loadingLiveData.setValue(safe);
    } else if (this.loadingLiveData.getValue() == null) {
      this.loadingLiveData.setValue(safe);
    }
    return this.loadingLiveData;
  }

  public void loadChatHeaders() {
    // Without an id nothing is cleared or requested, so earlier items and loading stay as they
    // were.
    if (TextUtils.isEmpty(this.chatHeaderId)) {
      return;
    }

    this.setItems(null);
    this.setLoading(true);
    try {
      this.helper.refresh(buildHeadersPath());
    } catch (Exception e) {
      // A synchronous failure is recorded, published as an error and ends the loading state.
      FirebaseCrashlytics.getInstance().recordException(e);
      this.handleException(e);
    }
  }

  public void setItems(List items) {
    if (this.itemsLiveData == null) {
      this.itemsLiveData = new MutableLiveData();
    }
    this.itemsLiveData.setValue(items);
  }

  public void setError(Throwable error) {
    if (this.errorLiveData == null) {
      this.errorLiveData = new MutableLiveData();
    }

    this.errorLiveData.setValue(error);
  }

  /**
   * Publishes the error and ends loading together, so a failure never leaves the spinner on.
   */
  public void handleException(Exception e) {
    this.setError(e);
    this.setLoading(false);
  }

  public void setLoading(boolean loading) {
    if (this.loadingLiveData == null) {
      this.loadingLiveData = new MutableLiveData();
    }

    this.loadingLiveData.setValue(loading);
  }

  public String getChatHeaderId() {
    return this.chatHeaderId;
  }

  /**
   * An id of "abc" gives "/ms_chat_header_sme/abc/headers/"; a null id would appear as "null".
   */
  public String buildHeadersPath() {
    return "/ms_chat_header_sme/" + this.getChatHeaderId() + "/headers/";
  }

  public void setChatHeaderId(String id) {
    this.chatHeaderId = id;
  }


  private MutableLiveData itemsLiveData;
  private MutableLiveData loadingLiveData;
  private MutableLiveData errorLiveData;
  private String chatHeaderId;
}
