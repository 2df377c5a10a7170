/*
 * Hosts a camera flow in one fragment container, choosing on first creation between a
 * face-analyzer fragment and a plain capture fragment, both built by JaldaDorFragment factories,
 * from the launching intent's extras. The clock-in flag lives in the companion object, so it
 * carries over between instances in the same process. In CRN mode the options menu offers an exit
 * action that swaps in an activation-code fragment and shows the up arrow. Back handling finishes
 * the activity once only one back-stack entry remains.
 */
package com.talririo.ui.activities.camera

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.attendance2.VerifyActivationCodeFragment
import app.databinding.FragmentContainerBinding3
import app.jaldador.JaldaDorFragment
import app.localization.AppUtils
import app.localization.CrashLogger
import com.talririo.R
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.activities.base.BaseActivity

open class CameraActivity : BaseActivity<FragmentContainerBinding3>() {

    private val tag = "CameraActivity"
    /**
     * Default title sent to the fragment when the intent has no "heading" extra; a null extra
     * becomes "" through orEmpty.
     */
    private var heading: String = "Camera"

    companion object {
        /**
         * Shared by every CameraActivity instance in the process, so a launch without a "clockIn"
         * extra reuses the last value seen instead of resetting to true.
         */
        private var clockInEnabled: Boolean = true
    }

    /**
     * Runs only on first creation; "withAnalyzer" defaults to false, which selects the plain
     * capture fragment.
     */
    private fun readIntentExtras() {
        intent.getBooleanExtra("showSliderButton", false)
        val withAnalyzer = intent.getBooleanExtra("withAnalyzer", false)
        if (intent.hasExtra("heading")) {
            heading = intent.getStringExtra("heading").orEmpty()
        }
        showCameraFragment(withAnalyzer, heading)
    }

    private fun showVerificationCodeFragment() {
        val fragment = VerifyActivationCodeFragment()
        val args = Bundle()
        args.putString("title", "Verify your account")
        args.putString(
            "message",
            "Please enter the Activation Code below to exit selfie mode"
        )
        args.putString("button_text", "Exit Selfie Mode")
        // A stored branch id equal to "" is left out of the arguments.
        if (!UserPreference.getCrnModeBranchId().equals("")) {
            args.putString("branchId", UserPreference.getCrnModeBranchId())
        }
        args.putBoolean("is_exit_mode", true)
        fragment.arguments = args
        AppUtils.replaceFragment(
            this,
            R.id.fragment_container_view,
            fragment,
            "VerificationCodeFragment",
            true
        )
    }

    /**
     * In analyzer mode the arguments carry either "clockIn" or "crn_mode", never both. For
     * example, an intent with clockIn=false outside CRN mode sends clockIn=false and leaves
     * clockInEnabled false for later launches.
     */
    protected fun showCameraFragment(withAnalyzer: Boolean, heading: String) {
        val args = Bundle()
        args.putString("heading", heading)
        if (withAnalyzer) {
            if (intent.hasExtra("clockIn")) {
                clockInEnabled =
                    intent.getBooleanExtra("clockIn", true)
            }
            // In CRN mode the clock-in flag is not sent, though clockInEnabled is still updated
            // above.
            if (!UserPreference.isCrnMode()) {
                args.putBoolean("clockIn", clockInEnabled)
            }
            else {
                args.putBoolean("crn_mode", UserPreference.isCrnMode())
            }
            val cameraFragment = JaldaDorFragment.createFaceAnalyzerFragment()
            cameraFragment.arguments = args
            AppUtils.replaceFragment(
                this,
                R.id.fragment_container_view,
                cameraFragment,
                "CameraActivity_CameraFragment",
                true
            )
        }
        else {
            resetCameraState()
            val captureFragment = JaldaDorFragment.createFragment()
            captureFragment.arguments = args
            AppUtils.replaceFragment(
                this,
                R.id.fragment_container_view,
                captureFragment,
                "CameraActivity_CameraCapture",
                true
            )
        }
    }

    fun resetCameraState() {
    }

    override fun onBackPressed() {
        // In this case JaldaDorFragment gets the first chance to consume back. If it
        // declines, the activity finishes instead of popping.
        if (supportFragmentManager.backStackEntryCount == 1) {
            val frag = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
            if (frag is JaldaDorFragment && frag.handleBackPress()) return
            finish()
        }
        else {
            // With zero or two or more entries, the default back handling applies.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CrashLogger.logVerboseTagged(tag, "onCreate")
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_camera, "camera_content", null)
        // After recreation the fragment manager restores the fragment, so reading the extras again
        // would add a second camera fragment.
        if (savedInstanceState == null) {
            readIntentExtras()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_exit_face_attendance, menu)
        // The menu is always inflated, but returning false keeps it hidden unless CRN mode is on.
        return UserPreference.isCrnMode()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_exit_face_attendance -> {
                // Enables the up arrow, whose android.R.id.home press is routed through
                // onBackPressed below.
                supportActionBar?.setDisplayShowHomeEnabled(true)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                resetCameraState()
                showVerificationCodeFragment()
                true
            }

            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> true
        }
    }

}
