/*
 * Shows selectable chips for VernacularKeyValueContent items and keeps the index of the checked
 * one. Clicks are wired to each chip's checkBox instead of the row root. The item reaches the
 * layout only through the binding variable, because bind itself does nothing.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VernacularItemBinding2
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent

class VernacularChipAdapter (
    listener: BaseListAdapter.ItemClickListener
) : BaseListAdapter<VernacularKeyValueContent, RecyclerView.ViewHolder>(listener) {

    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VernacularChipViewHolder {
        return VernacularChipViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_selectable_chip, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as VernacularChipViewHolder, position)
    }

    fun bindItem(holder: VernacularChipViewHolder, position: Int) {

        holder.binding.setVariable(11, getItem(position))
        holder.bind(getItem(position)!! as VernacularKeyValueContent)
        holder.bindClickListeners(listOf(holder.binding.checkBox))
    }

    inner class VernacularChipViewHolder(binding: VernacularItemBinding2) : BaseViewHolder(binding.root) {

        var binding: VernacularItemBinding2 = binding
            private set

        fun bind(
            model: VernacularKeyValueContent
        ) { /* No op */ }
    }

    /**
     * Marks the item at this position as checked and redraws the whole list. The position must be
     * a valid index, since getItem is cast without a check.
     */
    fun setSelectedPosition(position: Int){

        selectedPosition = position

        val fileItem = getItem(position) as VernacularKeyValueContent

        fileItem.isChecked = true

        notifyDataSetChanged()
    }

    /**
     * Clears and redraws whichever item was stored before, then stores the new position only when
     * checked is true. For example, with 1 stored, updateSelection(true, 4) unchecks item 1 and
     * stores 4.
     */
    fun updateSelection(checked: Boolean, position: Int){

        if (selectedPosition != -1){

            (getItem(selectedPosition)  as VernacularKeyValueContent).isChecked = false
            notifyItemChanged(selectedPosition)
        }

        if (checked) selectedPosition = position
    }
}
