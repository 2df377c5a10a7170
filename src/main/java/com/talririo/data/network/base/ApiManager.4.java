package com.talririo.data.network.base;
import com.talririo.data.models.DocumentModel;
import com.talririo.data.models.EmployeeProfileModel;
import com.talririo.data.network.request.JobSearchRequest;
import com.talririo.data.network.request.LocationRequest;
import com.talririo.data.network.response.AttendanceListResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.CRNStatusResponse;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.CompanyBranchResponse;
import com.talririo.data.network.response.CompanyDocumentTypeListResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.DepartmentListResponse;
import com.talririo.data.network.response.DetailedPaySlipResponse;
import com.talririo.data.network.response.DocumentPublicUrlResponse;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.EmployeeOvertimeWageResponse;
import com.talririo.data.network.response.EmploymentHistoryResponse;
import com.talririo.data.network.response.EnumMasterResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.StaffReviewResponse;
import com.talririo.data.network.response.StaffShiftResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;

import app.localization.BackgroundExecutor;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import schedulers.MainThreadSchedulers;

/**
 * Each method forwards one request to mWxService with the same scheduler pair. Methods returning
 * Subscription bind the result to success::getBaseResponse and failures to error::handleError, and
 * hand the Subscription back so the caller can hold or release it. Methods returning Observable
 * attach no handlers, so the caller must attach both.
 */
public class ApiManager {

    private final ApiInterface mWxService;

    public Subscription getBlockReasons(String reasonFor, ApiResponseInterface.BaseGenericInterface<List<String>> success, ApiResponseInterface.ErrorInterface error) {
        // The callbacks are bound as method references. Java throws NullPointerException at the
        // reference itself if success or error is null, before any request is built. This holds
        // for every method here that takes them.
        return mWxService.getBlockReasons(reasonFor).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getBlogById(String id, ApiResponseInterface.BaseGenericInterface<BlogListResponse> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getBlogById(id)
                .p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getBlogShareContent(
            String id,
            ApiResponseInterface.BaseGenericInterface<ShareContentResponse> success,
            ApiResponseInterface.ErrorInterface error) {
        return mWxService.getBlogShareContent(id)
                .p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * page and size are forwarded without range checks. Zero or negative values reach the service
     * as given.
     */
    public Subscription getBlogsByTopic(
            String topic,
            int page,
            int size,
            ApiResponseInterface.BaseGenericInterface<List<BlogListResponse>> success,
            ApiResponseInterface.ErrorInterface error) {
        return mWxService.getBlogsByTopic(topic, page, size)
                .p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * companyId is passed to getBookMarkedJobs. Note the differing capitalisation between this
     * wrapper and the service method.
     */
    public Subscription getBookmarkedJobs(String companyId, ApiResponseInterface.BaseGenericInterface<List<JobListResponseModel>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getBookMarkedJobs(companyId).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * No arguments are sent, so the result depends only on state the service already holds for the
     * current session.
     */
    public Subscription getCRNStatus(ApiResponseInterface.BaseGenericInterface<CRNStatusResponse> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getCRNStatus().p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getCandidateProfile(String candidateId, ApiResponseInterface.BaseGenericInterface<CandidateResponse> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getCandidateProfile(candidateId).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getCandidates(JobSearchRequest jobSearchRequest, ApiResponseInterface.BaseGenericInterface<List<CandidateListResponseModel>> success, ApiResponseInterface.ErrorInterface error) {
        // This request uses Schedulers.from(BackgroundExecutor.executor), not Schedulers.io().
        // Swapping one for the other moves the work to a different thread pool. The same choice
        // appears in getCertificates, getCurrentRecruiterProfile and getEducation.
        return mWxService.searchCandidates(jobSearchRequest).p(Schedulers.from(BackgroundExecutor.executor))
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getCertificates(String employeeId, ApiResponseInterface.BaseGenericInterface<List<Certification>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getCertificates(employeeId).p(Schedulers.from(BackgroundExecutor.executor))
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * No handlers are attached here. Whoever uses the returned Observable must handle both the
     * result and the error path.
     */
    public Observable<BaseResponse<List<SearchData>>> getCompaniesList(String search, int page, int size) {
        return mWxService.getCompaniesList(search, page, size).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread());
    }

    /**
     * Paging values and companyId go to the service unchecked. The service receives the parameters
     * in the order page, size, companyId.
     */
    public Subscription getCompanyBranchList(int page, int size, String companyId, ApiResponseInterface.BaseGenericInterface<List<CompanyBranchResponse>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getCompanyBranchList(page, size, companyId).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * Returns the Observable with no handlers, like getCompaniesList. Error handling is the
     * caller's job.
     */
    public Observable<BaseResponse<CompanyResponse>> getCompanyDetails(String id) {
        return mWxService.getCompanyDetails(id).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread());
    }

    public Subscription getCompanyReviews(String id, String staffId, ApiResponseInterface.BaseGenericInterface<List<ReviewResponse>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getCompanyReviews(staffId, id).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getCompanySizeEnum(ApiResponseInterface.BaseGenericInterface<List<String>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getCompanySizeEnum().p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * Paging values are forwarded without checks. The service method is getCompanyDocumentList
     * even though this wrapper's name differs.
     */
    public Subscription getCompanyVerificationDocumentList(int page, int size, ApiResponseInterface.BaseGenericInterface<List<CompanyDocumentTypeListResponse>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getCompanyDocumentList(page, size).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * Returns the Observable with no handlers and uses the BackgroundExecutor scheduler rather
     * than Schedulers.io().
     */
    public Observable<BaseResponse<RecruiterResponse>> getCurrentRecruiterProfile(String id) {
        return mWxService.getCurrentRecruiterProfile(id).p(Schedulers.from(BackgroundExecutor.executor))
                .h(MainThreadSchedulers.mainThread());
    }

    public Subscription getCurrentStaffShift(String companyId, ApiResponseInterface.BaseGenericInterface<List<StaffShiftResponse>> success, ApiResponseInterface.ErrorInterface error) {
        // The service method is getStaffShiftList. Despite this wrapper's name, the callback
        // receives a list of StaffShiftResponse rather than one shift.
        return mWxService.getStaffShiftList(companyId).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * page and size are boxed Integer values and are forwarded unchanged. A null is passed to the
     * service as null rather than being replaced with a default here.
     */
    public Subscription getDefaultRecommendedCandidates(
            Integer page,
            Integer size,
            String companyId,
            LocationRequest locationRequest,
            ApiResponseInterface.BaseGenericInterface<List<CandidateListResponseModel>> success,
            ApiResponseInterface.ErrorInterface error) {
        return mWxService.getDefaultRecommendedCandidates(page, size, companyId, locationRequest)
                .p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * The service receives page, size and companyId in that order, without validation.
     */
    public Subscription getDepartmentList(int page, int size, String companyId, ApiResponseInterface.BaseGenericInterface<List<DepartmentListResponse>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getDepartmentList(page, size, companyId).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * The endpoint is chosen on every call from UserPreference.isStaff(). A role change between
     * two calls therefore sends the same id to a different endpoint. Both branches feed the same
     * success and error callbacks, so callers cannot tell which endpoint answered.
     */
    public Subscription getDetailedSalarySlip(String id, ApiResponseInterface.BaseGenericInterface<DetailedPaySlipResponse> success, ApiResponseInterface.ErrorInterface error) {
        // Staff users read their own slip through a separate endpoint
        if (UserPreference.isStaff()) {
            return mWxService.getMyDetailedSalarySlip(id)
                    .p(Schedulers.io())
                    .h(MainThreadSchedulers.mainThread())
                    .o(success::getBaseResponse, error::handleError);
        }
        // Reached only when UserPreference.isStaff() is false. The id is passed through unchanged.
        return mWxService.getDetailedSalarySlip(id)
                .p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getDocumentCategoryList(ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getDocumentCategoryList()
                .p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getDocumentList(ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getDocumentList().p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * filePath is forwarded as given, and the public URL comes back in DocumentPublicUrlResponse.
     */
    public Subscription getDocumentPublicUrl(String filePath, ApiResponseInterface.BaseGenericInterface<DocumentPublicUrlResponse> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getDocumentPublicUrl(filePath)
                .p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getDocumentTypeList(ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getDocumentTypeList().p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * Returns the Observable with no handlers and runs on the BackgroundExecutor scheduler. id and
     * type are passed as given.
     */
    public Observable<BaseResponse<List<Education>>> getEducation(String id, String type) {
        return mWxService.getEducation(id, type).p(Schedulers.from(BackgroundExecutor.executor))
                .h(MainThreadSchedulers.mainThread());
    }

    public Subscription getEducationEnum(ApiResponseInterface.BaseGenericInterface<List<String>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEducationEnum().p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * type, page and size are forwarded unchanged. An empty or unknown type is left for the
     * service to reject.
     */
    public Subscription getEducationList(String type, int page, int size, ApiResponseInterface.BaseGenericInterface<List<SearchData>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEducationList(type, page, size).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * Like getCRNStatus, this takes no arguments, so which profile comes back is decided by the
     * service.
     */
    public Subscription getEmployeeBasicProfileInfo(ApiResponseInterface.BaseGenericInterface<EmployeeProfileModel> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEmployeeBasicProfileInfo().p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmployeeJobDetails(String staffId, ApiResponseInterface.BaseGenericInterface<JobDetailsResponse> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEmployeeJobDetails(staffId).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * companyId is forwarded to getEmployeeOvertimeHourlyWage. The result arrives as a single
     * EmployeeOvertimeWageResponse.
     */
    public Subscription getEmployeeOvertimeWage(String companyId, ApiResponseInterface.BaseGenericInterface<EmployeeOvertimeWageResponse> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEmployeeOvertimeHourlyWage(companyId).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * dateStr is not parsed or checked here, so its format must already match what the service
     * expects. Arguments go in the order companyId, employeeId, dateStr, page, size.
     */
    public Subscription getEmployeeWiseAttendanceList(String companyId, String employeeId, String dateStr, int page, int size, ApiResponseInterface.BaseGenericInterface<List<AttendanceListResponse>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEmployeeWiseAttendanceList(companyId, employeeId, dateStr, page, size).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    public Subscription getEmployerDetails(String id, ApiResponseInterface.BaseGenericInterface<UserBasicInfo> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEmployerDetails(id).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * This calls getReviewListOfEmployee on the service even though the wrapper is named
     * getEmployerReviewOfEmployee. The callback receives a single StaffReviewResponse, not a list.
     */
    public Subscription getEmployerReviewOfEmployee(String employeeId, ApiResponseInterface.BaseGenericInterface<StaffReviewResponse> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getReviewListOfEmployee(employeeId).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * The id is forwarded to getEmployersForCompany. The callback receives a list of
     * UserBasicInfo.
     */
    public Subscription getEmployersByCompany(String id, ApiResponseInterface.BaseGenericInterface<List<UserBasicInfo>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEmployersForCompany(id).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * Paging values are forwarded without checks, and no company or user id is sent with this
     * request.
     */
    public Subscription getEmploymentHistory(int page, int size, ApiResponseInterface.BaseGenericInterface<List<EmploymentHistoryResponse>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEmploymentHistory(page, size).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

    /**
     * type selects which enum master list is fetched. It is forwarded unchanged.
     */
    public Subscription getEnumMasterList(String type, ApiResponseInterface.BaseGenericInterface<List<EnumMasterResponse>> success, ApiResponseInterface.ErrorInterface error) {
        return mWxService.getEnumMasterList(type).p(Schedulers.io())
                .h(MainThreadSchedulers.mainThread())
                .o(success::getBaseResponse, error::handleError);
    }

}
