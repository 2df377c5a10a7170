/*
 * Runs the screen for restricted attendance locations: a switch that turns the restriction on or
 * off, a branch dropdown, and a paged list of locations for the chosen branch. initViewModels
 * registers LiveData observers for four view models, so it runs before initViews, and most state
 * changes happen in those observers. A config result sets the switch and loads branches. A branch
 * result picks the first branch and reloads the list. Add, edit and delete results change the
 * adapter row at actionPosition. The add and edit screens return through onActivityResult, which
 * sends the returned address, name and radius to the location view model.
 */
package com.talririo.ui.activities.attendance

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attendance.AttendanceLocationViewModel
import attendance.RestrictedAttendanceLocationViewModel
import app.adapters2.DetailedListingAdapter
import app.databinding.SearchListBinding4
import app.localization.CrashLogger
import app.localization.EndlessScrollListener
import app.callbacks.SheetActionListener
import app.sheets.FeatureInfoSheet
import app.ui.dialogs.CustomAlertDialog
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.db.entities.UserAddress
import com.talririo.data.models.GenericFeatureInfoModel
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.network.response.AttendanceConfigResponse
import com.talririo.data.network.response.AttendanceLocationResponse
import com.talririo.data.network.response.BranchListResponse
import app.callbacks.DisplayContent
import com.talririo.data.network.response.GenericKeyValueResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceViewModel2
import com.talririo.data.viewmodels.StaffRoleViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.staff.StaffByAttendanceLocationActivityV2

/**
 * Every view is reached through mBinding, so no view code can run before the bindLayout call in
 * onCreate.
 */
class AttendanceLocationActivity : BaseActivity<SearchListBinding4>() {

    companion object {
        /**
         * Builds a launch intent without "enable_switch" or "config_id", so initViews calls
         * startAddressFetch; any analytics extras are merged in flat.
         */
        fun newIntent(context: Context, analyticsParams: Bundle? = null): Intent {
            val intent = Intent(context, AttendanceLocationActivity::class.java)
            if (analyticsParams != null) intent.putExtras(analyticsParams)
            return intent
        }

        /**
         * Same as newIntent but also adds "_branch_id" and "_branch_name". Analytics extras are
         * added after these, so an analyticsParams entry with the same key replaces them.
         */
        fun newIntentForBranch(
            context: Context,
            branchId: String,
            branchName: String,
            analyticsParams: Bundle? = null
        ): Intent {
            val intent = Intent(context, AttendanceLocationActivity::class.java)
            intent.putExtra("_branch_id", branchId)
            intent.putExtra("_branch_name", branchName)
            if (analyticsParams != null) intent.putExtras(analyticsParams)
            return intent
        }
    }

    /**
     * onActivityResult compares these request codes to tell an add result from an edit result, so
     * the two values must differ.
     */
    private var addLocationRequestCode = 1001
    private var editLocationRequestCode = 1002
    /**
     * Loads pages of locations for one branch; setBranchIdValue must be called before
     * loadFirstPage so the pages belong to the right branch.
     */
    private lateinit var viewModel: RestrictedAttendanceLocationViewModel
    private lateinit var locationListAdapter: DetailedListingAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private var selectedBranchId: String? = null
    private var selectedBranchName: String? = null
    /**
     * Adapter index of the row whose action was used last. onLocationUpdated and onLocationDeleted
     * change the row at this index, so it must still point at that row when the result arrives.
     */
    private var actionPosition: Int? = null
    /**
     * Backing list of branchListAdapter; onBranchesLoaded fills it through the adapter's addAll,
     * not by adding to it directly.
     */
    private var branchList = ArrayList<GenericKeyValueResponse>()
    private lateinit var branchListAdapter: ArrayAdapter<GenericKeyValueResponse>
    /**
     * Branch shown in the dropdown. onBranchesLoaded sets it to the first entry, and
     * setSelectedBranch compares keys against it so that picking the same branch again does not
     * reload the list.
     */
    private var selectedBranch: GenericKeyValueResponse? = null
    private lateinit var hierarchyViewModel: StaffRoleViewModel
    private lateinit var attendanceLocationViewModel: AttendanceLocationViewModel
    private lateinit var attendanceSettingsViewModel: AttendanceViewModel2
    /**
     * Stays true until the switch is first shown. While it is true, a config that arrives with the
     * restriction off opens the feature sheet instead of showing a disabled switch.
     */
    private var firstTime = true
    /**
     * A logo tap sets this to true so the next feature sheet opens in info mode; showGeofenceSheet
     * reads it and then sets it back to false.
     */
    private var isGeofenceBundle = false
    /**
     * Kept so onSwitchChanged can detach this same listener and attach it again around code that
     * sets isChecked, which stops the handler from calling itself.
     */
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Passed to updateAttendance. It comes from the "config_id" extra or from the last config
     * loaded, and it is null until one of those sets it.
     */
    private var attendanceConfigId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_attendance_location,
            "attendance_settings_content",
            null
        )
        // setUp runs after bindLayout because initViews reads views through mBinding.
        setUp()
    }

    private fun setUp() {
        // View models come first: initViews may call attendanceSettingsViewModel or
        // hierarchyViewModel at once, and their observers must already exist.
        initViewModels()
        initViews()
    }

    private fun initViews() {
        // The dropdown and the list are set up before the launch extras are read, because the
        // observers those extras trigger write into branchListAdapter and locationListAdapter.
        setupDropdown()
        setupLocationList()
        mBinding.searchBar.titleView.setText(getLocalizedString("label_title_attendance_location"))
        mBinding.searchBar.logoImage.visibility = View.VISIBLE
        mBinding.noResultsText.setOnClickListener { onAddClicked() }
        mBinding.searchBar.backButton.setOnClickListener { onBackClicked() }
        mBinding.searchBar.logoImage.setOnClickListener { onEnableClicked() }

        Glide.with(mBinding.backIcon.context)
            .load("https://cdn.example/ic_no_geo_location.png")
            .placeholder(R.drawable.ic_menu_feed)
            .error(R.drawable.ic_menu_feed)
            .into(mBinding.backIcon)

        // Shows the status text and spinner until a config, feature or branch result takes their
        // place.
        showContent(true)
        // For example, enable_switch=true with config_id "c1" shows the switch as on and loads
        // branches at once; enable_switch=false fetches feature info so the sheet can offer to
        // enable; without both extras, startAddressFetch is called instead.
        if (intent.hasExtra("enable_switch") && intent.hasExtra("config_id")) {
            attendanceConfigId = intent.getStringExtra("config_id")
            if (intent.getBooleanExtra("enable_switch", false)) {
                // Cleared here so that a later config with the restriction off updates the switch
                // rather than opening the sheet again.
                firstTime = false
                updateSwitchState(intent.getBooleanExtra("enable_switch", false))
                showConfiguredViews()
                ensureHierarchyLoaded()
            } else {
                attendanceSettingsViewModel.fetchFeatureInfo()
            }
        } else {
            attendanceSettingsViewModel.startAddressFetch()
        }
    }

    private fun onAddClicked() {
        openAddLocation()
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    /**
     * If feature info is already held, the info-mode sheet opens at once. Otherwise the info is
     * fetched, and onGeofenceFeatureLoaded opens the sheet using the isGeofenceBundle value set
     * here.
     */
    private fun onEnableClicked() {
        isGeofenceBundle = true
        if (attendanceSettingsViewModel.getFeatureInfo().value != null) {
            showGeofenceSheet(isGeofenceBundle)
        } else {
            attendanceSettingsViewModel.fetchFeatureInfo()
        }
    }

    /**
     * Loads the first manager page only when no staff list is held yet. A repeated config result
     * therefore does not add the same branches to the dropdown a second time.
     */
    private fun ensureHierarchyLoaded() {
        if (hierarchyViewModel.staffList.value.isNullOrEmpty()) {
            hierarchyViewModel.loadManagerPage()
        }
    }

    /**
     * Clears the rows first, so after a branch change the old branch's locations are not shown
     * while the first page loads.
     */
    private fun refreshLocations() {
        locationListAdapter.setItems(null)
        viewModel.loadFirstPage()
    }

    private fun loadLocations() {
        // Scroll-triggered paging does nothing until a branch is chosen, because pages are loaded
        // per branch.
        if (selectedBranchId == null) return
        viewModel.nextPage()
    }

    /**
     * Sends the same TYPE/ACTIVATED bundle as all three bundle arguments of logConversionEvent.
     */
    private fun sendSettingsUpdated(type: String, activated: Boolean) {
        val analyticsBundle = Bundle().apply {
            putString("TYPE", type)
            putBoolean("ACTIVATED", activated)
        }
        logConversionEvent(
            "attendance_settings_updated",
            "attendanceSettings",
            true,
            analyticsBundle,
            analyticsBundle,
            analyticsBundle
        )
    }

    /**
     * Shown when a location still has employees; the message includes the count, and the attached
     * listener does nothing on either callback.
     */
    private fun showCannotDeleteDialog(item: AttendanceLocationResponse) {
        val bundle = Bundle().apply {
            putString(
                "BundleTitle", getLocalizedString("label_alert_cannot_delete_location")
            )
            putString(
                "BundleInfo", getLocalizedString(
                    "label_alert_desc_cannot_delete_location", item.employeeCount
                )
            )
            putString("BundleYesButtonText", getLocalizedString("label_got_it"))
            putString("BundleNoButtonText", "")
            putBoolean("BundleIsShowImage", true)
        }
        val dialog = CustomAlertDialog.newInstance(bundle)
        dialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        dialog.setListener(EmptyActionListener())
    }

    /**
     * The delete request is sent only when online. Its result arrives through getDeletedLocation,
     * and onLocationDeleted then removes the row at actionPosition.
     */
    private fun showDeleteConfirmDialog(item: AttendanceLocationResponse) {
        val bundle = Bundle().apply {
            putString("BundleTitle", getLocalizedString("label_confirm_delete_location"))
            putString(
                "BundleInfo", getLocalizedString("label_confirm_desc_delete_location", item.name)
            )
            putString("BundleYesButtonText", "Yes")
            putString("BundleNoButtonText", "No")
            putBoolean("BundleIsShowImage", true)
        }
        val dialog = CustomAlertDialog.newInstance(bundle)
        dialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        dialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(action: String) {
                if (isInternetAvailable()) {
                    attendanceLocationViewModel.deleteLocation(item.id)
                }
            }

            override fun onSheetDismissed(action: String) {
            }
        })
    }

    /**
     * Used when a branch is set in code; passing false to setText keeps the full branch list
     * available in the dropdown after the name is shown.
     */
    private fun setBranchText(view: AutoCompleteTextView, name: String?) {
        view.setText(name, false) // set without filtering
    }

    /**
     * Picking the current key again does nothing. Any other key updates the id, the name and the
     * view model's branch, then reloads from page one. selectedBranch must already be set, which
     * onBranchesLoaded does before it adds any items.
     */
    private fun setSelectedBranch(branch: GenericKeyValueResponse) {
        CrashLogger.logVerboseTagged("AttendanceLocationActivity >> ", "setSelectedBranchModel :: ${branch.value}")
        if (branch.key != selectedBranch!!.key) {
            selectedBranchId = branch.key
            selectedBranchName = branch.value
            viewModel.setBranchIdValue(branch.key)
            selectedBranch = branch
            refreshLocations()
        }
    }

    /**
     * Shows the card, sets the state and text, and picks the green colour for on or the disabled
     * colour for off. The listener is attached after isChecked is set, so this change from code
     * does not call onSwitchChanged.
     */
    private fun updateSwitchState(isEnabled: Boolean) {
        mBinding.cardContainer.visibility = View.VISIBLE
        mBinding.toggleSwitch.isChecked = isEnabled
        if (isEnabled) {
            mBinding.toggleSwitch.text = getLocalizedString("label_enabled")
            mBinding.cardContainer.setCardBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.color_green_v1_10
                )
            )
        } else {
            mBinding.toggleSwitch.text = getLocalizedString("label_disabled")
            mBinding.cardContainer.setCardBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.color_disable_10
                )
            )
        }
        checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(buttonView, isChecked)
        }
        mBinding.toggleSwitch.setOnCheckedChangeListener(checkedChangeListener)
        // This click listener only logs analytics; the real state change goes through
        // onSwitchChanged.
        mBinding.toggleSwitch.setOnClickListener { onRestrictedSwitchClicked() }
    }

    /**
     * Without edit rights, the switch is flipped back while the listener is detached, so the
     * revert does not come back in here. With rights, the listener stays detached while the update
     * runs, and it is attached again only when updateSwitchState runs, as onAttendanceConfigLoaded
     * does.
     */
    private fun onSwitchChanged(
        buttonView: CompoundButton, isChecked: Boolean
    ) {
        val canEdit = ManagerAccessConfigModel().canEditAttendanceConfig()
        if (!canEdit) {
            mBinding.toggleSwitch.setOnCheckedChangeListener(null)
            mBinding.toggleSwitch.isChecked = !isChecked // revert
            mBinding.toggleSwitch.setOnCheckedChangeListener(checkedChangeListener)
            showUnauthorizedDialog()
            return
        } else {
            mBinding.toggleSwitch.setOnCheckedChangeListener(null)
            showLoadingDialog("Updating your attendance preference, please wait", false)
            UserPreference.setAttendanceSettingsUpdated(true)
            attendanceSettingsViewModel.updateAttendance(
                isChecked, attendanceConfigId
            )
        }
    }

    /**
     * Logs on every tap, including taps that onSwitchChanged flips back, using the switch's state
     * after the tap.
     */
    private fun onRestrictedSwitchClicked() {
        sendSettingsUpdated("RESTRICTED_LOCATION", mBinding.toggleSwitch.isChecked)
    }

    /**
     * The parameter holds the mode, and the field is cleared so later feature loads open the
     * enable mode unless the logo is tapped again. Info mode shows "Got it" and can be cancelled.
     * Enable mode cannot be cancelled, and its listener either enables the restriction or leaves
     * the screen.
     */
    private fun showGeofenceSheet(isGeofenceBundle: Boolean) {
        this.isGeofenceBundle = false
        // Hides the loading status behind the sheet.
        showContent(false)
        val bundle = Bundle().apply {
            putString(
                "BundleHeading",
                getLocalizedString(
                    "label_title_attendance_location"
                )
            )
            putString("BundleTitle", attendanceSettingsViewModel.getFeatureInfo().value?.title)
            putString(
                "BundlePicture", attendanceSettingsViewModel.getFeatureInfo().value?.pictureUrl
            )
            putString(
                "BundleAction", if (isGeofenceBundle) getLocalizedString("label_got_it")
                else getLocalizedString("label_enable")
            )
            putString(
                "BundleVideoUrl", attendanceSettingsViewModel.getFeatureInfo().value?.videoUrl
            )
            putSerializable(
                "BundleFeatureList", attendanceSettingsViewModel.getFeatureInfo().value?.getFeatures()
            )
        }
        val sheet = FeatureInfoSheet.newInstance(bundle)
        sheet.setListener(GeofenceActionListener(isGeofenceBundle, this@AttendanceLocationActivity))
        sheet.isCancelable = isGeofenceBundle
        sheet.setCloseButtonVisible(true)
        sheet.show(supportFragmentManager, "geofence_location")
    }

    /**
     * Shows or hides the status text and the progress bar together; true means still loading,
     * false means content or a sheet is showing.
     */
    private fun showContent(show: Boolean) {
        mBinding.statusText.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.loadingProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Used once the restriction is on: shows the switch card, branch picker, list and the add
     * prompt (noResultsText), and ends the loading status.
     */
    private fun showConfiguredViews() {
        mBinding.cardContainer.visibility = View.VISIBLE
        mBinding.inputLayout.visibility = View.VISIBLE
        mBinding.refreshLayout.visibility = View.VISIBLE
        mBinding.noResultsText.visibility = View.VISIBLE
        showContent(false)
    }

    private fun showUnauthorizedDialog() {
        val bundle = Bundle().apply {
            putString("BundleTitle", getLocalizedString("label_unauthorized_title"))
            putString(
                "BundleInfo", getLocalizedString("unauthorized_description")
            )
            putString("BundleYesButtonText", "OK")
            putBoolean("BundleIsShowImage", true)
            putString("BundleNoButtonText", "")
            putInt("BundleIcon", R.drawable.ic_exclamatory)
            putInt("BundleIconBackgroundColor", R.color.red_v1)
        }
        val dialog = CustomAlertDialog.newInstance(
            bundle
        )
        dialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        dialog.setListener(NoOpActionListener())
    }

    /**
     * Passes the current branch so the new location is created under it; the result comes back to
     * onActivityResult with addLocationRequestCode.
     */
    private fun openAddLocation() {
        val analyticsParams = Bundle()
        val intent = AddAttendanceLocationActivity.createIntent(this, analyticsParams)
        intent.putExtra("_ARG_BRANCH_ID", selectedBranchId)
        startActivityForResultWithFlow(intent, analyticsParams, addLocationRequestCode)
    }

    /**
     * Fills the edit screen from the row's fields; the location id sent here is read back from the
     * result to call updateLocation. The radius is sent as an Int, so a fractional value such as
     * 150.7 arrives as 150.
     */
    private fun openEditLocation(location: AttendanceLocationResponse) {
        val analyticsParams = Bundle()
        val intent = AddAttendanceLocationActivity.createIntent(this, analyticsParams)
        intent.putExtra("_ARG_BRANCH_ID", selectedBranchId)
        intent.putExtra("_ARG_LOCATION_ID", location.id)
        intent.putExtra("_ARG_LOCATION_NAME", location.name)
        intent.putExtra("_ARG_LOCATION_ADDRESS", location.formattedAddress)
        intent.putExtra("_ARG_LOCATION_ADDRESS_OBJ", location.address.model)
        intent.putExtra("_ARG_LOCATION_LAT", location.latitude)
        intent.putExtra("_ARG_LOCATION_LON", location.longitude)
        intent.putExtra("_ARG_LOCATION_RADIUS", location.attendanceRadius.toInt())
        intent.putExtra("_ARG_LOCATION_RADIUS", location.attendanceRadius.toInt())
        startActivityForResultWithFlow(intent, null, editLocationRequestCode)
    }

    /**
     * Opens the staff list for this location; row taps and unknown row actions also end up here.
     */
    private fun openStaffList(location: AttendanceLocationResponse) {
        startActivity(
            StaffByAttendanceLocationActivityV2.createIntent(
                this, location.id, location.name, analyticsParams
            )
        )
    }

    /**
     * Puts the coordinates in the geo: URI both as the centre and as a labelled query, for example
     * geo:12.9,77.6?q=12.9,77.6(Office). The intent starts only if some app can handle it, and any
     * exception is logged rather than thrown.
     */
    private fun openMap(location: AttendanceLocationResponse) {
        try {
            val gmmIntentUri = Uri.parse(
                "geo:" + location.latitude + "," + location.longitude + "?q=" + location.latitude + "," + location.longitude + "(" + location.name + ")"
            )
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent)
            }
        } catch (e: Exception) {
            CrashLogger.recordException("AttendanceLocationActivity >> ", e, true)
        }
    }

    /**
     * Called by the enable-mode sheet action. Without edit rights it closes the progress dialog
     * and shows the unauthorized dialog. With rights it logs an activation event with ACTIVATED
     * set to true whatever isEnabled is, then sends the update.
     */
    private fun enableRestrictedLocation(isEnabled: Boolean) {
        val canEdit = ManagerAccessConfigModel().canEditAttendanceConfig()
        if (!canEdit) {
            dismissProgressDialog()
            showUnauthorizedDialog()
            return
        } else {
            showLoadingDialog(getLocalizedString("label_updating_preference_loading"), false)
            sendSettingsUpdated("RESTRICTED_LOCATION", true)
            UserPreference.setAttendanceSettingsUpdated(true)
            attendanceSettingsViewModel.updateAttendance(
                isEnabled, attendanceConfigId
            )
        }
    }

    /**
     * The adapter wraps branchList, so items added through branchListAdapter.addAll are added to
     * that field.
     */
    private fun setupDropdown() {
        branchListAdapter = ArrayAdapter(this, R.layout.dropdown_menu_popup_item, branchList)
        mBinding.dropdownBranch.setAdapter(branchListAdapter)
        mBinding.dropdownBranch.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            setSelectedBranch(parent.getItemAtPosition(position) as GenericKeyValueResponse)
        }
    }

    private fun setupLocationList() {
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Asks the view model whether more pages exist and whether a load is running, and calls
        // loadLocations near the end of the list; both values must be non-null once scrolling
        // starts.
        val paginationListener: EndlessScrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun isLastPage(): Boolean {
                return !viewModel.getHasMore(false).value!!
            }

            override fun isLoading(): Boolean {
                return viewModel.getLoadingState(false).value!!
            }

            override fun loadItems() {
                loadLocations()
            }
        }
        val listingItemListener: DetailedListingAdapter.ListingItemListener =
            object : DetailedListingAdapter.ListingItemListener {
                // A row tap opens the staff list; the cast expects every row to be an
                // AttendanceLocationResponse.
                override fun onItemClick(model: app.callbacks.DisplayContent, position: Int) { val item = model as AttendanceLocationResponse
                    openStaffList(item)
                }

                override fun onItemAction(
                    model: app.callbacks.DisplayContent, position: Int, action: String
                ) { val item = model as AttendanceLocationResponse
                    // Saved before any dialog or screen opens, so the later update or delete
                    // result changes this row.
                    actionPosition = position
                    CrashLogger.logInfoTagged(
                        "AttendanceLocationActivity >> ", "actionPosition :: $actionPosition"
                    )
                    when (action) {
                        "EDIT" -> openEditLocation(item)
                        "DELETE" -> if (item.employeeCount > 0) {
                            showCannotDeleteDialog(item)
                        }
                        else {
                            showDeleteConfirmDialog(item)
                        }
                        "VIEW_ON_MAP" -> openMap(item)
                        else -> openStaffList(item)
                    }
                }
            }
        locationListAdapter = DetailedListingAdapter(applicationContext)
        locationListAdapter.setItemListener(listingItemListener)
        // Row style: action cards with location, distance and staff icons and a right-aligned
        // "View Staff >" label.
        locationListAdapter.setActionCardMode()
        locationListAdapter.setIconRes(R.drawable.ic_location)
        locationListAdapter.setDetail1Icon(R.drawable.ic_job_distance)
        locationListAdapter.setDetail2Icon(R.drawable.ic_menu_staff)
        locationListAdapter.setRightAligned()
        locationListAdapter.setDisplayText("View Staff >")
        locationListAdapter.setActionVisibility(View.VISIBLE)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.adapter = locationListAdapter
        mBinding.recyclerView.addOnScrollListener(paginationListener)
        // Pull-to-refresh clears the rows and reloads the first page for the current branch.
        mBinding.refreshLayout.setOnRefreshListener { refreshLocations() }
    }

    /**
     * All four view models are scoped to this activity, so they survive configuration changes, and
     * the observers are registered again on each onCreate.
     */
    private fun initViewModels() {
        viewModel = ViewModelProvider(this).get(
            RestrictedAttendanceLocationViewModel::class.java
        )
        hierarchyViewModel = ViewModelProvider(this).get(
            StaffRoleViewModel::class.java
        )
        attendanceLocationViewModel = ViewModelProvider(this).get(
            AttendanceLocationViewModel::class.java
        )
        attendanceSettingsViewModel = ViewModelProvider(this).get(
            AttendanceViewModel2::class.java
        )
        // The has-more flag sets the adapter footer's visibility; the !! in onEditEnabledChanged
        // needs a non-null value.
        viewModel.getHasMore(true).observe(
            this@AttendanceLocationActivity
        ) { aBoolean: Boolean? -> onEditEnabledChanged(aBoolean) }
        viewModel.getErrorState().observe(
            this@AttendanceLocationActivity
        ) { message: String? -> onMessageReceived(message) }
        // Drives the pull-to-refresh spinner; the !! means this value must never be null.
        viewModel.getLoadingState(false).observe(
            this@AttendanceLocationActivity
        ) { loading: Boolean? ->
            mBinding.refreshLayout.setRefreshing(loading!!)
        }
        // The first page replaces all rows. contentLayout, the empty state, shows only when the
        // page has no items.
        viewModel.getFirstPageLocations().observe(this@AttendanceLocationActivity) { locations ->
            if (locations!!.isNotEmpty()) {
                mBinding.contentLayout.visibility = View.GONE
            }
            else mBinding.contentLayout.visibility = View.VISIBLE
            locationListAdapter.setItems(locations as List<DisplayContent>)
        }
        // Later pages are added after the existing rows.
        viewModel.getAdditionalLocations().observe(
            this@AttendanceLocationActivity
        ) { locationListAdapter.addItems(it as List<DisplayContent>) }
        attendanceSettingsViewModel.getAttendanceConfig().observe(
            this@AttendanceLocationActivity
        ) { config -> onAttendanceConfigLoaded(config) }

        attendanceSettingsViewModel.getFeatureInfo().observe(
            this@AttendanceLocationActivity
        ) { feature -> onGeofenceFeatureLoaded(feature) }

        // The hierarchy view model's staffList is read as a list of branches for the dropdown.
        hierarchyViewModel.staffList.observe(
            this
        ) { branchList -> onBranchesLoaded(branchList as List<BranchListResponse>?) }
        hierarchyViewModel.staffListError.observe(
            this
        ) { throwable -> onHierarchyError(throwable) }
        attendanceLocationViewModel.getAddedLocation().observe(
            this
        ) { location -> onLocationAdded(location) }
        attendanceLocationViewModel.getUpdatedLocation().observe(
            this
        ) { location -> onLocationUpdated(location) }
        attendanceLocationViewModel.getLoading().observe(
            this
        ) { loading -> onLoadingMessage(loading) }
        attendanceLocationViewModel.getMessage().observe(
            this
        ) { message -> onInfoMessage(message) }
        attendanceLocationViewModel.getErrorMessage().observe(
            this
        ) { message -> onErrorMessage(message) }
        attendanceLocationViewModel.getDeletedLocation().observe(
            this
        ) { location -> onLocationDeleted(location) }
    }

    /**
     * Replaces the row at actionPosition with the returned location and closes the progress
     * dialog; a null value is ignored.
     */
    private fun onLocationUpdated(updatedLocation: AttendanceLocationResponse?) {
        if (updatedLocation == null) return
        actionPosition?.let { index ->
            locationListAdapter.updateItem(index, updatedLocation)
        }
        dismissProgressDialog()
    }

    /**
     * Null ends loading by closing the dialog; any text shows a loading dialog with that text,
     * created with true as its second argument.
     */
    private fun onLoadingMessage(loading: String?) {
        if (loading == null) {
            dismissProgressDialog()
            return
        }
        showLoadingDialog(loading, true)
    }

    /**
     * Info messages use the same toast as errors.
     */
    private fun onInfoMessage(message: String?) {
        if (message == null) return
        showErrorToast(message)
    }

    /**
     * Shows a negative snackbar and closes any loading dialog left open by the failed request.
     */
    private fun onErrorMessage(message: String?) {
        if (message == null) return
        showSnackbar(message, SnackbarColorEnum.NEGATIVE, 0)
        dismissProgressDialog()
    }

    /**
     * Removes the row at actionPosition and shows the empty state when nothing remains, for
     * example after deleting the only location.
     */
    private fun onLocationDeleted(deletedLocation: AttendanceLocationResponse?) {
        if (deletedLocation == null) return
        actionPosition?.let { index ->
            locationListAdapter.removeItem(index)
            locationListAdapter.notifyDataSetChanged()
            val locations = locationListAdapter.getItems()
            if (locations.isNullOrEmpty()) {
                mBinding.contentLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun onEditEnabledChanged(isEnabled: Boolean?) {
        locationListAdapter.setFooterVisible(isEnabled!!)
    }

    /**
     * Null and empty strings are both skipped, so clearing the error state shows no toast.
     */
    private fun onMessageReceived(message: String?) {
        if (TextUtils.isEmpty(message)) return
        showErrorToast(message)
    }

    /**
     * Closes the progress dialog first, even when the config is null, so the dialog from
     * onSwitchChanged always closes. Restriction on: show the list, load branches and show the
     * switch as on. Restriction off on the first load: fetch feature info so the enable sheet
     * appears. Restriction off later: show the switch as off.
     */
    private fun onAttendanceConfigLoaded(config: AttendanceConfigResponse?) {
        dismissProgressDialog()
        if (config == null) return

        attendanceConfigId = config.id
        if (config.restrictedLocation) {
            showConfiguredViews()
            ensureHierarchyLoaded()
            firstTime = false
            updateSwitchState(config.restrictedLocation)
        } else {
            if (firstTime) {
                attendanceSettingsViewModel.fetchFeatureInfo()
            }
            else updateSwitchState(config.restrictedLocation)
        }
    }

    /**
     * A null feature shows a retry toast; otherwise the sheet opens in whatever mode
     * isGeofenceBundle holds.
     */
    private fun onGeofenceFeatureLoaded(feature: GenericFeatureInfoModel?) {
        if (feature == null) {
            showErrorToast("Something went wrong, Please try again!!")
        } else showGeofenceSheet(isGeofenceBundle)
    }

    /**
     * Builds each label as "name, city", for example "Main, Pune"; if the address is missing, the
     * city part reads "null". The first entry becomes the selection and its locations load from
     * page one. An empty list adds nothing, but a branch that was already selected is still
     * reloaded.
     */
    private fun onBranchesLoaded(branches: List<BranchListResponse>?) {
        if (branches == null) return
        val branchList = ArrayList<GenericKeyValueResponse>()
        for ((i, branchListResponse) in branches.withIndex()) {
            val name = branchListResponse.name
            val address = branchListResponse.address
            val city = address?.city
            val displayLabel = "${name}, $city"
            branchList.add(GenericKeyValueResponse(displayLabel, branchListResponse.id))
            if (i == 0) {
                selectedBranch = branchList[i]
                setBranchText(mBinding.dropdownBranch, selectedBranch!!.value)
            }
        }
        branchListAdapter.addAll(branchList)
        branchListAdapter.notifyDataSetChanged()
        selectedBranch?.let {
            selectedBranchId = it.key
            selectedBranchName = it.value

            viewModel.setBranchIdValue(it.key)
            refreshLocations()
        }
    }

    /**
     * Hierarchy errors are only recorded; the dropdown keeps its current entries.
     */
    private fun onHierarchyError(throwable: Throwable?) {
        if (throwable == null) return
        CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", throwable, false)
    }

    /**
     * Adds the new location to the end of the list, hides the empty state and closes the progress
     * dialog.
     */
    private fun onLocationAdded(addedLocation: AttendanceLocationResponse?) {
        if (addedLocation == null) return
        locationListAdapter.addItem(addedLocation)
        mBinding.contentLayout.visibility = View.GONE
        dismissProgressDialog()
    }

    /**
     * Both results need data holding an UserAddress under "__model" and a set selectedBranchId.
     * The radius defaults to 5 when the result omits it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Add result: the view model gets the branch, name, address model, description and radius,
        // then addLocation runs, and the new location comes back through getAddedLocation.
        if (requestCode == addLocationRequestCode && resultCode == RESULT_OK) {
            val model = data!!.getSerializableExtra("__model") as UserAddress
            CrashLogger.logVerboseTagged(
                "AttendanceLocationActivity >> ",
                "model address : " + model.address
            )
            CrashLogger.logVerboseTagged(
                "AttendanceLocationActivity >> ", "model Radius : " + data.getIntExtra(
                    "attendance_radius", 5
                )
            )
            CrashLogger.logVerboseTagged(
                "AttendanceLocationActivity >> ", "Name : " + data.getStringExtra("location_name")
            )
            // When no branch is selected, the elvis return calls super and then leaves before
            // anything is set or added.
            attendanceLocationViewModel.branchId = selectedBranchId ?: return super.onActivityResult(requestCode, resultCode, data)
            attendanceLocationViewModel.setName(data.getStringExtra("location_name"))
            attendanceLocationViewModel.getLocationModelData().setValue(model)
            attendanceLocationViewModel.setDescription(model.address)
            val radius = data.getIntExtra("attendance_radius", 5)
            attendanceLocationViewModel.setRadius(radius)
            attendanceLocationViewModel.addLocation()
        }
        // Edit result: the same fields are set, but updateLocation runs only if the result carries
        // "_ARG_LOCATION_ID"; the reply then updates the row at actionPosition.
        if (requestCode == editLocationRequestCode && resultCode == RESULT_OK) {
            val model = data!!.getSerializableExtra("__model") as UserAddress
            CrashLogger.logVerboseTagged(
                "AttendanceLocationActivity >> ",
                "model address : " + model.address
            )
            CrashLogger.logVerboseTagged(
                "AttendanceLocationActivity >> ", "model Radius : " + data.getIntExtra(
                    "attendance_radius", 5
                )
            )
            CrashLogger.logVerboseTagged(
                "AttendanceLocationActivity >> ", "Name : " + data.getStringExtra("location_name")
            )
            attendanceLocationViewModel.branchId = selectedBranchId!!
            attendanceLocationViewModel.setName(data.getStringExtra("location_name"))
            attendanceLocationViewModel.getLocationModelData().setValue(model)
            attendanceLocationViewModel.setDescription(model.address)
            val radius = data.getIntExtra("attendance_radius", 5)
            attendanceLocationViewModel.setRadius(radius)
            val locationId = data.getStringExtra("_ARG_LOCATION_ID")
            locationId?.let { attendanceLocationViewModel.updateLocation(locationId) }
        }
        // Every result, handled here or not, is also passed to super.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Logs the back event. If this is the root activity of its task, it launches Home through
     * launchIntentReplacing instead of just going back.
     */
    override fun onBackPressed() {
        val params = buildAnalyticsBundle("sla_back")
        logFlowEvent(this, "sla_back", params)
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Does nothing on either callback; used for the cannot-delete dialog.
     */
    private class EmptyActionListener : SheetActionListener {
        override fun onPositiveAction(action: String) {
        }

        override fun onSheetDismissed(action: String) {}
    }

    /**
     * Does nothing on either callback; used for the unauthorized dialog.
     */
    private class NoOpActionListener : SheetActionListener {
        override fun onPositiveAction(action: String) {
        }

        override fun onSheetDismissed(action: String) {}
    }

    /**
     * In info mode, both callbacks do nothing. In enable mode, the sheet's action turns the
     * restriction on and dismissing the sheet calls the activity's onBackPressed.
     */
    private class GeofenceActionListener(
        private val isGeofenceBundle: Boolean,
        private val activity: AttendanceLocationActivity
    ) : SheetActionListener {
        override fun onActionSelected(action: String?) {
            if (!isGeofenceBundle) {
                activity.enableRestrictedLocation(true)
            }
        }

        override fun onSheetDismissed(action: String) {
            if (!isGeofenceBundle) {
                activity.onBackPressed()
            }
        }
    }
}
