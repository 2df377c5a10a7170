/*
 * Collects and checks one text field in a bottom sheet, with behaviour chosen by the int type in
 * the arguments. Type 1 handles a UPI id in two steps, verify then save; type 2 verifies a
 * referral code; any other type only closes. onCreateView reads the arguments, picks the string
 * set for the type and binds it, and onViewCreated adds the text watcher and expands the sheet
 * when it is shown. onSubmitClicked sends the input to a repository. Its callbacks either switch
 * the UI to the verified state, report the value to the IndexedStringListener and dismiss, flag
 * the input as invalid, or show an error and dismiss.
 */
package app.sheets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.UpiModel;
import com.talririo.data.network.response.VerifyReferralCodeResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.ReferralRepository;
import com.talririo.data.repository.UserProfileRepo;
import com.talririo.ui.activities.referearn.ReferEarnActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.analytics.AnalyticsTracker;
import app.callbacks.IndexedStringListener;
import app.databinding.CtcEntryBinding;
import app.localization.AppUtils;
import app.localization.NetworkUtils;
import app.localization.VernacularStrings;

import java.util.HashMap;

public class VerifyFieldBottomSheet extends BottomSheetDialogFragment implements ReferralRepository.VerifyUpiCallback, ReferralRepository.VerifyUpiErrorCallback, ReferralRepository.AddUpiCallback, ReferralRepository.AddUpiErrorCallback, UserProfileRepo.ReferralListener, UserProfileRepo.ReferralErrorListener {

    private CtcEntryBinding binding;
    /**
     * Set in onAttach when the host is ReferEarnActivity, or through setListener; whichever runs
     * last wins.
     */
    private IndexedStringListener listener;
    private VernacularStrings contentFetcher;
    private String preFillValue;
    /**
     * Read from the arguments: 1 selects the UPI flow, 2 the referral-code flow, and anything else
     * falls to the default branches.
     */
    private int type;
    /**
     * Set on the first submit attempt, even one with empty input, and never cleared; once set,
     * onDismiss no longer reports the typed text.
     */
    private boolean submitted;

    /**
     * flowName and screenName are plain fields and not arguments, so an instance recreated by the
     * system falls back to these defaults.
     */
    private String flowName = "refer_earn"; // Default flow name; newInstance overrides it.
    private String screenName = "verifyReferralCodeBottomSheet";

    /**
     * The message shown is the response's message, then its errorMessage, and otherwise the
     * generic text. Throwable text is used only when there is no error response at all. For
     * example, a response with both messages empty shows the generic text even if the throwable
     * has a message.
     */
    private void showError(Throwable throwable, BaseResponse errorResponse,String actionName) {

        AppUtils.dismissProgress();

        String message = contentFetcher.getString("generic_error_message");

        if (throwable != null && throwable.getMessage() != null) {
            // The raw throwable message goes to Crashlytics even when a different message ends up
            // being shown.
            FirebaseCrashlytics.getInstance().log(throwable.getMessage());
        }

        if (errorResponse != null) {
            if (!TextUtils.isEmpty(errorResponse.getMessage())) {
                message = errorResponse.getMessage();
            } else if (!TextUtils.isEmpty(errorResponse.getErrorMessage())) {
                message = errorResponse.getErrorMessage();
            }
        } else {
            if (throwable != null) {
                if (!TextUtils.isEmpty(throwable.getMessage()))
                    message = throwable.getMessage();
                else if (!TextUtils.isEmpty(throwable.getLocalizedMessage()))
                    message = throwable.getLocalizedMessage();
            }
        }

        Bundle params = new Bundle();
        params.putString("MESSAGE", message);
        logFirebaseEvent(actionName,"USER_ERROR",params);

        FirebaseCrashlytics.getInstance().log(message);

        AppUtils.showToast(getContext(), message);
        // Every error closes the sheet after the toast.
        dismiss();
    }

    private void showInvalidInput() {
        // Returns while detached, before touching the vibrator or the binding.
        if (getContext() == null) {
            return;
        }

        AppUtils.vibrate(getContext());
        ViewUtils.shakeAnimateView(binding.ctcInput);

        binding.ctcInput.setError(contentFetcher.getString("invalid"));
        binding.ctcInput.requestFocus();
    }

    private void init() {

        setupTextWatcher();
    }

    /**
     * Must run after the binding is inflated, since it writes the prefill into the input, and
     * before initContentFetcher, which depends on the type read here.
     */
    private void readArguments() {

        Bundle extras = getArguments();

        if (extras != null) {
            type = extras.getInt("type");
            preFillValue = extras.getString("pre_fill_value");

            if (!TextUtils.isEmpty(preFillValue)) {

                ViewUtils.setSelection(binding.ctcInput, preFillValue);
            } else {
                // An empty or missing prefill is stored as "", so the preFillValue.equals check in
                // onSubmitClicked never sees null.
                preFillValue = "";
            }
        } else {
            AppUtils.showToast(getContext(), contentFetcher.getString("generic_error_message"));
            dismiss();
        }
    }

    /**
     * The verified state locks the input, shows the back button and the message, and labels the
     * next button with button_save; the unverified state undoes each of these. onSubmitClicked
     * compares that label with button_verify to choose between verifying and saving, so both
     * states must keep using these keys.
     */
    private void setVerifiedState(boolean isVerified, String message) {

        if (isVerified) {

            binding.ctcInput.setBackgroundDrawable(null);

            if (!TextUtils.isEmpty(message)) {
                binding.subtitleText.setText(message);
                binding.subtitleText.setVisibility(View.VISIBLE);
            }
            binding.backButton.setVisibility(View.VISIBLE);
            binding.nextButton.setText(contentFetcher.getString("button_save"));
            binding.ctcInput.setEnabled(false);
            binding.titleText.setText(contentFetcher.getString("desc_condition"));

        } else {

            binding.ctcInput.setBackgroundDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.edit_text_box_bg));
            binding.subtitleText.setText("");
            binding.backButton.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.nextButton.setText(contentFetcher.getString("button_verify"));
            binding.ctcInput.setEnabled(true);
            binding.titleText.setText(contentFetcher.getString("desc"));
        }
    }

    private void initContentFetcher() {

        // Types 1 and 2 each get their own string set, and every other type gets the common one.
        switch (type) {

            case 1:
                contentFetcher = new VernacularStrings("quiz_rewards_content", "add_upi", UserPreference.getLanguage());
                break;

            case 2:
                contentFetcher = new VernacularStrings("quiz_rewards_content", "add_referral_code", UserPreference.getLanguage());
                break;

            default:
                contentFetcher = new VernacularStrings("app_content", "common_data", UserPreference.getLanguage());
                break;
        }
    }

    private void setupTextWatcher() {

        binding.ctcInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {

                // The next button is enabled only while the field has text. The keyboard send
                // action skips this, which is why onSubmitClicked checks for empty input itself.
                binding.nextButton.setEnabled(!charSequence.toString().isEmpty());
            }
        });

        binding.ctcInput.setOnEditorActionListener(this::onEditorAction);
    }

    private void logFirebaseConversionEvent(String eventName, Bundle params) {

        if (params == null) {
            params = new Bundle();
        }
        params.putString("FROM", screenName);
        params.putString("FLOW", flowName);

        // The event is named by the caller and carries the screen and flow names.
        AnalyticsTracker.logEventWithUtm(getContext(),eventName , params);
    }

    private void logFirebaseEvent(String action,String eventType, Bundle params) {

        if (params == null) {
            params = new Bundle();
        }

        params.putString("ACTION", action);
        params.putString("EVENT_TYPE", eventType);
        params.putString("FLOW", flowName);
        params.putString("SCREEN", screenName);

        // The event is named after the screen, and the specific action travels as the ACTION
        // parameter.
        AnalyticsTracker.logEventWithUtm(getContext(),screenName , params);
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSubmitClicked();
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    private void submitUpi(String upi) {

        // A progress dialog is shown only when a request is actually sent, and the callbacks
        // dismiss it. When offline, only a snackbar is shown and nothing is sent.
        if (NetworkUtils.isConnected(getContext())) {
            AppUtils.showProgress(getContext(), contentFetcher.getString("message_please_wait"));
            new ReferralRepository.Builder()
                    .setAddUpiCallback(this)
                    .setAddUpiErrorCallback(this)
                    .build().addUpi2(upi);
        } else {
            AppUtils.showNoInternetSnackbar(getActivity());
        }
    }

    private void submitReferralCode(String code) {

        if (NetworkUtils.isConnected(getContext())) {
            AppUtils.showProgress(getContext(), contentFetcher.getString("message_please_wait"));
            new UserProfileRepo.UserProfileRepoBuilder()
                    .withReferralListener(this)
                    .withReferralErrorListener(this)
                    .build().verifyReferralCode(code);
        } else {
            AppUtils.showNoInternetSnackbar(getActivity());
        }
    }

    private void verifyUpi(String upi) {

        if (NetworkUtils.isConnected(getContext())) {
            AppUtils.showProgress(getContext(), contentFetcher.getString("message_please_wait"));
            new ReferralRepository.Builder()
                    .setVerifyUpiCallback(this)
                    .setVerifyUpiErrorCallback(this)
                    .build().verifyUpi2(upi);
        } else {
            AppUtils.showNoInternetSnackbar(getActivity());
        }
    }

    public static VerifyFieldBottomSheet newInstance(int type, String preFillValue, String flowName) {

        final Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("pre_fill_value", preFillValue);

        VerifyFieldBottomSheet verifyFieldBottomSheet = new VerifyFieldBottomSheet();
        verifyFieldBottomSheet.setArguments(args);
        verifyFieldBottomSheet.flowName = flowName;
        // Type 1 gets the UPI screen name; every other type is tagged as the referral-code screen.
        verifyFieldBottomSheet.screenName = type == 1 ? "verifyUpiBottomSheet" : "verifyReferralCodeBottomSheet";

        return verifyFieldBottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.BottomSheetDialogAdjustResize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_add_field, container, false);

        // readArguments sets the type before initContentFetcher uses it, so these two calls must
        // stay in this order.
        readArguments();

        initContentFetcher();

        binding.setViewModel(contentFetcher);
        binding.setVariable(7, this);

        return binding.getRoot();
    }

    /**
     * Finds the Material dialog's sheet container, forces it to the expanded state, and asks the
     * grandparent view to lay out again. It is a no-op when the container isn't found.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {

        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;

        View bottomSheetInternal = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetInternal != null) {

            BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            final ViewParent parent = bottomSheetInternal.getParent().getParent();
            parent.requestLayout();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        init();

        if (getDialog() != null) {

            // getDialog is null when the fragment isn't shown as a dialog, and in that case
            // nothing is expanded.
            getDialog().setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        // When the sheet closes without any submit, the current text (possibly empty) is still
        // passed back through onIndexedSelected.
        if (!submitted) {

            if (listener != null && binding.ctcInput.getText() != null) {
                listener.onIndexedSelected(type, binding.ctcInput.getText().toString());
            }
        }

        super.onDismiss(dialogInterface);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        if (context instanceof ReferEarnActivity) {
            // Only a ReferEarnActivity host is picked up automatically and cast to the listener.
            // Other hosts need setListener.
            listener = (IndexedStringListener) context;
        }
    }

    public void setListener(IndexedStringListener listener) {
        this.listener = listener;
    }

    public void onClickedClose() {

        // Type 1 logs the UPI close action, and every other type logs the referral-code close.
        logFirebaseEvent((type == 1)? "ADD_UPI_CLOSE":"VERIFY_REFERRAL_CODE_CLOSE","USER_ACTION",null);
        dismiss();
    }

    public void clearInput() {

        logFirebaseEvent("ADD_FIELD_CLEAR_TEXT","USER_ACTION",null);

        // The typed text is left in place; only the verified layout and labels are reset, so the
        // next submit verifies again.
        setVerifiedState(false, "");
    }

    public void onSubmitClicked() {

        if (binding.ctcInput.getText() == null) {
            return;
        }

        logFirebaseEvent("ADD_FIELD_BUTTON","USER_ACTION",null);

        // Set before validation, so even an empty or unchanged submit stops onDismiss from
        // reporting the text.
        submitted = true;

        String input = binding.ctcInput.getText().toString();

        if (TextUtils.isEmpty(input)) {

            if (type == 1 || type == 2) {
                AppUtils.showToast(getContext(), contentFetcher.getString("error"));
            } else {
                AppUtils.showToast(getContext(), contentFetcher.getString("generic_error_message"));
            }

        } else {

            // Submitting the unchanged prefill closes without a network call. For example, a
            // prefill of "abc" with "abc" still typed just dismisses.
            if (preFillValue.equals(input)) {
                // input value is same as preFill value
                dismiss();
            } else {

                switch (type) {

                    case 1:
                        // After a successful verify, setVerifiedState has relabelled the button to
                        // button_save, so the same button now saves the UPI on the next tap.
                        if (binding.nextButton.getText().toString().equals(contentFetcher.getString("button_verify"))) {

                            logFirebaseEvent("VERIFY_UPI","USER_ACTION",null);
                            verifyUpi(input);
                        } else {

                            logFirebaseEvent("SAVE_UPI","USER_ACTION",null);
                            submitUpi(input);
                        }
                        break;

                    case 2:

                        logFirebaseEvent("VERIFY_REFERRAL_CODE","USER_ACTION",null);
                        submitReferralCode(input);
                        break;

                    default:
                        dismiss();
                        break;
                }
            }
        }
    }

    @Override
    public void onUpiVerified(UpiModel upiModel, BaseResponse error) {
        AppUtils.dismissProgress();

        if (upiModel.isSuccess()) {

            // The name from the response is passed into the localized success message.
            setVerifiedState(true, contentFetcher.getString("success", upiModel.getName()));

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ACTION", "VERIFIED_UPI_ID");

            logFirebaseConversionEvent("VERIFIED_UPI_ID",null);
            logEventWithParams("VERIFIED_UPI_ID",params);

            // Only the conversion bundle is logged here, with FROM set to the screen name and
            // IS_CONVERSION_EVENT true, because the last bundle is null.
            logConversionAndAnalytics("VERIFIED_UPI_ID",null,true,new Bundle(),new Bundle(),null);

        } else {
            showInvalidInput();
        }
    }

    @Override
    public void onUpiAdded(UpiModel upiModel, BaseResponse error) {
        AppUtils.dismissProgress();

        if (upiModel.isSuccess()) {

            // The UPI returned by the server, not the typed text, is stored and reported.
            UserPreference.setReferralUpi(upiModel.getUpi());

            if (listener != null) {
                listener.onIndexedAction(type, upiModel.getUpi());
            }

            dismiss();
        } else {
            showInvalidInput();
        }
    }

    @Override
    public void onReferralVerified(VerifyReferralCodeResponse verifyReferralCodeResponse, BaseResponse error) {
        AppUtils.dismissProgress();

        // A null response leaves the sheet open with no message, after the progress dialog is
        // closed.
        if (verifyReferralCodeResponse == null) {
            return;
        }

        if (verifyReferralCodeResponse.isSuccess() && binding.ctcInput.getText() != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ACTION", "VERIFIED_REFERRAL_CODE");
            logFirebaseConversionEvent("VERIFIED_REFERRAL_CODE",null);
            logEventWithParams("VERIFIED_REFERRAL_CODE",params);

            logConversionAndAnalytics("VERIFIED_REFERRAL_CODE",null,true,new Bundle(),new Bundle(),null);

            if (listener != null) {
                // Reports the typed code, since the response is only checked for success.
                listener.onIndexedAction(type, binding.ctcInput.getText().toString());
            }

            dismiss();

        } else {

            showInvalidInput();
        }
    }

    @Override
    public void onUpiVerifyError(Throwable throwable, BaseResponse baseResponse) {
        // UPI verify and add errors share one action name.
        showError(throwable, baseResponse,"ADD_UPI_ERROR");
    }

    @Override
    public void onUpiAddError(Throwable throwable, BaseResponse baseResponse) {
        showError(throwable, baseResponse,"ADD_UPI_ERROR");
    }

    @Override
    public void onReferralFailed(Throwable throwable, BaseResponse baseResponse) {
        showError(throwable, baseResponse,"VERIFY_REFERRAL_CODE_ERROR");
    }

    /**
     * The caller's map is modified in place with FROM and FLOW before logging.
     */
    private void logEventWithParams(String eventName, HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("FROM", screenName);
        params.put("FLOW", flowName);
        AnalyticsTracker.logEvent(getContext(), eventName, null, params);
    }

    /**
     * Each bundle is logged only when it is non-null, and FROM is added only when screenFlow is
     * null; screenFlow itself is never written. With the arguments used in this class, only
     * conversionMV is logged, through logEventStub.
     */
    public void logConversionAndAnalytics(String eventName, String screenFlow, boolean isConversionEvent, Bundle conversionMV, Bundle analyticsMV, Bundle paramsBundle) {
        if (conversionMV != null) {
            if (screenFlow == null) {
                conversionMV.putString("FROM", screenName);
            }
            conversionMV.putBoolean("IS_CONVERSION_EVENT", isConversionEvent);
            AnalyticsTracker.logEventStub(getContext(), eventName, conversionMV);
        }

        if (paramsBundle != null) {

            if(screenFlow == null) {
                paramsBundle.putString("FROM", screenName);
            }
            paramsBundle.putBoolean("IS_CONVERSION_EVENT", isConversionEvent);
            AnalyticsTracker.logEventWithLog(getContext(), eventName, paramsBundle);
        }
    }

}
