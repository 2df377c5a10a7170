/*
 * Shows a staff member's calculated salary breakup and lets the user save it as their payroll
 * structure. Startup reads the staff profile and mode extras, builds a calculator request and asks
 * PayrollViewModel for salary rules. Results come back through LiveData observers, which fill the
 * SalaryBreakupAdapter, report errors, or leave the screen once a structure is saved. The extra
 * intent_args_view_mode changes the flow: SIMPLE_CALC only displays figures, while
 * EDIT_STAFF_PAYOUT_CALC puts a month picker between the compliance sheet and the save call.
 * employeeProfile and the adapter are shared state, and both are set before any observer or submit
 * handler reads them.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CandidateListActivityBinding
import app.localization.CrashLogger
import app.localization.DateUtils
import app.sheets.GenericDialogBottomSheet
import app.sheets.PayrollTypeSheet
import app.sheets.SalaryComplianceSheet
import app.ui.adapters.SalaryBreakupAdapter
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.request.SalaryStructureCalculatorRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.network.response.SalaryGroupResponse
import com.talririo.data.viewmodels.EmployeeProfileViewModel
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.common.WebViewActivity
import com.talririo.ui.activities.payment.FullScreenSuccessActivity
import com.talririo.ui.customviews.ViewUtils
import app.ui.base.BaseListAdapter
import java.util.Calendar

/**
 * SalaryComplianceSheet calls back into onConfirm and onCancel. PayrollTypeSheet calls back into
 * onItemSelected with the month the user picked.
 */
class SalaryCalculatorViewActivity : BaseActivity<CandidateListActivityBinding>(), SalaryComplianceSheet.ComplianceListener, PayrollTypeSheet.SelectionListener {
    /**
     * Filled by onSalaryGroupsLoaded. Its current items are the salary groups that onConfirm and
     * onItemSelected submit.
     */
    lateinit var mSalaryGroupListAdapter: SalaryBreakupAdapter
    private var gridSheet: PayrollTypeSheet? = null
    private var complianceSheet: SalaryComplianceSheet? = null
    /**
     * Casts the adapter's untyped model to SalaryGroupResponse before forwarding the click.
     */
    private val salaryGroupCallback = BaseListAdapter.ItemClickListener { position, view, model -> model as SalaryGroupResponse?;
        this@SalaryCalculatorViewActivity.onSalaryGroupClicked(position, view, model)
    }

    private lateinit var payrollViewModel: PayrollViewModel

    private lateinit var structureViewModel: EmployeeProfileViewModel
    /**
     * Read from the intent in bindListeners. It is null when no profile was passed, and every
     * later use guards against that.
     */
    private var employeeProfile: EmployeeProfileModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_salary_calculator_view, "payroll_content", null)
        // Runs on every onCreate, so the event is logged again when the activity is recreated.
        logConversionEvent("add_staff_payroll_config_initiated", null, false, Bundle(), Bundle(), Bundle())
        initialize()
    }

    /**
     * Order matters here. bindListeners loads employeeProfile and creates the adapter,
     * bindViewModels initialises payrollViewModel, and requestSalaryCalculation needs both the
     * profile and the view model. Observers may deliver results into the adapter as soon as
     * fetchPayrollCalculation starts work.
     */
    private fun initialize() {
        bindListeners()
        bindViewModels()
        requestSalaryCalculation()

        fetchPayrollCalculation()
    }

    private fun setupRecyclerView() {
        binding.listView.layoutManager = LinearLayoutManager(binding.listView.context, LinearLayoutManager.VERTICAL, false)
        // Must exist before bindViewModels registers observers, because onSalaryGroupsLoaded
        // writes to this lateinit adapter.
        mSalaryGroupListAdapter = SalaryBreakupAdapter(localizedStrings, 1, salaryGroupCallback, null)
        binding.listView.adapter = mSalaryGroupListAdapter
    }

    private fun fetchPayrollCalculation() {
        // The loading dialog stays up until one of the observer callbacks calls
        // dismissProgressDialog.
        showLoadingDialog(getLocalizedString("label_calculating_payroll_waiting"), true)
        payrollViewModel.submitSalaryRules()
    }

    private fun openTermsWebView() {
        val bundle = Bundle()
        bundle.putString("WEBLINK_URL", "https://panel.example/tnc/")
        navigateTo(WebViewActivity::class.java, bundle, false)
    }

    private fun bindViewModels() {
        structureViewModel = ViewModelProviders.of(this).get(EmployeeProfileViewModel::class.java)
        payrollViewModel = ViewModelProviders.of(this).get(PayrollViewModel::class.java)
        // Each observer is bound to this activity's lifecycle. Each handler ignores null
        // emissions, so only real results or errors change the UI.
        payrollViewModel.getSalaryComponents().observe(this) { calculationResult -> this.onSalaryGroupsLoaded(calculationResult as List<SalaryGroupResponse>?) }
        payrollViewModel.getLoadError().observe(this) { error -> this.onCalculationError(error as Throwable?) }
        payrollViewModel.getPayoutStructure().observe(this) { configResponse -> this.onStaffDetailsAdded(configResponse as BaseResponse<*>?) }
        payrollViewModel.getGenericError().observe(this) { error -> this.onPayoutConfigError(error as Throwable?) }
        payrollViewModel.getPayrollConfig3().observe(this) { payrollConfig -> this.onPayrollConfigLoaded(payrollConfig as PayrollConfigResponse?) }
        payrollViewModel.getActionError().observe(this) { error -> this.onStructureError(error as Throwable?) }
    }

    private fun onStructureError(it: Throwable?) {
        if (it == null) return
        dismissProgressDialog()
        CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", it, false)
    }

    /**
     * Replaces the whole list on each emission rather than appending.
     */
    private fun onSalaryGroupsLoaded(salaryGroups: List<SalaryGroupResponse>?) {
        if (salaryGroups == null) return
        dismissProgressDialog()
        mSalaryGroupListAdapter.setItems(salaryGroups)
    }

    /**
     * A failed calculation leaves nothing to accept. The error text replaces the subtitle, and the
     * agree, accept and edit controls are hidden so no structure can be submitted.
     */
    private fun onCalculationError(error: Throwable?) {
        if (error == null) return
        dismissProgressDialog()
        showErrorToast(error.message)
        binding.subtitleText.visibility = View.VISIBLE
        binding.subtitleText.text = error.message
        binding.primaryButton.visibility = View.GONE
        binding.secondaryButton.visibility = View.GONE
        binding.checkBox.visibility = View.GONE
        CrashLogger.recordException("SalaryCalculatorViewActivity >> ", error, false)
    }

    /**
     * Success of submitSalaryStructure or submitNewSalaryStructure. Freemium launches go to the
     * success screen and finish this activity. All other launches show a confirmation message
     * through showErrorToast and return to the staff detail screen with the profile held here.
     */
    private fun onStaffDetailsAdded(configResponse: BaseResponse<*>?) {
        if (configResponse == null) return
        dismissProgressDialog()
        if (intent.hasExtra("intent_args_is_freemium_issued") && getIntent().getBooleanExtra("intent_args_is_freemium_issued", false)) {
            // If the user is in Freemium mode, redirect to the FullScreenSuccessActivity
            val bundle = Bundle()
            // The staff count falls back to 10 when the launcher did not supply one.
            bundle.putInt("intent_args_staff_count", getIntent().getIntExtra("intent_args_staff_count", 10))
            bundle.putString("EMPLOYEE_ID", if (employeeProfile?.basicDetails == null) null else employeeProfile!!.basicDetails!!.id)
            startActivity(FullScreenSuccessActivity.createAddStaffIntent(this, "ADD_STAFF", bundle))
            finish()
        } else {
            showErrorToast(getLocalizedString("message_staff_details_added"))
            startActivityClearTop(StaffDetailActivity.createIntentForProfile(this, employeeProfile, analyticsParams), null)
        }
    }

    private fun onPayoutConfigError(e: Throwable?) {
        if (e == null) return
        dismissProgressDialog()
        showErrorToast(getLocalizedString("error_configure_payout_structure"))
        CrashLogger.recordException("SalaryCalculatorViewActivity >> ", e, false)
    }

    /**
     * A loaded payroll config triggers the salary structure calculation. The breakup therefore
     * appears only after this emission, not directly after submitSalaryRules.
     */
    private fun onPayrollConfigLoaded(response: PayrollConfigResponse?) {
        if (response == null) return
        refreshPayrollConfig()
    }


    private fun refreshPayrollConfig() {
        payrollViewModel.calculateSalaryStructure()
    }

    /**
     * The calculator request is stored in the view model for later calculation. In the two
     * calculator modes the CTC comes from the intent extra, which defaults to 0.0. In any other
     * mode it comes from the profile's salary, which is null if the profile, its payroll config or
     * its salary is missing.
     */
    private fun requestSalaryCalculation() {
        val ctc =
                if (intent.getStringExtra("intent_args_view_mode") == "SIMPLE_CALC" ||
                        intent.getStringExtra("intent_args_view_mode") == "EDIT_STAFF_PAYOUT_CALC"
                )
                    intent.getDoubleExtra("intent_args_monthly_ctc", 0.0)
                else employeeProfile?.payrollConfig?.salary?.toDouble()
        val state = intent.getStringExtra("intent_args_state_code")
        val ruleId = intent.getStringExtra("intent_args_rule_id")
        val request = SalaryStructureCalculatorRequest(
                ctc,
                state,
                ruleId,
                false,
                false,
                false,
                false,
                null,
                null,
                null,
                null
        )
        payrollViewModel.setCalculatorRequest(request)
    }

    private fun bindListeners() {
        // Loaded here rather than in onCreate, so setupCtcDisplay and requestSalaryCalculation can
        // both read it.
        employeeProfile = intent.getParcelableExtra("intent_args_staff_detail")
        setupCtcDisplay()
        // The accept button is usable only while the agreement box is checked. Unchecking it
        // disables the button again.
        binding.checkBox.setOnCheckedChangeListener { button: CompoundButton?, checked: Boolean -> this.onAgreeToggled(button, checked) }
        binding.secondaryButton.setOnClickListener { view: View -> this.showComplianceSheet(view) }
        ViewUtils.setFormattedText(binding.infoText, getLocalizedString("label_agree_to_alnotra_auto_payroll_terms"))
        binding.infoText.setOnClickListener { view: View -> this.openTermsPage(view) }
        binding.primaryButton.setOnClickListener { view: View -> this.openEditSalaryStructure(view) }
        setupRecyclerView()
    }

    /**
     * Only the enabled state changes. Visibility is set once in setupCtcDisplay.
     */
    private fun onAgreeToggled(button: CompoundButton?, checked: Boolean) {
        binding.secondaryButton.isEnabled = checked
    }

    /**
     * A new sheet is created on each tap. Its confirm and cancel actions arrive in onConfirm and
     * onCancel.
     */
    private fun showComplianceSheet(view: View) {
        complianceSheet = SalaryComplianceSheet.newInstance("salary_calculator", this)
        complianceSheet!!.isCancelable = true
        complianceSheet!!.show(supportFragmentManager, "SalaryComplianceBottomSheet")
    }

    private fun openTermsPage(view: View) {
        openTermsWebView()
    }

    /**
     * Forwards the calculator inputs to the edit screen unchanged. The freemium flag and staff
     * count go into analyticsParams instead of the bundle.
     */
    private fun openEditSalaryStructure(view: View) {
        val bundle = Bundle()
        bundle.putString("intent_args_state_code", intent.getStringExtra("intent_args_state_code"))
        bundle.putString("intent_args_staff_id", intent.getStringExtra("intent_args_staff_id"))
        bundle.putString("intent_args_rule_id", intent.getStringExtra("intent_args_rule_id"))
        bundle.putString("intent_args_rule_id", intent.getStringExtra("intent_args_rule_id"))
        bundle.putDouble("intent_args_monthly_ctc", intent.getDoubleExtra("intent_args_monthly_ctc", 0.0))
        bundle.putString("intent_args_view_mode", intent.getStringExtra("intent_args_view_mode"))
        bundle.putString("intent_args_factor_labels", intent.getStringExtra("intent_args_factor_labels"))

        analyticsParams.putBoolean("intent_args_is_freemium_issued", getIntent().getBooleanExtra("intent_args_is_freemium_issued", false))
        analyticsParams.putInt("intent_args_staff_count", getIntent().getIntExtra("intent_args_staff_count", 10))

        // Start the target activity with the specified bundle
        val intent: Intent = EditSalaryStructureActivity.buildIntent(this, employeeProfile, bundle)
        startActivity(intent)
    }

    /**
     * Also shows the first loading dialog, before any view model exists. SIMPLE_CALC hides the
     * agree, accept and edit controls, and every other mode shows them.
     */
    private fun setupCtcDisplay() {
        showLoadingDialog(getLocalizedString("label_calculating_payroll"), true)
        if (intent.getStringExtra("intent_args_view_mode") == "SIMPLE_CALC") {
            binding.primaryButton.visibility = View.GONE
            binding.checkBox.visibility = View.GONE
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.primaryButton.visibility = View.VISIBLE
            binding.checkBox.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.VISIBLE
        }
        // Uses the same CTC choice as requestSalaryCalculation, so the header matches the figure
        // sent for calculation.
        val ctc =
                if (intent.getStringExtra("intent_args_view_mode") == "SIMPLE_CALC")
                    intent.getDoubleExtra("intent_args_monthly_ctc", 0.0)
                else {
                    if (intent.getStringExtra("intent_args_view_mode") == "EDIT_STAFF_PAYOUT_CALC")
                        intent.getDoubleExtra("intent_args_monthly_ctc", 0.0)
                    else employeeProfile?.payrollConfig?.salary?.toDouble()
                }
        binding.dateText.text = ctc.toString()
        binding.iconView.setOnClickListener { view: View -> this.showSalaryStructureInfo(view) }
    }

    /**
     * The state name comes from the intent when that extra is present. Otherwise it is taken from
     * the profile's branch address. The factor labels extra is the second format argument.
     */
    private fun showSalaryStructureInfo(view: View) {
        val message = getLocalizedString("label_how_alnotra_salary_structure_works_content",
                if (intent.hasExtra("intent_args_state_name"))
                    intent.getStringExtra("intent_args_state_name")
                else {
                    employeeProfile?.basicDetails?.branch?.address?.state
                },
                intent.getStringExtra("intent_args_factor_labels"))
        val title = getLocalizedString("label_how_alnotra_salary_structure_works_title")
        val buttonLabel = getLocalizedString("button_got_it")
        showMessageDialog(title, message, buttonLabel)
    }

    private fun showMessageDialog(title: String, message: String, buttonText: String?) {
        val bottomSheetFragment = GenericDialogBottomSheet()
        bottomSheetFragment.setTitle(title)
        bottomSheetFragment.setMessage(message)
        bottomSheetFragment.setPrimaryButtonText(buttonText)
        bottomSheetFragment.isCancelable = true
        bottomSheetFragment.show(supportFragmentManager, "message-dialog")
    }


    // Salary group item clicks need no handling here
    private fun onSalaryGroupClicked(position: Int, view: View, model: SalaryGroupResponse) {
    }

    /**
     * The user has picked a month in EDIT_STAFF_PAYOUT_CALC mode. value.key is the yyyy-MM-dd key
     * that onConfirm built. The guard checks the company id, payroll config and effective date
     * like onConfirm does, although only the staff id, rule id and picked date are sent.
     */
    override fun onItemSelected(value: VernacularKeyValueContent) {
        showLoadingDialog(getLocalizedString("label_configuring_payout_structure"), true)
        val selected = mSalaryGroupListAdapter.getItems() as List<SalaryGroupResponse>
        if (employeeProfile?.basicDetails?.id != null && employeeProfile?.basicDetails?.companyId != null && employeeProfile!!.payrollConfig != null) {
            val pRuleid = intent.getStringExtra("intent_args_rule_id")
            val config = employeeProfile!!.payrollConfig
            if (pRuleid != null && config!!.effective_from_date != null) {
                payrollViewModel.submitNewSalaryStructure(
                        employeeProfile!!.basicDetails!!.id!!,
                        value.key,
                        pRuleid,
                        selected
                )
                // Returning here keeps the loading dialog open until the payout observers dismiss
                // it.
                return
            }
        }
        // Reached when the profile, rule id or effective date is missing. The dialog opened above
        // is closed and an error is shown instead.
        dismissProgressDialog()
        showErrorToast(getLocalizedString("error_configure_payout_structure"))
    }

    /**
     * Runs when the compliance sheet is confirmed. In EDIT_STAFF_PAYOUT_CALC mode it offers a
     * start month instead of submitting. Every other mode submits straight away, using the
     * effective date already stored in the profile.
     */
    override fun onConfirm() {
        if (intent.getStringExtra("intent_args_view_mode") == "EDIT_STAFF_PAYOUT_CALC") {
            val calendar = Calendar.getInstance()
            val payrollDateTypes = ArrayList<VernacularKeyValueContent>()
            // Builds the next three months, counted from today. Each pass adds a month and moves
            // to day 1, so from any mid-month day the choices are the first of next month, the
            // month after, and the one after that. Adding a month before resetting the day avoids
            // skipping months from day 29 to 31.
            for (i in 1..3) {
                calendar.add(Calendar.MONTH, 1) // Get next month's date
                calendar[Calendar.DAY_OF_MONTH] = 1 // Set day to the first day of the month
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH) // Get the first day of the month
                val dateKey = DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
                val dateFormatted = DateUtils.formatDate(calendar.time, "MMM, yyyy")
                val mod = VernacularKeyValueContent(dateKey, dateFormatted, dateFormatted)
                payrollDateTypes.add(mod)
            }
            // The picked entry comes back through onItemSelected. This method returns without
            // showing a loading dialog.
            gridSheet = PayrollTypeSheet.create(this, payrollDateTypes)
            gridSheet!!.isCancelable = true
            gridSheet!!.show(supportFragmentManager, "BottomSheetGenericSingleSelectionGrid")
            return
        }
        showLoadingDialog(getLocalizedString("label_configuring_payout_structure"), true)
        // Submits whatever the adapter currently holds. If the calculation has not loaded yet,
        // that is the adapter's starting contents.
        val selected = mSalaryGroupListAdapter.getItems() as List<SalaryGroupResponse>
        if (employeeProfile?.basicDetails?.id != null && employeeProfile?.basicDetails?.companyId != null && employeeProfile!!.payrollConfig != null) {
            val cMrule_id = intent.getStringExtra("intent_args_rule_id")
            val config = employeeProfile!!.payrollConfig
            if (cMrule_id != null && config!!.effective_from_date != null) {
                payrollViewModel.submitSalaryStructure(
                        employeeProfile!!.basicDetails!!.id!!,
                        employeeProfile!!.basicDetails!!.companyId!!,
                        config.effective_from_date!!,
                        cMrule_id,
                        selected
                )
                return
            }
        }
        // Same fallback as in onItemSelected: any missing id, config, rule id or effective date
        // ends the attempt with an error message.
        dismissProgressDialog()
        showErrorToast(getLocalizedString("error_configure_payout_structure"))
    }

    /**
     * Cancelling the compliance sheet leaves the screen as it was.
     */
    override fun onCancel() {
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    companion object {
        /**
         * A null args bundle is replaced by a new one. The staff profile is stored under the key
         * that bindListeners reads back. Any other extras the caller put in args, such as the view
         * mode and CTC, pass through unchanged.
         */
        fun newIntent(context: Context, staffDetail: EmployeeProfileModel?, args: Bundle?): Intent {
            var args = args
            if (args == null) {
                args = Bundle()
            }
            args.putParcelable("intent_args_staff_detail", staffDetail)
            args.putString("SCREEN", "staffDetail")
            return Intent(context, SalaryCalculatorViewActivity::class.java)
                    .putExtras(args)
        }
    }
}
