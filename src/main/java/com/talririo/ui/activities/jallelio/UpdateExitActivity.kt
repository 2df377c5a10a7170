/*
 * Shows a staff member's exit record with its status tag, photo, name, designation and two dates,
 * and lets the user cancel or edit the exit. onCreate binds the layout, then initialize sets up
 * the toolbar and rows, registers the view model observers, and finally reads a JalleLioModel from
 * the intent and passes its employee id to the view model's cancelExitRequest. Detail results are
 * stored in the jalleLioModel field and drawn by bindJalleLioDetails. Action results log an
 * analytics event and open the staff detail screen. The jalleLioModel field is shared by the
 * observers and the click handlers, and it is set from the intent before any view model call.
 */
package com.talririo.ui.activities.jallelio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SheetActionListener
import app.databinding.ButtonCardBinding
import app.ui.dialogs.CustomAlertDialog
import com.talririo.R
import com.talririo.data.models.JalleLioModel
import com.talririo.data.viewmodels.JalleLioViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.staff.StaffDetailActivity
import com.talririo.ui.customviews.ViewUtils

class UpdateExitActivity : BaseActivity<ButtonCardBinding>() {

    /**
     * Created in setupViewModel; every observer below is registered on it with this activity as
     * lifecycle owner.
     */
    private lateinit var viewModel: JalleLioViewModel
    /**
     * Lateinit: it is first set in loadJalleLioFromIntent and replaced by each detail result.
     * Reading it earlier throws.
     */
    private lateinit var jalleLioModel: JalleLioModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_update_exit, "exit_content", "update_exit")
        initialize()
    }

    private fun initialize() {
        setupToolbar()
        setupRowBackgrounds()
        // This must run before loadJalleLioFromIntent, which calls the view model and may close
        // the screen.
        setupViewModel()
        loadJalleLioFromIntent()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(JalleLioViewModel::class.java)
        // observeLoading may return null, in which case no loading dialog is ever shown. A null
        // emission is skipped, so only a real true or false opens or closes the dialog.
        viewModel.observeLoading(false)?.observe(this) { isLoading ->
            isLoading ?: return@observe
            if (isLoading) showLoadingDialog(getLocalizedString("message_loading_wait"), false)
            else dismissProgressDialog()
        }
        // The cancelled toast is shown before the payload is checked. A response without a
        // non-empty employee id therefore shows it and then also shows the generic error and
        // leaves the screen.
        viewModel.getActionResponse().observe(this) { baseResponse ->
            baseResponse ?: return@observe
            showErrorToast(getLocalizedString("message_exit_cancelled"))
            (baseResponse.data as JalleLioModel?)?.employee?.id?.takeIf { it.isNotEmpty() }?.let { staffId ->
                analyticsParams.putString("FROM", screen)
                analyticsParams.putString(
                    "STAFF_NAME",
                    intent.getStringExtra(
                        "STAFF_NAME"
                    )
                )
                analyticsParams.putString(
                    "STAFF_DESIGNATION",
                    intent.getStringExtra("STAFF_DESIGNATION")
                )
                analyticsParams.putString(
                    "STAFF_SALARY_TYPE",
                    intent.getStringExtra("STAFF_SALARY_TYPE")
                )
                // Falls back to 0 when the caller put no STAFF_SALARY extra.
                analyticsParams.putInt(
                    "STAFF_SALARY",
                    intent.getIntExtra("STAFF_SALARY", 0)
                )
                // These two dates come from the jalleLioModel field, which is the intent model or
                // the latest detail result, not from the response payload.
                analyticsParams.putString(
                    "LAST_WORKING_DATE",
                    jalleLioModel.lastWorkingDate
                )
                analyticsParams.putString(
                    "FNF_DATE",
                    jalleLioModel.fullAndFinalDate
                )
                logConversionEvent(
                    "exit_cancelled",
                    screen,
                    false,
                    analyticsParams,
                    analyticsParams,
                    analyticsParams
                )

                // Navigate to staff detail page
                startActivity(
                    StaffDetailActivity.createIntentForStaffId(
                        this,
                        staffId,
                        null
                    )
                )
            } ?: run {
                showErrorAndExit()
            }
        }
        // Message choice: a null, empty or "GENERIC_ERROR" message gives the localized generic
        // text, and any other message is shown as is. For example, "Timeout" stays "Timeout". The
        // screen stays open.
        viewModel.getActionError().observe(this) { throwable ->
            throwable ?: return@observe
            handleError(
                throwable,
                getLocalizedString("generic_error_message")
                    .let { if (throwable.message.isNullOrEmpty() || throwable.message == "GENERIC_ERROR") it else throwable.message },
                null
            )
        }
        // The lambda parameter shadows the field, so the field must be written through this.
        viewModel.getJalleLioDetail2().observe(this) { jalleLioModel ->
            jalleLioModel ?: return@observe
            this.jalleLioModel = jalleLioModel
            bindJalleLioDetails()
        }
        // Message choice: null or empty gives the generic text; "NOT FOUND" gives an empty string;
        // "GENERIC_ERROR" gives the generic text; anything else is shown raw. Unlike action
        // errors, a detail error always closes the screen.
        viewModel.getDetailError().observe(this) { throwable ->
            throwable ?: return@observe
            handleError(
                throwable,
                getLocalizedString("generic_error_message")
                    .let { if (throwable.message.isNullOrEmpty()) it else if (throwable.message == "NOT FOUND") "" else if (throwable.message == "GENERIC_ERROR") it else throwable.message },
                null
            )
            onBackPressed()
        }
    }

    /**
     * The status tag and primary button change only when offBoardingStatus is non-empty and one of
     * the four predicates matches. The first match wins, and with no match they keep their
     * previous state. Profile, name and designation are always rebound.
     */
    private fun bindJalleLioDetails() {
        when {
            !jalleLioModel.offBoardingStatus.isNullOrEmpty() -> {
                when {
                    jalleLioModel.isRequested() -> {
                        binding.titleView.text = getLocalizedString("label_exit_requested")
                        binding.titleView.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.employer_initiated_exit_tag_bg
                        )
                        // A requested exit can still be acted on only while its last working date
                        // has not passed.
                        binding.primaryButton.visibility =
                            if (jalleLioModel.isLastWorkingDateIsInPast()) View.GONE
                            else View.VISIBLE
                    }
                    jalleLioModel.isRequestDenied() -> {
                        binding.titleView.text = getLocalizedString("label_exit_denied")
                        binding.titleView.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.red_v1_rounded_corner_bg
                        )
                        // Denied and completed exits are final, so the primary button is hidden.
                        binding.primaryButton.visibility = View.GONE
                    }
                    jalleLioModel.isRequestInitiated() -> {
                        binding.titleView.text = getLocalizedString("label_exit_initiated")
                        binding.titleView.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.employer_initiated_exit_tag_bg
                        )
                        binding.primaryButton.visibility =
                            if (jalleLioModel.isLastWorkingDateIsInPast()) View.GONE
                            else View.VISIBLE
                    }
                    jalleLioModel.isCompleted() -> {
                        binding.titleView.text = getLocalizedString("label_exit_completed")
                        binding.titleView.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.red_v1_rounded_corner_bg
                        )
                        binding.primaryButton.visibility = View.GONE
                    }
                }
            }
        }
        ViewUtils.loadCornerImage(
            binding.iconView, jalleLioModel.employee?.user?.profilePicUrl,
            R.dimen.d4, R.drawable.ic_candidate_placeholder, false
        )
        binding.footerView.text = jalleLioModel.staffName
        binding.bodyView.text = jalleLioModel.staffDesignation
        // An empty date leaves the row's previous text in place instead of clearing it.
        if (jalleLioModel.lastDate.isNotEmpty()) {
            binding.trailingContent.value.text = JalleLioModel.getUserFriendlyDate(
                jalleLioModel.lastDate
            )
        }
        if (jalleLioModel.getFFDate().isNotEmpty()) {
            binding.leadingContent.value.text = JalleLioModel.getUserFriendlyDate(
                jalleLioModel.getFFDate()
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbarContent.titleText.text = getLocalizedString("title_update_exit")
        binding.toolbarContent.titleText.isSelected = true
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift.
        binding.toolbarContent.backButton.visibility = View.INVISIBLE
    }

    /**
     * Both date rows get a transparent background, so they show whatever is behind them.
     */
    private fun setupRowBackgrounds() {
        binding.trailingContent.bannerLayout.background = ContextCompat.getDrawable(
            this,
            android.R.color.transparent
        )
        binding.leadingContent.bannerLayout.background = ContextCompat.getDrawable(
            this,
            android.R.color.transparent
        )
    }

    private fun loadJalleLioFromIntent() {
        // A missing extra or a null parcel both end in showErrorAndExit. The return stops the view
        // model call from reading the uninitialized lateinit field.
        if (intent.hasExtra("intent_args_staff_exit")) {
            jalleLioModel = intent.getParcelableExtra<JalleLioModel>("intent_args_staff_exit")
                ?: run {
                    showErrorAndExit()
                    return
                }
            // The employee id may be null here; it is passed on unchecked.
            viewModel.cancelExitRequest(jalleLioModel.employee?.id)
        } else showErrorAndExit()
    }

    /**
     * Used for every unusable input: a toast followed by closing the screen.
     */
    private fun showErrorAndExit() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * Builds the confirmation sheet from four localized strings. The staff name is filled into the
     * description text.
     */
    fun onClickedCancelExit(view: View) {
        val bundle = Bundle()
        bundle.putString(
            "BundleTitle",
            getLocalizedString("label_exit_cancel")
        )
        bundle.putString(
            "BundleInfo",
            getLocalizedString("label_exit_cancel_desc", jalleLioModel.staffName)
        )
        bundle.putString(
            "BundleYesButtonText",
            getLocalizedString("button_yes")
        )
        bundle.putString(
            "BundleNoButtonText",
            getLocalizedString("button_no")
        )
        val sheet = CustomAlertDialog.newInstance(bundle)
        sheet.showDialogSafely(
            supportFragmentManager,
            CustomAlertDialog::class.java.simpleName
        )
        // The listener is attached after the sheet is shown. A dismissal does nothing, so only the
        // positive action has an effect.
        sheet.setListener(object : SheetActionListener {
            override fun onPositiveAction(action: String) {
                // Only a record with a non-empty id is sent. It is sent as the whole model with
                // status "DENIED", and the result arrives through the action observers.
                jalleLioModel.id?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.updateExitStatus("DENIED", jalleLioModel)
                }
            }

            override fun onSheetDismissed(action: String) {
            }
        })
    }

    fun onClickedEditExit(view: View) {
        navigateToInitiateExit()
    }

    private fun navigateToInitiateExit() {
        // Despite its name, this is a Bundle that carries the current model under the same key
        // this screen reads.
        val intent = Bundle()
        intent.putParcelable("intent_args_staff_exit", jalleLioModel)
        startActivity(InitiateExitActivity.createIntent(this, intent))
    }

    companion object Companion {
        /**
         * If the caller passes a bundle, that same bundle gets the two keys, overwriting any
         * existing values. Otherwise a new bundle is used. SCREEN is always "updateExit", and
         * putExtras copies the bundle into the returned intent.
         */
        fun createIntent(
            context: Context,
            bundle: Bundle?,
            jalleLioModel: JalleLioModel
        ): Intent = (bundle ?: Bundle()).also {
            it.putParcelable("intent_args_staff_exit", jalleLioModel)
            it.putString("SCREEN", "updateExit")
        }.let {
            Intent(
                context,
                UpdateExitActivity::class.java
            ).putExtras(it)
        }
    }
}
