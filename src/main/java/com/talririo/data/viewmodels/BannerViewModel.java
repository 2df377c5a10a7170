package com.talririo.data.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import app.localization.VernacularStrings;

/**
 * Banner text and visibility. Both stay unset until setMessage or setVisible is called.
 */
public class BannerViewModel extends AndroidViewModel {
    private v_2<String> message;
    private v_2<Boolean> visible;

    public BannerViewModel(Application application) {
        super(application);
        visible = new v_2<>();
        message = new v_2<>();
    }

    /**
     * Only wraps bundle, group and key in a VernacularStrings; nothing is stored here.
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
        message.p(text);
    }

    public void setVisible(boolean b) {
        visible.p(b);
    }
}
