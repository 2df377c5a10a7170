/*
 * Shows one shift's details above two tabs of staff lists, current staff and upcoming staff, and
 * lets the user edit or delete the shift and assign or remove staff. The shift comes either as a
 * parcelable in the launch intent or is fetched by id through ShiftViewModel, whose LiveData
 * results come back to one handler per outcome registered in observeViewModel. Each new shift goes
 * through bindShift, which rebuilds the pager, so the fragment fields always point at the latest
 * list pair. Any change to the shift or its staff sets shiftUpdated, and leaving the screen then
 * finishes with RESULT_OK carrying the shift instead of a plain back.
 */
package com.talririo.ui.activities.shifts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SheetActionListener
import com.google.android.material.badge.BadgeDrawable
import app.databinding.TabPagerBinding
import app.localization.VernacularStrings
import app.staff2.StaffListFragment
import app.ui.dialogs.CustomAlertDialog
import com.talririo.R
import com.talririo.base.TabPagerAdapter
import com.talririo.data.models.BulkShiftAssignModel
import com.talririo.data.models.BulkShiftRemoveModel
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.models.SelectStaffConfigModel
import com.talririo.data.models.ShiftModel
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.ShiftViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.staff.AssignStaffToShiftActivity
import java.util.Calendar
import java.util.Date

/**
 * Acts as StaffListCallback for both staff fragments. The callbacks pick their action by the
 * pager's current tab, so the same event does different things on tab 0 (current staff) and tab 1
 * (upcoming staff).
 */
class ShiftDetailActivity : BaseActivity<TabPagerBinding>(), StaffListFragment.StaffListCallback {
    companion object IntentFactory {
        /**
         * The caller's bundle is reused when given, so its extras travel along. The shift is
         * stored under the key loadShiftFromIntent checks first, so a screen opened this way needs
         * no network fetch.
         */
        fun createIntent(context: Context, shiftModel: ShiftModel, bundle: Bundle?): Intent {
            val b: Bundle = bundle ?: Bundle()
            b.putString("SCREEN", "shiftDetail")
            b.putParcelable("intent_args_shift_detail", shiftModel)
            return Intent(context, ShiftDetailActivity::class.java).putExtras(b)
        }
    }

    private var openedDate: Date = Calendar.getInstance().time
    /**
     * The getter builds a new VernacularStrings with the current language preference on every
     * access, so each config builder copies it into a local once.
     */
    private val vs: VernacularStrings
        get() = VernacularStrings("select_staff_content", null, UserPreference.getLanguage())
    /**
     * Set from the intent extra, the fetch observer or the edit result. Members that can run
     * before that check isInitialized, because reading an unset lateinit throws.
     */
    private lateinit var shiftModel: ShiftModel
    private lateinit var viewModel: ShiftViewModel
    /**
     * Decides whether leaving returns RESULT_OK with the shift or does a plain back. It can be
     * preset through the intent flag, and delete, assign, remove and the edit and assign results
     * set it to true.
     */
    private var shiftUpdated = false

    private lateinit var viewPagerAdapter: TabPagerAdapter
    private lateinit var currentStaffFragment: StaffListFragment
    private lateinit var upcomingStaffFragment: StaffListFragment

    /**
     * Order matters: the ViewModel must exist and be observed before loadShiftFromIntent, because
     * the id path calls viewModel.fetchShiftDetail and the shift arrives only through the
     * onShiftLoaded observer.
     */
    private fun initialize() {
        setSupportActionBar(binding.toolbar)
        observeViewModel()
        intent.takeIf { it.hasExtra("intent_args_shift_update") }?.let {
            shiftUpdated = it.getBooleanExtra("intent_args_shift_update", false)
        }
        loadShiftFromIntent()
    }

    /**
     * The parcelable extra wins. The elvis branch runs only when that key is absent, because the
     * first let block always yields Unit and so never null. If the key is present but the value is
     * null, handleMissingShift runs. Without internet the id path does nothing more.
     */
    private fun loadShiftFromIntent() {
        intent.takeIf { it.hasExtra("intent_args_shift_detail") }?.let {
            val shift = it.getParcelableExtra<ShiftModel>("intent_args_shift_detail")
            if (shift == null) {
                handleMissingShift()
            } else {
                shiftModel = shift
                bindShift()
            }
        } ?: intent.takeIf { it.hasExtra("intent_args_shift_id") }?.let {
            if (isInternetAvailable) {
                val shiftId = it.getStringExtra("intent_args_shift_id")
                if (shiftId.isNullOrEmpty()) {
                    handleMissingShift()
                } else {
                    // The loading dialog opened here is dismissed by onShiftLoaded or
                    // onShiftFetchError, whichever LiveData fires.
                    showLoadingDialog(getLocalizedString("message_loading_wait"), false)
                    viewModel.fetchShiftDetail(shiftId)
                }
            }
        }
    }

    /**
     * Config for tab 0: a read-only list keyed by the shift id, with no checkboxes, no
     * multi-select and no clicks. Its empty-state button and positive button both use the
     * button_assign_staff text.
     */
    private fun buildCurrentStaffConfig(): SelectStaffConfigModel {
        val vs = vs
        val model = SelectStaffConfigModel("current_staff_of_shift")
        model.request = shiftModel.id
        model.title = null
        model.titleDesc = null
        model.searchEnabled = true
        model.filterEnabled = true
        model.searchHint = vs.getString("hint_search_staff")
        model.filterType = "STAFF_UPCOMING_TO_SHIFT_LIST"
        model.checkBoxVisible = false
        model.multiSelect = false
        model.clickable = false
        model.emptyDrawable = R.drawable.ic_no_staff
        model.emptyTitle = getLocalizedString("error_no_staff")
        model.emptyDesc = getLocalizedString("error_no_staff_desc")
        model.emptyButton = getLocalizedString("button_assign_staff")
        model.errorDrawable = R.drawable.ic_no_search_result
        model.errorTitle = null
        model.errorDesc = vs.getString("generic_error_message")
        model.errorButton = null
        model.progress = getLocalizedString("message_loading_assigned_staffs")
        model.positiveButton = getLocalizedString("button_assign_staff")
        return model
    }

    /**
     * Config for tab 1: a clickable multi-select list with checkboxes and selectionLimit 20. It
     * sets both positive and negative button texts, and the selection it holds is what the assign
     * and remove flows read through upcomingStaffFragment.
     */
    private fun buildUpcomingStaffConfig(): SelectStaffConfigModel {
        val vs = vs
        val model = SelectStaffConfigModel("upcoming_staff_of_shift")
        model.request = shiftModel.id
        model.title = null
        model.titleDesc = null
        model.searchEnabled = true
        model.filterEnabled = true
        model.searchHint = vs.getString("hint_search_staff")
        model.filterType = "ALL_STAFF_LIST_TO_ASSIGN_SHIFT"
        model.checkBoxVisible = true
        model.multiSelect = true
        model.clickable = true
        model.emptyDrawable = R.drawable.ic_no_staff
        model.emptyTitle = getLocalizedString("error_no_upcoming_staff")
        model.emptyDesc = null
        model.emptyButton = null
        model.errorDrawable = R.drawable.ic_no_search_result
        model.errorTitle = null
        model.errorDesc = vs.getString("generic_error_message")
        model.errorButton = null
        model.progress = vs.getString("message_loading_staffs")
        model.positiveButton = getLocalizedString("button_change_start_date")
        model.negativeButton = getLocalizedString("button_remove_staff")
        model.selectionLimit = 20
        return model
    }

    /**
     * Looks fragments up by position, so it depends on setupViewPager adding current staff at 0
     * and upcoming staff at 1. Each cast assumes a StaffListFragment sits at that position.
     */
    private fun refreshStaffLists() {
        (viewPagerAdapter.getFragment(0) as StaffListFragment).reloadStaffList()
        (viewPagerAdapter.getFragment(1) as StaffListFragment).reloadStaffList()
    }

    /**
     * With shiftUpdated set, it finishes with the given shift and the flag and a slide-to-bottom
     * transition. Otherwise it calls super.onBackPressed directly, which skips this class's own
     * onBackPressed override and so cannot loop back here.
     */
    private fun returnShiftResult(shiftModel: ShiftModel) {
        if (shiftUpdated) {
            val bundle = Bundle()
            bundle.putParcelable("intent_args_shift_detail", shiftModel)
            bundle.putBoolean("intent_args_shift_update", shiftUpdated)
            setResult(RESULT_OK, Intent().putExtras(bundle))
            finish()
            overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each LiveData has exactly one handler. The casts hand the handlers nullable values, and
     * every handler dismisses the progress dialog before it returns early on null.
     */
    private fun observeViewModel() {
        viewModel = ViewModelProvider(this)[ShiftViewModel::class.java]
        viewModel.getShiftDetail.observe(this) { onShiftLoaded(it as ShiftModel?) }
        viewModel.getShiftDetailError.observe(this) { onShiftFetchError(it as Throwable?) }
        viewModel.getDeleteShiftResult.observe(this) { onShiftDeleted(it as ShiftModel?) }
        viewModel.getDeleteShiftError.observe(this) { onShiftDeleteError(it as Throwable?) }
        viewModel.getShiftMessage.observe(this) { onDeleteCheckResult(it as String?) }
        viewModel.getBulkAssignResult.observe(this) { onStaffAssigned(it as BulkShiftAssignModel?) }
        viewModel.getBulkAssignError.observe(this) { onZalveLixError(it as Throwable?) }
        viewModel.getBulkRemoveResult.observe(this) { onStaffRemoved(it as BulkShiftRemoveModel?) }
        viewModel.getBulkRemoveError.observe(this) { onStaffRemoveError(it as Throwable?) }
    }

    /**
     * Replacing shiftModel and calling bindShift also recreates both staff fragments.
     */
    private fun onShiftLoaded(shiftModel: ShiftModel?) {
        this.dismissProgressDialog()
        if (shiftModel == null) return
        this.shiftModel = shiftModel
        bindShift()
    }

    /**
     * The message falls back to generic text. For example, a throwable whose message is null
     * becomes "" through orEmpty, and ifEmpty then substitutes the localized
     * generic_error_message.
     */
    private fun onShiftFetchError(throwable: Throwable?) {
        this.dismissProgressDialog()
        if (throwable == null) return
        val v = getLocalizedString("generic_error_message")
        this.handleError(throwable, throwable.message.orEmpty().ifEmpty { v }, null)
    }

    /**
     * Logs a shift_deleted conversion event with the shift's name, code and times and the CREATED
     * response code. Because shiftUpdated is set to true first, returnShiftResult always finishes
     * the screen with RESULT_OK carrying the deleted shift.
     */
    private fun onShiftDeleted(deletedShift: ShiftModel?) {
        this.dismissProgressDialog()
        if (deletedShift == null) return
        val bundle = Bundle()
        bundle.putString("SHIFT_NAME", deletedShift.shiftName)
        bundle.putString("SHIFT_CODE", deletedShift.shiftCode)
        bundle.putString("START_TIME", deletedShift.startTime)
        bundle.putString("END_TIME", deletedShift.endTime)
        bundle.putString("API_STATUS", ApiResponseCode.CREATED.code)
        this.logConversionEvent("shift_deleted", "shiftDetail", false, null, bundle, bundle)
        shiftUpdated = true
        showErrorToast(getLocalizedString("message_deleted_shift_successfully"))
        this.shiftModel = deletedShift
        returnShiftResult(deletedShift)
    }

    /**
     * Same message fallback as onShiftFetchError, for delete failures.
     */
    private fun onShiftDeleteError(throwable: Throwable?) {
        this.dismissProgressDialog()
        if (throwable == null) return
        val v = getLocalizedString("generic_error_message")
        this.handleError(throwable, throwable.message.orEmpty().ifEmpty { v }, null)
    }

    /**
     * Any non-null value from getShiftMessage opens the cannot-delete dialog, and the text itself
     * is never shown.
     */
    private fun onDeleteCheckResult(str: String?) {
        this.dismissProgressDialog()
        if (str == null) return
        showCannotDeleteDialog()
    }

    /**
     * shiftUpdated becomes true even when the assignment turns out partial.
     */
    private fun onStaffAssigned(bulkShiftAssignModel: BulkShiftAssignModel?) {
        this.dismissProgressDialog()
        if (bulkShiftAssignModel == null) return
        shiftUpdated = true
        // Success means the server returned as many employeeShiftIds as are selected now in the
        // upcoming tab. With 3 selected, 3 ids opens the dialog and 2 ids shows the generic error
        // toast. A null id list counts as failure.
        val isSuccess: Boolean =
            bulkShiftAssignModel.employeeShiftIds?.let { it.size == upcomingStaffFragment.getSelectedStaffIds().size } ?: false

        this.showAssignedDialog(isSuccess, bulkShiftAssignModel.getEffectiveDateLabel())
    }

    /**
     * Same message fallback as onShiftFetchError, for bulk-assign failures.
     */
    private fun onZalveLixError(throwable: Throwable?) {
        this.dismissProgressDialog()
        if (throwable == null) return
        val v = getLocalizedString("generic_error_message")
        this.handleError(throwable, throwable.message.orEmpty().ifEmpty { v }, null)
    }

    /**
     * The success message goes through showErrorToast, and both tabs reload so the lists match the
     * server.
     */
    private fun onStaffRemoved(bulkShiftRemoveModel: BulkShiftRemoveModel?) {
        this.dismissProgressDialog()
        if (bulkShiftRemoveModel == null) return
        shiftUpdated = true
        showErrorToast(getLocalizedString("message_removed_staff_successfully"))
        refreshStaffLists()
    }

    /**
     * Same message fallback as onShiftFetchError, for bulk-remove failures.
     */
    private fun onStaffRemoveError(throwable: Throwable?) {
        this.dismissProgressDialog()
        if (throwable == null) return
        val v = getLocalizedString("generic_error_message")
        this.handleError(throwable, throwable.message.orEmpty().ifEmpty { v }, null)
    }

    /**
     * Runs for every newly obtained shift, including after an edit, so the header binding and both
     * tab lists always match shiftModel.
     */
    private fun bindShift() {
        // 11 is the data-binding variable id of the shift model
        binding.setVariable(11, shiftModel)
        setupViewPager()
    }

    /**
     * Builds new fragments and a new adapter each call. Both configs read shiftModel.id, so this
     * must run only after shiftModel is set. The order of the addFragment calls fixes the tab
     * positions that every position check in this class relies on.
     */
    private fun setupViewPager() {
        currentStaffFragment = StaffListFragment.newInstance(buildCurrentStaffConfig(), null)
        upcomingStaffFragment = StaffListFragment.newInstance(buildUpcomingStaffConfig(), null)

        viewPagerAdapter = TabPagerAdapter(this.supportFragmentManager, 1)
        viewPagerAdapter.addFragment(this.getLocalizedString("tab_current_staff"), currentStaffFragment)
        viewPagerAdapter.addFragment(this.getLocalizedString("tab_upcoming_staff"), upcomingStaffFragment)

        binding.viewPager.adapter = this.viewPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * On failure only a toast appears. On success the title carries the effective date label and
     * the info line carries the shift name. The empty no-button text leaves a single OK action,
     * and OK reloads both lists.
     */
    private fun showAssignedDialog(isSuccess: Boolean, effectiveDateLabel: String?) {
        if (!isSuccess) {
            showErrorToast(getLocalizedString("generic_error_message"))
            return
        }
        val dialog = CustomAlertDialog.newInstance(
            Bundle().apply {
                putString("BundleTitle", getLocalizedString("label_staff_assigned_desc", effectiveDateLabel))
                putString("BundleInfo", getLocalizedString("label_staff_assigned_desc_tomorrow", shiftModel.shiftName))
                putString("BundleYesButtonText", getLocalizedString("button_ok"))
                putBoolean("BundleIsShowImage", true)
                putString("BundleNoButtonText", "")
            }
        )

        dialog.show(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        dialog.listener = object : SheetActionListener {
            override fun onPositiveAction(ACTION: String) {
                refreshStaffLists()
            }

            override fun onNegativeAction(ACTION: String) {
            }
        }
    }

    /**
     * Informational only: NoOpDialogListener ignores both buttons.
     */
    private fun showCannotDeleteDialog() {
        val dialog = CustomAlertDialog.newInstance(
            Bundle().apply {
                putString("BundleTitle", this@ShiftDetailActivity.getLocalizedString("label_cannot_delete"))
                putString("BundleInfo", this@ShiftDetailActivity.getLocalizedString("label_cannot_delete_desc"))
                putString("BundleYesButtonText", this@ShiftDetailActivity.getLocalizedString("button_ok"))
                putString("BundleNoButtonText", "")
                putBoolean("BundleIsShowImage", true)
            }
        )

        dialog.show(this.supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        dialog.listener = NoOpDialogListener()
    }

    /**
     * The confirmation text names the current shift. The actual removal happens only in the
     * positive action below.
     */
    private fun showRemoveStaffDialog() {
        val showRemoveStaffDialog = CustomAlertDialog.newInstance(
            Bundle().apply {
                putString("BundleTitle", getLocalizedString("label_are_you_sure"))
                putString("BundleInfo", getLocalizedString("label_remove_staff_desc", shiftModel.shiftName))
                putString("BundleYesButtonText", getLocalizedString("button_yes"))
                putString("BundleNoButtonText", getLocalizedString("button_no"))
            }
        )

        showRemoveStaffDialog.show(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        showRemoveStaffDialog.listener = object : SheetActionListener {
            // Removal needs a loaded shift, tab 1 showing and a non-empty selection. Null ids are
            // filtered out before the request, and the outcome comes back through the bulk-remove
            // observers.
            override fun onPositiveAction(ACTION: String) {
                if (::shiftModel.isInitialized) {
                    val position = binding.viewPager.currentItem
                    if (position == 1) {
                        if (upcomingStaffFragment.getSelectedStaffIds().isNotEmpty()) {
                            this@ShiftDetailActivity.showLoadingDialog(
                                this@ShiftDetailActivity.getLocalizedString("message_removing_staff"),
                                false
                            )
                            val shiftId = shiftModel.id!!
                            viewModel.removeEmployees(
                                shiftId = shiftId,
                                employeeList = upcomingStaffFragment.getSelectedStaffIds().filterNotNull()
                            )
                        } else {
                            this@ShiftDetailActivity.showErrorToast(this@ShiftDetailActivity.getLocalizedString("error_select_staff"))
                        }
                    }
                }
            }

            override fun onNegativeAction(ACTION: String) {
            }
        }
    }


    /**
     * On the first load shiftModel is still unset, so onBackPressed takes the plain super path and
     * no result is returned.
     */
    private fun handleMissingShift() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    /**
     * Only the four listed states react, and other state strings are ignored. It checks the
     * upcoming fragment's selection whichever tab is showing, and then asks for confirmation
     * before removing.
     */
    override fun persistSelection(state: String, checkedList: MutableList<StaffModelV2Response>) {
        when (state) {
            "MULTIPLE_SELECTION", "SINGLE_SELECTION", "EMPTY_LIST", "API_ERROR" -> {
                if (upcomingStaffFragment.getSelectedStaffIds().isNotEmpty()) {
                    showRemoveStaffDialog()
                } else {
                    showErrorToast(getLocalizedString("error_select_staff"))
                }
            }
        }
    }

    /**
     * On tab 0 it opens the assign screen with no preselected staff. On tab 1 it passes the
     * selected staff under intent_args_selected_staff_list. Both use request code 9545, which
     * onActivityResult handles.
     */
    override fun publishSelection(state: String, checkedList: MutableList<StaffModelV2Response>) {
        when (state) {
            "MULTIPLE_SELECTION", "SINGLE_SELECTION", "EMPTY_LIST", "API_ERROR" -> {
                if (::shiftModel.isInitialized) {
                    val position = binding.viewPager.currentItem
                    if (position == 0) {
                        startActivityForResult(
                            AssignStaffToShiftActivity.createIntent(
                                this, shiftModel.id, shiftModel.shiftName, null
                            ), 9545
                        )
                        overridePendingTransition(R.anim.animation_from_bottom, R.anim.animation_none)
                    } else if (binding.viewPager.currentItem == 1) {
                        if (upcomingStaffFragment.getSelectedStaffIds().isNotEmpty()) {
                            val dates = Bundle()
                            dates.putParcelableArrayList(
                                "intent_args_selected_staff_list",
                                ArrayList(upcomingStaffFragment.getSelectedStaff())
                            )
                            startActivityForResult(
                                AssignStaffToShiftActivity.createIntent(
                                    this, shiftModel.id, shiftModel.shiftName, dates
                                ), 9545
                            )
                            overridePendingTransition(
                                R.anim.animation_from_bottom,
                                R.anim.animation_none
                            )
                        } else {
                            showErrorToast(getLocalizedString("error_select_staff"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-item selection needs no handling on this screen.
     */
    override fun onItemSelected(state: String, model: StaffModelV2Response) {
    }

    /**
     * The badge goes only on the second tab. getOrCreateBadge attaches a badge before the count is
     * checked, so a null or zero count has to remove it again. With maxCharacterCount 3, Material
     * shows counts above 99 as "99+", so 150 appears as 99+.
     */
    fun updateStaffBadge(count: Int?) {
        val tab = binding.tabLayout.getTabAt(1)
        val badge = tab?.getOrCreateBadge()

        if (count == null || count == 0 || badge == null) {
            tab?.removeBadge()
        } else {
            badge.apply {
                backgroundColor = ContextCompat.getColor(this@ShiftDetailActivity, R.color.white)
                badgeTextColor = ContextCompat.getColor(this@ShiftDetailActivity, R.color.red_v1)
                setNumber(count)
                badgeGravity = BadgeDrawable.TOP_END
                horizontalOffset = -25
                maxCharacterCount = 3
                verticalOffset = 25
            }
        }
    }


    /**
     * Results that are not RESULT_OK, or that carry no data, are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return

        when (requestCode) {
            // returned from editing the shift
            2123 -> {
                shiftUpdated = true
                // The edited shift replaces the current one, and bindShift rebuilds the pager with
                // it.
                shiftModel =
                    data.getParcelableExtra<ShiftModel>("intent_args_shift_detail") as ShiftModel
                bindShift()
            }

            // returned from assigning staff to the shift
            9545 -> {
                // Null staff ids map to "". The lists refresh only if at least one staff came back
                // and the loaded shift has a non-empty id.
                val staffIds = data.getParcelableArrayListExtra<StaffModelV2Response>("intent_args_selected_staff_list")?.map { it.id.orEmpty() }
                if (!staffIds.isNullOrEmpty() && ::shiftModel.isInitialized && !shiftModel.id.isNullOrEmpty()) {
                    shiftUpdated = true
                    refreshStaffLists()
                }
            }
        }
    }

    /**
     * Until a shift is loaded there is nothing to return, so back behaves normally.
     */
    override fun onBackPressed() {
        if (::shiftModel.isInitialized) {
            returnShiftResult(shiftModel)
        } else {
            super.onBackPressed()
        }
    }


    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * bindLayout must come before initialize, because initialize reads binding.toolbar and
     * binding.viewPager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_shift_detail, "shift_detail_content", null)
        initialize()
    }

    /**
     * The menu is inflated only when canModifyShifts allows it. On an appcompat MenuBuilder,
     * setOptionalIconsVisible makes the item icons show in the overflow list too.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val managerAccessModel = ManagerAccessConfigModel()

        if (managerAccessModel.canModifyShifts()) {
            menuInflater.inflate(R.menu.menu_shift_detail, menu)
            menu?.let {
                if (it is MenuBuilder) {
                    it.setOptionalIconsVisible(true)
                }
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Edit starts AddShiftActivity with request code 2123, and the edited shift returns through
     * onActivityResult. Delete asks for confirmation first. The result arrives through the delete
     * observers, or through getShiftMessage, which leads to the cannot-delete dialog.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit_shift -> {
                startActivityForResult(
                    AddShiftActivity.createShiftIntent(this@ShiftDetailActivity, shiftModel, null),
                    2123
                )
            }

            R.id.menu_delete_shift -> {
                val dialog = CustomAlertDialog.newInstance(
                    Bundle().apply {
                        putString("BundleTitle", getLocalizedString("label_are_you_sure"))
                        putString("BundleInfo", getLocalizedString("label_delete_desc"))
                        putString("BundleYesButtonText", getLocalizedString("button_yes"))
                        putString("BundleNoButtonText", getLocalizedString("button_no"))
                    }
                )

                dialog.show(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
                dialog.listener = object : SheetActionListener {
                    override fun onPositiveAction(ACTION: String) {
                        // deleteShift3 is sent only when the device is online, the shift is loaded
                        // and its id is non-empty. Otherwise the confirmation does nothing.
                        if (isInternetAvailable && ::shiftModel.isInitialized) {
                            val shiftId = shiftModel.id
                            if (!shiftId.isNullOrEmpty()) {
                                showLoadingDialog(
                                    getLocalizedString("message_deleting_shift"), false
                                )
                                viewModel.deleteShift3(shiftId)
                            }
                        }

                    }

                    override fun onNegativeAction(ACTION: String) {
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shared listener for dialogs whose buttons only close them.
     */
    class NoOpDialogListener : SheetActionListener {
        override fun onPositiveAction(ACTION: String) {}
        override fun onNegativeAction(ACTION: String) {}
    }

    /**
     * Sets localized titles and icons each time the menu is prepared. The edit and delete items
     * are hidden by their own permission checks, separate from the canModifyShifts check that
     * decides whether the menu is inflated at all.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu == null) return super.onPrepareOptionsMenu(menu)
        val itemEdit = menu.findItem(R.id.menu_edit_shift)
        val itemDelete = menu.findItem(R.id.menu_delete_shift)

        val managerAccessModel = ManagerAccessConfigModel()

        if (itemEdit != null) {
            itemEdit.title = getLocalizedString("button_edit_shift")
            itemEdit.icon = ContextCompat.getDrawable(this, R.drawable.ic_edit_v2)
            if (!managerAccessModel.canEmployerEditShift()) {
                itemEdit.isVisible = false
            }
        }

        if (itemDelete != null) {
            itemDelete.title = getLocalizedString("button_delete_shift")
            itemDelete.icon = ContextCompat.getDrawable(this, R.drawable.ic_delete_v2)
            if (!managerAccessModel.canEmployerDeleteShift()) {
                itemDelete.isVisible = false
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }
}
