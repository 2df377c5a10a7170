/*
 * Lists overtime calculation methods, preselects the one the current payroll config uses, and
 * saves the user's choice. onCreate binds the layout, registers three observers on
 * PayrollConfigViewModel and requests the payroll config. Each config response either requests the
 * method list, on first load, or, once a save has started, logs a conversion event and closes the
 * screen. The method list response checks the configured method and fills the adapter. Item clicks
 * move selectedPosition, which the save handler on titleText reads.
 */
package com.talririo.ui.activities.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapters.OvertimeMethodsAdapter
import app.databinding.ShimmerListBinding5
import com.talririo.R
import com.talririo.data.models.OvertimeMethodsModel
import com.talririo.data.models.OvertimeResponseModel
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.viewmodels.PayrollConfigViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import app.ui.base.BaseListAdapter

class OvertimeSettingsActivity :
    BaseActivity<ShimmerListBinding5>(),
    BaseListAdapter.ItemClickListener {

    companion object {
        /**
         * Puts the SCREEN extra into the caller's bundle itself, so a passed bundle is changed in
         * place; a null bundle gets a new one.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val data = bundle ?: Bundle()
            data.putString("SCREEN", "overtimeSettings")
            return Intent(context, OvertimeSettingsActivity::class.java).putExtras(data)
        }
    }

    private lateinit var viewModel: PayrollConfigViewModel

    private var adapter: OvertimeMethodsAdapter? = null
    private var selected: OvertimeMethodsModel? = null
    /**
     * Set when a save starts and never cleared, so every later config response is handled as the
     * save result rather than as a first load.
     */
    private var updateMethod = false
    /**
     * Adapter index of the method to submit; it stays 0 when no method matches the config and
     * nothing is clicked.
     */
    private var selectedPosition = 0

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_overtime_settings, "overtime_settings_content", null)
        hookViewModelTask()
        setupListeners()
    }
    // endregion

    // region Setup
    private fun setupListeners() {
        // titleText acts as the save button; onItemClick toggles whether it is enabled.
        binding.titleText.setOnClickListener { handleSaveClick(it) }
    }

    private fun handleSaveClick(it: View) {
        submitSelectedMethod()
    }

    private fun hookViewModelTask() {
        viewModel = ViewModelProvider(this).get(PayrollConfigViewModel::class.java)
        viewModel.getPayrollConfig().observe(
            this,
            Observer(::handleConfigResponse)
        )
        viewModel.getConfigError().observe(
            this,
            Observer(::handleError)
        )
        viewModel.getOvertimeSettings().observe(
            this,
            Observer(::handleMethodsResponse)
        )
        // Starts the chain: the config arrives first, and handleConfigResponse then asks for the
        // method list.
        loadOvertimeSettings()
    }

    private fun loadOvertimeSettings() {
        viewModel.loadPayrollConfig()
    }

    private fun handleConfigResponse(response: PayrollConfigResponse?) {
        // Every response path closes the loading dialog first, including the one opened by
        // updateOvertimeMethod.
        dismissProgressDialog()
        if (response == null) return
        if (updateMethod) {
            analyticsParams.apply {
                putString("FLOW", "overtime_settings")
                putString("FROM", "overtimeSettings")
                // onItemClick never reassigns selected, so BEFORE is the method that was
                // configured when the list loaded.
                putString("OVERTIME_METHOD_BEFORE", selected?.type)
                putString("OVERTIME_METHOD_AFTER", response.overtimeCalculationType)
            }
            logConversionEvent(
                "overtime_setting_updated",
                "overtimeSettings",
                false,
                null,
                analyticsParams,
                analyticsParams
            )
            showUpdateSuccess()
        } else {
            viewModel.loadOvertimeSettings()
        }
    }

    private fun handleMethodsResponse(response: OvertimeResponseModel?) {
        dismissProgressDialog()
        if (response == null) {
            showEmptyState()
            return
        }
        bindOvertimeResponse(response)
    }

    private fun handleError(error: Throwable?) {
        dismissProgressDialog()
        showSnackbar(error?.message, SnackbarColorEnum.NEGATIVE, 0)
    }

    private fun bindOvertimeResponse(response: OvertimeResponseModel) {
        binding.bodyText.text = response.title
        adapter = OvertimeMethodsAdapter(this)
        // Matches methods by type against the config value already held by the LiveData. For
        // example, if methodList[2].type equals the configured type, index 2 is checked, kept as
        // selected and sent to the adapter.
        val index = response.methodList.indexOfFirst { it.type == viewModel.getPayrollConfig().value?.overtimeCalculationType }
        if (index != -1) {
            response.methodList[index].isChecked = true
            selected = response.methodList[index]
            selectedPosition = index
            adapter?.setSelectedPosition(index)
        }
        showMethodList(response.methodList)
    }

    private fun showEmptyState() {
        hideShimmer()
        // actionText is shown only when the method list response is null.
        binding.actionText.visibility = View.VISIBLE
    }
    // endregion

    // region Actions
    private fun submitSelectedMethod() {
        // Before any item is clicked, selectedPosition is the preselected method; if none matched
        // it is 0 and the first listed method is submitted.
        updateOvertimeMethod((adapter?.getItem(selectedPosition) as OvertimeMethodsModel?)?.type)
    }

    private fun showUpdateSuccess() {
        showErrorToast(getLocalizedString("message_successfully_update_method"))
        onBackPressed()
    }

    private fun showMethodList(methods: List<OvertimeMethodsModel>) {
        hideShimmer()
        binding.group.visibility = View.VISIBLE
        binding.list.adapter = adapter
        adapter?.setItems(methods)
    }

    private fun hideShimmer() {
        binding.shimmer.stopShimmer()
        binding.shimmer.visibility = View.GONE
    }

    private fun updateOvertimeMethod(method: String?) {
        updateMethod = true
        showLoadingDialog(getLocalizedString("message_updating_overtime_method"), false)
        // Requires a non-null method; an item with no type, or a null adapter, makes this throw
        // after the loading dialog is already shown.
        viewModel.setOvertimeCalculationType(method!!)
        viewModel.saveOvertimeCalculationType()
    }

    /**
     * Clicking the originally selected method disables save, and clicking any other method enables
     * it. Only an unchecked item moves selectedPosition. That item is marked checked, redrawn, and
     * reported to the adapter as the new selection.
     */
    override fun onItemClick(position: Int, v: View, dataAny: Any?) {
        val data = dataAny as OvertimeMethodsModel?
        if (data == null) {
            return
        } else if (selected === data) {
            setSaveEnabled(false)
        } else {
            setSaveEnabled(true)
        }
        if (!data.isChecked) {
            selectedPosition = position
            val mManager = adapter?.getItem(selectedPosition) as OvertimeMethodsModel?
            mManager?.isChecked = !data.isChecked
            adapter?.notifyItemChanged(selectedPosition)
            adapter?.updateSelection(data.isChecked, selectedPosition)
        }
    }

    override fun onBackPressed() {
        // When this activity is alone in its task, back opens HomeActivity in its place instead of
        // leaving the app.
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }
    // endregion

    private fun setSaveEnabled(state: Boolean) {
        binding.titleText.isEnabled = state
    }
}
