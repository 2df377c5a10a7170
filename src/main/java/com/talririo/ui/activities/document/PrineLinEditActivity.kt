/*
 * Edits the attributes of one document sub-category. It loads the category list through
 * UserDocumentsViewModel and finds the sub-category whose id matches the "doc_id" extra. Its
 * attribute fields are shown either as one flat list (PrineLinUploadAdapter) or, when dataType is
 * "ARRAY", as repeatable groups (DocumentTypeAdapter). Item click listeners record
 * selectedPosition and selectedDocument before opening a picker, the camera, the place search or a
 * date picker; the result then writes a value into that same item, refreshes the adapter and
 * enables saving. Upload, save, delete and error outcomes come back through LiveData observers.
 * arrayMode is set while populating, and it decides which adapter every later callback touches.
 */
package com.talririo.ui.activities.document

import android.webkit.MimeTypeMap
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding5
import app.callbacks.FileSelectionListener
import app.analytics.AnalyticsTracker
import app.prinelin.PrineLinUploadAdapter
import app.prinelin.DocumentTypeAdapter
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.FileUtils
import app.localization.PermissionHelper
import app.sheets.ConfirmSheet
import app.sheets.OptionsBottomSheet
import app.ui.dialogs.GenericDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.CalendarConstraints.DateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talririo.R
import com.talririo.data.models.DocumentModel
import com.talririo.data.models.DocumentTypeModel
import com.talririo.data.network.response.Address
import com.talririo.data.network.response.Location
import com.talririo.data.viewmodels.UserDocumentsViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.location.PlacesSearchActivity
import com.talririo.ui.customviews.ItemOffsetDecoration
import app.ui.base.BaseListAdapter
import filechooser.FileChooserUtils
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Date

/**
 * Activity for editing user's document locker.
 */
class PrineLinEditActivity : BaseActivity<ListScreenBinding5>(), FileSelectionListener {

    /**
     * Assigned in initViewModel. The observers and click listeners all go through it, which is why
     * initialize calls initViewModel before observeViewModel.
     */
    private lateinit var viewModel: UserDocumentsViewModel
    /**
     * Created only by setupViewAdapter, in the non-array case. Reading it while it is still unset
     * throws, because it is lateinit, so every use sits behind a check of arrayMode.
     */
    private lateinit var lockerViewEditAdapter: PrineLinUploadAdapter
    /**
     * Created only by setupArrayAdapter, when the matched sub-category has dataType "ARRAY".
     * onAddItemClick and the arrayMode branches rely on it.
     */
    private lateinit var arrayEditAdapter: DocumentTypeAdapter
    /**
     * Absolute path of the file made by createImageFile for the camera. The 1006 result branch
     * reads it back and returns early when it is null or empty.
     */
    private var currentFilePath: String? = null
    /**
     * A new sheet is built on each delete click, so its text names the item that was just tapped.
     */
    private lateinit var confirmBottomSheet: ConfirmSheet
    /**
     * The item targeted by the latest click listener. Every result callback (address, upload,
     * date, delete) writes into this object, so a second click before a result arrives redirects
     * that result to the newer item.
     */
    private var selectedDocument: DocumentTypeModel? = null
    /**
     * The matched sub-category, set in populateDocumentFields. It is the template for new array
     * groups and the parent passed to submitDocumentAttributes on save.
     */
    private var parentDocument: DocumentTypeModel? = null
    /**
     * One entry per group in array mode: one for each element of arrayAttributeValues, or a single
     * blank group when there are none.
     */
    private var arrayItems = arrayListOf<DocumentTypeModel>()
    /**
     * Adapter position paired with selectedDocument. It stays -1 until some item listener runs.
     */
    private var selectedPosition: Int = -1
    /**
     * Holds a Date captured once when the activity is built, not a Calendar. showDatePicker
     * preselects and opens at this moment.
     */
    private var calendar = Calendar.getInstance().time // current
    /**
     * True only when the matched sub-category has dataType "ARRAY". It picks the adapter each
     * callback updates and whether save sends adapter items or calls loadAttributesWithLocation.
     */
    private var arrayMode = false
    /**
     * Remembers which file option (1 gallery, 3 PDF) asked for storage permission, so the 1001
     * permission result can open that same picker.
     */
    private var pendingRequestCode = 1004

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_document_locker_edit,
            "employee_document_content",
            "employee_upload_document"
        )
        // Runs after bindLayout because initialize reads views from binding.
        initialize()

    }

    /**
     * Asks the view model to clear its attributes before leaving; onBackPressed then logs the back
     * event and may route to HomeActivity.
     */
    fun onClickedBack(view: View) {
        viewModel.clearAttributesAsync()
        onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001 is the storage request from requestFilePermissionAndOpen; 1002 is the camera
        // request from requestCameraPermission.
        when (requestCode) {
            1001 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Reopens the picker chosen before the prompt. Any other stored value,
                    // including the initial 1004, opens nothing.
                    when (pendingRequestCode) {
                        1 -> openGallery()
                        3 -> openPdfPicker()
                        else -> {
                        }
                    }
                } else {
                    showSnackbar(getLocalizedString("error_provide_sufficient_permission"), SnackbarColorEnum.NEGATIVE, 0)
                }
            }

            // Requires both of the first two results to be granted. If either is denied, a
            // snackbar shows instead of the camera.
            1002 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    openCamera()
                } else {
                    showSnackbar(getLocalizedString("error_provide_sufficient_permission"), SnackbarColorEnum.NEGATIVE, 0)
                }
            }

        }
    }

    /**
     * Handles the results of the address search, the gallery and PDF pickers and the camera.
     * A picked address is stored on the selected [DocumentTypeModel]; picked files are uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each code matches a launcher in this class: 1 from onPlaceClick, 1004 from openGallery,
        // 1006 from openCamera, 1008 from openPdfPicker.
        when (requestCode) {
            1 -> {
                if (resultCode != RESULT_OK || data == null) {
                    showErrorToast("Could not get the Address!")
                    return
                } else {
                    // The display string becomes the item's value, while the structured parts
                    // built below go to the view model as an Address.
                    selectedDocument?.value = data.getStringExtra("address")
                    val address = Address()
                    val location = Location()
                    address.placeName = data.getStringExtra("place_name")
                    address.zip = data.getStringExtra("zip_code")
                    address.state = data.getStringExtra("state")
                    address.city = data.getStringExtra("city")
                    address.locality = data.getStringExtra("sub_locality_locality")
                    address.street = data.getStringExtra("street")
                    // Missing coordinates fall back to 0.0 rather than failing.
                    location.lat = data.getDoubleExtra("latitude", 0.0)
                    location.lng = data.getDoubleExtra("longitude", 0.0)
                    address.location = location
                    // In array mode the group adapter updates its child; otherwise the flat list
                    // redraws the row with the item as payload.
                    if (arrayMode)
                        arrayEditAdapter.updateChild(selectedPosition, selectedDocument!!)
                    else
                        lockerViewEditAdapter.notifyItemChanged(selectedPosition, selectedDocument)
                    selectedDocument?.let { viewModel.updateDocumentTypeAddress(it, address) }
                    // A picked address counts as an edit, so saving becomes possible.
                    viewModel.setEnabled(true)
                }
            }

            // Gallery image: the Uri is resolved to a File, logged with its size and handed to
            // compressAndUpload. This activity is passed as its FileSelectionListener argument,
            // and onFileSelected here uploads whatever file it receives.
            1004 -> {
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        CrashLogger.logVerboseTagged(LOG_TAG, "URI :: ${data.data}")
                        val fileFromUri = FileChooserUtils.getFileFromUri(this@PrineLinEditActivity, data.data)
                        CrashLogger.logVerboseTagged(LOG_TAG, "File Size :: ${FileUtils.formatFileSize(fileFromUri.length())}")
                        compressAndUpload(fileFromUri, this)
                    } catch (e: Exception) {
                        CrashLogger.recordException(LOG_TAG, e, true)
                        showErrorToast("Could not load the image..!")
                    }
                }
            }

            // The camera wrote to the path set by createImageFile, so the photo is found through
            // currentFilePath rather than the result Intent. That path is turned into a content
            // Uri with the same provider authority used in openCamera.
            1006 -> {
                if (resultCode == RESULT_OK) {
                    if (currentFilePath.isNullOrEmpty()) {
                        return
                    }
                    val file = File(currentFilePath!!)
                    val uri = FileProvider.getUriForFile(
                        this@PrineLinEditActivity, "com.talririo.provider",
                        file
                    )
                    try {
                        val fileFromUri = FileChooserUtils.getFileFromUri(this@PrineLinEditActivity, uri)
                        CrashLogger.logVerboseTagged(LOG_TAG, "File Size :: ${FileUtils.formatFileSize(fileFromUri.length())}")
                        compressAndUpload(fileFromUri, this)
                    } catch (e: Exception) {
                        // Failures in this branch are only logged; no toast is shown, unlike the
                        // gallery branch.
                        CrashLogger.recordException(LOG_TAG, e, false)
                    }
                }
            }

            // PDFs skip compressAndUpload and go straight to uploadSelectedFile with the picked
            // Uri.
            1008 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val uri = data.data
                    if (uri != null) {
                        uploadSelectedFile(uri)
                    }
                }
            }
        }
    }

    /**
     * Order matters: the title and listeners need binding, the observers need viewModel, and
     * observeViewModel also starts the data load.
     */
    private fun initialize() {
        bindTitle()
        setupClickListeners()
        initViewModel()
        observeViewModel()
    }

    /**
     * Logs the back event. When this activity is the root of its task, it is replaced by
     * HomeActivity instead of leaving the app.
     */
    override fun onBackPressed() {
        val analyticsBundle = buildAnalyticsBundle("sla_back")
        logFlowEvent(this, "sla_back", analyticsBundle)
        if (isTaskRoot) {
            val intent = HomeActivity.createIntent(this)
            launchIntentReplacing(intent, null, true)
        } else super.onBackPressed()
    }

    override fun onFileSelected(file: File?) {
        MimeTypeMap.getFileExtensionFromUrl(file?.absolutePath)
        // A null or missing file is only logged. An existing one is turned into a media Uri and
        // uploaded just like a picked PDF.
        if (file != null && file.exists()) {
            val fileUri = FileUtils.getMediaUriForFile(this, file)
            CrashLogger.logVerboseTagged(LOG_TAG, "File URI :: $fileUri")
            fileUri?.let { uploadSelectedFile(it) }
        } else {
            CrashLogger.logInfoTagged(LOG_TAG, "File Does not exists..!")
        }
    }

    private fun bindTitle() {
        // Read once at start. If the extra is absent the title stays empty, even though
        // populateDocumentFields may add the extra later.
        binding.titleText.text = intent.getStringExtra("doc_title")
    }

    private fun setupClickListeners() {
        binding.actionButton.setOnClickListener { view -> onSaveClick(view) }
        binding.addButton.setOnClickListener { view -> onAddItemClick(view) }
    }

    private fun initViewModel() {
        // Starts with saving disabled; the enabled observer then hides the header and disables the
        // action button.
        viewModel = ViewModelProviders.of(this).get(UserDocumentsViewModel::class.java)
        viewModel.setEnabled(false)
    }

    private fun observeViewModel() {
        // The emitted Boolean is the enabled flag, not a loading state. It drives both the button
        // and the header through setUploadEnabled.
        viewModel.enabled.observe(this) { loading ->
            if (loading == null) return@observe
            setUploadEnabled(loading)
        }

        viewModel.documentListLiveData.observe(this) { documents ->
            if (documents == null) return@observe
            // Data arriving ends the shimmer placeholder before the fields are built.
            hideShimmer()
            populateDocumentFields(documents)
        }

        viewModel.failureLiveData.observe(this) { error ->
            if (error == null) return@observe
            hideShimmer()
            // A load failure shows the footer, the same empty state used when no attributes are
            // found.
            binding.footerLayout.visibility = View.VISIBLE
            handleError(error, null, null)
        }

        // Upload finished: the server's originalFileUrl becomes the item's value. In array mode
        // only the group child is refreshed; otherwise the row is redrawn and the item is also
        // pushed to the view model.
        viewModel.fileUploadResultLiveData.observe(this) { result ->
            if (result == null) return@observe
            dismissProgressDialog()
            selectedDocument?.value = result.originalFileUrl
            if (arrayMode)
                arrayEditAdapter.updateChild(selectedPosition, selectedDocument!!)
            else {
                lockerViewEditAdapter.notifyItemChanged(selectedPosition, selectedDocument)
                selectedDocument?.let { viewModel.updateDocumentTypeValue(it) }
            }
        }

        viewModel.erroMessageLiveData.observe(this) { error ->
            if (error == null) return@observe
            // Closes the upload dialog opened by uploadSelectedFile and shows a generic error
            // instead of the server text.
            dismissProgressDialog()
            showErrorToast(getLocalizedString("generic_error_message"))
        }

        // Save succeeded. The dialog names the "doc_title" extra in array mode and the selected
        // item's title otherwise. Saving is then disabled until the next edit, and the same
        // analytics bundle is passed in all three bundle slots.
        viewModel.saveResultLiveData.observe(this) { result ->
            if (result == null) return@observe
            val documentTitle = if (arrayMode) intent.getStringExtra(
                "doc_title"
            ) else selectedDocument?.getTitle()
            val successMessage = getLocalizedString("message_uploaded_successfully", documentTitle)
            dismissProgressDialog()
            val bundle = Bundle().apply {
                putString("DialogType", "SUCCESS")
                putInt("BundleIcon", R.drawable.ic_check_white)
                putString("BundleTitle", getLocalizedString("label_upload_success_title"))
                putString("BundleInfo", successMessage)
                putInt("BundleIconBackground", R.color.green_v1)
                putString("BundleButtonText", getLocalizedString("button_got_it"))
            }
            GenericDialog.newInstance(bundle).show(supportFragmentManager, GenericDialog::class.java.simpleName)
            setUploadEnabled(false)
            val analyticExtra = Bundle()
            analyticExtra.putString(
                "CATEGORY", parentDocument?.marketplaceCategoryModel?.categoryCode
            )
            analyticExtra.putString(
                "DOCUMENT_TYPE", selectedDocument?.attributeCode
            )
            analyticExtra.putString(
                "DOCUMENT_LABEL", intent.getStringExtra("doc_title")
            )
            logConversionEvent("document_upload_success", screen, true, analyticExtra, analyticExtra, analyticExtra)
        }

        // This channel is reported as a failed upload in analytics before the error is shown with
        // its own message.
        viewModel.emptyListErrorLiveData.observe(this) { error ->
            if (error == null) return@observe
            dismissProgressDialog()
            val analyticExtra = Bundle()
            analyticExtra.putString(
                "CATEGORY", parentDocument?.marketplaceCategoryModel?.categoryCode
            )
            analyticExtra.putString(
                "DOCUMENT_TYPE", selectedDocument?.attributeCode
            )
            analyticExtra.putString(
                "DOCUMENT_LABEL", intent.getStringExtra("doc_title")
            )
            logConversionEvent("document_upload_failed", screen, false, analyticExtra, analyticExtra, analyticExtra)

            handleError(error, error.message, null)
        }

        // Delete succeeded: the item's value is cleared and the row refreshed the same way as
        // after an upload. The snackbar then names the deleted item.
        viewModel.deleteResultLiveData.observe(this) { result ->
            if (result == null) return@observe
            dismissProgressDialog()
            selectedDocument?.value = null
            if (arrayMode)
                arrayEditAdapter.updateChild(selectedPosition, selectedDocument!!)
            else {
                lockerViewEditAdapter.notifyItemChanged(selectedPosition, selectedDocument)
                selectedDocument?.let { viewModel.updateDocumentTypeValue(it) }
            }
            showSnackbar(
                getLocalizedString("message_document_deleted", selectedDocument?.getTitle()),
                SnackbarColorEnum.POSITIVE,
                0
            )
        }

        // Failures on this channel are shown with the delete error text.
        viewModel.listErrorLiveData.observe(this) { error ->
            if (error == null) return@observe
            dismissProgressDialog()
            handleError(error, getLocalizedString("error_delete_document"), null)
        }

        // Load document data if internet is available
        if (isInternetAvailable()) {
            viewModel.reloadCategories()
            // Sub-category details are fetched only when a "doc_id" extra was supplied.
            intent.getStringExtra("doc_id")?.let {
                viewModel.fetchSubCategory(it)
            }
        }
    }

    /**
     * Routes the option chosen in the upload sheet (1 gallery, 2 camera, 3 PDF) to the matching permission check.
     * @param requestCode the chosen option.
     */
    private fun handleUploadOption(requestCode: Int) {
        // Any id other than 1, 2 or 3 is ignored.
        when (requestCode) {
            2 -> requestCameraPermission()

            1,
            3 -> requestFilePermissionAndOpen(requestCode)

        }
    }

    /**
     * Each listener starts with an unchecked cast that smart-casts m for the rest of the block.
     * Storing position and item here is what lets later results find their row.
     */
    private val onSelectedChanged = BaseListAdapter.ItemClickListener { position, _, m -> m as DocumentTypeModel?;
        selectedPosition = position
        selectedDocument = m
    }

    private val onItemTap = BaseListAdapter.ItemClickListener { position, _, m -> m as DocumentTypeModel?;
        selectedPosition = position
        selectedDocument = m
    }
    /**
     * Shows a confirmation sheet titled with the item's displayValue; confirmListener performs the
     * actual delete.
     */
    private val onDeleteClick = BaseListAdapter.ItemClickListener { position, _, m -> m as DocumentTypeModel?;
        selectedPosition = position
        selectedDocument = m
        confirmBottomSheet = ConfirmSheet()
        confirmBottomSheet.configure(
            "Delete " + m.displayValue + " ? ",
            getLocalizedString("message_delete_document", m.displayValue),
            confirmListener
        )
        confirmBottomSheet.show(supportFragmentManager, "ConfirmBottomSheet")
    }

    /**
     * Remembers the row, then opens the camera/gallery/PDF chooser; the file result is written
     * back to this row.
     */
    private val onUploadClick = BaseListAdapter.ItemClickListener { position, _, m -> m as DocumentTypeModel?;
        selectedPosition = position
        selectedDocument = m
        showUploadChooser()
    }
    /**
     * Does nothing offline. It needs user_attribute_id or id, preferring user_attribute_id, and
     * records that id with the title before opening the item's value as a Uri with ACTION_VIEW.
     */
    private val onDownloadClick = BaseListAdapter.ItemClickListener { position, _, m -> m as DocumentTypeModel?;
        if (isInternetAvailable()) {
            if (m.user_attribute_id == null && m.id == null) {
                showErrorToast("Invalid data..! attribute id missing")
                return@ItemClickListener
            }
            selectedPosition = position
            selectedDocument = m

            if (m.user_attribute_id != null) viewModel.saveKeyValue(
                m.user_attribute_id!!, m.getTitle()
            )
            else if (m.id != null) viewModel.saveKeyValue(m.id!!, m.getTitle())
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(m.value)))

            val analyticExtra = Bundle()
            analyticExtra.putString(
                "CATEGORY",
                selectedDocument?.marketplaceCategoryModel?.categoryCode
            )
            analyticExtra.putString(
                "DOCUMENT_TYPE", selectedDocument?.attributeCode
            )
            analyticExtra.putString(
                "DOCUMENT_LABEL",
                intent.getStringExtra("doc_title")
            )
            // Logged after the viewer is launched, with the category taken from the item itself
            // rather than parentDocument.
            logConversionEvent(
                "download_document_click", screen, false, analyticExtra, analyticExtra, analyticExtra
            )
        }
    }
    /**
     * The chosen date is written back to this row by the picker's positive-button listener.
     */
    private val onDateClick = BaseListAdapter.ItemClickListener { position, _, m -> m as DocumentTypeModel?;
        selectedPosition = position
        selectedDocument = m
        showDatePicker()
    }

    /**
     * The tapped view's tag, turned into a String, becomes the item's value directly, and the
     * change goes to the view model at once.
     */
    private val onTagClick = BaseListAdapter.ItemClickListener { position, v, m -> m as DocumentTypeModel?;
        m.value = v.tag.toString()
        selectedPosition = position
        selectedDocument = m
        viewModel.setEnabled(true)
        selectedDocument?.let { viewModel.updateDocumentTypeValue(it) }
    }

    /**
     * Starts PlacesSearchActivity with request code 1, which the address branch of
     * onActivityResult handles. The local intent here shadows the activity's intent.
     */
    private val onPlaceClick = BaseListAdapter.ItemClickListener { position, v, m -> m as DocumentTypeModel?;
        selectedPosition = position
        selectedDocument = m
        val intent = Intent(this@PrineLinEditActivity, PlacesSearchActivity::class.java)
        intent.putExtra("FLOW", flow)
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition))
        startActivityForResult(intent, 1)
    }

    /**
     * Changes no value itself. It only enables saving and sends the item, as it stands, to the
     * view model.
     */
    private val onEditClick = BaseListAdapter.ItemClickListener { position, _, m -> m as DocumentTypeModel?;
        selectedPosition = position
        selectedDocument = m
        viewModel.setEnabled(true)
        selectedDocument?.let { viewModel.updateDocumentTypeValue(it) }
    }

    /**
     * Passed only to the array adapter; it simply makes saving possible.
     */
    private val onReadyClick = BaseListAdapter.ItemClickListener { i, view, m -> m as DocumentTypeModel?;
        viewModel.setEnabled(true)
    }

    /**
     * true enables the action button and shows the header; false disables the button and hides the
     * header.
     */
    private fun setUploadEnabled(loading: Boolean) {
        binding.actionButton.isEnabled = loading
        binding.headerLayout.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Flat-list setup. Each call adds another ItemOffsetDecoration to the same RecyclerView.
     */
    private fun setupViewAdapter() {
        binding.recyclerView.also { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
            lockerViewEditAdapter = PrineLinUploadAdapter(
                getLocalizedStrings(),
                onItemTap,
                onSelectedChanged,
                onDeleteClick,
                onUploadClick,
                onEditClick,
                onDownloadClick,
                onDateClick,
                onTagClick,
                onPlaceClick
            )
            rv.adapter = lockerViewEditAdapter
            rv.addItemDecoration(ItemOffsetDecoration(this@PrineLinEditActivity, R.dimen.d3))
        }
    }

    /**
     * Same setup for array mode. The adapter also receives the parent sub-category and
     * onReadyClick.
     */
    private fun setupArrayAdapter(doc: DocumentTypeModel) {
        binding.recyclerView.also { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
            arrayEditAdapter = DocumentTypeAdapter(
                getLocalizedStrings(),
                doc,
                onItemTap,
                onSelectedChanged,
                onDeleteClick,
                onUploadClick,
                onEditClick,
                onDownloadClick,
                onDateClick,
                onTagClick,
                onPlaceClick,
                onReadyClick
            )
            rv.adapter = arrayEditAdapter
            rv.addItemDecoration(ItemOffsetDecoration(this@PrineLinEditActivity, R.dimen.d3))
        }
    }


    /**
     * Scans every category's sub-categories for the one whose id equals the "doc_id" extra. If the
     * caller gave no title, the match's displayValue is stored as the "doc_title" extra for later
     * messages.
     */
    private fun populateDocumentFields(data: List<DocumentModel>?) {
        if (!data.isNullOrEmpty()) {
            for (document in data) {
                // docSubCategoryList is asserted non-null for every category.
                for (doc in document.docSubCategoryList!!) {
                    if (intent.getStringExtra("doc_id") == doc.id) {
                        if (!intent.hasExtra("doc_title")
                            || intent.getStringExtra("doc_title") == null
                        ) {
                            intent.putExtra("doc_title", doc.displayValue)
                        }
                        // A match with no attribute types shows the empty-state footer and ends
                        // the whole scan.
                        if (doc.documentTypeModel?.size!! <= 0) {
                            binding.footerLayout.visibility = View.VISIBLE
                            return
                        } else {
                            parentDocument = doc
                            binding.footerLayout.visibility = View.GONE
                            // Save and add buttons show only when editableInMarketplace is exactly
                            // true; null hides them.
                            binding.actionButton.visibility =
                                if (doc.editableInMarketplace == true) View.VISIBLE else View.GONE
                            if (doc.dataType == "ARRAY") {
                                arrayMode = true
                                setupArrayAdapter(doc)
                                binding.addButton.visibility =
                                    if (doc.editableInMarketplace == true) View.VISIBLE else View.GONE

                                // No saved entries: one blank group is made from copies of the
                                // template attributes, each with its value cleared.
                                if (doc.arrayAttributeValues == null || doc.arrayAttributeValues!!.isEmpty()) {
                                    // doc is present but, no details are filled
                                    val childDoc = doc.copy()
                                    childDoc.documentTypeModel = arrayListOf<DocumentTypeModel>().apply {
                                        doc.documentTypeModel!!.map {
                                            addAll(listOf(it.copy().also { m ->
                                                m.value = null
                                                CrashLogger.logInfoTagged(
                                                    LOG_TAG, "Key :: ${it.attributeCode}, Value :: ${m.value}"
                                                )
                                            }))
                                        }
                                    }
                                    arrayItems.add(childDoc)
                                } else {
                                    // Each saved entry becomes a group holding only the template
                                    // attributes whose attributeCode is a key in that entry, with
                                    // the entry's value and longDesc cleared. For example,
                                    // template codes A and B with an entry containing only A give
                                    // a one-item group.
                                    doc.arrayAttributeValues!!.forEach {
                                        val child = doc.copy()
                                        child.documentTypeModel = arrayListOf<DocumentTypeModel>().apply {
                                            it.deepCopy().let { obj ->
                                                doc.documentTypeModel!!.map {
                                                    if (obj.has(
                                                            it.attributeCode
                                                        )
                                                    ) {
                                                        addAll(listOf(it.copy().also { m ->
                                                            m.value =
                                                                obj.get(it.attributeCode).asString
                                                            CrashLogger.logInfoTagged(
                                                                LOG_TAG,
                                                                "Key :: ${it.attributeCode}, Value :: ${m.value}"
                                                            )
                                                            m.longDesc = null
                                                        }))
                                                    }
                                                }
                                            }
                                        }
                                        arrayItems.add(child)
                                    }
                                }
                                // arrayItems is appended to, never cleared, before being handed to
                                // the adapter.
                                arrayEditAdapter.setItems(arrayItems as MutableList<Any?>)
                            } else {
                                binding.addButton.visibility = View.GONE
                                setupViewAdapter()
                                lockerViewEditAdapter.setItems(doc.documentTypeModel)
                            }
                            // The break leaves only the sub-category loop; remaining categories
                            // are still scanned.
                            break
                        }
                    }
                }
            }
        } else {
            // A null or empty list shows the footer.
            binding.footerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the click event for the action button. Updates the document attributes on the server.
     * @param view The view that was clicked.
     */
    // Method to handle save button click
    private fun onSaveClick(view: View) {
        // The observers of saveResultLiveData and emptyListErrorLiveData dismiss the progress
        // dialog when the save answers.
        showLoadingDialog(getLocalizedString("label_uploading_to_server"), false)

        // Array mode sends every group from the adapter with parentDocument as the parent.
        // Otherwise the view model submits the attribute values it has collected.
        if (arrayMode) viewModel.submitDocumentAttributes(
            parentDocument,
            arrayEditAdapter.getItems() as List<DocumentTypeModel>
        )
        else viewModel.loadAttributesWithLocation()

    }

    /**
     * Adds a blank group. parentPosition is the current item count, so with two groups shown the
     * new one gets 2. parentDocument must already be set by populateDocumentFields.
     */
    private fun onAddItemClick(view: View) {
        val newItem = parentDocument?.copy()!!.also {
            it.parentPosition = arrayEditAdapter.itemCount
        }
        val documentTypeModels = arrayListOf<DocumentTypeModel>()
        parentDocument?.documentTypeModel!!.forEach {
            val m = it.copy().also { d ->
                d.value = null
                CrashLogger.logInfoTagged(LOG_TAG, "Key :: ${it.attributeCode}, Value :: ${d.value}")
            }
            documentTypeModels.add(m)
        }
        newItem.documentTypeModel = documentTypeModels
        arrayEditAdapter.addItem(newItem)
        viewModel.setEnabled(true)
    }

    /**
     * Of the three callbacks, only onNegative acts: it shows a progress dialog and deletes
     * selectedDocument, and deleteResultLiveData or listErrorLiveData closes the dialog.
     */
    private val confirmListener = object : ConfirmSheet.Listener {
        override fun onPositive() {

        }

        override fun onNegative() {
            selectedDocument?.let { doTp ->
                showLoadingDialog(
                    getLocalizedString("label_deleting_progress"), false
                )
                viewModel.deleteDocument(doTp)
            }
        }

        override fun onDismissed() {

        }

    }

    /**
     * Option ids 2 (camera), 1 (gallery) and 3 (PDF) are listed in that order; the chosen id goes
     * to handleUploadOption.
     */
    private fun showUploadChooser() {
        val sheet = OptionsBottomSheet()
        sheet.setOptions(
            intArrayOf(
                2,
                1,
                3
            )
        )
        sheet.setSelectListener { optionId -> handleUploadOption(optionId) }
        sheet.setDismissListener {}
        sheet.show(supportFragmentManager, "upload_document")
    }

    // File/Camera handling
    private fun openGallery() {
        // Opens the system document picker for any image type; the result arrives in
        // onActivityResult with 1004.
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(intent, 1004)
    }

    private fun openPdfPicker() {
        // Opens the system document picker for PDFs; the result arrives with 1008 and is uploaded
        // without compression.
        val intent = Intent()
        intent.type = "application/pdf"
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(intent, 1008)
    }

    /**
     * If no app handles image capture, nothing happens and no message is shown.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            try {
                // createImageFile records currentFilePath before launch, and the content Uri
                // passed as EXTRA_OUTPUT tells the camera where to write the full image read back
                // under 1006.
                val photoFile = createImageFile()
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        this@PrineLinEditActivity, "com.talririo.provider", photoFile
                    )
                )
                startActivityForResult(
                    takePictureIntent, 1006
                )
            } catch (e: Exception) {
                CrashLogger.logError(LOG_TAG, e)
                showSnackbar(
                    getLocalizedString("error_unable_to_open_camera"),
                    SnackbarColorEnum.NEGATIVE,
                    0
                )
            }
        }
    }

    /**
     * Besides returning the file, it stores its path in currentFilePath, which the 1006 branch
     * depends on.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val imageFile: File = AppUtils.createImageFile(this@PrineLinEditActivity)
        currentFilePath = imageFile.absolutePath
        return imageFile
    }

    /**
     * Checks read permission only, but requests read and write storage under 1001. The option is
     * kept in pendingRequestCode so the permission result can finish the job.
     */
    private fun requestFilePermissionAndOpen(requestCode: Int) {
        if (!PermissionHelper.hasReadStoragePermission(this@PrineLinEditActivity)) {
            pendingRequestCode = requestCode
            PermissionHelper.requestReadAndWriteStoragePermissions(
                this@PrineLinEditActivity, 1001
            )
        } else {
            when (requestCode) {
                1 -> openGallery()
                3 -> openPdfPicker()
            }
        }
    }

    /**
     * Opens the camera at once when permission is held; otherwise the 1002 result opens it after
     * the grant.
     */
    private fun requestCameraPermission() {
        if (PermissionHelper.hasCameraPermissions(this@PrineLinEditActivity)) {
            openCamera()
        } else {
            PermissionHelper.requestCameraAndStoragePermissions(
                this@PrineLinEditActivity, 1002
            )
        }
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    /**
     * Handles the file selection event. Sets the document type model's storage URI and notifies the
     * locker view edit adapter that the item at the selected position has changed. Sets the enabled state
     * of the view model and starts the document upload process.
     * @param uri the URI of the selected file.
     */
    private fun uploadSelectedFile(uri: Uri) {
        // In array mode the adapter is not refreshed here; the upload result observer updates the
        // child once the server answers. The view model also gets the Uri and position before the
        // upload starts.
        selectedDocument?.storageURI = uri
        if (!arrayMode) lockerViewEditAdapter.notifyItemChanged(selectedPosition, selectedDocument)
        viewModel.setStorageUri(uri, selectedPosition)
        viewModel.setEnabled(true)
        showLoadingDialog(getLocalizedString("message_uploading"), false)
        viewModel.uploadDocument(uri)
    }

    /**
     * Displays a date picker dialog and sets the selected date on the document type model at the currently
     * selected position. Updates the locker view edit adapter and sets the enabled state of the view model.
     */
    fun showDatePicker() {
        // The date range runs from 60 years before today to 90 days after. It is enforced both by
        // the calendar bounds and by the two validators, since bounds alone still show
        // out-of-range days within the edge months.
        val dateBuilder = MaterialDatePicker.Builder.datePicker()
        dateBuilder.setTheme(R.style.AppTheme_MaterialDatePicker)
        dateBuilder.setTitleText(getLocalizedString("label_choose_date"))
        dateBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        // Preselects and opens at the Date held in calendar, converted through
        // DateUtils.toLocalMillis.
        dateBuilder.setSelection(DateUtils.toLocalMillis(calendar.time))

        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setOpenAt(DateUtils.toLocalMillis(calendar.time))

        val minCalendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -60)
        }

        val maxCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 90)
        }

        constraintsBuilder.setStart(DateUtils.toLocalMillis(minCalendar.timeInMillis))
        constraintsBuilder.setEnd(DateUtils.toLocalMillis(maxCalendar.timeInMillis))

        // DateValidatorPointForward allows days from the minimum onward, and
        // DateValidatorPointBackward allows days before the maximum. CompositeDateValidator.allOf
        // needs both to pass.
        val dateValidatorMin = DateValidatorPointForward.from(minCalendar.timeInMillis)
        val dateValidatorMax = DateValidatorPointBackward.before(maxCalendar.timeInMillis)
        val listValidators = ArrayList<DateValidator>()

        listValidators.add(dateValidatorMin)
        listValidators.add(dateValidatorMax)

        constraintsBuilder.setValidator(CompositeDateValidator.allOf(listValidators))
        dateBuilder.setCalendarConstraints(constraintsBuilder.build())
        val picker = dateBuilder.build()
        picker.show(supportFragmentManager, picker.toString())
        // The selection comes in as epoch milliseconds. It passes through DateUtils.toUtc, then is
        // formatted for the server and written into the selected item the same way as other edits.
        picker.addOnPositiveButtonClickListener { selection ->
            val chosenDate = DocumentTypeModel.getServerFormattedDate(DateUtils.toUtc(Date(selection)))
            CrashLogger.logVerboseTagged(LOG_TAG, "chosenDate :: $chosenDate")
            if (arrayMode) {
                selectedDocument?.value = chosenDate
                arrayEditAdapter.updateChild(selectedPosition, selectedDocument!!)
            } else {
                selectedDocument?.value = chosenDate
                lockerViewEditAdapter.notifyItemChanged(selectedPosition, selectedDocument)
                selectedDocument?.let { viewModel.updateDocumentTypeValue(it) }
            }
            viewModel.setEnabled(true)
        }
    }

    companion object Launcher {
        /**
         * The log tag is "PrineLinEditActivity>>".
         */
        private val LOG_TAG: String = PrineLinEditActivity::class.java.simpleName + ">>"

        /**
         * Adds "SCREEN" to the given bundle in place, or to a new one when it is null, then puts
         * all of its extras on an Intent for this activity.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent = (bundle ?: Bundle()).apply {
            putString("SCREEN", "employeeUploadDocument")
        }.let { Intent(context, PrineLinEditActivity::class.java).putExtras(it) }
    }

}
