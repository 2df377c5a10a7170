/*
 * Holds banner UI state for observers: a message string and a visibility flag set through
 * setValue, which LiveData requires on the main thread, plus three Boolean streams exposed
 * read-only.
 */
package com.talririo.data.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.localization.VernacularStrings;

public class BannerViewModel extends AndroidViewModel {
    private MutableLiveData<String> message;
    private MutableLiveData<Boolean> visible;
    /**
     * These three start with no value and no method in this class writes them, so observers
     * receive nothing from them here.
     */
    private final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tabUpdateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> balanceUpdateLive = new MutableLiveData<>();

    public BannerViewModel(Application application) {
        super(application);
        visible = new MutableLiveData<>();
        message = new MutableLiveData<>();
    }

    /**
     * Builds a new VernacularStrings from the three arguments on each call; the view model keeps
     * no reference to it.
     */
    public VernacularStrings buildRequest(String bundle, String group, String key) {
        return new VernacularStrings(bundle, group, key);
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getVisible() {
        return visible;
    }

    public void setMessage(String text) {
        message.setValue(text);
    }

    public void setVisible(boolean b) {
        visible.setValue(b);
    }

    public LiveData<Boolean> getRefreshLiveData() {
        return refreshLiveData;
    }

    public LiveData<Boolean> getTabUpdateLiveData() {
        return tabUpdateLiveData;
    }

    public LiveData<Boolean> getBalanceUpdateLive() {
        return balanceUpdateLive;
    }
}
