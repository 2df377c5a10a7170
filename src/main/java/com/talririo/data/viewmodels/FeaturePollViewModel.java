/*
 * Holds the UI state for polls and feature cards as LiveData and fills it from repository
 * callbacks that this class receives itself. The refresh methods clear the matching value to null
 * and then ask the repository to fetch. The results come back through the listener methods, which
 * post to the LiveData fields that the getters expose read-only. Any screen key must be set before
 * refreshHomePoll, because it is only read when polls arrive.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FeaturePollResponse;
import com.talririo.data.network.response.PollActionResponse;
import com.talririo.data.repository.NotificationSaver;
import com.talririo.data.repository.UserProfileRepo;

import java.util.List;

public class FeaturePollViewModel extends ViewModel implements UserProfileRepo.FeatureCardsListener,
        UserProfileRepo.NoOpListener, NotificationSaver.NotificationCallback, UserProfileRepo.PollsListener, UserProfileRepo.PollActionListener {

    /**
     * Listeners for feature cards and no-ops are fixed here, while poll fetches and poll actions
     * pass this as their listener on each call.
     */
    private UserProfileRepo pollRepository = new UserProfileRepo.UserProfileRepoBuilder().withFeatureCardsListener(this).withNoOpListener(this).build();
    private final NotificationSaver screenRepository = new NotificationSaver.NotificationSaverBuilder().setCallback(new ListenerAdapter(this)).build();
    private androidx.lifecycle. MutableLiveData<List> screenList = new androidx.lifecycle. MutableLiveData<>();
    private androidx.lifecycle. MutableLiveData<FeaturePollResponse> homePoll = new androidx.lifecycle. MutableLiveData<>();
    private androidx.lifecycle. MutableLiveData<FeaturePollResponse> popupPoll = new androidx.lifecycle. MutableLiveData<>();
    private androidx.lifecycle. MutableLiveData<FeaturePollResponse> pollResult = new androidx.lifecycle. MutableLiveData<>();

    private androidx.lifecycle. MutableLiveData<Throwable> error = new androidx.lifecycle. MutableLiveData<>();
    private final androidx.lifecycle. MutableLiveData stateHolder = new androidx.lifecycle. MutableLiveData();

    /**
     * Read only inside onPollsLoaded, so changing it does not alter a home poll that has already
     * been posted.
     */
    private String screenKey = "home";

    @Override
    public void onPollsLoaded(List<FeaturePollResponse> body, BaseResponse baseResponse) {
        // With the default "home", the key is "android-home", so only polls whose screen key
        // equals that string can become the home poll.
        String key = "android-" + screenKey;

        FeaturePollResponse home = null, popup = null;

        // First poll for the current screen that is not the popup poll
        for (FeaturePollResponse item : body) {
            // The popup exclusion matters only when screenKey is "popup", and then the home poll
            // stays null.
            if (key.equals(item.getScreen_key()) && !item.getScreen_key().equals("android-popup")) {
                home = item;
                break;
            }
        }

        // Popup selection ignores screenKey, and the first item keyed "android-popup" in list
        // order wins.
        for (FeaturePollResponse item : body) {
            if (item.getScreen_key().equals("android-popup")) {
                popup = item;
                break;
            }
        }

        // Both values are set on every load, null when nothing matched, so observers never keep a
        // poll from an earlier load.
        homePoll.setValue(home);
        popupPoll.setValue(popup);
    }


    @Override
    public void onPollsFailed(Throwable e, BaseResponse errorResponse) {
        // Load and action failures share one error stream, so its observers cannot tell which
        // request failed.
        error.setValue(e);
    }


    public void refreshHomePoll(){
        // Observers get null first, so no stale poll shows while the fetch runs.
        homePoll.setValue(null);
        pollRepository.fetchAllPolls(this);
    }

    public void refreshScreens(){
        screenList.setValue(null);
        pollRepository.fetchFeatureCardsForRole(this);
    }


    @Override
    public void onFeatureCardsLoaded(List body, BaseResponse baseResponse) {
        screenList.setValue(body);
    }


    @Override
    public void onPollActionFailed(Throwable e, BaseResponse body) {
        error.setValue(e);

    }

    public LiveData<FeaturePollResponse> getPollResult(){
        return pollResult;
    }

    public LiveData<List> getScreenList(){
        return screenList;
    }

    public LiveData<FeaturePollResponse> getHomePoll(){
        return homePoll;
    }

    public LiveData<Throwable> getError(){
        return error;
    }

    public LiveData<FeaturePollResponse> getPopupPoll(){
        return popupPoll;
    }

    /**
     * LiveData replays its last value to new observers, so clearing stops an old action result
     * from being delivered again.
     */
    public void clearPollResult(){
        pollResult.setValue(null);
    }

    public void setScreenKey(String key) {
        screenKey = key;
    }

    public void performPollAction(String key, PollActionResponse request){
        // The outcome lands in pollResult on success or in error on failure.
        pollRepository.updatePollAction(key, request, this);
    }

    @Override
    public void onPollActionSucceeded(FeaturePollResponse body, BaseResponse baseResponse) {
        pollResult.setValue(body);
    }

    public void markPopupShown(String key) {
        // No listener is passed, so this ViewModel hears nothing back from the update.
        pollRepository.updatePollViewCount(key);
    }
}
