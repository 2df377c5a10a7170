package com.talririo.data.network.base;
import com.talririo.data.models.JalleLioModel;
import com.talririo.data.models.StaffReviewGroupModel;
import com.talririo.data.models.UserProfileConfigModel;
import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.request.TempSmeLoginRequest;
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse;
import com.talririo.data.network.response.AttendanceListResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ChatIdRequesterResponse;
import com.talririo.data.network.response.ClaimRewardsResponse;
import com.talririo.data.network.response.LoginResponse;
import com.talririo.data.network.response.PayrollStateFilterResponse;
import com.talririo.data.network.response.PayrollStateFilterRuleResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.network.response.SlaBillSplitResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.SlaPurchaseHistoryItem;
import com.talririo.data.network.response.SpecializationResponse;
import com.talririo.data.network.response.StaffListResponseLight;
import com.talririo.data.network.response.StaffModelV2Response;
import com.talririo.data.network.response.StaffPayrollListResponse;
import com.talririo.data.network.response.StaffShiftResponse;
import com.talririo.data.network.response.StickyNotificationResponse;
import com.talririo.data.network.response.TAndC;
import com.talririo.data.network.response.TopicListResponse;
import com.talririo.data.network.response.UnlockHistoryItem;
import com.talririo.data.network.response.UpcomingLeavesResponse;
import com.talririo.data.network.response.UserAuth;
import com.talririo.data.network.response.UserRoleStatusResponse;
import com.talririo.data.network.response.UserSlaCredits;

import app.localization.BackgroundExecutor;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Each method wraps one ApiInterface call. The request is subscribed on a background scheduler and
 * the result is delivered on the Android main thread, so the callbacks may touch views. Most
 * methods subscribe at once and return the Subscription. Unsubscribing it stops further callbacks,
 * so a caller tied to a screen should unsubscribe when that screen goes away. Success goes to
 * getBaseResponse and any Throwable goes to handleError. An error ends the stream, so no success
 * callback follows handleError.
 */
public class ApiManager {
    /**
     * Every call goes through this service. The methods here add only threading and callback
     * wiring, with no caching or retry.
     */
    private final ApiInterface mWxService;

    public Subscription getSkillsBySpecialization(SkillsRequest skillsRequest, ApiResponseInterface.BaseGenericInterface<SkillsResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getSkills(skillsRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getSlaBillSplit(String id, ApiResponseInterface.BaseGenericInterface<SlaBillSplitResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getSlaBillSplit(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getSlaDetails(String id, ApiResponseInterface.BaseGenericInterface<SlaPackageItem> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getSlaDetails(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * This is kept alongside getSlaPhoneV2. It identifies the contact by requesterId, while V2
     * takes orderId and purchaseId instead.
     */
    @Deprecated
    public Subscription getSlaPhone(String slaId, String requesterId, ApiResponseInterface.BaseGenericInterface<SlaContactResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getSlaPhone(slaId, requesterId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getSlaPhoneV2(String slaId, String orderId, String purchaseId, ApiResponseInterface.BaseGenericInterface<SlaContactResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getSlaPhoneV2(slaId, orderId, purchaseId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * page and pageSize are boxed, so null is forwarded to the service as is. getUnlockHistory
     * takes its paging the same way.
     */
    public Subscription getSlaPurchaseHistory(Integer page, Integer pageSize, ApiResponseInterface.BaseGenericInterface<List<SlaPurchaseHistoryItem>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getSlaPurchaseHistory(page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * The result arrives as LoginResponse<UserAuth> and nothing is stored here. The success
     * callback is the only place the returned auth data can be kept.
     */
    public Subscription getSmeAuthToken(TempSmeLoginRequest body, ApiResponseInterface.BaseGenericInterface<LoginResponse<UserAuth>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getSmeAuthToken(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * This returns the Observable without subscribing to it. The request waits for the caller to
     * subscribe, and the caller owns that Subscription. Subscription work runs on
     * BackgroundExecutor.executor, not on the io pool the other methods use, so it shares that
     * executor with its other users.
     */
    public Observable<BaseResponse<SpecializationResponse>> getSpecializationsByCategory(String type, String search) {
        return mWxService.getSpecializationsByCategory(type, search)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * map must not be null, because every filter is read from it. A key that is absent just passes
     * null for that filter. isActive and ignoreRoleCheck are boxed, so they can also reach the
     * service as null.
     */
    public Subscription getStaffAttendanceList(String date, int skip, int limit, Boolean isActive, Boolean ignoreRoleCheck, HashMap<String, String> map, ApiResponseInterface.BaseGenericInterface<List<AttendanceListResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        // Filters are passed by position in this order: emp_duration, emp_status, branch_id,
        // department_id, name. All five are Strings, so the compiler won't catch a reordering here
        // or in ApiInterface, and the filters would silently swap.
        return mWxService.getStaffAttendanceList(date, skip, limit, isActive, ignoreRoleCheck, map.get("emp_duration"), map.get("emp_status"), map.get("branch_id"), map.get("department_id"), map.get("name"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getJalleLioDetail(String mobileNumber, ApiResponseInterface.BaseGenericInterface<JalleLioModel> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getJalleLioDetail(mobileNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getStaffMobileNumber(String staffId, ApiResponseInterface.BaseGenericInterface<SlaContactResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getStaffMobileNumber(staffId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getStaffReviewConfig(String staffId, ApiResponseInterface.BaseGenericInterface<StaffReviewGroupModel> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getStaffReviewConfig(staffId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getStaffShiftList(String categoryId, ApiResponseInterface.BaseGenericInterface<List<StaffShiftResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getStaffShiftList(categoryId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * Only name, branch_id and department_id are read from map, and any other keys are ignored. A
     * null map throws NullPointerException before any request is made.
     */
    public Subscription getStaffsAssignedToShiftV2(String shiftId, int skip, int limit, HashMap<String, String> map, Boolean includeStaffWithExitedStatus, ApiResponseInterface.BaseGenericInterface<List<StaffModelV2Response>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getStaffsAssignedToShiftV2(shiftId, skip, limit, map.get("name"), map.get("branch_id"), map.get("department_id"), includeStaffWithExitedStatus)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * This uses the with-meta callback, which is typed by both the rule list and
     * PayrollStateFilterResponse. A plain BaseGenericInterface handler won't fit here.
     */
    public Subscription getStateWiseFilters(String stateId, ApiResponseInterface.BaseResponseWithMetaInterface<List<PayrollStateFilterRuleResponse>, PayrollStateFilterResponse> brwmi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getStateWiseFilters(stateId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(brwmi::getBaseResponse, ei::handleError);
    }

    /**
     * Callers pass no paging arguments. The service always gets the fixed values 1 and 0, so
     * callers can't vary them.
     */
    public Subscription getStickyNotification(ApiResponseInterface.BaseGenericInterface<List<StickyNotificationResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getStickyNotification(1, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * used for support chat room id
     */
    public Subscription getSupportChatId(ApiResponseInterface.BaseGenericInterface<ChatIdRequesterResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getSupportChatId()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * This follows the same pattern as getSpecializationsByCategory. It is returned unsubscribed,
     * runs on BackgroundExecutor.executor, and is observed on the main thread.
     */
    public Observable<BaseResponse<TAndC>> getTermsAndConditions(String type) {
        return mWxService.getTermsAndConditions(type)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getTodaysAttendance(ApiResponseInterface.BaseGenericInterface<AttendanceListResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getTodaysAttendance()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getTopicDetail(String topicId, ApiResponseInterface.BaseGenericInterface<TopicListResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getTopicDetail(topicId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getTopicShareContent(String topicId, ApiResponseInterface.BaseGenericInterface<ShareContentResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getTopicShareContent(topicId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getTotalHiringRewardsEarned(ApiResponseInterface.BaseGenericInterface<ClaimRewardsResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getTotalHiringRewardsEarned()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getTotalKeys(ApiResponseInterface.BaseGenericInterface<Integer> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getTotalKeys()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUnlockHistory(Integer page, Integer pageSize, ApiResponseInterface.BaseGenericInterface<List<UnlockHistoryItem>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getUnlockHistory(page, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * isActive is a primitive here, unlike the Boolean flags on getStaffAttendanceList, so this
     * call always sends a value and can't leave it unset.
     */
    public Subscription getUnpaidSalaryStatementsOfEmployee(int skip, int limit, String from, String to, String staffStatementId, boolean isActive, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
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
        return mWxService.getUserChatRoomId(applicationId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUserProfileConfigList(ApiResponseInterface.BaseGenericInterface<List<UserProfileConfigModel>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getUserProfileConfigList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUserProfileConfigListCandidate(ApiResponseInterface.BaseGenericInterface<List<UserProfileConfigModel>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getUserProfileConfigListCandidate()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUserRolesByMarketPlaceToken(int page, int size, String marketPlaceTypeEnum, String smeUserId, ApiResponseInterface.BaseGenericInterface<UserRoleStatusResponse> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getUserRolesByMarketPlaceToken(page, size, marketPlaceTypeEnum, smeUserId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUserSlaCredits(ApiResponseInterface.BaseGenericInterface<UserSlaCredits> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getUserSlaCredits()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getUsersByAttendanceLocation(String locationId, int skip, int limit, String name, ApiResponseInterface.BaseGenericInterface<List<StaffListResponseLight>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getUsersByAttendanceLocation(locationId, skip, limit, name)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    /**
     * Only the name key of map is used, and any other filters in it are dropped. A null map throws
     * NullPointerException before the request starts.
     */
    public Subscription getUsersByAttendanceLocationV2(String locationId, int skip, int limit, HashMap<String, String> map, ApiResponseInterface.BaseGenericInterface<List<StaffModelV2Response>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getUsersByAttendanceLocationV2(locationId, skip, limit, map.get("name"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }

    public Subscription getVerificationList(int skip, int limit, String date, ApiResponseInterface.BaseGenericInterface<List<AttendanceLedgerDetailsResponse>> bgi, ApiResponseInterface.ErrorInterface ei) {
        return mWxService.getVerificationList(skip, limit, date)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bgi::getBaseResponse, ei::handleError);
    }
}
