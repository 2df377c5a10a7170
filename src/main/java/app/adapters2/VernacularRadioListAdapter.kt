/*
 * Adapter that shows each list item as a radio option button and tracks which one is selected.
 * onCreateViewHolder inflates the rows, bindItem fills them through RadioViewHolder.bindModel, and
 * updateSelection clears the previous choice before remembering the new one.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.databinding.VernacularOptionBinding
import com.talririo.R
import com.talririo.data.models.LeaveConfigModel
import com.talririo.data.models.VernacularKeyValueContent

class VernacularRadioListAdapter(privateListener: BaseListAdapter.ItemClickListener) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(privateListener) {

    /**
     * Index of the chosen item, or -1 while nothing has been chosen.
     */
    private var selectedPosition = -1

    inner class RadioViewHolder(val binding: VernacularOptionBinding) : BaseViewHolder(binding.root) {

        fun bindModel(keyValueContent:  VernacularKeyValueContent) {
            // LeaveConfigModel items show their name; every other item shows its value.
            if (keyValueContent is LeaveConfigModel){
                binding.optionButton.text = keyValueContent.name
            } else {
                binding.optionButton.text = keyValueContent.value

            }
        }

    }

    fun bindItem(holder: RadioViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        // Every item must be a VernacularKeyValueContent, otherwise this cast throws.
        val itemModel = getItem(position) as VernacularKeyValueContent
        holder.bindModel(itemModel)
        holder.bindClickListeners(listOf(holder.binding.optionButton))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as RadioViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val binding: VernacularOptionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_radio_button,
            parent,
            false
        )
        return RadioViewHolder(binding)
    }


    /**
     * Unchecks and redraws the previously chosen row, then stores position only when isSelected is
     * true. For example, with row 2 chosen, (true, 5) unchecks row 2 and stores 5, while (false,
     * 5) unchecks row 2 but keeps 2 stored.
     */
    fun updateSelection(isSelected: Boolean, position: Int) {
        if (selectedPosition != -1) {
            (getItem(selectedPosition) as VernacularKeyValueContent).setChecked(false)
            notifyItemChanged(selectedPosition)
        }
        if (isSelected) {
            selectedPosition = position
        }
    }
}
