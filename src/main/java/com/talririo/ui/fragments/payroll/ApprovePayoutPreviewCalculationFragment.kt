/*
 * Shows a payout-calculation preview for one staff member before approval. It displays the
 * employee card, payout date, payable days, calculated salary and the salary component list, all
 * read from a PayrollViewModel shared with the hosting activity. onViewCreated builds the recycler
 * and then registers three observers: payroll data fills the employee card, the add-components
 * result fills the figures and list, and component errors go to onPreviewError. When the preview
 * reports that approval is not yet enabled, a note gives the date from which approval is possible.
 */
package com.talririo.ui.fragments.payroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.adapters.SalaryBreakupAdapter
import app.ui.fragment.BaseFragment
import app.resourceids.ScreenCallback
import app.resourceids.ScreenState
import app.ui.base.BaseListAdapter
import app.databinding.ApprovePayoutPreviewFragmentBinding
import app.localization.AppUtils
import app.localization.CrashLogger

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talririo.R
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SalaryGroupResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.customviews.ItemOffsetDecoration

class ApprovePayoutPreviewCalculationFragment : BaseFragment<ApprovePayoutPreviewFragmentBinding>(), ScreenCallback {
    private var paramValue: String? = null
    private lateinit var payrollViewModel: PayrollViewModel
    private var requestManager: RequestManager? = null
    /**
     * Assigned in setupRecycler. It must exist before onPreviewResponse calls setItems.
     */
    lateinit var salaryGroupListAdapter: SalaryBreakupAdapter
    companion object {}

    override fun onRetry() {
        // Only logs a message for the ScreenCallback retry hook. Nothing is reloaded.
        CrashLogger.logCrashlyticsMessage("ApprovePayoutPreviewCalculationFragment >>", "-- onSelected-- ", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen-tracking fields are set before super.onCreate runs.
        initScreenInfo()
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // paramValue stays null when there is no arguments bundle or no "param1" key.
            paramValue = requireArguments().getString("param1")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base result is discarded. The binding root inflated below is returned.
        super.onCreateView(inflater,container,savedInstanceState)
        inflateBinding(inflater, R.layout.fragment_approve_payout_preview_calculation,
            container, false,
            "payroll_content",
            null )
        // 7 is the layout's binding variable id for this fragment
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Items are cast to SalaryGroupResponse, so any other item type throws ClassCastException on
     * click.
     */
    private val salaryGroupListener = BaseListAdapter.ItemClickListener { idx: Int, view: View, item: Any -> item as SalaryGroupResponse;
            onSalaryGroupSelected(
                idx, view, item)
    }

    override fun getNavigator(): ScreenState? {
        return null
    }


    /**
     * The recycler is created first because the observers registered next write into its adapter.
     */
    private  fun init(){
        setupRecycler()
        observeViewModel()
    }

    private fun onSalaryGroupSelected(
        i: Int,
        view: View,
        salaryGroupListResponse: SalaryGroupResponse
    ) {

    }

    private fun setupRecycler() {
        binding.recyclerPayouts.apply {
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


    private fun initScreenInfo() {
        flowName = "home"
        screenName = "staffPayroll"
        flowPosition = 1
        isFlowStart = true
        pageTag = "approve_payout_pending_actions"
    }



    private fun observeViewModel() {
        // Uses the activity-scoped instance so this screen sees data loaded elsewhere in the same
        // activity. It throws if the fragment is detached.
        payrollViewModel = activity?.let {
            ViewModelProviders.of(it).get(PayrollViewModel::class.java)
        }!!
        // Observers are bound to the view lifecycle, so they are removed with the view and not
        // duplicated on recreation.
        payrollViewModel.getStaffPayrollData().observe(viewLifecycleOwner) { v ->
            this.onPayrollLoaded(v as StaffPayrollListResponseV2?)
        }

        payrollViewModel.getAddComponentsResult().observe(viewLifecycleOwner) { v ->
            this.onPreviewResponse(v as BaseResponse<AddOneTimeSalaryComponentsResponse>?)
        }
        // The emitted value is cast to a nullable Throwable before being forwarded.
        payrollViewModel.getComponentError().observe(viewLifecycleOwner) { v -> v as Throwable?
            this.onPreviewError(
                v
            )
        }
    }

    private fun onPayrollLoaded(v: StaffPayrollListResponseV2?) {
        if (v == null) return
        bindEmployeeDetails(v)
    }

    /**
     * Null emissions are ignored. On success, the payout date is shown in "EEE, dd MMMM" form
     * (short weekday, day, full month), and payable days and calculated salary are shown via
     * toString. The list is replaced with the returned components. Any other code only shows a
     * snackbar.
     */
    private fun onPreviewResponse(response: BaseResponse<AddOneTimeSalaryComponentsResponse>?) {
        if (response == null) return
        if (response.code == ApiResponseCode.SUCCESS.code) {
            binding.textViewNinth.text = response.data.getFormattedPayoutDate("EEE, dd MMMM")
            binding.textViewSeventh.text = response.data.payableDays.toString()
            binding.textViewFourth.text = response.data.calculatedSalary.toString()
            salaryGroupListAdapter.setItems(response.data.components)

            // When approval is not yet enabled, textViewSixth is made visible with the payout date
            // in "MMM dd, yyyy" form. This code only sets it visible and never hides it.
            if(!response.data.enableApproveButton()){
                binding.textViewSixth.visibility = View.VISIBLE
                binding.textViewSixth.text = "*  You can approve the payroll from ${response.data.getFormattedPayoutDate("MMM dd, yyyy")}"

            }
        } else {
            showSnackbar(getVernacularText("error_could_not_add_additional_components"))

        }

    }

    private fun onPreviewError(e: Throwable?) {
    }

    /**
     * Glide.with(this) ties the image request to this fragment's lifecycle. A null city shows
     * "-NA-", and a null ppUrl falls back to the bundled generic user icon.
     */
    private fun bindEmployeeDetails(v: StaffPayrollListResponseV2) {
        requestManager = Glide.with(this)
        binding.textViewThird.text=v.employeeName
        binding.textViewFirst.text=v.branchAddress?.city ?: "-NA-"
        binding.textViewSecond.text=v.designation
        requestManager!!.asDrawable().load(
            v.ppUrl ?: R.drawable.generic_user_icon
        ).apply(AppUtils.getProfileImageOptions(true)).into(binding.imageIcon)
    }

}
