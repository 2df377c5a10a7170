/*
 * Shows the staff member's own payroll history for one period, either a whole year or one month,
 * and lets them pick another period. init sets things up in a fixed order: setUi reads the stored
 * effective date and payroll mode, the view models are obtained and observed, and
 * loadCurrentPeriod picks one of two adapters and requests page 1 for the default period. Results
 * arrive through LiveData observers tied to the view lifecycle. They append rows to the active
 * adapter and toggle the title text, progress bar and unpaid-salary subtitle. Choosing a new
 * period in the picker clears the list and requests page 1 again.
 */
package app.teldaza

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnotra.libs.view.custommonthyearpicker.monthpicker.MonthPickerDialog
import com.talririo.R
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.data.viewmodels.StaffPayrollListViewModel
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.payroll.ApprovedPayslipDetailsActivity
import com.talririo.ui.activities.staff.BonusDeductionsHistoryActivity
import app.ui.adapters.PayrollListAdapter
import app.ui.adapters.PayslipAdapter
import app.localization.CrashLogger
import app.localization.DateUtils
import app.databinding.ListWithProgressBinding
import app.ui.fragment.BaseFragment
import app.ui.base.BaseListAdapter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class StaffPayoutFragment : BaseFragment<ListWithProgressBinding>() {

    /**
     * Scoped to this fragment, so payroll data and page state are not shared with other screens.
     */
    private lateinit var staffPayrollListViewModel: StaffPayrollListViewModel

    /**
     * Only one of the two adapters is ever created, chosen by whether the stored payroll type
     * equals "MONTHLY". Code that touches an adapter repeats that same check.
     */
    private lateinit var staffPayrollListViewAdapter: PayslipAdapter

    private lateinit var staffPayrollMonthlyListViewAdapter: PayrollListAdapter

    private lateinit var homeViewModel: StaffHomeViewModel

    /**
     * Starts true and is changed only in setUi, and only when an effective date is stored. Without
     * one, the screen treats the period as a whole year whatever the payroll type is.
     */
    private var isMonthly: Boolean = true

    /**
     * Never read or written after construction.
     */
    private var monthCalendar: Calendar = Calendar.getInstance()

    /**
     * Holds the period last chosen in the picker, and the picker opens at its year and month.
     * Until a choice is made it holds the time the fragment was created.
     */
    private var selectedCalendar: Calendar = Calendar.getInstance()

    /**
     * Set from the stored effective date in setUi and used as the earliest year and month the
     * picker allows. With no parsable date it stays at the creation time, so only the current year
     * onward can be picked.
     */
    private var configDateCalendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen fields are assigned before super.onCreate, so they already hold these values
        // while the base class's onCreate runs.
        setScreenConfig()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_staff_payout,
            container,
            false,
            "staff_home_content",
            "payroll"
        )
        // Exposes this fragment to the inflated layout's data binding under the given variable id.
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared page title and menu are restored when returning from
        // another screen.
        val title = getVernacularText("title_my_payments")
        // homeViewModel is initialised in onViewCreated, which always runs before onResume for a
        // shown view.
        homeViewModel.setPageName(title)
        val itemNames = ArrayList<String>()
        itemNames.add("HOME_MENU_DOWNLOAD_REPORTS")
        // The is check also handles a null activity, so nothing happens when detached or hosted
        // elsewhere.
        activity.let { e ->
            if (e is HomeActivity) {
                e.setMenuItemVisibility(itemNames)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun fetchPayrollList(
        startdate: String?,
        endDate: String?
    ) {
        // Both bounds must be non-empty. Otherwise the request is skipped and a generic error is
        // shown.
        if (startdate.isNullOrEmpty().not() && endDate.isNullOrEmpty().not()) {
            if ("MONTHLY" == UserPreference.getPayrollType()) {
                // Clearing first is required because the update methods only append. Without it,
                // rows from the previous period would stay above the new ones.
                staffPayrollMonthlyListViewAdapter.clearItems()
            } else {
                staffPayrollListViewAdapter.clearItems()
            }
            binding.titleText.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            // Always requests page 1 of the new range, which also makes the page checks in the
            // message and visibility handlers treat this as a first page.
            staffPayrollListViewModel.fetchStaffPayroll(
                1,
                startdate,
                endDate,
                null,
                null
            )
        } else {
            showSnackbar(getVernacularText("generic_error_message"))
        }
    }

    private fun setupListAdapter() {
        binding.recyclerView.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
            // The click listener properties are initialised at construction, because Kotlin runs
            // property initialisers in declaration order. So they are already non-null here even
            // though they are declared at the end of the class.
            staffPayrollListViewAdapter = PayslipAdapter(
                vernacularManager,
                listItemClickListener,
                listItemLongClickListener
            )
            rv.adapter = staffPayrollListViewAdapter
        }
    }

    private fun setupMonthlyListAdapter() {
        binding.recyclerView.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
            staffPayrollMonthlyListViewAdapter = PayrollListAdapter(
                vernacularManager,
                monthlyItemClickListener,
                monthlyItemLongClickListener
            )
            rv.adapter = staffPayrollMonthlyListViewAdapter
        }
    }

    private fun initViewModels() {
        // Obtained from the activity, so the page-name call reaches the same view model instance
        // the hosting activity holds.
        homeViewModel =
            ViewModelProviders.of(requireActivity()).get(StaffHomeViewModel::class.java)
        staffPayrollListViewModel =
            ViewModelProviders.of(this).get(StaffPayrollListViewModel::class.java)
    }

    private fun observeViewModel() {
        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // added again cleanly if the view is recreated.
        staffPayrollListViewModel.getStaffPayrollResponse().observe(
            viewLifecycleOwner,
            Observer { showResponseMessage(it) })
        staffPayrollListViewModel.getStaffPayrollList().observe(
            viewLifecycleOwner,
            Observer { updateList(it) })
        staffPayrollListViewModel.getStaffPayrollError().observe(
            viewLifecycleOwner,
            Observer { showError(it) })
        // The loading LiveData may be null, in which case no loading observer is registered.
        staffPayrollListViewModel.getLoadingState(false).let { data ->
            data?.observe(
                viewLifecycleOwner,
                Observer { setLoadingVisibility(it) })
        }
        staffPayrollListViewModel.getStaffPayrollErrorMessage().observe(
            viewLifecycleOwner,
            Observer { updatePaginationVisibility(it) })
        staffPayrollListViewModel.getStaffPayrollV2Response().observe(
            viewLifecycleOwner,
            Observer { showUnpaidSalary(it) })
        staffPayrollListViewModel.getStaffPayrollV2List().observe(
            viewLifecycleOwner,
            Observer { updateMonthlyList(it) })
        staffPayrollListViewModel.getStaffPayrollV2ErrorMessage().observe(
            viewLifecycleOwner,
            Observer { updateLoadMoreVisibility(it) })
    }

    private fun showUnpaidSalary(response: BaseResponse<*>?) {
        // Writes the same subtitle that showResponseMessage writes. Whichever response arrives
        // last sets the text.
        if (response?.meta != null) {
            binding.includedLayout.textSubtitle.text =
                getVernacularText(
                    "label_rupees",
                    response.meta?.unpaidSalary.toString()
                )
        }
    }

    private fun showYearMonthPicker() {
        logActionEvent(
            "DATE_CHANGE",
            analyticsParams
        )
        // The picker opens at selectedCalendar's year and month, and its minimum comes from
        // configDateCalendar. Months are zero-based Calendar values, so an effective date in March
        // gives a minimum month of 2.
        MonthPickerDialog
            .MonthPickerBuilder(
                context,
                object : MonthPickerDialog.MonthPickerListener {

                    override fun onDateSet(
                        startDate: String?,
                        endDate: String?,
                        selectedCalendar: Calendar?
                    ) {
                        // A null calendar leaves selectedCalendar and the header unchanged, but
                        // the fetch below still runs with the returned bounds.
                        selectedCalendar?.let { calendar ->
                            this@StaffPayoutFragment.selectedCalendar = calendar
                            val date = calendar.time
                            updateHeaderDate(date)
                        }
                        fetchPayrollList(startDate, endDate)
                    }

                    override fun onMonthYearSelected(selectedMonth: Int, selectedYear: Int) {
                        // Only logs. The period used for loading comes from onDateSet.
                        if (isMonthly) {
                            Log.d("StaffPayoutFragment >>", "selectedYear : $selectedYear")
                        } else {
                            Log.d(
                                "StaffPayoutFragment >>",
                                "selectedMonth : $selectedMonth selectedYear : $selectedYear"
                            )
                        }
                    }
                },
                selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH)
            )
            .setTitle(if (isMonthly) getVernacularText("label_select_year") else getVernacularText("label_select_year_and_month"))
            .setMinYear(configDateCalendar.get(Calendar.YEAR))
            .setActivatedYear(selectedCalendar.get(Calendar.YEAR))
            .setOnYearChangedListener {
                logSelectedYear(it)
            }
            .also {
                if (isMonthly) {
                    // In the yearly mode only the year can be chosen.
                    it.showYearOnly()
                } else {
                    it.setMinMonth(configDateCalendar.get(Calendar.MONTH))
                        .setActivatedMonth(selectedCalendar.get(Calendar.MONTH))
                        .setMonthRange(0, 11)
                        .setOnMonthChangedListener {
                            logSelectedMonth(it)
                        }
                }
            }
            .build()
            .show()
    }

    private fun init() {
        // setUi must run before loadCurrentPeriod because it sets isMonthly, which decides the
        // date range and header format. The view models must be assigned before they are observed
        // or called.
        setUi()
        initViewModels()
        observeViewModel()
        loadCurrentPeriod()
    }

    private fun loadCurrentPeriod() {
        val calendar = Calendar.getInstance()
        // Monthly payroll covers the whole current year, otherwise the current month up to today
        var startDate: Date
        var endDate: Date

        if (isMonthly) {
            // Example for a 365-day year: day 1 becomes the start and getActualMaximum gives 365,
            // the last day, as the end. The time of day stays at now but is dropped by the
            // yyyy-MM-dd formatting.
            calendar.set(Calendar.DAY_OF_YEAR, 1)
            startDate = calendar.time
            calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
            endDate = calendar.time
        } else {
            // Example: if today is day 17 of the month, the range runs from day 1 to day 17 of the
            // current month.
            endDate = calendar.time
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            startDate = calendar.time
        }
        // Replaces the "select" label that setUi put in the subtitle with the year, or the month
        // and year, of the end date.
        updateHeaderDate(endDate)
        if ("MONTHLY" == UserPreference.getPayrollType()) {
            setupMonthlyListAdapter()
            // The payroll button is hidden for the monthly list and shown for the other list.
            binding.includedLayout.viewPayrollButton.visibility = View.GONE
        } else {
            setupListAdapter()
            binding.includedLayout.viewPayrollButton.visibility = View.VISIBLE
        }
        // The initial load does not clear the adapter, since the adapter was just created empty.
        staffPayrollListViewModel.fetchStaffPayroll(
            1,
            DateUtils.formatDate(startDate, "yyyy-MM-dd"),
            DateUtils.formatDate(endDate, "yyyy-MM-dd"),
            null,
            null
        )
    }

    private fun updateHeaderDate(date: Date) {
        if (isMonthly) {
            binding.subtitleText.text = DateUtils.formatDate(date, "yyyy")
        } else {
            binding.subtitleText.text = DateUtils.formatDate(date, "MMMM yyyy")
        }
    }

    private fun updateMonthlyList(list: List<*>?) {
        if (list != null) {
            // Appends rather than replaces, so repeated pages accumulate until fetchPayrollList
            // clears the list.
            staffPayrollMonthlyListViewAdapter.addItems(list)
            binding.titleText.visibility = View.GONE
        }
    }

    private fun updateList(list: List<*>?) {
        if (list != null) {
            staffPayrollListViewAdapter.addItems(list)
            binding.titleText.visibility = View.GONE
        }
    }

    private fun updateLoadMoreVisibility(string: String?) {
        // The title is hidden only when there is no error message and the first page is showing.
        // The !! throws if the page-number value is null.
        if (string.isNullOrEmpty() && staffPayrollListViewModel.getPageNumber(1)?.value!! <= 1) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
        }
    }

    private fun showResponseMessage(response: BaseResponse<*>?) {
        // A null response changes nothing.
        response ?: return
        response.meta?.unpaidSalary?.let {
            binding.includedLayout.textSubtitle.text =
                getVernacularText("label_rupees", it.toString())
        }
        // The server message is copied into the title only for the first page. Whether it is
        // visible is decided by the other handlers.
        if (response.message.isNullOrEmpty().not() &&
            staffPayrollListViewModel.getPageNumber(1)?.value!! <= 1
        ) {
            binding.titleText.text = response.message
        }
    }

    private fun updatePaginationVisibility(string: String?) {
        // Same rule as updateLoadMoreVisibility, but driven by the non-V2 error message.
        if (string.isNullOrEmpty() && staffPayrollListViewModel.getPageNumber(1)?.value!! <= 1) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
        }
    }

    private fun setLoadingVisibility(isLoading: Boolean?) {
        // A null loading value leaves the progress bar as it is.
        if (isLoading != null) {
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun showError(throwable: Throwable?) {
        throwable ?: return
        // Reveals whatever text the title already holds. The throwable's own message is not shown.
        binding.titleText.visibility = View.VISIBLE
    }

    private fun setScreenConfig() {
        flowName = "home"
        screenName = "staffPayroll"
        flowPosition = 1
        isFlowStart = true
        pageTag = "staff_payroll"
    }

    private fun onDateClick(view: View) {
        openPicker()
    }

    private fun onBonusHistoryClick(view: View) {
        // This mutates the shared analyticsParams map, so the key stays removed for every later
        // event and intent that uses it.
        analyticsParams.remove("intent_args_staff_detail")
        startActivity(
            context?.let { c ->
                BonusDeductionsHistoryActivity.newIntent(
                    c,
                    analyticsParams
                )
            }
        )
    }

    private fun setUi() {
        // The period picker is reachable only when an effective date is stored, because the
        // subtitle click listener is attached only in this branch.
        if (UserPreference.getEffectiveDate().isNullOrEmpty().not()) {
            val effictiveDate =
                DateUtils.parseDate(
                    UserPreference.getEffectiveDate(),
                    "yyyy-MM-dd",
                    null
                )
            // If the stored date cannot be parsed, configDateCalendar keeps the creation time, but
            // the payroll mode is still applied.
            effictiveDate?.let {
                configDateCalendar.time = it
            }
            isMonthly = StaffPayrollConfigModel.isMonthly(UserPreference.getPayrollType())
            binding.subtitleText.text =
                if (isMonthly) getVernacularText("label_select_year") else getVernacularText("label_select_year_and_month")
            binding.subtitleText.setOnClickListener {
                onDateClick(it)
            }
        }

        // The bonus-history button is wired whatever the stored effective date is.
        binding.actionButton.setOnClickListener {
            onBonusHistoryClick(it)
        }
    }

    private fun logStaffItemClick(position: Int, view: View, response: StaffPayrollListResponse?) {
        response?.let {
            // Only logs the name. A tap on a non-monthly row opens nothing.
            CrashLogger.logVerboseTagged("StaffPayoutFragment >>", it.employee.staffName)
        }
    }

    private fun logStaffItemLongClick(position: Int, view: View, response: StaffPayrollListResponse?) {
        response?.let {
            CrashLogger.logVerboseTagged("StaffPayoutFragment >>", it.employee.staffName)
        }
    }

    private fun openPayslipDetails(position: Int, view: View, response: StaffPayrollListResponseV2?) {
        response?.let {
            CrashLogger.logVerboseTagged("StaffPayoutFragment >>", it.employeeName)
            // An intent is built only when both the context and the employee id are present. If
            // either is null, the tap does nothing after logging.
            val intent =
                context?.let { context ->
                    it.employeeId?.let { employeeId ->
                        ApprovedPayslipDetailsActivity.createIntent(
                            context,
                            it,
                            employeeId,
                            it.employeeName,
                            it.ppUrl,
                            it.branchAddress?.city,
                            it.designation,
                            staffPayrollListViewModel.getSampleDataUrl()?.value,
                            staffPayrollListViewModel.getHtmlDataUrl()?.value,
                            analyticsParams
                        )
                    }
                }
            intent?.let { i -> startActivity(i) }
        }
    }

    private fun showUnauthorisedMessage(page: Int, view: View, response: StaffPayrollListResponseV2?) {
        response ?: return
        // Any long press on a monthly row just shows this fixed message.
        showSnackbar("You are not authorised to perform this action")
    }

    private fun openPicker() {
        showYearMonthPicker()
    }

    private fun logSelectedYear(selectedYear: Int) {
        Log.d("StaffPayoutFragment >>", "Selected year : $selectedYear")
    }

    private fun logSelectedMonth(selectedMonth: Int) {
        Log.d("StaffPayoutFragment >>", "Selected month : $selectedMonth")
    }

    /**
     * The casts throw if the adapter hands over an item of another type. A null item passes
     * through and is ignored by the handler.
     */
    private val listItemClickListener =
        BaseListAdapter.ItemClickListener { pos, view, entity ->
            logStaffItemClick(pos, view, entity as StaffPayrollListResponse?)
        }

    private val monthlyItemClickListener =
        BaseListAdapter.ItemClickListener { pos, view, entity ->
            openPayslipDetails(pos, view, entity as StaffPayrollListResponseV2?)
        }

    /**
     * Monthly rows open the payslip details on tap and show the message on long press.
     */
    private val monthlyItemLongClickListener =
        BaseListAdapter.ItemClickListener { pos, view, entity ->
            showUnauthorisedMessage(pos, view, entity as StaffPayrollListResponseV2?)
        }

    private val listItemLongClickListener =
        BaseListAdapter.ItemClickListener { pos, view, entity ->
            logStaffItemLongClick(pos, view, entity as StaffPayrollListResponse?)
        }
}
