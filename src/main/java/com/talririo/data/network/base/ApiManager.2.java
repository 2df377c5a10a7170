package com.talririo.data.network.base;

import com.google.gson.JsonObject;
import com.talririo.data.models.BulkChangeShiftEffectiveFromDate;
import com.talririo.data.models.BulkShiftAssignModel;
import com.talririo.data.models.BulkShiftRemoveModel;
import com.talririo.data.models.DocumentModel;
import com.talririo.data.models.ShiftModel;
import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.data.network.request.AttendanceAdjustmentRequest;
import com.talririo.data.network.request.AttendanceLocationRequest;
import com.talririo.data.network.request.BulkAttendanceVerificationRequest;
import com.talririo.data.network.request.ChangeLeaveStatusRequest;
import com.talririo.data.network.request.ChatMessageUpdateRequest;
import com.talririo.data.network.request.DeleteAllowanceDeductionRequest;
import com.talririo.data.network.request.DeleteUploadedDocumentRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.HiringRewardClaimBaseRequest;
import com.talririo.data.network.request.JobCloseRequest;
import com.talririo.data.network.request.SalaryStructureCalculatorRequest;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.AttendanceAdjustmentResponse;
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse;
import com.talririo.data.network.response.AttendanceLocationResponse;
import com.talririo.data.network.response.AttendanceTrackingNotificationResponse;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.CheckWeekOffResponse;
import com.talririo.data.network.response.ClaimRewardsResponse;
import com.talririo.data.network.response.DocumentPublicUrlResponse;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.EmployeePayoutStructureResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.LateFineResponse;
import com.talririo.data.network.response.OvertimeResponse;
import com.talririo.data.network.response.RegisterFacesDataResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.network.response.UserRoleStatusResponse;

import app.localization.BackgroundExecutor;
import app.localization.DateUtils;
import java.util.Calendar;
import java.util.List;

import rx.Subscription;
import rx.schedulers.Schedulers;

import sk.MainThreadSchedulers;

/**
 * Thin wrapper over ApiInterface. Each method builds the request body, subscribes on a background
 * scheduler and delivers to the callbacks on the main thread. Exactly one of getBaseResponse or
 * handleError is reached per call. Callers keep the returned Subscription and unsubscribe it when
 * the screen goes away, so late results are dropped instead of reaching dead views.
 */
public class ApiManager {

    /**
     * Every network call in this class goes through this one service instance.
     */
    private final ApiInterface mWxService;

    /**
     * With isAssign true, the shift is assigned to every listed employee from the given date. With
     * isAssign false, only the effective-from date of their current shift changes. Passing a null
     * date means tomorrow.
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
            // The current time is taken in the device's default time zone, so "tomorrow" follows
            // the device clock, not the server's.
            Calendar cal = Calendar.getInstance();
            // Calendar rolls over month and year bounds, so a call on the last day of a month
            // gives the first day of the next month.
            cal.add(Calendar.DATE, 1);
            // The server receives the date as text in yyyy-MM-dd form. A date the caller passes in
            // is sent unchanged and is not reformatted.
            date = DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd");
        }
        if (isAssign) {

            BulkShiftAssignModel shiftAssignModel = new BulkShiftAssignModel(shiftId, employeeIds, date);
            // The request runs on the RxJava io pool and results come back on the main thread, so
            // the callback may touch views. The same pattern is used throughout this class.
            return mWxService.bulkShiftAssign(shiftAssignModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(callback::getBaseResponse, error::handleError);
        } else {

            // When isAssign is false, shiftId is not sent. Only the employees and the new
            // effective-from date reach the server.
            BulkChangeShiftEffectiveFromDate effectiveFromDate = new BulkChangeShiftEffectiveFromDate(employeeIds, date);
            return mWxService.bulkChangeShiftEffectiveFromDate(effectiveFromDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(callback::getBaseResponse, error::handleError);
        }
    }

    public Subscription bulkShiftRemove(
            String shiftId,
            List<String> idList,
            final ApiResponseInterface.BaseGenericInterface<BulkShiftRemoveModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        BulkShiftRemoveModel shiftRemoveModel = new BulkShiftRemoveModel(idList, null, null, null);
        return mWxService.bulkShiftRemove(shiftRemoveModel)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    /**
     * The callback is a raw BaseGenericInterface, so the reply reaches it untyped.
     */
    public Subscription bulkUpdateChat(
            ChatMessageUpdateRequest messageUpdateRequest,
            final ApiResponseInterface.BaseGenericInterface callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.bulkUpdateChat(messageUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription cancelLeaveRequest(
            String id,
            final ApiResponseInterface.BaseGenericInterface<LeaveModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.cancelLeaveRequest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    /**
     * One request changes the verification state of every listed attendance entry. The callback
     * receives the updated entries as a list.
     */
    public Subscription changeAttendanceVerificationStatus(
            Boolean isFlagged,
            List<String> idList,
            final ApiResponseInterface.BaseGenericInterface<List<AttendanceLedgerDetailsResponse>> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        BulkAttendanceVerificationRequest verificationRequest = new BulkAttendanceVerificationRequest();
        // isFlagged is sent as the request's verified value. A null Boolean is passed through as
        // is.
        verificationRequest.setVerified(isFlagged);
        verificationRequest.setIdList(idList);
        return mWxService.changeAttendanceVerificationStatus(verificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription changeLeaveStatus(
            ChangeLeaveStatusRequest changeLeaveStatusRequest,
            final ApiResponseInterface.BaseGenericInterface<LeaveModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.changeLeaveStatus(changeLeaveStatusRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    /**
     * One status and one rejection reason apply to every id in idList. To give different reasons,
     * make separate calls.
     */
    public Subscription changeRegularisationStatus(
            String status,
            String rejectionReason,
            List<String> idList,
            final ApiResponseInterface.BaseGenericInterface<List<AttendanceAdjustmentResponse>> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        AttendanceAdjustmentRequest adjustmentRequest = new AttendanceAdjustmentRequest();
        adjustmentRequest.setStatus(status);
        adjustmentRequest.setRejectionReason(rejectionReason);
        adjustmentRequest.setIdList(idList);
        return mWxService.changeRegularisationStatus(adjustmentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription checkEmployerAction(
            EmployerActionRequest employerActionRequest,
            final ApiResponseInterface.BaseGenericInterface<EmployerActionResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // This call runs on the app's BackgroundExecutor instead of the io pool. It shares threads
        // with all other work given to that executor, so a busy executor delays this request.
        return mWxService.getCheckEmployerAction(employerActionRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription checkForUserRoles(
            final ApiResponseInterface.BaseGenericInterface<UserRoleStatusResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.checkForUserRoles()
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription checkWeekOffDays(
            String date,
            String organisationId,
            final ApiResponseInterface.BaseGenericInterface<CheckWeekOffResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // The date is forwarded as given. Its format is not checked here.
        return mWxService.checkWeekOffDays(date, organisationId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription claimHiringRewards(
            HiringRewardClaimBaseRequest hiringRewardClaimRequest,
            final ApiResponseInterface.BaseGenericInterface<ClaimRewardsResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.claimHiringRewards(hiringRewardClaimRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    /**
     * The clear request reuses the AttendanceAdjustmentRequest type, the same one used for
     * regularisation status changes.
     */
    public Subscription clearAttendanceTrackingNotifications(
            AttendanceAdjustmentRequest trackingNotificationRequest,
            final ApiResponseInterface.BaseGenericInterface<List<AttendanceTrackingNotificationResponse>> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.clearAttendanceTrackingNotifications(trackingNotificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription closeJob(
            String jobId,
            JobCloseRequest jobCloseRequest,
            final ApiResponseInterface.BaseGenericInterface<UserBasicInfo> callback,
            final ApiResponseInterface.ErrorInterface error) {
        // The job id goes in the path and the close details go in the body. The callback gets
        // UserBasicInfo back, not the closed job.
        return mWxService.closeJob(jobId, jobCloseRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    /**
     * The calculator request type doubles as the body that creates the stored payout structure.
     */
    public Subscription createEmployeePayoutStructure(
            SalaryStructureCalculatorRequest employeePayoutStructure,
            final ApiResponseInterface.BaseGenericInterface<EmployeePayoutStructureResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.createEmployeePayoutStructure(employeePayoutStructure)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteAchievement(
            String achievementId,
            final ApiResponseInterface.BaseGenericInterface<Achievement> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.deleteAchievement(achievementId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteAllowanceDeductionEntry(
            DeleteAllowanceDeductionRequest deleteAllowanceDeductionEntry,
            final ApiResponseInterface.BaseGenericInterface<JsonObject> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // The server reply is handed over as a raw JsonObject, with no mapped model.
        return mWxService.deleteAllowanceDeductionEntry(deleteAllowanceDeductionEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteCertificate(
            String certificateId,
            final ApiResponseInterface.BaseGenericInterface<Certification> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // This also runs on BackgroundExecutor rather than the io pool, like checkEmployerAction,
        // deleteEducation and deleteExperience.
        return mWxService.deleteCertificate(certificateId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteEducation(
            String educationId,
            final ApiResponseInterface.BaseGenericInterface<Education> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.deleteEducation(educationId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteExperience(
            String experienceId,
            final ApiResponseInterface.BaseGenericInterface<ExperienceResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.deleteExperience(experienceId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.executor))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteFace(
            String faceId,
            final ApiResponseInterface.BaseGenericInterface<RegisterFacesDataResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.deleteFace(faceId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteLateFine(
            String lateFineId,
            final ApiResponseInterface.BaseGenericInterface<LateFineResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.deleteLateFine(lateFineId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteLeave(
            String leaveId,
            final ApiResponseInterface.BaseGenericInterface<LeaveModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.deleteLeave(leaveId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteOvertime(
            String overtimeId,
            final ApiResponseInterface.BaseGenericInterface<OvertimeResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.deleteOvertime(overtimeId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteRestrictedLocation(
            String Id,
            final ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.deleteRestrictedLocation(Id)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteShift(
            String shiftId,
            final ApiResponseInterface.BaseGenericInterface<ShiftModel> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        return mWxService.deleteShift(shiftId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription deleteUploadedDocuments(
            DeleteUploadedDocumentRequest deleteUploadedDocumentRequest,
            final ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // One request may delete several documents. The callback receives a list of documents.
        return mWxService.deleteUploadedDocuments(deleteUploadedDocumentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription downLoadEmployeePayslip(
            String id,
            String date,
            final ApiResponseInterface.BaseGenericInterface<DocumentPublicUrlResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // The callback receives a public URL for the document, not the file bytes.
        JsonObject object = new JsonObject();
        // The date goes in the JSON body under "for_date", not in the URL. With Gson, a null date
        // is written as a JSON null rather than leaving the key out.
        object.addProperty("for_date", date);
        return mWxService.downLoadEmployeePayslip(id, object)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription downLoadMyPayslip(
            String id,
            String date,
            final ApiResponseInterface.BaseGenericInterface<DocumentPublicUrlResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        JsonObject object = new JsonObject();
        // Same body shape as downLoadEmployeePayslip. Only the endpoint differs, and it serves the
        // signed-in user's own payslip.
        object.addProperty("for_date", date);
        return mWxService.downLoadMyPayslip(id, object)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription editAttendance(
            String id,
            JsonObject inputEditAttendanceRequest,
            final ApiResponseInterface.BaseGenericInterface<AttendanceLedgerDetailsResponse> callback,
            final ApiResponseInterface.ErrorInterface error) {
        // The JsonObject is forwarded as the request body without any checks. Its keys must match
        // what the edit endpoint expects.
        return mWxService.editAttendance(id, inputEditAttendanceRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }

    public Subscription editAttendanceLocation(
            String Id,
            AttendanceLocationRequest attendanceLocationRequest,
            final ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> callback,
            final ApiResponseInterface.ErrorInterface error
    ) {
        // This is the same restricted-location resource that deleteRestrictedLocation removes. Id
        // picks the location to update.
        return mWxService.editRestrictedLocation(Id, attendanceLocationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::getBaseResponse, error::handleError);
    }
}
