/*
 * Runs a two-step flow that assigns staff to one shift. Staff are picked on page 0 and reviewed
 * with an effective date on page 1, and the result is sent through ShiftViewModel. The flow runs
 * in one of two modes. If the launch intent carries "intent_args_selected_staff_list", it is
 * preselected mode: page 0 is skipped and that list is reviewed directly. Otherwise the staff come
 * from the StaffListFragment selection. After a successful save, the assigned staff go back to the
 * caller as the activity result.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talririo.data.network.response.StaffModelV2Response
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.staff2.StaffListFragment
import app.zalvelix.AssignStaffConfirmationFragment
import app.localization.DateUtils
import app.callbacks.SheetActionListener
import app.databinding.ToolbarPagerBinding
import app.ui.dialogs.CustomAlertDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talririo.R
import com.talririo.base.TabPagerAdapter
import com.talririo.data.models.BulkShiftAssignModel
import com.talririo.data.models.SelectStaffConfigModel
import com.talririo.data.viewmodels.ShiftViewModel
import com.talririo.ui.activities.base.BaseActivity
import androidx.paging.PagedList
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AssignStaffToShiftActivity : BaseActivity<ToolbarPagerBinding>(), StaffListFragment.StateListener {

    companion object {
        fun createIntent(
            context: Context,
            shiftId: String?,
            shiftName: String?,
            bundle: Bundle?
        ): Intent {
            // The caller's bundle is reused when given. Any "intent_args_selected_staff_list"
            // entry in it ends up in the intent extras, and that switches the activity into
            // preselected mode.
            var b = bundle
            if (b == null) {
                b = Bundle()
            }
            b.putString("SCREEN", "assignStaffToShift")
            b.putString("intent_args_shift_id", shiftId)
            b.putString("intent_args_shift_name", shiftName)
            return Intent(context, AssignStaffToShiftActivity::class.java).putExtras(b)
        }
    }

    /**
     * Fills ViewPager page 0. Its selection is the staff source whenever preselected mode is off.
     */
    private lateinit var selectionFragment: StaffListFragment
    /**
     * Fills ViewPager page 1. It shows the staff under review and the chosen effective date.
     */
    private lateinit var confirmationFragment: AssignStaffConfirmationFragment
    private lateinit var viewPagerAdapter: TabPagerAdapter

    private lateinit var viewModel: ShiftViewModel
    /**
     * Stays null until the user confirms a date in the picker. A non-null value is required before
     * Save will submit, and it also makes later pickers cancelable.
     */
    private var selectedDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_assign_staff_to_shift, "assign_staff_to_shift_content", null)
        initialize()
    }

    private fun initialize() {
        bindHeaderText()
        bindViewModel()
        setupViewPager()
    }

    private fun bindHeaderText() {
        binding.titleText.text = getLocalizedString("title_select_staff")
        binding.titleText.visibility = View.VISIBLE

        val shiftName = intent.getStringExtra("intent_args_shift_name")
        binding.subtitleText.text = getLocalizedString("label_for", shiftName)
        binding.subtitleText.visibility = View.VISIBLE
    }

    private fun setupViewPager() {
        val selectStaffConfig = buildSelectStaffConfig()
        selectionFragment = StaffListFragment.newInstance(selectStaffConfig, null)
        selectionFragment.setStateListener(this)

        confirmationFragment = AssignStaffConfirmationFragment.newInstance(null)

        // Only the visible page is resumed, so the confirmation fragment is not resumed while page
        // 0 is shown.
        viewPagerAdapter = TabPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        viewPagerAdapter.addFragment("", selectionFragment)
        viewPagerAdapter.addFragment("", confirmationFragment)

        // Set ViewPager
        binding.viewPager.adapter = viewPagerAdapter
        // The listener is added before refreshSelectionStep moves to page 1. That way, the page
        // change in preselected mode fires onPageSelected, which updates the title and button and
        // opens the date picker.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.titleText.text = getLocalizedString("title_select_staff")
                    binding.button.text = getLocalizedString("button_next")
                } else {
                    binding.titleText.text = getLocalizedString("title_review_details")
                    binding.button.text = getLocalizedString("button_save")
                    // In preselected mode, page 1 is the first real step, so the effective date is
                    // requested as soon as it appears.
                    if (checkPreselectedMode()) {
                        showDatePicker()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // A staff list was passed in: go straight to the review step
        if (checkPreselectedMode()) {
            refreshSelectionStep()
        }
    }

    private fun buildSelectStaffConfig() = SelectStaffConfigModel().apply {
        // Asks the staff list for all staff except those already on this shift, identified by the
        // shift id from the intent. At most 20 can be chosen at once.
        type = "all_staff_except_shift_id"
        request = intent.getStringExtra("intent_args_shift_id")
        title = null
        titleDesc = null
        isSearchEnabled = true
        isFilterEnabled = true
        searchHint = getLocalizedString("hint_search_staff")
        filterType = "ALL_STAFF_LIST_TO_ASSIGN_SHIFT"
        isCheckBoxVisible = true
        isMultiSelect = true
        isClickable = true
        emptyDrawable = R.drawable.ic_no_staff
        emptyTitle = getLocalizedString("error_no_staff")
        emptyDesc = getLocalizedString("message_no_staff_added_add_staff")
        emptyButton = null
        errorDrawable = R.drawable.ic_no_search_result
        errorTitle = null
        errorDesc = getLocalizedString("generic_error_message")
        errorButton = null
        progress = getLocalizedString("message_loading_staffs")
        positiveButton = null
        selectionLimit = 20
    }

    private fun bindViewModel() {
        viewModel = ViewModelProvider(this).get(ShiftViewModel::class.java)
        // Both observers are tied to this activity's lifecycle. They close the loading dialog that
        // onClickedNext opened before calling bulkAssignEmployees.
        viewModel.getBulkAssignResult.observe(
            this
        ) { response ->
            handleAssignSuccess(response as BulkShiftAssignModel?)
        }
        viewModel.getBulkAssignError.observe(
            this
        ) { throwable ->
            handleAssignError(throwable as Throwable?)
        }
    }

    private fun handleAssignSuccess(response: BulkShiftAssignModel?) {
        dismissProgressDialog()
        if (response == null) return

        // Counts as success only when the server returns exactly one shift id per staff member
        // sent. For example, sending 3 staff and getting back 2 ids gives false and shows the
        // generic error. A null id list also never equals the count, so it too is treated as
        // failure.
        val isSuccess = response.employeeShiftIds?.size == if (checkPreselectedMode())
            confirmationFragment.getStaffIds().size
        else
            selectionFragment.getSelectedStaffIds().size
        showAssignedDialog(isSuccess, response.getEffectiveDateLabel())
    }

    private fun handleAssignError(throwable: Throwable?) {
        dismissProgressDialog()
        if (throwable == null) return

        // An exception with a null or empty message falls back to the generic localized error
        // text.
        val errorMessage: String? = if (throwable.message.isNullOrEmpty()) {
            getLocalizedString("generic_error_message")
        } else {
            throwable.message
        }
        handleError(throwable, errorMessage, null)
    }

    override fun onListLoaded(adapterItem: PagedList<*>) {
        // Save/Next stays usable only while the staff list has content. An empty list disables it.
        binding.button.isEnabled = true
    }

    override fun onListEmpty() {
        binding.button.isEnabled = false
    }

    private fun showAssignedDialog(isSuccess: Boolean, date: String?) {
        if (!isSuccess) {
            showErrorToast(getLocalizedString("generic_error_message"))
            return
        }
        val bundle = Bundle().apply {
            putString("BundleTitle", getLocalizedString("label_staff_assigned_desc", date))
            putString(
                "BundleInfo",
                getLocalizedString(
                    "label_staff_assigned_desc_tomorrow",
                    intent.getStringExtra("intent_args_shift_name")
                )
            )
            putString("BundleYesButtonText", getLocalizedString("button_ok"))
            putBoolean("BundleIsShowImage", true)
            putString("BundleNoButtonText", "")
        }
        val dialog = CustomAlertDialog.newInstance(bundle)
        // The dialog cannot be dismissed without pressing OK, so the positive action is the only
        // way it ends the activity.
        dialog.isCancelable = false
        dialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(action: String) {
                // The staff returned to the caller come from the same source the ids were
                // submitted from, so the result matches what was assigned.
                val selectedStaff = if (checkPreselectedMode()) {
                    confirmationFragment.getStaff()
                } else {
                    selectionFragment.getSelectedStaff()
                }
                finishWithStaffList(ArrayList(selectedStaff))
            }

            override fun onSheetDismissed(screen: String) {
            }
        })
        dialog.showDialogSafely(
            supportFragmentManager,
            CustomAlertDialog::class.java.simpleName
        )
    }

    private fun showDatePicker() {
        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
        datePickerBuilder.setTheme(R.style.AppTheme_MaterialDatePicker)
        datePickerBuilder.setTitleText(getLocalizedString("title_start_date"))
        // Zero is the MaterialDatePicker calendar input mode, as opposed to text entry.
        datePickerBuilder.setInputMode(0)
        // Reopening the picker preselects and scrolls to the previously chosen date.
        selectedDate?.let { datePickerBuilder.setSelection(DateUtils.toLocalMillis(it.time)) }
        val constraintsBuilder = CalendarConstraints.Builder()
        selectedDate?.let { constraintsBuilder.setOpenAt(DateUtils.toLocalMillis(it.time)) }
        val calendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        // The selectable window runs from today to three months ahead. For example, opening the
        // picker on 10 January allows dates up to around 10 April.
        endCalendar.add(Calendar.MONTH, 3)
        constraintsBuilder.setStart(DateUtils.toLocalMillis(calendar.timeInMillis))
        constraintsBuilder.setEnd(DateUtils.toLocalMillis(endCalendar.timeInMillis))
        val singleValidator =
            DateValidatorPointForward.now()
        val rangeIndicatorValidator = DateValidatorPointBackward.before(endCalendar.timeInMillis)
        val validators = ArrayList<CalendarConstraints.DateValidator>()
        validators.add(singleValidator)
        validators.add(rangeIndicatorValidator)
        // Both validators must pass, so only dates on or after today and before the three-month
        // end point are enabled.
        val validator =
            CompositeDateValidator.allOf(validators)
        constraintsBuilder.setValidator(validator)
        datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
        val materialDatePicker = datePickerBuilder.build()
        materialDatePicker.show(supportFragmentManager, materialDatePicker.toString())
        // The first time, with no date chosen yet, back and outside taps cannot close the picker.
        // Once a date exists, the user may dismiss it and keep that date.
        materialDatePicker.isCancelable = selectedDate != null
        materialDatePicker.addOnPositiveButtonClickListener { calendarInMillis: Long? ->
            selectedDate = DateUtils.toUtc(Date(calendarInMillis!!))
            confirmationFragment.setEffectiveDate(selectedDate!!)
            // Moves to page 1 and, in selection mode, copies the current selection onto the
            // confirmation page. A Next press therefore only advances after a date is confirmed.
            refreshSelectionStep()
        }
        materialDatePicker.addOnNegativeButtonClickListener {
            // Cancelling without any date yet leaves the confirmation page with no date. Save will
            // then refuse to submit.
            if (selectedDate == null) {
                showErrorToast("You must select effective from date!")
                confirmationFragment.setEffectiveDate(null)
            } else {
                materialDatePicker.dismiss()
            }
        }
    }

    /**
     * Same guard as the Next branch of onClickedNext. In preselected mode there is no selection to
     * check, so the picker opens directly.
     */
    fun validateAndPickDate() {
        var hasStaffSelected = true
        if (!checkPreselectedMode()) {
            val selectedStaffIds = selectionFragment.getSelectedStaffIds()
            if (selectedStaffIds.isEmpty()) {
                showErrorToast(getLocalizedString("error_select_staff"))
                hasStaffSelected = false
            }
        }
        if (hasStaffSelected) {
            showDatePicker()
        }
    }

    override fun onBackPressed() {
        // Preselected mode has no selection page to return to, so back always leaves the activity.
        if (checkPreselectedMode()) {
            super.onBackPressed()
            return
        }

        // In selection mode, back from the review page returns to the staff list instead of
        // closing.
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.currentItem = 0
        } else {
            super.onBackPressed()
        }
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    fun onClickedNext(view: View) {
        // Page 0 does not advance by itself. It opens the date picker, and only a confirmed date
        // moves the pager to page 1.
        if (binding.viewPager.currentItem == 0) { // "Next"
            val selectedStaffIds = selectionFragment.getSelectedStaffIds()
            if (selectedStaffIds.isEmpty()) {
                showErrorToast(getLocalizedString("error_select_staff"))
            } else {
                showDatePicker()
            }
        } else { // "Save"
            if (selectedDate == null) {
                showErrorToast("Please select effective from date!")
            } else {
                showLoadingDialog(getLocalizedString("message_assigning_staff"), false)
                // A missing shift id is sent as an empty string instead of failing here.
                val shiftId = intent.getStringExtra("intent_args_shift_id") ?: ""
                val staffIds = if (checkPreselectedMode()) {
                    confirmationFragment.getStaffIds()
                } else {
                    // Null ids from the selection are dropped before sending. This count may be
                    // smaller than the one handleAssignSuccess compares against.
                    selectionFragment.getSelectedStaffIds().filterNotNull()
                }
                // The date goes out as "yyyy-MM-dd", e.g. 5 March 2024 becomes "2024-03-05". The
                // outcome arrives later through the observers in bindViewModel.
                viewModel.bulkAssignEmployees(
                    true, shiftId, staffIds, DateUtils.formatDate(
                        selectedDate, "yyyy-MM-dd"
                    )
                )
            }
        }
    }

    private fun refreshSelectionStep() {
        if (checkPreselectedMode()) {
            val preselectedStaff =
                intent.getParcelableArrayListExtra<StaffModelV2Response>("intent_args_selected_staff_list")
            // The extra's key being present is enough to enter preselected mode, so an empty or
            // unreadable list is caught here and closes the activity.
            if (preselectedStaff.isNullOrEmpty()) {
                finish()
            } else {
                confirmationFragment.setStaff(preselectedStaff)
            }
        } else {
            confirmationFragment.setStaff(selectionFragment.getSelectedStaff() as List<StaffModelV2Response>)
        }
        // This runs even after finish() above. When the page actually changes, it triggers
        // onPageSelected.
        binding.viewPager.currentItem = 1
    }

    private fun finishWithStaffList(staffList: ArrayList<*>) {
        Intent().apply {
            // The result uses the same key that marks preselected mode on input, so the caller can
            // read it back or pass it in again.
            putExtra("intent_args_selected_staff_list", staffList)
            setResult(RESULT_OK, this)
        }
        finish()
    }

    private fun checkPreselectedMode(): Boolean {
        // Only checks whether the key exists, not whether the list holds anything.
        return intent.hasExtra("intent_args_selected_staff_list")
    }
}
