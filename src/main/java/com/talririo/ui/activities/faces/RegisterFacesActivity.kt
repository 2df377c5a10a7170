/*
 * An Android screen that lets an employee view, add, replace and remove the face photos used for
 * registration, laid out as a two-column grid. On creation it resolves the employee id, builds the
 * grid and subscribes to the view model, and each RegisterFaceDataModel it receives fills the
 * adapter and the status banner. A new photo comes from the camera screen or a document picker and
 * is uploaded as bytes; the returned URL is then registered against the employee, and the result
 * replaces the tapped slot. Preference flags for "required selfies uploaded", "verified" and
 * "rejected" are written here and also watched by a listener, which enables the action button or
 * reloads the list. selectedPosition, set on every tap, is the slot that each later upload or
 * removal result is applied to.
 */
package com.talririo.ui.activities.faces

import adapter.FacePhotoAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseListAdapter
import app.callbacks.FileSelectionListener
import app.callbacks.SheetActionListener
import com.talririo.R
import com.talririo.data.models.GenericFeatureInfoModel
import com.talririo.data.models.RegisterFaceDataModel
import com.talririo.data.network.response.FileUploadResponse
import com.talririo.data.network.response.RegisterFacesDataResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.FaceViewModel
import com.talririo.enums.Role
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.camera.CameraActivity
import com.talririo.ui.activities.home.HomeActivity
import app.databinding.RoleListFooterBinding
import app.ui.dialogs.CustomAlertDialog
import filechooser.FileChooserUtils
import app.sheets.FeatureInfoSheet
import app.sheets.OptionsBottomSheet
import app.localization.AppPreferences
import app.localization.CameraUtils
import app.localization.CrashLogger
import app.localization.FileUtils
import app.localization.PermissionHelper
import java.io.File

class RegisterFacesActivity : BaseActivity<RoleListFooterBinding>() {

    private val TAG = "RegisterFacesActivity"

    private val spanCount = 2

    companion object {
        /**
         * Adds a "SCREEN" extra set to "registerFaces" to the caller's bundle, or to a new bundle
         * when null, and copies all of it into an Intent for this activity; a non-null bundle from
         * the caller is changed in place.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val bundle: Bundle = bundle ?: Bundle()
            bundle.putString("SCREEN", "registerFaces")
            return Intent(context, RegisterFacesActivity::class.java).putExtras(bundle)
        }
    }

    /**
     * REQUEST_CAMERA and REQUEST_PICK_FILE are matched in onActivityResult, and
     * REQUEST_STORAGE_PERMISSION in onRequestPermissionsResult, so these codes must stay distinct.
     */
    private val REQUEST_CAMERA = 1001
    private val REQUEST_STORAGE_PERMISSION = 1007
    /**
     * Stays -1 until the first tap. Upload and removal results are applied at this index when they
     * arrive, so a second tap before a result comes back sends that result to the newer slot.
     */
    private var selectedPosition = -1
    /**
     * Starts as the id stored in preferences; an "employee_id" extra in setupView overrides it so
     * the screen can act for another employee.
     */
    private var employeeId: String? = UserPreference.getHrmsEmpId()
    lateinit var adapter: FacePhotoAdapter
    lateinit var viewModel: FaceViewModel
    /**
     * Assigned only in onDataLoaded; onFaceUploaded, handleFaceDeleted and updateStatusViews read
     * it, so they throw if they run before the first model arrives.
     */
    private lateinit var faceDataModel: RegisterFaceDataModel

    private fun setupView() {

        viewModel = ViewModelProvider(this).get(FaceViewModel::class.java)

        val pref = AppPreferences.getInstance()
        // The listener is kept in a field so that onDestroy can unregister this same instance.
        pref.registerOnSharedPreferenceChangeListener(preferenceListener)

        // An "employee_id" extra that is present but holds null also sets employeeId to null, and
        // the screen then closes.
        if (intent.hasExtra("employee_id")) {
            employeeId = intent.getStringExtra("employee_id")
        }
        if (employeeId == null) {
            // Returning right after finish skips building the grid and the observers, so no later
            // code runs with a null id.
            finish()
            return
        }


        binding.footerContent.titleView.text = getLocalizedString("label_register_photo_title")
        binding.footerContent.backButton.visibility = View.VISIBLE
        binding.footerContent.backButton.setOnClickListener { onClickedBack(it) }

        setupRecyclerView()

        observeViewModel()

        // This button only navigates back; its enabled state is set by updateSubmitButton from the
        // preference flags.
        binding.actionButton.setOnClickListener { onBackClicked(it) }

    }

    private fun ensureStoragePermission() {
        if (!PermissionHelper.hasReadStoragePermission(this)) {
            PermissionHelper.requestReadAndWriteStoragePermissions(this, REQUEST_STORAGE_PERMISSION)
        } else openGallery()
    }

    /**
     * Receives the file passed back by compressAndUpload for a gallery pick, logs its name, path,
     * MIME type and size, then reads the whole file into memory and uploads it. A null file throws
     * at the first !!.
     */
    private val compressionCallback = object : FileSelectionListener {
        override fun onFileSelected(file: File?) {
            CrashLogger.logVerboseTagged(TAG, "-- OnFileCompressionSuccess --")
            CrashLogger.logVerboseTagged(TAG, "File Name :: ${file!!.name}")
            CrashLogger.logVerboseTagged(TAG, "File Path :: ${file.path}")
            CrashLogger.logVerboseTagged(
                TAG,
                "Mime Type :: ${FileUtils.getMimeTypeFromUrl(file.absolutePath)}"
            )
            CrashLogger.logVerboseTagged(TAG, "File Size :: ${FileUtils.getFileSizeInMb(file)}")
            uploadImage(file.readBytes())
        }

    }


    private fun setupRecyclerView() {
        val recyclerView = binding.roleList
        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(
            recyclerView.context, spanCount, androidx.recyclerview.widget.RecyclerView.VERTICAL, false
        )
        // The adapter reports item taps through itemListener, which forwards them to
        // onSelfieItemAction.
        adapter = FacePhotoAdapter(this.itemListener)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // Half of d16 as spacing on every side of each grid item
        val spacing = resources.getDimensionPixelSize(R.dimen.d16) / 2
        // Offsets add up between neighbours: with a spacing of 8 px, two adjacent items end up 16
        // px apart, while the outer edge of the grid gets 8 px.
        recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
    }

    inner class SpacingItemDecoration(private val spacing: Int) :
        androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: android.graphics.Rect,
            view: android.view.View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }


    /**
     * The cast assumes every adapter item is a RegisterFacesDataResponse; any other type throws
     * ClassCastException.
     */
    private val itemListener =
        BaseListAdapter.ItemClickListener { position, view, item ->
            onSelfieItemAction(position, view, item as RegisterFacesDataResponse)
        }

    private fun onSelfieItemAction(position: Int, view: View, item: RegisterFacesDataResponse) {
        // Stored first because the dialog and sheet callbacks and the later view model results
        // read this field rather than receiving a position.
        selectedPosition = position
        // The close icon asks for confirmation before removal; a tap anywhere else on the item
        // opens the source chooser to add or replace that photo.
        if (view.id == R.id.imageview_close) {
            showRemoveDialog(
                getLocalizedString("label_remove_selfie"),
                "Are you sure want to remove selfie?",
                "I'M SURE",
                "CANCEL"
            )
        } else {
            showSourceDialog()
        }
    }


    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onUploadClicked(view: View) {
        if (viewModel.observeFirebaseInfo().value != null) {
            showInfoSheet()
        } else {
            viewModel.loadFirebaseInfo()
        }
    }

    /**
     * Stays false until the user accepts the info sheet; after that, choosing the camera opens it
     * directly and the sheet is not shown again while this activity lives.
     */
    private var useCamera = false

    private fun observeViewModel() {
        viewModel.observeRegisteredFace()
            .observe(this) { registerFaceDataModel -> onDataLoaded(registerFaceDataModel!!) }
        viewModel.observeUploadResult().observe(this) { response -> onFileUploaded(response!!) }
        viewModel.observeFacesList().observe(this) { response -> onFaceUploaded(response!!) }
        viewModel.observeRemainingFaces().observe(this) { response -> handleFaceDeleted(response!!) }
        viewModel.observeFirebaseInfo().observe(this) { action -> handleInfoLoaded(action) }
        // The loading and error observers are attached after this call but still get the latest
        // values, because LiveData delivers them once the activity is started.
        viewModel.loadFaces(employeeId!!)
        viewModel.observeStatusMessage().observe(this) { progress ->
            if (progress == null) dismissProgressDialog()
            else showLoadingDialog(progress, false)
        }
        viewModel.observeErrorMessage().observe(this) { message -> showMessage(message) }
    }

    private fun showMessage(message: String?) {
        // Null messages are ignored, so clearing the error value shows no toast.
        message ?: return
        showErrorToast(message)
    }

    private fun onFaceUploaded(response: RegisterFacesDataResponse) {
        // The registered face replaces the tapped slot, and then the upload flag is recomputed
        // over the whole list.
        adapter.replaceItem(response, selectedPosition)
        UserPreference.setRegisterRequiredSelfieUploaded(faceDataModel.isAllSelfieUploaded(adapter.items as List<RegisterFacesDataResponse>))
        // A fresh upload clears any earlier rejection flag.
        UserPreference.setRegisterSelfieRejected(false)
        updateStatusViews()
    }

    private fun onFileUploaded(response: FileUploadResponse) {
        // Second step of an upload: the file URL from the first step is linked to the employee,
        // and the result comes back through observeFacesList to onFaceUploaded.
        viewModel.registerFace(employeeId!!, response.originalFileUrl)
    }

    private fun handleFaceDeleted(response: RegisterFacesDataResponse) {
        // The grid never drops below the required minimum. For example, with a minimum of 3 and 4
        // items the slot is removed, leaving 3; with 3 items the slot stays but is blanked by
        // clearing its url and id. The blanked object is the response from the view model, not the
        // adapter's old item.
        if (adapter.itemCount > faceDataModel.registerFaceMeta.minimum_registered_face_required) {
            adapter.removeItem(selectedPosition)
        } else {
            response.face_url = ""
            response.id = ""
            adapter.replaceItem(response, selectedPosition)
        }
        UserPreference.setRegisterRequiredSelfieUploaded(faceDataModel.isAllSelfieUploaded(adapter.items as List<RegisterFacesDataResponse>))
        updateStatusViews()
    }

    private fun handleInfoLoaded(action: GenericFeatureInfoModel?) {
        // A null info value shows a generic error and stops; otherwise the sheet opens, which is
        // how it appears after loadFirebaseInfo finishes.
        action ?: return showErrorToast("Something went wrong, Please try again!!")
        showInfoSheet()
    }

    private val preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            onPreferenceChanged(sharedPreferences, key)
        }

    private fun onPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The uploaded flag toggles the action button; verified hides the button and reloads the
        // list; rejected only reloads the list. Other keys are ignored.
        when (key) {
            "KEY_REGISTER_REQUIRED_SELFIE_UPLOADED" -> {
                updateSubmitButton()
            }

            "KEY_REGISTER_SELFIE_VERIFIED" -> {
                if (UserPreference.isRegisterSelfieVerified()) {
                    binding.actionButton.visibility = View.GONE
                    viewModel.loadFaces(employeeId!!)
                }else {
                    updateSubmitButton()
                }
            }

            "KEY_REGISTER_SELFIE_REJECTED" -> {
                viewModel.loadFaces(employeeId!!)
            }
        }
    }

    private fun updateSubmitButton() {
        if (UserPreference.isRegisterRequiredSelfieUploaded()) {
            binding.actionButton.isEnabled = true
        } else {
            // When the required photos are not all uploaded, the rejected flag is also cleared
            // before the button is disabled.
            UserPreference.setRegisterSelfieRejected(false)
            binding.actionButton.isEnabled = false
        }
    }

    /**
     * Picks one of three banner states, checked in order: all verified (thumbs up, success tint),
     * all required photos uploaded (clock, pending tint), else camera alert with the failed tint
     * and a role-specific description. Because verification is checked first, a list that is both
     * verified and fully uploaded shows the verified state.
     */
    private fun updateStatusViews() {
        // Both the status button and the close image are hidden in every state.
        binding.roleItem.buttonStatus.visibility = View.GONE
        binding.roleItem.closeImage.visibility = View.GONE
        if (faceDataModel.isAllVerified(adapter.items as List<RegisterFacesDataResponse>)) {
            binding.roleItem.statusDescription.visibility = View.GONE
            binding.roleItem.statusImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@RegisterFacesActivity,
                    R.drawable.thumbs_up
                )
            )
            binding.roleItem.layoutRoot.backgroundTintList =
                ContextCompat.getColorStateList(
                    this@RegisterFacesActivity,
                    R.color.verification_status_success_color
                )
            binding.roleItem.statusMessage.text =
                getLocalizedString("label_staff_status_selfie_verification_completed")
        } else if (faceDataModel.isAllSelfieUploaded(adapter.items as List<RegisterFacesDataResponse>)) {
            binding.roleItem.statusDescription.visibility = View.GONE
            binding.roleItem.statusImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@RegisterFacesActivity,
                    R.drawable.time
                )
            )
            binding.roleItem.layoutRoot.backgroundTintList =
                ContextCompat.getColorStateList(
                    this@RegisterFacesActivity,
                    R.color.verification_status_pending_color
                )
            binding.roleItem.statusMessage.text =
                getLocalizedString("label_status_selfie_under_verification")
        } else {
            binding.roleItem.statusImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this@RegisterFacesActivity,
                    R.drawable.camera_alert
                )
            )
            binding.roleItem.layoutRoot.backgroundTintList =
                ContextCompat.getColorStateList(
                    this@RegisterFacesActivity,
                    R.color.verification_status_failed_color
                )
            binding.roleItem.statusMessage.text = "Selfie upload pending"
            binding.roleItem.statusDescription.visibility = View.VISIBLE
            // Owners and managers get the employer wording; every other role gets the staff
            // wording.
            if (UserPreference.getUserRole() == Role.BUSINESS_OWNER.role || UserPreference.getUserRole() == Role.BUSINESS_MANAGER.role)
                binding.roleItem.statusDescription.text =
                    getLocalizedString("label_status_employer_selfie_upload_pending")
            else binding.roleItem.statusDescription.text =
                getLocalizedString("label_status_staff_selfie_upload_pending")
        }
    }

    private fun onDataLoaded(registerFaceDataModel: RegisterFaceDataModel) {
        // Assigned before the adapter and banner are updated, since updateStatusViews and later
        // handlers read faceDataModel.
        faceDataModel = registerFaceDataModel
        adapter.setItems(registerFaceDataModel.registerFaceDataList)
        // Verification is judged on the adapter's items just set, and the resulting flag is
        // written for the preference listener to react to.
        UserPreference.setRegisterSelfieVerified(registerFaceDataModel.isAllVerified(adapter.items as List<RegisterFacesDataResponse>))
        updateStatusViews()
    }

    private fun showRemoveDialog(
        title: String,
        info: String?,
        yesButtonText: String,
        noButtonText: String
    ) {
        val dialogBundle = Bundle()
        dialogBundle.putString("BundleTitle", title)
        // The info line is added only when it is non-blank; the title and both button texts are
        // always set.
        if (!info.isNullOrBlank()) dialogBundle.putString("BundleInfo", info)
        dialogBundle.putString("BundleYesButtonText", yesButtonText)
        dialogBundle.putString("BundleNoButtonText", noButtonText)
        CustomAlertDialog.newInstance(dialogBundle).apply {
            showDialogSafely(
                supportFragmentManager,
                CustomAlertDialog::class.java.simpleName
            )
            setListener(object : SheetActionListener {
                override fun onPositiveAction(action: String) {
                    // Removes the face at the tapped slot using that item's id; the result arrives
                    // through observeRemainingFaces to handleFaceDeleted. A null item at that
                    // index throws at the !!.
                    this@RegisterFacesActivity.viewModel.removeFace(adapter.items[selectedPosition]!!.id, selectedPosition)
                }

                override fun onSheetDismissed(action: String) {
                    // No action needed on dismiss
                }
            })
        }
    }

    /**
     * Every field comes from the latest info value, so each one is null if that info has not
     * loaded. Accepting the sheet sets useCamera and opens the camera.
     */
    private fun showInfoSheet() {
        val dialogBundle = Bundle()
        dialogBundle.putString(
            "BundleHeading",
            getLocalizedString("label_register_photo_title")
        )
        dialogBundle.putString(
            "BundleTitle",
            viewModel.observeFirebaseInfo().value?.title
        )
        dialogBundle.putString(
            "BundlePicture",
            viewModel.observeFirebaseInfo().value?.pictureUrl
        )
        dialogBundle.putString(
            "BundleAction",
            getLocalizedString("label_got_it")
        )
        dialogBundle.putString(
            "BundleVideoUrl",
            viewModel.observeFirebaseInfo().value?.videoUrl
        )
        dialogBundle.putSerializable(
            "BundleFeatureList",
            viewModel.observeFirebaseInfo().value?.getFeatures()
        )

        FeatureInfoSheet.newInstance(dialogBundle).apply {
            setListener(object : SheetActionListener {
                override fun onActionSelected(action: String?) {
                    useCamera = true
                    openCamera()
                }

                override fun onSheetDismissed(action: String?) {
                    // No action needed on dismiss
                }
            })
            setCloseButtonVisible(true)
        }.show(supportFragmentManager, "register_selfie")
    }

    private fun showSourceDialog() {
        // The chosen code, 2 or 1, is passed back through onSourceSelected to
        // onImageSourceSelected.
        val sheet = OptionsBottomSheet().apply {
            // 2 = camera, 1 = gallery
            setOptions(intArrayOf(2, 1))
            setSelectListener { onSourceSelected(it) }
            setDismissListener { onSourceCancelled() }
        }
        sheet.show(supportFragmentManager, "register_selfie")
    }

    private fun onSourceSelected(code: Int) {
        onImageSourceSelected(code)
    }

    private fun onSourceCancelled() {
        // No action needed on dismiss
    }

    private val REQUEST_PICK_FILE = 1004

    /**
     * Gallery first goes through the storage permission check. Camera first allows the back camera
     * only for managers and owners. On the first use it shows the info sheet, loading the info if
     * it is not cached yet, after which handleInfoLoaded shows the sheet. Later uses open the
     * camera directly.
     */
    private fun onImageSourceSelected(option: Int) {
        when (option) {
            // gallery
            1 -> {
                ensureStoragePermission()
            }

            // camera
            2 -> {
                UserPreference.setAllowBackCamera(
                    UserPreference.getUserRole() == Role.BUSINESS_MANAGER.role
                            || UserPreference.getUserRole() == Role.BUSINESS_OWNER.role
                )
                if (!useCamera) {
                    if (viewModel.observeFirebaseInfo().value != null) {
                        showInfoSheet()
                    } else {
                        viewModel.loadFirebaseInfo()
                    }
                } else openCamera()
            }
        }
    }

    private fun openCamera() {
        // CameraActivity is expected to return the photo path in a "file" extra, which
        // onActivityResult reads.
        val intent = Intent(this, CameraActivity::class.java).apply {
            putExtra("withAnalyzer", false)
            putExtra("showSliderButton", false)
            putExtra("fullscreen", "true")
            putExtra("heading", "Register Photo")
        }
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        // Opens the system document picker filtered to images; the result comes back under
        // REQUEST_PICK_FILE.
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(intent, REQUEST_PICK_FILE)
    }

    private fun uploadImage(data: ByteArray) {
        // The name is the user id followed directly by the current milliseconds and ".jpeg"; for
        // example, user 42 at time 123 gives "42123.jpeg".
        viewModel.uploadFile(
            data,
            UserPreference.getUserId().toString() + System.currentTimeMillis() + ".jpeg",
            "image/jpeg"
        )
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        Log.d(TAG, "onActivityResult() " + requestCode)
        // Camera results are handled only when the result is RESULT_OK; any other result is
        // dropped without a message.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                val path: String?
                val extraPath = data?.getStringExtra("file")
                path = extraPath
                Log.d(TAG, "onActivityResult: PATH ==>" + path)
                // Camera bytes are uploaded directly, without the compression step used for
                // gallery files.
                uploadImage(CameraUtils().readFileBytes(path!!))

            }
        } else if (requestCode == REQUEST_PICK_FILE) {
            // The picker branch does not check resultCode, so a cancelled pick leaves data null.
            // The !! then throws, and the exception is recorded instead of ending the activity.
            try {
                val file = FileChooserUtils.getFileFromUri(this, data!!.data)
                compressAndUpload(file, compressionCallback)
            } catch (e: Exception) {
                CrashLogger.recordException(TAG, e, false)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onBackPressed() {
        // When this activity is alone in its task, back starts HomeActivity in its place instead
        // of leaving the app.
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before setupView, because setupView reads binding.
        bindLayout(R.layout.activity_register_selfie, "face_attendance_content", null)
        setupView()
    }

    override fun onDestroy() {
        val pref = AppPreferences.getInstance()
        // Unregistered before super.onDestroy, using the same listener instance that setupView
        // registered.
        pref.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_STORAGE_PERMISSION -> {
                // An empty result array, which comes from a cancelled request, is treated as a
                // denial. A denial shows a toast and returns without calling super; a grant opens
                // the gallery and falls through to super.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showErrorToast("Please Grant Permission To Continue..")
                    return
                } else {
                    openGallery()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
