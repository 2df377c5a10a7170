// Stand-in for the app's own HTTP backends (V2 marketplace, HRMS, short links), which can't be had
// here: a small HTTP server on loopback that tests and the start command run in-process. start()
// points the app at it (system property talririo.backend, read by ApiService). One routing table,
// one in-memory store (BackendStore); answers are worked out from the requests: OTPs are generated,
// "sent" by logging them (stand-in SMS) and checked; tokens are signed and verified; what is posted
// is stored and read back; lists are filtered and paged as asked.
package com.talririo.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final String PROPERTY = "talririo.backend";
    private static BackendServer running;

    public final BackendStore store = new BackendStore();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    /** Starts the server on a free loopback port (once per process) and points the app at it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            running = new BackendServer();
            running.server.start();
        }
        System.setProperty(PROPERTY, running.address());
        return running;
    }

    /** The app's config documents the backend's project holds in its content store (Firestore): the owner's reports
     * list (guess: an attendance heading with the attendance summary; a compliance heading with ESI, PF and muster roll). */
    private static void seedAppConfig() {
        com.google.firebase.firestore.FirebaseFirestore db = com.google.firebase.firestore.FirebaseFirestore.getInstance();
        db.collection("android_app_config").document("user_reports")
                .set(java.util.Collections.singletonMap("reports_order", java.util.Arrays.asList("ATTENDANCE_REPORTS", "ATTENDANCE_SUMMARY",
                        "COMPLIANCE_REPORTS", "ESI_REPORT", "PF_REPORT", "MUSTER_ROLL_REGISTER")));
        String[][] reports = {{"ATTENDANCE_REPORTS", "true", "Attendance reports", "Staff attendance", "ATTENDANCE_REPORTS"},
                {"ATTENDANCE_SUMMARY", "false", "Attendance summary", "Present, absent and late days per staff member", "ATTENDANCE_REPORTS"},
                {"COMPLIANCE_REPORTS", "true", "Compliance reports", "Sent to your email", "COMPLIANCE_REPORTS"}, // guess: a second heading
                {"ESI_REPORT", "false", "ESI report", "Staff ESI for a month", "COMPLIANCE_REPORTS"},
                {"PF_REPORT", "false", "PF report", "Staff PF for a month", "COMPLIANCE_REPORTS"},
                {"MUSTER_ROLL_REGISTER", "false", "Muster roll", "Days present per staff member in a month", "COMPLIANCE_REPORTS"}};
        for (String[] r : reports) {
            Map<String, Object> doc = new HashMap<>();
            doc.put("key", r[0]);
            doc.put("showAsHeading", Boolean.parseBoolean(r[1]));
            doc.put("title", r[2]);
            doc.put("description", r[3]);
            doc.put("file_format", "PDF");
            doc.put("image_url", "");
            doc.put("report_type", r[4]);
            doc.put("showData", true);
            db.collection("android_app_config/user_reports/reports_list").document(r[0]).set(doc);
        }
        // The owner's attendance settings hub: the rows it opens, in order (guess: titles and descriptions), and the feature
        // info each setting's sheet reads (title, the features as a JSON list, and a video link, empty: none ships)
        String[][] settings = {{"RESTRICTED_LOCATION", "Restricted location", "Staff mark attendance only at the office", "true"},
                {"FACE_ATTENDANCE", "Face attendance", "Staff mark attendance with their face", "true"},
                {"DEVICE_SELFIE_ATTENDANCE", "Selfie attendance on one phone", "All staff mark attendance on the office phone", "false"}};
        for (int i = 0; i < settings.length; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("key", settings[i][0]);
            row.put("title", settings[i][1]);
            row.put("desc", settings[i][2]);
            row.put("showSwitchState", Boolean.parseBoolean(settings[i][3]));
            row.put("index", i);
            db.collection("android_app_config/attendance_settings_config/attendance_settings").document(settings[i][0]).set(row);
        }
        String[][] infos = {{"face_attendance_feature_info", "Attendance by face", "Staff clock in by showing their face", "No buddy punching"},
                {"geofencing_feature_info", "Attendance from the office only", "Staff clock in only inside the office area", "Set the area's radius"},
                {"selfie_mode_attendance_feature", "Selfie attendance on one phone", "All staff clock in on the office phone", "No phone needed for each staff member"},
                {"register_face_feature_info", "Register your face", "Take a clear photo of your face", "Your face is checked when you clock in"}};
        for (String[] f : infos) {
            Map<String, Object> info = new HashMap<>();
            info.put("title", f[1]);
            info.put("features", "[{\"key\":\"1\",\"value\":\"" + f[2] + "\"},{\"key\":\"2\",\"value\":\"" + f[3] + "\"}]");
            info.put("videoUrl", "");
            db.collection("android_app_config/attendance_settings_config/" + f[0]).document("info").set(info);
        }
        Map<String, Object> card = new HashMap<>(); // the company-verification banner (guess: title and two benefits)
        card.put("title", "Get your business verified");
        card.put("description", "Verified businesses earn their staff's trust");
        card.put("banner_image", "");
        card.put("features", java.util.Arrays.asList("A verified badge on your profile", "More trust from job seekers"));
        db.collection("android_app_config/app_banners/company_verification").document("card").set(card);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::dispatch);
        server.createContext("/files/", this::serveFile);
        seedAppConfig();

        // ---- the routing table
        route("POST", "/api/auth/send-otp", this::sendOtp);
        route("POST", "/api/auth/alnotra/validate-otp", this::validateOtp);
        route("POST", "/api/auth/validate-otp", this::validateOtp);
        route("GET", "/api/auth/refresh", r -> refresh(r, "marketplace"));
        route("GET", "/api/v1/users/user_boot/hr_token_refresh/", r -> refresh(r, "hrms"));
        route("POST", "/api/v1/users/user_boot/login_role_selected/", this::loginRoleSelected);
        route("POST", "/api/v1/users/user_boot/login_hr_market_place_company_v2/", this::loginHrFirstTime);
        route("GET", "/api/v1/users/user_boot/get_last_login_role/", this::lastLoginRole);
        route("POST", "/api/v1/users/user_boot/login_business_role_selected/", this::loginBusinessRole);
        route("GET", "/api/v1/users/user_boot/check_for_user_role_status_v2/", this::checkRoles);
        route("GET", "/api/v1/users/user_boot/list_user_roles_using_marketplace_token/", this::listRoles);
        route("POST", "/api/v1/users/user_boot/switch_user_token_by_marketplace_token/", this::switchRole);
        route("POST", "/api/v1/users/user_boot/user_logout/", this::logout);
        route("GET", "/api/auth/logout", this::logout); // the marketplace sign-out (app_instance_id as a query)
        route("POST", "/api/v2/employee/manager/add_staff_sme/", this::addStaff);
        route("PATCH", "/api/v1/employee/sme_employee/{employee_id}/update_employee_request/", this::answerInvitation);
        route("PATCH", "/api/v1/employee/sme_employee/{employee_id}/update_employee_request_marketplace_token/", this::answerInvitation);
        route("GET", "/api/v2/employee/staff/get_basic_details/", this::basicDetails);
        route("PUT", "/api/user_profile", this::putProfile);
        route("PATCH", "/api/user_profile/{id}", this::patchProfile);
        route("PATCH", "/api/user_profile/recruiter/email-change", this::sendEmailOtp);
        route("PATCH", "/api/user_profile/recruiter/email-change/verify", this::verifyEmailOtp);
        route("POST", "/api/fcm", this::addFcm);
        route("POST", "/api/v1/users/user_boot/add_fcm_token/", this::addFcm);
        route("PUT", "/api/fcm/{id}", this::updateFcm);
        route("GET", "/api/v1/android/fetch_short_link/{id}", this::fetchShortLink);
        route("GET", "/api/v1/android/impression/{id}", this::linkImpression);
        // jobs: post, search, details, bookmark, report
        route("POST", "/api/jobs", this::postJob);
        route("POST", "/api/search/job_search", this::searchJobs);
        route("GET", "/api/jobs/v2/{job_id}", this::jobDetails);
        route("PUT", "/api/jobs/v2/{job_id}", this::updateJob);
        route("POST", "/api/search/company_search", this::searchCompanies);
        route("GET", "/api/search/company", r -> { // the company pages by name, as a search catalogue (key: the page's id)
            synchronized (store) {
                return catalogue(store.companies.values().stream().map(c -> new String[]{str(c, "id"), str(c, "popular_name")}).toArray(String[][]::new), r);
            }
        });
        route("POST", "/api/company", this::createCompany);
        route("GET", "/api/search/industry", r -> catalogue(BackendStore.INDUSTRIES, r));
        route("GET", "/api/enums/company_size", r -> Reply.ok(new Gson().toJsonTree(BackendStore.COMPANY_SIZES)));
        route("GET", "/api/company/{company_id}", this::company);
        route("GET", "/api/recruiter/company/{company_id}", this::companyRecruiters);
        route("GET", "/api/reviews/company/{company_id}", this::companyReviews);
        route("GET", "/api/jobs/company/v2/{company_id}", this::companyJobs);
        route("GET", "/api/reviews/check_posted/{company_id}", this::myReview);
        route("POST", "/api/reviews", this::postReview);
        route("GET", "/api/enums/report", r -> Reply.ok(new Gson().toJsonTree(BackendStore.REPORT_REASONS.getOrDefault(r.query("type"), List.of()))));
        route("POST", "/api/company/report/{company_id}", this::reportCompany);
        route("POST", "/api/search/recommended_candidates/{job_id}", this::recommendedCandidates);
        route("GET", "/api/search/category", this::categories);
        route("GET", "/api/search/{category}/specialization", this::specializations);
        route("GET", "/api/search/{category}/{specialization}/role", this::roles);
        route("GET", "/api/search/get_roles", this::allRoles);
        route("POST", "/api/search/skills", this::skills);
        route("GET", "/api/search/auto-jd", this::autoJobDescription);
        route("GET", "/location/address-search", this::placeSearch);
        route("GET", "/location/address", this::placeAt);
        route("POST", "/api/job_bookmark", r -> bookmark(r, true));
        route("DELETE", "/api/job_bookmark", r -> bookmark(r, false));
        route("POST", "/api/jobs/report/{job_id}", this::reportJob);
        // candidates and recruiting
        route("GET", "/api/candidate/{user_id}", r -> candidate(r, false));
        route("PUT", "/api/candidate/{user_id}", r -> candidate(r, true));
        route("PUT", "/api/candidate/add_skills/{user_id}", this::addSkills);
        route("POST", "/api/jobapplication", this::apply);
        route("PUT", "/api/jobapplication/{id}", this::updateApplication);
        route("GET", "/api/jobapplication", this::atsList);
        route("POST", "/api/sla/user-action-unlock", this::unlockCandidate);
        route("POST", "/api/sla/check-employer-action", this::employerActions);
        route("GET", "/api/sla/contact-number", this::contactNumber);
        route("POST", "/api/contacts/call-feedback", this::callFeedback);
        route("GET", "/api/job_bookmark/{user_id}", r -> bookmarkedJobs(r, r.path.get("user_id")));
        route("GET", "/api/jobs/recruiter/home/v2/", this::recruiterJobs);
        route("GET", "/api/jobs/employer/job/headergroups", this::recruiterJobs); // the employer's jobs with their applicants' header group (the ATS job picker)
        route("GET", "/api/recruiter/{user_id}", r -> recruiter(r, false));
        route("PUT", "/api/recruiter/{user_id}", r -> recruiter(r, true));
        route("PUT", "/api/jobs/update-state/v2/{job_id}", this::jobState);
        route("GET", "/api/ui-job/action-buttons", this::jobActionButtons);
        route("POST", "/api/jobs/recruiter-home/job-stats", this::jobStats);
        // the candidate's profile sections: education, experience, certificates, achievements
        for (String section : new String[]{"education", "experience", "certificate", "achievement"}) {
            route("GET", "/api/" + section + "/{user_id}", r -> sectionList(r, section));
            route("POST", "/api/" + section, r -> sectionSave(r, section, null));
            route("PUT", "/api/" + section + "/{id}", r -> sectionSave(r, section, r.path.get("id")));
            route("DELETE", "/api/" + section + "/{id}", r -> sectionSave(r, section, r.path.get("id")));
        }
        route("GET", "/api/user_profile/profile-view", this::profileViewers);
        route("POST", "/api/feedback", this::appFeedback);
        route("PATCH", "/api/candidate/covid-vaccination", this::covidStatus);
        route("POST", "/business/ie/transaction/init", this::kycTransaction);
        route("PUT", "/api/candidate/equal-status-internal/{user_id}", this::kycStatus);
        route("POST", "/api/v1/users/equal_internal/equal_initial/", this::kycToken);
        route("GET", "/api/v1/employee/sme_employee/employment_history", this::employmentHistory);
        route("POST", "/api/chat", this::chatMessage);
        // search catalogue, places (the OSM service) and the user's saved places
        route("GET", "/api/search/textsearch", this::textSearch);
        route("GET", "/api/user_location", this::userPlaces);
        route("POST", "/api/user_location", this::addUserPlace);
        route("GET", "/api/enums/education_enums", r -> Reply.ok(new Gson().toJsonTree(BackendStore.EDUCATION_NAMES)));
        route("GET", "/api/search/education", r -> catalogue(BackendStore.COURSES, r));
        route("GET", "/api/search/college", r -> catalogue(BackendStore.INSTITUTES, r));
        route("GET", "/api/enums/notice_period", r -> Reply.ok(new Gson().toJsonTree(BackendStore.NOTICE_PERIODS)));
        // hiring packages: catalogue, credits, orders paid through the gateway stand-in, history, plan requests
        route("GET", "/api/sla", this::packages);
        route("GET", "/api/sla/credits", this::credits);
        route("GET", "/api/sla/recommended-package", this::recommendedPackages);
        route("POST", "/api/payment", this::createOrder);
        route("PUT", "/api/payment/{order_id}", this::confirmOrder);
        route("GET", "/api/user-sla", this::purchases);
        route("GET", "/api/sla/user-unlock-history", this::unlockHistory);
        route("POST", "/api/sla/customized-plan/v2/secured", r -> planRequest(r, "CUSTOM_PLAN"));
        route("POST", "/api/sla/package-request-callback", r -> planRequest(r, "CALLBACK"));
        // ---- staff-management plans (catalogue, the company's current plan) and contact-sales forms
        route("GET", "/api/v2/sla/plans/list_plans/", hr((r, me) -> Reply.ok(staffPlans(me))));
        route("GET", "/api/v2/sla/plans/get_current_plan/", hr(this::currentStaffPlan));
        route("GET", "/api/v2/sla/plans/plan_history/", hr((r, me) -> Reply.ok(page(List.of( // the company's plans: the current one
                ((JsonObject) currentStaffPlan(r, me).body).getAsJsonObject("data")), r))));
        route("GET", "/api/v2/sla/plans/bill_split/", hr((r, me) -> {
            JsonObject bill = staffBill(r.query("sla_plan_id"));
            return bill == null ? Reply.code("404", "No such plan pricing") : Reply.ok(bill);
        }));
        route("POST", "/api/v2/sla/plans/order_create_sla/", hr(this::staffOrder));
        route("PUT", "/api/v2/sla/plans/complete_sla_order/", hr(this::completeStaffOrder));
        route("POST", "/api/manageservice/hrms_form", this::hrmsForm);
        // ---- refer and earn (the user's code, the share text, the users who joined with the code)
        route("GET", "/api/referral/", this::referralDetail);
        route("GET", "/api/referral/share", this::referralShare);
        route("GET", "/api/referral/transaction", this::referrals);
        route("POST", "/api/referral/verify", this::verifyReferral);
        // ---- hiring rewards (jobs with applicants to claim for, a proof upload, the claim)
        route("GET", "/api/credit_claims/covid/credits", this::rewardsEarned);
        route("GET", "/api/credit_claims/covid/get_jobs", this::rewardJobs);
        route("POST", "/api/credit_claims/job_applications", this::rewardCandidates);
        route("POST", "/api/upload/single_file", this::uploadFile);
        route("POST", "/api/credit_claims/request_claims", this::claimRewards);
        // ---- learning topics and blogs, likes; the quiz list (no quizzes in the catalogue)
        route("GET", "/api/learn/home/topics", r -> r.user() == null ? Reply.status(401, "Invalid auth token.") : Reply.ok(learnPage(topicViews(r.userId()), r)));
        route("GET", "/api/learn/home/topics/{topic_id}", r -> learnTopic(r, r.path.get("topic_id")));
        route("GET", "/api/learn/blogs/topic/{topic_id}", r -> {
            Reply t = learnTopic(r, r.path.get("topic_id"));
            return t.status != 200 || !((JsonObject) t.body).has("data") ? t : Reply.ok(learnPage(((JsonObject) t.body).getAsJsonObject("data").getAsJsonArray("blogs"), r));
        });
        route("GET", "/api/learn/blogs/{blog_id}", r -> blogReply(r, r.path.get("blog_id"), null));
        route("GET", "/api/learn/blogs/similar/{blog_id}", this::similarBlogs);
        route("PATCH", "/api/learn/blogs/mark-like/{blog_id}", r -> blogReply(r, r.path.get("blog_id"), true));
        route("PATCH", "/api/learn/blogs/un-mark-like/{blog_id}", r -> blogReply(r, r.path.get("blog_id"), false));
        route("GET", "/api/learn/quiz", r -> r.user() == null ? Reply.status(401, "Invalid auth token.") : Reply.ok(learnPage(quizViews(r.userId(), null), r)));
        route("GET", "/api/learn/quiz/detailed-quiz/{id}", r -> r.user() == null ? Reply.status(401, "Invalid auth token.")
                : quizViews(r.userId(), r.path.get("id")).size() == 0 ? Reply.code("404", "Quiz not found") : Reply.ok(quizViews(r.userId(), r.path.get("id")).get(0)));
        route("POST", "/api/learn/user-quiz", this::startQuiz);
        route("PUT", "/api/learn/user-quiz/{id}", r -> finishQuiz(r, r.path.get("id"), "COMPLETED"));
        route("PATCH", "/api/learn/user-quiz/time-limit-expired/{id}", r -> finishQuiz(r, r.path.get("id"), "TIME_UP"));
        route("GET", "/api/learn/share/topic/{topic_id}", r -> learnShare(r, "Topic", r.path.get("topic_id")));
        route("GET", "/api/learn/share/blog/{blog_id}", r -> learnShare(r, "Blog", r.path.get("blog_id")));
        route("GET", "/api/learn/share/quiz/{quiz_definition_id}", r -> learnShare(r, "Quiz", r.path.get("quiz_definition_id")));
        // HRMS staff management: staff, departments and branches
        route("GET", "/api/v2/employee/manager/employees_list/", hr(this::staffList));
        route("GET", "/api/v2/employee/manager/{id}/employee_extensive_details/", hr((r, me) -> staffProfile(me, r.path.get("id"))));
        route("POST", "/api/v1/employee/sme_manager/check_employee_by_mobile_no/", hr(this::staffByMobile));
        route("GET", "/api/v1/globals/enum/master_view", hr((r, me) -> enumList(r.query("schema_name"))));
        route("PATCH", "/api/v2/employee/manager/{id}/update_sme_employee/", hr(this::updateStaff));
        route("PATCH", "/api/v2/employee/manager/{id}/change_branch/", hr((r, me) -> moveStaff(r, me, "branch", store.branches)));
        route("PATCH", "/api/v2/employee/manager/{id}/change_department/", hr((r, me) -> moveStaff(r, me, "department", store.departments)));
        route("POST", "/api/v1/attendance/employee_attendance_config_model/add_employee_attendance_config/", hr((r, me) -> saveConfig(r, me, store.attendanceConfigs, null)));
        route("PUT", "/api/v1/attendance/employee_attendance_config_model/{id}/update_attendance_config/", hr((r, me) -> saveConfig(r, me, store.attendanceConfigs, r.path.get("id"))));
        route("POST", "/api/v1/sme_payroll/employee_payroll/add_employee_payroll/", hr((r, me) -> saveConfig(r, me, store.payrollConfigs, null)));
        route("PUT", "/api/v1/sme_payroll/employee_payroll/{id}/update_employee_payroll/", hr((r, me) -> saveConfig(r, me, store.payrollConfigs, r.path.get("id"))));
        route("GET", "/api/v2/organization/department/list_department/", hr((r, me) -> orgList(r, me, store.departments, "department")));
        route("POST", "/api/v2/organization/department/add_department/", hr((r, me) -> orgAdd(r, me, store.departments)));
        route("GET", "/api/v2/organization/branch/list_branch/", hr((r, me) -> orgList(r, me, store.branches, "branch")));
        route("POST", "/api/v2/organization/branch/add_branch/", hr((r, me) -> orgAdd(r, me, store.branches)));
        route("GET", "/api/v2/organization/document/list_marketplace_document_meta/", hr((r, me) -> Reply.ok(page(companyDocumentTypes(), r))));
        route("POST", "/api/v2/organization/document/add_company_verification_document/", hr(this::addCompanyDocument));
        // hierarchy: who a staff member reports to, and the manager role
        route("GET", "/api/v2/employee/hierarchy_staff/{id}/list_of_possible_managers/", hr(this::possibleManagers));
        route("PATCH", "/api/v2/employee/hierarchy_staff/{id}/change_reporting_manager/", hr(this::changeManager));
        route("POST", "/api/v2/employee/hierarchy_staff/add_role/", hr((r, me) -> setRole(me, str(r.body, "employee_id"), str(r.body, "role"))));
        route("DELETE", "/api/v2/employee/hierarchy_staff/{id}/remove_role/", hr((r, me) -> setRole(me, r.path.get("id"), "BUSINESS_STAFF")));
        route("GET", "/api/v1/employee/sme_manager/get_home_page_summary/", hr(this::homeSummary));
        route("GET", "/api/v1/employee/employee_activity/get_employee_activity_list/", hr(this::activityFeed));
        route("GET", "/api/v1/employee/sme_manager/search_employee_by_name", hr(this::searchStaff));
        route("GET", "/api/v1/employee/sme_employee/get_staff_home_page_summary/", hr(this::staffHomeSummary));
        // attendance
        route("GET", "/api/v1/attendance/attendance_configuration/list_configuration/", hr((r, me) -> {
            JsonArray list = new JsonArray();
            list.add(companyAttendanceConfig(me));
            return Reply.ok(list);
        }));
        route("PUT", "/api/v1/attendance/attendance_configuration/{id}/update_attendance_configuration/", hr(this::updateCompanyAttendanceConfig));
        route("GET", "/api/v2/attendance/attendance_ledger/get_active_attendance_shift/", hr(this::activeShift));
        route("PUT", "/api/v2/attendance/attendance_ledger/{id}/mark_attendance/", hr((r, me) -> punch(r, me, r.path.get("id"), false)));
        route("POST", "/api/v1/attendance/attendance_ledger_detail/add_ledger_detail_log_manager/", hr((r, me) -> punch(r, me, str(r.body, "attendance_ledger_id"), true)));
        route("GET", "/api/v1/attendance/attendance_report/get_my_employees_attendance_list_manager/", hr(this::dayAttendance));
        route("GET", "/api/v1/attendance/attendance_report/get_employee_attendance_list_manager/", hr((r, me) -> staffAttendance(r, me, r.query("employee_id"))));
        route("GET", "/api/v1/attendance/attendance_report/get_my_attendance_sme/", hr((r, me) -> staffAttendance(r, me, str(me, "employee_id"))));
        route("GET", "/api/v1/attendance/attendance_report/get_stats_staff_manager", hr((r, me) -> attendanceStats(r, me, null)));
        route("GET", "/api/v1/attendance/attendance_report/download_attendance_month_overview/", hr(this::attendanceSummaryPdf));
        route("GET", "/api/v1/attendance/attendance_report/download_attendance_employees_date/", hr(this::dayAttendancePdf));
        route("GET", "/api/v1/attendance/attendance_report/download_attendance_employee_month/", hr(this::staffMonthPdf));
        route("POST", "/api/v1/payroll/employee_payroll_report/download_esi_report_sheet/", hr((r, me) -> emailReport(r, me, "ESI")));
        route("POST", "/api/v1/payroll/employee_payroll_report/download_pf_report_sheet/", hr((r, me) -> emailReport(r, me, "PF")));
        route("POST", "/api/v1/payroll/employee_payroll_report/download_muster_role_sheet/", hr((r, me) -> emailReport(r, me, "MUSTER_ROLL")));
        route("POST", "/api/v2/attendance/report/get_excel_report_all_employees/", hr((r, me) -> emailReport(r, me, "ATTENDANCE_REGISTER")));
        route("GET", "/api/v1/attendance/attendance_report/get_stats_of_individual_staff_manager/", hr((r, me) -> attendanceStats(r, me, r.query("employee_id"))));
        // ---- a manager's changes to a staff member's day (override, punches, overtime, late fine)
        route("PATCH", "/api/v1/attendance/attendance_ledger_model/{id}/override_attendance_ledger_manager/", hr(this::overrideDay));
        route("GET", "/api/v1/employee/sme_manager/get_attendance_for_employee", hr((r, me) -> staffDay(r, me, "details")));
        route("GET", "/api/v1/attendance/attendance_ledger_model/get_attendance_ledger_by_date_manager/", hr((r, me) -> staffDay(r, me, "ledger")));
        route("GET", "/api/v1/attendance/attendance_ledger_detail/get_attendance_ledger_details_by_ledger_id/", hr((r, me) -> {
            JsonObject ledger = staffLedger(me, r.query("attendance_ledger_id"));
            if (ledger == null) return Reply.code("404", "Attendance not found");
            JsonObject o = new JsonObject();
            o.add("attendance_ledger", attendanceView(ledger));
            return Reply.ok(o);
        }));
        route("GET", "/api/v2/attendance/leave_request/date_range_wise_total_leaves_list_manager_count/", hr(this::leaveCalendar));
        route("GET", "/api/v2/attendance/leave_request/employee_details_on_leave_date/", hr(this::staffOnLeave));
        route("GET", "/api/v1/sme_payroll/over_time/overtime_list/", hr((r, me) -> dayAmounts(r, me, store.overtimes)));
        route("GET", "/api/v1/sme_payroll/late_fine/late_fine_list", hr((r, me) -> dayAmounts(r, me, store.lateFines)));
        route("POST", "/api/v1/sme_payroll/over_time/overtime_addition/", hr((r, me) -> saveDayAmount(r, me, store.overtimes, null, "total_over_time_amount", "over_time_wage")));
        route("PATCH", "/api/v1/sme_payroll/over_time/{id}/overtime_update/", hr((r, me) -> saveDayAmount(r, me, store.overtimes, r.path.get("id"), "total_over_time_amount", "over_time_wage")));
        route("PATCH", "/api/v1/sme_payroll/over_time/{id}/overtime_deactivate/", hr((r, me) -> saveDayAmount(r, me, store.overtimes, r.path.get("id"), null, null)));
        route("POST", "/api/v1/sme_payroll/late_fine/late_fine_deduction/", hr((r, me) -> saveDayAmount(r, me, store.lateFines, null, "late_fine_amount", "late_fine_rate")));
        route("PATCH", "/api/v1/sme_payroll/late_fine/{id}/late_fine_update/", hr((r, me) -> saveDayAmount(r, me, store.lateFines, r.path.get("id"), "late_fine_amount", "late_fine_rate")));
        route("PATCH", "/api/v1/sme_payroll/late_fine/{id}/late_fine_deactivate/", hr((r, me) -> saveDayAmount(r, me, store.lateFines, r.path.get("id"), null, null)));
        route("GET", "/api/v1/sme_payroll/over_time/{id}/get_employee_overtime_hourly_wage/", hr((r, me) -> overtimeWage(me, r.path.get("id"))));
        // ---- attendance adjustment (regularisation) requests
        route("POST", "/api/v1/attendance/regularisation/raise_regularisation_request/", hr(this::raiseAdjustment));
        route("GET", "/api/v1/attendance/regularisation/list_regularisation_request/", hr(this::adjustments));
        route("GET", "/api/v1/attendance/regularisation/list_regularisation_request_employee/", hr(this::adjustments)); // a staff member's own (ApiManager.getAdjustmentList)
        route("PATCH", "/api/v1/attendance/regularisation/bulk_take_action/", hr(this::adjustmentAction));
        // ---- salary structure from the state's wage rules
        route("GET", "/api/v1/payroll/payout_structure_rule/get_state_list_meta", hr((r, me) -> {
            JsonArray out = new JsonArray();
            for (String[] st : WAGE_STATES) {
                JsonObject o = new JsonObject();
                o.addProperty("key", st[0]);
                o.addProperty("value", st[1]);
                out.add(o);
            }
            return Reply.ok(out);
        }));
        route("GET", "/api/v1/payroll/payout_structure_rule/state_wise_filters_ind", hr((r, me) -> stateRules(r.query("state_code"))));
        route("POST", "/api/v1/payroll/payout_structure_rule/alnotra_salary_structure_from_ctc/", hr((r, me) -> salaryStructure(r, me, false)));
        route("POST", "/api/v1/payroll/payout_structure_rule/recompute_alnotra_salary_structure_from_ctc_v2/", hr((r, me) -> salaryStructure(r, me, true)));
        route("POST", "/api/v1/payroll/employee_payout_structure/create_employee_payout_structure/", hr(this::savePayoutStructure));
        route("PUT", "/api/v1/payroll/employee_payout_structure/update_employee_payout_structure/", hr(this::savePayoutStructure));
        // ---- selfie punches the employer verifies
        route("GET", "/api/v2/attendance/attendance_ledger/pending_attendance/", hr(this::unverifiedPunches));
        route("PATCH", "/api/v1/attendance/attendance_ledger_detail/{id}/update_attendance_detail_ledger_admin/", hr(this::editPunch));
        // late entries and early exits past the company's tracking allowances
        route("GET", "/api/v2/attendance/shift_tracking/attendance_tracking_list/", hr((r, me) -> counted(trackingAlerts(me, r.query("name")), r)));
        route("DELETE", "/api/v2/attendance/shift_tracking/clear_bulk/", hr(this::clearTrackingAlerts));
        route("POST", "/api/v1/sme_payroll/allowance/allowance_addition/", hr(this::addAllowance));
        route("POST", "/api/v1/sme_payroll/deduction/deduction_addition/", hr(this::addDeduction)); // a deduction or an advance
        route("PATCH", "/api/v1/attendance/attendance_ledger_detail/bulk_verification_ledger_logs/", hr((r, me) -> verifyPunches(me,
                r.body.has("ledger_log_ids") ? r.body.getAsJsonArray("ledger_log_ids") : new JsonArray(), r.body.get("is_verified"))));
        route("PATCH", "/api/v1/attendance/attendance_ledger_detail/{id}/ledger_log_verification/", hr((r, me) -> {
            JsonArray one = new JsonArray();
            one.add(r.path.get("id"));
            Reply reply = verifyPunches(me, one, r.body.get("is_verified"));
            return reply.body instanceof JsonObject && ((JsonObject) reply.body).get("data") instanceof JsonArray
                    ? Reply.ok(((JsonObject) reply.body).getAsJsonArray("data").get(0)) : reply;
        }));
        route("POST", "/api/v1/offboarding/employee/request_offboard/", hr(this::resign));
        route("GET", "/api/v1/offboarding/employee/{id}/get_off_boarding_request_by_employee_id/", hr((r, me) -> { // with its staff record, as the list sends it
            // the staff member's own screens pass their HRMS user id (UserPreference.getHrmsUserId): their own record
            String id = r.path.get("id").equals(str(me, "user_id")) ? str(me, "employee_id") : r.path.get("id");
            if (staff(me, id) == null) return Reply.code("404", "Staff not found");
            JsonElement o = last(store.where(store.offboardings, "employee_id", id));
            if (!o.isJsonObject()) return Reply.code("404", "NOT FOUND"); // the app's word for "no exit request"
            JsonObject v = o.getAsJsonObject().deepCopy();
            v.add("employee", staffView(employee(id)));
            return Reply.ok(v);
        }));
        route("GET", "/api/v1/offboarding/employee/list_of_off_boarding_request/", hr(this::exitRequests));
        route("PATCH", "/api/v1/offboarding/employee/{request_id}/update_employment_status/", hr((r, me) -> exitStatus(r, me, r.path.get("request_id"))));
        route("GET", "/api/v1/users/marketplace_user_attribute/fetch_all_attributes_for_user/", hr((r, me) -> Reply.ok(documentLocker(str(me, "user_id")))));
        route("PUT", "/api/v1/users/marketplace_user_attribute/bulk_update_attribute/", hr(this::saveLockerValues));
        // leave
        route("POST", "/api/v2/attendance/leave_request/leave_raise_request/", hr(this::raiseLeave));
        route("GET", "/api/v2/attendance/leave_request/get_leave_request/", hr((r, me) -> leaveList(r, me, r.query("employee_id") != null ? r.query("employee_id") : str(me, "employee_id"))));
        route("GET", "/api/v2/attendance/leave_request/list_leave_request_manager/", hr((r, me) -> leaveList(r, me, r.query("employee_id"))));
        route("GET", "/api/v2/attendance/leave_request/{id}/get_leave_details/", hr((r, me) -> leaveAction(me, r.path.get("id"), null, null)));
        route("PATCH", "/api/v2/attendance/leave_request/take_action/", hr((r, me) -> leaveAction(me, str(r.body, "leave_request_id"), str(r.body, "approval_status"), str(r.body, "action_taken_note"))));
        route("DELETE", "/api/v2/attendance/leave_request/{id}/cancel_leave_request/", hr((r, me) -> leaveAction(me, r.path.get("id"), "CANCELLED", null)));
        route("POST", "/api/v1/attendance/employee_leave_request_model/manager_add_leave/", hr(this::managerLeave));
        route("GET", "/api/v2/attendance/leave_config/get_leave_configs/", hr((r, me) -> Reply.ok(leaveConfigs())));
        route("GET", "/api/v2/attendance/leave_request/check_weekly_off_days/", hr(this::weekOffDays));
        // shifts
        route("GET", "/api/v2/attendance/shift/list_of_shifts/", hr((r, me) -> counted(shiftsOf(me), r))); // meta.total_count: the shift list's empty state
        route("GET", "/api/v2/attendance/shift/{id}/shift_detail/", hr((r, me) -> shift(me, r.path.get("id"), null)));
        route("POST", "/api/v2/attendance/shift/add_shift/", hr((r, me) -> shift(me, null, r.body)));
        route("PUT", "/api/v2/attendance/shift/edit_shift/", hr((r, me) -> shift(me, str(r.body, "shift_id") != null ? str(r.body, "shift_id") : str(r.body, "id"), r.body)));
        route("DELETE", "/api/v2/attendance/shift/{id}/delete_shift/", hr((r, me) -> shift(me, r.path.get("id"), JsonNull.INSTANCE)));
        route("POST", "/api/v2/attendance/employee_shift/bulk_shift_assign/", hr(this::assignShift));
        route("DELETE", "/api/v2/attendance/employee_shift/remove_upcoming_shifts/", hr(this::removeUpcomingShifts));
        route("GET", "/api/v2/attendance/employee_shift/{id}/list_shift_assigned_to_employee/", hr((r, me) -> Reply.ok(shiftsOfStaff(r.path.get("id")))));
        // the employer account menu (android settings of the managed company)
        // the business's own company page (CompanyDetailsV2/EditCompanyV2): read by its people, edited by owner or manager
        route("GET", "/api/v2/organization/company/get_company_details_recruiter/", hr((r, me) -> Reply.ok(me.getAsJsonObject("company").deepCopy())));
        route("PATCH", "/api/v2/organization/company/update_company_details_recruiter/", hr(this::updateMyCompany));
        route("GET", "/api/v1/organization/android_settings/get_managed_company_current_preferences/", hr((r, me) -> Reply.ok(accountMenu(str(me, "role")))));
        // entry/exit tracking thresholds of the company
        route("GET", "/api/v2/attendance/shift_tracking/get_tracking_configuration/", hr((r, me) -> Reply.ok(trackingConfig(me))));
        route("PATCH", "/api/v2/attendance/shift_tracking/update_tracking_information/", hr(this::updateTracking));
        // company payroll settings (auto payroll, PF/ESI/LWF/SB, processing date, overtime method)
        route("GET", "/api/v1/sme_payroll/payroll_config/fetch_current_configuration", hr((r, me) -> Reply.ok(payrollSettings(me))));
        route("PUT", "/api/v1/sme_payroll/payroll_config/{id}/update_current_configuration/", hr(this::updatePayrollSettings));
        route("GET", "/api/v1/sme_payroll/payroll_config/get_payroll_config_allowance_meta_keys", hr((r, me) -> Reply.ok(allowanceCatalogue())));
        // payroll
        route("GET", "/api/v1/payroll/employee_payslip/get_all_employees_given_month_salary_status_for_company", hr(this::monthPayroll));
        route("GET", "/api/v1/payroll/employee_payslip/{id}/get_employee_payslips/", hr((r, me) -> staffPayslips(r, me, r.path.get("id"))));
        route("GET", "/api/v1/payroll/employee_payout_structure/get_employee_allowances_and_deductions_history_staff_side/", hr((r, me) -> componentHistory(r, me, str(me, "employee_id"))));
        route("GET", "/api/v1/payroll/employee_payout_structure/{employee_id}/get_employee_allowances_and_deductions_history_manager_side/", hr((r, me) -> componentHistory(r, me, r.path.get("employee_id"))));
        route("PATCH", "/api/v1/payroll/employee_payout_structure/update_allowance_or_deduction/", hr(this::updateComponent)); // edit a history entry
        route("PATCH", "/api/v1/payroll/employee_payout_structure/delete_allowance_or_deduction/", hr((r, me) -> { // delete one
            if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
            JsonObject c = str(r.body, "id") == null ? null : store.salaryComponents.get(str(r.body, "id"));
            if (c == null || staff(me, str(c, "employee_id")) == null) return Reply.code("404", "Entry not found");
            store.salaryComponents.remove(str(c, "id"));
            return Reply.ok(componentView(c));
        }));
        route("GET", "/api/v1/payroll/employee_payout_structure/get_list_of_revised_salary_for_self/", hr((r, me) -> salaryRevisions(me, str(me, "employee_id"))));
        route("GET", "/api/v1/payroll/employee_payout_structure/{employee_id}/get_list_of_revised_salary_for_employee/", hr((r, me) -> salaryRevisions(me, r.path.get("employee_id"))));
        route("GET", "/api/v1/payroll/employee_payout_structure/get_breakup_for_given_structure/", hr(this::salaryBreakUp));
        route("GET", "/api/v1/payroll/employee_payslip/get_employee_own_payslips/", hr((r, me) -> staffPayslips(r, me, str(me, "employee_id"))));
        route("POST", "/api/v1/payroll/employee_payslip/verify_employee_payslip_for_current_month/", hr(this::verifyPayslips));
        route("POST", "/api/v1/payroll/employee_payslip/bulk_verify_employee_payslips_for_current_month/", hr(this::verifyPayslips));
        route("PATCH", "/api/v1/sme_payroll/pay_slip_manager/mark_paid_payslip/", hr(this::markPaid));
        // payout approval: the month's one-time components (bonus, incentive, deduction) of a staff member's payslip
        route("GET", "/api/v1/payroll/employee_payout_structure/{id}/get_one_time_salary_components", hr((r, me) -> oneTimeComponents(me, r.path.get("id"))));
        route("POST", "/api/v1/payroll/employee_payout_structure/add_one_time_salary_components/", hr(this::addOneTimeComponents));
        route("GET", "/api/v1/sme_payroll/pay_slip_manager/get_detailed_salary_slips_for_employee/", hr(this::salaryStatements));
        route("GET", "/api/v1/sme_payroll/pay_slip_employee/get_my_payslips_sme", hr((r, me) -> { // the caller's own payslips, as salary statements
            r.query.put("employee_id", str(me, "employee_id"));
            return salaryStatements(r, me);
        }));
        route("GET", "/api/v1/payroll/employee_payslip/{id}/get_payslip_by_id/", hr((r, me) -> payslipById(me, r.path.get("id"))));
        route("POST", "/api/v1/payroll/employee_payslip/{id}/download_payslip_for_employee/", hr((r, me) -> payslipFile(me, r.path.get("id"), str(r.body, "for_date"))));
        route("POST", "/api/v1/payroll/employee_payslip/{id}/download_my_payslip/", hr((r, me) -> { // the caller's own payslip, by its id
            JsonObject row = store.payslips.get(r.path.get("id"));
            return row == null || !str(row, "employee_id").equals(str(me, "employee_id")) ? Reply.code("404", "Payslip not found")
                    : payslipPdf(employee(str(row, "employee_id")), month(str(row, "for_month")));
        }));
        // attendance settings hub: the business's restricted (office) addresses
        route("GET", "/api/v2/attendance/restricted_address/{branch_id}/list_of_restricted_location", hr((r, me) -> Reply.ok(page(
                store.where(restrictedAddresses, "branch_id", r.path.get("branch_id")).stream().filter(a -> companyOf(me).equals(companyOf(a))
                        && !Boolean.FALSE.equals(bool(a, "is_active"))).map(this::geofenceView).collect(java.util.stream.Collectors.toList()), r))));
        // ---- geofenced attendance locations (add, edit, disable) and the staff assigned to them
        route("POST", "/api/v2/attendance/restricted_address/add_restricted_location/", hr(this::addGeofence));
        route("PATCH", "/api/v2/attendance/restricted_address/{id}/update_restricted_location/", hr(this::updateGeofence));
        route("DELETE", "/api/v2/attendance/restricted_address/{id}/disable_restricted_address/", hr(this::disableGeofence));
        route("POST", "/api/v2/attendance/restricted_address/assign_multiple_employees_restricted_location/", hr((r, me) -> assignGeofence(r, me, true)));
        route("POST", "/api/v2/attendance/restricted_address/remove_multiple_employees_restricted_location/", hr((r, me) -> assignGeofence(r, me, false)));
        route("GET", "/api/v2/attendance/restricted_address/{employee_id}/list_of_restricted_location_assigned_to_user/", hr(this::geofencesOfStaff));
        route("GET", "/api/v2/attendance/restricted_address/list_of_restricted_location_assigned_to_user_staff/", hr((r, me) -> { // the caller's own places
            r.path.put("employee_id", str(me, "employee_id"));
            return geofencesOfStaff(r, me);
        }));
        route("GET", "/api/v2/attendance/restricted_address/{id}/list_users_assigned_to_restricted_location_v2/", hr((r, me) -> staffOfGeofence(r, me, r.path.get("id"), true)));
        route("GET", "/api/v2/attendance/restricted_address/employees_list_assignment/", hr((r, me) -> staffOfGeofence(r, me, r.query("restricted_location_id"), false)));
        route("GET", "/api/v1/attendance/restricted_address/get_restricted_address/", hr((r, me) -> Reply.ok(page(store.where(restrictedAddresses, "company_id", companyOf(me)), r))));
        // ---- a staff member's registered faces (face attendance), added by the employer or the staff member
        route("GET", "/api/v2/attendance/faces/list_faces/", hr(this::faces));
        route("GET", "/api/v2/attendance/faces/list_face_attendance_registered/", hr(this::faceRegisteredStaff)); // staff selfies
        route("POST", "/api/v2/attendance/faces/{id}/register_face/", hr(this::registerFace));
        route("DELETE", "/api/v2/attendance/faces/{id}/remove_face/", hr(this::removeFace));
        // ---- the selfie-mode kiosk: the business asks for it, the platform approves it with an
        // activation code, the owner starts a session on a branch, the code ends it
        route("PATCH", "/api/v1/attendance/attendance_configuration/request_crn/", hr(this::requestCrn));
        route("GET", "/api/v1/attendance/attendance_configuration/check_crn_status/", hr((r, me) -> Reply.ok(crnRequest(me))));
        route("PATCH", "/api/v1/attendance/attendance_configuration/start_crn_session_v2/", hr(this::startCrnSession));
        route("PATCH", "/api/v1/attendance/attendance_configuration/exit_crn_session/", hr(this::exitCrnSession));
        // ---- on the kiosk a staff member's CRN (their attendance code) finds their day; the punch carries the photo
        route("GET", "/api/v2/attendance/attendance_ledger/get_active_attendance_shift_for_employee_by_crn_code/", hr((r, me) -> {
            JsonObject e = staffByCrn(me, r.query("crn"));
            return e == null ? Reply.code("404", "No staff with this CRN") : Reply.ok(attendanceView(store.ledger(str(e, "id"), today())));
        }));
        route("PUT", "/api/v2/attendance/attendance_ledger/mark_attendance_crn/", hr((r, me) -> {
            JsonObject e = staffByCrn(me, str(r.body, "crn"));
            if (e == null) return Reply.code("404", "No staff with this CRN");
            r.body.addProperty("clock_type", "CLOCK_OUT".equals(str(r.body, "clock_type")) ? "OUT" : "IN");
            return punch(r, me, str(store.ledger(str(e, "id"), today()), "id"), true);
        }));
        // ---- the manager starts a staff member's exit and reviews them
        route("POST", "/api/v1/offboarding/employee/initiate_offboarding_by_manager/", hr(this::initiateExitByManager));
        route("GET", "/api/v1/ratings/review_config/get_review_configs/", hr((r, me) -> reviewGroup(r.query("name"))));
        route("POST", "/api/v1/ratings/employee_manager/add_ratings/", hr(this::addRatings));
        route("POST", "/api/v1/ratings/employee_manager/add_rating_of_payroll_components/", hr(this::addRatings)); // the rating given with a bonus
        route("GET", "/api/v1/ratings/employee_manager/get_manager_reviews/", hr(this::managerReview));
        route("GET", "/api/v1/chat/chatroom/get_private_chat_room_of_employee/", hr(this::privateChatRoom));
        route("GET", "/api/v1/chat/chat_room_model/get_or_create_support_chat/", hr(this::supportChatRoom));
        route("POST", "/api/v1/chat/chatroom/in_app_chat_message/", hr(this::smeChatMessage));
        route("PATCH", "/api/v1/chat/chatroom/reset_unread/", hr(this::resetUnread));
        route("GET", "/api/v1/sme_payroll/pay_slip_manager/get_payroll_components/", hr(this::payrollComponents));
        route("GET", "/api/v2/attendance/employee_shift/list_of_employees_assigned_to_shift_v2/", hr(this::staffOfShift));
        route("GET", "/api/v2/attendance/employee_shift/list_employees_assign/", hr(this::staffToAssign));
        // ---- in-app promo cards, a user's views of a card and the action taken on it
        route("PATCH", "/api/in-app-card-user/update-views/{card_id}", r -> inAppCardUser(r, false));
        route("PATCH", "/api/in-app-card-user/update-action-taken/{card_id}", r -> inAppCardUser(r, true));
        // ---- feature polls on the home screens: the polls put to the user and not yet answered,
        // the user's views of a poll and their vote
        route("GET", "/api/v1/users/user_poll/show_poll_screen/", hr(this::pollsForUser));
        route("PUT", "/api/v1/users/user_poll/{id}/poll_action_update/", hr(this::votePoll));
        route("POST", "/api/v1/users/user_poll/{id}/user_poll_view/", hr(this::viewPoll));
    }

    /** The user's record of one promo card: each shown card adds a view; an action on it marks action_taken. */
    private Reply inAppCardUser(Req r, boolean action) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String cardId = r.path.get("card_id");
        synchronized (store) {
            JsonObject row = null;
            for (JsonObject o : store.inAppCardUsers.values()) {
                if (r.userId().equals(str(o, "user_id")) && cardId.equals(str(o, "card_id"))) row = o;
            }
            if (row == null) {
                JsonObject n = new JsonObject();
                n.addProperty("user_id", r.userId());
                n.addProperty("card_id", cardId);
                n.addProperty("views", 0);
                n.addProperty("action_taken", false);
                row = store.insert(store.inAppCardUsers, n);
            }
            if (action) row.addProperty("action_taken", true);
            else row.addProperty("views", row.get("views").getAsInt() + 1);
            return Reply.ok(row.deepCopy());
        }
    }

    /** The user's record of a poll, made on first use. */
    private JsonObject pollUser(String userId, String pollId) {
        for (JsonObject o : store.pollUsers.values()) {
            if (userId.equals(str(o, "user_id")) && pollId.equals(str(o, "poll_id"))) return o;
        }
        JsonObject n = new JsonObject();
        n.addProperty("user_id", userId);
        n.addProperty("poll_id", pollId);
        n.addProperty("views", 0);
        return store.insert(store.pollUsers, n);
    }

    /** The polls put to this user (all users, or the user among its user_ids) that the user has not voted on yet. */
    private Reply pollsForUser(Req r, JsonObject me) {
        String userId = str(me, "user_id");
        JsonArray out = new JsonArray();
        for (JsonObject p : store.polls.values()) {
            if (p.has("user_ids") && !p.getAsJsonArray("user_ids").toString().contains("\"" + userId + "\"")) continue;
            out.add(p.deepCopy());
        }
        for (JsonObject voted : store.where(store.pollUsers, "user_id", userId)) {
            if (voted.has("action")) out.remove(store.polls.get(str(voted, "poll_id")));
        }
        return Reply.ok(out);
    }

    /** The user's vote: the action the app sends (the innermost api_data's action) must be one the poll offers; one vote a user. */
    private Reply votePoll(Req r, JsonObject me) {
        JsonObject poll = store.polls.get(r.path.get("id"));
        if (poll == null) return Reply.status(404, "Poll not found");
        JsonObject sent = r.body;
        while (sent != null && sent.has("api_data") && sent.get("api_data").isJsonObject()) sent = sent.getAsJsonObject("api_data");
        String action = sent == null ? null : str(sent, "action");
        JsonObject offer = poll.getAsJsonObject("poll_summary").getAsJsonObject("action");
        if (action == null || !offer.toString().contains("\"action\":\"" + action + "\"")) return Reply.code("400", "Choose one of the poll's options");
        JsonObject row = pollUser(str(me, "user_id"), str(poll, "id"));
        if (row.has("action")) return Reply.code("409", "You have already answered this poll");
        row.addProperty("action", action);
        row.addProperty("voted_at", utcNow());
        return Reply.ok(poll.deepCopy());
    }

    /** The user saw the poll (its card, popup or details screen): one more view, of the type the app names. */
    private Reply viewPoll(Req r, JsonObject me) {
        if (!store.polls.containsKey(r.path.get("id"))) return Reply.status(404, "Poll not found");
        JsonObject row = pollUser(str(me, "user_id"), r.path.get("id"));
        row.addProperty("views", row.get("views").getAsInt() + 1);
        if (str(r.body, "view_type") != null) row.addProperty("view_type", str(r.body, "view_type"));
        return Reply.ok(row.deepCopy());
    }

    // ---- hiring packages and payments

    /** The plans offered to an employer who ran out of credits: the paid packages, cheapest first. */
    private Reply recommendedPackages(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject p : store.packages.values()) if ("PAID".equals(str(p, "sla_type"))) out.add(p);
        }
        out.sort(java.util.Comparator.comparingLong(p -> p.get("selling_price").getAsLong()));
        return Reply.ok(new Gson().toJsonTree(out));
    }

    private Reply packages(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        boolean freemium = "true".equals(r.query("show_freemium"));
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject p : store.packages.values()) if (freemium || !"FREEMIUM".equals(str(p, "sla_type"))) out.add(p);
        }
        return Reply.ok(new Gson().toJsonTree(out));
    }

    private Reply credits(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject c = new JsonObject();
        synchronized (store) {
            c.addProperty("total_credits", store.credits(r.userId()));
            int live = 0, open = 0; // "live of open jobs": the employer's jobs live now, of those posted and not closed
            for (JsonObject job : store.where(store.jobs, "employer_id", r.userId())) {
                if ("LIVE".equals(str(job, "state")) || "ACTIVE".equals(str(job, "state"))) live++;
                if (!List.of("HIRED", "CLOSED", "REJECTED").contains(String.valueOf(str(job, "state")))) open++;
            }
            c.addProperty("total_live_jobs", live);
            c.addProperty("total_live_jobs_avail", open);
        }
        return Reply.ok(c);
    }

    /** An order for a package at its price (amount in paise), with the gateway's order id. */
    private Reply createOrder(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject sla;
        synchronized (store) {
            sla = store.packages.get(str(r.body, "sla_id"));
        }
        if (sla == null) return Reply.code("404", "No such package");
        if (!r.body.has("amount") || r.body.get("amount").getAsLong() != sla.get("selling_price").getAsLong() * 100) {
            return Reply.code("400", "Amount does not match the package price");
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", r.userId());
        o.add("sla_id", sla.get("id"));
        o.add("amount", r.body.get("amount"));
        o.addProperty("order_id", "order_" + Long.toString(Math.abs(store.random.nextLong()), 36));
        o.addProperty("payment_description", "Purchasing " + str(sla, "credits") + " Credits");
        o.addProperty("status", "CREATED");
        return Reply.ok(store.insert(store.orders, o));
    }

    /** The app reports the gateway's answer; only a payment the gateway signed for this order is captured. */
    private Reply confirmOrder(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject o = store.orders.get(r.path.get("order_id"));
            if (o == null || !r.userId().equals(str(o, "user_id"))) return Reply.code("404", "No such order");
            if (!"PAID".equals(str(o, "status"))) {
                if (!store.paid(str(o, "order_id"), str(r.body, "payment_id"), str(r.body, "razorpay_signature"))) {
                    return Reply.code("402", "Payment not received");
                }
                JsonObject sla = store.packages.get(str(o, "sla_id"));
                o.addProperty("status", "PAID");
                o.add("payment_id", r.body.get("payment_id"));
                JsonObject p = new JsonObject();
                p.addProperty("user_id", r.userId());
                p.add("sla_id", sla.get("id"));
                p.add("sla_type", sla.get("sla_type"));
                p.add("keys_purchased", sla.get("credits"));
                p.add("payment_id", r.body.get("payment_id"));
                p.add("sla", sla.deepCopy());
                p.addProperty("amount", o.get("amount").getAsDouble() / 100);
                p.addProperty("created_at", utcNow());
                store.insert(store.purchases, p);
            }
            JsonObject out = new JsonObject();
            out.add("id", o.get("id"));
            out.addProperty("wx_status", "SUCCESS");
            out.addProperty("is_captured", true);
            out.addProperty("amount", o.get("amount").getAsInt());
            out.addProperty("order_amount", o.get("amount").getAsDouble() / 100);
            out.add("credits_purchased", store.packages.get(str(o, "sla_id")).get("credits"));
            out.addProperty("available_credit", store.credits(r.userId()));
            return Reply.ok(out);
        }
    }

    private Reply purchases(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> out = store.where(store.purchases, "user_id", r.userId());
        java.util.Collections.reverse(out);
        return Reply.ok(page(out, r));
    }

    /** Candidates the employer unlocked, newest first. */
    private Reply unlockHistory(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject a : store.where(store.applications, "employer_id", r.userId())) {
                if (!a.has("is_unlocked")) continue;
                JsonObject h = new JsonObject();
                h.add("name", store.user(str(a, "candidate_id")).get("name"));
                JsonObject job = store.jobs.get(str(a, "job_id"));
                if (job != null) h.add("job_title", job.get("title"));
                h.addProperty("created_at", String.valueOf(a.get("unlocked_at")));
                h.addProperty("action", "UNLOCK");
                h.addProperty("credits_used", a.has("credits_used") ? a.get("credits_used").getAsInt() : 0);
                out.add(0, h);
            }
        }
        return Reply.ok(page(out, r));
    }

    /** A custom plan (hiring_budget, number_of_openings) or a callback about a package (sla_id), for sales. */
    private Reply planRequest(Req r, String kind) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject q = r.body.deepCopy();
        q.addProperty("kind", kind);
        q.addProperty("user_id", r.userId());
        JsonObject row = store.insert(store.planRequests, q);
        if ("CALLBACK".equals(kind)) return Reply.ok(new com.google.gson.JsonPrimitive("Callback requested"));
        row = row.deepCopy();
        row.add("_id", row.get("id"));
        Reply ok = Reply.ok(row);
        ((JsonObject) ok.body).addProperty("code", "201");
        return ok;
    }

    // ---- staff-management plans

    /** The plans on sale, each with the company's count of active staff. */
    private JsonArray staffPlans(JsonObject me) {
        JsonArray out = store.staffPlans.deepCopy();
        for (JsonElement p : out) p.getAsJsonObject().addProperty("active_staff", staffOf(me).size());
        return out;
    }

    /** The company's plan: the free plan, valid for a year from the company's start, until a plan is bought (the last paid
     * order's plan, from the day it was paid for its pricing's days). */
    private Reply currentStaffPlan(Req r, JsonObject me) {
        JsonArray plans = staffPlans(me);
        JsonObject plan = plans.get(0).getAsJsonObject(), paid = null;
        for (JsonObject order : store.where(store.orders, "company_id", companyOf(me))) if ("PAID".equals(str(order, "status"))) paid = order;
        LocalDate start = date(str(me.getAsJsonObject("company"), "created_at"), LocalDate.now());
        int days = 365;
        if (paid != null) for (JsonElement p : plans) {
            if (!str(p.getAsJsonObject(), "id").equals(str(paid, "sla_id"))) continue;
            plan = p.getAsJsonObject();
            start = date(str(paid, "paid_at"), start);
            for (JsonElement pricing : plan.getAsJsonArray("pricing")) if (str(pricing.getAsJsonObject(), "id").equals(str(paid, "sla_pricing_id"))) days = pricing.getAsJsonObject().get("expiry_days").getAsInt();
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", companyOf(me) + "-" + str(plan, "id"));
        o.add("sla_id", plan.get("id"));
        o.add("sla_type", plan.get("sla_type"));
        o.addProperty("amount_paid", paid == null ? 0.0 : paid.get("order_amount").getAsDouble());
        o.addProperty("is_expired", start.plusDays(days).isBefore(LocalDate.now()));
        o.addProperty("effective_from_date", start + "T00:00:00.000Z");
        o.addProperty("expiry_date", start.plusDays(days) + "T00:00:00.000Z");
        o.add("sla", plan);
        if (paid != null) { // the paid order, with its invoice
            JsonObject order = new JsonObject();
            order.add("id", paid.get("id"));
            order.add("invoice_url", paid.get("invoice_url"));
            o.add("order", order);
        }
        return Reply.ok(o);
    }

    /** The bill of a staff plan's pricing (by its id): its price holds 18% GST, as a hiring package's does; null if none. */
    private JsonObject staffBill(String pricingId) {
        for (JsonElement plan : store.staffPlans) {
            for (JsonElement e : plan.getAsJsonObject().getAsJsonArray("pricing")) {
                JsonObject pricing = e.getAsJsonObject();
                if (!str(pricing, "id").equals(pricingId)) continue;
                long price = pricing.get("selling_price").getAsLong();
                JsonObject b = new JsonObject();
                b.add("sla_id", plan.getAsJsonObject().get("id"));
                b.add("mrp", pricing.get("mrp"));
                b.addProperty("selling_price", price);
                b.addProperty("gst_percentage", 18.0);
                b.addProperty("gst_amount", price - Math.round(price / 1.18));
                b.addProperty("order_amount", price);
                return b;
            }
        }
        return null;
    }

    /** An order for a staff plan at its pricing's bill (amount in paise), with the gateway's order id; unpaid until the gateway pays it. */
    private Reply staffOrder(Req r, JsonObject me) {
        JsonObject bill = staffBill(str(r.body, "sla_pricing_id"));
        if (bill == null || !str(bill, "sla_id").equals(str(r.body, "sla_id"))) return Reply.code("404", "No such plan pricing");
        JsonObject o = new JsonObject();
        o.add("user_id", me.get("user_id"));
        o.addProperty("company_id", companyOf(me));
        o.add("sla_id", bill.get("sla_id"));
        o.add("sla_pricing_id", r.body.get("sla_pricing_id"));
        o.addProperty("amount", bill.get("order_amount").getAsLong() * 100);
        o.add("order_amount", bill.get("order_amount"));
        o.addProperty("order_id", "order_" + Long.toString(Math.abs(store.random.nextLong()), 36));
        for (JsonElement plan : store.staffPlans) {
            if (str(plan.getAsJsonObject(), "id").equals(str(bill, "sla_id"))) o.addProperty("payment_description", "Purchasing the " + str(plan.getAsJsonObject(), "plan_name") + " plan");
        }
        o.addProperty("status", "CREATED");
        return Reply.ok(store.insert(store.orders, o));
    }

    /** The app reports the gateway's answer to a staff plan order (order_id: the order's id, payment_id); the order is paid,
     * and its plan the company's, only when the gateway captured that payment for it (or there is nothing to pay). */
    private Reply completeStaffOrder(Req r, JsonObject me) {
        JsonObject o = store.orders.get(str(r.body, "order_id"));
        if (o == null || !String.valueOf(companyOf(me)).equals(str(o, "company_id"))) return Reply.code("404", "No such order");
        if (!"PAID".equals(str(o, "status"))) {
            if (o.get("amount").getAsLong() > 0 && !store.captured(str(o, "order_id"), str(r.body, "payment_id"))) return Reply.code("402", "Payment not received");
            o.addProperty("status", "PAID");
            o.addProperty("payment_id", str(r.body, "payment_id"));
            o.addProperty("paid_at", today());
            o.addProperty("invoice_url", address() + "/files/" + saveFile(pdf(List.of("Invoice for order " + str(o, "order_id"),
                    str(o, "payment_description"), "Paid " + o.get("order_amount").getAsLong() + " on " + str(o, "paid_at"))), "invoice.pdf"));
        }
        JsonObject out = new JsonObject();
        out.add("id", o.get("id"));
        out.addProperty("wx_status", "SUCCESS");
        out.addProperty("is_captured", true);
        out.addProperty("amount", o.get("amount").getAsInt());
        out.add("order_amount", o.get("order_amount"));
        return Reply.ok(out);
    }

    /** A contact-sales request about a staff package, kept for sales (a created record). */
    private Reply hrmsForm(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        if (str(r.body, "form_type") == null || str(r.body, "phone") == null) return Reply.code("400", "form_type and phone are required");
        JsonObject f = r.body.deepCopy();
        f.addProperty("user_id", r.userId());
        JsonObject row = store.insert(store.hrmsForms, f);
        JsonObject out = new JsonObject();
        out.add("id", row.get("id"));
        out.add("email", row.has("email") ? row.get("email") : new com.google.gson.JsonPrimitive(""));
        out.add("company", row.has("company") ? row.get("company") : new com.google.gson.JsonPrimitive(""));
        Reply ok = Reply.ok(out);
        ((JsonObject) ok.body).addProperty("code", "201");
        return ok;
    }

    // ---- refer and earn

    /** The user's referral code: made on first ask from the user's id, kept on the user. */
    private String referralCode(JsonObject user) {
        synchronized (store) {
            if (!user.has("referral_code")) user.addProperty("referral_code", "TAL" + str(user, "id").replace("-", "").substring(0, 6).toUpperCase());
            return str(user, "referral_code");
        }
    }

    /** Users who joined with the code (their "referred_by_code"). */
    private List<JsonObject> referredBy(JsonObject user) {
        return store.where(store.users, "referred_by_code", referralCode(user));
    }

    /** The other user whose own referral code this is, or null. */
    private JsonObject referrer(String code, JsonObject user) {
        if (code == null) return null;
        for (JsonObject u : store.where(store.users, "referral_code", code)) if (!u.get("id").equals(user.get("id"))) return u;
        return null;
    }

    /** A new user checks the referral code they got (VerifyReferralCodeResponse: success, the referrer's name). */
    private Reply verifyReferral(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject referrer = referrer(str(r.body, "referral_code"), user);
            if (referrer == null) return Reply.code("404", "Invalid referral code");
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("referred_by", referrer.get("name"));
            return Reply.ok(o);
        }
    }

    /** The code and what it earned: a credit for each user who joined with it (cashback is paid out by sales, none here). */
    private Reply referralDetail(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        JsonObject o = new JsonObject();
        o.addProperty("referral_code", referralCode(user));
        o.addProperty("credits", String.valueOf(referredBy(user).size()));
        o.addProperty("cashback", "0");
        if (user.has("upi")) o.add("upi", user.get("upi"));
        return Reply.ok(o);
    }

    private Reply referralShare(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        String code = referralCode(user);
        JsonObject o = new JsonObject();
        o.addProperty("share_title", "Join me on Talririo");
        o.addProperty("share_content", "Hire staff and manage them with Talririo. Use my code " + code + " when you sign up.");
        return Reply.ok(o);
    }

    private Reply referrals(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        JsonArray out = new JsonArray();
        for (JsonObject u : referredBy(user)) {
            JsonObject t = new JsonObject();
            t.add("id", u.get("id"));
            t.add("name", u.get("name"));
            t.addProperty("referral_direction", "OUTGOING");
            t.add("step_list", new JsonArray());
            out.add(t);
        }
        int size = r.intQuery("page_size", 5), page = r.intQuery("page_number", 0); // the app counts pages from 0
        JsonArray slice = new JsonArray();
        for (int i = page * size; i < Math.min(out.size(), (page + 1) * size); i++) slice.add(out.get(i));
        return Reply.ok(slice);
    }

    // ---- hiring rewards

    /** Credits a claim earns for each hire it proves. */
    static final int REWARD_PER_HIRE = 100;

    private Reply rewardsEarned(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        int earned = 0;
        for (JsonObject a : store.where(store.applications, "employer_id", r.userId())) if (a.has("claimed_amount")) earned += a.get("claimed_amount").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("earned_amount", earned);
        return Reply.ok(o);
    }

    /** The employer's jobs that have applicants not yet claimed for, newest first. */
    private Reply rewardJobs(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject job : store.where(store.jobs, "employer_id", r.userId())) {
                if (unclaimed(str(job, "id")).isEmpty()) continue;
                JsonObject v = jobListView(job, r.userId());
                v.addProperty("is_claim_active", true);
                out.add(0, v);
            }
        }
        int size = r.intQuery("page_size", 20), pageNo = r.intQuery("page_no", 1);
        return Reply.ok(new Gson().toJsonTree(out.subList(Math.min(out.size(), (pageNo - 1) * size), Math.min(out.size(), pageNo * size))));
    }

    private List<JsonObject> unclaimed(String jobId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.where(store.applications, "job_id", jobId)) if (!a.has("claimed_amount")) out.add(a);
        return out;
    }

    /** The job's applicants not yet claimed for, filtered by name (query), paged (page_no, page_size). */
    private Reply rewardCandidates(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject job = store.jobs.get(str(r.body, "job_id"));
        if (job == null || !r.userId().equals(str(job, "employer_id"))) return Reply.code("404", "Job not found");
        String query = str(r.body, "query") == null ? "" : str(r.body, "query").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject a : unclaimed(str(job, "id"))) {
                JsonObject candidate = store.user(str(a, "candidate_id"));
                String name = candidate == null || str(candidate, "name") == null ? "" : str(candidate, "name");
                if (!name.toLowerCase().contains(query)) continue;
                JsonObject c = new JsonObject();
                c.add("job_application_id", a.get("id"));
                c.add("candidate_id", a.get("candidate_id"));
                c.addProperty("candidate_name", name);
                c.add("application_state", a.get("state"));
                out.add(c);
            }
        }
        int size = r.body.has("page_size") ? r.body.get("page_size").getAsInt() : 20, pageNo = r.body.has("page_no") ? r.body.get("page_no").getAsInt() : 1;
        JsonArray slice = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(out.size(), pageNo * size); i++) slice.add(out.get(i));
        return Reply.ok(slice);
    }

    /** A multipart upload (one "file" part): kept and served back under /files/. */
    private Reply uploadFile(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        byte[] raw = r.raw;
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int boundaryEnd = text.indexOf("\r\n");
        int start = text.indexOf("\r\n\r\n");
        if (boundaryEnd <= 0 || start < 0) return Reply.code("400", "No file");
        int end = text.indexOf("\r\n" + text.substring(0, boundaryEnd), start);
        if (end < 0 || end - start - 4 <= 0) return Reply.code("400", "Empty file");
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"/]+)\"").matcher(text.substring(0, start));
        byte[] file = java.util.Arrays.copyOfRange(raw, start + 4, end);
        String id = name.find() ? saveFile(file, name.group(1)) : UUID.randomUUID().toString(); // the file's own name ends its URL, as a store's does (the app tells a PDF by it)
        files.put(id, file);
        JsonObject o = new JsonObject();
        o.addProperty("url", address() + "/files/" + id);
        try { // a picture also gets its thumbnails (_64, _128, _256: at most that many px on its longer side), which the app keeps as the photo or logo
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
            for (int n = 64; img != null && n <= 256; n *= 2) {
                double k = Math.min(1, (double) n / Math.max(img.getWidth(), img.getHeight()));
                java.awt.image.BufferedImage t = new java.awt.image.BufferedImage(Math.max(1, (int) (img.getWidth() * k)), Math.max(1, (int) (img.getHeight() * k)), java.awt.image.BufferedImage.TYPE_INT_ARGB);
                t.createGraphics().drawImage(img, 0, 0, t.getWidth(), t.getHeight(), null);
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(t, "png", png);
                o.addProperty("_" + n, address() + "/files/" + saveFile(png.toByteArray(), "thumbnail_" + n + ".png"));
            }
        } catch (IOException e) {
            return Reply.code("400", "Unreadable picture");
        }
        return Reply.ok(o);
    }

    /** Claims for applicants of the caller's jobs: each needs its hiring proof (an uploaded file); the claim earns the reward per hire. */
    private Reply claimRewards(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonArray claims = r.body.has("claim_requests") ? r.body.getAsJsonArray("claim_requests") : new JsonArray();
        if (claims.size() == 0) return Reply.code("400", "Choose the candidates you hired");
        synchronized (store) {
            List<JsonObject> apps = new ArrayList<>();
            for (JsonElement e : claims) {
                JsonObject c = e.getAsJsonObject();
                JsonObject a = store.applications.get(str(c, "job_application_id"));
                if (a == null || !r.userId().equals(str(a, "employer_id"))) return Reply.code("404", "Application not found");
                if (a.has("claimed_amount")) return Reply.code("409", "Already claimed");
                String proof = c.has("document_links") ? str(c.getAsJsonObject("document_links"), "HIRING_PROOF") : null;
                if (proof == null || !proof.startsWith(address() + "/files/") || !files.containsKey(proof.substring((address() + "/files/").length()))) {
                    return Reply.code("400", "Upload the hiring proof of each candidate");
                }
                a.addProperty("hiring_proof", proof);
                apps.add(a);
            }
            for (JsonObject a : apps) a.addProperty("claimed_amount", REWARD_PER_HIRE);
            JsonObject o = new JsonObject();
            o.addProperty("claim_amount", apps.size() * REWARD_PER_HIRE);
            return Reply.ok(o);
        }
    }

    // ---- learning

    /** The topics as the user sees them: each blog with its like count and whether the user liked it. */
    private JsonArray topicViews(String userId) {
        JsonArray out = store.topics.deepCopy();
        synchronized (store) {
            for (JsonElement t : out) {
                int topicLikes = 0;
                for (JsonElement b : t.getAsJsonObject().getAsJsonArray("blogs")) {
                    JsonObject blog = b.getAsJsonObject();
                    int likes = 0;
                    for (String like : store.blogLikes) if (like.endsWith("|" + str(blog, "_id"))) likes++;
                    JsonObject stats = new JsonObject();
                    stats.addProperty("likes", likes);
                    blog.add("stats", stats);
                    blog.addProperty("is_liked", store.blogLikes.contains(userId + "|" + str(blog, "_id")));
                    topicLikes += likes;
                }
                JsonObject stats = new JsonObject();
                stats.addProperty("likes", topicLikes);
                t.getAsJsonObject().add("stats", stats);
            }
        }
        return out;
    }

    /** The quizzes (or the one with this id) as this user sees them: no answers; played count of all users, the user's last play. */
    private JsonArray quizViews(String userId, String id) {
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.quizzes) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                if (id != null && !id.equals(str(q, "_id"))) continue;
                q.remove("questions");
                int played = 0;
                JsonObject last = null;
                for (JsonObject p : store.userQuizzes.values()) {
                    if (!str(q, "_id").equals(str(p, "quiz_definition_id")) || "STARTED".equals(str(p, "status"))) continue;
                    played++;
                    if (str(p, "user_id").equals(userId)) last = p;
                }
                JsonObject stats = new JsonObject();
                stats.addProperty("times_played", played);
                q.add("stats", stats);
                q.addProperty("already_taken", last != null);
                q.addProperty("allow_retake", true);
                q.addProperty("retry_time", 0);
                if (last != null) q.add("last_score", last.get("marks"));
                out.add(q);
            }
        }
        return out;
    }

    /** A play of a quiz starts: its questions (with the right options marked, the app shows them after each answer). */
    private Reply startQuiz(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject quiz = null;
        for (JsonElement e : store.quizzes) if (e.getAsJsonObject().get("_id").getAsString().equals(str(r.body, "quiz_definition_id"))) quiz = e.getAsJsonObject();
        if (quiz == null) return Reply.code("404", "Quiz not found");
        JsonObject play = new JsonObject();
        play.addProperty("user_id", r.userId());
        play.addProperty("quiz_definition_id", str(quiz, "_id"));
        play.addProperty("status", "STARTED");
        play = store.insert(store.userQuizzes, play);
        JsonObject out = new JsonObject();
        out.addProperty("user_quiz_id", str(play, "id"));
        out.add("questions", quiz.getAsJsonArray("questions").deepCopy());
        return Reply.ok(out);
    }

    /** The play ends (answered or time up): each right answer earns one mark; passed at the quiz's pass percentage. */
    private Reply finishQuiz(Req r, String playId, String status) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject play = store.userQuizzes.get(playId);
        if (play == null || !r.userId().equals(str(play, "user_id"))) return Reply.code("404", "Quiz play not found");
        if (!"STARTED".equals(str(play, "status"))) return Reply.code("400", "This quiz play is over");
        JsonObject quiz = null;
        for (JsonElement e : store.quizzes) if (e.getAsJsonObject().get("_id").getAsString().equals(str(play, "quiz_definition_id"))) quiz = e.getAsJsonObject();
        java.util.Map<String, String> answers = new HashMap<>();
        JsonArray given = r.body.has("answers") ? r.body.getAsJsonArray("answers") : new JsonArray();
        for (JsonElement a : given) answers.put(str(a.getAsJsonObject(), "question_id"), str(a.getAsJsonObject(), "select_option_id"));
        int correct = 0, total = quiz.getAsJsonArray("questions").size();
        for (JsonElement qe : quiz.getAsJsonArray("questions")) {
            JsonObject question = qe.getAsJsonObject();
            java.util.Set<String> right = new java.util.TreeSet<>();
            for (JsonElement o : question.getAsJsonArray("options")) if (o.getAsJsonObject().get("is_correct").getAsBoolean()) right.add(str(o.getAsJsonObject(), "option_id"));
            String chosen = answers.get(str(question, "question_id"));
            if (chosen != null && right.equals(new java.util.TreeSet<>(java.util.Arrays.asList(chosen.split(","))))) correct++;
        }
        int percentage = total == 0 ? 0 : correct * 100 / total;
        JsonObject result = new JsonObject();
        result.addProperty("correct_answered", correct);
        result.addProperty("questions_answered", answers.size());
        result.addProperty("marks", correct);
        result.addProperty("total_marks", total);
        result.addProperty("percentage", percentage);
        result.addProperty("passed", percentage >= quiz.get("pass_percentage").getAsInt());
        result.addProperty("display_below", correct + " of " + total + " questions right"); // the result's line under the score
        synchronized (store) {
            play.addProperty("status", status);
            play.addProperty("marks", correct);
            play.addProperty("passed", result.get("passed").getAsBoolean());
        }
        return Reply.ok(result);
    }

    private static JsonArray learnPage(JsonArray all, Req r) {
        int size = Math.max(1, r.intQuery("page_size", 10)), pageNo = Math.max(1, r.intQuery("page_number", 1));
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) out.add(all.get(i));
        return out;
    }

    private Reply learnTopic(Req r, String topicId) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        for (JsonElement t : topicViews(r.userId())) if (topicId.equals(str(t.getAsJsonObject(), "_id"))) return Reply.ok(t);
        return Reply.code("404", "Topic not found");
    }

    /** A blog as the user sees it; like true/false first marks or unmarks the user's like (LikeUnLikeBlogResponse then). */
    private Reply blogReply(Req r, String blogId, Boolean like) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        for (JsonElement t : topicViews(r.userId())) {
            for (JsonElement b : t.getAsJsonObject().getAsJsonArray("blogs")) {
                if (!blogId.equals(str(b.getAsJsonObject(), "_id"))) continue;
                if (like == null) return Reply.ok(b);
                synchronized (store) {
                    if (like) store.blogLikes.add(r.userId() + "|" + blogId);
                    else store.blogLikes.remove(r.userId() + "|" + blogId);
                }
                JsonObject o = new JsonObject();
                o.addProperty("liked", like);
                o.addProperty("un_liked", !like);
                return Reply.ok(o);
            }
        }
        return Reply.code("404", "Blog not found");
    }

    /** The other blogs of the blog's topic. */
    private Reply similarBlogs(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonArray out = new JsonArray();
        for (JsonElement t : topicViews(r.userId())) {
            JsonArray blogs = t.getAsJsonObject().getAsJsonArray("blogs");
            boolean here = false;
            for (JsonElement b : blogs) here |= r.path.get("blog_id").equals(str(b.getAsJsonObject(), "_id"));
            if (here) for (JsonElement b : blogs) if (!r.path.get("blog_id").equals(str(b.getAsJsonObject(), "_id"))) out.add(b);
        }
        return Reply.ok(learnPage(out, r));
    }

    /** What sharing a topic, blog or quiz says (as /api/referral/share): its title, and a link to it that the app's deep links open. */
    private Reply learnShare(Req r, String kind, String id) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String title = null, path = null;
        for (JsonElement t : store.topics) {
            JsonObject topic = t.getAsJsonObject();
            if (kind.equals("Topic") && id.equals(str(topic, "_id"))) { title = str(topic, "topic_name"); path = "topic-details?topic_id=" + id; }
            for (JsonElement b : topic.getAsJsonArray("blogs")) {
                if (kind.equals("Blog") && id.equals(str(b.getAsJsonObject(), "_id"))) { title = str(b.getAsJsonObject(), "title"); path = "blog-details?blog_id=" + id + "&topic_id=" + str(topic, "_id"); }
            }
        }
        for (JsonElement q : store.quizzes) {
            if (kind.equals("Quiz") && id.equals(str(q.getAsJsonObject(), "_id"))) { title = str(q.getAsJsonObject(), "title"); path = "quiz-detail?quiz_definition_id=" + id; }
        }
        if (title == null) return Reply.code("404", kind + " not found");
        JsonObject o = new JsonObject();
        o.addProperty("share_title", title);
        o.addProperty("share_content", "\"" + title + "\" on Talririo: https://www.company.example/" + path);
        return Reply.ok(o);
    }

    // ---- auth

    private Reply sendOtp(Req r) {
        String mobile = BackendStore.str(r.body, "mobile_no");
        if (mobile == null || !mobile.matches("\\d{10}")) return Reply.code("400", "Enter a valid mobile number");
        String otp = String.format("%06d", store.random.nextInt(1_000_000));
        JsonObject pending = new JsonObject();
        pending.addProperty("otp", otp);
        pending.addProperty("expires", System.currentTimeMillis() + BackendStore.OTP_VALID_MS);
        pending.addProperty("attempts", 0);
        synchronized (store) {
            store.otps.put(mobile, pending);
        }
        String hash = BackendStore.str(r.body, "hash");
        String text = otp + " is your OTP" + (hash != null ? " " + hash : "");
        synchronized (store) {
            store.sms.put(mobile, text);
        }
        System.out.println("[backend] SMS to " + mobile + ": " + text);
        JsonObject data = new JsonObject();
        data.addProperty("mobile_no", mobile);
        data.addProperty("otp_length", otp.length());
        return Reply.ok(data);
    }

    private Reply validateOtp(Req r) {
        String mobile = BackendStore.str(r.body, "mobile_no");
        String otp = BackendStore.str(r.body, "otp");
        JsonObject user;
        boolean isNew;
        synchronized (store) {
            JsonObject pending = mobile == null ? null : store.otps.get(mobile);
            if (pending == null || pending.get("expires").getAsLong() < System.currentTimeMillis()) {
                return Reply.code("408", "OTP expired, request a new one");
            }
            if (!pending.get("otp").getAsString().equals(otp)) {
                int attempts = pending.get("attempts").getAsInt() + 1;
                pending.addProperty("attempts", attempts);
                if (attempts >= BackendStore.OTP_ATTEMPTS) store.otps.remove(mobile);
                return Reply.code("408", "Invalid OTP");
            }
            store.otps.remove(mobile);
            user = store.userByMobile(mobile);
            isNew = user == null;
            if (isNew) user = store.newUser(mobile);
            else user.addProperty("is_new", false);
            if (r.body.has("device_id")) user.add("device_id", r.body.get("device_id"));
            user.addProperty("last_seen_at", System.currentTimeMillis()); // logged in: seen
        }
        JsonObject claims = claims(user, "temp", "marketplace");
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.addProperty("access_token", store.token(claims, store.accessTokenSeconds));
        data.addProperty("refresh_token", store.token(claims(user, "refresh", "marketplace"), 30 * 24 * 3600L));
        data.addProperty("is_new", isNew);
        return Reply.ok(data);
    }

    /** The refresh token comes as the Authorization of the refresh call. */
    private Reply refresh(Req r, String scope) {
        JsonObject c = store.verify(r.token);
        if (c == null || !"refresh".equals(BackendStore.str(c, "kind")) || !scope.equals(BackendStore.str(c, "scope"))) {
            return Reply.status(401, "Invalid refresh token");
        }
        JsonObject user = store.user(BackendStore.str(c, "user_id"));
        JsonObject role = "hrms".equals(scope) ? store.businessRoles.get(BackendStore.str(c, "hrms_role_id")) : null;
        JsonObject data = tokens(user, role, "hrms".equals(scope));
        return Reply.ok(data);
    }

    private Reply loginRoleSelected(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        String role = BackendStore.str(r.body, "role");
        if (!"EMPLOYEE".equals(role) && !"EMPLOYER".equals(role)) return Reply.code("400", "Unknown role");
        synchronized (store) {
            user.addProperty("roles", role);
        }
        JsonObject business = null;
        if ("EMPLOYER".equals(role)) {
            for (JsonObject b : store.rolesOf(r.userId(), "ACTIVE", null)) {
                if (!"BUSINESS_STAFF".equals(BackendStore.str(b, "role"))) { business = b; break; }
            }
        }
        return Reply.ok(tokenPair(user, business));
    }

    private Reply loginHrFirstTime(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> owned = store.rolesOf(r.userId(), "ACTIVE", "BUSINESS_OWNER");
        JsonObject business = owned.isEmpty() ? store.addBusinessRole(r.userId(), "BUSINESS_OWNER", "ACTIVE", BackendStore.str(r.body, "company_name") != null
                ? BackendStore.str(r.body, "company_name") : BackendStore.str(user, "company_name")) : owned.get(0);
        return Reply.ok(tokens(user, business, true));
    }

    private Reply lastLoginRole(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject data = new JsonObject();
        String roleId;
        synchronized (store) {
            roleId = store.lastRole.get(r.userId());
        }
        // Without a business role the last session is the marketplace side (candidate or employer) last chosen.
        data.addProperty("skip", roleId == null && !r.user().has("roles"));
        if (!data.get("skip").getAsBoolean()) {
            JsonObject session = new JsonObject();
            session.addProperty("id", roleId);
            if (roleId != null) session.add("role", store.businessRoles.get(roleId));
            session.add("marketplace_role", r.user().get("roles"));
            data.add("latest_session", session);
        }
        return Reply.ok(data);
    }

    private Reply loginBusinessRole(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        JsonObject business = store.businessRoles.get(BackendStore.str(r.body, "role_id"));
        if (business == null || !r.userId().equals(BackendStore.str(business, "user_id"))) return Reply.code("404", "No such role");
        return Reply.ok(tokenPair(user, business));
    }

    private Reply checkRoles(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> roles = store.rolesOf(r.userId(), null, null);
        roles.removeIf(x -> "REJECTED".equals(BackendStore.str(x, "status"))); // a declined invitation is no role
        JsonObject data = new JsonObject();
        data.addProperty("skip", roles.isEmpty());
        data.add("roles", new Gson().toJsonTree(rolesView(roles)));
        return Reply.ok(data);
    }

    /** Roles as the app reads them: each staff record in its read form (designation an object, ...). */
    private List<JsonObject> rolesView(List<JsonObject> roles) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : roles) {
                JsonObject v = r.deepCopy();
                if (r.has("employee")) v.add("employee", staffView(r.getAsJsonObject("employee")));
                JsonObject company = v.has("company") && v.get("company").isJsonObject() ? v.getAsJsonObject("company") : null;
                if (company != null && !company.has("address")) { // the business's place: its owner's, as the owner's signup gave it
                    for (JsonObject owner : store.businessRoles.values()) {
                        JsonObject u = store.user(str(owner, "user_id"));
                        if ("BUSINESS_OWNER".equals(str(owner, "role")) && str(company, "id").equals(companyOf(owner)) && u != null && u.has("address")) company.add("address", u.get("address"));
                    }
                }
                out.add(v);
            }
        }
        return out;
    }

    private Reply listRoles(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> roles = store.rolesOf(r.userId(), r.query("employment_status"), r.query("hrms_role"));
        JsonObject data = new JsonObject();
        data.addProperty("skip", roles.isEmpty());
        data.add("roles", page(rolesView(roles), r));
        return Reply.ok(data);
    }

    /** role_id picks a business role; without one, EMPLOYER opens a new business, EMPLOYEE the candidate side. */
    private Reply switchRole(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        String roleId = BackendStore.str(r.body, "role_id");
        String role = BackendStore.str(r.body, "role");
        JsonObject business = null;
        if (roleId != null) {
            business = store.businessRoles.get(roleId);
            if (business == null || !r.userId().equals(BackendStore.str(business, "user_id"))) return Reply.code("404", "No such role");
        } else if ("EMPLOYER".equals(role)) {
            business = store.addBusinessRole(r.userId(), "BUSINESS_OWNER", "ACTIVE", null);
        }
        synchronized (store) {
            user.addProperty("roles", business == null ? "EMPLOYEE" : "BUSINESS_STAFF".equals(BackendStore.str(business, "role")) ? "EMPLOYEE" : "EMPLOYER");
        }
        JsonObject data = tokenPair(user, business);
        data.add("fromRole", r.claims.get("roles"));
        return Reply.ok(data);
    }

    private Reply logout(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String instance = BackendStore.str(r.body, "app_instance_id") != null ? BackendStore.str(r.body, "app_instance_id") : r.query("app_instance_id");
        synchronized (store) {
            store.fcm.values().removeIf(f -> r.userId().equals(BackendStore.str(f, "user_id"))
                    && (instance == null || instance.equals(BackendStore.str(f, "app_instance_id"))));
        }
        return Reply.ok(new JsonObject());
    }

    // ---- staff of a business: the owner or a manager adds staff by mobile number (an invitation
    // the staff member answers at login); the staff member reads their own record

    /** The business role an HRMS token was issued for, if still held. */
    private JsonObject hrmsRole(Req r) {
        if (r.user() == null || !"hrms".equals(BackendStore.str(r.claims, "scope"))) return null;
        return store.businessRoles.get(BackendStore.str(r.claims, "hrms_role_id"));
    }

    private Reply addStaff(Req r) {
        JsonObject manager = hrmsRole(r);
        if (manager == null) return Reply.status(401, "Invalid auth token.");
        if ("BUSINESS_STAFF".equals(BackendStore.str(manager, "role"))) return Reply.status(403, "Only the business can add staff");
        String mobile = BackendStore.str(r.body, "mobile_no");
        if (mobile == null || !mobile.matches("\\d{10}")) return Reply.code("400", "Enter a valid mobile number");
        JsonObject company = manager.getAsJsonObject("company");
        JsonObject staff;
        synchronized (store) {
            JsonObject user = store.userByMobile(mobile);
            if (user == null) user = store.newUser(mobile);
            String userId = BackendStore.str(user, "id");
            for (JsonObject held : store.rolesOf(userId, null, null)) {
                if (BackendStore.str(company, "id").equals(BackendStore.str(held.getAsJsonObject("company"), "id"))
                        && !"REJECTED".equals(BackendStore.str(held, "status"))) {
                    return Reply.code("409", "Staff already added");
                }
            }
            JsonObject employee = r.body.deepCopy();
            employee.remove("id");
            employee.addProperty("created_at", utcNow()); // when the staff member was added: the feed's "joined" activity
            staff = store.addBusinessRole(userId, "BUSINESS_STAFF", "PENDING", company, employee);
        }
        Reply reply = Reply.ok(staffView(staff.getAsJsonObject("employee")));
        // meta: the business's staff count after this one; no free plan is issued here (guess)
        JsonObject meta = new JsonObject();
        synchronized (store) { meta.addProperty("total_count", staffOf(manager).size()); }
        meta.addProperty("freemium_issued", false);
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    /** approval_status true makes the invitation an active role and logs into it; false rejects it. */
    private Reply answerInvitation(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        JsonObject role = store.roleOfEmployee(r.path.get("employee_id"));
        if (role == null || !r.userId().equals(BackendStore.str(role, "user_id"))) return Reply.code("404", "No such invitation");
        if (!"PENDING".equals(BackendStore.str(role, "status"))) return Reply.code("400", "Invitation already answered");
        boolean accepted = r.body.has("approval_status") && r.body.get("approval_status").getAsBoolean();
        synchronized (store) {
            String status = accepted ? "ACTIVE" : "REJECTED";
            role.addProperty("status", status);
            role.getAsJsonObject("employee").addProperty("status", status);
            if (accepted) user.addProperty("roles", "EMPLOYEE");
        }
        JsonObject data = new JsonObject();
        data.add("tokens", accepted ? tokenPair(user, role) : new JsonObject());
        data.add("employee", staffView(role.getAsJsonObject("employee")));
        return Reply.ok(data);
    }

    private Reply basicDetails(Req r) {
        JsonObject role = hrmsRole(r);
        if (role == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            return staffProfile(role, BackendStore.str(role, "employee_id"));
        }
    }

    // ---- profile

    private Reply putProfile(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("mobile_no") && !e.getKey().equals("referral_code")) user.add(e.getKey(), e.getValue());
            }
            // a sent referral_code is the code the user was referred with (the user's own code stays theirs):
            // the referrer is recorded once
            JsonObject referrer = referrer(str(r.body, "referral_code"), user);
            if (referrer != null && !user.has("referred_by")) {
                user.addProperty("referred_by_code", str(referrer, "referral_code"));
                user.add("referred_by", referrer.get("id"));
            }
        }
        return Reply.ok(user);
    }

    /** Email change: an OTP is "mailed" (logged in the same outbox as SMS, under the address) and kept for the user. */
    private Reply sendEmailOtp(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        String email = BackendStore.str(r.body, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.code("400", "Enter a valid email");
        String otp = String.format("%06d", store.random.nextInt(1_000_000));
        JsonObject pending = new JsonObject();
        pending.addProperty("otp", otp);
        pending.addProperty("email", email);
        pending.addProperty("expires", System.currentTimeMillis() + BackendStore.OTP_VALID_MS);
        synchronized (store) {
            store.otps.put("email:" + r.userId(), pending);
            store.sms.put(email, otp + " is your OTP");
        }
        return Reply.ok(new JsonObject());
    }

    private Reply verifyEmailOtp(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject pending = store.otps.get("email:" + r.userId());
            if (pending == null || pending.get("expires").getAsLong() < System.currentTimeMillis()) return Reply.code("408", "OTP expired, request a new one");
            if (!pending.get("otp").getAsString().equals(BackendStore.str(r.body, "otp"))) return Reply.code("408", "Invalid OTP");
            store.otps.remove("email:" + r.userId());
            user.add("email", pending.get("email"));
            return Reply.ok(user);
        }
    }

    private Reply patchProfile(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        if (!r.userId().equals(r.path.get("id"))) return Reply.status(403, "Not your profile");
        return putProfile(r);
    }

    // ---- FCM

    private Reply addFcm(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject reg = r.body.deepCopy();
        String id = UUID.randomUUID().toString();
        reg.addProperty("id", id);
        reg.addProperty("user_id", r.userId());
        synchronized (store) {
            store.fcm.put(id, reg);
        }
        return Reply.ok(reg);
    }

    private Reply updateFcm(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject reg = store.fcm.get(r.path.get("id"));
            if (reg == null || !r.userId().equals(BackendStore.str(reg, "user_id"))) return Reply.code("404", "No such registration");
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("user_id")) reg.add(e.getKey(), e.getValue());
            }
            return Reply.ok(reg);
        }
    }

    // ---- jobs

    /** A posted job is stored as sent, with its id, its employer and the state a new job starts in. */
    private Reply postJob(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        if (BackendStore.str(r.body, "title") == null) return Reply.code("400", "Job title is required");
        roleAsRead(r.body);
        readBackLatLng(r.body);
        JsonObject posted = store.addJob(r.userId(), r.body).deepCopy();
        posted.addProperty("is_freemium_issued", false); // the post's answer says whether free credits came with it: none here
        return Reply.ok(posted);
    }

    /** Jobs whose title or description holds the search text (all jobs without one), newest first, paged by page_no/page_size. */
    /**
     * Jobs matching the query: "text" is typed text, or the app's keyword {key, value, type}: a category or
     * specialization picked from the catalogue matches the jobs of that key, other keywords match the title and
     * description; filter.categories (keys) narrows to those categories.
     */
    private Reply searchJobs(Req r) {
        JsonElement q = r.body.get("text");
        JsonObject keyword = q != null && q.isJsonObject() ? q.getAsJsonObject() : null;
        String text = keyword != null ? str(keyword, "value") : q == null || q.isJsonNull() ? null : q.getAsString();
        String type = keyword == null || str(keyword, "type") == null ? "" : str(keyword, "type").toLowerCase();
        String needle = text == null ? "" : text.trim().toLowerCase();
        List<String> categories = new ArrayList<>();
        JsonObject filter = r.body.has("filter") && r.body.get("filter").isJsonObject() ? r.body.getAsJsonObject("filter") : null;
        if (filter != null && filter.has("categories") && filter.get("categories").isJsonArray()) {
            for (JsonElement c : filter.getAsJsonArray("categories")) categories.add(c.isJsonObject() ? str(c.getAsJsonObject(), "key") : c.getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject job : store.jobs.values()) {
                if (str(job, "id").equals(str(r.body, "job_id_tobe_removed"))) continue; // the job whose similar jobs are asked for
                String category = job.has("category") && job.get("category").isJsonObject() ? str(job.getAsJsonObject("category"), "key") : null;
                if (!categories.isEmpty() && !categories.contains(category)) continue;
                boolean match;
                if (type.equals("category")) match = str(keyword, "key").equals(category);
                else if (type.equals("specialization")) match = String.valueOf(job.get("specialization")).contains("\"" + str(keyword, "key") + "\"");
                else match = needle.isEmpty() || (job.get("title") + " " + job.get("description")).toLowerCase().contains(needle);
                if (match) found.add(0, withBookmark(job, r.userId()));
            }
        }
        int page = r.body.has("page_no") ? r.body.get("page_no").getAsInt() : 0;
        int size = r.body.has("page_size") ? Math.max(1, r.body.get("page_size").getAsInt()) : 20;
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) out.add(found.get(i));
        Reply reply = Reply.ok(out);
        JsonObject meta = new JsonObject(); // how many jobs the search found (the candidate home's "N jobs near you")
        meta.addProperty("total_count", found.size());
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    private Reply jobDetails(Req r) {
        JsonObject job;
        synchronized (store) {
            job = store.jobs.get(r.path.get("job_id"));
            if (job != null) job = withBookmark(job, r.userId());
            // the job page's company card reads company_name, which a posted job (JobPostRequest) doesn't carry: its employer's
            JsonObject employer = job == null || job.has("company_name") ? null : store.user(str(job, "employer_id"));
            if (employer != null) job.add("company_name", employer.get("company_name"));
            int level = job == null ? -1 : java.util.Arrays.asList(BackendStore.EDUCATION_LEVELS).indexOf(String.valueOf(str(job, "min_qualification")));
            if (level >= 0) job.addProperty("min_qualification", BackendStore.EDUCATION_NAMES[level]); // the page shows it as sent
            for (String list : new String[]{"benefits", "languages"}) { // a job posted without perks or languages answers empty lists
                if (job != null && !job.has(list)) job.add(list, new JsonArray());
            }
        }
        return job == null ? Reply.code("404", "Job not found") : Reply.ok(job);
    }

    /** The app sends a job's role as {key, role} (JobRoleRequest) and reads it back as {key, value} (JobRole). */
    private static void roleAsRead(JsonObject job) {
        JsonObject role = job.has("role") && job.get("role").isJsonObject() ? job.getAsJsonObject("role") : null;
        if (role != null && role.has("role") && !role.has("value")) role.add("value", role.get("role"));
    }

    /** The recruiter edits a posted job (JobPostRequest): the fields sent replace the stored ones; only the job's employer may. */
    private Reply updateJob(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject job = store.jobs.get(r.path.get("job_id"));
            if (job == null) return Reply.code("404", "Job not found");
            if (!r.userId().equals(str(job, "employer_id"))) return Reply.status(403, "Not your job");
            roleAsRead(r.body);
            int level = java.util.Arrays.asList(BackendStore.EDUCATION_NAMES).indexOf(String.valueOf(str(r.body, "min_qualification")));
            if (level >= 0) r.body.addProperty("min_qualification", BackendStore.EDUCATION_LEVELS[level]); // the edit form sends back the name it showed
            for (Map.Entry<String, JsonElement> f : r.body.entrySet()) {
                if (!f.getKey().equals("id") && !f.getKey().equals("employer_id") && !f.getKey().equals("state")) job.add(f.getKey(), f.getValue());
            }
            return Reply.ok(job);
        }
    }

    /** Candidates for the employer's job: job seekers whose preferred job types include the job's category and who
     * have not applied to it yet (CandidateListResponseModel rows), paged by page_no (from 0) and page_size. */
    private Reply recommendedCandidates(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonArray out = new JsonArray();
        synchronized (store) {
            JsonObject job = store.jobs.get(r.path.get("job_id"));
            if (job == null) return Reply.code("404", "Job not found");
            if (!r.userId().equals(str(job, "employer_id"))) return Reply.status(403, "Not your job");
            String category = job.has("category") && job.get("category").isJsonObject() ? str(job.getAsJsonObject("category"), "key") : null;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : store.users.values()) {
                if (!"EMPLOYEE".equals(str(u, "roles")) || !u.has("preferred_job_type") || !u.get("preferred_job_type").isJsonArray()) continue;
                boolean wants = false;
                for (JsonElement p : u.getAsJsonArray("preferred_job_type")) {
                    JsonElement c = p.isJsonObject() ? p.getAsJsonObject().get("category") : null;
                    if (category != null && c != null && c.isJsonObject() && category.equals(str(c.getAsJsonObject(), "key"))) wants = true;
                }
                boolean applied = store.where(store.applications, "candidate_id", str(u, "id")).stream().anyMatch(a -> str(job, "id").equals(str(a, "job_id")));
                if (wants && !applied) found.add(u);
            }
            int size = r.query("page_size") == null ? 20 : Integer.parseInt(r.query("page_size"));
            int from = (r.query("page_no") == null ? 0 : Integer.parseInt(r.query("page_no"))) * size;
            for (JsonObject u : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
                JsonObject c = new JsonObject();
                c.add("id", u.get("id"));
                c.add("name", u.get("name"));
                c.add("profile_pic_url", u.get("profile_pic_url"));
                c.add("address", u.get("address"));
                c.add("skills", u.has("skills") ? u.get("skills") : new JsonArray());
                if (u.has("last_seen_at")) c.addProperty("last_seen", lastSeen(u));
                out.add(c);
            }
        }
        return Reply.ok(out);
    }

    /** Company pages whose name holds the typed text (all of them for no text), by name; or, asked by company_ids
     * (the companies of a page of job results), those pages in the order asked, each once. */
    private Reply searchCompanies(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        if (r.body.has("company_ids") && r.body.get("company_ids").isJsonArray()) {
            java.util.LinkedHashSet<JsonObject> pages = new java.util.LinkedHashSet<>();
            synchronized (store) {
                for (JsonElement id : r.body.getAsJsonArray("company_ids")) {
                    if (!id.isJsonNull() && store.companies.containsKey(id.getAsString())) pages.add(store.companies.get(id.getAsString()));
                }
            }
            return Reply.ok(new Gson().toJsonTree(new ArrayList<>(pages)));
        }
        String text = str(r.body, "text") == null ? "" : str(r.body, "text").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject c : store.companies.values()) if (str(c, "popular_name").toLowerCase().contains(text)) found.add(c);
        }
        found.sort(java.util.Comparator.comparing(c -> str(c, "popular_name")));
        return Reply.ok(new Gson().toJsonTree(found));
    }

    /** A recruiter creates the company page that the search did not find (CompanyRequest fields); one page per name. */
    private Reply createCompany(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String name = str(r.body, "popular_name");
        if (name == null || name.trim().isEmpty()) return Reply.code("400", "Enter the company name");
        synchronized (store) {
            for (JsonObject c : store.companies.values()) {
                if (name.trim().equalsIgnoreCase(str(c, "popular_name"))) return Reply.code("403", "Company already exists");
            }
            JsonObject c = new JsonObject();
            for (String f : new String[]{"industry", "company_size", "address", "logo_url_square", "website_url", "overview", "is_hiring_agency"}) {
                if (r.body.has(f)) c.add(f, r.body.get(f));
            }
            c.addProperty("popular_name", name.trim());
            c.addProperty("created_by", r.userId());
            return Reply.ok(store.insert(store.companies, c));
        }
    }

    /** A company page with its review count and average rating (stars), counted from the stored reviews. */
    private Reply company(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject c = store.companies.containsKey(r.path.get("company_id")) ? store.companies.get(r.path.get("company_id")) : store.businessCompany(r.path.get("company_id"));
            if (c == null) return Reply.code("404", "Company not found");
            List<JsonObject> rs = store.where(store.companyReviews, "company_id", str(c, "id"));
            JsonObject out = c.deepCopy();
            out.addProperty("number_of_reviews", rs.size());
            out.addProperty("stars", rs.stream().mapToDouble(x -> x.get("overall_rating").getAsDouble()).average().orElse(0));
            out.addProperty("job_posting_count", store.where(store.jobs, "company_id", str(c, "id")).size());
            return Reply.ok(out);
        }
    }

    /** The recruiters who work at the company (their profile's company_id). */
    private Reply companyRecruiters(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            return Reply.ok(new Gson().toJsonTree(store.where(store.users, "company_id", r.path.get("company_id"))));
        }
    }

    /** The job description the post-job form fills in for a category and specialization (JobDetailsResponse), built from
     * what the request gives: the category and specialization as the catalogue names them and a summary naming the
     * specialization's key skills; no employer's job is copied. The asked language ("type") is not used: the catalogue
     * is in English. */
    private Reply autoJobDescription(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonObject category = category(r.query("category")), specialization = specialization(r.query("category"), r.query("specialization"));
        if (specialization == null) return Reply.code("404", "No such specialization");
        List<String> skills = new ArrayList<>();
        for (JsonElement k : specialization.getAsJsonArray("skills")) {
            if ("HIGH".equals(k.getAsJsonArray().get(2).getAsString())) skills.add(k.getAsJsonArray().get(1).getAsString());
        }
        JsonObject jd = new JsonObject();
        JsonObject c = new JsonObject();
        c.add("key", category.get("key"));
        c.add("value", category.get("value"));
        jd.add("category", c);
        JsonObject s = new JsonObject();
        s.add("key", specialization.get("key"));
        s.add("value", specialization.get("value"));
        JsonArray specializations = new JsonArray();
        specializations.add(s);
        jd.add("specialization", specializations);
        JsonObject summary = new JsonObject();
        summary.addProperty("key", "md");
        summary.addProperty("value_type", "MD");
        summary.addProperty("value", str(specialization, "value") + " in " + str(category, "value") + ": " + String.join(", ", skills));
        JsonArray description = new JsonArray();
        description.add(summary);
        jd.add("description", description);
        return Reply.ok(jd);
    }

    /** The company's open jobs (all but closed ones), newest first, ten a page (pageNumber from 1, as the company's job list counts). */
    private Reply companyJobs(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonArray out = new JsonArray();
        synchronized (store) {
            List<JsonObject> js = store.where(store.jobs, "company_id", r.path.get("company_id"));
            js.removeIf(j -> "CLOSED".equals(str(j, "state")));
            int page = r.query("pageNumber") == null ? 1 : Math.max(1, Integer.parseInt(r.query("pageNumber")));
            for (JsonObject j : newestPage(js, page - 1)) out.add(jobListView(j, r.userId()));
        }
        return Reply.ok(out);
    }

    /** The company's reviews, newest first, ten a page (pageNumber from 1, as the all-reviews list asks; the company
     * page's 0 is the first page too, as for the company's jobs), each with its reviewer's name. */
    private Reply companyReviews(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonArray out = new JsonArray();
        synchronized (store) {
            List<JsonObject> rs = store.where(store.companyReviews, "company_id", r.path.get("company_id"));
            int page = r.query("pageNumber") == null ? 1 : Math.max(1, Integer.parseInt(r.query("pageNumber")));
            for (JsonObject x : newestPage(rs, page - 1)) {
                JsonObject v = x.deepCopy();
                JsonObject by = store.user(str(x, "user_id"));
                boolean anonymous = x.has("is_anonymous") && x.get("is_anonymous").getAsBoolean();
                v.addProperty("name", anonymous || by == null ? "Anonymous" : str(by, "name"));
                out.add(v);
            }
        }
        return Reply.ok(out);
    }

    /** Page `index` (from 0, ten rows a page) of the rows, newest (created_at) first. */
    private static List<JsonObject> newestPage(List<JsonObject> rows, int index) {
        rows.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        return rows.subList(Math.min(index * 10, rows.size()), Math.min(index * 10 + 10, rows.size()));
    }

    /** The caller's own review of the company, if they posted one. */
    private Reply myReview(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            for (JsonObject x : store.where(store.companyReviews, "company_id", r.path.get("company_id"))) {
                if (r.userId().equals(str(x, "user_id"))) return Reply.ok(x);
            }
        }
        return Reply.code("404", "No review posted");
    }

    /** A review of a company page (ReviewRequest); one per reviewer and company, rated 1 to 5. */
    private Reply postReview(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String companyId = str(r.body, "company_id");
        synchronized (store) {
            if (companyId == null || !store.companies.containsKey(companyId)) return Reply.code("404", "Company not found");
            if (store.where(store.companyReviews, "company_id", companyId).stream().anyMatch(x -> r.userId().equals(str(x, "user_id")))) {
                return Reply.code("400", "You have already reviewed this company");
            }
            if (!r.body.has("overall_rating") || r.body.get("overall_rating").getAsDouble() < 1 || r.body.get("overall_rating").getAsDouble() > 5) {
                return Reply.code("400", "Rate the company from 1 to 5");
            }
            JsonObject x = r.body.deepCopy();
            x.addProperty("user_id", r.userId());
            x.addProperty("created_at", utcNow());
            return Reply.ok(store.insert(store.companyReviews, x));
        }
    }

    /** The owner or a manager updates the business's company page (CompanyRequest fields; a name is required). */
    private Reply updateMyCompany(Req r, JsonObject me) {
        if (!"BUSINESS_OWNER".equals(str(me, "role")) && !"BUSINESS_MANAGER".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        String name = str(r.body, "popular_name");
        if (name == null || name.trim().isEmpty()) return Reply.code("400", "Enter the company name");
        JsonObject company = me.getAsJsonObject("company");
        for (String f : new String[]{"popular_name", "registered_name", "industry", "company_size", "website_url", "overview",
                "logo_url_square", "address", "perks_and_benefits", "is_hiring_agency"}) {
            if (r.body.has(f)) company.add(f, r.body.get(f));
        }
        company.addProperty("name", name.trim());
        return Reply.ok(company.deepCopy());
    }

    /** A user reports a company page with one of the company report reasons; one report per user and company. */
    private Reply reportCompany(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String companyId = r.path.get("company_id");
        synchronized (store) {
            if (!store.companies.containsKey(companyId)) return Reply.code("404", "Company not found");
            if (!BackendStore.REPORT_REASONS.get("company").contains(str(r.body, "reason"))) return Reply.code("400", "Pick a reason");
            if (store.where(store.companyReports, "company_id", companyId).stream().anyMatch(x -> r.userId().equals(str(x, "user_id")))) {
                return Reply.code("400", "You have already reported this company");
            }
            JsonObject x = r.body.deepCopy();
            x.addProperty("company_id", companyId);
            x.addProperty("user_id", r.userId());
            x.addProperty("created_at", utcNow());
            return Reply.ok(store.insert(store.companyReports, x));
        }
    }

    private JsonObject withBookmark(JsonObject job, String userId) {
        JsonObject copy = job.deepCopy();
        copy.addProperty("is_bookmarked", userId != null && store.bookmarks.contains(userId + "/" + BackendStore.str(job, "id")));
        return copy;
    }

    private Reply bookmark(Req r, boolean add) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String jobId = BackendStore.str(r.body, "job_id");
        synchronized (store) {
            if (jobId == null || !store.jobs.containsKey(jobId)) return Reply.code("404", "Job not found");
            if (add) store.bookmarks.add(r.userId() + "/" + jobId);
            else store.bookmarks.remove(r.userId() + "/" + jobId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("job_id", jobId);
        data.addProperty("is_bookmarked", add);
        return Reply.ok(data);
    }

    private Reply reportJob(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String jobId = r.path.get("job_id");
        JsonObject report = r.body.deepCopy();
        report.addProperty("job_id", jobId);
        report.addProperty("user_id", r.userId());
        synchronized (store) {
            if (!store.jobs.containsKey(jobId)) return Reply.code("404", "Job not found");
            store.jobReports.add(report);
        }
        return Reply.ok(report);
    }

    // ---- the job catalogue (categories, specializations, roles, skills) and places

    private static boolean matches(JsonObject o, String field, String text) {
        return text == null || text.isEmpty() || str(o, field).toLowerCase().contains(text.trim().toLowerCase());
    }

    private JsonObject category(String key) {
        for (JsonElement c : store.categories) if (str(c.getAsJsonObject(), "key").equals(key)) return c.getAsJsonObject();
        return null;
    }

    private JsonObject specialization(String category, String key) {
        JsonObject c = category(category);
        if (c != null) for (JsonElement s : c.getAsJsonArray("specializations")) if (str(s.getAsJsonObject(), "key").equals(key)) return s.getAsJsonObject();
        return null;
    }

    private Reply categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement c : store.categories) {
            JsonObject o = c.getAsJsonObject();
            if (!matches(o, "value", r.query("text"))) continue;
            JsonObject v = new JsonObject();
            v.add("key", o.get("key"));
            v.add("value", o.get("value"));
            out.add(v);
        }
        return Reply.ok(out);
    }

    private Reply specializations(Req r) {
        JsonObject c = category(r.path.get("category"));
        if (c == null) return Reply.code("404", "No such category");
        JsonArray out = new JsonArray();
        for (JsonElement s : c.getAsJsonArray("specializations")) {
            JsonObject o = s.getAsJsonObject();
            if (!matches(o, "value", r.query("query"))) continue;
            JsonObject v = new JsonObject();
            for (String f : new String[]{"key", "value", "priority"}) v.add(f, o.get(f));
            out.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("specializations", out);
        return Reply.ok(data);
    }

    /** The specialization's roles whose name holds the text, paged by page_no (from 0) and page_size. */
    private Reply roles(Req r) {
        JsonObject s = specialization(r.path.get("category"), r.path.get("specialization"));
        if (s == null) return Reply.code("404", "No such specialization");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("roles")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (!matches(v, "value", r.query("text"))) continue;
            v.add("display_value", v.get("value"));
            v.addProperty("category", r.path.get("category"));
            v.addProperty("specialization", r.path.get("specialization"));
            found.add(v);
        }
        int page = r.query("page_no") == null ? 0 : Integer.parseInt(r.query("page_no"));
        int size = r.query("page_size") == null ? 20 : Math.max(1, Integer.parseInt(r.query("page_size")));
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) out.add(found.get(i));
        JsonObject data = new JsonObject();
        data.add("roles", out);
        data.addProperty("category_key", r.path.get("category"));
        data.addProperty("specialization_key", r.path.get("specialization"));
        return Reply.ok(data);
    }

    /** The catalogue's roles of every specialization whose name holds the text (a role or designation search),
     * each once, paged by page_no (from 0) and page_size. */
    private Reply allRoles(Req r) {
        java.util.LinkedHashMap<String, JsonObject> found = new java.util.LinkedHashMap<>();
        for (JsonElement c : store.categories) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("specializations")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("roles")) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    if (!matches(v, "value", r.query("text")) || found.containsKey(str(v, "key"))) continue;
                    v.add("display_value", v.get("value"));
                    found.put(str(v, "key"), v);
                }
            }
        }
        int page = r.query("page_no") == null ? 0 : Integer.parseInt(r.query("page_no"));
        int size = r.query("page_size") == null ? 20 : Math.max(1, Integer.parseInt(r.query("page_size")));
        List<JsonObject> all = new ArrayList<>(found.values());
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) out.add(all.get(i));
        return Reply.ok(out);
    }

    /** The skills of the asked specializations, grouped by importance (HIGH, MEDIUM, LOW), filtered by text;
     * skill_type says whether a skill belongs to the role, the specialization or neither. */
    private Reply skills(Req r) {
        JsonObject data = new JsonObject();
        for (String level : new String[]{"HIGH", "MEDIUM", "LOW"}) data.add(level, new JsonArray());
        java.util.Set<String> seen = new java.util.HashSet<>();
        String text = str(r.body, "text");
        if (r.body.has("payload")) for (JsonElement p : r.body.getAsJsonArray("payload")) {
            String cat = str(p.getAsJsonObject(), "category");
            JsonArray specs = p.getAsJsonObject().getAsJsonArray("specializations");
            if (specs != null) for (JsonElement sp : specs) {
                JsonObject s = specialization(cat, str(sp.getAsJsonObject(), "specialization"));
                if (s == null) continue;
                int priority = 1;
                for (JsonElement k : s.getAsJsonArray("skills")) {
                    JsonArray t = k.getAsJsonArray();
                    String key = t.get(0).getAsString(), name = t.get(1).getAsString();
                    if (!seen.add(key) || (text != null && !name.toLowerCase().contains(text.toLowerCase()))) continue;
                    JsonObject skill = new JsonObject();
                    skill.addProperty("key", key);
                    skill.addProperty("value", name);
                    skill.addProperty("display_value", name);
                    skill.addProperty("name", name);
                    skill.addProperty("skill_type", t.get(3).getAsString());
                    skill.addProperty("priority", priority++);
                    data.getAsJsonArray(t.get(2).getAsString()).add(skill);
                }
            }
        }
        return Reply.ok(data);
    }

    /** A place as the OSM service answers it: the suggestion with its full address. */
    private static JsonObject placeView(JsonObject p) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"place_id", "place_name", "locality", "lat", "lon"}) v.add(f, p.get(f));
        v.addProperty("address", str(p, "place_name") + ", " + str(p, "city") + ", " + str(p, "state"));
        JsonObject a = new JsonObject();
        JsonObject geo = new JsonObject();
        geo.add("lat", p.get("lat"));
        geo.add("lng", p.get("lon"));
        a.add("geoCoordinate", geo);
        for (String f : new String[]{"place_name", "locality", "street", "city", "state", "zip"}) a.add(f, p.get(f));
        a.add("formatted_address", v.get("address"));
        v.add("full_address", a);
        return v;
    }

    private static double distance(JsonObject p, double lat, double lon) {
        double dLat = p.get("lat").getAsDouble() - lat, dLon = (p.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLon * dLon;
    }

    /** Places whose name, locality or city holds the text, nearest to lat/lon first. */
    private Reply placeSearch(Req r) {
        String text = r.query("text");
        double lat = r.query("lat") == null ? 0 : Double.parseDouble(r.query("lat")), lon = r.query("lon") == null ? 0 : Double.parseDouble(r.query("lon"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.places) {
            JsonObject p = e.getAsJsonObject();
            if (matches(p, "place_name", text) || matches(p, "city", text)) found.add(p);
        }
        found.sort(java.util.Comparator.comparingDouble(p -> distance(p, lat, lon)));
        JsonArray out = new JsonArray();
        for (JsonObject p : found) out.add(placeView(p));
        return Reply.ok(out);
    }

    /** A page (page_no from 0, page_size) of the key/name rows whose name holds the typed text. */
    private Reply catalogue(String[][] rows, Req r) {
        String text = r.query("text") == null ? "" : r.query("text").trim().toLowerCase();
        int size = r.intQuery("page_size", 15), from = r.intQuery("page_no", 0) * size;
        JsonArray out = new JsonArray();
        for (String[] row : rows) {
            if (!row[1].toLowerCase().contains(text) || from-- > 0 || out.size() >= size) continue;
            JsonObject o = new JsonObject();
            o.addProperty("key", row[0]);
            o.addProperty("value", row[1]);
            o.addProperty("display_value", row[1]);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** The address of the nearest known place to lat/lon (reverse geocoding). */
    private Reply placeAt(Req r) {
        if (r.query("lat") == null || r.query("lon") == null) return Reply.code("400", "lat and lon are required");
        double lat = Double.parseDouble(r.query("lat")), lon = Double.parseDouble(r.query("lon"));
        JsonObject best = null;
        for (JsonElement e : store.places) if (best == null || distance(e.getAsJsonObject(), lat, lon) < distance(best, lat, lon)) best = e.getAsJsonObject();
        return Reply.ok(placeView(best).getAsJsonObject("full_address"));
    }

    // ---- candidates and recruiting (V2): the candidate profile lives on the user; applications tie a
    // candidate to a job and carry its ATS state (APPLIED, SHORTLISTED, INTERVIEW_SCHEDULED, REJECTED)

    private static final String[] ATS_STATES = {"APPLIED", "SHORTLISTED", "INTERVIEW_SCHEDULED", "REJECTED"};

    /** CandidateResponse: the user with its candidate fields, counts worked out from applications and bookmarks. */
    private JsonObject candidateView(JsonObject user, String jobId) {
        JsonObject v = user.deepCopy();
        String id = str(user, "id");
        if (!v.has("is_fresher")) v.addProperty("is_fresher", -1); // not chosen yet (onboarding reads it unboxed)
        if (!v.has("equal_verified")) v.addProperty("equal_verified", false); // no identity check done yet (the profile page reads it unboxed)
        if (!v.has("skills")) v.add("skills", new JsonArray()); // a profile without skills answers an empty list
        if (!v.has("preferred_job_type")) v.add("preferred_job_type", new JsonArray()); // likewise without job preferences
        v.addProperty("profile_percentage", profilePercentage(user));
        if (user.has("last_seen_at")) v.addProperty("last_seen", lastSeen(user));
        v.addProperty("header_group_id", id); // the candidate's chats are headed under the candidate's id (guess)
        long now = System.currentTimeMillis(), day = 24L * 3600 * 1000;
        int views = 0, views30 = 0, views90 = 0;
        for (JsonObject pv : store.where(store.profileViews, "candidate_id", id)) {
            long age = now - pv.get("viewed_at").getAsLong();
            views++;
            if (age <= 30 * day) views30++;
            if (age <= 90 * day) views90++;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("views", views);
        stats.addProperty("last_30_days_views", views30);
        stats.addProperty("last_90_days_views", views90);
        v.add("stats", stats);
        v.addProperty("views", views);
        for (String state : ATS_STATES) v.addProperty(state.toLowerCase(), 0);
        for (JsonObject a : store.where(store.applications, "candidate_id", id)) {
            String key = str(a, "state").toLowerCase();
            if (v.has(key)) v.addProperty(key, v.get(key).getAsInt() + 1);
        }
        int saved = 0;
        for (String b : store.bookmarks) if (b.startsWith(id + "/")) saved++;
        v.addProperty("job_saved", saved);
        if (jobId != null) {
            for (JsonObject a : store.where(store.applications, "candidate_id", id)) {
                if (jobId.equals(str(a, "job_id"))) v.add("status", a.get("state"));
            }
        }
        return v;
    }

    /** When the user last used the app, as "Last seen ..." ends: today, yesterday or N days ago. */
    private static String lastSeen(JsonObject user) {
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.Instant.ofEpochMilli(user.get("last_seen_at").getAsLong())
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate(), LocalDate.now());
        return days <= 0 ? "today" : days == 1 ? "yesterday" : days + " days ago";
    }

    /** How complete a candidate's profile is: the share of its parts filled in (basics, photo, skills, languages, job
     * preferences, education, and experience unless a fresher), in percent (guess: parts weigh the same). */
    private int profilePercentage(JsonObject u) {
        java.util.function.Predicate<String> listed = k -> u.has(k) && u.get(k).isJsonArray() && u.getAsJsonArray(k).size() > 0;
        java.util.function.Predicate<String> section = k -> store.where(store.profileSections, "user_id", str(u, "id")).stream().anyMatch(s -> k.equals(str(s, "section")));
        boolean[] parts = {str(u, "name") != null, str(u, "gender") != null, str(u, "dob") != null, str(u, "profile_pic_url") != null,
                listed.test("skills"), listed.test("languages"), listed.test("preferred_job_type"), section.test("education"),
                section.test("experience") || "1".equals(str(u, "is_fresher"))};
        int filled = 0;
        for (boolean p : parts) if (p) filled++;
        return filled * 100 / parts.length;
    }

    private Reply candidate(Req r, boolean update) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject user = store.user(r.path.get("user_id"));
            if (user == null) return Reply.code("404", "Candidate not found");
            if (update) {
                if (!r.userId().equals(str(user, "id"))) return Reply.status(403, "Not your profile");
                for (Map.Entry<String, JsonElement> f : r.body.entrySet()) {
                    if (!f.getKey().equals("id") && !f.getKey().equals("mobile_no")) user.add(f.getKey(), f.getValue());
                }
            } else if (!r.userId().equals(str(user, "id"))) { // someone else opened the profile: a profile view
                store.addProfileView(str(user, "id"), r.userId());
            }
            return Reply.ok(candidateView(user, r.query("job_id")));
        }
    }

    /** The candidate's COVID vaccination status, kept on the profile. */
    private Reply covidStatus(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.status(401, "Invalid auth token.");
        String status = str(r.body, "covid_vaccination_status");
        if (status == null || status.isEmpty()) return Reply.code("400", "Choose a vaccination status");
        JsonObject out = new JsonObject();
        synchronized (store) { user.addProperty("covid_vaccination_status", status); }
        out.addProperty("covid_vaccination_status", status);
        return Reply.ok(out);
    }

    /** The KYC gateway opens an identity-check transaction for the documents asked (keys) and hands back its session token. */
    private Reply kycTransaction(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        if (str(r.body, "idempotency_id") == null || str(r.body, "gateway_instance_id") == null
                || !r.body.has("keys") || r.body.getAsJsonArray("keys").size() == 0) return Reply.code("INVALID_REQUEST", "Transaction details missing");
        JsonObject t = r.body.deepCopy();
        t.addProperty("user_id", r.userId());
        t.addProperty("token", UUID.randomUUID().toString());
        synchronized (store) { store.insert(store.kycTransactions, t); }
        JsonObject out = new JsonObject();
        out.addProperty("code", "SUCCESS");
        out.add("token", t.get("token"));
        return new Reply(200, out);
    }

    /** The app links the gateway's session token to the user's transaction (UpdateEqualTokenForUserRequest: idempotency_id,
     * equal_transaction_token, mobile_no, user_id, keys); answers the link with the user's check state (EqualUpdateDataResponse). */
    private Reply kycToken(Req r) {
        JsonObject user = r.user();
        if (user == null || !r.userId().equals(str(r.body, "user_id"))) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject t = null;
            for (JsonObject o : store.where(store.kycTransactions, "idempotency_id", str(r.body, "idempotency_id"))) if (r.userId().equals(str(o, "user_id"))) t = o;
            if (t == null || !str(t, "token").equals(str(r.body, "equal_transaction_token"))) return Reply.code("404", "No such transaction");
            t.add("equal_transaction_token", r.body.get("equal_transaction_token"));
            t.add("mobile_no", r.body.get("mobile_no"));
            JsonObject out = r.body.deepCopy();
            out.add("equal_status", user.get("equal_status"));
            out.addProperty("equal_verified", Boolean.TRUE.equals(bool(user, "equal_verified")));
            return Reply.ok(out);
        }
    }

    /** The candidate's identity-check state (equal_status, equal_verified) as the app reports it; only after a transaction was opened. */
    private Reply kycStatus(Req r) {
        JsonObject user = r.user();
        if (user == null || !r.userId().equals(r.path.get("user_id"))) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            if (!"INITIAL".equals(str(r.body, "equal_status")) && store.where(store.kycTransactions, "user_id", r.userId()).isEmpty()) {
                return Reply.code("400", "No identity check started");
            }
            user.add("equal_status", r.body.get("equal_status"));
            user.add("equal_verified", r.body.get("equal_verified"));
        }
        JsonObject out = new JsonObject();
        out.add("equal_status", r.body.get("equal_status"));
        out.add("equal_verified", r.body.get("equal_verified"));
        return Reply.ok(out);
    }

    /** The user's rating of the app (1-5) and their words. */
    private Reply appFeedback(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        int rating = r.body.has("rating") ? r.body.get("rating").getAsInt() : 0;
        if (rating < 1 || rating > 5) return Reply.code("400", "Rating must be 1 to 5");
        JsonObject f = r.body.deepCopy();
        f.addProperty("user_id", r.userId());
        synchronized (store) { return Reply.ok(store.insert(store.feedback, f)); }
    }

    /** The businesses the user has worked in as staff (invitations not accepted are left out), newest first. */
    private Reply employmentHistory(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonArray out = new JsonArray();
        synchronized (store) {
            List<JsonObject> roles = store.rolesOf(r.userId(), null, "BUSINESS_STAFF");
            java.util.Collections.reverse(roles);
            for (JsonObject role : roles) {
                if (!"PENDING".equals(str(role, "status")) && !"REJECTED".equals(str(role, "status"))) out.add(staffView(role.getAsJsonObject("employee")));
            }
        }
        return Reply.ok(out);
    }

    /** RecruiterResponse: the recruiter's fields live on the user; only the recruiter changes their own. */
    private Reply recruiter(Req r, boolean update) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject user = store.user(r.path.get("user_id"));
            if (user == null) return Reply.code("404", "Recruiter not found");
            if (update) {
                if (!r.userId().equals(str(user, "id"))) return Reply.status(403, "Not your profile");
                for (Map.Entry<String, JsonElement> f : r.body.entrySet()) {
                    if (!f.getKey().equals("id") && !f.getKey().equals("mobile_no")) user.add(f.getKey(), f.getValue());
                }
                // the company is sent by its page's id; the profile names it (company_name), as the app reads it, and so does the
                // recruiter's business if it was made unnamed at the first HR login (signup names the company after it)
                if (store.companies.containsKey(str(r.body, "company_id"))) {
                    user.add("company_name", store.companies.get(str(r.body, "company_id")).get("popular_name"));
                    for (JsonObject b : store.rolesOf(str(user, "id"), "ACTIVE", "BUSINESS_OWNER")) {
                        JsonObject company = b.getAsJsonObject("company");
                        if (str(company, "name") == null) {
                            company.add("name", user.get("company_name"));
                            company.add("popular_name", user.get("company_name"));
                        }
                    }
                }
            }
            JsonObject out = user.deepCopy();
            JsonObject stats = new JsonObject(); // the recruiter's posted jobs, counted from the store
            stats.addProperty("total_jobs_posted", store.jobs.values().stream().filter(j -> str(user, "id").equals(str(j, "employer_id"))).count());
            out.add("stats", stats);
            return Reply.ok(out);
        }
    }

    /** The skills are sent as names; they are kept as the skill objects the profile reads. */
    private Reply addSkills(Req r) {
        if (r.user() == null || !r.userId().equals(r.path.get("user_id"))) return Reply.status(401, "Invalid auth token.");
        JsonArray skills = new JsonArray();
        for (JsonElement name : JsonParser.parseString(r.text).getAsJsonArray()) {
            JsonObject s = new JsonObject();
            s.add("name", name);
            s.add("display_value", name);
            skills.add(s);
        }
        synchronized (store) {
            r.user().add("skills", skills);
        }
        return Reply.ok(skills);
    }

    /** A job as the lists show it (JobListResponseModel): with its applicant count, the caller's bookmark and application. */
    private JsonObject jobListView(JsonObject job, String userId) {
        JsonObject v = withBookmark(job, userId);
        int applicants = 0;
        for (JsonObject a : store.where(store.applications, "job_id", str(job, "id"))) {
            applicants++;
            if (str(a, "candidate_id").equals(userId)) v.add("job_application_id", a.get("id"));
        }
        v.addProperty("no_of_applicants", applicants);
        v.add("header_group_id", job.get("id")); // where the job's applicants' chat headers are
        return v;
    }

    private Reply apply(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String jobId = str(r.body, "job_id");
        String candidateId = str(r.body, "candidate_id") != null ? str(r.body, "candidate_id") : r.userId();
        synchronized (store) {
            JsonObject job = jobId == null ? null : store.jobs.get(jobId);
            if (job == null) return Reply.code("404", "Job not found");
            // an apply that asks for the recruiter's number (call or WhatsApp) unlocks it: the app asks for the contact next
            boolean contact = str(r.body, "application_request_type") != null;
            for (JsonObject a : store.where(store.applications, "job_id", jobId)) {
                if (candidateId.equals(str(a, "candidate_id"))) return Reply.ok(applyAnswer(a, "Already applied", contact));
            }
            return Reply.ok(applyAnswer(store.newApplication(r.body.deepCopy(), jobId, candidateId), "Applied", contact));
        }
    }

    private static JsonObject applyAnswer(JsonObject a, String message, boolean unlock) {
        JsonObject out = new JsonObject();
        out.add("_id", a.get("id"));
        out.addProperty("message", message);
        out.addProperty("is_unlock", unlock);
        out.addProperty("header_group_id", str(a, "job_id"));
        out.add("chat_id", a.get("chat_id"));
        return out;
    }

    /** The employer moves an application to another ATS state (intermediate_state, or state). */
    private Reply updateApplication(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject a = store.applications.get(r.path.get("id"));
            if (a == null) return Reply.code("404", "Application not found");
            if (!r.userId().equals(str(a, "employer_id")) && !r.userId().equals(str(a, "candidate_id"))) return Reply.status(403, "Not allowed");
            String move = str(r.body, "intermediate_state") != null ? str(r.body, "intermediate_state") : str(r.body, "state");
            if (move != null && !BackendStore.NEXT_STATES.getOrDefault(str(a, "state"), List.of()).contains(move)) {
                return Reply.code("400", "The application cannot move from " + str(a, "state") + " to " + move);
            }
            for (Map.Entry<String, JsonElement> f : r.body.entrySet()) if (!f.getKey().equals("id")) a.add(f.getKey(), f.getValue());
            if (move != null) a.addProperty("state", BackendStore.LANDS_IN.get(move));
            store.chatHeader(a);
            return Reply.ok(a);
        }
    }

    /**
     * The employer unlocks a candidate (EmployerActionRequest): the unlock is recorded on the job application
     * (by job_application_id, else the candidate's application to job_id, made if there is none) and the answer
     * (EmployerActionResponse) carries the application and the candidate's phone.
     */
    private Reply unlockCandidate(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String candidateId = str(r.body, "candidate_id"), jobId = str(r.body, "job_id");
        synchronized (store) {
            JsonObject candidate = store.user(candidateId);
            if (candidate == null) return Reply.code("404", "Candidate not found");
            JsonObject a = str(r.body, "job_application_id") == null ? null : store.applications.get(str(r.body, "job_application_id"));
            for (JsonObject o : store.where(store.applications, "candidate_id", candidateId)) {
                if (a == null && jobId != null && jobId.equals(str(o, "job_id"))) a = o;
            }
            if (a == null) {
                JsonObject job = jobId == null ? null : store.jobs.get(jobId);
                if (job == null) return Reply.code("404", "Job application not found");
                JsonObject n = new JsonObject();
                n.addProperty("job_id", jobId);
                n.addProperty("candidate_id", candidateId);
                n.add("employer_id", job.get("employer_id"));
                n.addProperty("state", "APPLIED");
                n.addProperty("created_at", System.currentTimeMillis());
                a = store.insert(store.applications, n);
            }
            if (!r.userId().equals(str(a, "employer_id"))) return Reply.status(403, "Not allowed");
            int used = 0;
            if (!a.has("is_unlocked")) { // an unlock costs one credit the employer bought
                if (store.credits(r.userId()) < 1) {
                    Reply refused = Reply.code("419", "You have no credits left; buy a plan to unlock candidates");
                    ((JsonObject) refused.body).addProperty("error_type", "INSUFFICIENT_CREDITS");
                    return refused;
                }
                used = 1;
                a.addProperty("credits_used", 1);
            }
            a.addProperty("is_unlocked", true);
            a.addProperty("unlocked_at", System.currentTimeMillis());
            if (a.has("chat_id")) store.chatHeader(a);
            JsonObject out = new JsonObject();
            out.addProperty("is_unlock", true);
            out.add("job_application_id", a.get("id"));
            out.add("header_group_id", a.get("job_id"));
            out.add("chat_id", a.get("chat_id"));
            out.addProperty("credits_used", used);
            out.addProperty("available_credit", store.credits(r.userId()));
            out.add("phone_number", candidate.get("mobile_no"));
            return Reply.ok(out);
        }
    }

    /**
     * What the employer has done with a candidate (EmployerActionRequest: candidate_id; EmployerActionResponse): is_unlock
     * when any of the employer's applications of the candidate is unlocked; jobs, the employer's open jobs (with the fields
     * the job picker's rows show), each with the candidate's application to it and, once that is unlocked, its chat
     * (header_group_id, chat_id).
     */
    private Reply employerActions(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String candidateId = str(r.body, "candidate_id");
        synchronized (store) {
            if (store.user(candidateId) == null) return Reply.code("404", "Candidate not found");
            boolean unlocked = false;
            JsonArray jobs = new JsonArray();
            for (JsonObject job : store.where(store.jobs, "employer_id", r.userId())) {
                if (List.of("HIRED", "CLOSED", "REJECTED").contains(String.valueOf(str(job, "state")))) continue;
                JsonObject j = new JsonObject();
                for (String k : new String[]{"id", "title", "category", "state", "compensation", "requirement", "type_of_position", "address"}) if (job.has(k)) j.add(k, job.get(k));
                for (JsonObject a : store.where(store.applications, "job_id", str(job, "id"))) {
                    if (!candidateId.equals(str(a, "candidate_id"))) continue;
                    j.add("job_application_id", a.get("id"));
                    j.addProperty("is_unlocked", a.has("is_unlocked"));
                    if (a.has("is_unlocked")) {
                        unlocked = true;
                        j.add("header_group_id", a.get("job_id"));
                        j.add("chat_id", a.get("chat_id"));
                    }
                }
                jobs.add(j);
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_unlock", unlocked);
            out.addProperty("available_credit", store.credits(r.userId()));
            out.add("jobs", jobs);
            return Reply.ok(out);
        }
    }

    /**
     * A party of a job application asks for the other party's number to call them (SlaContactResponse): the employer
     * only once the candidate is unlocked. Each request is a contact record (id, job_application_id, caller, callee,
     * request_type) that the call's feedback later names as its caller_id.
     */
    private Reply contactNumber(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject a = store.applications.get(r.query("job_application_id"));
            if (a == null) return Reply.code("404", "Job application not found");
            boolean employer = r.userId().equals(str(a, "employer_id"));
            if (!employer && !r.userId().equals(str(a, "candidate_id"))) return Reply.status(403, "Not allowed");
            if (employer && !a.has("is_unlocked")) {
                Reply refused = Reply.code("417", "Unlock the candidate to contact them");
                ((JsonObject) refused.body).addProperty("error_type", "NOT_UNLOCKED");
                return refused;
            }
            JsonObject callee = store.user(str(a, employer ? "candidate_id" : "employer_id"));
            JsonObject c = new JsonObject();
            c.add("job_application_id", a.get("id"));
            c.addProperty("caller_id", r.userId());
            c.add("callee_id", callee.get("id"));
            c.addProperty("request_type", r.query("request_type") != null ? r.query("request_type") : "PHONE_NUMBER_REQUEST");
            c.addProperty("created_at", System.currentTimeMillis());
            c = store.insert(store.contacts, c);
            JsonObject out = new JsonObject();
            out.add("id", c.get("id"));
            out.add("mobile_no", callee.get("mobile_no"));
            out.addProperty("take_feedback", true);
            out.add("session_id", c.get("id"));
            return Reply.ok(out);
        }
    }

    /** The caller's feedback on a call (CallFeedbackRequest): kept on the contact record its caller_id names. */
    private Reply callFeedback(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject c = store.contacts.get(str(r.body, "caller_id"));
            if (c == null || !r.userId().equals(str(c, "caller_id"))) return Reply.code("404", "Contact record not found");
            for (String k : new String[]{"start_time", "call_connected", "call_duration", "feedback"}) {
                if (r.body.has(k)) c.add(k, r.body.get(k));
            }
            c.addProperty("feedback_at", System.currentTimeMillis());
            JsonObject out = new JsonObject();
            out.add("session_key", c.get("id"));
            return Reply.ok(out);
        }
    }

    /** The candidate's jobs in one ATS tab: applications in that state, or the saved (bookmarked) jobs. */
    private Reply atsList(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String state = r.query("state");
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            if ("SAVED".equals(state)) return bookmarkedJobs(r, r.userId());
            for (JsonObject a : store.where(store.applications, "candidate_id", r.userId())) {
                JsonObject job = store.jobs.get(str(a, "job_id"));
                if (job != null && (state == null || state.equals(str(a, "state")))) out.add(0, jobListView(job, r.userId()));
            }
        }
        return Reply.ok(page(out, r));
    }

    private Reply bookmarkedJobs(Req r, String userId) {
        if (r.user() == null || !r.userId().equals(userId)) return Reply.status(401, "Invalid auth token.");
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (String b : store.bookmarks) {
                JsonObject job = b.startsWith(userId + "/") ? store.jobs.get(b.substring(userId.length() + 1)) : null;
                if (job != null) out.add(0, jobListView(job, userId));
            }
        }
        return Reply.ok(page(out, r));
    }

    /** The recruiter's posted jobs, newest first, in the asked states (states=A&states=B or A,B). */
    private Reply recruiterJobs(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        List<String> states = r.queryAll("states");
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject job : store.jobs.values()) {
                if (r.userId().equals(str(job, "employer_id")) && (states.isEmpty() || states.contains(str(job, "state")))) {
                    JsonObject v = jobListView(job, r.userId());
                    JsonObject place = job.has("address") && job.get("address").isJsonObject() ? job.getAsJsonObject("address") : new JsonObject();
                    v.add("city", place.has("city") ? place.get("city") : place.get("state")); // the ATS job picker's place (JobLightWeightResponse)
                    JsonObject ui = new JsonObject();
                    ui.add("actions", jobActions(job)); // the card's action buttons (JobListResponseModel.ui_elements)
                    v.add("ui_elements", ui);
                    out.add(0, v);
                }
            }
        }
        return Reply.ok(page(out, r));
    }

    /** The stats of the caller's jobs (job_ids), as key-value rows (JobStatsResponse) under the keys of the stats labels
     * (rec_job_stats_label_mapping), counted from their applications: applied, and shortlisted for an interview. */
    private Reply jobStats(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonElement id : r.body.has("job_ids") ? r.body.getAsJsonArray("job_ids") : new JsonArray()) {
                JsonObject job = store.jobs.get(id.getAsString());
                if (job == null || !r.userId().equals(str(job, "employer_id"))) continue;
                int[] counts = new int[2];
                for (JsonObject a : store.where(store.applications, "job_id", str(job, "id"))) {
                    counts[0]++;
                    if ("INTERVIEW_SCHEDULED".equals(str(a, "state"))) counts[1]++;
                }
                JsonArray stats = new JsonArray();
                String[] keys = {"APPLIED", "SHORTLISTED"};
                for (int i = 0; i < keys.length; i++) {
                    JsonObject kv = new JsonObject();
                    kv.addProperty("key", keys[i]);
                    kv.addProperty("value", String.valueOf(counts[i]));
                    stats.add(kv);
                }
                JsonObject o = new JsonObject();
                o.add("job_id", job.get("id"));
                o.add("stats", stats);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /** The employer's actions on a job (GET /api/ui-job/action-buttons?job_id=, ActionResponse rows). */
    private Reply jobActionButtons(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject job = r.query("job_id") == null ? null : store.jobs.get(r.query("job_id"));
            if (job == null) return Reply.code("404", "Job not found");
            if (!r.userId().equals(str(job, "employer_id"))) return Reply.status(403, "Not your job");
            return Reply.ok(jobActions(job));
        }
    }

    /** A job's actions by its state, index from 0: edit while it is open; pause a live job, resume a paused one
     * (meta.intermediate_state is the state the app asks for through update-state). */
    private static JsonArray jobActions(JsonObject job) {
        String state = str(job, "state");
        JsonArray out = new JsonArray();
        if (!List.of("HIRED", "CLOSED", "REJECTED").contains(state)) out.add(jobAction(out.size(), "in-app", "Edit", "EDIT", null));
        if ("ACTIVE".equals(state)) out.add(jobAction(out.size(), "api", "Pause Job", "PAUSE", "PAUSED"));
        if ("PAUSED".equals(state)) out.add(jobAction(out.size(), "api", "Resume Job", "RESUME", "ACTIVE"));
        return out;
    }

    private static JsonObject jobAction(int index, String type, String label, String action, String intermediateState) {
        JsonObject meta = new JsonObject();
        meta.addProperty("action", action);
        if (intermediateState != null) meta.addProperty("intermediate_state", intermediateState);
        JsonObject a = new JsonObject();
        a.addProperty("index", index);
        a.addProperty("type", type);
        a.addProperty("label", label);
        a.addProperty("enabled", true);
        a.add("meta", meta);
        a.add("style", new JsonObject());
        return a;
    }

    /** The employer takes a job live, pauses or closes it (verification_state becomes the job's state). */
    private Reply jobState(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String state = str(r.body, "verification_state");
        synchronized (store) {
            JsonObject job = store.jobs.get(r.path.get("job_id"));
            if (job == null) return Reply.code("404", "Job not found");
            if (!r.userId().equals(str(job, "employer_id"))) return Reply.status(403, "Not your job");
            if (state == null) return Reply.code("400", "verification_state is required");
            job.addProperty("state", state);
            return Reply.ok(jobListView(job, r.userId()));
        }
    }

    /** Who viewed the caller's profile in the last `days` days (Viewer), latest view first, one row a viewer, paged. */
    private Reply profileViewers(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        long since = System.currentTimeMillis() - r.intQuery("days", 30) * 24L * 3600 * 1000;
        Map<String, JsonObject> viewers = new java.util.LinkedHashMap<>();
        synchronized (store) {
            List<JsonObject> views = store.where(store.profileViews, "candidate_id", r.userId());
            for (int i = views.size() - 1; i >= 0; i--) {
                String viewerId = str(views.get(i), "viewer_id");
                JsonObject viewer = store.user(viewerId);
                if (views.get(i).get("viewed_at").getAsLong() < since || viewer == null || viewers.containsKey(viewerId)) continue;
                JsonObject v = new JsonObject();
                v.addProperty("user_id", viewerId);
                v.add("name", viewer.get("name"));
                v.add("profile_pic_url", viewer.get("profile_pic_url"));
                v.add("company_name", viewer.get("company_name"));
                v.add("company_id", viewer.get("company_id"));
                int posted = 0, live = 0;
                for (JsonObject job : store.where(store.jobs, "employer_id", viewerId)) {
                    posted++;
                    if ("LIVE".equals(str(job, "state")) || "ACTIVE".equals(str(job, "state"))) live++;
                }
                v.addProperty("job_posted", posted);
                v.addProperty("active_jobs_count", live);
                viewers.put(viewerId, v);
            }
        }
        return Reply.ok(page(new ArrayList<>(viewers.values()), r));
    }

    /**
     * A chat message (ChatMessageRequest) from a party of the application's chat: written, as the chat service
     * does, into the chat's Firestore collection app_chats/{chat_id}/messages (the Firestore stand-in), where both
     * sides' listeners read it.
     */
    private Reply chatMessage(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        String chatId = str(r.body, "chat_id");
        JsonObject application = null;
        synchronized (store) {
            for (JsonObject a : store.applications.values()) if (chatId != null && chatId.equals(str(a, "chat_id"))) application = a;
        }
        if (application == null) return Reply.code("404", "Chat not found");
        if (!r.userId().equals(str(application, "candidate_id")) && !r.userId().equals(str(application, "employer_id"))) {
            return Reply.status(403, "Not your chat");
        }
        com.google.firebase.Timestamp now = com.google.firebase.Timestamp.now();
        Map<String, Object> m = new HashMap<>();
        for (String f : new String[]{"text", "bound", "client_message_id"}) m.put(f, str(r.body, f));
        m.put("type", str(r.body, "message_type") != null ? str(r.body, "message_type") : str(r.body, "type")); // the message's kind (text, media, location)
        m.put("chat_id", chatId);
        m.put("sender_id", r.userId());
        m.put("status", "SENT");
        m.put("created_at", now);
        Map<String, Object> sent = new HashMap<>();
        sent.put("sent", now);
        List<Object> receipts = new ArrayList<>();
        receipts.add(sent);
        m.put("action_timestamp", receipts);
        com.google.firebase.firestore.DocumentReference doc = com.google.firebase.firestore.FirebaseFirestore.getInstance()
                .collection("app_chats/" + chatId + "/messages").document();
        doc.set(m);
        String id = doc.getId();
        JsonObject out = new JsonObject();
        out.addProperty("firestore_message_id", id);
        out.addProperty("chat_id", chatId);
        out.add("client_message_id", r.body.get("client_message_id"));
        return Reply.ok(out);
    }

    // ---- profile sections: rows of store.profileSections tagged with their section and owner

    private Reply sectionList(Req r, String section) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonArray out = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.where(store.profileSections, "user_id", r.path.get("user_id"))) {
                if (section.equals(str(row, "section"))) out.add(row);
            }
        }
        return Reply.ok(out);
    }

    /** Adds (id null), updates (a body) or deletes (DELETE) one of the caller's own rows. */
    private Reply sectionSave(Req r, String section, String id) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        synchronized (store) {
            JsonObject row = id == null ? null : store.profileSections.get(id);
            if (id != null && (row == null || !section.equals(str(row, "section")))) return Reply.code("404", "Not found");
            if (row != null && !r.userId().equals(str(row, "user_id"))) return Reply.status(403, "Not yours");
            if (r.text.isEmpty() && row != null) { // DELETE carries no body
                store.profileSections.remove(id);
                return Reply.ok(row);
            }
            JsonObject body = r.body.deepCopy();
            for (String k : new String[]{"start_date", "end_date"}) { // kept in UTC, answered as ISO-8601 with the zone (guess: the app's Gson needs one)
                if (section.equals("education") && body.has(k) && body.get(k).isJsonPrimitive() && body.get(k).getAsString().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d")) body.addProperty(k, body.get(k).getAsString() + "Z");
            }
            if (row == null) {
                JsonObject n = body.deepCopy();
                n.addProperty("section", section);
                n.addProperty("user_id", r.userId());
                row = store.insert(store.profileSections, n);
                row.add("_id", row.get("id")); // experience rows are read by _id
            } else {
                for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                    if (!f.getKey().equals("id") && !f.getKey().equals("_id") && !f.getKey().equals("user_id")) row.add(f.getKey(), f.getValue());
                }
            }
            return Reply.ok(row);
        }
    }

    // ---- search catalogue and places

    /** Suggestions (Skill) for typed text: categories and specializations whose name holds it, categories first. */
    private Reply textSearch(Req r) {
        String needle = r.query("text") == null ? "" : r.query("text").trim().toLowerCase();
        JsonArray out = new JsonArray(), specs = new JsonArray();
        synchronized (store) {
            for (JsonElement ce : store.categories) {
                JsonObject c = ce.getAsJsonObject();
                if (str(c, "value").toLowerCase().contains(needle)) out.add(suggestion(c, "Category", "category"));
                for (JsonElement s : c.getAsJsonArray("specializations")) {
                    if (str(s.getAsJsonObject(), "value").toLowerCase().contains(needle)) specs.add(suggestion(s.getAsJsonObject(), "Specialization", "specialization"));
                }
            }
        }
        out.addAll(specs);
        return Reply.ok(out);
    }

    private static JsonObject suggestion(JsonObject entry, String index, String type) {
        JsonObject s = new JsonObject();
        s.add("key", entry.get("key"));
        s.add("value", entry.get("value"));
        s.add("display_value", entry.get("value"));
        s.addProperty("skill_type", type);
        JsonObject i = new JsonObject();
        i.addProperty("key", index);
        i.addProperty("value", index);
        s.add("index", i);
        return s;
    }

    /** The places the user saved (UserAddressResponse), latest first. */
    private Reply userPlaces(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        JsonArray out = new JsonArray();
        synchronized (store) {
            List<JsonObject> mine = store.where(store.userPlaces, "user_id", r.userId());
            for (int i = mine.size() - 1; i >= 0; i--) out.add(mine.get(i));
        }
        return Reply.ok(out);
    }

    private Reply addUserPlace(Req r) {
        if (r.user() == null) return Reply.status(401, "Invalid auth token.");
        if (!r.body.has("address") || !r.body.get("address").isJsonObject()) return Reply.code("400", "address is required");
        JsonObject p = new JsonObject();
        p.addProperty("user_id", r.userId());
        JsonObject a = r.body.getAsJsonObject("address").deepCopy();
        JsonObject g = a.has("geoCoordinate") ? a.getAsJsonObject("geoCoordinate") : new JsonObject(), at = new JsonObject();
        at.add("lat", g.has("lat") ? g.get("lat") : g.get("latitude")); // sent as latitude/longitude, read back as lat/lng
        at.add("lng", g.has("lng") ? g.get("lng") : g.get("longitude"));
        a.add("geoCoordinate", at);
        p.add("address", a);
        return Reply.ok(store.insert(store.userPlaces, p));
    }

    // ---- HRMS staff management. Every call carries an HRMS token; the business is its role's company.
    // Staff records are the BUSINESS_STAFF roles' employee objects; the rest lives in the store's tables.

    private interface HrHandler {
        Reply handle(Req r, JsonObject me);
    }

    /** Runs h with the caller's business role, holding the store (401 without a valid HRMS token). */
    private Handler hr(HrHandler h) {
        return r -> {
            JsonObject me = hrmsRole(r);
            if (me == null) return Reply.status(401, "Invalid auth token.");
            synchronized (store) {
                return h.handle(r, me);
            }
        };
    }

    private static String str(JsonObject o, String key) {
        return BackendStore.str(o, key);
    }

    private static String companyOf(JsonObject row) {
        return row.has("company") ? str(row.getAsJsonObject("company"), "id") : str(row, "company_id");
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** yyyy-MM-dd from a date or date-time text; fallback when absent. */
    private static LocalDate date(String text, LocalDate fallback) {
        return text == null || text.length() < 10 ? fallback : LocalDate.parse(text.substring(0, 10));
    }

    private List<JsonObject> staffOf(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject role : store.businessRoles.values()) {
            if ("BUSINESS_STAFF".equals(str(role, "role")) && companyOf(me).equals(companyOf(role))
                    && !"REJECTED".equals(str(role, "status"))) out.add(role.getAsJsonObject("employee"));
        }
        return out;
    }

    /** A staff record of the caller's business, or the caller's own record. */
    private JsonObject staff(JsonObject me, String employeeId) {
        if (employeeId == null) return null;
        if (employeeId.equals(str(me, "employee_id"))) return me.getAsJsonObject("employee");
        for (JsonObject e : staffOf(me)) if (employeeId.equals(str(e, "id"))) return e;
        return null;
    }

    private JsonObject employee(String employeeId) {
        JsonObject role = store.roleOfEmployee(employeeId);
        return role == null ? new JsonObject() : role.getAsJsonObject("employee");
    }

    private static JsonElement last(List<JsonObject> rows) {
        return rows.isEmpty() ? JsonNull.INSTANCE : rows.get(rows.size() - 1);
    }

    /** A staff record as the app reads it: designation as an object, name and mobile from the user, payout type from the payroll config. */
    private JsonObject staffView(JsonObject e) {
        JsonObject v = e.deepCopy();
        JsonObject user = e.has("user") && e.get("user").isJsonObject() ? e.getAsJsonObject("user") : new JsonObject();
        if (!v.has("designation") && user.has("designation")) v.add("designation", user.get("designation")); // an owner's: their profile's
        if (v.has("designation") && v.get("designation").isJsonPrimitive()) {
            JsonObject d = new JsonObject();
            d.add("name", v.get("designation"));
            d.add("display_name", v.get("designation"));
            v.add("designation", d);
        }
        if (!v.has("name") && user.has("name")) v.add("name", user.get("name"));
        if (!user.has("name") && e.has("name") && v.has("user")) v.getAsJsonObject("user").add("name", e.get("name")); // an invited user: the name the business gave
        if (e.has("gender") && !user.has("gender") && v.has("user")) v.getAsJsonObject("user").add("gender", e.get("gender")); // the gender given when adding staff; the app reads it from the user
        v.add("mobile", user.get("mobile_no"));
        v.add("employee_header_group_id", e.get("id")); // the staff member's own chat headers are kept under their employee id
        JsonElement payroll = last(store.where(store.payrollConfigs, "employee_id", str(e, "id")));
        if (payroll.isJsonObject()) v.add("payout_type", payroll.getAsJsonObject().get("payout_type"));
        v.addProperty("is_staff_profile_complete", payroll.isJsonObject()
                && !store.where(store.attendanceConfigs, "employee_id", str(e, "id")).isEmpty());
        JsonArray shifts = new JsonArray();
        for (JsonElement a : shiftsOfStaff(str(e, "id"))) {
            if (a.getAsJsonObject().get("is_current_shift").getAsBoolean()) shifts.add(a.getAsJsonObject().get("shift"));
        }
        v.add("shifts", shifts);
        return v;
    }

    /** True when every named query parameter that is set equals the field of that name. */
    private static boolean matches(JsonObject o, Req r, String... keys) {
        for (String k : keys) {
            String want = r.query(k);
            if (want != null && !want.isEmpty() && !want.equalsIgnoreCase(str(o, k))) return false;
        }
        return true;
    }

    /** The branch_id/department_id/name filters of the staff lists. */
    private static boolean staffMatches(JsonObject v, Req r) {
        for (String key : new String[]{"branch", "department"}) {
            String id = r.query(key + "_id");
            if (id == null || id.isEmpty()) continue;
            if (!v.has(key) || !v.get(key).isJsonObject() || !id.equals(str(v.getAsJsonObject(key), "id"))) return false;
        }
        String name = r.query("name");
        return name == null || String.valueOf(str(v, "name")).toLowerCase().contains(name.toLowerCase());
    }

    private Reply staffList(Req r, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            JsonObject v = staffView(e);
            if (matches(v, r, "payout_type", "employment_duration_type", "status") && staffMatches(v, r)) out.add(v);
        }
        return Reply.ok(page(out, r));
    }

    private Reply staffProfile(JsonObject me, String employeeId) {
        JsonObject e = staff(me, employeeId);
        if (e == null) return Reply.code("404", "Staff not found");
        String id = str(e, "id");
        JsonObject p = new JsonObject();
        p.add("basic_details", staffView(e));
        p.add("attendance_config", last(store.where(store.attendanceConfigs, "employee_id", id)));
        p.add("payroll_config", last(store.where(store.payrollConfigs, "employee_id", id)));
        p.add("todays_attendance", attendanceView(store.ledger(id, today())));
        JsonArray shifts = new JsonArray();
        for (JsonElement a : shiftsOfStaff(id)) shifts.add(a.getAsJsonObject().get("shift"));
        p.add("shift_data", shifts);
        return Reply.ok(p);
    }

    private Reply staffByMobile(Req r, JsonObject me) {
        String mobile = str(r.body, "mobile_no");
        for (JsonObject e : staffOf(me)) {
            if (mobile != null && mobile.equals(str(e.getAsJsonObject("user"), "mobile_no"))) return staffProfile(me, str(e, "id"));
        }
        return Reply.code("404", "No staff with this mobile number");
    }

    /** The enum catalogue (master_view): value + display_value rows of one schema. Rows are a guess. */
    private Reply enumList(String schema) {
        String[][] rows = "PayrollTypeConstants".equals(schema)
                ? new String[][] {{"MONTHLY", "Monthly"}, {"DAILY", "Daily"}, {"HOURLY", "Hourly"}} : null;
        if (rows == null) return Reply.code("404", "Unknown schema");
        JsonArray list = new JsonArray();
        for (String[] row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("value", row[0]);
            o.addProperty("display_value", row[1]);
            list.add(o);
        }
        return Reply.ok(list);
    }

    private Reply updateStaff(Req r, JsonObject me) {
        JsonObject e = staff(me, r.path.get("id"));
        if (e == null) return Reply.code("404", "Staff not found");
        for (Map.Entry<String, JsonElement> f : r.body.entrySet()) {
            if (!f.getKey().equals("id") && !f.getKey().equals("mobile_no")) e.add(f.getKey(), f.getValue());
        }
        return Reply.ok(staffView(e));
    }

    /** change_branch / change_department: the record takes a copy of the named row of the business. */
    private Reply moveStaff(Req r, JsonObject me, String key, Map<String, JsonObject> table) {
        JsonObject e = staff(me, r.path.get("id"));
        JsonObject row = table.get(str(r.body, key + "_id"));
        if (e == null || row == null || !companyOf(me).equals(str(row, "company_id"))) return Reply.code("404", "Not found");
        e.add(key, row.deepCopy());
        return Reply.ok(staffView(e));
    }

    /** Adds (id null) or updates a staff member's attendance or payroll config. */
    private Reply saveConfig(Req r, JsonObject me, Map<String, JsonObject> table, String id) {
        JsonObject row = id == null ? null : table.get(id);
        String employeeId = row != null ? str(row, "employee_id") : str(r.body, "employee_id");
        if (staff(me, employeeId) == null || (id != null && row == null)) return Reply.code("404", "Staff not found");
        if (row == null) row = store.insert(table, new JsonObject());
        if (table == store.attendanceConfigs && !row.has("crn")) row.addProperty("crn", newCrn()); // the staff member's attendance code (kiosk)
        for (Map.Entry<String, JsonElement> f : r.body.entrySet()) if (!f.getKey().equals("id")) row.add(f.getKey(), f.getValue());
        row.addProperty("employee_id", employeeId);
        row.addProperty("company_id", companyOf(me));
        return Reply.ok(row);
    }

    /** A new 6-digit CRN, unique among the staff's attendance codes. */
    private String newCrn() {
        String crn;
        do crn = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        while (!store.where(store.attendanceConfigs, "crn", crn).isEmpty());
        return crn;
    }

    /** The caller's staff member whose attendance code is this CRN, or null. */
    private JsonObject staffByCrn(JsonObject me, String crn) {
        for (JsonObject c : store.where(store.attendanceConfigs, "crn", crn)) {
            JsonObject e = staff(me, str(c, "employee_id"));
            if (e != null) return e;
        }
        return null;
    }

    /** Departments or branches of the business, each with its staff count, filtered by name. */
    private Reply orgList(Req r, JsonObject me, Map<String, JsonObject> table, String key) {
        List<JsonObject> out = new ArrayList<>();
        String name = r.query("name");
        for (JsonObject row : store.where(table, "company_id", companyOf(me))) {
            if (name != null && !String.valueOf(str(row, "name")).toLowerCase().contains(name.toLowerCase())) continue;
            int n = 0;
            for (JsonObject e : staffOf(me)) {
                if (e.has(key) && e.get(key).isJsonObject() && str(row, "id").equals(str(e.getAsJsonObject(key), "id"))) n++;
            }
            JsonObject v = row.deepCopy();
            v.addProperty("employees", n);
            v.add("display_value", row.get("name")); // what a pick from the branch search shows in the branch field
            out.add(v);
        }
        return Reply.ok(page(out, r));
    }

    /** The business's owner and managers (user_role of their records), but the staff member themself. */
    private Reply possibleManagers(Req r, JsonObject me) {
        if (staff(me, r.path.get("id")) == null) return Reply.code("404", "Staff not found");
        JsonArray out = new JsonArray();
        for (JsonObject role : store.businessRoles.values()) {
            JsonObject e = role.getAsJsonObject("employee");
            if (!companyOf(me).equals(companyOf(role)) || "REJECTED".equals(str(role, "status")) || r.path.get("id").equals(str(e, "id"))
                    || !("BUSINESS_OWNER".equals(str(e, "user_role")) || "BUSINESS_MANAGER".equals(str(e, "user_role")))) continue;
            JsonObject v = staffView(e);
            v.addProperty("user_id", str(role, "user_id"));
            out.add(v);
        }
        return Reply.ok(out);
    }

    /** The staff member now reports to new_manager_id (one of the possible managers); the record keeps its id and name. */
    private Reply changeManager(Req r, JsonObject me) {
        JsonObject e = staff(me, r.path.get("id"));
        JsonObject held = str(r.body, "new_manager_id") == null ? null : store.roleOfEmployee(str(r.body, "new_manager_id"));
        if (e == null || held == null || !companyOf(me).equals(companyOf(held))) return Reply.code("404", "Not found");
        JsonObject manager = held.getAsJsonObject("employee");
        JsonObject to = new JsonObject();
        to.add("id", manager.get("id"));
        to.add("name", staffView(manager).get("name"));
        e.add("reporting_to", to);
        return Reply.ok(roleView(e));
    }

    /** add_role / remove_role: the staff record's user_role (BUSINESS_MANAGER or back to BUSINESS_STAFF). */
    private Reply setRole(JsonObject me, String employeeId, String role) {
        JsonObject e = staff(me, employeeId);
        if (e == null || "BUSINESS_OWNER".equals(str(e, "user_role"))) return Reply.code("404", "Staff not found");
        if (!"BUSINESS_MANAGER".equals(role) && !"BUSINESS_STAFF".equals(role)) return Reply.code("400", "Unknown role");
        e.addProperty("user_role", role);
        return Reply.ok(roleView(e));
    }

    private JsonObject roleView(JsonObject e) {
        JsonObject v = new JsonObject();
        v.add("id", e.get("id"));
        v.add("user_id", e.getAsJsonObject("user").get("id"));
        v.add("company_id", e.get("company_id"));
        v.add("role", e.get("user_role"));
        if (e.has("reporting_to")) v.add("reporting_to_id", e.getAsJsonObject("reporting_to").get("id"));
        return v;
    }

    private static Boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsBoolean() : null;
    }

    /** A geofence as the app reads it, with how many staff are assigned to it. */
    private JsonObject geofenceView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("employee_count", store.where(geofenceStaff, "restricted_location_id", str(a, "id")).size());
        return v;
    }

    private JsonObject geofence(JsonObject me, String id) {
        JsonObject a = restrictedAddresses.get(id);
        return a == null || !companyOf(me).equals(companyOf(a)) || Boolean.FALSE.equals(bool(a, "is_active")) ? null : a;
    }

    private Reply addGeofence(Req r, JsonObject me) {
        if (str(r.body, "name") == null || !r.body.has("latitude") || !r.body.has("longitude")) return Reply.code("400", "Name and position are required");
        JsonObject a = r.body.deepCopy();
        a.addProperty("company_id", companyOf(me));
        a.addProperty("is_active", true);
        readBackLatLng(a);
        return Reply.ok(geofenceView(store.insert(restrictedAddresses, a)));
    }

    /** The address's position is sent as latitude/longitude and read back as lat/lng. */
    private static void readBackLatLng(JsonObject row) {
        if (!row.has("address") || !row.get("address").isJsonObject()) return;
        JsonObject g = row.getAsJsonObject("address").has("geoCoordinate") ? row.getAsJsonObject("address").getAsJsonObject("geoCoordinate") : new JsonObject();
        if (!g.has("lat") && g.has("latitude")) g.add("lat", g.get("latitude"));
        if (!g.has("lng") && g.has("longitude")) g.add("lng", g.get("longitude"));
    }

    private Reply updateGeofence(Req r, JsonObject me) {
        JsonObject a = geofence(me, r.path.get("id"));
        if (a == null) return Reply.code("404", "Location not found");
        for (Map.Entry<String, JsonElement> f : r.body.entrySet()) if (!f.getValue().isJsonNull() && !f.getKey().equals("id")) a.add(f.getKey(), f.getValue());
        readBackLatLng(a);
        return Reply.ok(geofenceView(a));
    }

    /** A location with staff on it can't be disabled (the app tells the owner so before asking). */
    private Reply disableGeofence(Req r, JsonObject me) {
        JsonObject a = geofence(me, r.path.get("id"));
        if (a == null) return Reply.code("404", "Location not found");
        if (!store.where(geofenceStaff, "restricted_location_id", str(a, "id")).isEmpty()) return Reply.code("400", "Staff are assigned to this location");
        a.addProperty("is_active", false);
        return Reply.ok(geofenceView(a));
    }

    /** Faces a staff member must register before face attendance (guess: three, front and both sides). */
    static final int MIN_FACES = 3;

    /** A staff member's registered faces; meta counts them and says how many are needed. */
    private Reply faces(Req r, JsonObject me) {
        if (staff(me, r.query("employee_id")) == null) return Reply.code("404", "Staff not found");
        List<JsonObject> rows = store.where(faces, "employee_id", r.query("employee_id"));
        Reply reply = Reply.ok(new Gson().toJsonTree(rows));
        JsonObject meta = new JsonObject();
        meta.addProperty("total_count", rows.size());
        meta.addProperty("verified_count", rows.stream().filter(f -> Boolean.TRUE.equals(bool(f, "is_verified"))).count());
        meta.addProperty("minimum_registered_face_required", MIN_FACES);
        reply.body.getAsJsonObject().add("meta", meta);
        return reply;
    }

    /** The business's staff (as the staff list gives them) who have registered a face (registered=true) or not, with meta.total_count. */
    private Reply faceRegisteredStaff(Req r, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            JsonObject v = staffView(e);
            boolean registered = !store.where(faces, "employee_id", str(e, "id")).isEmpty();
            if (registered == !"false".equals(r.query("registered")) && staffMatches(v, r)) out.add(v);
        }
        return counted(out, r);
    }

    /** A photo (an uploaded file's url) registered as one of the staff member's faces; it waits for verification. */
    private Reply registerFace(Req r, JsonObject me) {
        String employeeId = r.path.get("id");
        if (staff(me, employeeId) == null) return Reply.code("404", "Staff not found");
        if (str(r.body, "face_url") == null || !str(r.body, "face_url").startsWith(address() + "/files/")) return Reply.code("400", "Upload the photo first");
        JsonObject f = new JsonObject();
        f.addProperty("employee_id", employeeId);
        f.addProperty("face_url", str(r.body, "face_url"));
        f.addProperty("is_verified", false);
        f.addProperty("is_rejected", false);
        return Reply.ok(store.insert(faces, f));
    }

    private Reply removeFace(Req r, JsonObject me) {
        JsonObject f = faces.get(r.path.get("id"));
        if (f == null || staff(me, str(f, "employee_id")) == null) return Reply.code("404", "Face not found");
        faces.remove(str(f, "id"));
        return Reply.ok(f);
    }

    /** The business's selfie-mode request, or a NOT_REQUESTED one. */
    private JsonObject crnRequest(JsonObject me) {
        List<JsonObject> rows = store.where(crnRequests, "company_id", companyOf(me));
        if (!rows.isEmpty()) return rows.get(0);
        JsonObject none = new JsonObject();
        none.addProperty("status", "NOT_REQUESTED");
        return none;
    }

    /** The owner or a manager asks for selfie mode: the business's attendance config marks it on, the request waits for approval. */
    private Reply requestCrn(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        if (crnRequest(me).has("id")) return Reply.ok(crnRequest(me));
        companyAttendanceConfig(me).addProperty("is_crn", true);
        JsonObject q = new JsonObject();
        q.addProperty("company_id", companyOf(me));
        q.addProperty("employee_id", str(me, "employee_id"));
        q.addProperty("status", "PENDING");
        return Reply.ok(store.insert(crnRequests, q));
    }

    /** The platform approves a business's selfie-mode request and gives it an activation code (no app screen does this). */
    public String approveCrn(String requestId) {
        synchronized (store) {
            JsonObject q = crnRequests.get(requestId);
            q.addProperty("status", "APPROVED");
            q.addProperty("activation_code", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
            return str(q, "activation_code");
        }
    }

    /** Starts selfie mode on one of the business's branches (approved businesses only). */
    private Reply startCrnSession(Req r, JsonObject me) {
        if (!"APPROVED".equals(str(crnRequest(me), "status"))) return Reply.code("400", "Selfie mode is not approved yet");
        JsonObject branch = store.branches.get(str(r.body, "branch_id"));
        if (branch == null || !companyOf(me).equals(companyOf(branch))) return Reply.code("404", "Branch not found");
        JsonObject session = new JsonObject();
        session.addProperty("company_id", companyOf(me));
        session.addProperty("branch_id", str(branch, "id"));
        session.addProperty("is_active", true);
        return Reply.ok(store.insert(crnSessions, session));
    }

    /** Ends the branch's selfie-mode session; the activation code is needed. */
    private Reply exitCrnSession(Req r, JsonObject me) {
        if (str(r.body, "activation_code") == null || !str(r.body, "activation_code").equals(str(crnRequest(me), "activation_code"))) {
            return Reply.code("400", "Invalid activation code");
        }
        for (JsonObject session : store.where(crnSessions, "branch_id", str(r.body, "branch_id"))) {
            if (companyOf(me).equals(companyOf(session)) && Boolean.TRUE.equals(bool(session, "is_active"))) {
                session.addProperty("is_active", false);
                return Reply.ok(session);
            }
        }
        return Reply.code("404", "No selfie mode session on this branch");
    }

    /** One staff member to many locations (employee_id + restricted_location_ids) or many staff to one (restricted_location_id + employee_ids). */
    private Reply assignGeofence(Req r, JsonObject me, boolean add) {
        List<String[]> pairs = new ArrayList<>();
        if (r.body.has("restricted_location_ids")) for (JsonElement l : r.body.getAsJsonArray("restricted_location_ids")) pairs.add(new String[]{str(r.body, "employee_id"), l.getAsString()});
        if (r.body.has("employee_ids")) for (JsonElement e : r.body.getAsJsonArray("employee_ids")) pairs.add(new String[]{e.getAsString(), str(r.body, "restricted_location_id")});
        JsonArray out = new JsonArray();
        for (String[] p : pairs) {
            if (staff(me, p[0]) == null || geofence(me, p[1]) == null) return Reply.code("404", "Staff or location not found");
            geofenceStaff.values().removeIf(g -> p[0].equals(str(g, "employee_id")) && p[1].equals(str(g, "restricted_location_id")));
            if (add) {
                JsonObject g = new JsonObject();
                g.addProperty("employee_id", p[0]);
                g.addProperty("restricted_location_id", p[1]);
                store.insert(geofenceStaff, g);
            }
            out.add(staffView(staff(me, p[0])));
        }
        return Reply.ok(out);
    }

    /** The business's staff assigned to the location, or not yet (those the picker offers), filtered as the staff lists are, counted. */
    private Reply staffOfGeofence(Req r, JsonObject me, String locationId, boolean assigned) {
        if (geofence(me, locationId) == null) return Reply.code("404", "Location not found");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            JsonObject v = staffView(e);
            boolean on = store.where(geofenceStaff, "employee_id", str(e, "id")).stream().anyMatch(g -> locationId.equals(str(g, "restricted_location_id")));
            if (on == assigned && matches(v, r, "mobile") && staffMatches(v, r)) out.add(v);
        }
        return counted(out, r);
    }

    private Reply geofencesOfStaff(Req r, JsonObject me) {
        if (staff(me, r.path.get("employee_id")) == null) return Reply.code("404", "Staff not found");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.where(geofenceStaff, "employee_id", r.path.get("employee_id"))) {
            JsonObject row = new JsonObject();
            row.add("id", g.get("id"));
            row.add("restricted_location", geofenceView(restrictedAddresses.get(str(g, "restricted_location_id"))));
            out.add(row);
        }
        return Reply.ok(page(out, r));
    }

    /** The documents a business can be verified with (a guess at the catalogue: GST, PAN, shop licence). */
    private static List<JsonObject> companyDocumentTypes() {
        List<JsonObject> out = new ArrayList<>();
        String[][] types = {{"GST_CERTIFICATE", "GST certificate"}, {"COMPANY_PAN", "Company PAN card"}, {"SHOP_LICENCE", "Shop and establishment licence"}};
        for (String[] t : types) {
            JsonObject d = new JsonObject();
            d.addProperty("id", t[0].toLowerCase());
            d.addProperty("key", t[0]);
            d.addProperty("display_name", t[1]);
            d.addProperty("is_marketplace_enabled", true);
            d.addProperty("can_be_verified", true);
            JsonArray files = new JsonArray();
            for (String f : new String[]{"jpg", "jpeg", "png"}) files.add(f);
            d.add("allowed_file_types", files);
            out.add(d);
        }
        return out;
    }

    /** A verification document of the business: stored, and the business waits for review (PENDING). */
    private Reply addCompanyDocument(Req r, JsonObject me) {
        JsonObject type = companyDocumentTypes().stream().filter(t -> str(t, "id").equals(str(r.body, "document_meta_id"))).findFirst().orElse(null);
        if (type == null || str(r.body, "document_url") == null) return Reply.code("400", "Document type and file are required");
        JsonObject company = me.getAsJsonObject("company");
        JsonObject d = r.body.deepCopy();
        d.add("document_meta", type);
        d.addProperty("company_id", companyOf(me));
        d.addProperty("created_at", utcNow());
        d = store.insert(companyDocuments, d);
        company.addProperty("verification_status", "PENDING");
        if (str(r.body, "company_registered_name") != null) company.add("registered_name", r.body.get("company_registered_name"));
        JsonObject v = d.deepCopy();
        v.add("company", company);
        return Reply.ok(v);
    }

    private Reply orgAdd(Req r, JsonObject me, Map<String, JsonObject> table) {
        if (str(r.body, "name") == null) return Reply.code("400", "Name is required");
        JsonObject row = r.body.deepCopy();
        row.addProperty("company_id", companyOf(me));
        if (table == store.branches) row.addProperty("branch_code", "BR" + (store.where(table, "company_id", companyOf(me)).size() + 1)); // its code in the business
        row = store.insert(table, row);
        JsonObject v = row.deepCopy();
        v.addProperty("employees", 0);
        return Reply.ok(v);
    }

    /** The rows of the employer's account menu, as the app's keys name them. */
    private static JsonArray accountMenu(String role) {
        JsonArray out = new JsonArray();
        // the title is a text key of the screen that lists the rows (UserProfileAdapter: vernacularHelper.getString(title))
        String[][] rows = "BUSINESS_STAFF".equals(role) // a staff member's own services (rows are a guess from the hub's keys)
                ? new String[][]{{"MY_SALARY", "label_my_salary"}, {"MY_BONUS_DEDUCTION_HISTORY", "label_bonus_deductions"}, {"DOWNLOAD_PAYSLIP", "label_download_payslips"},
                {"DOCUMENT", "label_document_locker"}, {"LANGUAGE", "label_language"}, {"HELP", "label_help_support"}, {"LOGOUT", "label_logout"}}
                : new String[][]{{"LANGUAGE", "label_language"}, {"MY_POSTED_JOBS", "label_my_posted_jobs"}, {"TAX_DETAILS", "label_billing_details"}, {"LEAVE_CALENDAR", "label_leave_calendar"},
                {"REFER_EARN", "label_refer_earn"}, {"SWITCH_TO_BUSINESS", "label_switch_business"}, {"HELP", "label_help_support"}, {"LOGOUT", "label_logout"}};
        for (String[] row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("key", row[0]);
            o.addProperty("title", row[1]);
            o.addProperty("is_visible", true);
            out.add(o);
        }
        return out;
    }

    /** The company's payroll settings: made on first read with everything off, processing from the 1st of next month. */
    private JsonObject payrollSettings(JsonObject me) {
        List<JsonObject> rows = store.where(store.companyPayrollConfigs, "company_id", companyOf(me));
        if (!rows.isEmpty()) return rows.get(0);
        JsonObject c = new JsonObject();
        c.addProperty("company_id", companyOf(me));
        c.addProperty("enable_auto_payroll", false);
        for (String k : new String[]{"pf", "esi", "lwf", "sb"}) c.addProperty("is_company_eligible_for_" + k, false);
        c.addProperty("payroll_from_date", YearMonth.now().plusMonths(1).atDay(1).toString());
        c.addProperty("is_terms_conditions_accepted", false);
        c.add("allowance_meta", new JsonArray());
        c.addProperty("pf_formula_type", "PERCENTAGE");
        c.addProperty("pf_percentage", 12.0);
        c.addProperty("pf_slab_value", 15000.0);
        c.addProperty("esi_formula_type", "PERCENTAGE");
        c.addProperty("esi_percentage", 0.75);
        c.addProperty("esi_slab_value", 21000.0);
        return store.insert(store.companyPayrollConfigs, c);
    }

    /** Writes the fields sent (a request may carry only some, e.g. the overtime method) over the company's settings. */
    private Reply updatePayrollSettings(Req r, JsonObject me) {
        JsonObject c = payrollSettings(me);
        if (!str(c, "id").equals(r.path.get("id"))) return Reply.code("404", "No such payroll configuration");
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (e.getKey().equals("allowance_meta")) {
                JsonArray chosen = new JsonArray();
                for (JsonElement a : e.getValue().getAsJsonArray()) {
                    for (JsonElement m : allowanceCatalogue()) {
                        if (str(m.getAsJsonObject(), "id").equals(str(a.getAsJsonObject(), "id"))) chosen.add(m);
                    }
                }
                c.add("allowance_meta", chosen);
            } else if (!e.getKey().equals("id") && !e.getKey().equals("company_id")) {
                c.add(e.getKey(), e.getValue());
            }
        }
        return Reply.ok(c);
    }

    /** The allowance kinds a company can pay (the server's catalogue). */
    private static JsonArray allowanceCatalogue() {
        JsonArray out = new JsonArray();
        String[][] kinds = {{"HRA", "House rent allowance"}, {"CONVEYANCE", "Conveyance allowance"}, {"MEDICAL", "Medical allowance"}};
        for (String[] k : kinds) {
            JsonObject a = new JsonObject();
            a.addProperty("id", k[0].toLowerCase());
            a.addProperty("display_name", k[1]);
            a.addProperty("salary_component_code", k[0]);
            a.addProperty("description", k[1]);
            out.add(a);
        }
        return out;
    }

    /** The company's late-entry / early-exit / overtime tracking settings (all off until set). */
    private JsonObject trackingConfig(JsonObject me) {
        List<JsonObject> rows = store.where(store.trackingConfigs, "company_id", companyOf(me));
        if (!rows.isEmpty()) return rows.get(0);
        JsonObject c = new JsonObject();
        c.addProperty("company_id", companyOf(me));
        for (String k : new String[]{"late_entry", "early_exit", "overtime"}) {
            c.addProperty(k, false);
            c.addProperty(k + "_duration", 0);
        }
        return store.insert(store.trackingConfigs, c);
    }

    private Reply updateTracking(Req r, JsonObject me) {
        String type = str(r.body, "tracking_type");
        String key = "LATE_ENTRY".equals(type) ? "late_entry" : "EARLY_EXIT".equals(type) ? "early_exit"
                : "OVER_TIME".equals(type) ? "overtime" : null;
        if (key == null || !r.body.has("bool_value")) return Reply.code("400", "Unknown tracking type");
        JsonObject c = trackingConfig(me);
        c.addProperty(key, r.body.get("bool_value").getAsBoolean());
        if (r.body.has("duration") && !r.body.get("duration").isJsonNull()) c.addProperty(key + "_duration", r.body.get("duration").getAsInt());
        return Reply.ok(c);
    }

    static String utcNow() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(LocalDateTime.now(java.time.ZoneOffset.UTC));
    }

    /** The business's activity feed (a staff member's: their own), newest first, built from the store: staff added and
     *  leave requests raised; created_at__lt / created_at__gt page older / newer than a cursor (same UTC format). */
    private Reply activityFeed(Req r, JsonObject me) {
        boolean staff = "BUSINESS_STAFF".equals(str(me, "role"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staff ? List.of(me.getAsJsonObject("employee")) : staffOf(me)) {
            if (e.has("created_at")) out.add(activity(str(e, "id"), str(e, "created_at"), "STAFF_ADDED", "Staff added",
                    str(staffView(e), "name") + " joined the business", str(e, "designation")));
        }
        for (JsonObject l : store.where(store.leaves, "company_id", companyOf(me))) {
            if (staff && !str(l, "employee_id").equals(str(me, "employee_id"))) continue;
            out.add(activity(str(l, "employee_id"), str(l, "created_at"), "LEAVE_REQUEST", "Leave request",
                    str(l.getAsJsonObject("employee"), "name") + " asked for leave", l.get("number_of_leave_days").getAsDouble() + " day(s) from " + str(l, "from_date")));
        }
        String lt = r.query("created_at__lt"), gt = r.query("created_at__gt");
        out.removeIf(a -> (lt != null && str(a, "created_at").compareTo(lt) >= 0) || (gt != null && str(a, "created_at").compareTo(gt) <= 0));
        out.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        return Reply.ok(page(out, r));
    }

    /** The business's staff whose name holds the typed text (any case), paged; key = staff id, value = name. */
    private Reply searchStaff(Req r, JsonObject me) {
        String q = r.query("name") == null ? "" : r.query("name").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            String name = str(staffView(e), "name");
            if (name == null || !name.toLowerCase().contains(q)) continue;
            JsonObject s = new JsonObject();
            s.addProperty("id", str(e, "id"));
            s.addProperty("name", name);
            s.addProperty("display_role", str(e, "designation"));
            s.addProperty("display_value", name); // the row's first line (guess: the name; the app reads it as HTML)
            out.add(s);
        }
        return Reply.ok(page(out, r));
    }

    private static JsonObject activity(String employeeId, String createdAt, String key, String kind, String title, String subtitle) {
        JsonObject d = new JsonObject();
        d.addProperty("activity_key", key);
        d.addProperty("display_name", kind);
        JsonObject a = new JsonObject();
        a.addProperty("id", key + ":" + employeeId + ":" + createdAt);
        a.add("activity_definition", d);
        a.addProperty("employee_id", employeeId);
        a.addProperty("title", title);
        a.addProperty("subtitle", subtitle);
        a.addProperty("created_at", createdAt);
        a.addProperty("updated_at", createdAt);
        return a;
    }

    private Reply homeSummary(Req r, JsonObject me) {
        int staff = staffOf(me).size(), pendingLeaves = 0, jobs = 0;
        for (JsonObject l : store.where(store.leaves, "company_id", companyOf(me))) if ("PENDING".equals(str(l, "approval_status"))) pendingLeaves++;
        for (JsonObject j : store.jobs.values()) if (str(me, "user_id").equals(str(j, "employer_id"))) jobs++;
        JsonObject s = new JsonObject();
        s.addProperty("no_employees_in_company", staff);
        s.addProperty("no_jobs_posted", jobs);
        s.addProperty("leave_request_count", pendingLeaves);
        s.addProperty("off_boarding_request_count", store.where(store.offboardings, "company_id", companyOf(me)).stream().filter(o -> "REQUESTED".equals(str(o, "off_boarding_status"))).count());
        s.addProperty("attendance_request", pendingPunches(me, "").size());
        s.addProperty("attendance_tracking_count", trackingAlerts(me, "").size());
        s.addProperty("regularization_count", store.where(store.regularisations, "company_id", companyOf(me)).stream().filter(a -> "PENDING".equals(str(a, "status"))).count());
        s.addProperty("show_add_staff", staff == 0);
        s.addProperty("show_post_job", jobs == 0);
        return Reply.ok(s);
    }

    /** A staff member's home: own pending leave requests and this month's earnings so far (from the payslip). */
    private Reply staffHomeSummary(Req r, JsonObject me) {
        int pending = 0;
        for (JsonObject l : store.where(store.leaves, "employee_id", str(me, "employee_id"))) if ("PENDING".equals(str(l, "approval_status"))) pending++;
        JsonObject payslip = payslip(me.getAsJsonObject("employee"), YearMonth.now());
        JsonObject earnings = new JsonObject();
        earnings.addProperty("show_my_earnings", payslip != null);
        if (payslip != null) earnings.add("amount", payslip.get("payable_ctc"));
        JsonObject s = new JsonObject();
        s.addProperty("leave_request_count", pending);
        s.add("my_earnings", earnings);
        return Reply.ok(s);
    }

    // ---- attendance: one ledger per staff member and day, holding its punches

    private JsonObject attendanceView(JsonObject ledger) {
        JsonObject v = ledger.deepCopy();
        String employeeId = str(ledger, "employee_id");
        v.add("employee", staffView(employee(employeeId)));
        // The app reads a present punch list as punched (clock-out next), so a day without punches has none.
        if (v.getAsJsonArray("attendance_ledger_detail").size() == 0) v.remove("attendance_ledger_detail");
        JsonElement config = last(store.where(store.attendanceConfigs, "employee_id", employeeId));
        if (config.isJsonObject()) {
            v.add("employee_attendance_config_id", config.getAsJsonObject().get("id"));
            for (String[] t : new String[][]{{"configured_in_time", "in_time"}, {"configured_out_time", "out_time"}}) { // as the app reads them: HH:mm:ss
                String time = str(config.getAsJsonObject(), t[1]);
                if (time != null) v.addProperty(t[0], java.time.LocalTime.parse(time).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")));
            }
        }
        return v;
    }

    /** The business's attendance settings (selfie, location, ...), made with all checks off on first use. */
    private JsonObject companyAttendanceConfig(JsonObject me) {
        List<JsonObject> rows = store.where(store.companyAttendanceConfigs, "company_id", companyOf(me));
        if (!rows.isEmpty()) return rows.get(0);
        JsonObject c = new JsonObject();
        c.addProperty("company_id", companyOf(me));
        c.addProperty("attendance_mode", "SELF");
        for (String k : new String[]{"restricted_location", "is_photo", "is_lat_lon", "is_qr_code", "is_crn"}) c.addProperty(k, false);
        return store.insert(store.companyAttendanceConfigs, c);
    }

    /** The owner or a manager changes the business's attendance settings. */
    private Reply updateCompanyAttendanceConfig(Req r, JsonObject me) {
        JsonObject c = companyAttendanceConfig(me);
        if (!str(c, "id").equals(r.path.get("id"))) return Reply.code("404", "Configuration not found");
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        for (Map.Entry<String, JsonElement> f : r.body.entrySet()) {
            if (!f.getKey().equals("id") && !f.getKey().equals("company_id")) c.add(f.getKey(), f.getValue());
        }
        return Reply.ok(c);
    }

    /** Today's ledger of the caller; meta.allow_clock_in says whether they may punch (only while employed). */
    private Reply activeShift(Req r, JsonObject me) {
        Reply reply = Reply.ok(attendanceView(store.ledger(str(me, "employee_id"), today())));
        JsonObject meta = new JsonObject();
        boolean active = "ACTIVE".equals(str(me.getAsJsonObject("employee"), "status"));
        meta.addProperty("allow_clock_in", active);
        if (!active) meta.addProperty("message", "You are no longer employed here");
        reply.body.getAsJsonObject().add("meta", meta);
        return reply;
    }

    /** A punch (clock in, then out, alternately unless clock_type says) on a ledger of the caller or, for a manager, of their staff. */
    private Reply punch(Req r, JsonObject me, String ledgerId, boolean byManager) {
        JsonObject ledger = ledgerId == null ? null : store.ledgers.get(ledgerId);
        String employeeId = str(ledger, "employee_id");
        if (ledger == null || (byManager ? staff(me, employeeId) == null : !employeeId.equals(str(me, "employee_id")))) {
            return Reply.code("404", "Attendance not found");
        }
        JsonObject p = r.body.deepCopy();
        JsonArray punches = ledger.getAsJsonArray("attendance_ledger_detail");
        p.addProperty("id", UUID.randomUUID().toString());
        p.addProperty("attendance_ledger_id", ledgerId);
        p.addProperty("employee_id", employeeId);
        if (str(p, "action_time") == null) p.addProperty("action_time", java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss").format(java.time.LocalTime.now(java.time.ZoneOffset.UTC))); // HH:mm:ss in UTC, as the app sends and reads it
        p.addProperty("type", str(r.body, "clock_type") != null ? str(r.body, "clock_type") : punches.size() % 2 == 0 ? "IN" : "OUT");
        p.addProperty("is_verified", byManager || str(r.body, "photo_url") == null); // a staff member's selfie punch waits for the employer's check
        p.addProperty("is_rejected", false);
        p.addProperty("filled_through", byManager ? "MANAGER" : "SELF");
        punches.add(p);
        ledger.addProperty("number_of_times_punched", punches.size());
        ledger.addProperty("is_present", true);
        ledger.addProperty("last_updated_role", str(me, "role"));
        return Reply.ok(p);
    }

    /** All staff's attendance for for_date, filtered as asked. */
    private Reply dayAttendance(Req r, JsonObject me) {
        String day = date(r.query("for_date"), LocalDate.now()).toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            JsonObject v = staffView(e);
            if (!matches(v, r, "employment_duration_type", "status") || !staffMatches(v, r)) continue;
            JsonObject a = attendanceView(store.ledger(str(e, "id"), day));
            if (matches(a, r, "is_leave", "is_present")) out.add(a);
        }
        return Reply.ok(page(out, r));
    }

    /** One staff member's days from start_date to end_date (default: this month so far), newest first. */
    private Reply staffAttendance(Req r, JsonObject me, String employeeId) {
        if (staff(me, employeeId) == null) return Reply.code("404", "Staff not found");
        LocalDate end = date(r.query("end_date"), LocalDate.now());
        LocalDate start = date(r.query("start_date"), end.withDayOfMonth(1));
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = end; !d.isBefore(start); d = d.minusDays(1)) out.add(attendanceView(store.ledger(employeeId, d.toString())));
        return Reply.ok(page(out, r));
    }

    private List<JsonObject> ledgersBetween(String employeeId, LocalDate start, LocalDate end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : store.ledgers.values()) {
            LocalDate d = LocalDate.parse(str(l, "date"));
            if (employeeId.equals(str(l, "employee_id")) && !d.isBefore(start) && !d.isAfter(end)) out.add(l);
        }
        return out;
    }

    private static boolean paidLeave(JsonObject ledger) {
        return ledger.get("is_leave").getAsBoolean() && !"UNPAID".equalsIgnoreCase(str(ledger.getAsJsonObject("leave_ledger"), "employee_leave_type"));
    }

    /** Present and leave days counted from the ledgers (for one staff member or all); not_in_yet is today's staff without a punch or leave,
     * or for one staff member the days up to today without a punch or leave (the "Absent" count of their month). */
    private Reply attendanceStats(Req r, JsonObject me, String employeeId) {
        LocalDate end = date(r.query("end_date"), LocalDate.now());
        LocalDate start = date(r.query("start_date"), end);
        List<JsonObject> staff = new ArrayList<>();
        if (employeeId == null) staff.addAll(staffOf(me));
        else if (staff(me, employeeId) != null) staff.add(staff(me, employeeId));
        int present = 0, paid = 0, unpaid = 0, notIn = 0;
        LocalDate now = LocalDate.now();
        for (JsonObject e : staff) {
            boolean seenToday = false;
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject l : ledgersBetween(str(e, "id"), start, end)) {
                boolean isToday = now.toString().equals(str(l, "date"));
                if (l.get("is_present").getAsBoolean()) present++;
                else if (paidLeave(l)) paid++;
                else if (l.get("is_leave").getAsBoolean()) unpaid++;
                if (l.get("is_present").getAsBoolean() || l.get("is_leave").getAsBoolean()) seen.add(str(l, "date"));
                if (isToday && (l.get("is_present").getAsBoolean() || l.get("is_leave").getAsBoolean())) seenToday = true;
            }
            if (employeeId != null) {
                for (LocalDate d = start; !d.isAfter(end) && !d.isAfter(now); d = d.plusDays(1)) if (!seen.contains(d.toString())) notIn++;
            } else if (!now.isBefore(start) && !now.isAfter(end) && !seenToday) notIn++;
        }
        JsonObject s = new JsonObject();
        s.addProperty("present_count", present);
        s.addProperty("paid_leave_count", paid);
        s.addProperty("unpaid_leave_count", unpaid);
        s.addProperty("not_in_yet", notIn);
        s.addProperty("all_count", employeeId == null ? staff.size() : (int) (end.toEpochDay() - start.toEpochDay() + 1));
        return Reply.ok(s);
    }

    /** The attendance summary of start_date..end_date as a PDF: each staff member's present and leave days. */
    private Reply attendanceSummaryPdf(Req r, JsonObject me) {
        LocalDate end = date(r.query("end_date"), LocalDate.now());
        LocalDate start = date(r.query("start_date"), end.withDayOfMonth(1));
        if (end.isBefore(start)) return Reply.status(400, "end_date is before start_date");
        List<String> lines = new ArrayList<>();
        lines.add("Attendance summary " + start + " to " + end + " (" + (end.toEpochDay() - start.toEpochDay() + 1) + " days)");
        for (JsonObject e : staffOf(me)) {
            int present = 0, leave = 0;
            for (JsonObject l : ledgersBetween(str(e, "id"), start, end)) {
                if (l.get("is_present").getAsBoolean()) present++;
                else if (l.get("is_leave").getAsBoolean()) leave++;
            }
            lines.add(str(staffView(e), "name") + ": present " + present + ", leave " + leave);
        }
        return Reply.file(pdf(lines));
    }

    /** Reports sent by email, oldest first: report, to (the addresses), period, the sheet's rows and its address. */
    public final List<JsonObject> reportEmails = java.util.Collections.synchronizedList(new ArrayList<>());

    /** A compliance report for for_date's month (or start_date..end_date) as a sheet, emailed to the given addresses: a row per
     * staff member with the days present and, for ESI and PF, the month's payable salary. */
    private Reply emailReport(Req r, JsonObject me, String report) {
        JsonArray to = r.body.has("email") && r.body.get("email").isJsonArray() ? r.body.getAsJsonArray("email") : new JsonArray();
        if (to.size() == 0) return Reply.code("400", "Email is required");
        YearMonth month = month(str(r.body, "for_date"));
        LocalDate start = date(str(r.body, "start_date"), month.atDay(1)), end = date(str(r.body, "end_date"), month.atEndOfMonth());
        if (end.isBefore(start)) return Reply.code("400", "end_date is before start_date");
        List<String> lines = new ArrayList<>();
        lines.add(report + " report " + start + " to " + end);
        for (JsonObject e : staffOf(me)) {
            long present = ledgersBetween(str(e, "id"), start, end).stream().filter(l -> l.get("is_present").getAsBoolean()).count();
            JsonObject p = "ESI".equals(report) || "PF".equals(report) ? payslip(e, month) : null;
            lines.add(str(staffView(e), "name") + ": present " + present + (p == null ? "" : ", payable " + p.get("payable_ctc").getAsDouble()));
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("report", report);
        mail.add("to", to);
        mail.addProperty("period", start + " to " + end);
        mail.addProperty("document_url", address() + "/files/" + saveFile(pdf(lines), report.toLowerCase() + ".pdf"));
        mail.addProperty("text", String.join("\n", lines));
        reportEmails.add(mail);
        JsonObject out = new JsonObject();
        out.add("document_url", mail.get("document_url"));
        return Reply.ok(out);
    }

    /** One day's attendance as a PDF: each staff member present (with the number of punches), on leave or absent. */
    private Reply dayAttendancePdf(Req r, JsonObject me) {
        String day = date(r.query("date"), LocalDate.now()).toString();
        List<String> lines = new ArrayList<>();
        lines.add("Attendance on " + day);
        for (JsonObject e : staffOf(me)) {
            JsonObject l = store.ledger(str(e, "id"), day);
            lines.add(str(staffView(e), "name") + ": " + (l.get("is_present").getAsBoolean() ? "present, punches " + l.getAsJsonArray("attendance_ledger_detail").size()
                    : l.get("is_leave").getAsBoolean() ? "on leave" : "absent"));
        }
        return Reply.file(pdf(lines));
    }

    /** One staff member's days from start_date to end_date (default: this month so far) as a PDF: present (with the
     * number of punches), on leave or absent, and the totals. */
    private Reply staffMonthPdf(Req r, JsonObject me) {
        JsonObject e = staff(me, r.query("employee_id"));
        if (e == null) return Reply.code("404", "Staff not found");
        LocalDate end = date(r.query("end_date"), LocalDate.now());
        LocalDate start = date(r.query("start_date"), end.withDayOfMonth(1));
        if (end.isBefore(start)) return Reply.status(400, "end_date is before start_date");
        List<String> lines = new ArrayList<>();
        lines.add("Attendance of " + str(staffView(e), "name") + " " + start + " to " + end);
        int present = 0, leave = 0;
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            JsonObject l = store.ledger(str(e, "id"), d.toString());
            if (l.get("is_present").getAsBoolean()) present++;
            else if (l.get("is_leave").getAsBoolean()) leave++;
            lines.add(d + ": " + (l.get("is_present").getAsBoolean() ? "present, punches " + l.getAsJsonArray("attendance_ledger_detail").size()
                    : l.get("is_leave").getAsBoolean() ? "on leave" : "absent"));
        }
        lines.add("Present " + present + ", leave " + leave);
        return Reply.file(pdf(lines));
    }

    // ---- document locker: a fixed catalogue of categories -> documents -> fields; the user's values are kept per field id

    private static final String[][][] LOCKER = {
            {{"IDENTITY", "Identity documents"}, {"PAN_CARD", "PAN card", "PAN_NUMBER:STRING", "PAN_IMAGE:DOCUMENT_URL"}, {"AADHAAR_CARD", "Aadhaar card", "AADHAAR_NUMBER:STRING", "AADHAAR_IMAGE:DOCUMENT_URL"}},
            {{"BANK", "Bank details"}, {"BANK_ACCOUNT", "Bank account", "ACCOUNT_NUMBER:STRING", "IFSC_CODE:STRING"}, {"CERTIFICATES", "Certificates", "CERTIFICATE_FILE:DOCUMENT_URL"}}};
    /** Documents of the catalogue that hold a list of entries (data_type ARRAY), each entry with the document's fields. */
    private static final java.util.Set<String> LOCKER_ARRAYS = java.util.Set.of("CERTIFICATES");

    private JsonArray documentLocker(String userId) {
        JsonArray out = new JsonArray();
        for (String[][] c : LOCKER) {
            JsonObject category = new JsonObject();
            category.addProperty("id", c[0][0]);
            category.addProperty("category_code", c[0][0]);
            category.addProperty("display_value", c[0][1]);
            JsonArray docs = new JsonArray();
            for (int i = 1; i < c.length; i++) {
                JsonObject doc = new JsonObject();
                doc.addProperty("id", c[i][0]);
                doc.addProperty("attribute_code", c[i][0]);
                doc.addProperty("attribute_level", "PARENT");
                doc.addProperty("display_value", c[i][1]);
                doc.addProperty("editable_in_marketplace", true);
                if (LOCKER_ARRAYS.contains(c[i][0])) doc.addProperty("data_type", "ARRAY");
                JsonArray fields = new JsonArray();
                boolean filled = true;
                for (int k = 2; k < c[i].length; k++) {
                    String[] f = c[i][k].split(":");
                    JsonObject field = new JsonObject();
                    field.addProperty("id", f[0]);
                    field.addProperty("attribute_code", f[0]);
                    field.addProperty("attribute_level", "CHILD");
                    field.addProperty("data_type", f[1]);
                    field.addProperty("display_value", f[0].replace('_', ' '));
                    field.addProperty("editable_in_marketplace", true);
                    JsonObject saved = store.userAttributes.get(userId + "/" + f[0]);
                    if (saved != null) {
                        field.add("value", saved.get("value"));
                        field.add("user_attribute_id", saved.get("id"));
                    } else filled = false;
                    fields.add(field);
                }
                doc.add("child_attributes", fields);
                doc.addProperty("status_text", filled ? "UPLOADED" : "PENDING");
                docs.add(doc);
            }
            category.add("parent_attributes", docs);
            out.add(category);
        }
        return out;
    }

    /** The user's values of locker fields (attributes: id, value), kept per field id; a field sent without a value is cleared.
     *  An id that is no field of the catalogue is refused. The reply lists the stored fields. */
    private Reply saveLockerValues(Req r, JsonObject me) {
        java.util.Set<String> fields = new java.util.HashSet<>();
        for (String[][] c : LOCKER) for (int i = 1; i < c.length; i++) for (int k = 2; k < c[i].length; k++) fields.add(c[i][k].split(":")[0]);
        JsonArray attributes = r.body == null ? null : r.body.getAsJsonArray("attributes");
        if (attributes == null || attributes.size() == 0) return Reply.code("400", "No attributes");
        JsonArray saved = new JsonArray();
        synchronized (store) {
            for (JsonElement e : attributes) if (!fields.contains(str(e.getAsJsonObject(), "id"))) return Reply.code("400", "Unknown attribute " + str(e.getAsJsonObject(), "id"));
            for (JsonElement e : attributes) {
                JsonObject a = e.getAsJsonObject();
                String key = str(me, "user_id") + "/" + str(a, "id");
                if (str(a, "value") == null) { store.userAttributes.remove(key); continue; }
                JsonObject v = store.userAttributes.computeIfAbsent(key, k -> { JsonObject o = new JsonObject(); o.addProperty("id", UUID.randomUUID().toString()); return o; });
                v.addProperty("value", str(a, "value"));
                saved.add(a);
            }
        }
        return Reply.ok(saved);
    }

    // ---- exit (offboarding)

    /** A staff member resigns: reason and last working date; the request waits for the manager (REQUESTED). */
    private Reply resign(Req r, JsonObject me) {
        String employeeId = str(me, "employee_id");
        if (!"BUSINESS_STAFF".equals(str(me, "role")) || employeeId == null) return Reply.status(403, "Not allowed");
        if (str(r.body, "reason") == null || date(str(r.body, "last_working_date"), null) == null) return Reply.code("400", "Enter the reason and last working date");
        JsonObject o = new JsonObject();
        o.addProperty("employee_id", employeeId);
        o.addProperty("company_id", companyOf(me));
        o.add("reason", r.body.get("reason"));
        o.add("last_working_date", r.body.get("last_working_date"));
        o.addProperty("off_boarding_status", "REQUESTED");
        o.add("initiated_by", me.get("role"));
        o.add("last_updated_by_role", me.get("role"));
        o.addProperty("raised_on", utcNow()); // the app reads it as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (JalleLioModel.applicationDate)
        o.addProperty("created_at", LocalDateTime.now().toString());
        return Reply.ok(store.insert(store.offboardings, o));
    }

    /** The business's exit requests in a state (status), newest first, each with its staff record; meta.total_count counts them. */
    private Reply exitRequests(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.where(store.offboardings, "company_id", companyOf(me))) {
            if (r.query("status") != null && !r.query("status").equals(str(o, "off_boarding_status"))) continue;
            JsonObject v = o.deepCopy();
            v.add("employee", staffView(employee(str(o, "employee_id"))));
            out.add(0, v);
        }
        return counted(out, r);
    }

    /** The manager moves an exit request on (DENIED, INITIATED, ...); dates sent with it are kept. */
    private Reply exitStatus(Req r, JsonObject me, String id) {
        JsonObject o = id == null ? null : store.offboardings.get(id);
        if (o == null || !companyOf(me).equals(str(o, "company_id"))) return Reply.code("404", "Exit request not found");
        if ("BUSINESS_STAFF".equals(str(me, "role")) || str(r.body, "off_boarding_status") == null) return Reply.status(403, "Not allowed");
        for (String k : new String[] {"off_boarding_status", "last_working_date", "full_and_final_date"}) if (r.body.has(k) && !r.body.get(k).isJsonNull()) o.add(k, r.body.get(k));
        o.add("last_updated_by_role", me.get("role"));
        JsonObject v = o.deepCopy();
        v.add("employee", staffView(employee(str(o, "employee_id"))));
        return Reply.ok(v);
    }

    // ---- salary structure: a state's minimum-wage rules (factors in priority order, then the monthly minimum basic) split a monthly CTC

    /** State code, name, the factors' priorities, then per rule: rule id, factor values, monthly minimum basic wage (figures are the stand-in's own). */
    private static final String[][] WAGE_STATES = {{"MH", "Maharashtra"}, {"KA", "Karnataka"}, {"DL", "Delhi"}};
    private static final String[][] WAGE_RULES = {
            // state, rule id, ZONES, CATEGORY, minimum basic
            {"MH", "mh-z1-skilled", "Zone I", "Skilled", "13000"}, {"MH", "mh-z1-unskilled", "Zone I", "Unskilled", "11500"},
            {"MH", "mh-z2-skilled", "Zone II", "Skilled", "12500"}, {"MH", "mh-z2-unskilled", "Zone II", "Unskilled", "11000"},
            {"KA", "ka-skilled", null, "Skilled", "14000"}, {"KA", "ka-unskilled", null, "Unskilled", "12000"},
            {"DL", "dl-skilled", null, "Skilled", "21000"}, {"DL", "dl-unskilled", null, "Unskilled", "17500"}};

    private static String[] wageRule(String state, String ruleId) {
        for (String[] w : WAGE_RULES) if (w[0].equals(state) && w[1].equals(ruleId)) return w;
        return null;
    }

    /** The state's rules with their factor values; meta gives each factor's priority (zone before category where zones apply). */
    private Reply stateRules(String state) {
        JsonArray rules = new JsonArray();
        boolean zones = false;
        for (String[] w : WAGE_RULES) {
            if (!w[0].equals(state)) continue;
            JsonObject values = new JsonObject(), rule = new JsonObject();
            if (w[2] != null) values.addProperty("ZONES", w[2]);
            values.addProperty("CATEGORY", w[3]);
            zones |= w[2] != null;
            rule.addProperty("rule_id", w[1]);
            rule.add("parameter_json_value", values);
            rules.add(rule);
        }
        if (rules.size() == 0) return Reply.code("404", "No payroll rules for this state");
        JsonObject meta = new JsonObject();
        if (zones) meta.addProperty("ZONES", "0");
        meta.addProperty("CATEGORY", zones ? "1" : "0");
        Reply reply = Reply.ok(rules);
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    private static JsonObject component(String code, String name, String group, double amount, String operation, boolean editable) {
        JsonObject c = new JsonObject();
        c.addProperty("salary_component_code", code);
        c.addProperty("display_name", name);
        c.addProperty("display_group_name", group);
        c.addProperty("amount", Math.round(amount * 100) / 100.0);
        c.addProperty("salary_operation", operation);
        c.addProperty("is_editable", editable);
        c.addProperty("is_edited", false);
        c.addProperty("default_configuration_type", "FIXED");
        return c;
    }

    /**
     * Splits the monthly CTC sent (annual_ctc_rupees carries the monthly figure the screens send) under the state rule:
     * basic is half the gross but at least the rule's minimum; HRA 40% of basic; the rest special allowance. The company's PF
     * (12% of basic up to the slab, employer and staff) and ESI (gross up to the slab: employer 3.25%, staff its percentage)
     * apply unless exempted. Recompute keeps the earnings sent and works out the contributions again.
     */
    private Reply salaryStructure(Req r, JsonObject me, boolean recompute) {
        JsonObject settings = payrollSettings(me);
        String[] rule = wageRule(str(r.body, "state_code"), str(r.body, "rules_id"));
        if (rule == null) return Reply.code("400", "Choose the state and its payroll rule");
        boolean pf = settings.get("is_company_eligible_for_pf").getAsBoolean() && !(r.body.has("pf_exempt") && !r.body.get("pf_exempt").isJsonNull() && r.body.get("pf_exempt").getAsBoolean());
        boolean esi = settings.get("is_company_eligible_for_esi").getAsBoolean() && !(r.body.has("esi_exempt") && !r.body.get("esi_exempt").isJsonNull() && r.body.get("esi_exempt").getAsBoolean());
        double pfSlab = settings.get("pf_slab_value").getAsDouble(), esiSlab = settings.get("esi_slab_value").getAsDouble();
        double basic, hra, special, ctc;
        if (recompute) {
            java.util.Map<String, Double> sent = new java.util.HashMap<>();
            for (JsonElement c : r.body.has("components") ? r.body.getAsJsonArray("components") : new JsonArray()) {
                sent.put(str(c.getAsJsonObject(), "salary_component_code"), c.getAsJsonObject().get("amount").getAsDouble());
            }
            basic = sent.getOrDefault("BASIC", 0.0);
            hra = sent.getOrDefault("HRA", 0.0);
            special = sent.getOrDefault("SPECIAL", 0.0);
            if (basic < Double.parseDouble(rule[4])) return Reply.code("400", "Basic is below the state's minimum wage of " + rule[4]);
        } else {
            if (!r.body.has("annual_ctc_rupees") || r.body.get("annual_ctc_rupees").isJsonNull()) return Reply.code("400", "Enter the CTC");
            ctc = r.body.get("annual_ctc_rupees").getAsDouble();
            double gross = ctc;
            for (int i = 0; i < 2; i++) { // the employer's share depends on basic and gross, which depend on it: settle in two passes
                basic = Math.min(gross, Math.max(gross / 2, Double.parseDouble(rule[4])));
                gross = ctc - (pf ? 0.12 * Math.min(basic, pfSlab) : 0);
                if (esi && gross / 1.0325 <= esiSlab) gross = gross / 1.0325;
            }
            basic = Math.min(gross, Math.max(gross / 2, Double.parseDouble(rule[4])));
            if (basic < Double.parseDouble(rule[4])) return Reply.code("400", "The CTC is below the state's minimum wage of " + rule[4]);
            hra = Math.min(gross - basic, 0.4 * basic);
            special = gross - basic - hra;
        }
        double gross = basic + hra + special;
        boolean esiDue = esi && gross <= esiSlab;
        JsonArray earnings = new JsonArray(), employer = new JsonArray(), deductions = new JsonArray();
        earnings.add(component("BASIC", "Basic", "Earnings", basic, "ADD", true));
        earnings.add(component("HRA", "House rent allowance", "Earnings", hra, "ADD", true));
        earnings.add(component("SPECIAL", "Special allowance", "Earnings", special, "ADD", true));
        employer.add(component("WXPFX", "Employer PF", "Employer contributions", pf ? 0.12 * Math.min(basic, pfSlab) : 0, "ADD", false));
        employer.add(component("WXESIX", "Employer ESI", "Employer contributions", esiDue ? 0.0325 * gross : 0, "ADD", false));
        deductions.add(component("PF", "Provident fund", "Deductions", pf ? 0.12 * Math.min(basic, pfSlab) : 0, "SUBTRACT", false));
        deductions.add(component("ESI", "ESI", "Deductions", esiDue ? settings.get("esi_percentage").getAsDouble() / 100 * gross : 0, "SUBTRACT", false));
        JsonArray groups = new JsonArray();
        String[] names = {"Earnings", "Employer contributions", "Deductions"};
        JsonArray[] lists = {earnings, employer, deductions};
        double total = 0;
        for (int i = 0; i < 3; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("display_name", names[i]);
            g.addProperty("display_group_name", names[i]);
            g.add("values", lists[i]);
            groups.add(g);
            if (i < 2) for (JsonElement c : lists[i]) total += c.getAsJsonObject().get("amount").getAsDouble();
        }
        Reply reply = Reply.ok(groups);
        JsonObject meta = new JsonObject();
        meta.addProperty("monthly_ctc", Math.round(total * 100) / 100.0);
        JsonArray compliance = new JsonArray(); // the statutory checks: basic at the state's minimum, PF and ESI paid where the company is eligible
        String[][] checks = {{"BASIC", "Minimum wage", String.valueOf(basic >= Double.parseDouble(rule[4]))},
                {"WXPFX", "Provident fund", String.valueOf(pf || !settings.get("is_company_eligible_for_pf").getAsBoolean())},
                {"WXESIX", "ESI", String.valueOf(esiDue || gross > esiSlab || !settings.get("is_company_eligible_for_esi").getAsBoolean())}};
        for (String[] ch : checks) {
            JsonObject o = new JsonObject();
            o.addProperty("component_code", ch[0]);
            o.addProperty("display_name", ch[1]);
            o.addProperty("is_compliance", Boolean.parseBoolean(ch[2]));
            compliance.add(o);
        }
        meta.add("compliance", compliance);
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    /** Saves the structure as the staff member's salary revision from effective_date: its components, monthly CTC and rule. */
    private Reply savePayoutStructure(Req r, JsonObject me) {
        String employeeId = str(r.body, "employee_id");
        if (staff(me, employeeId) == null || "BUSINESS_STAFF".equals(str(me, "role"))) return Reply.code("404", "Staff not found");
        LocalDate from = date(str(r.body, "effective_date"), null);
        if (from == null) return Reply.code("400", "Choose the month the salary starts");
        JsonArray sent = r.body.has("components") && r.body.get("components").isJsonArray() ? r.body.getAsJsonArray("components") : new JsonArray();
        if (sent.size() == 0) return Reply.code("400", "No salary components");
        java.util.LinkedHashMap<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        double ctc = 0;
        for (JsonElement e : sent) {
            JsonObject c = e.getAsJsonObject();
            String group = str(c, "display_group_name") == null ? "Earnings" : str(c, "display_group_name");
            groups.computeIfAbsent(group, g -> new JsonArray()).add(c);
            if (!"SUBTRACT".equals(str(c, "salary_operation"))) ctc += c.get("amount").getAsDouble();
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("display_name", g.getKey());
            o.add("values", g.getValue());
            data.add(o);
        }
        JsonElement last = last(store.where(store.payrollConfigs, "employee_id", employeeId));
        JsonObject c = new JsonObject();
        c.addProperty("employee_id", employeeId);
        c.addProperty("company_id", companyOf(me));
        c.addProperty("payout_type", "MONTHLY");
        c.addProperty("salary", Math.round(ctc));
        c.addProperty("effective_from_date", from.toString());
        c.add("rule_id", r.body.get("rules_id"));
        c.add("component_data", data);
        if (last.isJsonObject()) for (String k : new String[]{"salary_cycle", "working_days"}) if (last.getAsJsonObject().has(k)) c.add(k, last.getAsJsonObject().get(k));
        store.insert(store.payrollConfigs, c);
        JsonObject out = new JsonObject();
        out.add("employee_payout_structure_id", c.get("id"));
        out.add("components", sent);
        return Reply.ok(out);
    }

    // ---- attendance verification: a staff member's own punch with a selfie (photo_url) waits for the employer's check

    /** The business's punches awaiting verification (staff name containing name), newest day first, each with its staff member's name and day. */
    private List<JsonObject> pendingPunches(JsonObject me, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            String staffName = str(staffView(e), "name");
            if (name != null && !name.isEmpty() && (staffName == null || !staffName.toLowerCase().contains(name.toLowerCase()))) continue;
            for (JsonObject ledger : store.where(store.ledgers, "employee_id", str(e, "id"))) {
                for (JsonElement p : ledger.getAsJsonArray("attendance_ledger_detail")) {
                    JsonObject punch = p.getAsJsonObject();
                    if (punch.get("is_verified").getAsBoolean() || punch.get("is_rejected").getAsBoolean()) continue;
                    JsonObject v = punch.deepCopy();
                    v.addProperty("name", staffName);
                    v.add("attendance_date", ledger.get("date"));
                    v.addProperty("show_button", true);
                    out.add(v);
                }
            }
        }
        out.sort((x, y) -> (str(y, "attendance_date") + str(y, "action_time")).compareTo(str(x, "attendance_date") + str(x, "action_time")));
        return out;
    }

    private Reply unverifiedPunches(Req r, JsonObject me) {
        List<JsonObject> all = pendingPunches(me, r.query("name"));
        Reply reply = Reply.ok(page(all, r));
        JsonObject meta = new JsonObject(); // the app pages by, and counts the requests from, meta.total_count
        meta.addProperty("total_count", all.size());
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    // ---- entry/exit tracking: a day whose first clock-in is later than the staff member's in_time by more than the company's
    // late-entry minutes, or whose last clock-out is earlier than out_time by more than the early-exit minutes (each tracked only
    // when switched on), is an alert until the employer clears it. Times are compared on one clock (in_time/out_time as set, punches as sent).

    private List<JsonObject> trackingAlerts(JsonObject me, String name) {
        JsonObject t = trackingConfig(me);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            String staffName = str(staffView(e), "name");
            if (name != null && !name.isEmpty() && (staffName == null || !staffName.toLowerCase().contains(name.toLowerCase()))) continue;
            JsonElement config = last(store.where(store.attendanceConfigs, "employee_id", str(e, "id")));
            if (!config.isJsonObject()) continue;
            java.time.LocalTime in = java.time.LocalTime.parse(str(config.getAsJsonObject(), "in_time")), outTime = java.time.LocalTime.parse(str(config.getAsJsonObject(), "out_time"));
            for (JsonObject ledger : store.where(store.ledgers, "employee_id", str(e, "id"))) {
                JsonArray punches = ledger.getAsJsonArray("attendance_ledger_detail");
                if (punches.size() == 0 || ledger.has("tracking_cleared")) continue;
                JsonObject first = punches.get(0).getAsJsonObject(), lastPunch = punches.get(punches.size() - 1).getAsJsonObject();
                java.time.LocalTime clockIn = java.time.LocalTime.parse(str(first, "action_time")), clockOut = java.time.LocalTime.parse(str(lastPunch, "action_time"));
                long late = Math.max(0, java.time.Duration.between(in, clockIn).toMinutes());
                long early = punches.size() > 1 ? Math.max(0, java.time.Duration.between(clockOut, outTime).toMinutes()) : 0;
                boolean lateAlert = t.get("late_entry").getAsBoolean() && late > t.get("late_entry_duration").getAsInt();
                boolean earlyAlert = t.get("early_exit").getAsBoolean() && early > t.get("early_exit_duration").getAsInt();
                if (!lateAlert && !earlyAlert) continue;
                JsonObject v = attendanceView(ledger);
                v.addProperty("late_entry_duration", lateAlert ? late : 0);
                v.addProperty("early_exit_duration", earlyAlert ? early : 0);
                v.addProperty("working_hours_completed", punches.size() > 1 ? java.time.Duration.between(clockIn, clockOut).toMinutes() : 0);
                JsonArray shown = v.getAsJsonArray("attendance_ledger_detail");
                shown.get(0).getAsJsonObject().addProperty("late_entry_duration", lateAlert ? late : 0);
                if (punches.size() > 1) shown.get(shown.size() - 1).getAsJsonObject().addProperty("early_exit_duration", earlyAlert ? early : 0);
                out.add(v);
            }
        }
        out.sort((x, y) -> str(y, "date").compareTo(str(x, "date")));
        return out;
    }

    /** Clears the alerts of the days named by ledger_ids (each must be one of the business's current alerts). */
    private Reply clearTrackingAlerts(Req r, JsonObject me) {
        JsonArray ids = r.body.has("ledger_ids") && r.body.get("ledger_ids").isJsonArray() ? r.body.getAsJsonArray("ledger_ids") : new JsonArray();
        if (ids.size() == 0) return Reply.code("400", "Choose the alerts to clear");
        List<String> alerts = new ArrayList<>();
        for (JsonObject a : trackingAlerts(me, null)) alerts.add(str(a, "id"));
        for (JsonElement id : ids) if (!alerts.contains(id.getAsString())) return Reply.code("404", "Alert not found");
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject ledger = store.ledgers.get(id.getAsString());
            ledger.addProperty("tracking_cleared", true);
            out.add(attendanceView(ledger));
        }
        return Reply.ok(out);
    }

    /** The employer records a bonus or allowance for a staff member on a day: it joins the staff member's bonus/deduction history. */
    private Reply addAllowance(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        JsonObject e = staff(me, str(r.body, "employee_id"));
        if (e == null) return Reply.code("404", "Staff not found");
        String type = str(r.body, "type_of_allowance");
        if (!"BONUS".equals(type) && !"ALLOWANCE".equals(type)) return Reply.code("400", "Choose bonus or allowance");
        JsonElement amount = r.body.has("allowance_amount") ? r.body.get("allowance_amount") : r.body.get("amount");
        if (amount == null || amount.isJsonNull() || amount.getAsDouble() <= 0) return Reply.code("400", "Enter the amount");
        LocalDate day = date(str(r.body, "date_of_allowance"), null);
        if (day == null) return Reply.code("400", "Choose the date");
        JsonObject c = new JsonObject();
        c.add("employee_id", e.get("id"));
        c.addProperty("company_id", companyOf(me));
        c.addProperty("salary_component_code", type);
        c.addProperty("display_name", "BONUS".equals(type) ? "Bonus" : "Allowance");
        c.addProperty("type", "ALLOWANCE");
        c.addProperty("type_of_allowance_or_deduction", type);
        c.add("amount", amount);
        c.add("allowance_amount", amount);
        c.add("description", r.body.get("allowance_description"));
        c.add("allowance_description", r.body.get("allowance_description"));
        c.add("allowance_tag", r.body.get("allowance_tag"));
        c.addProperty("salary_operation", "ADD");
        c.addProperty("action_date", day.toString());
        c.addProperty("for_date", day.toString());
        c.addProperty("date_of_allowance", day.toString());
        c.add("created_by", me.get("user_id"));
        return Reply.ok(store.insert(store.salaryComponents, c));
    }

    /** The employer records a deduction, or an advance (type_of_deduction ADVANCE), for a staff member on a day: it joins the history. */
    private Reply addDeduction(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        JsonObject e = staff(me, str(r.body, "employee_id"));
        if (e == null) return Reply.code("404", "Staff not found");
        String type = str(r.body, "type_of_deduction");
        if (type == null) return Reply.code("400", "Choose the deduction type");
        JsonElement amount = r.body.get("deduction_amount");
        if (amount == null || amount.isJsonNull() || amount.getAsDouble() <= 0) return Reply.code("400", "Enter the amount");
        LocalDate day = date(str(r.body, "date_of_deduction"), null);
        if (day == null) return Reply.code("400", "Choose the date");
        JsonObject c = new JsonObject();
        c.add("employee_id", e.get("id"));
        c.addProperty("company_id", companyOf(me));
        c.addProperty("salary_component_code", type);
        c.addProperty("display_name", "ADVANCE".equals(type) ? "Advance" : "Deduction");
        c.addProperty("type", "DEDUCTION");
        c.addProperty("type_of_allowance_or_deduction", type);
        c.addProperty("type_of_deduction", type);
        c.add("amount", amount);
        c.add("deduction_amount", amount);
        c.add("description", r.body.get("deduction_description"));
        c.add("deduction_description", r.body.get("deduction_description"));
        c.add("deduction_tag", r.body.get("deduction_tag"));
        c.addProperty("salary_operation", "SUBTRACT");
        c.addProperty("action_date", day.toString());
        c.addProperty("for_date", day.toString());
        c.addProperty("date_of_deduction", day.toString());
        c.add("created_by", me.get("user_id"));
        return Reply.ok(store.insert(store.salaryComponents, c));
    }

    /** The employer changes the amount and description of a bonus, allowance or deduction in the history; answers the row as listed. */
    private Reply updateComponent(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        JsonObject c = str(r.body, "id") == null ? null : store.salaryComponents.get(str(r.body, "id"));
        if (c == null || staff(me, str(c, "employee_id")) == null) return Reply.code("404", "Entry not found");
        JsonElement amount = r.body.get("amount");
        if (amount == null || amount.isJsonNull() || amount.getAsDouble() <= 0) return Reply.code("400", "Enter the amount");
        for (String k : new String[]{"amount", "allowance_amount", "deduction_amount"}) if (k.equals("amount") || c.has(k)) c.add(k, amount);
        if (r.body.has("description")) {
            for (String k : new String[]{"description", "allowance_description", "deduction_description"}) {
                if (k.equals("description") || c.has(k)) c.add(k, r.body.get("description"));
            }
        }
        c.add("updated_by", me.get("user_id"));
        return Reply.ok(componentView(c));
    }

    /** A punch of one of the caller's staff, by id. */
    private JsonObject staffPunch(JsonObject me, String id) {
        for (JsonObject e : staffOf(me)) {
            for (JsonObject ledger : store.where(store.ledgers, "employee_id", str(e, "id"))) {
                for (JsonElement p : ledger.getAsJsonArray("attendance_ledger_detail")) {
                    if (id.equals(str(p.getAsJsonObject(), "id"))) return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The manager moves a staff member's punch to action_time (HH:mm, UTC as the app sends it). */
    private Reply editPunch(Req r, JsonObject me) {
        JsonObject punch = "BUSINESS_STAFF".equals(str(me, "role")) ? null : staffPunch(me, r.path.get("id"));
        if (punch == null) return Reply.code("404", "Attendance not found");
        String time = str(r.body, "action_time");
        try {
            punch.addProperty("action_time", java.time.LocalTime.parse(time).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")));
        } catch (RuntimeException e) {
            return Reply.code("400", "Enter a valid time");
        }
        punch.addProperty("filled_through", "MANAGER");
        return Reply.ok(punch);
    }

    /** Accepts (is_verified true) or rejects each listed punch still awaiting verification; meta.total_count is how many were settled. */
    private Reply verifyPunches(JsonObject me, JsonArray ids, JsonElement verified) {
        if (verified == null || !verified.isJsonPrimitive()) return Reply.code("400", "is_verified is required");
        List<JsonObject> punches = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject found = staffPunch(me, id.getAsString());
            if (found == null || found.get("is_verified").getAsBoolean() || found.get("is_rejected").getAsBoolean()) return Reply.code("404", "Request not found");
            punches.add(found);
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : punches) {
            p.addProperty("is_verified", verified.getAsBoolean());
            p.addProperty("is_rejected", !verified.getAsBoolean());
            p.addProperty("verification_status", verified.getAsBoolean() ? "APPROVED" : "REJECTED");
            out.add(p.deepCopy());
        }
        Reply reply = Reply.ok(out);
        JsonObject meta = new JsonObject();
        meta.addProperty("total_count", out.size());
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    // ---- attendance adjustment (regularisation) requests

    /** A staff member asks to correct the punch times of one of their days; the day is marked as having a request. */
    private Reply raiseAdjustment(Req r, JsonObject me) {
        JsonObject ledger = store.ledgers.get(String.valueOf(str(r.body, "attendance_ledger_id")));
        if (ledger == null || !str(ledger, "employee_id").equals(str(me, "employee_id"))) return Reply.code("404", "Attendance not found");
        JsonObject a = new JsonObject();
        a.addProperty("attendance_ledger_id", str(ledger, "id"));
        a.addProperty("employee_id", str(ledger, "employee_id"));
        a.addProperty("company_id", companyOf(me));
        a.addProperty("description", str(r.body, "description"));
        JsonObject meta = new JsonObject();
        meta.add("details", r.body.has("meta") ? r.body.get("meta") : new JsonArray());
        a.add("meta", meta);
        a.addProperty("status", "PENDING");
        a.addProperty("created_at", utcNow());
        ledger.addProperty("regularisation_raised", true);
        Reply created = Reply.ok(adjustmentView(store.insert(store.regularisations, a)));
        ((JsonObject) created.body).addProperty("code", "201"); // AttendanceRepository.raiseAdjustmentRequest takes only CREATED
        return created;
    }

    /** Adjustment requests of the business (a staff member sees only their own), by day and status, newest first. */
    private Reply adjustments(Req r, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        boolean staff = "BUSINESS_STAFF".equals(str(me, "role"));
        for (JsonObject a : store.where(store.regularisations, "company_id", companyOf(me))) {
            if (staff && !str(a, "employee_id").equals(str(me, "employee_id"))) continue;
            if (matches(a, r, "attendance_ledger_id", "status")) out.add(0, adjustmentView(a));
        }
        Reply reply = Reply.ok(page(out, r));
        JsonObject meta = new JsonObject(); // the app pages by, and counts the pending requests from, meta.total_count (AttendanceRepository.fetchAdjustmentPage)
        meta.addProperty("total_count", out.size());
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    /** APPROVE: each asked time replaces the time of the punch it names, or is added as the day's next punch; REJECT keeps the day.
     * The request keeps the word sent (AttendanceAdjustmentResponse reads APPROVE/REJECT), the day regularized_attendance. */
    private Reply adjustmentAction(Req r, JsonObject me) {
        String status = str(r.body, "status");
        if (!"APPROVE".equals(status) && !"REJECT".equals(status)) return Reply.code("400", "Choose approve or reject");
        List<JsonObject> asked = new ArrayList<>();
        for (JsonElement id : r.body.has("regularization_ids") ? r.body.getAsJsonArray("regularization_ids") : new JsonArray()) {
            JsonObject a = store.regularisations.get(id.getAsString());
            if (a == null || !companyOf(me).equals(str(a, "company_id")) || !"PENDING".equals(str(a, "status"))) return Reply.code("404", "Request not found");
            asked.add(a);
        }
        JsonArray out = new JsonArray();
        for (JsonObject a : asked) {
            a.addProperty("status", status);
            a.add("action_note", r.body.get("action_note"));
            JsonObject ledger = store.ledgers.get(str(a, "attendance_ledger_id"));
            ledger.addProperty("regularized_attendance", "APPROVE".equals(status));
            JsonArray punches = ledger.getAsJsonArray("attendance_ledger_detail");
            for (JsonElement m : "APPROVE".equals(status) ? a.getAsJsonObject("meta").getAsJsonArray("details") : new JsonArray()) {
                JsonObject want = m.getAsJsonObject(), punch = null;
                for (JsonElement p : punches) if (str(p.getAsJsonObject(), "id").equals(str(want, "ledger_log_id"))) punch = p.getAsJsonObject();
                if (punch == null) {
                    punch = new JsonObject();
                    punch.addProperty("id", UUID.randomUUID().toString());
                    punch.addProperty("attendance_ledger_id", str(ledger, "id"));
                    punch.addProperty("employee_id", str(ledger, "employee_id"));
                    punch.addProperty("type", punches.size() % 2 == 0 ? "IN" : "OUT");
                    punch.addProperty("is_verified", true);
                    punch.addProperty("is_rejected", false);
                    punch.addProperty("filled_through", "MANAGER");
                    punches.add(punch);
                }
                punch.add("action_time", want.get("action_time"));
            }
            if (punches.size() > 0) ledger.addProperty("is_present", true);
            ledger.addProperty("number_of_times_punched", punches.size());
            out.add(adjustmentView(a));
        }
        return Reply.ok(out);
    }

    private JsonObject adjustmentView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.add("attendance_ledger", store.ledgers.get(str(a, "attendance_ledger_id")).deepCopy());
        v.getAsJsonObject("attendance_ledger").add("employee", staffView(employee(str(a, "employee_id")))); // the rows show the staff member's name
        return v;
    }

    // ---- leave

    private Reply raiseLeave(Req r, JsonObject me) {
        String employeeId = str(r.body, "employee_id") != null ? str(r.body, "employee_id") : str(me, "employee_id");
        JsonObject e = staff(me, employeeId);
        if (e == null) return Reply.code("404", "Staff not found");
        LocalDate from = date(str(r.body, "from_date"), null), to = date(str(r.body, "end_date"), from);
        if (from == null || to.isBefore(from)) return Reply.code("400", "Enter valid leave dates");
        JsonObject l = r.body.deepCopy();
        l.addProperty("company_id", companyOf(me));
        l.addProperty("employee_id", employeeId);
        JsonObject who = new JsonObject();
        who.addProperty("id", employeeId);
        who.add("name", staffView(e).get("name"));
        l.add("employee", who);
        if (!l.has("number_of_leave_days") || l.get("number_of_leave_days").getAsDouble() == 0) { // the app sends 0: the count is the server's
            l.addProperty("number_of_leave_days", (to.toEpochDay() - from.toEpochDay() + 1) * ("FULLDAY".equals(str(r.body, "leave_shift")) || str(r.body, "leave_shift") == null ? 1.0 : 0.5));
        }
        JsonObject config = new JsonObject();
        for (JsonElement c : leaveConfigs()) if (c.getAsJsonObject().get("id").equals(r.body.get("leave_config_id"))) config = c.getAsJsonObject();
        l.add("leave_config", config);
        l.add("employee_leave_type", config.get("employee_leave_type"));
        l.addProperty("created_at", utcNow());
        l.addProperty("approval_status", "PENDING");
        return Reply.ok(store.insert(store.leaves, l));
    }

    /** The leave kinds a staff member can ask for (the ledger's employee_leave_type values); the id goes back as leave_config_id. */
    private static JsonArray leaveConfigs() {
        JsonArray out = new JsonArray();
        for (String[] k : new String[][]{{"PAID", "Paid leave"}, {"UNPAID", "Unpaid leave"}}) {
            JsonObject c = new JsonObject();
            c.addProperty("id", k[0]);
            c.addProperty("employee_leave_type", k[0]);
            c.addProperty("name", k[1]);
            out.add(c);
        }
        return out;
    }

    /** How many days of the range are the caller's weekly offs (attendance config off_days; 0 = Monday, a guess). */
    private Reply weekOffDays(Req r, JsonObject me) {
        LocalDate from = date(r.query("from_date"), null), to = date(r.query("end_date"), from);
        if (from == null) return Reply.code("400", "Enter valid leave dates");
        JsonElement config = last(store.where(store.attendanceConfigs, "employee_id", str(me, "employee_id")));
        JsonArray off = config.isJsonObject() && config.getAsJsonObject().has("off_days") ? config.getAsJsonObject().getAsJsonArray("off_days") : new JsonArray();
        int count = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            for (JsonElement o : off) if (o.getAsInt() == d.getDayOfWeek().getValue() - 1) count++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", count);
        return Reply.ok(out);
    }

    /** Leave requests of the business (of one staff member when asked), by approval_status, newest first. */
    private Reply leaveList(Req r, JsonObject me, String employeeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : store.where(store.leaves, "company_id", companyOf(me))) {
            if ((employeeId == null || employeeId.equals(str(l, "employee_id"))) && matches(l, r, "approval_status")) out.add(0, l);
        }
        Reply reply = Reply.ok(page(out, r));
        JsonObject meta = new JsonObject(); // the app counts the pending requests from meta.total_count (LeaveRepository.getLeaveList)
        meta.addProperty("total_count", out.size());
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    /** Reads (status null), approves, rejects or cancels a leave request; approval marks its days as leave, undoing clears them. */
    private Reply leaveAction(JsonObject me, String id, String status, String note) {
        JsonObject l = id == null ? null : store.leaves.get(id);
        if (l == null || !companyOf(me).equals(str(l, "company_id"))) return Reply.code("404", "Leave not found");
        if (status == null) return Reply.ok(l);
        boolean own = str(l, "employee_id").equals(str(me, "employee_id"));
        if ("CANCELLED".equals(status) ? !own && "BUSINESS_STAFF".equals(str(me, "role")) : own || "BUSINESS_STAFF".equals(str(me, "role"))) {
            return Reply.status(403, "Not allowed");
        }
        l.addProperty("approval_status", status);
        l.addProperty("action_taken_note", note);
        l.addProperty("action_taken_on", LocalDateTime.now().toString());
        JsonObject by = new JsonObject();
        by.add("id", me.get("user_id"));
        by.add("name", store.user(str(me, "user_id")).get("name"));
        l.add("action_taken_by", by);
        boolean approved = "APPROVED".equals(status);
        LocalDate from = date(str(l, "from_date"), null), to = date(str(l, "end_date"), from);
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            JsonObject ledger = store.ledger(str(l, "employee_id"), d.toString());
            if (approved) markLeave(ledger, str(l, "employee_leave_type") == null ? "PAID" : str(l, "employee_leave_type"), str(l, "leave_shift"));
            else if (ledger.has("leave_ledger")) {
                ledger.addProperty("is_leave", false);
                ledger.remove("leave_ledger");
            }
        }
        return Reply.ok(l);
    }

    private JsonObject markLeave(JsonObject ledger, String type, String shift) {
        JsonObject leave = new JsonObject();
        leave.addProperty("id", UUID.randomUUID().toString());
        leave.add("attendance_ledger_id", ledger.get("id"));
        leave.addProperty("employee_leave_type", type);
        leave.addProperty("leave_shift", shift == null ? "FULLDAY" : shift);
        ledger.addProperty("is_leave", true);
        ledger.addProperty("is_partial_leave", !"FULLDAY".equals(str(leave, "leave_shift")));
        ledger.add("leave_ledger", leave);
        return leave;
    }

    /** A manager marks one day of a staff member as leave (by ledger id, or employee and date). */
    private Reply managerLeave(Req r, JsonObject me) {
        String ledgerId = str(r.body, "attendance_ledger_id");
        JsonObject ledger = ledgerId != null ? store.ledgers.get(ledgerId)
                : store.ledger(String.valueOf(str(r.body, "employee_id")), date(str(r.body, "date"), LocalDate.now()).toString());
        if (ledger == null || staff(me, str(ledger, "employee_id")) == null || "BUSINESS_STAFF".equals(str(me, "role"))) {
            return Reply.code("404", "Attendance not found");
        }
        return Reply.ok(markLeave(ledger, str(r.body, "type_of_leave"), str(r.body, "leave_shift")));
    }

    // ---- a manager's changes to a staff member's day

    /** The ledger of a day of one of the caller's staff (a manager only), else null. */
    private JsonObject staffLedger(JsonObject me, String ledgerId) {
        JsonObject ledger = ledgerId == null ? null : store.ledgers.get(ledgerId);
        return ledger == null || "BUSINESS_STAFF".equals(str(me, "role")) || staff(me, str(ledger, "employee_id")) == null ? null : ledger;
    }

    /** The ledger of a staff member's day (employee_id, date), made on first use: as it is ("ledger") or as a day's details naming it ("details"). */
    private Reply staffDay(Req r, JsonObject me, String form) {
        String employeeId = r.query("employee_id");
        if (staff(me, employeeId) == null || "BUSINESS_STAFF".equals(str(me, "role"))) return Reply.code("404", "Staff not found");
        JsonObject ledger = store.ledger(employeeId, date(r.query("date"), LocalDate.now()).toString());
        if ("ledger".equals(form)) return Reply.ok(ledger);
        JsonObject d = new JsonObject();
        d.add("id", ledger.get("id"));
        d.add("attendance_ledger_id", ledger.get("id"));
        d.addProperty("employee_id", employeeId);
        d.add("attendance_date", ledger.get("date"));
        d.add("name", staffView(staff(me, employeeId)).get("name"));
        return Reply.ok(d);
    }

    /** The leave calendar: for each day from start_date to end_date, how many of the business's staff are on leave (full or half day) and who. */
    private Reply leaveCalendar(Req r, JsonObject me) {
        LocalDate start = date(r.query("start_date"), LocalDate.now()), end = date(r.query("end_date"), start);
        JsonArray out = new JsonArray();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            int full = 0, half = 0;
            JsonArray names = new JsonArray();
            for (JsonObject e : staffOf(me)) {
                for (JsonObject l : ledgersBetween(str(e, "id"), d, d)) {
                    if (!l.get("is_leave").getAsBoolean()) continue;
                    if (l.has("is_partial_leave") && l.get("is_partial_leave").getAsBoolean()) half++; else full++;
                    names.add(staffView(e).get("name"));
                }
            }
            JsonObject day = new JsonObject();
            day.addProperty("leave_date", d.toString());
            day.addProperty("total_leaves", full + half);
            day.addProperty("full_day", full);
            day.addProperty("half_day", half);
            day.add("staff_names", names);
            List<String> who = new ArrayList<>();
            names.forEach(n -> who.add(n.getAsString()));
            day.addProperty("sub_title_text", String.join(", ", who) + " on leave"); // the row of a day with leaves (UpcomingLeaveAdapter)
            out.add(day);
        }
        return Reply.ok(out);
    }

    /** The staff on leave on selected_date whose name holds query, in the light form the leave calendar's day lists. */
    private Reply staffOnLeave(Req r, JsonObject me) {
        LocalDate day = date(r.query("selected_date"), LocalDate.now());
        String query = r.query("query") == null ? "" : r.query("query").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            String name = str(staffView(e), "name");
            if (ledgersBetween(str(e, "id"), day, day).stream().noneMatch(l -> l.get("is_leave").getAsBoolean())
                    || !String.valueOf(name).toLowerCase().contains(query)) continue;
            JsonObject v = new JsonObject();
            v.addProperty("id", str(e, "id"));
            v.addProperty("name", name);
            v.addProperty("designation", str(e, "designation"));
            out.add(v);
        }
        return Reply.ok(page(out, r));
    }

    /** Marks a day present or absent whatever its punches say (a present day stops being a leave day). */
    private Reply overrideDay(Req r, JsonObject me) {
        JsonObject ledger = staffLedger(me, r.path.get("id"));
        if (ledger == null) return Reply.code("404", "Attendance not found");
        boolean present = r.body.has("is_present") && r.body.get("is_present").getAsBoolean();
        ledger.addProperty("is_present", present);
        ledger.addProperty("is_overridden", true);
        if (present && ledger.has("leave_ledger")) {
            ledger.addProperty("is_leave", false);
            ledger.remove("leave_ledger");
        }
        ledger.addProperty("last_updated_role", str(me, "role"));
        return Reply.ok(attendanceView(ledger));
    }

    /** The active overtime or late-fine entries of the listed ledgers (attendance_ledger_ids, comma separated). */
    private Reply dayAmounts(Req r, JsonObject me, Map<String, JsonObject> table) {
        List<String> ids = java.util.Arrays.asList(String.valueOf(r.query("attendance_ledger_ids")).split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table.values()) {
            if (ids.contains(str(o, "attendance_ledger_id")) && o.get("is_active").getAsBoolean() && staff(me, str(o, "employee_id")) != null) out.add(o);
        }
        return Reply.ok(new Gson().toJsonTree(out));
    }

    /** Adds (id null), edits or (amountKey null) deactivates an overtime or late-fine entry of a staff day; the amount is hours x rate. */
    private Reply saveDayAmount(Req r, JsonObject me, Map<String, JsonObject> table, String id, String amountKey, String rateKey) {
        JsonObject o = id == null ? r.body.deepCopy() : table.get(id);
        if (o == null || "BUSINESS_STAFF".equals(str(me, "role")) || staff(me, str(o, "employee_id")) == null) return Reply.code("404", "Not found");
        if (amountKey == null) {
            o.addProperty("is_active", false);
            return Reply.ok(o);
        }
        if (id != null) for (Map.Entry<String, JsonElement> f : r.body.entrySet()) if (!f.getKey().equals("id")) o.add(f.getKey(), f.getValue());
        if (o.has("number_of_hours") && o.has(rateKey)) {
            o.addProperty(amountKey, o.get("number_of_hours").getAsDouble() * o.get(rateKey).getAsDouble());
        }
        if (o.get("number_of_hours") == null || o.get(amountKey) == null || o.get(amountKey).getAsDouble() <= 0) return Reply.code("400", "Enter the hours and the amount");
        o.addProperty("is_active", true);
        o.addProperty("is_verified", true);
        return Reply.ok(id == null ? store.insert(table, o) : o);
    }

    /** A staff member's overtime wage an hour: the day's pay over the configured working hours (8 when none); monthly pay counts 30 days (guess). */
    private Reply overtimeWage(JsonObject me, String employeeId) {
        if (staff(me, employeeId) == null) return Reply.code("404", "Staff not found");
        JsonElement payroll = last(store.where(store.payrollConfigs, "employee_id", employeeId));
        JsonObject p = payroll.isJsonObject() ? payroll.getAsJsonObject() : new JsonObject();
        double salary = p.has("salary") ? p.get("salary").getAsDouble() : 0;
        double hours = p.has("hours") && p.get("hours").getAsDouble() > 0 ? p.get("hours").getAsDouble() : 8;
        String type = String.valueOf(str(p, "payout_type"));
        double wage = "HOURLY".equals(type) ? salary : ("MONTHLY".equals(type) ? salary / 30 : salary) / hours;
        JsonObject w = new JsonObject();
        w.addProperty("employee_id", employeeId);
        w.addProperty("overtime_hourly_wage", String.valueOf(Math.round(wage * 100) / 100.0));
        w.addProperty("overtime_calculation_type", "GROSS");
        w.addProperty("gross_or_basic_amount", String.valueOf(salary));
        w.addProperty("payout_type", str(p, "payout_type"));
        w.addProperty("manual_input", false);
        return Reply.ok(w);
    }

    // ---- shifts

    private JsonObject shiftView(JsonObject s) {
        JsonObject v = s.deepCopy();
        v.add("shift_id", s.get("id"));
        int count = 0;
        for (JsonObject a : store.where(store.shiftAssignments, "shift_id", str(s, "id"))) {
            if (currentAssignment(str(a, "employee_id")) == a) count++;
        }
        v.addProperty("staff_count", count);
        return v;
    }

    private List<JsonObject> shiftsOf(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.where(store.shifts, "company_id", companyOf(me))) out.add(shiftView(s));
        return out;
    }

    /** Detail (body null), delete (body JsonNull), add (id null) or edit; the duration is worked out from start and end time. */
    private Reply shift(JsonObject me, String id, JsonElement body) {
        JsonObject s = id == null ? null : store.shifts.get(id);
        if (id != null && (s == null || !companyOf(me).equals(str(s, "company_id")))) return Reply.code("404", "Shift not found");
        if (body == null) return Reply.ok(shiftView(s));
        if (body.isJsonNull()) {
            store.shifts.remove(id);
            store.shiftAssignments.values().removeIf(a -> id.equals(str(a, "shift_id")));
            return Reply.ok(s);
        }
        if (s == null) { // a new shift gets its code in the business (the shift rows show it)
            JsonObject code = new JsonObject();
            code.addProperty("shift_code", "SH" + (store.where(store.shifts, "company_id", companyOf(me)).size() + 1));
            s = store.insert(store.shifts, code);
        }
        for (Map.Entry<String, JsonElement> f : body.getAsJsonObject().entrySet()) {
            if (!f.getKey().equals("id") && !f.getKey().equals("shift_id")) s.add(f.getKey(), f.getValue());
        }
        for (String t : new String[]{"start_time", "end_time"}) { // kept as HH:mm:ss, the form ShiftModel.timingsLabel parses
            if (str(s, t) != null) s.addProperty(t, java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss").format(java.time.LocalTime.parse(str(s, t))));
        }
        s.addProperty("company_id", companyOf(me));
        if (str(s, "start_time") != null && str(s, "end_time") != null) {
            long minutes = java.time.Duration.between(java.time.LocalTime.parse(str(s, "start_time")), java.time.LocalTime.parse(str(s, "end_time"))).toMinutes();
            s.addProperty("total_shift_duration", minutes < 0 ? minutes + 24 * 60 : minutes);
        }
        JsonObject v = shiftView(s);
        // an edit that takes effect on a later day (the app sends tomorrow) says so: the app confirms it naming that day
        if (id != null) v.addProperty("shift_edit", date(str(s, "effective_from_date"), LocalDate.now()).isAfter(LocalDate.now()));
        return Reply.ok(v);
    }

    /** Puts staff on a shift from effective_from_date, replacing their assignments from that date on. */
    private Reply assignShift(Req r, JsonObject me) {
        JsonObject s = store.shifts.get(String.valueOf(str(r.body, "shift_id")));
        if (s == null || !companyOf(me).equals(str(s, "company_id"))) return Reply.code("404", "Shift not found");
        String from = date(str(r.body, "effective_from_date"), LocalDate.now()).toString();
        JsonArray ids = r.body.has("employee_ids") ? r.body.getAsJsonArray("employee_ids") : new JsonArray();
        for (JsonElement id : ids) {
            String employeeId = id.getAsString();
            if (staff(me, employeeId) == null) return Reply.code("404", "Staff not found");
            store.shiftAssignments.values().removeIf(a -> employeeId.equals(str(a, "employee_id")) && str(a, "effective_from_date").compareTo(from) >= 0);
            JsonObject a = new JsonObject();
            a.addProperty("employee_id", employeeId);
            a.add("shift_id", s.get("id"));
            a.addProperty("effective_from_date", from);
            store.insert(store.shiftAssignments, a);
        }
        return Reply.ok(r.body);
    }

    /** Takes staff off shifts they were put on from a later day: the assignments named by employee_shift_ids (the ids the
     * upcoming list keys its rows by); answers the ids removed. */
    private Reply removeUpcomingShifts(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        JsonArray ids = r.body.has("employee_shift_ids") ? r.body.getAsJsonArray("employee_shift_ids") : new JsonArray();
        if (ids.size() == 0) return Reply.code("400", "Choose the staff to remove");
        for (JsonElement id : ids) {
            JsonObject a = store.shiftAssignments.get(id.getAsString());
            if (a == null || staff(me, str(a, "employee_id")) == null) return Reply.code("404", "Shift assignment not found");
            if (str(a, "effective_from_date").compareTo(today()) <= 0) return Reply.code("400", "Only an upcoming shift can be removed");
        }
        for (JsonElement id : ids) store.shiftAssignments.remove(id.getAsString());
        JsonObject out = new JsonObject();
        out.add("employee_shift_ids", ids);
        return Reply.ok(out);
    }

    /** The assignment in force today: the latest one that has started. */
    private JsonObject currentAssignment(String employeeId) {
        JsonObject current = null;
        for (JsonObject a : store.where(store.shiftAssignments, "employee_id", employeeId)) {
            if (str(a, "effective_from_date").compareTo(today()) <= 0
                    && (current == null || str(a, "effective_from_date").compareTo(str(current, "effective_from_date")) >= 0)) current = a;
        }
        return current;
    }

    private JsonArray shiftsOfStaff(String employeeId) {
        JsonArray out = new JsonArray();
        JsonObject current = currentAssignment(employeeId);
        for (JsonObject a : store.where(store.shiftAssignments, "employee_id", employeeId)) {
            JsonObject s = store.shifts.get(str(a, "shift_id"));
            if (s == null) continue;
            JsonObject v = a.deepCopy();
            JsonObject sv = s.deepCopy();
            sv.add("shift_id", s.get("id"));
            sv.add("effective_from_date", a.get("effective_from_date"));
            sv.addProperty("is_current", a == current);
            v.add("shift", sv);
            v.addProperty("is_current_shift", a == current);
            out.add(v);
        }
        return out;
    }

    // ---- payroll: a payslip per staff member and month, its amounts computed from the payroll config and the ledgers

    /** The month's payslip of a staff member with a payroll config, else null. */
    private JsonObject payslip(JsonObject e, YearMonth month) {
        String employeeId = str(e, "id");
        JsonElement config = last(store.where(store.payrollConfigs, "employee_id", employeeId));
        if (!config.isJsonObject()) return null;
        JsonObject row = null;
        for (JsonObject p : store.where(store.payslips, "employee_id", employeeId)) if (month.toString().equals(str(p, "for_month"))) row = p;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("employee_id", employeeId);
            row.addProperty("for_month", month.toString());
            row.addProperty("payroll_approved", false);
            row.addProperty("is_paid", false);
            row = store.insert(store.payslips, row);
        }
        String type = str(config.getAsJsonObject(), "payout_type");
        double salary = config.getAsJsonObject().has("salary") ? config.getAsJsonObject().get("salary").getAsDouble() : 0;
        int total = month.lengthOfMonth();
        double days = 0;
        for (JsonObject l : ledgersBetween(employeeId, month.atDay(1), month.atEndOfMonth())) {
            boolean half = l.has("leave_ledger") && !"FULLDAY".equals(str(l.getAsJsonObject("leave_ledger"), "leave_shift"));
            if (l.get("is_present").getAsBoolean()) days += half && !paidLeave(l) ? 0.5 : 1;
            else if (paidLeave(l)) days += half ? 0.5 : 1;
        }
        double perDay = "DAILY".equals(type) ? salary : "WEEKLY".equals(type) ? salary / 7 : salary / total;
        JsonObject v = staffView(e);
        JsonObject p = row.deepCopy();
        p.add("employee_name", v.get("name"));
        p.add("designation", v.getAsJsonObject("designation") == null ? JsonNull.INSTANCE : v.getAsJsonObject("designation").get("name"));
        p.addProperty("payroll_type", type);
        p.addProperty("from_date", month.atDay(1).toString());
        p.addProperty("to_date", month.atEndOfMonth().toString());
        p.addProperty("total_payable_days", (double) total);
        p.addProperty("actual_payable_days", days);
        p.addProperty("payable_days", days); // as the payout preview reads them
        JsonElement branch = e.get("branch"); // the staff member's branch: its address's city shows beside their name
        p.add("branch_address", branch != null && branch.isJsonObject() ? branch.getAsJsonObject().get("address_json") : JsonNull.INSTANCE);
        p.addProperty("actual_ctc", Math.round(perDay * total * 100) / 100.0);
        p.addProperty("total_addition", oneTimeTotal(row, "ADDITION"));
        p.addProperty("total_deduction", oneTimeTotal(row, "DEDUCTION"));
        p.addProperty("payable_ctc", Math.round((perDay * days + oneTimeTotal(row, "ADDITION") - oneTimeTotal(row, "DEDUCTION")) * 100) / 100.0);
        p.addProperty("can_be_approved_from", month.atEndOfMonth().plusDays(1).toString());
        JsonArray tags = new JsonArray();
        if (row.get("payroll_approved").getAsBoolean()) tags.add("APPROVED");
        if (row.get("is_paid").getAsBoolean()) tags.add("PAID");
        p.add("tags", tags);
        return p;
    }

    private static YearMonth month(String text) {
        return text == null || text.length() < 7 ? YearMonth.now() : YearMonth.parse(text.substring(0, 7));
    }

    /** Every staff member's payslip for for_month, filtered by payroll_type, is_paid and is_verified. */
    private Reply monthPayroll(Req r, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            JsonObject p = payslip(e, month(r.query("for_month")));
            if (p == null || !matches(p, r, "payroll_type", "is_paid")) continue;
            if (r.query("is_verified") != null && !r.query("is_verified").equals(str(p, "payroll_approved"))) continue;
            out.add(p);
        }
        return withUnpaid(Reply.ok(page(out, r)), out);
    }

    /** The reply's meta.unpaid_salary (the payroll tab's and payouts page's "Unpaid salary"): the payable pay of the listed payslips not yet paid. */
    private static Reply withUnpaid(Reply reply, List<JsonObject> payslips) {
        double unpaid = 0;
        for (JsonObject p : payslips) if (!p.get("is_paid").getAsBoolean()) unpaid += p.get("payable_ctc").getAsDouble();
        JsonObject meta = new JsonObject();
        meta.addProperty("unpaid_salary", Math.round(unpaid * 100) / 100.0);
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    /** A staff member's payslips for every month with attendance or a payslip (and this month), within start/end date, newest first. */
    private Reply staffPayslips(Req r, JsonObject me, String employeeId) {
        JsonObject e = staff(me, employeeId);
        if (e == null) return Reply.code("404", "Staff not found");
        java.util.TreeSet<YearMonth> months = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
        months.add(YearMonth.now());
        for (JsonObject l : store.where(store.ledgers, "employee_id", employeeId)) months.add(month(str(l, "date")));
        for (JsonObject p : store.where(store.payslips, "employee_id", employeeId)) months.add(month(str(p, "for_month")));
        LocalDate start = date(r.query("start_date"), LocalDate.MIN), end = date(r.query("end_date"), LocalDate.MAX);
        List<JsonObject> out = new ArrayList<>();
        for (YearMonth m : months) {
            if (m.atEndOfMonth().isBefore(start) || m.atDay(1).isAfter(end)) continue;
            JsonObject p = payslip(e, m);
            if (p != null) out.add(p);
        }
        return withUnpaid(Reply.ok(page(out, r)), out);
    }

    /** A staff member's salary revisions, newest first: each salary the employer set (payroll config), from its effective date (ctc/in-hand both the salary: a guess). */
    private Reply salaryRevisions(JsonObject me, String employeeId) {
        if (staff(me, employeeId) == null) return Reply.code("404", "Staff not found");
        JsonArray out = new JsonArray();
        for (JsonObject c : store.where(store.payrollConfigs, "employee_id", employeeId)) {
            JsonObject v = new JsonObject();
            v.add("id", c.get("id"));
            LocalDate from = date(str(c, "effective_from_date"), null);
            if (from != null) v.addProperty("revised_on", from + "T00:00:00.000Z");
            v.add("ctc", c.get("salary"));
            v.add("in_hand_salary", c.get("salary"));
            v.add("components", new JsonArray());
            JsonArray newestFirst = new JsonArray();
            newestFirst.add(v);
            newestFirst.addAll(out);
            out = newestFirst;
        }
        return Reply.ok(out);
    }

    /** The break-up of one salary revision (a payroll config): its saved component groups, else its whole salary as basic pay (guess). */
    private Reply salaryBreakUp(Req r, JsonObject me) {
        JsonObject c = store.payrollConfigs.get(r.query("payout_structure_id"));
        if (c == null || staff(me, r.query("employee_id")) == null || !str(c, "employee_id").equals(r.query("employee_id"))) return Reply.code("404", "Not found");
        JsonObject out = new JsonObject();
        out.add("rule_id", c.get("rule_id"));
        if (c.has("component_data")) {
            out.add("component_data", c.get("component_data"));
            return Reply.ok(out);
        }
        JsonObject basic = new JsonObject(), group = new JsonObject();
        basic.addProperty("salary_component_code", "BASIC");
        basic.addProperty("display_name", "Basic");
        basic.add("amount", c.get("salary"));
        basic.addProperty("salary_operation", "ADD");
        group.addProperty("display_name", "Earnings");
        group.addProperty("display_group_code", "EARNINGS");
        JsonArray values = new JsonArray(), groups = new JsonArray();
        values.add(basic);
        group.add("values", values);
        groups.add(group);
        out.add("component_data", groups);
        return Reply.ok(out);
    }

    /** A staff member's one-time bonuses and deductions between start_date and end_date, one group a month, newest first. */
    private Reply componentHistory(Req r, JsonObject me, String employeeId) {
        if (staff(me, employeeId) == null) return Reply.code("404", "Staff not found");
        LocalDate start = date(r.query("start_date"), LocalDate.MIN), end = date(r.query("end_date"), LocalDate.MAX);
        java.util.TreeMap<YearMonth, JsonArray> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject c : store.where(store.salaryComponents, "employee_id", employeeId)) {
            LocalDate d = date(str(c, "action_date"), null);
            if (!d.isBefore(start) && !d.isAfter(end)) months.computeIfAbsent(YearMonth.from(d), m -> new JsonArray()).add(componentView(c));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<YearMonth, JsonArray> m : months.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("from_date", m.getKey().atDay(1).toString());
            g.addProperty("to_date", m.getKey().atEndOfMonth().toString());
            g.add("allowances_deductions", m.getValue());
            groups.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("data", groups);
        return Reply.ok(out);
    }

    /** A history entry as its row reads it: a title with the amount (display_msg), who recorded it by name, and the payslip of
     * its month (payslip_id, is_paid), which an edit names. */
    private JsonObject componentView(JsonObject c) {
        JsonObject v = c.deepCopy();
        String byId = str(c, "updated_by") != null ? str(c, "updated_by") : str(c, "created_by");
        JsonObject by = byId == null ? null : store.user(byId);
        v.remove("updated_by");
        v.add("created_by", by == null ? JsonNull.INSTANCE : by.get("name"));
        String amount = c.has("amount") && !c.get("amount").isJsonNull()
                ? c.get("amount").getAsBigDecimal().stripTrailingZeros().toPlainString() : "0";
        v.addProperty("display_msg", str(c, "display_name") + ": \u20b9" + amount);
        JsonObject p = payslip(employee(str(c, "employee_id")), month(str(c, "action_date")));
        v.add("payslip_id", p == null ? JsonNull.INSTANCE : p.get("id"));
        v.addProperty("is_paid", p != null && p.get("is_paid").getAsBoolean());
        return v;
    }

    private List<JsonObject> payslipsOf(JsonObject me, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject p = store.payslips.get(id.trim());
            if (p != null && staff(me, str(p, "employee_id")) != null) out.add(p);
        }
        return out;
    }

    /** Approves the payslips named by payslip_id / payslip_ids; answers each one's salary group. */
    private Reply verifyPayslips(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        List<String> ids = new ArrayList<>();
        if (str(r.body, "payslip_id") != null) ids.add(str(r.body, "payslip_id"));
        if (r.body.has("payslip_ids")) for (JsonElement id : r.body.getAsJsonArray("payslip_ids")) ids.add(id.getAsString());
        JsonArray out = new JsonArray();
        for (JsonObject row : payslipsOf(me, ids)) {
            row.addProperty("payroll_approved", true);
            JsonObject group = breakUp(row, payslip(employee(str(row, "employee_id")), month(str(row, "for_month"))));
            group.add("allowances_deductions", new JsonArray());
            out.add(group);
        }
        return out.size() == 0 ? Reply.code("404", "Payslip not found") : Reply.ok(out);
    }

    private Reply markPaid(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        List<JsonObject> rows = payslipsOf(me, java.util.Arrays.asList(String.valueOf(r.query("payslip_ids")).split(",")));
        if (rows.isEmpty()) return Reply.code("404", "Payslip not found");
        for (JsonObject row : rows) {
            row.addProperty("is_paid", true);
            row.addProperty("paid_on", today());
        }
        JsonObject data = new JsonObject();
        data.add("payslips", new JsonArray());
        return Reply.ok(data);
    }

    // ---- payout approval: one-time components stored on the month's payslip, added to or taken from its payable amount

    private static final String[][] ONE_TIME = {{"BONUS", "Bonus", "ADDITION"}, {"INCENTIVE", "Incentive", "ADDITION"}, {"OTHER_DEDUCTION", "Other deduction", "DEDUCTION"}};

    /** The one-time components a payslip can take, with the amounts set on the staff member's latest unapproved payslip. */
    private Reply oneTimeComponents(JsonObject me, String employeeId) {
        if (staff(me, employeeId) == null) return Reply.code("404", "Staff not found");
        JsonObject set = new JsonObject();
        for (JsonObject p : store.where(store.payslips, "employee_id", employeeId)) {
            if (!p.get("payroll_approved").getAsBoolean() && p.has("one_time_components")) set = p.getAsJsonObject("one_time_components");
        }
        return Reply.ok(oneTimeList(set));
    }

    private static JsonArray oneTimeList(JsonObject set) {
        JsonArray out = new JsonArray();
        for (String[] c : ONE_TIME) {
            JsonObject o = new JsonObject();
            o.addProperty("salary_component_code", c[0]);
            o.addProperty("display_name", c[1]);
            o.addProperty("salary_operation", c[2]);
            o.addProperty("amount", set.has(c[0]) ? set.get(c[0]).getAsDouble() : 0);
            o.addProperty("is_editable", true);
            out.add(o);
        }
        return out;
    }

    /** Sets the one-time amounts on the payslip of the month of action_date; answers the payslip as recalculated. */
    private Reply addOneTimeComponents(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        JsonObject e = staff(me, str(r.body, "employee_id"));
        if (e == null) return Reply.code("404", "Staff not found");
        YearMonth m = month(str(r.body, "action_date"));
        JsonObject p = payslip(e, m);
        if (p == null) return Reply.code("404", "No payroll set for this staff");
        JsonObject row = store.payslips.get(str(p, "id"));
        if (row.get("payroll_approved").getAsBoolean()) return Reply.code("400", "Payslip already approved");
        JsonObject set = new JsonObject();
        if (r.body.has("one_time_salary_components")) for (JsonElement c : r.body.getAsJsonArray("one_time_salary_components")) {
            JsonObject o = c.getAsJsonObject();
            for (String[] k : ONE_TIME) if (k[0].equals(str(o, "salary_component_code")) && o.has("amount")) set.add(k[0], o.get("amount"));
            JsonObject history = o.deepCopy(); // the bonus/deduction history both sides list
            history.add("employee_id", e.get("id"));
            history.addProperty("company_id", companyOf(me));
            history.addProperty("action_date", m.atDay(1).toString());
            history.addProperty("for_date", m.atDay(1).toString()); // the row's "For dd MMM" label, as the allowance route sets it
            history.add("created_by", me.get("user_id"));
            store.insert(store.salaryComponents, history);
        }
        row.add("one_time_components", set);
        p = payslip(e, m);
        p.add("payslip_id", p.get("id"));
        JsonArray groups = new JsonArray();
        JsonObject group = new JsonObject();
        group.addProperty("display_name", "One-time components");
        group.addProperty("display_group_name", "One-time components"); // the group's heading, as the screens read it
        group.add("values", oneTimeList(set));
        groups.add(group);
        p.add("break_up_salary", groups);
        return Reply.ok(p);
    }

    /** A staff member's salary statements (one a month, from the payslips) within start/end date, newest first. */
    private Reply salaryStatements(Req r, JsonObject me) {
        Reply slips = staffPayslips(r, me, r.query("employee_id"));
        if (!slips.body.getAsJsonObject().get("data").isJsonArray()) return slips;
        JsonArray out = new JsonArray();
        for (JsonElement el : slips.body.getAsJsonObject().getAsJsonArray("data")) {
            JsonObject p = el.getAsJsonObject(), st = new JsonObject();
            for (String k : new String[]{"id", "from_date", "to_date", "is_paid", "employee_id", "paid_on"}) if (p.has(k)) st.add(k, p.get(k));
            st.add("employee", staffView(employee(str(p, "employee_id"))));
            st.addProperty("present_days", (int) p.get("actual_payable_days").getAsDouble());
            st.add("calculated_salary", p.get("payable_ctc"));
            st.add("final_salary", p.get("payable_ctc"));
            st.addProperty("can_mark_payslip_paid", !p.get("is_paid").getAsBoolean());
            JsonObject payroll = new JsonObject();
            payroll.add("payout_type", p.get("payroll_type"));
            st.add("employee_payroll", payroll);
            out.add(st);
        }
        Reply reply = Reply.ok(out);
        ((JsonObject) reply.body).add("meta", slips.body.getAsJsonObject().get("meta"));
        return reply;
    }

    /** A payslip with its break-up: the salary earned for the payable days and the one-time components. */
    private Reply payslipById(JsonObject me, String payslipId) {
        JsonObject row = store.payslips.get(payslipId);
        JsonObject e = row == null ? null : staff(me, str(row, "employee_id"));
        if (e == null) return Reply.code("404", "Payslip not found");
        JsonObject p = payslip(e, month(str(row, "for_month")));
        p.add("payslip_id", p.get("id"));
        JsonArray groups = new JsonArray();
        groups.add(breakUp(row, p));
        p.add("break_up_salary", groups);
        return Reply.ok(p);
    }

    /** A payslip's break-up as one salary group: its one-time components and the salary earned for its payable days. */
    private JsonObject breakUp(JsonObject row, JsonObject p) {
        JsonObject earned = new JsonObject();
        earned.addProperty("salary_component_code", "EARNED_SALARY");
        earned.addProperty("display_name", "Salary for " + p.get("actual_payable_days").getAsDouble() + " days");
        earned.addProperty("amount", p.get("payable_ctc").getAsDouble() - oneTimeTotal(row, "ADDITION") + oneTimeTotal(row, "DEDUCTION"));
        JsonArray values = oneTimeList(row.has("one_time_components") ? row.getAsJsonObject("one_time_components") : new JsonObject());
        values.add(earned);
        JsonObject group = new JsonObject();
        group.addProperty("display_name", "Salary break-up");
        group.addProperty("display_group_name", "Salary break-up"); // the group's heading, as the screens read it
        group.add("values", values);
        group.add("from_date", p.get("from_date"));
        group.add("to_date", p.get("to_date"));
        return group;
    }

    /** Writes the approved payslip of the month of for_date as a PDF file and answers its URL. */
    private Reply payslipFile(JsonObject me, String employeeId, String forDate) {
        JsonObject e = staff(me, employeeId);
        if (e == null) return Reply.code("404", "Staff not found");
        return payslipPdf(e, month(forDate));
    }

    /** The staff member's payslip of that month as a PDF (once approved), answered with its address. */
    private Reply payslipPdf(JsonObject e, YearMonth month) {
        JsonObject p = payslip(e, month);
        if (p == null || !p.get("payroll_approved").getAsBoolean()) return Reply.code("400", "Payslip not approved yet");
        List<String> lines = new ArrayList<>();
        lines.add("Payslip " + str(p, "for_month") + ": " + str(p, "employee_name"));
        lines.add("Payable days " + p.get("actual_payable_days").getAsDouble() + " of " + p.get("total_payable_days").getAsDouble());
        lines.add("Additions " + p.get("total_addition").getAsDouble() + ", deductions " + p.get("total_deduction").getAsDouble());
        lines.add("Net pay " + p.get("payable_ctc").getAsDouble());
        JsonObject out = new JsonObject();
        out.addProperty("url", address() + "/files/" + saveFile(pdf(lines), "payslip.pdf"));
        return Reply.ok(out);
    }

    /** Files written here (payslips, reports), by id: their bytes, served under /files/{id}/{name}. */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    String saveFile(byte[] bytes, String name) {
        String id = UUID.randomUUID() + "/" + name;
        files.put(id, bytes);
        return id;
    }

    private void serveFile(HttpExchange ex) throws IOException {
        byte[] f = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(f == null ? 404 : 200, f == null ? -1 : f.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (f != null) os.write(f);
        }
    }

    /** A one-page PDF showing these lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) out.append(String.format("%010d 00000 n \n", a));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Restricted addresses (attendance allowed only near them), by id. */
    private final Map<String, JsonObject> restrictedAddresses = new java.util.LinkedHashMap<>();
    private final Map<String, JsonObject> companyDocuments = new java.util.LinkedHashMap<>(); // business verification documents
    private final Map<String, JsonObject> geofenceStaff = new java.util.LinkedHashMap<>(); // staff assigned to a restricted location
    public final Map<String, JsonObject> faces = new java.util.LinkedHashMap<>(); // staff members' registered faces
    public final Map<String, JsonObject> crnRequests = new java.util.LinkedHashMap<>(); // businesses' selfie-mode requests
    public final Map<String, JsonObject> crnSessions = new java.util.LinkedHashMap<>(); // selfie-mode sessions on branches

    /** The payslip's one-time additions less its deductions. */
    private static double oneTimeTotal(JsonObject row, String operation) {
        double sum = 0;
        if (row.has("one_time_components")) for (String[] k : ONE_TIME) {
            JsonElement a = row.getAsJsonObject("one_time_components").get(k[0]);
            if (a != null && k[2].equals(operation)) sum += a.getAsDouble();
        }
        return sum;
    }

    // ---- exit started by the manager; staff reviews (rated questions of a fixed catalogue of review groups)

    /** The manager starts a staff member's exit (reason, last working day, full-and-final day not before it): stored INITIATED. */
    private Reply initiateExitByManager(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        JsonObject e = staff(me, str(r.body, "employee_id"));
        if (e == null) return Reply.code("404", "Staff not found");
        LocalDate last = date(str(r.body, "last_working_date"), null), ff = date(str(r.body, "full_and_final_date"), null);
        if (last == null || ff == null || ff.isBefore(last)) return Reply.code("400", "Enter the last working date and a full and final date not before it");
        JsonObject o = new JsonObject();
        o.add("employee_id", e.get("id"));
        o.addProperty("company_id", companyOf(me));
        o.add("reason", r.body.get("reason"));
        o.addProperty("last_working_date", last.toString());
        o.addProperty("full_and_final_date", ff.toString());
        o.addProperty("off_boarding_status", "INITIATED");
        o.add("initiated_by", me.get("role"));
        o.add("last_updated_by_role", me.get("role"));
        o.addProperty("raised_on", utcNow()); // the app reads it as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (JalleLioModel.applicationDate)
        o.addProperty("created_at", utcNow());
        JsonObject v = store.insert(store.offboardings, o).deepCopy();
        v.add("employee", staffView(e));
        return Reply.ok(v);
    }

    /** A staff member's active overtime and late-fine entries in the month of start_date (the exit's dues), newest day first. */
    private Reply payrollComponents(Req r, JsonObject me) {
        String employeeId = r.query("employee_id");
        LocalDate day = date(r.query("start_date"), null);
        if (staff(me, employeeId) == null || day == null) return Reply.code("404", "Staff not found");
        List<JsonObject> out = new ArrayList<>();
        for (Map<String, JsonObject> table : List.of(store.overtimes, store.lateFines)) {
            for (JsonObject o : store.where(table, "employee_id", employeeId)) {
                JsonObject ledger = store.ledgers.get(String.valueOf(str(o, "attendance_ledger_id")));
                if (ledger == null || !o.get("is_active").getAsBoolean() || !YearMonth.from(date(str(ledger, "date"), null)).equals(YearMonth.from(day))) continue;
                JsonObject v = o.deepCopy();
                v.add("date", ledger.get("date"));
                v.add("attendance_ledger", attendanceView(ledger));
                out.add(v);
            }
        }
        out.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return Reply.ok(page(out, r));
    }

    /** A shift's staff: is_current (default) those whose assignment in force today is this shift; else those whose assignment to it starts later. */
    private Reply staffOfShift(Req r, JsonObject me) {
        JsonObject s = store.shifts.get(String.valueOf(r.query("shift_id")));
        if (s == null || !companyOf(me).equals(str(s, "company_id"))) return Reply.code("404", "Shift not found");
        boolean current = !"false".equals(r.query("is_current"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            JsonObject now = currentAssignment(str(e, "id"));
            for (JsonObject a : store.where(store.shiftAssignments, "employee_id", str(e, "id"))) {
                if (!str(s, "id").equals(str(a, "shift_id")) || (current ? a != now : str(a, "effective_from_date").compareTo(today()) <= 0)) continue;
                JsonObject v = staffView(e);
                v.add("employee_shift_id", a.get("id"));
                v.add("shift_start_date", a.get("effective_from_date"));
                if (matches(v, "name", r.query("name")) && staffMatches(v, r)) out.add(v);
            }
        }
        return counted(out, r);
    }

    /** One page of rows, with meta.total_count counting them all (the paged staff lists show their empty state by it). */
    private static Reply counted(List<JsonObject> rows, Req r) {
        Reply reply = Reply.ok(page(rows, r));
        JsonObject meta = new JsonObject();
        meta.addProperty("total_count", rows.size());
        ((JsonObject) reply.body).add("meta", meta);
        return reply;
    }

    /** Staff to put on a shift: all the business's staff (filtered as the staff list is), each with the shift in force today. */
    private Reply staffToAssign(Req r, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : staffOf(me)) {
            JsonObject v = staffView(e);
            if (!matches(v, r, "payout_type", "employment_duration_type", "status") || !staffMatches(v, r)) continue;
            JsonArray shifts = new JsonArray();
            for (JsonElement a : shiftsOfStaff(str(e, "id"))) if (a.getAsJsonObject().get("is_current_shift").getAsBoolean()) shifts.add(a.getAsJsonObject().get("shift"));
            v.add("shifts", shifts);
            out.add(v);
        }
        return counted(out, r);
    }

    /** Review group name -> the questions it rates (all rating-mandatory). */
    private static final Map<String, String[]> REVIEW_GROUPS = Map.of(
            "OFF_BOARD_STAFFPE_REVIEW", new String[] {"Work quality", "Punctuality"},
            "MANAGER_REVIEW", new String[] {"Work quality", "Punctuality", "Behaviour"},
            "BONUS_REVIEW", new String[] {"Performance"}, // asked with a bonus or allowance
            "DEDUCTION_REVIEW", new String[] {"Conduct"}); // asked with a deduction for another reason

    private Reply reviewGroup(String name) {
        String[] questions = name == null ? null : REVIEW_GROUPS.get(name);
        if (questions == null) return Reply.code("404", "Review group not found");
        JsonObject g = new JsonObject();
        g.addProperty("group_id", name);
        g.addProperty("group_name", name);
        JsonArray configs = new JsonArray();
        for (int i = 0; i < questions.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", name + "/" + i);
            c.addProperty("review_name", questions[i]);
            c.addProperty("is_rating_mandatory", true);
            c.addProperty("is_tag_mandatory", false);
            c.add("tags_list", new JsonArray());
            configs.add(c);
        }
        g.add("review_configs", configs);
        return Reply.ok(g);
    }

    /** The manager's ratings of one staff member on a review group's questions (1 to 5 each) and a comment. */
    private Reply addRatings(Req r, JsonObject me) {
        if ("BUSINESS_STAFF".equals(str(me, "role"))) return Reply.status(403, "Not allowed");
        JsonObject group = r.body.has("group") && r.body.get("group").isJsonObject() ? r.body.getAsJsonObject("group") : new JsonObject();
        JsonArray ratings = r.body.has("ratings") ? r.body.getAsJsonArray("ratings") : new JsonArray();
        String[] questions = REVIEW_GROUPS.get(String.valueOf(str(group, "review_group_config_id")));
        if (questions == null || ratings.size() == 0) return Reply.code("400", "Review group not found");
        String employeeId = str(ratings.get(0).getAsJsonObject(), "employee_id");
        if (staff(me, employeeId) == null) return Reply.code("404", "Staff not found");
        for (JsonElement x : ratings) {
            double rating = x.getAsJsonObject().has("rating") ? x.getAsJsonObject().get("rating").getAsDouble() : 0;
            if (rating < 1 || rating > 5) return Reply.code("400", "Rate every question from 1 to 5");
        }
        JsonObject review = new JsonObject();
        review.addProperty("employee_id", employeeId);
        review.add("given_by_id", me.get("employee_id"));
        review.add("comment_text", group.get("comment_text"));
        review.add("review_ratings", ratings);
        review.addProperty("created_at", utcNow());
        JsonObject v = store.insert(store.reviews, review).deepCopy();
        v.add("review_group_config", reviewGroup(str(group, "review_group_config_id")).body.getAsJsonObject().get("data"));
        return Reply.ok(v);
    }

    /** This manager's latest review of one staff member, each rating with its question; none yet answers code 400. */
    private Reply managerReview(Req r, JsonObject me) {
        String employeeId = r.query("employee_id");
        if (staff(me, employeeId) == null) return Reply.code("404", "Staff not found");
        JsonObject latest = null;
        for (JsonObject v : store.where(store.reviews, "employee_id", employeeId)) {
            if (java.util.Objects.equals(str(v, "given_by_id"), str(me, "employee_id"))) latest = v;
        }
        if (latest == null) return Reply.code("400", "No review yet");
        JsonObject v = latest.deepCopy();
        for (JsonElement x : v.getAsJsonArray("review_ratings")) {
            JsonObject config = new JsonObject();
            config.add("id", x.getAsJsonObject().get("review_config_id"));
            x.getAsJsonObject().add("review_config", config);
        }
        return Reply.ok(v);
    }

    // ---- staff <-> manager chat: rooms in the store; each party's header (ms_chat_header_sme/{their employee id}/headers/{room})
    // and the messages (ms_chat_sme/{room}/messages) in the Firestore stand-in, where the app's listeners read them

    /** The manager's private room with one staff member, made on first use with a header for each side. */
    private Reply privateChatRoom(Req r, JsonObject me) {
        JsonObject other = staff(me, r.query("employee_id"));
        if (other == null || str(other, "id").equals(str(me, "employee_id"))) return Reply.code("404", "Staff not found");
        String id = "sme-" + str(me, "employee_id") + "-" + str(other, "id");
        if (!store.smeChats.containsKey(id)) {
            JsonObject room = new JsonObject();
            room.addProperty("id", id);
            JsonArray parties = new JsonArray();
            parties.add(str(me, "employee_id"));
            parties.add(str(other, "id"));
            room.add("employee_ids", parties);
            store.smeChats.put(id, room);
            smeChatHeader(id, str(me, "employee_id"), other);
            smeChatHeader(id, str(other, "id"), me.getAsJsonObject("employee"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("chat_room_type", "PRIVATE_CHAT");
        out.addProperty("company_id", companyOf(me));
        return Reply.ok(out);
    }

    /** The caller's room with the app's support desk, made on first use with the caller's header (the desk answers
     * outside the app, so the caller is the room's only party here). */
    private Reply supportChatRoom(Req r, JsonObject me) {
        String id = "support-" + str(me, "employee_id");
        if (!store.smeChats.containsKey(id)) {
            JsonObject room = new JsonObject();
            room.addProperty("id", id);
            JsonArray parties = new JsonArray();
            parties.add(str(me, "employee_id"));
            room.add("employee_ids", parties);
            store.smeChats.put(id, room);
            JsonObject desk = new JsonObject();
            desk.addProperty("id", "support");
            desk.addProperty("name", "Support");
            smeChatHeader(id, str(me, "employee_id"), desk);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("chat_room_type", "SUPPORT_CHAT");
        out.addProperty("company_id", companyOf(me));
        return Reply.ok(out);
    }

    /** The room's header in one party's header group, titled with the other party. */
    private void smeChatHeader(String chatId, String groupId, JsonObject other) {
        JsonObject user = other.has("user") && other.get("user").isJsonObject() ? other.getAsJsonObject("user") : new JsonObject();
        Map<String, Object> title = new HashMap<>();
        title.put("key", "name");
        title.put("value", str(other, "name") != null ? str(other, "name") : str(user, "name"));
        Map<String, Object> details = new HashMap<>();
        details.put("employee_id", str(other, "id"));
        details.put("role", str(other, "user_role"));
        details.put("designation", other.has("designation") && other.get("designation").isJsonPrimitive() ? str(other, "designation") : null);
        Map<String, Object> h = new HashMap<>();
        h.put("chat_id", chatId);
        h.put("chat_room_type", "PRIVATE_CHAT");
        h.put("created_at", com.google.firebase.Timestamp.now());
        h.put("unread_messages", 0L);
        h.put("title", List.of(title));
        h.put("other_employee_details", details);
        com.google.firebase.firestore.FirebaseFirestore.getInstance().document("ms_chat_header_sme/" + groupId + "/headers/" + chatId).set(h);
    }

    /** A message from a party of the room: stored in the room's messages; both headers show it, the other's counts it unread. */
    private Reply smeChatMessage(Req r, JsonObject me) {
        JsonObject room = store.smeChats.get(str(r.body, "chat_id"));
        if (room == null || !room.getAsJsonArray("employee_ids").contains(me.get("employee_id"))) return Reply.code("404", "Chat not found");
        com.google.firebase.Timestamp now = com.google.firebase.Timestamp.now();
        Map<String, Object> m = new HashMap<>();
        for (String f : new String[]{"text", "client_message_id", "chat_id"}) m.put(f, str(r.body, f));
        m.put("type", str(r.body, "type"));
        m.put("sender_id", str(me, "user_id"));
        m.put("created_at", now);
        m.put("meta", Map.of("version", 1L));
        com.google.firebase.firestore.FirebaseFirestore db = com.google.firebase.firestore.FirebaseFirestore.getInstance();
        com.google.firebase.firestore.DocumentReference doc = db.collection("ms_chat_sme/" + str(room, "id") + "/messages").document();
        doc.set(m);
        for (JsonElement party : room.getAsJsonArray("employee_ids")) {
            com.google.firebase.firestore.DocumentReference header = db.document("ms_chat_header_sme/" + party.getAsString() + "/headers/" + str(room, "id"));
            Map<String, Object> fields = new HashMap<>();
            fields.put("last_message", Map.of("text", String.valueOf(m.get("text")), "sender_id", String.valueOf(m.get("sender_id"))));
            fields.put("last_message_timestamp", now);
            if (!party.equals(me.get("employee_id"))) {
                Object unread = header.get().getResult().get("unread_messages");
                fields.put("unread_messages", (unread instanceof Long ? (Long) unread : 0L) + 1);
            }
            header.update(fields);
        }
        JsonObject out = new JsonObject();
        out.addProperty("firestore_message_id", doc.getId());
        out.add("client_message_id", r.body.get("client_message_id"));
        return Reply.ok(out);
    }

    /** The caller has read the room: their header's unread count goes back to 0. */
    private Reply resetUnread(Req r, JsonObject me) {
        JsonObject room = store.smeChats.get(str(r.body, "chat_id"));
        if (room == null || !room.getAsJsonArray("employee_ids").contains(me.get("employee_id"))) return Reply.code("404", "Chat not found");
        com.google.firebase.firestore.FirebaseFirestore.getInstance()
                .document("ms_chat_header_sme/" + str(me, "employee_id") + "/headers/" + str(room, "id")).update("unread_messages", 0L);
        return Reply.ok(room.deepCopy());
    }

    // ---- short links (their replies are bare JSON objects)

    private Reply fetchShortLink(Req r) {
        JsonObject link = store.links.get(r.path.get("id"));
        if (link == null) return Reply.status(404, "No such link");
        JsonObject out = new JsonObject();
        out.add("long_url", link.get("long_url"));
        return new Reply(200, out);
    }

    private Reply linkImpression(Req r) {
        synchronized (store) {
            JsonObject link = store.links.get(r.path.get("id"));
            if (link == null) return Reply.status(404, "No such link");
            link.addProperty("impressions", link.get("impressions").getAsInt() + 1);
            return new Reply(200, link.deepCopy());
        }
    }

    // ---- tokens

    private JsonObject claims(JsonObject user, String kind, String scope) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", BackendStore.str(user, "id"));
        c.addProperty("kind", kind);
        c.addProperty("scope", scope);
        if (user.has("roles")) c.add("roles", user.get("roles"));
        if (user.has("name")) c.add("name", user.get("name"));
        return c;
    }

    private JsonObject hrmsClaims(JsonObject user, JsonObject business, String kind) {
        JsonObject c = claims(user, kind, "hrms");
        c.addProperty("hrms_user_id", BackendStore.str(user, "id"));
        c.add("hrms_roles", business.get("role"));
        c.add("hrms_role_id", business.get("id"));
        c.add("company_id", business.getAsJsonObject("company").get("id"));
        c.add("employee_id", business.get("employee_id"));
        return c;
    }

    /** {user, access_token, refresh_token[, role_id]} for the marketplace side, or for a business role. */
    private JsonObject tokens(JsonObject user, JsonObject business, boolean hrms) {
        JsonObject t = new JsonObject();
        t.add("user", user);
        if (hrms && business == null) return t;
        JsonObject access = hrms ? hrmsClaims(user, business, "access") : claims(user, "access", "marketplace");
        JsonObject refresh = hrms ? hrmsClaims(user, business, "refresh") : claims(user, "refresh", "marketplace");
        t.addProperty("access_token", store.token(access, store.accessTokenSeconds));
        t.addProperty("refresh_token", store.token(refresh, 30 * 24 * 3600L));
        if (hrms) {
            t.add("role_id", business.get("id"));
            synchronized (store) {
                store.lastRole.put(BackendStore.str(user, "id"), BackendStore.str(business, "id"));
            }
        }
        return t;
    }

    private JsonObject tokenPair(JsonObject user, JsonObject business) {
        if (business == null) {
            synchronized (store) {
                store.lastRole.remove(BackendStore.str(user, "id"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("magneto_tokens", tokens(user, null, false));
        data.add("hr_tokens", tokens(user, business, true));
        return data;
    }

    private static JsonArray page(List<JsonObject> items, Req r) {
        int page = Math.max(1, r.intQuery("page", r.intQuery("page_number", r.intQuery("pageNumber", 1))));
        int size = Math.max(1, r.intQuery("page_size", r.intQuery("pageSize", 20)));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) out.add(items.get(i));
        return out;
    }

    // ---- plumbing

    private interface Handler {
        Reply handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(re.toString());
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private final class Req {
        JsonObject body = new JsonObject();
        String text = "";
        byte[] raw = new byte[0];
        final List<String[]> pairs = new ArrayList<>();
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        String token;
        JsonObject claims;

        String query(String name) {
            return query.get(name);
        }

        /** Every value of a repeated parameter, comma lists split. */
        List<String> queryAll(String name) {
            List<String> out = new ArrayList<>();
            for (String[] p : pairs) if (p[0].equals(name)) for (String v : p[1].split(",")) if (!v.isEmpty()) out.add(v);
            return out;
        }

        int intQuery(String name, int fallback) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The user of a valid access or temp token, else null. */
        JsonObject user() {
            if (claims == null || "refresh".equals(BackendStore.str(claims, "kind"))) return null;
            return store.user(BackendStore.str(claims, "user_id"));
        }

        String userId() {
            return BackendStore.str(claims, "user_id");
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement body;
        byte[] pdf; // a file answer (a report) instead of JSON

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply file(byte[] pdf) {
            Reply r = new Reply(200, null);
            r.pdf = pdf;
            return r;
        }

        static Reply ok(JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", "200");
            o.addProperty("message", "OK");
            o.add("data", data);
            return new Reply(200, o);
        }

        /** A refusal inside a 200 reply, as the app reads it (code and error_message). */
        static Reply code(String code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            o.addProperty("error_message", message);
            return new Reply(200, o);
        }

        /** An HTTP error with the {"errors": [...]} body that ErrorMapper reads. */
        static Reply status(int status, String message) {
            JsonObject e = new JsonObject();
            e.addProperty("code", String.valueOf(status));
            e.addProperty("message", message);
            JsonArray errors = new JsonArray();
            errors.add(e);
            JsonObject o = new JsonObject();
            o.add("errors", errors);
            return new Reply(status, o);
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = handle(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        byte[] out = reply.pdf != null ? reply.pdf : new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.pdf != null ? "application/pdf" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        if (ex.getRequestHeaders().containsKey("X-HTTP-Method-Override")) method = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override"); // PATCH from tests' HttpURLConnection
        String path = ex.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            Req r = new Req();
            for (int i = 0; i < route.names.size(); i++) r.path.put(route.names.get(i), m.group(i + 1));
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq <= 0) continue;
                    String[] p = {URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8")};
                    r.query.put(p[0], p[1]);
                    r.pairs.add(p);
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                r.raw = in.readAllBytes();
                r.text = new String(r.raw, StandardCharsets.UTF_8).trim();
                if (r.text.startsWith("{")) r.body = JsonParser.parseString(r.text).getAsJsonObject();
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                r.token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
                r.claims = store.verify(r.token);
                if (r.claims == null) return Reply.status(401, "Invalid auth token.");
                synchronized (store) { // the user is seen (a candidate's "last seen")
                    JsonObject seen = store.user(BackendStore.str(r.claims, "user_id"));
                    if (seen != null) seen.addProperty("last_seen_at", System.currentTimeMillis());
                }
            }
            return route.handler.handle(r);
        }
        return Reply.status(404, "No route for " + method + " " + path);
    }
}
