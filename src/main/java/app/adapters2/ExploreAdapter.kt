/*
 * Shows a list of VernacularKeyValueContent rows in a RecyclerView, and every row uses the one
 * layout chosen by the constructor's viewType. onCreateViewHolder turns that number into a layout
 * and holder class, and bindHolder uses the same number to cast the holder back and call its bind.
 * Each holder sets its texts, loads imageUrl through Glide or clears the image, and then starts an
 * entrance animation on the whole row.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding
import app.databinding.ListItemBinding2
import app.databinding.ListItemBinding3
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent

/**
 * viewType 1 gives image-and-text rows, 2 gives key-value rows and 3 gives poll-detail rows; any
 * other value falls back to key-value rows.
 */
open class ExploreAdapter(private val viewType:Int,private val items: ArrayList<VernacularKeyValueContent>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The number-to-holder mapping here must match the one in bindHolder; if a case changes in
     * only one place, the cast there fails with ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var viewHolder: BaseViewHolder
        when(viewType){
            1->{
                val binding = DataBindingUtil.inflate<ItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_layout_image_and_text,
                    parent,
                    false
                )
                viewHolder = ImageTextHolder(binding)

            }

            2->{
                val binding = DataBindingUtil.inflate<ListItemBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_explore_app_features,
                    parent,
                    false
                )
                viewHolder = KeyValueHolder(binding)
            }
            3->{
                val binding = DataBindingUtil.inflate<ListItemBinding3>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_poll_details_feature,
                    parent,
                    false
                )
                viewHolder = PollDetailHolder(binding)
            }


            else -> {
                val binding = DataBindingUtil.inflate<ListItemBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_explore_app_features,
                    parent,
                    false
                )
                viewHolder = KeyValueHolder(binding)
            }
        }

        return viewHolder
    }

    /**
     * Ignores position, so every row reports the constructor's viewType and one adapter never
     * mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside items.
     */
    private fun itemAt(position: Int): VernacularKeyValueContent {
        return items[position]
    }

    /**
     * Shared base type, so that onCreateViewHolder can return any of the three holders under one
     * declared type.
     */
    abstract inner class BaseViewHolder(root:View) : RecyclerView.ViewHolder(root) {
        private val rootView=root
    }

    abstract inner class ItemHolder(root:View) : BaseViewHolder(root){
        private val itemRoot=root
    }

    /**
     * Rows show value as the title and defaultValue as the subtitle next to an icon, and they
     * scale in each time they are bound.
     */
    inner class PollDetailHolder(private val binding: ListItemBinding3) :ItemHolder(binding.root){

        fun startScaleAnimation(view: View){
            val animation=AnimationUtils.loadAnimation(view.context,R.anim.animation_scale)
            view.startAnimation(animation)
        }

        fun bind(model: VernacularKeyValueContent, position:Int){
            val itemModel = model
            binding.titleText.setText(itemModel.value)
            binding.subtitleText.setText(itemModel.defaultValue)

            // With a null imageUrl no load is started, and any earlier load and drawable on the
            // icon are cleared.
            if (itemModel.imageUrl != null) {
                Glide.with(binding.icon.context)
                    .load(itemModel.imageUrl)
                    .placeholder(R.drawable.ic_menu_feed)
                    .error(R.drawable.ic_menu_feed)
                    .into(binding.icon)
            } else {
                Glide.with(binding.icon.context).clear(binding.icon)
                binding.icon.setImageDrawable(null)
            }
            // Runs on every bind, so a recycled row replays the animation when it scrolls back
            // into view.
            startScaleAnimation(itemView)
        }
    }

    /**
     * Holder containing views with only image and text
     */
    inner class ImageTextHolder(private val binding: ItemBinding) :ItemHolder(binding.root){

        fun startScaleAnimation(view: View){
            val animation=AnimationUtils.loadAnimation(view.context,R.anim.animation_scale)
            view.startAnimation(animation)
        }

        /**
         * Only value is shown here; this layout does not use defaultValue.
         */
        fun bind(model: VernacularKeyValueContent, position:Int){
            val itemModel = model
            binding.textViewLabel.setText(itemModel.value)

            if (itemModel.imageUrl != null) {
                // Glide shows ic_menu_feed while the load runs and again if it fails.
                Glide.with(binding.imageView.context)
                    .load(itemModel.imageUrl)
                    .placeholder(R.drawable.ic_menu_feed)
                    .error(R.drawable.ic_menu_feed)
                    .into(binding.imageView)
            } else {
                Glide.with(binding.imageView.context).clear(binding.imageView)
                binding.imageView.setImageDrawable(null)
            }
            startScaleAnimation(itemView)
        }
    }

    /*
    * Holder contains key value binding
    * */
    inner class KeyValueHolder( private val binding: ListItemBinding2 ) : ItemHolder(binding.root) {
        /**
         * Slides the row in from the right, unlike the scale animation used by the other two
         * holders.
         */
        fun startSlideAnimation(view: View){
            val animation=AnimationUtils.loadAnimation(view.context,R.anim.animation_right_to_left_transform)
            view.startAnimation(animation)
        }
        fun bind(model: VernacularKeyValueContent, position:Int) {

            binding.title.setText(model.value)
            binding.subtitle.setText(model.defaultValue)
            // A null imageUrl clears Glide's request on the icon and empties it, so a recycled row
            // shows no earlier image.
            if (model.imageUrl != null) {
                Glide.with(binding.icon.context)
                    .load(model.imageUrl)
                    .placeholder(R.drawable.ic_menu_feed)
                    .error(R.drawable.ic_menu_feed)
                    .into(binding.icon)
            } else {
                Glide.with(binding.icon.context).clear(binding.icon)
                binding.icon.setImageDrawable(null)
            }

            startSlideAnimation(itemView)

        }
    }

    /**
     * The cast relies on every holder coming from onCreateViewHolder, which only returns
     * BaseViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder = holder as BaseViewHolder, i = position)
    }

    fun bindHolder(holder: BaseViewHolder, i: Int) {
        // Reads the type from getItemViewType rather than from the holder, which works because the
        // type is the same for all positions.
        val viewType = getItemViewType(i)
        when (viewType) {
            1 -> {
                (holder as ImageTextHolder).bind(itemAt(i), i)
            }
            2 -> {
                (holder as KeyValueHolder).bind(itemAt(i), i)
            }
            3 -> {
                (holder as PollDetailHolder).bind(itemAt(i), i)
            }
            else -> {
                (holder as KeyValueHolder).bind(itemAt(i), i)
            }
        }
    }
}
