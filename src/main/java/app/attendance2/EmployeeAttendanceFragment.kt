/*
 * Shows one employee's attendance a month at a time, from `startDate` to `endDate`. Callers
 * configure it through `initWithParams` or `initWithRange` before `init` runs. Staff users get an
 * embedded `MarkAttendanceFragment` with the list hidden; everyone else gets the action grid, a
 * visible list, a header and stats. Reload and paging branch the same way: staff query by range
 * only, while others use `employeeId`-scoped paged calls. Month navigation either sets a range
 * from a month picker or shifts both dates by one month, clamping the end to today, then refreshes
 * the month label and reloads.
 */
package app.attendance2

import android.util.Log
import android.view.View
import android.widget.Toast
import app.attendance.AttendanceAdapter
import app.teldaza.AttendanceFragment
import app.teldaza.MarkAttendanceFragment
import app.localization.DateUtils
import com.alnotra.libs.view.custommonthyearpicker.monthpicker.MonthPickerDialog
import com.talririo.R
import com.talririo.data.prefs.UserPreference
import java.util.Calendar
import java.util.Date

class EmployeeAttendanceFragment : AttendanceFragment() {
    /**
     * Only assigned in `addMarkAttendanceFragment`, which `init` calls for staff users alone.
     * Reading it for other users would throw.
     */
    private lateinit var markAttendanceFragment: MarkAttendanceFragment

    private fun addMarkAttendanceFragment() {
        markAttendanceFragment =
            MarkAttendanceFragment.FACTORY.newInstance("attendance")
        replaceChildFragment(
            R.id.attendance_container,
            markAttendanceFragment,
            "MarkAttendanceFragment >> ",
            false
        )
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        hideFilterContainer()
    }

    /**
     * Sets the default range from day 1 of the current month to now. `startDate` keeps the current
     * time of day; only its day of month changes. A null `isEdittingAllowed` enables editing.
     */
    fun initWithParams(
        employeeId: String,
        candidateName: String?,
        isDataInjectionAllowed: Boolean = false,
        isEdittingAllowed: Boolean?,
        isAddButtonEnabled: Boolean = false
    ) {
        contentId = "EMPLOYEE_ATTENDANCE_SCREEN"
        this.employeeId = employeeId
        selectedDate = candidateName
        filterButtonVisible = isDataInjectionAllowed
        editingEnabled = isEdittingAllowed ?: true
        canAddStaff = isAddButtonEnabled
        endDate = Calendar.getInstance()
        startDate = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    }

    /**
     * `Calendar.time` copies the millis of each `Date`, so later in-place shifts of `startDate` or
     * `endDate` don't touch the caller's objects. `contentId` is not set here.
     */
    fun initWithRange(
        employeeId: String,
        startDate: Date,
        endDate: Date,
    ) {
        this.employeeId = employeeId
        this.startDate = Calendar.getInstance().apply { time = startDate }
        this.endDate = Calendar.getInstance().apply { time = endDate }
    }

    override fun init() {
        super.init()
        // Staff see the mark-attendance child in `attendance_container` instead of the list.
        if (UserPreference.isStaff()) {
            addMarkAttendanceFragment()
            binding.primaryRecyclerView.visibility = View.GONE
        } else {
            setupActionGrid()
            binding.primaryRecyclerView.visibility = View.VISIBLE
        }
        updateHeaderLabel()
    }

    override fun setupList() {
        super.setupList()
        attendanceListAdapter.apply {
            // Staff rows get no actions and no header. Only pending entries are shown in both
            // cases.
            actionEnabled = !UserPreference.isStaff()
            filterState = AttendanceAdapter.FILTER_PENDING
            extraButtonVisible = false
            setHeaderVisible(!UserPreference.isStaff())
            notifyDataSetChanged()
        }
    }

    override fun initViewModels() {
        super.initViewModels()
        // The view model only gets a search query when an employee id was supplied.
        employeeId?.let { viewModel.setSearchQuery(it) }
    }

    /**
     * Staff reload by range alone. Other users need `employeeId`: without it a toast is shown and
     * the host activity is finished instead of loading.
     */
    override fun reloadAttendance() {
        if (UserPreference.isStaff()) {
            viewModel.reloadByRange(startDate.time, endDate.time)
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            val uniqueId = employeeId
            if (uniqueId == null) {
                Toast.makeText(context, "Could not load attendance", Toast.LENGTH_SHORT).show()
                activity?.finish()
                return
            }
            viewModel.loadFirstPage(uniqueId, startDate.time, endDate.time)
        }
    }

    /**
     * Mirrors `reloadAttendance`, with the same null `employeeId` handling for non-staff users.
     */
    override fun loadMoreItems() {
        if (UserPreference.isStaff()) {
            viewModel.fetchByRange(startDate.time, endDate.time)
        } else {
            val uniqueId = employeeId
            if (uniqueId == null) {
                Toast.makeText(context, "Could not load attendance", Toast.LENGTH_SHORT).show()
                activity?.finish()
                return

            }
            viewModel.fetchPage(uniqueId, startDate.time, endDate.time)
        }
    }

    override fun refreshSummary() {
        // Stats are fetched only for non-staff users, matching the header that only they see.
        if (!UserPreference.isStaff()) viewModel.fetchAttendanceStats(startDate.time, endDate.time)
    }

    /**
     * Indexed by a zero-based month number (0 is January), the same numbering as `Calendar.MONTH`.
     */
    val monthNames =
        arrayOf(
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
        )


    override fun onPreviousPeriodAction() {
        // A new dialog is built on each call. It opens on `todayCalendar`'s month and year and
        // allows years from 1990 through the current one.
        mDateMonthPickerDialog =
            MonthPickerDialog.MonthPickerBuilder(
                context,
                object : MonthPickerDialog.MonthPickerListener {

                    override fun onDateSet(
                        from_month: String?,
                        to_month: String?,
                        calender: Calendar?
                    ) {
                        // Both bounds must be present. The end string is parsed as yyyy-MM-dd,
                        // replaced by now if it is later, and re-formatted. For example, picking
                        // the current month turns its last day into today's date before
                        // `setDateRange` runs.
                        if (from_month != null && to_month != null) {
                            val startDate = from_month
                            var endDate = to_month
                            // The range may not end after today
                            endDate =
                                DateUtils.formatDate(
                                    DateUtils.minDate(
                                        DateUtils.parseDate(endDate, "yyyy-MM-dd", null),
                                        Calendar.getInstance().time
                                    ), "yyyy-MM-dd"
                                )
                            setDateRange(startDate, endDate)
                        }
                    }

                    override fun onMonthYearSelected(month: Int, year: Int) {
                        // `month` indexes `monthNames` directly, which matches the 0–11 range the
                        // builder sets.
                        setDisplayDate("${monthNames.get(month)}, $year")
                    }

                },
                todayCalendar.get(Calendar.YEAR),
                todayCalendar.get(Calendar.MONTH)
            )
                .setMinYear(1990)
                .setActivatedYear(todayCalendar.get(Calendar.YEAR))
                .setActivatedMonth(todayCalendar.get(Calendar.MONTH))
                .setMaxYear(todayCalendar.get(Calendar.YEAR))
                .setMinMonth(0)
                .setTitle(
                    getVernacularText("label_month_year")
                )
                .setMonthRange(0, 11)
                .setOnMonthChangedListener { month ->
                    Log.d("EmployeeAttendanceList>", "Selected month : $month")
                }
                .setOnYearChangedListener { year ->
                    Log.d("EmployeeAttendanceList>", "Selected year : $year")
                }
                .build()

        mDateMonthPickerDialog.show()
    }

    /**
     * The new start is day 1 of the following month at 00:00:00. If that is after now, a toast is
     * shown and neither date changes.
     */
    override fun onNextPeriodAction() {
        val today = Calendar.getInstance()
        var nextStartDate = Calendar.getInstance().apply {
            time = startDate.time
            add(Calendar.MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        if (nextStartDate.after(today)) {
            val msg = getVernacularText("error_cannot_select_future_date")
            showToast(msg, false)
            return
        }
        startDate = nextStartDate

        var nextEndDate = Calendar.getInstance().apply {
            time = startDate.time
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        // The end starts as the last day of the new month and is clamped to today's day when that
        // lies in the future. Staff get one day less, but never less than `startDate`. For
        // example, on the 10th of the current month, non-staff end on the 10th and staff on the
        // 9th; on the 1st, a staff user's end falls back to `startDate`.
        if (nextEndDate.after(today)) {
            nextEndDate.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH))
            if (UserPreference.isStaff()) {
                nextEndDate.add(Calendar.DAY_OF_MONTH, -1)
                if (nextEndDate.time.time < startDate.time.time)
                    nextEndDate.timeInMillis = startDate.time.time
            }
        }
        // Copies into the existing `endDate` object, whereas `startDate` was replaced by a new
        // Calendar.
        endDate.time = nextEndDate.time

        updateHeaderLabel()
        reloadAttendance()
    }

    /**
     * Shifts `startDate` back one month in place, keeping its day and time. The end becomes the
     * last day of that month at the same time of day as the new start.
     */
    override fun onDatePickerAction() {
        startDate.add(Calendar.MONTH, -1)
        endDate.time = startDate.time
        endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
        updateHeaderLabel()
        reloadAttendance()
    }

    /**
     * The label shows the month name and year of `startDate` only, even when `endDate` falls in
     * another month.
     */
    private fun updateHeaderLabel() {
        setDisplayDate("${monthNames.get(startDate.get(Calendar.MONTH))}, ${
            startDate.get(Calendar.YEAR)
        }")
    }
}
