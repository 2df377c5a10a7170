/*
 * Runs one attendance mark, either clock-in or clock-out, inside a bottom sheet, while
 * MarkAttendanceViewModel does the actual work. The caller first supplies arguments through
 * setAttendanceArgs or setCrnArgs. initViews then subscribes to nineteen view-model streams and
 * pushes those arguments into the view model, and initData picks the first screen. Each stream
 * feeds a small handler that does one of three things: it logs analytics, it starts a permission,
 * location, camera or staff-picker request, or it redraws one of three shared panels (the loading
 * header, the dialog footer or the CRN input). Results from launched activities come back through
 * onActivityResult, and the outcome is reported to ResultListener.
 */
package allowance.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.BaseBundle
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.LocationResult
import com.talririo.R
import com.talririo.data.models.SelectStaffConfigModel
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.MarkAttendanceResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.MarkAttendanceViewModel
import com.talririo.ui.activities.camera.CameraActivity
import com.talririo.ui.activities.faces.RegisterFacesActivity
import com.talririo.ui.activities.staff.SelectStaffActivity

import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.VernacularStrings

import app.databinding.LayoutBaseBinding

import app.ui.dialogs.CustomAlertDialog

import app.callbacks.SheetActionListener

/**
 * Every screen change calls hideAllPanels first, so at most one of the loading header, the footer
 * dialog and the CRN input is visible at a time. onViewCreated makes the sheet non-cancelable, and
 * later dialogs may change that.
 */
class MarkAttendanceBottomSheet : AttendanceBottomSheet() {
    private lateinit var mBinding: LayoutBaseBinding
    private lateinit var viewModel: MarkAttendanceViewModel
    /**
     * True for clock-in and false for clock-out. Both argument setters set it.
     * handleAttendanceList flips it to true when a staff member who has not clocked in accepts the
     * clock-in offer, so the camera extra, the success event and ResultListener all see the
     * flipped value.
     */
    private var clockIn = false
    /**
     * Passed to the view model as the CRN in syncViewModelState and returned to
     * ResultListener.onSuccess. setCrnArgs sets it to an empty string, and the CRN actually used
     * then comes from typed input or the staff picker through submitCrn.
     */
    private var attendanceLedgerId: String? = null
    /**
     * Receives the final outcome. It may be null, and every call on it is null-safe.
     */
    private var listener: ResultListener? = null
    /**
     * Assigned in onCreateView and bound into the layout, so it cannot be read before the view has
     * been created.
     */
    lateinit var mVernacularHelper: VernacularStrings
    /**
     * Holds the last fix written by locationSettingsCallback. These values are never reset, so a
     * result with an empty location list keeps the earlier values, which start at 0.0.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set only by setCrnArgs. syncViewModelState hands it to the view model as the selfie photo.
     */
    private var filePath: String? = null
    /**
     * Chooses the CRN-entry path in initData and the photo hand-off in syncViewModelState. Only
     * setCrnArgs sets it to true.
     */
    private var crnMode = false
    /**
     * Records which permission was denied last. It is true after a camera denial, and false after
     * a location denial or a declined location-settings request. The Retry path reads it to decide
     * which permission to ask for again.
     */
    private var cameraPermissionDenied = false

    /**
     * Shared analytics context that logEvent merges into every event. Over a session it collects
     * config properties, address details, CLOCK_LOCATION and ATTENDANCE_MODE_CRN, so later events
     * carry everything gathered up to that point.
     */
    val analyticsBundle = Bundle()

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     * syncViewModelState runs last, after every observer is in place.
     */
    override fun initViews() {


        // Opens the staff picker. The pick is then handled in onActivityResult under
        // REQUEST_SELECT_STAFF.
        mBinding.toolbar.selectStaffButton.setOnClickListener {
            onSelectStaffClicked(it)
        }

        // A true value closes the sheet, and false is ignored. This observer is the only place
        // where a successful mark dismisses the sheet.
        viewModel.getAttendanceComplete(false).observe(
            viewLifecycleOwner
        ) { complete: Boolean ->
            if (complete) {
                CrashLogger.logVerboseTagged(logTag, "dismissSheet() Observer trigger")
                dismiss()
            }
        }
        // Only whether the message is null matters. Any non-null message shows the same fixed,
        // localized loading text.
        viewModel.getStatusMessage().observe(
            viewLifecycleOwner
        ) { statusMessage: String? ->
            onLoadingMessage(statusMessage)
        }
        // Null toast messages are skipped.
        viewModel.getToastMessage().observe(
            viewLifecycleOwner
        ) { toastMessage ->
            if (toastMessage != null) {
                showToast(toastMessage,false)
            }
        }
        // The view model's mark result is forwarded as a non-null response.
        viewModel.getMarkAttendanceResult().observe(
            viewLifecycleOwner
        ) { response ->
            onMarkAttendanceSuccess(response!!)
        }
        // Failure is logged and reported to the listener, but the sheet is not dismissed here.
        viewModel.getAttendanceError().observe(
            viewLifecycleOwner
        ) { errorMessage ->

            onMarkAttendanceFailure(errorMessage)

        }
        // A non-null loading-state string is shown as an error whose single button closes the
        // sheet.
        viewModel.getLoadingState().observe(
            viewLifecycleOwner
        ) { loadingState ->

            showErrorAndDismiss(loadingState)

        }
        // Only a true value shows the selfie-registration prompt.
        viewModel.getSelfieRequired(false).observe(
            viewLifecycleOwner
        ) { selfieRequired: Boolean ->

            onSelfieCheckResult(selfieRequired)

        }
        // This stream and the next three carry Unit values used as one-shot triggers. Each handler
        // ignores null and otherwise opens the camera, starts a location fetch or requests a
        // permission.
        viewModel.getFaceDetectionRequest().observe(
            viewLifecycleOwner
        ) { ignored: Unit? ->

            onCameraRequested(ignored)

        }
        viewModel.getRequestFineLocation().observe(
            viewLifecycleOwner
        ) { ignored: Unit? ->

            onLocationSettingsRequested(ignored)

        }
        viewModel.getRequestCameraPermission().observe(
            viewLifecycleOwner
        ) { ignored: Unit? ->

            onCameraPermissionRequested(ignored)

        }
        viewModel.getRequestLocationPermission().observe(
            viewLifecycleOwner
        ) { ignored: Unit? ->

            onLocationPermissionRequested(ignored)

        }
        // Attendance-list results go to handleAttendanceList, which decides from the punch count
        // whether to proceed or to ask for confirmation first.
        viewModel.getActiveAttendance().observe(
            viewLifecycleOwner
        ) { response ->

            onAttendanceListLoaded(response as AttendanceListResponse?)

        }
        // Errors on this stream get a Retry button that calls continueSteps, while getFetchError's
        // Retry calls startAttendanceFlow instead.
        viewModel.getErrorMessage().observe(
            viewLifecycleOwner
        ) { errorMessage ->

            onRetryDialogMessage(errorMessage)

        }

        // The disabled dialog appears only when the value is false. True is ignored.
        viewModel.getAttendanceNotAllowed(true).observe(
            viewLifecycleOwner
        ) { attendanceEnabled: Boolean ->

            onAttendanceEnabledChanged(attendanceEnabled)

        }
        // Null or empty fetch errors are skipped, and any other text gets a Retry or Cancel
        // dialog.
        viewModel.getFetchError().observe(
            viewLifecycleOwner
        ) { errorMessage: String? ->

            onFetchErrorChanged(errorMessage)

        }
        // Config properties are added to analyticsBundle before the config event is logged, so
        // that event already carries them.
        viewModel.getAttendanceConfig().observe(
            viewLifecycleOwner
        ) { config ->

            onConfigFetched(config)

        }
        // Step completions and step failures are logged only. They do not change the UI.
        viewModel.getCompletedStep().observe(
            viewLifecycleOwner
        ) { stepName ->

            onStepComplete(stepName)

        }
        viewModel.getStepStatus().observe(
            viewLifecycleOwner
        ) { failure ->

            onFailureState(failure)

        }
        // Address details arrive as a BaseBundle and are cast to Bundle before they are merged
        // into analyticsBundle.
        viewModel.getAddressDetails().observe(
            viewLifecycleOwner
        ) { bundle: BaseBundle? ->

            onAnalyticsBundleAdded(bundle as Bundle?)

        }

        // Copies the arguments set before display into the view model.
        syncViewModelState()
    }

    /**
     * Logs the tap with the action BUTTON_SELECT_STAFF before opening the picker.
     */
    private fun onSelectStaffClicked(view: View?) {
        logEvent("attendance_clocking","BUTTON_SELECT_STAFF",false,null,false)
        openStaffSelection()
    }

    private fun openStaffSelection() {
        // Skips the launch when the fragment is detached, because requireContext would throw in
        // that state.
        if (context != null) {


            // The picked staff member comes back in onActivityResult under REQUEST_SELECT_STAFF.
            startActivityForResult(
                SelectStaffActivity.createIntent(
                    requireContext(),
                    buildStaffSelectionModel(),
                    null
                ), REQUEST_SELECT_STAFF)
        }
    }

    /**
     * Configures the picker for one searchable, filterable selection with no checkboxes. Its text
     * comes from the select_staff_content strings in the user's language, except for the literal
     * titleDesc.
     */
    private fun buildStaffSelectionModel(): SelectStaffConfigModel {
        val vernacularHelper = VernacularStrings("select_staff_content", null, UserPreference.getLanguage())
        return SelectStaffConfigModel("all_staff").apply {
            title = vernacularHelper.getString("title_assign_staff")
            titleDesc = "MARK ATTENDANCE"
            searchEnabled = true
            filterEnabled = true
            searchHint = vernacularHelper.getString("hint_search_staff")
            filterType = "STAFF_LIST"
            checkBoxVisible = false
            isMultiSelect = false
            isClickable = true
            emptyDrawable = R.drawable.ic_no_staff
            emptyTitle = vernacularHelper.getString("error_no_staff")
            emptyDesc = null
            emptyButton = null
            errorDrawable = R.drawable.ic_no_search_result
            errorTitle = null
            errorDesc = vernacularHelper.getString("generic_error_message")
            errorButton = null
            progress = vernacularHelper.getString("message_loading_assigned_staffs")
        }
    }

    /**
     * The text argument is not used. Calling this hides the other panels and locks the sheet, as
     * showLoading does.
     */
    private fun onLoadingMessage(statusMessage: String?) {
        if(statusMessage==null) return
        showLoading(getVernacularString("Loading_please_wait", "Loading, please wait"))
    }

    /**
     * The negative label is null, so the footer's second button is hidden and the only action
     * closes the sheet.
     */
    private fun showErrorAndDismiss(message: String?) {
        if (message == null) return
        showDialog(
            getVernacularString("error", "Error"),
            message,
            getVernacularString("dismiss", "Dismiss"),
            null, true
        )
        // Click handlers are attached after showDialog and replace whatever an earlier dialog set
        // on the same footer view.
        mBinding.footerInclude.labelText.setOnClickListener { onErrorDismissClicked(it) }
    }

    private fun onErrorDismissClicked(view: View?) {
        dismiss()
    }

    /**
     * Builds its own bundle with the status and reason. logEvent then adds the shared analytics
     * keys, and the listener is told the mark was cancelled.
     */
    private fun onMarkAttendanceFailure(errorMessage: String?) {
        val bundle = Bundle().apply {
            putString("API_STATUS", "FAILURE")
            putString("FAILURE_REASON", errorMessage)
        }
        logEvent("attendance_clock_time", null, true, bundle, true)
        listener?.onCancelled()
    }

    /**
     * Starts from the response's analytics properties and adds the status, the employee id from
     * preferences and the direction. For example, a clock-out request that was turned into a
     * clock-in is logged as TYPE CLOCK_IN.
     */
    private fun onMarkAttendanceSuccess(response: MarkAttendanceResponse) {
        val bundle = response.getAnalyticsProperties().apply {
            putString("API_STATUS", "SUCCESS")
            putString("EMPLOYEE_ID", UserPreference.getHrmsEmpId())
            putString("TYPE", if (clockIn) "CLOCK_IN" else "CLOCK_OUT")
        }
        logEvent("attendance_clock_time", null, true, bundle, true)
        // The listener gets the ledger id and the current clockIn. The sheet stays open until
        // getAttendanceComplete emits true.
        listener?.onSuccess(response, attendanceLedgerId, clockIn)
    }

    /**
     * Picks the next step from the punch count and the requested direction. With 0 punches, a
     * clock-in starts the flow and a clock-out offers a clock-in instead. With 1 punch, a
     * clock-out starts the flow and a clock-in asks before overriding the clock-in time. With 2 or
     * more punches, a clock-out asks before overriding the clock-out time and a clock-in can only
     * be closed.
     */
    private fun handleAttendanceList(response: AttendanceListResponse) {
        // Removes the loading header first. A negative count matches no branch, which leaves the
        // sheet with no panel showing.
        hideAllPanels()
        val punched = response.noOfTimesPunched

        when {
            punched == 0 -> {
                if (clockIn) {
                    viewModel.startAttendanceFlow()
                } else {
                    showConfirmDialog(
                        getVernacularString("label_info_staff_not_clocked_in", "The staff has not clocked in. To clock out, staff must first clock in"),
                        "",
                        getVernacularString("label_button_clock_in", "CLOCK-IN"),
                        getVernacularString("label_dialog_cancel", "CANCEL")
                        , object : SheetActionListener {
                                // Switches to clock-in both in this sheet and in the view model
                                // before starting, so the flow, the camera extra and the success
                                // report all treat it as a clock-in.
                                override fun onPositiveAction(action: String?) {
                                    clockIn = true
                                    viewModel.setClockIn(true)
                                    viewModel.startAttendanceFlow()
                                }

                                override fun onNegativeAction(action: String?) {
                                    // Declining the clock-in offer closes the whole sheet.
                                    dismiss()
                                }
                            })
                }
            }
            (response.noOfTimesPunched == 1) -> {
                // One punch means clocked in, so a clock-out goes ahead without a prompt.
                if (!clockIn) {
                    viewModel.startAttendanceFlow()
                } else {
                    showConfirmDialog(
                        getVernacularString("label_staff_already_clocked_in", "Staff already clocked-in"),
                        getVernacularString("label_info_staff_already_clocked_in", "Staff already clocked-in. On clicking Next clock in time will be overridden with new clock in time."),
                        getVernacularString("label_button_next", "NEXT"),
                        getVernacularString("label_dialog_cancel", "CANCEL")
                        , object : SheetActionListener {
                        override fun onPositiveAction(action: String?) {
                            // Proceeding keeps clockIn true, so the new punch is recorded as a
                            // clock-in.
                            viewModel.startAttendanceFlow()
                        }

                        override fun onNegativeAction(action: String?) {
                            dismiss()
                        }
                    })
                }
            }
            (response.noOfTimesPunched >= 2) -> {
                // A clock-in after two or more punches has no way forward: both actions only close
                // the sheet.
                if (clockIn) {
                    showConfirmDialog(
                        getVernacularString("label_staff_already_recorded", "Staff has already recorded today's attendance"),
                        getVernacularString("label_info_staff_already_recorded", "Staff has already recorded today's attendance. Staff cannot mark attendance again."),
                        getVernacularString("label_dialog_button_ok", "OK"),
                        ""
                        , object : SheetActionListener {
                        override fun onPositiveAction(action: String?) {
                            dismiss()
                        }

                        override fun onNegativeAction(action: String?) {
                            dismiss()
                        }
                    })
                } else {
                    // A repeated clock-out is allowed after confirmation, and the flow starts with
                    // clockIn still false.
                    showConfirmDialog(
                        getVernacularString("label_staff_already_clocked_out", "Staff already clocked-out"),
                        getVernacularString("label_info_staff_already_clocked_out", "Staff already clocked-out. On clicking Next clock out time will be overridden with new clock out time."),
                        getVernacularString("label_button_next", "NEXT"),
                        getVernacularString("label_dialog_cancel", "CANCEL")
                        , object : SheetActionListener {
                        override fun onPositiveAction(action: String?) {
                            viewModel.startAttendanceFlow()
                        }

                        override fun onNegativeAction(action: String?) {
                            dismiss()
                        }
                    })
                }
            }
        }
    }

    /**
     * The button labels are fixed English. Retry calls continueSteps and Cancel closes the sheet.
     */
    private fun showErrorWithRetry(message: String) {
        showDialog(null, message, "Retry", "Cancel", true)
        mBinding.footerInclude.labelText.setOnClickListener { onRetryClicked(it) }
        mBinding.footerInclude.valueText.setOnClickListener { onCancelClicked(it) }
    }

    /**
     * Builds a CustomAlertDialog from bundle keys. A null or blank message leaves out BundleInfo,
     * which is what the 0-punch clock-out prompt gets by passing an empty string.
     */
    private fun showConfirmDialog(
        title: String, message: String?, positiveLabel: String,
        negativeLabel: String, listener: SheetActionListener
    ) {
        val bundle = Bundle().apply {
            putString("BundleTitle", title)
            if (!message.isNullOrBlank()) {
                putString("BundleInfo", message)
            }
            putString("BundleYesButtonText", positiveLabel)
            putString("BundleNoButtonText", negativeLabel)
        }

        // The dialog is shown on this sheet's child fragment manager and tagged with its class
        // name, and the listener is then attached to the same instance.
        CustomAlertDialog.newInstance(bundle).apply {
            showDialogSafely(
                this@MarkAttendanceBottomSheet.childFragmentManager,
                CustomAlertDialog::class.java.simpleName
            )
            setListener(listener)
        }

    }

    /**
     * Replaces the other panels with the CRN entry field and wires its watcher and buttons.
     */
    private fun showCrnInput() {
        hideAllPanels()

        mBinding.toolbar.crnContainer.visibility = View.VISIBLE

        mBinding.toolbar.crnInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    val length = editable.length
                    // Submit is enabled only for 4 to 10 characters. For example, 3 characters
                    // keep it disabled, 10 enable it and 11 disable it again.
                    mBinding.toolbar.submitButton.isEnabled = length in 4..10
                }
            }
        )
        // Cancel needs a long press. A plain tap only shows a hint toast.
        mBinding.toolbar.submitButton.setOnClickListener { onCrnSubmitClicked(it) }

        mBinding.toolbar.cancelButton.setOnClickListener { onCancelHintClicked(it) }

        mBinding.toolbar.cancelButton.setOnLongClickListener { onCancelLongPressed(it) }

    }

    /**
     * Resumes through continueSteps rather than startAttendanceFlow.
     */
    private fun onRetryClicked(view: View?) {
        viewModel.continueSteps()
    }

    private fun onCancelClicked(view: View?) {
        dismiss()
    }

    /**
     * Empty input shows an inline error instead of submitting. Any non-empty text goes to
     * submitCrn, because the length range is enforced only by the button state.
     */
    private fun onCrnSubmitClicked(view: View?) {
        val crn = mBinding.toolbar.crnInput.text.toString()
        if (crn.isNotEmpty()) {
            submitCrn(crn)
        } else {
            mBinding.toolbar.crnInputLayout.error = getVernacularString("enter_crn", "Enter CRN")
        }
    }

    private fun onCancelHintClicked(view: View) {
        AppUtils.showToast(requireContext(), getVernacularString("long_press_to_cancel", "Long Press to cancel"))
    }

    /**
     * Reports cancellation before dismissing. Returning true consumes the long press, so no tap
     * fires after it.
     */
    private fun onCancelLongPressed(view: View) : Boolean {
        listener?.onCancelled()
        dismiss()
        return true
    }


    /**
     * Offers only Dismiss, which closes the sheet.
     */
    private fun showAttendanceDisabledDialog() {
        showDialog(
            getVernacularString("attendance_disabled", "Attendance Disabled"),
            getVernacularString(
                "error_attendance_disabled_message",
                "Marking attendance on this device has been disabled by your employer. Please speak to them for more information, or mark attendance from a device that is authorised to do so"
            ),
            getVernacularString("dismiss", "Dismiss"),
            null, true
        )
        mBinding.footerInclude.labelText.setOnClickListener { onAttendanceDisabledDismiss(it) }
    }

    private fun onAttendanceDisabledDismiss(view: View?) {
        dismiss()
    }

    /**
     * Register Selfie opens face registration and closes this sheet, and Cancel only closes it.
     */
    private fun showSelfieRegistrationRequired() {
        showDialog(
            getVernacularString("error_register_selfie_title", "Clock-in failed"),
            getVernacularString(
                "error_register_selfie_message",
                "You need to register your selfie first in order to clock in"
            ),
            getVernacularString("error_register_selfie_positive_button", "Register Selfie"),
            getVernacularString("cancel", "Cancel"), true
        )
        mBinding.footerInclude.labelText.setOnClickListener { openRegisterFaces(it) }
        mBinding.footerInclude.valueText.setOnClickListener { onSelfieRequiredCancel(it) }
    }

    private fun openRegisterFaces(view: View?) {
        // Uses the hosting activity as the intent context when there is one, and the fragment's
        // context otherwise.
        val mContext = activity ?: context
        val intent = Intent(mContext, RegisterFacesActivity::class.java).apply {
            // The employee id comes from user preferences, the same source the success analytics
            // use.
            putExtra("employee_id",UserPreference.getHrmsEmpId())
        }
        startActivity(intent)
        dismiss()
    }

    private fun onSelfieRequiredCancel(view: View?) {
        dismiss()
    }

    /**
     * Blocks back-press and outside-tap dismissal while loading. The next showDialog call sets
     * cancelability again from its own argument.
     */
    private fun showLoading(message: String) {
        hideAllPanels()
        isCancelable = false
        mBinding.headerInclude.rootLayout.visibility = View.VISIBLE
        mBinding.headerInclude.messageText.text = message
    }

    /**
     * The dialog text is fixed English with the error appended. Retry here restarts through
     * startAttendanceFlow.
     */
    private fun showAttendanceDetailsError(error: String) {
        showDialog(
            "Error",
            "Unable to get your attendance details. Error: $error",
            "Retry",
            "Cancel",
            true
        )
        mBinding.footerInclude.labelText.setOnClickListener { onRetryDetailsClicked(it) }
        mBinding.footerInclude.valueText.setOnClickListener { onCloseClicked(it) }
    }

    /**
     * Reuses the footer panel as an in-sheet dialog. The title goes to footerText, the positive
     * label to labelText and the negative label to valueText, and each of these is hidden when its
     * value is null. The message is always written, so a null message clears earlier text. Callers
     * attach their click handlers after this call.
     */
    private fun showDialog(
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        cancelable: Boolean
    ) {
        hideAllPanels()
        mBinding.footerInclude.rootLayout.visibility = View.VISIBLE

        title?.let {
            mBinding.footerInclude.footerText.visibility = View.VISIBLE
            mBinding.footerInclude.footerText.text = it
        } ?: run { mBinding.footerInclude.footerText.visibility = View.GONE }

        positive?.let {
            mBinding.footerInclude.labelText.visibility = View.VISIBLE
            mBinding.footerInclude.labelText.text = it
        } ?: run { mBinding.footerInclude.labelText.visibility = View.GONE }

        negative?.let {
            mBinding.footerInclude.valueText.visibility = View.VISIBLE
            mBinding.footerInclude.valueText.text = it
        } ?: run { mBinding.footerInclude.valueText.visibility = View.GONE }

        mBinding.footerInclude.subtitleText.text = message
        // Set last, so it overrides any lock left by showLoading.
        isCancelable = cancelable
    }

    /**
     * Hides all three panels. Every screen method calls this before it shows its own panel.
     */
    private fun hideAllPanels() {
        mBinding.headerInclude.rootLayout.visibility = View.GONE
        mBinding.footerInclude.rootLayout.visibility = View.GONE
        mBinding.toolbar.crnContainer.visibility = View.GONE
    }

    private fun onRetryDetailsClicked(view: View?) {
        viewModel.startAttendanceFlow()
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }


    /**
     * First screen for a clock-out outside CRN mode. Yes shows loading and starts the flow, and No
     * closes the whole sheet. The alert itself cannot be cancelled.
     */
    private fun showClockOutWarning() {
        val bundle = Bundle().apply {
            putString("BundleTitle", getVernacularString("clock_out_warning", "Are you sure you want to clock out?"))
            putString("BundleYesButtonText", getVernacularString("yes", "Yes"))
            putString("BundleNoButtonText", getVernacularString("no", "No"))
        }
        CustomAlertDialog.newInstance(bundle).apply {
            showDialogSafely(this@MarkAttendanceBottomSheet.childFragmentManager, CustomAlertDialog::class.java.simpleName)
            isCancelable = false
            setListener(object : SheetActionListener {
                override fun onPositiveAction(action: String) {
                    showLoading(getVernacularString("Loading_please_wait", "Loading, please wait"))
                    refreshAttendance()
                }

                override fun onNegativeAction(action: String) {
                    this@MarkAttendanceBottomSheet.dismiss()
                }
            })
        }
    }

    /**
     * Used after the clock-out confirmation and on the first clock-in screen.
     */
    private fun refreshAttendance() {
        viewModel.startAttendanceFlow()
    }

    /**
     * Merges analyticsBundle into the caller's bundle, or into a new one, so shared keys overwrite
     * same-named keys the caller set, and the caller's bundle is changed in place. ACTION is added
     * when given. For example, after a location fix the failure event carries API_STATUS,
     * FAILURE_REASON and CLOCK_LOCATION. The merged bundle always goes in the last argument, and
     * also in the fourth only when includeAllExtras is true.
     */
    private fun logEvent(
        eventName: String,
        action: String?,
        includePath: Boolean,
        extras: Bundle?,
        includeAllExtras: Boolean
    ) {
        val bundle = extras ?: Bundle()
        bundle.putAll(analyticsBundle)
        action?.let { bundle.putString("ACTION", it) }
        logAnalyticsEvent(
            eventName,
            includePath,
            null,
            if (includeAllExtras) bundle else null,
            bundle
        )
    }

    /**
     * The outcome comes back through cameraPermissionCallback.
     */
    private fun onCameraPermissionRequested(ignored: Unit?) {
        if(ignored==null) return
        requestCameraPermission(rcPermissionCameraDetect, cameraPermissionCallback)
    }

    /**
     * Launches the capture screen with the current clockIn and fixed options. The captured file
     * path returns in onActivityResult under requestCodeCamera.
     */
    private fun openCamera() {
        val context = activity ?: context
        val cameraIntent = Intent(context, CameraActivity::class.java).apply {
            putExtra("clockIn", clockIn)
            putExtra("withAnalyzer", true)
            putExtra("showSliderButton", true)
            putExtra("heading","Face Attendance Mode")
        }
        startActivityForResult(cameraIntent, requestCodeCamera)
    }

    /**
     * The outcome comes back through locationPermissionCallback.
     */
    private fun onLocationPermissionRequested(ignored: Unit?) {
        if(ignored==null) return
        requestLocationPermission(rcPermissionLocationFetch, locationPermissionCallback)
    }

    /**
     * A null response is ignored.
     */
    private fun onAttendanceListLoaded(response: AttendanceListResponse?) {
        if(response==null) return
        handleAttendanceList(response)
    }

    /**
     * Null or empty messages return early, so the forced unwrap below is reached only when there
     * is text.
     */
    private fun onRetryDialogMessage(errorMessage: String?) {
        if (TextUtils.isEmpty(errorMessage)) return
        showErrorWithRetry(errorMessage!!)

    }

    /**
     * Only a false value leads to the disabled dialog.
     */
    private fun onAttendanceEnabledChanged(attendanceEnabled: Boolean) {
        if (attendanceEnabled) return
        showAttendanceDisabledDialog()
    }

    /**
     * Empty errors are skipped, and other errors get a Retry that restarts the whole flow.
     */
    private fun onFetchErrorChanged(errorMessage: String?) {
        if (TextUtils.isEmpty(errorMessage)) return
        showAttendanceDetailsError(errorMessage!!)
    }

    /**
     * Merges the config properties first, so the ATTENDANCE_CONFIG_FETCHED event and every later
     * event carry them.
     */
    private fun onConfigFetched(config: StaffAttendanceConfigModel?) {
        if (config == null) return
        analyticsBundle.putAll(config.getConfigAnalyticsBundle())
        logEvent("attendance_clocking", "ATTENDANCE_CONFIG_FETCHED", false, null,false)
    }

    /**
     * A step name X is logged as the action X_COMPLETE, and empty names are skipped.
     */
    private fun onStepComplete(stepName: String?) {
        if (TextUtils.isEmpty(stepName)) return
        logEvent("attendance_clocking", "${stepName}_COMPLETE", false, null,false)
    }

    /**
     * The first element names the step, which is logged as the action step_FAILED. The second
     * element, which may be null, is logged as ERROR.
     */
    private fun onFailureState(failure: Pair<String, String?>?) {
        if (failure == null) return
        val bundle = Bundle().apply {
            putString("ERROR", failure.second)
        }
        logEvent("attendance_clocking", "${failure.first}_FAILED", false, bundle,false)
    }

    /**
     * Adds the details to the shared context used by all later events.
     */
    private fun onAnalyticsBundleAdded(details: Bundle?) {
        if (details == null) return
        analyticsBundle.putAll(details)
    }

    /**
     * Go to Settings opens the system location settings, and both buttons close the sheet.
     */
    private fun showGpsDisabledDialog() {
        showDialog(
            getVernacularString("gps_disabled", "GPS disabled"),
            getVernacularString(
                "error_gps_disabled_message",
                "Your device's GPS is turned off. Please switch on the GPS to continue marking attendance"
            ),
            getVernacularString("go_to_settings", "Go to Settings"),
            getVernacularString("dismiss", "Dismiss"), true
        )
        mBinding.footerInclude.labelText.setOnClickListener { onGpsSettingsClicked(it) }
        mBinding.footerInclude.valueText.setOnClickListener { onGpsDismissClicked(it) }
    }

    /**
     * The sheet is closed right after settings open, so the flow does not resume when the user
     * returns.
     */
    private fun onGpsSettingsClicked(view: View?) {
        openLocationSettings()
        dismiss()
    }

    private fun onGpsDismissClicked(view: View?) {
        dismiss()
    }

    /**
     * Handles location results. It stops updates first, then keeps the last location in the list,
     * and then either forwards the coordinates to the view model or shows the GPS dialog.
     */
    private val locationSettingsCallback: LocationListener = object : LocationListener {
        override fun onLocationResult(locationResult: LocationResult) {
            stopLocationUpdates()
            for (location in locationResult!!.locations) {
                latitude = location.latitude
                longitude = location.longitude
                Log.d(logTag, "startLocationUpdates(), onLocationResult(); ${location.latitude} ${location.longitude}")
            }
            // A fix of exactly 0,0 means no usable location was delivered
            if (latitude == 0.0 && longitude == 0.0) {
                showGpsDisabledDialog()
            } else {
                // Stored as text such as "12.5, 77.25" so that every later event includes the
                // clock location.
                analyticsBundle.putString("CLOCK_LOCATION", "$latitude, $longitude")
                viewModel.onLocationReceived(latitude, longitude)
            }
        }

        // A location error shows a toast, logs the message (or "throwable-null" when there is
        // none) and closes the sheet.
        override fun onError(throwable: Throwable?) {
            showToast(getVernacularString("label_location_error", "Error in getting location."),false)
            val bundle = Bundle().apply {
                putString("ERROR", throwable?.message ?: "throwable-null")
            }
            logEvent("attendance_clocking", "FETCH_LOCATION_FAILED", false, bundle,false)
            dismiss()
        }
    }

    /**
     * Granting camera access lets the view model continue. Denial sets the flag to true, so Retry
     * asks for the camera again.
     */
    override var cameraPermissionCallback: PermissionCallback? = object : PermissionCallback {
        override fun onPermissionGranted(requestCode: Int) {
            viewModel.onCameraPermissionGranted()
        }

        override fun onPermissionDenied(requestCode: Int) {
            logEvent("attendance_clocking", "CAMERA_PERMISSION_DENIED", false, null,false)
            cameraPermissionDenied = true
            showPermissionDeniedDialog(
                getVernacularString("label_camera_permission", "Camera is required to mark your attendance. Please allow access to your device's camera.")
            )
        }
    }

    /**
     * Granting location access lets the view model continue. Denial sets the flag to false, so
     * Retry asks for location again.
     */
    override var locationPermissionCallback: PermissionCallback? = object : PermissionCallback {
        override fun onPermissionGranted(requestCode: Int) {
            viewModel.onLocationPermissionGranted()
        }

        override fun onPermissionDenied(requestCode: Int) {
            logEvent(
                "attendance_clocking",
                "LOCATION_PERMISSION_DENIED",
                false,
                null,
                false
            )
            cameraPermissionDenied = false
            showPermissionDeniedDialog(
                getVernacularString(
                    "label_location_permission",
                    "Since location access has not been granted, this app will not be able to mark your attendance. Please go to Settings -> Applications -> Permissions and grant location access to this app."
                )
            )
        }
    }

    /**
     * Tag shared by every log line from this sheet.
     */
    override val logTag: String get() {
        return "MarkAttendanceBS"
    }

    /**
     * Retry goes through onPermissionRetryClicked, and Cancel closes the sheet.
     */
    private fun showPermissionDeniedDialog(message: String) {
        showDialog(
            getVernacularString("permission_denied", "Permission Denied"),
            message,
            getVernacularString("retry", "Retry"),
            getVernacularString("cancel", "Cancel"), true
        )
        mBinding.footerInclude.labelText.setOnClickListener { onPermissionRetryClicked(it) }
        mBinding.footerInclude.valueText.setOnClickListener { onPermissionCancelClicked(it) }
    }

    private fun onPermissionRetryClicked(view: View?) {
        // On Android 11 (API 30) and above, retry leads to a dialog that opens the app's settings
        // page. Below that it shows the loading panel and asks for the denied permission again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // cameraPermissionDenied, set by whichever callback last reported a denial, chooses
            // between the camera dialog and the location dialog.
            if (cameraPermissionDenied) showCameraAccessDenied() else showLocationAccessDenied()
        } else {
            showLoading(getVernacularString("Loading_please_wait", "Loading, please wait"))
            if (cameraPermissionDenied) {
                requestCameraPermission(rcPermissionCameraDetect, cameraPermissionCallback)
            } else {
                requestLocationPermission(rcPermissionLocationFetch, locationPermissionCallback)
            }
        }
    }

    /**
     * Yes opens this app's settings page but leaves the sheet open, and Cancel closes it.
     */
    private fun showCameraAccessDenied() {
        showDialog(
            getVernacularString("permission_denied", "Permission Denied"),
            getVernacularString("label_camera_permission", "Camera is required to mark your attendance. Please allow access to your device's camera."),
            getVernacularString("yes", "Yes"),
            getVernacularString("cancel", "Cancel"), true
        )
        mBinding.footerInclude.labelText.setOnClickListener { openAppSettings(it) }
        mBinding.footerInclude.valueText.setOnClickListener { onPermissionCancelClicked(it) }
    }

    private fun onPermissionCancelClicked(view: View?) {
        dismiss()
    }

    /**
     * Same shape as the camera version, but with location text and its own cancel handler.
     */
    private fun showLocationAccessDenied() {
        showDialog(
            getVernacularString("location_access_denied", "Location Access Denied!"),
            getVernacularString(
                "label_location_permission",
                "Since location access has not been granted, this app will not be able to mark your attendance. Please go to Settings -> Applications -> Permissions and grant location access to this app."
            ),
            getVernacularString("yes", "Yes"),
            getVernacularString("cancel", "Cancel"), true
        )
        mBinding.footerInclude.labelText.setOnClickListener { openAppSettings(it) }
        mBinding.footerInclude.valueText.setOnClickListener { onLocationDeniedCancel(it) }
    }

    /**
     * Builds a package URI from this app's package name, so the system opens this app's details
     * page.
     */
    private fun openAppSettings(view: View?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context?.packageName, null)
        startActivity(intent)
    }

    private fun onLocationDeniedCancel(view: View?) {
        dismiss()
    }

    /**
     * Retry reopens the camera, and Cancel closes the sheet.
     */
    private fun showSelfieCaptureError() {
        showDialog(
            getVernacularString("selfie_capture_error_title", "Error in capturing photo"),
            getVernacularString(
                "selfie_capture_error_message",
                "Your attendance cannot be marked without your photo (selfie). Please try again to capture selfie"
            ),
            getVernacularString("retry", "Retry"),
            getVernacularString("cancel", "Cancel"), true
        )
        mBinding.footerInclude.labelText.setOnClickListener { onRetrySelfieClicked(it) }
        mBinding.footerInclude.valueText.setOnClickListener { onSelfieCloseClicked(it) }
    }

    /**
     * The loading text here is a fixed English literal, not a vernacular string.
     */
    private fun onRetrySelfieClicked(view: View?) {
        showLoading("Loading, please wait")
        openCamera()
    }

    /**
     * The view model writes its state before the superclass saves, so both end up in the same
     * bundle.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun onSelfieCloseClicked(view: View?) {
        dismiss()
    }

    /**
     * State is restored only when a saved bundle exists, and only after the superclass has
     * restored its view state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { viewModel.restoreState(it) }
    }

    /**
     * Handles the three activities this sheet launches. Any other request code is passed to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(logTag, "onActivityResult() $requestCode")
        when (requestCode) {
            LOCATION_SETTINGS_UPDATE_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                // Location settings were accepted, so the location request is made again with the
                // same callback.
                createLocationRequest(LOCATION_SETTINGS_UPDATE_REQUEST_CODE, locationSettingsCallback)
                Log.d(logTag, "onActivityResult() LOCATION_SETTINGS_UPDATE_REQUEST_CODE, result ok")
            } else {
                logEvent("attendance_clocking", "LOCATION_SETTINGS_OFF", false, null,false)
                // Marks this as a location failure, so the Retry button asks for location again.
                cameraPermissionDenied = false
                showPermissionDeniedDialog(
                    getVernacularString(
                        "label_location_permission",
                        "Since location access has not been granted, this app will not be able to mark your attendance. Please go to Settings -> Applications -> Permissions and grant location access to this app."
                    )
                )
                Log.d(
                    logTag,
                    "onActivityResult() LOCATION_SETTINGS_UPDATE_REQUEST_CODE, result not ok"
                )
            }

            requestCodeCamera -> if (resultCode == Activity.RESULT_OK) {
                val path = data?.getStringExtra("file")
                // The capture screen returns the photo path in the file extra, and it is passed on
                // as the selfie.
                attachSelfie(path!!)
            } else {
                // A cancelled or failed capture is logged and offers a retry.
                logEvent("attendance_clocking", "SELFIE_CAPTURE_DENIED", false, null,false)
                showSelfieCaptureError()
            }

            REQUEST_SELECT_STAFF -> {
                // A cancelled picker or missing data is logged and shown as a toast, and the sheet
                // stays as it was.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    logEvent(
                        "attendance_clocking",
                        "STAFF_NOT_SELECTED",
                        false,
                        null,
                        false
                    )
                    showToast("Nothing Selected", false)
                    return
                }
                logEvent("attendance_clocking", "STAFF_SELECTED", false, null,false)

                // The picker returns a single StaffModelV2Response. A missing extra or a blank CRN
                // stops with a toast.
                val selectedStaff =
                    data.getParcelableExtra<StaffModelV2Response>("intent_args_selected_staff_list")

                val crn = selectedStaff?.crn
                if (crn.isNullOrBlank()) {
                    showToast("Crn not found for selected staff!!", true)
                    return
                }
                // Continues exactly as if the CRN had been typed.
                submitCrn(crn)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Hands the captured file path to the view model.
     */
    private fun attachSelfie(data: String) {
        viewModel.onSelfiePhotoCaptured(data)
    }
    /**
     * Pushes the fields set by setAttendanceArgs or setCrnArgs into the view model, so those
     * setters must run before initViews. In CRN mode the photo path supplied by the caller is also
     * saved as the selfie.
     */
    private fun syncViewModelState() {
        viewModel.setCrn(attendanceLedgerId)
        viewModel.setCrnMode(crnMode)
        viewModel.setClockIn(clockIn)
        if (crnMode) viewModel.saveSelfiePhoto(filePath!!)

    }

    /**
     * Stores the CRN as the attendance note before asking for that staff member's active
     * attendance.
     */
    private fun submitCrn(crn : String) {
        viewModel.setAttendanceNote(crn)
        viewModel.checkActiveAttendance(crn)
    }

    /**
     * Only a true value shows the registration prompt.
     */
    private fun onSelfieCheckResult(selfieRequired: Boolean) {
        if (!selfieRequired) return
        showSelfieRegistrationRequired()
    }
    /**
     * Normal mode, and must be called before the view is created. crnMode stays false, so initData
     * shows either the clock-out warning or the clock-in loading screen.
     */
    fun setAttendanceArgs(attendanceLedgerId: String, clockIn: Boolean, listener: ResultListener?) {
        this.attendanceLedgerId = attendanceLedgerId
        this.clockIn = clockIn
        this.listener = listener
    }

    /**
     * CRN mode: clears the ledger id and stores the photo path. It also switches initData to the
     * CRN input and tags every later event with ATTENDANCE_MODE_CRN.
     */
    fun setCrnArgs(clockIn: Boolean, file: String, listener: ResultListener?) {
        this.attendanceLedgerId = ""
        this.clockIn = clockIn
        this.listener = listener
        crnMode = true
        filePath = file
        analyticsBundle.putBoolean("ATTENDANCE_MODE_CRN", true)
    }

    /**
     * Chooses the first screen. CRN mode shows the input, clock-out shows the confirmation and
     * clock-in starts the flow at once.
     */
    override fun initData() {
        if (!crnMode) {
            if (!clockIn) {
                showClockOutWarning()
            } else {
                showLoading(getVernacularString("Loading_please_wait", "Loading, please wait"))
                refreshAttendance()
            }
        } else {
            showCrnInput()
        }
    }

    /**
     * Opens the camera only for a non-null trigger.
     */
    private fun onCameraRequested(ignored: Unit?) {
        if(ignored==null) return
        openCamera()
    }

    /**
     * Starts a location fetch only for a non-null trigger.
     */
    private fun onLocationSettingsRequested(ignored: Unit?) {
        if(ignored==null) return
        requestLocationUpdates()
    }

    /**
     * The permission and settings request codes are both passed on. A settings result under
     * LOCATION_SETTINGS_UPDATE_REQUEST_CODE is handled in onActivityResult.
     */
    private fun requestLocationUpdates() {
        requestLocationIfGranted(rcPermissionLocationFetch, LOCATION_SETTINGS_UPDATE_REQUEST_CODE, locationSettingsCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fields such as clockIn, crnMode and
        // listener survive them.
        retainInstance = true
    }

    /**
     * Inflates the layout through data binding and creates the vernacular helper before it is
     * bound.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CrashLogger.logVerboseTagged(logTag, "onCreateView()")
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mark_attendance_middleware_bottom_sheet,
            container,
            false
        )
        mVernacularHelper = VernacularStrings("staff_home_content","employer_onboarding_intro",UserPreference.getLanguage())
        // Binding variables: 7 is this sheet, 17 the vernacular helper
        mBinding.run {
            setVariable(7,this@MarkAttendanceBottomSheet)
            setVariable(17, mVernacularHelper)
        }
        return mBinding.root
    }

    /**
     * This method and the lifecycle overrides after it only add verbose log breadcrumbs around the
     * superclass calls.
     */
    override fun onStart() {
        super.onStart()
        CrashLogger.logVerboseTagged(logTag, "onStart()")
    }

    override fun onResume() {
        super.onResume()
        CrashLogger.logVerboseTagged(logTag, "onResume()")
    }

    override fun onPause() {
        super.onPause()
        CrashLogger.logVerboseTagged(logTag, "onPause()")
    }

    override fun onStop() {
        super.onStop()
        CrashLogger.logVerboseTagged(logTag, "onStop()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CrashLogger.logVerboseTagged(logTag, "onDestroyView()")
    }

    override fun onDestroy() {
        super.onDestroy()
        CrashLogger.logVerboseTagged(logTag, "onDestroy()")
    }

    override fun onDetach() {
        super.onDetach()
        CrashLogger.logVerboseTagged(logTag, "onDetach()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CrashLogger.logVerboseTagged(logTag, "onViewCreated()")
        // Starts out non-cancelable, and showDialog may relax that later.
        isCancelable = false

        // Scoped to this fragment and created before super.onViewCreated, so anything that call
        // runs can use it.
        viewModel = ViewModelProvider(this)[MarkAttendanceViewModel::class.java]
        loadVernacular("attendance_content")
        // Logs START with whatever analyticsBundle already holds, which in CRN mode includes
        // ATTENDANCE_MODE_CRN.
        logEvent("attendance_clocking","START", false, null, false)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Opens the system location settings screen without expecting a result.
     */
    private fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * onSuccess receives the response, the ledger id and the final direction. onCancelled is
     * called on a mark failure and on a long-press cancel.
     */
    interface ResultListener {
        fun onSuccess(response: MarkAttendanceResponse, attendanceLedgerId: String?, clockIn: Boolean)
        fun onCancelled()
    }

    /**
     * Request codes are kept distinct, so onActivityResult and the permission callbacks can tell
     * the launches apart.
     */
    companion object {
        private const val requestCodeCamera = 1003
        private const val REQUEST_SELECT_STAFF = 9453
        private const val LOCATION_SETTINGS_UPDATE_REQUEST_CODE = 1002
        private const val rcPermissionLocationFetch = 1001
        private const val rcPermissionCameraDetect = 1004

    }
}
