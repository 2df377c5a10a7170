/*
 * Listener for the profile-updated dialog: confirming runs the pending save of preferences and
 * profile entity, sets RESULT_OK and finishes the activity, while dismissing does nothing.
 */
package com.talririo.ui.activities.profile;

import android.app.Activity;

import app.callbacks.SheetActionListener;

class UpdateDialogListener implements SheetActionListener {

    final RecruiterEditProfileActivity activity;

    UpdateDialogListener(RecruiterEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSheetConfirmed(String selectedItem) {
        RecruiterEditProfileActivity.invokeSaveProfile(activity);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onSheetDismissed(String selectedItem) {

    }
}
