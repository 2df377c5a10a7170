/*
 * Runs a three-step company review wizard in one activity: a writing step, a rating step and an
 * info step, each swapped into the content area by AppUtils.replaceContentFragment under a tag
 * that is later used to recognise the visible step. The header action button's text also holds the
 * wizard state: the next label means advance, and the submit label means submit from the final
 * step. onCreate reads the company and review extras, then setupScreen loads the labels, gets the
 * activity-scoped ReviewViewModel, prepares a pending CompanyReview draft on it and shows the
 * first step. Back navigation saves the visible step before popping, except on the first step,
 * where it asks before leaving.
 */
package com.talririo.ui.activities.review;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.talririo.R;
import com.talririo.data.db.entities.CompanyReview;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ReviewViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import app.localization.AppUtils;
import app.localization.CrashLogger;

import app.databinding.ContentWrapperBinding;

import app.callbacks.ObjectHandler;
import app.callbacks.SheetActionListener;

import app.ui.dialogs.CustomAlertDialog;
import app.ui.rating.RatingFragment;
import app.ui.rating.ReviewInfoFragment;
import app.ui.rating.WriteReviewFragment;

public class WriteReviewActivity extends BaseActivity<ContentWrapperBinding> implements ObjectHandler {

    private static final String TAG = WriteReviewActivity.class.getSimpleName() + ">>";

    /**
     * Both labels are read once in initLabels and later compared with the button text, so they
     * must be set before any click is handled.
     */
    private String submitLabel;
    private String nextLabel;

    private ReviewViewModel reviewViewModel;

    /**
     * Draft review shared through the view model; it is reused if the view model already holds
     * one, otherwise created in initPendingReview.
     */
    private CompanyReview pendingReview;
    private String companyId;
    private String companyName;
    private String reviewId;
    private boolean isEdit;
    private ReviewResponse reviewResponse;


    private void setupScreen() {

        // Order matters: labels must exist before updateButtonLabel(true) runs, and
        // initPendingReview needs reviewViewModel. The first fragment is added without a
        // back-stack entry (false), so back from it is handled by the special case in
        // onBackPressed.
        initLabels();

        setupViewModel();
        initPendingReview();
        AppUtils.replaceContentFragment(this, WriteReviewFragment.newInstance(companyId, companyName), "WriteReviewFragment", false);
    }

    private void clearPendingReview() {
        // Does nothing unless both the view model and a draft exist; otherwise it drops the draft
        // held by the view model.
        if (reviewViewModel != null && pendingReview != null) {
            reviewViewModel.setPendingReview(null);
        }
    }

    private void initLabels() {
        nextLabel = getLocalizedString("label_next");
        submitLabel = getLocalizedString("label_submit");
        updateButtonLabel(true);

        setupClickListeners();
    }

    private void setupViewModel() {
        // ViewModelProviders.of(this) scopes the instance to this activity, so other callers
        // asking for ReviewViewModel under this activity share it. companyId must already be read
        // from the intent in onCreate.
        reviewViewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
        reviewViewModel.setCompanyId(companyId);
        reviewViewModel.submitReview(reviewResponse, companyId);
    }

    private void setupClickListeners() {

        binding.headerInclude.actionButton.setOnClickListener(this::onPrimaryClick);
        binding.headerInclude.backButton.setOnClickListener(this::onBackClick);
    }

    private void showUnsavedChangesDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", getLocalizedString("label_changes_unsaved_title"));
        bundle.putString("BundleInfo", getLocalizedString("label_changes_unsaved_info"));
        bundle.putString("BundleYesButtonText", getLocalizedString("label_yes"));
        bundle.putString("BundleNoButtonText", getLocalizedString("label_no"));
        final CustomAlertDialog customAlertDialog = CustomAlertDialog.newInstance(bundle);
        customAlertDialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        customAlertDialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String tag) {
                finish();
            }

            @Override
            public void onSheetDismissed(String tag) {

            }
        });
    }

    private void initPendingReview() {

        // With no stored draft, a new one is seeded with the user ID and the company ID just set
        // on the view model and marked submitted true. With an existing draft, only postedBy is
        // copied from reviewResponse and the flag is set false.
        pendingReview = reviewViewModel.getPendingReview();

        if (pendingReview == null) {
            pendingReview = new CompanyReview();
            pendingReview.setUserID(UserPreference.getUserId());
            pendingReview.setCompanyID(reviewViewModel.getCompanyId());
            reviewViewModel.setPendingReview(pendingReview);
            setReviewViewModel(reviewViewModel);
            reviewViewModel.setReviewSubmitted(true);
        } else {
            pendingReview.setPostedBy(reviewResponse.getPostedBy());
            reviewViewModel.setReviewSubmitted(false);
        }
    }


    private void onPrimaryClick(View view) {
        handlePrimaryAction();
    }

    // Moves to the next step, or submits the review on the last one
    void handlePrimaryAction() {
        // Dispatch by label and tag. Example: label is next and the tag is "WriteReviewFragment":
        // inputs are validated, saved, and RatingFragment is pushed, leaving the label on next.
        // From "RatingFragment", ReviewInfoFragment is pushed and the label becomes submit. With
        // submit showing, the visible fragment is cast to ReviewInfoFragment and submitted if
        // valid.
        Fragment fragment = getVisibleFragment();

        if (binding.headerInclude.actionButton.getText().equals(nextLabel)) {

            if (fragment != null) {
                if (fragment.getTag().equals("RatingFragment")) {

                    RatingFragment frag = (RatingFragment) fragment;

                    // The old RatingFragment reference is still held, so saveReview runs on it
                    // after the replacement is requested.
                    AppUtils.replaceContentFragment(this, ReviewInfoFragment.newInstance(companyId, isEdit), "ReviewInfoFragment", true);
                    frag.saveReview();
                    updateButtonLabel(false);

                } else if (fragment.getTag().equals("WriteReviewFragment")) {

                    WriteReviewFragment frag = (WriteReviewFragment) fragment;
                    if (frag.validateInputs()) {
                        frag.saveReview();
                        AppUtils.replaceContentFragment(this, RatingFragment.newInstance(companyId, companyName), "RatingFragment", true);
                    }
                }
            }
        } else if (binding.headerInclude.actionButton.getText().equals(submitLabel)) {
            ReviewInfoFragment frag = (ReviewInfoFragment) fragment;
            if (frag.validateInputs()) {
                ((ReviewInfoFragment) fragment).submitReview();
            }
        }
    }

    private void saveFragment(Fragment fragment) {
        // An empty tag saves nothing. The info step is saved through updateReviewInfo(false)
        // rather than saveReview.
        String tag = fragment.getTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("WriteReviewFragment")) {
                ((WriteReviewFragment) fragment).saveReview();
            } else if (tag.equals("RatingFragment")) {
                 ((RatingFragment) fragment).saveReview();
            } else if (tag.equals("ReviewInfoFragment")) {
                ((ReviewInfoFragment) fragment).updateReviewInfo(false);
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public void updateButtonLabel(boolean isNext) {
        if (isNext) {
            binding.headerInclude.actionButton.setText(nextLabel);
        } else {
            binding.headerInclude.actionButton.setText(submitLabel);
        }
    }

    /**
     * Sends the updated review back to the caller under "updated_review" with result code 3221,
     * then closes the wizard.
     */
    public void returnUpdatedReview(ReviewResponse reviewResponse){
        Intent data = new Intent();
        data.putExtra("updated_review", reviewResponse);
        setResult(3221, data);
        finish();
    }

    @Override
    public void onHandle(Object object) {
        // Only an item whose isInfoDialogYes is true drops the draft and closes; a null item is
        // ignored.
        SelectableItem item = (SelectableItem) object;
        if (item != null) {
            if (item.isInfoDialogYes()) {
                clearPendingReview();
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // On the first step, back only opens the unsaved-changes dialog and pops nothing. On later
        // steps, the step is saved first so its input survives the pop. After super pops the back
        // stack, the label returns to next unless the now-visible step is the info step.
        Fragment fragment = getVisibleFragment();
        if (fragment.getTag().equals("WriteReviewFragment")) {
             showUnsavedChangesDialog();
            return;
        } else {
            saveFragment(fragment);
        }
        super.onBackPressed();
        fragment = getVisibleFragment();
        if (fragment != null && !fragment.getTag().equals("ReviewInfoFragment")) {
            updateButtonLabel(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // The theme is adjusted before the layout is bound.
        getTheme().applyStyle(R.style.AppTheme_BlueAccent, true);
        bindLayout(R.layout.activity_write_review, "app_content", "company_review");

        Intent intent = getIntent();
        // These extras must be read before setupScreen, because the view model and fragment
        // factories take companyId, companyName and reviewResponse.
        companyId = intent.getStringExtra("COMPANY_ID");
        companyName = intent.getStringExtra("COMPANY_NAME");
        reviewId = intent.getStringExtra("review_id");
        reviewResponse = (ReviewResponse) intent.getSerializableExtra("review_response");
        CrashLogger.logVerboseTagged("old_company", "REVIEW: FOR company: mCompanyID: " + companyId + " by user: " + UserPreference.getUserId());
        setupScreen();
    }

    public ReviewViewModel getReviewViewModel() {
        return reviewViewModel;
    }

    public void setReviewViewModel(ReviewViewModel reviewViewModel) {
        this.reviewViewModel = reviewViewModel;
    }
}
