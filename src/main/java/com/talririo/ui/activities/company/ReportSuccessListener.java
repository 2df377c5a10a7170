package com.talririo.ui.activities.company;

import app.callbacks.SheetActionListener;

// Closes the report screen once the success dialog is confirmed.
class ReportSuccessListener implements SheetActionListener {
    final ReportCompanyActivity reportActivity;

    ReportSuccessListener(ReportCompanyActivity activity) {
        this.reportActivity = activity;
    }

    @Override
    public void onSheetConfirmed(String str) {
        // Any button action on the success dialog finishes the report screen.
        this.reportActivity.finish();
    }

    /**
     * Dismissal does nothing here; the dialog is shown non-cancelable.
     */
    @Override
    public void onSheetDismissed(String str) {
    }
}
