/*
 * Shows attendance one day at a time. `init` sets the screen id, filter flag and "ALL" status
 * before the base init runs, then shows the day held in `startDate`. Each navigation override
 * picks a new day (from a picker, one day forward or one day back) and passes that same Calendar
 * as both ends to `onDateRangeChanged`. It then rebuilds the label from `startDate`. The reload,
 * paging and summary overrides all query the view model for `startDate`, and the summary also
 * passes `endDate`.
 */
package app.attendance2

import app.attendance.AttendanceAdapter
import app.teldaza.AttendanceFragment
import app.localization.DateUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.talririo.R
import java.util.Calendar
import java.util.Date

class DailyAttendanceFragment : AttendanceFragment() {
    /**
     * These fields are assigned before `super.init()`, so the base initialisation already sees
     * this screen's id, the enabled stats filter and the "ALL" status.
     */
    override fun init() {
        contentId = "DAILY_ATTENDANCE_SCREEN"
        statsFilterEnabled = true
        selectedStatus = "ALL"
        super.init()
        setupActionGrid()
        setDisplayDate(formatDate(startDate))
    }

    override fun setupList() {
        super.setupList()
        // Daily rows get actions and the extra button but no header, and show every filter state
        // rather than only pending ones.
        attendanceListAdapter.actionEnabled = true
        attendanceListAdapter.filterState = AttendanceAdapter.FILTER_ALL
        attendanceListAdapter.extraButtonVisible = true
        attendanceListAdapter.setHeaderVisible(false)
        attendanceListAdapter.notifyDataSetChanged()
    }

    override fun onPreviousPeriodAction() {
        val builder = MaterialDatePicker.Builder.datePicker().apply {
            setTheme(R.style.AppTheme_MaterialDatePicker)
            setTitleText(getVernacularText("title_join_date"))
            setInputMode(0)
            setSelection(DateUtils.getLocalTimestamp(startDate.time.time))
            // Only days from the current start date up to today can be picked
            val constraintsBuilder = CalendarConstraints.Builder().apply {
                setStart(DateUtils.getLocalTimestamp(startDate.time.time))
                setEnd(DateUtils.getLocalTimestamp(Calendar.getInstance().timeInMillis))
                setValidator(DateValidatorPointBackward.now())
            }
            setCalendarConstraints(constraintsBuilder.build())
        }
        // The listener runs only when the user confirms. The picked UTC-midnight millis go through
        // `DateUtils.toUtc`, and one Calendar is passed as both start and end, so the range stays
        // a single day.
        builder.build().apply {
            show(this@DailyAttendanceFragment.childFragmentManager, toString())
            addOnPositiveButtonClickListener {
                val date = DateUtils.toUtc(Date(it))
                val calendar = Calendar.getInstance().apply { time = date }
                onDateRangeChanged(calendar, calendar)
                setDisplayDate(formatDate(startDate))
            }
        }
    }

    /**
     * Moves forward one day at 00:00:00, with milliseconds left as they were. If `startDate` is
     * already today, the next midnight is after now, so a toast is shown and nothing changes.
     */
    override fun onNextPeriodAction() {
        val today = Calendar.getInstance()
        val nextDate = Calendar.getInstance().apply {
            time = startDate.time
            add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        if (nextDate.after(today)) {
            showToast("You can't select a future date", false)
            return
        }
        onDateRangeChanged(nextDate, nextDate)
        setDisplayDate(formatDate(startDate))
    }

    /**
     * Steps back one day with no lower bound. The time of day is kept from `startDate`.
     */
    override fun onDatePickerAction() {
        val yesterday = Calendar.getInstance().apply {
            time = startDate.time
            add(Calendar.DATE, -1)
        }
        onDateRangeChanged(yesterday, yesterday)
        setDisplayDate(formatDate(startDate))
    }

    override fun reloadAttendance() {
        viewModel.fetchByDate(startDate.time)
    }

    override fun loadMoreItems() {
        viewModel.fetchPageByDate(startDate.time)
    }

    override fun refreshSummary() {
        viewModel.fetchAttendanceStats(startDate.time, endDate.time)
    }

    /**
     * The pattern gives a two-digit day, an abbreviated month name and a four-digit year.
     */
    private fun formatDate(calendar: Calendar): String =
        DateUtils.formatDate(calendar.time, "dd MMM, yyyy")
}
