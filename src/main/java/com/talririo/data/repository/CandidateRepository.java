/*
 * Loads, caches and updates the signed-in candidate's profile, and relays the results to whichever
 * view model the chosen constructor stored. Profile data flows from ApiManager into response
 * callbacks, which convert it to a CandidateProfile, write it to the local table through
 * profileDao on the disk-IO executor, cache account fields and preference flags, and then notify
 * the view model. Reads go the other way: loadCandidateInBackground checks the local table first
 * and calls the API only when nothing is cached. Each constructor fills in only some fields, so a
 * method works only on an instance built by a constructor that set what it touches. Several
 * requests share one subscription field, so a later call replaces the reference held by an earlier
 * one.
 */
package com.talririo.data.repository;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.talririo.R;
import app.analytics.AnalyticsTracker;
import app.data.dao.CallFeedbackQueryDao;
import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import com.talririo.base.AlnotraJobs;
import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.SalaryEntity;
import com.talririo.data.db.entities.SkillEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.models.DocumentModel;
import com.talririo.data.models.DocumentTypeModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.CandidateUpdateRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.ExperienceRangeRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateExpectedSalary;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.GenericSalaryRequirement;
import com.talririo.data.network.response.Location;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.data.viewmodels.ProfileViewModel2;
import com.talririo.enums.ApiResponseCode;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.HttpException;

import rx.Subscription;

public class CandidateRepository {

    /**
     * Tag prefix passed to every CrashLogger call in this class. The trailing " >> " separates it
     * from the message.
     */
    private static final String TAG = CandidateRepository.class.getSimpleName() + " >> ";

    /**
     * Shared by the initial fetch, refresh, sync, the other-candidate fetch and the profile
     * update. Only the latest of these requests stays reachable from cancelSubscriptions.
     */
    private Subscription candidateProfileSubscription = null;
    /**
     * Nulled again by both employer-action callbacks once the request finishes.
     */
    private Subscription employerActionSubscription = null;
    private Subscription pendingSubscription = null;
    /**
     * Holds the user-profile PUT started by putUserProfile2.
     */
    private Subscription userProfileSubscription = null;
    /**
     * Holds the request started by fetchEmploymentHistory.
     */
    private Subscription employmentHistorySubscription = null;
    /**
     * Holds the request started by fetchProfileConfigList.
     */
    private Subscription profileConfigSubscription = null;
    /**
     * DAO for the cached CandidateProfile rows. It is used for insert, update, deleteAll and
     * findDetailById, and is called only from disk-IO executor tasks in this class.
     */
    private CallFeedbackQueryDao profileDao;

    private AlnotraDatabase database;
    private MutableLiveData liveDataMediator;
    private AppExecutors appExecutors;

    private Application application;
    private CandidateProfileViewModel viewModel;
    private ProfileViewModel2 fileUploadViewModel;
    /**
     * Set on every updateCandidateProfile call, including to null when the profile passed in was
     * null.
     */
    private CandidateUpdateRequest lastUpdateRequest;

    /**
     * Constructor for the profile screen. It assigns profileDao, appExecutors and viewModel before
     * initialize, because the background load started there reads all three, and it starts loading
     * the cached profile at once.
     */
    public CandidateRepository(Application application, AppExecutors appExecutors, CandidateProfileViewModel viewModel, String source) {
        this.application = application;
        database = AlnotraDatabase.getInstance(application);
        liveDataMediator = new MutableLiveData();
        this.appExecutors = appExecutors;
        this.profileDao = database.callFeedbackQueryDao();
        this.viewModel = viewModel;
        initialize();
    }

    /**
     * Constructor without a view model. Only methods that never touch viewModel or
     * fileUploadViewModel work here, such as the background save and clear,
     * fetchDocumentCategories and fetchProfileConfigList.
     */
    public CandidateRepository(Application application, AppExecutors appExecutors) {
        this.application = application;
        this.database = AlnotraDatabase.getInstance(application);
        this.appExecutors = appExecutors;
        this.profileDao = database.callFeedbackQueryDao();
    }

    /**
     * Constructor for file uploads. uploadFile3 and its callbacks need fileUploadViewModel, which
     * only this constructor sets; viewModel stays null.
     */
    public CandidateRepository(Application application, AppExecutors appExecutors, ProfileViewModel2 viewModel) {
        this.application = application;
        this.database = AlnotraDatabase.getInstance(application);
        this.appExecutors = appExecutors;
        this.profileDao = database.callFeedbackQueryDao();
        this.fileUploadViewModel = viewModel;
    }

    /**
     * Constructor for viewing a given candidate. It sets only the view model and starts
     * fetchCandidateProfile at once. application, database, appExecutors and profileDao stay null,
     * so only that fetch and its callbacks can run on this instance.
     */
    public CandidateRepository(CandidateProfileViewModel viewModel, String candidateId, String role) {
        liveDataMediator = new MutableLiveData();
        this.viewModel = viewModel;
        fetchCandidateProfile(candidateId, role);
    }

    /**
     * Chooses request fields from the view model's updating section, which must be non-null
     * because equals is called on it. An empty section means a full update. For example, "SKILLS"
     * sends only the skill list, while "" sends skills, languages, preferences (when non-null),
     * total experience, preferred location, salary and the fresher flag. A null profile returns
     * null, and updateCandidateProfile then sends nothing.
     */
    private CandidateUpdateRequest buildCandidateUpdateRequest(CandidateProfile candidateProfile) {
        CandidateUpdateRequest candidateUpdateRequestBody = null;
        if (candidateProfile != null) {
            candidateUpdateRequestBody = new CandidateUpdateRequest();
            if (viewModel.getUpdatingSection().equals("SKILLS") || viewModel.getUpdatingSection().equals("")) {
                candidateUpdateRequestBody.setSkillList(buildSkillRequests(candidateProfile.getSkillList()));
            }
            if (viewModel.getUpdatingSection().equals("LANGUAGES") || viewModel.getUpdatingSection().equals("")) {
                candidateUpdateRequestBody.setLanguageList(candidateProfile.getLanguages());
            }
            if (viewModel.getUpdatingSection().equals("PREFERENCES") || viewModel.getUpdatingSection().equals("")) {
                if (viewModel.getPreferences() != null) {
                    candidateUpdateRequestBody.setPreferredJobType(viewModel.getPreferences());
                }
            }
            // Experience, location, salary and the fresher flag go only with a full update, never
            // with a single-section update.
            if (viewModel.getUpdatingSection().equals("")) {
                ExperienceRangeRequest totalExperienceRequest = new ExperienceRangeRequest();
                totalExperienceRequest.setUnit("MONTH");
                // The unit is MONTH because toCandidateEntity stores experience from
                // getExperienceInMonths. The cast drops any fraction, so 18.9 is sent as 18.
                totalExperienceRequest.setValue((int) candidateProfile.getExperience());
                candidateUpdateRequestBody.setTotalExperience(totalExperienceRequest);
                LocationModel preferredLocationModel = candidateProfile.getPreferredLocationModel();
                if (preferredLocationModel != null) {
                    candidateUpdateRequestBody.setPreferredJobLocation(preferredLocationModel.getLocationRequest());
                }
                SalaryEntity salaryModel = candidateProfile.getSalaryModel();
                if (salaryModel != null) {
                    candidateUpdateRequestBody.setSalaryRequest(salaryModel.getSalaryRequest());
                }
                candidateUpdateRequestBody.setIsFresher(candidateProfile.getIsFresher());
            }
        }
        return candidateUpdateRequestBody;
    }

    /**
     * Turns each Skill into a SkillEntity and then into that entity's request object, skipping
     * null entities. skillList must be non-null, since both loops call size() on it. Indexing
     * skillModels by skillList's size is valid because buildSkillEntities adds exactly one entity
     * per skill, in the same order.
     */
    private List buildSkillRequests(ArrayList<Skill> skillList) {
        List skillRequests = new ArrayList<>();
        List<SkillEntity> skillModels = buildSkillEntities(skillList);
        if (skillModels != null) {
            for (int skillCount = 0; skillCount < skillList.size(); skillCount++) {
                SkillEntity skillModel = skillModels.get(skillCount);
                if (skillModel != null) {
                    skillRequests.add(skillModel.getSkillRequest());
                }
            }
        }
        return skillRequests;
    }

    /**
     * Copies each skill's key, value and type into a new SkillEntity, keeping list order.
     */
    private List buildSkillEntities(ArrayList<Skill> skillList) {
        List<SkillEntity> skillRequests = new ArrayList<>();

        for (int skillCount = 0; skillCount < skillList.size(); skillCount++) {
            skillRequests.add(
                    new SkillEntity(skillList.get(skillCount).getKey(),
                            skillList.get(skillCount).getValue(),
                            skillList.get(skillCount).getSkillType()));
        }

        return skillRequests;
    }


    /**
     * A null profile builds no request, so no loader is shown and nothing is sent.
     */
    public void updateUserProfile(CandidateProfile candidateProfile) {
        UserProfileRequest userProfileRequest = buildUserProfileRequest(candidateProfile);
        if (userProfileRequest != null) {
            putUserProfile2(userProfileRequest);
        }
    }

    /**
     * Builds the account-level request from the cached profile. The address request is added only
     * when an address is cached. The date of birth is passed through DateUtils.formatDate with a
     * date-and-time pattern without a zone. Returns null for a null profile.
     */
    private UserProfileRequest buildUserProfileRequest(CandidateProfile candidateProfile) {
        UserProfileRequest userProfileRequestBody = null;
        if (candidateProfile != null) {
            userProfileRequestBody = new UserProfileRequest();

            userProfileRequestBody.setAbout(candidateProfile.getAbout());
            userProfileRequestBody.setName(candidateProfile.getCandidateName());
            CrashLogger.logVerboseTagged(TAG, "getUserProfileRequest in REPO: " + candidateProfile.getGender());
            userProfileRequestBody.setGender(candidateProfile.getGender());
            userProfileRequestBody.setStatus(candidateProfile.getHeadline());
            UserAddress address = candidateProfile.getCurrentAddressModel();
            if (address != null) {
                userProfileRequestBody.setAddress(address.getAddressRequest());
            }
            userProfileRequestBody.setGender(candidateProfile.getGender());
            userProfileRequestBody.setDateOfBirth(DateUtils.formatDate
                    (candidateProfile.getDateOfBirth(), "yyyy-MM-dd'T'HH:mm:ss"));
            userProfileRequestBody.setProfilePicUrl(candidateProfile.getProfilePicUrl());
        }
        return userProfileRequestBody;
    }

    /**
     * Runs on the disk-IO thread through loadCandidateInBackground, and looks up the row for the
     * stored user ID. On a cache miss it falls back to the API. That response is saved through
     * saveCandidateInBackground, so a later load can find the row.
     */
    private void loadCandidateFromDb() {
        CandidateProfile cachedProfile = profileDao.
                findDetailById(UserPreference.getUserId());
        if (cachedProfile != null) {
            viewModel.setSalary(cachedProfile);
        } else {
            fetchCandidateFromApi();
        }
    }

    /**
     * Shows the upload loader before the request. Both callbacks hide it again. The request is not
     * stored in a subscription field, so cancelSubscriptions does not reach it.
     */
    public void uploadFile3(byte[] file, String fileName, String filePath) {
        fileUploadViewModel.showUploadLoader(true);
        ApiManager.getApiV2Instance().uploadFile(file, fileName, filePath,
                requestDTOBaseResponse -> onFileUploadResponse(requestDTOBaseResponse)
                , throwable -> onFileUploadError(throwable));
    }

    /**
     * postSuccess(TRUE) is sent before the request and FALSE from both callbacks, so it marks the
     * request as in progress.
     */
    public void checkEmployerAction2(EmployerActionRequest actionRequestBody) {
        viewModel.postSuccess(Boolean.TRUE);

        employerActionSubscription = ApiManager.getInstance(true).checkEmployerAction(actionRequestBody,
                base -> onEmployerActionResponse(base),
                throwable -> onEmployerActionError(throwable));
    }

    /**
     * Passes all six subscription fields in one array. Requests whose result is not kept in a
     * field, such as the upload and the document-category fetch, are not included.
     */
    public void cancelSubscriptions() {

        AppUtils.unsubscribeAll(new Subscription[]{candidateProfileSubscription, employerActionSubscription, pendingSubscription, userProfileSubscription, employmentHistorySubscription, profileConfigSubscription});

    }

    /**
     * getCode must be non-null, since equals is called on it. Any code other than SUCCESS posts a
     * fixed failure message instead of the response's own error.
     */
    private void onEmployerActionResponse(BaseResponse<EmployerActionResponse> baseResponse) {
        viewModel.postSuccess(Boolean.FALSE);
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            viewModel.postEmployerAction(baseResponse.getData());
        } else {
            viewModel.postFailure(new Throwable("Could not load jobs!"));
        }
        employerActionSubscription = null;
    }

    /**
     * Clears the progress flag before posting the error, matching the success path, then records
     * the exception.
     */
    private void onEmployerActionError(Throwable throwable) {
        viewModel.postSuccess(Boolean.FALSE);
        viewModel.postFailure(throwable);
        employerActionSubscription = null;
        CrashLogger.recordException(TAG, throwable, true);
    }

    /**
     * Handles the API fallback from the first load. It converts and saves the profile, caches
     * account fields, and stores the vaccination status only when it is non-empty, so an empty
     * value keeps the stored one. It then hands the entity to setSalary. When data is null nothing
     * is posted; baseResponse itself must be non-null.
     */
    private void onCandidateProfileLoaded(BaseResponse<CandidateResponse> baseResponse) {
        CandidateResponse candidateResponse = baseResponse.getData();
        if (candidateResponse != null) {
            AnalyticsTracker.setCandidateRole(candidateResponse);
            CandidateProfile candidateEntity = toCandidateEntity(candidateResponse);
            saveCandidateInBackground(candidateEntity);
            saveCandidateBasicInfo(candidateResponse);
            if (candidateResponse.getCovidVaccinationStatus() != null && !candidateResponse.getCovidVaccinationStatus().isEmpty()) {
                UserPreference.setCovidVaccinationStatus(candidateResponse.getCovidVaccinationStatus());
            }
            viewModel.setSalary(candidateEntity);
        }
    }

    /**
     * Failures are only logged. The view model gets nothing, so a first load with an empty cache
     * and a failed request leaves the screen without data.
     */
    private void fetchCandidateFromApi() {

        candidateProfileSubscription = ApiManager.getInstance(true).getCandidateProfile(UserPreference.getUserId(),
                base -> onCandidateProfileLoaded(base),
                throwable -> logCandidateFetchError(throwable));

    }

    /**
     * A null response returns before anything is posted. Otherwise the raw response is always
     * posted first, and then either the list or an error whose message has the server's error text
     * appended.
     */
    private void onEmploymentHistoryResponse(BaseResponse baseResponse) {
        if (baseResponse == null) return;
        viewModel.postBaseResponse(baseResponse);
        if (ApiResponseCode.SUCCESS.getCode().equals(baseResponse.getCode())) {
            viewModel.postEducationList((List) baseResponse.getData());
        } else {
            viewModel.postEducationError(new Throwable("Could not load employment history!" + baseResponse.getErrorMessage()));
        }
    }

    /**
     * Records the exception before posting it, so it is logged even if the view model rejects the
     * post.
     */
    private void onEmploymentHistoryError(Throwable throwable) {
        CrashLogger.recordException(TAG, throwable, true);
        viewModel.postEducationError(throwable);
    }


    /****
     * This method is used to get latest candidate information from API and save into DB.
     * <p>
     **/
    public void refreshCandidateProfile(Boolean isCandidateServiceCalledInMainActivity) {
        // The updating message is shown here and hidden by both callbacks. The Boolean flag is
        // unboxed in the success callback, so callers must pass a non-null value.
        viewModel.postUpdatingMessage(true);
        candidateProfileSubscription = ApiManager.getInstance(true).getCandidateProfile(UserPreference.getUserId(),
                baseResponse -> onCandidateProfileRefreshed(isCandidateServiceCalledInMainActivity, baseResponse),
                throwable -> onCandidateProfileRefreshError(throwable));
    }

    /**
     * Uses the HRMS client built with the stored user token. The arguments 1 and 15 are fixed, and
     * this class requests no other set.
     */
    public void fetchEmploymentHistory() {
        employmentHistorySubscription = ApiManager.getHrmsApiInstance(UserPreference.getUserToken()).getEmploymentHistory(1, 15, basePaginatedApiResponse ->
                onEmploymentHistoryResponse(basePaginatedApiResponse), throwable -> this.onEmploymentHistoryError(throwable));
    }


    /**
     * The callback receives either the filtered document list or an error. No subscription is
     * kept, so this request cannot be cancelled through cancelSubscriptions.
     */
    public void fetchDocumentCategories(DocumentCallback documentCallback) {
        ApiManager.getHrmsApiInstance().getDocumentCategoryList(basePaginatedApiResponse ->
                this.onDocumentCategoriesResponse(documentCallback, basePaginatedApiResponse), throwable -> this.onDocumentCategoriesError(documentCallback, throwable));
    }

    /**
     * Request errors go straight to the caller's callback without being logged.
     */
    public void fetchProfileConfigList(ListCallback listCallback) {
        profileConfigSubscription = ApiManager.getHrmsApiInstance().getUserProfileConfigListCandidate(
                baseResponse -> onProfileConfigResponse(listCallback, baseResponse), throwable -> listCallback.onError(throwable));
    }

    /**
     * On success with data, the fetch time (milliseconds since the epoch) and the list are saved
     * before the callback runs, so the callback can read them back. A success code with null data,
     * or any other code, reports the server's error message. A null response reports a fixed
     * message.
     */
    private static void onProfileConfigResponse(ListCallback listCallback, BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && baseResponse.getData() != null) {
                UserPreference.setLastFetchTimeProfileConfigList(Calendar.getInstance().getTimeInMillis());
                UserPreference.saveProfileConfigList((List) baseResponse.getData());
                listCallback.onSuccess((List) baseResponse.getData());
            } else {
                listCallback.onError(new Throwable(baseResponse.getErrorMessage()));
            }
        } else {
            listCallback.onError(new Throwable("Something went wrong, please try again."));
        }
    }

    /**
     * Works like onCandidateProfileLoaded, and also posts the raw response through
     * postCandidateFetch when the caller asked for it. The updating message is cleared first, even
     * when data is null.
     */
    private void onCandidateProfileRefreshed(Boolean isCandidateServiceCalledInMainActivity, BaseResponse<CandidateResponse> baseResponse) {
        viewModel.postUpdatingMessage(false);
        CandidateResponse candidateResponse = baseResponse.getData();
        if (candidateResponse != null) {
            CrashLogger.logVerboseTagged(TAG, "Getting Candidate Profile from API again" + "\n" +
                    candidateResponse.toString());
            CandidateProfile candidateEntity = toCandidateEntity(candidateResponse);
            AnalyticsTracker.setCandidateRole(candidateResponse);
            saveCandidateInBackground(candidateEntity);
            saveCandidateBasicInfo(candidateResponse);
            if (candidateResponse.getCovidVaccinationStatus() != null && !candidateResponse.getCovidVaccinationStatus().isEmpty()) {
                UserPreference.setCovidVaccinationStatus(candidateResponse.getCovidVaccinationStatus());
            }
            if (isCandidateServiceCalledInMainActivity) {
                viewModel.postCandidateFetch(candidateResponse);
            }
            viewModel.setSalary(candidateEntity);
        }

    }

    /**
     * Clears the updating message so the view does not wait forever, then posts and logs the
     * error.
     */
    private void onCandidateProfileRefreshError(Throwable throwable) {
        viewModel.postUpdatingMessage(false);
        viewModel.postLoadError(throwable);
        CrashLogger.logError(TAG, throwable);
    }

    /**
     * The literal is the receiver of equals, so a null category code gives false. documentModel
     * itself must be non-null.
     */
    private static boolean isPersonalCategory(DocumentModel documentModel) {
        return "PERSONAL".equals(documentModel.getCategoryCode());
    }

    /**
     * Matches the subcategory that holds education certificates; a null attribute code gives
     * false.
     */
    private static boolean isEducationCertificate(DocumentTypeModel documentTypeModel) {
        return "education_certificates".equals(documentTypeModel.getAttributeCode());
    }

    /**
     * Walks the response from the first PERSONAL category, to its first education_certificates
     * subcategory, to that subcategory's child list. A failed response, or any missing step,
     * stores false under the education flag and reports "No data..!". On success, the data list
     * and each subcategory list must be non-null, because stream() is called on them.
     */
    private void onDocumentCategoriesResponse(DocumentCallback documentCallback, BaseResponse<List<DocumentModel>> baseResponse) {
        if (baseResponse != null && ApiResponseCode.SUCCESS.getCode().equals(baseResponse.getCode())) {
            List<DocumentModel> categories = baseResponse.getData();
            DocumentModel docSubCategoryModelList = categories.stream()
                    .filter(CandidateRepository::isPersonalCategory)
                    .findFirst()
                    .orElse(null);

            if (docSubCategoryModelList == null) {
                saveEducationListFlag(false);
                documentCallback.onError(new Throwable("No data..!"));
                return;
            }

            DocumentTypeModel documentTypeModels = docSubCategoryModelList.getDocSubCategoryList().stream()
                    .filter(CandidateRepository::isEducationCertificate)
                    .findFirst()
                    .orElse(null);
            if (documentTypeModels == null) {
                saveEducationListFlag(false);
                documentCallback.onError(new Throwable("No data..!"));
                return;
            }

            // An empty child list is treated like a missing subcategory.
            if (documentTypeModels.getDocumentTypeModel().size() == 0) {
                saveEducationListFlag(false);
                documentCallback.onError(new Throwable("No data..!"));
                return;
            }

            // The flag becomes true as soon as one child has both a data type and a value. For
            // example, children [(type, null), (type, value)] give true, while [(null, value)]
            // gives false.
            boolean hasAnyData = false;
            List<DocumentTypeModel> childDocumentTypeModels = documentTypeModels.getDocumentTypeModel();
            for (DocumentTypeModel i : childDocumentTypeModels) {
                if (i.getDataType() != null && i.getValue() != null) {
                    hasAnyData = true;
                    break;
                }
            }
            if (hasAnyData) {
                saveEducationListFlag(true);
            } else {
                saveEducationListFlag(false);
            }

            // The children and the subcategory id are returned even when the flag was stored as
            // false, so callers get the empty form fields too.
            documentCallback.onSuccess(documentTypeModels.getDocumentTypeModel(), documentTypeModels.getId());
        } else {
            saveEducationListFlag(false);
            documentCallback.onError(new Throwable("No data..!"));
        }
    }

    /**
     * A request failure also resets the education flag before the error reaches the caller.
     */
    private void onDocumentCategoriesError(DocumentCallback documentCallback, Throwable throwable) {
        saveEducationListFlag(false);
        documentCallback.onError(throwable);
    }

    /****
     * This method is used to save latest candidate information to the DB.
     * <p>
     **/
    public void saveCandidateInBackground(CandidateProfile candidate) {
        // Inserts on the disk-IO executor, so callers on the main thread are not blocked. How an
        // existing row is handled depends on the DAO's insert.
        appExecutors.getDiskIo().execute(() -> {
            saveCandidateEntity(candidate);
        });
    }

    /****
     * This method is used to update current candidate information to the DB.
     * <p>
     **/
    public void updateCandidateInBackground(CandidateProfile candidate) {
        // Updates the existing row on the disk-IO executor, unlike saveCandidateInBackground,
        // which inserts.
        appExecutors.getDiskIo().execute(() -> {
            updateCandidateEntity(candidate);
        });
    }

    /**
     * The request is built from the view model's current updating section, so that section must be
     * set before this call.
     */
    public void updateCandidateProfile(CandidateProfile candidateProfile) {
        CandidateUpdateRequest candidateUpdateRequest = buildCandidateUpdateRequest(candidateProfile);
        lastUpdateRequest = candidateUpdateRequest;
        if (candidateUpdateRequest != null) {
            putCandidateUpdateProfile2(candidateUpdateRequest);
        }
    }

    /****
     * This method is used to get candidate profile from API.
     **/
    public void syncCandidateProfile() {
        // Refreshes account-level data only. The response updates preferences and the cached user,
        // but not the CandidateProfile table.
        candidateProfileSubscription = ApiManager.getInstance(true).getCandidateProfile(UserPreference.getUserId(),
                base -> onCandidateSyncResponse(base),
                throwable -> logSyncError(throwable));
    }

    /****
     * This method is used to load candidate from database and post it to the view model,
     * fetching it from the API when nothing is cached.
     * Need to do this inside AppExecutors as it is relatively long running (disk IO) operation
     **/
    void loadCandidateInBackground() {
        // Callers in other packages cannot reach this method. It is started by initialize.
        appExecutors.getDiskIo().execute(() -> {
            loadCandidateFromDb();
        });
    }

    /****
     * This method is used to clear the candidate table if any data exists in the DB
     **/
    public void clearCandidateInBackground() {
        // Deletes every row in the candidate table, not just the current user's row.
        appExecutors.getDiskIo().execute(() -> {
            clearCandidateTable();
        });
    }

    /**
     * Public, so an existing instance can re-run the cache-first load. The profile-screen
     * constructor calls it once.
     */
    public void initialize() {
        loadCandidateInBackground();
    }

    /**
     * Static because it only logs. No view-model state changes on failure.
     */
    private static void logCandidateFetchError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
    }

    /**
     * Runs on the caller's thread. In this class it is reached only from disk-IO executor tasks.
     */
    private void saveCandidateEntity(CandidateProfile candidate) {
        profileDao.insert(candidate);
    }

    private void updateCandidateEntity(CandidateProfile candidate) {
        profileDao.update(candidate);
    }

    private void clearCandidateTable() {
        profileDao.deleteAll();
    }

    /**
     * Profile completeness is stored for any non-null response with data, before the code is checked. Both
     * CREATED and SUCCESS count as success; any other code, or a null response, posts the generic
     * error string.
     */
    private void onCandidateUpdateResponse(BaseResponse<CandidateResponse> baseResponse) {
        // The loading state is cleared before any branch, so it is reset on every response,
        // including a null one.
        viewModel.postLoadingState(false);
        Throwable throwable;
        if (baseResponse != null) {
            if (baseResponse.getData() != null) {
                UserPreference.setUserProfileCompleteness(baseResponse.getData().getProfilePercentage());
            }

            // getCode must be non-null, because equals is called on it before either success code
            // is compared.
            if (baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()) || baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                viewModel.postCandidateResponse(baseResponse.getData());
            } else {
                throwable = new Throwable(application.getString(R.string.error_some_occurred));
                viewModel.postUpdateError(throwable);
            }
        } else {
            throwable = new Throwable(application.getString(R.string.error_some_occurred));
            viewModel.postUpdateError(throwable);
        }
    }

    /**
     * Clears the loading state, then posts the request error unchanged.
     */
    private void onCandidateUpdateError(Throwable throwable) {
        viewModel.postLoadingState(false);
        viewModel.postUpdateError(throwable);
    }

    /**
     * Only SUCCESS posts the candidate, and its data may be null. Any other code posts done TRUE,
     * the same signal the error path sends, so the view sees both as finishing without a
     * candidate.
     */
    private void onCandidateFetchResponse(BaseResponse<CandidateResponse> baseResponse) {
        viewModel.postLoadingFlag(Boolean.FALSE);
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            viewModel.postCandidateFetch(baseResponse.getData());
        } else {
            viewModel.postDone(Boolean.TRUE);
        }
    }

    /**
     * Clears the loading flag and signals done before recording the exception.
     */
    private void onCandidateFetchError(Throwable throwable) {
        viewModel.postLoadingFlag(Boolean.FALSE);
        viewModel.postDone(Boolean.TRUE);
        CrashLogger.recordException(TAG, throwable, true);
    }

    /**
     * Fetches another candidate by id and role. The loading flag set here is cleared in both
     * callbacks.
     */
    private void fetchCandidateProfile(String candidateId, String role) {
        viewModel.postLoadingFlag(Boolean.TRUE);
        candidateProfileSubscription = ApiManager.getInstance(true).getCandidateProfile(candidateId, role,
                baseResponse -> onCandidateFetchResponse(baseResponse),
                throwable -> onCandidateFetchError(throwable));
    }

    /**
     * Subscribes to the returned observable directly, and stores the result in the shared profile
     * subscription. Any fetch still held there is no longer reachable for cancelling.
     */
    private void putCandidateUpdateProfile2(CandidateUpdateRequest candidateUpdateRequestBody) {
        viewModel.postLoadingState(true);

        candidateProfileSubscription = ApiManager.getInstance(true).putCandidateUpdateProfile(UserPreference.getUserId(), candidateUpdateRequestBody).subscribe(result -> onCandidateUpdateResponse(result),
                result -> onCandidateUpdateError(result));
    }

    /**
     * Shows the profile-updating state, which both callbacks clear.
     */
    private void putUserProfile2(UserProfileRequest userProfileRequest) {
        viewModel.postUpdatingProfile(true);
        userProfileSubscription = ApiManager.getInstance(true).putUserProfile(userProfileRequest).subscribe(result -> onUserProfileResponse(result),
                result -> onUserProfileError(result));
    }

    /**
     * A null response posts a null basic info rather than an error. Codes other than SUCCESS and
     * CREATED post an error carrying the code; for example, a code of 400 reads "Candidate Profile
     * unable to update: 400".
     */
    private void onUserProfileResponse(BaseResponse<UserBasicInfo> baseResponse) {
        viewModel.postUpdatingProfile(false);
        if (baseResponse != null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode())) {
                UserBasicInfo userBasicInfo = baseResponse.getData();
                viewModel.postBasicInfo(userBasicInfo);
            } else {
                Throwable throwable = new Throwable("Candidate Profile unable to update: " + baseResponse.getCode());
                viewModel.postEducationListError(throwable);
            }
        } else {
            viewModel.postBasicInfo(null);
        }
    }

    /**
     * The request error goes to the same channel as the non-success response.
     */
    private void onUserProfileError(Throwable throwable) {
        viewModel.postUpdatingProfile(false);
        viewModel.postEducationListError(throwable);
    }


    /**
     * Maps the API response to the cached entity; null input returns null. Any exception is
     * logged, and the partly filled entity is still returned. For example, null profile stats
     * throw at the 90-day views line, so languages, salary, location, headline and the counters
     * keep their defaults.
     */
    private CandidateProfile toCandidateEntity(CandidateResponse candidateResponse) {
        CandidateProfile candidateEntity = null;
        if (candidateResponse != null) {
            try {
                candidateEntity = new CandidateProfile();
                candidateEntity.setCandidateName(candidateResponse.getName());
                candidateEntity.setUserID(candidateResponse.getId());
                candidateEntity.setProfilePicUrl(candidateResponse.getProfilePicUrl());
                if (candidateResponse.getSkillList() != null) {
                    candidateEntity.setSkillList(new ArrayList<>(candidateResponse.getSkillList()));
                }
                Address address = candidateResponse.getAddress();
                if (address != null) {
                    UserAddress addressEntity = new UserAddress();
                    addressEntity.setZip(address.getZip());
                    addressEntity.setState(address.getState());
                    addressEntity.setPlaceId(address.getStreet());
                    addressEntity.setState(address.getState());
                    addressEntity.setFlatOrBuildingNumber(address.getBuildingNumber());
                    addressEntity.setCity(address.getCity());
                    addressEntity.setLocality(address.getLocality());
                    addressEntity.setStreet(address.getStreet());
                    // A location entity is always attached to the address. Its coordinates keep
                    // their defaults when the response has no location.
                    LocationModel locationEntity = new LocationModel();
                    Location location = address.getLocation();
                    if (location != null) {
                        locationEntity.setLatitude(location.getLat());
                        locationEntity.setLongitude(location.getLng());
                    }
                    addressEntity.setLocationModel(locationEntity);
                    candidateEntity.setCurrentAddressModel(addressEntity);
                }
                candidateEntity.setEmail(candidateResponse.getEmail());
                candidateEntity.setQualification(candidateResponse.getHighestEducation());
                // Experience is copied only when the months value exists, and intValue drops any
                // fraction. buildCandidateUpdateRequest later sends it with unit MONTH.
                if (candidateResponse.getCandidateRelevantExperience() != null && candidateResponse.getCandidateRelevantExperience().getExperienceInMonths() != null) {
                    candidateEntity.setExperience(candidateResponse.getCandidateRelevantExperience().getExperienceInMonths().intValue());
                }
                candidateEntity.setAbout(candidateResponse.getAbout());
                candidateEntity.setGender(candidateResponse.getGender());
                candidateEntity.setViews(candidateResponse.getViews());
                candidateEntity.setViews90Days(candidateResponse.getProfileStats().getView90Days());
                candidateEntity.setViews30Days(candidateResponse.getProfileStats().getView30Days());
                if (candidateResponse.getLanguageList() != null) {
                    candidateEntity.setLanguages(new ArrayList<>(candidateResponse.getLanguageList()));
                }
                candidateEntity.setPreferredJobType(candidateResponse.getPreferredJobTypeList());
                CandidateExpectedSalary candidateExpectedSalary = candidateResponse.getCandidateExpectedSalary();
                if (candidateExpectedSalary != null) {
                    SalaryEntity salaryModel = new SalaryEntity();
                    salaryModel.setCurrent(candidateExpectedSalary.getCurrentSalary());
                    GenericSalaryRequirement expectedSalary = candidateExpectedSalary.getExpectedSalary();
                    if (expectedSalary != null) {
                        salaryModel.setExpectedMin(expectedSalary.getMinSalary());
                        salaryModel.setExpectedMax(expectedSalary.getMaxSalary());
                    }
                    candidateEntity.setSalaryModel(salaryModel);
                }
                Location preferredJobLocation = candidateResponse.getPreferredJobLocation();
                if (preferredJobLocation != null) {
                    LocationModel locationEntity = new LocationModel();
                    locationEntity.setLatitude(preferredJobLocation.getLat());
                    locationEntity.setLongitude(preferredJobLocation.getLng());
                    candidateEntity.setPreferredLocationModel(locationEntity);
                }
                candidateEntity.setHeadline(candidateResponse.getHeadline());
                // Maps isFresher 0 to "Experienced" and 1 to "Fresher"; any other value leaves an
                // empty status. A null isFresher throws, so the fields after this point are not
                // set.
                String workingStatus = "";
                if (candidateResponse.getIsFresher().intValue() == 0) {
                    workingStatus = "Experienced";
                } else if (candidateResponse.getIsFresher().intValue() == 1) {
                    workingStatus = "Fresher";
                }
                candidateEntity.setWorkingStatus(workingStatus);
                CrashLogger.logVerboseTagged("DOBSTR", "REPO updateModel: candidateResponse.getDob(): " + candidateResponse.getDob());
                candidateEntity.setDob(candidateResponse.getDob());
                candidateEntity.setNoOfJobsApplied(candidateResponse.getAppliedJobs());
                candidateEntity.setNoOfJobsShortlisted(candidateResponse.getShortlistedJobs());
                candidateEntity.setNoOfInterviewsAttended(candidateResponse.getInterviewScheduledJobs());
                candidateEntity.setNoOfSavedJobs(candidateResponse.getSavedJobs());
                // The equal status is copied only together with a non-null verified flag.
                if (candidateResponse.getEqualVerified() != null) {
                    candidateEntity.setEqualVerified(candidateResponse.getEqualVerified());
                    candidateEntity.setEqualStatus(candidateResponse.getEqualStatus());
                }

            } catch (Exception ex) {
                CrashLogger.logError(TAG, ex);
            }
        }
        return candidateEntity;
    }

    /**
     * Copies the account-level fields into a UserProfile and caches it, in place of the stored one
     * (so it keeps the email and address the cached user is read for). A null profile percentage becomes 0;
     * otherwise intValue keeps the whole part, e.g. 72.5 becomes 72.
     */
    private void saveCandidateBasicInfo(CandidateResponse candidateToSave) {
        UserProfile userProfile = new UserProfile();
        userProfile.setUserId(candidateToSave.getId());
        userProfile.setName(candidateToSave.getName());
        userProfile.setIsFresher(candidateToSave.getIsFresher());
        userProfile.setProfileCompleted(candidateToSave.getProfilePercentage() != null ?
                candidateToSave.getProfilePercentage().intValue() : 0);
        userProfile.setOnboardingComplete(candidateToSave.getOnboardingCompleted());
        userProfile.setAbout(candidateToSave.getAbout());
        userProfile.setRole(candidateToSave.getRole());
        userProfile.setMobileNumber(candidateToSave.getMobileNo());
        userProfile.setProfilePic(candidateToSave.getProfilePicUrl());
        userProfile.setGender(candidateToSave.getGender());
        userProfile.setEmail(candidateToSave.getEmail());
        if (candidateToSave.getAddress() != null) {
            userProfile.setAddressModel(candidateToSave.getAddress().getModel());
        }
        // Builds a separate UserRepository with new executors on every call, and leaves the write
        // to its cacheUserAsync.
        UserRepository repository = new UserRepository(AlnotraJobs.getApplicationInstance(), new AppExecutors(), null);
        repository.cacheUserAsync(userProfile);
    }

    /**
     * Every outcome of onDocumentCategoriesResponse and onDocumentCategoriesError writes this key,
     * so it always reflects the latest attempt.
     */
    private void saveEducationListFlag(boolean flag) {
        UserPreference.setBooleanByKey("KEY_CANDIDATE_EDU_LIST", flag);
    }

    /**
     * Codes other than SUCCESS are ignored without posting anything. On success, data must be
     * non-null. Name and email are always written, but the mobile number only when it is
     * non-empty, so a blank value keeps the stored one.
     */
    private void onCandidateSyncResponse(BaseResponse<CandidateResponse> base) {
        if (base.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            CandidateResponse candidateResponse = base.getData();
            AnalyticsTracker.setCandidateRole(candidateResponse);
            CrashLogger.logInfo(candidateResponse.toString());
            saveCandidateBasicInfo(candidateResponse);
            UserPreference.setUserName(candidateResponse.getName());
            UserPreference.setUserEmail(candidateResponse.getEmail());
            if (!TextUtils.isEmpty(candidateResponse.getMobileNo())) {
                UserPreference.setUserMobile(candidateResponse.getMobileNo());
            }
            if (candidateResponse.getCovidVaccinationStatus() != null && !candidateResponse.getCovidVaccinationStatus().isEmpty()) {
                UserPreference.setCovidVaccinationStatus(candidateResponse.getCovidVaccinationStatus());
            }
            viewModel.postCandidateInfo(candidateResponse);
        }
    }


    /**
     * Sync failures are only logged; the view model is not told.
     */
    private static void logSyncError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
    }

    /**
     * Hides the loader before passing the response on unchanged, whatever its code.
     */
    private void onFileUploadResponse(BaseResponse response) {
        fileUploadViewModel.showUploadLoader(false);
        fileUploadViewModel.onFileUploaded(response);
    }

    /**
     * HTTP 413 from the server becomes a message asking for a smaller image. Any other error is
     * passed through as it is.
     */
    private void onFileUploadError(Throwable throwable) {
        fileUploadViewModel.showUploadLoader(false);
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
            fileUploadViewModel.postError(new Throwable("Too large file, please select smaller image!"));
        } else {
            fileUploadViewModel.postError(throwable);
        }
    }

    /**
     * Used by fetchProfileConfigList. Each response calls exactly one of these two methods.
     */
    public interface ListCallback {
        void onSuccess(List list);

        void onError(Throwable throwable);
    }

    /**
     * onSuccess gets the education-certificate child list and the id of the subcategory that holds
     * it. onError gets either a request error or a "No data..!" error.
     */
    public interface DocumentCallback {
        void onSuccess(List<DocumentTypeModel> documentTypeModels, String documentCategory);

        void onError(Throwable throwable);
    }

}
