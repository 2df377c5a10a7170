package com.talririo.data.network.base;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talririo.data.db.entities.BusinessDetails;
import com.talririo.data.models.DocumentModel;
import com.talririo.data.network.base.ApiResponseInterface.BaseGenericInterface;
import com.talririo.data.network.base.ApiResponseInterface.BaseResponseWithMetaInterface;
import com.talririo.data.network.base.ApiResponseInterface.ErrorInterface;
import com.talririo.data.network.request.AdditionalPackageRequest;
import com.talririo.data.network.request.CallFeedbackRequest;
import com.talririo.data.network.request.ChatMessageRequest;
import com.talririo.data.network.request.CompanyDocumentRequest;
import com.talririo.data.network.request.CustomPlanRequest;
import com.talririo.data.network.request.FeedbackRequest;
import com.talririo.data.network.request.HiringExperienceRequest;
import com.talririo.data.network.request.HrmsPackageContactFormRequest;
import com.talririo.data.network.request.InstalledAppInfoRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.request.JobSearchRequest;
import com.talririo.data.network.request.LoginRequest;
import com.talririo.data.network.request.RecruiterRequest;
import com.talririo.data.network.request.SaveUploadedDocumentsRequest;
import com.talririo.data.network.request.SendEmailOtpRequest;
import com.talririo.data.network.request.SwitchRoleRequest;
import com.talririo.data.network.request.TakeJobLiveRequest;
import com.talririo.data.network.request.VerifyActivationCodeRequest;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.BaseResponseWithMeta;
import com.talririo.data.network.response.CRNStatusResponse;
import com.talririo.data.network.response.CallFeedbackResponse;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.CompanyDocumentResponse;
import com.talririo.data.network.response.CompanyListResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.CustomPlanResponse;
import com.talririo.data.network.response.HrmsPackageContactFormResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.LoginResponse;
import com.talririo.data.network.response.NewTokenBaseResponse;
import com.talririo.data.network.response.OsmPlaceAutoCompleteResponse;
import com.talririo.data.network.response.RegisterFacesDataResponse;
import com.talririo.data.network.response.RegisterFacesMetaResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.SelfieModeVerificationResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.UserAuth;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.Role;

import app.localization.BackgroundExecutor;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import static scheduling.UiSchedulers.mainThread;

/*Rest API class to make Rest API request call.*/
@SuppressWarnings("ConstantConditions")
public class ApiManager {

    /**
     * Every call here subscribes on a background scheduler and observes on mainThread(), so the
     * bgi and ei callbacks always run on the main thread. A caller that goes away should
     * unsubscribe the returned Subscription, or the callbacks still fire after it.
     */
    private final ApiInterface mWxService;

    public Subscription requestAdditionalPackage(AdditionalPackageRequest request, BaseGenericInterface<String> bgi, ErrorInterface ei) {
        // The observable uses the raw BaseResponse type, so the payload type declared on bgi is
        // not checked against the service method. The two must be kept in line by hand.
        Observable<BaseResponse> observable;
        observable = mWxService.requestAdditionalPackage(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription requestCRN(BaseGenericInterface<CRNStatusResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.requestCRN().subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription requestCustomPlan(CustomPlanRequest request, BaseGenericInterface<CustomPlanResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.requestCustomPlan(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription requestExitSelfieMode(VerifyActivationCodeRequest request, BaseGenericInterface<SelfieModeVerificationResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.requestExitSelfieMode(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription requestFaceList(String userId, BaseResponseWithMetaInterface<List<RegisterFacesDataResponse>, RegisterFacesMetaResponse> brwbi, ErrorInterface ei) {
        Observable<BaseResponseWithMeta<List<RegisterFacesDataResponse>, RegisterFacesMetaResponse>> observable;
        observable = mWxService.getFacesList(userId).subscribeOn(Schedulers.io()).observeOn(mainThread());
        // Data and meta arrive in one response and reach brwbi in a single callback.
        return observable.subscribe(brwbi::getBaseResponse, ei::handleError);
    }

    public Subscription requestVerifyActivationCode(VerifyActivationCodeRequest request, BaseGenericInterface<SelfieModeVerificationResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.requestVerifyActivationCode(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription saveTaxDetail(BusinessDetails details, BaseGenericInterface<UserBasicInfo> bgi, ErrorInterface ei) {
        // The business details are wrapped in a fresh RecruiterRequest with only the billing
        // details set here.
        RecruiterRequest recruiterRequest = new RecruiterRequest();
        recruiterRequest.setBillingDetailModel(details);
        Observable<BaseResponse<UserBasicInfo>> observable;
        // The user id is read from UserPreference at call time, so the details are saved under
        // whichever user is stored then. The caller does not pass it in.
        observable = mWxService.saveTaxDetail(UserPreference.getUserId(), recruiterRequest).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription saveUploadedDocuments(SaveUploadedDocumentsRequest request, BaseGenericInterface<List<DocumentModel>> bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.saveUploadedDocuments(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription saveUploadedDocumentsToLocker(SaveUploadedDocumentsRequest request, BaseGenericInterface<List<DocumentModel>> bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.saveUploadedDocumentsToLocker(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * Offset and limit are passed through unchanged, with no range check here. Paging is left to
     * the caller and the server.
     */
    public Subscription searchBranch(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        observable = mWxService.searchBranch(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchCompanies(String name, BaseGenericInterface<List<CompanyResponse>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<CompanyResponse>>> observable;
        JsonObject jsonObject = new JsonObject();
        // The name is sent in a JSON body under the "text" key. A null name is written as JSON
        // null rather than left out.
        jsonObject.addProperty("text", name);
        // Like sendChatMessage, this runs on BackgroundExecutor.EXECUTOR, not Schedulers.io().
        observable = mWxService.searchCompanies(jsonObject).subscribeOn(Schedulers.from(BackgroundExecutor.EXECUTOR))
                .observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchEmployeeByName(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        observable = mWxService.searchEmployeeByName(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchIndustry(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        observable = mWxService.searchIndustry(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchInstitutes(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        observable = mWxService.searchInstitutes(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * Latitude and longitude are boxed and forwarded as given, so null values reach the service
     * call.
     */
    public Subscription searchPlace(String query, Double latitude, Double longitude, BaseGenericInterface<List<OsmPlaceAutoCompleteResponse>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<OsmPlaceAutoCompleteResponse>>> observable;
        observable = mWxService.searchPlace(query, latitude, longitude).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * Offset and limit are boxed Integers and are forwarded as given, including null.
     */
    public Subscription searchRecommendedCandidates(String id, Integer offset, Integer limit, String token, String jobId, JobSearchRequest request, BaseGenericInterface<List<CandidateListResponseModel>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<CandidateListResponseModel>>> observable;
        observable = mWxService.searchRecommendedCandidates(id, offset, limit, token, jobId, request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchRole(String search, int offset, int limit, BaseGenericInterface<List<SearchData>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<SearchData>>> observable;
        observable = mWxService.searchRoles(search, offset, limit).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription searchSmeCompanies(String name, BaseGenericInterface<List<CompanyListResponse>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<List<CompanyListResponse>>> observable;
        // This search also runs on BackgroundExecutor.EXECUTOR and shares its threads with the
        // other calls placed there.
        observable = mWxService.searchSmeCompanies(name).subscribeOn(Schedulers.from(BackgroundExecutor.EXECUTOR))
                .observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription sendAppFeedback(FeedbackRequest request, BaseGenericInterface<JsonObject> bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.sendAppFeedback(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * Unlike the other calls, this one is not subscribed here. The caller owns the subscription,
     * its unsubscribing and its error handling. In RxJava 1, an error reaching a subscriber with
     * no error handler is raised as OnErrorNotImplementedException.
     */
    public Observable<BaseResponse> sendChatMessage(ChatMessageRequest request) {
        Observable<BaseResponse> observable;
        // This runs on BackgroundExecutor.EXECUTOR rather than Schedulers.io(), so it shares that
        // executor's threads with every other task submitted to it.
        observable = mWxService.sendChatMessage(request).subscribeOn(Schedulers.from(BackgroundExecutor.EXECUTOR)).observeOn(mainThread());
        return observable;
    }

    /**
     * bgi is raw here, so the response reaches it with no payload type at all.
     */
    public Subscription sendEmailOtp(SendEmailOtpRequest request, BaseGenericInterface bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.sendEmailOtp(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription sendJobApplication(JobApplicationRequest request, BaseGenericInterface<ApplyJobResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.sendJobApplication(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription setHiringExperience(String jobId, HiringExperienceRequest request, BaseGenericInterface<JobListResponseModel> bgi, ErrorInterface ei) {
        Observable<BaseResponse<JobListResponseModel>> observable;
        observable = mWxService.setHiringExperience(jobId, request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription shareReferralCode(BaseGenericInterface<ShareContentResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<ShareContentResponse>> observable;
        observable = mWxService.shareReferralCode().subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription signInV2(LoginRequest request, BaseGenericInterface<LoginResponse<UserAuth>> bgi, ErrorInterface ei) {
        Observable<BaseResponse<LoginResponse<UserAuth>>> observable;
        observable = mWxService.loginV2(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription submitCallFeedback(CallFeedbackRequest request, BaseGenericInterface<CallFeedbackResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<CallFeedbackResponse>> observable;
        observable = mWxService.submitCallFeedback(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription submitCompanyDocument(CompanyDocumentRequest request, BaseGenericInterface<CompanyDocumentResponse> bgi,
                                              ErrorInterface ei) {
        Observable<BaseResponse<CompanyDocumentResponse>> observable;
        observable = mWxService.submitDocument(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription submitHrmsPackagesForm(HrmsPackageContactFormRequest request, BaseGenericInterface<HrmsPackageContactFormResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<HrmsPackageContactFormResponse>> observable;
        observable = mWxService.submitHrmsPackagesForm(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription submitUserInstalledAppInfo(InstalledAppInfoRequest request, BaseGenericInterface<JsonObject> bgi, ErrorInterface ei) {
        Observable<BaseResponse> observable;
        observable = mWxService.submitUserInstalledAppInfo(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription switchRole(SwitchRoleRequest request, BaseGenericInterface<NewTokenBaseResponse> bgi, ErrorInterface ei) {
        // Business owner, manager and staff roles are cleared to null before sending, so for those
        // roles the server gets no role value. Any other role, and a null or empty one, goes out
        // unchanged. This changes the caller's own request object, so the caller sees the role as
        // null afterwards.
        if (request.getRole() != null && !TextUtils.isEmpty(request.getRole()) && (request.getRole().equals(Role.BUSINESS_OWNER.getRole()) || request.getRole().equals(Role.BUSINESS_MANAGER.getRole()) || request.getRole().equals(Role.BUSINESS_STAFF.getRole()))) {
            request.setRole(null);
        }
        Observable<BaseResponse<NewTokenBaseResponse>> observable;
        // The observable is built only after the role is cleared, so the cleared value is the one
        // sent.
        observable = mWxService.switchRole(request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription takeJobLive(String jobId, TakeJobLiveRequest request, BaseGenericInterface<JobDetailsResponse> bgi, ErrorInterface ei) {
        Observable<BaseResponse<JobDetailsResponse>> observable;
        observable = mWxService.takeJobLive(jobId, request).subscribeOn(Schedulers.io()).observeOn(mainThread());
        return observable.subscribe(bgi::getBaseResponse, ei::handleError);
    }

}
