/*
 * Exposes an employee's profile, profile-photo uploads, staff detail updates and detail lookups
 * from JalleLioRepository as LiveData. The view model registers itself as the listener on both
 * repositories. Each repository result comes back through one of the override methods and is
 * posted to a matching success or error stream. Uploads first read the whole file or content URI
 * into a byte array, then pass the bytes, name and MIME type to the repository. All writes use
 * postValue, which may be called from any thread.
 */
package com.talririo.data.viewmodels

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.JalleLioModel
import com.talririo.data.network.request.AddStaffRequest
import com.talririo.data.network.response.FileUploadResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.repository.EmployeeRepository
import jallelio.JalleLioRepository

import app.localization.CrashLogger
import app.localization.FileUtils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

open class StaffViewModel(application: Application) : AndroidViewModel(application),
    EmployeeRepository.EmployeeBasicDetailsListener,
    EmployeeRepository.EmployeeBasicDetailsErrorListener,
    EmployeeRepository.UpdateEmployeeListener,
    EmployeeRepository.UpdateEmployeeErrorListener,
    EmployeeRepository.UploadProfilePicListener,
    EmployeeRepository.UploadProfilePicErrorListener,
    JalleLioRepository.DetailListener,
    JalleLioRepository.DetailErrorListener,
    EmployeeRepository.DocumentTypeListListener,
    EmployeeRepository.DocumentTypeListErrorListener {

    /**
     * Each setter call registers this instance, so results arrive in the override methods below.
     */
    val staffRepo = EmployeeRepository.Builder()
        .setEmployeeBasicDetailsListener(this)
        .setEmployeeBasicDetailsErrorListener(this)
        .setUpdateEmployeeListener(this)
        .setUpdateEmployeeErrorListener(this)
        .setUploadProfilePicListener(this)
        .setUploadProfilePicErrorListener(this)
        .setDocumentTypeListListener(this)
        .setDocumentTypeListErrorListener(this)
        .build()
    /**
     * Of all the listeners, only the detail listener and its error listener get a non-null value.
     */
    val jalleLioRepo = JalleLioRepository.Builder()
        .setPageListener(null as JalleLioRepository.PageListener?)
        .setPageErrorListener(null)
        .setPageListener(null as JalleLioRepository.PageListener?)
        .setPageListener(null as JalleLioRepository.PageListener?)
        .setSuccessListener(null)
        .setErrorListener(null)
        .setDetailListener(this)
        .setDetailErrorListener(this)
        .build()
    private val _employeeProfile = MutableLiveData<EmployeeProfileModel>()
    private val _profileError = MutableLiveData<Throwable>()
    private val jalleLioDetail = MutableLiveData<JalleLioModel>()
    private val jalleLioError = MutableLiveData<Throwable>()
    private val _addStaffResponse = MutableLiveData<StaffModelV2Response>()
    private val _addStaffError = MutableLiveData<Throwable>()
    private val _uploadResponse = MutableLiveData<FileUploadResponse>()
    private val _uploadError = MutableLiveData<Throwable>()
    private val staffListState = MutableLiveData<Any>()
    private val staffListError = MutableLiveData<Throwable>()
    var photoUri: Uri? = null
    /**
     * saveStaffDetails passes this to updateEmployeeProfile2, and it may be null.
     */
    var employeeId: String? = null

    /**
     * Posting null first lets observers see an empty profile before the fetch result arrives.
     * Because postValue keeps only the latest pending value, a result posted before the main
     * thread dispatches replaces the null.
     */
    open fun clearProfile() {
        _employeeProfile.postValue(null)
        staffRepo.fetchEmployeeBasicDetails()
    }

    override fun onEmployeeProfileLoaded(employeeBasicDetailsResponse: EmployeeProfileModel) {
        _employeeProfile.postValue(employeeBasicDetailsResponse)
    }

    override fun onError(error: Throwable) {
        _profileError.postValue(error)
    }

    /**
     * Reads the whole file into memory, in one buffer sized by file.length(). A missing or
     * unreadable file is posted to the upload error stream and recorded with Crashlytics, and no
     * upload starts.
     */
    open fun uploadFile10(file: File,displayName : String, mimeType : String){
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        try {
            // use closes the streams even when read throws.
            BufferedInputStream(FileInputStream(file)).use { buf ->
                buf.read(bytes, 0, bytes.size)
            }
        } catch (e: FileNotFoundException) {
            // Handle the FileNotFoundException
            _uploadError.postValue(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        } catch (e: IOException) {
            // Handle the IOException
            _uploadError.postValue(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }


        staffRepo.uploadProfilePic(bytes, displayName, mimeType)
    }

    /**
     * Content URIs are read through FileUtils and the content resolver. Any exception while
     * reading the bytes, name or type is posted to the upload error stream and recorded. The
     * method then returns before the repository is called.
     */
    open fun uploadImage(uri: Uri) {
        val arr: ByteArray
        val name: String
        val mimeType: String?
        try {
            arr = FileUtils.readBytes(getApplication(), uri)
            CrashLogger.logVerboseTagged("file_upload", "byteArr: to API " + arr.size)
            name = FileUtils.getFileName(uri, getApplication())
            mimeType = getApplication<Application>().contentResolver.getType(uri)!!
        } catch (e: Exception) {
            _uploadError.postValue(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        // mimeType is asserted non-null inside the try. A null type from the content resolver
        // reaches getUploadError.
        staffRepo.uploadProfilePic(arr, name, mimeType!!)
    }

    /**
     * Upload results from both uploadFile10 and uploadImage arrive here and in onProfilePicError.
     */
    override fun onProfilePicUploaded(uploadProfilePicResponse: FileUploadResponse) {
        _uploadResponse.postValue(uploadProfilePicResponse)
    }

    override fun onProfilePicError(error: Throwable) {
        _uploadError.postValue(error)
    }

    /**
     * The response to saveStaffDetails is posted to the add-staff stream.
     */
    override fun onEmployeeUpdated(
        updateEmployeeRequest: AddStaffRequest,
        staffDetailsResponse: StaffModelV2Response
    ) {
        _addStaffResponse.postValue(staffDetailsResponse)
    }

    override fun onUpdateError(updateEmployeeRequest: AddStaffRequest, error: Throwable) {
        _addStaffError.postValue(error)
    }

    override fun onDetailLoaded(jalleLioDetailBaseModel: JalleLioModel) {
        jalleLioDetail.postValue(jalleLioDetailBaseModel)
    }

    override fun onDetailFailed(jalleLioDetailError: Throwable) {
        jalleLioError.postValue(jalleLioDetailError)
    }

    fun getProfileError(): LiveData<Throwable> {
        return _profileError
    }

    fun getEmployeeProfile(): LiveData<EmployeeProfileModel> = _employeeProfile

    fun getAddStaffError(): LiveData<Throwable> = _addStaffError

    fun getAddStaffResponse(): LiveData<StaffModelV2Response> = _addStaffResponse

    fun getUploadError(): LiveData<Throwable> = _uploadError

    fun getUploadResponse(): LiveData<FileUploadResponse> = _uploadResponse

    /**
     * All five values are passed on unchecked, together with the current employeeId.
     */
    open fun saveStaffDetails(
        name: String?,
        phoneNumber: String?,
        role: String?,
        salary: String?,
        joiningDate: String?
    ) {
        staffRepo.updateEmployeeProfile2(
            name,
            phoneNumber,
            role,
            salary,
            joiningDate,
            employeeId
        )
    }


}
