/*
 * Shows registered face photos in a RecyclerView and picks each row's layout from whether the
 * item's face_url is set. getItemViewType decides the type and onCreateViewHolder inflates the
 * matching holder. onBindViewHolder passes through bindHolder, which fills selfie rows and wires
 * the clickable views for both kinds. Selfie rows show a colored status label and load the photo
 * with Glide. replaceItem swaps one item in place and rebinds only that row, so the row's type is
 * worked out again.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding6
import app.databinding.SimpleImageBinding
import app.ui.base.BaseListAdapter
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.network.response.RegisterFacesDataResponse

class FacePhotoAdapter constructor(itemClickListener: BaseListAdapter.ItemClickListener) :
    BaseListAdapter<RegisterFacesDataResponse?, RecyclerView.ViewHolder>(itemClickListener) {
    private val blankViewType: Int = 1
    private val selfieViewType: Int = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // Any view type other than the two known ones falls back to the blank layout, so a
        // PhotoViewHolder is always returned.
        return when (viewType) {
            blankViewType -> BlankPhotoViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_blank_photo, parent, false
                )
            )
            selfieViewType -> SelfiePhotoViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_selfie_photo, parent, false
                )
            )
            else -> BlankPhotoViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_blank_photo, parent, false
                )
            )
        }
    }

    /**
     * Blank rows have nothing to fill, so their whole root is passed as the clickable view. Selfie
     * rows get their data bound first, and only the icon is passed as clickable. The casts rely on
     * onCreateViewHolder having built the holder for the same view type.
     */
    fun bindHolder(holder: PhotoViewHolder, position: Int) {
        when (getItemViewType(position)) {
            selfieViewType -> {
                holder.bindItem(getItem(position) as RegisterFacesDataResponse?)
                holder.bindClickListeners(listOf((holder as SelfiePhotoViewHolder).binding.icon))
            }
            blankViewType -> {
                holder.bindClickListeners(listOf((holder as BlankPhotoViewHolder).binding.root))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val model: RegisterFacesDataResponse = getItem(position) as RegisterFacesDataResponse
        // Only a non-null, non-empty face_url counts as a face. For example, "" gives the blank
        // type, while any other string, even a single space, gives the selfie type.
        val hasFace: Boolean = model.face_url != null && !model.face_url.equals(
            "",
            ignoreCase = false
        )
        return if (hasFace) selfieViewType else blankViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        bindHolder(holder as PhotoViewHolder, i)
    }

    /**
     * The index must already exist in the list because removeAt runs first. After the swap the row
     * may switch between the blank and selfie layouts.
     */
    fun replaceItem(item: RegisterFacesDataResponse, index: Int) {
        getItems().removeAt(index)
        getItems().add(index, item)
        notifyItemChanged(index)
    }

    /**
     * Inner, so its subclasses can call the adapter's applyStatus.
     */
    abstract inner class PhotoViewHolder(private val itemRoot: View) :
        BaseListAdapter.BaseViewHolder(itemRoot) {
        abstract fun bindItem(data: RegisterFacesDataResponse?)
    }

    inner class BlankPhotoViewHolder(val binding: SimpleImageBinding) : PhotoViewHolder(binding.root) {
        override fun bindItem(data: RegisterFacesDataResponse?) {

        }
    }

    inner class SelfiePhotoViewHolder(val binding: CardItemBinding6) : PhotoViewHolder(binding.root) {
        override fun bindItem(data: RegisterFacesDataResponse?) {
            // The three checks are independent, so when more than one is true the last one applied
            // wins. For example, a response that is both rejected and under verification shows
            // VERIFICATION PENDING in orange.
            if (data?.isVerified()!!) {
                applyStatus(
                    binding,
                    ContextCompat.getColor(binding.titleText.context, R.color.green_v1),
                    "VERIFIED"
                )
            }
            if (data.isRejected()) {
                applyStatus(
                    binding,
                    ContextCompat.getColor(binding.titleText.context, R.color.red_v1),
                    "REJECTED"
                )
            }
            if (data.isUnderVerification()) {
                applyStatus(
                    binding,
                    ContextCompat.getColor(binding.titleText.context, R.color.orange_v1),
                    "VERIFICATION PENDING"
                )
            }

            // The placeholder shows while the photo loads, and it stays if the URL fails to load.
            Glide.with(binding.closeIcon.context)
                .load(data.face_url)
                .placeholder(R.drawable.ic_candidate_placeholder)
                .error(R.drawable.ic_candidate_placeholder)
                .into(binding.closeIcon)


        }
    }

    private fun applyStatus(binding: CardItemBinding6, color: Int, status: String) {
        binding.titleText.setBackgroundColor(color)
        binding.titleText.text = status
    }
}
