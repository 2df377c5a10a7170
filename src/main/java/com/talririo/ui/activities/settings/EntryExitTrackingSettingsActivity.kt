/*
 * Shows and edits three attendance-tracking rules (late entry, early exit and overtime), each made
 * of a switch, an hour dropdown, a minute dropdown and a summary label. On creation it gets the
 * AttendanceTrackingViewModel, fills the dropdowns, subscribes to the view model's LiveData and
 * then asks it to fetch the configuration. Fetched data sets the switches and dropdowns and
 * refreshes the summaries, and only after that are the switch listeners attached. Each switch
 * change or dropdown pick goes through that rule's save method, which passes the rule's state and
 * duration to the view model. Loading, save and error results come back through the observers.
 */
package com.talririo.ui.activities.settings

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import attendance.AttendanceTrackingViewModel
import com.talririo.R
import com.talririo.data.network.response.AttendanceTrackingConfigurationResponse
import com.talririo.data.network.response.GenericKeyValueResponse
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.AbstractFormBinding
import app.localization.getText as textValue

class EntryExitTrackingSettingsActivity : BaseActivity<AbstractFormBinding>() {

    companion object

    /**
     * Created in populateDropdownItems. The three hour adapters share the hours list, and the
     * three minute adapters share the minutes list.
     */
    private lateinit var lateEntryHourAdapter: ArrayAdapter<GenericKeyValueResponse>
    private lateinit var lateEntryMinuteAdapter: ArrayAdapter<GenericKeyValueResponse>
    private lateinit var earlyExitHourAdapter: ArrayAdapter<GenericKeyValueResponse>
    private lateinit var earlyExitMinuteAdapter: ArrayAdapter<GenericKeyValueResponse>
    private lateinit var overtimeHourAdapter: ArrayAdapter<GenericKeyValueResponse>
    private lateinit var overtimeMinuteAdapter: ArrayAdapter<GenericKeyValueResponse>


    private lateinit var mAttendanceTrackingViewModel: AttendanceTrackingViewModel
    /**
     * Option lists shared by the dropdowns. populateDropdownItems appends 0 to 3 here and 00 to 50
     * in steps of ten to minutes. It runs once per onCreate, so the lists hold four and six
     * entries.
     */
    private var hours: MutableList<GenericKeyValueResponse> = arrayListOf()
    private var minutes: MutableList<GenericKeyValueResponse> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = "entry_exit_settings"
        bindLayout(
            R.layout.activity_entry_exit_tracking_settings,
            "overtime_settings_content",
            null
        )
        initialize()
    }

    /**
     * The view model is obtained first because observeViewModel and loadConfiguration both use it.
     * Observers are registered before the fetch is requested.
     */
    private fun initialize() {
        initViewModel()
        setupDropdowns()
        observeViewModel()
        loadConfiguration()

    }

    /**
     * Sets the switch and the field visibility directly. On the first load this runs before
     * setupListeners attaches the switch listeners, so restoring the state sends no save.
     */
    private fun setEarlyExitChecked(checked: Boolean) {
        mBinding.firstSwitch.isChecked = checked
        if (checked) {
            toggleEarlyExitFields(true)
        } else {
            toggleEarlyExitFields(false)
        }
    }

    private fun setLateEntryChecked(checked: Boolean) {
        mBinding.secondSwitch.isChecked = checked
        if (checked) {
            toggleLateEntryFields(true)
        } else {
            toggleLateEntryFields(false)
        }
    }

    private fun setOvertimeChecked(checked: Boolean) {
        mBinding.thirdSwitch.isChecked = checked
        if (checked) {
            toggleOvertimeFields(true)
        } else {
            toggleOvertimeFields(false)
        }
    }

    /**
     * Acts as the single "loading finished" step for every configuration outcome and for the
     * loading observer's false case. It also dismisses the progress dialog that the loading
     * observer opens.
     */
    private fun hideShimmer() {
        mBinding.shimmerLayout.stopShimmer()
        mBinding.shimmerLayout.visibility = View.GONE
        dismissProgressDialog()
    }

    /**
     * Called only from populateSettings, after the switches reflect the fetched state. Each switch
     * saves its own rule with the new checked value, and the close button falls back to normal
     * back navigation.
     */
    private fun setupListeners() {
        mBinding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            saveLateEntry(isChecked)
        }

        mBinding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            saveEarlyExit(isChecked)
        }

        mBinding.thirdSwitch.setOnCheckedChangeListener { _, isChecked ->
            saveOvertime(isChecked)
        }

        mBinding.closeButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun populateDropdownItems() {
        hours.add(GenericKeyValueResponse("0", "0"))
        hours.add(GenericKeyValueResponse("1", "1"))
        hours.add(GenericKeyValueResponse("2", "2"))
        hours.add(GenericKeyValueResponse("3", "3"))

        minutes.add(GenericKeyValueResponse("00", "00"))
        minutes.add(GenericKeyValueResponse("10", "10"))
        minutes.add(GenericKeyValueResponse("20", "20"))
        minutes.add(GenericKeyValueResponse("30", "30"))
        minutes.add(GenericKeyValueResponse("40", "40"))
        minutes.add(GenericKeyValueResponse("50", "50"))

        // Every dropdown pick re-saves its rule with the current switch state. Changing a duration
        // while the rule is off still sends it, with enabled set to false.
        lateEntryHourAdapter =
            ArrayAdapter(this, R.layout.dropdown_menu_popup_item, hours)
        mBinding.dropdownLeHh.setAdapter(lateEntryHourAdapter)
        mBinding.dropdownLeHh.setOnItemClickListener { _, _, _, _ ->
            saveLateEntry(mBinding.secondSwitch.isChecked)
        }

        lateEntryMinuteAdapter =
            ArrayAdapter(this, R.layout.dropdown_menu_popup_item, minutes)
        mBinding.dropdownLeMm.setAdapter(lateEntryMinuteAdapter)
        mBinding.dropdownLeMm.setOnItemClickListener { _, _, _, _ ->
            saveLateEntry(mBinding.secondSwitch.isChecked)
        }


        earlyExitHourAdapter =
            ArrayAdapter(this, R.layout.dropdown_menu_popup_item, hours)
        mBinding.dropdownEeHh.setAdapter(earlyExitHourAdapter)
        mBinding.dropdownEeHh.setOnItemClickListener { _, _, _, _ ->
            saveEarlyExit(mBinding.firstSwitch.isChecked)
        }

        earlyExitMinuteAdapter =
            ArrayAdapter(this, R.layout.dropdown_menu_popup_item, minutes)
        mBinding.dropdownEeMm.setAdapter(earlyExitMinuteAdapter)
        mBinding.dropdownEeMm.setOnItemClickListener { _, _, _, _ ->
            saveEarlyExit(mBinding.firstSwitch.isChecked)
        }


        overtimeHourAdapter =
            ArrayAdapter(this, R.layout.dropdown_menu_popup_item, hours)
        mBinding.dropdownOtHh.setAdapter(overtimeHourAdapter)
        mBinding.dropdownOtHh.setOnItemClickListener { _, _, _, _ ->
            saveOvertime(mBinding.thirdSwitch.isChecked)
        }

        overtimeMinuteAdapter =
            ArrayAdapter(this, R.layout.dropdown_menu_popup_item, minutes)
        mBinding.dropdownOtMm.setAdapter(overtimeMinuteAdapter)

        mBinding.dropdownOtMm.setOnItemClickListener { _, _, _, _ ->
            saveOvertime(mBinding.thirdSwitch.isChecked)
        }

    }

    private fun observeViewModel() {
        // true shows a loading dialog, false runs hideShimmer (which also dismisses that dialog),
        // and null is ignored.
        mAttendanceTrackingViewModel.getTrackingLoading(false).observe(this, Observer { loading ->
            when (loading) {
                true -> showLoadingDialog("Updating..!", true)
                false -> hideShimmer()
                null -> return@Observer
            }
        })
        // Every non-null save status, whatever it contains, is shown as text through
        // showErrorToast.
        mAttendanceTrackingViewModel.getSaveStatus().observe(this, Observer { message ->
            message ?: return@Observer
            showErrorToast(message.toString())
        })


        // Configuration fetched
        mAttendanceTrackingViewModel.getConfigData().observe(this, Observer { data ->
            data ?: return@Observer
            hideShimmer()
            populateSettings(data)
        })
        // A status or error only ends loading and leaves the form unchanged.
        mAttendanceTrackingViewModel.getConfigStatus().observe(this, Observer { response ->
            response ?: return@Observer
            hideShimmer()
        })
        // Error handling
        mAttendanceTrackingViewModel.getConfigError().observe(this, Observer { error ->
            error ?: return@Observer
            hideShimmer()
        })
    }

    /**
     * Durations arrive as minutes and are split into hour and minute text, so 90 gives "1" and
     * "30". A duration of 0 or less leaves both dropdowns untouched, and the save and info methods
     * read an empty dropdown as 0. The summaries are computed after the dropdowns are filled
     * because they read the dropdown text.
     */
    private fun populateSettings(data: AttendanceTrackingConfigurationResponse) {
        setLateEntryChecked(data.late_entry)
        setEarlyExitChecked(data.early_exit)
        setOvertimeChecked(data.overtime)
        if (data.late_entry_duration > 0) {
            // These locals shadow the hours and minutes option lists inside this block.
            val hours = data.late_entry_duration / 60
            val minutes = data.late_entry_duration % 60
            setDropdownValue(mBinding.dropdownLeHh, hours.toString())
            setDropdownValue(mBinding.dropdownLeMm, minutes.toString())
        }

        if (data.early_exit_duration > 0) {
            val hours = data.early_exit_duration / 60
            val minutes = data.early_exit_duration % 60
            setDropdownValue(mBinding.dropdownEeHh, hours.toString())
            setDropdownValue(mBinding.dropdownEeMm, minutes.toString())
        }

        if (data.overtime_duration > 0) {
            val hours = data.overtime_duration / 60
            val minutes = data.overtime_duration % 60
            setDropdownValue(mBinding.dropdownOtHh, hours.toString())
            setDropdownValue(mBinding.dropdownOtMm, minutes.toString())
        }

        updateLateEntryInfo(data.late_entry)
        updateEarlyExitInfo(data.early_exit)
        updateOvertimeInfo(data.overtime)

        // Runs last, so the programmatic switch changes above happen before any listener is
        // attached.
        setupListeners()
    }

    /**
     * Fills titleText with the early-exit summary. It hides the label when the rule is off. When
     * the rule is on, it parses both dropdowns, with empty text as 0 and "00" as 0. If both are
     * zero, it shows the default message. Otherwise, hour "1" and minute "30" build "1 hr 30 Min
     * ", which is passed as the argument of message_early_exit_info.
     */
    private fun updateEarlyExitInfo(checked: Boolean) {
        if (!checked) {
            mBinding.titleText.visibility = View.GONE
            return
        }
        mBinding.titleText.visibility = View.VISIBLE

        val hours =
            if (textValue(mBinding.dropdownEeHh).isEmpty()) 0 else textValue(mBinding.dropdownEeHh)
                .toInt()
        val minutes =
            if (textValue(mBinding.dropdownEeMm).isEmpty()) 0 else textValue(mBinding.dropdownEeMm)
                .toInt()

        if (hours <= 0 && minutes <= 0) {
            mBinding.titleText.text = getLocalizedString("message_early_exit_info_default")
        } else {
            val timeText = StringBuilder()
            if (hours > 0) timeText.append("$hours hr ")
            if (minutes > 0) timeText.append("$minutes Min ")

            val message = getLocalizedString("message_early_exit_info", timeText.toString())
            mBinding.titleText.text = message
        }
    }

    /**
     * subtitleText and firstRow together form the early-exit inputs.
     */
    private fun toggleEarlyExitFields(enabled: Boolean) {
        mBinding.subtitleText.visibility = if (enabled) View.VISIBLE else View.GONE
        mBinding.firstRow.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Late-entry counterpart that writes labelOne. Its minute part has no trailing space, so hour
     * "0" and minute "20" give "20 Min".
     */
    private fun updateLateEntryInfo(checked: Boolean) {
        if (!checked) {
            mBinding.labelOne.visibility = View.GONE
            return
        }
        mBinding.labelOne.visibility = View.VISIBLE

        val hours =
            if (textValue(mBinding.dropdownLeHh).isEmpty()) 0 else textValue(mBinding.dropdownLeHh)
                .toInt()
        val minutes =
            if (textValue(mBinding.dropdownLeMm).isEmpty()) 0 else textValue(mBinding.dropdownLeMm)
                .toInt()

        if (hours <= 0 && minutes <= 0) {
            mBinding.labelOne.text = getLocalizedString("message_late_entry_info_default")
        } else {
            val timeText = StringBuilder()
            if (hours > 0) timeText.append("$hours hr ")
            if (minutes > 0) timeText.append("$minutes Min")
            val message = getLocalizedString("message_late_entry_info", timeText.toString())
            mBinding.labelOne.text = message
        }

    }

    /**
     * labelTwo and secondRow together form the late-entry inputs.
     */
    private fun toggleLateEntryFields(enabled: Boolean) {
        mBinding.labelTwo.visibility = if (enabled) View.VISIBLE else View.GONE
        mBinding.secondRow.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Overtime counterpart that writes labelFour, with the same zero and empty handling.
     */
    private fun updateOvertimeInfo(checked: Boolean) {
        if (!checked) {
            mBinding.labelFour.visibility = View.GONE
            return
        }
        mBinding.labelFour.visibility = View.VISIBLE

        val hours =
            if (textValue(mBinding.dropdownOtHh).isEmpty()) 0 else textValue(mBinding.dropdownOtHh)
                .toInt()
        val minutes =
            if (textValue(mBinding.dropdownOtMm).isEmpty()) 0 else textValue(mBinding.dropdownOtMm)
                .toInt()

        if (hours <= 0 && minutes <= 0) {
            mBinding.labelFour.text = getLocalizedString("message_overtime_info_default")
        } else {
            val timeText = StringBuilder()
            if (hours > 0) timeText.append("$hours hr ")
            if (minutes > 0) timeText.append("$minutes Min ")
            val message = getLocalizedString("message_overtime_info", timeText.toString())
            mBinding.labelFour.text = message
        }
    }

    /**
     * labelThree and thirdRow together form the overtime inputs.
     */
    private fun toggleOvertimeFields(enabled: Boolean) {
        mBinding.labelThree.visibility = if (enabled) View.VISIBLE else View.GONE
        mBinding.thirdRow.visibility = if (enabled) View.VISIBLE else View.GONE
    }


    /**
     * Shared path for the early-exit switch and both of its dropdowns. It updates visibility
     * first, then reads hour and minute separately, with empty text as 0. It sends enabled, hour
     * and minute to updateEarlyExit and then refreshes the summary with the same state. The view
     * model receives the two parts, not a combined minute total.
     */
    private fun saveEarlyExit(enabled: Boolean) {
        toggleEarlyExitFields(enabled)

        val hour = if (textValue(mBinding.dropdownEeHh).isEmpty()) 0
        else textValue(mBinding.dropdownEeHh).toInt()

        val min = if (textValue(mBinding.dropdownEeMm).isEmpty()) 0
        else textValue(mBinding.dropdownEeMm).toInt()

        mAttendanceTrackingViewModel.updateEarlyExit(enabled, hour, min)
        updateEarlyExitInfo(enabled)
    }

    /**
     * Same sequence for late entry: the Le dropdowns and updateLateEntry, then the labelOne
     * summary.
     */
    private fun saveLateEntry(enabled: Boolean) {
        toggleLateEntryFields(enabled)

        val hour = if (textValue(mBinding.dropdownLeHh).isEmpty()) 0
        else textValue(mBinding.dropdownLeHh).toInt()

        val min = if (textValue(mBinding.dropdownLeMm).isEmpty()) 0
        else textValue(mBinding.dropdownLeMm).toInt()

        mAttendanceTrackingViewModel.updateLateEntry(enabled, hour, min)
        updateLateEntryInfo(enabled)
    }

    /**
     * Same sequence for overtime: the Ot dropdowns and updateOverTime, then the labelFour summary.
     */
    private fun saveOvertime(enabled: Boolean) {
        toggleOvertimeFields(enabled)

        val hour = if (textValue(mBinding.dropdownOtHh).isEmpty()) 0
        else textValue(mBinding.dropdownOtHh).toInt()

        val min = if (textValue(mBinding.dropdownOtMm).isEmpty()) 0
        else textValue(mBinding.dropdownOtMm).toInt()

        mAttendanceTrackingViewModel.updateOverTime(enabled, hour, min)
        updateOvertimeInfo(enabled)
    }

    /**
     * A ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes.
     */
    private fun initViewModel() {
        mAttendanceTrackingViewModel = ViewModelProvider(this)
            .get(AttendanceTrackingViewModel::class.java)
    }

    private fun loadConfiguration() {

        // The result arrives through the getConfigData, getConfigStatus or getConfigError
        // observers, and each of them ends loading.
        mAttendanceTrackingViewModel.fetchTrackingConfig()
    }

    private fun setupDropdowns() {
        populateDropdownItems()
    }

    /**
     * Passing false sets the text without filtering, so no suggestion popup opens. Setting text in
     * code does not fire the item click listeners, so no save is sent.
     */
    private fun setDropdownValue(view: AutoCompleteTextView, value: String) {
        view.setText(value, false)
    }
}
