/*
 * Shows and edits attendance settings as a screen of switches whose state and visibility come from
 * two view models. onCreate binds the layout, gets both view models and calls setUpListeners. That
 * method attaches the switch listeners and observers, then starts the address fetch and the
 * attendance list fetch. Server config sets the face and restricted-location switches, and the
 * attendance list decides which rows are visible. Four private listener classes revert a change
 * when the manager may not edit, or else push it to the view model. Location picker results come
 * back through onActivityResult and are saved as the new work address.
 */
package com.talririo.ui.activities.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SheetActionListener
import com.talririo.R
import com.talririo.data.db.entities.UserAddress
import com.talririo.data.models.AttendanceSettingsConfigModel
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.viewmodels.AttendanceViewModel2
import com.talririo.data.viewmodels.CrnStatusViewModel
import com.talririo.ui.activities.attendance.AttendanceLocationActivity
import com.talririo.ui.activities.attendance.SelfieAttendanceModeActivity
import com.talririo.ui.activities.attendance.StartJaldaDorActivity
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.location.LocationActivity
import app.databinding.SettingsRowBinding
import app.localization.CrashLogger
import app.sheets.GenericDialogBottomSheet
import app.sheets.RestrictedLocationInfoSheet

/**
 * Both view models are lateinit and are set in onCreate before setUpListeners runs, so every
 * observer and listener can assume they exist.
 */
class AttendanceSettingsActivity : BaseActivity<SettingsRowBinding>() {

    /**
     * Prefix passed as the tag to CrashLogger in onActivityResult.
     */
    private val logTag = "AttendanceSettingsActivity >> "
    /**
     * Supplies the attendance config, the settings list, progress and error messages, and the
     * update calls for face attendance, restricted location and address.
     */
    private lateinit var viewModel: AttendanceViewModel2
    /**
     * Used only for the status fetch that leads to the selfie attendance screen when crnEnabled is
     * set, plus its progress and error messages.
     */
    private lateinit var startJaldaDorViewModel: CrnStatusViewModel

    /**
     * Request code for the location picker; onActivityResult acts only on results that carry this
     * code.
     */
    private val LOCATION_REQUEST_CODE = 1001



    /**
     * The view models must be assigned before setUpListeners, because it starts observing them and
     * triggers fetches straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_attendance_settings, "attendance_settings_content", null)
        viewModel =
            ViewModelProvider(this).get(AttendanceViewModel2::class.java)
        startJaldaDorViewModel =
            ViewModelProvider(this)[CrnStatusViewModel::class.java]
        // Setting up the listeners also starts the network fetches, so config and list results can
        // arrive in either order.
        setUpListeners()
    }


    /**
     * Wires every view and observer, then starts the address fetch and the attendance list fetch;
     * it is called once from onCreate.
     */
    private fun setUpListeners() {
        with(binding) {
            headerInclude.titleText.text = getLocalizedString("Attendance_Settings")
            headerInclude.backButton.setOnClickListener { onBackPressed() }
            headerInclude.actionButton.visibility = View.GONE

            // The location and timestamp listeners are attached before the switches are forced on;
            // setting isChecked to true is harmless because both listeners return at once when
            // isChecked is true.
            val locationListener = LocationSwitchListener(this@AttendanceSettingsActivity)
            secondSwitch.setOnCheckedChangeListener(locationListener)

            val timestampListener = TimestampSwitchListener(this@AttendanceSettingsActivity)
            fourthSwitch.setOnCheckedChangeListener(timestampListener)

            // Location and timestamp always start checked; their listeners push them back on
            // whenever they are turned off, so they stay checked.
            secondSwitch.isChecked = true
            fourthSwitch.isChecked = true


            // The restricted-location and face listeners are attached after the forced defaults;
            // their checked state comes only from the server config observer.
            val restrictedListener = RestrictedLocationSwitchListener(this@AttendanceSettingsActivity)
            thirdSwitch.setOnCheckedChangeListener(restrictedListener)

            val jaldaDorListener = FacialRecognitionListener(this@AttendanceSettingsActivity)
            firstSwitch.setOnCheckedChangeListener(jaldaDorListener)

            // A null config is ignored, so the switches keep their current state until a real
            // response arrives.
            viewModel.getAttendanceConfig().observe(this@AttendanceSettingsActivity) { response ->
                if (response == null) return@observe
                // Listeners are detached so that applying the server state does not count as a user change
                thirdSwitch.setOnCheckedChangeListener(null)
                thirdSwitch.isChecked = response.restrictedLocation
                thirdSwitch.setOnCheckedChangeListener(restrictedListener)
                firstSwitch.setOnCheckedChangeListener(null)
                firstSwitch.isChecked = response.photoEnabled
                firstSwitch.setOnCheckedChangeListener(jaldaDorListener)
                // The face mode entry is shown only while photo attendance is enabled in the
                // server config and the face attendance switch is not hidden.
                if (response.photoEnabled && firstSwitch.visibility != View.GONE) {
                    showFaceModeView()
                } else {
                    hideFaceModeView()
                }
            }

            // Both view models drive the same progress dialog: a null message dismisses it and any
            // text shows it.
            viewModel.getProgressMessage().observe(this@AttendanceSettingsActivity) { message ->
                if (message == null) {
                    dismissProgressDialog()
                } else {
                    showLoadingDialog(message, false)
                }
            }

            viewModel.getMessageError().observe(this@AttendanceSettingsActivity) { error ->
                if (error == null) return@observe
                showErrorToast(error)
            }


            // A null or empty list leaves every row as laid out; null entries are dropped before
            // the keys are applied.
            viewModel.getAttendanceList().observe(this@AttendanceSettingsActivity) { list ->
                if (list.isNullOrEmpty()) return@observe
                applyConfigVisibility(list.filterNotNull())
            }

            // Shares the progress dialog with the attendance view model's progress observer above.
            startJaldaDorViewModel.getStatusMessage.observe(this@AttendanceSettingsActivity) { message ->
                if (message == null) {
                    dismissProgressDialog()
                } else {
                    showLoadingDialog(message, false)
                }
            }

            startJaldaDorViewModel.getErrorMessage.observe(this@AttendanceSettingsActivity) { error ->
                if (error == null) return@observe
                showErrorToast(error)
            }

            // Fires after fetchStatus from the labelText click. It logs the face-mode event and
            // opens the selfie mode screen with the activation code in the bundle.
            startJaldaDorViewModel.getStatus.observe(this@AttendanceSettingsActivity) { statusResponse ->
                if (statusResponse == null) return@observe
                val bundle = Bundle()
                bundle.putString("activation_code", statusResponse.activationCode)
                sendFaceModeBroadcast()
                navigateTo(SelfieAttendanceModeActivity::class.java, bundle, false)
            }

            // Click listeners run after the toggle and its checked-change listener, so they log
            // the switch state after any revert.
            thirdSwitch.setOnClickListener { sendSettingChanged("RESTRICTED_LOCATION", thirdSwitch.isChecked) }
            secondSwitch.setOnClickListener { sendSettingChanged("LOCATION", secondSwitch.isChecked) }
            fourthSwitch.setOnClickListener { sendSettingChanged("TIMESTAMP", fourthSwitch.isChecked) }

            // Both fetches report back only through the observers registered above.
            viewModel.startAddressFetch()
            viewModel.fetchAttendanceList()

            badgeIcon.setOnClickListener {
                showMessageDialog(
                    getLocalizedString("Timestamp_Setting"),
                    getLocalizedString("timestamp_setting_description"),
                    null
                )
            }
            rightIcon.setOnClickListener {
                showMessageDialog(
                    getLocalizedString("Location_Setting"),
                    getLocalizedString("location_setting_description"),
                    null
                )
            }
            arrowIcon.setOnClickListener { showRestrictedLocationInfo(false) }
            leftIcon.setOnClickListener {
                showMessageDialog(
                    getLocalizedString("face_attendance_mode"),
                    getLocalizedString("face_attendance_mode_description"),
                    null
                )
            }
            // Entry to face attendance mode, which needs the config to decide which screen to
            // open. Before the config arrives, a click only shows a wait toast.
            labelText.setOnClickListener {
                if (viewModel.getAttendanceConfig().value == null) {
                    showErrorToast("Please wait...!")
                    return@setOnClickListener
                }
                // With crnEnabled the route goes through the status fetch and its observer;
                // otherwise the event is logged and StartJaldaDorActivity opens directly.
                if (viewModel.getAttendanceConfig().value!!.crnEnabled) {
                    startJaldaDorViewModel.fetchStatus()
                } else {
                    sendFaceModeBroadcast()
                    navigateTo(StartJaldaDorActivity::class.java, null, false)
                }
            }
            valueText.setOnClickListener { openAttendanceLocation() }
        }
    }

    /**
     * Logs a settings change event whose bundle holds the setting name under TYPE and its new
     * state under ACTIVATED. For example, ("TIMESTAMP", true) gives TYPE=TIMESTAMP and
     * ACTIVATED=true.
     */
    private fun sendSettingChanged(type: String, activated: Boolean) {
        val bundle = Bundle().apply {
            putString("TYPE", type)
            putBoolean("ACTIVATED", activated)
        }
        // The same bundle is passed for all three bundle parameters, with the flag set to true;
        // sendFaceModeBroadcast uses the same event name with false.
        logConversionEvent("attendance_settings_updated", "attendanceSettings", true, bundle, bundle, bundle)
    }

    /**
     * Shows or hides one row per known key; unknown keys are skipped. A key listed twice takes the
     * value of its last entry.
     */
    private fun applyConfigVisibility(list: List<AttendanceSettingsConfigModel>) {
        list.forEach { item ->
            when (item.key) {
                "LABEL_LOCATION_SETTINGS" -> binding.subtitleText.visibility =
                    if (item.show) View.VISIBLE else View.GONE

                "GEOTAGGING" -> binding.secondSwitch.visibility =
                    if (item.show) View.VISIBLE else View.GONE

                "TIMESTAMP" -> binding.fourthSwitch.visibility =
                    if (item.show) View.VISIBLE else View.GONE

                "ATTENDANCE_LOCATION_SETTINGS" -> binding.valueText.visibility =
                    if (item.show) View.VISIBLE else View.GONE

                "LABEL_FACE_ATTENDANCE_SETTINGS" -> binding.titleText.visibility =
                    if (item.show) View.VISIBLE else View.GONE

                "RESTRICTED_LOCATION" -> binding.thirdSwitch.visibility =
                    if (item.show) View.VISIBLE else View.GONE

                "FACE_ATTENDANCE" -> {
                    // Hiding face attendance also hides the face mode entry. Showing it does not
                    // reveal that entry, which stays under the control of the config observer and
                    // its photoEnabled check.
                    if (!item.show) {
                        binding.firstSwitch.visibility = View.GONE
                        hideFaceModeView()
                    } else {
                        binding.firstSwitch.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Opens the location picker in precise mode. The result returns to onActivityResult under
     * LOCATION_REQUEST_CODE.
     */
    private fun openLocationPicker() {
        startActivityForResultWithFlow(
            LocationActivity.LocationIntentBuilder()
                .enablePreciseMode()
                .buildIntent(this),
            null,
            LOCATION_REQUEST_CODE
        )
    }


    /**
     * Opens the attendance location screen with no result expected back.
     */
    private fun openAttendanceLocation() {
        val intent = AttendanceLocationActivity.newIntent(this)
        startActivity(intent)
    }

    /**
     * Logs the change before sending the update. The config id is null if the config has not
     * loaded yet.
     */
    private fun updateJaldaDor(isEnabled: Boolean) {
        sendSettingChanged("FACE_ATTENDANCE", isEnabled)
        viewModel.updateAttendanceStatus(isEnabled, viewModel.getAttendanceConfig().value?.id)
    }

    private fun updateRestrictedLocation(isEnabled: Boolean) {
        // Sends the new restricted-location state with the current config id, or with null if the
        // config is missing.
        viewModel.updateAttendance(isEnabled, viewModel.getAttendanceConfig().value?.id)
    }

    /**
     * labelText is the face mode entry; only this method and showFaceModeView change its
     * visibility.
     */
    private fun hideFaceModeView() {
        binding.labelText.visibility = View.GONE
    }

    private fun showFaceModeView() {
        binding.labelText.visibility = View.VISIBLE
    }

    /**
     * isEnabled is carried into the sheet's callback and decides whether a sheet action opens the
     * location picker; the arrowIcon passes false.
     */
    private fun showRestrictedLocationInfo(isEnabled: Boolean) {
        val args = Bundle().apply {
            putString("BundleAction", "DISMISS")
        }
        val sheet = RestrictedLocationInfoSheet.newInstance(args)
        // The callback holds a reference to this activity until the sheet drops it.
        sheet.setListener(RestrictedLocationInfoCallback(isEnabled, this))
        sheet.show(supportFragmentManager, "RestrictedLocationInfoBottomSheet")
    }


    /**
     * A null primaryText is passed through unchanged; the info icons pass null, while the switch
     * listeners pass "Okay".
     */
    private fun showMessageDialog(title: String?, message: String, primaryText: String?) {
        val dialog = GenericDialogBottomSheet()
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPrimaryButtonText(primaryText)
        dialog.isCancelable = true
        dialog.show(supportFragmentManager, "message-dialog")
    }

    /**
     * Shown whenever a switch listener finds that the manager may not edit the attendance config.
     */
    private fun showUnauthorizedDialog() {
        val description = getLocalizedString("unauthorized_description")
        showMessageDialog("Unauthorized", description, getLocalizedString("Okay"))
    }

    /**
     * Logs a START_FACE_ATTENDANCE_MODE event before either face mode screen opens; despite its
     * name it only calls logConversionEvent.
     */
    private fun sendFaceModeBroadcast() {
        val bundle = Bundle().apply {
            putString("ACTION", "START_FACE_ATTENDANCE_MODE")
        }
        logConversionEvent("attendance_settings_updated", "attendanceSettings", false, bundle, bundle, bundle)
    }
    /**
     * Only a RESULT_OK from the location picker is handled; any other result just falls through to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                // The update is logged before the address is read, so it is recorded even if the
                // cast below fails.
                sendSettingChanged("WORK_LOCATION_UPDATED", true)

                // The picker must return an UserAddress under "__model"; a null Intent or missing
                // extra fails this cast.
                val address = (data?.getSerializableExtra("__model")) as UserAddress
                CrashLogger.logVerboseTagged(
                    logTag,
                    "model address : ${address.address}"
                )
                CrashLogger.logVerboseTagged(
                    logTag,
                    "model cityDisplayAddress : ${address.cityDisplayAddress}"
                )
                // The picked address is turned into a request and saved through the view model;
                // the result is reported through its observers.
                val addressRequest = address.getAddressRequest()
                viewModel.updateAddress(addressRequest)
            }
        }
        // Called for every request code so that other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * Guards secondSwitch; each listener keeps a strong reference to the activity.
     */
    private class LocationSwitchListener(
        private val activity: AttendanceSettingsActivity
    ) : CompoundButton.OnCheckedChangeListener {
        // Location capture cannot be switched off; turning it off only explains the setting
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) return

            // Setting the switch back to true runs this listener again with isChecked true, which
            // returns at the first line, so there is no loop.
            activity.binding.secondSwitch.isChecked = true

            // A new ManagerAccessConfigModel is made for each check, so the permission is read
            // again on every change.
            if (!ManagerAccessConfigModel().canEditAttendanceConfig()) {
                activity.binding.secondSwitch.setOnCheckedChangeListener(null)
                // Here isChecked is false, so this sets true again, with the listener detached so
                // it does not run.
                activity.binding.secondSwitch.isChecked = !isChecked
                activity.binding.secondSwitch.setOnCheckedChangeListener(this)
                activity.showUnauthorizedDialog()
                return
            }

            activity.showMessageDialog(
                title = activity.getLocalizedString("Location_Setting"),
                message = activity.getLocalizedString("location_setting_description"),
                primaryText = "Okay"
            )
        }
    }

    /**
     * Guards fourthSwitch in the same way LocationSwitchListener guards secondSwitch.
     */
    private class TimestampSwitchListener(
        private val activity: AttendanceSettingsActivity
    ) : CompoundButton.OnCheckedChangeListener {
        // Timestamp capture cannot be switched off; turning it off only explains the setting
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked) return

            // Forcing the switch back on re-enters this listener with isChecked true, which exits
            // at once.
            activity.binding.fourthSwitch.isChecked = true

            if (!ManagerAccessConfigModel().canEditAttendanceConfig()) {
                activity.binding.fourthSwitch.setOnCheckedChangeListener(null)
                activity.binding.fourthSwitch.isChecked = !isChecked
                activity.binding.fourthSwitch.setOnCheckedChangeListener(this)
                activity.showUnauthorizedDialog()
                return
            }

            activity.showMessageDialog(
                title = activity.getLocalizedString("Timestamp_Setting"),
                message = activity.getLocalizedString("timestamp_setting_description"),
                primaryText = "Okay"
            )
        }
    }

    /**
     * Guards firstSwitch, the face attendance switch; a permitted change is sent to the server.
     */
    private class FacialRecognitionListener(
        private val activity: AttendanceSettingsActivity
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Without edit rights the switch goes back to its previous value (the reverse of
            // isChecked) with the listener detached, so no update is sent.
            if (!ManagerAccessConfigModel().canEditAttendanceConfig()) {
                activity.binding.firstSwitch.setOnCheckedChangeListener(null)
                activity.binding.firstSwitch.isChecked = !isChecked
                activity.binding.firstSwitch.setOnCheckedChangeListener(this)
                activity.showUnauthorizedDialog()
                return
            }
            // Only user changes reach this call, because the config observer detaches the listener
            // while it applies server state.
            activity.updateJaldaDor(isChecked)
        }
    }

    /**
     * Same guard pattern as FacialRecognitionListener, applied to thirdSwitch.
     */
    private class RestrictedLocationSwitchListener(
        private val activity: AttendanceSettingsActivity
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (!ManagerAccessConfigModel().canEditAttendanceConfig()) {
                activity.binding.thirdSwitch.setOnCheckedChangeListener(null)
                activity.binding.thirdSwitch.isChecked = !isChecked
                activity.binding.thirdSwitch.setOnCheckedChangeListener(this)
                activity.showUnauthorizedDialog()
                return
            }
            // Sends the new state through updateRestrictedLocation.
            activity.updateRestrictedLocation(isChecked)
        }
    }

    /**
     * Listener for the restricted-location info sheet; it stores the isEnabled value given when
     * the sheet was opened.
     */
    private class RestrictedLocationInfoCallback(
        private val isEnabled: Boolean,
        private val activity: AttendanceSettingsActivity
    ) : SheetActionListener {
        /**
         * Any action opens the location picker when isEnabled is true; the action string itself is
         * not read.
         */
        override fun onSheetAction(action: String) {
            if (isEnabled) {
                activity.openLocationPicker()
            }
        }

        /**
         * Dismissing the sheet does nothing.
         */
        override fun onSheetDismissed(action: String) {}
    }
}
