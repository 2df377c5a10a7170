/*
 * Shows a full-screen confirmation after a package purchase, a staff addition or a poll action.
 * The FLOW extra picks its animation, texts and button actions. The two companion factories build
 * the launching intent, stamping SCREEN and FLOW, plus the parcelled payment details for
 * purchases. onCreate binds the layout, reads the extras and then fills the content. The same FLOW
 * value is read again on each button tap to choose between broadcasting a staff update, going
 * back, or opening a staff screen, and every tap path finishes this activity.
 */
package com.talririo.ui.activities.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.PostPaymentDataResponse
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.staff.AddStaffActivity
import com.talririo.ui.activities.staff.StaffDetailActivity
import app.databinding.ActionPanelBinding

class FullScreenSuccessActivity : BaseActivity<ActionPanelBinding>() {

    /**
     * Set only when the intent carries PURCHASE_DETAILS; otherwise it stays null.
     */
    private var purchaseDetails: PostPaymentDataResponse? = null

    /**
     * Called when the activity is starting. This is where most initialization should go.
     *
     * @param savedInstanceState The data most recently supplied in {@link #onSaveInstanceState}.
     * <p> Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_full_screen_success, "sla_content", null)

        // Read intent & bundle data
        readIntentData()
        setupSuccessContent()
    }

    /**
     * Read intent & bundle data
     */
    private fun readIntentData() {
        // With no extras there is neither a FLOW nor a payload to show, so the user gets an error
        // toast and the activity is asked to finish.
        if (intent.extras == null) {
            showErrorToast(getLocalizedString("error_could_not_load_data"))
            finish()
            return
        }
        // The hasExtra guard keeps an earlier value from being overwritten with null when the
        // purchase payload is absent, as in intents built by createAddStaffIntent.
        if (intent.hasExtra("PURCHASE_DETAILS")) {
            purchaseDetails = intent.getParcelableExtra("PURCHASE_DETAILS")
        }
    }

    /**
     * Setup / process success actions content
     */
    private fun setupSuccessContent() {
        // A missing FLOW or any value not listed below leaves the layout's default texts and
        // animation in place, but the click listeners at the end are still attached.
        when (intent.getStringExtra("FLOW")) {
            "PURCHASE_PACKAGE" -> {
                // Setup data
                Glide
                        .with(this)
                        .load(getLocalizedString("url_payment_success_anim"))
                        .into(binding.animationImage)

                binding.primaryButton.text = getLocalizedString("button_goto_plans")
                binding.secondaryButton.text = getLocalizedString("button_add_staff")

                binding.titleText.text = getLocalizedString("label_plan_activated_title")
                binding.descriptionText.text = getLocalizedString("label_plan_activated_desc")
            }
            "ADD_STAFF" -> {
                // Setup data
                Glide
                        .with(this)
                        .load(getLocalizedString("url_payment_success_anim"))
                        .into(binding.animationImage)

                binding.primaryButton.text = getLocalizedString("button_manage_staff")
                binding.secondaryButton.text = getLocalizedString("button_view_staff")

                binding.titleText.text = getLocalizedString("label_free_trial_started_title")
                // Falls back to 10 when the caller gave no staff count; the count is passed as a
                // format argument to the localized description.
                val staffCount = intent.getIntExtra("intent_args_staff_count", 10)
                binding.descriptionText.text = getLocalizedString("label_free_trial_started_desc", staffCount)
            }
            "POLL_ACTION_SUCCESS" -> {
                //show animation
                Glide.with(this)
                        .load(getLocalizedString("https://cdn.example/app_assets/app_gifs/url_liked_anim.gif"))
                        .into(binding.animationImage)
                // These texts are fixed strings rather than localized ones, so this flow shows the
                // same wording in every language.
                binding.primaryButton.text = "GO TO HOMEPAGE"

                //view staff button will be gone
                binding.secondaryButton.visibility = View.GONE

                binding.titleText.text = "We will get started right away🥳"
                binding.descriptionText.text = "Thanks for your feedback !!!"

            }

            else -> { /* Intentionally left empty */
            }
        }

        // Attached after the when block so they apply to every flow; the action each button
        // finally takes is chosen again from FLOW inside onDoneClick and onNextStaffClick.
        binding.primaryButton.setOnClickListener { onManageStaffClick(it) }
        binding.secondaryButton.setOnClickListener { onAddStaffClick(it) }
    }

    private fun onManageStaffClick(v: View) {
        onDoneClick()
    }

    private fun onAddStaffClick(v: View) {
        onNextStaffClick()
    }

    //region [Helper Methods]
    /**
     * OnDone button click handler
     */
    private fun onDoneClick() {
        // In the ADD_STAFF flow, listeners of the MANAGE_STAFF action are notified before closing;
        // every other flow falls back to the normal back behaviour.
        if (intent.getStringExtra("FLOW") == "ADD_STAFF") {
            // Finish activity after broadcasting manage staff intent
            broadcastStaffUpdate()
            finish()
        } else {
            onBackPressed()
        }
    }

    /**
     * OnNextStaff button click handler
     */
    private fun onNextStaffClick() {
        if (intent.getStringExtra("FLOW") == "ADD_STAFF") {
            // Launch staff details screen
            analyticsParams.putString("intent_args_staff_id", intent.getStringExtra("EMPLOYEE_ID"))
            analyticsParams.remove("intent_args_staff_detail")
            startActivity(StaffDetailActivity.createIntent(this, analyticsParams))

            // Finish this activity
            finish()
        } else {
            // Launch add staff screen
            startActivity(AddStaffActivity.createIntent(this, analyticsParams))

            // Finish this activity
            finish()
        }
    }

    /**
     * Broadcast staff updated action
     */
    private fun broadcastStaffUpdate() {
        // The broadcast carries an empty bundle, so receivers can react only to the action name
        // itself.
        val userIntent = Intent("com.talririo.action.MANAGE_STAFF")
        val data = Bundle()
        userIntent.putExtras(data)
        sendBroadcast(userIntent)
    }
    //endregion

    //region [Helper Methods]
    companion object {

        /**
         * Create and return activity intent
         */
        fun createPurchaseSuccessIntent(context: Context, data: PostPaymentDataResponse, flow: String, bundle: Bundle?): Intent {
            // A non-null bundle from the caller is written into directly, so the caller's own
            // Bundle also gains SCREEN, FLOW and PURCHASE_DETAILS.
            val b = bundle ?: Bundle()
            b.putString("SCREEN", "PaymentSuccess")
            b.putString("FLOW", flow)
            b.putParcelable("PURCHASE_DETAILS", data)
            return Intent(context, FullScreenSuccessActivity::class.java).apply {
                putExtras(b)
            }
        }

        /**
         * Works like the purchase factory but adds no payment payload, so purchaseDetails stays
         * null in the launched screen.
         */
        fun createAddStaffIntent(context: Context, flow: String, bundle: Bundle?): Intent {
            val b = bundle ?: Bundle()
            b.putString("SCREEN", "AddStaff")
            b.putString("FLOW", flow)
            return Intent(context, FullScreenSuccessActivity::class.java).apply {
                putExtras(b)
            }
        }
    }
    //endregion
}
