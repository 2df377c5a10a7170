/*
 * Wraps face-registration calls to the HRMS API and a Firestore read of feature info, turning each
 * raw result into a typed listener call. Each public method starts one asynchronous request and
 * passes a success lambda and a failure lambda. The private notify and handle methods then cast
 * the response data to the expected model types before calling the listener. The face-list path
 * also pads the returned list with placeholder entries up to the server's required minimum.
 * Feature info is read from the first document of a fixed Firestore collection.
 */
package com.talririo.data.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.talririo.data.models.GenericFeatureInfoModel
import com.talririo.data.models.RegisterFaceDataModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.RegisterFaceRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.BaseResponseWithMeta
import com.talririo.data.network.response.RegisterFacesDataResponse
import com.talririo.data.network.response.RegisterFacesMetaResponse
import com.talririo.enums.ApiResponseCode
import app.localization.CrashLogger

class FaceRepository {

    /**
     * This is the listener for deleteFace. Position is echoed back unchanged so the caller can
     * match the result to the entry it removed.
     */
    interface FaceDeleteListener {
        fun onSuccess(faceResponse: RegisterFacesDataResponse?, position: Int)
        fun onFailure(response: BaseResponse<*>?, throwable: Throwable?)
    }

    /**
     * This is the listener for registerFace. On both success and failure, id receives the
     * employeeId the request was made for.
     */
    interface FaceRegisterListener {
        fun onSuccess(data: RegisterFacesDataResponse?, id: String?)
        fun onFailure(response: BaseResponse<*>?, throwable: Throwable?, id: String?)
    }

    /**
     * This is the listener for requestFaceList. onFailure gets the non-success response or the
     * throwable, with the other one null.
     */
    interface FaceListListener {
        fun onSuccess(data: RegisterFaceDataModel)
        fun onFailure(response: BaseResponseWithMeta<*, *>?, throwable: Throwable?)
    }

    interface FeatureInfoListener {
        fun onSuccess(response: GenericFeatureInfoModel)
        fun onFailure(throwable: Throwable)
    }

    fun deleteFace(faceId: String, position: Int, listener: FaceDeleteListener) {
        // The success lambda asserts a non-null response with !!, so a null body throws inside the
        // callback instead of reaching the listener.
        ApiManager.getHrmsApiInstance().deleteFace(faceId,{ res -> notifyDeleteSuccess(listener, position, res!!) }, { err -> notifyDeleteFailure(listener, err) })
    }

    private fun notifyDeleteSuccess(listener: FaceDeleteListener, position: Int, res: BaseResponse<*>) {
        // The cast fails if data is null or is not a RegisterFacesDataResponse.
        listener.onSuccess(res.data as RegisterFacesDataResponse, position)
    }

    private fun notifyDeleteFailure(listener: FaceDeleteListener, err: Throwable?) {
        // Transport failures reach the listener with a null response.
        listener.onFailure(null, err)
    }

    fun registerFace(employeeId: String, faceUrl: RegisterFaceRequest, listener: FaceRegisterListener) {
        ApiManager.getHrmsApiInstance().registerFace(employeeId, faceUrl, { res -> notifyRegisterSuccess(listener, employeeId, res!!) }, { err -> notifyRegisterFailure(listener, employeeId, err) })
    }

    private fun notifyRegisterSuccess(listener: FaceRegisterListener, employeeId: String, res: BaseResponse<*>) {
        listener.onSuccess(res.data as RegisterFacesDataResponse, employeeId)
    }

    private fun notifyRegisterFailure(listener: FaceRegisterListener, employeeId: String, err: Throwable?) {
        listener.onFailure(null, err, employeeId)
    }

    fun requestFaceList(listener: FaceListListener, employeeId: String) {
        ApiManager.getHrmsApiInstance().requestFaceList(employeeId, { res -> handleFaceListResponse(employeeId, listener, res) }, { err -> notifyFaceListFailure(listener, err) })
    }

    private fun handleFaceListResponse(employeeId: String, listener: FaceListListener, response: BaseResponseWithMeta<*, *>?) {
        // Only a present response whose code equals ApiResponseCode.SUCCESS counts as success. A
        // null response or any other code goes to onFailure.
        if (response != null && ApiResponseCode.SUCCESS.code == response.code) {
            // Pad the list with empty slots up to the minimum number of faces to register
            if ((response.data as MutableList<RegisterFacesDataResponse>).size < (response.meta as RegisterFacesMetaResponse).minimum_registered_face_required) {
                // Example: one face returned with minimum_registered_face_required of 3 gives
                // faceCount 2. Two placeholders, each with empty strings, this employeeId and
                // false, are then appended to the response's own mutable list.
                val faceCount: Int = (response.meta as RegisterFacesMetaResponse).minimum_registered_face_required - (response.data as MutableList<RegisterFacesDataResponse>).size
                for (i in 0 until faceCount) {
                    (response.data as MutableList<RegisterFacesDataResponse>).add(RegisterFacesDataResponse("", employeeId, "", false))
                }
            }
            // The model wraps that same padded list, so callers see the placeholders alongside the
            // real faces.
            listener.onSuccess(RegisterFaceDataModel(response.data as MutableList<RegisterFacesDataResponse>, response.meta as RegisterFacesMetaResponse))
        } else {
            listener.onFailure(response, null)
        }
    }

    private fun notifyFaceListFailure(listener: FaceListListener, err: Throwable?) {
        listener.onFailure(null, err)
    }

    fun fetchFeatureInfo(listener: FeatureInfoListener) {
        val db = FirebaseFirestore.getInstance()
        val colRef = db.collection("/android_app_config/attendance_settings_config/register_face_feature_info/")

        try {
            // Only exceptions thrown while starting the query are caught and logged, and in that
            // case the listener is never called.
            colRef.get().addOnCompleteListener { task -> handleFeatureInfoTask(listener, task) }
        } catch (e: Exception) {
            CrashLogger.logError(e.message, e)
        }
    }

    private fun handleFeatureInfoTask(listener: FeatureInfoListener, task: Task<*>) {
        if (task.isSuccessful) {
            val result = task.result as QuerySnapshot
            val documentSnapshot = result.documents
            // Only the first document is used. An empty collection gives null here, which leads to
            // onFailure.
            val response: GenericFeatureInfoModel? = documentSnapshot.firstOrNull()?.toObject(GenericFeatureInfoModel::class.java)
            if (response != null) {
                listener.onSuccess(response)
            } else {
                listener.onFailure(Throwable("Failed to fetch"))
            }
        } else {
            // A failed task reports a new generic throwable rather than the task's own exception.
            listener.onFailure(Throwable("Failed to fetch"))
        }
    }
}
