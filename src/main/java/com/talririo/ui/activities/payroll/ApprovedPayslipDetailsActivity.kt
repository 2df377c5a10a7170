/*
 * Shows one staff member's approved payslip. The header comes from a StaffPayrollListResponseV2
 * parcelable in the launching intent, and the salary breakdown list and approval status are filled
 * when PayrollViewModel reports a components result. onCreate binds the layout, then
 * readIntentArgs sets up the header, buttons and list before observeViewModel registers observers
 * and requests the payslip for the parcel's paySlipId, so the list adapter exists before any
 * result arrives. Observer callbacks and click handlers are companion functions that receive the
 * activity and work on its private members. A document URL from the view model is opened in an
 * external viewer, and failures end in error messages and CrashLogger records.
 */
package com.talririo.ui.activities.payroll

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ToolbarBinding
import app.localization.AppUtils
import app.localization.CrashLogger
import app.ui.adapters.SalaryBreakupAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SalaryGroupResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.ui.activities.base.BaseActivity

import app.ui.base.BaseListAdapter

class ApprovedPayslipDetailsActivity : BaseActivity<ToolbarBinding>() {
    private lateinit var mPayrollViewModel: PayrollViewModel
    private var mStaffPayrollResponse: StaffPayrollListResponseV2? = null

    lateinit var mSalaryGroupListAdapter: SalaryBreakupAdapter
    /**
     * Every clicked model is cast to SalaryGroupResponse, so an adapter item of any other type
     * throws ClassCastException here.
     */
    private val mSalaryGroupClickListener = BaseListAdapter.ItemClickListener { position: Int, view: View, model: Any -> model as SalaryGroupResponse
        onSalaryGroupClicked(
            position,
            view,
            model
        )
    }
    /**
     * Assigned in bindStaffDetails, which runs only when the intent carries the staff parcel.
     */
    private lateinit var mGlideRequestManager: RequestManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_approved_payslip_details, "payroll_content", null)
        init()
    }

    private fun init() {
        // readIntentArgs must run first: it fills mStaffPayrollResponse, which observeViewModel
        // needs for the payslip request, and it creates the lateinit adapter that onPayslipLoaded
        // writes to.
        readIntentArgs()
        observeViewModel()
    }

    private fun onSalaryGroupClicked(
        position: Int,
        view: View,
        model: SalaryGroupResponse
    ) {
        return
    }

    private fun readIntentArgs() {
        // An absent extra yields null, which sends control to the error branch below.
        mStaffPayrollResponse = intent.getParcelableExtra("intent_args_staff_detail")

        mStaffPayrollResponse?.let { response ->
            bindStaffDetails(response)

            binding.buttonBack
                .setOnClickListener { it: View -> onBackClicked(this, it) }

            binding.toolbarInclude.actionButton
                .setOnClickListener { it: View -> onDownloadClicked(this, it) }

            setupRecyclerView()
        } ?: run {
            // finish() only schedules the close, so init still goes on to observeViewModel, which
            // then skips the payslip request because the field is null.
            showErrorToast("Invalid data passed...!")
            finish()
        }
    }

    private fun bindStaffDetails(response: StaffPayrollListResponseV2) {
        mGlideRequestManager = Glide.with(this)
        binding.toolbarInclude.valueText.text = response.employeeName

        // Falls back to the "-NA-" placeholder when either the branch address or its city is null.
        binding.toolbarInclude.titleText.text = response.branchAddress?.city ?: "-NA-"

        binding.toolbarInclude.labelText.text = response.designation

        binding.toolbarInclude.descriptionText.text =
            getLocalizedString("label_payroll_approved_desc", response.getFormattedFromDate)

        binding.toolbarInclude.subtitleText.text =
            getLocalizedString("label_ctc_amount", "${response.actualCtc}")

        // A null ppUrl makes Glide load the bundled generic user drawable instead, using the
        // profile image options from AppUtils.
        mGlideRequestManager.asDrawable()
            .load(response.ppUrl ?: R.drawable.generic_user_icon)
            .apply(AppUtils.getProfileImageOptions(true))
            .into(binding.toolbarInclude.imageView)
    }

    private fun setupRecyclerView() {
        binding.toolbarInclude.recyclerView.also {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mSalaryGroupListAdapter =
                SalaryBreakupAdapter(localizedStrings, 1, mSalaryGroupClickListener, null)
            it.adapter = mSalaryGroupListAdapter
        }
    }

    private fun observeViewModel() {
        mPayrollViewModel = ViewModelProviders.of(this).get(PayrollViewModel::class.java)
        // LiveData values are cast unchecked to the expected types, and each handler returns early
        // on a null value, so an unset or cleared value changes nothing.
        mPayrollViewModel.getAddComponentsResult().observe(this) { onPayslipLoaded(this, it as BaseResponse<AddOneTimeSalaryComponentsResponse>?) }
        mPayrollViewModel.getComponentError().observe(this) { onPayslipError(this, it as Throwable?) }

        mPayrollViewModel.getDocumentError().observe(this) { onDocumentError(this, it as Throwable?) }
        mPayrollViewModel.getDocumentUrlModel().observe(this) { onDocumentReady(this, it as GenericKeyValueModel?) }
        mStaffPayrollResponse?.let { response: StaffPayrollListResponseV2 ->
            mPayrollViewModel.downloadPayslip(response.paySlipId)
        }
    }

    private fun hideShimmer() {
        with(binding.toolbarInclude) {
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
        }
    }

    private fun updateApprovalStatus(response: AddOneTimeSalaryComponentsResponse) {
        // A null payrollApproved counts as false, so the pending label, red text and pending icon
        // are shown.
        if (response.payrollApproved == true) {
            binding.toolbarInclude.footerText.text = getLocalizedString("label_payroll_approved")
            binding.toolbarInclude.footerText.setTextColor(resources.getColor(R.color.green_v1))
            binding.toolbarInclude.profileImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_check_circle_green
                )
            )
        } else {
            binding.toolbarInclude.footerText.text = getLocalizedString("label_payroll_approval_pending")
            binding.toolbarInclude.footerText.setTextColor(resources.getColor(R.color.red_v1))
            binding.toolbarInclude.profileImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_verification_pending
                )
            )
        }
    }

    private fun openDocument(url: String, name: String?) {
        // The URL goes to whichever app handles ACTION_VIEW for it. If no app does, startActivity
        // throws, and the catch logs the exception and shows a toast instead of crashing.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (ex: Exception) {
            CrashLogger.recordException("ApprovedPayslipDetailsActivity >> ", ex, true)
            showErrorToast("Could not load document! ")
        }
    }

    companion object {
        /**
         * When a bundle is given, every key is written into that caller's bundle in place. Of
         * these keys, only intent_args_staff_detail is read back in this class.
         */
        fun createIntent(
            context: Context,
            staffPayrollResponse: StaffPayrollListResponseV2?,
            staffId: String,
            staffName: String?,
            staffPicture: String?,
            staffLocation: String?,
            staffDesignation: String?,
            staffStartDate: String?,
            staffEndDate: String?,
            bundle: Bundle?
        ): Intent {
            val args = bundle ?: Bundle()

            args.putString("SCREEN", "staffDetail")

            args.putParcelable("intent_args_staff_detail", staffPayrollResponse)
            args.putString("intent_args_staff_id", staffId)
            args.putString("intent_args_staff_name", staffName)
            args.putString("intent_args_staff_picture", staffPicture)
            args.putString("intent_args_staff_location", staffLocation)
            args.putString("intent_args_staff_designation", staffDesignation)
            args.putString("intent_args_staff_start_date", staffStartDate)
            args.putString("intent_args_staff_end_date", staffEndDate)

            return Intent(context, ApprovedPayslipDetailsActivity::class.java)
                .putExtras(args)
        }

        /**
         * Ignores a null result. Otherwise it hides the shimmer, sets the approval footer from
         * payrollApproved and replaces the list with the response's components. response.data is
         * cast to a non-null type, so a null data field throws here.
         */
        private fun onPayslipLoaded(
            activity: ApprovedPayslipDetailsActivity,
            response: BaseResponse<AddOneTimeSalaryComponentsResponse>?
        ) {
            if (response == null) return
            activity.apply {
                hideShimmer()
                updateApprovalStatus(response.data as AddOneTimeSalaryComponentsResponse)
                mSalaryGroupListAdapter.setItems(response.data.components)
            }
        }

        private fun onPayslipError(
            activity: ApprovedPayslipDetailsActivity,
            error: Throwable?
        ) {
            if (error == null) return
            activity.apply {
                // The error's own message is passed to handleError, and the exception is also
                // recorded with CrashLogger.
                handleError(error, error.message, null)

                CrashLogger.recordException("AddStaffPayrollConfigActivity >> ", error, true)
            }
        }

        /**
         * The model's key is used as the document URL and its value as the name. The progress
         * dialog is dismissed before the viewer is launched.
         */
        private fun onDocumentReady(activity: ApprovedPayslipDetailsActivity, response: GenericKeyValueModel?) {
            if (response == null) return
            with(activity) {
                dismissProgressDialog()
                openDocument(response.key, response.value)
            }
        }

        private fun onDocumentError(activity: ApprovedPayslipDetailsActivity, error: Throwable?) {
            if (error == null) return
            with(activity) {
                dismissProgressDialog()
                // The progress dialog is dismissed, and the failure is reported with a fixed
                // message rather than the error's own text.
                handleError(
                    error,
                    "Could not open Payslip..!",
                    null
                )
            }
        }

        private fun onBackClicked(activity: ApprovedPayslipDetailsActivity, view: View) {
            activity.onBackPressed()
        }

        private fun onDownloadClicked(activity: ApprovedPayslipDetailsActivity, view: View) {
            // With no staff parcel a toast is shown, and with no employeeId the click is ignored
            // silently. Otherwise a loading dialog appears and allowance deductions are requested
            // for the employee and the parcel's fromDate.
            val model = activity.mStaffPayrollResponse ?: run {
                activity.showErrorToast("Could not download payslip..!")
                return
            }

            val employeeId = model.employeeId ?: run {
                return
            }

            with(activity) {
                showLoadingDialog("Downloading Payslip..", true)
                // The !! refers to the field already checked for null at the start of this method.
                mPayrollViewModel.loadAllowanceDeductions(employeeId, mStaffPayrollResponse!!.fromDate)
            }
        }
    }
}
