/*
 * Runs a four-step payroll approval stepper for one staff member, driven by the Next button and by
 * replies from PayrollViewModel. The launching intent must carry the staff payroll parcel.
 * setupStepper reads it before setupViewModel hands it to the view model and subscribes to four
 * LiveData streams. At step 1, Next submits one-time salary components, and a successful reply
 * moves to step 2 with Next relabelled Approve. At step 2, Next approves the payslip, and success
 * moves to step 3 and hides Next. Back walks down one step, except at step 3, and closes with
 * RESULT_OK at step 0.
 */
package com.talririo.ui.activities.payroll

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.stepper.StepperLayout
import com.talririo.R
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.ApprovePayrollBaseBinding
import app.localization.CrashLogger
import app.ui.adapters.ApprovePayoutPagerAdapter
import ui.banner.BannerConfig

class ApprovePayrollActivity : BaseActivity<ApprovePayrollBaseBinding>(), StepperLayout.StepperListener {

    private var firstStep: BannerConfig? = null
    private lateinit var payrollViewModel: PayrollViewModel
    /**
     * Filled from the intent in setupStepper; if it stays null, the screen is closed there.
     */
    private var staffPayrollData: StaffPayrollListResponseV2? = null
    /**
     * Mirrors the position the stepper reports through onStepSelected.
     */
    private var currentStep = 0

    /**
     * Called when the activity is starting. This is where most initialization should go.
     *
     * @param savedInstanceState The data most recently supplied in {@link #onSaveInstanceState}.
     * <p> Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_approve_payroll, "payroll_content", null)
        setupScreen()
    }

    /**
     * setup screen
     */
    private fun setupScreen() {
        //setup stepper
        setupStepper()
        // Must run after setupStepper, which fills staffPayrollData; in the other order the view
        // model would never receive the payroll record.
        setupViewModel()
    }

    /**
     * setup viewmodel and observers
     */
    private fun setupViewModel() {
        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes and the observers below re-attach to the same instance.
        payrollViewModel = ViewModelProvider(this)[PayrollViewModel::class.java]
        if (staffPayrollData != null) {
            payrollViewModel.setStaffPayrollData(staffPayrollData!!)
        }

        //observe viewmodel
        payrollViewModel.getAddComponentsResult().observe(this, Observer {
            handleApproveResponse(it as BaseResponse<*>?)
        })

        payrollViewModel.getComponentError().observe(this, Observer {
            handleApproveError(it as Throwable?)
        })

        payrollViewModel.getComponentsResult().observe(this, Observer {
            handlePayrollApproved(it as BaseResponse<*>?)
        })

        payrollViewModel.getApproveError().observe(this, Observer {
            handlePayrollError(it as Throwable?)
        })
    }

    /**
     * Handles the one-time components reply and ignores a null emission. On success it jumps to
     * step 2 and enables Approve only when enableApproveButton allows it, so Next may stay visible
     * but disabled. On failure the user stays on step 1 with a toast.
     */
    private fun handleApproveResponse(response: BaseResponse<*>?) {
        response?.let {
            dismissProgressDialog()
            if (it.code == ApiResponseCode.SUCCESS.code) {
                binding.content.stepperLayout.setCurrentStepPosition(2)
                val enableBtn = (it.data as AddOneTimeSalaryComponentsResponse).enableApproveButton()
                binding.content.nextButton.text = getLocalizedString("button_approve")
                binding.content.nextButton.isEnabled = enableBtn
            } else {
                showErrorToast(getLocalizedString("error_could_not_add_additional_components"))
            }
        }
    }

    /**
     * Both error handlers close the progress dialog, pass the throwable to the base error handling
     * and record it with the crash logger.
     */
    private fun handleApproveError(e: Throwable?) {
        e?.let {
            dismissProgressDialog()
            handleError(it, it.message, null)
            CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", it, true)
        }
    }

    /**
     * Only a success code advances to the final step 3, where Next is hidden so the screen can be
     * left only through back.
     */
    private fun handlePayrollApproved(response: BaseResponse<*>?) {
        response?.let {
            dismissProgressDialog()
            if (it.code == ApiResponseCode.SUCCESS.code) {
                binding.content.stepperLayout
                    .setCurrentStepPosition(3)

                binding.content.nextButton.visibility = View.GONE
            }
        }
    }

    private fun handlePayrollError(e: Throwable?) {
        e?.let {
            dismissProgressDialog()
            handleError(it, it.message, null)
            CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", it, true)
        }
    }

    private fun setupStepper() {
        // Expects the payroll record under the staff-detail key; without it a toast is shown and
        // the activity finishes before the stepper is built.
        staffPayrollData = intent.getParcelableExtra("intent_args_staff_detail")
        if (staffPayrollData == null) {
            showErrorToast("Invalid data passed...!")
            finish()
            return
        }

        binding.content.stepperLayout
            .setAdapter(ApprovePayoutPagerAdapter(supportFragmentManager, this))
        binding.content.stepperLayout
            .setListener(this)
        firstStep = binding.content.stepperLayout.adapter
            .getTabModel(0)

        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.content.nextButton.setOnClickListener { onNextClick(it) }
    }

    /**
     * Custom event listeners / callbacks
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onNextClick(view: View) {
        CrashLogger.logCrashlyticsMessage("AddStaffPayrollConfigActivity >> ", "Current Step :: ${binding.content.stepperLayout.currentStepPosition}", false)
        // At step 2, Next acts as Approve and sends the payslip id, and nothing is sent when
        // paySlipId is null; the reply arrives through getComponentsResult.
        if (binding.content.stepperLayout.currentStepPosition == 2) {
            //call approve api
            showLoadingDialog(getLocalizedString("label_processing_payroll"), true)
            staffPayrollData?.let {
                if (it.paySlipId != null) {
                    payrollViewModel.approvePayout(it.paySlipId!!)
                }
            }
        } else if (binding.content.stepperLayout.currentStepPosition == 1) {
            //call one time salary components api
            binding.content.stepperLayout.adapter
                .getExistingFragment(1).getNavigator()
            // Step 1 needs both the employee id and the start-date extra stored by createIntent;
            // the reply arrives through getAddComponentsResult rather than here.
            showLoadingDialog(getLocalizedString("label_adding_additional_details"), true)
            staffPayrollData?.let {
                if (it.employeeId != null) intent.getStringExtra("intent_args_staff_start_date")?.let { payrollEffectiveDate ->
                    payrollViewModel.submitOneTimeComponents(
                        it.employeeId!!,
                        payrollEffectiveDate
                    )
                }
            }
        } else {
            // Any other position, in practice step 0, advances by one without a server call; for
            // example, Next at 0 shows step 1.
            goToStep(binding.content.stepperLayout.currentStepPosition + 1)
        }
    }

    override fun onBackPressed() {
        CrashLogger.logCrashlyticsMessage("AddStaffPayrollConfigActivity >> ", "Current Step :: ${binding.content.stepperLayout.currentStepPosition}", false)
        // Stepping back resets the Next text from Approve and re-enables the button, for example
        // going from 2 to 1. At step 3 the payroll is already approved, so back uses the default
        // behaviour. At step 0 the activity closes with RESULT_OK and an empty result intent.
        if (binding.content.stepperLayout.currentStepPosition > 0) {
            if (binding.content.stepperLayout.currentStepPosition == 3) super.onBackPressed() else {
                binding.content.nextButton.text = getLocalizedString("button_next")
                binding.content.nextButton.isEnabled = true
                goToStep(binding.content.stepperLayout.currentStepPosition - 1)
            }
        } else {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * @param position
     */
    private fun goToStep(position: Int) {
        binding.content.stepperLayout.setCurrentStepPosition(position)
    }

    /**
     * Keeps currentStep in line with the stepper's own selection.
     */
    override fun onStepSelected(newStepPosition: Int) {
        currentStep = newStepPosition
    }

    /**
     * Left empty because moves between steps are driven by the Next and back buttons.
     */
    override fun onCompleted(completeButton: View) {
    }

    override fun onReturn() {
    }

    companion object {

        /**
         * Create and return activity intent
         */
        fun createIntent(context: Context, staffPayrollData: StaffPayrollListResponseV2?, staffId: String, staffName: String?, staffPicture: String?,
                         staffLocation: String?, staffDesignation: String?, staffStartDate: String?, staffEndDate: String?, bundle: Bundle?): Intent {
            // A caller's bundle is filled in place. Every staff field is stored even when it is
            // null, and the start date stored here is read back in onNextClick.
            val b = bundle ?: Bundle()
            b.putString("SCREEN", "staffDetail")
            b.putParcelable("intent_args_staff_detail", staffPayrollData)
            b.putString("intent_args_staff_id", staffId)
            b.putString("intent_args_staff_name", staffName)
            b.putString("intent_args_staff_picture", staffPicture)
            b.putString("intent_args_staff_location", staffLocation)
            b.putString("intent_args_staff_designation", staffDesignation)
            b.putString("intent_args_staff_start_date", staffStartDate)
            b.putString("intent_args_staff_end_date", staffEndDate)

            return Intent(context, ApprovePayrollActivity::class.java).apply {
                putExtras(b)
            }
        }
    }
}
