/*
 * Shows overtime method rows whose content comes entirely from the data binding, since the
 * holder's bind does nothing. Only the row root is clickable. The adapter remembers one selected
 * position. Before a new selection is recorded, the adapter clears the previously selected model's
 * isChecked and redraws that row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talririo.R
import com.talririo.data.models.OvertimeMethodsModel
import app.databinding.OvertimeMethodsBinding
import app.ui.base.BaseListAdapter

class OvertimeMethodsAdapter(listener: BaseListAdapter.ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    /**
     * A value of -1 means no row has been selected yet.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OvertimeMethodViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_overtime_method, parent, false
        )

        return OvertimeMethodViewHolder(binding as OvertimeMethodsBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as OvertimeMethodViewHolder, position)
    }

    fun bindItem(holder: OvertimeMethodViewHolder, position: Int) {
        val item = getItem(position)

        // Binding variable 11 is the item
        holder.binding.setVariable(11, item)

        holder.bind(item!! as OvertimeMethodsModel)
        holder.bindClickListeners(
            listOf(
                holder.binding.root
            )
        )
    }

    inner class OvertimeMethodViewHolder(val binding: OvertimeMethodsBinding) :
        BaseListAdapter.BaseViewHolder(binding.root) {
        fun bind(overtimeMethodsModel: OvertimeMethodsModel?) {
        }
    }

    /**
     * Setting the new item's isChecked is left to the caller; this method only records the
     * position. Example: if 2 is selected and the call is (true, 5), item 2 is unchecked and
     * redrawn, and 5 is stored. A later call with (false, 7) unchecks item 5 and leaves 5 stored.
     */
    fun updateSelection(isSelected: Boolean, position: Int) {
        if (selectedPosition != -1) {
            (getItem(selectedPosition) as OvertimeMethodsModel).isChecked = false
            notifyItemChanged(selectedPosition)
        }
        if (isSelected)
            setSelectedPosition(position)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
