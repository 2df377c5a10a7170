/*
 * Shows one Monday-to-Sunday week at a time as a horizontal strip of days, with the upcoming
 * leaves that LeaveViewModel fetches for that date range listed below it. A single Calendar works
 * as a cursor. Each week builder leaves it on the Sunday that ends the shown week, and the
 * previous and next handlers step from there. Each builder also records the first and last dates
 * as yyyy-MM-dd strings for the fetch. Setup runs in a fixed order: adapters, current week, view
 * model with observers, then the first load. Tapping a day that has leaves opens the employees on
 * leave for that date.
 */
package com.talririo.ui.activities.leave

import app.adapters3.UpcomingLeaveAdapter
import app.adapters3.WeekDayAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talririo.R
import com.talririo.data.network.response.UpcomingLeavesResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LeaveViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.requests.LeaveRequestActivity
import app.databinding.ProfileMainBinding
import app.ui.base.BaseListAdapter
import app.localization.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LeaveCalenderActivity : BaseActivity<ProfileMainBinding>(), BaseListAdapter.ItemClickListener {

    companion object {
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            return Intent(context, LeaveCalenderActivity::class.java).putExtras(bundle ?: Bundle())
        }
    }

    /**
     * Shared date cursor for all three week builders; after any of them runs it sits on the Sunday
     * of the displayed week, which is where the next and previous steps count from.
     */
    private val calendar = Calendar.getInstance(Locale.getDefault())
    /**
     * Day cells for the strip, cleared and refilled with seven entries on every week change; each
     * carries only its date, with zeros and nulls in the other fields.
     */
    private val weekDays = arrayListOf<UpcomingLeavesResponse>()

    private lateinit var mAdapter: UpcomingLeaveAdapter
    /**
     * First and last dates of the shown week, passed straight to fetchUpcomingLeaves; both stay
     * null until showCurrentWeek has run.
     */
    private var weekStartDate: String? = null
    private var weekEndDate: String? = null
    private lateinit var mWeekDaysAdapter: WeekDayAdapter

    private lateinit var mViewModel: LeaveViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_leave_calender,
            "leave_content",
            "leave_request"
        )
        initViews()
    }

    private fun initViews() {
        setClickListeners()
        observeViewModel()
        // This has to come last: setClickListeners computes the week dates, and observeViewModel
        // creates mViewModel, which loadLeaves reads.
        loadLeaves()
    }

    private fun setClickListeners() {
        binding.stateView.firstImage.setOnClickListener { onPrevWeekClick() }
        binding.stateView.secondImage.setOnClickListener { onNextWeekClick() }
        binding.bodyText.setOnClickListener { onRequestLeaveClick() }
        binding.button.setOnClickListener { onBackClick() }
        // The adapters must exist before showCurrentWeek hands the day list to mWeekDaysAdapter.
        setupRecyclerViews()
        updatePendingCount()
        // Unlike the previous and next handlers, this path does not call loadLeaves, because
        // mViewModel is still uninitialized here and reading it would throw; initViews issues the
        // first load instead.
        showCurrentWeek()
    }

    private fun onPrevWeekClick() {
        showPreviousWeek()
    }

    private fun onNextWeekClick() {
        showNextWeek()
    }

    private fun onRequestLeaveClick() {
        openLeaveRequest()
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun loadLeaves() {
        // Progress stays visible and both the list and the error container stay hidden until one
        // of the observers in observeViewModel reacts.
        binding.footerText.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
        binding.listView.visibility = View.INVISIBLE
        mViewModel.fetchUpcomingLeaves(weekStartDate, weekEndDate)
    }

    private fun showNextWeek() {
        calendar.firstDayOfWeek = 2
        // From the Sunday where the cursor sits, one day forward is the next Monday and the loop
        // adds six more, so a cursor on day 14 yields days 15 to 21.
        calendar.add(Calendar.DATE, 1)
        val weekStartDay = calendar.time
        weekStartDate = DateUtils.formatDate(weekStartDay, "yyyy-MM-dd")
        weekDays.clear()
        weekDays.add(UpcomingLeavesResponse(0, 0, 0, null, null, weekStartDate))
        // Six more days after the first entry make seven; the cursor ends on Sunday, which
        // weekEndDate then records.
        for (i in 1 until 7) {
            calendar.add(Calendar.DATE, 1)
            weekDays.add(
                UpcomingLeavesResponse(
                    0, 0, 0, null, null,
                    DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
                )
            )
        }
        mWeekDaysAdapter.setItems(weekDays)
        val weekEndDay = calendar.time
        weekEndDate = DateUtils.formatDate(weekEndDay, "yyyy-MM-dd")
        showWeekRange(weekStartDay, weekEndDay)
        loadLeaves()
    }

    private fun showPreviousWeek() {
        // From the Sunday ending the shown week back to the Monday of the week before
        calendar.add(Calendar.DATE, -13)
        // With the cursor on day 14 this lands on day 1, and the loop below walks it to day 7, the
        // new Sunday.
        val weekStartDay = calendar.time
        weekStartDate = DateUtils.formatDate(weekStartDay, "yyyy-MM-dd")
        weekDays.clear()
        weekDays.add(UpcomingLeavesResponse(0, 0, 0, null, null, weekStartDate))
        for (i in 1 until 7) {
            calendar.add(Calendar.DATE, 1)
            weekDays.add(
                UpcomingLeavesResponse(
                    0, 0, 0, null, null,
                    DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
                )
            )
        }
        mWeekDaysAdapter.setItems(weekDays)
        val weekEndDay = calendar.time
        weekEndDate = DateUtils.formatDate(weekEndDay, "yyyy-MM-dd")
        showWeekRange(weekStartDay, weekEndDay)
        loadLeaves()
    }

    private fun showCurrentWeek() {
        // Move to the Monday of the current week
        calendar.firstDayOfWeek = 2
        // Setting firstDayOfWeek to Monday first means a cursor on Sunday moves back six days to
        // that week's Monday rather than forward.
        calendar.set(Calendar.DAY_OF_WEEK, 2)
        val weekStartDay = calendar.time
        weekStartDate = DateUtils.formatDate(weekStartDay, "yyyy-MM-dd")
        weekDays.clear()
        weekDays.add(UpcomingLeavesResponse(0, 0, 0, null, null, weekStartDate))
        for (i in 1 until 7) {
            calendar.add(Calendar.DATE, 1)
            weekDays.add(
                UpcomingLeavesResponse(
                    0, 0, 0, null, null,
                    DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
                )
            )
        }
        mWeekDaysAdapter.setItems(weekDays)
        val weekEndDay = calendar.time
        weekEndDate = DateUtils.formatDate(weekEndDay, "yyyy-MM-dd")
        showWeekRange(weekStartDay, weekEndDay)
    }

    private fun updatePendingCount() {
        // Read once during setup; a positive count shows the banner with the number filled into
        // label_pending_requests, and zero or less hides it.
        val pendingCount = UserPreference.getLeaveRequestCount()
        if (pendingCount > 0) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.captionText.text =
                getLocalizedString("label_pending_requests", pendingCount)
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        mViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        this.mViewModel.upcomingLeaves.observe(this) { data ->
            dismissProgressDialog()
            // Each result replaces the whole list and reveals it, hiding progress and the error
            // container.
            mAdapter.setItems(data as List<UpcomingLeavesResponse>)
            binding.footerText.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.container.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
        // The error value is not read; any error shows the container and keeps the list invisible.
        this.mViewModel.upcomingLeavesError.observe(this) { _ ->
            dismissProgressDialog()
            binding.footerText.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
            binding.listView.visibility = View.INVISIBLE
        }
    }

    private fun setupRecyclerViews() {
        val strings = vernacularHelper
        // The activity is the leave list's click listener, so taps there reach onItemClick.
        mAdapter = UpcomingLeaveAdapter(strings, this)
        binding.listView.adapter = mAdapter
        mWeekDaysAdapter = WeekDayAdapter(vernacularHelper)
        binding.secondaryList.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        binding.secondaryList.adapter = mWeekDaysAdapter
    }

    /**
     * Days whose total_leaves is zero or less do nothing; otherwise a non-null leave_date opens
     * the employees on leave for that date.
     */
    override fun onItemClick(position: Int, view: View?, item: Any?) {
        val response = item as UpcomingLeavesResponse?
        if (response?.total_leaves!! <= 0) {
            return
        }

        val selectedDate = response.leave_date
        if (selectedDate != null) {
            openEmployeesOnLeave(selectedDate)
        }
    }

    private fun openEmployeesOnLeave(date: String) {
        startActivity(
            EmployeesOnLeaveActivity.createIntent(this, date, null)
        )
    }

    private fun openLeaveRequest() {
        startActivity(
            LeaveRequestActivity.createIntent(this, null, null)
        )
    }

    private fun showWeekRange(startDate: Date, endDate: Date) {
        binding.stateView.textView.setText(DateUtils.formatDate(startDate, "dd MMM, yyyy") + " - " + DateUtils.formatDate(endDate, "dd MMM, yyyy"))
    }
}
