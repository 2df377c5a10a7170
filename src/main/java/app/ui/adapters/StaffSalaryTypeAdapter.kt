/*
 * Shows EnumMasterResponse items as salary-type rows, and a row is drawn selected when its model's
 * isChecked is true. Every row except the last gets a bottom margin. updateSelection unchecks the
 * previously recorded item, refreshes that row and records the new position. It never sets
 * isChecked to true, so the caller has to mark and refresh the newly chosen item.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EnumMasterItemBinding
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.network.response.EnumMasterResponse

/**
 * The context is used only to read the item margin at construction.
 */
open class StaffSalaryTypeAdapter(context: Context, listener: ItemClickListener, var isSelectable: Boolean) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffSalaryTypeViewHolder {
        return StaffSalaryTypeViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_staff_salary_type,
                parent,
                false
        ) as EnumMasterItemBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as StaffSalaryTypeViewHolder, position)
    }

    open fun bindItem(holder: StaffSalaryTypeViewHolder, position: Int) {
        // Pass the item to the layout's data binding variable
        holder.binding.setVariable(11, getItem(position))
        holder.bindModel(getItem(position)!! as EnumMasterResponse)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    /**
     * -1 means no item is recorded as selected.
     */
    open var selectedPosition: Int = -1

    /**
     * Bottom gap in pixels for every row except the last.
     */
    private var itemMargin = context.resources.getDimensionPixelSize(R.dimen.d8)

    inner class StaffSalaryTypeViewHolder(val binding: EnumMasterItemBinding) :
            BaseViewHolder(binding.getRoot()) {
        fun bindModel(model: EnumMasterResponse) {
            // When isSelectable is true the checkbox is enabled; otherwise its enabled state is
            // left as it was.
            if (isSelectable) {
                binding.selectCheckBox.isEnabled = true
            }

            // Adjust layoutParams
            val params =
                    ViewGroup.MarginLayoutParams(binding.rootLayout.layoutParams)
            // The existing layout params are copied into new margin params. With 3 items,
            // positions 0 and 1 get the bottom margin and position 2 gets none.
            if (adapterPosition != itemCount - 1) {
                params.setMargins(0, 0, 0, itemMargin)
            } else {
                params.setMargins(0, 0, 0, 0)
            }
            binding.rootLayout.layoutParams = params

            // Select current view if model is checked
            binding.rootLayout.isSelected = model.isChecked
        }
    }

    /**
     * Unchecks the item at the previously recorded position and refreshes that row before
     * recording the new one.
     */
    open fun updateSelection(selected: Boolean, adapterPosition: Int) {
        if (selectedPosition != -1) {
            (getItem(selectedPosition) as EnumMasterResponse).isChecked = false
            notifyItemChanged(selectedPosition)
        }
        // When selected is false, the old index is kept even though its item is now unchecked. For
        // example, after updateSelection(false, 5) with position 2 recorded, item 2 is unchecked
        // and selectedPosition stays 2.
        if (selected) {
            selectedPosition = adapterPosition
        }
    }
}
