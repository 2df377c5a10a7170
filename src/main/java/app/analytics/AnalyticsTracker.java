/*
 * Sends analytics data to Firebase Analytics and the Facebook SDK through static methods that
 * share one set of class-level state. UTM values are loaded from stored preferences when the class
 * loads, replaced by captureUtmParams, and attached to events by logEventWithUtm. init stores the
 * application context and the enabled flag that later calls depend on. logEvent builds an event
 * name from a flow and an action, adds stored user details to the parameters, and passes them to
 * the Firebase gate and to sendToSdk. The builder methods produce event names and numbered
 * bundles, and sendToSdk leaves their search and filter keys out of what it sends to Facebook.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.EmployeeProfileModel;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.PreferredJobResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.Role;

import tracking.UserAnalyticsTracker;

import app.localization.AppUtils;
import app.localization.CrashLogger;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AnalyticsTracker {

    /**
     * Tag under which every user-property setter writes its verbose log line.
     */
    private static final String TAG_USERPROP = "AnalyticsV2_User_Prop";

    /**
     * Current UTM values, read by logEventWithUtm and replaced through the setters or
     * captureUtmParams.
     */
    private static String utmSource;
    private static String utmMedium;
    private static String utmCampaign;
    /**
     * Set only by init, so isEnabled returns false until init has run.
     */
    private static boolean analyticsEnabled;
    /**
     * Set by init and used by every Firebase user-property call, so init must run before setUserId
     * or any setter that sends to Firebase.
     */
    private static Context appContext;

    /**
     * Exact keys and key prefixes that sendToSdk drops from Facebook parameters, created lazily on
     * first use.
     */
    private static Set searchParamKeys;
    private static Set searchParamPrefixes;

    static {
        // Runs at class load, so the getters return the stored values even before captureUtmParams
        // is called.
        utmSource = UserPreference.getUtmSource();
        utmMedium = UserPreference.getUtmMedium();
        utmCampaign = UserPreference.getUtmCampaign();
    }

    public static void logLogout() {
        CrashLogger.logVerboseTagged(TAG_USERPROP, "Logging out");
    }

    public static void logFirebaseEvent(Context context, String event, HashMap map) {
        //firebase logger check
        if (!isEnabled()) {
            return;
        }

        //filter for non logged in users only
        if (!AppUtils.hasSavedCredentials()
                && !RemoteConfig.isVizuryPreLoginLoggingEnabled()) {
            return;
        }

        //remote flag to switch off logging
        if (!RemoteConfig.isVizuryEventLoggingEnabled()) {
            return;
        }

        Map params = new HashMap();
        for (Object key : map.keySet()) {
            params.put(key, map.get(key) + "");
        }
    }

    public static void captureUtmParams(Intent intent) {
        // Each value comes from the intent extra when it is present and non-empty, otherwise from
        // the stored preference; a null intent falls back to the preferences for all three.
        setUtmSource(intent != null && !TextUtils.isEmpty(intent.getStringExtra("utm_source")) ? intent.getStringExtra("utm_source") : UserPreference.getUtmSource());
        setUtmMedium(intent != null && !TextUtils.isEmpty(intent.getStringExtra("utm_medium")) ? intent.getStringExtra("utm_medium") : UserPreference.getUtmMedium());
        setUtmCampaign(intent != null && !TextUtils.isEmpty(intent.getStringExtra("utm_campaign")) ? intent.getStringExtra("utm_campaign") : UserPreference.getUtmCampaign());
    }

    public static void setUserId(String id) {
        CrashLogger.logVerboseTagged(TAG_USERPROP, "id : " + id);
        FirebaseAnalytics.getInstance(appContext).setUserId(id);
    }

    /**
     * The shift and salary values are logged only and not sent to Firebase, and each pair is
     * logged only when its config exists and has a non-empty id.
     */
    public static void setEmployeeProfile(EmployeeProfileModel employeeProfile) {
        if (employeeProfile == null) {
            return;
        }

        if (employeeProfile.getAttendanceConfig() != null && !TextUtils.isEmpty(employeeProfile.getAttendanceConfig().getId())) {
            setStringUserProp("shiftStartTime", employeeProfile.getAttendanceConfig().getIn_time(), false);
            setStringUserProp("shiftEndTime", employeeProfile.getAttendanceConfig().getOut_time(), false);
        }

        if (employeeProfile.getPayrollConfig() != null && !TextUtils.isEmpty(employeeProfile.getPayrollConfig().getId())) {

            setStringUserProp("salaryType", employeeProfile.getPayrollConfig().getPayout_type(), false);
            setIntUserProp("salaryAmount", employeeProfile.getPayrollConfig().getSalary(), false);
        }
    }

    /**
     * Runs at most once while the stored properties-set flag is true; the flag is set after the
     * update request is issued, not when its callback arrives.
     */
    public static void setCandidateUserProps(CandidateResponse candidateResponse) {
        if (candidateResponse != null) {
            if (!UserPreference.isAnalyticsUserPropertiesSet()) {
                AppEventsLogger.setUserID(UserPreference.getUserId());
                // The name fills both the first-name and last-name slots, and only email, name,
                // phone and gender are supplied.
                AppEventsLogger.setUserData(
                        candidateResponse.getEmail() ,//email
                        candidateResponse.getName() ,
                        candidateResponse.getName() ,
                        candidateResponse.getMobileNo() , //phone numbers
                        null ,
                        candidateResponse.getGender(), //gender
                        null,
                        null,
                        null,
                        null
                );
                Bundle userProps = new Bundle();
                userProps.putString("wx_is_logged_in", AppUtils.hasSavedCredentials() ? "true" : "false");
                // The value is "null" when no credentials are saved, otherwise "recruiter" or
                // "candidate" depending on the stored login type.
                userProps.putString("wx_user_role", AppUtils.hasSavedCredentials() ? UserPreference.isLoginType() ? "recruiter" : "candidate" : "null");
                userProps.putString("wx_user_id", UserPreference.getUserId() != null ? UserPreference.getUserId() : "null");
                userProps.putString("wx_language", UserPreference.getLanguage());
                UserAnalyticsTracker.updateUserProperties(
                        userProps
                , AnalyticsTracker::onCandidatePropsUpdated
                );
                UserPreference.setAnalyticsUserPropertiesSet(true);
            }
        }
    }
    /**
     * Same once-only flow as the candidate version, but no gender is passed, and it also calls
     * AppUtils.resetDefaults after setting the flag.
     */
    public static void setRecruiterUserProps(RecruiterResponse recruiterResponse) {
        if (recruiterResponse != null) {
            if (!UserPreference.isAnalyticsUserPropertiesSet()) {
                AppEventsLogger.setUserID(UserPreference.getUserId());
                AppEventsLogger.setUserData(
                        recruiterResponse.getEmail() ,//email
                        recruiterResponse.getName() ,
                        recruiterResponse.getName() ,
                        recruiterResponse.getMobileNo() , //phone numbers
                        null ,
                        null,
                        null,
                        null,
                        null,
                        null
                );

                Bundle userProps = new Bundle();
                userProps.putString("wx_is_logged_in", AppUtils.hasSavedCredentials() ? "true" : "false");
                userProps.putString("wx_user_role", AppUtils.hasSavedCredentials() ? UserPreference.isLoginType() ? "recruiter" : "candidate" : "null");
                userProps.putString("wx_user_id", UserPreference.getUserId() != null ? UserPreference.getUserId() : "null");
                userProps.putString("wx_language", UserPreference.getLanguage());
                UserAnalyticsTracker.updateUserProperties(
                        userProps
                        , AnalyticsTracker::onRecruiterPropsUpdated
                );
                UserPreference.setAnalyticsUserPropertiesSet(true);
                AppUtils.resetDefaults();
            }
        }
    }

    /**
     * Always logs the value; only when sendToFirebase is true is it sent, with each run of
     * whitespace in the name replaced by one underscore, so "salary  type" becomes "salary_type".
     */
    public static void setIntUserProp(String userProp, int i, boolean sendToFirebase) {
        CrashLogger.logVerboseTagged(TAG_USERPROP, userProp + " : " + i + "; send to firebase : " + sendToFirebase);
        if (sendToFirebase) {
            userProp = userProp.replaceAll("\\s+", "_");
            FirebaseAnalytics.getInstance(appContext).setUserProperty(userProp, i + "");
        }
    }

    /**
     * Same logging and name rule as setIntUserProp, with the string sent as it is.
     */
    public static void setStringUserProp(String userProp, String s, boolean sendToFirebase) {
        CrashLogger.logVerboseTagged(TAG_USERPROP, userProp + " : " + s + "; send to firebase : " + sendToFirebase);
        if (sendToFirebase) {
            userProp = userProp.replaceAll("\\s+", "_");
            FirebaseAnalytics.getInstance(appContext).setUserProperty(userProp, s);
        }
    }

    /**
     * The date is sent as its toString text, with the same name rule as the other setters.
     */
    public static void setDateUserProp(String userProp, Date d, boolean sendToFirebase) {
        CrashLogger.logVerboseTagged(TAG_USERPROP, userProp + " : " + d + "; send to firebase : " + sendToFirebase);
        if (sendToFirebase) {
            userProp = userProp.replaceAll("\\s+", "_");
            FirebaseAnalytics.getInstance(appContext).setUserProperty(userProp, d + "");
        }
    }

    /**
     * The boolean is sent as "true" or "false", with the same name rule.
     */
    public static void setBooleanUserProp(String userProp, boolean value, boolean sendToFirebase) {
        CrashLogger.logVerboseTagged(TAG_USERPROP, userProp + " : " + value + "; send to firebase : " + sendToFirebase);
        if (sendToFirebase) {
            userProp = userProp.replaceAll("\\s+", "_");
            FirebaseAnalytics.getInstance(appContext).setUserProperty(userProp, value + "");
        }
    }

    /**
     * Sets the Firebase user id and writes the candidate role twice, once as wx_user_role directly
     * and once as role through setStringUserProp.
     */
    public static void setCandidateRole(CandidateResponse candidate) {
        if (candidate == null) {
            return;
        }

        setUserId(candidate.getId());
        FirebaseAnalytics.getInstance(appContext).setUserProperty("wx_user_role", Role.CANDIDATE.getRole());
        setStringUserProp("role", Role.CANDIDATE.getRole(), true);
    }

    /**
     * Each company field is logged only when non-empty, and none is sent to Firebase.
     */
    public static void setCompanyProps(CompanyResponse company) {

        if (!TextUtils.isEmpty(company.getCompanyName())) {
            setStringUserProp("boCompany", company.getCompanyName(), false);
        }

        if (!TextUtils.isEmpty(company.getCompanySize())) {
            setStringUserProp("companySize", company.getCompanySize(), false);
        }

        if (!TextUtils.isEmpty(company.getIndustry())) {
            setStringUserProp("boCompanyIndustry", company.getIndustry(), false);
        }

        if (company.getAddress() != null && !TextUtils.isEmpty(company.getAddress().getCity())) {
            setStringUserProp("boCity", company.getAddress().getCity(), false);
        }
    }

    /**
     * Logs company name and designation when non-empty; nothing goes to Firebase.
     */
    public static void setRecruiterDetails(RecruiterResponse recruiter) {
        if (recruiter == null) {
            return;
        }

        if (!TextUtils.isEmpty(recruiter.getCompanyName())) {
            setStringUserProp("boCompany", recruiter.getCompanyName(), false);
        }

        if (!TextUtils.isEmpty(recruiter.getDesignation())) {
            setStringUserProp("boDesignationValue", recruiter.getDesignation(), false);
        }
    }

    /**
     * Writes into the caller's map, overwriting these keys if present, and creates a new map when
     * given null.
     */
    private static HashMap addUserDefaults(HashMap map) {
        if (map == null) {
            map = new HashMap();
        }

        map.put("Name", UserPreference.getUserName());
        map.put("Identity", UserPreference.getUserId());
        map.put("Phone", UserPreference.getUserMobile());
        map.put("wx_is_logged_in", AppUtils.hasSavedCredentials() ? "true" : "false");
        // The role here is "Recruiter" or "Candidate" even when no credentials are saved, unlike
        // the lowercase wx_user_role bundle values.
        map.put("wx_user_role", UserPreference.isLoginType() ? "Recruiter" : "Candidate");
    	map.put("wx_email", UserPreference.getUserEmail());
        return map;
    }

    /**
     * Exact key names that sendToSdk never forwards to Facebook.
     */
    private static void initSearchParamKeys() {
        searchParamKeys = new HashSet<>();

        //filter param keys
        searchParamKeys.add("EMPLOYMENT_TYPE");

        searchParamKeys.add("MIN_EXPERIENCE");
        searchParamKeys.add("MAX_EXPERIENCE");
        searchParamKeys.add("SKILL_SELECTED");
        searchParamKeys.add("ADDITIONAL_FIELDS");

        //common key names
        searchParamKeys.add("FLOW");
        searchParamKeys.add("FLOW_POSITION");
        searchParamKeys.add("FROM");

        searchParamKeys.add("QUALIFICATION");

        searchParamKeys.add("SKILLS");
        searchParamKeys.add("CATEGORIES");
        searchParamKeys.add("SPECIALIZATIONS");

        searchParamKeys.add("FILTER_APPLIED");
        searchParamKeys.add("SPECIALIZATION_FILTER");
        searchParamKeys.add("CATEGORY_FILTER");
        searchParamKeys.add("MIN_EXPERIENCE_FILTER");
        searchParamKeys.add("MAX_EXPERIENCE_FILTER");
        searchParamKeys.add("LANGUAGE_FILTER");

        //search keys
        searchParamKeys.add("SEARCH_TYPE");
        searchParamKeys.add("SEARCH_TEXT");
        searchParamKeys.add("SEARCH_TEXT_TYPE");
        searchParamKeys.add("SEARCH_RADIUS_FILTER");

        //pagination keys
        searchParamKeys.add("SORT");
        searchParamKeys.add("PAGE_NO");
        searchParamKeys.add("PAGE_SIZE");
        searchParamKeys.add("SCREEN");

        searchParamKeys.add("ALNOTRA_CATEGORIES");
        searchParamKeys.add("ALNOTRA_SPECIALIZATIONS");
        searchParamKeys.add("ALNOTRA_SKILLS");
    }

    /**
     * Any key starting with one of these is also left out, e.g. "SKILL_3" or "ALNOTRA_CATEGORY_1",
     * which covers the numbered keys from the bundle builders.
     */
    private static void initSearchParamPrefixes() {
        // sendToSdk drops any key that starts with one of these, so the numbered keys from
        // buildSkillBundle, buildSpecializationBundle and buildPreferredJobBundle are not
        // forwarded.
        searchParamPrefixes = new HashSet<>();
        searchParamPrefixes.add("SKILL_");
        searchParamPrefixes.add("CATEGORY_");
        searchParamPrefixes.add("SPECIALIZATION_");
        searchParamPrefixes.add("PACKAGE_");

        //alnotra
        searchParamPrefixes.add("ALNOTRA_SPECIALIZATION_");
        searchParamPrefixes.add("ALNOTRA_SKILL_");
        searchParamPrefixes.add("ALNOTRA_CATEGORY_");

    }

    /**
     * Joins source, position and screen with underscores, leaving out an empty source and a zero
     * position; "home", "jobs", 2 gives "home_2_jobs_action", and an empty screen name gives null.
     */
    public static String buildActionName(String screenName, String source, int position) {
        if (TextUtils.isEmpty(screenName)) return null;

        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(source)) {
            sb.append(source);
            sb.append("_");
        }
        //screen position
        if (position != 0) {
            sb.append(position);
            sb.append("_");
        }
        sb.append(screenName);
        sb.append("_");
        sb.append("action");
        return sb.toString();
    }

    public static String buildErrorName(String screenName, String source) {
        // Uses the source when non-empty, else the screen name; "list" with source "apply" gives
        // "apply_error".
        return (!TextUtils.isEmpty(source) ? source : screenName) + "_error";
    }

    /**
     * When both are null the missing values are reported to Crashlytics and "" is returned; two
     * empty strings also give "" but without a report.
     */
    public static String buildFlowActionName(String flow, String action) {
        if (flow == null && action == null) {
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("flow and action are null"));
            return "";
        }

        StringBuilder sb = new StringBuilder();

        // "search" and "click" give "search_click"; if only one is non-empty it is used alone.
        if (!TextUtils.isEmpty(flow) && !TextUtils.isEmpty(action)) {
            sb.append(flow);
            sb.append("_");
            sb.append(action);
        } else if (!TextUtils.isEmpty(flow)) {
            sb.append(flow);
        } else if (!TextUtils.isEmpty(action)) {
            sb.append(action);
        }

        return sb.toString();
    }

    /**
     * Keys are numbered from 1, so prefix "LANG" with two nodes gives "LANG_1" and "LANG_2"; each
     * node must be a GenericKeyValueResponse or the cast throws.
     */
    public static Bundle buildIndexedBundle(String prefix, List nodes) {
        Bundle bundle = new Bundle();

        if (nodes == null) {
            return bundle;
        }


        for (int i = 0; i < nodes.size(); i++) {
            bundle.putString(prefix + "_" + (i + 1), ((GenericKeyValueResponse) nodes.get(i)).getValue());
        }

        return bundle;
    }

    /**
     * Both counters run across all jobs, so the numbering is continuous: a job with two
     * specializations followed by one with one gives CATEGORY_1, SPECIALIZATION_1,
     * SPECIALIZATION_2, CATEGORY_2, SPECIALIZATION_3.
     */
    public static Bundle buildPreferredJobBundle(List nodes) {
        Bundle bundle = new Bundle();
        int categoryCount = 0;
        int specializationCount = 0;

        if (nodes == null) {
            return bundle;
        }

        for (Object node : nodes) {
            PreferredJobResponse preferredJob = (PreferredJobResponse) node;
            bundle.putString("CATEGORY_" + (++categoryCount), preferredJob.getCategory().getValue());

            for (int i = 0; i < preferredJob.getSpecializationList().size(); i++) {
                bundle.putString("SPECIALIZATION_" + (++specializationCount),
                    preferredJob.getSpecializationList().get(i).getValue()
                );
            }

        }

        return bundle;
    }


    /**
     * Builds screen, position and source joined by underscores, with an empty screen or a zero
     * position left out; "jobs", 3, "card" gives "jobs_3_card", and an empty source gives null.
     */
    public static String buildKeyName(String source, String screenName, int position) {
        if (TextUtils.isEmpty(source)) return null;

        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(screenName)) {
            sb.append(screenName);
            sb.append("_");
        }
        //screen position
        if (position != 0) {
            sb.append(position);
            sb.append("_");
        }
        sb.append(source);
        return sb.toString();
    }

    /**
     * Keys run SKILL_1, SKILL_2 and so on, and each element must be a Skill.
     */
    public static Bundle buildSkillBundle(List skills) {
        Bundle skillBundles = new Bundle();

        if (skills == null) {
            return skillBundles;
        }

        for (int i = 0; i < skills.size(); i++) {
            skillBundles.putString("SKILL_" + (i + 1), ((Skill) skills.get(i)).getValue());
        }
        return skillBundles;
    }

    /**
     * Keys run SPECIALIZATION_1 and upward, and each element must be a GenericKeyValueResponse.
     */
    public static Bundle buildSpecializationBundle(List specializations) {
        Bundle specializationBundle = new Bundle();

        if (specializations == null) {
            return specializationBundle;
        }

        for (int i = 0; i < specializations.size(); i++) {
            specializationBundle.putString("SPECIALIZATION_" + (i + 1), ((GenericKeyValueResponse) specializations.get(i)).getValue());
        }
        return specializationBundle;
    }

    public static void init(Context context) {
        appContext = context;
        // The remote flag is read once here, so a later remote change takes effect only when init
        // runs again.
        analyticsEnabled = RemoteConfig.isVizuryEnabled();
    }

    /**
     * Uses the same naming rule as buildFlowActionName, but when both parts are empty it returns
     * without logging or reporting anything.
     */
    public static void logEvent(Context context, String flow, String action, HashMap params) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(flow) && !TextUtils.isEmpty(action)) {
            sb.append(flow);
            sb.append("_");
            sb.append(action);
        } else if (!TextUtils.isEmpty(flow)) {
            sb.append(flow);
        } else if (!TextUtils.isEmpty(action)) {
            sb.append(action);
        } else {
            return;
        }
        String event = sb.toString();

        // The caller's map gains the user default keys, or a new map is made when params is null.
        params = addUserDefaults(params);

        //logging
        logFirebaseEvent(context, event, params);
        sendToSdk(context, event, params);
    }

    /**
     * Does nothing when Facebook event logging is switched off remotely.
     */
    private static void sendToSdk(Context context, String key, HashMap params) {
        if (!RemoteConfig.isFacebookEventLoggingEnabled()) {
            return;
        }

        Bundle parameters = new Bundle();
        AppEventsLogger facebookTracker = AppEventsLogger.newLogger(context);

        //initialize search params if not already initialized
        if (searchParamKeys == null) {
            initSearchParamKeys();
        }

        if (searchParamPrefixes == null) {
            initSearchParamPrefixes();
        }

            // A pair is forwarded only when its key and value are non-null, the key is not in
            // searchParamKeys and starts with no prefix; "Name" passes, "SKILL_3" and "PAGE_NO" do
            // not. Keys must be Strings, and values are sent as their toString text.
            for (Object objKey : params.keySet()) {
                if (objKey != null && params.get(objKey) != null && !searchParamKeys.contains(objKey)) {
                    boolean hasMatch = false;
                    //check all prefixes
                    for (Object keyPrefix : searchParamPrefixes) {
                        if (((String) objKey).startsWith((String) keyPrefix)) {
                            hasMatch = true;
                            break;
                        }
                    }

                    if (!hasMatch) {
                    //add params
                    parameters.putString((String) objKey, params.get(objKey).toString());
                    }
                }
            }

        //send to sdk
        facebookTracker.logEvent(key, parameters);
    }

    /**
     * Adds the current UTM values to the caller's bundle, replacing any source, medium or campaign
     * entries already in it, or to a new bundle when params is null.
     */
    public static void logEventWithUtm(Context ctx, String event, Bundle params) {
        if (params == null) {
            params = new Bundle();
        }
        params.putString("source", getUtmSource());
        params.putString("medium", getUtmMedium());
        params.putString("campaign", getUtmCampaign());
        FirebaseAnalytics.getInstance(ctx).logEvent(event, params);
        logEventInternal(event, params);
    }

    private static void logEventInternal(String event, Bundle params) {
    }

    public static void logEventTag(String tag, String event, Bundle params) {
    }

    /**
     * Passes the event on to logEventWithUtm, so it carries the UTM values.
     */
    public static void logEventWithLog(Context ctx, String event, Bundle params) {
        logEventTag("AnalyticsV2_FA", event, params);
        logEventWithUtm(ctx, event, params);
    }

    public static void logEventStub(Context ctx, String tag, Bundle params) {

    }

    public static String getUtmCampaign() {
        return utmCampaign;
    }

    public static void setUtmCampaign(String utmCampaign) {
        AnalyticsTracker.utmCampaign = utmCampaign;
    }

    public static String getUtmMedium() {
        return utmMedium;
    }

    public static void setUtmMedium(String utmMedium) {
        AnalyticsTracker.utmMedium = utmMedium;
    }

    public static String getUtmSource() {
        return utmSource;
    }

    public static void setUtmSource(String utmSource) {
        AnalyticsTracker.utmSource = utmSource;
    }

    public static void setBasicUserInfo(UserBasicInfo userBasicInfo) {
    }

    /**
     * Returns the flag captured by the last init call, false before any.
     */
    public static boolean isEnabled() {
        return analyticsEnabled;
    }

    /**
     * Writes the raw Graph response of the candidate property update to the verbose log.
     */
    private static void onCandidatePropsUpdated(GraphResponse props) {
        CrashLogger.logVerboseTagged("AnalyticsEventTag", "FB User Properties Updated :: " + props.getRawResponse());
    }

    /**
     * Writes the raw Graph response of the recruiter property update to the verbose log.
     */
    private static void onRecruiterPropsUpdated(GraphResponse props) {
        CrashLogger.logVerboseTagged("AnalyticsEventTag", "FB User Properties Updated :: " + props.getRawResponse());
    }
}
