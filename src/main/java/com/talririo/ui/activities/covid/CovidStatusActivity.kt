package com.talririo.ui.activities.covid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.covid.CovidQuestionFragment
import app.databinding.ButtonFragmentBinding
import app.localization.AppUtils
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.activities.base.BaseActivity

/**
 * Activity to show covid status
 */
class CovidStatusActivity : BaseActivity<ButtonFragmentBinding>(),
    CovidQuestionFragment.CovidActionListener {

    companion object {

        /**
         * Creates intent of Covid Status Activity
         */
        fun createIntent(
            context: Context,
            bundle: Bundle?
        ): Intent {
            val extras = bundle ?: Bundle()
            // The caller's bundle is changed in place, and any "SCREEN" value it already held is
            // overwritten.
            extras.putString("SCREEN", "updateCovidStatus")
            return Intent(context, CovidStatusActivity::class.java).putExtras(extras)
        }
    }

    private lateinit var questionFragment: CovidQuestionFragment

    /**
     * Setup the title of Activity and add fragments
     */
    private fun setupViews() {
        mBinding.loaderView.titleText.setText(getLocalizedString("title_covid_status"))
        // Uses the same screen key as createIntent, so the fragment and the activity report the
        // same screen.
        questionFragment = CovidQuestionFragment.create(this, "updateCovidStatus")
        AppUtils.replaceFragment(
            this,
            R.id.fragment_container_view,
            questionFragment,
            "CovidStatusActivity_CovidQuestionFragment",
            false
        )
        // Updates label to Save or Update
        if (UserPreference.getCovidVaccinationStatus().isNullOrEmpty()) {
            mBinding.button.text = getLocalizedString("button_save")
        } else {
            mBinding.button.text = getLocalizedString("button_update")
        }
    }

    /**
     * This method is responsible for click back. When user clicks on back toolbar button. Navigate to Previous page in back stack.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onClickedBack(view: View) {
        onBackPressed()
        // Runs after onBackPressed so the closing activity slides to the bottom instead of using
        // the default transition.
        overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom)
    }

    /**
     * This method is responsible for send covid status
     */
    @Suppress("UNUSED_PARAMETER")
    fun onClickedSave(view: View) {
        // questionFragment is assigned in setupViews during onCreate, so this relies on the click
        // arriving after that.
        questionFragment.submitVaccinationStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must come before initialize, because setupViews reads mBinding.
        bindLayout(R.layout.activity_covid_status, "covid_content", "covid_status")
        initialize()
    }

    private fun initialize() {
        setupViews()
    }

    /**
     * Enables button when valid answer provided else disables button
     */
    override fun enableCovidButton(vaccinationStatus: VernacularKeyValueContent?) {
        // The save button stays enabled only while the fragment reports a non-null answer.
        mBinding.button.isEnabled = vaccinationStatus != null
    }

    /**
     * Callback from CovidQuestionFragment dialog finish
     */
    override fun onCovidFinishDialog() {
        // Goes through the toolbar back path, so finishing the dialog also plays the slide-down
        // exit.
        onClickedBack(mBinding.loaderView.backButton)
    }
}
