/*
 * Hosts one of two fragments, chosen by the integer under "__mode" in the launching intent: 1
 * shows a single attendance detail, and anything else shows an attendance sheet. The companion
 * builders fill those extras, and onCreate reads them back through initContent. On the sheet path,
 * the download button goes through a storage-permission step (skipped from Android 13), then asks
 * the view model for a month-aligned report, and the observed result opens a local PDF through a
 * FileProvider URI, sometimes also posting a notification. On the detail path, the fragment
 * reports edits through a listener, and back navigation returns the latest model as the activity
 * result.
 */
package com.talririo.ui.activities.attendance

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.attendance2.AttendanceDetailFragment
import app.teldaza.AttendanceFragment
import app.callbacks.SheetActionListener
import app.databinding.AppBarFragmentBinding2
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.ui.dialogs.GenericDialog
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.viewmodels.AttendanceReportViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import java.io.File
import java.util.Calendar
import java.util.Date

class AttendanceActivity : BaseActivity<AppBarFragmentBinding2>() {

    /**
     * Set only by showStaffName when the intent carries a non-empty name; it is passed to the
     * report request, so it stays null otherwise.
     */
    private var staffName: String? = null
    /**
     * Assigned only in showAttendanceFragment, so it stays null in detail mode and
     * requestAttendanceReport then shows the generic error toast.
     */
    private var attendanceFragment: AttendanceFragment? = null
    /**
     * Serves as both the PendingIntent request code and the notification id; it is incremented
     * only after a notification is actually posted, so each download gets its own notification
     * within this activity instance.
     */
    private var notificationId = 0
    /**
     * Initialised by observeViewModel, which runs only on the sheet path; requestAttendanceReport
     * reaches it only after confirming attendanceFragment is set, which happens on the same path.
     */
    private lateinit var viewModel: AttendanceReportViewModel
    /**
     * Latest model reported by the detail fragment; once non-null, a back press returns it as the
     * result instead of navigating normally.
     */
    private var listResponse: AttendanceListResponse? = null
    private var regularisationRaised: Boolean = false

    /**
     * Registered on the detail fragment in showAttendanceDetail; each update overwrites the
     * previous model.
     */
    private val fragmentListener = object : AttendanceDetailFragment.OnAttendanceUpdatedListener {
        override fun onAttendanceUpdated(model: AttendanceListResponse) {
            listResponse = model
        }
    }

    /**
     * Each builder writes into the caller's bundle when one is given, otherwise into a new one.
     * "__mode" set to 1 opens the detail fragment; -1 opens the sheet.
     */
    companion object FACTORY {
        /**
         * Dates are stored as epoch milliseconds, and their presence makes showAttendanceFragment
         * build a date-range sheet.
         */
        fun newReportIntent(
            context: Context, employeeId: String, startDate: Date, endDate: Date, bundle: Bundle?
        ): Intent {
            val extras = bundle ?: Bundle()
            extras.putLong("intent_args_start_date", startDate.time)
            extras.putLong("intent_args_end_date", endDate.time)
            extras.putInt("__mode", -1)
            extras.putString("SCREEN", "attendance")
            extras.putString("intent_args_staff_id", employeeId)
            return Intent(context, AttendanceActivity::class.java).apply { putExtras(extras) }
        }

        fun newDateRangeIntent(
            context: Context, employeeId: String, startDate: String, endDate: String, bundle: Bundle?
        ): Intent {
            // Both strings must be in yyyy-MM-dd form, since they are parsed with that pattern
            // before delegating to newReportIntent.
            val start: Date = DateUtils.parseDate(startDate, "yyyy-MM-dd", null)
            val end: Date = DateUtils.parseDate(endDate, "yyyy-MM-dd", null)
            return newReportIntent(context, employeeId, start, end, bundle)
        }

        /**
         * Carries no start or end timestamps, so the sheet falls back to the employee sheet using
         * the manage-from date.
         */
        fun newManageIntent(
            context: Context,
            staffId: String?,
            staffName: String?,
            fromDate: String?,
            isActionEnabled: Boolean?,
            bundle: Bundle?
        ): Intent {
            val extras = bundle ?: Bundle()
            extras.putString("SCREEN", "attendance")
            extras.putString("intent_args_staff_id", staffId)
            extras.putString("intent_args_staff_name", staffName)
            extras.putString("intent_args_staff_manage_from_date", fromDate)
            extras.putInt("__mode", -1)
            // The flag is written only when given; if it is absent, showAttendanceFragment treats
            // the approve option as enabled.
            if (isActionEnabled != null) {
                extras.putBoolean("intent_args_is_action_enabled", isActionEnabled)
            }
            return Intent(context, AttendanceActivity::class.java).apply { putExtras(extras) }
        }

        /**
         * Because "attendance_list_model" is present, showAttendanceDetail takes the model branch
         * rather than the ledger-id branch.
         */
        fun newModelIntent(
            context: Context, staffName: String?, date: String, model: AttendanceListResponse, bundle: Bundle?
        ): Intent {
            val extras = bundle ?: Bundle()
            extras.putString("intent_args_staff_name", staffName)
            extras.putString("intent_args_date", date)
            extras.putParcelable("attendance_list_model", model)
            extras.putInt("__mode", 1)
            return Intent(context, AttendanceActivity::class.java).apply { putExtras(extras) }
        }

        /**
         * Detail mode without a model: showAttendanceDetail reads the ledger id and staff id, and
         * both must be set as here.
         */
        fun newDetailIntent(
            context: Context, employeeId: String, attendanceLedgerId: String, bundle: Bundle?
        ): Intent {
            val extras = bundle ?: Bundle()
            extras.putString("intent_args_ledger_id", attendanceLedgerId)
            extras.putString("intent_args_staff_id", employeeId)
            extras.putInt("__mode", 1)
            return Intent(context, AttendanceActivity::class.java).apply { putExtras(extras) }
        }
    }

    //region Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before initContent, which reads views from binding.
        bindLayout(R.layout.activity_attendance, "employer_attendance_content", "employer_attendance_detail")
        initContent()
    }

    private fun initContent() {
        showStaffName()
        // Only an Int extra equal to 1 selects the detail view, where the close button is hidden;
        // -1 or a missing extra shows the sheet.
        if (intent.hasExtra("__mode")
                && intent.extras?.get("__mode") == 1) {
            binding.buttonClose.visibility = View.GONE
            showAttendanceDetail()
        } else showAttendanceFragment()
    }

    /**
     * Three outcomes follow. A model edited in detail mode is returned as RESULT_OK under "model".
     * An activity that is its task's root replaces itself with the home screen. Otherwise the
     * default back behaviour runs.
     */
    override fun onBackPressed() {
        if (listResponse != null) {
            val intent = Intent()
            // The flag is only ever copied as true, never cleared, onto the model being returned.
            if (regularisationRaised) listResponse!!.regularisationRaised = true
            intent.putExtra("model", listResponse)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (isTaskRoot) launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        else super.onBackPressed()
    }
    //endregion

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * Starts the chain requestStoragePermission, then onRequestPermissionsResult, then
     * requestAttendanceReport.
     */
    fun onClickedDownloadAttendanceReport(view: View) {
        requestStoragePermission()
    }

    private fun showStaffName() {
        // The title is shown only for a non-empty name; a missing or empty extra hides it.
        if (intent.hasExtra("intent_args_staff_name")) {
            if (!intent.getStringExtra("intent_args_staff_name").isNullOrEmpty()) {
                staffName = intent.getStringExtra("intent_args_staff_name")
                binding.textTitle.text = staffName
                binding.textTitle.visibility = View.VISIBLE
            } else {
                binding.textTitle.visibility = View.GONE
            }
        } else {
            binding.textTitle.visibility = View.GONE
        }
    }

    //region Permissions
    private fun requestStoragePermission() {
        // Request code 11 is the one onRequestPermissionsResult handles. Any other code goes to
        // the superclass. From Android 13 on the legacy storage permission is denied without
        // asking, so the report is requested directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestAttendanceReport()
            return
        }
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 11)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only one permission is requested, so one denial shows either the retry dialog (when the
        // system says a rationale should be shown) or the rationale sheet (when it says not to).
        // Any denial logs PERMISSION_DENIED and skips the report.
        if (requestCode == 11) {
            var isGranted = true
            var isFirstShowDialog = true
            var isShowRationale = true
            // An empty result array leaves isGranted true, so the report is requested.
            for (i in grantResults.indices) {
                val permissionName = permissions[i]
                if ((grantResults[i] == PackageManager.PERMISSION_DENIED)) {
                    if (shouldShowRequestPermissionRationale(permissionName)) {
                        if (isFirstShowDialog) {
                            showStoragePermissionDialog()
                            isFirstShowDialog = false
                            isGranted = false
                        }
                    } else {
                        if (isShowRationale) {
                            showPermissionRationale()
                            isShowRationale = false
                            isGranted = false
                        }
                    }
                    isGranted = false
                }
            }
            if (isGranted) {
                logFlowEvent(this, "PERMISSION_GRANTED", analyticsParams)
                requestAttendanceReport()
            } else logFlowEvent(this, "PERMISSION_DENIED", analyticsParams)
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Not cancelable. "Retry" calls requestStoragePermission again, which leads back into
     * onRequestPermissionsResult, while the positive button only dismisses.
     */
    private fun showStoragePermissionDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        val alertDialog = builder
            .setTitle(getLocalizedString("button_permission_later"))
            .setMessage(getLocalizedString("msg_storage_permission_denied"))
            .setCancelable(false)
            .setPositiveButton(getLocalizedString("button_i_am_sure")) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(getLocalizedString("button_retry")) { dialog, _ ->
                requestStoragePermission()
                dialog.dismiss()
            }.create()
        // Buttons are recoloured in the show listener because getButton returns them only once the
        // dialog's views exist.
        alertDialog.setOnShowListener { dialog ->
            val positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val colorId = ContextCompat.getColor(this@AttendanceActivity, R.color.colorAccent)
            positive.setTextColor(colorId)
            negative.setTextColor(colorId)
        }
        alertDialog.show()
    }

    /**
     * Downloads only with internet access, a sheet fragment with a non-empty employeeId, and an
     * empty message from getEmptyMessage; a non-empty message is shown as the error toast. The
     * loading dialog stays up until onReportLoaded or onReportError dismisses it.
     */
    private fun requestAttendanceReport() {
        if (!isInternetAvailable()) return
        val fragment = attendanceFragment
        if (fragment == null || fragment.employeeId!!.isEmpty()) {
            showErrorToast("generic_error_message")
            return
        }
        val emptyMessage = fragment.getEmptyMessage()
        if (emptyMessage.isEmpty()) {
            showLoadingDialog(getLocalizedString("message_downloading"), false)

            // The range always starts on the first day of the start month: a start on the 17th
            // becomes the 1st.
            val startDate = Calendar.getInstance()
            startDate.time = fragment.startDate.time
            startDate.set(Calendar.DAY_OF_MONTH, fragment.startDate.getActualMinimum(Calendar.DAY_OF_MONTH))

            val endDate = Calendar.getInstance()
            endDate.time = fragment.endDate.time
            // Only a past month is stretched to its last day; the current month keeps the end date's own day
            when (fragment.endDate.get(Calendar.MONTH)) {
                // Matching the month number alone is not enough. An end date in the same month of
                // a previous year, for example, still moves to that month's last day (30 or 31),
                // and only the current month of the current year keeps its own day.
                Calendar.getInstance().get(Calendar.MONTH) -> {
                    if (fragment.endDate.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
                        endDate.set(Calendar.DAY_OF_MONTH, fragment.endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
                    }
                }
                else -> endDate.set(Calendar.DAY_OF_MONTH, fragment.endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
            }

            // Both bounds are sent as yyyy-MM-dd strings along with the staff name.
            val from = DateUtils.formatDate(startDate.time, "yyyy-MM-dd")
            val to = DateUtils.formatDate(endDate.time, "yyyy-MM-dd")
            val employeeId = fragment.employeeId!!
            viewModel.fetchStaffAttendanceReport(employeeId, staffName, from, to)
            return
        }
        showErrorToast(emptyMessage)
    }

    /**
     * model.url is treated as a local file path. It is wrapped by FileProvider under the
     * "com.talririo.provider" authority, and the read grant lets the external viewer open it.
     */
    private fun openPdf(model: GenericKeyValueModel) {
        val fileUrl = model.url
        if (fileUrl.isNullOrEmpty()) {
            CrashLogger.logInfoTagged("ERROR", "Pdf url is empty!")
            return
        }

        val launchIntent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(this, "com.talririo.provider", File(model.url!!))
        launchIntent.setDataAndType(uri, "application/pdf")
        launchIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val chooser = Intent.createChooser(launchIntent, getLocalizedString("title_open_pdf"))
        // A notification is posted only when priority equals 1; tapping it launches the same
        // chooser.
        if (model.priority != null && model.priority == 1) {
            // desc always equals model.value.
            val desc: String = if (model.value.isEmpty()) "" else model.value
            showDownloadNotification(desc, chooser)
        }

        // Resolvability is checked on the plain VIEW intent; if no app can open a PDF, only the
        // snackbar is shown.
        if (AppUtils.isIntentResolvable(this, launchIntent)) {
            startActivity(chooser)
        } else {
            showSnackbar(getLocalizedString("error_no_pdf_app"), SnackbarColorEnum.NEGATIVE, 0)
        }
    }

    private fun showDownloadNotification(desc: String, intent: Intent) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android 8, and creating one with an existing id
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.channel_download_attendance_report)
            val channelDesc = getString(R.string.channel_download_attendance_report_desc)
            val channelImportance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel(
                "$packageName.download_attendance_report",
                channelName,
                channelImportance
            )
            notificationChannel.description = channelDesc
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with the same request code;
        // FLAG_IMMUTABLE keeps the receiver from altering the intent.
        val pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationBuilder = NotificationCompat.Builder(this, "$packageName.download_attendance_report")
            .setSmallIcon(R.drawable.ic_download_blue_2)
            .setContentTitle(getLocalizedString("message_downloaded"))
            .setContentText(desc)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Without notification permission, the method returns early, leaving notificationId
        // unchanged.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        NotificationManagerCompat.from(this).notify(
            notificationId++,
            notificationBuilder.build()
        )
    }


    //endregion

    private fun showAttendanceFragment() {
        // Missing ids default to empty strings rather than null.
        val staffId = intent.extras?.getString("intent_args_staff_id") ?: ""
        val manageFromDate = intent.extras?.getString("intent_args_staff_manage_from_date") ?: ""
        val showApproveOption = if (intent.hasExtra("intent_args_is_action_enabled"))
            intent.getBooleanExtra("intent_args_is_action_enabled", true) else true
        // Both timestamps are read as Long and converted to Int, and a missing extra reads as 0.
        // Only when both are non-zero is a date-range sheet built; otherwise the employee sheet
        // uses the manage-from date.
        attendanceFragment = if ((intent.extras?.getLong("intent_args_start_date")?.toInt() ?: 0) != 0
            && (intent.extras?.getLong("intent_args_end_date")?.toInt() ?: 0) != 0) {
            AttendanceFragment.newDateRangeSheet(
                staffId,
                Date(intent.extras?.getLong("intent_args_start_date")!!),
                Date(intent.extras?.getLong("intent_args_end_date")!!),
                analyticsParams
            )
        } else AttendanceFragment.newEmployeeAttendanceSheet(
            staffId, manageFromDate,
            analyticsParams, false, showApproveOption, false
        )
        AppUtils.replaceFragment(this, R.id.fragment_container_view,
            attendanceFragment!!, "AttendanceActivity_AttendanceFragment", false
        )
        // Observers are registered only on this path, after the fragment is placed, which is also
        // where viewModel gets its value.
        observeViewModel()
    }


    /**
     * Both observers are tied to this activity's lifecycle, so results are delivered only while it
     * is started.
     */
    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(AttendanceReportViewModel::class.java)
        viewModel.getStaffDownloadResult.observe(this) { fileUrl ->
            onReportLoaded(fileUrl)
        }
        viewModel.getStaffDownloadError.observe(this) { error ->
            onReportError(error)
        }
    }

    /**
     * A null result just dismisses the loading dialog.
     */
    private fun onReportLoaded(model: GenericKeyValueModel?) {
        dismissProgressDialog()
        model ?: return
        openPdf(model)
    }

    private fun onReportError(error: Throwable) {
        dismissProgressDialog()
        // The error message is matched exactly against "NOT_FOUND": it gets a specific snackbar
        // and handleError without a message. Any other error passes the generic message to
        // handleError.
        when (error.message) {
            "NOT_FOUND" -> {
                showSnackbar(getLocalizedString("error_no_attendance_report"), SnackbarColorEnum.NEGATIVE, 0)
                handleError(error, null, null)
            }
            else -> {
                handleError(error, getLocalizedString("generic_error_message"), null)
            }
        }
    }

    /**
     * Chooses the model branch when a parcelable model was supplied, otherwise the ledger branch;
     * both branches attach fragmentListener so edits reach onBackPressed.
     */
    private fun showAttendanceDetail() {
        val fragment = AttendanceDetailFragment()
        if (intent.extras?.get("attendance_list_model") != null) {
            val staffName = intent.extras?.getString("intent_args_staff_name") ?: ""
            val date = intent.extras?.getString("intent_args_date") as String
            val model = intent.extras?.get("attendance_list_model") as AttendanceListResponse
            fragment.setDetailArguments(staffName, date, model)
        } else {
            val ledgerId = intent.extras?.get("intent_args_ledger_id") as String
            val staffId = intent.extras?.get("intent_args_staff_id") as String
            fragment.setLedgerArguments(ledgerId, staffId)
        }
        fragment.setListener(fragmentListener)
        AppUtils.replaceFragment(this, R.id.fragment_container_view, fragment, "AttendanceActivity_AttendanceDetailFragment", false)
    }

    /**
     * Configures GenericDialog entirely through bundle keys. Its listener ignores both callbacks,
     * so the sheet only informs and dismissing it triggers nothing.
     */
    private fun showPermissionRationale() {
        val bundle = Bundle()
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory)
        bundle.putString("BundleTitle", getLocalizedString("label_why_permission"))
        bundle.putString("BundleInfo", getLocalizedString("msg_storage_need_permission"))
        bundle.putString("BundleButtonText", getLocalizedString("label_ok"))
        bundle.putBoolean("BundleShowLink", false)
        val dialog = GenericDialog.newInstance(bundle)
        dialog.isCancelable = false
        dialog.setListener(RationaleActionListener())
        dialog.show(supportFragmentManager, GenericDialog::class.java.simpleName)
    }

    /**
     * Sets the flag that onBackPressed copies onto the returned model.
     */
    fun setRegularisationRaised(isRaised: Boolean) {
        regularisationRaised = isRaised
    }

    /**
     * Empty implementation, so actions and dismissals of the rationale sheet have no effect here.
     */
    class RationaleActionListener : SheetActionListener {
        override fun onSheetAction(tag: String) {}
        override fun onSheetDismissed(tag: String) {}
    }
}
