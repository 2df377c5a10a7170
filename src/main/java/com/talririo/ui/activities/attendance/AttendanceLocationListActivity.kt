/*
 * Shows a paged list of attendance locations for one branch passed in through intent extras,
 * loading pages through RestrictedAttendanceLocationViewModel and rendering them with
 * DetailedListingAdapter. onCreate binds the layout, creates the view model, passes the branch id
 * to it, then wires observers and starts the first load. View-model live data drives the adapter's
 * items, its footer, the refresh spinner and error toasts, while an endless scroll listener asks
 * for later pages. Item taps, item actions and the empty-text click only show fixed toast
 * messages.
 */
package com.talririo.ui.activities.attendance

import app.adapters2.DetailedListingAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import attendance.RestrictedAttendanceLocationViewModel
import com.talririo.R
import com.talririo.data.network.response.AttendanceLocationResponse
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.EmptyRefreshBinding
import app.localization.EndlessScrollListener

@Deprecated("")
class AttendanceLocationListActivity : BaseActivity<EmptyRefreshBinding>() {

    private lateinit var viewModel: RestrictedAttendanceLocationViewModel
    private lateinit var branchId: String
    private lateinit var branchName: String

    private lateinit var locationListAdapter: DetailedListingAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private var requestCode = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_attendance_location_list,
            null,
            null
        )
        viewModel = ViewModelProvider(this).get(RestrictedAttendanceLocationViewModel::class.java)
        // Must run after the view model is created, because reading the extras also hands the
        // branch id to the view model.
        readIntentExtras()
        initViews()
    }

    private fun initViews() {
        setupRecyclerView()
        binding.emptyState.titleText.text = branchName
        binding.emptyText.setOnClickListener {
            onAddLocation()
        }

        // The hasMore flag sets the adapter footer's visibility, so the footer shows only while
        // more pages are expected.
        viewModel.getHasMore(true).observe(this, { updateEmptyState(it == true) })
        viewModel.getErrorState().observe(this, { showErrorMessage(it) })
        viewModel.getLoadingState(false).observe(this, { updateRefreshing(it == true) })
        viewModel.getFirstPageLocations().observe(this, { setItems(it as List<AttendanceLocationResponse>?) })
        viewModel.getAdditionalLocations().observe(this, { addItems(it as List<AttendanceLocationResponse>?) })

        // Runs after all observers are attached, so the first page's results, loading state and
        // errors all reach the UI.
        reloadData()
    }

    private fun readIntentExtras() {
        // Extras, "_branch_id" and "_branch_name" are all required; if any is missing, the !!
        // throws and the activity fails during onCreate.
        val extras = intent.extras!!
        branchId = extras.getString("_branch_id")!!
        branchName = extras.getString("_branch_name")!!

        viewModel.setBranchIdValue(branchId)
    }

    private fun updateEmptyState(visible: Boolean) {
        locationListAdapter.setFooterVisible(visible)
    }

    private fun showErrorMessage(msg: String?) {
        // Null or empty messages are dropped, which is why the following !! cannot fail.
        if (TextUtils.isEmpty(msg)) return
        showErrorToast(msg!!)
    }

    private fun updateRefreshing(refreshing: Boolean) {
        binding.refreshLayout.isRefreshing = refreshing
    }

    private fun setItems(inflatedItems: List<AttendanceLocationResponse>?) {
        // A null list from the view model throws here, and the same holds for addItems below.
        locationListAdapter.setItems(inflatedItems!!)
    }

    private fun addItems(inflatedItems: List<AttendanceLocationResponse>?) {
        locationListAdapter.addItems(inflatedItems!!)
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val endlessScrollListener = object : EndlessScrollListener(linearLayoutManager) {
            // Both checks read the view model's current values, so paging stops once hasMore turns
            // false and waits while a load is running.
            override fun isLastPage(): Boolean = !viewModel.getHasMore(false).value!!

            override fun isLoading(): Boolean = viewModel.getLoadingState(false).value!!

            override fun loadItems() {
                loadNextPage()
            }
        }

        val listener = object : DetailedListingAdapter.ListingItemListener {
            override fun onItemClick(model: app.callbacks.DisplayContent, position: Int) { val item = model as AttendanceLocationResponse
                showEmployeesMessage()
            }

            override fun onItemAction(model: app.callbacks.DisplayContent, position: Int, action: String) { val item = model as AttendanceLocationResponse
                showMapMessage()
            }
        }

        locationListAdapter = DetailedListingAdapter(applicationContext)
        locationListAdapter.setItemListener(listener)
        locationListAdapter.setIconRes(R.drawable.ic_location)
        locationListAdapter.setDetail1Icon(R.drawable.ic_location_black_small)
        locationListAdapter.setActionCardMode()
        locationListAdapter.setRightAligned()

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = locationListAdapter
        binding.recyclerView.addOnScrollListener(endlessScrollListener)

        binding.refreshLayout.setOnRefreshListener {
            reloadData()
        }
    }

    private fun reloadData() {
        // Clearing the adapter first means a pull-to-refresh starts from an empty list rather than
        // appending page one to old rows.
        locationListAdapter.setItems(null)
        viewModel.loadFirstPage()
    }

    private fun loadNextPage() {
        // The view model tracks which page comes next; this activity only triggers the request.
        viewModel.nextPage()
    }

    private fun onAddLocation() {
        showErrorToast("Add new location")
    }

    private fun showEmployeesMessage() {
        showErrorToast("Employees added to this location")
    }

    private fun showMapMessage() {
        showErrorToast("location map")
    }

    /**
     * The View parameter lets this serve as a click handler, and it simply performs the back
     * action.
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    companion object
}
