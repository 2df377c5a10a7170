package com.talririo.data.network.base;

import com.talririo.data.models.DocumentModel;
import com.talririo.data.models.PayrollComponentModel;
import com.talririo.data.models.QuizModel;
import com.talririo.data.models.ShiftModel;
import com.talririo.data.network.request.ComplianceReportDownloadRequest;
import com.talririo.data.network.request.SalaryStructureCalculatorRequest;
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.BlogListResponse;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.EmployeeRevisedPayrollListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.network.response.PayrollAllowanceMetaResponse;
import com.talririo.data.network.response.PayrollConfigResponse;
import com.talririo.data.network.response.ReportsResponse;
import com.talririo.data.network.response.RestrictedAddressResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.network.response.RolesResponse;
import com.talririo.data.network.response.SalaryBreakUpStructureResponse;
import com.talririo.data.network.response.SalaryGroupResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.network.response.StaffPayrollListResponse;
import com.talririo.data.network.response.StaffPayrollListResponseV2;
import com.talririo.data.network.response.UserAddressResponse;
import com.talririo.data.network.response.Viewer;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import sk.AndroidSchedulers;

import ck.ResponseBody;

/**
 * Thin wrapper over ApiInterface. Each call does the network work on the io scheduler and delivers
 * its result or error on the Android main thread, so listeners may touch views directly. A
 * Subscription is returned so the caller can unsubscribe, for example when a screen goes away;
 * after that neither callback fires.
 */
public class ApiManager {

    /**
     * Every request goes through this one service. Nothing here caches or retries, so each method
     * call issues its own request.
     */
    private final ApiInterface mWxService;

    /**
     * This is the common shape for the listener-based methods. subscribeOn picks the thread the
     * request runs on, and observeOn moves both callbacks to the main thread. Without observeOn,
     * the listener would run on an io thread. A null listener or errorInterface throws
     * NullPointerException when the method reference is evaluated, before subscribe is reached.
     */
    public Subscription getPayrollAllowanceMetaList(ApiResponseInterface.BaseGenericInterface<List<PayrollAllowanceMetaResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getPayrollAllowanceMetaList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * offset and pageLimit pass straight through without checks, so negative or zero values reach
     * the server as given.
     */
    public Subscription getPayrollComponentList(String componentType, String componentTaxType, int offset, int pageLimit, ApiResponseInterface.BaseGenericInterface<List<PayrollComponentModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getPayrollComponentList(componentType, componentTaxType, offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPayrollConfig(ApiResponseInterface.BaseGenericInterface<PayrollConfigResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getPayrollConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The request body alone is sent to the service. The month argument is not forwarded.
     */
    public Subscription getPayrollESIReport(String month, ComplianceReportDownloadRequest reportDownloadRequest, ApiResponseInterface.BaseGenericInterface<ReportsResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getESIReportSheet(reportDownloadRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);

    }
    /**
     * Same flow as the ESI report, sent to the muster sheet endpoint.
     */
    public Subscription getPayrollMusterReport(String month, ComplianceReportDownloadRequest reportDownloadRequest, ApiResponseInterface.BaseGenericInterface<ReportsResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getPayrollMusterRoleSheet(reportDownloadRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);

    }

    /**
     * Same flow as the ESI report, sent to the PF report endpoint.
     */
    public Subscription getPayrollPFReport(String month, ComplianceReportDownloadRequest reportDownloadRequest, ApiResponseInterface.BaseGenericInterface<ReportsResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getPayrollPFReport(reportDownloadRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPayslipByIdV2(String id, ApiResponseInterface.BaseGenericInterface<AddOneTimeSalaryComponentsResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getPayslipByIdV2(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }


    /**
     * Returns the Observable without subscribing, so the caller must subscribe and unsubscribe
     * itself. The raw ResponseBody comes back unread on the main thread. If the caller subscribes
     * without an error callback, RxJava 1 turns a failure into OnErrorNotImplementedException.
     */
    public Observable<ResponseBody> getPayslipPdf(String payslipId) {
        return mWxService.getPayslipPdf(payslipId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the three-argument overload of getPayslipPdf, which takes the employee and company ids
     * along with the payslip id. Threading and subscription rules match getPayslipPdf.
     */
    public Observable<ResponseBody> getPayslipPdfOfStaff(String payslipId, String employeeId, String companyId) {
        return mWxService.getPayslipPdf(payslipId, employeeId, companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Subscription getPendingOrRequiredDocuments(ApiResponseInterface.BaseGenericInterface<List<DocumentModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getPendingOrRequiredDocuments().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPoliticalStatesList(ApiResponseInterface.BaseGenericInterface<List<GenericKeyValueResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getPoliticalStatesList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getPostedJobs(String jobListPageName, String tabName, ApiResponseInterface.BaseGenericInterface<List<JobPostResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getPostedJobs(jobListPageName, tabName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Unlike most paged calls here, these parameters are boxed Integers, so a null is handed to
     * the service as is.
     */
    public Subscription getProfileViews(Integer offset, Integer pageLimit, ApiResponseInterface.BaseGenericInterface<List<Viewer>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getProfileViews(offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getQuizById(String id, ApiResponseInterface.BaseGenericInterface<QuizModel> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getQuizDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getQuizShareContent(String quizId, ApiResponseInterface.BaseGenericInterface<ShareContentResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getQuizShareContent(quizId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRecentUserPlaces(ApiResponseInterface.BaseGenericInterface<List<UserAddressResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRecentUserPlaces().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * filterJson goes through as an opaque string and is not parsed or validated here.
     */
    public Subscription getRecommendedCandidatesForJobId(String jobId, Integer offset, Integer pageLimit, String filterJson, ApiResponseInterface.BaseGenericInterface<List<CandidateListResponseModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRecommendedCandidatesForJobId(jobId, offset, pageLimit, filterJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Kept only for existing callers. Its flags go to the service unchanged, and only an offset is
     * passed with no page limit.
     */
    @Deprecated
    public Subscription getRecruiterHomeJobs(int offset, boolean includeJobStats, boolean includeShares, boolean includeImpressions, boolean isRecommended, ApiResponseInterface.BaseGenericInterface<List<JobListResponseModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRecruiterHomeJobs(offset, includeJobStats, includeShares, includeImpressions, isRecommended).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Exposes the BaseResponse wrapper rather than calling a listener. Callers unwrap it,
     * subscribe and handle errors themselves.
     */
    public Observable<BaseResponse<JobDetailsResponse>> getRecruiterJobDetails(String jobId) {
        return mWxService.getRecruiterJobDetails(jobId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * stateOfJobList is passed through as given. Whether an empty or null list filters anything is
     * decided by the service.
     */
    public Subscription getRecruiterJobs(int offset, int pageLimit, List<String> stateOfJobList, ApiResponseInterface.BaseGenericInterface<List<JobListResponseModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRecruiterJobs(offset, pageLimit, stateOfJobList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRelatedBlogById(String id, String secondaryId, int offset, int pageLimit, ApiResponseInterface.BaseGenericInterface<List<BlogListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRelatedBlogById(id, secondaryId, offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRelatedQuizById(String id, ApiResponseInterface.BaseGenericInterface<List<QuizModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        // The two trailing arguments are fixed at 1 here, so callers of this method cannot change
        // them.
        return mWxService.getRelatedQuizById(id, 1, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getReportReasons(String reason, ApiResponseInterface.BaseGenericInterface<List<String>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getReportReasons(reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRestrictedAddressList(ApiResponseInterface.BaseGenericInterface<List<RestrictedAddressResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRestrictedAddressList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getReviewPostedInfo(String companyName, ApiResponseInterface.BaseGenericInterface<ReviewResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getReviewPostedInfo(companyName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRevisedSalaryListOfEmployeePayslips(String employeeId, ApiResponseInterface.BaseGenericInterface<List<EmployeeRevisedPayrollListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRevisedSalaryListOfEmployeePayslips(employeeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRevisedSalaryListOfStaff(ApiResponseInterface.BaseGenericInterface<List<EmployeeRevisedPayrollListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRevisedSalaryListOfStaff().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getRolesBySpecialization(String specialization, String subSpecialization, String query, int offset, int pageLimit, ApiResponseInterface.BaseGenericInterface<RolesResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getRolesBySpecialization(specialization, subSpecialization, query, offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getSalaryBreakUpByEmployeeAndPayslipId(String employeeId, String payslipId, ApiResponseInterface.BaseGenericInterface<SalaryBreakUpStructureResponse> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getSalaryBreakUpByEmployeeAndPayslipId(employeeId, payslipId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * year and month are strings passed through without parsing, so their format must already
     * match what the service expects.
     */
    public Subscription getSalaryStatementsAsStaff(int offset, int pageLimit, String year, String month, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getSalaryStatementsAsStaff(offset, pageLimit, year, month).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * isRecommended is a boxed Boolean, so null reaches the service as is rather than becoming
     * false.
     */
    public Subscription getSalaryStatementsOfEmployee(int offset, int pageLimit, String year, String month, String employeeGivenId, Boolean isRecommended, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getSalaryStatementsOfEmployee(offset, pageLimit, year, month, employeeGivenId, isRecommended).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * Unlike the first version, this takes no employee id and adds isHistory. Both Boolean flags
     * may be null and are passed as is.
     */
    public Subscription getSalaryStatementsOfEmployeeV2(int offset, int pageLimit, String year, String month, Boolean isRecommended, Boolean isHistory, ApiResponseInterface.BaseGenericInterface<List<StaffPayrollListResponseV2>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getSalaryStatementsOfEmployeeV2(offset, pageLimit, year, month, isRecommended, isHistory).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    /**
     * The salary split is computed by the service from the request; nothing is calculated on the
     * device.
     */
    public Subscription getSalaryStructureFromCtc(SalaryStructureCalculatorRequest salaryStructureCalculatorRequest, ApiResponseInterface.BaseGenericInterface<List<SalaryGroupResponse>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getSalaryStructureFromCtc(salaryStructureCalculatorRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getShiftDetail(String shiftId, ApiResponseInterface.BaseGenericInterface<ShiftModel> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getShiftDetail(shiftId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

    public Subscription getShiftList(int offset, int pageLimit, ApiResponseInterface.BaseGenericInterface<List<ShiftModel>> listener, ApiResponseInterface.ErrorInterface errorInterface) {
        return mWxService.getShiftList(offset, pageLimit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::getBaseResponse, errorInterface::handleError);
    }

}
