/*
 * Edits a company profile in a form backed by CompanyProfileViewModel. onCreate binds the layout,
 * obtains the view model and calls setupViews, which wires clicks, subscribes to the view model's
 * LiveData and then asks it to load the company. Loaded values flow from observers into the text
 * fields. Industry, address, staff size and logo go back to the view model as soon as they are
 * picked, while the typed fields are copied over in bulk by saveCompany, after validation and a
 * confirmation dialog. Picker results and permission answers come back through onActivityResult
 * and onRequestPermissionsResult, told apart by the request-code fields.
 */
package com.talririo.ui.activities.company

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.callbacks.FileSelectionListener
import app.callbacks.SelectableItem2
import app.callbacks.SheetActionListener
import app.callbacks.ValueListener
import app.databinding.ProfileFormBinding4
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.FileUtils
import app.localization.PermissionHelper
import app.localization.ValidationUtils
import app.sheets.MultiChoiceBottomSheet2
import app.sheets.OptionsBottomSheet
import app.sheets.SingleChoiceBottomSheet
import app.ui.dialogs.CustomAlertDialog
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.db.entities.UserAddress as AddressModel
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.models.RemovedChipModel
import com.talririo.data.network.response.Address
import com.talririo.data.network.response.GenericKeyValueListResponse
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.common.GenericSearchActivity
import com.talririo.ui.activities.location.LocationActivity
import com.talririo.ui.customviews.ViewUtils
import filechooser.FileChooserUtils
import viewmodel.CompanyProfileViewModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class EditCompanyV2Activity : BaseActivity<ProfileFormBinding4>() {
    /**
     * Assigned in onCreate before setupViews runs, so every viewModel!! call below depends on that
     * order.
     */
    private var viewModel: CompanyProfileViewModel? = null
    /**
     * Set by createImageFile just before the camera is launched, and read by handleCameraImage
     * once the capture returns; it stays null if file creation failed.
     */
    private var photoPath: String? = null
    /**
     * Choices offered by the perks sheet, filled once by loadPerks from RemoteConfig.
     */
    private var perksOptions: MutableList<GenericKeyValueListResponse?>? = null


    /**
     * Distinct request codes let onActivityResult and onRequestPermissionsResult tell the
     * callbacks apart; a clash would send one picker's result down another's branch.
     */
    private val REQUEST_GALLERY_PERMISSION = 1007
    private val REQUEST_CAMERA_PERMISSION = 1002
    private val REQUEST_GALLERY_PICK = 1004
    private val REQUEST_CAMERA_CAPTURE = 1006
    private val REQUEST_LOCATION = 1001

    private val REQUEST_INDUSTRY_SEARCH = 2021

    private val TAG = "EditCompanyV2Ac"

    /**
     * Choice list for the staff-size sheet.
     */
    private val staffSizes = AppUtils.employeeSizeModels()

    /**
     * Local record of the chosen perks: replaced when the view model emits benefits, edited by the
     * perks sheet and by chip removal, and sent back on save.
     */
    private var selectedPerks: ArrayList<String?> = ArrayList<String?>()

    private fun setupViews() {
        // Non-cancelable, so the user cannot dismiss it while the view model is still reporting
        // progress through statusMessage.
        progressDialog = ProgressDialog(this)
            .apply {
                setCancelable(false)
            }
        // set header texts
        binding.sectionView.titleText.text = getRemoteString("label_edit_company")
        binding.sectionView.actionButton.visibility = View.GONE

        /*
            Click events
        */
        binding.submitButton.setOnClickListener { view: View? -> this.onSaveClicked(view) }
        binding.sectionView.backButton.setOnClickListener { view: View? -> this.showDiscardDialog() }
        binding.toggleOption.setOnClickListener { view: View? -> this.onCloseButtonClicked(view) }
        // The bindings map to roles by what they open: fieldZip the staff-size sheet, fieldPhone
        // the industry search, fieldEmail the location picker, avatarView the image-source sheet
        // and headerText the perks sheet.
        binding.fieldZip.setOnClickListener { view: View? -> this.onStaffSizeClicked(view) }
        binding.fieldPhone.setOnClickListener { view: View? -> this.onIndustryClicked(view) }
        binding.fieldEmail.setOnClickListener { view: View? -> this.onAddressClicked(view) }
        binding.avatarView.setOnClickListener { view: View? -> this.onLogoClicked(view) }
        binding.headerText.setOnClickListener { view: View? -> this.onPerksClicked(view) }

        /*
            Observers
        */
        viewModel!!.statusMessage.observe(this) { str: String? -> this.onSavingMessage(str) }
        viewModel!!.errorMessage.observe(this) { str: String? -> this.onRegisteredNameMessage(str) }
        viewModel!!.logoUrl.observe(this) { url: String? -> this.loadLogo(url) }
        viewModel!!.companyName.observe(this) { name: String? -> this.setCompanyName(name) }
        viewModel!!.industry.observe(this) { industry: String? -> this.setIndustry(industry) }
        viewModel!!.companySize.observe(this) { size: String? -> this.setStrength(size) }
        viewModel!!.registeredName.observe(this) { name: String? -> this.setRegisteredName(name) }
        viewModel!!.websiteUrl.observe(this) { site: String? -> this.setWebsite(site) }
        viewModel!!.address.observe(this) { addr: Address? -> this.setAddressText(addr) }
        viewModel!!.about.observe(this) { desc: String? -> this.setDescription(desc) }
        // A true save result finishes with RESULT_OK, while a true profile-loaded result finishes
        // without setting a result.
        viewModel!!.getSaveSuccess(false).observe(this) { win: Boolean? -> this.onSaveSucceeded(win) }
        // Benefits arrive as List<Any?> and are cast to strings, because chips are drawn from perk
        // names.
        viewModel!!.benefits.observe(this) { perks: List<Any?>? -> this.onSelectedPerksChanged(perks as MutableList<String?>?) }
        viewModel!!.getProfileLoaded(false).observe(
            this
        ) { loaded: Boolean? -> this.finishOnSuccess(loaded) }
        viewModel!!.verificationStatus.observe(this) { status: String? -> this.onVerificationStatusChanged(status) }
        // initial data
        loadPerks()
        addTextWatchers()
        viewModel!!.loadCompany()
    }

    /**
     * A null emission is ignored and the current chips stay as they are.
     */
    private fun onSelectedPerksChanged(perks: MutableList<String?>?) {
        if (perks == null) {
            return
        }
        // Copying into a new list means chip removals and sheet edits change only selectedPerks,
        // not the list the view model emitted.
        selectedPerks = ArrayList<String?>(perks)
        notifyPerksChanged()
    }

    private fun onCloseButtonClicked(view: View?) {
        showDiscardDialog()
    }

    private fun finishOnSuccess(loaded: Boolean?) {
        // A null value throws here; false leaves the screen open.
        if (!loaded!!) {
            return
        }
        finish()
    }

    override fun dismissProgressDialog() {
        // Called for every empty status message, so this check keeps it from dismissing a dialog
        // that is not showing.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * System back asks for confirmation first; the real back navigation happens only in
     * discardChanges.
     */
    override fun onBackPressed() {
        showDiscardDialog()
    }

    /**
     * Checks every field without stopping early, so all errors show at once. The five required
     * fields must be non-empty after trimming. The website is optional, but if it is present it
     * must be a valid URL once a scheme is added.
     */
    private fun validateInputs(): Boolean {
        var isValid = true
        if (TextUtils.isEmpty(binding.fieldAddress.text.toString().trim())) {
            binding.addressLayout.error = getRemoteString("label_enter_company_name")
            isValid = false
        } else {
            binding.addressLayout.isErrorEnabled = false
        }
        if (TextUtils.isEmpty(binding.fieldPhone.text.toString().trim())) {
            binding.industryLayout.error = getRemoteString("label_select_company_industry")
            isValid = false
        } else {
            binding.industryLayout.isErrorEnabled = false
        }
        if (TextUtils.isEmpty(binding.fieldEmail.text.toString().trim())) {
            binding.emailLayout.error = getRemoteString("label_enter_company_address")
            isValid = false
        } else {
            binding.emailLayout.isErrorEnabled = false
        }
        if (TextUtils.isEmpty(binding.fieldCity.text.toString().trim())) {
            binding.cityLayout.error = getRemoteString("label_enter_registered_company_name")
            isValid = false
        } else {
            binding.cityLayout.isErrorEnabled = false
        }
        if (TextUtils.isEmpty(binding.fieldZip.text.toString().trim())) {
            binding.zipLayout.error = getRemoteString("label_select_company_strength")
            isValid = false
        } else {
            binding.zipLayout.isErrorEnabled = false
        }

        /* check if not empty and starts with http OR https */
        if (!TextUtils.isEmpty(binding.fieldNotes.text.toString().trim())) {
            var fieldNotesText = binding.fieldNotes.text.toString().trim()
            if (!fieldNotesText.startsWith("https://") && !fieldNotesText.startsWith("http://")) {
                fieldNotesText = "https://$fieldNotesText"
            }
            if (!ValidationUtils.isValidUrl(fieldNotesText)) {
                binding.notesLayout.error = getRemoteString("label_enter_valid_website")
                isValid = false
            } else {
                binding.notesLayout.isErrorEnabled = false
            }
        } else {
            binding.notesLayout.isErrorEnabled = false
        }


        return isValid
    }

    /**
     * VERIFIED and PENDING both reveal optionalGroup and lock the registered-name field
     * (cityLayout). Any other status leaves the views as they are.
     */
    private fun updateVerificationStatus(status: String) {
        when (status) {
            "VERIFIED" -> {
                binding.optionalGroup.visibility = View.VISIBLE
                binding.cityLayout.isEnabled = false
                binding.cityLayout.isEnabled = false
            }

            "PENDING" -> {
                binding.optionalGroup.visibility = View.VISIBLE
                binding.cityLayout.isEnabled = false
            }
        }
    }

    /**
     * Any failure, such as a null photoPath making File throw, is logged and swallowed, so the
     * user gets no upload and no message.
     */
    private fun handleCameraImage() {
        // camera
        try {
            val imgFile = File(photoPath)
            FileProvider.getUriForFile(this, "com.talririo.provider", imgFile)
            compressAndUpload(imgFile, compressionListener)
        } catch (e: Exception) {
            CrashLogger.recordException(TAG, e, false)
        }
    }


    /**
     * The values match the options set in showImageSourceDialog: 1 asks for gallery access and 2
     * for camera access; anything else is ignored.
     */
    private fun onImageSourceSelected(whichItem: Int) {
        if (whichItem == 1) {
            checkGalleryPermission()
        } else {
            if (whichItem == 2) {
                checkCameraPermission()
            }
        }
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }


    /**
     * An empty description leaves out BundleInfo. The yes and no labels fall back to the literal
     * texts when the remote string comes back empty.
     */
    private fun createConfirmDialog(title: String?, desc: String?): CustomAlertDialog {
        val bundle = Bundle()
        bundle.putString("BundleTitle", title)
        if (desc != "") {
            bundle.putString("BundleInfo", desc)
        }
        bundle.putString(
            "BundleYesButtonText",
            if ((getRemoteString("label_dialog_button_yes") == "")) "YES" else getRemoteString(
                "label_dialog_button_yes"
            )
        )
        bundle.putBoolean("BundleIsShowImage", false)
        bundle.putString(
            "BundleNoButtonText",
            if ((getRemoteString("label_dialog_button_no") == "")) "NO" else getRemoteString(
                "label_dialog_button_no"
            )
        )
        return CustomAlertDialog.newInstance(bundle)
    }

    /**
     * A positive answer leaves the screen through discardChanges, while dismissing the dialog
     * keeps the user on the form.
     */
    private fun showDiscardDialog() {
        val title = getRemoteString("label_dialog_discard_title")
        val info = getRemoteString("label_dialog_discard_description")
        val alertDialog = createConfirmDialog(title, info)
        alertDialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        alertDialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(selection: String?) {
                discardChanges()
            }

            override fun onSheetDismissed(source: String?) {
            }
        })
    }

    private fun discardChanges() {
        // Calls the superclass directly, because the overridden onBackPressed would just reopen
        // this dialog.
        super.onBackPressed()
    }

    private fun notifyPerksChanged() {
        // The group is emptied first so that each redraw rebuilds the chips from selectedPerks
        // alone.
        binding.chipGroup.removeAllViews()
        ViewUtils.setUpCloseableChips(
            this,
            { model: Any? -> this.onPerkChipRemoved(model as RemovedChipModel?) },
            "PERKS_CHIP",
            selectedPerks,
            binding.chipGroup,
            false,
            ContextCompat.getColorStateList(this, R.color.StaffPeTextDark),
            ContextCompat.getColorStateList(this, R.color.chip_label_background_light),
            ContextCompat.getColorStateList(this, R.color.black),
            0,
            ContextCompat.getColorStateList(this, R.color.black)
        )
    }

    private fun onPerkChipRemoved(model: RemovedChipModel?) {
        // Only chips tagged "PERKS_CHIP" are handled. remove drops just the first equal name, so a
        // duplicate entry would stay.
        if ((model != null) && model.chipType == "PERKS_CHIP") {
            selectedPerks.remove(model.chipName)
        }
    }

    private fun showImageSourceDialog() {
        val menuItem = OptionsBottomSheet()
        // 2 and 1 are the camera and gallery choices, as decoded by onImageSourceSelected.
        menuItem.setOptions(intArrayOf(2, 1))
        menuItem.setSelectListener { whichItem: Int -> this.onImageSourceSelected(whichItem) }
        menuItem.setDismissListener { }
        menuItem.show(supportFragmentManager, "abc")
    }

    private fun showPerksDialog() {
        // The current names are wrapped with key and value both set to the name, so the sheet can
        // mark them as already chosen.
        val selectedOptions: MutableList<GenericKeyValueListResponse?> = ArrayList<GenericKeyValueListResponse?>()
        if (selectedPerks.size > 0) {
            for (chipName in selectedPerks) {
                val gkvm = GenericKeyValueListResponse()
                gkvm.setValue(chipName)
                gkvm.setKey(chipName)
                selectedOptions.add(gkvm)
            }
        }
        val perksDialog = MultiChoiceBottomSheet2.newInstance(
            "Perks & Benefits",
            perksOptions,
            selectedOptions,
            "SAVE",
            R.color.green_v1
        )
        perksDialog.setListener(object : ValueListener {
            override fun onValue(value: String?) {
            }

            override fun onValues(
                value: String?,
                value2: String?,
                value3: MutableList<Any?>?
            ) {
                // The selection is replaced rather than merged. If the sheet returns a null list,
                // every perk is cleared, and each returned item must have a displayValue or the !!
                // throws.
                selectedPerks.clear()
                if (value3 != null) {
                    for (gkvm in value3 as MutableList<GenericKeyValueListResponse?>) {
                        selectedPerks.add(gkvm?.displayValue!!)
                    }
                }
                notifyPerksChanged()
            }
        })

        perksDialog.show(supportFragmentManager, "perks_and_benefits")
    }

    private fun loadPerks() {
        val perksEnum = RemoteConfig.getPerksEnums()
        // Spreads the remote array into a mutable list so it can be handed to the sheet.
        this.perksOptions = mutableListOf(*perksEnum)
    }

    private fun showLoading(message: String?) {
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    private fun showStaffSizeDialog(selected: String?) {
        var selectedSize: GenericKeyValueModel? = null
        // Pre-selects only non-empty text, using it as both key and value.
        if (!TextUtils.isEmpty(selected)) {
            selectedSize = GenericKeyValueModel(selected, selected)
        }
        val dialog = SingleChoiceBottomSheet.newInstanceFromIterable(
            "Please select no. of staff",
            staffSizes,
            selectedSize
        )
        // The pick is sent to the view model, and its companySize observer then writes the field.
        dialog.setListener { selectedItem: SelectableItem2? -> this.onStaffSizeSelected(selectedItem) }
        dialog.show(supportFragmentManager, "abc")
    }

    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing when no activity can handle image capture.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                // On IOException photoFile stays null and the camera is not launched, without
                // telling the user.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                // The content URI comes from the app's FileProvider authority, so the camera app
                // can write the full-size image into the file that photoPath names.
                val photoURI =
                    FileProvider.getUriForFile(this, "com.talririo.provider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_CAMERA_CAPTURE)
            }
        }
    }

    private fun openGallery() {
        val intent = Intent()
        intent.setType("image/*")
        // Uses the document picker filtered to images; the URI comes back in onActivityResult
        // under REQUEST_GALLERY_PICK.
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT)
        startActivityForResult(intent, REQUEST_GALLERY_PICK)
    }

    private fun openIndustrySearch() {
        val intent = Intent(this, GenericSearchActivity::class.java)
        // The chosen text is read back from the "selected_search_text" extra in onActivityResult.
        intent.putExtra("SEARCH_TYPE", "industry_search")
        startActivityForResult(intent, REQUEST_INDUSTRY_SEARCH)
    }

    private fun openLocationPicker() {
        val address = viewModel!!.address.value
        // Centers the picker on the current address when it has coordinates, converting lat and
        // lng to doubles. Otherwise the picker opens with no start point; precise mode is turned
        // off in both cases.
        if (address != null && address.getLocation() != null) {
            val latitude = address.getLocation().getLat().toDouble()
            val longitude = address.getLocation().getLng().toDouble()
            val intent: Intent = LocationActivity.LocationIntentBuilder()
                .setLocation(latitude, longitude)
                .disablePreciseMode()
                .buildIntent(this)
            startActivityForResultWithFlow(intent, null, REQUEST_LOCATION)
        } else {
            val intent: Intent = LocationActivity.LocationIntentBuilder()
                .disablePreciseMode()
                .buildIntent(this)
            startActivityForResultWithFlow(intent, null, REQUEST_LOCATION)
        }
    }

    private fun saveCompany() {
        if (!TextUtils.isEmpty(binding.fieldNotes.text.toString().trim())) {
            /* check if not empty and starts with http OR https */
            val fieldNotes = binding.fieldNotes.text.toString().trim()
            if (!fieldNotes.startsWith("https://") && !fieldNotes.startsWith("http://")) {
                binding.fieldNotes.setText("https://" + binding.fieldNotes.text.toString().trim())
            }
        }
        // Copies every typed field and the perks into the view model before asking it to save; the
        // view model does the saving, and its save-success and statusMessage observers report
        // back.
        viewModel!!.setCompanyName(binding.fieldAddress.text.toString().trim())
        viewModel!!.setRegisteredName(binding.fieldCity.text.toString().trim())
        viewModel!!.setCompanySize(binding.fieldZip.text.toString().trim())
        viewModel!!.setWebsiteUrl(binding.fieldNotes.text.toString().trim())
        viewModel!!.setAbout(binding.fieldName.text.toString().trim())
        viewModel!!.setBenefits(this.selectedPerks)
        viewModel!!.saveCompany()
    }

    /**
     * Each watcher repeats one check from validateInputs on every edit, showing the error while
     * the trimmed text is empty and clearing it as soon as it is not.
     */
    private fun addTextWatchers() {
        binding.fieldAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(binding.fieldAddress.text.toString().trim())) {
                    binding.addressLayout.error =
                        this@EditCompanyV2Activity.getRemoteString("label_enter_company_name")
                } else {
                    binding.addressLayout.isErrorEnabled = false
                }
            }
        })

        binding.fieldCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(binding.fieldCity.text.toString().trim())) {
                    binding.cityLayout.error =
                        this@EditCompanyV2Activity.getRemoteString("label_enter_registered_company_name")
                } else {
                    binding.cityLayout.isErrorEnabled = false
                }
            }
        })

        binding.fieldZip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(binding.fieldZip.text.toString().trim())) {
                    binding.zipLayout.error =
                        this@EditCompanyV2Activity.getRemoteString("label_select_company_strength")
                } else {
                    binding.zipLayout.isErrorEnabled = false
                }
            }
        })

        binding.fieldEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(binding.fieldEmail.text.toString().trim())) {
                    binding.emailLayout.error =
                        this@EditCompanyV2Activity.getRemoteString("label_enter_company_address")
                } else {
                    binding.emailLayout.isErrorEnabled = false
                }
            }
        })

        binding.fieldPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(binding.fieldPhone.text.toString().trim())) {
                    binding.industryLayout.error =
                        this@EditCompanyV2Activity.getRemoteString("label_select_company_industry")
                } else {
                    binding.industryLayout.isErrorEnabled = false
                }
            }
        })

        binding.fieldNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same URL check as validateInputs: the scheme is added only to the copy being
                // tested, never to the field.
                if (!TextUtils.isEmpty(binding.fieldNotes.text.toString().trim())) {
                    /* check if not empty and starts with http OR https */
                    val fieldNotesText = binding.fieldNotes.text.toString().trim()
                    var fieldNotesTextAppended = fieldNotesText
                    if (!fieldNotesText.startsWith("https://") && !fieldNotesText.startsWith("http://")) {
                        fieldNotesTextAppended = "https://$fieldNotesText"
                    }
                    if (!ValidationUtils.isValidUrl(
                            fieldNotesTextAppended
                        )
                    ) {
                        binding.notesLayout.error =
                            this@EditCompanyV2Activity.getRemoteString("label_enter_valid_website")
                    } else {
                        binding.notesLayout.isErrorEnabled = false
                    }
                } else {
                    binding.notesLayout.isErrorEnabled = false
                }
            }
        })
    }

    fun onClickedBack(view: View) {
        // Goes through the overridden onBackPressed, so it also shows the discard dialog.
        onBackPressed()
    }

    private fun checkGalleryPermission() {
        // If read-storage access is missing, asks for read and write storage; a grant comes back
        // to onRequestPermissionsResult, which then opens the gallery.
        if (!PermissionHelper.hasReadStoragePermission(this)) {
            PermissionHelper.requestReadAndWriteStoragePermissions(
                this,
                REQUEST_GALLERY_PERMISSION
            )
        } else {
            openGallery()
        }
    }

    private fun checkCameraPermission() {
        // Without camera permission, asks for camera and storage together; the result comes back
        // under REQUEST_CAMERA_PERMISSION.
        if (PermissionHelper.hasCameraPermissions(this)) {
            openCamera()
        } else {
            PermissionHelper.requestCameraAndStoragePermissions(
                this,
                REQUEST_CAMERA_PERMISSION
            )
        }
    }

    /**
     * Builds a prefix of the form "JPEG_<date>_<time>_". createTempFile adds a unique part and the
     * ".jpg" suffix inside the app's own pictures directory. As a side effect, it records the
     * absolute path in photoPath for handleCameraImage.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image: File = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        photoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results go straight to the superclass, and none of the branches
        // below run.
        if (resultCode != RESULT_OK) return super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOCATION) {
            // The location result must carry a UserAddress under "__model"; a missing extra makes
            // this non-null cast throw. Its address goes to the view model, whose address observer
            // fills fieldEmail.
            val addressModel = data?.getSerializableExtra("__model") as AddressModel
            val address = addressModel.addressResponse
            viewModel!!.setAddress(address)
        } else if (requestCode == REQUEST_GALLERY_PICK) {
            try {
                // The returned URI is resolved to a file and handed to compressAndUpload, which
                // reports back through compressionListener. Any failure, including missing data,
                // is only logged.
                val selectedImage = data!!.data
                compressAndUpload(FileChooserUtils.getFileFromUri(this, selectedImage), compressionListener)
            } catch (e: Exception) {
                CrashLogger.recordException(TAG, e, false)
            }
        } else if (requestCode == REQUEST_CAMERA_CAPTURE) {
            handleCameraImage()
        } else if (requestCode == REQUEST_INDUSTRY_SEARCH) {
            val selectedSearchText = data?.getStringExtra("selected_search_text")
            // A missing text leaves the industry unchanged; otherwise the view model's industry
            // observer updates fieldPhone.
            if (selectedSearchText != null) viewModel!!.setIndustry(selectedSearchText)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_GALLERY_PERMISSION) {
            // A denial or an empty result, which happens when the request is interrupted, shows a
            // toast and returns before the superclass is called.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showErrorToast("Permission Denied")
                return
            } else {
                openGallery()
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // The camera request asks for two permissions, so both the first and second results
            // must be granted.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                showErrorToast("Permission Denied")
                return
            } else {
                openCamera()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun onSaveClicked(view: View?) {
        // The confirmation dialog appears only after validation passes. Its empty description
        // leaves out the info text, and a positive answer reaches saveCompany through
        // SaveDialogActionListener and onSaveConfirmed.
        if (validateInputs()) {
            val title = getRemoteString("label_dialog_save_title")
            val desc = ""
            val alertDialog = createConfirmDialog(title, desc)
            alertDialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
            alertDialog.setListener(SaveDialogActionListener(this))
        }
    }

    /**
     * Receives the file that compressAndUpload produces, logs its name, path, MIME type and size,
     * and then hands it to the view model to upload.
     */
    private val compressionListener: FileSelectionListener = object : FileSelectionListener {
        override fun onFileSelected(selectedFile: File) {
            CrashLogger.logVerboseTagged(TAG, "-- OnFileCompressionSuccess --")
            CrashLogger.logVerboseTagged(TAG, "File Name :: " + selectedFile.name)
            CrashLogger.logVerboseTagged(TAG, "File Path :: " + selectedFile.path)
            CrashLogger.logVerboseTagged(
                TAG,
                "Mime Type :: " + FileUtils.getMimeTypeFromUrl(selectedFile.absolutePath)
            )
            CrashLogger.logVerboseTagged(
                TAG,
                "File Size :: " + FileUtils.getFileSizeInMb(selectedFile)
            )
            viewModel!!.uploadFile(selectedFile)
        }
    }

    private fun loadLogo(logoUrl: String?) {
        // A null URL keeps whatever image is currently shown.
        if (logoUrl == null) {
            return
        }
        // The corner radius comes from R.dimen.d5, with ic_profile_company as the fallback image.
        ViewUtils.loadCornerImageCenterCrop(
            binding.cameraIcon,
            logoUrl,
            R.dimen.d5,
            R.drawable.ic_profile_company,
            false
        )
    }

    private fun setCompanyName(companyName: String?) {
        binding.fieldAddress.setText(companyName)
    }

    private fun setIndustry(industry: String?) {
        binding.fieldPhone.setText(industry)
    }

    private fun setStrength(strength: String?) {
        // A null or empty size is shown as "0-10", so the required staff-size check never fails on
        // loaded data.
        if (strength.isNullOrEmpty()) {
            binding.fieldZip.setText("0-10")
        } else {
            binding.fieldZip.setText(strength)
        }
        binding.fieldZip.visibility = View.VISIBLE
    }

    private fun setRegisteredName(registeredName: String?) {
        binding.fieldCity.setText(registeredName)
    }

    private fun setWebsite(website: String?) {
        if (!website.isNullOrEmpty()) {
            binding.fieldNotes.setText(AppUtils.stripHttpPrefix(website))
        }
    }

    private fun setAddressText(address: Address?) {
        if (address == null) {
            return
        }
        // The field shows the address's getPreciseAddress text; a null address changes nothing.
        binding.fieldEmail.setText(address.getPreciseAddress())
    }

    private fun setDescription(description: String?) {
        binding.fieldName.setText(description)
    }

    private fun onAddressClicked(view: View?) {
        openLocationPicker()
    }

    private fun onIndustryClicked(view: View?) {
        openIndustrySearch()
    }

    private fun onStaffSizeClicked(view: View?) {
        // Passes the current size so the sheet opens with it already selected.
        showStaffSizeDialog(viewModel!!.companySize.value)
    }

    private fun onVerificationStatusChanged(status: String?) {
        if (status == null) {
            return
        }
        updateVerificationStatus(status)
    }

    private fun onSaveSucceeded(success: Boolean?) {
        // A null value throws here; false does nothing.
        if (!success!!) {
            return
        }
        finishWithResult()
    }

    private fun onLogoClicked(view: View?) {
        showImageSourceDialog()
    }


    private fun onStaffSizeSelected(selectedItem: SelectableItem2?) {
        // Stores the item's key, not its label; a null selection throws.
        viewModel!!.setCompanySize(selectedItem!!.getSelectableKey())
    }

    private fun onPerksClicked(view: View?) {
        showPerksDialog()
    }

    private fun onRegisteredNameMessage(message: String?) {
        // Null or empty error messages are ignored.
        if (TextUtils.isEmpty(message)) {
            return
        }
        showErrorToast(message)
    }

    private fun onSavingMessage(message: String?) {
        // An empty status is the view model's signal that work has finished, so the dialog is
        // hidden instead of shown.
        if (TextUtils.isEmpty(message)) {
            dismissProgressDialog()
            return
        }
        showLoading(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound and the view model created before setupViews, because it reads
        // both right away.
        bindLayout(R.layout.activity_edit_company_v2, "company_v2_details_content", null)
        // Initiate viewmodel
        viewModel = ViewModelProvider(this).get<CompanyProfileViewModel>(CompanyProfileViewModel::class.java)
        // setup view
        setupViews()
    }

    companion object {
        /**
         * Gives SaveDialogActionListener a way to reach the private saveCompany.
         */
        fun onSaveConfirmed(activity: EditCompanyV2Activity) {
            activity.saveCompany()
        }
    }
}
