package com.talririo.ui.activities.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talririo.R
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.ToolbarLayoutBinding2

class EndToEndHiringInfoActivity : BaseActivity<ToolbarLayoutBinding2>() {

    /**
     * Called when the activity is starting. This is where most initialization should go.
     *
     * @param savedInstanceState The data most recently supplied in {@link #onSaveInstanceState}.
     * <p> Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindLayout(R.layout.activity_end_to_end_hiring_info, "manage_staff_packages_form", "contact_form_content")
        setupListeners()
    }

    /**
     * Set listeners
     */
    private fun setupListeners() {
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.assistedHiringButton.setOnClickListener { onAssistedHiringClick(it) }
    }

    //region [Click Listeners]
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onAssistedHiringClick(v: View) {
        val bundle = Bundle().apply {
            this.putString("FORM_TYPE", "E_TO_E_MANAGEMENT")
            this.putString("PLAN_NAME", getLocalizedString("label_e_to_e_page_title"))
        }
        // The bundle's FORM_TYPE and PLAN_NAME travel with the intent. The form type is also
        // passed as a separate argument.
        val i = StaffPackagesContactFormActivity.createIntent(this, "E_TO_E_MANAGEMENT", bundle)
        launchIntentReplacing(i, null, false)

        logFlowEvent(this, "VIEW_ASSISTED_HIRING_FORM", analyticsParams)

        // This screen closes after launching the form, so pressing back from the form does not
        // return here.
        finish()
    }
    //endregion

    //region [Helper Methods]
    companion object {
        /**
         * Create and return activity intent
         */
        fun createIntent(context: Context, formType: String, bundle: Bundle?): Intent {
            // A caller's bundle is changed in place. SCREEN and FORM_TYPE overwrite any values it
            // already holds under those keys. A null bundle gets a fresh one.
            val b = bundle ?: Bundle()
            b.putString("SCREEN", "endToEndHiringInfo")
            b.putString("FORM_TYPE", formType)
            return Intent(context, EndToEndHiringInfoActivity::class.java).apply {
                putExtras(b)
            }
        }
    }
    //endregion
}
