/*
 * Shows one row per compliance entry in a RecyclerView. onCreateViewHolder inflates the same item
 * layout for every row, and onBindViewHolder hands the binding the vernacular helper. The holder
 * then fills text and icons from a SalaryComponentComplianceMeta, and the row root is registered
 * as the only clickable view. Items are stored as Any? and cast on bind, so the list must hold
 * only SalaryComponentComplianceMeta.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryItemBinding
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.network.response.SalaryComponentComplianceMeta
import app.ui.base.BaseListAdapter

open class ComplianceAdapter(private val vernacularHelper: VernacularStrings, itemClickListener: BaseListAdapter.ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder: ComplianceViewHolder = viewHolder as ComplianceViewHolder
        // 17 is the binding variable id of the helper
        holder.binding.setVariable(17, vernacularHelper)
        holder.bindModel(getItem(pos) as SalaryComponentComplianceMeta)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplianceViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_salary_compliance, parent, false) as SummaryItemBinding
        return ComplianceViewHolder(binding)
    }

    inner class ComplianceViewHolder(internal var binding: SummaryItemBinding) : BaseViewHolder(binding.root) {
        fun bindModel(component: SalaryComponentComplianceMeta) {
            val context = binding.root.context
            binding.valueText.text = component.displayName
            // isCompliance drives the title and swaps which icon shows: true shows avatarView and
            // hides iconView, and false does the reverse. Both views are set on every bind, so a
            // recycled row never keeps the previous item's icon.
            binding.titleText.text = if (component.isCompliance) "Compliance Ready" else "Compliance Not Ready"
            binding.avatarView.visibility = if (component.isCompliance) View.VISIBLE else View.GONE
            binding.iconView.visibility = if (component.isCompliance) View.GONE else View.VISIBLE
        }
    }
}
