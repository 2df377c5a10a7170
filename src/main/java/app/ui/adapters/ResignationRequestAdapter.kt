package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JalleLioBinding
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.models.JalleLioModel
import app.ui.base.BaseListAdapter

/**
 * Each row binds a JalleLioModel. The row, the details link and both buttons are registered as
 * clickable through setClickableViews.
 */
class ResignationRequestAdapter(val vernacularHelper: VernacularStrings, listener: BaseListAdapter.ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = viewHolder as ResignationViewHolder
        // 17 and 11 are the binding variable ids of the helper and the item
        holder.binding.setVariable(17, vernacularHelper)
        holder.binding.setVariable(11, getItem(pos))
        // The item is cast to JalleLioModel, so any other item type in the list throws
        // ClassCastException while binding.
        holder.bindModel(getItem(pos) as JalleLioModel)
        holder.bindClickListeners(listOf(holder.binding.root, holder.binding.infoView, holder.binding.secondaryButton, holder.binding.primaryButton))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResignationViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_resignation_request, parent, false) as JalleLioBinding
        return ResignationViewHolder(binding)
    }

    inner class ResignationViewHolder(internal var binding: JalleLioBinding) : BaseViewHolder(binding.root) {
        fun bindModel(jalleLioModel: JalleLioModel) {
            // The model isn't read here. The details label is looked up by key on every bind.
            binding.infoView.text = vernacularHelper.getString("button_see_details")
        }
    }
}
