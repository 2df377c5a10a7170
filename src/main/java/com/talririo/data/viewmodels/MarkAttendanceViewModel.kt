/*
 * Drives a queued, step-by-step attendance marking flow. It picks the steps from the employee
 * profile or the attendance configuration, runs them one at a time from the head of a string
 * queue, and reports progress to the screen through LiveData. Steps that need the user or the
 * device (permissions, location, camera) only post a request event and wait for the screen to call
 * back, while network steps call repositories whose callbacks move the queue forward. Each success
 * removes the head step and starts the next; each failure leaves the head in place and publishes a
 * (step, message) pair, so continueSteps can run it again. setCrnMode, setCrn and setClockIn must
 * be called before startAttendanceFlow, and saveState and restoreState carry the queue across
 * recreation.
 */
package com.talririo.data.viewmodels

import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.localization.CameraUtils
import app.localization.CrashLogger
import app.localization.StringUtils
import app.localization.VernacularStrings
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.network.request.AddressRequest
import com.talririo.data.network.request.MarkAttendanceRequest
import com.talririo.data.network.response.Address
import com.talririo.data.network.response.AttendanceConfigResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.FileUploadResponse
import com.talririo.data.network.response.MarkAttendanceResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.AttendanceRepository
import com.talririo.data.repository.AttendanceRepository.ActiveShiftCallback
import com.talririo.data.repository.AttendanceRepository.AttendanceConfigListCallback
import com.talririo.data.repository.AttendanceRepository.MarkAttendanceFailureCallback
import com.talririo.data.repository.AttendanceRepository.MarkAttendanceSuccessCallback
import com.talririo.data.repository.FileUploadRepository
import com.talririo.data.repository.FileUploadRepository.FileUploadListener
import com.talririo.data.repository.LocationRepository
import com.talririo.data.repository.LocationRepository.AddressCallback
import com.talririo.data.repository.UserProfileRepo
import com.talririo.data.repository.UserProfileRepo.EmployeeProfileListener
import java.util.LinkedList

/**
 * Flow state lives in plain fields and is exposed only as read-only LiveData through the getters
 * at the end. setValue is used throughout, which LiveData allows only on the main thread, so every
 * entry point and callback must run there.
 */
class MarkAttendanceViewModel : ViewModel() {

    private val TAG = "MarkAttendanceVM"
    /**
     * Step names are the queue entries and are also what completedStep and stepStatus publish, so
     * the screen matches on these exact strings. A saved queue holding a name that no longer
     * matches any branch of doNextStep does nothing when resumed.
     */
    private val stepRequestLocationPermission = "step_request_location_permission"

    private val stepRequestCameraPermission = "step_request_camera_permission"
    private val stepRequestFineLocation = "step_request_fine_location"
    private val stepStartFaceDetectionCamera = "step_start_face_detection_camera"
    private val stepApiUploadPhoto = "step_api_upload_photo"
    private val stepApiGetAddress = "step_api_get_address"
    private val stepMarkNonCrnAttendance = "step_mark_non_crn_attendance"
    private val stepMarkCrnAttendance = "step_mark_crn_attendance"
    /**
     * Sent as the action of a CRN attendance request, chosen by the clockIn flag.
     */
    private val clockInValue = "CLOCK_IN"
    private val clockOutValue = "CLOCK_OUT"
    private val attendanceRepository = AttendanceRepository()
    private val fileUploadRepository = FileUploadRepository()
    private val employeeProfileRepository = UserProfileRepo()
    /**
     * Progress text set at the start of each step or fetch, such as "Getting address".
     */
    private val statusMessage = MutableLiveData<String>()

    private val loadingState = MutableLiveData<String?>()

    private val errorMessage = MutableLiveData<String?>()

    private val toastMessage = MutableLiveData<String?>()

    /**
     * Seeded through getOrInitLiveData by getSelfieRequired, then set true when the profile says a
     * selfie must be registered before attendance can be marked.
     */
    private val selfieRequired = MutableLiveData<Boolean>()
    private val fetchError = MutableLiveData<String?>()
    /**
     * Posted once, when the last queued step completes, with the response stored by the
     * mark-attendance success callback.
     */
    private val markAttendanceResult = MutableLiveData<MarkAttendanceResponse?>()
    private val attendanceError = MutableLiveData<String?>()
    private val attendanceNotAllowed = MutableLiveData<Boolean>()
    /**
     * LiveData should return StaffAttendanceConfigModel
     *
     */
    private val attendanceConfig = MutableLiveData<StaffAttendanceConfigModel?>()

    /**
     * Name of each step as it is removed from the queue head after succeeding.
     */
    private val completedStep = MutableLiveData<String?>()

    /**
     * First is the head step that failed, or "steps_queue_empty" when nothing is queued; second is
     * the error text.
     */
    private val stepStatus = MutableLiveData<Pair<String, String?>>()

    /**
     * Carries a Bundle whose CLOCK_CITY entry is the address city, or its state when the city is
     * empty.
     */
    private val addressDetails = MutableLiveData<BaseBundle?>()

    /**
     * Unit events like this one ask the screen to do something the ViewModel cannot (camera,
     * permissions, a location fix), and the screen answers through the matching public on...
     * method, which completes the step.
     */
    private val requestFaceDetection = MutableLiveData<Unit?>()

    private val requestFineLocation = MutableLiveData<Unit?>()

    private val requestCameraPermission = MutableLiveData<Unit?>()

    private val requestLocationPermission = MutableLiveData<Unit?>()

    /**
     * Raw data of the active shift response, left untyped.
     */
    private val activeAttendance = MutableLiveData<Any?>()

    /**
     * Set true when the queue empties after success and also after a failed mark-attendance call,
     * so it marks the end of the flow rather than success.
     */
    private val attendanceComplete = MutableLiveData<Boolean>()

    private var vernacularContent: HashMap<String?, String?>? = null
    /**
     * Bundle keys shared by saveState and restoreState; each field must use the same key in both
     * methods.
     */
    private val stateQueueKey = "state_queue"
    private val stateSelfiePhotoFilePathKey = "state_selfie_photo_file_path"
    private val stateSelfiePhotoFileNameKey = "state_selfie_photo_file_name"
    private val stateEmployeeDetailsKey = "state_employee_details"
    private val stateIsCrnModeKey = "state_is_crn_mode"
    private val stateLatitudeKey = "state_latitude"
    private val stateLongitudeKey = "state_longitude"
    private val stateAddressKey = "state_address"
    private val stateOriginalFileUrlKey = "state_original_file_url"
    /**
     * Pending steps, head first. The head is the step running now and is removed only when it
     * succeeds.
     */
    private val stepsQueue = LinkedList<String>()
    private var crn: String? = null
    /**
     * Read only by the CRN submit step, to pick CLOCK_IN or CLOCK_OUT.
     */
    private var clockIn = false
    /**
     * Read by startAttendanceFlow, addSelfieSteps and addSubmitSteps, so it must be set before the
     * flow starts.
     */
    private var isCrnMode = false
    private var employeeProfile: EmployeeProfileModel? = null
    /**
     * Set by saveSelfiePhoto. The upload step reads bytes from this path, so it must be set before
     * that step runs.
     */
    private var selfiePhotoFilePath: String = ""
    private var selfiePhotoFileName: String = ""
    private var attendanceNote: String? = null
    private var markAttendanceResponse: MarkAttendanceResponse? = null
    private var address: Address? = null
    /**
     * Set by onLocationReceived and used by the address step, which needs both coordinates to be
     * non-null.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Stored on upload success. Only its originalFileUrl is used, as the photo URL of the mark
     * request.
     */
    private var uploadedFile: FileUploadResponse? = null
    private var originalFileUrl: String? = null
    /**
     * On success, stores the address, publishes its city and completes the address step; a null
     * address throws at the !! below. On error, the address step stays at the head.
     */
    private val addressCallback: AddressCallback = object : AddressCallback {
        override fun onAddressLoaded(address: Address?, response: BaseResponse<*>?, lat: Double?, lng: Double?) {
            this@MarkAttendanceViewModel.address = address!!
            val bundle = Bundle()
            bundle.putString(
                "CLOCK_CITY",
                if (TextUtils.isEmpty(address.city)) address.state else address.city
            )
            addressDetails.value = bundle
            completeCurrentStep()
        }

        override fun onAddressError(
            response: BaseResponse<*>?,
            exception: Throwable?,
            lat: Double?,
            lng: Double?
        ) {
            // Picks the first non-null of the response message, the response error message and the
            // exception message, then a fixed text. The other failure callbacks use the same
            // order.
            val message = if (response?.message == null) if (response?.errorMessage == null) exception?.message ?: "Unable to get your address" else response.errorMessage else response.message
            notifyStepFailure(message)
            errorMessage.value = message
        }
    }
    /**
     * The active shift lookup runs outside the step queue. Success only publishes the data and
     * never advances a step, while failure still reports against whatever step is at the head.
     */
    private val activeAttendanceCallback: ActiveShiftCallback =
        object : ActiveShiftCallback {
            override fun onSuccess(response: BaseResponse<*>) {
                activeAttendance.value = response.data
            }

            override fun onFailure(
                response: BaseResponse<*>?,
                exception: Throwable?
            ) {
                val message =
                    if (response?.message == null) {
                        if (response?.errorMessage == null) {
                            exception?.message ?: "Unable get attendance details"
                        } else response.errorMessage
                    } else response.message
                notifyStepFailure(message)
                errorMessage.value = message
            }
        }
    /**
     * Kotlin initializes properties in declaration order, so addressCallback must stay above this
     * line or the builder would receive null.
     */
    private val addressRepository: LocationRepository = LocationRepository.Builder()
        .setAddressCallback(addressCallback)
        .build()
    /**
     * Shared by both submit steps. It stores the response before completing the step, because
     * completeCurrentStep reads it once the queue is empty.
     */
    private val markAttendanceSuccessCallback: MarkAttendanceSuccessCallback =
        object : MarkAttendanceSuccessCallback {
            override fun onSuccess(
                data: MarkAttendanceResponse,
                response: BaseResponse<*>,
                employeeIdOrLedgerId: String?,
                markAttendanceRequest: MarkAttendanceRequest
            ) {
                toastMessage.value = getVernacularString(
                    "attendance_success",
                    "Your attendance has been recorded"
                )
                markAttendanceResponse = data
                completeCurrentStep()
            }
        }
    private val markAttendanceErrorCallback: MarkAttendanceFailureCallback =
        object : MarkAttendanceFailureCallback {
            override fun onFailure(
                response: BaseResponse<*>?,
                exception: Throwable?,
                employeeIdOrLedgerId: String?,
                markAttendanceRequest: MarkAttendanceRequest
            ) {
                // The toast uses the response text or a localized generic message, while the step
                // failure and attendanceError prefer the exception message when there is one. For
                // example, an exception with no response toasts the generic text but reports the
                // exception's message. attendanceComplete is set true even though the call failed.
                var msg = if (response?.message == null) if (response?.errorMessage == null) getVernacularString(
                    "generic_error",
                    "Some error occurred, please try again"
                ) else response.errorMessage else response.message
                toastMessage.value = msg
                val notifyStepMessage = if (exception?.message == null) msg else exception.message
                notifyStepFailure(notifyStepMessage)
                msg = if (exception == null) msg else if (exception.message == null) msg else exception.message
                attendanceError.value = msg
                attendanceComplete.value = true
            }
        }
    /**
     * A profile whose config forbids marking only posts attendanceNotAllowed and queues no steps.
     * Any other profile, including one with no config, goes on to handleEmployeeProfile.
     */
    private val employeeProfileCallback: EmployeeProfileListener = object : EmployeeProfileListener {
        override fun onEmployeeProfileLoaded(model: EmployeeProfileModel) {
            val attendanceConfig = model.attendanceConfig
            if (attendanceConfig != null && !attendanceConfig.isAllowedToMarkAttendance()) {
                attendanceNotAllowed.value = false
            } else {
                handleEmployeeProfile(model)
            }
        }

        override fun onEmployeeProfileFailed(
            response: BaseResponse<*>?,
            exception: Throwable?
        ) {
            val message =
                if (response?.message == null) {
                    if (response?.errorMessage == null) {
                        exception?.message ?: "Unknown Error"
                    } else response.errorMessage
                } else response.message
            notifyStepFailure(message)
            fetchError.value = message
        }
    }
    private val attendanceConfigCallback: AttendanceConfigListCallback =
        object : AttendanceConfigListCallback {
            override fun onFailure(response: BaseResponse<*>?, exception: Throwable?) {
                val message =
                    if (response?.message == null) {
                        if (response?.errorMessage == null) {
                            exception?.message ?: "Unknown Error"
                        } else response.errorMessage
                    } else response.message
                notifyStepFailure(message)
                fetchError.value = message
            }

            // Only the first configuration is read, so the list must hold at least one entry. The
            // unchecked cast assumes every element is an AttendanceConfigResponse.
            override fun onSuccess(dataRaw: List<*>) {
                @Suppress("UNCHECKED_CAST") val data = dataRaw as List<AttendanceConfigResponse>
                setupSteps(data[0].isPhotoSelfieEnabled(), data[0].isLocationEnabled())
            }
        }
    /**
     * Both failure kinds report the same way and leave the upload step at the head so it can run
     * again. Success keeps the uploaded file URL for the submit step.
     */
    private val fileUploadCallback: FileUploadListener =
        object : FileUploadListener {
            override fun onUploadSucceeded(
                data: FileUploadResponse,
                fileName: String,
                mimeType: String
            ) {
                uploadedFile = data
                originalFileUrl = data.originalFileUrl
                completeCurrentStep()
            }

            override fun onUploadFailed(
                response: BaseResponse<*>?,
                exception: Throwable?,
                fileName: String,
                mimeType: String,
                errorMessage: String
            ) {
                this@MarkAttendanceViewModel.notifyStepFailure(errorMessage)
                this@MarkAttendanceViewModel.errorMessage.value = errorMessage
            }

            override fun onUploadHttpFailed(
                response: BaseResponse<*>?,
                exception: Throwable?,
                fileName: String,
                mimeType: String,
                errorMessage: String
            ) {
                this@MarkAttendanceViewModel.notifyStepFailure(errorMessage)
                this@MarkAttendanceViewModel.errorMessage.value = errorMessage
            }
        }

    private fun startRequestCameraPermission() {
        CrashLogger.logVerboseTagged(TAG, "startRequestCameraPermission()")
        statusMessage.setValue("Waiting for camera permission")
        requestCameraPermission.setValue(Unit)
    }

    /**
     * Dispatches on the head without removing it; the started step removes itself later through
     * completeCurrentStep. An empty queue makes first throw NoSuchElementException, and a name
     * that matches none of the branches does nothing.
     */
    private fun doNextStep() {
        logStepQueue("doNextStep() ", stepsQueue)
        val nextStep = stepsQueue.first
        if (nextStep == stepRequestLocationPermission) {
            startRequestLocationPermission()
        } else if (nextStep == stepRequestCameraPermission) {
            startRequestCameraPermission()
        } else if (nextStep == stepRequestFineLocation) {
            startRequestFineLocation()
        } else if (nextStep == stepStartFaceDetectionCamera) {
            startFaceDetectionCamera()
        } else if (nextStep == stepApiUploadPhoto) {
            startApiUploadPhoto()
        } else if (nextStep == stepMarkNonCrnAttendance) {
            startApiMarkNonCrnAttendance()
        } else if (nextStep == stepMarkCrnAttendance) {
            startApiMarkCrnAttendance()
        } else if (nextStep == stepApiGetAddress) {
            callGetAddressApi()
        }
    }

    private fun startRequestFineLocation() {
        CrashLogger.logVerboseTagged(TAG, "startRequestFineLocation()")
        statusMessage.setValue("Getting current location")
        requestFineLocation.setValue(Unit)
    }

    private fun startRequestLocationPermission() {
        CrashLogger.logVerboseTagged(TAG, "startRequestLocationPermission()")
        statusMessage.setValue("Waiting for location permission")
        requestLocationPermission.setValue(Unit)
    }

    private fun logStepQueue(prefix: String, collection: Collection<String>) {
        val queue = "[" + StringUtils.joinWithSeparator(collection, " ") + "]"
        CrashLogger.logVerboseTagged(TAG, prefix + "Step Queue: " + queue)
    }

    /**
     * Seeds the LiveData with the caller's value only while it has none, so a later call with a
     * different input leaves the current value alone. For example, getSelfieRequired(false), then
     * a profile that sets it true, then getSelfieRequired(false) again still yields true.
     */
    private fun getOrInitLiveData(
        input: Boolean,
        liveData: MutableLiveData<Boolean>
    ): LiveData<Boolean> {
        if (liveData.getValue() == null) {
            liveData.value = input
        }
        return liveData
    }

    /**
     * Looks the key up in the attendance_content section through VernacularStrings, passing defVal
     * along as the fallback text.
     */
    private fun getVernacularString(key: String?, defVal: String?): String {
        return VernacularStrings.getVernacularString(
            "attendance_content",
            vernacularContent,
            key,
            defVal
        )
    }

    /**
     * CRN path: the steps come from the attendance configuration list.
     */
    private fun fetchAttendanceConfig() {
        statusMessage.setValue("Loading, please wait")
        attendanceRepository.fetchAttendanceConfigurationList(attendanceConfigCallback)
    }

    /**
     * Non-CRN path: the steps come from the employee profile.
     */
    private fun fetchEmployeeProfile() {
        statusMessage.setValue("Loading, please wait")
        employeeProfileRepository.fetchEmployeeBasicProfileInfo(employeeProfileCallback)
    }

    /**
     * When a selfie must be registered first, only selfieRequired is posted and no steps are
     * queued. Otherwise the config must be non-null, and its location and selfie flags decide the
     * steps.
     */
    private fun handleEmployeeProfile(employeeProfile: EmployeeProfileModel) {
        this.employeeProfile = employeeProfile
        attendanceConfig.setValue(employeeProfile.attendanceConfig)
        if (employeeProfile.shouldRegisterSelfie()) {
            selfieRequired.setValue(true)
        } else {
            val attendanceConfig = employeeProfile.attendanceConfig
            val locationEnabled = attendanceConfig!!.isLocationEnabled()
            val photoSelfieEnabled = attendanceConfig.isSelfiePhotoEnabled()
            setupSteps(photoSelfieEnabled, locationEnabled)
        }
    }

    /**
     * Removes the succeeded head step and either starts the next one or finishes. The queue must
     * not be empty here. setupSteps always appends a submit step last, and that step's success
     * callback stores markAttendanceResponse before calling this, which the !! below relies on.
     */
    private fun completeCurrentStep() {
        var first: String? = ""

        stepsQueue.removeFirst().also { first = it }
        completedStep.setValue(first)
        CrashLogger.logVerboseTagged(TAG, "onStepComplete(): " + first)
        if (stepsQueue.isEmpty()) {
            markAttendanceResult.setValue(markAttendanceResponse!!)
            attendanceComplete.setValue(true)
        } else {
            doNextStep()
        }
    }

    /**
     * The queue is left untouched, so the failed step stays at the head and continueSteps runs it
     * again.
     */
    private fun notifyStepFailure(errorMessage: String?) {
        val step: String
        if (stepsQueue.isEmpty()) {
            step = "steps_queue_empty"
        } else {
            step = stepsQueue[0]
        }
        val messagePair = Pair(step, errorMessage)
        stepStatus.setValue(messagePair)
    }

    /**
     * Builds the queue in three phases, so all permissions are asked first, then device callbacks,
     * then network calls, and each phase keeps location before selfie. Example, non-CRN with both
     * flags on: location permission, camera permission, fine location, face detection camera, get
     * address, upload photo, mark non-CRN attendance. With both flags off, only the submit step is
     * queued. Steps are appended, so an already filled queue is extended, and the head is started
     * at once.
     */
    private fun setupSteps(photoSelfieEnabled: Boolean, locationEnabled: Boolean) {
        val permissionSteps = LinkedList<String>()
        val callbackSteps = LinkedList<String>()
        val apiSteps = LinkedList<String>()
        if (locationEnabled) {
            addLocationSteps(permissionSteps, callbackSteps, apiSteps)
        }
        if (photoSelfieEnabled) {
            addSelfieSteps(permissionSteps, callbackSteps, apiSteps)
        }
        addSubmitSteps(apiSteps)
        stepsQueue.addAll(permissionSteps)
        stepsQueue.addAll(callbackSteps)
        stepsQueue.addAll(apiSteps)
        doNextStep()
    }

    private fun addLocationSteps(
        permissionSteps: LinkedList<String>,
        callbackSteps: LinkedList<String>,
        apiSteps: LinkedList<String>
    ) {
        permissionSteps.addLast(stepRequestLocationPermission)
        callbackSteps.addLast(stepRequestFineLocation)
        apiSteps.addLast(stepApiGetAddress)
    }

    private fun addCameraSteps(
        permissionSteps: LinkedList<String>,
        callbackSteps: LinkedList<String>,
        apiSteps: LinkedList<String>
    ) {
        permissionSteps.addLast(stepRequestCameraPermission)
        callbackSteps.addLast(stepStartFaceDetectionCamera)
        apiSteps.addLast(stepApiUploadPhoto)
    }

    /**
     * In CRN mode no permission or camera step is added, only the upload, so the selfie file must
     * already be set through saveSelfiePhoto.
     */
    private fun addSelfieSteps(
        permissionSteps: LinkedList<String>,
        callbackSteps: LinkedList<String>,
        apiSteps: LinkedList<String>
    ) {
        if (isCrnMode) {
            addUploadPhotoStep(permissionSteps, callbackSteps, apiSteps)
        } else {
            addCameraSteps(permissionSteps, callbackSteps, apiSteps)
        }
    }

    /**
     * Both coordinates must have been set by onLocationReceived, which the earlier fine-location
     * step waits for.
     */
    private fun callGetAddressApi() {
        CrashLogger.logVerboseTagged(TAG, "startApiGetAddress()")
        statusMessage.setValue("Getting address")
        addressRepository.fetchAddress(latitude!!, longitude!!)
    }

    /**
     * setCrn must have been called first. The photo URL is null when no upload step ran, and the
     * address is null when location is disabled.
     */
    private fun startApiMarkNonCrnAttendance() {
        CrashLogger.logVerboseTagged(TAG, "startApiMarkAttendance()")
        statusMessage.setValue("Marking attendance")
        val crn = crn!!
        val photoUrl: String? = originalFileUrl
        val addressRequest = if (address == null) null else address!!.model.addressRequest
        callMarkNonCrnAttendance(crn, photoUrl, addressRequest)
    }

    private fun startApiMarkCrnAttendance() {
        CrashLogger.logVerboseTagged(TAG, "startApiMarkAttendance()")
        statusMessage.setValue("Marking attendance")
        val photo: String? = originalFileUrl
        val addressRequest = if (address == null) null else address!!.model.addressRequest
        callMarkCrnAttendance(photo, attendanceNote, addressRequest)
    }

    /**
     * Reads the file at selfiePhotoFilePath and uploads it as JPEG under the generated file name.
     */
    private fun startApiUploadPhoto() {
        CrashLogger.logVerboseTagged(TAG, "startApiUploadPhoto()")
        statusMessage.setValue("Uploading photo")
        val cameraUtils = CameraUtils()
        callUploadPhoto(
            cameraUtils.readFileBytes(selfiePhotoFilePath),
            selfiePhotoFileName,
            "image/jpeg"
        )
    }

    private fun startFaceDetectionCamera() {
        CrashLogger.logVerboseTagged(TAG, "startFaceDetectionCamera()")
        statusMessage.setValue("Starting camera")
        requestFaceDetection.setValue(Unit)
    }

    private fun addUploadPhotoStep(
        permissionSteps: LinkedList<String>,
        callbackSteps: LinkedList<String>,
        apiSteps: LinkedList<String>
    ) {
        apiSteps.addLast(stepApiUploadPhoto)
    }

    private fun addSubmitSteps(apiSteps: LinkedList<String>) {
        if (isCrnMode) {
            apiSteps.addLast(stepMarkCrnAttendance)
        } else {
            apiSteps.addLast(stepMarkNonCrnAttendance)
        }
    }

    /**
     * The coordinates sent come from the address request's location, not from the latitude and
     * longitude fields, so both are null when there is no address.
     */
    private fun callMarkNonCrnAttendance(
        crn: String,
        photo: String?,
        addressRequest: AddressRequest?
    ) {
        val lat = if (addressRequest == null) null else addressRequest.location.latitude
        val lon = if (addressRequest == null) null else addressRequest.location.longitude
        val request = MarkAttendanceRequest(addressRequest, photo, lat, lon)
        statusMessage.setValue("Marking attendance")
        attendanceRepository.markAttendanceV2(
            crn,
            request,
            markAttendanceSuccessCallback,
            markAttendanceErrorCallback
        )
    }

    private fun callMarkCrnAttendance(
        photo: String?,
        attendanceNote: String?,
        addressRequest: AddressRequest?
    ) {
        val lat = if (addressRequest == null) null else addressRequest.location.latitude
        val lon = if (addressRequest == null) null else addressRequest.location.longitude
        // clockIn starts false, so without setClockIn(true) the action is CLOCK_OUT.
        val action = if (clockIn) clockInValue else clockOutValue
        val request = MarkAttendanceRequest(addressRequest, photo, lat, lon, attendanceNote, action)
        statusMessage.setValue("Marking attendance")
        attendanceRepository.markAttendanceCrn(
            request,
            markAttendanceSuccessCallback,
            markAttendanceErrorCallback
        )
    }

    /**
     * The screen's answer to the fine-location request. Like the other on... callbacks, it
     * completes whatever step is at the head, so the screen must call it only while the matching
     * step is there.
     */
    fun onLocationReceived(lat: Double, lng: Double) {
        CrashLogger.logVerboseTagged(TAG, "onLocationReceived()")
        latitude = lat
        longitude = lng
        completeCurrentStep()
    }

    fun onCameraPermissionGranted() {
        CrashLogger.logVerboseTagged(TAG, "onRequestCameraPermissionSuccess()")
        completeCurrentStep()
    }

    fun onLocationPermissionGranted() {
        CrashLogger.logVerboseTagged(TAG, "onRequestLocationPermissionSuccess()")
        completeCurrentStep()
    }

    /**
     * Runs independently of the step queue; the result arrives in activeAttendance or
     * errorMessage.
     */
    fun checkActiveAttendance(crn: String) {
        CrashLogger.logVerboseTagged(TAG, "checkingActiveAttendance()")
        statusMessage.setValue("Fetching Active Attendance...")
        attendanceRepository.fetchActiveShift(crn, activeAttendanceCallback)
    }

    /**
     * Completes the face detection camera step after keeping the file.
     */
    fun onSelfiePhotoCaptured(filePath: String) {
        saveSelfiePhoto(filePath)
        completeCurrentStep()
    }

    /**
     * Appends to the current queue, so this should run only while the queue is empty. Only the
     * queue, mode, selfie file, profile, coordinates, address and uploaded photo URL are restored.
     * Call continueSteps afterwards to resume at the saved head step.
     */
    fun restoreState(savedState: Bundle) {
        CrashLogger.logVerboseTagged(TAG, "restoreState() start")
        // The queue key must be present, which holds for any Bundle written by saveState.
        stepsQueue.addAll(savedState.getStringArrayList(stateQueueKey)!!)
        isCrnMode = savedState.getBoolean(stateIsCrnModeKey)
        selfiePhotoFileName = savedState.getString(stateSelfiePhotoFileNameKey).toString()
        selfiePhotoFilePath = savedState.getString(stateSelfiePhotoFilePathKey).toString()
        employeeProfile = savedState.getParcelable(stateEmployeeDetailsKey)
        address = savedState.getParcelable(stateAddressKey)
        originalFileUrl = savedState.getString(stateOriginalFileUrlKey)
        // Coordinates are read only when present, because saveState omits them while they are
        // null; getDouble on a missing key would give 0.0 instead of null.
        if (savedState.containsKey(stateLatitudeKey)) {
            latitude = savedState.getDouble(stateLatitudeKey)
        }
        if (savedState.containsKey(stateLongitudeKey)) {
            longitude = savedState.getDouble(stateLongitudeKey)
        }
        CrashLogger.logVerboseTagged(TAG, "restoreState() end")
    }

    fun saveState(outState: Bundle) {
        CrashLogger.logVerboseTagged(TAG, "saveState() start")
        // Copied into an ArrayList so the head-first order survives the Bundle.
        outState.putStringArrayList(stateQueueKey, ArrayList(stepsQueue))
        outState.putBoolean(stateIsCrnModeKey, isCrnMode)
        outState.putString(stateSelfiePhotoFileNameKey, selfiePhotoFileName)
        outState.putString(stateSelfiePhotoFilePathKey, selfiePhotoFilePath)
        outState.putParcelable(stateEmployeeDetailsKey, employeeProfile)
        outState.putParcelable(stateAddressKey, address)
        outState.putString(stateOriginalFileUrlKey, originalFileUrl)
        if (latitude != null) {
            outState.putDouble(stateLatitudeKey, latitude!!)
        }
        if (longitude != null) {
            outState.putDouble(stateLongitudeKey, longitude!!)
        }
        CrashLogger.logVerboseTagged(TAG, "saveState() end")
    }

    fun saveSelfiePhoto(filePath: String) {
        CrashLogger.logVerboseTagged(TAG, "onSelfiePhotoCaptured()")
        selfiePhotoFilePath = filePath
        // The name is the HRMS employee id, an underscore, the current epoch millisecond and
        // ".jpeg".
        selfiePhotoFileName = UserPreference.getHrmsEmpId() + "_" + System.currentTimeMillis() + ".jpeg"
        CrashLogger.logVerboseTagged(TAG, "onSelfiePhotoCaptured(): filePath: $filePath")
        CrashLogger.logVerboseTagged(
            TAG,
            "onSelfiePhotoCaptured(): fileName: $selfiePhotoFileName"
        )
    }

    /**
     * The result goes through fileUploadCallback, so a success completes the head step even when
     * this is called outside the upload step.
     */
    fun callUploadPhoto(byteArr: ByteArray, displayName: String, mimeType: String) {
        fileUploadRepository.uploadFile(
            fileUploadCallback,
            byteArr,
            displayName,
            mimeType
        )
    }

    /**
     * Requires setCrnMode first. The chosen fetch's callback queues the steps and starts the first
     * one.
     */
    fun startAttendanceFlow() {
        if (isCrnMode) {
            fetchAttendanceConfig()
        } else {
            fetchEmployeeProfile()
        }
    }

    /**
     * Runs the head step again, for example after a failure or after restoreState; the queue must
     * not be empty.
     */
    fun continueSteps() {
        doNextStep()
    }

    fun setClockIn(clockIn: Boolean) {
        this.clockIn = clockIn
    }

    fun setAttendanceNote(attendanceNo: String?) {
        attendanceNote = attendanceNo
    }

    fun setCrnMode(CrnMode: Boolean) {
        isCrnMode = CrnMode
    }

    fun setCrn(crn: String?) {
        this.crn = crn
    }

    fun getActiveAttendance(): LiveData<Any?> {
        return activeAttendance
    }

    fun getAttendanceConfig(): LiveData<StaffAttendanceConfigModel?> {
        return attendanceConfig
    }

    fun getFaceDetectionRequest(): LiveData<Unit?> {
        return requestFaceDetection
    }

    /**
     * b only seeds the value when it has none yet.
     */
    fun getAttendanceComplete(b: Boolean): LiveData<Boolean> {
        return getOrInitLiveData(b, attendanceComplete)
    }

    fun getAttendanceError(): LiveData<String?> {
        return attendanceError
    }

    fun getCompletedStep(): LiveData<String?> {
        return completedStep
    }

    fun getStepStatus(): LiveData<Pair<String, String?>> {
        return stepStatus
    }

    fun getRequestCameraPermission(): LiveData<Unit?> {
        return requestCameraPermission
    }

    fun getRequestFineLocation(): LiveData<Unit?> {
        return requestFineLocation
    }

    fun getRequestLocationPermission(): LiveData<Unit?> {
        return requestLocationPermission
    }

    fun getFetchError(): LiveData<String?> {
        return fetchError
    }

    fun getStatusMessage(): LiveData<String> {
        return statusMessage
    }

    fun getLoadingState(): LiveData<String?> {
        return loadingState
    }

    fun getErrorMessage(): LiveData<String?> {
        return errorMessage
    }

    fun getSelfieRequired(b: Boolean): LiveData<Boolean> {
        return getOrInitLiveData(b, selfieRequired)
    }

    fun getToastMessage(): LiveData<String?> {
        return toastMessage
    }

    fun getMarkAttendanceResult(): LiveData<MarkAttendanceResponse?> {
        return markAttendanceResult
    }

    fun getAttendanceNotAllowed(b: Boolean): LiveData<Boolean> {
        return getOrInitLiveData(b, attendanceNotAllowed)
    }

    fun getAddressDetails(): LiveData<BaseBundle?> {
        return addressDetails
    }
}
