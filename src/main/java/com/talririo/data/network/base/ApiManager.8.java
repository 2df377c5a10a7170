package com.talririo.data.network.base;

import com.google.gson.JsonObject;
import com.talririo.data.models.LikeUnLikeBlogResponse;
import com.talririo.data.models.QuizModel;
import com.talririo.data.models.ReferralTransactionModel;
import com.talririo.data.models.JalleLioModel;
import com.talririo.data.network.base.ApiResponseInterface.BaseGenericInterface;
import com.talririo.data.network.base.ApiResponseInterface.ErrorInterface;
import com.talririo.data.network.request.CandidateForHireRewardsRequest;
import com.talririo.data.network.request.ChatHeaderReadRequest;
import com.talririo.data.network.request.EqualKycTransactionInitRequest;
import com.talririo.data.network.request.FcmTokenUpdateRequest;
import com.talririo.data.network.request.InitiatePaymentRequest;
import com.talririo.data.network.request.LoginRequest;
import com.talririo.data.network.request.MarkAttendanceRequest;
import com.talririo.data.network.request.QuizQuestionListRequest;
import com.talririo.data.network.response.ClaimRewardsCandidateResponse;
import com.talririo.data.network.response.InitiatePaymentResponse;
import com.talririo.data.network.response.LoginResponse;
import com.talririo.data.network.response.ManageStaffPackageItem;
import com.talririo.data.network.response.MarkAttendanceResponse;
import com.talririo.data.network.response.MyPackageResponse;
import com.talririo.data.network.response.NewTokenBaseResponse;
import com.talririo.data.network.response.NewTokenResponse;
import com.talririo.data.network.response.PendingSalaryResponse;
import com.talririo.data.network.response.QuizQuestionListResponse;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.StaffModelV2Response;
import com.talririo.data.network.response.TopicListResponse;
import com.talririo.data.network.response.UserAuth;
import com.talririo.data.network.response.WhatsAppTemplateResponse;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Thin wrapper over ApiInterface: each method starts one request on the io scheduler and delivers
 * the result or error to the caller's callbacks on the Android main thread. The returned
 * Subscription is the caller's to keep and unsubscribe; until then the callbacks can still run
 * after the caller is gone.
 */
public class ApiManager {
    private final ApiInterface mWxService;

    public Subscription getWhatsAppTemplate(String type,
                                            String key, BaseGenericInterface<WhatsAppTemplateResponse> baseRes,
                                            ErrorInterface errRes) {
        // subscribeOn keeps the network work off the main thread, and observeOn lets the callbacks
        // touch views. The error callback must stay, because RxJava 1 throws
        // OnErrorNotImplementedException when an error reaches a subscribe that has no onError
        // handler.
        return mWxService.getWhatsAppTemplate(type, key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription initKycTransaction(EqualKycTransactionInitRequest request, BaseGenericInterface<NewTokenBaseResponse> baseRes, ErrorInterface errRes) {
        return mWxService.initKycTransaction(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription initiateManageStaffPaymentOrder(InitiatePaymentRequest request,
                                                        BaseGenericInterface<InitiatePaymentResponse> baseRes,
                                                        ErrorInterface errRes) {
        return mWxService.initiateManageStaffPaymentOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    /**
     * apiSuffix is passed through untouched; this method does no building or validation of the
     * path piece.
     */
    @Deprecated
    public Subscription initiatePaymentOrder(String apiSuffix, InitiatePaymentRequest request,
                                             BaseGenericInterface<InitiatePaymentResponse> baseRes,
                                             ErrorInterface errRes) {
        return mWxService.initiatePaymentOrder(apiSuffix, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription initiateJalleLioByEmployer(JalleLioModel request, BaseGenericInterface<JalleLioModel> baseRes, ErrorInterface errRes) {
        return mWxService.initiateJalleLioByEmployer(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);

    }

    public Subscription initiateJalleLioByStaff(JalleLioModel request, BaseGenericInterface<JalleLioModel> baseRes, ErrorInterface errRes) {
        return mWxService.initiateJalleLioByStaff(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription likeBlog(String blogId, BaseGenericInterface<LikeUnLikeBlogResponse> baseRes, ErrorInterface errRes) {
        return mWxService.likeBlog(blogId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadBlogTopics(Integer page, Integer size, BaseGenericInterface<List<TopicListResponse>> baseRes, ErrorInterface errRes) {
        return mWxService.getAllBlogTopics(page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadCandidatesForClaimRewards(CandidateForHireRewardsRequest request, BaseGenericInterface<List<ClaimRewardsCandidateResponse>> baseRes, ErrorInterface errRes) {
        return mWxService.loadCandidatesForClaimRewards(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    /**
     * staffId is passed separately from paramMap and is not read from it.
     */
    public Subscription loadGeofencingRestrictedStaffList(int page, int size, String staffId, HashMap<String, String> paramMap,
                                                          BaseGenericInterface<List<StaffModelV2Response>> baseRes, ErrorInterface errRes) {
        // paramMap must not be null because get is called on it directly. A missing key is passed
        // on as a null argument, so only department_id, mobile and name are read here and any
        // other key is ignored.
        return mWxService.loadGeofencingRestrictedStaffList(page, size, staffId, paramMap.get("department_id"),
                paramMap.get("mobile"), paramMap.get("name")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadManageStaffPackages(BaseGenericInterface<List<ManageStaffPackageItem>> baseRes, ErrorInterface errRes) {
        // Always asks for page 1 with size 15. A caller cannot request another page or size
        // through this method.
        return mWxService.loadManageStaffPackages(1, 15).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadMyPackages(BaseGenericInterface<List<MyPackageResponse>> baseRes, ErrorInterface errRes) {
        return mWxService.loadMyPackages().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRes::getBaseResponse,
                        errRes::handleError);
    }

    public Subscription loadQuestionList(QuizQuestionListRequest request, BaseGenericInterface<QuizQuestionListResponse> baseRes, ErrorInterface errRes) {
        return mWxService.getQuizQuestionList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadQuizList(boolean shouldCeil, Integer page, Integer size, BaseGenericInterface<List<QuizModel>> baseRes, ErrorInterface errRes) {
        return mWxService.getQuizList(shouldCeil, page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    /**
     * The sort values go through as given, so a null sortBy or sortOrder is passed on unchanged.
     */
    public Subscription loadRecommendedPackages(Integer page, Integer size, String sortBy, String sortOrder, BaseGenericInterface<List<SlaPackageItem>> baseRes, ErrorInterface errRes) {
        // the first two values are sent twice
        return mWxService.loadRecommendedPackages(page, size, page, size, sortBy, sortOrder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadReferralDetail(BaseGenericInterface<ReferralDetailModel> baseRes, ErrorInterface errRes) {
        return mWxService.getReferralDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadReferralTransactionList(Integer page, Integer size, BaseGenericInterface<List<ReferralTransactionModel>> baseRes, ErrorInterface errRes) {
        return mWxService.getReferralTransactionList(page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadSelfieStaffList(int page, int size, Boolean withSelfie, HashMap<String, String> paramMap,
                                            BaseGenericInterface<List<StaffModelV2Response>> baseRes, ErrorInterface errRes) {
        // Key names must match exactly, including the camelCase "companyId" next to the snake_case
        // keys. A key spelled differently reads as null.
        return mWxService.loadSelfieStaffList(page, size, withSelfie, paramMap.get("branch_id"),
                paramMap.get("department_id"), paramMap.get("companyId"), paramMap.get("mobile"),
                paramMap.get("name")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadSlaPackages(BaseGenericInterface<List<SlaPackageItem>> baseRes, ErrorInterface errRes) {
        // The flag is always true here; callers have no way to pass false.
        return mWxService.loadSlaPackages(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadStaffList(int page, int size, String staffId, HashMap<String, String> paramMap,
                                      BaseGenericInterface<List<StaffModelV2Response>> baseRes, ErrorInterface errRes) {
        // Values are passed by position, so this order must follow the loadStaffList parameters in
        // ApiInterface. Swapping "sort" and "sort_by" would compile but send each value in the
        // other's place.
        return mWxService.loadStaffList(page, size, staffId, paramMap.get("emp_duration"),
                paramMap.get("emp_status"), paramMap.get("branch_id"), paramMap.get("department_id"),
                paramMap.get("sort"), paramMap.get("sort_by"), paramMap.get("name")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loadStaffListExceptShiftId(int page, int size, String staffId, String shiftId,
                                                   HashMap<String, String> paramMap, BaseGenericInterface<List<StaffModelV2Response>> baseRes,
                                                   ErrorInterface errRes) {
        // Same filter keys and positional order as loadStaffList, with shiftId inserted after
        // staffId.
        return mWxService.loadStaffListExceptShiftId(page, size, staffId, shiftId, paramMap.get("emp_duration"),
                paramMap.get("emp_status"), paramMap.get("branch_id"), paramMap.get("department_id"),
                paramMap.get("sort"), paramMap.get("sort_by"), paramMap.get("name"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRes::getBaseResponse,
                        errRes::handleError);
    }

    public Subscription loginAsHrForFirstTime(LoginRequest request, BaseGenericInterface<NewTokenResponse> baseRes, ErrorInterface errRes) {
        return mWxService.loginAsHrForFirstTime(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    /**
     * loginUserWithRole, loginUsingRoleId and initKycTransaction all deliver NewTokenBaseResponse.
     * loginAsHrForFirstTime delivers NewTokenResponse and loginV3 delivers
     * LoginResponse<UserAuth>, so callers must pick the callback type that matches the method.
     */
    public Subscription loginUserWithRole(LoginRequest request, BaseGenericInterface<NewTokenBaseResponse> baseRes, ErrorInterface errRes) {
        return mWxService.loginUserWithRole(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loginUsingRoleId(LoginRequest request, BaseGenericInterface<NewTokenBaseResponse> baseRes, ErrorInterface errRes) {
        return mWxService.loginUsingRoleId(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription loginV3(LoginRequest request, BaseGenericInterface<LoginResponse<UserAuth>> baseRes, ErrorInterface errRes) {
        return mWxService.loginV3(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription logoutHrms(FcmTokenUpdateRequest request, BaseGenericInterface<JsonObject> baseRes, ErrorInterface errRes) {
        return mWxService.logoutHrms(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    /**
     * apiSuffix and userType are both forwarded as given, with no default when either is null.
     */
    public Subscription logoutV2(String apiSuffix, String userType, BaseGenericInterface<JsonObject> baseRes, ErrorInterface errRes) {
        return mWxService.logoutV2(apiSuffix, userType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    /**
     * Like the other suffix-based calls, apiSuffix goes straight to ApiInterface, which decides
     * how it is used.
     */
    @Deprecated
    public Subscription markAttendance(String apiSuffix, MarkAttendanceRequest request,
                                       BaseGenericInterface<MarkAttendanceResponse> baseRes,
                                       ErrorInterface errRes) {
        return mWxService.markAttendance(apiSuffix, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    public Subscription markAttendanceCRN(MarkAttendanceRequest request, BaseGenericInterface<MarkAttendanceResponse> baseRes, ErrorInterface errRes) {
        return mWxService.markAttendanceCRN(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    /**
     * Takes the same apiSuffix argument as markAttendance and passes it through unchanged to
     * markAttendanceV2.
     */
    public Subscription markAttendanceV2(String apiSuffix,
                                         MarkAttendanceRequest request, BaseGenericInterface<MarkAttendanceResponse> baseRes, ErrorInterface errRes) {
        return mWxService.markAttendanceV2(apiSuffix, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    /**
     * BaseGenericInterface is used raw here, so the response type is not checked at compile time.
     */
    public Subscription markChatHeadersRead(ChatHeaderReadRequest request, BaseGenericInterface baseRes, ErrorInterface errRes) {
        return mWxService.markChatHeaderRead(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseRes::getBaseResponse,
                errRes::handleError);
    }

    /**
     * Unlike the methods around it, this returns the Observable without subscribing, so the caller
     * must subscribe, supply its own error handler and unsubscribe.
     */
    public Observable<JsonObject> markDeepLinkClick(String shortUrlKey) {
        return mWxService.markDeepLinkClick(shortUrlKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same contract as markDeepLinkClick: the caller subscribes, handles errors and unsubscribes.
     */
    public Observable<JsonObject> markDeepLinkImpression(String shortUrlKey) {
        return mWxService.markDeepLinkImpression(shortUrlKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription markSalaryAsPaid(String salaryId, BaseGenericInterface<PendingSalaryResponse> baseRes, ErrorInterface errRes) {
        return mWxService.markSalaryAsPaid(salaryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseRes::getBaseResponse,
                        errRes::handleError);
    }

}
