/*
 * Shows a list of staff whose rows can be selected and checked. onBindViewHolder passes through
 * bindStaff, which pushes the checkable flag, the item and the string helper into the data
 * binding. bindStaff then lets StaffViewHolder.bind set clickability and check state. Which views
 * report clicks to the listener depends on isSelectable and isCheckable. Staff already in the
 * shift named by shiftKey show as checked, disabled and faded.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffItemBinding
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.network.response.StaffModelV2Response

class StaffSelectAdapter2(
    val isCheckable: Boolean,
    val isSelectable: Boolean,
    private val shiftKey: String?,
    private val vernacularHelper: VernacularStrings,
    listener: BaseListAdapter.ItemClickListener
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {
    fun bindStaff(holder: StaffViewHolder, position: Int) {
        holder.binding.setVariable(9, isCheckable)
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        holder.bind(getItem(position) as StaffModelV2Response)
        // Selectable and checkable wires both the card and the checkbox, selectable alone wires
        // only the card, and every other combination, including checkable without selectable,
        // wires no views.
        if (isSelectable && isCheckable) {
            holder.bindClickListeners(listOf<View>(holder.binding.cardView, holder.binding.checkBox))
        } else if (isSelectable) {
            holder.bindClickListeners(listOf<View>(holder.binding.cardView))
        } else {
            holder.bindClickListeners(listOf())
        }
    }

    fun getShiftKey(): String? {
        return shiftKey
    }

    inner class StaffViewHolder(val binding: StaffItemBinding) : BaseViewHolder(
        binding.root
    ) {
        fun bind(staffModel: StaffModelV2Response) {
            binding.cardView.isClickable = isSelectable
            binding.checkBox.isClickable = isCheckable
            // Staff already in the shift are locked checked and disabled at half opacity
            // regardless of isChecked. Every other row resets enabled state, check state and full
            // opacity, because holders are reused across rows.
            if (staffModel.isPartOfCurrentShift(shiftKey)) {
                binding.checkBox.isEnabled = false
                binding.checkBox.isChecked = true
                binding.cardView.isEnabled = false
                binding.root.alpha = 0.5f
            } else {
                binding.checkBox.isEnabled = true
                binding.checkBox.isChecked = staffModel.isChecked
                binding.cardView.isEnabled = true
                binding.root.alpha = 1f
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder {
        val binding: StaffItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_select_staff, parent, false)
        return StaffViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates StaffViewHolder.
        bindStaff(holder as StaffViewHolder, position)
    }
}
