/*
 * Shows a paged list of leave requests in one of two modes: pending requests for an approver when
 * no staff id arrives in the intent, or the full leave history of one staff member when one does.
 * onCreate reads the staff id, builds the toolbar and adapter, starts the view model's list and
 * then observes its LiveData. Taps on a row lead to an approve confirm dialog, a reject-reason
 * bottom sheet, a leave-type sheet, or the detail screen. Results of status changes and type edits
 * come back through view model LiveData and trigger refreshStatusList. The fields changeStatus and
 * selectedLeave are set by row taps and read later by these callbacks.
 */
package com.talririo.ui.activities.requests

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.models.attendance.LeaveModel
import com.talririo.data.network.request.RaiseLeaveRequest
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LeaveViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.leave.LeaveDetailActivity
import app.databinding.FeatureListBindingBase
import app.ui.adapter.ClickListenerAdapter
import app.ui.dialogs.CustomAlertDialog
import app.callbacks.ContentActionListener
import app.callbacks.SheetActionListener
import app.sheets.LeaveTypeSheet
import app.sheets.SelectOptionBottomSheet
import app.adapters3.LeaveRequestAdapter
import androidx.paging.PagedList

/**
 * Implements ContentActionListener so that onContentAction can send a rejection with the reason
 * chosen in the reject sheet.
 */
class LeaveRequestActivity : BaseActivity<FeatureListBindingBase>(), ContentActionListener {

    /**
     * Assigned in initViewModel, which setupScreen runs before observeViewModel touches it.
     */
    private lateinit var viewModel: LeaveViewModel
    /**
     * Created in setupRecyclerView during setupUi, before observeViewModel can deliver a list to
     * onLeaveListChanged.
     */
    private lateinit var leaveAdapter: LeaveRequestAdapter

    /**
     * Set only by a tap on the leave-type icon or text, and read by showEditLeaveTypeDialog and
     * its listener; it keeps the last tapped row until the next such tap.
     */
    private var selectedLeave: LeaveModel? = null
    /**
     * Holds the analytics event name of the last accept or reject tap; onLeaveActionFailed reads
     * it, so it must be assigned by such a tap before a failure is delivered.
     */
    private lateinit var changeStatus: String
    /**
     * Null or empty selects approver mode: pending filter, visible action value for the adapter,
     * pending title and the clear-all check in updateEmptyView.
     */
    private var staffId: String? = null

    /**
     * Casts every clicked item to LeaveModel; an item of another type would throw
     * ClassCastException.
     */
    private val itemActionListener =
        ClickListenerAdapter.ItemClickListener { position, view, model ->
            onLeaveItemAction(position, view, model as LeaveModel)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindLayout(
            R.layout.activity_leave_request,
            "leave_content",
            "leave_request"
        )
        setupScreen()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the clear-all check is repeated after returning from the detail
        // screen or any other screen.
        updateEmptyView()
    }

    private fun setupScreen() {
        // Must run first, because setupUi and initViewModel both branch on staffId.
        readIntentArgs()
        setupUi()
        initViewModel()
        // Needs viewModel from initViewModel and leaveAdapter from setupUi, hence this order.
        observeViewModel()
    }

    private fun updateEmptyView() {
        // Example: staffId null and a stored count of 0 shows the clear-all dialog and hides the
        // list; with staffId "s1" the list is shown whatever the count.
        if (staffId.isNullOrEmpty() && UserPreference.getLeaveRequestCount() < 1) {
            showClearAllDialog()
            binding.featureList.visibility = View.GONE
        } else {
            binding.featureList.visibility = View.VISIBLE
        }
    }

    private fun readIntentArgs() {
        if (intent.hasExtra("intent_args_staff_id")) {
            staffId = intent.getStringExtra("intent_args_staff_id")
        }
    }

    private fun observeViewModel() {
        viewModel.statusDataSource.observe(this, Observer { onNetworkStateChanged(it as NetworkStateResult?) })
        // Non-null asserted; it relies on initStatusList having been called just before in
        // setupScreen.
        viewModel.statusPagedList!!.observe(this, Observer { onLeaveListChanged(it as PagedList<*>?) })
        viewModel.changeLeaveStatusResult.observe(this, Observer { onLeaveStatusChanged(it as LeaveModel?) })
        viewModel.changeLeaveStatusError.observe(this, Observer { onLeaveActionFailed(it as Throwable?) })

        viewModel.leaveRequestResult.observe(this, Observer { onLeaveUpdated(it as LeaveModel?) })
        viewModel.leaveRequestError.observe(this, Observer { onLeaveUpdateFailed(it as Throwable?) })
    }

    private fun onNetworkStateChanged(it: NetworkStateResult?) {
        // Closes any open progress dialog first, so a new LOADING_INITIAL state can reopen one
        // without stacking.
        dismissProgressDialog()
        it?.let { result ->
            result.networkState?.let { state ->
                when (state) {
                    NetworkState.LOADING_INITIAL -> {
                        showLoadingDialog(getLocalizedString("message_loading_wait"), false)
                        // INVISIBLE keeps the list's layout space while the first page loads,
                        // unlike GONE in the zero-items case.
                        binding.featureList.visibility = View.INVISIBLE
                        binding.emptyMessage.visibility = View.GONE
                    }
                    NetworkState.ERROR_INITIAL -> {
                        dismissProgressDialog()
                        binding.featureList.visibility = View.INVISIBLE
                        binding.emptyMessage.text =
                            getLocalizedString("generic_error_message")
                        binding.emptyMessage.visibility = View.VISIBLE
                    }
                    // Once the first page has loaded, later page states keep the list visible,
                    // even on an intermediate error.
                    NetworkState.LOADED_INITIAL,
                    NetworkState.LOADING_INTERMEDIATE,
                    NetworkState.LOADED_INTERMEDIATE,
                    NetworkState.ERROR_INTERMEDIATE -> {
                        dismissProgressDialog()
                        binding.featureList.visibility = View.VISIBLE
                        binding.emptyMessage.visibility = View.GONE
                    }
                    NetworkState.TOTAL_ITEM_ZERO -> {
                        binding.featureList.visibility = View.GONE
                        binding.emptyMessage.text =
                            getLocalizedString("label_no_leave_history")
                        binding.emptyMessage.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
                // Handled apart from the state branch, but only when networkState is non-null,
                // because it sits inside that let block.
                result.throwable?.run {
                    handleError(this, null, null)
                }
            }
        }
    }

    private fun onLeaveListChanged(it: PagedList<*>?) {
        dismissProgressDialog()
        // Unchecked cast of the observed list to PagedList<LeaveModel>.
        leaveAdapter.bindItemHelper(it as PagedList<LeaveModel>?)
    }

    private fun onLeaveStatusChanged(it: LeaveModel?) {
        dismissProgressDialog()
        // A null result is ignored, after the progress dialog is closed.
        if (it == null) return

        // Without internet, nothing is refreshed and no event is logged.
        if (isInternetAvailable()) {
            showLoadingDialog(getLocalizedString("message_loading_wait"), false)
            viewModel.refreshStatusList()
            val params = it.getAnalyticsProperties(analyticsParams)
            // The status key is written on the bundle returned by getAnalyticsProperties, which is
            // then passed in all three bundle slots.
            params.putString("API_STATUS", "SUCCESS")
            // A model that is neither approved nor rejected still triggers the refresh but logs no
            // event.
            if (it.isApproved()) {
                logConversionEvent(
                    "leave_approved",
                    analyticsScreenName,
                    false,
                    params,
                    params,
                    params
                )
            } else if (it.isRejected()) {
                logConversionEvent(
                    "leave_rejected",
                    analyticsScreenName,
                    false,
                    params,
                    params,
                    params
                )
            }
        }
    }

    private fun onLeaveActionFailed(it: Throwable?) {
        dismissProgressDialog()
        it?.run {
            // These keys are written into analyticsParams itself, so they remain in it after this
            // call.
            analyticsParams.putString("API_STATUS", "FAILURE")
            // The reason is null when the throwable has no message.
            analyticsParams.putString("FAILURE_REASON", it.message)
            logConversionEvent(
                changeStatus,
                analyticsScreenName,
                false,
                analyticsParams,
                analyticsParams,
                analyticsParams
            )
            // The throwable's message is passed to handleError as its message argument.
            handleError(it, it.message, null)
        }
    }

    /**
     * Shows the updated toast and refreshes even when the result is null; the success text goes
     * through showErrorToast.
     */
    private fun onLeaveUpdated(it: LeaveModel?) {
        dismissProgressDialog()
        showErrorToast(getLocalizedString("label_leave_request_updated"))
        viewModel.refreshStatusList()
    }

    private fun onLeaveUpdateFailed(it: Throwable?) {
        dismissProgressDialog()
        it?.run {
            handleError(it, it.message, null)
        }
    }

    private fun setupRecyclerView() {
        binding.featureList.apply {
            leaveAdapter = LeaveRequestAdapter(
                localizedStrings,
                if (staffId.isNullOrEmpty()) View.VISIBLE else View.GONE,
                itemActionListener
            )
            adapter = leaveAdapter
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        // Approver mode asks for pending requests only; history mode passes the staff id with no
        // status filter.
        if (staffId.isNullOrEmpty()) {
            viewModel.initStatusList(
                staffId,
                LeaveModel.LEAVE_APPROVAL_STATUS_PENDING
            )
        } else {
            viewModel.initStatusList(
                staffId,
                null
            )
        }
    }

    private fun setupUi() {
        setupToolbar()
        setupRecyclerView()
    }

    private fun onLeaveItemAction(
        position: Int,
        view: View,
        model: LeaveModel
    ) {
        // Routes a row action by the id of the tapped view; any id not matched below opens the
        // detail screen.
        when (view.id) {
            R.id.button_accept -> {
                // Set as soon as the button is tapped, so it stays set even when the user cancels
                // the dialog.
                changeStatus = "leave_approved"
                val bundle = Bundle()
                bundle.apply {
                    putString("BundleTitle", getLocalizedString("label_are_you_sure"))
                    putString(
                        "BundleInfo", getLocalizedString(
                            "label_approve_leave_desc",
                            model.getStaffName(),
                            model.getLeaveDateLabel()
                        )
                    )
                    putString(
                        "BundleYesButtonText",
                        getLocalizedString("button_confirm")
                    )
                    putString(
                        "BundleNoButtonText",
                        getLocalizedString("button_cancel")
                    )
                }
                val dialog = CustomAlertDialog.newInstance(bundle)
                dialog.showDialogSafely(
                    supportFragmentManager,
                    CustomAlertDialog::class.java.simpleName
                )
                dialog.setListener(object : SheetActionListener {
                    override fun onPositiveAction(action: String) {
                        // Without internet the confirm does nothing and shows no message.
                        if (isInternetAvailable()) {
                            // A row with no id shows the generic error and sends no request.
                            if (model.id.isNullOrEmpty()) {
                                showErrorToast(getLocalizedString("generic_error_message"))
                                return
                            }
                            showLoadingDialog(getLocalizedString("message_approving_leave"), false)
                            viewModel.changeLeaveStatus(
                                model.id,
                                LeaveModel.LEAVE_APPROVAL_STATUS_APPROVED,
                                null
                            )
                        }
                    }

                    override fun onSheetDismissed(action: String) {
                    }
                })
            }
            R.id.button_reject -> {
                changeStatus = "leave_rejected"
                val bundle = Bundle()
                bundle.apply {
                    putString("intent_args_type", "intent_args_leave_reject")
                    putString("intent_args_title", getLocalizedString("label_are_you_sure"))
                    putString(
                        "intent_args_desc", getLocalizedString(
                            "label_reject_leave_desc",
                            model.getStaffName(),
                            model.getLeaveDateLabel()
                        )
                    )
                    putString(
                        "intent_args_confirm",
                        getLocalizedString("button_confirm")
                    )
                    putString("intent_args_cancel", getLocalizedString("button_cancel"))
                    putString(
                        "intent_args_other_hint",
                        getLocalizedString("hint_reason_reject_leave")
                    )
                    // Each entry from getInAppCards is cast to Parcelable; a non-Parcelable entry
                    // would fail when the list is built.
                    putParcelableArrayList(
                        "intent_args_option_list",
                        ArrayList(getInAppCards("array_leave_reject_reason") as List<android.os.Parcelable>)
                    )
                }
                // The model goes along with the bundle; onContentAction casts its item argument
                // back to LeaveModel.
                val dialog = SelectOptionBottomSheet.factory.newInstanceWithModel(
                    "intent_args_leave_reject",
                    bundle,
                    model
                )
                dialog.show(supportFragmentManager, "select_option_type_reject")
            }
            R.id.imageview_edit_leave_type, R.id.text_view_type -> {
                selectedLeave = model
                showEditLeaveTypeDialog()
            }
            else -> {
                // A row without an id cannot open the detail screen, so the generic error is shown
                // instead.
                if (model.id.isNullOrEmpty()) {
                    showErrorToast(getLocalizedString("generic_error_message"))
                    return
                }
                val intent = LeaveDetailActivity.newIntentForLeave(this, model, null)
                // Request code 1008 is matched in onActivityResult to refresh the list after the
                // detail screen returns OK.
                startActivityForResult(intent, 1008)
            }
        }
    }

    private fun setupToolbar() {
        binding.featureSection.titleText.apply {
            // The title follows the mode chosen by staffId.
            text = if (staffId.isNullOrEmpty()) {
                getLocalizedString("title_leave_request")
            } else {
                getLocalizedString("title_leave_history")
            }
            isSelected = true
        }
        // The back button is hidden but still takes layout space.
        binding.featureSection.backButton.visibility = View.INVISIBLE
    }

    /**
     * Tells the approver that no requests remain; its only positive action leaves the screen.
     */
    private fun showClearAllDialog() {
        val bundle = Bundle()
        bundle.apply {
            putString("BundleTitle", getLocalizedString("label_all_request_clear"))
            putString("BundleInfo", getLocalizedString("label_all_request_clear_desc"))
            putString("BundleYesButtonText", getLocalizedString("button_ok"))
            putString("BundleNoButtonText", "")
        }
        val dialog = CustomAlertDialog.newInstance(bundle)
        dialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        dialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(action: String) {
                onBackPressed()
            }

            override fun onSheetDismissed(action: String) {
            }
        })
        // Set after showing, so the dialog cannot be dismissed by tapping outside or by back; the
        // user must confirm.
        dialog.isCancelable = false
    }

    private fun showEditLeaveTypeDialog() {
        // Guards the non-null assertions below.
        if (selectedLeave == null) return
        // fromDate and leaveConfig.key are asserted non-null; a missing value throws
        // NullPointerException before the sheet opens.
        val dialog = LeaveTypeSheet.factory.newInstance(
            getLocalizedString(
                "label_edit_leave_type",
                selectedLeave!!.getUserFriendlyDate(selectedLeave!!.fromDate!!)
            ), selectedLeave!!.leaveConfig?.key!!
        )
        dialog.setListener(object : LeaveTypeSheet.LeaveTypeListener {
            override fun onTypeSelected(selectedType: String?) {
                // A null selection sends no update.
                if (selectedType == null) return
                // the third constructor argument keeps its default value
                val leaveRequest = RaiseLeaveRequest(
                    selectedLeave?.fromDate!!,
                    selectedLeave?.endDate!!,
                    leaveConfigId = selectedType,
                    description = selectedLeave?.description,
                    leaveShift = selectedLeave?.leaveShift
                )
                showLoadingDialog(getLocalizedString("label_updating_leave_request"), false)
                // The id is asserted non-null; the result arrives through onLeaveUpdated or
                // onLeaveUpdateFailed.
                viewModel.updateLeaveRequest(selectedLeave?.id!!, leaveRequest)
            }

            override fun onDismiss() {
            }
        })
        dialog.show(supportFragmentManager, "update_leave_type")
    }

    override fun onContentAction(
        type: String?,
        content: VernacularKeyValueContent?,
        otherValue: String?,
        item: Any?
    ) {
        // A null item passes the cast and is caught by the id check below.
        val model = item as LeaveModel?
        if (isInternetAvailable()) {
            if (model == null || model.id.isNullOrEmpty()) {
                showErrorToast(getLocalizedString("generic_error_message"))
                return
            }
            showLoadingDialog(getLocalizedString("message_rejecting_leave"), false)

            // Example: content key "R1" with other value "late" gives "R1 - late"; an empty other
            // value gives "R1"; null content sends a null reason.
            var rejectReason: String? = null
            content?.let {
                rejectReason = it.key
                if (otherValue.isNullOrEmpty().not()) {
                    rejectReason = "$rejectReason - $otherValue"
                }
            }
            // changeStatus was already set to "leave_rejected" by the reject tap, so a failure
            // here is logged under that name.
            viewModel.changeLeaveStatus(
                model.id,
                LeaveModel.LEAVE_APPROVAL_STATUS_REJECTED,
                rejectReason
            )
        }
    }

    /**
     * Takes a View so it fits the click-handler signature; it only calls onBackPressed.
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    override fun onContentSelected(type: String?) {

    }

    override fun onContentDismissed(type: String?) {

    }

    /**
     * Refreshes only for request 1008 with RESULT_OK and only when internet is available; other
     * results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            if (isInternetAvailable()) {
                showLoadingDialog(getLocalizedString("message_loading_wait"), false)
                viewModel.refreshStatusList()
            }
        }
    }

    companion object IntentFactory {
        /**
         * Writes into the caller's bundle when one is given; the staff id is added only when
         * non-empty, so an empty string opens approver mode, because readIntentArgs finds no
         * extra.
         */
        fun createIntent(context: Context, staffId: String?, args: Bundle?): Intent {
            val tmpArgs = args ?: Bundle()
            tmpArgs.putString("SCREEN", "leaveRequest")
            if (staffId.isNullOrEmpty().not()) {
                tmpArgs.putString("intent_args_staff_id", staffId)
            }
            return Intent(context, LeaveRequestActivity::class.java).putExtras(tmpArgs)
        }
    }
}
