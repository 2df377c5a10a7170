/*
 * Shows pending attendance adjustment requests in a paged, searchable list and lets the user
 * select some or all of them, then approve or reject them. onCreate binds the layout, and
 * setupViews wires the toolbar, adapter, listeners and observers in that order. Selection lives in
 * three places that are kept in step: adapter.selectedIds (ids), adapter.pendingSelections (items)
 * and each item's isChecked flag. Approve goes through a confirm dialog and reject through an
 * option sheet, and both send adapter.selectedIds to loadPagedAttendance. The result and error
 * LiveData then log the outcome, with approveAction choosing the event name.
 */
package com.talririo.ui.activities.requests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import app.attendance.AttendanceAdjustmentAdapter
import app.callbacks.ContentActionListener
import app.callbacks.SheetActionListener
import app.databinding.SearchListBinding3
import app.sheets.SelectOptionBottomSheet
import app.ui.adapter.ClickListenerAdapter
import app.ui.dialogs.CustomAlertDialog
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.db.entities.NetworkStateResult
import androidx.paging.PagedList
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.AttendanceAdjustmentResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceAdjustmentViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.SlideAnimationEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.customviews.ViewUtils

/**
 * Row taps arrive in onItemClick, and onContentAction receives a chosen option plus free text and
 * starts the reject request.
 */
class AttendanceAdjustmentRequestActivity :BaseActivity<SearchListBinding3>(), ClickListenerAdapter.ItemClickListener,
    ContentActionListener {

    /**
     * Created in observeViewModel, which setupViews calls last; the listeners registered before it
     * only touch it once they fire.
     */
    private lateinit var viewModel: AttendanceAdjustmentViewModel
    private lateinit var adapter: AttendanceAdjustmentAdapter
    /**
     * Kept in a field so it can be detached while the checkbox is set from code and then attached
     * again.
     */
    private lateinit var selectAllListener: CompoundButton.OnCheckedChangeListener
    /**
     * Set by onClickedAccept or onClickedReject before the action is confirmed, and read only when
     * logging the result event; defaults to approve.
     */
    private var approveAction: Boolean = true

    companion object {
        /**
         * Writes "SCREEN" into the caller's bundle itself rather than a copy, or into a new Bundle
         * when null is passed.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val mBundle = bundle ?: Bundle()
            mBundle.putString("SCREEN", "attendanceRequest")
            return Intent(
                context,
                AttendanceAdjustmentRequestActivity::class.java
            ).putExtras(mBundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_attendance_adjustment_request, "attendance_request_content", null)
        setupViews()
    }

    /**
     * Left empty; only onContentAction acts on the sheet's result.
     */
    override fun onContentSelected(type: String?) {
    }

    override fun onContentDismissed(type: String?) {
    }

    private fun setupViews() {
        setupToolbar()
        setupAdapter()
        setupListeners()
        observeViewModel()
    }

    private fun setupToolbar() {
        binding.headerLayout.titleText.text = getLocalizedString("title_attendance_request")
        binding.headerLayout.titleText.isSelected = true
        // INVISIBLE rather than GONE, so the button still takes up its space in the header layout.
        binding.headerLayout.backButton.visibility = View.INVISIBLE
    }

    private fun setupAdapter() {
        val recyclerView = binding.recyclerView2
        adapter = AttendanceAdjustmentAdapter(localizedStrings, this)
        recyclerView.adapter = adapter
    }

    private fun setupListeners() {
        selectAllListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onSelectAllChanged(buttonView, isChecked)
        }

        binding.checkBox.setOnCheckedChangeListener(selectAllListener)

        // Opening the search hides the header's action button and title to make room for the query
        // field.
        binding.searchView.setOnSearchClickListener{
            onSearchOpened(it)
        }

        binding.searchView.setOnCloseListener{
          return@setOnCloseListener onSearchClosed()
        }

        // Both submit and every text change send the query, so the list refilters as the user
        // types; returning true marks the event handled.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                applySearch(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                applySearch(newText)
                return true
            }
        })
    }

    private fun onSearchOpened(view: View?) {
        binding.headerLayout.actionButton.visibility = View.GONE
        binding.headerLayout.titleText.visibility = View.GONE
    }

    private fun onSearchClosed(): Boolean {
        binding.headerLayout.actionButton.visibility = View.VISIBLE
        binding.headerLayout.titleText.visibility = View.VISIBLE
        // Only reload when a search was actually applied, so closing an unused search does not
        // refetch the list (applySearch's own close sends "" and lands here again).
        if (!viewModel.searchText.valueOrNull.isNullOrEmpty()) {
            applySearch(null, true)
        }
        // Returning false lets SearchView carry out its default collapse after this handler.
        return false
    }

    /**
     * Rebuilds the whole selection from the current page list and does nothing when that list is
     * null or empty. Checking with 3 loaded items gives 3 ids, 3 pending items and all rows
     * checked; unchecking clears all three stores.
     */
    private fun onSelectAllChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!adapter.adapterHelper.currentList.isNullOrEmpty()) {
            adapter.selectedIds.clear()
            if (isChecked) {
                adapter.selectedIds.addAll(adapter.adapterHelper.currentList!!.map { it.id })
            }
            adapter.pendingSelections.clear()
            if (isChecked) {
                adapter.pendingSelections.addAll(adapter.adapterHelper.currentList!!)
            }
            for (item in adapter.adapterHelper.currentList!!) {
                item.isChecked = isChecked
            }
            // Redraws every row so the checkboxes show the new isChecked values.
            adapter.notifyItemRangeChanged(0, adapter.adapterHelper.itemCount)
            updateSelectAllState()
        }
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(AttendanceAdjustmentViewModel::class.java)
        // Runs before the observers are attached; the !! on adjustmentStateLiveData below throws
        // if it is still null at that point.
        viewModel.initAdjustmentFactory(null, "PENDING")

        // Every update first closes any loading dialog, then picks what to show from the state; a
        // null result or null state changes nothing more.
        viewModel.loadStateLiveData.observe(this) { value ->
            val networkStateResponse = value as NetworkStateResult?
            dismissProgressDialog()
            if (networkStateResponse != null) {
                if (networkStateResponse.networkState != null) {
                    when (networkStateResponse.networkState!!) {
                        // Only the first page blocks the screen with a dialog, and the list and
                        // message are hidden until it ends.
                        NetworkState.LOADING_INITIAL -> {
                            showLoadingDialog(
                                getLocalizedString("message_loading_wait"),
                                false
                            )
                            binding.scrollView2.visibility = View.GONE
                            binding.titleText.visibility = View.GONE
                        }
                        NetworkState.ERROR_INITIAL -> {
                            dismissProgressDialog()
                            binding.scrollView2.visibility = View.GONE
                            binding.titleText.text = getLocalizedString("generic_error_message")
                            binding.titleText.visibility = View.VISIBLE
                        }

                        // Once any page has loaded, later page loads and page errors keep the list
                        // visible instead of replacing it.
                        NetworkState.LOADED_INITIAL,
                        NetworkState.LOADING_INTERMEDIATE,
                        NetworkState.LOADED_INTERMEDIATE,
                        NetworkState.ERROR_INTERMEDIATE -> {
                            dismissProgressDialog()
                            binding.scrollView2.visibility = View.VISIBLE
                            binding.titleText.visibility = View.GONE
                        }
                        NetworkState.TOTAL_ITEM_ZERO -> {
                            binding.scrollView2.visibility = View.GONE
                            binding.titleText.text = getLocalizedString("label_no_adjustment_history")
                            binding.titleText.visibility = View.VISIBLE
                        }
                        else -> {
                        }
                    }

                    // A throwable is reported whatever the state, including on successful states.
                    if (networkStateResponse.throwable != null) {
                        handleError(networkStateResponse.throwable, null, null)
                    }
                }
            }
        }

        // Each new PagedList, null included, goes to the adapter, which drives the rows.
        viewModel.adjustmentStateLiveData!!.observe(this) { actionResultListResponse ->
            dismissProgressDialog()
            adapter.bindItemHelper(actionResultListResponse as PagedList<AttendanceAdjustmentResponse>?)
        }

        // Fires after an approve or reject succeeds. If the stored request count is still above
        // zero, applySearch(null, true) clears the search and selection and reloads; otherwise the
        // empty state and its dialog are shown.
        viewModel.pagedResultLiveData.observe(this) { result ->
            dismissProgressDialog()
            if (result == null) return@observe
            val bundle = Bundle()
            bundle.putString("API_STATUS", ApiResponseCode.SUCCESS.code)
            logConversionEvent(if (approveAction) "regularization_request_approved" else "regularization_request_rejected", "attendanceRequest", false, null, null, bundle)
            if (UserPreference.getAdjustmentRequestCount() > 0) {
                applySearch(null, true)
            } else {
                updateEmptyState()
            }
        }
        viewModel.pagedErrorLiveData.observe(this) { result ->
            dismissProgressDialog()
            if (result == null) return@observe
            // A "GENERIC_ERROR" message is swapped for the localized generic text; any other
            // message is shown as is.
            showErrorToast(if (result.message != "GENERIC_ERROR") result.message else getLocalizedString("generic_error_message"))
            val bundle = Bundle()
            bundle.putString("API_STATUS", "FAILURE")
            bundle.putString("FAILURE_REASON", result.message)
            logConversionEvent(if (approveAction) "regularization_request_approved" else "regularization_request_rejected", "attendanceRequest", false, null, null, bundle)
        }
    }

    fun onClickedBack(view: View){
        onBackPressed()
    }

    fun onClickedReject(view: View) {
        // Set before the sheet opens. If the user cancels, the flag stays false until Accept is
        // tapped.
        approveAction = false
        val bundle = Bundle()
        bundle.putString("intent_args_type", "intent_args_adjustment_reject")
        bundle.putString("intent_args_title", getLocalizedString("label_are_you_sure"))
        bundle.putString("intent_args_desc", getLocalizedString("label_reject_adjustment_desc"))
        bundle.putString("intent_args_confirm", getLocalizedString("button_confirm"))
        bundle.putString("intent_args_cancel", getLocalizedString("button_cancel"))
        bundle.putString("intent_args_other_hint", getLocalizedString("hint_reason_reject_adjustment"))
        // The reject reasons come from the filtered "array_adjustment_reject_reason" cards and are
        // passed to the sheet as a Parcelable list.
        bundle.putParcelableArrayList("intent_args_option_list", ArrayList(
            getInAppCardsFiltered("array_adjustment_reject_reason", true) as List<android.os.Parcelable>))
        SelectOptionBottomSheet.newInstance(
            "intent_args_adjustment_reject",
            bundle
        ).also { dialog ->
            dialog.show(supportFragmentManager, "select_option_type_adjustment_reject")
        }
    }

    override fun onContentAction(
        type: String?,
        vernacularKeyValueContent: VernacularKeyValueContent?,
        otherText: String?,
        item: Any?
    ) {
        val passObject = item as AttendanceAdjustmentResponse?
        isInternetAvailable().let {
            if (!it)
                return@let
            showLoadingDialog(
                getLocalizedString("message_rejecting_adjustment"),
                false
            )
            // The chosen option's key is the reason unless non-empty free text was typed. Option
            // "A" with text "late" sends "late", option "A" with empty text sends "A", and with no
            // option the message stays null even if text was typed.
            var message: String? = null
            if (vernacularKeyValueContent != null) {
                message = vernacularKeyValueContent.key
                if (otherText != null && otherText.isNotEmpty())
                    message = otherText
            }
            viewModel.loadPagedAttendance("REJECT", message, adapter.selectedIds)
        }
    }

    fun onClickedAccept(view: View) {
        approveAction = true
        val bundle = Bundle()
        bundle.putString("BundleTitle", getLocalizedString("label_are_you_sure"))
        bundle.putString("BundleInfo", getLocalizedString("label_approve_adjustment_desc"))
        bundle.putString("BundleYesButtonText", getLocalizedString("button_confirm"))
        bundle.putString("BundleNoButtonText", getLocalizedString("button_cancel"))
        CustomAlertDialog.newInstance(bundle).also { dialog ->
            dialog.showDialogSafely((supportFragmentManager), CustomAlertDialog::class.java.simpleName)
            dialog.setListener(object : SheetActionListener {
                override fun onPositiveAction(ACTION: String) {
                    // Here return leaves onPositiveAction itself, so an offline tap does nothing.
                    isInternetAvailable().let {
                        if (!it) return
                        // An empty selection shows the generic error instead of calling the
                        // server.
                        if (adapter.selectedIds.isNotEmpty()) {
                            showLoadingDialog(
                                getLocalizedString("message_accepting_adjustment"),
                                false
                            )
                            viewModel.loadPagedAttendance("APPROVE", null, adapter.selectedIds)
                        } else {
                            showErrorToast(getLocalizedString("generic_error_message"))
                        }
                    }
                }

                override fun onSheetDismissed(ACTION: String) {
                }
            })
        }
    }

    /**
     * Taps with a null item or view are ignored.
     */
    override fun onItemClick(position: Int, itemView: View?, item: Any?) {
        val actionResultActionResponse = item as AttendanceAdjustmentResponse?
        if (actionResultActionResponse == null || itemView == null)
            return

        if (itemView.id == R.id.text_view_reason) {
            // Toggle between the single-line and the full reason text
            (itemView as TextView).apply {
                // The flag records whether the full text shows after the tap. With it false,
                // setSingleLine(false) expands the text and the flag turns true; the next tap
                // collapses it again.
                this.setSingleLine(actionResultActionResponse.isShowFullReason)
                actionResultActionResponse.isShowFullReason = !actionResultActionResponse.isShowFullReason
                invalidate()
            }
        } else {
            // Any other tap toggles the row in all three selection stores. This relies on position
            // indexing adapterHelper.currentList, and the !! throws if that list or slot is null.
            if (adapter.selectedIds.contains(actionResultActionResponse.id)) {
                adapter.adapterHelper.currentList!![position]!!.isChecked = false
                adapter.notifyItemChanged(position)
                adapter.selectedIds.remove(actionResultActionResponse.id)
                adapter.pendingSelections.remove(actionResultActionResponse)
            } else {
                adapter.adapterHelper.currentList!![position]!!.isChecked = true
                adapter.notifyItemChanged(position)
                adapter.selectedIds.add(actionResultActionResponse.id)
                adapter.pendingSelections.add(actionResultActionResponse)
            }
            updateSelectAllState()
        }
    }

    /**
     * Any selection slides the action container up when it is hidden. The select-all box is
     * checked only when every loaded item is selected: 4 of 5 leaves it unchecked, 5 of 5 checks
     * it.
     */
    private fun updateSelectAllState() {
        if (adapter.selectedIds.isNotEmpty()) {
            if (binding.container.visibility == View.GONE) {
                ViewUtils.slide(binding.container, SlideAnimationEnum.UP, View.VISIBLE)
            }
            // Detach the listener so that setting the state here does not re-run select-all
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = adapter.selectedIds.size == adapter.adapterHelper.itemCount
            binding.checkBox.setOnCheckedChangeListener(selectAllListener)
        } else {
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = false
            binding.checkBox.setOnCheckedChangeListener(selectAllListener)
            // With nothing selected the box is cleared and the container slides down, even if it
            // is already hidden.
            ViewUtils.slide(binding.container, SlideAnimationEnum.DOWN, View.GONE)
        }
    }

    /**
     * A new query changes the rows, so select-all and any selection are reset before the text is
     * sent.
     */
    private fun applySearch(newText: String?, isCloseCalled: Boolean = false) {
        if (binding.checkBox.isChecked) {
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = false
            binding.checkBox.setOnCheckedChangeListener(selectAllListener)
        }
        if (!adapter.selectedIds.isNullOrEmpty()) {
            adapter.selectedIds.clear()
            adapter.pendingSelections.clear()
            updateSelectAllState()

        }
        // A null query is sent as an empty string; trySend does not suspend, so this can be called
        // from UI callbacks.
        viewModel.searchText.trySend(newText.orEmpty())
        // Collapsing the SearchView triggers onSearchClosed through the close listener.
        if (isCloseCalled) binding.searchView.isIconified = true
    }

    private fun showNoHistoryDialog() {
        val bundle = Bundle()
        bundle.putString("BundleTitle", getLocalizedString("label_all_request_clear"))
        bundle.putString("BundleInfo", getLocalizedString("label_all_request_clear_desc"))
        bundle.putString("BundleYesButtonText", getLocalizedString("button_ok"))
        // An empty No label leaves OK as the only button, and with isCancelable false the dialog
        // can only be left through OK, which goes back.
        bundle.putString("BundleNoButtonText", "")
        CustomAlertDialog.newInstance(bundle).also { dialog ->
            dialog.showDialogSafely((supportFragmentManager), CustomAlertDialog::class.java.simpleName)
            dialog.setListener(object : SheetActionListener {
                override fun onPositiveAction(ACTION: String) {
                    onBackPressed()
                }

                override fun onSheetDismissed(ACTION: String) {
                }
            })
            dialog.isCancelable = false
        }
    }

    private fun updateEmptyState() {
        // The decision rests on the stored request count rather than on the items in the adapter.
        if(UserPreference.getAdjustmentRequestCount() < 1){
            showNoHistoryDialog()
            binding.scrollView2.visibility = View.GONE
            binding.titleText.text = getLocalizedString("label_no_adjustment_history")
            binding.titleText.visibility = View.VISIBLE
        }
        else{
            binding.scrollView2.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // While search is open, Back first clears the selection and the query and collapses the
        // search instead of leaving the screen.
        if (!binding.searchView.isIconified) {
            adapter.selectedIds.clear()
            adapter.pendingSelections.clear()
            updateSelectAllState()
            binding.searchView.setQuery(null, true)
            binding.searchView.isIconified = true
        } else {
            // As the task's only activity, Back starts HomeActivity through launchIntentReplacing
            // rather than closing the app.
            if (isTaskRoot) {
                val intent = HomeActivity.createIntent(this)
                launchIntentReplacing(intent, null, true)
            } else {
                super.onBackPressed()
            }
        }
    }
}
