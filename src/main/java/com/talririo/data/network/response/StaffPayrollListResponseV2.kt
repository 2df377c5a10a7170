/*
 * Holds one staff payslip row that Gson fills from JSON, plus a few fields the app sets itself,
 * and passes it between Android components as a Parcelable. The computed getters parse the stored
 * "yyyy-MM-dd" strings through DateUtils, either to build display text or to decide whether
 * approval is allowed yet. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Each nullable Boolean, Double and the data list is preceded by an int flag, 0
 * for null and 1 for present.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import app.localization.DateUtils
import com.google.gson.annotations.SerializedName

/**
 * paySlipId takes its value from either the "id" key or the "payslip_id" key. startDateParam,
 * endDateParam and isRestricted have no SerializedName, so Gson matches them by their property
 * names, and they are still parceled like the other fields.
 */
data class StaffPayrollListResponseV2(
    @SerializedName(value = "id", alternate = ["payslip_id"])
    var paySlipId: String = "",
    @SerializedName("employee_id")
    var employeeId: String? = null,
    @SerializedName("employee_name")
    var employeeName: String? = null,
    @SerializedName("pp_url")
    var ppUrl: String? = null,
    @SerializedName("designation")
    var designation: String? = null,
    @SerializedName("branch_address")
    var branchAddress: Address? = null,
    @SerializedName("payroll_approved")
    var payrollApproved: Boolean? = false,
    @SerializedName("payroll_type")
    var payrollType: String? = null,
    @SerializedName("total_payable_days")
    var totalPayableDays: Double? = 0.0,
    @SerializedName("actual_payable_days")
    var actualPayableDays: Double? = 0.0,
    @SerializedName("from_date")
    var fromDate: String = "",
    @SerializedName("to_date")
    var toDate: String = "",
    @SerializedName("actual_ctc")
    var actualCtc: Double = 0.0,
    @SerializedName("payable_ctc")
    var payableCtc: Double = 0.0,
    @SerializedName("can_be_approved_from")
    var canBeApprovedFrom: String = "",

    @SerializedName("tags")
    var tags: List<String>? = null,

    @SerializedName("data")
    var data: List<SalaryGroupResponse>? = null,

    //custom vars
    var startDateParam: String? = null,
    var endDateParam: String? = null,

    var isRestricted : Boolean = false
) : Parcelable {

    // true when the day difference for canBeApprovedFrom is not negative
    val canBeApproved: Boolean
        get() = DateUtils.daysAgo(DateUtils.parseDate(canBeApprovedFrom, "yyyy-MM-dd", null)).toInt() >= 0

    /**
     * Gives the same text as getPaidDate: canBeApprovedFrom reformatted from "yyyy-MM-dd" to "dd
     * MMM, yyyy".
     */
    val getCanBePaidAfter: String
        get() = DateUtils.formatDate(
            DateUtils.parseDate(canBeApprovedFrom, "yyyy-MM-dd", null), "dd MMM, yyyy"
        )

    /**
     * Keeps only the month and year of fromDate, unlike getFromDate, which also keeps the day.
     */
    val getFormattedFromDate: String
        get() = DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "MMM, yyyy")
    val getFromDate: String
        get() = DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "dd MMM, yyyy")
    val getToDate: String
        get() = DateUtils.formatDate(DateUtils.parseDate(toDate, "yyyy-MM-dd", null), "dd MMM, yyyy")
    val getPaidDate: String
        get() = DateUtils.formatDate(
            DateUtils.parseDate(
                canBeApprovedFrom, "yyyy-MM-dd", null
            ), "dd MMM, yyyy"
        )

    /**
     * Shows only the first tag. A null or empty tags list gives empty text.
     */
    val formattedTag: Spanned
        get() {
            // The tag is passed through Html.fromHtml, so any markup in it is rendered rather than
            // shown as raw text.
            return Html.fromHtml(tags?.firstOrNull() ?: "", Html.FROM_HTML_MODE_LEGACY)
        }

    val payoutDuration: String
        get() {
            // Joins fromDate and toDate as "dd MMM - dd MMM", with no year on either side.
            return "${DateUtils.formatDate(
                DateUtils.parseDate(fromDate, "yyyy-MM-dd", null),
                "dd MMM"
            )} - ${
                DateUtils.formatDate(
                    DateUtils.parseDate(
                        toDate,
                        "yyyy-MM-dd",
                        null
                    ), "dd MMM"
                )
            }"
        }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paySlipId)
        out.writeString(employeeId)
        out.writeString(employeeName)
        out.writeString(ppUrl)
        out.writeString(designation)
        // writeParcelable records the class name before the value, so a null address is written
        // and read back as null.
        out.writeParcelable(branchAddress, flags)
        // For example, null writes just 0, true writes 1 then 1, and false writes 1 then 0. The
        // reader checks the flag before it reads any value.
        if (payrollApproved == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (payrollApproved!!) 1 else 0)
        }
        out.writeString(payrollType)
        if (totalPayableDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalPayableDays!!)
        }
        if (actualPayableDays == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(actualPayableDays!!)
        }
        out.writeString(fromDate)
        out.writeString(toDate)
        out.writeDouble(actualCtc)
        out.writeDouble(payableCtc)
        out.writeString(canBeApprovedFrom)
        // A null list is written as a -1 length, and createStringArrayList turns that back into
        // null.
        out.writeStringList(tags)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the element count first, and the reader uses it to size its loop. writeValue
            // tags each element with its type so that readValue can rebuild it.
            out.writeInt(data!!.size)
            for (o in data!!) {
                out.writeValue(o)
            }
        }
        out.writeString(startDateParam)
        out.writeString(endDateParam)
        // The Boolean is stored as an int because it is written as 1 or 0, and read back as true
        // for any value other than 0.
        out.writeInt(if (isRestricted) 1 else 0)
    }

    /**
     * The companion is named CREATOR because Android looks up a static field with that name to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<StaffPayrollListResponseV2?> {
        override fun createFromParcel(parcel: Parcel): StaffPayrollListResponseV2 {
            // The arguments follow the constructor order, which matches the write order. The !!
            // reads rely on writeToParcel having written non-null strings from the non-nullable
            // properties.
            return StaffPayrollListResponseV2(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(StaffPayrollListResponseV2::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // Reads the same count that writeToParcel wrote, then one readValue per
                    // element using this class's loader.
                    val size = parcel.readInt()
                    val objects = ArrayList<Any?>(size)
                    for (i in 0 until size) {
                        objects.add(parcel.readValue(StaffPayrollListResponseV2::class.java.classLoader))
                    }
                    // The list is filled as Any? and cast as a whole, so the element types are not
                    // checked here.
                    @Suppress("UNCHECKED_CAST")
                    objects as List<SalaryGroupResponse>
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        /**
         * Supplies an empty typed array for Parcel when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<StaffPayrollListResponseV2?> {
            return arrayOfNulls(size)
        }
    }
}
