/*
 * Shows a company's profile read from CompanyProfileViewModel and lets the manager open editing or
 * verification from it. onCreate binds the layout, gets the view model and calls setUpObservers,
 * which wires the click listeners, subscribes each LiveData to a small handler that fills or hides
 * a row, and then asks the view model to load the company. Every add or edit tap opens
 * EditCompanyV2Activity for a result. A successful edit reloads the company and sets isUpdated,
 * which onBackPressed later returns to the caller. The verification banner is drawn from a status
 * string, gated by ManagerAccessConfigModel, and its dismissal is stored in UserPreference.
 */
package com.talririo.ui.activities.company

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.network.response.Address
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.customviews.ViewUtils
import app.databinding.CompanyDetailsV2Binding
import app.localization.getTextString
import viewmodel.CompanyProfileViewModel

class CompanyDetailsV2Activity : BaseActivity<CompanyDetailsV2Binding>() {

    private lateinit var viewModel: CompanyProfileViewModel

    /**
     * Becomes true only after EditCompanyV2Activity returns RESULT_OK; onBackPressed then hands it
     * back to the caller through finishWithResult instead of doing a plain back.
     */
    private var isUpdated = false

    /**
     * Request codes that onActivityResult uses to tell an edit result (reload and mark updated)
     * from a verification result (reload only).
     */
    private val editRequestCode = 1001
    private val verifyRequestCode = 1006

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_company_details_v2, "company_v2_details_content", null)

        // ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes, so loaded data survives a rotation.
        viewModel = ViewModelProvider(this)[CompanyProfileViewModel::class.java]

        // setUpObservers also starts the first load, so it must run after viewModel is assigned.
        setUpObservers()
    }

    companion object {

        /**
         * When a bundle is given, the SCREEN key is written into that same bundle object, so the
         * caller's bundle is changed too; with null, a new bundle carries only SCREEN.
         */
        fun createIntent(context: Context, bundle: Bundle?) =
            Intent(context, CompanyDetailsV2Activity::class.java)
                .putExtras((bundle ?: Bundle()).apply {
                    putString("SCREEN", "companyDetailsV2")
                })
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    fun onClickedSubmitSave(view: View) {
        openEditCompany()
    }

    /**
     * There are three exits: as the task root it opens HomeActivity through launchIntentReplacing;
     * after a successful edit it returns RESULT_OK with is_updated; otherwise it uses the default
     * back behaviour and sets no result.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            if (isUpdated) {
                finishWithResult()
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun setUpObservers() {

        // The dialog is created before any observer is registered because onProgressChanged uses
        // it as soon as statusMessage emits. setCancelable(false) stops the user from closing it
        // while work is in progress.
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        setListeners()

        mBinding.companyUi.setText(
            getLocalizedString("label_company_details")
        )

        // Each observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        viewModel.statusMessage.observe(this) {
            onProgressChanged(it)
        }
        viewModel.errorMessage.observe(this) {
            onErrorChanged(it)
        }
        viewModel.companyName.observe(this) {
            setNameText(it)
        }
        viewModel.address.observe(this) {
            onAddressChanged(it)
        }

        viewModel.industry.observe(this) {
            setAddressLabel(it)
        }

        viewModel.companySize.observe(this) {
            setStaffCountText(it)
        }
        viewModel.registeredName.observe(this) {
            onWebsiteChanged(it)
        }
        viewModel.websiteUrl.observe(this) {
            onPhoneChanged(it)
        }
        viewModel.about.observe(this) {
            onNameChanged(it)
        }

        viewModel.logoUrl.observe(this) {
            loadLogo(it)
        }

        viewModel.benefits.observe(this) {
            onTagsChanged(it as List<String>?)
        }

        viewModel.verificationStatus.observe(this) {
            onStatusChanged(it)
        }
        viewModel.isVerified.observe(this) {
            setEditVisibility(it)
        }
        // The load is requested only after all observers are attached, so the first values reach
        // the handlers; onActivityResult requests it again after an edit or verification.
        viewModel.loadCompany()

        // Disable the edit actions when the manager may not edit company details
        val managerAccess = ManagerAccessConfigModel()
        // disableEditing changes only enabled state, text colour and editNameBtn visibility. The
        // bind, show and hide helpers change only visibility, so the disabled state still holds
        // after each reload.
        if (!managerAccess.canEditCompanyDetails()) {
            disableEditing()
        }
    }

    private fun setListeners() {
        // Every add or edit button below ends in openEditCompany whatever handler sits in between.
        // phoneTv opens websiteUrl in a viewer app, and locationIcon opens a map.
        mBinding.addWebsiteBtn.setOnClickListener { onEditNameClick(it) }
        mBinding.addPhoneBtn.setOnClickListener { onEditAddressClick(it) }
        mBinding.phoneTv.setOnClickListener { onWebsiteClick(it) }
        mBinding.addAddressBtn.setOnClickListener { onEditPhoneClick(it) }
        mBinding.addNameBtn.setOnClickListener { onEditTagsClick(it) }
        mBinding.locationIcon.setOnClickListener { onMapClick(it) }
        mBinding.editNameBtn.setOnClickListener { onEditWebsiteClick(it) }
        mBinding.addTagsBtn.setOnClickListener { onEditLogoClick(it) }
    }

    private fun setNameText(name : String?) { mBinding.textViewName.text = name }
    private fun onNameChanged(name: String?) { bindName(name) }
    private fun onAddressChanged(address: Address?) { bindAddress(address) }
    private fun setAddressLabel(label: String?) {mBinding.industryTv.text = label}
    /**
     * An empty or missing size falls back to the range 0-10, so null shows label_count_staff
     * filled with 0-10, while 51-200 is shown as it is. The row is made visible either way.
     */
    private fun setStaffCountText(staffCount:String?) {
        if (staffCount.isNullOrEmpty()) {
            mBinding.numberOfStaffTv.text = getLocalizedString("label_count_staff", "0-10")
        } else {
            mBinding.numberOfStaffTv.text = getLocalizedString("label_count_staff", staffCount)
        }
        mBinding.numberOfStaffTv.visibility = View.VISIBLE
    }
    private fun onWebsiteChanged(url: String?) {bindWebsite(url)}
    private fun onPhoneChanged(phone: String?) {bindPhone(phone)}
    private fun loadLogo(logoUrl:String?) {
        ViewUtils.loadCornerImageCenterCrop(
            mBinding.logo,
            logoUrl,
            R.dimen.d5,
            R.drawable.ic_profile_company,
            false
        )
    }
    private fun onTagsChanged(tags: List<String>?) {
        // A null list leaves the tags row as it was; any actual list, even an empty one, reaches
        // bindTags.
        tags ?: return
        bindTags(tags)
    }
    private fun onStatusChanged(status: String?) {
        // A null status leaves the banner untouched. Access is checked again on every emission,
        // and without permission the banner is never set up here.
        status ?: return
        // Show the verification banner only when the manager may verify the company
        val managerAccess = ManagerAccessConfigModel()
        if (managerAccess.canVerifyCompany()) {
            updateVerificationStatus(status)
        }
    }
    private fun onEditNameClick(view : View) { onAddressEditClick() }
    private fun onEditAddressClick(view : View) { onPhoneEditClick() }
    /**
     * The URL is read at tap time, not when the listener is set, so the tap opens the latest
     * loaded value.
     */
    private fun onWebsiteClick(view : View) {openUrl(viewModel.websiteUrl.value)}
    /**
     * Only an explicit true shows the layout; null and false both hide it.
     */
    private fun setEditVisibility(isVerified: Boolean?) {mBinding.companyVerificationStatusLayout.isVisible = isVerified == true }
    private fun onEditPhoneClick(view : View) { onGuardedPhoneEdit() }
    private fun onEditTagsClick(view: View) { onTagsEditClick() }
    private fun onMapClick(view : View) { onLocationClick() }
    private fun onEditWebsiteClick(view : View) { onWebsiteEditClick() }
    private fun onEditLogoClick(view : View) { onLogoEditClick() }
    private fun onProgressChanged(it : String?) {
        // An empty or null message means the work has finished and the dialog closes; any other
        // text shows the dialog with that text as its message.
        if (TextUtils.isEmpty(it)) {
            dismissProgressDialog()
        } else {
            showProgress(it!!)
        }
    }
    private fun onErrorChanged(it: String?) {
        // Empty or null errors are ignored, so clearing the message does not show an empty toast.
        if (TextUtils.isEmpty(it)) {
            return
        }
        showErrorToast(it!!)
    }
    private fun onVerifyCompanyClick(view : View) {
        // Both keys go into the shared analyticsParams, which is passed as both parameter sets to
        // logConversionEvent before navigating.
        analyticsParams.putString("FLOW", "company_verification")
        analyticsParams.putString("FROM", "companyDetailsV2")
        logConversionEvent(
            "company_verification_initiated",
            "companyDetailsV2",
            false,
            null,
            analyticsParams,
            analyticsParams
        )
        navigateForResult(CompanyVerificationActivity::class.java, Bundle().apply {
            // A null registered name is sent as an empty string, so the verification screen always
            // receives the key.
            putString("registered_company_name", viewModel.registeredName.value ?: "")
        }, verifyRequestCode)
    }

    private fun onReverifyCompanyClick(view: View) {
        navigateForResult(CompanyVerificationActivity::class.java, Bundle().apply {
            // takeUnless turns an empty name into null and the elvis turns it back into an empty
            // string. So null gives "", "" gives "", and any other name passes through unchanged.
            putString("registered_company_name", viewModel.registeredName.value.takeUnless { it?.equals("") == true } ?: "")
        }, verifyRequestCode)
    }

    private fun onLocationClick() {
        val locationModel = viewModel.address.value
        // If the address or either coordinate is missing, the tap ends silently and no map opens.
        val lat = locationModel?.location?.lat ?: return
        val lng = locationModel?.location?.lng ?: return
        openMap(lat, lng)
    }
    private fun onTagsEditClick() { openEditCompany() }
    private fun onAddressEditClick() { openEditCompany() }
    private fun onPhoneEditClick() { openEditCompany() }
    private fun onGuardedPhoneEdit() { openEditCompany() }
    private fun onWebsiteEditClick() { openEditCompany() }
    private fun onLogoEditClick() { openEditCompany() }
    private fun hideName() {
        // Each hide/show pair swaps the value view with its add button, so exactly one of the two
        // is visible after a bind.
        mBinding.nameTv.visibility = View.GONE
        mBinding.addNameBtn.visibility = View.VISIBLE
    }
    private fun showName(name: String) {
        mBinding.nameTv.visibility = View.VISIBLE
        mBinding.addNameBtn.visibility = View.GONE
        mBinding.nameTv.text = name
    }

    private fun hideAddress() {
        // Hiding the location icon together with the address means a map tap cannot happen when
        // there is no address.
        mBinding.addressTv.visibility = View.GONE
        mBinding.locationIcon.visibility = View.GONE
        mBinding.addAddressBtn.visibility = View.VISIBLE
    }

    private fun showNoTags() {
        mBinding.addTagsBtn.visibility = View.VISIBLE
        mBinding.tagsContainer.visibility = View.GONE
        mBinding.tagsScrollView.visibility = View.GONE
    }

    private fun hideWebsite() {
        mBinding.websiteTv.visibility = View.GONE
        mBinding.editWebsiteBtn.visibility = View.GONE
        mBinding.addWebsiteBtn.visibility = View.VISIBLE
    }

    private fun hidePhone() {
        mBinding.phoneTv.visibility = View.GONE
        mBinding.addPhoneBtn.visibility = View.VISIBLE
    }

    fun openUrl(url: String?) {
        // Null or empty URLs are ignored. If no installed app can open a URL, only the stack trace
        // is printed and the screen stays as it is.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun openEditCompany() {
        // No extras are passed, and the edit screen's result comes back to onActivityResult under
        // editRequestCode.
        navigateForResult(EditCompanyV2Activity::class.java, null, editRequestCode)
    }

    /**
     * Hides the edit button and disables the add buttons, greying out their text.
     */
    private fun disableEditing() {
        mBinding.editNameBtn.isVisible = false
        mBinding.addPhoneBtn.isEnabled = false
        mBinding.addPhoneBtn.setTextColor(ContextCompat.getColor(this, R.color.btn_disable_color))
        mBinding.addNameBtn.isEnabled = false
        mBinding.addNameBtn.setTextColor(ContextCompat.getColor(this, R.color.btn_disable_color))
        mBinding.addAddressBtn.isEnabled = false
        mBinding.addAddressBtn.setTextColor(ContextCompat.getColor(this, R.color.btn_disable_color))
        mBinding.addWebsiteBtn.isEnabled = false
        mBinding.addWebsiteBtn.setTextColor(ContextCompat.getColor(this, R.color.btn_disable_color))
        mBinding.addTagsBtn.isEnabled = false
        mBinding.addTagsBtn.setTextColor(ContextCompat.getColor(this, R.color.btn_disable_color))
    }

    private fun showProgress(it : String) {
        progressDialog.setMessage(it)
        progressDialog.show()
    }

    private fun showWebsite(url: String) {
        mBinding.websiteTv.visibility = View.VISIBLE
        mBinding.addWebsiteBtn.visibility = View.GONE
        mBinding.websiteTv.text = url
    }

    private fun showPhone(phone: String) {
        mBinding.phoneTv.visibility = View.VISIBLE
        mBinding.addPhoneBtn.visibility = View.GONE
        mBinding.phoneTv.text = phone
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result, including a cancelled edit, goes to the superclass and leaves the
        // data and isUpdated unchanged. OK results with other request codes are neither handled
        // here nor passed to super.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            editRequestCode -> {
                // Only edits set isUpdated; a finished verification reloads the status but does
                // not make back return is_updated.
                this.isUpdated = true
                viewModel.loadCompany()
            }
            verifyRequestCode -> {
                viewModel.loadCompany()
            }
        }
    }

    private fun finishWithResult() {
        // This runs only when isUpdated is true, so is_updated is always true in this result.
        setResult(Activity.RESULT_OK, Intent().putExtra("is_updated", isUpdated))
        finish()
    }

    private fun bindName(name: String?) {
        // TextUtils.isEmpty covers both null and "", so the !! below is reached only with a
        // non-null value; the same pattern is used in bindWebsite and bindPhone.
        if (TextUtils.isEmpty(name)) {
            hideName()
        } else {
            showName(name!!)
        }
    }

    private fun bindAddress(address: Address?) {
        // Only null hides the address; an Address with an empty preciseAddress is still shown.
        if (address == null) {
            hideAddress()
        } else {
            showAddress(address)
        }
    }

    private fun bindTags(tags : List<String>) {
        // An empty list shows the add button; a non-empty one replaces any chips already shown.
        if (tags.isEmpty()) {
            showNoTags()
        } else {
            showTags(tags)
        }
    }

    private fun bindWebsite(website: String?) {
        if (TextUtils.isEmpty(website)) {
            hideWebsite()
        } else {
            showWebsite(website!!)
        }
    }

    private fun bindPhone(phone: String?) {
        if (TextUtils.isEmpty(phone)) {
            hidePhone()
        } else {
            showPhone(phone!!)
        }
    }

    private fun showAddress(address: Address) {
        mBinding.addressTv.visibility = View.VISIBLE
        mBinding.locationIcon.visibility = View.VISIBLE
        mBinding.addAddressBtn.visibility = View.GONE
        mBinding.addressTv.text = address.preciseAddress
    }

    private fun openMap(lat: Double, long: Double) {
        try {
            // This builds a geo URI that centres on the coordinates and labels the pin with the
            // shown company name. For example, 12.9, 77.6 and the name Shop give
            // geo:0,0?q=12.9,77.6(Shop).
            val uri =
                Uri.parse("geo:0,0?q=" + lat + "," + long + "(" + mBinding.textViewName.getTextString() + ")")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // A null from resolveActivity means no app can handle the map intent, so the tap does
            // nothing instead of throwing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismissProgressDialog() {
        // Checking isShowing lets this run on every empty status, even when no dialog was open.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    private fun showTags(tags: List<String>) {
        mBinding.tagsContainer.visibility = View.VISIBLE
        mBinding.tagsScrollView.visibility = View.VISIBLE
        mBinding.addTagsBtn.visibility = View.GONE
        // Old chips are removed first, so each reload rebuilds the list instead of adding to it;
        // the tags are copied into an ArrayList for ViewUtils.
        mBinding.tagsScrollView.removeAllViews()
        ViewUtils.setUpChipViews(
            this, ArrayList(tags),
            mBinding.tagsScrollView, false,
            ContextCompat.getColorStateList(this, R.color.StaffPeTextDark),
            ContextCompat.getColorStateList(this, R.color.chip_label_background_light),
            ContextCompat.getColorStateList(this, R.color.black),
            0
        )
    }

    private fun updateVerificationStatus(status: String) {

        // A status string that matches no branch leaves the banner as it was.
        when (status) {
            "VERIFIED" -> {
                // A verified banner that the user closed stays hidden across reloads until an
                // UNVERIFIED status is seen, which resets that flag.
                if (!UserPreference.isCompanyVerifiedStatusClosedByUser()) {
                    mBinding.staffDetailsVerificationStatusLayout.root.visibility = View.VISIBLE
                    mBinding.staffDetailsVerificationStatusLayout.statusImg.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.check)
                    )
                    mBinding.staffDetailsVerificationStatusLayout.imgBg.backgroundTintList =
                        ContextCompat.getColorStateList(
                            this,
                            R.color.verification_status_success_color
                        )
                    mBinding.staffDetailsVerificationStatusLayout.verificationStatusTv.text =
                        getLocalizedString("label_company_status_verified")

                    // In the verified state only the badge is clickable. Clearing the root
                    // listener stops a banner tap from reopening verification through a listener
                    // left by an earlier UNVERIFIED or FAILED state.
                    mBinding.staffDetailsVerificationStatusLayout.actionTv.visibility = View.GONE
                    mBinding.staffDetailsVerificationStatusLayout.verifiedIcon.visibility =
                        View.VISIBLE
                    mBinding.staffDetailsVerificationStatusLayout.verifiedIcon.setOnClickListener {
                        onVerifiedBadgeClick(it)
                    }
                    mBinding.staffDetailsVerificationStatusLayout.root.setOnClickListener(null)

                } else {
                    mBinding.staffDetailsVerificationStatusLayout.root.visibility = View.GONE
                }
            }
            "UNVERIFIED" -> {
                // Resetting the flag here means that if this company is verified later, its
                // success banner shows again even if it was closed before.
                UserPreference.setCompanyVerifiedStatusClosedByUser(false)
                mBinding.staffDetailsVerificationStatusLayout.root.visibility = View.VISIBLE
                mBinding.staffDetailsVerificationStatusLayout.statusImg.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_info_circle)
                )
                mBinding.staffDetailsVerificationStatusLayout.imgBg.backgroundTintList =
                    ContextCompat.getColorStateList(
                        this,
                        R.color.verification_status_success_color
                    )
                mBinding.staffDetailsVerificationStatusLayout.verificationStatusTv.text =
                    getLocalizedString("label_company_status_unverified")
                mBinding.staffDetailsVerificationStatusLayout.actionTv.text =
                    getLocalizedString("label_verify_now")
                mBinding.staffDetailsVerificationStatusLayout.actionTv.visibility = View.VISIBLE
                mBinding.staffDetailsVerificationStatusLayout.verifiedIcon.visibility = View.GONE
                // A tap anywhere on the banner starts verification.
                mBinding.staffDetailsVerificationStatusLayout.root.setOnClickListener {
                    onVerifyCompanyClick(it)
                }
            }
            "PENDING" -> {
                mBinding.staffDetailsVerificationStatusLayout.root.visibility = View.VISIBLE
                mBinding.staffDetailsVerificationStatusLayout.statusImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.time
                    )
                )
                mBinding.staffDetailsVerificationStatusLayout.imgBg.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.verification_status_pending_color)
                mBinding.staffDetailsVerificationStatusLayout.verificationStatusTv.text =
                    getLocalizedString("label_company_status_pending")
                mBinding.staffDetailsVerificationStatusLayout.actionTv.visibility = View.GONE
                mBinding.staffDetailsVerificationStatusLayout.verifiedIcon.visibility = View.GONE
                // The pending state has no action, so any earlier listener is removed.
                mBinding.staffDetailsVerificationStatusLayout.root.setOnClickListener(null)
            }
            "FAILED" -> {
                mBinding.staffDetailsVerificationStatusLayout.root.visibility = View.VISIBLE
                mBinding.staffDetailsVerificationStatusLayout.statusImg.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_alert_document)
                )
                mBinding.staffDetailsVerificationStatusLayout.imgBg.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.verification_status_failed_color)
                mBinding.staffDetailsVerificationStatusLayout.verificationStatusTv.text =
                    getLocalizedString("label_company_status_failed")
                mBinding.staffDetailsVerificationStatusLayout.actionTv.text =
                    getLocalizedString("label_re_upload")
                mBinding.staffDetailsVerificationStatusLayout.actionTv.visibility = View.VISIBLE
                mBinding.staffDetailsVerificationStatusLayout.verifiedIcon.visibility = View.GONE
                // The failed state reopens verification and passes the registered name through
                // onReverifyCompanyClick.
                mBinding.staffDetailsVerificationStatusLayout.root.setOnClickListener {
                    onReverifyCompanyClick(it)
                }
            }
        }
    }

    private fun onVerifiedBadgeClick(view: View) {
        // The banner is collapsed and the flag is stored together, so a later VERIFIED emission
        // keeps it hidden.
        ViewUtils.collapse(mBinding.staffDetailsVerificationStatusLayout.root)
        UserPreference.setCompanyVerifiedStatusClosedByUser(true)
    }
}
