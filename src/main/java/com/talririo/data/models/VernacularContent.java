/*
 * Holds one parsed set of localized UI text, which Gson fills from a JSON object whose top-level
 * keys each name a screen or a choice list. Most keys map to a list of VernacularModuleContent
 * entries. The array_ keys and a few others map to VernacularKeyValueContent pairs, and array_list
 * maps to VernacularArrayContent. The class does no parsing or lookup of its own: Gson writes the
 * fields by reflection, and callers read each list through its getter. Any key missing from the
 * JSON leaves its field null, so readers must check before iterating.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VernacularContent {
    private List<VernacularKeyValueContent> directArrayList;

    /**
     * Text shared across screens arrives under common_data. Like every list here, this field stays
     * null when the key is absent and becomes an empty list when the JSON holds an empty array.
     */
    @SerializedName("common_data")
    private List<VernacularModuleContent> commonDataList;

    /**
     * common_list_page is its own key, separate from common_data; both are module lists and
     * nothing here merges them.
     */
    @SerializedName("common_list_page")
    private List<VernacularModuleContent> commonListPage;

    /**
     * The key module_ats_fragment fills atsFragment, while candidate_ats further down is a
     * different key with its own list.
     */
    @SerializedName("module_ats_fragment")
    private List<VernacularModuleContent> atsFragment;

    /**
     * The JSON key topic_detail feeds the field named blogDetail and its getter getBlogDetail, so
     * searching the code by key and by field name gives different hits.
     */
    @SerializedName("topic_detail")
    private List<VernacularModuleContent> blogDetail;

    @SerializedName("video_blog_detail")
    private List<VernacularModuleContent> videoBlogDetail;

    @SerializedName("role_selection")
    private List<VernacularModuleContent> roleSelection;

    @SerializedName("language_selection")
    private List<VernacularModuleContent> languageSelection;

    @SerializedName("change_language")
    private List<VernacularModuleContent> changeLanguage;

    @SerializedName("intermediate_login")
    private List<VernacularModuleContent> intermediateLogin;

    @SerializedName("info_remember")
    private List<VernacularModuleContent> infoRemember;

    /**
     * welcome_info is read into welcomeDialog, and the getter follows the field's name, not the
     * key's.
     */
    @SerializedName("welcome_info")
    private List<VernacularModuleContent> welcomeDialog;

    @SerializedName("recruiter_home")
    private List<VernacularModuleContent> recruiterHome;

    /**
     * The candidate_home key lands in teldaZa. The matching sort choices come from
     * array_candidate_home_sort into teldaZaSortList, so the two fields share the same stem.
     */
    @SerializedName("candidate_home")
    private List<VernacularModuleContent> teldaZa;

    @SerializedName("candidate_detail")
    private List<VernacularModuleContent> candidateDetail;

    @SerializedName("chat_messaging")
    private List<VernacularModuleContent> chatMessaging;

    @SerializedName("call_feedback")
    private List<VernacularModuleContent> callFeedback;

    @SerializedName("recruiter_candidates")
    private List<VernacularModuleContent> recruiterCandidates;

    @SerializedName("contact_form_content")
    private List<VernacularModuleContent> contactFormContent;

    @SerializedName("contacted_candidates")
    private List<VernacularModuleContent> contactedCandidates;

    @SerializedName("no_more_candidate")
    private List<VernacularModuleContent> noMoreCandidate;

    @SerializedName("company_page")
    private List<VernacularModuleContent> companyPage;

    @SerializedName("cand_profile_enhancement")
    private List<VernacularModuleContent> candidateProfileEnhancement;

    @SerializedName("job_details")
    private List<VernacularModuleContent> jobDetails;

    @SerializedName("candidate_learn")
    private List<VernacularModuleContent> candidateLearn;

    @SerializedName("recruiter_edit")
    private List<VernacularModuleContent> recruiterEdit;

    @SerializedName("recruiter_account")
    private List<VernacularModuleContent> recruiterAccount;

    /**
     * This field is read from business_account, and its getter is getBussinessAccountContent,
     * spelled differently from the field; callers must use that getter name as written.
     */
    @SerializedName("business_account")
    private List<VernacularModuleContent> businessAccountsContent;

    @SerializedName("plans_history")
    private List<VernacularModuleContent> plansHistory;

    @SerializedName("current_employment")
    private List<VernacularModuleContent> currentEmployment;

    @SerializedName("free_search")
    private List<VernacularModuleContent> freeSearch;

    @SerializedName("employee_upload_document")
    private List<VernacularModuleContent> employeeUploadDocument;

    /**
     * payroll, employer_payroll_report and staff_payroll_report are three distinct keys. The staff
     * one is declared far below but is parsed the same way, since Gson's binding does not depend
     * on field order.
     */
    @SerializedName("payroll")
    private List<VernacularModuleContent> payroll;

    @SerializedName("employer_payroll_report")
    private List<VernacularModuleContent> employerPayrollReport;

    @SerializedName("employer_attendance_report")
    private List<VernacularModuleContent> employerAttendanceReport;

    @SerializedName("employer_attendance_detail")
    private List<VernacularModuleContent> employerAttendanceDetail;

    /**
     * The short key home, not a key with a staff prefix, fills mStaffHomeContent, which is read
     * through getStaffHomeContent.
     */
    @SerializedName("home")
    private List<VernacularModuleContent> mStaffHomeContent;

    @SerializedName("staff_list")
    private List<VernacularModuleContent> staffList;

    @SerializedName("staff_profile")
    private List<VernacularModuleContent> staffProfile;

    @SerializedName("staff_detail")
    private List<VernacularModuleContent> staffDetail;

    @SerializedName("add_staff")
    private List<VernacularModuleContent> addStaff;

    /**
     * add_staff, add_staff_1, add_staff_2 and add_staff_3 are four separate keys, each parsed into
     * its own list; nothing here combines or orders them.
     */
    @SerializedName("add_staff_1")
    private List<VernacularModuleContent> addStaff1;

    @SerializedName("add_staff_2")
    private List<VernacularModuleContent> addStaff2;

    @SerializedName("add_staff_3")
    private List<VernacularModuleContent> addStaff3;

    @SerializedName("edit_staff")
    private List<VernacularModuleContent> editStaff;

    @SerializedName("staff_edit_profile")
    private List<VernacularModuleContent> staffEditProfile;

    @SerializedName("staff_exist")
    private List<VernacularModuleContent> staffExist;

    @SerializedName("staff_incomplete")
    private List<VernacularModuleContent> staffIncomplete;

    @SerializedName("staff_review")
    private List<VernacularModuleContent> staffReview;

    @SerializedName("staff_resignation")
    private List<VernacularModuleContent> staffResignation;

    @SerializedName("apply_resignation")
    private List<VernacularModuleContent> applyResignation;

    @SerializedName("initiate_exit")
    private List<VernacularModuleContent> initiateExit;

    @SerializedName("update_exit")
    private List<VernacularModuleContent> updateExit;

    /**
     * staff_exit_review fills jalleLioReview. Together with staff_exit_past_details and
     * array_staff_exit, the jalleLio fields all come from keys containing staff_exit.
     */
    @SerializedName("staff_exit_review")
    private List<VernacularModuleContent> jalleLioReview;

    @SerializedName("staff_exit_past_details")
    private List<VernacularModuleContent> jalleLioPastDetails;

    @SerializedName("add_exit_details")
    private List<VernacularModuleContent> addExitDetails;

    @SerializedName("add_exit_details_fragment")
    private List<VernacularModuleContent> addExitDetailsFragment;

    @SerializedName("create_company")
    private List<VernacularModuleContent> createCompany;

    @SerializedName("search_company")
    private List<VernacularModuleContent> searchCompany;

    @SerializedName("verify_email")
    private List<VernacularModuleContent> verifyEmail;

    @SerializedName("profile_loading")
    private List<VernacularModuleContent> profileLoading;

    @SerializedName("certificate")
    private List<VernacularModuleContent> certificate;

    @SerializedName("achievement")
    private List<VernacularModuleContent> achievement;

    @SerializedName("staff_packages")
    private List<VernacularModuleContent> staffPackages;

    @SerializedName("staff_search_jobs")
    private List<VernacularModuleContent> staffSearchJobs;

    /**
     * pending_requests here and pending_request further down are two separate keys with separate
     * fields, so a JSON object that sends only one leaves the other null.
     */
    @SerializedName("pending_requests")
    private List<VernacularModuleContent> pendingRequests;

    @SerializedName("billing_detail")
    private List<VernacularModuleContent> billingDetail;

    @SerializedName("job_posting")
    private List<VernacularModuleContent> jobPosting;

    @SerializedName("job_state")
    private List<VernacularModuleContent> jobState;

    @SerializedName("onboarding")
    private List<VernacularModuleContent> onboarding;

    @SerializedName("edit_job_posting")
    private List<VernacularModuleContent> editJobPosting;

    /**
     * hiring_rewards is stored in mContentHiringRewards and returned by getHiringRewardsContent.
     */
    @SerializedName("hiring_rewards")
    private List<VernacularModuleContent> mContentHiringRewards;

    @SerializedName("recommended_candidates")
    private List<VernacularModuleContent> recommendedCandidates;

    @SerializedName("location")
    private List<VernacularModuleContent> location;

    @SerializedName("recruiter_plans")
    private List<VernacularModuleContent> recruiterPlans;

    @SerializedName("recruiter_new_look")
    private List<VernacularModuleContent> recruiterNewLook;

    @SerializedName("education")
    private List<VernacularModuleContent> education;

    @SerializedName("experience")
    private List<VernacularModuleContent> experience;

    @SerializedName("job_category")
    private List<VernacularModuleContent> jobCategory;

    @SerializedName("filter_tab")
    private List<VernacularModuleContent> filterTab;

    @SerializedName("quiz_list")
    private List<VernacularModuleContent> quizList;

    /**
     * The quiz_detail, quiz_detail_play, quiz_detail_play_wait and quiz_detail_play_again keys are
     * parsed independently. A payload that sends only quiz_detail leaves the other three lists
     * null.
     */
    @SerializedName("quiz_detail")
    private List<VernacularModuleContent> quizDetail;

    @SerializedName("quiz_detail_play")
    private List<VernacularModuleContent> quizDetailPlay;

    @SerializedName("quiz_detail_play_wait")
    private List<VernacularModuleContent> quizDetailPlayWait;

    @SerializedName("quiz_play")
    private List<VernacularModuleContent> quizPlay;

    @SerializedName("quiz_play_question_text")
    private List<VernacularModuleContent> quizPlayQuestionText;

    @SerializedName("quiz_play_question_image")
    private List<VernacularModuleContent> quizPlayQuestionImage;

    @SerializedName("quiz_result")
    private List<VernacularModuleContent> quizResult;

    @SerializedName("quiz_detail_play_again")
    private List<VernacularModuleContent> quizDetailPlayAgain;

    @SerializedName("candidate_ats")
    private List<VernacularModuleContent> candidateAts;

    @SerializedName("job_card_candidate")
    private List<VernacularModuleContent> jobCardCandidate;

    @SerializedName("card_candidate")
    private List<VernacularModuleContent> cardCandidate;

    @SerializedName("pending_actions")
    private List<VernacularModuleContent> pendingActions;

    @SerializedName("pending_request")
    private List<VernacularModuleContent> pendingRequest;

    @SerializedName("covid_status")
    private List<VernacularModuleContent> covidStatus;

    @SerializedName("feedback")
    private List<VernacularModuleContent> feedback;

    /**
     * leave_request, my_leave, leave_detail and apply_leave are separate module lists. The leave
     * choice lists array_leave_apply_note, array_leave_reject_reason and array_leave_slot are
     * key-value lists declared elsewhere in the class.
     */
    @SerializedName("leave_request")
    private List<VernacularModuleContent> leaveRequest;

    @SerializedName("my_leave")
    private List<VernacularModuleContent> myLeave;

    @SerializedName("leave_detail")
    private List<VernacularModuleContent> leaveDetail;

    @SerializedName("apply_leave")
    private List<VernacularModuleContent> applyLeave;

    @SerializedName("recruiter_help")
    private List<VernacularModuleContent> recruiterHelp;

    @SerializedName("staff_payroll_report")
    private List<VernacularModuleContent> staffPayrollReport;

    /**
     * From here on, the class mixes the two element types. Keys bound to VernacularKeyValueContent
     * must carry entries of the shape that class declares, because Gson binds each element of the
     * array to the field's declared element type.
     */
    @SerializedName("array_job_gender")
    private List<VernacularKeyValueContent> jobGenderList;

    @SerializedName("array_leave_apply_note")
    private List<VernacularKeyValueContent> arrayLeaveApplyNote;

    @SerializedName("add_upi")
    private List<VernacularModuleContent> addUpi;

    @SerializedName("candidate_profile_and_edit")
    private List<VernacularModuleContent> candidateProfileAndEdit;

    @SerializedName("my_feed")
    private List<VernacularModuleContent> myFeed;

    /**
     * add_referral_code fills referralCode, and its getter getAddReferralCode follows the key
     * rather than the field.
     */
    @SerializedName("add_referral_code")
    private List<VernacularModuleContent> referralCode;

    @SerializedName("refer_earn")
    private List<VernacularModuleContent> referEarn;

    @SerializedName("candidate_account")
    private List<VernacularModuleContent> candidateAccount;

    @SerializedName("employer_profile")
    private List<VernacularModuleContent> employerProfile;

    @SerializedName("recruiter_contact_us")
    private List<VernacularModuleContent> recruiterContactUs;

    /**
     * Choice lists like this one keep the order of the JSON array, since Gson adds elements to the
     * list in the order it reads them.
     */
    @SerializedName("array_staff_duration")
    private List<VernacularKeyValueContent> staffDurationList;

    @SerializedName("array_staff_holiday")
    private List<VernacularKeyValueContent> staffHolidayList;

    @SerializedName("array_qualification")
    private List<VernacularKeyValueContent> qualificationList;

    @SerializedName("array_staff_package_features")
    private List<VernacularKeyValueContent> staffPackageFeatures;

    @SerializedName("array_experience")
    private List<VernacularKeyValueContent> experienceList;

    @SerializedName("array_staff_resignation_works")
    private List<VernacularKeyValueContent> staffResignationSteps;

    @SerializedName("array_staff_exit")
    private List<VernacularKeyValueContent> jalleLioSteps;

    @SerializedName("array_leave_reject_reason")
    private List<VernacularKeyValueContent> arrayLeaveRejectReason;

    @SerializedName("array_leave_slot")
    private List<VernacularKeyValueContent> arrayLeaveSlot;

    @SerializedName("array_staff_gender")
    private List<VernacularKeyValueContent> staffGenderList;

    @SerializedName("array_staff_name_info")
    private List<VernacularKeyValueContent> nameInfoList;

    @SerializedName("array_join")
    private List<VernacularKeyValueContent> joinList;

    @SerializedName("array_gender")
    private List<VernacularKeyValueContent> genderList;

    /**
     * array_month is stored as given; the class does not check how many entries it holds.
     */
    @SerializedName("array_month")
    private List<VernacularKeyValueContent> monthList;

    @SerializedName("array_recruiter_home_sort")
    private List<VernacularKeyValueContent> recruiterHomeSortList;

    @SerializedName("array_candidate_home_sort")
    private List<VernacularKeyValueContent> teldaZaSortList;

    /**
     * compliance_services_features has no array_ prefix yet is still a key-value list. The element
     * type comes from the field's declared generic type, not from the spelling of the key.
     */
    @SerializedName("compliance_services_features")
    private List<VernacularKeyValueContent> complianceServiceFeatures;

    @SerializedName("array_deduction_types")
    private List<VernacularKeyValueContent> deductionTypes;

    @SerializedName("array_deduction_reasons")
    private List<VernacularKeyValueContent> deductionReasons;

    @SerializedName("array_pointers_candidate")
    private List<VernacularKeyValueContent> arrayPointersCandidate;

    @SerializedName("array_pointers_employer")
    private List<VernacularKeyValueContent> arrayPointersEmployer;

    @SerializedName("array_pointers_hire_staff")
    private List<VernacularKeyValueContent> arrayPointersHireStaff;

    @SerializedName("array_pointers_manage_staff")
    private List<VernacularKeyValueContent> arrayPointersManageStaff;

    /**
     * Gson matches the key character for character, so this annotation string must stay identical
     * to the key the JSON sends, spelling included, or the list will not load.
     */
    @SerializedName("array_employer_onborading_hire_pointers")
    private List<VernacularKeyValueContent> arrayOnboradingHirePointers;

    @SerializedName("array_employer_onborading_manage_pointers")
    private List<VernacularKeyValueContent> arrayOnboradingManagePointers;

    /**
     * companyReview sits among the key-value lists but is typed as a module list, so
     * company_review must hold module-shaped entries.
     */
    @SerializedName("company_review")
    private List<VernacularModuleContent> companyReview;

    @SerializedName("array_feedback_success_message")
    private List<VernacularKeyValueContent> feedbackSuccessMessage;

    @SerializedName("array_feedback_playstore_text")
    private List<VernacularKeyValueContent> feedbackPlaystoreText;

    @SerializedName("array_feedback_playstore_title")
    private List<VernacularKeyValueContent> feedbackPlaystoreTitle;

    /**
     * array_list is the only key bound to VernacularArrayContent, a third element type; despite
     * its array_ prefix, it does not share the key-value shape.
     */
    @SerializedName("array_list")
    private List<VernacularArrayContent> arrayList;

    /**
     * employer_onboarding_intro is a module list read separately from onboarding and from the two
     * array_employer_onborading_ pointer lists.
     */
    @SerializedName("employer_onboarding_intro")
    private List<VernacularModuleContent> employerOnboardingIntro;

    /**
     * This getter returns the stored reference itself, not a copy, so a caller that adds to or
     * clears the list changes what every later caller sees. The same holds for every getter below.
     */
    public List<VernacularKeyValueContent> getDirectArrayList() {
        return directArrayList;
    }

    /**
     * The setter replaces the whole list reference, so passing null makes getDirectArrayList
     * return null afterwards. No copy is made, so later changes to the caller's list show through
     * this object.
     */
    public void setDirectArrayList(List<VernacularKeyValueContent> directArrayList) {
        this.directArrayList = directArrayList;
    }

    /**
     * Returns null when common_data was absent from the parsed JSON, and an empty list when the
     * JSON held an empty array.
     */
    public List<VernacularModuleContent> getCommonDataList() {
        return commonDataList;
    }

    public List<VernacularModuleContent> getCommonListPage() {
        return commonListPage;
    }

    public List<VernacularModuleContent> getAtsFragment() {
        return atsFragment;
    }

    public List<VernacularModuleContent> getBlogDetail() {
        return blogDetail;
    }

    public List<VernacularModuleContent> getVideoBlogDetail() {
        return videoBlogDetail;
    }

    public List<VernacularModuleContent> getRoleSelection() {
        return roleSelection;
    }

    public List<VernacularModuleContent> getLanguageSelection() {
        return languageSelection;
    }

    public List<VernacularModuleContent> getChangeLanguage() {
        return changeLanguage;
    }

    public List<VernacularModuleContent> getIntermediateLogin() {
        return intermediateLogin;
    }

    public List<VernacularModuleContent> getInfoRemember() {
        return infoRemember;
    }

    public List<VernacularModuleContent> getWelcomeDialog() {
        return welcomeDialog;
    }

    public List<VernacularModuleContent> getRecruiterHome() {
        return recruiterHome;
    }

    /**
     * Returns the content parsed from candidate_home.
     */
    public List<VernacularModuleContent> getTeldaZa() {
        return teldaZa;
    }

    public List<VernacularModuleContent> getCandidateDetail() {
        return candidateDetail;
    }

    public List<VernacularModuleContent> getChatMessaging() {
        return chatMessaging;
    }

    public List<VernacularModuleContent> getCallFeedback() {
        return callFeedback;
    }

    public List<VernacularModuleContent> getRecruiterCandidates() {
        return recruiterCandidates;
    }

    public List<VernacularModuleContent> getContactFormContent() {
        return contactFormContent;
    }

    public List<VernacularModuleContent> getContactedCandidates() {
        return contactedCandidates;
    }

    public List<VernacularModuleContent> getNoMoreCandidate() {
        return noMoreCandidate;
    }

    public List<VernacularModuleContent> getCompanyPage() {
        return companyPage;
    }

    public List<VernacularModuleContent> getCandidateProfileEnhancement() {
        return candidateProfileEnhancement;
    }

    public List<VernacularModuleContent> getJobDetails() {
        return jobDetails;
    }

    public List<VernacularModuleContent> getCandidateLearn() {
        return candidateLearn;
    }

    public List<VernacularModuleContent> getRecruiterEdit() {
        return recruiterEdit;
    }

    public List<VernacularModuleContent> getRecruiterAccount() {
        return recruiterAccount;
    }

    public List<VernacularModuleContent> getBussinessAccountContent() {
        return businessAccountsContent;
    }

    public List<VernacularModuleContent> getPlansHistory() {
        return plansHistory;
    }

    public List<VernacularModuleContent> getCurrentEmployment() {
        return currentEmployment;
    }

    public List<VernacularModuleContent> getFreeSearch() {
        return freeSearch;
    }

    public List<VernacularModuleContent> getEmployeeUploadDocument() {
        return employeeUploadDocument;
    }

    /**
     * getPayrollContent adds a Content suffix that the payroll field lacks; it returns the list
     * from the payroll key.
     */
    public List<VernacularModuleContent> getPayrollContent() {
        return payroll;
    }

    public List<VernacularModuleContent> getEmployerPayrollReport() {
        return employerPayrollReport;
    }

    public List<VernacularModuleContent> getEmployerAttendanceReport() {
        return employerAttendanceReport;
    }

    public List<VernacularModuleContent> getEmployerAttendanceDetail() {
        return employerAttendanceDetail;
    }

    /**
     * This getter is declared here, although its field appears near the end of the field list; the
     * order of getters has no effect on parsing.
     */
    public List<VernacularModuleContent> getStaffPayrollReport() {
        return staffPayrollReport;
    }

    /**
     * Returns the list parsed from the key home.
     */
    public List<VernacularModuleContent> getStaffHomeContent() {
        return mStaffHomeContent;
    }

    public List<VernacularModuleContent> getStaffListContent() {
        return staffList;
    }

    public List<VernacularModuleContent> getStaffProfile() {
        return staffProfile;
    }

    public List<VernacularModuleContent> getStaffDetail() {
        return staffDetail;
    }

    public List<VernacularModuleContent> getAddStaff() {
        return addStaff;
    }

    public List<VernacularModuleContent> getAddStaff1() {
        return addStaff1;
    }

    public List<VernacularModuleContent> getAddStaff2() {
        return addStaff2;
    }

    public List<VernacularModuleContent> getAddStaff3() {
        return addStaff3;
    }

    public List<VernacularModuleContent> getEditStaff() {
        return editStaff;
    }

    public List<VernacularModuleContent> getStaffEditProfile() {
        return staffEditProfile;
    }

    public List<VernacularModuleContent> getStaffExist() {
        return staffExist;
    }

    public List<VernacularModuleContent> getStaffIncomplete() {
        return staffIncomplete;
    }

    public List<VernacularModuleContent> getStaffReview() {
        return staffReview;
    }

    /**
     * Returns the list parsed from staff_exit_review.
     */
    public List<VernacularModuleContent> getJalleLioReview() {
        return jalleLioReview;
    }

    public List<VernacularModuleContent> getJalleLioPastDetails() {
        return jalleLioPastDetails;
    }

    public List<VernacularModuleContent> getAddExitDetails() {
        return addExitDetails;
    }

    public List<VernacularModuleContent> getAddExitDetailsFragment() {
        return addExitDetailsFragment;
    }

    public List<VernacularModuleContent> getCreateCompany() {
        return createCompany;
    }

    public List<VernacularModuleContent> getSearchCompany() {
        return searchCompany;
    }

    public List<VernacularModuleContent> getVerifyEmail() {
        return verifyEmail;
    }

    public List<VernacularModuleContent> getProfileLoading() {
        return profileLoading;
    }

    public List<VernacularModuleContent> getCertificate() {
        return certificate;
    }

    public List<VernacularModuleContent> getAchievement() {
        return achievement;
    }

    public List<VernacularModuleContent> getStaffPackagesContent() {
        return staffPackages;
    }

    public List<VernacularModuleContent> getStaffSearchJobs() {
        return staffSearchJobs;
    }

    public List<VernacularModuleContent> getPendingRequests() {
        return pendingRequests;
    }

    public List<VernacularModuleContent> getBillingDetail() {
        return billingDetail;
    }

    public List<VernacularModuleContent> getJobPosting() {
        return jobPosting;
    }

    public List<VernacularModuleContent> getOnboarding() {
        return onboarding;
    }

    public List<VernacularModuleContent> getEditJobPosting() {
        return editJobPosting;
    }

    public List<VernacularModuleContent> getHiringRewardsContent() {
        return mContentHiringRewards;
    }

    public List<VernacularModuleContent> getRecommendedCandidates() {
        return recommendedCandidates;
    }
    /**
     * Returns null when the location key is absent; no default is supplied.
     */
    public List<VernacularModuleContent> getLocation() {
        return location;
    }
    public List<VernacularModuleContent> getRecruiterPlans() {
        return recruiterPlans;
    }

    public List<VernacularModuleContent> getRecruiterNewLook() {
        return recruiterNewLook;
    }

    public List<VernacularModuleContent> getEducation() {
        return education;
    }

    public List<VernacularModuleContent> getExperience() {
        return experience;
    }

    public List<VernacularModuleContent> getJobCategory() {
        return jobCategory;
    }

    public List<VernacularModuleContent> getFilterTab() {
        return filterTab;
    }

    public List<VernacularModuleContent> getQuizList() {
        return quizList;
    }

    public List<VernacularModuleContent> getQuizDetail() {
        return quizDetail;
    }

    public List<VernacularModuleContent> getQuizDetailPlay() {
        return quizDetailPlay;
    }

    public List<VernacularModuleContent> getQuizDetailPlayWait() {
        return quizDetailPlayWait;
    }

    public List<VernacularModuleContent> getQuizPlay() {
        return quizPlay;
    }

    public List<VernacularModuleContent> getQuizPlayQuestionText() {
        return quizPlayQuestionText;
    }

    public List<VernacularModuleContent> getQuizPlayQuestionImage() {
        return quizPlayQuestionImage;
    }

    public List<VernacularModuleContent> getQuizResult() {
        return quizResult;
    }

    public List<VernacularModuleContent> getQuizDetailPlayAgain() {
        return quizDetailPlayAgain;
    }

    public List<VernacularModuleContent> getCandidateAts() {
        return candidateAts;
    }

    public List<VernacularModuleContent> getJobCardCandidate() {
        return jobCardCandidate;
    }

    public List<VernacularModuleContent> getCardCandidate() {
        return cardCandidate;
    }

    public List<VernacularModuleContent> getPendingActions() {
        return pendingActions;
    }

    public List<VernacularModuleContent> getPendingRequest() {
        return pendingRequest;
    }

    public List<VernacularModuleContent> getCovidStatus() {
        return covidStatus;
    }

    public List<VernacularModuleContent> getFeedback() {
        return feedback;
    }

    public List<VernacularModuleContent> getLeaveRequest() {
        return leaveRequest;
    }

    public List<VernacularModuleContent> getMyLeave() {
        return myLeave;
    }

    public List<VernacularModuleContent> getLeaveDetail() {
        return leaveDetail;
    }

    public List<VernacularModuleContent> getApplyLeave() {
        return applyLeave;
    }

    public List<VernacularModuleContent> getInitiateExit() {
        return initiateExit;
    }

    public List<VernacularModuleContent> getUpdateExit() {
        return updateExit;
    }

    public List<VernacularModuleContent> getRecruiterHelp() {
        return recruiterHelp;
    }

    /**
     * Each getter's return type matches its field, so the job gender choices come back as
     * VernacularKeyValueContent entries rather than module entries.
     */
    public List<VernacularKeyValueContent> getJobGenderList() {
        return jobGenderList;
    }

    public List<VernacularKeyValueContent> getArrayLeaveApplyNote() {
        return arrayLeaveApplyNote;
    }

    public List<VernacularModuleContent> getAddUpi() {
        return addUpi;
    }

    public List<VernacularModuleContent> getCandidateProfileAndEdit() {
        return candidateProfileAndEdit;
    }

    public List<VernacularModuleContent> getMyFeed() {
        return myFeed;
    }

    /**
     * Returns referralCode, which is filled from add_referral_code.
     */
    public List<VernacularModuleContent> getAddReferralCode() {
        return referralCode;
    }

    public List<VernacularModuleContent> getEmployerProfile() {
        return employerProfile;
    }

    public List<VernacularModuleContent> getReferEarn() {
        return referEarn;
    }

    public List<VernacularModuleContent> getCandidateAccount() {
        return candidateAccount;
    }

    public List<VernacularModuleContent> getRecruiterContactUs() {
        return recruiterContactUs;
    }

    public List<VernacularModuleContent> getStaffResignation() {
        return staffResignation;
    }

    public List<VernacularModuleContent> getApplyResignation() {
        return applyResignation;
    }

    public List<VernacularKeyValueContent> getStaffDurationList() {
        return staffDurationList;
    }

    public List<VernacularKeyValueContent> getStaffHolidayList() {
        return staffHolidayList;
    }

    public List<VernacularKeyValueContent> getQualificationList() {
        return qualificationList;
    }

    public List<VernacularKeyValueContent> getStaffPackageFeatures() {
        return staffPackageFeatures;
    }

    public List<VernacularKeyValueContent> getExperienceList() {
        return experienceList;
    }

    public List<VernacularKeyValueContent> getStaffResignationSteps() {
        return staffResignationSteps;
    }

    /**
     * Returns the list parsed from array_staff_exit.
     */
    public List<VernacularKeyValueContent> getJalleLioSteps() {
        return jalleLioSteps;
    }

    public List<VernacularKeyValueContent> getArrayLeaveRejectReason() {
        return arrayLeaveRejectReason;
    }

    public List<VernacularKeyValueContent> getArrayLeaveSlot() {
        return arrayLeaveSlot;
    }

    public List<VernacularKeyValueContent> getStaffGenderList() {
        return staffGenderList;
    }

    public List<VernacularKeyValueContent> getNameInfoList() {
        return nameInfoList;
    }

    public List<VernacularKeyValueContent> getJoinList() {
        return joinList;
    }

    public List<VernacularKeyValueContent> getGenderList() {
        return genderList;
    }

    public List<VernacularKeyValueContent> getMonthList() {
        return monthList;
    }

    public List<VernacularKeyValueContent> getRecruiterHomeSortList() {
        return recruiterHomeSortList;
    }

    /**
     * Returns the sort choices from array_candidate_home_sort, paired by name with getTeldaZa.
     */
    public List<VernacularKeyValueContent> getTeldaZaSortList() {
        return teldaZaSortList;
    }

    public List<VernacularKeyValueContent> getComplianceServiceFeatures() {
        return complianceServiceFeatures;
    }

    public List<VernacularKeyValueContent> getDeductionTypes() {
        return deductionTypes;
    }

    public List<VernacularKeyValueContent> getDeductionReasons() {
        return deductionReasons;
    }

    public List<VernacularKeyValueContent> getArrayPointersCandidate() {
        return arrayPointersCandidate;
    }

    public List<VernacularKeyValueContent> getArrayPointersEmployer() {
        return arrayPointersEmployer;
    }

    public List<VernacularKeyValueContent> getArrayPointersHireStaff() {
        return arrayPointersHireStaff;
    }

    public List<VernacularKeyValueContent> getArrayPointersManageStaff() {
        return arrayPointersManageStaff;
    }

    public List<VernacularKeyValueContent> getArrayOnboradingHirePointers() {
        return arrayOnboradingHirePointers;
    }

    public List<VernacularKeyValueContent> getArrayOnboradingManagePointers() {
        return arrayOnboradingManagePointers;
    }

    public List<VernacularModuleContent> getCompanyReview() {
        return companyReview;
    }

    public List<VernacularKeyValueContent> getFeedbackSuccessMessage() {
        return feedbackSuccessMessage;
    }

    public List<VernacularKeyValueContent> getFeedbackPlaystoreText() {
        return feedbackPlaystoreText;
    }

    public List<VernacularKeyValueContent> getFeedbackPlaystoreTitle() {
        return feedbackPlaystoreTitle;
    }

    /**
     * This is the only getter that returns VernacularArrayContent elements, and it returns null
     * when array_list is missing.
     */
    public List<VernacularArrayContent> getArrayList() {
        return arrayList;
    }

    /**
     * Like every other getter, this one has no fallback, so an absent employer_onboarding_intro
     * key yields null rather than an empty list.
     */
    public List<VernacularModuleContent> getEmployerOnboardingIntro() {
        return employerOnboardingIntro;
    }
}
