/*
 * Shows the top-level document categories and, when the user has any, a pending-documents panel
 * above them. initialize sets a fixed toolbar title, gets the view model, builds the list,
 * attaches three observers and requests categories when online. Loaded categories fill the
 * adapter. An attributes update of true adds PendingDocumentsFragment at most once, through the
 * pendingFragment guard. Tapping a category writes its id and title into analyticsParams and opens
 * DocumentSubCategoryListActivity with them as extras, where doc_id selects which sub-category
 * list to show.
 */
package com.talririo.ui.activities.document

import app.ui.base.BaseListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.teldaza.PendingDocumentsFragment
import app.databinding.PrineLinBinding
import app.prinelin.DocumentCategoryAdapter
import app.localization.CrashLogger
import com.talririo.R
import com.talririo.data.models.DocumentModel
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.UserDocumentsViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.customviews.ItemOffsetDecoration

/**
 * Class to show document category
 */

class PrineLinCategoryActivity : BaseActivity<PrineLinBinding>() {
    companion object {
        private val TAG = "${PrineLinCategoryActivity::class.java.simpleName}>>"

        /**
         * Creates intent to open the document categories
         */
        fun createIntent(
            context: Context,
            bundle: Bundle?
        ): Intent {
            // The caller's bundle object itself gains the SCREEN key. A null bundle is replaced by
            // a new one.
            val extras = bundle ?: Bundle()
            extras.putString("SCREEN", "employeeUploadDocument")
            return Intent(context, PrineLinCategoryActivity::class.java).putExtras(extras)
        }
    }

    private lateinit var viewModel: UserDocumentsViewModel
    private lateinit var mDocumentCategoryListingAdapter: DocumentCategoryAdapter
    /**
     * Stays null until the pending fragment is first added, and is then kept, so later updates
     * never add a second one.
     */
    private var pendingFragment: PendingDocumentsFragment? = null
    /**
     * Starts at CATEGORY and moves to SUB_CATEGORY on the first tap. Nothing in this class sets it
     * back.
     */
    private var currentLevel: String = "CATEGORY"

    private fun initialize() {
        setupToolbar()
        initViewModel()
        setupRecyclerView()
        observeViewModel()
    }

    /**
     *  Setup Pending Document fragment
     */
    private fun showPendingDocuments() {
        // Example: a count of 3 with no fragment yet adds it, and later true updates do nothing.
        // With a count of 0, nothing is added.
        if (UserPreference.getPendingDocumentsCount() > 0 && pendingFragment == null) {
            pendingFragment = PendingDocumentsFragment.newInstance("home")
            addFragment(
                R.id.pending_documents_container,
                pendingFragment, "UserPendingDocumentsFragment >> ", false
            )
        }
    }

    private val itemClickListener = BaseListAdapter.ItemClickListener { _, _, model -> model as DocumentModel?;
        if (currentLevel == "CATEGORY") {
            currentLevel = "SUB_CATEGORY"
        }
        // doc_id and doc_title are the keys DocumentSubCategoryListActivity reads to pick the
        // category and set its title.
        analyticsParams.putString("doc_id", model.id)
        analyticsParams.putString("doc_title", model.displayValue)
        val bundle = Bundle()
        bundle.putString("TYPE", "CATEGORY")
        bundle.putString("VALUE", model.categoryCode)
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
            startActivity(
                DocumentSubCategoryListActivity.createIntent(
                    this,
                    analyticsParams
                )
            )
        }
    }

    /** Setup list and adapter for document list  */
    private fun setupRecyclerView() {
        mBinding.toolbarBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mDocumentCategoryListingAdapter = DocumentCategoryAdapter(itemClickListener)
            adapter = mDocumentCategoryListingAdapter
            addItemDecoration(ItemOffsetDecoration(this@PrineLinCategoryActivity, R.dimen.d3))
        }
    }

    private fun observeViewModel() {
        viewModel.documentListLiveData.observe(this) {
            onCategoriesLoaded(it)
        }
        viewModel.failureLiveData.observe(this) {
            onLoadError(it)
        }
        // Only an update of true leads to the pending-documents check. Null and false are ignored.
        viewModel.attributesUpdateLiveData.observe(this) {
            onPendingDocumentsLoaded(it)
        }
        // When offline, no request is made, so neither load callback runs and the shimmer keeps
        // running.
        if (isInternetAvailable()) {
            viewModel.reloadCategories()
        }
    }

    private fun onCategoriesLoaded(documents: List<DocumentModel>?) {
        documents ?: return
        hideLoading()
        // An empty list leaves the adapter unchanged but still stops the shimmer.
        if (documents.isNotEmpty()) {
            mDocumentCategoryListingAdapter.setItems(documents)
        }
    }

    private fun onLoadError(e: Throwable?) {
        e ?: return
        hideLoading()
        mBinding.toolbarBinding.footerContent.textMessage.visibility
        handleError(e, null, null)
    }

    private fun onPendingDocumentsLoaded(updated: Boolean?) {
        updated ?: return
        if (updated) {
            showPendingDocuments()
        }
    }

    /**
     *  Replaces the given container with the fragment
     */
    private fun addFragment(containerID: Int, fragment: Fragment?, tag: String, addToBackStack: Boolean) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            // replace removes any fragment already in the container. A null fragment throws at the
            // non-null assertion, and that exception is caught and logged below, as is any failure
            // from commit.
            transaction.replace(containerID, fragment!!, tag)
            // showPendingDocuments passes false, so the panel is not on the back stack and back
            // does not remove it.
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        } catch (e: Exception) {
            CrashLogger.logError(TAG, e)
        }
    }

    private fun hideLoading() {
        mBinding.toolbarBinding.shimmerLayout.stopShimmer()
        mBinding.toolbarBinding.shimmerLayout.visibility = View.GONE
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
        // At the task root, back opens the home screen in place of this one rather than leaving
        // the app.
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_document_locker_category,
            "employee_document_content",
            "employee_upload_document"
        )
        initialize()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserDocumentsViewModel::class.java)
    }

    /**
     * Setup appbar custom title
     */
    private fun setupToolbar() {
        // The title is a fixed English string rather than one looked up through localization.
        setupToolbarWithTitle(mBinding.toolbar, true, "Document Locker")
    }
}
