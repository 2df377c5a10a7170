/*
 * Shows FeatureCardResponse cards in a RecyclerView through BaseListAdapter, which supplies
 * getItem and the click listener. Every position gets the same item_explore_app layout. Binding
 * sets the data binding variable, fills the label and icon, and hands the root view to
 * bindClickListeners.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import app.databinding.ImageTextBindingBase
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.FeatureCardResponse

open class ExploreAppAdapter(listener: BaseListAdapter.ItemClickListener) : BaseListAdapter<FeatureCardResponse, RecyclerView.ViewHolder>(listener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreAppHolder {
        val binding = DataBindingUtil.inflate<ImageTextBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_explore_app,
            parent,
            false
        )
        return ExploreAppHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder above, so this cast matches.
        bindHolder(holder = holder as ExploreAppHolder, position = position)
    }

    private fun bindHolder(holder: ExploreAppHolder, position: Int) {
        // 11 is the data binding variable id of the bound item
        holder.binding.setVariable(11, getItem(position))
        // Throws NullPointerException when getItem returns null for this position.
        holder.bind(getItem(position)!!)
        holder.bindClickListeners(listOf(holder.binding.root))

    }

    inner class ExploreAppHolder(val binding: ImageTextBindingBase) : BaseViewHolder(binding.root) {

        fun startLoadAnimation(view: View){
            val animation=AnimationUtils.loadAnimation(view.context,R.anim.animation_explore_feature_load)
            view.startAnimation(animation)
        }

        fun bind(model: FeatureCardResponse) {
            // label and icon are nullable in the binding, so each !! throws if that view is null.
            binding.label!!.text = model.title
            if (model.iconUrl != null) {
                Glide.with(binding.icon!!.context)
                    .load(model.iconUrl)
                    .placeholder(R.drawable.ic_place_holder_quiz)
                    .error(R.drawable.ic_place_holder_quiz)
                    .into(binding.icon!!)
            } else {
                // With no iconUrl, any pending or finished Glide load on the icon is cleared.
                Glide.with(binding.icon!!.context).clear(binding.icon!!)
            }

            // Plays on every bind, including when a recycled card is bound again.
            startLoadAnimation(itemView)
        }
    }
}
