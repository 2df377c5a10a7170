/*
 * Fetches the employee profile, updates it and uploads a profile picture through ApiManager, and
 * hands every outcome to the listener interfaces given at construction. Each public method passes
 * a success lambda and an error lambda to the API call, and those lambdas route to the private
 * handlers here. On success the handlers check the response code, copy fields into UserPreference
 * and then notify the matching listener. cacheStaffDetails is shared by the fetch and update
 * paths, so both write the same stored user and company fields. The nested Builder gathers the
 * listeners before build creates the repository.
 */
package com.talririo.data.repository

import app.analytics.AnalyticsTracker
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.AddStaffRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.FileUploadResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode
import retrofit2.HttpException

/**
 * The document type listeners are the only nullable ones and are just stored here.
 */
class EmployeeRepository(
    private val employeeBasicDetailsListener: EmployeeBasicDetailsListener,
    private val employeeBasicDetailsErrorListener: EmployeeBasicDetailsErrorListener,
    private val updateEmployeeListener: UpdateEmployeeListener,
    private val updateEmployeeErrorListener: UpdateEmployeeErrorListener,
    private val uploadProfilePicListener: UploadProfilePicListener,
    private val uploadProfilePicErrorListener: UploadProfilePicErrorListener,
    private val documentTypeListListener: DocumentTypeListListener?,
    private val documentTypeListErrorListener: DocumentTypeListErrorListener?
) {

    /**
     * Success needs a non-null response, non-null data and the SUCCESS code. Preferences are
     * written before the listener is called, so a listener reading UserPreference sees the new
     * values. Analytics are updated after the listener returns.
     */
    private fun onEmployeeProfileResponse(response: BaseResponse<EmployeeProfileModel>?) {
        if (response != null
            && response.data != null
            && ApiResponseCode.SUCCESS.code == response.code
        ) {
            cacheStaffDetails((response.data as EmployeeProfileModel).basicDetails)
            // Payout type and effective date are written only when non-empty, so values stored
            // earlier stay in place otherwise.
            if ((response.data as EmployeeProfileModel).payrollConfig != null) {
                if (!(response.data as EmployeeProfileModel).payrollConfig!!.payout_type.isNullOrEmpty()) {
                    UserPreference.setPayrollType(
                        (response.data as EmployeeProfileModel).payrollConfig!!.payout_type!!
                    )
                }
                if (!(response.data as EmployeeProfileModel).payrollConfig!!.effective_from_date.isNullOrEmpty()) {
                    UserPreference.setEffectiveDate(
                        (response.data as EmployeeProfileModel).payrollConfig!!.effective_from_date
                    )
                }
            }
            // Header id and user id are written unconditionally, so a missing basicDetails passes
            // null to these setters.
            UserPreference.setHrmsHeaderId(
                (response.data as EmployeeProfileModel).basicDetails?.headerGroupId
            )
            UserPreference.setHrmsUserId(
                (response.data as EmployeeProfileModel).basicDetails?.user?.userId
            )
            employeeBasicDetailsListener.onEmployeeProfileLoaded(
                response.data as EmployeeProfileModel
            )

            (response.data as EmployeeProfileModel).basicDetails?.let { AnalyticsTracker.setUserId(it.id) }
            AnalyticsTracker.setEmployeeProfile(response.data as EmployeeProfileModel)
        } else if (response?.code == ApiResponseCode.BAD_REQUEST.code) {
            // For BAD_REQUEST the response code string becomes the Throwable message. Every other
            // failure, including a null response, passes the server message, which is null when
            // the response itself is null.
            employeeBasicDetailsErrorListener.onError(Throwable(response?.code))
        } else {
            employeeBasicDetailsErrorListener.onError(Throwable(response?.message))
        }
    }

    /**
     * Transport failures reach the same listener as bad responses, so the listener cannot tell
     * them apart by callback.
     */
    private fun onEmployeeProfileError(error: Throwable) {
        employeeBasicDetailsErrorListener.onError(error)
    }

    /**
     * A null response writes nothing, and each field is stored only when non-empty, so stored
     * values are never cleared here. For the company name popularName wins. For example, an empty
     * popularName with a registeredName of "R" stores "R", and if both are empty the old name
     * stays.
     */
    private fun cacheStaffDetails(response: StaffModelV2Response?) {
        if (response != null) {
            if (response.getDesignation().isNotEmpty()) {
                UserPreference.setRecruiterDesignation(response.getDesignation())
            }
            if (response.company != null) {
                if (!response.company!!.id.isNullOrEmpty()) {
                    UserPreference.setUserSmeCompanyId(response.company!!.id)
                }
                if (!response.company!!.popularName.isNullOrEmpty()) {
                    UserPreference.setCompanyName(response.company!!.popularName)
                } else if (!response.company!!.registeredName.isNullOrEmpty()) {
                    UserPreference.setCompanyName(response.company!!.registeredName)
                }
            }
            if (response.user != null) {
                if (!response.user!!.profilePicUrl.isNullOrEmpty()) {
                    UserPreference.setProfilePicUrl(response.user!!.profilePicUrl)
                }
                if (!response.user!!.name.isNullOrEmpty()) {
                    UserPreference.setUserName(response.user!!.name)
                }
                if (!response.user!!.email.isNullOrEmpty()) {
                    UserPreference.setUserEmail(response.user!!.email)
                }
                if (!response.user!!.mobileNo.isNullOrEmpty()) {
                    UserPreference.setUserMobile(response.user!!.mobileNo)
                }
                if (!response.user!!.gender.isNullOrEmpty()) {
                    UserPreference.setGender(response.user!!.gender)
                }
            }
        }
    }

    /**
     * The original request goes to both the success and error listeners, so a caller can pair each
     * outcome with the fields it sent. The returned staff data is cached before the success
     * listener runs.
     */
    private fun onUpdateEmployeeResponse(request: AddStaffRequest, response: BaseResponse<StaffModelV2Response>?) {
        if (response != null
            && response.data != null
            && ApiResponseCode.SUCCESS.code == response.code
        ) {
            cacheStaffDetails(response.data as StaffModelV2Response)
            updateEmployeeListener.onEmployeeUpdated(request, response.data as StaffModelV2Response)
        } else {
            updateEmployeeErrorListener.onUpdateError(request, Throwable(response?.message))
        }
    }

    private fun onUpdateEmployeeError(request: AddStaffRequest, error: Throwable) {
        updateEmployeeErrorListener.onUpdateError(request, error)
    }

    /**
     * Accepts both CREATED and SUCCESS as success. Every failure, including a null response, is
     * reported with the same fixed message, so any server message is dropped.
     */
    private fun onUploadProfilePicResponse(response: BaseResponse<FileUploadResponse>?) {
        if (response != null
            && (response.code == ApiResponseCode.CREATED.code
                    || response.code == ApiResponseCode.SUCCESS.code)
        ) {
            val fileUploadResponse = response.data as FileUploadResponse
            uploadProfilePicListener.onProfilePicUploaded(fileUploadResponse)
        } else {
            uploadProfilePicErrorListener.onProfilePicError(Throwable("File upload unsuccessful..Try again"))
        }
    }

    /**
     * The LARGE_REQUEST_HEADER code is held as a string, so it is converted with toInt to compare
     * with the HTTP status. Only that status is replaced with a message about file size; every
     * other error is passed on unchanged.
     */
    private fun onUploadProfilePicError(error: Throwable) {
        if (error is HttpException) {
            if (error.code() == ApiResponseCode.LARGE_REQUEST_HEADER.code.toInt()) {
                uploadProfilePicErrorListener.onProfilePicError(
                    Throwable("Too large file, please select smaller image!")
                )
            } else {
                uploadProfilePicErrorListener.onProfilePicError(error)
            }
        } else {
            uploadProfilePicErrorListener.onProfilePicError(error)
        }
    }

    /**
     * name, number, email, designation and gender are assigned even when null. profilePicUrl is
     * set only when non-null, so the request keeps its default value otherwise.
     */
    fun updateEmployeeProfile2(
        name: String?,
        number: String?,
        email: String?,
        designation: String?,
        gender: String?,
        profilePicUrl: String?
    ) {
        val addStaffRequest = AddStaffRequest()
        addStaffRequest.name = name
        addStaffRequest.number = number
        addStaffRequest.email = email
        addStaffRequest.designation = designation
        addStaffRequest.gender = gender
        if (profilePicUrl != null) {
            addStaffRequest.profilePicUrl = profilePicUrl
        }
        ApiManager.getHrmsApiInstance().updateEmployeeProfile(
            addStaffRequest,
            { response -> onUpdateEmployeeResponse(addStaffRequest, response) },
            { error -> onUpdateEmployeeError(addStaffRequest, error) })
    }

    /**
     * Uses the V2 API instance, while the profile fetch and update use the HRMS instance. The
     * result goes to the upload listeners only.
     */
    fun uploadProfilePic(byteArr: ByteArray, displayName: String, mimeType: String) {
        ApiManager.getApiV2Instance().uploadFile(
            byteArr,
            displayName,
            mimeType,
            { response -> onUploadProfilePicResponse(response) },
            { error -> onUploadProfilePicError(error) })
    }

    /**
     * The result arrives through EmployeeBasicDetailsListener, or through
     * EmployeeBasicDetailsErrorListener on failure.
     */
    fun fetchEmployeeBasicDetails() {
        ApiManager.getHrmsApiInstance().getEmployeeBasicProfileInfo(
            { response -> onEmployeeProfileResponse(response) },
            { error -> onEmployeeProfileError(error) })
    }

    /**
     * Each setter returns the builder, so calls can be chained in any order.
     */
    class Builder {

        /**
         * These are lateinit, and build reads all eight. Every setter must therefore be called
         * before build, or reading an unset field throws UninitializedPropertyAccessException.
         */
        private lateinit var employeeBasicDetailsListener: EmployeeBasicDetailsListener
        private lateinit var employeeBasicDetailsErrorListener: EmployeeBasicDetailsErrorListener
        private lateinit var updateEmployeeListener: UpdateEmployeeListener
        private lateinit var updateEmployeeErrorListener: UpdateEmployeeErrorListener
        private lateinit var uploadProfilePicListener: UploadProfilePicListener
        private lateinit var uploadProfilePicErrorListener: UploadProfilePicErrorListener
        private lateinit var documentTypeListListener: DocumentTypeListListener
        private lateinit var documentTypeListErrorListener: DocumentTypeListErrorListener

        fun setEmployeeBasicDetailsErrorListener(employeeBasicDetailsErrorListener: EmployeeBasicDetailsErrorListener): Builder {
            this.employeeBasicDetailsErrorListener = employeeBasicDetailsErrorListener
            return this
        }

        fun setEmployeeBasicDetailsListener(employeeBasicDetailsListener: EmployeeBasicDetailsListener): Builder {
            this.employeeBasicDetailsListener = employeeBasicDetailsListener
            return this
        }

        fun setUpdateEmployeeErrorListener(updateEmployeeErrorListener: UpdateEmployeeErrorListener): Builder {
            this.updateEmployeeErrorListener = updateEmployeeErrorListener
            return this
        }

        fun setUpdateEmployeeListener(updateEmployeeListener: UpdateEmployeeListener): Builder {
            this.updateEmployeeListener = updateEmployeeListener
            return this
        }

        fun setUploadProfilePicErrorListener(uploadProfilePicErrorListener: UploadProfilePicErrorListener): Builder {
            this.uploadProfilePicErrorListener = uploadProfilePicErrorListener
            return this
        }

        fun setUploadProfilePicListener(uploadProfilePicListener: UploadProfilePicListener): Builder {
            this.uploadProfilePicListener = uploadProfilePicListener
            return this
        }

        fun setDocumentTypeListErrorListener(documentTypeListErrorListener: DocumentTypeListErrorListener): Builder {
            this.documentTypeListErrorListener = documentTypeListErrorListener
            return this
        }

        fun setDocumentTypeListListener(documentTypeListListener: DocumentTypeListListener): Builder {
            this.documentTypeListListener = documentTypeListListener
            return this
        }

        fun build(): EmployeeRepository {
            return EmployeeRepository(
                employeeBasicDetailsListener,
                employeeBasicDetailsErrorListener,
                updateEmployeeListener,
                updateEmployeeErrorListener,
                uploadProfilePicListener,
                uploadProfilePicErrorListener,
                documentTypeListListener,
                documentTypeListErrorListener
            )
        }

    }

    /**
     * Receives the full profile only after its fields have been cached in UserPreference.
     */
    interface EmployeeBasicDetailsListener {
        fun onEmployeeProfileLoaded(employeeProfileModel: EmployeeProfileModel)
    }

    /**
     * Receives either the transport error or a Throwable whose message is the BAD_REQUEST code or
     * the server message.
     */
    interface EmployeeBasicDetailsErrorListener {
        fun onError(error: Throwable)
    }

    /**
     * Called with the request that was sent and the staff data returned after it has been cached.
     */
    interface UpdateEmployeeListener {
        fun onEmployeeUpdated(
            request: AddStaffRequest,
            response: StaffModelV2Response
        )
    }

    /**
     * Receives the submitted request together with either the server message or the transport
     * error.
     */
    interface UpdateEmployeeErrorListener {
        fun onUpdateError(request: AddStaffRequest, error: Throwable)
    }

    /**
     * Called for both CREATED and SUCCESS responses.
     */
    interface UploadProfilePicListener {
        fun onProfilePicUploaded(fileUploadResponse: FileUploadResponse)
    }

    /**
     * Receives either the fixed failure message, the file-size message or the original error.
     */
    interface UploadProfilePicErrorListener {
        fun onProfilePicError(error: Throwable)
    }

    /**
     * Declares no members, so it only serves as a type for the builder and constructor.
     */
    interface DocumentTypeListListener

    interface DocumentTypeListErrorListener

    companion object
}
