/*
 * Shows the attendance settings list and sends each row to its own settings screen. onCreate binds
 * the layout and gets both view models, and observer registration ends with fetchAttendanceList. A
 * non-empty list starts an address fetch, and each non-null config rebuilds the list with switch
 * states taken from that config. Row clicks read the config already held by the view model, so
 * they only go further once it has loaded. A returned work location (request code 1001 with
 * RESULT_OK) is logged as an event and passed to updateAddress, and onResume refetches addresses
 * when a preference flag says settings changed.
 */
package com.talririo.ui.activities.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import com.talririo.data.db.entities.UserAddress
import com.talririo.data.models.AttendanceSettingsConfigModel
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceViewModel2
import com.talririo.data.viewmodels.CrnStatusViewModel
import com.talririo.ui.activities.attendance.AttendanceLocationActivity
import com.talririo.ui.activities.attendance.JaldaDorActivity
import com.talririo.ui.activities.attendance.SelfieAttendanceModeActivity
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.ShimmerListBinding9
import app.ui.base.BaseListAdapter
import app.adapters.AttendanceSettingsAdapter
import app.localization.CrashLogger

class AttendanceSettingsV2Activity : BaseActivity<ShimmerListBinding9>(), BaseListAdapter.ItemClickListener {
    private lateinit var viewModel: AttendanceViewModel2
    private lateinit var startJaldaDorViewModel: CrnStatusViewModel
    private lateinit var adapter: AttendanceSettingsAdapter

    /**
     * Only results carrying this code are handled in onActivityResult.
     */
    private val requestCode = 1001
    private val tag = "AttendanceSettingsActivity >> "

    private fun initView() {
        setToolbarTitle()
        observeViewModels()
    }

    /**
     * Builds one bundle with the setting type and its new state, and passes that same bundle for
     * all three bundle arguments of logConversionEvent.
     */
    private fun sendSettingsUpdate(type: String, activated: Boolean) {
        val bundle = Bundle()
        bundle.putString("TYPE", type)
        bundle.putBoolean("ACTIVATED", activated)
        logConversionEvent("attendance_settings_updated", "attendanceSettings", true, bundle, bundle, bundle)
    }

    /**
     * Passes the config's restrictedLocation as enable_switch and the config id. Before the config
     * has loaded it only shows a toast, and a loaded config with a null restrictedLocation throws
     * on the !!.
     */
    private fun openLocationSettings() {
        val config = viewModel.getAttendanceConfig().value
        if (config == null) {
            showErrorToast("Please wait...!")
            return
        }

        val bundle = Bundle()
        bundle.putBoolean("enable_switch", config.restrictedLocation!!)
        bundle.putString("config_id", config.id)
        navigateTo(AttendanceLocationActivity::class.java, bundle, false)
    }

    /**
     * Follows the same pattern, but the selfie screen gets crnEnabled under the key crn_enabled
     * rather than enable_switch.
     */
    private fun openSelfieSettings() {
        val config = viewModel.getAttendanceConfig().value
        if (config == null) {
            showErrorToast("Please wait...!")
            return
        }

        val bundle = Bundle()
        bundle.putBoolean("crn_enabled", config.crnEnabled!!)
        bundle.putString("config_id", config.id)
        navigateTo(SelfieAttendanceModeActivity::class.java, bundle, false)
    }

    private fun openFaceSettings() {
        val config = viewModel.getAttendanceConfig().value
        if (config == null) {
            showErrorToast("Please wait...!")
            return
        }

        val bundle = Bundle()
        bundle.putBoolean("enable_switch", config.photoEnabled!!)
        bundle.putString("config_id", config.id)
        navigateTo(JaldaDorActivity::class.java, bundle, false)
    }

    /**
     * Runs on every non-null config and replaces the adapter each time rather than updating the
     * old one.
     */
    private fun populateSettings() {
        hideShimmer()
        binding.recyclerView.visibility = View.VISIBLE

        // Drops null, hidden and untitled entries; if the list has not arrived yet, list is null
        // and setItems receives null.
        val list = viewModel.getAttendanceList().value?.filterNotNull()?.filter { it.show && it.title != null }
        adapter = AttendanceSettingsAdapter(vernacularHelper, this)
        binding.recyclerView.adapter = adapter

        adapter.setItems(list)
        // Only the location and face settings carry a switch state from the config
        list?.forEach {
            if (it.key == "RESTRICTED_LOCATION") {
                // The enable flags are written onto the same item objects after setItems, and the
                // !! throws if the config or its flag is null.
                it.enable = viewModel.getAttendanceConfig().value?.restrictedLocation!!
            } else if (it.key == "FACE_ATTENDANCE") {
                it.enable = viewModel.getAttendanceConfig().value?.photoEnabled!!
            }
        }
    }

    private fun observeViewModels() {
        // Config arrival is what renders the list; a null config is ignored, so the shimmer keeps
        // running.
        viewModel.getAttendanceConfig().observe(this) { config ->
            if (config == null) return@observe
            populateSettings()
        }

        // Only a null message matters here and dismisses the dialog; non-null messages are
        // ignored.
        viewModel.getProgressMessage().observe(this) { message ->
            if (message == null) {
                dismissProgressDialog()
            }
        }

        viewModel.getMessageError().observe(this) { error ->
            if (error == null) return@observe
            showErrorToast(error)
        }

        // A null or empty list stops here, so no address fetch starts.
        viewModel.getAttendanceList().observe(this) {
            if (it == null || it.isEmpty()) return@observe
            viewModel.startAddressFetch()
        }

        // Unlike the attendance progress message, a non-null status here opens a loading dialog
        // with that text, and null closes it.
        startJaldaDorViewModel.getStatusMessage.observe(this) { message ->
            if (message == null) {
                dismissProgressDialog()
                return@observe
            }

            showLoadingDialog(message, false)
        }

        startJaldaDorViewModel.getErrorMessage.observe(this) { message ->
            if (message == null) return@observe
            showErrorToast(message)
        }

        // Called last, after every observer is registered.
        viewModel.fetchAttendanceList()
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    /**
     * Unknown keys, and models that are not AttendanceSettingsConfigModel, fall through the when
     * and do nothing.
     */
    override fun onItemClick(position: Int, view: View?, model: Any?) {
        when ((model as? AttendanceSettingsConfigModel)?.key) {
            "RESTRICTED_LOCATION" -> {
                openLocationSettings()
            }
            "DEVICE_SELFIE_ATTENDANCE" -> {
                openSelfieSettings()
            }
            "FACE_ATTENDANCE" -> {
                openFaceSettings()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            sendSettingsUpdate("WORK_LOCATION_UPDATED", true)
            // Expects data with an UserAddress under "__model"; a missing intent or extra throws
            // on this cast.
            val userAddress = data?.getSerializableExtra("__model") as UserAddress
            CrashLogger.logVerboseTagged(tag, "model address : ${userAddress.address}")
            CrashLogger.logVerboseTagged(tag, "model cityDisplayAddress : ${userAddress.cityDisplayAddress}")
            // Only the address request inside the returned UserAddress goes to updateAddress; the
            // address strings above are only logged.
            val addressRequest = userAddress.addressRequest
            viewModel.updateAddress(addressRequest)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_attendance_settings_v2, "attendance_settings_content", null)
        viewModel = ViewModelProvider(this).get(AttendanceViewModel2::class.java)
        startJaldaDorViewModel = ViewModelProvider(this).get(CrnStatusViewModel::class.java)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the refetch so that one update triggers one fetch, not one on
        // every resume.
        if (UserPreference.isAttendanceSettingsUpdated()) {
            UserPreference.setAttendanceSettingsUpdated(false)
            viewModel.startAddressFetch()
        }
    }

    private fun setToolbarTitle() {
        binding.emptyState.titleView.text = getLocalizedString("Attendance_Settings")
    }
}
