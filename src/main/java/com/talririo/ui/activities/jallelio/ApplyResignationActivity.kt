/*
 * Shows resignation reasons from in-app card content and lets the user go on to the resignation
 * form. On creation it sets the title and fills the list. If the list is empty, it shows an error
 * toast and goes back instead. The proceed button logs a flow event and opens
 * StaffResignationActivity, passing on the search-job flag that createIntent stored.
 */
package com.talririo.ui.activities.jallelio

import com.talririo.data.models.VernacularKeyValueContent
import app.exit.ExitResignationWorksAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.talririo.R
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.BaseLayoutBinding

class ApplyResignationActivity : BaseActivity<BaseLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = "applyResignation"
        bindLayout(R.layout.activity_apply_resignation, "exit_content", "apply_resignation")
        setupViews()
    }

    private fun setupViews() {
        setupTitle()
        loadResignationReasons()
    }

    private fun loadResignationReasons() {
        // The cast is unchecked, so the element type is assumed to be VernacularKeyValueContent
        // rather than verified.
        val resignationReasons =
            getInAppCards("array_staff_resignation_works") as List<VernacularKeyValueContent>
        if (resignationReasons.isEmpty()) {
            showLoadError()
        } else {
            showResignationList(resignationReasons)
        }
    }

    private fun showResignationList(staff: List<VernacularKeyValueContent>) {
        val adapter = ExitResignationWorksAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setItems(staff)

        // The fall-down layout animation is set on the container layout, not on the recycler view
        // itself.
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
        binding.containerLayout.layoutAnimation = controller
    }

    private fun showLoadError() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    private fun setupTitle() {
        binding.includedLayout.titleText.text = getLocalizedString("title_resignation")
        binding.includedLayout.titleText.isSelected = true
        binding.includedLayout.backButton.visibility = View.INVISIBLE
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * The search-job flag is false when the extra is missing. The transition slides the new screen
     * up from the bottom and gives this screen no exit animation.
     */
    fun onClickedResignation(view: View) {
        logFlowEvent(this, "PROCEED_TO_RESIGNATION", analyticsParams)
        startActivity(
            StaffResignationActivity.newIntent(
                this,
                intent.getBooleanExtra("INTENT_ARGS_IS_FROM_SEARCH_JOB", false),
                null,
            ),
        )
        overridePendingTransition(R.anim.animation_from_bottom, R.anim.animation_none)
    }

    companion object {
        fun createIntent(
            context: Context,
            isFromSearchJob: Boolean,
            savedInstanceState: Bundle?,
        ): Intent {
            // A non-null savedInstanceState is reused as the extras bundle, so its keys are kept
            // next to the flag and the screen tag.
            val bundle = savedInstanceState ?: Bundle()
            bundle.putBoolean("INTENT_ARGS_IS_FROM_SEARCH_JOB", isFromSearchJob)
            bundle.putString("SCREEN", "applyResignation")
            return Intent(context, ApplyResignationActivity::class.java).putExtras(bundle)
        }
    }
}
