/*
 * Builds the Intent for each in-app screen that a deep link can open, and returns it to the
 * caller, who must start it. Each method stands alone and reads the signed-in user's session from
 * UserPreference (login type, staff flag, stored role, user ids) to pick the target activity. When
 * the role is not allowed or a needed value is missing, it falls back to HomeActivity or another
 * safe screen. Most builders add FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of the target in
 * the task is brought forward and the activities above it are finished. searchResultIntent is the
 * only method that also writes to UserPreference; it does so while building its Intent.
 */
package app.deeplink;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.talririo.data.models.ManagerAccessConfigModel;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.Role;
import com.talririo.ui.activities.attendance.AttendanceActivity;
import com.talririo.ui.activities.attendance.AttendanceLocationActivity;
import com.talririo.ui.activities.blog.TopicDetailActivity;
import com.talririo.ui.activities.blog.VideoBlogDetailActivity;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.chat.StaffChatMessagingActivity;
import com.talririo.ui.activities.common.HelpActivity;
import com.talririo.ui.activities.common.WebViewActivity;
import com.talririo.ui.activities.company.BranchListActivity;
import com.talririo.ui.activities.company.CompanyDetailsActivity;
import com.talririo.ui.activities.company.CompanyDetailsV2Activity;
import com.talririo.ui.activities.company.CompanyVerificationActivity;
import com.talririo.ui.activities.company.DepartmentListActivity;
import com.talririo.ui.activities.document.PrineLinCategoryActivity;
import com.talririo.ui.activities.document.PrineLinEditActivity;
import com.talririo.ui.activities.document.DocumentSubCategoryListActivity;
import com.talririo.ui.activities.faces.RegisterFacesActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.activities.job.postjob.PostJobActivity;
import com.talririo.ui.activities.job.postjob.PostedJobsActivity;
import com.talririo.ui.activities.job.postjob.RecruiterJobActivity;
import com.talririo.ui.activities.leave.LeaveCalenderActivity;
import com.talririo.ui.activities.login.LoginActivity;
import com.talririo.ui.activities.login.ProfileLoadingActivity;
import com.talririo.ui.activities.payment.EndToEndHiringInfoActivity;
import com.talririo.ui.activities.payment.KeysBankActivity;
import com.talririo.ui.activities.payment.KeysHistoryActivity;
import com.talririo.ui.activities.payroll.RevisedSalaryHistoryActivity;
import com.talririo.ui.activities.profile.AtsActivity;
import com.talririo.ui.activities.profile.CandidateDetailsActivity;
import com.talririo.ui.activities.profile.CandidateProfileActivity;
import com.talririo.ui.activities.profile.EmployerProfileActivity;
import com.talririo.ui.activities.profile.ProfileStatsActivity;
import com.talririo.ui.activities.profile.SendFeedbackActivity;
import com.talririo.ui.activities.quiz.QuizDetailActivity;
import com.talririo.ui.activities.quiz.QuizListActivity;
import com.talririo.ui.activities.recommended.RecommendedCandidatesActivity;
import com.talririo.ui.activities.referearn.ReferEarnActivity;
import com.talririo.ui.activities.referral.HiringRewardsActivity;
import com.talririo.ui.activities.requests.AttendanceAdjustmentRequestActivity;
import com.talririo.ui.activities.requests.PendingRequestActivity;
import com.talririo.ui.activities.requests.ResignationRequestActivity;
import com.talririo.ui.activities.search.SearchActivity;
import com.talririo.ui.activities.settings.AttendanceSettingsV2Activity;
import com.talririo.ui.activities.settings.CompanySettingsActivity;
import com.talririo.ui.activities.settings.OvertimeSettingsActivity;
import com.talririo.ui.activities.settings.PayrollSettingsActivity;
import com.talririo.ui.activities.shifts.StaffShiftListActivity;
import com.talririo.ui.activities.staff.AddStaffActivity;
import com.talririo.ui.activities.staff.BonusDeductionsHistoryActivity;
import com.talririo.ui.activities.staff.PaySlipActivity;
import com.talririo.ui.activities.staff.StaffDetailActivity;
import com.talririo.ui.activities.staff.StaffPayoutActivity;
import com.talririo.ui.activities.staff.StaffProfileActivity;
import com.talririo.ui.activities.staff.StaffReviewActivity;
import com.talririo.ui.activities.support.SupportChatActivity;
import com.talririo.ui.activities.video.VideoActivity;

import app.localization.StringUtils;

public class DeepLinkIntents {
    /**
     * Public, static and non-final extra key; loginIntent is the only method here that writes it,
     * storing the role string for LoginActivity to read back under the same key.
     */
    public static String roleQueryExtraKey = "com.talririo.deeplinks.EXTRA_ROLE_QUERY";

    /**
     * Returns false at the first argument that is null or "" (TextUtils.isEmpty); with no
     * arguments the loop never runs and the result is true. Every caller here passes a single
     * value.
     */
    private boolean allNotEmpty(String... data) {
        for (String s : data) {
            if (TextUtils.isEmpty(s))
                return false;
        }
        return true;
    }

    /**
     * Hands LoginActivity both the role under roleQueryExtraKey and the original deep-link Uri as
     * the Intent data, so both are still available after login.
     */
    public Intent loginIntent(Context context, String role, Uri deepLinkUri) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(roleQueryExtraKey, role);
        intent.setData(deepLinkUri);
        return intent;
    }

    /**
     * Shared fallback for most guards in this class, which pass a null Uri; when a Uri is given,
     * it is kept as the Intent data.
     */
    public Intent homeIntent(Context context, Uri deepLinkUri) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setData(deepLinkUri);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The same jobId is written in three places: the top-level JOB_ID extra, and both JOB_ID and
     * posted_job_id inside the job_data bundle. jobTitle and category may be null. For example,
     * jobId "" fails allNotEmpty and goes Home.
     */
    public Intent jobDetailIntent(Context context, String jobId, String jobTitle, String category) {
        if (!allNotEmpty(jobId)) {
//            Send user to Home as required data to handle is not available
            return homeIntent(context, null);
        }
        // isLoginType() alone picks the target. True opens RecruiterJobActivity; false opens
        // EmployeeJobDetailActivity.
        Intent intent =  new Intent(context, UserPreference.isLoginType() ?
                RecruiterJobActivity.class :
                EmployeeJobDetailActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("JOB_ID", jobId);
        bundle.putString("JOB_ID", jobId);
        bundle.putString("posted_job_id", jobId);
        bundle.putString("CATEGORY_KEY", category);
        bundle.putString("JOB_TITLE", jobTitle);
        intent.putExtra("job_data", bundle);
        intent.putExtra("is_app_link", true);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Opens ReferEarnActivity only when isLoginType() is true and isStaff() is false; every other
     * combination gets a bare HomeActivity Intent with no deep-link data.
     */
    public Intent referEarnIntent(Context context, String utmCampaign) {
        if (!UserPreference.isLoginType() || UserPreference.isStaff()) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        }
        return ReferEarnActivity.createIntent(context, new Bundle());
    }

    /**
     * The chat extras are set even when the target falls back to HomeActivity. The target is
     * ChatMessagingActivity only when the stored user id equals currentLoggedInUserId; a null
     * argument makes String.equals return false, which sends the user Home.
     */
    public Intent chatIntent(Context context, String headerId, String chatId, String jobApplicationId, String currentLoggedInUserId) {
        Intent intent = new Intent(context, UserPreference.getUserId().equals(currentLoggedInUserId) ? ChatMessagingActivity.class : HomeActivity.class);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        // StringUtils.buildHeaderPath combines headerId and chatId into the path stored under
        // header_id; the raw headerId is not stored separately.
        String headerPath = StringUtils.buildHeaderPath(headerId, chatId);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("job_application_id", jobApplicationId);
        intent.putExtra("header_id", headerPath);
        return intent;
    }

    /**
     * A null headerId, chatId or stored HRMS user id returns a plain Home Intent with no chat
     * extras. Empty strings are not caught by this check.
     */
    public Intent staffChatIntent(Context context, String headerId, String chatId, String jobApplicationId) {
        if (headerId == null
                || UserPreference.getHrmsUserId() == null
                || chatId == null
        ) {
            Intent offerIntent = new Intent(context, HomeActivity.class);
            offerIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return offerIntent;
        } else {
            // StaffChatMessagingActivity is chosen only when the stored HRMS user id equals
            // chatId; any other chatId still gets the extras but targets HomeActivity.
            Intent intent = new Intent(context, UserPreference.getHrmsUserId().equals(chatId) ? StaffChatMessagingActivity.class : HomeActivity.class);
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("chat_id", headerId);
            // Builds the header path from the stored HRMS header id and the linked headerId, e.g.
            // "h1" and "x9" give "/ms_chat_header_sme/h1/headers/x9".
            String headerPath = "/ms_chat_header_sme/" + UserPreference.getHrmsHeaderId() + "/headers/" + headerId;
            intent.putExtra("header_id", headerPath);
            return intent;
        }
    }

    /**
     * The activity's own factory builds this Intent from a null bundle; no CLEAR_TOP flag is
     * added.
     */
    public Intent quizListIntent(Context context) {
        return QuizListActivity.createIntent(context, null);
    }

    /**
     * quizId is passed to the factory unchecked, together with a null bundle.
     */
    public Intent quizDetailIntent(Context context, String quizId) {
        return QuizDetailActivity.createIntentById(context, quizId, null);
    }

    /**
     * This method has no guard; isLoginType() only chooses between PostedJobsActivity (true) and
     * AtsActivity (false).
     */
    public Intent postedJobsIntent(Context context) {
        Intent intent = new Intent(context, UserPreference.isLoginType() ? PostedJobsActivity.class : AtsActivity.class);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public Intent postJobIntent(Context context) {
        if (!UserPreference.isLoginType()) {
            //Employee is not allowed to post a job
            return homeIntent(context, null);
        }

        // Only the isLoginType() check above applies; this link needs no data.
        Intent postJobIntent = new Intent(context, PostJobActivity.class);
        postJobIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return postJobIntent;
    }

    /**
     * Requires isLoginType() true and a non-empty jobIdToSearch. jobTitle is not checked and may
     * reach SearchActivity as null.
     */
    public Intent searchJobIntent(Context context, String jobIdToSearch, String jobTitle) {
        if (!UserPreference.isLoginType() || !allNotEmpty(jobIdToSearch)) {
//            Employee is not allowed to view job search screen, or required data not available
            return homeIntent(context, null);
        }

        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", jobIdToSearch);
        intent.putExtra("JOB_TITLE", jobTitle);
        intent.putExtra("JOB_ID", jobIdToSearch);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public Intent helpIntent(Context context) {
        Intent helpIntent = new Intent(context, HelpActivity.class);
        helpIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return helpIntent;
    }

    /**
     * Three-way choice: login type and staff opens StaffProfileActivity, login type alone opens
     * EmployerProfileActivity, and everything else opens CandidateProfileActivity whatever the
     * staff flag.
     */
    public Intent profileIntent(Context context, String userId) {
        Intent profileIntent;
        if (UserPreference.isLoginType() && UserPreference.isStaff()) {
            profileIntent = new Intent(context, StaffProfileActivity.class);
        } else if (UserPreference.isLoginType()) {
            profileIntent = new Intent(context, EmployerProfileActivity.class);
        } else {
            profileIntent = new Intent(context, CandidateProfileActivity.class);
        }
        // The extra key depends only on isLoginType(), so the staff profile also receives the id
        // under EMPLOYER_ID. userId is not checked.
        profileIntent.putExtra(UserPreference.isLoginType() ? "EMPLOYER_ID" : "CANDIDATE_ID", userId);
        profileIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return profileIntent;
    }

    public Intent profileStatsIntent(Context context) {
        Intent profileStatsIntent = new Intent(context, ProfileStatsActivity.class);
        profileStatsIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return profileStatsIntent;
    }

    public Intent sendFeedbackIntent(Context context) {
        Intent sendFeedbackIntent = new Intent(context, SendFeedbackActivity.class);
        sendFeedbackIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return sendFeedbackIntent;
    }

    /**
     * Like loginIntent and homeIntent, this keeps the deep-link Uri as the Intent data. The base
     * Intent comes from the companion factory with an empty Bundle.
     */
    public Intent profileLoadingIntent(Context context, Uri data) {
        Intent profileLoadingIntent = ProfileLoadingActivity.Companion.createIntent(context, new Bundle());
        profileLoadingIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        profileLoadingIntent.setData(data);
        return profileLoadingIntent;
    }

    /**
     * The url is passed unchecked under WEBLINK_URL, and no CLEAR_TOP flag is added, unlike most
     * builders here.
     */
    public Intent webViewIntent(Context context, String url) {
        Intent webViewIntent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("WEBLINK_URL", url);
        webViewIntent.putExtras(bundle);
        return webViewIntent;
    }

    /**
     * The close action is always the literal "DISMISS"; only the URL and the no-cache flag come
     * from the caller. No CLEAR_TOP flag is added.
     */
    public Intent videoIntent(Context context, String url, boolean noCacheToPlay) {
        Intent homeIntent = new Intent(context, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_URL", url);
        bundle.putBoolean("VIDEO_NO_CACHE", noCacheToPlay);
        bundle.putString("VIDEO_CLOSE_ACTION", "DISMISS");
        homeIntent.putExtras(bundle);
        return homeIntent;
    }

    /**
     * endPoint is stored unchecked under BOT_URL; no CLEAR_TOP flag is added.
     */
    public Intent supportChatIntent(Context context, String endPoint) {
        Intent supportChatIntent = new Intent(context, SupportChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BOT_URL", endPoint);
        supportChatIntent.putExtras(bundle);
        return supportChatIntent;
    }

    /**
     * Requires isLoginType() true and a non-empty jobId. The extras use the lower-case keys job_id
     * and category, unlike the upper-case JOB_ID used by the job builders above.
     */
    public Intent recommendedCandidatesIntent(Context context, String jobId, String category) {
        if (!UserPreference.isLoginType() || !allNotEmpty(jobId)) {
//            Employee is not allowed to view recommended candidates screen, or required data not available
            return homeIntent(context, null);
        }

        Intent recommendedCandidatesIntent = new Intent(context, RecommendedCandidatesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", jobId);
        recommendedCandidatesIntent.putExtra("category", category);
        recommendedCandidatesIntent.putExtra("job_id", jobId);
        recommendedCandidatesIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return recommendedCandidatesIntent;
    }

    /**
     * The empty Bundle adds no values; it only makes sure the Intent has an extras map.
     */
    public Intent attendanceLocationIntent(Context context) {
        Intent attendanceLocationIntent = new Intent(context, AttendanceLocationActivity.class);
        attendanceLocationIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        attendanceLocationIntent.putExtras(new Bundle());
        return attendanceLocationIntent;
    }

    /**
     * Allowed only when the stored role equals the BUSINESS_OWNER role string. Because equals is
     * called on the constant, a null stored role simply fails the test and goes Home. DEFAULT_TAB
     * is fixed at 1.
     */
    public Intent keysBankIntent(Context context, boolean forceResume) {
        if (!Role.BUSINESS_OWNER.getRole().equals(UserPreference.getUserRole())) {
            return homeIntent(context, null);
        }

        Intent keysIntent = new Intent(context, KeysBankActivity.class).putExtra("DEFAULT_TAB", 1);
        // forceResume true skips CLEAR_TOP, so activities above any existing KeysBankActivity are
        // not finished.
        if (!forceResume) {
            keysIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        }
        return keysIntent;
    }

    /**
     * Uses the same owner-only gate and forceResume handling as keysBankIntent, but sets no tab or
     * SLA extra.
     */
    public Intent keysHistoryIntent(Context context, boolean forceResume) {
        if (!Role.BUSINESS_OWNER.getRole().equals(UserPreference.getUserRole())){
            return homeIntent(context, null);
        }

        Intent keysIntent = new Intent(context, KeysHistoryActivity.class);
        if (!forceResume) {
            keysIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        }
        return keysIntent;
    }

    /**
     * Same gate as keysBankIntent, but passes SLA_ID (which may be null) instead of a DEFAULT_TAB.
     */
    public Intent keysBankForSlaIntent(Context context, boolean forceResume, String slaId) {
        if (!Role.BUSINESS_OWNER.getRole().equals(UserPreference.getUserRole())) {
            return homeIntent(context, null);
        }

        Intent keysIntent = new Intent(context, KeysBankActivity.class);
        keysIntent.putExtra("SLA_ID", slaId);
        if (!forceResume) {
            keysIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        }
        return keysIntent;
    }

    /**
     * Has no role gate; the empty Bundle only ensures the extras map exists.
     */
    public Intent companySettingsIntent(Context context) {
        Intent companySettingsIntent = new Intent(context, CompanySettingsActivity.class);
        companySettingsIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        companySettingsIntent.putExtras(new Bundle());
        return companySettingsIntent;
    }

    /**
     * Allowed when isLoginType() is true, or when candidateId is the user's own id. For example, a
     * non-login-type user "u1" following a link for "u2" goes Home. A null candidateId fails
     * equals and also goes Home for that user.
     */
    public Intent candidateDetailsIntent(Context context, String candidateId, String candidateName, String candidatePicture) {
        if (!UserPreference.isLoginType() && !UserPreference.getUserId().equals(candidateId)) {
//          Employee is not allowed to view others profile
            return homeIntent(context, null);
        }

        // Login-type users get CandidateDetailsActivity; others, who reach this line only for
        // their own id, get CandidateProfileActivity.
        Intent profileIntent = new Intent(context, UserPreference.isLoginType() ?
                CandidateDetailsActivity.class :
                CandidateProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("CANDIDATE_ID", candidateId);
        bundle.putString("CANDIDATE_NAME", candidateName);
        bundle.putString("CANDIDATE_PICTURE", candidatePicture);
        profileIntent.putExtra("CANDIDATE_ID", candidateId);
        profileIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return profileIntent;
    }

    /**
     * Owners and managers get CompanyDetailsV2Activity; every other stored role, including none,
     * gets CompanyDetailsActivity. Both ids are passed unchecked as top-level extras.
     */
    public Intent companyDetailsIntent(Context context, String companyId, String companyName) {
        Intent intent = new Intent(context, !(Role.BUSINESS_OWNER.getRole().equals(UserPreference.getUserRole()) || Role.BUSINESS_MANAGER.getRole().equals(UserPreference.getUserRole())) ?
                CompanyDetailsActivity.class :
                CompanyDetailsV2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_ID", companyId);
        bundle.putString("COMPANY_NAME", companyName);
        intent.putExtra("COMPANY_NAME", companyName);
        intent.putExtra("COMPANY_ID", companyId);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public Intent companyDetailsV2Intent(Context context) {
        // The factory receives a null bundle, so no company id is passed on this path.
        Intent profileIntent = CompanyDetailsV2Activity.Companion.createIntent(context, null);
        profileIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return profileIntent;
    }


    /**
     * No role check and no CLEAR_TOP; the empty Bundle only creates the extras map.
     */
    public Intent hiringRewardsIntent(Context context) {
        Intent hiringRewardsIntent = new Intent(context, HiringRewardsActivity.class);
        hiringRewardsIntent.putExtras(new Bundle());
        return hiringRewardsIntent;
    }

    public Intent searchResultIntent(Context context, String resultTypeInp, String resultKeyInp, String resultValueInp, String latitude, String longitude, String resultStateInp) {
        // This gate is the reverse of the job builders: login-type users are sent Home. Only null
        // coordinates are rejected here; unparsable ones are handled below.
        if (UserPreference.isLoginType() || latitude == null || longitude == null) {
//            Recruiter is not allowed to view searched job screen, or required data not available
            return homeIntent(context, null);
        }

        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("result_type", resultTypeInp);
        bundle.putString("result_key", resultKeyInp);
        bundle.putString("result_value", resultValueInp);
        // The bundle copy and the three putExtra calls write the same keys into the same extras
        // map, so the receiver sees one value per key.
        intent.putExtras(bundle);
        intent.putExtra("result_type", resultTypeInp);
        intent.putExtra("result_key", resultKeyInp);
        intent.putExtra("result_value", resultValueInp);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        // Coordinates that are not numbers, including an empty string, send the user home before
        // any preference is written.
        double lat;
        double lng;
        try {
            // Parsing follows Double.parseDouble rules, so "12.97" and "77.59" parse normally,
            // while "NaN" and "1e999" (which becomes Infinity) also parse without an exception and
            // are stored as they are.
            lat = Double.parseDouble(latitude);
            lng = Double.parseDouble(longitude);
        } catch (NumberFormatException e) {
            return homeIntent(context, null);
        }
        // These writes happen only after both coordinates parse, and they happen while the Intent
        // is being built, even if the caller never starts it. The selected flag is set last, after
        // the state and both coordinates.
        UserPreference.setSearchLocationState(resultStateInp);
        UserPreference.setSearchLocationLatitude(lat);
        UserPreference.setSearchLocationLongitude(lng);
        UserPreference.setSelectedSearchLocation(true);
        return intent;
    }

    public Intent attendanceAdjustmentRequestIntent(Context context) {
        // The factory gets a null bundle; no role check is applied to this request screen.
        Intent intent = AttendanceAdjustmentRequestActivity.Companion.createIntent(context, null);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public Intent resignationRequestIntent(Context context) {
        // Built through the Launcher factory with a null bundle and no role check.
        Intent intent = ResignationRequestActivity.Launcher.createIntent(context, null);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public Intent pendingRequestIntent(Context context) {
        // Built through the Launcher factory with a null bundle and no role check.
        Intent intent = PendingRequestActivity.Launcher.createIntent(context, null);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public Intent leaveCalendarIntent(Context context) {
        // Only stored role BUSINESS_STAFF is redirected Home. Here equals is called on the stored
        // role, so a null role would throw NullPointerException instead of falling back.
        if (UserPreference.getUserRole().equals(Role.BUSINESS_STAFF.getRole())) {
            Intent homeIntent = new Intent(context, HomeActivity.class);
            homeIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return homeIntent;
        }
        Intent intent = LeaveCalenderActivity.Companion.createIntent(context, null);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public Intent registerFacesIntent(Context context) {
        // Owners and managers are sent Home; staff and any other role string go on to the
        // registration screen.
        if (UserPreference.getUserRole().equals(Role.BUSINESS_MANAGER.getRole()) ||
                UserPreference.getUserRole().equals(Role.BUSINESS_OWNER.getRole())) {
            Intent homeIntent = new Intent(context, HomeActivity.class);
            homeIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return homeIntent;
        }

        Intent registerFacesIntent = RegisterFacesActivity.Companion.createIntent(context, null);
        registerFacesIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return registerFacesIntent;
    }

    public Intent attendanceIntent(Context context, String hrmsUserId, String employerId, String startDate,
                                   String endDate, String monthYearData) {
        // A non-null monthYearData selects the detail Intent and ignores startDate and endDate. On
        // that path only, a staff user with no hrmsUserId gets their own stored HRMS id filled in.
        if (monthYearData != null) {
            if (UserPreference.isStaff() && hrmsUserId == null) {
                hrmsUserId = UserPreference.getHrmsUserId();
            }
            Intent attendanceIntent = AttendanceActivity.FACTORY.newDetailIntent(context, hrmsUserId, monthYearData, null);
            attendanceIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return attendanceIntent;
        }
        // The date-range path passes hrmsUserId, startDate and endDate unchanged, with no staff
        // fallback; any of them may be null.
        Intent attendanceIntent = AttendanceActivity.FACTORY.newDateRangeIntent(context, hrmsUserId, startDate, endDate, null);
        attendanceIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return attendanceIntent;
    }

    public Intent bonusDeductionsIntent(Context context, String hrmsUserId) {
        // A null or empty staff id sends the user Home rather than to an empty history.
        if (hrmsUserId == null || hrmsUserId.isEmpty()) {
            Intent homeIntent = new Intent(context, HomeActivity.class);
            homeIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return homeIntent;
        }
        Intent bonusDeductionsIntent = BonusDeductionsHistoryActivity.Companion.newIntentForStaffId(context, hrmsUserId, null);
        bonusDeductionsIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return bonusDeductionsIntent;
    }

    public Intent endToEndHiringIntent(Context context, String linkToOpen) {
        // linkToOpen goes to the factory unchecked; endToEndManagementIntent uses the same factory
        // with a fixed value.
        Intent endToEndHiringIntent = EndToEndHiringInfoActivity.Companion.createIntent(context, linkToOpen, null);
        endToEndHiringIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return endToEndHiringIntent;
    }

    public Intent addStaffIntent(Context context) {
        // Add staff is only for recruiters
        if (!UserPreference.isLoginType() || UserPreference.isStaff()){
            return homeIntent(context, null);
        }

        Intent addStaffIntent = new Intent(context, AddStaffActivity.class);
        addStaffIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return addStaffIntent;
    }

    public Intent paySlipIntent(Context context, String staffId, String hrmsUserId) {
        // This method takes staffId before hrmsUserId, but the factory call passes hrmsUserId
        // first and staffId second.
        Intent paySlipIntent = PaySlipActivity.Companion.createIntent(context, hrmsUserId, staffId, null);
        paySlipIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return paySlipIntent;
    }

    public Intent staffDetailIntent(Context context, String employeeId) {
        // employeeId is passed unchecked, and no CLEAR_TOP flag is added.
        return StaffDetailActivity.Companion.createIntentForStaffId(context, employeeId, null);
    }

    public Intent payrollSettingsIntent(Context context) {
        // Has no role gate; the empty Bundle only ensures the extras map exists.
        Intent payrollSettingsIntent = new Intent(context, PayrollSettingsActivity.class);
        payrollSettingsIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        payrollSettingsIntent.putExtras(new Bundle());
        return payrollSettingsIntent;
    }

    public Intent revisedSalaryHistoryIntent(Context context, String employeeId) {
        // A null or empty employeeId sends the user Home; the two trailing factory arguments are
        // null.
        if (employeeId == null || employeeId.isEmpty()) {
            Intent homeIntent = new Intent(context, HomeActivity.class);
            homeIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return homeIntent;
        }
        Intent revisedSalaryHistoryIntent = RevisedSalaryHistoryActivity.Companion.createIntent(context, employeeId, null, null);
        revisedSalaryHistoryIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return revisedSalaryHistoryIntent;
    }

    public Intent staffShiftListIntent(Context context) {
        // The staff id comes from the stored HRMS employee id, not from the link, so the list is
        // always the signed-in user's own.
        Intent staffShiftListIntent = StaffShiftListActivity.Statics.newIntent(context, UserPreference.getHrmsEmpId(), null, null);
        staffShiftListIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return staffShiftListIntent;
    }

    public Intent branchListIntent(Context context) {
        // Has no role gate; the empty Bundle only ensures the extras map exists.
        Intent branchListIntent = new Intent(context, BranchListActivity.class);
        branchListIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        branchListIntent.putExtras(new Bundle());
        return branchListIntent;
    }

    public Intent departmentListIntent(Context context) {
        // Has no role gate; the empty Bundle only ensures the extras map exists.
        Intent departmentListIntent = new Intent(context, DepartmentListActivity.class);
        departmentListIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        departmentListIntent.putExtras(new Bundle());
        return departmentListIntent;
    }

    public Intent overtimeSettingsIntent(Context context) {
        // Staff are always sent Home before the manager check runs.
        if (UserPreference.getUserRole().equals(Role.BUSINESS_STAFF.getRole())) {
            Intent homeIntent = new Intent(context, HomeActivity.class);
            homeIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return homeIntent;
        }
        // Opens settings unless the role is manager and canUpdateOvertimeSettings() is false.
        // Owners and any other non-staff role always get in, and a manager gets in only when the
        // config allows it. A new ManagerAccessConfigModel is created on every call.
        if (!(UserPreference.getUserRole().equals(Role.BUSINESS_MANAGER.getRole()) && !new ManagerAccessConfigModel().canUpdateOvertimeSettings())) {
            Intent overtimeSettingsIntent = OvertimeSettingsActivity.Companion.createIntent(context, null);
            overtimeSettingsIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return overtimeSettingsIntent;
        }
        Intent homeIntent = new Intent(context, HomeActivity.class);
        homeIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return homeIntent;
    }

    public Intent attendanceSettingsIntent(Context context) {
        // Has no role gate; the empty Bundle only ensures the extras map exists.
        Intent attendanceSettingsIntent = new Intent(context, AttendanceSettingsV2Activity.class);
        attendanceSettingsIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        attendanceSettingsIntent.putExtras(new Bundle());
        return attendanceSettingsIntent;
    }

    public Intent staffReviewIntent(Context context, String employeeId, String hrmsUserId, String premiumClicked) {
        // Passes employeeId and hrmsUserId unchecked, with a null bundle.
        Intent staffReviewIntent = StaffReviewActivity.ReviewIntentFactory.createReviewIntent(context, employeeId, hrmsUserId, null);
        staffReviewIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return staffReviewIntent;
    }

    public Intent staffPayoutOrPayslipIntent(Context context, String payoutId, String employeeId, String payoutType, String refresh) {
        // Only null is tested, so an empty employeeId still opens PaySlipActivity, with employeeId
        // in the factory's first id slot and payoutId in the second.
        if (employeeId != null) {
            Intent paySlipIntent = PaySlipActivity.Companion.createIntent(context, employeeId, payoutId, null);
            paySlipIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return paySlipIntent;
        }
        // With no employeeId, the payout screen gets payoutId, payoutType and refresh as given;
        // the remaining factory arguments are null.
        Intent staffPayoutIntent = StaffPayoutActivity.Navigator.createPayoutIntent(context, payoutId, null, null, payoutType, refresh, null);
        staffPayoutIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return staffPayoutIntent;
    }

    public Intent companyVerificationIntent(Context context) {
        // Staff are always sent Home before the manager check runs.
        if (UserPreference.getUserRole().equals(Role.BUSINESS_STAFF.getRole())) {
            Intent homeIntent = new Intent(context, HomeActivity.class);
            homeIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return homeIntent;
        }
        // Same pattern as overtimeSettingsIntent: managers are let through only if
        // canVerifyCompany() is true, and every other non-staff role is let through.
        if (!(UserPreference.getUserRole().equals(Role.BUSINESS_MANAGER.getRole()) && !new ManagerAccessConfigModel().canVerifyCompany())) {
            Intent companyVerificationIntent = CompanyVerificationActivity.Companion.createIntent(context, null);
            companyVerificationIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
            return companyVerificationIntent;
        }
        Intent homeIntent = new Intent(context, HomeActivity.class);
        homeIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return homeIntent;
    }

    public Intent prineLinIntent(Context context) {
        // Also serves as the fallback for prineLinEditIntent and documentSubCategoryIntent when
        // they have no document id.
        Intent docListIntent = PrineLinCategoryActivity.Companion.createIntent(context, null);
        docListIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return docListIntent;
    }

    public Intent prineLinEditIntent(Context context, String docId, String docTitle) {
        // A null or empty docId falls back to the category list instead of Home. docTitle may be
        // null and is passed as it is.
        if (docId == null || docId.isEmpty()) return prineLinIntent(context);
        Bundle bundle = new Bundle();
        bundle.putString("doc_id", docId);
        bundle.putString("doc_title", docTitle);
        Intent intent = PrineLinEditActivity.Launcher.createIntent(context, bundle);
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public Intent documentSubCategoryIntent(Context context, String docId, String docTitle) {
        // Same fallback and bundle layout as prineLinEditIntent, but the bundle goes to the
        // sub-category list factory.
        if (docId == null || docId.isEmpty()) return prineLinIntent(context);
        Bundle bundle = new Bundle();
        bundle.putString("doc_id", docId);
        bundle.putString("doc_title", docTitle);
        Intent docSubListIntent = DocumentSubCategoryListActivity.Companion.createIntent(context, bundle);
        docSubListIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return docSubListIntent;
    }

    public Intent topicDetailIntent(Context context, String topicId) {
        // topicId is passed unchecked, and no CLEAR_TOP flag is added.
        return TopicDetailActivity.createIntentWithTopicId(context, topicId);
    }

    public Intent videoBlogDetailIntent(Context context, String videoId, String topicId) {
       // Both ids are passed unchecked, and no CLEAR_TOP flag is added.
       return VideoBlogDetailActivity.createIntentWithIds(context, videoId, topicId);
    }

    public Intent endToEndManagementIntent(Context context) {

        // Reuses the end-to-end hiring screen with the fixed link value "E_TO_E_MANAGEMENT"
        // instead of a value taken from the deep link.
        Intent endToEndManagementIntent = EndToEndHiringInfoActivity.Companion.createIntent(context, "E_TO_E_MANAGEMENT", null);
        endToEndManagementIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP);
        return endToEndManagementIntent;
    }


}
