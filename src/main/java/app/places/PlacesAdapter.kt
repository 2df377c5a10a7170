/*
 * Shows Google Places autocomplete predictions as RecyclerView rows, and renders any position past
 * the item list as a footer row. getItemViewType picks the row kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it, with every holder sharing the
 * PlaceViewHolder base. Items are stored as Any and cast to AutocompletePrediction when bound, and
 * a tapped row is reported to the optional OnPlaceClickListener.
 */
package app.places

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.talririo.R
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.databinding.ImageTextBinding3
import app.databinding.ProfileRowBinding
import app.databinding.ProgressBinding

class PlacesAdapter(private val context: Context?, private val listener: OnPlaceClickListener?):
    BaseListAdapter<Any, PlacesAdapter.PlaceViewHolder>() {
    private var hasMorePages=false
    private val viewTypeMessage = 3
    private val viewTypeItem = 1
    /**
     * Any position at or past items.size is a footer. With 3 items, position 3 yields
     * viewTypeLoading when hasMorePages is true and viewTypeMessage otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            viewTypeItem
        } else if (hasMorePages) {
            viewTypeLoading
        } else {
            viewTypeMessage
        }
    }
    /**
     * The message footer is bound by hiding its retry button, image and text, which leaves an
     * empty row, and the loading footer's update does nothing.
     */
    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == viewTypeItem) {
            val item = getItem(position)
            holder.bind(item as AutocompletePrediction)
        } else if (viewType == viewTypeMessage) {
            (holder as MessageViewHolder).hideMessage()
        } else if (viewType == viewTypeLoading) {
            (holder as LoadingViewHolder).updateLoading()
        }
    }
    /**
     * Declared after the methods that read it, but Kotlin runs all property initializers during
     * construction, so it holds 2 before any RecyclerView callback.
     */
    private val viewTypeLoading = 2
    /**
     * Every view type other than item and message gets the loading layout, not only
     * viewTypeLoading.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val viewHolder: PlaceViewHolder
        if (viewType == viewTypeItem) {
            val binding = DataBindingUtil.inflate<ProfileRowBinding> (
                LayoutInflater.from(parent.context), R.layout.item_places_auto_complete, parent, false
            )
            viewHolder = PredictionViewHolder(binding)
        } else if (viewType == viewTypeMessage) {
            val binding = DataBindingUtil.inflate<ImageTextBinding3>(
                LayoutInflater.from(parent.context), R.layout.layout_message, parent, false
            )
            viewHolder = MessageViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ProgressBinding>(
                LayoutInflater.from(parent.context), R.layout.item_loading, parent, false
            )
            viewHolder = LoadingViewHolder(binding)
        }
        return viewHolder
    }
    fun getListener(): OnPlaceClickListener? {
        return listener
    }
    abstract inner class PlaceViewHolder internal constructor(private val rootView: View):
        BaseViewHolder(rootView) {
        /**
         * Empty default, so the message and loading holders, which never receive a prediction,
         * need not override it.
         */
        open fun bind(model: AutocompletePrediction) {
        }
    }
    inner class PredictionViewHolder internal constructor(private val binding: ProfileRowBinding): PlaceViewHolder(binding.root) {
        override fun bind(model: AutocompletePrediction) {
            super.bind(model)
            // A null style returns the text without highlighting of the matched query. The primary
            // text goes to subtitleText and the secondary text to titleText.
            binding.subtitleText.text = model.getPrimaryText(null)
            binding.titleText.text = model.getSecondaryText(null)
            binding.container.setOnClickListener( {
                // adapterPosition is read on tap rather than at bind time, so it follows later
                // moves and can be RecyclerView.NO_POSITION while the row is being removed.
                getListener()?.onPlaceSelected(adapterPosition, model)
            })
        }
    }
    inner class MessageViewHolder internal constructor(private val binding: ImageTextBinding3) :  PlaceViewHolder(binding.root) {
        fun hideMessage() {
            binding.retry.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            binding.textViewMessage.visibility = View.GONE
        }

    }

    inner class LoadingViewHolder internal constructor(private val binding: ProgressBinding): PlaceViewHolder(binding.root) {
        fun updateLoading() {}
    }

    interface OnPlaceClickListener {
        fun onPlaceSelected(position: Int, prediction: AutocompletePrediction)
    }
}
