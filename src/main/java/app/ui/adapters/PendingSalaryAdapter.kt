/*
 * Shows pending salary entries as radio rows, each with its slip date and amount, and tracks which
 * one is checked. selectedPosition is set from bind when a checked model is drawn, and from
 * updateSelection, which also unchecks and redraws the earlier choice.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioOptionBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.StaffPayrollListResponse

open class PendingSalaryAdapter constructor(
    val vernacularHelper: VernacularStrings,
    listener: BaseListAdapter.ItemClickListener
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    /**
     * The value -1 means that no entry is recorded as selected.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingSalaryViewHolder {

        return PendingSalaryViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pending_salary, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PendingSalaryViewHolder, position)
    }

    fun bindItem(holder: PendingSalaryViewHolder, position: Int) {
        holder.bind(getItem(position)!! as StaffPayrollListResponse)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    inner class PendingSalaryViewHolder(binding: RadioOptionBinding) : BaseViewHolder(binding.root) {

        var binding: RadioOptionBinding = binding
            private set

        fun bind(model: StaffPayrollListResponse) {
            binding.subtitleText.text = model.getSalSlipDate()
            binding.titleText.text = vernacularHelper.getString("label_rupee_amount", model.calculatedSalary)

            binding.radioButton.isChecked = model.isChecked

            if (model.isChecked){
                selectedPosition = adapterPosition
            }
        }
    }

    /**
     * For example, with entry 2 stored, updateSelection(true, 5) sets entry 2's isChecked to
     * false, redraws it and stores 5. A call for position 2 again changes nothing. With checked
     * false, the earlier entry is still cleared when the positions differ, but selectedPosition
     * keeps its old value.
     */
    fun updateSelection(checked: Boolean, position: Int){

        if (selectedPosition != -1 && selectedPosition != position){

            (getItem(selectedPosition)  as StaffPayrollListResponse).isChecked = false
            notifyItemChanged(selectedPosition)
        }

        if (checked) selectedPosition = position
    }
}
