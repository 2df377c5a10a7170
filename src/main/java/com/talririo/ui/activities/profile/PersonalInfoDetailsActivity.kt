/*
 * Shows the signed-in user's photo, name, mobile, email, designation, gender and verification
 * badge, all read from UserPreference, and opens an edit screen from either edit action. setUp
 * sets labels and icons, and initLabels applies edit permissions from the remote profile config.
 * It then binds the stored values and creates and observes ProfileViewModel. Because permissions
 * are loaded before the first bind, employerProfileConfig is already set when updateVerifiedIcon
 * checks it. A basic-info update from the view model does not bind the response itself; it
 * re-reads preferences. Returning from the edit screen with request code 200 and RESULT_OK rebinds
 * the screen and, when online, asks the view model to refresh.
 */
package com.talririo.ui.activities.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.GenericProfileConfig
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.ProfileViewModel
import com.talririo.enums.GenderEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.customviews.ViewUtils
import app.databinding.ToolbarWithActionsBinding
import app.localization.CrashLogger

class PersonalInfoDetailsActivity : BaseActivity<ToolbarWithActionsBinding>() {
    /**
     * Prefix for every verbose and error log line written by this screen.
     */
    private val logTag = PersonalInfoDetailsActivity::class.java.simpleName + ">>"
    private lateinit var userDetailsViewModel: ProfileViewModel
    /**
     * Stays null until loadEditPermissions finds an employer profile config; updateVerifiedIcon
     * reads it to choose the semi-verified badge.
     */
    private var employerProfileConfig: GenericProfileConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        screen = "addCertificate"
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_employer_personal_info,
            "employer_content", "employer_profile"
        )
        setUp()
    }

    /**
     * If either config level is missing, both edit controls keep their layout visibility.
     * picEditable is only consulted when profileEditable is true. For example, with
     * profileEditable true and picEditable false, only searchImage becomes visible.
     */
    private fun loadEditPermissions() {
        val profileConfig = RemoteConfig.getUserProfileConfig()
        if (profileConfig == null || profileConfig.employerProfileConfig == null) {
            return
        }
        employerProfileConfig = profileConfig.employerProfileConfig
        if (employerProfileConfig!!.profileEditable) {
            binding.searchImage.visibility = View.VISIBLE
            if (profileConfig.employerProfileConfig!!.picEditable) {
                binding.actionButton.visibility = View.VISIBLE
            }
        }
    }

    fun setUp() {
        initLabels()
        bindProfileData()
        observeViewModel()
    }

    fun initLabels() {
        binding.titleText.text = getLocalizedString("label_personal_info")

        // Init icons
        binding.section5.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_profile_name
            )
        )
        binding.section4.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_profile_mobile
            )
        )
        binding.section2.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_profile_email
            )
        )
        binding.section1.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_profile_designation
            )
        )

        loadEditPermissions()
    }

    private fun observeViewModel() {
        // The view model is first created here, so onActivityResult relies on setUp having already
        // run.
        userDetailsViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        userDetailsViewModel.getBasicInfo().observe(this) { userBasicInfoResponse ->
            if (userBasicInfoResponse != null) {
                // Any non-null response triggers a rebind from UserPreference; the response's own
                // fields are not read.
                bindProfileData()
            }
        }
        userDetailsViewModel.getLoading().observe(this) { loading -> onLoadingChanged(loading) }
        userDetailsViewModel.getBasicInfoError().observe(this) { error -> onRecruiterInfoError(error) }
    }

    private fun onLoadingChanged(loading: Boolean) {
        CrashLogger.logVerboseTagged(logTag, "mUserDetailsViewModel.getRecruiterloading() isLoading: " + loading)
    }

    private fun onRecruiterInfoError(error: Throwable?) {
        // The progress dialog is dismissed even for a null error, but only a non-null error is
        // logged.
        dismissProgressDialog()
        if (error != null) {
            CrashLogger.logVerboseTagged(logTag, "Recruiter Info from API throwable: " + error.message)
            CrashLogger.logError(logTag, error)
        }
    }

    private fun bindProfileData() {
        // Profile image
        binding.avatarImage.setTag(R.id.image_view_profile_pic, UserPreference.getProfilePicUrl())
        ViewUtils.loadCornerImageCenterCrop(
            binding.avatarImage, UserPreference.getProfilePicUrl(),
            R.dimen.d5, R.drawable.ic_candidate_placeholder, false,
        )


        // Name
        binding.section5.value.text = UserPreference.getUserName()

        // Mobile
        binding.section4.value.text = UserPreference.getUserMobile()

        // Email
        binding.section2.value.text = UserPreference.getCurrentEmail()

        // Verified icon
        updateVerifiedIcon()

        // Designation
        binding.section1.value.text = UserPreference.getRecruiterDesignation()

        // Gender
        if (UserPreference.getGender() != null) {
            // The row shows the raw stored gender string, and the row is hidden when no gender is
            // stored.
            binding.section3.root.visibility = View.VISIBLE
            binding.section3.value.text = UserPreference.getGender()
            setGenderIcon()
        } else {
            binding.section3.root.visibility = View.GONE
        }
    }

    /**
     * Compares the stored string with each GenderEnum value's gender text. Any unmatched value
     * gets the same icon as OTHER.
     */
    private fun setGenderIcon() {
        val gender: String? = UserPreference.getGender()
        if (gender == GenderEnum.MALE.gender) {
            binding.section3.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_gender_male
                )
            )
        } else if (gender == GenderEnum.FEMALE.gender) {
            binding.section3.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_gender_female
                )
            )
        } else if (gender == GenderEnum.OTHER.gender) {
            binding.section3.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_gender_other
                )
            )
        } else {
            binding.section3.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_gender_other
                )
            )
        }
    }

    /**
     * Verified status wins. When the user is unverified and there is no config or emailVerifiable
     * is false, the badge keeps whatever drawable it already had. Called from bindProfileData and
     * on every resume.
     */
    private fun updateVerifiedIcon() {
        if (UserPreference.isVerified()) {
            binding.logoImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_cirlce_verified
                )
            )
        } else if (employerProfileConfig != null && employerProfileConfig!!.emailVerifiable) {
            binding.logoImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cirlce_semi_verified))
        }
    }

    fun onClickedBack(view: View?) {
        onBackPressed()
    }

    fun onClickedEditPersonalInfo(view: View?) {
        logFlowEvent(this, "EDIT", null)
        // Request code 200 is the one onActivityResult checks before rebinding and refreshing.
        navigateForResult(RecruiterEditProfileActivity::class.java, null, 200)
    }

    fun onClickedEditProfilePic(view: View?) {
        logFlowEvent(this, "EDIT", null)
        // Opens the same edit screen with the same request code as onClickedEditPersonalInfo.
        navigateForResult(RecruiterEditProfileActivity::class.java, null, 200)
    }


    fun onClickedProfilePic(view: View?) {
        // view!! throws if the handler is called with null. A missing, non-string or empty tag
        // opens nothing.
        val imageUri: Any? = view!!.getTag(R.id.image_view_profile_pic)
        if (imageUri is String && imageUri.length > 0) {
            showExpandedImage(imageUri, "Profile Photo")
        }
    }

    fun onClickedVerifyStatus(view: View?) {
        // Both states are reported through showErrorToast, each with a different localized
        // message.
        if (UserPreference.isVerified()) {
            showErrorToast(getLocalizedString("message_verified"))
        } else {
            showErrorToast(getLocalizedString("message_to_be_verified"))
        }
    }


    // Override base view methods
    override fun onResume() {
        super.onResume()
        // Re-applies the badge each time the screen returns to the foreground, using the current
        // stored verification flag.
        updateVerifiedIcon()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results return before super.onActivityResult, so the base class never receives
        // them.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 200) {
            bindProfileData()
            // Offline, the screen only shows the locally stored values; the view model refresh
            // runs only when the internet is available.
            val internetAvailable: Boolean = isInternetAvailable()
            if (internetAvailable) {
                userDetailsViewModel.searchProfiles(UserPreference.getUserId())
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object
}
