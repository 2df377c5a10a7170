/*
 * Describes one department parsed from JSON by Gson and implements Parcelable by hand so it can
 * travel in a Parcel. Through DisplayContent it also supplies the id, heading and detail text for
 * a selectable list item. The getters built on !! require a non-null id and display name.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.DisplayContent
import com.google.gson.annotations.SerializedName

data class DepartmentListResponse(
    @SerializedName("id")
    val departmentId: String?,

    @SerializedName("name")
    val departmentName: String?,

    @SerializedName("display_name")
    val displayName: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("company_id")
    val companyId: String?,

    @SerializedName("employees")
    val totalEmployees: Int = 0
) : Parcelable, DisplayContent {
    /**
     * The id must be non-null here, because !! throws NullPointerException when the JSON lacked
     * "id".
     */
    override fun getSelectableId(): String = departmentId!!

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel, or the string fields land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(departmentId)
            writeString(departmentName)
            writeString(displayName)
            writeString(code)
            writeString(companyId)
            writeInt(totalEmployees)
        }
    }

    /**
     * A missing display_name makes this throw rather than show an empty heading.
     */
    override fun getDisplayHeading(): String = displayName!!
    /**
     * The employee count is shown as plain text, so 12 becomes "12".
     */
    override fun getDisplayDetail1(): String = totalEmployees.toString()
    /**
     * The second detail line and the message are always empty for departments.
     */
    override fun getDisplayDetail2(): String = ""
    override fun getMessage(): String = ""

    companion object CREATOR : Parcelable.Creator<DepartmentListResponse> {
        override fun createFromParcel(parcel: Parcel): DepartmentListResponse {
            return DepartmentListResponse(
                departmentId = parcel.readString(),
                departmentName = parcel.readString(),
                displayName = parcel.readString(),
                code = parcel.readString(),
                companyId = parcel.readString(),
                totalEmployees = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DepartmentListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
