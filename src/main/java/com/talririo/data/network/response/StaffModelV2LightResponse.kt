/*
 * Models a lighter staff entry read from JSON, accepting either of two key names for the id and
 * the picture URL, and supplies a DiffUtil callback so list updates match rows by id and redraw
 * only the changed ones.
 */
package com.talririo.data.network.response

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

data class StaffModelV2LightResponse(
    @SerializedName(value = "id", alternate = ["employee_id"])
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("designation")
    val designation: String? = "",
    @SerializedName("current_shift_code")
    val current_shift_code: String? = null,
    @SerializedName(value = "pp_url", alternate = ["profile_pic_url"])
    val profile_pic_url: String? = null,
) {
    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<StaffModelV2LightResponse> =
            object : DiffUtil.ItemCallback<StaffModelV2LightResponse>() {
                override fun areItemsTheSame(
                    oldModel: StaffModelV2LightResponse,
                    newModel: StaffModelV2LightResponse,

                ): Boolean {
                    // Identity rests on the id alone, so two entries with null ids count as the
                    // same item.
                    return oldModel.id == newModel.id
                }

                override fun areContentsTheSame(
                    oldModel: StaffModelV2LightResponse,
                    newModel: StaffModelV2LightResponse
                ): Boolean {
                    // Data class equality compares all five constructor properties.
                    return oldModel == newModel
                }
            }
    }
}
