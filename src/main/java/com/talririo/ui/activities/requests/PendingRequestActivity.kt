/*
 * Shows a hub of five request categories, each with a pending-count badge read from
 * UserPreference, and opens the matching request screen when one is tapped. onCreate binds the
 * layout, sets up the toolbar and calls updateCounts(true), so a category whose count starts at
 * zero loses its whole section. onResume calls updateCounts(false), so after returning from a
 * request screen only the badges are refreshed or hidden. Back navigation opens HomeActivity when
 * this screen is the task root instead of leaving an empty task.
 */
package com.talririo.ui.activities.requests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.ProfileBinding2
import com.talririo.R
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.activities.attendance.EntryExitTrackingNotificationsActivity
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity

class PendingRequestActivity : BaseActivity<ProfileBinding2>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_pending_request, "leave_content", "pending_request")
        setupViews()
    }

    private fun setupViews(){
        setupToolbar()
        // This is the only call that can hide whole sections; a section hidden here stays hidden
        // even if its count later rises, because the later call only toggles the badge.
        updateCounts(true)
    }


    override fun onResume() {
        super.onResume()
        // onResume follows onCreate, so on first launch the counts are read twice; later calls
        // pick up counts changed by the request screens.
        updateCounts(false)
    }

    // Sections without pending requests are only hidden on the first pass; later refreshes only hide the badge.
    private fun updateCounts(shouldHideSectionIfZero: Boolean) {
        // Each of the five blocks pairs one count getter, one badge and one section; for example a
        // leave count of 3 sets text15 to label_pending_count filled with "3" and shows it, while
        // 0 hides text15 and, on the first pass only, headerLayout.
        val leaveCount = UserPreference.getLeaveRequestCount()
        if(leaveCount > 0) {
            binding.text15.text = getLocalizedString("label_pending_count", leaveCount.toString())
            binding.text15.visibility = View.VISIBLE
        } else {
            if(shouldHideSectionIfZero) binding.headerLayout.visibility = View.GONE
            binding.text15.visibility = View.GONE
        }

        val exitCount = UserPreference.getExitRequestCount()
        if(exitCount > 0) {
            binding.text4.text = getLocalizedString("label_pending_count", exitCount.toString())
            binding.text4.visibility = View.VISIBLE
        } else {
            if(shouldHideSectionIfZero) binding.rootLayout.visibility = View.GONE
            binding.text4.visibility = View.GONE
        }

        val adjustmentCount = UserPreference.getAdjustmentRequestCount()
        if(adjustmentCount > 0) {
            binding.text1.text = getLocalizedString("label_pending_count", adjustmentCount.toString())
            binding.text1.visibility = View.VISIBLE
        } else {
            if(shouldHideSectionIfZero) binding.actionsLayout.visibility = View.GONE
            binding.text1.visibility = View.GONE
        }

        val verificationCount = UserPreference.getVerificationRequestCount()
        if(verificationCount > 0) {
            binding.text7.text = getLocalizedString("label_pending_count", verificationCount.toString())
            binding.text7.visibility = View.VISIBLE
        } else {
            if(shouldHideSectionIfZero) binding.summaryLayout.visibility = View.GONE
            binding.text7.visibility = View.GONE
        }

        val entryExitCount = UserPreference.getEntryExitNotificationCount()
        if(entryExitCount > 0) {
            binding.text12.text = getLocalizedString("label_pending_count", entryExitCount.toString())
            binding.text12.visibility = View.VISIBLE
        } else {
            if(shouldHideSectionIfZero) binding.detailsLayout.visibility = View.GONE
            binding.text12.visibility = View.GONE
        }
    }

    private fun setupToolbar() {
        binding.includedRating.titleText.text = getLocalizedString("title_pending_requests")
        binding.includedRating.titleText.isSelected = true
        // INVISIBLE keeps the button's space in the toolbar, so the title does not shift as it
        // would with GONE.
        binding.includedRating.actionButton.visibility = View.INVISIBLE
    }


    /**
     * The view parameter is unused; this runs the same back logic as the system back key.
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // With no activity beneath this one, finishing would leave the task empty, so HomeActivity
        // is launched in its place.
        if(isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }


    fun onClickedLeaveRequest(view: View) {
        // Nulls are passed for both optional arguments, so the leave screen opens without preset
        // data.
        startActivity(LeaveRequestActivity.createIntent(this, null, null))
    }

    fun onClickedResignationRequest(view: View) {
        startActivity(ResignationRequestActivity.createIntent(this, null))
    }

    fun onClickedAdjustmentRequest(view: View) {
        startActivity(AttendanceAdjustmentRequestActivity.createIntent(this, null))
    }

    fun onClickedVerificationRequest(view: View) {
        startActivity(AttendanceVerificationRequestActivity.createIntent(this, null))
    }

    fun onClickedEntryExitNotifications(view: View) {
        startActivity(EntryExitTrackingNotificationsActivity.createIntent(this, null))
    }


    companion object Launcher {
        private const val TAG = "pendingRequest"
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            // The caller's bundle is reused, not copied, so SCREEN is written into that same
            // object and overwrites any SCREEN value already there.
            val b = bundle ?: Bundle()
            b.putString("SCREEN", TAG)
            return Intent(context, PendingRequestActivity::class.java).putExtras(b)
        }
    }

}
