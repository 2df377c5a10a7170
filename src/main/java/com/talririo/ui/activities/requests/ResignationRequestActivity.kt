/*
 * Lists pending exit requests from JalleLioViewModel and lets the user accept, reject or inspect
 * each one. onCreate builds the toolbar and list, obtains the view model, attaches observers for
 * list, action, loading and error results, then requests page 1. A list result fills the adapter
 * and rechecks the stored exit count, and a successful accept or reject action clears the adapter
 * and reloads page 1. The steps in setupViews must run in order: observeViewModel needs the view
 * model from initViewModel, and its handlers write to the adapter that setupUi creates.
 */
package com.talririo.ui.activities.requests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding
import app.callbacks.SheetActionListener
import app.ui.base.BaseListAdapter
import app.ui.adapters.ResignationRequestAdapter
import app.ui.dialogs.CustomAlertDialog
import com.talririo.R
import com.talririo.data.models.JalleLioModel
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.JalleLioViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.staff.StaffDetailActivity
import com.talririo.ui.activities.jallelio.InitiateExitActivity
import com.talririo.ui.activities.jallelio.UpdateExitActivity

class ResignationRequestActivity : BaseActivity<RefreshListBinding>() {

    private lateinit var mStaffPendingRequestViewAdapter: ResignationRequestAdapter
    private lateinit var mJalleLioViewModel: JalleLioViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_resignation_request, "exit_content", "pending_requests")
        setupViews()
    }

    private fun setupViews() {
        setupUi()
        // Must run before observeViewModel, which reads this lateinit field and would throw if it
        // were still unset.
        initViewModel()
        observeViewModel()
    }

    override fun onBackPressed() {
        if(isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, so returning from InitiateExitActivity or UpdateExitActivity
        // reflects the stored count, whatever the adapter still holds.
        refreshEmptyState()
    }

    // With no pending exit requests left, the list is hidden and a dialog leads the user back.
    private fun refreshEmptyState() {
        val count = UserPreference.getExitRequestCount()
        // A count of 0 shows the dialog and hides the list, and a count of 1 or more shows the
        // list.
        if(count < 1) {
            showClearAllDialog()
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun setupUi() {
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        binding.headerInclude.titleText.text = getLocalizedString("title_pending_requests")
        binding.headerInclude.titleText.isSelected = true
        binding.headerInclude.actionButton.visibility = View.INVISIBLE
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter is stored in the lateinit field as it is created, so the list, action
            // and refresh handlers can reach it later.
            adapter = ResignationRequestAdapter(localizedStrings, exitItemListener).also {
                this@ResignationRequestActivity.mStaffPendingRequestViewAdapter = it
            }
        }

        // Pull-to-refresh goes through refreshList, which checks connectivity before loading.
        binding.refreshLayout.setOnRefreshListener { refreshList() }
    }


    /**
     * The property is initialised when the activity is constructed, before onCreate, so it is
     * ready when setupRecyclerView hands it to the adapter.
     */
    private val exitItemListener = BaseListAdapter.ItemClickListener { _, view, item -> item as JalleLioModel?; handleItemClick(view, item) }

    private fun handleItemClick(v: View, model: JalleLioModel) {
        // Dispatches on the id of the tapped child view; any other tap on the row falls to the
        // else branch and opens the staff detail when an employee id exists.
        when(v.id){
            R.id.button_accept -> {
                val bundle = Bundle()
                // Accepting only passes the whole model, as a Parcelable, to InitiateExitActivity;
                // no status change is sent from this screen.
                bundle.putParcelable("intent_args_staff_exit", model)
                startActivity(InitiateExitActivity.createIntent(this, bundle))
            }
            R.id.button_reject -> {
                // Rejecting needs the request id, so a null or empty id shows the generic error
                // and no dialog.
                if(model.id.isNullOrEmpty()){
                    showErrorToast(getLocalizedString("generic_error_message"))
                    return
                }
                showRejectDialog(model)
            }
            R.id.text_view_see_details -> {
                // Requests already initiated open UpdateExitActivity with the model; others open
                // the staff detail, and a missing employee id shows the wait message.
                if(model.isRequestInitiated()) {
                    startActivity(UpdateExitActivity.createIntent(this, null, model))
                } else {
                    if(!model.employee?.id.isNullOrEmpty()) {
                        startActivity(StaffDetailActivity.createIntentForStaffId(this, model.employee?.id!!, null))
                    }else{
                        showErrorToast(getLocalizedString("message_loading_wait"))
                    }
                }
            }
            else -> {
                if(!model.employee?.id.isNullOrEmpty()) {
                    startActivity(StaffDetailActivity.createIntentForStaffId(this, model.employee?.id!!, null))
                }
            }
        }
    }

    private fun initViewModel() {
        mJalleLioViewModel = ViewModelProvider(this).get(JalleLioViewModel::class.java)
    }

    private fun observeViewModel() {
        mJalleLioViewModel.getListResponse().observe(this) { handleListResponse(it as BaseResponse<List<JalleLioModel>>?) }
        mJalleLioViewModel.getListError().observe(this) { handleListError(it) }
        // The safe call means that if observeLoading returns null, no loading dialog is ever
        // shown.
        mJalleLioViewModel.observeLoading(false)?.observe(this) { handleLoading(it) }
        mJalleLioViewModel.getActionResponse().observe(this) { handleActionResponse(it as BaseResponse<JalleLioModel>?) }
        mJalleLioViewModel.getActionError().observe(this) { handleActionError(it) }
        // Loading starts only after every observer is attached, so the first result reaches
        // handleListResponse.
        mJalleLioViewModel.loadJalleLioList(1)

    }

    private fun handleListResponse(response: BaseResponse<List<JalleLioModel>>?) {
        // A null response is ignored and leaves the refresh spinner as it is.
        response ?: return
        mStaffPendingRequestViewAdapter.setItems(response.data)
        binding.refreshLayout.isRefreshing = false
        // Emptiness is judged from the stored exit count, not from response.data.
        refreshEmptyState()
    }

    private fun handleListError(error: Throwable?) {
        error ?: return
        // An error only stops the spinner, and the current items stay on screen.
        binding.refreshLayout.isRefreshing = false
    }

    private fun handleLoading(loading: Boolean?) {
        loading ?: return
        // True shows the wait dialog; false dismisses it and also stops the pull-to-refresh
        // spinner.
        if(loading) {
            showLoadingDialog(getLocalizedString("message_loading_wait"), false)
        } else {
            dismissProgressDialog()
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun refreshList() {
        // Offline, no request is made and the spinner is stopped at once.
        if(isInternetAvailable()){
            mJalleLioViewModel.loadJalleLioList(1)
        } else {
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun handleActionResponse(response: BaseResponse<JalleLioModel>?) {
        response ?: return
        // Clearing first keeps the handled request off screen while page 1 reloads.
        mStaffPendingRequestViewAdapter.clearItems()
        mJalleLioViewModel.loadJalleLioList(1)
    }

    private fun handleActionError(error: Throwable?) {
        error ?: return
        val message = error.message
        val default = getLocalizedString("generic_error_message")
        // The error's own message is shown unless it is empty or equals "GENERIC_ERROR"; for
        // example "GENERIC_ERROR" shows the localized generic_error_message instead.
        handleError(error, if(!message.isNullOrEmpty() && message != "GENERIC_ERROR") error.message else default, null)
    }

    private fun showClearAllDialog() {
        val bundle = Bundle()
        bundle.putString("BundleTitle", getLocalizedString("label_all_request_clear"))
        bundle.putString("BundleInfo", getLocalizedString("label_all_request_clear_desc"))
        bundle.putString("BundleYesButtonText", getLocalizedString("button_ok"))
        bundle.putString("BundleNoButtonText", "")
        CustomAlertDialog.newInstance(bundle).apply {
            showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            setListener(object : SheetActionListener {
                override fun onPositiveAction(ACTION: String) {
                    // OK goes through onBackPressed, so a task-root instance opens HomeActivity
                    // rather than finishing.
                    onBackPressed()
                }

                override fun onNegativeAction(ACTION: String) { }
            })
            // Not cancelable, so back and outside touches do not close the dialog, and the user
            // must press OK.
            isCancelable = false
        }
    }

    private fun showRejectDialog(model: JalleLioModel) {
        val bundle = Bundle()
        bundle.putString("BundleTitle", getLocalizedString("label_exit_reject"))
        bundle.putString("BundleInfo", getLocalizedString("label_exit_reject_desc", model.staffName))
        bundle.putString("BundleYesButtonText", getLocalizedString("button_yes"))
        bundle.putString("BundleNoButtonText", getLocalizedString("button_no"))
        CustomAlertDialog.newInstance(bundle).apply {
            showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            setListener(object : SheetActionListener {
                override fun onPositiveAction(ACTION: String) {
                    // Confirming sends "DENIED" for this model; success arrives through
                    // getActionResponse and reloads the list, and failure arrives through
                    // getActionError.
                    mJalleLioViewModel.updateExitStatus("DENIED", model)
                }

                override fun onNegativeAction(ACTION: String) { }
            })
        }
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    companion object Launcher {
        private const val TAG = "resignationRequests"
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            // As in the other launchers, the caller's bundle itself receives the SCREEN key.
            val b = bundle ?: Bundle()
            b.putString("SCREEN", TAG)
            return Intent(context, ResignationRequestActivity::class.java).putExtras(b)
        }
    }
}
