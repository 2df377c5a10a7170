/*
 * A full-screen dialog that takes an email address, asks the view model to send a one-time code to
 * it, then takes a six-digit code and asks the view model to verify it. Input methods validate and
 * call the view model, and the four LiveData streams observed in init route results back to the
 * success and error handlers. Those handlers share email, pinError, lastSendTimeMillis and
 * resendTimer. onViewCreated runs setupListeners before init, so the timer exists before any
 * result arrives. newInstance hands out one static dialog until its view is destroyed.
 */
package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.talririo.R;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;

import app.localization.AppUtils;
import app.localization.ValidationUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

import app.databinding.OtpVerificationBinding;

import app.ui.dialogs.BaseDialogFragment;

import app.callbacks.TextActionListener;
import app.callbacks.IndexedActionListener;

public class EmailVerificationDialog extends BaseDialogFragment<OtpVerificationBinding> {

    private CandidateProfileViewModel2 viewModel;
    private CountDownTimer resendTimer;
    private boolean pinError;
    private float progress = 0f;
    /**
     * Shared dialog returned by newInstance and cleared in onDestroyView, so the next call after
     * destruction builds a fresh one.
     */
    private static EmailVerificationDialog instance;
    private TextActionListener listener;
    private String email;
    private long lastSendTimeMillis;

    /**
     * Reuses any cached dialog and replaces its listener, so a later caller takes over the
     * callbacks of an earlier one.
     */
    public static EmailVerificationDialog newInstance(TextActionListener listener) {
        if (instance == null) instance = new EmailVerificationDialog();
        instance.listener = listener;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.dialog_choose_email_login, container, false, "email_verification_content", null);
        // Exposes this dialog to the layout's data binding as its otp state variable.
        binding.setOtpState(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so its ticks no longer write to the message text once the view is
        // gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Clears the cache only while it still points at this dialog, so a newer instance is kept.
        if (instance == this) instance = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        init();
    }

    /**
     * Empty or malformed input only sets an error on the field. A valid address is stored in
     * email, which resendOtp and onVerified reuse later.
     */
    public void sendOtp() {
        String email = binding.inputEditText.getText().toString();
        binding.inputLayout.setError(null);
        if (TextUtils.isEmpty(email)) {
            binding.inputEditText.setError("Enter your email.");
        } else if (!ValidationUtils.isValidEmail(email)) {
            binding.inputEditText.setError("Enter valid email..!");
        } else {
            this.email = email;
            showProgress(true);
            viewModel.sendOtp(email);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void onClickedClose() {
        dismiss();
    }

    private void onNextButtonClicked(View view) {
        handleNextAction();
    }

    private void onOtpComplete() {
        submitOtp();
    }

    public void onCancelled() {
        // The listener receives onOk here and then onNext through dismiss.
        if (listener != null) listener.onOk();
        dismiss();
    }

    @Override
    public void dismiss() {
        // Every dismissal path, including close, cancel and successful verification, notifies the
        // listener with onNext before closing.
        if (listener != null) listener.onNext();
        super.dismiss();
    }

    private void submitOtp() {
        // Only a non-null value of exactly six characters is sent for verification. Anything else
        // is dropped silently.
        if (binding.otpBoxView.getValue() == null || binding.otpBoxView.getValue().length() != 6)
            return;
        showProgress(true);
        viewModel.verifyOtp(binding.otpBoxView.getValue());
    }

    private void setupListeners() {
        binding.cancelButton.setOnClickListener(this::onNextButtonClicked);
        binding.otpBoxView.setVerifyOTPReference(new IndexedActionListener() {
            @Override
            public void onIndexedAction(int index) {
                // The next button is enabled only when the reported index is 6, matching the
                // length check in submitOtp. The first change after a failed verification restores
                // the normal pin border and hides the timer text.
                binding.cancelButton.setEnabled(index == 6);
                if (pinError) {
                    pinError = false;
                    binding.otpBoxView.setPinBackgroundRes(R.drawable.input_border_rounded);
                    binding.timerText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAction() {
                onOtpComplete();
            }
        });
        binding.hintText.setOnClickListener(this::onResendClicked);
        startCountdown();
    }

    private void onResendClicked(View view) {
        resendOtp();
    }

    private void onOtpSent(BaseResponse response) {
        if (response == null) return;
        showProgress(false);
        showOtpStep();
        AppUtils.showToast(getContext(), "OTP Sent!");
    }

    private void onOtpSendError(Throwable error) {
        if (error == null) return;
        showProgress(false);

        resendTimer.cancel();
        AppUtils.showToast(getContext(), "Could not send OTP.!");
    }

    private void onVerified(BaseResponse response) {
        if (response == null) return;
        showProgress(false);

        resendTimer.cancel();
        // Hands the verified address to the listener before dismiss fires onNext.
        listener.onTextChanged(email);
        dismiss();
    }

    private void onVerifyError(Throwable error) {
        if (error == null) return;
        showProgress(false);

        resendTimer.cancel();
        // Marks the pin as wrong so the next digit change resets its border.
        pinError = true;
        binding.timerText.setVisibility(View.VISIBLE);
        AppUtils.showToast(getContext(), error.getMessage());
    }

    private void resendOtp() {
        // Example: with a last send at 10,000 ms, a request at 50,000 gives 40,000, below 60000,
        // so it only shows a toast. A request at 70,000 gives 60,000, so it resends and takes
        // 70,000 as the new send time.
        final long now = Calendar.getInstance().getTimeInMillis();
        // A new code may be requested at most once per minute
        if ((now - lastSendTimeMillis) >= 60000) {
            lastSendTimeMillis = now;
            showProgress(true);
            viewModel.sendOtp(email);
        } else {
            AppUtils.showToast(getContext(), "Please wait... ");
        }
    }

    private void showProgress(boolean progress) {
        binding.progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
    }

    private void handleNextAction() {
        // A visible form means the code step is showing and the button submits the code. Otherwise
        // it hides the keyboard and closes the dialog.
        if (binding.formLayout.getVisibility() == View.VISIBLE) {
            submitOtp();
        } else {
            AppUtils.hideKeyboard(getActivity());
            dismiss();
        }
    }

    private void startCountdown() {
        // The pattern pads seconds to two digits. With 9,500 ms left, integer division gives 9 and
        // the text reads 00:09.
        final NumberFormat formatter = new DecimalFormat("00");
        // A one-minute timer that ticks every second. It is only created here and is started by
        // showOtpStep.
        resendTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long currentMillisLeft) {
                binding.messageText.setText("00:" + formatter.format(currentMillisLeft / 1000));
            }

            @Override
            public void onFinish() {

            }
        };
    }

    private void showOtpStep() {
        // Records the time of the successful send, so resendOtp's one-minute window counts from
        // here.
        lastSendTimeMillis = Calendar.getInstance().getTimeInMillis();
        binding.headerLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.formLayout.setVisibility(View.VISIBLE);
        // The localized label is a format string that receives the stored email.
        binding.errorText.setText(String.format(getLocalizedString("label_otp_sent_to"), email));
        resendTimer.start();
    }

    private void init() {
        // Without a dialog window, no observers are registered and viewModel stays null.
        if (getDialog() == null ||
                getDialog().getWindow() == null) return;
        viewModel = new ViewModelProvider(this).get(CandidateProfileViewModel2.class);

        viewModel.getOtpSendResponse()
                .observe(getViewLifecycleOwner(), this::onOtpSent);

        viewModel.getOtpSendError()
                .observe(getViewLifecycleOwner(), this::onOtpSendError);

        viewModel.getVerifyOtpResponse()
                .observe(getViewLifecycleOwner(), this::onVerified);

        viewModel.getVerifyOtpError()
                .observe(getViewLifecycleOwner(), this::onVerifyError);
    }

    public void showRetryState() {
        // Shows the content and label and hides the header and code form.
        binding.headerLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.formLayout.setVisibility(View.GONE);
        binding.labelText.setVisibility(View.VISIBLE);
    }
}
