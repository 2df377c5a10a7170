/*
 * Collects a newly added staff member's branch, reporting manager and department, plus whether
 * they should be marked as a manager, and hands each changed choice to StaffRoleViewModel as it is
 * picked. onCreate binds the views, obtains four activity-scoped view models and registers
 * observers, then preselects the staff's current branch and requests the staff, department and
 * payroll data. The LiveData callbacks fill the manager and department dropdowns and preselect
 * entries that match the staff profile. The branch comes back from a search screen under request
 * code 1823, and new branches or departments can be created under codes 1001 and 1002. Submit
 * checks all three selections, logs analytics, optionally requests manager status, and
 * proceedAfterSave then routes to the payroll config, a success screen or the staff detail screen.
 */
package com.talririo.ui.activities.staff

import androidx.lifecycle.LiveData

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.localization.CrashLogger
import app.ui.adapters.DetailedArrayAdapter
import app.databinding.JobFormBinding2
import attendance.RestrictedAttendanceLocationViewModel
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.network.response.AddRoleResponse
import com.talririo.data.network.response.AttendanceLocationResponse
import com.talririo.data.network.response.CompanyBranchResponse
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.data.network.response.GenericKeyValueResponse
import com.talririo.data.network.response.ManagersListResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.viewmodels.EmployeeProfileViewModel
import com.talririo.data.viewmodels.StaffRoleViewModel
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.common.GenericSearchActivity
import com.talririo.ui.activities.company.AddCompanyDepartmentActivity
import com.talririo.ui.activities.company.AddOfficeLocationActivity
import com.talririo.ui.activities.payment.FullScreenSuccessActivity

/**
 * Screen state lives in the nullable selection fields; the view models are lateinit and exist only
 * after observeViewModels has run.
 */
class AddStaffDepartmentConfigActivity : BaseActivity<JobFormBinding2>() {

    private lateinit var payrollViewModel: PayrollViewModel
    private lateinit var invitationViewModel: EmployeeProfileViewModel
    private lateinit var hierarchyViewModel: StaffRoleViewModel
    private lateinit var attendanceLocationsViewModel: RestrictedAttendanceLocationViewModel
    /**
     * Read from the intent in bindViews; while it or its basic id is null, no assign or request
     * call is sent because each one is wrapped in a let on the id.
     */
    private var staffProfile: EmployeeProfileModel? = null

    private lateinit var departmentAdapter: ArrayAdapter<GenericKeyValueResponse>
    private lateinit var managersAdapter: DetailedArrayAdapter
    /**
     * The three selections stay null until chosen or preselected; onSubmitClicked rejects a save
     * while any of them is null.
     */
    private var selectedBranch: GenericKeyValueResponse? = null
    private var selectedManager: GenericKeyValueResponse? = null
    private var selectedDepartment: GenericKeyValueResponse? = null
    /**
     * The two dropdown adapters are built over these lists, so entries appended through the
     * adapters end up here.
     */
    private var departmentOptions = ArrayList<GenericKeyValueResponse>()
    private var managerOptions = ArrayList<GenericKeyValueResponse>()
    /**
     * Both are replaced with new instances on every attendance location load.
     */
    private var attendanceLocations = ArrayList<PayrollAllowanceMetaResponse>()
    private var locationMap = HashMap<String, String>()

    companion object {

        // Writes into the caller's extras bundle when one is given, so that bundle is changed, and
        // stores the staff under the key that bindViews reads back.
        fun createIntent(
            context: Context,
            staff: EmployeeProfileModel?,
            extras: Bundle?
        ): Intent {
            val args = extras ?: Bundle()
            args.putString("SCREEN", "staffDetail")
            args.putParcelable("intent_args_staff_detail", staff)
            return Intent(context, AddStaffDepartmentConfigActivity::class.java).putExtras(args)
        }
    }

    /**
     * Sends assignBranch only when no branch is set or the key differs, so picking the same branch
     * again only refreshes the field and the locations. For example, a current key of "7" and a
     * new key of "7" skips the call, while "9" triggers it.
     */
    private fun selectBranch(branch: GenericKeyValueResponse) {
        if (selectedBranch == null || branch.key != selectedBranch!!.key) {
            staffProfile?.basicDetails?.id?.let {
                hierarchyViewModel.assignBranch(
                    it,
                    branch.key
                )
            }
        }
        this.selectedBranch = branch

        // The branch name is shown in the field whose click opens the branch search.
        mBinding.salaryInput.setText(this.selectedBranch!!.value)
        // The branch id is set on the view model before the first page of attendance locations is
        // requested.
        attendanceLocationsViewModel.setBranchIdValue(selectedBranch!!.key)
        attendanceLocationsViewModel.loadFirstPage()
    }

    /**
     * Same rule as selectBranch: assignDepartment goes out only when the department key changes.
     */
    private fun selectDepartment(department: GenericKeyValueResponse) {
        if (selectedDepartment == null || department.key != selectedDepartment!!.key) {
            staffProfile?.basicDetails?.id?.let {
                hierarchyViewModel.assignDepartment(
                    it,
                    department.key
                )
            }
        }
        selectedDepartment = department
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before setUp touches mBinding.
        bindLayout(R.layout.activity_add_staff_department_config, "payroll_content", null)
        logConversionEvent(
            "add_staff_payroll_config_initiated",
            null,
            true,
            Bundle(),
            Bundle(),
            Bundle()
        )
        setUp()
    }

    /**
     * Order matters: bindViews reads staffProfile and creates the adapters, and observeViewModels
     * creates the view models that loadBranchFromStaff uses through selectBranch; calling
     * loadBranchFromStaff first would hit uninitialised lateinit properties.
     */
    private fun setUp() {
        bindViews()
        observeViewModels()
        loadBranchFromStaff()
        fetchHierarchy()
        loadHierarchyMeta()
        loadPayrollConfig()
    }

    /**
     * Sends assignManager only when the manager key changes; a repeat pick just stores the item.
     */
    private fun selectManager(manager: GenericKeyValueResponse) {
        if (selectedManager == null || manager.key != selectedManager?.key) {
            staffProfile?.basicDetails?.id?.let {
                hierarchyViewModel.assignManager(
                    it,
                    manager.key
                )
            }
        }
        selectedManager = manager
    }

    /**
     * Must run before anything that uses staffProfile; with no staff extra the three texts get a
     * null name.
     */
    private fun bindViews() {
        staffProfile =
            intent.getParcelableExtra<EmployeeProfileModel>("intent_args_staff_detail")

        mBinding.footerText.text = getLocalizedString(
            "title_staff_invitation_sent_to",
            staffProfile?.basicDetails?.staffName
        )
        mBinding.counterText.text = getLocalizedString(
            "title_staff_invitation_sent_to_desc",
            staffProfile?.basicDetails?.staffName
        )
        mBinding.errorText.text = getLocalizedString(
            "label_hint_mark_as_manager",
            staffProfile?.basicDetails?.staffName
        )

        setupDepartmentDropdown()
        setupManagerDropdown()

        // labelText opens branch creation, hintText opens department creation and salaryInput
        // opens branch search; their results come back through onActivityResult.
        mBinding.labelText.setOnClickListener {
            openOfficeLocation()
        }
        mBinding.hintText.setOnClickListener {
            openCompanyDepartment()
        }
        mBinding.saveButton.setOnClickListener {
            onSubmitClicked()
        }
        mBinding.salaryInput.setOnClickListener {
            openBranchSearch()
        }
    }


    private fun openOfficeLocation() {
        // Request code 1001 is matched in onActivityResult.
        navigateForResult(AddOfficeLocationActivity::class.java, analyticsParams, 1001)
    }

    private fun openCompanyDepartment() {
        // Request code 1002 is matched in onActivityResult.
        navigateForResult(AddCompanyDepartmentActivity::class.java, analyticsParams, 1002)
    }

    /**
     * Checks branch, then manager, then department, and stops at the first missing one. A missing
     * branch is shown as a toast, while the other two set an error on their dropdown.
     */
    private fun onSubmitClicked() {
        if (selectedBranch == null) {
            showErrorToast(getLocalizedString("label_choose_branch"))
            return
        }

        if (selectedManager == null) {
            mBinding.dropdownManager.error = getLocalizedString("label_choose_manager")
            return
        }

        if (selectedDepartment == null) {
            mBinding.dropdownDepartment.error = getLocalizedString("label_choose_department")
            return
        }

        // Analytics are logged before either save path, so they record the manager checkbox as it
        // stands at submit time.
        trackStep4()

        // When checked, the flow continues asynchronously: addRoleResult leads to onRoleAdded,
        // which calls proceedAfterSave, and addRoleRequestError leads to onManagerMarkFailed; both
        // dismiss the loading dialog.
        if (mBinding.remoteCheckBox.isChecked) {
            showLoadingDialog(getLocalizedString("label_setting_up_staff_profile"), true)
            staffProfile?.basicDetails?.id?.let {
                hierarchyViewModel.requestBusinessManager(
                    it
                )
            }
        } else {
            proceedAfterSave()
        }
    }

    /**
     * The result comes back under 1823 with the keys selected_search_key, selected_search_text and
     * selected_search_display_value.
     */
    private fun openBranchSearch() {
        val intent = Intent(this, GenericSearchActivity::class.java)
        intent.putExtra("SEARCH_TYPE", "branch_search")
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition))
        intent.putExtra("FLOW", flow)
        startActivityForResult(intent, 1823)
    }

    /**
     * Any exception is logged and the bundle is returned with whatever was added before the
     * failure.
     */
    private fun buildAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        try {
            staffProfile?.let {
                val properties = it.getAnalyticsProperties()
                bundle.putAll(properties)
            }
            bundle.putString("DEPARTMENT", selectedDepartment?.value)
            bundle.putString("LOCATION_STATE", staffProfile?.basicDetails?.branch?.address?.state)
            bundle.putString("LOCATION_CITY", staffProfile?.basicDetails?.branch?.address?.city)

            // Reads the current LiveData value; if the payroll config has not arrived yet,
            // IS_AUTO_PAYROLL is left out of the bundle.
            val payrollConfig = payrollViewModel.getPayrollConfig3().value as PayrollConfigResponse?
            if (payrollConfig != null) {
                bundle.putBoolean("IS_AUTO_PAYROLL", payrollConfig.enableAutoPayroll)
            }
            bundle.putBoolean("IS_MANAGER", mBinding.remoteCheckBox.isChecked)
        } catch (e: Exception) {
            CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", e, true)
        }
        return bundle
    }

    /**
     * Picks one of three exits. With auto payroll on and a MONTHLY payout type it opens
     * AddStaffPayrollConfigActivity. Otherwise a freemium extra set to true opens the success
     * screen and finishes this one. In every other case it shows a toast and opens staff detail
     * with clear-top.
     */
    private fun proceedAfterSave() {
        // A config that has not loaded yet, or a missing flag, counts as no auto payroll.
        val autoPayroll = (payrollViewModel.getPayrollConfig3().value as PayrollConfigResponse?)?.enableAutoPayroll ?: false
        if (autoPayroll && staffProfile?.payrollConfig?.payout_type == "MONTHLY") {
            // analyticsParams is written in place, so these keys also stay in it for later screens
            // that receive it.
            analyticsParams.putString("intent_args_view_mode", "ADD_STAFF_PAYOUT_CALC")
            analyticsParams.putBoolean(
                "intent_args_is_freemium_issued",
                intent.getBooleanExtra("intent_args_is_freemium_issued", false)
            )
            analyticsParams.putInt(
                "intent_args_staff_count",
                intent.getIntExtra("intent_args_staff_count", 10)
            )
            startActivity(
                AddStaffPayrollConfigActivity.createIntent(
                    this,
                    staffProfile,
                    analyticsParams
                )
            )
        } else {
            // An absent freemium extra and one set to false both end on the staff detail screen.
            if (intent.hasExtra("intent_args_is_freemium_issued")) {
                val toggle = intent.getBooleanExtra("intent_args_is_freemium_issued", false)
                if (toggle) {
                    val args = Bundle()
                    args.putInt("intent_args_staff_count", intent.getIntExtra("intent_args_staff_count", 10))
                    args.putString("EMPLOYEE_ID", staffProfile?.basicDetails?.id)
                    startActivity(
                        FullScreenSuccessActivity.createAddStaffIntent(
                            this@AddStaffDepartmentConfigActivity,
                            "ADD_STAFF",
                            args
                        )
                    )
                    finish()
                } else {
                    showErrorToast(getLocalizedString("message_staff_details_added"))
                    val detailIntent = StaffDetailActivity.createIntentForProfile(
                        this,
                        staffProfile,
                        analyticsParams
                    )
                    startActivityClearTop(detailIntent, null)
                }
            } else {
                showErrorToast(getLocalizedString("message_staff_details_added"))

                val detailIntent = StaffDetailActivity.createIntentForProfile(
                    this,
                    staffProfile,
                    analyticsParams
                )
                startActivityClearTop(detailIntent, null)
            }
        }
    }

    private fun loadBranchFromStaff() {
        // Assigning the field before calling selectBranch makes the keys equal in selectBranch's
        // check, so the staff's existing branch is shown and its locations loaded without sending
        // assignBranch.
        selectedBranch = staffProfile?.basicDetails?.getBranchGenericModel()
        if (selectedBranch != null) {
            selectBranch(selectedBranch!!)
        }
    }

    private fun setupDepartmentDropdown() {
        // Filtering by typed text uses each item's toString.
        this.departmentAdapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, departmentOptions)
        mBinding.dropdownDepartment.setAdapter(departmentAdapter)
        mBinding.dropdownDepartment.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onDepartmentItemClicked(parent, position)
            }
    }

    private fun onDepartmentItemClicked(
        parent: AdapterView<*>,
        position: Int
    ) {
        val item = parent.getItemAtPosition(position)
        // The cast assumes the adapter holds only GenericKeyValueResponse items, which holds
        // because departmentOptions and the 1002 result add only that type.
        val generic = item as GenericKeyValueResponse
        selectDepartment(generic)
    }

    private fun setupManagerDropdown() {
        // Manager items carry city and designation as extra fields.
        managersAdapter = DetailedArrayAdapter(
            this,
            R.layout.item_text_sub_title,
            managerOptions
        )
        mBinding.dropdownManager.setAdapter(managersAdapter)
        mBinding.dropdownManager.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onManagerItemClicked(parent, position)
            }
    }

    private fun onManagerItemClicked(
        parent: AdapterView<*>,
        position: Int
    ) {
        val item = parent.getItemAtPosition(position)
        val generic = item as GenericKeyValueResponse
        selectManager(generic)
    }

    private fun loadPayrollConfig() {
        // proceedAfterSave and buildAnalyticsBundle read getPayrollConfig3's current value rather
        // than waiting for it, so a late config counts as no auto payroll.
        payrollViewModel.submitSalaryRules()
    }

    private fun loadHierarchyMeta() {
        hierarchyViewModel.loadStaffPage()
    }

    private fun fetchHierarchy() {
        // Runs only when the staff id is known.
        staffProfile?.basicDetails?.id?.let { hierarchyViewModel.loadStaff(it) }
    }

    private fun trackStep4() {
        // The same bundle is passed for all three parameter slots.
        val bundle = buildAnalyticsBundle()
        logConversionEvent(
            "addStaff_step4_hierarchyDetails",
            analyticsFromScreen,
            true,
            bundle,
            bundle,
            bundle
        )
    }

    private fun observeViewModels() {
        // ViewModelProvider(this) scopes each view model to this activity, so they are kept across
        // configuration changes.
        invitationViewModel = ViewModelProvider(this).get(EmployeeProfileViewModel::class.java)
        payrollViewModel = ViewModelProvider(this).get(PayrollViewModel::class.java)
        hierarchyViewModel = ViewModelProvider(this).get(StaffRoleViewModel::class.java)
        attendanceLocationsViewModel =
            ViewModelProvider(this).get(RestrictedAttendanceLocationViewModel::class.java)

        (hierarchyViewModel.employeeList as LiveData<List<ManagersListResponse>?>)
            .observe(this, this::onManagersLoaded)
        hierarchyViewModel.employeeError
            .observe(this, this::logManagerError)
        (hierarchyViewModel.pageList as LiveData<List<DepartmentListResponse>?>)
            .observe(this, this::onDepartmentsLoaded)
        hierarchyViewModel.pageError
            .observe(this, this::logDepartmentError)
        // managerDetail carries the branch update result, and addRoleError carries its failure.
        hierarchyViewModel.managerDetail
            .observe(this, this::onBranchUpdated)
        hierarchyViewModel.addRoleError.observe(this, this::onBranchUpdateFailed)

        hierarchyViewModel.staffDetail.observe(this, this::onStaffUpdated)
        hierarchyViewModel.roleError.observe(this, this::onAddStaffFailed)
        // addRoleResult and addRoleRequestError carry the outcome of the manager request started
        // in onSubmitClicked.
        hierarchyViewModel.addRoleResult
            .observe(this, this::onRoleAdded)
        hierarchyViewModel.addRoleRequestError
            .observe(this, this::onManagerMarkFailed)

        (payrollViewModel.getPayrollConfig3() as LiveData<PayrollConfigResponse?>).observe(this, this::onPayrollConfigLoaded)
        (payrollViewModel.getActionError() as LiveData<Throwable?>).observe(this, this::onPayrollError)


        attendanceLocationsViewModel.getErrorState().observe(this, this::showMessage)
        attendanceLocationsViewModel.getLoadingState(false).observe(this, this::onManagerToggled)
        (attendanceLocationsViewModel.getFirstPageLocations() as LiveData<List<AttendanceLocationResponse>>)
            .observe(this, this::onAttendanceLocationsLoaded)
    }

    /**
     * A null list is ignored. Each response adds exactly one item before the match check, so
     * departments[idx] is the item just built. If several entries match the staff's department id,
     * the last one stays selected.
     */
    private fun onDepartmentsLoaded(list: List<DepartmentListResponse>?) {
        if (list == null) return

        val departments = ArrayList<GenericKeyValueResponse>()
        list.forEachIndexed { idx, response ->
            departments.add(
                GenericKeyValueResponse(
                    response.departmentName,
                    response.departmentId
                )
            )
            // Check if this department matches the current staff's department
            if (staffProfile?.basicDetails?.department?.departmentId.equals(response.departmentId)) {
                selectedDepartment = departments[idx]
                // Passing false sets the text without filtering the dropdown.
                mBinding.dropdownDepartment.setText(selectedDepartment!!.value, false)
            }
        }

        // Each emission appends to the adapter; entries from earlier emissions are not cleared.
        departmentAdapter.addAll(departments)
        departmentAdapter.notifyDataSetChanged()

        // After adding items to adapter, select the department if we found a match
        if (selectedDepartment != null) {
            // selectedDepartment already holds this item, so selectDepartment finds equal keys and
            // sends no assignDepartment; it only stores the item again.
            selectDepartment(selectedDepartment!!)
        }
    }

    private fun logDepartmentError(e: Throwable?) {
        if (e == null) return
        CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", e, false)
    }

    private fun onBranchUpdated(staffModel: StaffModelV2Response?) {
        // The dialog is dismissed even when the value is null.
        dismissProgressDialog()
        if (staffModel == null) return
        // Copying the returned branch into the profile makes LOCATION_STATE and LOCATION_CITY in
        // the analytics bundle follow the new branch.
        staffProfile?.basicDetails?.branch = staffModel.branch
    }

    private fun onBranchUpdateFailed(e: Throwable?) {
        handleError(e, "Could not update branch..!", null)
    }

    private fun onStaffUpdated(staffModel: StaffModelV2Response?) {

    }

    private fun onAddStaffFailed(e: Throwable?) {
        // Null values on the error stream are ignored, so only a real error dismisses the dialog
        // and shows the toast.
        if (e == null) return
        dismissProgressDialog()
        CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", e, false)
        showErrorToast(getLocalizedString("error_add_staff_failed"))
    }

    private fun onRoleAdded(role: AddRoleResponse?) {
        if (role == null) return
        // This is the success continuation of the manager request made in onSubmitClicked.
        dismissProgressDialog()
        proceedAfterSave()
    }

    private fun onManagerMarkFailed(e: Throwable?) {
        if (e == null) return
        dismissProgressDialog()
        CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", e, false)
        showErrorToast(getLocalizedString("error_mark_as_manager_failed"))
    }

    private fun onPayrollConfigLoaded(config: PayrollConfigResponse?) {
    }

    private fun onPayrollError(e: Throwable?) {
        if (e == null) return
        dismissProgressDialog()
        CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", e, false)
    }

    private fun onManagerToggled(isManager: Boolean?) {
    }

    private fun showMessage(message: String?) {
        // Null and empty messages produce no toast.
        if (message.isNullOrEmpty()) return
        showErrorToast(message)
    }

    private fun onAttendanceLocationsLoaded(locations: List<AttendanceLocationResponse>) {
        locationMap = HashMap()
        attendanceLocations = ArrayList()
        // Each location maps to one meta item, with its id passed in both the first and third
        // positions.
        for (response in locations) {
            attendanceLocations.add(
                PayrollAllowanceMetaResponse(
                    response.id,
                    response.displayHeading,
                    response.id,
                    response.formattedAddress
                )
            )
        }
    }

    private fun onManagersLoaded(employees: List<ManagersListResponse>?) {
        // Works like onDepartmentsLoaded, but a matching manager is only stored and shown, with no
        // call to selectManager, so no assignManager is sent for the preselection.
        if (employees == null) return

        val managers = ArrayList<GenericKeyValueResponse>()
        employees.forEachIndexed { idx, response ->
            val city = response.branch?.address?.city
            val designation = response.designation?.name
            managers.add(
                GenericKeyValueResponse(
                    response.name,
                    response.id,
                    city,
                    designation
                )
            )
            if (staffProfile?.basicDetails?.reportingToUser?.userId.equals(response.id)) {
                selectedManager = managers[idx]
                mBinding.dropdownManager.setText(selectedManager!!.value, false)
            }
        }

        // Each emission appends to the adapter; older entries stay.
        managersAdapter.addAll(managers)
        managersAdapter.notifyDataSetChanged()
    }

    private fun logManagerError(e: Throwable?) {
        if (e == null) return
        CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", e, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results go straight to super without touching any selection.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        when (requestCode) {
            1001 -> {
                // The created branch is required in the result
                data?.getParcelableExtra<CompanyBranchResponse>(AddOfficeLocationActivity.getBranchModelKey()) as CompanyBranchResponse
                // The new branch is not selected here; the field still changes only through the
                // branch search.
                showErrorToast("New branch created!")
            }
            1002 -> {
                val department =
                    data!!.getParcelableExtra<DepartmentListResponse>(AddCompanyDepartmentActivity.getDepartmentModelKey())
                // The new department is appended to the dropdown but not selected.
                departmentAdapter.add(
                    GenericKeyValueResponse(
                        department!!.departmentName,
                        department.departmentId
                    )
                )
                departmentAdapter.notifyDataSetChanged()
            }
            1823 -> {
                // Free-typed search text is not a branch selection
                if (data == null || "_typed" == data.getStringExtra("selected_search_key")) {
                    return
                }
                CrashLogger.logVerboseTagged(
                    "AddStaffPayrollConfigActivity >> ",
                    "Branch Name :: " + data.getStringExtra("selected_search_text")
                )
                CrashLogger.logVerboseTagged(
                    "AddStaffPayrollConfigActivity >> ",
                    "Branch Id :: " + data.getStringExtra("selected_search_key")
                )
                // The display value becomes the branch name and the search key its id;
                // selectBranch then sends assignBranch only if that id differs from the current
                // one.
                selectBranch(
                    GenericKeyValueResponse(
                        data.getStringExtra("selected_search_display_value"),
                        data.getStringExtra("selected_search_key")
                    )
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The View parameter matches the signature used by layout onClick handlers.
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    private fun AutoCompleteTextView.setDropdownText(text: String?) {
        setText(text, false)
    }
}
