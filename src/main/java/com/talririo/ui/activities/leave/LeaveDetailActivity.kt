/*
 * Shows one leave request and lets the viewer approve, reject, cancel or change its type, then
 * reports the outcome and closes. The leave comes either as a parcelable extra or as an id that is
 * fetched through LeaveViewModel. Every network action shows a loading dialog and calls the view
 * model, and the reply comes back through one LiveData pair per operation (result and error)
 * observed in observeViewModel. A successful approve, reject or cancel shows a status dialog that
 * finishes the activity with RESULT_OK after three seconds or on tap. The lateinit fields
 * leaveModel, viewModel, statusDialog and changeStatus must be set before the methods that read
 * them run.
 */
package com.talririo.ui.activities.leave

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.models.attendance.LeaveModel
import com.talririo.data.network.request.RaiseLeaveRequest
import com.talririo.data.viewmodels.LeaveViewModel
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.IconTextRowBinding
import app.databinding.LeaveDetailsBinding2
import app.ui.dialogs.CustomAlertDialog
import app.callbacks.ContentActionListener
import app.callbacks.SheetActionListener
import app.sheets.LeaveTypeSheet
import app.sheets.SelectOptionBottomSheet

class LeaveDetailActivity : BaseActivity<LeaveDetailsBinding2>(), ContentActionListener {

    /**
     * Set by loadLeave from the intent or by handleLeaveLoaded from a fetch. Any click handler
     * that runs before then throws UninitializedPropertyAccessException.
     */
    private lateinit var leaveModel: LeaveModel
    private lateinit var viewModel: LeaveViewModel
    /**
     * Created only in showStatusDialog. finishWithResult dismisses it, so every caller of
     * finishWithResult runs only after a status dialog exists.
     */
    private lateinit var statusDialog: Dialog
    /**
     * Holds the pending auto-dismiss so that onPause and a tap on the dialog can remove it.
     */
    private var handler: Handler? = null

    /**
     * Analytics event name, set to "leave_approved" or "leave_rejected" by the approve and reject
     * click handlers. handleStatusChangeFailure reads it, so a status change must begin from one
     * of those handlers.
     */
    private lateinit var changeStatus: String

    /**
     * Kept in a field so that removeCallbacks can find the same Runnable instance that was posted.
     */
    private val dismissRunnable = Runnable { finishWithResult() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_leave_detail, "leave_content", "leave_detail")
        // The activity must be bound before initialize runs, because setupToolbar writes into
        // binding.
        initialize()
    }

    override fun onPause() {
        // Removing the pending dismiss stops the activity from finishing while it is paused.
        // onResume then finishes it instead.
        handler?.removeCallbacks(dismissRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Dismiss dialog if it was active
        if (this::statusDialog.isInitialized && statusDialog.isShowing) {
            // Reaching this point means the dialog outlived a pause whose timer was removed in
            // onPause, so the activity finishes straight away instead of re-arming the timer.
            finishWithResult()
        }
    }

    private fun initialize() {
        setupToolbar()
        // Must run before loadLeave, which calls viewModel.fetchLeaveDetail on the id path.
        observeViewModel()
        loadLeave()
    }

    private fun setupToolbar() {
        binding.summaryLayout.titleText.text = getLocalizedString("title_leave_detail")
        binding.summaryLayout.titleText.isSelected = true
        binding.summaryLayout.actionButton.visibility = View.INVISIBLE
    }

    private fun loadLeave() {
        // The parcelable extra wins over the id. When neither extra is present, or the device is
        // offline on the id path, nothing is bound and no request is made.
        if (intent.hasExtra("intent_args_leave_detail")) {
            val leaveModel: LeaveModel? = intent.getParcelableExtra("intent_args_leave_detail")
            if (null == leaveModel) {
                exitWithError()
            } else {
                this.leaveModel = leaveModel
                bindLeave()
            }
        } else if (intent.hasExtra("intent_args_leave_id")) {
            if (isInternetAvailable()) {
                val leaveId: String? = intent.getStringExtra("intent_args_leave_id")
                if (leaveId.isNullOrEmpty()) {
                    exitWithError()
                } else {
                    showLoadingDialog(getLocalizedString("message_loading_wait"), false)
                    // The reply arrives through leaveDetailResult or leaveDetailError, and both
                    // handlers dismiss this loading dialog.
                    viewModel.fetchLeaveDetail(leaveId)
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        // Each handler casts to a nullable type and first dismisses the progress dialog. A null
        // value therefore only clears the loading state and is otherwise ignored.
        viewModel.cancelLeaveResult.observe(this) { handleCancelSuccess(it as LeaveModel?) }
        viewModel.cancelLeaveError.observe(this) { handleCancelFailure(it as Throwable?) }
        viewModel.changeLeaveStatusResult.observe(this) { handleStatusChangeSuccess(it as LeaveModel?) }
        viewModel.changeLeaveStatusError.observe(this) { handleStatusChangeFailure(it as Throwable?) }
        viewModel.leaveDetailResult.observe(this) { handleLeaveLoaded(it as LeaveModel?) }
        viewModel.leaveDetailError.observe(this) { handleLoadError(it as Throwable?) }
        viewModel.leaveRequestResult.observe(this) { handleUpdateSuccess(it as LeaveModel?) }
        viewModel.leaveRequestError.observe(this) { handleUpdateFailure(it as Throwable?) }
    }

    private fun handleCancelSuccess(result: LeaveModel?) {
        dismissProgressDialog()
        if (null != result) {
            // A null result shows nothing beyond dismissing the progress dialog.
            val drawable = ContextCompat.getDrawable(this, R.drawable.banner_staff_cancelled_leave)
            showStatusDialog("message_leave_cancelled", drawable)
        }
    }

    private fun handleCancelFailure(throwable: Throwable?) {
        dismissProgressDialog()
        throwable ?: return
        showErrorToast(getLocalizedString("error_cancel_leave_failure"))
        handleError(throwable, null, null)
    }

    private fun handleStatusChangeSuccess(result: LeaveModel?) {
        dismissProgressDialog()
        result ?: return
        // Builds the properties from the returned leave plus API_STATUS, and the same bundle is
        // passed for all three property arguments.
        val analyticsProperties = result.getAnalyticsProperties(analyticsParams)
            .apply { putString("API_STATUS", "SUCCESS") }

        // A result that is neither approved nor rejected only dismisses the progress dialog: no
        // event is logged and no dialog is shown.
        if (result.isApproved()) {
            logConversionEvent(
                "leave_approved",
                screen,
                false,
                analyticsProperties,
                analyticsProperties,
                analyticsProperties
            )
            val drawable = ContextCompat.getDrawable(this, R.drawable.banner_employer_approved_leave)
            showStatusDialog("message_leave_approved", drawable)
        } else if (result.isRejected()) {
            logConversionEvent(
                "leave_rejected",
                screen,
                false,
                analyticsProperties,
                analyticsProperties,
                analyticsProperties
            )
            val drawable = ContextCompat.getDrawable(this, R.drawable.banner_employer_rejected_leave)
            showStatusDialog("message_leave_rejected", drawable)
        }
    }

    private fun handleStatusChangeFailure(throwable: Throwable?) {
        dismissProgressDialog()
        throwable ?: return

        // Writes the failure keys into analyticsParams itself rather than into a copy.
        val analyticsProperties = analyticsParams.apply {
            putString("API_STATUS", "FAILURE")
            putString("FAILURE_REASON", throwable.message)
        }

        // The event name is whichever action was last started, for example "leave_rejected" after
        // onClickedReject.
        logConversionEvent(
            changeStatus,
            screen,
            false,
            analyticsProperties,
            analyticsProperties,
            analyticsProperties
        )

        handleError(throwable, throwable.message, null)
    }

    private fun handleLeaveLoaded(result: LeaveModel?) {
        dismissProgressDialog()
        result ?: return
        this.leaveModel = result
        bindLeave()
    }

    private fun handleLoadError(throwable: Throwable?) {
        dismissProgressDialog()
        throwable ?: return

        val errorMessage = getLocalizedString("generic_error_message")
        handleError(
            throwable,
            if (throwable.message.isNullOrEmpty()) errorMessage else throwable.message,
            null
        )
    }

    private fun handleUpdateSuccess(result: LeaveModel?) {
        // The result value is not read here. The refetch below supplies the new data.
        dismissProgressDialog()

        showErrorToast(getLocalizedString("label_leave_request_updated"))
        // RESULT_OK is set now, so the caller sees a change even if the user leaves before the
        // refetch finishes.
        setResult(Activity.RESULT_OK)
        showLoadingDialog(getLocalizedString("message_loading_wait"), false)
        // The refetch comes back through handleLeaveLoaded, which rebinds the screen. This needs
        // leaveModel.id to be non-null or it throws.
        this.viewModel.fetchLeaveDetail(this.leaveModel.id!!)
    }

    private fun handleUpdateFailure(throwable: Throwable?) {
        dismissProgressDialog()
        throwable ?: return
        handleError(throwable, throwable.message, null)
    }

    private fun bindLeave() {
        // binds the leave model variable of the layout
        binding.setVariable(11, leaveModel)

        // Only the rejected and approved constants change the icons. Any other non-blank status
        // leaves both images as they were.
        if (!leaveModel.approvalStatus.isNullOrBlank()) {
            when (leaveModel.approvalStatus) {
                LeaveModel.LEAVE_APPROVAL_STATUS_REJECTED -> {
                    binding.imageView5.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rejected_by))
                    binding.imageView7.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rejected_by))
                }

                LeaveModel.LEAVE_APPROVAL_STATUS_APPROVED -> {
                    binding.imageView5.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_approved_by))
                    binding.imageView7.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_approved_by))
                }
            }
        }
    }

    private fun exitWithError() {
        showErrorToast(getLocalizedString("generic_error_message"))
        // Goes back through the normal back handling instead of calling finish, after the toast
        // explains the exit.
        this.onBackPressed()
    }

    private fun finishWithResult() {
        // The dialog is dismissed before finish so that it does not outlive its activity window.
        statusDialog.dismiss()
        setResult(Activity.RESULT_OK)
        finish()

        // Called after finish so that the exit uses the slide-to-bottom animation in place of the
        // default.
        overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom)
    }

    private fun showStatusDialog(labelId: String, drawable: Drawable?) {
        // A new Dialog is made on each call, replacing any earlier reference. It cannot be
        // cancelled, so it closes only through the timer or a tap.
        statusDialog = Dialog(this, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
        statusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        statusDialog.setCancelable(false)
        statusDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val statusDialogBinding = DataBindingUtil.inflate<IconTextRowBinding>(
            layoutInflater,
            R.layout.dialog_image_text,
            null,
            false
        )

        statusDialogBinding.leadingIcon.setImageDrawable(drawable)

        val vendorName = binding.textView4.text.toString()
        // The label is a format string whose argument is the current text of textView4. For
        // example, a label reading "%s approved" with text "Asha" yields "Asha approved".
        val statusNotes = getLocalizedStrings().getString(labelId, vendorName)
        statusDialogBinding.titleText.text = statusNotes

        statusDialogBinding.trailingIcon.setOnClickListener { onStatusDialogClicked(it) }

        statusDialog.setContentView(statusDialogBinding.root)
        statusDialog.show()

        // A Handler built with no arguments uses the looper of the calling thread, which here is
        // the main thread that runs the LiveData observers.
        handler = Handler()
        // Finishes the activity 3000 ms after the dialog appears unless a tap or onPause removes
        // the callback first.
        handler?.postDelayed(dismissRunnable, 3000)
    }

    private fun onStatusDialogClicked(view: View) {
        // The pending auto-dismiss is removed first so that finishWithResult does not run a second
        // time on a finished activity.
        handler?.removeCallbacks(dismissRunnable)
        finishWithResult()
    }

    fun onClickedApprove(view: View) {
        // Must be set before the request is sent so that a failure logs under this event name.
        changeStatus = "leave_approved"

        val bundle = Bundle().apply {
            putString(
                "BundleTitle",
                getLocalizedString("label_are_you_sure")
            )
            putString(
                "BundleInfo",
                getLocalizedString(
                    "label_approve_leave_desc",
                    leaveModel.getStaffName(), leaveModel.getLeaveDateLabel()
                )
            )
            putString(
                "BundleYesButtonText",
                getLocalizedString("button_confirm")
            )
            putString(
                "BundleNoButtonText",
                getLocalizedString("button_cancel")
            )
        }

        // The bundle keys are read by CustomAlertDialog. Only the positive action does anything,
        // and the negative action just closes the dialog.
        CustomAlertDialog.newInstance(bundle).apply {
            showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            setListener(object : SheetActionListener {
                override fun onPositiveAction(action: String) {
                    // When offline, the confirmation ends silently. A missing id shows the generic
                    // error instead of sending a request.
                    if (isInternetAvailable()) {
                        if (leaveModel.id.isNullOrEmpty()) {
                            showErrorToast(getLocalizedString("generic_error_message"))
                        } else {
                            showLoadingDialog(
                                getLocalizedString("message_approving_leave"),
                                false
                            )
                            // Approval sends a null reason, unlike rejection, which passes the
                            // chosen reason through onContentAction.
                            this@LeaveDetailActivity.viewModel.changeLeaveStatus(leaveModel.id!!, LeaveModel.LEAVE_APPROVAL_STATUS_APPROVED, null)
                        }
                    }
                }

                override fun onNegativeAction(action: String) {
                }
            })
        }
    }

    fun onClickedBack(view: View) {
        this.onBackPressed()
    }

    fun onClickedCancel(view: View) {
        // Cancelling does not set changeStatus, because its failure goes to handleCancelFailure,
        // which logs no analytics event.
        val bundle = Bundle().apply {
            putString(
                "BundleTitle",
                getLocalizedString("label_are_you_sure")
            )
            putString(
                "BundleInfo",
                getLocalizedString(
                    "label_cancel_leave_desc_staff",
                    leaveModel.getLeaveDateLabel()
                )
            )
            putString(
                "BundleYesButtonText",
                getLocalizedString("button_confirm")
            )
            putString(
                "BundleNoButtonText",
                getLocalizedString("button_cancel")
            )
        }

        CustomAlertDialog.newInstance(bundle).apply {
            showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            setListener(object : SheetActionListener {
                override fun onPositiveAction(action: String) {
                    if (isInternetAvailable()) {
                        if (leaveModel.id.isNullOrEmpty()) {
                            showErrorToast(getLocalizedString("generic_error_message"))
                        } else {
                            showLoadingDialog(
                                getLocalizedString("message_cancelling_leave"),
                                false
                            )
                            // The reply arrives through cancelLeaveResult or cancelLeaveError.
                            this@LeaveDetailActivity.viewModel.cancelLeaveRequest(leaveModel.id!!)
                        }
                    }
                }

                override fun onNegativeAction(action: String) {
                }
            })
        }
    }

    fun onClickedEdit(view: View) {
        showEditLeaveTypeDialog()
    }

    fun onClickedReject(view: View) {
        // The rejection itself is sent later from onContentAction, once a reason is chosen.
        changeStatus = "leave_rejected"

        val bundle = Bundle().apply {
            this.putString(
                "intent_args_type",
                "intent_args_leave_reject"
            )
            this.putString(
                "intent_args_title",
                getLocalizedString("label_are_you_sure")
            )
            this.putString(
                "intent_args_desc",
                getLocalizedString(
                    "label_reject_leave_desc",
                    leaveModel.getStaffName(),
                    leaveModel.getLeaveDateLabel()
                )
            )
            this.putString(
                "intent_args_confirm",
                getLocalizedString("button_confirm")
            )
            this.putString(
                "intent_args_cancel",
                getLocalizedString("button_cancel")
            )
            this.putString(
                "intent_args_other_hint",
                getLocalizedString("hint_reason_reject_leave")
            )
            // The reason options come from getInAppCards and are cast to Parcelable so they can be
            // stored as a parcelable list in the bundle.
            this.putParcelableArrayList(
                "intent_args_option_list", ArrayList(
                    getInAppCards("array_leave_reject_reason") as List<android.os.Parcelable>
                )
            )
        }
        // leaveModel is handed to the sheet here, and onContentAction receives a LeaveModel as its
        // item argument.
        SelectOptionBottomSheet.newInstanceWithModel(
            "intent_args_leave_reject",
            bundle,
            this.leaveModel
        ).show(supportFragmentManager, "select_option_type_reject")
    }

    private fun showEditLeaveTypeDialog() {
        // Requires leaveModel.fromDate and leaveConfig.name to be non-null. Otherwise the !!
        // operators throw before the sheet opens.
        val title = getLocalizedString(
            "label_edit_leave_type", leaveModel.getUserFriendlyDate(leaveModel.fromDate!!)
        )

        LeaveTypeSheet.newInstance(title, leaveModel.leaveConfig?.name!!).apply {
            this.setListener(object : LeaveTypeSheet.LeaveTypeListener {
                override fun onTypeSelected(type: String?) {
                    // A null selection is ignored, so no request is sent.
                    type ?: return

                    // Keeps the leave's dates, description and shift and replaces only the leave
                    // type with the selected one. endDate must be non-null.
                    val raiseLeaveRequest = RaiseLeaveRequest(leaveModel.fromDate!!, leaveModel.endDate!!, null, type, leaveModel.description, leaveModel.leaveShift, null)
                    showLoadingDialog(getLocalizedString("label_updating_leave_request"), false)
                    viewModel.updateLeaveRequest(leaveModel.id!!, raiseLeaveRequest)
                }

                override fun onDismiss() {
                }
            })
            this.show(supportFragmentManager, "update_leave_type")
        }
    }

    override fun onContentAction(type: String?, content: VernacularKeyValueContent?, extra: String?, item: Any?) {
        // A null item, or one without an id, produces the generic error toast. Nothing at all
        // happens when offline.
        val model = item as LeaveModel?
        if (isInternetAvailable()) {
            if (model != null && !model.id.isNullOrEmpty()) {
                showLoadingDialog(getLocalizedString("message_rejecting_leave"), false)
                // The reason starts as the selected option's key. If no content was chosen, it
                // stays null even when extra text exists.
                var reason = content?.key

                if (null != content && !extra.isNullOrEmpty()) {
                    // For example, key "SHORT_STAFF" with extra "festival week" becomes
                    // "SHORT_STAFF - festival week". With an empty extra, the key is sent alone.
                    reason = "$reason - $extra"
                }
                viewModel.changeLeaveStatus(
                    model.id!!,
                    LeaveModel.LEAVE_APPROVAL_STATUS_REJECTED,
                    reason
                )
            } else {
                showErrorToast(getLocalizedString("generic_error_message"))
            }
        }
    }

    override fun onContentSelected(type: String?) {

    }

    override fun onContentDismissed(type: String?) {

    }

    companion object {
        fun newIntentForLeave(context: Context, leaveModel: LeaveModel, extras: Bundle?): Intent {
            // A caller-supplied extras Bundle is changed in place as well as copied into the
            // Intent.
            val bundle = extras ?: Bundle()
            bundle.putString("SCREEN", "leaveDetail")
            // Stored under the key that loadLeave checks first, so this leave is shown without a
            // fetch.
            bundle.putParcelable("intent_args_leave_detail", leaveModel)

            return Intent(context, LeaveDetailActivity::class.java).putExtras(bundle)
        }

        fun newIntentForLeaveId(
            context: Context,
            leaveId: String,
            staffId: String?,
            extras: Bundle?
        ): Intent {
            val bundle = extras ?: Bundle()
            bundle.putString("SCREEN", "leaveDetail")
            // The id path makes loadLeave fetch the leave, which needs connectivity when the
            // activity starts.
            bundle.putString("intent_args_leave_id", leaveId)

            if (!staffId.isNullOrEmpty()) {
                bundle.putString("intent_args_staff_id", staffId)
            }

            return Intent(context, LeaveDetailActivity::class.java).putExtras(bundle)
        }
    }
}
