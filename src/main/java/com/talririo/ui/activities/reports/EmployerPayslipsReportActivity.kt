/*
 * Lets the user pick a month from a grid of chips and a year no earlier than the staff member's
 * effective date and no later than now, then downloads and opens that month's payslip PDF. A
 * download click is validated in onClickedDownloadPayslip, goes through requestStoragePermission
 * (and onRequestPermissionsResult below API 33), and ends in requestPayslipsDownload, which asks
 * PayrollViewModel for the first-to-last-day range of the chosen month. The view model's result
 * and error observers close the loading dialog and either open the file through a FileProvider
 * chooser, optionally posting a notification, or show an error. The year shown in textViewYear and
 * selectedMonthContent are the shared state the download reads.
 */
package com.talririo.ui.activities.reports

import app.ui.base.BaseListAdapter
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alnotra.libs.view.custommonthyearpicker.monthpicker.MonthPickerDialog
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.customviews.ViewUtils
import app.databinding.LeaveDetailsBinding
import app.ui.dialogs.GenericDialog
import app.ui.adapters.CheckableChipAdapter
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.getText
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Employer Payslips Report activity allows to select a month and year and download the payslip pdf.
 */
class EmployerPayslipsReportActivity : BaseActivity<LeaveDetailsBinding>(),
    BaseListAdapter.ItemClickListener {

    /**
     * Used both as the PendingIntent request code and as the notification id, and incremented
     * after each posted notification, so successive downloads give separate notifications instead
     * of replacing one another.
     */
    private var notificationId: Int = 0
    private lateinit var adapter: CheckableChipAdapter
    private lateinit var viewModel: PayrollViewModel
    /**
     * The chip model last tapped; null until the first tap. Its key is parsed as a full month name
     * when the date range is built.
     */
    private var selectedMonthContent: VernacularKeyValueContent? = null
    private lateinit var staffId: String
    private var staffName: String? = null
    /**
     * All three start at the current time. currentCalendar gives the picker's maximum year,
     * selectedYearCalendar seeds and stores the picker's choice, and effectiveDateCalendar is
     * overwritten from the intent and gives the minimum year.
     */
    private var currentCalendar = Calendar.getInstance()
    private var selectedYearCalendar = Calendar.getInstance()
    private var effectiveDateCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_employer_payslips_report,
            "payroll_report_content",
            "employer_payroll_report"
        )
        initialise()
    }

    //region initialization and setup.
    /**
     * Initialises the activity.
     */
    private fun initialise() {
        // The intent must be read first, because setupRecyclerView compares the effective date's
        // year with the current year.
        readIntentArguments()
        setupRecyclerView()
        setupViewModel()
    }

    /**
     * Setups the view model and adds live data observers.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this).get(PayrollViewModel::class.java)
        // Both observers dismiss the loading dialog shown in requestPayslipsDownload. A non-null
        // result is cast to GenericKeyValueModel and opened.
        viewModel.getStaffFileResult().observe(this) {
            dismissProgressDialog()
            if (it != null) {
                openPdf(it as GenericKeyValueModel)
            }
        }

        viewModel.getStaffFileError().observe(this) { it -> it as Throwable
            dismissProgressDialog()
            // Only an error whose message is exactly "NOT_FOUND" gets the no-payslip snackbar,
            // with a null message passed on to handleError. Every other error uses the generic
            // message.
            if (it.message == "NOT_FOUND") {
                showSnackbar(
                    getLocalizedString("error_no_payslip"),
                    SnackbarColorEnum.NEGATIVE, 0
                )
               handleError(it, null, null)
            } else {
                handleError(it, getLocalizedString("generic_error_message"), null)
            }
        }
    }

    /**
     * Sets up the recycler view.
     */
    private fun setupRecyclerView() {
        val recyclerView = mBinding.recyclerView
        // Three columns, so twelve month chips lay out as four rows.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = CheckableChipAdapter(this)
        recyclerView.adapter = adapter
        // The d4 dimension in pixels, applied to every side of each chip by SpacingItemDecoration.
        val resId = recyclerView.resources.getDimensionPixelSize(R.dimen.d4)
        recyclerView.addItemDecoration(SpacingItemDecoration(resId))
        // Each month item's key must parse with the "MMMM" pattern, or requestPayslipsDownload
        // shows a generic error.
        adapter.setItems(getInAppCards("array_month"))
        // When the staff member's effective year is the current year, only one year is possible.
        // The year text is filled in here, and onClickedSelectYear refuses to open the picker.
        if (effectiveDateCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR))
            displayYear(currentCalendar.time)
    }
    //endregion

    //region read intent arguments and set the arguments in variables.
    /**
     * Reads intent arguments.
     */
    private fun readIntentArguments() {
        // A staff id extra that is present but null or empty ends the screen.
        if (intent.hasExtra("intent_args_staff_id")) {
            val staffIdExtra = intent.getStringExtra("intent_args_staff_id")
            if (staffIdExtra.isNullOrEmpty()) {
                finishWithError()
            } else {
                staffId = staffIdExtra
            }
        }
        // Optional; it may stay null and is passed as-is to loadStaffPayrollRange.
        if (intent.hasExtra("intent_args_staff_name"))
            staffName = intent.getStringExtra("intent_args_staff_name")
        // The effective date is mandatory. A missing extra, an empty value or text that does not
        // parse as yyyy-MM-dd each call finishWithError.
        if (intent.hasExtra("intent_args_staff_effective_date")) {
            val effectiveDate = intent.getStringExtra("intent_args_staff_effective_date")
            if (effectiveDate.isNullOrEmpty()) {
                finishWithError()
            } else {
                val date = DateUtils.parseDate(effectiveDate, "yyyy-MM-dd", null)
                if (date != null) {
                    effectiveDateCalendar.time = date
                } else {
                    finishWithError()
                }

            }
        } else {
            finishWithError()
        }
    }
    //endregion

    //region - Methods to select and assign year from year picker
    /**
     * Shows year picker to select year.
     */
    private fun showYearPicker() {
        // The picker starts on selectedYearCalendar's year. It is limited to the range from the
        // effective year to the current year, so someone who started three years back can choose
        // from four years.
        MonthPickerDialog.MonthPickerBuilder(
            this, object : MonthPickerDialog.MonthPickerListener {
                // Keeps the picker's calendar so that reopening starts on the chosen year, and
                // writes that year into the text view the download reads.
                override fun onDateSet(month: String?, monthLabel: String?, calendar: Calendar?) {
                    if (calendar != null) {
                        selectedYearCalendar = calendar
                        displayYear(selectedYearCalendar.time)
                    }
                }

                // Only logs here. The chosen year is applied through onDateSet.
                override fun onMonthYearSelected(selectedMonth: Int, selectedYear: Int) {
                    Log.d("EmployerPayslipsReport>", "selectedYear : $selectedYear")
                }

            },
            selectedYearCalendar.get(Calendar.YEAR),
            selectedYearCalendar.get(Calendar.MONTH)
        )
            .setTitle(getLocalizedString("label_select_year"))
            .setMinYear(effectiveDateCalendar.get(Calendar.YEAR))
            .setActivatedYear(selectedYearCalendar.get(Calendar.YEAR))
            .setMaxYear(currentCalendar.get(Calendar.YEAR))
            .setOnYearChangedListener { i: Int -> logSelectedYear(i) }
            .showYearOnly()
            .build()
            .show()
    }

    /**
     * Logs the year to console.
     */
    private fun logSelectedYear(i: Int) {
        Log.d("EmployerPayslipsReport>", "Selected year : $i")
    }

    /**
     * Displays the year on the year text view.
     */
    private fun displayYear(date: Date) {
        // Written as four digits, because requestPayslipsDownload reads this text back and
        // converts it with toInt.
        mBinding.textViewYear.setText(DateUtils.formatDate(date, "yyyy"))
    }
    //endregion

    //region - Methods to download and view payslips
    /**
     * Requests downloading employee payslips.
     */
    private fun requestPayslipsDownload() {
        // The year comes from the text view, not from selectedYearCalendar. Empty text stops here
        // with a toast and a shake.
        val txtYear = getText(mBinding.textViewYear)
        if (txtYear.isEmpty()) {
            showErrorToast(getLocalizedString("error_select_year"))
            ViewUtils.shakeAnimateView(mBinding.textViewYear)
            return
        }
        val calendar = Calendar.getInstance()
        // Relies on onClickedDownloadPayslip having checked that a month is selected. Only the
        // month name is parsed, and the year is replaced just below.
        val month = DateUtils.parseDate(selectedMonthContent!!.key, "MMMM", null)
        if (month != null) {
            calendar.time = month
        } else {
            showErrorToast(getLocalizedString("generic_error_message"))
            return
        }

        // The year is set before the day bounds so that the month's length is computed for that
        // year. For example, February in a leap year gives an end day of 29 and a non-leap year
        // gives 28.
        calendar.set(Calendar.YEAR, txtYear.toInt())
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        val startDate = DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
        // The request is made only when a connection is available. The loading dialog stays up
        // until one of the observers in setupViewModel dismisses it.
        if (isInternetAvailable) {
            showLoadingDialog(getLocalizedString("message_downloading"), false)
            viewModel.loadStaffPayrollRange(
                staffId,
                staffName, startDate, endDate
            )
        }
    }

    /**
     * Opens the downloaded pdf file.
     * @param model - [GenericKeyValueModel] model to read pdf url.
     */
    private fun openPdf(model: GenericKeyValueModel) {
        // The url is treated as a local file path and exposed through the FileProvider authority,
        // so it must lie in a directory that provider is configured to share.
        val pdfUrl = model.url
        if (pdfUrl.isNullOrEmpty()) {
            CrashLogger.logInfoTagged("ERROR", "Pdf url is empty!")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                FileProvider.getUriForFile(
                    this@EmployerPayslipsReportActivity,
                    "com.talririo.provider",
                    File(pdfUrl)
                ),
                "application/pdf"
            )
            // The read grant lets the chosen PDF app open the content URI. The new-task flag
            // starts it in its own task.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val chooser = Intent.createChooser(intent, getLocalizedString("title_open_pdf"))
        // A priority of exactly 1 also posts a notification whose tap reopens the same chooser,
        // with the model's value as the notification text.
        if (model.priority != null && model.priority == 1) {
            val notificationMessage = if (model.value.isEmpty()) "" else model.value
            showDownloadNotification(notificationMessage, chooser)
        }

        // Resolvability is checked on the plain ACTION_VIEW intent. When no app handles
        // application/pdf, a snackbar is shown, even if a notification was already posted above.
        if (AppUtils.isIntentResolvable(this, intent)) {
            startActivity(chooser)
        } else
            showSnackbar(
                getLocalizedString("error_no_pdf_app"),
                SnackbarColorEnum.NEGATIVE, 0
            )
    }
    //endregion

    //region Methods and listener to handle permission requests from OS.
    /**
     * Shows why permission is needed.
     */
    private fun showPermissionRationale() {
        // These keys are read by GenericDialog. The dialog cannot be cancelled and hands its
        // actions to RationaleActionListener.
        val b = Bundle()
        b.putInt("BundleIcon", R.drawable.ic_exclamatory)
        b.putString("BundleTitle", getLocalizedString("label_why_permission"))
        b.putString("BundleInfo", getLocalizedString("msg_storage_need_permission"))
        b.putString("BundleButtonText", getLocalizedString("label_ok"))
        b.putBoolean("BundleShowLink", false)
        val dialog = GenericDialog.newInstance(b)
        dialog.isCancelable = false
        dialog.setListener(RationaleActionListener())
        dialog.show(
            supportFragmentManager, GenericDialog::class.java.simpleName
        )
    }

    /**
     * Request Permission from OS.
     */
    private fun requestStoragePermission() {
        // From API 33 (TIRAMISU) on, no storage permission is requested and the download starts at
        // once. Below that, the result arrives in onRequestPermissionsResult with this request
        // code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPayslipsDownload()
            return
        }
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        requestPermissions(permissions, PERMISSION_REQUEST_CODE)
    }

    /**
     * Shows storage permission error dialog.
     */
    private fun showStoragePermissionDialog() {
        // Retry starts the permission request again, and the negative button only dismisses the
        // dialog.
        val resultAlert = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(getLocalizedString("button_permission_later"))
            .setMessage(getLocalizedString("msg_storage_permission_denied"))
            .setCancelable(false)
            .setNegativeButton(getLocalizedString("button_i_am_sure")) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.setPositiveButton(getLocalizedString("button_retry")) { dialog: DialogInterface, _: Int ->
                requestStoragePermission()
                dialog.dismiss()
            }.create()
        // The button colours are set once the dialog is showing, because that is when its buttons
        // are available.
        resultAlert.setOnShowListener {
            val color = ContextCompat.getColor(this, R.color.colorAccent)
            resultAlert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
            resultAlert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color)
        }
        resultAlert.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Each denied permission opens at most one of two dialogs: the retry dialog when
                // the system allows a rationale, otherwise the rationale sheet. The flags keep
                // either dialog from showing twice in one result. The download runs only when
                // nothing was denied, which includes an empty result array.
                var canShowRationale = true
                var canShowPermissionDialog = true
                var permissionGranted = true
                for (i in permissions.indices) {
                    val permission: String = permissions[i]
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (shouldShowRequestPermissionRationale(permission)) {
                            if (canShowPermissionDialog) {
                                showStoragePermissionDialog()
                                permissionGranted = false
                                canShowPermissionDialog = false
                            }
                        } else {
                            if (canShowRationale) {
                                showPermissionRationale()
                                permissionGranted = false
                                canShowRationale = false
                            }
                        }
                    }
                }
                if (permissionGranted) {
                    logFlowEvent(this, "PERMISSION_GRANTED", analyticsParams)
                    requestPayslipsDownload()
                } else {
                    logFlowEvent(this, "PERMISSION_DENIED", analyticsParams)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
//endregion

    //region Notification methods and code to show and handle notification clicks.
    /**
     * Shows downloaded pdf notification.
     *
     * @param pdfFileName  - pdf file name to display on notification.
     * @param chooserIntent - chooser intent to open pdf file.
     */
    private fun showDownloadNotification(
        pdfFileName: String,
        chooserIntent: Intent
    ) {
        val notificationManager =
            this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        // The channel id is derived from the package name. On Android O and later the channel is
        // registered on every call, and registering an existing id keeps the same channel.
        val CHANNEL_ID = packageName + ".download_payslip"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence =
                this.getString(R.string.channel_download_payslip)
            val description =
                this.getString(R.string.channel_download_payslip_desc)
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val mChannel =
                NotificationChannel(
                    CHANNEL_ID, name, importance
                )
            mChannel.description = description
            notificationManager.createNotificationChannel(mChannel)
        }
        // The distinct request code keeps earlier notifications' intents from being overwritten.
        // FLAG_IMMUTABLE is needed for PendingIntents on newer Android versions.
        val downloadPath = PendingIntent.getActivity(
            this.applicationContext, notificationId,
            chooserIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_download_blue_2)
            .setContentTitle(getLocalizedString("message_downloaded"))
            .setContentText(pdfFileName)
            .setAutoCancel(true)
            .setContentIntent(downloadPath)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // notificationId is a unique int for each notification that you must define
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the notification permission nothing is posted, and notificationId is not
            // incremented.
            return
        }
        NotificationManagerCompat.from(this).notify(notificationId, builder.build())
        notificationId++
    }
    //endregion

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // Tapping the chip that is already selected (the same instance) forces it to stay checked,
        // so a month cannot be deselected. Tapping another chip makes it the selection, flips its
        // checked flag, and passes the new state and position to updateSelection. isChecked must
        // be non-null.
        val model = item as VernacularKeyValueContent
        if (selectedMonthContent === model) {
            (adapter.getItem(position) as VernacularKeyValueContent).isChecked = true
            adapter.notifyItemChanged(position)
            return
        }
        selectedMonthContent = model
        (adapter.getItem(position) as VernacularKeyValueContent).isChecked =
            !model.isChecked!!
        adapter.notifyItemChanged(position)
        adapter.updateSelection(model.isChecked!!, position)
    }

    //region Onclick methods
    /**
     * Onclick method for back arrow, redirects user to back screen.
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * onClick method to show the year picker to select year.
     *
     * @param view that allows to open year picker.
     */
    fun onClickedSelectYear(view: View) {
        // The only allowed year is already filled in by setupRecyclerView, so a neutral snackbar
        // is shown instead of the picker.
        if (effectiveDateCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
            showSnackbar(
                getLocalizedString("error_joined_this_year_employer"),
                SnackbarColorEnum.NEUTRAL, 0
            )
            return
        }
        showYearPicker()
    }

    /**
     * onClick method to download employee payslip pdf.
     *
     * @param view - download button
     */
    fun onClickedDownloadPayslip(view: View) {
        val txtYear = getText(mBinding.textViewYear)
        // A year text still showing the picker's title label counts as no year chosen.
        if (txtYear == getLocalizedString("label_select_year")) {
            showErrorToast(getLocalizedString("error_select_year"))
            ViewUtils.shakeAnimateView(mBinding.textViewYear)
            return
        }
        if (selectedMonthContent == null) {
            showErrorToast(getLocalizedString("error_select_month"))
            ViewUtils.shakeAnimateView(mBinding.recyclerView)
            return
        }
        // Both checks passed; the download runs directly or after the permission flow.
        requestStoragePermission()
    }
    //endregion

    /**
     * Finish with error.
     */
    private fun finishWithError() {
        // The error toast is shown before leaving, so the user sees why the screen closed.
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this request from others handled by the
         * superclass.
         */
        private const val PERMISSION_REQUEST_CODE = 11

        /**
         * Creates explicit intent for [EmployerPayslipsReportActivity]
         *
         * @param context that creates this intent.
         * @param bundle  that carries data to [EmployerPayslipsReportActivity]
         */
        fun createIntent(
            context: Context,
            bundle: Bundle?,
            staffId: String?,
            staffName: String?,
            effectiveDate: String?
        ): Intent {
            // The caller's bundle is extended when given. Null values are still stored, so a null
            // effective date gives a present but null extra, and readIntentArguments then finishes
            // with an error.
            val extras: Bundle = bundle ?: Bundle()
            extras.putString("SCREEN", "employerPayslipReport")
            extras.putString("intent_args_staff_id", staffId)
            extras.putString("intent_args_staff_name", staffName)
            extras.putString("intent_args_staff_effective_date", effectiveDate)
            return Intent(context, EmployerPayslipsReportActivity::class.java).putExtras(extras)
        }
    }
}
