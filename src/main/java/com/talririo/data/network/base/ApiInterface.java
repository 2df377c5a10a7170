/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method ties one
 * endpoint to an HTTP verb, a path, and path, query or body parameters, and Retrofit builds the
 * implementation from these annotations at runtime. Most methods return an RxJava 1 Observable of
 * a BaseResponse envelope around a typed payload, so nothing is sent until a subscriber arrives. A
 * few return Call, which a caller can run synchronously, or raw ResponseBody for streamed file
 * downloads. Endpoints cover sign-in and tokens, jobs and candidate profiles, learning content,
 * payments and packages, and HR features such as attendance, leave, shifts, locations, payroll,
 * documents and chat. The only code with a body is a static helper that builds a document URL
 * without touching the network.
 */
package com.talririo.data.network.base;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.google.gson.JsonObject;
import com.talririo.data.models.BulkChangeShiftEffectiveFromDate;
import com.talririo.data.models.BulkShiftAssignModel;
import com.talririo.data.models.BulkShiftRemoveModel;
import com.talririo.data.models.DocumentModel;
import com.talririo.data.models.EmployeeProfileModel;
import com.talririo.data.models.FeedModel;
import com.talririo.data.models.LeaveConfigModel;
import com.talririo.data.models.LikeUnLikeBlogResponse;
import com.talririo.data.models.PayrollComponentModel;
import com.talririo.data.models.QuizModel;
import com.talririo.data.models.ReferralTransactionModel;
import com.talririo.data.models.ShiftModel;
import com.talririo.data.models.StaffAttendanceConfigModel;
import com.talririo.data.models.JalleLioModel;
import com.talririo.data.models.StaffPayrollConfigModel;
import com.talririo.data.models.StaffReviewGroupModel;
import com.talririo.data.models.UserProfileConfigModel;
import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.data.network.request.AchievementRequest;
import com.talririo.data.network.request.AddCompanyBranchRequest;
import com.talririo.data.network.request.AddDeductionRequest;
import com.talririo.data.network.request.AddLeaveManagerRequest;
import com.talririo.data.network.request.AddRoleRequest;
import com.talririo.data.network.request.AddStaffRequest;
import com.talririo.data.network.request.AddStaffReviewRequest;
import com.talririo.data.network.request.AdditionalPackageRequest;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.AllowanceRequest;
import com.talririo.data.network.request.AppActivityRequest;
import com.talririo.data.network.request.ApprovePayoutRequest;
import com.talririo.data.network.request.AttendanceAdjustmentRequest;
import com.talririo.data.network.request.AttendanceConfigRequest;
import com.talririo.data.network.request.AttendanceLocationRequest;
import com.talririo.data.network.request.AttendanceTrackingConfigRequest;
import com.talririo.data.network.request.BlockRequest;
import com.talririo.data.network.request.BookmarkJobRequest;
import com.talririo.data.network.request.BulkAttendanceVerificationRequest;
import com.talririo.data.network.request.CallFeedbackRequest;
import com.talririo.data.network.request.CandidateForHireRewardsRequest;
import com.talririo.data.network.request.CandidateRequest;
import com.talririo.data.network.request.CandidateUpdateRequest;
import com.talririo.data.network.request.CertificationRequest;
import com.talririo.data.network.request.ChangeLeaveStatusRequest;
import com.talririo.data.network.request.ChatHeaderReadRequest;
import com.talririo.data.network.request.ChatMessageRequest;
import com.talririo.data.network.request.ChatMessageUpdateRequest;
import com.talririo.data.network.request.CompanyDocumentRequest;
import com.talririo.data.network.request.CompanyListRequest;
import com.talririo.data.network.request.CompanyRequest;
import com.talririo.data.network.request.CompanyUpdateRequest;
import com.talririo.data.network.request.ComplianceReportDownloadRequest;
import com.talririo.data.network.request.ContactRequest;
import com.talririo.data.network.request.CovidVaccinationStatusRequest;
import com.talririo.data.network.request.CustomPlanRequest;
import com.talririo.data.network.request.DeleteAllowanceDeductionRequest;
import com.talririo.data.network.request.DeleteUploadedDocumentRequest;
import com.talririo.data.network.request.DepartmentRequest;
import com.talririo.data.network.request.EducationRequest;
import com.talririo.data.network.request.EmployeeDetailByMobileRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.EqualKycStatusInitiateRequest;
import com.talririo.data.network.request.EqualKycTransactionInitRequest;
import com.talririo.data.network.request.ExperienceRequest;
import com.talririo.data.network.request.FcmTokenUpdateRequest;
import com.talririo.data.network.request.FeedbackRequest;
import com.talririo.data.network.request.HiringExperienceRequest;
import com.talririo.data.network.request.HiringRewardClaimBaseRequest;
import com.talririo.data.network.request.HrmsPackageContactFormRequest;
import com.talririo.data.network.request.InitiatePaymentRequest;
import com.talririo.data.network.request.InstalledAppInfoRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.request.JobCloseRequest;
import com.talririo.data.network.request.JobPostRequest;
import com.talririo.data.network.request.JobRelevanceRequestObject;
import com.talririo.data.network.request.JobSearchRequest;
import com.talririo.data.network.request.JobStatsRequest;
import com.talririo.data.network.request.LateFineRequest;
import com.talririo.data.network.request.LocationRequest;
import com.talririo.data.network.request.LoginRequest;
import com.talririo.data.network.request.MarkAttendanceRequest;
import com.talririo.data.network.request.NotificationReportBaseRequest;
import com.talririo.data.network.request.OvertimeRequest;
import com.talririo.data.network.request.PayrollConfigRequest;
import com.talririo.data.network.request.PostPaymentDataRequest;
import com.talririo.data.network.request.QuizQuestionListRequest;
import com.talririo.data.network.request.QuizSubmitAnswerRequest;
import com.talririo.data.network.request.RaiseLeaveRequest;
import com.talririo.data.network.request.RecruiterRequest;
import com.talririo.data.network.request.RegisterFaceRequest;
import com.talririo.data.network.request.RemindReferralRequest;
import com.talririo.data.network.request.ReportCompanyRequest;
import com.talririo.data.network.request.ReportJobRequest;
import com.talririo.data.network.request.RequestCallBackRequest;
import com.talririo.data.network.request.RequestOtpRequest;
import com.talririo.data.network.request.RestrictedAddressRequest;
import com.talririo.data.network.request.RestrictedAttendanceLocationRequest;
import com.talririo.data.network.request.ReviewHelpfulRequest;
import com.talririo.data.network.request.ReviewRequest;
import com.talririo.data.network.request.SalaryStructureCalculatorRequest;
import com.talririo.data.network.request.SaveUploadedDocumentsRequest;
import com.talririo.data.network.request.SendEmailOtpRequest;
import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.request.SwitchRoleRequest;
import com.talririo.data.network.request.TakeJobLiveRequest;
import com.talririo.data.network.request.TempSmeLoginRequest;
import com.talririo.data.network.request.UpdateBonusAllowanceDeductionRequest;
import com.talririo.data.network.request.UpdateEqualTokenForUserRequest;
import com.talririo.data.network.request.UpdateStaffInvitationRequest;
import com.talririo.data.network.request.UpiRequest;
import com.talririo.data.network.request.UserAddressRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.request.VerifyActivationCodeRequest;
import com.talririo.data.network.request.VerifyAttendanceRequest;
import com.talririo.data.network.request.VerifyOtpRequest;
import com.talririo.data.network.request.VerifyReferralCodeRequest;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.ActionResponse;
import com.talririo.data.network.response.AddDeductionResponse;
import com.talririo.data.network.response.AddLeaveManagerResponse;
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse;
import com.talririo.data.network.response.AddRoleResponse;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.AllowanceResponse;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.AttendanceAdjustmentResponse;
import com.talririo.data.network.response.AttendanceConfigResponse;
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse;
import com.talririo.data.network.response.AttendanceLedgerResponse;
import com.talririo.data.network.response.AttendanceListResponse;
import com.talririo.data.network.response.AttendanceLocationResponse;
import com.talririo.data.network.response.AttendanceStatsResponse;
import com.talririo.data.network.response.AttendanceTrackingConfigurationResponse;
import com.talririo.data.network.response.AttendanceTrackingNotificationResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.BaseResponseWithMeta;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.BranchListResponse;
import com.talririo.data.network.response.CRNStatusResponse;
import com.talririo.data.network.response.CallFeedbackResponse;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.ChatIdRequesterResponse;
import com.talririo.data.network.response.ChatUpdateResponse;
import com.talririo.data.network.response.CheckWeekOffResponse;
import com.talririo.data.network.response.ClaimRewardsCandidateResponse;
import com.talririo.data.network.response.ClaimRewardsResponse;
import com.talririo.data.network.response.CompanyBranchResponse;
import com.talririo.data.network.response.CompanyDocumentResponse;
import com.talririo.data.network.response.CompanyDocumentTypeListResponse;
import com.talririo.data.network.response.CompanyListResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.CompanyUpdateResponse;
import com.talririo.data.network.response.CustomPlanResponse;
import com.talririo.data.network.response.DepartmentListResponse;
import com.talririo.data.network.response.DetailedPaySlipResponse;
import com.talririo.data.network.response.DocumentPublicUrlResponse;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.EmployeeOvertimeWageResponse;
import com.talririo.data.network.response.EmployeePayoutStructureResponse;
import com.talririo.data.network.response.EmployeeRevisedPayrollListResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.EmploymentHistoryResponse;
import com.talririo.data.network.response.EnumMasterResponse;
import com.talririo.data.network.response.EqualUpdateDataResponse;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.FcmResponse;
import com.talririo.data.network.response.FeatureCardResponse;
import com.talririo.data.network.response.FeaturePollResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.HomePageSummaryResponse;
import com.talririo.data.network.response.HrmsPackageContactFormResponse;
import com.talririo.data.network.response.InitiatePaymentResponse;
import com.talririo.data.network.response.InvoiceUrlResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.network.response.JobStatsResponse;
import com.talririo.data.network.response.LastLoginRoleResponse;
import com.talririo.data.network.response.LastSeenResponse;
import com.talririo.data.network.response.LateFineResponse;
import com.talririo.data.network.response.LedgerIdForEmployeeResponse;
import com.talririo.data.network.response.LoginResponse;
import com.talririo.data.network.response.ManageStaffPackageHistoryItem;
import com.talririo.data.network.response.ManageStaffPackageItem;
import com.talririo.data.network.response.ManagersListResponse;
import com.talririo.data.network.response.MarkAttendanceResponse;
import com.talririo.data.network.response.MyPackageResponse;
import com.talririo.data.network.response.NewTokenBaseResponse;
import com.talririo.data.network.response.NewTokenResponse;
import com.talririo.data.network.response.OfficeBranchesResponse;
import com.talririo.data.network.response.OsmPlaceAutoCompleteResponse;
import com.talririo.data.network.response.OvertimeResponse;
import com.talririo.data.network.response.PayrollAllowanceMetaResponse;
import com.talririo.data.network.response.PayrollConfigResponse;
import com.talririo.data.network.response.PayrollStateFilterResponse;
import com.talririo.data.network.response.PayrollStateFilterRuleResponse;
import com.talririo.data.network.response.PendingSalaryResponse;
import com.talririo.data.network.response.PollActionResponse;
import com.talririo.data.network.response.PostPaymentDataResponse;
import com.talririo.data.network.response.ProfileData;
import com.talririo.data.network.response.QuizQuestionListResponse;
import com.talririo.data.network.response.QuizSubmitAnswerResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.data.network.response.RegisterFacesDataResponse;
import com.talririo.data.network.response.RegisterFacesMetaResponse;
import com.talririo.data.network.response.RemindReferralResponse;
import com.talririo.data.network.response.ReportsResponse;
import com.talririo.data.network.response.RequestCallbackResponse;
import com.talririo.data.network.response.RestrictedAddressResponse;
import com.talririo.data.network.response.ReviewHelpfulResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.network.response.RolesResponse;
import com.talririo.data.network.response.SalaryBreakUpStructureResponse;
import com.talririo.data.network.response.SalaryComponentResponse;
import com.talririo.data.network.response.SalaryGroupResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.SelfieModeVerificationResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.network.response.SlaBillSplitResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.SlaPurchaseHistoryItem;
import com.talririo.data.network.response.SpecializationResponse;
import com.talririo.data.network.response.StaffInvitationAcceptRejectResponse;
import com.talririo.data.network.response.StaffListResponseLight;
import com.talririo.data.network.response.StaffModelV2LightResponse;
import com.talririo.data.network.response.StaffModelV2Response;
import com.talririo.data.network.response.StaffPayrollListResponse;
import com.talririo.data.network.response.StaffPayrollListResponseV2;
import com.talririo.data.network.response.StaffReviewResponse;
import com.talririo.data.network.response.StaffShiftResponse;
import com.talririo.data.network.response.StickyNotificationResponse;
import com.talririo.data.network.response.TAndC;
import com.talririo.data.network.response.TopicListResponse;
import com.talririo.data.network.response.UnlockHistoryItem;
import com.talririo.data.network.response.UpcomingLeavesResponse;
import com.talririo.data.network.response.UpiModel;
import com.talririo.data.network.response.UploadData;
import com.talririo.data.network.response.UserAddressResponse;
import com.talririo.data.network.response.UserAttendanceLocationsResponse;
import com.talririo.data.network.response.UserAuth;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.network.response.UserRoleStatusResponse;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.network.response.VerifyReferralCodeResponse;
import com.talririo.data.network.response.Viewer;
import com.talririo.data.network.response.WhatsAppTemplateResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a dynamic proxy. Each abstract method is parsed from
 * its annotations the first time it is invoked, and the result is cached. A method with no HTTP
 * annotation, or with conflicting ones, throws IllegalArgumentException at that first call, not at
 * compile time. Overloads that share a name are still separate endpoints, each bound by its own
 * annotations. Paths that start with "/" resolve against the host root of the base URL. Paths
 * without a leading slash resolve against the base URL's own path, so the two forms differ
 * whenever the base URL carries a path segment.
 */
public interface ApiInterface {

    // AUTHENTICATION

    @POST("/api/auth/validate-otp")
    Observable<BaseResponse<LoginResponse<UserAuth>>> loginV2(@Body LoginRequest loginRequest);

    /**
     * Takes the same LoginRequest body and returns the same nested LoginResponse<UserAuth> shape
     * as loginV2, but posts to a separate validate-otp path. Code that reads the login result can
     * handle either call's output without changes.
     */
    @POST("/api/auth/alnotra/validate-otp")
    Observable<BaseResponse<LoginResponse<UserAuth>>> loginV3(@Body LoginRequest loginRequest);

    /**
     * Uses a different request type, TempSmeLoginRequest, but yields the same
     * BaseResponse<LoginResponse<UserAuth>> as the OTP logins. The returned auth can therefore be
     * stored and used exactly like a normal login result.
     */
    @POST("/api/v1/employee/temp_employee_token")
    Observable<BaseResponse<LoginResponse<UserAuth>>> getSmeAuthToken(@Body TempSmeLoginRequest tempSmeLoginRequest);

    /**
     * Neither the path nor the query carries a user id, so which profile is replaced is left to
     * the server's handling of the request. The reply is the updated UserBasicInfo, not the
     * request echoed back.
     */
    @PUT("/api/user_profile")
    Observable<BaseResponse<UserBasicInfo>> putUserProfile(
            @Body UserProfileRequest userProfileRequest);

    /**
     * Reuses UserProfileRequest as a PATCH body, so only the fields the converter writes out reach
     * the server. Retrofit throws IllegalArgumentException before sending if userId is null,
     * because path values may not be null. The reply is left as an untyped JsonObject.
     */
    @PATCH("/api/user_profile/{user_id}")
    Observable<BaseResponse<JsonObject>> updateLanguage(
            @Path("user_id") String userId,
            @Body UserProfileRequest userProfileRequest);

    /**
     * Both identifiers travel as query parameters on a GET. Retrofit drops any query parameter
     * whose value is null, so passing null for deviceId sends only app_instance_id.
     */
    @GET("/api/auth/logout")
    Observable<BaseResponse<JsonObject>> logoutV2(
            @Query("app_instance_id") String appInstanceId, @Query("device_id") String deviceId);

    /**
     * Unlike logoutV2, this logout sends its data as a POST body built from FcmTokenUpdateRequest
     * rather than as query parameters. A caller that needs both sessions ended must call both
     * methods.
     */
    @POST("/api/v1/users/user_boot/user_logout/")
    Observable<BaseResponse<JsonObject>> logoutHrms(@Body FcmTokenUpdateRequest fcmTokenUpdateRequest);

    // -------------------------------------- session

    @GET("/api/auth/refresh")
    Call<JsonObject> requestNewToken();

    // -------------------------------------- jobs

    @GET("/api/jobs/employer/job/headergroups")
    Observable<BaseResponse<List<JobLightWeightResponse>>> getJobListLightweight(@Query("pageNumber") int pageNumber);

    /**
     * The four Boolean filters are boxed so each can be left out. Retrofit omits null query
     * values, so for example live=true with the other three null produces only pageNumber and
     * live=true in the query string. Passing false sends the literal value false, which is not the
     * same as leaving the filter out.
     */
    @GET("/api/jobs/employer/v2/{employer_id}")
    Observable<BaseResponse<List<JobListResponseModel>>> getJobsByRecruiter(
            @Path("employer_id") String employerId,
            @Query("pageNumber") Integer pageNumber,
            @Query("underReview") Boolean underReview,
            @Query("paused") Boolean paused,
            @Query("actionPending") Boolean actionPending,
            @Query("live") Boolean live
    );

    /**
     * encoded = true makes Retrofit insert both timestamps exactly as given, without
     * percent-encoding. Callers must escape characters themselves. A raw "+" in a timestamp, for
     * instance, reaches the server as "+", which many servers read as a space in a query string. A
     * null bound is omitted, so either side of the range can be left open.
     */
    @GET("/api/v1/employee/employee_activity/get_employee_activity_list/")
    Observable<BaseResponse<List<FeedModel>>> getFeedsPast(
            @Query(value = "created_at__lt", encoded = true) String createdAtLt,
            @Query(value = "created_at__gt", encoded = true) String createdAtGt
    );

    @Deprecated
    @GET("/api/jobs/home/employer")
    Observable<BaseResponse<List<JobListResponseModel>>> getRecruiterHomeJobs(
            @Query("pageNumber") Integer pageNo,
            @Query("underReview") Boolean underReview,
            @Query("paused") Boolean paused,
            @Query("actionPending") Boolean actionPending,
            @Query("live") Boolean live
    );

    /**
     * pageNumber and pageSize are primitive ints, so they are always sent, even when they are 0.
     * Retrofit expands the states list into repeated parameters: the list ["A","B"] becomes
     * states=A&states=B. A null list is left out entirely.
     */
    @GET("/api/jobs/recruiter/home/v2/")
    Observable<BaseResponse<List<JobListResponseModel>>> getRecruiterJobs(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("states") List<String> states
    );

    @GET(value = "/api/jobs/v2/{job_id}")
    Observable<BaseResponse<JobDetailsResponse>> getRecruiterJobDetails(@Path("job_id") String jobId);

    /**
     * Sends the requested state change as a PUT body and gets back the complete
     * JobDetailsResponse, so the caller can refresh the job screen from the reply without a second
     * fetch.
     */
    @PUT("/api/jobs/update-state/v2/{job_id}")
    Observable<BaseResponse<JobDetailsResponse>> takeJobLive(
            @Path("job_id") String jobId,
            @Body TakeJobLiveRequest takeJobLiveRequest
    );

    /**
     * Unlike most paged calls here, the page number is a String. It is sent exactly as given after
     * query encoding, and it is omitted when null.
     */
    @GET(value = "/api/jobs/company/v2/{company_id}")
    Observable<BaseResponse<List<JobListResponseModel>>> getJobsByCompany(
            @Path("company_id") String companyId,
            @Query("pageNumber") String pageNumber);

    /**
     * Shares its path with updateRecruiterProfile but sends a RecruiterRequest and expects a
     * RecruiterResponse back. Retrofit treats the two as independent methods: each body is
     * serialized by the converter for its own declared type, and each reply is parsed into its own
     * response type.
     */
    @PUT("/api/recruiter/{user_id}")
    Observable<BaseResponse<RecruiterResponse>> putRecruiterProfile(
            @Path("user_id") String userId,
            @Body RecruiterRequest recruiterRequest
    );

    /**
     * Same PUT path as putRecruiterProfile, but the body is a UserProfileRequest and the reply is
     * parsed as UserBasicInfo. Which fields change depends on what each request type writes out.
     */
    @PUT("/api/recruiter/{user_id}")
    Observable<BaseResponse<UserBasicInfo>> updateRecruiterProfile(
            @Path("user_id") String userId,
            @Body UserProfileRequest userProfileRequest
    );

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. It matches the slash-prefixed paths only when the base URL ends at its
     * root or with a trailing "/". Stats are requested with a POST body rather than query
     * parameters.
     */
    @POST("api/jobs/recruiter-home/job-stats")
    Observable<BaseResponse<List<JobStatsResponse>>> getJobsStatsList(
            @Body JobStatsRequest jobStatsRequest
    );

    /**
     * Like getJobsStatsList, this path lacks a leading slash and so resolves relative to the base
     * URL's path. The company id must be non-null, or Retrofit throws before sending.
     */
    @PUT("api/company/update/{company_id}")
    Observable<BaseResponse<CompanyUpdateResponse>> updateRecruiterCompany(@Path("company_id") String companyId
            , @Body CompanyUpdateRequest companyUpdateRequest);

    /**
     * Fetches a candidate profile by user id alone. The overload below adds an optional job
     * context.
     */
    @GET("/api/candidate/{user_id}")
    Observable<BaseResponse<CandidateResponse>> getCandidateProfile(
            @Path("user_id") String userId);

    /**
     * Adds job_id as a query parameter. Because Retrofit omits a null query value, calling this
     * with jobId null sends the same request as the one-argument overload.
     */
    @GET("/api/candidate/{user_id}")
    Observable<BaseResponse<CandidateResponse>> getCandidateProfile(
            @Path("user_id") String userId,
            @Query("job_id") String jobId);


    /**
     * Creates a job from a JobPostRequest. updateJob sends the same body type to a path keyed by
     * job id, so one form model can drive both creating and editing.
     */
    @POST("/api/jobs")
    Observable<BaseResponse<JobPostResponse>> postJob(
            @Body JobPostRequest jobPostRequest
    );

    /**
     * A full PUT of the job, keyed by id in the path. The body is the same JobPostRequest used by
     * postJob, and the reply is the saved JobPostResponse.
     */
    @PUT("/api/jobs/v2/{job_id}")
    Observable<BaseResponse<JobPostResponse>> updateJob(
            @Path("job_id") String job_id,
            @Body JobPostRequest jobPostRequest
    );

    /**
     * The job id is optional here: a null id is omitted from the query and the request goes out
     * with no parameters at all.
     */
    @GET("/api/ui-job/action-buttons")
    Observable<BaseResponse<List<ActionResponse>>> getActionButtons(
            @Query("job_id") String jobId
    );

    @HTTP(method = "DELETE", path = "/api/jobs/{job_id}", hasBody = true)
    Observable<BaseResponse> closeJob(
            @Path("job_id") String jobId,
            @Body JobCloseRequest jobCloseRequest
    );

    /**
     * Both query values are Strings and are omitted when null. Calling this with two nulls
     * therefore produces the same request as getAllPostedJobs.
     */
    @GET(value = "/api/jobs/v2")
    Observable<BaseResponse<List<JobPostResponse>>> getPostedJobs(@Query("pageNumber") String pageNumber,
                                                                  @Query("verification_state") String verification_state);

    /**
     * Targets the same path as getPostedJobs but takes no parameters, so no page or verification
     * filter is ever sent.
     */
    @GET(value = "/api/jobs/v2")
    Observable<BaseResponse<List<JobPostResponse>>> getAllPostedJobs();

    /**
     * Shares the PUT path /api/candidate/{user_id} with putCandidateProfile. The body type
     * (CandidateUpdateRequest here) and the reply type differ, and which call to use depends on
     * the fields to be written.
     */
    @PUT("/api/candidate/{user_id}")
    Observable<BaseResponse<CandidateResponse>> putCandidateUpdateProfile(
            @Path("user_id") String userId, @Body CandidateUpdateRequest candidateUpdateRequest);

    /**
     * The whole skill list is the request body, serialized by the converter as one array, so the
     * server receives the complete list the caller passes. The raw BaseResponse type binds no
     * payload type.
     */
    @PUT("/api/candidate/add_skills/{user_id}")
    Observable<BaseResponse> updateSkills(
            @Path("user_id") String userId, @Body List<String> skills);

    /**
     * Deprecated, and its path has no leading slash, so it resolves relative to the base URL's
     * path. getJobCategories serves categories with a text filter.
     */
    @Deprecated
    @GET("api/workexnow/v1/jobs/categories")
    Observable<BaseResponse<List<Category>>> getCategories();

    /**
     * Category search keyed by free text. A null text is omitted from the query.
     */
    @GET("/api/search/category")
    Observable<BaseResponse<List<Category>>> getJobCategories(@Query("text") String text);

    /**
     * Two path segments are filled from category and specialization. Retrofit percent-encodes path
     * values, so a "/" inside a value is sent as %2F and does not add a path level. The page
     * number and page size are primitive ints and are always sent.
     */
    @GET("/api/search/{category}/{specialization}/role")
    Observable<BaseResponse<RolesResponse>> getRolesBySpecialization(@Path("category") String category, @Path("specialization") String specialization,
                                                                     @Query("text") String text, @Query("page_no") int pageNo,
                                                                     @Query("page_size") int pageSize);

    /**
     * This search and the next two share the text, page_no and page_size parameter names. Only
     * text can be dropped, by passing null; both paging values are primitive and always present.
     */
    @GET("/api/search/industry")
    Observable<BaseResponse<List<SearchData>>> searchIndustry(@Query("text") String text, @Query("page_no") int pageNo,
                                                              @Query("page_size") int pageSize);

    /**
     * Same parameter shape as searchIndustry, but aimed at roles. The result is a flat SearchData
     * list rather than the RolesResponse of getRolesBySpecialization.
     */
    @GET("/api/search/get_roles")
    Observable<BaseResponse<List<SearchData>>> searchRoles(@Query("text") String text, @Query("page_no") int pageNo,
                                                           @Query("page_size") int pageSize);

    /**
     * Education suggestions with the same text plus primitive-paging contract as the other search
     * endpoints.
     */
    @GET("/api/search/education")
    Observable<BaseResponse<List<SearchData>>> getEducationList(@Query("text") String text, @Query("page_no") int pageNo,
                                                                @Query("page_size") int pageSize);

    /**
     * The search term goes in a query parameter named "query", not "text" as in the sibling search
     * calls. Passing null omits it, which requests the category's specializations with no filter.
     */
    @GET("/api/search/{category}/specialization")
    Observable<BaseResponse<SpecializationResponse>> getSpecializationsByCategory(@Path("category") String category,
                                                                                  @Query("query") String query);

    /**
     * Returns a JobDetailsResponse prefilled for the given category, specialization and type. Each
     * argument is an independent query value and is dropped when null.
     */
    @GET("/api/search/auto-jd")
    Observable<BaseResponse<JobDetailsResponse>> getAutoFilledJobDetails(@Query("category") String category,
                                                                         @Query("specialization") String specialization,
                                                                         @Query("type") String type);

    /**
     * Skill lookup is a POST with a SkillsRequest body rather than query parameters, so its
     * criteria are defined by that request type.
     */
    @POST("/api/search/skills")
    Observable<BaseResponse<SkillsResponse>> getSkills(@Body SkillsRequest skillsRequest);

    /**
     * Both values are boxed Integers. A null days or pageNumber is omitted from the query rather
     * than sent as 0.
     */
    @GET("/api/user_profile/profile-view")
    Observable<BaseResponse<List<Viewer>>> getProfileViews(
            @Query("days") Integer days,
            @Query("pageNumber") Integer pageNumber
    );

    /**
     * Learning endpoints use snake_case page_size and page_number, whereas the job endpoints use
     * camelCase pageNumber. Passing the value to a wrong-case name would be silently ignored by
     * the server's parameter matching. Null values are omitted.
     */
    @GET("/api/learn/home/topics")
    Observable<BaseResponse<List<TopicListResponse>>> getAllBlogTopics(
            @Query("page_size") Integer pageSize,
            @Query("page_number") Integer pageNumber
    );

    /**
     * Returns share content for a topic. The blog and quiz share calls use the same
     * ShareContentResponse type, so a single share flow can handle all three.
     */
    @GET("/api/learn/share/topic/{topic_id}")
    Observable<BaseResponse<ShareContentResponse>> getTopicShareContent(
            @Path("topic_id") String id
    );

    /**
     * Share content for a quiz, keyed by quiz definition id. The reply type is the same as for
     * topic and blog sharing.
     */
    @GET("/api/learn/share/quiz/{quiz_definition_id}")
    Observable<BaseResponse<ShareContentResponse>> getQuizShareContent(
            @Path("quiz_definition_id") String id
    );

    /**
     * Single-topic detail, parsed into the same TopicListResponse type used for each item of
     * getAllBlogTopics.
     */
    @GET("/api/learn/home/topics/{topic_id}")
    Observable<BaseResponse<TopicListResponse>> getTopicDetail(
            @Path("topic_id") String id
    );

    @PATCH("/api/learn/blogs/un-mark-like/{blog_id}")
    Observable<BaseResponse<LikeUnLikeBlogResponse>> unLikeBlog(
            @Path("blog_id") String id
    );

    /**
     * Counterpart of unLikeBlog: an empty-body PATCH that returns the same LikeUnLikeBlogResponse
     * type, so one handler can update the UI for both actions.
     */
    @PATCH("/api/learn/blogs/mark-like/{blog_id}")
    Observable<BaseResponse<LikeUnLikeBlogResponse>> likeBlog(
            @Path("blog_id") String id
    );

    /**
     * topic_id, page_size and page_number are optional query values. Any that are null are
     * dropped, while the blog id in the path is mandatory.
     */
    @GET("/api/learn/blogs/similar/{blog_id}")
    Observable<BaseResponse<List<BlogListResponse>>> getRelatedBlogById(
            @Path("blog_id") String id,
            @Query("topic_id") String topicId,
            @Query("page_size") Integer pageSize,
            @Query("page_number") Integer pageNumber
    );

    /**
     * Lists blogs under one topic. The topic id is required in the path, and the two paging values
     * are omitted when null.
     */
    @GET("/api/learn/blogs/topic/{topic_id}")
    Observable<BaseResponse<List<BlogListResponse>>> getBlogsByTopic(
            @Path("topic_id") String topicId,
            @Query("page_size") Integer pageSize,
            @Query("page_number") Integer pageNumber
    );

    /**
     * First step of the email change: asks the server to send an OTP for the address in the
     * request. verifyOtp posts to the /verify path under the same route to complete it.
     */
    @PATCH("/api/user_profile/recruiter/email-change")
    Observable<BaseResponse> sendEmailOtp(
            @Body SendEmailOtpRequest sendEmailOtpRequest
    );

    /**
     * Second step of the email change. It takes a VerifyOtpRequest as its body. The raw
     * BaseResponse type means only the envelope is typed.
     */
    @PATCH("/api/user_profile/recruiter/email-change/verify")
    Observable<BaseResponse> verifyOtp(
            @Body VerifyOtpRequest sendEmailOtpRequest
    );

    //==============================call
    @POST("/api/contacts/call-feedback")
    Observable<BaseResponse<CallFeedbackResponse>> submitCallFeedback(
            @Body CallFeedbackRequest callFeedbackRequest
    );

    //==============================quiz

    @GET("/api/learn/quiz/similar-quiz/{quiz_definition_id}")
    Observable<BaseResponse<List<QuizModel>>> getRelatedQuizById(
            @Path("quiz_definition_id") String id,
            @Query("page_size") Integer pageSize,
            @Query("page_number") Integer pageNumber
    );

    /**
     * Fetches a messaging template keyed by job application id and session id. Either value is
     * omitted from the query when null.
     */
    @GET("/api/contacts/whats-app")
    Observable<BaseResponse<WhatsAppTemplateResponse>> getWhatsAppTemplate(
            @Query("job_application_id") String jobApplicationId,
            @Query("session_id") String sessionId
    );

    /**
     * isFeatured is a primitive boolean, so is_featured is always sent, as true or false. No
     * request can skip that filter, while the two Integer paging values can be dropped with null.
     */
    @GET("/api/learn/quiz")
    Observable<BaseResponse<List<QuizModel>>> getQuizList(
            @Query("is_featured") boolean isFeatured,
            @Query("page_size") Integer pageSize,
            @Query("page_number") Integer pageNumber
    );

    /**
     * A POST that returns the question list for a user quiz. The two calls below act on
     * /api/learn/user-quiz/{user_quiz_id}, so they need the id of a user quiz to address.
     */
    @POST("/api/learn/user-quiz")
    Observable<BaseResponse<QuizQuestionListResponse>> getQuizQuestionList(
            @Body QuizQuestionListRequest quizQuestionListRequest);

    /**
     * Submits answers for the user quiz named in the path and returns the graded
     * QuizSubmitAnswerResponse.
     */
    @PUT("/api/learn/user-quiz/{user_quiz_id}")
    Observable<BaseResponse<QuizSubmitAnswerResponse>> quizSubmitAnswer(
            @Path("user_quiz_id") String userQuizId,
            @Body QuizSubmitAnswerRequest quizSubmitAnswerRequest);

    /**
     * An empty-body PATCH that reports the user quiz's time limit as expired. Retrofit supplies
     * the empty body because PATCH requires one.
     */
    @PATCH("/api/learn/user-quiz/time-limit-expired/{user_quiz_id}")
    Observable<BaseResponse<JsonObject>> quizTimeOut(
            @Path("user_quiz_id") String userQuizId);

    /**
     * Detailed quiz, keyed by the definition id rather than by a user quiz id.
     */
    @GET("/api/learn/quiz/detailed-quiz/{quiz_definition_id}")
    Observable<BaseResponse<QuizModel>> getQuizDetail(
            @Path("quiz_definition_id") String quizDefinitionId);

    /**
     * Single blog by id, parsed into the same BlogListResponse type used for each list item.
     */
    @GET("/api/learn/blogs/{blog_id}")
    Observable<BaseResponse<BlogListResponse>> getBlogById(
            @Path("blog_id") String blogId
    );

    /**
     * Share content for a blog, completing the topic, quiz and blog trio that all return
     * ShareContentResponse.
     */
    @GET("/api/learn/share/blog/{blog_id}")
    Observable<BaseResponse<ShareContentResponse>> getBlogShareContent(
            @Path("blog_id") String id
    );

    /**
     * Uploads the ContactRequest payload in one POST body and reads only the untyped envelope of
     * the reply.
     */
    @POST("/api/v1/contacts/person/dump-contacts")
    Observable<BaseResponse> postUserContactDetails(@Body ContactRequest contactRequest);

    /**
     * Lists job applications filtered by state. A null state or page is omitted from the query.
     */
    @GET(value = "/api/jobapplication")
    Observable<BaseResponse<List<JobListResponseModel>>> getAtsList(@Query("state") String state,
                                                                    @Query("pageNumber") Integer pageNumber);

    /**
     * No leading slash, so this path is resolved relative to the base URL's path. The type segment
     * is percent-encoded and must be non-null.
     */
    @GET("api/workexnow/public/tnc/{type}")
    Observable<BaseResponse<TAndC>> getTermsAndConditions(@Path("type") String type);

    /**
     * Same path and verb as getEmployerDetails, but the reply is parsed as RecruiterResponse
     * instead of UserBasicInfo.
     */
    @GET("/api/recruiter/{user_id}")
    Observable<BaseResponse<RecruiterResponse>> getCurrentRecruiterProfile(@Path("user_id") String userId);

    /**
     * Third method that PUTs to /api/candidate/{user_id}. This one sends a CandidateRequest and
     * reads back UserBasicInfo, whereas putCandidateUpdateProfile reads back a CandidateResponse.
     */
    @PUT("/api/candidate/{user_id}")
    Observable<BaseResponse<UserBasicInfo>> putCandidateProfile(
            @Path("user_id") String userId,
            @Body CandidateRequest candidateRequest);


    /**
     * Achievements for a user; the matching create, update and delete calls follow.
     */
    @GET(value = "/api/achievement/{user_id}")
    Observable<BaseResponse<List<Achievement>>> getAchievements(@Path("user_id") String userId);

    /**
     * No leading slash, unlike its update and delete siblings, so it resolves relative to the base
     * URL's path.
     */
    @POST("api/achievement")
    Observable<BaseResponse<Achievement>> postAchievement(@Body AchievementRequest achievementRequest);

    /**
     * Full update by achievement id, using the same request type as creation.
     */
    @PUT("/api/achievement/{achievement_id}")
    Observable<BaseResponse<Achievement>> updateAchievement(@Path("achievement_id") String achievementId,
                                                            @Body AchievementRequest achievementRequest);

    /**
     * Deletes by id and reads only the envelope, since the raw BaseResponse binds no payload type.
     */
    @DELETE("/api/achievement/{achievement_id}")
    Observable<BaseResponse> deleteAchievement(@Path("achievement_id") String achievementId);

    /**
     * A null jobId is omitted, giving a plain per-user experience list. A value adds the job
     * context to the query.
     */
    @GET(value = "/api/experience/{user_id}")
    Observable<BaseResponse<List<ExperienceResponse>>> getExperience(@Path("user_id") String userId,
                                                                     @Query("job_id") String jobId);

    /**
     * Same path as getExperience, but sort is a primitive boolean and so is always sent as true or
     * false.
     */
    @GET(value = "/api/experience/{user_id}")
    Observable<BaseResponse<List<ExperienceResponse>>> getLatestExperience(
            @Path("user_id") String userId,
            @Query("sort") boolean sort);

    /**
     * No leading slash, so the create path resolves relative to the base URL's path, unlike the
     * slash-prefixed update and delete paths.
     */
    @POST("api/experience")
    Observable<BaseResponse<ExperienceResponse>> postExperience(@Body ExperienceRequest experienceRequest);

    /**
     * putExperience and updateExperience have identical paths, verbs and types. Either one sends
     * the same request.
     */
    @PUT("/api/experience/{experience_id}")
    Observable<BaseResponse<ExperienceResponse>> putExperience(
            @Path("experience_id") String experienceId,
            @Body ExperienceRequest experienceRequest);

    /**
     * Identical request to putExperience; the two differ only in name.
     */
    @PUT("/api/experience/{experience_id}")
    Observable<BaseResponse<ExperienceResponse>> updateExperience(
            @Path("experience_id") String experienceId,
            @Body ExperienceRequest experienceRequest);

    /**
     * Deletes one experience entry and reads only the envelope.
     */
    @DELETE("/api/experience/{experience_id}")
    Observable<BaseResponse> deleteExperience(@Path("experience_id") String experienceId);

    /**
     * Third PUT on the same experience path. Its body is a JobRelevanceRequestObject, so only the
     * fields of that type are written.
     */
    @PUT("/api/experience/{experience_id}")
    Observable<BaseResponse<ExperienceResponse>> putJobRelevanceInExperience(
            @Path("experience_id") String experienceId,
            @Body JobRelevanceRequestObject experienceRequest);

    /**
     * Creates a job application and returns an ApplyJobResponse.
     */
    @POST("/api/jobapplication")
    Observable<BaseResponse<ApplyJobResponse>> sendJobApplication(
            @Body JobApplicationRequest jobApplicationRequest);

    /**
     * Sends an arbitrary JsonObject as the PUT body, so the caller chooses every field.
     * putUpdateAts targets the same path with a typed request.
     */
    @PUT("/api/jobapplication/{job_application_id}")
    Observable<BaseResponse> updateJobApplication(
            @Path("job_application_id") String path,
            @Body JsonObject jsonObject);

    /**
     * Typed variant of updateJobApplication on the same path. Only the fields of
     * JobApplicationUpdateRequest are written into the body.
     */
    @PUT("/api/jobapplication/{job_application_id}")
    Observable<BaseResponse> putUpdateAts(
            @Path("job_application_id") String jobApplicationId,
            @Body JobApplicationUpdateRequest jobApplicationUpdateRequest);

    /**
     * Education entries for a user; a null jobId is dropped from the query.
     */
    @GET(value = "/api/education/{user_id}")
    Observable<BaseResponse<List<Education>>> getEducation(@Path("user_id") String userId,
                                                           @Query("job_id") String jobId);

    /**
     * This enum endpoint and the next two return plain string lists, so the values are used as
     * they arrive, with no mapping type in between.
     */
    @GET("/api/enums/education_enums")
    Observable<BaseResponse<List<String>>> getEducationEnum();

    /**
     * Enum values returned as raw strings.
     */
    @GET("/api/enums/notice_period")
    Observable<BaseResponse<List<String>>> getNoticePeriodEnum();

    /**
     * Enum values returned as raw strings.
     */
    @GET("/api/enums/company_size")
    Observable<BaseResponse<List<String>>> getCompanySizeEnum();

    /**
     * No leading slash, unlike the update and delete education paths, so it resolves relative to
     * the base URL's path.
     */
    @POST("api/education")
    Observable<BaseResponse<Education>> postEducationv2(@Body EducationRequest educationRequest);

    /**
     * Updates one education entry by id with the same request type used to create it.
     */
    @PUT("/api/education/{education_id}")
    Observable<BaseResponse<Education>> updateEducation(
            @Path("education_id") String educationId,
            @Body EducationRequest educationRequest);

    /**
     * Deletes by education id and reads only the envelope.
     */
    @DELETE("/api/education/{education_id}")
    Observable<BaseResponse> deleteEducation(@Path("education_id") String educationId);

    /**
     * Certificates for a user. The create, update and delete calls below mirror the achievement
     * and education sets.
     */
    @GET(value = "/api/certificate/{user_id}")
    Observable<BaseResponse<List<Certification>>> getCertificates(@Path("user_id") String userId);

    /**
     * Creates a certificate; the server's saved Certification is returned.
     */
    @POST("/api/certificate")
    Observable<BaseResponse<Certification>> postCertificate(
            @Body CertificationRequest certificationRequest);

    /**
     * Full update of one certificate, using the same request type as creation.
     */
    @PUT("/api/certificate/{certificate_id}")
    Observable<BaseResponse<Certification>> updateCertificate(
            @Path("certificate_id") String certificateId,
            @Body CertificationRequest certificationRequest);

    /**
     * Deletes one certificate and reads only the envelope.
     */
    @DELETE("/api/certificate/{certificate_id}")
    Observable<BaseResponse> deleteCertificate(@Path("certificate_id") String certificateId);

    /**
     * Job search and candidate search post the same JobSearchRequest body to different paths. One
     * search form model can therefore feed either, and only the reply type differs.
     */
    @POST("/api/search/job_search")
    Observable<BaseResponse<List<JobListResponseModel>>> searchJobs(@Body JobSearchRequest search);

    /**
     * Candidate counterpart of searchJobs, with the same body type.
     */
    @POST("/api/search/candidate_search")
    Observable<BaseResponse<List<CandidateListResponseModel>>> searchCandidates(@Body JobSearchRequest search);

    /**
     * Adds a bookmark. removeBookMark sends the same BookmarkJobRequest, so one request object can
     * toggle both ways.
     */
    @POST("/api/job_bookmark")
    Observable<BaseResponse<JsonObject>> bookMarkJob(@Body BookmarkJobRequest bookmarkJobRequest);

    @HTTP(method = "DELETE", path = "/api/job_bookmark", hasBody = true)
    Observable<BaseResponse<JsonObject>> removeBookMark(@Body BookmarkJobRequest bookmarkJobRequest);

    /**
     * Lists the jobs bookmarked by the user in the path.
     */
    @GET("/api/job_bookmark/{user_id}")
    Observable<BaseResponse<List<JobListResponseModel>>> getBookMarkedJobs(@Path("user_id") String userId);

    /**
     * Registers an FcmTokenUpdateRequest on the main API. postFcmTokenToHrms posts the same body
     * to the HR path, so each registration is a separate call.
     */
    @POST("/api/fcm")
    Observable<BaseResponse<FcmResponse>> postFcmToken(@Body FcmTokenUpdateRequest fcmTokenUpdateRequest);

    /**
     * HR-side token registration, sharing request and reply types with postFcmToken.
     */
    @POST("/api/v1/users/user_boot/add_fcm_token/")
    Observable<BaseResponse<FcmResponse>> postFcmTokenToHrms(@Body FcmTokenUpdateRequest fcmTokenUpdateRequest);

    /**
     * The path segment is named fcm_id but is bound from the parameter called token. The value
     * placed in the URL is whatever the caller passes as that argument.
     */
    @PUT("/api/fcm/{fcm_id}")
    Observable<BaseResponse<FcmResponse>> updateMobileToToken(@Path("fcm_id") String token,
                                                              @Body FcmTokenUpdateRequest fcmTokenUpdateRequest);

    /**
     * Company suggestions with a nullable text and always-sent primitive paging, matching the
     * other search endpoints.
     */
    @GET("/api/search/company")
    Observable<BaseResponse<List<SearchData>>> getCompaniesList(@Query("text") String text,
                                                                @Query("page_no") int pageNo,
                                                                @Query("page_size") int pageSize);

    /**
     * Institute suggestions with the same parameter contract as getCompaniesList.
     */
    @GET("/api/search/college")
    Observable<BaseResponse<List<SearchData>>> searchInstitutes(@Query("text") String text,
                                                                @Query("page_no") int pageNo,
                                                                @Query("page_size") int pageSize);

    /**
     * Sticky notifications are paged with snake_case names. Null values are omitted.
     */
    @GET("/api/notification/sticky-notification")
    Observable<BaseResponse<List<StickyNotificationResponse>>> getStickyNotification(
            @Query("page_size") Integer pageSize,
            @Query("page_number") Integer pageNumber
    );

    /**
     * Parameterless fetch of feature cards. The two PATCH calls below report actions and views
     * against a card id.
     */
    @GET("/api/feature_cards")
    Observable<BaseResponse<List<FeatureCardResponse>>> getFeatureCards();

    /**
     * Empty-body PATCH recording that action was taken on the card in the path.
     */
    @PATCH("/api/in-app-card-user/update-action-taken/{card_id}")
    Observable<BaseResponse<JsonObject>> updateInAppCardAction(@Path("card_id") String cardId);

    /**
     * Empty-body PATCH recording a view of the card in the path.
     */
    @PATCH("/api/in-app-card-user/update-views/{card_id}")
    Observable<BaseResponse<JsonObject>> updateInAppCardImpression(@Path("card_id") String cardId);

    /**
     * Returns a bare JsonObject with no BaseResponse envelope, so callers read fields directly.
     * The click and impression calls below use the same shape.
     */
    @GET("/api/v1/android/fetch_short_link/{link_id}")
    Observable<JsonObject> extractShortLink(@Path("link_id") String linkId);

    /**
     * Records a click for the link id. The reply is an unwrapped JsonObject.
     */
    @GET("/api/v1/android/click/{link_id}")
    Observable<JsonObject> markDeepLinkClick(@Path("link_id") String linkId);

    /**
     * Records an impression for the link id. The reply is an unwrapped JsonObject.
     */
    @GET("/api/v1/android/impression/{link_id}")
    Observable<JsonObject> markDeepLinkImpression(@Path("link_id") String linkId);


    /**
     * The path ends in "/", and Retrofit sends it exactly as written, trailing slash included.
     */
    @GET("/api/referral/")
    Observable<BaseResponse<ReferralDetailModel>> getReferralDetail();

    /**
     * Paged referral transactions. A null page value is left out of the query.
     */
    @GET("/api/referral/transaction")
    Observable<BaseResponse<List<ReferralTransactionModel>>> getReferralTransactionList(
            @Query("page_size") Integer pageSize,
            @Query("page_number") Integer pageNumber
    );

    /**
     * Parameterless request for the referral share content.
     */
    @GET("/api/referral/share")
    Observable<BaseResponse<ShareContentResponse>> shareReferralCode();

    /**
     * Verifies a referral code sent in the body and returns a typed verification result.
     */
    @POST("/api/referral/verify")
    Observable<BaseResponse<VerifyReferralCodeResponse>> verifyReferralCode(@Body VerifyReferralCodeRequest verifyReferralCodeRequest);

    /**
     * Sends a reminder described by RemindReferralRequest.
     */
    @POST("/api/referral/reminder")
    Observable<BaseResponse<RemindReferralResponse>> remindRecruiter(@Body RemindReferralRequest remindReferralRequest);

    /**
     * Overloaded with the one-argument initiatePaymentOrder. This version puts the plan id in the
     * path of a package-order route, while the other posts to the general payment route. Both
     * return InitiatePaymentResponse.
     */
    @POST("/api/sla/order/create/{plan_id}")
    Observable<BaseResponse<InitiatePaymentResponse>> initiatePaymentOrder(@Path("plan_id") String planId, @Body InitiatePaymentRequest initiatePaymentRequest);

    /**
     * General payment order with the plan carried only inside the body. processPayment then PUTs
     * to /api/payment/{order_id}.
     */
    @POST("/api/payment")
    Observable<BaseResponse<InitiatePaymentResponse>> initiatePaymentOrder(@Body InitiatePaymentRequest initiatePaymentRequest);

    /**
     * Staff-management variant of order creation. processManageStaffPayment completes it without
     * an order id in the path.
     */
    @POST("/api/v2/sla/plans/order_create_sla/")
    Observable<BaseResponse<InitiatePaymentResponse>> initiateManageStaffPaymentOrder(@Body InitiatePaymentRequest initiatePaymentRequest);

    /**
     * Completes a payment by order id with the post-payment data in the body.
     */
    @PUT("/api/payment/{order_id}")
    Observable<BaseResponse<PostPaymentDataResponse>> processPayment(@Path("order_id") String orderId, @Body PostPaymentDataRequest request);

    /**
     * Completes a staff-management order. Unlike processPayment, there is no path id, so the body
     * must identify the order.
     */
    @PUT("/api/v2/sla/plans/complete_sla_order/")
    Observable<BaseResponse<PostPaymentDataResponse>> processManageStaffPayment(@Body PostPaymentDataRequest request);

    /**
     * Returns the invoice URL for a payment id rather than the file itself.
     */
    @GET("/api/invoice/order-invoice/{payment_id}")
    Observable<BaseResponse<InvoiceUrlResponse>> getInvoiceUrl(@Path("payment_id") String paymentId);

    /**
     * show_freemium is a boxed Boolean. Passing null omits it, which is distinct from sending
     * false.
     */
    @GET("/api/sla")
    Observable<BaseResponse<List<SlaPackageItem>>> loadSlaPackages(@Query("show_freemium") Boolean showFreemium);

    /**
     * Full detail of one package, parsed into the same SlaPackageItem type used in the package
     * lists.
     */
    @GET("/api/sla/detailed-view/{sla_id}")
    Observable<BaseResponse<SlaPackageItem>> getSlaDetails(@Path("sla_id") String slaId);

    /**
     * Purchase history, paged with snake_case names. Null values are omitted.
     */
    @GET("/api/user-sla")
    Observable<BaseResponse<List<SlaPurchaseHistoryItem>>> getSlaPurchaseHistory(@Query("page_number") Integer pageNumber, @Query("page_size") Integer pageSize);

    /**
     * Unlock history with the same paging contract as getSlaPurchaseHistory.
     */
    @GET("/api/sla/user-unlock-history")
    Observable<BaseResponse<List<UnlockHistoryItem>>> getUnlockHistory(@Query("page_number") Integer pageNumber, @Query("page_size") Integer pageSize);

    /**
     * Both snake_case and camelCase paging names are declared, and each is omitted independently
     * when null. Passing page_size=10 with pageSize null sends only page_size=10. Setting both
     * sends both names to the server.
     */
    @GET("/api/sla/recommended-package")
    Observable<BaseResponse<List<SlaPackageItem>>> loadRecommendedPackages(
            @Query("page_size") Integer pageSize,
            @Query("page_number") Integer pageNumber,
            @Query("pageSize") Integer pageSizeCamel,
            @Query("pageNumber") Integer pageNumberCamel,
            @Query("job_id") String jobId,
            @Query("page_name") String pageName
    );

    /**
     * Deprecated overload that posts an untyped JsonObject. The typed overload below targets the
     * same path.
     */
    @Deprecated
    @POST("/api/sla/request-callback")
    Observable<BaseResponse<RequestCallbackResponse>> postRequestCallback(@Body JsonObject params);

    /**
     * Typed request-callback on the same path as the deprecated JsonObject overload. Overload
     * resolution picks this one for a RequestCallBackRequest argument.
     */
    @POST("/api/sla/request-callback")
    Observable<BaseResponse<RequestCallbackResponse>> postRequestCallback(@Body RequestCallBackRequest requestCallBackRequest);

    /**
     * The reply payload is declared as a String, so the converter must find a string value in the
     * data field.
     */
    @POST("/api/sla/package-request-callback")
    Observable<BaseResponse<String>> requestAdditionalPackage(@Body AdditionalPackageRequest additionalPackageRequest);

    /**
     * Custom plan request; the reply is a CustomPlanResponse.
     */
    @POST("/api/sla/customized-plan/v2/secured")
    Observable<BaseResponse<CustomPlanResponse>> requestCustomPlan(@Body CustomPlanRequest customPlanRequest);

    /**
     * Payload is a single Integer count. A missing value would arrive as null, so unboxing it
     * without a check can throw.
     */
    @GET("/api/sla/key-count")
    Observable<BaseResponse<Integer>> getTotalKeys();

    /**
     * Parameterless fetch of the user's credit balance.
     */
    @GET("/api/sla/credits")
    Observable<BaseResponse<UserSlaCredits>> getUserSlaCredits();

    /**
     * Checks an employer action. unlockCandidate posts the same request type to a sibling path and
     * returns the same response type, so one request object can be reused for the check and then
     * the unlock.
     */
    @POST("/api/sla/check-employer-action")
    Observable<BaseResponse<EmployerActionResponse>> getCheckEmployerAction(
            @Body EmployerActionRequest employerActionRequest
    );

    /**
     * Performs the unlock using the same request and response types as getCheckEmployerAction.
     */
    @POST("/api/sla/user-action-unlock")
    Observable<BaseResponse<EmployerActionResponse>> unlockCandidate(
            @Body EmployerActionRequest employerActionRequest
    );

    //==============================attendance
    @POST(value = "/api/v1/attendance/attendance_ledger_detail/add_ledger_detail_log_manager/")
    Observable<BaseResponse<AttendanceLedgerDetailsResponse>> addEmployeeAttendanceForManager(@Body MarkAttendanceRequest markAttendanceRequest);

    /**
     * Deprecated ledger-id based marking. markAttendanceCRN and markAttendanceV2 send the same
     * MarkAttendanceRequest to the newer paths.
     */
    @Deprecated
    @PUT("/api/v1/attendance/attendance_ledger_model/{id}/mark_attendance/")
    Observable<BaseResponse<MarkAttendanceResponse>> markAttendance(
            @Path("id") String attendanceId, @Body MarkAttendanceRequest markAttendanceRequest);

    /**
     * Marks attendance without a ledger id in the path, so everything the server needs must be
     * inside the body.
     */
    @PUT("/api/v2/attendance/attendance_ledger/mark_attendance_crn/")
    Observable<BaseResponse<MarkAttendanceResponse>> markAttendanceCRN(@Body MarkAttendanceRequest markAttendanceRequest);

    /**
     * Newer per-ledger marking, with the same signature shape as the deprecated markAttendance.
     */
    @PUT("/api/v2/attendance/attendance_ledger/{id}/mark_attendance/")
    Observable<BaseResponse<MarkAttendanceResponse>> markAttendanceV2(
            @Path("id") String attendanceId, @Body MarkAttendanceRequest markAttendanceRequest);

    /**
     * Both values are optional query parameters and are omitted when null.
     */
    @GET("/api/v1/attendance/attendance_ledger_model/get_attendance_ledger_by_date_manager/")
    Observable<BaseResponse<LedgerIdForEmployeeResponse>> getAttendanceLedgerByDate(
            @Query("employee_id") String userId, @Query("date") String date);

    @GET("/api/v1/attendance/attendance_report/download_attendance_employees_date/")
    @Streaming
    Call<ResponseBody> getAttendanceReportV2(@Query("date") String date);

    /**
     * Overload of getAttendanceReportV2 selected by its two date arguments. It targets the
     * month-overview download instead of the single-date one.
     */
    @GET("/api/v1/attendance/attendance_report/download_attendance_month_overview/")
    @Streaming
    Call<ResponseBody> getAttendanceReportV2(@Query("start_date") String startDate, @Query("end_date") String endDate);

    /**
     * Streamed per-employee month report. Like the other V2 downloads, the caller owns and must
     * close the ResponseBody.
     */
    @GET("/api/v1/attendance/attendance_report/download_attendance_employee_month/")
    @Streaming
    Call<ResponseBody> getAttendanceReportOfStaffV2(@Query("employee_id") String employeeId,
                                                    @Query("start_date") String date, @Query("end_date") String endDate);

    /**
     * Observable twin of getAttendanceReportV2 for one date. The request runs on subscription, and
     * the emitted ResponseBody is still unbuffered and must be read and closed by the subscriber.
     */
    @GET("/api/v1/attendance/attendance_report/download_attendance_employees_date/")
    @Streaming
    Observable<ResponseBody> getAttendanceReport(@Query("date") String date);

    /**
     * Observable overload for the month overview, using the same path and queries as the Call
     * version.
     */
    @GET("/api/v1/attendance/attendance_report/download_attendance_month_overview/")
    @Streaming
    Observable<ResponseBody> getAttendanceReport(@Query("start_date") String startDate, @Query("end_date") String endDate);

    /**
     * Observable twin of getAttendanceReportOfStaffV2. Only the return wrapper differs.
     */
    @GET("/api/v1/attendance/attendance_report/download_attendance_employee_month/")
    @Streaming
    Observable<ResponseBody> getAttendanceReportOfStaff(@Query("employee_id") String employeeId,
                                                        @Query("start_date") String date, @Query("end_date") String endDate);

    /**
     * Overloaded with the next method. The three-argument form hits the individual-staff path with
     * employee_id, and any null argument is dropped from the query.
     */
    @GET("/api/v1/attendance/attendance_report/get_stats_of_individual_staff_manager/")
    Observable<BaseResponse<AttendanceStatsResponse>> getAttendanceStatsForManager(
            @Query("start_date") String startDate, @Query("end_date") String endDate,
            @Query("employee_id") String employeeId);

    /**
     * Seven-argument overload on a different path. Its path has no trailing slash and is sent
     * exactly as written. Each filter is a nullable String, so unset filters simply do not appear.
     */
    @GET("/api/v1/attendance/attendance_report/get_stats_staff_manager")
    Observable<BaseResponse<AttendanceStatsResponse>> getAttendanceStatsForManager(
            @Query("start_date") String startDate, @Query("end_date") String endDate,
            @Query("employment_duration_type") String employment_duration_type,
            @Query("status") String status,
            @Query("branch_id") String branch_id,
            @Query("department_id") String department_id,
            @Query("name") String name);

    /**
     * Ledger detail for one employee and date. The caller gets an AttendanceLedgerDetailsResponse
     * rather than only the id returned by getAttendanceLedgerByDate.
     */
    @GET("/api/v1/employee/sme_manager/get_attendance_for_employee")
    Observable<BaseResponse<AttendanceLedgerDetailsResponse>> getAttendanceLedgerForDate(
            @Query("employee_id") String userId, @Query("date") String date);

    /**
     * Looks up the ledger by its id, passed as a query value rather than in the path.
     */
    @GET("/api/v1/attendance/attendance_ledger_detail/get_attendance_ledger_details_by_ledger_id/")
    Observable<BaseResponse<AttendanceLedgerResponse>> getAttendanceLedgerById(
            @Query("attendance_ledger_id") String attendanceLedgerId);

    /**
     * Manager summary. getStaffHomePageSummary returns the same HomePageSummaryResponse type from
     * the staff path, so one screen model can render either.
     */
    @GET("/api/v1/employee/sme_manager/get_home_page_summary/")
    Observable<BaseResponse<HomePageSummaryResponse>> getHomePageSummary();


    /**
     * Staff-side summary, parsed into the same type as the manager one.
     */
    @GET("/api/v1/employee/sme_employee/get_staff_home_page_summary/")
    Observable<BaseResponse<HomePageSummaryResponse>> getStaffHomePageSummary();

    /**
     * page and page_size are primitive and always sent. is_leave and is_present are boxed, so null
     * means no filter, while true or false filter explicitly. The String filters are likewise
     * omitted when null.
     */
    @GET("/api/v1/attendance/attendance_report/get_my_employees_attendance_list_manager/")
    Observable<BaseResponse<List<AttendanceListResponse>>> getStaffAttendanceList(
            @Query("for_date") String forDate, @Query("page") int pageNo,
            @Query("page_size") int limit, @Query("is_leave") Boolean isLeave, @Query("is_present") Boolean isPresent,
            @Query("employment_duration_type") String employment_duration_type,
            @Query("status") String status,
            @Query("branch_id") String branch_id,
            @Query("department_id") String department_id,
            @Query("name") String name);

    /**
     * Fetches a staff member's number by employee id. The reply reuses SlaContactResponse, the
     * type used by getSlaPhone.
     */
    @GET("/api/v1/employee/sme_manager/{employee_id}/get_mobile_no")
    Observable<BaseResponse<SlaContactResponse>> getStaffMobileNumber(@Path("employee_id") String employeeId);

    /**
     * Reverse lookup: the number of the manager of the employee in the path, in the same response
     * type.
     */
    @GET("/api/v1/employee/sme_employee/{employee_id}/get_mobile_no_of_manager")
    Observable<BaseResponse<SlaContactResponse>> getManagerMobileNumber(@Path("employee_id") String employeeId);

    /**
     * Per-employee attendance across a date range. Dates are nullable Strings, and paging is
     * primitive.
     */
    @GET("/api/v1/attendance/attendance_report/get_employee_attendance_list_manager/")
    Observable<BaseResponse<List<AttendanceListResponse>>> getEmployeeWiseAttendanceList(
            @Query("employee_id") String employeeId,  @Query("start_date") String startDate,
            @Query("end_date") String endDate, @Query("page") int pageNo, @Query("page_size") int limit);

    /**
     * The caller's own attendance, with the same date and paging contract but no employee id.
     */
    @GET("/api/v1/attendance/attendance_report/get_my_attendance_sme/")
    Observable<BaseResponse<List<AttendanceListResponse>>> getMyAttendanceListByDate(
            @Query("start_date") String startDate, @Query("end_date") String endDate,
            @Query("page") int pageNo, @Query("page_size") int limit);

    /**
     * Pending verification list. A null name is omitted, so the full pending list is requested.
     */
    @GET("/api/v2/attendance/attendance_ledger/pending_attendance/")
    Observable<BaseResponse<List<AttendanceLedgerDetailsResponse>>> getVerificationList(@Query("page") int pageNo,
                                                                                        @Query("page_size") int limit,
                                                                                        @Query("name") String name_of_users);

    /**
     * Bulk form of verifyAttendanceDetails. It returns a list with one entry per updated ledger
     * detail.
     */
    @PATCH("/api/v1/attendance/attendance_ledger_detail/bulk_verification_ledger_logs/")
    Observable<BaseResponse<List<AttendanceLedgerDetailsResponse>>> changeAttendanceVerificationStatus(
            @Body BulkAttendanceVerificationRequest employeeAttendanceVerificationRequest);

    /**
     * Verifies one ledger detail by id and returns its updated state.
     */
    @PATCH("/api/v1/attendance/attendance_ledger_detail/{id}/ledger_log_verification/")
    Observable<BaseResponse<AttendanceLedgerDetailsResponse>> verifyAttendanceDetails(
            @Path("id") String id,
            @Body VerifyAttendanceRequest verifyAttendanceRequest);

    /**
     * Raises a regularisation request. changeRegularisationStatus and
     * clearAttendanceTrackingNotifications later reuse the same AttendanceAdjustmentRequest type
     * as their bodies.
     */
    @POST("/api/v1/attendance/regularisation/raise_regularisation_request/")
    Observable<BaseResponse<AttendanceAdjustmentResponse>> raiseAdjustmentRequest(
            @Body AttendanceAdjustmentRequest attendanceAdjustmentRequest);

    /**
     * Manager-side list. Each String filter is dropped when null, while page and page_size are
     * primitive and always sent.
     */
    @GET("/api/v1/attendance/regularisation/list_regularisation_request/")
    Observable<BaseResponse<List<AttendanceAdjustmentResponse>>> getAdjustmentList(
            @Query("attendance_ledger_id") String attendanceLedgerId,
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("status") String status,
            @Query("name") String name);

    /**
     * Employee-side list. It has no name filter, and the rest of the contract matches
     * getAdjustmentList.
     */
    @GET("/api/v1/attendance/regularisation/list_regularisation_request_employee/")
    Observable<BaseResponse<List<AttendanceAdjustmentResponse>>> getAdjustmentListForEmployee(
            @Query("attendance_ledger_id") String attendanceLedgerId,
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("status") String status);

    /**
     * Bulk approve or reject through a PATCH whose body is the same request type used to raise an
     * adjustment.
     */
    @PATCH("/api/v1/attendance/regularisation/bulk_take_action/")
    Observable<BaseResponse<List<AttendanceAdjustmentResponse>>> changeRegularisationStatus(
            @Body AttendanceAdjustmentRequest attendanceAdjustmentRequest);

    /**
     * A POST lookup keyed by mobile number. It returns an EmployeeProfileModel when the server
     * finds a match.
     */
    @POST("/api/v1/employee/sme_manager/check_employee_by_mobile_no/")
    Observable<BaseResponse<EmployeeProfileModel>> fetchIsEmployeeFound(@Body EmployeeDetailByMobileRequest employeeDetailByMobileRequest);

    /**
     * Parameterless fetch of the caller's attendance for today.
     */
    @GET("/api/v1/attendance/attendance_ledger_model/get_todays_attendance/")
    Observable<BaseResponse<AttendanceListResponse>> getTodaysAttendance();

    /**
     * Full employee profile by staff id, in the same model type as fetchIsEmployeeFound.
     */
    @GET("/api/v2/employee/manager/{id}/employee_extensive_details/")
    Observable<BaseResponse<EmployeeProfileModel>> fetchEmployeeProfileDetail(@Path("id") String staffId);

    /**
     * A static interface method, so it runs locally without a Retrofit instance or any network
     * call, and the proxy never intercepts it. It only builds a string, for example id "42" yields
     * the fixed prefix followed by "42/download_file_from_attribute".
     */
    static String getHrmsDocumentPrivateUrl(String id) {
        // Null and zero-length ids short-circuit so no half-built URL is returned. isEmpty checks
        // length only, so an id of spaces passes through.
        if (id == null || id.isEmpty()) {
            return "";
        }
        // The id is concatenated as is with no URL encoding, so characters such as "/" or "?"
        // inside it change the URL's structure.
        return "https://hrms-api.example/api/v1/users/staffpe_attribute/" + id + "/download_file_from_attribute";
    }

    /**
     * Asks the server for a temporary public viewing URL for the same attribute id the static
     * helper above puts into its download URL.
     */
    @GET("/api/v1/users/staffpe_attribute/{id}/get_temporary_viewing_url/")
    Observable<BaseResponse<DocumentPublicUrlResponse>> getDocumentPublicUrl(@Path("id") String id);
    //==============================================attendance regularisation

    @PATCH(value = "/api/v1/attendance/attendance_ledger_model/{id}/override_attendance_ledger_manager/")
    Observable<BaseResponse<JsonObject>> overrideAttendance(
            @Path("id") String attendanceId, @Body JsonObject attendance);

    /**
     * The body is an untyped JsonObject, so the caller chooses which ledger-detail fields to send.
     * The reply is typed as the updated detail.
     */
    @PATCH(value = "/api/v1/attendance/attendance_ledger_detail/{id}/update_attendance_detail_ledger_admin/")
    Observable<BaseResponse<AttendanceLedgerDetailsResponse>> editAttendance(
            @Path("id") String attendanceLedgerId, @Body JsonObject attendance);
    //=======================================================payroll

    @POST("/api/v1/sme_payroll/allowance/allowance_addition/")
    Observable<BaseResponse<AllowanceResponse>> addAllowance(
            @Body AllowanceRequest allowanceRequest);

    /**
     * Adds a deduction. The overtime calls below follow an add, update and deactivate pattern
     * keyed by id.
     */
    @POST("/api/v1/sme_payroll/deduction/deduction_addition/")
    Observable<BaseResponse<AddDeductionResponse>> addDeduction(
            @Body AddDeductionRequest deductionRequest);

    /**
     * Adds an overtime entry and returns the saved OvertimeResponse, whose id the update and
     * deactivate paths take.
     */
    @POST("/api/v1/sme_payroll/over_time/overtime_addition/")
    Observable<BaseResponse<OvertimeResponse>> addOvertime(
            @Body OvertimeRequest overtimeRequest);

    /**
     * Updates the overtime entry in the path with the same request type used to add it.
     */
    @PATCH("/api/v1/sme_payroll/over_time/{id}/overtime_update/")
    Observable<BaseResponse<OvertimeResponse>> updateOvertime(
            @Path("id") String id, @Body OvertimeRequest overtimeRequest);

    /**
     * Deactivates rather than deletes: an empty-body PATCH on a deactivate path, which still
     * returns the entry.
     */
    @PATCH("/api/v1/sme_payroll/over_time/{id}/overtime_deactivate/")
    Observable<BaseResponse<OvertimeResponse>> deleteOvertime(@Path("id") String id);

    /**
     * Hourly overtime wage for the employee id in the path.
     */
    @GET("/api/v1/sme_payroll/over_time/{id}/get_employee_overtime_hourly_wage/")
    Observable<BaseResponse<EmployeeOvertimeWageResponse>> getEmployeeOvertimeHourlyWage(@Path("id") String employeeId);

    /**
     * encoded = true inserts the ids string verbatim with no percent-encoding. If several ids are
     * joined into one string, their separators reach the server unchanged. Any reserved characters
     * must be escaped by the caller.
     */
    @GET("/api/v1/sme_payroll/over_time/overtime_list/")
    Observable<BaseResponse<List<OvertimeResponse>>> getOvertimeListByAttendanceLedgerId(
            @Query(value = "attendance_ledger_ids", encoded = true) String attendanceLedgerIds);

    /**
     * Same verbatim ids handling as the overtime list. This path has no trailing slash and is sent
     * as written.
     */
    @GET("/api/v1/sme_payroll/late_fine/late_fine_list")
    Observable<BaseResponse<List<LateFineResponse>>> getLateFineListByAttendanceLedgerId(
            @Query(value = "attendance_ledger_ids", encoded = true) String attendanceLedgerIds);

    /**
     * Creates a staff payroll config. The body and reply share the StaffPayrollConfigModel type,
     * so the saved object returned can be used directly.
     */
    @POST("/api/v1/sme_payroll/employee_payroll/add_employee_payroll/")
    Observable<BaseResponse<StaffPayrollConfigModel>> addStaffPayroll(
            @Body StaffPayrollConfigModel staffPayrollConfigModel);

    /**
     * Full replacement of the payroll config named in the path, with the same model as body and
     * reply.
     */
    @PUT("/api/v1/sme_payroll/employee_payroll/{payroll_config_id}/update_employee_payroll/")
    Observable<BaseResponse<StaffPayrollConfigModel>> updateStaffPayrollConfig(
            @Path("payroll_config_id") String payrollConfigId,
            @Body StaffPayrollConfigModel staffPayrollConfigModel);

    /**
     * An empty-body PATCH whose only input is the payslip_ids query value. Retrofit query-encodes
     * that value normally, unlike the encoded = true lists above.
     */
    @PATCH("/api/v1/sme_payroll/pay_slip_manager/mark_paid_payslip/")
    Observable<BaseResponse<PendingSalaryResponse>> markSalaryAsPaid(@Query("payslip_ids") String payslipIds);

    /**
     * Manager-side detailed payslip by id. getMyDetailedSalarySlip returns the same type from the
     * employee's own path.
     */
    @GET("/api/v1/sme_payroll/pay_slip_employee/{payslip_id}/get_detailed_salary_slip/")
    Observable<BaseResponse<DetailedPaySlipResponse>> getDetailedSalarySlip(@Path("payslip_id") String payslipId);

    /**
     * Employee's own detailed payslip, parsed into the same DetailedPaySlipResponse type.
     */
    @GET("/api/v1/sme_payroll/pay_slip_employee/{payslip_id}/get_my_salary_slip/")
    Observable<BaseResponse<DetailedPaySlipResponse>> getMyDetailedSalarySlip(@Path("payslip_id") String payslipId);

    //=============================================attendance tracking

    @GET("/api/v2/attendance/shift_tracking/get_tracking_configuration/")
    Observable<BaseResponse<AttendanceTrackingConfigurationResponse>> getAttendanceTrackingConfiguration();

    /**
     * A PATCH that returns the resulting configuration in the same type the GET above returns.
     */
    @PATCH("/api/v2/attendance/shift_tracking/update_tracking_information/")
    Observable<BaseResponse<AttendanceTrackingConfigurationResponse>> updateAttendanceTrackingConfiguration(
            @Body AttendanceTrackingConfigRequest attendanceTrackingConfigRequest);

    /**
     * Tracking notifications list; a null search string is omitted.
     */
    @GET("/api/v2/attendance/shift_tracking/attendance_tracking_list/")
    Observable<BaseResponse<List<AttendanceTrackingNotificationResponse>>> getAttendanceTrackingNotificationsList(
            @Query("page") int pageNo, @Query("page_size") int limit,
            @Query("name") String search);

    @HTTP(method = "DELETE", path = "/api/v2/attendance/shift_tracking/clear_bulk/", hasBody = true)
    Observable<BaseResponse<List<AttendanceTrackingNotificationResponse>>> clearAttendanceTrackingNotifications(
            @Body AttendanceAdjustmentRequest attendanceAdjustmentRequest);
    //==============================================attendance leave

    @GET("/api/v2/attendance/leave_request/get_leave_request/")
    Observable<BaseResponse<List<LeaveModel>>> getLeaveList(
            @Query("employee_id") String employeeId,
            @Query("page_number") int pageNo,
            @Query("page_size") int pageSize);

    /**
     * One leave request by id, in the same LeaveModel type used for list items.
     */
    @GET("/api/v2/attendance/leave_request/{id}/get_leave_details/")
    Observable<BaseResponse<LeaveModel>> getLeaveDetail(@Path("id") String id);

    /**
     * Raises a leave request. updateLeaveRequest sends the same RaiseLeaveRequest to a path keyed
     * by the leave id.
     */
    @POST("/api/v2/attendance/leave_request/leave_raise_request/")
    Observable<BaseResponse<LeaveModel>> raiseLeaveRequest(@Body RaiseLeaveRequest raiseLeaveRequest);

    /**
     * Edits an existing leave request with the same body type used to raise it.
     */
    @PATCH("/api/v2/attendance/leave_request/{id}/leave_request_update/")
    Observable<BaseResponse<LeaveModel>> updateLeaveRequest(@Path("id") String id, @Body RaiseLeaveRequest raiseLeaveRequest);

    /**
     * Manager-created leave with its own request and response types, separate from the staff raise
     * flow.
     */
    @POST("/api/v1/attendance/employee_leave_request_model/manager_add_leave/")
    Observable<BaseResponse<AddLeaveManagerResponse>> addLeaveManager(@Body AddLeaveManagerRequest addLeaveManagerRequest);

    /**
     * Leave configuration for one employee; a null id is omitted.
     */
    @GET("/api/v2/attendance/leave_config/get_leave_configs/")
    Observable<BaseResponse<List<LeaveConfigModel>>> getLeaveConfig(@Query("employee_id") String employeeId);

    /**
     * Deletes a leave by id. cancelLeaveRequest is also a DELETE on a separate cancel path, and
     * both return a LeaveModel.
     */
    @DELETE("/api/v2/attendance/leave_request/{id}/delete_leave/")
    Observable<BaseResponse<LeaveModel>> deleteLeave(@Path("id") String id);

    /**
     * Manager-side list with an extra approval_status filter that is omitted when null. Paging
     * values are primitive and always sent.
     */
    @GET("/api/v2/attendance/leave_request/list_leave_request_manager/")
    Observable<BaseResponse<List<LeaveModel>>> getLeaveListForManager(
            @Query("employee_id") String employeeId,
            @Query("page_number") int pageNo,
            @Query("page_size") int pageSize,
            @Query("approval_status") String approvalStatus);


    /**
     * Lists employees on leave for one date. Paging values are primitive, and the date and text
     * are dropped when null.
     */
    @GET("/api/v2/attendance/leave_request/employee_details_on_leave_date/")
    Observable<BaseResponse<List<StaffModelV2LightResponse>>> findEmployeesOnLeaveByDate(
            @Query("page") int pageNo,
            @Query("page_size") int pageSize,
            @Query("selected_date") String selectedDate,
            @Query("query") String text);

    /**
     * Approve or reject leave with a PATCH body; the reply is the updated LeaveModel.
     */
    @PATCH("/api/v2/attendance/leave_request/take_action/")
    Observable<BaseResponse<LeaveModel>> changeLeaveStatus(
            @Body ChangeLeaveStatusRequest changeLeaveStatusRequest);

    /**
     * A POST that returns report metadata in ReportsResponse rather than a streamed file. The
     * payroll report calls further down use the same request and response types.
     */
    @POST("/api/v2/attendance/report/get_excel_report_all_employees/")
    Observable<BaseResponse<ReportsResponse>> getAttendanceRegister(
            @Body ComplianceReportDownloadRequest attendanceSummary);

    /**
     * Cancel uses DELETE on its own path, separate from deleteLeave.
     */
    @DELETE("/api/v2/attendance/leave_request/{id}/cancel_leave_request/")
    Observable<BaseResponse<LeaveModel>> cancelLeaveRequest(@Path("id") String id);

    /**
     * Checks weekly-off days in a range. The end bound is sent as end_date even though the start
     * is from_date.
     */
    @GET("/api/v2/attendance/leave_request/check_weekly_off_days/")
    Observable<BaseResponse<CheckWeekOffResponse>> checkWeekOffDays(@Query("from_date") String fromDate,
                                                                    @Query("end_date") String endDate);

    /**
     * Leave counts over a date range for the manager view.
     */
    @GET("/api/v2/attendance/leave_request/date_range_wise_total_leaves_list_manager_count/")
    Observable<BaseResponse<List<UpcomingLeavesResponse>>> getUpcomingLeavesByDate(
            @Query("start_date") String startDate, @Query("end_date") String endDate);

    /**
     * Manager reviews for one employee.
     */
    @GET("/api/v1/ratings/employee_manager/get_manager_reviews/")
    Observable<BaseResponse<StaffReviewResponse>> getReviewListOfEmployee(@Query("employee_id") String employeeId);

    /**
     * Review configuration selected by name; a null name is omitted.
     */
    @GET("/api/v1/ratings/review_config/get_review_configs/")
    Observable<BaseResponse<StaffReviewGroupModel>> getStaffReviewConfig(
            @Query("name") String name);

    /**
     * Adds a general review. The next call posts the same AddStaffReviewRequest to the
     * payroll-components path.
     */
    @POST("/api/v1/ratings/employee_manager/add_ratings/")
    Observable<BaseResponse<StaffReviewResponse>> addEmployerReviewOfEmployee(
            @Body AddStaffReviewRequest addStaffReviewRequest);

    /**
     * Payroll-component rating, sharing request and response types with
     * addEmployerReviewOfEmployee.
     */
    @POST("/api/v1/ratings/employee_manager/add_rating_of_payroll_components/")
    Observable<BaseResponse<StaffReviewResponse>> addEmployerPayrollReviewOfEmployee(
            @Body AddStaffReviewRequest addStaffReviewRequest);


    //==========================================attendance shift

    @GET("/api/v2/attendance/shift/list_of_shifts/")
    Observable<BaseResponse<List<ShiftModel>>> getShiftList(@Query("page") int pageNo, @Query("page_size") int limit);

    /**
     * One shift by id, in the same ShiftModel used by add and edit.
     */
    @GET("/api/v2/attendance/shift/{id}/shift_detail/")
    Observable<BaseResponse<ShiftModel>> getShiftDetail(@Path("id") String shiftId);

    /**
     * Shifts assigned to one employee, by employee id in the path.
     */
    @GET("/api/v2/attendance/employee_shift/{id}/list_shift_assigned_to_employee/")
    Observable<BaseResponse<List<StaffShiftResponse>>> getStaffShiftList(@Path("id") String employeeId);

    /**
     * Bulk change of effective dates. The reply is typed as BulkShiftAssignModel, not as the
     * request type.
     */
    @PATCH("/api/v2/attendance/employee_shift/bulk_change_effective_from_date/")
    Observable<BaseResponse<BulkShiftAssignModel>> bulkChangeShiftEffectiveFromDate(@Body BulkChangeShiftEffectiveFromDate bulkChangeShiftEffectiveFromDate);

    /**
     * Edits a shift with the full ShiftModel as a PUT body. No id appears in the path, so the
     * model itself must identify the shift.
     */
    @PUT("/api/v2/attendance/shift/edit_shift/")
    Observable<BaseResponse<ShiftModel>> editShift(@Body ShiftModel editShiftBody);

    /**
     * Deletes a shift by id and returns the removed ShiftModel.
     */
    @DELETE("/api/v2/attendance/shift/{id}/delete_shift/")
    Observable<BaseResponse<ShiftModel>> deleteShift(@Path("id") String shiftId);

    /**
     * Creates a shift from a ShiftModel and returns the saved model.
     */
    @POST("/api/v2/attendance/shift/add_shift/")
    Observable<BaseResponse<ShiftModel>> addShift(@Body ShiftModel addShiftBody);

    /**
     * Assigns a shift to many staff in one call. The body and reply share BulkShiftAssignModel.
     */
    @POST("/api/v2/attendance/employee_shift/bulk_shift_assign/")
    Observable<BaseResponse<BulkShiftAssignModel>> bulkShiftAssign(@Body BulkShiftAssignModel bulkShiftAssignModel);
    @HTTP(method = "DELETE", path = "/api/v2/attendance/employee_shift/remove_upcoming_shifts/", hasBody = true)
    Observable<BaseResponse<BulkShiftRemoveModel>> bulkShiftRemove(@Body BulkShiftRemoveModel bulkShiftRemoveModel);

    //===========================================attendance configuration

    @GET("/api/v1/attendance/attendance_configuration/list_configuration/")
    Observable<BaseResponse<List<AttendanceConfigResponse>>> getAttendanceConfigurationList();

    /**
     * Updates one attendance configuration by id from the list returned above.
     */
    @PUT("/api/v1/attendance/attendance_configuration/{id}/update_attendance_configuration/")
    Observable<BaseResponse<AttendanceConfigResponse>> updateAttendanceConfiguration(
            @Path("id") String id, @Body AttendanceConfigRequest attendanceConfigRequest);

    /**
     * Creates a per-staff attendance config. The model type is both body and reply.
     */
    @POST("/api/v1/attendance/employee_attendance_config_model/add_employee_attendance_config/")
    Observable<BaseResponse<StaffAttendanceConfigModel>> addStaffAttendanceConfig(
            @Body StaffAttendanceConfigModel staffAttendanceConfigModel);

    /**
     * Full update of a staff attendance config keyed by its config id, using the same model as
     * creation.
     */
    @PUT("/api/v1/attendance/employee_attendance_config_model/{attendance_config_id}/update_attendance_config/")
    Observable<BaseResponse<StaffAttendanceConfigModel>> updateStaffAttendanceConfig(
            @Path("attendance_config_id") String attendanceConfigId,
            @Body StaffAttendanceConfigModel staffAttendanceConfigModel);

    /**
     * PATCH to the toggle_face_attendance endpoint for one staff config. It reuses
     * AttendanceLocationRequest as the body and AttendanceLocationResponse as the reply.
     */
    @PATCH("/api/v1/attendance/employee_attendance_config_model/{attendance_config_id}/toggle_face_attendance/")
    Observable<BaseResponse<AttendanceLocationResponse>> toggleJaldaDorForStaff(
            @Path("attendance_config_id") String attendanceConfigId,
            @Body AttendanceLocationRequest attendanceLocationRequest);

    /**
     * Restricted-location toggle on the same config id, with the same request and response types
     * as toggleJaldaDorForStaff.
     */
    @PATCH("/api/v1/attendance/employee_attendance_config_model/{attendance_config_id}/toggle_restricted_location/")
    Observable<BaseResponse<AttendanceLocationResponse>> toggleRestrictedLocationAttendanceForStaff(
            @Path("attendance_config_id") String attendanceConfigId,
            @Body AttendanceLocationRequest attendanceLocationRequest);

    //===========================================staff_controller

    @GET("/api/v2/employee/manager/employees_list/")
    Observable<BaseResponse<List<StaffModelV2Response>>> loadStaffList(@Query("page_number") int pageNo,
                                                                       @Query("page_size") int limit,
                                                                       @Query("payout_type") String payoutType,
                                                                       @Query("employment_duration_type") String employmentDurationType,
                                                                       @Query("status") String status,
                                                                       @Query("branch_id") String branch_id,
                                                                       @Query("department_id") String department_id,
                                                                       @Query("sort_key") String sort_key,
                                                                       @Query("sort_type") String sort_type,
                                                                       @Query("name") String name_of_users);

    /**
     * Same optional-filter contract as loadStaffList, plus shift_id. Primitive paging is always
     * sent, and each String filter is dropped when null.
     */
    @GET("/api/v2/attendance/employee_shift/list_employees_assign/")
    Observable<BaseResponse<List<StaffModelV2Response>>> loadStaffListExceptShiftId(@Query("page") int pageNo,
                                                                                    @Query("page_size") int limit,
                                                                                    @Query("shift_id") String shift_id,
                                                                                    @Query("payout_type") String payoutType,
                                                                                    @Query("employment_duration_type") String employmentDurationType,
                                                                                    @Query("status") String status,
                                                                                    @Query("branch_id") String branch_id,
                                                                                    @Query("department_id") String department_id,
                                                                                    @Query("sort_key") String sort_key,
                                                                                    @Query("sort_type") String sort_type,
                                                                                    @Query("name") String name_of_users);

    /**
     * registered is a boxed Boolean. Null lists everyone, and true or false filters by face
     * registration. All String filters are omitted when null.
     */
    @GET("/api/v2/attendance/faces/list_face_attendance_registered/")
    Observable<BaseResponse<List<StaffModelV2Response>>> loadSelfieStaffList(@Query("page") int pageNo,
                                                                             @Query("page_size") int limit,
                                                                             @Query("registered") Boolean registered,
                                                                             @Query("branch_id") String branch_id,
                                                                             @Query("department_id") String department_id,
                                                                             @Query("company_id") String company_id,
                                                                             @Query("mobile") String mobile,
                                                                             @Query("name") String name_of_users);

    /**
     * Creates a staff record. updateStaff sends the same AddStaffRequest for an existing employee.
     */
    @POST("/api/v2/employee/manager/add_staff_sme/")
    Observable<BaseResponse<StaffModelV2Response>> addStaff(@Body AddStaffRequest addStaffBody);

    /**
     * Manager-side update keyed by the employee id in the path, with the same body type used to
     * add staff.
     */
    @PATCH("/api/v2/employee/manager/{employee_id}/update_sme_employee/")
    Observable<BaseResponse<StaffModelV2Response>> updateStaff(@Path("employee_id") String employeeId,
                                                               @Body AddStaffRequest addStaffBody);

    /**
     * Updates the caller's own details. There is no employee id, though the body type is the same
     * AddStaffRequest.
     */
    @PATCH("/api/v1/employee/sme_employee/update_employee_details/")
    Observable<BaseResponse<StaffModelV2Response>> updateEmployee(@Body AddStaffRequest addStaffBody);

    /**
     * Answers a staff invitation for the employee in the path. The next call sends the same
     * request to a marketplace-token path.
     */
    @PATCH("/api/v1/employee/sme_employee/{employee_id}/update_employee_request/")
    Observable<BaseResponse<StaffInvitationAcceptRejectResponse>> updateStaffInvitation(
            @Path("employee_id") String employeeId,
            @Body UpdateStaffInvitationRequest updateStaffInvitationRequest);

    /**
     * Marketplace-token variant of updateStaffInvitation, with identical request and response
     * types.
     */
    @PATCH("/api/v1/employee/sme_employee/{employee_id}/update_employee_request_marketplace_token/")
    Observable<BaseResponse<StaffInvitationAcceptRejectResponse>> updateStaffInvitationMarketplace(
            @Path("employee_id") String employeeId,
            @Body UpdateStaffInvitationRequest updateStaffInvitationRequest);

    /**
     * Department list with primitive paging and an optional name filter.
     */
    @GET("/api/v2/organization/department/list_department/")
    Observable<BaseResponse<List<DepartmentListResponse>>> getDepartmentList(
            @Query("page_number") int pageNo,
            @Query("page_size") int pageSize,
            @Query("name") String search);

    /**
     * This call and the next three all GET the same list_branch path and differ only in the
     * declared response type. Retrofit parses each reply into its own type, so each screen gets
     * only the fields its type declares.
     */
    @GET("/api/v2/organization/branch/list_branch/")
    Observable<BaseResponse<List<BranchListResponse>>> getListOfBranches(
            @Query("page_number") int pageNo,
            @Query("page_size") int pageSize,
            @Query("name") String search);

    /**
     * Same request as getListOfBranches, parsed as CompanyBranchResponse items.
     */
    @GET("/api/v2/organization/branch/list_branch/")
    Observable<BaseResponse<List<CompanyBranchResponse>>> getCompanyBranchList(
            @Query("page_number") int pageNo,
            @Query("page_size") int pageSize,
            @Query("name") String search);

    /**
     * Same path with no parameters at all, so the server's default paging applies.
     */
    @GET("/api/v2/organization/branch/list_branch/")
    Observable<BaseResponse<List<OfficeBranchesResponse>>> getBranchesList();

    /**
     * Parameters are listed name-first here. Retrofit appends query parameters in declaration
     * order, so the URL starts with name even though the request is the same.
     */
    @GET("/api/v2/organization/branch/list_branch/")
    Observable<BaseResponse<List<SearchData>>> searchBranch(
            @Query("name") String search,
            @Query("page_number") int pageNo,
            @Query("page_size") int pageSize);

    /**
     * Employee name search, paged with page rather than page_number, and without a trailing slash
     * in the path.
     */
    @GET("/api/v1/employee/sme_manager/search_employee_by_name")
    Observable<BaseResponse<List<SearchData>>> searchEmployeeByName(
            @Query("name") String search,
            @Query("page") int pageNo,
            @Query("page_size") int pageSize);


    /**
     * No leading slash, so this path resolves relative to the base URL's path, unlike the
     * slash-prefixed branch list.
     */
    @POST("api/v2/organization/branch/add_branch/")
    Observable<BaseResponse<CompanyBranchResponse>> addCompanyBranch(@Body AddCompanyBranchRequest addCompanyBranchRequest);

    /**
     * No leading slash, unlike the department list, so it resolves relative to the base URL's
     * path.
     */
    @POST("api/v2/organization/department/add_department/")
    Observable<BaseResponse<DepartmentListResponse>> addCompanyDepartment(@Body DepartmentRequest departmentRequest);

    /**
     * Document types available for company verification, paged with primitive values.
     */
    @GET("/api/v2/organization/document/list_marketplace_document_meta/")
    Observable<BaseResponse<List<CompanyDocumentTypeListResponse>>> getCompanyDocumentList(
            @Query("page") int pageNo,
            @Query("page_size") int pageSize);

    /**
     * Submits one company verification document.
     */
    @POST("/api/v2/organization/document/add_company_verification_document/")
    Observable<BaseResponse<CompanyDocumentResponse>> submitDocument(@Body CompanyDocumentRequest companyDocumentRequest);

    /**
     * The caller's active shift for attendance. The next call fetches the same type for an
     * employee identified by a CRN value.
     */
    @GET("/api/v2/attendance/attendance_ledger/get_active_attendance_shift/")
    Observable<BaseResponse<AttendanceListResponse>> getActiveAttendanceShift();

    /**
     * A null crn is omitted, which sends the request with no identifier.
     */
    @GET("/api/v2/attendance/attendance_ledger/get_active_attendance_shift_for_employee_by_crn_code/")
    Observable<BaseResponse<AttendanceListResponse>> getActiveAttendanceShiftForEmployee(@Query("crn") String crn);

    /**
     * Changes department. The reporting-manager and branch changes below reuse the same
     * AddRoleRequest body on sibling paths.
     */
    @PATCH("/api/v2/employee/manager/{employee_id}/change_department/")
    Observable<BaseResponse<StaffModelV2Response>> updateStaffDepartment(@Path("employee_id") String employeeId,
                                                                         @Body AddRoleRequest addRoleRequest);

    /**
     * Unlike the department and branch changes, this returns an AddRoleResponse rather than the
     * updated staff model.
     */
    @PATCH("/api/v2/employee/hierarchy_staff/{employee_id}/change_reporting_manager/")
    Observable<BaseResponse<AddRoleResponse>> updateStaffReportingManger(@Path("employee_id") String employeeId,
                                                                         @Body AddRoleRequest addRoleRequest);

    /**
     * Branch change with the same body type and reply type as updateStaffDepartment.
     */
    @PATCH("/api/v2/employee/manager/{employee_id}/change_branch/")
    Observable<BaseResponse<StaffModelV2Response>> updateStaffBranch(@Path("employee_id") String employeeId,
                                                                     @Body AddRoleRequest addRoleRequest);

    /**
     * Candidate managers for the employee in the path, used when choosing a reporting manager.
     */
    @GET("/api/v2/employee/hierarchy_staff/{employee_id}/list_of_possible_managers/")
    Observable<BaseResponse<List<ManagersListResponse>>> getAllPossibleManagersForAnEmployee(@Path("employee_id") String employeeId);

    /**
     * Creates a role assignment. removeRole deletes one by the id this kind of record carries.
     */
    @POST("/api/v2/employee/hierarchy_staff/add_role/")
    Observable<BaseResponse<AddRoleResponse>> addRole(@Body AddRoleRequest addRoleRequest);

    /**
     * Deletes a role by id and returns the removed assignment.
     */
    @DELETE("/api/v2/employee/hierarchy_staff/{id}/remove_role/")
    Observable<BaseResponse<AddRoleResponse>> removeRole(@Path("id") String rightId);
    //===========================================geofencing

    @POST("/api/v2/attendance/restricted_address/add_restricted_location/")
    Observable<BaseResponse<AttendanceLocationResponse>> addAttendanceLocation(
            @Body AttendanceLocationRequest attendanceLocationRequest);

    /**
     * Restricted locations of one branch. Paging is primitive and always sent.
     */
    @GET("/api/v2/attendance/restricted_address/{branch_id}/list_of_restricted_location")
    Observable<BaseResponse<List<AttendanceLocationResponse>>> getAttendanceLocationList(@Path("branch_id") String branchId,
                                                                                         @Query("page") int pageNo,
                                                                                         @Query("page_size") int limit);

    /**
     * The last argument is sent as the "name" query parameter and is omitted when null.
     */
    @GET("/api/v2/attendance/restricted_address/{employee_id}/list_of_restricted_location_assigned_to_user/")
    Observable<BaseResponse<List<UserAttendanceLocationsResponse>>> getAttendanceLocationOfStaff(@Path("employee_id") String employeeId,
                                                                                                 @Query("page") int pageNo,
                                                                                                 @Query("page_size") int limit,
                                                                                                 @Query("name") String locationId);

    /**
     * Edits a restricted location with the same request type used to add it.
     */
    @PATCH("/api/v2/attendance/restricted_address/{restricted_location_id}/update_restricted_location/")
    Observable<BaseResponse<AttendanceLocationResponse>> editRestrictedLocation(
            @Path("restricted_location_id") String locationId,
            @Body AttendanceLocationRequest attendanceLocationRequest);

    /**
     * A DELETE on a disable path that returns the affected location.
     */
    @DELETE("/api/v2/attendance/restricted_address/{restricted_location_id}/disable_restricted_address/")
    Observable<BaseResponse<AttendanceLocationResponse>> deleteRestrictedLocation(
            @Path("restricted_location_id") String locationId);

    /**
     * Users assigned to a location in the light list type. The V2 call below has the same
     * parameters but returns full staff models.
     */
    @GET("/api/v2/attendance/restricted_address/{restricted_location_id}/list_users_assigned_to_restricted_location/")
    Observable<BaseResponse<List<StaffListResponseLight>>> getUsersByAttendanceLocation(@Path("restricted_location_id") String locationId,
                                                                                        @Query("page") int pageNo,
                                                                                        @Query("page_size") int limit,
                                                                                        @Query("name") String nameOfUser);

    /**
     * Same inputs as getUsersByAttendanceLocation, returning StaffModelV2Response items.
     */
    @GET("/api/v2/attendance/restricted_address/{restricted_location_id}/list_users_assigned_to_restricted_location_v2/")
    Observable<BaseResponse<List<StaffModelV2Response>>> getUsersByAttendanceLocationV2(@Path("restricted_location_id") String locationId,
                                                                                        @Query("page") int pageNo,
                                                                                        @Query("page_size") int limit,
                                                                                        @Query("name") String nameOfUser);

    /**
     * The caller's own assigned locations, with primitive paging.
     */
    @GET("/api/v2/attendance/restricted_address/list_of_restricted_location_assigned_to_user_staff/")
    Observable<BaseResponse<List<UserAttendanceLocationsResponse>>> getMyAttendanceLocations(@Query("page") int pageNo,
                                                                                             @Query("page_size") int limit);

    /**
     * Staff eligible for location assignment. Each String filter, including the location id, is
     * omitted when null.
     */
    @GET("/api/v2/attendance/restricted_address/employees_list_assignment/")
    Observable<BaseResponse<List<StaffModelV2Response>>> loadGeofencingRestrictedStaffList(@Query("page") int pageNo,
                                                                                           @Query("page_size") int limit,
                                                                                           @Query("restricted_location_id") String locationId,
                                                                                           @Query("department_id") String departmentId,
                                                                                           @Query("mobile") String mobile,
                                                                                           @Query("name") String nameOfUser);

    /**
     * Assigns many employees to a location. removeStaffGeofenceLocation sends the same request
     * type to undo it.
     */
    @POST("/api/v2/attendance/restricted_address/assign_multiple_employees_restricted_location/")
    Observable<BaseResponse<List<StaffModelV2Response>>> addStaffGeofenceLocation(
            @Body RestrictedAttendanceLocationRequest restrictedAttendanceLocationRequest);

    /**
     * Removal counterpart of addStaffGeofenceLocation, with identical request and response types.
     */
    @POST("/api/v2/attendance/restricted_address/remove_multiple_employees_restricted_location/")
    Observable<BaseResponse<List<StaffModelV2Response>>> removeStaffGeofenceLocation(
            @Body RestrictedAttendanceLocationRequest restrictedAttendanceLocationRequest);

    /**
     * Bulk assignment returning untyped JsonObject items rather than staff models.
     */
    @POST("/api/v2/attendance/restricted_address/assign_restricted_location_bulk/")
    Observable<BaseResponse<List<JsonObject>>> assignRestrictedLocationAttendanceForStaff(
            @Body RestrictedAttendanceLocationRequest restrictedAttendanceLocationRequest);

    /**
     * Older restricted-address list on the v1 path, typed as RestrictedAddressResponse.
     */
    @GET("/api/v1/attendance/restricted_address/get_restricted_address/")
    Observable<BaseResponse<List<RestrictedAddressResponse>>> getRestrictedAddressList();

    /**
     * v1 creation of a restricted address, separate from the v2 addAttendanceLocation.
     */
    @POST("/api/v1/attendance/restricted_address/add_restricted_location/")
    Observable<BaseResponse<RestrictedAddressResponse>> addRestrictedAddress(@Body RestrictedAddressRequest restrictedAddressRequest);

    /**
     * apiKey travels as a query parameter in the URL and is omitted when null. The user id is
     * mandatory in the path.
     */
    @PUT("/api/candidate/equal-status-internal/{user_id}")
    Observable<BaseResponse<EqualUpdateDataResponse>> updateTransactionStatus(@Path("user_id") String userId,
                                                                              @Body EqualKycStatusInitiateRequest transactionReq,
                                                                              @Query("apiKey") String apiKey);

    /**
     * The path sits outside /api. Its leading slash makes it resolve against the host root of
     * whatever base URL this interface is built with.
     */
    @POST("/business/ie/transaction/init")
    Observable<BaseResponse<NewTokenBaseResponse>> initKycTransaction(@Body EqualKycTransactionInitRequest transactionInitRequest);

    /**
     * Posts the token details and returns the same EqualUpdateDataResponse type as
     * updateTransactionStatus.
     */
    @POST("/api/v1/users/equal_internal/equal_initial/")
    Observable<BaseResponse<EqualUpdateDataResponse>> updateEqualTokenForUser(@Body UpdateEqualTokenForUserRequest details);

    /**
     * Adds an is_current flag to the filters of getStaffsAssignedToShift. The flag is boxed, so
     * null leaves it out and gives the same query as the older call.
     */
    @GET("/api/v2/attendance/employee_shift/list_of_employees_assigned_to_shift_v2/")
    Observable<BaseResponse<List<StaffModelV2Response>>> getStaffsAssignedToShiftV2(
            @Query("shift_id") String shiftId,
            @Query("page") int pageNo,
            @Query("page_size") int limit,
            @Query("name") String name,
            @Query("branch_id") String branch_id,
            @Query("department_id") String department_id,
            @Query("is_current") Boolean is_current
    );

    /**
     * Older shift-assignment listing without is_current. Primitive paging is always sent.
     */
    @GET("/api/v2/attendance/employee_shift/list_of_employees_assigned_to_shift/")
    Observable<BaseResponse<List<StaffModelV2Response>>> getStaffsAssignedToShift(
            @Query("shift_id") String shiftId,
            @Query("page") int pageNo,
            @Query("page_size") int limit,
            @Query("name") String name,
            @Query("branch_id") String branch_id,
            @Query("department_id") String department_id
    );

    /**
     * Staff-management plans, paged with primitive values.
     */
    @GET("/api/v2/sla/plans/list_plans/")
    Observable<BaseResponse<List<ManageStaffPackageItem>>> loadManageStaffPackages(
            @Query("page") int pageNo,
            @Query("page_size") int limit
    );

    /**
     * Lists JalleLio requests, filtered by status when it is non-null. The calls below all use
     * JalleLioModel for both body and reply.
     */
    @GET("/api/v1/offboarding/employee/list_of_off_boarding_request/")
    Observable<BaseResponse<List<JalleLioModel>>> getAllJalleLioRequests(
            @Query("page") int pageNo,
            @Query("page_size") int limit,
            @Query("status") String status
    );

    /**
     * Single JalleLio record looked up by staff id.
     */
    @GET("/api/v1/offboarding/employee/{id}/get_off_boarding_request_by_employee_id/")
    Observable<BaseResponse<JalleLioModel>> getJalleLioDetail(@Path("id") String staffId);

    /**
     * Employer-initiated JalleLio, sending the same model type that is returned.
     */
    @POST("/api/v1/offboarding/employee/initiate_offboarding_by_manager/")
    Observable<BaseResponse<JalleLioModel>> initiateJalleLioByEmployer(@Body JalleLioModel addExitDetailBody);

    /**
     * Updates status on the request id in the path, with the model as the PATCH body.
     */
    @PATCH("/api/v1/offboarding/employee/{request_id}/update_employment_status/")
    Observable<BaseResponse<JalleLioModel>> updateJalleLioStatus(
            @Path("request_id") String id,
            @Body JalleLioModel updateJalleLioDetailBody
    );

    /**
     * Staff-initiated counterpart of initiateJalleLioByEmployer, using the same model type.
     */
    @POST("/api/v1/offboarding/employee/request_offboard/")
    Observable<BaseResponse<JalleLioModel>> initiateJalleLioByStaff(@Body JalleLioModel addOffBoardingStaffBody);

    /**
     * History of staff-management plan purchases, with primitive paging.
     */
    @GET("/api/v2/sla/plans/plan_history/")
    Observable<BaseResponse<List<ManageStaffPackageHistoryItem>>> manageStaffPackagesHistory(
            @Query("page") int pageNo,
            @Query("page_size") int limit
    );

    /**
     * Bill split for one plan; a null plan id is omitted.
     */
    @GET("/api/v2/sla/plans/bill_split/")
    Observable<BaseResponse<SlaBillSplitResponse>> getSlaBillSplit(
            @Query("sla_plan_id") String id
    );

    /**
     * The caller's employment history, with primitive paging.
     */
    @GET("/api/v1/employee/sme_employee/employment_history")
    Observable<BaseResponse<List<EmploymentHistoryResponse>>> getEmploymentHistory(
            @Query("page") int pageNo,
            @Query("page_size") int pageSize
    );

    /**
     * Parameterless role-status check; the reply shares UserRoleStatusResponse with
     * getUserRolesByMarketPlaceToken.
     */
    @GET("/api/v1/users/user_boot/check_for_user_role_status_v2/")
    Observable<BaseResponse<UserRoleStatusResponse>> checkForUserRoles();

    /**
     * Fetches the last role the user logged in with.
     */
    @GET("/api/v1/users/user_boot/get_last_login_role/")
    Observable<BaseResponse<LastLoginRoleResponse>> getLastLoginRole();

    /**
     * Paged role list. employment_status and hrms_role are dropped when null.
     */
    @GET("/api/v1/users/user_boot/list_user_roles_using_marketplace_token/")
    Observable<BaseResponse<UserRoleStatusResponse>> getUserRolesByMarketPlaceToken(
            @Query("page") int pageNo,
            @Query("page_size") int pageSize,
            @Query("employment_status") String status,
            @Query("hrms_role") String hrmsRole
    );

    /**
     * Switching roles returns a NewTokenBaseResponse, the same type returned by the role-based
     * login calls.
     */
    @POST("/api/v1/users/user_boot/switch_user_token_by_marketplace_token/")
    Observable<BaseResponse<NewTokenBaseResponse>> switchRole(@Body SwitchRoleRequest switchRoleRequest);

    /**
     * No leading slash, so this resolves relative to the base URL's path. It is overloaded by
     * getCompanyDetails(companyId), which GETs a different path.
     */
    @GET("api/v2/organization/company/get_company_details_recruiter/")
    Observable<BaseResponse<CompanyResponse>> getCompanyDetails();

    /**
     * No leading slash. It is overloaded by updateCompanyDetails(companyId, request), which PUTs
     * to a company-id path.
     */
    @PATCH("api/v2/organization/company/update_company_details_recruiter/")
    Observable<BaseResponse<CompanyResponse>> updateCompanyDetails(@Body CompanyRequest companyRequest);

    /**
     * Creates a company on the v1 path, sending the same CompanyRequest the other company calls
     * use.
     */
    @POST("/api/v1/organization/sme_company/add_sme_company/")
    Observable<BaseResponse<CompanyResponse>> addSmeCompany(@Body CompanyRequest companyRequest);

    /**
     * The body comes before the path parameter here. Retrofit binds by annotation, not by
     * position, so the order has no effect on the request.
     */
    @PUT("/api/v1/organization/sme_company/{company_id}/update_sme_company/")
    Observable<BaseResponse<CompanyResponse>> updateSmeCompany(@Body CompanyRequest companyRequest,
                                                               @Path("company_id") String companyId);

    /**
     * Company search by text; null text is omitted.
     */
    @GET("/api/v1/organization/company/")
    Observable<BaseResponse<List<CompanyListResponse>>> searchSmeCompanies(@Query("text") String text);

    /**
     * Parameterless CRN status check; requestCRN returns the same type.
     */
    @GET("/api/v1/attendance/attendance_configuration/check_crn_status/")
    Observable<BaseResponse<CRNStatusResponse>> getCRNStatus();

    /**
     * The user's active packages.
     */
    @GET("/api/user-sla/active")
    Observable<BaseResponse<List<MyPackageResponse>>> loadMyPackages();

    /**
     * Registers face data for the employee in the path.
     */
    @POST("/api/v2/attendance/faces/{id}/register_face/")
    Observable<BaseResponse<RegisterFacesDataResponse>> registerFaces(@Path("id") String employeeId, @Body RegisterFaceRequest registerFaceRequest);

    /**
     * The reply carries both a data list and a typed meta block via BaseResponseWithMeta.
     */
    @GET("/api/v2/attendance/faces/list_faces/")
    Observable<BaseResponseWithMeta<List<RegisterFacesDataResponse>, RegisterFacesMetaResponse>> getFacesList(@Query("employee_id") String employeeId);

    /**
     * Removes one face record by its face id, not by employee id.
     */
    @DELETE("/api/v2/attendance/faces/{id}/remove_face/")
    Observable<BaseResponse<RegisterFacesDataResponse>> deleteFace(@Path("id") String faceId);

    /**
     * Payroll components for an employee from a start date, with primitive paging.
     */
    @GET("/api/v1/sme_payroll/pay_slip_manager/get_payroll_components/")
    Observable<BaseResponse<List<PayrollComponentModel>>> getPayrollComponentList(
            @Query("employee_id") String employeeId,
            @Query("start_date") String startDate,
            @Query("page") int pageNo, @Query("page_size") int limit);

    /**
     * The path sits outside /api and starts with "/", so it resolves against the host root of the
     * base URL.
     */
    @POST("/notifications/analytics/bulk_update_stats")
    Observable<BaseResponse<JsonObject>> uploadNotificationReports(
            @Body NotificationReportBaseRequest notificationReportBaseRequest
    );

    /**
     * Parameterless fetch of the caller's basic profile, in the same model type as the
     * manager-side lookups.
     */
    @GET("/api/v2/employee/staff/get_basic_details/")
    Observable<BaseResponse<EmployeeProfileModel>> getEmployeeBasicProfileInfo();

    /**
     * Deactivates a late fine with an empty-body PATCH, mirroring deleteOvertime.
     */
    @PATCH("/api/v1/sme_payroll/late_fine/{id}/late_fine_deactivate/")
    Observable<BaseResponse<LateFineResponse>> deleteLateFine(@Path("id") String id);

    /**
     * Adds a late fine. updateLateFine sends the same LateFineRequest to an id path.
     */
    @POST("/api/v1/sme_payroll/late_fine/late_fine_deduction/")
    Observable<BaseResponse<LateFineResponse>> addLateFine(@Body LateFineRequest addLateFineBody);


    /**
     * Updates the fine named in the path, using the creation request type.
     */
    @PATCH("/api/v1/sme_payroll/late_fine/{id}/late_fine_update/")
    Observable<BaseResponse<LateFineResponse>> updateLateFine(@Path("id") String id, @Body LateFineRequest addLateFineBody);

    /**
     * State list returned as generic key-value pairs.
     */
    @GET("/api/v1/payroll/payout_structure_rule/get_state_list_meta")
    Observable<BaseResponse<List<GenericKeyValueResponse>>> getPoliticalStatesList();

    /**
     * Rules for one state come back in a list, and filter metadata comes in the meta block of
     * BaseResponseWithMeta.
     */
    @GET("/api/v1/payroll/payout_structure_rule/state_wise_filters_ind")
    Observable<BaseResponseWithMeta<List<PayrollStateFilterRuleResponse>, PayrollStateFilterResponse>> getStateWiseFilters(
            @Query("state_code") String stateCode
    );

    /**
     * No leading slash, so this resolves relative to the base URL's path.
     */
    @GET("api/v1/sme_payroll/payroll_config/get_payroll_config_allowance_meta_keys")
    Observable<BaseResponse<List<PayrollAllowanceMetaResponse>>> getPayrollAllowanceMetaList();

    /**
     * This call and the next three all take a SalaryStructureCalculatorRequest. Compute and
     * recompute return the grouped structure, while create and update persist it as an employee
     * payout structure.
     */
    @POST("/api/v1/payroll/payout_structure_rule/alnotra_salary_structure_from_ctc/")
    Observable<BaseResponse<List<SalaryGroupResponse>>> getSalaryStructureFromCtc(
            @Body SalaryStructureCalculatorRequest salaryStructureCalculatorRequest);

    /**
     * Recomputes from the same request type as getSalaryStructureFromCtc, on a separate v2 path.
     */
    @POST("/api/v1/payroll/payout_structure_rule/recompute_alnotra_salary_structure_from_ctc_v2/")
    Observable<BaseResponse<List<SalaryGroupResponse>>> recomputeSalaryStructureFromCtc(
            @Body SalaryStructureCalculatorRequest salaryStructureCalculatorRequest);

    /**
     * Persists a payout structure built from the calculator request.
     */
    @POST("/api/v1/payroll/employee_payout_structure/create_employee_payout_structure/")
    Observable<BaseResponse<EmployeePayoutStructureResponse>> createEmployeePayoutStructure(
            @Body SalaryStructureCalculatorRequest salaryStructureCalculatorRequest);

    /**
     * Updates an existing payout structure from the same calculator request.
     */
    @PUT("/api/v1/payroll/employee_payout_structure/update_employee_payout_structure/")
    Observable<BaseResponse<EmployeePayoutStructureResponse>> updateEmployeePayoutStructure(
            @Body SalaryStructureCalculatorRequest salaryStructureCalculatorRequest);

    /**
     * The second value is sent as payout_structure_id even though the parameter is named
     * payslipId.
     */
    @GET("/api/v1/payroll/employee_payout_structure/get_breakup_for_given_structure/")
    Observable<BaseResponse<SalaryBreakUpStructureResponse>> getSalaryBreakUpByEmployeeAndPayslipId(
            @Query("employee_id") String employeeId, @Query("payout_structure_id") String payslipId);

    /**
     * Single-payslip approval. The bulk call below posts the same ApprovePayoutRequest to a bulk
     * path.
     */
    @POST("/api/v1/payroll/employee_payslip/verify_employee_payslip_for_current_month/")
    Observable<BaseResponse<List<SalaryGroupResponse>>> approvePayrollByPayslipId(
            @Body ApprovePayoutRequest approvePayoutRequest);

    /**
     * Bulk approval with the same request and reply types as approvePayrollByPayslipId.
     */
    @POST("/api/v1/payroll/employee_payslip/bulk_verify_employee_payslips_for_current_month/")
    Observable<BaseResponse<List<SalaryGroupResponse>>> bulkApproveEmployeePayslips(
            @Body ApprovePayoutRequest approvePayoutRequest);

    /**
     * Reads one payslip into the same response type that addOneTimeSalaryComponents returns.
     */
    @GET("/api/v1/payroll/employee_payslip/{payslip_id}/get_payslip_by_id/")
    Observable<BaseResponse<AddOneTimeSalaryComponentsResponse>> getPayslipByIdV2(@Path("payslip_id") String payslipId);

    /**
     * This report call and the next two share ComplianceReportDownloadRequest and ReportsResponse
     * with getAttendanceRegister. Each returns report metadata rather than a streamed file.
     */
    @POST("/api/v1/payroll/employee_payroll_report/download_esi_report_sheet/")
    Observable<BaseResponse<ReportsResponse>> getESIReportSheet(
            @Body ComplianceReportDownloadRequest complianceReportDownloadRequest);

    /**
     * Muster sheet, with the same request and reply contract as the ESI report.
     */
    @POST("/api/v1/payroll/employee_payroll_report/download_muster_role_sheet/")
    Observable<BaseResponse<ReportsResponse>> getPayrollMusterRoleSheet(
            @Body ComplianceReportDownloadRequest complianceReportDownloadRequest);

    /**
     * PF report, with the same request and reply contract as the ESI report.
     */
    @POST("/api/v1/payroll/employee_payroll_report/download_pf_report_sheet/")
    Observable<BaseResponse<ReportsResponse>> getPayrollPFReport(
            @Body ComplianceReportDownloadRequest complianceReportDownloadRequest);

    /**
     * Bulk removal on the marketplace attribute path. deleteUploadedDocuments sends the same
     * request type to the staffpe_attribute path.
     */
    @PUT("/api/v1/users/marketplace_user_attribute/bulk_remove_document_attribute/")
    Observable<BaseResponse<List<DocumentModel>>> removeUploadedDocuments(@Body DeleteUploadedDocumentRequest document);


    /**
     * Removal counterpart on the staffpe_attribute path, with identical types.
     */
    @PUT("/api/v1/users/staffpe_attribute/bulk_remove_document_attribute/")
    Observable<BaseResponse<List<DocumentModel>>> deleteUploadedDocuments(
            @Body DeleteUploadedDocumentRequest deleteUploadedDocumentRequest
    );

    /**
     * Marketplace attributes for the user. The staffpe_attribute calls that follow return the same
     * DocumentModel list type.
     */
    @GET("/api/v1/users/marketplace_user_attribute/fetch_all_attributes_for_user/")
    Observable<BaseResponse<List<DocumentModel>>> getDocumentCategoryList();

    /**
     * Attribute list on the staffpe_attribute path.
     */
    @GET("/api/v1/users/staffpe_attribute/fetch_attribute_for_user/")
    Observable<BaseResponse<List<DocumentModel>>> getDocumentList();

    /**
     * Saves documents on the staffpe_attribute path. saveUploadedDocumentsToLocker sends the same
     * request to the marketplace path.
     */
    @PUT("/api/v1/users/staffpe_attribute/bulk_update_document_attribute/")
    Observable<BaseResponse<List<DocumentModel>>> saveUploadedDocuments(
            @Body SaveUploadedDocumentsRequest saveUploadedDocumentsRequest
    );

    /**
     * Marketplace counterpart of saveUploadedDocuments, with identical request and reply types.
     */
    @PUT("/api/v1/users/marketplace_user_attribute/bulk_update_attribute/")
    Observable<BaseResponse<List<DocumentModel>>> saveUploadedDocumentsToLocker(
            @Body SaveUploadedDocumentsRequest saveUploadedDocumentsRequest
    );

    /**
     * Pending or required documents from the marketplace attribute path.
     */
    @GET("/api/v1/users/marketplace_user_attribute/fetch_all_pending_attributes/")
    Observable<BaseResponse<List<DocumentModel>>> getPendingOrRequiredDocuments();

    /**
     * All attribute types on the staffpe_attribute path.
     */
    @GET("/api/v1/users/staffpe_attribute/fetch_all_attributes/")
    Observable<BaseResponse<List<DocumentModel>>> getDocumentTypeList();

    @Multipart
    @POST
    Observable<BaseResponse<FileUploadResponse>> uploadFaceFile(
            @Part MultipartBody.Part imageFile, @Url String uploadUrl
    );

    /**
     * Revised salary history for the employee in the path. The next call returns the caller's own
     * history in the same type.
     */
    @GET("/api/v1/payroll/employee_payout_structure/{employee_id}/get_list_of_revised_salary_for_employee/")
    Observable<BaseResponse<List<EmployeeRevisedPayrollListResponse>>> getRevisedSalaryListOfEmployeePayslips(
            @Path("employee_id") String employeeId
    );

    /**
     * The caller's own revised salary list.
     */
    @GET("/api/v1/payroll/employee_payout_structure/get_list_of_revised_salary_for_self/")
    Observable<BaseResponse<List<EmployeeRevisedPayrollListResponse>>> getRevisedSalaryListOfStaff();

    /**
     * Updates one allowance or deduction and returns the updated component.
     */
    @PATCH("/api/v1/payroll/employee_payout_structure/update_allowance_or_deduction/")
    Observable<BaseResponse<SalaryComponentResponse>> updatedBonusAllowanceDeduction(
            @Body UpdateBonusAllowanceDeductionRequest updateBonusAllowanceDeductionRequest);

    /**
     * Deletion is sent as a PATCH with a body, and the reply is untyped.
     */
    @PATCH("/api/v1/payroll/employee_payout_structure/delete_allowance_or_deduction/")
    Observable<BaseResponse<JsonObject>> deleteAllowanceDeductionEntry(
            @Body DeleteAllowanceDeductionRequest deleteAllowanceDeductionRequest);

    /**
     * One-time components for an employee. This path has no trailing slash and is sent as written.
     */
    @GET("/api/v1/payroll/employee_payout_structure/{employee_id}/get_one_time_salary_components")
    Observable<BaseResponse<List<SalaryComponentResponse>>> getOneTimeSalaryComponents(@Path("employee_id") String employeeId);

    /**
     * Adds one-time components from the calculator request type.
     */
    @POST("/api/v1/payroll/employee_payout_structure/add_one_time_salary_components/")
    Observable<BaseResponse<AddOneTimeSalaryComponentsResponse>> addOneTimeSalaryComponents(
            @Body SalaryStructureCalculatorRequest salaryStructureCalculatorRequest
    );

    /**
     * Starts a CRN session. requestExitSelfieMode sends the same request type to end it, and both
     * return the same response type.
     */
    @PATCH("/api/v1/attendance/attendance_configuration/start_crn_session_v2/")
    Observable<BaseResponse<SelfieModeVerificationResponse>> requestVerifyActivationCode(@Body VerifyActivationCodeRequest verifyActivationCodeRequest);

    /**
     * Ends the session started by requestVerifyActivationCode.
     */
    @PATCH("/api/v1/attendance/attendance_configuration/exit_crn_session/")
    Observable<BaseResponse<SelfieModeVerificationResponse>> requestExitSelfieMode(@Body VerifyActivationCodeRequest verifyActivationCodeRequest);

    /**
     * Empty-body PATCH requesting a CRN; the reply type matches getCRNStatus.
     */
    @PATCH("/api/v1/attendance/attendance_configuration/request_crn/")
    Observable<BaseResponse<CRNStatusResponse>> requestCRN();

    /**
     * No leading slash, so this resolves relative to the base URL's path.
     */
    @GET("api/v1/sme_payroll/payroll_config/fetch_current_configuration")
    Observable<BaseResponse<PayrollConfigResponse>> getPayrollConfig();

    /**
     * No leading slash. The config id must be non-null or Retrofit throws before sending.
     */
    @PUT("api/v1/sme_payroll/payroll_config/{id}/update_current_configuration/")
    Observable<BaseResponse<PayrollConfigResponse>> updatePayrollConfig(@Path("id") String configId,
                                                                        @Body PayrollConfigRequest payrollConfigRequest);

    /**
     * Returns the support chat id. updateSupportChatUnreadCount resets that chat's unread count.
     */
    @GET("/api/v1/chat/chat_room_model/get_or_create_support_chat/")
    Observable<BaseResponse<ChatIdRequesterResponse>> getSupportChatId();

    /**
     * Reset of support unread count, using the same request and response types as
     * updateChatUnreadCount.
     */
    @PATCH("/api/v1/chat/chatroom/reset_unread_support_chat/")
    Observable<BaseResponse<ChatUpdateResponse>> updateSupportChatUnreadCount(@Body ChatMessageUpdateRequest body);

    /**
     * Sends one in-app message and reads only the envelope.
     */
    @POST("/api/v1/chat/chatroom/in_app_chat_message/")
    Observable<BaseResponse> sendChatMessage(@Body ChatMessageRequest body);

    /**
     * Chat room lookup for an employee; a null id is omitted.
     */
    @GET("/api/v1/chat/chatroom/get_private_chat_room_of_employee/")
    Observable<BaseResponse<ChatIdRequesterResponse>> getUserChatRoomId(@Query("employee_id") String userId);

    /**
     * Resets unread count for a private room.
     */
    @PATCH("/api/v1/chat/chatroom/reset_unread/")
    Observable<BaseResponse<ChatUpdateResponse>> updateChatUnreadCount(@Body ChatMessageUpdateRequest body);

    /**
     * Bulk chat update that reuses ChatMessageUpdateRequest and reads only the envelope.
     */
    @PUT("/api/chat/bulk/update")
    Observable<BaseResponse> bulkUpdateChat(@Body ChatMessageUpdateRequest chatMessageUpdateRequest);

    /**
     * Company preferences for managed companies. The next call fetches the marketplace side in the
     * same model type.
     */
    @GET("/api/v1/organization/android_settings/get_managed_company_current_preferences/")
    Observable<BaseResponse<List<UserProfileConfigModel>>> getUserProfileConfigList();

    /**
     * Marketplace counterpart of getUserProfileConfigList.
     */
    @GET("/api/v1/organization/android_settings/get_marketplace_company_current_preferences/")
    Observable<BaseResponse<List<UserProfileConfigModel>>> getUserProfileConfigListCandidate();

    /**
     * Enum list for the schema named by the argument; a null value is omitted.
     */
    @GET("/api/v1/globals/enum/master_view")
    Observable<BaseResponse<List<EnumMasterResponse>>> getEnumMasterList(@Query("schema_name") String employmentDurationType);

    /**
     * The date range goes in an untyped JsonObject body. The reply is a document URL, not the file
     * itself.
     */
    @POST("/api/v1/payroll/employee_payslip/{employee_id}/download_my_payslip/")
    Observable<BaseResponse<DocumentPublicUrlResponse>> downLoadMyPayslip(@Path("employee_id") String employeeId, @Body JsonObject startDateAndEndDate);

    /**
     * Manager-side payslip download for another employee, with the same contract as
     * downLoadMyPayslip.
     */
    @POST("/api/v1/payroll/employee_payslip/{employee_id}/download_payslip_for_employee/")
    Observable<BaseResponse<DocumentPublicUrlResponse>> downLoadEmployeePayslip(@Path("employee_id") String employeeId, @Body JsonObject startDateAndEndDate);

    /**
     * Paged payslips for one employee.
     */
    @GET("/api/v1/payroll/employee_payslip/{employee_id}/get_employee_payslips/")
    Observable<BaseResponse<List<StaffPayrollListResponseV2>>> getAllEmployeePayslips(
            @Path("employee_id") String employeeId,
            @Query("page") int pageNo, @Query("page_size") int pageSize);

    /**
     * The caller's own payslips in the same list type; null dates are omitted.
     */
    @GET("/api/v1/payroll/employee_payslip/get_employee_own_payslips/")
    Observable<BaseResponse<List<StaffPayrollListResponseV2>>> getMyPayslipsAsStaff(
            @Query("page") int pageNo, @Query("page_size") int pageSize,
            @Query("start_date") String startDate, @Query("end_date") String endDate
    );

    /**
     * is_paid and is_verified are boxed, so null means no filter and true or false filters
     * explicitly.
     */
    @GET("/api/v1/payroll/employee_payslip/get_all_employees_given_month_salary_status_for_company")
    Observable<BaseResponse<List<StaffPayrollListResponseV2>>> getSalaryStatementsOfEmployeeV2(
            @Query("page") int pageNo, @Query("page_size") int pageSize,
            @Query("for_month") String forMonth,
            @Query("payroll_type") String payroll_type,
            @Query("is_paid") Boolean is_paid,
            @Query("is_verified") Boolean is_verified
    );

    /**
     * Fetches the current staff-management plan in the same type as the entries of loadMyPackages.
     */
    @GET("/api/v2/sla/plans/get_current_plan/")
    Observable<BaseResponse<MyPackageResponse>> getMyCurrentStaffManagementPlan();

    /**
     * Reports app activity with a PUT body.
     */
    @PUT("/api/user_profile/last-app-ping-timestamp")
    Observable<BaseResponse<JsonObject>> updateAppActivity(@Body AppActivityRequest appActivityRequest);

    /**
     * Staff-side salary statements on the v1 payroll path.
     */
    @GET("/api/v1/sme_payroll/pay_slip_employee/get_my_payslips_sme")
    Observable<BaseResponse<List<StaffPayrollListResponse>>> getSalaryStatementsAsStaff(@Query("page") int pageNo, @Query("page_size") int pageSize,
                                                                                        @Query("start_date") String startDate,
                                                                                        @Query("end_date") String endDate);

    /**
     * Overloaded with the next method, which has the same name but a different path: this version
     * hits the detailed-slips endpoint with employee_id.
     */
    @GET("/api/v1/sme_payroll/pay_slip_manager/get_detailed_salary_slips_for_employee/")
    Observable<BaseResponse<List<StaffPayrollListResponse>>> getSalaryStatementsOfEmployee(@Query("page") int pageNo, @Query("page_size") int pageSize,
                                                                                           @Query("start_date") String startDate,
                                                                                           @Query("end_date") String endDate,
                                                                                           @Query("employee_id") String employeeId);

    /**
     * Grouped statements overload, selected by its extra payout_type and boxed is_paid arguments.
     * A null is_paid is omitted.
     */
    @GET("/api/v1/sme_payroll/pay_slip_manager/get_grouped_salary_statements_of_my_employee")
    Observable<BaseResponse<List<StaffPayrollListResponse>>> getSalaryStatementsOfEmployee(@Query("page") int pageNo, @Query("page_size") int pageSize,
                                                                                           @Query("start_date") String startDate,
                                                                                           @Query("end_date") String endDate,
                                                                                           @Query("payout_type") String payoutType, @Query("is_paid") Boolean isPaid);

    /**
     * Same path as the grouped overload above, but sends payroll_type instead of payout_type.
     */
    @GET("/api/v1/sme_payroll/pay_slip_manager/get_grouped_salary_statements_of_my_employee")
    Observable<BaseResponse<List<StaffPayrollListResponse>>> getGroupedPayrollForManagerList(@Query("page") int pageNo, @Query("page_size") int pageSize,
                                                                                             @Query("start_date") String startDate,
                                                                                             @Query("end_date") String endDate,
                                                                                             @Query("payroll_type") String payrollType,
                                                                                             @Query("is_paid") Boolean isPaid);

    /**
     * Same path as the detailed-slips overload, but is_paid is a primitive boolean and so is
     * always sent as true or false.
     */
    @GET("/api/v1/sme_payroll/pay_slip_manager/get_detailed_salary_slips_for_employee/")
    Observable<BaseResponse<List<StaffPayrollListResponse>>> getUnpaidSalaryStatementsOfEmployee(@Query("page") int pageNo, @Query("page_size") int pageSize,
                                                                                                 @Query("start_date") String startDate, @Query("end_date") String endDate,
                                                                                                 @Query("employee_id") String employeeId, @Query("is_paid") boolean isPaid);

    /**
     * Manager-side allowance and deduction history for one employee, with primitive paging.
     */
    @GET("/api/v1/payroll/employee_payout_structure/{employee_id}/get_employee_allowances_and_deductions_history_manager_side/")
    Observable<BaseResponse<StaffPayrollListResponseV2>> getEmployeeAllowanceDeductionsHistoryList(@Path("employee_id") String employeeId,
                                                                                                   @Query("start_date") String startDate,
                                                                                                   @Query("end_date") String endDate,
                                                                                                   @Query("page") int pageNo,
                                                                                                   @Query("page_size") int pageSize);

    /**
     * Staff-side history, with the same date and paging contract as the manager version.
     */
    @GET("/api/v1/payroll/employee_payout_structure/get_employee_allowances_and_deductions_history_staff_side/")
    Observable<BaseResponse<StaffPayrollListResponseV2>> getMyAllowanceDeductionsHistoryList(@Query("start_date") String startDate,
                                                                                             @Query("end_date") String endDate,
                                                                                             @Query("page") int pageNo,
                                                                                             @Query("page_size") int pageSize);

    /**
     * Posts the missing company address.
     */
    @POST("/api/v1/organization/sme_company/update_missing_company_address/")
    Observable<BaseResponse<JsonObject>> updateHrmsCompanyAddress(@Body AddressRequest addressRequest);

    /**
     * Streamed PDF. The subscriber receives an unbuffered ResponseBody that must be fully read and
     * closed.
     */
    @Streaming
    @GET("/api/v1/sme_payroll/pay_slip_employee/{id}/download_my_salary_slip/")
    Observable<ResponseBody> getPayslipPdf(@Path("id") String id);

    /**
     * Overload selected by its query arguments. It downloads slips for an employee over a date
     * range instead of by slip id.
     */
    @Streaming
    @GET("/api/v1/sme_payroll/pay_slip_manager/download_salary_slips/")
    Observable<ResponseBody> getPayslipPdf(
            @Query("employee_id") String id,
            @Query("start_date") String startDate, @Query("end_date") String endDate
    );

    /**
     * Streamed bulk payslips. The employee_id value is whatever string the caller builds.
     */
    @Streaming
    @GET("/api/v1/sme_payroll/pay_slip_manager/download_payslips_by_marketplace_token")
    Observable<ResponseBody> getPayslips(@Query("employee_id") String employeeIds,
                                         @Query("start_date") String startDate,
                                         @Query("end_date") String endDate);

    /**
     * Free-text skill search; a null job id is omitted.
     */
    @GET("/api/search/textsearch")
    Observable<BaseResponse<List<Skill>>> freeTextSearch(@Query("text") String query, @Query("job_id") String jobID);

    /**
     * Lists polls to show. The next two calls send a PollActionResponse as their request body.
     */
    @GET("/api/v1/users/user_poll/show_poll_screen/")
    Observable<BaseResponse<List<FeaturePollResponse>>> getAllPolls();

    /**
     * Records the poll action and returns the updated poll.
     */
    @PUT("/api/v1/users/user_poll/{id}/poll_action_update/")
    Observable<BaseResponse<FeaturePollResponse>> updatePollAction(@Path("id") String pollId, @Body PollActionResponse resp);

    /**
     * Records a poll view with the same body type as updatePollAction.
     */
    @POST("/api/v1/users/user_poll/{id}/user_poll_view/")
    Observable<BaseResponse<JsonObject>> updatePollViewCount(@Path("id") String pollId, @Body PollActionResponse resp);

    /**
     * No leading slash, so this resolves relative to the base URL's path.
     */
    @PUT("api/jobs/hiring/set-rating/v2/{job_id}")
    Observable<BaseResponse<JobListResponseModel>> setHiringExperience(@Path("job_id") String jobId,
                                                                       @Body HiringExperienceRequest hiringExperienceRequest);

    /**
     * Candidates eligible for reward claims, via a POST body.
     */
    @POST("/api/credit_claims/job_applications")
    Observable<BaseResponse<List<ClaimRewardsCandidateResponse>>> loadCandidatesForClaimRewards(
            @Body CandidateForHireRewardsRequest candidateForHireRewardsRequest
    );

    /**
     * Submits the claim and returns the claim result type, which getTotalHiringRewardsEarned also
     * returns.
     */
    @POST("/api/credit_claims/request_claims")
    Observable<BaseResponse<ClaimRewardsResponse>> claimHiringRewards(
            @Body HiringRewardClaimBaseRequest hiringRewardClaimBaseRequest
    );

    /**
     * Parameterless total of earned rewards.
     */
    @GET("/api/credit_claims/covid/credits")
    Observable<BaseResponse<ClaimRewardsResponse>> getTotalHiringRewardsEarned();

    /**
     * Jobs eligible for claiming. Null paging values are omitted.
     */
    @GET("/api/credit_claims/covid/get_jobs")
    Observable<BaseResponse<List<JobListResponseModel>>> getJobsToClaimRewards(
            @Query("page_no") Integer pageNo,
            @Query("page_size") Integer pageSize
    );

    /**
     * The reply payload type is the same as the request type.
     */
    @PATCH("/api/candidate/covid-vaccination")
    Observable<BaseResponse<CovidVaccinationStatusRequest>> updateCovidVaccinationStatus(
            @Body CovidVaccinationStatusRequest covidVaccinationStatusRequest);

    /**
     * Reports a job. reportCompany mirrors this for companies, and getReportReasons supplies
     * reason strings.
     */
    @POST("/api/jobs/report/{job_id}")
    Observable<BaseResponse<JsonObject>> reportJob(
            @Path("job_id") String jobId,
            @Body ReportJobRequest reportJobRequest
    );

    /**
     * Reports a company with its own request type.
     */
    @POST("/api/company/report/{company_id}")
    Observable<BaseResponse<JsonObject>> reportCompany(
            @Path("company_id") String companyId,
            @Body ReportCompanyRequest reportCompanyRequest
    );

    /**
     * Reason strings for the given type, returned as a raw list.
     */
    @GET("/api/enums/report")
    Observable<BaseResponse<List<String>>> getReportReasons(@Query("type") String type);

    /**
     * Block reason strings for the given type.
     */
    @GET("/api/enums/block_reason")
    Observable<BaseResponse<List<String>>> getBlockReasons(@Query("type") String type);

    /**
     * Generic POST whose whole target comes from url. A relative value resolves against the base
     * URL, and an absolute one replaces it. The body is an untyped JsonObject.
     */
    @POST
    Observable<BaseResponse> postGenericApi(@Url String url, @Body JsonObject body);

    @PUT
    Observable<BaseResponse> putGenericApi(@Url String url, @Body JsonObject body);

    /**
     * Overload of the parameterless getCompanyDetails. This version GETs a company by id on a
     * different path.
     */
    @GET("/api/company/{company_id}")
    Observable<BaseResponse<CompanyResponse>> getCompanyDetails(@Path("company_id") String companyId);

    /**
     * Overload that PUTs to a company-id path, sharing its body type with the parameterless
     * version.
     */
    @PUT("/api/company/update/{company_id}")
    Observable<BaseResponse<CompanyResponse>> updateCompanyDetails(
            @Path("company_id") String companyId,
            @Body CompanyRequest companyRequest);

    /**
     * Creates a company from a CompanyRequest.
     */
    @POST("/api/company")
    Observable<BaseResponse<CompanyResponse>> postCompany(@Body CompanyRequest companyRequest);

    /**
     * Overloaded with searchCompanies(JsonObject) on the same path. The typed version reads
     * CompanyListResponse items, and the untyped one reads CompanyResponse items.
     */
    @POST("/api/search/company_search")
    Observable<BaseResponse<List<CompanyListResponse>>> searchCompanies(@Body CompanyListRequest companyListRequest);

    /**
     * Same request as getCurrentRecruiterProfile, parsed as UserBasicInfo.
     */
    @GET("/api/recruiter/{user_id}")
    Observable<BaseResponse<UserBasicInfo>> getEmployerDetails(@Path("user_id") String employerId);

    /**
     * PUT to the recruiter path that putRecruiterProfile also uses, with the same body type but a
     * UserBasicInfo reply.
     */
    @PUT("/api/recruiter/{user_id}")
    Observable<BaseResponse<UserBasicInfo>> saveTaxDetail(@Path("user_id") String userId,
                                                          @Body RecruiterRequest recruiterRequest);

    /**
     * Same path as getRecruiterJobDetails; only the method name differs.
     */
    @GET("/api/jobs/v2/{job_id}")
    Observable<BaseResponse<JobDetailsResponse>> getEmployeeJobDetails(@Path("job_id") String jobId);

    /**
     * Untyped search body on the same path as the typed overload.
     */
    @POST("/api/search/company_search")
    Observable<BaseResponse<List<CompanyResponse>>> searchCompanies(@Body JsonObject body);

    /**
     * Recruiters for the company in the path.
     */
    @GET("/api/recruiter/company/{company_id}")
    Observable<BaseResponse<List<UserBasicInfo>>> getEmployersForCompany(@Path("company_id") String companyId);

    /**
     * Company reviews paged by a String page number.
     */
    @GET("/api/reviews/company/{company_id}")
    Observable<BaseResponse<List<ReviewResponse>>> getCompanyReviews(@Path("company_id") String companyId,
                                                                     @Query("pageNumber") String pageNumber);

    /**
     * The three filter flags are primitive booleans and are always sent, so this call cannot leave
     * a filter out. Passing false sends the literal value false.
     */
    @GET("/api/reviews/company/{company_id}")
    Observable<BaseResponse<List<ReviewResponse>>> getFilteredCompanyReviews(@Path("company_id") String companyId,
                                                                             @Query("pageNumber") String pageNumber,
                                                                             @Query("rating") boolean isRatingFilterSet,
                                                                             @Query("helpfulness") boolean isHelpfulnessFilterSet,
                                                                             @Query("date") boolean isDateFilterSet);

    /**
     * No leading slash, so this resolves relative to the base URL's path.
     */
    @PUT("api/reviews/{review_id}")
    Observable<BaseResponse<ReviewResponse>> updateReview(@Path("review_id") String reviewId,
                                                          @Body ReviewRequest reviewRequest);

    /**
     * Marks a review helpful via PUT.
     */
    @PUT("/api/reviews/set_helpful/{review_id}")
    Observable<BaseResponse<ReviewHelpfulResponse>> updateReviewHelpfullness(@Path("review_id") String reviewId,
                                                                             @Body ReviewHelpfulRequest reviewHelpfulRequest);

    /**
     * Posts a new review.
     */
    @POST("/api/reviews")
    Observable<BaseResponse<ReviewResponse>> postReview(@Body ReviewRequest reviewRequest);

    /**
     * Checks whether the user has posted a review for the company in the path.
     */
    @GET("/api/reviews/check_posted/{company_id}")
    Observable<BaseResponse<ReviewResponse>> getReviewPostedInfo(@Path("company_id") String companyId);

    /**
     * All four values are boxed or String, so any that are null are omitted.
     */
    @GET("/api/search/recommended_candidates")
    Observable<BaseResponse<List<CandidateListResponseModel>>> getRecommendedCandidatesForJobId(
            @Query("job_id") String jobId,
            @Query("page_no") Integer pageNo,
            @Query("page_size") Integer pageSize,
            @Query("sort") String sort
    );

    /**
     * Posts a block and reads only the envelope.
     */
    @POST("/api/block")
    Observable<BaseResponse> postBlock(@Body BlockRequest blockRequest);

    /**
     * uploadFile overload: multipart image upload with an optional tags query. Its path has no
     * leading slash.
     */
    @Multipart
    @POST("api/upload/image")
    Observable<BaseResponse<UploadData>> uploadFile(@Part MultipartBody.Part file, @Query("tags") String tags);

    /**
     * Overload on a different path with no tags, returning FileUploadResponse instead of
     * UploadData.
     */
    @Multipart
    @POST("/api/upload/single_file")
    Observable<BaseResponse<FileUploadResponse>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Posts a chat message on the older chat path and reads only the envelope.
     */
    @POST("/api/chat")
    Observable<BaseResponse> postSendMessage(@Body ChatMessageRequest chatMessageRequest);

    /**
     * Last-seen time for the user in the path.
     */
    @GET("/api/user_profile/last-seen/{user_id}")
    Observable<BaseResponse<LastSeenResponse>> getLastSeen(@Path("user_id") String userId);

    /**
     * Marks a chat header as read.
     */
    @POST("/api/chat-headers")
    Observable<BaseResponse> markChatHeaderRead(@Body ChatHeaderReadRequest chatHeaderReadRequest);

    /**
     * Requests an OTP under the same /api/auth prefix as the validate-otp login paths.
     */
    @POST("/api/auth/send-otp")
    Observable<BaseResponse<JsonObject>> requestOtp(@Body RequestOtpRequest requestOtpRequest);

    /**
     * Adds a UPI handle. verifyUpi sends the same request type to its own path.
     */
    @POST("/api/upi/add/")
    Observable<BaseResponse<UpiModel>> addUpi(@Body UpiRequest upiRequest);

    /**
     * Verifies using the same request and response types as addUpi.
     */
    @POST("/api/upi/verify/")
    Observable<BaseResponse<UpiModel>> verifyUpi(@Body UpiRequest upiRequest);

    /**
     * Sends app feedback.
     */
    @POST("/api/feedback")
    Observable<BaseResponse<JsonObject>> sendAppFeedback(
            @Body FeedbackRequest feedbackRequest
    );

    /**
     * Recent places for the user.
     */
    @GET("/api/user_location")
    Observable<BaseResponse<List<UserAddressResponse>>> getRecentUserPlaces();

    /**
     * Saves a user address.
     */
    @POST("/api/user_location")
    Observable<BaseResponse<JsonObject>> addUserAddress(@Body UserAddressRequest userAddressRequest);

    /**
     * Both coordinates are boxed Doubles and are omitted when null.
     */
    @GET("/location/address")
    Observable<BaseResponse<Address>> getAddressByCoordinate(@Query("lat") Double lat, @Query("lon") Double lon);

    /**
     * Place search. Text and coordinates are each omitted when null.
     */
    @GET("/location/address-search")
    Observable<BaseResponse<List<OsmPlaceAutoCompleteResponse>>> searchPlace(@Query("text") String text,
                                                                            @Query("lat") Double lat,
                                                                            @Query("lon") Double lon);

    /**
     * Submits the package contact form.
     */
    @POST("/api/manageservice/hrms_form")
    Observable<BaseResponse<HrmsPackageContactFormResponse>> submitHrmsPackagesForm(@Body HrmsPackageContactFormRequest body);

    /**
     * Deprecated form without request_type. getSlaPhoneV2 adds that value on the same path.
     */
    @Deprecated
    @GET("/api/sla/contact-number")
    Observable<BaseResponse<SlaContactResponse>> getSlaPhone(@Query("job_application_id") String jobId,
                                                             @Query("user_id") String userId);

    /**
     * A null requestType is omitted, which produces the same query as the deprecated getSlaPhone.
     */
    @GET("/api/sla/contact-number")
    Observable<BaseResponse<SlaContactResponse>> getSlaPhoneV2(@Query("job_application_id") String jobId,
                                                               @Query("user_id") String userId,
                                                               @Query("request_type") String requestType);

    /**
     * Combines query paging with a LocationRequest body in one POST.
     */
    @POST("/api/search/recommended_candidates/default")
    Observable<BaseResponse<List<CandidateListResponseModel>>> getDefaultRecommendedCandidates(
            @Query("page_no") Integer pageNo,
            @Query("page_size") Integer pageSize,
            @Query("sort") String sort,
            @Body LocationRequest locationRequest
    );

    /**
     * Path job id, nullable query values and a JobSearchRequest body are all sent together.
     */
    @POST("/api/search/recommended_candidates/{job_id}")
    Observable<BaseResponse<List<CandidateListResponseModel>>> searchRecommendedCandidates(
            @Path("job_id") String jobId,
            @Query("page_no") Integer pageNo,
            @Query("page_size") Integer pageSize,
            @Query("sort") String sort,
            @Query("candidate_group") String candidateGroup,
            @Body JobSearchRequest request
    );

    /**
     * No leading slash, so this resolves relative to the base URL's path.
     */
    @GET("api/workexnow/v1/users/profile")
    Observable<BaseResponse<ProfileData>> getMyProfile();

    /**
     * Role-based login taking a LoginRequest body. loginUserWithRole returns the same token type.
     */
    @POST("/api/v1/users/user_boot/login_business_role_selected/")
    Observable<BaseResponse<NewTokenBaseResponse>> loginUsingRoleId(
            @Body LoginRequest loginRequest);

    /**
     * Unlike the sibling role logins, this returns NewTokenResponse rather than
     * NewTokenBaseResponse.
     */
    @POST("/api/v1/users/user_boot/login_hr_market_place_company_v2/")
    Observable<BaseResponse<NewTokenResponse>> loginAsHrForFirstTime(
            @Body LoginRequest loginRequest);

    /**
     * Posts the same LoginRequest to the role-selected path.
     */
    @POST("/api/v1/users/user_boot/login_role_selected/")
    Observable<BaseResponse<NewTokenBaseResponse>> loginUserWithRole(
            @Body LoginRequest loginRequest);

    /**
     * Returns a Call, like requestNewToken, so a caller can run it synchronously with execute().
     * The reply is an untyped JsonObject.
     */
    @GET("/api/v1/users/user_boot/hr_token_refresh/")
    Call<JsonObject> requestNewHrmsToken();

    /**
     * Posts the installed-app info body and reads an untyped reply.
     */
    @POST("/api/v1/users/mobile_app_list/punch_app_details/")
    Observable<BaseResponse<JsonObject>> submitUserInstalledAppInfo(
            @Body InstalledAppInfoRequest jsonObjeInstalledAppInfoRequestct);

}
