/*
 * Shows the approved-payout screen for one staff member. It has a header with a green check and an
 * "approved" label, an employee card, and a list of salary components, all fed by a
 * PayrollViewModel shared with the hosting activity. onViewCreated sets up the header and download
 * click, then the recycler and adapter, then the LiveData observers. Tapping the action button
 * shows a progress dialog and asks the view model for allowance deductions for the employee's
 * period. The dialog is dismissed only by the document-URL observer, which opens the URL in a
 * viewer, or by the document-error observer, which reports the failure.
 */
package com.talririo.ui.fragments.payroll

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.adapters.SalaryBreakupAdapter
import app.ui.fragment.BaseFragment
import app.resourceids.ScreenCallback
import app.resourceids.ScreenState
import app.ui.base.BaseListAdapter
import app.databinding.PayoutApprovedBinding
import app.localization.AppUtils
import app.localization.CrashLogger

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SalaryGroupResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.customviews.ItemOffsetDecoration

class ApprovePayoutApprovedFragment : BaseFragment<PayoutApprovedBinding>(),
    ScreenCallback {
    private var paramValue: String? = null
    private lateinit var payrollViewModel: PayrollViewModel
    /**
     * Reassigned on every bindEmployeeDetails call. It is never read before that call.
     */
    private var requestManager: RequestManager? = null
    /**
     * Assigned in setupRecycler. Any setItems call before then throws
     * UninitializedPropertyAccessException, which is why init registers observers only after the
     * recycler is built.
     */
    lateinit var salaryGroupListAdapter: SalaryBreakupAdapter

    companion object {}

    /**
     * Only logs a message for the ScreenCallback retry hook. No request is re-issued here.
     */
    override fun onRetry() {
        CrashLogger.logCrashlyticsMessage(
            "ApprovePayoutApprovedFragment >> ", "-- onSelected-- ", false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen-tracking fields are assigned before super.onCreate runs, so they are already set
        // during the base class's creation step.
        initScreenInfo()
        super.onCreate(savedInstanceState)
        // paramValue stays null when there is no arguments bundle. getString also yields null when
        // the "param1" key is absent.
        if (arguments != null) {
            paramValue = requireArguments().getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base implementation's return value is discarded. The view returned is the root of
        // the binding inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater, R.layout.fragment_approve_payout_approved, container, false, "payroll_content", null
        )
        // 7 is the layout's binding variable id for this fragment
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Each clicked item is cast to SalaryGroupResponse, so an adapter item of any other type
     * throws ClassCastException before the handler runs.
     */
    private val salaryGroupListener = BaseListAdapter.ItemClickListener { idx: Int, view: View, item: Any -> item as SalaryGroupResponse;
        onSalaryGroupSelected(
            idx, view, item
        )
    }

    override fun getNavigator(): ScreenState? {
        return null
    }

    /**
     * Null emissions are ignored. On success, the description gets the effective date in "dd MMMM"
     * form (day number plus full month name), the subtitle gets calculatedSalary as plain text,
     * and the list is replaced by the returned components. Any other code leaves the screen as it
     * was and shows a snackbar.
     */
    private fun bindComponentsResponse(response: BaseResponse<AddOneTimeSalaryComponentsResponse>?) {
        if (response == null) return
        if (response.code == ApiResponseCode.SUCCESS.code) {
            binding.contentBinding.descriptionText.text = getVernacularText(
                "label_payroll_approved_desc",
                response.data.getFormattedEffectiveDate("dd MMMM")
            )
            binding.contentBinding.subtitleText.text = getVernacularText(
                "label_ctc_amount", response.data.calculatedSalary.toString()
            )
            salaryGroupListAdapter.setItems(response.data.components)
        } else {
            showSnackbar(getVernacularText("error_could_not_add_additional_components"))
        }
    }

    /**
     * On success the list is replaced and the shimmer is stopped and removed. On a non-success
     * code the shimmer keeps running and only a snackbar is shown.
     */
    private fun onComponentsLoaded(response: BaseResponse<List<SalaryGroupResponse>>?) {
        if (response == null) return
        if (response.code == ApiResponseCode.SUCCESS.code) {
            salaryGroupListAdapter.setItems(response.data)
            hideShimmer()
        } else {
            showSnackbar(getVernacularText("error_could_not_add_additional_components"))
        }
    }

    /**
     * The exception's own message is passed to handleError, and the exception is then recorded
     * with a fixed tag.
     */
    private fun onLoadError(e: Throwable?) {
        if (e == null) return
        handleError(e, e.message, null)
        CrashLogger.recordException(
            "AddStaffPayrollConfigActivity >> ",
            e,
            true
        )
    }
    private fun onSalaryGroupSelected(
        i: Int,
        view: View,
        salaryGroupListResponse: SalaryGroupResponse
    ) {
    }

    /**
     * Glide.with(this) ties image loading to this fragment's lifecycle. A null city shows "-NA-".
     * A null ppUrl loads the bundled generic user icon instead of a remote image.
     */
    private fun bindEmployeeDetails(v: StaffPayrollListResponseV2) {
        requestManager = Glide.with(this)
        binding.contentBinding.valueText.text = v.employeeName
        binding.contentBinding.titleText.text = v.branchAddress?.city ?: "-NA-"
        binding.contentBinding.labelText.text = v.designation
        requestManager!!.asDrawable()
            .load(v.ppUrl ?: R.drawable.generic_user_icon)
            .apply(AppUtils.getProfileImageOptions(true))
            .into(binding.contentBinding.imageView)
    }

    /**
     * Stops the animation first, then hides the layout so it takes no space.
     */
    private fun hideShimmer() {
        binding.contentBinding.shimmerLayout.stopShimmer()
        binding.contentBinding.shimmerLayout.visibility = View.GONE
    }

    /**
     * Order matters: the observers call setItems on the adapter, so setupRecycler must run before
     * observeViewModel. The download click reads payrollViewModel, which is assigned in
     * observeViewModel within this same call.
     */
    private fun init() {
        setupHeader()
        setupRecycler()
        observeViewModel()
    }

    private fun setupRecycler() {
        binding.contentBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            salaryGroupListAdapter = SalaryBreakupAdapter(
                vernacularManager,
                1,
                salaryGroupListener,
                null
            )
            adapter = salaryGroupListAdapter
            // Adds spacing around each row, sized from the d3 dimension resource.
            addItemDecoration(ItemOffsetDecoration(context, R.dimen.d3))
        }
    }

    private fun setupHeader() {
        binding.contentBinding.footerText.text = getVernacularText("label_payroll_approved")
        binding.contentBinding.footerText.setTextColor(resources.getColor(R.color.green_v1))
        // If the fragment has no context, null is passed and the image is cleared rather than set.
        binding.contentBinding.profileImage.setImageDrawable(context?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_check_circle_green)
        })
        binding.contentBinding.actionButton.setOnClickListener { view -> onDownloadPayslipClick(view) }
    }

    /**
     * Returns without showing the dialog when there is no payroll data or its employeeId is null.
     * Otherwise the request uses that employee and the same payroll entry's fromDate.
     */
    private fun onDownloadPayslipClick(v: View) {
        val data = payrollViewModel.getStaffPayrollData().value as StaffPayrollListResponseV2?
        val employeeId = data?.employeeId ?: return

        showProgressDialog(getVernacularText("label_downloading_payslip"), true)
        payrollViewModel.loadAllowanceDeductions(
            employeeId,
            (payrollViewModel.getStaffPayrollData().value as StaffPayrollListResponseV2).fromDate
        )
    }
    /**
     * ACTION_VIEW lets the system choose an app for the URL. If none can handle it, the exception
     * is caught and a snackbar is shown instead of crashing.
     */
    private fun openDocument(url: String, type: String) {
       try {
           startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
       } catch (e: Exception) {
           showSnackbar("Could not load document! ")
       }
    }

    private fun initScreenInfo() {
        flowName = "home"
        screenName = "staffPayroll"
        flowPosition = 1
        isFlowStart = true
        pageTag = "approve_payout_pending_actions"
    }

    private fun observeViewModel() {
        // The view model is scoped to the activity, so its data is shared with other fragments in
        // the same activity. The !! throws if the fragment is not attached.
        payrollViewModel = activity?.let { ViewModelProviders.of(it).get(PayrollViewModel::class.java) }!!
        // Each observer is bound to viewLifecycleOwner. Observers are dropped when the view is
        // destroyed, so recreating the view does not stack duplicate callbacks.
        payrollViewModel.getStaffPayrollData().observe(viewLifecycleOwner) { this.onPayrollLoaded(it as StaffPayrollListResponseV2?) }
        payrollViewModel.getAddComponentsResult().observe(viewLifecycleOwner) { this.bindComponentsResponse(it as BaseResponse<AddOneTimeSalaryComponentsResponse>?) }
        payrollViewModel.getComponentsResult().observe(viewLifecycleOwner) { this.onComponentsLoaded(it as BaseResponse<List<SalaryGroupResponse>>?) }
        payrollViewModel.getApproveError().observe(viewLifecycleOwner) { this.onLoadError(it as Throwable?) }
        payrollViewModel.getDocumentUrlModel().observe(viewLifecycleOwner) { this.openPayslip(it as GenericKeyValueModel?) }
        payrollViewModel.getDocumentError().observe(viewLifecycleOwner) { this.onPayslipError(it as Throwable?) }
    }

    /**
     * The model's key is used as the document URL and its value as the type passed on.
     */
    private fun openPayslip(it: GenericKeyValueModel?) {
        if (it == null) return
        dismissProgressDialog()
        openDocument(it.key, it.value)
    }

    /**
     * Null emissions are ignored. Otherwise the dialog is closed and a fixed message goes to
     * handleError instead of the exception's own message.
     */
    private fun onPayslipError(e: Throwable?) {
        if (e == null) return
        dismissProgressDialog()
        handleError(e, "Could not open Payslip..!", null)
    }

    private fun onPayrollLoaded(v: StaffPayrollListResponseV2?) {
        if (v == null) return
        bindEmployeeDetails(v)
    }
}
