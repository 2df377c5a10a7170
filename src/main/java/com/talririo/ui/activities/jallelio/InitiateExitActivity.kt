/*
 * Lists exit options from in-app card content. Its start button opens AddExitDetailsActivity with
 * a JalleLioModel taken from the intent. That model is either the full exit model, or a new model
 * whose employee is filled from a staff extra. If neither extra is present, the click only logs
 * analytics and opens nothing. An empty options list shows an error toast and finishes the screen.
 */
package com.talririo.ui.activities.jallelio

import com.talririo.data.models.VernacularKeyValueContent
import app.exit.ExitResignationWorksAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import com.talririo.R
import com.talririo.data.models.JalleLioModel
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.PayrollListBinding2

class InitiateExitActivity : BaseActivity<PayrollListBinding2>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = "initiateExit"
        bindLayout(R.layout.activity_initiate_exit, "exit_content", "initiate_exit")
        setupViews()
    }

    private fun setupViews() {
        setupTitle()
        initExitOptions()
    }

    private fun initExitOptions() {
        loadExitOptions()
    }

    private fun loadExitOptions() {
        // The cast is unchecked. An empty list finishes the activity directly, not through back
        // handling.
        val exitOptions = getInAppCards("array_staff_exit") as List<VernacularKeyValueContent>
        if (exitOptions.isEmpty()) {
            showErrorToast(getLocalizedString("generic_error_message"))
            finish()
        } else {
            showExitOptions(exitOptions)
        }
    }

    private fun showExitOptions(staff: List<VernacularKeyValueContent>) {
        val adapter = ExitResignationWorksAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setItems(staff)
        val controller =
            AnimationUtils.loadLayoutAnimation(
                this,
                R.anim.layout_animation_fall_down,
            )
        binding.contentLayout.layoutAnimation = controller
    }

    private fun setupTitle() {
        binding.emptyStateLayout.titleText.text = getLocalizedString("title_initiate_exit")
        binding.emptyStateLayout.titleText.isSelected = true
        binding.emptyStateLayout.backButton.visibility = View.INVISIBLE
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * Missing staff string extras are stored as null, and a missing salary is stored as 0. The
     * same bundle is passed for all three parameter slots of the conversion event.
     */
    fun onClickedJalleLio(view: View) {
        analyticsParams.putString("FROM", screen)
        analyticsParams.putString("STAFF_NAME", intent.getStringExtra("STAFF_NAME"))
        analyticsParams.putString("STAFF_DESIGNATION", intent.getStringExtra("STAFF_DESIGNATION"))
        analyticsParams.putString("STAFF_SALARY_TYPE", intent.getStringExtra("STAFF_SALARY_TYPE"))
        analyticsParams.putInt("STAFF_SALARY", intent.getIntExtra("STAFF_SALARY", 0))
        logConversionEvent(
            "initiate_exit_start_button_click",
            screen,
            false,
            analyticsParams,
            analyticsParams,
            analyticsParams,
        )

        // When both extras are present, the exit-model extra wins and the staff-model extra is
        // ignored.
        if (intent.hasExtra("intent_args_staff_exit")) {
            val jalleLioModel: JalleLioModel =
                intent.getParcelableExtra<Parcelable>("intent_args_staff_exit") as JalleLioModel
            startActivity(
                AddExitDetailsActivity.createIntent(
                    this,
                    null,
                    jalleLioModel,
                ),
            )
        } else if (intent.hasExtra("intent_args_staff_model")) {
            // A new model with only its employee set from the staff extra.
            val jalleLioModel = JalleLioModel()
            jalleLioModel.employee =
                intent.getParcelableExtra("intent_args_staff_model")
            startActivity(
                AddExitDetailsActivity.createIntent(
                    this,
                    null,
                    jalleLioModel,
                ),
            )
        }
    }

    companion object {
        /**
         * Only the screen tag is added here. None of the staff or model extras that
         * onClickedJalleLio reads are added, so with this intent alone the start button opens
         * nothing.
         */
        fun createIntent(
            context: Context,
            savedInstanceState: Bundle?,
        ): Intent {
            val bundle = savedInstanceState ?: Bundle()
            bundle.putString("SCREEN", "initiateExit")
            return Intent(context, InitiateExitActivity::class.java).putExtras(bundle)
        }
    }
}
