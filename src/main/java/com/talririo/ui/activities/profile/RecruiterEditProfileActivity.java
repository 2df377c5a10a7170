/*
 * Lets a recruiter edit their profile. Fields are filled from UserPreference and made editable or
 * read-only by the remote employer profile config, and saving goes through ReferralViewModel. A
 * new picture comes from the gallery or camera, is compressed and passed to onFileSelected for
 * upload, and the returned URL is held in the view model's share text until save. The email field
 * drives a Verified badge and can request an OTP dialog. Saving validates the inputs and sends a
 * RecruiterInfoModel; when getRecruiterUpdating emits true, confirming the success dialog writes
 * preferences, updates the profile entity and finishes with RESULT_OK.
 */
package com.talririo.ui.activities.profile;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.models.GenericProfileConfig;
import com.talririo.data.models.RecruiterInfoModel;
import com.talririo.data.models.UserProfileConfig;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ProfileViewModel;
import com.talririo.data.viewmodels.ReferralViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.company.SearchCompanyActivity;
import com.talririo.ui.activities.location.PlacesSearchActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.analytics.AnalyticsTracker;
import app.callbacks.BooleanCallback;
import app.callbacks.FileSelectionListener;
import app.callbacks.SelectableItem2;
import app.databinding.ProfileEditBinding4;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.FileUtils;
import app.localization.PermissionHelper;
import app.localization.StringUtils;
import app.localization.ValidationUtils;
import app.sheets.OptionsBottomSheet;
import app.sheets.SingleChoiceBottomSheet;
import app.ui.dialogs.GenericDialog;
import app.ui.dialogs.OtpVerificationDialog;
import filechooser.FileChooserUtils;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the BooleanCallback that toggles the verify badge and as the FileSelectionListener
 * that receives compressed images for upload.
 */
public class RecruiterEditProfileActivity extends BaseActivity<ProfileEditBinding4> implements BooleanCallback, FileSelectionListener {
    private static final String LOG_TAG = RecruiterEditProfileActivity.class.getSimpleName() + ">>";

    /**
     * Absolute path of the file created for a camera capture; createImageFile sets it before the
     * camera starts, and uploadCapturedImage reads it when REQUEST_CAMERA returns.
     */
    private String picturePath;

    /**
     * Activity-result request codes. The places search uses the literal 5 instead, so that value
     * must stay distinct from these, because onActivityResult checks for 5 before switching on the
     * rest.
     */
    private final int REQUEST_GALLERY = 1004;
    private final int REQUEST_CAMERA = 1006;

    /**
     * Permission request codes matched in onRequestPermissionsResult.
     */
    private final int REQUEST_GALLERY_PERMISSION = 1001;
    private final int REQUEST_CAMERA_PERMISSION = 1002;
    private final int REQUEST_COMPANY_SEARCH = 1005;
    private final int REQUEST_DESIGNATION_SEARCH = 1007;

    private ProfileViewModel userDetailsViewModel;

    /**
     * Gender the user picked in this session; it is preselected when the sheet reopens, and its
     * key becomes gender on submit. It stays null until a pick, and then gender is left unchanged.
     */
    private SelectableItem2 selectedGender = null;

    /**
     * Working values sent on submit. Name and designation start from preferences, company and
     * designation are replaced by search results, and name, mobileNo, email and gender are
     * refreshed from the inputs only for editable fields.
     */
    private String name;
    private String mobileNo;
    private String email;
    private String gender;
    private String companyName;
    private String designation;

    /**
     * Coordinates of the current address. 0 stands for unknown, and openPlacesSearch forwards them
     * only when both are non-zero.
     */
    private double latitude;
    private double longitude;
    /**
     * Set only by a company search result; saveToPreferences skips it while it is null.
     */
    private String companyId;

    /**
     * Profile entity from getProfile; pushRecruiterInfo does nothing until it has arrived.
     */
    private UserProfile recruiterInfo;
    /**
     * Employer section of the remote profile config. While it is null, no field gets listeners and
     * submitProfile returns early.
     */
    private GenericProfileConfig profileConfig = null;
    private ReferralViewModel recruiterViewModel;
    /**
     * Address sent on save. onUserInfoLoaded replaces it with the API address, and a places search
     * replaces it with a new UserAddress.
     */
    private UserAddress addressModel;

    /**
     * populateFields must run first because it loads profileConfig and wires each field. The view
     * models come last, so the API address lands on fields already filled from preferences.
     */
    private void setUpViews() {
        populateFields();
        setupListeners();
        initViewModels();
    }

    /**
     * Shows either green "verified" text with a check icon and no padding, or a padded accent
     * Verify button. It is driven through onResult by the stored verified flag and the email text
     * watcher.
     */
    private void toggleVerify(Boolean isVerified) {
        if (isVerified) {
            binding.titleText.setBackground(null);
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.quiz_option_correct_color));
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_green, 0, 0, 0);
            binding.titleText.setText(getLocalizedString("label_verified"));
            binding.titleText.setPadding(0, 0, 0, 0);
        } else {
            binding.titleText.setBackground(ContextCompat.getDrawable(this, R.drawable.accent_4dp_selector));
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.titleText.setText(getLocalizedString("button_verify"));
            int padding_16 = getResources().getDimensionPixelOffset(R.dimen.d16);
            int padding_8 = getResources().getDimensionPixelOffset(R.dimen.d8);
            binding.titleText.setPadding(padding_16, padding_8, padding_16, padding_8);
        }
    }

    private void initViewModels() {
        userDetailsViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        recruiterViewModel = ViewModelProviders.of(this).get(ReferralViewModel.class);
        // Seeds the share text with the stored picture URL, so saving without a new upload keeps
        // the current picture.
        recruiterViewModel.setShareText(UserPreference.getProfilePicUrl());


        // Loads the profile entity and the basic info for the stored user id, then wires the
        // streams for upload, save and OTP requests.
        observeRecruiterInfo();

        fetchUserDetails(UserPreference.getUserId());
        observeVerification();
        observeUploadState();
        observeRecruiterUpdate();

    }

    private void observeRecruiterInfo() {
        userDetailsViewModel.getProfile().observe(this, this::setRecruiterInfo);
        userDetailsViewModel.loadDetails(UserPreference.getUserId());
    }

    /**
     * Null emissions are ignored, so a loaded profile is never cleared.
     */
    private void setRecruiterInfo(UserProfile userProfile) {
        if (userProfile != null) {
            recruiterInfo = userProfile;
        }
    }

    /**
     * Success, progress flag and error for the picture upload started in onFileSelected.
     */
    private void observeUploadState() {
        recruiterViewModel.getUploadResponse().observe(this, this::onImageUploaded);
        recruiterViewModel.getUploadDone().observe(this, this::showUploadLoader);
        recruiterViewModel.getUploadError().observe(this, this::onUploadError);
    }

    /**
     * Streams for updateRecruiter, started by submitProfile: an error snackbar, a progress dialog,
     * and the success dialog that completes the save.
     */
    private void observeVerification() {
        recruiterViewModel.getRecruiterSaveError().observe(this, this::showRecruiterInfoError);
        recruiterViewModel.getRecruiterSaveLoading().observe(this, this::showUpdateLoader);
        recruiterViewModel.getRecruiterUpdating().observe(this, this::showUpdateSuccessDialog);
    }

    /**
     * Streams for the OTP request from onClickedVerify: a response opens the OTP dialog, and the
     * done flag toggles the loader.
     */
    private void observeRecruiterUpdate() {
        recruiterViewModel.getUpdateResponse().observe(this, this::showOtpDialog);
        recruiterViewModel.getUpdateDone().observe(this, this::showOtpRequestState);
        recruiterViewModel.getUpdateError().observe(this, this::onRecruiterUpdateError);
    }

    private void onImageUploaded(FileUploadResponse result) {
        if (result != null) {
            // The 256 thumbnail URL becomes the new picture URL; an empty URL changes nothing.
            String fileUrl = result.getThumbnail_256();
            CrashLogger.logVerboseTagged(LOG_TAG, "uploaded url is " + fileUrl);
            if (!TextUtils.isEmpty(fileUrl)) {
                // The avatar shows the local URI that was picked or captured, not the uploaded
                // URL. The tag is updated too, so tapping the avatar expands that local image.
                Uri uploadUri = recruiterViewModel.getUploadUri();
                if (uploadUri != null) {
                    binding.avatarImage.setTag(R.id.imageview_candidate_profile, uploadUri.toString());
                    Glide.with(RecruiterEditProfileActivity.this)
                            .load(uploadUri)
                            .into(binding.avatarImage);
                }
                showSnackbar(getLocalizedStrings().getString("label_file_upload_successful"));
                // The share text now holds the uploaded URL; submitProfile, pushRecruiterInfo and
                // saveToPreferences all read it as the profile picture.
                recruiterViewModel.setShareText(fileUrl);
                CrashLogger.logVerboseTagged(LOG_TAG, "fileUrl uploaded is " + fileUrl);
            }
        }
    }

    private void onUploadError(Throwable throwable) {
        // NullPointerException errors are ignored. Otherwise the throwable's message is shown, or
        // the upload-failed text when the message is empty.
        if (throwable != null && !(throwable instanceof NullPointerException)) {
            String fallbackMessage = getLocalizedString("label_file_upload_failed");
            handleError(throwable, !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : fallbackMessage, null);
        }
    }

    /**
     * Observes the basic info, loading and error streams, then starts the lookup for this user id.
     * Only the address from the result is used.
     */
    private void fetchUserDetails(String userId) {
        userDetailsViewModel.getBasicInfo().observe(this, this::onUserInfoLoaded);
        userDetailsViewModel.getLoading().observe(this, RecruiterEditProfileActivity::logLoadingState);
        userDetailsViewModel.getBasicInfoError().observe(this, RecruiterEditProfileActivity::logRecruiterInfoError);
        userDetailsViewModel.searchProfiles(userId);
    }

    private void onUserInfoLoaded(UserBasicInfo userBasicInfo) {
        if (userBasicInfo != null) {
            Address address = userBasicInfo.getAddress();
            if (address != null) {
                addressModel = address.getModel();
                String addressString = AppUtils.joinNonEmpty(address.getCity(), address.getLocality());
                ViewUtils.setSelection(binding.locationInput, addressString);
                // A missing location leaves both coordinates at 0, which openPlacesSearch treats
                // as unknown.
                latitude = (address.getLocation() != null) ? address.getLocation().getLat() : 0;
                longitude = (address.getLocation() != null) ? address.getLocation().getLng() : 0;
            }
        }
    }

    /**
     * Logs the message and records the throwable for API failures; null is ignored.
     */
    private static void logRecruiterInfoError(Throwable throwable) {
        if (throwable != null) {
            CrashLogger.logVerboseTagged(LOG_TAG, "Recruiter Info from API throwable: " + throwable.getMessage());
            CrashLogger.logError(LOG_TAG, throwable);
        }
    }

    private static void logLoadingState(Boolean isLoading) {
        CrashLogger.logVerboseTagged(LOG_TAG, "mUserDetailsViewModel.getRecruiterloading() isLoading: " + isLoading);
    }

    /**
     * Ignores the response body and opens the OTP dialog for the email now in the field. showNow
     * adds it synchronously under the tag VERIFY_OTP.
     */
    private void showOtpDialog(BaseResponse baseResponse) {
        OtpVerificationDialog.newInstance(
                binding.emailInput.getText().toString()).showNow(getSupportFragmentManager(), "VERIFY_OTP");
    }

    private void showOtpRequestState(Boolean isRequestingOtp) {
        if (isRequestingOtp) {
            showLoadingDialog(getLocalizedString("message_requesting_otp"), false);
        } else {
            dismissProgressDialog();
        }
    }

    private void onRecruiterUpdateError(Throwable throwable) {
        // Shows only a generic snackbar; NullPointerException errors are dropped.
        if (throwable != null && !(throwable instanceof NullPointerException)) {
            showSnackbar(getLocalizedStrings().getString("generic_error_message"));
        }
    }

    /**
     * An UnknownHostException means no network and gets the connectivity message; every other
     * error, and null, gets the generic message.
     */
    private void showRecruiterInfoError(Throwable throwable) {
        if (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                showSnackbar(getLocalizedStrings().getString("error_message_check_internet_connectivity"));
            } else {
                showSnackbar(getLocalizedStrings().getString("generic_error_message"));
            }
        } else {
            showSnackbar(getLocalizedStrings().getString("generic_error_message"));
        }
    }

    private void showUpdateLoader(Boolean isSaving) {
        if (isSaving) {
            AppUtils.showProgress(this, getLocalizedString("label_loader_updating_profile"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Opens the shared progress dialog with a generic text, then swaps in the upload message;
     * false closes it.
     */
    private void showUploadLoader(Boolean uploadLoaderVisible) {
        if (uploadLoaderVisible) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            AppUtils.updateProgressMessage(getLocalizedStrings().getString("label_file_upload_loader_msg"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Runs when updateRecruiter reports success. Confirming this dialog is what writes preferences
     * and closes the screen, through UpdateDialogListener.
     */
    private void showUpdateSuccessDialog(Boolean isUpdated) {
        if (isUpdated) {
            Bundle args = new Bundle();
            args.putString("BundleTitle", getLocalizedStrings().getString("label_profile_update_title"));
            args.putString("BundleInfo", getLocalizedStrings().getString("label_profile_update_message"));
            args.putString("BundleButtonText", getLocalizedStrings().getString("label_ok"));
            GenericDialog successDialog = GenericDialog.newInstance(args);
            successDialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
            // Not cancelable, so the user must confirm before leaving, and the confirm path
            // performs the save.
            successDialog.setCancelable(false);
            successDialog.setListener(new UpdateDialogListener(this));
        }
    }

    private void showGenderPicker() {
        // Builds the options from the array_gender content list, casting each entry to
        // SelectableItem2, and preselects the last choice.
        List<VernacularKeyValueContent> list = getInAppCards("array_gender");
        final List<SelectableItem2> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            items.add((SelectableItem2) list.get(i));
        }
        SingleChoiceBottomSheet sheet = SingleChoiceBottomSheet.newInstanceFromIterable(getLocalizedString("label_your_gender"), items, selectedGender);
        sheet.setListener(this::onGenderSelected);
        sheet.show(getSupportFragmentManager(), "gender");
    }

    private void onGenderSelected(SelectableItem2 selectableItem) {
        // A null selection is ignored. Otherwise the field shows the display value, and the item
        // is kept so its key is sent on submit.
        if (selectableItem == null) {
            return;
        }
        ViewUtils.setSelection(binding.genderInput, selectableItem.getDisplayValue());
        selectedGender = selectableItem;
    }

    /**
     * Read-only fields carry a tag naming their label, and the matching message is shown, mostly
     * with the layout's hint as the field name. Tags not listed show nothing.
     */
    private void showNonEditableMessage(View view) {
        switch ((String) view.getTag()) {
            case "label_your_gender":
                showSnackbar(getLocalizedString("error_non_editable", binding.genderLayout.getHint()));
                break;
            case "label_your_number":
                showSnackbar(getLocalizedString("error_non_editable", binding.mobileLayout.getHint()));
                break;
            case "label_your_email":
                showSnackbar(getLocalizedString("error_email_not_editable"));
                break;
            case "label_your_company":
                showSnackbar(getLocalizedString("error_company_not_editable"));
                break;
            case "label_your_location":
                showSnackbar(getLocalizedString("error_non_editable", binding.locationLayout.getHint()));
                break;
            case "label_your_name":
                showSnackbar(getLocalizedString("error_non_editable", binding.nameLayout.getHint()));
                break;
            case "label_your_designation":
                showSnackbar(getLocalizedString("error_non_editable", binding.designationLayout.getHint()));
                break;
        }
    }

    /**
     * 1 is the gallery and 2 the camera, matching the options in showPicturePicker; each goes
     * through its permission check first.
     */
    private void onPictureOptionSelected(int option) {
        switch (option) {
            case 1:
                requestGalleryPermission();
                break;
            case 2:
                requestCameraPermission();
                break;
            default:
                // no-op
                break;
        }
    }

    private static void noOp() {

    }

    /**
     * The picture edit icon appears only when pictures are editable. Name, mobile and email get no
     * click listener, so when editable they stay ordinary text inputs; gender, company,
     * designation and location open pickers instead.
     */
    private void applyEditableConfig() {
        if (profileConfig != null) {
            if (profileConfig.getPicEditable()) {
                binding.editImage.setVisibility(View.VISIBLE);
                binding.editImage.setOnClickListener(this::onProfilePicClick);
            }
            boolean enabled = profileConfig.getNameEditable();
            setFieldEditable(enabled, binding.nameLayout, binding.nameInput, null);
            enabled = profileConfig.getNumberEditable();
            setFieldEditable(enabled, binding.mobileLayout, binding.mobileInput, null);
            enabled = profileConfig.getEmailEditable();
            setFieldEditable(enabled, binding.emailLayout, binding.emailInput, null);
            // Refreshes the badge from the stored verified flag. It is made visible only when
            // email is verifiable; otherwise its visibility stays as the layout sets it.
            onResult(UserPreference.isVerified());
            if (profileConfig.getEmailVerifiable()) {
                binding.titleText.setVisibility(View.VISIBLE);
            }
            enabled = profileConfig.getGenderEditable();
            setFieldEditable(enabled, binding.genderLayout, binding.genderInput, this::onGenderClick);
            enabled = profileConfig.getCompanyEditable();
            // firstNameInput holds the company name and lastNameInput the designation.
            setFieldEditable(enabled, binding.companyLayout, binding.firstNameInput, this::onCompanyClick);
            enabled = profileConfig.getDesignationEditable();
            setFieldEditable(enabled, binding.designationLayout, binding.lastNameInput, this::onDesignationClick);
            enabled = profileConfig.getLocationEditable();
            setFieldEditable(enabled, binding.locationLayout, binding.locationInput, this::onLocationClick);
        }
    }

    /**
     * Editable with a listener: the input is made non-focusable, so a tap opens the picker instead
     * of the keyboard. Editable without one: left untouched for typing. Not editable:
     * non-focusable, and a tap explains why.
     */
    private void setFieldEditable(boolean enabled, TextInputLayout layoutView, TextInputEditText inputView, @Nullable View.OnClickListener listener) {
        if (enabled) {
            if (listener != null) {
                inputView.setFocusable(false);
                layoutView.setOnClickListener(listener);
                inputView.setOnClickListener(listener);
            }
            return;
        }
        inputView.setFocusable(false);
        layoutView.setOnClickListener(this::showNonEditableMessage);
        inputView.setOnClickListener(this::showNonEditableMessage);
    }


    private void setupListeners() {
        // Back finishes without saving; the action button saves.
        binding.includedPhone.backButton.setOnClickListener(this::onBackClick);
        binding.includedPhone.actionButton.setOnClickListener(this::onSaveClick);
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The badge shows verified only while the text equals the stored email of a
                // verified user. For example, adding one character to a verified stored email
                // turns it back into the Verify button.
                onResult(UserPreference.isVerified() && UserPreference.getCurrentEmail().equals(s.toString()));
            }
        });
    }

    private void onProfilePicClick(View v) {
        openPicturePicker();
    }

    private void onGenderClick(View v) {
        showGenderPicker();
    }

    private void onCompanyClick(View v) {
        openCompanySearch();
    }

    private void onDesignationClick(View v) {
        openDesignationSearch();
    }

    private void onLocationClick(View v) {
        openPlacesSearch();
    }

    private void onBackClick(View v) {
        closeScreen();
    }

    private void onSaveClick(View v) {
        submitProfile();
    }

    void closeScreen() {
        this.finish();
    }

    void openPicturePicker() {
        showPicturePicker();
    }

    private void showPicturePicker() {
        OptionsBottomSheet picturePickerDialog = new OptionsBottomSheet();
        // 2: take photo, 1: pick from gallery
        picturePickerDialog.setOptions(new int[]{2, 1});
        picturePickerDialog.setSelectListener(this::onPictureOptionSelected);
        // Dismissing the sheet without a choice does nothing.
        picturePickerDialog.setDismissListener(RecruiterEditProfileActivity::noOp);
        picturePickerDialog.show(getSupportFragmentManager(), "recruiter_profile_edit_picture");
    }

    /**
     * Does nothing when no app handles image capture. The empty file is created first, so its path
     * is already in picturePath when the result returns, and the camera writes into it through a
     * FileProvider URI.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                File photoFile = createImageFile();
                if (photoFile != null) {
                    // The authority must match a provider declared for the app, or getUriForFile
                    // throws; that exception and any file-creation error end in the snackbar.
                    Uri photoURI = FileProvider.getUriForFile(this, "com.talririo.provider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(intent, REQUEST_CAMERA);
                }
            } catch (Exception e) {
                CrashLogger.logError(LOG_TAG, e);
                showSnackbar(getLocalizedStrings().getString("error_unable_to_open_camera"));
            }
        }
    }

    /**
     * Picks from external-storage images; the chosen content URI comes back under REQUEST_GALLERY.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void openCompanySearch() {
        Intent searchCompanyIntent = new Intent(RecruiterEditProfileActivity.this, SearchCompanyActivity.class);
        // Passes the analytics key for this screen and flow; the chosen company returns as id and
        // name extras under REQUEST_COMPANY_SEARCH.
        searchCompanyIntent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        searchCompanyIntent.putExtra("FLOW", flow);
        startActivityForResult(searchCompanyIntent, REQUEST_COMPANY_SEARCH);
    }

    public void openDesignationSearch() {
        // Opens the same generic search in designation mode; the choice comes back as
        // selected_search_text.
        Intent searchCompanyIntent = new Intent(this, GenericSearchActivity.class);
        searchCompanyIntent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        searchCompanyIntent.putExtra("FLOW", flow);
        searchCompanyIntent.putExtra("SEARCH_TYPE", "designation_search");
        startActivityForResult(searchCompanyIntent, REQUEST_DESIGNATION_SEARCH);
    }

    void openPlacesSearch() {
        Intent searchLocationIntent = new Intent(RecruiterEditProfileActivity.this, PlacesSearchActivity.class);
        // Coordinates are forwarded only when both are non-zero, so an address with no location
        // opens the search without a starting point.
        if (latitude != 0 && longitude != 0) {
            searchLocationIntent.putExtra("latitude", latitude);
            searchLocationIntent.putExtra("longitude", longitude);
        }
        putFlowExtras(searchLocationIntent);
        startActivityForResult(searchLocationIntent, 5);
    }


    /**
     * Runs only from the success dialog's confirm: preferences first, then the profile entity
     * update.
     */
    private void saveProfile() {
        saveToPreferences();
        pushRecruiterInfo();
    }

    /**
     * Static entry point so UpdateDialogListener can reach the private saveProfile.
     */
    static void invokeSaveProfile(RecruiterEditProfileActivity activity) {
        activity.saveProfile();
    }

    /**
     * Writes only the fields the config marks editable, so it relies on profileConfig being set,
     * which submitProfile has already required.
     */
    private void saveToPreferences() {

        if (profileConfig.getPicEditable()) {
            // The share text is either the stored URL seeded at start or the URL of the last
            // upload.
            UserPreference.setProfilePicUrl(recruiterViewModel.getShareText());
        }
        if (profileConfig.getNameEditable()) {
            UserPreference.setUserName(name);
        }
        if (profileConfig.getNumberEditable()) {
            UserPreference.setUserMobile(mobileNo);
        }
        if (profileConfig.getEmailEditable()) {
            UserPreference.setCurrentEmail(email);
        }
        // Company values are written only when a company search has set them.
        if (profileConfig.getCompanyEditable() && companyId != null) {
            UserPreference.setCompanyId(companyId);
        }
        if (profileConfig.getCompanyEditable() && companyName != null) {
            UserPreference.setCompanyName(companyName);
        }
        if (profileConfig.getDesignationEditable()) {
            // The designation preference comes from the trimmed field text, while the server model
            // uses the designation field.
            UserPreference.setRecruiterDesignation(binding.lastNameInput.getText().toString().trim());
        }
        if (profileConfig.getLocationEditable()) {
            // Stores the current addressModel, whether it came from the API or from a places
            // search.
            UserPreference.saveAddress(addressModel.getAddressResponse());
        }
    }

    private void pushRecruiterInfo() {
        // Skips silently until both the view model and the profile entity exist; otherwise it
        // copies name, designation and picture URL onto the entity before updateProfile.
        if (userDetailsViewModel != null && recruiterInfo != null) {
            recruiterInfo.setName(name);
            recruiterInfo.setDesignation(designation);
            recruiterInfo.setProfilePic(recruiterViewModel.getShareText());
            userDetailsViewModel.updateProfile(recruiterInfo);
        }
    }

    void submitProfile() {
        logFlowEvent(this, "SAVE", null);
        // Validation runs before the network check, so field errors show even offline; a null
        // config stops the save.
        if (!validateInputs() || !isInternetAvailable() || profileConfig == null) {
            return;
        }

        // Shows the saving loader at once, before the request is sent.
        recruiterViewModel.setRecruiterSaveLoading(true);
        RecruiterInfoModel recruiterInfoModel = new RecruiterInfoModel();
        // Fields marked non-editable keep what they already hold. name comes from preferences,
        // while mobileNo, email and gender are set only here, so they stay null when not editable.
        if (profileConfig.getNameEditable()) {
            name = binding.nameInput.getText().toString().trim();
        }
        if (profileConfig.getNumberEditable()) {
            mobileNo = binding.mobileInput.getText().toString().trim();
        }
        if (profileConfig.getEmailEditable()) {
            email = binding.emailInput.getText().toString().trim();
        }
        if (profileConfig.getGenderEditable() && (selectedGender != null)) {
            gender = selectedGender.getSelectableKey();
        }

        if (profileConfig.getPicEditable()) {
            recruiterInfoModel.setProfilePic(recruiterViewModel.getShareText());
        }
        // Name, mobile, email and gender are always put on the model; picture, company,
        // designation and address only when editable.
        recruiterInfoModel.setName(name);
        recruiterInfoModel.setMobileNo(mobileNo);
        recruiterInfoModel.setEmail(email);
        recruiterInfoModel.setGender(gender);
        if (profileConfig.getCompanyEditable()) {
            recruiterInfoModel.setCompanyId(companyId);
            recruiterInfoModel.setCompanyName(companyName);
        }
        if (profileConfig.getDesignationEditable()) {
            recruiterInfoModel.setDesignation(designation);
        }
        if (profileConfig.getLocationEditable()) {
            recruiterInfoModel.setAddressModel(addressModel);
        }

        // The outcome arrives through the streams wired in observeVerification.
        recruiterViewModel.updateRecruiter(UserPreference.getUserId(), recruiterInfoModel);
    }

    /**
     * Fills each field from preferences, then loads the remote config and applies it.
     * applyEditableConfig must come after profileConfig is assigned.
     */
    private void populateFields() {
        // The tag keeps the picture URL for onClickedProfilePic.
        binding.avatarImage.setTag(R.id.imageview_candidate_profile, UserPreference.getProfilePicUrl());
        loadProfileImage(UserPreference.getProfilePicUrl(), binding.avatarImage);
        // Basic Info
        ViewUtils.setSelection(binding.nameInput, UserPreference.getUserName());
        ViewUtils.setSelection(binding.mobileInput, UserPreference.getUserMobile());
        ViewUtils.setSelection(binding.emailInput, UserPreference.getCurrentEmail());
        // Shows the display value whose key equals the stored gender; a null list or no match
        // leaves the field unset.
        List<VernacularKeyValueContent> list = getInAppCards("array_gender");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getKey().equals(UserPreference.getGender())) {
                    ViewUtils.setSelection(binding.genderInput, list.get(i).getDisplayValue());
                    break;
                }
            }
        }

        ViewUtils.setSelection(binding.firstNameInput, UserPreference.getCompanyName());
        ViewUtils.setSelection(binding.lastNameInput, UserPreference.getRecruiterDesignation());
        // designation and name start from preferences, so a save without edits resends them.
        designation = UserPreference.getRecruiterDesignation();
        name = UserPreference.getUserName();

        ViewUtils.setSelection(binding.emailInput, UserPreference.getCurrentEmail());

        // Actionbar
        binding.includedPhone.titleText.setText(getLocalizedStrings().getString("label_edit_profile"));
        binding.includedPhone.titleText.setSelected(true);
        binding.includedPhone.actionButton.setText(getLocalizedStrings().getString("label_save"));

        // Sets the badge from the stored verified flag before any typing.
        onResult(UserPreference.isVerified());

        UserProfileConfig userProfileConfig = RemoteConfig.getUserProfileConfig();
        if (userProfileConfig != null) {
            profileConfig = userProfileConfig.getEmployerProfileConfig();
        }
        applyEditableConfig();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String city = data.getStringExtra("city");
                String locality = data.getStringExtra("sub_locality_locality");
                String state = data.getStringExtra("state");
                // Missing coordinates default to 0, the marker for unknown.
                latitude = data.getDoubleExtra("latitude", 0);
                longitude = data.getDoubleExtra("longitude", 0);
                // Set Location details
                LocationModel locationModel = new LocationModel();
                locationModel.setLatitude(latitude);
                locationModel.setLongitude(longitude);
                // A new UserAddress replaces the old one, so fields the search does not return are
                // not carried over.
                addressModel = new UserAddress();
                addressModel.setCity(city);
                addressModel.setLocality(locality);
                addressModel.setLocationModel(locationModel);
                addressModel.setState(state);
                addressModel.setAddress(data.getStringExtra("address"));
                String addressString = AppUtils.joinNonEmpty(city, locality);
                if (binding.locationInput !=null) {
                    ViewUtils.setSelection(binding.locationInput, addressString);
                }
            }
        } else {
            switch (requestCode) {
                case REQUEST_GALLERY:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // The URI is stored before upload so onImageUploaded can show the local
                        // image, and it is cleared if reading the file fails.
                        recruiterViewModel.setUploadUri(data.getData());
                        if (isInternetAvailable()) {
                            try {
                                // Resolves the content URI to a file, compresses it, and hands the
                                // result to onFileSelected.
                                File file = FileChooserUtils.getFileFromUri(this, data.getData());
                                CrashLogger.logVerboseTagged(LOG_TAG, "File Size :: " + FileUtils.getFileSizeInMb(file));
                                compressAndUpload(file, this);
                            } catch (Exception e) {
                                CrashLogger.recordException(LOG_TAG, e, false);
                                recruiterViewModel.setUploadUri(null);
                                showSnackbar(getLocalizedString("label_file_upload_failed"));
                            }
                        }
                    }
                    break;
                case REQUEST_CAMERA:
                    if (resultCode != Activity.RESULT_OK) {
                        return;
                    }
                    // The camera has already written into picturePath, so no data Intent is read.
                    uploadCapturedImage();
                    break;
                case REQUEST_COMPANY_SEARCH:
                    if (resultCode != Activity.RESULT_OK) {
                        return;
                    }
                    // The company search returns the id and name extras.
                    companyId = data.getStringExtra("id");
                    companyName = data.getStringExtra("name");
                    ViewUtils.setSelection(binding.firstNameInput, companyName);
                    break;
                case REQUEST_DESIGNATION_SEARCH:
                    if (resultCode != Activity.RESULT_OK) {
                        return;
                    }
                    if (data != null) {
                        designation = data.getStringExtra("selected_search_text");
                        ViewUtils.setSelection(binding.lastNameInput, designation);
                    }
                    break;
            }
        }
    }

    /**
     * Opening the gallery needs read storage permission. Without it, read and write storage are
     * requested, and onRequestPermissionsResult opens the gallery if granted.
     */
    private void requestGalleryPermission() {
        if (!PermissionHelper.hasReadStoragePermission(this)) {
            PermissionHelper.requestReadAndWriteStoragePermissions(this, REQUEST_GALLERY_PERMISSION);
        } else {
            openGallery();
        }
    }

    /**
     * The camera opens directly when permitted; otherwise camera and storage permissions are
     * requested together.
     */
    private void requestCameraPermission() {
        if (PermissionHelper.hasCameraPermissions(this)) {
            openCamera();
        } else {
            PermissionHelper.requestCameraAndStoragePermissions(this, REQUEST_CAMERA_PERMISSION);
        }
    }

    private void uploadCapturedImage() {
        // Skips when offline or when no capture path was recorded. The file URI is kept so the
        // image can be shown after upload.
        if (isInternetAvailable() && !TextUtils.isEmpty(picturePath)) {
            try {
                File f = new File(picturePath);
                recruiterViewModel.setUploadUri(Uri.fromFile(f));
                CrashLogger.logVerboseTagged(LOG_TAG, "File Size :: " + FileUtils.getFileSizeInMb(f));
                compressAndUpload(f, this);
            } catch (Exception e) {
                CrashLogger.recordException(LOG_TAG, e, false);
            }
        }
    }

    /**
     * Records the path so the REQUEST_CAMERA result can find the photo.
     */
    private File createImageFile() throws IOException {
        File image = AppUtils.createImageFile(this);
        picturePath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_GALLERY_PERMISSION:
                // The gallery needs only the first grant.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // We can now safely use the API we requested access to
                    openGallery();
                } else {
                    // Permission was denied or request was cancelled
                    showSnackbar(getLocalizedStrings().getString("error_provide_sufficient_permission"));
                }
                break;
            case REQUEST_CAMERA_PERMISSION:
                // The camera needs both the first and second grants, since camera and storage were
                // requested together.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // We can now safely use the API we requested access to
                    openCamera();
                } else {
                    // Permission was denied or request was cancelled
                    showSnackbar(getLocalizedStrings().getString("error_provide_sufficient_permission"));
                }
                break;
            default:
                // no - op
                break;
        }
    }

    public void onClickedProfilePic(View view) {
        // Expands the URL or URI string kept in the avatar's tag; a missing, non-String or empty
        // tag does nothing.
        if (view.getTag(R.id.imageview_candidate_profile) != null && view.getTag(R.id.imageview_candidate_profile) instanceof String) {
            String url = (String) view.getTag(R.id.imageview_candidate_profile);
            if (!TextUtils.isEmpty(url)) {
                showExpandedImage(url, "Profile Photo");
            }
        }
    }

    public void onClickedVerify(View v) {
        // Empty text or an invalid email sets an error on the field. A valid email requests the
        // OTP only when online, and only when it is not the already-verified stored email, so
        // re-verifying the same address does nothing.
        if (binding.emailInput.getText() != null) {
            String email = binding.emailInput.getText().toString();
            if (TextUtils.isEmpty(email)) {
                binding.emailInput.setError(getLocalizedString("error_enter_email"));
            } else if (ValidationUtils.isValidEmail(email)) {
                if (isInternetAvailable() && !(UserPreference.isVerified() && UserPreference.getCurrentEmail().equals(email))) {
                    recruiterViewModel.requestUpload(email);
                }
            } else {
                binding.emailInput.setError(getLocalizedString("error_enter_valid_email"));
            }
        } else {
            binding.emailInput.setError(getLocalizedString("error_enter_email"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate; the analytics keys built for the search intents read screen.
        screen = "recruiterEdit";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_recruiter_edit_profile, "app_content", "recruiter_edit");
        setUpViews();
    }

    @Override
    public void onResult(Boolean result) {
        toggleVerify(result);
    }

    @Override
    public void onFileSelected(File file) {
        CrashLogger.logInfoTagged(LOG_TAG, "-- OnFileCompressionSuccess --");
        CrashLogger.logVerboseTagged(LOG_TAG, "File Name :: " + file.getName());
        CrashLogger.logVerboseTagged(LOG_TAG, "File Path :: " + file.getPath());
        CrashLogger.logVerboseTagged(LOG_TAG, "Mime Type :: " + FileUtils.getMimeTypeFromUrl(file.getAbsolutePath()));
        CrashLogger.logVerboseTagged(LOG_TAG, "File Size :: " + FileUtils.getFileSizeInMb(file));
        recruiterViewModel.uploadFile(file, file.getName(), FileUtils.getMimeTypeFromUrl(file.getAbsolutePath()));
    }

    /**
     * Checks each editable field and keeps going after a failure, so every error shows at once.
     * Returns true when all checks pass, and also when no config exists.
     */
    private boolean validateInputs() {
        boolean isFilled = true;
        if (profileConfig != null) {
            // Name rules in order: empty, digits with special characters, digits only, special
            // characters only, then fewer than 3 trimmed characters. A two-letter name with
            // neither digits nor special characters passes the first four and fails the length
            // rule.
            if (profileConfig.getNameEditable()) {
                if (TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
                    binding.nameLayout.setError(getLocalizedString("error_name_invalid1"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else if (StringUtils.containsDigit(binding.nameInput.getText().toString()) && StringUtils.hasSpecialCharacters(binding.nameInput.getText().toString())) {
                    binding.nameLayout.setError(getLocalizedString("error_name_invalid2"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else if (StringUtils.containsDigit(binding.nameInput.getText().toString()) && !StringUtils.hasSpecialCharacters(binding.nameInput.getText().toString())) {
                    binding.nameLayout.setError(getLocalizedString("error_name_invalid3"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else if (!StringUtils.containsDigit(binding.nameInput.getText().toString()) && StringUtils.hasSpecialCharacters(binding.nameInput.getText().toString())) {
                    binding.nameLayout.setError(getLocalizedString("error_name_invalid4"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else if (binding.nameInput.getText().toString().trim().length() < 3) {
                    binding.nameLayout.setError(getLocalizedString("error_name_invalid5"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else {
                    binding.nameLayout.setErrorEnabled(false);
                }
            }
            if (profileConfig.getNumberEditable()) {
                if (TextUtils.isEmpty(binding.mobileInput.getText().toString().trim())) {
                    binding.mobileLayout.setError(getLocalizedString("error_empty_mobile_number"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else {
                    binding.mobileLayout.setErrorEnabled(false);
                }
            }
            if (profileConfig.getEmailEditable()) {
                if (TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
                    binding.emailLayout.setError(getLocalizedString("error_empty_email"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else if (!ValidationUtils.isValidEmail(binding.emailInput.getText().toString().trim())) {
                    binding.emailLayout.setError(getLocalizedString("error_enter_valid_email"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else {
                    binding.emailLayout.setErrorEnabled(false);
                }
            }
            // Gender errors are shown but not logged as events.
            if (profileConfig.getGenderEditable()) {
                if (TextUtils.isEmpty(binding.genderInput.getText().toString().trim())) {
                    binding.genderLayout.setError(getLocalizedString("error_empty_gender"));
                    isFilled = false;
                } else {
                    binding.genderLayout.setErrorEnabled(false);
                }
            }
            if (profileConfig.getCompanyEditable()) {

                if (TextUtils.isEmpty(binding.firstNameInput.getText().toString().trim())) {
                    binding.companyLayout.setError(getLocalizedString("error_enter_company_name"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else {
                    binding.companyLayout.setErrorEnabled(false);
                }
            }
            if (profileConfig.getDesignationEditable()) {
                if (TextUtils.isEmpty(binding.lastNameInput.getText().toString().trim())) {
                    binding.designationLayout.setError(getLocalizedString("error_designation_invalid1"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else if (binding.lastNameInput.getText().toString().trim().length() < 3) {
                    binding.designationLayout.setError(getLocalizedString("error_designation_invalid2"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else {
                    binding.designationLayout.setErrorEnabled(false);
                }
            }
            if (profileConfig.getLocationEditable()) {
                // The location text is checked without trimming.
                if (TextUtils.isEmpty(binding.locationInput.getText())) {
                    binding.locationLayout.setError(getLocalizedString("error_enter_location"));
                    logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
                    isFilled = false;
                } else {
                    binding.locationLayout.setErrorEnabled(false);
                }
            }
        }
        return isFilled;
    }

    /**
     * Short snackbar on the activity's content root.
     */
    public void showSnackbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

}
