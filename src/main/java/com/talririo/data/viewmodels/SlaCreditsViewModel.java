/*
 * Holds the user's SLA credits for observers; setCredits publishes them with setValue and
 * getCredits exposes them read-only.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.response.UserSlaCredits;

public class SlaCreditsViewModel extends ViewModel {

    /**
     * Has no value until setCredits is first called.
     */
    private MutableLiveData<UserSlaCredits> credits;

    public SlaCreditsViewModel() {
        credits = new MutableLiveData<>();
    }

    public LiveData<UserSlaCredits> getCredits() {
        return credits;
    }

    public void setCredits(UserSlaCredits credits) {
        this.credits.setValue(credits);
    }
}
