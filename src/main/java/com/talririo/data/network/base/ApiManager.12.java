package com.talririo.data.network.base;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.JsonObject;
import com.talririo.data.models.StaffAttendanceConfigModel;
import com.talririo.data.models.JalleLioModel;
import com.talririo.data.models.StaffPayrollConfigModel;
import com.talririo.data.network.base.ApiResponseInterface.BaseGenericInterface;
import com.talririo.data.network.base.ApiResponseInterface.ErrorInterface;
import com.talririo.data.network.request.AddRoleRequest;
import com.talririo.data.network.request.ChatMessageUpdateRequest;
import com.talririo.data.network.request.CompanyListRequest;
import com.talririo.data.network.request.CompanyRequest;
import com.talririo.data.network.request.EqualKycStatusInitiateRequest;
import com.talririo.data.network.request.InitiatePaymentRequest;
import com.talririo.data.network.request.NotificationReportBaseRequest;
import com.talririo.data.network.request.RequestCallBackRequest;
import com.talririo.data.network.request.UpdateBonusAllowanceDeductionRequest;
import com.talririo.data.network.request.UpdateStaffInvitationRequest;
import com.talririo.data.network.request.UpiRequest;
import com.talririo.data.network.request.VerifyAttendanceRequest;
import com.talririo.data.network.request.VerifyOtpRequest;
import com.talririo.data.network.request.VerifyReferralCodeRequest;
import com.talririo.data.network.response.AddRoleResponse;
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse;
import com.talririo.data.network.response.AttendanceStatsResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.ChatUpdateResponse;
import com.talririo.data.network.response.CompanyListResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.EqualUpdateDataResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.InitiatePaymentResponse;
import com.talririo.data.network.response.RequestCallbackResponse;
import com.talririo.data.network.response.SalaryComponentResponse;
import com.talririo.data.network.response.StaffInvitationAcceptRejectResponse;
import com.talririo.data.network.response.StaffModelV2Response;
import com.talririo.data.network.response.StaffPayrollListResponse;
import com.talririo.data.network.response.UpiModel;
import com.talririo.data.network.response.UploadData;
import com.talririo.data.network.response.VerifyReferralCodeResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiClientRequestCode;

import app.localization.AppUtils;
import app.localization.BackgroundExecutor;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Wraps ApiInterface calls so that requests run off the main thread and results arrive on it. The
 * constructor is private, and getHrmsApiInstance is the accessor that builds an instance.
 */
public class ApiManager {
    /**
     * Exactly one service per instance, bound to the adapter the constructor chose for its request
     * code.
     */
    private final ApiInterface mWxService;
    public Retrofit wxRetrofitV2ApiClient;
    /**
     * At most one of these is non-null on any instance, matching the code passed to the
     * constructor.
     */
    private Retrofit wxRetrofitEqualApiClient, wxRetrofitShortUrlApiClient, wxRetrofitOsmApiClient, wxRetrofitContactsApiClient, wxRetrofitHRMSApiClient, wxRetrofitNotificationsApiClient;
    private static ApiManager API_HRMS_INSTANCE;

    /**
     * The Subscription-returning methods share one shape. The request runs on Schedulers.io(), and
     * both callbacks run on the Android main thread. Failures of the call go to errorInterface.
     * Unsubscribing the returned Subscription stops further callbacks, for example when the screen
     * that started the call goes away.
     */
    public Subscription updateStaffAttendanceConfig(String xToken, StaffAttendanceConfigModel staffAttendanceConfigModel, BaseGenericInterface<StaffAttendanceConfigModel> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.updateStaffAttendanceConfig(xToken, staffAttendanceConfigModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateStaffBranch(String xToken, AddRoleRequest addRoleRequest, BaseGenericInterface<StaffModelV2Response> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.updateStaffBranch(xToken, addRoleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateStaffDepartment(String xToken, AddRoleRequest addRoleRequest, BaseGenericInterface<StaffModelV2Response> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.updateStaffDepartment(xToken, addRoleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateJalleLioStatus(String xToken, JalleLioModel jalleLioModel, BaseGenericInterface<JalleLioModel> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.updateJalleLioStatus(xToken, jalleLioModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateStaffInvitation(String xToken, UpdateStaffInvitationRequest addRoleRequest, BaseGenericInterface<StaffInvitationAcceptRejectResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // A stored temp token selects the updateStaffInvitation endpoint; without one, the
        // marketplace endpoint is used. Both endpoints receive the same xToken and request.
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
        return mWxService.updateStaffPayrollConfig(wxToken, staffPayrollConfigModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateStaffReportingManger(String xToken, AddRoleRequest addRoleRequest, BaseGenericInterface<AddRoleResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.updateStaffReportingManger(xToken, addRoleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updateSupportChatUnreadCount(ChatMessageUpdateRequest messageUpdateRequest, BaseGenericInterface<ChatUpdateResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.updateSupportChatUnreadCount(messageUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The user id is read from UserPreference at call time rather than taken as a parameter. The
     * service receives it ahead of the request and token.
     */
    public Subscription updateTransactionStatus(EqualKycStatusInitiateRequest eSignCompletedRequest, String xToken, BaseGenericInterface<EqualUpdateDataResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.updateTransactionStatus(UserPreference.getUserId(), eSignCompletedRequest, xToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription updatedBonusAllowanceDeduction(UpdateBonusAllowanceDeductionRequest updateBonusAllowanceDeductionRequest, BaseGenericInterface<SalaryComponentResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.updatedBonusAllowanceDeduction(updateBonusAllowanceDeductionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Sends the bytes as form field "file" to an endpoint address passed explicitly with each
     * call. MediaType.parse returns null for a malformed type string, and the part is then sent
     * without a content type.
     */
    public Subscription uploadFaceFile(byte[] fileData, String fileName, String mediaType, BaseGenericInterface<FileUploadResponse> baseGenericInterface, ErrorInterface errorInterface) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), fileData);
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("file", fileName, requestBody);
        return mWxService.uploadFaceFile(multipartFile, "https://selfie-api.example/selfie/5c2e9dc5-ab84-4169-8dea-1fdcd0fef9fc/user/5c2e9dc5-ab84-4169-8dea-1fdcd0fef9fc")
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The content type comes from AppUtils.getFileMimeType and the form field is "upload". The
     * Observable is cold: nothing is sent until it is subscribed, and each subscription uploads
     * the file again. It runs on BackgroundExecutor.executor rather than Schedulers.io().
     */
    public Observable<BaseResponse<UploadData>> uploadFile(File file, String token) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(AppUtils.getFileMimeType(file)), file);
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("upload", file.getName(), requestBody);
        return mWxService.uploadFile(multipartFile, token)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<UploadData>> uploadFileFromPicker(byte[] uploadBytes, String fileName, String mediaType, String token) {
        // A null mediaType falls back to "image/jpeg", so picker results without a type still
        // carry a content type. This uses the same "upload" field and token overload as
        // uploadFile(File, String).
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType == null ? "image/jpeg" : mediaType), uploadBytes);
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("upload", fileName, requestBody);
        return mWxService.uploadFile(multipartFile, token)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription uploadNotificationReports(NotificationReportBaseRequest reportBaseRequest, BaseGenericInterface<JsonObject> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.uploadNotificationReports(reportBaseRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription verifyAttendanceDetail(String authToken, VerifyAttendanceRequest verifyAttendanceRequest, BaseGenericInterface<AttendanceLedgerDetailsResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.verifyAttendanceDetails(authToken, verifyAttendanceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription verifyOtp(VerifyOtpRequest verifyOtpRequest, BaseGenericInterface baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.verifyOtp(verifyOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription verifyReferralCode(VerifyReferralCodeRequest verifyReferralCodeRequest, BaseGenericInterface<VerifyReferralCodeResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.verifyReferralCode(verifyReferralCodeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription verifyUpi(UpiRequest upiRequest, BaseGenericInterface<UpiModel> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.verifyUpi(upiRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Returns an unexecuted Call with no scheduler applied. The caller picks execute(), which
     * blocks the current thread and must not run on the main thread, or enqueue().
     */
    public Call<ResponseBody> getAttendanceReportV2(String authToken) {
        Call<ResponseBody> responseCall = mWxService.getAttendanceReportV2(authToken);
        return responseCall;
    }

    /**
     * Each request code builds its own Retrofit adapter and service. Only the field for that code
     * is set, and the other adapter fields stay null. Every branch must assign mWxService because
     * it is final, so a new case that leaves it out will not compile. A null code throws
     * NullPointerException at the switch.
     */
    private ApiManager(String baseUrl, String xToken, ApiClientRequestCode code) {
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
            // This adapter takes neither argument, so baseUrl and xToken are ignored for
            // EQUAL_KYC_API.
            case EQUAL_KYC_API:
                wxRetrofitEqualApiClient = ApiService.getEqualApiAdapter();
                mWxService = wxRetrofitEqualApiClient.create(ApiInterface.class);
                break;
            // Any other code falls back to an adapter built with a null URL and token, so baseUrl
            // and xToken are dropped here. wxRetrofitV2ApiClient is assigned only on this path.
            default:
                wxRetrofitV2ApiClient = ApiService.getAdapter(null, null);
                mWxService = wxRetrofitV2ApiClient.create(ApiInterface.class);
                break;
        }
    }

    /**
     * The Observable-returning methods apply the schedulers but do not subscribe. The caller must
     * subscribe and supply an error handler, because RxJava 1 throws
     * OnErrorNotImplementedException when an error arrives with none.
     */
    public Observable<ResponseBody> getAttendanceReport(String date) {
        return mWxService.getAttendanceReport(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<CompanyResponse>> getCompanyDetails() {
        return mWxService.getCompanyDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Year and month are passed to the service as strings, unchanged.
     */
    public Observable<ResponseBody> getPayslipPdf(String xToken, String mYear, String mMonth) {
        return mWxService.getPayslips(xToken, mYear, mMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<CompanyResponse>> updateCompanyDetails(CompanyRequest companyRequest) {
        return mWxService.updateCompanyDetails(companyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No token parameter here; only orgId and candidateId are sent.
     */
    public Subscription getCandidateProfile(String orgId, String candidateId, BaseGenericInterface<CandidateResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.getCandidateProfile(orgId, candidateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getSalaryStatementsOfEmployee(int startTime, int endTime, String userId, String xToken, String orgId, BaseGenericInterface<List<StaffPayrollListResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.getSalaryStatementsOfEmployee(startTime, endTime, userId, xToken, orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription initiatePaymentOrder(InitiatePaymentRequest initiatePaymentRequest, BaseGenericInterface<InitiatePaymentResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.initiatePaymentOrder(initiatePaymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Lazily creates the single HRMS instance with double-checked locking. xToken is read only by
     * the call that creates the instance. Later calls get that same instance with the adapter it
     * was first built with, whatever token they pass.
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
        return mWxService.postRequestCallback(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Runs on BackgroundExecutor.executor instead of Schedulers.io(), sharing that executor with
     * the upload calls.
     */
    public Subscription searchCompanies(CompanyListRequest request, BaseGenericInterface<List<CompanyListResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.searchCompanies(request)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The form field is "file", as in uploadFaceFile, not "upload" as in the other uploadFile
     * overload. This uses the service overload that takes neither a token nor a URL.
     */
    public Subscription uploadFile(byte[] fileData, String fileName, String mediaType, BaseGenericInterface<FileUploadResponse> baseGenericInterface, ErrorInterface errorInterface) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), fileData);
        MultipartBody.Part multipartFile = MultipartBody.Part.createFormData("file", fileName, requestBody);
        return mWxService.uploadFile(multipartFile)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getAttendanceStatsForManager(String xToken, String mStartDate, String mEndDate, BaseGenericInterface<AttendanceStatsResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return mWxService.getAttendanceStatsForManager(xToken, mStartDate, mEndDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Unexecuted Call, like getAttendanceReportV2. The orgId, userId and token are passed through
     * unchanged.
     */
    public Call<ResponseBody> getAttendanceReportOfStaffV2(String orgId, String userId, String token) {
        return mWxService.getAttendanceReportOfStaffV2(orgId, userId, token);
    }

    /**
     * Unexecuted Call, so a token refresh can run synchronously where a blocking result is needed.
     */
    public Call<JsonObject> requestHrmsRefreshToken() {
        return mWxService.requestNewHrmsToken();
    }

    /**
     * Same as requestHrmsRefreshToken, but for the general token endpoint of this instance's
     * service.
     */
    public Call<JsonObject> requestRefreshToken() {
        return mWxService.requestNewToken();
    }

}
