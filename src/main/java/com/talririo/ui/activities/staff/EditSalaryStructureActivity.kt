/*
 * Shows an employee's salary split into groups of components and lets the user exempt components,
 * edit amounts, add allowances, recalculate and then save the structure. setupScreen runs
 * initViews, then observeViewModel, then the two requests: the views and adapter come first, the
 * ViewModel bindings next, and only then the calls that use payrollViewModel. Results come back
 * through the LiveData observers, which fill the adapter, update the monthly CTC and handle save
 * success or failure. Saving goes through the compliance sheet; in the EDIT_STAFF_PAYOUT_CALC view
 * mode a month picker is added, whose selection arrives in onItemSelected.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.models.payroll.PayrollRemoteConfig
import com.talririo.data.network.request.SalaryStructureCalculatorRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.network.response.SalaryGroupResponse
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.common.WebViewActivity
import com.talririo.ui.activities.payment.FullScreenSuccessActivity
import com.talririo.ui.customviews.ItemOffsetDecoration
import com.talririo.ui.customviews.ViewUtils
import app.ui.base.BaseListAdapter
import app.ui.adapters.SalaryComponentParentAdapter
import app.localization.CrashLogger
import app.localization.DateUtils
import app.databinding.AbstractScreenBinding
import app.ui.dialogs.CustomAlertDialog
import app.callbacks.SheetActionListener
import app.sheets.AllowanceComponentSheet
import app.sheets.GenericDialogBottomSheet
import app.sheets.PayrollTypeSheet
import app.sheets.SalaryComplianceSheet
import java.util.Calendar

/**
 * The three listener interfaces let the compliance, allowance and effective-month sheets report
 * back here: onConfirm/onCancel, onFiltersSelected and onItemSelected.
 */
class EditSalaryStructureActivity : BaseActivity<AbstractScreenBinding>(),
    SalaryComplianceSheet.ComplianceListener, AllowanceComponentSheet.FiltersSelectedListener,
    PayrollTypeSheet.SelectionListener {

    /**
     * Both ViewModels are assigned in observeViewModel, so nothing may use them before setupScreen
     * has called it.
     */
    private lateinit var staffViewModel: StaffViewModel2
    private lateinit var payrollViewModel: PayrollViewModel
    /**
     * Read from the intent in initViews; its salary field is overwritten when payroll meta
     * arrives.
     */
    private var employeeProfile: EmployeeProfileModel? = null
    /**
     * Created in setupRecyclerView during initViews, before any observer is registered, so a
     * LiveData value delivered on registration finds it ready.
     */
    lateinit var mSalaryGroupListAdapter: SalaryComponentParentAdapter
    private var complianceBottomSheet: SalaryComplianceSheet? = null
    private var allowanceBottomSheet: AllowanceComponentSheet? = null
    private var singleSelectionBottomSheet: PayrollTypeSheet? = null
    /**
     * Allowance metadata keyed by component code, filled by onAllowancesLoaded and pruned in
     * onAddAllowanceClicked of codes already shown.
     */
    private var allowanceMap: HashMap<String?, PayrollAllowanceMetaResponse> = HashMap()
    /**
     * Supplies the month range used to build the effective-date choices in onConfirm.
     */
    private val remoteConfig: PayrollRemoteConfig = RemoteConfig.getPayrollConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_edit_salary_structure, "payroll_content", null)
        // Order matters: requestSalaryCalculation reads employeeProfile set in initViews and
        // payrollViewModel set in observeViewModel.
        setupScreen()
    }

    private fun setupScreen() {
        initViews()
        observeViewModel()
        fetchPayrollMeta()
        requestSalaryCalculation()
    }

    private fun initViews() {
        // Same key that buildIntent writes, so screens opened through buildIntent always carry the
        // profile.
        employeeProfile = intent.getParcelableExtra("intent_args_staff_detail")
        // Shows the stored salary as a Double string, e.g. 25000 becomes "25000.0", until
        // onPayrollMetaLoaded replaces it.
        showMonthlyCtc(employeeProfile?.payrollConfig?.salary?.toDouble().toString())
        // The confirm button is enabled only while the terms checkbox is checked.
        binding.checkboxTerms.setOnCheckedChangeListener { _, isChecked: Boolean ->
            binding.btnConfirm.isEnabled = isChecked
        }
        binding.btnConfirm.setOnClickListener { openComplianceSheet(it) }
        binding.btnRecalculate.setOnClickListener { onRecalculateClicked(it) }
        binding.viewSalaryHelp.setOnClickListener { showSalaryHelp(it) }
        ViewUtils.setFormattedText(
            binding.textViewTerms,
            getLocalizedString("label_agree_to_alnotra_auto_payroll_terms")
        )
        binding.textViewTerms.setOnClickListener { onTermsClicked(it) }
        setupRecyclerView()
    }

    private fun observeViewModel() {
        staffViewModel = ViewModelProviders.of(this).get(StaffViewModel2::class.java)
        payrollViewModel = ViewModelProviders.of(this).get(PayrollViewModel::class.java)

        // Every observer is bound to this activity's lifecycle and casts the untyped LiveData
        // value to the type its handler expects.
        payrollViewModel.getPayrollConfig3().observe(this) { onPayrollConfigLoaded(it as PayrollConfigResponse?) }
        payrollViewModel.getActionError().observe(this) { onPayrollConfigError(it as Throwable?) }
        payrollViewModel.getSalaryComponents().observe(this) { onSalaryComponentsLoaded(it as List<SalaryGroupResponse>?) }
        payrollViewModel.getLoadError().observe(this) { onSalaryComponentsError(it as Throwable?) }
        payrollViewModel.submitSalaryResponse.observe(this) { onSaveSuccess(it) }
        payrollViewModel.submitSalaryError.observe(this) { onSaveError(it) }
        payrollViewModel.getAllowanceMetaList().observe(this) { onAllowancesLoaded(it as List<PayrollAllowanceMetaResponse>?) }
        payrollViewModel.payrollMeta.observe(this) { onPayrollMetaLoaded(it) }
    }

    private fun onPayrollConfigLoaded(response: PayrollConfigResponse?) {
        // Null values are ignored; a loaded config leads to another fetchPayrollConfig call
        // through refreshPayrollData.
        response?.let {
            refreshPayrollData()
        }
    }

    private fun onPayrollConfigError(t: Throwable?) {
        t?.let {
            dismissProgressDialog()
            CrashLogger.recordException("EditSalaryStructureActivity >> ", it, false)
        }
    }

    private fun onSalaryComponentsLoaded(list: List<SalaryGroupResponse>?) {
        list?.let {
            // The calculator request is handed to the adapter before setItems, so the rows are
            // bound with the current request.
            payrollViewModel.getCalculatorRequest()?.let { calculatorRequest ->
                mSalaryGroupListAdapter.setCalculatorRequest(calculatorRequest)
            }
            mSalaryGroupListAdapter.setItems(it)
            // Re-enables the terms checkbox and clears every loading indicator: shimmer, dialog,
            // recalculate button and overlay.
            binding.checkboxTerms.isEnabled = true
            hideShimmer()
            dismissProgressDialog()
            hideLoadingState()
            hideOverlay()
        }
    }

    private fun onSalaryComponentsError(t: Throwable?) {
        t?.let {
            hideShimmer()
            dismissProgressDialog()
            showErrorToast(it.message)
            // After a load failure the confirm button is hidden and the checkbox disabled, so no
            // save can start from this screen state.
            binding.btnConfirm.visibility = View.GONE
            binding.checkboxTerms.isEnabled = false
            CrashLogger.recordException("EditSalaryStructureActivity >> ", it, false)
        }
    }

    private fun onAllowancesLoaded(list: List<PayrollAllowanceMetaResponse>?) {
        // A later entry with the same code replaces an earlier one; a null code is a valid key in
        // a HashMap.
        list?.forEach { allowanceMap[it.code] = it }
    }

    private fun onSaveSuccess(response: BaseResponse<*>?) {
        response?.let {
            dismissProgressDialog()

            // Both the presence of the extra and its true value are required; a missing extra
            // reads as false.
            if (intent.hasExtra("intent_args_is_freemium_issued") && intent.getBooleanExtra("intent_args_is_freemium_issued", false)) {
                val bundle = Bundle()
                // The staff count defaults to 10 when the caller did not pass one.
                bundle.putInt("intent_args_staff_count", intent.getIntExtra("intent_args_staff_count", 10))
                bundle.putString("EMPLOYEE_ID", employeeProfile?.basicDetails?.id)
                startActivity(FullScreenSuccessActivity.createAddStaffIntent(this, "ADD_STAFF", bundle))
                finish()
            } else {
                // Only the message differs between the two view modes; both then go back to the
                // staff detail screen with the top cleared.
                if (intent.getStringExtra("intent_args_view_mode") == "EDIT_STAFF_PAYOUT_CALC") {
                    showErrorToast(getLocalizedString("label_add_staff_salary_success"))
                } else {
                    showErrorToast(getLocalizedString("label_add_staff_success"))
                }
                startActivityClearTop(
                    StaffDetailActivity.createIntentForProfile(this, employeeProfile, analyticsParams)
                    , analyticsParams
                )
            }
        }
    }

    private fun onSaveError(t: Throwable?) {
        t?.let {
            dismissProgressDialog()
            showErrorToast(it.message)
            CrashLogger.recordException("EditSalaryStructureActivity >> ", it, false)
        }
    }

    private fun onPayrollMetaLoaded(baseResponse: BaseResponse<*>?) {
        baseResponse?.let {
            // Only a non-null monthlyCtc changes the display, the profile and the ViewModel.
            val monthlyCtc = it.meta.monthlyCtc
            if (monthlyCtc != null) {
                showMonthlyCtc(monthlyCtc.toString())
                // toInt truncates toward zero, so 25000.75 is stored as 25000 while the label
                // shows the full value.
                employeeProfile?.payrollConfig?.salary = monthlyCtc.toDouble().toInt()
                payrollViewModel.setAnnualCtc(monthlyCtc.toDouble())
            }
        }
    }

    private fun requestSalaryCalculation() {
        // Edit mode takes the amount from the intent, defaulting to 0.0; otherwise it uses the
        // profile salary, which may be null.
        val isEditMode = intent.getStringExtra("intent_args_view_mode") == "EDIT_STAFF_PAYOUT_CALC"
        val amount = if (isEditMode) intent.getDoubleExtra("intent_args_monthly_ctc", 0.0) else employeeProfile?.payrollConfig?.salary?.toDouble()
        val stateCode = intent.getStringExtra("intent_args_state_code")
        val ruleId = intent.getStringExtra("intent_args_rule_id")
        val employeeId = employeeProfile?.basicDetails?.id

        // The remaining constructor arguments are passed positionally as false and null; only
        // amount, state code, rule id and employee id come from this screen.
        val calculatorRequest = SalaryStructureCalculatorRequest(
            amount, stateCode, ruleId, false, false, false, false, null, null, employeeId, null)
        payrollViewModel.setCalculatorRequest(calculatorRequest)
    }

    /**
     * Used after a component value edit; the recalculate button stays visible and the checkbox
     * disabled until onSalaryComponentsLoaded calls hideLoadingState.
     */
    private fun showLoadingState() {
        binding.btnRecalculate.visibility = View.VISIBLE
        binding.checkboxTerms.setEnabled(false)
    }

    private fun hideLoadingState() {
        binding.btnRecalculate.visibility = View.GONE
        binding.checkboxTerms.setEnabled(true)
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    /**
     * The overlay covers the list while edited values are not yet recalculated and is removed when
     * components next load.
     */
    private fun showOverlay() {
        binding.viewOverlay.visibility = View.VISIBLE
    }

    private fun hideOverlay() {
        binding.viewOverlay.visibility = View.GONE
    }

    /**
     * The four listeners go to the adapter constructor in this order, which decides which event
     * reaches which handler.
     */
    private val groupClickListener = BaseListAdapter.ItemClickListener { position, view, model -> model as SalaryGroupResponse?;  onEmptyGroupClicked(position, view, model) }
    private val groupItemClickListener = BaseListAdapter.ItemClickListener { position, view, model -> model as SalaryGroupResponse?;  onAddAllowanceClicked(position, view, model) }
    private val componentCheckedListener = BaseListAdapter.ItemClickListener { position, view, model -> model as SalaryComponentResponse?; onComponentCheckedChanged(position, view, model) }
    private val componentValueListener = BaseListAdapter.ItemClickListener { position, view, model -> model as SalaryComponentResponse?; onComponentValueChanged(position, view, model) }

    private fun setupRecyclerView() {
        binding.recyclerViewSalaryGroups.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The positional true is passed through unchanged; its meaning belongs to
            // SalaryComponentParentAdapter.
            mSalaryGroupListAdapter = SalaryComponentParentAdapter(
                    getLocalizedStrings(),
                    true,
                    groupClickListener,
                    groupItemClickListener,
                    componentCheckedListener,
                    componentValueListener)
            adapter = mSalaryGroupListAdapter
            // Adds spacing of dimension d3 around each group row.
            addItemDecoration(ItemOffsetDecoration(this@EditSalaryStructureActivity, R.dimen.d3))
        }
    }

    private fun onEmptyGroupClicked(position: Int, view: View, model: SalaryGroupResponse) {
    }

    private fun onAddAllowanceClicked(position: Int, view: View, model: SalaryGroupResponse) {
        CrashLogger.logInfoTagged("EditSalaryStructureActivity >> ", " -- addAllowanceClickListener --")
        CrashLogger.logInfoTagged("EditSalaryStructureActivity >> ", "Position :: $position")
        val addAllowances = ArrayList<PayrollAllowanceMetaResponse>()
        // Collects every component code already shown in any group so the sheet offers only
        // allowances not yet present.
        val existingAllowances = mSalaryGroupListAdapter.getItems() as List<SalaryGroupResponse>
        // remove existing
        for (group in existingAllowances) {
            for (item in group.values) {
                if (allowanceMap.containsKey(item.salaryComponentCode)) {
                    // Removal is permanent for this map, so it shrinks across clicks. Example: map
                    // {HRA, LTA, CONV} with HRA shown leaves LTA and CONV to offer.
                    allowanceMap.remove(item.salaryComponentCode)
                }
            }
        }
        // When every known allowance is already shown, a toast is shown and no sheet opens.
        if (allowanceMap.size <= 0) {
            showErrorToast(getLocalizedString("error_no_defined_allowance_to_add"))
            return
        }
        val allowanceCodes: MutableCollection<String?> = allowanceMap.keys
        for (allowanceCode: String? in allowanceCodes) {
            allowanceMap[allowanceCode]?.let { addAllowances.add(it) }
        }
        // The sheet reports its selection back through onFiltersSelected on this activity.
        allowanceBottomSheet = AllowanceComponentSheet.factory.newInstance("salary_calculator", addAllowances, this)
        allowanceBottomSheet?.isCancelable = true
        allowanceBottomSheet?.show(supportFragmentManager, "AddStaffAllowanceBottomSheet")
    }

    private fun onComponentCheckedChanged(position: Int, view: View, model: SalaryComponentResponse) {
        CrashLogger.logInfoTagged("EditSalaryStructureActivity >> ", "checkedChangeListener , code :: ${model.salaryComponentCode} , Exempt :: ${model.isEdited}")
        // A checkbox toggle is applied and recalculated at once behind a blocking dialog, unlike a
        // value edit.
        payrollViewModel.applyComponentExemption(model)
        showLoadingDialog(getLocalizedString("label_recalculating_salary_structure"), true)
        refreshPayrollData()
    }

    private fun onComponentValueChanged(position: Int, view: View, model: SalaryComponentResponse) {
        CrashLogger.logInfoTagged("EditSalaryStructureActivity >> ", "onComponentValueChangedListener , code :: ${model.salaryComponentCode} , Value :: ${model.amount}" )
        // A value edit is only recorded; recalculation waits until the user taps the recalculate
        // button.
        payrollViewModel.applyComponentExemption(model)
        showOverlay()
        showLoadingState()
    }

    private fun recalculateSalary() {
        showLoadingDialog(getLocalizedString("label_recalculating_salary_structure"), true)
        val dataList = mSalaryGroupListAdapter.getItems() as List<SalaryGroupResponse>
        // Sends the adapter's current rows with the employee id; without an id no update is
        // submitted.
        employeeProfile?.basicDetails?.id?.let { payrollViewModel.submitComponentUpdate(dataList, it) }
    }

    private fun showSalaryHelp(view: View) {
        // The help text template is filled with the branch's state and the factor labels passed in
        // the intent.
        var content = getLocalizedString("label_how_alnotra_salary_structure_works_content", employeeProfile?.basicDetails?.branch?.address?.state, intent.getStringExtra("intent_args_factor_labels"))
        var title = getLocalizedString("label_how_alnotra_salary_structure_works_title")
        var btnText = getLocalizedString("button_got_it")
        showMessageDialog(title, content, btnText)
    }

    private fun onTermsClicked(view: View) {
        openTermsPage()
    }

    private fun onRecalculateClicked(view: View) {
        recalculateSalary()
    }

    private fun openComplianceSheet(view: View) {
        // The sheet's decision comes back through onConfirm or onCancel on this activity.
        complianceBottomSheet = SalaryComplianceSheet.factory.newInstance("salary_calculator", this)
        complianceBottomSheet?.isCancelable = true
        complianceBottomSheet?.show(supportFragmentManager, "SalaryComplianceBottomSheet")
    }

    private fun openTermsPage() {
        val args = Bundle()
        args.putString("WEBLINK_URL", "https://panel.example/tnc/")
        navigateTo(WebViewActivity::class.java, args, false)
    }

    private fun fetchPayrollMeta() {
        payrollViewModel.fetchPayrollMeta()
    }

    /**
     * Confirming leaves the screen through onBackPressed; declining keeps the user on it with no
     * change.
     */
    private fun showUnsavedChangesDialog() {
        val args = Bundle()
        args.putString("BundleTitle", getLocalizedString("wanring_unsaved_changes"))
        args.putString("BundleInfo", getLocalizedString("wanring_unsaved_changes_desc"))
        args.putString("BundleYesButtonText", getLocalizedString("label_yes"))
        args.putString("BundleNoButtonText", getLocalizedString("label_no"))
        val dialog = CustomAlertDialog.newInstance(args)
        dialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        dialog.setListener(object : SheetActionListener {
            override fun onNegativeAction(action: String) {}
            override fun onPositiveAction(action: String) {
                this@EditSalaryStructureActivity.onBackPressed()
            }
        })
    }

    /**
     * Takes a View so it matches a click handler signature; it only asks for confirmation before
     * leaving.
     */
    fun onClickedBack(view: View) {
        showUnsavedChangesDialog()
    }

    private fun showMonthlyCtc(ctcText: String?) {
        binding.textViewMonthlyCtc.setText(ctcText)
    }

    private fun showMessageDialog(title: String, message: String, btnText: String?) {
        GenericDialogBottomSheet().apply {
            setTitle(title)
            setMessage(message)
            setPrimaryButtonText(btnText)
            isCancelable = true
        }.show(supportFragmentManager, "message-dialog")
    }

    private fun refreshPayrollData() {
        payrollViewModel.fetchPayrollConfig()
    }

    /**
     * Selected allowances are appended to the adapter's groups; an empty selection changes
     * nothing.
     */
    override fun onFiltersSelected(allowanceList: List<*>) {
        CrashLogger.logInfoTagged("EditSalaryStructureActivity >> ", "-- onAllowanceAdded --")
        CrashLogger.logInfoTagged("EditSalaryStructureActivity >> ", "New Allowance Selected :: ${allowanceList.size}")
        if (allowanceList.isNotEmpty()) {
            // The sheet was given PayrollAllowanceMetaResponse items in onAddAllowanceClicked,
            // which is what this cast expects back.
            mSalaryGroupListAdapter.addAllowances(allowanceList as List<PayrollAllowanceMetaResponse>)
        }
    }

    /************************************************************************************************
     * PayrollTypeSheet
     ***********************************************************************************************/
    override fun onItemSelected(item: VernacularKeyValueContent) {
        CrashLogger.logInfoTagged("SalaryCalculatorViewActivity >> ", "-- onConfirm --")
        // item.key is the yyyy-MM-dd code built in onConfirm, so the chosen month's first day
        // becomes the submitted date.
        showLoadingDialog( getLocalizedString("label_configuring_payout_structure"), true)
        val dataList = mSalaryGroupListAdapter.getItems() as List<SalaryGroupResponse>
        employeeProfile?.basicDetails?.id?.let {
            employeeProfile?.basicDetails?.companyId?.let { _ ->
                    employeeProfile!!.payrollConfig?.let { payrollConfig ->
                        val ruleId = intent.getStringExtra("intent_args_rule_id")
                        // The submit runs only when employee id, company id, payroll config, rule
                        // id and its effective date are all present; otherwise nothing is sent.
                        if (ruleId != null && payrollConfig.effective_from_date != null) {
                            payrollViewModel.submitNewSalaryStructure(
                                it, item.key,
                                ruleId, dataList
                            )
                        }
                    }
            }
        }
    }
    /***********************************************************************************************/

    /************************************************************************************************
     * SalaryComplianceSheet
     ***********************************************************************************************/
    override fun onConfirm() {
        CrashLogger.logInfoTagged("EditSalaryStructureActivity >> ", "-- onConfirm --")
        // In edit mode the save waits for an effective month chosen in PayrollTypeSheet; the other
        // path saves at once.
        if (intent.getStringExtra("intent_args_view_mode") == "EDIT_STAFF_PAYOUT_CALC") {
            // offer the first day of each upcoming month as the effective date
            val myCal: Calendar = Calendar.getInstance()
            val dataList: MutableList<VernacularKeyValueContent> = ArrayList()
            // The loop runs end minus start plus one times; with start 1 and end 3 it yields the
            // first days of the next three months, and an end below start yields none.
            for (i in remoteConfig.salaryEffectiveFromStartMonth..remoteConfig.salaryEffectiveFromEndMonth) {
                // The calendar is advanced cumulatively from now, so entries are consecutive
                // months beginning with next month, whatever the start value.
                myCal.add(Calendar.MONTH, 1)
                myCal[Calendar.DAY_OF_MONTH] = 1
                myCal[Calendar.DAY_OF_MONTH] = myCal.getActualMinimum(Calendar.DAY_OF_MONTH)
                // The code is the submit format; the "MMM, yyyy" label fills both display fields
                // of the entry.
                val code = DateUtils.formatDate(myCal.time, "yyyy-MM-dd")
                val `val` = DateUtils.formatDate(myCal.time, "MMM, yyyy")
                dataList.add(VernacularKeyValueContent(code, `val`, `val`))
            }

            singleSelectionBottomSheet = PayrollTypeSheet.create(this, dataList)
            singleSelectionBottomSheet?.isCancelable = true
            singleSelectionBottomSheet?.show(supportFragmentManager, "BottomSheetGenericSingleSelectionGrid")
            // Returns here so the direct submit below runs only outside edit mode.
            return
        }
        showLoadingDialog(getLocalizedString("label_configuring_payout_structure"), true)

        // Saves the adapter's rows with the effective date stored in the payroll config; if any
        // nested value is null, nothing is submitted.
        val dataList = mSalaryGroupListAdapter.getItems() as List<SalaryGroupResponse>
        employeeProfile?.basicDetails?.id?.let { employeeId ->
            employeeProfile?.basicDetails?.companyId?.let { companyId ->
                    employeeProfile!!.payrollConfig?.let { payrollConfig ->
                        intent.getStringExtra("intent_args_rule_id")?.let { ruleId ->
                            payrollConfig.effective_from_date?.let { effectiveFromDate ->
                                payrollViewModel.submitSalaryStructure(
                                    employeeId, companyId,
                                    effectiveFromDate, ruleId, dataList
                                )
                            }
                        }
                    }
            }
        }
    }

    override fun onCancel() {
        CrashLogger.logInfoTagged("EditSalaryStructureActivity >> ", "-- onCancel --")
    }
    /***********************************************************************************************/

    companion object {
        /**
         * Builds the intent this screen expects; the caller's bundle, when given, receives the
         * extras and is changed in place.
         */
        fun buildIntent(
            context: Context,
            employee: EmployeeProfileModel?,
            args: Bundle?
        ): Intent {
            // The parameter is rebound to a local var so a null bundle can be replaced by a new
            // one.
            var args = args
            if (args == null) args = Bundle()
            // Uses the key that initViews reads; SCREEN marks the call as coming from staff
            // detail.
            args.putParcelable("intent_args_staff_detail", employee)
            args.putString("SCREEN", "staffDetail")
            return Intent(context, EditSalaryStructureActivity::class.java)
                .putExtras(args)
        }
    }
}
