package com.talririo.ui.activities.leave

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.models.attendance.LeaveModel
import com.talririo.data.network.response.CheckWeekOffResponse
import com.talririo.data.viewmodels.LeaveViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.customviews.ViewUtils

import app.localization.AppUtils
import app.localization.DateUtils
import app.localization.getText

import java.util.Calendar
import java.util.Date

import app.databinding.IconTextRowBinding
import app.databinding.BaseSalaryBinding

import app.ui.base.BaseListAdapter
import app.adapters2.VernacularRadioListAdapter

import app.callbacks.SelectableItem2

import app.sheets.SingleChoiceBottomSheet

/**
 * An activity that collects a leave date range, a duration slot for single-day leave, an optional
 * leave type and a reason, then submits them through LeaveViewModel and shows a timed success
 * dialog before finishing with RESULT_OK.
 */
class ApplyLeaveActivity : BaseActivity<BaseSalaryBinding>() {

    companion object {
        /**
         * When a bundle is passed, the "SCREEN" key is written into that same object; a null
         * bundle is replaced by a fresh one.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val b = bundle ?: Bundle()
            b.putString("SCREEN", "applyLeave")
            return Intent(context, ApplyLeaveActivity::class.java)
                .putExtras(b)
        }
    }

    /**
     * startDate and endDate hold the range picked in the date picker; they are compared with ==
     * (Date.equals, an exact millisecond match) to decide whether the leave is a single day, which
     * drives the duration UI, validation and the slot sent to the server.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    private lateinit var durationAdapter: VernacularRadioListAdapter
    private lateinit var typeAdapter: VernacularRadioListAdapter
    /**
     * These hold the item object last clicked in each list; the click handlers compare against
     * them with === to detect a repeated tap on the same item.
     */
    private var selectedDuration: VernacularKeyValueContent? = null
    private var selectedType: VernacularKeyValueContent? = null
    /**
     * successDialog and handler are only assigned in showSuccessDialog, so onPause, onResume and
     * onSuccessDialogClicked check isInitialized before using them.
     */
    private lateinit var successDialog: Dialog
    private lateinit var handler: Handler


    private lateinit var viewModel: LeaveViewModel
    /**
     * Validation requires a reason; its key, optionally followed by the free text, becomes the
     * reason string sent with the request.
     */
    private var selectedReason: VernacularKeyValueContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_apply_leave, "leave_content", "apply_leave")
        // Adapters are created before the view model is set up, because onLeaveTypesLoaded writes
        // into typeAdapter as soon as leaveConfig delivers a value.
        initViews()
    }

    private fun initViews() {
        setupToolbar()
        setupAdapters()
        setupViewModel()
    }

    /**
     * Kept in a field so the same instance that is posted to handler can later be removed from it.
     */
    private val dismissRunnable = Runnable {
        dismissSuccessDialogRunnable()
    }

    private fun setupViewModel() {
        // Every observer below is bound to this activity's lifecycle and casts the LiveData value
        // to the expected type before handing it to a callback.
        viewModel = ViewModelProviders.of(this).get(LeaveViewModel::class.java)
        viewModel.leaveConfig.observe(
            this,
            (Observer { content -> onLeaveTypesLoaded(content as List<VernacularKeyValueContent>) })
        )
        viewModel.leaveConfigError.observe(this, (Observer { t -> onReasonLoadError(t as Throwable?) }))
        viewModel.fetchLeaveConfig()
        viewModel.weekOffDays.observe(this, (Observer { lm -> onWeekOffLoaded(lm as CheckWeekOffResponse) }))
        viewModel.weekOffDaysError.observe(this, (Observer { t -> onWeekOffError(t as Throwable?) }))

        viewModel.leaveRequestResult.observe(this, (Observer { lm -> onApplySuccess(lm as LeaveModel) }))
        viewModel.leaveRequestError.observe(this, (Observer { t -> onApplyError(t as Throwable?) }))

    }

    /**
     * Null errors are ignored; any other error goes to the shared handleError.
     */
    private fun onWeekOffError(t: Throwable?) {
        if (t == null) return
        handleError(t, null, null)
    }

    /**
     * The progress dialog is closed before the success dialog appears; the analytics bundle from
     * the model gets API_STATUS set to SUCCESS and is passed as all three bundle arguments.
     */
    private fun onApplySuccess(leaveModel: LeaveModel) {
        dismissProgressDialog()
        showSuccessDialog()
        val params = leaveModel.getAnalyticsProperties(analyticsParams)
        params.putString("API_STATUS", "SUCCESS")
        logConversionEvent("apply_leave", screen, false, params, params, params)
    }

    private fun onApplyError(t: Throwable?) {
        // Dismissed before the null check, so even a null error value clears the loading state.
        dismissProgressDialog()
        if (t == null) return
        // This is the same bundle object, not a copy, so the status and reason keys stay on
        // analyticsParams.
        val params = analyticsParams
        params.putString("API_STATUS", "FAILURE")
        params.putString("FAILURE_REASON", t.message)
        logConversionEvent("apply_leave", screen, false, params, params, params)
        handleError(t, t.message, null)
    }

    private fun onLeaveTypesLoaded(content: List<VernacularKeyValueContent>) {
        typeAdapter.setItems(content)
    }

    /**
     * The message "NULL_EMPTY" hides the type list and its labels; because validateInputs only
     * checks the type while secondaryRecyclerView is VISIBLE, the type then stops being required.
     * Every non-null error still reaches handleError.
     */
    private fun onReasonLoadError(t: Throwable?) {
        if (t == null) return
        if (!t.message.isNullOrEmpty()) {
            if (t.message == "NULL_EMPTY") {
                mBinding.quinaryLabel.visibility = View.GONE
                mBinding.quaternaryLabel.visibility = View.INVISIBLE
                mBinding.secondaryRecyclerView.visibility = View.GONE
            }
        }
        handleError(t, null, null)
    }

    /**
     * A null or zero count hides the week-off label; otherwise the count fills label_weekly_off,
     * e.g. a count of 2 passes "2" into that text.
     */
    private fun onWeekOffLoaded(lm: CheckWeekOffResponse) {
        if (lm.count == null || lm.count == 0) {
            mBinding.senaryLabel.visibility = View.GONE
            return
        }
        mBinding.senaryLabel.text =
            getLocalizedString("label_weekly_off", lm.count.toString())
        mBinding.senaryLabel.visibility = View.VISIBLE
    }

    /**
     * The duration list is filled at once from the in-app content "array_leave_slot"; the type
     * list stays empty until leaveConfig arrives.
     */
    private fun setupAdapters() {
        durationAdapter = VernacularRadioListAdapter(durationClickListener)
        mBinding.primaryRecyclerView.adapter = durationAdapter
        durationAdapter.setItems(getInAppCards("array_leave_slot"))

        typeAdapter = VernacularRadioListAdapter(typeClickListener)
        mBinding.secondaryRecyclerView.adapter = typeAdapter

    }

    private fun setupToolbar() {
        mBinding.headerLayout.titleText.text = getLocalizedString("title_apply_leave")
        mBinding.headerLayout.titleText.isSelected = true
        mBinding.headerLayout.backButton.visibility = View.INVISIBLE
    }

    /**
     * A new dialog is built on each call. Its message uses only the start date text when both
     * dates are equal, otherwise "start - end" from the two text fields. It auto-closes after 3000
     * ms, or earlier when the trailing icon is tapped.
     */
    private fun showSuccessDialog() {
        successDialog = Dialog(this, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        successDialog.setCancelable(false)
        successDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val bind =
            DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.dialog_image_text,
                null,
                false
            ) as IconTextRowBinding
        bind.leadingIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.banner_staff_applied_leave
            )
        )
        val date = if (startDate == endDate)
            getText(mBinding.editTextStartDate)
        else
            "${getText(mBinding.editTextStartDate)} - ${getText(mBinding.editTextEndDate)}"
        bind.titleText.text = localizedStrings.getString(
            "label_leave_applied_successfully",
            date
        )
        bind.trailingIcon.setOnClickListener {
            onSuccessDialogClicked(
                it
            )
        }
        successDialog.setContentView(bind.root)
        successDialog.show()
        // Handler() binds to the looper of the calling thread, which is the UI thread here because
        // this runs from a LiveData observer.
        handler = Handler()
        handler.postDelayed(dismissRunnable, 3000)
    }

    /**
     * The pending auto-dismiss is removed first so closeSuccessDialog does not run a second time
     * from the handler.
     */
    private fun onSuccessDialogClicked(v: View) {
        if (::handler.isInitialized) {
            handler.removeCallbacks(dismissRunnable)
        }
        closeSuccessDialog()
    }

    /**
     * Sets RESULT_OK for the caller, finishes, and replaces the exit transition with a slide to
     * the bottom; overridePendingTransition is called right after finish for that reason.
     */
    private fun closeSuccessDialog() {
        successDialog.dismiss()
        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom)
    }

    fun onClickedApply(view: View) {
        // Nothing happens unless every input passes validation and a connection is available.
        if (validateInputs()) {
            if (isInternetAvailable()) {
                showLoadingDialog(getLocalizedString("message_applying_leave"), false)
                // A leave spanning several days is always a full-day slot
                val slot = if (startDate == endDate) {
                    // The !! holds because validateInputs fails whenever the dates are equal and
                    // no duration is selected.
                    selectedDuration!!.key
                }else{
                    "FULLDAY"
                }
                // A selected type with an empty key is sent as null, the same as having no type.
                val type = if (selectedType != null && selectedType!!.key.isNotEmpty()) {
                    selectedType!!.key!!
                } else {
                    null
                }
                // With a reason key of "X" and free text "abc", the reason sent is "X - abc";
                // empty free text leaves just "X", and no reason sends null.
                var reason = selectedReason?.key
                selectedReason?.let {
                    if (getText(mBinding.fourthInput).isNotEmpty()) {
                        reason = "$reason - ${getText(mBinding.fourthInput)}"
                    }
                }
                // The dates go to the view model as the displayed text of the date fields, whereas
                // setEndDate converts them with getServerFriendlyDate before the week-off check.
                viewModel.raiseLeaveRequest(
                    getText(mBinding.editTextStartDate),
                    getText(mBinding.editTextEndDate),
                    type,
                    slot,
                    reason
                )
            }
        }
    }

    /**
     * Every rule is checked without stopping early, so all field errors appear together; any
     * failed rule makes the result false, and a passing rule clears its own error.
     */
    private fun validateInputs(): Boolean {
        var valid = true
        if (TextUtils.isEmpty(getText(mBinding.editTextStartDate))) {
            mBinding.thirdLayout.error = getLocalizedString("error_select_start_date")
            valid = false
        } else {
            mBinding.thirdLayout.isErrorEnabled = false
        }
        if (TextUtils.isEmpty(getText(mBinding.editTextEndDate))) {
            mBinding.firstLayout.error = getLocalizedString("error_select_end_date")
            valid = false
        } else {
            mBinding.firstLayout.isErrorEnabled = false
        }
        if (getText(mBinding.editTextStartDate).isNotEmpty() && getText(mBinding.editTextEndDate).isNotEmpty()) {
            // A duration slot is only required when start and end are the same date.
            if (startDate == endDate) {
                if (selectedDuration == null) {
                    mBinding.primaryLabel.visibility = View.VISIBLE
                    valid = false
                } else {
                    mBinding.primaryLabel.visibility = View.INVISIBLE
                }
            }
        }
        // The type is only required while its list is visible; onReasonLoadError hides it on a
        // "NULL_EMPTY" error.
        if (mBinding.secondaryRecyclerView.visibility == View.VISIBLE) {
            if (selectedType == null) {
                mBinding.quaternaryLabel.visibility = View.VISIBLE
                valid = false
            } else {
                mBinding.quaternaryLabel.visibility = View.INVISIBLE
            }
        }
        if (selectedReason == null) {
            mBinding.secondLayout.error = getLocalizedString("error_empty_reason")
            valid = false
        } else {
            mBinding.secondLayout.isErrorEnabled = false
        }
        return valid
    }

    /**
     * Sets the start date before the end date; this order matters because setEndDate compares with
     * startDate and reads the start date field to request the week-off check.
     */
    private inner class StartDateRangeListener : (Pair<Long, Long>) -> Unit {

        override operator fun invoke(selection: Pair<Long, Long>) {
            // The !! calls rely on the range picker reporting both ends of the selection when the
            // positive button is pressed.
            setStartDate(DateUtils.toUtc(Date(selection.first!!)))
            setEndDate(DateUtils.toUtc(Date(selection.second!!)))
        }
    }

    /**
     * Opens a range picker that preselects the current range, converted with
     * DateUtils.toLocalMillis, and opens at the start date's month; input mode 0 is the calendar
     * view.
     */
    fun onClickedStartDate(view: View) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTheme(R.style.AppTheme_MaterialDatePicker)
        builder.setTitleText(getLocalizedString("title_leave_date_range"))
        builder.setInputMode(0)
        if (startDate != null && endDate != null) {
            builder.setSelection(Pair(DateUtils.toLocalMillis(startDate!!.time), DateUtils.toLocalMillis(endDate!!.time)))
        }

        val constraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder()
        if (startDate != null) {
            constraintsBuilder.setOpenAt(DateUtils.toLocalMillis(startDate!!.time))
        }
        // setStart and setEnd only bound the months shown; the validator joins forward-from-now
        // and before-three-months, so a day is selectable only if both allow it, i.e. from today
        // up to just before the same day three months ahead.
        val calendarNow = Calendar.getInstance()
        val calendarNext3Month = Calendar.getInstance()
        calendarNext3Month.add(Calendar.MONTH, 3)
        constraintsBuilder.setStart(calendarNow.timeInMillis)
        constraintsBuilder.setEnd(calendarNext3Month.timeInMillis)
        constraintsBuilder.setValidator(
            CompositeDateValidator.allOf(
                listOf<CalendarConstraints.DateValidator>(
                    DateValidatorPointForward.now(),
                    DateValidatorPointBackward.before(calendarNext3Month.timeInMillis)
                )
            )
        )
        builder.setCalendarConstraints(constraintsBuilder.build())
        val picker = builder.build()
        picker.show(supportFragmentManager, picker.toString())
        // The listener is attached after show; it only runs later, when the user confirms a range.
        picker.addOnPositiveButtonClickListener(StartDateRangeListener())
    }

    /**
     * Works like onClickedStartDate, except the calendar opens at the end date's month.
     */
    fun onClickedEndDate(view: View) {

        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTheme(R.style.AppTheme_MaterialDatePicker)
        builder.setTitleText(getLocalizedString("title_leave_date_range"))
        builder.setInputMode(0)
        if (startDate != null && endDate != null) {
            builder.setSelection(Pair(DateUtils.toLocalMillis(startDate!!.time), DateUtils.toLocalMillis(endDate!!.time)))
        }

        val constraintsBuilder: CalendarConstraints.Builder = CalendarConstraints.Builder()
        if (startDate != null) {
            constraintsBuilder.setOpenAt(DateUtils.toLocalMillis(endDate!!.time))
        }
        val calendarNow = Calendar.getInstance()
        val calendarNext3Month = Calendar.getInstance()
        calendarNext3Month.add(Calendar.MONTH, 3)
        constraintsBuilder.setStart(calendarNow.timeInMillis)
        constraintsBuilder.setEnd(calendarNext3Month.timeInMillis)
        constraintsBuilder.setValidator(
            CompositeDateValidator.allOf(
                listOf<CalendarConstraints.DateValidator>(
                    DateValidatorPointForward.now(),
                    DateValidatorPointBackward.before(calendarNext3Month.timeInMillis)
                )
            )
        )
        builder.setCalendarConstraints(constraintsBuilder.build())
        val picker = builder.build()
        picker.show(supportFragmentManager, picker.toString())

        picker.addOnPositiveButtonClickListener(EndDateRangeListener())
    }

    private inner class EndDateRangeListener : (Pair<Long, Long>) -> Unit {

        override operator fun invoke(selection: Pair<Long, Long>) {
            setStartDate(DateUtils.toUtc(Date(selection.first!!)))
            setEndDate(DateUtils.toUtc(Date(selection.second!!)))
        }
    }

    /**
     * The duration group appears only for a single-day range; for a longer range it is hidden
     * along with its error label. The old week-off label is hidden until the new check answers,
     * and with no connection no check is made, so it stays hidden.
     */
    private fun setEndDate(endDate: Date) {
        this.endDate = endDate
        ViewUtils.setSelection(mBinding.editTextEndDate, LeaveModel.getFormattedDate(endDate))
        if (startDate == endDate) {
            mBinding.groupContainer.visibility = View.VISIBLE
        } else {
            mBinding.groupContainer.visibility = View.GONE
            mBinding.primaryLabel.visibility = View.INVISIBLE
        }
        mBinding.senaryLabel.visibility = View.GONE
        if (isInternetAvailable()) {
            val serverStartDate = LeaveModel.getServerFriendlyDate(getText(mBinding.editTextStartDate))
            val serverEndDate = LeaveModel.getServerFriendlyDate(getText(mBinding.editTextEndDate))
            viewModel.checkWeekOffDays(serverStartDate, serverEndDate)
        }
    }

    /**
     * Only stores and shows the date; the week-off check is started from setEndDate, which the
     * listeners always call next.
     */
    private fun setStartDate(startDate: Date) {
        this.startDate = startDate
        ViewUtils.setSelection(mBinding.editTextStartDate, LeaveModel.getFormattedDate(startDate))
    }

    private val durationClickListener =
        BaseListAdapter.ItemClickListener { position, view, item ->
            onDurationItemClicked(position, view, item as VernacularKeyValueContent)
        }

    /**
     * Tapping the already-selected item forces it back to checked instead of toggling it, so a
     * duration cannot be cleared. A new item is stored, its checked flag flipped, and the new
     * state and position are passed to updateSelection.
     */
    private fun onDurationItemClicked(
        position: Int,
        view: View,
        item: VernacularKeyValueContent
    ) {
        if (selectedDuration === item) {
            (durationAdapter.getItem(position) as VernacularKeyValueContent).isChecked = true
            durationAdapter.notifyItemChanged(position)
            return
        }
        this.selectedDuration = item
        (durationAdapter.getItem(position) as VernacularKeyValueContent).isChecked = !item.isChecked
        durationAdapter.notifyItemChanged(position)
        durationAdapter.updateSelection(item.isChecked, position)
    }

    private val typeClickListener =
        BaseListAdapter.ItemClickListener { position, view, item ->
            onTypeItemClicked(position, view, item as VernacularKeyValueContent)
        }

    /**
     * Same rules as onDurationItemClicked, applied to the leave type list.
     */
    private fun onTypeItemClicked(
        position: Int,
        view: View,
        item: VernacularKeyValueContent
    ) {
        if (selectedType === item) {
            (typeAdapter.getItem(position) as VernacularKeyValueContent).isChecked = true
            typeAdapter.notifyItemChanged(position)
            return
        }
        this.selectedType = item
        (typeAdapter.getItem(position) as VernacularKeyValueContent).isChecked = !item.isChecked
        typeAdapter.notifyItemChanged(position)
        typeAdapter.updateSelection(item.isChecked, position)
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * The first entry of "array_leave_apply_note" is taken as the reason that opens free-text
     * input; first() throws if that list is empty.
     */
    fun onClickedReason(view: View) {
        val reasons = getInAppCards("array_leave_apply_note") as List<VernacularKeyValueContent>
        val otherReason = reasons.first()

        val reasonsDialog = SingleChoiceBottomSheet.newInstanceFromIterable(
            getLocalizedString("hint_note_optional"),
            reasons,
            selectedReason
        )
        reasonsDialog.setListener { selectableItem ->
            onReasonSelected(
                reasons,
                otherReason,
                selectableItem
            )
        }
        reasonsDialog.show(supportFragmentManager, "employee_resignation_reason")
    }

    /**
     * A null selection is ignored. The reason is matched by key, so an unmatched key sets
     * selectedReason to null. Choosing the first reason shows the free-text field, focuses it and
     * opens the keyboard; any other reason clears and hides it, so old text is not appended in
     * onClickedApply. The note field then shows the reason's value.
     */
    private fun onReasonSelected(
        reasons: List<VernacularKeyValueContent>,
        otherReason: VernacularKeyValueContent,
        selectableItem: SelectableItem2?
    ) {
        if (selectableItem == null) return
        selectedReason = reasons.firstOrNull { selectableItem.getSelectableKey() == it.key }
        selectedReason?.let {
            if (it.key == otherReason.key) {
                mBinding.fourthLayout.visibility = View.VISIBLE
                mBinding.fourthLayout.requestFocus()
                AppUtils.showKeyboard(this, mBinding.fourthInput)
            } else {
                mBinding.fourthInput.setText("")
                mBinding.fourthLayout.visibility = View.GONE
            }
            ViewUtils.setSelection(mBinding.editTextNote, it.value)
        }
    }

    private fun dismissSuccessDialogRunnable() {
        closeSuccessDialog()
    }

    /**
     * Stops the pending auto-dismiss while paused; onResume then closes a dialog that is still
     * showing straight away rather than waiting for the timer.
     */
    override fun onPause() {
        if (::handler.isInitialized) {
            handler.removeCallbacks(dismissRunnable)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::successDialog.isInitialized && successDialog.isShowing) {
            closeSuccessDialog()
        }
    }
}
