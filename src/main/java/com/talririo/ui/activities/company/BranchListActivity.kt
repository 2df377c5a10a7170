/*
 * Shows a company's branches as a paged list with pull-to-refresh, fed by BranchListViewModel.
 * onCreate binds the layout, gets the view model, reads the launch extras and only then builds the
 * views, because the extras decide how the adapter and the empty text are set up. Observers route
 * the full list to setItems, later pages to addItems, and the loading and has-more flags to the
 * refresh spinner, the footer and the scroll listener. Tapping a row opens its employees, the row
 * action opens its attendance location, and the empty text starts the add-office screen, whose
 * returned branch is added to the list.
 */
package com.talririo.ui.activities.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.DetailedListingAdapter
import app.databinding.SwipeRecyclerBinding
import app.localization.EndlessScrollListener
import com.talririo.R
import com.talririo.data.network.response.CompanyBranchResponse
import com.talririo.ui.activities.attendance.AttendanceLocationActivity
import com.talririo.ui.activities.base.BaseActivity
import viewmodel.BranchListViewModel

class BranchListActivity : BaseActivity<SwipeRecyclerBinding>() {
    private lateinit var viewModel: BranchListViewModel
    private lateinit var adapter: DetailedListingAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Read from the "_mode" extra. No shown code in this class reads it after that.
     */
    private var mode = 0

    /**
     * Request code that links the add-office launch to its result in onActivityResult.
     */
    private var addRequestCode = 1001

    /**
     * When false, the empty text is hidden, so the add-office screen cannot be reached from it.
     */
    private var addNew = true

    /**
     * 1 switches the adapter to action-card layout. The default of 2 keeps the plain listing.
     */
    private var listMode = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_branch_list, "company_content", null)
        viewModel = ViewModelProvider(this)[BranchListViewModel::class.java]
        // Must run before setupViews, because setupRecycler reads listMode and setupViews reads
        // addNew.
        readIntentExtras()
        setupViews()
    }

    private fun readIntentExtras() {
        // With no extras, the field defaults stay in place. The fallbacks below repeat those same
        // defaults.
        val bundle = intent.extras ?: return
        addNew = bundle.getBoolean("_add_new", true)
        listMode = bundle.getInt("_list_mode", 2)
        mode = bundle.getInt("_mode", 0)
    }

    private fun setupViews() {
        // Runs first because every observer below uses the lateinit adapter.
        setupRecycler()

        binding.loaderView.titleText.text = getRemoteString("label_branches")

        if (!addNew) {
            binding.emptyText.visibility = View.GONE
        }
        binding.emptyText.setOnClickListener {
            launchAddOffice()
        }
        // The footer is shown whenever the view model reports that more pages remain.
        viewModel.getHasMore(true).observe(this) { isEmpty ->
            adapter.setFooterVisible(isEmpty)
        }
        viewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                showErrorToast(message)
            }
        }
        viewModel.getInitialLoading(false).observe(this) { loading ->
            binding.refreshLayout.isRefreshing = loading
        }
        // A new full list replaces the adapter contents, while nextPageItems below only appends.
        viewModel.branches.observe(this) { items ->
            @Suppress("UNCHECKED_CAST")
            adapter.setItems(items as List<app.callbacks.DisplayContent>?)
        }
        viewModel.nextPageItems.observe(this) { items ->
            @Suppress("UNCHECKED_CAST")
            adapter.addItems(items as List<app.callbacks.DisplayContent>)
        }
        // Called after the observers are attached, so the first results reach the adapter.
        refreshList()
    }

    private fun setupRecycler() {
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val listener = object : EndlessScrollListener(layoutManager) {
            override fun loadItems() {
                loadNextPage()
            }

            // Expects the loading LiveData to already hold a value, because of the !!.
            override fun isLoading(): Boolean = viewModel.getInitialLoading(false).value!!

            // The last page is reached once the view model reports that no more pages remain.
            override fun isLastPage(): Boolean = !viewModel.getHasMore(false).value!!

        }
        val itemListener = object : DetailedListingAdapter.ListingItemListener {
            override fun onItemClick(model: app.callbacks.DisplayContent, position: Int) {
                // Assumes every row in this adapter is a CompanyBranchResponse.
                openEmployeeList(model as CompanyBranchResponse)
            }

            override fun onItemAction(model: app.callbacks.DisplayContent, position: Int, action: String) {
                openAttendanceLocation(model as CompanyBranchResponse)
            }
        }
        adapter = DetailedListingAdapter(applicationContext)
        adapter.setItemListener(itemListener)
        adapter.setIconRes(R.drawable.ic_profile_company)
        adapter.setDetail1Icon(R.drawable.ic_employee_name)
        adapter.setDetail2Icon(R.drawable.ic_location)

        // List mode 1 shows the branches as action cards with a location shortcut
        if (listMode == 1) {
            adapter.setActionCardMode()
            adapter.setMessageImageRes(R.drawable.ic_location)
            adapter.setDetail1Wrap(true)
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(listener)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        refreshList()
    }

    private fun refreshList() {
        // Clears the old rows before reloading so that earlier results are not shown together with
        // the new ones.
        adapter.setItems(null)
        viewModel.refresh()
    }

    private fun loadNextPage() {
        viewModel.loadNextPage()
    }

    private fun scrollToTop() {
        layoutManager.scrollToPositionWithOffset(0, 0)
    }

    private fun launchAddOffice() {
        navigateForResult(AddOfficeLocationActivity::class.java, null, addRequestCode)
    }

    private fun openAttendanceLocation(item: CompanyBranchResponse) {
        val id = item.id
        val title = item.name
        val intent = AttendanceLocationActivity.newIntentForBranch(this, id, title)
        startActivity(intent)
    }

    private fun openEmployeeList(item: CompanyBranchResponse) {
        val intent = EmployeeListActivity.createBranchIntent(this, item)
        startActivity(intent)
    }

    /**
     * Results that are not RESULT_OK go straight to super. An OK result for addRequestCode must
     * carry the branch parcel, or the !! calls throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        if (requestCode == addRequestCode) {
            val branchModel =
                data!!.getParcelableExtra<CompanyBranchResponse>(AddOfficeLocationActivity.getBranchModelKey())!!
            adapter.addItem(branchModel)
            // Scrolls back to the first row after the insert.
            scrollToTop()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    companion object
}
