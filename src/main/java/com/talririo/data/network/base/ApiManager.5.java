package com.talririo.data.network.base;

import com.talririo.data.models.FeedModel;
import com.talririo.data.models.LeaveConfigModel;
import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.data.network.base.ApiResponseInterface.BaseGenericInterface;
import com.talririo.data.network.base.ApiResponseInterface.ErrorInterface;
import com.talririo.data.network.request.JobSearchRequest;
import com.talririo.data.network.request.JobStatsRequest;
import com.talririo.data.network.response.AttendanceListResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.BranchListResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.FeatureCardResponse;
import com.talririo.data.network.response.HomePageSummaryResponse;
import com.talririo.data.network.response.InvoiceUrlResponse;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobStatsResponse;
import com.talririo.data.network.response.LastLoginRoleResponse;
import com.talririo.data.network.response.LastSeenResponse;
import com.talririo.data.network.response.LateFineResponse;
import com.talririo.data.network.response.ManageStaffPackageHistoryItem;
import com.talririo.data.network.response.MyPackageResponse;
import com.talririo.data.network.response.OfficeBranchesResponse;
import com.talririo.data.network.response.OvertimeResponse;
import com.talririo.data.network.response.ProfileData;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.network.response.SalaryComponentResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.StaffPayrollListResponseV2;
import com.talririo.data.network.response.UserAttendanceLocationsResponse;
import com.talririo.data.prefs.UserPreference;

import app.localization.BackgroundExecutor;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import scheduling.MainThreadSchedulers;

/**
 * Thin wrapper over ApiInterface. Nearly every method runs its request off the main thread,
 * delivers the result on the main thread, and returns the Subscription so the caller can
 * unsubscribe when its screen goes away. Success goes to getBaseResponse and failure to
 * handleError. Per the Rx contract, only one of the two ends a stream.
 */
public class ApiManager {
    /**
     * Every method here goes through this one service. It is final, so it cannot be swapped after
     * construction.
     */
    private final ApiInterface mWxService;

    /**
     * Both handler references are bound when this line runs. A null baseGenericInterface or
     * errorInterface throws NullPointerException right here, before any request is made.
     */
    public Subscription getExperience(String userId, String companyId, BaseGenericInterface<List<ExperienceResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getExperience(userId, companyId).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getFeatureCards(BaseGenericInterface<List<FeatureCardResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getFeatureCards().subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The flag decides which argument slot carries str, and the other slot gets null. For example,
     * getFeedsPast("x", true) sends ("x", null), while false sends (null, "x").
     */
    public Subscription getFeedsPast(String str, boolean z, BaseGenericInterface<List<FeedModel>> baseGenericInterface, ErrorInterface errorInterface) {
        if (z) {
            return this.mWxService.getFeedsPast(str, null).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        }
        // Reached only when z is false. The value moves to the second argument, so callers must
        // pick the flag that matches what str holds.
        return this.mWxService.getFeedsPast(null, str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getFilteredCompanyReviews(String str, String str2, boolean z, boolean z2, boolean z3, BaseGenericInterface<List<ReviewResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getFilteredCompanyReviews(str, str2, z, z2, z3).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Staff users get a separate endpoint, but the same HomePageSummaryResponse type is delivered
     * either way, so callers do not branch.
     */
    public Subscription getHomePageSummary(BaseGenericInterface<HomePageSummaryResponse> baseGenericInterface, ErrorInterface errorInterface) {
        // The role is read from UserPreference on every call, not cached. A role change takes
        // effect on the next request.
        if (UserPreference.isStaff()) {
            return this.mWxService.getStaffHomePageSummary().subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        }
        return this.mWxService.getHomePageSummary().subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getInvoiceUrl(String str, BaseGenericInterface<InvoiceUrlResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getInvoiceUrl(str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobCategories(String str, BaseGenericInterface<List<Category>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getJobCategories(str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobListLightweight(int i, BaseGenericInterface<List<JobLightWeightResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getJobListLightweight(i).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * This runs on the shared BackgroundExecutor instead of the io scheduler, so job searches
     * share that executor's threads with the other requests routed to it.
     */
    public Subscription getJobs(JobSearchRequest jobSearchRequest, BaseGenericInterface<List<JobListResponseModel>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.searchJobs(jobSearchRequest).subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobsByCompany(String str, String str2, BaseGenericInterface<List<JobListResponseModel>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getJobsByCompany(str, str2).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobsByRecruiter(String str, int i, boolean z, boolean z2, boolean z3, boolean z4, BaseGenericInterface<List<JobListResponseModel>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getJobsByRecruiter(str, i, z, z2, z3, z4).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getJobsStatsList(JobStatsRequest jobStatsRequest, BaseGenericInterface<List<JobStatsResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getJobsStatsList(jobStatsRequest).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The boxed Integers may be null and are passed on unchanged.
     */
    public Subscription getJobsToClaimRewards(Integer num, Integer num2, BaseGenericInterface<List<JobListResponseModel>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getJobsToClaimRewards(num, num2).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLastLoginRole(BaseGenericInterface<LastLoginRoleResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getLastLoginRole().subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLastSeen(String str, BaseGenericInterface<LastSeenResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getLastSeen(str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLateFineListByAttendanceLedgerId(String str, BaseGenericInterface<List<LateFineResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getLateFineListByAttendanceLedgerId(str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The user id is read from preferences when the call is made. The flag is always true here,
     * unlike getExperience, which takes ids from the caller.
     */
    public Subscription getLatestExperience(BaseGenericInterface<List<ExperienceResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getLatestExperience(UserPreference.getUserId(), true).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLeaveConfig(String str, BaseGenericInterface<List<LeaveConfigModel>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getLeaveConfig(str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getLeaveDetail(String str, BaseGenericInterface<LeaveModel> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getLeaveDetail(str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Staff and managers hit different endpoints. The staff path sends only str, i and i2, so str2
     * takes effect only for non-staff users.
     */
    public Subscription getLeaveList(String str, int i, int i2, String str2, BaseGenericInterface<List<LeaveModel>> baseGenericInterface, ErrorInterface errorInterface) {
        if (UserPreference.isStaff()) {
            return this.mWxService.getLeaveList(str, i, i2).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        }
        // Non-staff path: str2 is forwarded in addition to the paging-style ints.
        return this.mWxService.getLeaveListForManager(str, i, i2, str2).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The argument order here is two ints then a string, which differs from getLeaveList's
     * string-first order. Call sites must not copy one pattern to the other.
     */
    public Subscription getListOfBranches(int i, int i2, String str, BaseGenericInterface<List<BranchListResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getListOfBranches(i, i2, str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getManageSlaPurchaseHistory(Integer num, Integer num2, BaseGenericInterface<List<ManageStaffPackageHistoryItem>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.manageStaffPackagesHistory(num, num2).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getManagerMobileNumber(String str, BaseGenericInterface<SlaContactResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getManagerMobileNumber(str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The four values are forwarded in the same order they are received. Swapping the two strings
     * or the two ints at a call site changes the query without any compile error.
     */
    public Subscription getMyAttendanceListByDate(String str, String str2, int i, int i2, BaseGenericInterface<List<AttendanceListResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getMyAttendanceListByDate(str, str2, i, i2).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getMyAttendanceLocations(int i, int i2, BaseGenericInterface<List<UserAttendanceLocationsResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getMyAttendanceLocations(i, i2).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getMyCurrentStaffManagementPlan(BaseGenericInterface<MyPackageResponse> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getMyCurrentStaffManagementPlan().subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Same positional rule as above: i, i2, str, str2 reach the service in this order.
     */
    public Subscription getMyPayslipsAsStaff(int i, int i2, String str, String str2, BaseGenericInterface<List<StaffPayrollListResponseV2>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getMyPayslipsAsStaff(i, i2, str, str2).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Unlike the other methods, this returns the configured Observable without subscribing. The
     * caller must subscribe, handle errors, and keep the Subscription itself. The scheduler
     * choices already applied still hold: the work runs on BackgroundExecutor and results arrive
     * on the main thread.
     */
    public Observable<BaseResponse<ProfileData>> getMyProfile() {
        return this.mWxService.getMyProfile().subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(MainThreadSchedulers.mainThread());
    }

    /**
     * Uses BackgroundExecutor like getJobs and getMyProfile, not the io scheduler used elsewhere.
     */
    public Subscription getNoticePeriodEnum(BaseGenericInterface<List<String>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getNoticePeriodEnum().subscribeOn(Schedulers.from(BackgroundExecutor.executor)).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getOfficeBranchList(int i, int i2, BaseGenericInterface<List<OfficeBranchesResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        // getBranchesList takes no arguments, so i and i2 have no effect on the request sent.
        return this.mWxService.getBranchesList().subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getOneTimeSalaryComponents(String str, BaseGenericInterface<List<SalaryComponentResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getOneTimeSalaryComponents(str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getOvertimeListByAttendanceLedgerId(String str, BaseGenericInterface<List<OvertimeResponse>> baseGenericInterface, ErrorInterface errorInterface) {
        return this.mWxService.getOvertimeListByAttendanceLedgerId(str).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(baseGenericInterface::getBaseResponse, errorInterface::handleError);
    }
}
