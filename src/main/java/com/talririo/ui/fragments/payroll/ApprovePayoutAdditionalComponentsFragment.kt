/*
 * Shows one employee's payroll header and lists their salary components in an editable list, using
 * a PayrollViewModel shared at activity scope. After the view is created, init builds the list
 * adapter first and then observes three LiveData streams, because the components observer writes
 * into that adapter. Arriving staff data fills the header and requests salary details for the
 * employee id. Arriving structure data fills the adapter, and errors go to onPayrollError. When
 * the host calls getNavigator, the adapter's current items are written back into the shared view
 * model and null is returned.
 */
package com.talririo.ui.fragments.payroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ApprovePayoutBinding4
import app.localization.AppUtils
import app.localization.CrashLogger
import app.resourceids.ScreenCallback
import app.resourceids.ScreenState
import app.ui.adapters.PayrollComponentAdapter
import app.ui.fragment.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talririo.R
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.viewmodels.PayrollViewModel
import app.ui.base.BaseListAdapter

class ApprovePayoutAdditionalComponentsFragment : BaseFragment<ApprovePayoutBinding4>(),
    ScreenCallback {

    /**
     * Read from the "param1" argument in onCreate when arguments exist.
     */
    private var argument: String? = null

    private lateinit var mPayrollViewModel: PayrollViewModel

    private lateinit var glideRequestManager: RequestManager

    private lateinit var mAdditionalSalaryComponentListAdapter: PayrollComponentAdapter

    /**
     * Adapts adapter callbacks to typed handlers; the cast throws if the adapter ever passes an
     * item that is not a SalaryComponentResponse.
     */
    private val componentClickListener = BaseListAdapter.ItemClickListener { position, v, item ->
        onComponentClicked(position, v, item as SalaryComponentResponse)
    }

    private val valueChangedListener = BaseListAdapter.ItemClickListener { position, v, item ->
        onComponentValueChanged(position, v, item as SalaryComponentResponse)
    }

    /**
     * The order matters: observers can fire as soon as they are registered, and onComponentsLoaded
     * needs the adapter to be initialized already.
     */
    private fun init() {
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        mBinding.componentsList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter gets the localization manager from BaseFragment plus separate listeners
            // for clicks and for value changes.
            mAdditionalSalaryComponentListAdapter =
                PayrollComponentAdapter(
                    vernacularManager,
                    componentClickListener,
                    valueChangedListener
                )
            adapter = mAdditionalSalaryComponentListAdapter
        }
    }

    private fun onComponentClicked(position: Int, view: View, model: SalaryComponentResponse) {
    }

    private fun onComponentValueChanged(position: Int, view: View, model: SalaryComponentResponse) {
        // Only logs the component code and amount for tracing; no screen or view-model state
        // changes here.
        CrashLogger.logInfoTagged(
            "EditSalaryStructureActivity >> ",
            "onComponentValueChangedListener , code :: " + model.salaryComponentCode + " , Value :: " + model.amount
        )
    }

    /**
     * Called before super.onCreate, so these flow and screen values are already set while the base
     * class's onCreate runs.
     */
    private fun setScreenConfig() {
        flowName = "home"
        screenName = "staffPayroll"
        flowPosition = 1
        isFlowStart = true
        pageTag = "approve_payout_pending_actions"
    }

    private fun observeViewModel() {
        // Scoped to the host activity, so other screens of the flow share the same data;
        // activity!! throws if the fragment is not attached.
        mPayrollViewModel =
            ViewModelProvider(activity!!).get(
                PayrollViewModel::class.java
            )
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        mPayrollViewModel.getStaffPayrollData().observe(
            viewLifecycleOwner
        ) { t -> onPayrollLoaded(t as StaffPayrollListResponseV2?) }
        mPayrollViewModel.getSalaryStructure().observe(
            viewLifecycleOwner
        ) { t -> onComponentsLoaded(t as BaseResponse<*>?) }
        mPayrollViewModel.getStructureError().observe(
            viewLifecycleOwner
        ) { t -> onPayrollError(t as Throwable?) }
    }

    /**
     * Null responses are ignored. Otherwise data is cast to a list of components and replaces the
     * adapter items, and null data is passed through as is.
     */
    private fun onComponentsLoaded(baseResponse: BaseResponse<*>?) {
        if (baseResponse == null) {
            return
        }

        // render the components list
        mAdditionalSalaryComponentListAdapter.setItems(baseResponse.data as List<SalaryComponentResponse>?)
    }

    private fun onPayrollError(throwable: Throwable?) {
    }



    override fun onRetry() {
        // A retry only logs a message and reloads nothing.
        CrashLogger.logCrashlyticsMessage("AdditionalComponents >> ", "-- onSelected-- ", false)
    }


    /**
     * This will render Payroll User and other Details
     *
     * @param staffPayrollListResponse StaffPayrollListResponseV2
     */
    private fun bindPayroll(staffPayrollListResponse: StaffPayrollListResponseV2) {
        // The header puts the employee name in totalText, the city in titleText and the
        // designation in amountText. For example, a missing branch address or a null city shows
        // "-NA-", and a null photo URL falls back to the generic user icon.
        glideRequestManager = Glide.with(this)
        mBinding.totalText.text = staffPayrollListResponse.employeeName
        // The city is read twice; the !! is reached only after the null check has passed.
        val cityName = if ((staffPayrollListResponse.branchAddress?.city == null)) "-NA-" else staffPayrollListResponse.branchAddress!!.city
        mBinding.titleText.text = cityName
        mBinding.amountText.text = staffPayrollListResponse.designation
        // render profile photo
        glideRequestManager.asDrawable()
            .load(staffPayrollListResponse.ppUrl ?: R.drawable.generic_user_icon)
            .apply(AppUtils.getProfileImageOptions(true))
            .into(mBinding.iconImage)

        // load the payroll details with the id provided
        staffPayrollListResponse.employeeId?.let { loadPayrollDetails(it) }
    }

    /**
     * Load payroll details for the given employee
     *
     * @param employeeId id as string
     */
    private fun loadPayrollDetails(employeeId: String) = mPayrollViewModel.loadSalaryDetails(employeeId)

    private fun onPayrollLoaded(staffPayrollListResponse: StaffPayrollListResponseV2?) {
        // A null response returns early through the elvis operator, so bindPayroll never sees
        // null.
        bindPayroll(staffPayrollListResponse ?: return)
    }

    override fun getNavigator(): ScreenState? {
        CrashLogger.logCrashlyticsMessage("ApprovePayoutAdditionalComponentsFragment >> ", "-- verifyStep --", false)
        // Passes whatever the adapter currently holds, including values edited in the list, into
        // the shared view model for later steps.
        val payrollComponents = mAdditionalSalaryComponentListAdapter.items
        // set the payroll to the activity shared viewModel
        mPayrollViewModel.setSalaryComponents(payrollComponents as List<SalaryComponentResponse>?)
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenConfig()
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // requireArguments cannot throw here because arguments were just checked for null.
            argument = requireArguments().getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates through BaseFragment with the "payroll_content" key, which sets mBinding before
        // it is used on the next lines.
        inflateBinding(inflater, R.layout.fragment_approve_payout_additional_components, container, false, "payroll_content", null)
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so viewLifecycleOwner is available for the observers
        // registered in init.
        init()
    }

    companion object
}
