/*
 * Shows a paged, searchable and filterable list of staff; tapping a row opens face registration
 * for that person. `onViewCreated` runs `init` (view models and listeners), then
 * `observeViewModels` (list, filter and network-state observers), then `setUpRecyclerView`. Search
 * text goes into FilterViewModel's query channel. Filter changes reach StaffViewModel2 through
 * `applyFilters` and `refresh`, and network-state updates decide whether the shimmer, the list or
 * the empty/error layout is visible. The boolean STAFF_LIST_TYPE argument picks the empty-list
 * message and, when false, makes the fragment report the staff count to the host through
 * StaffCountListener.
 */
package app.attendance2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.viewmodels.FilterViewModel
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.ui.activities.faces.RegisterFacesActivity
import app.attendance.StaffSelfieAdapter
import app.localization.CrashLogger
import app.databinding.SearchListBinding
import app.sheets.StaffSearchFilterBottomSheet
import app.ui.adapter.ClickListenerAdapter
import app.ui.fragment.BaseFragment

class StaffSelfieListFragment : BaseFragment<SearchListBinding>() {
    private lateinit var mStaffListViewModel: StaffViewModel2
    private lateinit var mSelfieStaffListAdapter: StaffSelfieAdapter
    private lateinit var mStaffListFilterViewModel: FilterViewModel
    private var listener: StaffCountListener? = null
    /**
     * The row's model is cast to the staff response type and handed on, so each tap opens
     * registration for the staff member in that row.
     */
    private val itemClickListener =
        ClickListenerAdapter.ItemClickListener { position, view, model -> model as StaffModelV2Response?;
            openRegisterFaces(position, view, model)
        }


    private fun init() {
        mStaffListViewModel = ViewModelProvider(this).get(StaffViewModel2::class.java)
        mStaffListFilterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)

        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting and every text change both push the query, with a null query sent as
                // an empty string; `trySend` does not suspend, so it can be called from these UI
                // callbacks.
                mStaffListFilterViewModel.searchQuery.trySend(query ?: "")
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                mStaffListFilterViewModel.searchQuery.trySend(query ?: "")
                return true
            }
        })
    }


    /**
     * When there is no connection, nothing will finish a load, so the refresh spinner is stopped
     * here directly.
     */
    private fun onRefresh() {
        logActionEvent("SWIPE_TO_REFRESH", analyticsParams)
        if (checkInternetConnection()) {
            resetStaffFilter()
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun observeViewModels() {
        // The `!!` requires the STAFF_LIST_TYPE argument, which `newInstance` always sets; the
        // type is passed to the view model before its list is observed.
        val staffListType = arguments?.getBoolean("STAFF_LIST_TYPE")!!
        mStaffListViewModel.setStaffListType(staffListType)


        // This observer only fires once the view lifecycle is started, after `setUpRecyclerView`
        // has created the adapter it uses. Each new PagedList hides the progress dialog and
        // spinner and replaces the adapter's data.
        mStaffListViewModel.staffListItems!!.observe(viewLifecycleOwner) {

            dismissProgressDialog()
            binding.swipeRefreshLayout.isRefreshing = false
            @Suppress("UNCHECKED_CAST")
            mSelfieStaffListAdapter.bindItemHelper(it as androidx.paging.PagedList<StaffModelV2Response>)

        }



        // Filter changes are applied and trigger a refresh only while a connection is available.
        mStaffListFilterViewModel.filterLive.observe(viewLifecycleOwner) {
            if (checkInternetConnection()) {
                mStaffListViewModel.applyFilters(it)
                mStaffListViewModel.refresh()
            }
        }
        mStaffListViewModel.networkState.observe(viewLifecycleOwner) {
            handleNetworkState(it)
        }

    }

    private fun handleNetworkState(result: NetworkStateResult?) {
        // A null result or null state returns early, so its throwable is not handled either.
        if (result == null || result.networkState == null) return
        when (result.networkState) {
            // During the first load, both the list and the empty/error layout are hidden.
            NetworkStateResult.NetworkState.LOADING_INITIAL -> {
                binding.swipeRefreshLayout.visibility=View.INVISIBLE
                binding.rootLayout.visibility=View.GONE
            }
            // Any state in which data exists shows the list and the search controls. The count is
            // reported only for a false STAFF_LIST_TYPE, and only to a host that implements the
            // listener.
            NetworkStateResult.NetworkState.LOADED_INITIAL, NetworkStateResult.NetworkState.LOADING_INTERMEDIATE, NetworkStateResult.NetworkState.LOADED_INTERMEDIATE, NetworkStateResult.NetworkState.ERROR_INTERMEDIATE -> {
                hideShimmer()
                binding.swipeRefreshLayout.visibility=View.VISIBLE
                binding.searchView.visibility = View.VISIBLE
                binding.imageViewClear.visibility=View.VISIBLE
                updateFilterVisibility()
                binding.rootLayout.visibility=View.GONE

                val staffListType = arguments?.getBoolean("STAFF_LIST_TYPE")!!
                if (!staffListType) {
                    listener?.onCountLoaded(mStaffListViewModel.staffCount)
                }
            }
            // Zero items: true STAFF_LIST_TYPE shows the registered-list empty text, false shows
            // the unregistered one, and the list itself stays invisible.
            NetworkStateResult.NetworkState.TOTAL_ITEM_ZERO -> {

                hideShimmer()
                binding.searchView.visibility = View.VISIBLE
                binding.imageViewClear.visibility=View.VISIBLE
                updateFilterVisibility()
                binding.swipeRefreshLayout.visibility=View.INVISIBLE
                binding.textViewEmpty.text =
                    if (arguments?.getBoolean("STAFF_LIST_TYPE")!!) getVernacularText("label_empty_registered_list")
                    else getVernacularText("label_empty_unregistered_list")
                binding.rootLayout.visibility=View.VISIBLE
            }
            // A failed first load also hides search and clear, because there is nothing to search.
            NetworkStateResult.NetworkState.ERROR_INITIAL -> {
                hideShimmer()
                binding.rootLayout.visibility=View.VISIBLE
                binding.searchView.visibility = View.GONE
                binding.imageViewClear.visibility=View.GONE
                updateFilterVisibility()
                binding.swipeRefreshLayout.visibility=View.INVISIBLE
            }
            else -> {
            }
        }

        // Runs after the visibility changes above, for any state that reached here.
        result.throwable?.let {
            handleError(it, null, null)
        }
    }

    private fun setUpRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        mSelfieStaffListAdapter = StaffSelfieAdapter(itemClickListener)
        binding.recyclerView.adapter = mSelfieStaffListAdapter
    }

    private fun resetStaffFilter() {
        // when filter list not available
        val map = mStaffListFilterViewModel.filterLive.value
        // With no active filters, the list is reloaded directly; otherwise the name and all
        // filters are cleared instead of calling reload.
        if (map == null || map.isEmpty()) {
            mStaffListViewModel.reload()
        } else {
            mStaffListFilterViewModel.name = ""
            mStaffListFilterViewModel.clearFilters()
        }
    }

    // The filter indicator is shown only when a filter other than the name search is set
    private fun updateFilterVisibility() {
        binding.emptyView.visibility = View.GONE
        val map = mStaffListFilterViewModel.filterLive.value
        map?.let {
            if (it.isNotEmpty()) {
                // Example: {name=a} leaves the indicator hidden, while {name=a, x=b} or {x=b}
                // shows it.
                if (it.containsKey("name")) {
                    // A copy is used so that removing "name" does not change the live filter map.
                    val otherFilters = LinkedHashMap<String, String?>()
                    otherFilters.putAll(it)
                    otherFilters.remove("name")
                    if (otherFilters.isNotEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                }
            }

        }

    }
    private fun openRegisterFaces(
        position: Int,
        view: View,
        model: StaffModelV2Response
    ) {
        // Only the staff id is passed on, under "employee_id".
        val bundle = Bundle()
        bundle.putString("employee_id", model.id)
        startActivityWithBundle(RegisterFacesActivity::class.java,bundle, false)
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility= View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the host only if none is set yet. A host that does not
        // implement the interface just logs, the listener stays null, and no counts are reported.
        try {
            if (listener == null) {
                listener = context as StaffCountListener
            }
        } catch (ex: ClassCastException) {
            CrashLogger.logInfo(ex.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_staff_selfie,
            container,
            false,
            "face_attendance_content",
            null
        )
        binding.setVariable(7, this)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeViewModels()
        setUpRecyclerView()
    }


    fun showSearchFilter() {
        val staffSearchFilterBottomSheet =
            StaffSearchFilterBottomSheet.newInstance("SELFIE_STAFF_LIST")
        val searchFilterBottomSheet =
            childFragmentManager.findFragmentByTag("SEARCH_FILTER")
        // The tag check stops a second sheet from stacking. `showNow` commits at once, so an
        // immediate second call already finds the tag.
        if (searchFilterBottomSheet != null) {
            CrashLogger.logInfo("Fragment Already added!")
        } else {
            staffSearchFilterBottomSheet.isCancelable = true
            staffSearchFilterBottomSheet.showNow(
                childFragmentManager,
                "SEARCH_FILTER"
            )

        }
    }

    /**
     * Implemented by the hosting activity to receive the staff count after a load.
     */
    interface StaffCountListener {
        fun onCountLoaded(count: Int)
    }

    companion object {
        /**
         * The boolean becomes STAFF_LIST_TYPE, which `observeViewModels` and `handleNetworkState`
         * read with `!!`.
         */
        fun newInstance(staffListType: Boolean): StaffSelfieListFragment {

            val args = Bundle()
            args.putBoolean("STAFF_LIST_TYPE", staffListType)
            val fragment = StaffSelfieListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
