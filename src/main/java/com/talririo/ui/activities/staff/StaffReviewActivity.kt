/*
 * Hosts a staff review fragment for one employee and closes with RESULT_OK once a review is saved
 * or when there is nothing left to save. The profile comes either straight from a parcelable extra
 * or from a fetch by employee id, and each intent factory in the companion sets up one of these
 * two paths. Once a profile is present, the fragment is attached and the header is filled in. The
 * fragment reports back through two listener objects: one finishes the screen or shows an error,
 * and the other turns the avatar and save button off and on around loading. The optional
 * exit-detail extra decides whether the fragment and the save button are enabled.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.FragmentHostBinding4
import app.localization.CrashLogger
import app.localization.AppUtils
import app.ui.rating.StaffReviewFragment
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.JalleLioModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.StaffReviewResponse
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity

class StaffReviewActivity : BaseActivity<FragmentHostBinding4>() {

    /**
     * Set from the extra or from the fetched response, and read with !! in bindBasicDetails; both
     * load paths set it before that call.
     */
    private var employeeProfile: EmployeeProfileModel? = null

    /**
     * Read from the exit-detail extra. When it is present, its isActionEnabled() decides whether
     * the fragment is editable and whether save is enabled; when it is absent, both are enabled.
     */
    private var jalleLio: JalleLioModel? = null
    /**
     * Assigned only when the profile has basic details with a non-empty id, which is why
     * onClickedSubmit checks isInitialized first.
     */
    private lateinit var staffReviewFragment: StaffReviewFragment
    /**
     * On success the screen closes with RESULT_OK. On failure a toast appears only if a message is
     * given, and in both failure cases the screen stays open.
     */
    private val reviewListener = object : StaffReviewFragment.ReviewListener {

        override fun onSuccess(
            reviewResponse: StaffReviewResponse,
            allTags: List<*>
        ) {
            finishWithResult()
        }

        override fun onFailure(throwable: Throwable, message: String?) {
            if (message != null) {
                showErrorToast(message)
            }
        }
    }
    /**
     * Start disables the avatar and save button, while both stop and end re-enable them, so they
     * cannot be used while the fragment is loading.
     */
    private val actionListener = object : StaffReviewFragment.ProgressListener {
        override fun onLoadStopped() {
            enableActions()
        }

        override fun onLoadEnded() {
            enableActions()
        }

        override fun onLoadStarted() {
            disableActions()
        }
    }

    /**
     * createProfileIntent passes ready models, and createReviewIntent passes only ids so the
     * activity has to fetch the profile.
     */
    companion object ReviewIntentFactory {
        fun createProfileIntent(
            androidContext: Context,
            profileModel: EmployeeProfileModel?,
            exitModel: JalleLioModel?,
            argument: Bundle?,
        ): Intent {
            // A Bundle passed in by the caller is written into directly, so any of its keys with
            // the same names are overwritten.
            val extras = argument ?: Bundle()
            extras.putString("SCREEN", "staffReview")
            extras.putParcelable("intent_args_staff_detail", profileModel)
            extras.putParcelable("intent_args_staff_exit_detail", exitModel)
            return Intent(androidContext, StaffReviewActivity::class.java)
                .putExtras(extras)
        }

        fun createReviewIntent(
            androidContext: Context,
            employeeId: String?,
            staffReviewId: String?,
            argument: Bundle?,
        ): Intent {
            val extras = argument ?: Bundle()
            extras.putString("SCREEN", "staffReview")
            extras.putString("intent_args_staff_id", employeeId)
            extras.putString("intent_args_staff_review_id", staffReviewId)
            return Intent(androidContext, StaffReviewActivity::class.java)
                .putExtras(extras)
        }
    }

    /**
     * Called both after a successful submit and when submit finds no unsaved changes. It shows the
     * saved message, returns an empty result Intent and slides the screen down.
     */
    private fun finishWithResult() {
        showErrorToast(getLocalizedString("message_rate_saved"))
        setResult(RESULT_OK, Intent())
        finish()
        overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom)
    }

    /**
     * A profile extra takes priority over an id extra. If the profile key exists but yields null,
     * the screen exits rather than trying the id. If neither key is present, it exits with the
     * generic error.
     */
    private fun loadStaffDetail() {
        if (intent.hasExtra("intent_args_staff_detail")) {
            employeeProfile =
                intent.getParcelableExtra("intent_args_staff_detail")
            if (employeeProfile == null) {
                showErrorAndExit()
            } else {
                setupReviewFragment()
                onDetailsBound()
                bindBasicDetails()
            }
        } else if (intent.hasExtra("intent_args_staff_id")) {

            // Runs asynchronously, and the result arrives in onProfileFetched or
            // onProfileFetchFailed.
            ApiManager.getHrmsApiInstance().fetchEmployeeProfileDetail(
                intent.getStringExtra("intent_args_staff_id"),
                { value -> onProfileFetched(value) },
                { onProfileFetchFailed(it) }
            )
        } else {
            showErrorAndExit()
        }
    }

    private fun onProfileFetched(response: BaseResponse<EmployeeProfileModel>?) {
        // A null response and a response with null data are both handled like a failed fetch.
        if (response == null || response.data == null) {
            showErrorAndExit()
        } else {
            employeeProfile = response.data
            setupReviewFragment()
            onDetailsBound()
            bindBasicDetails()
        }
    }

    private fun onProfileFetchFailed(throwable: Throwable?) {
        showErrorAndExit()
    }

    /**
     * The staff name is filled into the localized title, and a blank name is replaced by "". If
     * basicDetails is null, both texts keep their layout values.
     */
    private fun bindBasicDetails() {
        if (employeeProfile!!.basicDetails != null) {
            binding.roleText.text = getLocalizedString(
                "title_staff_review",
                if (!employeeProfile!!.basicDetails!!.staffName.isBlank()) employeeProfile!!.basicDetails!!.staffName else ""
            )
            binding.emailText.text = employeeProfile!!.basicDetails!!.getDesignation()
        }
    }

    /**
     * Does nothing if the profile, its basic details or its id are missing or empty; the fragment
     * then stays unset and submit has no effect.
     */
    private fun setupReviewFragment() {
        employeeProfile?.let {
            if (it.basicDetails != null) {
                val employeeId = it.basicDetails?.id
                if (!employeeId.isNullOrEmpty()) {

                    // Editable by default. For example, exit detail with isActionEnabled() false
                    // creates a read-only fragment.
                    var isEnabled = true
                    jalleLio =
                        intent.getParcelableExtra("intent_args_staff_exit_detail")
                    if (jalleLio != null) {
                        CrashLogger.logVerboseTagged(
                            "StaffReviewActivity >> ",
                            "isActionEnabled :: " + jalleLio!!.isActionEnabled()
                        )
                        isEnabled = jalleLio!!.isActionEnabled()
                    }

                    // After a rotation or process restore the system has brought back the
                    // fragment with the user's input; it is kept, and only a first start adds one.
                    val restored = supportFragmentManager.findFragmentByTag("StaffReviewActivity_StaffReviewFragment") as? StaffReviewFragment
                    staffReviewFragment = restored ?: StaffReviewFragment.newInstance(
                        "MANAGER_REVIEW",
                        employeeId,
                        isEnabled
                    )
                    // The listeners are set on a restored fragment as well as a new one, so
                    // callbacks reach this activity instance.
                    staffReviewFragment.setReviewListener(reviewListener)
                    staffReviewFragment.setProgressListener(actionListener)
                    if (restored == null) AppUtils.replaceFragment(
                        this@StaffReviewActivity, R.id.fragment_container_view,
                        staffReviewFragment, "StaffReviewActivity_StaffReviewFragment", false
                    )
                }
            }
        }
    }

    /**
     * Goes through onBackPressed, so when this screen is the task root the user lands on
     * HomeActivity.
     */
    private fun showErrorAndExit() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    private fun disableActions() {
        binding.avatarImage.isEnabled = false
        binding.saveButton.isEnabled = false
    }

    /**
     * The avatar is always re-enabled. The save button follows the exit detail, read again from
     * the intent, and is enabled when that detail is absent or null.
     */
    private fun enableActions() {
        binding.avatarImage.isEnabled = true
        if (intent.hasExtra("intent_args_staff_exit_detail")) {
            jalleLio =
                intent.getParcelableExtra("intent_args_staff_exit_detail")
            if (jalleLio != null) {
                CrashLogger.logVerboseTagged("StaffReviewActivity >> ", "isActionEnabled :: " + jalleLio!!.isActionEnabled())
                binding.saveButton.isEnabled = jalleLio!!.isActionEnabled()
            }else{
                binding.saveButton.isEnabled = true
            }
        } else {
            binding.saveButton.isEnabled = true
        }
    }

    override fun onBackPressed() {
        // As the only activity in its task, the screen is replaced by HomeActivity instead of
        // simply closing.
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom)
        }
    }

    fun onClickedClose(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    /**
     * Does nothing when validation fails. Unsaved changes are submitted and their outcome arrives
     * through reviewListener, while no changes closes the screen at once.
     */
    fun onClickedSubmit(@Suppress("UNUSED_PARAMETER") view: View) {
        if (!::staffReviewFragment.isInitialized) {
            return
        }
        if (staffReviewFragment.validateReviews()) {
            if (staffReviewFragment.hasUnsavedChanges()) {
                staffReviewFragment.submitReview(true)
            } else {
                finishWithResult()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_staff_review,
            "staff_content",
            "staff_review"
        )
        initData()
    }

    private fun initData() {
        loadStaffDetail()
    }

    /**
     * A null or empty text leaves the current save button label as it is.
     */
    fun setRemarkText(remarkText: String?) {
        if (!remarkText.isNullOrEmpty()) {
            binding.saveButton.text = remarkText
        }
    }

    private fun onDetailsBound() {
    }
}
