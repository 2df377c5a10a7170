/*
 * Shows the past-exit details of one staff member: a header with photo, name and dates, the
 * attendance records from the last working date up to now, and the payroll components as of that
 * date. The exit record is read from an activity-scoped JalleLioViewModel, while attendance and
 * payroll come from view models owned by this fragment. onViewCreated sets up the adapters and
 * observers first, and onResume then starts the loads. The LiveData observers fill the two lists
 * and switch loading bars and sections on or off. Host code calls validateData before moving on,
 * and the two attendance-summary methods fetch a page on demand.
 */
package app.jallelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.ProfileBinding
import app.exit.ExitAttendanceAdapter
import app.exit.ExitPayrollAdapter
import app.localization.DateUtils
import app.ui.fragment.BaseFragment
import com.talririo.R
import com.talririo.data.models.JalleLioModel
import com.talririo.data.models.PayrollComponentModel
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.viewmodels.AttendanceViewModel
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.data.viewmodels.JalleLioViewModel
import com.talririo.ui.customviews.ViewUtils
import java.util.Calendar

class JalleLioPastDetailsFragment : BaseFragment<ProfileBinding>() {

    /**
     * Activity-scoped, so it holds the same exit record as the other fragments of the flow. It
     * must be assigned by observeViewModels before any public method here is called.
     */
    private lateinit var viewModel: JalleLioViewModel
    private lateinit var attendanceViewModel: AttendanceViewModel
    private lateinit var payrollViewModel: PayrollViewModel

    private lateinit var attendanceAdapter: ExitAttendanceAdapter
    private lateinit var payrollAdapter: ExitPayrollAdapter

    // Last working date for which the payroll was requested
    private var lastWorkingDate: String? = null

    companion object FACTORY {
        fun newInstance(): JalleLioPastDetailsFragment {
            val bundle = Bundle()
            bundle.putInt("FLOW_POSITION", 2)
            bundle.putString("FROM", "jalleLioPastDetails")
            bundle.putString("FLOW", "staff_exit")
            val fragment = JalleLioPastDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_staff_exit_past_details,
            container, false,
            "exit_content",
            "staff_exit_past_details"
        )
        // binds this fragment to the layout's variable
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    /**
     * loadAttendance must run before loadPayroll, because loadPayroll records lastWorkingDate and
     * a later loadAttendance would then see a match and skip.
     */
    override fun onResume() {
        super.onResume()
        loadAttendance()
        loadPayroll()
        bindStaffDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun bindStaffDetails() {
        // Nothing is bound until the shared view model holds a record. Each label below is set
        // only when its date string is non-empty, so an empty date leaves the layout's default
        // text.
        val exitModel = viewModel.getJalleLioDetail2().value ?: return
        ViewUtils.loadImage(
            mBinding.avatarImage,
            exitModel.employee?.user?.profilePicUrl,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_candidate_placeholder)
        )
        mBinding.titleText.text = exitModel.staffName
        if (exitModel.applicationDate.isNotEmpty()) {
            mBinding.subtitleText.text = getVernacularText(
                "label_application_date",
                JalleLioModel.getUserFriendlyDate(exitModel.applicationDate)
            )
            mBinding.subtitleText.visibility = View.VISIBLE
        }
        if (exitModel.lastDate.isNotEmpty()) {
            mBinding.dateText.text = getVernacularText(
                "label_last_date",
                JalleLioModel.getUserFriendlyDate(exitModel.lastDate)
            )
        }
        if (exitModel.getFFDate().isNotEmpty()) {
            mBinding.statusText.text = getVernacularText(
                "label_ff_date",
                JalleLioModel.getUserFriendlyDate(exitModel.getFFDate())
            )
        }
    }

    private fun init() {
        setUi()
        observeViewModels()
    }

    private fun loadAttendance() {
        // The isInitialized checks turn the loader into a no-op if it runs before
        // observeViewModels has assigned the view models.
        if (this::viewModel.isInitialized && this::attendanceViewModel.isInitialized) {
            val exitModel = viewModel.getJalleLioDetail2().value
            if (exitModel?.employee?.id.isNullOrEmpty()) return
            // The non-empty id check above means exitModel is non-null here, so the !! cannot
            // fail.
            if (lastWorkingDate != null && lastWorkingDate == exitModel!!.lastWorkingDate) return
            // Hide the old header and clear old rows before the new query, so stale weeks never
            // sit beside the new ones.
            mBinding.headerLayout.visibility = View.GONE
            attendanceAdapter.clearItems()
            val selectedDate =
                DateUtils.parseDate(exitModel!!.lastWorkingDate, "yyyy-MM-dd", null)
            // Attendance is fetched only when the date parses and the shared model reports it as
            // passed. Otherwise the bar is hidden and the section stays empty; for example, a
            // future last date gives no request at all.
            if (selectedDate != null && viewModel.isSelectedDatePassed()) {
                mBinding.loadingBar.show()
                attendanceViewModel.loadFirstPage(
                    exitModel.employee?.id!!,
                    selectedDate, Calendar.getInstance().time
                )
            } else {
                mBinding.loadingBar.hide()
            }
        }
    }

    private fun loadPayroll() {
        if (this::viewModel.isInitialized && this::payrollViewModel.isInitialized) {
            val exitModel = viewModel.getJalleLioDetail2().value
            if (exitModel?.employee?.id.isNullOrEmpty()) return
            if (lastWorkingDate != null && lastWorkingDate == exitModel!!.lastWorkingDate) return
            mBinding.bodyLayout.visibility = View.GONE
            payrollAdapter.clearItems()
            mBinding.refreshBar.show()
            // The date is parsed and formatted back with the same pattern, so the request receives
            // a normalised yyyy-MM-dd string.
            payrollViewModel.loadStaffPayrollPage(
                exitModel?.employee?.id!!,
                DateUtils.formatDate(
                    DateUtils.parseDate(
                        exitModel?.lastWorkingDate,
                        "yyyy-MM-dd",
                        null
                    ), "yyyy-MM-dd"
                )
            )
            lastWorkingDate = exitModel!!.lastWorkingDate
        }
    }

    private fun setupAttendanceList() {
        attendanceAdapter = ExitAttendanceAdapter()
        mBinding.firstList.adapter = attendanceAdapter
    }

    private fun setupPayrollList() {
        payrollAdapter = ExitPayrollAdapter(vernacularManager)
        mBinding.secondList.adapter = payrollAdapter
    }

    private fun setUi() {
        setupAttendanceList()
        setupPayrollList()
    }

    private fun observeViewModels() {
        // The exit record comes from the activity scope, while attendance and payroll state are
        // scoped to this fragment and are dropped with it.
        viewModel = ViewModelProvider(requireActivity()).get(JalleLioViewModel::class.java)
        attendanceViewModel = ViewModelProvider(this).get(AttendanceViewModel::class.java)
        payrollViewModel = ViewModelProvider(this).get(PayrollViewModel::class.java)

        // Observers are tied to the view lifecycle, so they stop with the view and are not stacked
        // again when the view is recreated.
        with(viewLifecycleOwner) {
            attendanceViewModel.observeRecords().observe(this) { onAttendanceChanged(it as List<AttendanceListResponse>?) }
            attendanceViewModel.unexpectedErrorLiveData(false)
                .observe(this) { onAttendanceRefreshDone(it) }
            attendanceViewModel.networkErrorLiveData(false)
                .observe(this) { onAttendanceLoadingDone(it) }
            attendanceViewModel.hasMoreLiveData(false).observe(this) { updateEmptyState(it) }
            payrollViewModel.getStaffPayrollList().observe(this) { onPayrollChanged(it as List<PayrollComponentModel>?) }
            payrollViewModel.getStaffPayrollRequestError().observe(this) { onPayrollError(it as Throwable?) }
            payrollViewModel.getHasMoreData().observe(this) { updateLoadingVisibility(it as Boolean?) }
        }

    }

    private fun onAttendanceChanged(list: List<AttendanceListResponse>?) {
        // A null emission keeps the adapter's current rows. The header appears only when the
        // adapter actually holds items.
        list?.let { attendanceAdapter.setItems(it) }
        val weekDataList = attendanceAdapter.items
        if (weekDataList.isNotEmpty()) {
            mBinding.headerLayout.visibility = View.VISIBLE
        }
        mBinding.loadingBar.hide()
    }

    private fun onAttendanceRefreshDone(result: Boolean?) {
        if (result == true) mBinding.loadingBar.hide()
    }

    private fun onAttendanceLoadingDone(loadingDone: Boolean?) {
        if (loadingDone == true) mBinding.loadingBar.hide()
    }

    private fun updateEmptyState(hasMore: Boolean) {
        // The footer follows the hasMore flag: it is shown while more pages exist and hidden
        // otherwise.
        mBinding.footerLayout.visibility = if (hasMore) View.VISIBLE else View.GONE
    }

    private fun onPayrollChanged(result: List<PayrollComponentModel>?) {
        // Null emissions are ignored entirely, so the refresh bar stays up until a real list or an
        // error arrives.
        if (result != null) {
            payrollAdapter.setItems(result)
            val weekDataList = payrollAdapter.items
            if (weekDataList.isNotEmpty()) mBinding.bodyLayout.visibility = View.VISIBLE
            mBinding.refreshBar.hide()
        }
    }

    private fun onPayrollError(error: Throwable?) {
        // A null value is ignored, so the initial empty state of the error LiveData triggers
        // nothing.
        if (error == null) return
        mBinding.refreshBar.hide()
        val message =
            getVernacularText("generic_error_message")
        handleError(
            error,
            if (error.message.isNullOrEmpty() || error.message == "GENERIC_ERROR") message else error.message,
            null
        )
    }

    private fun updateLoadingVisibility(loadingDone: Boolean?) {
        if (loadingDone == null) return
        // The cover image is shown while the payroll view model reports more data and is hidden
        // once it reports none. A null value leaves it unchanged.
        mBinding.coverImage.visibility = if (loadingDone) View.VISIBLE else View.GONE
    }

    /**
     * Attendance is required only once the last date has passed, while payroll is always required.
     * For example, if the date has passed and attendance is null, the method shows one snackbar
     * and returns false without checking payroll.
     */
    fun validateData(): Boolean {
        if (viewModel.isSelectedDatePassed()) {
            if (attendanceViewModel.observeRecords().value == null) {
                showSnackbar(getVernacularText("generic_error_message"))
                return false
            }
        }
        val isDataAvailable = payrollViewModel.getStaffPayrollList().value != null
        if (!isDataAvailable) {
            showSnackbar(getVernacularText("generic_error_message"))
        }
        return isDataAvailable
    }

    /**
     * Precondition: lastWorkingDate must parse as yyyy-MM-dd, otherwise the !! throws. The range
     * runs from that date to the current time.
     */
    fun fetchAttendanceSummary() {
        val exitModel = viewModel.getJalleLioDetail2().value
        if (exitModel?.employee?.id.isNullOrEmpty()) return
        val selectedDate = DateUtils.parseDate(exitModel?.lastWorkingDate, "yyyy-MM-dd", null)!!
        attendanceViewModel.fetchPage(
            exitModel?.employee?.id!!,
            selectedDate,
            Calendar.getInstance().time
        )
    }

    /**
     * Sends the same fetchPage request as fetchAttendanceSummary, with the same arguments and the
     * same parse precondition.
     */
    fun refreshAttendanceSummary() {
        val exitModel = viewModel.getJalleLioDetail2().value
        if (exitModel?.employee?.id.isNullOrEmpty()) return
        val selectedDate = DateUtils.parseDate(exitModel?.lastWorkingDate, "yyyy-MM-dd", null)!!
        attendanceViewModel.fetchPage(
            exitModel?.employee?.id!!,
            selectedDate,
            Calendar.getInstance().time
        )
    }
}
