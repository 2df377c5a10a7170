/*
 * Shows a list of document rows, each with a verified or unverified badge and a nested list of
 * child document types. Each bind casts the item to DocumentModel, passes it and the string helper
 * into the row's binding, styles the badge and divider, and builds a DocumentFileAdapter for the
 * row's children. That child adapter gets the row's holder as its listener, so a child click comes
 * back to the holder, which forwards non-null child models to documentChildClickListener. The
 * row's imageIcon is handed to bindClickListeners, separately from the child clicks.
 */
package app.prinelin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractDocumentItemBinding
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.models.DocumentModel
import com.talririo.data.models.DocumentTypeModel
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener

/**
 * The two listeners stay apart: listener goes to the base adapter, while
 * documentChildClickListener receives only clicks on child document types.
 */
class DocumentAdapter(
    val vernacularHelper: VernacularStrings,
    listener: ItemClickListener,
    val documentChildClickListener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {
    /**
     * Every item is cast to DocumentModel, so an item of any other type throws ClassCastException
     * here even though the base list is typed Any?.
     */
    fun bindDocument(holder: DocumentViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        holder.bindDocumentModel(getItem(position) as DocumentModel)
        holder.bindClickListeners(listOf(holder.binding.imageIcon))
    }

    /**
     * viewType is ignored, so every row inflates item_document, unattached so RecyclerView can add
     * it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val mBinding: AbstractDocumentItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_document, parent, false
        )
        return DocumentViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindDocument(holder as DocumentViewHolder, position)
    }

    inner class DocumentViewHolder(
        val binding: AbstractDocumentItemBinding
    ) :
        BaseViewHolder(
            binding.root
        ),
        ItemClickListener {
        fun bindDocumentModel(documentModel: DocumentModel) {
            documentModel.let { documentModel ->
                val context = binding.layoutRoot.context

                var typeName = ""
                // A verified document gets the green background, the verified label and an
                // INVISIBLE imageIcon that still keeps its space. Any other value gets the orange
                // background, the unverified label and a visible imageIcon.
                when (documentModel.isVerified) {
                    true -> {
                        binding.textTitle.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.btn_green_v1_corner_border_background
                            )
                        typeName = vernacularHelper.getString("label_verified")
                        binding.imageIcon.setVisibility(View.INVISIBLE)
                    }
                    else -> {

                        binding.textTitle.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.btn_orange_v1_corner_border_background
                            )
                        typeName = vernacularHelper.getString("label_unverified")
                        binding.imageIcon.setVisibility(View.VISIBLE)
                    }
                }

                // One branch above always sets typeName, so the title is hidden only when the
                // string helper returns an empty string for that label key.
                when (typeName.isNullOrEmpty()) {
                    true -> {
                        binding.textTitle.setVisibility(View.GONE)
                    }
                    else -> {
                        binding.textTitle.setVisibility(View.VISIBLE)
                        binding.textTitle.text = typeName
                    }
                }

                // Only the last row hides its divider. With 5 items, position 4 equals itemCount -
                // 1 and its divider is GONE, while positions 0 to 3 show theirs.
                if (adapterPosition == itemCount - 1) binding.viewDivider.setVisibility(View.GONE) else binding.viewDivider.setVisibility(
                    View.VISIBLE
                )

                // The child list is rebuilt on every bind, so a recycled holder shows the children
                // of the model it now holds.
                setupChildList(context, documentModel.id, documentModel.documentTypeModel)
            }
        }

        private fun setupChildList(
            context: Context?,
            tag: String?,
            documentTypeModel: List<DocumentTypeModel>?
        ) {
            context?.let {
                // With no id or no child types this clears recyclerItems' adapter and returns
                // early.
                if (tag.isNullOrEmpty() || documentTypeModel.isNullOrEmpty()) {
                    binding.recyclerItems.adapter = null
                    return
                }
                // The holder itself is the child adapter's listener, so child clicks return to
                // onItemClick below.
                val adapter = DocumentFileAdapter(this)
                binding.recyclerItems.adapter = adapter
                adapter.setItems(documentTypeModel)
            }
        }

        override fun onItemClick(position: Int, view: View, item: Any?) {
            // A non-null item of another type throws ClassCastException here, while null passes
            // through and is dropped in onItemClicked.
            onItemClicked(position, view, item as DocumentTypeModel?)
        }

        fun onItemClicked(position: Int, view: View, model: DocumentTypeModel?) {
            if (model == null) return
            documentChildClickListener.onItemClick(position, view, model)
        }
    }
}
