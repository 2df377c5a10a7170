/*
 * Shows VernacularKeyValueContent items as round checkable chips in a single layout. Each bind
 * sets the item as the layout's data-binding variable and gives every chip except the last a right
 * margin. Clicks on the chip go to the base adapter's listener.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckboxItemBinding
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent

class RoundChipAdapter(
    context: Context,
    listener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    /**
     * The gap to the right of each chip, read once in pixels from the d8 dimension.
     */
    private val margin: Int = context.resources.getDimensionPixelSize(R.dimen.d8)
    private var selectedPosition: Int = -1

    inner class RoundChipViewHolder(val binding: CheckboxItemBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Builds a fresh MarginLayoutParams from the chip's current params and gives every chip
         * but the last a right margin. With 3 items, positions 0 and 1 get the margin and position
         * 2 gets none. The else branch resets a recycled holder that lands in the last position to
         * zero.
         */
        fun bindChip(model: VernacularKeyValueContent) {
            val layoutParams: ViewGroup.MarginLayoutParams =
                ViewGroup.MarginLayoutParams(binding.chip.layoutParams)
            if (adapterPosition != itemCount - 1) {
                layoutParams.setMargins(0, 0, margin, 0)
            } else {
                layoutParams.setMargins(0, 0, 0, 0)
            }
            binding.chip.layoutParams = layoutParams
        }
    }

    fun bindItem(holder: RoundChipViewHolder, position: Int) {
        // 11 is the layout's data-binding variable id for the item
        holder.binding.setVariable(11, getItem(position))
        val resultItem: VernacularKeyValueContent = getItem(position)!! as VernacularKeyValueContent
        holder.bindChip(resultItem)
        // Clicks are bound to the chip view, not to the row root.
        holder.bindClickListeners(
            listOf(
                holder.binding.chip
            )
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoundChipViewHolder {
        val binding: CheckboxItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_checkable_black_blue_round_chip,
            parent,
            false
        )
        return RoundChipViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as RoundChipViewHolder, position)
    }
}
