/*
 * Keeps a candidate's profile-editing state and publishes it through LiveData holders that a
 * profile screen observes. Results from other screens come in through handleActivityResult. It
 * routes each one by request code to one of three paths: publishing an added education,
 * experience, certificate or achievement; restoring the lists of the editor view models the caller
 * registered; or changing the shared candidate and updatingSection and then calling
 * saveCurrentCandidate, which passes the candidate to the repository. The remaining public helpers
 * turn dates, experience months and salary bounds into display text. initRepository must run
 * before any delegating call, and setCandidate before any save, because saveCurrentCandidate sends
 * whatever getCandidate holds.
 */
package com.talririo.data.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.StringUtils;
import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.db.entities.SalaryEntity;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.models.Message;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.PreferredJobResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.CandidateRepository;
import com.talririo.ui.activities.job.JobCategoryMultiSelectActivity;

import parcel.AchievementAdapterType;
import parcel.CertificateModel;
import parcel.EducationAdapterType;
import parcel.ExperienceAdapterType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the candidate profile state for the profile screen and exposes it through MutableLiveData holders. As
 * the repository's ListCallback it receives the profile config list results in listLive and
 * loadFailureLive.
 */
public class CandidateProfileViewModel extends AndroidViewModel implements CandidateRepository.ListCallback {
    private static final String TAG = CandidateProfileViewModel.class.getSimpleName() + ">>";
    private final MutableLiveData completionFlag = new MutableLiveData();
    private final MutableLiveData saveSuccess = new MutableLiveData();
    /**
     * Names the section being saved, and the empty string stands for the whole profile.
     * getLoaderMessage maps "", SKILLS, PREFERENCES and LANGUAGES to loader text, and any other
     * value gives an empty message. It is not reset after a save, so the last section set stays
     * until another one is set.
     */
    private String updatingSection = "";
    private final MutableLiveData employerActionLive = new MutableLiveData();
    private final MutableLiveData successFlag = new MutableLiveData();
    private final MutableLiveData failureLive = new MutableLiveData();
    private final MutableLiveData skillUpdateLive = new MutableLiveData();
    private final MutableLiveData preferenceUpdateLive = new MutableLiveData();
    private final MutableLiveData candidateFetchLive = new MutableLiveData();
    private final MutableLiveData listLive = new MutableLiveData();
    private final MutableLiveData loadFailureLive = new MutableLiveData();
    private final MutableLiveData candidateLive = new MutableLiveData();
    /**
     * Replaced wholesale by setSelectedLanguages. handleLanguageSelection gives this same list
     * instance to the candidate, so the two share it.
     */
    private ArrayList selectedLanguages = new ArrayList<>();
    private MutableLiveData experienceLive = new MutableLiveData();
    private MutableLiveData educationLive = new MutableLiveData();
    private MutableLiveData certificateLive = new MutableLiveData();
    private MutableLiveData achievementLive = new MutableLiveData();
    private MutableLiveData salaryLive = new MutableLiveData();
    private MutableLiveData messageLive = new MutableLiveData();
    private MutableLiveData basicInfoLive = new MutableLiveData();
    /**
     * Stays null until one of the initRepository overloads runs. onCleared checks for null, but
     * every other delegating method calls it directly.
     */
    private CandidateRepository repository;
    private MutableLiveData educationListErrorLive = new MutableLiveData();
    private MutableLiveData loadingFlag = new MutableLiveData();
    private MutableLiveData errorsLive = new MutableLiveData();
    /**
     * The profile that the language, skill and preference handlers change in place before saving
     * it.
     */
    private CandidateProfile candidate;
    private List languages;
    private List skillList;
    private ArrayList categoryValues;
    /**
     * The editor view models are optional. restoreEditedLists skips any that was not registered
     * through its setter.
     */
    private ExperienceViewModel experienceEditor;
    private CertificationViewModel certificateEditor;
    private AchievementViewModel achievementEditor;
    private MutableLiveData updateMessageLive = new MutableLiveData();
    private MutableLiveData candidateResponseLive = new MutableLiveData();
    private MutableLiveData loadErrorLive = new MutableLiveData();
    private MutableLiveData statusLive = new MutableLiveData();
    private MutableLiveData candidateUpdateLive = new MutableLiveData();
    /**
     * Set only by splitDateParts when its input has exactly three slash-separated parts; otherwise
     * the earlier values are kept.
     */
    private String day;
    private String month;
    private String year;
    private MutableLiveData educationsLive = new MutableLiveData();
    private MutableLiveData candidateSaveResult = new MutableLiveData();
    /**
     * Set from the category map that request code 2054 returns.
     */
    private Map preferences;
    private MutableLiveData educationItemsLive = new MutableLiveData();
    private MutableLiveData educationSectionLive = new MutableLiveData();
    private MutableLiveData educationErrorLive = new MutableLiveData();
    private EducationViewModel educationEditor;
    private MutableLiveData candidateSaveError = new MutableLiveData();

    public CandidateProfileViewModel(Application application) {
        super(application);
    }

    /**
     * Restores each registered editor's list from the result extras. Educations, certificates and
     * achievements arrive as parcelable lists and each editor converts them itself. Experiences
     * arrive as a Serializable list and are passed on unchanged.
     */
    private void restoreEditedLists(Bundle bundle) {
        ArrayList parcelableArrayList;

        if (educationEditor != null) {
            parcelableArrayList = bundle.getParcelableArrayList("editted_list_of_educations");
            educationEditor.setListData(educationEditor.toAdapterModels(parcelableArrayList));
        }

        if (certificateEditor != null) {
            parcelableArrayList = bundle.getParcelableArrayList("editted_list_of_certificates");
            certificateEditor.setListLive(certificateEditor.toCertificationList(parcelableArrayList));
        }

        if (experienceEditor != null) {
            // Cast unchecked, so a value of another type under this key fails here with a
            // ClassCastException.
            ArrayList paramList = (ArrayList) bundle.getSerializable("editted_list_of_experiences");
            experienceEditor.setResponseList(paramList);
        }

        if (achievementEditor != null) {
            parcelableArrayList = bundle.getParcelableArrayList("editted_list_of_achievements");
            achievementEditor.setListData(achievementEditor.toAchievements(parcelableArrayList));
        }
    }

    /**
     * Publishes the added item only when the operation equals the literal "add_adpater". The
     * adapter name chooses the target LiveData, and achievements use the name
     * "REQUEST_CATEGORY_ACHIEVEMENT". A null model, a null payload, an unknown name or an empty
     * name or operation does nothing. The payload cast must match the name; for example,
     * "Education" must carry an EducationAdapterType or a ClassCastException follows.
     */
    private void handleAddAdapter(AdapterModel adapterModel) {
        if (adapterModel == null) return;

        String adapterName = adapterModel.getAdapterName();
        String adapterOperation = adapterModel.getAdapterOperation();

        if (!TextUtils.isEmpty(adapterName) && !TextUtils.isEmpty(adapterOperation)) {
            if (adapterOperation.equals("add_adpater")) {
                if (adapterName.equals("Education")) {
                    EducationAdapterType educationAdapterType = (EducationAdapterType) adapterModel.getAdapterType();
                    if (educationAdapterType == null) return;
                    postEducation(educationAdapterType.getEducation());
                } else if (adapterName.equals("Experience")) {
                    ExperienceAdapterType experienceAdapterType = (ExperienceAdapterType) adapterModel.getAdapterType();
                    if (experienceAdapterType == null) return;
                    postExperience(experienceAdapterType.getExperience());
                } else if (adapterName.equals("Certificate")) {
                    CertificateModel certificateModel = (CertificateModel) adapterModel.getAdapterType();
                    if (certificateModel == null) return;
                    postCertificate(certificateModel.getCertification());
                } else if (adapterName.equals("REQUEST_CATEGORY_ACHIEVEMENT")) {
                    AchievementAdapterType achievementAdapterType = (AchievementAdapterType) adapterModel.getAdapterType();
                    if (achievementAdapterType == null) return;
                    postAchievement(achievementAdapterType.getAchievement());
                }
            }
        }
    }

    /**
     * Splits on "/" and, only when there are exactly three parts, stores them as day, month and
     * year and rejoins them. "12/05/1990" gives back "12/05/1990" with day "12", while
     * "1990-05-12" gives "". The parts are not trimmed or checked for being numbers.
     */
    public String splitDateParts(String mdbr) {
        String[] split = mdbr.split("/");

        String dmsdob = "";
        if (split != null && split.length == 3) {
            day = split[0];
            month = split[1];
            year = split[2];
            dmsdob = day + "/" + month + "/" + year;
        }

        return dmsdob;
    }

    /**
     * Returns "-" for empty input. Otherwise it tries the ISO parse in DateUtils and reformats the
     * result as dd/MM/yyyy. Only when that parse returns null does it use splitDateParts, which
     * returns "" for text without three slash parts. So day, month and year change only on the
     * fallback path.
     */
    public String formatDateOfBirth(String mdbrr) {
        String dmsdob = "-";
        if (TextUtils.isEmpty(mdbrr)) {
            return dmsdob;
        } else {
            Date dobDate = DateUtils.parseIsoDate(mdbrr);


            boolean dobParsed = false;
            if (dobDate != null) {
                CrashLogger.logVerboseTagged("DOBSTR 01. dobDate.toString() ", dobDate.toString());
                dmsdob = DateUtils.formatDate(dobDate, "dd/MM/yyyy");
                dobParsed = true;
                CrashLogger.logVerboseTagged("DOBSTR 1. ", dmsdob);
            }

            // Fall back to a plain d/m/y split when the date could not be parsed
            if (!dobParsed && !TextUtils.isEmpty(mdbrr)) {
                dmsdob = splitDateParts(mdbrr);
                CrashLogger.logVerboseTagged("DOBSTR 2. ", dmsdob);
            }

            CrashLogger.logVerboseTagged("DOBSTR", dmsdob);
            return dmsdob;
        }
    }

    /**
     * Takes months, divides by 12 and truncates to whole years. 11 months gives "< 1 Year", 18
     * gives "1 Year", 30 gives "2 Years", and 120 or more gives "10+ Years". Negative input also
     * ends in "< 1 Year", because the cast truncates toward zero.
     */
    public String formatExperienceYears(double i) {
        i = i / 12;
        int noOfYear = (int) i;
        String expTxt;
        if (noOfYear < 1) {
            expTxt = "< 1 Year";
        } else if (noOfYear == 1) {
            expTxt = noOfYear + " Year";
        } else if (noOfYear >= 10) {
            expTxt = "10+ Years";
        } else {
            expTxt = noOfYear + " Years";
        }
        return expTxt;
    }

    /**
     * Copies each job's category in order, nulls included. A null list gives an empty list.
     */
    public ArrayList toCategoryList(List<PreferredJobResponse> jobResponseList) {
        ArrayList<GenericKeyValueResponse> categoryList = new ArrayList<>();

        if (jobResponseList != null) {
            for (int i = 0; i < jobResponseList.size(); i++) {
                categoryList.add(jobResponseList.get(i).getCategory());
            }
        }

        return categoryList;

    }

    /**
     * Returns the index of the first entry whose category value equals value, or -1 if none does.
     * Null entries and null categories are skipped. value is dereferenced, so it must not be null
     * when any entry has a category.
     */
    public int indexOfCategory(List<PreferredJobResponse> jobResponseList, String value) {
        for (int i = 0; i < jobResponseList.size(); i++) {
            PreferredJobResponse preferredJobResponse = jobResponseList.get(i);
            if (preferredJobResponse != null && preferredJobResponse.getCategory() != null &&
                    value.equals(preferredJobResponse.getCategory().getValue())) {
                return i;
            }
        }
        return -1;
    }


    public String getLoaderMessage() {
        String message = "";
        if (getUpdatingSection().equals("")) {
            message = getApplication().getString(R.string.message_loader_updating_candidate_table_profile);
        } else if (getUpdatingSection().equals("SKILLS")) {
            message = getApplication().getString(R.string.message_loader_updating_skills);
        } else if (getUpdatingSection().equals("PREFERENCES")) {
            message = getApplication().getString(R.string.message_loader_updating_preference);
        } else if (getUpdatingSection().equals("LANGUAGES")) {
            message = getApplication().getString(R.string.message_loader_updating_language);
        }
        return message;
    }

    /**
     * Looks up a band label by its lower-bound key, so "11000" gives "11000 - 15000". An empty key
     * returns "", and a key that is not in the table returns null from Map.get.
     */
    public String getSalaryRangeLabel(String key) {
        String item = "";
        Map<String, String> mSalaryRange = getSalaryRangeOptions();

        if (mSalaryRange != null && mSalaryRange.size() > 0) {
            if (!TextUtils.isEmpty(key)) {
                item = mSalaryRange.get(key);
            }
        }
        return item;
    }

    /**
     * Builds the same list as toCategoryList: each category in order, and an empty list for null
     * input.
     */
    public ArrayList collectCategories(List<PreferredJobResponse> jobResponseList) {
        ArrayList<GenericKeyValueResponse> categoryList = new ArrayList<>();

        if (jobResponseList != null) {
            for (int i = 0; i < jobResponseList.size(); i++) {
                categoryList.add(jobResponseList.get(i).getCategory());
            }
        }

        return categoryList;

    }

    /**
     * Maps each job to a new Category copied from its key and value, paired with a Specialization
     * list built from its non-null specialization entries. A job whose category is null still gets
     * a Category with no key or value set. Because each key is a fresh object, whether two jobs
     * with the same category share one entry depends on Category's equals and hashCode.
     */
    public Map buildCategorySpecializationMap(List<PreferredJobResponse> jobResponseList) {

        Map<Category, List<Specialization>> categorySpecializationHashMap = new HashMap<>();

        if (jobResponseList != null) {

            for (int i = 0; i < jobResponseList.size(); i++) {

                PreferredJobResponse preferredJobResponse = jobResponseList.get(i);
                GenericKeyValueResponse keyValueResponse = preferredJobResponse.getCategory();
                Category categories = new Category();
                if (keyValueResponse != null) {
                    categories.setKey(keyValueResponse.getKey());
                    categories.setValue(keyValueResponse.getValue());
                }

                preferredJobResponse.getSpecializationList();

                ArrayList<Specialization> specializationArrayList = new ArrayList<>();
                if (preferredJobResponse.getSpecializationList() != null) {
                    for (int j = 0; j < preferredJobResponse.getSpecializationList().size(); j++) {
                        // Each specialization entry is cast to GenericKeyValueResponse, so the
                        // list must hold only that type.
                        GenericKeyValueResponse genericKeyValueResponse = (GenericKeyValueResponse) preferredJobResponse.getSpecializationList().get(j);

                        if (genericKeyValueResponse != null) {

                            Specialization specialization = new Specialization();
                            specialization.setSpecializationKey(genericKeyValueResponse.getKey());
                            specialization.setSpecializationValue(genericKeyValueResponse.getValue());
                            specializationArrayList.add(specialization);
                        }
                    }
                }

                categorySpecializationHashMap.put(categories, specializationArrayList);
            }

        }

        return categorySpecializationHashMap;

    }

    /**
     * maxYears is the largest key in AppUtils.experienceYearsMap, or 1 if the map is empty. With a
     * largest key of 10: 6 months gives "0-1 years", 30 gives "2 years", 125 gives "10+ years",
     * and 150 gives "12+ years", because the label uses the actual year count and not the cap.
     */
    public String formatExperienceRange(double months) {

        String expTxt;

        List<Integer> years = new ArrayList<>(AppUtils.experienceYearsMap().keySet());
        int maxYears = 1;
        if (!years.isEmpty()) {
            Collections.sort(years);
            maxYears = years.get((years.size() - 1));
        }

        int noOfYears = (int) (months / 12);

        if (noOfYears == 0) {
            expTxt = "0-1 years";
        } else if (maxYears * 12 <= months) {
            expTxt = noOfYears + "+ years";
        } else {
            expTxt = noOfYears + " years";
        }

        return expTxt;
    }

    /**
     * Builds a new map on each call. Keys are band lower bounds as strings. A HashMap has no
     * defined iteration order, so callers that list the bands get them in no fixed sequence.
     */
    public Map getSalaryRangeOptions() {
        Map<String, String> map = new HashMap<>();
        map.put("5000", "5000 - 10000");
        map.put("11000", "11000 - 15000");
        map.put("16000", "16000 - 20000");
        map.put("21000", "21000 - 25000");
        map.put("26000", "26000 - 30000");
        map.put("31000", "31000 - 35000");
        map.put("36000", "36000 - 40000");
        map.put("41000", "41000 - 45000");
        map.put("46000", "46000 - 50000");
        map.put("51000", "51000 - 55000");
        map.put("56000", "56000 - 60000");
        map.put("61000", "61000 - 65000");
        map.put("66000", "66000 - 70000");
        map.put("71000", "71000 - 75000");
        map.put("76000", "76000 - 80000");
        map.put("81000", "81000 - 85000");
        map.put("86000", "86000 - 90000");
        map.put("91000", "91000 - 95000");
        map.put("96000", "96000 - 100000");
        return map;
    }

    /**
     * Returns a label and value pair, or null for a null entity. If either expected bound is zero,
     * it shows the current salary. For example, current 25000 with min 0 gives the current-salary
     * label and AppUtils.formatCount(25000), while current 0 gives the expected-salary label and
     * "-". With min 20000 and max 30000, both formatted values fill R.string.job_salary. Equal
     * bounds show the single formatted value.
     */
    public String[] getSalaryDisplay(SalaryEntity salaryEntity, VernacularStrings salaryFilterViewModel) {

        if (salaryEntity == null) return null;

        String[] text = {"", ""};
        String Description = "-";
        int current = salaryEntity.getCurrent();
        int max = salaryEntity.getExpectedMax();
        int min = salaryEntity.getExpectedMin();

        if (min == 0 || max == 0) {
            if (current != 0) {
                Description = AppUtils.formatCount((long) current);
                // Labels come from the VernacularStrings lookup by key, not from Android
                // resources.
                text[0] = salaryFilterViewModel.getString("label_current_salary");
                text[1] = Description;

            } else {
                text[0] = salaryFilterViewModel.getString("label_expected_salary");
                text[1] = "-";
            }

        } else {
            if (min > 0 && max > 0 && min != max) {

                String sFormatted = AppUtils.formatCount(Long.valueOf(min));
                String eFormatted = AppUtils.formatCount(Long.valueOf(max));
                Description = String.format(getApplication().getResources().getString(R.string.job_salary), sFormatted, eFormatted);

            } else if (min > 0 && max > 0 && min == max) {

                Description = AppUtils.formatCount(Long.valueOf("" + min));

            }

            // Negative bounds keep the "-" placeholder
            text[0] = salaryFilterViewModel.getString("label_expected_salary");
            text[1] = Description;
        }

        return text;
    }

    /**
     * Combines the fixed updating-profile text with the status through AppUtils.loadingMessage. It
     * uses setValue, so it must be called on the main thread.
     */
    public void postUpdatingProfile(Boolean status) {
        String message = getApplication().getString(R.string.message_loader_updating_profile);
        loadingFlag.setValue(AppUtils.loadingMessage(message, status));
    }

    /**
     * Returns a bundle whose only entry is SEARCH_TYPE set to "skills_search".
     */
    public Bundle buildSkillSearchBundle() {
        getPreferences();
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_TYPE", "skills_search");
        return bundle;
    }

    /**
     * Turns each search result into a Skill and appends it unless contains() already finds it, so
     * Skill.equals decides what counts as a duplicate. The given list is changed and returned, and
     * a new list is created only when the argument is null. With existing [A] and results [A, B],
     * the result is [A, B] when equals matches the two A entries.
     */
    public List mergeSkills(ArrayList<SearchData> searchData, List<Skill> alreadyExistingSkills) {

        if (alreadyExistingSkills == null)
            alreadyExistingSkills = new ArrayList<>();


        for (SearchData data : searchData) {
            Skill skill = new Skill();
            skill.setKey(data.getKey());
            skill.setValue(data.getValue());
            skill.setSkillType(data.getType());

            if (!alreadyExistingSkills.contains(skill)) {
                alreadyExistingSkills.add(skill);
            }
        }
        return alreadyExistingSkills;
    }

    /**
     * Replaces categoryValues with the value of each response, in order. An empty input leaves an
     * empty list.
     */
    public void setCategoryValues(ArrayList<GenericKeyValueResponse> mCategoryResponse) {
        categoryValues = new ArrayList<>();
        for (GenericKeyValueResponse categoryResponse : mCategoryResponse) {
            categoryValues.add(categoryResponse.getValue());
        }
    }

    /**
     * Skips the fetch when the KEY_CANDIDATE_EDU_LIST preference is true; it defaults to false.
     * The callbacks use postValue because they may run off the main thread. On success the items
     * and the section title go to separate holders; on failure the Throwable goes to
     * educationErrorLive, which getErrorLiveData exposes.
     */
    public void loadEducationsIfNeeded() {
        if (UserPreference.getBooleanByKey("KEY_CANDIDATE_EDU_LIST", Boolean.FALSE)) return;
        repository.fetchDocumentCategories(new CandidateRepository.DocumentCallback() {
            @Override
            public void onSuccess(List items, String sectionTitle) {
                educationItemsLive.postValue(items);
                educationSectionLive.postValue(sectionTitle);
            }

            @Override
            public void onError(Throwable t) {
                educationErrorLive.postValue(t);
            }
        });
    }

    /**
     * Re-fetches the profile config list only when it is stale and an SME token exists. Otherwise
     * it serves the cached list. Minutes are truncated, so a fetch 59.9 minutes ago counts as 59.
     * With an interval of 60, a fetch 90 minutes ago triggers a refetch. Passing this as the
     * callback routes the result to onListLoaded or onError.
     */
    public void refreshCandidateIfStale() {
        long now = Calendar.getInstance().getTimeInMillis();
        long lastFetch = UserPreference.getLastFetchTimeProfileConfigList();
        long fetchInterval = RemoteConfig.getUserProfileConfigFetchInterval();
        // Integer division truncates, so a stored last-fetch time of 0 gives a very large age and
        // forces a refetch whenever a token exists.
        long minutesSinceLastFetch = ((now - lastFetch) / (60 * 1000));
        // Refetch only when the cached list is older than the configured interval
        if (minutesSinceLastFetch >= fetchInterval && UserPreference.getUserSmeToken() != null) {
            repository.fetchProfileConfigList(this);
        } else {
            // Without a token the cached list is served however old it is.
            List profileConfigList = UserPreference.getProfileConfigList();
            listLive.postValue(profileConfigList);
        }
    }

    /**
     * Cancels the repository's subscriptions when the ViewModel is destroyed. The null check
     * covers a ViewModel whose repository was never initialised.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancelSubscriptions();
        }
    }

    /**
     * isRaw chooses the constructor. True passes this callback, the value and a null third
     * argument. False passes the Application, a new AppExecutors, this callback and the value.
     * isRaw is unboxed, so a null Boolean throws a NullPointerException.
     */
    public void initRepository(String value, Boolean isRaw) {
        if (isRaw) this.repository = new CandidateRepository(this, value, null);
        else this.repository = new CandidateRepository(getApplication(), new AppExecutors(), this, value);
    }

    /**
     * Acts only when the dialog type is "Select Languages". It splits the checked items with
     * StringUtils.splitCommaList, stores a copy as selectedLanguages and sets that same list on
     * the candidate. It then marks the LANGUAGES section and saves. It returns without saving when
     * the item, the split result or the candidate is null.
     */
    public void handleLanguageSelection(SelectableItem selectableItem) {
        if (selectableItem == null)
            return;

        String dialogType = selectableItem.getType();
        String checkedItemsStr = selectableItem.getCheckedItems();

        if (!TextUtils.isEmpty(dialogType) && dialogType.equals("Select Languages")) {
            ArrayList<String> selections = StringUtils.splitCommaList(checkedItemsStr);

            if (selections == null)
                return;

            CandidateProfile candidate = getCandidate();
            if (candidate == null) {
                return;
            }

            setSelectedLanguages(new ArrayList<>(selections));
            candidate.setLanguages(getSelectedLanguages());
            setUpdatingSection("LANGUAGES");
            saveCurrentCandidate();
        }
    }

    /**
     * Routes by request code. 1702 and 1810 publish an added item. 1701 and 1703 do the same and
     * then refresh the profile. 1700 restores edited lists and refreshes only if one of four
     * boolean extras is true. 2054 stores the category map as preferences and saves with section
     * PREFERENCES. 2570 merges the returned skills and saves with section SKILLS. Any other code
     * does nothing.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1702:
            case 1810: {
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    AdapterModel adapterModel = data.getExtras().getParcelable("adapter_model_key");
                    handleAddAdapter(adapterModel);
                }
            }
            break;
            case 1700: {
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    restoreEditedLists(data.getExtras());

                    // Each flag defaults to false when its extra is absent, so a result that
                    // carries none of them skips the refresh.
                    boolean isEducationEditActionPerformed = data.getBooleanExtra("is_education_action_performed", false);
                    boolean isExperienceEditActionPerformed = data.getBooleanExtra("is_experience_action_performed", false);
                    boolean isProfileEditActionPerformed = data.getBooleanExtra("is_edit_action_performed", false);
                    boolean isCertificationEditActionPerformed = data.getBooleanExtra("is_data_added_or_removed", false);

                    if (isEducationEditActionPerformed || isExperienceEditActionPerformed || isProfileEditActionPerformed || isCertificationEditActionPerformed) {
                        refreshCandidateProfile();
                    }
                }

            }
            break;
            case 1701:
            case 1703: {
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    AdapterModel adapterModel = data.getExtras().getParcelable("adapter_model_key");
                    handleAddAdapter(adapterModel);
                    refreshCandidateProfile();
                }

            }
            break;
            case 2054: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The extras map is cast unchecked to a String-to-String HashMap.
                    Map<String, String> categoryMap = (HashMap<String, String>) data.getExtras().getSerializable(JobCategoryMultiSelectActivity.mapExtraKey);
                    setPreferences(categoryMap);
                    setUpdatingSection("PREFERENCES");
                    saveCurrentCandidate();
                }
            }
            break;
            case 2570: {
                CandidateProfile candidate = getCandidate();
                // Unlike the other codes, this one expects result code 2571 instead of RESULT_OK,
                // and it returns early without a candidate.
                if (resultCode != 2571 || data == null || candidate == null) {
                    return;
                }
                ArrayList skillList = data.getParcelableArrayListExtra("skills_list");

                if (skillList == null)
                    return;

                setSkillList2(mergeSkills(skillList, getSkillList()));
                // The candidate gets a copy of the merged list, so later changes to skillList do
                // not reach it.
                candidate.setSkillList(new ArrayList<>(getSkillList()));
                setUpdatingSection("SKILLS");
                saveCurrentCandidate();
            }
        }
    }


    public MutableLiveData getCandidateResponseLive() {
        return candidateResponseLive;
    }

    public void postAchievement(Achievement achievement) {
        achievementLive.setValue(achievement);
    }

    public LiveData getEmployerActionResult() {
        return employerActionLive;
    }

    public void postCertificate(Certification certification) {
        certificateLive.setValue(certification);
    }

    public String getUpdatingSection() {
        return updatingSection;
    }

    public void postEducation(Education education) {
        educationLive.setValue(education);
    }

    public void postExperience(ExperienceResponse experience) {
        experienceLive.setValue(experience);
    }

    public void postCandidateFetch(CandidateResponse response) {
        candidateFetchLive.setValue(response);
    }

    public String getDay() {
        return day;
    }

    public void postLoadError(Throwable e) {
        errorsLive.setValue(e);
    }

    /**
     * Exposes educationErrorLive, the holder that loadEducationsIfNeeded fills on failure.
     */
    public MutableLiveData<Throwable> getErrorLiveData() {
        return educationErrorLive;
    }

    public void postUpdatingMessage(boolean status) {
        String message = getApplication().getString(R.string.message_uppdating_profile);
        updateMessageLive.setValue(AppUtils.loadingMessage(message, status));
    }

    public MutableLiveData<List> getEducationItemsLive() {
        return educationItemsLive;
    }

    public void setCandidate(CandidateProfile candidate) {
        this.candidate = candidate;
    }

    public MutableLiveData<String> getSectionLive() {
        return educationSectionLive;
    }

    public void postSalary(CandidateProfile candidateProfile) {
        salaryLive.setValue(candidateProfile);
    }

    public MutableLiveData getCandidateSaveResult() {
        return candidateSaveResult;
    }

    public void postUpdateError(Throwable e) {
        loadErrorLive.setValue(e);
    }

    public MutableLiveData getCandidateSaveError() {
        return candidateSaveError;
    }

    public void postLoadingState(boolean status) {
        // The loader text follows the current updatingSection, so set the section before calling
        // this.
        statusLive.setValue(AppUtils.loadingMessage(getLoaderMessage(), status));
    }

    public MutableLiveData getEducationsLive() {
        return educationsLive;
    }

    public void postCandidateResponse(CandidateResponse response) {
        candidateResponseLive.setValue(response);
    }

    public void setCertificateEditor(CertificationViewModel certificateViewModel) {
        certificateEditor = certificateViewModel;
    }

    /**
     * Returns the input unless it is null or empty, in which case it returns "-".
     */
    public String orDash(String dmsdob) {
        String dmsdt = "-";
        if (!TextUtils.isEmpty(dmsdob)) {
            dmsdt = dmsdob;
        }
        return dmsdt;
    }

    public void postEmployerAction(EmployerActionResponse response) {
        employerActionLive.setValue(response);
    }

    public void postSuccess(Boolean status) {
        successFlag.setValue(status);
    }

    public void postFailure(Throwable e) {
        failureLive.setValue(e);
    }

    public ArrayList getCategoryValues() {
        return categoryValues;
    }

    public void setUpdatingSection(String updatingSection) {
        this.updatingSection = updatingSection;
    }

    public ArrayList getSelectedLanguages() {
        return selectedLanguages;
    }

    public void setEducationEditor(EducationViewModel educationViewModel) {
        educationEditor = educationViewModel;
    }

    public void postBaseResponse(BaseResponse response) {
        // Uses postValue, so it can be called from a repository thread. The result appears through
        // getCandidateSaveResult.
        candidateSaveResult.postValue(response);
    }

    public LiveData getSaveSuccess() {
        return saveSuccess;
    }

    /**
     * Posts to candidateSaveError, the holder getCandidateSaveError exposes.
     */
    public void postEducationError(Throwable e) {
        candidateSaveError.postValue(e);
    }

    public void postEducationList(List list) {
        educationsLive.postValue(list);
    }

    public MutableLiveData getMessageLive() {
        return messageLive;
    }

    public void setExperienceEditor(ExperienceViewModel experienceViewModel) {
        experienceEditor = experienceViewModel;
    }

    public List getLanguages() {
        return languages;
    }

    public void setSelectedLanguages(ArrayList<String> languages) {
        this.selectedLanguages = languages;
    }

    public String getMonth() {
        return month;
    }

    public void postLoadingFlag(Boolean status) {
        // Sets saveSuccess, which getSaveSuccess exposes.
        saveSuccess.setValue(status);
    }

    public void postMessage(Message message) {
        messageLive.setValue(message);
    }

    public Map getPreferences() {
        return preferences;
    }

    public void setLanguages2(List languages) {
        this.languages = languages;
    }

    public void setPreferences(Map preferences) {
        this.preferences = preferences;
    }

    public void postDone(Boolean status) {
        completionFlag.setValue(status);
    }

    public LiveData getCompletionFlag() {
        return completionFlag;
    }

    public void setSkillList2(List<Skill> skillList) {
        this.skillList = skillList;
    }

    /**
     * Fills the same holder as the cached-list path in refreshCandidateIfStale, so observers get
     * fresh and cached lists the same way.
     */
    @Override
    public void onSuccess(List list) {
        listLive.postValue(list);
    }

    public void postEducationListError(Throwable e) {
        educationListErrorLive.setValue(e);
    }

    public void postBasicInfo(UserBasicInfo response) {
        basicInfoLive.setValue(response);
    }

    @Override
    public void onError(Throwable t) {
        loadFailureLive.postValue(t);
    }

    public void updateCandidateInBackground(CandidateProfile candidate) {
        // Delegates to the repository's background update. Like every delegating method here, it
        // needs initRepository first.
        this.repository.updateCandidateInBackground(candidate);
    }

    public List getSkillList() {
        return skillList;
    }

    public void updateCandidateProfile(CandidateProfile candidate) {
        this.repository.updateCandidateProfile(candidate);
    }

    public LiveData getSkillUpdateLive() {
        return skillUpdateLive;
    }

    public void saveCurrentCandidate() {
        // Sends the stored candidate as it is; a null candidate is passed through unchanged.
        updateCandidateProfile(getCandidate());
    }

    public LiveData getPreferenceUpdateLive() {
        return preferenceUpdateLive;
    }

    public LiveData<CandidateResponse> getCandidateUpdateLive() {
        return candidateUpdateLive;
    }

    public void submitEmployerAction(EmployerActionRequest request) {
        // Forwards the request to the repository's checkEmployerAction2.
        this.repository.checkEmployerAction2(request);
    }

    public void refreshAll() {
        // Delegates to the repository's syncCandidateProfile.
        this.repository.syncCandidateProfile();
    }

    public MutableLiveData getAchievementLive() {
        return achievementLive;
    }

    public void postCandidateInfo(CandidateResponse response) {
        candidateUpdateLive.setValue(response);
    }

    public MutableLiveData getCertificateLive() {
        return certificateLive;
    }

    public MutableLiveData getEducationListErrorLive() {
        return educationListErrorLive;
    }

    public void updateUserProfile(CandidateProfile candidate) {
        this.repository.updateUserProfile(candidate);
    }

    public MutableLiveData getEducationLive() {
        return educationLive;
    }

    public MutableLiveData getLoadingFlag() {
        return loadingFlag;
    }

    public MutableLiveData getExperienceLive() {
        return experienceLive;
    }

    public MutableLiveData getBasicInfoLive() {
        return basicInfoLive;
    }

    public LiveData<CandidateResponse> getCandidateLive() {
        // Returns candidateFetchLive, which postCandidateFetch fills.
        return candidateFetchLive;
    }

    public String getYear() {
        return year;
    }

    public void cancelLoading() {
        // Calls the repository's fetchEmploymentHistory and nothing else.
        this.repository.fetchEmploymentHistory();
    }


    public MutableLiveData getLoadFailureLive() {
        return loadFailureLive;
    }

    public LiveData getSalaryLive(String source) {
        // The source argument is ignored, and the same holder is returned for every value.
        return salaryLive;
    }

    public MutableLiveData getListLive() {
        return listLive;
    }

    public MutableLiveData getErrorsLive() {
        return errorsLive;
    }

    public void refreshCandidateProfile() {
        // Always passes TRUE.
        this.repository.refreshCandidateProfile(Boolean.TRUE);
    }

    public void initRepository(String deviceId, String isRaw) {
        // Passes the String flag straight to the repository's three-argument constructor.
        this.repository = new CandidateRepository(this, deviceId, isRaw);
    }

    /**
     * Lets the caller choose the flag; refreshCandidateProfile always passes true (its callers observe getCandidateLive).
     */
    public void notifyRefresh(Boolean refresh) {
        this.repository.refreshCandidateProfile(refresh);
    }

    public MutableLiveData getUpdateMessageLive() {
        return updateMessageLive;
    }

    public CandidateProfile getCandidate() {
        return candidate;
    }

    public MutableLiveData getLoadErrorLive() {
        return loadErrorLive;
    }

    public void setSalary(CandidateProfile candidateProfile) {
        // Uses postValue, unlike postSalary, so it can be called from a background thread to
        // update the same holder.
        salaryLive.postValue(candidateProfile);
    }

    public MutableLiveData getStatusLive() {
        return statusLive;
    }

    public void setAchievementEditor(AchievementViewModel achievementViewModel) {
        achievementEditor = achievementViewModel;
    }


}
