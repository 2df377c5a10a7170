package app.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.talririo.R;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ReferralViewModel;

import app.callbacks.BooleanCallback;
import app.callbacks.IndexedActionListener;
import app.databinding.OtpVerifyBinding;
import app.localization.AppUtils;

/**
 * Enter-OTP dialog for a recruiter's email change. The OTP has already been sent by the caller;
 * this dialog verifies the code (and resends it) through ReferralViewModel's recruiter OTP calls.
 * On success the email is stored as the verified current email and a host implementing
 * BooleanCallback is told true.
 * Views by role in dialog_enter_otp (OtpBinding): bodyContainer holds the code entry, otpContainer
 * the "email verified" state, helpText the "sent to" line, resendText the invalid-OTP message and
 * errorText the resend link.
 */
public class OtpVerificationDialog extends BaseDialogFragment<OtpVerifyBinding> {

    private static final String EMAIL_ARG = "__email";

    private ReferralViewModel otpViewModel;
    private String email;

    public static OtpVerificationDialog newInstance(String email) {
        OtpVerificationDialog dialog = new OtpVerificationDialog();
        Bundle args = new Bundle();
        args.putString(EMAIL_ARG, email);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            email = getArguments().getString(EMAIL_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.dialog_enter_otp, container, false, "app_content", "recruiter_edit");
        otpViewModel = new ViewModelProvider(this).get(ReferralViewModel.class);
        setupViews();
        observeViewModel();
        return binding.getRoot();
    }

    private void setupViews() {
        binding.helpText.setText(String.format(getLocalizedString("label_otp_sent_to"), email));
        binding.bodyContainer.setVisibility(View.VISIBLE);
        binding.otpContainer.setVisibility(View.GONE);
        binding.resendText.setVisibility(View.GONE);
        binding.submitButton.setEnabled(false);
        binding.otpBoxView.setVerifyOTPReference(new IndexedActionListener() {
            @Override
            public void onIndexedAction(int index) {
                binding.submitButton.setEnabled(index == 6);
                binding.resendText.setVisibility(View.GONE);
            }

            @Override
            public void onAction() {
                submitOtp();
            }
        });
        binding.submitButton.setOnClickListener(v -> submitOtp());
        binding.errorText.setOnClickListener(v -> otpViewModel.requestUpload(email));
        binding.backButton.setOnClickListener(v -> dismiss());
    }

    private void observeViewModel() {
        otpViewModel.getDeleteResponse().observe(getViewLifecycleOwner(), this::onOtpVerified);
        otpViewModel.getDeleteError().observe(getViewLifecycleOwner(), this::onOtpError);
        otpViewModel.getDeleteDone().observe(getViewLifecycleOwner(), this::onVerifying);
        otpViewModel.getUpdateResponse().observe(getViewLifecycleOwner(), this::onOtpResent);
        otpViewModel.getUpdateError().observe(getViewLifecycleOwner(), this::onResendError);
    }

    private void submitOtp() {
        String otp = binding.otpBoxView.getValue();
        if (otp == null || otp.length() != 6) return;
        otpViewModel.deleteRecruiter(otp);
    }

    private void onVerifying(Boolean verifying) {
        if (verifying == null) return;
        binding.submitButton.setEnabled(!verifying);
    }

    private void onOtpVerified(BaseResponse response) {
        if (response == null) return;
        UserPreference.setCurrentEmail(email);
        UserPreference.setVerified(true);
        binding.bodyContainer.setVisibility(View.GONE);
        binding.otpContainer.setVisibility(View.VISIBLE);
        if (getActivity() instanceof BooleanCallback) {
            ((BooleanCallback) getActivity()).onResult(true);
        }
    }

    private void onOtpError(Throwable error) {
        if (error == null) return;
        binding.otpBoxView.setValue("");
        binding.resendText.setVisibility(View.VISIBLE);
    }

    private void onOtpResent(BaseResponse response) {
        if (response == null) return;
        AppUtils.showToast(getContext(), "OTP Sent!");
    }

    private void onResendError(Throwable error) {
        if (error == null) return;
        AppUtils.showToast(getContext(), "Could not send OTP.!");
    }
}
