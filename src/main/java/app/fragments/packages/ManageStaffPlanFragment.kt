/*
 * Fragment that shows one staff package plan as a card: it reads the plan from its arguments,
 * fills the bound views and wires two click handlers. The action button logs a conversion event
 * and then opens a screen chosen by the plan's slaType. The details link logs a similar event and
 * opens SlaFeaturesSheet with this fragment as its listener, and the sheet's confirm callback runs
 * the same purchase path. onCreateView must inflate the binding before onViewCreated calls init,
 * because init reads and writes mBinding.
 */
package app.fragments.packages

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.databinding.ProfileCardBinding2
import app.sheets.SlaFeaturesSheet
import app.ui.fragment.BaseFragment
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.ManageStaffPackageItem
import com.talririo.ui.activities.payment.ManageStaffSlaCheckOutActivity
import com.talririo.ui.activities.payment.StaffPackagesContactFormActivity
import com.talririo.ui.activities.staff.AddStaffActivity

class ManageStaffPlanFragment : BaseFragment<ProfileCardBinding2>(), SlaFeaturesSheet.Listener {

    /**
     * Null until init reads it from the arguments, and it stays null when no plan was passed.
     */
    private var planItem: ManageStaffPackageItem? = null
    private var bottomSheet: SlaFeaturesSheet? = null

    companion object {
        /**
         * Argument key that newInstance writes and init reads back.
         */
        const val KEY_ITEM = "subscription_plan_item"

        @JvmStatic
        fun newInstance(slaPackageItem: ManageStaffPackageItem): ManageStaffPlanFragment {
            val fragment = ManageStaffPlanFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ITEM, slaPackageItem)
            fragment.arguments = bundle
            return fragment
        }

        private fun onPurchaseClick(fragment: ManageStaffPlanFragment, view: View) {
            fragment.purchasePlan()
        }

        private fun onDetailsClick(fragment: ManageStaffPlanFragment, view: View) {
            val eventProperties = Bundle()
            eventProperties.putString("ACTION", "DETAILS")
            eventProperties.putString("CTA_TYPE", "Details")
            eventProperties.putString("PLAN_NAME", fragment.planItem?.slaType)
            // MONTHLY_PRICE is the first pricing model's sellingPrice, or 0.0 when the list is
            // null or empty; for example, models priced [199.0, 999.0] log 199.0.
            if (fragment.planItem?.pricingModels.isNullOrEmpty()) {
                eventProperties.putDouble("MONTHLY_PRICE", 0.0)
            } else {
                eventProperties.putDouble(
                    "MONTHLY_PRICE",
                    fragment.planItem?.pricingModels!![0].sellingPrice
                )
            }
            // STAFF_COUNT_PLAN is added only when allowedStaff is non-null, so the event can lack
            // that key.
            fragment.planItem?.allowedStaff?.let {
                eventProperties.putInt("STAFF_COUNT_PLAN", it)
            }
            // The same bundle is passed for both property arguments.
            fragment.logConversionEvent(
                "subscription_cta_clicked",
                "manage_staff_packages",
                false,
                null,
                eventProperties,
                eventProperties
            )
            fragment.showSlaFeatures()
        }
    }

    private fun init() {
        planItem = arguments?.getParcelable(KEY_ITEM)
        // Returns before touching any view, so with no plan the card keeps its layout defaults and
        // has no click listeners.
        if (planItem == null) return

        // The maximum elevation is eight times the current one; for example, an elevation of 2dp
        // gives a maximum of 16dp.
        mBinding.parentCardView.maxCardElevation = mBinding.parentCardView.cardElevation * 8
        mBinding.labelText.text = planItem?.planName
        mBinding.dateText.text = planItem?.subTitle
        mBinding.actionButton.text = planItem?.getButtonText(mVernacularHelper)

        Glide
            .with(mBinding.avatarImage.context)
            .load(planItem?.iconUrl)
            .placeholder(mBinding.avatarImage.context.getDrawable(R.drawable.ic_info_circle))
            .into(mBinding.avatarImage)

        // isFeatured is nullable, and only an exact true shows the title; both null and false hide
        // it.
        mBinding.titleText.visibility = if (planItem!!.isFeatured == true) VISIBLE else GONE

        when {
            (planItem?.pricingModels?.size ?: 0) >= 1 -> {
                val pricingPlan = planItem?.pricingModels!![0]
                mBinding.footerLayout.visibility = VISIBLE
                // A price of zero or below shows "FREE" and a blank duration; for example, 499.0
                // shows "₹ 499.0" next to the plan duration.
                mBinding.valueText.text =
                    if (pricingPlan.sellingPrice <= 0.0) "FREE" else "₹ ${pricingPlan.sellingPrice}"
                mBinding.amountText.text =
                    if (pricingPlan.sellingPrice <= 0.0) "" else pricingPlan.planDuration
                mBinding.detailText.text = pricingPlan.mrpText
                // OR-ing keeps the existing paint flags and adds strike-through, so the MRP
                // appears crossed out.
                mBinding.detailText.paintFlags =
                    mBinding.detailText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // The discount row is visible only when the first pricing model has discount text.
                if (pricingPlan.discountText != null) {
                    mBinding.statusText.text = pricingPlan.discountText
                    mBinding.infoLayout.visibility = VISIBLE
                } else {
                    mBinding.infoLayout.visibility = GONE
                }
            }
            else -> {
                mBinding.infoLayout.visibility = GONE
                mBinding.footerLayout.visibility = GONE
            }
        }

        // Cleared first so that the container holds only this plan's feature rows.
        mBinding.statusLayout.removeAllViews()
        // Requires planFeatures to be non-null. Each string becomes one inflated row, and the
        // layout's root must be an AppCompatTextView for the cast to hold.
        for (feature in planItem?.planFeatures!!) {
            val view = LayoutInflater.from(mBinding.statusLayout.context)
                .inflate(R.layout.item_package_feature, mBinding.statusLayout, false)
            (view as AppCompatTextView).text = feature
            mBinding.statusLayout.addView(view)
        }

        mBinding.actionButton.setOnClickListener { onPurchaseClick(this, it) }
        mBinding.subtitleText.setOnClickListener { onDetailsClick(this, it) }
    }

    private fun showSlaFeatures() {
        // This fragment is passed as the sheet's listener, so the sheet's choice comes back
        // through onConfirm or onCancel.
        bottomSheet = planItem?.let {
            SlaFeaturesSheet.newInstance(
                "manage_staff_packages", it, this, true
            )
        }
        bottomSheet!!.isCancelable = true
        // Shown with childFragmentManager, so the sheet belongs to this fragment rather than to
        // its activity.
        bottomSheet!!.show(childFragmentManager, "SlaFeaturesBottomSheet")
    }

    private fun purchasePlan() {
        val eventProperties = Bundle()
        eventProperties.putString("ACTION", "BUY")
        eventProperties.putString("CTA_TYPE", "Purchase")
        eventProperties.putString("PLAN_NAME", planItem?.slaType)
        if (planItem?.pricingModels.isNullOrEmpty()) {
            eventProperties.putDouble("MONTHLY_PRICE", 0.0)
        } else {
            eventProperties.putDouble(
                "MONTHLY_PRICE",
                planItem?.pricingModels!![0].sellingPrice
            )
        }
        planItem?.allowedStaff?.let {
            eventProperties.putInt("STAFF_COUNT_PLAN", it)
        }
        logConversionEvent(
            "subscription_cta_clicked",
            "manage_staff_packages",
            false,
            null,
            eventProperties,
            eventProperties
        )
        // Routes by slaType after logging. Any other value, including null, logs the BUY event and
        // opens nothing.
        when (planItem?.slaType) {
            "FREEMIUM" -> {
                val eventPropertiesFreemium = Bundle()
                // Freemium plans skip checkout and go straight to adding staff, with an empty
                // bundle.
                startActivity(
                    context?.let { AddStaffActivity.createIntent(it, eventPropertiesFreemium) }
                )
            }
            "PAID" -> {
                // PAID and COMPANY_SPECIFIC open the same checkout screen with the plan. They
                // differ only in the name of their empty bundle.
                val eventPropertiesPaid = Bundle()
                startActivity(
                    context?.let {
                        ManageStaffSlaCheckOutActivity.createIntent(
                            it,
                            planItem!!,
                            eventPropertiesPaid
                        )
                    }
                )
            }
            "COMPANY_SPECIFIC" -> {
                val eventPropertiesCompanyType = Bundle()
                startActivity(
                    context?.let {
                        ManageStaffSlaCheckOutActivity.createIntent(
                            it,
                            planItem!!,
                            eventPropertiesCompanyType
                        )
                    }
                )
            }
            "CUSTOM" -> {
                // Custom plans open the contact form with a fixed CORPORATE form type and plan
                // name instead of the plan's own slaType.
                val eventPropertiesCorporate = Bundle()
                eventPropertiesCorporate.putString("FORM_TYPE", "CORPORATE")
                eventPropertiesCorporate.putString("PLAN_NAME", "CORPORATE")
                startActivity(
                    context?.let {
                        StaffPackagesContactFormActivity.createIntent(
                            it,
                            "CORPORATE",
                            eventPropertiesCorporate
                        )
                    }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be inflated here, before onViewCreated, because init relies on
        // mBinding.
        inflateBinding(
            inflater,
            R.layout.fragment_subscription_card,
            container,
            false,
            "sla_content",
            null
        )
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the view hierarchy and the binding from onCreateView both
        // exist.
        init()
    }

    /**
     * Cancelling from the sheet triggers no action in this fragment.
     */
    override fun onCancel() {}

    override fun onConfirm() {
        // Confirming in the sheet takes the same path as the action button, so it logs another BUY
        // event and navigates by slaType.
        purchasePlan()
    }

    fun getParentCardView(): CardView {
        // Returns the card from the current binding, so it is only meaningful once onCreateView
        // has run.
        return mBinding.parentCardView
    }
}
