/*
 * Reads app settings and localized lists from the Firebase Remote Config singleton and turns their
 * JSON strings into model objects with Gson. Most static getters take one of two paths: read a key
 * straight from Remote Config, or ask VernacularRepo for the key's value in the language from
 * UserPreference, then parse it. Several getters choose a key or a sub-object from the role flags
 * in UserPreference, so their results change with login state. Instances exist to configure the
 * singleton (fetch interval, timeout, XML defaults) and to start fetch-and-activate. The static
 * getters read whatever values that singleton has active when they are called.
 */
package com.talririo.base;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talririo.R;
import com.talririo.data.models.CarouselData;
import com.talririo.data.models.ContactsSyncConfigModel;
import com.talririo.data.models.FeatureCardRC;
import com.talririo.data.models.HomeUiComponents;
import com.talririo.data.models.InAppMessageConfig;
import com.talririo.data.models.ItemTimeLineModel;
import com.talririo.data.models.ManagerAccessConfigModel;
import com.talririo.data.models.RecruiterReferralContent;
import com.talririo.data.models.ReferHowItWorksModel;
import com.talririo.data.models.ServerMaintenanceConfig;
import com.talririo.data.models.ShareContent;
import com.talririo.data.models.SupportModel;
import com.talririo.data.models.SupportModelBase;
import com.talririo.data.models.UserProfileConfig;
import com.talririo.data.models.UserProfileConfigModel;
import com.talririo.data.models.UxAnalyticsSdkConfigModel;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.models.WelcomeMediaCard;
import com.talririo.data.models.WelcomeMediaCardBase;
import com.talririo.data.models.payroll.PayrollRemoteConfig;
import com.talririo.data.network.response.AttendanceReportTypeResponse;
import com.talririo.data.network.response.ChatListCardLabelResponse;
import com.talririo.data.network.response.DialogResponse;
import com.talririo.data.network.response.EnumMasterResponse;
import com.talririo.data.network.response.FeatureCardResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobApplicationStateActionsResponse;
import com.talririo.data.network.response.JobStateMappingResponse;
import com.talririo.data.network.response.PackageUIComponents;
import com.talririo.data.network.response.PackagesBannerAdResponse;
import com.talririo.data.network.response.RecruiterJobListCardStyle;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.VernacularRepo;
import com.talririo.enums.Role;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own beyond a reference to the singleton, so every static method can be
 * called without constructing an instance.
 */
public class RemoteConfig {

    /**
     * Prefix passed as the tag to every CrashLogger call here, giving "RemoteConfig >> ".
     */
    private static final String TAG = RemoteConfig.class.getSimpleName() + " >> ";
    /**
     * Same singleton that getFirebaseRemoteConfig returns, kept so the instance methods fetch on
     * the object this constructor configured.
     */
    private com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Neither returned task is awaited, so settings and defaults may still be pending when the
     * constructor returns. The XML resource supplies values for keys that no activated fetch has
     * provided.
     */
    public RemoteConfig() {
        this.firebaseRemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setConfigSettingsAsync(buildFetchSettings());
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    /**
     * Looks up employment_type_vernacular_label in the user's language through VernacularRepo and
     * parses it as a GenericKeyValueListResponse array. GenericKeyValueListResponse.getKeyMap then
     * turns that array into the returned raw HashMap.
     */
    public static HashMap getEmploymentTypeMap() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String employmentTypeResponse = vernacularRepo.getLocalizedValue("employment_type_vernacular_label", UserPreference.getLanguage());
        return GenericKeyValueListResponse.getKeyMap(new Gson().fromJson(employmentTypeResponse, GenericKeyValueListResponse[].class));
    }

    /**
     * Parses one JSON object that holds a card per audience and returns the card matching the
     * user's flags. isLoginType plus isStaff gives the staff card, isLoginType alone gives the
     * employer card, and anything else gives the employee card.
     */
    public static WelcomeMediaCard getWelcomeMediaCard() {
        try {
            String welcomeMediaCardRc = getFirebaseRemoteConfig().getString("app_welcome_videos");
            WelcomeMediaCardBase welcomeMediaCard = new Gson().fromJson(welcomeMediaCardRc, WelcomeMediaCardBase.class);
            // An absent or empty value parses to null with Gson, so no card is returned.
            if (welcomeMediaCard == null) {
                return null;
            }
            if (UserPreference.isLoginType() && UserPreference.isStaff()) {
                return welcomeMediaCard.getWelcomeStaffMediaCard();
            } else if (UserPreference.isLoginType()) {
                return welcomeMediaCard.getWelcomeEmployerMediaCard();
            } else {
                return welcomeMediaCard.getWelcomeEmployeeMediaCard();
            }
        } catch (Exception e) {
            // Malformed JSON or a failure in the role checks is recorded here and ends in null
            // rather than propagating.
            CrashLogger.recordException(TAG, e, true);
        }
        return null;
    }

    public static List<FeatureCardResponse> getExploreAppConfig() {
        String exploreAppConfigRc = getFirebaseRemoteConfig().getString("explore_app_config");
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
        // FeatureCardResponse objects rather than generic maps.
        return new Gson().fromJson(exploreAppConfigRc, new TypeToken<List<FeatureCardResponse>>() {
        }.getType());
    }

    /**
     * Follows the pattern shared by the enum getters: take the localized value and parse it as a
     * raw array. Gson returns null for a null or empty string, and a JSON syntax error propagates
     * to the caller.
     */
    public static GenericKeyValueListResponse[] getWorkingShiftsEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String workingShiftsEnumList = vernacularRepo.getLocalizedValue("enum_working_shifts", UserPreference.getLanguage());
        return new Gson().fromJson(workingShiftsEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * Localized slider items stored under face_attendance_into_slider, parsed into a typed list of
     * key/value pairs in JSON order.
     */
    public static List<GenericKeyValueResponse> getJaldaDorSliderItems() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String jaldaDorSliderItems = vernacularRepo.getLocalizedValue("face_attendance_into_slider", UserPreference.getLanguage());
        return new Gson().fromJson(jaldaDorSliderItems, new TypeToken<List<GenericKeyValueResponse>>() {
        }.getType());
    }

    /**
     * Localized yearly salary options, returned in the order the JSON lists them.
     */
    public static GenericKeyValueListResponse[] getYearlySalaryEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String yearlySalaryEnumList = vernacularRepo.getLocalizedValue("enum_yearly_salary", UserPreference.getLanguage());
        return new Gson().fromJson(yearlySalaryEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * Colors come straight from Remote Config rather than VernacularRepo, so they are the same for
     * every language. GenericKeyValueResponse.getMapping builds the map.
     */
    public static HashMap getJobApplicationStateColors() {
        String exploreAppConfigRc = getFirebaseRemoteConfig().getString("job_application_state_colors");
        return GenericKeyValueResponse.getMapping(new Gson().fromJson(exploreAppConfigRc, GenericKeyValueResponse[].class));
    }

    /**
     * Localized counterpart of getFilterKeyJobApplicationStateMapping: the map has the same
     * key-map shape, but values are read through VernacularRepo for the current language.
     */
    public static HashMap getJobApplicationStateFilterLabelMapping() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String jobApplicationStateFilterLabelMapping = vernacularRepo.getLocalizedValue("job_application_state_filter_label_mapping", UserPreference.getLanguage());
        return GenericKeyValueListResponse.getKeyMap(new Gson().fromJson(jobApplicationStateFilterLabelMapping, GenericKeyValueListResponse[].class));
    }

    /**
     * Sorts the caller's cards in place, then merges in the role-specific cards configured under
     * feature_cards. The result is either the caller's own list or the freshly parsed config list.
     * Every element must be a FeatureCardResponse with a created date and feature-card meta, or
     * the comparators throw.
     */
    public static List getSortedFeatureCards(List unsortedFeatureCardsList) {
        // Null input is treated as no cards, so the result holds only the configured ones.
        if (unsortedFeatureCardsList == null) {
            unsortedFeatureCardsList = new ArrayList<>();
        }

        // Sorting by date first and by priority second relies on Collections.sort being stable:
        // cards with equal priority keep their newest-first order. Example: A(priority 3, newest),
        // B(1, middle), C(3, oldest) stays A, B, C after the date pass and becomes A, C, B after
        // the priority pass.
        Collections.sort(unsortedFeatureCardsList, (card1, card2) -> {
            return compareCreatedDateDesc(card1, card2);
        });

        Collections.sort(unsortedFeatureCardsList, (card1, card2) -> {
            return comparePriority(card1, card2);
        });

        // The config is read after sorting, so configured cards are never sorted and keep the
        // order given in the JSON.
        String featureCardsRc = getFirebaseRemoteConfig().getString("feature_cards");
        CrashLogger.logVerboseTagged(TAG, featureCardsRc);
        FeatureCardRC featureCardRC = new Gson().fromJson(featureCardsRc, FeatureCardRC.class);
        if (featureCardRC == null) {
            return unsortedFeatureCardsList;
        } else if (featureCardRC.isAddToTop()) {
            // The role choice matches getWelcomeMediaCard: staff, then employer, then employee.
            if (UserPreference.isLoginType() && UserPreference.isStaff()) {
                List staffCards = featureCardRC.getStaffCards();
                staffCards.addAll(unsortedFeatureCardsList);
                return staffCards;
            } else if (UserPreference.isLoginType()) {
                List employerCards = featureCardRC.getEmployerCards();
                employerCards.addAll(unsortedFeatureCardsList);
                return employerCards;
            } else {
                List employeeCards = featureCardRC.getEmployeeCards();
                employeeCards.addAll(unsortedFeatureCardsList);
                return employeeCards;
            }
        } else {
            if (UserPreference.isLoginType() && UserPreference.isStaff()) {
                unsortedFeatureCardsList.addAll(featureCardRC.getStaffCards());
            } else if (UserPreference.isLoginType()) {
                unsortedFeatureCardsList.addAll(featureCardRC.getEmployerCards());
            } else {
                unsortedFeatureCardsList.addAll(featureCardRC.getEmployeeCards());
            }
            return unsortedFeatureCardsList;
        }
    }

    /**
     * Compares the epoch milliseconds of each card's created date, so two cards created in the
     * same millisecond compare equal and keep their earlier order.
     */
    private static int compareCreatedDateDesc(Object sc1, Object sc2) {
        Long createdTime1 = ((FeatureCardResponse) sc1).getCreatedDate().toDate().getTime();
        Long createdTime2 = ((FeatureCardResponse) sc2).getCreatedDate().toDate().getTime();
        //invert for descending
        return createdTime2.compareTo(createdTime1);
    }

    /**
     * Parses home_ui_config into HomeUiComponents. getCovidPopupInterval parses the same key
     * separately.
     */
    public static HomeUiComponents getHomeUiComponents() {
        String homeUiComponentsJson = getFirebaseRemoteConfig().getString("home_ui_config");
        if (homeUiComponentsJson == null) {
            return null;
        }
        return new Gson().fromJson(homeUiComponentsJson, new TypeToken<HomeUiComponents>() {
        }.getType());
    }

    /**
     * Maps each filter key to the GenericKeyValueListResponse that lists its application states.
     * getApplicationStateToFilterKeyMapping inverts this map.
     */
    public static HashMap getFilterKeyJobApplicationStateMapping() {
        String jobApplicationStateMapping = getFirebaseRemoteConfig().getString("filter_key_job_application_state_mapping");
        return GenericKeyValueListResponse.getKeyMap(new Gson().fromJson(jobApplicationStateMapping, GenericKeyValueListResponse[].class));
    }

    /**
     * Higher priority sorts first. Both cards need feature-card meta with a non-null priority.
     */
    private static int comparePriority(Object sc1, Object sc2) {
        Long priority1 = ((FeatureCardResponse) sc1).getFeatureCardMeta().getPriority();
        Long priority2 = ((FeatureCardResponse) sc2).getFeatureCardMeta().getPriority();
        //invert for descending
        return priority2.compareTo(priority1);
    }

    /**
     * Read straight from Remote Config. Returns null when the key holds no JSON.
     */
    public static InAppMessageConfig getInAppMessageConfig() {
        String inAppMessageConfig = getFirebaseRemoteConfig().getString("in_app_message_config");
        return new Gson().fromJson(inAppMessageConfig, new TypeToken<InAppMessageConfig>() {
        }.getType());
    }

    /**
     * The key is stored as a JSON string such as "true", parsed by Gson to a Boolean, and unboxed
     * into the primitive result.
     */
    public static boolean isBillingDetailEditable() {
        String isBillingDetailEditable = getFirebaseRemoteConfig().getString("is_billing_detail_editable");
        return new Gson().fromJson(isBillingDetailEditable, Boolean.class);
    }

    /**
     * Localized gender options as a raw array, in the order the JSON lists them.
     */
    public static GenericKeyValueListResponse[] getGenderEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String genderEnumList = vernacularRepo.getLocalizedValue("enum_gender", UserPreference.getLanguage());
        return new Gson().fromJson(genderEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * Returns the default-app singleton, so the static getters and every instance share one set of
     * activated values.
     */
    public static com.google.firebase.remoteconfig.FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }

    /**
     * Localized list stored under gst_state_list, parsed into key/value pairs.
     */
    public static List<GenericKeyValueResponse> getGstStateList() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String gstStateListString = vernacularRepo.getLocalizedValue("gst_state_list", UserPreference.getLanguage());
        return new Gson().fromJson(gstStateListString, new TypeToken<List<GenericKeyValueResponse>>() {
        }.getType());
    }

    /**
     * Unlike the JSON-based flags, this reads a native Remote Config boolean. Any exception is
     * recorded and treated as false.
     */
    public static boolean isVizuryEnabled() {
        try {
            return getFirebaseRemoteConfig().getBoolean("vizury_enabled");
        } catch (Exception e) {
            CrashLogger.recordException(TAG, e, true);
            return false;
        }
    }

    /**
     * The localized value holds entries for several languages. Only entries whose key equals the
     * current language are kept, each copied into a new ItemTimeLineModel built from its position,
     * title and description. Example: entries keyed en, hi, en with language en yield the two en
     * entries in JSON order.
     */
    public static List<ItemTimeLineModel> getHiringRewardsClaimTimeline() {
        VernacularRepo remoteRepository = new VernacularRepo();
        String timeLineList = remoteRepository.getLocalizedValue("hiring_rewards_claim_timeline", UserPreference.getLanguage());
        if (timeLineList == null) {
            return null;
        } else {
            List filterList = new ArrayList<>();
            List<ItemTimeLineModel> itemTimeLine = new Gson().fromJson(timeLineList, new TypeToken<List<ItemTimeLineModel>>() {
            }.getType());
            for (ItemTimeLineModel item : itemTimeLine) {
                if (UserPreference.getLanguage().equals(item.getKey()))
                    filterList.add(new ItemTimeLineModel(item.getPosition(), item.getTitle(), item.getDescription()));
            }
            return filterList;
        }
    }

    /**
     * Returns every localized warning dialog as an array. Unlike getHiringFeedbackDialog, no label
     * lookup is applied.
     */
    public static DialogResponse[] getHireApplicationWarningDialogs() {
        VernacularRepo remoteRepository = new VernacularRepo();
        String dialogsString = remoteRepository.getLocalizedValue("hire_application_warning_dialog", UserPreference.getLanguage());
        return new Gson().fromJson(dialogsString, DialogResponse[].class);
    }

    /**
     * DialogResponse.getLanguageMapping builds a mapping from the parsed array, and the entry for
     * label is returned from it.
     */
    public static DialogResponse getHiringFeedbackDialog(String label) {
        VernacularRepo remoteRepository = new VernacularRepo();
        String dialogsString = remoteRepository.getLocalizedValue("hiring_feedback_dialog", UserPreference.getLanguage());
        return DialogResponse.getLanguageMapping(new Gson().fromJson(dialogsString, DialogResponse[].class)).get(label);
    }

    /**
     * Sync is on only when the config exists and is enabled, saved credentials exist, and the
     * configured role matches the user. Example: role EMPLOYER with a staff login returns false,
     * because staff are excluded. Role BOTH returns true for anyone with credentials.
     */
    public static boolean isContactsSyncEnabled() {
        ContactsSyncConfigModel contactsSyncConfigModel = getContactsSyncConfig();
        if (contactsSyncConfigModel != null && contactsSyncConfigModel.getEnabled()) {
            if (!AppUtils.hasSavedCredentials()) {
                return false;
            }
            // Role strings are compared exactly, so config values must match the spelling and case
            // of Role.getRole().
            if (contactsSyncConfigModel.getRole().equals("BOTH")) {
                return true;
            } else if (contactsSyncConfigModel.getRole().equals(Role.EMPLOYER.getRole()) && UserPreference.isLoginType() && !UserPreference.isStaff()) {
                return true;
            } else if (contactsSyncConfigModel.getRole().equals(Role.EMPLOYEE.getRole()) && !UserPreference.isLoginType()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    // Reverses the filter key mapping: application state -> filter key
    public static HashMap getApplicationStateToFilterKeyMapping() {
        // Example: {active: [APPLIED, SHORTLISTED], closed: [REJECTED]} becomes APPLIED→active,
        // SHORTLISTED→active, REJECTED→closed.
        Map filterKeyStateMapping = getFilterKeyJobApplicationStateMapping();
        HashMap applicationStateToFilterKey = new HashMap<>();
        // A state listed under two filter keys ends up with whichever key is iterated last, and
        // HashMap iteration order is unspecified.
        for (String filterKey : (Set<String>) filterKeyStateMapping.keySet()) {
            GenericKeyValueListResponse states = (GenericKeyValueListResponse) filterKeyStateMapping.get(filterKey);
            // Filter keys with no state list are skipped instead of throwing.
            if (states != null && states.getValueList() != null) {
                for (GenericKeyValueResponse state : states.getValueList()) {
                    applicationStateToFilterKey.put(state.getKey(), filterKey);
                }
            }
        }
        return applicationStateToFilterKey;
    }

    /**
     * Localized list of strings, returned in JSON order as a String array.
     */
    public static String[] getJobDetailsRecyclerViewConfig() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String jobDetailsConfig = vernacularRepo.getLocalizedValue("config_job_details_recycler_view", UserPreference.getLanguage());
        return new Gson().fromJson(jobDetailsConfig, String[].class);
    }

    /**
     * Non-localized read of rec_job_state_label_mapping, reduced by
     * JobStateMappingResponse.getParentStateMapping. getRecJobStateLabelMapping reads the same key
     * through VernacularRepo and uses getMapping instead.
     */
    public static Map getRecJobStateParentLabelMapping() {
        String jobStateMapping = getFirebaseRemoteConfig().getString("rec_job_state_label_mapping");
        return JobStateMappingResponse.getParentStateMapping(new Gson().fromJson(jobStateMapping, JobStateMappingResponse[].class));
    }

    /**
     * Same lookup as getHiringFeedbackDialog, but over job_paused_dialog and keyed by remoteKey.
     */
    public static DialogResponse getJobPausedDialog(String remoteKey) {
        VernacularRepo remoteRepository = new VernacularRepo();
        String dialogsString = remoteRepository.getLocalizedValue("job_paused_dialog", UserPreference.getLanguage());
        return DialogResponse.getLanguageMapping(new Gson().fromJson(dialogsString, DialogResponse[].class)).get(remoteKey);
    }

    /**
     * JSON key/value pairs from Remote Config, turned into a HashMap by
     * GenericKeyValueResponse.getMapping.
     */
    public static HashMap getIntermediateToApplicationStateMapping() {
        String jobApplicationStateMapping = getFirebaseRemoteConfig().getString("intermediate_state_to_application_state_mapping");
        return GenericKeyValueResponse.getMapping(new Gson().fromJson(jobApplicationStateMapping, GenericKeyValueResponse[].class));
    }

    /**
     * Localized read of the same key that getRecJobStateParentLabelMapping reads directly.
     */
    public static Map getRecJobStateLabelMapping() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String jobStateMapping = vernacularRepo.getLocalizedValue("rec_job_state_label_mapping", UserPreference.getLanguage());
        return JobStateMappingResponse.getMapping(new Gson().fromJson(jobStateMapping, JobStateMappingResponse[].class));
    }

    /**
     * Localized job type options as a raw array.
     */
    public static GenericKeyValueListResponse[] getJobTypeEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String jobTypeEnumList = vernacularRepo.getLocalizedValue("enum_job_type", UserPreference.getLanguage());
        return new Gson().fromJson(jobTypeEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * The language list comes straight from Remote Config, not VernacularRepo, so it does not
     * depend on the current language.
     */
    public static List<VernacularKeyValueContent> getAppLanguages() {
        String appLanguages = getFirebaseRemoteConfig().getString("app_languages");
        return new Gson().fromJson(appLanguages, new TypeToken<List<VernacularKeyValueContent>>() {
        }.getType());
    }

    /**
     * Localized language options as a raw array.
     */
    public static GenericKeyValueListResponse[] getLanguagesEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String languageEnumList = vernacularRepo.getLocalizedValue("enum_languages", UserPreference.getLanguage());
        return new Gson().fromJson(languageEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * Returns null when the key holds no JSON. Parse errors propagate.
     */
    public static ManagerAccessConfigModel getManagerAccessConfig() {
        String managerAccessConfig = getFirebaseRemoteConfig().getString("manager_access_config");
        return new Gson().fromJson(managerAccessConfig, new TypeToken<ManagerAccessConfigModel>() {
        }.getType());
    }

    /**
     * Localized monthly salary options as a raw array.
     */
    public static GenericKeyValueListResponse[] getMonthlySalaryEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String monthlySalaryEnumList = vernacularRepo.getLocalizedValue("enum_monthly_salary", UserPreference.getLanguage());
        return new Gson().fromJson(monthlySalaryEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * Localized options for the number of openings, as a raw array.
     */
    public static GenericKeyValueListResponse[] getNoOfOpeningsEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String noOfOpeningsEnumList = vernacularRepo.getLocalizedValue("enum_no_of_openings", UserPreference.getLanguage());
        return new Gson().fromJson(noOfOpeningsEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * Localized options for the number of working days, as a raw array.
     */
    public static GenericKeyValueListResponse[] getNoOfWorkingDaysEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String noOfWorkingDaysEnumList = vernacularRepo.getLocalizedValue("enum_no_of_working_days", UserPreference.getLanguage());
        return new Gson().fromJson(noOfWorkingDaysEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * The value is a JSON array of audience names. Each name is lowercased and compared with two
     * names chosen from isLoginType: recruiter or employer when it is true, candidate or employee
     * when it is false. Example: ["Employer"] with isLoginType true lowercases to employer and
     * returns true.
     */
    public static boolean isWhatsAppAllowed() {
        String allowWhatsApp = getFirebaseRemoteConfig().getString("allow_whats_app");
        String[] allowedPlatforms = new Gson().fromJson(allowWhatsApp, String[].class);
        // Missing or empty config disables the feature.
        if (allowedPlatforms == null) {
            return false;
        }
        String rcKeyRecruiter = UserPreference.isLoginType() ? "recruiter" : "candidate";
        String rcKeyEmployer = UserPreference.isLoginType() ? "employer" : "employee";
        for (String s : allowedPlatforms) {
            String str = s.toLowerCase();
            if (str.equals(rcKeyRecruiter)) {
                return true;
            }

            if (str.equals(rcKeyEmployer)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Parsed config used by isContactsSyncEnabled. Returns null when the key holds no JSON.
     */
    public static ContactsSyncConfigModel getContactsSyncConfig() {
        String contactsSyncConfig = getFirebaseRemoteConfig().getString("app_contact_sync_config");
        return new Gson().fromJson(contactsSyncConfig, new TypeToken<ContactsSyncConfigModel>() {
        }.getType());
    }

    /**
     * Keeps only banners whose key equals the current language and converts each into a
     * CarouselData with its image URL and deep link, in JSON order. The raw List return type
     * therefore holds CarouselData, not PackagesBannerAdResponse.
     */
    public static List getPackagesPageAdBanners() {
        String bannerList = getFirebaseRemoteConfig().getString("packages_page_ad_banner");
        if (bannerList == null) {
            return null;
        } else {
            List filterList = new ArrayList<>();
            List<PackagesBannerAdResponse> itemTimelineResponse = new Gson().fromJson(bannerList, new PackagesBannerAdListTypeToken().getType());
            // When no banners parse, the result is an empty list, not null.
            if (itemTimelineResponse == null) {
                return filterList;
            }
            for (PackagesBannerAdResponse item : itemTimelineResponse) {
                // Each banner needs a non-null key, because equals is called on it.
                if (item.getKey().equals(UserPreference.getLanguage())) {
                    CarouselData carouselData = new CarouselData();
                    carouselData.setImageURL(item.getBannerImageUrl());
                    carouselData.setDeepLink(item.getDeepLink());
                    filterList.add(carouselData);
                }
            }
            return filterList;
        }
    }

    /**
     * The key prefix, rec_ or cand_, follows isLoginType, so the two audiences can map ATS tabs to
     * different states.
     */
    public static HashMap getAtsTabToApplicationStateMapping() {
        String rcKey = UserPreference.isLoginType() ? "rec_ats_tab_to_application_state_mapping" : "cand_ats_tab_to_application_state_mapping";
        String atsTabToApplicationStateMapping = getFirebaseRemoteConfig().getString(rcKey);
        return GenericKeyValueListResponse.getKeyMap(new Gson().fromJson(atsTabToApplicationStateMapping, GenericKeyValueListResponse[].class));
    }

    /**
     * Any parse exception is recorded and null is returned, so callers see null for both missing
     * and malformed JSON.
     */
    public static PackageUIComponents getPackagesUiComponents() {
        try {
            String packagesUiComponents = getFirebaseRemoteConfig().getString("packages_ui_components");
            return new Gson().fromJson(packagesUiComponents, new TypeToken<PackageUIComponents>() {
            }.getType());
        } catch (Exception e) {
            CrashLogger.recordException(TAG, e, true);
        }
        return null;
    }

    /**
     * Tab labels are localized. The key follows the same rec_/cand_ choice as
     * getAtsTabToApplicationStateMapping.
     */
    public static GenericKeyValueListResponse[] getAtsTabsLabelMapping() {
        String rcKey = UserPreference.isLoginType() ? "rec_ats_tabs_label_mapping" : "cand_ats_tabs_label_mapping";
        VernacularRepo vernacularRepo = new VernacularRepo();
        String atsTabsLabelMapping = vernacularRepo.getLocalizedValue(rcKey, UserPreference.getLanguage());
        return new Gson().fromJson(atsTabsLabelMapping, GenericKeyValueListResponse[].class);
    }

    /**
     * Logs the raw JSON at info level, then parses it into PayrollRemoteConfig.
     */
    public static PayrollRemoteConfig getPayrollConfig() {
        String payrollConfig = getFirebaseRemoteConfig().getString("payroll_config");
        if (payrollConfig == null) {
            return null;
        } else {
            CrashLogger.logInfoTagged(TAG, "PayrollRemoteConfig :: " + payrollConfig);
            return new Gson().fromJson(payrollConfig, new TypeToken<PayrollRemoteConfig>() {
            }.getType());
        }
    }

    /**
     * Localized bottom sheet content, turned into a map by GenericKeyValueListResponse.getKeyMap.
     */
    public static Map getRecruiterSlaBottomSheet() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String response = vernacularRepo.getLocalizedValue("recruiter_sla_bottom_sheet", UserPreference.getLanguage());
        return GenericKeyValueListResponse.getKeyMap(new Gson().fromJson(response, GenericKeyValueListResponse[].class));
    }

    /**
     * Inverts the configured list: each entry's value, lowercased with Locale.ROOT, maps to its
     * key. Example: {key: S1, value: "Paid"} gives "paid" → S1. Locale.ROOT makes the lowercasing
     * the same whatever the device locale.
     */
    public static HashMap getPayrollStateMetaMap() {
        String payrollConfig = getFirebaseRemoteConfig().getString("payroll_state_meta_list");
        HashMap payrollStateMetaMap = new HashMap<>();
        if (payrollConfig == null) {
            return payrollStateMetaMap;
        } else {
            List<GenericKeyValueResponse> payrollStateMetaList = new Gson().fromJson(payrollConfig, new TypeToken<List<GenericKeyValueResponse>>() {
            }.getType());
            // Two entries with the same lowercased value keep the later entry's key.
            for (GenericKeyValueResponse state :
                    payrollStateMetaList) {
                payrollStateMetaMap.put(state.getValue().toLowerCase(Locale.ROOT), state.getKey());
            }
            return payrollStateMetaMap;
        }
    }

    /**
     * Localized reasons for a cancelled payment, as a raw array.
     */
    public static GenericKeyValueListResponse[] getPaymentCancelledReasonsEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String paymentCancelledReasonsList = vernacularRepo.getLocalizedValue("enum_payment_cancelled_reasons", UserPreference.getLanguage());
        return new Gson().fromJson(paymentCancelledReasonsList, GenericKeyValueListResponse[].class);
    }

    /**
     * Localized hiring budget options, as a raw array.
     */
    public static GenericKeyValueListResponse[] getHiringBudgetOptions() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String hiringBudgetList = vernacularRepo.getLocalizedValue("enum_hiring_budget", UserPreference.getLanguage());
        return new Gson().fromJson(hiringBudgetList, GenericKeyValueListResponse[].class);
    }

    /**
     * Localized perks options, as a raw array.
     */
    public static GenericKeyValueListResponse[] getPerksEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String perksEnumList = vernacularRepo.getLocalizedValue("enum_perks", UserPreference.getLanguage());
        return new Gson().fromJson(perksEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * Localized qualification options, as a raw array.
     */
    public static GenericKeyValueListResponse[] getQualificationEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String qualificationEnumList = vernacularRepo.getLocalizedValue("enum_qualification", UserPreference.getLanguage());
        return new Gson().fromJson(qualificationEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * The localized value is itself a JSON object keyed by language code. The array under the
     * current language is extracted and parsed. Example: {"en": [...], "hi": [...]} with language
     * hi parses only the hi array.
     */
    public static List<ReferHowItWorksModel> getReferHowItWorks() {
        VernacularRepo remoteRepository = new VernacularRepo();
        String referHowItWorks = remoteRepository.getLocalizedValue("rec_referral_how_it_works", UserPreference.getLanguage());
        try {
            JSONObject object = new JSONObject(referHowItWorks);
            return new Gson().fromJson(object.get(UserPreference.getLanguage()).toString(), new TypeToken<List<ReferHowItWorksModel>>() {
            }.getType());
        } catch (JSONException e) {
            // A missing language entry or malformed JSON raises JSONException. It is only printed,
            // and the method falls through to null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Localized recruiter hiring feedback options, as a raw array.
     */
    public static GenericKeyValueListResponse[] getRecHiringFeedbackEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String recHiringFeedbackEnumList = vernacularRepo.getLocalizedValue("enum_rec_hiring_feedback", UserPreference.getLanguage());
        return new Gson().fromJson(recHiringFeedbackEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * The key is fixed here, unlike the chat-list and quick-action mappings, which switch on
     * isLoginType. All three are reduced by JobApplicationStateActionsResponse.getMapping.
     */
    public static HashMap getCandidateDetailsStateMapping() {
        String rcKey = "candidate_details_application_state_mapping";
        VernacularRepo vernacularRepo = new VernacularRepo();
        String jobApplicationStateMapping = vernacularRepo.getLocalizedValue(rcKey, UserPreference.getLanguage());
        return JobApplicationStateActionsResponse.getMapping(new Gson().fromJson(jobApplicationStateMapping, JobApplicationStateActionsResponse[].class));
    }

    /**
     * Non-localized style config, turned into a map by RecruiterJobListCardStyle.getStateMapping.
     */
    public static Map getRecJobListCardStyleMapping() {
        String jobStateMapping = getFirebaseRemoteConfig().getString("rec_job_list_card_style");
        return RecruiterJobListCardStyle.getStateMapping(new Gson().fromJson(jobStateMapping, RecruiterJobListCardStyle[].class));
    }

    /**
     * Localized extra candidate filter options, as a raw array.
     */
    public static GenericKeyValueListResponse[] getAdditionalCandidateFilterEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String addCandidateFilterEnumList = vernacularRepo.getLocalizedValue("enum_additional_candidate_filter", UserPreference.getLanguage());
        return new Gson().fromJson(addCandidateFilterEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * Localized labels for recruiter job stats, as a raw array.
     */
    public static GenericKeyValueListResponse[] getRecJobStatsLabelMappings() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String statsLabelMapping = vernacularRepo.getLocalizedValue("rec_job_stats_label_mapping", UserPreference.getLanguage());
        return new Gson().fromJson(statsLabelMapping, GenericKeyValueListResponse[].class);
    }

    /**
     * A single localized object whose key, rec_ or cand_, is chosen by isLoginType.
     */
    public static ChatListCardLabelResponse getChatListCardLabel() {
        String rcKey = UserPreference.isLoginType() ? "rec_chat_list_card_label" : "cand_chat_list_card_label";
        VernacularRepo vernacularRepo = new VernacularRepo();
        String chatListCardLabelRc = vernacularRepo.getLocalizedValue(rcKey, UserPreference.getLanguage());
        return new Gson().fromJson(chatListCardLabelRc, ChatListCardLabelResponse.class);
    }

    /**
     * Localized referral content stored under a fixed key.
     */
    public static RecruiterReferralContent getRecruiterReferral() {
        String recruiterReferralRC = "recruiter_referral";
        VernacularRepo vernacularRepo = new VernacularRepo();
        String recruiterReferralContentRc = vernacularRepo.getLocalizedValue(recruiterReferralRC, UserPreference.getLanguage());
        return new Gson().fromJson(recruiterReferralContentRc, new TypeToken<RecruiterReferralContent>() {
        }.getType());
    }

    /**
     * The rec_ or cand_ key is chosen by isLoginType, then the value is mapped as in
     * getCandidateDetailsStateMapping.
     */
    public static HashMap getChatListStateActionMapping() {
        String rcKey = UserPreference.isLoginType() ? "rec_chat_list_job_application_state_action_mapping" : "cand_chat_list_job_application_state_action_mapping";
        VernacularRepo vernacularRepo = new VernacularRepo();
        String jobApplicationStateMapping = vernacularRepo.getLocalizedValue(rcKey, UserPreference.getLanguage());
        return JobApplicationStateActionsResponse.getMapping(new Gson().fromJson(jobApplicationStateMapping, JobApplicationStateActionsResponse[].class));
    }

    /**
     * Returns the whole localized dialog array for the audience chosen by isLoginType, with no
     * label filtering.
     */
    public static DialogResponse[] getRejectApplicationWarningDialogs() {
        String rcKey = UserPreference.isLoginType() ? "rec_reject_application_warning_dialog" : "cand_reject_application_warning_dialog";
        VernacularRepo remoteRepository = new VernacularRepo();
        String dialogsString = remoteRepository.getLocalizedValue(rcKey, UserPreference.getLanguage());
        return new Gson().fromJson(dialogsString, DialogResponse[].class);
    }

    /**
     * Quick-action mapping for the audience chosen by isLoginType, reduced the same way as the
     * chat-list mapping.
     */
    public static HashMap getQuickActionsStateActionMapping() {
        String rcKey = UserPreference.isLoginType() ? "rec_chat_messaging_quick_actions_to_job_application_state_action_mapping" : "cand_chat_messaging_quick_actions_to_job_application_state_action_mapping";
        VernacularRepo vernacularRepo = new VernacularRepo();
        String jobApplicationStateMapping = vernacularRepo.getLocalizedValue(rcKey, UserPreference.getLanguage());
        return JobApplicationStateActionsResponse.getMapping(new Gson().fromJson(jobApplicationStateMapping, JobApplicationStateActionsResponse[].class));
    }

    /**
     * Localized salary type options, as a raw array.
     */
    public static GenericKeyValueListResponse[] getSalaryTypeEnums() {
        VernacularRepo vernacularRepo = new VernacularRepo();
        String salaryTypeEnumList = vernacularRepo.getLocalizedValue("enum_salary_type", UserPreference.getLanguage());
        return new Gson().fromJson(salaryTypeEnumList, GenericKeyValueListResponse[].class);
    }

    /**
     * Company settings read straight from Remote Config as a list of UserProfileConfigModel, the
     * same element type that getProfileConfigForRole returns.
     */
    public static List<UserProfileConfigModel> getCompanySettingsConfig() {
        String companySettingsConfig = getFirebaseRemoteConfig().getString("company_settings_config");
        return new Gson().fromJson(companySettingsConfig, new TypeToken<List<UserProfileConfigModel>>() {
        }.getType());
    }

    /**
     * Logs the raw JSON at info level before parsing, as getPayrollConfig does.
     */
    public static ServerMaintenanceConfig getServerMaintenanceConfig() {
        String serverMaintenanceConfig = getFirebaseRemoteConfig().getString("server_maintenance_config");
        if (serverMaintenanceConfig == null) {
            return null;
        } else {
            CrashLogger.logInfoTagged(TAG, "ServerMaintenanceConfig :: " + serverMaintenanceConfig);
            return new Gson().fromJson(serverMaintenanceConfig, new TypeToken<ServerMaintenanceConfig>() {
            }.getType());
        }
    }

    /**
     * Only the type share_content_job selects a content list; any other type leaves the list empty
     * and returns "". Within the list, the first entry whose non-empty key equals the current
     * language wins, and no match also gives "".
     */
    public static String getShareContent(String type) {
        String recruiterLabels = getFirebaseRemoteConfig().getString("share_content");
        ShareContent shareContent = new Gson().fromJson(recruiterLabels, ShareContent.class);
        List<VernacularKeyValueContent> contentList = new ArrayList<>();
        // A switch on a null String throws NullPointerException, so type must not be null.
        switch (type) {
            case "share_content_job":
                contentList = shareContent.getJobShareContentList();
                break;
        }
        if (contentList == null || contentList.isEmpty()) {
            return "";
        }
        for (VernacularKeyValueContent item : contentList) {
            // Entries with a null or empty key are skipped before the comparison.
            if (!TextUtils.isEmpty(item.getKey())) {
                if (item.getKey().equals(UserPreference.getLanguage())) {
                    return item.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Localized status list, parsed into VernacularKeyValueContent entries in JSON order.
     */
    public static List<VernacularKeyValueContent> getCovidStatusList() {
        VernacularRepo remoteRepository = new VernacularRepo();
        String covidStatusList = remoteRepository.getLocalizedValue("covid_status_list", UserPreference.getLanguage());
        return new Gson().fromJson(covidStatusList, new TypeToken<List<VernacularKeyValueContent>>() {
        }.getType());
    }

    /**
     * Chooses the support model by UserPreference.getUserRole(): BUSINESS_OWNER gives the employer
     * model, BUSINESS_STAFF the staff model, and EMPLOYEE the employee model. Any other role gives
     * null.
     */
    public static SupportModel getSupportConfig() {
        try {
            String supportConfig = getFirebaseRemoteConfig().getString("support_config");
            SupportModelBase supportModelBase = new Gson().fromJson(supportConfig, SupportModelBase.class);
            if (supportModelBase == null) {
                return null;
            }
            switch (UserPreference.getUserRole()) {
                case "BUSINESS_OWNER":
                    return supportModelBase.getSupportModelEmployer();
                case "BUSINESS_STAFF":
                    return supportModelBase.getSupportModelStaff();
                case "EMPLOYEE":
                    return supportModelBase.getSupportModelEmployee();
            }
            return null;
        } catch (Exception e) {
            // A null role makes the String switch throw, and that exception lands here along with
            // malformed JSON. Both are recorded before returning null.
            CrashLogger.recordException(TAG, e, true);
        }
        return null;
    }

    /**
     * Parses home_ui_config on its own rather than through getHomeUiComponents, and clamps the
     * interval. A missing config or a negative value such as -5 gives 0, while a positive value is
     * returned as is.
     */
    public static long getCovidPopupInterval() {
        String homeUiConfig = getFirebaseRemoteConfig().getString("home_ui_config");
        HomeUiComponents homeUiComponents = new Gson().fromJson(homeUiConfig, HomeUiComponents.class);
        if (homeUiComponents == null || homeUiComponents.getCovidPopupInterval() < 0) {
            return 0;
        } else {
            return homeUiComponents.getCovidPopupInterval();
        }
    }

    /**
     * Returns null when the key holds no JSON.
     */
    public static UserProfileConfig getUserProfileConfig() {
        String userProfileConfigList = getFirebaseRemoteConfig().getString("user_profile_config");
        if (userProfileConfigList == null) {
            return null;
        } else {
            return new Gson().fromJson(userProfileConfigList, new TypeToken<UserProfileConfig>() {
            }.getType());
        }
    }

    /**
     * Localized resignation reasons, parsed into key/value pairs.
     */
    public static List<GenericKeyValueResponse> getEmployeeResignationReasons() {
        VernacularRepo remoteRepository = new VernacularRepo();
        String resignationReasons = remoteRepository.getLocalizedValue("employee_resignation_reason_list", UserPreference.getLanguage());
        return new Gson().fromJson(resignationReasons, new TypeToken<List<GenericKeyValueResponse>>() {
        }.getType());
    }

    /**
     * Chooses a profile config key by exact role match, checked in the order owner, manager,
     * staff, employee. Any other role falls through to an empty string, which Gson parses to null.
     * getUserRole must not return null, because equals is called on it.
     */
    public static List<UserProfileConfigModel> getProfileConfigForRole() {
        String userProfileConfigRole = UserPreference.getUserRole().equals(Role.BUSINESS_OWNER.getRole()) ? getFirebaseRemoteConfig().getString("profile_config_employer") :
                UserPreference.getUserRole().equals(Role.BUSINESS_MANAGER.getRole()) ? (getFirebaseRemoteConfig().getString("profile_config_manager")) :
                        UserPreference.getUserRole().equals(Role.BUSINESS_STAFF.getRole()) ? getFirebaseRemoteConfig().getString("profile_config_staff") :
                                UserPreference.getUserRole().equals(Role.EMPLOYEE.getRole()) ? (getFirebaseRemoteConfig().getString("profile_config_candidate")) : "";

        return new Gson().fromJson(userProfileConfigRole, new TypeToken<List<UserProfileConfigModel>>() {
        }.getType());
    }

    /**
     * Localized salary types, parsed into EnumMasterResponse entries.
     */
    public static List<EnumMasterResponse> getEmployeeSalaryTypes() {
        VernacularRepo remoteRepository = new VernacularRepo();
        String enumMasterResponses = remoteRepository.getLocalizedValue("employee_salary_type", UserPreference.getLanguage());
        return new Gson().fromJson(enumMasterResponses, new TypeToken<List<EnumMasterResponse>>() {
        }.getType());
    }

    /**
     * Parses the analytics SDK settings. Returns null when the key holds no JSON.
     */
    public static UxAnalyticsSdkConfigModel getUxAnalyticsSdkConfig() {
        String json = getFirebaseRemoteConfig().getString("ux_analytics_sdk");
        return new Gson().fromJson(json, new TypeToken<UxAnalyticsSdkConfigModel>() {
        }.getType());
    }

    /**
     * Localized attendance report types for employers, in JSON order.
     */
    public static List<AttendanceReportTypeResponse> getEmployerAttendanceReportTypes() {
        VernacularRepo remoteRepository = new VernacularRepo();
        String getEmployerAttendanceReportTypes = remoteRepository.getLocalizedValue("employer_attendance_report_type", UserPreference.getLanguage());
        return new Gson().fromJson(getEmployerAttendanceReportTypes, new TypeToken<List<AttendanceReportTypeResponse>>() {
        }.getType());
    }

    /**
     * Only the exact string /app_content/v1/ is rewritten. Any other prefix, including one without
     * the trailing slash, is returned unchanged.
     */
    public static String getVernacularPathPrefix() {
        String vernacularPathPrefix = getFirebaseRemoteConfig().getString("vernacular_path_prefix");
        // The v1 content path is always served from v2
        if ("/app_content/v1/".equals(vernacularPathPrefix)) {
            vernacularPathPrefix = "/app_content/v2/";
        }
        return vernacularPathPrefix;
    }

    /**
     * Localized exit reasons, parsed into key/value pairs.
     */
    public static List<GenericKeyValueResponse> getEmployerExitReasons() {
        VernacularRepo remoteRepository = new VernacularRepo();
        String exitReasons = remoteRepository.getLocalizedValue("employer_exit_reason_list", UserPreference.getLanguage());
        return new Gson().fromJson(exitReasons, new TypeToken<List<GenericKeyValueResponse>>() {
        }.getType());
    }

    /**
     * Stored as a JSON number string, parsed to Double, then unboxed into the primitive result.
     */
    public static double getVernacularSyncIntervalHours() {
        String json = getFirebaseRemoteConfig().getString("vernacular_sync_time_interval_hours");
        return new Gson().fromJson(json, Double.class);
    }

    /**
     * Receives true only after a successful fetch that activated new values. False covers both
     * failed fetches and fetches that activated nothing new.
     */
    public interface RemoteConfigCallback {
        void onFetchResult(boolean fetchAndActivate);
    }

    /**
     * Starts an asynchronous fetch and activation whose outcome is only logged. Static getters see
     * the new values once the task has completed.
     */
    public void fetchRemoteConfig() {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> logFetchResult(task));
    }

    /**
     * Same fetch as fetchRemoteConfig, but the outcome is reported to the callback. A null
     * callback is allowed, and then only the log is written.
     */
    public void fetchRemoteConfigWithCallback(RemoteConfigCallback remoteConfigCallback) {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> applyFetchResult(remoteConfigCallback, task));
    }

    /**
     * Native long read, which Remote Config returns as 0 for a key with no value. The result is
     * then boxed into a Long.
     */
    public static Long getUserProfileConfigFetchInterval() {
        return getFirebaseRemoteConfig().getLong("fetch_user_profile_config_list_interval");
    }

    /**
     * The key is chosen by isLoginType. Its JSON string is parsed to Boolean and unboxed.
     */
    public static boolean isCallFeedbackCancelable() {
        String key = UserPreference.isLoginType() ? "rec_call_feedback_cancelable" : "cand_call_feedback_cancelable";
        String callFeedbackCancelable = getFirebaseRemoteConfig().getString(key);
        return new Gson().fromJson(callFeedbackCancelable, Boolean.class);
    }

    /**
     * Native boolean read, boxed into Boolean for callers.
     */
    public static Boolean isInAppWithoutLoginEnabled() {
        return getFirebaseRemoteConfig().getBoolean("enable_inapp_without_login");
    }

    /**
     * The rec_ or cand_ variant is chosen by isLoginType and read as a native Remote Config
     * boolean.
     */
    public static boolean isFacebookEventLoggingEnabled() {
        String key = UserPreference.isLoginType() ? "log_facebook_rec_events" : "log_facebook_cand_events";
        return getFirebaseRemoteConfig().getBoolean(key);
    }

    /**
     * Same rec_/cand_ choice as isFacebookEventLoggingEnabled, applied to a different pair of
     * keys.
     */
    public static boolean isVizuryEventLoggingEnabled() {
        String key = UserPreference.isLoginType() ? "log_vizury_rec_events" : "log_vizury_cand_events";
        return getFirebaseRemoteConfig().getBoolean(key);
    }

    /**
     * A single flag for events logged before login, so it does not depend on login state.
     */
    public static boolean isVizuryPreLoginLoggingEnabled() {
        return getFirebaseRemoteConfig().getBoolean("log_vizury_pre_login_events");
    }

    /**
     * Returns the raw string stored under this key, without parsing.
     */
    public static String getNotificationToken() {
        return getFirebaseRemoteConfig().getString("ntf_rpt_tkn");
    }

    /**
     * Returns the raw string stored under its key, without parsing.
     */
    public static String getOsmToken() {
        return getFirebaseRemoteConfig().getString("osm_tkn");
    }

    /**
     * The minimum fetch interval comes from getFetchIntervalSeconds, so fetches inside that window
     * reuse cached values. Each fetch may run for up to 40 seconds before timing out.
     */
    private FirebaseRemoteConfigSettings buildFetchSettings() {
        return new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(getFetchIntervalSeconds())
                .setFetchTimeoutInSeconds(40L)
                .build();
    }

    /**
     * 300 seconds means at most one network fetch every 5 minutes.
     */
    private long getFetchIntervalSeconds() {
        return 300L;
    }

    /**
     * The task result is cast to boolean only when the task succeeded. A failure is logged at info
     * level without the exception.
     */
    private static void logFetchResult(Task task) {
        if (task.isSuccessful()) {
            boolean updated = (boolean) task.getResult();
            String msg = "Remote Config :: " + updated;
            CrashLogger.logVerboseTagged(TAG, msg);
        } else {
            String msg = "Remote Config fetch failed";
            CrashLogger.logInfoTagged(TAG, msg);
        }
    }

    /**
     * Calls the callback before logging. On failure the callback always receives false.
     */
    private static void applyFetchResult(RemoteConfigCallback remoteConfigCallback, Task task) {
        if (task.isSuccessful()) {
            boolean updated = (boolean) task.getResult();
            if (remoteConfigCallback != null) {
                remoteConfigCallback.onFetchResult(updated);
            }
            String msg = "Remote Config :: " + updated;
            CrashLogger.logVerboseTagged(TAG, msg);
        } else {
            if (remoteConfigCallback != null) {
                remoteConfigCallback.onFetchResult(false);
            }
            String msg = "Remote Config fetch failed";
            CrashLogger.logInfoTagged(TAG, msg);
        }
    }

    /**
     * Returned as stored, with no parsing or localization.
     */
    public static String getEmailSupport() {
        return getFirebaseRemoteConfig().getString("email_support");
    }

    /**
     * Returned as stored, with no parsing or localization.
     */
    public static String getSupportNumber() {
        return getFirebaseRemoteConfig().getString("support_number");
    }

}
