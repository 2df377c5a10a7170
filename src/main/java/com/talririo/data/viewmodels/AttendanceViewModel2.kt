/*
 * Runs the attendance-settings screens. Each public request sets a progress text, starts one
 * AttendanceRepository call with a stored callback, and that callback clears the text and writes
 * the result into a LiveData the screen reads through the getters. Address setup is a chain:
 * startAddressFetch loads the restricted addresses, and on success it loads the attendance
 * configuration. updateAddress saves an address against that configuration's id, and on success it
 * calls updateAttendance with ssidAttendance set to true. needsAddressRefresh and pendingAddress
 * carry an address through that chain when updateAddress runs before any configuration is loaded;
 * the CRN request and status calls use a second repository instance and report into crnStatus.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talririo.data.models.AttendanceSettingsConfigModel
import com.talririo.data.models.GenericFeatureInfoModel
import com.talririo.data.network.request.AddressRequest
import com.talririo.data.network.request.VerifyActivationCodeRequest
import com.talririo.data.network.response.AttendanceConfigResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CRNStatusResponse
import com.talririo.data.network.response.RestrictedAddressResponse
import com.talririo.data.repository.AttendanceRepository
import com.talririo.data.repository.AttendanceRepository.ActivationCodeCallback
import com.talririo.data.repository.AttendanceRepository.AttendanceConfigListCallback
import com.talririo.data.repository.AttendanceRepository.AttendanceConfigUpdateCallback
import com.talririo.data.repository.AttendanceRepository.AttendanceSettingsCallback
import com.talririo.data.repository.AttendanceRepository.CrnRequestCallback
import com.talririo.data.repository.AttendanceRepository.CrnStatusCallback
import com.talririo.data.repository.AttendanceRepository.FeatureInfoCallback
import com.talririo.data.repository.AttendanceRepository.RestrictedAddressCallback
import com.talririo.data.repository.AttendanceRepository.RestrictedAddressListCallback
import app.localization.CrashLogger

class AttendanceViewModel2(private val app: Application) : AndroidViewModel(app) {
    /**
     * Only updateAddress sets this, and only while no configuration is loaded. attendanceCallback
     * clears it and replays pendingAddress once a fetch yields a non-null configuration. If a
     * fetch returns an empty list, the flag stays set until a later fetch brings data.
     */
    private var needsAddressRefresh = false
    /**
     * Holds the last address passed to updateAddress. It is always assigned before
     * needsAddressRefresh is set, so the replay in attendanceCallback can read it with !!.
     */
    private var pendingAddress: AddressRequest? = null
    /**
     * A non-null value is the text to show while a request runs, and null means nothing is in
     * progress. All writes use setValue, which must run on the main thread, so repository
     * callbacks have to arrive there.
     */
    private val progressMessage = MutableLiveData<String?>()
    private val messageError = MutableLiveData<String?>()
    private val attendanceRepository: AttendanceRepository = AttendanceRepository()
    /**
     * A separate instance used only for the CRN request and status calls. The attendance, address
     * and verification calls go through attendanceRepository.
     */
    private val requestRepository: AttendanceRepository = AttendanceRepository()
    private val attendanceConfig = MutableLiveData<AttendanceConfigResponse?>()
    private val addressConfig = MutableLiveData<RestrictedAddressResponse?>()
    private val crnStatus = MutableLiveData<CRNStatusResponse?>()
    private val crnLoading = MutableLiveData<Boolean?>()
    private val fetchError = MutableLiveData<String?>()
    private val attendanceCache = MutableLiveData<Any?>()
    private val addressCache = MutableLiveData<Any?>()
    private val statusCache = MutableLiveData<Any?>()
    private val updateResult = MutableLiveData<BaseResponse<*>?>()
    private val attendanceCallback: AttendanceConfigListCallback = object : AttendanceConfigListCallback {
        override fun onSuccess(data: List<*>) {
            // Only the first element is used. An empty list stores null, and an element of another
            // type makes the cast throw.
            setAttendanceConfig(if (data.isEmpty()) null else data[0] as AttendanceConfigResponse?)
            // The config check matters because a null result would otherwise send updateAddress
            // down its deferred path again. That path sets the flag and fetches once more,
            // repeating for as long as the server returns no configuration.
            if (needsAddressRefresh && attendanceConfig.getValue() != null) {
                needsAddressRefresh = false
                updateAddress(pendingAddress!!)
            }
        }

        // A failure touches neither attendanceConfig nor needsAddressRefresh, so a pending address
        // is still replayed on the next successful fetch.
        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?) {
            progressMessage.setValue(null)
            fetchError.setValue("An error occurred, please try again")
        }
    }
    private val updateCallback: AttendanceConfigUpdateCallback = object : AttendanceConfigUpdateCallback {
        override fun onSuccess(
            data: AttendanceConfigResponse,
            requestAttendanceConfigurationId: String,
            restrictedLocation: Boolean?,
            photoEnabled: Boolean?,
            locationEnabled: Boolean?,
            qrCodeEnabled: Boolean?,
            attendanceRadius: Double?
        ) {
            setAttendanceConfig(data)
        }

        override fun onFailure(
            response: BaseResponse<*>?,
            throwable: Throwable?,
            requestAttendanceConfigurationId: String,
            restrictedLocation: Boolean?,
            photoEnabled: Boolean?,
            locationEnabled: Boolean?,
            qrCodeEnabled: Boolean?,
            attendanceRadius: Double?
        ) {
            // Precedence puts the elvis inside the else branch. A response yields its error
            // message, otherwise the throwable's message is used, and the fixed text appears only
            // when both are missing. For example, a null response with a throwable whose message
            // is timeout yields timeout.
            val message = if (response != null) response.getErrorMessage() else throwable?.message ?: "An error occurred, please try again"
            setAttendanceError(message)
        }
    }
    private val addressCallback: RestrictedAddressListCallback = object : RestrictedAddressListCallback {
        override fun onSuccess(data: List<*>) {
            // Uses the same first-element rule as the attendance list. Success always goes on to
            // fetch the attendance configuration, so startAddressFetch loads both.
            setAddressConfig(if (data.isNullOrEmpty()) null else data[0] as RestrictedAddressResponse?)
            fetchAttendancePreference()
        }

        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?) {
            progressMessage.setValue(null)
            fetchError.setValue("An error occurred, please try again")
        }
    }
    private val requestCallback: RestrictedAddressCallback = object : RestrictedAddressCallback {
        override fun onSuccess(
            data: RestrictedAddressResponse,
            requestAttendanceConfigurationId: String,
            requestAddress: AddressRequest
        ) {
            setAddressConfig(data)
            // After the address is saved, the configuration is updated with ssidAttendance true,
            // using the configuration id passed back with this callback. updateCallback then
            // stores the returned configuration.
            updateAttendance(true, requestAttendanceConfigurationId)
        }

        override fun onFailure(
            response: BaseResponse<*>?,
            throwable: Throwable?,
            requestAttendanceConfigurationId: String,
            requestAddress: AddressRequest
        ) {
            val message = if (response != null) response.getErrorMessage() else throwable?.message ?: "An error occurred, please try again"
            setAddressError(message)
        }
    }
    /**
     * Shared by verifyActivationCode and verifyActivationRequest, so both report into the same
     * updateResult and throwable LiveData.
     */
    private val verifyCallback: ActivationCodeCallback = object : ActivationCodeCallback {
        override fun onSuccess(response: BaseResponse<*>) {
            progressMessage.setValue(null)
            setUpdateResult(response)
        }

        // Success and any failure that carries a response both land in updateResult, so observers
        // must read the response itself to tell them apart. Only a failure without a response
        // reaches the throwable LiveData.
        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?) {
            progressMessage.setValue(null)
            if (response != null) {
                setUpdateResult(response)
            } else {
                setThrowable(throwable!!)
            }
        }
    }
    private val attendanceList = MutableLiveData<List<AttendanceSettingsConfigModel?>?>()
    private val throwable = MutableLiveData<Throwable?>()
    private val attendanceListCallback: AttendanceSettingsCallback = object : AttendanceSettingsCallback {
        override fun onSuccess(response: List<*>) {
            CrashLogger.logVerboseTagged("FIREBASE", response.toString())
            // The cast is unchecked, so a wrong element type fails only where an observer reads
            // the elements.
            attendanceList.value = response as List<AttendanceSettingsConfigModel?>
        }

        override fun onFailure(throwableError: Throwable) {
            // A failure is only logged. attendanceList keeps its previous value and no error
            // LiveData is set.
            CrashLogger.logVerboseTagged("FIREBASE", throwableError.toString())
        }
    }
    private val featureInfo = MutableLiveData<GenericFeatureInfoModel?>()
    /**
     * Shared by fetchFeatureInfo, fetchFeatureInfoCached and fetchFeatureInfoRetry, so featureInfo
     * holds whichever of their responses arrives last. A failure only logs and leaves featureInfo
     * unchanged.
     */
    private val featureCallback: FeatureInfoCallback = object : FeatureInfoCallback {
        override fun onSuccess(response: GenericFeatureInfoModel) {
            CrashLogger.logVerboseTagged("FIREBASE", response.toString())
            featureInfo.value = response
        }

        override fun onFailure(throwableError: Throwable) {
            CrashLogger.logInfoTagged("FIREBASE", throwableError.toString())
        }
    }
    private val crnStatusCallback: CrnStatusCallback = object : CrnStatusCallback {
        override fun onSuccess(status: CRNStatusResponse) {
            setCrnStatus(status)
        }

        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?) {
            // Unlike the attendance and address callbacks, this reads getMessage rather than
            // getErrorMessage from the response. The same elvis precedence applies.
            val message = if (response != null) response.getMessage() else throwable?.message ?: "An error occurred, please try again"
            setCrnError(message)
        }
    }

    private fun fetchAddressPreference() {
        progressMessage.setValue("Getting your address preference, please wait")
        attendanceRepository.fetchRestrictedAddresses(addressCallback)
    }

    private fun fetchAttendancePreference() {
        progressMessage.setValue("Getting your attendance preference, please wait")
        attendanceRepository.fetchAttendanceConfigurationList(attendanceCallback)
    }

    private fun setAddressError(message: String) {
        progressMessage.setValue(null)
        messageError.setValue(message)
        // Setting the current value again makes LiveData dispatch it once more to active
        // observers. Screens watching addressConfig can then react to the error even though the
        // data did not change.
        addressConfig.setValue(addressConfig.getValue())
    }

    private fun setAttendanceConfig(attendanceConfigResponse: AttendanceConfigResponse?) {
        progressMessage.setValue(null)
        attendanceConfig.setValue(attendanceConfigResponse)
    }

    private fun setAttendanceError(message: String) {
        progressMessage.setValue(null)
        messageError.setValue(message)
        // Dispatches the unchanged configuration again, as setAddressError does for addresses.
        attendanceConfig.setValue(attendanceConfig.getValue())
    }

    private fun setCrnStatus(crnStatusResponse: CRNStatusResponse?) {
        progressMessage.setValue(null)
        crnStatus.setValue(crnStatusResponse)
    }

    private fun setCrnError(message: String) {
        progressMessage.setValue(null)
        messageError.setValue(message)
        // Dispatches the unchanged status again, so crnStatus observers fire after an error.
        crnStatus.setValue(crnStatus.getValue())
    }

    private fun setAddressConfig(addressConfigResponse: RestrictedAddressResponse?) {
        progressMessage.setValue(null)
        addressConfig.setValue(addressConfigResponse)
    }

    fun createRequest() {
        progressMessage.setValue("Creating Request, please wait")
        // statusCallback is declared below this method, but properties are initialized at
        // construction, so it is set before any call here can run.
        requestRepository.requestCrn(statusCallback)
    }

    private val statusCallback: CrnRequestCallback = object : CrnRequestCallback {
        override fun onSuccess(status: CRNStatusResponse) {
            crnLoading.setValue(true)
            setCrnStatus(status)
        }

        override fun onFailure(baseResponse: BaseResponse<*>?, throwable: Throwable?) {
            if (baseResponse != null) {
                setCrnError(baseResponse.getMessage())
            } else {
                setCrnError(throwable?.message ?: "An error occurred, please try again")
            }
        }
    }

    fun setUpdateResult(response: BaseResponse<*>) {
        this.updateResult.setValue(response)
    }

    fun setThrowable(throwable: Throwable) {
        this.throwable.setValue(throwable)
    }

    fun updateAttendance(ssidAttendance: Boolean, configId: String? = null) {
        // Without a configuration id nothing is sent. The progress text is cleared, a generic
        // error is shown, and a NullPointerException is recorded to Crashlytics without being
        // thrown.
        if (configId == null) {
            progressMessage.setValue(null)
            messageError.setValue("Some error occurred, please try again")
            FirebaseCrashlytics.getInstance().recordException(NullPointerException("attendanceConfig value is null"))
            return
        }
        progressMessage.setValue("Updating your attendance preference, please wait")
        // A radius of 0.0 is sent as null, and so is a missing configuration, because null != 0.0
        // is true. For example, a stored 150.0 is sent as 150.0 and a stored 0.0 as null.
        val defaultRadius = if (attendanceConfig.getValue()?.attendanceRadius != 0.0) attendanceConfig.getValue()?.attendanceRadius else null
        attendanceRepository.updateAttendanceConfiguration(configId, ssidAttendance, null, null, null, defaultRadius, updateCallback)
    }

    fun updateAttendanceStatus(qrSelfie: Boolean, configId: String? = null) {
        // Unlike updateAttendance, a missing id only sets messageError. The progress text is left
        // alone because it has not been set yet.
        if (configId == null) {
            messageError.setValue("Could not update your attendance preference, please try again!")
            return
        }
        progressMessage.setValue("Updating your attendance preference, please wait")
        // qrSelfie goes in the third position, and the radius is passed as null here, unlike in
        // updateAttendance.
        attendanceRepository.updateAttendanceConfiguration(configId, null, qrSelfie, null, null, null, updateCallback)
    }

    fun verifyActivationCode(request: VerifyActivationCodeRequest) {
        progressMessage.setValue("Verifying, please wait")
        attendanceRepository.verifyActivationCode(request, verifyCallback)
    }

    fun updateAddress(address: AddressRequest) {
        progressMessage.setValue("Updating your address preference, please wait")
        pendingAddress = address
        if (attendanceConfig.getValue() == null){
            // Config not loaded yet; defer address update until config is available
            needsAddressRefresh = true
            fetchAttendancePreference()
            return
        }
        // The configuration is non-null at this point, so its id addresses the new restricted
        // address. requestCallback then continues with updateAttendance.
        val id = attendanceConfig.getValue()?.id!!
        attendanceRepository.addRestrictedAddress(id, address, requestCallback)
    }

    fun fetchRequestStatus() {
        progressMessage.setValue("Getting request status, please wait")
        // Uses requestRepository, like createRequest. The result lands in crnStatus, or in
        // messageError on failure.
        requestRepository.fetchCrnStatus(crnStatusCallback)
    }


    fun getUpdateResult(): MutableLiveData<BaseResponse<*>?> {
        return updateResult
    }

    fun getThrowable(): MutableLiveData<Throwable?> {
        return throwable
    }

    fun getAttendanceConfig(): LiveData<AttendanceConfigResponse?> {
        return attendanceConfig
    }

    fun getAttendanceList(): LiveData<List<AttendanceSettingsConfigModel?>?> {
        return attendanceList
    }

    fun getCrnStatus(): LiveData<CRNStatusResponse?> {
        return crnStatus
    }

    fun getFeatureInfo(): LiveData<GenericFeatureInfoModel?> {
        return featureInfo
    }

    fun getProgressMessage(): LiveData<String?> {
        return progressMessage
    }


    fun fetchFeatureInfo() {
        attendanceRepository.fetchJaldaDorFeatureInfo(featureCallback)
    }

    fun fetchFeatureInfoCached(){
        attendanceRepository.fetchGeofencingFeatureInfo(featureCallback)
    }

    fun fetchAttendanceList() {
        attendanceRepository.fetchAttendanceSettings(attendanceListCallback)
    }

    fun getMessageError(): LiveData<String?> {
        return messageError
    }

    fun verifyActivationRequest(request: VerifyActivationCodeRequest) {
        progressMessage.setValue("Verifying, please wait")
        attendanceRepository.requestExitSelfieMode(request, verifyCallback)
    }

    fun fetchFeatureInfoRetry(){
        attendanceRepository.fetchSelfieModeFeatureInfo(featureCallback)
    }

    /**
     * Public entry to the address chain: first the address list, then the attendance
     * configuration.
     */
    fun startAddressFetch() {
        fetchAddressPreference()
    }
}
