/*
 * Shows VernacularKeyValueContent items as checkable chips inflated from
 * item_checkable_black_blue_chip. A LeaveConfigModel is labelled with its employeeLeaveType, and
 * any other item with getValue(). The adapter remembers one checkedPosition that starts at -1.
 * updateSelection unchecks and redraws the item at that position before it may store a new one.
 * setCheckedPosition only records a position and touches no item. Clicks on each chip's checkbox
 * go through BaseListAdapter's bindClickListeners to the listener.
 */
package app.adapters3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talririo.R
import com.talririo.data.models.LeaveConfigModel
import com.talririo.data.models.VernacularKeyValueContent
import app.databinding.VernacularItemBinding
import app.ui.base.BaseListAdapter

open class LeaveConfigChipAdapter(listener: BaseListAdapter.ItemClickListener) :
    BaseListAdapter<VernacularKeyValueContent, LeaveConfigChipAdapter.ChipViewHolder>(listener) {

    /**
     * -1 means no chip is remembered, and updateSelection then skips the uncheck step.
     */
    private var checkedPosition = -1

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        // The item is asserted non-null, so binding a null item throws here.
        holder.bindContent(getItem(position)!!)
        holder.bindClickListeners(listOf(holder.binding.checkBox))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding: VernacularItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_checkable_black_blue_chip, parent, false
        )

        return ChipViewHolder(binding)
    }

    /**
     * Example: with checkedPosition 2, updateSelection(true, 5) sets item 2's isChecked to false,
     * redraws row 2, then stores 5. With updated false, item 2 is still unchecked, but
     * checkedPosition stays 2.
     */
    open fun updateSelection(updated: Boolean, position: Int) {
        checkedPosition.let {
            if (checkedPosition != -1) {
                getItem(it)!!.isChecked = false
                notifyItemChanged(checkedPosition)
            }
        }

        if (updated) checkedPosition = position
    }

    open fun setCheckedPosition(position: Int) {
        checkedPosition = position
    }

    inner class ChipViewHolder(val binding: VernacularItemBinding) :
        BaseViewHolder(binding.root) {

        fun bindContent(mModel: VernacularKeyValueContent) {
            if (mModel is LeaveConfigModel) {
                binding.checkBox.text = mModel.employeeLeaveType
            } else {
                binding.checkBox.text = mModel.getValue()
            }
        }
    }
}
