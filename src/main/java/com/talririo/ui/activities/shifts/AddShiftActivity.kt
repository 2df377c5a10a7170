/*
 * Runs the screen that creates a new work shift or edits an existing one. When launched with a
 * ShiftModel extra it edits that shift; without one it creates a shift. The start and end
 * Calendars hold the chosen times: the time pickers and the two set…Text helpers update them, and
 * the duration label is recomputed from them. On submit the inputs are validated. An edit writes
 * into the stored model and calls createShift, while a new shift goes through searchShifts with
 * the name and server-formatted times. Results come back through LiveData observers registered in
 * observeViewModel, which also assigns viewModel, so it must run before any submit.
 */
package com.talririo.ui.activities.shifts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SheetActionListener
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_CLOCK
import com.google.android.material.timepicker.TimeFormat
import app.databinding.ShiftCreateBinding
import app.localization.DateUtils
import app.localization.getText
import app.ui.dialogs.CustomAlertDialog
import com.talririo.R
import com.talririo.data.models.ShiftModel
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.viewmodels.ShiftViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.customviews.ViewUtils
import java.util.Calendar
import java.util.Date

class AddShiftActivity : BaseActivity<ShiftCreateBinding>() {

    /**
     * A null value means add mode and non-null means edit mode; onClickedCreate writes the name
     * and times straight into this object.
     */
    private var shiftModel: ShiftModel? = null
    /**
     * Both calendars start at the current date and time; the pickers change only the hour and
     * minute, so the date part stays as set.
     */
    private var startCalendar: Calendar = Calendar.getInstance()
    private var endCalendar: Calendar = Calendar.getInstance()
    private lateinit var viewModel: ShiftViewModel

    companion object {
        fun createShiftIntent(context: Context, shiftModel: ShiftModel, extras: Bundle?): Intent {
            // A caller-supplied bundle is modified and reused, and any SCREEN value already in it
            // is overwritten.
            val bundle = extras ?: Bundle()
            bundle.putString("SCREEN", "addShift")
            bundle.putParcelable("intent_args_shift_detail", shiftModel)
            return Intent(context, AddShiftActivity::class.java).putExtras(bundle)
        }

        fun createIntent(context: Context, extras: Bundle?): Intent {
            val bundle = extras ?: Bundle()
            bundle.putString("SCREEN", "addShift")
            return Intent(context, AddShiftActivity::class.java).putExtras(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_add_shift, "add_shift_content", null)
        setupScreen()
    }

    private fun setupScreen() {
        loadShiftOrDefaults()
        observeViewModel()
    }

    private fun loadShiftOrDefaults() {
        if (intent.hasExtra("intent_args_shift_detail")) {
            val shift = intent.getParcelableExtra<ShiftModel>("intent_args_shift_detail")
            // The key can exist yet hold null, in which case an error toast is shown and the
            // screen closes instead of falling back to add mode.
            if (shift != null) {
                shiftModel = shift
                populateFields()
                return
            }
            handleMissingShift()
        } else {
            //For Add Shift
            mBinding.secondLabel.text = getLocalizedString("title_add_shift")
            mBinding.submitButton.text = getLocalizedString("button_confirm_create")
        }
    }

    fun onClickedStartTime(view: View) {
        // The picker opens preset to the current start hour and minute, so reopening it shows the
        // last confirmed value.
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(startCalendar.get(Calendar.HOUR_OF_DAY)).setMinute(startCalendar.get(Calendar.MINUTE))
            .setTitleText(getLocalizedString("title_start_time")).setInputMode(INPUT_MODE_CLOCK).build()

        picker.show(supportFragmentManager, picker.toString())
        // Runs only on confirm; cancelling leaves the calendar and text unchanged.
        picker.addOnPositiveButtonClickListener {
            startCalendar.set(Calendar.HOUR_OF_DAY, picker.hour)
            startCalendar.set(Calendar.MINUTE, picker.minute)
            setStartTimeText(startCalendar.time)
            updateDurationText()
        }
    }

    fun onClickedEndTime(view: View) {
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(endCalendar.get(Calendar.HOUR_OF_DAY)).setMinute(endCalendar.get(Calendar.MINUTE))
            .setTitleText(getLocalizedString("title_end_time")).setInputMode(INPUT_MODE_CLOCK).build()

        picker.show(supportFragmentManager, picker.toString())
        picker.addOnPositiveButtonClickListener {
            endCalendar.set(Calendar.HOUR_OF_DAY, picker.hour)
            endCalendar.set(Calendar.MINUTE, picker.minute)
            setEndTimeText(endCalendar.time)
            updateDurationText()
        }
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * Nothing is sent while any check fails; each failing field keeps its error shown.
     */
    fun onClickedCreate(view: View) {
        if (validateInputs()) {
            val shift = shiftModel
            if (shift != null) {
                showLoadingDialog(getLocalizedString("message_editing_shift"), false)
                shift.name = getText(mBinding.editTextName)
                // Times are taken from the calendars, not parsed back from the text fields, so the
                // calendars must stay in step with the text.
                shift.startTime = StaffAttendanceConfigModel.setServerFriendlyTime(startCalendar.time)
                shift.endTime = StaffAttendanceConfigModel.setServerFriendlyTime(endCalendar.time)
                viewModel.createShift(shift)
            } else {
                showLoadingDialog(getLocalizedString("message_adding_shift"), false)
                // No ShiftModel is built on this path; only the name and the two formatted times
                // are passed.
                viewModel.searchShifts(
                    getText(mBinding.editTextName),
                    StaffAttendanceConfigModel.setServerFriendlyTime(startCalendar.time),
                    StaffAttendanceConfigModel.setServerFriendlyTime(endCalendar.time)
                )
            }
        }
    }

    /**
     * Fills the form for edit mode. The 09:00 and 17:00 defaults stay only for a time the shift
     * lacks. For example, a shift with a start time but an empty end time keeps endCalendar at
     * 17:00, but the end text field stays blank, so validation still asks for an end time.
     */
    private fun populateFields() {
        // Default shift time 09:00 - 17:00, replaced by the shift's own times when present
        startCalendar.set(Calendar.HOUR_OF_DAY, 9)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)
        endCalendar.set(Calendar.HOUR_OF_DAY, 17)
        endCalendar.set(Calendar.MINUTE, 0)
        endCalendar.set(Calendar.SECOND, 0)

        val shift = shiftModel
        if (shift != null) {
            ViewUtils.setSelection(mBinding.editTextName, shift.shiftName)
            if (!shift.startTime.isNullOrEmpty()) {
                // setStartTimeText replaces the whole calendar time, date included, with the
                // parsed value.
                setStartTimeText(StaffAttendanceConfigModel.getUiFriendlyTime(shift.startTime!!))
            }
            if (!shift.endTime.isNullOrEmpty()) {
                setEndTimeText(StaffAttendanceConfigModel.getUiFriendlyTime(shift.endTime!!))
            }
            mBinding.secondLabel.text = getLocalizedString("title_edit_shift")
            mBinding.submitButton.text = getLocalizedString("button_update_shift_details")
        } else {
            setStartTimeText(startCalendar.time)
            setEndTimeText(endCalendar.time)
            //For Add Shift
            mBinding.secondLabel.text = getLocalizedString("title_add_shift")
            mBinding.submitButton.text = getLocalizedString("button_confirm_create")
        }
        // Called last so the label reflects whichever times the branches above left in the
        // calendars.
        updateDurationText()
    }

    /**
     * Every change to the shown start time goes through here, which keeps startCalendar and its
     * text field in sync.
     */
    private fun setStartTimeText(date: Date) {
        startCalendar.time = date
        ViewUtils.setSelection(mBinding.editTextStartTime, StaffAttendanceConfigModel.getFormattedTime(date))
    }

    private fun setEndTimeText(date: Date) {
        endCalendar.time = date
        ViewUtils.setSelection(mBinding.editTextEndTime, StaffAttendanceConfigModel.getFormattedTime(date))
    }

    private fun handleMissingShift() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    private fun updateDurationText() {
        // The label is built from the two millisecond values only; an end before the start is
        // passed through as is.
        val duration = DateUtils.formatDuration(startCalendar.timeInMillis, endCalendar.timeInMillis)
        mBinding.firstLabel.text = getLocalizedString("hint_shift_duration", duration)
    }

    /**
     * All three checks always run, with no early return, so every invalid field shows its error at
     * once.
     */
    private fun validateInputs(): Boolean {
        var isValid = true
        if (TextUtils.isEmpty(getText(mBinding.editTextName))) {
            isValid = false
            mBinding.secondInputLayout.error = getLocalizedString("error_enter_shift_name")
        } else if (getText(mBinding.editTextName).trim().length < 3) {
            isValid = false
            mBinding.secondInputLayout.error = getLocalizedString("error_shift_short_name")
        } else {
            // Disabling the error clears any message left from an earlier failed submit.
            mBinding.secondInputLayout.isErrorEnabled = false
        }
        if (TextUtils.isEmpty(getText(mBinding.editTextStartTime))) {
            isValid = false
            mBinding.thirdInputLayout.error = getLocalizedString("error_select_start_date")
        } else {
            mBinding.thirdInputLayout.isErrorEnabled = false
        }
        if (TextUtils.isEmpty(getText(mBinding.editTextEndTime))) {
            isValid = false
            mBinding.firstInputLayout.error = getLocalizedString("error_select_end_date")
        } else {
            mBinding.firstInputLayout.isErrorEnabled = false
        }
        return isValid
    }

    private fun observeViewModel() {
        // The ViewModel is scoped to this activity, and the observers below are tied to its
        // lifecycle.
        viewModel = ViewModelProvider(this)[ShiftViewModel::class.java]

        // Results are cast to nullable types; a null result or error only dismisses the progress
        // dialog.
        viewModel.getAddShiftResult.observe(this) { shift -> handleCreateSuccess(shift as ShiftModel?) }

        viewModel.getAddShiftError.observe(this) { throwable -> handleCreateError(throwable as Throwable?) }

        //Edit API Response
        viewModel.getEditShiftResult.observe(this) { shift -> handleEditSuccess(shift as ShiftModel?) }

        viewModel.getEditShiftError.observe(this) { throwable -> handleEditError(throwable as Throwable?) }

    }

    private fun handleCreateSuccess(shift: ShiftModel?) {
        dismissProgressDialog()
        if (shift == null) return

        // The success message goes through the same toast helper that is used for errors.
        showErrorToast(getLocalizedString("message_added_successfully"))

        val extras = Bundle()
        extras.putString("SHIFT_NAME", shift.shiftName)
        extras.putString("SHIFT_CODE", shift.shiftCode)
        extras.putString("START_TIME", shift.startTime)
        extras.putString("END_TIME", shift.endTime)
        extras.putString("API_STATUS", ApiResponseCode.CREATED.getCode())
        // The same extras bundle is passed for both bundle parameters.
        logConversionEvent(
            "shift_created",
            "addShift",
            false,
            null,
            extras,
            extras
        )

        // Open the detail screen of the newly created shift
        val detailExtras = Bundle().apply {
            putBoolean("intent_args_shift_update", true)
        }
        val intent = ShiftDetailActivity.createIntent(this, shift, detailExtras)
        // This activity finishes right after, so the flag makes the detail screen's result go to
        // whoever started this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

        startActivity(intent)
        finish()
    }

    private fun handleCreateError(throwable: Throwable?) {
        dismissProgressDialog()
        if (throwable == null) return

        val defaultMessage = getLocalizedString("generic_error_message")
        // A null or empty message falls back to the generic text. For example, a throwable with
        // message "" shows generic_error_message.
        val message = throwable.message?.ifEmpty {
            defaultMessage
        } ?: defaultMessage
        handleError(
            throwable,
            message,
            null
        )
    }

    private fun handleEditSuccess(shift: ShiftModel?) {
        dismissProgressDialog()
        if (shift == null) return

        val extras = Bundle()
        extras.putString("SHIFT_NAME", shift.shiftName)
        extras.putString("SHIFT_CODE", shift.shiftCode)
        extras.putString("START_TIME", shift.startTime)
        extras.putString("END_TIME", shift.endTime)
        extras.putString(
            "EFFECTIVE_FROM_DATE", shift.effectiveDateLabel
        )
        extras.putString("API_STATUS", ApiResponseCode.CREATED.getCode())
        logConversionEvent(
            "shift_edited",
            "addShift",
            false,
            null,
            extras,
            extras
        )

        // An edit that takes effect later is confirmed in a dialog, otherwise a toast is shown
        if (shift.isShiftEdit == true) {
            showEditConfirmDialog(shift)
        } else {
            showErrorToast(
                getLocalizedString("message_edited_successfully",DateUtils.formatDate(Calendar.getInstance().getTime(), "dd MMMM"))
            )
            setResultAndFinish(shift)
        }

        // This runs in both branches; in the dialog branch the activity is still open at this
        // point.
        overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom)
    }

    private fun handleEditError(throwable: Throwable?) {
        dismissProgressDialog()
        if (throwable == null) return

        val defaultMessage = getLocalizedString("generic_error_message")
        val message = throwable.message?.ifEmpty {
            defaultMessage
        } ?: defaultMessage
        handleError(
            throwable,
            message,
            null
        )
    }

    /**
     * Returns the edited shift as RESULT_OK under the same key this screen reads its input from.
     */
    private fun setResultAndFinish(shift: ShiftModel?) {
        val bundle = Bundle()
        bundle.putParcelable("intent_args_shift_detail", shift)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom)
    }

    private fun showEditConfirmDialog(shift: ShiftModel) {
        val extra = Bundle()
        extra.putString("BundleTitle", getLocalizedString("label_attention"))
        extra.putString("BundleYesButtonText", getLocalizedString("button_ok_got_it"))
        extra.putString("BundleNoButtonText", "")
        extra.putString(
            "BundleInfo", getLocalizedString("message_edited_successfully", shift.effectiveDateLabel)
        )
        extra.putBoolean("BundleIsShowImage", true)
        val alertDialog = CustomAlertDialog.newInstance(extra)
        // Not cancelable, so the positive button is the only way to reach setResultAndFinish; the
        // negative handler does nothing.
        alertDialog.isCancelable = false
        alertDialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        // The listener is attached after the show call is made.
        alertDialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(ACTION: String) {
                setResultAndFinish(shift)
            }

            override fun onNegativeAction(ACTION: String) {
            }
        })
    }
}
