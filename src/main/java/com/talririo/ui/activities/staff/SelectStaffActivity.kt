/*
 * Lets the user pick staff from a StaffListFragment and hands the pick back to the caller as an
 * activity result. createIntent packs a SelectStaffConfigModel into the intent. onCreate reads it
 * back, uses it to fill the header and passes it to the fragment. The fragment reports back
 * through the StaffListCallback methods. A single pick returns one StaffModelV2Response, and a
 * multiple pick returns an ArrayList; both go under "intent_args_selected_staff_list" with
 * RESULT_OK.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.AppBarFragmentBinding
import app.staff2.StaffListFragment
import com.talririo.R
import com.talririo.data.models.SelectStaffConfigModel
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.ui.activities.base.BaseActivity

class SelectStaffActivity : BaseActivity<AppBarFragmentBinding>(), StaffListFragment.StaffListCallback {
    private lateinit var selectStaffConfigModel: SelectStaffConfigModel

    companion object {
        /**
         * If the caller passes a bundle, that same bundle gets the screen tag and config added to
         * it, so its other extras travel along. Keys of the same name are overwritten.
         */
        fun createIntent(context: Context, selectStaffConfigModel: SelectStaffConfigModel, bundle: Bundle?): Intent {
            val bundleModify = bundle ?: Bundle()
            bundleModify.run {
                putString("SCREEN", "selectStaff")
                putParcelable("intent_args_select_staff_config", selectStaffConfigModel)
            }
            return Intent(context, SelectStaffActivity::class.java).putExtras(bundleModify)
        }
    }

    /**
     * A direct row tap skips the publish step and returns just that one staff member.
     */
    override fun onItemSelected(state: String, model: StaffModelV2Response) {
        finishWithStaff(model)
    }

    /**
     * An empty selection shows a toast and keeps the screen open. For example, with three checked
     * items, SINGLE_SELECTION returns only the first. MULTIPLE_SELECTION, API_ERROR and EMPTY_LIST
     * return a copy of all three.
     */
    override fun publishSelection(state: String, checkedList: MutableList<StaffModelV2Response>) {
        if (checkedList.isEmpty()) {
            showErrorToast("Please Select Staff First!")
            return
        }
        // A state not named in this when does nothing, so the activity stays open.
        when (state) {
            "SINGLE_SELECTION" -> {
                if (checkedList.isNotEmpty()) finishWithStaff(checkedList[0] as StaffModelV2Response) else onBackPressed()
            }
            // every other known state returns the whole selection
            "MULTIPLE_SELECTION", "API_ERROR", "EMPTY_LIST" -> if (checkedList.isNotEmpty()) finishWithStaffList(ArrayList(checkedList)) else onBackPressed()
        }
    }

    /**
     * Leaves through back navigation without calling setResult here.
     */
    override fun persistSelection(state: String, checkedList: MutableList<StaffModelV2Response>) = onBackPressed()

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * A null or empty title or description hides its view, so the header shows no blank rows.
     */
    private fun bindHeader() {
        if (selectStaffConfigModel.title.isNullOrEmpty()) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.text = selectStaffConfigModel.title
            binding.titleView.visibility = View.VISIBLE
        }
        if (selectStaffConfigModel.titleDesc.isNullOrEmpty()) {
            binding.infoView.visibility = View.GONE
        } else {
            binding.infoView.text = selectStaffConfigModel.titleDesc
            binding.infoView.visibility = View.VISIBLE
        }
    }

    private fun loadConfiguration() = loadConfigFromIntent()

    /**
     * If the key is present but its parcelable reads back as null, the screen shows the generic
     * error and closes.
     */
    private fun loadConfigFromIntent() {
        if (intent.hasExtra("intent_args_select_staff_config")) {
            val configModel = intent.getParcelableExtra<SelectStaffConfigModel>("intent_args_select_staff_config")
            if (configModel == null) finishWithError() else {
                selectStaffConfigModel = configModel
                setupScreen()
            }
        }
    }

    private fun setupScreen() {
        if (!::selectStaffConfigModel.isInitialized) finishWithError()
        bindHeader()
        showStaffListFragment()
    }

    private fun finishWithError() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    private fun showStaffListFragment() {
        // After a recreation the fragment manager has already restored the list fragment.
        // Returning here keeps a second copy from being stacked in the same container.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container_view) != null) return
        val staffListFragment = StaffListFragment.newInstance(selectStaffConfigModel, null)
        supportFragmentManager.beginTransaction().add(R.id.fragment_container_view, staffListFragment).commit()
    }

    /**
     * The single pick uses the same extra key as the list result but holds one parcelable, so the
     * caller must read it according to the selection mode.
     */
    private fun finishWithStaff(model: StaffModelV2Response) {
        val data = Intent()
        data.putExtra("intent_args_selected_staff_list", model)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * The list-type extra is added only for the two geofence list types. For any other type the
     * caller gets just the list, and the type extra is absent.
     */
    private fun finishWithStaffList(list: ArrayList<*>) {
        val data = Intent()
        // geofence lists also report which list the selection came from
        when (selectStaffConfigModel.staffListType) {
            "staff_geofence_location_assigned", "staff_geofence_location_to_be_assign" -> data.putExtra("intent_args_staff_list_type", selectStaffConfigModel.staffListType)
        }
        data.putExtra("intent_args_selected_staff_list", list)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * The layout must be bound before the config is loaded, because bindHeader writes into binding
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_select_staff, "common_content", null)
        loadConfiguration()
    }

}
