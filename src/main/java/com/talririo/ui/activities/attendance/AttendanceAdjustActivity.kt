/*
 * Shows one attendance record's in and out times and lets the user raise or edit a request to
 * adjust them, with a reason picked from a radio list. The caller passes an AttendanceListResponse
 * through newIntent, and loadAttendanceModel reads it back. If a request was already raised, the
 * ledger is fetched and its times, reason and pending state fill the form. The time pickers write
 * into startCalendar and endCalendar. Submit sends the reason and two time entries through the
 * view model, and a success returns the updated model to the caller with RESULT_OK.
 */
package com.talririo.ui.activities.attendance

import app.adapters2.VernacularRadioListAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.talririo.R
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.AttendanceAdjustmentResponse
import com.talririo.data.network.request.AttendanceAdjustmentRequest
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.viewmodels.AttendanceAdjustmentViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.customviews.ViewUtils
import app.databinding.FormBinding3
import app.ui.base.BaseListAdapter
import app.localization.DateUtils
import app.localization.getText
import java.util.Calendar
import java.util.Date

class AttendanceAdjustActivity : BaseActivity<FormBinding3>(), BaseListAdapter.ItemClickListener {

    companion object {
        /**
         * The model may be null; the activity then shows a generic error and closes, because
         * loadAttendanceModel refuses a missing model.
         */
        fun newIntent(context: Context, attendanceModel: AttendanceListResponse?): Intent {
            val bundle = Bundle().apply {
                putString("SCREEN", "attendanceAdjust")
                putParcelable("intent_args_attendance_model", attendanceModel)
            }
            return Intent(context, AttendanceAdjustActivity::class.java).putExtras(bundle)
        }
    }

    private lateinit var viewModel: AttendanceAdjustmentViewModel
    private lateinit var adapter: VernacularRadioListAdapter

    /**
     * Both calendars start at the current time, so a picker opens at "now" when the record has no
     * time for that slot; afterwards they always mirror the in and out fields.
     */
    private val startCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()
    /**
     * Stays null until the user taps a reason or the ledger result preselects one; validateInputs
     * rejects null, which is what makes the !! in onClickedSubmit hold.
     */
    private var selectedContent: VernacularKeyValueContent? = null
    /**
     * Left uninitialized when the intent carries no model, which is why onClickedSubmit checks
     * isInitialized first.
     */
    private lateinit var attendanceModel: AttendanceListResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_attendance_adjust, "attendance_adjust_content", null)
        // observeViewModel must run before loadAttendanceModel, since it assigns viewModel, which
        // loadAttendanceModel may call. setupAdapter must also come first, because the ledger
        // observer looks up reasons in adapter.items.
        setup()
    }

    private fun setup() {
        setupHeader()
        setupAdapter()
        observeViewModel()
        loadAttendanceModel()
    }

    private fun loadAttendanceModel() {
        if (intent.hasExtra("intent_args_attendance_model")) {
            val model: AttendanceListResponse? =
                intent.getParcelableExtra("intent_args_attendance_model")
            if (model != null) {
                attendanceModel = model
                applyAttendanceTimes()

                // Only an already raised request has ledger details to show; the reply arrives in
                // attendanceUpdateResultLiveData. With a null or empty id nothing is fetched and
                // only the list times are shown.
                if (attendanceModel.isRegularisationRaised() == true) {
                    val id = attendanceModel.id
                    if (!id.isNullOrEmpty()) {
                        // This dialog is dismissed by whichever ledger observer, result or error,
                        // fires first.
                        showLoadingDialog(getLocalizedString("message_fetching_adjustment_details"), false)
                        viewModel.updateAttendanceLedger(attendanceModel.id!!, null)
                    }
                }
            } else {
                showErrorAndExit()
            }
        } else {
            showErrorAndExit()
        }
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    fun onClickedInTime(view: View) {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(startCalendar.get(Calendar.HOUR_OF_DAY))
            .setMinute(startCalendar.get(Calendar.MINUTE))
            .setTitleText(getLocalizedString("title_select_in_time"))
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .build()
        picker.show(supportFragmentManager, picker.toString())
        // Runs only when the user confirms; cancelling leaves startCalendar as it was. Only hour
        // and minute are replaced, so the calendar's date fields keep their earlier values.
        picker.addOnPositiveButtonClickListener {
            startCalendar.set(Calendar.HOUR_OF_DAY, picker.hour)
            startCalendar.set(Calendar.MINUTE, picker.minute)
            setStartTime(startCalendar.time)
        }
    }

    fun onClickedOutTime(view: View) {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(endCalendar.get(Calendar.HOUR_OF_DAY))
            .setMinute(endCalendar.get(Calendar.MINUTE))
            .setTitleText(getLocalizedString("title_select_out_time"))
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .build()
        picker.show(supportFragmentManager, picker.toString())
        // Same as the in-time picker, but writes endCalendar and the out-time field.
        picker.addOnPositiveButtonClickListener {
            endCalendar.set(Calendar.HOUR_OF_DAY, picker.hour)
            endCalendar.set(Calendar.MINUTE, picker.minute)
            setEndTime(endCalendar.time)
        }
    }

    fun onClickedSubmit(view: View) {
        // validateInputs comes last in the && chain, so its field errors appear only once a model
        // with a non-blank id is present.
        if (::attendanceModel.isInitialized && !attendanceModel.id.isNullOrBlank() && validateInputs()) {
            // Choosing "OTHER" sends the typed text as the reason; any other choice sends that
            // option's key.
            val reason = if (selectedContent!!.key == "OTHER") getText(mBinding.thirdInput) else selectedContent!!.key
            val meta = mutableListOf<AttendanceAdjustmentRequest.Meta>()

            // Exactly two Meta entries are always built, in time first and out time second. Each
            // is paired with the id of list entry 0 or 1 when that entry exists, and with null
            // otherwise. Example: a one-entry list gives [in with list[0].id, out with null]; a
            // null list gives two null ids.
            attendanceModel.attendanceList?.let { attendanceList ->

                if (attendanceList.isNotEmpty()) {
                    meta.add(
                        AttendanceAdjustmentRequest.Meta(
                        StaffAttendanceConfigModel.setServerFriendlyTime(startCalendar.time), attendanceList[0].id)
                        )
                } else {
                    meta.add(
                        AttendanceAdjustmentRequest.Meta(
                        StaffAttendanceConfigModel.setServerFriendlyTime(startCalendar.time), null)
                        )
                }

                if (attendanceList.size >= 2) {
                    meta.add(
                        AttendanceAdjustmentRequest.Meta(
                        StaffAttendanceConfigModel.setServerFriendlyTime(endCalendar.time), attendanceList[1].id)
                        )
                } else {
                    meta.add(
                        AttendanceAdjustmentRequest.Meta(
                        StaffAttendanceConfigModel.setServerFriendlyTime(endCalendar.time), null)
                        )
                }
            }?:run {
                meta.add(
                    AttendanceAdjustmentRequest.Meta(
                    StaffAttendanceConfigModel.setServerFriendlyTime(startCalendar.time), null
                )
                )
                meta.add(
                    AttendanceAdjustmentRequest.Meta(
                    StaffAttendanceConfigModel.setServerFriendlyTime(endCalendar.time), null
                )
                )
            }
            // The outcome comes back through adjustmentResultLiveData or adjustmentErrorLiveData,
            // both handled in observeViewModel.
            viewModel.submitAdjustment(attendanceModel.id!!, reason, meta)
        }
    }

    private fun setupHeader() {
        mBinding.includedItem!!.titleText.text = getLocalizedString("title_attendance_adjust")
        mBinding.includedItem!!.titleText.isSelected = true
        // The header's back button is hidden, so leaving goes through the system back or
        // onClickedBack.
        mBinding.includedItem!!.backButton.visibility = View.INVISIBLE
    }

    private fun setupAdapter() {
        adapter = VernacularRadioListAdapter(this)
        mBinding.recyclerView.adapter = adapter
        // The ledger observer's fallback selects the last item for unmatched descriptions, so the
        // order of this list matters there.
        adapter.setItems(getInAppCardsFiltered("array_adjustment_reason_staff", true))
    }

    private fun applyAttendanceTimes() {
        attendanceModel.attendanceList?.let {
            // The first list entry is the clock-in and the second the clock-out. Times use a
            // 12-hour pattern, e.g. "09:15:00 PM", and are applied without time-zone conversion.
            if (it.isNotEmpty() && it[0].actionTime.isNotEmpty()) {
                val date = DateUtils.parseDate(it[0].getActionTime, "hh:mm:ss a", null)
                setStartTime(date)
            }
            if (it.size >= 2 && it[1].actionTime.isNotEmpty()) {
                val date = DateUtils.parseDate(it[1].getActionTime, "hh:mm:ss a", null)
                setEndTime(date)
            }
        }
    }

    /**
     * Keeps the calendar and its text field in step, so reopening the picker starts from the shown
     * time.
     */
    private fun setStartTime(date: Date) {
        startCalendar.time = date
        ViewUtils.setSelection(mBinding.firstInput, StaffAttendanceConfigModel.getFormattedTime(date))
    }

    private fun setEndTime(date: Date) {
        endCalendar.time = date
        ViewUtils.setSelection(mBinding.secondInput, StaffAttendanceConfigModel.getFormattedTime(date))
    }

    /**
     * Every field is checked rather than stopping at the first failure, so all errors show at
     * once. A field that passes clears the error left by an earlier attempt.
     */
    private fun validateInputs(): Boolean {
        var valid = true

        if (mBinding.firstInput.text.isNullOrEmpty()) {
            mBinding.startLayout.error = getLocalizedString("error_empty_in_time")
            valid = false
        } else {
            mBinding.startLayout.error = null
        }

        if (mBinding.secondInput.text.isNullOrEmpty()) {
            mBinding.endLayout.error = getLocalizedString("error_empty_out_time")
            valid = false
        } else {
            mBinding.endLayout.error = null
        }

        if (selectedContent == null) {
            mBinding.headerText.visibility = View.VISIBLE
            valid = false
        } else {
            mBinding.headerText.visibility = View.GONE
        }

        // A typed reason is required only while the free-text field is visible, i.e. after "OTHER"
        // or the ledger fallback selected it.
        if (mBinding.roleLayout.visibility == View.VISIBLE) {
            if (mBinding.thirdInput.text.isNullOrEmpty()) {
                mBinding.roleLayout.error = getLocalizedString("error_enter_reason")
                valid = false
            } else {
                mBinding.roleLayout.error = null
            }
        }

        return valid
    }

    /**
     * Tapping the current selection keeps it checked, so a reason cannot be cleared once chosen.
     * Tapping another item makes it the selection, toggles its check and lets the adapter update
     * the other rows. The free-text field is shown only for "OTHER".
     */
    override fun onItemClick(position: Int, view: View?, item: Any?) { val content = item as VernacularKeyValueContent?
        content?.let {
            // This compares object identity, so the same list item must be tapped again to count
            // as reselection.
            if (selectedContent === it) {
                (adapter.getItem(position) as VernacularKeyValueContent).isChecked = true
                adapter.notifyItemChanged(position)
            } else {
                selectedContent = it
                (adapter.getItem(position) as VernacularKeyValueContent).isChecked = !it.isChecked
                adapter.notifyItemChanged(position)
                adapter.updateSelection(it.isChecked, position)

                if (it.key == "OTHER") {
                    mBinding.roleLayout.visibility = View.VISIBLE
                } else {
                    mBinding.roleLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this)[AttendanceAdjustmentViewModel::class.java]

        // A null result only closes the dialog. The toast tells apart editing and raising by the
        // button label, which the ledger observer sets to "button_update" for pending requests.
        viewModel.adjustmentResultLiveData.observe(this) { result -> val it = result as AttendanceAdjustmentResponse?
            dismissProgressDialog()
            it ?: return@observe

            showErrorToast(
                getLocalizedString(
                 if (mBinding.submitButton.text == getLocalizedString("button_update"))
                    "message_adjustment_edited_success"
                else "message_adjustment_raised_success"
            )
            )

            // Records the server's in and out times, the description and a CREATED status for the
            // conversion event.
            val bundle = Bundle().apply {
                putString("CLOCK_IN", it.getStartTime())
                putString("CLOCK_OUT", it.getEndTime())
                putString("REASON", it.description)
                putString("API_STATUS", ApiResponseCode.CREATED.code)
            }
            logConversionEvent("regularization_request_raised", "attendanceAdjust", false, null, null, bundle)

            // The returned model is flagged as raised so the caller can update its record without
            // refetching.
            attendanceModel.regularisationRaised = true
            val intent = Intent().apply {
                putExtra("intent_args_attendance_model", attendanceModel)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
            // Called right after finish, this replaces the default exit with a slide-to-bottom
            // animation.
            overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom)
        }

        viewModel.adjustmentErrorLiveData.observe(this) {
            dismissProgressDialog()
            it ?: return@observe

            // The "GENERIC_ERROR" marker is swapped for a localized message; any other message is
            // shown as sent.
            showErrorToast(if (it.message == "GENERIC_ERROR") getLocalizedString("generic_error_message") else it.message)

            val bundle = Bundle().apply {
                putString("API_STATUS", "FAILURE")
                putString("FAILURE_REASON", it.message)
            }
            logConversionEvent("regularization_request_raised", "attendanceAdjust", false, null, null, bundle)
        }

        // Only the first ledger entry is used; a null or empty list just closes the loading
        // dialog.
        viewModel.attendanceUpdateResultLiveData.observe(this) { result -> val it = result as List<AttendanceAdjustmentResponse>?
            dismissProgressDialog()
            if (it.isNullOrEmpty()) {
                return@observe
            }

            val updateResult = it.first()

            // Detail 0 is read as the in time and detail 1 as the out time, matching the order
            // onClickedSubmit sends.
            updateResult.meta?.details?.let { details ->
                if (!details.first().actionTime.isNullOrEmpty()) {
                    // Ledger times are 24-hour UTC times and are then passed through toLocal.
                    // The list times in applyAttendanceTimes are parsed with
                    // a 12-hour pattern and are not converted.
                    var date = DateUtils.parseDate(details.first().actionTime, "HH:mm:ss", null)
                    date = DateUtils.toLocal(date)
                    setStartTime(date)
                }
                if (!details[1].actionTime.isNullOrEmpty()) {
                    var date = DateUtils.parseDate(details[1].actionTime, "HH:mm:ss", null)
                    date = DateUtils.toLocal(date)
                    setEndTime(date)
                }
            }

            // The stored description is matched against the reason keys to restore the radio
            // selection.
            val index = adapter.items.indexOfFirst { (it as VernacularKeyValueContent).key == updateResult.description}
            if (index != -1) {
                selectedContent = adapter.items[index] as VernacularKeyValueContent
                (adapter.getItem(index) as VernacularKeyValueContent).isChecked = true
                adapter.notifyItemChanged(index)
                adapter.updateSelection(true, index)
                mBinding.roleLayout.visibility = View.GONE
            } else {
                // A description that matches no preset reason is shown as free text under the last option
                val lastIndex = adapter.items.size - 1
                selectedContent = adapter.items[lastIndex] as VernacularKeyValueContent
                (adapter.getItem(lastIndex) as VernacularKeyValueContent).isChecked = true
                adapter.notifyItemChanged(lastIndex)
                adapter.updateSelection(true, lastIndex)
                mBinding.roleLayout.visibility = View.VISIBLE
                updateResult.description?.let { description ->
                    if (description.isNotEmpty()) {
                        mBinding.thirdInput.setText(updateResult.description)
                    }
                }
            }

            // Only a pending request stays editable, relabelled "Update"; any other state disables
            // submit, so a settled request cannot be sent again.
            if (updateResult.isPending()) {
                mBinding.submitButton.isEnabled = true
                mBinding.submitButton.text = getLocalizedString("button_update")
            } else {
                mBinding.submitButton.isEnabled = false
            }
        }

        // A failed ledger fetch only shows a toast; the form keeps the times taken from the
        // attendance list.
        viewModel.attendanceUpdateErrorLiveData.observe(this) {
            dismissProgressDialog()
            it ?: return@observe

            showErrorToast(if (it.message == "GENERIC_ERROR") getLocalizedString("generic_error_message") else it.message)
        }
    }

    /**
     * Closing through onBackPressed sends the caller the default, not-OK result.
     */
    private fun showErrorAndExit() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }
}
