/*
 * Drives the company edit screen through CompanyViewModel2. On creation it asks the view model to
 * load the profile for the passed id, and the observed response fills the form, logo, perk chips
 * and picture strip. Pickers opened from here write their results into the form fields or into the
 * perks and companySize fields. Camera, gallery and picture choices all go through uploadLogo, and
 * the isAddingPic flag set before each upload decides whether the returned thumbnail becomes the
 * logo URL or a new picture. Saving validates the form, builds a CompanyProfile from the current
 * fields and lists, and an observed success flag shows a dialog that closes the screen.
 */
package com.talririo.ui.activities.company;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.CompanyProfile;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.models.RemovedChipModel;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.request.CompanyCatalogue;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.Location;
import com.talririo.data.network.response.SocialProfileResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CompanyViewModel2;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.job.JobCategoryActivity;
import com.talririo.ui.activities.location.LocationActivity;
import com.talririo.ui.customviews.ItemOffsetDecoration;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.PermissionHelper;
import app.localization.CrashLogger;
import app.localization.AppUtils;

import app.ui.dialogs.CustomAlertDialog;
import app.ui.dialogs.GenericDialog;

import adapters2.CompanyPicAdapter;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.EditCompanyBinding2;

import app.callbacks.SheetActionListener;

import app.sheets.DatePickerBottomSheet;
import app.sheets.MultiChoiceBottomSheet;
import app.sheets.OptionsBottomSheet;
import app.sheets.ReasonPickerDialog;

/**
 * Edits one company's profile, loaded by the COMPANY_ID extra. It handles name, industry, size,
 * founded year, location, links, perks, logo and up to five pictures, and saves them all through
 * companyViewModel.updateCompany.
 */
public class EditCompanyActivity extends BaseActivity<EditCompanyBinding2> {
    /**
     * Tag passed to CrashLogger.logError for camera failures and rejected URLs.
     */
    private static final String LOG_TAG = EditCompanyActivity.class.getSimpleName() + ">>";
    private String companyName;
    private CompanyViewModel2 companyViewModel;
    /**
     * Content uri of a picture chosen for the picture strip, kept while its upload runs.
     */
    private Uri pendingImageUri;
    /**
     * Absolute path of the temp file the camera writes into. It is saved in onSaveInstanceState
     * and restored in onCreate because the activity can be recreated while the camera app is in
     * front, and the REQUEST_CAMERA result branch needs it to rebuild the uri.
     */
    private String photoPath;
    private CompanyPicAdapter picsAdapter;
    /**
     * Picture URLs in display order. The adapter always gets a copy, so every change must reach
     * both lists, either by rebuilding the adapter or by removing from each.
     */
    private List<String> companyPics = new ArrayList<>();
    /**
     * Routes the next upload result: true appends the thumbnail to companyPics, false makes it the
     * logo URL. It is reset to false once a picture has been appended.
     */
    private boolean isAddingPic = false;
    private String uploadedThumbnailUrl;
    /**
     * Logo URL sent on save; it starts as the loaded profile's logo and is replaced by each logo
     * upload.
     */
    private String companyLogoUrl;
    /**
     * Selected perks; replaced whole by the multi-choice result, shrunk by chip removal, and
     * copied into the save request.
     */
    private List<String> perks = new ArrayList<>();
    private String companyId;
    /**
     * Last chosen size text, passed back to the size dialog as its preselection.
     */
    private String companySize;
    /**
     * Date preselected in the year sheet; null until the profile supplies a founded year or the
     * user picks one.
     */
    private Calendar foundedCalendar;
    /**
     * One sheet instance, configured once in onCreate and reused for every opening.
     */
    private DatePickerBottomSheet foundedYearPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so it is already set while the base class runs its own
        // onCreate.
        screen = "editCompany";
        super.onCreate(savedInstanceState);
        // Only a recreated activity has a saved path; on a fresh start photoPath stays null until
        // createImageFile sets it.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
        bindLayout(R.layout.activity_edit_company, "app_content", "company_page");
        binding.setActivity(this);

        binding.tb.titleText.setText(getLocalizedString("label_edit_company"));
        binding.tb.titleText.setSelected(true);

        binding.tb.actionButton.setText(getLocalizedString("label_save"));
        // getExtras returns null when the intent carries no extras, so every caller has to pass
        // the id extra.
        companyId = getIntent().getExtras().getString("COMPANY_ID");
        foundedYearPicker = new DatePickerBottomSheet();
        // Today and future dates are both disabled, so the newest selectable founded date lies
        // before today.
        foundedYearPicker.setEnableToday(false);
        foundedYearPicker.setEnableFuture(false);
        companyViewModel = ViewModelProviders.of(this).get(CompanyViewModel2.class);
        // Order matters: the recycler gets its layout manager before any adapter, and every
        // observer is registered before observeDetails triggers the profile load.
        bindClickListeners();
        setupPicsRecycler();
        // companyPics is still empty here, so the strip starts blank until populateCompany
        // rebuilds the adapter.
        setupPicsAdapter(new ArrayList<>(companyPics));
        observeDetails();
        observeSaveState();
        observeUploads();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    /**
     * Replaces the adapter with a new one over the given list; taps on items reach
     * onPicItemClicked.
     */
    private void setupPicsAdapter(ArrayList<String> listOfImages) {
        picsAdapter = new CompanyPicAdapter(this, listOfImages, this::onPicItemClicked, true);
        binding.vAddTips.rvCompanyPics.setAdapter(picsAdapter);
    }

    private void bindClickListeners() {
        binding.tb.actionButton.setOnClickListener(this::onSaveClicked);
        binding.tb.backButton.setOnClickListener(this::onCancelClicked);
    }

    private void onSaveClicked(View v) {
        saveCompany();
    }

    private void onCancelClicked(View v) {
        onBackRequested();
    }

    private void onImageSourceChosen(int source) {
        onImageSourceSelected(source);
    }

    /**
     * Dismiss listener for the image source sheet; closing it without a choice takes no action.
     */
    private void doNothing() {
    }

    /**
     * Back always goes through the confirmation dialog instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        onBackRequested();
    }

    void onBackRequested() {
        showUnsavedChangesDialog();
    }

    /**
     * Only the positive action closes the screen; dismissing the dialog leaves it open with the
     * edits intact.
     */
    private void showUnsavedChangesDialog() {

        Bundle b = new Bundle();
        b.putString("BundleTitle", getLocalizedString("label_changes_unsaved_title"));
        b.putString("BundleInfo", getLocalizedString("label_changes_unsaved_info"));
        b.putString("BundleYesButtonText", getLocalizedString("label_yes"));
        b.putString("BundleNoButtonText", getLocalizedString("label_no"));
        CustomAlertDialog dialog = CustomAlertDialog.newInstance(b);
        dialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String action) {
                EditCompanyActivity.this.finish();

            }

            @Override
            public void onSheetDismissed(String sheetId) {

            }

        });
    }


    public void openPhotoOptions() {
        showImageSourceDialog();
    }

    /**
     * Offers the codes 2 and 1, which onImageSourceSelected maps to camera and gallery.
     */
    private void showImageSourceDialog() {
        int[] imageSources = new int[2];
        imageSources[0] = 2;
        imageSources[1] = 1;
        OptionsBottomSheet dialog = new OptionsBottomSheet();
        dialog.setOptions(imageSources);
        dialog.setSelectListener(this::onImageSourceChosen);
        dialog.setDismissListener(this::doNothing);
        dialog.show(getSupportFragmentManager(), "abc");

    }

    /**
     * Any code other than 1 or 2 is ignored.
     */
    private void onImageSourceSelected(int imageSource) {
        // 1 = gallery, 2 = camera
        switch (imageSource) {
            case 1:
                checkStoragePermissionThenPickImage();
                break;
            case 2:
                checkCameraPermissionThenCapture();
                break;
            default:
                // No Action
                break;
        }
    }

    /**
     * Request codes for permissions and image results; the other launches use the literals 2021, 5
     * and 3001, so these must stay distinct from them for onActivityResult to route correctly.
     */
    private final int REQUEST_STORAGE_PERMISSION = 1001;
    private final int REQUEST_CAMERA_PERMISSION = 1002;
    private final int REQUEST_GALLERY = 1004;
    private final int REQUEST_CAMERA = 1006;

    /**
     * Without read permission it only requests it; onRequestPermissionsResult then opens the
     * gallery if the grant arrives.
     */
    private void checkStoragePermissionThenPickImage() {
        if (!PermissionHelper.hasReadStoragePermission(this)) {
            PermissionHelper.requestReadAndWriteStoragePermissions(this, REQUEST_STORAGE_PERMISSION);
        } else {
            launchGalleryPicker();
        }
    }

    /**
     * Requests camera and storage together; the permission result continues to launchCamera only
     * if both are granted.
     */
    private void checkCameraPermissionThenCapture() {
        if (!PermissionHelper.hasCameraPermissions(this)) {
            PermissionHelper.requestCameraAndStoragePermissions(this, REQUEST_CAMERA_PERMISSION);
        } else {
            launchCamera();
        }
    }

    /**
     * Nothing happens when no installed app can handle image capture.
     */
    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                // createImageFile also records photoPath, which the result branch needs.
                File photoFile = createImageFile();
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority must match a FileProvider declared by the app, otherwise
                    // getUriForFile throws IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.talririo.provider",
                            photoFile);
                    // With EXTRA_OUTPUT the camera writes into the given file and the result
                    // intent may carry no data, which is why the REQUEST_CAMERA branch rebuilds
                    // the uri from photoPath.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            } catch (Exception ex) {
                CrashLogger.logError(LOG_TAG, ex);
                showSnackbar(getLocalizedString("error_unable_to_open_camera"));
            }

        }
    }

    /**
     * The picked image becomes the company logo; the result arrives under REQUEST_GALLERY.
     */
    private void launchGalleryPicker() {
        Intent in = new Intent();
        in.setType("image/*");
        in.setAction(Intent.ACTION_OPEN_DOCUMENT);
        startActivityForResult(in, REQUEST_GALLERY);
    }

    /**
     * Each field sets or clears its own error, empty links count as valid, and the name must have
     * at least 4 characters after trimming: " Acme " trims to 4 and passes, "Abc" shows the
     * invalid-name error.
     */
    private boolean validateInputs() {
        // Link texts are not trimmed, so a field of only spaces is non-empty and goes through
        // isValidUrl.
        String fbUrl = binding.etFacebook.getText().toString();
        String linkedInUrl = binding.etLinkedIn.getText().toString();
        String instaUrl = binding.etInsta.getText().toString();
        String twitterUrl = binding.etTwitter.getText().toString();
        String webUrl = binding.etWebsite.getText().toString();
        boolean isNameValid = true;
        if (TextUtils.isEmpty(binding.etCompanyName.getText().toString().trim())) {
            binding.tilCompanyName.setError(getLocalizedString("error_enter_company_name"));
            isNameValid = false;
        } else if (binding.etCompanyName.getText().toString().
                trim().length() < 4) {
            binding.tilCompanyName.setError(getLocalizedString("error_enter_company_name_invalid"));
            isNameValid = false;
        } else {
            binding.tilCompanyName.setErrorEnabled(false);
        }
        boolean isIndustryValid = true;
        // Industry is only checked for text because it is filled from the category picker.
        if (TextUtils.isEmpty(binding.etIndustry.getText().toString().trim())) {
            binding.tilIndustry.setError(getLocalizedString("error_select_industry"));
            isIndustryValid = false;
        } else {
            binding.tilIndustry.setErrorEnabled(false);
        }
        boolean isFacebookValid;
        if (!TextUtils.isEmpty(fbUrl)) {
            isFacebookValid = isValidUrl(fbUrl);
            if (!isFacebookValid) {
                binding.tilFacebook.setError(getLocalizedString("error_enter_valid_fb"));
            } else {
                binding.tilFacebook.setErrorEnabled(false);
            }
        } else {
            isFacebookValid = true;
            binding.tilFacebook.setErrorEnabled(false);
        }
        boolean isLinkedInValid;
        if (!TextUtils.isEmpty(linkedInUrl)) {
            isLinkedInValid = isValidUrl(linkedInUrl);
            if (!isLinkedInValid) {
                binding.tilLinkedIn.setError(getLocalizedString("error_enter_valid_linkedin"));
            } else {
                binding.tilLinkedIn.setErrorEnabled(false);

            }
        } else {
            isLinkedInValid = true;
            binding.tilLinkedIn.setErrorEnabled(false);
        }
        boolean isInstaValid;
        if (!TextUtils.isEmpty(instaUrl)) {
            isInstaValid = isValidUrl(instaUrl);
            if (!isInstaValid) {
                binding.tilInsta.setError(getLocalizedString("error_enter_valid_insta"));
            } else {
                binding.tilInsta.setErrorEnabled(false);

            }
        } else {
            binding.tilInsta.setErrorEnabled(false);
            isInstaValid = true;
        }
        boolean isTwitterValid;
        if (!TextUtils.isEmpty(twitterUrl)) {
            isTwitterValid = isValidUrl(twitterUrl);
            if (!isTwitterValid) {
                binding.tilTwitter.setError(getLocalizedString("error_enter_valid_twitter"));
            } else {
                binding.tilTwitter.setErrorEnabled(false);
            }
        } else {
            binding.tilTwitter.setErrorEnabled(false);
            isTwitterValid = true;
        }
        // Unlike the other links this flag starts true, so only a non-empty website can make it
        // false.
        boolean isWebUrlValid = true;
        if (!TextUtils.isEmpty(webUrl)) {
            isWebUrlValid = isValidUrl(webUrl);
            if (!isWebUrlValid) {
                binding.tilWebsite.setError(getLocalizedString("error_enter_valid_website"));
            } else {
                binding.tilWebsite.setErrorEnabled(false);
            }
        } else {
            binding.tilWebsite.setErrorEnabled(false);
        }

        // Non-short-circuit so that every field shows its error
        return isFacebookValid & isLinkedInValid & isTwitterValid & isInstaValid & isWebUrlValid & isNameValid & isIndustryValid;
    }

    private boolean isValidUrl(String url) {
        try {
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            CrashLogger.logError(LOG_TAG, e);
            return false;
        }
    }

    /**
     * Offers the perks string array with the current perks preselected; the choice returns through
     * onBenefitsSelected.
     */
    public void pickPerks() {
        if (perks != null) {
            List<String> perksList = Arrays.asList(getResources().getStringArray(R.array.array_perks));
            MultiChoiceBottomSheet.newInstance(getLocalizedString("label_select_benefits_title"), perksList,
                    perks, this::onBenefitsSelected).showNow(getSupportFragmentManager(), "SEARCH_LANGUAGE");
        }

    }

    /**
     * Blocks at exactly five pictures; otherwise the pick returns under request code 3001.
     */
    public void pickCompanyPics() {
        if (companyPics != null && companyPics.size() != 5) {
            Intent chooseFile;
            chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
            chooseFile.setType("image/*");
            chooseFile.setAction(Intent.ACTION_OPEN_DOCUMENT);
            startActivityForResult(Intent.createChooser(chooseFile, "company_pics"), 3001);
        } else {
            showSnackbar(getLocalizedString("error_images_restriction"));
        }

    }


    /**
     * Opens the category screen at selection depth 1; its result returns under 2021 with a
     * category extra.
     */
    public void openCategoryPicker() {
        Intent personalDetailsIntent = new Intent(this, JobCategoryActivity.class);
        personalDetailsIntent.putExtra("selectionDepth", 1);
        putFlowExtras(personalDetailsIntent);
        startActivityForResult(personalDetailsIntent, 2021);
    }

    /**
     * Its result returns under request code 5 with the city, coordinates and address parts as
     * extras.
     */
    public void openLocationPicker() {
        Intent locationIntent = new Intent(this, LocationActivity.class);
        putFlowExtras(locationIntent);
        startActivityForResult(locationIntent, 5);
    }


    /**
     * Branches on the request code, and super is called afterwards for every code, handled or not.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2021 && resultCode == Activity.RESULT_OK && (data != null)) {
            // The category's value becomes the industry text.
            Category category = (Category) data.getExtras().getSerializable("category");
            if (category != null) {
                binding.etIndustry.setText(category.getValue());

            }
        } else if (requestCode == 5 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                binding.etLocation.setText(data.getStringExtra("city"));
                LocationModel locationModel = new LocationModel();
                // Missing coordinates default to 0.
                locationModel.setLatitude(data.getDoubleExtra("latitude", 0));
                locationModel.setLongitude(data.getDoubleExtra("longitude", 0));

                UserAddress address = new UserAddress();
                address.setLocationModel(locationModel);
                address.setCity(data.getStringExtra("city"));
                address.setAddress(data.getStringExtra("address"));
                address.setLocality(data.getStringExtra("sub_locality_locality"));
                address.setStreet(data.getStringExtra("street"));
                address.setState(data.getStringExtra("state"));
                address.setZip(data.getStringExtra("zip_code"));
                // The picked address goes straight to companyViewModel here. Only the city is shown in
                // the field.
                companyViewModel.postProfile(address);
            }
        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // A gallery pick is the logo, so the flag is cleared and the upload result replaces
            // companyLogoUrl.
            isAddingPic = false;
            // Stores the local uri so onImageUploaded can show this image in the logo view once
            // the upload succeeds.
            companyViewModel.setLogoUri(data.getData());
            companyViewModel.uploadLogo(data.getData());
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // photoPath comes from createImageFile, or from saved state if the activity was
            // recreated meanwhile.
            File file = new File(photoPath);
            Uri uri = FileProvider.getUriForFile(this, "com.talririo.provider", file);
            companyViewModel.setLogoUri(uri);
            companyViewModel.uploadLogo(uri);
        } else if (requestCode == 3001 && data != null && resultCode == Activity.RESULT_OK) {
            // Pictures use the same upload call as the logo; the flag sends the result into
            // companyPics instead.
            isAddingPic = true;
            pendingImageUri = data.getData();
            companyViewModel.uploadLogo(pendingImageUri);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera request asked for camera and storage, so the first two results must both be
        // granted.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                showSnackbar(getLocalizedString("error_provide_sufficient_permission"));
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchGalleryPicker();
            } else {
                showSnackbar(getLocalizedString("error_provide_sufficient_permission"));
            }
        }
    }

    /**
     * Registers the observers before calling loadCompanyProfile. The profile arrives through
     * getSaveResponse, while failures and loading changes are only logged.
     */
    private void observeDetails() {
        companyViewModel.getSaveResponse().observe(this, this::populateCompany);
        companyViewModel.getFailure().observe(this, EditCompanyActivity::logDetailsError);
        companyViewModel.getLoading().observe(this, EditCompanyActivity::logDetailsLoading);
        companyViewModel.loadCompanyProfile(companyId);
    }

    /**
     * Upload results come through getRemoveResponse and upload failures through getRemoveFailure.
     */
    private void observeUploads() {
        companyViewModel.getRemoveResponse().observe(this, this::onImageUploaded);
        companyViewModel.getRemoveFailure().observe(this, this::onImageUploadError);
    }

    /**
     * Two loading sources drive the same AppUtils progress dialog with different messages, so a
     * false from either dismisses it. getUpdateError and getThirdPartyFlag report how a save
     * ended.
     */
    private void observeSaveState() {
        companyViewModel.getLoadingState(false).observe(this, isLoading -> showDetailsLoading((Boolean) isLoading));
        companyViewModel.getLoadingFlag().observe(this, this::showSaveLoading);
        companyViewModel.getUpdateError().observe(this, this::onUpdateError);
        companyViewModel.getThirdPartyFlag().observe(this, this::onUpdateSuccess);
    }

    /**
     * A failed profile load is only logged; the form stays as it is.
     */
    private static void logDetailsError(Throwable err) {
        CrashLogger.logInfo("Company Details Failed >> " + err.getLocalizedMessage());

    }

    private static void logDetailsLoading(Boolean isLoading) {
        CrashLogger.logInfo("Company Details Loading >> " + isLoading);

    }

    private void showDetailsLoading(Boolean isLoading) {
        if (isLoading) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            AppUtils.updateProgressMessage(getLocalizedString("message_loading_wait"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    private void showSaveLoading(Boolean isLoading) {
        if (isLoading) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            AppUtils.updateProgressMessage(getLocalizedString("label_company_updated_loader"));
        } else {
            AppUtils.dismissProgress();
        }
    }


    /**
     * Re-enables the save button so the user can retry.
     */
    private void onUpdateError(Throwable err) {
        showSnackbar(getLocalizedString("label_company_updated_error"));
        binding.tb.actionButton.setEnabled(true);
    }

    /**
     * The dialog is shown only for true; the button is re-enabled in both cases. Because the
     * dialog is not cancelable, only its button closes it, and ExitAfterUpdateListener then
     * finishes with RESULT_OK.
     */
    private void onUpdateSuccess(Boolean flag) {
        if (flag) {
            Bundle b = new Bundle();
            b.putString("BundleTitle",
                    getLocalizedString("label_profile_update_title"));
            b.putString("BundleInfo",
                    getLocalizedString("label_company_updated_info"));
            b.putString("BundleButtonText", getLocalizedString("label_ok"));

            GenericDialog dialog = GenericDialog.newInstance(b);
            dialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
            dialog.setCancelable(false);
            dialog.setListener(new ExitAfterUpdateListener(this));
        }
        binding.tb.actionButton.setEnabled(true);
    }

    /**
     * The button is disabled first so repeated taps cannot start a second update. It is re-enabled
     * on invalid input here, or later by the error or success observer. The request is built
     * before validation and is dropped if validation fails.
     */
    private void saveCompany() {
        logFlowEvent(this, "SAVE", null);
        binding.tb.actionButton.setEnabled(false);
        CompanyProfile request = buildCompanyRequest();
        if (validateInputs()) {
            companyViewModel.updateCompany(request);
        } else {
            binding.tb.actionButton.setEnabled(true);

        }
    }

    /**
     * The same sheet instance is reused, and showing a fragment again while it is already added
     * throws IllegalStateException, so an open sheet makes this return.
     */
    public void showFoundedYearPicker() {
        if (getSupportFragmentManager().findFragmentByTag("company_founded_year") != null) {
            return;
        }
        // Preselects the last known founded date so the sheet opens on it.
        if (foundedCalendar != null) {
            foundedYearPicker.setSelectedDate(foundedCalendar);
        }
        Calendar today = Calendar.getInstance();
        Calendar min = Calendar.getInstance();
        // The earliest selectable year is 1970; only the year of any chosen date is used later.
        min.set(1970, 1, 1);
        foundedYearPicker.setMinDate(min);
        foundedYearPicker.setMaxDate(today);
        foundedYearPicker.show(getSupportFragmentManager(), "company_founded_year");
        foundedYearPicker.setSelectionListener(new DatePickerBottomSheet.DateSelectionListener() {
            @Override
            public void onDateSelected(Calendar selectedDate) {
                if (selectedDate != null) {
                    // Only the year is kept as text: picking any day in 2005 sets "2005". The full
                    // Calendar is stored for the next preselection.
                    String foundedYear = String.valueOf(selectedDate.get(Calendar.YEAR));
                    binding.etFoundedYear.setText(foundedYear);
                    foundedCalendar = selectedDate;
                }
            }
        });
    }



    /**
     * Passes the current size as the preselected option; the choice returns through
     * onCompanySizeSelected.
     */
    public void showCompanySizePicker() {
        ReasonPickerDialog dialog = ReasonPickerDialog.newInstance(getLocalizedString("label_select_company_size"),
                (ArrayList) AppUtils.employeeSizeOptions(), companySize,
                this::onCompanySizeSelected);
        dialog.show(getSupportFragmentManager(), "Dialog");

    }

    private void onCompanySizeSelected(Object mSelection) {
        SelectableItem selectedCompanySize = (SelectableItem) mSelection;
        // The dialog's checked item text becomes both the stored size and the field text.
        companySize = selectedCompanySize.getCheckedItems();
        binding.etCompanySize.setText(companySize);
    }

    /**
     * Reads the form text as typed, without trimming, and copies perks and companyPics so later
     * edits to those lists do not change the request. The logo URL is the loaded one unless a logo
     * upload has replaced it.
     */
    private CompanyProfile buildCompanyRequest() {
        CompanyProfile request = new CompanyProfile();
        request.setPopularName(binding.etCompanyName.getText().toString());
        request.setCompanyLogoUrl(companyLogoUrl);
        request.setCompanyID(companyId);
        request.setUserID(UserPreference.getUserId());
        request.setIndustry(binding.etIndustry.getText().toString());
        request.setCompanySize(binding.etCompanySize.getText().toString());
        request.setFoundedIn(binding.etFoundedYear.getText().toString());
        request.setLocation(binding.etLocation.getText().toString());
        request.setOverview(binding.etOverview.getText().toString());
        request.setWebsite(binding.etWebsite.getText().toString());
        request.setPerks(new ArrayList<>(perks));
        request.setFacebookLink(binding.etFacebook.getText().toString());
        request.setLinkedInLink(binding.etLinkedIn.getText().toString());
        request.setInstagramLink(binding.etInsta.getText().toString());
        request.setTwitterLink(binding.etTwitter.getText().toString());
        request.setCompanyPicsUrl(new ArrayList<>(companyPics));
        return request;
    }

    /**
     * Clears all chips before adding them again, otherwise every refresh would duplicate them. The
     * "PERKS_CHIP" type is what onPerkChipRemoved checks for.
     */
    private void refreshPerksChips() {
        if (perks != null) {
            binding.cgPerks.removeAllViews();
            ViewUtils.setUpCloseableChips(this, this::onPerkChipRemoved, "PERKS_CHIP", new ArrayList<>(perks),
                    binding.cgPerks, false);
        }
    }

    /**
     * Accepts the result only if its type equals the title the sheet was opened with; the returned
     * list then replaces perks directly.
     */
    private void onBenefitsSelected(Object selection) {
        if (selection != null) {
            SelectableItem item = (SelectableItem) selection;
            String sheetId = item.getType();
            List<String> perksList = item.getSelectedList();
            if (!TextUtils.isEmpty(sheetId) && sheetId.equals(getLocalizedString("label_select_benefits_title"))
                    && perksList != null) {
                perks = perksList;
                refreshPerksChips();
            }
        }
    }

    /**
     * List.remove(Object) drops only the first entry with the chip's name, so one duplicate would
     * remain.
     */
    private void onPerkChipRemoved(Object object) {
        if (object != null) {
            RemovedChipModel model = (RemovedChipModel) object;
            if (model.getChipType().equals("PERKS_CHIP")) {
                if (perks != null) {
                    perks.remove(model.getChipName());
                }
            }
        }
    }

    /**
     * Does nothing when the response has no data. Fields missing from the response are set to
     * whatever the getters return.
     */
    private void populateCompany(BaseResponse baseResponse) {
        CompanyResponse response = (CompanyResponse) baseResponse.getData();
        if (response != null) {
            binding.etCompanyName.setText(response.getCompanyName());
            binding.etIndustry.setText(response.getIndustry());
            companySize = response.getCompanySize();
            binding.etCompanySize.setText(companySize);
            companyName = response.getCompanyName();
            binding.etFoundedYear.setText(response.getFoundedIn());
            applyFoundedYear(response);
            binding.etOverview.setText(response.getAboutCompany());
            binding.etWebsite.setText(response.getWebsiteUrl());
            // Each social link is matched to a field by its type against string resources; unknown
            // types are ignored, and a later link of the same type overwrites an earlier one.
            if (response.getSocialProfileList() != null) {
                for (int i = 0; i < response.getSocialProfileList().size(); i++) {
                    SocialProfileResponse link = response.getSocialProfileList().get(i);
                    if (link != null) {
                        String key = link.getSocialProfileType();
                        if (key.equals(getString(R.string.fb))) {
                            binding.etFacebook.setText(link.getSocialProfileURL());
                        } else if (key.equals(getString(R.string.lin))) {
                            binding.etLinkedIn.setText(link.getSocialProfileURL());
                        } else if (key.equals(getString(R.string.twitter))) {
                            binding.etTwitter.setText(link.getSocialProfileURL());
                        } else if (key.equals(getString(R.string.instagram))) {
                            binding.etInsta.setText(link.getSocialProfileURL());
                        }
                    }
                }
            }
            Address address = response.getAddress();
            if (address != null) {
                String city = address.getCity();
                binding.etLocation.setText(city);
                // Hands the loaded address to companyViewModel.postProfile, the same call the
                // location picker result makes.
                populateAddress(address);
            }
            // Kept so that a save without a new logo upload sends the existing logo again.
            companyLogoUrl = ((CompanyResponse) baseResponse.getData()).getCompanyLogoUrl();
            Glide.with(EditCompanyActivity.this)
                    .asDrawable()
                    .load(companyLogoUrl)
                    .apply(AppUtils.getProfileImageOptions(false))
                    .into(binding.civCompanyLogo);
            // Perks are replaced only when the server returns a list.
            if (response.getBenefits() != null) {
                perks = response.getBenefits();
                refreshPerksChips();
            }
            List<CompanyCatalogue> urls = ((CompanyResponse) baseResponse.getData()).getCatalogues();
            if (urls != null) {
                for (int i = 0; i < urls.size(); i++) {
                    CompanyCatalogue catalogue = urls.get(i);
                    companyPics.add(catalogue.getUrl());
                }
            }
            // Rebuilds the adapter over a copy so the loaded pictures appear.
            setupPicsAdapter(new ArrayList<>(companyPics));
        }
    }

    /**
     * Returns silently on a null response or an empty thumbnail URL; otherwise the data must be a
     * FileUploadResponse.
     */
    private void onImageUploaded(BaseResponse response) {
        if (response == null) return;
        uploadedThumbnailUrl = ((FileUploadResponse) response.getData()).getThumbnail_256();
        if (TextUtils.isEmpty(uploadedThumbnailUrl)) return;
        Uri logoUri = companyViewModel.getLogoUri();
        showSnackbar(getLocalizedString("label_edit_company_pic_uploaded"));
        // Shows the local file rather than the remote thumbnail, then clears the stored uri so a
        // later picture upload does not reload the logo view.
        if (logoUri != null) {
            Glide.with(EditCompanyActivity.this)
                    .load(logoUri)
                    .into(binding.civCompanyLogo);
            companyViewModel.setLogoUri(null);
        }
        if (isAddingPic) {
            companyPics.add(uploadedThumbnailUrl);
            setupPicsAdapter(new ArrayList<>(companyPics));
            isAddingPic = false;
        } else {
            companyLogoUrl = uploadedThumbnailUrl;
        }
    }

    /**
     * Falls back to a localized message when the error carries none.
     */
    private void onImageUploadError(Throwable err) {
        if (err != null) {
            String msg = err.getMessage();
            if (TextUtils.isEmpty(msg)) {
                msg = getLocalizedString("label_file_upload_failed");
            }
            handleError(err, msg, null);
        }
    }

    /**
     * A String is an image to enlarge; an AdapterModel is a removal at its position. Removal
     * updates the adapter and companyPics separately because the adapter holds a copy, and it only
     * reaches the server when the user saves.
     */
    private void onPicItemClicked(Object object) {
        if (object instanceof String) {
            showExpandedImage((String) object, null);
        } else if (object instanceof AdapterModel) {
            AdapterModel mAdapterModel = (AdapterModel) object;
            if (companyPics == null || mAdapterModel.getItemPosition() > companyPics.size()) {
                return;
            }
            picsAdapter.removeItem(mAdapterModel.getItemPosition());
            companyPics.remove(mAdapterModel.getItemPosition());
            showSnackbar(getLocalizedString("label_click_save_to_update"));
        }
    }

    /**
     * Posts an address only when it has coordinates; an address without a location is not
     * forwarded.
     */
    private void populateAddress(Address address) {
        if (address != null) {
            Location location = address.getLocation();
            if (location != null) {
                LocationModel locationModel = new LocationModel();
                locationModel.setLatitude(location.getLat());
                locationModel.setLongitude(location.getLng());

                UserAddress mAddress = new UserAddress();
                mAddress.setLocationModel(locationModel);
                mAddress.setCity(address.getCity());
                mAddress.setAddress(address.getStreet());
                mAddress.setLocality(address.getLocality());
                mAddress.setLocality(address.getLocality());
                mAddress.setStreet(address.getStreet());
                mAddress.setState(address.getState());
                mAddress.setZip(address.getZip());
                companyViewModel.postProfile(mAddress);
            }
        }
    }

    /**
     * createTempFile inserts random characters between prefix and suffix, so two captures in the
     * same second still get different files. Sets photoPath as a side effect.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
        photoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Horizontal strip with nested scrolling disabled, spaced by an ItemOffsetDecoration.
     */
    private void setupPicsRecycler() {
        binding.vAddTips.rvCompanyPics.setNestedScrollingEnabled(false);
        binding.vAddTips.rvCompanyPics.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        binding.vAddTips.rvCompanyPics.setHasFixedSize(false);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.d5);
        binding.vAddTips.rvCompanyPics.addItemDecoration(itemDecoration);
    }

    /**
     * Anchored to the content view so it works whatever layout is bound.
     */
    public void showSnackbar(String message) {
        Snackbar.make(
                findViewById(android.R.id.content),
                message,
                Snackbar.LENGTH_LONG
        ).show();
    }

    /**
     * The founded value must be numeric text, otherwise Integer.valueOf throws
     * NumberFormatException. Only the year of the resulting date is used later.
     */
    private void applyFoundedYear(CompanyResponse response) {
        if (response != null && response.getFoundedIn() != null
                && !TextUtils.isEmpty(response.getFoundedIn())) {
            foundedCalendar = Calendar.getInstance();
            foundedCalendar.set(Integer.valueOf(response.getFoundedIn()), 1, 1);
        }
    }
}
