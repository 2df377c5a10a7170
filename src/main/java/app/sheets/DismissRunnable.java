/*
 * Delayed task that dismisses the feedback sheet unless its status warning dialog is already
 * showing.
 */
package app.sheets;

class DismissRunnable implements Runnable {

    final CallFeedbackBottomSheet sheet;

    DismissRunnable(CallFeedbackBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        if (sheet.isWarningShown()) {
            return;
        }
        sheet.dismiss();
    }

}
