/*
 * Shows one employee's attendance record for a single day and lets the user change it: clock-in
 * and clock-out times, selfies, verification tags, overtime, late fine, leave, and present or
 * absent. The host must call setDetailArguments, which passes a record that is already loaded, or
 * setLedgerArguments, which passes only ids, before the view is created, because onViewCreated
 * reads the fields these set. onViewCreated seeds AttendanceAdjustmentViewModel, and its
 * attendanceListLiveData observer stores each record it emits in attendance and calls init, which
 * redraws the whole screen from that one object. Each action opens a bottom sheet. That sheet's
 * callback patches the record, either directly or through the view model, and passes the result to
 * the OnAttendanceUpdatedListener set with setListener. Staff users, as reported by
 * UserPreference.isStaff, get fewer actions plus an adjust-time button that opens
 * AttendanceAdjustActivity for a result.
 */
package app.attendance2

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.AddLeaveManagerResponse
import com.talririo.data.network.response.Address
import com.talririo.data.network.response.AttendanceAdjustmentResponse
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceAdjustmentViewModel
import com.talririo.ui.activities.attendance.AttendanceActivity
import com.talririo.ui.activities.attendance.AttendanceAdjustActivity
import app.localization.CrashLogger
import app.localization.DateUtils
import allowance.ui.AddLeaveSheet
import allowance.ui.AttendanceBottomSheet
import allowance.ui.AttendanceOverrideBottomSheet
import allowance.ui.EditAttendanceSheet
import allowance.ui.OvertimeLateFineBottomSheet
import allowance.ui.OverrideAttendanceSheet
import app.databinding.ServiceDetailsBinding
import app.ui.dialogs.CustomAlertDialog
import app.ui.fragment.BaseFragment
import java.util.ArrayList
import java.util.Date

/**
 * Most methods read attendance with !!, so a record must be present before init runs or any sheet
 * opens, or a NullPointerException is thrown.
 */
class AttendanceDetailFragment : BaseFragment<ServiceDetailsBinding>() {

    /**
     * The record on screen. It is replaced by setDetailArguments, by the view-model observer and
     * by onActivityResult, and sheet callbacks change it in place.
     */
    private var attendance: AttendanceListResponse? = null
    /**
     * Display date text, taken from setDetailArguments and refreshed by the display-date observer.
     */
    private var date: String? = null
    /**
     * Passed to the view model's staffName in onViewCreated; the staff-name observer writes it
     * back when a non-blank name arrives.
     */
    private var employeeName: String? = null

    /**
     * Assigned in onViewCreated. Any callback that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AttendanceAdjustmentViewModel
    /**
     * First entry of the most recent adjustment result. showRejectionDialog shows nothing while
     * this is null.
     */
    private var adjustment: AttendanceAdjustmentResponse? = null
    /**
     * Read only when fromNotification is true; onViewCreated then hands it and employeeId to the
     * view model so the record can be loaded by id.
     */
    private var attendanceLedgerId: String? = null
    private var employeeId: String? = null
    /**
     * Set only by setLedgerArguments. In onViewCreated it chooses loading by id over using the
     * passed record, and in init it changes how late-entry and early-exit text is computed.
     */
    private var fromNotification = false
    /**
     * Receives each updated record. While it is null, changes are only shown on this screen.
     */
    private var listener: OnAttendanceUpdatedListener? = null


    /**
     * Handles the result of the edit-time sheet: the returned record goes into the view model's
     * attendanceListData and is forwarded to the listener; a failure changes nothing.
     */
    private val ledgerCallback = object : EditAttendanceSheet.EditResultListener {
        override fun onSuccess(attendanceLedger: com.talririo.data.network.response.AttendanceListResponse) {
            viewModel.attendanceListData.value = attendanceLedger
            // The !! reads back the value assigned on the line above.
            listener?.onAttendanceUpdated(viewModel.attendanceListData.value!!)
        }
        override fun onFailure() { /* noop */ }
    }

    /**
     * Treats the first ledger entry as the clock-in and the second as the clock-out. For example,
     * a list with one entry yields a clock-in id and time with both clock-out values null, and a
     * null or empty list leaves all four null. The entry ids are passed as clockInMessage and
     * clockOutMessage.
     */
    private fun showEditTimeDialog() {

        var inId: String? = null
        var inTime: Date? = null
        var outId: String? = null
        var outTime: Date? = null

        val ledgerList = attendance?.attendanceList

        if (!ledgerList.isNullOrEmpty()) {
            inId = ledgerList[0].id
            inTime = ledgerList[0].actionTimeAsDate

            if (ledgerList.size > 1) {
                outId = ledgerList[1].id
                outTime = ledgerList[1].actionTimeAsDate
            }
        }

        // The sheet is shown in childFragmentManager, so it belongs to this fragment.
        // attendance.id must be non-null or the !! throws.
        AttendanceBottomSheet.launcher
            .showLedgerEditSheet(
                attendanceLedgerId = attendance?.id!!,
                clockInMessage = inId,
                clockInDate = inTime,
                clockOutMessage = outId,
                clockOutDate = outTime,
                listener = ledgerCallback
            )
            .setFrom("ATTENDANCE_DETAIL_SCREEN")
            .bottomSheet.show(childFragmentManager, "ab--c")
    }

    /**
     * Used by both the add-late-fine sheet and the add-overtime sheet. All four handlers follow
     * one pattern: drop results for other ledgers, store the response on the view model's current
     * record, reassign that same object so LiveData observers are notified of the in-place change,
     * then forward it to the listener.
     */
    private val lateFineCallback = object :
        OvertimeLateFineBottomSheet.OvertimeLateFineListener {
        override fun onLateFineCreated(data: LateFineResponse) {
            // For example, a fine saved for ledger "B" while this screen shows ledger "A" is
            // ignored here.
            if (data.attendanceLedgerId != attendance?.id) return
            viewModel.attendanceListData.value?.lateFineResponse = data
            // Setting a LiveData to the object it already holds still dispatches to observers.
            // That is why this self-assignment is needed after the field write above.
            viewModel.attendanceListData.value = viewModel.attendanceListData.value
            listener?.onAttendanceUpdated(viewModel.attendanceListData.value!!)
        }
        override fun onLateFineEdited(data: LateFineResponse) {
            if (data.attendanceLedgerId != attendance?.id) return
            viewModel.attendanceListData.value?.lateFineResponse = data
            viewModel.attendanceListData.value = viewModel.attendanceListData.value
            listener?.onAttendanceUpdated(viewModel.attendanceListData.value!!)
        }

        // Overtime events use the same ledger-id guard and the same self-assignment as the
        // late-fine handlers.
        override fun onOvertimeCreated(data: OvertimeResponse) {
            if (data.attendanceLedgerId != attendance?.id) return
            viewModel.attendanceListData.value?.overtimeResponse = data
            viewModel.attendanceListData.value = viewModel.attendanceListData.value
            listener?.onAttendanceUpdated(viewModel.attendanceListData.value!!)
        }

        override fun onOvertimeEdited(data: OvertimeResponse) {
            if (data.attendanceLedgerId != attendance?.id) return
            viewModel.attendanceListData.value?.overtimeResponse = data
            viewModel.attendanceListData.value = viewModel.attendanceListData.value
            listener?.onAttendanceUpdated(viewModel.attendanceListData.value!!)
        }
    }

    /**
     * Result of the approve/reject sheet for one clock detail. The matching entry in
     * attendanceList is replaced at its position, the listener is notified, a snackbar shows the
     * outcome, and init redraws the tags.
     */
    private val verifyCallback = object :
        AttendanceOverrideBottomSheet.OnAttendanceActionListener {
        override fun onAttendanceUpdated(
            attendanceLedgerId: String,
            attendanceLedgerDetailsResponse: AttendanceLedgerDetailsResponse
        ) {
            // The position lookup must return non-null, and attendance must be set, or the !!
            // throws before anything is changed.
            val position = attendance?.getAttendanceDetailsPositionById(attendanceLedgerId)!!
            attendance?.attendanceList?.set(position, attendanceLedgerDetailsResponse)
            listener?.onAttendanceUpdated(attendance!!)
            // An is_verified of null or false both lead to the rejected message.
            if (attendanceLedgerDetailsResponse.is_verified == true) {
                showSnackbar(getVernacularText("message_attendance_approved"))
            } else {
                showSnackbar(getVernacularText("message_attendance_rejected"))
            }
            init()
        }

        // Called when the sheet reports completion without an update. A fixed, non-localised
        // failure message is shown.
        override fun onComplete() {
            showSnackbar("Failed! please try again.")
        }
    }

    // Shows the selfie at full size in a dialog titled with the given text.
    private fun showFullImage(url: String?, title: String) {
        val imageView = android.widget.ImageView(requireContext())
        // adjustViewBounds keeps the selfie's aspect ratio when the dialog scales it.
        imageView.adjustViewBounds = true
        Glide.with(requireContext()).load(url).into(imageView)
        androidx.appcompat.app.AlertDialog.Builder(requireContext()).setTitle(title).setView(imageView)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * verify is true for approve and false for reject. The outcome comes back through
     * verifyCallback. attendance must be non-null here, because the position lookup is forced with
     * !!.
     */
    private fun showVerifyDialog(ledgerId: String, verify: Boolean) {
        var position = attendance?.getAttendanceDetailsPositionById(ledgerId)!!
        AttendanceBottomSheet.launcher
            .showAttendanceDetailsSheet(ledgerId, verify, verifyCallback)
            .bottomSheet
            .show(childFragmentManager, "Verify_Attendance")
    }

    /**
     * The record's date string is parsed with the pattern yyyy-MM-dd. employeeId must be non-null
     * or the !! throws. A created or edited fine arrives in lateFineCallback.
     */
    private fun showAddLateFineDialog() {
        AttendanceBottomSheet.launcher
            .showAttendanceEditSheet(
                employeeId = attendance?.employeeId!!,
                date = DateUtils.parseDate(
                    attendance!!.date,
                    "yyyy-MM-dd",
                    null
                ),
                listener = lateFineCallback
            )
            .setFrom("ATTENDANCE_DETAIL_SCREEN")
            .bottomSheet.show(childFragmentManager, "add-late-fine")
    }

    /**
     * Uses the same employee id and date parsing as the late-fine sheet, but opens
     * showAttendanceEditor. Its overtime results also go to lateFineCallback.
     */
    private fun showAddOvertimeDialog() {
        AttendanceBottomSheet.launcher
            .showAttendanceEditor(
                employeeId = attendance?.employeeId!!,
                date = DateUtils.parseDate(
                    attendance!!.date,
                    "yyyy-MM-dd",
                    null
                ),
                listener = lateFineCallback
            )
            .setFrom("ATTENDANCE_DETAIL_SCREEN")
            .bottomSheet.show(childFragmentManager, "add-overtime")
    }

    /**
     * Applies a confirmed override only when its ledger id matches the shown record. It sets
     * isPresent, redraws so the present and absent styles swap, and forwards the record.
     * Cancelling does nothing.
     */
    private val overrideCallback = object : OverrideAttendanceSheet.Callback {
        override fun onConfirmed(
            attendanceLedgerId: String,
            present: Boolean,
            employeeName: String,
            date: String
        ) {
            // Inside run, id and isPresent are members of the shown record. init reads that same
            // object through attendance, so the change is visible at once.
            attendance?.run {
                if (id == attendanceLedgerId) {
                    isPresent = present
                    init()
                    listener?.onAttendanceUpdated(attendance!!)
                }
            }
        }

        override fun onCancelled() {}
    }

    /**
     * canApprove is true only when the day is an off day or has a weekly-off override. markPresent
     * is passed as canEdit, so the present and absent buttons open the sheet in different modes.
     * getDisplayName and date must be non-null.
     */
    private fun showOverrideDialog(markPresent: Boolean) {
        AttendanceBottomSheet.launcher
            .showLeaveApprovalSheet(
                attendanceLedgerId = attendance?.id,
                canApprove = attendance?.isOffDay == true || attendance?.weeklyOffOverride == true,
                employeeName = attendance?.getDisplayName()!!,
                date = DateUtils.parseDate(
                    attendance?.date!!,
                    "yyyy-MM-dd",
                    null
                ),
                canEdit = markPresent,
                listener = overrideCallback
            )
            .setFrom("ATTENDANCE_DETAIL_SCREEN")
            .bottomSheet.show(childFragmentManager, "override-attendance")
    }

    /**
     * Builds a geo URI centred on the coordinates, with a pin labelled by the locality. For
     * example, lat 12.9, lng 77.6 and locality X give geo:12.9,77.6?q=12.9,77.6(X).
     */
    private fun openMap(address: Address) {
        try {
            var uri =
                Uri.parse("geo:" + address.location.lat + "," + address.location.lng + "?q=" + address.location.lat + "," + address.location.lng + "(" + address.model.locality + ")")
            var intentObj = Intent(Intent.ACTION_VIEW, uri)
            // The intent is started only when some app resolves it; otherwise the tap does
            // nothing.
            if (intentObj.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intentObj)
            }
        } catch (e: Exception) {
            // Any exception, such as a null location inside the address, is recorded through
            // CrashLogger instead of crashing the screen.
            CrashLogger.recordException(
                "AttendanceDetailFragment >>",
                e,
                true
            )
        }
    }

    /**
     * Handles a saved leave for the shown record: it is stored, or cleared when isDeleted is true,
     * then the screen is redrawn and the listener notified. Saves for other ledgers are ignored.
     */
    private val leaveCallback = object : AddLeaveSheet.Listener {
        override fun onSaved(data: AddLeaveManagerResponse) {
            if (attendance!!.id != data.attendanceLedgerId) return

            attendance!!.leaveLedgerResponse =
                if (data.isDeleted == true) null else data

            init()
            listener?.onAttendanceUpdated(attendance!!)
        }

        override fun onCancelled() {}
    }

    /**
     * Passes the current leaveLedgerResponse, which is null when no leave exists, together with
     * the employee id, ledger id and parsed date.
     */
    private fun showAddLeaveDialog() {
        AttendanceBottomSheet.launcher
            .showLedgerSheet(
                employeeId     = attendance?.employeeId!!,
                attendanceLedgerId = attendance?.id!!,
                date           = DateUtils.parseDate(attendance!!.date, "yyyy-MM-dd", null),
                response       = attendance!!.leaveLedgerResponse,
                listener       = leaveCallback
            )
            .setFrom("ATTENDANCE_DETAIL_SCREEN")
            .bottomSheet.show(childFragmentManager, "add-leave")

    }

    /**
     * init calls this only when the status tag text is non-empty. It runs after showPresentState
     * or showAbsentState has hidden statusTag, so it shows the tag again. On off days or
     * weekly-off overrides only the mark-present button stays; otherwise both buttons are hidden.
     */
    private fun updateStatusTag() {
        binding.statusTag.text = attendance?.getStatusTag()
        if (attendance?.isOffDay == true || attendance?.weeklyOffOverride == true) {
            binding.markPresentText.visibility = View.VISIBLE
            binding.markAbsentText.visibility = View.GONE
        } else {
            binding.markPresentText.visibility = View.GONE
            binding.markAbsentText.visibility = View.GONE
        }
        binding.statusTag.visibility = View.VISIBLE
    }

    /**
     * The submitting-state observer uses this with a loading message. It hides the body and shows
     * the progress bar together with the text.
     */
    private fun showErrorState(message: String) {
        binding.bodyLayout.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        binding.statusText.visibility = View.VISIBLE
        binding.statusText.text = message
    }

    /**
     * Shows only a text message, with no progress bar. Used for error messages from the view
     * model.
     */
    private fun showMessageState(message: String) {
        binding.bodyLayout.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        binding.statusText.visibility = View.VISIBLE
        binding.statusText.text = message
    }

    /**
     * init calls this first, so every redraw leaves the loading or message state.
     */
    private fun showContentState() {
        binding.bodyLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
        binding.statusText.visibility = View.GONE
    }

    /**
     * Styles mark-present as selected, with a green tint and white text, and mark-absent as
     * unselected, with a light grey tint and black text. Each tint list has a single state_enabled
     * entry. Staff users also lose the mark-absent button.
     */
    private fun showPresentState() {
        binding.markPresentText.background =
            resources.getDrawable(com.talririo.R.drawable.background_job_application_filter_item_selected)
        val presentStates = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val presentColors = intArrayOf(
            resources.getColor(com.talririo.R.color.green_message)
        )
        var presentTint = ColorStateList(presentStates, presentColors)
        binding.markPresentText.supportBackgroundTintList = presentTint
        binding.markPresentText.setTextColor(resources.getColor(com.talririo.R.color.white))

        binding.markAbsentText.background =
            resources.getDrawable(com.talririo.R.drawable.background_job_application_filter_item_unselected)
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(
            resources.getColor(com.talririo.R.color.light_grey)
        )
        var absentTint = ColorStateList(states, colors)
        binding.markAbsentText.supportBackgroundTintList = absentTint
        binding.markAbsentText.setTextColor(resources.getColor(com.talririo.R.color.black))
        binding.statusTag.visibility = View.GONE
        if (UserPreference.isStaff()) {
            binding.markAbsentText.visibility = View.GONE
        }
    }

    /**
     * Mirror of showPresentState: mark-absent is selected with a red tint and white text, and
     * mark-present is greyed out and hidden for staff users.
     */
    private fun showAbsentState() {
        binding.markPresentText.background =
            resources.getDrawable(com.talririo.R.drawable.background_job_application_filter_item_unselected)
        val presentStates = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val presentColors = intArrayOf(
            resources.getColor(com.talririo.R.color.light_grey)
        )
        var presentTint = ColorStateList(presentStates, presentColors)
        binding.markPresentText.supportBackgroundTintList = presentTint
        binding.markPresentText.setTextColor(resources.getColor(com.talririo.R.color.black))
        if (UserPreference.isStaff()) {
            binding.markPresentText.visibility = View.GONE
        }

        binding.markAbsentText.background =
            resources.getDrawable(com.talririo.R.drawable.background_job_application_filter_item_selected)
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(
            resources.getColor(com.talririo.R.color.color_red)
        )
        var absentTint = ColorStateList(states, colors)
        binding.markAbsentText.supportBackgroundTintList = absentTint
        binding.markAbsentText.setTextColor(resources.getColor(com.talririo.R.color.white))
        binding.statusTag.visibility = View.GONE
    }

    /**
     * Both containers are emptied first, so repeated init calls do not stack duplicate rows. Each
     * clock-in message and clock-in error adds one red row prefixed with "* ", and the clock-out
     * side works the same way. For example, two clock-in messages and no errors give two rows and
     * a visible clock-in section. All four getters must return non-null because of the !!.
     */
    private fun populateMessages() {
        binding.clockInSelfie.messagesContainer.removeAllViews()
        binding.clockOutSelfie.messagesContainer.removeAllViews()

        var clockInMessagesPresent = false
        var clockOutMessagesPresent = false
        attendance?.getClockInMessages()!!.forEach {
            val tv = LayoutInflater.from(binding.clockInSelfie.messagesContainer.context)
                .inflate(R.layout.item_package_feature, binding.clockInSelfie.messagesContainer, false) as AppCompatTextView
            tv.text = "* $it"
            tv.setTextColor(resources.getColor(R.color.red_v1))
            // Removes the item layout's compound drawables, so each row shows only its text.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.clockInSelfie.messagesContainer.addView(tv)
            clockInMessagesPresent = true
        }
        attendance?.getClockInErrorMessages()!!.forEach {
            val tv = LayoutInflater.from(binding.clockInSelfie.messagesContainer.context)
                .inflate(R.layout.item_package_feature, binding.clockInSelfie.messagesContainer, false) as AppCompatTextView
            tv.text = "* $it"
            tv.setTextColor(resources.getColor(R.color.red_v1))
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.clockInSelfie.messagesContainer.addView(tv)
            clockInMessagesPresent = true
        }

        attendance?.getClockOutMessages()!!.forEach {
            val tv = LayoutInflater.from(binding.clockOutSelfie.messagesContainer.context)
                .inflate(R.layout.item_package_feature, binding.clockOutSelfie.messagesContainer, false) as AppCompatTextView
            tv.text = "* $it"
            tv.setTextColor(resources.getColor(R.color.red_v1))
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.clockOutSelfie.messagesContainer.addView(tv)
            clockOutMessagesPresent = true
        }
        attendance?.getClockOutErrorMessages()!!.forEach {
            val tv = LayoutInflater.from(binding.clockOutSelfie.messagesContainer.context)
                .inflate(R.layout.item_package_feature, binding.clockOutSelfie.messagesContainer, false) as AppCompatTextView
            tv.text = "* $it"
            tv.setTextColor(resources.getColor(R.color.red_v1))
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.clockOutSelfie.messagesContainer.addView(tv)
            clockOutMessagesPresent = true
        }
        binding.clockInSelfie.messagesLayout.isVisible = clockInMessagesPresent
        // The clock-out section also stays hidden for auto clock-outs, matching
        // showAutoClockedOutState.
        binding.clockOutSelfie.messagesLayout.isVisible = clockOutMessagesPresent && attendance?.isAutoClockedOut() != true
    }

    /**
     * init calls this only for location-restricted records. Each side that has an address gets a
     * map button that opens that address and a distance text. When the clock-in address is null,
     * its views keep whatever state they already had.
     */
    private fun setupLocationAddresses() {
        val clockInAddress = attendance?.getClockInAddress()
        val clockOutAddress = attendance?.getClockOutAddress()

        // The clock-out map button is hidden first and shown again only if a clock-out address
        // exists.
        binding.clockOutSelfie.viewMapButton.visibility = View.GONE

        if (clockInAddress != null) {
            binding.clockInSelfie.viewMapButton.visibility = View.VISIBLE
            binding.clockInSelfie.viewMapButton.setOnClickListener {
                openMap(clockInAddress)
            }
            binding.clockInSelfie.locationText.visibility = View.VISIBLE
            binding.clockInSelfie.locationText.text =
                attendance?.getClockInDistanceFromRestrictedLocation()
        }

        if (clockOutAddress != null) {
            binding.clockOutSelfie.viewMapButton.visibility = View.VISIBLE
            binding.clockOutSelfie.viewMapButton.setOnClickListener {
                openMap(clockOutAddress)
            }
            binding.clockOutSelfie.locationText.visibility = View.VISIBLE
            binding.clockOutSelfie.locationText.text =
                attendance?.getClockOutDistanceFromRestrictedLocation()
        }

        // Ties the clock-out location text's visibility to whether a clock-out address exists.
        binding.clockOutSelfie.locationText.isVisible = clockOutAddress != null
    }

    /**
     * Runs only for staff users, after init has set up the add and edit views. It hides all of
     * those views and replaces the mark-present and mark-absent click handlers with empty ones, so
     * tapping them no longer opens the override sheet. It also hides each overtime, late-fine or
     * leave row that has no data.
     */
    private fun applyRoleVisibility() {
        hideAllActionViews()
        binding.markAbsentText.setOnClickListener {
        }
        binding.markPresentText.setOnClickListener {
        }

        if (attendance?.overtimeResponse == null) {
            binding.overtimeResponse.visibility = View.GONE
        }
        if (attendance?.lateFineResponse == null) {
            binding.lateFineResponse.visibility = View.GONE
        }
        if (attendance?.leaveLedgerResponse == null) {
            binding.leaveLedgerResponse.visibility = View.GONE
        }
    }

    /**
     * Hides the pending chips, the edit-time view, and every add or edit button for overtime, late
     * fine and leave, including the ones init made visible.
     */
    private fun hideAllActionViews() {
        binding.clockInSelfie.pendingChip.visibility = View.GONE
        binding.clockOutSelfie.pendingChip.visibility = View.GONE
        binding.clockInOutTime.visibility = View.GONE
        binding.excessFifthTime.visibility = View.GONE
        binding.close.visibility = View.GONE
        binding.call.visibility = View.GONE
        binding.currentLateFive.visibility = View.GONE
        binding.viewMapButton.visibility = View.GONE
        binding.share.visibility = View.GONE
        binding.leaveColumn.visibility = View.GONE
        binding.edit.visibility = View.GONE
        binding.favorites.visibility = View.GONE
    }

    /**
     * Rebuilds every view from attendance and is called again after each change. Order matters,
     * because later steps override visibility set earlier. Verification tags set the pending
     * chips, rejection hides them, the action-button checks can show them again, and
     * applyRoleVisibility hides them for staff.
     */
    private fun init() {
        showContentState()

        binding.detailLabel9.text = getVernacularText("Edit_Time")
        binding.clockInSelfie.approveButton.text = getVernacularText("label_approve")
        binding.clockOutSelfie.approveButton.text = getVernacularText("label_approve")
        binding.clockInSelfie.rejectButton.text = getVernacularText("label_reject")
        binding.clockOutSelfie.rejectButton.text = getVernacularText("label_reject")
        binding.clockInSelfie.clockTime.text = attendance?.getDisplayClockInTime()
        binding.clockInSelfie.location.text = attendance?.getDisplayClockInLocation()
        binding.clockOutSelfie.clockTime.text = attendance?.getDisplayClockOutTime()
        binding.clockOutSelfie.location.text = attendance?.getDisplayClockOutLocation()
        // The clock-out card is restyled with the clock-out icon, a red tint and the OUT label,
        // while the clock-in card keeps its layout styling.
        binding.clockOutSelfie.clockTime.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_clock_out
            ),
            null,
            null,
            null
        )
        binding.clockOutSelfie.clockTypeLayout.setCardBackgroundColor(
            resources.getColor(
                R.color.red_v1_10
            )
        )
        binding.clockOutSelfie.clockType.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red_v1
            )
        )
        binding.clockOutSelfie.clockType.text = "OUT"
        binding.clockInSelfie.clockType.text = "IN"
        binding.detailLabel6.text = attendance?.getDisplayShitDateTime()


        binding.detailLabel26.text = attendance?.getWorkDurationText()
        binding.detailLabel11.text = attendance?.getLateEntryDurationText()
        binding.detailLabel7.text = attendance?.getEarlyExitDurationText()
        binding.overtimeDurationText.text = attendance?.getOverTimeDurationText()

        // Several views open the same sheet. clockInOutTime edits the times; excessFifthTime,
        // close and call open overtime; currentLateFive, viewMapButton and share open late fine;
        // leaveColumn, edit and favorites open leave. Which ones are visible is decided further
        // down.
        binding.clockInOutTime.setOnClickListener { showEditTimeDialog() }
        binding.excessFifthTime.setOnClickListener { showAddOvertimeDialog() }
        binding.close.setOnClickListener { showAddOvertimeDialog() }
        binding.call.setOnClickListener { showAddOvertimeDialog() }
        binding.currentLateFive.setOnClickListener { showAddLateFineDialog() }
        binding.viewMapButton.setOnClickListener { showAddLateFineDialog() }
        binding.share.setOnClickListener { showAddLateFineDialog() }
        binding.leaveColumn.setOnClickListener { showAddLeaveDialog() }
        binding.edit.setOnClickListener { showAddLeaveDialog() }
        binding.favorites.setOnClickListener { showAddLeaveDialog() }
        binding.markPresentText.setOnClickListener { showOverrideDialog(true) }
        binding.markAbsentText.setOnClickListener { showOverrideDialog(false) }
        // The rejection-details view opens showRejectionDialog, which shows nothing until an
        // adjustment has been loaded.
        binding.statusTagDetails.setOnClickListener { showRejectionDialog() }
        binding.bookButton.setOnClickListener { openAdjustActivity() }
        // A selfie is shown only when the employee has clocked in and a selfie is available;
        // otherwise both the image and the pending chip are hidden.
        if (attendance?.hasClockedIn() == true) {
            if (attendance?.isClockInSelfieAvailable()!!) {
                binding.clockInSelfie.selfieImageLayout.visibility = View.VISIBLE
                Glide.with(requireContext()).load(attendance?.getClockInSelfieUrl())
                    .into(binding.clockInSelfie.selfieLayout)
            } else {
                binding.clockInSelfie.selfieImageLayout.visibility = View.GONE
                binding.clockInSelfie.pendingChip.visibility = View.GONE
            }
        } else {
            binding.clockInSelfie.selfieImageLayout.visibility = View.GONE
            binding.clockInSelfie.pendingChip.visibility = View.GONE
        }

        if (attendance?.hasClockedOut() == true) {
            if (attendance?.isClockOutSelfieAvailable()!!) {
                binding.clockOutSelfie.selfieImageLayout.visibility = View.VISIBLE
                Glide.with(requireContext()).load(attendance?.getClockOutSelfieUrl())
                    .into(binding.clockOutSelfie.selfieLayout)
            } else {
                binding.clockOutSelfie.selfieImageLayout.visibility = View.GONE
                binding.clockOutSelfie.pendingChip.visibility = View.GONE
            }
        } else {
            binding.clockOutSelfie.selfieImageLayout.visibility = View.GONE
            binding.clockOutSelfie.pendingChip.visibility = View.GONE
        }

        // Without an original selfie, neither the under-verification tag nor the approved tag is
        // set, and the tag keeps its previous text.
        if (!attendance?.isClockInVerified()!!) {
            if (attendance?.isOriginalClockInSelfieExist()!!) {
                showClockInTag(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.leave_tag_color
                    ), getVernacularText("label_under_verification")
                )
                binding.clockInSelfie.pendingChip.visibility = View.VISIBLE
            }
        }
        if (attendance?.isClockInVerified()!!) {
            if (attendance?.isOriginalClockInSelfieExist()!!) {
                showClockInTag(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_v1
                    ), getVernacularText("label_approved")
                )
                binding.clockInSelfie.pendingChip.visibility = View.GONE
            }
        }
        if (!attendance?.isClockOutVerified()!!) {
            if (attendance?.isOriginalClockOutSelfieExist()!!) {
                showClockOutTag(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.leave_tag_color
                    ),
                    getVernacularText("label_under_verification")
                )
                binding.clockOutSelfie.pendingChip.visibility = View.VISIBLE
            }
        }
        if (attendance?.isClockOutVerified()!!) {
            if (attendance?.isOriginalClockOutSelfieExist()!!) {
                showClockOutTag(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_v1
                    ), getVernacularText("label_approved")
                )
                binding.clockOutSelfie.pendingChip.visibility = View.GONE
            }
        }

        // isPresent must be non-null or the !! throws.
        if (attendance?.isPresent!!) {
            showPresentState()
        } else {
            showAbsentState()
        }

        if (attendance!!.getStatusTag().isNotEmpty()) {
            updateStatusTag()
        }

        // For records loaded from a notification, the late-entry and early-exit texts are
        // recomputed with that flag, replacing the values written earlier in init.
        if (attendance!!.hasClockedIn()) {
            if (fromNotification) {
                binding.detailLabel11.text =
                    attendance?.getLateEntryDurationText(fromNotification)
                binding.detailLabel7.text =
                    attendance?.getEarlyExitDurationText(fromNotification)
            }
        }

        // A rejected clock-in replaces any verification tag with a red requires-approval tag.
        if (attendance?.isClockInRejected()!!) {
            showClockInTag(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_v1
                ), getVernacularText("label_requires_approval")
            )
            binding.clockInSelfie.pendingChip.visibility = View.GONE
        }
        if (attendance?.isClockOutRejected()!!) {
            showClockOutTag(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_v1
                ), getVernacularText("label_requires_approval")
            )
            binding.clockOutSelfie.pendingChip.visibility = View.GONE
        }
        // Shows the pending chip again when the record calls for an action button, even if a
        // rejection hid it just above.
        if (attendance!!.showClockInActionButton()) {
            binding.clockInSelfie.pendingChip.visibility = View.VISIBLE
        }

        if (attendance!!.showClockOutActionButton()) {
            binding.clockOutSelfie.pendingChip.visibility = View.VISIBLE
        }
        // The detail ids are read when the button is tapped, so they come from the record current
        // at that moment.
        binding.clockInSelfie.approveAction.setOnClickListener {
            showVerifyDialog(attendance?.getClockInAttendanceDetailsId()!!, true)
        }
        binding.clockOutSelfie.approveAction.setOnClickListener {
            showVerifyDialog(attendance?.getClockOutAttendanceDetailsId()!!, true)
        }
        binding.clockInSelfie.rejectAction.setOnClickListener {
            showVerifyDialog(attendance?.getClockInAttendanceDetailsId()!!, false)
        }
        binding.clockOutSelfie.rejectAction.setOnClickListener {
            showVerifyDialog(attendance?.getClockOutAttendanceDetailsId()!!, false)
        }
        // Only non-staff users can open the full-size original selfie.
        binding.clockInSelfie.selfieLayout.setOnClickListener {
            if (!UserPreference.isStaff()) {
                showFullImage(attendance?.getOriginalClockInSelfie(), "Clock-In Selfie (Full Image)")
            }
        }
        binding.clockOutSelfie.selfieLayout.setOnClickListener {
            if (!UserPreference.isStaff()) {
                showFullImage(attendance?.getOriginalClockOutSelfie(), "Clock-Out Selfie (Full Image)")
            }
        }

        // When overtime exists, its amount is shown with a plus sign (a total of 150 shows as
        // "+150") and close serves as the edit control; otherwise only the excessFifthTime add
        // control is shown.
        if (attendance?.overtimeResponse != null) {
            binding.overtimeAmount.visibility = View.VISIBLE
            binding.overtimeAmount.text = "+" + attendance?.overtimeResponse!!.totalAmount
            binding.close.visibility = View.VISIBLE
            binding.call.visibility = View.GONE
            binding.excessFifthTime.visibility = View.GONE
        } else {
            binding.overtimeAmount.visibility = View.GONE
            binding.overtimeAmount.text = ""
            binding.close.visibility = View.GONE
            binding.call.visibility = View.GONE
            binding.excessFifthTime.visibility = View.VISIBLE
        }

        // When a late fine exists, its amount is shown with a minus sign and viewMapButton serves
        // as its edit control; otherwise currentLateFive is shown to add one.
        if (attendance?.lateFineResponse != null) {
            binding.lateFineAmount.visibility = View.VISIBLE
            binding.lateFineAmount.text = "-" + attendance?.lateFineResponse!!.totalAmount
            binding.viewMapButton.visibility = View.VISIBLE
            binding.share.visibility = View.GONE
            binding.currentLateFive.visibility = View.GONE
        } else {
            binding.lateFineAmount.visibility = View.GONE
            binding.lateFineAmount.text = ""
            binding.viewMapButton.visibility = View.GONE
            binding.share.visibility = View.GONE
            binding.currentLateFive.visibility = View.VISIBLE
        }

        // When leave exists, the status tag text replaces the day-split amount and edit is shown;
        // otherwise leaveColumn is shown to add leave.
        if (attendance?.leaveLedgerResponse != null) {
            binding.daySplitAmount.visibility = View.GONE
            binding.daySplitText.visibility = View.VISIBLE
            binding.daySplitText.text = attendance!!.getStatusTag()
            binding.edit.visibility = View.VISIBLE
            binding.favorites.visibility = View.GONE
            binding.leaveColumn.visibility = View.GONE
        } else {
            binding.daySplitAmount.visibility = View.VISIBLE
            binding.daySplitText.visibility = View.GONE
            binding.daySplitText.text = ""
            binding.edit.visibility = View.GONE
            binding.favorites.visibility = View.GONE
            binding.leaveColumn.visibility = View.VISIBLE
        }

        if (attendance?.isAutoClockedOut()!!) {
            showAutoClockedOutState()
        }

        // Staff visibility rules run after all the blocks above, so their hides win.
        if (UserPreference.isStaff())
            applyRoleVisibility()

        if (attendance?.isLocationRestricted() == true)
            setupLocationAddresses()

        // populateMessages runs last, after the auto clock-out and role changes, so its own
        // visibility choices for the message sections take effect.
        updateEditButton()
        populateMessages()
    }

    /**
     * Tints the clock-in status tag with a single-state colour list and sets white text and the
     * given label.
     */
    private fun showClockInTag(color: Int, text: String) {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(
            color
        )
        val colorStateList = ColorStateList(states, colors)
        binding.clockInSelfie.statusTag.backgroundTintList = colorStateList
        binding.clockInSelfie.statusTag.setTextColor(Color.parseColor("#FFFFFF"))
        binding.clockInSelfie.statusTag.text = text
    }

    /**
     * Same as showClockInTag, applied to the clock-out status tag.
     */
    private fun showClockOutTag(color: Int, text: String) {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(
            color
        )
        val colorStateList = ColorStateList(states, colors)
        binding.clockOutSelfie.statusTag.backgroundTintList = colorStateList
        binding.clockOutSelfie.statusTag.setTextColor(Color.parseColor("#FFFFFF"))
        binding.clockOutSelfie.statusTag.text = text
    }

    /**
     * Runs only while the fragment is attached. onActivityResult matches the request code 2364 to
     * pick up the edited record.
     */
    private fun openAdjustActivity() {
        context?.let {
            startActivityForResult(
                AttendanceAdjustActivity.newIntent(requireContext(), attendance),
                2364
            )
        }
    }

    /**
     * Looks up the adjustment's rejection reason among the localised reason options. A matching
     * key shows its defaultValue; otherwise the raw reason is shown. For example, reason key K
     * with an option whose key is K and whose defaultValue is "Came late" shows "Came late".
     * Nothing is shown when the option list is empty or no adjustment is loaded.
     */
    private fun showRejectionDialog() {
        val listOfOption = ArrayList(
            getVernacularListFiltered(
                "array_adjustment_reject_reason",
                true
            ) as List<com.talririo.data.models.VernacularKeyValueContent>
        )
        if (listOfOption.isNotEmpty() && adjustment != null) {
            val objectDetails =
                listOfOption.find { it.key == adjustment?.rejectionReason }
            val selectedRejectionReason =
                if (objectDetails == null) adjustment!!.rejectionReason else objectDetails.defaultValue
            var bundle = Bundle()
            bundle.putString(
                "BundleTitle", getVernacularText(
                    "label_adjustment_rejected"
                )
            )
            bundle.putString("BundleInfo", selectedRejectionReason)
            bundle.putString("BundleYesButtonText", getVernacularText("button_ok"))
            bundle.putString("BundleNoButtonText", "")
            bundle.putBoolean(
                "BundleIsShowImage",
                true
            )
            val dialog = CustomAlertDialog.newInstance(bundle)
            dialog.showDialogSafely(childFragmentManager, CustomAlertDialog::class.java.simpleName)
            // Both listener actions are empty, so the dialog only informs and closes.
            dialog.setListener(object : app.callbacks.SheetActionListener {
                override fun onPositiveAction(action: String) {}

                override fun onNegativeAction(action: String) {}
            })
        }
    }

    /**
     * Only staff users see the adjust button. When a regularisation has been raised and the record
     * has a non-blank id, the view model is asked to update that ledger, and the button reads as
     * an edit. The button is disabled once the regularisation is approved or rejected, and hidden
     * on off days.
     */
    private fun updateEditButton() {
        if (UserPreference.isStaff()) {
            if (attendance?.isRegularisationRaised() == true) {
                if (!attendance?.id.isNullOrBlank())
                    viewModel.updateAttendanceLedger(attendance?.id!!, null)
                binding.bookButton.text = getVernacularText("edit_adjust_time")
            } else {
                binding.bookButton.text = getVernacularText("adjust_time")
            }
            if (attendance?.isRegularisationApproved() == true || attendance?.isRegularisationRejected() == true) {
                binding.bookButton.isEnabled = false
            } else {
                binding.bookButton.isEnabled = true
            }
            if (attendance?.isOffDay == true) {
                binding.bookButton.visibility = View.GONE
            } else {
                binding.bookButton.visibility = View.VISIBLE
            }
        } else {
            binding.bookButton.visibility = View.GONE
        }
    }

    /**
     * Replaces the clock-out location, selfie, approve and reject actions, and messages with the
     * auto clock-out text.
     */
    private fun showAutoClockedOutState() {
        binding.clockOutSelfie.location.visibility = View.GONE
        binding.clockOutSelfie.selfieImageLayout.visibility = View.GONE
        binding.clockOutSelfie.approveAction.visibility = View.GONE
        binding.clockOutSelfie.rejectAction.visibility = View.GONE
        binding.clockOutSelfie.messagesLayout.visibility = View.GONE
        binding.clockOutSelfie.autoClockOutText.visibility = View.VISIBLE
    }

    /**
     * Should be set before any sheet completes; updates made while it is null reach no listener.
     */
    fun setListener(listener: OnAttendanceUpdatedListener) {
        this.listener = listener
    }

    /**
     * The layout is inflated through BaseFragment.inflateBinding, and binding is ready by the time
     * onViewCreated runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )

        inflateBinding(
            inflater,
            R.layout.fragment_attendance_detail,
            container,
            false,
            "attendance_content",
            null
        )

        return binding.root
    }

    /**
     * Observers are registered before the view model is seeded, so they are already attached when
     * its values change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        viewModel = ViewModelProvider(this).get(AttendanceAdjustmentViewModel::class.java)
        observeViewModel()
        // The notification path passes only ids, and the record arrives later through the view
        // model's load. The other path writes the passed record, its display date and the staff
        // name directly.
        if (fromNotification) {
            viewModel.updateAttendanceLedgerId(attendanceLedgerId)
            viewModel.updateEmployeeId(employeeId)
            viewModel.staffName.value = employeeName
            viewModel.loadAttendanceLedger()
        } else {
            viewModel.attendanceListData.value = attendance
            viewModel.displayDateTime.value = attendance?.getDisplayShitDateTime()
            viewModel.staffName.value = employeeName
        }
    }

    /**
     * Marks the fragment as opened from a notification; onViewCreated will load the record by
     * these ids.
     */
    fun setLedgerArguments(
        attendanceLedgerId: String,
        employeeId: String
    ) {
        this.attendanceLedgerId = attendanceLedgerId
        this.employeeId = employeeId
        this.fromNotification = true
    }

    /**
     * Supplies a record that is already loaded. fromNotification stays false, so onViewCreated
     * uses this record as it is.
     */
    fun setDetailArguments(
        staffName: String,
        dateTime: String,
        attendance: AttendanceListResponse
    ) {
        this.employeeName = staffName
        this.date = dateTime
        this.attendance = attendance
    }

    /**
     * Uses viewLifecycleOwner, so it must be called after the view exists; onViewCreated calls it.
     */
    fun observeViewModel() {
        // A true value shows the loading state. A false value changes nothing, and the content
        // appears when init runs.
        viewModel.initSubmittingState(false).observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showErrorState(getVernacularText("Loading_please_wait"))
            }
        }
        // Each non-null record replaces attendance and triggers a full redraw. The staff name is
        // refreshed from the record's employee, and a blank name is ignored by the name observer.
        viewModel.attendanceListLiveData.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                attendance = item
                viewModel.staffName.value = attendance!!.employee?.staffName
                init()
            }
        }
        viewModel.displayDateTimeLiveData.observe(viewLifecycleOwner) { dateTime ->
            if (!dateTime.isNullOrBlank()) {
                this.date = dateTime
                binding.detailLabel6.text = dateTime
            }
        }
        viewModel.staffNameLiveData.observe(viewLifecycleOwner) { name ->
            if (!name.isNullOrBlank()) {
                this.employeeName = name
                binding.detailLabel25.text = this.employeeName
                binding.detailLabel25.visibility = View.VISIBLE
            }
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrBlank()) {
                showMessageState(message)
            }
        }
        // The result is cast to a list of adjustments, and a null or empty list is ignored. The
        // first entry drives the time-status line: orange for pending, green for approved, red for
        // rejected. Any other status leaves the views as they were, and nothing is updated while
        // the fragment is detached.
        viewModel.attendanceUpdateResultLiveData.observe(viewLifecycleOwner) { result -> val responseObj = result as List<AttendanceAdjustmentResponse>?
            dismissProgressDialog()
            if (responseObj.isNullOrEmpty()) return@observe
            adjustment = responseObj.first()
            context?.let {
                when {
                    adjustment!!.isPending() -> {
                        binding.statusTagDetails.visibility = View.GONE
                        binding.timeStatusText.text =
                            getVernacularText("label_adjustment_requested")
                        binding.timeStatusText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.orange_v1
                            )
                        )
                        binding.timeStatusText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_clock_orange_18dp
                            ), null, null, null
                        )
                        binding.timeStatusText.visibility = View.VISIBLE
                    }

                    adjustment!!.isApproved() -> {
                        binding.statusTagDetails.visibility = View.GONE
                        binding.timeStatusText.text =
                            getVernacularText("label_adjustment_approved")
                        binding.timeStatusText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.green_v1
                            )
                        )
                        binding.timeStatusText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check_green_18dp
                            ), null, null, null
                        )
                        binding.timeStatusText.visibility = View.VISIBLE
                    }

                    adjustment!!.isRejected() -> {
                        // Only staff users get the control that opens the rejection reason.
                        if (UserPreference.isStaff()) {
                            binding.statusTagDetails.visibility = View.VISIBLE
                        }
                        binding.timeStatusText.text =
                            getVernacularText("label_adjustment_rejected")
                        binding.timeStatusText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_v1
                            )
                        )
                        binding.timeStatusText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_info_red_18dp
                            ), null, null, null
                        )

                        binding.timeStatusText.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The GENERIC_ERROR code is replaced by the localised generic message, and any other
        // message is shown as it is.
        viewModel.attendanceUpdateErrorLiveData.observe(viewLifecycleOwner) { responseObj ->
            dismissProgressDialog()
            responseObj ?: return@observe
            showSnackbar(
                if (responseObj.message == "GENERIC_ERROR") getVernacularText(
                    "generic_error_message"
                )
                else responseObj.message
            )
        }
    }

    /**
     * Handles only the adjust-activity request with RESULT_OK and data. The returned record
     * replaces attendance and only the adjust button is refreshed, not the whole screen. The host
     * AttendanceActivity, if that is the parent, is told that a regularisation was raised. The !!
     * throws if the extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (requestCode == 2364 && resultCode == Activity.RESULT_OK && data != null) {
            attendance = data.getParcelableExtra<AttendanceListResponse>("intent_args_attendance_model")!!
            updateEditButton()
            (activity as? AttendanceActivity)?.setRegularisationRaised(true)
        }
    }

    /**
     * Implemented by the host to receive each updated record after a sheet changes it.
     */
    interface OnAttendanceUpdatedListener {
        fun onAttendanceUpdated(attendance: AttendanceListResponse)
    }
}
