package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import com.talririo.data.network.response.UserSlaCredits;

public class SlaCreditsViewModel extends ViewModel {

    private v_2<UserSlaCredits> credits;

    public SlaCreditsViewModel() {
        credits = new v_2<>();
    }

    /**
     * Exposed only as read-only LiveData; setCredits is the only writer.
     */
    public LiveData<UserSlaCredits> getCredits() {
        return credits;
    }

    public void setCredits(UserSlaCredits credits) {
        this.credits.p(credits);
    }
}
