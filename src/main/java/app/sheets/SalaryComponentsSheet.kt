/*
 * Shows a bottom sheet that lists the salary component groups for one employee and salary
 * structure, fetched through the PayrollViewModel scoped to the host activity. newInstance stores
 * both IDs in the fragment arguments. Once the view exists, init builds the vertical list, then
 * observes the view model's break-up result and asks it to load the data. Each non-null result is
 * cast to a SalaryBreakUpStructureResponse; its componentsGroupList goes to the
 * SalaryBreakupAdapter and the progress bar is hidden.
 */
package app.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.BR
import com.talririo.R
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SalaryBreakUpStructureResponse
import com.talririo.data.network.response.SalaryGroupResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.ui.customviews.ItemOffsetDecoration
import app.ui.base.BaseListAdapter
import app.databinding.ProgressListBinding2
import app.localization.VernacularStrings
import app.ui.adapters.SalaryBreakupAdapter

class SalaryComponentsSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ProgressListBinding2
    private lateinit var vernacularHelper: VernacularStrings
    private lateinit var payrollViewModel: PayrollViewModel
    lateinit var salaryGroupAdapter: SalaryBreakupAdapter

    @Suppress("UNUSED_PARAMETER")
    private val clickListener = BaseListAdapter.ItemClickListener { position, v, model ->
        handleGroupClick(position, v, model as SalaryGroupResponse)
    }

    companion object Factory {
        fun newInstance(employeeId: String, salaryStructureId: String): SalaryComponentsSheet {
            val args = Bundle()
            // The IDs travel in the arguments bundle rather than in fields, and observeViewModel
            // reads them back from there.
            args.putString("EMPLOYEE_ID", employeeId)
            args.putString("SALARY_STRUCTURE_ID", salaryStructureId)
            val fragment = SalaryComponentsSheet()
            fragment.arguments = args
            return fragment
        }

        private fun handleGroupClick(position: Int, view: View, model: SalaryGroupResponse) {

        }

        private fun SalaryComponentsSheet.handleResponse(it: BaseResponse<*>?) {
            // A null result returns early and leaves the progress bar showing.
            if (it == null) return
            // The payload is cast without a type check, so a response whose data is not a
            // SalaryBreakUpStructureResponse throws here.
            salaryGroupAdapter.setItems((it.data as SalaryBreakUpStructureResponse).componentsGroupList as List<Any?>)
            binding.progressBar.visibility = View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_salary_components_bottom_sheet,
            container,
            false
        )
        vernacularHelper = VernacularStrings(
            "payroll_content",
            null,
            UserPreference.getLanguage()
        )
        binding.setVariable(BR.vernacular, vernacularHelper)
        binding.setVariable(BR.handler, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The adapter is created before observing because handleResponse writes into
        // salaryGroupAdapter. That lateinit property must be set before any result arrives.
        setUpRecyclerView()
        observeViewModel()
    }

    private fun setUpRecyclerView() {
        (binding.listView).run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            salaryGroupAdapter =
                SalaryBreakupAdapter(vernacularHelper, 1, clickListener, null)
            adapter = salaryGroupAdapter
            addItemDecoration(
                ItemOffsetDecoration(
                    context,
                    R.dimen.d3
                )
            )
        }
    }

    private fun observeViewModel() {
        // Takes the view model from the host activity, so its state is shared with that activity's
        // other users; the !! throws if the sheet is not attached.
        payrollViewModel = activity?.let {
            ViewModelProvider(
                it
            )[PayrollViewModel::class.java]
        }!!

        // Observes with the fragment as lifecycle owner and passes each emission to
        // handleResponse.
        payrollViewModel.getBreakUpResult().observe(this)
        {
            handleResponse(it as BaseResponse<*>?)
        }

        payrollViewModel.run {
            // Loading starts only when EMPLOYEE_ID is present. When it is present, a missing
            // SALARY_STRUCTURE_ID makes the !! below throw.
            arguments?.getString("EMPLOYEE_ID")
                ?.let {
                    loadEmployeePayrollItem(
                        it,
                        arguments?.getString("SALARY_STRUCTURE_ID")!!
                    )
                }
        }

    }

    /**
     * The layout can reach this through the handler variable bound in onCreateView.
     */
    fun onClickedClose() {
        dismiss()
    }

}
