/*
 * Holds a payroll allowance type from JSON. It can be picked as a SelectableItem2 keyed by id and
 * shown by display name, and passed between components as a Parcelable. The selection key is id,
 * but equality and hashing look only at code.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.SelectableItem2
import com.google.gson.annotations.SerializedName
import java.util.Objects

data class PayrollAllowanceMetaResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("salary_component_code")
    val code: String,
    @SerializedName("description")
    val description: String? = null
) : Parcelable, SelectableItem2 {
    override fun getSelectableKey(): String
        = id

    override fun getDisplayValue(): String
        = displayName

    /**
     * Only description is read without !!, because it is the one nullable field. The order matches
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    // Equality is based on the salary component code only
    override fun equals(other: Any?): Boolean {
        // Two instances with different ids or names but the same code compare equal, so a set or
        // map keeps only one of them.
        if (other is PayrollAllowanceMetaResponse) {
            return code == other.code
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes only code, so equal objects always get equal hashes. This replaces the data
        // class's all-field hash.
        return Objects.hash(code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayrollAllowanceMetaResponse> {
            override fun createFromParcel(parcel: Parcel) = PayrollAllowanceMetaResponse(parcel)
            override fun newArray(size: Int): Array<PayrollAllowanceMetaResponse?> = arrayOfNulls(size)
        }
    }
}
