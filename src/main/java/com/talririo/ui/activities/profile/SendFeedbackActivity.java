/*
 * Collects a star rating and a written comment from the user, sends them to the feedback API, then
 * shows a closing dialog. Moving the rating bar enables the submit button. onClickedSubmit
 * validates the input, shows a progress dialog and starts the request, whose result reaches
 * onFeedbackResponse or onFeedbackError. A successful send with a rating of four or more offers a
 * store-rating dialog, and lower ratings get a thank-you message chosen by rating; every action in
 * either dialog finishes the activity. The Bundle from the launching Intent is reused as the
 * extras for every logged flow event.
 */
package com.talririo.ui.activities.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import app.callbacks.SheetActionListener;
import app.databinding.ToolbarLayoutBinding;
import app.ui.dialogs.GenericDialog;
import app.ui.dialogs.RatingDialog;
import app.localization.AppUtils;
import app.localization.ValidationUtils;

import com.talririo.R;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.FeedbackRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;

import java.util.List;

import rx.Subscription;

public class SendFeedbackActivity extends BaseActivity<ToolbarLayoutBinding> implements RatingBar.OnRatingBarChangeListener {

    private Bundle feedbackExtras;
    /**
     * Holds the in-flight send request so onDestroy can release it; stays null until a valid
     * submit starts one.
     */
    private Subscription submitSubscription;

    private void initialize() {
        binding.toolbar.setTitle(getLocalizedString("label_feedback"));
        setupToolbar(binding.toolbar, true);
        // onClickedSubmit writes RATING into this Bundle, so the launching Intent is expected to
        // carry extras.
        feedbackExtras = getIntent().getExtras();
        binding.includedContent.ratingBar.setOnRatingBarChangeListener(this);
    }

    private void onFeedbackResponse(BaseResponse result) {
        dismissProgressDialog();
        // Any code other than SUCCESS leaves the screen open with an error toast, so the user can
        // submit again.
        if (result.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // The float rating is cast to int for the dialogs, so 3.5 takes the thank-you path
            // with rating 3, while 4.0 or 4.5 goes to the store prompt with 4.
            if (binding.includedContent.ratingBar.getRating() >= 4.0f)
                showPositiveFeedbackDialog((int) binding.includedContent.ratingBar.getRating());
            else showFeedbackSuccessDialog((int) binding.includedContent.ratingBar.getRating());
        } else {
            showErrorToast(getLocalizedString("error_cound_not_send_feedback"));
        }
    }

    /**
     * The progress dialog is closed and an error toast is shown, and the screen stays open for another attempt.
     */
    private void onFeedbackError(Throwable throwable) {
        dismissProgressDialog();
        throwable.printStackTrace();
        showErrorToast(getLocalizedString("error_cound_not_send_feedback"));
    }

    private void showFeedbackSuccessDialog(int rating) {
        List successMessage = getInAppCards("array_feedback_success_message");
        Bundle args = new Bundle();
        args.putString("BundleTitle", getLocalizedString("title_feedback_submitted"));
        // Picks the message by rating, one-based: rating 3 reads index 2. A rating below one, such
        // as 0.5 cast to 0, is raised to 1 and reads index 0.
        args.putString("BundleInfo", ((VernacularKeyValueContent) successMessage.get(Math.max(rating, 1) - 1)).getValue());
        args.putString("BundleButtonText", getLocalizedString("label_dismiss").toUpperCase());
        GenericDialog genericDialog = GenericDialog.newInstance(args);
        // Both confirming and dismissing the dialog close the activity, since the feedback has
        // already been sent.
        genericDialog.setListener(new SheetActionListener() {
            @Override
            public void onSheetConfirmed(String dialogName) {
                finish();
            }

            @Override
            public void onSheetDismissed(String dialogName) {
                finish();
            }
        });

        genericDialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    public void showPositiveFeedbackDialog(Integer rating) {
        Bundle args = new Bundle();
        args.putString("BundleTitle", getLocalizedString("title_positive_feedback"));
        args.putString("BundleInfo", getLocalizedString("message_positive_feedback"));
        args.putInt("BundleRating", rating);
        RatingDialog ratingDialog = RatingDialog.newInstance(args);
        ratingDialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String dialogName) {
                logFlowEventWithExtras(SendFeedbackActivity.this, "PLAYSTORE_RATING", feedbackExtras, null);
                try {
                    // The market scheme opens the store app; if no app handles it,
                    // ActivityNotFoundException falls back to the store web page for the same
                    // package.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName() + "&rating=5");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                }
                finish();
            }

            @Override
            public void onNegativeAction(String dialogName) {
                logFlowEventWithExtras(SendFeedbackActivity.this, "PLAYSTORE_RATING_DISMISS", feedbackExtras, null);
                finish();
            }
        });
        ratingDialog.show(getSupportFragmentManager(), RatingDialog.class.getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "appFeedback";
        resetFlowPosition = true;
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_send_feedback, "app_content", "feedback");
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the submit subscription to AppUtils.unsubscribeAll; it is still null when no
        // request was ever sent.
        AppUtils.unsubscribeAll(new Subscription[]{submitSubscription});
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Keeps submit usable only while some rating is set; onClickedSubmit still checks the
        // rating itself, since it is a public click handler.
        binding.includedContent.submitButton.setEnabled(rating > 0);
    }

    public void onClickedSubmit(View view) {
        // The rating is stored before logging SUBMIT, so the event carries it even when validation
        // then fails.
        feedbackExtras.putFloat("RATING", binding.includedContent.ratingBar.getRating());
        logFlowEventWithExtras(this, "SUBMIT", feedbackExtras, null);

        if (binding.includedContent.ratingBar.getRating() <= 0) {
            showErrorToast(getLocalizedString("message_give_rating"));
        } else {
            // The comment is trimmed before validation, but the untrimmed text is what gets sent
            // below.
            if (binding.includedContent.commentInput.getText() != null && ValidationUtils.isValidPassword(binding.includedContent.commentInput.getText().toString().trim())) {
                showProgressDialog();
                updateProgressMessage(getLocalizedString("message_sending_feedback"));
                feedbackExtras.putFloat("RATING", binding.includedContent.ratingBar.getRating());
                logFlowEventWithExtras(this, "FEEDBACK_SUCCESS", feedbackExtras, null);
                submitSubscription = ApiManager.getInstance(true).sendAppFeedback(new FeedbackRequest()
                                .setUserId(UserPreference.getUserId())
                                .setRating((int) binding.includedContent.ratingBar.getRating())
                                .setFeedbackDetails(binding.includedContent.commentInput.getText().toString())
                        , this::onFeedbackResponse, this::onFeedbackError);
            } else {
                binding.includedContent.commentInput.setError(getLocalizedString("error_small_feedback"));
                showErrorToast(getLocalizedString("error_small_feedback"));
            }
        }
    }

}
