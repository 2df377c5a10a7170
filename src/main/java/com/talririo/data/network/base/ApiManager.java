/*
 * Wraps the Retrofit service ApiInterface for the app's several backends and gives each endpoint
 * one method. Static getters build one ApiManager per backend on first use. Each getter checks for
 * an existing instance, locks on the class and checks again, and each instance keeps the service
 * created from its own Retrofit client. Most methods subscribe at once with a success callback and
 * an error callback, then return the Subscription. Others return an Observable or a Retrofit Call
 * and leave subscribing or executing to the caller. Rx calls run on Schedulers.io() or on
 * BackgroundExecutor.executor and deliver results on the Android main thread.
 */
package com.talririo.data.network.base;

import com.google.gson.JsonObject;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.ShiftModel;
import com.talririo.data.models.StaffAttendanceConfigModel;
import com.talririo.data.models.StaffPayrollConfigModel;
import com.talririo.data.network.request.AddCompanyBranchRequest;
import com.talririo.data.network.request.AddDeductionRequest;
import com.talririo.data.network.request.AddLeaveManagerRequest;
import com.talririo.data.network.request.AddRoleRequest;
import com.talririo.data.network.request.AddStaffRequest;
import com.talririo.data.network.request.AddStaffReviewRequest;
import com.talririo.data.network.request.AllowanceRequest;
import com.talririo.data.network.request.ApprovePayoutRequest;
import com.talririo.data.network.request.AttendanceLocationRequest;
import com.talririo.data.network.request.BookmarkJobRequest;
import com.talririo.data.network.request.DepartmentRequest;
import com.talririo.data.network.request.LateFineRequest;
import com.talririo.data.network.request.MarkAttendanceRequest;
import com.talririo.data.network.request.OvertimeRequest;
import com.talririo.data.network.request.RestrictedAddressRequest;
import com.talririo.data.network.request.RestrictedAttendanceLocationRequest;
import com.talririo.data.network.request.SalaryStructureCalculatorRequest;
import com.talririo.data.network.request.UpiRequest;
import com.talririo.data.network.request.UserAddressRequest;
import com.talririo.data.network.response.AddDeductionResponse;
import com.talririo.data.network.response.AddLeaveManagerResponse;
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse;
import com.talririo.data.network.response.AddRoleResponse;
import com.talririo.data.network.response.AllowanceResponse;
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse;
import com.talririo.data.network.response.AttendanceLocationResponse;
import com.talririo.data.network.response.CompanyBranchResponse;
import com.talririo.data.network.response.DepartmentListResponse;
import com.talririo.data.network.response.LateFineResponse;
import com.talririo.data.network.response.OvertimeResponse;
import com.talririo.data.network.response.RestrictedAddressResponse;
import com.talririo.data.network.response.SalaryGroupResponse;
import com.talririo.data.network.response.StaffModelV2Response;
import com.talririo.data.network.response.StaffReviewResponse;
import com.talririo.data.network.response.UpiModel;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiClientRequestCode;

import java.util.List;
import retrofit2.Retrofit;

import rx.Subscription;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import com.talririo.data.models.BulkChangeShiftEffectiveFromDate;
import com.talririo.data.models.BulkShiftAssignModel;
import com.talririo.data.models.BulkShiftRemoveModel;
import com.talririo.data.models.DocumentModel;
import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.data.network.request.AttendanceAdjustmentRequest;
import com.talririo.data.network.request.BulkAttendanceVerificationRequest;
import com.talririo.data.network.request.ChangeLeaveStatusRequest;
import com.talririo.data.network.request.ChatMessageUpdateRequest;
import com.talririo.data.network.request.DeleteAllowanceDeductionRequest;
import com.talririo.data.network.request.DeleteUploadedDocumentRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.HiringRewardClaimBaseRequest;
import com.talririo.data.network.request.JobCloseRequest;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.AttendanceAdjustmentResponse;
import com.talririo.data.network.response.AttendanceTrackingNotificationResponse;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.CheckWeekOffResponse;
import com.talririo.data.network.response.ClaimRewardsResponse;
import com.talririo.data.network.response.DocumentPublicUrlResponse;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.EmployeePayoutStructureResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.RegisterFacesDataResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.network.response.UserRoleStatusResponse;
import app.localization.BackgroundExecutor;
import app.localization.DateUtils;
import java.util.Calendar;
import com.talririo.data.models.EmployeeProfileModel;
import com.talririo.data.models.JalleLioModel;
import com.talririo.data.network.request.ComplianceReportDownloadRequest;
import com.talririo.data.network.request.EmployeeDetailByMobileRequest;
import com.talririo.data.network.response.ActionResponse;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.AttendanceConfigResponse;
import com.talririo.data.network.response.AttendanceLedgerResponse;
import com.talririo.data.network.response.AttendanceListResponse;
import com.talririo.data.network.response.AttendanceStatsResponse;
import com.talririo.data.network.response.AttendanceTrackingConfigurationResponse;
import com.talririo.data.network.response.FeaturePollResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.network.response.LedgerIdForEmployeeResponse;
import com.talririo.data.network.response.ManagersListResponse;
import com.talririo.data.network.response.ReportsResponse;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.StaffModelV2LightResponse;
import com.talririo.data.network.response.StaffPayrollListResponseV2;
import com.talririo.data.network.response.UserAttendanceLocationsResponse;
import okhttp3.ResponseBody;
import java.util.HashMap;
import retrofit2.Call;
import com.talririo.data.network.request.JobSearchRequest;
import com.talririo.data.network.request.LocationRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.CRNStatusResponse;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.CompanyDocumentTypeListResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.DetailedPaySlipResponse;
import com.talririo.data.network.response.EmployeeOvertimeWageResponse;
import com.talririo.data.network.response.EmploymentHistoryResponse;
import com.talririo.data.network.response.EnumMasterResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.StaffShiftResponse;
import rx.Observable;
import com.talririo.data.models.FeedModel;
import com.talririo.data.models.LeaveConfigModel;
import com.talririo.data.network.base.ApiResponseInterface.BaseGenericInterface;
import com.talririo.data.network.base.ApiResponseInterface.ErrorInterface;
import com.talririo.data.network.request.JobStatsRequest;
import com.talririo.data.network.response.BranchListResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.FeatureCardResponse;
import com.talririo.data.network.response.HomePageSummaryResponse;
import com.talririo.data.network.response.InvoiceUrlResponse;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.network.response.JobStatsResponse;
import com.talririo.data.network.response.LastLoginRoleResponse;
import com.talririo.data.network.response.LastSeenResponse;
import com.talririo.data.network.response.ManageStaffPackageHistoryItem;
import com.talririo.data.network.response.MyPackageResponse;
import com.talririo.data.network.response.OfficeBranchesResponse;
import com.talririo.data.network.response.ProfileData;
import com.talririo.data.network.response.SalaryComponentResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.models.PayrollComponentModel;
import com.talririo.data.models.QuizModel;
import com.talririo.data.network.response.EmployeeRevisedPayrollListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.PayrollAllowanceMetaResponse;
import com.talririo.data.network.response.PayrollConfigResponse;
import com.talririo.data.network.response.RolesResponse;
import com.talririo.data.network.response.SalaryBreakUpStructureResponse;
import com.talririo.data.network.response.StaffPayrollListResponse;
import com.talririo.data.network.response.UserAddressResponse;
import com.talririo.data.network.response.Viewer;
import com.talririo.data.models.StaffReviewGroupModel;
import com.talririo.data.models.UserProfileConfigModel;
import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.request.TempSmeLoginRequest;
import com.talririo.data.network.response.ChatIdRequesterResponse;
import com.talririo.data.network.response.LoginResponse;
import com.talririo.data.network.response.PayrollStateFilterResponse;
import com.talririo.data.network.response.PayrollStateFilterRuleResponse;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.network.response.SlaBillSplitResponse;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.SlaPurchaseHistoryItem;
import com.talririo.data.network.response.SpecializationResponse;
import com.talririo.data.network.response.StaffListResponseLight;
import com.talririo.data.network.response.StickyNotificationResponse;
import com.talririo.data.network.response.TAndC;
import com.talririo.data.network.response.TopicListResponse;
import com.talririo.data.network.response.UnlockHistoryItem;
import com.talririo.data.network.response.UpcomingLeavesResponse;
import com.talririo.data.network.response.UserAuth;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.models.LikeUnLikeBlogResponse;
import com.talririo.data.models.ReferralTransactionModel;
import com.talririo.data.network.request.CandidateForHireRewardsRequest;
import com.talririo.data.network.request.ChatHeaderReadRequest;
import com.talririo.data.network.request.EqualKycTransactionInitRequest;
import com.talririo.data.network.request.FcmTokenUpdateRequest;
import com.talririo.data.network.request.InitiatePaymentRequest;
import com.talririo.data.network.request.LoginRequest;
import com.talririo.data.network.request.QuizQuestionListRequest;
import com.talririo.data.network.response.ClaimRewardsCandidateResponse;
import com.talririo.data.network.response.InitiatePaymentResponse;
import com.talririo.data.network.response.ManageStaffPackageItem;
import com.talririo.data.network.response.MarkAttendanceResponse;
import com.talririo.data.network.response.NewTokenBaseResponse;
import com.talririo.data.network.response.NewTokenResponse;
import com.talririo.data.network.response.PendingSalaryResponse;
import com.talririo.data.network.response.QuizQuestionListResponse;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.network.request.AchievementRequest;
import com.talririo.data.network.request.BlockRequest;
import com.talririo.data.network.request.CandidateRequest;
import com.talririo.data.network.request.CandidateUpdateRequest;
import com.talririo.data.network.request.CertificationRequest;
import com.talririo.data.network.request.ChatMessageRequest;
import com.talririo.data.network.request.CompanyRequest;
import com.talririo.data.network.request.ContactRequest;
import com.talririo.data.network.request.EducationRequest;
import com.talririo.data.network.request.ExperienceRequest;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.request.JobPostRequest;
import com.talririo.data.network.request.JobRelevanceRequest;
import com.talririo.data.network.request.JobRelevanceRequestObject;
import com.talririo.data.network.request.PostPaymentDataRequest;
import com.talririo.data.network.request.QuizSubmitAnswerRequest;
import com.talririo.data.network.request.RaiseLeaveRequest;
import com.talririo.data.network.request.RecruiterRequest;
import com.talririo.data.network.request.RegisterFaceRequest;
import com.talririo.data.network.request.RemindReferralRequest;
import com.talririo.data.network.request.ReportCompanyRequest;
import com.talririo.data.network.request.ReportJobRequest;
import com.talririo.data.network.request.RequestOtpRequest;
import com.talririo.data.network.request.ReviewRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.FcmResponse;
import com.talririo.data.network.response.PostPaymentDataResponse;
import com.talririo.data.network.response.QuizSubmitAnswerResponse;
import com.talririo.data.network.response.RemindReferralResponse;
import com.talririo.data.network.response.RequestCallbackResponse;
import android.text.TextUtils;
import com.talririo.data.db.entities.BusinessDetails;
import com.talririo.data.network.base.ApiResponseInterface.BaseResponseWithMetaInterface;
import com.talririo.data.network.request.AdditionalPackageRequest;
import com.talririo.data.network.request.CallFeedbackRequest;
import com.talririo.data.network.request.CompanyDocumentRequest;
import com.talririo.data.network.request.CustomPlanRequest;
import com.talririo.data.network.request.FeedbackRequest;
import com.talririo.data.network.request.HiringExperienceRequest;
import com.talririo.data.network.request.HrmsPackageContactFormRequest;
import com.talririo.data.network.request.InstalledAppInfoRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.request.SaveUploadedDocumentsRequest;
import com.talririo.data.network.request.SendEmailOtpRequest;
import com.talririo.data.network.request.SwitchRoleRequest;
import com.talririo.data.network.request.TakeJobLiveRequest;
import com.talririo.data.network.request.VerifyActivationCodeRequest;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.BaseResponseWithMeta;
import com.talririo.data.network.response.CallFeedbackResponse;
import com.talririo.data.network.response.CompanyDocumentResponse;
import com.talririo.data.network.response.CompanyListResponse;
import com.talririo.data.network.response.CustomPlanResponse;
import com.talririo.data.network.response.HrmsPackageContactFormResponse;
import com.talririo.data.network.response.OsmPlaceAutoCompleteResponse;
import com.talririo.data.network.response.RegisterFacesMetaResponse;
import com.talririo.data.network.response.SelfieModeVerificationResponse;
import com.talririo.enums.Role;
import java.util.Objects;
import static rx.android.schedulers.AndroidSchedulers.mainThread;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.AppActivityRequest;
import com.talririo.data.network.request.AttendanceConfigRequest;
import com.talririo.data.network.request.AttendanceTrackingConfigRequest;
import com.talririo.data.network.request.CompanyUpdateRequest;
import com.talririo.data.network.request.CovidVaccinationStatusRequest;
import com.talririo.data.network.request.PayrollConfigRequest;
import com.talririo.data.network.request.ReviewHelpfulRequest;
import com.talririo.data.network.request.UpdateEqualTokenForUserRequest;
import com.talririo.data.network.response.ChatUpdateResponse;
import com.talririo.data.network.response.CompanyUpdateResponse;
import com.talririo.data.network.response.EqualUpdateDataResponse;
import com.talririo.data.network.response.PollActionResponse;
import com.talririo.data.network.response.ReviewHelpfulResponse;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.talririo.data.network.request.CompanyListRequest;
import com.talririo.data.network.request.EqualKycStatusInitiateRequest;
import com.talririo.data.network.request.NotificationReportBaseRequest;
import com.talririo.data.network.request.RequestCallBackRequest;
import com.talririo.data.network.request.UpdateBonusAllowanceDeductionRequest;
import com.talririo.data.network.request.UpdateStaffInvitationRequest;
import com.talririo.data.network.request.VerifyAttendanceRequest;
import com.talririo.data.network.request.VerifyOtpRequest;
import com.talririo.data.network.request.VerifyReferralCodeRequest;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.StaffInvitationAcceptRejectResponse;
import com.talririo.data.network.response.UploadData;
import com.talririo.data.network.response.VerifyReferralCodeResponse;
import app.localization.AppUtils;
import java.io.File;

public class ApiManager {
    /**
     * Slot for the default backend. Both getApiV2Instance and the deprecated getInstance fill and
     * return it, so the two getters hand out the same object.
     */
    private static ApiManager API_V2_INSTANCE;
    /**
     * Each of these slots is written only inside the synchronized block of its own getter and is
     * never cleared in this class. The base URL and token passed when it is first built therefore
     * stay with that instance for all later callers.
     */
    private static ApiManager API_CONTACTS_INSTANCE;
    private static ApiManager API_HRMS_INSTANCE;
    private static ApiManager API_OSM_INSTANCE;
    private static ApiManager API_NOTIFICATIONS_INSTANCE;
    private static ApiManager API_SHORT_URL_INSTANCE;
    private static ApiManager API_EQUAL_KYC_INSTANCE;
    public static final int MAX_RETRIES = 3;
    /**
     * Final, so every constructor path must assign it exactly once. Every wrapper method below
     * goes through it, so the backend a call reaches depends only on which getter produced this
     * ApiManager.
     */
    private final ApiInterface mWxService;
    /**
     * Only the client field that matches the request code given to the constructor is set. The
     * other Retrofit fields stay null on that instance.
     */
    private Retrofit wxRetrofitOsmApiClient;
    /**
     * Public, and set only by the no-argument constructor or by the default branch of the
     * three-argument constructor. Instances built for HRMS, notifications, contacts, OSM, short
     * URL or KYC leave it null.
     */
    public Retrofit wxRetrofitV2ApiClient;
    private Retrofit wxRetrofitEqualApiClient;
    private Retrofit wxRetrofitHRMSApiClient;
    private Retrofit wxRetrofitContactsApiClient;
    private Retrofit wxRetrofitNotificationsApiClient;
    private Retrofit wxRetrofitShortUrlApiClient;

    /**
     * Passes null for both base URL and token, so ApiService.getAdapter decides the defaults.
     * mWxService is then bound to that client for the life of the instance.
     */
    private ApiManager() {
        wxRetrofitV2ApiClient = ApiService.getAdapter(null, null);
        mWxService = wxRetrofitV2ApiClient.create(ApiInterface.class);
    }

    /**
     * UserPreference.getUserToken() is read only while the instance is being built. Later calls
     * return the same object whatever token is stored by then.
     */
    public static ApiManager getContactSyncApiInstance() {
        // The outer null check skips the class lock once the instance exists. The inner check,
        // made while holding the lock, stops two threads that both saw null from each building an
        // instance. Every getter below repeats this shape.
        if (API_CONTACTS_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_CONTACTS_INSTANCE == null) {
                    API_CONTACTS_INSTANCE = new ApiManager("https://contacts-sync.example", UserPreference.getUserToken(), ApiClientRequestCode.CONTACTS_API);
                }
            }
        }
        return API_CONTACTS_INSTANCE;
    }

    /**
     * Reads the SME token, not the plain user token. It shares API_HRMS_INSTANCE with
     * getHrmsApiInstance(String), so whichever of the two runs first decides the token the HRMS
     * client is built with.
     */
    public static ApiManager getHrmsApiInstance() {
        if (API_HRMS_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_HRMS_INSTANCE == null) {
                    API_HRMS_INSTANCE = new ApiManager("https://hrms-api.example", UserPreference.getUserSmeToken(), ApiClientRequestCode.HRMS_API);
                }
            }
        }
        return API_HRMS_INSTANCE;
    }

    /**
     * The OSM token comes from RemoteConfig at the moment of first creation. The instance then
     * serves every place-search call, such as searchPlace.
     */
    public static ApiManager getOsmApiInstance() {
        if (API_OSM_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_OSM_INSTANCE == null) {
                    API_OSM_INSTANCE = new ApiManager("https://osm-api.example", RemoteConfig.getOsmToken(), ApiClientRequestCode.OSM_API);
                }
            }
        }
        return API_OSM_INSTANCE;
    }

    /**
     * The notification token is also read from RemoteConfig once, on first creation, and is not
     * read again by later calls to this getter.
     */
    public static ApiManager getNotificationApiInstance() {
        if (API_NOTIFICATIONS_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_NOTIFICATIONS_INSTANCE == null) {
                    API_NOTIFICATIONS_INSTANCE = new ApiManager("https://notifications-api.example", RemoteConfig.getNotificationToken(), ApiClientRequestCode.NOTIFICATIONS_API);
                }
            }
        }
        return API_NOTIFICATIONS_INSTANCE;
    }

    /**
     * No stored user token or RemoteConfig value is read for this backend. The constructor
     * receives a literal token argument and builds the short-URL client from it.
     */
    public static ApiManager getShortUrlApiInstance() {
        if (API_SHORT_URL_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_SHORT_URL_INSTANCE == null) {
                    API_SHORT_URL_INSTANCE = new ApiManager("https://short-links.example", "", ApiClientRequestCode.SHORT_URL_API);
                }
            }
        }
        return API_SHORT_URL_INSTANCE;
    }

    /**
     * Both URL and token are passed as null, and they are not needed. The constructor's
     * EQUAL_KYC_API branch calls ApiService.getEqualApiAdapter() with no arguments.
     */
    public static ApiManager getEqulaKycApiInstance() {
        if (API_EQUAL_KYC_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_EQUAL_KYC_INSTANCE == null) {
                    API_EQUAL_KYC_INSTANCE = new ApiManager(null, null, ApiClientRequestCode.EQUAL_KYC_API);
                }
            }
        }
        return API_EQUAL_KYC_INSTANCE;
    }

    /**
     * Builds and returns exactly what getApiV2Instance does, through the same slot and the same
     * no-argument constructor.
     */
    @Deprecated
    public static ApiManager getInstance(Boolean legacyFlag) {
        if (API_V2_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_V2_INSTANCE == null) {
                    API_V2_INSTANCE = new ApiManager();
                }
            }
        }
        return API_V2_INSTANCE;
    }

    /**
     * Uses the no-argument constructor, so the instance talks to the default client that
     * ApiService.getAdapter(null, null) returns.
     */
    public static ApiManager getApiV2Instance() {
        if (API_V2_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_V2_INSTANCE == null) {
                    API_V2_INSTANCE = new ApiManager();
                }
            }
        }
        return API_V2_INSTANCE;
    }

    /**
     * Every request method below follows this pattern. The ApiInterface call is chained with
     * Schedulers.io() and AndroidSchedulers.mainThread(), and the returned Subscription belongs to the caller, who should
     * unsubscribe when the screen goes away so the callbacks do not run afterwards.
     */
    public Subscription addEmployeeAttendanceForManager(MarkAttendanceRequest markAttendanceRequest,
                                                        final ApiResponseInterface.BaseGenericInterface<AttendanceLedgerDetailsResponse> baseGenericInterface,
                                                        final ApiResponseInterface.ErrorInterface errorInterface) {
        // subscribe is called here, so the call starts on an io thread without any further step
        // from the caller. The response reaches getBaseResponse and any failure reaches
        // handleError, both on the main thread.
        return mWxService.addEmployeeAttendanceForManager(markAttendanceRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addStaffAttendanceConfig(StaffAttendanceConfigModel staffAttendanceConfigModel,
                                                 final ApiResponseInterface.BaseGenericInterface<StaffAttendanceConfigModel> baseGenericInterface,
                                                 final ApiResponseInterface.ErrorInterface errorInterface) {
        // The request body and the callback type are both StaffAttendanceConfigModel, so the
        // caller gets back an object of the same shape it sent. updateStaffAttendanceConfig is the
        // variant that also sends a token.
        return mWxService.addStaffAttendanceConfig(staffAttendanceConfigModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addStaffPayroll(StaffPayrollConfigModel staffPayrollConfigModel,
                                        final ApiResponseInterface.BaseGenericInterface<StaffPayrollConfigModel> baseGenericInterface,
                                        final ApiResponseInterface.ErrorInterface errorInterface) {
        // Sends the payroll config model and delivers a model of the same type. updateStaffPayroll
        // is the counterpart that takes a token alongside the model.
        return mWxService.addStaffPayroll(staffPayrollConfigModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addCompanyBranch(AddCompanyBranchRequest addCompanyBranchRequest,
                                         final ApiResponseInterface.BaseGenericInterface<CompanyBranchResponse> baseGenericInterface,
                                         final ApiResponseInterface.ErrorInterface errorInterface) {
        // Creates a branch from AddCompanyBranchRequest. The callback gets one
        // CompanyBranchResponse, while getCompanyBranchList returns a list of that type.
        return mWxService.addCompanyBranch(addCompanyBranchRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addRole(AddRoleRequest addRoleRequest,
                                         final ApiResponseInterface.BaseGenericInterface<AddRoleResponse> baseGenericInterface,
                                         final ApiResponseInterface.ErrorInterface errorInterface) {
        // The created role comes back as AddRoleResponse. removeRole and
        // updateStaffReportingManger deliver the same response type.
        return mWxService.addRole(addRoleRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addStaff(AddStaffRequest addStaffRequest,
                                final ApiResponseInterface.BaseGenericInterface<StaffModelV2Response> baseGenericInterface,
                                final ApiResponseInterface.ErrorInterface errorInterface) {
        // AddStaffRequest is also the body for updateEmployeeProfile and updateStaff. Only this
        // method creates a staff member; those two change an existing one.
        return mWxService.addStaff(addStaffRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addCompanyDepartment(DepartmentRequest departmentRequest,
                                             final ApiResponseInterface.BaseGenericInterface<DepartmentListResponse> baseGenericInterface,
                                             final ApiResponseInterface.ErrorInterface errorInterface) {
        // The callback is typed on a single DepartmentListResponse, the element type that
        // getDepartmentList delivers in a list.
        return mWxService.addCompanyDepartment(departmentRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription assignRestrictedLocationAttendanceForStaff(RestrictedAttendanceLocationRequest restrictedAttendanceLocationRequest,
                                                                   final ApiResponseInterface.BaseGenericInterface<List<JsonObject>> baseGenericInterface,
                                                                   final ApiResponseInterface.ErrorInterface errorInterface) {
        // The response is an untyped List of JsonObject, so callers read the fields they need
        // themselves. No model class checks the shape.
        return mWxService.assignRestrictedLocationAttendanceForStaff(restrictedAttendanceLocationRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription bookMarkJob(BookmarkJobRequest bookmarkJobRequest,
                                    final ApiResponseInterface.BaseGenericInterface<JsonObject> baseGenericInterface,
                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        // removeMarkJob sends the same BookmarkJobRequest type to a different endpoint to undo
        // this. Both deliver a JsonObject.
        return mWxService.bookMarkJob(bookmarkJobRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addAllowance(AllowanceRequest allowanceRequest,
                                    final ApiResponseInterface.BaseGenericInterface<AllowanceResponse> baseGenericInterface,
                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        // Adds an allowance and passes back AllowanceResponse. Deleting goes through
        // deleteAllowanceDeductionEntry, which takes a request body rather than an id.
        return mWxService.addAllowance(allowanceRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addDeduction(AddDeductionRequest addDeductionRequest,
                                     final ApiResponseInterface.BaseGenericInterface<AddDeductionResponse> baseGenericInterface,
                                     final ApiResponseInterface.ErrorInterface errorInterface) {
        // Deductions use their own request and response types. deleteAllowanceDeductionEntry
        // removes both allowances and deductions.
        return mWxService.addDeduction(addDeductionRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addLeaveManager(AddLeaveManagerRequest addLeaveManagerRequest,
                                        final ApiResponseInterface.BaseGenericInterface<AddLeaveManagerResponse> baseGenericInterface,
                                        final ApiResponseInterface.ErrorInterface errorInterface) {
        // Assigns a leave manager from AddLeaveManagerRequest and returns AddLeaveManagerResponse
        // through the callback.
        return mWxService.addLeaveManager(addLeaveManagerRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addLateFine(LateFineRequest addLateFineRequest,
                                    final ApiResponseInterface.BaseGenericInterface<LateFineResponse> baseGenericInterface,
                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        // Creates a late fine. updateLateFine and deleteLateFine address it later by id, and
        // getLateFineListByAttendanceLedgerId lists fines per ledger.
        return mWxService.addLateFine(addLateFineRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addOvertime(OvertimeRequest addOvertimeRequest,
                                    final ApiResponseInterface.BaseGenericInterface<OvertimeResponse> baseGenericInterface,
                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        // Creates an overtime entry. updateOvertime, deleteOvertime and
        // getOvertimeListByAttendanceLedgerId work on the same OvertimeResponse type.
        return mWxService.addOvertime(addOvertimeRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addOneTimeSalaryComponents(SalaryStructureCalculatorRequest salaryStructureCalculatorRequest,
                                                   final ApiResponseInterface.BaseGenericInterface<AddOneTimeSalaryComponentsResponse> baseGenericInterface,
                                                   final ApiResponseInterface.ErrorInterface errorInterface) {
        // Takes a SalaryStructureCalculatorRequest, the same body type used by
        // createEmployeePayoutStructure, updateEmployeePayoutStructure, getSalaryStructureFromCtc
        // and recomputeSalaryStructureFromCtc. Only the endpoint and the response type differ.
        return mWxService.addOneTimeSalaryComponents(salaryStructureCalculatorRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addAttendanceLocation(AttendanceLocationRequest addOvertimeRequest,
                                              final ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> baseGenericInterface,
                                              final ApiResponseInterface.ErrorInterface errorInterface) {
        // Creates an attendance location. editAttendanceLocation and deleteRestrictedLocation
        // later address it by its id.
        return mWxService.addAttendanceLocation(addOvertimeRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription approvePayrollByPayslipId(ApprovePayoutRequest approvePayoutRequest,
                                                  final ApiResponseInterface.BaseGenericInterface<List<SalaryGroupResponse>> baseGenericInterface,
                                                  final ApiResponseInterface.ErrorInterface errorInterface) {
        // Approves by payslip id and delivers the recomputed salary groups as a List of
        // SalaryGroupResponse.
        return mWxService.approvePayrollByPayslipId(approvePayoutRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription bulkApproveEmployeePayslips(ApprovePayoutRequest approvePayoutRequest,
                                                    final ApiResponseInterface.BaseGenericInterface<List<SalaryGroupResponse>> baseGenericInterface,
                                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        // Same request type and callback type as approvePayrollByPayslipId. Only the service
        // endpoint changes, so a caller switches between single and bulk approval by choosing the
        // method.
        return mWxService.bulkApproveEmployeePayslips(approvePayoutRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addUserAddress(UserAddressRequest userAddressRequest,
                                       final ApiResponseInterface.BaseGenericInterface<JsonObject> baseGenericInterface,
                                       final ApiResponseInterface.ErrorInterface errorInterface) {
        // The saved address comes back as a raw JsonObject. getRecentUserPlaces lists addresses as
        // typed UserAddressResponse items.
        return mWxService.addUserAddress(userAddressRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addUpi(UpiRequest upiRequest,
                                final ApiResponseInterface.BaseGenericInterface<UpiModel> baseGenericInterface,
                                final ApiResponseInterface.ErrorInterface errorInterface) {
        // verifyUpi takes the same UpiRequest and also delivers UpiModel, so a screen can verify
        // and then add with the same request object.
        return mWxService.addUpi(upiRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addRestrictedAddress(RestrictedAddressRequest restrictedAddressRequest,
                                             final ApiResponseInterface.BaseGenericInterface<RestrictedAddressResponse> baseGenericInterface,
                                             final ApiResponseInterface.ErrorInterface errorInterface) {
        // Adds a restricted address and returns it as RestrictedAddressResponse.
        // getRestrictedAddressList lists them.
        return mWxService.addRestrictedAddress(restrictedAddressRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addEmployerReviewOfEmployee(AddStaffReviewRequest addStaffReviewRequest, String addReviewReasonType,
                                                    final ApiResponseInterface.BaseGenericInterface<StaffReviewResponse> baseGenericInterface,
                                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        // addReviewReasonType must be non-null because equals is called on it. The matches are
        // exact and case-sensitive, so "manager_review" fits neither branch and the method returns
        // the initial null.
        Subscription s = null;
        // Manager and off-boarding reviews go to the review endpoint, bonus and deduction reviews to the payroll one;
        // any other type sends nothing and returns null.
        if (addReviewReasonType.equals("MANAGER_REVIEW") || addReviewReasonType.equals("OFF_BOARD_STAFFPE_REVIEW")) {
            s = mWxService.addEmployerReviewOfEmployee(addStaffReviewRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        } else if (addReviewReasonType.equals("BONUS_REVIEW") || addReviewReasonType.equals("DEDUCTION_REVIEW")) {
            s = mWxService.addEmployerPayrollReviewOfEmployee(addStaffReviewRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        }
        return s;
    }

    public Subscription addStaffGeofenceLocation(RestrictedAttendanceLocationRequest addOvertimeRequest,
                                                 final ApiResponseInterface.BaseGenericInterface<List<StaffModelV2Response>> baseGenericInterface,
                                                 final ApiResponseInterface.ErrorInterface errorInterface) {
        // removeStaffGeofenceLocation is the reverse call and takes the same
        // RestrictedAttendanceLocationRequest. Both deliver the affected staff as a List of
        // StaffModelV2Response.
        return mWxService.addStaffGeofenceLocation(addOvertimeRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription addShift(ShiftModel shiftModel,
                                 final ApiResponseInterface.BaseGenericInterface<ShiftModel> baseGenericInterface,
                                 final ApiResponseInterface.ErrorInterface errorInterface) {
        // The full ShiftModel is sent as given. editShift, by contrast, sends a trimmed copy with
        // a recomputed effective date.
        return mWxService.addShift(shiftModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }


    /**
     * isAssign picks one of two request bodies built from the same employeeIds and date. With true
     * the shift id goes along to the assign endpoint; with false only the ids and date go to the
     * effective-date endpoint. Both paths deliver through the BulkShiftAssignModel callback.
     */
    public Subscription bulkShiftAssign(
            boolean isAssign,
            String shiftId,
            List<String> employeeIds,
            String date,
            final ApiResponseInterface.BaseGenericInterface<BulkShiftAssignModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Without a date the change takes effect from tomorrow
        if (date == null) {
            // Calendar.getInstance uses the device time zone, so "tomorrow" is the next day on the
            // device clock. add(Calendar.DATE, 1) rolls over month and year ends, so the last day
            // of a month becomes the first day of the next one.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1);
            // Only the defaulted value is formatted here. A caller-supplied date is sent exactly
            // as given, so it should already be in the yyyy-MM-dd form this line produces.
            date = DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd");
        }
        if (isAssign) {

            // The assign body carries the shift id, the employee id list and the effective date,
            // in that constructor order.
            BulkShiftAssignModel shiftAssignModel = new BulkShiftAssignModel(shiftId, employeeIds, date);
            return mWxService.bulkShiftAssign(shiftAssignModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback::getBaseResponse, error::handleError);
        } else {

            // This body has no shift id slot; it carries only the employee ids and the date the
            // change takes effect.
            BulkChangeShiftEffectiveFromDate effectiveFromDate = new BulkChangeShiftEffectiveFromDate(employeeIds, date);
            return mWxService.bulkChangeShiftEffectiveFromDate(effectiveFromDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback::getBaseResponse, error::handleError);
        }
    }

    public Subscription bulkShiftRemove(
            String shiftId,
            List<String> idList,
            final ApiResponseInterface.BaseGenericInterface<BulkShiftRemoveModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Only idList is filled. The three remaining constructor slots are passed as null, so the
        // request names the employees and nothing else.
        BulkShiftRemoveModel shiftRemoveModel = new BulkShiftRemoveModel(idList, null, null, null);
        return mWxService.bulkShiftRemove(shiftRemoveModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription bulkUpdateChat(
            ChatMessageUpdateRequest messageUpdateRequest,
            final ApiResponseInterface.BaseGenericInterface callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // The callback is a raw BaseGenericInterface, so the response type is not checked at
        // compile time and the receiver must cast whatever it gets.
        return mWxService.bulkUpdateChat(messageUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription cancelLeaveRequest(
            String id,
            final ApiResponseInterface.BaseGenericInterface<LeaveModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Cancels by leave id and delivers the LeaveModel. deleteLeave goes to a separate endpoint
        // with the same id and callback types.
        return mWxService.cancelLeaveRequest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription changeAttendanceVerificationStatus(
            Boolean isFlagged,
            List<String> idList,
            final ApiResponseInterface.BaseGenericInterface<List<AttendanceLedgerDetailsResponse>> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // A new request is built on every call, so callers pass plain values instead of building a
        // BulkAttendanceVerificationRequest themselves.
        BulkAttendanceVerificationRequest verificationRequest = new BulkAttendanceVerificationRequest();
        // isFlagged becomes the request's verified value as it is. A null Boolean is stored as
        // null rather than turned into false.
        verificationRequest.setVerified(isFlagged);
        verificationRequest.setIdList(idList);
        return mWxService.changeAttendanceVerificationStatus(verificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription changeLeaveStatus(
            ChangeLeaveStatusRequest changeLeaveStatusRequest,
            final ApiResponseInterface.BaseGenericInterface<LeaveModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // The caller builds ChangeLeaveStatusRequest. The updated leave comes back as a
        // LeaveModel.
        return mWxService.changeLeaveStatus(changeLeaveStatusRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription changeRegularisationStatus(
            String status,
            String rejectionReason,
            List<String> idList,
            final ApiResponseInterface.BaseGenericInterface<List<AttendanceAdjustmentResponse>> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Packs the status, rejection reason and id list into one AttendanceAdjustmentRequest. The
        // same class is what raiseAdjustmentRequest and clearAttendanceTrackingNotifications
        // accept ready-built from callers.
        AttendanceAdjustmentRequest adjustmentRequest = new AttendanceAdjustmentRequest();
        adjustmentRequest.setStatus(status);
        adjustmentRequest.setRejectionReason(rejectionReason);
        adjustmentRequest.setIdList(idList);
        return mWxService.changeRegularisationStatus(adjustmentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription checkEmployerAction(
            EmployerActionRequest employerActionRequest,
            final ApiResponseInterface.BaseGenericInterface<EmployerActionResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Maps to the service method getCheckEmployerAction. It runs on
        // BackgroundExecutor.executor rather than Schedulers.io(), so it competes with the other
        // tasks on that executor.
        return mWxService.getCheckEmployerAction(employerActionRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription checkForUserRoles(
            final ApiResponseInterface.BaseGenericInterface<UserRoleStatusResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Takes no arguments; the service decides whose roles to report. The result is
        // UserRoleStatusResponse, the same type getUserRolesByMarketPlaceToken delivers.
        return mWxService.checkForUserRoles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription checkWeekOffDays(
            String date,
            String organisationId,
            final ApiResponseInterface.BaseGenericInterface<CheckWeekOffResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Sends date and organisationId to the service in that order, and the verdict arrives as
        // CheckWeekOffResponse.
        return mWxService.checkWeekOffDays(date, organisationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription claimHiringRewards(
            HiringRewardClaimBaseRequest hiringRewardClaimRequest,
            final ApiResponseInterface.BaseGenericInterface<ClaimRewardsResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Submits a claim built from HiringRewardClaimBaseRequest. getTotalHiringRewardsEarned
        // delivers the same ClaimRewardsResponse type.
        return mWxService.claimHiringRewards(hiringRewardClaimRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription clearAttendanceTrackingNotifications(
            AttendanceAdjustmentRequest trackingNotificationRequest,
            final ApiResponseInterface.BaseGenericInterface<List<AttendanceTrackingNotificationResponse>> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Uses AttendanceAdjustmentRequest as the body, the same class used for raising
        // adjustments. The caller sets whichever fields this endpoint reads.
        return mWxService.clearAttendanceTrackingNotifications(trackingNotificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription closeJob(
            String jobId,
            JobCloseRequest jobCloseRequest,
            final ApiResponseInterface.BaseGenericInterface<UserBasicInfo> callback,
            final ApiResponseInterface.ErrorInterface error) {
        // Sends jobId and the close request together. The callback receives UserBasicInfo, not a
        // job model.
        return mWxService.closeJob(jobId, jobCloseRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription createEmployeePayoutStructure(
            SalaryStructureCalculatorRequest employeePayoutStructure,
            final ApiResponseInterface.BaseGenericInterface<EmployeePayoutStructureResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Creates a payout structure. updateEmployeePayoutStructure sends the same request type to
        // change an existing one, and both deliver EmployeePayoutStructureResponse.
        return mWxService.createEmployeePayoutStructure(employeePayoutStructure)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteAchievement(
            String achievementId,
            final ApiResponseInterface.BaseGenericInterface<Achievement> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Deletes by id and delivers the removed Achievement through the typed callback.
        return mWxService.deleteAchievement(achievementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteAllowanceDeductionEntry(
            DeleteAllowanceDeductionRequest deleteAllowanceDeductionEntry,
            final ApiResponseInterface.BaseGenericInterface<JsonObject> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Unlike the other delete methods, this one takes a request body instead of a single id.
        return mWxService.deleteAllowanceDeductionEntry(deleteAllowanceDeductionEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteCertificate(
            String certificateId,
            final ApiResponseInterface.BaseGenericInterface<Certification> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Runs on BackgroundExecutor.executor, as do deleteEducation and deleteExperience.
        // Profile-section calls here use that executor rather than Schedulers.io().
        return mWxService.deleteCertificate(certificateId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteEducation(
            String educationId,
            final ApiResponseInterface.BaseGenericInterface<Education> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Deletes an education entry by id on BackgroundExecutor.executor and delivers the
        // Education record through the callback.
        return mWxService.deleteEducation(educationId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteExperience(
            String experienceId,
            final ApiResponseInterface.BaseGenericInterface<ExperienceResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Deletes an experience entry by id; the result arrives as ExperienceResponse on the main
        // thread.
        return mWxService.deleteExperience(experienceId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteFace(
            String faceId,
            final ApiResponseInterface.BaseGenericInterface<RegisterFacesDataResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Removes one registered face by id. requestFaceList lists faces with their metadata.
        return mWxService.deleteFace(faceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteLateFine(
            String lateFineId,
            final ApiResponseInterface.BaseGenericInterface<LateFineResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Deletes by late-fine id and delivers LateFineResponse.
        return mWxService.deleteLateFine(lateFineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteLeave(
            String leaveId,
            final ApiResponseInterface.BaseGenericInterface<LeaveModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Separate endpoint from cancelLeaveRequest, though both take a leave id and deliver a
        // LeaveModel.
        return mWxService.deleteLeave(leaveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteOvertime(
            String overtimeId,
            final ApiResponseInterface.BaseGenericInterface<OvertimeResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Deletes an overtime entry by its id.
        return mWxService.deleteOvertime(overtimeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteRestrictedLocation(
            String Id,
            final ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Deletes a restricted location by id. editAttendanceLocation edits the same record
        // through editRestrictedLocation.
        return mWxService.deleteRestrictedLocation(Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteShift(
            String shiftId,
            final ApiResponseInterface.BaseGenericInterface<ShiftModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Deletes a shift by id; the callback receives the ShiftModel.
        return mWxService.deleteShift(shiftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteUploadedDocuments(
            DeleteUploadedDocumentRequest deleteUploadedDocumentRequest,
            final ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // removeUploadedDocuments takes the same DeleteUploadedDocumentRequest and the same
        // callback type but calls a different service method.
        return mWxService.deleteUploadedDocuments(deleteUploadedDocumentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription downLoadEmployeePayslip(
            String id,
            String date,
            final ApiResponseInterface.BaseGenericInterface<DocumentPublicUrlResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Builds the body in place. A null date is stored as JSON null by Gson's addProperty, and
        // whether it is written out depends on the client's Gson setup.
        JsonObject object = new JsonObject();
        object.addProperty("for_date", date);
        // The id goes as its own argument and the date only inside the body.
        return mWxService.downLoadEmployeePayslip(id, object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription downLoadMyPayslip(
            String id,
            String date,
            final ApiResponseInterface.BaseGenericInterface<DocumentPublicUrlResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Same body shape as downLoadEmployeePayslip, with a single for_date property. Only the
        // service endpoint differs between the two.
        JsonObject object = new JsonObject();
        object.addProperty("for_date", date);
        return mWxService.downLoadMyPayslip(id, object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription editAttendance(
            String id,
            JsonObject inputEditAttendanceRequest,
            final ApiResponseInterface.BaseGenericInterface<AttendanceLedgerDetailsResponse> callback,
            final ApiResponseInterface.ErrorInterface error) {
        // The caller builds the JsonObject, so this method adds no fields and checks no shape.
        return mWxService.editAttendance(id, inputEditAttendanceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription editAttendanceLocation(
            String Id,
            AttendanceLocationRequest attendanceLocationRequest,
            final ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // Maps to editRestrictedLocation. The location id comes first, then the request.
        return mWxService.editRestrictedLocation(Id, attendanceLocationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }


    /**
     * Only the id, name, start time, end time and effective date are copied into a new model, so
     * any other field set on the passed shift is not sent. The passed model itself is never
     * modified.
     */
    public Subscription editShift(ShiftModel shiftModel, ApiResponseInterface.BaseGenericInterface<ShiftModel> baseList, ApiResponseInterface.ErrorInterface errorList) {
        // shiftModel must be non-null, since each getter is called on it directly.
        ShiftModel editModel = new ShiftModel();
        editModel.setId(shiftModel.getId());
        editModel.setName(shiftModel.getName());
        editModel.setStartTime(shiftModel.getStartTime());
        editModel.setEndTime(shiftModel.getEndTime());

        // the edited shift applies from tomorrow
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Any effective date already set on shiftModel is replaced by this one. It is computed
        // from the device clock at the time of the call.
        editModel.setEffectiveFromDate(DateUtils.formatDate(tomorrow.getTime(), "yyyy-MM-dd"));

        // Only editModel reaches the service, so the caller's object is left as passed.
        return mWxService.editShift(editModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Returns the scheduled Observable without subscribing. The schedulers take effect only when
     * the caller subscribes, and the caller owns that Subscription and must unsubscribe it.
     */
    public rx.Observable<JsonObject> extractShortLink(String link) {
        return mWxService.extractShortLink(link)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up a profile by employee id. fetchIsEmployeeFound reaches the same
     * EmployeeProfileModel type by mobile number instead.
     */
    public Subscription fetchEmployeeProfileDetail(String empId, ApiResponseInterface.BaseGenericInterface<EmployeeProfileModel> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.fetchEmployeeProfileDetail(empId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }


    /**
     * The mobile lookup is wrapped in EmployeeDetailByMobileRequest. A found employee arrives as
     * EmployeeProfileModel.
     */
    public Subscription fetchIsEmployeeFound(EmployeeDetailByMobileRequest employeeDetailByMobileRequest, ApiResponseInterface.BaseGenericInterface<EmployeeProfileModel> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.fetchIsEmployeeFound(employeeDetailByMobileRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Arguments go to the service in the order page, pageSize, fromDate, toDate. The light
     * StaffModelV2LightResponse items come back as a list.
     */
    public Subscription findEmployeesOnLeaveByDate(int page, int pageSize, String fromDate, String toDate, ApiResponseInterface.BaseGenericInterface<List<StaffModelV2LightResponse>> list, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.findEmployeesOnLeaveByDate(page, pageSize, fromDate, toDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Sends type before searchString. The callback is typed List of Skill whatever type is given.
     */
    public Subscription freeTextSearch(String type, String searchString, ApiResponseInterface.BaseGenericInterface<List<Skill>> features, ApiResponseInterface.ErrorInterface error) {
        return mWxService.freeTextSearch(type, searchString).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features::getBaseResponse, error::handleError);
    }

    /**
     * Lists the achievements of the given employee. Adding and editing use postAchievement and
     * updateAchievement.
     */
    public Subscription getAchievements(String empId, ApiResponseInterface.BaseGenericInterface<List<Achievement>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAchievements(empId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * lastUpdatedAt is forwarded as given, so passing the value stored from an earlier reply is up
     * to the caller.
     */
    public Subscription getActionButtons(String lastUpdatedAt, ApiResponseInterface.BaseGenericInterface<List<ActionResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getActionButtons(lastUpdatedAt).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Fetches the current user's active attendance shift. getActiveAttendanceShiftEmployee does
     * the same for a named employee.
     */
    public Subscription getActiveAttendanceShift(ApiResponseInterface.BaseGenericInterface<AttendanceListResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getActiveAttendanceShift().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Maps to getActiveAttendanceShiftForEmployee and takes an employee id. It delivers the same
     * AttendanceListResponse type as the self variant.
     */
    public Subscription getActiveAttendanceShiftEmployee(String employeeId, ApiResponseInterface.BaseGenericInterface<AttendanceListResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getActiveAttendanceShiftForEmployee(employeeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Latitude and longitude are boxed Doubles and are sent in that order. A null is forwarded
     * unchanged.
     */
    public Subscription getAddressByCoordinate(Double latitude, Double longitude, ApiResponseInterface.BaseGenericInterface<Address> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAddressByCoordinate(latitude,longitude).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAdjustmentList(String attendanceLedgerId, int page, int pageSize, String status, String type, ApiResponseInterface.BaseGenericInterface<List<AttendanceAdjustmentResponse>> baseGenericInterface, ApiResponseInterface.ErrorInterface errorList) {
        // The staff path sends no type argument, so a type given by a staff user does not reach
        // the server. The role is read from UserPreference on every call.
        if (UserPreference.isStaff()) {
            return mWxService.getAdjustmentListForEmployee(attendanceLedgerId, page, pageSize, status).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseGenericInterface::getBaseResponse, errorList::handleError);
        } else {
            return mWxService.getAdjustmentList(attendanceLedgerId, page, pageSize, status, type).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseGenericInterface::getBaseResponse, errorList::handleError);
        }
    }

    /**
     * Lists the payslips of one employee page by page, arguments in the order employeeId, page,
     * pageSize.
     */
    public Subscription getAllEmployeePayslips(String employeeId, int page, int pageSize, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponseV2>> list, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getAllEmployeePayslips(employeeId, page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Fetches every poll. updatePollAction and updatePollViewCount report actions on them by poll
     * id.
     */
    public Subscription getAllPolls(ApiResponseInterface.BaseGenericInterface<List<FeaturePollResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAllPolls().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Lists the managers that can be assigned to empId. updateStaffReportingManger is the call
     * that assigns one.
     */
    public Subscription getAllPossibleManagersForAnEmployee(String empId, ApiResponseInterface.BaseGenericInterface<List<ManagersListResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAllPossibleManagersForAnEmployee(empId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Runs on BackgroundExecutor.executor. getPostedJobs is the filtered variant and runs on
     * Schedulers.io().
     */
    public Subscription getAllPostedJobs(ApiResponseInterface.BaseGenericInterface<List<JobPostResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAllPostedJobs().subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Arguments go in the order page, pageSize, status, and the requests come back as a list of
     * JalleLioModel.
     */
    public Subscription getAllJalleLioRequests(int page, int pageSize, String status, ApiResponseInterface.BaseGenericInterface<List<JalleLioModel>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAllJalleLioRequests(page, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAllowanceDeductionsHistoryList(String employeeId, String type, String finalDate, int page, int nextLimit, ApiResponseInterface.BaseGenericInterface<StaffPayrollListResponseV2> baseGenericList, ApiResponseInterface.ErrorInterface errorList) {
        // A non-null employeeId selects that employee's history. A null one selects the caller's
        // own history, which is called without an id. type, finalDate, page and nextLimit go to
        // both in the same order.
        if (employeeId != null) {
            return mWxService.getEmployeeAllowanceDeductionsHistoryList(employeeId, type, finalDate, page, nextLimit).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseGenericList::getBaseResponse, errorList::handleError);
        } else {
            return mWxService.getMyAllowanceDeductionsHistoryList(type, finalDate, page, nextLimit).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseGenericList::getBaseResponse, errorList::handleError);
        }
    }

    /**
     * page is a boxed Integer, so a null can reach the service.
     */
    public Subscription getAtsList(String jobId, Integer page, ApiResponseInterface.BaseGenericInterface<List<JobListResponseModel>> baseList,ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAtsList(jobId, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Lists every attendance configuration. updateAttendanceConfiguration changes one by company
     * id.
     */
    public Subscription getAttendanceConfigurationList(ApiResponseInterface.BaseGenericInterface<List<AttendanceConfigResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceConfigurationList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Resolves a date range to ledger ids for the employee and delivers
     * LedgerIdForEmployeeResponse.
     */
    public Subscription getAttendanceLedgerByDate(String fromDate, String toDate, ApiResponseInterface.BaseGenericInterface<LedgerIdForEmployeeResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLedgerByDate(fromDate, toDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Loads one ledger by id. getAttendanceLedgerForDate finds the ledger of a user for a single
     * date instead.
     */
    public Subscription getAttendanceLedgerById(String ledgerId, ApiResponseInterface.BaseGenericInterface<AttendanceLedgerResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLedgerById(ledgerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Sends user_id, then date, and delivers the detailed ledger entry.
     */
    public Subscription getAttendanceLedgerForDate(String user_id, String date, ApiResponseInterface.BaseGenericInterface<AttendanceLedgerDetailsResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLedgerForDate(user_id, date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Arguments go in the order empId, page, pageSize. Locations arrive as a list of
     * AttendanceLocationResponse.
     */
    public Subscription getAttendanceLocationList(String empId, int page, int pageSize, ApiResponseInterface.BaseGenericInterface<List<AttendanceLocationResponse>> base, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLocationList(empId,page,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base::getBaseResponse, errorList::handleError);
    }

    /**
     * The date goes last, after the staff id and the paging values.
     */
    public Subscription getAttendanceLocationOfStaff(String staffId, int page, int pageSize, String date, ApiResponseInterface.BaseGenericInterface<List<UserAttendanceLocationsResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLocationOfStaff(staffId, page, pageSize, date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * The compliance report request goes to getAttendanceRegister. The result is the same
     * ReportsResponse type as the payroll reports.
     */
    public Subscription getAttendanceRegisterReport(ComplianceReportDownloadRequest downloadRequest, ApiResponseInterface.BaseGenericInterface<ReportsResponse> base, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceRegister(downloadRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base::getBaseResponse, errorList::handleError);
    }

    /**
     * Returns raw ResponseBody bytes as an Observable. The caller subscribes, reads the body and
     * closes it, as OkHttp requires for every body.
     */
    public rx.Observable<ResponseBody> getAttendanceReport(String fromDate, String toDate) {
        return mWxService.getAttendanceReport(fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as getAttendanceReport, with the employee id first. The caller subscribes and closes
     * the body.
     */
    public rx.Observable<ResponseBody> getAttendanceReportOfStaff(String employeeId, String fromDate, String toDate) {
        return mWxService.getAttendanceReportOfStaff(employeeId, fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the Retrofit Call without any Rx scheduling. execute() blocks the thread that calls
     * it, while enqueue() runs the call asynchronously and hands back the result through its
     * callback.
     */
    public Call<ResponseBody> getAttendanceReportV2(String fromDate, String toDate) {
        return mWxService.getAttendanceReportV2(fromDate, toDate);
    }

    public Subscription getAttendanceStatsForManager(String fromDate, String toDate, HashMap<String, String> filter, ApiResponseInterface.BaseGenericInterface<AttendanceStatsResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        // filter must be non-null. Each of the five keys is looked up by name, and an absent key
        // sends null for that argument, so an empty map sends all five as null.
        return mWxService.getAttendanceStatsForManager(fromDate, toDate, filter.get("emp_duration"), filter.get("emp_status"), filter.get("branch_id"), filter.get("department_id"), filter.get("name")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Reads the tracking configuration. updateAttendanceTrackingConfiguration writes it back with
     * AttendanceTrackingConfigRequest.
     */
    public Subscription getAttendanceTrackingConfiguration(ApiResponseInterface.BaseGenericInterface<AttendanceTrackingConfigurationResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceTrackingConfiguration().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Arguments go in the order pageNumber, pageSize, type. clearAttendanceTrackingNotifications
     * clears entries of the same response type.
     */
    public Subscription getAttendanceTrackingNotificationsList(int pageNumber, int pageSize, String type, ApiResponseInterface.BaseGenericInterface<List<AttendanceTrackingNotificationResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceTrackingNotificationsList(pageNumber, pageSize, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Latitude and longitude are Strings here, unlike the Double pair in getAddressByCoordinate.
     * They are forwarded with the url as given.
     */
    public Subscription getAutoFilledJobDetails(String latitude, String longitude, String url, ApiResponseInterface.BaseGenericInterface<JobDetailsResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAutoFilledJobDetails(latitude, longitude, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);

    }


    /**
     * reasonFor picks the reason list on the server side, and the callback receives plain strings.
     */
    public Subscription getBlockReasons(String reasonFor, ApiResponseInterface.BaseGenericInterface<List<String>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getBlockReasons(reasonFor).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    /**
     * Loads one blog by id. getRelatedBlogById and getBlogShareContent take the same id.
     */
    public Subscription getBlogById(String id, ApiResponseInterface.BaseGenericInterface<BlogListResponse> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getBlogById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getBlogShareContent(
            String id,
            ApiResponseInterface.BaseGenericInterface<ShareContentResponse> success,
            ApiResponseInterface.ErrorInterface error) {
        // Share text arrives as ShareContentResponse, the same type used for quiz, topic and
        // referral sharing.
        return mWxService.getBlogShareContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getBlogsByTopic(
            String topic,
            int page,
            int size,
            ApiResponseInterface.BaseGenericInterface<List<BlogListResponse>> success,
            ApiResponseInterface.ErrorInterface error) {
        // The service takes size before page, the reverse of this method's parameter order.
        // Passing page 2 and size 10 sends (topic, 10, 2).
        return mWxService.getBlogsByTopic(topic, size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getBookmarkedJobs(String companyId, ApiResponseInterface.BaseGenericInterface<List<JobListResponseModel>> success, ApiResponseInterface.ErrorInterface error) {
        // Maps to getBookMarkedJobs, filtered by companyId.
        return mWxService.getBookMarkedJobs(companyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getCRNStatus(ApiResponseInterface.BaseGenericInterface<CRNStatusResponse> success, ApiResponseInterface.ErrorInterface error) {
        // Reads the current CRN status. requestCRN delivers the same CRNStatusResponse after
        // asking for one.
        return mWxService.getCRNStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getCandidateProfile(String candidateId, ApiResponseInterface.BaseGenericInterface<CandidateResponse> success, ApiResponseInterface.ErrorInterface error) {
        // One-argument form. The overload with orgId first calls a different service method with
        // the same callback type.
        return mWxService.getCandidateProfile(candidateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getCandidates(JobSearchRequest jobSearchRequest, ApiResponseInterface.BaseGenericInterface<List<CandidateListResponseModel>> success, ApiResponseInterface.ErrorInterface error) {
        // Maps to searchCandidates on BackgroundExecutor.executor, as getJobs does for job
        // searches.
        return mWxService.searchCandidates(jobSearchRequest).subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getCertificates(String employeeId, ApiResponseInterface.BaseGenericInterface<List<Certification>> success, ApiResponseInterface.ErrorInterface error) {
        // Runs on BackgroundExecutor.executor along with the other certificate calls in this
        // class.
        return mWxService.getCertificates(employeeId).subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Observable<BaseResponse<List<SearchData>>> getCompaniesList(String search, int page, int size) {
        // Returns the Observable. The caller must subscribe and unwrap the BaseResponse itself.
        return mWxService.getCompaniesList(search, page, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getCompanyBranchList(int page, int size, String companyId, ApiResponseInterface.BaseGenericInterface<List<CompanyBranchResponse>> success, ApiResponseInterface.ErrorInterface error) {
        // Arguments go in the order page, size, companyId. The branches come back as a list.
        return mWxService.getCompanyBranchList(page, size, companyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Observable<BaseResponse<CompanyResponse>> getCompanyDetails(String id) {
        // The id form. The no-argument overload getCompanyDetails() calls a different service
        // method.
        return mWxService.getCompanyDetails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getCompanyReviews(String id, String staffId, ApiResponseInterface.BaseGenericInterface<List<ReviewResponse>> success, ApiResponseInterface.ErrorInterface error) {
        // The service receives staffId first and id second, the reverse of this method's parameter
        // order. Callers follow this method's order.
        return mWxService.getCompanyReviews(staffId, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getCompanySizeEnum(ApiResponseInterface.BaseGenericInterface<List<String>> success, ApiResponseInterface.ErrorInterface error) {
        // Delivers the company size options as plain strings.
        return mWxService.getCompanySizeEnum().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getCompanyVerificationDocumentList(int page, int size, ApiResponseInterface.BaseGenericInterface<List<CompanyDocumentTypeListResponse>> success, ApiResponseInterface.ErrorInterface error) {
        // Maps to getCompanyDocumentList with page and size.
        return mWxService.getCompanyDocumentList(page, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Observable<BaseResponse<RecruiterResponse>> getCurrentRecruiterProfile(String id) {
        // Runs on BackgroundExecutor.executor and returns the Observable for the caller to
        // subscribe to.
        return mWxService.getCurrentRecruiterProfile(id).subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getCurrentStaffShift(String companyId, ApiResponseInterface.BaseGenericInterface<List<StaffShiftResponse>> success, ApiResponseInterface.ErrorInterface error) {
        // Calls the same service method, getStaffShiftList with one String, that getStaffShiftList
        // below uses with a category id.
        return mWxService.getStaffShiftList(companyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getDefaultRecommendedCandidates(
            Integer page,
            Integer size,
            String companyId,
            LocationRequest locationRequest,
            ApiResponseInterface.BaseGenericInterface<List<CandidateListResponseModel>> success,
            ApiResponseInterface.ErrorInterface error) {
        // locationRequest is forwarded unchanged. page and size are boxed and may be null.
        return mWxService.getDefaultRecommendedCandidates(page, size, companyId, locationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getDepartmentList(int page, int size, String companyId, ApiResponseInterface.BaseGenericInterface<List<DepartmentListResponse>> success, ApiResponseInterface.ErrorInterface error) {
        // Same page, size, companyId order as getCompanyBranchList.
        return mWxService.getDepartmentList(page, size, companyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getDetailedSalarySlip(String id, ApiResponseInterface.BaseGenericInterface<DetailedPaySlipResponse> success, ApiResponseInterface.ErrorInterface error) {
        // Staff users read their own slip through a separate endpoint
        if (UserPreference.isStaff()) {
            // Both endpoints take the same id and return DetailedPaySlipResponse. The staff check
            // is made again on every call, so a role change between calls changes the endpoint.
            return mWxService.getMyDetailedSalarySlip(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success::getBaseResponse, error::handleError);
        }
        return mWxService.getDetailedSalarySlip(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getDocumentCategoryList(ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> success, ApiResponseInterface.ErrorInterface error) {
        // Lists document categories as DocumentModel, the same type as the document and
        // document-type lists.
        return mWxService.getDocumentCategoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getDocumentList(ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> success, ApiResponseInterface.ErrorInterface error) {
        // Lists documents with no arguments. getPendingOrRequiredDocuments narrows the list on the
        // server side.
        return mWxService.getDocumentList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getDocumentPublicUrl(String filePath, ApiResponseInterface.BaseGenericInterface<DocumentPublicUrlResponse> success, ApiResponseInterface.ErrorInterface error) {
        // filePath is forwarded as given. The public URL arrives as DocumentPublicUrlResponse, the
        // same type the payslip download calls deliver.
        return mWxService.getDocumentPublicUrl(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getDocumentTypeList(ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> success, ApiResponseInterface.ErrorInterface error) {
        // Lists document types, typed as DocumentModel.
        return mWxService.getDocumentTypeList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Observable<BaseResponse<List<Education>>> getEducation(String id, String type) {
        // Observable form on BackgroundExecutor.executor. id is sent before type.
        return mWxService.getEducation(id, type).subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getEducationEnum(ApiResponseInterface.BaseGenericInterface<List<String>> success, ApiResponseInterface.ErrorInterface error) {
        // Delivers the education options as plain strings.
        return mWxService.getEducationEnum().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEducationList(String type, int page, int size, ApiResponseInterface.BaseGenericInterface<List<SearchData>> success, ApiResponseInterface.ErrorInterface error) {
        // Arguments go in the order type, page, size. The results are generic SearchData items.
        return mWxService.getEducationList(type, page, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmployeeBasicProfileInfo(ApiResponseInterface.BaseGenericInterface<EmployeeProfileModel> success, ApiResponseInterface.ErrorInterface error) {
        // Takes no id, so it returns the signed-in employee's own basic profile.
        return mWxService.getEmployeeBasicProfileInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmployeeJobDetails(String staffId, ApiResponseInterface.BaseGenericInterface<JobDetailsResponse> success, ApiResponseInterface.ErrorInterface error) {
        // Looks up job details by staff id and delivers JobDetailsResponse.
        return mWxService.getEmployeeJobDetails(staffId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmployeeOvertimeWage(String companyId, ApiResponseInterface.BaseGenericInterface<EmployeeOvertimeWageResponse> success, ApiResponseInterface.ErrorInterface error) {
        // Maps to getEmployeeOvertimeHourlyWage, keyed by company id.
        return mWxService.getEmployeeOvertimeHourlyWage(companyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmployeeWiseAttendanceList(String companyId, String employeeId, String dateStr, int page, int size, ApiResponseInterface.BaseGenericInterface<List<AttendanceListResponse>> success, ApiResponseInterface.ErrorInterface error) {
        // Arguments go in the order companyId, employeeId, dateStr, page, size.
        return mWxService.getEmployeeWiseAttendanceList(companyId, employeeId, dateStr, page, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmployerDetails(String id, ApiResponseInterface.BaseGenericInterface<UserBasicInfo> success, ApiResponseInterface.ErrorInterface error) {
        // Looks up an employer by id and delivers UserBasicInfo.
        return mWxService.getEmployerDetails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmployerReviewOfEmployee(String employeeId, ApiResponseInterface.BaseGenericInterface<StaffReviewResponse> success, ApiResponseInterface.ErrorInterface error) {
        // Maps to getReviewListOfEmployee. addEmployerReviewOfEmployee posts to the matching
        // endpoints.
        return mWxService.getReviewListOfEmployee(employeeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmployersByCompany(String id, ApiResponseInterface.BaseGenericInterface<List<UserBasicInfo>> success, ApiResponseInterface.ErrorInterface error) {
        // Maps to getEmployersForCompany and lists employers as UserBasicInfo.
        return mWxService.getEmployersForCompany(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmploymentHistory(int page, int size, ApiResponseInterface.BaseGenericInterface<List<EmploymentHistoryResponse>> success, ApiResponseInterface.ErrorInterface error) {
        // Lists employment history page by page.
        return mWxService.getEmploymentHistory(page, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }

    public Subscription getEnumMasterList(String type, ApiResponseInterface.BaseGenericInterface<List<EnumMasterResponse>> success, ApiResponseInterface.ErrorInterface error) {
        // type selects which enum master list is returned.
        return mWxService.getEnumMasterList(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::getBaseResponse, error::handleError);
    }


    public Subscription getExperience(String userId, String companyId, BaseGenericInterface<List<ExperienceResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // Sends userId before companyId. getLatestExperience fills the user id from preferences
        // instead.
        return this.mWxService.getExperience(userId, companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getFeatureCards(BaseGenericInterface<List<FeatureCardResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // Takes no arguments and delivers the feature cards as a list.
        return this.mWxService.getFeatureCards().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The flag decides which argument slot carries createdAt, and the other slot gets null. For example,
     * getFeedsPast("x", true) sends ("x", null), while false sends (null, "x").
     */
    public Subscription getFeedsPast(String createdAt, boolean beforeCreatedAt, BaseGenericInterface<List<FeedModel>> baseGenericInterface, ErrorInterface errorInterface) {
        if (beforeCreatedAt) {
            return this.mWxService.getFeedsPast(createdAt, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        }
        // Reached only when beforeCreatedAt is false. The value moves to the second argument, so callers must
        // pick the flag that matches what createdAt holds.
        return this.mWxService.getFeedsPast(null, createdAt).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getFilteredCompanyReviews(String companyId, String pageNumber, boolean isRatingFilterSet, boolean isHelpfulnessFilterSet, boolean isDateFilterSet, BaseGenericInterface<List<ReviewResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // The three flags go in the order rating, helpfulness, date. pageNumber is a String,
        // unlike the int pages elsewhere.
        return this.mWxService.getFilteredCompanyReviews(companyId, pageNumber, isRatingFilterSet, isHelpfulnessFilterSet, isDateFilterSet).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getHomePageSummary(BaseGenericInterface<HomePageSummaryResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // The role is read at call time. Staff get the staff summary endpoint and every other role
        // gets the default one, and both deliver HomePageSummaryResponse.
        if (UserPreference.isStaff()) {
            return this.mWxService.getStaffHomePageSummary().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        }
        return this.mWxService.getHomePageSummary().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getInvoiceUrl(String paymentId, BaseGenericInterface<InvoiceUrlResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Looks up the invoice for one payment id.
        return this.mWxService.getInvoiceUrl(paymentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobCategories(String text, BaseGenericInterface<List<Category>> baseGenericInterface, ErrorInterface errorInterface) {
        // The text filter is forwarded as given.
        return this.mWxService.getJobCategories(text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobListLightweight(int pageNumber, BaseGenericInterface<List<JobLightWeightResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // The light job list with a page number only.
        return this.mWxService.getJobListLightweight(pageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobs(JobSearchRequest jobSearchRequest, BaseGenericInterface<List<JobListResponseModel>> baseGenericInterface, ErrorInterface errorInterface) {
        // Maps to searchJobs on BackgroundExecutor.executor.
        return this.mWxService.searchJobs(jobSearchRequest).subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobsByCompany(String companyId, String pageNumber, BaseGenericInterface<List<JobListResponseModel>> baseGenericInterface, ErrorInterface errorInterface) {
        // pageNumber is a String here, as in getFilteredCompanyReviews.
        return this.mWxService.getJobsByCompany(companyId, pageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobsByRecruiter(String employerId, int pageNumber, boolean underReview, boolean paused, boolean actionPending, boolean live, BaseGenericInterface<List<JobListResponseModel>> baseGenericInterface, ErrorInterface errorInterface) {
        // The four state flags go in the order underReview, paused, actionPending, live after
        // employerId and the page.
        return this.mWxService.getJobsByRecruiter(employerId, pageNumber, underReview, paused, actionPending, live).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobsStatsList(JobStatsRequest jobStatsRequest, BaseGenericInterface<List<JobStatsResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // Stats come back for the jobs described in JobStatsRequest.
        return this.mWxService.getJobsStatsList(jobStatsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobsToClaimRewards(Integer pageNo, Integer pageSize, BaseGenericInterface<List<JobListResponseModel>> baseGenericInterface, ErrorInterface errorInterface) {
        // pageNo and pageSize are boxed and may be null.
        return this.mWxService.getJobsToClaimRewards(pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLastLoginRole(BaseGenericInterface<LastLoginRoleResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Reads the role used at the last login. switchRole and the login methods change it.
        return this.mWxService.getLastLoginRole().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLastSeen(String userId, BaseGenericInterface<LastSeenResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Looks up last-seen data for one user id.
        return this.mWxService.getLastSeen(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLateFineListByAttendanceLedgerId(String attendanceLedgerIds, BaseGenericInterface<List<LateFineResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // The parameter is a single String, so several ledger ids, if wanted, go inside that one
        // value.
        return this.mWxService.getLateFineListByAttendanceLedgerId(attendanceLedgerIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLatestExperience(BaseGenericInterface<List<ExperienceResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // The user id is read from UserPreference at call time and paired with a fixed true for
        // the second argument.
        return this.mWxService.getLatestExperience(UserPreference.getUserId(), true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLeaveConfig(String employeeId, BaseGenericInterface<List<LeaveConfigModel>> baseGenericInterface, ErrorInterface errorInterface) {
        // Lists leave configurations for one employee.
        return this.mWxService.getLeaveConfig(employeeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLeaveDetail(String leaveId, BaseGenericInterface<LeaveModel> baseGenericInterface, ErrorInterface errorInterface) {
        // Loads one leave by id.
        return this.mWxService.getLeaveDetail(leaveId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Staff and managers hit different endpoints. The staff path sends only employeeId, pageNo and pageSize, so approvalStatus
     * takes effect only for non-staff users.
     */
    public Subscription getLeaveList(String employeeId, int pageNo, int pageSize, String approvalStatus, BaseGenericInterface<List<LeaveModel>> baseGenericInterface, ErrorInterface errorInterface) {
        if (UserPreference.isStaff()) {
            return this.mWxService.getLeaveList(employeeId, pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        }
        // Non-staff path: approvalStatus is forwarded in addition to the paging-style ints.
        return this.mWxService.getLeaveListForManager(employeeId, pageNo, pageSize, approvalStatus).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getListOfBranches(int pageNo, int pageSize, String search, BaseGenericInterface<List<BranchListResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // Arguments go in the order pageNo, pageSize, search.
        return this.mWxService.getListOfBranches(pageNo, pageSize, search).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getManageSlaPurchaseHistory(Integer pageNo, Integer pageSize, BaseGenericInterface<List<ManageStaffPackageHistoryItem>> baseGenericInterface, ErrorInterface errorInterface) {
        // Maps to manageStaffPackagesHistory.
        return this.mWxService.manageStaffPackagesHistory(pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getManagerMobileNumber(String employeeId, BaseGenericInterface<SlaContactResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // The number comes back inside SlaContactResponse, as with getStaffMobileNumber.
        return this.mWxService.getManagerMobileNumber(employeeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getMyAttendanceListByDate(String startDate, String endDate, int pageNo, int pageSize, BaseGenericInterface<List<AttendanceListResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // Arguments go in the order startDate, endDate, pageNo, pageSize.
        return this.mWxService.getMyAttendanceListByDate(startDate, endDate, pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getMyAttendanceLocations(int pageNo, int pageSize, BaseGenericInterface<List<UserAttendanceLocationsResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // The caller's own attendance locations, page by page. getAttendanceLocationOfStaff does
        // the same for another user.
        return this.mWxService.getMyAttendanceLocations(pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getMyCurrentStaffManagementPlan(BaseGenericInterface<MyPackageResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Returns the current plan as MyPackageResponse. loadMyPackages lists all of them.
        return this.mWxService.getMyCurrentStaffManagementPlan().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Same positional rule as above: pageNo, pageSize, startDate, endDate reach the service in this order.
     */
    public Subscription getMyPayslipsAsStaff(int pageNo, int pageSize, String startDate, String endDate, BaseGenericInterface<List<StaffPayrollListResponseV2>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getMyPayslipsAsStaff(pageNo, pageSize, startDate, endDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Observable<BaseResponse<ProfileData>> getMyProfile() {
        // Observable form on BackgroundExecutor.executor. The caller subscribes and reads
        // ProfileData from the BaseResponse.
        return this.mWxService.getMyProfile().subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getNoticePeriodEnum(BaseGenericInterface<List<String>> baseGenericInterface, ErrorInterface errorInterface) {
        // Runs on BackgroundExecutor.executor, unlike the other enum lookups, which use
        // Schedulers.io().
        return this.mWxService.getNoticePeriodEnum().subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getOfficeBranchList(int pageNo, int pageSize, BaseGenericInterface<List<OfficeBranchesResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // getBranchesList takes no arguments, so pageNo and pageSize have no effect on the request sent.
        return this.mWxService.getBranchesList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getOneTimeSalaryComponents(String employeeId, BaseGenericInterface<List<SalaryComponentResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // Lists one-time components for an employee. addOneTimeSalaryComponents creates them.
        return this.mWxService.getOneTimeSalaryComponents(employeeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getOvertimeListByAttendanceLedgerId(String attendanceLedgerIds, BaseGenericInterface<List<OvertimeResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // Same single-String id form as the late-fine list.
        return this.mWxService.getOvertimeListByAttendanceLedgerId(attendanceLedgerIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }


    public Subscription getPayrollAllowanceMetaList(ApiResponseInterface.BaseGenericInterface<List<PayrollAllowanceMetaResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Fetches allowance metadata for payroll screens.
        return mWxService.getPayrollAllowanceMetaList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPayrollComponentList(String componentType, String componentTaxType, int offset, int pageLimit, ApiResponseInterface.BaseGenericInterface<List<PayrollComponentModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Arguments go in the order componentType, componentTaxType, offset, pageLimit.
        return mWxService.getPayrollComponentList(componentType, componentTaxType, offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPayrollConfig(ApiResponseInterface.BaseGenericInterface<PayrollConfigResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Reads the payroll configuration. updatePayrollConfig writes it by company id.
        return mWxService.getPayrollConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPayrollESIReport(String month, ComplianceReportDownloadRequest reportDownloadRequest, ApiResponseInterface.BaseGenericInterface<ReportsResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Only reportDownloadRequest is sent, to getESIReportSheet. The result is ReportsResponse.
        return mWxService.getESIReportSheet(reportDownloadRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);

    }
    public Subscription getPayrollMusterReport(String month, ComplianceReportDownloadRequest reportDownloadRequest, ApiResponseInterface.BaseGenericInterface<ReportsResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Sends reportDownloadRequest to getPayrollMusterRoleSheet.
        return mWxService.getPayrollMusterRoleSheet(reportDownloadRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);

    }

    public Subscription getPayrollPFReport(String month, ComplianceReportDownloadRequest reportDownloadRequest, ApiResponseInterface.BaseGenericInterface<ReportsResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Sends reportDownloadRequest to getPayrollPFReport and delivers ReportsResponse.
        return mWxService.getPayrollPFReport(reportDownloadRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPayslipByIdV2(String id, ApiResponseInterface.BaseGenericInterface<AddOneTimeSalaryComponentsResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Delivers AddOneTimeSalaryComponentsResponse, the same type that
        // addOneTimeSalaryComponents returns.
        return mWxService.getPayslipByIdV2(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }


    public Observable<ResponseBody> getPayslipPdf(String payslipId) {
        // One-argument service overload. The caller subscribes, reads the PDF bytes and closes the
        // body.
        return mWxService.getPayslipPdf(payslipId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> getPayslipPdfOfStaff(String payslipId, String employeeId, String companyId) {
        // Calls the three-argument getPayslipPdf on the service with payslipId, employeeId,
        // companyId in that order.
        return mWxService.getPayslipPdf(payslipId, employeeId, companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getPendingOrRequiredDocuments(ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Lists documents still pending or required for the user.
        return mWxService.getPendingOrRequiredDocuments().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPoliticalStatesList(ApiResponseInterface.BaseGenericInterface<List<GenericKeyValueResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Delivers the states as key/value pairs.
        return mWxService.getPoliticalStatesList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPostedJobs(String jobListPageName, String tabName, ApiResponseInterface.BaseGenericInterface<List<JobPostResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Both filters are page and tab names forwarded as Strings.
        return mWxService.getPostedJobs(jobListPageName, tabName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getProfileViews(Integer offset, Integer pageLimit, ApiResponseInterface.BaseGenericInterface<List<Viewer>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // offset and pageLimit are boxed and may be null.
        return mWxService.getProfileViews(offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getQuizById(String id, ApiResponseInterface.BaseGenericInterface<QuizModel> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Maps to getQuizDetail.
        return mWxService.getQuizDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getQuizShareContent(String quizId, ApiResponseInterface.BaseGenericInterface<ShareContentResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Share text for one quiz, as ShareContentResponse.
        return mWxService.getQuizShareContent(quizId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRecentUserPlaces(ApiResponseInterface.BaseGenericInterface<List<UserAddressResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Recent places come back as UserAddressResponse items.
        return mWxService.getRecentUserPlaces().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRecommendedCandidatesForJobId(String jobId, Integer offset, Integer pageLimit, String filterJson, ApiResponseInterface.BaseGenericInterface<List<CandidateListResponseModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // filterJson is forwarded as a raw string, so the caller serialises its filters before
        // calling.
        return mWxService.getRecommendedCandidatesForJobId(jobId, offset, pageLimit, filterJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Sends offset and the four include flags in the order jobStats, shares, impressions,
     * recommended.
     */
    @Deprecated
    public Subscription getRecruiterHomeJobs(int offset, boolean includeJobStats, boolean includeShares, boolean includeImpressions, boolean isRecommended, ApiResponseInterface.BaseGenericInterface<List<JobListResponseModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRecruiterHomeJobs(offset, includeJobStats, includeShares, includeImpressions, isRecommended).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Observable<BaseResponse<JobDetailsResponse>> getRecruiterJobDetails(String jobId) {
        // Observable form on Schedulers.io(). The caller subscribes and handles errors.
        return mWxService.getRecruiterJobDetails(jobId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getRecruiterJobs(int offset, int pageLimit, List<String> stateOfJobList, ApiResponseInterface.BaseGenericInterface<List<JobListResponseModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // stateOfJobList is forwarded as given.
        return mWxService.getRecruiterJobs(offset, pageLimit, stateOfJobList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRelatedBlogById(String id, String secondaryId, int offset, int pageLimit, ApiResponseInterface.BaseGenericInterface<List<BlogListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Arguments go in the order id, secondaryId, offset, pageLimit.
        return mWxService.getRelatedBlogById(id, secondaryId, offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRelatedQuizById(String id, ApiResponseInterface.BaseGenericInterface<List<QuizModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // The two numeric arguments are fixed at 1 and 1, so callers cannot change them through
        // this method.
        return mWxService.getRelatedQuizById(id, 1, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getReportReasons(String reason, ApiResponseInterface.BaseGenericInterface<List<String>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Same shape as getBlockReasons, with a different service endpoint.
        return mWxService.getReportReasons(reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRestrictedAddressList(ApiResponseInterface.BaseGenericInterface<List<RestrictedAddressResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Lists restricted addresses added through addRestrictedAddress.
        return mWxService.getRestrictedAddressList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getReviewPostedInfo(String companyName, ApiResponseInterface.BaseGenericInterface<ReviewResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Looked up by company name, not by id.
        return mWxService.getReviewPostedInfo(companyName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRevisedSalaryListOfEmployeePayslips(String employeeId, ApiResponseInterface.BaseGenericInterface<List<EmployeeRevisedPayrollListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // The employee form. getRevisedSalaryListOfStaff takes no id and returns the caller's own
        // list.
        return mWxService.getRevisedSalaryListOfEmployeePayslips(employeeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRevisedSalaryListOfStaff(ApiResponseInterface.BaseGenericInterface<List<EmployeeRevisedPayrollListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // No arguments; it returns the signed-in staff member's revised salary list.
        return mWxService.getRevisedSalaryListOfStaff().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRolesBySpecialization(String specialization, String subSpecialization, String query, int offset, int pageLimit, ApiResponseInterface.BaseGenericInterface<RolesResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Arguments go in the order specialization, subSpecialization, query, offset, pageLimit.
        return mWxService.getRolesBySpecialization(specialization, subSpecialization, query, offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getSalaryBreakUpByEmployeeAndPayslipId(String employeeId, String payslipId, ApiResponseInterface.BaseGenericInterface<SalaryBreakUpStructureResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Needs both the employee id and the payslip id.
        return mWxService.getSalaryBreakUpByEmployeeAndPayslipId(employeeId, payslipId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getSalaryStatementsAsStaff(int offset, int pageLimit, String year, String month, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Arguments go in the order offset, pageLimit, year, month, with year and month as
        // Strings.
        return mWxService.getSalaryStatementsAsStaff(offset, pageLimit, year, month).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getSalaryStatementsOfEmployee(int offset, int pageLimit, String year, String month, String employeeGivenId, Boolean isRecommended, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Six-argument form with employeeGivenId and a boxed isRecommended that may be null. The
        // five-argument overload at the end of the class calls a different service method.
        return mWxService.getSalaryStatementsOfEmployee(offset, pageLimit, year, month, employeeGivenId, isRecommended).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getSalaryStatementsOfEmployeeV2(int offset, int pageLimit, String year, String month, Boolean isRecommended, Boolean isHistory, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponseV2>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // V2 form delivering StaffPayrollListResponseV2. The two Boolean flags are boxed and may
        // be null.
        return mWxService.getSalaryStatementsOfEmployeeV2(offset, pageLimit, year, month, isRecommended, isHistory).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getSalaryStructureFromCtc(SalaryStructureCalculatorRequest salaryStructureCalculatorRequest, ApiResponseInterface.BaseGenericInterface<List<SalaryGroupResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Computes the salary groups from the CTC carried in the request.
        // recomputeSalaryStructureFromCtc is the recompute twin with the same types.
        return mWxService.getSalaryStructureFromCtc(salaryStructureCalculatorRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getShiftDetail(String shiftId, ApiResponseInterface.BaseGenericInterface<ShiftModel> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Loads one shift by id.
        return mWxService.getShiftDetail(shiftId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getShiftList(int offset, int pageLimit, ApiResponseInterface.BaseGenericInterface<List<ShiftModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // Lists shifts with offset and pageLimit.
        return mWxService.getShiftList(offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }


    public Subscription getSkillsBySpecialization(SkillsRequest skillsRequest, ApiResponseInterface.BaseGenericInterface<SkillsResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Maps to getSkills.
        return mWxService.getSkills(skillsRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getSlaBillSplit(String id, ApiResponseInterface.BaseGenericInterface<SlaBillSplitResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Looks up the bill split for one id.
        return mWxService.getSlaBillSplit(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getSlaDetails(String id, ApiResponseInterface.BaseGenericInterface<SlaPackageItem> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Details of one SLA package.
        return mWxService.getSlaDetails(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * Sends slaId and requesterId. getSlaPhoneV2 takes an order id and a purchase id instead.
     */
    @Deprecated
    public Subscription getSlaPhone(String slaId, String requesterId, ApiResponseInterface.BaseGenericInterface<SlaContactResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getSlaPhone(slaId, requesterId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getSlaPhoneV2(String slaId, String orderId, String purchaseId, ApiResponseInterface.BaseGenericInterface<SlaContactResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Arguments go in the order slaId, orderId, purchaseId.
        return mWxService.getSlaPhoneV2(slaId, orderId, purchaseId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getSlaPurchaseHistory(Integer page, Integer pageSize, ApiResponseInterface.BaseGenericInterface<List<SlaPurchaseHistoryItem>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // page and pageSize are boxed and may be null.
        return mWxService.getSlaPurchaseHistory(page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getSmeAuthToken(TempSmeLoginRequest body, ApiResponseInterface.BaseGenericInterface<LoginResponse<UserAuth>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // The response is wrapped as LoginResponse of UserAuth, the same type loginV3 and signInV2
        // deliver.
        return mWxService.getSmeAuthToken(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Observable<BaseResponse<SpecializationResponse>> getSpecializationsByCategory(String type, String search) {
        // Observable form on BackgroundExecutor.executor. type goes before search.
        return mWxService.getSpecializationsByCategory(type, search)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getStaffAttendanceList(String date, int skip, int limit, Boolean isActive, Boolean ignoreRoleCheck, HashMap<String, String> map, ApiResponseInterface.BaseGenericInterface<List<AttendanceListResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // map must be non-null. Five keys are read by name, and absent ones go as null. isActive
        // and ignoreRoleCheck are boxed and may be null.
        return mWxService.getStaffAttendanceList(date, skip, limit, isActive, ignoreRoleCheck, map.get("emp_duration"), map.get("emp_status"), map.get("branch_id"), map.get("department_id"), map.get("name"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getJalleLioDetail(String mobileNumber, ApiResponseInterface.BaseGenericInterface<JalleLioModel> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Looked up by mobile number rather than by id.
        return mWxService.getJalleLioDetail(mobileNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getStaffMobileNumber(String staffId, ApiResponseInterface.BaseGenericInterface<SlaContactResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // The number comes back in SlaContactResponse.
        return mWxService.getStaffMobileNumber(staffId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getStaffReviewConfig(String staffId, ApiResponseInterface.BaseGenericInterface<StaffReviewGroupModel> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Delivers the review setup as StaffReviewGroupModel.
        return mWxService.getStaffReviewConfig(staffId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getStaffShiftList(String categoryId, ApiResponseInterface.BaseGenericInterface<List<StaffShiftResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Uses the same service method as getCurrentStaffShift; only the meaning of the String
        // argument differs between the callers.
        return mWxService.getStaffShiftList(categoryId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getStaffsAssignedToShiftV2(String shiftId, int skip, int limit, HashMap<String, String> map, Boolean includeStaffWithExitedStatus, ApiResponseInterface.BaseGenericInterface<List<StaffModelV2Response>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Only the name, branch_id and department_id keys are read, and they are sent in that
        // order, which differs from the map-based list calls.
        return mWxService.getStaffsAssignedToShiftV2(shiftId, skip, limit, map.get("name"), map.get("branch_id"), map.get("department_id"), includeStaffWithExitedStatus)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getStateWiseFilters(String stateId, ApiResponseInterface.BaseResponseWithMetaInterface<List<PayrollStateFilterRuleResponse>, PayrollStateFilterResponse> brwmi, ApiResponseInterface.ErrorInterface ei) {
        // Uses the meta callback interface, so the receiver gets the rule list together with a
        // PayrollStateFilterResponse meta object.
        return mWxService.getStateWiseFilters(stateId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(brwmi::getBaseResponse, ei::handleError);
    }

    public Subscription getStickyNotification(ApiResponseInterface.BaseGenericInterface<List<StickyNotificationResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // The two numeric arguments are fixed at 1 and 0 and cannot be set by callers.
        return mWxService.getStickyNotification(1, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * used for support chat room id
     */
    public Subscription getSupportChatId(ApiResponseInterface.BaseGenericInterface<ChatIdRequesterResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Takes no arguments and delivers the room id in ChatIdRequesterResponse.
        return mWxService.getSupportChatId()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Observable<BaseResponse<TAndC>> getTermsAndConditions(String type) {
        // Observable form on BackgroundExecutor.executor. type selects which terms are fetched.
        return mWxService.getTermsAndConditions(type)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getTodaysAttendance(ApiResponseInterface.BaseGenericInterface<AttendanceListResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Takes no arguments and delivers today's record as AttendanceListResponse.
        return mWxService.getTodaysAttendance()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getTopicDetail(String topicId, ApiResponseInterface.BaseGenericInterface<TopicListResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Loads one topic by id.
        return mWxService.getTopicDetail(topicId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getTopicShareContent(String topicId, ApiResponseInterface.BaseGenericInterface<ShareContentResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Share text for a topic.
        return mWxService.getTopicShareContent(topicId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getTotalHiringRewardsEarned(ApiResponseInterface.BaseGenericInterface<ClaimRewardsResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Total earned, as ClaimRewardsResponse.
        return mWxService.getTotalHiringRewardsEarned()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getTotalKeys(ApiResponseInterface.BaseGenericInterface<Integer> bgi, ApiResponseInterface.ErrorInterface ei) {
        // The callback receives a bare Integer.
        return mWxService.getTotalKeys()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUnlockHistory(Integer page, Integer pageSize, ApiResponseInterface.BaseGenericInterface<List<UnlockHistoryItem>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // page and pageSize are boxed and may be null.
        return mWxService.getUnlockHistory(page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUnpaidSalaryStatementsOfEmployee(int skip, int limit, String from, String to, String staffStatementId, boolean isActive, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Arguments go in the order skip, limit, from, to, staffStatementId, isActive.
        return mWxService.getUnpaidSalaryStatementsOfEmployee(skip, limit, from, to, staffStatementId, isActive)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUpcomingLeavesByDate(int skip, int limit, String startDate, String endDate, ApiResponseInterface.BaseGenericInterface<List<UpcomingLeavesResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getUpcomingLeavesByDate(startDate, endDate)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUserChatRoomId(String applicationId, ApiResponseInterface.BaseGenericInterface<ChatIdRequesterResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // The chat room is looked up by application id.
        return mWxService.getUserChatRoomId(applicationId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUserProfileConfigList(ApiResponseInterface.BaseGenericInterface<List<UserProfileConfigModel>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // The candidate variant uses a separate endpoint with the same result type.
        return mWxService.getUserProfileConfigList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUserProfileConfigListCandidate(ApiResponseInterface.BaseGenericInterface<List<UserProfileConfigModel>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Candidate counterpart of getUserProfileConfigList.
        return mWxService.getUserProfileConfigListCandidate()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUserRolesByMarketPlaceToken(int page, int size, String marketPlaceTypeEnum, String smeUserId, ApiResponseInterface.BaseGenericInterface<UserRoleStatusResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Arguments go in the order page, size, marketPlaceTypeEnum, smeUserId.
        return mWxService.getUserRolesByMarketPlaceToken(page, size, marketPlaceTypeEnum, smeUserId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUserSlaCredits(ApiResponseInterface.BaseGenericInterface<UserSlaCredits> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Reads the credit balance as UserSlaCredits.
        return mWxService.getUserSlaCredits()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUsersByAttendanceLocation(String locationId, int skip, int limit, String name, ApiResponseInterface.BaseGenericInterface<List<StaffListResponseLight>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // The name filter is a plain String here. The V2 form reads it from a map.
        return mWxService.getUsersByAttendanceLocation(locationId, skip, limit, name)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUsersByAttendanceLocationV2(String locationId, int skip, int limit, HashMap<String, String> map, ApiResponseInterface.BaseGenericInterface<List<StaffModelV2Response>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // map must be non-null. Only its "name" key is read, and an absent key sends null.
        return mWxService.getUsersByAttendanceLocationV2(locationId, skip, limit, map.get("name"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getVerificationList(int skip, int limit, String date, ApiResponseInterface.BaseGenericInterface<List<AttendanceLedgerDetailsResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Arguments go in the order skip, limit, date.
        return mWxService.getVerificationList(skip, limit, date)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }


    public Subscription getWhatsAppTemplate(String type,
                                            String key, BaseGenericInterface<WhatsAppTemplateResponse> baseRes,
                                            ErrorInterface errRes) {
        // type goes before key when the template is looked up.
        return mWxService.getWhatsAppTemplate(type, key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription initKycTransaction(EqualKycTransactionInitRequest request, BaseGenericInterface<NewTokenBaseResponse> baseRes, ErrorInterface errRes) {
        // Starts a KYC transaction. It is reachable through any instance, including the one
        // getEqulaKycApiInstance returns.
        return mWxService.initKycTransaction(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription initiateManageStaffPaymentOrder(InitiatePaymentRequest request,
                                                        BaseGenericInterface<InitiatePaymentResponse> baseRes,
                                                        ErrorInterface errRes) {
        // Order creation for staff-management packages. processManageStaffPayment completes the
        // same flow.
        return mWxService.initiateManageStaffPaymentOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    @Deprecated
    public Subscription initiatePaymentOrder(String apiSuffix, InitiatePaymentRequest request,
                                             BaseGenericInterface<InitiatePaymentResponse> baseRes,
                                             ErrorInterface errRes) {
        // apiSuffix is forwarded to the service with the request. The overload without a suffix
        // near the end of the class calls a different service method.
        return mWxService.initiatePaymentOrder(apiSuffix, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription initiateJalleLioByEmployer(JalleLioModel request, BaseGenericInterface<JalleLioModel> baseRes, ErrorInterface errRes) {
        // The employer-side start. initiateJalleLioByStaff sends the same model type from the
        // staff side.
        return mWxService.initiateJalleLioByEmployer(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);

    }

    public Subscription initiateJalleLioByStaff(JalleLioModel request, BaseGenericInterface<JalleLioModel> baseRes, ErrorInterface errRes) {
        // Staff-side start with JalleLioModel both ways.
        return mWxService.initiateJalleLioByStaff(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription likeBlog(String blogId, BaseGenericInterface<LikeUnLikeBlogResponse> baseRes, ErrorInterface errRes) {
        // unLikeBlog is the reverse call and has the same response type.
        return mWxService.likeBlog(blogId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadBlogTopics(Integer page, Integer size, BaseGenericInterface<List<TopicListResponse>> baseRes, ErrorInterface errRes) {
        // Maps to getAllBlogTopics, which takes size before page.
        return mWxService.getAllBlogTopics(size, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadCandidatesForClaimRewards(CandidateForHireRewardsRequest request, BaseGenericInterface<List<ClaimRewardsCandidateResponse>> baseRes, ErrorInterface errRes) {
        // Candidates eligible for reward claims, filtered by the request.
        return mWxService.loadCandidatesForClaimRewards(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadGeofencingRestrictedStaffList(int page, int size, String staffId, HashMap<String, String> paramMap,
                                                          BaseGenericInterface<List<StaffModelV2Response>> baseRes, ErrorInterface errRes) {
        // paramMap must be non-null. The department_id, mobile and name keys are read in that
        // order, and absent keys go as null.
        return mWxService.loadGeofencingRestrictedStaffList(page, size, staffId, paramMap.get("department_id"),
                paramMap.get("mobile"), paramMap.get("name")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadManageStaffPackages(BaseGenericInterface<List<ManageStaffPackageItem>> baseRes, ErrorInterface errRes) {
        // The paging arguments are fixed at 1 and 15, so a caller always gets the same slice.
        return mWxService.loadManageStaffPackages(1, 15).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadMyPackages(BaseGenericInterface<List<MyPackageResponse>> baseRes, ErrorInterface errRes) {
        // Lists all of the user's packages as MyPackageResponse.
        return mWxService.loadMyPackages().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRes::getBaseResponse,
                        errRes::handleError);
    }

    public Subscription loadQuestionList(QuizQuestionListRequest request, BaseGenericInterface<QuizQuestionListResponse> baseRes, ErrorInterface errRes) {
        // Maps to getQuizQuestionList.
        return mWxService.getQuizQuestionList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadQuizList(boolean shouldCeil, Integer page, Integer size, BaseGenericInterface<List<QuizModel>> baseRes, ErrorInterface errRes) {
        // shouldCeil is forwarded before page and size.
        return mWxService.getQuizList(shouldCeil, page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadRecommendedPackages(Integer page, Integer size, String sortBy, String sortOrder, BaseGenericInterface<List<SlaPackageItem>> baseRes, ErrorInterface errRes) {
        // the first two values are sent twice
        return mWxService.loadRecommendedPackages(page, size, page, size, sortBy, sortOrder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadReferralDetail(BaseGenericInterface<ReferralDetailModel> baseRes, ErrorInterface errRes) {
        // Maps to getReferralDetail.
        return mWxService.getReferralDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadReferralTransactionList(Integer page, Integer size, BaseGenericInterface<List<ReferralTransactionModel>> baseRes, ErrorInterface errRes) {
        // page and size are boxed and may be null.
        return mWxService.getReferralTransactionList(page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadSelfieStaffList(int page, int size, Boolean withSelfie, HashMap<String, String> paramMap,
                                            BaseGenericInterface<List<StaffModelV2Response>> baseRes, ErrorInterface errRes) {
        // paramMap must be non-null. It reads branch_id, department_id, companyId, mobile and
        // name. companyId is camel case, unlike the snake_case keys the other list calls read.
        return mWxService.loadSelfieStaffList(page, size, withSelfie, paramMap.get("branch_id"),
                paramMap.get("department_id"), paramMap.get("companyId"), paramMap.get("mobile"),
                paramMap.get("name")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadSlaPackages(BaseGenericInterface<List<SlaPackageItem>> baseRes, ErrorInterface errRes) {
        // The single flag is fixed at true.
        return mWxService.loadSlaPackages(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadStaffList(int page, int size, String staffId, HashMap<String, String> paramMap,
                                      BaseGenericInterface<List<StaffModelV2Response>> baseRes, ErrorInterface errRes) {
        // paramMap must be non-null. Seven keys are read in the order emp_duration, emp_status,
        // branch_id, department_id, sort, sort_by, name, and any that are absent go as null.
        return mWxService.loadStaffList(page, size, staffId, paramMap.get("emp_duration"),
                paramMap.get("emp_status"), paramMap.get("branch_id"), paramMap.get("department_id"),
                paramMap.get("sort"), paramMap.get("sort_by"), paramMap.get("name")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadStaffListExceptShiftId(int page, int size, String staffId, String shiftId,
                                                   HashMap<String, String> paramMap, BaseGenericInterface<List<StaffModelV2Response>> baseRes,
                                                   ErrorInterface errRes) {
        // Same seven keys as loadStaffList, with shiftId added after staffId.
        return mWxService.loadStaffListExceptShiftId(page, size, staffId, shiftId, paramMap.get("emp_duration"),
                paramMap.get("emp_status"), paramMap.get("branch_id"), paramMap.get("department_id"),
                paramMap.get("sort"), paramMap.get("sort_by"), paramMap.get("name"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRes::getBaseResponse,
                        errRes::handleError);
    }

    public Subscription loginAsHrForFirstTime(LoginRequest request, BaseGenericInterface<NewTokenResponse> baseRes, ErrorInterface errRes) {
        // First-time HR login. It delivers NewTokenResponse, not the NewTokenBaseResponse of the
        // other role logins.
        return mWxService.loginAsHrForFirstTime(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loginUserWithRole(LoginRequest request, BaseGenericInterface<NewTokenBaseResponse> baseRes, ErrorInterface errRes) {
        // Same request type as loginUsingRoleId, sent to another endpoint.
        return mWxService.loginUserWithRole(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loginUsingRoleId(LoginRequest request, BaseGenericInterface<NewTokenBaseResponse> baseRes, ErrorInterface errRes) {
        // Delivers a NewTokenBaseResponse, as loginUserWithRole does.
        return mWxService.loginUsingRoleId(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loginV3(LoginRequest request, BaseGenericInterface<LoginResponse<UserAuth>> baseRes, ErrorInterface errRes) {
        // Delivers LoginResponse of UserAuth, as signInV2 does for loginV2.
        return mWxService.loginV3(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription logoutHrms(FcmTokenUpdateRequest request, BaseGenericInterface<JsonObject> baseRes, ErrorInterface errRes) {
        // The FCM token request is the body of the HRMS logout.
        return mWxService.logoutHrms(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription logoutV2(String apiSuffix, String userType, BaseGenericInterface<JsonObject> baseRes, ErrorInterface errRes) {
        // Sends apiSuffix before userType.
        return mWxService.logoutV2(apiSuffix, userType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    @Deprecated
    public Subscription markAttendance(String apiSuffix, MarkAttendanceRequest request,
                                       BaseGenericInterface<MarkAttendanceResponse> baseRes,
                                       ErrorInterface errRes) {
        // Suffix-based form. markAttendanceV2 has the same signature and calls another service
        // method.
        return mWxService.markAttendance(apiSuffix, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription markAttendanceCRN(MarkAttendanceRequest request, BaseGenericInterface<MarkAttendanceResponse> baseRes, ErrorInterface errRes) {
        // The CRN variant with no suffix.
        return mWxService.markAttendanceCRN(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription markAttendanceV2(String apiSuffix,
                                         MarkAttendanceRequest request, BaseGenericInterface<MarkAttendanceResponse> baseRes, ErrorInterface errRes) {
        // apiSuffix selects the target on the service side, and the request is sent unchanged.
        return mWxService.markAttendanceV2(apiSuffix, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription markChatHeadersRead(ChatHeaderReadRequest request, BaseGenericInterface baseRes, ErrorInterface errRes) {
        // Maps to markChatHeaderRead and uses a raw callback type.
        return mWxService.markChatHeaderRead(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Observable<JsonObject> markDeepLinkClick(String shortUrlKey) {
        // Observable only, keyed by shortUrlKey. The caller subscribes.
        return mWxService.markDeepLinkClick(shortUrlKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<JsonObject> markDeepLinkImpression(String shortUrlKey) {
        // Impression counterpart of markDeepLinkClick.
        return mWxService.markDeepLinkImpression(shortUrlKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription markSalaryAsPaid(String salaryId, BaseGenericInterface<PendingSalaryResponse> baseRes, ErrorInterface errRes) {
        // Marks one salary id paid and delivers PendingSalaryResponse.
        return mWxService.markSalaryAsPaid(salaryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRes::getBaseResponse,
                        errRes::handleError);
    }

    /*
     * Thin wrapper over ApiInterface. Each method moves the call's subscription onto a background
     * scheduler and delivers results on the scheduler returned by AndroidSchedulers.mainThread().
     * Methods that take callbacks subscribe at once and return the Subscription. Methods that return
     * an Observable leave subscribing to the caller.
     */

    public Subscription overrideAttendance(String postId, JsonObject updatePostRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Held as Observable of ? extends BaseResponse, so the value passed to getBaseResponse is
        // not checked against JsonObject at compile time. The other methods written in this
        // two-step form work the same way.
        Observable<? extends BaseResponse> observable = mWxService.overrideAttendance(postId, updatePostRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription postAchievement(AchievementRequest achievementRequest, final ApiResponseInterface.BaseGenericInterface<Achievement> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Creates an achievement. updateAchievement edits one by id.
        Observable<? extends BaseResponse> observable = mWxService.postAchievement(achievementRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Observable<BaseResponse<ExperienceResponse>> postAddExperience(ExperienceRequest experienceRequest) {
        // Observable twin of postExperience. Both call the same service method on
        // BackgroundExecutor.executor.
        return mWxService.postExperience(experienceRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription postBlock(BlockRequest blockRequest, final ApiResponseInterface.BaseGenericInterface baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Uses a raw callback, so any response type passes through.
        Observable<? extends BaseResponse> observable = mWxService.postBlock(blockRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);

    }

    public Subscription postCertificate(CertificationRequest certificationRequest, final ApiResponseInterface.BaseGenericInterface<Certification> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Runs on BackgroundExecutor.executor. updateCertificate edits an existing entry.
        Observable<? extends BaseResponse> baseResponseObservable = mWxService.postCertificate(certificationRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
        return baseResponseObservable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Observable<BaseResponse<CompanyResponse>> postCreateCompany(CompanyRequest companyRequest) {
        // Maps to postCompany and returns the Observable.
        return mWxService.postCompany(companyRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription postEducation(EducationRequest educationRequest, final ApiResponseInterface.BaseGenericInterface<Education> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Maps to postEducationv2.
        Observable<? extends BaseResponse> baseResponseObservable = mWxService.postEducationv2(educationRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
        return baseResponseObservable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription postExperience(ExperienceRequest experienceRequest, final ApiResponseInterface.BaseGenericInterface<ExperienceResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Callback twin of postAddExperience.
        Observable<? extends BaseResponse> baseResponseObservable = mWxService.postExperience(experienceRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
        return baseResponseObservable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription postFcmToken(FcmTokenUpdateRequest fcmTokenUpdateRequest, final ApiResponseInterface.BaseGenericInterface<FcmResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // The HRMS variant sends the same request to postFcmTokenToHrms.
        Observable<? extends BaseResponse> observable = mWxService.postFcmToken(fcmTokenUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription postFcmTokenToHrms(FcmTokenUpdateRequest fcmTokenUpdateRequest, final ApiResponseInterface.BaseGenericInterface<FcmResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Same body and callback types as postFcmToken, sent to another service method.
        Observable<? extends BaseResponse> observable = mWxService.postFcmTokenToHrms(fcmTokenUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Observable<BaseResponse> postGenericApi(String url, JsonObject data) {
        // url and data are forwarded unchanged. The caller subscribes and reads the raw
        // BaseResponse.
        return mWxService.postGenericApi(url, data)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<JobPostResponse>> postJob(JobPostRequest jobPostRequest) {
        // Creates a job. updateJob edits it by id.
        return mWxService.postJob(jobPostRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Deprecated
    public Subscription postRequestCallback(String job_application_id, final ApiResponseInterface.BaseGenericInterface<RequestCallbackResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Builds a one-field JSON body with job_application_id. A null id is stored as JSON null.
        JsonObject data = new JsonObject();
        data.addProperty("job_application_id", job_application_id);
        Observable<? extends BaseResponse> observable = mWxService.postRequestCallback(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription postRequestOtp(RequestOtpRequest requestOtpRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Maps to requestOtp. verifyOtp is the next step.
        Observable<? extends BaseResponse> observable = mWxService.requestOtp(requestOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Observable<BaseResponse<ReviewResponse>> postReview(String url, ReviewRequest reviewRequest) {
        // Only reviewRequest reaches the service. updateReview edits a review by id.
        return mWxService.postReview(reviewRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> postSendMessage(ChatMessageRequest chatMessageRequest) {
        // Calls postSendMessage, while sendChatMessage calls another service method with the same
        // request type.
        return mWxService.postSendMessage(chatMessageRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> postUserContactDetails(ContactRequest contactRequest) {
        // Runs on Schedulers.io(), unlike most Observable-returning methods, which use
        // BackgroundExecutor.executor.
        return mWxService.postUserContactDetails(contactRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription processManageStaffPayment(PostPaymentDataRequest postPaymentDataRequest, final ApiResponseInterface.BaseGenericInterface<PostPaymentDataResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Completes the staff-management payment flow begun by initiateManageStaffPaymentOrder.
        Observable<? extends BaseResponse> observable = mWxService.processManageStaffPayment(postPaymentDataRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription processPayment(String url, PostPaymentDataRequest postPaymentDataRequest, final ApiResponseInterface.BaseGenericInterface<PostPaymentDataResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // url is forwarded with the payment data.
        Observable<? extends BaseResponse> observable = mWxService.processPayment(url, postPaymentDataRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Observable<BaseResponse<ExperienceResponse>> putAddExperience(ExperienceRequest experienceRequest, String experienceId) {
        // The service takes experienceId first and the request second, the reverse of this
        // method's parameter order.
        return mWxService.putExperience(experienceId, experienceRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<UserBasicInfo>> putCandidateProfile(String url, CandidateRequest candidateRequest) {
        // url and request are forwarded as given.
        return mWxService.putCandidateProfile(url, candidateRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<CandidateResponse>> putCandidateUpdateProfile(String url, CandidateUpdateRequest candidateUpdateRequest) {
        // Delivers CandidateResponse, unlike putCandidateProfile, which delivers UserBasicInfo.
        return mWxService.putCandidateUpdateProfile(url, candidateUpdateRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> putChatUpdateAts(String id, JobApplicationUpdateRequest request) {
        // Maps to putUpdateAts.
        return mWxService.putUpdateAts(id, request)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> putGenericApi(String attendanceSettingsAppId, JsonObject payloadData) {
        // The first argument is forwarded unchanged, with the payload.
        return mWxService.putGenericApi(attendanceSettingsAppId, payloadData)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The endpoint receives JobRelevanceRequestObject with jobRelevanceRequest set inside it, not
     * the bare request.
     */
    public Subscription putJobRelevanceInExperience(String experienceId, JobRelevanceRequest jobRelevanceRequest, final ApiResponseInterface.BaseGenericInterface<ExperienceResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // A new wrapper is built on every call, so nothing is shared between requests. A null
        // jobRelevanceRequest is set into the wrapper as given.
        JobRelevanceRequestObject jobRelevanceRequestObject = new JobRelevanceRequestObject();
        jobRelevanceRequestObject.setRequest(jobRelevanceRequest);
        Observable<? extends BaseResponse> observable = mWxService.putJobRelevanceInExperience(experienceId, jobRelevanceRequestObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Observable<BaseResponse<RecruiterResponse>> putRecruiterProfile(String url, RecruiterRequest recruiterRequest) {
        // url and request are forwarded unchanged.
        return mWxService.putRecruiterProfile(url, recruiterRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<UserBasicInfo>> putUserProfile(UserProfileRequest userProfileRequest) {
        // Observable form on BackgroundExecutor.executor.
        return mWxService.putUserProfile(userProfileRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription quizAnswerSubmit(String url, QuizSubmitAnswerRequest quizSubmitAnswerRequest, final ApiResponseInterface.BaseGenericInterface<QuizSubmitAnswerResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // url is forwarded with the answer.
        Observable<? extends BaseResponse> observable = mWxService.quizSubmitAnswer(url, quizSubmitAnswerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription quizTimeOut(String url, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Only url is sent.
        Observable<? extends BaseResponse> observable = mWxService.quizTimeOut(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription raiseAdjustmentRequest(AttendanceAdjustmentRequest attendanceAdjustmentRequest, final ApiResponseInterface.BaseGenericInterface<AttendanceAdjustmentResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // The caller builds the full AttendanceAdjustmentRequest, unlike
        // changeRegularisationStatus, which builds one from plain values.
        Observable<? extends BaseResponse> observable = mWxService.raiseAdjustmentRequest(attendanceAdjustmentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription raiseLeaveRequest(RaiseLeaveRequest raiseLeaveRequest, final ApiResponseInterface.BaseGenericInterface<LeaveModel> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // updateLeaveRequest sends the same request type for a given user id.
        Observable<? extends BaseResponse> observable = mWxService.raiseLeaveRequest(raiseLeaveRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription recomputeSalaryStructureFromCtc(SalaryStructureCalculatorRequest salaryStructureCalculatorRequest, final ApiResponseInterface.BaseGenericInterface<List<SalaryGroupResponse>> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Same types as getSalaryStructureFromCtc, sent to the recompute endpoint.
        Observable<? extends BaseResponse> observable = mWxService.recomputeSalaryStructureFromCtc(salaryStructureCalculatorRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription registerFace(String url, RegisterFaceRequest registerFaceRequest, final ApiResponseInterface.BaseGenericInterface<RegisterFacesDataResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Maps to registerFaces, with url forwarded first.
        Observable<? extends BaseResponse> observable = mWxService.registerFaces(url, registerFaceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription remindRecruiter(RemindReferralRequest remindReferralRequest, final ApiResponseInterface.BaseGenericInterface<RemindReferralResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Sends a reminder and delivers RemindReferralResponse.
        Observable<? extends BaseResponse> observable = mWxService.remindRecruiter(remindReferralRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription removeMarkJob(BookmarkJobRequest bookmarkJobRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Maps to removeBookMark, the reverse of bookMarkJob.
        Observable<? extends BaseResponse> observable = mWxService.removeBookMark(bookmarkJobRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription removeRole(String id, final ApiResponseInterface.BaseGenericInterface<AddRoleResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Removes a role by id and delivers AddRoleResponse.
        Observable<? extends BaseResponse> observable = mWxService.removeRole(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription removeStaffGeofenceLocation(RestrictedAttendanceLocationRequest removeGeofenceLocationRequest, final ApiResponseInterface.BaseGenericInterface<List<StaffModelV2Response>> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Reverse of addStaffGeofenceLocation.
        Observable<? extends BaseResponse> observable = mWxService.removeStaffGeofenceLocation(removeGeofenceLocationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription removeUploadedDocuments(DeleteUploadedDocumentRequest deleteUploadedDocumentRequest, final ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Same request type as deleteUploadedDocuments, sent to removeUploadedDocuments.
        Observable<? extends BaseResponse> observable = mWxService.removeUploadedDocuments(deleteUploadedDocumentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription reportCompany(String url, ReportCompanyRequest reportCompanyRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // url goes first, then the report.
        Observable<? extends BaseResponse> observable = mWxService.reportCompany(url, reportCompanyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription reportJob(String jobApplicationId, ReportJobRequest reportJobRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // The job application id goes first.
        Observable<? extends BaseResponse> observable = mWxService.reportJob(jobApplicationId, reportJobRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /*Rest API class to make Rest API request call.*/
    @SuppressWarnings("ConstantConditions")

    public Subscription requestAdditionalPackage(AdditionalPackageRequest request, BaseGenericInterface<String> bgi, ErrorInterface ei) {
        // mainThread() here is the statically imported AndroidSchedulers.mainThread(), so delivery
        // behaves like the methods above.
        Observable<BaseResponse<String>> observable;
        observable = mWxService.requestAdditionalPackage(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription requestCRN(BaseGenericInterface<CRNStatusResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<CRNStatusResponse>> observable;
        // Takes no arguments. getCRNStatus reads the resulting status.
        observable = mWxService.requestCRN().subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription requestCustomPlan(CustomPlanRequest request, BaseGenericInterface<CustomPlanResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<CustomPlanResponse>> observable;
        // Sends the custom plan request and delivers CustomPlanResponse.
        observable = mWxService.requestCustomPlan(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription requestExitSelfieMode(VerifyActivationCodeRequest request, BaseGenericInterface<SelfieModeVerificationResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<SelfieModeVerificationResponse>> observable;
        // Shares VerifyActivationCodeRequest with requestVerifyActivationCode, sent to another
        // endpoint.
        observable = mWxService.requestExitSelfieMode(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription requestFaceList(String userId, BaseResponseWithMetaInterface<List<RegisterFacesDataResponse>, RegisterFacesMetaResponse> brwbi, ErrorInterface ei) {
        Observable<BaseResponseWithMeta<List<RegisterFacesDataResponse>, RegisterFacesMetaResponse>> observable;
        // Maps to getFacesList, and the meta callback receives the face list with
        // RegisterFacesMetaResponse.
        observable = mWxService.getFacesList(userId).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(brwbi::getBaseResponse, ei::handleError);
    }

    public Subscription requestVerifyActivationCode(VerifyActivationCodeRequest request, BaseGenericInterface<SelfieModeVerificationResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<SelfieModeVerificationResponse>> observable;
        // Same request type as requestExitSelfieMode.
        observable = mWxService.requestVerifyActivationCode(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription saveTaxDetail(BusinessDetails details, BaseGenericInterface<UserBasicInfo> bgi, ErrorInterface ei) {
        // Wraps the business details in a fresh RecruiterRequest and sets only its billing detail
        // field.
        RecruiterRequest recruiterRequest = new RecruiterRequest();
        recruiterRequest.setBillingDetailModel(details);
        Observable<BaseResponse<UserBasicInfo>> observable;
        // The user id is read from UserPreference when the call is made.
        observable = mWxService.saveTaxDetail(UserPreference.getUserId(), recruiterRequest).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription saveUploadedDocuments(SaveUploadedDocumentsRequest request, BaseGenericInterface<List<DocumentModel>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<DocumentModel>>> observable;
        // saveUploadedDocumentsToLocker sends the same request type to another endpoint.
        observable = mWxService.saveUploadedDocuments(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription saveUploadedDocumentsToLocker(SaveUploadedDocumentsRequest request, BaseGenericInterface<List<DocumentModel>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<DocumentModel>>> observable;
        // Locker counterpart of saveUploadedDocuments.
        observable = mWxService.saveUploadedDocumentsToLocker(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchBranch(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        // Arguments go in the order search, offset, limit, and the results are SearchData.
        observable = mWxService.searchBranch(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchCompanies(String name, BaseGenericInterface<List<CompanyResponse>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<CompanyResponse>>> observable;
        JsonObject jsonObject = new JsonObject();
        // Wraps name in a one-field JSON body under "text". A null name is stored as JSON null.
        jsonObject.addProperty("text", name);
        // Like sendChatMessage, this runs on BackgroundExecutor.executor, not Schedulers.io().
        observable = mWxService.searchCompanies(jsonObject).subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchEmployeeByName(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        // Same search, offset, limit shape as searchBranch.
        observable = mWxService.searchEmployeeByName(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchIndustry(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        // Same shape as searchBranch.
        observable = mWxService.searchIndustry(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchInstitutes(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        // Same shape as searchBranch.
        observable = mWxService.searchInstitutes(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchPlace(String query, Double latitude, Double longitude, BaseGenericInterface<List<OsmPlaceAutoCompleteResponse>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<OsmPlaceAutoCompleteResponse>>> observable;
        // query, latitude, longitude are sent in that order. Results are
        // OsmPlaceAutoCompleteResponse items.
        observable = mWxService.searchPlace(query, latitude, longitude).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchRecommendedCandidates(String id, Integer offset, Integer limit, String token, String jobId, JobSearchRequest request, BaseGenericInterface<List<CandidateListResponseModel>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<CandidateListResponseModel>>> observable;
        // token and jobId are forwarded with the search request unchanged.
        observable = mWxService.searchRecommendedCandidates(id, offset, limit, token, jobId, request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchRole(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        // Maps to searchRoles.
        observable = mWxService.searchRoles(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchSmeCompanies(String name, BaseGenericInterface<List<CompanyListResponse>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<CompanyListResponse>>> observable;
        // This search also runs on BackgroundExecutor.executor and shares its threads with the
        // other calls placed there.
        observable = mWxService.searchSmeCompanies(name).subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription sendAppFeedback(FeedbackRequest request, BaseGenericInterface<JsonObject> bgi, ErrorInterface ei) {
        Observable<BaseResponse<JsonObject>> observable;
        // Sends feedback and delivers a JsonObject.
        observable = mWxService.sendAppFeedback(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Observable<BaseResponse> sendChatMessage(ChatMessageRequest request) {
        // This runs on BackgroundExecutor.executor rather than Schedulers.io(), so it shares that
        // executor's threads with every other task submitted to it.
        return mWxService.sendChatMessage(request).subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(mainThread());
    }

    public Subscription sendEmailOtp(SendEmailOtpRequest request, BaseGenericInterface bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        // The raw callback accepts any response type.
        observable = mWxService.sendEmailOtp(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription sendJobApplication(JobApplicationRequest request, BaseGenericInterface<ApplyJobResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<ApplyJobResponse>> observable;
        // The applied job comes back as ApplyJobResponse.
        observable = mWxService.sendJobApplication(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription setHiringExperience(String jobId, HiringExperienceRequest request, BaseGenericInterface<JobListResponseModel> bgi, ErrorInterface ei) {
        Observable<BaseResponse<JobListResponseModel>> observable;
        // jobId goes first, then the request.
        observable = mWxService.setHiringExperience(jobId, request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription shareReferralCode(BaseGenericInterface<ShareContentResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<ShareContentResponse>> observable;
        // Takes no arguments and delivers share text.
        observable = mWxService.shareReferralCode().subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription signInV2(LoginRequest request, BaseGenericInterface<LoginResponse<UserAuth>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<LoginResponse<UserAuth>>> observable;
        // Maps to loginV2.
        observable = mWxService.loginV2(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription submitCallFeedback(CallFeedbackRequest request, BaseGenericInterface<CallFeedbackResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<CallFeedbackResponse>> observable;
        // Sends call feedback and delivers CallFeedbackResponse.
        observable = mWxService.submitCallFeedback(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription submitCompanyDocument(CompanyDocumentRequest request, BaseGenericInterface<CompanyDocumentResponse> bgi,
                                              ErrorInterface ei) {
        Observable<BaseResponse<CompanyDocumentResponse>> observable;
        // Maps to submitDocument.
        observable = mWxService.submitDocument(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription submitHrmsPackagesForm(HrmsPackageContactFormRequest request, BaseGenericInterface<HrmsPackageContactFormResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<HrmsPackageContactFormResponse>> observable;
        // Sends the HRMS package contact form.
        observable = mWxService.submitHrmsPackagesForm(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription submitUserInstalledAppInfo(InstalledAppInfoRequest request, BaseGenericInterface<JsonObject> bgi, ErrorInterface ei) {
        Observable<BaseResponse<JsonObject>> observable;
        // Sends the installed-app info and delivers a JsonObject.
        observable = mWxService.submitUserInstalledAppInfo(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription switchRole(SwitchRoleRequest request, BaseGenericInterface<NewTokenBaseResponse> bgi, ErrorInterface ei) {
        // request must be non-null. If its role equals the value of BUSINESS_OWNER,
        // BUSINESS_MANAGER or BUSINESS_STAFF, it is set to null on the caller's own object before
        // sending. Any other role goes through unchanged, so the caller sees the change after the
        // call.
        if (request.getRole() != null && !TextUtils.isEmpty(request.getRole()) && (request.getRole().equals(Role.BUSINESS_OWNER.getRole()) || request.getRole().equals(Role.BUSINESS_MANAGER.getRole()) || request.getRole().equals(Role.BUSINESS_STAFF.getRole()))) {
            request.setRole(null);
        }
        Observable<BaseResponse<NewTokenBaseResponse>> observable;
        observable = mWxService.switchRole(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription takeJobLive(String jobId, TakeJobLiveRequest request, BaseGenericInterface<JobDetailsResponse> bgi, ErrorInterface ei) {
        // jobId goes first, then the request.
        Observable<BaseResponse<JobDetailsResponse>> observable;
        observable = mWxService.takeJobLive(jobId, request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /*
     * Thin wrapper over ApiInterface. Each method passes its arguments unchanged to a service method
     * of the same or a similar name, then adds two scheduler stages. Methods that return Subscription
     * finish the chain with the caller's two callbacks. Methods that return Observable stop before that step,
     * so the caller supplies its own handlers and owns the result.
     */

    public Subscription toggleJaldaDorForStaff(String staffId, AttendanceLocationRequest attendanceLocationRequest, ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> baseGenericInterface, ApiResponseInterface.ErrorInterface errorInterface) {
        // staffId goes first, then the location request.
        return this.mWxService.toggleJaldaDorForStaff(staffId, attendanceLocationRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Has the same shape as toggleJaldaDorForStaff, with a userId where that method takes a
     * staffId. Only the service endpoint differs.
     */
    public Subscription toggleRestrictedLocationAttendanceForStaff(String userId, AttendanceLocationRequest request, ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> callback, ApiResponseInterface.ErrorInterface error) {
        // The user id goes first, then the request.
        return this.mWxService.toggleRestrictedLocationAttendanceForStaff(userId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription unLikeBlog(String blogId, ApiResponseInterface.BaseGenericInterface<LikeUnLikeBlogResponse> baseGenericInterface, ApiResponseInterface.ErrorInterface errorInterface) {
        // Reverse of likeBlog.
        return this.mWxService.unLikeBlog(blogId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription unlockCandidate(EmployerActionRequest request,
                                        ApiResponseInterface.BaseGenericInterface<EmployerActionResponse> baseGenericInterface, ApiResponseInterface.ErrorInterface errorInterface) {
        // Runs on BackgroundExecutor.executor, like checkEmployerAction, which takes the same
        // request type.
        return mWxService.unlockCandidate(request).subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateAchievement(String newAchievements, AchievementRequest request, ApiResponseInterface.BaseGenericInterface<Achievement> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // The first argument is the id of the achievement being edited.
        return mWxService.updateAchievement(newAchievements, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateAppActivity(AppActivityRequest request, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // Reports app activity and delivers a JsonObject.
        return mWxService.updateAppActivity(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateAttendanceConfiguration(String companyId, AttendanceConfigRequest request, ApiResponseInterface.BaseGenericInterface<AttendanceConfigResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // companyId goes first, then the config request.
        return mWxService.updateAttendanceConfiguration(companyId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateAttendanceTrackingConfiguration(AttendanceTrackingConfigRequest request, ApiResponseInterface.BaseGenericInterface<AttendanceTrackingConfigurationResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // Writes the configuration read by getAttendanceTrackingConfiguration.
        return mWxService.updateAttendanceTrackingConfiguration(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateCertificate(String certificateId, CertificationRequest request,
                                          ApiResponseInterface.BaseGenericInterface<Certification> baseGenericInterface,
                                          ApiResponseInterface.ErrorInterface errorInterface) {
        // Runs on BackgroundExecutor.executor, matching postCertificate and deleteCertificate.
        return mWxService.updateCertificate(certificateId, request)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateChatUnreadCount(ChatMessageUpdateRequest request, ApiResponseInterface.BaseGenericInterface<ChatUpdateResponse> baseGeneric,
                                              final ApiResponseInterface.ErrorInterface errorInterface) {
        // updateSupportChatUnreadCount sends the same request type to the support-chat endpoint.
        return mWxService.updateChatUnreadCount(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Observable<BaseResponse<CompanyResponse>> updateCompanyDetails(String id, CompanyRequest request) {
        // The two-argument form. The one-argument overload near the end of the class calls another
        // service method.
        return mWxService.updateCompanyDetails(id, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription updateCovidVaccinationStatus(CovidVaccinationStatusRequest request, ApiResponseInterface.BaseGenericInterface<CovidVaccinationStatusRequest> baseGeneric,
                                                     final ApiResponseInterface.ErrorInterface errorInterface) {
        // The callback is typed on the request class itself, CovidVaccinationStatusRequest.
        return mWxService.updateCovidVaccinationStatus(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateEducation(String educationId, EducationRequest request, ApiResponseInterface.BaseGenericInterface<Education> baseGeneric,
                                        final ApiResponseInterface.ErrorInterface errorInterface) {
        // Runs on BackgroundExecutor.executor.
        return mWxService.updateEducation(educationId, request)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateEmployeePayoutStructure(SalaryStructureCalculatorRequest request, ApiResponseInterface.BaseGenericInterface<EmployeePayoutStructureResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // Updates the structure created by createEmployeePayoutStructure.
        return mWxService.updateEmployeePayoutStructure(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateEmployeeProfile(AddStaffRequest request, ApiResponseInterface.BaseGenericInterface<StaffModelV2Response> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // Maps to updateEmployee. updateStaff sends the same request type with a staff id.
        return mWxService.updateEmployee(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateEqualTokenForUser(UpdateEqualTokenForUserRequest request, ApiResponseInterface.BaseGenericInterface<EqualUpdateDataResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // Updates the KYC token for the user.
        return mWxService.updateEqualTokenForUser(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateExperience(String experienceId, ExperienceRequest request,
                                         ApiResponseInterface.BaseGenericInterface<ExperienceResponse> baseGeneric,
                                         final ApiResponseInterface.ErrorInterface errorInterface) {
        // Runs on BackgroundExecutor.executor. putAddExperience is the Observable form.
        return mWxService.updateExperience(experienceId, request)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateHrmsCompanyAddress(AddressRequest request, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // Sends the company address and delivers a JsonObject.
        return mWxService.updateHrmsCompanyAddress(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateInAppCardAction(String dashboardModelId, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // Action counterpart of updateInAppCardImpression. Both take only the card id.
        return mWxService.updateInAppCardAction(dashboardModelId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateInAppCardImpression(String dashboardModelId, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // Impression counterpart of updateInAppCardAction.
        return mWxService.updateInAppCardImpression(dashboardModelId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Observable<BaseResponse<JobPostResponse>> updateJob(String jobPostId, JobPostRequest request) {
        // Edits a job created by postJob.
        return mWxService.updateJob(jobPostId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<JsonObject>> updateLanguage(String userId, UserProfileRequest userProfileRequest) {
        // userId goes first. The call runs on BackgroundExecutor.executor.
        return mWxService.updateLanguage(userId, userProfileRequest).subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription updateLateFine(String lateFineId, LateFineRequest request, ApiResponseInterface.BaseGenericInterface<LateFineResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // The late-fine id goes first.
        return mWxService.updateLateFine(lateFineId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateLeaveRequest(String userId, RaiseLeaveRequest request, ApiResponseInterface.BaseGenericInterface<LeaveModel> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // The id goes first, then the leave request.
        return mWxService.updateLeaveRequest(userId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateMobileToToken(String userId, FcmTokenUpdateRequest fcmTokenUpdateRequest, ApiResponseInterface.BaseGenericInterface<FcmResponse> baseGenericInterface, ApiResponseInterface.ErrorInterface errorInterface) {
        // userId goes first, then the FCM token request.
        return this.mWxService.updateMobileToToken(userId, fcmTokenUpdateRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateOvertime(String overtimeId, OvertimeRequest request, ApiResponseInterface.BaseGenericInterface<OvertimeResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // The overtime id goes first.
        return mWxService.updateOvertime(overtimeId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updatePayrollConfig(String companyId, PayrollConfigRequest request, ApiResponseInterface.BaseGenericInterface<PayrollConfigResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // companyId goes first.
        return mWxService.updatePayrollConfig(companyId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updatePollAction(String pollId, PollActionResponse pollActionResponse, ApiResponseInterface.BaseGenericInterface<FeaturePollResponse> baseGenericInterface, final ApiResponseInterface.ErrorInterface errorInterface) {
        // The request object is typed as PollActionResponse. It delivers the updated poll.
        return this.mWxService.updatePollAction(pollId, pollActionResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updatePollViewCount(String pollId, PollActionResponse pollActionResponse, ApiResponseInterface.BaseGenericInterface<JsonObject> baseGenericInterface, final ApiResponseInterface.ErrorInterface errorInterface) {
        // Same arguments as updatePollAction but delivers a JsonObject.
        return this.mWxService.updatePollViewCount(pollId, pollActionResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Observable<BaseResponse<CompanyUpdateResponse>> updateRecruiterCompany(String companyId, CompanyUpdateRequest request) {
        // companyId goes first. The caller subscribes to the Observable.
        return mWxService.updateRecruiterCompany(companyId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription updateRecruiterProfile(String jobId, UserProfileRequest request, ApiResponseInterface.BaseGenericInterface<UserBasicInfo> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // The first argument is forwarded unchanged. The call runs on BackgroundExecutor.executor.
        return mWxService.updateRecruiterProfile(jobId, request).subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }


    public Observable<BaseResponse<ReviewResponse>> updateReview(String reviewId, ReviewRequest request) {
        // Edits a review posted with postReview.
        return mWxService.updateReview(reviewId, request).subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription updateReviewHelpfullness(String reviewId, ReviewHelpfulRequest request, ApiResponseInterface.BaseGenericInterface<ReviewHelpfulResponse> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // reviewId goes first, then the helpful-vote request.
        return mWxService.updateReviewHelpfullness(reviewId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }

    public Observable<BaseResponse> updateSkills(String recruiterProfileId, List<String> updateSkillsRequest) {
        // The skills are a plain List of String.
        return mWxService.updateSkills(recruiterProfileId, updateSkillsRequest).subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription updateStaff(String staffId, AddStaffRequest request, ApiResponseInterface.BaseGenericInterface<StaffModelV2Response> baseGeneric, final ApiResponseInterface.ErrorInterface errorInterface) {
        // staffId goes first. updateEmployeeProfile sends the same body without an id.
        return mWxService.updateStaff(staffId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseGeneric::getBaseResponse, errorInterface::handleError);
    }


    public Subscription updateStaffAttendanceConfig(String xToken, StaffAttendanceConfigModel staffAttendanceConfigModel, BaseGenericInterface<StaffAttendanceConfigModel> baseGenericInterface, ErrorInterface errorInterface) {
        // The token goes first, ahead of the model, to the service.
        return mWxService.updateStaffAttendanceConfig(xToken, staffAttendanceConfigModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateStaffBranch(String xToken, AddRoleRequest addRoleRequest, BaseGenericInterface<StaffModelV2Response> baseGenericInterface, ErrorInterface errorInterface) {
        // Shares AddRoleRequest with updateStaffDepartment and updateStaffReportingManger. Only
        // the endpoint and the result type differ.
        return mWxService.updateStaffBranch(xToken, addRoleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateStaffDepartment(String xToken, AddRoleRequest addRoleRequest, BaseGenericInterface<StaffModelV2Response> baseGenericInterface, ErrorInterface errorInterface) {
        // Same request shape as updateStaffBranch.
        return mWxService.updateStaffDepartment(xToken, addRoleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateJalleLioStatus(String xToken, JalleLioModel jalleLioModel, BaseGenericInterface<JalleLioModel> baseGenericInterface, ErrorInterface errorInterface) {
        // The token goes first, then the model.
        return mWxService.updateJalleLioStatus(xToken, jalleLioModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateStaffInvitation(String xToken, UpdateStaffInvitationRequest addRoleRequest, BaseGenericInterface<StaffInvitationAcceptRejectResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // A stored temp token selects the plain invitation endpoint. Without one, the marketplace
        // endpoint gets the same arguments. The check is made on every call.
        if (UserPreference.getUserTempToken() != null) {
            return mWxService.updateStaffInvitation(xToken, addRoleRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        } else {
            return mWxService.updateStaffInvitationMarketplace(xToken, addRoleRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        }
    }

    public Subscription updateStaffPayroll(String wxToken, StaffPayrollConfigModel staffPayrollConfigModel, BaseGenericInterface<StaffPayrollConfigModel> baseGenericInterface, ErrorInterface errorInterface) {
        // Maps to updateStaffPayrollConfig, with the token first.
        return mWxService.updateStaffPayrollConfig(wxToken, staffPayrollConfigModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateStaffReportingManger(String xToken, AddRoleRequest addRoleRequest, BaseGenericInterface<AddRoleResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Returns AddRoleResponse, unlike the branch and department updates.
        return mWxService.updateStaffReportingManger(xToken, addRoleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateSupportChatUnreadCount(ChatMessageUpdateRequest messageUpdateRequest, BaseGenericInterface<ChatUpdateResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Support-chat twin of updateChatUnreadCount.
        return mWxService.updateSupportChatUnreadCount(messageUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateTransactionStatus(EqualKycStatusInitiateRequest eSignCompletedRequest, String xToken, BaseGenericInterface<EqualUpdateDataResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // The user id is read from UserPreference at call time and placed first. The request comes
        // second and the token last.
        return mWxService.updateTransactionStatus(UserPreference.getUserId(), eSignCompletedRequest, xToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updatedBonusAllowanceDeduction(UpdateBonusAllowanceDeductionRequest updateBonusAllowanceDeductionRequest, BaseGenericInterface<SalaryComponentResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Updates a bonus, allowance or deduction entry, returned as SalaryComponentResponse.
        return mWxService.updatedBonusAllowanceDeduction(updateBonusAllowanceDeductionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription uploadFaceFile(byte[] fileData, String fileName, String mediaType, BaseGenericInterface<FileUploadResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // The whole image is held in memory as fileData, and the media type comes from the caller.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), fileData);
        // The part name is "file", while the Observable upload methods use "upload".
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("file", fileName, requestBody);
        return mWxService.uploadFaceFile(multipartFile, "https://selfie-api.example/selfie/5c2e9dc5-ab84-4169-8dea-1fdcd0fef9fc/user/5c2e9dc5-ab84-4169-8dea-1fdcd0fef9fc")
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Observable<BaseResponse<UploadData>> uploadFile(File file, String token) {
        // RequestBody.create with a File reads the file only when OkHttp writes the body, so the
        // file must still exist when the request is sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse(AppUtils.getFileMimeType(file)), file);
        // The form field is "upload", and the file's own name becomes the filename.
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("upload", file.getName(), requestBody);
        return mWxService.uploadFile(multipartFile, token)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<UploadData>> uploadFileFromPicker(byte[] uploadBytes, String fileName, String mediaType, String token) {
        // A null mediaType falls back to image/jpeg. The whole byte array stays in memory until
        // the request is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType == null ? "image/jpeg" : mediaType), uploadBytes);
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("upload", fileName, requestBody);
        return mWxService.uploadFile(multipartFile, token)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription uploadNotificationReports(NotificationReportBaseRequest reportBaseRequest, BaseGenericInterface<JsonObject> baseGenericInterface, ErrorInterface errorInterface) {
        // Sends the notification report batch and delivers a JsonObject.
        return mWxService.uploadNotificationReports(reportBaseRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription verifyAttendanceDetail(String authToken, VerifyAttendanceRequest verifyAttendanceRequest, BaseGenericInterface<AttendanceLedgerDetailsResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // The token goes first, then the verification request.
        return mWxService.verifyAttendanceDetails(authToken, verifyAttendanceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription verifyOtp(VerifyOtpRequest verifyOtpRequest, BaseGenericInterface baseGenericInterface, ErrorInterface errorInterface) {
        // The raw callback accepts any response type, so the OTP result is not typed.
        return mWxService.verifyOtp(verifyOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription verifyReferralCode(VerifyReferralCodeRequest verifyReferralCodeRequest, BaseGenericInterface<VerifyReferralCodeResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Checks a referral code and delivers VerifyReferralCodeResponse.
        return mWxService.verifyReferralCode(verifyReferralCodeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription verifyUpi(UpiRequest upiRequest, BaseGenericInterface<UpiModel> baseGenericInterface, ErrorInterface errorInterface) {
        // Same request type as addUpi.
        return mWxService.verifyUpi(upiRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Call<ResponseBody> getAttendanceReportV2(String authToken) {
        // One-argument overload of getAttendanceReportV2. It returns the Call for the caller to
        // run, without Rx scheduling.
        return mWxService.getAttendanceReportV2(authToken);
    }

    private ApiManager(String baseUrl, String xToken, ApiClientRequestCode code) {
        // code must be non-null, because a switch on a null enum throws NullPointerException.
        switch (code) {
            case HRMS_API:
                wxRetrofitHRMSApiClient = ApiService.getAdapter(baseUrl, xToken);
                mWxService = wxRetrofitHRMSApiClient.create(ApiInterface.class);
                break;
            case NOTIFICATIONS_API:
                wxRetrofitNotificationsApiClient = ApiService.getAdapter(baseUrl, xToken);
                mWxService = wxRetrofitNotificationsApiClient.create(ApiInterface.class);
                break;
            case CONTACTS_API:
                wxRetrofitContactsApiClient = ApiService.getAdapter(baseUrl, xToken);
                mWxService = wxRetrofitContactsApiClient.create(ApiInterface.class);
                break;
            case OSM_API:
                wxRetrofitOsmApiClient = ApiService.getAdapter(baseUrl, xToken);
                mWxService = wxRetrofitOsmApiClient.create(ApiInterface.class);
                break;
            case SHORT_URL_API:
                wxRetrofitShortUrlApiClient = ApiService.getAdapter(baseUrl, xToken);
                mWxService = wxRetrofitShortUrlApiClient.create(ApiInterface.class);
                break;
            case EQUAL_KYC_API:
                // Ignores both baseUrl and xToken. The KYC client comes from its own adapter
                // method.
                wxRetrofitEqualApiClient = ApiService.getEqualApiAdapter();
                mWxService = wxRetrofitEqualApiClient.create(ApiInterface.class);
                break;
            default:
                // Any code without its own case gets the same default client as the no-argument
                // constructor.
                wxRetrofitV2ApiClient = ApiService.getAdapter(null, null);
                mWxService = wxRetrofitV2ApiClient.create(ApiInterface.class);
                break;
        }
    }

    public Observable<ResponseBody> getAttendanceReport(String date) {
        // One-argument overload. The two-argument getAttendanceReport takes a date range.
        return mWxService.getAttendanceReport(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<CompanyResponse>> getCompanyDetails() {
        // The no-argument overload of getCompanyDetails.
        return mWxService.getCompanyDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> getPayslipPdf(String xToken, String mYear, String mMonth) {
        // Maps to getPayslips with the token first, then year and month.
        return mWxService.getPayslips(xToken, mYear, mMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<CompanyResponse>> updateCompanyDetails(CompanyRequest companyRequest) {
        // The one-argument form of updateCompanyDetails.
        return mWxService.updateCompanyDetails(companyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getCandidateProfile(String orgId, String candidateId, BaseGenericInterface<CandidateResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Sends orgId first, then the candidate id.
        return mWxService.getCandidateProfile(orgId, candidateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getSalaryStatementsOfEmployee(int startTime, int endTime, String userId, String xToken, String orgId, BaseGenericInterface<List<StaffPayrollListResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // Five-argument overload whose int times go first. The six-argument form calls another
        // service method.
        return mWxService.getSalaryStatementsOfEmployee(startTime, endTime, userId, xToken, orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription initiatePaymentOrder(InitiatePaymentRequest initiatePaymentRequest, BaseGenericInterface<InitiatePaymentResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Calls the service method without a suffix. The deprecated overload adds apiSuffix.
        return mWxService.initiatePaymentOrder(initiatePaymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The passed token is used only if no HRMS instance exists yet. Once getHrmsApiInstance() or
     * this method has built one, later calls return it and the argument has no effect.
     */
    public static ApiManager getHrmsApiInstance(String xToken) {
        if (API_HRMS_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_HRMS_INSTANCE == null) {
                    API_HRMS_INSTANCE = new ApiManager("https://hrms-api.example", xToken, ApiClientRequestCode.HRMS_API);
                }
            }
        }
        return API_HRMS_INSTANCE;
    }

    public Subscription postRequestCallback(RequestCallBackRequest request, BaseGenericInterface<RequestCallbackResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Takes a RequestCallBackRequest instead of building the JSON body by hand, as the
        // deprecated overload does.
        return mWxService.postRequestCallback(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription searchCompanies(CompanyListRequest request, BaseGenericInterface<List<CompanyListResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // Overload with a request object. It delivers CompanyListResponse, like
        // searchSmeCompanies.
        return mWxService.searchCompanies(request)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription uploadFile(byte[] fileData, String fileName, String mediaType, BaseGenericInterface<FileUploadResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // Callback form with part name "file". The Observable upload methods use "upload".
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), fileData);
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("file", fileName, requestBody);
        // The one-argument service method is called, unlike uploadFaceFile, which also passes a
        // target.
        return mWxService.uploadFile(multipartFile)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getAttendanceStatsForManager(String xToken, String mStartDate, String mEndDate, BaseGenericInterface<AttendanceStatsResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // The token goes first, then the start and end dates. The map-based overload sends filters
        // instead.
        return mWxService.getAttendanceStatsForManager(xToken, mStartDate, mEndDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Call<ResponseBody> getAttendanceReportOfStaffV2(String orgId, String userId, String token) {
        // Returns the Call for the caller to run. The arguments go in the order orgId, userId,
        // token.
        return mWxService.getAttendanceReportOfStaffV2(orgId, userId, token);
    }

    public Call<JsonObject> requestHrmsRefreshToken() {
        // Returns a Call, not an Observable, so the caller can run execute() on its own thread and
        // read the body synchronously.
        return mWxService.requestNewHrmsToken();
    }

    public Call<JsonObject> requestRefreshToken() {
        // Same as requestHrmsRefreshToken but for the default token endpoint. The call is not
        // started here.
        return mWxService.requestNewToken();
    }
}
