/*
 * Lets a user turn on selfie attendance mode and then start it on this device. If the intent's
 * crn_enabled extra is true, the screen asks the view model for the request status and shows a
 * progress state. Otherwise it shows an enable button above a slider built from remote-config
 * items. The status result picks the layout: APPROVED shows the activation code and a start
 * button, PENDING shows a disabled button, and anything else shows the enable button. Starting
 * opens the exit code dialog, then sends a branch-id verification request. On success it stores
 * the mode, branch and session id in UserPreference and opens CameraActivity.
 */
package com.talririo.ui.activities.attendance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.attendance.FragmentListPagerAdapter
import app.attendance2.JaldaDorStartFragment
import app.callbacks.SheetActionListener
import app.databinding.ScreenContentBinding
import app.localization.AppUtils
import app.localization.CrashLogger
import app.sheets.FeatureInfoSheet
import app.sheets.OfficeLocationSheet
import app.ui.dialogs.CustomAlertDialog
import app.ui.dialogs.ExitCodeDialog
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.GenericFeatureInfoModel
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.network.request.VerifyActivationCodeRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CRNStatusResponse
import com.talririo.data.network.response.CompanyBranchResponse
import com.talririo.data.network.response.GenericKeyValueResponse
import com.talririo.data.network.response.SelfieModeVerificationResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceViewModel2
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.camera.CameraActivity

class SelfieAttendanceModeActivity :
    BaseActivity<ScreenContentBinding>(),
    OfficeLocationSheet.BranchSelectionListener, ViewPager.OnPageChangeListener {
    private val logTag = "SELFIE MODE"
    lateinit var mViewModel: AttendanceViewModel2
    /**
     * Set only by onBranchChosen. It preselects the picker, supplies branch_id for verification
     * and is stored in preferences after a successful verification.
     */
    private var selectedBranch: CompanyBranchResponse? = null

    private var sliderItems = listOf<GenericKeyValueResponse>()
    /**
     * Assigned by loadSliderItems, so reading it before showEnableState has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragments: MutableList<JaldaDorStartFragment>
    lateinit var adapter: FragmentListPagerAdapter

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before initialize, because every setup step below reads views from
        // it.
        bindLayout(R.layout.activity_face_attendance_enabled, "face_attendance_content", null)
        initialize()

    }


    /**
     * A null choice is ignored and leaves the previous branch and button state as they were. A
     * real choice enables the submit button, which the APPROVED state leaves disabled until a
     * branch is picked.
     */
    override fun onBranchChosen(branch: CompanyBranchResponse?) {
        branch ?: return
        selectedBranch = branch
        binding.emailInput.setText(branch.name)
        binding.submitButton.isEnabled = true
    }


    /**
     * Copies whatever titleText shows. In the APPROVED state that is the activation code from the
     * status response.
     */
    fun copyExitCode(v: View?) {
        AppUtils.copyToClipboard(this, binding.titleText.text.toString())
    }

    fun onClickedBack(v: View?) {
        onBackPressed()
    }

    fun onClickedBranch(v: View?) {
        showBranchPicker()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Keeps the dot indicator in step with swipes, so page 2 selected highlights the third
        // dot.
        binding.pagerIndicator.updateActiveIndicator(position)
    }

    /* region Click Listeners */
    private fun onEnableClicked(v: View) {
        requestEnableAttendance()
    }

    private fun onStartClicked(v: View) {
        showExitCodeDialog()
    }
    /* endregion Click Listeners */


    private fun showBranchPicker() {
        val sheet = OfficeLocationSheet.newInstance(selectedBranch?.id)
        sheet.setBranchSelectionListener(this)
        sheet.show(supportFragmentManager, "SelectBranchBottomsheet")
    }



    private fun requestEnableAttendance() {
        // Without edit rights, the progress dialog is dismissed and the unauthorized dialog is
        // shown, and no request is made.
        if (!ManagerAccessConfigModel().canEditAttendanceConfig()) {
            dismissProgressDialog()
            showUnauthorizedDialog()
            return
        }
        UserPreference.setAttendanceSettingsUpdated(true)
        mViewModel.createRequest()
    }

    /**
     * Shared by the enable and PENDING states. It hides the code area and shows the slider,
     * rebuilding the fragments and adapter on every call.
     */
    private fun showEnableState(enabled: Boolean, text: String) {
        binding.submitButton.visibility = View.VISIBLE
        binding.submitButton.isEnabled = enabled
        binding.submitButton.text = text
        binding.bottomLayout.visibility = View.VISIBLE
        binding.topLayout.visibility = View.GONE;
        // Must run before the adapter is built, because it assigns the fragments list the adapter
        // takes.
        loadSliderItems()
        adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(this)
        // The dot count follows adapter.count, so with three slider items the indicator gets three
        // dots.
        binding.pagerIndicator.addDots(
            adapter.count,
            R.color.face_attendance_viewpager_indicator_dot_color
        )
    }

    private fun onStartJaldaDorClicked(v: View?) {
        // If feature info is already cached, the sheet opens now. Otherwise a retry is started,
        // and onFeatureInfoLoaded opens the sheet, or shows an error toast, when the result
        // arrives.
        if (mViewModel.getFeatureInfo().value != null) {
            showFeatureInfoSheet()
        } else {
            mViewModel.fetchFeatureInfoRetry()
        }
    }

    private fun showFeatureInfoSheet() {
        val args = Bundle()
        args.putString(
            "BundleHeading",
            getLocalizedString("label_start_face_attendance")
        )
        // Each field is read from the current feature info with a safe cast. If the value is null,
        // the sheet gets null strings and a null feature list.
        args.putString(
            "BundleTitle",
            (mViewModel.getFeatureInfo().value as GenericFeatureInfoModel?)?.title
        )
        args.putString(
            "BundlePicture",
            (mViewModel.getFeatureInfo().value as GenericFeatureInfoModel?)?.pictureUrl
        )
        args.putString("BundleAction", getLocalizedString("label_got_it"))
        args.putString(
            "BundleVideoUrl",
            (mViewModel.getFeatureInfo().value as GenericFeatureInfoModel?)?.videoUrl
        )
        args.putSerializable(
            "BundleFeatureList",
            (mViewModel.getFeatureInfo().value as GenericFeatureInfoModel?)?.getFeatures()
        )
        val sheet = FeatureInfoSheet.newInstance(args)
        sheet.setListener(object : SheetActionListener {
            override fun onSheetDismissed(extraData: String?) = Unit

            override fun onSheetConfirmed(extraData: String?) {
            }

        })
        // The sheet can be dismissed by back or an outside tap as well as by its close button.
        // Both listener callbacks do nothing.
        sheet.isCancelable = true
        sheet.setCloseButtonVisible(true)
        sheet.show(supportFragmentManager, "selfie_attendance_device")
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.bodyText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Requires a chosen branch: the !! throws NullPointerException if selectedBranch is null. The
     * loading dialog stays up until onVerificationResult dismisses it.
     */
    private fun startVerification() {
        showLoadingDialog(getLocalizedString("label_initiating_selfie_mode"), false)
        val request = VerifyActivationCodeRequest(
            branch_id = selectedBranch?.id!!
        )
        mViewModel.verifyActivationCode(request)
    }


    private fun showUnauthorizedDialog() {
        val args = Bundle()
        args.putString(
            "BundleTitle", getLocalizedString("label_unauthorized_title")
        )
        args.putString(
            "BundleInfo", getLocalizedString("unauthorized_description")
        )
        args.putString("BundleYesButtonText", "OK")
        args.putBoolean("BundleIsShowImage", true)
        args.putString("BundleNoButtonText", "")
        args.putInt("BundleIcon", R.drawable.ic_exclamatory)
        args.putInt("BundleIconBackgroundColor", R.color.red_v1)
        val dialog = CustomAlertDialog.newInstance(args)
        dialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        // Both callbacks are empty, so the dialog only informs, and the flow has already stopped
        // in requestEnableAttendance.
        dialog.setListener(object : SheetActionListener {
            override fun onSheetDismissed(extraData: String) {}

            override fun onSheetConfirmed(extraData: String) {
            }
        })
    }


    private fun showExitCodeDialog() {
        // The dialog receives the activation code text currently shown in titleText.
        val dialog = ExitCodeDialog.factory.create(binding.titleText.text.toString())
        dialog.setCallback(object : SheetActionListener {
            override fun onSheetDismissed(extraData: String?) {

            }

            override fun onSheetAction(extraData: String?) {
                startVerification()
            }

        })
        // Not cancelable, so the dialog can only end through its own callbacks. Only onSheetAction
        // moves on to verification.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, "selfie_exit_code")
    }

    fun initialize() {
        setupStartButton()
        setupViewModel()
    }

    private fun setupViewModel() {
        mViewModel = ViewModelProvider(this).get(AttendanceViewModel2::class.java)
        // The !! makes a null update result throw instead of being skipped.
        mViewModel.getUpdateResult().observe(this) { onVerificationResult(it!!) }
        mViewModel.getCrnStatus().observe(this, ::onCrnStatusChanged)
        mViewModel.getFeatureInfo().observe(this, ::onFeatureInfoLoaded)

        // Check if CRN feature is active or not
        if (intent.hasExtra("crn_enabled") && intent.getBooleanExtra("crn_enabled", false)) {
            setProgressVisible(true)
            mViewModel.fetchRequestStatus()
        } else {
            binding.submitButton.setOnClickListener(::onEnableClicked)
            showEnableState(true, getLocalizedString("label_enable"))
        }
    }

    private fun onVerificationResult(response: BaseResponse<*>) {
        dismissProgressDialog()
        // Only the SUCCESS code proceeds. Any other code shows the server message as a toast and
        // stays on this screen.
        if (response.code == ApiResponseCode.SUCCESS.code) {
            CrashLogger.logVerboseTagged(logTag, "onVerificationSuccess: Success $response")
            val b = Bundle()
            b.putBoolean("withAnalyzer", true)
            b.putBoolean("showSliderButton", true)
            b.putString(
                "heading",
                getLocalizedString("label_heading_selfie_mode")
            )

            // Preferences are written before navigating, so the camera screen starts with the
            // mode, branch and session already stored. The session id cast assumes a
            // SelfieModeVerificationResponse payload.
            UserPreference.setCrnMode(true)
            UserPreference.setCrnModeBranchId(selectedBranch?.id)
            UserPreference.setSelfieModeSessionId((response.data as SelfieModeVerificationResponse).id)

            val bundle = Bundle()
            bundle.putString(
                "ACTION",
                "START_FACE_ATTENDANCE_MODE"
            )
            logConversionEvent(
                "face_attendance_mode_started",
                "attendanceSettings",
                true,
                null,
                bundle,
                bundle
            )

            // Opens the camera with the analyzer and slider button enabled and the selfie-mode
            // heading.
            navigateTo(CameraActivity::class.java, b, false)
        } else {
            AppUtils.showToast(this, response.message)
        }
    }

    private fun onCrnStatusChanged(response: CRNStatusResponse?) {
        // A null response returns before the progress views are hidden, so the loading state stays
        // on screen.
        response ?: return
        setProgressVisible(false)
        // The match is exact and case-sensitive. For example, "approved" in lowercase falls to the
        // else branch and shows Enable.
        when (response.status) {
            "APPROVED" -> {
                sendSettingsUpdatedEvent()
                binding.toolbar.actionLayout.visibility = View.VISIBLE
                binding.submitButton.visibility = View.VISIBLE
                binding.submitButton.isEnabled = false
                binding.submitButton.text =
                    getLocalizedString("label_button_start_selfie_mode")
                binding.submitButton.setOnClickListener(::onStartClicked)
                binding.bottomLayout.visibility = View.GONE
                binding.topLayout.visibility = View.VISIBLE
                // This code is what copyExitCode copies and what the exit code dialog displays.
                binding.titleText.text = response.activationCode
            }
            "PENDING" ->
                showEnableState(false, getLocalizedString("label_requested"))
            else -> {
                binding.submitButton.setOnClickListener(::onEnableClicked)
                showEnableState(true, getLocalizedString("label_enable"))
            }
        }
    }

    private fun onFeatureInfoLoaded(info: GenericFeatureInfoModel?) {
        if (info == null) {
            showErrorToast("Something went wrong, Please try again!!")
        } else {
            showFeatureInfoSheet()
        }
    }

    private fun sendSettingsUpdatedEvent() {
        val bundle = Bundle()
        bundle.putString(
            "ACTION",
            "START_FACE_ATTENDANCE_MODE"
        )
        logConversionEvent(
            "attendance_settings_updated",
            "attendanceSettings",
            false,
            bundle,
            bundle,
            bundle
        )
    }

    fun setupStartButton() {
        binding.toolbar.actionText.text = getLocalizedString("label_start_face_attendance")
        // The toolbar action opens the feature info sheet, or fetches the info first.
        binding.toolbar.actionLayout.setOnClickListener(::onStartJaldaDorClicked)
    }

    fun loadSliderItems() {
        fragments = ArrayList()
        // One page fragment is made per config item, in order. An empty list gives a pager with no
        // pages.
        val configSliders = RemoteConfig.getJaldaDorSliderItems()
        sliderItems = configSliders
        for (model in sliderItems) {
            fragments.add(JaldaDorStartFragment.create(model))
        }
    }
}
