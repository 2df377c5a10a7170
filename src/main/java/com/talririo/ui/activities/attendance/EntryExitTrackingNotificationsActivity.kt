/*
 * Shows a paged list of attendance tracking notifications that the user can search, select one by
 * one or all at once, and delete after a confirmation dialog. onCreate binds the layout, then
 * initialize sets up the view models, then the listeners and adapter, then the observers that load
 * the list and react to its network state and to delete results. The current selection lives in
 * the adapter's selectedIds and pendingSelections, and updateSelectionState mirrors it into the
 * select-all checkbox and the sliding action layout. Whenever the code sets that checkbox itself,
 * it first detaches selectAllListener so selectAll does not run as a side effect. Search text is
 * sent to the view model's tracking flow, and every search first clears the selection because the
 * visible items change.
 */
package com.talririo.ui.activities.attendance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import app.attendance.TrackingNotificationAdapter
import app.callbacks.ContentActionListener
import app.callbacks.SheetActionListener
import app.databinding.BaseLayoutBinding2
import app.ui.adapter.ClickListenerAdapter
import app.ui.dialogs.CustomAlertDialog
import app.teldaza.AttendanceFragment
import attendance.AttendanceTrackingViewModel
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.AttendanceTrackingNotificationResponse
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.SlideAnimationEnum
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.customviews.ViewUtils
import com.talririo.R

/**
 * Receives clicks on the list rows through ItemClickListener and content callbacks through
 * ContentActionListener, and routes both into the shared selection state.
 */
class EntryExitTrackingNotificationsActivity : BaseActivity<BaseLayoutBinding2>(),
    ClickListenerAdapter.ItemClickListener,
    ContentActionListener {

    private lateinit var attendanceTrackingViewModel: AttendanceTrackingViewModel
    private lateinit var staffHomeViewModel: StaffHomeViewModel
    /**
     * Holds the selection sets that this activity reads and changes directly, so it must be
     * created in setupRecyclerView before any listener or observer touches it.
     */
    private lateinit var adapter: TrackingNotificationAdapter
    /**
     * Kept as a field so it can be removed and put back around programmatic checkbox changes.
     */
    private lateinit var selectAllListener: CompoundButton.OnCheckedChangeListener

    companion object {
        /**
         * A null bundle is replaced with a new one; a bundle passed in by the caller gets the
         * SCREEN key written into that same object before it is copied into the intent extras.
         */
        fun createIntent(
            context: Context,
            bundle: Bundle?
        ): Intent {
            var fromActivityBundle = bundle
            if (fromActivityBundle == null) {
                fromActivityBundle = Bundle()
            }

            fromActivityBundle.putString("SCREEN", "entry_exit_notifications")

            return Intent(context, EntryExitTrackingNotificationsActivity::class.java).putExtras(
                fromActivityBundle
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screen = "entry_exit_tracking_notifications"

        bindLayout(
            R.layout.activity_entry_exit_tracking_notifications,
            "attendance_verification_request_content",
            null
        )

        // Runs after bindLayout because every setup step reads views from binding.
        initialize()
    }

    private fun initialize() {
        // View models come first because the listeners and observers set up next call into them.
        initViewModels()
        // Creates the adapter before observeViewModel so the observer callbacks that read it never
        // hit an uninitialised lateinit.
        setupViews()
        observeViewModel()
    }

    /**
     * isSubmitted is true only for resets (search closed, delete finished) and collapses the
     * search view; typing and submitting pass false so the search field stays open.
     */
    private fun searchNotifications(
        query: String?,
        isSubmitted: Boolean
    ) {
        // The listener is detached while unchecking so this reset does not also run
        // selectAll(false).
        if (binding.checkBox.isChecked) {
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = false
            binding.checkBox.setOnCheckedChangeListener(selectAllListener)
        }

        if (adapter.selectedIds.isNotEmpty()) {
            adapter.selectedIds.clear()
            adapter.pendingSelections.clear()
            // With the selection now empty, this unchecks the box and slides the action layout out
            // of view.
            updateSelectionState()
        }

        // A null query is sent to reload the list without a filter.
        attendanceTrackingViewModel.getTrackingFlow().trySend(query)

        if (isSubmitted) binding.searchView.setIconified(true)
    }

    private fun setListeners() {
        // Routed through onBackPressed so an open search is closed before the screen is left.
        binding.backButton.setOnClickListener { onBackPressed() }

        selectAllListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            selectAll(isChecked)
        }

        binding.checkBox.setOnCheckedChangeListener(selectAllListener)

        // Clears the whole selection in the same way as unchecking select-all.
        binding.firstButton.setOnClickListener { selectAll(false) }

        binding.secondButton.setOnClickListener {
            val bundle = Bundle()

            bundle.putString(
                "BundleTitle",
                getLocalizedString("label_delete_notification_confirm_title")
            )
            bundle.putString(
                "BundleInfo",
                getLocalizedString("label_delete_notification_confirm_desc")
            )
            bundle.putString(
                "BundleYesButtonText",
                getLocalizedString("button_yes")
            )
            bundle.putString(
                "BundleNoButtonText",
                getLocalizedString("button_no")
            )

            val customAlertDialog = CustomAlertDialog.newInstance(bundle)

            customAlertDialog.showDialogSafely(
                supportFragmentManager,
                CustomAlertDialog::class.java.getSimpleName()
            )

            // The listener keeps a reference to this activity so its positive action can read the
            // current selection and call the view model.
            customAlertDialog.setListener(DeleteConfirmListener(this))
        }

        // The search field takes over the toolbar space while expanded.
        binding.searchView.setOnSearchClickListener {
            binding.backButton.visibility = View.GONE
            binding.subtitleView.visibility = View.GONE
        }

        binding.searchView.setOnCloseListener {
            binding.backButton.visibility = View.VISIBLE
            binding.subtitleView.visibility = View.VISIBLE

            // A new search runs only if the flow already holds a value, so closing a search that
            // never sent text does not reload; returning false leaves SearchView to clear and
            // collapse itself.
            attendanceTrackingViewModel.getTrackingFlow().valueOrNull?.let {
                searchNotifications(null, true)
            }

            false
        }

        // Both callbacks search, so the list is filtered on every keystroke and each change also
        // clears the selection.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchNotifications(query, false)
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                searchNotifications(query, false)
                return true
            }
        })
    }

    private fun observeViewModel() {
        // Starts the notification factory before the observers are attached; getNotificationHandle
        // is nullable and is only observed if it returns a value at this point.
        loadNotifications()

        with(attendanceTrackingViewModel) {
            // Every emission first dismisses the progress dialog, so LOADING_INITIAL shows it
            // again. Loaded and intermediate states show the checkbox, and they show the action
            // layout only while something is selected. ERROR_INITIAL and TOTAL_ITEM_ZERO hide the
            // list controls and show a message in titleView, and any other state leaves the views
            // as they are.
            getNotificationText().observe(
                this@EntryExitTrackingNotificationsActivity,
                FunctionObserver { networkStateResult ->
                    dismissProgressDialog()

                    networkStateResult?.let {
                        it.networkState?.let { networkState ->
                            when (networkState) {
                                NetworkState.LOADING_INITIAL -> {
                                    showLoadingDialog(
                                        getLocalizedString(("message_loading_wait")),
                                        false
                                    )
                                    binding.contentLayout.visibility = View.GONE
                                    binding.titleView.visibility = View.GONE
                                    binding.checkBox.visibility = View.GONE
                                }
                                NetworkState.LOADED_INITIAL,
                                NetworkState.LOADING_INTERMEDIATE,
                                NetworkState.LOADED_INTERMEDIATE,
                                NetworkState.ERROR_INTERMEDIATE -> {
                                    dismissProgressDialog()
                                    binding.contentLayout.visibility =
                                        if (adapter.selectedIds.isEmpty()) View.GONE else View.VISIBLE
                                    binding.titleView.visibility = View.GONE
                                    binding.checkBox.visibility = View.VISIBLE
                                }
                                NetworkState.ERROR_INITIAL -> {
                                    dismissProgressDialog()
                                    binding.contentLayout.visibility = View.GONE
                                    binding.titleView.text =
                                        getLocalizedString("generic_error_message")
                                    binding.titleView.visibility = View.VISIBLE
                                    binding.checkBox.visibility = View.GONE
                                }
                                NetworkState.TOTAL_ITEM_ZERO -> {
                                    binding.contentLayout.visibility = View.GONE
                                    binding.titleView.text =
                                        getLocalizedString("label_no_verification_history")
                                    binding.titleView.visibility = View.VISIBLE
                                    binding.checkBox.visibility = View.GONE
                                }
                                else -> {}
                            }

                            // Handled only when networkState is non-null, because this check sits
                            // inside that let.
                            it.throwable?.let { e ->
                                handleError(
                                    e, null, null
                                )
                            }
                        }
                    }
                })

            getNotificationHandle()?.observe(
                this@EntryExitTrackingNotificationsActivity,
                FunctionObserver {
                    dismissProgressDialog()
                    // Hands the new paged list to the adapter; a null value is passed through as
                    // it is.
                    adapter.bindItemHelper(it as androidx.paging.PagedList<AttendanceTrackingNotificationResponse>?)
                })

            // Null values are ignored. On a success code this resets the checkbox and selection,
            // reloads the list with no query, collapses the search view and clears the
            // StaffHomeViewModel session. Any other code only shows an error toast.
            getAdjustmentResult().observe(
                this@EntryExitTrackingNotificationsActivity,
                FunctionObserver { response ->
                    if (response == null) return@FunctionObserver

                    dismissProgressDialog()

                    if (response.code == ApiResponseCode.SUCCESS.code) {
                        showSnackbar(
                            "Notifications Cleared!", SnackbarColorEnum.POSITIVE, 0
                        )

                        if (binding.checkBox.isChecked) {
                            binding.checkBox.setOnCheckedChangeListener(null)
                            binding.checkBox.isChecked = false
                            binding.checkBox.setOnCheckedChangeListener(selectAllListener)
                        }

                        if (adapter.selectedIds.isNotEmpty()) {
                            adapter.selectedIds.clear()
                            adapter.pendingSelections.clear()
                            updateSelectionState()
                        }

                        // The selection is already empty here, so searchNotifications only sends
                        // the null query and collapses the search view.
                        searchNotifications(null, true)

                        staffHomeViewModel.clearSession()
                    } else {
                        showErrorToast("Could not clear notifications..!")
                    }
                })

            // Any non-null error dismisses the loading dialog and shows the same toast as a failed
            // response code.
            getAdjustmentStatus().observe(
                this@EntryExitTrackingNotificationsActivity,
                FunctionObserver { error ->
                    if (error == null) return@FunctionObserver

                    dismissProgressDialog()

                    showErrorToast("Could not clear notifications..!")
                })
        }
    }

    private fun setupViews() {
        setListeners()
        setupRecyclerView()
    }

    private fun initViewModels() {
        // Both view models are scoped to this activity, so they outlive configuration changes.
        attendanceTrackingViewModel = ViewModelProvider(this).get(
            AttendanceTrackingViewModel::class.java
        )

        staffHomeViewModel = ViewModelProvider(this).get(
            StaffHomeViewModel::class.java
        )
    }

    /**
     * An empty selection unchecks the box and slides the action layout down. Otherwise the layout
     * slides up only if it is currently GONE, so the animation does not replay on each tap, and
     * the box is checked only when the selected count equals the adapter's itemCount. For example,
     * with 5 items and all 5 selected the box is checked; deselecting one gives 4 ≠ 5, so it is
     * unchecked without running selectAll.
     */
    private fun updateSelectionState() {
        if (adapter.selectedIds.isEmpty()) {
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = false
            binding.checkBox.setOnCheckedChangeListener(selectAllListener)

            ViewUtils.slide(binding.contentLayout, SlideAnimationEnum.DOWN, View.GONE)
        } else {
            if (binding.contentLayout.visibility == View.GONE) {
                ViewUtils.slide(binding.contentLayout, SlideAnimationEnum.UP, View.VISIBLE)
            }

            binding.checkBox.setOnCheckedChangeListener(null)

            val selectedCount = adapter.selectedIds.size

            binding.checkBox.isChecked = selectedCount == adapter.adapterHelper.itemCount

            binding.checkBox.setOnCheckedChangeListener(selectAllListener)
        }
    }

    private fun setupRecyclerView() {
        // The activity is passed as the click listener, so row taps arrive in onItemClick.
        binding.recyclerView.also { it ->
            adapter = TrackingNotificationAdapter(
                localizedStrings,
                this
            )
            it.adapter = adapter
        }
    }

    /**
     * Does nothing when no list is loaded. Otherwise it rebuilds both selection sets from the
     * whole current list, or leaves them empty when unchecking, and sets isChecked on every item.
     * It then redraws all rows and syncs the checkbox and action layout.
     */
    private fun selectAll(isChecked: Boolean) {
        if (adapter.adapterHelper.currentList.isNullOrEmpty()) return

        adapter.selectedIds.clear()

        if (isChecked) adapter.selectedIds.addAll(adapter.adapterHelper.currentList!!.map { item ->
            item.id
        })

        adapter.pendingSelections.clear()

        if (isChecked) adapter.pendingSelections.addAll(adapter.adapterHelper.currentList!!)

        // The row views read isChecked from the item objects, so the models are changed as well as
        // the id set.
        adapter.adapterHelper.currentList!!
            .forEach { it.isChecked = isChecked }

        adapter.notifyItemRangeChanged(0, adapter.adapterHelper.itemCount)

        updateSelectionState()
    }

    /**
     * Opens details only when the item has an employee id and at least one attendance entry, using
     * the ledger id of the first entry; if any of these is missing, nothing happens.
     */
    private fun openAttendanceDetails(item: AttendanceTrackingNotificationResponse) {
        if (item.employee == null) return

        val intent = item.attendanceList?.firstOrNull()?.let { attendanceList ->
            item.employee?.id?.let { id ->
                AttendanceActivity.newDetailIntent(
                    EntryExitTrackingNotificationsActivity@ this,
                    id, attendanceList.attendanceLedgerId, null
                )
            }
        }

        if (intent != null) {
            // Started for a result with the fragment's request code so that onActivityResult can
            // recognise the return.
            startActivityForResult(intent, AttendanceFragment.getRequestCode())
        }
    }

    private fun loadNotifications() {
        attendanceTrackingViewModel.initNotificationFactory()
    }

    override fun onItemClick(
        position: Int,
        v: View?,
        model: Any?
    ) {
        // A null model or view is ignored.
        val item = model as AttendanceTrackingNotificationResponse?
        if (item == null || v == null) return

        // Tapping the checkbox toggles the item, decided by whether its id is already in
        // selectedIds. It keeps the row model, the redraw, both sets and the select-all box in
        // step, and tapping the card or arrow opens the details screen.
        when (v.id) {
            R.id.check_box -> {
                if (adapter.selectedIds.contains(item.id)) {
                    (adapter.adapterHelper.currentList!![position])!!.isChecked = false

                    adapter.notifyItemChanged(position)
                    adapter.selectedIds.remove(item.id)
                    // Removal from pendingSelections depends on how the response type defines
                    // equality.
                    adapter.pendingSelections.remove(item)

                } else {
                    (adapter.adapterHelper.currentList!![position])!!.isChecked = true

                    adapter.notifyItemChanged(position)
                    adapter.selectedIds.add(item.id)
                    adapter.pendingSelections.add(item)

                }

                updateSelectionState()
            }

            R.id.card_pending_requests,
            R.id.image_view_arrow -> {
                openAttendanceDetails(item)
            }
        }
    }

    override fun onContentSelected(type: String?) {

    }

    override fun onContentDismissed(type: String?) {

    }

    /**
     * Does nothing without internet, and shows the generic error when nothing is selected;
     * otherwise it shows a cancellable loading dialog.
     */
    override fun onContentAction(
        type: String?,
        data: VernacularKeyValueContent?,
        action: String?,
        item: Any?
    ) {
        if (!this.isInternetAvailable()) return

        if (adapter.selectedIds.isEmpty()) {
            showErrorToast(getLocalizedString("generic_error_message"))

            return
        }

        showLoadingDialog(
            getLocalizedString(
                "message_rejecting_verification"
            ), true
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the details screen opened by this activity stops tracking.
        if (resultCode == Activity.RESULT_OK && requestCode == AttendanceFragment.getRequestCode()) {
            attendanceTrackingViewModel.stopTracking()
        }
    }

    override fun onBackPressed() {
        // A collapsed search lets back leave the screen. An open search clears the selection,
        // clears the query text, which goes through the query text listener, and collapses the
        // search view instead.
        if (binding.searchView.isIconified) {
            super.onBackPressed()
        } else {
            adapter.selectedIds.clear()
            adapter.pendingSelections.clear()
            updateSelectionState()

            binding.searchView.setQuery(null, true)
            binding.searchView.setIconified(true)
        }
    }

    /**
     * Confirmation handler for the delete dialog; the negative action does nothing.
     */
    class DeleteConfirmListener(private val activity: EntryExitTrackingNotificationsActivity) :
        SheetActionListener {
        override fun onNegativeAction(type: String) {

        }

        /**
         * Needs internet and a non-empty selection. It sends a copy of the selected ids to
         * adjustAttendance, and the observers on getAdjustmentResult and getAdjustmentStatus
         * dismiss the loading dialog and report the outcome.
         */
        override fun onPositiveAction(type: String) {
            if (!activity.isInternetAvailable()) return

            if (activity.adapter.selectedIds.isNotEmpty()) {
                activity.showLoadingDialog("Deleting...", true)

                activity.attendanceTrackingViewModel.adjustAttendance(
                    activity.adapter.selectedIds.toList()
                )
            } else {
                activity.showErrorToast(activity.getLocalizedString("generic_error_message"))
            }
        }
    }
}
