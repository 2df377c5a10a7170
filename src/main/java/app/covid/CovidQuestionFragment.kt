/*
 * The fragment shows a single-choice list of vaccination status options, preselects the one stored
 * in user preferences, and sends the chosen key to the view model when the host calls
 * submitVaccinationStatus. onViewCreated runs init, which builds the list in setUi before it
 * registers observers on the view model's result and error streams. Taps on the chip adapter
 * arrive through onItemClick into onOptionClicked, which records selectedContent and asks the
 * listener to enable its button. A successful update, or a missing or empty option list, ends in
 * listener.onCovidFinishDialog.
 */
package app.covid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentCovidQuestionBinding
import app.localization.CrashLogger
import app.localization.AppUtils
import app.ui.base.BaseListAdapter
import app.ui.fragment.BaseFragment
import app.ui.adapters.SingleSelectChipAdapter
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.CandidateProfileViewModel2
import com.talririo.ui.customviews.ViewUtils
import androidx.lifecycle.ViewModelProvider

class CovidQuestionFragment : BaseFragment<FragmentCovidQuestionBinding>(),
    BaseListAdapter.ItemClickListener {
    lateinit var listener: CovidActionListener
    private lateinit var optionAdapter: SingleSelectChipAdapter
    private lateinit var viewModel: CandidateProfileViewModel2

    /**
     * The option currently chosen. It starts as the stored status when one matches.
     * onOptionClicked compares it by reference, so it must be the same object the adapter holds.
     */
    private var selectedContent: VernacularKeyValueContent? = null

    private fun init() {
        setUi()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(CandidateProfileViewModel2::class.java)

        // A non-null result dismisses the progress dialog, logs the status, shows a toast and
        // closes through the listener. A null result only dismisses the dialog.
        viewModel.getCovidStatusResult().observe(viewLifecycleOwner) { value ->
            dismissProgressDialog()
            value?.let {
                val params = Bundle()
                params.putString("status", it.status)
                logConversionEvent("vaccination_status_updated", null, true, params, params, params)
                AppUtils.showToast(context, getVernacularText("message_covid_status_updated"))
                listener.onCovidFinishDialog()
            }
        }
        viewModel.getCovidError().observe(viewLifecycleOwner) {
            dismissProgressDialog()

            // Falls back to the generic text unless the error carries a non-blank message. For
            // example, a message of "  " still gives the generic text.
            var errorMessage = getVernacularText("generic_error_message")
            it?.message?.let { message ->
                if (message.isNotBlank()) {
                    errorMessage = message
                }
            }
            handleError(it, errorMessage, null)
            val params = Bundle()
            params.putString("MESSAGE", errorMessage)
            logActionEvent("UPDATE_VACCINATION_STATUS_FAILED", params)
        }
    }

    private fun showGenericError() {
        AppUtils.showToast(context, getVernacularText("generic_error_message"))
        listener.onCovidFinishDialog()
    }

    private fun setUi() {
        // Show big image
        val image = "https://cdn.example/images/ic_covid_status.png"

        ViewUtils.loadCornerImage(
            mBinding.imageView,
            image,
            R.dimen.d5,
            R.drawable.ic_place_holder_quiz_semi_rect,
            false
        )

        // Render questions
        val statuses = RemoteConfig.getCovidStatusList() as List<VernacularKeyValueContent>?

        if (statuses == null) {
            // No status options available
            showGenericError()
            return
        }

        // The adapter is created only after the null check, so it exists only when the config
        // returned a list.
        optionAdapter = SingleSelectChipAdapter(this)
        mBinding.recyclerViewOption.adapter = optionAdapter

        val currentStatus = UserPreference.getCovidVaccinationStatus()
        if (statuses.isNotEmpty()) {
            // For example, if the stored status equals the key of the third option, index 2 is
            // marked checked and selected. With no match, indexOfFirst gives -1, nothing is
            // preselected and selectedContent stays null.
            val index = statuses.indexOfFirst {
                it.key == currentStatus
            }
            if (index != -1) {
                statuses[index].isChecked = true
                selectedContent = statuses[index]

                optionAdapter.setSelectedPosition(index)
            }
            // Items are set after the check flag is set, so the first bind already shows the
            // preselection.
            optionAdapter.setItems(statuses)
        } else {
            // No status options available
            showGenericError()
            return
        }

    }

    fun onOptionClicked(pos: Int, view: View?, content: VernacularKeyValueContent?) {
        content ?: return
        analyticsParams.putString("ITEM", content.displayValue)
        logActionEvent("ITEM_SELECTED", analyticsParams)

        // Tapping the option that is already chosen forces it back to checked instead of toggling
        // it, so a choice can't be cleared by tapping it again.
        if (selectedContent === content) {
            // Re-selecting the selected item keeps it checked
            (optionAdapter.getItem(pos) as VernacularKeyValueContent).isChecked = true
            optionAdapter.notifyItemChanged(pos)
            return
        }

        selectedContent = content

        (optionAdapter.getItem(pos) as VernacularKeyValueContent).isChecked = !content.isChecked
        optionAdapter.notifyItemChanged(pos)

        optionAdapter.select(content.isChecked, pos)

        listener.enableCovidButton(content)
        return
    }

    fun submitVaccinationStatus() {
        // Without a connection, it returns before any progress dialog is shown.
        if (!checkInternetConnection()) {
            return
        }
        showProgressDialog(getVernacularText("message_updating_vaccination_status"), false)

        if (selectedContent != null) {
            try {
                // The outcome arrives later through the observers registered in observeViewModel,
                // and they dismiss the dialog.
                viewModel.loadUserDetails(selectedContent!!.key)
            } catch (e: Exception) {
                CrashLogger.recordException("CovidQuestionFragment >>", e, true)
                dismissProgressDialog()
                showGenericError()
            }
        } else {
            // Nothing selected
            dismissProgressDialog()
            showGenericError()
        }
    }

    /**
     * The cast throws ClassCastException if neither the parent fragment nor the activity
     * implements CovidActionListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system restores was not built by create: its host is the listener.
        if (!::listener.isInitialized) listener = (parentFragment ?: activity) as CovidActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(inflater, R.layout.fragment_covid_question, container, false, "covid_content", "covid_status")
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is logged before init builds the list.
        logActionEvent("screen_view", analyticsParams)

        init()
    }

    interface CovidActionListener {
        fun enableCovidButton(content: VernacularKeyValueContent?)
        fun onCovidFinishDialog()
    }

    companion object {
        /**
         * The same fromScreenName is used as contentId, contentType and screenName.
         */
        fun create(listener: CovidActionListener, fromScreenName: String): CovidQuestionFragment {
            val fragment = CovidQuestionFragment()
            fragment.listener = listener

            fragment.contentId = fromScreenName
            fragment.contentType = fromScreenName
            fragment.screenName = fromScreenName

            return fragment
        }
    }

    /**
     * A null item is passed on, and onOptionClicked ignores it. An item of any other type makes
     * the cast throw.
     */
    override fun onItemClick(pos: Int, view: View?, item: Any?) {
        onOptionClicked(pos, view, item as VernacularKeyValueContent?)
    }
}
