/*
 * Shows the child document types of one document as thumbnails. Each bind casts the item to
 * DocumentTypeModel, passes it to the binding, and loads a private image for its user_attribute_id
 * through Glide. The request sends the stored user token as an Authorization header. The container
 * view is handed to bindClickListeners, and the constructor's listener goes to the base adapter;
 * DocumentAdapter passes its row holder here so child clicks reach that holder.
 */
package app.prinelin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PendingDocumentsBinding3
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.talririo.R
import com.talririo.data.models.DocumentTypeModel
import com.talririo.data.network.base.ApiInterface
import com.talririo.data.prefs.UserPreference
import app.ui.base.BaseListAdapter
import app.ui.base.BaseListAdapter.BaseViewHolder
import app.ui.base.BaseListAdapter.ItemClickListener

class DocumentFileAdapter(
    listener: ItemClickListener
) :
    BaseListAdapter<Any?, RecyclerView.ViewHolder>(listener) {
    fun bindItem(holder: DocumentFileViewHolder, position: Int) {
        holder.binding.setVariable(11, getItem(position))
        // The item is cast to DocumentTypeModel, so an item of any other type throws
        // ClassCastException.
        holder.bindDocumentType(getItem(position) as DocumentTypeModel)
        holder.bindClickListeners(listOf(holder.binding.container))
    }

    /**
     * viewType is ignored, so every row inflates item_document_child.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentFileViewHolder {
        val mBinding: PendingDocumentsBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_document_child, parent, false
        )
        return DocumentFileViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as DocumentFileViewHolder, position)
    }

    inner class DocumentFileViewHolder(
        val binding: PendingDocumentsBinding3
    ) :
        BaseViewHolder(
            binding.root
        ) {
        fun bindDocumentType(documentModel: DocumentTypeModel) {
            documentModel.let { docModel ->
                val context = binding.root.context

                val imageUrl: String
                // A null or empty id gives an empty URL, and getHrmsDocumentPrivateUrl is not
                // called.
                if (docModel.user_attribute_id.isNullOrEmpty()) {
                    imageUrl = ""

                } else {
                    imageUrl =
                        ApiInterface.getHrmsDocumentPrivateUrl(docModel.user_attribute_id);

                }

                // An empty URL becomes a null model instead of a request. Otherwise the token is
                // read from UserPreference on each bind and set as the Authorization header of
                // this one request.
                val glideUrl = if (imageUrl.isEmpty()) null else GlideUrl(
                    imageUrl,
                    LazyHeaders.Builder()
                        .addHeader("Authorization", UserPreference.getUserSmeToken())
                        .build()
                )
                // ic_document_id shows while loading and ic_pdf_thumnail when the load fails; with
                // no fallback set, Glide also shows the error drawable for a null model.
                Glide.with(context)
                    .load(glideUrl)
                    .placeholder(R.drawable.ic_document_id)
                    .error(R.drawable.ic_pdf_thumnail)
                    .into(binding.icon);
            }
        }
    }
}
