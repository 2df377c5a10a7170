/*
 * Lists the current employee's leave requests as a paged list, with LeaveViewModel supplying the
 * pages, the load state and the outcome of cancellations. The load state decides whether progress,
 * the fallback layout or the list is visible, while each page list goes straight to
 * MyLeaveAdapter. Tapping a request opens its details. Its cancel button asks for confirmation
 * before the view model cancels it by id. A successful cancel refreshes the status list, and so
 * does a details or apply screen returning RESULT_OK under request code 1008.
 */
package com.talririo.ui.activities.leave

import app.adapters3.MyLeaveAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SheetActionListener
import app.ui.adapter.ClickListenerAdapter
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.db.entities.NetworkStateResult.NetworkState
import com.talririo.data.models.attendance.LeaveModel
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LeaveViewModel
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.LoadingListBinding
import app.ui.dialogs.CustomAlertDialog
import androidx.paging.PagedList

class MyLeaveActivity : BaseActivity<LoadingListBinding>(), ClickListenerAdapter.ItemClickListener {

    companion object {
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            // The caller's bundle, when given, gets the SCREEN marker written into it in place
            // rather than into a copy.
            val extras = bundle ?: Bundle()
            extras.putString("SCREEN", "myLeave")

            return Intent(context, MyLeaveActivity::class.java).putExtras(extras)
        }
    }

    private lateinit var viewModel: LeaveViewModel
    private lateinit var leaveAdapter: MyLeaveAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_my_leave, "leave_content", "my_leave")
        initViews()
    }

    private fun initViews(): Unit {
        setupToolbar()
        setupAdapter()
        observeViewModel()
    }

    private fun observeViewModel(): Unit {
        viewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        // statusPagedList is read with !! right after this, so this call comes before the
        // observers.
        viewModel.initStatusList(UserPreference.getHrmsEmpId(), null)

        viewModel.statusDataSource.observe(this) { state ->
            handleNetworkState(state as NetworkStateResult?)
        }
        viewModel.statusPagedList!!.observe(this) { response ->
            handleLeaveList(response as PagedList<*>?)
        }
        viewModel.cancelLeaveResult.observe(this) { leave ->
            handleCancelSuccess(leave as LeaveModel?)
        }
        viewModel.cancelLeaveError.observe(this) { error ->
            handleCancelError(error as Throwable?)
        }
    }

    private fun handleNetworkState(result: NetworkStateResult?): Unit {
        // Every state change, including a null one, first closes any loading dialog left open by a
        // refresh or a cancel.
        dismissProgressDialog()

        if (result == null) {
            return
        }
        val state = result.networkState ?: return

        // ERROR_INITIAL and TOTAL_ITEM_ZERO both show rootLayout in place of the list. Once the
        // first page has loaded, intermediate loading and errors keep the list visible so rows
        // already shown stay on screen. States not named here leave visibility as it was.
        when (state) {
            NetworkState.LOADING_INITIAL -> {
                binding.footerText.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.INVISIBLE
            }

            NetworkState.ERROR_INITIAL -> {
                binding.footerText.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
            }

            NetworkState.LOADED_INITIAL,
            NetworkState.LOADING_INTERMEDIATE,
            NetworkState.LOADED_INTERMEDIATE,
            NetworkState.ERROR_INTERMEDIATE -> {
                binding.footerText.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.rootLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }

            NetworkState.TOTAL_ITEM_ZERO -> {
                binding.footerText.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
            }

            else -> {
            }
        }

        // The throwable is reported even in states that show the list, so a failed later page
        // still produces an error message.
        if (result.throwable != null) {
            handleError(result.throwable, null, null)
        }
    }

    private fun handleLeaveList(response: PagedList<*>?): Unit {
        dismissProgressDialog()
        leaveAdapter.bindItemHelper(response as PagedList<LeaveModel>?)
    }

    private fun handleCancelSuccess(leave: LeaveModel?): Unit {
        dismissProgressDialog()
        // A null result only closes the dialog; otherwise the success text goes through
        // showErrorToast and the list is reloaded.
        if (leave != null) {
            showErrorToast(getLocalizedString("message_cancel_leave_success"))
            viewModel.refreshStatusList()
        }
    }

    private fun handleCancelError(error: Throwable?): Unit {
        dismissProgressDialog()
        if (error == null) {
            return
        }

        // The localized failure text is the fallback; a non-empty message on the throwable
        // replaces it.
        var errorMessage: String? = getLocalizedString("error_cancel_leave_failure")
        if (error.message != null && !error.message.isNullOrEmpty()) {
            errorMessage = error.message
        }

        handleError(error, errorMessage, null)
    }

    private fun setupAdapter(): Unit {
        val vernStrings = vernacularHelper
        leaveAdapter = MyLeaveAdapter(vernStrings, this)
        binding.recyclerView.setAdapter(leaveAdapter)
    }

    private fun setupToolbar(): Unit {
        binding.emptyState.titleText.text = getLocalizedString("title_my_leave")
        binding.emptyState.titleText.isSelected = true
        // INVISIBLE hides the button but keeps its layout space, unlike GONE.
        binding.emptyState.actionButton.visibility = View.INVISIBLE
    }

    /**
     * Dispatches on the clicked child view's id. Both branches reject a null leave or an empty id
     * with a generic error. Clicks on any other view are ignored.
     */
    override fun onItemClick(position: Int, view: View?, item: Any?) {
        val leave = item as LeaveModel?
        val viewId = view?.id
        if (viewId == R.id.constraint_layout_leave_container) {
            if (leave == null || leave.id.isNullOrEmpty()) {
                showErrorToast(getLocalizedString("generic_error_message"))
                return
            }

            // Request code 1008 is shared with onClickedApplyLeave, so onActivityResult refreshes
            // after either screen reports RESULT_OK.
            startActivityForResult(LeaveDetailActivity.newIntentForLeave(this, leave, null), 1008)
        } else if (viewId == R.id.button_cancel) {
            if (leave == null || leave.id.isNullOrEmpty()) {
                showErrorToast(getLocalizedString("generic_error_message"))
                return
            }

            val bundle = Bundle()
            bundle.putString("BundleTitle", getLocalizedString("label_are_you_sure"))
            bundle.putString("BundleInfo", getLocalizedString("label_cancel_leave_desc_staff", leave.getLeaveDateLabel()))
            bundle.putString("BundleYesButtonText", getLocalizedString("button_confirm"))
            bundle.putString("BundleNoButtonText", getLocalizedString("button_cancel"))

            val dialog = CustomAlertDialog.newInstance(bundle)
            dialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            // The listener is attached after the dialog is shown. Confirming without an internet
            // connection does nothing, and dismissing is a no-op.
            dialog.setListener(object : SheetActionListener {
                override fun onPositiveAction(ACTION: String) {
                    if (isInternetAvailable) {
                        showLoadingDialog(getLocalizedString("message_cancelling_leave"), false)
                        // The outcome arrives through cancelLeaveResult or cancelLeaveError, whose
                        // handlers close this loading dialog.
                        viewModel.cancelLeaveRequest(leave.id)
                    }
                }

                override fun onSheetDismissed(ACTION: String) {
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Unit {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; a cancelled return, another request code or no
        // connection leaves the list untouched.
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK && isInternetAvailable) {
            showLoadingDialog(getLocalizedString("message_loading_wait"), false)
            viewModel.refreshStatusList()
        }
    }

    /**
     * Public with a View parameter, the signature an android:onClick attribute in a layout
     * expects; nothing in this class calls it or onClickedBack.
     */
    fun onClickedApplyLeave(view: View): Unit {
        startActivityForResult(ApplyLeaveActivity.createIntent(this, null), 1008)
    }

    fun onClickedBack(view: View): Unit {
        onBackPressed()
    }
}
