/*
 * Runs a staff chat screen: ids from the launch intent go into a ChatMessageViewModel, whose
 * LiveData streams drive the header, message list, progress indicator, attachment panel and call
 * flow. User actions (typed text, gallery image, PDF, map location) go out through pickers started
 * with request codes 1004, 1005 and 1003, come back in onActivityResult, and end as view-model
 * send calls. Images first pass through compressAndUpload with this activity as listener and are
 * sent from onFileSelected. Calling has two steps: fetch the contact number through the view
 * model, then request CALL_PHONE with code 26 and dial in onRequestPermissionsResult. Storage
 * permission (1001) gates the pickers, and pendingRequestCode lets the chosen picker resume after
 * a grant.
 */
package com.talririo.ui.activities.chat

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.viewmodel.ChatMessageViewModel
import app.adapter.ChatAdapter
import app.analytics.AnalyticsTracker
import app.callbacks.FileSelectionListener
import app.callbacks.SheetActionListener
import app.databinding.HomeActivityBinding
import app.localization.AppUtils
import app.localization.CallManager
import app.localization.CrashLogger
import app.localization.FileUtils
import app.localization.PermissionHelper
import app.localization.VernacularStrings
import app.ui.dialogs.GenericDialog
import com.talririo.R
import com.talririo.data.db.entities.LocationModel
import com.talririo.data.db.entities.UserAddress
import com.talririo.data.db.firestoremodels.ChatRoom
import com.talririo.data.db.firestoremodels.KeyValue
import com.talririo.data.network.request.AddressRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SlaContactResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.location.LocationActivity
import filechooser.FileChooserUtils
import java.io.File
import java.util.ArrayList

/**
 * Implements FileSelectionListener so the result of compressing a gallery image arrives back here
 * in onFileSelected.
 */
class StaffChatMessagingActivity : BaseActivity<HomeActivityBinding>(), FileSelectionListener {
    /**
     * Assigned in setupViewModel, which runs from onCreate; every other use, including onPause and
     * onResume, relies on that having happened first.
     */
    private lateinit var mChatMessageViewModel: ChatMessageViewModel
    /**
     * Created in setupListeners; scrollToLatestMessage reads its itemCount, and both layout
     * listeners that call it are registered only after it is assigned.
     */
    private lateinit var mChatMessageAdapter: ChatAdapter
    /**
     * Null until onCallResponse stores the mobile number from a successful response. onCallClicked
     * uses null to mean the number must be fetched first. Once set, it is kept for the life of the
     * activity, so later taps go straight to the permission request.
     */
    private var phoneNumber: String? = null

    /**
     * Bound to titleText; opens the panel directly, without going through the view model's sending
     * flag.
     */
    private fun onPanelOpenClicked(view: View) {
        showAttachmentPanel()
    }

    private fun onPanelCloseClicked(view: View) {
        hideAttachmentPanel()
    }


    /**
     * The view model must exist before setupListeners runs, because that method starts the view
     * model's fetches.
     */
    private fun setupScreen() {
        setupViewModel()
        setupListeners()
    }


    /**
     * Focus and keyboard stay on the input so the next message can be typed at once; blank input
     * is dropped inside sendTypedMessage.
     */
    private fun onSendClicked(view: View) {
        logFlowEvent(this, "SEND", null)
        AppUtils.showKeyboard(this, binding.searchInput)
        binding.searchInput.requestFocus()
        sendTypedMessage()
    }

    /**
     * 1005 is the PDF picker code. setIsSending(false) feeds the flag observed in setupViewModel,
     * whose false value hides the attachment panel.
     */
    private fun onDocumentClicked(view: View) {
        logFlowEvent(this, "DOCUMENT", null)
        openAttachmentPicker(1005)
        mChatMessageViewModel.setIsSending(false)
    }

    /**
     * 1004 is the image picker code; it shares the storage-permission gate with documents.
     */
    private fun onGalleryClicked(view: View) {
        logFlowEvent(this, "GALLERY", null)
        openAttachmentPicker(1004)
        mChatMessageViewModel.setIsSending(false)
    }

    /**
     * Location needs no storage permission; LocationActivity's result comes back under 1003 as
     * coordinate and address extras.
     */
    private fun onLocationClicked(view: View) {
        logFlowEvent(this, "LOCATION", null)
        openLocationPicker(1003)
        mChatMessageViewModel.setIsSending(false)
    }

    private fun showAttachmentPanel() {
        binding.closeAttachmentButton.visibility = View.VISIBLE
        binding.topCard.visibility = View.VISIBLE
    }

    /**
     * Shown when CALL_PHONE is denied and no rationale may be shown. The dialog cannot be
     * cancelled, so the user must confirm, which opens the dialer with ACTION_DIAL. That intent
     * needs no CALL_PHONE permission.
     */
    private fun showCallPermissionInfoDialog() {
        val callFeedback = VernacularStrings(
            "app_content",
            "call_feedback",
            UserPreference.getLanguage()
        )

        val dialogInfoBundle = Bundle()
        dialogInfoBundle.putInt(
            "BundleIcon",
            R.drawable.ic_exclamatory
        )
        dialogInfoBundle.putString(
            "BundleTitle", callFeedback.getString(
                "label_why_permission"
            )
        )
        dialogInfoBundle.putString(
            "BundleInfo", callFeedback.getString(
                "msg_call_need_permission"
            )
        )
        dialogInfoBundle.putString(
            "BundleButtonText", callFeedback.getString(
                "label_ok"
            )
        )
        dialogInfoBundle.putBoolean("BundleShowLink", false)
        val genericDialog = GenericDialog.newInstance(dialogInfoBundle)
        genericDialog.isCancelable = false
        genericDialog.setListener(object : SheetActionListener {
            override fun onSheetConfirmed(action: String) {
                dialPhone()
            }

            override fun onSheetDismissed(action: String) {}
        })
        genericDialog.show(supportFragmentManager, GenericDialog::class.java.simpleName)
    }

    /**
     * Without read-storage permission, the requested picker code is saved in pendingRequestCode
     * and storage permissions are requested with 1001. The 1001 branch of
     * onRequestPermissionsResult then calls back here with the saved code. Codes other than 1004
     * and 1005 do nothing.
     */
    private fun openAttachmentPicker(requestCode: Int) {
        if (!PermissionHelper.hasReadStoragePermission(this)) {
            pendingRequestCode = requestCode
            PermissionHelper.requestReadAndWriteStoragePermissions(
                this,
                1001
            )
            return
        }
        when (requestCode) {
            1004 -> openImagePicker()
            1005 -> openPdfPicker()
        }
    }

    /**
     * The chosen PDF comes back under 1005 and is sent as its content URI without conversion or
     * compression.
     */
    private fun openPdfPicker() {
        val galleryIntent = Intent()
        galleryIntent.type = "application/pdf"
        galleryIntent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(galleryIntent, 1005)
    }

    /**
     * The chosen image comes back under 1004, where it is turned into a File and compressed before
     * sending.
     */
    private fun openImagePicker() {
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(galleryIntent, 1004)
    }

    private fun openLocationPicker(requestCode: Int) {
        val intent = Intent(this, LocationActivity::class.java)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Rationale alert shown while the system still allows asking again. The negative button falls
     * back to the dialer. The positive button re-requests CALL_PHONE with code 26, which can loop
     * back here if the user denies again.
     */
    private fun showCallPermissionAlert() {
        val callFeedback = VernacularStrings(
            "app_content",
            "call_feedback",
            UserPreference.getLanguage()
        )

        val dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(callFeedback.getString("button_permission_later"))
            .setMessage(callFeedback.getString("msg_call_permission_denied"))
            .setCancelable(false)
            .setNegativeButton(
                callFeedback.getString("button_i_am_sure")
            ) { dialogInterface: DialogInterface, which: Int -> onPermissionSureClicked(dialogInterface, which) }
            .setPositiveButton(
                callFeedback.getString("button_retry")
            ) { dialogInterface: DialogInterface, which: Int -> onPermissionRetryClicked(dialogInterface, which) }
            .create()
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            styleDialogButtons(
                dialog,
                dialogInterface
            )
        }
        dialog.show()
    }

    private fun onPermissionSureClicked(dialog: DialogInterface, i: Int) {
        dialPhone()
        dialog.dismiss()
    }

    private fun onPermissionRetryClicked(d: DialogInterface, i: Int) {
        requestCallPermission()
        d.dismiss()
    }

    /**
     * Runs from the OnShowListener because AlertDialog.getButton returns null until the dialog has
     * been shown.
     */
    private fun styleDialogButtons(dialog: AlertDialog, dialogInterface: DialogInterface) {
        val color = ContextCompat.getColor(this, R.color.colorAccent)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(color)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(color)
    }

    /**
     * ACTION_CALL starts the call directly and needs CALL_PHONE, so this is only reached from the
     * grant branch of request 26. A null or blank number does nothing.
     */
    private fun placeCall() {
        if (phoneNumber == null || phoneNumber!!.isBlank()) {
            return
        }
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
        startActivity(intent)
    }

    private fun requestCallPermission() {
        // Ask Call permission
        val permission = arrayOf(Manifest.permission.CALL_PHONE)
        // Code 26 is matched in onRequestPermissionsResult, whose grant path calls placeCall.
        requestPermissions(permission, 26)
    }

    private fun hideAttachmentPanel() {
        binding.topCard.visibility = View.GONE
        binding.closeAttachmentButton.visibility = View.GONE
    }

    /**
     * Replaces whatever bindIntentExtras showed with room data. The title comes from the first
     * titles entry, the subtitle from the other employee's designation, and the avatar from
     * badgeImage. Glide shows the placeholder while loading and on failure. Any field that is null
     * leaves the current view content untouched.
     */
    private fun bindChatHeader(chatRoom: ChatRoom?) {
        if (chatRoom == null) {
            return
        }
        if (chatRoom.titles != null && chatRoom.titles.size > 0) {
            binding.headerTitleText.text = (chatRoom.titles[0] as KeyValue).value
        }


        if (chatRoom.otherEmployeeDetails != null) {
            binding.headerSubtitleText.text = chatRoom.otherEmployeeDetails.designation
        }

        if (chatRoom.badgeImage != null) {
            Glide.with(binding.avatar.context)
                .load(chatRoom.badgeImage)
                .placeholder(R.drawable.ic_candidate_placeholder)
                .error(R.drawable.ic_candidate_placeholder)
                .into(binding.avatar)
        }
    }

    private fun setupViewModel() {
        mChatMessageViewModel = ViewModelProviders.of(this).get(ChatMessageViewModel::class.java)
        mChatMessageViewModel.setRealtimeEnabled(true)
        // Keys match those written by ChatLauncher.createIntent.
        mChatMessageViewModel.setChatId(intent.getStringExtra("chat_id"))
        mChatMessageViewModel.setHeaderPath(intent.getStringExtra("header_id"))

        // Every observer here is bound to this activity's lifecycle, so updates stop while it is
        // destroyed.
        mChatMessageViewModel.jobApplication.observe(this) { chatRoom: ChatRoom? ->
            onChatUpdated(
                chatRoom
            )
        }

        mChatMessageViewModel.getIsSending(false).observe(this
        ) { isSending: Boolean -> onPanelVisibilityChanged(isSending) }

        // The response is cast unchecked to the SlaContactResponse type that onCallResponse reads.
        mChatMessageViewModel.callResponse.observe(this
        ) { slaContactResponseBaseResponse: BaseResponse<*>? ->
            onCallResponse(
                slaContactResponseBaseResponse as BaseResponse<SlaContactResponse?>?
            )
        }

        mChatMessageViewModel.callError.observe(this
        ) { throwable: Throwable? -> onErrorReceived(throwable) }

        mChatMessageViewModel.messageList.observe(this
        ) { chatMessages: Any? -> onMessagesLoaded(chatMessages as ArrayList<*>?) }

        // This stream drives the progress indicator, not the empty view directly.
        mChatMessageViewModel.getIsListEmpty(false).observe(this
        ) { loading: Boolean? -> onProgressChanged(loading) }
    }

    private fun onPanelVisibilityChanged(isSending: Boolean) {
        if (isSending) {
            showAttachmentPanel()
        } else {
            hideAttachmentPanel()
        }
    }

    /**
     * Result of the number request made in requestPhoneNumber; a null value is ignored. Either
     * way, the loading dialog from that request is dismissed. On success, the number is stored and
     * CALL_PHONE is requested. Otherwise, an error dialog shows the server's message or a fixed
     * fallback, plus analytics keys. FLOW_POSITION is one-based, so a flowPosition of 2 is stored
     * as 3.
     */
    private fun onCallResponse(slaContactResponseBaseResponse: BaseResponse<SlaContactResponse?>?) {
        slaContactResponseBaseResponse ?: return
        dismissProgressDialog()
        if (ApiResponseCode.SUCCESS.code == slaContactResponseBaseResponse.code) {
            phoneNumber = slaContactResponseBaseResponse.data!!.mobileNo
            requestCallPermission()
        } else {
            val dialogInfoBundle = Bundle()
            dialogInfoBundle.putInt(
                "BundleIcon",
                R.drawable.ic_exclamatory
            )
            dialogInfoBundle.putString(
                "BundleTitle",
                getLocalizedString("label_call_could_not_initiated")
            )
            var msg = slaContactResponseBaseResponse.errorMessage
            if (msg == null) {
                msg = "Could not initiate the call"
            }
            dialogInfoBundle.putString("BundleInfo", msg)
            dialogInfoBundle.putString(
                "BundleButtonText",
                getLocalizedString("label_ok")
            )
            dialogInfoBundle.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition))
            dialogInfoBundle.putInt("FLOW_POSITION", flowPosition + 1)
            dialogInfoBundle.putString("FLOW", flow)
            if (analyticsParams.containsKey("POSITION")) {
                dialogInfoBundle.putInt(
                    "POSITION",
                    analyticsParams.getInt("POSITION")
                )
            }
            val genericDialog = GenericDialog.newInstance(dialogInfoBundle)
            genericDialog.show(supportFragmentManager, GenericDialog::class.java.simpleName)
        }
    }

    /**
     * Null values are ignored. Any throwable also closes the loading dialog left open by
     * requestPhoneNumber.
     */
    private fun onErrorReceived(throwable: Throwable?) {
        throwable ?: return
        dismissProgressDialog()
        showErrorToast(getLocalizedString("error_failed_try_again"))
    }

    /**
     * Scrolls to the last index, so a list of 12 messages scrolls to position 11.
     */
    private fun onMessagesLoaded(chatMessages: ArrayList<*>?) {
        chatMessages ?: return
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.scrollToPosition(chatMessages.size - 1)
    }

    /**
     * True shows the spinner and hides the empty view. False only hides the spinner, leaving the
     * empty view as it was. Null is ignored.
     */
    private fun onProgressChanged(loading: Boolean?) {
        loading ?: return
        if (loading) {
            binding.progressIndicator.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        } else {
            binding.progressIndicator.visibility = View.GONE
        }
    }

    /**
     * Staff in a COMPANY_ANNOUNCEMENT room lose the input controls and see the banner instead;
     * everyone else gets the input controls. Announcement and SUPPORT_CHAT rooms both hide the
     * call button and subtitle. For example, a staff member in a SUPPORT_CHAT room first gets the
     * input made visible, then has the call button hidden by the second check.
     */
    private fun onChatUpdated(chatRoom: ChatRoom?) {
        chatRoom ?: return

        val isAnnouncement =
            "COMPANY_ANNOUNCEMENT" == chatRoom.chatRoomType
        if (isAnnouncement && UserPreference.isStaff()) {
            binding.sendButton.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.bottomCard.visibility = View.GONE
            binding.announcementBanner.visibility = View.VISIBLE
        } else {
            binding.sendButton.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.bottomCard.visibility = View.VISIBLE
            binding.announcementBanner.visibility = View.GONE
        }
        binding.callButton.visibility = if (isAnnouncement) View.GONE else View.VISIBLE
        if (isAnnouncement) {
            binding.headerSubtitleText.visibility = View.GONE
        }
        if (chatRoom.chatRoomType == "SUPPORT_CHAT") {
            binding.callButton.visibility = View.GONE
            binding.headerSubtitleText.visibility = View.GONE
        }
        bindChatHeader(chatRoom)
    }

    /**
     * Shows a title and badge passed as extras, for instance through the bundle given to
     * createIntent, before the room loads; bindChatHeader later overwrites them.
     */
    private fun bindIntentExtras() {
        if (intent.hasExtra("title")) {
            binding.headerTitleText.text = intent.getStringExtra("title")
        }
        if (intent.hasExtra("badge_url")) {
            Glide.with(binding.avatar.context)
                .load(intent.getStringExtra("badge_url"))
                .placeholder(R.drawable.ic_candidate_placeholder)
                .error(R.drawable.ic_candidate_placeholder)
                .into(binding.avatar)
        }
    }

    /**
     * Uses the latest room value only. Without an employee id, a toast is shown and no request is
     * made. Otherwise submitOffer starts the request, whose result reaches onCallResponse or
     * onErrorReceived through the observers.
     */
    private fun requestPhoneNumber() {
        val chatApplication = mChatMessageViewModel.jobApplication.value
        val employeeId = chatApplication?.otherEmployeeDetails?.employeeId
        if (employeeId != null) {
            showLoadingDialog("Please wait..", true)
            mChatMessageViewModel.submitOffer(employeeId)
        } else {
            showErrorToast("Could not get phone number! No Employee ID Found")
        }
    }

    /**
     * An empty array yields true, since the loop never runs.
     */
    private fun allGranted(grantResults: IntArray): Boolean {
        for (r in grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. Uri.fromParts encodes the
     * number instead of splicing it into a string.
     */
    private fun dialPhone() {
        if (phoneNumber != null && !phoneNumber!!.isBlank()) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
        }
    }

    /**
     * Example: a root of 2000px and content of 1200px gives 800px. At density 3, 200dp is 600px,
     * so the list jumps to its last item.
     */
    private fun scrollToLatestMessage() {
        // The keyboard is taken as open when the root view is more than 200dp taller than the content
        val screenHeight = binding.contentLayout.rootView.height
        val keypadHeight = screenHeight - binding.contentLayout.height
        if (keypadHeight > AppUtils.dpToPx(baseContext, 200)) {
            binding.recyclerView.scrollToPosition(mChatMessageAdapter.itemCount - 1)
        }
    }

    private fun sendLocation(addressRequest: AddressRequest) {
        mChatMessageViewModel.sendLocationMessage(addressRequest)
    }

    private fun sendAttachment(uri: Uri) {
        mChatMessageViewModel.sendMediaMessage(uri)
    }

    /**
     * Input that is empty after trimming is ignored. The field is cleared only after the text has
     * been handed to the view model.
     */
    private fun sendTypedMessage() {
        val message = binding.searchInput.text.toString().trim()
        if (TextUtils.isEmpty(message)) {
            return
        }
        mChatMessageViewModel.sendTextMessage(message)
        binding.searchInput.setText("")
    }

    /**
     * Registers click handlers and the adapter, then starts the message and room fetches whose
     * results reach the observers set up in setupViewModel.
     */
    private fun setupListeners() {
        binding.backButton.setOnClickListener { view: View -> onBackClicked(view) }
        bindIntentExtras()
        binding.callButton.setOnClickListener { view: View -> onCallClicked(view) }
        binding.titleText.setOnClickListener { view: View -> onPanelOpenClicked(view) }
        binding.closeAttachmentButton.setOnClickListener { view: View -> onPanelCloseClicked(view) }
        binding.sendButton.setOnClickListener { view: View -> onSendClicked(view) }
        binding.documentButton.setOnClickListener { view: View -> onDocumentClicked(view) }
        binding.galleryButton.setOnClickListener { view: View -> onGalleryClicked(view) }
        binding.locationButton.setOnClickListener { view: View -> onLocationClicked(view) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mChatMessageAdapter = ChatAdapter()
        mChatMessageAdapter.setStaffView(true)
        mChatMessageAdapter.setActivity(this)
        mChatMessageAdapter.observeMessages()
        binding.recyclerView.adapter = mChatMessageAdapter
        // Resizes such as the keyboard opening trigger a layout change, and scrollToLatestMessage
        // then decides whether to jump to the newest message.
        binding.recyclerView.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    scrollToLatestMessage()
                }
            }
        )
        mChatMessageViewModel.fetchChatMessagesForSme()
        mChatMessageViewModel.fetchJobApplicationUpdates()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * The first tap fetches the number. After onCallResponse stores it, later taps go straight to
     * the CALL_PHONE request.
     */
    private fun onCallClicked(view: View) {
        if (phoneNumber != null) {
            requestCallPermission()
        } else {
            requestPhoneNumber()
        }
    }

    /**
     * Only successful results that carry data are handled. An image (1004) is ignored while
     * offline. A failure to turn its URI into a File, including a null from getFileFromUri, is
     * logged and shown as a toast. A location (1003) with missing coordinates defaults to 0.0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                1004 -> if (isInternetAvailable) {
                    try {
                        CrashLogger.logVerboseTagged("ChatMessagingActivity", "URI :: " + data.data)
                        val originalFile: File =
                            FileChooserUtils.getFileFromUri(this, data.data)!!
                        CrashLogger.logVerboseTagged(
                            "ChatMessagingActivity",
                            "File Size :: " + FileUtils.formatFileSize(
                                originalFile.length()
                            )
                        )
                        compressAndUpload(originalFile, this)
                    } catch (e: Exception) {
                        CrashLogger.recordException("ChatMessagingActivity", e, true)
                        showErrorToast("Could not load the image..!")
                    }
                }

                1005 -> {
                    val fileUri = data.data
                    fileUri?.let {
                        sendAttachment(it)
                    }
                }

                1003 -> {
                    val locationModel = LocationModel()
                    locationModel.setLatitude(data.getDoubleExtra("latitude", 0.0))
                    locationModel.setLongitude(data.getDoubleExtra("longitude", 0.0))
                    val userAddress = UserAddress()
                    userAddress.locationModel = locationModel
                    userAddress.city = data.getStringExtra("city")
                    userAddress.address = data.getStringExtra("address")
                    userAddress.locality = data.getStringExtra("sub_locality_locality")
                    userAddress.street = data.getStringExtra("street")
                    userAddress.state = data.getStringExtra("state")
                    userAddress.zip = data.getStringExtra("zip_code")
                    val addressRequest = userAddress.addressRequest
                    sendLocation(addressRequest)
                }

                else -> {
                }
            }
        }
    }

    /**
     * When this is the only activity in the task, back launches HomeActivity in place of this one
     * instead of leaving the app.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The layout must be bound before setupScreen, which reads binding views. The two strings name
     * the localization content used by bindLayout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_staff_chat_messaging,
            "app_content",
            "chat_messaging"
        )
        setupScreen()
    }

    /**
     * The unread count is updated on both pause and resume with the same argument. The keyboard is
     * closed so it does not stay open over the next screen.
     */
    override fun onPause() {
        mChatMessageViewModel.updateUnreadCount(false)
        AppUtils.hideKeyboard(this)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001 resumes the picker saved in pendingRequestCode. 26 is the CALL_PHONE request. 12321
        // is passed to CallManager along with the flow parameters.
        when (requestCode) {
            1001 ->
                if (allGranted(grantResults)) {
                    // All storage permissions granted
                    openAttachmentPicker(pendingRequestCode)
                } else {
                    showErrorToast(getLocalizedString("error_storage_permission_denied"))
                }

            26 -> {
                // An empty result, such as an interrupted request, counts as not granted. The two
                // flags ensure each dialog shows at most once per result, even with several denied
                // permissions.
                var allGranted = grantResults.isNotEmpty()
                var showRationaleAlert = true
                var showSettingsDialog = true
                for (i in grantResults.indices) {
                    val permission = permissions[i]
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        allGranted = false
                        // True means the user can still be asked again, so the retry alert
                        // appears. False means no further prompt is possible, so only the dialer
                        // fallback dialog is offered.
                        if (shouldShowRequestPermissionRationale(permission)) {
                            if (showRationaleAlert) {
                                showCallPermissionAlert()
                                showRationaleAlert = false
                            }
                        } else {
                            if (showSettingsDialog) {
                                showCallPermissionInfoDialog()
                                showSettingsDialog = false
                            }
                        }
                    }
                }
                if (allGranted) {
                    logFlowEvent(this, "PERMISSION_GRANTED", analyticsParams)
                    placeCall()
                } else {
                    logFlowEvent(this, "PERMISSION_DENIED", analyticsParams)
                }
            }

            12321 -> {
                val params = Bundle()
                CallManager.getInstance()
                    .onPermissionsResult(this, permissions, grantResults, addFlowParams(params))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mChatMessageViewModel.updateUnreadCount(false)
        registerLayoutListener()
    }

    /**
     * Each layout pass of the content view calls scrollToLatestMessage, which catches keyboard
     * resizes the RecyclerView listener may not see.
     */
    private fun registerLayoutListener() {
        binding.contentLayout
            .viewTreeObserver.addOnGlobalLayoutListener { scrollToLatestMessage() }
    }

    /**
     * Receives the compressed image file. The MIME type is only logged. A null file throws at the
     * non-null assertion. An existing file is turned into a media URI and sent through
     * sendAttachment, the same path PDFs take; a missing file is only logged.
     */
    override fun onFileSelected(file: File?) {
        CrashLogger.logInfoTagged("ChatMessagingActivity", "-- OnFileCompressionSuccess --")
        val mimeType =
            FileUtils.getMimeTypeFromUrl(file?.absolutePath)
        file!!
        CrashLogger.logVerboseTagged("ChatMessagingActivity", "File Name :: " + file.name)
        CrashLogger.logVerboseTagged("ChatMessagingActivity", "File Path :: " + file.path)
        CrashLogger.logVerboseTagged("ChatMessagingActivity", "File Uri :: " + file.toURI())
        CrashLogger.logVerboseTagged("ChatMessagingActivity", "Mime Type :: $mimeType")
        CrashLogger.logVerboseTagged("ChatMessagingActivity", "File Size :: " + FileUtils.formatFileSize(file.length()))
        if (file.exists()) {
            val fileUri = FileUtils.getMediaUriForFile(this, file)
            CrashLogger.logVerboseTagged("ChatMessagingActivity", "File URI :: $fileUri")
            fileUri?.let {
                sendAttachment(fileUri)
            }
        } else {
            CrashLogger.logInfoTagged("ChatMessagingActivity", "File Does not exists..!")
        }
    }

    /**
     * Public entry point that forwards to the base class's expanded-image viewer.
     */
    fun showDialogMessage(url: String?, title: String?) {
        super.showExpandedImage(url, title)
    }

    /**
     * pendingRequestCode lives in the companion, so its value is shared by every instance and
     * outlives a single activity.
     */
    companion object ChatLauncher {
        private var pendingRequestCode = 0
        fun createIntent(
            context: Context,
            headerId: String,
            chatId: String,
            bundle: Bundle?
        ): Intent {
            // A caller-supplied bundle is written into directly, not copied. SCREEN is always set
            // to "chat", and chat_id and header_id are the keys setupViewModel reads.
            val bundle = bundle ?: Bundle()
            bundle.putString("SCREEN", "chat")
            bundle.putString("chat_id", chatId)
            bundle.putString("header_id", headerId)
            return Intent(context, StaffChatMessagingActivity::class.java).putExtras(bundle)
        }
    }
}
