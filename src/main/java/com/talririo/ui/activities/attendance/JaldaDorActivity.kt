/*
 * Runs a screen where a manager turns face attendance on or off and opens staff selfies. onCreate
 * binds the layout and then calls initialize, which attaches the view model observers before
 * setupViews starts the first request. Attendance config emitted by the view model drives the UI.
 * An enabled config reveals the switch card and extra sections. A disabled config on first load
 * fetches feature info and shows a sheet whose action enables the feature and whose dismissal
 * leaves the screen. Each change of the setting checks edit rights, shows a loading dialog, sets a
 * preference flag and calls updateAttendanceStatus with the stored configId.
 */
package com.talririo.ui.activities.attendance

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SheetActionListener
import app.databinding.CardRowBinding
import app.sheets.FeatureInfoSheet
import app.ui.dialogs.CustomAlertDialog
import com.talririo.R
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceViewModel2
import com.talririo.ui.activities.base.BaseActivity

class JaldaDorActivity : BaseActivity<CardRowBinding>() {
    companion object {}

    /**
     * Set when the user asks to enable the setting from the selfies button. Once a config arrives
     * with photos enabled, the observer opens staff selfies, and openStaffSelfies clears the flag.
     */
    private var selfieAfterEnable = false
    /**
     * Kept so the unauthorized branch can detach and reattach this same listener around its
     * revert.
     */
    private var switchListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Taken from the intent extra or from each config emission, and passed to every
     * updateAttendanceStatus call. It is still null if neither has supplied it.
     */
    private var configId: String? = null
    /**
     * Stays true until the feature is seen enabled. While true, a disabled config triggers the
     * feature info sheet instead of only updating the switch.
     */
    private var firstLoad = true

    /**
     * True while a feature info request started by the logo tap is pending. It selects the
     * cancelable "got it" sheet and is reset whenever a sheet is shown.
     */
    private var infoRequested = false
    private lateinit var viewModel: AttendanceViewModel2

    /**
     * The same bundle is passed in all three bundle slots of the conversion event.
     */
    private fun sendSettingUpdate(
        type: String,
        activated: Boolean,
    ) {
        val bundle =
            Bundle().apply {
                putString("TYPE", type)
                putBoolean("ACTIVATED", activated)
            }
        logConversionEvent(
            "attendance_settings_updated",
            "attendanceSettings",
            true,
            bundle,
            bundle,
            bundle,
        )
    }

    /**
     * Sets the text and card colour for the state, then replaces the checked-change and click
     * listeners. isChecked is assigned before the new listener is attached, so this programmatic
     * change never reaches the new listener.
     */
    private fun updateSwitchState(enabled: Boolean) {
        binding.toggleSwitch.isChecked = enabled
        if (enabled) {
            binding.toggleSwitch.text = getLocalizedString("label_switch_enabled")
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(this@JaldaDorActivity, R.color.color_green_v1_10))
        } else {
            binding.toggleSwitch.text = getLocalizedString("label_switch_disabled")
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(this@JaldaDorActivity, R.color.color_disable_10))
        }
        switchListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                val canEdit = ManagerAccessConfigModel().canEditAttendanceConfig()

                // Without edit rights the toggle is undone. The listener is detached so the revert
                // does not re-enter it, then reattached, leaving the switch as it was.
                if (!canEdit) {
                    binding.toggleSwitch.setOnCheckedChangeListener(null)

                    binding.toggleSwitch.isChecked = !isChecked

                    binding.toggleSwitch.setOnCheckedChangeListener(switchListener)
                    showUnauthorizedDialog()

                    return@OnCheckedChangeListener
                }

                // The listener stays detached while the update is in flight. The next
                // updateSwitchState assigns isChecked with no listener attached, so the resulting
                // config emission does not fire another update.
                binding.toggleSwitch.setOnCheckedChangeListener(null)

                showLoadingDialog("Updating your attendance preference, please wait", false)
                UserPreference.setAttendanceSettingsUpdated(true)

                viewModel.updateAttendanceStatus(isChecked, configId)
            }
        binding.toggleSwitch.setOnCheckedChangeListener(switchListener)
        // CompoundButton runs the checked-change listener before click listeners, so the logged
        // value is the state after any revert above.
        binding.toggleSwitch.setOnClickListener {
            sendSettingUpdate(
                type = "FACE_ATTENDANCE",
                activated = binding.toggleSwitch.isChecked,
            )
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(AttendanceViewModel2::class.java)

        // Every emission closes the progress dialog. A null config changes nothing else.
        viewModel.getAttendanceConfig().observe(this) { config ->
            dismissProgressDialog()
            config?.let {
                configId = it.id
                // Enabled: the UI is revealed, and a pending enable request from the selfies
                // button continues straight to staff selfies.
                if (it.photoEnabled) {
                    firstLoad = false
                    setLoading(false)
                    showExtraSections()
                    updateSwitchState(it.photoEnabled)
                    if (selfieAfterEnable) openStaffSelfies()
                } else {
                    // Disabled on first load: the feature info sheet is shown instead of the
                    // switch. On later emissions the switch simply shows the off state.
                    if (firstLoad) {
                        viewModel.fetchFeatureInfo()
                    } else {
                        updateSwitchState(it.photoEnabled)
                    }
                }
            }
        }

        // A null value ends in an error toast. Otherwise infoRequested decides whether the logo or
        // the automatic sheet is shown.
        viewModel.getFeatureInfo().observe(this) {
            if (it == null) {
                showErrorToast("Something went wrong, Please try again!!")
                return@observe
            }
            showFeatureInfoDialog(infoRequested)
        }
    }

    private fun setupViews() {
        binding.includedLoader.titleView.setText(getLocalizedString("label_face_attendance"))
        // The logo reuses already loaded feature info and fetches it only when the LiveData holds
        // no value.
        binding.includedLoader.logoImage.setOnClickListener {
            infoRequested = true
            if (viewModel.getFeatureInfo().value == null) {
                viewModel.fetchFeatureInfo()
            } else {
                showFeatureInfoDialog(infoRequested)
            }
        }

        setLoading(true)
        // Both extras must be present to skip the initial lookup. Example: enable_switch=false
        // with config_id="c1" stores "c1" and fetches feature info, which then shows the enable
        // sheet. If either extra is missing, startAddressFetch is called instead.
        if (intent.hasExtra("enable_switch") && intent.hasExtra("config_id")) {
            configId = intent.getStringExtra("config_id")
            if (intent.getBooleanExtra("enable_switch", false)) {
                firstLoad = false
                setLoading(false)
                showExtraSections()
                updateSwitchState(intent.getBooleanExtra("enable_switch", false))
            } else {
                viewModel.fetchFeatureInfo()
            }
        } else {
            viewModel.startAddressFetch()
        }
    }

    private fun showEnableDialog(
        title: String,
        yesButtonText: String,
        noButtonText: String,
    ) {
        val bundle =
            Bundle().apply {
                putString("BundleTitle", title)
                putString("BundleYesButtonText", yesButtonText)
                putBoolean("BundleIsShowImage", false)
                putString("BundleNoButtonText", noButtonText)
            }
        val dialog = CustomAlertDialog.newInstance(bundle)
        dialog.showDialogSafely(
            supportFragmentManager,
            CustomAlertDialog::class.java.simpleName,
        )
        dialog.setListener(
            object : SheetActionListener {
                // Enabling from this dialog marks selfies to open once the enabled config comes
                // back.
                override fun onPositiveAction(action: String) {
                    selfieAfterEnable = true
                    applyAttendanceConfig(true)
                }

                override fun onSheetDismissed(action: String) {
                }
            },
        )
    }

    /**
     * The title, picture, video and feature list are read from the current feature info and are
     * null if it has not loaded.
     */
    private fun showFeatureInfoDialog(hasFromButton: Boolean) {
        infoRequested = false
        setLoading(false)
        val bundle =
            Bundle().apply {
                putString("BundleHeading", getLocalizedString("label_face_attendance"))
                putString(
                    "BundleTitle",
                    viewModel.getFeatureInfo().value?.title,
                )
                putString(
                    "BundlePicture",
                    viewModel.getFeatureInfo().value?.pictureUrl,
                )
                putString(
                    "BundleAction",
                    if (hasFromButton) getLocalizedString("label_got_it") else getLocalizedString("label_enable"),
                )
                putString(
                    "BundleVideoUrl",
                    viewModel.getFeatureInfo().value?.videoUrl,
                )
                putSerializable(
                    "BundleFeatureList",
                    viewModel.getFeatureInfo().value?.getFeatures(),
                )
            }
        val sheet = FeatureInfoSheet.newInstance(bundle)
        sheet.setListener(RetryDialogListener(hasFromButton, this))
        // From the logo the sheet can be cancelled. Otherwise it is not cancelable, and its
        // listener either enables the feature or leaves the screen.
        sheet.isCancelable = hasFromButton
        sheet.setCloseButtonVisible(true)
        sheet.show(supportFragmentManager, "face_attendance")
    }

    /**
     * The subtitle and progress bar are always shown and hidden together.
     */
    private fun setLoading(loading: Boolean) {
        binding.subtitleText.visibility = if (loading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun showExtraSections() {
        binding.includedLoader.logoImage.visibility = View.VISIBLE
        binding.cardView.visibility = View.VISIBLE
        binding.statusText.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.VISIBLE
    }

    /**
     * Offers only an OK button, and both callbacks do nothing.
     */
    private fun showUnauthorizedDialog() {
        val bundle =
            Bundle().apply {
                putString(
                    "BundleTitle",
                    getLocalizedString("label_unauthorized_title"),
                )
                putString(
                    "BundleInfo",
                    getLocalizedString("unauthorized_description"),
                )
                putString("BundleYesButtonText", "OK")
                putBoolean("BundleIsShowImage", true)
                putString("BundleNoButtonText", "")
                putInt("BundleIcon", R.drawable.ic_exclamatory)
                putInt("BundleIconBackgroundColor", R.color.red_v1)
            }

        CustomAlertDialog.newInstance(bundle).apply {
            showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            setListener(
                object : SheetActionListener {
                    override fun onPositiveAction(action: String) {
                    }

                    override fun onSheetDismissed(action: String) = Unit
                },
            )
        }
    }

    /**
     * hasFeatureInfo receives hasFromButton, so both callbacks act only for the sheet shown
     * automatically on a disabled first load.
     */
    private class RetryDialogListener(
        private val hasFeatureInfo: Boolean,
        private val fragment: JaldaDorActivity,
    ) : SheetActionListener {
        override fun onActionSelected(action: String) {
            fragment.run {
                if (!hasFeatureInfo) {
                    // Enabling is attempted only when a connection is available. Otherwise the tap
                    // does nothing.
                    if (isInternetAvailable()) {
                        applyAttendanceConfig(true)
                    }
                }
            }
        }

        override fun onSheetDismissed(action: String) {
            fragment.run {
                if (!hasFeatureInfo) {
                    onBackPressed()
                }
            }
        }
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    fun onCheckSelfiesClicked(view: View) {
        // With the switch off, the user is asked to enable it first. Accepting leads through
        // applyAttendanceConfig and the config observer to staff selfies.
        if (binding.toggleSwitch.isChecked) {
            openStaffSelfies()
        } else {
            showEnableDialog(
                getLocalizedString("label_dialog_title_enable_setting"),
                getLocalizedString("label_enable"),
                getLocalizedString("label_cancel"),
            )
        }
    }

    private fun openStaffSelfies() {
        // Cleared before navigating so later enabled-config emissions do not open the selfies
        // screen again.
        selfieAfterEnable = false
        navigateTo(StaffSelfiesActivity::class.java, null, false)
    }

    /**
     * The event is always logged as activated, whatever enabled is. Every caller here passes true.
     */
    private fun applyAttendanceConfig(enabled: Boolean) {
        // Without rights, the pending selfie navigation is cancelled and any open loading dialog
        // is closed.
        if (!ManagerAccessConfigModel().canEditAttendanceConfig()) {
            selfieAfterEnable = false
            dismissProgressDialog()
            showUnauthorizedDialog()
            return
        }
        showLoadingDialog(getLocalizedString("label_updating_preference_loading"), false)
        sendSettingUpdate(
            type = "FACE_ATTENDANCE",
            activated = true,
        )
        UserPreference.setAttendanceSettingsUpdated(true)
        viewModel.updateAttendanceStatus(enabled, configId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_face_attendance, "face_attendance_content", null)
        initialize()
    }

    /**
     * setupViewModel must run first, because setupViews uses the lateinit viewModel, which would
     * throw if not yet assigned.
     */
    fun initialize() {
        setupViewModel()
        setupViews()
    }
}
