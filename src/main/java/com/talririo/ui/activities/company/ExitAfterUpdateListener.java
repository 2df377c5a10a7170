/*
 * Dialog listener for a finished company update: confirming sets RESULT_OK on the held
 * EditCompanyActivity and finishes it, while dismissing does nothing.
 */
package com.talririo.ui.activities.company;

import android.app.Activity;

import app.callbacks.SheetActionListener;

final class ExitAfterUpdateListener implements SheetActionListener {
    @Override public void onSheetConfirmed(String sheetId) {
        editCompanyActivity.setResult(Activity.RESULT_OK);
        editCompanyActivity.finish(); }
    @Override public void onSheetDismissed(String sheetId) {}
    private final EditCompanyActivity editCompanyActivity;
    ExitAfterUpdateListener(EditCompanyActivity a) { this.editCompanyActivity = a; }
}
