/*
 * Runs a three-page exit flow for one staff member in a ViewPager: exit details, then a delete
 * confirmation, then a review. The JalleLioModel from the intent is put into the JalleLioViewModel
 * before the pager is built. The one bottom button checks the fragment on the current page and
 * moves the pager forward only when that check passes. The view model's response and error streams
 * end the flow: a response shows a success dialog that leads to the staff detail screen, and an
 * error shows a message. Back presses step the pager back one page before they leave the screen.
 */
package com.talririo.ui.activities.jallelio

import app.exit.ExitPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.talririo.R
import com.talririo.data.models.JalleLioModel
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.viewmodels.JalleLioViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.staff.StaffDetailActivity
import app.databinding.ViewPagerBinding
import app.ui.dialogs.CustomAlertDialog
import app.jallelio.JalleLioDetailsFragment
import app.jallelio.JalleLioPastDetailsFragment
import app.jallelio.JalleLioReviewFragment
import app.callbacks.SheetActionListener
import app.localization.AppUtils

class AddExitDetailsActivity : BaseActivity<ViewPagerBinding>() {

    /**
     * Assigned in setupViewModel, which must run before handleIntentArgs because that method calls
     * setJalleLio on it.
     */
    private lateinit var viewModel: JalleLioViewModel
    /**
     * Assigned in setupViewPager. onClickedDone reads it, so button clicks depend on setupViews
     * having run.
     */
    private lateinit var adapter: ExitPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_add_exit_details, "exit_content", "add_exit_details")
        setupViews()
    }

    /**
     * The order matters: the view model must exist before the intent args are applied, and the
     * pager is built last.
     */
    private fun setupViews() {
        setupToolbar()
        setupViewModel()
        handleIntentArgs()
        setupViewPager()
    }

    /**
     * Shown from page 1 once the past-details fragment validates. Confirming sets page 2, and the
     * page listener then switches the title and button to the review texts. Dismissing does
     * nothing, so the user stays on page 1.
     */
    private fun showDeleteConfirmDialog() {
        val args = Bundle().apply {
            putString("BundleInfo", getLocalizedString("label_exit_confirm_delete"))
            putString("BundleYesButtonText", getLocalizedString("button_confirm_delete"))
            putString("BundleNoButtonText", getLocalizedString("button_cancel"))
        }
        CustomAlertDialog.newInstance(args).apply {
            showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            setListener(
                object : SheetActionListener {
                    override fun onPositiveAction(action: String) {
                        // Confirmed: move on to the review page
                        this@AddExitDetailsActivity.binding.pager.currentItem = 2
                    }

                    override fun onSheetDismissed(action: String) {}
                }
            )
        }
    }

    /**
     * Shown for any non-null action response. Because it is not cancelable, the positive button is
     * the only way to leave it.
     */
    private fun showExitSuccessDialog() {
        val args = Bundle().apply {
            putString("BundleTitle", getLocalizedString("label_exit_successfully"))
            putString("BundleInfo", getLocalizedString("label_exit_successfully_desc"))
            putString("BundleYesButtonText", getLocalizedString("button_ok"))
        }
        CustomAlertDialog.newInstance(args).apply {
            showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            isCancelable = false
            setListener(object : SheetActionListener {
                override fun onPositiveAction(action: String) {
                    // If the model is null, or its employee id is null or empty, the branch below
                    // finishes this screen instead of opening the staff screen.
                    val exitModel = this@AddExitDetailsActivity.viewModel.getJalleLioDetail2().value
                    val staffId = exitModel?.employee?.id

                    // Open the staff's details if known, otherwise just close this screen
                    if (!staffId.isNullOrEmpty()) {
                        val intent =
                            StaffDetailActivity.createIntentForStaffId(
                                this@AddExitDetailsActivity,
                                staffId,
                                null,
                            )
                        this@AddExitDetailsActivity.startActivity(intent)
                    } else {
                        finish()
                    }
                }

                override fun onSheetDismissed(action: String) {}
            })
        }
    }

    private fun handleIntentArgs() {
        if (intent.hasExtra("intent_args_staff_exit")) {
            // The model is set only when the extra holds a JalleLioModel. A missing or unreadable
            // extra leaves the view model unchanged.
            val exitModel = intent.getParcelableExtra<JalleLioModel>("intent_args_staff_exit")
            exitModel?.let {
                viewModel.setJalleLio(it)
            }
        }
    }

    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this).get(JalleLioViewModel::class.java)
        // Both observers are tied to this activity's lifecycle, so their callbacks stop when the
        // activity is destroyed.
        viewModel.getActionResponse().observe(this) {
            handleSubmitResponse(it)
        }
        viewModel.getActionError().observe(this) {
            handleError(it)
        }
    }

    /**
     * Null values are ignored. Any non-null response shows the success dialog, whatever its
     * content.
     */
    private fun handleSubmitResponse(response: BaseResponse<*>?) {
        if (response == null) return
        showExitSuccessDialog()
    }

    private fun handleError(error: Throwable?) {
        if (error == null) return
        val genericErrorMessage = getLocalizedString("generic_error_message")
        // A null message, an empty message or "GENERIC_ERROR" becomes the localized generic text.
        // A message such as "Timeout" is passed on unchanged.
        val errorMessage =
            if (error.message.isNullOrEmpty() ||
                error.message == "GENERIC_ERROR"
            ) {
                genericErrorMessage
            } else {
                error.message
            }
        handleError(error, errorMessage, null)
    }

    private fun setupToolbar() {
        binding.header.titleText.isSelected = true
        binding.header.backButton.visibility = View.INVISIBLE
    }

    /**
     * A position outside 0 to 2 leaves the current title and button text as they are.
     */
    private fun updateTitleForPage(position: Int) {
        when (position) {
            0 -> {
                binding.header.titleText.text = getLocalizedString("title_add_exit_details")
                binding.button.text = getLocalizedString("button_next")
            }
            1 -> {
                binding.header.titleText.text = getLocalizedString("title_add_confirm_to_delete")
                binding.button.text = getLocalizedString("button_confirm_delete")
            }
            2 -> {
                binding.header.titleText.text = getLocalizedString("title_add_exit_review")
                binding.button.text = getLocalizedString("button_done")
            }
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     * The offscreen limit of 1 keeps one neighbouring page on each side alive.
     */
    private fun setupViewPager() {
        val fragmentManager = supportFragmentManager
        adapter =
            ExitPagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        binding.pager.offscreenPageLimit = 1
        binding.pager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateTitleForPage(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            },
        )
        binding.pager.adapter = adapter
        // ViewPager does not call onPageSelected for the first page, so the title for the starting
        // page is set here.
        updateTitleForPage(binding.pager.currentItem)
    }

    /**
     * Steps back one page: page 2 goes to 1, page 1 goes to 0, and page 0 leaves through the
     * default back handling.
     */
    override fun onBackPressed() {
        when (binding.pager.currentItem) {
            1 -> binding.pager.currentItem = 0
            2 -> binding.pager.currentItem = 1
            else -> super.onBackPressed()
        }
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * Page 0 validates its inputs, submits the exit dates and moves to page 1. Page 1 validates
     * and then asks for confirmation, and the dialog moves the pager. Page 2 submits the review
     * and moves nothing here, so the flow ends through the view model observers. If the fragment
     * on a page is not the expected type, the click does nothing.
     */
    fun onClickedDone(view: View) {
        AppUtils.hideKeyboard(this)
        val fragment = adapter.getItem(binding.pager.currentItem)
        when (binding.pager.currentItem) {
            1 -> {
                if (fragment is JalleLioPastDetailsFragment) {
                    if (fragment.validateData()) {
                        showDeleteConfirmDialog()
                    }
                }
            }
            2 -> {
                if (fragment is JalleLioReviewFragment) {
                    if (fragment.isReviewValid()) {
                        fragment.submitReview()
                    }
                }
            }
            else -> {
                if (fragment is JalleLioDetailsFragment) {
                    if (fragment.validateInputs()) {
                        fragment.submitExitDates()
                        binding.pager.currentItem = 1
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A non-null savedInstanceState is reused as the extras bundle, so its existing keys
         * travel with the intent along with the model and the "exitDetail" screen tag.
         */
        fun createIntent(
            context: Context,
            savedInstanceState: Bundle?,
            jalleLioModel: JalleLioModel,
        ): Intent {
            val bundle = savedInstanceState ?: Bundle()
            bundle.putParcelable("intent_args_staff_exit", jalleLioModel)
            bundle.putString("SCREEN", "exitDetail")
            return Intent(context, AddExitDetailsActivity::class.java).putExtras(bundle)
        }
    }
}
