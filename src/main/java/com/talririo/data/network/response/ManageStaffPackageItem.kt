/*
 * Holds one staff package plan that Gson parses from JSON, and it can be passed between Android
 * components as a Parcelable. Its slaType string picks the localized button label and decides
 * whether the plan can be renewed and whether the renew button shows. The icon and pricing fields
 * each accept either of two JSON keys.
 */
package com.talririo.data.network.response

import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.localization.VernacularStrings

@Parcelize
data class ManageStaffPackageItem(
    @SerializedName("id")
    val packageId: String,

    @SerializedName("sla_type")
    val slaType: String,

    @SerializedName("plan_name")
    val planName: String,

    @SerializedName("subtitle")
    val subTitle: String,

    @SerializedName(value = "icon", alternate = ["icon_url"])
    val iconUrl: String?,

    @SerializedName("is_featured")
    val isFeatured: Boolean? = null,

    @SerializedName("display_features")
    val planFeatures: List<String>? = null,

    @SerializedName("detailed_display_features")
    val detailedDisplayFeatures: List<DisplayFeaturesGroupResponse>? = null,

    @SerializedName(value = "pricing", alternate = ["sla_pricing"])
    val pricingModels: List<PricingResponseModel>? = null,

    @SerializedName("allowed_staff")
    val allowedStaff: Int,

    @SerializedName("active_staff")
    val activeStaff: Int
) : Parcelable {

    /**
     * The label starts as button_buy_now, so any slaType other than FREEMIUM or CUSTOM gets the
     * buy-now text, including unknown ones. FREEMIUM gets add-staff and CUSTOM gets contact-us.
     */
    fun getButtonText(mVernacularHelper: VernacularStrings): String {
        var buttonText = mVernacularHelper.getString("button_buy_now")
        when (slaType) {
            "FREEMIUM" -> buttonText = mVernacularHelper.getString("button_add_staff")
            "PAID" -> buttonText = mVernacularHelper.getString("button_buy_now")
            "COMPANY_SPECIFIC" -> buttonText = mVernacularHelper.getString("button_buy_now")
            "CUSTOM" -> buttonText = mVernacularHelper.getString("button_contact_us")
        }
        return buttonText
    }

    /**
     * Only FREEMIUM returns false; every other value, including unknown ones, counts as renewable.
     */
    fun isRenewable(): Boolean {
        return when (slaType) {
            "FREEMIUM" -> false
            else -> true
        }
    }

    /**
     * Returns View.GONE for FREEMIUM and View.VISIBLE otherwise, which matches isRenewable, so the
     * result can go straight to setVisibility.
     */
    fun setRenewButtonVisibility(): Int {
        return when (slaType) {
            "FREEMIUM" -> View.GONE
            else -> View.VISIBLE
        }
    }
}
