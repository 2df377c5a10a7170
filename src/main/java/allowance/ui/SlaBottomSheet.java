/*
 * Runs a recruiter purchase-and-contact flow inside a bottom sheet whose content changes with the
 * state reported by SlaBottomSheetViewModel. The Builder collects job, candidate, request and
 * package data, and configure and setParams copy that data into fields before the sheet is shown.
 * onViewCreated hands those fields to the view model, attaches observers and calls startFlow2.
 * Each observed stream drives a handler that either redraws the sheet or passes a result to a
 * listener. A redraw always sets layoutState, logs, calls hideStatusViews and
 * setSectionVisibility, fills the text views from getVernacular and rebinds the buttons. Payment
 * leaves the app through TransparentPaymentActivity and comes back through onActivityResult.
 */
package allowance.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.SlaPackageItemModel;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.InitiatePaymentRequest;
import com.talririo.data.network.response.DialogResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.InitiatePaymentResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.PostPaymentDataResponse;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.SlaBottomSheetViewModel;
import com.talririo.exception.VernacularException;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.payment.KeysBankActivity;
import com.talririo.ui.activities.payment.TransparentPaymentActivity;
import com.talririo.ui.activities.recommended.MyCandidatesActivity;
import com.talririo.ui.activities.referearn.ReferEarnActivity;
import com.talririo.ui.customviews.ChipView;

import app.analytics.AnalyticsTracker;
import app.databinding.ProfileDetailBinding2;
import app.localization.CallManager;
import app.localization.CrashLogger;
import app.localization.StringUtils;
import app.localization.AppUtils;
import app.localization.VernacularStrings;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * One fragment instance serves every flow: buying a package, calling, opening WhatsApp, updating
 * job state. The Builder's action string, stored as flow, tells the view model which flow to run.
 * The constructor takes no arguments, so all inputs arrive through configure rather than fragment
 * arguments.
 */
public class SlaBottomSheet extends BottomSheetDialogFragment {
    /**
     * Tag for every verbose lifecycle log line written through CrashLogger.
     */
    private final static String TAG = "SlaBottomSheet";
    /**
     * Serves two purposes. It is the FROM property in screen and conversion events, and
     * logFirebaseEvent also uses it as the event name.
     */
    private final static String FROM = "recSlaBottomSheet";

    /**
     * Request code tying launchPaymentGateway's startActivityForResult to the branch in
     * onActivityResult. Any other code is ignored there.
     */
    private static final int RC_PAYMENT = 1001;

    private SlaBottomSheetViewModel viewModel;
    private UnlockListener unlockListener;
    private JobDetailsListener jobDetailsListener;
    private DismissListener dismissListener;

    private AcquisitionRequest acquisitionRequest;
    private String flow;
    private String analyticsFrom;


    /**
     * Name of the layout currently drawn. It starts as LOADING, and each show method overwrites it
     * before logging. logFirebaseEvent attaches it as LAYOUT, so every event records the screen it
     * came from.
     */
    private String layoutState = "LOADING";

    //binding stores
    private ProfileDetailBinding2 binding;

    //generic data stores
    private VernacularStrings planConfig;
    /**
     * Price used in analytics bundles. showRecommendedSla first sets it from the package's payable
     * amount, and launchPaymentGateway later replaces it with the gateway amount. It is saved and
     * restored under _b_slaAmount and stays 0 until one of those runs.
     */
    private double paidPrice = 0;
    private String jobId;
    private String jobApplicationId;
    private EmployerActionRequest employerActionRequest;
    private String candidateId;
    private SlaPackageItem slaPackage;
    private String hireStatus;
    private CallFeedbackModel callFeedback;
    /**
     * Lazily filled by getVernacular from remote config on its first call, then reused for the
     * rest of the fragment's life.
     */
    private Map vernacularMap;

    /**
     * When true, the next onResume dismisses the sheet. handleJobActive sets it after showing the
     * job-live layout, and openWhatsApp sets it after handing off to the external app.
     */
    private boolean dismissOnResume = false;

    /**
     * Must stay argument-free. Builder.build calls it and then pushes all inputs through
     * configure.
     */
    public SlaBottomSheet() {
    }

    /**
     * Runs before any view exists. The analytics capture reads the host activity's intent, and
     * planConfig is fixed to the user's language at this point. launchPaymentGateway reads
     * company_name from planConfig.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashLogger.logVerboseTagged(TAG, "onCreate");
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        initAnalytics();

        // Built once per fragment instance. A language change made while the sheet is open is not
        // picked up here.
        planConfig = new VernacularStrings("app_content", "recruiter_plans", UserPreference.getLanguage());
    }


    /**
     * The binding is kept in a field because every show method and listener writes to its views.
     * Nothing may touch it before this method returns.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruiter_sla_bottom_sheet, container, false);
        CrashLogger.logVerboseTagged(TAG, "onCreateView, bundle not null: " + (savedInstanceState != null));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        CrashLogger.logVerboseTagged(TAG, "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        CrashLogger.logVerboseTagged(TAG, "onPause");
    }

    /**
     * Only request code 12321 is handled. The sheet dismisses itself and then forwards the
     * permission result to CallManager with an empty bundle, so a call prepared in startCall
     * without permissions can continue. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 12321) {
            dismiss();
            CallManager.getInstance().onPermissionsResult((BaseActivity) getActivity(), permissions, grantResults, new Bundle());
        }
    }

    /**
     * Pairs with dismissOnResume. When the fragment comes back after the job-live layout or after
     * the WhatsApp hand-off, the sheet closes instead of showing stale content.
     */
    @Override
    public void onResume() {
        super.onResume();
        CrashLogger.logVerboseTagged(TAG, "onResume");
        if (dismissOnResume) {
            dismiss();
        }
    }

    /**
     * Completes the payment path started by launchPaymentGateway. RESULT_OK logs success,
     * conversion and purchase events, then passes the gateway's order id, payment id and signature
     * to the view model. Any other result logs a cancellation and sets dismissRequested.
     * handlePaymentCancelled observes that flag and draws the cancellation-reasons layout.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        CrashLogger.logVerboseTagged(TAG, "BottomSheet: onActivityResult");

        if (requestCode == RC_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                CrashLogger.logVerboseTagged(TAG, "BottomSheet: onActivityResult; RESULT_OK");

                trackScreenAction("payment_success", null);
                Bundle bundle = new Bundle();
                bundle.putDouble("PAID_PRICE", paidPrice);
                logFirebaseConversionEvent("sla_buy_complete", bundle);
                logFirebaseEvent("PAYMENT_SUCCESSFUL", "SCREEN_ACTION", bundle);

                Bundle purchaseBundle = new Bundle();
                purchaseBundle.putDouble("ORDER_AMOUNT", paidPrice);
                // The recommended package's properties are merged only when the view model has
                // one. Otherwise the purchase event carries only ORDER_AMOUNT and the fields added
                // by trackPurchaseEvent.
                if (viewModel.getRecommendedPackage() != null)
                    purchaseBundle.putAll(viewModel.getRecommendedPackage().getAnalyticsProperties());
                trackPurchaseEvent("package_purchase_success", true, purchaseBundle, purchaseBundle, purchaseBundle);

                viewModel.onPaymentSucceeded(data.getStringExtra("_ORDER_ID"),
                        data.getStringExtra("_PAYMENT_ID"),
                        data.getStringExtra("_SIGNATURE"));
            } else {
                CrashLogger.logVerboseTagged(TAG, "BottomSheet: onActivityResult; RESULT_NOT_OK");
                Bundle bundle = new Bundle();
                bundle.putDouble("PAID_PRICE", paidPrice);
                logFirebaseEvent("PAYMENT_CANCELLED", "SCREEN_ACTION", bundle);
                // The cancellation layout is not drawn directly here. It appears through the
                // observeDismissRequested stream, so it survives the same way as every other state
                // the view model holds.
                viewModel.setDismissRequested(true);
            }
        }
    }

    /**
     * In the Fragment lifecycle this runs after onViewCreated, so viewModel is already assigned
     * when restoreState is called. The containsKey checks leave the current values alone on a
     * first creation, when the bundle is null.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("_b_slaAmount")) {
            paidPrice = savedInstanceState.getDouble("_b_slaAmount");
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("_a_analyticsFrom")) {
            analyticsFrom = savedInstanceState.getString("_a_analyticsFrom");
        }
        viewModel.restoreState(savedInstanceState);

        CrashLogger.logVerboseTagged(TAG, "onViewStateRestored, bundle not null: " + (savedInstanceState != null));
    }

    /**
     * setParams, through configure, must already have run. The fields it fills are passed
     * positionally to setupFlow, whose parameter order differs from setParams; for example,
     * jobApplicationId comes before hireStatus here.
     */
    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CrashLogger.logVerboseTagged(TAG, "onViewCreated, bundle not null: " + (savedInstanceState != null));

        // The sheet starts non-cancellable during loading. Each later layout decides again whether
        // back-press or an outside tap may close it.
        setCancelable(false);

        //set up view model
        viewModel = ViewModelProviders.of(this).get(SlaBottomSheetViewModel.class);
        viewModel.setupFlow(jobId, acquisitionRequest, employerActionRequest, candidateId, jobApplicationId, hireStatus, slaPackage, callFeedback, flow);

        // Observers are attached before startFlow2 so that the first states emitted are drawn.
        // LiveData also replays the latest value to a new observer, and every observer is bound to
        // the view lifecycle. The casts assume each stream's element type; a mismatch would fail
        // with ClassCastException inside the handler.
        observeViewModel();
        viewModel.startFlow2();

        logFirebaseEvent("STARTED", "SCREEN_ACTION", null);
    }

    /*******************************************************viewmodel functions starts ********************************************************/

    private void observeViewModel() {
        ((LiveData<Boolean>) viewModel.observeLoading(true)).observe(getViewLifecycleOwner(), this::handleLoading);
        ((LiveData<SlaPackageItem>) viewModel.getPackageLoaded()).observe(getViewLifecycleOwner(), this::onSlaPackagesLoaded);
        ((LiveData<Boolean>) viewModel.observeErrorVisible(false)).observe(getViewLifecycleOwner(), this::handleGenericError);
        ((LiveData<WhatsAppTemplateResponse>) viewModel.getWhatsAppTemplate4()).observe(getViewLifecycleOwner(), this::onWhatsAppResponse);
        ((LiveData<EmployerActionResponse>) viewModel.getHiringResult()).observe(getViewLifecycleOwner(), this::onEmployerActionLoaded);
        ((LiveData<InitiatePaymentResponse>) viewModel.getPaymentResponse()).observe(getViewLifecycleOwner(), this::onPaymentInitiated);
        ((LiveData<Boolean>) viewModel.observePaymentFailed(false)).observe(getViewLifecycleOwner(), this::handlePaymentFailed);
        ((LiveData<Boolean>) viewModel.observeCustomSlaSuccess(false)).observe(getViewLifecycleOwner(), this::handleDismiss);
        ((LiveData<PostPaymentDataResponse>) viewModel.getPostPaymentResult()).observe(getViewLifecycleOwner(), this::onPostPaymentDataLoaded);
        ((LiveData<Boolean>) viewModel.observeCompleted(false)).observe(getViewLifecycleOwner(), this::handlePaymentProcessingFailed);
        ((LiveData<String>) viewModel.getLoadingMessage()).observe(getViewLifecycleOwner(), this::setHeaderText);
        ((LiveData<Boolean>) viewModel.observeDismissRequested(false)).observe(getViewLifecycleOwner(), this::handlePaymentCancelled);
        ((LiveData<Boolean>) viewModel.observeSlaPurchased(false)).observe(getViewLifecycleOwner(), this::handleDismissRequest);
        ((LiveData<JobDetailsResponse>) viewModel.getJobDetails()).observe(getViewLifecycleOwner(), this::onJobDetailsLoaded);
        ((LiveData<PostPaymentDataResponse>) viewModel.getSlaPaymentData()).observe(getViewLifecycleOwner(), this::onPostPaymentLoaded);
        ((LiveData<Boolean>) viewModel.observeUnlocked(false)).observe(getViewLifecycleOwner(), this::handleCompleteHiring);
        ((LiveData<String>) viewModel.getApplicationEvent()).observe(getViewLifecycleOwner(), this::trackSlaAction);
        ((LiveData<Boolean>) viewModel.observeResumeRequested(false)).observe(getViewLifecycleOwner(), this::handleJobUnderReviewContact);
        ((LiveData<Boolean>) viewModel.observePauseRequest(false)).observe(getViewLifecycleOwner(), this::handleJobUnderReview);
        ((LiveData<Boolean>) viewModel.observePauseRequested(false)).observe(getViewLifecycleOwner(), this::handleUserBlocked);
        ((LiveData<Boolean>) viewModel.observeWhatsAppSent(false)).observe(getViewLifecycleOwner(), this::handleContactRejected);
        ((LiveData<EmployerActionResponse>) viewModel.getActionCompleted()).observe(getViewLifecycleOwner(), this::onCandidateUnlocked);
        ((LiveData<Boolean>) viewModel.observePauseSuccess(false)).observe(getViewLifecycleOwner(), this::handleJobPaused);
        ((LiveData<String>) viewModel.getResumeSuccess()).observe(getViewLifecycleOwner(), this::handleJobActive);
        ((LiveData<CallFeedbackModel>) viewModel.getPackageLoadedFlag()).observe(getViewLifecycleOwner(), this::onCandidateCall);
        ((LiveData<String>) viewModel.getToastEvent()).observe(getViewLifecycleOwner(), this::showVernacularToast);
        ((LiveData<InitiatePaymentRequest>) viewModel.getPaymentRequest()).observe(getViewLifecycleOwner(), this::trackPurchaseInitiated);

        // The buy and see-all buttons belong to the recommended-package layout and are bound once
        // here. The show methods rebind only summaryText, ratingText, tagText and the rating bar.
        binding.salaryText.setOnClickListener(this::onBuyClicked);
        binding.footerText.setOnClickListener(this::onSeeAllCreditsClicked);

        //underline the link text
        binding.tagText.getPaint().setUnderlineText(true);
    }

    /**
     * Only true is acted on. A false value draws nothing, because the next state's layout replaces
     * the loading view anyway.
     */
    private void handleLoading(Boolean show) {
        if (!show) return;
        showLoading();
    }

    /**
     * Resets the flag after drawing. The error layout can then be triggered again, and a replayed
     * true value cannot redraw it when a new view observes the stream.
     */
    private void handleGenericError(Boolean show) {
        if (!show) return;
        showGenericError();
        viewModel.setErrorVisible(false);
    }


    private void handlePaymentCancelled(Boolean show) {
        if (!show) return;
        trackScreenAction("payment_cancelled", null);
        showPaymentCancelled();
    }


    private void handlePaymentProcessingFailed(Boolean show) {
        if (!show) return;
        showPaymentProcessingFailed();
    }


    /**
     * Emissions from observeSlaPurchased end here. Nothing happens unless the host registered a
     * DismissListener. The sheet itself is not dismissed.
     */
    private void handleDismissRequest(Boolean show) {
        if (!show) return;
        if (dismissListener == null) return;
        dismissListener.onSlaClosed();
    }


    /**
     * Driven by observeCustomSlaSuccess, the result of startCustomSla after the custom-package
     * link in the cancellation layout.
     */
    private void handleDismiss(Boolean show) {
        if (!show) return;
        dismiss();
    }

    private void handleCompleteHiring(Boolean show) {
        if (!show) return;
        showCompleteHiring();
    }


    private void handleJobUnderReviewContact(Boolean show) {
        if (!show) return;
        showJobUnderReviewContact();
    }


    private void handleJobUnderReview(Boolean show) {
        if (!show) return;
        showJobUnderReview();
    }


    private void handleContactRejected(Boolean show) {
        if (!show) return;
        showContactRejectedUser();
    }

    private void handleJobPaused(Boolean show) {
        if (!show) return;
        showJobPaused();
    }

    /**
     * A non-null job id draws the job-live layout, and the id is captured for the view-candidates
     * button. Setting dismissOnResume after drawing makes the sheet close when the user comes
     * back, for example from the candidates screen.
     */
    private void handleJobActive(String jobId) {
        if (jobId == null) return;
        showJobActive(jobId);
        dismissOnResume = true;
    }


    private void handleUserBlocked(Boolean show) {
        if (!show) return;
        showUserBlocked();
    }

    private void handlePaymentFailed(Boolean show) {
        if (!show) return;
        showPaymentFailed();
    }

    /**
     * Both the response and a registered UnlockListener are required. Without a listener, the
     * candidate_unlock event is not logged either.
     */
    private void onCandidateUnlocked(EmployerActionResponse employerActionResponse) {
        if (employerActionResponse == null || unlockListener == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("API_STATUS", "SUCCESS");
        trackPurchaseEvent("candidate_unlock", true, bundle, bundle, bundle);
        unlockListener.onUnlock(employerActionResponse);
    }

    /**
     * Unlike the other result handlers there is no null guard. startCall reads getContact() from
     * the value it receives.
     */
    private void onCandidateCall(CallFeedbackModel callFeedbackModel) {
        Bundle bundle = new Bundle();
        bundle.putString("API_STATUS", "SUCCESS");
        trackPurchaseEvent("candidate_call", true, bundle, bundle, bundle);
        startCall(callFeedbackModel);
    }

    /**
     * The request's analytics bundle is extended in place with the recommended package's
     * properties before it is logged as package_purchase_initiated.
     */
    private void trackPurchaseInitiated(InitiatePaymentRequest initiatePaymentRequest) {
        if (initiatePaymentRequest == null) return;

        Bundle bundle = initiatePaymentRequest.getAnalyticsProperties();
        if (viewModel.getRecommendedPackage() != null)
            bundle.putAll(viewModel.getRecommendedPackage().getAnalyticsProperties());

        trackPurchaseEvent("package_purchase_initiated", true, bundle, bundle, bundle);
    }

    private void onWhatsAppResponse(WhatsAppTemplateResponse whatsAppTemplateResponse) {
        if (whatsAppTemplateResponse == null) return;

        Bundle bundle = new Bundle();
        bundle.putString("API_STATUS", "SUCCESS");
        trackPurchaseEvent("candidate_whatsapp", true, bundle, bundle, bundle);

        openWhatsApp(whatsAppTemplateResponse);
    }


    /**
     * The view model emits the order created by the server. Only a non-null response opens the
     * gateway.
     */
    private void onPaymentInitiated(InitiatePaymentResponse initiatePaymentResponse) {
        if (initiatePaymentResponse == null) return;

        CrashLogger.logVerboseTagged(TAG, "ViewModel, starting payment gateway");
        launchPaymentGateway(initiatePaymentResponse);
    }

    /**
     * An employer-action result reaching this stream is drawn as the invalid-time message. Its
     * chat ids are kept for the start-chat button.
     */
    private void onEmployerActionLoaded(EmployerActionResponse employerActionResponse) {
        if (employerActionResponse == null) return;
        showInvalidTimeContact(employerActionResponse);
    }

    private void onPostPaymentLoaded(PostPaymentDataResponse postPaymentDataResponse) {

    }

    private void onJobDetailsLoaded(JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse == null || jobDetailsListener == null) return;
        jobDetailsListener.onJobDetails(jobDetailsResponse);
    }

    /**
     * Besides drawing the package, logs the payment_package_list screen action and the
     * sla_packages_loaded conversion event.
     */
    private void onSlaPackagesLoaded(SlaPackageItem slaPackageItems) {
        if (slaPackageItems == null) return;

        trackScreenAction("payment_package_list", null);
        logFirebaseConversionEvent("sla_packages_loaded", null);
        showRecommendedSla(slaPackageItems);
    }

    private void onPostPaymentDataLoaded(PostPaymentDataResponse postPaymentDataResponse) {
        if (postPaymentDataResponse == null) return;
        showPaymentSuccessful(postPaymentDataResponse);
    }

    private void trackSlaAction(String event) {
        if (event == null) return;
        trackScreenAction(event, null);
    }

    /**
     * The view model sends string keys rather than text, and the text is resolved here through
     * getVernacular. The false argument selects Toast.LENGTH_LONG.
     */
    private void showVernacularToast(String vernacularKey) {
        if (vernacularKey == null) return;
        showToastWithDuration(getVernacular(vernacularKey), false);
    }

    /**
     * The loading header shows whichever message key the view model last emitted, resolved to
     * display text.
     */
    private void setHeaderText(String vernacularKey) {
        if (vernacularKey == null) return;
        binding.actionText.setText(getVernacular(vernacularKey));
    }


    /*******************************************************viewmodel functions ends ********************************************************/

    @Override
    public void onStart() {
        super.onStart();
        CrashLogger.logVerboseTagged(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        CrashLogger.logVerboseTagged(TAG, "onStop");
    }

    /**
     * Only paidPrice, analyticsFrom (when non-null) and whatever viewModel.saveState writes go
     * into the bundle. The Builder-supplied fields are plain instance fields and are not saved
     * here.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        viewModel.saveState(outState);
        outState.putDouble("_b_slaAmount", paidPrice);
        if (analyticsFrom != null) {
            outState.putString("_a_analyticsFrom", analyticsFrom);
        }
        super.onSaveInstanceState(outState);
        CrashLogger.logVerboseTagged(TAG, "onSaveInstanceState");
    }

    /*************************************************** ui frame ********************************************************/

    private void showLoading() {
        // The only layout that shows headerLayout. hideStatusViews has just cleared all three
        // containers, and the sheet cannot be cancelled while loading.
        layoutState = "LOADING";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(false);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Retry asks the view model to repeat its current step through retryStep. Dismiss closes the
     * sheet. The sheet can also be cancelled by back-press.
     */
    private void showGenericError() {
        layoutState = "GENERIC_ERROR";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        setSectionVisibility(false, true, true, false, false, false, true, true);

        binding.nameText.setText(getVernacular("generic_error_title"));
        binding.locationText.setText(getVernacular("generic_error_message"));
        binding.summaryText.setText(getVernacular("generic_error_positive_button"));
        binding.ratingText.setText(getVernacular("generic_error_negative_button"));

        //binding listeners
        binding.summaryText.setOnClickListener(this::onGenericErrorRetry);
        binding.ratingText.setOnClickListener(this::onGenericErrorDismiss);
    }

    /**
     * The chip group starts hidden, with visibleFeedback false. onRatingChanged reveals it and
     * builds the feedback chips on the first rating change. reasonsSelected is a HashSet shared by
     * the chip listeners and the submit button, so the joined reasons have no fixed order.
     */
    private void showCompleteHiring() {
        layoutState = "COMPLETE_HIRING";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(false, true, true, false, true, false, true, true);

        //load dialog
        DialogResponse dialogResponse = RemoteConfig.getHiringFeedbackDialog(UserPreference.getLanguage());
        // A new set is created each time this layout is drawn, so reasons chosen in an earlier
        // drawing are not carried over.
        Set<String> reasonsSelected = new HashSet<>();
        GenericKeyValueListResponse[] items = RemoteConfig.getRecHiringFeedbackEnums();

        binding.nameText.setText(dialogResponse.getTitle());
        binding.locationText.setText(dialogResponse.getMessage());
        binding.summaryText.setText(dialogResponse.getPositiveAction());
        binding.ratingText.setText(dialogResponse.getNegativeAction());

        //binding listeners
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                onRatingChanged(dialogResponse,
                        items,
                        reasonsSelected,
                        ratingBar,
                        rating,
                        fromUser));

        // Submitting does not dismiss the sheet. The rating goes to the view model, which decides
        // the next state.
        binding.summaryText.setOnClickListener(view -> onCompleteHiringSubmit(reasonsSelected, view));
        binding.ratingText.setOnClickListener(this::onCompleteHiringCancel);
    }

    /**
     * Shows a single action. Its button and a back-press both close the sheet.
     */
    private void showContactRejectedUser() {
        layoutState = "CONTACT_REJECTED_USER";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(false, true, true, false, false, false, true, false);

        binding.nameText.setText(getVernacular("error_candidate_rejected_contact_title"));
        binding.locationText.setText(getVernacular("error_candidate_rejected_contact_message"));
        binding.summaryText.setText(getVernacular("error_candidate_rejected_contact_positive_button"));

        //binding listeners
        binding.summaryText.setOnClickListener(this::onContactRejectedCancel);
    }

    /**
     * The jobId argument comes from handleJobActive and is bound into the view-candidates lambda,
     * not read from the field.
     */
    private void showJobActive(String jobId) {
        layoutState = "JOB_ACTIVE";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(false, true, true, false, false, false, true, true);

        binding.nameText.setText(getVernacular("info_job_live_title"));
        binding.locationText.setText(getVernacular("info_job_live_message"));
        binding.summaryText.setText(getVernacular("info_job_live_positive_button"));
        binding.ratingText.setText(getVernacular("info_job_live_negative_button"));

        //binding listeners
        binding.summaryText.setOnClickListener(view -> onJobActiveViewCandidates(jobId, view));
        binding.ratingText.setOnClickListener(this::onJobActiveCancel);
    }

    private void showJobUnderReview() {
        layoutState = "JOB_UNDER_REVIEW";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(false, true, true, false, false, false, true, false);

        binding.nameText.setText(getVernacular("error_job_under_review_take_live_title"));
        binding.locationText.setText(getVernacular("error_job_under_review_take_live_message"));
        binding.summaryText.setText(getVernacular("error_job_under_review_take_live_positive_button"));

        //binding listeners
        binding.summaryText.setOnClickListener(this::onJobUnderReviewCancel);
    }

    private void showJobPaused() {
        layoutState = "JOB_PAUSED";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(false, true, true, false, false, false, true, false);

        binding.nameText.setText(getVernacular("info_job_paused_title"));
        binding.locationText.setText(getVernacular("info_job_paused_message"));
        binding.summaryText.setText(getVernacular("info_job_paused_positive_button"));

        //binding listeners
        binding.summaryText.setOnClickListener(this::onJobPausedCancel);
    }

    private void showJobUnderReviewContact() {
        layoutState = "JOB_UNDER_REVIEW_CONTACT";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(false, true, true, false, false, false, true, false);

        binding.nameText.setText(getVernacular("error_job_under_review_contact_title"));
        binding.locationText.setText(getVernacular("error_job_under_review_contact_message"));
        binding.summaryText.setText(getVernacular("error_job_under_review_contact_positive_button"));

        //binding listeners
        binding.summaryText.setOnClickListener(this::onJobUnderReviewContactCancel);
    }

    private void showUserBlocked() {
        layoutState = "USER_BLOCKED";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(false, true, true, false, false, false, true, false);

        binding.nameText.setText(getVernacular("error_candidate_blocked_title"));
        binding.locationText.setText(getVernacular("error_candidate_blocked_message"));
        binding.summaryText.setText(getVernacular("error_candidate_blocked_positive_button"));

        //binding listeners
        binding.summaryText.setOnClickListener(this::onUserBlockedCancel);
    }

    /**
     * The chat ids come from the response that triggered this layout. They are captured in the
     * lambda so the start-chat button can open the right conversation.
     */
    private void showInvalidTimeContact(EmployerActionResponse employerActionResponse) {
        layoutState = "INVALID_TIME_CONTACT";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(false, true, true, false, false, false, true, true);

        binding.nameText.setText(getVernacular("error_invalid_time_contact_title"));
        binding.locationText.setText(getVernacular("error_invalid_time_contact_message"));
        binding.summaryText.setText(getVernacular("error_invalid_time_contact_positive_button"));
        binding.ratingText.setText(getVernacular("error_invalid_time_contact_negative_button"));

        //binding listeners
        binding.summaryText.setOnClickListener(view -> onInvalidTimeStartChat(employerActionResponse, view));
        binding.ratingText.setOnClickListener(this::onInvalidTimeCancel);
    }

    /**
     * Draws the package offer inside contentLayout instead of the footer. The struck-through
     * hintText shows the package amount truncated to an integer, for example 1499.99 becomes 1499.
     * statusText is written twice, and the second write, the per-key price label, is the one that
     * remains shown.
     */
    private void showRecommendedSla(SlaPackageItem packageItem) {
        layoutState = "RECOMMENDED_SLA";
        hideStatusViews();
        setCancelable(true);

        VernacularStrings vernacular = new VernacularStrings("app_content", "recruiter_plans", UserPreference.getLanguage());
        SlaPackageItemModel slaPackageItemModel = new SlaPackageItemModel(packageItem, vernacular);
        // The payable amount is recorded before logging, so the RECOMMENDED_SLA layout event
        // carries the price the user is offered.
        paidPrice = slaPackageItemModel.getAmountPayable();

        Bundle bundle = new Bundle();
        bundle.putDouble("PAID_PRICE", paidPrice);
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", bundle);


        binding.linkText.setText(getVernacular("error_insufficient_credits_title"));
        binding.dateText.setText(getVernacular("error_insufficient_credits_message"));
        binding.salaryText.setText(getVernacular("error_insufficient_credits_positive_button"));
        binding.footerText.setText(getVernacular("error_insufficient_credits_negative_button"));


        String packagePriceString = AppUtils.formatRoundedDown(slaPackageItemModel.getAmount().intValue(), 0);

        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.roleText.setText(slaPackageItemModel.getPlanName());
        binding.countText.setText(slaPackageItemModel.getDescription());
        binding.hintText.setText(packagePriceString);
        binding.hintText.setPaintFlags(binding.hintText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.statusText.setText("₹ " + packagePriceString);
        // replaceAll treats its first argument as a regular expression. The placeholder contains
        // no metacharacters, so it matches literally. A missing key gives an empty string, and the
        // replacement then changes nothing.
        binding.detailText.setText(getVernacular("discount_percent").replaceAll("<DISCOUNT_PERCENT>", "" + slaPackageItemModel.getDiscount()));
        binding.extraText.setText(vernacular.getString("label_adapter_gst"));
        binding.statusText.setText(String.format(getContext().getString(R.string.label_price_per_key), slaPackageItemModel.getDisplayAmount()));

        // A null or empty feature list hides the features block and its divider. Otherwise one
        // inflated text view is added per feature.
        if (slaPackageItemModel.getPlanFeatures() == null || slaPackageItemModel.getPlanFeatures().size() == 0) {
            binding.infoLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
        } else {
            for (String feature : slaPackageItemModel.getPlanFeatures()) {
                AppCompatTextView textView = (AppCompatTextView) LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_package_feature, binding.infoLayout, false);

                textView.setText(feature);
                binding.infoLayout.addView(textView);
            }
        }
    }

    /**
     * The sheet is not cancellable here. The only exits are the submit button, which requires at
     * least one chip, and the custom-package link. reasonsSelected is a TreeSet, so the reasons
     * are joined in sorted order, for example a,b,c.
     */
    private void showPaymentCancelled() {
        layoutState = "PAYMENT_CANCELLED";
        // This bundle is shared by the layout event, the empty-submit error and the custom link.
        // logFirebaseEvent rewrites its ACTION, EVENT_TYPE, LAYOUT, FLOW and FROM keys on each
        // use.
        Bundle bundle = new Bundle();
        bundle.putDouble("PAID_PRICE", paidPrice);
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", bundle);
        hideStatusViews();
        setCancelable(false);

        //show visibility
        setSectionVisibility(false, true, true, true, false, true, true, false);


        binding.nameText.setText(getVernacular("payment_cancelled_title"));
        binding.locationText.setText(getVernacular("payment_cancelled_message"));
        binding.summaryText.setText(getVernacular("payment_cancelled_positive_button"));
        binding.tagText.setText(getVernacular("payment_cancelled_link"));

        Set<String> reasonsSelected = new TreeSet<>();

        // Base id 5000 numbers these chips 5001, 5002 and so on. This keeps them apart from the
        // hiring-feedback chips, which start at 6001.
        showChips(5000, RemoteConfig.getPaymentCancelledReasonsEnums(), reasonsSelected);

        //binding listeners
        binding.summaryText.setOnClickListener(view -> onPaymentCancelSubmit(reasonsSelected, bundle, view));
        binding.tagText.setOnClickListener(view -> onCustomSlaClicked(bundle, view));
    }

    /**
     * The title is hidden, so only the failure message and the retry and cancel buttons show.
     * Retry calls viewModel.retryStep.
     */
    private void showPaymentFailed() {
        layoutState = "PAYMENT_FAILED";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(false, false, true, false, false, false, true, true);


        binding.locationText.setText(getVernacular("error_payment_failed"));
        binding.summaryText.setText(getVernacular("generic_error_positive_button"));
        binding.ratingText.setText(getVernacular("generic_error_negative_button"));

        //binding listeners
        binding.summaryText.setOnClickListener(this::onPaymentFailedRetry);
        binding.ratingText.setOnClickListener(this::onPaymentFailedCancel);
    }

    /**
     * This layout does not re-apply per-section visibility, which the existing comment explains.
     * The bundle with PAID_PRICE is reused when the refer-and-earn link is tapped.
     */
    private void showPaymentProcessingFailed() {
        layoutState = "PAYMENT_SUCCESSFUL_PROCESSING_FAILED";
        Bundle bundle = new Bundle();
        bundle.putDouble("PAID_PRICE", paidPrice);
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", bundle);

        hideStatusViews();
        setCancelable(true);

        // No setSectionVisibility call here, so the other sections keep the visibility set by the
        // previous layout. Only binding.footerLayout is shown and binding.ratingText hidden.
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.nameText.setText(getVernacular("payment_successful_not_processed_title"));
        binding.locationText.setText(getVernacular("payment_successful_not_processed_message"));
        binding.summaryText.setText(getVernacular("payment_successful_positive_button"));
        binding.ratingText.setVisibility(View.GONE);
        binding.tagText.setText(getVernacular("payment_successful_link_2"));

        Glide.with(getContext())
                .load(getVernacular("payment_successful_image_link"))
                .into(binding.avatarImage);

        //binding listeners
        binding.summaryText.setOnClickListener(view -> onPaymentProcessingCancel(view));
        binding.ratingText.setOnClickListener(view -> onPaymentProcessingDismiss(view));
        binding.tagText.setOnClickListener(view -> onPaymentProcessingReferEarn(bundle, view));
    }

    /**
     * The success message is built from the server response. A response with 50 credits purchased
     * and 120 available fills the two placeholders with 50 and 120. The avatar image comes from a
     * URL string held in remote config.
     */
    private void showPaymentSuccessful(PostPaymentDataResponse postPaymentDataResponse) {
        layoutState = "PAYMENT_SUCCESSFUL";
        logFirebaseEvent(layoutState + "_LAYOUT_STARTED", "SCREEN_ACTION", null);

        hideStatusViews();
        setCancelable(true);

        //show visibility
        setSectionVisibility(true, true, true, true, false, false, true, false);


        binding.nameText.setText(getVernacular("payment_successful_title").replaceAll("<PURCHASED_CREDITS>", "" + postPaymentDataResponse.getCreditsPurchased()));
        binding.locationText.setText(getVernacular("payment_successful_message").replaceAll("<TOTAL_CREDITS>", "" + postPaymentDataResponse.getAvailable_credit()));
        binding.summaryText.setText(getVernacular("payment_successful_positive_button"));
        binding.tagText.setText(getVernacular("payment_successful_link_2"));

        Glide.with(getContext())
                .load(getVernacular("payment_successful_image_link"))
                .into(binding.avatarImage);

        //binding listeners
        binding.summaryText.setOnClickListener(view -> onPaymentSuccessCancel(view));
        binding.tagText.setOnClickListener(this::onPaymentSuccessReferEarn);
    }

    /**
     * The eight flags map in order to avatar, title, subtitle, link, rating bar, chip group,
     * positive button and negative button. A false flag uses View.GONE, so hidden sections take no
     * space.
     */
    private void setSectionVisibility(boolean visibleHeader, boolean visibleTitle, boolean visibleSubtitle,
                                      boolean visibleDetails, boolean visibleRating, boolean visibleFeedback,
                                      boolean visibleButtons, boolean visibleNegativeAction) {

        // binding.footerLayout is always re-shown here, because hideStatusViews() hides it. Each layout
        // therefore calls hideStatusViews() first and then this.
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.avatarImage.setVisibility(visibleHeader ? View.VISIBLE : View.GONE);
        binding.nameText.setVisibility(visibleTitle ? View.VISIBLE : View.GONE);
        binding.locationText.setVisibility(visibleSubtitle ? View.VISIBLE : View.GONE);
        binding.tagText.setVisibility(visibleDetails ? View.VISIBLE : View.GONE);
        binding.ratingBar.setVisibility(visibleRating ? View.VISIBLE : View.GONE);
        binding.skillChipGroup.setVisibility(visibleFeedback ? View.VISIBLE : View.GONE);
        binding.summaryText.setVisibility(visibleButtons ? View.VISIBLE : View.GONE);
        binding.ratingText.setVisibility(visibleNegativeAction ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears all three containers. Each layout can then show only what it needs without knowing
     * which layout came before.
     */
    private void hideStatusViews() {
        binding.headerLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
    }

    /*********************************************************user actions starts************************************************************/

    private void onRatingChanged(DialogResponse dialogResponse, GenericKeyValueListResponse[] items, Set<String> reasons,
                                 RatingBar ratingBar, float rating, boolean fromUser) {
        // The comparisons are exact on the float rating. Only whole values 1 to 5 add an emoticon,
        // so 3.0 gives the positive label plus ":)". Any other value, including a half star,
        // leaves the plain label.
        String addEmoticon;
        if (rating == 1) addEmoticon = dialogResponse.getPositiveAction() + "  :\'(";
        else if (rating == 2) addEmoticon = dialogResponse.getPositiveAction() + "  :(";
        else if (rating == 3) addEmoticon = dialogResponse.getPositiveAction() + "  :)";
        else if (rating == 4) addEmoticon = dialogResponse.getPositiveAction() + "  :D";
        else if (rating == 5) addEmoticon = dialogResponse.getPositiveAction() + "  :\'D";
        else addEmoticon = dialogResponse.getPositiveAction();
        binding.summaryText.setText(addEmoticon);

        // The visibility check makes the chips get built only on the first rating change after
        // showCompleteHiring. Later changes keep the existing chips and their selections.
        if (binding.skillChipGroup.getVisibility() == View.VISIBLE) return;
        binding.skillChipGroup.setVisibility(View.VISIBLE);
        showChips(6000, items, reasons);
    }

    /**
     * A progress of 0 means no rating was chosen. The user gets a toast, a USER_ERROR event is
     * logged and nothing is sent. Otherwise the progress value goes to setHiringRating, and the
     * selected reasons are logged comma-joined.
     */
    private void onCompleteHiringSubmit(Set<String> reasons, View view) {
        if (binding.ratingBar.getProgress() == 0) {
            showToast(getVernacular("error_no_hiring_experience_rating"));
            logFirebaseEvent("COMPLETE_HIRING", "USER_ERROR", null);
        } else {
            int rating = binding.ratingBar.getProgress();
            viewModel.setHiringRating(rating);
            String reasonsJoined = StringUtils.joinWithSeparator(reasons, ",");

            Bundle bundle = new Bundle();
            bundle.putString("REASONS", reasonsJoined);
            bundle.putInt("RATING", rating);

            logFirebaseEvent("COMPLETE_HIRING", "USER_ACTION", bundle);
        }
    }

    private void onCompleteHiringCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    /**
     * Used by the generic-error layout. The view model decides what repeating the step means. The
     * sheet stays open and shows whatever state follows.
     */
    private void onGenericErrorRetry(View view) {
        logFirebaseEvent("RETRY", "USER_ACTION", null);
        viewModel.retryStep();
    }

    private void onGenericErrorDismiss(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onContactRejectedCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onJobActiveViewCandidates(String jobId, View view) {
        logFirebaseEvent("VIEW_CANDIDATES", "USER_ACTION", null);
        openCandidates(jobId);
    }

    private void onJobActiveCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onUserBlockedCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    /**
     * The header path for the chat screen is built by StringUtils from the header group id and the
     * chat id.
     */
    private void onInvalidTimeStartChat(EmployerActionResponse employerActionResponse, View view) {
        logFirebaseEvent("START_CHAT", "USER_ACTION", null);
        openChat(employerActionResponse.getJobApplicationId(),
                employerActionResponse.getChatId(),
                employerActionResponse.getHeaderGroupId());
    }

    private void onInvalidTimeCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onJobPausedCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onJobUnderReviewCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onJobUnderReviewContactCancel(View view) {
        dismiss();
    }

    /**
     * An empty selection only shows a toast and logs a USER_ERROR event, leaving the sheet open. A
     * valid submission logs the reasons twice: once as a screen event with PAID_PRICE, and once as
     * package_purchase_failed with FAILURE_REASON and ORDER_AMOUNT. Then the sheet closes.
     */
    private void onPaymentCancelSubmit(Set<String> reasonsSelected, Bundle bundle, View view) {
        if (reasonsSelected.size() == 0) {
            showToast(getVernacular("error_no_payment_cancel_reason_selected"));
            logFirebaseEvent("PAYMENT_CONCERNS_SUBMIT", "USER_ERROR", bundle);
            return;
        }

        String reasons = StringUtils.joinWithSeparator(reasonsSelected, ",");
        Bundle bundleReasons = new Bundle();
        bundleReasons.putString("REASONS", reasons);
        bundleReasons.putDouble("PAID_PRICE", paidPrice);

        logFirebaseEvent("PAYMENT_CONCERNS_SUBMIT", "USER_ACTION", bundleReasons);

        Bundle purchaseBundle = new Bundle();
        purchaseBundle.putString("FAILURE_REASON", reasons);
        purchaseBundle.putDouble("ORDER_AMOUNT", paidPrice);
        if (viewModel.getRecommendedPackage() != null)
            purchaseBundle.putAll(viewModel.getRecommendedPackage().getAnalyticsProperties());
        trackPurchaseEvent("package_purchase_failed", true, purchaseBundle, purchaseBundle, purchaseBundle);
        dismiss();
    }

    /**
     * The sheet stays open. The custom-package request completes through the
     * observeCustomSlaSuccess stream, which dismisses the sheet.
     */
    private void onCustomSlaClicked(Bundle bundle, View view) {
        logFirebaseEvent("CUSTOM_SLA", "USER_ACTION", bundle);
        viewModel.startCustomSla();
    }

    /**
     * Starts the purchase. The view model's payment request and payment response streams then lead
     * to trackPurchaseInitiated and launchPaymentGateway.
     */
    private void onBuyClicked(View view) {
        trackScreenAction("payment_package_select", null);

        Bundle bundle = new Bundle();
        bundle.putDouble("PAID_PRICE", paidPrice);
        logFirebaseConversionEvent("sla_buy_start", bundle);
        logFirebaseEvent("BUY_SLA", "USER_ACTION", bundle);
        viewModel.startBuySla();
    }

    private void onSeeAllCreditsClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putDouble("PAID_PRICE", paidPrice);
        logFirebaseEvent("SEE_ALL_CREDITS", "USER_ACTION", bundle);
        openKeysBank();
    }

    private void onPaymentFailedRetry(View view) {
        logFirebaseEvent("RETRY", "USER_ACTION", null);
        viewModel.retryStep();
    }

    private void onPaymentFailedCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onPaymentProcessingCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onPaymentProcessingDismiss(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onPaymentProcessingReferEarn(Bundle bundle, View view) {
        logFirebaseEvent("REFER_AND_EARN", "USER_ACTION", bundle);
        openReferAndEarn();
    }

    private void onPaymentSuccessCancel(View view) {
        logFirebaseEvent("CANCEL", "USER_ACTION", null);
        dismiss();
    }

    private void onPaymentSuccessReferEarn(View view) {
        Bundle bundle = new Bundle();
        bundle.putDouble("PAID_PRICE", paidPrice);
        logFirebaseEvent("REFER_AND_EARN", "USER_ACTION", bundle);
        openReferAndEarn();
    }

    /*********************************************************user actions ends************************************************************/


    /*********************************************************util functions************************************************************/

    private void showChips(int baseId, GenericKeyValueListResponse[] items, Set<String> reasonsSelected) {
        // Clears the chip group, then adds one selectable chip per item with id baseId + i + 1.
        // For baseId 6000 and three items the ids are 6001, 6002 and 6003. reasonsMap maps each id
        // back to its item so onReasonChecked can find the key.
        Map<Integer, GenericKeyValueListResponse> reasonsMap = new HashMap<>();
        ChipView chipView = ChipView.getChipView(getContext());
        binding.skillChipGroup.removeAllViews();

        for (int i = 0; i < items.length; i++) {
            int reasonId = baseId + i + 1;
            reasonsMap.put(reasonId, items[i]);
            Chip chip = chipView.createSmallSelectableSquareChip(items[i].getDisplayValue(), reasonId);
            chip.setOnCheckedChangeListener((compoundButton, b) -> onReasonChecked(reasonsMap, reasonsSelected, compoundButton, b));
            binding.skillChipGroup.addView(chip);
        }
    }

    /**
     * Looks the reason up by the chip's view id. That id must therefore be the one passed to
     * createSmallSelectableSquareChip. Checking adds the item's key to the shared set, and
     * unchecking removes it. Because it is a set, a key is never held twice.
     */
    private static void onReasonChecked(Map<Integer, GenericKeyValueListResponse> reasonsMap, Set<String> reasonsSelected, CompoundButton compoundButton, boolean b) {
        GenericKeyValueListResponse reasonModel = reasonsMap.get(compoundButton.getId());
        String reason = reasonModel.getKey();
        if (b) {
            reasonsSelected.add(reason);
        } else {
            if (reasonsSelected.contains(reason)) reasonsSelected.remove(reason);
        }
    }

    /**
     * Returns the display value for a remote-config key. A missing key is recorded to Crashlytics
     * as a non-fatal VernacularException and yields an empty string, so the text view is blanked
     * instead of failing.
     */
    private String getVernacular(String key) {
        if (vernacularMap == null) {
            vernacularMap = RemoteConfig.getRecruiterSlaBottomSheet();
        }

        if (vernacularMap.get(key) != null)
            return ((GenericKeyValueListResponse) vernacularMap.get(key)).getDisplayValue();

        else {
            FirebaseCrashlytics.getInstance().recordException(new VernacularException("Vernacular missing for key: " + key));
            return "";
        }
    }

    /**
     * Copies UTM parameters from the host activity's launching intent. Before attachment
     * getActivity() is null and nothing is captured.
     */
    private void initAnalytics() {
        if (getActivity() != null)
            AnalyticsTracker.captureUtmParams(getActivity().getIntent());
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void showToastWithDuration(String message, boolean shortToast) {
        Toast.makeText(getContext(), message, shortToast ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();

    }

    /**
     * Receives the Builder's action as flow. It must run before onViewCreated, which passes these
     * fields to the view model.
     */
    private void setParams(String jobId, AcquisitionRequest acquisitionRequest,
                           EmployerActionRequest employerActionRequest, String candidateId, SlaPackageItem slaPackage,
                           String hireStatus, CallFeedbackModel callFeedbackModel, String jobApplicationId,
                           String flow, String analyticsFrom) {
        this.jobId = jobId;
        this.acquisitionRequest = acquisitionRequest;
        this.employerActionRequest = employerActionRequest;
        this.flow = flow;
        this.candidateId = candidateId;
        this.slaPackage = slaPackage;
        this.hireStatus = hireStatus;
        this.callFeedback = callFeedbackModel;
        this.jobApplicationId = jobApplicationId;
        this.analyticsFrom = analyticsFrom;
    }

    /**
     * When call permissions are already held, the sheet is dismissed before the call is prepared.
     * Otherwise it stays open, and the 12321 permission result in onRequestPermissionsResult
     * dismisses it later. Both branches pass the callFeedback field, not the argument, as the
     * feedback model.
     */
    private void startCall(CallFeedbackModel callFeedbackModel) {
        logFirebaseEvent("STARTING_CALL", "SCREEN_ACTION", null);

        Bundle bundle = new Bundle();
        bundle.putString("FROM", FROM);
        if (CallManager.getInstanceWithListener((BaseActivity) getActivity()).hasCallPermissions(getContext())) {
            dismiss();
            CallManager.getInstanceWithListener((BaseActivity) getActivity()).prepareCallFromFragment(this, callFeedbackModel.getContact(), callFeedback, bundle);
        } else
            CallManager.getInstanceWithListener((BaseActivity) getActivity()).prepareCallFromFragment(this, callFeedbackModel.getContact(), callFeedback, bundle);
    }

    /**
     * The sheet becomes non-cancellable and is dismissed, and dismissOnResume is set, before the
     * external app is opened with the template's number and text. If the fragment resumes, the
     * flag closes it.
     */
    private void openWhatsApp(WhatsAppTemplateResponse whatsAppTemplateResponse) {
        logFirebaseEvent("STARTING_WHATS_APP", "SCREEN_ACTION", null);
        trackScreenAction("whats_app_click_success", null);
        logFirebaseConversionEvent("whats_app_click_success", null);
        setCancelable(false);
        dismiss();
        dismissOnResume = true;
        AppUtils.openWhatsApp(getContext(), whatsAppTemplateResponse.getContactNumber(), whatsAppTemplateResponse.getTemplate(), new Bundle());
    }

    /**
     * Opens the candidates list for the given job. No further filter or mode is passed.
     */
    private void openCandidates(String jobId) {
        Intent intent = MyCandidatesActivity.createIntentForJob(getContext(), jobId, null, null);
        dismiss();
        startActivity(intent);
    }


    /**
     * The chat screen reads the job application id, the chat id and a header path built from the
     * header group id and the chat id. The sheet is dismissed before the activity starts.
     */
    private void openChat(String jobApplicationId, String chatId, String headerGroupId) {
        Intent intent = new Intent(getContext(), ChatMessagingActivity.class);
        intent.putExtra("job_application_id", jobApplicationId);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("header_id", StringUtils.buildHeaderPath(headerGroupId, chatId));
        dismiss();
        startActivity(intent);
    }

    private void openKeysBank() {
        Intent intent = new Intent(getContext(), KeysBankActivity.class);
        dismiss();
        startActivity(intent);
    }

    private void openReferAndEarn() {
        Intent intent = new Intent(getContext(), ReferEarnActivity.class);
        dismiss();
        startActivity(intent);
    }


    /**
     * Builds the payment options the gateway activity needs: amount and order id from the server
     * response, a fixed INR currency, and the user's name, email and mobile as both details and
     * prefill. Any exception is only printed, so no gateway opens and the sheet keeps its current
     * layout.
     */
    private void launchPaymentGateway(InitiatePaymentResponse initiatePaymentResponse) {
        try {
            JSONObject paymentData = new JSONObject();
            paymentData.put("name", planConfig.getString("company_name"));
            paymentData.put("description", initiatePaymentResponse.getPaymentDescription());
            paymentData.put("currency", "INR");
            paymentData.put("amount", initiatePaymentResponse.getAmount());
            paymentData.put("email", UserPreference.getUserEmail());
            paymentData.put("mobile", UserPreference.getUserMobile());
            paymentData.put("order_id", initiatePaymentResponse.getOrder_id());

            JSONObject preFills = new JSONObject();
            preFills.put("name", UserPreference.getUserName());
            preFills.put("email", UserPreference.getUserEmail());
            preFills.put("contact", UserPreference.getUserMobile());
            paymentData.put("prefill", preFills);
            // Replaces the offered price with the amount the gateway will actually charge. Later
            // success or cancellation events therefore report this figure.
            paidPrice = initiatePaymentResponse.getAmount();

            Bundle bundle = new Bundle();
            bundle.putDouble("PAID_PRICE", paidPrice);

            logFirebaseEvent("PAYMENT_GATEWAY_START", "SCREEN_ACTION", bundle);
            Intent intent = TransparentPaymentActivity.buildIntent(getContext(), paymentData);
            startActivityForResult(intent, RC_PAYMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**************************************************** listeners ********************************************************/

    public void setUnlockListener(UnlockListener unlockListener) {
        // Listeners are plain fields and are not saved. A recreated sheet has none until the host
        // sets them again, and the handlers skip their callbacks while a field is null.
        this.unlockListener = unlockListener;
    }

    public void setJobDetailsListener(JobDetailsListener jobDetailsListener) {
        this.jobDetailsListener = jobDetailsListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**************************************************** analytics ********************************************************/

    public void trackAnalytics(String event, String action, boolean isConversion, Bundle facebook, Bundle clevertap, Bundle firebase) {
        // Only a null action adds FROM. Each non-null bundle is flagged with isConversion and
        // logged under the event name, the first through logEventStub and the last through
        // logEventWithLog. trackScreenAction passes null as the last bundle, so only one of these
        // is sent.
        if (facebook != null) {
            if (action == null) facebook.putString("FROM", FROM);
            facebook.putBoolean("IS_CONVERSION_EVENT", isConversion);
            AnalyticsTracker.logEventStub(getContext(), event, facebook);
        }

        if (firebase != null) {
            if (action == null) firebase.putString("FROM", FROM);
            firebase.putBoolean("IS_CONVERSION_EVENT", isConversion);
            AnalyticsTracker.logEventWithLog(getContext(), event, firebase);
        }
    }

    /**
     * Like trackAnalytics, but FROM is always set to analyticsFrom, which may be null. Callers
     * pass the same bundle in all three positions, so both log calls send identical properties.
     */
    public void trackPurchaseEvent(String event, boolean isConversion, Bundle facebook,
                                   Bundle clevertap, Bundle firebase) {
        if (facebook != null) {
            facebook.putString("FROM", analyticsFrom);
            facebook.putBoolean("IS_CONVERSION_EVENT", isConversion);
            AnalyticsTracker.logEventStub(getContext(), event, facebook);
        }

        if (firebase != null) {
            firebase.putString("FROM", analyticsFrom);
            firebase.putBoolean("IS_CONVERSION_EVENT", isConversion);
            AnalyticsTracker.logEventWithLog(getContext(), event, firebase);
        }
    }

    /**
     * FLOW comes from the view model once it exists and from the field before that. The same event
     * is then sent again through trackAnalytics with a fresh bundle, marked as a conversion.
     */
    private void trackScreenAction(String event, HashMap propertyMap) {
        if (propertyMap == null) {
            propertyMap = new HashMap();
        }

        propertyMap.put("FROM", FROM);
        propertyMap.put("FLOW", viewModel == null ? flow : viewModel.getFlow());

        AnalyticsTracker.logEvent(getContext(), event, null, propertyMap);
        trackAnalytics(event, null, true, new Bundle(), new Bundle(), null);
    }

    /**
     * Unlike the other loggers, every call is sent under the single event name FROM. The real
     * action goes into the ACTION property, together with the current layoutState, flow and
     * analyticsFrom. The caller's bundle is modified in place.
     */
    private void logFirebaseEvent(String event, String type, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("ACTION", event);
        bundle.putString("EVENT_TYPE", type);
        bundle.putString("LAYOUT", layoutState);
        bundle.putString("FLOW", viewModel == null ? flow : viewModel.getFlow());
        bundle.putString("FROM", analyticsFrom);

        AnalyticsTracker.logEventWithUtm(getContext(), FROM, bundle);
    }

    /**
     * Sends the given event name with FROM fixed to the class constant, not analyticsFrom.
     */
    private void logFirebaseConversionEvent(String event, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putString("FROM", FROM);
        AnalyticsTracker.logEventWithUtm(getContext(), event, bundle);
    }

    /**************************************************** constructors and builder ********************************************************/

    public static class Builder {
        /**
         * Values set by the for methods. Fields are never cleared between calls, so chained calls
         * build up state. The last call decides action, and applyRequest overwrites the job,
         * application, candidate and acquisition values.
         */
        String jobId;
        AcquisitionRequest acquisitionRequest;
        EmployerActionRequest employerActionRequest;
        String action;
        String candidateId;
        String jobApplicationId;
        SlaPackageItem slaPackage;
        String hireStatus;
        CallFeedbackModel callFeedback;

        public Builder() {

        }

        /**
         * The action BUY_SLA makes the sheet's flow the package purchase for the given package and
         * acquisition data.
         */
        public Builder forSlaPackage(SlaPackageItem packageItem, AcquisitionRequest acquisitionRequest) {
            this.acquisitionRequest = acquisitionRequest;
            this.slaPackage = packageItem;
            this.action = "BUY_SLA";
            return this;
        }

        /**
         * hireStatus must be non-null because equals is called on it. "CLOSE_HIRE" yields action
         * CLOSE_JOB, and any other status yields UPDATE_JOB_STATE.
         */
        public Builder forJobState(String jobId, String hireStatus, AcquisitionRequest acquisitionRequest) {
            this.jobId = jobId;
            this.hireStatus = hireStatus;
            this.acquisitionRequest = acquisitionRequest;
            this.action = hireStatus.equals("CLOSE_HIRE") ? "CLOSE_JOB" : "UPDATE_JOB_STATE";
            return this;
        }

        /**
         * Builds a fresh employer action from the feedback model's identity model, which must
         * therefore be present. It sets the wildcard action, zeroed analytics counters and ANDROID
         * as the source, then records the action CALL.
         */
        public Builder forCall(String candidateId, CallFeedbackModel callFeedback) {
            EmployerActionRequest employerAction = new EmployerActionRequest();
            employerAction.setJobApplicationId(callFeedback.getIdentityModel().getJobApplicationId());
            employerAction.setCandidateId(candidateId);
            employerAction.setJobId(callFeedback.getIdentityModel().getJobId());

            employerAction.setActions("*");
            employerAction.setAnalyticsCount(0);
            employerAction.setAnalyticsIndex(0);
            employerAction.setAnalyticsMatchingScore(0);
            employerAction.setSource("ANDROID");

            applyRequest(employerAction, "CALL");
            this.callFeedback = callFeedback;
            return this;
        }

        /**
         * Changes the caller's request object in place by setting its request type before storing
         * it.
         */
        public Builder forWhatsApp(EmployerActionRequest employerAction) {
            employerAction.setRequestType("WHATS_APP_NUMBER_REQUEST");
            applyRequest(employerAction, "CREATE_APPLICATION_WHATS_APP");
            return this;
        }

        /**
         * Like forWhatsApp, but for a phone-number request. It also keeps the call feedback model,
         * which startCall later uses.
         */
        public Builder forPhoneNumber(EmployerActionRequest employerAction, CallFeedbackModel callFeedback) {
            employerAction.setRequestType("PHONE_NUMBER_REQUEST");
            applyRequest(employerAction, "CREATE_APPLICATION_CALL");
            this.callFeedback = callFeedback;
            return this;
        }

        /**
         * The job, application and candidate ids and the acquisition request are all taken from
         * the request. Any values set by an earlier for call are replaced.
         */
        private void applyRequest(EmployerActionRequest employerAction, String action) {
            this.employerActionRequest = employerAction;
            this.jobId = employerAction.getJobId();
            this.jobApplicationId = employerAction.getJobApplicationId();
            this.candidateId = employerAction.getCandidateId();
            this.acquisitionRequest = employerAction.getAcquisition();
            this.action = action;
        }

        private void reset() {
        }

        /**
         * Each call creates a new sheet from the builder's current values. The same builder can
         * build several sheets.
         */
        public SlaBottomSheet build(String analyticsFrom) {
            reset();
            SlaBottomSheet slaBottomSheet = new SlaBottomSheet();
            configure(slaBottomSheet, jobId, acquisitionRequest, employerActionRequest, candidateId,
                    slaPackage, hireStatus, callFeedback, jobApplicationId, action, analyticsFrom);
            return slaBottomSheet;
        }
    }

    /**
     * Static entry point that applies the Builder's values to a new sheet. The action becomes the
     * sheet's flow through setParams.
     */
    static void configure(SlaBottomSheet slaBottomSheet, String jobId, AcquisitionRequest acquisitionRequest,
                          EmployerActionRequest employerActionRequest, String candidateId, SlaPackageItem slaPackage,
                          String hireStatus, CallFeedbackModel callFeedback, String jobApplicationId,
                          String action, String analyticsFrom) {
        slaBottomSheet.setParams(jobId, acquisitionRequest, employerActionRequest, candidateId, slaPackage,
                hireStatus, callFeedback, jobApplicationId, action, analyticsFrom);
    }

    /**************************************************** interfaces ********************************************************/

    public interface UnlockListener {
        /**
         * Receives the candidate-unlock result. It is called only when the response is non-null.
         */
        void onUnlock(EmployerActionResponse employerActionResponse);
    }

    /**
     * Called when the view model reports the purchase as done. Because it is Serializable, an
     * implementation can go into a Bundle, but this class keeps it only in a field.
     */
    public interface DismissListener extends Serializable {
        void onSlaClosed();
    }

    /**
     * Receives job details loaded by the view model. It is called only for a non-null response
     * while a listener is registered.
     */
    public interface JobDetailsListener {
        void onJobDetails(JobDetailsResponse jobDetailsResponse);
    }
}
