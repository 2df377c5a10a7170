/*
 * Shows a paginated staff list with payroll-type chips, a search screen and a filter sheet; in
 * selection mode it hands a chosen staff entry to a listener instead of opening its detail screen.
 * onViewCreated runs init, which creates the view models, reads the branch, department and
 * selection arguments, builds both lists and then subscribes to the list view model's LiveData, so
 * fetch results flow back through those observers into the adapters, progress bar and empty-state
 * views. Chip taps, applied filters, swipe-to-refresh and a staff-added preference flag each reset
 * the list to page 1 when online, while scrolling asks for further pages. A capped response adds a
 * restricted placeholder card and may show an upgrade sheet.
 */
package com.talririo.ui.fragments.home

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.callbacks.ObjectHandler
import app.callbacks.SheetActionListener
import app.databinding.AllStaffBinding
import app.deeplink.DeepLinkIntents
import app.deeplink.DeepLinkRouter
import app.localization.AppPreferences
import app.localization.CrashLogger
import app.localization.EndlessScrollListener
import app.sheets.ErrorBottomSheet
import app.sheets.StaffSearchFilterBottomSheet
import app.ui.adapters.StaffListAdapter
import app.ui.adapters.VernacularChipAdapter
import app.ui.fragment.BaseFragment
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.EnumMasterResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.FilterViewModel
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.ui.activities.common.GenericSearchActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.staff.AddStaffActivity
import com.talririo.ui.activities.staff.StaffDetailActivity
import app.ui.base.BaseListAdapter

/**
 * View-dependent setup happens in onViewCreated, so the lateinit adapters, view models and binding
 * are unset before then and must not be touched earlier.
 */
class AllStaffFragment : BaseFragment<AllStaffBinding>(), LifecycleObserver {

    private lateinit var mPayrollTypeHorizontalAdapter: VernacularChipAdapter
    private lateinit var mStaffListViewAdapter: StaffListAdapter
    /**
     * Last payroll chip tapped, compared by reference in onPayrollTypeClicked; it stays null until
     * the first tap, even though the adapter preselects the All chip on load.
     */
    private var selectedPayrollType: VernacularKeyValueContent? = null

    private lateinit var mStaffListViewModel: StaffViewModel2
    private lateinit var mHomeViewModel: StaffHomeViewModel
    private lateinit var mStaffListFilterViewModel: FilterViewModel
    /**
     * Created on the first filter tap and then reused for later taps.
     */
    private var filterBottomSheet: StaffSearchFilterBottomSheet? = null
    /**
     * Read from the _selection_enabled argument; when true, staff taps go to selectionListener and
     * the add-staff buttons stay hidden.
     */
    private var selectionEnabled = false
    private var selectionListener: ObjectHandler<Any?>?= null
    private lateinit var mErrorBottomBottomSheet: ErrorBottomSheet

    /**
     * Each callback casts the item to the type its adapter holds; any other item type would throw
     * ClassCastException.
     */
    private val payrollTypeClickCallback = BaseListAdapter.ItemClickListener { pos, v, item ->
        onPayrollTypeClicked(pos, v, item as VernacularKeyValueContent)
    }

    private val staffCardClickCallback = BaseListAdapter.ItemClickListener { pos, v, item ->
        onStaffCardClicked(pos, v, item as StaffModelV2Response)
    }

    /**
     * Held in a field because SharedPreferences keeps listeners only weakly, and the same instance
     * must be passed to unregister in onDestroyView.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, s -> onPreferenceChanged(sharedPreferences, s) }

    /**
     * Must run after initViewModels, because branch and department go straight into the lateinit
     * mStaffListViewModel. Missing keys or null values leave those filters unset and selection
     * mode off.
     */
    private fun readArguments2() {
        val args = arguments ?: return

        if(args.containsKey("_branch_id")) {
            val branchId = args.getString("_branch_id")
            branchId?.let { mStaffListViewModel.setBranchFilter(it) }
        }

        if(args.containsKey("_department_id")) {
            val departmentId = args.getString("_department_id")
            departmentId?.let { mStaffListViewModel.setDepartmentFilter(it) }
        }

        if (args.containsKey("_selection_enabled")){
            selectionEnabled = args.getBoolean("_selection_enabled")
        }
    }


    /**
     * Used only on the search-result path in selection mode; the dialog stays up until
     * onProfileSelected gets a non-null profile and dismisses it.
     */
    private fun loadStaffById(staffId: String){
        showProgressDialog("Loading, please wait", false)
        mStaffListViewModel.fetchEmployeeProfile(staffId)
    }


    private fun setClickListeners() {
        mBinding.secondaryButton.setOnClickListener { onAddStaffClicked(it) }
        mBinding.cardView.setOnClickListener { onCardAddStaffClicked(it) }
        mBinding.primaryButton.setOnClickListener { onButtonAddStaffClicked(it) }

        mBinding.includedLayout.searchButton.setOnClickListener { onSearchClicked(it) }
        mBinding.includedLayout.filterButton.setOnClickListener { onFilterClicked(it) }
    }

    /**
     * The three add-staff handlers open the same screen and differ only in the analytics event
     * name.
     */
    private fun onAddStaffClicked(v: View) {
       logActionEvent("ADD_STAFF", analyticsParams)
        startActivity(context?.let { AddStaffActivity.createIntent(it, analyticsParams) })
    }

    private fun onCardAddStaffClicked(v: View) {
        logActionEvent("CARD_ADD_STAFF", analyticsParams)
        startActivity(context?.let { AddStaffActivity.createIntent(it, analyticsParams) })
    }

    private fun onButtonAddStaffClicked(v: View) {
        logActionEvent("BUTTON_ADD_STAFF", analyticsParams)
        startActivity(context?.let { AddStaffActivity.createIntent(it, analyticsParams) })
    }

    /**
     * The result returns to onActivityResult under request code 1823; FROM carries the tracking
     * key built from screen, flow and position.
     */
    private fun onSearchClicked(v: View) {
        logActionEvent("SEARCH", analyticsParams)
        val intent = Intent(context, GenericSearchActivity::class.java)
        intent.putExtra(
            "SEARCH_TYPE",
            "staff_search"
        )
        intent.putExtra("FROM",
            AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition))
        intent.putExtra("FLOW", flowName)
        startActivityForResult(intent, 1823)
    }

    /**
     * The tag check stops a second copy from being added while one is attached, as on a double
     * tap; showNow commits synchronously, so the tag can be found right after.
     */
    private fun onFilterClicked(view: View?) {
        if (filterBottomSheet == null) {
            filterBottomSheet = StaffSearchFilterBottomSheet.newInstance(
                "STAFF_LIST"
            )
        }
        logActionEvent("FILTER", analyticsParams)
        if (childFragmentManager.findFragmentByTag("SEARCH_FILTER") != null) {
            CrashLogger.logInfo("Fragment Already added!")
            return
        }
        filterBottomSheet?.isCancelable = true
        filterBottomSheet?.showNow(childFragmentManager, "SEARCH_FILTER")
    }

    /**
     * Runs for each map filterLive emits, including one it already holds when observeFilters
     * subscribes. Analytics are logged even offline, but filters are applied and page 1 reloaded
     * only when online; with two filters, total_filter_applied is 2 and the badge is visible, with
     * none it is hidden.
     */
    private fun onFiltersApplied(filterMap: HashMap<String, String>) {
        CrashLogger.logVerboseTagged(" AllStaffFragment >> ", "Filters Applied : " + filterMap.size)
        analyticsParams.putString("filter_type", "ADDITIONAL")
        analyticsParams.putInt("total_filter_applied", filterMap.size)
        analyticsParams.putString("PAYROLL", mStaffListViewModel.getSelectedPayrollType())
        logActionEvent("FILTER_APPLIED", analyticsParams)
        if (checkInternetConnection()) {
            mStaffListViewModel.applyFilters(filterMap)
            mStaffListViewModel.refreshStaffList(1)
            mBinding.includedLayout.filterBadge.visibility = if (filterMap.size > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The chip adapter is assigned before the salary-types observer is attached, since
     * onPayrollTypesLoaded writes into it.
     */
    private fun setupPayrollTypes() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mPayrollTypeHorizontalAdapter = VernacularChipAdapter(payrollTypeClickCallback)
            adapter = mPayrollTypeHorizontalAdapter
        }

        mStaffListViewModel.staffSalaryTypesObserved.observe(viewLifecycleOwner, ::onPayrollTypesLoaded)
        if (checkInternetConnection()) {
            mStaffListViewModel.loadSalaryTypes()
        }
    }

    /**
     * A synthetic All chip always comes first, then one chip per entry keyed by its value; null
     * input yields only All. Two payroll types give three chips, with position 0 selected.
     */
    private fun onPayrollTypesLoaded(payrollTypes: List<EnumMasterResponse>?) {
        val payrollTypesVkv = ArrayList<VernacularKeyValueContent>()
        payrollTypesVkv.add(
                VernacularKeyValueContent("ALL", "All", "All")
        )
        payrollTypes?.forEach { response  ->
            payrollTypesVkv.add(
                    VernacularKeyValueContent(
                            response.value, response.displayValue, response.value)
            )
        }

        mPayrollTypeHorizontalAdapter.setItems(payrollTypesVkv)
        mPayrollTypeHorizontalAdapter.setSelectedPosition(0)
    }

    /**
     * StaffPaginationListener casts the layout manager to LinearLayoutManager, so changing this
     * manager's type would throw there.
     */
    private fun setupStaffList() {
        mBinding.secondaryRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mStaffListViewAdapter = StaffListAdapter(mVernacularHelper, staffCardClickCallback)
            adapter = mStaffListViewAdapter
            addOnScrollListener(StaffPaginationListener(layoutManager))
        }
        mBinding.refreshLayout.setOnRefreshListener { onSwipeRefresh() }
    }

    /**
     * Offline, no response will arrive to stop the spinner, so it is stopped here.
     */
    private fun onSwipeRefresh() {
       logActionEvent("SWIPE_TO_REFRESH", analyticsParams)
        if (checkInternetConnection()) {
            mStaffListViewModel.refreshStaffList(1)
        } else {
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Called after setUi because onStaffListLoaded and onCappedResponse use mStaffListViewAdapter,
     * which setupStaffList assigns.
     */
    private fun observeViewModel() {
        mStaffListViewModel.staffListResponseObserved.observe(viewLifecycleOwner) { baseResponse ->
            onCappedResponse(baseResponse)
        }
        mStaffListViewModel.staffListObserved.observe(viewLifecycleOwner, ::onStaffListLoaded)
        mStaffListViewModel.noStaffListErrorObserved.observe(viewLifecycleOwner, ::onError)
        mStaffListViewModel.busyState(false)?.observe(viewLifecycleOwner, ::updateLoadingVisibility)
        mStaffListViewModel.staffMessageObserved.observe(viewLifecycleOwner, ::updateEmptyState)
        mStaffListViewModel.employeeProfileDataObserved.observe(viewLifecycleOwner, ::onProfileSelected)
        // Page 1 is fetched here when the view is created, whatever the staff-added flag; later
        // changes to the flag go through the preference listener.
        if(checkInternetConnection()){
            mStaffListViewModel.refreshStaffList(1)
        }
    }

    /**
     * Null emissions leave the progress bar unchanged.
     */
    private fun updateLoadingVisibility(isLoading: Boolean?) {
        if (isLoading != null) {
            mBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Picks the empty view by whether a filter map has been applied and whether the message is
     * empty. With filters, a message shows the no-staff-found label and keeps the header; without
     * filters, it shows the no-staff-added label with the add-staff card and hides the header and
     * secondary button. An empty message shows the header either way.
     */
    private fun updateEmptyState(emptyText: String?) {
        mBinding.refreshLayout.isRefreshing = false
        mStaffListFilterViewModel.filterLive.value?.let {
            if (TextUtils.isEmpty(emptyText)) {
                mBinding.titleText.visibility = View.GONE
                mBinding.cardView.visibility = View.GONE
                mBinding.secondaryButton.visibility = if (selectionEnabled) View.GONE else View.VISIBLE
                mBinding.includedLayout.headerContainer.visibility = View.VISIBLE
            } else {
                mBinding.titleText.text = getRemoteString("label_no_staff_found")
                mBinding.titleText.visibility = View.VISIBLE
                mBinding.cardView.visibility = View.GONE
                mBinding.secondaryButton.visibility = if (selectionEnabled) View.GONE else View.VISIBLE
                mBinding.includedLayout.headerContainer.visibility = View.VISIBLE
            }
        } ?: run {
            if (TextUtils.isEmpty(emptyText)) {
                mBinding.titleText.visibility = View.GONE
                mBinding.cardView.visibility = View.GONE
                mBinding.secondaryButton.visibility = if (selectionEnabled) View.GONE else View.VISIBLE
                mBinding.includedLayout.headerContainer.visibility = View.VISIBLE
            } else {
                mBinding.titleText.text = getRemoteString("label_no_staff_added_yet")
                mBinding.titleText.visibility = View.VISIBLE
                mBinding.cardView.visibility = View.VISIBLE
                mBinding.secondaryButton.visibility = View.GONE
                mBinding.includedLayout.headerContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Only acts in selection mode, where loadStaffById opened the progress dialog; outside it the
     * fetched profile is ignored.
     */
    private fun onProfileSelected(profile: EmployeeProfileModel?) {
        if(profile == null)
            return

        if(selectionEnabled){
            dismissProgressDialog()
            selectionListener?.onHandle(profile.basicDetails)
        }
    }

    /**
     * When the response meta marks the list as capped, a restricted placeholder entry is appended;
     * onStaffCardClicked routes taps on it to the upgrade link.
     */
    private fun onCappedResponse(baseResponse: BaseResponse<*>?) {
        if(baseResponse?.meta?.capped == true){
            showUpgradePlanSheet()
            val staffModelV2Response = StaffModelV2Response()
            staffModelV2Response.isRestricted = true
            mStaffListViewAdapter.addItem(staffModelV2Response)
        }
    }

    /**
     * Replaces the adapter contents wholesale and stops the pull-to-refresh spinner.
     */
    private fun onStaffListLoaded(staffList: List<StaffModelV2Response?>?) {
        mStaffListViewAdapter.setItems(staffList)
        mBinding.refreshLayout.isRefreshing = false
    }

    private fun onError(throwable: Throwable?) {
        // Intentionally left empty.
    }

    /**
     * The list and filter view models are scoped to this fragment, while the home view model is
     * shared through the activity; the !! throws if the fragment has no activity.
     */
    private fun initViewModels() {
        mStaffListViewModel = ViewModelProvider(this).get(StaffViewModel2::class.java)
        mHomeViewModel = activity?.let { ViewModelProvider(it).get(StaffHomeViewModel::class.java) }!!
        mStaffListFilterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)
    }

    /**
     * Reacts only to the staff-added key while its flag is true, then clears the flag so one
     * addition triggers one refresh; other keys are ignored.
     */
    private fun onPreferenceChanged(sharedPreferences: SharedPreferences?, s: String?) {
        when (s) {
            "IS_STAFF_ADDED" -> {
                if (UserPreference.isStaffAdded()) {
                    mBinding.refreshLayout.isRefreshing = true
                    mStaffListViewModel.refreshStaffList(1)
                    UserPreference.setStaffAdded(false)
                }
            }else -> {
        }
        }
    }

    /**
     * Tapping the already-selected chip re-checks it, so the selection cannot be toggled off; a
     * new chip flips its checked state and updates the adapter's selection. Either way the payroll
     * type is set and, when online, the list restarts from page 1.
     */
    private fun onPayrollTypeClicked(position: Int, v: View, model: VernacularKeyValueContent) {
        if (selectedPayrollType === model) {
            val content = mPayrollTypeHorizontalAdapter.getItem(position) as VernacularKeyValueContent
            content.isChecked = true
            mPayrollTypeHorizontalAdapter.notifyItemChanged(position)
        } else {
            selectedPayrollType = model
            val content = mPayrollTypeHorizontalAdapter.getItem(position) as VernacularKeyValueContent
            content.isChecked = !model.isChecked
            mPayrollTypeHorizontalAdapter.notifyItemChanged(position)
            mPayrollTypeHorizontalAdapter.updateSelection(model.isChecked, position)
        }

        if (selectedPayrollType!!.key == "ALL") {
            // Means all is selected. Hence setting payroll filter to null
            mStaffListViewModel.setPayrollType("")
        } else {
            mStaffListViewModel.setPayrollType(selectedPayrollType!!.key)
        }

        analyticsParams.putString("filter_type", "PAYROLL")
        analyticsParams.putString("PAYROLL", mStaffListViewModel.getSelectedPayrollType())
        logActionEvent("FILTER_APPLIED", analyticsParams)
        if (checkInternetConnection()) {
            mStaffListViewModel.refreshStaffList(1)
        }
    }

    /**
     * Called from onCreate before super.onCreate, so these tracking fields are set before the base
     * class's creation code runs.
     */
    private fun setTrackingParams() {
        flowName = "home"
        screenName = "allStaff"
        flowPosition = 1
        isFlowStart = true
        pageTag = "all_staff"
    }
    
    /**
     * Shown at most once while the upgrade-shown preference stays true, and skipped only when the
     * fragment is both not visible and not resumed.
     */
    private fun showUpgradePlanSheet() {
        if(UserPreference.isUpgradePlanShown())
            return
            
        if (!isVisible && !isResumed)
            return
        
        val bundle = Bundle()
        bundle.putString("ACTION", "UPGRADE_PLAN")
        bundle.putString("TITLE", getRemoteString("label_reached_limit_title"))
        bundle.putString("SUB_TITLE", getRemoteString("label_reached_limit_desc"))
        bundle.putString("BUTTON_TEXT", "UPGRADE PLANS")
        mErrorBottomBottomSheet = ErrorBottomSheet.newInstance(bundle)
        mErrorBottomBottomSheet.setListener(object: SheetActionListener {
            override fun onSheetAction(event: String) {
                logScreenEvent("upgrade_plan_dialog_ok", analyticsParams)
                // The sheet button opens the manage-packages deep link with a query parameter
                // naming this screen as the source.
                DeepLinkRouter(context, DeepLinkIntents(), true).handleIntent(Intent().setData(Uri.parse("https://staffapp.example/manage-staff-packages?from=all-staff")))
            }

            override fun onSheetDismissed(event: String) {

            }
        })

        mErrorBottomBottomSheet.show(childFragmentManager, AllStaffFragment::class.java.simpleName)
        logScreenEvent("upgrade_plan_dialog_shown", analyticsParams)
        UserPreference.setUpgradePlanShown(true)
    }

    /**
     * Selection mode comes first, so even a restricted placeholder goes to selectionListener;
     * otherwise restricted entries open the upgrade link and others open the detail screen by id.
     */
    private fun onStaffCardClicked(pos: Int, v: View, item: StaffModelV2Response) {
        CrashLogger.logVerboseTagged(" AllStaffFragment >> ", item.name)
        if(selectionEnabled){
            selectionListener?.onHandle(item)
        }else if(item.isRestricted){
            logScreenEvent("upgrade_plan_card_clicked", analyticsParams)
            DeepLinkRouter(context, DeepLinkIntents(), true).handleIntent(Intent().setData(Uri.parse("https://staffapp.example/manage-staff-packages")))
        }else{
            logActionEvent("VIEW_STAFF", analyticsParams)
            startActivity(context?.let { item.id?.let { id ->
                StaffDetailActivity.createIntentForStaffId(it, id, analyticsParams) } })
        }
    }

    /**
     * Inner so it can read the fragment's view model and adapter; both state checks use !!, so a
     * null LiveData or value throws.
     */
    private inner class StaffPaginationListener(manager: RecyclerView.LayoutManager?) : EndlessScrollListener(manager as LinearLayoutManager) {
        override fun isLastPage(): Boolean {
            // A false loadingState value makes this report the last page.
            return !mStaffListViewModel.loadingState(false)?.value!!
        }

        override fun isLoading(): Boolean {
            return mStaffListViewModel.busyState(false)?.value!!
        }

        /**
         * Fetches the next page only when online and at least 15 items are shown; a first page of
         * 12 staff never asks for more.
         */
        override fun loadItems() {
            if (checkInternetConnection() && mStaffListViewAdapter.itemCount >= 15) {
                mStaffListViewModel.loadStaffListPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTrackingParams()
        super.onCreate(savedInstanceState)
    }

    /**
     * Results whose key is _typed are skipped. Otherwise selection mode fetches the profile so
     * onProfileSelected can pass its basic details on, and normal mode opens the detail screen for
     * that id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1823 && resultCode == Activity.RESULT_OK && data != null) {
            if ("_typed" != data.getStringExtra("selected_search_key")) {
                CrashLogger.logVerboseTagged(" AllStaffFragment >> ", "Staff Name :: " + data.getStringExtra("selected_search_text"))
                CrashLogger.logVerboseTagged(" AllStaffFragment >> ", "Staff Id :: " + data.getStringExtra("selected_search_key"))
                val selectedStaffId = data.getStringExtra("selected_search_key")

                if(selectionEnabled){
                    loadStaffById(selectedStaffId!!)
                } else{
                    startActivity(context?.let { data.getStringExtra("selected_search_key")?.let { id ->
                        StaffDetailActivity.createIntentForStaffId(it, id, analyticsParams) } })
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // inflateBinding assigns mBinding, which every later setup step reads.
        inflateBinding(inflater, R.layout.fragment_all_staff, container, false, "staff_content", "staff_list")
        // Binds this fragment to the layout's data binding variable (id 7)
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    /**
     * Order matters: view models before readArguments2, setUi before the observers that touch the
     * adapters, and observeFilters last, so a filter map already held replays through
     * onFiltersApplied once the list is wired.
     */
    private fun init() {
        AppPreferences.getPreferences().registerOnSharedPreferenceChangeListener(preferenceListener)
        initViewModels()
        readArguments2()
        setUi()
        setClickListeners()
        observeViewModel()
        observeFilters()
    }

    /**
     * In selection mode both add buttons are hidden here, and updateEmptyState keeps the secondary
     * button hidden in every branch.
     */
    private fun setUi() {
        setupPayrollTypes()
        setupStaffList()
        if(selectionEnabled){
            mBinding.primaryButton.visibility = View.GONE
            mBinding.secondaryButton.visibility = View.GONE
        }
    }

    private fun observeFilters() {
        mStaffListFilterViewModel.filterLive.observe(viewLifecycleOwner, ::onFiltersApplied)
    }

    override fun onDestroyView() {
        // Pairs with the registration in init, so each view instance registers and unregisters the
        // listener once.
        AppPreferences.getPreferences().unregisterOnSharedPreferenceChangeListener(preferenceListener)
        super.onDestroyView()
    }

    /**
     * Sets the page title and chat menu only when visible and resumed; setUserVisibleHint repeats
     * this for visibility changes that arrive after resume.
     */
    override fun onResume() {
        super.onResume()
        if (!isVisible || !isResumed)
            return
        mHomeViewModel.setPageName(
            getRemoteString(
                "label_page_name"
            )
        )
        val menuList = ArrayList<String>()
        menuList.add("HOME_MENU_CHAT")
        if (activity is HomeActivity) (activity as HomeActivity).setMenuItemVisibility(menuList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser || !isResumed)
            return
        mHomeViewModel.setPageName(
            getRemoteString(
                "label_page_name"
            )
        )
        val menuList = ArrayList<String>()
        menuList.add("HOME_MENU_CHAT")
        if (activity is HomeActivity) (activity as HomeActivity).setMenuItemVisibility(menuList)
    }

    companion object Factory {

        /**
         * Only non-null ids are stored, matching readArguments2's containsKey checks;
         * _selection_enabled is never set here, so fragments from this factory start with
         * selection off.
         */
        fun newInstance2(branchId: String?, departmentId: String?): AllStaffFragment {
            val bundle = Bundle()
            branchId?.let { bundle.putString("_branch_id", it) }
            departmentId?.let { bundle.putString("_department_id", it) }

            val fragment = AllStaffFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
