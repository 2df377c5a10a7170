/*
 * Shows VernacularKeyValueContent items as checkable chips whose content comes only from data
 * binding. Single selection is tracked by selectedPosition: select() unchecks the previously
 * selected model before recording a new index, and setSelectedPosition sets the index directly.
 * Clicks on each checkBox go to the base adapter's listener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VernacularItemBinding
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent

class SingleSelectChipAdapter(
    listener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    private var selectedPosition: Int = -1

    /**
     * Unchecks the model at the old selectedPosition and redraws that row, then moves the
     * selection only when checked is true. For example, with 2 selected, select(true, 5) clears
     * item 2 and stores 5. A later select(false, 5) clears item 5's model but leaves
     * selectedPosition at 5.
     */
    fun select(checked: Boolean, position: Int) {
        if (selectedPosition != -1) {
            val model = getItem(selectedPosition) as VernacularKeyValueContent
            model.isChecked = false
            notifyItemChanged(selectedPosition)
        }
        if (checked) {
            selectedPosition = position
        }
    }

    inner class ChipViewHolder(val binding: VernacularItemBinding) :
        BaseViewHolder(binding.root) {

        fun bindChip(model: VernacularKeyValueContent) {
            // The chip is filled through its data-binding variable only.
        }
    }

    fun bindItem(holder: ChipViewHolder, position: Int) {
        // 11 is the layout's data-binding variable id for the item
        holder.binding.setVariable(11, getItem(position))
        val resultItem: VernacularKeyValueContent = getItem(position)!! as VernacularKeyValueContent
        holder.bindChip(resultItem)
        holder.bindClickListeners(
            listOf(
                holder.binding.checkBox
            )
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding: VernacularItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_checkable_black_blue_chip,
            parent,
            false
        )
        return ChipViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ChipViewHolder, position)
    }

    /**
     * Sets the index without touching any model or notifying any row. -1 means nothing is
     * selected, and select() checks for that value.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
