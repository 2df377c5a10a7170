/*
 * Shows a paged list of shift cards with no selection state. Each row's binding gets its
 * ShiftModel and the VernacularStrings helper as layout variables, so the layout fills in the
 * content. Clicks on the card and on the arrow image go to the listener given to
 * ClickListenerAdapter.
 */
package shiftadapter

import app.ui.adapter.ClickListenerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShiftCardBinding
import com.talririo.BR
import com.talririo.R
import com.talririo.data.models.ShiftModel
import app.localization.VernacularStrings

class ShiftAdapter(
    private val vernacularHelper: VernacularStrings,
    listener: ClickListenerAdapter.ItemClickListener
) : ClickListenerAdapter<ShiftModel, RecyclerView.ViewHolder>(ShiftModel.DIFF_CALLBACK, listener) {

    inner class ShiftViewHolder(val binding: ShiftCardBinding) :
        ClickViewHolder(binding.root) {
        /**
         * Empty: the row's content comes only from the variables set in bindItem.
         */
        fun bind(model: ShiftModel) {
        }
    }

    fun bindItem(holder: ShiftViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, adapterHelper.getItem(position))
        holder.binding.setVariable(BR.vernacularHelper, vernacularHelper)
        // Throws if the item at this position has not loaded yet.
        holder.bind(adapterHelper.getItem(position)!!)
        // Both views are registered, so tapping either one reports a click.
        holder.bindClickListeners(listOf(holder.binding.cardViewShift, holder.binding.imageViewArrow))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftViewHolder {
        // The cast relies on item_shift generating ShiftCardBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shift, parent, false
        ) as ShiftCardBinding
        return ShiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ShiftViewHolder, position)
    }

}
