/*
 * Shows an expandable, grouped list of report types supplied by AttendanceReportViewModel and
 * starts a download or email request for the one the user taps. A tap stores the chosen config in
 * clickedOption and checks storage permission. It then opens ReportInputBottomSheet with input
 * flags chosen by report key, and the sheet's submit returns to onSubmit, which shows a loading
 * dialog and calls the matching view-model method. Results come back through the LiveData
 * observers registered in observeViewModel: file results are opened as PDFs through a FileProvider
 * URI, and messages and errors dismiss the dialog and show a snackbar. An optional date extra, set
 * by createIntent, seeds the calendar and pre-fills the date for register and summary reports.
 */
package com.talririo.ui.activities.reports

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.models.UserReportsConfigModel
import com.talririo.data.viewmodels.AttendanceReportViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.settings.PayrollSettingsActivity
import app.databinding.ShimmerListBinding2
import app.reports.MyReportsExpandableAdapter
import app.sheets.GenericDialogBottomSheet
import app.sheets.ReportInputBottomSheet
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.PermissionHelper
import java.io.File
import java.util.Calendar

class MyReportsActivity : BaseActivity<ShimmerListBinding2>(), MyReportsExpandableAdapter.OnChildClickListener, ReportInputBottomSheet.SubmitListener {
    private lateinit var viewModel: AttendanceReportViewModel

    private var adapter: MyReportsExpandableAdapter? = null

    /**
     * Set by onChildClick before any permission check. startDownload reads it without a guard, so
     * it must never run before a child has been clicked.
     */
    private lateinit var clickedOption: UserReportsConfigModel
    /**
     * Used both as the notification id and as the PendingIntent request code. It is incremented
     * after each notification and starts again at 0 for each new activity instance.
     */
    private var notificationId = 0
    /**
     * Filled by applyChildData from the view model and cast to HashMap<String,
     * List<UserReportsConfigModel>> when the adapter is built.
     */
    private var childData: HashMap<*, *> = HashMap<Any, Any>()
    /**
     * Filled by applyGroups. showReports reads it when child data arrives, so if child data is
     * emitted before the groups, the adapter is built with this initial empty list.
     */
    private var groupHeaders: List<*> = ArrayList<Any>()
    /**
     * Starts at the current time and is moved to the intent date only when that extra parses.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val permissionRequestCode = 1007
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_my_reports, "my_reports_content", null)
        initViews()
    }

    /**
     * Order matters: observeViewModel assigns viewModel, and loadReportConfigs uses viewModel, so
     * swapping these two calls would throw UninitializedPropertyAccessException.
     */
    private fun initViews() {
        binding.headerInclude.titleText.text = getLocalizedString("label_my_reports")
        readDateFromIntent()
        observeViewModel()
        loadReportConfigs()
    }

    override fun onChildClick(position: Int, view: View, data: Any?) {
        // Unchecked cast: the adapter must pass a UserReportsConfigModel, otherwise this throws
        // ClassCastException.
        clickedOption = data as UserReportsConfigModel
        checkStoragePermission()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    private fun checkStoragePermission() {
        // The check uses read permission only, but the request asks for both read and write. The
        // answer comes back in onRequestPermissionsResult under permissionRequestCode.
        if (!PermissionHelper.hasReadStoragePermission(this)) PermissionHelper.requestReadAndWriteStoragePermissions(this, permissionRequestCode) else startDownload()
    }

    private fun startDownload() {
        // Only PF and ESI reports are gated by canDownloadReport. Any other key, including null or
        // unknown keys, goes straight to the input sheet.
        if (clickedOption.key == "PF_REPORT" || clickedOption.key == "ESI_REPORT") {
            if (clickedOption.canDownloadReport(clickedOption.key)) openReportInputSheet(clickedOption.key)
            else showPayrollNotEnabledDialog()
        } else openReportInputSheet(clickedOption.key)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {
            // Only the first grant result is examined. An empty array, which can happen when the
            // request is interrupted, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) startDownload()
            else {
                showErrorToast("Permission Denied")
                // After a denial the user is sent to this app's system details page. There the
                // permission can be granted by hand, since the dialog alone does not retry.
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(i)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The url field is used as a local file path. FileProvider turns it into a content URI under
     * the given authority, and getUriForFile throws if the path is outside the provider's
     * configured roots.
     */
    private fun openPdf(result: GenericKeyValueModel) {
        if (result.url.isNullOrEmpty()) {
            CrashLogger.logInfoTagged("ERROR", "Pdf url is empty!")
            return
        }
        val pdfOpenIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(FileProvider.getUriForFile(this@MyReportsActivity, "com.talririo.provider", File(result.url!!)), "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The notification and the direct launch both use the chooser intent. Resolvability,
        // however, is checked on the bare ACTION_VIEW intent.
        val openPdf = Intent.createChooser(pdfOpenIntent, getLocalizedString("title_open_pdf"))
        // Only results with priority 1 post a notification, with the value as its text. The PDF is
        // still opened, or the snackbar shown, either way.
        if (result.priority == 1) showDownloadNotification(result.value.ifEmpty { "" }, openPdf)
        if (AppUtils.isIntentResolvable(this, pdfOpenIntent)) startActivity(openPdf)
        else showSnackbar(getLocalizedString("error_no_pdf_app"), SnackbarColorEnum.NEGATIVE, 0)
    }

    private fun readDateFromIntent() {
        if (intent.hasExtra("intent_args_date")) {
            intent.getStringExtra("intent_args_date").takeUnless { it.isNullOrEmpty() }?.let {
                // The extra must match the pattern dd MMM, yyyy. If parsing yields null, the
                // calendar silently keeps the current time.
                DateUtils.parseDate(it, "dd MMM, yyyy", null)?.let { date -> calendar.time = date }
            }
        }
    }

    private fun showEmptyState() {
        binding.list.visibility = View.GONE
        binding.messageText.visibility = View.VISIBLE
    }

    private fun showReports() {
        hideShimmer()
        binding.messageText.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
        // The adapter is rebuilt from scratch each time child data is emitted. expandGroup(0) then
        // opens the first group so its reports show without a tap.
        adapter = MyReportsExpandableAdapter(this, groupHeaders as List<UserReportsConfigModel>, childData as HashMap<String, List<UserReportsConfigModel>>)
        binding.list.setAdapter(adapter)
        binding.list.expandGroup(0)
    }

    private fun openReportInputSheet(key: String?) {
        val bundle = Bundle()
        bundle.putString("key", key)
        // Each key sets the inputs the sheet should ask for. Unlisted keys get only the key
        // itself, and onSubmit ignores them.
        when (key) {
            "ATTENDANCE_DETAIL" -> bundle.putBoolean("isSingleDateRequired", true)
            "ESI_REPORT" -> {
                bundle.putBoolean("isEmailRequired", true)
                bundle.putBoolean("isMonthRequired", true)
            }

            "PF_REPORT" -> {
                bundle.putBoolean("isEmailRequired", true)
                bundle.putBoolean("isMonthRequired", true)
            }

            "MUSTER_ROLL_REGISTER" -> {
                bundle.putBoolean("isEmailRequired", true)
                bundle.putBoolean("isMonthRequired", true)
            }

            "ATTENDANCE_REGISTER" -> {
                // Register and summary reports forward the raw date string unchanged, not the
                // parsed calendar, so the sheet receives the same dd MMM, yyyy text.
                if (intent.hasExtra("intent_args_date")) {
                    intent.getStringExtra("intent_args_date").takeUnless { it.isNullOrEmpty() }?.let { bundle.putString("date", it) }
                }
                bundle.putBoolean("isEmailRequired", true)
                bundle.putBoolean("isDateRangeRequired", true)
            }

            "ATTENDANCE_SUMMARY" -> {
                if (intent.hasExtra("intent_args_date")) {
                    intent.getStringExtra("intent_args_date").takeUnless { it.isNullOrEmpty() }?.let { bundle.putString("date", it) }
                }
                bundle.putBoolean("isDateRangeRequired", true)
            }
        }
        ReportInputBottomSheet.newInstance(bundle).apply { setListener(this@MyReportsActivity) }.show(supportFragmentManager, "DownloadReportsInputBottomSheet")
    }

    /**
     * The keys read from hashValues here must match what ReportInputBottomSheet puts in. A missing
     * value_email makes the !! below throw, and a missing date or month makes the as String cast
     * throw.
     */
    override fun onSubmit(key: String, hashValues: HashMap<String, String>) {
        when (key) {
            "ATTENDANCE_DETAIL" -> {
                // The label reads Sending... when an email value is present and the downloading
                // text otherwise. The value only changes the dialog wording, not which call runs.
                showDownloadingMessage(hashValues.containsKey("value_email"))
                viewModel.fetchDayAttendanceReport(hashValues["value_date"] as String)
            }

            "ESI_REPORT" -> {
                showDownloadingMessage(hashValues.containsKey("value_email"))
                viewModel.emailComplianceReport(hashValues["value_month"] as String, listOf(hashValues["value_email"]!!))
            }

            "PF_REPORT" -> {
                showDownloadingMessage(hashValues.containsKey("value_email"))
                viewModel.emailComplianceReportLegacy(hashValues["value_month"] as String, listOf(hashValues["value_email"]!!))
            }

            "MUSTER_ROLL_REGISTER" -> {
                showDownloadingMessage(hashValues.containsKey("value_email"))
                viewModel.emailComplianceReportCached(hashValues["value_month"] as String, listOf(hashValues["value_email"]!!))
            }

            "ATTENDANCE_REGISTER" -> {
                showDownloadingMessage(hashValues.containsKey("value_email"))
                viewModel.requestComplianceReport(hashValues["value_start_date"] as String, hashValues["value_end_date"] as String, listOf(hashValues["value_email"]!!))
            }

            "ATTENDANCE_SUMMARY" -> {
                // This is the only branch that checks its inputs. If either date is absent,
                // nothing happens and no dialog is shown.
                if (hashValues.containsKey("value_start_date") && hashValues.containsKey("value_end_date")) {
                    showDownloadingMessage(hashValues.containsKey("value_email"))
                    viewModel.fetchRangeAttendanceReport(hashValues["value_start_date"] as String, hashValues["value_end_date"] as String)
                }
            }
        }
    }

    private fun observeViewModel() {
        // The ViewModelProvider scoping keeps the same view model across configuration changes.
        // Each observe call is tied to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        viewModel = ViewModelProvider(this).get(AttendanceReportViewModel::class.java)
        viewModel.getGroupListData.observe(this, this::applyGroups)
        viewModel.getChildHashData.observe(this, this::applyChildData)
        viewModel.getMessageData.observe(this, this::onNoReportData)
        viewModel.getRangeDownloadResult.observe(this, this::onReportReadyForPdf)
        viewModel.getErrorData.observe(this, this::onReportError)
        viewModel.getDayDownloadResult.observe(this, this::onDownloadReady)
        viewModel.getDayDownloadError.observe(this, this::onDownloadError)
        // The emitted value is ignored and null is passed, so this observer only dismisses the
        // progress dialog.
        viewModel.getDownloadSuccessData.observe(this) { onEmailReportReady(null) }
        viewModel.getDocumentUrl2.observe(this, this::onSuccessMessage)
        viewModel.getDownloadErrorData.observe(this, this::onGenericError)
    }

    private fun applyGroups(groups: List<*>?) {
        // A null emission is ignored and keeps the previous groups.
        groups?.let { groupHeaders = it } ?: return
    }

    private fun applyChildData(data: HashMap<*, *>?) {
        data?.let {
            childData = it
            // Child data is what triggers rendering, so the list appears only after this emission
            // and not after the group emission.
            showReports()
        } ?: return
    }

    /**
     * The message text is not used. The empty view shows whatever messageText already holds.
     */
    private fun onNoReportData(message: String?) {
        hideShimmer()
        showEmptyState()
    }

    private fun onReportReadyForPdf(result: GenericKeyValueModel?) {
        dismissProgressDialog()
        result?.let { openPdf(result) } ?: return
    }

    private fun onReportError(throwable: Throwable) {
        dismissProgressDialog()
        // A NOT_FOUND message gets a specific snackbar, and handleError is then called with a null
        // message. Any other error passes the generic message to handleError instead.
        if (throwable.message == "NOT_FOUND") {
            showSnackbar(getLocalizedString("error_no_attendance_report"), SnackbarColorEnum.NEGATIVE, 0)
            handleError(throwable, null, null)
        } else handleError(throwable, getLocalizedString("generic_error_message"), null)
    }

    private fun onDownloadReady(result: GenericKeyValueModel?) {
        dismissProgressDialog()
        result?.let { openPdf(result) } ?: return
    }

    private fun onDownloadError(throwable: Throwable) {
        dismissProgressDialog()
        if (throwable.message == "NOT_FOUND") {
            showSnackbar(getLocalizedString("error_no_attendance_report"), SnackbarColorEnum.NEGATIVE, 0)
            handleError(throwable, null, null)
        } else handleError(throwable, getLocalizedString("generic_error_message"), null)
    }

    private fun onEmailReportReady(message: GenericKeyValueModel?) {
        dismissProgressDialog()
        message?.let { openPdf(message) } ?: return
    }

    private fun onSuccessMessage(success: String?) {
        dismissProgressDialog()
        success?.let { showSnackbar(it, SnackbarColorEnum.POSITIVE, 0) } ?: return
    }

    private fun onGenericError(throwable: Throwable) {
        dismissProgressDialog()
        handleError(throwable, throwable.message, null)
    }

    private fun showPayrollNotEnabledDialog() {
        val bottomSheet = GenericDialogBottomSheet()
        bottomSheet.setTitle(getLocalizedString("label_payroll_not_enabled_title"))
        bottomSheet.setMessage(getLocalizedString("label_payroll_not_enabled_desc"))
        bottomSheet.setPrimaryButtonText(getLocalizedString("label_goto_payroll_settings"))
        bottomSheet.isCancelable = true
        bottomSheet.show(supportFragmentManager, "dialog-bottom-sheet")
        bottomSheet.setPrimaryListener { openPayrollSettings() }
    }

    private fun openPayrollSettings() {
        navigateTo(PayrollSettingsActivity::class.java, null, false)
    }

    /**
     * On Android O and above the channel is created on every call. Re-creating a channel with the
     * same id does not duplicate it.
     */
    private fun showDownloadNotification(fileName: String, openPdf: Intent) {
        val mNotifyManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.channel_download_attendance_report)// The user-visible name of the channel.
            val description: String = getString(R.string.channel_download_attendance_report_desc)
            val mChannel = NotificationChannel("$packageName.download_attendance_report", name, NotificationManager.IMPORTANCE_HIGH)
            mChannel.description = description
            mNotifyManager.createNotificationChannel(mChannel)
        }
        // FLAG_IMMUTABLE is required on newer API levels. Each notification uses its own id as the request code.
        val pi = PendingIntent.getActivity(applicationContext, notificationId, openPdf, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "$packageName.download_attendance_report")
            .setSmallIcon(R.drawable.ic_download_blue_2)
            .setContentTitle(getLocalizedString("message_downloaded"))
            .setContentText(fileName)
            .setAutoCancel(true)
            .setContentIntent(pi)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // notify reuses notificationId, and the increment afterwards keeps the next download from
        // replacing this notification.
        val mNotificationManager: NotificationManagerCompat = NotificationManagerCompat.from(this)
        mNotificationManager.notify(notificationId, mBuilder.build())
        notificationId++
    }

    private fun showDownloadingMessage(emailEnabled: Boolean) {
        showLoadingDialog(if (emailEnabled) "Sending..." else getLocalizedString("message_downloading"), false)
    }

    private fun hideShimmer() {
        binding.shimmer.stopShimmer()
        binding.shimmer.visibility = View.GONE
    }

    /**
     * The only call made here is stopObservingGroups on the view model.
     */
    private fun loadReportConfigs() {
        viewModel.stopObservingGroups()
    }

    companion object {
        /**
         * A caller-supplied bundle is changed in place and then copied into the intent. A null
         * date stores a null extra, which readDateFromIntent and openReportInputSheet skip.
         */
        fun createIntent(context: Context, extras: Bundle?, date: String?): Intent {
            val bundle = extras ?: Bundle()
            bundle.putString("SCREEN", "myReports")
            bundle.putString("intent_args_date", date)
            return Intent(context, MyReportsActivity::class.java).putExtras(bundle)
        }
    }
}
