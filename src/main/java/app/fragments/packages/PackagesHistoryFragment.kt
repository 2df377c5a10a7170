/*
 * Shows a paged purchase-history list and opens an item's invoice as a PDF when it is tapped.
 * After the view is created, init gets the view model, sets up the list, starts observing the
 * history and error streams, and then requests the first page. Each successful result is appended
 * to a list the fragment owns, and that whole list is handed to the adapter. The page counter is
 * shared by both observers and the scroll listener: the observers read it to decide whether to
 * show the empty state, and the scroll listener advances it. A tap reaches onItemClick through the
 * adapter and leads to openInvoicePdf.
 */
package app.fragments.packages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.PackageHistoryAdapter
import app.databinding.RecyclerBinding
import app.localization.AppUtils
import app.localization.CrashLogger
import app.ui.fragment.BaseFragment
import com.talririo.R
import com.talririo.data.network.response.ManageStaffPackageHistoryItem
import com.talririo.data.viewmodels.HrmsPackageViewModel
import com.talririo.ui.customviews.EndlessRecyclerOnScrollListener
import app.ui.base.BaseListAdapter

class PackagesHistoryFragment() : BaseFragment<RecyclerBinding>(), BaseListAdapter.ItemClickListener {

    private lateinit var viewModel: HrmsPackageViewModel
    private var adapter: PackageHistoryAdapter? = null
    /**
     * One-based page number. While it is 1, an empty or failed result switches the screen to the
     * empty state.
     */
    private var page = 1
    /**
     * Rows from every page received so far. It only grows, so each new emission adds to what is
     * already listed.
     */
    private val items: ArrayList<ManageStaffPackageHistoryItem> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateBinding(inflater, R.layout.fragment_manage_packages_history, container, false,
            "app_content",
            "plans_history")
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    private fun init() {
        viewModel = ViewModelProvider(this).get(HrmsPackageViewModel::class.java)
        setupRecyclerView()
        binding?.layoutEmpty?.textMessage?.text = getVernacularText("error_no_purchase_history")

        viewModel.manageSlaPurchaseHistory2.observe(viewLifecycleOwner, { purchaseHistory ->
            hideLoading()
            // The empty state applies only on the first page. On later pages the result is
            // appended as it arrives.
            if ((purchaseHistory == null || purchaseHistory.isEmpty()) && page == 1) {
                binding?.layoutEmpty?.root?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
                return@observe
            }
            binding?.recyclerView?.visibility = View.VISIBLE
            // The adapter gets the full accumulated list each time and redraws it all. For
            // example, two emissions of 15 rows each leave 30 rows showing.
            items.addAll(purchaseHistory as List<ManageStaffPackageHistoryItem>)
            adapter?.setItems(items as List<Any?>)
            adapter?.notifyDataSetChanged()
        })

        // Null error values are ignored. Otherwise the loading placeholder is removed and the
        // visibility rules below apply.
        viewModel.manageSlaPurchaseHistoryError.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            hideLoading()
            // The empty state is shown only when the first page failed and nothing is listed
            binding?.layoutEmpty?.root?.visibility =
                if (page == 1 && adapter!!.itemCount <= 0) View.VISIBLE else View.GONE
            binding?.recyclerView?.visibility =
                if (page == 1 && adapter!!.itemCount <= 0) View.GONE else View.VISIBLE
        })

        // Requests page 1 with 15 items per page.
        viewModel.loadManageSlaPurchaseHistory(page, 15)

    }

    override fun onItemClick(position: Int, view: View?, item: Any?) {
        // The item is cast to a nullable type. A null item, or one with no order or invoice URL,
        // does nothing.
        val `object` = item as ManageStaffPackageHistoryItem?

        if (checkInternetConnection() && `object` != null && `object`.orderModel != null && `object`.orderModel?.invoice_url != null) {
            // The download event is logged after the open attempt, with BILLING_AVAILABLE set to
            // true, even when no PDF app is found.
            openInvoicePdf(`object`.orderModel?.invoice_url)

            val paramsForEvent = Bundle()
            paramsForEvent.putBoolean("BILLING_AVAILABLE", true)
            logActionEvent("DOWNLOAD_INVOICE", paramsForEvent)
        }
    }

    /**
     * Logs OPEN_PDF with the raw URL before it is validated, so empty URLs are still recorded.
     */
    private fun openInvoicePdf(url: String?) {
        val paramsForEvent = Bundle()
        paramsForEvent.putString("invoice_url", url)
        logActionEvent("OPEN_PDF", paramsForEvent)

        // TextUtils.isEmpty is true for both null and "". In either case nothing is launched.
        if (TextUtils.isEmpty(url)) {
            CrashLogger.logInfoTagged("ERROR", "Invoice Url is Null")
            return
        }
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(Uri.parse(url), "application/pdf")
        // The chooser wraps the PDF intent, and the title comes from the vernacular text lookup.
        val intent = Intent.createChooser(pdfIntent, getVernacularText("title_open_pdf"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (context != null) {
            // Resolvability is tested on the inner PDF intent rather than the chooser. This way
            // the snackbar shows when no installed app can view PDFs.
            if (AppUtils.isIntentResolvable(context!!, pdfIntent)) {
                startActivity(intent)
            } else {
                showSnackbar(getVernacularText("error_no_pdf_app"))
            }
        } else {
            showSnackbar("generic_error_message")
        }
    }

    /**
     * Hides the shimmer placeholder and stops its animation. Both the success and the error
     * observers call it.
     */
    private fun hideLoading() {
        binding?.layoutShimmer?.root?.visibility = View.GONE
        binding?.layoutShimmer?.shimmerLayout?.stopShimmer()
    }

    /**
     * Builds a vertical linear list with dividers. The adapter receives this fragment as its click
     * listener, which is how taps reach onItemClick.
     */
    private fun setupRecyclerView() {
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.setLayoutManager(mLayoutManager)
        binding?.recyclerView?.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        adapter = PackageHistoryAdapter(mVernacularHelper, this)
        binding?.recyclerView?.adapter = adapter
        // The scroll listener's onLoadMore only increments the shared page counter.
        binding?.recyclerView?.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                page++
            }
        })
    }
}
