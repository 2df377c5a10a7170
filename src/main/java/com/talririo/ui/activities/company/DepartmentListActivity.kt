/*
 * Shows company departments as a paged list with pull-to-refresh, fed by JobListViewModel.
 * setupViews builds the recycler first and then observes the view model: the jobs list replaces
 * the adapter contents, next-page items are appended, and the loading and has-more flags drive the
 * spinner, the footer and the endless scroll listener. Tapping a row opens that department's
 * employees, and row actions do nothing. Tapping the empty text opens the add-department screen
 * only if ManagerAccessConfigModel allows it. Otherwise it shows an unauthorized bottom sheet, and
 * a department returned from the add screen is added to the list, which then scrolls to the top.
 */
package com.talririo.ui.activities.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.DetailedListingAdapter
import app.databinding.SwipeRefreshListBinding
import app.localization.EndlessScrollListener
import app.sheets.GenericDialogBottomSheet
import com.talririo.R
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.ui.activities.base.BaseActivity
import viewmodel.JobListViewModel

class DepartmentListActivity : BaseActivity<SwipeRefreshListBinding>() {
    private lateinit var viewModel: JobListViewModel
    private lateinit var adapter: DetailedListingAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Request code that pairs the add-department launch with its result in onActivityResult.
     */
    private var addRequestCode = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_department_list, "department_content", null)
        viewModel = ViewModelProvider(this)[JobListViewModel::class.java]
        setupViews()
    }

    private fun setupViews() {
        // Must run before the observers because they use the lateinit adapter.
        setupRecycler()

        binding.includedHeader.titleText.text = getRemoteString("label_departments")

        binding.textEmpty.setOnClickListener {
            onAddClicked()
        }
        // The footer stays visible while the view model reports that more pages remain.
        viewModel.getHasMore(true).observe(this) { isEmpty ->
            adapter.setFooterVisible(isEmpty)
        }
        viewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                showErrorToast(message)
            }
        }
        // The same loading LiveData also gates the scroll listener's isLoading below.
        viewModel.getLoading(false).observe(this) { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
        }
        // A new jobs list replaces all rows. nextPageItems only appends to them.
        viewModel.jobs.observe(this) { items ->
            @Suppress("UNCHECKED_CAST")
            adapter.setItems(items as List<app.callbacks.DisplayContent>?)
        }
        viewModel.nextPageItems.observe(this) { items ->
            @Suppress("UNCHECKED_CAST")
            adapter.addItems(items as List<app.callbacks.DisplayContent>)
        }
        // The first load starts only after all observers are attached.
        refreshList()
    }

    private fun setupRecycler() {
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val listener = object : EndlessScrollListener(layoutManager) {
            override fun loadItems() {
                loadNextPage()
            }

            // Relies on the loading LiveData already holding a value, because of the !!.
            override fun isLoading(): Boolean = viewModel.getLoading(false).value!!

            // Paging stops once the has-more flag is false.
            override fun isLastPage(): Boolean = !viewModel.getHasMore(false).value!!

        }
        val itemListener = object : DetailedListingAdapter.ListingItemListener {
            // Empty on purpose in effect: item actions have no effect on this screen.
            override fun onItemAction(model: app.callbacks.DisplayContent, position: Int, action: String) {

            }

            override fun onItemClick(model: app.callbacks.DisplayContent, position: Int) {
                // Assumes every row in the adapter is a DepartmentListResponse.
                onDepartmentClicked(model as DepartmentListResponse)
            }
        }
        adapter = DetailedListingAdapter(applicationContext)
        adapter.setItemListener(itemListener)
        adapter.setIconRes(R.drawable.ic_department)
        adapter.setDetail1Icon(R.drawable.ic_employee_name)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(listener)
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        refreshList()
    }

    private fun refreshList() {
        // Empties the adapter before the view model reloads from the start.
        adapter.setItems(null)
        viewModel.refresh()
    }

    private fun loadNextPage() {
        viewModel.loadNextPage()
    }

    private fun scrollToTop() {
        layoutManager.scrollToPositionWithOffset(0, 0)
    }

    private fun onDepartmentClicked(item: DepartmentListResponse) {
        openEmployeeList(item)
    }

    private fun onAddClicked() {
        // Access is checked on each tap with a freshly created ManagerAccessConfigModel.
        val canAdd = ManagerAccessConfigModel().canAddDepartment()
        if (canAdd) {
            launchAddDepartment()
        } else {
            // After a denial, the empty text is disabled, so later taps do not reopen the dialog.
            binding.textEmpty.isEnabled = false
            val title = getRemoteString("label_unauthorized")
            val message = getRemoteString("label_unauthorized_decs")
            val positiveButton = getRemoteString("label_okay")
            showMessageDialog(title, message, positiveButton)
        }
    }

    private fun launchAddDepartment() {
        navigateForResult(AddCompanyDepartmentActivity::class.java, null, addRequestCode)
    }

    private fun openEmployeeList(item: DepartmentListResponse) {
        val intent = EmployeeListActivity.createDepartmentIntent(this, item)
        startActivity(intent)
    }

    private fun showMessageDialog(title: String?, message: String, positiveButtonText: String?) {
        // The bottom sheet is cancelable and shown under the "message-dialog" tag with a single
        // primary button.
        val bottomSheet = GenericDialogBottomSheet()
        bottomSheet.setTitle(title)
        bottomSheet.setMessage(message)
        bottomSheet.setPrimaryButtonText(positiveButtonText)
        bottomSheet.setCancelable(true)
        bottomSheet.show(supportFragmentManager, "message-dialog")
    }

    /**
     * Results that are not RESULT_OK only reach super. An OK result for addRequestCode must
     * include the department parcel, or the !! calls throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        if (requestCode == addRequestCode) {
            val departmentModel =
                data!!.getParcelableExtra<DepartmentListResponse>(AddCompanyDepartmentActivity.getDepartmentModelKey())!!
            adapter.addItem(departmentModel)
            // Returns to the first row after the new department is added.
            scrollToTop()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delegates to the standard back handling.
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }
}
