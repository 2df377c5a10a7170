package com.talririo.data.network.base;

import com.google.gson.JsonObject;
import com.talririo.data.models.DocumentModel;
import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.data.network.request.AchievementRequest;
import com.talririo.data.network.request.AttendanceAdjustmentRequest;
import com.talririo.data.network.request.BlockRequest;
import com.talririo.data.network.request.BookmarkJobRequest;
import com.talririo.data.network.request.CandidateRequest;
import com.talririo.data.network.request.CandidateUpdateRequest;
import com.talririo.data.network.request.CertificationRequest;
import com.talririo.data.network.request.ChatMessageRequest;
import com.talririo.data.network.request.CompanyRequest;
import com.talririo.data.network.request.ContactRequest;
import com.talririo.data.network.request.DeleteUploadedDocumentRequest;
import com.talririo.data.network.request.EducationRequest;
import com.talririo.data.network.request.ExperienceRequest;
import com.talririo.data.network.request.FcmTokenUpdateRequest;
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
import com.talririo.data.network.request.RestrictedAttendanceLocationRequest;
import com.talririo.data.network.request.ReviewRequest;
import com.talririo.data.network.request.SalaryStructureCalculatorRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.AddRoleResponse;
import com.talririo.data.network.response.AttendanceAdjustmentResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.FcmResponse;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.network.response.PostPaymentDataResponse;
import com.talririo.data.network.response.QuizSubmitAnswerResponse;
import com.talririo.data.network.response.RegisterFacesDataResponse;
import com.talririo.data.network.response.RemindReferralResponse;
import com.talririo.data.network.response.RequestCallbackResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.network.response.SalaryGroupResponse;
import com.talririo.data.network.response.StaffModelV2Response;
import com.talririo.data.network.response.UserBasicInfo;

import app.localization.BackgroundExecutor;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import threading.ImageHeaderParserUtils;

/**
 * Thin wrapper over ApiInterface. Each method moves the call's subscription onto a background
 * scheduler and delivers results on the scheduler returned by ImageHeaderParserUtils.mainThread().
 * Methods that take callbacks subscribe at once and return the Subscription. Methods that return
 * an Observable leave subscribing to the caller.
 */
public class ApiManager {

    /**
     * Final, so every method on one ApiManager goes through the same service instance for the
     * object's whole lifetime.
     */
    private final ApiInterface mWxService;

    /**
     * Callback style: the chain is subscribed here, before this method returns. Keep the returned
     * Subscription and unsubscribe it when the callbacks must no longer run, for example once the
     * owning screen is gone. Otherwise a late response still reaches baseCallback.
     */
    public Subscription overrideAttendance(String postId, JsonObject updatePostRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // The element type is the raw BaseResponse, so the compiler does not tie the callback's
        // type argument to what the service actually returns. A mismatch shows up only at run
        // time, inside the callback.
        Observable<? extends BaseResponse> subscription = mWxService.overrideAttendance(postId, updatePostRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        // Passing an error action means a failed call goes to handleError and is not rethrown as
        // OnErrorNotImplementedException. In RxJava 1, an exception thrown by getBaseResponse
        // itself is also routed to handleError.
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * Same callback pattern. The response is expected to carry an Achievement payload, but the
     * compiler does not check this.
     */
    public Subscription postAchievement(AchievementRequest achievementRequest, final ApiResponseInterface.BaseGenericInterface<Achievement> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.postAchievement(achievementRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * Returns the composed chain without subscribing, so the caller decides when to subscribe and
     * owns the resulting Subscription.
     */
    public Observable<BaseResponse<ExperienceResponse>> postAddExperience(ExperienceRequest experienceRequest) {
        return mWxService.postExperience(experienceRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    /**
     * The callback is a raw BaseGenericInterface, so any payload type is accepted without
     * checking.
     */
    public Subscription postBlock(BlockRequest blockRequest, final ApiResponseInterface.BaseGenericInterface baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.postBlock(blockRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);

    }

    public Subscription postCertificate(CertificationRequest certificationRequest, final ApiResponseInterface.BaseGenericInterface<Certification> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // Callback style on BackgroundExecutor.executor. Most other callback methods use
        // Schedulers.io() instead.
        Observable<? extends BaseResponse> baseResponseObservable = mWxService.postCertificate(certificationRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
        return baseResponseObservable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Observable<BaseResponse<CompanyResponse>> postCreateCompany(CompanyRequest companyRequest) {
        return mWxService.postCompany(companyRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    public Subscription postEducation(EducationRequest educationRequest, final ApiResponseInterface.BaseGenericInterface<Education> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> baseResponseObservable = mWxService.postEducationv2(educationRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
        return baseResponseObservable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription postExperience(ExperienceRequest experienceRequest, final ApiResponseInterface.BaseGenericInterface<ExperienceResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> baseResponseObservable = mWxService.postExperience(experienceRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
        return baseResponseObservable.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription postFcmToken(FcmTokenUpdateRequest fcmTokenUpdateRequest, final ApiResponseInterface.BaseGenericInterface<FcmResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.postFcmToken(fcmTokenUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription postFcmTokenToHrms(FcmTokenUpdateRequest fcmTokenUpdateRequest, final ApiResponseInterface.BaseGenericInterface<FcmResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.postFcmTokenToHrms(fcmTokenUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * The target is the url given by the caller, with data as the body. This wrapper adds nothing
     * else, so the caller must supply a url the service layer can resolve.
     */
    public Observable<BaseResponse> postGenericApi(String url, JsonObject data) {
        return mWxService.postGenericApi(url, data)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    public Observable<BaseResponse<JobPostResponse>> postJob(JobPostRequest jobPostRequest) {
        return mWxService.postJob(jobPostRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    /**
     * Still callable. It builds its request body here instead of taking a request object.
     */
    @Deprecated
    public Subscription postRequestCallback(String job_application_id, final ApiResponseInterface.BaseGenericInterface<RequestCallbackResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // A JSON object with a single property. Gson stores a null id as JSON null, so a missing
        // id is still sent as an explicit null field, not left out.
        JsonObject data = new JsonObject();
        data.addProperty("job_application_id", job_application_id);
        Observable<? extends BaseResponse> subscription = mWxService.postRequestCallback(data)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription postRequestOtp(RequestOtpRequest requestOtpRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.requestOtp(requestOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Observable<BaseResponse<ReviewResponse>> postReview(String url, ReviewRequest reviewRequest) {
        return mWxService.postReview(reviewRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    /**
     * Observable style, so the caller owns the subscription. Nothing here retries a failed send.
     */
    public Observable<BaseResponse> postSendMessage(ChatMessageRequest chatMessageRequest) {
        return mWxService.postSendMessage(chatMessageRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    /**
     * Observable style, but subscribed on Schedulers.io(), unlike the other Observable-returning
     * methods, which use BackgroundExecutor.executor.
     */
    public Observable<BaseResponse> postUserContactDetails(ContactRequest contactRequest) {
        return mWxService.postUserContactDetails(contactRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    /**
     * Payment calls use the callback style, so they are sent as soon as this method runs. Calling
     * it twice sends two requests, because nothing here removes duplicates.
     */
    public Subscription processManageStaffPayment(PostPaymentDataRequest postPaymentDataRequest, final ApiResponseInterface.BaseGenericInterface<PostPaymentDataResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.processManageStaffPayment(postPaymentDataRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * The url and the request body are both passed through unchanged.
     */
    public Subscription processPayment(String url, PostPaymentDataRequest postPaymentDataRequest, final ApiResponseInterface.BaseGenericInterface<PostPaymentDataResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.processPayment(url, postPaymentDataRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * The id goes first in the service call and the request second, the reverse of this method's
     * own parameter order.
     */
    public Observable<BaseResponse<ExperienceResponse>> putAddExperience(ExperienceRequest experienceRequest, String experienceId) {
        return mWxService.putExperience(experienceId, experienceRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    public Observable<BaseResponse<UserBasicInfo>> putCandidateProfile(String url, CandidateRequest candidateRequest) {
        return mWxService.putCandidateProfile(url, candidateRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    public Observable<BaseResponse<CandidateResponse>> putCandidateUpdateProfile(String url, CandidateUpdateRequest candidateUpdateRequest) {
        return mWxService.putCandidateUpdateProfile(url, candidateUpdateRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    public Observable<BaseResponse> putChatUpdateAts(String id, JobApplicationUpdateRequest request) {
        return mWxService.putUpdateAts(id, request)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    /**
     * The first argument is passed straight through as the service's first argument to
     * putGenericApi.
     */
    public Observable<BaseResponse> putGenericApi(String attendanceSettingsAppId, JsonObject payloadData) {
        return mWxService.putGenericApi(attendanceSettingsAppId, payloadData)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    /**
     * The endpoint receives JobRelevanceRequestObject with jobRelevanceRequest1 set inside it, not
     * the bare request.
     */
    public Subscription putJobRelevanceInExperience(String experienceId, JobRelevanceRequest jobRelevanceRequest1, final ApiResponseInterface.BaseGenericInterface<ExperienceResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        // A new wrapper is built on every call, so nothing is shared between requests. A null
        // jobRelevanceRequest1 is set into the wrapper as given.
        JobRelevanceRequestObject jobRelevanceRequestObject = new JobRelevanceRequestObject();
        jobRelevanceRequestObject.setRequest(jobRelevanceRequest1);
        Observable<? extends BaseResponse> subscription = mWxService.putJobRelevanceInExperience(experienceId, jobRelevanceRequestObject)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Observable<BaseResponse<UserBasicInfo>> putRecruiterProfile(String url, RecruiterRequest recruiterRequest) {
        return mWxService.putRecruiterProfile(url, recruiterRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    public Observable<BaseResponse<UserBasicInfo>> putUserProfile(UserProfileRequest userProfileRequest) {
        return mWxService.putUserProfile(userProfileRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(ImageHeaderParserUtils.mainThread());
    }

    /**
     * The submission goes to the url given by the caller. The outcome reaches the callback as
     * QuizSubmitAnswerResponse without a type check.
     */
    public Subscription quizAnswerSubmit(String url, QuizSubmitAnswerRequest quizSubmitAnswerRequest, final ApiResponseInterface.BaseGenericInterface<QuizSubmitAnswerResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.quizSubmitAnswer(url, quizSubmitAnswerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * There is no request body: the url alone identifies what timed out.
     */
    public Subscription quizTimeOut(String url, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.quizTimeOut(url)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription raiseAdjustmentRequest(AttendanceAdjustmentRequest attendanceAdjustmentRequest, final ApiResponseInterface.BaseGenericInterface<AttendanceAdjustmentResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.raiseAdjustmentRequest(attendanceAdjustmentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription raiseLeaveRequest(RaiseLeaveRequest raiseLeaveRequest, final ApiResponseInterface.BaseGenericInterface<LeaveModel> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.raiseLeaveRequest(raiseLeaveRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * The callback expects a List of SalaryGroupResponse. Because the element type is raw, an
     * empty or differently shaped payload is not caught here.
     */
    public Subscription recomputeSalaryStructureFromCtc(SalaryStructureCalculatorRequest salaryStructureCalculatorRequest, final ApiResponseInterface.BaseGenericInterface<List<SalaryGroupResponse>> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.recomputeSalaryStructureFromCtc(salaryStructureCalculatorRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * The url comes from the caller. Face data goes in registerFaceRequest, and the service method
     * is registerFaces.
     */
    public Subscription registerFace(String url, RegisterFaceRequest registerFaceRequest, final ApiResponseInterface.BaseGenericInterface<RegisterFacesDataResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.registerFaces(url, registerFaceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription remindRecruiter(RemindReferralRequest remindReferralRequest, final ApiResponseInterface.BaseGenericInterface<RemindReferralResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.remindRecruiter(remindReferralRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription removeMarkJob(BookmarkJobRequest bookmarkJobRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.removeBookMark(bookmarkJobRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * Only an id is sent, and the response is read as AddRoleResponse.
     */
    public Subscription removeRole(String id, final ApiResponseInterface.BaseGenericInterface<AddRoleResponse> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.removeRole(id)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * The result is expected as a list of staff entries after the location is removed.
     */
    public Subscription removeStaffGeofenceLocation(RestrictedAttendanceLocationRequest removeGeofenceLocationRequest, final ApiResponseInterface.BaseGenericInterface<List<StaffModelV2Response>> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.removeStaffGeofenceLocation(removeGeofenceLocationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * The response is expected to be the list of documents.
     */
    public Subscription removeUploadedDocuments(DeleteUploadedDocumentRequest deleteUploadedDocumentRequest, final ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.removeUploadedDocuments(deleteUploadedDocumentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    public Subscription reportCompany(String url, ReportCompanyRequest reportCompanyRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.reportCompany(url, reportCompanyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }

    /**
     * The job application id is passed as the first argument alongside the report body.
     */
    public Subscription reportJob(String jobApplicationId, ReportJobRequest reportJobRequest, final ApiResponseInterface.BaseGenericInterface<JsonObject> baseCallback, final ApiResponseInterface.ErrorInterface errorCallback) {
        Observable<? extends BaseResponse> subscription = mWxService.reportJob(jobApplicationId, reportJobRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(ImageHeaderParserUtils.mainThread());
        return subscription.subscribe(baseCallback::getBaseResponse, errorCallback::handleError);
    }
}
