/*
 * Collects a company's name, industry, location, size and logo, then submits them through
 * CompanyViewModel2. Each field lives in view-model LiveData: observers set up in setupViews copy
 * values into the inputs, and saveFormFields copies typed text back on pause and on submit.
 * Industry, location and image are chosen in other activities, whose results arrive in
 * onActivityResult keyed by the request codes; camera and gallery first pass a permission check.
 * Submitting validates every field and calls createCompany. On success the activity returns the
 * new id, name and industry to its caller and finishes.
 */
package com.talririo.ui.activities.company;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.viewmodels.CompanyViewModel2;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.location.LocationActivity;

import app.localization.PermissionHelper;
import app.localization.CrashLogger;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.databinding.EditProfileBinding2;

import app.sheets.OptionsBottomSheet;
import app.sheets.ReasonPickerDialog;
import app.analytics.AnalyticsTracker;
import com.talririo.data.db.entities.UserAddress;

public class CreateCompanyActivity extends BaseActivity<EditProfileBinding2> {

    //region: variables

    public static final String TAG = "CreateCompanyActivity";

    /**
     * These request codes route both onActivityResult and onRequestPermissionsResult, so each
     * value must stay distinct.
     */
    private final int REQUEST_INDUSTRY_SEARCH = 1001;
    private final int REQUEST_LOCATION = 1002;
    private final int REQUEST_PICK_IMAGE = 1004;
    private final int REQUEST_CAPTURE_IMAGE = 1006;
    private final int REQUEST_STORAGE_PERMISSION = 1007;
    private final int REQUEST_CAMERA_PERMISSION = 1008;

    @Override
    protected void onPause() {
        // Typed text is copied into the view model before the activity leaves the foreground, so
        // it survives while a picker activity is open.
        saveFormFields();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera writes to the file at photoPath while this activity is in the background. If
        // the activity is recreated meanwhile, the path restored in onCreate lets the capture
        // result still be found.
        outState.putString("photo_path", photoPath);
    }

    /**
     * createImageFile sets this just before the camera launches, and it is read back when the
     * capture result arrives.
     */
    private String photoPath;
    /**
     * showLoading creates this lazily and reuses it for every later loading state.
     */
    private ProgressDialog loadingDialog;
    CompanyViewModel2 companyViewModel;

    //endregion: variables

    //region: overrides

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "createCompany";

        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photo_path");
        }
        bindLayout(R.layout.activity_create_company, "app_content", "create_company");

        companyViewModel = ViewModelProviders.of(this).get(CompanyViewModel2.class);

        Intent i = getIntent();
        if (i != null) {
            // A missing extra defaults to false, which selects the onboarding header; true selects
            // the job-posting header.
            boolean type = i.getBooleanExtra("company_type", false);
            if (type) {
                binding.titleText.setText(getLocalizedString("label_company_header_jobposting"));
            } else {
                binding.titleText.setText(getLocalizedString("label_company_header_onboarding"));
            }
        }
        // This needs the view model created above, because setupViews registers observers on it
        // and starts the fetch.
        setupViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // An empty result array, as when the request is cancelled, counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showErrorToast(getLocalizedString("message_storage_perm_denied"));
                return;
            }
            openGallery();
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // The camera path goes ahead only when both of the first two results are granted. Any
            // other outcome shows the denial message.
            if (grantResults.length != 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else showErrorToast(getLocalizedString("message_camera_perm_denied"));
        }
    }

    //endregion: overrides

    //region: methods

    private void loadInitialData() {
        // Observers are already registered when this runs, so fetched values flow straight into
        // the form.
        companyViewModel.fetchCompany();
    }

    private void requestStoragePermissionAndPickImage() {
        if (!PermissionHelper.hasReadStoragePermission(this)) {
            PermissionHelper.requestReadAndWriteStoragePermissions(this, REQUEST_STORAGE_PERMISSION);
        } else {
            openGallery();
        }
    }

    private void requestCameraPermissionAndCapture() {
        if (!PermissionHelper.hasCameraPermissions(this)) {
            PermissionHelper.requestCameraAndStoragePermissions(this, REQUEST_CAMERA_PERMISSION);
        } else {
            openCamera();
        }
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no activity handles image capture, nothing happens.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ignored) {

            }
            // If the file couldn't be created, photoFile stays null and the camera isn't launched,
            // with no message shown.
            if (photoFile != null) {
                // The FileProvider URI lets the camera app write the full image into this file.
                // The result intent then carries no image, so the capture branch of
                // onActivityResult rebuilds the URI from photoPath.
                Uri photoURI = FileProvider.getUriForFile(this, "com.talririo.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
            }
        }
    }

    private void openGallery() {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        // The chosen image's URI comes back as data.getData() under REQUEST_PICK_IMAGE.
        galleryIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        startActivityForResult(galleryIntent, REQUEST_PICK_IMAGE);
    }

    private void openIndustrySearch() {
        Intent i = new Intent(this, GenericSearchActivity.class);
        i.putExtra("SEARCH_TYPE", "industry_search");
        // FROM carries an analytics key built from screen, flow and flowPosition, so the search
        // screen can attribute its events.
        i.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        i.putExtra("FLOW", flow);
        startActivityForResult(i, REQUEST_INDUSTRY_SEARCH);
    }

    private void openLocationPicker() {
        // Loading is switched on here and switched off in the REQUEST_LOCATION branch before the
        // result code is checked, so it also ends when the picker is cancelled.
        companyViewModel.postLoading(true);
        Intent i = new Intent(this, LocationActivity.class);
        i.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        i.putExtra("FLOW", flow);
        startActivityForResult(i, REQUEST_LOCATION);
    }

    private void showCompanySizePicker() {
        // The options come from the list stored by handleIndustryResponse, and the current size is
        // passed as the preselected value. The choice goes to onSizeSelected.
        ReasonPickerDialog.newInstance(getLocalizedString("label_company_size"),
                (ArrayList) companyViewModel.getCompanyPicsUrl(),
                (String) companyViewModel.getCompanySize().getValue(), selected -> onSizeSelected((SelectableItem) selected)).show(getSupportFragmentManager(), "Dialog");
    }

    private void onSizeSelected(SelectableItem selectedSize) {
        // The picker's checked items are posted as the size, and the size observer then shows them
        // in addressInput.
        companyViewModel.postCompanySize(selectedSize.getCheckedItems());
    }

    private void submitCompany() {
        // Text fields are copied into the view model first, so createCompany works from the latest
        // input.
        saveFormFields();
        companyViewModel.createCompany();
    }

    private void showImagePickerDialog() {
        OptionsBottomSheet sheet = new OptionsBottomSheet();
        // Codes 2 and 1 are the ones handlePickerSelection maps to camera and gallery. Closing the
        // sheet without a choice calls an empty handler.
        sheet.setOptions(new int[]{2, 1});
        sheet.setSelectListener(this::onPickerResult);
        sheet.setDismissListener(CreateCompanyActivity::onPickerCancelled);
        sheet.show(getSupportFragmentManager(), "abc");
    }

    private void saveFormFields() {
        try {
            // The company name is read from phoneInput and the size from addressInput, matching
            // the observers in setupViews. A null text is posted as null.
            companyViewModel.postCompanyName(binding.phoneInput.getText() == null ? null : binding.phoneInput.getText().toString());
            companyViewModel.postCompanySize(binding.addressInput.getText() == null ? null : binding.addressInput.getText().toString());
            // thirdPartyUser is true only when flow equals "postJob". An exception in any of these
            // posts is recorded rather than thrown, so onPause and submit carry on.
            companyViewModel.postThirdPartyUser(flow.equals("postJob"));
        } catch (Exception e) {
            CrashLogger.recordException(TAG, e, true);
        }
    }

    private void validateForm() {
        // Every check runs, so all problem fields are marked at once instead of stopping at the
        // first.
        boolean valid = true;

        // A name shorter than four characters after trimming gets the invalid-name error. An empty
        // name also fails the next check, whose enter-name message replaces it. With all four
        // fields empty, five error events are logged, two of them for the name.
        if (binding.phoneInput.getText().toString().trim().length() < 4) {
            binding.phoneLayout.setError(getLocalizedString("error_enter_valid_name"));
            valid = false;
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        }

        if (TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())) {
            binding.phoneLayout.setError(getLocalizedString("error_enter_name"));
            valid = false;
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        }
        if (TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
            binding.nameLayout.setError(getLocalizedString("error_enter_industry"));
            valid = false;
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        }
        if (TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
            binding.emailLayout.setError(getLocalizedString("error_enter_location"));
            valid = false;
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        }
        if (TextUtils.isEmpty(binding.addressInput.getText().toString().trim())) {
            binding.addressLayout.setError(getLocalizedString("error_enter_size"));
            valid = false;
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        }

        // Only a form that passes every check reaches submitCompany.
        if (!valid) return;
        submitCompany();

    }

    private void dismissLoading() {
        // This does nothing when no dialog has been created yet.
        if (loadingDialog == null) return;
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void updateImageVisibility(String imgUrl) {
        // An empty or null logo URL shows a tinted placeholder and the error text; any other value
        // hides both.
        if (TextUtils.isEmpty(imgUrl)) {
            binding.avatarView.setBackgroundColor(getResources().getColor(R.color.black_alpha_20));
            binding.errorText.setVisibility(View.VISIBLE);
        } else {
            binding.avatarView.setBackground(null);
            binding.errorText.setVisibility(View.GONE);
        }
    }

    private void setupViews() {
        // The three picker fields aren't focusable, so tapping them opens a picker instead of the
        // keyboard.
        binding.nameInput.setFocusable(false);
        binding.emailInput.setFocusable(false);
        binding.addressInput.setFocusable(false);

        binding.nameInput.setOnClickListener(this::onIndustryClick);
        binding.emailInput.setOnClickListener(this::onLocationClick);
        binding.saveButton.setOnClickListener(this::onSubmitClicked);
        binding.addressInput.setOnClickListener(this::onSizeClick);
        binding.avatarView.setOnClickListener(this::onImageClick);
        binding.backButton.setOnClickListener(this::onBackClick);

        // Each observer mirrors one view-model value into the form, and saveFormFields reads the
        // same inputs back. getProfile carries the location, getReportResponse the size options,
        // and getRemoveResponse with getRemoveFailure the logo upload outcome.
        companyViewModel.getCompanyName().observe(this, name -> {
            setNameText((String) name);
        });

        companyViewModel.getIndustry().observe(this, industry -> {
            setIndustryText((String) industry);
        });

        companyViewModel.getProfile().observe(this, address -> {
            setLocationText((UserAddress) address);
        });

        companyViewModel.getCompanySize().observe(this, size -> {
            setSizeText((String) size);
        });

        companyViewModel.getLogoUrl().observe(this, logoUrl -> {
            updateImageVisibility((String) logoUrl);
        });

        companyViewModel.getSaveResponse().observe(this, baseResponse -> {
            handleCreateCompanyResponse(baseResponse);
        });

        companyViewModel.getFailure().observe(this, throwable -> {
            handleCreateCompanyError(throwable);
        });

        companyViewModel.getLoadingState(false).observe(this, loading -> {
            toggleLoading((Boolean) loading);
        });

        companyViewModel.getReportResponse().observe(this, response -> {
            handleIndustryResponse((BaseResponse) response);
        });

        companyViewModel.getRemoveResponse().observe(this, stringBaseResponse -> {
            handleImageUploadResponse(stringBaseResponse);
        });

        companyViewModel.getRemoveFailure().observe(this, throwable -> {
            handleImageUploadError(throwable);
        });

        // This runs only after every observer is registered.
        loadInitialData();
    }

    private void showLoading() {
        // One dialog is created and reused, and touches outside it don't dismiss it.
        if (loadingDialog == null) loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getLocalizedString("message_loading_wait"));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    private File createImageFile() throws IOException {
        // Names look like JPEG_<yyyyMMdd_HHmmss>_<random digits>.jpg. createTempFile adds the
        // digits, so two photos taken in the same second still get distinct files in the
        // app-specific pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // openCamera and the capture branch of onActivityResult rely on this side effect.
        photoPath = image.getAbsolutePath();
        return image;
    }

    //endregion: methods

    //region: handlers

    private void toggleLoading(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private static void onPickerCancelled() {

    }

    private void onPickerResult(int selectedOption) {
        handlePickerSelection(selectedOption);
    }

    // 1: pick from gallery, 2: capture with camera
    private void handlePickerSelection(int selectedOption) {
        // Codes other than 1 and 2 are ignored.
        switch (selectedOption) {
            case 1:
                requestStoragePermissionAndPickImage();
                break;
            case 2:
                requestCameraPermissionAndCapture();
                break;
        }
    }

    private void handleCreateCompanyResponse(BaseResponse response) {
        if (response != null) {
            // Both the success and the created codes count as success. The server's analytics
            // properties gain STATUS=SUCCESS and are passed as all three property arguments.
            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
                // The new id is stored so that returnResultAndFinish can hand it back.
                companyViewModel.postCompanyId(((CompanyResponse) response.getData()).getCompanyId());
                Bundle properties = ((CompanyResponse) response.getData()).getAnalyticsProperties();
                properties.putString("STATUS", "SUCCESS");
                logConversionEvent("company_create", null, true, properties, properties, properties);
                showErrorToast(getLocalizedString("label_company_created"));
                returnResultAndFinish();
            } else if (response.getCode().equals(ApiResponseCode.FORBIDDEN.getCode())) {
                // The forbidden code means the company already exists, and no conversion event is
                // logged for it.
                showErrorToast("Company Already Exist!");
            } else {
                // Any other code shows the server's message and logs a failure carrying the
                // response's error type.
                showErrorToast(response.getMessage());
                Bundle properties = new Bundle();
                properties.putString("STATUS", "FAILURE");
                properties.putString("FAILURE_REASON", response.getErrorType());
                logConversionEvent("company_create", null, true, properties, properties, properties);
            }
        }
    }

    private void handleCreateCompanyError(Throwable throwable) {
        // A null value carries no failure and is ignored.
        if (throwable == null) return;
        Bundle properties = new Bundle();
        properties.putString("STATUS", "FAILURE");
        properties.putString("FAILURE_REASON", throwable.getMessage());
        logConversionEvent("company_create", null, true, properties, properties, properties);
        handleError(throwable, getLocalizedString("label_failed_try_again"), null);
    }

    private void returnResultAndFinish() {
        // The caller receives the extras id, name and industry_value, all read from the view
        // model.
        Intent i = new Intent();
        i.putExtra("id", (String) companyViewModel.getCompanyId().getValue());
        i.putExtra("name", (String) companyViewModel.getCompanyName().getValue());
        i.putExtra("industry_value", (String) companyViewModel.getIndustry().getValue());
        setResult(RESULT_OK, i);
        finish();
    }

    private void handleIndustryResponse(BaseResponse response) {
        // Codes are compared as strings, and only "200" stores the list that the size picker
        // shows.
        if (response != null && response.getCode().equals("200")) {
            companyViewModel.setCompanyPicsUrl((List) response.getData());
        }
    }

    private void handleImageUploadResponse(BaseResponse response) {
        if (response == null) return;
        // "200" is accepted without a data check, but "201" only with data. The 256-pixel
        // thumbnail becomes the logo URL.
        if (response.getCode().equals("200") || (response.getCode().equals("201") && response.getData() != null)) {
            companyViewModel.postLogoUrl(((FileUploadResponse) response.getData()).getThumbnail_256());
        } else {
            showErrorToast(getLocalizedString("label_failed_to_upload"));
            logErrorEvent(this, "SERVER", "FILE_UPLOAD", null, null);
            // On failure the avatar goes back to the last stored logo URL, undoing the local
            // preview set in onActivityResult.
            Glide.with(this).load(companyViewModel.getLogoUrl().getValue()).into(binding.avatarView);
        }
    }

    private void handleImageUploadError(Throwable throwable) {
        if (throwable == null) return;
        String defaultMsg = getLocalizedString("label_failed_to_upload");
        // The throwable's own message wins over the default when it has text.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            defaultMsg = throwable.getMessage();
        }
        handleError(throwable, defaultMsg, null);
    }

    //endregion: handlers

    //region: listeners

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch returns early on any result other than RESULT_OK, so a cancelled picker
        // leaves the form unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_INDUSTRY_SEARCH:
                if (resultCode != RESULT_OK) return;
                companyViewModel.postIndustry(data.getStringExtra("selected_search_text"));
                break;
            case REQUEST_LOCATION:
                companyViewModel.postLoading(false);
                if (resultCode != RESULT_OK) return;
                LocationModel locationModel = new LocationModel();
                // Missing coordinates default to 0.0.
                locationModel.setLatitude(data.getDoubleExtra("latitude", 0d));
                locationModel.setLongitude(data.getDoubleExtra("longitude", 0d));

                UserAddress userAddress = new UserAddress();
                userAddress.setLocationModel(locationModel);
                userAddress.setCity(data.getStringExtra("city"));
                userAddress.setAddress(data.getStringExtra("address"));
                userAddress.setLocality(data.getStringExtra("sub_locality_locality"));
                userAddress.setStreet(data.getStringExtra("street"));
                userAddress.setState(data.getStringExtra("state"));
                userAddress.setZip(data.getStringExtra("zip_code"));

                companyViewModel.postProfile(userAddress);
                break;
            case REQUEST_PICK_IMAGE:
                if (resultCode != RESULT_OK) return;
                // The picked image is previewed at once, before the upload finishes; a failed
                // upload reverts the preview.
                Glide.with(this).load(data.getData()).into(binding.avatarView);
                companyViewModel.uploadLogo(data.getData());
                break;
            case REQUEST_CAPTURE_IMAGE:
                if (resultCode != RESULT_OK) return;
                // The URI is rebuilt from photoPath because a capture with EXTRA_OUTPUT returns no
                // image in data.
                Uri photoURI = FileProvider.getUriForFile(this, "com.talririo.provider", new File(photoPath));
                Glide.with(this).load(photoURI).into(binding.avatarView);
                companyViewModel.uploadLogo(photoURI);
                break;
        }
    }

    private void onIndustryClick(View v) {
        openIndustrySearch();
    }

    private void onLocationClick(View v) {
        openLocationPicker();
    }

    private void onSizeClick(View v) {
        showCompanySizePicker();
    }

    private void onSubmitClicked(View v) {
        logFlowEvent(this, "CREATE_COMPANY", null);
        saveFormFields();
        validateForm();
    }

    private void onImageClick(View v) {
        showImagePickerDialog();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void setNameText(String name) {
        binding.phoneInput.setText(name);
        // Disabling the error here means a value from any picker or fetch clears the message
        // validateForm set.
        binding.phoneLayout.setErrorEnabled(false);
    }

    private void setIndustryText(String indName) {
        binding.nameInput.setText(indName);
        binding.nameLayout.setErrorEnabled(false);
    }

    private void setLocationText(UserAddress address) {
        binding.emailInput.setText(address == null ? null : address.getAddress());
        binding.emailLayout.setErrorEnabled(false);
    }

    private void setSizeText(String sizeText) {
        binding.addressInput.setText(sizeText);
        binding.addressLayout.setErrorEnabled(false);
    }

    //endregion: listeners
}
