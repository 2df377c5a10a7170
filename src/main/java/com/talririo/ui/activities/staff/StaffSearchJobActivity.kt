/*
 * Shows the job search screen of the staff exit flow, including a banner for a denied request. On
 * create it sets up the toolbar, obtains JalleLioViewModel, observes its detail and error
 * LiveData, and then calls cancelExitRequest with the stored HRMS user id; onNewIntent makes that
 * call again. Each non-null detail decides the banner's visibility from the stored exit status and
 * isRequestDenied(). The apply button logs a conversion event and opens ApplyResignationActivity.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.databinding.CardDetailBinding
import com.talririo.R
import com.talririo.data.models.JalleLioModel
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.JalleLioViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.jallelio.ApplyResignationActivity

class StaffSearchJobActivity : BaseActivity<CardDetailBinding>() {

    /**
     * Created in setupViewModel during onCreate, which must run before onNewIntent uses it.
     */
    private lateinit var viewModel: JalleLioViewModel
    companion object SearchJobIntentFactory {
        fun createIntent(
            androidContext: Context,
            argument: Bundle?
        ): Intent {
            // A Bundle passed in by the caller is written into directly, not copied.
            val extras = argument ?: Bundle()
            extras.putString("SCREEN", "staffSearchJobs")
            return Intent(
                androidContext,
                StaffSearchJobActivity::class.java
            ).putExtras(extras)
        }
    }

    private fun initUi() {
        setupToolbar()
        setupViewModel()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(
            this@StaffSearchJobActivity
        ).get(JalleLioViewModel::class.java)
        // Both observers are tied to this activity's lifecycle, and the request is issued on every
        // onCreate, so recreating the activity issues it again.
        viewModel.getJalleLioDetail2().observe(this@StaffSearchJobActivity) { onExitStatusChanged(it) }
        viewModel.getDetailError().observe(this@StaffSearchJobActivity) { onExitError(it) }
        viewModel.cancelExitRequest(UserPreference.getHrmsUserId())
    }

    private fun onExitStatusChanged(jalleLioModel: JalleLioModel?) {
        if (jalleLioModel != null) {
            refreshRequestStatus()
        }
    }

    /**
     * A null throwable is ignored. "NOT FOUND" gives an empty message, while "GENERIC_ERROR" or an
     * empty message gives the localized generic text. Any other message is passed on as is.
     */
    private fun onExitError(throwable: Throwable?) {
        if (throwable == null) {
            return
        }
        var message: String? = getLocalizedString("generic_error_message")
        if (!throwable.message.isNullOrEmpty()) {
            if (throwable.message == "NOT FOUND") {
                message = ""
            } else if (throwable.message != "GENERIC_ERROR") {
                message = throwable.message
            }
        }
        handleError(throwable, message, null)
    }

    /**
     * Shows the banner only for a denied request. A null current value leaves its visibility
     * unchanged.
     */
    private fun updateDeniedBanner() {
        val jalleLioModel = viewModel.getJalleLioDetail2().value
        if (jalleLioModel != null) {
            binding.cardView.visibility =
                if (jalleLioModel.isRequestDenied()) View.VISIBLE else View.GONE
        }
    }

    private fun setupToolbar() {
        binding.headerLayout.titleText.text = getLocalizedString("title_search_jobs")
        binding.headerLayout.titleText.isSelected = true

        // INVISIBLE rather than GONE keeps the button's space in the header layout.
        binding.headerLayout.backButton.visibility = View.INVISIBLE
    }

    /**
     * With a stored exit status, the banner follows the model; with none stored, the banner is
     * forced visible.
     */
    private fun refreshRequestStatus() {
        if (!UserPreference.getExitStatus().isNullOrEmpty()) {
            updateDeniedBanner()
        } else {
            showDeniedBanner()
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base-class screen value is also sent as FROM in the apply click event.
        flow = "home"
        screen = "staffSearchJobs"
        bindLayout(
            R.layout.activity_staff_search_job,
            "exit_content", "staff_search_jobs"
        )
        initUi()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Issues the request again when the existing instance receives a new intent.
        viewModel.cancelExitRequest(UserPreference.getHrmsUserId())
    }

    private fun showDeniedBanner() {
        binding.cardView.visibility = View.VISIBLE
    }

    fun onClickedApplyResignation(view: View) {
        val eventData = Bundle()
        eventData.putString("FROM", screen)
        eventData.putString("COMPANY_NAME", UserPreference.getCompanyName())
        eventData.putString("COMPANY_CITY", UserPreference.getCompanyCity())
        // The same event bundle is passed for all three bundle arguments.
        logConversionEvent(
            "apply_resignation_click",
            screen,
            false,
            eventData,
            eventData, eventData
        )
        startActivity(
            ApplyResignationActivity.createIntent(
                this@StaffSearchJobActivity,
                true, null
            )
        )
    }

    fun onClickedBack(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }
}
