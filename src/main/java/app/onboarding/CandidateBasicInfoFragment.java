/*
 * Drives the onboarding screen where a candidate enters name, email, gender and date of birth and
 * can set a profile photo. The fragment shares an activity-scoped CandidateProfileViewModel2. Its
 * LiveData observers push stored values into the form and UserPreference, and validateAndSubmit
 * writes the form back and calls updateUserProfile. Photos come from the gallery or camera after a
 * permission check, are shown at once with Glide, go through compressImageToCache and are uploaded
 * in onFileSelected; the returned thumbnail URL then comes back through the profile picture
 * observer. Google sign-in, started by onOk, fills name, email and photo and then signs the client
 * out.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talririo.R;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.WebViewActivity;

import app.callbacks.FileSelectionListener;
import app.callbacks.SelectableItem2;
import app.callbacks.TextActionListener;

import app.databinding.ProfileFormBinding3;

import filechooser.FileChooserUtils;

import app.ui.fragment.BaseFragment;

import com.google.android.gms.tasks.Task;

import app.sheets.DatePickerBottomSheet;
import app.sheets.OptionsBottomSheet;

import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.FileUtils;
import app.localization.PermissionHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements FileSelectionListener to receive the compressed photo for upload, and
 * TextActionListener for the callbacks used with the email dialog; binding is the generated
 * ProfileFormBinding3 set up in onCreateView.
 */
public class CandidateBasicInfoFragment extends BaseFragment<ProfileFormBinding3> implements FileSelectionListener, TextActionListener {

    private static final String LOG_TAG = CandidateBasicInfoFragment.class.getSimpleName() + ">>";
    /**
     * Accepts 5 to 50 characters drawn only from ASCII letters and spaces: "Jo Ann" (6 characters)
     * matches, while "Anne" (4), "Zoë" and anything with digits or hyphens fail.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("^[a-zA-Z ]{5,50}$");
    /**
     * Permission and activity request codes are distinct so onRequestPermissionsResult and
     * onActivityResult can route each reply; Google sign-in uses the literal 1003, which must stay
     * clear of these values.
     */
    private final int REQUEST_STORAGE_PERMISSION_GALLERY = 1001;
    private final int REQUEST_STORAGE_PERMISSION_CAMERA = 1002;
    private final int REQUEST_CODE_GALLERY = 1004;
    private final int REQUEST_CODE_CAMERA = 1006;
    /**
     * Raw list read from the vernacular array; each element is cast to VernacularKeyValueContent
     * when the radio buttons are built.
     */
    private List genderList;
    private GoogleSignInClient googleSignInClient;
    /**
     * Absolute path of the temp file created for a camera shot; set by createImageFile and read
     * back in the camera result and in uploadProfilePhoto. It is held only in memory.
     */
    private String currentPhotoPath;
    /**
     * Item of the checked gender radio button, set only through onGenderChecked; it stays null
     * until a button is checked, which validateAndSubmit treats as no gender chosen.
     */
    private SelectableItem2 mGender;
    private RadioGroup.OnCheckedChangeListener onGenderSelectedListener;
    private CandidateProfileViewModel2 viewModel;
    private DatePickerBottomSheet certificateDateDialog;
    /**
     * Date of birth being edited; null until showDateOfBirth or applyDateOfBirth sets it, and
     * validateAndSubmit requires it to be non-null.
     */
    private Calendar selectedCalendar = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field already holds this value while the base
        // class's onCreate runs.
        pageTag = "candidate_basic_info";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_candidate_basic_info_onboarding, container, false, "app_content", "onboarding");
        binding.setVariable(7, this);
        // Scoped to the host activity, so the same view model and its LiveData values are shared
        // with other fragments of that activity and outlive this fragment's view.
        this.viewModel = new ViewModelProvider(requireActivity())
                .get(CandidateProfileViewModel2.class);
        // Must run after viewModel is assigned, since it registers observers on it.
        setupGenderOptions();
        return binding.getRoot();
    }

    /**
     * Handles the upload reply observed from getResumeUploadResponse. Only a non-null response
     * whose code is the string "200" is used; its data is cast to FileUploadResponse and the 256
     * thumbnail URL is stored, which the profile picture observer then loads into the avatar.
     */
    private void onProfileImageUploaded(BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.getCode().equals("200")) {
            viewModel.setProfilePicUrl((((FileUploadResponse) baseResponse.getData()).getThumbnail_256()));
        }
    }

    /**
     * On an upload failure it reports the throwable's own message, or the localized retry text
     * when that message is empty. It then clears the preview shown before the upload and writes
     * the current profile URL back into the view model so its observer can reload the previous
     * picture.
     */
    private void onImageUploadError(Throwable error) {
        if (error != null) {
            String errorMessage = getVernacularText("error_failed_try_again");
            String msg = !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : errorMessage;
            handleError(error, msg, null);
            binding.avatarImage.setImageDrawable(null);
            // showLoader makes editIcon and labelName visible again; loadProfileImage hides them
            // once a non-null URL is loaded.
            showLoader();
            String s = viewModel.getProfilePicUrl().getValue();
            viewModel.setProfilePicUrl(s);
        }
    }

    /**
     * Runs for each change in the gender group. RadioGroup reports -1 for a cleared check, which
     * is ignored, so mGender keeps its last item. The item comes from the model tag set in
     * setupGenderOptions, and the log line runs before the assignment, so it prints the previous
     * value.
     */
    private void onGenderChecked(RadioGroup group, int checkId) {
        if (checkId != -1) {
            RadioButton uncheckRadio = group.findViewById(checkId);
            if (uncheckRadio != null) {
                CrashLogger.logVerboseTagged(LOG_TAG,
                    "onBoarding onCheckedChanged after clear check mGender is " + mGender);
                mGender = (VernacularKeyValueContent) uncheckRadio.getTag(R.string.radio_button_gender_model);
            }
        }
    }

    /**
     * phoneEdit is the field the name is shown in and read from; the error is cleared and the name
     * saved to UserPreference on every emission of the name LiveData.
     */
    private void showName(String name) {
        binding.phoneEdit.setText(name);
        binding.phoneLayout.setErrorEnabled(false);
        UserPreference.setUserName(name);
    }

    private void showEmail(String email) {
        binding.emailEdit.setText(email);
        binding.emailLayout.setErrorEnabled(false);
        UserPreference.setUserEmail(email);
    }

    /**
     * Checks the button whose string tag equals the gender key; checking it fires onGenderChecked,
     * which is how a stored gender reaches mGender. An empty key leaves the group as it is, and a
     * key with no match checks nothing.
     */
    private void selectGenderRadio(String gender) {
        if (TextUtils.isEmpty(gender)) return;
        for (int iterator = 0; iterator < binding.genderGroup.getChildCount(); iterator++) {
            RadioButton btn = (RadioButton) binding.genderGroup.getChildAt(iterator);
            if (btn != null && btn.getTag(R.string.radio_button_gender_string).equals(gender)) {
                btn.setChecked(true);
                break;
            }
        }
    }

    /**
     * Shows the date text in nameEdit and rebuilds selectedCalendar by parsing it with the
     * MM-dd-yyyy pattern, the same one applyDateOfBirth writes. If parsing returns null,
     * selectedCalendar keeps the current moment instead of staying null.
     */
    private void showDateOfBirth(String dob) {
        if (TextUtils.isEmpty(dob)) return;
        binding.nameEdit.setText(dob);
        binding.nameLayout.setErrorEnabled(false);
        UserPreference.setUserDob(dob);
        selectedCalendar = Calendar.getInstance();
        Date date = DateUtils.parseDate(dob, "MM-dd-yyyy", null);
        if (date != null) {
            selectedCalendar.setTime(date);
        }
    }

    /**
     * A null URL leaves the avatar and the icon state untouched; any other value is loaded by
     * Glide, and the edit icon and label are hidden.
     */
    private void loadProfileImage(String profilePicUrl) {
        if (profilePicUrl != null) {
            Glide.with(this).load(profilePicUrl)
                .into(binding.avatarImage);
            hideLoader();
        }
    }

    /**
     * Observer for update errors; it always shows the localized retry text rather than the
     * throwable's message.
     */
    private void onSaveError(Throwable error) {
        String errorMessage = getVernacularText("error_failed_try_again");
        handleError(error, errorMessage, null);
    }

    /**
     * Sends a js_log event, with no parameters, to both Firebase Analytics and the Facebook app
     * events logger; called only right before saveBasicInfo.
     */
    private void logJsLog() {
        Bundle bundle = null;
        FirebaseAnalytics.getInstance(FacebookSdk.getApplicationContext())
            .logEvent("js_log", bundle);
        AppEventsLogger.newLogger(getContext())
            .logEvent("js_log");
    }

    /**
     * Maps the option chosen in showImageSourceDialog: 1 goes to the gallery and 2 to the camera,
     * each through its permission check; any other value does nothing.
     */
    private void onPictureSourceSelected(int tItem) {
        switch (tItem) {
            case 1:
                ensureGalleryPermission();
                break;
            case 2:
                ensureCameraPermission();
                break;
        }
    }

    /**
     * Hides editIcon and labelName; showLoader is its exact counterpart.
     */
    private void hideLoader() {
        binding.editIcon.setVisibility(View.GONE);
        binding.labelName.setVisibility(View.GONE);
    }

    /**
     * Builds one radio button per gender entry, tagging each with both its item and its key so
     * lookups can go either way. It then wires the listeners and registers every view model
     * observer against the view lifecycle, so the observers stop when the view is destroyed.
     */
    private void setupGenderOptions() {
        genderList = getVernacularList("array_gender");
        RadioButton radioButton;
        for (int i = 0; i < genderList.size(); i++) {
            VernacularKeyValueContent item = (VernacularKeyValueContent) genderList.get(i);
            radioButton = new RadioButton(getContext());
            radioButton.setText(item.getDisplayValue());
            radioButton.setTag(R.string.radio_button_gender_model, item);
            radioButton.setTag(R.string.radio_button_gender_string, item.getKey());
            binding.genderGroup.addView(radioButton);
        }
        onGenderSelectedListener = (group, checkId) -> onGenderChecked(group, checkId);
        // Attached before any observer is registered, so a stored gender that selectGenderRadio
        // checks later still reaches mGender through onGenderChecked.
        binding.genderGroup.setOnCheckedChangeListener(onGenderSelectedListener);
        // A single picker instance is kept and reused by every showDobPicker call.
        certificateDateDialog = new DatePickerBottomSheet();
        // Resets the update result and error before the observers below are attached, so they
        // start from null rather than from a value left by an earlier save.
        viewModel.setUpdateResponse(null);
        viewModel.setUpdateError(null);
        viewModel.getName().observe(getViewLifecycleOwner(), key -> {
            showName(key);
        });
        viewModel.getEmail().observe(getViewLifecycleOwner(), key -> {
            showEmail(key);
        });
        viewModel.getGender().observe(getViewLifecycleOwner(), key -> {
            selectGenderRadio(key);
        });
        viewModel.getDateOfBirth().observe(getViewLifecycleOwner(), key -> {
            showDateOfBirth(key);
        });
        viewModel.getProfilePicUrl().observe(getViewLifecycleOwner(), key -> {
            loadProfileImage(key);
        });
        viewModel.getUpdateError().observe(getViewLifecycleOwner(), key -> {
            onSaveError(key);
        });
        // With no stored email the email dialog opens immediately; a null value and an empty
        // string are treated alike.
        if (viewModel.getEmail().getValue() == null || viewModel.getEmail().getValue().equals("")) {
            showEmailChooser();
        }
        viewModel.getResumeUploadResponse().observe(getViewLifecycleOwner(), key -> {
            onProfileImageUploaded(key);
        });
        viewModel.getResumeUploadError().observe(getViewLifecycleOwner(), key -> {
            onImageUploadError(key);
        });
    }

    /**
     * Launches the camera only when an app can handle the capture intent and a temp file exists.
     * The file is handed over through FileProvider as EXTRA_OUTPUT, so the camera branch of
     * onActivityResult reads currentPhotoPath rather than the result intent. An IOException from
     * createImageFile leaves photoFile null, and nothing is launched.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string has to match a provider declared for the app; otherwise
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                    "com.talririo.provider",
                    photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }
        }
    }

    /**
     * Asks the document picker for any image type; the reply arrives in onActivityResult under
     * REQUEST_CODE_GALLERY, with the chosen URI in data.getData().
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Requests the email and an ID token for the web client id in resources. The client is kept in
     * googleSignInClient because signOutGoogle needs the same instance after the result returns
     * under 1003.
     */
    private void startGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().requestIdToken(getString(R.string.google_web_client_id))
            .build();
        googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 1003);
    }

    /**
     * Copies the form into the view model and calls updateUserProfile with the activity's intent.
     * It is reached only from validateAndSubmit after every check has passed, which is what
     * guarantees mGender is non-null here.
     */
    private void saveBasicInfo() {
        viewModel.setName(binding.phoneEdit.getText().toString());
        viewModel.setEmail(binding.emailEdit.getText().toString());
        viewModel.setGender(mGender.getSelectableKey());
        viewModel.setOnboardingFlag(true);
        viewModel.setDateOfBirth(binding.nameEdit.getText().toString());
        viewModel.updateUserProfile(getActivity().getIntent());
        UserPreference.setUserDob(binding.nameEdit.getText().toString());
    }

    /**
     * Does nothing when there is no connection or no photo path. Otherwise it shows the captured
     * file at once through a FileProvider URI, logs its size and passes it to compressImageToCache
     * with this fragment as listener. Any exception is only recorded.
     */
    private void uploadProfilePhoto() {
        if (checkInternetConnection() && !TextUtils.isEmpty(currentPhotoPath)) {
            try {
                File file = new File(currentPhotoPath);
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                    "com.talririo.provider",
                    file);
                Glide.with(this).load(photoURI)
                    .into(binding.avatarImage);
                String fileSize = String.valueOf(FileUtils.getFileSizeInMb(file));
                CrashLogger.logVerboseTagged(LOG_TAG, "File Size :: " + fileSize);
                compressImageToCache(file, this);
            } catch (Exception e) {
                CrashLogger.recordException(LOG_TAG, e, false);
            }
        }
    }

    /**
     * Clears old errors first, then checks the fields in order. Name and email problems return at
     * the first failure, so only one of those errors shows at a time. Gender, missing date and age
     * only clear canSubmit, so their messages can all appear together before the single return.
     */
    private void validateAndSubmit() {
        binding.phoneLayout.setError(null);
        binding.emailLayout.setError(null);
        binding.labelGender.setVisibility(View.GONE);
        binding.nameLayout.setError(null);
        boolean canSubmit = true;
        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
            binding.phoneLayout.setError(getVernacularText("error_enter_your_name"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            return;
        }
        // Trimmed before matching, so surrounding spaces never count toward the 5 to 50
        // characters.
        if (!isValidName(binding.phoneEdit.getText().toString().trim())) {
            binding.phoneLayout.setError(getVernacularText("error_invalid_name"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            Toast.makeText(getActivity(), "Invalid Name.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.emailEdit.getText().toString().trim())) {
            binding.emailLayout.setError(getVernacularText("error_enter_email"));
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            return;
        }
        if (this.mGender == null || TextUtils.isEmpty(this.mGender.getDisplayValue())) {
            canSubmit = false;
            Toast.makeText(getActivity(),
                getVernacularText("error_gender_not_selected"),
                Toast.LENGTH_SHORT)
                .show();
            binding.labelGender.setVisibility(View.VISIBLE);
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
        }
        // Both the calendar and the visible text must be set; if either is empty, it counts as no
        // date.
        if(selectedCalendar==null||TextUtils.isEmpty(binding.nameEdit.getText())){
            canSubmit=false;
            Toast.makeText(getActivity(),
                getVernacularText("label_set_dob"),
                Toast.LENGTH_SHORT)
                .show();
            binding.nameLayout.setError(getVernacularText("label_set_dob"));
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }
        // Skipped when selectedCalendar is null, since the check above has already rejected that
        // case.
        if(selectedCalendar!=null&&!DateUtils.isOlderThanYears(selectedCalendar, 16)){
            canSubmit=false;
            binding.nameLayout.setError(getVernacularText("error_invalid_age"));
            Toast.makeText(getActivity(),
                getVernacularText("error_invalid_age"),
                Toast.LENGTH_SHORT)
                .show();
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }

        if(!canSubmit){
            return ;
        }
        // Analytics are sent only once all checks pass.
        logJsLog();
        saveBasicInfo();
    }

    private void showLoader() {
        binding.editIcon.setVisibility(View.VISIBLE);
        binding.labelName.setVisibility(View.VISIBLE);
    }


    /**
     * Requests storage permission when it is missing and the fragment is attached, with the reply
     * routed back under REQUEST_STORAGE_PERMISSION_GALLERY; otherwise it opens the gallery
     * directly.
     */
    private void ensureGalleryPermission() {
        if (!PermissionHelper.hasReadStoragePermission(((BaseActivity) getActivity())) && isAdded()) {
            PermissionHelper.requestReadAndWriteStoragePermissions(this, REQUEST_STORAGE_PERMISSION_GALLERY);
        } else {
            openGallery();
        }
    }

    /**
     * Opens the camera only when camera permission is held and the fragment is attached; in every
     * other case it requests permissions under REQUEST_STORAGE_PERMISSION_CAMERA.
     */
    private void ensureCameraPermission() {
        if (!(PermissionHelper.hasCameraPermissions(((BaseActivity) getActivity())) && isAdded())) {
            PermissionHelper.requestCameraAndStoragePermissions(this, REQUEST_STORAGE_PERMISSION_CAMERA);
        } else {
            openCamera();
        }
    }
    /**
     * No action is taken for this TextActionListener callback.
     */
    @Override
    public void onNext() { }
    /**
     * TextActionListener confirmation; it starts Google sign-in.
     */
    @Override
    public void onOk() {
        startGoogleSignIn();
    }

    /**
     * createTempFile inserts a generated part between the JPEG_ timestamp prefix and the .jpg
     * suffix, so two shots in the same second still get distinct files in the app's external
     * Pictures directory. Recording the path here is what lets the camera result find the image.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir =
            getActivity()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES
                );
        File image = File.createTempFile(
            imageFileName, // prefix
            ".jpg", // suffix
            storageDir // directory
        );
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Task.getResult throws when sign-in failed or was cancelled, so the first bare call sends any
     * failure to the catch before the view model is touched. On success, name, email and, when
     * present, the photo URL go into the view model, whose observers fill the form. Both paths
     * sign the client out.
     */
    private void handleGoogleSignInResult(Task completedTask) {
        try {
            completedTask.getResult();
            viewModel.setName(((GoogleSignInAccount) completedTask.getResult()).getDisplayName());
            viewModel.setEmail(((GoogleSignInAccount) completedTask.getResult()).getEmail());
            viewModel.setOnboardingFlag(true);
            UserPreference.setUserEmail(((GoogleSignInAccount) completedTask.getResult()).getEmail());
            if (((GoogleSignInAccount) completedTask.getResult()).getPhotoUrl() != null) {
                viewModel.setProfilePicUrl(((GoogleSignInAccount) completedTask.getResult()).getPhotoUrl()
                    .toString());
                hideLoader();
            }
            logActionEvent("GOOGLE_SIGNIN_SELECT", null);
            signOutGoogle();
        } catch (Exception e) {
            logActionEvent("GOOGLE_SIGNIN_CANCELLED", null);
            signOutGoogle();
        }
    }

    /**
     * Uses the client created in startGoogleSignIn, which must have run in this fragment instance
     * first.
     */
    private void signOutGoogle() {
        googleSignInClient.signOut();
    }

    /**
     * Routes results by request code; a cancelled gallery or camera result does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_GALLERY:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }

                // The chosen image is shown before it is converted and compressed, so if
                // FileChooserUtils or compression fails, the error is only recorded and the
                // preview stays.
                Glide.with(this).load(data.getData())
                    .into(binding.avatarImage);
                File file;
                try {
                    file = FileChooserUtils.getFileFromUri(requireContext(),
                        data.getData());
                    String fileSize = String.valueOf(FileUtils.getFileSizeInMb(file));
                    CrashLogger.logVerboseTagged(LOG_TAG, "File Size :: " + fileSize);
                    compressImageToCache(file, this);
                } catch (Exception e) {
                    CrashLogger.recordException(LOG_TAG, e, false);
                }
                break;
            case REQUEST_CODE_CAMERA:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }

                // currentPhotoPath is empty when no file was created in this fragment instance; a
                // generic error is shown instead of uploading.
                if (TextUtils.isEmpty(currentPhotoPath)) {
                    Toast.makeText(getActivity(),
                        getVernacularText("generic_error_message"),
                        Toast.LENGTH_SHORT)
                        .show();
                    break;
                }
                uploadProfilePhoto();
                break;
            // Sign-in replies are handled whatever the result code, because
            // getSignedInAccountFromIntent turns a cancel into a failed task, which
            // handleGoogleSignInResult catches.
            case 1003:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                this.handleGoogleSignInResult(task);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // The gallery branch needs the first result granted, and the camera branch needs the first
        // two; a denial shows the storage error toast through BaseActivity.
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION_GALLERY:
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ((BaseActivity) getActivity()).showErrorToast(getVernacularText("error_storage_permission_denied"));
                    break;
                }
                openGallery();
                break;
            case REQUEST_STORAGE_PERMISSION_CAMERA:
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ((BaseActivity) getActivity()).showErrorToast(getVernacularText("error_storage_permission_denied"));

                }
                break;
        }
    }

    /**
     * Returns true only when the whole string matches NAME_PATTERN; matches() spans the full
     * input, so a partial match does not count.
     */
    public static boolean isValidName(String name) {
        boolean isValid = false;
        Matcher matcher = NAME_PATTERN.matcher(name);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Callback of the listener passed to compressImageToCache. It logs the file's details and
     * uploads it with a MIME type taken from its path, and the reply arrives through the resume
     * upload observers registered in setupGenderOptions.
     */
    @Override
    public void onFileSelected(File file) {
        CrashLogger.logInfoTagged(LOG_TAG, "-- OnFileCompressionSuccess --");
        CrashLogger.logVerboseTagged(LOG_TAG, "File Name :: " + file.getName());
        CrashLogger.logVerboseTagged(LOG_TAG, "File Path :: " + file.getPath());
        CrashLogger.logVerboseTagged(LOG_TAG,
            "Mime Type :: " + FileUtils.getMimeTypeFromUrl(file.getAbsolutePath()));
        CrashLogger.logVerboseTagged(LOG_TAG, "File Size :: " + FileUtils.getFileSizeInMb(file));
        viewModel.uploadResume(file,
            file.getName(),
            FileUtils.getMimeTypeFromUrl(file.getAbsolutePath()));
    }

    /**
     * Puts the given text into the email field, clears its error and confirms with a long
     * snackbar; the email reaches the view model only later, when saveBasicInfo reads the field.
     */
    @Override
    public void onTextChanged(String text) {
        binding.emailEdit.setText(text);
        binding.emailLayout.setError(null);
        showSnackbarWithDuration(getVernacularText("message_email_verified"), Snackbar.LENGTH_LONG);
    }

    /**
     * Offers two options, 2 then 1, which onPictureSourceSelected maps to camera and gallery;
     * dismissing the sheet does nothing.
     */
    public void showImageSourceDialog() {
        OptionsBottomSheet optionsBottomSheet = new OptionsBottomSheet();
        optionsBottomSheet.setOptions(new int[]{2, 1});
        optionsBottomSheet.setSelectListener((tItem) -> onPictureSourceSelected(tItem));
        optionsBottomSheet.setDismissListener(() -> noOp());
        optionsBottomSheet.show(getChildFragmentManager(), "abc");
    }

    private static void noOp() {
    }

    /**
     * Logs the start of the Google sign-in flow, then shows a new dialog built with this fragment
     * under a fixed tag in the child fragment manager.
     */
    public void showEmailChooser() {
        this.logFlowEvent("GOOGLE_SIGNIN_START", null);
        EmailVerificationDialog chooseEmailLoginDialog = EmailVerificationDialog.newInstance(this);
        if (!chooseEmailLoginDialog.isAdded()) {
            chooseEmailLoginDialog.show(getChildFragmentManager(), "ChooseEmailLoginDialog");
        }
    }

    /**
     * Logs the register action, then runs validation, which saves only when every check passes.
     */
    public void onRegisterClicked() {
        this.logActionEvent("REGISTER", null);
        validateAndSubmit();
    }

    /**
     * Opens the terms page in WebViewActivity, passing its address under the WEBLINK_URL key.
     */
    public void openTermsAndConditions() {
        Bundle bundle = new Bundle();
        bundle.putString("WEBLINK_URL", "https://panel.example/tnc/");
        startActivityWithBundle(WebViewActivity.class, bundle, false);
    }

    /**
     * Reuses the single picker, preselecting the current date when there is one, and recomputes
     * the allowed range from today on every call: the newest selectable birth date is 16 years ago
     * and the oldest is 60 years ago. The picked date goes to applyDateOfBirth.
     */
    public void showDobPicker() {
        if (selectedCalendar != null) {
            certificateDateDialog.setSelectedDate(selectedCalendar);
        }
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, -16);
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -60);
        certificateDateDialog.setMaxDate(max);
        certificateDateDialog.setMinDate(min);
        certificateDateDialog.show(getChildFragmentManager(), "CERTIFICATE_DATE_TAG");
        certificateDateDialog.setSelectionListener((date) -> applyDateOfBirth(date));
    }

    /**
     * Formats the pick as MM-dd-yyyy and always stores the calendar and shows the text, but writes
     * the view model only when the person is older than 16. Otherwise the field shows the
     * minimum-age error, and validateAndSubmit rejects the date again on submit.
     */
    private void applyDateOfBirth(Calendar date) {
        String modelDate = DateUtils.formatDate(date.getTime(), "MM-dd-yyyy");
        boolean isOlderThan16 = DateUtils.isOlderThanYears(date, 16);
        selectedCalendar = date;
        binding.nameEdit.setText(modelDate);
        if (isOlderThan16) {
            viewModel.setDateOfBirth(modelDate);
            binding.nameLayout.setErrorEnabled(false);
            return;
        }
        binding.nameLayout.setError(getVernacularText("error_min_age"));


    }

}
