/*
 * Holds server switches that gate analytics: an SDK flag, one flag per user role, and a set of
 * disabled event names. In the constructor the flags default to true and the set defaults to
 * empty. Callers check an event with isEventEnabled and the current user's role with
 * isRoleAllowed, which reads the role from UserPreference. Parcelling writes the four booleans as
 * 0/1 ints, then the set size followed by each name, and the private Parcel constructor reads them
 * back in that order.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talririo.data.prefs.UserPreference

data class AnalyticsSettingsResponse(
    @SerializedName("sdk_enabled")
    val skdEnabled: Boolean = true,
    @SerializedName("recruiter_enabled")
    val recruiterEnabled: Boolean = true,
    @SerializedName("staff_enabled")
    var staffEnabled: Boolean = true,
    @SerializedName("candidate_enabled")
    var candidateEnabled: Boolean = true,
    @SerializedName("disabled_events_list")
    val disabledEventsList: HashSet<String> = HashSet()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AnalyticsSettingsResponse> {
        override fun createFromParcel(parcel: Parcel): AnalyticsSettingsResponse {
            return AnalyticsSettingsResponse(parcel)
        }

        override fun newArray(size: Int): Array<AnalyticsSettingsResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The count is read first so the set can be sized and exactly that many strings read. A null
     * string in the parcel would throw at the assertion.
     */
    private constructor(p: Parcel) : this(
        p.readInt() != 0,
        p.readInt() != 0,
        p.readInt() != 0,
        p.readInt() != 0,
        p.readInt().let { count ->
            HashSet<String>(count).also { set ->
                repeat(count) { set.add(p.readString()!!) }
            }
        }
    )

    /**
     * An event counts as enabled unless its name is in the set, so every event passes while the
     * set is empty.
     */
    fun isEventEnabled(event: String) = !disabledEventsList.contains(event)

    /**
     * The staff check wins: a user for whom isStaff() is true gets staffEnabled even if
     * isLoginType() is also true. Anyone matching neither check gets candidateEnabled.
     */
    fun isRoleAllowed(): Boolean {
        return when {
            UserPreference.isStaff() -> staffEnabled
            UserPreference.isLoginType() -> recruiterEnabled
            else -> candidateEnabled
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (skdEnabled) 1 else 0)
        out.writeInt(if (recruiterEnabled) 1 else 0)
        out.writeInt(if (staffEnabled) 1 else 0)
        out.writeInt(if (candidateEnabled) 1 else 0)
        out.writeInt(disabledEventsList.size)
        disabledEventsList.forEach { out.writeString(it) }
    }
}
