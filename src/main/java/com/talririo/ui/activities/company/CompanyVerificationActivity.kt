/*
 * Runs the company verification screen. The user picks a document type from a dropdown loaded
 * through CompanyProfileViewModel, picks an image file from storage, checks or edits the
 * registered name, and submits after a confirmation sheet. Click listeners lead to the storage
 * permission check, then the system document picker, then onActivityResult, which stores the
 * chosen file in selectedFile. On confirmation the file goes to viewModel.uploadFile. A URL
 * arriving on logoUrl is then built into a CompanyDocumentRequest, and the documentUploadStatus
 * observer shows a success or failure dialog. selectedDocumentType, selectedFile and the name
 * field are shared state that updateSubmitButton rechecks after each change.
 */
package com.talririo.ui.activities.company

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.FeatureDescriptionAdapter
import app.callbacks.FileSelectionListener
import app.callbacks.SheetActionListener
import app.databinding.FormBinding
import filechooser.FileChooserUtils
import app.localization.CrashLogger
import app.localization.FileUtils
import app.localization.PermissionHelper
import app.sheets.InfoPictureSheet
import app.ui.dialogs.CustomAlertDialog
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.models.CompanyVerificationFeatureCard
import com.talririo.data.network.request.CompanyDocumentRequest
import com.talririo.data.network.response.CompanyDocumentResponse
import com.talririo.data.network.response.CompanyDocumentTypeListResponse
import com.talririo.data.network.response.CompanyResponse
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import java.io.File
import java.util.Locale
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import viewmodel.CompanyProfileViewModel

/**
 * Passes itself to compressAndUpload as the FileSelectionListener; onFileSelected then replaces
 * selectedFile with the file it is given.
 */
class CompanyVerificationActivity : BaseActivity<FormBinding>(), FileSelectionListener {
    private var documentTypeAdapter: ArrayAdapter<*>? = null
    private lateinit var viewModel: CompanyProfileViewModel
    /**
     * Kept in the same order as documentDisplayNames, so one dropdown position indexes both lists.
     */
    private var documentTypes: List<CompanyDocumentTypeListResponse> = mutableListOf()
    private var documentDisplayNames = mutableListOf<String?>()
    /**
     * Null until a dropdown item is chosen; while it is null the file row refuses to open the
     * picker and the form is invalid.
     */
    private var selectedDocumentType: CompanyDocumentTypeListResponse? = null
    /**
     * Set from the picker result, possibly replaced in onFileSelected, and cleared when the arrow
     * image is tapped.
     */
    private var selectedFile: File? = null

    /**
     * Compared against the end of the lowercased file name, so "Scan.JPG" matches "jpg".
     */
    private val allowedExtensions = arrayOf("jpg", "png", "jpeg")
    /**
     * Upper limit in megabytes used by validateFileSize and inserted into its error text.
     */
    private val maxFileSizeMb = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inAppScreenKey = "company_verification"
        bindLayout(
            R.layout.activity_company_verification,
            "company_verification_content",
            null
        )
        // Runs after bindLayout because every setup step reads binding.
        setupViews()
    }

    private fun setupViews() {
        binding!!.header.titleText.text = getRemoteString("label_verification")
        // The view model must exist before observeViewModel and the load calls at the end of this
        // method use it.
        initViewModel()
        observeViewModel()

        // Tapping the file row first requires a document type, since openFilePicker reads its
        // allowedFileTypes; without one an error is shown on the dropdown and nothing opens.
        binding!!.formLayout.setOnClickListener(View.OnClickListener { v: View? ->
            if (selectedDocumentType == null) {
                binding!!.firstInputLayout.error =
                    getRemoteString("label_please_select_document")
                return@OnClickListener
            }

            binding!!.firstInputLayout.isErrorEnabled = false
            ensureStoragePermission(FILE_PICK_REQUEST_CODE)
        })


        // The arrow is only visible once a file name is shown, and tapping it drops the chosen
        // file.
        binding!!.arrowImage.setOnClickListener(View.OnClickListener { v: View? ->
            clearSelectedFile()
        })

        binding!!.submitButton.setOnClickListener(View.OnClickListener { v: View? ->
            confirmSubmission()
        })

        // Only afterTextChanged does work: every edit of the registered name rechecks the submit
        // button.
        binding!!.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // leave this function blank
            }

            override fun afterTextChanged(editable: Editable) {
                updateSubmitButton()
            }
        })

        // The observers are attached before these loads, so their results reach the handlers
        // registered above.
        viewModel.loadCompany()
        viewModel.loadFeatureCard()
        viewModel.loadDocuments()
    }

    /**
     * Restores the file row to its empty hint state; submit becomes disabled because isFormValid
     * now sees a null file.
     */
    private fun clearSelectedFile() {
        selectedFile = null
        binding!!.hintText.setTextColor(ContextCompat.getColor(this, R.color.StaffPeTextDark_66))
        binding!!.hintText.text = getRemoteString("hint_select_document")
        binding!!.arrowImage.visibility = View.GONE
        binding!!.helperText.visibility = View.VISIBLE
        updateSubmitButton()
    }


    /**
     * Runs on each document list delivery and creates a new adapter over documentDisplayNames each
     * time.
     */
    private fun setupDocumentDropdown() {
        documentTypeAdapter = ArrayAdapter<String?>(
            this,
            R.layout.dropdown_menu_popup_item,
            documentDisplayNames
        )
        binding!!.inputDropdown.setAdapter(documentTypeAdapter)
        binding!!.inputDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, v: View?, position: Int, id: Long ->
                val item = parent!!.getItemAtPosition(position) as String
                // The position indexes documentTypes directly, which depends on the documentList
                // observer filling both lists in the same order; choosing the second name selects
                // documentTypes[1].
                selectedDocumentType = documentTypes[position]
                updateSubmitButton()
            }
    }

    /**
     * Either opens the picker at once, or stores the request code and asks for storage
     * permissions; onRequestPermissionsResult later calls back in with the stored code.
     */
    private fun ensureStoragePermission(requestCode: Int) {
        if (!PermissionHelper.hasReadStoragePermission(this)) {
            requestPermissionCode = requestCode
            PermissionHelper.requestReadAndWriteStoragePermissions(this, STORAGE_PERMISSION_REQUEST_CODE)
            return
        }

        // Only the file pick code leads anywhere; any other code does nothing once permission is
        // held.
        if (requestCode == FILE_PICK_REQUEST_CODE) {
            openFilePicker()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get<CompanyProfileViewModel>(
            CompanyProfileViewModel::class.java
        )
    }

    /**
     * Every observer is bound to this activity's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.documentList.observe(
            this,
            Observer { documents: List<Any?>? ->
                @Suppress("UNCHECKED_CAST")
                val response = documents as List<CompanyDocumentTypeListResponse>?
                if (response == null) {
                    return@Observer
                }

                documentTypes = response
                // Cleared before refilling so that repeated deliveries do not append duplicates
                // and positions stay aligned with documentTypes.
                documentDisplayNames.clear()

                for (type in response) {
                    documentDisplayNames.add(type.displayName!!)
                }

                setupDocumentDropdown()
            })

        // A null status counts as a failed upload. Any non-null response is treated as success: it
        // is logged as a conversion and followed by the success dialog.
        viewModel.documentUploadStatus.observe(
            this,
            Observer { status: Any? ->
                val response = status as CompanyDocumentResponse?
                if (response == null) {
                    showFailureDialog()
                    return@Observer
                }

                // Handle successful document submission
                analyticsParams.putString("FLOW", "company_verification")
                analyticsParams.putString("FROM", "companyVerification")
                // Records the chosen type's display name, or null if no type is selected when the
                // result arrives.
                analyticsParams.putString(
                    "SELECTED_DOCUMENT_TYPE",
                    if (selectedDocumentType == null) null else selectedDocumentType!!.displayName
                )
                logConversionEvent(
                    "company_verification_form_submitted",
                    "companyVerification",
                    false,
                    null,
                    analyticsParams,
                    analyticsParams
                )

                showSuccessDialog()
            })

        // Second step of submission: each URL delivered here is turned into a document request.
        viewModel.logoUrl.observe(
            this,
            Observer { logoUrl: String? ->
                uploadDocument(logoUrl)
            })

        // One LiveData drives the progress dialog: an empty or null message hides it, and any text
        // shows it with that text.
        viewModel.statusMessage.observe(
            this,
            Observer { message: String? ->
                if (TextUtils.isEmpty(message)) {
                    dismissProgressDialog()
                } else {
                    showLoadingDialog(message!!, false)
                }
            })

        // Empty or null errors are ignored, so clearing the value shows no toast.
        viewModel.errorMessage.observe(
            this,
            Observer { errorMessage: String? ->
                if (TextUtils.isEmpty(errorMessage)) {
                    return@Observer
                }
                showErrorToast(errorMessage!!)
            })

        // A missing feature card hides the card view; otherwise the card is filled in.
        viewModel.featureCard.observe(
            this,
            Observer { featureCard: CompanyVerificationFeatureCard? ->
                // Handle image card visibility
                if (featureCard == null) {
                    binding!!.card.visibility = View.GONE
                } else {
                    showFeatureCard(featureCard)
                }
            })

        // Prefills the name field and may show a blocking status sheet.
        viewModel.companyModel.observe(
            this,
            Observer { companyModel: CompanyResponse? ->
                if (companyModel == null) {
                    return@Observer
                }
                showRegisteredName(companyModel.registeredName)
                showVerificationStatus(companyModel)
            })
    }

    /**
     * Read fresh on every use, so the confirmation text and the request carry whatever the field
     * holds at that moment.
     */
    private val registeredNameInput: String
        get() = binding!!.inputField.getText().toString()

    /**
     * Submit is enabled only when the size check passes, a type and a file are chosen, and the
     * name field is non-empty. The size check runs first, so its error text is refreshed on every
     * call. For example, a chosen type with a small file but an empty name gives false.
     */
    private fun isFormValid(): Boolean {
        return validateFileSize()
                && selectedDocumentType != null && selectedFile != null
                && binding!!.inputField.getText() != null && binding!!.inputField.getText()!!.length != 0
    }

    /**
     * Updates the hint and error texts as a side effect. Over the limit, the size error is shown
     * in red; otherwise the colours are reset and the supported-format text returns. With
     * maxFileSizeMb at 1, a reported size of 2 fails and 1 passes, because the test is strictly
     * greater.
     */
    private fun validateFileSize(): Boolean {
        if (FileUtils.getFileSizeInMb(selectedFile) > maxFileSizeMb) {
            binding!!.errorText.setTextColor(ContextCompat.getColor(this, R.color.red_v1))
            binding!!.hintText.setError(
                getRemoteString(
                    "label_file_size_exceed_error",
                    maxFileSizeMb.toString()
                )
            )
            binding!!.errorText.text = getRemoteString(
                "label_file_size_exceed_error",
                maxFileSizeMb.toString()
            )
            return false
        }

        binding!!.hintText.setError(null)
        binding!!.hintText.setTextColor(ContextCompat.getColor(this, R.color.StaffPeTextDark_66))
        binding!!.errorText.setTextColor(ContextCompat.getColor(this, R.color.StaffPeTextDark_66))
        binding!!.errorText.text = getRemoteString("label_supported_format")
        return true
    }

    /**
     * Returns true on the first matching suffix; "report.pdf" is checked against jpg, png and jpeg
     * and returns false.
     */
    private fun hasAllowedExtension(): Boolean {
        for (extension in allowedExtensions) {
            if (selectedFile?.name?.lowercase(Locale.getDefault())?.endsWith(extension)!!) {
                return true
            }
        }

        return false
    }

    /**
     * Shows the card and loads the banner asynchronously, setting it as the content background
     * when Glide delivers it. The features are listed in a vertical RecyclerView with a new
     * adapter.
     */
    private fun showFeatureCard(featureCard: CompanyVerificationFeatureCard?) {
        binding!!.card.visibility = View.VISIBLE
        Glide.with(this)
            .asDrawable()
            .load(featureCard!!.banner_image)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(
                    drawable: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding!!.contentLayout.background = drawable
                }
            })
        binding!!.titleText.text = featureCard.title
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.listView.setLayoutManager(layoutManager)
        val adapter: FeatureDescriptionAdapter = FeatureDescriptionAdapter()
        binding!!.listView.setAdapter(adapter)
        adapter.setItems(featureCard.features)
    }

    /**
     * Empty or null names leave whatever the user typed. Setting text fires the text watcher,
     * which rechecks submit.
     */
    private fun showRegisteredName(registeredName: String?) {
        if (TextUtils.isEmpty(registeredName)) {
            return
        }

        binding!!.inputField.setText(registeredName)
    }

    /**
     * Only VERIFIED and PENDING show a sheet; any other status leaves the form usable.
     */
    private fun showVerificationStatus(response: CompanyResponse) {
        if (response.verificationStatus.equals("VERIFIED")) {
            val label = getRemoteString("label_already_verified")
            showInfoDialog("https://cdn.example/app_gifs/ic_verified.gif", label)
        } else if (response.verificationStatus.equals("PENDING")) {
            val label = getRemoteString("label_verification_details_submitted")
            showInfoDialog("https://cdn.example/app_gifs/ic_pending.gif", label)
        }
    }

    /**
     * Uses ACTION_OPEN_DOCUMENT with a wildcard type, narrowed by EXTRA_MIME_TYPES built from the
     * selected type's allowed extensions. Any failure is only printed.
     */
    private fun openFilePicker() {
        try {
            val mimeTypes: MutableList<String> = ArrayList<String>()
            val intent = Intent()
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT)
            intent.setType("*/*")

            // Each allowed extension becomes one MIME type; the file row's click listener ensures
            // a type is selected before the picker is requested.
            for (type in selectedDocumentType?.allowedFileTypes!!) {
                CrashLogger.logVerboseTagged(
                    TAG,
                    "MIMETYPE :: " + FileUtils.getMimeTypeFromExtension2(
                        type
                    )
                )
                mimeTypes.add(FileUtils.getMimeTypeFromExtension2(type))
            }

            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray<String>())
            // The result arrives in onActivityResult, which handles any successful result the same
            // way.
            startActivityForResult(
                intent,
                FILE_PICK_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the previous selectedFile untouched.
        if (resultCode != RESULT_OK) {
            return
        }

        // Handle successful file pick
        try {
            CrashLogger.logVerboseTagged(TAG, "URI :: " + data!!.data)
            // FileChooserUtils turns the returned URI into a File; the UI is only updated when a
            // file comes back.
            selectedFile = FileChooserUtils.getFileFromUri(this, data.data)

            if (selectedFile != null) {
                showSelectedFileName(selectedFile!!.name)
                CrashLogger.logVerboseTagged(
                    TAG,
                    "File Size :: " + FileUtils.formatFileSize(selectedFile!!.length())
                )
                // Allowed images go to compressAndUpload with this activity as listener; other
                // files only recheck the submit button.
                if (hasAllowedExtension()) {
                    compressAndUpload(selectedFile, this)
                } else {
                    updateSubmitButton()
                }
            }
        } catch (ex: Exception) {
            // Any failure while reading the pick is recorded and reported with a toast, leaving
            // the screen open.
            CrashLogger.recordException(TAG, ex, true)
            showErrorToast("Could not load the file..!")
        }
    }

    /**
     * Mirror of clearSelectedFile: dark hint colour, arrow shown, helper hidden.
     */
    private fun showSelectedFileName(name: String?) {
        binding!!.hintText.setTextColor(ContextCompat.getColor(this, R.color.StaffPeTextDark))
        binding!!.hintText.text = name
        binding!!.arrowImage.visibility = View.VISIBLE
        binding!!.helperText.visibility = View.GONE
    }

    private fun confirmSubmission() {
        showConfirmationDialog()
    }

    /**
     * Builds an HTML message inside a CDATA wrapper from the current file name, document type and
     * name field. The upload starts only on the positive action.
     */
    private fun showConfirmationDialog() {
        // Create the confirmation dialog with the details of the document that the user has selected
        val documentTypeLabel = formatLabel(getRemoteString("label_document_type"))
        val documentLabel = formatLabel(getRemoteString("label_document"))
        val registeredNameLabel = formatLabel(getRemoteString("label_registered_name"))
        val documentTypeValue = formatValue(selectedDocumentType?.displayName!!)
        val fileName = selectedFile?.name!!
        val confirmationMessage =
            "<![CDATA["
                .plus(documentLabel)
                .plus(" ")
                .plus(formatValue(fileName))
                .plus("<br/>")
                .plus(documentTypeLabel)
                .plus(" ")
                .plus(documentTypeValue)
                .plus("<br/>")
                .plus(registeredNameLabel)
                .plus(" ")
                .plus(
                    formatValue(
                        registeredNameInput
                    )
                )
                .plus("]]>")

        // Create the data to pass to the dialog
        val bundle = Bundle()
        bundle.putString(
            "BundleTitle",
            getRemoteString("label_confirmation_dialog_title")
        )
        bundle.putString("BundleInfo", confirmationMessage)
        bundle.putString(
            "BundleYesButtonText",
            getRemoteString("label_dialog_button_yes")
        )
        bundle.putString(
            "BundleNoButtonText",
            getRemoteString("label_dialog_button_no")
        )
        bundle.putBoolean("BundleIsShowImage", false)

        // Show the bottom sheet and handle the submission on confirmation
        val customAlertDialog: CustomAlertDialog =
            CustomAlertDialog.newInstance(bundle)
        customAlertDialog.showDialogSafely(
            this.supportFragmentManager,
            CustomAlertDialog::class.java.simpleName
        )
        // The listener is set after the dialog is shown. On yes, the file is uploaded unless it
        // was cleared in the meantime.
        customAlertDialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(action: String) {
                if (selectedFile == null) {
                    return
                }
                viewModel.uploadFile(selectedFile!!)
            }

            override fun onSheetDismissed(action: String) {
                // UNUSED
            }
        })
    }

    /**
     * Appends a colon to the label, so "Document" becomes "<font color=#7F7F7F>Document:</font>";
     * formatValue wraps its value the same way without the colon.
     */
    private fun formatLabel(label: String): String {
        return "<font color=#7F7F7F>" + label + ":</font>"
    }

    private fun formatValue(value: String): String {
        return "<font color=#373656>" + value + "</font>"
    }

    /**
     * Called for each logoUrl value. It returns quietly if the URL, the type or the file is
     * missing, for example when the view model emits null.
     */
    private fun uploadDocument(imageUrl: String?) {
        if (imageUrl == null || selectedDocumentType == null || selectedFile == null) {
            return
        }
        // The file extension is uppercased, so "scan.jpeg" sends JPEG; the registered name is read
        // from the field at this moment.
        var documentDetails = CompanyDocumentRequest(
            selectedDocumentType?.documentMetaId!!,
            selectedDocumentType?.displayName!!,
            selectedFile?.extension!!.toString().uppercase(),
            imageUrl, registeredNameInput
        )
        viewModel.uploadDocument(documentDetails)
    }

    /**
     * Shows the picture sheet with the given image address and an OKAY action. The sheet cannot be
     * cancelled, and dismissing it calls onBackPressed, so the user leaves the screen.
     */
    private fun showInfoDialog(info: String, text: String) {
        val bundle = Bundle()
        bundle.putString("BundlePicture", info)
        bundle.putString("BundleInfo", text)
        bundle.putString("BundleAction", "OKAY")
        val sheet: InfoPictureSheet =
            InfoPictureSheet.newInstance(bundle)
        sheet.setActionListener(object : SheetActionListener {
            override fun onSheetDismissed(action: String) {
                onBackPressed()
            }
        })
        sheet.setCancelable(false)
        sheet.show(
            this.supportFragmentManager,
            "GenericInfoIconBottomSheet"
        )
    }

    /**
     * The empty no-button text and the icon flags configure a single-button alert;
     * DismissActionListener closes it on OK, leaving the form open for another try.
     */
    private fun showFailureDialog() {
        val bundle = Bundle()
        bundle.putString(
            "BundleTitle",
            getRemoteString("label_dialog_fail_title")
        )
        bundle.putString(
            "BundleInfo",
            getRemoteString("label_dialog_fail_description")
        )
        bundle.putString(
            "BundleYesButtonText",
            getRemoteString("label_dialog_button_ok")
        )
        bundle.putString("BundleNoButtonText", "")
        bundle.putBoolean("BundleIsShowImage", true)
        bundle.putInt(
            "BundleIcon",
            R.drawable.ic_exclamatory
        )

        val dialog: CustomAlertDialog =
            CustomAlertDialog.newInstance(bundle)
        dialog.showDialogSafely(
            this.supportFragmentManager,
            CustomAlertDialog::class.java.simpleName
        )
        dialog.setListener(DismissActionListener(dialog))
    }

    /**
     * OK sets RESULT_OK and finishes, so a caller that started this screen for a result learns the
     * submission succeeded.
     */
    private fun showSuccessDialog() {
        val bundle = Bundle()
        bundle.putString(
            "BundleTitle",
            getRemoteString("label_dialog_successful_title")
        )
        bundle.putString(
            "BundleInfo",
            getRemoteString("label_dialog_successful_description")
        )
        bundle.putString(
            "BundleYesButtonText",
            getRemoteString("label_dialog_button_ok")
        )
        bundle.putBoolean("BundleIsShowImage", true)
        bundle.putString("BundleNoButtonText", "")
        bundle.putInt(
            "BundleIcon",
            R.drawable.ic_successful
        )
        bundle.putInt(
            "BundleIconBackgroundColor",
            R.color.green_v1
        )

        val customAlertDialog: CustomAlertDialog =
            CustomAlertDialog.newInstance(bundle)
        customAlertDialog.showDialogSafely(
            this.supportFragmentManager,
            CustomAlertDialog::class.java.simpleName
        )
        customAlertDialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(action: String) {
                setResult(RESULT_OK)
                finish()
            }

            override fun onSheetDismissed(action: String) {
                // UNUSED
            }
        })
    }

    /**
     * When this is the only activity in its task, back opens HomeActivity through
     * launchIntentReplacing instead of leaving the task empty.
     */
    override fun onBackPressed() {
        if (isTaskRoot()) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Public with a View parameter so it can serve as a click handler.
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    private fun updateSubmitButton() {
        binding!!.submitButton.setEnabled(isFormValid())
    }

    /**
     * If permission is granted, this re-enters ensureStoragePermission with the stored code, which
     * now opens the picker. If it is denied, a toast is shown and this app's system settings page
     * opens so access can be granted there.
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            if (allPermissionsGranted(grantResults)) {
                ensureStoragePermission(requestPermissionCode)
            } else {
                showErrorToast(getRemoteString("error_storage_permission_denied"))
                // Open Application settings
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                        "package",
                        getPackageName(), null
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns true when every result is granted, which includes an empty array.
     */
    private fun allPermissionsGranted(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Receives the file handed to this listener and replaces the picked file, so submission uses
     * it; the size log expects a non-null file.
     */
    override fun onFileSelected(file: File?) {
        selectedFile = file
        CrashLogger.logVerboseTagged(
            TAG,
            "File Size compressed :: " + FileUtils.formatFileSize(
                selectedFile!!.length()
            )
        )
        updateSubmitButton()
    }

    /**
     * Used by the failure dialog to close it on OK.
     */
    class DismissActionListener internal constructor(private val dialog: CustomAlertDialog) :
        SheetActionListener {
        override fun onPositiveAction(action: String) {
            dialog.dismiss()
        }

        override fun onSheetDismissed(action: String) {
            // UNUSED
        }
    }

    companion object {
        private val TAG: String = CompanyVerificationActivity::class.java.getSimpleName()
        private const val STORAGE_PERMISSION_REQUEST_CODE = 1001
        /**
         * Holds the code that triggered the permission request until the result arrives; because
         * it lives in the companion object, every instance shares it.
         */
        private var requestPermissionCode = 0
        private const val FILE_PICK_REQUEST_CODE = 1005

        /**
         * A null bundle is replaced, and SCREEN is always set to companyVerification, overriding
         * any value the caller passed.
         */
        fun createIntent(context: Context, extras: Bundle?): Intent {
            var extras = extras
            if (extras == null) {
                extras = Bundle()
            }
            extras.putString("SCREEN", "companyVerification")
            return Intent(context, CompanyVerificationActivity::class.java)
                .putExtras(extras)
        }
    }
}
