/*
 * Runs the automatic payroll settings screen. It loads the payroll configuration through
 * PayrollConfigViewModel and mirrors each LiveData value into toggle groups, radio buttons, a
 * switch and an allowance checklist, then writes user changes back to the view model. Setup runs
 * from onCreate in a fixed order: view model, allowance adapter, config request, progress dialog,
 * then observers. Click listeners are attached only when the first config arrives, which
 * isFirstLoad tracks. Toggle handlers and observers both call the same set...Enabled or
 * select...Option methods, which update the view model, check the matching widgets and show or
 * hide the dependent sections. Saving first validates the processing date, then asks for
 * confirmation, logs an analytics bundle built from the widgets and hands the selected allowances
 * to the view model before triggering the save.
 */
package com.talririo.ui.activities.settings

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SheetActionListener
import app.databinding.SettingsScreenBindingBase
import app.localization.DateUtils
import app.sheets.AutoPayrollInfoSheet
import app.sheets.SingleChoiceBottomSheet
import app.ui.adapters.CheckboxListAdapter
import app.ui.dialogs.CustomAlertDialog
import com.google.android.material.button.MaterialButtonToggleGroup
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.viewmodels.PayrollConfigViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.common.WebViewActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.staff.AddStaffPayrollConfigActivity
import java.util.Calendar
import java.util.Date

/**
 * Screen state lives in the view model; the activity keeps only the widgets, the allowance
 * adapter, the progress dialog and the isFirstLoad flag.
 */
class PayrollSettingsActivity : BaseActivity<SettingsScreenBindingBase>() {

    private lateinit var viewModel: PayrollConfigViewModel
    /**
     * Checklist adapter for allowances: the allowance list observer fills its items, the loaded
     * config sets its preselection, and its selectedItemList feeds both the analytics bundle and
     * the save request.
     */
    lateinit var mChooseGenericItemMultiSelectAdapter: CheckboxListAdapter

    private lateinit var progressDialog: ProgressDialog
    /**
     * True until the first non-null payroll config is delivered; while it is true, auto-payroll
     * LiveData updates are ignored and no click listeners are attached.
     */
    private var isFirstLoad = true
    private val logTag = "PayrollSettingsActivity >> "

    // region Initialization Logic
    private fun observeViewModel() {
        // The view model must exist before the config request and the observers, and the adapter
        // must exist before the allowance observers can fill it.
        initViewModel()
        setupRecyclerView()
        loadPayrollConfig()
        // The dialog is created before the loading-state observer is registered, because that
        // observer calls showProgress or hideProgress on this lateinit field; it is not
        // cancellable, so the user cannot dismiss it while loading.
        progressDialog = ProgressDialog(this).apply { setCancelable(false) }

        viewModel.getLoadingState().observe(this) { onProgressMessage(this, it) }
        viewModel.getErrorMessage().observe(this) { onSnackbarMessage(this, it) }
        // Each eligibility or option LiveData goes to the same setter the click handlers use, so
        // widget state follows the view model whichever side changed it.
        viewModel.getEnableAutoPayroll(false).observe(this) { onPayrollEnabledChanged(this, it!!) }
        viewModel.getPfEligibility(false).observe(this) { onPfChanged(this, it!!) }
        viewModel.getEsiEligibility(false).observe(this) { onEsiChanged(this, it!!) }
        viewModel.getPfPercentageBased(false).observe(this) { onPfPercentageBasedChanged(this, it!!) }
        viewModel.getPfSlabBased(false).observe(this) { onFirstOptionChanged(this, it!!) }
        viewModel.getEsiPercentageBased(false).observe(this) { onSecondOptionChanged(this, it!!) }
        viewModel.getEsiSlabBased(false).observe(this) { onThirdOptionChanged(this, it!!) }
        viewModel.getSbEligibility(false).observe(this) { onFourthOptionChanged(this, it!!) }
        viewModel.getLwfEligibility(false).observe(this) { onLwfChanged(this, it!!) }
        viewModel.getPfPercentage(0.0).observe(this) { onPfSlabChanged(this, it!!) }
        viewModel.getPayrollFromDate().observe(this) { onProcessingDateChanged(this, it) }
        viewModel.getPayrollConfig().observe(this) { onPayrollConfigLoaded(this, it) }
        viewModel.getAllowanceMetaList().observe(this) { onAllowanceListLoaded(this, it) }
    }

    /**
     * Called from onPayrollConfigLoaded only on the first config, so programmatic widget updates
     * made before that point never reach these handlers.
     */
    private fun bindClickListeners() {
        binding.processingDateText.setOnClickListener { onProcessingDateClicked(this, it) }
        binding.pfToggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onPfGroupChecked(this, group, checkedId, isChecked)
        }
        binding.esiToggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onEsiGroupChecked(this, group, checkedId, isChecked)
        }
        binding.lwfToggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onLwfGroupChecked(this, group, checkedId, isChecked)
        }
        binding.sbToggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onSbGroupChecked(this, group, checkedId, isChecked)
        }
        binding.pfOptionsRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onPfOptionChecked(this, group, checkedId)
        }
        binding.esiOptionsRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onEsiOptionChecked(this, group, checkedId)
        }
        binding.autoPayrollSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onEnableChecked(this, buttonView, isChecked)
        }
        binding.saveButton.setOnClickListener { onSaveClicked(this, it) }
        binding.simpleCalcButton.setOnClickListener { onAddAllowanceClicked(this, it) }
        binding.infoButton.setOnClickListener { onInfoClicked(this, it) }
        binding.termsText.setOnClickListener { onTermsClicked(this, it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onProcessingDateClicked(activity: PayrollSettingsActivity, view: View) {
        activity.showDatePicker()
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onPfGroupChecked(
        activity: PayrollSettingsActivity,
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean,
    ) {
        // A single-selection toggle group reports both the button losing its check and the one
        // gaining it; returning on the uncheck means each switch is handled once, for the newly
        // checked button.
        if (!isChecked) return
        when (checkedId) {
            activity.binding.pfNoButton.id -> activity.setPfEnabled(false)
            activity.binding.pfYesButton.id -> activity.setPfEnabled(true)
        }
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onEsiGroupChecked(
        activity: PayrollSettingsActivity,
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean,
    ) {
        // Same pattern as the PF group: only the newly checked ESI button is acted on.
        if (!isChecked) return
        when (checkedId) {
            activity.binding.esiNoButton.id -> activity.setEsiEnabled(false)
            activity.binding.esiYesButton.id -> activity.setEsiEnabled(true)
        }
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onLwfGroupChecked(
        activity: PayrollSettingsActivity,
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean,
    ) {
        if (!isChecked) return
        when (checkedId) {
            activity.binding.lwfNoButton.id -> activity.setLwfEnabled(false)
            activity.binding.lwfYesButton.id -> activity.setLwfEnabled(true)
        }
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onSbGroupChecked(
        activity: PayrollSettingsActivity,
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean,
    ) {
        if (!isChecked) return
        when (checkedId) {
            activity.binding.sbNoButton.id -> activity.setSbEnabled(false)
            activity.binding.sbYesButton.id -> activity.setSbEnabled(true)
        }
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onPfOptionChecked(activity: PayrollSettingsActivity, group: RadioGroup, checkedId: Int) {
        // Any other id, such as the -1 a RadioGroup reports when cleared, falls through without
        // action.
        when (checkedId) {
            activity.binding.pfSlabRadio.id -> activity.selectPfSlabOption()
            activity.binding.pfPercentageRadio.id -> activity.selectPfPercentageOption()
        }
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onEsiOptionChecked(activity: PayrollSettingsActivity, group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            activity.binding.esiSlabRadio.id -> activity.selectEsiSlabOption()
            activity.binding.esiPercentageRadio.id -> activity.selectEsiPercentageOption()
        }
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onEnableChecked(activity: PayrollSettingsActivity, buttonView: CompoundButton, isChecked: Boolean) {
        // The switch state goes through setPayrollEnabled, which also shows or hides the whole
        // options layout.
        activity.setPayrollEnabled(isChecked)
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onSaveClicked(activity: PayrollSettingsActivity, view: View) {
        activity.confirmSettingsChange()
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onAddAllowanceClicked(activity: PayrollSettingsActivity, view: View) {
        // This writes into the activity-wide analyticsParams bundle, so the view mode key stays
        // set in it for any later event that uses the same bundle.
        activity.analyticsParams.putString("intent_args_view_mode", "SIMPLE_CALC")
        val intent = AddStaffPayrollConfigActivity.createIntent(activity, null, activity.analyticsParams)
        activity.startActivity(intent)
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onInfoClicked(activity: PayrollSettingsActivity, view: View) {
        val bundle1 = Bundle().apply {
            // The info sheet gets the DISMISS action and a listener whose callbacks do nothing, so
            // closing it has no effect on this screen.
            putString("BundleAction", "DISMISS")
        }
        val autoPayrollInfoSheet = AutoPayrollInfoSheet.newInstance(bundle1).apply {
            setActionListener(InfoSheetListener())
        }
        autoPayrollInfoSheet.show(activity.supportFragmentManager, "GenericInfoBottomSheet")
    }

    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    private fun onTermsClicked(activity: PayrollSettingsActivity, view: View) {
        activity.openTermsWebView()
    }

    private fun setupRecyclerView() {
        // Inside with, an unqualified adapter means the RecyclerView's property, so the activity's
        // field is reached through the qualified this.
        with(binding.allowancesRecyclerView) {
            mChooseGenericItemMultiSelectAdapter = CheckboxListAdapter(context)
            adapter = this@PayrollSettingsActivity.mChooseGenericItemMultiSelectAdapter
        }
    }

    /**
     * Returns false and shows an inline error when no date is chosen. On success it clears the
     * error and moves the stored date to its next future occurrence through computeProcessingDate,
     * so it must run before saving.
     */
    private fun validateDate(): Boolean {
        if (viewModel.getPayrollFromDate().value == null) {
            binding.processingDateInputLayout.error = "Please choose payroll processing date..!"
            return false
        }
        binding.processingDateInputLayout.error = null
        computeProcessingDate()

        return true
    }

    private fun saveSettings() {
        val bundle = buildSaveBundle()
        // Only logs an analytics conversion event; the actual save goes through the view model in
        // confirmSettingsChange.
        logConversionEvent("auto_payroll_settings_save", analyticsFromScreen, true, bundle, bundle, bundle)
    }

    private fun openTermsWebView() {
        val bundle = Bundle().apply {
            putString("WEBLINK_URL", "https://panel.example/tnc/")
        }
        navigateTo(WebViewActivity::class.java, bundle, false)
    }

    /**
     * Each select...Option method sets the radio check and the view model's based flag together;
     * true marks the percentage option and false the slab option, for both PF and ESI.
     */
    private fun selectEsiPercentageOption() {
        binding.esiPercentageRadio.isChecked = true
        viewModel.setEsiBased(true)
    }

    private fun selectPfPercentageOption() {
        binding.pfPercentageRadio.isChecked = true
        viewModel.setPfBased(true)
    }

    private fun selectEsiSlabOption() {
        binding.esiSlabRadio.isChecked = true
        viewModel.setEsiBased(false)
    }

    private fun selectPfSlabOption() {
        binding.pfSlabRadio.isChecked = true
        viewModel.setPfBased(false)
    }

    /**
     * Updates the view model first, then the toggle buttons, and shows or hides the ESI radio
     * options to match.
     */
    private fun setEsiEnabled(isEnabled: Boolean) {
        viewModel.setEsiEligibility(isEnabled)
        if (isEnabled) {
            binding.esiYesButton.isChecked = true
            showSubOptions()
        } else {
            hideEsiOptions()
            binding.esiNoButton.isChecked = true
        }
    }

    /**
     * Showing the PF options also reselects slab or percentage from the view model, so the radio
     * group shows the stored choice when it reappears.
     */
    private fun setPfEnabled(isEnabled: Boolean) {
        viewModel.setPfEligibility(isEnabled)
        if (isEnabled) {
            showPfSlabOptions()
            binding.pfYesButton.isChecked = true
        } else {
            hidePfOptions()
            binding.pfNoButton.isChecked = true
        }
    }

    /**
     * LWF and SB have no sub-options, so only the view model and the toggle buttons change.
     */
    private fun setLwfEnabled(isEnabled: Boolean) {
        viewModel.setLwfEligibility(isEnabled)
        if (isEnabled) {
            binding.lwfYesButton.isChecked = true
        } else {
            binding.lwfNoButton.isChecked = true
        }
    }

    private fun setSbEnabled(isEnabled: Boolean) {
        viewModel.setSbEligibility(isEnabled)
        if (isEnabled) {
            binding.sbYesButton.isChecked = true
        } else {
            binding.sbNoButton.isChecked = true
        }
    }

    /**
     * Used by both the switch listener and the auto-payroll observer, so the layout visibility
     * follows the flag whichever side changed it.
     */
    private fun setPayrollEnabled(isEnabled: Boolean) {
        viewModel.setEnableAutoPayroll(isEnabled)
        binding.autoPayrollSwitch.isChecked = isEnabled

        if (isEnabled) {
            showPayrollOptions()
        } else {
            hidePayrollOptions()
        }
    }

    private fun showSubOptions() {
        binding.esiOptionsRadioGroup.visibility = View.VISIBLE
        binding.esiOptionsView.visibility = View.VISIBLE
    }

    /**
     * Reads the widgets, not the view model: each flag is true only when its group's Yes button is
     * checked, so a group with nothing checked counts as false.
     */
    private fun buildSaveBundle(): Bundle = Bundle().apply {
        putBoolean("IS_ENABLED", binding.autoPayrollSwitch.isChecked)
        putBoolean("IS_PF", binding.pfToggleGroup.checkedButtonId == binding.pfYesButton.id)
        putBoolean("IS_ESI", binding.esiToggleGroup.checkedButtonId == binding.esiYesButton.id)
        putBoolean("IS_SB", binding.sbToggleGroup.checkedButtonId == binding.sbYesButton.id)
        putBoolean("IS_LWF", binding.lwfToggleGroup.checkedButtonId == binding.lwfYesButton.id)
        // Joins the selected allowance codes with commas and no spaces: selected codes A and B
        // give A,B, a single code gives just that code, and no selection gives an empty string.
        var codes = ""
        (mChooseGenericItemMultiSelectAdapter.selectedItemList as List<PayrollAllowanceMetaResponse>).forEach {
            codes = if (codes.isNotEmpty()) "$codes,${it.code}" else it.code
        }
        putString("ALLOWANCES", codes)
    }

    private fun showProgress(message: String) {
        // If the dialog is already showing, its message stays unchanged, so a second loading
        // message that arrives meanwhile is not displayed.
        if (progressDialog.isShowing) return
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    private fun showPfSlabOptions() {
        binding.pfOptionsLayout.visibility = View.VISIBLE
        // Null and false both lead to the percentage option; only an explicit true selects slab.
        if (viewModel.getPfSlabBased(false).value == true) {
            selectPfSlabOption()
        } else {
            selectPfPercentageOption()
        }
    }

    private fun hideEsiOptions() {
        binding.esiOptionsRadioGroup.visibility = View.GONE
        binding.esiOptionsView.visibility = View.GONE
    }

    private fun showPayrollOptions() {
        binding.payrollOptionsLayout.visibility = View.VISIBLE
        binding.simpleCalcButton.visibility = View.VISIBLE
        binding.payrollDisabledLayout.visibility = View.GONE
        // Re-applies whichever ESI and PF buttons are checked, restoring the sub-option sections
        // that hidePayrollOptions hid; a group with no checked button matches neither branch and
        // stays as it is.
        val esiSelectedId = binding.esiToggleGroup.checkedButtonId
        when (esiSelectedId) {
            binding.esiNoButton.id -> setEsiEnabled(false)
            binding.esiYesButton.id -> setEsiEnabled(true)
        }
        val pfSelectedId = binding.pfToggleGroup.checkedButtonId
        when (pfSelectedId) {
            binding.pfNoButton.id -> setPfEnabled(false)
            binding.pfYesButton.id -> setPfEnabled(true)
        }
    }

    private fun hideProgress() {
        if (!progressDialog.isShowing) return
        progressDialog.dismiss()
    }

    private fun showDatePicker() {
        val dateList = mutableListOf<GenericKeyValueModel>()
        // Offers days 1 to 15 only; each item's key is the day number as text and its label is the
        // ordinal with a leading space.
        for (i in 1..15) {
            val item = GenericKeyValueModel(i.toString(), " ${DateUtils.getOrdinal(i)}")
            dateList.add(item)
        }
        val items = SingleChoiceBottomSheet.newInstanceFromIterable(
            "Select date",
            dateList,
            null
        )
        items.setListener { item ->
            val calendar = Calendar.getInstance()
            // The chosen day is placed in the next month at the current time of day: picking 5 on
            // 20 March gives 5 April. Adding the month before setting the day keeps days up to 15
            // inside the target month, even from 31 January.
            calendar.add(Calendar.MONTH, 1)
            calendar.set(Calendar.DAY_OF_MONTH, item.selectableKey.toInt())
            val newDate = calendar.time
            viewModel.setPayrollFromDate(newDate)
            // The label is set here directly and also by the date observer, which formats the same
            // day.
            binding.processingDateText.setText(getLocalizedString("label_payroll_processing_date", item.displayValue))
        }
        items.show(supportFragmentManager, "abc")
    }

    private fun hidePayrollOptions() {
        binding.payrollOptionsLayout.visibility = View.GONE
        binding.simpleCalcButton.visibility = View.GONE
        binding.payrollDisabledLayout.visibility = View.VISIBLE
        // Hiding the payroll section also hides the ESI and PF sub-options but leaves their toggle
        // states alone, so showPayrollOptions can restore them.
        hideEsiOptions()
        hidePfOptions()
    }

    private fun confirmSettingsChange() {
        // Stops without a dialog when no processing date is chosen; otherwise the stored date has
        // already been moved into the future.
        if (!validateDate()) return

        val bundle = Bundle().apply {
            putString("BundleTitle", "Please note")
            putString(
                "BundleInfo",
                "The changes you have made to the settings will be effective from the 1st of current month and will be applicable on all monthly staff. Update existing staff's salary to accommodate any changes made to PF/ESI/LWF/SB settings. Please agree to confirm the changes."
            )
            putString("BundleYesButtonText", "Yes")
            putString("BundleNoButtonText", "No")
        }
        val customAlertDialog = CustomAlertDialog.newInstance(bundle)
        customAlertDialog.showDialogSafely(
            supportFragmentManager,
            CustomAlertDialog::class.java.simpleName
        )
        // The listener is attached after showDialogSafely. The positive action logs analytics from
        // the current widgets, then passes the checked allowances to the view model before
        // saveConfig; dismissal does nothing.
        customAlertDialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(ACTION: String) {
                saveSettings()
                val selectedList = mChooseGenericItemMultiSelectAdapter.selectedItemList as List<PayrollAllowanceMetaResponse>
                viewModel.buildAllowanceRequests(selectedList)
                viewModel.saveConfig()
            }

            override fun onSheetDismissed(ACTION: String) {}
        })
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    // Moves the chosen processing date forward by months until it lies after now
    private fun computeProcessingDate() {
        val processingCalendar = Calendar.getInstance()
        val todayCal = Calendar.getInstance()
        // validateDate checks for null before calling this, so the value is present here.
        processingCalendar.time = viewModel.getPayrollFromDate().value!!
        // The test is strictly after now, so a date equal to the current millisecond is also
        // advanced. A stored 5 March with today 20 March becomes 5 April, while a date already in
        // the future is kept.
        while (processingCalendar.timeInMillis <= todayCal.timeInMillis) {
            processingCalendar.add(Calendar.MONTH, 1)
        }
        val newProcessingDate = processingCalendar.time
        viewModel.setPayrollFromDate(newProcessingDate)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val bundle = buildAnalyticsBundle("sla_back")
        logFlowEvent(this@PayrollSettingsActivity, "sla_back", bundle)

        // When this screen is the only one in its task, back opens the home screen in its place
        // instead of closing the task.
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent((this@PayrollSettingsActivity)), null, true)
        } else
            super.onBackPressed()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickedBack(view: View) {
        onBackPressed()
    }
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindLayout(R.layout.activity_payroll_settings, "payroll_content", null)
        // All wiring, including the config request, starts here; the click listeners are attached
        // later from onPayrollConfigLoaded.
        observeViewModel()
    }

    override fun onDestroy() {
        // The initialization check guards the lateinit dialog, and dismissing a showing dialog
        // here keeps its window from outliving the activity.
        if (::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
        super.onDestroy()
    }
    // endregion

    // region ViewModel Observer Callbacks
    @Suppress("UNUSED_VARIABLE")
    private fun onProgressMessage(activity: PayrollSettingsActivity, message: String?) {
        if (message == null) activity.hideProgress() else activity.showProgress(message)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onSnackbarMessage(activity: PayrollSettingsActivity, message: String?) {
        // A null message is skipped, so a cleared error shows no snackbar.
        message ?: return
        activity.showSnackbar(message, SnackbarColorEnum.NEUTRAL, 0)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onPayrollEnabledChanged(activity: PayrollSettingsActivity, isEnabled: Boolean) {
        // Skipped until the first config has arrived; after that, changes of the auto-payroll flag
        // update the switch and the options layout.
        if (activity.isFirstLoad) return
        activity.setPayrollEnabled(isEnabled)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onPfChanged(activity: PayrollSettingsActivity, isEnabled: Boolean) {
        activity.setPfEnabled(isEnabled)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onEsiChanged(activity: PayrollSettingsActivity, isEnabled: Boolean) {
        activity.setEsiEnabled(isEnabled)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onPfPercentageBasedChanged(activity: PayrollSettingsActivity, isSelected: Boolean) {
        // Only a true value acts, because the radio group unchecks the other option itself.
        if (!isSelected) return
        activity.selectPfPercentageOption()
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onFirstOptionChanged(activity: PayrollSettingsActivity, isSelected: Boolean) {
        if (!isSelected) return
        activity.selectPfSlabOption()
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onSecondOptionChanged(activity: PayrollSettingsActivity, isSelected: Boolean) {
        if (!isSelected) return
        activity.selectEsiPercentageOption()
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onThirdOptionChanged(activity: PayrollSettingsActivity, isSelected: Boolean) {
        if (!isSelected) return
        activity.selectEsiSlabOption()
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onFourthOptionChanged(activity: PayrollSettingsActivity, isSelected: Boolean) {
        // Applies both true and false, because SB is a Yes/No toggle rather than a radio choice.
        activity.setSbEnabled(isSelected)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onLwfChanged(activity: PayrollSettingsActivity, isSelected: Boolean) {
        activity.setLwfEnabled(isSelected)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onPfSlabChanged(activity: PayrollSettingsActivity, pfPercentage: Double) {
        activity.updatePfLabel(pfPercentage)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onProcessingDateChanged(activity: PayrollSettingsActivity, date: Date?) {
        date ?: return
        // Only the day of month is shown: a date on the 5th formats to 05, parses back to 5, and
        // the label uses its ordinal.
        val dateString = DateUtils.formatDate(date, "dd")
        activity.binding.processingDateText.setText(
            activity.getLocalizedString("label_payroll_processing_date", DateUtils.getOrdinal(dateString.toInt())))
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onPayrollConfigLoaded(activity: PayrollSettingsActivity, payrollConfig: PayrollConfigResponse?) {
        payrollConfig ?: return
        activity.binding.payrollSettingsContainer.visibility = View.VISIBLE
        // Once the loaded config has auto payroll enabled, the switch is locked and the container
        // greyed, so it cannot be turned off here.
        if (payrollConfig.enableAutoPayroll) {
            activity.binding.autoPayrollSwitch.isEnabled = false
            activity.binding.payrollSettingsContainer.setBackgroundColor(activity.resources.getColor(R.color.lighter_grey))
        }
        // Shimmer removal and listener binding happen only for the first config; later configs
        // refresh only the container and the preselection.
        if (activity.isFirstLoad) {
            activity.hideShimmer()
            activity.bindClickListeners()
        }
        activity.isFirstLoad = false
        // Saved allowances become the adapter's preselection, and the set drops any entries that
        // are equal under the response type's equality.
        val set = HashSet<PayrollAllowanceMetaResponse>()
        payrollConfig.allowanceList.forEach { set.add(it) }
        activity.mChooseGenericItemMultiSelectAdapter.setSelectedItems(set)
    }

    @Suppress("UNUSED_VARIABLE")
    private fun onAllowanceListLoaded(activity: PayrollSettingsActivity, listItems: List<PayrollAllowanceMetaResponse>?) {
        listItems ?: return
        // Replaces only the adapter's items; the selection comes separately from the config
        // observer.
        activity.mChooseGenericItemMultiSelectAdapter.setItems(listItems)
    }
    // endregion

    // region Private Helpers
    private fun updatePfLabel(pfPercentage: Double) {
        // Combines the current PF percentage with the slab value from the loaded config, and is
        // rebuilt whenever the percentage LiveData changes.
        binding.pfSlabRadio.text = getLocalizedString(
            "label_pf_default_option",
            pfPercentage.toString(),
            viewModel.getPayrollConfig().value?.pfSlabValue.toString()
        )
    }

    private fun initViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(PayrollConfigViewModel::class.java)
    }

    private fun loadPayrollConfig() {
        viewModel.loadPayrollConfig()
    }
    // endregion

    class InfoSheetListener : SheetActionListener {
        override fun onPositiveAction(ACTION: String) {}

        override fun onSheetDismissed(ACTION: String) {}
    }

    /**
     * Counterpart of showPfSlabOptions; only the layout is hidden, and the PF radio choice stays
     * in the view model.
     */
    private fun hidePfOptions() {
        binding.pfOptionsLayout.visibility = View.GONE
    }
}
