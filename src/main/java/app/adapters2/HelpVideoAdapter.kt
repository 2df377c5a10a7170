/*
 * Lists help videos as rows built from CarouselData. The title goes into textViewSubtitle and the
 * description into textViewTitle, and ViewUtils loads imageURL as a rounded image with a
 * placeholder. Tapping the end image goes to playMediaLister rather than the listener given to
 * BaseListAdapter.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talririo.R
import com.talririo.data.models.CarouselData
import com.talririo.ui.customviews.ViewUtils
import app.ui.base.BaseListAdapter
import app.databinding.ListItemBinding

class HelpVideoAdapter(listener: BaseListAdapter.ItemClickListener, private val playMediaLister: BaseListAdapter.ItemClickListener) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpVideoViewHolder {
        return HelpVideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_help_video, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as HelpVideoViewHolder, position)
    }

    fun bindItem(holder: HelpVideoViewHolder, position: Int) {
        // The same item is handed to the binding as a variable and then cast for bindVideo; a null
        // or non-CarouselData item throws.
        holder.binding.setVariable(11, getItem(position))
        holder.bindVideo(getItem(position)!! as CarouselData)
    }

    inner class HelpVideoViewHolder(val binding: ListItemBinding) : BaseListAdapter.BaseViewHolder(binding.root) {

        fun bindVideo(model: CarouselData) {
            binding.textViewSubtitle.text = model.title
            binding.textViewTitle.text = model.description

            ViewUtils.loadCornerImage(binding.imageViewStart, model.imageURL,
                    R.dimen.d5, R.drawable.ic_place_holder_square, false)


            binding.imageViewEnd.setOnClickListener {
                onVideoClicked(this@HelpVideoAdapter, this,it)
            }
        }
    }

    private fun onVideoClicked(adapter: HelpVideoAdapter, holder: HelpVideoViewHolder, view: View) {
        // Reads the position at click time, so inserts and removals since the bind are taken into
        // account. Clicks are ignored while the holder has no adapter position.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        adapter.playMediaLister.onItemClick(holder.adapterPosition, view, getItem(holder.adapterPosition))
    }

}
