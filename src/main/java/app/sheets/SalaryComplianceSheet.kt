/*
 * A bottom sheet that lists compliance entries for salary components and reports a confirm tap and
 * any dismissal to a listener. The data comes from a PayrollViewModel shared with the host
 * activity, whose salary-components status is observed once the views exist. setupViews must
 * create the adapter before observation starts, because each response is written straight into
 * that adapter. The listener is set only through newInstance.
 */
package app.sheets

import app.ui.adapters.ComplianceAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SalaryComponentComplianceMeta
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.ui.customviews.ItemOffsetDecoration
import app.databinding.ComplianceBindingBase
import app.localization.VernacularStrings

class SalaryComplianceSheet : BottomSheetDialogFragment() {

    lateinit var mBinding: ComplianceBindingBase
    lateinit var vernacularHelper: VernacularStrings

    private lateinit var payrollViewModel: PayrollViewModel
    lateinit var mSalaryComplianceListAdapter: ComplianceAdapter

    private var listener: ComplianceListener? = null

    private fun observePayrollData() {
        // Scoped to the activity, so this sheet sees the same view model instance as its host. The
        // non-null assertion holds here because this is reached from onViewCreated, while the
        // fragment is attached.
        payrollViewModel = activity?.let { ViewModelProviders.of(it)[PayrollViewModel::class.java] }!!
        payrollViewModel.getSalaryComponentsStatus().observe(this) {
            handlePayrollResponse(this, it as BaseResponse<*>?)
        }
    }

    private fun handlePayrollResponse(sheet: SalaryComplianceSheet, response: BaseResponse<*>?) {
        // A null response is ignored and the list keeps its previous items.
        if (response == null) return
        // Each response replaces the whole list with the compliance entries from its meta.
        sheet.mSalaryComplianceListAdapter.setItems(response.meta.salaryComponentComplianceMetas as List<Any?>)
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Needs vernacularHelper, so this must run after onCreateView has set it.
            mSalaryComplianceListAdapter = ComplianceAdapter(vernacularHelper, ::onComplianceItemClick)
            adapter = mSalaryComplianceListAdapter
            addItemDecoration(ItemOffsetDecoration(context, R.dimen.d3))
        }
    }

    private fun onCancelClick(view: View) {
        // Only notifies the listener; the sheet is not dismissed here.
        listener?.onConfirm()
    }

    private fun onComplianceItemClick(i: Int, view: View, complianceMeta: Any?) {

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_salary_compliance, viewGroup, false)
        vernacularHelper = VernacularStrings("app_content", "chat_messaging", UserPreference.getLanguage())
        // data binding variable ids: 7 holds this sheet, 17 the vernacular helper
        mBinding.setVariable(7, this)
        mBinding.setVariable(17, vernacularHelper)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal of the dialog, so a listener gets onCancel even after onConfirm
        // if the sheet is then dismissed.
        listener?.onCancel()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        setupViews()
    }

    fun setupViews() {
        mBinding.confirmButton.setOnClickListener { onCancelClick(it) }
        setupRecyclerView()
        // Runs last so that handlePayrollResponse finds mSalaryComplianceListAdapter initialised.
        observePayrollData()
    }

    interface ComplianceListener {
        fun onConfirm()
        fun onCancel()

    }

    companion object factory {
        fun newInstance(fromScreen: String, listener: ComplianceListener?): SalaryComplianceSheet {
            return SalaryComplianceSheet().apply {
                // The back button and outside taps won't close the sheet.
                isCancelable = false
                this.listener = listener
            }
        }
    }
}
