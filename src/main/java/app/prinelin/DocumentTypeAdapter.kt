/*
 * Shows the rows of one parent document type, each with an optional action icon and its own nested
 * upload list. The adapter takes ten listeners and passes all of them, with the string helper and
 * the row model, to a new DocumentUploadAdapter built for each row that has children. That child
 * adapter is stored under the row's position so updateChild can later refresh a single child.
 * bindItem must write the row's position into parentPosition before the child adapter is built,
 * because that value is the map key.
 */
package app.prinelin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentTypeBinding2
import app.localization.VernacularStrings
import com.talririo.R
import com.talririo.data.models.DocumentTypeModel
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener

/**
 * parentModel is shared by all rows; its editableInMarketplace decides the icon visibility of
 * every row.
 */
class DocumentTypeAdapter(
    val vernacularHelper: VernacularStrings,
    val parentModel:DocumentTypeModel,
    itemClickListener: ItemClickListener,
    viewItemClickListener: ItemClickListener,
    removeItemClickListener: ItemClickListener,
    uploadItemClickListener: ItemClickListener,
    onValueChangedListener: ItemClickListener,
    downloadItemClickListener: ItemClickListener,
    onChooseDateClickListener: ItemClickListener,
    onChipItemClickListener: ItemClickListener,
    onLocationItemClickListener: ItemClickListener,
    isDataChanged: ItemClickListener
) : BaseListAdapter<Any?, RecyclerView.ViewHolder>(itemClickListener) {

    /**
     * These listeners are kept as fields so each DocumentTypeViewHolder can pass them on to the
     * DocumentUploadAdapter it creates.
     */
    val viewClickListener: ItemClickListener = viewItemClickListener
    val removeClickListener: ItemClickListener = removeItemClickListener
    val uploadClickListener: ItemClickListener = uploadItemClickListener
    val valueChangedListener: ItemClickListener = onValueChangedListener
    val downloadClickListener: ItemClickListener = downloadItemClickListener
    val dateClickListener:ItemClickListener = onChooseDateClickListener
    val chipClickListener:ItemClickListener = onChipItemClickListener
    val locationClickListener:ItemClickListener = onLocationItemClickListener
    val dataChangedListener:ItemClickListener = isDataChanged
    /**
     * The child adapter of each row bound with children, by the row's position. A rebind of a
     * position replaces its entry.
     */
    private val documentChildAdapters = HashMap<Int, DocumentUploadAdapter>()
    fun bindItem(holder: DocumentTypeViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        holder.binding.setVariable(17, vernacularHelper)
        (getItem(position) as DocumentTypeModel).parentPosition = position
        holder.bindDocumentType(getItem(position) as DocumentTypeModel)
    }

    /**
     * viewType is ignored, so every row inflates item_document_array_child_container.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentTypeViewHolder {
        val mBinding: DocumentTypeBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_document_array_child_container, parent, false
        )
        return DocumentTypeViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as DocumentTypeViewHolder, position)
    }

    /**
     * This does nothing when no child adapter is stored under that key, for example for a row that
     * has never been bound.
     */
    fun updateChild(position: Int, model: DocumentTypeModel) {
        // The child item carries its row's position as parentPosition, so the item is refreshed
        // in that row's child adapter.
        documentChildAdapters[model.parentPosition]?.refreshItem(position, model)
    }

    inner class DocumentTypeViewHolder(
        val binding: DocumentTypeBinding2
    ) :
        BaseViewHolder(
            binding.root
        ),
        ItemClickListener {
        fun bindDocumentType(documentModel: DocumentTypeModel) {
            documentModel.let { docModel ->
                setupChildRecycler(
                    binding.root.context,
                    docModel.id,
                    docModel.documentTypeModel,
                    docModel
                )
                // Any value other than true hides the icon.
                when (parentModel.editableInMarketplace){
                    true -> { binding.icon.visibility = View.VISIBLE }
                    else -> { binding.icon.visibility = View.GONE }
                }

                // Reports the change for this row, then passes its position to the base adapter
                binding.icon.setOnClickListener {
                    // adapterPosition is read at click time, not at bind time, so it reflects any
                    // moves since the row was bound.
                    dataChangedListener.onItemClick(adapterPosition,it,getItem(adapterPosition))
                    itemClickListener?.onItemClick(adapterPosition, it, getItem(adapterPosition))
                }
            }
        }
        private fun setupChildRecycler(
            context: Context?,
            tag: String?,
            documentTypeModel: List<DocumentTypeModel>?,
            model:DocumentTypeModel
        ) {
            context?.let {
                // This returns early on a missing id or an empty child list. The row's
                // recyclerView is left without an adapter.
                if (tag.isNullOrEmpty() || documentTypeModel.isNullOrEmpty()) {
                    binding.recyclerView.adapter = null
                    return
                }
                // A fresh child adapter is made on each bind and replaces the map entry for this
                // row's position. It gets the same listeners this adapter received.
                val documentChildAdapter = DocumentUploadAdapter(vernacularHelper,model,itemClickListener,viewClickListener,removeClickListener,uploadClickListener,valueChangedListener,downloadClickListener,dateClickListener,chipClickListener,locationClickListener,dataChangedListener)
                documentChildAdapters[model.parentPosition] = documentChildAdapter
                binding.recyclerView.adapter = documentChildAdapter
                documentChildAdapter.setItems(documentTypeModel)
            }
        }

        override fun onItemClick(position: Int, view: View, item: Any?) {
            // A non-null item of another type throws ClassCastException here.
            onItemClicked(position, view, item as DocumentTypeModel?)
        }

        fun onItemClicked(position: Int, view: View, model: DocumentTypeModel?) {
        }
    }

}
