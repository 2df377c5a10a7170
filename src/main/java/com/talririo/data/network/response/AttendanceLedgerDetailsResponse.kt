/*
 * Models one attendance punch record, deserialized from JSON through Gson's SerializedName keys,
 * passed between Android components as a Parcelable, and compared in RecyclerView lists through
 * DIFF_CALLBACK. writeToParcel and Creator.createFromParcel must handle the fields in exactly the
 * same sequence, because a Parcel is read back purely by position. The remaining members are
 * display helpers that turn raw values into UI text: minute durations, the time-of-day string in
 * actionTime, the yyyy-MM-dd attendanceDate, the address locality and the error messages in meta.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import app.localization.DateUtils
import app.localization.VernacularStrings
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The order of the primary constructor's parameters is the order in which Creator passes
 * positional arguments, so any reordering, addition or removal here must be repeated in both
 * Creator and writeToParcel.
 */
data class AttendanceLedgerDetailsResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("lat")
    var latitude: Double,
    @SerializedName("lon")
    var longitude: Double,
    @SerializedName("photo_url")
    var photoUrl: String? = null,
    @SerializedName("attendance_ledger_id")
    var attendanceLedgerId: String,
    @SerializedName("action_time")
    var actionTime: String,
    @SerializedName("address")
    var address: Address?,
    @SerializedName("distance_meters")
    val distanceFromRestrictedLocation: Double,
    @SerializedName("is_verified")
    var is_verified: Boolean?,
    @SerializedName("is_rejected")
    var is_rejected: Boolean?,
    @SerializedName("face_urls")
    var faceUrls: FaceUrlsResponse?,
    @SerializedName("is_face_verified")
    var is_face_verified: Int?,
    @SerializedName("is_restricted_location_verified")
    var is_restricted_location_verified: Int?,
    @SerializedName("show_button")
    var show_button: Boolean?,
    @SerializedName("verification_status")
    var verification_status: String?,
    @SerializedName("filled_through")
    var filledThrough: String?,
    @SerializedName("meta")
    var meta: Meta? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("employee_id")
    var employeeId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("attendance_date")
    var attendanceDate: String? = null,
    @SerializedName("status_updated")
    var statusUpdated: Boolean? = null,
    @SerializedName("late_entry_duration")
    var lateEntryDuration: Int = 0,
    @SerializedName("early_exit_duration")
    var earlyExitDuration: Int = 0,
    @SerializedName("overtime_duration")
    val overtimeDuration: Int = 0,
    var isChecked: Boolean = false
) : Parcelable {

    // Each read below consumes the next value in the exact order that writeToParcel wrote it; one
    // mismatched read shifts every later field.
    class Creator : Parcelable.Creator<AttendanceLedgerDetailsResponse> {

        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): AttendanceLedgerDetailsResponse {
            // The readString()!! calls for id, attendanceLedgerId and actionTime throw if a null
            // was written for them. Address and meta are read with this class's class loader.
            return AttendanceLedgerDetailsResponse(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(AttendanceLedgerDetailsResponse::class.java.classLoader),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else FaceUrlsResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(AttendanceLedgerDetailsResponse::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AttendanceLedgerDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Here is how a nullable Boolean is written: when is_verified is false, the parcel gets 1 then
    // 0; when it is null, only 0 is written and the value slot is skipped. Creator relies on that
    // flag to decide whether to read a second int.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(photoUrl)
        parcel.writeString(attendanceLedgerId)
        parcel.writeString(actionTime)
        parcel.writeParcelable(address, flags)
        parcel.writeDouble(distanceFromRestrictedLocation)

        if (is_verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            is_verified?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }

        if (is_rejected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            is_rejected?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }

        // faceUrls is written inline through its own writeToParcel instead of writeParcelable, so
        // no class name is stored. That is why Creator reads it directly with
        // FaceUrlsResponse.CREATOR after the presence flag.
        if (faceUrls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            faceUrls?.writeToParcel(parcel, flags)
        }

        // The Int verification flags are written as their raw values, so any integer survives the
        // round trip, not just 0 and 1.
        if (is_face_verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            is_face_verified?.let {
                parcel.writeInt(it)
            }
        }

        if (is_restricted_location_verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            is_restricted_location_verified?.let {
                parcel.writeInt(it)
            }
        }

        if (show_button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            show_button?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(verification_status)
        parcel.writeString(filledThrough)
        parcel.writeParcelable(meta, flags)
        parcel.writeString(type)
        parcel.writeString(employeeId)
        parcel.writeString(name)
        parcel.writeString(attendanceDate)
        if (statusUpdated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusUpdated?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // The three durations and isChecked are non-null, so they are written last as plain ints
        // with no presence flag. isChecked becomes 1 or 0.
        parcel.writeInt(lateEntryDuration);
        parcel.writeInt(earlyExitDuration);
        parcel.writeInt(overtimeDuration);
        parcel.writeInt(if (isChecked) 1 else 0);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val VERIFICATION_STATUS_PENDING = "PENDING"
        const val VERIFICATION_STATUS_APPROVE = "APPROVE"
        const val VERIFICATION_STATUS_REJECT = "REJECT"

        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceLedgerDetailsResponse> = Creator()

        var DIFF_CALLBACK: DiffUtil.ItemCallback<AttendanceLedgerDetailsResponse> =
            object : DiffUtil.ItemCallback<AttendanceLedgerDetailsResponse>() {

                // Rows are treated as the same item when their server id matches, even if other
                // fields changed.
                override fun areItemsTheSame(
                    oldModel: AttendanceLedgerDetailsResponse,
                    newModel: AttendanceLedgerDetailsResponse
                ): Boolean {
                    return oldModel.id == newModel.id
                }

                // This uses the data class equals, which compares every primary-constructor
                // property, including isChecked. Toggling the selection therefore counts as a
                // content change and rebinds the row.
                override fun areContentsTheSame(
                    oldModel: AttendanceLedgerDetailsResponse,
                    newModel: AttendanceLedgerDetailsResponse
                ): Boolean {
                    return oldModel == newModel
                }
            }
    }

    // "N.A." replaces only a null name; an empty name stays empty.
    val employeeName: String
        get() = this.name ?: "N.A."

    // A non-empty attendanceDate must be in yyyy-MM-dd form, because SimpleDateFormat.parse throws
    // ParseException otherwise. The parsed date is then re-rendered as day, short month, year and
    // weekday.
    fun getForDate(): String {
        return if (attendanceDate.isNullOrEmpty()) {
            "N.A."
        } else DateUtils.formatDate(
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(attendanceDate!!),
            "dd MMM, yyyy EEE"
        )
    }

    // Returns true only for exactly "CHECK_IN", compared case-sensitively; null, blank or any
    // other value gives false.
    fun isTypeCheckIn(): Boolean {
        return !this.type.isNullOrBlank() && this.type == "CHECK_IN"
    }

    // actionTime is parsed with the HH:mm:ss pattern in UTC and rendered in 12-hour form with
    // seconds and an AM/PM marker. The next property drops the seconds.
    val getActionTime: String get() = DateUtils.formatDate(DateUtils.getDateFromISODateString(actionTime, "HH:mm:ss", TimeZone.getTimeZone("UTC")), "hh:mm:ss a");
    val getDisplayActionTime: String get() = DateUtils.formatDate(DateUtils.getDateFromISODateString(actionTime, "HH:mm:ss", TimeZone.getTimeZone("UTC")), "hh:mm a");
    // Unlike the two display properties above, this passes a null time zone rather than UTC to the
    // parse helper.
    val actionTimeAsDate: Date get() = DateUtils.getDateFromISODateString(actionTime, "HH:mm:ss", null);

    // lateEntryDuration is in minutes. For example, 135 splits into 2 hours and 15 minutes, giving
    // "Late entry by 2 hr 15 Min". A value of 60 gives "Late entry by 1 hr " with a trailing
    // space, and 0 returns an empty string.
    fun getLateEntryDisplayValue(): String {
        val sb = StringBuilder()
        var hours = 0;
        var minutes = 0;
        if (lateEntryDuration != 0) {
            hours = lateEntryDuration / 60;
            minutes = lateEntryDuration % 60;
        } else {
            return ""
        }
        sb.append("Late entry by ")
        if (hours > 0)
            sb.append("$hours hr ")
        if (minutes > 0)
            sb.append("$minutes Min")
        return sb.toString()
    }

    // Mirrors the late-entry helper for earlyExitDuration. For example, 45 gives "Early Exit by 45
    // Min", and 0 returns an empty string.
    fun getEarlyExitDisplayValue(): String {
        val sb = StringBuilder()
        var hours: Int = 0;
        var minutes: Int = 0;
        if (earlyExitDuration == 0) {
            return ""
        }
        hours = earlyExitDuration / 60;
        minutes = earlyExitDuration % 60;

        sb.append("Early Exit by ")
        if (hours > 0)
            sb.append("$hours hr ")

        if (minutes > 0)
            sb.append("$minutes Min")

        return sb.toString()
    }

    // overtimeDuration is in minutes. For example, 90 gives "1 Hrs 30 Mins", and 120 gives "2 Hrs
    // " with a trailing space. When neither part is appended, as with 0, the builder is blank and
    // "--" is returned instead.
    fun getOverTimeDurationText(): String {
        val sb = StringBuilder()
        val hours: Int = overtimeDuration / 60;
        val minutes: Int = overtimeDuration % 60;
        if (hours > 0)
            sb.append("$hours Hrs ")
        if (minutes > 0)
            sb.append("$minutes Mins")
        return if (sb.isBlank()) {
            "--"
        } else {
            return sb.toString();
        }
    }

    // This is the same hours-and-minutes split as the overtime text, but applied to
    // lateEntryDuration. For example, 15 gives "15 Mins", and 0 gives "--".
    fun getLateEntryDurationText(): String {
        val sb = StringBuilder()
        val hours: Int = lateEntryDuration / 60;
        val minutes: Int = lateEntryDuration % 60;
        if (hours > 0)
            sb.append("$hours Hrs ")
        if (minutes > 0)
            sb.append("$minutes Mins")
        return if (sb.isBlank()) {
            "--"
        } else {
            return sb.toString();
        }
    }

    // This is the same pattern applied to earlyExitDuration. For example, 75 gives "1 Hrs 15
    // Mins".
    fun getEarlyExitDurationText(): String {
        val sb = StringBuilder()
        val hours: Int = earlyExitDuration / 60;
        val minutes: Int = earlyExitDuration % 60;
        if (hours > 0)
            sb.append("$hours Hrs ")
        if (minutes > 0)
            sb.append("$minutes Mins")
        return if (sb.isBlank()) {
            "--"
        } else {
            return sb.toString();
        }
    }

    // A missing address or a null or blank locality falls back to the remote string looked up
    // under the key "location_not_punched". Otherwise the locality itself is shown.
    fun getDisplayLocation(vernacularHelper: VernacularStrings): String {
        return if (this.address?.locality.isNullOrBlank()) {
            vernacularHelper.getRemoteString("location_not_punched")
        } else {
            this.address?.locality!!
        }
    }

    // When meta or its errorMessages is null, a new empty list is returned. Otherwise the list
    // held by meta is returned itself, not a copy.
    fun getErrorMessageList(): List<String> {
        return if (meta == null || meta?.errorMessages == null) {
            ArrayList()
        } else {
            meta!!.errorMessages!!
        }
;
    }

}
