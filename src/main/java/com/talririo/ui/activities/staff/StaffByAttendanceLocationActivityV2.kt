/*
 * Shows the staff assigned to one restricted attendance location and lets the user add or remove
 * staff through SelectStaffActivity. The location id and name come in through createIntent. The id
 * becomes the list request and the view model's search text, which is later sent as
 * restrictedLocationId. The list fragment's publish and persist callbacks open the picker with the
 * add or remove config. The result type decides whether saveRestrictedLocation is called with true
 * or false. The save result then picks the confirmation dialog, and tapping OK reloads the list.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentContainerBinding4
import app.staff2.StaffListFragment
import app.callbacks.SheetActionListener
import app.ui.dialogs.CustomAlertDialog
import attendance.RestrictedAttendanceLocationViewModel
import com.talririo.R
import com.talririo.data.models.SelectStaffConfigModel
import com.talririo.data.network.request.RestrictedAttendanceLocationRequest
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.ui.activities.base.BaseActivity

class StaffByAttendanceLocationActivityV2 : BaseActivity<FragmentContainerBinding4>(), StaffListFragment.StaffListCallback {
    /**
     * Holds the list type returned with the last picker result. onActivityResult writes it, and
     * the save observer reads it to choose the dialog text.
     */
    private var staffListType: String? = null
    /**
     * Set in showStaffListFragment, either to the restored fragment or to a new one, so
     * showResultDialog can reload it.
     */
    private lateinit var staffListFragment: StaffListFragment

    private lateinit var viewModel: RestrictedAttendanceLocationViewModel

    companion object {
        /**
         * The location id and name go in as separate extras. The id drives every request and
         * config, and the name is used only for display text.
         */
        fun createIntent(context: Context, locationId: String?, locationName: String?, bundle: Bundle?): Intent {
            val bundleModify = bundle ?: Bundle()
            bundleModify.run {
                putString("SCREEN", "attendance")
                putString("LOCATION_ID", locationId)
                putString("LOCATION_NAME", locationName)
            }
            return Intent(context, StaffByAttendanceLocationActivityV2::class.java).putExtras(bundleModify)
        }
    }

    /**
     * The list here is configured with clickable = false; a tap does nothing.
     */
    override fun onItemSelected(state: String, model: StaffModelV2Response) {}

    /**
     * Both picker launches share request code 9534. The type extra returned by the picker, not the
     * request code, tells add and remove apart.
     */
    override fun publishSelection(state: String, checkedList: MutableList<StaffModelV2Response>) {
        startActivityForResult(SelectStaffActivity.createIntent(this, createAddStaffConfig(), null), 9534)
        overridePendingTransition(R.anim.animation_from_bottom, R.anim.animation_none)
    }

    /**
     * The remove config lists the staff already assigned to this location, so the user can pick
     * whom to take off.
     */
    override fun persistSelection(state: String, checkedList: MutableList<StaffModelV2Response>) {
        startActivityForResult(SelectStaffActivity.createIntent(this, createRemoveStaffConfig(), null), 9534)
        overridePendingTransition(R.anim.animation_from_bottom, R.anim.animation_none)
    }

    /**
     * Example: the user checks three staff in the remove picker. The result holds those three
     * models plus type "staff_geofence_location_assigned". That yields a request with three ids
     * and saveRestrictedLocation(false, ...).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null && requestCode == 9534) {
            // Read as a parcelable list. A result without this list gives null and is dropped by
            // the empty check below.
            val staffList: ArrayList<StaffModelV2Response>? = data.getParcelableArrayListExtra("intent_args_selected_staff_list")
            staffListType = data.getStringExtra("intent_args_staff_list_type")
            // A null id is replaced rather than skipped, so the id list keeps the same length as
            // the picked list.
            val staffIds = staffList?.map { it.id ?: "" }
            // A null or empty pick returns early, before any loading dialog is shown.
            if (staffIds.isNullOrEmpty()) return
            // viewModel.getSearchText() returns the LOCATION_ID set in initViewModel. The view
            // model is ready here because onCreate creates it before any result can arrive.
            val restrictedAttendanceLocationRequest =
                RestrictedAttendanceLocationRequest(
                    restrictedLocationId = viewModel.getSearchText(),
                    employeeIds = staffIds,
                )
            // "to_be_assign" comes from the add config and calls save with true. "assigned" comes
            // from the remove config and calls save with false. Any other type leaves the request
            // unsent.
            when (staffListType) {
                "staff_geofence_location_to_be_assign" -> {
                    showLoadingDialog(getLocalizedString("label_assigning_selected_staff"), false)
                    viewModel.saveRestrictedLocation(true, restrictedAttendanceLocationRequest)
                }
                "staff_geofence_location_assigned" -> {
                    showLoadingDialog(getLocalizedString("label_removing_selected_staff"), false)
                    viewModel.saveRestrictedLocation(false, restrictedAttendanceLocationRequest)
                }
            }
        }
    }

    /**
     * setupViews runs before initViewModel. The fragment is added first, and the view model is
     * created right after within the same onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_staff_by_attendance_location_v2, "attendance_settings_content", null)
        setupViews()
        initViewModel()
    }

    /**
     * The title shows the location name from the intent, which may be null.
     */
    private fun setupViews() {
        binding.tabsInclude.titleView.text = intent.getStringExtra("LOCATION_NAME")
        binding.tabsInclude.backButton.setOnClickListener { onBackClicked(it) }
        showStaffListFragment()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * The search text doubles as the stored location id that onActivityResult sends with each
     * save.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(RestrictedAttendanceLocationViewModel::class.java)
        viewModel.setSearchText(intent.getStringExtra("LOCATION_ID"))
        // Observed with this activity as owner, so results arrive only while the activity is
        // started. The progress dialog is dismissed on every emission, success or failure.
        viewModel.getSaveResult().observe(
            this,
            { result ->
                dismissProgressDialog()
                // A failed save gets the error text, not the result dialog.
                if (result != true) {
                    showErrorToast(getLocalizedString("generic_error_message"))
                    return@observe
                }
                // The type saved in onActivityResult picks the message: "assigned" means staff
                // were removed, and "to_be_assign" means they were added. Any other value shows no
                // dialog.
                when (staffListType) {
                    "staff_geofence_location_assigned" -> {
                        showResultDialog(getLocalizedString("label_selected_staff_removed"), getLocalizedString("label_selected_staff_removed_desc"))
                    }
                    "staff_geofence_location_to_be_assign" -> {
                        showResultDialog(getLocalizedString("label_selected_staff_assigned"), getLocalizedString("label_selected_staff_added_desc"))
                    }
                }
            },
        )
    }

    /**
     * After recreation the restored fragment is reused so that staffListFragment points at the one
     * on screen, and no duplicate is added.
     */
    private fun showStaffListFragment() {
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container_view) as? StaffListFragment
        if (restored != null) {
            staffListFragment = restored
            return
        }
        staffListFragment = StaffListFragment.newInstance(createStaffListConfig(), null)
        supportFragmentManager.beginTransaction().add(R.id.fragment_container_view, staffListFragment).commit()
    }

    /**
     * A read-only list of assigned staff with search on and filters off. Checkboxes, multi-select
     * and row clicks are all disabled. Its two buttons, labelled add and remove, trigger the
     * picker launches through the fragment callbacks.
     */
    private fun createStaffListConfig(): SelectStaffConfigModel {
        return SelectStaffConfigModel("staff_geofence_location_assigned").apply {
            request = intent.getStringExtra("LOCATION_ID")
            title = null
            titleDesc = null
            searchEnabled = true
            filterEnabled = false
            searchHint = getLocalizedString("label_search_for_staff")
            filterType = ""
            checkBoxVisible = false
            multiSelect = false
            clickable = false
            emptyDrawable = R.drawable.ic_no_staff
            emptyTitle = getLocalizedString("label_no_staff_added_yet")
            emptyDesc = ""
            emptyButton = getLocalizedString("label_button_add_staff")
            errorDrawable = R.drawable.ic_no_search_result
            errorTitle = null
            errorDesc = getLocalizedStrings().getString("generic_error_message")
            errorButton = null
            progress = getLocalizedString("message_loading_assigned_staffs")
            staffCountLabel = getLocalizedString("label_staff")
            positiveButton = getLocalizedString("label_button_add_staff")
            negativeButton = getLocalizedString("label_button_remove_staff")
        }
    }

    /**
     * The same assigned-staff list as the main screen, but selectable. Checkboxes and multi-select
     * are on, at most 20 staff can be picked, and a red positive button confirms the removal.
     */
    private fun createRemoveStaffConfig(): SelectStaffConfigModel {
        return SelectStaffConfigModel("staff_geofence_location_assigned").apply {
            request = intent.getStringExtra("LOCATION_ID")
            title = getLocalizedString("label_select_staff")
            titleDesc = getLocalizedString("label_staff_remove_from", intent.getStringExtra("LOCATION_NAME"))
            searchEnabled = true
            filterEnabled = false
            searchHint = getLocalizedString("label_search_for_staff")
            filterType = ""
            checkBoxVisible = true
            multiSelect = true
            clickable = true
            emptyDrawable = R.drawable.ic_no_staff
            emptyTitle = getLocalizedString("label_no_staff_added_yet")
            emptyDesc = ""
            emptyButton = ""
            errorDrawable = R.drawable.ic_no_search_result
            errorTitle = null
            errorDesc = getLocalizedStrings().getString("generic_error_message")
            errorButton = null
            progress = getLocalizedString("message_loading_assigned_staffs")
            staffCountLabel = getLocalizedString("label_staff")
            selectionLimit = 20
            positiveButton = getLocalizedString("label_remove")
            negativeButton = getLocalizedString("CANCEL")
            positiveButtonTextColor = R.color.red_v1
            positiveButtonBg = R.drawable.btn_red_v1_corner_border_selector
            negativeButtonBg = R.drawable.btn_blue_v1_corner_border_selector
            negativeButtonTextColor = R.color.blue_v1
        }
    }

    /**
     * Lists staff not yet assigned to this location. Its type value is what makes the result
     * assign rather than remove. Up to 20 staff can be picked, and Save confirms.
     */
    private fun createAddStaffConfig(): SelectStaffConfigModel {
        return SelectStaffConfigModel("staff_geofence_location_to_be_assign").apply {
            request = intent.getStringExtra("LOCATION_ID")
            title = getLocalizedString("label_select_staff")
            titleDesc = getLocalizedString("label_staff_assign_to", intent.getStringExtra("LOCATION_NAME"))
            searchEnabled = true
            filterEnabled = false
            searchHint = getLocalizedString("label_search_for_staff")
            filterType = ""
            checkBoxVisible = true
            multiSelect = true
            clickable = true
            emptyDrawable = R.drawable.ic_no_staff
            emptyTitle = getLocalizedString("label_no_staff_added_yet")
            emptyDesc = ""
            emptyButton = ""
            errorDrawable = R.drawable.ic_no_search_result
            errorTitle = null
            errorDesc = getLocalizedStrings().getString("generic_error_message")
            errorButton = null
            progress = getLocalizedString("message_loading_assigned_staffs")
            staffCountLabel = getLocalizedString("label_staff")
            selectionLimit = 20
            positiveButton = getLocalizedString("label_save")
            negativeButton = getLocalizedString("CANCEL")
            negativeButtonBg = R.drawable.btn_blue_v1_corner_border_selector
            negativeButtonTextColor = R.color.blue_v1
        }
    }

    /**
     * Builds a single-button success dialog: an empty "no" label, a checked icon on green, and a
     * fixed "OK" label.
     */
    private fun showResultDialog(title: String?, info: String?) {
        val bundle = Bundle()
        bundle.putString("BundleTitle", title)
        bundle.putString("BundleInfo", info)
        bundle.putString("BundleYesButtonText", "OK")
        bundle.putBoolean("BundleIsShowImage", true)
        bundle.putString("BundleNoButtonText", "")
        bundle.putInt("BundleIcon", R.drawable.ic_checked_circle)
        bundle.putInt("BundleIconBackgroundColor", R.color.green_v1)
        val customAlertDialog = CustomAlertDialog.newInstance(bundle)
        customAlertDialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        // The positive action reloads the list so it reflects the staff just added or removed.
        // Dismissing the dialog leaves the list as it is.
        customAlertDialog.setListener(
            object : SheetActionListener {
                override fun onPositiveAction(action: String) {
                    staffListFragment.reloadStaffList()
                }

                override fun onSheetDismissed(actionPerformed: String) {}
            },
        )
    }
}
