/*
 * Shows a paged list of shifts and switches the screen between loading text, error text, the list
 * and an empty-list container as ShiftViewModel reports network states. Pages flow from the view
 * model's paged-list LiveData into ShiftAdapter. State changes flow through handleListState.
 * Tapping a row opens ShiftDetailActivity, and the create button opens AddShiftActivity. When
 * either screen returns RESULT_OK with data, the view model's data source is invalidated so the
 * pager reloads from scratch.
 */
package com.talririo.ui.activities.shifts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActionHeaderBinding
import app.ui.adapter.ClickListenerAdapter
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.models.ShiftModel
import androidx.paging.PagedList
import com.talririo.data.viewmodels.ShiftViewModel
import com.talririo.ui.activities.base.BaseActivity
import shiftadapter.ShiftAdapter

class ShiftListActivity : BaseActivity<ActionHeaderBinding>(), ClickListenerAdapter.ItemClickListener {

    private lateinit var viewModel: ShiftViewModel
    private lateinit var shiftAdapter: ShiftAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_shift_list, "shift_list_content", null)
        setUpViews()
    }

    private fun setUpViews() {
        // The adapter is created before the view model is wired, so shiftAdapter is already
        // assigned when the paged-list observer first hands it a page.
        setUpAdapter()
        setUpViewModel()
        // GONE rather than INVISIBLE, so the hidden button takes no layout space for users without
        // modify access.
        binding.button.visibility = if (ManagerAccessConfigModel().canModifyShifts()) View.VISIBLE else View.GONE
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(ShiftViewModel::class.java)
        // initShiftPager must run first, because getPagedList is dereferenced with !! just below
        // and has to be non-null by then.
        viewModel.initShiftPager()

        viewModel.getShiftPageSource.observe(this) {
            handleListState(it as NetworkStateResult?)
        }
        // Every emitted page list, including a null one passed through the cast, dismisses the
        // progress dialog and is rebound into the adapter.
        viewModel.getPagedList!!.observe(this) { pagedList ->
            dismissProgressDialog()
            shiftAdapter.bindItemHelper(pagedList as PagedList<ShiftModel>?)
        }
    }

    /**
     * The four views textC, progressBar, list and container are set together so only one content
     * area shows at a time. The list uses INVISIBLE, which keeps its layout space. A null result
     * or a null networkState returns after only dismissing the dialog.
     */
    private fun handleListState(networkStateObject: NetworkStateResult?) {
        dismissProgressDialog()
        when (networkStateObject) {
            null -> return
            else -> {
                val networkState = networkStateObject.networkState ?: return
                when (networkState) {
                    // on initial launch
                    NetworkState.LOADING_INITIAL -> {
                        binding.textC.text = getLocalizedString("message_loading_shifts")
                        binding.textC.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                        binding.list.visibility = View.INVISIBLE
                        binding.container.visibility = View.GONE
                    }
                    NetworkState.ERROR_INITIAL -> {
                        binding.textC.text = getLocalizedString("generic_error_message")
                        binding.textC.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        binding.list.visibility = View.INVISIBLE
                        binding.container.visibility = View.GONE
                    }
                    // Intermediate states keep the list visible, so loading or failing on a later
                    // page never hides rows already on screen.
                    NetworkState.LOADED_INITIAL, NetworkState.LOADING_INTERMEDIATE, NetworkState.LOADED_INTERMEDIATE, NetworkState.ERROR_INTERMEDIATE -> {
                        // show list
                        binding.textC.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.list.visibility = View.VISIBLE
                        binding.container.visibility = View.GONE
                    }
                    NetworkState.TOTAL_ITEM_ZERO -> {
                        // show Empty list Container
                        binding.textC.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.list.visibility = View.INVISIBLE
                        binding.container.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                // The throwable is reported regardless of which state branch ran. For example,
                // ERROR_INTERMEDIATE with a throwable keeps the list visible and still calls
                // handleError.
                networkStateObject.throwable?.run {
                    handleError(this, null, null)
                }
            }
        }
    }

    private fun setUpAdapter() {
        shiftAdapter = ShiftAdapter(vernacularHelper, this)
        binding.list.adapter = shiftAdapter
    }

    /**
     * A null item is ignored. The detail screen is started with request code 3212, which
     * onActivityResult matches.
     */
    override fun onItemClick(position: Int, view: View?, item: Any?) {
        val model = item as ShiftModel?
        if (model == null) {
            return
        }
        startActivityForResult(ShiftDetailActivity.createIntent(this, model, null), 3212)
        overridePendingTransition(R.anim.animation_from_bottom, R.anim.animation_none)
    }

    fun onClickedBack(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    fun onClickedCreateShift(@Suppress("UNUSED_PARAMETER") view: View) {
        // Request code 2123 identifies the create-shift screen in onActivityResult.
        startActivityForResult(AddShiftActivity.createIntent(this, null), 2123)
        overridePendingTransition(R.anim.animation_from_bottom, R.anim.animation_none)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions are required: a child that finishes OK without returning an Intent
        // triggers no reload.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        // Results from the add (2123) and detail (3212) screens always reload. Any other request
        // code reloads only when the intent_args_shift_update extra is true.
        when (requestCode) {
            2123 -> {
                viewModel.invalidateDataSource()
            }
            3212 -> {
                viewModel.invalidateDataSource()
            }
            else -> {
                if (data.getBooleanExtra("intent_args_shift_update", false)) {
                    viewModel.invalidateDataSource()
                }
            }
        }
    }


    companion object Statics {
        fun newIntent(context: Context, bundle: Bundle?): Intent {
            // When a bundle is given, that same bundle receives the SCREEN entry before being
            // copied into the Intent's extras.
            val arguments = bundle ?: Bundle()
            arguments.putString("SCREEN", "shiftList")
            return Intent(context, ShiftListActivity::class.java).putExtras(arguments)
        }
    }
}
