package app.prinelin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionCardBinding3
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.models.DocumentTypeModel
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener

/**
 * Rows of one document category's sub-categories (DocumentTypeModel), in the style of
 * DocumentCategoryAdapter. Clicks on the whole row go to the base listener.
 */
class DocumentSubCategoryAdapter(
    listener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val mBinding: ActionCardBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_document_sub_category, parent, false
        )
        return SubCategoryViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SubCategoryViewHolder
        holder.bindDocumentType(getItem(position) as DocumentTypeModel)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    inner class SubCategoryViewHolder(val binding: ActionCardBinding3) : BaseViewHolder(binding.root) {
        // Slots of item_document_sub_category: subtitleText is text_view_title, titleText is
        // text_view_tag and secondImage is image_view_icon.
        fun bindDocumentType(model: DocumentTypeModel) {
            binding.subtitleText.text = model.getTitle()
            if (model.statusText.isNullOrEmpty()) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = model.getFormattedTagTex()
            }
            Glide.with(binding.secondImage.context)
                .load(model.iconUrl)
                .placeholder(R.drawable.ic_documents)
                .error(R.drawable.ic_documents)
                .into(binding.secondImage)
        }
    }
}
