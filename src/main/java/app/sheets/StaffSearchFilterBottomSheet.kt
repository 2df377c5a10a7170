/*
 * Shows a full-screen dialog for picking staff search filters. A left list of filter titles drives
 * a right-hand panel of single-choice options. The dialog gets its FilterViewModel from the parent
 * fragment when there is one, otherwise from itself. Tapping a title goes through the view model,
 * and the matching options panel opens only when selectedTitleLive emits. Each option tap writes
 * its value straight to a view model property. Reset clears the filters, Apply commits them, and
 * both then dismiss the dialog.
 */
package app.sheets

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RewardsLandingContentBinding
import app.localization.CrashLogger
import app.localization.VernacularStrings
import app.places.StringOptionAdapter
import app.ui.adapter.TabAdapter
import com.talririo.R
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.FilterViewModel

class StaffSearchFilterBottomSheet : DialogFragment() {

    /**
     * Inflated in onCreateView, so it must not be touched before that callback has run.
     */
    private lateinit var mBinding: RewardsLandingContentBinding
    /**
     * Assigned in initViewModel, which init calls before anything else reads it.
     */
    private lateinit var mViewModel: FilterViewModel


    /**
     * Stays null until setupFilterList runs; onFilterSelected dereferences it with !!, so the list
     * must be built before any title emission arrives.
     */
    private var filterAdapter: TabAdapter? = null

    /**
     * Replaced with a fresh adapter every time an options panel opens, so it only ever holds the
     * panel currently shown in recyclerViewJobs.
     */
    private lateinit var mSingleSelectOptionsAdapter: StringOptionAdapter


    /**
     * The order matters: setupFilterList reads mViewModel.optionsLive, and the listeners call into
     * mViewModel, so initViewModel has to run first. Preferences are loaded last, once the
     * observers and the list exist.
     */
    fun init() {
        initViewModel()
        setupRecyclerView()
        setupClickListeners()
        mViewModel.loadPreferences()
    }

    private fun setupRecyclerView() {
        setupFilterList()
        // recyclerViewJobs gets its layout manager here but no adapter; an adapter is attached
        // only when a show*Options method picks a panel.
        mBinding.recyclerViewJobs.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
    }

    private fun setupClickListeners() {
        // buttonMenu only dismisses the dialog, buttonClaimRewards resets, and buttonInviteFriends
        // applies.
        mBinding.buttonMenu.setOnClickListener(onCloseClicked())
        mBinding.buttonClaimRewards.setOnClickListener(onResetClicked())
        mBinding.buttonInviteFriends.setOnClickListener(onApplyClicked())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate and not in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_staff_search_filter_bottom_sheet,
            container,
            false
        )
        // Lets LiveData-backed expressions in the layout follow this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        val strings = VernacularStrings("staff_content", "staff_filters", UserPreference.getLanguage())
        // Hands the localized strings for the staff filter screen to the layout through this
        // binding variable id.
        mBinding.setVariable(17, strings)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init is called from here, not from onCreateView, because initViewModel observes with
        // viewLifecycleOwner, which only exists once the view has been returned.
        init()
    }

    private fun onCloseClicked(): View.OnClickListener {
        return View.OnClickListener {
            dismiss()
        }
    }

    private fun onResetClicked(): View.OnClickListener {
        return View.OnClickListener {
            // Filters are cleared in the view model before dismiss, so a shared parent-scoped view
            // model already holds the cleared state when the dialog closes.
            clearFilters()
            dismiss()
        }
    }

    private fun clearFilters() {
        mViewModel.clearFilters()
    }

    private fun onApplyClicked(): View.OnClickListener {
        return View.OnClickListener {
            // Applies the current selections before closing; plain close skips this step, leaving
            // any unapplied picks in the view model untouched.
            mViewModel.applyFilters()
            dismiss()
        }
    }
    private fun setupFilterList() {
        mBinding.recyclerViewRewards.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is built with the options snapshot present at this moment. Each tab tap
            // sends its title, cast to String, to onSearchQueryChanged.
            filterAdapter =
                TabAdapter(context, mViewModel.optionsLive.value) { onSearchQueryChanged(it as String) }
            adapter = filterAdapter
        }
    }

    private fun onSearchQueryChanged(title: String) {
        // This only records the title. The panel switches later in onFilterSelected, which runs
        // when selectedTitleLive emits.
        mViewModel.setSelectedTitle(title)
    }

    private fun initViewModel() {
        // The key put in by newInstance, or null when the sheet was created without arguments.
        val key = arguments?.getString("search_type")
        mViewModel =
            if (parentFragment != null) ViewModelProviders.of(requireParentFragment()).get(FilterViewModel::class.java) else ViewModelProviders.of(
                this
            ).get(FilterViewModel::class.java)
        mViewModel.postOptionsFor(key)
        // LiveData delivers to a viewLifecycleOwner observer only once the view is started, after
        // init has finished. That is why filterAdapter is set by the time onFilterSelected
        // dereferences it. A null emission throws at it!!.
        mViewModel.selectedTitleLive?.observe(viewLifecycleOwner) { onFilterSelected(it!!) }
        mViewModel.filterLive.observe(viewLifecycleOwner) {
            // Only the number of entries is logged, not their contents.
            logFilters(it)
        }
    }

    private fun logFilters(filters: HashMap<*, *>) {
        CrashLogger.logVerboseTagged(" StaffSearchFilterBottomSheet >> ", "Filters Applied :: ${filters.size}")

    }

    private fun onFilterSelected(title: String) {
        // Highlights the chosen title in the left list, then swaps in its options panel.
        filterAdapter!!.setSelectedTab(title)
        dispatchFilter(title)
    }

    private fun showBranchOptions() {
        // Every options panel hides the top frame and the header before filling recyclerViewJobs.
        mBinding.frameLayoutTop.visibility = View.GONE
        mBinding.layoutHeader.visibility = View.GONE

        // Initialize default if unset
        if (TextUtils.isEmpty(mViewModel.branchName)) {
            // With no branch chosen, the first name becomes the default, so the panel always opens
            // with something selected. An empty names list makes this index access throw.
            mViewModel.branchName = mViewModel.getBranchNames()[0]
        }

        val recyclerView = mBinding.recyclerViewJobs
        recyclerView.visibility = View.VISIBLE
        // Clears child views left over from the previous panel before the new adapter is attached.
        recyclerView.removeAllViewsInLayout()

        mSingleSelectOptionsAdapter = StringOptionAdapter()
        mSingleSelectOptionsAdapter.setContext(recyclerView.context)
        mSingleSelectOptionsAdapter.setItems(mViewModel.getBranchNames())
        // Preselects the stored value, which after the default above is at least the first option.
        mSingleSelectOptionsAdapter.setSelectedValue(mViewModel.branchName) // preselect

        mSingleSelectOptionsAdapter.setListener { value ->
            onBranchSelected(value)
        }

        recyclerView.adapter = mSingleSelectOptionsAdapter
    }

    private fun onBranchSelected(value: String?) {
        // Written straight to the view model with no validation. It stays there until Apply or
        // Reset acts on it.
        mViewModel.branchName = value
    }

    private fun showDepartmentOptions() {
        mBinding.frameLayoutTop.visibility = View.GONE
        mBinding.layoutHeader.visibility = View.GONE

        // Initialize default if unset
        if (TextUtils.isEmpty(mViewModel.departmentName)) {
            // Same defaulting as branch: the first department name fills an empty value.
            mViewModel.departmentName = mViewModel.getDepartmentNames()[0]
        }

        val recyclerView = mBinding.recyclerViewJobs
        recyclerView.visibility = View.VISIBLE
        recyclerView.removeAllViewsInLayout()

        mSingleSelectOptionsAdapter = StringOptionAdapter()
        mSingleSelectOptionsAdapter.setContext(recyclerView.context)
        mSingleSelectOptionsAdapter.setItems(mViewModel.getDepartmentNames())
        mSingleSelectOptionsAdapter.setSelectedValue(mViewModel.departmentName) // preselect

        mSingleSelectOptionsAdapter.setListener { value ->
            onDepartmentSelected(value)
        }

        recyclerView.adapter = mSingleSelectOptionsAdapter
    }

    private fun onDepartmentSelected(value: String?) {
        mViewModel.departmentName = value
    }

    private fun showDurationTypeOptions() {
        mBinding.frameLayoutTop.visibility = View.GONE
        mBinding.layoutHeader.visibility = View.GONE

        // Initialize default if unset
        if (TextUtils.isEmpty(mViewModel.employmentDuration)) {
            // The safe call means a null durations list leaves the value null, while an empty
            // non-null list throws on get(0).
            mViewModel.employmentDuration = mViewModel.employmentDurations()?.get(0)
        }

        val recyclerView = mBinding.recyclerViewJobs
        recyclerView.visibility = View.VISIBLE
        recyclerView.removeAllViewsInLayout()

        mSingleSelectOptionsAdapter = StringOptionAdapter()
        mSingleSelectOptionsAdapter.setContext(recyclerView.context)
        mSingleSelectOptionsAdapter.setItems(mViewModel.employmentDurations())
        mSingleSelectOptionsAdapter.setSelectedValue(mViewModel.employmentDuration) // preselect

        mSingleSelectOptionsAdapter.setListener { value ->
            onDurationTypeSelected(value)
        }

        recyclerView.adapter = mSingleSelectOptionsAdapter
    }

    private fun onDurationTypeSelected(value: String?) {
        mViewModel.employmentDuration = value
    }

    private fun showEmploymentStatusOptions() {
        mBinding.frameLayoutTop.visibility = View.GONE
        mBinding.layoutHeader.visibility = View.GONE

        // Initialize default if unset
        if (TextUtils.isEmpty(mViewModel.employmentStatus)) {
            // An empty status is defaulted to the first entry of employmentStatuses, if that list
            // exists.
            mViewModel.employmentStatus = mViewModel.employmentStatuses()?.get(0)
        }

        val recyclerView = mBinding.recyclerViewJobs
        recyclerView.visibility = View.VISIBLE
        recyclerView.removeAllViewsInLayout()

        mSingleSelectOptionsAdapter = StringOptionAdapter()
        mSingleSelectOptionsAdapter.setContext(recyclerView.context)
        mSingleSelectOptionsAdapter.setItems(mViewModel.employmentStatuses())
        mSingleSelectOptionsAdapter.setSelectedValue(mViewModel.employmentStatus) // preselect

        mSingleSelectOptionsAdapter.setListener { value ->
            onEmploymentStatusSelected(value)
        }

        recyclerView.adapter = mSingleSelectOptionsAdapter
    }

    private fun onEmploymentStatusSelected(value: String?) {
        mViewModel.employmentStatus = value
    }

    private fun showEmploymentTypeOptions() {
        mBinding.frameLayoutTop.visibility = View.GONE
        mBinding.layoutHeader.visibility = View.GONE

        // Initialize default if unset
        if (TextUtils.isEmpty(mViewModel.employmentType)) {
            // An empty type is defaulted to the first entry of employmentTypes, if that list
            // exists.
            mViewModel.employmentType = mViewModel.employmentTypes()?.get(0)
        }

        val recyclerView = mBinding.recyclerViewJobs
        recyclerView.visibility = View.VISIBLE
        recyclerView.removeAllViewsInLayout()

        mSingleSelectOptionsAdapter = StringOptionAdapter()
        mSingleSelectOptionsAdapter.setContext(recyclerView.context)
        mSingleSelectOptionsAdapter.setItems(mViewModel.employmentTypes())
        mSingleSelectOptionsAdapter.setSelectedValue(mViewModel.employmentType) // preselect

        mSingleSelectOptionsAdapter.setListener { value ->
            onEmploymentTypeSelected(value)
        }

        recyclerView.adapter = mSingleSelectOptionsAdapter
    }

    private fun onEmploymentTypeSelected(value: String?) {
        mViewModel.employmentType = value
    }


    /**
     * Maps a title to its panel by exact string match. For example, "Sort Type" opens
     * showSortTypeOptions, while "Sort" opens showSortOptions. Any other title, including one with
     * different case or spacing, matches nothing and leaves the current panel as it is.
     */
    private fun dispatchFilter(selectedFilter: String) =
        when (selectedFilter) {
            "Employment Status" -> {
                showEmploymentStatusOptions()
            }

            "Employment Duration Type" -> {
                showDurationTypeOptions()
            }

            "Employment Type" -> {
                showEmploymentTypeOptions()
            }

            "Is Paid" -> {
                showIsPaidOptions()
            }

            "Payout Type" -> {
                showPayoutTypeOptions()
            }

            "Branch" -> {
                showBranchOptions()
            }

            "Department" -> {
                showDepartmentOptions()
            }

            "Sort Type" -> {
                showSortTypeOptions()
            }

            "Sort" -> {
                showSortOptions()
            }

            else -> {

            }
        }

    private fun showIsPaidOptions() {
        mBinding.frameLayoutTop.visibility = View.GONE
        mBinding.layoutHeader.visibility = View.GONE

        // Initialize default if unset
        if (TextUtils.isEmpty(mViewModel.paid)) {
            // The paid value is defaulted from paidOptions, and that same list fills the panel
            // below.
            mViewModel.paid = mViewModel.paidOptions()?.get(0)
        }

        val recyclerView = mBinding.recyclerViewJobs
        recyclerView.visibility = View.VISIBLE
        recyclerView.removeAllViewsInLayout()

        mSingleSelectOptionsAdapter = StringOptionAdapter()
        mSingleSelectOptionsAdapter.setContext(recyclerView.context)
        mSingleSelectOptionsAdapter.setItems(mViewModel.paidOptions())
        mSingleSelectOptionsAdapter.setSelectedValue(mViewModel.paid) // preselect

        mSingleSelectOptionsAdapter.setListener { value ->
            onIsPaidSelected(value)
        }

        recyclerView.adapter = mSingleSelectOptionsAdapter
    }

    private fun onIsPaidSelected(value: String?) {
        mViewModel.paid = value
    }

    private fun showPayoutTypeOptions() {
        mBinding.frameLayoutTop.visibility = View.GONE
        mBinding.layoutHeader.visibility = View.GONE

        // Initialize default if unset
        if (TextUtils.isEmpty(mViewModel.payrollType)) {
            // payrollType is defaulted from, and listed with, durationOptions. Changing one source
            // here without the other would preselect a value missing from the list.
            mViewModel.payrollType = mViewModel.durationOptions()?.get(0)
        }

        val recyclerView = mBinding.recyclerViewJobs
        recyclerView.visibility = View.VISIBLE
        recyclerView.removeAllViewsInLayout()

        mSingleSelectOptionsAdapter = StringOptionAdapter()
        mSingleSelectOptionsAdapter.setContext(recyclerView.context)
        mSingleSelectOptionsAdapter.setItems(mViewModel.durationOptions())
        mSingleSelectOptionsAdapter.setSelectedValue(mViewModel.payrollType) // preselect

        mSingleSelectOptionsAdapter.setListener { value ->
            onPayoutTypeSelected(value)
        }

        recyclerView.adapter = mSingleSelectOptionsAdapter
    }

    private fun onPayoutTypeSelected(value: String?) {
        mViewModel.payrollType = value
    }

    private fun showSortOptions() {
        mBinding.frameLayoutTop.visibility = View.GONE
        mBinding.layoutHeader.visibility = View.GONE

        // Initialize default if unset
        if (TextUtils.isEmpty(mViewModel.sort)) {
            // sort is defaulted from sortByOptions.
            mViewModel.sort = mViewModel.sortByOptions()?.get(0)
        }

        val recyclerView = mBinding.recyclerViewJobs
        recyclerView.visibility = View.VISIBLE
        recyclerView.removeAllViewsInLayout()

        mSingleSelectOptionsAdapter = StringOptionAdapter()
        mSingleSelectOptionsAdapter.setContext(recyclerView.context)
        mSingleSelectOptionsAdapter.setItems(mViewModel.sortByOptions())
        mSingleSelectOptionsAdapter.setSelectedValue(mViewModel.sort) // preselect

        mSingleSelectOptionsAdapter.setListener { value ->
            onSortSelected(value)
        }

        recyclerView.adapter = mSingleSelectOptionsAdapter
    }

    private fun onSortSelected(value: String?) {
        mViewModel.sort = value
    }

    private fun showSortTypeOptions() {
        mBinding.frameLayoutTop.visibility = View.GONE
        mBinding.layoutHeader.visibility = View.GONE

        // Initialize default if unset
        if (TextUtils.isEmpty(mViewModel.sortBy)) {
            // sortBy is defaulted from sortOrderOptions, which also fills this panel.
            mViewModel.sortBy = mViewModel.sortOrderOptions()?.get(0)
        }

        val recyclerView = mBinding.recyclerViewJobs
        recyclerView.visibility = View.VISIBLE
        recyclerView.removeAllViewsInLayout()

        mSingleSelectOptionsAdapter = StringOptionAdapter()
        mSingleSelectOptionsAdapter.setContext(recyclerView.context)
        mSingleSelectOptionsAdapter.setItems(mViewModel.sortOrderOptions())
        mSingleSelectOptionsAdapter.setSelectedValue(mViewModel.sortBy) // preselect

        mSingleSelectOptionsAdapter.setListener { value ->
            onSortTypeSelected(value)
        }

        recyclerView.adapter = mSingleSelectOptionsAdapter
    }

    private fun onSortTypeSelected(value: String?) {
        mViewModel.sortBy = value
    }

    companion object {
        /**
         * Stores the key under "search_type", the name initViewModel reads back. A null key is
         * stored as null, which then reaches postOptionsFor as null.
         */
        fun newInstance(key: String?): StaffSearchFilterBottomSheet {
            val bundle = Bundle()
            val sheet = StaffSearchFilterBottomSheet()
            bundle.putString("search_type", key)
            sheet.setArguments(bundle)
            return sheet
        }
    }


}
