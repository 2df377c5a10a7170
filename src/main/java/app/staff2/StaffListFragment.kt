/*
 * Shows a list of staff that the user can pick from, configured by a SelectStaffConfigModel passed
 * in the fragment arguments. After the view is created, init reads the arguments and setUi builds
 * the adapter; for every list type except "static_staff" the view models are then observed. Static
 * lists are filled straight from the config's request. Other lists page in from StaffViewModel2,
 * whose network states drive showState, and filter changes from FilterViewModel trigger a refresh.
 * Multi-select clicks toggle entries in the adapter's id and model lists up to an optional limit,
 * while single-select clicks go to the host through StaffListCallback.
 */
package app.staff2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.SearchResultsBinding
import app.localization.AppUtils
import app.localization.CrashLogger
import androidx.paging.PagedList
import app.sheets.StaffSearchFilterBottomSheet
import app.ui.adapters.StaffSelectAdapter
import app.ui.adapters.StaffSelectAdapter2
import app.ui.adapter.ClickListenerAdapter
import app.ui.fragment.BaseFragment
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.models.SelectStaffConfigModel
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.viewmodels.FilterViewModel
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.enums.SlideAnimationEnum
import com.talririo.ui.activities.shifts.ShiftDetailActivity
import com.talririo.ui.customviews.ViewUtils

class StaffListFragment : BaseFragment<SearchResultsBinding>(),
    ClickListenerAdapter.ItemClickListener {
    /**
     * Paged adapter used by every list type except "static_staff"; its items hold staff ids and
     * its selectedItems hold the matching models, and the two are kept in step by onItemClick and
     * reloadStaffList.
     */
    private lateinit var adapter: StaffSelectAdapter
    /**
     * Only set for "static_staff" lists; updateRequest checks whether it is initialized to tell a
     * static list from a paged one.
     */
    private lateinit var fixStaffAdapter: StaffSelectAdapter2
    private lateinit var mStaffListFilterViewModel: FilterViewModel
    /**
     * Created in observeViewModels only, so it stays uninitialized for static lists, which is why
     * several methods check isInitialized before using it.
     */
    private lateinit var viewModel: StaffViewModel2
    private lateinit var selectStaffConfigModel: SelectStaffConfigModel
    private var listener: StaffListCallback? = null
    private var changeListener: StateListener? = null
    /**
     * Last state name passed to showState; it is handed to the host in onItemSelected,
     * persistSelection and publishSelection, so those calls need showState to have run first.
     */
    private lateinit var state: String


    /**
     * Runs only when a selection limit is set. It writes "selected of limit" text into the badge
     * and colours it by how much of the limit is used.
     */
    private fun updateSelectionBadge() {
        if(!::selectStaffConfigModel.isInitialized)return
        selectStaffConfigModel.selectionLimit?.let {
            // Counts selected ids, not models; onItemClick adds to and removes from both lists
            // together, so the two sizes match.
            val count: Int = adapter.items.size

            // share of the selection limit already used, in percent
            val usedPercent = count * 100 / selectStaffConfigModel.selectionLimit!!

            // Integer division truncates: with a limit of 5, counts of 3, 4 and 5 give 60, 80 and
            // 100 and pick green, orange and red; 1 of 3 gives 33, which is green.
            val value = getVernacularText("label_of_selected", count.toString(), selectStaffConfigModel.selectionLimit!!.toString())
            mBinding.titleText.text = value

            when {
                // Zero selected hides the badge with a slide, but only if it is currently shown. A
                // value above 100 matches no branch, so the badge keeps its last look.
                usedPercent <= 0 -> {
                    if (mBinding.titleText.visibility == View.VISIBLE) {
                        ViewUtils.slide(mBinding.titleText, SlideAnimationEnum.RIGHT, View.GONE)
                    }
                }
                // Each non-empty branch slides the badge in when it is hidden, then recolors it.
                usedPercent <= 60 -> {
                    mBinding.titleText.background = ContextCompat.getDrawable(requireContext(), R.drawable.green_v1_10_rounded_corner_bg)
                    mBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_v1))
                    if (mBinding.titleText.visibility == View.GONE) {
                        ViewUtils.slide(mBinding.titleText, SlideAnimationEnum.LEFT, View.VISIBLE)
                    }
                }
                usedPercent <= 80 -> {
                    mBinding.titleText.background = ContextCompat.getDrawable(requireContext(), R.drawable.orange_v1_10_rounded_corner_bg)
                    mBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_v1))
                    if (mBinding.titleText.visibility == View.GONE) {
                        ViewUtils.slide(mBinding.titleText, SlideAnimationEnum.LEFT, View.VISIBLE)
                    }
                }
                usedPercent <= 100 -> {
                    mBinding.titleText.background = ContextCompat.getDrawable(requireContext(), R.drawable.red_v1_10_rounded_corner_bg)
                    mBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_v1))
                    if (mBinding.titleText.visibility == View.GONE) {
                        ViewUtils.slide(mBinding.titleText, SlideAnimationEnum.LEFT, View.VISIBLE)
                    }
                }
            }

        }
    }

    // shows the indicator only while filters other than the name search are applied
    private fun updateSelectAllVisibility() {
        // Static lists never create the filter view model, so this returns before hasActiveFilter
        // would touch it.
        if (selectStaffConfigModel.staffListType == "static_staff") return
        mBinding.dividerView.visibility = if (hasActiveFilter(false)) View.VISIBLE else View.GONE
    }

    /**
     * Wires the paged list for non-static lists: it creates both view models scoped to this
     * fragment and starts the list with the config's type and request. It then observes network
     * state, page data and filter changes, all tied to the view lifecycle.
     */
    private fun observeViewModels() {
        // Reached from the static branch of setupAdapter too; this return is what keeps static
        // lists free of view models.
        if(selectStaffConfigModel.staffListType == "static_staff")return
        viewModel = ViewModelProvider(this).get(StaffViewModel2::class.java)
        mStaffListFilterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)
        viewModel.initStaffList(selectStaffConfigModel.staffListType, selectStaffConfigModel.request)
        viewModel.staffListResult.observe(viewLifecycleOwner, Observer {
            handleStaffResult(it)
        })
        (viewModel.staffListData!! as LiveData<PagedList<StaffModelV2Response>?>).observe(viewLifecycleOwner) { list: PagedList<StaffModelV2Response>? ->
            dismissProgressDialog()
            changeListener?.onListLoaded(list!!)
            adapter.bindItemHelper(list)
        }

        // Each filter change is applied and the list refreshed, but only while online; offline
        // changes are dropped rather than queued.
        mStaffListFilterViewModel.filterLive.observe(viewLifecycleOwner) {
            if(checkInternetConnection()) {
                viewModel.applyFilters(it)
                viewModel.refreshList()
            }
        }
    }

    /**
     * Maps a paging network state to a screen state. The first load gets progress or error, and
     * any later load state keeps the list visible. A zero total gives the empty screen.
     */
    private fun handleStaffResult(result: NetworkStateResult?) {
        dismissProgressDialog()
        if (result != null && result.networkState != null) {
            when (result.networkState!!) {
                NetworkState.LOADING_INITIAL -> showState("PROGRESS")
                NetworkState.ERROR_INITIAL -> showState("API_ERROR")
                // Intermediate loading and errors still show the list, so a failing later page
                // does not hide rows already on screen.
                NetworkState.LOADED_INITIAL,
                NetworkState.LOADING_INTERMEDIATE,
                NetworkState.LOADED_INTERMEDIATE,
                NetworkState.ERROR_INTERMEDIATE -> {
                    if (selectStaffConfigModel.isMultiSelect) {
                        showState("MULTIPLE_SELECTION")
                    } else {
                        showState("SINGLE_SELECTION")
                    }
                }
                NetworkState.TOTAL_ITEM_ZERO -> {
                    showState("EMPTY_LIST")
                }
                else -> {
                }
            }
            // A throwable is passed to handleError whatever the state was, after the screen has
            // switched.
            if (result.throwable != null) {
                handleError(result.throwable, null, null)
            }
        }
    }

    private fun setupAdapter() {
        // Picks the adapter by list type. "static_staff" takes a ready list from request. The
        // three shift-related types take request as a staff id to exclude, and any other type uses
        // no exclusion.
        when (selectStaffConfigModel.staffListType) {
            "static_staff" -> {
                // Pull-to-refresh is off for static lists because nothing reloads them;
                // reloadStaffList returns early for this type.
                mBinding.refreshLayout.isEnabled = false

               val adapter = StaffSelectAdapter2(selectStaffConfigModel.isCheckBoxVisible, selectStaffConfigModel.isClickable,
                             null, vernacularManager,
                                { pos, view, staffModelResponse ->
                                    ignoreItemClick(pos, view, staffModelResponse as StaffModelV2Response)
                                })
                fixStaffAdapter = adapter
                showState("SINGLE_SELECTION")
                mBinding.recyclerView.adapter = adapter
                // The request must be a list of StaffModelV2Response here; a different type fails
                // the cast.
                adapter.setItems(selectStaffConfigModel.request as List<StaffModelV2Response>)
                observeViewModels()
            }
            "all_staff_except_shift_id", "upcoming_staff_of_shift", "current_staff_of_shift" -> {
                // A null request means nothing is excluded; a non-null one must be a String or the
                // cast fails.
                val excludeId = when(selectStaffConfigModel.request != null) {
                    true -> selectStaffConfigModel.request as String
                    else -> null
                }
               val adapter = StaffSelectAdapter(selectStaffConfigModel.isCheckBoxVisible,  selectStaffConfigModel.isClickable, excludeId,
                                vernacularManager, this)
                this.adapter = adapter
                mBinding.recyclerView.adapter = adapter
                observeViewModels()
            }
            else -> {
               val adapter = StaffSelectAdapter(selectStaffConfigModel.isCheckBoxVisible,  selectStaffConfigModel.isClickable, null,
                                vernacularManager, this)
                this.adapter = adapter
                mBinding.recyclerView.adapter = adapter
                observeViewModels()
            }
        }

    }


    /**
     * Switches the layout between progress, empty, error and list views by toggling visibility.
     * Texts, icons and buttons come from the config, and a null or empty config text hides its
     * view.
     */
    private fun showState(state: String) {
        this.state = state
        when (state) {
            "PROGRESS" -> {
                mBinding.refreshLayout.visibility = View.GONE
                mBinding.rootLayout.visibility = View.GONE
                if (!selectStaffConfigModel.progress.isNullOrEmpty()) {
                    mBinding.actionText.text = selectStaffConfigModel.progress
                    mBinding.actionText.visibility = View.VISIBLE
                } else {
                    mBinding.actionText.visibility = View.GONE
                }
                mBinding.progressBar.visibility = View.VISIBLE
                // INVISIBLE keeps the buttons' space in the layout while loading, unlike GONE used
                // for the other views.
                mBinding.secondaryButton.visibility = View.INVISIBLE
                mBinding.primaryButton.visibility = View.INVISIBLE
                mBinding.searchView.visibility = View.GONE
                mBinding.thumbnailView.visibility = View.GONE
                mBinding.footerText.visibility = View.GONE
                updateSelectAllVisibility()
            }
            "EMPTY_LIST" -> {
                mBinding.refreshLayout.isRefreshing = false
                mBinding.refreshLayout.visibility = View.GONE
                mBinding.rootLayout.visibility = View.VISIBLE
                mBinding.actionText.visibility = View.GONE
                mBinding.progressBar.visibility = View.GONE
                if (this@StaffListFragment.context != null) {
                    // The icon is only set when the fragment is attached and the config supplies a
                    // drawable; otherwise the previous icon remains.
                    selectStaffConfigModel.emptyDrawable?.let {
                        mBinding.iconView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                it
                            )
                        )

                    }
                }
                if (selectStaffConfigModel.emptyTitle.isNullOrEmpty()) {
                    mBinding.subtitleText.visibility = View.GONE
                } else {
                    mBinding.subtitleText.text = selectStaffConfigModel.emptyTitle
                    mBinding.subtitleText.visibility = View.VISIBLE
                }
                if (selectStaffConfigModel.emptyDesc.isNullOrEmpty()) {
                    mBinding.messageText.visibility = View.GONE
                } else {
                    mBinding.messageText.text = selectStaffConfigModel.emptyDesc
                    mBinding.messageText.visibility = View.VISIBLE
                }
                if (selectStaffConfigModel.emptyButton.isNullOrEmpty()) {
                    mBinding.secondaryButton.visibility = View.INVISIBLE
                } else {
                    mBinding.secondaryButton.text = selectStaffConfigModel.emptyButton
                    mBinding.secondaryButton.visibility = View.VISIBLE
                }
                mBinding.primaryButton.visibility = View.GONE

                // Search wins over filter. With only filtering enabled the search box is
                // INVISIBLE, so it keeps its space while the filter thumbnail is shown.
                when {
                    selectStaffConfigModel.isSearchEnabled -> {
                        if (selectStaffConfigModel.searchHint.isNullOrEmpty().not()) {
                            mBinding.searchView.queryHint = selectStaffConfigModel.searchHint
                        }
                        mBinding.searchView.visibility = View.VISIBLE
                    }
                    selectStaffConfigModel.isFilterEnabled -> {
                        mBinding.searchView.visibility = View.INVISIBLE
                    }
                    else -> {
                        mBinding.searchView.visibility = View.GONE
                    }
                }

                when {
                    selectStaffConfigModel.isFilterEnabled -> {
                        mBinding.thumbnailView.visibility = View.VISIBLE
                    }
                    else -> {
                        mBinding.thumbnailView.visibility = View.GONE
                    }
                }
                // Listeners hear about an empty list only here, not for errors.
                changeListener?.onListEmpty()
                updateSelectAllVisibility()
            }
            "API_ERROR", "ERROR" -> {
                mBinding.refreshLayout.isRefreshing = false
                mBinding.refreshLayout.visibility = View.GONE
                mBinding.rootLayout.visibility = View.VISIBLE
                mBinding.actionText.visibility = View.GONE
                mBinding.progressBar.visibility = View.GONE
                if (this@StaffListFragment.context != null) {
                    selectStaffConfigModel.errorDrawable?.let {
                        mBinding.iconView.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                it
                            )
                        )

                    }
                }
                if (selectStaffConfigModel.errorTitle.isNullOrEmpty()) {
                    mBinding.subtitleText.visibility = View.GONE
                } else {
                    mBinding.subtitleText.text = selectStaffConfigModel.errorTitle
                    mBinding.subtitleText.visibility = View.VISIBLE
                }
                if (selectStaffConfigModel.errorDesc.isNullOrEmpty()) {
                    mBinding.messageText.visibility = View.GONE
                } else {
                    mBinding.messageText.text = selectStaffConfigModel.errorDesc
                    mBinding.messageText.visibility = View.VISIBLE
                }
                if (selectStaffConfigModel.errorButton.isNullOrEmpty()) {
                    mBinding.secondaryButton.visibility = View.INVISIBLE
                } else {
                    mBinding.secondaryButton.text = selectStaffConfigModel.errorButton
                    mBinding.secondaryButton.visibility = View.VISIBLE
                }
                mBinding.primaryButton.visibility = View.GONE
                mBinding.searchView.visibility = View.GONE
                mBinding.thumbnailView.visibility = View.GONE
                mBinding.footerText.visibility = View.GONE
                updateSelectAllVisibility()
            }
            "MULTIPLE_SELECTION", "SINGLE_SELECTION" -> {
                mBinding.refreshLayout.isRefreshing = false
                mBinding.refreshLayout.visibility = View.VISIBLE
                mBinding.rootLayout.visibility = View.GONE
                mBinding.actionText.visibility = View.GONE
                mBinding.progressBar.visibility = View.GONE

                if (selectStaffConfigModel.positiveButton.isNullOrEmpty()) {
                    mBinding.secondaryButton.visibility = View.GONE
                } else {
                    mBinding.secondaryButton.text = selectStaffConfigModel.positiveButton
                    mBinding.secondaryButton.visibility = View.VISIBLE
                }
                // Button colours and backgrounds are applied only when the config gives them, so
                // the layout defaults stay otherwise.
                if (selectStaffConfigModel.positiveButtonBg != null) {
                    mBinding.secondaryButton.setBackgroundResource(selectStaffConfigModel.positiveButtonBg!!)
                }
                selectStaffConfigModel.positiveButtonTextColor?.let {
                    mBinding.secondaryButton.setTextColor(ContextCompat.getColor(requireContext(), it))
                }
                selectStaffConfigModel.negativeButtonTextColor?.let {
                    mBinding.primaryButton.setTextColor(ContextCompat.getColor(requireContext(), it))
                }

                if (selectStaffConfigModel.negativeButtonBg != null) {
                    mBinding.primaryButton.setBackgroundResource(selectStaffConfigModel.negativeButtonBg!!)
                }

                if (selectStaffConfigModel.negativeButton.isNullOrEmpty()) {
                    mBinding.primaryButton.visibility = View.GONE
                } else {
                    mBinding.primaryButton.text = selectStaffConfigModel.negativeButton
                    mBinding.primaryButton.visibility = View.VISIBLE
                }

                when {
                    selectStaffConfigModel.isSearchEnabled -> {
                        if (selectStaffConfigModel.searchHint.isNullOrEmpty().not()) {
                            mBinding.searchView.queryHint = selectStaffConfigModel.searchHint
                        }
                        mBinding.searchView.visibility = View.VISIBLE
                    }
                    selectStaffConfigModel.isFilterEnabled -> {
                        mBinding.searchView.visibility = View.INVISIBLE
                    }
                    else -> {
                        mBinding.searchView.visibility = View.GONE
                    }
                }

                when {
                    selectStaffConfigModel.isFilterEnabled -> {
                        mBinding.thumbnailView.visibility = View.VISIBLE
                    }
                    else -> {
                        mBinding.thumbnailView.visibility = View.GONE
                    }
                }

                updateSelectAllVisibility()

                // The footer shows the view model's selected count with the config label, e.g. "3
                // staff"; static lists have no view model, so the footer is hidden for them.
                if (::viewModel.isInitialized && !selectStaffConfigModel.staffCountLabel.isNullOrEmpty()) {
                    mBinding.footerText.visibility = View.VISIBLE
                    mBinding.footerText.text = viewModel.getSelectedCount().toString() + " " + selectStaffConfigModel.staffCountLabel
                } else {
                    mBinding.footerText.visibility = View.GONE
                }
                // With a limit set and no filter of any kind applied (the search name counts too),
                // the limit is lowered to the view model's selected count when that is smaller.
                // For example, a limit of 10 and a count of 4 leaves a limit of 4 for later clicks
                // and for the badge.
                if (::viewModel.isInitialized && selectStaffConfigModel.selectionLimit != null && !hasActiveFilter(true)) {
                    if(viewModel.getSelectedCount() < selectStaffConfigModel.selectionLimit!!)
                        selectStaffConfigModel.selectionLimit = viewModel.getSelectedCount()
                }
                val activity = activity
                // Only for the upcoming-shift list hosted in ShiftDetailActivity, the host's staff
                // badge gets the view model's selected count.
                if (selectStaffConfigModel.staffListType == "upcoming_staff_of_shift" && activity is ShiftDetailActivity) {
                    val detailActivity = requireActivity() as ShiftDetailActivity
                    detailActivity.updateStaffBadge(viewModel.getSelectedCount())
                }
            }
        }
    }

    /**
     * Does nothing once detached; otherwise it vibrates and shakes the selection badge to signal
     * the limit.
     */
    private fun showMaxSelectionWarning() {
        val ctx = context ?: return
        AppUtils.vibrate(ctx)
        ViewUtils.shakeAnimateView(mBinding.titleText) //will shake the view
    }

    /**
     * Without a config, only the error screen is shown and no listeners are set. The refresh
     * listener reloads when online and otherwise just stops the spinner.
     */
    private fun setUi() {
        if(!::selectStaffConfigModel.isInitialized) {
            showState("ERROR")
            return
        }
        setupAdapter()
        mBinding.refreshLayout.setOnRefreshListener {
            when (checkInternetConnection()) {
                true -> reloadStaffList()
                else -> mBinding.refreshLayout.isRefreshing = false
            }
        }
        // Both submitted and typed text go to the filter view model's search channel, with null
        // sent as an empty string. trySend does not suspend, so it is fine on the main thread.
        // Returning false on a static list, which has no filter view model, leaves the SearchView
        // to its default handling.
        mBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(newText: String?): Boolean {
                if (!this@StaffListFragment::mStaffListFilterViewModel.isInitialized) return false
                this@StaffListFragment.mStaffListFilterViewModel.searchQuery.trySend(newText ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (!this@StaffListFragment::mStaffListFilterViewModel.isInitialized) return false
                this@StaffListFragment.mStaffListFilterViewModel.searchQuery.trySend(newText ?: "")
                return true
            }
        })
    }


    /**
     * No arguments at all leaves the screen untouched. Arguments without a config show the error
     * state; a found config is stored before setUi, which needs it.
     */
    private fun readArguments4() {
        when {
            arguments != null -> {
                val staffValidator = requireArguments().getParcelable<SelectStaffConfigModel>("intent_args_select_staff_config")
                when(staffValidator != null) {
                    true -> {
                        selectStaffConfigModel = staffValidator
                        setUi()
                    }
                    else -> {
                        showState("ERROR")
                    }
                }

            }
            else -> {
            }
        }
    }

    /**
     * Returns false when no filter map is set or it is empty. With ignoreKeys true, any non-empty
     * map counts. Otherwise a lone "name" entry does not count: {name} gives false, {name, role}
     * gives true, {role} gives true.
     */
    private fun hasActiveFilter(ignoreKeys: Boolean): Boolean {
        var applied = false
        if (mStaffListFilterViewModel.filterLive.value != null && mStaffListFilterViewModel.filterLive.value!!.isNotEmpty()) {
            if (ignoreKeys) return true
            if (mStaffListFilterViewModel.filterLive.value!!.containsKey("name")) {
                // The name key is removed from a copy so the view model's map is left unchanged.
                val map = mutableMapOf<String, Any?>()
                map.putAll(mStaffListFilterViewModel.filterLive.value!!)
                map.remove("name")
                applied = map.isNotEmpty()
            } else {
                applied = true
            }
        }
        return applied
    }

    fun setStateListener(listener: StateListener) {
        this.changeListener = listener
    }

    /**
     * A static list just swaps its rows and stops there. Otherwise the config keeps the new
     * request, the view model gets it and the list reloads, which needs observeViewModels to have
     * created the view model.
     */
    fun updateRequest(request: Any) {
        if (::fixStaffAdapter.isInitialized) {
            fixStaffAdapter.setItems(request as List<StaffModelV2Response>)
            return
        }
        if (::selectStaffConfigModel.isInitialized) {
            selectStaffConfigModel.request = request
        }
        viewModel.updateStaffRequest(request)
        reloadStaffList()
    }

    /**
     * The host context must implement StaffListCallback. If it doesn't, the cast failure is logged
     * and listener stays null, so single-select clicks and save or publish calls do nothing. A
     * listener that is already set is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (listener == null) {
                listener = context as StaffListCallback
            }
        } catch (e: ClassCastException) {
            CrashLogger.logInfo(e.message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through the base class, which is what sets mBinding; everything later relies on
        // this running first.
        inflateBinding(inflater, R.layout.fragment_staff_list, container, false, "staff_shift_list_content", null)

        // binds this fragment to the layout's data binding variable
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * In multi-select mode, a click toggles the row's checked flag, its id in items and its model
     * in selectedItems, then redraws the badge. In single-select mode the model goes straight to
     * the host with the current state.
     */
    override fun onItemClick(pos: Int, view: View?, model: Any?) {
        val staffModelResponse = model as StaffModelV2Response?
        staffModelResponse ?: return
        when (true) {
            selectStaffConfigModel.isMultiSelect -> {
                // Membership is tested by id from getStaffId, so two rows with the same id count
                // as one selection.
                when (adapter.items.contains(getStaffId(staffModelResponse))) {
                    true -> {
                        // The row's checked flag is set in the paged list at pos, so pos must
                        // match the adapter's current list.
                        adapter.adapterHelper.currentList!![pos]!!.isChecked = false
                        adapter.notifyItemChanged(pos)
                        adapter.items.remove(getStaffId(staffModelResponse))
                        adapter.selectedItems.remove(staffModelResponse)
                    }
                    else -> {
                        when(selectStaffConfigModel.selectionLimit != null) {
                            true -> {
                                // Adding is blocked only when the count equals the limit; with a
                                // limit of 5 and 5 selected, the sixth click shakes the badge and
                                // nothing is checked.
                                if(adapter.items.size == selectStaffConfigModel.selectionLimit!!) { // limit reached
                                    showMaxSelectionWarning()
                                    return
                                }
                            }
                            else -> {
                            }
                        }
                        adapter.adapterHelper.currentList!![pos]!!.isChecked = true
                        adapter.notifyItemChanged(pos)
                        adapter.items.add(getStaffId(staffModelResponse))
                        adapter.selectedItems.add(staffModelResponse)
                    }
                }
                updateSelectionBadge()
            }
            else -> {
                listener?.onItemSelected(state, staffModelResponse)
            }
        }
    }

    /**
     * Upcoming-shift lists identify rows by the employee-shift id and all others by the staff id.
     * A missing id becomes an empty string, so several rows without ids would share one selection
     * entry.
     */
    fun getStaffId(model: StaffModelV2Response): String {
       val staffId = when (selectStaffConfigModel.staffListType) {
           "upcoming_staff_of_shift" -> model.employeeShiftId
           else -> model.id
       }
       return staffId ?: ""
    }

    private fun ignoreItemClick(pos: Int, view: View, staffModelResponse: StaffModelV2Response) {}

    fun showSearchFilter() {
        // The sheet is built before the duplicate check. showNow adds it right away, so a second
        // quick call finds the tag and returns.
        val bottomSheetFragment = StaffSearchFilterBottomSheet.newInstance(selectStaffConfigModel.filterType)
        if (childFragmentManager.findFragmentByTag("SEARCH_FILTER") != null) {
            CrashLogger.logInfo("Fragment Already added!")
            return
        }
        bottomSheetFragment.setCancelable(true)
        bottomSheetFragment.showNow(childFragmentManager, "SEARCH_FILTER")
    }

    /**
     * Clears the selection and badge, then resets the list through one of two routes. With no
     * filters, the staff view model clears its own filters. Otherwise the search text and name are
     * blanked and the filter view model clears its filters.
     */
    fun reloadStaffList() {
        if(selectStaffConfigModel.staffListType == "static_staff")return
        this.adapter.items.clear()
        this.adapter.selectedItems.clear()
        updateSelectionBadge()
        val map = this.mStaffListFilterViewModel.filterLive.value
        if (map.isNullOrEmpty()) {
            viewModel.clearStaffFilters()
        } else {
            // false here sets the query without submitting it.
            this.mBinding.searchView.setQuery("",false)
            this.mStaffListFilterViewModel.name = ""
            this.mStaffListFilterViewModel.clearFilters()
        }
    }

    companion object {

        /**
         * The given extras bundle is reused when present, so its other entries travel with the
         * config; null extras get a fresh bundle.
         */
        fun newInstance(selectStaffConfigModel: SelectStaffConfigModel, extras: Bundle?): StaffListFragment {
            val args = extras ?: Bundle()
            args.putParcelable("intent_args_select_staff_config", selectStaffConfigModel)
            val fragment = StaffListFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Implemented by the host context; onAttach casts to it. Each call carries the last showState
     * name so the host knows which screen the selection came from.
     */
    interface StaffListCallback {
        fun persistSelection(state: String, list: MutableList<StaffModelV2Response>)
        fun publishSelection(state: String, list: MutableList<StaffModelV2Response>)
        fun onItemSelected(state: String, staffModelResponse: StaffModelV2Response)
    }

    /**
     * Set through setStateListener. It is told when a page list arrives and when the empty screen
     * is shown.
     */
    interface StateListener {
        fun onListLoaded(result: PagedList<*>)
        fun onListEmpty()
    }

    private fun init() {
        readArguments4()
    }

    /**
     * These return the adapter's own selection lists cast to nullable element types rather than
     * building new lists.
     */
    fun getSelectedStaffIds(): MutableList<String?> = adapter.items as MutableList<String?>

    fun getSelectedStaff(): MutableList<StaffModelV2Response?> = adapter.selectedItems as MutableList<StaffModelV2Response?>


    /**
     * Sends the selected models to the host for keeping; with no host listener it does nothing.
     */
    fun saveSelectionState() {
        val ctx = listener ?: return
        ctx.persistSelection(state, adapter.selectedItems as MutableList<StaffModelV2Response>)
    }


    /**
     * Same as saveSelectionState, but calls publishSelection on the host.
     */
    fun publishSelectionState() {
        val ctx = listener ?: return
        ctx.publishSelection(state, adapter.selectedItems as MutableList<StaffModelV2Response>)
    }
}
