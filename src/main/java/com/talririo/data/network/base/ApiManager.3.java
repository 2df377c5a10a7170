package com.talririo.data.network.base;

import com.google.gson.JsonObject;
import com.talririo.data.models.EmployeeProfileModel;
import com.talririo.data.models.ShiftModel;
import com.talririo.data.models.JalleLioModel;
import com.talririo.data.network.request.ComplianceReportDownloadRequest;
import com.talririo.data.network.request.EmployeeDetailByMobileRequest;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.ActionResponse;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.AttendanceAdjustmentResponse;
import com.talririo.data.network.response.AttendanceConfigResponse;
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse;
import com.talririo.data.network.response.AttendanceLedgerResponse;
import com.talririo.data.network.response.AttendanceListResponse;
import com.talririo.data.network.response.AttendanceLocationResponse;
import com.talririo.data.network.response.AttendanceStatsResponse;
import com.talririo.data.network.response.AttendanceTrackingConfigurationResponse;
import com.talririo.data.network.response.AttendanceTrackingNotificationResponse;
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
import com.talririo.data.prefs.UserPreference;

import ck.ReportBody;

import app.localization.BackgroundExecutor;
import app.localization.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

import rx.Subscription;
import rx.schedulers.Schedulers;

import sk.MainThreadSchedulers;

/**
 * Thin wrapper over ApiInterface. Each method that returns a Subscription runs its request on a
 * background scheduler and calls the success or error callback on the main thread. The caller owns
 * that Subscription and must unsubscribe from it to drop a pending callback. Nothing here retries
 * or validates arguments; every value goes to the service as given.
 */
public class ApiManager {
    private final ApiInterface mWxService;

    /**
     * Only the id, start time, end time and effective date are copied into a new model, so any
     * other field set on the passed shift is not sent. The passed model itself is never modified.
     */
    public Subscription editShift(ShiftModel shiftModel, ApiResponseInterface.BaseGenericInterface<ShiftModel> baseList, ApiResponseInterface.ErrorInterface errorList) {
        ShiftModel editModel = new ShiftModel();
        editModel.setId(shiftModel.getId());
        editModel.setStartTime(shiftModel.getStartTime());
        editModel.setEndTime(shiftModel.getEndTime());

        // the edited shift applies from tomorrow
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, so on the last day of a month this
        // gives the first day of the next month. "Now" comes from the device clock in its default
        // time zone, so "tomorrow" is the device's local tomorrow.
        tomorrow.add(Calendar.DATE, 1);
        // The pattern yields a four-digit year, two-digit month and two-digit day joined by
        // hyphens. Month and day are zero-padded, so a single-digit day is written with a leading
        // zero.
        editModel.setEffectiveFromDate(DateUtils.formatDate(tomorrow.getTime(), "yyyy-MM-dd"));

        return mWxService.editShift(editModel)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Schedulers are attached but nothing is subscribed here. The caller must subscribe and also
     * owns unsubscribing.
     */
    public rx.Observable<JsonObject> extractShortLink(String link) {
        return mWxService.extractShortLink(link)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread());
    }

    public Subscription fetchEmployeeProfileDetail(String empId, ApiResponseInterface.BaseGenericInterface<EmployeeProfileModel> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.fetchEmployeeProfileDetail(empId).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }


    public Subscription fetchIsEmployeeFound(EmployeeDetailByMobileRequest employeeDetailByMobileRequest, ApiResponseInterface.BaseGenericInterface<EmployeeProfileModel> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.fetchIsEmployeeFound(employeeDetailByMobileRequest).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Page, pageSize and both dates go through unchecked. Their format and range are left to the
     * server.
     */
    public Subscription findEmployeesOnLeaveByDate(int page, int pageSize, String fromDate, String toDate, ApiResponseInterface.BaseGenericInterface<List<StaffModelV2LightResponse>> list, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.findEmployeesOnLeaveByDate(page, pageSize, fromDate, toDate).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(list::getBaseResponse, errorInterface::handleError);
    }

    public Subscription freeTextSearch(String type, String searchString, ApiResponseInterface.BaseGenericInterface<List<Skill>> features, ApiResponseInterface.ErrorInterface error) {
        return mWxService.freeTextSearch(type, searchString).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(features::getBaseResponse, error::handleError);
    }

    public Subscription getAchievements(String empId, ApiResponseInterface.BaseGenericInterface<List<Achievement>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAchievements(empId).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * lastUpdatedAt is passed as given; a null value is not replaced.
     */
    public Subscription getActionButtons(String lastUpdatedAt, ApiResponseInterface.BaseGenericInterface<List<ActionResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getActionButtons(lastUpdatedAt).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getActiveAttendanceShift(ApiResponseInterface.BaseGenericInterface<AttendanceListResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getActiveAttendanceShift().subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getActiveAttendanceShiftEmployee(String employeeId, ApiResponseInterface.BaseGenericInterface<AttendanceListResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getActiveAttendanceShiftForEmployee(employeeId).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Boxed coordinates allow null, and null is passed straight to the service.
     */
    public Subscription getAddressByCoordinate(Double latitude, Double longitude, ApiResponseInterface.BaseGenericInterface<Address> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAddressByCoordinate(latitude,longitude).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAdjustmentList(String user_id, int page, int pageSize, String status, String type, ApiResponseInterface.BaseGenericInterface<List<AttendanceAdjustmentResponse>> baseGenericInterface, ApiResponseInterface.ErrorInterface errorList) {
        // The role is read from UserPreference on every call, so a role change affects the next
        // request. In the staff branch, type is not sent at all.
        if (UserPreference.isStaff()) {
            return mWxService.getAdjustmentListForEmployee(user_id, page, pageSize, status).subscribeOn(Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(baseGenericInterface::getBaseResponse, errorList::handleError);
        } else {
            return mWxService.getAdjustmentList(user_id, page, pageSize, status, type).subscribeOn(Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(baseGenericInterface::getBaseResponse, errorList::handleError);
        }
    }

    /**
     * Like the other paged calls, no bounds check is made on page or pageSize.
     */
    public Subscription getAllEmployeePayslips(String employeeId, int page, int pageSize, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponseV2>> list, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getAllEmployeePayslips(employeeId, page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(list::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getAllPolls(ApiResponseInterface.BaseGenericInterface<List<FeaturePollResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAllPolls().subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAllPossibleManagersForAnEmployee(String empId, ApiResponseInterface.BaseGenericInterface<List<ManagersListResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAllPossibleManagersForAnEmployee(empId).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAllPostedJobs(ApiResponseInterface.BaseGenericInterface<List<JobPostResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        // Unlike the other calls, this one runs on BackgroundExecutor.executor rather than the io
        // scheduler. It therefore competes with whatever else uses that executor.
        return mWxService.getAllPostedJobs().subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * status is forwarded unchanged, and null is allowed through.
     */
    public Subscription getAllJalleLioRequests(int page, int pageSize, String status, ApiResponseInterface.BaseGenericInterface<List<JalleLioModel>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAllJalleLioRequests(page, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAllowanceDeductionsHistoryList(String employeeId, String type, String finalDate, int page, int nextLimit, ApiResponseInterface.BaseGenericInterface<StaffPayrollListResponseV2> baseGenericList, ApiResponseInterface.ErrorInterface errorList) {
        // A null employeeId selects the signed-in user's own history. Any non-null id, even an
        // empty one, queries that employee instead.
        if (employeeId != null) {
            return mWxService.getEmployeeAllowanceDeductionsHistoryList(employeeId, type, finalDate, page, nextLimit).subscribeOn(Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(baseGenericList::getBaseResponse, errorList::handleError);
        } else {
            return mWxService.getMyAllowanceDeductionsHistoryList(type, finalDate, page, nextLimit).subscribeOn(Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(baseGenericList::getBaseResponse, errorList::handleError);
        }
    }

    /**
     * page is boxed and may be null; it is forwarded as is.
     */
    public Subscription getAtsList(String jobId, Integer page, ApiResponseInterface.BaseGenericInterface<List<JobListResponseModel>> baseList,ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAtsList(jobId, page).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAttendanceConfigurationList(ApiResponseInterface.BaseGenericInterface<List<AttendanceConfigResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceConfigurationList().subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAttendanceLedgerByDate(String fromDate, String toDate, ApiResponseInterface.BaseGenericInterface<LedgerIdForEmployeeResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLedgerByDate(fromDate, toDate).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAttendanceLedgerById(String ledgerId, ApiResponseInterface.BaseGenericInterface<AttendanceLedgerResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLedgerById(ledgerId).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * date is sent as the given string; no formatting is applied here.
     */
    public Subscription getAttendanceLedgerForDate(String user_id, String date, ApiResponseInterface.BaseGenericInterface<AttendanceLedgerDetailsResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLedgerForDate(user_id, date).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Paging values are sent unchanged. The same page and pageSize can return different rows if
     * the data changes between calls.
     */
    public Subscription getAttendanceLocationList(String empId, int page, int pageSize, ApiResponseInterface.BaseGenericInterface<List<AttendanceLocationResponse>> base, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLocationList(empId,page,pageSize).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(base::getBaseResponse, errorList::handleError);
    }

    public Subscription getAttendanceLocationOfStaff(String staffId, int page, int pageSize, String date, ApiResponseInterface.BaseGenericInterface<List<UserAttendanceLocationsResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceLocationOfStaff(staffId, page, pageSize, date).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * The request object is sent as is. The response arrives through base on the main thread.
     */
    public Subscription getAttendanceRegisterReport(ComplianceReportDownloadRequest downloadRequest, ApiResponseInterface.BaseGenericInterface<ReportsResponse> base, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceRegister(downloadRequest).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(base::getBaseResponse, errorList::handleError);
    }

    /**
     * Same contract as extractShortLink: the caller subscribes and unsubscribes.
     */
    public rx.Observable<ReportBody> getAttendanceReport(String fromDate, String toDate) {
        return mWxService.getAttendanceReport(fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread());
    }

    /**
     * Same as getAttendanceReport, scoped to one employee.
     */
    public rx.Observable<ReportBody> getAttendanceReportOfStaff(String employeeId, String fromDate, String toDate) {
        return mWxService.getAttendanceReportOfStaff(employeeId, fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread());
    }

    /**
     * The returned Call has no schedulers and no callbacks attached. The caller decides between
     * enqueue and execute, and execute blocks the calling thread. A Retrofit Call can run only
     * once, so calling it again needs clone().
     */
    public Call<ReportBody> getAttendanceReportV2(String fromDate, String toDate) {
        return mWxService.getAttendanceReportV2(fromDate, toDate);
    }

    public Subscription getAttendanceStatsForManager(String fromDate, String toDate, HashMap<String, String> filter, ApiResponseInterface.BaseGenericInterface<AttendanceStatsResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        // filter must not be null, or the first get throws. Each key that is absent passes null
        // for that argument. Keys other than the five listed are ignored.
        return mWxService.getAttendanceStatsForManager(fromDate, toDate, filter.get("emp_duration"), filter.get("emp_status"), filter.get("branch_id"), filter.get("department_id"), filter.get("name")).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    public Subscription getAttendanceTrackingConfiguration(ApiResponseInterface.BaseGenericInterface<AttendanceTrackingConfigurationResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceTrackingConfiguration().subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * pageNumber is passed through without any offset, so callers must use whatever numbering the
     * service expects.
     */
    public Subscription getAttendanceTrackingNotificationsList(int pageNumber, int pageSize, String type, ApiResponseInterface.BaseGenericInterface<List<AttendanceTrackingNotificationResponse>> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAttendanceTrackingNotificationsList(pageNumber, pageSize, type).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);
    }

    /**
     * Coordinates are strings here, unlike getAddressByCoordinate, and no numeric check is made.
     */
    public Subscription getAutoFilledJobDetails(String latitude, String longitude, String url, ApiResponseInterface.BaseGenericInterface<JobDetailsResponse> baseList, ApiResponseInterface.ErrorInterface errorList) {
        return mWxService.getAutoFilledJobDetails(latitude, longitude, url).subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(baseList::getBaseResponse, errorList::handleError);

    }

}
