/*
 * Collects a ten-character mobile number and passes it to the activity-scoped LoginViewModel
 * through setMobileNumber. The number comes either from the edit text, via the sign-in button or a
 * keyboard action, or from a phone-number credential returned to onActivityResult. The model's
 * getOtp stream is observed to prefill the field. The fragment also renders the terms line from
 * vernacular content, with a clickable span that opens the privacy policy in WebViewActivity, and
 * lets the title open language selection. Arguments are read in onCreate, and the views and model
 * are wired in onViewCreated.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FormBinding2;
import app.localization.AppUtils;
import app.ui.fragment.BaseFragment;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.talririo.R;
import com.talririo.data.models.VernacularModuleContent;
import com.talririo.data.models.VernacularStyleContent;
import com.talririo.data.viewmodels.LoginViewModel;
import com.talririo.ui.activities.common.WebViewActivity;
import com.talririo.ui.activities.language.LanguageSelectionV2Activity;
import com.talririo.ui.activities.login.LoginActivity;
import com.talririo.ui.customviews.ViewUtils;

public class PhoneNumberFragment extends BaseFragment<FormBinding2> {

    /**
     * Compared with requestCode in onActivityResult to pick out the phone-number hint result.
     */
    private final int REQUEST_CODE_HINT = 1003;
    private LoginViewModel viewModel;

    public static PhoneNumberFragment newInstance(int flowPosition, String from, String flow) {

        Bundle bundle = new Bundle();
        bundle.putInt("FLOW_POSITION", flowPosition);
        bundle.putString("FROM", from);
        bundle.putString("FLOW", flow);

        PhoneNumberFragment fragment = new PhoneNumberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void init() {

        setUi();
        observeViewModel();
    }

    private void readFlowArguments() {

        if (getActivity() instanceof LoginActivity) {
            analyticsParams = ((LoginActivity) getActivity()).buildLoginBundle();
        }
        screenName = "phone";
    }


    private void observeViewModel() {

        if (getActivity() == null) {
            return;
        }

        // The activity is the owner, so this is the same LoginViewModel instance OtpFragment
        // obtains in the same activity. With no activity the method returns before viewModel is
        // assigned.
        viewModel = new ViewModelProvider(getActivity()).get(LoginViewModel.class);
        // A non-empty value is written into the mobile field; setPhoneText ignores null or empty
        // values.
        viewModel.getOtp().observe(getActivity(), otp -> setPhoneText(otp));
    }

    private void submitPhoneNumber() {

        // Exactly 10 characters is the only accepted length. Both 9 and 11 show the localized
        // error, reopen the keyboard on the field and log INVALID_MOBILE_NUMBER.
        if (binding.mobileEditText.getText() != null && binding.mobileEditText.getText().length() == 10) {

            viewModel.setMobileNumber(binding.mobileEditText.getText().toString());
        } else {

            binding.mobileEditText.setError(getVernacularText("error_enter_valid_mobile"));
            AppUtils.showKeyboard(requireActivity(), binding.mobileEditText);
            logErrorEvent("USER", "INVALID_MOBILE_NUMBER", null, null);
        }
    }

    private void onPhoneSelected(String otp) {

        // Fills the field from the selected number and sends it straight to the model, without the
        // 10-character check in submitPhoneNumber.
        ViewUtils.setSelection(binding.mobileEditText, otp);
        viewModel.setMobileNumber(otp);
    }

    private void setUi() {

        binding.mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The button is enabled as soon as any text exists, and length is checked only on
                // submit, so tapping it with 3 digits shows the error.
                binding.submitButton.setEnabled(s.length() > 0);
            }
        });

        binding.mobileEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.titleText.setOnClickListener(view -> openLanguageSelection(view));
        setupTermsText();
    }

    private void setupTermsText() {

        // Without the label_terms module the subtitle keeps its layout text. Without a style it
        // gets the plain value but no clickable span.
        VernacularModuleContent vernacularModuleContent = getVernacularModule("label_terms");
        if (vernacularModuleContent == null) {
            return;
        }

        binding.subtitleText.setText(vernacularModuleContent.getValue());
        VernacularStyleContent style = vernacularModuleContent.getStyle();

        if (style == null) {
            return;
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Bundle bundle = new Bundle();
                bundle.putString("toolbar_title", getVernacularText("label_privacy_policy"));
                bundle.putString("WEBLINK_URL", "https://panel.example/policy/");
                startActivityWithBundle(WebViewActivity.class, bundle, false);
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                if (getContext() != null) {
                    // The link colour comes from the style's ctaColor only when that is non-empty.
                    // It must be a string Color.parseColor accepts, such as #RRGGBB, or parseColor
                    // throws IllegalArgumentException. The underline is removed in every case.
                    if (!TextUtils.isEmpty(style.getCtaColor())) {
                        ds.setColor(Color.parseColor(style.getCtaColor()));
                    }
                }
                ds.setUnderlineText(false);
            }
        };
        ViewUtils.setSpannableTextView(binding.subtitleText, clickableSpan, style);
    }

    public void onSignInClicked() {

        logActionEvent("SIGN_IN", null);
        submitPhoneNumber();
    }

    private void setPhoneText(String phone) {

        if (TextUtils.isEmpty(phone)) {
            return;
        }
        binding.mobileEditText.setText(phone);
    }

    /**
     * Every editor action, whatever its actionId, logs KEYBOARD_DONE and submits. Returning false
     * leaves the action unconsumed, so the system's default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        logActionEvent("KEYBOARD_DONE", null);
        submitPhoneNumber();
        return false;
    }

    private void openLanguageSelection(View view) {

        Intent languageIntent = LanguageSelectionV2Activity.createIntent(getContext(), false);
        startActivity(languageIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Analytics parameters and screen name are set before super.onCreate so BaseFragment's
        // onCreate already sees them.
        readFlowArguments();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        inflateBinding(inflater, R.layout.fragment_phone_number, container, false, "app_content", "onboarding");
        binding.setVariable(7, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_HINT) {

            if (resultCode == Activity.RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                // The first three characters of the credential id are dropped, so a 13-character
                // id leaves its last 10, the length submitPhoneNumber expects.
                String phone = credential.getId().substring(3);
                onPhoneSelected(phone);
                logActionEvent("PHONE_SELECTED", null);
            }

            // A no-hints result only logs an event; the field still gets focus below for manual
            // entry.
            if (resultCode == CredentialsApi.ACTIVITY_RESULT_NO_HINTS_AVAILABLE) {
                logFlowEvent("NO_SAVED_PHONE", null);
            }
            // Focus is requested for every result with this request code, including a cancelled
            // one.
            binding.mobileEditText.requestFocus();
        }
    }
}
