/*
 * Turns an incoming deep-link Uri into an Intent for the matching app screen and starts it.
 * handleIntent is the entry point. When there are no saved credentials, it sends the user to a
 * profile-loading or login screen instead, keeping role and referral hints from the link.
 * Otherwise it asks intentForUri for a target and copies campaign and notification extras onto it.
 * intentForUri first tries two regex routes that carry a 24-character id in the path, then
 * switches on the exact path string, and falls back to a generic view intent. Most targets are
 * built by the DeepLinkIntents passed to the constructor; a few come straight from HomeActivity or
 * other activity helpers.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.Role;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.leave.LeaveDetailActivity;
import com.talririo.ui.activities.recommended.MyCandidatesActivity;

import app.localization.AppUtils;

public class DeepLinkRouter {

    /**
     * Used both to build every target intent and to start it; handleIntent does nothing at all
     * while this is null.
     */
    private Context context;
    /**
     * Builder for most target intents; the router keeps no state beyond these three fields.
     */
    private DeepLinkIntents screens;
    /**
     * Changes what the learn route does, and is forwarded to the package and keys screens.
     */
    private boolean isEmployer;

    public DeepLinkRouter(Context context, DeepLinkIntents screens, boolean isEmployer) {
        this.context = context;
        this.screens = screens;
        this.isEmployer = isEmployer;
    }

    /**
     * Maps one Uri to the intent that should be started. The only literal null it returns is on
     * the employer learn route, where a broadcast is sent instead of opening a screen.
     */
    private Intent intentForUri(Uri data) {
        String path = data.getPath();
        // The null check has to come before the switch below, because switching on a null String
        // throws NullPointerException; such links are handed back unchanged as a view intent.
        if (path == null)
            return new Intent(Intent.ACTION_VIEW, data);
        //job & candidate details deep link route using pattern
        if (path.matches("^(/job-details)(/)?[a-z0-9]{24}(/)?")) {
            //job details deep link
            String job_id = data.getLastPathSegment();
            // For example "/job-details/" followed by 24 lowercase letters or digits, with an
            // optional trailing slash, yields that id as the last path segment. Title and category
            // are unknown here, so both go as null. An id of another length or with upper case
            // fails the regex, matches no switch case, and ends in the default branch.
            return screens.jobDetailIntent(context, job_id, null, null);
        }
        // Same id-in-path form for candidates. Name and picture are not in the link, so they are
        // null, unlike the query-string candidate route further down.
        if (path.matches("^(/candidate-details)(/)?[a-z0-9]{24}(/)?")) {
            //candidate details deep link
            String id = data.getLastPathSegment();
            return screens.candidateDetailsIntent(context, id, null, null);
        }
        // Matching uses String.equals, so it is case-sensitive and exact. That is why each route
        // lists its spellings with and without leading and trailing slashes; any other spelling or
        // extra segment reaches default.
        switch (path) {
            case "/home":
            case "/home/":
            case "home":
            case "/login":
            case "/login/":
            case "login":
                data.getQueryParameter("referral_code");
                // putExtras copies the extras of the sub-tab intent (tab 1, tag "HOME") onto the
                // home intent, so home opens on that tab.
                return screens.homeIntent(context, Uri.parse(path)).putExtras(HomeActivity.createSubTabIntent(context, 1, "HOME", true));

            case "/chat":
            case "chat":
            case "chat-details":
            case "/chat-details":
            case "/chat-details/":
            case "/chat/": {
                //getting intent params
                String chatHeaderID = data.getQueryParameter("chat_header_id");
                String chatID = data.getQueryParameter("chat_id");
                String applicationID = data.getQueryParameter("application_id");
                String userID = data.getQueryParameter("user_id");
                // Any of the four chat ids missing from the query arrives as null, because
                // getQueryParameter returns null for absent keys.
                return screens.chatIntent(context, chatHeaderID, chatID, applicationID, userID);
            }
            case "/profile":
            case "/profile/":
            case "profile": {
                //getting intent params
                String candidateId = data.getQueryParameter("id");
                // The profile to show comes from the "id" query key; it is null when the key is
                // absent.
                return screens.profileIntent(context, candidateId);
            }
            case "profile-views":
            case "/profile-views":
            case "/profile-views/":
                // Takes no parameters from the link.
                return screens.profileStatsIntent(context);
            case "quiz-detail":
            case "/quiz-detail":
            case "/quiz-detail/":
            case "/quiz-details":
            case "/quiz-details/":
            case "quiz-details": {
                String id = data.getQueryParameter("quiz_definition_id");
                // The quiz is chosen by the "quiz_definition_id" query key.
                return screens.quizDetailIntent(context, id);
            }
            case "/search":
            case "/search/": {
                //getting intent params
                String searchTag = data.getQueryParameter("search_type");
                String searchKey = data.getQueryParameter("search_key");
                String searchValue = data.getQueryParameter("search_value");
                String latitude = data.getQueryParameter("latitude");
                String longitude = data.getQueryParameter("longitude");
                String cityTag = data.getQueryParameter("search_city");
                // All seven search values are optional; each missing key is passed on as null, and
                // latitude and longitude stay unparsed strings.
                return screens.searchResultIntent(context, searchTag, searchKey, searchValue, latitude, longitude, cityTag);
            }
            case "/refer-earn":
            case "/refer-earn/":
            case "refer-earn":
                // The target URL is read from remote config each time this route is hit, not taken
                // from the link.
                String refer_earn_url = RemoteConfig.getFirebaseRemoteConfig().getString("refer_and_earn_url");
                return screens.webViewIntent(context, refer_earn_url);
            case "/post-job":
            case "/post-job/":
            case "post-job":
                return screens.postJobIntent(context);
            case "/packages-history/":
            case "/packages-history":
            case "packages-history":
                // The same isEmployer flag given to the constructor selects the variant of the
                // history screen.
                return screens.keysHistoryIntent(context, isEmployer);
            case "/company-verification/":
            case "/company-verification":
            case "company-verification":
                return screens.companyVerificationIntent(context);
            case "/company-settings/":
            case "/company-settings":
            case "company-settings":
                return screens.companySettingsIntent(context);
            case "topic-details":
            case "/topic-details":
            case "/topic-details/": {
                String topicId = data.getQueryParameter("topic_id");
                return screens.topicDetailIntent(context, topicId);
            }
            case "/my-feed":
            case "/my-feed/":
            case "my-feed":
                // Opens a home tab directly: staff users get tab 5, everyone else tab 2.
                return HomeActivity.createTabIntent(context,UserPreference.isStaff()?5:2);
            case "web-view":
            case "/web-view/":
            case "/web-view": {
                String url = data.getQueryParameter("url");
                // Opens whatever URL the "url" query key holds; it is null if the key is missing.
                return screens.webViewIntent(context, url);
            }
            case "candidate-details":
            case "/candidate-details":
            case "/candidate-details/": {
                //getting intent params
                String id = data.getQueryParameter("id");
                String name = data.getQueryParameter("candidate_name");
                String profPic = data.getQueryParameter("candidate_pic");
                // Query form of candidate details. Unlike the path form above, it also forwards
                // "candidate_name" and "candidate_pic".
                return screens.candidateDetailsIntent(context, id, name, profPic);
            }
            case "/search-candidates/":
            case "search-candidates":
            case "/search-candidates": {
                String jobId = data.getQueryParameter("job_id");
                String jobTitle = data.getQueryParameter("job_title");
                // Both values come straight from the query and are not validated.
                return screens.searchJobIntent(context, jobId, jobTitle);
            }
            case "/recommended-candidates":
            case "/recommended-candidates/":
            case "recommended-candidates": {
                //getting intent params
                String jobId = data.getQueryParameter("job_id");
                String categoryVal = data.getQueryParameter("category_val");
                // "category_val" is forwarded as a raw string beside the job id.
                return screens.recommendedCandidatesIntent(context, jobId, categoryVal);
            }
            case "job-details":
            case "/job-details/":
            case "/job-details": {
                //getting intent params
                String id = data.getQueryParameter("id") != null ? data.getQueryParameter("id") : data.getQueryParameter("job_id");
                String title = data.getQueryParameter("job_title");
                String category = data.getQueryParameter("category");
                return screens.jobDetailIntent(context, id, title, category);
            }
            case "/myjobs":
            case "myjobs":
            case "/myjobs/":
            case "/my-jobs/":
            case "/my-jobs": {
                // All five spellings, with or without the hyphen, open the same posted-jobs
                // screen.
                return screens.postedJobsIntent(context);
            }
            case "/staff/invitation":
            case "/staff/invitation/": {
                //getting extras param from deep link
                String staffName = data.getQueryParameter("staff_name");
                String employerName = data.getQueryParameter("employer_name");
                String designation = data.getQueryParameter("designation");
                String companyName = data.getQueryParameter("company_name");
                // Two true flags plus four display strings from the query; any missing string is
                // passed as null.
                return HomeActivity.createStaffInvitationIntent(context, true, true, staffName, employerName, designation, companyName);
            }
            case "/staff-exit-view/":
            case "/staff-exit-view": {
                //getting extras param from deep link
                String staffName = data.getQueryParameter("staff_name");
                String lastDateOfWorking = data.getQueryParameter("last_working_date");
                String dateOfFNF = data.getQueryParameter("f_n_f_date");
                // The dates are passed as the raw query strings, without parsing.
                return HomeActivity.createJalleLioIntent(context, true, true, staffName, lastDateOfWorking, dateOfFNF);
            }
            case "/leave-detail":
            case "leave-detail":
            case "/leave-detail/": {
                String leaveId = data.getQueryParameter("leave_id");
                // Staff users open their own leave with only the leave id. Other roles also pass
                // "employee_id" from the query.
                if (UserPreference.isStaff()) {
                    return LeaveDetailActivity.Companion.newIntentForLeaveId(context, leaveId, null, null);
                } else {
                    String employeeId = data.getQueryParameter("employee_id");
                    return LeaveDetailActivity.Companion.newIntentForLeaveId(context, leaveId, employeeId, null);
                }
            }
            case "/play-media":
            case "/play-media/":
            case "play-media": {
                String mediaUrl = data.getQueryParameter("media_url");
                // The media URL comes from the link; the third argument is always false on this
                // route.
                return screens.videoIntent(context, mediaUrl, false);
            }
            case "feedback":
            case "/feedback":
            case "/feedback/": {
                return screens.sendFeedbackIntent(context);
            }
            case "my-company/company-details":
            case "/my-company/company-details":
            case "/my-company/company-details/": {
                // Only the path selects this screen; the query string is ignored.
                return screens.companyDetailsV2Intent(context);
            }
            case "my-company/leaves":
            case "/my-company/leaves":
            case "/my-company/leaves/":
            case "/upcoming-leaves":
            case "/upcoming-leaves/":
            case "upcoming-leaves":
            case "/leave-calendar":
            case "/leave-calendar/": {
                // Eight spellings from three different path names all lead to the same leave
                // calendar screen.
                return screens.leaveCalendarIntent(context);
            }
            case "all-staff":
            case "/all-staff":
            case "/all-staff/": {
                // Opens home sub-tab 3 with the "ALL_STAFF" tag.
                return HomeActivity.createSubTabIntent(context, 3, "ALL_STAFF", true);
            }
            case "/manage-staff-packages":
            case "/manage-staff-packages/":
            case "manage-staff-packages": {
                return screens.keysBankIntent(context, isEmployer);
            }
            case "mark-attendance":
            case "/mark-attendance":
            case "/mark-attendance/": {
                // Opens tab 2 with a null tag, unlike the attendance route below, which passes a
                // tag.
                return HomeActivity.createSubTabIntent(context, 2,null ,true);
            }
            case "/attendance":
            case "attendance":
            case "/attendance/": {
                // Staff users get tab 2 and other roles tab 3; both use the "ATTENDANCE" tag.
                return HomeActivity.createSubTabIntent(context, UserPreference.isStaff() ? 2 : 3, "ATTENDANCE", true);
            }
            case "/payroll":
            case "/payroll/":
            case "payroll": {
                UserPreference.isStaff();
                // Opens home tab 3 tagged "PAYROLL" whatever the role.
                return HomeActivity.createSubTabIntent(context, 3, "PAYROLL", true);
            }
            case "/approve-payroll":
            case "/approve-payroll/":
            case "approve-payroll": {
                UserPreference.isStaff();
                // Same target as the payroll route: tab 3 with the "PAYROLL" tag.
                return HomeActivity.createSubTabIntent(context, 3, "PAYROLL", true);
            }
            case "/hiring-rewards":
            case "/hiring-rewards/":
            case "hiring-rewards": {
                return screens.hiringRewardsIntent(context);
            }
            case "help":
            case "/help":
            case "/help/":
                return screens.helpIntent(context);
            case "learn":
            case "/learn":
            case "/learn/":
                if (isEmployer) {
                    // the learn tab is opened by broadcast instead of a new screen
                    context.sendBroadcast(new Intent("com.talririo.action.LEARN_TAB"));
                    return null;
                }
                return HomeActivity.createTabIntent(context, 3);
            case "/attendance-locations":
            case "/attendance-locations/":
            case "attendance-locations": {
                return screens.attendanceLocationIntent(context);
            }
            case "/staff-review":
            case "staff-review":
            case "/staff-review/": {
                String reviewId = data.getQueryParameter("review_id");
                String employerId = data.getQueryParameter("user_id");
                String employeeId = data.getQueryParameter("employee_id");
                // The argument order differs from the read order: employee id, review id, then
                // "user_id" as the employer id.
                return screens.staffReviewIntent(context, employeeId, reviewId, employerId);
            }
            case "/staff-exit-requests":
            case "/staff-exit-requests/": {
                return screens.resignationRequestIntent(context);
            }
            case "quiz-listing":
            case "/quiz-listing":
            case "/quiz-listing/": {
                return screens.quizListIntent(context);
            }
            case "/leave-requests":
            case "leave-requests":
            case "/leave-requests/": {
                return screens.pendingRequestIntent(context);
            }
            case "/web-bot/":
            case "web-bot":
            case "/web-bot": {
                String url = data.getQueryParameter("url");
                // The "url" query value is given to the support chat screen, not to the plain web
                // view.
                return screens.supportChatIntent(context, url);
            }
            case "/hiring/":
            case "/hiring":
            case "hiring": {
                // Opens home tab 4 tagged "HIRING".
                return HomeActivity.createSubTabIntent(context, 4, "HIRING", true);
            }
            case "/employee/payroll": {
                String payslipId = data.getQueryParameter("payslip_id");
                // With no payslip_id, or an empty one, this falls back to the payroll tab.
                // Otherwise the payslip opens for the employee id stored by
                // UserPreference.getHrmsEmpId(), not an id from the link.
                if (TextUtils.isEmpty(payslipId)) {
                    UserPreference.isStaff();
                    return HomeActivity.createSubTabIntent(context, 3, "PAYROLL", true);
                } else {
                    return screens.paySlipIntent(context, UserPreference.getHrmsEmpId(), payslipId);
                }
            }
            case "/employee/attendance": {
                String employeeId = data.getQueryParameter("employee_id");
                String date = data.getQueryParameter("date");
                String startDate = data.getQueryParameter("start_date");
                String endDate = data.getQueryParameter("end_date");
                String ledgerId = data.getQueryParameter("attendance_ledger_id");
                // Same screen and parameter set as the view-staff-attendance route below.
                return screens.attendanceIntent(context, employeeId, date, startDate, endDate, ledgerId);
            }
            case "/manage-staff-form/end-to-end-hiring-form/":
            case "/manage-staff-form/end-to-end-hiring-form":
                // The three form routes share one screen and differ only in the mode string
                // passed.
                return screens.endToEndHiringIntent(context, "E_TO_E_MANAGEMENT");
            case "/manage-staff-form/workforce-management-form/":
            case "/manage-staff-form/workforce-management-form":
                return screens.endToEndHiringIntent(context, "WORKFORCE_MANAGEMENT");
            case "/manage-staff-form/payroll-outsourcing-form/":
            case "/manage-staff-form/payroll-outsourcing-form":
                return screens.endToEndHiringIntent(context, "PAYROLL_OUT_SOURCING");
            case "/manage-staff-form/end-to-end-hiring-info-page/":
            case "/manage-staff-form/end-to-end-hiring-info-page":
                // The info page uses a separate screen from the three forms above.
                return screens.endToEndManagementIntent(context);
            case "/staff-shift-list/":
            case "/staff-shift-list":
            case "staff-shift-list":
                return screens.staffShiftListIntent(context);
            case "/view-staff-payroll/":
            case "/view-staff-payroll":
            case "view-staff-payroll":
                // These cases have no braces, so their locals share the whole switch scope. That
                // is why later cases use distinct names such as startDate1 and
                // employeeAttendanceId.
                String endDate = data.getQueryParameter("end_date");
                String startDate = data.getQueryParameter("start_date");
                String employeeId = data.getQueryParameter("employee_id");
                String payslipId = data.getQueryParameter("payslip_id");
                // Builds the staff payout or payslip screen from four optional query values.
                return screens.staffPayoutOrPayslipIntent(context, employeeId, payslipId, startDate, endDate);
            case "/add-staff":
            case "add-staff":
            case "/add-staff/":
                return screens.addStaffIntent(context);
            case "/staff-details":
            case "/staff-details/":
            case "staff-details":
            case "/edit-staff":
            case "edit-staff":
            case "/edit-staff/":
            case "/view-staff":
            case "view-staff":
            case "/view-staff/":
                // "/staff-details?employee_id=12345"
                return screens.staffDetailIntent(context, data.getQueryParameter("employee_id"));
            case "/view-staff-attendance":
            case "view-staff-attendance":
            case "/view-staff-attendance/":
                // "/view-staff-attendance?employee_id=12345"
                String employeeAttendanceId = data.getQueryParameter("employee_id");
                String date = data.getQueryParameter("date");
                String startDate1 = data.getQueryParameter("start_date");
                String endDate1 = data.getQueryParameter("end_date");
                String attendanceLedgerId = data.getQueryParameter("attendance_ledger_id");
                // Same arguments as the "/employee/attendance" route, under names that avoid
                // clashing with locals declared in braceless cases above.
                return screens.attendanceIntent(context, employeeAttendanceId, date, startDate1, endDate1, attendanceLedgerId);

            case "/attendance-settings":
            case "/attendance-settings/":
            case "attendance-settings":
                // Takes no parameters from the link.
                return screens.attendanceSettingsIntent(context);

            case "ats":
            case "/ats":
            case "ats/":
            case "/ats/": {
                String jobId = data.getQueryParameter("job_id");
                String tab   = data.getQueryParameter("tab");
                String filter= data.getQueryParameter("state_filter");
                // Built directly rather than through screens. The job model carries only the job
                // id, and the tab and filter strings are stored as given, or as null when absent.
                Intent intent = new Intent(context, MyCandidatesActivity.class);
                JobListResponseModel job = new JobListResponseModel();
                job.setJobId(jobId);
                intent.putExtra(MyCandidatesActivity.EXTRA_JOB, job);
                intent.putExtra(MyCandidatesActivity.EXTRA_TAB, tab);
                intent.putExtra(MyCandidatesActivity.EXTRA_FILTER, filter);
                return intent;
            }

            case "/payroll-settings/":
            case "/payroll-settings":
            case "payroll-settings":
                return screens.payrollSettingsIntent(context);
            case "/overtime-setting":
            case "overtime-setting":
            case "/overtime-setting/":
                return screens.overtimeSettingsIntent(context);
            case "/company-details":
            case "company-details":
            case "/company-details/":
                String companyId = data.getQueryParameter("id");
                String companyName = data.getQueryParameter("company_name");
                // The company id comes from the "id" key and the name from "company_name".
                return screens.companyDetailsIntent(context, companyId, companyName);
            case "/branch-settings/":
            case "/branch-settings":
            case "branch-settings":
                return screens.branchListIntent(context);
            case "/department-settings/":
            case "/department-settings":
            case "department-settings":
                return screens.departmentListIntent(context);
            case "/document-locker":
            case "/document-locker/":
                return screens.prineLinIntent(context);
            case "register-selfie":
            case "/register-selfie/":
            case "/register-selfie":
                // Opens the selfie registration screen without reading any query values.
                return screens.registerFacesIntent(context);
            case "/blog-details":
            case "blog-details":
            case "/blog-details/": {
                String blogId = data.getQueryParameter("blog_id");
                String topicId = data.getQueryParameter("topic_id");
                // Both ids are optional and passed as raw strings.
                return screens.videoBlogDetailIntent(context, blogId, topicId);
            }
            case "/packages/":
            case "/packages":
            case "packages": {
                String slaid = data.getQueryParameter("sla_id");
                // Passes the constructor's isEmployer flag together with the "sla_id" query value.
                return screens.keysBankForSlaIntent(context, isEmployer, slaid);
            }
            case "/pending-regularisation-requests/":
            case "pending-regularisation-requests":
            case "/pending-regularisation-requests":
                return screens.attendanceAdjustmentRequestIntent(context);
            case "/bonus-deduction-history":
            case "bonus-deduction-history":
            case "/bonus-deduction-history/": {
                String id = data.getQueryParameter("employee_id");
                // The employee comes from the "employee_id" query key.
                return screens.bonusDeductionsIntent(context, id);
            }
            case "/salary-history":
            case "salary-history":
            case "/salary-history/": {
                String employeeIdForSalaryHistory = data.getQueryParameter("employee_id");
                // Uses "employee_id" as well; a missing key gives null.
                return screens.revisedSalaryHistoryIntent(context, employeeIdForSalaryHistory);
            }

            case "/document-locker-parent-listing/":
            case "/document-locker-parent-listing":
                String documentCategoryId = data.getQueryParameter("document_category_id");
                String documentCategoryTitle = data.getQueryParameter("document_category_title");
                // Category id and title are both taken from the query, unvalidated.
                return screens.documentSubCategoryIntent(context, documentCategoryId, documentCategoryTitle);

            case "/document-locker-child-listing/":
            case "/document-locker-child-listing":
                String documentParentId = data.getQueryParameter("document_parent_id");
                String documentParentTitle = data.getQueryParameter("document_parent_title");
                // Parent id and title from the query go to the child listing screen.
                return screens.prineLinEditIntent(context, documentParentId, documentParentTitle);

            case "/staffpe-chat/":
            case "/staffpe-chat":
            case "staffpe-chat":
                String chatId = data.getQueryParameter("chat_id");
                String userId = data.getQueryParameter("user_id");
                String employeeIdForStaffpeChat = data.getQueryParameter("employee_id");
                // The three chat ids are forwarded as given; missing ones are null.
                return screens.staffChatIntent(context, chatId, userId, employeeIdForStaffpeChat);
            case "recruiter-referral":
            case "/recruiter-referral":
            case "/recruiter-referral/":
                String referralCode = data.getQueryParameter("referral_code");
                // Only the referral code is read here; the logged-out path in handleIntent stores
                // referral data separately.
                return screens.referEarnIntent(context, referralCode);
            default:
                // Any path with no case above is returned as a generic view of the original Uri,
                // for the system to resolve.
                return new Intent(Intent.ACTION_VIEW, data);

        }

    }

    /**
     * Entry point for an incoming link intent. Nothing happens when the intent has no data Uri or
     * the context is null.
     */
    public void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null && context != null) {
            // Without saved credentials the link target is not opened; one login-type screen is
            // started instead.
            if (!AppUtils.hasSavedCredentials()) {
                Intent loginIntent = null;
                String deepLinkPath = data.getPath();
                // A pending temporary token takes priority over every link path and sends the user
                // to profile loading, without passing the link along.
                if (!TextUtils.isEmpty(UserPreference.getUserTempToken())) {
                    loginIntent = screens.profileLoadingIntent(context, null);
                } else if(deepLinkPath == null){
                    loginIntent = screens.loginIntent(context, null, null);
                } else if (deepLinkPath.contains("recruiter-referral") || deepLinkPath.contains("/recruiter-referral") || deepLinkPath.contains("/recruiter-referral/")) {
                    UserPreference.setLoginType(true);
                    UserPreference.saveReferralCodeFromUri(data);
                    loginIntent = screens.loginIntent(context, data.getQueryParameter("role"), data);
                } else if (!TextUtils.isEmpty(data.getQueryParameter("role"))) {
                    // Only the comparison uses the upper-cased copy. The original role string is
                    // forwarded to login, and a non-employer value sets login type false.
                    String deepLinkRole = data.getQueryParameter("role").toUpperCase();
                    UserPreference.setLoginType(Role.EMPLOYER.getRole().equals(deepLinkRole));
                    loginIntent = screens.loginIntent(context, data.getQueryParameter("role"), data);
                } else {
                    loginIntent = screens.loginIntent(context, null, null);
                }
                // Guards against a builder returning null, so startActivity always gets a login
                // intent.
                if (loginIntent == null)
                    loginIntent = screens.loginIntent(context, null, null);
                // setFlags replaces any flags the builder set, so the screen starts with exactly
                // the incoming intent's flags.
                loginIntent.setFlags(intent.getFlags());
                this.context.startActivity(loginIntent);
            } else {
                // With credentials present, the path is routed normally.
                Intent launchIntent = intentForUri(data);
                // A null target, from the employer learn route, starts nothing.
                if (launchIntent != null && context != null) {

                    // Campaign parameters are copied from the link; absent ones are stored as null
                    // extras.
                    launchIntent.putExtra("utm_source", data.getQueryParameter("utm_source"));
                    launchIntent.putExtra("utm_medium", data.getQueryParameter("utm_medium"));
                    launchIntent.putExtra("utm_campaign", data.getQueryParameter("utm_campaign"));

                    // Keeps the sender's "FROM" value when present; otherwise marks the launch as
                    // "deepLink".
                    String notificationFrom = intent.getStringExtra("FROM");

                    if (notificationFrom != null)
                        launchIntent.putExtra("FROM", intent.getStringExtra("FROM"));
                    else
                        launchIntent.putExtra("FROM", "deepLink");
                    // The notification tag, id and analytics label are copied from the incoming
                    // intent, and are null when it lacks them.
                    launchIntent.putExtra("NOTIFICATION_TAG", intent.getStringExtra("NOTIFICATION_TAG"));
                    launchIntent.putExtra("NOTIFICATION_ID", intent.getStringExtra("NOTIFICATION_ID"));
                    launchIntent.putExtra("analytics_label", intent.getStringExtra("analytics_label"));
                    // As in the login branch, the incoming flags overwrite any set by the route's
                    // builder.
                    launchIntent.setFlags(intent.getFlags());
                    this.context.startActivity(launchIntent);
                }
            }

        }
    }
}
