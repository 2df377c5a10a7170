/*
 * Routes the recruiter after the post-result dialog, using the JobPostViewModel dirty flag shared
 * with PostJobFragment. Confirming sets the flag before navigating, so a later dismiss finds it
 * set and does nothing. A dismiss alone navigates only while the flag is still false, as
 * handleJobPostResult leaves it.
 */
package app.jobposting;

import com.talririo.ui.activities.payment.KeysBankActivity;

import app.callbacks.SheetActionListener;

class FreemiumDialogListener implements SheetActionListener {
    final PostJobFragment fragment;
    @Override
    public void onSheetConfirmed(String action) {
        PostJobFragment.getJobViewModel(fragment).setDirty(true);
        if (action!=null && action.equals("BUY_PACKAGE")) {
            fragment.startActivityWithBundle(KeysBankActivity.class, null, true);
        }else{
            PostJobFragment.openCandidates(fragment);
        }
    }

    @Override
    public void onSheetDismissed(String action) {
        if(!PostJobFragment.getJobViewModel(fragment).isDirty()) {
            // On dismiss, BUY_PACKAGE leads to candidates, not to the keys store as it does on
            // confirm.
            if (action!=null && action.equals("BUY_PACKAGE")) {
                PostJobFragment.openCandidates(fragment);
            } else {
                PostJobFragment.openJobDetailsFromDialog(fragment);
            }
        }
    }

    FreemiumDialogListener(PostJobFragment fragment) {
        this.fragment = fragment;
    }
}
