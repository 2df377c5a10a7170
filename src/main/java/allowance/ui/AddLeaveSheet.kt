/*
 * A bottom sheet where a manager adds or edits one employee's leave on one date, choosing full or
 * half day and paid or unpaid. Callers must call configure before the view is created, because
 * onViewCreated passes those values to LeaveMarkViewModel and setupForm reads them. Taps change
 * selections in LeaveMarkViewModel, and its LiveData, observed in initViews, restyles the option
 * labels, switches between the form and the loading panel, and reports results to the Listener
 * with analytics. Cancelling an existing leave goes through LeaveViewModel instead, and its result
 * also reaches the Listener through onSaved.
 */
package allowance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ListSectionBinding
import app.localization.DateUtils
import app.localization.VernacularStrings
import com.talririo.BR
import com.talririo.R
import com.talririo.data.models.attendance.LeaveModel
import com.talririo.data.network.response.AddLeaveManagerResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LeaveMarkViewModel
import com.talririo.data.viewmodels.LeaveViewModel
import java.util.Calendar
import java.util.Date

class AddLeaveSheet : AttendanceBottomSheet() {

    private lateinit var viewModel: LeaveMarkViewModel
    private lateinit var leaveViewModel: LeaveViewModel

    private var listener: Listener? = null
    private lateinit var employeeId: String
    private lateinit var attendanceLedgerId: String
    private lateinit var date: Date

    /**
     * A null fullDay or paid means nothing is chosen yet; either value is passed to the view model
     * unchanged.
     */
    private var fullDay: Boolean? = null
    private var paid: Boolean? = null
    /**
     * When non-null, the sheet runs in edit mode, and this object is the leave the Delete button
     * cancels.
     */
    private var leaveResponse: AddLeaveManagerResponse? = null

    private lateinit var binding: ListSectionBinding
    private lateinit var vernacularHelper: VernacularStrings

    /**
     * Must run before onViewCreated, or reading the lateinit employeeId, attendanceLedgerId or
     * date there throws UninitializedPropertyAccessException.
     */
    fun configure(
        employeeId: String,
        attendanceLedgerId: String,
        fullDay: Boolean?,
        paid: Boolean?,
        date: Date,
        leaveResponse: AddLeaveManagerResponse?,
        listener: Listener?
    ) {
        this.employeeId = employeeId
        this.attendanceLedgerId = attendanceLedgerId
        this.date = date
        this.listener = listener
        this.fullDay = fullDay
        this.paid = paid
        this.leaveResponse = leaveResponse
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because onCreateView must return an unattached root that the
        // fragment attaches itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_leave_middleware_bottom_sheet,
            container,
            false
        )
        vernacularHelper = VernacularStrings(
            "employer_attendance_content",
            "employer_attendance_detail",
            UserPreference.getLanguage()
        )
        binding.setVariable(BR.resources, vernacularHelper)
        binding.setVariable(BR.listener, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both view models are scoped to this fragment and are assigned before
        // super.onViewCreated, so any base-class code that runs there finds them set.
        viewModel = ViewModelProvider(this).get(LeaveMarkViewModel::class.java)
        leaveViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        // This runs before setupForm, so in edit mode the setDuration and setPaid calls there
        // overwrite the configured fullDay and paid with the saved leave's values.
        viewModel.setLeaveDetails(employeeId, attendanceLedgerId, fullDay, paid, date)
        setupForm()
    }

    private fun setupForm() {
        // Edit mode hides the hint and shows Delete. In add mode the secondary button keeps its
        // layout visibility and labels come from the vernacular strings.
        if (leaveResponse != null) {
            binding.firstIncludedBinding.hintLabel.visibility = View.GONE
            binding.firstIncludedBinding.stepLabel.text = "Edit Leave for " + DateUtils.formatDate(date, "dd MMM, yyyy")
            binding.firstIncludedBinding.submitButton.text = "Save Changes"
            binding.firstIncludedBinding.secondaryButton.text = "Delete"
            binding.firstIncludedBinding.secondaryButton.visibility = View.VISIBLE
            viewModel.setDuration(leaveResponse!!.isFullDay())
            viewModel.setPaid(leaveResponse!!.isPaidLeave())
        } else {
            binding.firstIncludedBinding.stepLabel.text = vernacularHelper.getString("label_add_leave")
            binding.firstIncludedBinding.submitButton.text = vernacularHelper.getString("button_add_leave")
        }
        // The included layout's generic views have fixed roles: titleLabel is full day,
        // subtitleLabel half day, counterLabel paid, footerLabel unpaid, and descriptionInput
        // opens the date picker.
        binding.firstIncludedBinding.submitButton.setOnClickListener { v: View -> this.submitLeave(v) }
        binding.firstIncludedBinding.secondaryButton.setOnClickListener { v: View -> this.cancelLeave(v) }
        binding.firstIncludedBinding.titleLabel.setOnClickListener { v: View -> this.selectFullDay(v) }
        binding.firstIncludedBinding.subtitleLabel.setOnClickListener { v: View -> this.selectHalfDay(v) }
        binding.firstIncludedBinding.counterLabel.setOnClickListener { v: View -> this.selectPaid(v) }
        binding.firstIncludedBinding.footerLabel.setOnClickListener { v: View -> this.selectUnpaid(v) }
        binding.firstIncludedBinding.closeImage.setOnClickListener { v: View -> this.closeSheet(v) }
        binding.firstIncludedBinding.descriptionInput.setOnClickListener { v: View -> this.pickDate(v) }
    }

    private fun selectFullDay(view: View?) {
        viewModel.setDuration(true)
    }

    private fun selectHalfDay(view: View?) {
        viewModel.setDuration(false)
    }

    private fun selectPaid(view: View?) {
        viewModel.setPaid(true)
    }

    private fun selectUnpaid(view: View?) {
        viewModel.setPaid(false)
    }

    private fun closeSheet(view: View?) {
        dismiss()
    }

    private fun pickDate(view: View?) {
        // Dates can be picked up to three months ahead
        val calendar = Calendar.getInstance()
        // Calendar.add clamps the day to the target month's length, so from the 31st of a month
        // landing in a 30-day month the limit becomes the 30th.
        calendar.add(Calendar.MONTH, 3)
        showDatePicker(vernacularHelper.getString("label_select_date"), maxDate = calendar.time)
    }

    private fun submitLeave(view: View?) {
        viewModel.submitLeave()
    }

    private fun cancelLeave(view: View?) {
        // Only a leave the server has given an id can be cancelled; otherwise a tap does nothing.
        if (leaveResponse != null && leaveResponse?.id != null) {
            showLoading("Cancelling Leave..")
            // The loading panel stays up until the cancelLeaveResult or cancelLeaveError observer
            // replaces it.
            leaveViewModel.cancelLeaveRequest(leaveResponse?.id!!)
        }
    }

    public override fun initViews() {
        // A save closes the sheet only when true arrives; null and false are ignored.
        viewModel.observeMarked(false).observe(viewLifecycleOwner,
            Observer { saved: Boolean? ->
                if (saved == true) {
                    dismiss()
                }
            })
        // This observer can only show the loading panel, never hide it, so the refresh observer
        // below must bring the form back.
        viewModel.observeLoading(false).observe(viewLifecycleOwner,
            Observer { value: Boolean? -> this.onLoadingChanged(value) })
        viewModel.observeUpdated(true).observe(viewLifecycleOwner,
            Observer { value: Boolean? -> this.onRefreshChanged(value) })
        viewModel.messages.observe(viewLifecycleOwner,
            Observer { value: String? ->
                if (value != null) {
                    showToast(value, false)
                }
            })
        // A saved leave is reported to the Listener here, but the sheet closes only through the
        // marked observer above.
        viewModel.leaveResult.observe(viewLifecycleOwner,
            Observer { value: AddLeaveManagerResponse -> this.onLeaveSaved(value) })
        viewModel.errorMessages.observe(viewLifecycleOwner,
            Observer { value: String? -> this.onSaveFailed(value) })
        viewModel.durationSelection.observe(viewLifecycleOwner,
            Observer { value: Boolean? -> this.updateDayTypeUi(value) })
        viewModel.paidSelection.observe(viewLifecycleOwner,
            Observer { value: Boolean? -> this.updatePaidTypeUi(value) })

        // The result is cast to LeaveModel?, and a null result is ignored. On success the
        // Listener's onSaved gets the old leave as it was configured, not the cancelled record.
        leaveViewModel.cancelLeaveResult.observe(this, { value: Any? ->
            val leaveCancel = value as LeaveModel?
            leaveCancel?.let {
                showToast("Leave cancelled", false)
                leaveResponse?.let {
                    listener?.onSaved(it)
                }
                dismiss()
            }
        })
        leaveViewModel.cancelLeaveError.observe(this, { value: Any? -> this.onCancelError(value as Throwable?) })
    }

    public override fun initData() {
        showContent()
    }

    /**
     * Keeps the field, the view model's date and the text box in step, and unlike onDateSelected
     * it does not call viewModel.cancelLeave.
     */
    fun setSelectedDate(date: Date, notify: Boolean) {
        this.date = date
        viewModel.date = date
        binding.firstIncludedBinding.descriptionInput.setText(DateUtils.formatDate(date, "dd MMM, yyyy"))
    }

    private fun onLeaveSaved(leaveManagerRes: AddLeaveManagerResponse) {
        var leaveResponse: AddLeaveManagerResponse = leaveManagerRes
        // A response without a ledger id is filled in from the configured one, mutating the
        // received object so the Listener always gets one.
        if (leaveResponse.attendanceLedgerId == null) {
            leaveResponse.attendanceLedgerId = attendanceLedgerId
        }

        // The same bundle is passed in all three analytics slots, and DATE uses the view model's
        // date formatted as yyyy-MM-dd.
        val bundle = leaveResponse.getAnalyticsProperties()
        bundle.putString("EMPLOYEE_ID", viewModel.employeeId)
        bundle.putString("DATE", DateUtils.formatDate(viewModel.date, "yyyy-MM-dd"))
        bundle.putString("API_STATUS", "SUCCESS")
        logAnalyticsEvent(
            "add_leave",
            true, bundle, bundle, bundle
        )
        listener?.onSaved(leaveResponse)
    }

    private fun onSaveFailed(error: String?) {
        val bundle = Bundle()
        bundle.putString("API_STATUS", "FAILURE")
        bundle.putString("FAILURE_REASON", error)
        // A failed save reports onCancelled to the Listener but leaves the sheet open.
        logAnalyticsEvent(
            "add_leave",
            true, bundle, bundle, bundle
        )
        listener?.onCancelled()
    }

    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == true) {
            showLoading("Loading, please wait")
        }
    }

    private fun onRefreshChanged(refresh: Boolean?) {
        if (refresh == true) {
            showContent()
        }
    }

    private fun onCancelError(error: Throwable?) {
        // A null error, for example an empty value from the LiveData, is skipped so the form is
        // not shown by mistake.
        if (error == null) return
        showContent()
        showToast("Could not cancel the leave!", false)
    }

    /**
     * Rewrites the date field through setSelectedDate each time the form comes back, so it needs
     * date to be set by configure.
     */
    private fun showContent() {
        hideStatusViews()
        isCancelable = true
        binding.firstIncludedBinding.rootLayout.visibility = View.VISIBLE
        setSelectedDate(date, true)
    }

    private fun showLoading(message: String?) {
        hideStatusViews()
        // Switching off isCancelable stops back presses and outside taps from dismissing the sheet
        // while a request is pending.
        isCancelable = false
        binding.secondIncludedBinding.rootLayout.visibility = View.VISIBLE
        binding.secondIncludedBinding.messageText.text = message
    }

    /**
     * Hides all three panels so each caller can make exactly one visible. The third panel is never
     * shown in this class.
     */
    private fun hideStatusViews() {
        binding.secondIncludedBinding.rootLayout.visibility = View.GONE
        binding.thirdIncludedBinding.rootLayout.visibility = View.GONE
        binding.firstIncludedBinding.rootLayout.visibility = View.GONE
    }

    private fun updatePaidTypeUi(paid: Boolean?) {
        // With null nothing is chosen yet, so both labels keep their current style.
        if (paid == null) return

        // The chosen label gets the primary and white colors, and the other one gets light grey
        // and black.
        if (paid) {
            applySelectedFilterStyle(binding.firstIncludedBinding.counterLabel, R.color.colorPrimary, R.color.white)
            applyUnselectedFilterStyle(binding.firstIncludedBinding.footerLabel, R.color.light_grey, R.color.black)
        } else {
            applySelectedFilterStyle(binding.firstIncludedBinding.footerLabel, R.color.colorPrimary, R.color.white)
            applyUnselectedFilterStyle(binding.firstIncludedBinding.counterLabel, R.color.light_grey, R.color.black)
        }
    }

    private fun updateDayTypeUi(fullDay: Boolean?) {
        // Styles the full-day and half-day labels the same way the paid and unpaid pair is styled
        // above.
        if (fullDay == null) return

        if (fullDay) {
            applySelectedFilterStyle(binding.firstIncludedBinding.titleLabel, R.color.colorPrimary, R.color.white)
            applyUnselectedFilterStyle(binding.firstIncludedBinding.subtitleLabel, R.color.light_grey, R.color.black)
        } else {
            applySelectedFilterStyle(binding.firstIncludedBinding.subtitleLabel, R.color.colorPrimary, R.color.white)
            applyUnselectedFilterStyle(binding.firstIncludedBinding.titleLabel, R.color.light_grey, R.color.black)
        }
    }

    override fun onDateSelected(date: Date) {
        this.date = date
        viewModel.date = date
        binding.firstIncludedBinding.descriptionInput.setText(DateUtils.formatDate(date, "dd MMM, yyyy"))
        // Besides updating the date like setSelectedDate, each picked date makes the view model
        // call cancelLeave with the configured employee id.
        viewModel.cancelLeave(employeeId)
    }

    /**
     * onSaved fires after a successful save and after a cancellation; onCancelled fires only when
     * a save fails.
     */
    interface Listener {
        fun onCancelled()
        fun onSaved(leaveResponse: AddLeaveManagerResponse)
    }
}
