/*
 * Lists payroll components in exit detail rows whose content comes from data binding. Each bind
 * sets the component and the vernacular helper as layout variables, so the layout can resolve
 * localized text for the row.
 */
package app.exit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.PayrollComponentBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.models.PayrollComponentModel

class ExitPayrollAdapter(private var vernacularHelper: VernacularStrings) :
    BaseListAdapter<PayrollComponentModel, ExitPayrollAdapter.PayrollViewHolder>() {

    override fun onBindViewHolder(holder: PayrollViewHolder, position: Int) {
        // 11 and 17 are the binding variable ids of the item and the vernacular helper
        holder.binding.setVariable(11, getItem(position))
        // The helper is set again on every bind, so a recycled row always gets the adapter's
        // current helper.
        holder.binding.setVariable(17, vernacularHelper)
        // getItem is asserted non-null, so a null entry throws here.
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayrollViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_exit_payroll_detail, parent, false
        )
        // The cast requires the layout to generate a PayrollComponentBinding, or it throws
        // ClassCastException.
        return PayrollViewHolder(binding as PayrollComponentBinding)
    }

    inner class PayrollViewHolder(var binding: PayrollComponentBinding) :
        BaseViewHolder(binding.root) {

        fun bind(model: PayrollComponentModel) {

        }
    }
}
