/*
 * Shows VernacularKeyValueContent items as checkable chips and remembers one selected position.
 * Binding sets the model variable, calls bindModel and registers the row's check box through
 * bindClickListeners. Callers report check changes through updateSelection. It clears the
 * isChecked flag of the previously stored item and redraws that row before it stores the new
 * position.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talririo.BR
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import app.ui.base.BaseListAdapter
import app.databinding.VernacularItemBinding

open class CheckableChipAdapter(listener: BaseListAdapter.ItemClickListener) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    /**
     * -1 means no position is stored; any other value is an adapter position.
     */
    private var selectedPosition = -1

    inner class ChipViewHolder(val binding: VernacularItemBinding) :
        BaseViewHolder(binding.root) {

        fun bindModel(model: VernacularKeyValueContent) {

        }
    }

    open fun updateSelection(isChecked: Boolean, position: Int) {

        // Example: the stored position is 2 and the user checks 5, so item 2 is unchecked and
        // redrawn, and selectedPosition becomes 5. With isChecked false, the stored item is
        // cleared but selectedPosition keeps its old value.
        if (selectedPosition != -1) {
            (getItem(selectedPosition) as VernacularKeyValueContent).isChecked = false
            notifyItemChanged(selectedPosition)
        }

        if (isChecked) {
            selectedPosition = position
        }
    }

    /**
     * Stores the position without changing any item's isChecked flag and without notifying the
     * list.
     */
    open fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ChipViewHolder, position)
    }

    open fun bindItem(holder: ChipViewHolder, position: Int) = holder.run {
        binding.setVariable(BR.model, getItem(position))
        bindModel(getItem(position)!! as VernacularKeyValueContent)
        bindClickListeners(listOf(binding.checkBox))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder =
        ChipViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_checkable_black_blue_chip,
                parent, false
            )
        )

}
