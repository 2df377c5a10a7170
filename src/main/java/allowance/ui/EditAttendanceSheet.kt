/*
 * A bottom sheet for editing the clock-in and clock-out times of one attendance ledger entry. The
 * caller must call setEditData before the view is created, because onViewCreated passes the stored
 * values and the lateinit attendanceLedgerId to the view model. Picked times go into the view
 * model, and submitting runs validateInputs before calling onClockButtonClicked. LiveData from the
 * view model then switches between three sections (firstView form, secondView progress, thirdView
 * error), with only one visible at a time. A confirm-visible event starts a location request whose
 * result goes back to the view model, and the final success or failure is logged to analytics and
 * passed to resultListener.
 */
package allowance.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ThreeSectionBinding
import app.localization.DateUtils
import app.localization.VernacularStrings
import com.google.android.gms.location.LocationResult
import com.talririo.R
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceViewModel3
import java.util.Date

class EditAttendanceSheet : AttendanceBottomSheet() {
    interface EditResultListener {
        fun onSuccess(response: AttendanceListResponse)
        fun onFailure()
    }

    private var clockInNote: String? = null
    private var clockInTime: Date? = null
    private var clockOutNote: String? = null
    private var clockOutTime: Date? = null
    private var resultListener: EditResultListener? = null

    private lateinit var binding: ThreeSectionBinding
    private lateinit var viewModel: AttendanceViewModel3
    private lateinit var attendanceLedgerId: String

    private val permissionRequestCode = 1001
    private val locationSettingsRequestCode = 1002
    override val logTag = "EditAttendnaceMWBS"
    private lateinit var mVernacularHelper: VernacularStrings

    /**
     * Only the tag "clock-in" updates clock-in; any other tag is treated as clock-out. The time is
     * shown in 12-hour form, so 14:05 appears as "02:05 PM".
     */
    override fun onTimeSelected(tag: String, date: Date) {
        if (tag == "clock-in") {
            viewModel.setClockInTime(date)
            binding.firstView.emailInput.setText(DateUtils.formatDate(date, "hh:mm a"))
        } else {
            viewModel.setClockOutTime(date)
            binding.firstView.passwordInput.setText(DateUtils.formatDate(date, "hh:mm a"))
        }
    }

    override fun initViews() {
        // Each view model stream drives one handler, and observers are tied to viewLifecycleOwner.
        // The nullable streams (error, failure, ledger) skip null values.
        viewModel.observeDone(false).observe(viewLifecycleOwner) { it.let { handleDismissEvent(it) } }
        viewModel.observeLoading(false).observe(viewLifecycleOwner) { it.let { handleLoadingEvent(it) } }
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { it?.let { handleErrorMessage(it) } }
        viewModel.observeConfirmVisible(false).observe(viewLifecycleOwner) { it.let { handleRetryEvent(it) } }
        viewModel.getFailureMessage().observe(viewLifecycleOwner) { it?.let { handleFailure(it) } }
        // The ledger value is cast to AttendanceListResponse, so any other type throws
        // ClassCastException here.
        viewModel.getAttendanceLedger().observe(viewLifecycleOwner) { it?.let { handleSuccess(it as AttendanceListResponse) } }
    }

    /**
     * Must run before onViewCreated. Non-null times are converted with DateUtils.toLocal, and null
     * times stay null; the listener may be null, in which case results are only logged.
     */
    fun setEditData(attendanceLedgerId: String, clockInNotes: String?, clockInTime: Date?,
                    clockOutNotes: String?, clockOutTime: Date?, resultListener: EditResultListener?) {
        this.clockInNote = clockInNotes
        this.clockInTime = clockInTime?.let { DateUtils.toLocal(it) }
        this.clockOutNote = clockOutNotes
        this.clockOutTime = clockOutTime?.let { DateUtils.toLocal(it) }
        this.attendanceLedgerId = attendanceLedgerId
        this.resultListener = resultListener
    }

    /**
     * Only the location-settings request is handled here; every other code goes to super. A
     * declined settings dialog shows the retry/cancel error panel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(logTag, "onActivityResult() ${requestCode}")
        if (requestCode == locationSettingsRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                createLocationRequest(locationSettingsRequestCode, locationCallback)
                Log.d(logTag, "onActivityResult() LOCATION_SETTINGS_UPDATE_REQUEST_CODE, result ok")
            } else {
                showLocationPermissionDenied()
                Log.d(logTag, "onActivityResult() LOCATION_SETTINGS_UPDATE_REQUEST_CODE, result not ok")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_attendnace_middleware_bottom_sheet, container, false)

        mVernacularHelper = VernacularStrings(
            "employer_attendance_content",
            "employer_attendance_detail",
            UserPreference.getLanguage()
        )
        // Data-binding variable ids for the strings helper and this sheet
        binding.setVariable(17, mVernacularHelper)
        binding.setVariable(7, this)
        return binding.root
    }

    /**
     * Empty grantResults, as when the request is interrupted, counts as denied, which shows the
     * same error panel as a refusal.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createLocationRequest(locationSettingsRequestCode, locationCallback)
            } else {
                showLocationPermissionDenied()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewModel is assigned before super.onViewCreated; initViews reads it, and reading an
        // unset lateinit property throws.
        viewModel = ViewModelProviders.of(this).get(AttendanceViewModel3::class.java)
        super.onViewCreated(view, savedInstanceState)
        // Reading attendanceLedgerId throws UninitializedPropertyAccessException if setEditData
        // was never called.
        viewModel.setAttendanceData(attendanceLedgerId, clockInNote, clockInTime, clockOutNote, clockOutTime)
        bindTimeViews()
    }

    /**
     * emailInput shows clock-in, passwordInput shows clock-out, and errorText acts as the submit
     * button.
     */
    private fun bindTimeViews() {
        binding.firstView.emailInput.setText(DateUtils.formatDate(clockInTime, "hh:mm a"))
        binding.firstView.passwordInput.setText(DateUtils.formatDate(clockOutTime, "hh:mm a"))

        binding.firstView.emailInput.setOnClickListener(this::onClockInPickerClick)
        binding.firstView.passwordInput.setOnClickListener(this::onClockOutPickerClick)
        binding.firstView.errorText.setOnClickListener(this::onSubmitClick)
    }

    override fun initData() {
        showReadyState()
    }

    private fun onClockInPickerClick(v: View) {
        val title = mVernacularHelper.getString("label_select_clock_in_time")
        // Fallback order: the time already picked, then the original clock-in, then the current
        // time.
        val time = viewModel.getClockInTime() ?: (viewModel.getOriginalClockIn() ?: Date())
        showTimePicker("clock-in", title, time)
    }

    private fun onClockOutPickerClick(v: View) {
        val title = mVernacularHelper.getString("label_select_clock_out_time")
        // Same fallback order as clock-in, using the clock-out values.
        val time = viewModel.getClockOutTime() ?: (viewModel.getOriginalClockOut() ?: Date())
        showTimePicker("clock-out", title, time)
    }

    private fun onSubmitClick(v: View) {
        submitEdit()
    }

    /**
     * The form can be dismissed, but showProgress makes the sheet non-cancelable so it cannot be
     * closed mid-request.
     */
    private fun showReadyState() {
        hideStatusViews()
        setCancelable(true)
        binding.firstView.rootLayout.visibility = View.VISIBLE
    }

    private fun showProgress(message: String) {
        hideStatusViews()
        setCancelable(false)
        binding.secondView.rootLayout.visibility = View.VISIBLE
        binding.secondView.messageText.text = message
    }

    /**
     * A null title or button hides its view. footerText holds the title, labelText the confirm
     * button, valueText the cancel button and subtitleText the description.
     */
    private fun showErrorDialog(title: String?, description: String, confirmButton: String?,
                                cancelButton: String?, cancelable: Boolean) {
        hideStatusViews()
        binding.thirdView.rootLayout.visibility = View.VISIBLE

        if (title == null) {
            binding.thirdView.footerText.visibility = View.GONE
        } else {
            binding.thirdView.footerText.visibility = View.VISIBLE
            binding.thirdView.footerText.text = title
        }

        if (confirmButton == null) {
            binding.thirdView.labelText.visibility = View.GONE
        } else {
            binding.thirdView.labelText.visibility = View.VISIBLE
            binding.thirdView.labelText.text = confirmButton
        }

        if (cancelButton == null) {
            binding.thirdView.valueText.visibility = View.GONE
        } else {
            binding.thirdView.valueText.visibility = View.VISIBLE
            binding.thirdView.valueText.text = cancelButton
        }

        binding.thirdView.subtitleText.text = description
        setCancelable(cancelable)
    }

    private fun showLocationPermissionDenied() {
        val title = mVernacularHelper.getString("error_permission_denied_title")
        val description = mVernacularHelper.getString("error_permission_denied_body")
        val retryText = mVernacularHelper.getString("button_retry")
        val cancelText = mVernacularHelper.getString("button_cancel")
        showErrorDialog(title, description, retryText, cancelText, true)
        // Listeners are attached after the panel is shown; retry restarts the whole permission and
        // settings flow.
        binding.thirdView.labelText.setOnClickListener(this::onRetryClick)
        binding.thirdView.valueText.setOnClickListener(this::onCancelClick)
    }

    private fun onRetryClick(v: View) {
        requestLocation()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * Shows progress, then hands off to the base sheet. Outcomes come back through
     * onRequestPermissionsResult, onActivityResult or locationCallback.
     */
    private fun requestLocation() {
        showProgress("Loading, please wait")
        requestLocationIfGranted(permissionRequestCode, locationSettingsRequestCode,
                locationCallback)
    }

    /**
     * Updates stop on the first result. The loop keeps only the last fix, so three locations
     * report the third one. An empty list sends 0.0, 0.0 to the view model.
     */
    private val locationCallback = object : AttendanceBottomSheet.LocationListener {
        override fun onLocationResult(result: LocationResult) {
            stopLocationUpdates()
            var latitude = 0.0
            var longitude = 0.0
            result.locations.forEach {
                latitude = it.latitude
                longitude = it.longitude
                Log.d(logTag, "startLocationUpdates(), onLocationResult(); ${it.latitude} ${it.longitude}")
            }
            viewModel.setLocation(latitude, longitude)
        }

        // Any location error shows a toast with the throwable's message, which may be "null", and
        // closes the sheet.
        override fun onError(th: Throwable?) {
            showToast("Error in getting location: ${th?.message}", false)
            dismiss()
        }
    }

    private fun validateInputs(): Boolean {
        // Clock-in is mandatory; the error is shown on the clock-in field's layout.
        if (viewModel.getClockInTime() == null) {
            binding.firstView.emailLayout.error = mVernacularHelper.getString("error_field_mandatory")
            return false
        }

        if (viewModel.getClockOutTime() == null) {
            // Clock-out is optional; when it is absent, its changed and pending flags are cleared
            // so they cannot count as an edit.
            viewModel.setClockOutChanged(false)
            viewModel.setClockOutPending(false)
        } else {
            val clockInTime = DateUtils.formatDate(viewModel.getClockInTime(), "HH:mm")
            val clockOutTime = DateUtils.formatDate(viewModel.getClockOutTime(), "HH:mm")

            // Compares zero-padded 24-hour strings, so string order matches time order. "09:30"
            // against "17:00" passes, but "22:00" against "06:00" fails, and the date part is
            // ignored.
            if (clockInTime.compareTo(clockOutTime) > 0) {
                showToast(mVernacularHelper.getString("error_clock_in_greater_then_clock_out"), false)
                return false
            }
        }

        // At least one changed or pending flag must be set; otherwise the submit is treated as
        // having no change.
        if (!viewModel.isClockOutPending() && !viewModel.isClockInPending() &&
                !viewModel.isClockInChanged() && !viewModel.isClockOutChanged()) {
            showToast(mVernacularHelper.getString("error_no_change_detected"), false)
            return false
        }

        return true
    }

    /**
     * The view model request only starts once every validation check passes.
     */
    private fun submitEdit() {
        if (!validateInputs()) {
            return
        }

        viewModel.onClockButtonClicked()
    }

    /**
     * Hides all three sections; each show method calls this first, then makes one section visible.
     */
    private fun hideStatusViews() {
        binding.secondView.rootLayout.visibility = View.GONE
        binding.thirdView.rootLayout.visibility = View.GONE
        binding.firstView.rootLayout.visibility = View.GONE
    }

    /**
     * The "before" values use "hh:mm" with no AM/PM marker, and a null original stores null.
     * Clock-out keys are added only when clock-out changed or is pending.
     */
    private fun reportEditResult() {
        val bundle = Bundle()
        val clockInBefore = viewModel.getOriginalClockIn()?.let {
            DateUtils.formatDate(it, "hh:mm")
        }
        bundle.putString("CLOCK_IN_BEFORE", clockInBefore)
        bundle.putString("CLOCK_IN_AFTER", viewModel.formatClockInTime())

        if (viewModel.isClockOutChanged() || viewModel.isClockOutPending()) {
            val clockOutBefore = viewModel.getOriginalClockOut()?.let {
                DateUtils.formatDate(it, "hh:mm")
            }
            bundle.putString("CLOCK_OUT_BEFORE", clockOutBefore)
            bundle.putString("CLOCK_OUT_AFTER", viewModel.formatClockOutTime())
        }

        bundle.putString("API_STATUS", "SUCCESS")
        // The same bundle is passed for all three bundle arguments.
        logAnalyticsEvent("punch_time_edited", true, bundle, bundle, bundle)
    }

    private fun handleDismissEvent(it: Boolean) {
        if (it) dismiss()
    }

    private fun handleLoadingEvent(it: Boolean) {
        if (it) showProgress("Loading, please wait")
    }

    private fun handleErrorMessage(it: String) {
        showToast(it, false)
    }

    private fun handleRetryEvent(it: Boolean) {
        // A confirm-visible event from the view model starts the location flow with a progress
        // view.
        if (it) requestLocation()
    }

    /**
     * Logs the failure reason and notifies the listener; the sheet is not dismissed here.
     */
    private fun handleFailure(it: String) {
        val bundle = Bundle()
        bundle.putString("API_STATUS", "FAILURE")
        bundle.putString("FAILURE_REASON", it)
        logAnalyticsEvent("punch_time_edited", true, bundle, bundle, bundle)

        resultListener?.onFailure()
    }

    /**
     * Analytics are logged before the listener receives the response.
     */
    private fun handleSuccess(it: AttendanceListResponse) {
        reportEditResult()
        resultListener?.onSuccess(it)
    }
}
