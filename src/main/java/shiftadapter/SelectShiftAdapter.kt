/*
 * Shows a paged list of shifts to choose from. When pages load, it marks as checked the shift
 * whose id equals selectedId. It also keeps selectedPosition so the previously chosen row can be
 * unchecked. bindItemHelper registers an insertion callback on the PagedList before passing the
 * list to the base class. Each row gets its model as the layout's item variable, its checkbox
 * state from isChecked, and a divider on every row but the last.
 */
package shiftadapter

import app.ui.adapter.ClickListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShiftItemBinding
import com.talririo.BR
import com.talririo.R
import com.talririo.data.models.ShiftModel
import app.localization.VernacularStrings
import androidx.paging.PagedList

class SelectShiftAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: ClickListenerAdapter.ItemClickListener
) : ClickListenerAdapter<ShiftModel, RecyclerView.ViewHolder>(ShiftModel.DIFF_CALLBACK, listener) {

    /**
     * Compared with each inserted model's id; when null or empty, loaded items are left as they
     * are.
     */
    var selectedId: String? = null
    /**
     * PagedList keeps its callbacks only through weak references, so this field keeps the callback
     * alive for as long as the adapter lives.
     */
    private var insertedCallback: PagedList.Callback? = null

    inner class SelectShiftViewHolder(val binding: ShiftItemBinding) :
        ClickViewHolder(binding.root) {
        fun bind(model: ShiftModel?) {
            // For a null or empty id, the divider and checkbox keep whatever this recycled holder
            // showed before.
            if (model?.id.isNullOrEmpty()) return
            // With 5 items, only position 4 hides its divider.
            if (absoluteAdapterPosition == itemCount - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
            binding.selectCheckBox.isChecked = model!!.isChecked
        }
    }

    override fun bindItemHelper(adapterItem: PagedList<ShiftModel>?) {
        // Because the snapshot is empty, PagedList reports items it has already loaded as one
        // insertion, so the first page is matched too.
        adapterItem?.addWeakCallback(listOf(), object : PagedList.Callback() {
            // Marks newly loaded shifts as checked when they match the selected id
            override fun onInserted(position: Int, count: Int) {
                if (selectedId.isNullOrEmpty() || count <= 0)
                    return
                // subList excludes its end, so position 20 with count 10 covers items 20 to 29.
                val list = adapterItem.subList(position, position + count)
                list.forEach {
                    // A null id becomes an empty string, which never equals a non-empty
                    // selectedId, so that item is unchecked.
                    val id = it.id ?: ""
                    it.isChecked = ((selectedId == id))
                }
            }

            override fun onChanged(position: Int, count: Int) {
            }

            override fun onRemoved(position: Int, count: Int) {
            }
        }.also { insertedCallback = it })
        super.bindItemHelper(adapterItem)
    }

    /**
     * -1 means no row is chosen yet.
     */
    var selectedPosition: Int = -1
    fun bindItem(holder: SelectShiftViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, adapterHelper.getItem(position))
        // The item at this position must already be loaded, or the !! throws.
        holder.bind(adapterHelper.getItem(position)!!)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    /**
     * This unchecks and redraws the old row, and stores the new position only when selected is
     * true; it does not set isChecked on the new row.
     */
    fun selectPosition(selected: Boolean, position: Int) {
        if (selectedPosition != -1) {
            adapterHelper.getItem(selectedPosition)!!.isChecked = false
            notifyItemChanged(selectedPosition)
        }
        if (selected) {
            selectedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectShiftViewHolder {
        // The cast relies on item_select_shift generating ShiftItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_select_shift, parent, false
        ) as ShiftItemBinding
        return SelectShiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as SelectShiftViewHolder, position)
    }

}
