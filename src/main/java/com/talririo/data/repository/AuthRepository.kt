/*
 * Wraps the backend calls for authentication (login by role or by role id, role switch, staff
 * invitation replies, Equal token update, KYC transaction start and status update) in one repeated
 * pattern. A public method builds or takes a request and hands it to an ApiManager client with a
 * success lambda and an error lambda. Each lambda routes to a private handler, which checks the
 * response code and calls exactly one method of a nullable, caller-supplied callback. Logins, role
 * switches and accepted invitations with saveTokens pass their two token sets through
 * saveSessionTokens, which writes them into UserPreference; the class itself holds no state.
 */
package com.talririo.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.EqualKycStatusInitiateRequest
import com.talririo.data.network.request.EqualKycTransactionInitRequest
import com.talririo.data.network.request.LoginRequest
import com.talririo.data.network.request.SwitchRoleRequest
import com.talririo.data.network.request.UpdateEqualTokenForUserRequest
import com.talririo.data.network.request.UpdateStaffInvitationRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.JwtTokenContainer
import com.talririo.data.network.response.NewTokenBaseResponse
import com.talririo.data.network.response.NewTokenResponse
import com.talririo.data.network.response.StaffInvitationAcceptRejectResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.exception.JwtException
import app.localization.AppUtils
import app.analytics.AnalyticsTracker

/**
 * Has no fields, so any instance behaves the same; every result is delivered only through the
 * callback passed to each call, and a null callback drops it.
 */
class AuthRepository {

    /*
        * Data layer Method to login as an employee
        * This method will call the API and return the response
        * to the given callback.
     */
    fun loginAsEmployee(deviceId: String?, callback: LoginCallback?) {
        // A null device ID is only reported to Crashlytics as a non-fatal NullPointerException;
        // the login request is still built and sent with a null device ID.
        if (deviceId == null) {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException("Device ID is null"))
        }
        // The source is fixed to "MOBILE_ANDROID" and the role to the employee value;
        // loginAsEmployer builds the same request with the employer role.
        val request: LoginRequest = LoginRequest.Builder()
            .setDeviceId(deviceId)
            .setSource("MOBILE_ANDROID")
            .setRole(Role.EMPLOYEE.role)
            .build()

        // Both lambdas capture deviceId so that every callback branch can hand it back to the
        // caller unchanged.
        ApiManager.getHrmsApiInstance().loginUserWithRole(
            request,
            { response -> handleLoginResponse(callback, deviceId, response) },
            { error -> handleLoginError(callback, deviceId, error) }
        )
    }

    /*
            Success Handler for loginAsEmployee()
        */
    private fun handleLoginResponse(
        callback: LoginCallback?,
        deviceId: String?,
        response: BaseResponse<NewTokenBaseResponse>
    ) {
        // SUCCESS and CREATED are both treated as a successful login; USER_BLOCKED gets its own
        // branch, and every other code falls through to onError.
        if (response.code == ApiResponseCode.SUCCESS.getCode() || response.code == ApiResponseCode.CREATED.getCode()) {
            // Tokens are saved before the callback fires, so onSuccess already sees the new user
            // id, role and staff flag in UserPreference.
            saveSessionTokens(response.data.magnetoTokens, response.data.hrmsTokens)
            // userId and isNewUser come from the user object inside the magneto token set, not
            // from the decoded JWT.
            callback?.onSuccess(response.data!!.magnetoTokens.user.userId,
                response.data!!.magnetoTokens.user.newUser, response,
                deviceId
            )
        } else if (response.code == ApiResponseCode.USER_BLOCKED.getCode()) {
            callback?.onBlocked(response, deviceId)
        } else {
            // A server reply with an unhandled code is passed as errorResponse with a null
            // throwable, the reverse of the transport-error path below.
            callback?.onError(response, null, deviceId)
        }
    }

    /*
        Error Handler for loginAsEmployee()
     */
    private fun handleLoginError(
        callback: LoginCallback?,
        deviceId: String?,
        error: Throwable?
    ) {
        // Network or parse failures arrive with no response, so errorResponse is null; a caller
        // can tell the two error kinds apart by which argument is set.
        callback?.onError(null, error, deviceId)
    }

    /*
        Callback Function definition for loginAsEmployee()
     */
    interface LoginCallback {
        fun onSuccess(
            userId: String,
            isNewUser: Boolean,
            response: BaseResponse<NewTokenBaseResponse>,
            deviceId: String?
        )

        fun onError(
            errorResponse: BaseResponse<NewTokenBaseResponse>?,
            error: Throwable?,
            deviceId: String?
        )

        /**
         * Reached only with an actual server reply, so the response here is non-null.
         */
        fun onBlocked(errorResponse: BaseResponse<NewTokenBaseResponse>, deviceId: String?)
    }

    /**
     * Same flow as loginAsEmployee, but with the employer role and its own EmployerLoginCallback
     * and handler pair.
     */
    fun loginAsEmployer(deviceId: String?, callback: EmployerLoginCallback?) {
        if (deviceId == null) {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException("Device ID is null"))
        }
        val request: LoginRequest = LoginRequest.Builder()
            .setDeviceId(deviceId)
            .setSource("MOBILE_ANDROID")
            .setRole(Role.EMPLOYER.role)
            .build()

        ApiManager.getHrmsApiInstance().loginUserWithRole(
            request,
            { response -> handleEmployerLoginResponse(callback, deviceId, response) },
            { error -> handleEmployerLoginError(callback, deviceId, error) }
        )
    }

    /*
            Success Handler for loginAsEmployer()
     */
    private fun handleEmployerLoginResponse(
        callback: EmployerLoginCallback?,
        deviceId: String?,
        response: BaseResponse<NewTokenBaseResponse>
    ) {
        if (response.code == ApiResponseCode.SUCCESS.getCode() || response.code == ApiResponseCode.CREATED.getCode()) {
            // As with the employee login, tokens are persisted before onSuccess runs.
            saveSessionTokens(response.data.magnetoTokens, response.data.hrmsTokens)
            callback?.onSuccess(response.data!!.magnetoTokens.user.userId,
                response.data!!.magnetoTokens.user.newUser
                , response, deviceId)
        } else if (response.code == ApiResponseCode.USER_BLOCKED.getCode()) {
            callback?.onBlocked(response, deviceId)
        } else {
            // Unrecognised codes surface through onError with the response and a null throwable.
            callback?.onError(response, null, deviceId)
        }
    }

    /*
        Error Handler for loginAsEmployer()
     */
    private fun handleEmployerLoginError(
        callback: EmployerLoginCallback?,
        deviceId: String?,
        error: Throwable?
    ) {
        callback?.onError(null, error, deviceId)
    }

    /*
        Callback for loginAsEmployer()
     */
    interface EmployerLoginCallback {
        fun onSuccess(
            userId: String,
            isNewUser: Boolean,
            response: BaseResponse<NewTokenBaseResponse>,
            deviceId: String?
        )

        fun onError(
            errorResponse: BaseResponse<NewTokenBaseResponse>?,
            error: Throwable?,
            deviceId: String?
        )

        fun onBlocked(errorResponse: BaseResponse<NewTokenBaseResponse>, deviceId: String?)
    }

    /*
        Switch the active role of the user
     */
    fun switchRole2(request: SwitchRoleRequest, callback: SwitchRoleCallback?) {
        // The original request is passed to both handlers, and from there to every callback, so
        // the caller can match a result to its request.
        ApiManager.getHrmsApiInstance().switchRole(request,
            { response -> handleSwitchRoleResponse(callback, request, response) },
            { error -> handleSwitchRoleError(callback, request, error) }
        )
    }

    /*
        Success Handler for switchRole2()
     */
    private fun handleSwitchRoleResponse(
        callback: SwitchRoleCallback?,
        request: SwitchRoleRequest,
        response: BaseResponse<NewTokenBaseResponse>?
    ) {
        // Only SUCCESS counts here: unlike the login handlers, CREATED is treated as failure, as
        // is a null response.
        if (response != null && response.getCode() == ApiResponseCode.SUCCESS.getCode()) {
            // The previous role and company name are read before saveSessionTokens overwrites the
            // stored role, so they describe the state before the switch.
            response.data.fromRole = UserPreference.getUserRole()
            response.data.fromCompanyName = (UserPreference.getCompanyName())
            saveSessionTokens(
                response.data.magnetoTokens,
                response.data.hrmsTokens
            )
            // Local databases are cleared after the new tokens are stored and before the caller is
            // told of success.
            AppUtils.clearDatabases()
            callback?.onSuccess(response, request)
        } else {
            // Any non-success reply becomes a Throwable with message "GENERIC_ERROR"; the server
            // response itself is not passed on.
            callback?.onError(Throwable("GENERIC_ERROR"), request)
        }
    }

    /*
        Error Handler for switchRole2()
     */
    private fun handleSwitchRoleError(
        callback: SwitchRoleCallback?,
        request: SwitchRoleRequest,
        error: Throwable?
    ) {
        callback?.onError(error, request)
    }

    /*
        Callback for switchRole2()
     */
    interface SwitchRoleCallback {
        fun onSuccess(response: BaseResponse<NewTokenBaseResponse>, request: SwitchRoleRequest)
        fun onError(error: Throwable?, request: SwitchRoleRequest)
    }

    /*
        Update Equal Token for a user
     */
    fun updateEqualToken(request: UpdateEqualTokenForUserRequest, callback: EqualTokenCallback?) {

        // Unlike the other hrms calls here, this client is obtained with a string argument.
        ApiManager.getHrmsApiInstance("HRMS_API_KEY_PLACEHOLDER").updateEqualTokenForUser(request,
            { response -> handleEqualTokenResponse(callback, request, response) },
            { error -> handleEqualTokenError(callback, request, error) }
        )
    }

    /*
        Success Handler for updateEqualToken()
     */
    private fun handleEqualTokenResponse(
        callback: EqualTokenCallback?,
        request: UpdateEqualTokenForUserRequest,
        response: BaseResponse<*>?
    ) {
        // On failure the Throwable's message is the response's errorCode, or null when there was
        // no response at all.
        if (response != null && response.getCode() == ApiResponseCode.SUCCESS.getCode()) {
            callback?.onSuccess(response, request)
        } else {
            callback?.onError(Throwable(response?.errorCode), request)
        }
    }

    /*
        Error Handler for updateEqualToken()
     */
    private fun handleEqualTokenError(
        callback: EqualTokenCallback?,
        request: UpdateEqualTokenForUserRequest,
        error: Throwable?
    ) {
        callback?.onError(error, request)
    }

    /*
        Callback for updateEqualToken()
     */
    interface EqualTokenCallback {
        fun onSuccess(response: BaseResponse<*>, request: UpdateEqualTokenForUserRequest)
        fun onError(error: Throwable?, request: UpdateEqualTokenForUserRequest)
    }

    /*
        Accept or Reject Staff Invitation
     */
    fun updateStaffInvitationStatus(
        accept: Boolean,
        employeeId: String,
        saveTokens: Boolean,
        callback: StaffInvitationCallback?
    ) {

        // The request body carries only the accept flag; the employee id is sent as a separate
        // argument.
        val request = UpdateStaffInvitationRequest(accept)

        ApiManager.getHrmsApiInstance().updateStaffInvitation(employeeId, request,
            { response -> handleStaffInvitationResponse(accept, saveTokens, callback, employeeId, response) },
            { error -> handleStaffInvitationError(callback, accept, employeeId, error) }
        )
    }

    /*
        Success Handler for updateStaffInvitationStatus()
     */
    private fun handleStaffInvitationResponse(
        accepted: Boolean,
        saveTokens: Boolean,
        callback: StaffInvitationCallback?,
        employeeId: String,
        response: BaseResponse<StaffInvitationAcceptRejectResponse>
    ) {
        if (response!!.getCode() == ApiResponseCode.SUCCESS.getCode()) {
            //Pick up the session tokens and set them to shared preferences
            if (accepted) {
                // With saveTokens false, accepting leaves the stored session as it was; the tokens
                // here come from the nested data.tokens object.
                if (saveTokens) {
                    saveSessionTokens(
                        response.data.tokens.magnetoTokens,
                        response.data.tokens.hrmsTokens
                    )
                }
                // isNotStaff is read after the optional save. When tokens were saved it reflects
                // the newly stored staff flag; otherwise it reflects whatever was stored before.
                callback?.onAccepted(
                    response.data!!,
                    !UserPreference.isStaff(),
                    response,
                    accepted,
                    employeeId
                )
            } else {
                // A rejection is reported through onSuccess, and no tokens are saved whatever
                // saveTokens says.
                callback?.onSuccess(response.data!!, response, accepted, employeeId)
            }
        } else if (response.code == ApiResponseCode.USER_BLOCKED.getCode()) {
            // The blocked check runs only after the SUCCESS check has failed.
            callback?.onBlocked(response, accepted, employeeId)
        } else {
            callback?.onError(response, null, accepted, employeeId)
        }
    }

    /*
        Error Handler for updateStaffInvitationStatus()
     */
    private fun handleStaffInvitationError(
        callback: StaffInvitationCallback?,
        accepted: Boolean,
        employeeId: String,
        error: Throwable?
    ) {
        // A transport failure gives a null errorResponse, and accepted and employeeId are echoed
        // back.
        callback?.onError(null, error, accepted, employeeId)
    }

    /*
        Callback for updateStaffInvitationStatus()
     */
    interface StaffInvitationCallback {
        /**
         * recruiterStaffId receives the employeeId passed to updateStaffInvitationStatus.
         */
        fun onAccepted(
            staffInvitation: StaffInvitationAcceptRejectResponse,
            isNotStaff: Boolean,
            response: BaseResponse<StaffInvitationAcceptRejectResponse>,
            accepted: Boolean,
            recruiterStaffId: String
        )

        fun onSuccess(
            staffInvitation: StaffInvitationAcceptRejectResponse,
            response: BaseResponse<StaffInvitationAcceptRejectResponse>,
            accepted: Boolean,
            recruiterStaffId: String
        )

        fun onError(
            errorResponse: BaseResponse<StaffInvitationAcceptRejectResponse>?,
            error: Throwable?,
            accepted: Boolean,
            recruiterStaffId: String
        )

        fun onBlocked(errorResponse: BaseResponse<StaffInvitationAcceptRejectResponse>, accepted: Boolean, recruiterStaffId: String)
    }

    /*
        Common Method for Login/Sign up
        * Saves the magneto and hrms tokens and resets the session related preferences
     */
    private fun saveSessionTokens(
        magnetoTokens: NewTokenResponse,
        hrmsTokens: NewTokenResponse
    ) {
        // Each set is saved only if it carries an access token. The resets below run in every
        // case, even when neither set was saved.
        if (magnetoTokens.hasAccessToken()) {
            saveMagnetoTokens(magnetoTokens)
        }
        if (hrmsTokens.hasAccessToken()) {
            saveHrmsTokens(hrmsTokens)
        }
        // The role id always comes from the hrms set, even when that set had no access token to
        // save.
        UserPreference.setUserRoleId(hrmsTokens.roleId)
        // The temp token is cleared, the session is marked as a new login, the shift dot is turned
        // off, and the cached profile config is dropped by zeroing its fetch time and nulling the
        // list.
        UserPreference.setUserTempToken(null)
        UserPreference.setNewLogin(true)
        UserPreference.setUpcomingShiftDot(false)
        UserPreference.setLastFetchTimeProfileConfigList(0)
        UserPreference.saveProfileConfigList(null)
    }

    /*
        Save magneto tokens and user details to shared preferences
     */
    private fun saveMagnetoTokens(response: NewTokenResponse) {
        // The access and refresh tokens are stored before decoding is attempted, so they persist
        // even if the JWT cannot be decoded.
        UserPreference.setUserToken(response.accessToken)
        UserPreference.setRefreshToken(response.refreshToken)

        UserPreference.setUserEmail(response.user.email)
        UserPreference.setUserName(response.user.name)
        // This user id is overwritten by the decoded token's jtkUid below whenever decoding
        // succeeds.
        UserPreference.setUserId(response.user.userId)
        UserPreference.setProfilePicUrl(response.user.profilePicUrl)
        // Company id and name are written only when non-empty, so earlier stored values survive a
        // reply that omits them.
        if (!response.user.companyId.isNullOrEmpty()) {
            UserPreference.setCompanyId(response.user.companyId)
        }
        if (!response.user.companyName.isNullOrEmpty()) {
            UserPreference.setCompanyName(response.user.companyName)
        }
        val tokenDecoded: JwtTokenContainer
        // If decoding fails, the error is reported and the method returns early. The user id,
        // role, login type, staff flag and analytics role then keep their previous values, while
        // the tokens and profile fields above are already written.
        if (response.getDecodedAccessToken() == null) {
            FirebaseCrashlytics.getInstance()
                .recordException(JwtException("Token could not be decoded."))
            return
        } else {
            tokenDecoded = response.getDecodedAccessToken()!!
        }

        UserPreference.setUserId(tokenDecoded.jtkUid)
        UserPreference.setUserRole(tokenDecoded.role)
        // The login type follows the token's isEmployer claim here, whereas the hrms path always
        // sets it to true.
        UserPreference.setLoginType(tokenDecoded.isEmployer)
        // The staff flag is reset to false; saveSessionTokens calls saveHrmsTokens afterwards,
        // which may set it to true from the hrms token.
        UserPreference.setStaff(false)
        // The analytics role is derived with false here and with true in the hrms path, and the
        // hrms call, which runs later, overwrites this one.
        AnalyticsTracker.setStringUserProp("role", tokenDecoded.getAnalyticsRole(false), true)
    }

    /*
        Save hrms tokens to shared preferences
     */
    private fun saveHrmsTokens(response: NewTokenResponse) {
        // The hrms tokens are stored under the Sme preference keys, separate from the magneto
        // tokens.
        UserPreference.setUserSmeToken(response.accessToken)
        UserPreference.setSmeRefreshToken(response.refreshToken)

        val tokenDecoded: JwtTokenContainer
        // If decoding fails, the same early return applies: the tokens stay stored, but the
        // company, user and employee ids, role and staff flag are not updated.
        if (response.getDecodedAccessToken() == null) {
            FirebaseCrashlytics.getInstance()
                .recordException(JwtException("Token could not be decoded."))
            return
        } else {
            tokenDecoded = response.getDecodedAccessToken()!!
        }

        UserPreference.setUserSmeCompanyId(tokenDecoded.jtkHrmsCmpId)
        UserPreference.setHrmsUserId(tokenDecoded.jtkHrmsUid)
        UserPreference.setHrmsEmpId(tokenDecoded.jtkHrmsEmpId)
        // This runs after saveMagnetoTokens, so whenever both tokens decode, the stored role is
        // the hrms role.
        UserPreference.setUserRole(tokenDecoded.hrmsUserRole)
        UserPreference.setLoginType(true)
        UserPreference.setStaff(tokenDecoded.isStaff)
        AnalyticsTracker.setStringUserProp("role", tokenDecoded.getAnalyticsRole(true), true)
    }

    /*
        Login with a role id
     */
    fun loginWithRoleId(deviceId: String?, roleId: String, callback: RoleIdLoginCallback?) {
        // As with the role-based logins, a null device ID is reported but does not stop the
        // request.
        if (deviceId == null) {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException("Device ID is null"))
        }
        // A specific role id is sent instead of a role, and the request goes to the
        // loginUsingRoleId endpoint.
        val request: LoginRequest = LoginRequest.Builder()
            .setDeviceId(deviceId)
            .setSource("MOBILE_ANDROID")
            .setRoleId(roleId)
            .build()

        ApiManager.getHrmsApiInstance().loginUsingRoleId(
            request,
            { response -> handleRoleIdLoginResponse(callback, deviceId, roleId, response) },
            { error -> handleRoleIdLoginError(callback, deviceId, roleId, error) }
        )
    }

    /*
        Success Handler for loginWithRoleId()
     */
    private fun handleRoleIdLoginResponse(
        callback: RoleIdLoginCallback?,
        deviceId: String?,
        roleId: String,
        response: BaseResponse<NewTokenBaseResponse>
    ) {
        // isNotStaff is computed after saveSessionTokens, so it reflects the staff flag from the
        // tokens just stored.
        if (response.getCode() == ApiResponseCode.SUCCESS.getCode() || response.getCode() == ApiResponseCode.CREATED.getCode()) {
            saveSessionTokens(response.data.magnetoTokens, response.data.hrmsTokens)
            callback?.onSuccess(response, !UserPreference.isStaff(), deviceId, roleId)
        } else if (response.code == ApiResponseCode.USER_BLOCKED.getCode()) {
            callback?.onBlocked(response, deviceId, roleId)
        } else {
            // Unhandled codes go to onError with the response, a null throwable and the echoed
            // deviceId and roleId.
            callback?.onError(response, null, deviceId, roleId)
        }
    }

    /*
        Error Handler for loginWithRoleId()
     */
    private fun handleRoleIdLoginError(
        callback: RoleIdLoginCallback?,
        deviceId: String?,
        roleId: String,
        error: Throwable?
    ) {
        callback?.onError(null, error, deviceId, roleId)
    }

    /*
        Callback for loginWithRoleId()
     */
    interface RoleIdLoginCallback {
        fun onSuccess(
            response: BaseResponse<NewTokenBaseResponse>,
            isNotStaff: Boolean,
            deviceId: String?,
            roleId: String
        )

        /**
         * roleId is declared nullable here, although both handlers always pass the non-null value
         * they were given.
         */
        fun onError(
            errorResponse: BaseResponse<NewTokenBaseResponse>?,
            error: Throwable?,
            deviceId: String?,
            roleId: String?
        )

        fun onBlocked(errorResponse: BaseResponse<NewTokenBaseResponse>, deviceId: String?, roleId: String)
    }

    /*
        Start Equal Kyc Transaction
     */
    fun startKycTransaction(request: EqualKycTransactionInitRequest, callback: KycTransactionCallback?) {

        // KYC calls go through a separate client from getEqulaKycApiInstance, not the hrms client.
        ApiManager.getEqulaKycApiInstance().initKycTransaction(request,
            { response -> handleKycTransactionResponse(callback, request, response) },
            { error -> handleKycTransactionError(callback, request, error) }
        )
    }

    /*
        Success Handler for startKycTransaction()
     */
    private fun handleKycTransactionResponse(
        callback: KycTransactionCallback?,
        request: EqualKycTransactionInitRequest,
        response: BaseResponse<*>?
    ) {
        // Success is judged against SUCCESS_STR rather than SUCCESS. The returned equalKycToken is
        // stored under "KEY_EQUAL_SESSION_TOKEN" before onSuccess runs.
        if (response != null && response.getCode() == ApiResponseCode.SUCCESS_STR.getCode()) {
            UserPreference.setStringByKey("KEY_EQUAL_SESSION_TOKEN", response.equalKycToken)
            callback?.onSuccess(response, request)
        } else {
            // The failure message is the response's errorCode, or null when the response is null.
            callback?.onError(Throwable(response?.errorCode), request)
        }
    }

    /*
        Error Handler for startKycTransaction()
     */
    private fun handleKycTransactionError(
        callback: KycTransactionCallback?,
        request: EqualKycTransactionInitRequest,
        error: Throwable?
    ) {
        callback?.onError(error, request)
    }

    /*
        Callback for startKycTransaction()
     */
    interface KycTransactionCallback {
        fun onSuccess(response: BaseResponse<*>, request: EqualKycTransactionInitRequest)
        fun onError(error: Throwable?, request: EqualKycTransactionInitRequest)
    }

    /*
        Update Equal Kyc Status
     */
    fun updateKycStatus(request: EqualKycStatusInitiateRequest, callback: KycStatusCallback?) {

        // The status update uses the getApiV2Instance client and passes a fixed string argument
        // along with the request.
        ApiManager.getApiV2Instance().updateTransactionStatus(request, "API_V2_SECRET_KEY_PLACEHOLDER",
            { response -> handleKycStatusResponse(callback, request, response) },
            { error -> handleKycStatusError(callback, request, error) }
        )
    }

    /*
        Success Handler for updateKycStatus()
     */
    private fun handleKycStatusResponse(
        callback: KycStatusCallback?,
        request: EqualKycStatusInitiateRequest,
        response: BaseResponse<*>?
    ) {
        // Unlike startKycTransaction, this handler compares the code with SUCCESS rather than
        // SUCCESS_STR, and it stores nothing.
        if (response != null && response.getCode() == ApiResponseCode.SUCCESS.getCode()) {
            callback?.onSuccess(response, request)
        } else {
            callback?.onError(Throwable(response?.errorCode), request)
        }
    }

    /*
        Error Handler for updateKycStatus()
     */
    private fun handleKycStatusError(
        callback: KycStatusCallback?,
        request: EqualKycStatusInitiateRequest,
        error: Throwable?
    ) {
        callback?.onError(error, request)
    }

    /*
        Callback for updateKycStatus()
     */
    interface KycStatusCallback {
        fun onSuccess(response: BaseResponse<*>, request: EqualKycStatusInitiateRequest)
        fun onError(error: Throwable?, request: EqualKycStatusInitiateRequest)
    }
}
