/*
 * Collects a staff member's state, a chain of payroll factor picks and a monthly salary, then
 * passes them to SalaryCalculatorViewActivity. onCreate runs setupContent, bindViewModels and the
 * two PayrollViewModel fetch calls in that order. The view model's observers fill the state
 * dropdown, preselect the branch's state and add the first factor list once a state's filter model
 * arrives. Each pick in onFactorSelected trims the lists after it and either adds the next list
 * or, at the lowest priority, sets ruleId. setNextButtonEnabled(true) is called only at that last
 * step, and selectState disables the button again.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseListAdapter
import app.ui.adapters.PayrollStateMetaListAdapter
import app.callbacks.SheetActionListener
import app.databinding.ToolbarBinding7
import app.localization.CrashLogger
import app.ui.dialogs.CustomAlertDialog
import com.talririo.base.RemoteConfig
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.PayrollStateFilterModel
import com.talririo.data.models.payroll.PayrollRemoteConfig
import com.talririo.data.models.payroll.PayrollStateFilterDataModel
import com.talririo.data.network.response.GenericKeyValueResponse
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.viewmodels.EmployeeProfileViewModel
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.customviews.ItemOffsetDecoration
import java.util.Locale

class AddStaffPayrollConfigActivity : BaseActivity<ToolbarBinding7>() {

    /**
     * Read from the intent in setupContent. Its branch state drives preselection, and its payroll
     * salary both fills the input and receives the entered amount. When it is null, both steps are
     * skipped.
     */
    private var staffProfile: EmployeeProfileModel? = null

    private lateinit var staffViewModel: EmployeeProfileViewModel
    private lateinit var payrollViewModel: PayrollViewModel

    /**
     * Built over stateNames. ArrayAdapter keeps the list it is given, so addAll in the state
     * observer also grows stateNames.
     */
    lateinit var mStateListAdapter: ArrayAdapter<GenericKeyValueResponse>

    lateinit var mPayrollStateMetaListAdapter: PayrollStateMetaListAdapter

    /**
     * Rule picked by the last factor list. It is reset to null on every state selection and sent
     * on as intent_args_rule_id.
     */
    private var ruleId: String? = null
    private var selectedState: GenericKeyValueResponse? = null
    /**
     * Assigned only in the filter observer, which also adds the first factor list, so a factor
     * click always finds it set.
     */
    lateinit var mStateFilterResponseModel: PayrollStateFilterModel

    private val stateNames: ArrayList<GenericKeyValueResponse> = ArrayList()
    /**
     * Comma-joined factor picks from the latest onFactorSelected call, sent unchanged to the next
     * screen.
     */
    private var factorLabels: String = ""

    /**
     * Read once when the activity is constructed. It is looked up by the branch state lowercased
     * with Locale.ROOT.
     */
    private val stateCodeMap: HashMap<String, String> = RemoteConfig.getPayrollStateMetaMap() as HashMap<String, String>
    /**
     * Supplies minMonthlySalary, the lowest salary onNextClicked accepts.
     */
    private val payrollRemoteConfig: PayrollRemoteConfig = RemoteConfig.getPayrollConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(com.talririo.R.layout.activity_add_staff_payroll_config, "payroll_content", null)
        logConversionEvent("add_staff_payroll_config_initiated", null, true, Bundle(), Bundle(), Bundle())
        initialize()
    }

    /**
     * Never closes the screen directly; the activity goes back only on the dialog's positive
     * action.
     */
    fun onClickedBack(view: View) {
        showUnsavedChangesWarning()
    }

    /**
     * Order matters. setupContent creates both adapters and reads staffProfile before the
     * observers that use them are registered, and payrollViewModel must be bound before the two
     * fetch calls use it.
     */
    private fun initialize() {
        setupContent()
        bindViewModels()
        fetchStateRules()
        fetchFilters()
    }

    /**
     * Hides the soft keyboard of the clicked view's window; it runs at the start of each factor
     * pick.
     */
    private fun hideKeyboard(view: View) {
        val imm: InputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
    }

    /**
     * Item data is cast to PayrollStateFilterDataModel, so the factor adapter must hand back only
     * that type.
     */
    private val filterListener: BaseListAdapter.ItemClickListener =
        BaseListAdapter.ItemClickListener { position, view, itemData ->
            onFactorSelected(position, view, itemData as PayrollStateFilterDataModel)
        }

    /**
     * One row per factor level, in priority order. Row positions are the positions
     * onFactorSelected uses to trim and extend the chain.
     */
    private fun setupFactorList() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // Assign the adapter
            mPayrollStateMetaListAdapter = PayrollStateMetaListAdapter(getLocalizedStrings(), filterListener)
            adapter = mPayrollStateMetaListAdapter

            addItemDecoration(ItemOffsetDecoration(this@AddStaffPayrollConfigActivity, com.talririo.R.dimen.d3))
        }
    }

    private fun setupStateDropdown() {
        mStateListAdapter = ArrayAdapter(
            this, com.talririo.R.layout.dropdown_menu_popup_item,
            stateNames
        )
        mBinding.dropdownState.setAdapter(mStateListAdapter)

        // A manual pick takes the same path as preselection: ruleId is reset and the factor lists
        // are reloaded for the new key.
        mBinding.dropdownState.setOnItemClickListener { adapterView: AdapterView<*>, view: View, i: Int, l: Long ->

            val selectedState: GenericKeyValueResponse = adapterView.getItemAtPosition(i) as GenericKeyValueResponse
            selectState(selectedState)
        }
    }

    /**
     * Clears every factor list before the request. The loading dialog is dismissed by the filter
     * observer or by the request-state error observer.
     */
    private fun loadStateRules(stateCode: String) {
        showLoadingDialog(getLocalizedString("label_loading_state_rules"), true)
        mPayrollStateMetaListAdapter.clearItems()
        payrollViewModel.loadPayrollRulesForState(stateCode)
    }

    private fun bindViewModels() {
        staffViewModel = ViewModelProvider(this).get(EmployeeProfileViewModel::class.java)
        payrollViewModel = ViewModelProvider(this).get(PayrollViewModel::class.java)
        (payrollViewModel.getPayrollList() as LiveData<List<GenericKeyValueResponse>?>).observe(this) { state: List<GenericKeyValueResponse>? ->

            state ?: return@observe
            // copy holds the same elements in the same order, so copy[i] is the item at state[i].
            val copy = ArrayList<GenericKeyValueResponse>().apply { addAll(state) }
            mStateListAdapter.addAll(state)
            mStateListAdapter.notifyDataSetChanged()

            // Pre-select the state of the staff's branch
            staffProfile?.basicDetails?.branch?.address?.state?.let {
                // First try: the branch state lowercased is looked up in stateCodeMap, e.g. "Goa"
                // is looked up as "goa". A match builds a new pair from the raw state and the
                // mapped value.
                if (stateCodeMap.containsKey("${it.lowercase(Locale.ROOT)}")) {
                    selectedState = GenericKeyValueResponse("$it", stateCodeMap["${it.lowercase(Locale.ROOT)}"])
                }
            }
            // Second try, which wins when it matches: the branch state is compared exactly and
            // case-sensitively with each entry's value, and a match replaces the mapped pair with
            // the list's own item.
            for ((i, data) in state.withIndex()) {
                if (staffProfile?.basicDetails?.branch?.address?.state.equals(data.value)) {
                    selectedState = copy[i]
                    break
                }
            }
            // setStateText fills the field without filtering, then selectState loads the rules for
            // the chosen key.
            selectedState?.let {
                mBinding.dropdownState.setStateText(it.value)
                selectState(it)
            }
            // With no usable key, the second input layout is shown, even in modes where
            // bindInitialState hid it.
            if (selectedState?.key == null) mBinding.secondInputLayout.visibility = View.VISIBLE
        }
        (payrollViewModel.getPayoutError() as LiveData<Throwable?>).observe(this) { error: Throwable? ->
            error ?: return@observe
            CrashLogger.recordException("PayrollConfigActivity>>", error, false)
        }
        (payrollViewModel.getPayrollStateFilter() as LiveData<PayrollStateFilterModel?>).observe(this) { response: PayrollStateFilterModel? ->
            response ?: return@observe
            // Ends the loading dialog opened by loadStateRules and starts the factor chain for the
            // selected state.
            dismissProgressDialog()
            mStateFilterResponseModel = response
            // Priority 0 is the top factor. Its label is used as both the label and the key of the
            // first list.
            val label = response.getFactorLabelAtPriority(0)
            CrashLogger.logInfoTagged(
                "PayrollConfigActivity>>",
                "Top Factor :: $label"
            )

            // An empty path asks for the top-level options. A null result adds no list.
            val dropdowns = response.getFactors(ArrayList())
            dropdowns?.let { values ->
                mPayrollStateMetaListAdapter.addItem(
                    PayrollStateFilterDataModel().apply {
                        this.label = label
                        key = label
                        this.values = values
                    }
                )
            }
        }
        (payrollViewModel.getRequestStateError() as LiveData<Throwable?>).observe(this) { error: Throwable? ->
            error ?: return@observe
            dismissProgressDialog()
            CrashLogger.recordException("PayrollConfigActivity>>", error, false)
        }
        payrollViewModel.payrollRules.observe(this) { response: PayrollConfigResponse? ->
            kotlin.run { }
        }
        (payrollViewModel.getActionError() as LiveData<Throwable?>).observe(this) { error: Throwable? ->
            error ?: return@observe
            dismissProgressDialog()
            CrashLogger.recordException("PayrollConfigActivity>>", error, false)
        }
    }

    /**
     * Every state change drops the old rule and disables the action button until a new full factor
     * path is picked.
     */
    private fun selectState(stateModel: GenericKeyValueResponse) {
        selectedState = stateModel
        ruleId = null
        setNextButtonEnabled(false)
        loadStateRules(stateModel.key)
    }

    private fun setupContent() {
        staffProfile = intent.getParcelableExtra("intent_args_staff_detail")
        bindInitialState()
        setupStateDropdown()
        setupFactorList()
        // The action button is wired once here; validation happens in onNextClicked.
        mBinding.actionButton.setOnClickListener { view: View -> onNextClicked(view) }
    }

    private fun onNextClicked(view: View) {
        val bundle = Bundle()
        // A missing state or key stops here. The dropdown shows an error and the second input
        // layout is made visible.
        if (selectedState == null || selectedState?.key == null) return mBinding.dropdownState.run {
            error = getLocalizedString("label_choose_state")
            mBinding.secondInputLayout.visibility = View.VISIBLE
        }
        mBinding.dropdownState.error = null
        bundle.putString("intent_args_state_code", selectedState?.key)
        // Checks run in this order: state, empty salary, minimum salary. The first check that
        // fails sets its error and returns.
        if (mBinding.inputEdit.text.isNullOrEmpty()) {
            mBinding.inputEdit.error = getLocalizedString("error_enter_valid_monthly_ctc")
            return
        }
        val salary = mBinding.inputEdit.text.toString().toDouble()
        if (salary < payrollRemoteConfig.minMonthlySalary) {
            mBinding.inputEdit.error = getLocalizedString("error_ctc_less_than_min")
            return
        }
        bundle.putDouble("intent_args_monthly_ctc", salary)
        // toInt truncates, so 25000.75 is stored on the profile as 25000 while the bundle keeps
        // the full double.
        staffProfile?.payrollConfig?.salary = salary.toInt()

        bundle.putString("intent_args_staff_id", intent.getStringExtra("intent_args_staff_id"))
        bundle.putString("intent_args_rule_id", ruleId)
        // selectedState was checked non-null above and is not reassigned in between.
        bundle.putString("intent_args_state_name", selectedState!!.value)
        bundle.putString("intent_args_view_mode", intent.getStringExtra("intent_args_view_mode"))
        bundle.putString("intent_args_factor_labels", factorLabels)

        analyticsParams.putBoolean(
            "intent_args_is_freemium_issued",
            intent.getBooleanExtra("intent_args_is_freemium_issued", false)
        )
        // When the caller passed no staff count, 10 is sent.
        analyticsParams.putInt("intent_args_staff_count", intent.getIntExtra("intent_args_staff_count", 10))

        startActivity(SalaryCalculatorViewActivity.Companion.newIntent(this, staffProfile, bundle))
    }

    private fun bindInitialState() {
        // A saved salary is written into the input as text.
        staffProfile?.payrollConfig?.salary?.let { mBinding.inputEdit.setText("$it") }
        mBinding.firstInputLayout.visibility = View.VISIBLE
        val showCalculate: String? = intent.getStringExtra("intent_args_view_mode")
        // SIMPLE_CALC and EDIT_STAFF_PAYOUT_CALC label the button "calculate"; every other mode,
        // including none, labels it "next".
        mBinding.actionButton.text = if (showCalculate == "SIMPLE_CALC" || showCalculate == "EDIT_STAFF_PAYOUT_CALC") getLocalizedString("button_calculate") else getLocalizedString("button_next")

        // Payout calculator modes hide the second input layout
        if (intent.getStringExtra("intent_args_view_mode") == "ADD_STAFF_PAYOUT_CALC" || intent.getStringExtra("intent_args_view_mode") == "EDIT_STAFF_PAYOUT_CALC") {
            mBinding.secondInputLayout.visibility = View.GONE
        }
    }

    private fun showUnsavedChangesWarning() {
        val bundle = Bundle()
        bundle.putString("BundleTitle", getLocalizedString("warning_unsaved_changes"))
        bundle.putString("BundleInfo", getLocalizedString("warning_unsaved_changes_desc"))
        bundle.putString("BundleYesButtonText", getLocalizedString("label_yes"))
        bundle.putString("BundleNoButtonText", getLocalizedString("label_no"))
        // The listener is attached after showDialogSafely is called. Only the positive action
        // acts, by calling onBackPressed.
        CustomAlertDialog.newInstance(bundle).apply {
            showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            setListener(object : SheetActionListener {
                override fun onPositiveAction(ACTION: String) {
                    this@AddStaffPayrollConfigActivity.onBackPressed()
                }

                override fun onNegativeAction(ACTION: String) {}
            })
        }
    }

    /**
     * position is the index of the changed list; the next list uses the label at priority position
     * + 1.
     */
    private fun onFactorSelected(position: Int, view: View, model: PayrollStateFilterDataModel) {
        hideKeyboard(view)
        setNextButtonEnabled(false)
        // Drop the factor lists that follow the changed one
        if (mPayrollStateMetaListAdapter.getItems().size >= position + 2) {
            val removedCount = mPayrollStateMetaListAdapter.getItems().size - (position + 1)
            for (i in mPayrollStateMetaListAdapter.getItems().size - 1 downTo position + 1) {
                mPayrollStateMetaListAdapter.removeItem(i)
            }
            mPayrollStateMetaListAdapter.notifyItemRangeRemoved(position + 1, removedCount)
            // The adapter joined the dropped lists' picks too; only the lists kept make the path.
            model.selectedValues = mPayrollStateMetaListAdapter.joinSelectedValues()
        }
        // String templating turns a null selection into the text "null".
        factorLabels = "${model.selectedValues}"

        val label = mStateFilterResponseModel.getFactorLabelAtPriority(position + 1)
        CrashLogger.logInfoTagged(
            "PayrollConfigActivity>>",
            "Top Factor :: $label"
        )

        // The comma-separated path is split and resolved into the options for the next level.
        val factors = model.selectedValues?.split(",")?.let { mStateFilterResponseModel.getFactors(it) }
        // Above the lowest priority, a new list is added only when more than one option remains.
        // With exactly one option nothing is added and the button stays disabled.
        if (position < mStateFilterResponseModel.lowestPriority) {
            if (factors?.size ?: 0 > 1) {
                mPayrollStateMetaListAdapter.addItem(
                    PayrollStateFilterDataModel().apply {
                        this.label = label
                        key = label
                        this.values = factors!!
                    }
                )
            }
        } else {
            // At the lowest priority each returned id is assigned in turn, so the last one becomes
            // ruleId. A null result leaves the button disabled.
            factors?.run {
                forEach {
                    ruleId = it
                }
                CrashLogger.logInfoTagged("PayrollConfigActivity>>", "mRuleId :: $ruleId")
                setNextButtonEnabled(true)
            }
        }
    }

    private fun setNextButtonEnabled(enable: Boolean) {
        mBinding.actionButton.isEnabled = enable
    }

    private fun fetchStateRules() {
        payrollViewModel.submitSalaryRules()
    }

    private fun fetchFilters() {
        payrollViewModel.loadPayrollSettings()
    }

    /**
     * Passing false to setText stops AutoCompleteTextView from filtering and opening its dropdown.
     */
    private fun AutoCompleteTextView.setStateText(text: String?) = setText(text, false)

    companion object {
        // When the caller passes a bundle, SCREEN and the staff detail are added to that same
        // bundle; otherwise they go into a new one.
        fun createIntent(
            context: Context,
            staffDetail: EmployeeProfileModel?,
            arguments: Bundle?,
        ): Intent = Intent(context, AddStaffPayrollConfigActivity::class.java).putExtras((arguments ?: Bundle()).apply {
            putString("SCREEN", "staffDetail")
            putParcelable("intent_args_staff_detail", staffDetail)
        })
    }
}
