/*
 * Resolves localized text for an app screen or bundle. It pulls VernacularContent or raw JSON from
 * VernacularRepo, indexes the entries by key in contentMap, and substitutes caller arguments into
 * positional placeholders. The constructor sets bundleName and language and then runs loadScreen.
 * That method either calls loadMappings for a whole bundle plus the "common_content" bundle, or
 * picks one screen's list from VernacularContent by name and merges that response's common list
 * into it. getString, getRemoteString and getContent read from contentMap through formatContent,
 * and getArrayItems reads the arrayContents stored by loadScreen. getArrayList, getArrayOrDirect
 * and fetchModules query the repository on each call, and getVernacularString is a static lookup
 * over any map the caller supplies, such as the one loadMappings returns.
 */
package app.localization;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.talririo.data.models.VernacularArrayContent;
import com.talririo.data.models.VernacularContent;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.models.VernacularModuleContent;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.VernacularRepo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Looks up localized (vernacular) strings and arrays for a bundle or screen.
 * Parameters passed to the getters replace placeholders of the form %1$s and %1$d.
 */
public class VernacularStrings {

    /**
     * Loaded contents by key
     */
    private final HashMap contentMap = new HashMap();
    /**
     * Loaded array contents
     */
    private List arrayContents = new ArrayList();
    /**
     * Language code used for the next load
     */
    private String language = null;
    /**
     * Name of the vernacular bundle
     */
    private String bundleName = null;

    /**
     * Creates a helper and loads the given screen of the bundle
     * @param bundleName bundle to load from
     * @param name screen name, or null to load the complete bundle
     * @param language language code, or empty for the user's language
     */
    public VernacularStrings(String bundleName, String name, String language) {
        // bundleName and language must be stored before loadScreen runs, since loadScreen reads
        // both fields; a null or empty language is resolved later, and on the single-screen path
        // the field is set back to null once the repository has answered.
        this.bundleName = bundleName;
        this.language = language;
        // With a non-null bundleName and a null name, the whole bundle plus "common_content" is
        // loaded; any other combination, including a null bundleName, takes the single-screen
        // path, and an empty or unknown name there loads only the response's common list and its
        // arrays.
        loadScreen(name);
    }


    /**
     * Creates an empty helper
     */
    public VernacularStrings() {
    }

    /**
     * Returns a copy of the content for the key with the parameters filled in
     * @param key content key
     * @param parameters values for the placeholders
     * @return vernacular content based on key, or null if missing or empty
     */
    private VernacularModuleContent formatContent(String key, Object... parameters) {
        // getContent has already checked containsKey, but a key mapped to null still lands in the
        // first branch here, so a null result means either no entry or an entry whose value is
        // null or "".
        final VernacularModuleContent content = (VernacularModuleContent) contentMap.get(key);
        if (content == null) {
            CrashLogger.logInfo("ValueNotFound_" + key);
            return null;
        } else if (TextUtils.isEmpty(content.getValue())) {
            CrashLogger.logInfo("NullOrEmpty_" + key);
            return null;
        } else {
            // The substituted text is written with setValue on this newly constructed object, not
            // on the instance held in contentMap, so the stored entry is not the one being changed
            // and later calls with other arguments start from the same template.
            final VernacularModuleContent cellContent = new VernacularModuleContent(content);
            // A call with no varargs gives a zero-length array, and an explicit null array is also
            // accepted; in both cases the text goes back unchanged, placeholders included.
            if (parameters == null || parameters.length < 1) {
                return cellContent;
            } else {
                // Substitution starts from the stored value and runs once per argument, so the
                // result of each step feeds the next.
                String value = content.getValue();
                // Argument index i fills placeholder number i+1, and String.replace swaps every
                // occurrence, not just the first. Example: value "Hi %1$s, %2$d new jobs" with
                // arguments ("Team", 3) becomes "Hi Team, 3 new jobs".
                for (int i = 0; i < parameters.length; i++) {
                    // Only the suffix matching the argument's type is replaced: a String fills
                    // %n$s and leaves %n$d alone, while any Number such as 3, 5L or 2.5 fills %n$d
                    // through string concatenation, so 2.5 becomes "2.5". Arguments of other
                    // types, and null elements, fail both instanceof tests and leave their
                    // placeholders in the text.
                    if (parameters[i] instanceof String) {
                        //replace string
                        value = value.replace("%" + (i + 1) + "$s", (String) parameters[i]);
                    } else if (parameters[i] instanceof Number) {
                        //put number
                        value = value.replace("%" + (i + 1) + "$d", "" + parameters[i]);
                    }
                }
                cellContent.setValue(value);
                return cellContent;
            }
        }
    }

    /**
     * Loads the contents of a vernacular screen
     * @param screenName screen name, or null to load the complete bundle
     */
    private void loadScreen(String screenName) {
        // Whole-bundle loading needs a bundle name and no screen. This path hands the language
        // field to loadMappings as it is, and fetchModules replaces an empty one with the user's
        // language while the field itself is left unchanged.
        if (bundleName != null && screenName == null) {
            //loads complete bundle
            loadMappings(bundleName, language, true);
        } else {
            // On the screen path an empty language is replaced here with UserPreference's
            // language, so the repository call below falls back to the user's language.
            if (TextUtils.isEmpty(language)) {
                language = UserPreference.getLanguage();
            }
            // moduleList stays null when screenName is empty, since the switch is then skipped,
            // and the check further down turns that into an empty list.
            List<VernacularModuleContent> moduleList = null;
            // A new repository object is created for each load; this class keeps nothing between
            // calls apart from contentMap and arrayContents.
            VernacularRepo vernacularRepo = new VernacularRepo();
            VernacularContent content = vernacularRepo.getVernacularForVernacularHelper2(bundleName, screenName, language);
            // The language field is cleared right after the fetch, so it holds the given language
            // only for this one request and is null afterwards.
            language = null;
            // A null response skips everything below and leaves contentMap and arrayContents as
            // they were, so later lookups log not-found messages and return null or "".
            if (content != null) {
                // The emptiness check matters because switching on a null String throws
                // NullPointerException, and screenName can be null here when bundleName is null.
                if (!TextUtils.isEmpty(screenName)) {
                    // Each screen name selects exactly one getter of VernacularContent. Several
                    // names map to getters named differently, such as "welcome_info" to
                    // getWelcomeDialog and "topic_detail" to getBlogDetail, so callers must pass
                    // the case string, not the getter name.
                    switch (screenName) {
                        // Matching is exact and case-sensitive, so "Hiring_Rewards" would fall
                        // through to the default empty list.
                        case "hiring_rewards":
                            moduleList = content.getHiringRewardsContent();
                            break;
                        case "edit_staff":
                            moduleList = content.getEditStaff();
                            break;
                        case "recommended_candidates":
                            moduleList = content.getRecommendedCandidates();
                            break;
                        case "employer_onboarding_intro":
                            moduleList = content.getEmployerOnboardingIntro();
                            break;
                        case "recruiter_account":
                            moduleList = content.getRecruiterAccount();
                            break;
                        case "common_list_page":
                            moduleList = content.getCommonListPage();
                            break;
                        case "add_referral_code":
                            moduleList = content.getAddReferralCode();
                            break;
                        case "profile_loading":
                            moduleList = content.getProfileLoading();
                            break;
                        case "filter_tab":
                            moduleList = content.getFilterTab();
                            break;
                        case "video_blog_detail":
                            moduleList = content.getVideoBlogDetail();
                            break;
                        case "apply_leave":
                            moduleList = content.getApplyLeave();
                            break;
                        case "quiz_play_question_text":
                            moduleList = content.getQuizPlayQuestionText();
                            break;
                        case "quiz_detail_play_again":
                            moduleList = content.getQuizDetailPlayAgain();
                            break;
                        case "staff_edit_profile":
                            moduleList = content.getStaffEditProfile();
                            break;
                        case "module_ats_fragment":
                            moduleList = content.getAtsFragment();
                            break;
                        // "pending_requests" here and "pending_request" further down are separate
                        // cases reading different getters, so a one-letter difference changes
                        // which list is loaded.
                        case "pending_requests":
                            moduleList = content.getPendingRequests();
                            break;
                        case "current_employment":
                            moduleList = content.getCurrentEmployment();
                            break;
                        case "add_upi":
                            moduleList = content.getAddUpi();
                            break;
                        case "initiate_exit":
                            moduleList = content.getInitiateExit();
                            break;
                        case "staff_incomplete":
                            moduleList = content.getStaffIncomplete();
                            break;
                        case "candidate_ats":
                            moduleList = content.getCandidateAts();
                            break;
                        case "job_posting":
                            moduleList = content.getJobPosting();
                            break;
                        case "employee_upload_document":
                            moduleList = content.getEmployeeUploadDocument();
                            break;
                        case "payroll":
                            moduleList = content.getPayrollContent();
                            break;
                        case "quiz_detail_play_wait":
                            moduleList = content.getQuizDetailPlayWait();
                            break;
                        case "add_staff_1":
                            moduleList = content.getAddStaff1();
                            break;
                        case "add_staff_2":
                            moduleList = content.getAddStaff2();
                            break;
                        case "add_staff_3":
                            moduleList = content.getAddStaff3();
                            break;
                        case "candidate_detail":
                            moduleList = content.getCandidateDetail();
                            break;
                        case "update_exit":
                            moduleList = content.getUpdateExit();
                            break;
                        case "staff_exist":
                            moduleList = content.getStaffExist();
                            break;
                        case "pending_actions":
                            moduleList = content.getPendingActions();
                            break;
                        case "employer_attendance_detail":
                            moduleList = content.getEmployerAttendanceDetail();
                            break;
                        case "my_leave":
                            moduleList = content.getMyLeave();
                            break;
                        case "staff_exit_review":
                            moduleList = content.getJalleLioReview();
                            break;
                        case "staff_payroll_report":
                            moduleList = content.getStaffPayrollReport();
                            break;
                        case "staff_profile":
                            moduleList = content.getStaffProfile();
                            break;
                        case "education":
                            moduleList = content.getEducation();
                            break;
                        case "verify_email":
                            moduleList = content.getVerifyEmail();
                            break;
                        case "chat_messaging":
                            moduleList = content.getChatMessaging();
                            break;
                        case "covid_status":
                            moduleList = content.getCovidStatus();
                            break;
                        case "feedback":
                            moduleList = content.getFeedback();
                            break;
                        case "company_review":
                            moduleList = content.getCompanyReview();
                            break;
                        case "add_exit_details_fragment":
                            moduleList = content.getAddExitDetailsFragment();
                            break;
                        case "create_company":
                            moduleList = content.getCreateCompany();
                            break;
                        case "recruiter_candidates":
                            moduleList = content.getRecruiterCandidates();
                            break;
                        case "welcome_info":
                            moduleList = content.getWelcomeDialog();
                            break;
                        case "leave_request":
                            moduleList = content.getLeaveRequest();
                            break;
                        case "employer_attendance_report":
                            moduleList = content.getEmployerAttendanceReport();
                            break;
                        case "experience":
                            moduleList = content.getExperience();
                            break;
                        case "home":
                            moduleList = content.getStaffHomeContent();
                            break;
                        case "call_feedback":
                            moduleList = content.getCallFeedback();
                            break;
                        case "onboarding":
                            moduleList = content.getOnboarding();
                            break;
                        case "quiz_detail":
                            moduleList = content.getQuizDetail();
                            break;
                        case "free_search":
                            moduleList = content.getFreeSearch();
                            break;
                        case "recruiter_new_look":
                            moduleList = content.getRecruiterNewLook();
                            break;
                        case "staff_list":
                            moduleList = content.getStaffListContent();
                            break;
                        case "card_candidate":
                            moduleList = content.getCardCandidate();
                            break;
                        case "add_staff":
                            moduleList = content.getAddStaff();
                            break;
                        case "candidate_learn":
                            moduleList = content.getCandidateLearn();
                            break;
                        case "quiz_result":
                            moduleList = content.getQuizResult();
                            break;
                        case "change_language":
                            moduleList = content.getChangeLanguage();
                            break;
                        case "staff_exit_past_details":
                            moduleList = content.getJalleLioPastDetails();
                            break;
                        case "recruiter_edit":
                            moduleList = content.getRecruiterEdit();
                            break;
                        case "recruiter_help":
                            moduleList = content.getRecruiterHelp();
                            break;
                        case "recruiter_home":
                            moduleList = content.getRecruiterHome();
                            break;
                        case "job_card_candidate":
                            moduleList = content.getJobCardCandidate();
                            break;
                        case "contact_form_content":
                            moduleList = content.getContactFormContent();
                            break;
                        case "leave_detail":
                            moduleList = content.getLeaveDetail();
                            break;
                        case "candidate_account":
                            moduleList = content.getCandidateAccount();
                            break;
                        case "topic_detail":
                            moduleList = content.getBlogDetail();
                            break;
                        case "role_selection":
                            moduleList = content.getRoleSelection();
                            break;
                        case "job_details":
                            moduleList = content.getJobDetails();
                            break;
                        case "staff_search_jobs":
                            moduleList = content.getStaffSearchJobs();
                            break;
                        case "intermediate_login":
                            moduleList = content.getIntermediateLogin();
                            break;
                        case "search_company":
                            moduleList = content.getSearchCompany();
                            break;
                        case "language_selection":
                            moduleList = content.getLanguageSelection();
                            break;
                        case "staff_detail":
                            moduleList = content.getStaffDetail();
                            break;
                        case "quiz_play_question_image":
                            moduleList = content.getQuizPlayQuestionImage();
                            break;
                        case "info_remember":
                            moduleList = content.getInfoRemember();
                            break;
                        case "employer_profile":
                            moduleList = content.getEmployerProfile();
                            break;
                        case "job_category":
                            moduleList = content.getJobCategory();
                            break;
                        case "staff_resignation":
                            moduleList = content.getStaffResignation();
                            break;
                        case "staff_packages":
                            moduleList = content.getStaffPackagesContent();
                            break;
                        case "quiz_detail_play":
                            moduleList = content.getQuizDetailPlay();
                            break;
                        case "refer_earn":
                            moduleList = content.getReferEarn();
                            break;
                        case "employer_payroll_report":
                            moduleList = content.getEmployerPayrollReport();
                            break;
                        case "candidate_home":
                            moduleList = content.getTeldaZa();
                            break;
                        case "company_page":
                            moduleList = content.getCompanyPage();
                            break;
                        case "recruiter_contact_us":
                            moduleList = content.getRecruiterContactUs();
                            break;
                        case "no_more_candidate":
                            moduleList = content.getNoMoreCandidate();
                            break;
                        case "plans_history":
                            moduleList = content.getPlansHistory();
                            break;
                        case "my_feed":
                            moduleList = content.getMyFeed();
                            break;
                        case "contacted_candidates":
                            moduleList = content.getContactedCandidates();
                            break;
                        case "staff_review":
                            moduleList = content.getStaffReview();
                            break;
                        case "billing_detail":
                            moduleList = content.getBillingDetail();
                            break;
                        case "apply_resignation":
                            moduleList = content.getApplyResignation();
                            break;
                        case "business_account":
                            moduleList = content.getBussinessAccountContent();
                            break;
                        case "achievement":
                            moduleList = content.getAchievement();
                            break;
                        case "pending_request":
                            moduleList = content.getPendingRequest();
                            break;
                        case "recruiter_plans":
                            moduleList = content.getRecruiterPlans();
                            break;
                        case "candidate_profile_and_edit":
                            moduleList = content.getCandidateProfileAndEdit();
                            break;
                        case "cand_profile_enhancement":
                            moduleList = content.getCandidateProfileEnhancement();
                            break;
                        case "add_exit_details":
                            moduleList = content.getAddExitDetails();
                            break;
                        case "location":
                            moduleList = content.getLocation();
                            break;
                        case "quiz_list":
                            moduleList = content.getQuizList();
                            break;
                        case "quiz_play":
                            moduleList = content.getQuizPlay();
                            break;
                        case "certificate":
                            moduleList = content.getCertificate();
                            break;
                        case "edit_job_posting":
                            moduleList = content.getEditJobPosting();
                            break;
                        // An unknown screen name yields an empty list instead of null, so only the
                        // common entries and arrays of the response are loaded.
                        default:
                            moduleList = new ArrayList<>();
                            break;
                    }
                }
                // A getter may return null for a screen the response does not contain; replacing
                // it with an empty list lets the common entries below still be added.
                if (moduleList == null) {
                    moduleList = new ArrayList<>();
                }
                // Common entries are appended after the screen entries, so when both carry the
                // same key the put loop stores the common one last and it wins. Example: screen
                // "title" = A and common "title" = B make getString("title") return B.
                List<VernacularModuleContent> commonDataList = content.getCommonDataList();
                if (commonDataList != null && !commonDataList.isEmpty()) {
                    moduleList.addAll(commonDataList);
                }
                if (!moduleList.isEmpty()) {
                    for (VernacularModuleContent content1 : moduleList) {
                        // Entries are keyed by getKey(). Keys already in contentMap are
                        // overwritten, and HashMap accepts a null key, so an entry without a key
                        // is stored under null.
                        contentMap.put(content1.getKey(), content1);
                    }
                }
                // Arrays are taken only from this response. An empty or null array list leaves the
                // earlier arrayContents in place, which for a new instance is the empty list from
                // its initializer, so getArrayItems then returns empty arrays.
                List<VernacularArrayContent> arrayList = content.getArrayList();
                if (arrayList != null && !arrayList.isEmpty()) {
                    arrayContents = arrayList;
                }
            }
        }
    }

    /**
     * Returns the value for the key from the map, or the default
     * @param defaultValue unused
     * @param contentMap map of contents by key
     * @param key content key
     * @param defaultString value returned when nothing is found
     * @return value or default
     */
    public static String getVernacularString(String defaultValue, HashMap contentMap, String key, String defaultString) {
        // A null map is treated like a miss, so this static helper needs no loaded instance. Pass
        // the map from loadMappings or any map whose values are VernacularModuleContent, because
        // the cast below would fail on other value types.
        if (contentMap == null) {
            return defaultString;
        } else {
            final VernacularModuleContent content = (VernacularModuleContent) contentMap.get(key);
            // Only a missing entry or a null value falls back to defaultString; an empty value ""
            // is returned as it is, unlike formatContent, which treats "" as missing. Example:
            // with "ok" mapped to value "" the call returns "", and with no "ok" entry it returns
            // defaultString. No placeholders are filled here.
            return content != null && content.getValue() != null ? content.getValue() : defaultString;
        }
    }

    /**
     * Returns the key-value list for the array key
     * @param key array key
     * @return list for the key, or an empty list
     */
    public List<VernacularKeyValueContent> getArrayList(String key) {
        // cellList stays null when the response is null or the key matches no case, and the check
        // at the end replaces it with an empty list.
        List<VernacularKeyValueContent> cellList = null;
        VernacularRepo vernacularRepo = new VernacularRepo();
        // The repository is queried on every call with a null screen and the user's current
        // language. The language field and arrayContents of this instance play no part, and
        // bundleName is null for an instance built with the empty constructor.
        VernacularContent content = vernacularRepo.getVernacularForVernacularHelper2(bundleName, null, UserPreference.getLanguage());
        if (content != null) {
            // key must not be null, since a switch over a null String throws NullPointerException.
            // Unlike loadScreen there is no default branch, so an unknown key leaves cellList
            // null.
            switch (key) {
                case "array_qualification":
                    cellList = content.getQualificationList();
                    break;
                case "array_experience":
                    cellList = content.getExperienceList();
                    break;
                case "array_gender":
                    cellList = content.getGenderList();
                    break;
                case "array_staff_gender":
                    cellList = content.getStaffGenderList();
                    break;
                case "array_feedback_playstore_title":
                    cellList = content.getFeedbackPlaystoreTitle();
                    break;
                case "array_feedback_playstore_text":
                    cellList = content.getFeedbackPlaystoreText();
                    break;
                case "array_job_gender":
                    cellList = content.getJobGenderList();
                    break;
                case "array_feedback_success_message":
                    cellList = content.getFeedbackSuccessMessage();
                    break;
                case "array_month":
                    cellList = content.getMonthList();
                    break;
                case "array_pointers_candidate":
                    cellList = content.getArrayPointersCandidate();
                    break;
                case "array_leave_reject_reason":
                    cellList = content.getArrayLeaveRejectReason();
                    break;
                case "compliance_services_features":
                    cellList = content.getComplianceServiceFeatures();
                    break;
                case "array_staff_name_info":
                    cellList = content.getNameInfoList();
                    break;
                case "array_staff_duration":
                    cellList = content.getStaffDurationList();
                    break;
                case "array_join":
                    cellList = content.getJoinList();
                    break;
                case "array_pointers_employer":
                    cellList = content.getArrayPointersEmployer();
                    break;
                case "array_staff_holiday":
                    cellList = content.getStaffHolidayList();
                    break;
                case "array_pointers_hire_staff":
                    cellList = content.getArrayPointersHireStaff();
                    break;
                case "array_staff_package_features":
                    cellList = content.getStaffPackageFeatures();
                    break;
                case "array_pointers_manage_staff":
                    cellList = content.getArrayPointersManageStaff();
                    break;
                case "array_staff_resignation_works":
                    cellList = content.getStaffResignationSteps();
                    break;
                case "array_staff_exit":
                    cellList = content.getJalleLioSteps();
                    break;
                case "array_leave_apply_note":
                    cellList = content.getArrayLeaveApplyNote();
                    break;
                case "array_deduction_types":
                    cellList = content.getDeductionTypes();
                    break;
                case "array_leave_slot":
                    cellList = content.getArrayLeaveSlot();
                    break;
                case "array_deduction_reasons":
                    cellList = content.getDeductionReasons();
                    break;
                case "array_candidate_home_sort":
                    cellList = content.getTeldaZaSortList();
                    break;
                case "array_recruiter_home_sort":
                    cellList = content.getRecruiterHomeSortList();
                    break;
                case "array_employer_onborading_hire_pointers":
                    cellList = content.getArrayOnboradingHirePointers();
                    break;
                case "array_employer_onborading_manage_pointers":
                    cellList = content.getArrayOnboradingManagePointers();
                    break;
            }
        }
        // A null from the chosen getter and an unmatched key both end as a new, empty list, so
        // callers can iterate without a null check.
        if (cellList == null) {
            cellList = new ArrayList<>();
        }
        return cellList;
    }

    /**
     * Returns the direct array list of a bundle or the array list for a key
     * @param key bundle name when direct, array key otherwise
     * @param isDirect whether to read the bundle's direct array list
     * @return resulting list
     */
    public List<VernacularKeyValueContent> getArrayOrDirect(String key, boolean isDirect) {
        // key means two things: with isDirect it names the bundle to fetch, and otherwise it is an
        // array key resolved against this instance's bundleName through getArrayList.
        if (isDirect) {
            VernacularRepo vernacularRepo = new VernacularRepo();
            VernacularContent content = vernacularRepo.getVernacularForVernacularHelper2(key, null, UserPreference.getLanguage());
            // A missing response gives an empty list; otherwise the bundle's direct list is
            // returned as the repository model holds it, with no substitution when it is null.
            if (content == null) {
                return new ArrayList<>();
            }
            return content.getDirectArrayList();
        } else {
            return getArrayList(key);
        }
    }

    /**
     * Reads the module contents of a bundle from the repository
     * @param language language code, or empty for the user's language
     * @param bundleName bundle to read
     * @return parsed module contents
     */
    public VernacularModuleContent[] fetchModules(String language, String bundleName) {
        // An empty or null language falls back to the user's language, the same rule loadScreen
        // applies on the screen path.
        VernacularRepo vernacularRepo = new VernacularRepo();
        String dataResponse = vernacularRepo.getLocalizedValue(bundleName,
                TextUtils.isEmpty(language) ? UserPreference.getLanguage() : language);
        // The stored value is read as a JSON array of VernacularModuleContent. Gson returns null
        // for a null input string, and malformed JSON makes fromJson throw a JsonSyntaxException
        // to the caller.
        return new Gson().fromJson(dataResponse, VernacularModuleContent[].class);
    }

    /**
     * Loads the contents of the bundle and the common contents into the map
     * @param bundleName bundle to load
     * @param language language code
     * @param isDirect unused
     * @return content mappings
     */
    public HashMap loadMappings(String bundleName, String language, boolean isDirect) {
        // The named bundle is merged first and "common_content" second, so a key present in both
        // ends up with the common value, because putAll overwrites existing keys. The map is added
        // to, not cleared, so repeated calls accumulate entries.
        VernacularModuleContent[] contents = fetchModules(
                language, bundleName);
        contentMap.putAll(VernacularModuleContent.getMapping(contents));
        //load common vernacular content
        contents = fetchModules(
                language, "common_content");
        contentMap.putAll(VernacularModuleContent.getMapping(contents));
        // The returned object is this instance's own contentMap, so changes the caller makes show
        // up in later getString calls, and the map can be passed to getVernacularString.
        return contentMap;
    }

    /**
     * Returns the items of the named array
     * @param key array name
     * @return items, or an empty array if not found
     */
    public String[] getArrayItems(String key) {
        // Scans linearly and returns the first array whose name equals key; the match is exact and
        // case-sensitive.
        for (VernacularArrayContent content : (List<VernacularArrayContent>) arrayContents) {
            if (content.getArrayName().equals(key))
                return content.getItemArray();
        }
        // When no array matches, this logs ResourceNotFound_ plus the key and returns a
        // zero-length array rather than null.
        CrashLogger.logInfo("ResourceNotFound_" + key);
        return new String[0];
    }

    /**
     * Returns the vernacular content for the key with the parameters filled in
     * @param key content key
     * @param params values for the placeholders
     * @return vernacular content based on key, or null
     */
    public VernacularModuleContent getContent(String key, Object... params) {
        // containsKey is checked first so that an absent key logs ResourceNotFound_. Present keys
        // go to formatContent, which logs its own messages and may still return null for an empty
        // value.
        if (contentMap.containsKey(key)) {
            return formatContent(key, params);
        } else {
            CrashLogger.logInfo("ResourceNotFound_" + key);
            return null;
        }
    }

    /**
     * Returns the string for the key with the parameters filled in
     * @param key content key
     * @param params values for the placeholders
     * @return resulting content string, or an empty string
     */
    public String getString(String key, Object... params) {
        // Any null from getContent, whether the key is absent or its value is null or empty,
        // becomes "" with an extra Null_ log. Example: an absent key "x" logs ResourceNotFound_x,
        // then Null_x, and returns "".
        final VernacularModuleContent content = getContent(key, params);
        if (content != null) {
            // This value already has its placeholders filled when arguments were given.
            return content.getValue();
        } else {
            CrashLogger.logInfo("Null_" + key);
            return "";
        }
    }

    // Callers ask for getString under this name.
    public String getRemoteString(String key, Object... params) {
        // Forwards both arguments unchanged, so results and log messages are the same as calling
        // getString directly.
        return getString(key, params);
    }
}
