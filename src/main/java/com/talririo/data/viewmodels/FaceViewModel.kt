/*
 * Drives face-registration screens: it uploads an image file, registers a face URL for an
 * employee, lists and deletes registered faces, and fetches a feature-info model. Most actions set
 * statusMessage to a progress text and hand one of the listener objects to a repository. The
 * listener then clears statusMessage and publishes either the result or an error text to its own
 * LiveData. registerFace and loadFirebaseInfo set no progress text. Values are assigned with
 * setValue, which LiveData allows only on the main thread, so the repository callbacks have to
 * arrive there.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.localization.CrashLogger
import com.talririo.data.models.GenericFeatureInfoModel
import com.talririo.data.models.RegisterFaceDataModel
import com.talririo.data.network.request.RegisterFaceRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.BaseResponseWithMeta
import com.talririo.data.network.response.FileUploadResponse
import com.talririo.data.network.response.RegisterFacesDataResponse
import com.talririo.data.repository.FaceRepository
import com.talririo.data.repository.FileUploadRepository

class FaceViewModel(app: Application) : AndroidViewModel(app) {
    private val faceRepository = FaceRepository()
    private val fileRepository = FileUploadRepository()

    /**
     * Progress text shown while a request runs; every upload, delete, list and register outcome
     * resets it to null.
     */
    private val statusMessage = MutableLiveData<String?>()
    /**
     * Shared by all failing actions, so observers cannot tell from the value which action failed.
     */
    private val errorMessage = MutableLiveData<String?>()
    private val uploadResult = MutableLiveData<FileUploadResponse?>()

    private val registeredFace = MutableLiveData<RegisterFaceDataModel?>()
    private val facesList = MutableLiveData<RegisterFacesDataResponse?>()
    private val remainingFaces = MutableLiveData<RegisterFacesDataResponse?>()

    private val firebaseInfo = MutableLiveData<GenericFeatureInfoModel?>()


    /**
     * The two failure paths differ: an HTTP failure always shows a fixed size message and ignores
     * the repository's text, while any other failure shows that text.
     */
    private val uploadCallback: FileUploadRepository.FileUploadListener = object : FileUploadRepository.FileUploadListener {
        override fun onUploadHttpFailed(
            response: BaseResponse<*>?,
            throwable: Throwable?,
            fileName: String,
            mimeType: String,
            errorMessage: String
        ) {
            statusMessage.setValue(null)
            // The qualifier is needed because the errorMessage parameter shadows the field of the
            // same name.
            this@FaceViewModel.errorMessage.setValue("Too large file, please select smaller image!")
        }

        override fun onUploadSucceeded(
            fileUploadResponse: FileUploadResponse,
            fileName: String,
            mimeType: String
        ) {
            statusMessage.setValue(null)
            uploadResult.setValue(fileUploadResponse)
        }

        override fun onUploadFailed(
            response: BaseResponse<*>?,
            throwable: Throwable?,
            fileName: String,
            mimeType: String,
            errorMessage: String
        ) {
            statusMessage.setValue(null)
            // Here the parameter's text is stored into the field; without the qualifier the
            // assignment would not reach the field.
            this@FaceViewModel.errorMessage.setValue(errorMessage)
        }
    }

    fun uploadFile(byteArr: ByteArray, displayName: String, mimeType: String) {
        statusMessage.setValue("Uploading...")
        fileRepository.uploadFile(uploadCallback, byteArr, displayName, mimeType)
    }


    /**
     * The position is passed through the repository but is not used on success; the returned
     * response is published as the remaining faces.
     */
    private val removeFaceCallback: FaceRepository.FaceDeleteListener = object : FaceRepository.FaceDeleteListener {
        override fun onSuccess(response: RegisterFacesDataResponse?, position: Int) {
            statusMessage.setValue(null)
            remainingFaces.setValue(response)
        }

        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?) {
            statusMessage.setValue(null)
            // A response is preferred over a throwable. If a response is present but has no
            // message, the throwable is ignored and null is published.
            errorMessage.setValue((if (response != null) response.getErrorMessage() else (if (throwable != null) throwable.message else null)))
        }
    }

    /**
     * A successful list load publishes a single RegisterFaceDataModel, not the
     * RegisterFacesDataResponse used by register and delete.
     */
    private val loadFacesCallback: FaceRepository.FaceListListener = object : FaceRepository.FaceListListener {
        override fun onSuccess(response: RegisterFaceDataModel) {
            statusMessage.setValue(null)
            registeredFace.setValue(response)
        }

        override fun onFailure(response: BaseResponseWithMeta<*, *>?, throwable: Throwable?) {
            statusMessage.setValue(null)
            // Same order as the other failures: the response's message first, then the
            // throwable's, otherwise null.
            errorMessage.setValue((if (response != null) response.errorMessage else (if (throwable != null) throwable.message else null)))
        }
    }

    /**
     * A successful registration publishes to facesList, while a deletion publishes to
     * remainingFaces, so these are separate streams.
     */
    private val registerFaceCallback: FaceRepository.FaceRegisterListener = object : FaceRepository.FaceRegisterListener {
        override fun onSuccess(response: RegisterFacesDataResponse?, employeeId: String?) {
            statusMessage.setValue(null)
            facesList.setValue(response)
        }

        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?, employeeId: String?) {
            statusMessage.setValue(null)
            errorMessage.setValue((if (response != null) response.getErrorMessage() else (if (throwable != null) throwable.message else null)))
        }
    }

    fun removeFace(faceId: String, position: Int) {
        statusMessage.setValue("Removing Selfie...")
        faceRepository.deleteFace(faceId, position, removeFaceCallback)
    }

    fun loadFaces(employeeId: String) {
        statusMessage.setValue("Loading Faces...")
        faceRepository.requestFaceList(loadFacesCallback, employeeId)
    }

    /**
     * No progress text is set here, but the callback still clears statusMessage on either outcome.
     */
    fun registerFace(employeeId: String, faceUrl: String) {
        val registerFaceRequest = RegisterFaceRequest(faceUrl)
        faceRepository.registerFace(employeeId, registerFaceRequest, registerFaceCallback)
    }

    /**
     * Failures are only logged; firebaseInfo keeps its previous value and errorMessage is left
     * unchanged.
     */
    private val firebaseCallback: FaceRepository.FeatureInfoListener = object : FaceRepository.FeatureInfoListener {
        override fun onSuccess(response: GenericFeatureInfoModel) {
            CrashLogger.logVerboseTagged("FIREBASE", response.toString())
            firebaseInfo.setValue(response)
        }

        override fun onFailure(throwable: Throwable) {
            CrashLogger.logInfoTagged("FIREBASE", throwable.toString())
        }
    }

    /**
     * Nothing is shown while this runs, and only a success updates observers.
     */
    fun loadFirebaseInfo() {
        faceRepository.fetchFeatureInfo(firebaseCallback)
    }

    /**
     * Read-only views of the private fields, so only this class can change their values.
     */
    fun observeRemainingFaces(): LiveData<RegisterFacesDataResponse?> {      return remainingFaces  }

    fun observeFacesList(): LiveData<RegisterFacesDataResponse?>  {      return facesList  }

    fun observeRegisteredFace(): LiveData<RegisterFaceDataModel?> {     return registeredFace  }

    fun observeFirebaseInfo(): LiveData<GenericFeatureInfoModel?> {     return firebaseInfo }

    fun observeStatusMessage(): LiveData<String?> {       return statusMessage }

    fun observeErrorMessage(): LiveData<String?> {      return errorMessage  }

    fun observeUploadResult(): LiveData<FileUploadResponse?> {     return uploadResult  }
}
