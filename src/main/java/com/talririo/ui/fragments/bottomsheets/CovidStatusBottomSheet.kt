/*
 * Shows a bottom-sheet dialog in which the user answers a COVID vaccination question and saves or
 * updates the answer. onCreate sets the sheet style. onCreateView inflates the binding and gives
 * the layout the string helper and this sheet. onViewCreated then calls setUi, which reads the
 * source screen, attaches the question fragment and labels the confirm button from the stored
 * status, and it also records the check time and blocks cancelling. The child fragment calls back
 * through CovidActionListener to enable the button or close the sheet, and saving is handed to
 * that fragment.
 */
package com.talririo.ui.fragments.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.covid.CovidQuestionFragment
import app.databinding.CovidStatusBottomSheetBinding
import app.localization.VernacularStrings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.prefs.UserPreference
import java.util.Calendar

open class CovidStatusBottomSheet : BottomSheetDialogFragment(), CovidQuestionFragment.CovidActionListener {

    /**
     * Set in setUi from the FROM argument, and logFirebaseEvent reads it, so logging any event
     * before setUi runs would throw an uninitialized-property error.
     */
    private lateinit var fromScreen: String
    private lateinit var mBinding: CovidStatusBottomSheetBinding
    private lateinit var mVernacularHelper: VernacularStrings
    private lateinit var questionFragment: CovidQuestionFragment

    private fun logFirebaseConversionEvent(key: String?, bundle: Bundle?) {
        val mBundle = bundle ?: Bundle()
        mBundle.putString("FROM", "recSlaBottomSheet")
        AnalyticsTracker.logEventWithUtm(this.context, key, mBundle)
    }

    /**
     * Reuses the caller's bundle, or creates one, then adds the action, event type and source
     * screen, and logs everything under one fixed event name.
     */
    private fun logFirebaseEvent(action: String, eventType: String, bundle: Bundle?) {
        val mBundle = bundle ?: Bundle()
        mBundle.putString("ACTION", action)
        mBundle.putString("EVENT_TYPE", eventType)
        mBundle.putString("FROM", fromScreen)
        AnalyticsTracker.logEventWithUtm(this.context, "covidStatusBottomSheet", mBundle)
    }

    private fun setUi() {
        // With no arguments the source becomes "home"; with arguments that lack the FROM key it
        // becomes an empty string.
        fromScreen = if (arguments != null) arguments!!.getString("FROM", "") else "home"

        // The question fragment gets this sheet as its listener, so its callbacks reach
        // enableCovidButton and onCovidFinishDialog.
        questionFragment = CovidQuestionFragment.create(this, "covidStatusBottomSheet")
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, questionFragment).commit()
        val covidStatus = UserPreference.getCovidVaccinationStatus()
        // A null or empty stored status labels the button as save, and any stored value labels it
        // as update.
        mBinding.confirmButton.text =
            if (covidStatus.isNullOrEmpty()) mVernacularHelper.getString("button_save") else mVernacularHelper.getString(
                "button_update"
            )
        logFirebaseEvent("screen_view", "SCREEN_ACTION", null)
    }

    fun onClickedClose() {
        logFirebaseEvent("CLOSE_DIALOG", "USER_ACTION", null)
        dismiss()
    }

    /**
     * The event name is chosen from the status stored before submitting, so a first answer logs
     * SAVE_COVID_STATUS and a later one logs UPDATE_COVID_STATUS; the child fragment performs the
     * actual submission.
     */
    fun onClickedSave() {
        with(UserPreference.getCovidVaccinationStatus()) {
            if (isNullOrEmpty()) logFirebaseEvent("SAVE_COVID_STATUS", "USER_ACTION", null)
            else logFirebaseEvent("UPDATE_COVID_STATUS", "USER_ACTION", null)
        }
        questionFragment.submitVaccinationStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom-sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_covid_status,
            container,
            false
        )

        // The helper is built for the user's saved language and bound to the layout, and setUi
        // reads button labels from it.
        mVernacularHelper =
            VernacularStrings("covid_content", "covid_status", UserPreference.getLanguage())
        mBinding.setVariable(17, mVernacularHelper)
        mBinding.setVariable(7, this)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Stores the current time in milliseconds as the moment the status was last asked.
        UserPreference.setCovidVaccinationStatusLastCheck(Calendar.getInstance().timeInMillis)
        // prevent from cancelling the bottom sheet
        isCancelable = false
    }

    private fun init() {
        setUi()
    }

    override fun enableCovidButton(vernacularKeyValueContent: VernacularKeyValueContent?) {
        // The confirm button is enabled only while the child fragment reports a non-null selected
        // answer.
        mBinding.confirmButton.isEnabled = vernacularKeyValueContent != null
    }

    override fun onCovidFinishDialog() {
        // Finishing goes through onClickedClose, so a CLOSE_DIALOG event is logged before the
        // sheet is dismissed.
        onClickedClose()
    }

    companion object {
        /**
         * @param fromScreen Denotes which screen you are loading this dialog from
         */
        @JvmStatic
        fun newInstance(fromScreen: String): CovidStatusBottomSheet {
            // Uses the same FROM key that setUi reads back.
            val bundle = Bundle().apply {
                putString("FROM", fromScreen)
            }

            return CovidStatusBottomSheet().apply {
                arguments = bundle
            }
        }
    }

}
