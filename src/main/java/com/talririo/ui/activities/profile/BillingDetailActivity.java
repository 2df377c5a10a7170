/*
 * Collects a recruiter's tax billing details (GST number or an explicit no-GST choice, state,
 * address and email), shows what the server already holds, and saves edits through
 * ProfileSetupViewModel. On start, the view model fetches the profile, and its LiveData results
 * drive the screen: loaded details fill the form, and a finished save closes the screen. Text
 * watchers and the checkbox listener keep the submit button's enabled state up to date as the user
 * types. The GST field also picks the state on its own, from its first two digits. Remote config
 * and a stored preference decide whether the form can be edited or is shown read-only.
 */
package com.talririo.ui.activities.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.EditFormBinding;
import app.info.SearchableArrayAdapter;
import app.localization.CrashLogger;
import app.localization.ValidationUtils;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.BusinessDetails;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ProfileSetupViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.customviews.ViewUtils;

import java.util.List;

public class BillingDetailActivity extends BaseActivity<EditFormBinding>
        implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    /**
     * Raw list of GenericKeyValueResponse entries from remote config; assigned when the dropdown
     * adapter is built and then read by the GST-to-state lookup.
     */
    private List states;
    private ProfileSetupViewModel viewModel;
    /**
     * Stays null until the server returns stored billing details; once set, updateSubmitButton
     * enables submit no matter what the fields hold.
     */
    private BusinessDetails billingDetail;
    /**
     * The state that will be submitted; set by a dropdown pick, by a GST prefix match or from
     * stored details, and reset to null when the GST number maps to no state.
     */
    private GenericKeyValueResponse selectedState;
    /**
     * Limits the invalid-GST snackbar to one showing; cleared three seconds after it appears.
     */
    private boolean gstErrorShown;

    public static Intent createIntent(Context context) {
        return new Intent(context, BillingDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These fields are assigned before super.onCreate so they are already set when the base
        // class's onCreate runs.
        screen = "billing_details";
        resetFlowPosition = true;

        inAppScreenKey = "billing_details";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_billing_detail, "quiz_rewards_content", "billing_detail");
        initViews();
    }

    private void initViews() {
        setupToolbar();
        setupFormMode();
        observeViewModel();
    }

    public void onClickedBack(View v) {
        onBackPressed();
    }

    public void onClickedSave(View v) {
        submitBillingDetails();
    }

    /**
     * Does nothing when offline or when validation fails; validateForm only passes with a non-null
     * selectedState, so the later getKey call cannot hit null.
     */
    private void submitBillingDetails() {
        if (!isInternetAvailable() || !validateForm()) return;
        showProgressDialog();
        viewModel.saveCompanyDetails(binding.editText3.getText().toString(), binding.checkBox.isChecked(), selectedState, binding.editText1.getText().toString(), binding.editText2.getText().toString());
        Bundle params = new Bundle();
        // The checkbox means "no GST", so has_gst is its inverse.
        params.putBoolean("has_gst", !binding.checkBox.isChecked());
        params.putString("gst", binding.editText3.getText().toString());
        params.putString("state", selectedState.getKey());
        logActionEvent(BillingDetailActivity.this, "SUBMIT_BILLING_DETAILS", params);
    }

    /**
     * Returns true only when the two-digit prefix matches a state. For "27..." the prefix gives
     * 27, which must lie between 1 and the list size before entries are compared on their number
     * field. A letter prefix such as "AB" throws NumberFormatException, which is logged, and the
     * call counts as no match. Any input of two or more characters that finds no match shows the
     * error snackbar if it is not already up. Any miss, including input shorter than two
     * characters, clears the state.
     */
    private boolean selectStateFromGst(String gstNumber) {
        boolean selected = false;
        if (gstNumber.length() >= 2) {
            // The first two digits of the GST number are matched against the state numbers.
            try {
                int stateCode = Integer.parseInt(gstNumber.substring(0, 2));
                if (stateCode >= 1 && stateCode <= states.size()) {
                    for (int i = 0; i < states.size() - 1; i++) {
                        if (stateCode == Integer.parseInt(((GenericKeyValueResponse) states.get(i)).getNumber())) {
                            selectState((GenericKeyValueResponse) states.get(i));
                            selected = true;
                            break;
                        }
                    }
                }
            } catch (NumberFormatException e) {
                CrashLogger.logInfo(e.getLocalizedMessage());
            }

            if (!selected && !gstErrorShown) {
                gstErrorShown = true;
                showSnackbar(getLocalizedString("error_enter_valid_gst"), SnackbarColorEnum.NEGATIVE, 0);
                // The handler runs on the main thread, so the flag reset needs no synchronisation
                // with the watcher that sets it.
                new Handler().postDelayed(this::resetGstErrorFlag, 3000);
            }
        }
        if (!selected)
            clearState();
        return selected;
    }

    private ArrayAdapter createStateAdapter() {
        // Also refreshes the states field that selectStateFromGst searches.
        states = RemoteConfig.getGstStateList();
        binding.autoCompleteTextView.setOnItemClickListener(this::onStateItemClicked);
        return new SearchableArrayAdapter(this, android.R.layout.simple_dropdown_item_1line,
                states);
    }

    private void setupToolbar() {
        binding.progressInclude.titleText.setText(getLocalizedString("label_tax_detail"));
        binding.progressInclude.titleText.setSelected(true);
        binding.progressInclude.backButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Acts only on ACTION_DOWN of Enter, so the matching key-up does not submit a second time;
     * returning true consumes the event.
     */
    private boolean handleEnterKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)) {
            submitBillingDetails();
            return true;
        }
        return false;
    }

    /**
     * Always dismisses the progress dialog and ignores a null response. When the response succeeds
     * or carries a billing model, it applies the form mode again and fills the fields only if a
     * billing model is present. Any other response is logged as a server error.
     */
    private void handleProfileResponse(BaseResponse<RecruiterResponse> response) {
        dismissProgressDialog();
        if (null == response) return;
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getData().getBillingDetailModel() != null) {
            setupFormMode();
            billingDetail = response.getData().getBillingDetailModel();
            if (billingDetail != null) {
                populateFields();
            }
        } else {
            logErrorEvent(BillingDetailActivity.this, "SERVER", "GET_PROFILE", null, null);
        }
    }

    private void handleProfileError(Throwable th) {
        dismissProgressDialog();
        handleError(th, null, null);
    }

    /**
     * selectedState still holds the value checked at submit time, which the analytics call relies
     * on; the screen closes after logging.
     */
    private void handleSaveSuccess(BusinessDetails profile) {
        dismissProgressDialog();
        showErrorToast(getLocalizedString("message_gst_saved_successfully"));
        Bundle params = new Bundle();
        params.putBoolean("has_gst", !binding.checkBox.isChecked());
        params.putString("gst", TextUtils.isEmpty(binding.editText3.getText()) ? "" : binding.editText3.getText().toString());
        params.putString("state", selectedState.getKey());
        logActionEvent(BillingDetailActivity.this, "BILLING_DETAILS_SUCCESS", params);
        finish();
    }

    private void handleSaveError(Throwable th) {
        dismissProgressDialog();
        handleError(th, getLocalizedString("generic_error_message"), null);
    }

    private void clearState() {
        selectedState = null;
        ViewUtils.setSelection(binding.autoCompleteTextView, "");
    }

    /**
     * A stored GST number unchecks the no-GST box; without GST the field is emptied and the box
     * checked. The state comes from the stored address model, not from the GST prefix.
     */
    private void populateFields() {
        if (billingDetail.isGstEnabled()) {
            ViewUtils.setSelection(binding.editText3, billingDetail.getGstNumber());
            binding.checkBox.setChecked(false);
        } else {
            ViewUtils.setSelection(binding.editText3, "");
            binding.checkBox.setChecked(true);
        }

        selectedState = billingDetail.getAddressModel().getStateModel();
        ViewUtils.setSelection(binding.autoCompleteTextView, billingDetail.getState());
        ViewUtils.setSelection(binding.editText1, billingDetail.getAddress());
        ViewUtils.setSelection(binding.editText2, billingDetail.getEmail());
    }

    /**
     * The address, email and state watchers only recompute the submit button; GST edits go to the
     * activity's own afterTextChanged, which also derives the state. Enter on the email field
     * submits the form.
     */
    private void setupListeners() {
        binding.editText3.addTextChangedListener(this);
        binding.autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onAnyFieldChanged(BillingDetailActivity.this);
            }
        });
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onAnyFieldChanged(BillingDetailActivity.this);
            }
        });
        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onAnyFieldChanged(BillingDetailActivity.this);
            }
        });
        binding.editText3.addTextChangedListener(this);
        binding.checkBox.setOnCheckedChangeListener(this);
        binding.autoCompleteTextView.setAdapter(createStateAdapter());

        // When tax details are already on file, the button reads as an update rather than a first
        // save.
        if (UserPreference.isTaxDetailAvailable()) {
            binding.buttonSubmit.setText(getLocalizedString("label_update"));
        }
        ViewUtils.setSelection(binding.editText2, UserPreference.getUserEmail());
        binding.editText2.setOnKeyListener(this::handleEnterKey);
    }

    /**
     * Read-only mode: every input and the no-GST box are disabled and the submit button is removed
     * from the layout.
     */
    private void disableFields() {
        binding.inputLayout3.setEnabled(false);
        binding.checkBox.setEnabled(false);
        binding.inputLayout4.setEnabled(false);
        binding.inputLayout1.setEnabled(false);
        binding.inputLayout2.setEnabled(false);
        binding.buttonSubmit.setVisibility(View.GONE);
    }

    /**
     * Without a connection the screen closes straight away rather than show an empty form;
     * otherwise the fetch starts under a progress dialog. The observers registered below receive
     * its results.
     */
    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this).get(ProfileSetupViewModel.class);
        if (isInternetAvailable()) {
            showProgressDialog();
            viewModel.submitOnboarding();
        } else {
            finish();
        }
        viewModel.getBillingResponse().observe(this, this::handleProfileResponse);
        viewModel.getSaveError().observe(this, this::handleProfileError);
        viewModel.getCompanyDetails().observe(this, this::handleSaveSuccess);
        viewModel.getFailure().observe(this, this::handleSaveError);

    }

    private void onStateItemClicked(AdapterView<?> parent, View view, int position, long id) {
        selectState((GenericKeyValueResponse) parent.getItemAtPosition(position));
    }

    /**
     * Static bridge so the anonymous watchers can reach updateSubmitButton on the activity.
     */
    private static void onAnyFieldChanged(BillingDetailActivity activity) {
        activity.updateSubmitButton();
    }

    /**
     * Enabled when details were loaded from the server, or when all of these hold: either the
     * no-GST box is checked or a GST number is typed, a state is selected, and the address and
     * email are non-empty.
     */
    private void updateSubmitButton() {
        if (billingDetail != null || ((binding.checkBox.isChecked() || binding.editText3.getText() != null && !TextUtils.isEmpty(binding.editText3.getText().toString())) && selectedState != null && binding.editText1.getText() != null && !TextUtils.isEmpty(binding.editText1.getText().toString()) && binding.editText2.getText() != null && !TextUtils.isEmpty(binding.editText2.getText().toString())))
            binding.buttonSubmit.setEnabled(true);
        else
            binding.buttonSubmit.setEnabled(false);
    }

    private void selectState(GenericKeyValueResponse state) {
        selectedState = state;
        ViewUtils.setSelection(binding.autoCompleteTextView, state.getValue());
    }

    /**
     * The remote flag makes the form editable at all times; without it, the form is read-only only
     * when tax details already exist.
     */
    private void setupFormMode() {
        if (RemoteConfig.isBillingDetailEditable())
            setupListeners();
        else if (UserPreference.isTaxDetailAvailable())
            disableFields();
        else
            setupListeners();
    }

    /**
     * Sets an inline error on every invalid field it checks rather than stop at the first. The GST
     * number, checked only when the no-GST box is clear, must map to a state and be exactly 15
     * characters long. Because that check calls selectStateFromGst, it can change or clear
     * selectedState before the state check runs. The state text must equal the chosen state's
     * value, and the address must have at least 20 characters. An empty or invalid email returns
     * false straight away.
     */
    private boolean validateForm() {
        boolean valid = true;
        if (!binding.checkBox.isChecked()) {
            if (binding.editText3.getText() == null
                    || TextUtils.isEmpty(binding.editText3.getText().toString())) {
                binding.inputLayout3.setError(getLocalizedString("error_enter_gst"));
                valid = false;
            } else if (selectStateFromGst(binding.editText3.getText().toString()) && binding.editText3.getText().toString().length() == 15)
                binding.inputLayout3.setError(null);
            else {
                binding.inputLayout3.setError(getLocalizedString("error_enter_valid_gst"));
                valid = false;
            }
        }

        if (binding.autoCompleteTextView.getText() != null) {
            if (TextUtils.isEmpty(binding.autoCompleteTextView.getText().toString()) || selectedState == null) {
                binding.autoCompleteTextView.setError(getLocalizedString("error_select_state"));
                valid = false;
            } else if (binding.autoCompleteTextView.getText().toString().equals(selectedState.getValue()))
                binding.autoCompleteTextView.setError(null);
            else {
                binding.autoCompleteTextView.setError(getLocalizedString("error_select_valid_state"));
                valid = false;
            }
        }

        if (binding.editText1.getText() != null) {
            if (TextUtils.isEmpty(binding.editText1.getText().toString())) {
                binding.inputLayout1.setError(getLocalizedString("error_enter_address"));
                valid = false;
            } else if (binding.editText1.getText().length() >= 20) {
                binding.inputLayout1.setError(null);
            } else {
                binding.inputLayout1.setError(getLocalizedString("error_enter_valid_address"));
                valid = false;
            }
        }
        if (binding.editText2.getText() != null) {
            if (TextUtils.isEmpty(binding.editText2.getText().toString())) {
                binding.inputLayout2.setError(getLocalizedString("error_enter_your_email"));
                return false;
            } else if (!ValidationUtils.isValidEmail(binding.editText2.getText().toString())) {
                binding.inputLayout2.setError(getLocalizedString("error_enter_valid_email"));
                return false;
            } else {
                binding.inputLayout2.setError(null);
            }
        }
        return valid;
    }

    private void resetGstErrorFlag() {
        gstErrorShown = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Typing any GST text unchecks the no-GST box. The listener is detached while this happens so
     * onCheckedChanged does not fire from this change. Each edit then reruns the state lookup, so
     * deleting the number clears the state.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            if (!TextUtils.isEmpty(s.toString())) {
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.checkBox.setChecked(false);
                binding.checkBox.setOnCheckedChangeListener(this);
            }
            selectStateFromGst(s.toString());
        }
        updateSubmitButton();
    }

    @Override
    protected void extractIntentParams() {
        super.extractIntentParams();
        // Passes the caller's POSITION extra, when present, into the analytics parameters.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("POSITION"))
            analyticsParams.putInt("POSITION", getIntent().getExtras().getInt("POSITION"));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked box means no GST, so the GST field is disabled while it stays checked.
        if (isChecked) {
            binding.editText3.setEnabled(false);
        } else {
            binding.editText3.setEnabled(true);
        }
        updateSubmitButton();
    }
}
