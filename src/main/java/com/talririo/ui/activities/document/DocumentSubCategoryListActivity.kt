/*
 * Lists the sub-categories of the one document category whose id arrives in the "doc_id" extra,
 * titled by the "doc_title" extra. initialize sets up the toolbar, the view model and the list,
 * then attaches observers before asking the view model to load. When the category list arrives,
 * the entry whose id matches "doc_id" supplies the adapter's items. Tapping an item records its
 * values in analyticsParams, logs a conversion event and opens PrineLinEditActivity with those
 * values as extras. Back at the task root goes to the home screen instead of closing.
 */
package com.talririo.ui.activities.document

import app.ui.base.BaseListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AppBarBinding4
import app.prinelin.DocumentSubCategoryAdapter
import com.talririo.R
import com.talririo.data.models.DocumentModel
import com.talririo.data.models.DocumentTypeModel
import com.talririo.data.viewmodels.UserDocumentsViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.customviews.ItemOffsetDecoration

class DocumentSubCategoryListActivity : BaseActivity<AppBarBinding4>() {
    companion object {
        private val TAG = "${DocumentSubCategoryListActivity::class.java.simpleName}>>"

        /**
         * Creates intent to open the document sub categories
         */
        fun createIntent(
            context: Context,
            bundle: Bundle?
        ): Intent {
            // The caller's bundle object itself gains the SCREEN key, overwriting any earlier
            // value. A null bundle is replaced by a new one.
            val extras = bundle ?: Bundle()
            extras.putString("SCREEN", "employeeUploadDocument")
            return Intent(context, DocumentSubCategoryListActivity::class.java).putExtras(extras)
        }
    }

    private lateinit var viewModel: UserDocumentsViewModel
    private lateinit var mDocumentCategoryListingAdapter: DocumentSubCategoryAdapter
    /**
     * Starts at CATEGORY and moves to SUB_CATEGORY on the first item tap. Nothing in this class
     * sets it back.
     */
    private var currentLevel: String = "CATEGORY"

    private fun initialize() {
        setupToolbar()
        initViewModel()
        setupRecyclerView()
        observeViewModel()
    }

    private val itemClickListener = BaseListAdapter.ItemClickListener { _, v, model -> model as DocumentTypeModel?;
        if (currentLevel == "CATEGORY") {
            currentLevel = "SUB_CATEGORY"
        }
        // These keys overwrite what analyticsParams already holds, so doc_id now names the tapped
        // sub-category rather than the parent category, and the edit screen receives these values.
        analyticsParams.putString("doc_id", model.id)
        analyticsParams.putString("doc_title", model.displayValue)
        analyticsParams.putString("doc_status", model.statusText)
        val bundle = Bundle()
        bundle.putString("TYPE", "SUB_CATEGORY")
        bundle.putString("VALUE", model.attributeCode)
        // The same TYPE/VALUE bundle is passed in all three bundle positions.
        logConversionEvent(
            "documents_item_click",
            analyticsScreenName,
            false,
            bundle,
            bundle,
            bundle
        )
        // When offline, the event is still logged but no screen opens.
        if (isInternetAvailable()) {
            // Started for result with request code 300.
            startActivityForResult(
                PrineLinEditActivity.createIntent(this, analyticsParams),
                300
            )
        }
    }

    /** Setup list and adapter for categories list  */
    private fun setupRecyclerView() {
        mBinding.toolbarInclude.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mDocumentCategoryListingAdapter = DocumentSubCategoryAdapter(itemClickListener)
            adapter = mDocumentCategoryListingAdapter
            addItemDecoration(ItemOffsetDecoration(this@DocumentSubCategoryListActivity, R.dimen.d3))
        }
    }

    private fun observeViewModel() {
        // Observers are attached before any load is requested below.
        viewModel.documentListLiveData.observe(this) {
            onCategoriesLoaded(it)
        }
        viewModel.failureLiveData.observe(this) {
            onLoadError(it)
        }
        // A load is requested only when online and a doc_id is present. Otherwise neither callback
        // runs, and hideLoading is never reached, so the shimmer keeps running.
        if (isInternetAvailable() && intent != null && intent.hasExtra("doc_id")) {
            viewModel.reloadCategories()
            intent.getStringExtra("doc_id")?.let {
                viewModel.loadCategory(it)
            }
        }
    }

    private fun onCategoriesLoaded(documents: List<DocumentModel>?) {
        // Null updates are ignored and leave the loading state as it is.
        documents ?: return
        hideLoading()
        // Example: three categories arrive and doc_id equals the second one's id, so only its
        // docSubCategoryList reaches the adapter. If no id matches, the adapter keeps its items
        // and the empty message stays hidden.
        if (documents.isNotEmpty()) {
            documents.forEach {
                if (intent.getStringExtra("doc_id") == it.id)
                    mDocumentCategoryListingAdapter.setItems(it.docSubCategoryList)
            }
        } else {
            mBinding.toolbarInclude.emptyStateView.textMessage.visibility = View.VISIBLE
        }
    }

    private fun onLoadError(e: Throwable?) {
        e ?: return
        hideLoading()
        // On failure, the empty-state message is shown before the error is handled.
        mBinding.toolbarInclude.emptyStateView.textMessage.visibility = View.VISIBLE
        handleError(e, null, null)
    }

    private fun hideLoading() {
        mBinding.toolbarInclude.shimmerLayout.stopShimmer()
        mBinding.toolbarInclude.shimmerLayout.visibility = View.GONE
    }

    /**
     * onBackPressed override to set flow_event of back button
     */
    override fun onBackPressed() {
        logFlowEvent(
            this,
            "sla_back",
            buildAnalyticsBundle("sla_back")
        )
        // At the task root, for example when opened on its own, back opens the home screen in
        // place of this one rather than leaving the app.
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_document_sub_category_list,
            "employee_document_content",
            "employee_upload_document"
        )
        initialize()
    }

    /**
     * Setup appbar custom title
     */
    private fun setupToolbar() {
        // The title comes from doc_title, which PrineLinCategoryActivity writes into the extras it
        // passes here.
        setupToolbarWithTitle(mBinding.toolbar, true, intent.getStringExtra("doc_title"))
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserDocumentsViewModel::class.java)
    }
}
