/*
 * Runs the one-time-code step of login: it takes a six-character code from an OTP box view, hands
 * it to a LoginViewModel shared at activity scope, and turns the model's published responses,
 * errors and codes into either a green check or an error icon with a shake, plus analytics events.
 * A 30-second CountDownTimer writes its countdown into labelTextView5. When the timer finishes it
 * sets the model's Boolean flag to true, and the observer on that flag swaps labelTextView5 for
 * labelTextView3. Resend outcomes flip the flag back and restart or cancel the timer. Wiring
 * happens in onViewCreated, and the timer is first started from onResume.
 */
package app.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.callbacks.IndexedActionListener;
import app.databinding.OtpBinding2;
import app.localization.AppUtils;
import app.ui.fragment.BaseFragment;

import com.talririo.R;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.viewmodels.LoginViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.login.LoginActivity;
import com.talririo.ui.customviews.ViewUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class OtpFragment extends BaseFragment<OtpBinding2> {

    /**
     * Callback handed to the OTP box; fillOtp detaches it and then reattaches it.
     */
    private final IndexedActionListener otpListener = new IndexedActionListener() {
        @Override
        public void onIndexedAction(int index) {

            // The submit button is enabled only when the reported index equals 6, the code length
            // verifyEnteredOtp accepts, and disabled for any other value, such as 5.
            binding.submitButton.setEnabled(index == 6);
        }

        @Override
        public void onAction() {

            logFlowEvent("OTP_COMPLETE", null);
            // verifyEnteredOtp checks the length again, so a completion callback with fewer than
            // six characters does nothing.
            verifyEnteredOtp();
        }

    };
    private LoginViewModel viewModel;

    public static OtpFragment newInstance(int flowPosition, String from, String flow) {

        Bundle bundle = new Bundle();
        bundle.putInt("FLOW_POSITION", flowPosition);
        bundle.putString("FROM", from);
        bundle.putString("FLOW", flow);

        OtpFragment fragment = new OtpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readFlowArguments() {

        if (getActivity() instanceof LoginActivity) {
            analyticsParams = ((LoginActivity) getActivity()).buildLoginBundle();
        }
        screenName = "otp";
    }

    private void observeViewModel() {
        // The activity is the owner, so this LoginViewModel is the same instance
        // PhoneNumberFragment gets in the same activity. Most observers use the activity as
        // lifecycle owner; only getResponseCode is bound to the view lifecycle, so only that
        // observer is removed when the view is destroyed.
        viewModel = ViewModelProviders.of(requireActivity()).get(LoginViewModel.class);
        viewModel.getMobileNumber().observe(getActivity(), phone -> showSentTo(phone));
        viewModel.observeLoggedIn(false).observe(getActivity(), loggedIn -> setResendVisible(loggedIn));
        viewModel.getInvitationCode().observe(getActivity(), code -> fillOtp(code));
        viewModel.getBaseResponse().observe(getActivity(), response -> handleVerifyResponse(response));
        viewModel.getRequestError().observe(getActivity(), error -> handleVerifyError(error));
        viewModel.getResponseCode().observe(getViewLifecycleOwner(), code -> handleFailure(code));
        viewModel.getKycResponse().observe(getActivity(), response -> handleResendResponse(response));
        viewModel.getKycError().observe(getActivity(), error -> handleResendError(error));
    }

    private void showSentTo(final String phone) {
        binding.labelTextView4.setText(getVernacularText("label_sent_to", phone));
    }

    private void setResendVisible(Boolean loggedIn) {


        // A null flag counts as false, so labelTextView5 (the countdown) shows and labelTextView3
        // hides. INVISIBLE rather than GONE keeps space for both labels, so swapping them does not
        // shift the layout.
        binding.labelTextView5.setVisibility(loggedIn != null && loggedIn ? View.INVISIBLE : View.VISIBLE);
        binding.labelTextView3.setVisibility(loggedIn != null && loggedIn ? View.VISIBLE : View.INVISIBLE);
    }

    private void fillOtp(final String code) {


        if (code == null || TextUtils.isEmpty(code)) {
            return;
        }

        // The listener is removed while the value is set and reattached afterwards, so callbacks
        // the box raises from setValue do not reach otpListener and start another verification.
        binding.otpBoxView.setVerifyOTPReference(null);
        binding.otpBoxView.setValue(code);
        binding.submitButton.setEnabled(code.length() == 6);
        binding.otpBoxView.setVerifyOTPReference(otpListener);
    }

    private void handleVerifyResponse(final BaseResponse response) {

        // Null and USER_BLOCKED responses are ignored here, with no analytics event and no icon
        // change.
        if (response == null || response.getCode().equals(ApiResponseCode.USER_BLOCKED.getCode())) {
            return;
        }

        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            sendLoginResult("SUCCESS", null);
            showSuccessIcon();
        } else {

            // Any code other than SUCCESS is logged as FAILURE, with the response's error type as
            // the reason.
            sendLoginResult("FAILURE", response.getErrorType());
            showFailureState();
        }
    }

    private void handleVerifyError(final Throwable error) {

        if (error == null) {
            return;
        }


        sendLoginResult("FAILURE", error.getMessage());
        showFailureState();
    }

    /**
     * There is no null check, so a null code still logs FAILURE (without a FAILURE_REASON key) and
     * still shakes the field.
     */
    private void handleFailure(String code) {
        sendLoginResult("FAILURE", code);
        showFailureState();
    }


    private void handleResendResponse(final BaseResponse response) {
        if (response == null) {
            return;
        }

        // Any non-null response is treated as a sent code: the countdown label shows again, the
        // flag becomes false, the 30-second timer restarts and the old entry is cleared.
        binding.labelTextView3.setVisibility(View.INVISIBLE);
        binding.labelTextView5.setVisibility(View.VISIBLE);
        viewModel.setLoggedIn(false);
        timer.start();
        resetOtpField();
    }

    private void handleResendError(final Throwable error) {
        if (error == null) {
            return;
        }


        // On error the labels return to the state the finished timer leaves, with the flag set to
        // true and the countdown cancelled.
        binding.labelTextView3.setVisibility(View.VISIBLE);
        binding.labelTextView5.setVisibility(View.INVISIBLE);
        viewModel.setLoggedIn(true);
        timer.cancel();
    }

    /**
     * Created in setupTimer during onViewCreated and null before then, which onResume checks.
     */
    private CountDownTimer timer;

    private void setupTimer() {

        final NumberFormat numberFormat = new DecimalFormat("00");
        timer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Seconds are truncated and padded to two digits: 29999 ms left shows "29", and
                // 9000 ms shows "09".
                binding.labelTextView5.setText(getVernacularText("label_timer", numberFormat.format(millisUntilFinished / 1000)));
            }

            public void onFinish() {
                logFlowEvent("TIMER_OVER", null);
                // Setting the flag to true reveals labelTextView3 and hides the countdown, through
                // the observer registered in observeViewModel.
                viewModel.setLoggedIn(true);
            }
        };
    }

    private void showSuccessIcon() {

        // The view is made visible before the context check, so a detached fragment shows it with
        // whatever drawable it already held.
        binding.imageView.setVisibility(View.VISIBLE);

        if (getContext() != null) {
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_circle_green));
        }
    }

    private void sendLoginResult(String status, String errorType) {

        Bundle loginBundle = new Bundle();
        loginBundle.putString("STATUS", status);
        if (errorType != null) {
            loginBundle.putString("FAILURE_REASON", errorType);
        }
        // The same bundle is passed for all three bundle arguments. FAILURE_REASON is added only
        // when a reason exists, so a success produces a bundle with STATUS alone.
        logConversionEvent("login", null, true, loginBundle, loginBundle, loginBundle);
    }


    private void init() {
        // The UI is set up first so the listener and timer exist before any observer fires,
        // because handleResendResponse and handleResendError both use the timer.
        setUi();
        observeViewModel();
    }

    private void setUi() {

        binding.otpBoxView.setVerifyOTPReference(otpListener);
        setupTimer();
    }

    private void shakeOtpField() {

        // Without a context there is neither vibration nor shake.
        if (getContext() == null) {
            return;
        }

        AppUtils.vibrate(getContext());
        ViewUtils.shakeAnimateView(binding.otpBoxView);
    }

    private void verifyEnteredOtp() {

        // Only exactly six characters are sent on; a null value or any other length returns
        // silently.
        if (binding.otpBoxView.getValue() == null || binding.otpBoxView.getValue().length() != 6) {
            return;
        }

        AppUtils.hideKeyboard(getActivity());
        viewModel.setInvitationCode(binding.otpBoxView.getValue());
    }

    private void showFailureState() {

        binding.imageView.setVisibility(View.VISIBLE);

        if (getContext() != null) {
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_error_alert));
        }
        shakeOtpField();
        // Focus returns to the box so the user can retype right after the shake.
        binding.otpBoxView.requestFocus();
    }

    private void resetOtpField() {
        // Clears the entry and hides the icon. It is called on resend, after a resend response and
        // on resume.
        binding.otpBoxView.setValue("");
        binding.imageView.setVisibility(View.INVISIBLE);
    }

    public void onEditPhoneClicked() {
        logActionEvent("EDIT_PHONE", null);

        // Only a LoginActivity host can switch to the phone step; any other host just logs the
        // event.
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).switchToPhoneStep();
        }
    }

    public void onResendClicked() {
        // The field is cleared at once, before any response to the request arrives.
        resetOtpField();
        viewModel.requestLastLoginRole();
        logActionEvent("RESEND_OTP", null);
    }

    public void onDoneClicked() {
        logActionEvent("DONE", null);
        verifyEnteredOtp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Analytics parameters and screen name are set before super.onCreate so they are already
        // in place when BaseFragment's onCreate runs.
        readFlowArguments();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        inflateBinding(inflater, R.layout.fragment_otp, container, false, "app_content", "onboarding");
        binding.setVariable(7, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so that onTick and onFinish no longer touch binding or the view
        // model once the view is gone.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields are set only after onViewCreated has run. setupTimer never starts the timer,
        // so the first countdown begins here, and each resume with the flag false restarts it from
        // 30 seconds and clears the entry.
        if (viewModel != null && timer != null) {
            // Restart the countdown unless it has already run out
            if (!viewModel.observeLoggedIn(false).getValue()) {
                timer.start();
                resetOtpField();
            }
        }
    }
}
