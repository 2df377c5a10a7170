/*
 * Loads the current user's jobs and exposes them with a loading flag, the last error and a
 * response slot as LiveData. loadJobs clears the response and error, creates the candidate
 * repository on first use, and raises loading. It then asks for the profile state of the stored
 * user id, passing this object as the listener. Replies arrive through onHeadersChanged, which
 * posts the list, or onError, which posts the error, and both end loading.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.ChatHeaderListRepository;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.CandidateRepository2;

import java.util.List;
import java.util.Map;

public class JobsViewModel extends ViewModel implements ChatHeaderListRepository.ChatHeaderListener {

  private ChatHeaderListRepository helper = new ChatHeaderListRepository(this);

  @Override
  public void onHeadersChanged(List items) {
    this.setJobs(items);
    this.setLoading(false);
  }

  @Override
  public void onCountsChanged(Map counts) {

  }

  @Override
  public void onError(Exception e) {
    this.setError(e);
    this.setLoading(false);
  }

  public LiveData getResponseLiveData() {
    if (this.responseLiveData == null) {
      this.responseLiveData = new MutableLiveData();
    }
    return this.responseLiveData;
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

  public void setJobs(List jobs) {
    if (this.jobsLiveData == null) {
      this.jobsLiveData = new MutableLiveData();
    }
    this.jobsLiveData.setValue(jobs);
  }

  public void setResponse(BaseResponse response) {
    if (this.responseLiveData == null) {
      this.responseLiveData = new MutableLiveData();
    }

    this.responseLiveData.setValue(response);
  }

  public void setError(Throwable error) {
    if (this.errorLiveData == null) {
      this.errorLiveData = new MutableLiveData();
    }
    this.errorLiveData.setValue(error);
  }

  public void setLoading(boolean loading) {
    if (this.loadingLiveData == null) {
      this.loadingLiveData = new MutableLiveData();
    }

    this.loadingLiveData.setValue(loading);
  }

  public void loadJobs() {
    // Clearing response and error first keeps the previous run's values from showing during this
    // load.
    this.setResponse((BaseResponse) null);
    this.setError((Throwable) null);
    // The repository is created once and reused by later loadJobs calls.
    if (this.userRepository == null) {
      this.userRepository = new CandidateRepository2();
    }

    this.setLoading(true);
    // Loading stays true until a callback calls setLoading(false); onHeadersChanged and onError
    // are the places in this class that do.
    this.userRepository.fetchCandidateProfileState(UserPreference.getUserId(), this);
  }

  private MutableLiveData jobsLiveData;
  private MutableLiveData loadingLiveData;
  private MutableLiveData responseLiveData;
  private MutableLiveData errorLiveData;
  private CandidateRepository2 userRepository;
}
