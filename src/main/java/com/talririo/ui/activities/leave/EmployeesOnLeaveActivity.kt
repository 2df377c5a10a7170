/*
 * Shows a searchable, paged list of employees on leave for the day passed in "intent_args_date"
 * (yyyy-MM-dd). Tapping an employee fetches their attendance ledger, and a successful ledger opens
 * the attendance report for the current month. onCreate runs setupDateAndSearch first, which
 * parses the date, wires the search view and creates the adapter. It then runs observeViewModel,
 * which gets the LeaveViewModel, passes it the date and observes its list, states and ledger
 * results. The search box feeds text into the view model's searchQuery, and selectedStaff carries
 * the tapped employee from onItemClick to openAttendance.
 */
package com.talririo.ui.activities.leave

import app.adapters3.StaffSelectionAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import androidx.paging.PagedList
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse
import com.talririo.data.network.response.StaffModelV2LightResponse
import com.talririo.data.viewmodels.LeaveViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.attendance.AttendanceActivity
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.SearchListBinding2
import app.localization.CrashLogger
import app.localization.DateUtils
import app.ui.adapter.ClickListenerAdapter
import java.util.Calendar
import java.util.Date

class EmployeesOnLeaveActivity : BaseActivity<SearchListBinding2>(), ClickListenerAdapter.ItemClickListener {

    private lateinit var mViewModel: LeaveViewModel

    /**
     * The leave day parsed from the intent, later sent with each ledger fetch.
     */
    private lateinit var mDate: Date

    /**
     * Set in setupRecycler, which must run before the list observer receives data.
     */
    private lateinit var mAdapter: StaffSelectionAdapter

    companion object IntentFactory {

        /**
         * If the caller passes a bundle, the date is written into that same bundle, so the
         * caller's object is changed as well.
         */
        fun createIntent(context: Context, date: String, args: Bundle?): Intent {
            val intent = args ?: Bundle()
            intent.putString("intent_args_date", date)
            return Intent(context, EmployeesOnLeaveActivity::class.java)
                .putExtras(intent)
        }

    }

    /**
     * The order matters: mAdapter is assigned inside setupDateAndSearch, and the observers set up
     * in observeViewModel use it.
     */
    private fun initialize() {
        setupDateAndSearch()
        observeViewModel()
    }

    /**
     * A null keyword is sent as an empty string. clearFocus collapses the search view back to its
     * icon.
     */
    private fun applySearchQuery(keyword: String?, clearFocus: Boolean) {
        mViewModel.searchQuery.trySend(keyword ?: "")

        if (clearFocus) {
            binding.searchView.isIconified = true
        }
    }

    private fun openAttendance(attendanceDetails: AttendanceLedgerDetailsResponse) {
        // Current month, from its first day up to today at most
        val cal = Calendar.getInstance()
        val today = Calendar.getInstance()
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        startCal.time = cal.time
        startCal.set(Calendar.HOUR_OF_DAY, 0)
        startCal.set(Calendar.DATE, 1)
        startCal.set(Calendar.MINUTE, 0)
        startCal.set(Calendar.SECOND, 0)

        endCal.time = startCal.time
        endCal.set(Calendar.DATE, endCal.getActualMaximum(Calendar.DATE))
        if (endCal.after(today)) {
            endCal.set(Calendar.DATE, today.get(Calendar.DATE))
        }

        val startDate = startCal.time
        val endDate = endCal.time

        // Uses the employee stored by onItemClick. With no stored employee or no id, nothing is
        // started.
        val staff = selectedStaff
        val staffId = staff?.id
        val intent = if (staff == null || staffId == null) {
            null
        } else AttendanceActivity.newReportIntent(this, staffId, startDate, endDate, null)

        if (intent != null) startActivity(intent)
    }

    private fun setupDateAndSearch() {

        mDate = DateUtils.parseDate(intent.getStringExtra("intent_args_date"), "yyyy-MM-dd", null)
        // The same extra is parsed a second time and reformatted as "dd MMM, yyyy" for the
        // subtitle.
        binding.subtitleView.text = DateUtils.formatDate(DateUtils.parseDate(intent.getStringExtra(
                "intent_args_date"), "yyyy-MM-dd", null), "dd MMM, yyyy")
        binding.navButton.setOnClickListener {
            onBackPressed()
        }
        binding.searchView.setOnSearchClickListener {
            binding.navButton.visibility = View.GONE
            binding.subtitleView.visibility = View.GONE
        }
        // Clears the list filter only when a query value exists. Returning false leaves the
        // SearchView's own close handling in place.
        binding.searchView.setOnCloseListener {
            binding.navButton.visibility = View.VISIBLE
            binding.subtitleView.visibility = View.VISIBLE
            if (mViewModel.searchQuery.valueOrNull != null) {
                applySearchQuery(null, true)
            }
            false
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(keyword: String): Boolean {
                applySearchQuery(keyword, false)
                return true
            }

            // Every keystroke, not only a submit, pushes the text to the view model.
            override fun onQueryTextChange(keyword: String): Boolean {
                applySearchQuery(keyword, false)
                return true
            }
        })

        setupRecycler()
    }

    private fun applyDateArgument() {
        // Without the extra, the view model is not initialized with a date.
        if (intent.hasExtra("intent_args_date")) {
            mViewModel.initEmployeesOnLeave(intent.getStringExtra("intent_args_date"))
        }
    }

    private fun observeViewModel() {
        mViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        applyDateArgument()
        mViewModel.employeesOnLeaveSource.observe(this) { value ->
            val result = value as NetworkStateResult?
            dismissProgressDialog()
            if (result != null && result.networkState != null) {
                when (result.networkState!!) {
                    NetworkStateResult.NetworkState.LOADING_INTERMEDIATE -> {
                        dismissProgressDialog()
                        binding.titleView.visibility = View.GONE
                    }
                    NetworkStateResult.NetworkState.LOADED_INTERMEDIATE -> {
                        dismissProgressDialog()
                        binding.titleView.visibility = View.GONE
                    }
                    NetworkStateResult.NetworkState.ERROR_INTERMEDIATE -> {
                        dismissProgressDialog()
                        binding.titleView.visibility = View.GONE
                    }
                    NetworkStateResult.NetworkState.LOADING_INITIAL -> {
                        showLoadingDialog(getLocalizedString("message_loading_wait"), false)
                        binding.titleView.visibility = View.GONE
                    }
                    NetworkStateResult.NetworkState.LOADED_INITIAL -> {
                        dismissProgressDialog()
                        binding.titleView.visibility = View.GONE
                    }
                    NetworkStateResult.NetworkState.ERROR_INITIAL -> {
                        dismissProgressDialog()
                        binding.titleView.text = getLocalizedString("generic_error_message")
                        binding.titleView.visibility = View.VISIBLE
                    }
                    // This state does not dismiss the dialog itself; the dismissal just before the
                    // switch already covers it.
                    NetworkStateResult.NetworkState.TOTAL_ITEM_ZERO -> {
                        binding.titleView.text = "No employees on leave today..!"
                        binding.titleView.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
                // A throwable is handed to handleError whatever the state was.
                if (result.throwable != null) {
                    handleError(result.throwable, null, null)
                }
            }
        }
        mViewModel.employeesOnLeaveList!!.observe(this) { list ->
            dismissProgressDialog()
            // Each new paged list replaces the adapter's data.
            mAdapter.bindItemHelper(list as PagedList<StaffModelV2LightResponse>?)
        }

        mViewModel.attendanceLedger.observe(this) { result ->
            if (result == null) return@observe
            dismissProgressDialog()
            openAttendance(result as AttendanceLedgerDetailsResponse)
        }
        mViewModel.attendanceLedgerError.observe(this) {
            if (it == null) return@observe
            dismissProgressDialog()
            CrashLogger.logError("LeaveCalenderActivity >> ", it as Throwable)
            showSnackbar("Could not load attendance details..!", SnackbarColorEnum.NEGATIVE, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_employees_on_leave, "leave_content", "leave_request")
        initialize()
    }

    private fun setupRecycler() {
        // The activity is the adapter's click listener, and apply keeps a reference in mAdapter.
        binding.recyclerView.adapter = StaffSelectionAdapter(localizedStrings, this).apply {
            mAdapter = this
        }
    }

    /**
     * Written by onItemClick before the fetch starts and read by openAttendance when the ledger
     * arrives.
     */
    private var selectedStaff: com.talririo.data.network.response.StaffModelV2LightResponse? = null
    override fun onItemClick(position: Int, view: View?, item: Any?) {
        // Null items and employees without an id are ignored. In both cases no dialog is shown and
        // nothing is fetched.
        val response = item as com.talririo.data.network.response.StaffModelV2LightResponse?
        response ?: return
        selectedStaff = response
        val staffId = response.id ?: return
        showLoadingDialog("Loading attendance..", true)
        mViewModel.fetchAttendanceLedger(staffId, mDate)
    }

    // An open search view is cleared and collapsed before leaving the screen
    override fun onBackPressed() {
        if (!binding.searchView.isIconified) {
            // Clearing the text reaches onQueryTextChange with an empty string, which resets the
            // view model's query before the view collapses.
            binding.searchView.setQuery(null, true)
            binding.searchView.isIconified = true
        } else {
            super.onBackPressed()
        }
    }

}
