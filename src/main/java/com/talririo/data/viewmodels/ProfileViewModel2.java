/*
 * Keeps the candidate profile being edited and turns results from other screens, chip removals,
 * list selections and picture uploads into changes on that profile and into LiveData values the
 * screen observes. onActivityResult dispatches on request code: section payloads go through
 * handleAdapterResult to the add, update and delete LiveData, while location, skill, preference
 * and picture results edit the profile or start an upload. Skill, language and preference edits
 * set profileChanged and call saveProfile, which hands the whole profile to the navigator.
 * initialize must run before any upload or save, and setCandidateProfile before any handler that
 * reads the profile.
 */
package com.talririo.data.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.SalaryEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.models.Message;
import com.talririo.data.models.RemovedChipModel;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.PreferredJobResponse;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.CandidateRepository;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.job.JobCategoryMultiSelectActivity;

import app.callbacks.AchievementParcelSource;
import parcel.AchievementAdapterType;
import parcel.CertificateModel;
import parcel.EducationAdapterType;
import parcel.ExperienceAdapterType;
import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.FileUtils;
import app.localization.StringUtils;
import app.localization.VernacularStrings;
import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the candidate profile while it is being edited. Section results, errors and field values
 * go out through MutableLiveData fields, and every save is handed to the CandidateProfileViewModel passed to
 * initialize. Call initialize before anything that uses the repository or the navigator.
 */
public class ProfileViewModel2 extends AndroidViewModel {
    private static final String TAG = ProfileViewModel2.class.getSimpleName() + ">>";
    /**
     * The four fields starting here carry a new section item after an add result. The update and
     * delete fields after them instead carry an AdapterModel holding the item and its list
     * position, built by createAdapterModel.
     */
    private final MutableLiveData<ExperienceResponse> experienceData = new MutableLiveData<>();
    private final MutableLiveData<Education> educationData = new MutableLiveData<>();
    private final MutableLiveData<Certification> certificationData = new MutableLiveData<>();
    private final MutableLiveData<Achievement> achievementData = new MutableLiveData<>();
    private final MutableLiveData<AdapterModel> experienceUpdateData = new MutableLiveData<>();
    private final MutableLiveData<AdapterModel> educationUpdateData = new MutableLiveData<>();
    private final MutableLiveData<AdapterModel> certificationUpdateData = new MutableLiveData<>();
    private final MutableLiveData<AdapterModel> achievementUpdateData = new MutableLiveData<>();
    private final MutableLiveData<AdapterModel> experienceDeleteData = new MutableLiveData<>();
    private final MutableLiveData<AdapterModel> educationDeleteData = new MutableLiveData<>();
    private final MutableLiveData<AdapterModel> certificationDeleteData = new MutableLiveData<>();
    private final MutableLiveData<AdapterModel> achievementDeleteData = new MutableLiveData<>();
    private final MutableLiveData<Uri> profilePictureUriData = new MutableLiveData<>();
    /**
     * Receives the exception when uploadFile cannot read the picture's bytes, name or type.
     */
    private final MutableLiveData<Throwable> errorData = new MutableLiveData<>();
    /**
     * showUploadLoader puts the file-upload loading message here, both when showing and when
     * hiding the loader.
     */
    private final MutableLiveData salaryErrorData = new MutableLiveData();
    private final MutableLiveData<String> currentCityData = new MutableLiveData<>();
    private final MutableLiveData<String> preferredCityData = new MutableLiveData<>();
    private final MutableLiveData<String> experienceSelectionData = new MutableLiveData<>();
    private final MutableLiveData<String> currentSalaryData = new MutableLiveData<>();
    private final MutableLiveData<String> expectedSalaryData = new MutableLiveData<>();
    /**
     * Set to true when onChipRemoved refuses to remove a skill because the list is at or below the
     * limit.
     */
    private final MutableLiveData<Boolean> skillLimitReachedData = new MutableLiveData<>();
    /**
     * onPermissionResult posts false here after the storage permission is granted and true after
     * both camera results are granted.
     */
    private final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    private final MutableLiveData navigationData = new MutableLiveData();
    private final MutableLiveData<Message> messageData = new MutableLiveData<>();
    private final MutableLiveData profileSaveData = new MutableLiveData();
    /**
     * Both error fields take null to clear a message shown by an earlier validateForm call.
     */
    private final MutableLiveData<String> nameErrorData = new MutableLiveData<>();
    private final MutableLiveData<String> experienceErrorData = new MutableLiveData<>();
    /**
     * Declared final with constant initializers, so these are constant expressions and can serve
     * as case labels in the switches of onPermissionResult and onActivityResult.
     */
    private final int storagePermissionRequestCode = 1001;
    private final int cameraPermissionRequestCode = 1002;
    private final int galleryRequestCode = 1004;
    private final int cameraRequestCode = 1006;
    /**
     * Created by initialize and null before it; uploadFile calls it without a check.
     */
    private CandidateRepository repository;
    /**
     * Set when a result arrives for request code 1703 or 5002 and read through isRefreshRequired.
     * This class never clears it.
     */
    private boolean refreshRequired = false;
    /**
     * The profile every handler edits. Some handlers check it for null first; validateForm,
     * onSelectionChanged and saveProfile use it directly.
     */
    private CandidateProfile candidateProfile;
    /**
     * Filled from a 2234 result together with locationModel, which is attached to this address
     * before the address is set on the profile.
     */
    private UserAddress currentAddressModel;
    private LocationModel locationModel;
    /**
     * Raw list holding Skill objects. The profile receives a fresh copy after each change, so
     * editing this list alone does not change the profile.
     */
    private List skillList = new ArrayList();
    /**
     * Holds language names; chip removal finds entries by the chip's name.
     */
    private ArrayList languageList = new ArrayList();
    private String currentSalary;
    private String expectedSalary;
    private String experienceLabel;
    /**
     * Starts as an empty SalaryEntity so salary selections can set fields without a null check.
     * onSelectionChanged fills it, and nothing in this class copies it onto the profile.
     */
    private SalaryEntity salaryDetails = new SalaryEntity();
    private LocationModel preferredLocationModel;
    /**
     * Holds preference value strings, filled by resetPreferenceList and shrunk by name when a
     * preference chip is removed.
     */
    private ArrayList preferenceList = new ArrayList();
    /**
     * Set when a result arrives for request code 1701 or 5003 and read through isAdapterUpdated.
     */
    private boolean adapterUpdated = false;
    private boolean experienceUpdated = false;
    private boolean salaryUpdated = false;
    /**
     * Set together with cameraImagePath by createImageFile. The path decides whether
     * uploadCameraPicture runs, and this File is what gets compressed.
     */
    private File cameraFile = null;
    private String cameraImagePath;
    /**
     * URI of the compressed picture most recently sent for upload; onFileUploaded posts it once
     * the server returns a file URL.
     */
    private Uri photoUri;
    private List items;
    /**
     * Set to true before every save made by a chip removal, selection or result handler.
     */
    private boolean profileChanged = false;
    private VernacularStrings stringProvider;
    /**
     * The view model given to initialize. It receives saves, snackbar messages, the section being
     * updated and preference maps.
     */
    private CandidateProfileViewModel navigator;

    public ProfileViewModel2(Application application) {
        super(application);
    }

    /**
     * Returns an empty string while no provider has been set through setStringProvider, so
     * messages built before that carry no text.
     */
    private String localizedString(String key) {
        return stringProvider != null ? stringProvider.getString(key) : "";
    }


    /**
     * Each of the four section payload types is passed in here, so each is usable as an
     * AchievementParcelSource. The model records only the payload and position, not a name or
     * operation.
     */
    private AdapterModel createAdapterModel(int position, AchievementParcelSource parcelSource) {
        AdapterModel adapterModel = new AdapterModel();
        adapterModel.setAdapterType(parcelSource);
        adapterModel.setItemPosition(position);
        return adapterModel;
    }

    /**
     * Routes a returned AdapterModel by its name and operation. For example, name "Education" with
     * "delete_adpater" at position 2 posts a new AdapterModel with that Education and position 2
     * to educationDeleteData. A null model, an empty name or operation, an unknown name or an
     * unknown operation does nothing.
     */
    private void handleAdapterResult(final AdapterModel adapterModel) {
        if (adapterModel == null) return;
        String adapterName = adapterModel.getAdapterName();
        String adapterOperation = adapterModel.getAdapterOperation();
        if (TextUtils.isEmpty(adapterName) ||
                TextUtils.isEmpty(adapterOperation)) return;
        if (adapterName.equals("Experience")) {
            // The payload is cast to the type matching the name, so a payload of another type
            // under this name throws ClassCastException.
            ExperienceAdapterType adapterType = (ExperienceAdapterType) adapterModel.getAdapterType();
            if (adapterType == null) return;
            ExperienceResponse experienceResponse = adapterType.getExperience();
            int adapterPosition = adapterModel.getItemPosition();
            // Update and delete keep the item position so the list can change that row; add posts
            // only the item, with no position.
            if (adapterOperation.equals("update_adpater")) {
                postExperienceUpdate(createAdapterModel(adapterPosition, experienceResponse));
            } else if (adapterOperation.equals("delete_adpater")) {
                postExperienceDelete(createAdapterModel(adapterPosition, experienceResponse));
            } else if (adapterOperation.equals("add_adpater")) {
                postExperience(experienceResponse);
            }
        }else if (adapterName.equals("Education")) {
            EducationAdapterType adapterType = (EducationAdapterType) adapterModel.getAdapterType();
            if (adapterType == null) return;
            Education education = adapterType.getEducation();
            int adapterPosition = adapterModel.getItemPosition();
            if (adapterOperation.equals("update_adpater")) {
                postEducationUpdate(createAdapterModel(adapterPosition, education));
            } else if (adapterOperation.equals("delete_adpater")) {
                postEducationDelete(createAdapterModel(adapterPosition, education));
            } else if (adapterOperation.equals("add_adpater")) {
                postEducation(education);
            }
        } else if (adapterName.equals("Certificate")) {
            CertificateModel adapterType = (CertificateModel) adapterModel.getAdapterType();
            if (adapterType == null) return;
            Certification certification = adapterType.getCertification();
            int adapterPosition = adapterModel.getItemPosition();
            if (adapterOperation.equals("update_adpater")) {
                postCertificationUpdate(createAdapterModel(adapterPosition, certification));
            } else if (adapterOperation.equals("delete_adpater")) {
                postCertificationDelete(createAdapterModel(adapterPosition, certification));
            } else if (adapterOperation.equals("add_adpater")) {
                postCertification(certification);
            }
        } else if (adapterName.equals("REQUEST_CATEGORY_ACHIEVEMENT")) {
            AchievementAdapterType adapterType = (AchievementAdapterType) adapterModel.getAdapterType();
            if (adapterType == null) return;
            Achievement achievement = adapterType.getAchievement();
            int adapterPosition = adapterModel.getItemPosition();
            if (adapterOperation.equals("update_adpater")) {
                postAchievementUpdate(createAdapterModel(adapterPosition, achievement));
            } else if (adapterOperation.equals("delete_adpater")) {
                postAchievementDelete(createAdapterModel(adapterPosition, achievement));
            } else if (adapterOperation.equals("add_adpater")) {
                postAchievement(achievement);
            }
        }
    }

    /**
     * Uploads the photo written to the file made by createImageFile. It does nothing when no
     * camera path has been set.
     */
    private void uploadCameraPicture() {
        try {
            if (!TextUtils.isEmpty(getCameraImagePath())) {
                CrashLogger.logVerboseTagged(TAG, "uploadCameraPic()");
                // This first URI points at the uncompressed file and is used only to log its size.
                Uri photoUri = FileProvider.getUriForFile(getApplication(), "com.talririo.provider", new File(getCameraImagePath()));
                CrashLogger.logVerboseTagged(TAG, "WO compress A1. fileSizeCheck(uri): ");
                logFileSize(photoUri);
                // Compresses the File kept by createImageFile, not a file rebuilt from the path.
                // The URI of the compressed result is the one stored and uploaded.
                File file = new Compressor(getApplication()).compressToFile(cameraFile);
                photoUri = FileProvider.getUriForFile(getApplication(), "com.talririo.provider", file);
                CrashLogger.logVerboseTagged(TAG, "W compress A2. fileSizeCheck(uri): ");
                logFileSize(photoUri);
                setPhotoUri(photoUri);
                uploadFile(photoUri);
            }
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
        }
    }

    /**
     * Logs a rough size in whole megabytes for content URIs. Other schemes log only the scheme.
     */
    private void logFileSize(Uri uri) {
        if (uri == null) return;
        int sizeInMb;
        try {
            String uriString = uri.getScheme();
            CrashLogger.logVerboseTagged(TAG, "A. Scheme type is " + uriString);
            // A URI with no scheme throws here, and the catch below logs it.
            if (uriString.equals(ContentResolver.SCHEME_CONTENT)) {
                try (InputStream fileInputStream = getApplication().getContentResolver().openInputStream(uri)) {
                    int sizeInBytes = fileInputStream.available();
                    // Integer division truncates. 3,500,000 bytes / 1,048,576 gives 3, and
                    // anything under 1,048,576 bytes logs 0.
                    sizeInMb = sizeInBytes / (1024 * 1024);
                    CrashLogger.logVerboseTagged(TAG, "B . File size in mb is " + sizeInMb + " mb");
                }
            }
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
        }
    }

    /**
     * Sets the upload loading message, with the given flag, on salaryErrorData. uploadFile calls
     * it with false when reading the picture fails.
     */
    public void showUploadLoader(Boolean loader) {
        if (loader != null && loader) {
            salaryErrorData.setValue(AppUtils.loadingMessage(localizedString("message_loader_file_uploading"), loader));
        } else {
            salaryErrorData.setValue(AppUtils.loadingMessage(localizedString("message_loader_file_uploading"), loader));
        }
    }

    /**
     * Handles the upload result. Only a CREATED or SUCCESS code with a non-empty thumbnail URL
     * changes anything; other codes and empty URLs are ignored without a message.
     */
    public void onFileUploaded(BaseResponse response) {
        if (response == null) return;
        if (getCandidateProfile() == null) return;
        if (response.getCode().equals(ApiResponseCode.CREATED.getCode())
                || response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // On a success code the data is cast to FileUploadResponse, and its 256 thumbnail URL
            // becomes the profile picture URL.
            FileUploadResponse uploadResponse = (FileUploadResponse) response.getData();
            String fileUrl = uploadResponse.getThumbnail_256();
            CrashLogger.logVerboseTagged("file_upload", "uploaded url is " + fileUrl);
            if (!TextUtils.isEmpty(fileUrl)) {
                photoUri = getPhotoUri();
                // Posts the locally kept compressed URI, not the server URL, so the screen can
                // show the picture without downloading it.
                profilePictureUriData.setValue(photoUri);
                navigator.postMessage(AppUtils.snackbarMessage(localizedString("message_pic_click_save"), SnackbarColorEnum.POSITIVE));
                // The URL is only set on the profile, with no call to saveProfile. The snackbar
                // above asks the user to save.
                getCandidateProfile().setProfilePicUrl(fileUrl);
                CrashLogger.logVerboseTagged(TAG, "fileUrl uploaded is " + fileUrl);
            }
        }
    }

    /**
     * Builds the repository and keeps the navigator. The token argument is not stored.
     */
    public void initialize(String token, CandidateProfileViewModel data) {
        repository = new CandidateRepository(getApplication(), new AppExecutors(), this);
        navigator = data;
    }

    /**
     * Reads the bytes, file name and MIME type for the URI, then hands all three to the
     * repository. For example, a 200 KB content URI yields a 204,800-byte array sent with its
     * display name.
     */
    public void uploadFile(Uri uri) {
        byte[] byteArr;
        String fileName;
        String mimeType;
        try {
            byteArr = FileUtils.readBytes(getApplication(), uri);
            CrashLogger.logVerboseTagged("file_upload", "byteArr: to API " + byteArr.length);
            fileName = FileUtils.getFileName(uri, getApplication());
            mimeType = getApplication().getContentResolver().getType(uri);
        } catch (Exception e) {
            showUploadLoader(false);
            postError(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        repository.uploadFile3(byteArr, fileName, mimeType);
    }

    /**
     * Copies company id, name and email into UserPreference only when onboarding is marked
     * complete. A null flag counts as incomplete and nothing is written.
     */
    public void saveUserPreferences(final UserProfile model) {
        if (model != null) {
            if (model.getOnboardingComplete() != null && model.getOnboardingComplete()) {
                UserPreference.setCompanyId(model.getCompanyId());
                UserPreference.setUserName(model.getName());
                UserPreference.setUserEmail(model.getEmail());
            }
        } else {
            CrashLogger.logInfo(TAG + " User Model is Null");
        }
    }

    /**
     * Replaces the list and adds the value of each GenericKeyValueResponse, so an empty input
     * leaves an empty list. Elements of any other type throw ClassCastException in the loop.
     */
    public void resetPreferenceList(ArrayList preferences) {
        preferenceList = new ArrayList();
        for (GenericKeyValueResponse preference : (ArrayList<GenericKeyValueResponse>) preferences) {
            getPreferenceList().add(preference.getValue());
        }
    }

    /**
     * Must run before the camera is launched, because uploadCameraPicture later reads both the
     * File and the path stored here.
     */
    public File createImageFile() throws IOException {
        cameraFile = AppUtils.createImageFile(getApplication());
        String cameraImagePath = cameraFile.getAbsolutePath();
        setCameraImagePath(cameraImagePath);
        return cameraFile;
    }

    /**
     * A grant result of 0 is PERMISSION_GRANTED. The storage case checks one result and the camera
     * case checks the first two. Any other request code is ignored.
     */
    public void onPermissionResult(int requestCode, int[] grantResults) {
        switch (requestCode) {
            case storagePermissionRequestCode:
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    // permission was granted
                    postLoading(false);
                } else {
                    // permission denied
                    postMessage(AppUtils.snackbarMessage(localizedString("error_no_sufficient_permissions"),
                            SnackbarColorEnum.NEUTRAL));
                }
                break;

            case cameraPermissionRequestCode:
                if (grantResults.length > 0 && grantResults[0] == 0 && grantResults[1] == 0) {
                    // permissions granted
                    postLoading(true);
                } else {
                    // permission denied
                    postMessage(AppUtils.snackbarMessage(localizedString("error_no_sufficient_permissions"),
                            SnackbarColorEnum.NEUTRAL));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Removes one chip's value from its list and from the profile, tells the navigator which
     * section is being updated, then saves. A null model or a missing profile does nothing.
     */
    public void onChipRemoved(RemovedChipModel model) {
        if (model == null) return;
        if (getCandidateProfile() == null) return;
        String chipType = model.getChipType();
        // A skill chip needs its object to remove it, and that object is cast to Skill.
        if (chipType.equals("SKILLS_CHIP") && model.getObjectType() != null && getSkillList() != null) {
            Object objectType = model.getObjectType();
            // Removal is refused when the list holds three skills or fewer. Four skills can
            // drop to three, but three cannot drop to two. A refused removal posts the limit flag
            // and returns before the profile is changed or saved.
            int maxTagCount = 3;
            if (getSkillList().size() > maxTagCount) {
                navigator.setUpdatingSection("SKILLS");
                Skill skill = (Skill) objectType;
                // Removal relies on Skill equality. The profile then gets a new copy of the
                // shortened list.
                getSkillList().remove(skill);
                getCandidateProfile().setSkillList(new ArrayList<>(getSkillList()));
            } else {
                postSkillLimitReached(true);
                return;
            }
        } else if (chipType.equals("LANGUAGE_CHIP") && getLanguageList() != null) {
            String languageName = model.getChipName();
            navigator.setUpdatingSection("LANGUAGES");
            getLanguageList().remove(languageName);
            getCandidateProfile().setLanguages(getLanguageList());
        } else if (chipType.equals("PREFERENCE_CHIP") && getPreferenceList() != null) {
            String category = model.getChipName();
            navigator.setUpdatingSection("PREFERENCES");
            getPreferenceList().remove(category);
            List<PreferredJobResponse> preferences = getCandidateProfile().getPreferredJobType();
            if (preferences != null) {
                int categoryId = navigator.indexOfCategory(getCandidateProfile().getPreferredJobType(), category);
                // A negative index means the category was not found. The job type list then stays
                // as it was, but the map is still rebuilt and saved.
                if (categoryId >= 0) {
                    preferences.remove(categoryId);
                }
                getCandidateProfile().setPreferredJobType(preferences);
                Map updatedMap = navigator.buildCategorySpecializationMap(getCandidateProfile().getPreferredJobType());
                navigator.setPreferences(updatedMap);
            }
        }
        // Reached by every path except a refused skill removal, including a chip type that no
        // branch matched, so each such call saves the profile.
        profileChanged = true;
        saveProfile();
    }

    // Step 1 also requires the experience to be set.
    public boolean validateForm(int step) {
        // Runs every check instead of stopping at the first failure, so both error fields update
        // in one call. It needs a loaded profile with a non-null name.
        boolean result = true;
        if (step == 1) {
            // Zero or a negative value fails. The 6.0 stored for the lowest experience choice
            // passes.
            if (getCandidateProfile().getExperience() <= 0) {
                result = false;
                postExperienceError(localizedString("error_message_exp_required"));
            } else {
                postExperienceError(null);
            }
        }

        // Name checks go in this order: empty, digits with special characters, digits only,
        // special characters only, then fewer than 3 trimmed characters. For example "Al2" fails
        // with "cannot contain numbers", while "Al" passes the character checks and fails on
        // length 2.
        if (TextUtils.isEmpty(getCandidateProfile().getCandidateName().trim())) {
            result = false;
            postNameError("Name cannot be Empty!");
        } else if (StringUtils.containsDigit(getCandidateProfile().getCandidateName()) && StringUtils.hasSpecialCharacters(getCandidateProfile().getCandidateName())) {
            result = false;
            postNameError("Name cannot contain numbers and special characters!");
        } else if (StringUtils.containsDigit(getCandidateProfile().getCandidateName()) && !StringUtils.hasSpecialCharacters(getCandidateProfile().getCandidateName())) {
            result = false;
            postNameError("Name cannot contain numbers!");
        } else if (!StringUtils.containsDigit(getCandidateProfile().getCandidateName()) && StringUtils.hasSpecialCharacters(getCandidateProfile().getCandidateName())) {
            result = false;
            postNameError("Name cannot contain special characters!");
        }else if (getCandidateProfile().getCandidateName().trim().length()<3){
            result = false;
            postNameError("Name cannot contain less than 3 characters!");
        }
         else {
            postNameError(null);
        }

        return result;
    }


    /**
     * Applies a choice from a selection dialog, chosen by the dialog's type string. An unknown or
     * empty type does nothing.
     */
    public void onSelectionChanged(SelectableItem selectableItem) {
        if (selectableItem == null) return;
        String type = selectableItem.getType();
        String items = selectableItem.getCheckedItems();
        if (TextUtils.isEmpty(type)) return;

        if (type.equals("Select Languages")) {
            // A null split result stops here. Otherwise the profile gets the new languages even
            // when the list is empty, but only a non-empty list is saved.
            ArrayList languages = StringUtils.splitCommaList(items);
            if (languages == null) return;
            setLanguageList(new ArrayList(languages));
            getCandidateProfile().setLanguages(getLanguageList());
            if (getLanguageList() != null && getLanguageList().size() > 0) {
                navigator.setUpdatingSection("LANGUAGES");
                profileChanged = true;
                saveProfile();
            }
        } else if (type.equals("Select Expected Salary (in Rs)")) {
            // Expects a "min - max" range. For example "15000 - 20000" sets expected min 15000 and
            // max 20000 with a monthly unit. The salary is kept locally and not saved here.
            if (!TextUtils.isEmpty(items)) {
                getSalaryDetails().setExpectedMin(Integer.valueOf(items.split("-")[0].trim()));
                getSalaryDetails().setExpectedMax(Integer.valueOf(items.split("-")[1].trim()));
                getSalaryDetails().setUnit("monthly");
                setExpectedSalary(items);
                postExpectedSalary(items);
            }
        } else if (type.equals("Select Current Salary (in Rs)")) {
            if (!TextUtils.isEmpty(items)) {
                // Only the part before the dash is used. For example "20000 - 30000" sets current
                // salary 20000.
                getSalaryDetails().setCurrent(Integer.valueOf(items.split("-")[0].trim()));
                getSalaryDetails().setUnit("monthly");
                setCurrentSalary(items);
                postCurrentSalary(items);
            }
        } else if (type.equals("Select Experience in Years")) {
            // The label is stored and posted before the lookup, so the screen shows it even when
            // no map entry matches.
            setExperienceLabel(items);
            postExperienceSelection(items);
            Map<Integer, String> map = AppUtils.experienceYearsMap();
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                if (entry.getValue().equals(items)) {
                    Integer key = entry.getKey();
                    // Stored in months, as the loaded profile holds it. Key 0 is stored as 6.0
                    // so it passes the experience > 0 check in validateForm. Key 3 is stored as
                    // 36.0. A label with no matching map entry leaves the experience unchanged.
                    if (key == 0) {
                        getCandidateProfile().setExperience(6.0);
                    } else {
                        getCandidateProfile().setExperience(entry.getKey() * 12.0);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Dispatches results from other screens by request code. A result that is not OK returns
     * before anything changes, and missing extras leave the state untouched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1702:
            case 1810:
            case 5005:
            case 5006:
                if (resultCode != Activity.RESULT_OK) return;
                // Each of the three adapter groups forwards the parcelled AdapterModel to
                // handleAdapterResult. They differ only in the flags set afterwards.
                if (data == null || data.getExtras() == null) break;
                AdapterModel adapterModel = data.getExtras().getParcelable("adapter_model_key");
                handleAdapterResult(adapterModel);
                break;

            case 1701:
            case 5003:
                if (resultCode != Activity.RESULT_OK) return;
                if (data == null || data.getExtras() == null) break;
                AdapterModel addedModel = data.getExtras().getParcelable("adapter_model_key");
                handleAdapterResult(addedModel);
                // Results for 1701 and 5003 also mark the adapter as updated.
                setAdapterUpdated(true);
                break;

            case 1703:
            case 5002:
                if (resultCode != Activity.RESULT_OK) return;
                if (data == null || data.getExtras() == null) break;
                AdapterModel model = data.getExtras().getParcelable("adapter_model_key");
                handleAdapterResult(model);
                // Results for 1703 and 5002 also mark refresh and experience as changed and ask
                // the navigator to refresh the profile.
                setRefreshRequired(true);
                setExperienceUpdated(true);
                navigator.refreshCandidateProfile();
                break;

            case 2234:
                if (resultCode != Activity.RESULT_OK) return;
                if (data != null && candidateProfile != null) {
                    // The location is attached to the address before the address is set on the
                    // profile. The new city is posted, but nothing is saved.
                    setLocationModel2(AppUtils.locationFromIntent(data));
                    setCurrentAddressModel(AppUtils.addressFromIntent(data));
                    getCurrentAddressModel().setLocationModel(getLocationModel());
                    candidateProfile.setCurrentAddressModel(getCurrentAddressModel());
                    String cityName = data.getStringExtra("city");
                    postCurrentCity(cityName);
                }
                break;

            case 2235:
                if (resultCode != Activity.RESULT_OK) return;
                if (data != null && candidateProfile != null) {
                    String cityName = data.getStringExtra("city");
                    postPreferredCity(cityName);
                    // The preferred location goes onto the profile and the city is posted, again
                    // without a save.
                    setPreferredLocationModel(AppUtils.locationFromIntent(data));
                    candidateProfile.setPreferredLocationModel(getPreferredLocationModel());
                }
                break;

            case 2570:
                // the skills screen reports success with result code 2571
                if (resultCode != 2571) return;
                if (data != null && candidateProfile != null) {
                    ArrayList<SearchData> skills = data.getParcelableArrayListExtra("skills_list");
                    if (skills == null) return;
                    // The navigator merges the returned skills into the current list. The merged
                    // list replaces skillList, the profile gets a copy, and only a non-empty
                    // result is saved.
                    List skillList = navigator.mergeSkills(skills, getSkillList());
                    setSkillList3(skillList);
                    getCandidateProfile().setSkillList(new ArrayList<>(skillList));
                    if (getSkillList() != null && getSkillList().size() > 0) {
                        navigator.setUpdatingSection("SKILLS");
                        profileChanged = true;
                        saveProfile();
                    }
                }
                break;

            case 2054:
                if (resultCode != Activity.RESULT_OK) return;
                if (data != null) {
                    // The category map from the multi-select screen goes to the navigator and is
                    // saved. A missing map does nothing.
                    HashMap hashMap = (HashMap)
                            data.getExtras().getSerializable(JobCategoryMultiSelectActivity.mapExtraKey);
                    if (hashMap != null) {
                        navigator.setUpdatingSection("PREFERENCES");
                        navigator.setPreferences(hashMap);
                        profileChanged = true;
                        saveProfile();
                    }
                }
                break;

            case galleryRequestCode:
                // Resolves the gallery picture to a file path, compresses it, wraps the compressed
                // file in a FileProvider URI, stores that URI and uploads it.
                if (resultCode != Activity.RESULT_OK || data == null) return;
                // The original picture's size is logged twice and the compressed one's twice, once
                // before and once after the upload call.
                logFileSize(data.getData());
                Uri picUri = data.getData();
                CrashLogger.logVerboseTagged(TAG, "WO compress A1. fileSizeCheck(uri): ");
                logFileSize(picUri);
                try {
                    CrashLogger.logInfoTagged(TAG, "Uri for the image is " + picUri.toString());
                    String realPath = FileUtils.getRealPathFromUri(getApplication(), picUri);
                    File originalFile = new File(realPath);
                    File file = new Compressor(getApplication()).compressToFile(originalFile);
                    picUri = FileProvider.getUriForFile(getApplication(), "com.talririo.provider", file);
                    CrashLogger.logVerboseTagged(TAG, "W compress A2. fileSizeCheck(uri): ");
                    logFileSize(picUri);
                    setPhotoUri(picUri);
                    uploadFile(picUri);
                    logFileSize(picUri);
                } catch (IOException e) {
                    CrashLogger.logError(TAG, e);
                } catch (Exception exp) {
                    CrashLogger.logError(TAG, exp);
                }
                break;

            case cameraRequestCode:
                if (resultCode != Activity.RESULT_OK) return;
                // The photo is read from the file prepared by createImageFile, since the camera
                // result carries no picture data here.
                uploadCameraPicture();
                break;

            default:
                break;
        }

    }


    /**
     * Builds the text for the "changes saved" dialog from localized keys. Before setStringProvider
     * is called, all three values are empty.
     */
    public Bundle createSavedBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", localizedString("message_changes_saved_title"));
        bundle.putString("BundleInfo", localizedString("message_changes_saved_info"));
        bundle.putString("BundleButtonText", localizedString("label_ok"));
        return bundle;
    }


    public MutableLiveData<ExperienceResponse> getExperienceData() {
        return experienceData;
    }

    /**
     * Like every post method here, this uses setValue, which must be called on the main thread and
     * replaces the previous value, so observers see only the latest.
     */
    public void postExperience(ExperienceResponse experience) {
        experienceData.setValue(experience);
    }

    public MutableLiveData<AdapterModel> getExperienceDeleteData() {
        return experienceDeleteData;
    }

    public void postExperienceDelete(AdapterModel experience) {
        experienceDeleteData.setValue(experience);
    }

    public void postExperienceUpdate(AdapterModel experience) {
        experienceUpdateData.setValue(experience);
    }

    public MutableLiveData<AdapterModel> getExperienceUpdateData() {
        return experienceUpdateData;
    }

    public MutableLiveData<Throwable> getErrorData() {
        return errorData;
    }

    /**
     * Called by uploadFile when reading the picture fails.
     */
    public void postError(Throwable e) {
        errorData.setValue(e);
    }

    public MutableLiveData<Boolean> getLoadingData() {
        return loadingData;
    }

    public void postLoading(Boolean state) {
        loadingData.setValue(state);
    }

    public MutableLiveData<Message> getMessageData() {
        return messageData;
    }

    public void postMessage(Message message) {
        messageData.setValue(message);
    }

    public MutableLiveData<Education> getEducationData() {
        return educationData;
    }

    public void postEducation(Education education) {
        educationData.setValue(education);
    }

    public MutableLiveData<AdapterModel> getEducationUpdateData() {
        return educationUpdateData;
    }

    public void postEducationUpdate(AdapterModel education) {
        educationUpdateData.setValue(education);
    }

    public MutableLiveData<AdapterModel> getEducationDeleteData() {
        return educationDeleteData;
    }

    public void postEducationDelete(AdapterModel education) {
        educationDeleteData.setValue(education);
    }

    public MutableLiveData<Certification> getCertificationData() {
        return certificationData;
    }

    public void postCertification(Certification certification) {
        certificationData.setValue(certification);
    }

    public MutableLiveData<AdapterModel> getCertificationUpdateData() {
        return certificationUpdateData;
    }

    public void postCertificationUpdate(AdapterModel certification) {
        certificationUpdateData.setValue(certification);
    }

    public MutableLiveData<AdapterModel> getCertificationDeleteData() {
        return certificationDeleteData;
    }

    public void postCertificationDelete(AdapterModel certification) {
        certificationDeleteData.setValue(certification);
    }

    public MutableLiveData<Achievement> getAchievementData() {
        return achievementData;
    }

    public void postAchievement(Achievement achievement) {
        achievementData.setValue(achievement);
    }

    public MutableLiveData<AdapterModel> getAchievementUpdateData() {
        return achievementUpdateData;
    }

    public void postAchievementUpdate(AdapterModel achievement) {
        achievementUpdateData.setValue(achievement);
    }

    public MutableLiveData<AdapterModel> getAchievementDeleteData() {
        return achievementDeleteData;
    }

    public void postAchievementDelete(AdapterModel achievement) {
        achievementDeleteData.setValue(achievement);
    }

    public MutableLiveData getProfileSaveData() {
        return profileSaveData;
    }

    public MutableLiveData<Uri> getProfilePictureUriData() {
        return profilePictureUriData;
    }

    public CandidateProfile getCandidateProfile() {
        return candidateProfile;
    }

    public void setCandidateProfile(CandidateProfile candidateProfile) {
        this.candidateProfile = candidateProfile;
    }

    /**
     * Returns the live list, not a copy; onChipRemoved removes from it in place.
     */
    public List getSkillList() {
        return skillList;
    }

    /**
     * Replaces the list reference. Later removals act on the list passed in.
     */
    public void setSkillList3(List skillList) {
        this.skillList = skillList;
    }

    public MutableLiveData<Boolean> getSkillLimitReachedData() {
        return skillLimitReachedData;
    }

    public void postSkillLimitReached(Boolean state) {
        skillLimitReachedData.setValue(state);
    }

    /**
     * Returns the live list, which onChipRemoved changes in place.
     */
    public ArrayList getLanguageList() {
        return languageList;
    }

    public void setLanguageList(ArrayList languageList) {
        this.languageList = languageList;
    }

    public MutableLiveData getSalaryErrorData() {
        return salaryErrorData;
    }

    public UserAddress getCurrentAddressModel() {
        return currentAddressModel;
    }

    public void setCurrentAddressModel(UserAddress currentAddressModel) {
        this.currentAddressModel = currentAddressModel;
    }

    public MutableLiveData<String> getCurrentCityData() {
        return currentCityData;
    }

    public void postCurrentCity(String city) {
        currentCityData.setValue(city);
    }

    public String getCurrentSalary() {
        return currentSalary;
    }

    public void setCurrentSalary(String currentSalary) {
        this.currentSalary = currentSalary;
    }

    public void postCurrentSalary(String currentSalary) {
        currentSalaryData.setValue(currentSalary);
    }

    public MutableLiveData<String> getCurrentSalaryData() {
        return currentSalaryData;
    }

    public String getExpectedSalary() {
        return expectedSalary;
    }

    public void setExpectedSalary(String expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    public void postExpectedSalary(String expectedSalary) {
        expectedSalaryData.setValue(expectedSalary);
    }

    public MutableLiveData<String> getExpectedSalaryData() {
        return expectedSalaryData;
    }

    public MutableLiveData<String> getPreferredCityData() {
        return preferredCityData;
    }

    public void postPreferredCity(String city) {
        preferredCityData.setValue(city);
    }

    public MutableLiveData<String> getExperienceSelectionData() {
        return experienceSelectionData;
    }

    public void postExperienceSelection(String experience) {
        experienceSelectionData.setValue(experience);
    }

    public String getExperienceLabel() {
        return experienceLabel;
    }

    public void setExperienceLabel(String experienceLabel) {
        this.experienceLabel = experienceLabel;
    }

    /**
     * Returns the live object that salary selections write into.
     */
    public SalaryEntity getSalaryDetails() {
        return salaryDetails;
    }

    public void setSalaryDetails(SalaryEntity salaryDetails) {
        this.salaryDetails = salaryDetails;
    }

    public LocationModel getPreferredLocationModel() {
        return preferredLocationModel;
    }

    public void setPreferredLocationModel(LocationModel preferredLocationModel) {
        this.preferredLocationModel = preferredLocationModel;
    }

    /**
     * Returns the live list; onChipRemoved removes preference names from it directly.
     */
    public ArrayList getPreferenceList() {
        return preferenceList;
    }

    public MutableLiveData<String> getNameErrorData() {
        return nameErrorData;
    }

    public void postNameError(String error) {
        nameErrorData.setValue(error);
    }

    public MutableLiveData<String> getExperienceErrorData() {
        return experienceErrorData;
    }

    public void postExperienceError(String error) {
        experienceErrorData.setValue(error);
    }

    public boolean isAdapterUpdated() {
        return adapterUpdated;
    }

    public void setAdapterUpdated(boolean adapterUpdated) {
        this.adapterUpdated = adapterUpdated;
    }

    public boolean isExperienceUpdated() {
        return experienceUpdated;
    }

    public void setExperienceUpdated(boolean experienceUpdated) {
        this.experienceUpdated = experienceUpdated;
    }

    public boolean isSalaryUpdated() {
        return salaryUpdated;
    }

    public void setSalaryUpdated(boolean salaryUpdated) {
        this.salaryUpdated = salaryUpdated;
    }

    public boolean isRefreshRequired() {
        return refreshRequired;
    }

    public void setRefreshRequired(boolean refresh) {
        this.refreshRequired = refresh;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }

    public LocationModel getLocationModel() {
        return locationModel;
    }

    /**
     * Stores the location that the 2234 result handler then attaches to the current address.
     */
    public void setLocationModel2(LocationModel locationModel) {
        this.locationModel = locationModel;
    }

    /**
     * Until this is called, localizedString and createSavedBundle produce empty text.
     */
    public void setStringProvider(VernacularStrings stringProvider) {
        this.stringProvider = stringProvider;
    }

    public String getCameraImagePath() {
        return cameraImagePath;
    }

    /**
     * Set by createImageFile; a non-empty value lets uploadCameraPicture proceed.
     */
    public void setCameraImagePath(String cameraImagePath) {
        this.cameraImagePath = cameraImagePath;
    }

    public MutableLiveData getNavigationData() {
        return navigationData;
    }

    public boolean isProfileChanged() {
        return profileChanged;
    }

    /**
     * Handlers in this class only ever set the flag to true; this setter is the only way to clear
     * it.
     */
    public void setProfileChanged(boolean profileChanged) {
        this.profileChanged = profileChanged;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    /**
     * Hands the whole current profile to the navigator. This needs initialize to have run, and no
     * null check is made on the profile.
     */
    public void saveProfile() {
        navigator.updateCandidateProfile(candidateProfile);
    }
}
