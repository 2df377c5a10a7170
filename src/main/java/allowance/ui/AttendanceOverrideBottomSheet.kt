/*
 * Shows a confirmation sheet for approving or rejecting one attendance ledger entry, sends the
 * choice through VerifyAttendanceViewModel, and reports outcomes to an OnAttendanceActionListener.
 * The caller sets the entry id, the approve flag and the listener through configure. After
 * recreation, onCreateView restores them from saved state and from the parent fragment or
 * activity. Two panels in the layout take turns: the secondaryButton block is the confirm dialog
 * and the primaryButton block is the loading panel, and hideStatusViews clears both before either
 * is shown. View-model LiveData drives the rest: the loading state, error toasts, dismissal on
 * failure, result delivery and completion.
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
import com.talririo.data.network.request.VerifyAttendanceRequest
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.VerifyAttendanceViewModel

class AttendanceOverrideBottomSheet : AttendanceBottomSheet() {

    /**
     * onAttendanceUpdated receives the id this sheet holds together with the data emitted by
     * observeData; onComplete fires only when the verified flag emits true.
     */
    interface OnAttendanceActionListener {
        fun onComplete()
        fun onAttendanceUpdated(attendanceLedgerDetailsId: String, response: AttendanceLedgerDetailsResponse)
    }

    private lateinit var viewModel: VerifyAttendanceViewModel
    private lateinit var binding: DualButtonBinding

    private var listener: OnAttendanceActionListener? = null

    private lateinit var attendanceLedgerDetailsId: String

    /**
     * True means approve and false means reject; it picks the dialog wording and becomes the whole
     * body of VerifyAttendanceRequest.
     */
    private var approve = false

    private lateinit var vernacularHelper: VernacularStrings

    /**
     * Must run before the sheet is shown, because submitVerification reads
     * attendanceLedgerDetailsId and an unset lateinit throws. These values live in fields and in
     * saved instance state, not in fragment arguments.
     */
    fun configure(attendanceLedgerDetailsId: String, approve: Boolean, listener: OnAttendanceActionListener?) {
        this.attendanceLedgerDetailsId = attendanceLedgerDetailsId
        this.approve = approve
        this.listener = listener
    }

    /**
     * The listener is not saved because onCreateView recovers it. The id is written only once set,
     * since reading an uninitialized lateinit throws.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::attendanceLedgerDetailsId.isInitialized) outState.putString("attendance_ledger_details_id", attendanceLedgerDetailsId)
        outState.putBoolean("approve", approve)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Saved values are applied only while the id is unset, so a configure call made before the
        // view is created takes precedence. The listener falls back to the parent fragment first,
        // then the activity; if neither implements the interface, it stays null and every callback
        // is skipped.
        if (savedInstanceState != null && !::attendanceLedgerDetailsId.isInitialized) {
            savedInstanceState.getString("attendance_ledger_details_id")?.let { attendanceLedgerDetailsId = it }
            approve = savedInstanceState.getBoolean("approve", approve)
            if (listener == null) listener = (parentFragment ?: activity) as? OnAttendanceActionListener
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_override_attendance_middleware_bottom_sheet, container, false)
        vernacularHelper = VernacularStrings(
            "employer_attendance_content",
            "employer_attendance_detail",
            UserPreference.getLanguage()
        )

        // Binding variable ids for the strings helper and the click handler
        binding.setVariable(17, vernacularHelper)
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews reads this lateinit field, so it is assigned before the base onViewCreated
        // runs. The view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(VerifyAttendanceViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        // Dismissal happens only on a true failure flag. A false verifying flag leaves the loading
        // panel as it is. A null verify-result message becomes an empty toast text.
        viewModel.observeFailed(false).observe(viewLifecycleOwner) {
            this.handleDismiss(it)
        }
        viewModel.observeVerifying(false)
            .observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.observeVerifyResult().observe(viewLifecycleOwner) { showErrorMessage(it.orEmpty()) }
        viewModel.observeData().observe(viewLifecycleOwner) { deliverResult(it as AttendanceLedgerDetailsResponse) }
        viewModel.observeVerified(false).observe(viewLifecycleOwner) { handleSuccess(it) }
    }

    /**
     * Hides both panels so that the caller then shows exactly one of them.
     */
    private fun hideStatusViews() {
        binding.primaryButton.rootLayout.visibility = View.GONE
        binding.secondaryButton.rootLayout.visibility = View.GONE
    }

    private fun handleDismiss(fail: Boolean) {
        if (fail) {
            dismiss()
        }
    }

    private fun showLoading(loading: Boolean) {
        if (loading) {
            showLoadingMessage("Loading, please wait")
        }
    }

    private fun showErrorMessage(msg: String) {
        showToast(msg, false)
    }

    private fun deliverResult(response: AttendanceLedgerDetailsResponse) {
        listener?.onAttendanceUpdated(attendanceLedgerDetailsId, response)
    }

    private fun handleSuccess(success: Boolean) {
        if (success)
            listener?.onComplete()
    }

    override fun initData() {
        setupButtons()
    }

    private fun setupButtons() {
        val title: String
        val message: String
        val positiveCTA: String
        val negativeCTA: String

        // For example, approve = true yields the title "Approve Attendance" with the buttons
        // "Approve" and "Cancel"; false yields the matching reject wording.
        if (approve) {
            title = "Approve Attendance"
            message = "Are you sure want to approve attendance?"
            positiveCTA = "Approve"
            negativeCTA = "Cancel"
        } else {
            title = "Reject Attendance"
            message = "Are you sure want to reject attendance?"
            positiveCTA = "Reject"
            negativeCTA = "Cancel"
        }
        // The dialog is shown as cancelable; showLoadingMessage later makes the sheet
        // non-cancelable once verification starts.
        showDialog(title, message, positiveCTA, negativeCTA, true)

        // Inside the dialog panel, labelText acts as the confirm button and valueText as the
        // cancel button.
        binding.secondaryButton.labelText.setOnClickListener { this.submitVerification(it) }
        binding.secondaryButton.valueText.setOnClickListener { this.handleCancelClick(it) }
    }

    private fun submitVerification(view: View) {
        // Only the approve flag goes in the request body; the entry id is passed as a separate
        // argument.
        val request = VerifyAttendanceRequest(approve)
        viewModel.verifyAttendance(attendanceLedgerDetailsId, request)
    }

    private fun handleCancelClick(view: View) {
        dismiss()
    }

    private fun showLoadingMessage(message: String) {
        hideStatusViews()
        // This blocks back-press and outside-tap dismissal while the request is in flight. Nothing
        // in this class turns it back on; the sheet leaves through the failure observer instead.
        isCancelable = false
        binding.primaryButton.rootLayout.visibility = View.VISIBLE
        binding.primaryButton.messageText.setText(message)
    }

    /**
     * A null title or CTA hides its view, while the message is always set. The isCancelable
     * parameter shadows the fragment property, which is why the last line assigns through this.
     */
    private fun showDialog(
        title: String?, message: String,
        positiveCTA: String?, negativeCTA: String?,
        isCancelable: Boolean
    ) {
        hideStatusViews()
        binding.secondaryButton.rootLayout.visibility = View.VISIBLE

        if (title == null) {
            binding.secondaryButton.footerText.visibility = View.GONE
        } else {
            binding.secondaryButton.footerText.visibility = View.VISIBLE
            binding.secondaryButton.footerText.setText(title)
        }
        if (positiveCTA == null) {
            binding.secondaryButton.labelText.visibility = View.GONE
        } else {
            binding.secondaryButton.labelText.visibility = View.VISIBLE
            binding.secondaryButton.labelText.setText(positiveCTA)
        }
        if (negativeCTA == null) {
            binding.secondaryButton.valueText.visibility = View.GONE
        } else {
            binding.secondaryButton.valueText.visibility = View.VISIBLE
            binding.secondaryButton.valueText.setText(negativeCTA)
        }
        binding.secondaryButton.subtitleText.setText(message)
        this.isCancelable = isCancelable
    }
}
