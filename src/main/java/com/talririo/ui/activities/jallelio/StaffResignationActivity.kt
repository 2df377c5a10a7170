/*
 * A screen where a staff member picks a resignation reason and a last working date, then submits
 * an exit request. onCreate binds the layout, and setupViews fills the date field and subscribes
 * to the view model's action response and error streams. The reason sheet and the date picker each
 * write both a field and the activity's state. onClickedSubmit checks both fields, logs analytics
 * and calls requestExit. The observers then either navigate away based on an intent flag or pass
 * the failure to handleError.
 */
package com.talririo.ui.activities.jallelio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.GenericKeyValueResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.viewmodels.JalleLioViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.staff.CurrentEmploymentActivity
import com.talririo.ui.activities.staff.StaffSearchJobActivity
import com.talririo.ui.customviews.ViewUtils
import databinding.ResignationBindingBase
import app.callbacks.SelectableItem2
import app.sheets.SingleChoiceBottomSheet
import app.localization.DateUtils as DateTimeUtils
import app.localization.getTextString
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class StaffResignationActivity : BaseActivity<ResignationBindingBase>() {
    private lateinit var viewModel: JalleLioViewModel
    /**
     * Stays null until a reason is chosen from the sheet; onClickedSubmit force-unwraps it only
     * after validate has proved it is non-null.
     */
    private var selectedKey: GenericKeyValueResponse? = null
    /**
     * Holds the instant the activity was created until a date is picked; it seeds the picker's
     * initial selection and the month it opens at.
     */
    private var date = Calendar.getInstance().time

    private fun setupViews() {
        initLastWorkingDate()
        setObservers()
    }

    /**
     * Both checks always run, so both fields can show errors at once. The reason text must also
     * equal the chosen item's value, so text that differs from the selection is rejected.
     */
    private fun validate(): Boolean {
        var isValid = true

        if (binding.editTextReason.getTextString().isEmpty() || selectedKey == null) {
            isValid = false
            binding.textInputLayoutReason.error = getLocalizedString("error_select_reason")
        } else if (binding.editTextReason.getTextString() != selectedKey!!.value) {
            isValid = false
            binding.textInputLayoutReason.error = getLocalizedString("error_select_valid_reason")
        } else {
            binding.textInputLayoutReason.error = null
        }

        if (binding.editTextLastDate.getTextString().isEmpty()) {
            isValid = false
            binding.editTextLastDate.error = getLocalizedString("error_select_last_date")
        } else {
            binding.editTextLastDate.error = null
        }

        return isValid
    }

    private fun onReasonSelected(items: List<GenericKeyValueResponse>, item: SelectableItem2?) {
        if (item == null) return
        // The item is matched back to the remote list by key; if no entry has that key,
        // selectedKey becomes null and the field keeps its old text.
        selectedKey = items.firstOrNull { it.key == item.selectableKey }
        selectedKey?.let { selectItem(it) }
    }

    private fun setDate(d: Date) {
        date = d
        // The formatted text written here, not `date`, is what validate checks and what
        // requestExit receives.
        ViewUtils.setSelection(binding.editTextLastDate, StaffModelV2Response.getFormattedDate(d))
    }

    private fun setObservers() {
        // viewModel is first assigned here, so setupViews must run in onCreate before any submit
        // can reach requestExit.
        viewModel = ViewModelProvider(this).get(JalleLioViewModel::class.java)

        viewModel.getActionResponse().observe(this) { resp: BaseResponse<*>? ->
            resp?.let { onSuccess(it) }
        }

        viewModel.getActionError().observe(this) { e: Throwable? ->
            e?.let { onError(it) }
        }
    }

    private fun onSuccess(resp: BaseResponse<*>) {
        showErrorToast(getLocalizedString("message_resignation_initiated_success"))

        // A missing extra falls back to false and takes the current-employment branch; newIntent
        // always writes this extra.
        if (intent.hasExtra("INTENT_ARGS_IS_FROM_SEARCH_JOB") &&
            intent.getBooleanExtra(
                "INTENT_ARGS_IS_FROM_SEARCH_JOB",
                false
            )
        ) {
            startActivity(StaffSearchJobActivity.createIntent(this, null))
            overridePendingTransition(
                R.anim.animation_none,
                R.anim.animation_to_bottom
            )
        } else {
            startActivity(CurrentEmploymentActivity.createIntent(this, null))
            overridePendingTransition(
                R.anim.animation_none,
                R.anim.animation_to_bottom
            )
        }
    }

    private fun onError(e: Throwable) {
        val message = getLocalizedString("generic_error_message")
        // The generic message replaces an exception message that is null, empty or the literal
        // "GENERIC_ERROR".
        handleError(
            e,
            if (e.message.isNullOrEmpty() || e.message == "GENERIC_ERROR") message else e.message,
            null
        )
    }

    private fun selectItem(selectedKey: GenericKeyValueResponse) {
        this.selectedKey = selectedKey
        ViewUtils.setSelection(binding.editTextReason, selectedKey.value)
        // analyticsParams is shared across events, so REASON is overwritten on each selection and
        // again at submit.
        analyticsParams.putString("REASON", this.selectedKey?.key)
        logFlowEvent(this, "REASON_SELECTED", analyticsParams)
    }

    /**
     * onClickedClose also goes through here, so closing and going back play the same transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.animation_none,
            R.anim.animation_to_bottom
        )
    }

    fun onClickedClose(view: View) {
        logFlowEvent(this, "CLOSE", analyticsParams)
        onBackPressed()
    }

    fun onClickedLastDate(view: View) {
        val builder = MaterialDatePicker.Builder.datePicker()

        builder.setTheme(R.style.AppTheme_MaterialDatePicker)
        builder.setTitleText(getLocalizedString("title_last_date"))
        builder.setInputMode(0)
        builder.setSelection(DateTimeUtils.toLocalMillis(date.time))

        val constraintBuilder = CalendarConstraints.Builder()
        // The calendar opens on the month of the currently held date.
        constraintBuilder.setOpenAt(DateTimeUtils.toLocalMillis(date.time)!!.toLong())

        // Selectable range: from 60 days ago up to 60 days ahead
        val calendar = Calendar.getInstance()
        // For example, if today is day 100 of the year, `calendar` moves to day 40 and `ca` to day
        // 160, which sets the range of months the picker shows.
        calendar.add(Calendar.DATE, -60)
        constraintBuilder.setStart(
            DateTimeUtils.toLocalMillis(DateTimeUtils.toLocalMillis(calendar.timeInMillis))!!.toLong()
        )

        val ca = Calendar.getInstance()
        ca.add(Calendar.DATE, 60)
        constraintBuilder.setEnd(DateTimeUtils.toLocalMillis(ca.timeInMillis)!!.toLong())

        val validators: MutableList<CalendarConstraints.DateValidator> = ArrayList()
        // Which days can be picked is set by these validators, not by start and end. PointForward
        // allows days from the instant 60 days back, and PointBackward allows days before the
        // instant 60 days ahead, both using the current time of day.
        validators.add(DateValidatorPointForward.from(calendar.timeInMillis))
        validators.add(DateValidatorPointBackward.before(ca.timeInMillis))

        constraintBuilder.setValidator(CompositeDateValidator.allOf(validators))

        builder.setCalendarConstraints(constraintBuilder.build())

        val picker = builder.build()
        // Each tap builds and shows a new picker; the listener is attached after show but only
        // fires on a later confirm.
        picker.show(supportFragmentManager, picker.toString())
        // The picker's selection is the day's UTC midnight, turned into that day's local midnight
        // for the field and `date`.
        picker.addOnPositiveButtonClickListener { setDate(DateTimeUtils.toUtc(Date(it))) }
    }

    fun onClickedReason(view: View) {
        // A null or empty list from remote config makes the tap do nothing, with no message to the
        // user.
        val items = RemoteConfig.getEmployeeResignationReasons() as List<GenericKeyValueResponse>?
        if (items == null || items.isEmpty()) return

        val bottomSheet = SingleChoiceBottomSheet.newInstanceFromIterable(
            getLocalizedString("hint_choose_reason"), items, selectedKey
        )
        // The sheet may report a null item, which onReasonSelected ignores and leaves the
        // selection unchanged.
        bottomSheet.setListener { item ->
            onReasonSelected(
                items, item
            )
        }
        bottomSheet.show(
            supportFragmentManager,
            "employee_resignation_reason"
        )
    }

    fun onClickedSubmit(view: View) {
        if (validate()) {
            // FROM carries the screen name that onCreate sets to "staffResignation".
            analyticsParams.putString("FROM", screen)
            analyticsParams.putString("REASON", selectedKey!!.key)
            analyticsParams.putString("LAST_WORKING_DATE", binding.editTextLastDate.getTextString())
            logConversionEvent(
                "apply_resignation_submit",
                screen,
                true,
                analyticsParams,
                analyticsParams,
                analyticsParams
            )
            // Sends the reason key and the displayed date text; the outcome returns through the
            // observers registered in setObservers.
            viewModel.requestExit(selectedKey!!.key!!, binding.editTextLastDate.getTextString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = "staffResignation"
        bindLayout(
            R.layout.activity_staff_resignation,
            "exit_content",
            "staff_resignation"
        )
        setupViews()
    }

    private fun initLastWorkingDate() {
        // The field starts with today's formatted date, so the date check in validate passes
        // without opening the picker.
        setDate(date)
    }

    companion object {
        /**
         * A null bundle is replaced by a new one; a bundle passed in is itself changed by adding
         * the flag and SCREEN before it is copied into the intent.
         */
        fun newIntent(context: Context, isFromSearchJob: Boolean, args: Bundle?): Intent {
            var b = args
            if (args == null) b = Bundle()
            b!!.putBoolean("INTENT_ARGS_IS_FROM_SEARCH_JOB", isFromSearchJob)
            b.putString("SCREEN", "staffResignation")
            return Intent(context, StaffResignationActivity::class.java).putExtras(b)
        }
    }
}
