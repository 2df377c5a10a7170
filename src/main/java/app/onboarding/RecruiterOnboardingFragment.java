/*
 * Runs a recruiter sign-up form. Name, email, company, designation, location, photo and referral
 * code are kept in an activity-scoped ProfileSetupViewModel, and LiveData observers copy its
 * values back into the form fields. onCreateView inflates the binding and then calls
 * observeViewModels, which wires the observers and may open the email dialog or start a location
 * lookup. Each picker (Google sign-in, company, role, places, camera, gallery) is launched with
 * startActivityForResult, and onActivityResult writes its result into the view model. Photos go
 * through compressImageToCache and come back in onFileSelected for upload, and Register runs
 * validateAndSubmit.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.base.AlnotraJobs;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.RecruiterReferralContent;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.VerifyReferralCodeResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.AddressRepository;
import com.talririo.data.viewmodels.LocationViewModel;
import com.talririo.data.viewmodels.ProfileSetupViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.common.WebViewActivity;
import com.talririo.ui.activities.company.SearchCompanyActivity;
import com.talririo.ui.activities.location.PlacesSearchActivity;

import com.facebook.appevents.AppEventsLogger;

import com.google.android.gms.tasks.Task;

import app.localization.PermissionHelper;
import app.localization.CrashLogger;
import app.localization.NetworkUtils;
import app.localization.FileUtils;
import app.localization.AppUtils;

import filechooser.FileChooserUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.databinding.AbstractFormBinding2;

import app.ui.fragment.BaseFragment;

import app.callbacks.IndexedStringListener;
import app.callbacks.FileSelectionListener;
import app.callbacks.TextActionListener;

import app.sheets.VerifyFieldBottomSheet;
import app.sheets.OptionsBottomSheet;

import app.analytics.AnalyticsTracker;

import app.executors.AppExecutors;

public class RecruiterOnboardingFragment extends BaseFragment<AbstractFormBinding2> implements IndexedStringListener, FileSelectionListener, TextActionListener {
    private static final String TAG = RecruiterOnboardingFragment.class.getSimpleName() + ">>";
    /**
     * Request codes shared by startActivityForResult, the permission helpers and the switches in
     * onActivityResult and onRequestPermissionsResult. Google sign-in uses the literal 1003
     * instead of a constant, so none of these may take that value.
     */
    private final int REQUEST_GALLERY_PERMISSION = 1001, REQUEST_CAMERA_PERMISSION = 1002, REQUEST_GALLERY_PICK = 1004, REQUEST_COMPANY_SEARCH = 1005, REQUEST_CAMERA_CAPTURE = 1006, REQUEST_ROLE_SEARCH = 1007, REQUEST_PLACES_SEARCH = 1008;
    /**
     * Assigned in observeViewModels from the hosting activity, so every fragment of that activity
     * shares the instance. It is null until observeViewModels has run, and every other method here
     * needs it.
     */
    private ProfileSetupViewModel viewModel;
    private LocationViewModel locationViewModel;
    private AddressRepository repository;
    private FusedLocationProviderClient locationClient;
    /**
     * Absolute path of the last temp file made by createImageFile. The camera app writes into that
     * file, and uploadCapturedImage reads it once REQUEST_CAMERA_CAPTURE returns.
     */
    private String photoPath;
    /**
     * Built in startGoogleSignIn and used by signOutGoogle after the sign-in result arrives.
     */
    private GoogleSignInClient googleSignInClient;

    /**
     * Only the role text reaches the view model, as the designation. The designation observer then
     * shows it in editEndTime and clears that field's error.
     */
    private void selectRole(String key, String role) {
        JobRole fn = new JobRole();
        fn.setRole(role);
        fn.setKey(key);
        viewModel.setDesignation(role);
    }

    private void requestLastLocation() {
        // Passing the activity ties the success listener to the activity's lifecycle. The last
        // known location can be null, and onLocationReceived checks for that.
        locationClient.getLastLocation().addOnSuccessListener(getActivity(), this::onLocationReceived);
    }

    /**
     * task.getResult() throws when sign-in failed or was cancelled, so the catch branch logs the
     * cancel event. Both branches sign out, so no Google session stays signed in here once the
     * fields are filled.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult();
            viewModel.setName(account.getDisplayName());
            viewModel.setEmail(account.getEmail());
            // The email is also stored in UserPreference, which observeViewModels reads to prefill
            // editNote.
            UserPreference.setUserEmail(account.getEmail());
            // Accounts without a picture give a null URL, and the current profile picture is then
            // left as it is.
            if (account.getPhotoUrl() != null) {
                viewModel.setProfilePicUrl(account.getPhotoUrl().toString());
            }
            logActionEvent("GOOGLE_SIGNIN_SELECT", null);
            signOutGoogle();
        } catch (Exception ex) {
            CrashLogger.logError(TAG, ex);
            signOutGoogle();
            logActionEvent("GOOGLE_SIGNIN_CANCELLED", null);
        }
    }

    private void onLocationReceived(Location location) {
        if (location != null && locationViewModel != null) {
            // The result feeds locationViewModel, whose address LiveData is observed in
            // observeViewModels and can end in onAddressSelected.
            locationViewModel.updateLocation(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Observer for the model's name. Turning the error off removes any message that
     * validateAndSubmit left on the field.
     */
    private void setNameText(String name) {
        binding.editDescription.setText(name);
        binding.layoutDescription.setErrorEnabled(false);
    }

    private void setEmailText(String email) {
        binding.editNote.setText(email);
        binding.layoutNote.setErrorEnabled(false);
    }

    /**
     * Turns a resolved Address into a UserAddress, makes it the view model's profile and saves the
     * Address through the repository. A null address does nothing.
     */
    private void onAddressSelected(Address address) {
        if (address == null) {
            return;
        }
        // When the profile observer is active, showLocation replaces this text right after
        // setProfile below.
        binding.editName.setText(address.getFullAddress());
        LocationModel locationModel = new LocationModel();
        locationModel.setLatitude(address.getLocation().getLat());
        locationModel.setLongitude(address.getLocation().getLng());
        UserAddress userAddress = new UserAddress();
        userAddress.setLocationModel(locationModel);
        // City and locality both come from getLocality. showLocation's contains check is therefore
        // true, and it shows the locality alone.
        userAddress.setCity(address.getLocality());
        userAddress.setAddress(address.getFullAddress());
        userAddress.setLocality(address.getLocality());
        userAddress.setStreet(address.getStreet());
        userAddress.setState(address.getState());
        userAddress.setZip(address.getZip());
        viewModel.setProfile(userAddress);
        saveAddress(address);
    }

    private void setCompanyText(String company) {
        binding.editStartTime.setText(company);
        binding.layoutStartTime.setErrorEnabled(false);
    }

    private void setDesignationText(String designation) {
        binding.editEndTime.setText(designation);
        binding.layoutEndTime.setErrorEnabled(false);
    }

    /**
     * Observer for submit failures, shown with the generic try-again text.
     */
    private void showError(Throwable throwable) {
        handleError(throwable, getVernacularText("error_failed_try_again"), null);
    }

    /**
     * Picks the location label. With locality "Koramangala" and city "Bengaluru", both go into
     * label_comma_separator. With locality "Pune Camp" and city "Pune", the locality already
     * contains the city and is shown alone. With only one of them set, that one is shown; with
     * neither, the full address is shown.
     */
    private void showLocation(UserAddress address) {
        if (address != null) {
            binding.layoutName.setErrorEnabled(false);
            if (!TextUtils.isEmpty(address.getLocality()) && !TextUtils.isEmpty(address.getCity())) {
                if (address.getLocality().contains(address.getCity())) {
                    binding.editName.setText(address.getLocality());
                } else {
                    binding.editName.setText(getVernacularText("label_comma_separator", address.getLocality(), address.getCity()));
                }
            } else if (!TextUtils.isEmpty(address.getCity())) {
                binding.editName.setText(address.getCity());
            } else if (!TextUtils.isEmpty(address.getLocality())) {
                binding.editName.setText(address.getLocality());
            } else binding.editName.setText(address.getAddress());
        }
    }

    /**
     * Observer for the referral check. On success it shows the code stored in UserPreference, not
     * a code from the response, and a null value does nothing.
     */
    private void handleReferralVerification(VerifyReferralCodeResponse successCallback) {
        if (successCallback == null) {
            return;
        }
        if (successCallback.isSuccess()) {
            setReferralCode(UserPreference.getUserReferralCode());
        } else
            showSnackbar("Invalid referral code!");
    }

    /**
     * Any non-null error shows the same message as a failed verification.
     */
    private void handleReferralError(Throwable errorCallback) {
        if (errorCallback == null) {
            return;
        }
        showSnackbar("Invalid referral code!");
    }

    /**
     * Logs the same step-complete event to both Firebase Analytics and Facebook app events.
     */
    private void logSignUpStepOneComplete() {
        FirebaseAnalytics.getInstance(FacebookSdk.getApplicationContext()).logEvent("rec_sign_up_step_1_complete", null);
        AppEventsLogger.newLogger(getContext()).logEvent("rec_sign_up_step_1_complete");
    }

    /**
     * The option ids match those given to setOptions in showImageSourceDialog: 2 opens the camera
     * path and 1 the gallery path. Any other value does nothing.
     */
    private void handleImageSource(int option) {
        switch (option) {
            case 2:
                requestCameraPermission();
                break;
            case 1:
                requestStoragePermission();
                break;
        }
    }

    /**
     * An empty code hides the code container, shows the prompt label and clears the model's code.
     * A non-empty code does the reverse and stores it in the model.
     */
    private void setReferralCode(String referralCode) {
        if (TextUtils.isEmpty(referralCode)) {
            binding.constraintLayoutReferralCodeContainer.setVisibility(View.GONE);
            binding.textViewCode.setText("");
            binding.textLabelOne.setVisibility(View.VISIBLE);
            viewModel.setReferralCode("");
        } else {
            binding.textLabelOne.setVisibility(View.GONE);
            binding.textViewCode.setText(referralCode);
            binding.constraintLayoutReferralCodeContainer.setVisibility(View.VISIBLE);
            viewModel.setReferralCode(referralCode);
        }
    }

    private void showAddReferralDialog() {
        // Type 2 marks the referral field, and the code shown now is passed in to prefill the
        // sheet. The sheet answers through onIndexedAction with the same type.
        VerifyFieldBottomSheet sheet = VerifyFieldBottomSheet.newInstance(2, binding.textViewCode.getText().toString(), flowName);
        sheet.setListener(this);
        sheet.show(getChildFragmentManager(), "ADD_FIELD_REFERRAL_CODE");
    }

    private void showImageSourceDialog() {
        OptionsBottomSheet sheet = new OptionsBottomSheet();
        // Camera first, then gallery, using the ids that handleImageSource switches on.
        sheet.setOptions(new int[]{2, 1});
        sheet.setSelectListener(this::onImageSourceSelected);
        // Dismissing the sheet does nothing.
        sheet.setDismissListener(RecruiterOnboardingFragment::noOp);
        sheet.show(getFragmentManager(), "abc");
    }

    private void dispatchTakePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can take pictures, and the camera is then not
        // launched.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ignored) {

            }
            // An IOException from createImageFile leaves photoFile null, and nothing is launched.
            // The FileProvider authority has to match the provider declared for the app, or
            // getUriForFile throws.
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.talririo.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA_CAPTURE);
            }
        }
    }

    private void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // ACTION_OPEN_DOCUMENT returns a content URI, which onActivityResult turns into a File for
        // compression.
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        startActivityForResult(intent, REQUEST_GALLERY_PICK);
    }

    private void openRoleSearch() {
        Intent searchIntent = new Intent(getContext(), GenericSearchActivity.class);
        // FROM carries an analytics key built from the screen name, flow name and flow position.
        // The company and places searches send the same key.
        searchIntent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        searchIntent.putExtra("FLOW", flowName);
        searchIntent.putExtra("SEARCH_TYPE", "role_search");
        startActivityForResult(searchIntent, REQUEST_ROLE_SEARCH);
    }

    private void openCompanySearch() {
        Intent intent = new Intent(getActivity(), SearchCompanyActivity.class);
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        intent.putExtra("FLOW", flowName);
        intent.putExtra("shouldShowCompanyDetails", true);
        startActivityForResult(intent, REQUEST_COMPANY_SEARCH);
    }

    private void startGoogleSignIn() {
        // requestIdToken needs the web client id from resources. The result comes back to
        // onActivityResult under 1003.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.google_web_client_id))
                .build();
        googleSignInClient = GoogleSignIn.getClient(getActivity(), options);
        startActivityForResult(googleSignInClient.getSignInIntent(), 1003);
    }

    private void uploadCapturedImage() {
        // Runs only with a network connection and a path set by createImageFile. If either is
        // missing, the captured photo is neither previewed nor uploaded.
        if (checkInternetConnection() && !TextUtils.isEmpty(photoPath)) {
            try {
                File file = new File(photoPath);
                Uri photoURI = FileProvider.getUriForFile(requireContext(), "com.talririo.provider", file);
                Glide.with(this).load(photoURI).into(binding.imageLogo);
                CrashLogger.logVerboseTagged(TAG, "File Size :: " + FileUtils.getFileSizeInMb(file));
                // This fragment is the FileSelectionListener, so the compressed file arrives in
                // onFileSelected, which starts the upload.
                compressImageToCache(file, this);
            } catch (Exception e) {
                CrashLogger.recordException(TAG, e, false);
            }
        }
    }

    /**
     * Checks all five fields rather than stopping at the first empty one. Each empty field gets
     * its own error and its own INCOMPLETE_INFO event, so three empty fields log three events.
     * Submission happens only when every trimmed field has text.
     */
    private void validateAndSubmit() {
        boolean isProfileValid = true;
        if (TextUtils.isEmpty((this.binding.editDescription.getText().toString().trim()))) {
            isProfileValid = false;
            this.binding.layoutDescription.setError(getVernacularText("error_enter_your_name"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
        }
        if (TextUtils.isEmpty((this.binding.editNote.getText().toString().trim()))) {
            isProfileValid = false;
            this.binding.layoutNote.setError(getVernacularText("error_enter_email"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
        }
        if (TextUtils.isEmpty((this.binding.editStartTime.getText().toString().trim()))) {
            isProfileValid = false;
            this.binding.layoutStartTime.setError(getVernacularText("error_enter_company_name"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
        }
        if (TextUtils.isEmpty((this.binding.editEndTime.getText().toString().trim()))) {
            isProfileValid = false;
            this.binding.layoutEndTime.setError(getVernacularText("error_enter_designation"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
        }
        if (TextUtils.isEmpty((this.binding.editName.getText().toString().trim()))) {
            isProfileValid = false;
            this.binding.layoutName.setError(getVernacularText("error_enter_location"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
        }
        if (!isProfileValid) {
            // Posting runs the scroll after the error texts set above have been applied to the
            // layout.
            this.binding.scrollViewRecruiter.post(this::scrollToBottom);
        } else {
            logSignUpStepOneComplete();
            submitForm();
        }
    }


    /**
     * Offline, no request is made and only the no-internet snackbar appears. The answer comes back
     * through the referral LiveData observers.
     */
    private void verifyReferralCode(String code) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            viewModel.verifyReferralCode(code);
        } else {
            AppUtils.showNoInternetSnackbar(getActivity());
        }
    }

    private void ensureLocationPermission() {
        // With permission granted, the last known location is fetched at once. Without it, this
        // method only asks for the permission.
        if (PermissionHelper.hasLocationPermission(this)) {
            requestLastLocation();
        } else PermissionHelper.requestLocationPermissions((BaseActivity) getActivity());
    }

    /**
     * If storage read permission is missing, this asks for it with REQUEST_GALLERY_PERMISSION.
     * onRequestPermissionsResult then opens the picker when it is granted.
     */
    private void requestStoragePermission() {
        if (!PermissionHelper.hasReadStoragePermission((BaseActivity) getActivity())) {
            PermissionHelper.requestReadAndWriteStoragePermissions(this, REQUEST_GALLERY_PERMISSION);
            return;
        }
        pickImageFromGallery();
    }

    /**
     * The camera path needs the camera and storage permissions. When they are missing,
     * REQUEST_CAMERA_PERMISSION brings the grant back to onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        if (PermissionHelper.hasCameraPermissions((BaseActivity) getActivity())) {
            dispatchTakePicture();
            return;
        }
        PermissionHelper.requestCameraAndStoragePermissions(this, REQUEST_CAMERA_PERMISSION);
    }

    /**
     * The timestamp pattern yyyyMMdd_HHmmss makes a prefix such as "JPEG_<stamp>_", and
     * createTempFile adds a unique suffix before ".jpg", so two captures in the same second get
     * different files. The file goes in the app's external Pictures directory. As a side effect,
     * photoPath is set for uploadCapturedImage.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        photoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Puts the given text into the email field, clears its error and confirms with the
     * email-verified message.
     */
    @Override
    public void onTextChanged(String text) {
        binding.editNote.setText(text);
        binding.layoutNote.setError(null);
        showSnackbarWithDuration(getVernacularText("message_email_verified"), Snackbar.LENGTH_LONG);
    }

    @Override
    public void onNext() {

    }

    /**
     * The chosen place comes back under REQUEST_PLACES_SEARCH and becomes the view model's
     * profile.
     */
    public void openPlacesSearch() {
        Intent intent = new Intent(getActivity(), PlacesSearchActivity.class);
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        intent.putExtra("FLOW", flowName);
        startActivityForResult(intent, REQUEST_PLACES_SEARCH);
    }

    public void onHaveReferralClicked() {
        logActionEvent("HAVE_REFERRAL", null);
        showAddReferralDialog();
    }

    public void showEmailLoginDialog() {
        logFlowEvent("GOOGLE_SIGNIN_START", null);
        // The dialog gets this fragment as its listener, so onOk starts Google sign-in.
        EmailVerificationDialog dialog = EmailVerificationDialog.newInstance(this);
        if (!dialog.isAdded()) dialog.show(getChildFragmentManager(), "ChooseEmailLoginDialog");
    }

    @Override
    public void onOk() {
        startGoogleSignIn();
    }

    /**
     * Only type 2, the referral sheet, is handled. Its value is the code the sheet returned, which
     * is then shown and stored in the model.
     */
    @Override
    public void onIndexedAction(int type, String value) {
        if (type == 2) {
            logActionEvent("VERIFIED_REFERRAL_CODE", analyticsParams);
            setReferralCode(value);
        }
    }

    @Override
    public void onIndexedSelected(int type, String value) {

    }

    /**
     * Validation decides whether the profile is submitted. The REGISTER event is logged first
     * either way.
     */
    public void onRegisterClicked() {
        logActionEvent("REGISTER", null);
        validateAndSubmit();
    }

    public void onUploadPhotoClicked() {
        showImageSourceDialog();
    }

    public void onRemoveReferralClicked() {
        logActionEvent("REMOVE_REFERRAL", null);
        // The empty string makes setReferralCode hide the code and clear it in the model.
        setReferralCode("");
    }

    public void onCompanyClicked() {
        openCompanySearch();
    }

    public void onRoleClicked() {
        openRoleSearch();
    }

    public void openTermsAndConditions() {
        Bundle bundle = new Bundle();
        bundle.putString("WEBLINK_URL", "https://panel.recruitportal.example/tnc/");
        startActivityWithBundle(WebViewActivity.class, bundle, false);
    }

    /**
     * The view models must be fetched before the observers are wired, and the binding must already
     * exist, because the prefills at the end write straight into its fields. The email dialog
     * opens only when the model has no email yet, and a location lookup starts only when no
     * profile is set.
     */
    public void observeViewModels() {
        viewModel = ViewModelProviders.of(getActivity()).get(ProfileSetupViewModel.class);
        locationViewModel = ViewModelProviders.of(getActivity()).get(LocationViewModel.class);
        repository = new AddressRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors());
        locationClient = LocationServices.getFusedLocationProviderClient(getContext());
        viewModel.getName().observe(getViewLifecycleOwner(), this::setNameText);
        viewModel.getEmail().observe(getViewLifecycleOwner(), this::setEmailText);
        viewModel.getCompanyName().observe(getViewLifecycleOwner(), this::setCompanyText);
        viewModel.getDesignation().observe(getViewLifecycleOwner(), this::setDesignationText);
        viewModel.getProfilePicUrl().observe(getViewLifecycleOwner(), this::loadProfileImage);
        viewModel.getSubmitError().observe(getViewLifecycleOwner(), this::showError);
        viewModel.getProfileResponse().observe(getViewLifecycleOwner(), this::handleUploadResponse);
        // A null or empty email opens the email dialog so the user can sign in.
        if (viewModel.getEmail().getValue() == null || viewModel.getEmail().getValue().equals("")) {
            showEmailLoginDialog();
        }
        viewModel.getProfile().observe(getViewLifecycleOwner(), this::showLocation);
        viewModel.getReferralVerified().observe(getViewLifecycleOwner(), this::handleReferralVerification);
        viewModel.getReferralError().observe(getViewLifecycleOwner(), this::handleReferralError);
        locationViewModel.getAddress().observe(getViewLifecycleOwner(), address -> {
            // An address from locationViewModel is applied only while the profile is still null.
            // This keeps a place already chosen in the places search from being replaced by a
            // later location fix.
            if (viewModel.getProfile().getValue() == null) onAddressSelected(address);
        });
        if (viewModel.getProfile() != null && viewModel.getProfile().getValue() == null) {
            ensureLocationPermission();
        }
        // A missing or disabled remote-config entry hides the referral prompt. A stored referral
        // code is verified again only when the feature is enabled.
        RecruiterReferralContent referralContent = RemoteConfig.getRecruiterReferral();
        if (referralContent != null && referralContent.isFeatureEnabled()) {
            binding.textLabelOne.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(UserPreference.getUserReferralCode())) {
                verifyReferralCode(UserPreference.getUserReferralCode());
            }
        } else {
            binding.textLabelOne.setVisibility(View.GONE);
        }
        // These prefills write to the fields directly and leave the view model's values untouched.
        // submitForm later copies the name from the field into the model.
        if (UserPreference.getUserName() != null && !TextUtils.isEmpty(UserPreference.getUserName())) {
            binding.editDescription.setText(UserPreference.getUserName());
        }
        if (UserPreference.getUserEmail() != null && !TextUtils.isEmpty(UserPreference.getUserEmail())) {
            binding.editNote.setText(UserPreference.getUserEmail());
        }
    }

    @Override
    public void onActivityResult(int requestCd, int resultCd, Intent data) {
        // The Google case does not check resultCd, because getSignedInAccountFromIntent reports
        // failure through the task, which handleSignInResult catches. Every other case returns
        // early unless the result is RESULT_OK.
        super.onActivityResult(requestCd, resultCd, data);
        switch (requestCd) {
            case 1003:
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
                break;
            case REQUEST_GALLERY_PICK:
                if (resultCd != Activity.RESULT_OK) return;
                try {
                    // Glide previews the URI directly, and FileChooserUtils makes a File from it
                    // for compression. Any exception is recorded, and the photo is then not
                    // uploaded.
                    Glide.with(this).load(data.getData()).into(binding.imageLogo);
                    File file = FileChooserUtils.getFileFromUri(requireContext(), data.getData());
                    CrashLogger.logVerboseTagged(TAG, "File Size :: " + FileUtils.getFileSizeInMb(file));
                    compressImageToCache(file, this);
                } catch (Exception e) {
                    CrashLogger.recordException(TAG, e, false);
                }
                break;
            case REQUEST_COMPANY_SEARCH:
                if (resultCd != Activity.RESULT_OK) return;
                // The company id and name come from SearchCompanyActivity's extras. The name
                // reaches the field through the company-name observer.
                viewModel.setCompanyId(data.getStringExtra("id"));
                viewModel.setCompanyName(data.getStringExtra("name"));
                break;
            case REQUEST_CAMERA_CAPTURE:
                if (resultCd != Activity.RESULT_OK) return;
                uploadCapturedImage();
                break;
            case REQUEST_ROLE_SEARCH:
                if (resultCd != Activity.RESULT_OK) return;
                selectRole(data.getStringExtra("selected_search_key"), data.getStringExtra("selected_search_text"));
                break;
            case REQUEST_PLACES_SEARCH: {
                // A missing latitude or longitude extra defaults to 0. This path sets the profile
                // only and does not save the address to the repository, unlike onAddressSelected.
                if (resultCd != Activity.RESULT_OK || data == null) return;
                LocationModel locationModel = new LocationModel();
                locationModel.setLatitude(data.getDoubleExtra("latitude", 0D));
                locationModel.setLongitude(data.getDoubleExtra("longitude", 0D));
                UserAddress userAddress = new UserAddress();
                userAddress.setLocationModel(locationModel);
                userAddress.setCity(data.getStringExtra("city"));
                userAddress.setAddress(data.getStringExtra("address"));
                // The locality comes from the "sub_locality_locality" extra, which showLocation
                // then compares with the city.
                userAddress.setLocality(data.getStringExtra("sub_locality_locality"));
                userAddress.setStreet(data.getStringExtra("street"));
                userAddress.setState(data.getStringExtra("state"));
                userAddress.setZip(data.getStringExtra("zip_code"));
                viewModel.setProfile(userAddress);
                break;
            }
        }
    }

    /**
     * Used as the options sheet's dismiss listener so that dismissing does nothing.
     */
    private static void noOp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        pageTag = "recruiter_onboarding";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_recruiter_onboarding, container, false, "app_content", "onboarding");
        binding.setVariable(7, this);
        // Must come after inflateBinding, because observeViewModels and its prefills write to the
        // binding's views.
        observeViewModels();
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCd, String[] permissions, int[] grantResults) {
        switch (requestCd) {
            case REQUEST_GALLERY_PERMISSION:
                // The gallery path needs only the first grant result. An empty result array counts
                // as a denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ((BaseActivity) getActivity()).showErrorToast(getVernacularText("error_storage_permission_denied"));
                    return;
                }
                pickImageFromGallery();
                break;
            case REQUEST_CAMERA_PERMISSION:
                // The camera path checks the first two grant results, and a denial of either shows
                // the storage-denied toast.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ((BaseActivity) getActivity()).showErrorToast(getVernacularText("error_storage_permission_denied"));
                    return;
                }
                dispatchTakePicture();
                break;
        }
    }

    private void signOutGoogle() {
        googleSignInClient.signOut();
    }

    private void loadProfileImage(String profileUrl) {
        // A null URL keeps whatever image is shown, such as a local preview.
        if (profileUrl != null) {
            Glide.with(this).load(profileUrl).into(binding.imageLogo);
        }
    }

    /**
     * Observer for the upload result. It casts the data to FileUploadResponse and stores its 256
     * thumbnail URL in the model, and loadProfileImage then shows it.
     */
    private void handleUploadResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        viewModel.setProfilePicUrl(((FileUploadResponse) response.getData()).getThumbnail_256());
    }

    private void onImageSourceSelected(int option) {
        handleImageSource(option);
    }

    private void scrollToBottom() {
        // FOCUS_DOWN scrolls the form to its bottom.
        binding.scrollViewRecruiter.fullScroll(View.FOCUS_DOWN);
    }

    private void saveAddress(Address address) {
        repository.saveAddress(address);
    }

    /**
     * Callback from compressImageToCache. The compressed file is uploaded under its own name, with
     * the MIME type worked out from its path.
     */
    @Override
    public void onFileSelected(File file) {
        CrashLogger.logInfoTagged(TAG, "-- OnFileCompressionSuccess --");
        CrashLogger.logVerboseTagged(TAG, "File Name :: " + file.getName());
        CrashLogger.logVerboseTagged(TAG, "File Path :: " + file.getPath());
        CrashLogger.logVerboseTagged(TAG, "Mime Type :: " + FileUtils.getMimeTypeFromUrl(file.getAbsolutePath()));
        CrashLogger.logVerboseTagged(TAG, "File Size :: " + FileUtils.getFileSizeInMb(file));
        viewModel.uploadProfilePicture(file, file.getName(), FileUtils.getMimeTypeFromUrl(file.getAbsolutePath()));
    }

    /**
     * In this fragment it is reached through validateAndSubmit, and only after all five fields
     * hold text.
     */
    public void submitForm() {
        // The name is sent as typed (Google sign-in only prefills the field). The hosting activity's
        // launch intent is handed to submitProfile as is.
        viewModel.setName(binding.editDescription.getText().toString().trim());
        viewModel.submitProfile(getActivity().getIntent());
    }
}
