package app.prinelin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PendingDocumentsBinding3
import com.talririo.R
import com.talririo.data.models.DocumentTypeModel
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener

/**
 * List of the user's pending document types. A row tap reports the row's DocumentTypeModel to the
 * listener passed in.
 */
class PendingDocumentListAdapter(
    listener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {

    fun updateItems(documents: List<DocumentTypeModel>) {
        setItems(documents)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingDocumentViewHolder {
        val mBinding: PendingDocumentsBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_document_child, parent, false
        )
        return PendingDocumentViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PendingDocumentViewHolder
        viewHolder.binding.setVariable(11, getItem(position))
        viewHolder.bindClickListeners(listOf(viewHolder.binding.container))
    }

    inner class PendingDocumentViewHolder(
        val binding: PendingDocumentsBinding3
    ) :
        BaseViewHolder(
            binding.root
        )
}
