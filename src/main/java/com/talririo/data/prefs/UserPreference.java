/*
 * Keeps the app's per-user state in the AppPreferences key/value store through static methods,
 * most of them a getter and setter pair bound to one literal key. Getters return a fixed default
 * when the key is absent. Richer values are written as Gson JSON and rebuilt on read with their
 * class or a TypeToken; these include the department and branch lists, profile configs, referral
 * detail, and the payment and payroll models. Raw tokens are stored as strings, and
 * restoreSessions decodes them with JwtDecoder to rewrite the user id, role, login type, staff
 * flag and HRMS ids. The stored role then decides which profile-config key is read or written and
 * what getRoleGroup returns.
 */
package com.talririo.data.prefs;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AnalyticsTracker;
import app.localization.AppPreferences;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.JwtDecoder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.SlaPackageItemModel;
import com.talririo.data.models.UserProfileConfigModel;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.BranchListResponse;
import com.talririo.data.network.response.DepartmentListResponse;
import com.talririo.data.network.response.JwtTokenContainer;
import com.talririo.data.network.response.PayrollConfigResponse;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.enums.Role;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract and made only of static members, so it is used as a namespace and never instantiated.
 * Each key is a literal string repeated in its getter and setter, so renaming it on one side alone
 * splits the value in two.
 */
public abstract class UserPreference {

    public static void clearAll() {
        // Empties the whole store, not just the user fields. Tokens, cached lists, the language
        // choice and every flag go with it. Afterwards getLanguage falls back to "en" and
        // isLanguagePreferenceSet to false.
        AppPreferences.clear();
    }

    public static void setBooleanByKey(@NonNull String key, Boolean value) {
        // The caller's key shares one namespace with the fixed keys below, so passing a key such
        // as "IS_STAFF" reads or writes that same flag.
        AppPreferences.putBoolean(key, value);
    }

    public static Boolean getBooleanByKey(@NonNull String key, Boolean defValue) {
        return AppPreferences.getBoolean(key, defValue);
    }

    /**
     * Restores the values stored by {@link #saveBundle(String, Bundle)} whose keys start with the given prefix.
     */
    public static Bundle loadBundle(String prefix) {
        Bundle bundle = new Bundle();
        // getAll yields a raw Map of every stored entry, so its key set is cast to String before
        // filtering.
        Map map = AppPreferences.getAll();
        for (String key : (Set<String>) map.keySet()) {
            // Keys without the prefix are ignored. An empty prefix matches every key, and
            // replacing "" changes nothing, so all supported values are copied under their stored
            // names.
            if (key.startsWith(prefix)) {
                Object value = map.get(key);
                if (value instanceof Integer) {
                    // replace strips each occurrence of the prefix. With prefix "form_", the
                    // stored key "form_name" comes back as "name".
                    bundle.putInt(key.replace(prefix, ""), (Integer) value);
                    continue;
                }
                if (value instanceof Long) {
                    bundle.putLong(key.replace(prefix, ""), (Long) value);
                    continue;
                }
                if (value instanceof Boolean) {
                    bundle.putBoolean(key.replace(prefix, ""), (Boolean) value);
                    continue;
                }
                // Strings are restored with putString. Stored floats, string sets and other types
                // are left out of the returned bundle.
                if (value instanceof CharSequence) {
                    bundle.putString(key.replace(prefix, ""), value.toString());
                }
            }
        }
        return bundle;
    }

    /**
     * Stores every supported value of the bundle under the prefixed key; null values remove the key
     * and nested bundles are stored recursively.
     */
    public static void saveBundle(String prefix, Bundle bundle) {
        for (String key : bundle.keySet()) {
            // Each value is tested against the supported types in turn, and the continue after
            // each branch stops a value from being handled twice.
            Object value = bundle.get(key);
            if (value == null) {
                // Removing the prefixed key for a null value stops a later loadBundle from
                // returning an old value for that entry.
                AppPreferences.remove(prefix + key);
                continue;
            }
            if (value instanceof Integer) {
                AppPreferences.putInt(prefix + key, (Integer) value);
                continue;
            }
            if (value instanceof Long) {
                AppPreferences.putLong(prefix + key, (Long) value);
                continue;
            }
            if (value instanceof Boolean) {
                AppPreferences.putBoolean(prefix + key, (Boolean) value);
                continue;
            }
            // Any CharSequence is flattened to its String form, so spans or other styling on it
            // are not kept.
            if (value instanceof CharSequence) {
                AppPreferences.putString(prefix + key, value.toString());
                continue;
            }
            if (value instanceof Bundle) {
                // The nested bundle recurses with prefix + key as its prefix. Inner key "b" of
                // entry "a" under prefix "p_" is stored as "p_ab", and loadBundle("p_") returns it
                // as the flat entry "ab". Values of unlisted types, such as doubles or arrays, are
                // skipped and leave any stored key untouched.
                saveBundle(prefix + key, (Bundle) value);
            }
        }
    }

    public static void saveReferralCodeFromUri(Uri uri) {
        // A null uri or a link without a referral_code parameter leaves any saved code unchanged.
        // getQueryParameter returns the decoded value, which is what gets stored.
        if (uri != null && uri.getQueryParameter("referral_code") != null) {
            String referralCode = uri.getQueryParameter("referral_code");
            CrashLogger.logVerboseTagged("UriToIntentMapper >> ", "referral_code :: " + referralCode);
            setUserReferralCode(referralCode);
        }
    }

    public static void setUserDeviceId(String userDeviceId) {
        AppPreferences.putString("KEY_USER_DEVICE_ID", userDeviceId);
    }

    public static void setDeviceAdId(String userDeviceId) {
        AppPreferences.putString("KEY_DEVICE_AD_ID", userDeviceId);
    }

    public static String getDeviceAdId() {
        return AppPreferences.getString("KEY_DEVICE_AD_ID", null);
    }

    public static String getUserDeviceId() {
        return AppPreferences.getString("KEY_USER_DEVICE_ID", null);
    }

    public static void setUserToken(String userToken) {
        // Only the raw string is written here. The user id, role and login type derived from it
        // change only when restoreSessions decodes the token.
        AppPreferences.putString("KEY_USER_TOKEN", userToken);
    }

    public static void setUserTempToken(String userToken) {
        // Kept under its own key and never read by restoreSessions, so it does not change the
        // derived session fields.
        AppPreferences.putString("KEY_USER_TEMP_TOKEN", userToken);
    }

    public static String getUserTempToken() {
        return AppPreferences.getString("KEY_USER_TEMP_TOKEN", null);
    }

    public static void setRefreshToken(String refreshToken) {
        // Held apart from SME_REFRESH_TOKEN, and nothing here keeps the two refresh tokens
        // consistent with each other.
        AppPreferences.putString("REFRESH_TOKEN", refreshToken);
    }

    public static String getRefreshToken() {
        return AppPreferences.getString("REFRESH_TOKEN", null);
    }

    public static String getSmeRefreshToken() {
        return AppPreferences.getString("SME_REFRESH_TOKEN", null);
    }

    public static void setSmeRefreshToken(String refreshToken) {
        AppPreferences.putString("SME_REFRESH_TOKEN", refreshToken);
    }

    public static void setUserId(String userId) {
        // saveSmeSession also writes this key from the decoded main token, so a later
        // restoreSessions replaces a value set by hand.
        AppPreferences.putString("KEY_USER_ID", userId);
    }

    public static void setMinExp(int minExp) {
        // The experience and salary bounds are stored as separate ints, with no getters in this
        // class.
        AppPreferences.putInt("KEY_MIN_EXP", minExp);
    }

    public static void setMaxExp(int maxExp) {
        AppPreferences.putInt("KEY_MAX_EXP", maxExp);
    }

    public static void setMonthlySalaryMin(int monthlySalaryMin) {
        AppPreferences.putInt("KEY_MONTHLY_SALARY_MIN", monthlySalaryMin);
    }

    public static void setMonthlySalaryMax(int monthlySalaryMax) {
        AppPreferences.putInt("KEY_MONTHLY_SALARY_MAX", monthlySalaryMax);
    }

    public static int getOnboardingStep() {
        // Reads 0 until a step has been saved and again after clearAll.
        return AppPreferences.getInt("KEY_ONBOARDING_STEP", 0);
    }

    public static void setOnboardingStep(int value) {
        AppPreferences.putInt("KEY_ONBOARDING_STEP", value);
    }

    public static void setOnboardingCompleted(boolean value) {
        AppPreferences.putBoolean("KEY_ONBOARDING_COMPLETED", value);
    }

    public static void setUserRole(String userRole) {
        // The raw role string read by getUserRole. It decides the profile-config key and the role
        // group, and restoreSessions overwrites it from the decoded tokens.
        AppPreferences.putString("KEY_USER_ROLE", userRole);
    }

    public static void setUserRoleId(String userRoleId) {
        AppPreferences.putString("KEY_USER_ROLE_ID", userRoleId);
    }

    public static void setBotSessionId(String botSessionId) {
        AppPreferences.putString("KEY_BOT_SESSION_ID", botSessionId);
    }

    public static void setFirebaseId(String firebaseId) {
        AppPreferences.putString("KEY_FIREBASE_ID", firebaseId);
    }

    /**
     * The id analytics reports the user under: the Firebase id stored by setFirebaseId.
     */
    public static String getAnalyticsUserId() {
        return AppPreferences.getString("KEY_FIREBASE_ID", null);
    }

    public static void setFirebaseToken(String firebaseToken) {
        AppPreferences.putString("KEY_FIREBASE_TOKEN", firebaseToken);
    }

    public static void setFcmId(String fcmId) {
        AppPreferences.putString("KEY_FCM_ID", fcmId);
    }

    public static void setFcmToken(String fcmToken) {
        AppPreferences.putString("KEY_FCM_TOKEN", fcmToken);
    }

    public static String getFcmToken() {
        return AppPreferences.getString("KEY_FCM_TOKEN", null);
    }

    public static void setFcmUpdated(Boolean status) {
        // Read back by getFcmUpdated, which gives false when the flag was never written.
        AppPreferences.putBoolean("KEY_FCM_UPDATED", status);
    }

    public static void setHrmsHeaderId(String hrmsHeaderId) {
        AppPreferences.putString("KEY_HRMS_HEADER_ID", hrmsHeaderId);
    }

    public static String getHrmsHeaderId() {
        return AppPreferences.getString("KEY_HRMS_HEADER_ID", null);
    }

    public static void setAppVersion(int appVersion) {
        AppPreferences.putInt("KEY_APP_VERSION", appVersion);
    }

    public static void setUserSmeCompanyId(String userSmeCompanyId) {
        AppPreferences.putString("KEY_USER_SME_COMPANY_ID", userSmeCompanyId);
    }

    public static void setUserAgent(String userAgent) {
        // The matching getter defaults to "" rather than null, so the value can be used in a
        // header without a null check.
        AppPreferences.putString("KEY_UAGNT", userAgent);
    }

    public static void setContactSynced(boolean status) {
        AppPreferences.putBoolean("KEY_IS_CONTACT_SYNCED", status);
    }

    public static void setContactUploaded(boolean status) {
        AppPreferences.putBoolean("KEY_IS_CONTACT_UPLOADED", status);
    }

    public static void setUserAddressSynced(boolean status) {
        AppPreferences.putBoolean("KEY_USER_ADDRESS_SYNCHED", status);
    }

    public static void setContactCount(long contactCount) {
        // Stored as a long, unlike most counters here, which are ints.
        AppPreferences.putLong("KEY_CONTACT_COUNT", contactCount);
    }

    public static void setHrmsAddressUpdated(boolean status) {
        AppPreferences.putBoolean("KEY_IS_HRMS_ADDRESS_UPDATED", status);
    }

    public static void setFreeTextKey(String key) {
        AppPreferences.putString("KEY_FREETEXT_KEY", key);
    }

    public static void setFreeTextValue(String value) {
        AppPreferences.putString("KEY_FREETEXT_VALUE", value);
    }

    public static void setFreeTextType(String type) {
        AppPreferences.putString("KEY_FREETEXT_TYPE", type);
    }

    public static void setSearchFilter(String searchFilter) {
        AppPreferences.putString("KEY_SEARCH_FILTER", searchFilter);
    }

    public static void clearSearchAndFreeText() {
        // The search filter is reset to an empty string while the three free-text fields are set
        // to null, so readers see "" and null respectively.
        setSearchFilter("");
        setFreeTextKey(null);
        setFreeTextValue(null);
        setFreeTextType(null);
    }

    public static void setRadius(int radius) {
        AppPreferences.putInt("KEY_RADIUS", radius);
    }

    public static int getRadius() {
        // Gives 50 until a radius has been saved.
        return AppPreferences.getInt("KEY_RADIUS", 50);
    }

    public static void setLatitude(double latitude) {
        AppPreferences.putDouble("KEY_LATITUDE", latitude);
    }

    public static double getLatitude() {
        // The 0.0 default is also a valid coordinate, so these getters alone cannot tell an unset
        // location from one at 0,0.
        return AppPreferences.getDouble("KEY_LATITUDE", 0.0);
    }

    public static void setLongitude(double longitude) {
        AppPreferences.putDouble("KEY_LONGITUDE", longitude);
    }

    public static double getLongitude() {
        return AppPreferences.getDouble("KEY_LONGITUDE", 0.0);
    }

    public static void setLocationValue(String locationValue) {
        AppPreferences.putString("KEY_LOCATION_VALUE", locationValue);
    }

    public static String getUserRoleId() {
        return AppPreferences.getString("KEY_USER_ROLE_ID", null);
    }

    public static String getUserToken() {
        // Null until a token has been saved. restoreSessions relies on that null to skip decoding.
        return AppPreferences.getString("KEY_USER_TOKEN", null);
    }

    @Nullable
    public static String getUserId() {
        return AppPreferences.getString("KEY_USER_ID", null);
    }

    @Nullable
    public static String getCompanyId() {
        return AppPreferences.getString("COMPANY_ID", null);
    }

    public static void setCompanyId(String companyId) {
        AppPreferences.putString("COMPANY_ID", companyId);
    }

    public static Boolean isNewUser() {
        // Gives false when never set.
        return AppPreferences.getBoolean("IS_NEW_USER", false);
    }

    public static void setNewUser(Boolean status) {
        AppPreferences.putBoolean("IS_NEW_USER", status);
    }

    public static String getUserName() {
        return AppPreferences.getString("KEY_USER_NAME", null);
    }

    public static void setUserName(String userName) {
        AppPreferences.putString("KEY_USER_NAME", userName);
    }

    public static String getUserEmail() {
        return AppPreferences.getString("KEY_USER_EMAIL", null);
    }

    public static void setUserEmail(String userEmail) {
        AppPreferences.putString("KEY_USER_EMAIL", userEmail);
    }

    public static void setGender(String gender) {
        AppPreferences.putString("KEY_GENDER", gender);
    }

    public static void setUserProfileCompleteness(Integer userProfileCompleteness) {
        // A null argument is ignored and the previously stored percentage stays. The getter below
        // gives 0 when nothing was ever saved.
        if (userProfileCompleteness == null) {
            return;
        }
        AppPreferences.putInt("KEY_USER_PROFILE_COMPLETENSESS", userProfileCompleteness);
    }

    public static int getUserProfileCompleteness() {
        return AppPreferences.getInt("KEY_USER_PROFILE_COMPLETENSESS", 0);
    }

    public static String getGender() {
        return AppPreferences.getString("KEY_GENDER", null);
    }

    public static String getUserMobile() {
        return AppPreferences.getString("KEY_USER_MOBILE", null);
    }

    public static void setUserExperienceAdded(Boolean userExperienceAdded) {
        // The getter and setter must keep this exact key spelling, since it is repeated as a
        // literal in both.
        AppPreferences.putBoolean("USER_EXPERRIENCE_ADDED", userExperienceAdded);
    }

    public static Boolean isUserExperienceAdded() {
        return AppPreferences.getBoolean("USER_EXPERRIENCE_ADDED", false);
    }

    public static void setUserLanguageAdded(Boolean userLanguageAdded) {
        AppPreferences.putBoolean("USER_LANGUAGE_ADDED", userLanguageAdded);
    }

    public static void setUserSkillAdded(Boolean userSkillAdded) {
        AppPreferences.putBoolean("USER_SKILL_ADDED", userSkillAdded);
    }

    public static Boolean isUserSkillAdded() {
        return AppPreferences.getBoolean("USER_SKILL_ADDED", false);
    }

    public static void setUserEducationAdded(Boolean userEducationAdded) {
        AppPreferences.putBoolean("USER_EDUCATION_ADDED", userEducationAdded);
    }

    public static Boolean isUserEducationAdded() {
        return AppPreferences.getBoolean("USER_EDUCATION_ADDED", false);
    }

    public static void setUserJobPreferenceAdded(Boolean userJobPreferenceAdded) {
        AppPreferences.putBoolean("USER_JOB_PREFERENCE_ADDED", userJobPreferenceAdded);
    }

    public static Boolean isUserJobPreferenceAdded() {
        return AppPreferences.getBoolean("USER_JOB_PREFERENCE_ADDED", false);
    }

    public static void setUserFresher(Boolean userFresher) {
        AppPreferences.putBoolean("KEY_USER_FRESHER", userFresher);
    }

    public static Boolean isUserFresher() {
        return AppPreferences.getBoolean("KEY_USER_FRESHER", false);
    }

    public static void setProfilePicUrl(String profilePicUrl) {
        AppPreferences.putString("KEY_PROFILE_PIC_URL", profilePicUrl);
    }

    public static String getProfilePicUrl() {
        return AppPreferences.getString("KEY_PROFILE_PIC_URL", null);
    }

    public static void setTotalJobs(Integer totalJobs) {
        // Takes a boxed Integer that is handed to putInt. The getter gives 0 until a value exists.
        AppPreferences.putInt("KEY_TOTAL_JOBS", totalJobs);
    }

    public static Integer getTotalJobs() {
        return AppPreferences.getInt("KEY_TOTAL_JOBS", 0);
    }

    public static void setTotalAvailJobs(Integer totalAvailJobs) {
        AppPreferences.putInt("KEY_TOTAL_AVAIL_JOBS", totalAvailJobs);
    }

    public static Integer getTotalAvailJobs() {
        return AppPreferences.getInt("KEY_TOTAL_AVAIL_JOBS", 0);
    }

    public static Boolean isJobPosted() {
        return AppPreferences.getBoolean("JOB_POSTED", false);
    }

    public static void setJobPosted(Boolean status) {
        AppPreferences.putBoolean("JOB_POSTED", status);
    }

    public static void setTotalUserCredits(Integer totalUserCredits) {
        AppPreferences.putInt("KEY_TOTAL_USER_CREDITS", totalUserCredits);
    }

    public static Integer getTotalUserCredits() {
        return AppPreferences.getInt("KEY_TOTAL_USER_CREDITS", 0);
    }

    public static Integer getTotalUserFreeKeysLeft() {
        // Only read here and gives 0 when the key is absent.
        return AppPreferences.getInt("KEY_TOTAL_USER_FREE_KEYS_LEFT", 0);
    }

    /** Set by login (true) and logout (false). */
    public static void setLoggedIn(Boolean loggedIn) {
        AppPreferences.putBoolean("KEY_LOGGED_IN", loggedIn);
    }

    /** The four profile caches login clears; each is kept as Gson JSON ("" for null). */
    public static void setUserProfile(Object userProfile) {
        // A new default Gson is built per call, and default Gson leaves null fields out of the
        // JSON.
        AppPreferences.putString("KEY_USER_PROFILE", userProfile == null ? "" : new Gson().toJson(userProfile));
    }

    public static void setCompanyProfile(Object companyProfile) {
        AppPreferences.putString("KEY_COMPANY_PROFILE", companyProfile == null ? "" : new Gson().toJson(companyProfile));
    }

    public static void setCandidateProfile(Object candidateProfile) {
        AppPreferences.putString("KEY_CANDIDATE_PROFILE", candidateProfile == null ? "" : new Gson().toJson(candidateProfile));
    }

    public static void setUserDetails(Object userDetails) {
        AppPreferences.putString("KEY_USER_DETAILS", userDetails == null ? "" : new Gson().toJson(userDetails));
    }

    public static Boolean isNewLogin() {
        // Gives false when never set.
        return AppPreferences.getBoolean("IS_NEW_LOGIN", false);
    }

    public static void setNewLogin(Boolean status) {
        AppPreferences.putBoolean("IS_NEW_LOGIN", status);
    }

    public static void setLoginType(boolean status) {
        // saveSmeSession writes the decoded token's isEmployer value here, and saveHrmsSession
        // always writes true.
        AppPreferences.putBoolean("loginType", status);
    }

    public static boolean isLoginType() {
        return AppPreferences.getBoolean("loginType", false);
    }

    public static boolean isFirstJobPromptShown() {
        return AppPreferences.getBoolean("FIRST_JOB_PROMPT_SHOWN", false);
    }

    public static void setFirstJobPromptShown(boolean shown) {
        AppPreferences.putBoolean("FIRST_JOB_PROMPT_SHOWN", shown);
    }

    public static Boolean isShowCandidateWelcome() {
        return AppPreferences.getBoolean("SHOW_CANDIDATE_WELCOME", false);
    }

    public static void setShowCandidateWelcome(Boolean showCandidateWelcome) {
        AppPreferences.putBoolean("SHOW_CANDIDATE_WELCOME", showCandidateWelcome);
    }

    public static List getDepartmentList() {
        // Returns null when the list was never saved. Otherwise the JSON is rebuilt through a
        // TypeToken, so its elements are DepartmentListResponse even though the return type is a
        // raw List.
        String departmentsListJson = AppPreferences.getString("KEY_DEPARTMENT_MODEL_LIST", null);
        if (departmentsListJson == null) {
            return null;
        }
        // The full JSON string is logged on every read.
        CrashLogger.logVerboseTagged("KEY_DEPARTMENT_MODEL_LIST", departmentsListJson);
        Gson gson = new Gson();
        Type userType = new TypeToken<List<DepartmentListResponse>>() {
        }.getType();
        return gson.fromJson(departmentsListJson, userType);
    }

    public static void saveDepartmentList(List<DepartmentListResponse> departmentList) {
        // A null list becomes the JSON text "null", which Gson parses back to null, so the getter
        // then returns null as if nothing was cached.
        String departmentsListJson = new Gson().toJson(departmentList);
        CrashLogger.logVerboseTagged("KEY_DEPARTMENT_MODEL_LIST", departmentsListJson);
        AppPreferences.putString("KEY_DEPARTMENT_MODEL_LIST", departmentsListJson);
    }

    public static List getBranchList() {
        // Same pattern as the department list: null when absent, otherwise BranchListResponse
        // elements rebuilt through a TypeToken.
        String branchListJson = AppPreferences.getString("KEY_BRANCH_MODEL_LIST", null);
        if (branchListJson == null) {
            return null;
        }
        CrashLogger.logVerboseTagged("KEY_BRANCH_MODEL_LIST", branchListJson);
        Gson gson = new Gson();
        Type userType = new TypeToken<List<BranchListResponse>>() {
        }.getType();
        return gson.fromJson(branchListJson, userType);
    }

    public static void saveBranchList(List<BranchListResponse> branchListForShift) {
        // Writes the serialized list whole, so each save replaces the previous branch list instead
        // of merging with it.
        String branchesListJson = new Gson().toJson(branchListForShift);
        CrashLogger.logVerboseTagged("KEY_BRANCH_MODEL_LIST", branchesListJson);
        AppPreferences.putString("KEY_BRANCH_MODEL_LIST", branchesListJson);
    }

    public static void setShowAddStaff(boolean status) {
        AppPreferences.putBoolean("IS_SHOW_ADD_STAFF", status);
    }

    public static boolean isShowAddStaff() {
        // The staff and job-posting flags here all read false until set.
        return AppPreferences.getBoolean("IS_SHOW_ADD_STAFF", false);
    }

    public static void setShowPostFreeJob(boolean status) {
        AppPreferences.putBoolean("IS_SHOW_POST_FREE_JOB", status);
    }

    public static boolean isShowPostFreeJob() {
        return AppPreferences.getBoolean("IS_SHOW_POST_FREE_JOB", false);
    }

    public static void setStaffAdded(boolean status) {
        AppPreferences.putBoolean("IS_STAFF_ADDED", status);
    }

    public static boolean isStaffAdded() {
        // Stays false until setStaffAdded writes the flag, and clearAll resets it to false.
        return AppPreferences.getBoolean("IS_STAFF_ADDED", false);
    }

    public static void setJobType(String jobType) {
        AppPreferences.putString("KEY_JOB_TYPE", jobType);
    }

    public static void setVerified(boolean status) {
        AppPreferences.putBoolean("KEY_IS_VERIFIED", status);
    }

    public static boolean isVerified() {
        // Gives false when the verification flag was never written.
        return AppPreferences.getBoolean("KEY_IS_VERIFIED", false);
    }

    public static void setUserMobile(String userMobile) {
        AppPreferences.putString("KEY_USER_MOBILE", userMobile);
    }

    public static void setCountryCode(String countryCode) {
        AppPreferences.putString("KEY_COUNTRY_CODE", countryCode);
    }

    public static void setCountryNumberMaxLength(int countryNumberMaxLength) {
        AppPreferences.putInt("KEY_COUNTRY_NUMBER_MAX_LENGTH", countryNumberMaxLength);
    }

    public static void setVideoIntroShown(boolean status) {
        AppPreferences.putBoolean("VIDEO_INTRO_SHOWN", status);
    }

    public static boolean isVideoIntroShown() {
        // Stays false until the intro is marked shown, so callers can show it once.
        return AppPreferences.getBoolean("VIDEO_INTRO_SHOWN", false);
    }

    public static void setPollUpdated(boolean status) {
        AppPreferences.putBoolean("POLL_UPDATED", status);
    }

    public static boolean isPollUpdated() {
        return AppPreferences.getBoolean("POLL_UPDATED", false);
    }

    // RecruiterJobActivity: set after a job changes; the active-job count and limit gate reopening a job.
    public static void setJobsUpdated(boolean status) {
        AppPreferences.putBoolean("JOBS_UPDATED", status);
    }

    public static int getActiveJobsCount() {
        // Only read in this class. Both the count and the limit give 0 when their key is absent.
        return AppPreferences.getInt("ACTIVE_JOBS_COUNT", 0);
    }

    public static int getActiveJobsLimit() {
        return AppPreferences.getInt("ACTIVE_JOBS_LIMIT", 0);
    }

    public static void setShowJobSelectTooltip(boolean status) {
        AppPreferences.putBoolean("KEY_SHOW_JOB_SELECT_TOOLTIP", status);
    }

    public static boolean isShowJobSelectTooltip() {
        // Unlike the other flags, this defaults to true, so the tooltip counts as due until it is
        // explicitly set false.
        return AppPreferences.getBoolean("KEY_SHOW_JOB_SELECT_TOOLTIP", true);
    }

    public static void setLanguage(String language) {
        // The analytics user property is sent before the store is written. The language marker is
        // set last, so isLanguagePreferenceSet turns true only after a full call.
        AnalyticsTracker.setStringUserProp("selectedAppLanguage", language, true);
        AppPreferences.putString("KEY_LANGUAGE", language);
        markLanguagePreferenceSet();
    }

    public static String getLanguage() {
        // The "en" default applies both before any choice and after clearAll.
        return AppPreferences.getString("KEY_LANGUAGE", "en");
    }

    private static void markLanguagePreferenceSet() {
        // The only writer of this flag. Nothing in this class sets it back to false except
        // clearAll.
        AppPreferences.putBoolean("KEY_LANGUAGE_PREFERENCE", true);
    }

    public static boolean isLanguagePreferenceSet() {
        // Tells an explicitly chosen language apart from the "en" default that getLanguage reports
        // when none was chosen.
        return AppPreferences.getBoolean("KEY_LANGUAGE_PREFERENCE", false);
    }

    public static void setRecruiterDesignation(String recruiterDesignation) {
        AppPreferences.putString("RECRUITER_DESIGNATION", recruiterDesignation);
    }

    public static String getRecruiterDesignation() {
        return AppPreferences.getString("RECRUITER_DESIGNATION", null);
    }

    public static void setShowStaffPeUpdate(boolean status) {
        AppPreferences.putBoolean("IS_SHOW_STAFFPE_UPDATE", status);
    }

    public static boolean isShowStaffPeUpdate() {
        return AppPreferences.getBoolean("IS_SHOW_STAFFPE_UPDATE", false);
    }

    public static boolean shouldShowRecruiterNewLook() {
        // Read-only in this class and false when the key is absent.
        return AppPreferences.getBoolean("SHOW_RECRUITER_NEW_LOOK", false);
    }

    public static boolean isFcmPunchedToHrms() {
        // Its setter, setFcmPunchedToHrms, appears further down. Both use the key
        // "IS_FCM_PUNCHED_TO_HRMS".
        return AppPreferences.getBoolean("IS_FCM_PUNCHED_TO_HRMS", false);
    }

    public static String getRecentSearchType() {
        return AppPreferences.getString("RECENT_SEARCH_TYPE", null);
    }

    public static void setRecentSearchType(@Nullable String recentSearchType) {
        // The recent search type, value and key are separate entries written one by one, so a
        // reader can see a mix of old and new values between calls.
        AppPreferences.putString("RECENT_SEARCH_TYPE", recentSearchType);
    }

    public static String getRecentSearchValue() {
        return AppPreferences.getString("RECENT_SEARCH_VALUE", null);
    }

    public static void setRecentSearchValue(String recentSearchValue) {
        AppPreferences.putString("RECENT_SEARCH_VALUE", recentSearchValue);
    }

    public static String getRecentSearchKey() {
        return AppPreferences.getString("RECENT_SEARCH_KEY", null);
    }

    public static void setRecentSearchKey(@Nullable String recentSearchKey) {
        AppPreferences.putString("RECENT_SEARCH_KEY", recentSearchKey);
    }

    public static void setStaffDocUploaded(boolean status) {
        AppPreferences.putBoolean("IS_STAFF_DOC_UPLOADED", status);
    }

    public static void setCompanyName(String companyName) {
        AppPreferences.putString("COMPANY_NAME", companyName);
    }

    @Nullable
    public static String getCompanyName() {
        return AppPreferences.getString("COMPANY_NAME", null);
    }

    public static void setUpgradePlanShown(boolean status) {
        AppPreferences.putBoolean("KEY_UPGRADE_PLAN_SHOWN", status);
    }

    public static boolean isUpgradePlanShown() {
        return AppPreferences.getBoolean("KEY_UPGRADE_PLAN_SHOWN", false);
    }

    public static void setShowCallFeedback(boolean status) {
        AppPreferences.putBoolean("KEY_SHOW_CALL_FEEDBACK", status);
    }

    public static boolean isShowCallFeedback() {
        return AppPreferences.getBoolean("KEY_SHOW_CALL_FEEDBACK", false);
    }

    public static void setHrmsUserId(String hrmsUserId) {
        AppPreferences.putString("KEY_HRMS_USER_ID", hrmsUserId);
    }

    public static String getHrmsUserId() {
        return AppPreferences.getString("KEY_HRMS_USER_ID", null);
    }

    public static void setUserSmeToken(String userSmeToken) {
        AppPreferences.putString("KEY_USER_SME_TOKEN", userSmeToken);
    }

    public static String getUserSmeToken() {
        return AppPreferences.getString("KEY_USER_SME_TOKEN", null);
    }

    public static String getUserSmeCompanyId() {
        return AppPreferences.getString("KEY_USER_SME_COMPANY_ID", null);
    }

    public static String getUserAgent() {
        // The empty-string default keeps this getter non-null even when no agent was saved.
        return AppPreferences.getString("KEY_UAGNT", "");
    }

    public static void setHrmsEmpId(String hrmsEmpId) {
        AppPreferences.putString("KEY_HRMS_EMP_ID", hrmsEmpId);
    }

    public static String getHrmsEmpId() {
        return AppPreferences.getString("KEY_HRMS_EMP_ID", null);
    }

    public static void setFetchStickyNotification(boolean fetchStickyNotification) {
        AppPreferences.putBoolean("KEY_FETCH_STICKY_NOTIFICATION", fetchStickyNotification);
    }

    public static String getBotSessionId() {
        return AppPreferences.getString("KEY_BOT_SESSION_ID", null);
    }

    public static void setAttendanceSettingsUpdated(boolean attendanceSettingsUpdated) {
        AppPreferences.putBoolean("KEY_ATTENDANCE_SETTINGS_UPDATED", attendanceSettingsUpdated);
    }

    public static boolean isAttendanceSettingsUpdated() {
        return AppPreferences.getBoolean("KEY_ATTENDANCE_SETTINGS_UPDATED", false);
    }

    public static boolean isDialogShowing() {
        // Persisted rather than held in memory, so a value left true survives a process restart
        // until it is set false or the store is cleared.
        return AppPreferences.getBoolean("KEY_IS_DIALOG_SHOWING", false);
    }

    public static void setDialogShowing(boolean dialogShowing) {
        AppPreferences.putBoolean("KEY_IS_DIALOG_SHOWING", dialogShowing);
    }

    public static String getSelfieModeSessionId() {
        // Gives "" rather than null when no selfie session was saved.
        return AppPreferences.getString("KEY_SELFIE_MODE_SESSION_ID", "");
    }

    public static void setSelfieModeSessionId(String selfieModeSessionId) {
        AppPreferences.putString("KEY_SELFIE_MODE_SESSION_ID", selfieModeSessionId);
    }

    public static boolean isKeysDialogDoNotShowAgain() {
        // Read-only in this class and false when absent.
        return AppPreferences.getBoolean("KEY_KEYS_DIALOG_DO_NOT_SHOW_AGAIN", false);
    }

    public static void setAnalyticsUserPropertiesSet(boolean status) {
        AppPreferences.putBoolean("KEY_ANALYTICS_USER_PROPERTIES_SET", status);
    }

    public static boolean isAnalyticsUserPropertiesSet() {
        return AppPreferences.getBoolean("KEY_ANALYTICS_USER_PROPERTIES_SET", false);
    }

    public static List getProfileConfigList() {
        String paramsJson = "";
        // TextUtils.equals accepts null, so with no stored role none of the four branches match
        // and paramsJson stays "".
        if (TextUtils.equals(getUserRole(), Role.BUSINESS_OWNER.getRole())) {
            paramsJson = AppPreferences.getString("KEY_EMPLOYER_USER_PROFILE_CONFIG_LIST", "");
        } else if (TextUtils.equals(getUserRole(), Role.BUSINESS_MANAGER.getRole())) {
            paramsJson = AppPreferences.getString("KEY_MANAGER_USER_PROFILE_CONFIG_LIST", "");
        } else if (TextUtils.equals(getUserRole(), Role.BUSINESS_STAFF.getRole())) {
            paramsJson = AppPreferences.getString("KEY_STAFF_USER_PROFILE_CONFIG_LIST", "");
        } else if (TextUtils.equals(getUserRole(), Role.EMPLOYEE.getRole())) {
            paramsJson = AppPreferences.getString("KEY_CANDIDATE_USER_PROFILE_CONFIG_LIST", "");
        }
        // A missing or empty cached JSON falls back to RemoteConfig. For example, a manager with
        // no saved config gets the remote default, not an empty list.
        if (paramsJson != null && !paramsJson.isEmpty()) {
            Gson gson = new Gson();
            Type userType = new TypeToken<List<UserProfileConfigModel>>() {
            }.getType();
            // The TypeToken makes Gson build UserProfileConfigModel elements. Without it they
            // would come back as maps.
            return gson.fromJson(paramsJson, userType);
        }
        return RemoteConfig.getProfileConfigForRole();
    }

    public static void saveProfileConfigList(@Nullable List<UserProfileConfigModel> profileConfigList) {
        // A null list stores null under the current role's key.
        String paramsJson = null;
        if (profileConfigList != null) {
            Gson gson = new Gson();
            Type userType = new TypeToken<List<UserProfileConfigModel>>() {
            }.getType();
            // Serializing with the explicit list type keeps the element type the same as the one
            // getProfileConfigList parses.
            paramsJson = gson.toJson(profileConfigList, userType);
        }
        // getUserRole() is dereferenced directly, so a role must already be stored before this is
        // called. A role outside the four listed writes nothing.
        if (getUserRole().equals(Role.BUSINESS_OWNER.getRole())) {
            AppPreferences.putString("KEY_EMPLOYER_USER_PROFILE_CONFIG_LIST", paramsJson);
        } else if (getUserRole().equals(Role.BUSINESS_MANAGER.getRole())) {
            AppPreferences.putString("KEY_MANAGER_USER_PROFILE_CONFIG_LIST", paramsJson);
        } else if (getUserRole().equals(Role.BUSINESS_STAFF.getRole())) {
            AppPreferences.putString("KEY_STAFF_USER_PROFILE_CONFIG_LIST", paramsJson);
        } else if (getUserRole().equals(Role.EMPLOYEE.getRole())) {
            AppPreferences.putString("KEY_CANDIDATE_USER_PROFILE_CONFIG_LIST", paramsJson);
        }
    }

    public static void setLastFetchTimeProfileConfigList(long value) {
        // A single timestamp covers all four role-specific config caches. Updating it for one role
        // also marks the others as fetched at that time.
        AppPreferences.putLong("KEY_LAST_FETCH_TIME_USER_PROFILE_CONFIG_LIST", value);
    }

    public static long getLastFetchTimeProfileConfigList() {
        // Gives 0 when nothing was ever fetched.
        return AppPreferences.getLong("KEY_LAST_FETCH_TIME_USER_PROFILE_CONFIG_LIST", 0);
    }

    public static void setUpcomingShiftDot(boolean upcomingShiftDot) {
        AppPreferences.putBoolean("KEY_UPCOMING_SHIFT_DOT", upcomingShiftDot);
    }

    public static boolean isUpcomingShiftDot() {
        return AppPreferences.getBoolean("KEY_UPCOMING_SHIFT_DOT", false);
    }

    public static void setRegisterSelfieVerified(boolean status) {
        AppPreferences.putBoolean("KEY_REGISTER_SELFIE_VERIFIED", status);
    }

    public static boolean isRegisterSelfieVerified() {
        // The three selfie-registration flags are independent booleans, each false until set.
        return AppPreferences.getBoolean("KEY_REGISTER_SELFIE_VERIFIED", false);
    }

    public static void setRegisterRequiredSelfieUploaded(boolean status) {
        AppPreferences.putBoolean("KEY_REGISTER_REQUIRED_SELFIE_UPLOADED", status);
    }

    public static boolean isRegisterRequiredSelfieUploaded() {
        return AppPreferences.getBoolean("KEY_REGISTER_REQUIRED_SELFIE_UPLOADED", false);
    }

    public static void setRegisterSelfieRejected(boolean status) {
        AppPreferences.putBoolean("KEY_REGISTER_SELFIE_REJECTED", status);
    }

    public static boolean isRegisterSelfieRejected() {
        return AppPreferences.getBoolean("KEY_REGISTER_SELFIE_REJECTED", false);
    }

    public static void saveInappVideosDownloaded(List<String> inappVideosList) {
        Gson gson = new Gson();
        String json = gson.toJson(inappVideosList);
        // The URL or name list is replaced whole on each save.
        AppPreferences.putString("INAPP_VIDEOS_DOWNLOADED", json);
    }

    public static List getInappVideosDownloaded() {
        // The "" default makes Gson return null, so the result is null until a list has been
        // saved.
        String json = AppPreferences.getString("INAPP_VIDEOS_DOWNLOADED", "");
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void setStringByKey(String key, String value) {
        // Writes into the same namespace as the fixed keys, so a colliding key overwrites that
        // entry.
        AppPreferences.putString(key, value);
    }

    @Nullable
    public static String getStringByKey(String key) {
        return AppPreferences.getString(key, null);
    }

    public static void setReferralDetail(ReferralDetailModel referralDetail) {
        Gson gson = new Gson();
        String json = gson.toJson(referralDetail);
        // The whole model is replaced on each call. Use setReferralUpi to change the UPI alone.
        AppPreferences.putString("KEY_REFRRAL_DETAIL", json);
    }

    public static ReferralDetailModel getReferralDetail() {
        // Returns null when no detail was saved, because Gson gives null for an empty string.
        String json = AppPreferences.getString("KEY_REFRRAL_DETAIL", "");
        Gson gson = new Gson();
        return gson.fromJson(json, ReferralDetailModel.class);
    }

    public static void setReferralUpi(String upi) {
        // A null or empty UPI is ignored and the stored detail stays as it was.
        if (TextUtils.isEmpty(upi)) {
            return;
        }
        // Read, modify, write: the stored detail is loaded, or a new model is created when none
        // exists, so its other fields are kept when the UPI changes.
        ReferralDetailModel referralDetailModel = getReferralDetail();
        if (referralDetailModel == null) {
            referralDetailModel = new ReferralDetailModel();
        }
        referralDetailModel.setUpi(upi);
        setReferralDetail(referralDetailModel);
    }

    public static boolean isHrmsAddressUpdated() {
        return AppPreferences.getBoolean("KEY_IS_HRMS_ADDRESS_UPDATED", false);
    }

    public static void setFcmPunchedToHrms(boolean status) {
        AppPreferences.putBoolean("IS_FCM_PUNCHED_TO_HRMS", status);
    }

    public static Boolean getFcmUpdated() {
        // Gives false when the FCM-updated flag was never written.
        return AppPreferences.getBoolean("KEY_FCM_UPDATED", false);
    }

    public static boolean isContactSynced() {
        return AppPreferences.getBoolean("KEY_IS_CONTACT_SYNCED", false);
    }

    public static boolean isContactUploaded() {
        return AppPreferences.getBoolean("KEY_IS_CONTACT_UPLOADED", false);
    }

    public static boolean isUserAddressSynced() {
        return AppPreferences.getBoolean("KEY_USER_ADDRESS_SYNCHED", false);
    }

    public static String getUtmSource() {
        return AppPreferences.getString("KEY_UTM_SOURCE", null);
    }

    public static String getUtmMedium() {
        return AppPreferences.getString("KEY_UTM_MEDIUM", null);
    }

    public static String getUtmCampaign() {
        return AppPreferences.getString("KEY_UTM_CAMPAIGN", null);
    }

    public static boolean isUtmParamsSynced() {
        // Gives false until setUtmParamsSynced(true) is called.
        return AppPreferences.getBoolean("KEY_UTM_PARAMS_SYNCED", false);
    }

    public static void setUtmParamsSynced(boolean status) {
        AppPreferences.putBoolean("KEY_UTM_PARAMS_SYNCED", status);
    }

    public static void saveUtmParams(String source, String medium, String campaign) {
        // All three UTM values are overwritten together, and any of them may be null. The synced
        // flag is not reset here, so new parameters still count as synced if it was already true.
        AppPreferences.putString("KEY_UTM_SOURCE", source);
        AppPreferences.putString("KEY_UTM_MEDIUM", medium);
        AppPreferences.putString("KEY_UTM_CAMPAIGN", campaign);
    }

    public static long getPendingDocumentsCount() {
        // Read as an int and widened to the long return type. Gives 0 when absent.
        return AppPreferences.getInt("KEY_PENDING_DOCUMENTS_COUNT", 0);
    }

    public static void setHasDocuments(boolean hasDocuments) {
        // No getter for this flag appears in this class.
        AppPreferences.putBoolean("KEY_HAS_DOCUMENTS", hasDocuments);
    }

    public static void setAllowBackCamera(boolean allowBackCamera) {
        AppPreferences.putBoolean("KEY_ALLOW_BACK_CAMERA", allowBackCamera);
    }

    public static boolean isAllowBackCamera() {
        return AppPreferences.getBoolean("KEY_ALLOW_BACK_CAMERA", false);
    }

    public static void setMoveToHomeScreen(boolean moveToHomeScreen) {
        AppPreferences.putBoolean("KEY_MOVE_TO_HOME_SCREEN", moveToHomeScreen);
    }

    public static boolean isMoveToHomeScreen() {
        return AppPreferences.getBoolean("KEY_MOVE_TO_HOME_SCREEN", false);
    }

    public static void setLeaveRequestCount(int count) {
        // The request and notification counters default to -1, which tells "never stored" apart
        // from a stored count of 0.
        AppPreferences.putInt("LEAVE_REQUEST_COUNT", count);
    }

    public static int getLeaveRequestCount() {
        return AppPreferences.getInt("LEAVE_REQUEST_COUNT", -1);
    }

    public static void setAdjustmentRequestCount(int count) {
        AppPreferences.putInt("ADJUSTMENT_REQUEST_COUNT", count);
    }

    public static int getAdjustmentRequestCount() {
        return AppPreferences.getInt("ADJUSTMENT_REQUEST_COUNT", -1);
    }

    public static void setEntryExitNotificationCount(int count) {
        AppPreferences.putInt("ENTRY_EXIT_NOTIFICATION_COUNT", count);
    }

    public static int getEntryExitNotificationCount() {
        return AppPreferences.getInt("ENTRY_EXIT_NOTIFICATION_COUNT", -1);
    }

    public static void setVerificationRequestCount(int count) {
        AppPreferences.putInt("VERIFICATION_REQUEST_COUNT", count);
    }

    public static int getVerificationRequestCount() {
        return AppPreferences.getInt("VERIFICATION_REQUEST_COUNT", -1);
    }

    public static void setExitRequestCount(int count) {
        AppPreferences.putInt("EXIT_REQUEST_COUNT", count);
    }

    public static int getExitRequestCount() {
        return AppPreferences.getInt("EXIT_REQUEST_COUNT", -1);
    }

    public static void setFeedDeleteCount(int count) {
        AppPreferences.putInt("FEED_DELETE_COUNT", count);
    }

    public static int getFeedDeleteCount() {
        return AppPreferences.getInt("FEED_DELETE_COUNT", -1);
    }

    public static void setFeedDeleteHour(int enableTime) {
        // Also defaults to -1 when no hour has been stored.
        AppPreferences.putInt("FEED_DELETE_HOUR", enableTime);
    }

    public static int getFeedDeleteHour() {
        return AppPreferences.getInt("FEED_DELETE_HOUR", -1);
    }

    public static void setNoEmployeeInCompany(int count) {
        // Unlike the request counters above, these two default to 0.
        AppPreferences.putInt("NO_EMPLOYEE_IN_COMPANY", count);
    }

    public static int getNoEmployeeInCompany() {
        return AppPreferences.getInt("NO_EMPLOYEE_IN_COMPANY", 0);
    }

    public static void setNoJobPosted(int count) {
        AppPreferences.putInt("NO_JOB_POSTED", count);
    }

    public static int getNoJobPosted() {
        return AppPreferences.getInt("NO_JOB_POSTED", 0);
    }

    public static void setLandingDeeplink(String deeplink) {
        // Only written in this class, with no matching getter.
        AppPreferences.putString("KEY_LANDING_DEEPLINK", deeplink);
    }

    private static void saveSmeSession(JwtTokenContainer container) {
        // A null container, meaning JwtDecoder could not decode the token, returns early and
        // leaves every stored field as it was.
        if (container == null) {
            return;
        }
        setUserId(container.getJtkUid());
        setUserRole(container.getRole());
        setLoginType(container.isEmployer());
        // The main-token session always clears the staff flag. A later saveHrmsSession can set it
        // again from the SME token.
        setStaff(false);
        AnalyticsTracker.setStringUserProp("role", container.getAnalyticsRole(false), true);
    }

    private static void saveHrmsSession(JwtTokenContainer container) {
        // Same null guard as saveSmeSession, applied to the decoded SME token.
        if (container == null) {
            return;
        }
        setUserSmeCompanyId(container.getJtkHrmsCmpId());
        setHrmsUserId(container.getJtkHrmsUid());
        setHrmsEmpId(container.getJtkHrmsEmpId());
        // Replaces any role written from the main token, and login type is forced to true.
        setUserRole(container.getHrmsUserRole());
        setLoginType(true);
        setStaff(container.isStaff());
        // The analytics role is reported with true here, where saveSmeSession passes false.
        AnalyticsTracker.setStringUserProp("role", container.getAnalyticsRole(true),
                true);
    }

    public static void setStaff(boolean status) {
        AppPreferences.putBoolean("IS_STAFF", status);
    }

    public static boolean isStaff() {
        // Gives false until a session or caller sets it.
        return AppPreferences.getBoolean("IS_STAFF", false);
    }

    public static void restoreSessions() {
        // The main token is decoded before the SME token. When both exist, saveHrmsSession runs
        // last, so its role, login type, staff flag and analytics role win. For example, an owner
        // role from the main token is replaced by the SME token's role.
        if (getUserToken() != null) {
            saveSmeSession(JwtDecoder.decodeToken(getUserToken()));
        }
        if (getUserSmeToken() != null) {
            saveHrmsSession(JwtDecoder.decodeToken(getUserSmeToken()));
        }
    }

    public static List getTags() {
        // Lists go through AppPreferences' own list helpers, not Gson, unlike the JSON-backed
        // lists above.
        return AppPreferences.getList("TAGS");
    }

    public static void saveTags(@Nullable List<String> tags) {
        AppPreferences.putList("TAGS", tags);
    }

    public static String getUserReferralCode() {
        // Written from a deep link by saveReferralCodeFromUri or directly by the setter below.
        return AppPreferences.getString("KEY_USER_REFERRAL_CODE", null);
    }

    public static void setUserReferralCode(String referralCode) {
        AppPreferences.putString("KEY_USER_REFERRAL_CODE", referralCode);
    }

    public static List getEducationEnum() {
        // Read and written as whole lists through AppPreferences' list helpers.
        return AppPreferences.getList("KEY_EDUCATION_ENUM");
    }

    public static void saveEducationEnum(@Nullable List<String> educationEnum) {
        AppPreferences.putList("KEY_EDUCATION_ENUM", educationEnum);
    }

    public static void saveEducationList(@Nullable List<String> educationList) {
        AppPreferences.putList("KEY_EDUCATION", educationList);
    }

    public static List getNoticePeriodEnum() {
        return AppPreferences.getList("KEY_NOTICE_PERIOD_ENUM");
    }

    public static void saveNoticePeriodEnum(@Nullable List<String> noticePeriodEnum) {
        AppPreferences.putList("KEY_NOTICE_PERIOD_ENUM", noticePeriodEnum);
    }

    public static void setCovidVaccinationStatus(@Nullable String covidVaccinationStatus) {
        AppPreferences.putString("COVID_VACCINATION_STATUS", covidVaccinationStatus);
    }

    public static String getCovidVaccinationStatus() {
        // Gives "" rather than null when no status was saved.
        return AppPreferences.getString("COVID_VACCINATION_STATUS", "");
    }

    public static void setCovidVaccinationStatusLastCheck(long covidVaccinationStatusLastCheck) {
        AppPreferences.putLong("COVID_VACCINATION_STATUS_LAST_CHECK", covidVaccinationStatusLastCheck);
    }

    public static long getCovidVaccinationStatusLastCheck() {
        // Gives 0 when the last-check time was never stored.
        return AppPreferences.getLong("COVID_VACCINATION_STATUS_LAST_CHECK", 0);
    }

    public static String getCompanyCity() {
        return AppPreferences.getString("COMPANY_CITY", null);
    }

    public static void setCompanyCity(String companyCity) {
        // Stored as a plain string, with no validation.
        AppPreferences.putString("COMPANY_CITY", companyCity);
    }

    public static void setUserDob(String dob) {
        // getAgeFromDob expects this string in the form "MM-dd-yyyy".
        AppPreferences.putString("KEY_USER_DOB", dob);
    }

    public static String getUserDob() {
        return AppPreferences.getString("KEY_USER_DOB", null);
    }

    public static String getPayrollType() {
        return AppPreferences.getString("KEY_PAYROLL_TYPE", null);
    }

    public static void setPayrollType(String payrollType) {
        AppPreferences.putString("KEY_PAYROLL_TYPE", payrollType);
    }

    public static void setEffectiveDate(String effectiveDate) {
        AppPreferences.putString("KEY_EFFECTIVE_DATE", effectiveDate);
    }

    public static String getEffectiveDate() {
        return AppPreferences.getString("KEY_EFFECTIVE_DATE", null);
    }

    public static void setCurrentEmail(String currentEmail) {
        AppPreferences.putString("KEY_CURRENT_EMAIL", currentEmail);
    }

    public static String getCurrentEmail() {
        return AppPreferences.getString("KEY_CURRENT_EMAIL", null);
    }

    public static int getAgeFromDob() {
        // Returns -1 when no date of birth is stored.
        if (getUserDob() == null) {
            return -1;
        }
        // Parsed with the pattern "MM-dd-yyyy" and compared against the current time in the
        // default time zone.
        Date dob = DateUtils.parseDate(UserPreference.getUserDob(), "MM-dd-yyyy", null);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dob);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
        // Both calendars use the same zero-based month numbers, so the comparison holds. For
        // example, with a year difference of 34, a birth month of August and a current month of
        // March, age drops to 33. On the birthday itself it stays 34.
        if (today.get(Calendar.MONTH) < calendar.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                        today.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    public static String getRoleGroup() {
        // The raw stored role strings are matched as literals, not through Role constants.
        String role = UserPreference.getUserRole();
        if (role == null) {
            return null;
        }
        // Owner and manager both map to the employer group. A null or unrecognised role returns
        // null.
        switch (role) {
            case "EMPLOYEE":
                return Role.EMPLOYEE.getRole();
            case "BUSINESS_MANAGER":
            case "BUSINESS_OWNER":
                return Role.EMPLOYER.getRole();
            case "BUSINESS_STAFF":
                return Role.STAFF.getRole();
        }
        return null;
    }

    public static String getFcmId() {
        // Gives null when no FCM id was saved.
        return AppPreferences.getString("KEY_FCM_ID", null);
    }

    public static SlaPackageItemModel getPaymentDataItem() {
        // Gson returns null for a null string, so the result is null until a payment item has been
        // saved. The raw JSON, or null, is logged first.
        String paymentDataItem = AppPreferences.getString("KEY_PAYMENT_DATA_ITEM", null);
        CrashLogger.logVerboseTagged("PAYMENT_DATA", paymentDataItem);
        Gson gson = new Gson();
        return gson.fromJson(paymentDataItem, SlaPackageItemModel.class);
    }

    public static void savePaymentDataItem(SlaPackageItemModel slaPackageItemModelArrayList) {
        // The whole model is serialized to JSON and logged before it is stored.
        String paymentDataItem = new Gson().toJson(slaPackageItemModelArrayList);
        CrashLogger.logVerboseTagged("PAYMENT_DATA", paymentDataItem);
        AppPreferences.putString("KEY_PAYMENT_DATA_ITEM", paymentDataItem);
    }

    public static void saveAddress(Address address) {
        // The locality is written both as the search-location state and as the location value, and
        // the selection flag is set true. The address and its location must be non-null.
        setSearchLocationState(address.getLocality());
        setSelectedSearchLocation(true);
        setLocationValue(address.getLocality());
        // Only the search-location coordinates change. The KEY_LATITUDE and KEY_LONGITUDE entries
        // read by getLatitude and getLongitude stay as they were.
        setSearchLocationLatitude(address.getLocation().getLat());
        setSearchLocationLongitude(address.getLocation().getLng());
        // The street is stored as the sub-locality value.
        setSubLocalityValue(address.getStreet());
    }

    public static void setSearchLocationState(String name) {
        AppPreferences.putString("SEARCH_LOCATION_STATE", name);
    }

    public static String getSearchLocationState() {
        return AppPreferences.getString("SEARCH_LOCATION_STATE", null);
    }

    public static boolean isSelectedSearchLocation() {
        return AppPreferences.getBoolean("SELECTED_SEARCH_LOCATION", false);
    }

    public static void setSelectedSearchLocation(boolean selectedSearchLocation) {
        AppPreferences.putBoolean("SELECTED_SEARCH_LOCATION", selectedSearchLocation);
    }

    public static void setSearchLocationLatitude(double lat) {
        AppPreferences.putDouble("SEARCH_LOCATION_LATITUDE", lat);
    }

    public static double getSearchLocationLatitude() {
        // Both search coordinates default to 0 when no address has been saved.
        return AppPreferences.getDouble("SEARCH_LOCATION_LATITUDE", 0);
    }

    public static void setSearchLocationLongitude(double longitude) {
        AppPreferences.putDouble("SEARCH_LOCATION_LONGITUDE", longitude);
    }

    public static double getSearchLocationLongitude() {
        return AppPreferences.getDouble("SEARCH_LOCATION_LONGITUDE", 0);
    }

    public static void setSubLocalityValue(String subLocality) {
        AppPreferences.putString("KEY_SUB_LOCALITY_VALUE", subLocality);
    }

    public static boolean isCompanyVerifiedStatusClosedByUser() {
        // Gives false until the user closes the verified-status notice.
        return AppPreferences.getBoolean("KEY_COMPANY_VERIFIED_STATUS_CLOSED_BY_USER", false);
    }

    public static void setCompanyVerifiedStatusClosedByUser(boolean companyVerifiedStatusClosedByUser) {
        AppPreferences.putBoolean("KEY_COMPANY_VERIFIED_STATUS_CLOSED_BY_USER", companyVerifiedStatusClosedByUser);
    }

    public static void setTaxDetailAvailable(boolean taxDetailAvailable) {
        AppPreferences.putBoolean("KEY_IS_TAX_DETAIL_AVAILABLE", taxDetailAvailable);
    }

    public static boolean isTaxDetailAvailable() {
        // Gives false when no tax detail flag was stored.
        return AppPreferences.getBoolean("KEY_IS_TAX_DETAIL_AVAILABLE", false);
    }

    public static String getUserRole() {
        // Null when no role is stored. restoreSessions, the profile-config methods and
        // getRoleGroup all depend on this value.
        return AppPreferences.getString("KEY_USER_ROLE", null);
    }

    public static void setCallEndTime(String value) {
        AppPreferences.putString("KEY_CALL_END_TIME", value);
    }

    public static String getCallEndTime() {
        // The call-feedback strings default to "". The serialized model is kept as an opaque
        // string and is not parsed here.
        return AppPreferences.getString("KEY_CALL_END_TIME", "");
    }

    public static void setCallFeedbackModelSerialized(String value) {
        AppPreferences.putString("KEY_CALL_FEEDBACK_MODEL_SERIALIZED", value);
    }

    public static String getCallFeedbackModelSerialized() {
        return AppPreferences.getString("KEY_CALL_FEEDBACK_MODEL_SERIALIZED", "");
    }

    public static void setCallFeedbackDialerTime(String value) {
        AppPreferences.putString("KEY_CALL_FEEDBACK_DIALER_TIME", value);
    }

    public static String getCallFeedbackDialerTime() {
        return AppPreferences.getString("KEY_CALL_FEEDBACK_DIALER_TIME", "");
    }

    public static void setCrnMode(boolean crnMode) {
        AppPreferences.putBoolean("KEY_IS_CRN_MODE", crnMode);
    }

    public static boolean isCrnMode() {
        // Gives false until CRN mode is switched on.
        return AppPreferences.getBoolean("KEY_IS_CRN_MODE", false);
    }

    public static void setCrnModeBranchId(String crnModeBranchId) {
        AppPreferences.putString("KEY_CRN_MODE_BRANCH_ID", crnModeBranchId);
    }

    public static String getCrnModeBranchId() {
        // Gives "" when no branch was chosen.
        return AppPreferences.getString("KEY_CRN_MODE_BRANCH_ID", "");
    }

    public static String getExitStatus() {
        // Gives "" rather than null when no exit status was saved.
        return AppPreferences.getString("KEY_EXIT_STATUS", "");
    }

    public static void setExitStatus(String exitStatus) {
        AppPreferences.putString("KEY_EXIT_STATUS", exitStatus);
    }

    public static void setHighlightInfoCount(int count) {
        AppPreferences.putInt("KEY_HIGHLIGHT_INFO_COUNT", count);
    }

    public static int getHighlightInfoCount() {
        // Gives 0 before any highlight has been counted.
        return AppPreferences.getInt("KEY_HIGHLIGHT_INFO_COUNT", 0);
    }

    //payroll
    public static void saveAutoPayrollConfig(PayrollConfigResponse payrollConfigModel) {
        // A null config serializes to "null", which the getter parses back to null.
        String paymentDataItem = new Gson().toJson(payrollConfigModel);
        CrashLogger.logVerboseTagged("AUTO_PAYROLL_DATA", paymentDataItem);
        AppPreferences.putString("KEY_AUTO_PAYROLL_MODEL", paymentDataItem);
    }

    public static PayrollConfigResponse getAutoPayrollConfig() {
        // Returns null when no payroll config was saved. Otherwise the logged JSON is parsed into
        // a PayrollConfigResponse.
        String autoMonthlyPayDataItem = AppPreferences.getString("KEY_AUTO_PAYROLL_MODEL", null);
        if (autoMonthlyPayDataItem == null) {
            return null;
        }
        CrashLogger.logVerboseTagged("AUTO_PAYROLL_DATA", autoMonthlyPayDataItem);
        Gson gson = new Gson();
        return gson.fromJson(autoMonthlyPayDataItem, PayrollConfigResponse.class);
    }

    public static boolean isRecWelcomeDialogShown() {
        // Gives false until the recruiter welcome dialog is marked shown.
        return AppPreferences.getBoolean("KEY_REC_WELCOME_DIALOG_SHOWN", false);
    }

    public static void setRecWelcomeDialogShown(boolean recWelcomeDialogShown) {
        AppPreferences.putBoolean("KEY_REC_WELCOME_DIALOG_SHOWN", recWelcomeDialogShown);
    }
}
