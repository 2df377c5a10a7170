/*
 * Holds one attendance location parsed from JSON, with Gson mapping each field to the key in its
 * annotation. It serves both as a display item and as a Parcelable. The display methods turn name,
 * address, radius and staff count into text, and selection uses id. writeToParcel and CREATOR must
 * list fields in the same order, with Address parcelled nested.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.callbacks.DisplayContent

data class AttendanceLocationResponse(
    @SerializedName("id") val id: String,
    @SerializedName("attendance_configuration_id") val attendanceConfigId: String,
    @SerializedName("address") val address: Address,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("attendance_radius") val attendanceRadius: Double,
    @SerializedName("branch_id") val branchId: String,
    @SerializedName("name") val name: String,
    @SerializedName("formatted_address") val formattedAddress: String? = null,
    @SerializedName("employee_count") val employeeCount: Int = 0,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("employee_id") val employeeId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("department") val department: String? = null,
    @SerializedName("designation") val designation: String? = null,
    @SerializedName("restricted_location_id") val restrictedLocationId: String? = null
) : DisplayContent, Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and the parcel methods all leave
     * it out, and it reads back as null after unparcelling.
     */
    var action: String? = null

    override fun getDisplayHeading(): String
        = name

    override fun getMessage(): String
        = address.fullAddress

    /**
     * A Double always prints with a fraction, so a radius of 50.0 shows as "50.0 m".
     */
    override fun getDisplayDetail1(): String
        = "$attendanceRadius m"

    override fun getDisplayDetail2(): String
        = "$employeeCount Staff"

    override fun getSelectableId(): String = id

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * every later field is read from the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(attendanceConfigId)
        out.writeParcelable(address, flags)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeDouble(attendanceRadius)
        out.writeString(branchId)
        out.writeString(name)
        out.writeString(formattedAddress)
        out.writeInt(employeeCount)
        // Parcel has no boolean write here, so true goes out as 1 and is read back as any value
        // other than 0.
        out.writeInt(if (isActive) 1 else 0)
        out.writeString(employeeId)
        out.writeString(status)
        out.writeString(department)
        out.writeString(designation)
        out.writeString(restrictedLocationId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AttendanceLocationResponse> {
        override fun createFromParcel(parcel: Parcel): AttendanceLocationResponse {
            // The non-null strings and Address use !!, so a null in those slots throws
            // NullPointerException.
            return AttendanceLocationResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(AttendanceLocationResponse::class.java.classLoader)!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AttendanceLocationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
