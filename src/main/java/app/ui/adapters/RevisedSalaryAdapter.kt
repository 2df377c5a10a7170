/*
 * Lists revised salary records, one row per EmployeeRevisedPayrollListResponse, each inflated from
 * the revised salary layout and bound with the vernacular helper. Only the row root is registered
 * for item clicks. Items are held as Any? and cast on bind, so any other type in the list throws
 * ClassCastException.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffPayrollBinding2
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.network.response.EmployeeRevisedPayrollListResponse
import app.ui.base.BaseListAdapter

class RevisedSalaryAdapter(val vernacularHelper: VernacularStrings, listener: BaseListAdapter.ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder: RevisedSalaryViewHolder = viewHolder as RevisedSalaryViewHolder
        // 17 is the binding variable id of the helper
        holder.binding.setVariable(17, vernacularHelper)
        holder.bindModel(getItem(pos) as EmployeeRevisedPayrollListResponse)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RevisedSalaryViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_salary_revised, parent, false) as StaffPayrollBinding2
        return RevisedSalaryViewHolder(binding)
    }

    inner class RevisedSalaryViewHolder(internal var binding: StaffPayrollBinding2) : BaseViewHolder(binding.root) {
        fun bindModel(revisedSalary: EmployeeRevisedPayrollListResponse) {
            // The response formats its own date using the vernacular helper. Both amounts are
            // shown as a fixed currency prefix and a space followed by the value's string form,
            // with no number formatting.
            binding.revisedDateText.text = revisedSalary.getRevisedDate(vernacularHelper)
            binding.ctcText.text = "\u20B9 " + revisedSalary.ctc
            binding.inHandSalaryText.text = "\u20B9 " + revisedSalary.inHandSalary
        }
    }
}
