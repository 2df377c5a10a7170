/*
 * Shows feature groups as cards, each titled with the group name and holding one inflated text row
 * per feature string. bindHolder sets the localization binding variable, builds the rows through
 * bind, and registers the card root for clicks.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.databinding.BaseSummaryBinding
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.network.response.DisplayFeaturesGroupResponse

class FeaturesAdapter(private var vernacularHelper : VernacularStrings,itemClickListener: BaseListAdapter.ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates a FeaturesViewHolder.
        bindHolder(holder as FeaturesViewHolder, position)
    }

    fun bindHolder(holder: FeaturesViewHolder, position: Int) {
        // 17 is the generated data binding variable id
        holder.binding.setVariable(17, vernacularHelper)
        // The item must be a non-null DisplayFeaturesGroupResponse, or the !! or the cast throws.
        holder.bind(getItem(position)!! as DisplayFeaturesGroupResponse)
        holder.bindClickListeners(mutableListOf(holder.binding.root))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sla_features,
            parent,
            false
        )
        return FeaturesViewHolder(binding as BaseSummaryBinding)
    }

    inner class FeaturesViewHolder(val binding: BaseSummaryBinding) : BaseViewHolder(binding.root) {
        fun bind(model: DisplayFeaturesGroupResponse) {
            binding.titleText.text = model.name

            // Holders are recycled, so rows from the previously bound group are removed first.
            // Without this, features would pile up across binds.
            binding.contentContainer.removeAllViews()

            // features must not be null. An empty list leaves only the title visible.
            model.features!!.forEach {
                // Inflating with attachToRoot false gives the row the container's layout params
                // without adding it, and addView below adds it once. The cast needs
                // item_package_feature's root to be an AppCompatTextView.
                val featureText = LayoutInflater.from(binding.contentContainer.context).inflate(R.layout.item_package_feature, binding.contentContainer, false) as AppCompatTextView
                featureText.text = it
                binding.contentContainer.addView(featureText)
            }
        }
    }
}
