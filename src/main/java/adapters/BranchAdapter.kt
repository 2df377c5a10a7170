package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxItemBinding2
import app.ui.adapter.ClickListenerAdapter
import com.talririo.R
import com.talririo.data.network.response.CompanyBranchResponse

/** Paged list of company branches (item_office_locations); a tap on a row goes to the listener. */
class BranchAdapter(listener: ClickListenerAdapter.ItemClickListener) :
    ClickListenerAdapter<CompanyBranchResponse, RecyclerView.ViewHolder>(CompanyBranchResponse.DIFF_CALLBACK, listener) {

    private var selectedBranchId: String? = null
    private var selectedPosition = -1

    fun setSelectedBranchId(id: String?) {
        selectedBranchId = id
    }

    /** Unchecks the previously checked row; a checked item becomes the new one */
    fun setItemChecked(checked: Boolean, position: Int) {
        if (selectedPosition != -1 && selectedPosition != position) {
            adapterHelper.getItem(selectedPosition)?.isChecked = false
            notifyItemChanged(selectedPosition)
        }
        if (checked) {
            selectedPosition = position
            selectedBranchId = adapterHelper.getItem(position)?.id
        }
    }

    inner class BranchViewHolder(val binding: CheckBoxItemBinding2) : ClickViewHolder(binding.root) {
        fun bind(branch: CompanyBranchResponse) {
            if (!selectedBranchId.isNullOrEmpty() && branch.id == selectedBranchId) {
                branch.isChecked = true
                selectedPosition = absoluteAdapterPosition
            }
            binding.checkBox.isChecked = branch.isChecked
            binding.titleText.text = branch.name
            binding.subtitleText.text = branch.employeeCount.toString()
            binding.valueText.text = branch.message
            binding.divider.visibility = if (absoluteAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CheckBoxItemBinding2>(
            LayoutInflater.from(parent.context), R.layout.item_office_locations, parent, false
        )
        return BranchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val branch = adapterHelper.getItem(position) ?: return
        (holder as BranchViewHolder).bind(branch)
        holder.bindClickListeners(listOf(holder.binding.root, holder.binding.checkBox))
    }
}
