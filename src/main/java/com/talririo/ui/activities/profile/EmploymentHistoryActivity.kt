/*
 * Shows the candidate's employment history as a vertical list in which tapping a row opens that
 * employment's payslip report. onCreate binds the layout, then setUp runs the toolbar, view model,
 * observers, list and load steps in that order; the view model has to exist before the observers
 * are attached. The observers only deliver once the activity is started, so the adapter created
 * later in setUp is already in place when rows arrive. Rows come from the view model's
 * educationsLive stream and failures from candidateSaveError. Both paths turn off the shimmer
 * placeholder that setupRecyclerView switched on, and an empty list or an error shows the
 * empty-state view.
 */
package com.talririo.ui.activities.profile

import app.profile.adapter.EmploymentHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.EmploymentHistoryResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.CandidateProfileViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.reports.StaffPayslipsReportActivity
import app.databinding.EmploymentHistoryBinding
import app.localization.CrashLogger

class EmploymentHistoryActivity : BaseActivity<EmploymentHistoryBinding>() {

    /**
     * Set in initViewModel; any use before setUp reaches it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var candidateProfileViewModel: CandidateProfileViewModel
    /**
     * Created in setupRecyclerView and filled by onHistoryLoaded.
     */
    private lateinit var historyAdapter: EmploymentHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_employment_history,
            "exit_content",
            "current_employment")
        setUp()
    }

    private fun setUp() {
        setToolbar()
        initViewModel()
        observeViewModel()
        setupRecyclerView()
        loadEmploymentHistory()
    }

    private fun loadEmploymentHistory() {
        candidateProfileViewModel.cancelLoading()
    }

    private fun setupRecyclerView() {
        // The shimmer stays visible until onHistoryLoaded gets a non-null list or onHistoryError
        // gets a non-null error.
        setLoading(true)
        val recyclerView: RecyclerView = binding.contentToolbar.recyclerView
        val layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.VERTICAL, false
        )
        recyclerView.layoutManager = layoutManager
        // itemClickListener is a property initialised when the activity is constructed, so it is
        // already non-null here.
        historyAdapter = EmploymentHistoryAdapter(itemClickListener)
        recyclerView.adapter = historyAdapter
    }

    /**
     * The view model is stored in the field before initRepository runs on it, with the stored user
     * id and false as arguments.
     */
    private fun initViewModel() {
        (ViewModelProviders.of(this)
                .get(CandidateProfileViewModel::class.java)
                .also { candidateProfileViewModel = it })
            .initRepository(UserPreference.getUserId(), false)
    }

    private fun setToolbar() {
        setupToolbarWithSubtitle(
            binding.toolbar,
            true,
            getLocalizedString("label_employment_history_title"),
            getLocalizedString("label_employment_history_sub_title")
        )
    }

    /**
     * The cast throws ClassCastException if the adapter hands over anything other than an
     * EmploymentHistoryResponse.
     */
    private val itemClickListener =
        BaseListAdapter.ItemClickListener { position: Int, view: View?, item: Any? ->

            openPayslips(position, view, item as EmploymentHistoryResponse)
        }

    /**
     * Position and view are passed in but not read; only the item's employee id and company name
     * are used.
     */
    private fun openPayslips(position: Int, view: View?, item: EmploymentHistoryResponse) {
        // The inherited analyticsParams bundle carries the mode, employee id and company name to
        // the report screen through createIntent.
        analyticsParams.putString("MODE", "MODE_CANDIDATE")
        analyticsParams.putString("EMPLOYEE_ID", item.employeeId)
        analyticsParams.putString("COMPANY_NAME", item.company.companyName)
        startActivity(StaffPayslipsReportActivity.createIntent(this, analyticsParams))
    }

    /**
     * The message text is set on every call, including calls that hide the view.
     */
    private fun showEmptyState(show: Boolean) {
        binding.contentToolbar.emptyStateView.rootLayout.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.contentToolbar.emptyStateView.textMessage.text =
            getLocalizedString("label_employment_history_error")
    }

    private fun setLoading(isLoading: Boolean) {
        // A failure while toggling the shimmer is only logged, so loading state errors never end
        // the screen.
        try {
            binding.contentToolbar.shimmerLayout.visibility =
                (if (isLoading) View.VISIBLE else View.GONE)
            if (isLoading) {
                binding.contentToolbar.shimmerLayout.startShimmer()
            } else {
                binding.contentToolbar.shimmerLayout.stopShimmer()
            }
        } catch (e: Exception) {
            CrashLogger.logInfo(e.message)
        }
    }

    private fun onHistoryLoaded(employments: List<EmploymentHistoryResponse>?) {
        // A null list is ignored and the shimmer keeps running.
        if (employments == null) {
            return
        }
        historyAdapter.setItems(employments)
        // An empty list still clears the adapter first and then shows the empty state. This method
        // never hides the empty state again.
        if (employments.isEmpty()) {
            showEmptyState(true)
        }
        setLoading(false)
    }

    private fun onHistoryError(error: Throwable?) {
        // A null error is ignored, so neither the shimmer nor the empty state changes.
        if (error == null) return
        setLoading(false)
        showEmptyState(true)
    }

    fun onClickedBack(view: View?) {
        onBackPressed()
    }

    private fun onBaseResponseReceived(response: BaseResponse<*>?) {
    }

    private fun observeViewModel() {
        candidateProfileViewModel.candidateSaveResult.observe(this,
            Observer<BaseResponse<*>?> { response: BaseResponse<*>? ->
                onBaseResponseReceived(
                    response
                )
            })
        // The cast is unchecked, so a list of another element type only fails later, when an item
        // is read as EmploymentHistoryResponse.
        candidateProfileViewModel.educationsLive.observe(this) { employments ->
            onHistoryLoaded(employments as List<EmploymentHistoryResponse>?)
        }
        candidateProfileViewModel.candidateSaveError.observe(this) { error ->
            onHistoryError(error as Throwable?)
        }
    }
}
