package com.talririo.data.network.base;

import com.google.gson.JsonObject;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.ShiftModel;
import com.talririo.data.models.StaffAttendanceConfigModel;
import com.talririo.data.models.StaffPayrollConfigModel;
import com.talririo.data.network.request.AddCompanyBranchRequest;
import com.talririo.data.network.request.AddDeductionRequest;
import com.talririo.data.network.request.AddLeaveManagerRequest;
import com.talririo.data.network.request.AddRoleRequest;
import com.talririo.data.network.request.AddStaffRequest;
import com.talririo.data.network.request.AddStaffReviewRequest;
import com.talririo.data.network.request.AllowanceRequest;
import com.talririo.data.network.request.ApprovePayoutRequest;
import com.talririo.data.network.request.AttendanceLocationRequest;
import com.talririo.data.network.request.BookmarkJobRequest;
import com.talririo.data.network.request.DepartmentRequest;
import com.talririo.data.network.request.LateFineRequest;
import com.talririo.data.network.request.MarkAttendanceRequest;
import com.talririo.data.network.request.OvertimeRequest;
import com.talririo.data.network.request.RestrictedAddressRequest;
import com.talririo.data.network.request.RestrictedAttendanceLocationRequest;
import com.talririo.data.network.request.SalaryStructureCalculatorRequest;
import com.talririo.data.network.request.UpiRequest;
import com.talririo.data.network.request.UserAddressRequest;
import com.talririo.data.network.response.AddDeductionResponse;
import com.talririo.data.network.response.AddLeaveManagerResponse;
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse;
import com.talririo.data.network.response.AddRoleResponse;
import com.talririo.data.network.response.AllowanceResponse;
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse;
import com.talririo.data.network.response.AttendanceLocationResponse;
import com.talririo.data.network.response.CompanyBranchResponse;
import com.talririo.data.network.response.DepartmentListResponse;
import com.talririo.data.network.response.LateFineResponse;
import com.talririo.data.network.response.OvertimeResponse;
import com.talririo.data.network.response.RestrictedAddressResponse;
import com.talririo.data.network.response.SalaryGroupResponse;
import com.talririo.data.network.response.StaffModelV2Response;
import com.talririo.data.network.response.StaffReviewResponse;
import com.talririo.data.network.response.UpiModel;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiClientRequestCode;

import java.util.List;
import retrofit2.Retrofit;

import rx.Subscription;
import rx.schedulers.Schedulers;

import sk.a_2;

/**
 * One lazily built instance per backend, each created with its own base URL, token and
 * ApiClientRequestCode. Every request method wraps one ApiInterface call, passes its result and
 * error to the given callbacks, and returns the Subscription so the caller can cancel it.
 */
public class ApiManager {
    /**
     * Shared by getInstance and getApiV2Instance, so both always return the same object.
     */
    private static ApiManager API_V2_INSTANCE;
    private static ApiManager API_CONTACTS_INSTANCE;
    private static ApiManager API_HRMS_INSTANCE;
    private static ApiManager API_OSM_INSTANCE;
    private static ApiManager API_NOTIFICATIONS_INSTANCE;
    private static ApiManager API_SHORT_URL_INSTANCE;
    private static ApiManager API_EQUAL_KYC_INSTANCE;
    public static final int MAX_RETRIES = 3;
    /**
     * Final and set only by the constructor. Every request method goes through this one service,
     * whichever getter produced the instance.
     */
    private final ApiInterface mWxService;
    private Retrofit wxRetrofitOsmApiClient;
    /**
     * Public and non-final, but mWxService is created from it once in the constructor. Assigning a
     * new Retrofit here later does not change where requests go.
     */
    public Retrofit wxRetrofitV2ApiClient;
    private Retrofit wxRetrofitEqualApiClient;
    private Retrofit wxRetrofitHRMSApiClient;
    private Retrofit wxRetrofitContactsApiClient;
    private Retrofit wxRetrofitNotificationsApiClient;
    private Retrofit wxRetrofitShortUrlApiClient;

    /**
     * Private, so instances come only from the static getters, which cache them.
     */
    private ApiManager() {
        wxRetrofitV2ApiClient = ApiService.getAdapter(null, null);
        mWxService = wxRetrofitV2ApiClient.create(ApiInterface.class);
    }

    /**
     * The user token is read only when this instance is first built. The cached instance is never
     * rebuilt here, so a token that changes later is not picked up by this call.
     */
    public static ApiManager getContactSyncApiInstance() {
        if (API_CONTACTS_INSTANCE == null) {
            // All getters lock the same ApiManager.class monitor, so building one backend's
            // instance briefly blocks the others. The second null check inside the lock stops two
            // threads that both passed the first check from each building an instance.
            synchronized (ApiManager.class) {
                if (API_CONTACTS_INSTANCE == null) {
                    API_CONTACTS_INSTANCE = new ApiManager("https://contacts-sync.example", UserPreference.getUserToken(), ApiClientRequestCode.CONTACTS_API);
                }
            }
        }
        return API_CONTACTS_INSTANCE;
    }

    /**
     * Uses the SME token rather than the user token read for contacts. Like the other getters, it
     * reads the token once, on first use only.
     */
    public static ApiManager getHrmsApiInstance() {
        if (API_HRMS_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_HRMS_INSTANCE == null) {
                    API_HRMS_INSTANCE = new ApiManager("https://hrms-api.example", UserPreference.getUserSmeToken(), ApiClientRequestCode.HRMS_API);
                }
            }
        }
        return API_HRMS_INSTANCE;
    }

    /**
     * The token comes from RemoteConfig at first call. Config values fetched after that do not
     * reach this cached instance.
     */
    public static ApiManager getOsmApiInstance() {
        if (API_OSM_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_OSM_INSTANCE == null) {
                    API_OSM_INSTANCE = new ApiManager("https://osm-api.example", RemoteConfig.getOsmToken(), ApiClientRequestCode.OSM_API);
                }
            }
        }
        return API_OSM_INSTANCE;
    }

    /**
     * Same as the OSM getter: the RemoteConfig token is read once, when the instance is first
     * built.
     */
    public static ApiManager getNotificationApiInstance() {
        if (API_NOTIFICATIONS_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_NOTIFICATIONS_INSTANCE == null) {
                    API_NOTIFICATIONS_INSTANCE = new ApiManager("https://notifications-api.example", RemoteConfig.getNotificationToken(), ApiClientRequestCode.NOTIFICATIONS_API);
                }
            }
        }
        return API_NOTIFICATIONS_INSTANCE;
    }

    /**
     * Reads no token at all, unlike the getters above.
     */
    public static ApiManager getShortUrlApiInstance() {
        if (API_SHORT_URL_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_SHORT_URL_INSTANCE == null) {
                    API_SHORT_URL_INSTANCE = new ApiManager("https://short-links.example", "", ApiClientRequestCode.SHORT_URL_API);
                }
            }
        }
        return API_SHORT_URL_INSTANCE;
    }

    /**
     * Passes null for both the URL and the token, leaving them to the constructor.
     */
    public static ApiManager getEqulaKycApiInstance() {
        if (API_EQUAL_KYC_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_EQUAL_KYC_INSTANCE == null) {
                    API_EQUAL_KYC_INSTANCE = new ApiManager(null, null, ApiClientRequestCode.EQUAL_KYC_API);
                }
            }
        }
        return API_EQUAL_KYC_INSTANCE;
    }

    /**
     * legacyFlag is ignored. This returns the same shared instance as getApiV2Instance.
     */
    @Deprecated
    public static ApiManager getInstance(Boolean legacyFlag) {
        if (API_V2_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_V2_INSTANCE == null) {
                    API_V2_INSTANCE = new ApiManager();
                }
            }
        }
        return API_V2_INSTANCE;
    }

    public static ApiManager getApiV2Instance() {
        if (API_V2_INSTANCE == null) {
            synchronized (ApiManager.class) {
                if (API_V2_INSTANCE == null) {
                    API_V2_INSTANCE = new ApiManager();
                }
            }
        }
        return API_V2_INSTANCE;
    }

    /**
     * Every request method below follows this pattern. The ApiInterface call is chained with
     * Schedulers.io() and a_2.a(), and the returned Subscription belongs to the caller, who should
     * unsubscribe when the screen goes away so the callbacks do not run afterwards.
     */
    public Subscription addEmployeeAttendanceForManager(MarkAttendanceRequest markAttendanceRequest,
                                                        final ApiResponseInterface.BaseGenericInterface<AttendanceLedgerDetailsResponse> baseGenericInterface,
                                                        final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addEmployeeAttendanceForManager(markAttendanceRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addStaffAttendanceConfig(StaffAttendanceConfigModel staffAttendanceConfigModel,
                                                 final ApiResponseInterface.BaseGenericInterface<StaffAttendanceConfigModel> baseGenericInterface,
                                                 final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addStaffAttendanceConfig(staffAttendanceConfigModel).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addStaffPayroll(StaffPayrollConfigModel staffPayrollConfigModel,
                                        final ApiResponseInterface.BaseGenericInterface<StaffPayrollConfigModel> baseGenericInterface,
                                        final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addStaffPayroll(staffPayrollConfigModel).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addCompanyBranch(AddCompanyBranchRequest addCompanyBranchRequest,
                                         final ApiResponseInterface.BaseGenericInterface<CompanyBranchResponse> baseGenericInterface,
                                         final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addCompanyBranch(addCompanyBranchRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addRole(AddRoleRequest addRoleRequest,
                                         final ApiResponseInterface.BaseGenericInterface<AddRoleResponse> baseGenericInterface,
                                         final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addRole(addRoleRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addStaff(AddStaffRequest addStaffRequest,
                                final ApiResponseInterface.BaseGenericInterface<StaffModelV2Response> baseGenericInterface,
                                final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addStaff(addStaffRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addCompanyDepartment(DepartmentRequest departmentRequest,
                                             final ApiResponseInterface.BaseGenericInterface<DepartmentListResponse> baseGenericInterface,
                                             final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addCompanyDepartment(departmentRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription assignRestrictedLocationAttendanceForStaff(RestrictedAttendanceLocationRequest restrictedAttendanceLocationRequest,
                                                                   final ApiResponseInterface.BaseGenericInterface<List<JsonObject>> baseGenericInterface,
                                                                   final ApiResponseInterface.ErrorInterface errorInterface) {
        // Takes the same request type as addStaffGeofenceLocation but calls a different endpoint
        // and expects a raw List<JsonObject> instead of typed staff models.
        Subscription s =  mWxService.assignRestrictedLocationAttendanceForStaff(restrictedAttendanceLocationRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription bookMarkJob(BookmarkJobRequest bookmarkJobRequest,
                                    final ApiResponseInterface.BaseGenericInterface<JsonObject> baseGenericInterface,
                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        // The response is handed over as an untyped JsonObject, so the callback has to read its
        // fields itself.
        Subscription s =  mWxService.bookMarkJob(bookmarkJobRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addAllowance(AllowanceRequest allowanceRequest,
                                    final ApiResponseInterface.BaseGenericInterface<AllowanceResponse> baseGenericInterface,
                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addAllowance(allowanceRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addDeduction(AddDeductionRequest addDeductionRequest,
                                     final ApiResponseInterface.BaseGenericInterface<AddDeductionResponse> baseGenericInterface,
                                     final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addDeduction(addDeductionRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addLeaveManager(AddLeaveManagerRequest addLeaveManagerRequest,
                                        final ApiResponseInterface.BaseGenericInterface<AddLeaveManagerResponse> baseGenericInterface,
                                        final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addLeaveManager(addLeaveManagerRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addLateFine(LateFineRequest addLateFineRequest,
                                    final ApiResponseInterface.BaseGenericInterface<LateFineResponse> baseGenericInterface,
                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addLateFine(addLateFineRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addOvertime(OvertimeRequest addOvertimeRequest,
                                    final ApiResponseInterface.BaseGenericInterface<OvertimeResponse> baseGenericInterface,
                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addOvertime(addOvertimeRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addOneTimeSalaryComponents(SalaryStructureCalculatorRequest salaryStructureCalculatorRequest,
                                                   final ApiResponseInterface.BaseGenericInterface<AddOneTimeSalaryComponentsResponse> baseGenericInterface,
                                                   final ApiResponseInterface.ErrorInterface errorInterface) {
        // Sends a SalaryStructureCalculatorRequest, the request type named for the salary
        // calculator, to the one-time component endpoint.
        Subscription s =  mWxService.addOneTimeSalaryComponents(salaryStructureCalculatorRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addAttendanceLocation(AttendanceLocationRequest addOvertimeRequest,
                                              final ApiResponseInterface.BaseGenericInterface<AttendanceLocationResponse> baseGenericInterface,
                                              final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addAttendanceLocation(addOvertimeRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription approvePayrollByPayslipId(ApprovePayoutRequest approvePayoutRequest,
                                                  final ApiResponseInterface.BaseGenericInterface<List<SalaryGroupResponse>> baseGenericInterface,
                                                  final ApiResponseInterface.ErrorInterface errorInterface) {
        // Same request and response types as bulkApproveEmployeePayslips. Only the endpoint
        // differs, so picking the wrong method still compiles.
        Subscription s =  mWxService.approvePayrollByPayslipId(approvePayoutRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription bulkApproveEmployeePayslips(ApprovePayoutRequest approvePayoutRequest,
                                                    final ApiResponseInterface.BaseGenericInterface<List<SalaryGroupResponse>> baseGenericInterface,
                                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        // See approvePayrollByPayslipId: identical types, different endpoint.
        Subscription s =  mWxService.bulkApproveEmployeePayslips(approvePayoutRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addUserAddress(UserAddressRequest userAddressRequest,
                                       final ApiResponseInterface.BaseGenericInterface<JsonObject> baseGenericInterface,
                                       final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addUserAddress(userAddressRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addUpi(UpiRequest upiRequest,
                                final ApiResponseInterface.BaseGenericInterface<UpiModel> baseGenericInterface,
                                final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addUpi(upiRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addRestrictedAddress(RestrictedAddressRequest restrictedAddressRequest,
                                             final ApiResponseInterface.BaseGenericInterface<RestrictedAddressResponse> baseGenericInterface,
                                             final ApiResponseInterface.ErrorInterface errorInterface) {
        Subscription s =  mWxService.addRestrictedAddress(restrictedAddressRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addEmployerReviewOfEmployee(AddStaffReviewRequest addStaffReviewRequest, String addReviewReasonType,
                                                    final ApiResponseInterface.BaseGenericInterface<StaffReviewResponse> baseGenericInterface,
                                                    final ApiResponseInterface.ErrorInterface errorInterface) {
        // The type must not be null, because equals is called on it and would throw before any
        // request is sent. Matching is exact and case-sensitive. Callers must null-check the
        // result before unsubscribing.
        Subscription s = null;
        // Manager and off-boarding reviews go to the review endpoint, bonus and deduction reviews to the payroll one;
        // any other type sends nothing and returns null.
        if (addReviewReasonType.equals("MANAGER_REVIEW") || addReviewReasonType.equals("OFF_BOARD_STAFFPE_REVIEW")) {
            s = mWxService.addEmployerReviewOfEmployee(addStaffReviewRequest).p(Schedulers.io())
                    .h(a_2.a())
                    .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        } else if (addReviewReasonType.equals("BONUS_REVIEW") || addReviewReasonType.equals("DEDUCTION_REVIEW")) {
            s = mWxService.addEmployerPayrollReviewOfEmployee(addStaffReviewRequest).p(Schedulers.io())
                    .h(a_2.a())
                    .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        }
        return s;
    }

    public Subscription addStaffGeofenceLocation(RestrictedAttendanceLocationRequest addOvertimeRequest,
                                                 final ApiResponseInterface.BaseGenericInterface<List<StaffModelV2Response>> baseGenericInterface,
                                                 final ApiResponseInterface.ErrorInterface errorInterface) {
        // Shares its request type with assignRestrictedLocationAttendanceForStaff, but the
        // callback gets typed StaffModelV2Response items.
        Subscription s =  mWxService.addStaffGeofenceLocation(addOvertimeRequest).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }

    public Subscription addShift(ShiftModel shiftModel,
                                 final ApiResponseInterface.BaseGenericInterface<ShiftModel> baseGenericInterface,
                                 final ApiResponseInterface.ErrorInterface errorInterface) {
        // The same ShiftModel type is used for the request body and for the response handed to the
        // callback.
        Subscription s =  mWxService.addShift(shiftModel).p(Schedulers.io())
                .h(a_2.a())
                .o(baseGenericInterface::getBaseResponse, errorInterface::handleError);
        return s;
    }
}
