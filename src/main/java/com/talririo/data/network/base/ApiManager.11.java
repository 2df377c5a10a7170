package com.talririo.data.network.base;

import com.google.gson.JsonObject;
import com.talririo.data.models.LikeUnLikeBlogResponse;
import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.data.network.request.AchievementRequest;
import com.talririo.data.network.request.AddStaffRequest;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.AppActivityRequest;
import com.talririo.data.network.request.AttendanceConfigRequest;
import com.talririo.data.network.request.AttendanceLocationRequest;
import com.talririo.data.network.request.AttendanceTrackingConfigRequest;
import com.talririo.data.network.request.CertificationRequest;
import com.talririo.data.network.request.ChatMessageUpdateRequest;
import com.talririo.data.network.request.CompanyRequest;
import com.talririo.data.network.request.CompanyUpdateRequest;
import com.talririo.data.network.request.CovidVaccinationStatusRequest;
import com.talririo.data.network.request.EducationRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.ExperienceRequest;
import com.talririo.data.network.request.FcmTokenUpdateRequest;
import com.talririo.data.network.request.JobPostRequest;
import com.talririo.data.network.request.LateFineRequest;
import com.talririo.data.network.request.OvertimeRequest;
import com.talririo.data.network.request.PayrollConfigRequest;
import com.talririo.data.network.request.RaiseLeaveRequest;
import com.talririo.data.network.request.ReviewHelpfulRequest;
import com.talririo.data.network.request.ReviewRequest;
import com.talririo.data.network.request.SalaryStructureCalculatorRequest;
import com.talririo.data.network.request.UpdateEqualTokenForUserRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.AttendanceConfigResponse;
import com.talririo.data.network.response.AttendanceLocationResponse;
import com.talririo.data.network.response.AttendanceTrackingConfigurationResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.ChatUpdateResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.CompanyUpdateResponse;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.EmployeePayoutStructureResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.EqualUpdateDataResponse;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.FcmResponse;
import com.talririo.data.network.response.FeaturePollResponse;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.network.response.LateFineResponse;
import com.talririo.data.network.response.OvertimeResponse;
import com.talririo.data.network.response.PayrollConfigResponse;
import com.talririo.data.network.response.PollActionResponse;
import com.talririo.data.network.response.ReviewHelpfulResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.network.response.StaffModelV2Response;
import com.talririo.data.network.response.UserBasicInfo;

import app.localization.BackgroundExecutor;
import java.util.List;

import rx.e_2;
import rx.Subscription;
import rx.schedulers.Schedulers;

import sk.a_2;

/**
 * Thin wrapper over ApiInterface. Each method passes its arguments unchanged to a service method
 * of the same or a similar name, then adds two scheduler stages. Methods that return Subscription
 * finish the chain with the caller's two callbacks. Methods that return e_2 stop before that step,
 * so the caller supplies its own handlers and owns the result.
 */
public class ApiManager {

    /**
     * Final, so it is assigned once when the manager is constructed. Every method goes through
     * this single service instance.
     */
    private final ApiInterface mWxService;

    /**
     * Both callbacks are bound method references, so a null baseGenericInterface or errorInterface
     * throws NullPointerException while this method runs, not when a result or error comes back.
     * Java evaluates the receiver chain before the arguments to o, so the service call and the
     * scheduler stages are already built when that happens. The same holds for every
     * Subscription-returning method here.
     */
    public Subscription toggleJaldaDorForStaff(String staffId, AttendanceLocationRequest attendanceLocationRequest, ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> baseGenericInterface, ApiResponseInterface.ErrorInterface errorInterface) {
        return this.mWxService.toggleJaldaDorForStaff(staffId, attendanceLocationRequest).p(Schedulers.io()).h(a_2.a()).o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Has the same shape as toggleJaldaDorForStaff, with a userId where that method takes a
     * staffId. Only the service endpoint differs.
     */
    public Subscription toggleRestrictedLocationAttendanceForStaff(String userId, AttendanceLocationRequest request, ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> callback, ApiResponseInterface.ErrorInterface error) {
        return this.mWxService.toggleRestrictedLocationAttendanceForStaff(userId, request).p(Schedulers.io()).h(a_2.a()).o(callback::getBaseResponse, error::handleError);
    }

    /**
     * Sends only the blog id, with no body. The callback receives a LikeUnLikeBlogResponse.
     */
    public Subscription unLikeBlog(String blogId, ApiResponseInterface.BaseGenericInterface<LikeUnLikeBlogResponse> baseGenericInterface, ApiResponseInterface.ErrorInterface errorInterface) {
        return this.mWxService.unLikeBlog(blogId).p(Schedulers.io()).h(a_2.a()).o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Uses a scheduler made from BackgroundExecutor.executor instead of Schedulers.io(), so this
     * call shares that executor with anything else submitted to it. updateCertificate,
     * updateEducation, updateExperience, updateLanguage, updateRecruiterProfile, updateReview and
     * updateSkills make the same choice. Switching one of them to io() changes which threads it
     * competes for.
     */
    public Subscription unlockCandidate(EmployerActionRequest request,
                                        ApiResponseInterface.BaseGenericInterface<EmployerActionResponse> baseGenericInterface, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.unlockCandidate(request).p(Schedulers.from(BackgroundExecutor.executor)).h(a_2.a()).o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateAchievement(String newAchievements, AchievementRequest request, ApiResponseInterface.BaseGenericInterface<Achievement> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateAchievement(newAchievements, request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateAppActivity(AppActivityRequest request, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateAppActivity(request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateAttendanceConfiguration(String companyId, AttendanceConfigRequest request, ApiResponseInterface.BaseGenericInterface<AttendanceConfigResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateAttendanceConfiguration(companyId, request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateAttendanceTrackingConfiguration(AttendanceTrackingConfigRequest request, ApiResponseInterface.BaseGenericInterface<AttendanceTrackingConfigurationResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateAttendanceTrackingConfiguration(request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The certificate id and the request travel together, so changing the id type means changing
     * the service signature too.
     */
    public Subscription updateCertificate(String certificateId, CertificationRequest request,
                                          ApiResponseInterface.BaseGenericInterface<Certification> baseGenericInterface,
                                          ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateCertificate(certificateId, request)
                .p(Schedulers.from(BackgroundExecutor.executor))
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateChatUnreadCount(ChatMessageUpdateRequest request, ApiResponseInterface.BaseGenericInterface<ChatUpdateResponse> baseGeneric,
                                              final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateChatUnreadCount(request).p(Schedulers.io()).h(a_2.a())
                .o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Returns the chain with no callbacks attached, so errors reach only handlers the caller adds.
     * updateJob, updateLanguage, updateRecruiterCompany, updateReview and updateSkills follow the
     * same pattern.
     */
    public e_2<BaseResponse<CompanyResponse>> updateCompanyDetails(String id, CompanyRequest request) {
        return mWxService.updateCompanyDetails(id, request).p(Schedulers.io()).h(a_2.a());
    }

    /**
     * The success callback is typed with CovidVaccinationStatusRequest, the same class as the
     * request. Changing either side means keeping the two in step.
     */
    public Subscription updateCovidVaccinationStatus(CovidVaccinationStatusRequest request, ApiResponseInterface.BaseGenericInterface<CovidVaccinationStatusRequest> baseGeneric,
                                                     final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateCovidVaccinationStatus(request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateEducation(String educationId, EducationRequest request, ApiResponseInterface.BaseGenericInterface<Education> baseGeneric,
                                        final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateEducation(educationId, request)
                .p(Schedulers.from(BackgroundExecutor.executor))
                .h(a_2.a())
                .o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateEmployeePayoutStructure(SalaryStructureCalculatorRequest request, ApiResponseInterface.BaseGenericInterface<EmployeePayoutStructureResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateEmployeePayoutStructure(request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The method is named for the employee profile, but it calls the service's updateEmployee and
     * passes no id. updateStaff sends the same AddStaffRequest together with a staffId, and both
     * yield StaffModelV2Response. Renaming one without the other makes the pair harder to tell
     * apart.
     */
    public Subscription updateEmployeeProfile(AddStaffRequest request, ApiResponseInterface.BaseGenericInterface<StaffModelV2Response> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateEmployee(request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateEqualTokenForUser(UpdateEqualTokenForUserRequest request, ApiResponseInterface.BaseGenericInterface<EqualUpdateDataResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateEqualTokenForUser(request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateExperience(String experienceId, ExperienceRequest request,
                                         ApiResponseInterface.BaseGenericInterface<ExperienceResponse> baseGeneric,
                                         final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateExperience(experienceId, request)
                .p(Schedulers.from(BackgroundExecutor.executor))
                .h(a_2.a())
                .o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateHrmsCompanyAddress(AddressRequest request, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateHrmsCompanyAddress(request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Only the dashboard model id is sent, with no body. This method and updateInAppCardImpression
     * differ only in the service method they call.
     */
    public Subscription updateInAppCardAction(String dashboardModelId, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateInAppCardAction(dashboardModelId).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateInAppCardImpression(String dashboardModelId, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateInAppCardImpression(dashboardModelId).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    /**
     * No callbacks are attached, so the caller decides how to handle the
     * BaseResponse<JobPostResponse> and any error.
     */
    public e_2<BaseResponse<JobPostResponse>> updateJob(String jobPostId, JobPostRequest request) {
        return mWxService.updateJob(jobPostId, request).p(Schedulers.io()).h(a_2.a());
    }

    public e_2<BaseResponse<JsonObject>> updateLanguage(String userId, UserProfileRequest userProfileRequest) {
        return mWxService.updateLanguage(userId, userProfileRequest).p(Schedulers.from(BackgroundExecutor.executor)).h(a_2.a());
    }

    public Subscription updateLateFine(String lateFineId, LateFineRequest request, ApiResponseInterface.BaseGenericInterface<LateFineResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateLateFine(lateFineId, request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The leave is addressed by userId, not by a leave id, and the RaiseLeaveRequest carries the
     * change.
     */
    public Subscription updateLeaveRequest(String userId, RaiseLeaveRequest request, ApiResponseInterface.BaseGenericInterface<LeaveModel> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateLeaveRequest(userId, request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateMobileToToken(String userId, FcmTokenUpdateRequest fcmTokenUpdateRequest, ApiResponseInterface.BaseGenericInterface<FcmResponse> baseGenericInterface, ApiResponseInterface.ErrorInterface errorInterface) {
        return this.mWxService.updateMobileToToken(userId, fcmTokenUpdateRequest).p(Schedulers.io()).h(a_2.a()).o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateOvertime(String overtimeId, OvertimeRequest request, ApiResponseInterface.BaseGenericInterface<OvertimeResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateOvertime(overtimeId, request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updatePayrollConfig(String companyId, PayrollConfigRequest request, ApiResponseInterface.BaseGenericInterface<PayrollConfigResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updatePayrollConfig(companyId, request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The value sent is a PollActionResponse, used here as the request payload. The success type
     * is FeaturePollResponse, while updatePollViewCount sends the same class and expects a
     * JsonObject.
     */
    public Subscription updatePollAction(String pollId, PollActionResponse pollActionResponse, ApiResponseInterface.BaseGenericInterface<FeaturePollResponse> baseGenericInterface, final ApiResponseInterface.ErrorInterface errorInterface) {
        return this.mWxService.updatePollAction(pollId, pollActionResponse).p(Schedulers.io()).h(a_2.a()).o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updatePollViewCount(String pollId, PollActionResponse pollActionResponse, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGenericInterface, final ApiResponseInterface.ErrorInterface errorInterface) {
        return this.mWxService.updatePollViewCount(pollId, pollActionResponse).p(Schedulers.io()).h(a_2.a()).o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public e_2<BaseResponse<CompanyUpdateResponse>> updateRecruiterCompany(String companyId, CompanyUpdateRequest request) {
        return mWxService.updateRecruiterCompany(companyId, request).p(Schedulers.io()).h(a_2.a());
    }

    /**
     * The first argument is named jobId, but it is forwarded as-is to updateRecruiterProfile. Like
     * updateCertificate, this request uses the BackgroundExecutor.executor scheduler.
     */
    public Subscription updateRecruiterProfile(String jobId, UserProfileRequest request, ApiResponseInterface.BaseGenericInterface<UserBasicInfo> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateRecruiterProfile(jobId, request).p(Schedulers.from(BackgroundExecutor.executor)).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }


    /**
     * Runs on BackgroundExecutor.executor and returns the chain without callbacks, unlike
     * updateReviewHelpfullness, which uses Schedulers.io() and takes callbacks.
     */
    public e_2<BaseResponse<ReviewResponse>> updateReview(String reviewId, ReviewRequest request) {
        return mWxService.updateReview(reviewId, request).p(Schedulers.from(BackgroundExecutor.executor)).h(a_2.a());
    }

    public Subscription updateReviewHelpfullness(String reviewId, ReviewHelpfulRequest request, ApiResponseInterface.BaseGenericInterface<ReviewHelpfulResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateReviewHelpfullness(reviewId, request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The body is a bare list of strings, not a request object. The result is the raw BaseResponse
     * with no type argument, so any payload comes back without a declared type.
     */
    public e_2<BaseResponse> updateSkills(String recruiterProfileId, List<String> updateSkillsRequest) {
        return mWxService.updateSkills(recruiterProfileId, updateSkillsRequest).p(Schedulers.from(BackgroundExecutor.executor)).h(a_2.a());
    }

    /**
     * Unlike updateEmployeeProfile, this call passes staffId alongside the same AddStaffRequest.
     */
    public Subscription updateStaff(String staffId, AddStaffRequest request, ApiResponseInterface.BaseGenericInterface<StaffModelV2Response> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.updateStaff(staffId, request).p(Schedulers.io()).h(a_2.a()).o(baseGeneric::getBaseResponse, errorInterface::handleError);
    }
}
