/*
 * Shows document categories as rows of text with a remote icon. Each bind casts the item to
 * DocumentModel, passes it into the binding, fills the primary and tertiary text from the model,
 * shows or hides a secondary line, and loads iconUrl with Glide. The whole row view is handed to
 * bindClickListeners, so a tap anywhere on the row is reported through the base adapter's
 * listener. The class is open, so subclasses can reuse this binding flow.
 */
package app.prinelin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBindingBase
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.models.DocumentModel
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener

open class DocumentCategoryAdapter(
    listener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {
    /**
     * The item is cast to DocumentModel, so an item of any other type throws ClassCastException.
     */
    fun bindItem(holder: CategoryViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.bindDocumentModel(getItem(position) as DocumentModel)
        holder.bindClickListeners(listOf(holder.binding.root))
    }

    /**
     * viewType is ignored, so every row inflates item_document_category.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val mBinding: ListItemBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_document_category, parent, false
        )
        return CategoryViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as CategoryViewHolder, position)
    }

    inner class CategoryViewHolder(
        val binding: ListItemBindingBase
    ) :
        BaseViewHolder(
            binding.root
        ) {
        fun bindDocumentModel(documentModel: DocumentModel) {
            documentModel.let { docModel ->

                binding.tertiaryText!!.text = docModel.displayValue
                binding.primaryText!!.text = docModel.longDesc

                // The secondary line appears only when statusText has content, and then shows
                // formattedTagTex.
                when (docModel.statusText.isNullOrEmpty()) {
                    true -> binding.secondaryText!!.visibility = View.GONE
                    else -> {
                        binding.secondaryText!!.visibility = View.VISIBLE
                        binding.secondaryText!!.text = docModel.formattedTagTex
                    }
                }

                // ic_documents is used both while loading and on failure, so a recycled row does
                // not keep an earlier row's icon while the new one loads.
                Glide.with(binding.rightIcon!!.context)
                    .load(docModel.iconUrl)
                    .placeholder(R.drawable.ic_documents)
                    .error(R.drawable.ic_documents)
                    .into(binding.rightIcon!!)
            }
        }
    }
}
