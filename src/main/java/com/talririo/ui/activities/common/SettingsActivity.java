/*
 * Settings screen that names itself "settings", binds the settings layout and makes the toolbar
 * icon act as back.
 */
package com.talririo.ui.activities.common;

import android.os.Bundle;
import android.view.View;

import com.talririo.R;
import com.talririo.ui.activities.base.BaseActivity;

import app.databinding.ImageTextToolbarBinding;

public class SettingsActivity extends BaseActivity<ImageTextToolbarBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // screen is assigned before super.onCreate, so it is already set while the base class
        // creates the activity.
        screen = "settings";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_settings, "app_content", "common_data");

        binding.iconImage.setOnClickListener(v -> {
            onBackClicked(v);
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }


}
