package app.teldaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseListAdapter
import app.databinding.CardListBinding
import app.prinelin.PendingDocumentListAdapter
import app.ui.fragment.BaseFragment
import com.talririo.R
import com.talririo.data.models.DocumentModel
import com.talririo.data.models.DocumentTypeModel
import com.talririo.data.viewmodels.UserDocumentsViewModel
import com.talririo.ui.activities.document.PrineLinEditActivity
import com.talririo.ui.customviews.ItemOffsetDecoration

/**
 * Lists at most three pending document types taken from the shared document list, and opens the
 * editor for the one the user taps.
 */
class PendingDocumentsFragment : BaseFragment<CardListBinding>() {

    private lateinit var viewModel: UserDocumentsViewModel
    private lateinit var mPendingDocumentListAdapter: PendingDocumentListAdapter

    /**
     * The adapter hands back its item untyped, so it is cast here; this relies on the adapter only
     * holding the DocumentTypeModel list that showDocuments builds.
     */
    private val documentClickListener = BaseListAdapter.ItemClickListener { _, _, model ->
        openDocumentEditor(model as DocumentTypeModel)
    }

    private fun openDocumentEditor(model: DocumentTypeModel) {

        // analyticsParams is fragment state that persists between taps; each tap overwrites the
        // category id and title, and the same bundle becomes the editor's intent extras.
        with(analyticsParams) {
            putString("doc_id", model.marketplaceCategoryModel?.id)
            putString("doc_title", model.marketplaceCategoryModel?.displayValue)
        }

        // The editor opens only when checkInternetConnection returns true.
        if (checkInternetConnection())
            startActivity(context?.let { PrineLinEditActivity.createIntent(it, analyticsParams) })
    }

    /**
     * The recycler view and adapter must exist before the observer is registered, because
     * showDocuments writes straight into mPendingDocumentListAdapter.
     */
    private fun init() {
        setUi()
        setUpViewModel()
    }

    private fun setUpRecyclerView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mPendingDocumentListAdapter = PendingDocumentListAdapter(documentClickListener)
            adapter = mPendingDocumentListAdapter
            addItemDecoration(ItemOffsetDecoration(context, R.dimen.d3))
        }
    }

    private fun setUpViewModel() {
        // Scoping to the activity shares one UserDocumentsViewModel, and its list, with anything
        // else in that activity using it.
        viewModel = ViewModelProviders.of(activity!!).get(UserDocumentsViewModel::class.java)
        // Tying the observer to viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.documentListLiveData.observe(viewLifecycleOwner, { attributes ->
            showDocuments(attributes)
        })
    }

    private fun showDocuments(attributes: List<DocumentModel>?) {
        // A null list is ignored and leaves the adapter's current items in place.
        if (attributes==null)
            return

        val displayedModels = ArrayList<DocumentTypeModel>()


         // Categories are walked in order and their types flattened; categories holding 2 and 4
         // types give both of the first plus the first of the second.
         outer@ for (model in attributes) {
             for (document in model.documentTypeModel!!) {
                 // tag each document type with the category it belongs to
                 document.marketplaceCategoryModel = DocumentModel(model.id, model.attributeCode, null, null, null,
                     null, model.displayValue)


                 displayedModels.add(document)

                 // stop taking from any category once three items are listed
                 if (displayedModels.size >= 3)
                     break@outer
             }

         }

        // An empty input list sends an empty list to the adapter.
        mPendingDocumentListAdapter.updateItems(displayedModels)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(inflater, R.layout.fragment_user_pending_documents, container, false, "employee_document_content", "employee_upload_document")
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreateView because it needs mBinding and
        // viewLifecycleOwner to be ready.
        init()
    }

    private fun setUi() {
        setUpRecyclerView()
    }

    companion object {
        fun newInstance(screen: String): PendingDocumentsFragment {
            return PendingDocumentsFragment().apply { arguments = Bundle() }
        }
    }
}
