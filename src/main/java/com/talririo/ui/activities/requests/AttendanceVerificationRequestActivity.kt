/*
 * Lists attendance verification requests in a paged list, lets the user search them, select single
 * rows or all rows, and approve or reject the selection as one batch. Selection is held in the
 * adapter in three places kept in step: ids in selectedIds, row objects in pendingSelections and
 * each row's isChecked flag; every path that changes them then calls updateSelectAllState. Search
 * text goes to the view model, whose paged list returns through verificationStateLiveData into the
 * adapter, while loadStateLiveData switches between loading, error, empty and list views. After a
 * batch action the result observer reloads the list, or shows the empty state once the stored
 * request count falls below one.
 */
package com.talririo.ui.activities.requests

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SearchView
import androidx.paging.PagedList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.attendance.VerificationRequestAdapter
import app.callbacks.ContentActionListener
import app.callbacks.SheetActionListener
import app.teldaza.AttendanceFragment
import app.databinding.PickerSearchBinding
import app.ui.adapter.ClickListenerAdapter
import app.ui.dialogs.CustomAlertDialog
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceAdjustmentViewModel
import com.talririo.enums.SlideAnimationEnum
import com.talririo.ui.activities.attendance.AttendanceActivity
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.customviews.ViewUtils

class AttendanceVerificationRequestActivity : BaseActivity<PickerSearchBinding>(),
    ClickListenerAdapter.ItemClickListener, ContentActionListener {
    private lateinit var adapter: VerificationRequestAdapter
    private lateinit var viewModel: AttendanceAdjustmentViewModel
    /**
     * Kept in a field so code can detach it while setting the box programmatically and reattach
     * the same instance afterwards; it must be assigned in setupListeners before any path that
     * reattaches it runs.
     */
    private lateinit var selectAllListener: CompoundButton.OnCheckedChangeListener
    private var isAccepting = true

    companion object {
        /**
         * When a bundle is passed, that same bundle gets the SCREEN key added before its extras
         * are copied into the intent; with null a fresh bundle is used.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val extras = bundle ?: Bundle()
            extras.putString("SCREEN", "attendanceVerification")
            return Intent(context, AttendanceVerificationRequestActivity::class.java).putExtras(extras)
        }
    }

    /**
     * Order matters: the adapter must exist before listeners or observers touch
     * adapter.selectedIds, and observeViewModel is where viewModel is assigned, so the search
     * callbacks depend on it having run.
     */
    private fun initialize() {
        setupToolbar()
        setupRecycler()
        setupListeners()
        observeViewModel()
    }

    /**
     * Reads the stored request count rather than the adapter's list, so the empty view reflects
     * the server-side total after a batch action, not what the current search shows.
     */
    private fun updateEmptyState() {
        if (UserPreference.getVerificationRequestCount() < 1) {
            // With nothing left, the user gets a single-button dialog whose OK leaves the screen.
            showClearAllDialog()
            binding.scrollView.visibility = View.GONE
            binding.titleText.text = getLocalizedString("label_no_verification_history")
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.scrollView.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        }
    }

    /**
     * Runs on every query change and when search closes. A new query replaces the list, so the old
     * selection is dropped first. Otherwise ids from the previous result would carry over into the
     * batch action. When collapseSearch is true the search view is also collapsed.
     */
    private fun filterRequests(query: String?, collapseSearch: Boolean) {
        // The listener is removed around the reset so unchecking here does not run
        // onSelectAllChanged, which would redo the clearing and animate the bar a second time.
        val isChecked = binding.selectAllCheckBox.isChecked
        if (isChecked) {
            binding.selectAllCheckBox.setOnCheckedChangeListener(null)
            binding.selectAllCheckBox.isChecked = false
            binding.selectAllCheckBox.setOnCheckedChangeListener(selectAllListener)
        }
        if (adapter.selectedIds.isNotEmpty()) {
            adapter.selectedIds.clear()
            adapter.pendingSelections.clear()
            updateSelectAllState()
        }
        // An empty string stands for no filter; null from a cleared SearchView becomes "" here.
        viewModel.searchText.trySend(query.orEmpty())
        if (collapseSearch) {
            binding.searchView.setIconified(true)
        }
    }

    // Syncs the select-all box with the current selection without firing its listener
    private fun updateSelectAllState() {
        if (adapter.selectedIds.isNotEmpty()) {
            // Only slides the action bar up when it is hidden, so selecting a second row does not
            // replay the animation.
            if (binding.container.visibility == View.GONE) {
                ViewUtils.slide(binding.container, SlideAnimationEnum.UP, 0)
            }
            binding.selectAllCheckBox.setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
            // The box is checked only when every loaded row is selected; with 5 rows loaded, 5
            // selected gives checked and 4 gives unchecked.
            binding.selectAllCheckBox.isChecked = adapter.selectedIds.size == adapter.adapterHelper.itemCount
            binding.selectAllCheckBox.setOnCheckedChangeListener(selectAllListener)
        } else {
            binding.selectAllCheckBox.setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
            binding.selectAllCheckBox.isChecked = false
            binding.selectAllCheckBox.setOnCheckedChangeListener(selectAllListener)
            // With no selection the approve/reject bar slides away and is set to GONE, which the
            // branch above checks before sliding it back.
            ViewUtils.slide(binding.container, SlideAnimationEnum.DOWN, View.GONE)
        }
    }

    private fun setupListeners() {
        selectAllListener = CompoundButton.OnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            onSelectAllChanged(compoundButton, isChecked)
        }
        binding.selectAllCheckBox.setOnCheckedChangeListener(selectAllListener)
        binding.searchView.setOnSearchClickListener { view: View -> onSearchClicked(view) }
        binding.searchView.setOnCloseListener { onSearchClosed() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled, so SearchView does not run its default
            // search action; the filter already follows each keystroke through onQueryTextChange.
            override fun onQueryTextSubmit(s: String?): Boolean {
                filterRequests(s, false)
                return true
            }

            override fun onQueryTextChange(s: String?): Boolean {
                filterRequests(s, false)
                return true
            }
        })
    }

    /**
     * Rebuilds the whole selection from the currently loaded page list: checked selects every
     * loaded row, unchecked empties the selection. With no list or an empty one it returns early,
     * leaving the box in whatever state the user toggled it to.
     */
    private fun onSelectAllChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val list = adapter.adapterHelper.currentList
        if (list == null || list.isEmpty()) {
            return
        }
        // Both collections are cleared first so toggling on twice never adds duplicate ids or
        // rows.
        adapter.selectedIds.clear()
        if (isChecked) {
            adapter.selectedIds.addAll(list.map { it.id })
        }
        adapter.pendingSelections.clear()
        if (isChecked) {
            adapter.pendingSelections.addAll(list)
        }
        for (attendanceLedgerDetailsResponse in list) {
            attendanceLedgerDetailsResponse.isChecked = isChecked
        }
        // Redraws every loaded row so each check box matches its isChecked flag; for 3 loaded rows
        // this refreshes positions 0 to 2.
        adapter.notifyItemRangeChanged(0, adapter.adapterHelper.itemCount)
        updateSelectAllState()
    }

    /**
     * Hides the toolbar title and action button while the search field is open so it has room;
     * onSearchClosed restores them.
     */
    private fun onSearchClicked(view: View) {
        binding.sectionView.actionButton.visibility = View.GONE
        binding.sectionView.titleText.visibility = View.GONE
    }

    private fun onSearchClosed(): Boolean {
        binding.sectionView.actionButton.visibility = View.VISIBLE
        binding.sectionView.titleText.visibility = View.VISIBLE
        // Only re-filters when a query is active, avoiding a needless reload and selection reset
        // when the search was opened and closed without typing.
        if (!viewModel.searchText.valueOrNull.isNullOrEmpty()) {
            filterRequests(null, true)
        }
        // Returning false lets SearchView go ahead with its own close handling of clearing and
        // collapsing the field.
        return false
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(AttendanceAdjustmentViewModel::class.java)
        // Called before observing so verificationStateLiveData exists when it is read below.
        viewModel.initVerificationFactory()
        viewModel.loadStateLiveData.observe(this, Observer { r: Any? -> r as NetworkStateResult?
            dismissProgressDialog()
            if (r != null) {
                if (r.networkState != null) {
                    when (r.networkState) {
                        NetworkState.LOADING_INITIAL -> {
                            showLoadingDialog(getLocalizedString("message_loading_wait"),  false)
                            binding.scrollView.visibility = View.GONE
                            binding.titleText.visibility = View.GONE
                        }
                        NetworkState.LOADED_INITIAL -> {
                            dismissProgressDialog()
                            binding.scrollView.visibility = View.VISIBLE
                            binding.titleText.visibility = View.GONE
                        }
                        NetworkState.ERROR_INITIAL -> {
                            dismissProgressDialog()
                            binding.scrollView.visibility = View.GONE
                            binding.titleText.text = getLocalizedString("generic_error_message")
                            binding.titleText.visibility = View.VISIBLE
                        }
                        // The intermediate states concern later pages, so the already loaded rows
                        // stay visible and no full-screen message replaces them.
                        NetworkState.LOADING_INTERMEDIATE -> {
                            dismissProgressDialog()
                            binding.scrollView.visibility = View.VISIBLE
                            binding.titleText.visibility = View.GONE
                        }
                        NetworkState.LOADED_INTERMEDIATE -> {
                            dismissProgressDialog()
                            binding.scrollView.visibility = View.VISIBLE
                            binding.titleText.visibility = View.GONE
                        }
                        NetworkState.ERROR_INTERMEDIATE -> {
                            dismissProgressDialog()
                            binding.scrollView.visibility = View.VISIBLE
                            binding.titleText.visibility = View.GONE
                        }
                        // No progress dialog call here because the one at the top of the observer
                        // has already dismissed it.
                        NetworkState.TOTAL_ITEM_ZERO -> {
                            binding.scrollView.visibility = View.GONE
                            binding.titleText.text = getLocalizedString("label_no_verification_history")
                            binding.titleText.visibility = View.VISIBLE
                        }
                        else -> {

                        }
                    }
                    // Errors are handled after the view switch whenever the result carries a
                    // throwable, whatever its state.
                    if (r.throwable != null) {
                        handleError(r.throwable, null, null)
                    }
                }
            }
        })
        viewModel.verificationStateLiveData!!.observe(
            this,
            Observer { r ->
                dismissProgressDialog()
                // Hands the new paged list to the adapter; each new search text leads to a new
                // list arriving here.
                adapter.bindItemHelper(r as PagedList<AttendanceLedgerDetailsResponse>?)
            })
        viewModel.secondPagedResultLiveData.observe(
            this,
            Observer { list ->
                dismissProgressDialog()
                if (list == null) {
                    return@Observer
                }
                // After a batch approve or reject, a remaining count reloads the list with no
                // filter, which also clears the selection and collapses the search; a count of
                // zero shows the empty view instead.
                if (UserPreference.getVerificationRequestCount() > 0) {
                    filterRequests(null, true)
                } else {
                    updateEmptyState()
                }
            })
        viewModel.secondPagedErrorLiveData.observe(
            this,
            Observer { r: Throwable? ->
                dismissProgressDialog()
                if (r == null) {
                    return@Observer
                }
                // The sentinel message GENERIC_ERROR is swapped for the localized generic text;
                // any other message is shown as sent.
                showErrorToast(if (r.message != "GENERIC_ERROR") r.message else getLocalizedString("generic_error_message"))
            })
    }

    private fun setupRecycler() {
        val recyclerView = binding.itemsList
        // The activity is passed as the click listener, so row and check box clicks arrive in
        // onItemClick.
        adapter = VerificationRequestAdapter(localizedStrings, this)
        recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        binding.sectionView.titleText.text = getLocalizedString("title_attendance_verification_request")
        binding.sectionView.titleText.isSelected = true
        // INVISIBLE rather than GONE keeps the back button's space in the toolbar layout.
        binding.sectionView.backButton.visibility = View.INVISIBLE
    }

    private fun showClearAllDialog() {
        val bundle = Bundle()
        bundle.putString("BundleTitle", getLocalizedString("label_all_request_clear"))
        bundle.putString("BundleInfo", getLocalizedString("label_all_request_clear_desc"))
        bundle.putString("BundleYesButtonText", getLocalizedString("button_ok"))
        // An empty no-button label leaves OK as the only choice, and isCancelable false below
        // means the dialog can only be left through it.
        bundle.putString("BundleNoButtonText", "")
        val newInstance = CustomAlertDialog.newInstance(bundle)
        newInstance.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        newInstance.setListener(object : SheetActionListener {
            override fun onPositiveAction(ACTION: String) {
                onBackPressed()
            }

            override fun onSheetDismissed(ACTION: String) {}
        })
        newInstance.isCancelable = false
    }

    private fun openAttendanceDetail(item: AttendanceLedgerDetailsResponse) {
        val employeeId = item.employeeId
        // Rows without an employee id cannot open the detail screen, so the click is ignored.
        if (employeeId.isNullOrBlank()) {
            return
        }
        startActivityForResult(
            AttendanceActivity.newDetailIntent(
                this,
                employeeId,
                item.attendanceLedgerId,
                null
            ),
            AttendanceFragment.getRequestCode()
        )
    }

    override fun onItemClick(i: Int, view: View?, model: Any?) {
        val item = model as AttendanceLedgerDetailsResponse?
        var attendanceLedgerDetailsResponse: AttendanceLedgerDetailsResponse?
        if (item != null && view != null) {
            when (view.id) {
                R.id.card_pending_requests, R.id.image_view_arrow -> {
                    openAttendanceDetail(item)
                }

                R.id.check_box -> {
                    // Membership in selectedIds decides the toggle: a selected row is unchecked
                    // and removed, otherwise it is checked and added. The row at position i in the
                    // loaded list gets its flag flipped and only that position is redrawn.
                    if (adapter.selectedIds.contains(item.id)) {
                        attendanceLedgerDetailsResponse =
                            adapter.adapterHelper.currentList!![i]!!
                        attendanceLedgerDetailsResponse.isChecked = false
                        adapter.notifyItemChanged(i)
                        adapter.selectedIds.remove(item.id)
                        adapter.pendingSelections.remove(item)
                    } else {
                        attendanceLedgerDetailsResponse =
                            adapter.adapterHelper.currentList!![i]!!
                        attendanceLedgerDetailsResponse.isChecked = true
                        adapter.notifyItemChanged(i)
                        adapter.selectedIds.add(item.id)
                        adapter.pendingSelections.add(item)
                    }
                    // Refreshes the select-all box and shows or hides the action bar for the new
                    // count; selecting the last unselected row checks the box.
                    updateSelectAllState()
                }
            }
        }
    }

    override fun onContentAction(
        type: String?,
        n: VernacularKeyValueContent?,
        y: String?,
        item: Any?
    ) {
        // Runs the same batch call as confirming a rejection, using false and the selected ids;
        // with no connection nothing happens, and with an empty selection an error toast is shown.
        if (isInternetAvailable) {
            if (adapter.selectedIds.isNotEmpty()) {
                showLoadingDialog(getLocalizedString("message_rejecting_verification"), false)
                viewModel.loadSecondPagedAttendance(false, adapter.selectedIds)
                return
            }
            showErrorToast(getLocalizedString("generic_error_message"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the detail screen opened by openAttendanceDetail triggers
        // the view model's submitVerification.
        if (resultCode == Activity.RESULT_OK && requestCode == AttendanceFragment.getRequestCode()) {
            viewModel.submitVerification()
        }
    }

    override fun onBackPressed() {
        // While the search field is open, back first drops the selection and clears and collapses
        // the search; only a second back leaves the screen.
        if (!binding.searchView.isIconified) {
            adapter.selectedIds.clear()
            adapter.pendingSelections.clear()
            updateSelectAllState()
            // Clearing the query goes through the query listener, so filterRequests sends an empty
            // filter and the full list reloads.
            binding.searchView.setQuery(null, true)
            binding.searchView.setIconified(true)
            return
        }
        super.onBackPressed()
    }

    override fun onContentSelected(type: String?) {}

    override fun onContentDismissed(type: String?) {}

    fun onClickedAccept(view: View) {
        // Confirmation comes from a two-button dialog; only its positive action sends the batch,
        // passing true to loadSecondPagedAttendance together with the selected ids.
        isAccepting = true

        val bundle = Bundle()
        bundle.putString("BundleTitle", getLocalizedString("label_are_you_sure"))
        bundle.putString("BundleInfo", getLocalizedString("label_approve_verification_desc"))
        bundle.putString("BundleYesButtonText", getLocalizedString("button_confirm"))
        bundle.putString("BundleNoButtonText", getLocalizedString("button_cancel"))
        val newInstance = CustomAlertDialog.newInstance(bundle)
        newInstance.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        newInstance.setListener(object : SheetActionListener {
            override fun onPositiveAction(ACTION: String) {
                if (isInternetAvailable) {
                    // selectedIds is read when confirm is pressed, not when the dialog opened, so
                    // changes made in between are what gets sent.
                    if (adapter.selectedIds.isNotEmpty()) {
                        showLoadingDialog(getLocalizedString("message_accepting_verification"), false)
                        viewModel.loadSecondPagedAttendance(true, adapter.selectedIds)
                        return
                    }
                    showErrorToast(getLocalizedString("generic_error_message"))
                }
            }

            override fun onSheetDismissed(ACTION: String) {

            }
        })
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    fun onClickedReject(view: View) {
        // Mirrors onClickedAccept but passes false to loadSecondPagedAttendance; with no
        // connection the confirm does nothing, and with no selection it shows an error toast.
        isAccepting = false

        val bundle = Bundle()
        bundle.putString("BundleTitle", getLocalizedString("label_are_you_sure"))
        bundle.putString("BundleInfo", getLocalizedString("label_reject_verification_desc"))
        bundle.putString("BundleYesButtonText", getLocalizedString("button_confirm"))
        bundle.putString("BundleNoButtonText", getLocalizedString("button_cancel"))
        val newInstance = CustomAlertDialog.newInstance(bundle)
        newInstance.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        newInstance.setListener(object : SheetActionListener {
            override fun onPositiveAction(ACTION: String) {
                if (isInternetAvailable) {
                    if (adapter.selectedIds.isNotEmpty()) {
                        showLoadingDialog(getLocalizedString("message_rejecting_verification"), false)
                        viewModel.loadSecondPagedAttendance(false, adapter.selectedIds)
                        return
                    }
                    showErrorToast(getLocalizedString("generic_error_message"))
                }
            }

            override fun onSheetDismissed(ACTION: String) {

            }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout must be bound before initialize, since every setup step reads views through
        // binding.
        bindLayout(
            R.layout.activity_attendance_verification_request,
            "attendance_verification_request_content",
            null
        )
        initialize()
    }
}
