/*
 * Shows a confirmation bottom sheet before overriding one employee's attendance for a date, then
 * sends the change through AttendanceUpdateViewModel. The caller passes the ledger id, off-day
 * flag, wanted state, name and date to configure, and onViewCreated hands them to the view model.
 * setupDialogContent picks the dialog texts, or refuses the off-day absent case. After the confirm
 * tap, the view model's live data drives the rest: loading locks the sheet, done and failure reach
 * the callback, success dismisses it and messages become toasts.
 */
package allowance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.DualButtonBinding
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceUpdateViewModel

class OverrideAttendanceSheet: AttendanceBottomSheet() {
    /**
     * onConfirmed gets back the same four values that configure stored.
     */
    interface Callback {
        fun onConfirmed(
            attendanceLedgerId: String,
            markPresent: Boolean,
            employeeName: String,
            attendanceDate: String
        )

        fun onCancelled()
    }

    /**
     * With a null callback, outcome events are dropped but the sheet still dismisses.
     */
    private var callback: Callback? = null

    private lateinit var binding: DualButtonBinding
    private lateinit var vernacularHelper: VernacularStrings

    private lateinit var viewModel: AttendanceUpdateViewModel

    /**
     * These defaults hold only until configure runs. The lateinit strings have no default, so
     * reading them before configure throws UninitializedPropertyAccessException.
     */
    private var markPresent: Boolean = true
    private var offDay: Boolean = false
    private lateinit var attendanceLedgerId: String
    private lateinit var employeeName: String
    private lateinit var attendanceDate: String

    /**
     * This reads vernacularHelper and binding, so it works only after onCreateView has set them.
     */
    override fun initData() {
        setupDialogContent()
    }

    override fun initViews() {
        // Each observer maps a nullable value with it == true, so null is treated as false and the
        // handler does nothing.
        viewModel.getSuccessLive(false).observe(viewLifecycleOwner) { onDismissRequested(it == true) }
        viewModel.getFailureLive(false).observe(viewLifecycleOwner) { onCancelRequested(it == true) }
        viewModel.getMessageLiveData().observe(viewLifecycleOwner) { onErrorMessage(it.orEmpty()) }

        viewModel.getDoneLive(false).observe(viewLifecycleOwner) { onConfirmRequested(it == true) }
        viewModel.getLoadingLive(false).observe(viewLifecycleOwner) { onLoadingChanged(it == true) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_override_attendance_middleware_bottom_sheet, container, false
        )
        vernacularHelper = VernacularStrings(
            "employer_attendance_content",
            "employer_attendance_detail",
            UserPreference.getLanguage()
        )
        binding.apply {
            setVariable(17, vernacularHelper)
            setVariable(7, this@OverrideAttendanceSheet)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before super.onViewCreated so it is already set if the
        // parent's setup reaches initViews, which observes it.
        viewModel = ViewModelProviders.of(this)[AttendanceUpdateViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)

        // The view model keeps the requested change, which is why markAttendance later takes no
        // arguments.
        viewModel.setAttendanceDetails(
            attendanceLedgerId, markPresent, employeeName, attendanceDate
        )
    }

    /**
     * Only stores values; it must be called before the view is created because onViewCreated and
     * setupDialogContent read them.
     */
    fun configure(
        attendanceLedgerId: String,
        offDay: Boolean,
        markPresent: Boolean,
        employeeName: String,
        date: String,
        callback: Callback?
    ) {
        this.attendanceLedgerId = attendanceLedgerId
        this.offDay = offDay
        this.markPresent = markPresent
        this.employeeName = employeeName
        this.attendanceDate = date
        this.callback = callback
    }

    private fun onDismissRequested(shouldDismiss: Boolean) {
        if (shouldDismiss)
            dismiss()
    }

    /**
     * False leaves any loading message on screen until showDialog or another state replaces it.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading)
            showLoading("Loading, please wait")
    }

    /**
     * Passes the fields that were handed to the view model in onViewCreated, unless configure was
     * called again since then.
     */
    private fun onConfirmRequested(shouldConfirm: Boolean) {
        if (shouldConfirm) {
            this.callback?.onConfirmed(
                this.attendanceLedgerId,
                this.markPresent,
                this.employeeName,
                this.attendanceDate
            )
        }
    }

    private fun onCancelRequested(shouldCancel: Boolean) {
        if (shouldCancel) {
            this.callback?.onCancelled()
        }
    }

    private fun onErrorMessage(message: String) {
        showToast(message, false)
    }

    /**
     * Closes without calling the callback, so onCancelled is reported only from a failure state.
     */
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Hiding both areas first leaves only the loading area visible. Turning off cancelability
     * stops the user from closing the sheet mid-request.
     */
    private fun showLoading(message: String) {
        hideStatusViews()
        isCancelable = false
        binding.primaryButton.rootLayout.visibility = View.VISIBLE
        binding.primaryButton.messageText.text = message
    }

    /**
     * A null text hides its view instead of showing it empty. The message is always assigned, and
     * cancelable decides whether back or an outside tap closes the sheet.
     */
    private fun showDialog(
        title: String?,
        message: String?,
        confirm: String?,
        cancel: String?,
        cancelable: Boolean
    ) {
        hideStatusViews()
        binding.secondaryButton.rootLayout.visibility = View.VISIBLE
        if (title == null)
            binding.secondaryButton.footerText.visibility = View.GONE
        else {
            binding.secondaryButton.footerText.visibility = View.VISIBLE
            binding.secondaryButton.footerText.text = title
        }
        if (confirm == null)
            binding.secondaryButton.labelText.visibility = View.GONE
        else {
            binding.secondaryButton.labelText.visibility = View.VISIBLE
            binding.secondaryButton.labelText.text = confirm
        }
        if (cancel == null)
            binding.secondaryButton.valueText.visibility = View.GONE
        else {
            binding.secondaryButton.valueText.visibility = View.VISIBLE
            binding.secondaryButton.valueText.text = cancel
        }
        binding.secondaryButton.subtitleText.text = message
        isCancelable = cancelable
    }

    private fun hideStatusViews() {
        binding.primaryButton.rootLayout.visibility = View.GONE
        binding.secondaryButton.rootLayout.visibility = View.GONE
    }

    private fun setupDialogContent() {
        // Three cases come from offDay and markPresent: off day with present uses the off-day
        // texts, off day with absent is refused, and any other case uses the normal present or
        // absent texts. For example, offDay=true and markPresent=false shows a toast and closes
        // with no dialog.
        val title: String?
        val message: String?
        val confirm: String?
        // if requested action cannot be performed, show an error and dismiss
        if (offDay && markPresent) {
            title = vernacularHelper.getString(
                "label_confirm_off_day_mark_as_present_title",
                employeeName,
                attendanceDate
            )
            message = vernacularHelper.getString(
                "label_confirm_off_day_mark_as_present_sub_title"
            )
            confirm = vernacularHelper.getString(
                "label_yes_off_day_mark_as_present"
            )
        } else if (offDay && !markPresent) {
            // The return right after dismiss keeps showDialog and the listeners from running on a
            // closing sheet.
            showToast(
                vernacularHelper.getString(
                    "message_off_day_mark_as_absent"
                ), false
            )
            dismiss()
            return
        } else {
            // one of the valid scenarios
            if (markPresent) {
                title = vernacularHelper.getString(
                    "label_confirm_mark_as_present_title",
                    employeeName,
                    attendanceDate
                )
                message = vernacularHelper.getString(
                    "label_confirm_mark_as_present_sub_title",
                    employeeName,
                    attendanceDate
                )
                confirm = vernacularHelper.getString("label_yes_mark_as_present")
            } else {
                title = vernacularHelper.getString(
                    "label_confirm_mark_as_absent_title",
                    employeeName,
                    attendanceDate
                )
                message = vernacularHelper.getString(
                    "label_confirm_mark_as_absent_sub_title",
                    employeeName,
                    attendanceDate
                )
                confirm = vernacularHelper.getString("label_yes_mark_as_absent")
            }
        }
        showDialog(title, message, confirm, "Cancel", true)
        // The confirm and cancel actions live on the secondary area's label and value views, which
        // showDialog has just filled. The cancel text is always given, so that view stays visible.
        binding.secondaryButton.labelText.setOnClickListener(this::onConfirmClicked)
        binding.secondaryButton.valueText.setOnClickListener(this::onCancelClicked)
    }

    /**
     * Sends the request with the details set in onViewCreated, and the outcome arrives
     * through the observers in initViews.
     */
    private fun onConfirmClicked(view: View) {
        viewModel.markAttendance()
    }
}
