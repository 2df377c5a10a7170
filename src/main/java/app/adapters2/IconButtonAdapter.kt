/*
 * Lists GenericKeyValueModel items as labelled icon buttons in a RecyclerView built on
 * BaseListAdapter. Binding writes displayValue to the label, shows and loads the icon only when
 * url is non-empty, and registers rootLayout with bindClickListeners.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.databinding.IconLabelBinding
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.ui.customviews.ViewUtils

class IconButtonAdapter(listener: BaseListAdapter.ItemClickListener) : BaseListAdapter<GenericKeyValueModel, RecyclerView.ViewHolder>(listener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconButtonHolder {
        val binding = DataBindingUtil.inflate<IconLabelBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_card_icon_button,
                parent,
                false
        )
        return IconButtonHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder = holder as IconButtonHolder, position = position)
    }

    private fun bindHolder(holder: IconButtonHolder, position: Int) {
        val item = getItem(position)
        // Throws NullPointerException if getItem returns null for this position.
        holder.bind(item!!)
        // Clicks are bound on rootLayout, not on binding.root.
        holder.bindClickListeners(listOf(holder.binding.rootLayout))

    }

    inner class IconButtonHolder(val binding: IconLabelBinding) : BaseViewHolder(binding.root) {
        fun bind(model: GenericKeyValueModel) {
            binding.labelText.text = model.displayValue
            // Visibility is set in both branches because a recycled holder keeps whatever
            // visibility its last item left; a null or empty url hides the icon.
            if(!model.url.isNullOrEmpty()) {
                binding.iconView.visibility=android.view.View.VISIBLE
                ViewUtils.loadImage(binding.iconView, model.url, null)
            }
            else {
                binding.iconView.visibility=android.view.View.GONE
            }

        }
    }
}
