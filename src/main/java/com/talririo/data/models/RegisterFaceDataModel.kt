/*
 * Holds registered face entries with their meta. Both checks scan the list passed in, not
 * registerFaceDataList, and return true for an empty list.
 */
package com.talririo.data.models

import com.talririo.data.network.response.RegisterFacesDataResponse
import com.talririo.data.network.response.RegisterFacesMetaResponse

class RegisterFaceDataModel(
        val registerFaceDataList: List<RegisterFacesDataResponse>,
        val registerFaceMeta: RegisterFacesMetaResponse
) {

    fun isAllSelfieUploaded(list: List<RegisterFacesDataResponse>): Boolean {
        for (i in list.indices) {
            if (list[i].face_url == null || list[i].face_url == "" || list[i].isRejected()) { // false if any selfie has no url set or any image is rejected
                return false
            }
        }

        return true
    }

    fun isAllVerified(list: List<RegisterFacesDataResponse>): Boolean {
        for (i in list.indices) {
            // A null is_verified counts as not verified, so only an explicit true on every entry
            // gives true.
            if (list[i].is_verified != null && list[i].is_verified!!) {
            } else {
                return false
            }
        }
        return true
    }


}
