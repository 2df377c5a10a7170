/*
 * Exposes referral data to the screen: the constructor builds one ReferralRepository with this
 * view model registered for all six success and error callbacks and creates every live data up
 * front, so the getters never return null. refreshReferrals, sendReminder and
 * cancelPendingRequests only forward to the repository, and each callback posts its result or
 * error with postValue, so the repository may call back from any thread. setupPager wraps the
 * referrals live data in a paged list.
 */
package com.talririo.data.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.data.network.response.RemindReferralResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.ReferralRepository;

import app.datasource.ModelSource;

public class ReferralViewModel2 extends androidx.lifecycle.AndroidViewModel
    implements ReferralRepository.ReferralDetailCallback,
    ReferralRepository.ReferralDetailErrorCallback, ReferralRepository.ShareReferralCallback,
    ReferralRepository.ShareReferralErrorCallback,
    ReferralRepository.RemindReferralCallback,
    ReferralRepository.RemindReferralErrorCallback {

  private ReferralRepository repository;
  private MutableLiveData referrals;
  private MutableLiveData<ReferralDetailModel> referralDetail;
  private MutableLiveData<Throwable> loadError;
  private MutableLiveData<ShareContentResponse> shareContent;
  private MutableLiveData<Throwable> shareError;
  private MutableLiveData<RemindReferralResponse> remindResponse;
  private MutableLiveData<Throwable> remindError;
  /**
   * Starts as an empty placeholder; setupPager replaces the field, so setupPager must run before
   * getPagedReferrals or the caller keeps observing the placeholder.
   */
  private LiveData pagedReferrals;
  private final int pageSize = 5;

  public ReferralViewModel2(Application application) {
    super(application);
    repository = new ReferralRepository.Builder()
        .setReferralDetailCallback(this)
        .setReferralDetailErrorCallback(this)
        .setShareReferralCallback(this)
        .setShareReferralErrorCallback(this)
        .setRemindReferralCallback(this)
        .setRemindReferralErrorCallback(this)
        .build();

    referrals = new MutableLiveData();
    referralDetail = new MutableLiveData<>();
    loadError = new MutableLiveData<>();
    shareContent = new MutableLiveData<>();
    shareError = new MutableLiveData<>();
    remindResponse = new MutableLiveData<>();
    remindError = new MutableLiveData<>();
    pagedReferrals = new MutableLiveData();
  }

  public void setupPager () {
    ModelSource dataSource = new ModelSource(referrals);

    // Placeholders are enabled, pages hold 5 items, and with a prefetch distance of 5 the next
    // page is requested once reading comes within 5 items of the loaded end.
    androidx.paging.PagedList.Config config = new androidx.paging.PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPageSize(pageSize)
        .setPrefetchDistance(pageSize)
        .build();

    androidx.paging.LivePagedListBuilder pager = new androidx.paging.LivePagedListBuilder(dataSource, config);
    // Each call builds a new LiveData, so calling setupPager twice leaves earlier observers on the
    // old paged list.
    pagedReferrals = pager.build();
  }

  @Override
  public void onReferralDetailLoaded(ReferralDetailModel model, BaseResponse baseResponse) {
    // The detail is stored in UserPreference before it is posted to observers.
    UserPreference.setReferralDetail(model);
    referralDetail.postValue(model);
  }

  @Override
  public void onShareReferralLoaded(ShareContentResponse response,
                                    BaseResponse baseResponse) {
    shareContent.postValue(response);
  }

  @Override
  public void onReferralDetailError(Throwable throwable, BaseResponse baseResponse) {
    loadError.postValue(throwable);
  }

  @Override
  public void onShareReferralError(Throwable throwable, BaseResponse baseResponse) {
    shareError.postValue(throwable);
  }

  @Override
  public void onRemindReferralError(Throwable throwable, BaseResponse baseResponse) {
    remindError.postValue(throwable);
  }

  @Override
  public void onRemindReferralLoaded(RemindReferralResponse response,
                                     BaseResponse baseResponse) {
    remindResponse.postValue(response);
  }

  /**
   * Only requests the detail; the result reaches referralDetail or loadError through the
   * callbacks, and the referrals live data is not written anywhere in this class.
   */
  public void refreshReferrals() {
    repository.fetchReferralDetail();
  }

  public LiveData getReferrals() {
    return referrals;
  }

  public LiveData<ReferralDetailModel> getReferralDetail() {
    return referralDetail;
  }

  public LiveData getPagedReferrals() {
    return pagedReferrals;
  }

  public LiveData<RemindReferralResponse> getRemindResponse() {
    return remindResponse;
  }

  public LiveData<Throwable> getRemindError() {
    return remindError;
  }

  public LiveData<ShareContentResponse> getShareContent() {
    return shareContent;
  }

  public LiveData<Throwable> getShareError() {
    return shareError;
  }

  public LiveData<Throwable> getLoadError() {
    return loadError;
  }

  public void sendReminder(String referralId, String message) {
    repository.remindReferral(referralId, message);
  }

  public void cancelPendingRequests() {
    // Forwards to the repository's shareReferralCode2 without arguments and changes no state in
    // this class.
    repository.shareReferralCode2();
  }
}
