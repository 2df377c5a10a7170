/*
 * Runs the second step of a staff form. It collects designation, join date, employment duration,
 * salary type, salary amount and a manage-from date, and prefills them from the activity-scoped
 * StaffViewModel2: the employee profile model when one exists, otherwise the staff request being
 * built. onViewCreated calls init, which reads the edit flag, builds both lists in setUi and then
 * calls observeViewModel; that subscribes to salary types and errors, starts the fetch and fills
 * the form. The chosen salary type and duration are kept in fields that validateInputs checks and
 * that submit and saveState read. The edit flow, or a locked staff record, disables the date
 * fields, and only the edit flow blocks salary type changes.
 */
package app.staff2

import app.ui.adapters.CheckableChipAdapter
import app.ui.adapters.StaffSalaryTypeAdapter
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.EnumMasterResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.ui.activities.common.GenericSearchActivity
import com.talririo.ui.customviews.ViewUtils
import app.databinding.ProfileFormBinding2
import app.ui.fragment.BaseFragment
import app.ui.base.BaseListAdapter
import app.sheets.InfoBottomSheetFragment
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.DateUtils as DateTimeUtils
import app.localization.getTextString as textValue
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Collects additional staff info like salary and join date
 */
open class AddStaffFragment2 : BaseFragment<ProfileFormBinding2>(),
    BaseListAdapter.ItemClickListener {

    /**
     * Gives every item the same pixel inset on all four sides, so neighbouring chips in the
     * duration grid end up twice the spacing apart and each chip sits one spacing from the list
     * edge.
     */
    class SpacingItemDecoration(private val spacing: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base call fills outRect first, and the set below then overwrites all four sides.
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(spacing, spacing, spacing, spacing) // Adds space on all sides
        }
    }

    /**
     * The join date shown in the form; it defaults to the current time, is where the join picker
     * opens, and is the date submit passes to computeManageDate.
     */
    private var selectedDate: Date = Calendar.getInstance().time
    /**
     * Starts null and is created on demand by setManageDate, computeManageDate, the manage picker
     * and onResume; several paths replace it with the current time to drop an earlier choice.
     */
    private var manageCalendar: Calendar? = null
    /**
     * The join date that was in effect when a manage date was last confirmed; onResume and the
     * manage picker compare it with the current join date to see if the join date has changed. The
     * locals named joinDate in populateDetails and onResume shadow it.
     */
    private var joinDate: Date = Date()
    /**
     * The salary type label last used in the salary hint; onResume compares it with the view
     * model's payout type to see if the type changed while the screen was away.
     */
    private var salaryDisplayValue: String = ""
    private lateinit var viewModel: StaffViewModel2
    private var selectedSalaryType: EnumMasterResponse? = null
    private lateinit var salaryTypeAdapter: StaffSalaryTypeAdapter
    private lateinit var staffDurationAdapter: CheckableChipAdapter
    /**
     * Read from the arguments in init before setUi runs, because the salary type adapter receives
     * it when it is built.
     */
    private var isEditFlow = false

    /**
     * Picks the payout type from payoutTypeModel when present; otherwise it looks up the
     * payout_type code in the remote config salary types and takes the first match. A salary of 0
     * is treated as unset and leaves the field empty, and a non-empty effective_from_date becomes
     * the manage date.
     */
    private fun populateForm(
        attendanceConfig: StaffAttendanceConfigModel, payrollConfig: StaffPayrollConfigModel
    ) {

        payrollConfig.payoutTypeModel?.let {
            updateSalaryHint(it.value, it.displayValue)
        } ?: payrollConfig.payout_type?.let {
            if (it.isNotEmpty()) {
                val payoutType = RemoteConfig.getEmployeeSalaryTypes().filter { salaryType ->
                    salaryType.value == payrollConfig.payout_type
                }[0]
                updateSalaryHint(payoutType.value, payoutType.displayValue)
            }
        }

        if (payrollConfig.salary != 0) {
            mBinding.editTextSalary.setText(StringBuilder().append(payrollConfig.salary).toString())
        }

        payrollConfig.effective_from_date?.let {
            if (it.isNotEmpty()) setManageDate(StaffModelV2Response.getUiFriendlyDate(it))
        }
    }

    /**
     * Handles clicks on salary type rows, since the fragment is the salary adapter's listener. In
     * the edit flow the type cannot change, so only a snackbar is shown. Clicking the row that is
     * already selected (same object, compared by ===) forces it checked, so a selection can't be
     * cleared. A new row flips its checked flag and reports the new state and position to the
     * adapter's updateSelection.
     */
    override fun onItemClick(position: Int, view: View, modelAny: Any?) {
        val model = modelAny as EnumMasterResponse
        if (isEditFlow) {
            showSnackbar(getVernacularText("error_salary_type_modified"))
        } else {
            updateSalaryHint(model.value, model.displayValue)
            if (selectedSalaryType === model) {
                (salaryTypeAdapter.getItem(position) as EnumMasterResponse).isChecked = true
                salaryTypeAdapter.notifyItemChanged(position)
            } else {
                selectedSalaryType = model
                (salaryTypeAdapter.getItem(position) as EnumMasterResponse).isChecked =
                    !model.isChecked
                salaryTypeAdapter.notifyItemChanged(position)
                salaryTypeAdapter.updateSelection(model.isChecked, position)
            }
        }
    }

    /**
     * An empty list returns at once and leaves the adapter as it was. The payout type comes from
     * the profile's payroll config or, if that is null, from the view model's staff payroll
     * config. A matching type is pre-checked and recorded as selected. In the edit flow only that
     * type is shown, with isChecked cleared; if nothing matched, every type is listed.
     */
    private fun showSalaryTypeOptions(salaryTypes: List<EnumMasterResponse?>) {

        if (salaryTypes.isEmpty()) {
            return
        }
        val payrollConfig =
            viewModel.getEmployeeProfileModel()!!.payrollConfig ?: viewModel.getStaffPayrollConfig()
        /* mark selected items, if any. */
        payrollConfig.payout_type?.let { type ->
            if (type.isNotEmpty()) {
                val index = salaryTypes.indexOfFirst { salaryType -> salaryType!!.value == type }
                if (index != -1) {
                    salaryTypes[index]!!.isChecked = true
                    selectedSalaryType = salaryTypes[index]
                    salaryTypeAdapter.selectedPosition = index
                }
            }
        }

        if (isEditFlow) {
            selectedSalaryType?.let {
                it.isChecked = false
                salaryTypeAdapter.setItems(listOf<EnumMasterResponse>(it))
            } ?: salaryTypeAdapter.setItems(salaryTypes)
        } else salaryTypeAdapter.setItems(salaryTypes)
    }

    /**
     * Stores the date that submit and the join picker use and shows it formatted in the join date
     * field.
     */
    private fun setJoinDate(date: Date) {
        selectedDate = date
        ViewUtils.setSelection(
            mBinding.editTextJoinDate, StaffModelV2Response.getFormattedDate(date)
        )
    }

    /**
     * Keeps the date in manageCalendar, so the manage picker opens on it, and shows it formatted
     * in the manage date field.
     */
    private fun setManageDate(date: Date) {
        if (manageCalendar == null) {
            manageCalendar = Calendar.getInstance()
        }

        manageCalendar!!.time = date
        ViewUtils.setSelection(
            mBinding.editTextManageDate, StaffModelV2Response.getFormattedDate(date)
        )

    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. They
     * are registered before fetchSalaryTypes so its result is not missed. populateDetails runs
     * right away and needs the adapters that setUi has already built.
     */
    private fun observeViewModel() {
        viewModel.apply {
            getSalaryTypesLiveData().observe(viewLifecycleOwner) {
                onSalaryTypesLoaded(it)
            }
            errorLiveData.observe(viewLifecycleOwner) {
                onLoadError(it)
            }

            fetchSalaryTypes()
            populateDetails()
        }
    }


    /**
     * The success state hides the progress bar and error text, shows the salary type list and
     * fills it.
     */
    private fun onSalaryTypesLoaded(items: List<EnumMasterResponse?>) {
        mBinding.progressBar.hide()
        mBinding.progressBar.visibility = View.GONE
        mBinding.errorText.visibility = View.GONE
        mBinding.recyclerViewSalaryType.visibility = View.VISIBLE
        showSalaryTypeOptions(items)
    }

    /**
     * The error state mirrors onSalaryTypesLoaded: the list is hidden, the error text is shown and
     * the throwable goes to the base handleError.
     */
    private fun onLoadError(t: Throwable) {
        mBinding.progressBar.hide()
        mBinding.progressBar.visibility = View.GONE
        mBinding.errorText.visibility = View.VISIBLE
        mBinding.recyclerViewSalaryType.visibility = View.GONE
        handleError(t, null, null)
    }

    /**
     * The hint names the salary type only when a display label is given and either the edit flow
     * is on or a type is already selected; otherwise it uses the generic hint. Separately, in the
     * edit flow with auto payroll enabled and value "MONTHLY", the salary input is hidden. Nothing
     * here shows it again, and submit and saveState then take the salary from the profile model.
     */
    private fun updateSalaryHint(value: String, displayValue: String) {
        if ((isEditFlow || selectedSalaryType != null) && displayValue.isNotEmpty()) {
            salaryDisplayValue = displayValue
            mBinding.textInputLayoutSalary.hint = getVernacularText(
                "hint_staff_salary", displayValue
            )
        } else mBinding.textInputLayoutSalary.hint = getVernacularText("hint_text_staff_salary")
        val autoPayrollConfig = UserPreference.getAutoPayrollConfig()
        if (autoPayrollConfig != null) {
            if (autoPayrollConfig.enableAutoPayroll && isEditFlow && value == "MONTHLY") {
                mBinding.textInputLayoutSalary.visibility = View.GONE
            }
        }

    }

    /**
     * Uses the same selection rules as salary type clicks: re-clicking the chosen chip keeps it
     * checked, and a new chip is toggled and reported to updateSelection. A new choice also hides
     * the actionText prompt that validateInputs shows when no duration is chosen.
     */
    private fun onDurationClicked(position: Int, view: View, model: VernacularKeyValueContent) {
        if (checkedStaffTypeOption === model) {
            (staffDurationAdapter.getItem(position) as VernacularKeyValueContent).isChecked = true
            staffDurationAdapter.notifyItemChanged(position)
        } else {
            checkedStaffTypeOption = model

            (staffDurationAdapter.getItem(position) as VernacularKeyValueContent).isChecked = !model.isChecked
            staffDurationAdapter.notifyItemChanged(position)


            staffDurationAdapter.updateSelection(model.isChecked, position)
            mBinding.actionText.visibility = View.INVISIBLE
        }
    }

    /**
     * Order matters: the edit flag and view model must exist before setUi builds the adapters, and
     * the adapters must exist before observeViewModel fills them.
     */
    private fun init() {
        isEditFlow = requireArguments().getBoolean("intent_args_is_edit_flow", false)

        viewModel = ViewModelProvider(requireActivity()).get(StaffViewModel2::class.java)

        setUi()
        observeViewModel()
    }

    /**
     * A separate listener for the duration grid, because the fragment's own onItemClick handles
     * salary types and casts to EnumMasterResponse.
     */
    private val  durationClickListener:BaseListAdapter.ItemClickListener = BaseListAdapter.ItemClickListener{ position: Int, view: View, model: Any? ->
        onDurationClicked(position, view, model as VernacularKeyValueContent)
    }

    companion object {
        /**
         * Of these argument keys, only intent_args_is_edit_flow is read in this class, by init and
         * onResume.
         */
        fun newInstance(isEditFlow: Boolean): AddStaffFragment2 {
            val bundle = Bundle()
            bundle.putInt("FLOW_POSITION", 1)
            bundle.putString("FROM", "staffpe_home")
            bundle.putString("FLOW", "add_staff")
            bundle.putBoolean("intent_args_is_edit_flow", isEditFlow)
            return AddStaffFragment2().apply { arguments = bundle }
        }
    }

    /**
     * Starts from the current moment. MONTHLY moves to day 1 of the current month, WEEKLY to the
     * calendar's first day of the week, and DAILY or any other type keeps today. If the join date
     * is later, it is used instead. Example: today is the 20th, the type is MONTHLY and the join
     * date is the 5th of this month, so the result is the 1st; a join date of the 25th gives the
     * 25th. It also replaces manageCalendar with this result.
     */
    private fun computeManageDate(uiFriendlyJoinDate: Date): String {
        manageCalendar = Calendar.getInstance()
        val payrollConfig = viewModel.getStaffPayrollConfig()

        when (payrollConfig.payout_type) {
            "MONTHLY" -> {
                manageCalendar!!.set(Calendar.DATE, 1)
                if (uiFriendlyJoinDate.after(manageCalendar!!.time)) {
                    manageCalendar!!.time = uiFriendlyJoinDate
                }
            }
            "WEEKLY" -> {
                manageCalendar!!.set(Calendar.DAY_OF_WEEK, manageCalendar!!.firstDayOfWeek)
                if (uiFriendlyJoinDate.after(manageCalendar!!.time)) {
                    manageCalendar!!.time = uiFriendlyJoinDate
                }
            }
            "DAILY" -> {
                if (uiFriendlyJoinDate.after(manageCalendar!!.time)) {
                    manageCalendar!!.time = uiFriendlyJoinDate
                }
            }
        }

        return StaffModelV2Response.getFormattedDate(manageCalendar!!.time)
    }

    /**
     * Takes designation, join date and duration from the profile's basicDetails when present,
     * otherwise from the staff request. With no stored duration, the first option is pre-checked.
     * A stored key that matches no option leaves nothing checked, so validateInputs stops at the
     * duration until the user picks one. Payroll and attendance configs fall back to the view
     * model's staff configs.
     */
    private fun populateDetails() {

        val basicDetails = viewModel.getEmployeeProfileModel()!!.basicDetails
        var joinDate = ""
        var designation: String? = null
        var staffDuration = ""

        if (basicDetails != null) {
             designation = basicDetails.getDesignation()
             joinDate = basicDetails.joining_date ?: ""

            staffDuration = basicDetails.employment_duration_type ?: ""
        } else {
            val request = viewModel.getStaffRequest()
            designation = request.designation
            joinDate = request.joiningDate ?: ""
            staffDuration = request.employmentDurationType ?: ""

        }

        if (!designation.isNullOrBlank()) {
            ViewUtils.setSelection(mBinding.editTextDesignation, designation)
        }

        if (!joinDate.isNullOrBlank()) setJoinDate(StaffModelV2Response.getUiFriendlyDate(joinDate))

        val durbutions = getVernacularList("array_staff_duration") as List<VernacularKeyValueContent>?
        if (!durbutions.isNullOrEmpty()) {
            if (staffDuration.isNullOrBlank()) {
                // select the first option
                durbutions[0].isChecked = true
                checkedStaffTypeOption = durbutions[0]
                staffDurationAdapter.setSelectedPosition(0)
            } else {
                val index = durbutions.indexOfFirst { it.key == staffDuration  }
                if (index != -1) {
                    durbutions[index].isChecked = true
                    checkedStaffTypeOption = durbutions[index]
                    staffDurationAdapter.setSelectedPosition(index)
                }
            }

            // The selected position and checked flags are set before setItems, so the list is
            // first drawn with the selection already in place.
            staffDurationAdapter.setItems(durbutions)
        }

        val attendanceConfig = viewModel.getEmployeeProfileModel()!!.attendanceConfig //attendance config when edit staff

        val payrollConfig = viewModel.getEmployeeProfileModel()!!.payrollConfig

        populateForm(attendanceConfig ?: viewModel.getStaffAttendanceConfig(), payrollConfig ?: viewModel.getStaffPayrollConfig())
    }

    private var checkedStaffTypeOption: VernacularKeyValueContent? = null
    /**
     * Builds the two-column duration grid and the single-column salary type list. It then applies
     * the captions and date field enabled state for the add or edit/locked mode.
     */
    private fun setUi() {
        mBinding.recyclerViewStaffDuration.apply {
            layoutManager =
                GridLayoutManager(context, 2)

            staffDurationAdapter = CheckableChipAdapter(durationClickListener)

            adapter = staffDurationAdapter

            val spacing = resources.getDimensionPixelSize(R.dimen.d8)
            addItemDecoration(SpacingItemDecoration(spacing))
        }

        mBinding.recyclerViewSalaryType.apply {
            layoutManager = LinearLayoutManager(context)

            salaryTypeAdapter = StaffSalaryTypeAdapter(
                context,
                this@AddStaffFragment2, isEditFlow
            )
            adapter = salaryTypeAdapter
        }

        // Empty arguments always give the generic hint, and because "" is never "MONTHLY" this
        // call never hides the salary input.
        updateSalaryHint("", "")

        // on edit All fields are disabled
        if (isEditFlow || viewModel.isStaffEditLocked()) {
            mBinding.captionText.text = getVernacularText("label_update_designation_and_salary_desc")
            mBinding.salaryTypeLabel.text = getVernacularText("label_text_salary_type")
            mBinding.textInputLayoutJoinDate.isEnabled = false
            mBinding.editTextJoinDate.isEnabled = false
            mBinding.textInputLayoutManageDate.isEnabled = false
            mBinding.editTextManageDate.isEnabled = false
        } else {
            mBinding.captionText.text = getVernacularText("label_add_designation_and_salary_desc")
            mBinding.salaryTypeLabel.text = getVernacularText("label_salary_type")
            mBinding.textInputLayoutJoinDate.isEnabled = true
            mBinding.editTextJoinDate.isEnabled = true
            mBinding.textInputLayoutManageDate.isEnabled = true
            mBinding.editTextManageDate.isEnabled = true
        }
    }

    /**
     * Scrolls the form to the view's top offset, gives it focus and shakes it to point the user at
     * a failed field.
     */
    private fun scrollToAndShakeView(view: View) {
        view.top.let { mBinding.scrollView.smoothScrollTo(0, it) }
        view.requestFocus()
        ViewUtils.shakeAnimateView(view)
    }

    /**
     * Opens a calendar-mode date picker (input mode 0) on the current join date. Choices are
     * limited to between 60 years ago and 90 days from now: the calendar range bounds the months
     * shown, and the composite validator enforces the same limits per day. Confirming updates
     * selectedDate and the join date field.
     */
    fun showJoinDatePicker() {
        val builder_ = MaterialDatePicker.Builder.datePicker()
        val title = getVernacularText("title_join_date")
        builder_.setTheme(R.style.AppTheme_MaterialDatePicker)
        builder_.setTitleText(title)
        builder_.setInputMode(0)
        builder_.setSelection(DateUtils.getLocalTimestamp(selectedDate.time))

        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setOpenAt(DateUtils.getLocalTimestamp(selectedDate.time))
        // Starting date
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -60) // Move 60 years back

        // End date
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DAY_OF_MONTH, 90) // Move 90 days forward

        // Constraints
        val maxDate  = DateUtils.getLocalTimestamp(endDate.timeInMillis)
        constraintsBuilder.setStart(DateUtils.getLocalTimestamp(startDate.timeInMillis))
        constraintsBuilder.setEnd(maxDate)

        val minDate = DateValidatorPointForward.from(startDate.timeInMillis)
        val maxValidator = DateValidatorPointBackward.before(endDate.timeInMillis)

        // Combine validators
        val validators = ArrayList<CalendarConstraints.DateValidator>()
        validators.add(minDate)
        validators.add(maxValidator)

        // Apply constraints builder to date picker
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))

        builder_.setCalendarConstraints(constraintsBuilder.build())
        val datePicker = builder_.build()

        datePicker.show(childFragmentManager, datePicker.toString())
        datePicker.addOnPositiveButtonClickListener { selection: Long ->
            setJoinDate(Date(selection))
        }
    }

    /**
     * Builds a manage-date picker whose range depends on the join date and payout type. The join
     * date comes from basicDetails or, if that is missing, from the staff request. On confirm, the
     * join date used is recorded before the chosen manage date is stored.
     */
    fun showManageDatePicker() {

        val builder_ = MaterialDatePicker.Builder.datePicker()
        val title = getVernacularText("title_manage_date")
        builder_.setTheme(R.style.AppTheme_MaterialDatePicker)
        builder_.setTitleText(title)
        builder_.setInputMode(0)

        // the manage date range starts from the joining date
        val basicDetails = viewModel.getEmployeeProfileModel()!!.basicDetails
        val joinDate = basicDetails?.joining_date
        val uiFriendlyJoinDate: Date = if (basicDetails != null && !joinDate.isNullOrEmpty()) {
            StaffModelV2Response.getUiFriendlyDate(joinDate)
        } else {
            val request = viewModel.getStaffRequest()
            request.getUiFriendlyJoiningDate()
        }

        val localDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Runs when DateUtils.isBefore reports today before the join date and that join date
        // differs from the last one recorded. In that case the range and the opening date move to
        // the join date, so a manage date can't come before the staff member joins.
        if (DateUtils.isBefore(
                localDate.time,
                uiFriendlyJoinDate
            ) && this.joinDate != uiFriendlyJoinDate
        ) {
            manageCalendar = Calendar.getInstance()
            startDate.time = uiFriendlyJoinDate
            endDate.time = uiFriendlyJoinDate
            manageCalendar!!.time = uiFriendlyJoinDate
        }

        // Snaps the range start to period boundaries: MONTHLY goes to day 1 of the month, WEEKLY
        // to the first day of the week, DAILY stays put, and no type is treated as MONTHLY.
        // Example: MONTHLY with a past join date and today the 20th gives a start on the 1st of
        // this month.
        val payrollConfig = viewModel.getStaffPayrollConfig()
        if (!payrollConfig.payout_type.isNullOrEmpty()) {
            when (viewModel.getStaffPayrollConfig().payout_type) {
                "MONTHLY" -> startDate.set(Calendar.DAY_OF_MONTH, 1)
                "WEEKLY" -> startDate.set(
                    Calendar.DAY_OF_WEEK,
                    startDate.firstDayOfWeek
                )
            }
        } else startDate.set(Calendar.DAY_OF_MONTH, 1)


        // The range end is 90 days ahead for MONTHLY, 31 days for DAILY or no type, 2 weeks for
        // WEEKLY, and unchanged for any other type.
        if (!viewModel.getStaffPayrollConfig().payout_type.isNullOrEmpty()) {
            when (viewModel.getStaffPayrollConfig().payout_type) {
                "MONTHLY" -> endDate.add(Calendar.DATE, 90)
                "DAILY" -> endDate.add(Calendar.DAY_OF_YEAR, 31)
                "WEEKLY" -> endDate.add(Calendar.WEEK_OF_YEAR, 2)
            }
        } else endDate.add(Calendar.DAY_OF_YEAR, 31)


        val constraintsBuilder = CalendarConstraints.Builder()

        constraintsBuilder.setOpenAt(manageCalendar!!.timeInMillis)
        constraintsBuilder.setStart(startDate.timeInMillis)
        constraintsBuilder.setEnd(endDate.timeInMillis)

        // The validators use the start and end with their time part removed, so the boundary days
        // themselves are judged by date and not by the clock time taken from Calendar.getInstance.
        val minDate: DateValidatorPointForward =
            DateValidatorPointForward.from(DateTimeUtils.removeTime(startDate))
        val maxDate: DateValidatorPointBackward =
            DateValidatorPointBackward.before(DateTimeUtils.removeTime(endDate))

        // Put the DateValidatorPointForward and DateValidatorPointBackward into a list
        val validators: ArrayList<CalendarConstraints.DateValidator> =
            ArrayList<CalendarConstraints.DateValidator>()
        validators.add(minDate)
        validators.add(maxDate) // Combine the two validators in a CompositeDateValidator

        // Apply that composite validator into the CalendarConstraints
        constraintsBuilder.setValidator(
            CompositeDateValidator.allOf(validators)
        )

        builder_.setCalendarConstraints(constraintsBuilder.build())
        builder_.setSelection(manageCalendar!!.timeInMillis)
        val datePicker = builder_.build()


        datePicker.show(childFragmentManager, datePicker.toString())
        datePicker.addOnPositiveButtonClickListener { selection: Long ->
            setJoinDateValue(
                uiFriendlyJoinDate
            )
            setManageDate(Date(selection))
        }
    }

    /**
     * Records the join date that the manage date was chosen against; see the joinDate field.
     */
    private fun setJoinDateValue(date: Date) {
        this.joinDate = date
    }


    /**
     * Resyncs the screen with the view model whenever the fragment comes back, for example after
     * the user returns from another step.
     */
    override fun onResume() {
        super.onResume()


        val payrollConfig = viewModel.getStaffPayrollConfig()

        // A payout type label that differs from the one in the hint means the type changed
        // elsewhere. The manage date text is then cleared and the calendar reset before the hint
        // is refreshed.
        payrollConfig.payoutTypeModel?.let {
            if (it.displayValue != salaryDisplayValue) {
                mBinding.editTextManageDate.setText("")
                manageCalendar = Calendar.getInstance()
            }
            updateSalaryHint(value = it.value, displayValue = it.displayValue)
        }

        if (!isEditFlow) {
            mBinding.editTextDesignation.requestFocus()
            AppUtils.showKeyboard(requireActivity(), mBinding.editTextDesignation)
        }

        var localDate = Calendar.getInstance()
        val basicDetails = viewModel.getEmployeeProfileModel()!!.basicDetails
        var joinDate = basicDetails?.joining_date

        var uiFriendlyJoinDate: Date? = null
        if (basicDetails != null && !joinDate.isNullOrEmpty()) {
            uiFriendlyJoinDate = StaffModelV2Response.getUiFriendlyDate(joinDate)
        } else {
            val request = viewModel.getStaffRequest()
            uiFriendlyJoinDate = request.getUiFriendlyJoiningDate()
        }

        // When today is not before the join date and the join date differs from the recorded one,
        // the manage calendar is reset to now. Outside the edit flow, the manage date text is also
        // cleared whenever the join date changed.
        if (!DateUtils.isBefore(localDate.time, uiFriendlyJoinDate)) {
            if (this.joinDate != uiFriendlyJoinDate) {
                manageCalendar = Calendar.getInstance()
            }
        }

        // This local shadows the isEditFlow field but reads the same argument, so both hold the
        // same value.
        val isEditFlow =
            requireArguments().getBoolean("intent_args_is_edit_flow", false)
        if (!isEditFlow) {
            if (this.joinDate != uiFriendlyJoinDate) {
                mBinding.editTextManageDate.setText("")
            }
        }
    }

    /**
     * Opens the shared search screen in designation mode. Request code 3000 is the one
     * onActivityResult checks for.
     */
    fun openDesignationSearch() {
        val intent = Intent(context, GenericSearchActivity::class.java).apply {
            putExtra(
                "FROM",
                AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition)
            )
            putExtra("FLOW", flowName)
            putExtra("SEARCH_TYPE", "designation_search")
        }

        startActivityForResult(intent, 3000)
    }

    /**
     * Checks fields in the order designation, join date, duration, salary type, salary. It stops
     * at the first failure, scrolls to that field and returns false. A true result guarantees that
     * selectedSalaryType and checkedStaffTypeOption are non-null, which submit relies on.
     */
    @Throws(IOException::class)
    open fun validateInputs(): Boolean {
        mBinding.editTextDesignation.let {
            if (!it.text.isNullOrBlank()) {
                mBinding.textInputLayoutDesignation.isErrorEnabled = false
            } else {
                mBinding.textInputLayoutDesignation.error = getVernacularText("error_empty_designation")
                scrollToAndShakeView(mBinding.textInputLayoutDesignation)
                return false
            }
        }

        mBinding.editTextJoinDate.let {
            if (!it.text.isNullOrBlank()) {
                mBinding.textInputLayoutJoinDate.isErrorEnabled = false
            } else {
                mBinding.textInputLayoutJoinDate.error = getVernacularText("error_empty_joining_date")
                scrollToAndShakeView(mBinding.textInputLayoutJoinDate)
                return false
            }
        }

        if (checkedStaffTypeOption == null) {
            mBinding.actionText.visibility = View.VISIBLE
            scrollToAndShakeView(mBinding.recyclerViewStaffDuration)
           return false
        }

        if (selectedSalaryType == null) {
            showSnackbar(getVernacularText("error_empty_salary_type"))
            scrollToAndShakeView(mBinding.recyclerViewSalaryType)
            return false
        }

        // The minimum salary is the digits kept from the localized error_salary_min message,
        // joined together. For example, a message containing "1,000" gives 1000, and a salary of
        // 999 then shows that message as the error.
        val minSalary = getVernacularText("error_salary_min")
        var isSalaryValid = false
        mBinding.textInputLayoutSalary.let {
            when {
                mBinding.editTextSalary.text.isNullOrBlank() -> {
                    it.error = getVernacularText("error_empty_salary")
                }
                mBinding.editTextSalary.text.toString().toInt() == 0 -> it.error = getVernacularText("error_salary_zero")
                mBinding.editTextSalary.text.toString().toInt() < minSalary.filter { c -> c.isDigit() }.toInt() -> it.error = minSalary
                else -> {
                    it.isErrorEnabled = false
                    isSalaryValid = true
                }
            }
        }

        if (!isSalaryValid) {
            scrollToAndShakeView(mBinding.textInputLayoutSalary)
            return false
        }

        return true
    }

    /**
     * Setup waits until the view exists, because init reaches into mBinding and uses
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Inflates through the base class helper and registers this fragment as a variable on the
     * binding, so the layout can refer to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_add_staff_2,
            container,
            false,
            "staff_content",
            "add_staff_2"
        )
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    /**
     * Copies the duration options into a Parcelable list for the info sheet; the cast assumes the
     * adapter's items are Parcelable.
     */
    fun showDurationInfo() {
        val items = ArrayList(staffDurationAdapter.items as List<Parcelable>)
        val description = getVernacularText("error_staff_duration_detail")
        val sheet = InfoBottomSheetFragment.factory.newInstance(
             items, description
        )
        sheet.show(childFragmentManager, "item_info")
    }

    /**
     * Meant to run after validateInputs returns true, because it dereferences the selected salary
     * type and duration. The manage date sent comes from computeManageDate on selectedDate, not
     * from the manage date field, and it is sent as null in the edit flow. Salary is read from the
     * input when it is visible and from the profile's payroll config when it is hidden.
     */
    open fun submit() {
        viewModel.apply {
            setSelectedSalaryType(selectedSalaryType!!)

            var email: String? = null
            if (!isEditFlow) {
                if(!viewModel.isStaffEditLocked())
                email = mBinding.editTextJoinDate.textValue()
            }

            // computeManageDate is called even in the edit flow, so manageCalendar is replaced on
            // every submit even when the result is then dropped.
            var joiningDate: String? = null
            //Calculate ManageDate
            joiningDate = computeManageDate(selectedDate)

            if (isEditFlow) {
                joiningDate = null
            }

            val salary: Int

            if (mBinding.textInputLayoutSalary.visibility == View.VISIBLE)
                salary = mBinding.editTextSalary.textValue().toInt()
            else salary = getEmployeeProfileModel()!!.payrollConfig!!.salary

            // The salary and manage date are passed to the view model before saveStaff, which gets
            // the designation text, email and duration key.
            setSalaryAndManageDate(salary, joiningDate)

            val designationName = mBinding.editTextDesignation.textValue()
            val employmentDurationType = checkedStaffTypeOption!!.key
            saveStaff(
                designationName,
                email,
                employmentDurationType
            )
        }

    }

    /**
     * Only a successful result for request 3000 is used. The chosen key goes into the designation
     * field's tag and the display text into the field itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            data?.let {
                mBinding.editTextDesignation.tag = it.getStringExtra("selected_search_key")
                ViewUtils.setSelection(
                    mBinding.editTextDesignation, it.getStringExtra("selected_search_text")
                )
            }
        }

    }

    /**
     * Returns a Bundle with the current form values. Name, gender and designation come from the
     * staff request, salary type from its value, and duration from its value (submit uses the
     * key). Dates and salary are added inside a try block: any exception is logged and those three
     * entries are left out, while the earlier ones stay. this@with makes run return the bundle.
     */
    open fun saveState(): Bundle {
        return with(Bundle()) {
            viewModel.getStaffRequest().run {
                putString("STAFF_NAME", name)
                putString("STAFF_GENDER", gender)
                putString("STAFF_DESIGNATION", designation)
                selectedSalaryType?.let {
                    putString("STAFF_SALARY_TYPE", it.value)
                }
                checkedStaffTypeOption?.let {
                    putString("STAFF_TYPE", it.value)
                }
                try {
                    val joiningDateText = mBinding.editTextJoinDate.textValue()
                    val manageDateText = mBinding.editTextManageDate.textValue()

                    val salary: Int
                    if (mBinding.textInputLayoutSalary.visibility == View.VISIBLE) {
                        salary = mBinding.editTextSalary.textValue().toInt()
                    } else {
                        val payrollConfig =
                            viewModel.getEmployeeProfileModel()!!.payrollConfig!!
                        salary = payrollConfig.salary
                    }

                    putString("STAFF_JOINING_DATE", joiningDateText)
                    putString("STAFF_MANAGE_FROM_DATE", manageDateText)
                    putInt("SALARY_AMOUNT", salary)
                } catch (ex: Exception) {
                    CrashLogger.recordException("AddStaff2Fragment>>", ex, true)
                }
                this@with
            }
        }
    }

}
