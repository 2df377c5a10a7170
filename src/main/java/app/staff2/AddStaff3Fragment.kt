/*
 * Runs a staff form screen where off days and a shift are picked and, when an existing employee is
 * edited, branch, manager, department, manager role and photo attendance can also be changed. init
 * reads the edit flag from the arguments, setUi builds the horizontal holiday chip row, and
 * bindData marks holidays from the shared staff view model. In edit flow, bindData also wires the
 * dropdowns and registers LiveData observers before it starts any loads. In edit flow each choice
 * goes to the server at once through the role, shift or attendance-location view models, and their
 * observers close the progress dialog and show a toast, snackbar or error. In add flow the picks
 * stay in fields until saveStaff hands them to the shared view model, validateInput flags missing
 * choices, and shiftBundle packages the shift and off days.
 */
package app.staff2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.callbacks.SheetActionListener
import app.databinding.FormFragmentBinding
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.getText as getTextValue
import app.sheets.ShiftSelectionSheet
import app.ui.base.BaseListAdapter
import app.ui.adapters.DetailedArrayAdapter
import app.ui.adapters.RoundChipAdapter
import app.ui.dialogs.CustomAlertDialog
import app.ui.fragment.BaseFragment
import attendance.RestrictedAttendanceLocationViewModel
import com.talririo.R
import com.talririo.data.models.BulkShiftAssignModel
import com.talririo.data.models.ShiftModel
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.AddRoleResponse
import com.talririo.data.network.response.AttendanceLocationResponse
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.data.network.response.GenericKeyValueResponse
import com.talririo.data.network.response.ManagersListResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.network.response.StaffShiftResponse
import com.talririo.data.network.response.UserAttendanceLocationsResponse
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.data.viewmodels.StaffRoleViewModel
import com.talririo.data.viewmodels.ShiftViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.common.GenericSearchActivity
import com.talririo.ui.customviews.ViewUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.math.abs

/**
 * A simple [Fragment] subclass.
 */
class AddStaff3Fragment : BaseFragment<FormFragmentBinding>() {
    /**
     * Activity-scoped, so it is shared with other screens of the same activity. It is assigned
     * only inside the edit branch of bindData, so every use of it must stay on that path.
     */
    private lateinit var hierarchyViewModel: StaffRoleViewModel
    /**
     * Activity-scoped holder of the employee profile being added or edited, along with its
     * defaults and save calls. bindData reads it first and assumes a current profile is present.
     */
    private lateinit var viewModel: StaffViewModel2
    /**
     * Fragment-scoped. It fetches the employee's current shift and carries out the immediate shift
     * reassignment used in edit flow.
     */
    private lateinit var shiftViewModel: ShiftViewModel
    /**
     * Holds the shift picked in add flow, or the one reported by the current-shift observer in
     * edit flow. saveStaff and shiftBundle both read it.
     */
    private var mSelectedShift: ShiftModel? = null

    /**
     * Read once from the arguments in init. It decides which controls are shown, whether a shift
     * pick is saved at once, and which save call runs.
     */
    private var isEditFlow = false
    /**
     * True when the profile is already an owner or manager, or after a manager request succeeds.
     * The checkbox listener sends no request while it is set.
     */
    private var isOwnerManager = false

    /**
     * Loaded on the first setupHolidays call only. Its items carry the checked state the chips
     * display, so the same list objects are kept across calls.
     */
    private lateinit var holidayList: List<VernacularKeyValueContent>
    private lateinit var holidayAdapter: RoundChipAdapter
    /**
     * Set by the first chip tap. When the config has no off days, it tells setupHolidays to
     * restore the user's own picks instead of the default.
     */
    private var holidayTouched = false

    /**
     * Off days the user has picked. saveStaff passes a copy of it, and shiftBundle joins the
     * values of its items.
     */
    private val selectedHolidays = ArrayList<VernacularKeyValueContent>()

    private lateinit var mManagersAdapter: DetailedArrayAdapter
    private lateinit var mDepartmentAdapter: ArrayAdapter<GenericKeyValueResponse>
    private val managers = ArrayList<GenericKeyValueResponse>()
    private val departments = ArrayList<GenericKeyValueResponse>()
    /**
     * Rebuilt from the first page of attendance locations each time a branch is set.
     */
    private var locations = ArrayList<PayrollAllowanceMetaResponse>()
    /**
     * Restricted locations keyed by selectable key. A later entry with the same key replaces the
     * earlier one.
     */
    private var restrictedLocations = HashMap<String?, PayrollAllowanceMetaResponse>()

    private lateinit var attendanceLocationsViewModel: RestrictedAttendanceLocationViewModel
    private var mSelectedBranch: GenericKeyValueResponse? = null
    private var mSelectedManager: GenericKeyValueResponse? = null
    private var mSelectedDepartment: GenericKeyValueResponse? = null
    /**
     * Key the shared view model reports as already assigned, captured when the manager list
     * arrives. Picking that same key again sends no update.
     */
    private var preselectedManagerId: String? = null
    private var preselectedDepartmentId: String? = null

    /**
     * Receives the sheet's pick. In edit flow it leaves mSelectedShift alone and reassigns the
     * employee on the server at once; the outcome arrives through the bulk-assign observers. In
     * add flow it only stores the pick and shows its name.
     */
    private val shiftSelectListener = object : ShiftSelectionSheet.ShiftClickListener {
        override fun onShiftSelected(shift: ShiftModel?) {
            if (shift == null) return
            if (isEditFlow) {
                if (!shift.id.isNullOrBlank()) {
                    val staffId = viewModel.getCurrentEmployeeProfile()?.basicDetails?.id
                    if (staffId != null) {
                        // The payroll effective-from date is passed as the trigger only when it is
                        // non-blank and, parsed as yyyy-MM-dd, lies after the current time. A
                        // blank date, or one not later than now, sends null.
                        shiftViewModel.bulkAssignEmployees(
                            isAssign = true,
                            shiftId = shift.id!!,
                            employeeList = listOf(staffId),
                            triggerFrom = if (!viewModel.getCurrentEmployeeProfile()?.payrollConfig?.effective_from_date.isNullOrBlank() && DateUtils.parseDate(viewModel.getCurrentEmployeeProfile()?.payrollConfig?.effective_from_date, "yyyy-MM-dd", null).after(Calendar.getInstance().time)) viewModel.getCurrentEmployeeProfile()?.payrollConfig?.effective_from_date else null
                        )
                    }
                }
            }
            else{
                mSelectedShift = shift
                mBinding.textViewShift.setText(mSelectedShift!!.shiftName)
            }
        }
    }

    private fun setSelectedDepartment(mSelectedDepartment: GenericKeyValueResponse) {
        this.mSelectedDepartment = mSelectedDepartment
    }

    private fun setSelectedManager(mSelectedManager: GenericKeyValueResponse) {
        this.mSelectedManager = mSelectedManager
    }

    /**
     * Toggles a chip. Membership in selectedHolidays follows the state before the flip, so a
     * checked item is removed and an unchecked one is added. Then the adapter item's flag is
     * inverted and only that row is redrawn. Removal uses the item's equality.
     */
    private val holidayClickListener =
        BaseListAdapter.ItemClickListener { position: Int, _: View, content: Any -> content as VernacularKeyValueContent;
            holidayTouched = true
            if (content.isChecked) {
                selectedHolidays.remove(content)
            } else {
                selectedHolidays.add(content)
            }

            (holidayAdapter.getItem(position) as VernacularKeyValueContent).isChecked = !content.isChecked
            holidayAdapter.notifyItemChanged(position)
        }

    /**
     * Set from the profile in bindData and not changed afterwards. onActivityResult compares each
     * branch pick against it.
     */
    private var selectedBranchKey: String? = null
        private set(selectedBranchKey) {
            field = selectedBranchKey
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_add_staff_3,
            container,
            false,
            "staff_content",
            "add_staff_3"
        )

        mBinding.setVariable(7, this)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs only once the view exists, because every step it takes writes to the binding.
        init()
    }

    private fun init() {
        // Must be read before setUi and bindData, since both branch on it.
        isEditFlow = requireArguments().getBoolean("intent_args_is_edit_flow", false)
        setUi()
        bindData()
    }

    private fun setUi() {
        // The shift field is hidden in edit flow and shown in add flow.
        mBinding.inputLayoutShift.visibility =
            if (isEditFlow) View.GONE else View.VISIBLE

        // Holiday chips scroll horizontally in a single row.
        mBinding.recyclerViewHolidays.layoutManager = LinearLayoutManager(
            mBinding.recyclerViewHolidays.context,
            RecyclerView.HORIZONTAL,
            false
        )

        holidayAdapter = RoundChipAdapter(mBinding.recyclerViewHolidays.context, holidayClickListener)
        mBinding.recyclerViewHolidays.adapter = holidayAdapter
    }

    /**
     * Manager picks go straight to the server. assignManager runs only when the picked key differs
     * from the preselected one and the profile has an id. A blocking progress dialog is shown
     * first, and either a result observer or showError closes it.
     */
    private fun setupManagerDropdown() {
        mManagersAdapter = DetailedArrayAdapter(
            getContext(),
            R.layout.item_text_sub_title,
            managers
        )
        mBinding.dropdownManager.setAdapter(mManagersAdapter)

        mBinding.dropdownManager.setOnItemClickListener(AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
            val model = parent.getItemAtPosition(position) as GenericKeyValueResponse
            val selectedObject = parent.getItemAtPosition(
                position
            ) as GenericKeyValueResponse
            setSelectedManager(selectedObject)

            if (preselectedManagerId != model.key && viewModel.getCurrentEmployeeProfile() != null && viewModel.getCurrentEmployeeProfile()!!
                    .basicDetails != null && viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id != null
            ) {
                showProgressDialog(getVernacularText("message_loading_wait"), false)
                hierarchyViewModel.assignManager(
                    viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id!!,
                    mSelectedManager!!.key
                )
            }
        })
    }

    /**
     * Follows the same pattern as the manager dropdown, but for departments and assignDepartment.
     */
    private fun setupDepartmentDropdown() {
        mDepartmentAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, departments)
        mBinding.dropdownDepartment.setAdapter(mDepartmentAdapter)

        mBinding.dropdownDepartment
            .setOnItemClickListener(AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
                val model = parent.getItemAtPosition(position) as GenericKeyValueResponse
                setSelectedDepartment(model)

                if (preselectedDepartmentId != model.key && viewModel.getCurrentEmployeeProfile() != null && viewModel.getCurrentEmployeeProfile()!!
                        .basicDetails != null && viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id != null
                ) {
                    showProgressDialog(getVernacularText("message_loading_wait"), false)
                    hierarchyViewModel.assignDepartment(
                        viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id!!,
                        mSelectedDepartment!!.key
                    )
                }
            })
    }

    private fun loadHierarchyOptions() {
        hierarchyViewModel.loadHierarchyOptions()
    }

    /**
     * Opens the branch search screen. The request code must match the one checked in
     * onActivityResult, and FROM is built from this screen's analytics names.
     */
    private fun openBranchSearch(view: View?) {
        val i = Intent(context, GenericSearchActivity::class.java)
        i.putExtra("SEARCH_TYPE", "branch_search")
        i.putExtra(
            "FROM",
            AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition)
        )
        i.putExtra("FLOW", flowName)
        startActivityForResult(i, 1823)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful branch search that returns data is handled; every other result is
        // ignored.
        if (requestCode == 1823 && resultCode == Activity.RESULT_OK && data != null) {
            // Results whose key equals "_typed" are dropped, so only those with another key become
            // the branch.
            if ("_typed" != data.getStringExtra("selected_search_key")) {
                CrashLogger.logVerboseTagged(
                    "AddStaff3Fragment >> ",
                    "Branch Name :: " + data.getStringExtra("selected_search_text")
                )
                CrashLogger.logVerboseTagged(
                    "AddStaff3Fragment >> ",
                    "Branch Id :: " + data.getStringExtra("selected_search_key")
                )

                // Built with the display value first and the key second.
                val model = GenericKeyValueResponse(
                    data.getStringExtra(
                        "selected_search_display_value"
                    ), data.getStringExtra("selected_search_key")
                )
                // Updates the selection and reloads attendance locations before any server call is
                // made.
                setSelectedBranch(model)
                mBinding.editTextBranch.setText(model.value)

                // The server assignment is skipped when the pick matches the branch loaded with
                // the profile, or when the profile has no id. Unlike the dropdowns, no progress
                // dialog is shown here.
                if (selectedBranchKey != model.key && viewModel.getCurrentEmployeeProfile() != null && viewModel.getCurrentEmployeeProfile()!!
                        .basicDetails != null && viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id != null
                ) {
                    hierarchyViewModel.assignBranch(
                        viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id!!,
                        mSelectedBranch!!.key
                    )
                }
            }
        }
    }

    /**
     * Every branch change points the attendance-location view model at the new branch and reloads
     * its first page, which refills locations through its observer.
     */
    private fun setSelectedBranch(model: GenericKeyValueResponse) {
        mSelectedBranch = model
        attendanceLocationsViewModel.setBranchIdValue(mSelectedBranch!!.key)
        attendanceLocationsViewModel.loadFirstPage()
    }

    private fun setDropdownText(dropdown: AutoCompleteTextView, nameWithDesignation: String?) {
        // Passing false stops the view from filtering and opening its list, so a preselected value
        // does not pop the dropdown open.
        dropdown.setText(nameWithDesignation, false)
    }

    /**
     * Marks which holidays are checked, using three cases in order: server off days win, then the
     * user's own taps, then a default of the list's last item.
     */
    private fun setupHolidays(
        model: StaffAttendanceConfigModel,
        payrollConfig: StaffPayrollConfigModel?
    ) {
        if (!::holidayList.isInitialized) {
            holidayList = vernacularManager.getArrayList("array_staff_holiday")
        }

        if (!holidayList.isEmpty()) {
            if (model.off_days != null) {
                for (mainItem in holidayList) {
                    for (holiday in model.off_days!!) {
                        // Keys must parse as integers, or toInt throws. For example, off_days [0,
                        // 6] checks the items whose keys are "0" and "6". The contains check stops
                        // duplicates when this runs again.
                        if (mainItem.key.toInt() == holiday) {
                            mainItem.isChecked = true
                            if (!selectedHolidays.contains(mainItem)) selectedHolidays.add(mainItem)
                        }
                    }
                }
            } else if (holidayTouched) {
                // Only re-applies the checked flags; selectedHolidays itself stays as the user
                // built it.
                for (mainItem in holidayList) {
                    for (selectedHoliday in selectedHolidays) {
                        if (mainItem.key == selectedHoliday.key) {
                            mainItem.isChecked = true
                        }
                    }
                }
            } else {
                // With no server days and no taps, the last item of the list becomes the default
                // off day.
                holidayList.last().isChecked = true
                if (!selectedHolidays.contains(holidayList.last())) selectedHolidays.add(holidayList.last())
            }

            holidayAdapter.setItems(holidayList)
            mBinding.textHolidaysTitle.visibility = View.VISIBLE
            mBinding.recyclerViewHolidays.visibility = View.VISIBLE
        } else {
            mBinding.textHolidaysTitle.visibility = View.GONE
            mBinding.recyclerViewHolidays.visibility = View.GONE
        }
    }

    private fun bindData() {
        // This view model is shared with the activity, so the profile and defaults set elsewhere
        // are visible here.
        viewModel = ViewModelProvider(requireActivity()).get(
            StaffViewModel2::class.java
        )

        attendanceLocationsViewModel =
            ViewModelProvider(this).get(RestrictedAttendanceLocationViewModel::class.java)
        shiftViewModel = ViewModelProvider(this).get(ShiftViewModel::class.java)


        // Requires a current profile. A missing attendance or payroll config falls back to the
        // view model's defaults.
        var model = viewModel.getCurrentEmployeeProfile()!!.attendanceConfig
        var payrollConfig = viewModel.getCurrentEmployeeProfile()!!.payrollConfig
        if (model == null) model = viewModel.defaultAttendanceConfig
        if (payrollConfig == null) payrollConfig = viewModel.defaultPayrollConfig

        setupHolidays(model, payrollConfig)

        if (isEditFlow) {
            mBinding.layoutBranch.visibility = View.VISIBLE
            mBinding.layoutManager.visibility = View.VISIBLE
            mBinding.layoutDepartment.visibility = View.VISIBLE
            mBinding.checkboxMarkManager.visibility = View.VISIBLE
            mBinding.textMarkManagerHint.visibility = View.VISIBLE
            // The photo attendance row shows only when the config response enables it. The switch
            // starts from the profile's own flag, and each toggle is written back right away.
            mBinding.layoutPhotoAttendance.visibility = if(model.attendanceConfigResponse?.photoEnabled == true) View.VISIBLE else View.GONE

            mBinding.switchPhotoAttendance.isChecked = model.photoEnabled

            // An owner or manager cannot be marked again, so the checkbox is locked as checked and
            // hidden. Otherwise it starts unchecked and enabled.
            if(viewModel.getCurrentEmployeeProfile() != null && viewModel.getCurrentEmployeeProfile()!!.isOwnerOrManager()) {
                isOwnerManager = true
                mBinding.checkboxMarkManager.isChecked = true
                mBinding.checkboxMarkManager.isEnabled = false
                mBinding.checkboxMarkManager.visibility = View.GONE
                mBinding.textMarkManagerHint.visibility = View.GONE
            } else{
                isOwnerManager = false
                mBinding.checkboxMarkManager.isChecked = false
                mBinding.checkboxMarkManager.isEnabled = true
                mBinding.checkboxMarkManager.visibility = View.VISIBLE
                mBinding.textMarkManagerHint.visibility = View.VISIBLE
            }

            mBinding.textMarkManagerHint.text =
                getVernacularText("label_hint_mark_as_manager", viewModel.getCurrentEmployeeProfile()?.basicDetails?.staffName)

            mBinding.switchPhotoAttendance.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.setPhotoEnabled(isChecked)
            }
            setupManagerDropdown()
            setupDepartmentDropdown()
            // Checking the box sends a manager request only while isOwnerManager is false; the
            // addRoleResult observer sets that flag, which stops repeats. Unchecking does nothing.
            mBinding.checkboxMarkManager.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked && !isOwnerManager && viewModel.getCurrentEmployeeProfile() != null && viewModel.getCurrentEmployeeProfile()!!
                        .basicDetails != null && viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id != null
                ) {
                    showProgressDialog(getVernacularText("message_loading_wait"), false)
                    hierarchyViewModel.requestBusinessManager(viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id!!)
                }
            }

            mBinding.editTextBranch.setOnClickListener { view ->
                openBranchSearch(
                    view
                )
            }

            // Assigned after the dropdown and checkbox listeners are installed, which only use it
            // when they fire later. It must come before loadStaffPage and loadHierarchyOptions,
            // which call it directly.
            hierarchyViewModel = ViewModelProvider(requireActivity()).get(
                StaffRoleViewModel::class.java
            )
            (hierarchyViewModel.employeeList as LiveData<List<ManagersListResponse>?>).observe(getViewLifecycleOwner(),
                Observer<List<ManagersListResponse>?> { list: List<ManagersListResponse>? ->
                    if (list == null) return@Observer
                    // Each manager becomes an entry carrying name, id, city and designation. The
                    // entry that matches the preselected key is selected and shown without firing
                    // the click listener, so no assign call is sent for it.
                    val arrayList = ArrayList<GenericKeyValueResponse>()
                    preselectedManagerId = viewModel.getPreselectedManagerKey()
                    for (model: ManagersListResponse in list) {
                        arrayList.add(
                            GenericKeyValueResponse(
                                model.name,
                                model.id,
                                model.branch?.address?.city,
                                model.designation?.name
                            )
                        )

                        if (preselectedManagerId == model.id) {
                            mSelectedManager = arrayList.last()
                            setDropdownText(mBinding.dropdownManager, arrayList.last().value)
                        }
                    }
                    // The adapter's contents are replaced wholesale on each emission.
                    mManagersAdapter.clear()
                    mManagersAdapter.addAll(arrayList)
                    mManagersAdapter.notifyDataSetChanged()
                })

            hierarchyViewModel.employeeError.observe(getViewLifecycleOwner(),
                Observer<Throwable?> { throwable: Throwable? ->
                    if (throwable == null) return@Observer
                    handleError(throwable, null, null)
                })



            (hierarchyViewModel.pageList as LiveData<List<DepartmentListResponse>?>).observe(getViewLifecycleOwner(),
                Observer<List<DepartmentListResponse>?> { list: List<DepartmentListResponse>? ->
                    if (list == null) return@Observer
                    // Departments become name and id entries. The preselected one is selected and
                    // shown the same way as the manager.
                    val arrayList = ArrayList<GenericKeyValueResponse>()
                    preselectedDepartmentId = viewModel.getPreselectedDepartmentKey()
                    for (model: DepartmentListResponse in list) {
                        arrayList.add(
                            GenericKeyValueResponse(
                                model.departmentName, model.departmentId
                            )
                        )
                        if (preselectedDepartmentId == model.departmentId) {
                            mSelectedDepartment = arrayList.last()
                            setDropdownText(mBinding.dropdownDepartment, arrayList.last().value)
                        }
                    }
                    mDepartmentAdapter.clear()
                    mDepartmentAdapter.addAll(arrayList)
                    mDepartmentAdapter.notifyDataSetChanged()
                })

            hierarchyViewModel.pageError.observe(getViewLifecycleOwner(),
                Observer<Throwable?> { throwable: Throwable? ->
                    if (throwable == null) return@Observer
                    handleError(throwable, null, null)
                })

            // These result observers close the progress dialog before the null check, so a null
            // emission still clears it. The toast shows only for a real response.
            hierarchyViewModel.managerDetail.observe(
                getViewLifecycleOwner(),
                Observer<StaffModelV2Response?> { staffModelV2Response: StaffModelV2Response? ->
                    dismissProgressDialog()
                    if (staffModelV2Response == null) return@Observer
                    AppUtils.showToast(requireContext(), "Branch is updated successfully!")
                })

            hierarchyViewModel.managerResult.observe(
                getViewLifecycleOwner(),
                Observer<AddRoleResponse?> { addRoleResponse: AddRoleResponse? ->
                    dismissProgressDialog()
                    if (addRoleResponse == null) return@Observer
                    AppUtils.showToast(requireContext(), "Manager is updated successfully!")
                })

            hierarchyViewModel.staffDetail.observe(
                getViewLifecycleOwner(),
                Observer<StaffModelV2Response?> { staffModelV2Response: StaffModelV2Response? ->
                    dismissProgressDialog()
                    if (staffModelV2Response == null) return@Observer
                    AppUtils.showToast(requireContext(), "Department is updated successfully!")
                })

            hierarchyViewModel.addRoleResult.observe(
                getViewLifecycleOwner(),
                Observer<AddRoleResponse?> { addRoleResponse: AddRoleResponse? ->
                    dismissProgressDialog()
                    // A granted manager role locks the checkbox as checked and hides the hint,
                    // matching the owner-or-manager state set up earlier.
                    if (addRoleResponse == null) return@Observer
                    isOwnerManager = true
                    mBinding.checkboxMarkManager.isChecked = true
                    mBinding.checkboxMarkManager.isEnabled = false
                    mBinding.textMarkManagerHint.visibility = View.GONE
                })

            // Role and manager failures go through showError, which also closes the progress
            // dialog.
            hierarchyViewModel.addRoleError.observe(
                getViewLifecycleOwner(),
                Observer<Throwable?> { throwable: Throwable? ->
                    showError(
                        throwable
                    )
                })

            hierarchyViewModel.managerError.observe(
                getViewLifecycleOwner(),
                Observer<Throwable?> { throwable: Throwable? ->
                    showError(
                        throwable
                    )
                })

            hierarchyViewModel.addRoleRequestError.observe(
                getViewLifecycleOwner(),
                Observer<Throwable?> { throwable: Throwable? ->
                    showError(
                        throwable
                    )
                })

            hierarchyViewModel.roleError.observe(
                getViewLifecycleOwner(),
                Observer<Throwable?> { throwable: Throwable? ->
                    showError(
                        throwable
                    )
                })


            viewModel.messageLiveData.observe(getViewLifecycleOwner(),
                Observer<String?> { message: String? ->
                    if (TextUtils.isEmpty(message)) return@Observer
                    showSnackbar(message)
                })
            attendanceLocationsViewModel.getErrorState().observe(getViewLifecycleOwner(),
                Observer<String?> { message: String? ->
                    if (TextUtils.isEmpty(message)) return@Observer
                    showSnackbar(message)
                })

            attendanceLocationsViewModel.loadingState(false).observe(getViewLifecycleOwner(),
                Observer<Boolean?> { aBoolean: Boolean? -> })

            (attendanceLocationsViewModel.getFirstPageLocations() as LiveData<List<AttendanceLocationResponse>>).observe(getViewLifecycleOwner(),
                Observer { list ->
                    locations = ArrayList()
                    // Each emission replaces locations. The location id is passed in both the
                    // first and the third constructor positions.
                    for (model: AttendanceLocationResponse in list) {
                        locations.add(
                            PayrollAllowanceMetaResponse(
                                model.id,
                                model.displayHeading,
                                model.id,
                                model.formattedAddress
                            )
                        )
                    }

                })

            (attendanceLocationsViewModel.getEmployeeList() as LiveData<List<UserAttendanceLocationsResponse>?>).observe(getViewLifecycleOwner(),
                Observer<List<UserAttendanceLocationsResponse>?> { list: List<UserAttendanceLocationsResponse>? ->
                    if (list == null || list.isEmpty()) return@Observer
                    // A null or empty list keeps the previous map; otherwise the map is rebuilt
                    // from scratch.
                    restrictedLocations = HashMap()
                    for (model: UserAttendanceLocationsResponse in list) {
                        model.restrictedLocation.name
                        val restrictedLocationModel = PayrollAllowanceMetaResponse(
                            model.restrictedLocation.id,
                            model.restrictedLocation.displayHeading,
                            model.restrictedLocation.id,
                            model.restrictedLocation.formattedAddress
                        )
                        restrictedLocations.put(
                            restrictedLocationModel.selectableKey,
                            restrictedLocationModel
                        )
                    }
                })

            (shiftViewModel.getCurrentShift as LiveData<StaffShiftResponse?>).observe(getViewLifecycleOwner(),
                Observer<StaffShiftResponse?> { model: StaffShiftResponse? ->
                    dismissProgressDialog()
                    if (model == null) return@Observer
                    // The server's current shift overwrites any local pick, and the field's
                    // enabled state follows isEditFlow.
                    mSelectedShift = model.shiftModel
                    mBinding.textViewShift.setText(mSelectedShift!!.shiftName)
                    mBinding.inputLayoutShift.isEnabled = isEditFlow
                    mBinding.textViewShift.isEnabled = isEditFlow
                })

            (shiftViewModel.getCurrentShiftError as LiveData<Throwable?>).observe(getViewLifecycleOwner(),
                Observer<Throwable?> { throwable: Throwable? ->
                    dismissProgressDialog()
                    if (throwable == null) return@Observer
                    showError(throwable)
                })

            (shiftViewModel.getBulkAssignResult as LiveData<BulkShiftAssignModel?>).observe(getViewLifecycleOwner(),
                Observer<BulkShiftAssignModel?> { model: BulkShiftAssignModel? -> onShiftAssigned(model) })

            (shiftViewModel.getBulkAssignError as LiveData<Throwable?>).observe(getViewLifecycleOwner(),
                Observer<Throwable?> { throwable: Throwable? -> onShiftAssignError(throwable) })

            // When the profile already has a branch, it is prefilled as "name, city" and its
            // attendance locations are loaded, just as setSelectedBranch does for a search pick. A
            // missing city leaves "name, ".
            if (viewModel.getCurrentEmployeeProfile() != null && !viewModel.getCurrentEmployeeProfile()!!
                    .getBranchId().isBlank()
            ) {
                selectedBranchKey = viewModel.getBranchKey()
                // A non-blank branch id is assumed to come with basicDetails and a branch object.
                val branch = viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.branch
                mSelectedBranch = GenericKeyValueResponse(
                    branch!!.name + ", " + (branch.address?.city ?: ""), branch.id
                )

                mBinding.editTextBranch.setText(mSelectedBranch!!.value)
                attendanceLocationsViewModel.setBranchIdValue(mSelectedBranch!!.key)
                attendanceLocationsViewModel.loadFirstPage()
            }

            // Loads start only after every observer above has been registered, so no early result
            // is missed by a missing observer.
            loadStaffPage()
            loadHierarchyOptions()
            if (viewModel.getCurrentEmployeeProfile() != null) {
                if (!viewModel.getCurrentEmployeeProfile()!!.shiftList.isNullOrEmpty()) {
                    // A current shift name other than "N.A." switches the hint to the
                    // current-shift wording.
                    if (viewModel.getCurrentEmployeeProfile()!!.getCurrentShiftName() != "N.A.") {
                        mBinding.inputLayoutShift.hint = getVernacularText("hint_current_shift")
                    } else {
                        mBinding.inputLayoutShift.hint = getVernacularText("hint_select_shift")
                    }

                    // The next-shift label shows only when the profile reports that a next shift
                    // is available.
                    if (viewModel.getCurrentEmployeeProfile()!!.isNextShiftAvailable()) {
                        mBinding.textNextShift.text = viewModel.getCurrentEmployeeProfile()!!.getNextShiftLabel(
                            vernacularManager
                        )
                        mBinding.textNextShift.visibility = View.VISIBLE
                    } else {
                        mBinding.textNextShift.visibility = View.GONE
                    }
                } else {
                    mBinding.inputLayoutShift.hint = getVernacularText("hint_select_shift")
                }
            } else {
                mBinding.inputLayoutShift.hint = getVernacularText("hint_select_shift")
            }

            if (viewModel.getCurrentEmployeeProfile() != null && viewModel.getCurrentEmployeeProfile()!!
                    .basicDetails != null && viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id != null
            ) {
                // The current-shift observer fills mSelectedShift from the result of this call.
                shiftViewModel.fetchCurrentShift(viewModel.getCurrentEmployeeProfile()!!.basicDetails!!.id!!)
            }

        }else{
            mBinding.inputLayoutShift.hint = getVernacularText("hint_select_shift")
        }
    }

    /**
     * Always closes the progress dialog first, even for null. The throwable's own message is
     * preferred over the generic text.
     */
    private fun showError(throwable: Throwable?) {
        dismissProgressDialog()
        if (throwable == null) return

        val errorMessage = getVernacularText("generic_error_message")

        handleError(throwable, if (!throwable.message.isNullOrEmpty()) throwable.message else errorMessage, null)
    }

    /**
     * Flips the paid-leave checkbox, whose state saveStaff sends along with the work hours.
     */
    @Suppress("unused")
    fun togglePaidLeave() {
       mBinding.checkboxPaidLeave.isChecked = !mBinding.checkboxPaidLeave.isChecked
    }

    /**
     * Does nothing when the profile has no id.
     */
    private fun loadStaffPage() {
        viewModel.getCurrentEmployeeProfile()?.basicDetails?.id?.let { id ->
            hierarchyViewModel.loadStaffPage(id)
        }
    }

    /**
     * Hands the picks to the shared view model, and in edit flow also sends the photo switch
     * state. Both paths assume a shift with start and end times is set. A missing shift id falls
     * back to an empty string.
     */
    @Suppress("unused")
    fun saveStaff() {
        if (isEditFlow) {
            viewModel.saveWithPhoto(
                selectedHolidays.toList(),
                mSelectedShift?.id ?: "",
                mSelectedShift!!.startTime!!,
                mSelectedShift!!.endTime!!,
                mBinding.switchPhotoAttendance.isChecked
            )
        } else {
            viewModel.save(
                selectedHolidays.toList(),
                mSelectedShift?.id ?: "",
                mSelectedShift!!.startTime!!,
                mSelectedShift!!.endTime!!
            )
        }

        // Shift length in hours. An overnight shift that comes out negative wraps around the day:
        // for example, -16 becomes 24 - 16 = 8.
        var workHour = DateUtils.getDateDifferenceInHours2(
            mSelectedShift!!.startTime!!,
            mSelectedShift!!.endTime!!,
            "HH:mm:ss"
        )
        if (workHour < 0) workHour = 24 - abs(workHour)

        // The paid-leave flag and the text of its field are sent together with the hours.
        viewModel.updateWorkHours(
            workHour,
            mBinding.checkboxPaidLeave.isChecked,
            getTextValue(mBinding.editTextPaidLeave)
        )
    }

    /**
     * Off days are joined by commas in the order they were picked; for example, values A then B
     * give "A,B". With no shift, the three shift entries are null.
     */
    @Suppress("unused")
    val shiftBundle: Bundle
        get() {
            val bundle = Bundle()

            try {
                var offDays = ""
                for (content in selectedHolidays) {
                    offDays = if (offDays.isNotEmpty()) {
                        offDays + "," + content.value
                    } else {
                        content.value
                    }
                }

                bundle.putString("SHIFT_CODE", mSelectedShift?.shiftCode)
                bundle.putString("shiftStartTime", mSelectedShift?.startTime)
                bundle.putString("shiftEndTime", mSelectedShift?.endTime)
                bundle.putString("OFF_DAYS", offDays)
            } catch (e: Exception) {
                // A failure is logged, and the bundle is returned with whatever was put into it
                // before the failure.
                CrashLogger.recordException("AddStaff3Fragment>>", e, true)
            }

            return bundle
        }

    /**
     * Runs every check instead of stopping at the first one, so all missing fields are flagged
     * together.
     */
    fun validateInput(): Boolean {
        var isInputValid: Boolean
        if (mSelectedShift == null) {
            mBinding.inputLayoutShift.error = getVernacularText("error_select_shift")
            AppUtils.vibrate(context)
            ViewUtils.shakeAnimateView(mBinding.inputLayoutShift)
            isInputValid = false
        } else {
            mBinding.inputLayoutShift.error = null
            mBinding.inputLayoutShift.isErrorEnabled = false
            isInputValid = true
        }

        if (isEditFlow) {
            // Branch has no field error; a missing branch is reported by snackbar instead.
            if (mSelectedBranch == null) {
                isInputValid = false
               showSnackbar("Please choose Branch")
            }
            if (mSelectedManager == null) {
                isInputValid = false
                mBinding.dropdownManager.error = "Please choose Manager"
            } else {
                mBinding.dropdownManager.error = null
            }
            if (mSelectedDepartment == null) {
                isInputValid = false
                mBinding.dropdownDepartment.error = "Please choose Department"
            } else {
                mBinding.dropdownDepartment.error = null
            }

        }

        return isInputValid
    }

    @Suppress("unused")
    fun onAddShiftClicked() {
        // In edit flow the user is told the shift cannot be edited in place and is asked to
        // confirm a move. Confirming opens the same picker, whose pick then reassigns the shift at
        // once.
        if (isEditFlow) {
            showSnackbar(getVernacularText("message_can_not_edit_shift"))
            showMoveShiftConfirm()
        } else {
            openShiftPicker()
        }
    }

    private fun showMoveShiftConfirm() {
        val dialog: CustomAlertDialog
        var staffName: String? = viewModel.getCurrentEmployeeProfile()?.basicDetails?.staffName
        // A missing name becomes an empty string, so the description text still formats.
        if (staffName.isNullOrEmpty()) staffName = ""

        val bundle = Bundle()
        bundle.putString("BundleTitle", getVernacularText("label_are_you_sure"))
        bundle.putString("BundleInfo", getVernacularText("label_shift_move_desc", staffName))
        bundle.putString("BundleYesButtonText", getVernacularText("label_move"))
        bundle.putString("BundleNoButtonText", getVernacularText("label_cancel"))
        dialog = CustomAlertDialog.newInstance(bundle)

        dialog.showDialogSafely(
            childFragmentManager,
            CustomAlertDialog::class.java.simpleName
        )
        // The listener is attached after show. Only the positive action does anything.
        dialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(key: String) {
                openShiftPicker()
            }

            override fun onSheetDismissed(key: String) {}
        })
    }

    private fun openShiftPicker() {
        // The current shift id is handed to the sheet, or null when none has been chosen.
        val bottomSheet =
            ShiftSelectionSheet.newInstance(mSelectedShift?.id)
        bottomSheet.setShiftClickListener(shiftSelectListener)
        bottomSheet.show(
            childFragmentManager,
            "ShiftSelectBottomSheet_AddStaff3Fragment"
        )
    }

    /**
     * Closes the dialog before the null check. A non-null result logs a conversion event with the
     * first employee shift id (empty when there is none) and shows the effective date.
     */
    private fun onShiftAssigned(model: BulkShiftAssignModel?) {
        dismissProgressDialog()
        if (model == null) return

        val bundle = Bundle()
        bundle.putString("EMPLOYEE_ID", model.employeeShiftIds?.firstOrNull() ?: "")
        bundle.putString("SHIFT_ID", model.shiftId ?: "")
        bundle.putString("EFFECTIVE_FROM_DATE", model.getEffectiveDateLabel())
        bundle.putString("API_STATUS", ApiResponseCode.CREATED.code)

        logConversionEvent(
            "staff_shift_updated", "editStaff", false,
            null, null, bundle
        )
        showSnackbar(getVernacularText("label_staff_assigned_desc",  model.getEffectiveDateLabel()))
    }

    private fun onShiftAssignError(throwable: Throwable?) {
        dismissProgressDialog()
        if (throwable == null) return
        showError(throwable)
    }



    companion object {
        /**
         * The arguments set the flow position, source and flow names, plus the edit flag that init
         * reads.
         */
        fun newInstance(isEditFlow: Boolean): AddStaff3Fragment {
            val args = Bundle()
            args.putInt("FLOW_POSITION", 1)
            args.putString("FROM", "staffpe_home")
            args.putString("FLOW", "add_staff")
            args.putBoolean("intent_args_is_edit_flow", isEditFlow)
            val fragment = AddStaff3Fragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
