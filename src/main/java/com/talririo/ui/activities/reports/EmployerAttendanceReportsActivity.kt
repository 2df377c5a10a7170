/*
 * Shows an employer the attendance report types available for a base date, lets them choose either
 * a single day or a start and end date on each row, and downloads the chosen report as a PDF.
 * Startup reads the base date from the intent, builds the list, then attaches the view model
 * observers and loads the report types, which are seeded with calendars copied from the base date.
 * A download tap stores the row in clickedPosition and clickedOption, passes through the storage
 * permission step, then validates the row and asks the view model for a day or range report.
 * Either result reaches openPdf, which opens a chooser and may also post a notification.
 */
package com.talririo.ui.activities.reports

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
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.reports.AttendanceReportAdapter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.response.AttendanceReportTypeResponse
import com.talririo.data.viewmodels.AttendanceReportViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import app.ui.base.BaseListAdapter
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.databinding.RecyclerScreenBinding2
import app.ui.dialogs.GenericDialog
import app.callbacks.SheetActionListener
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * The activity is also the list's click listener, so every row button and date field tap arrives
 * in onItemClick.
 */
class EmployerAttendanceReportsActivity :
    BaseActivity<RecyclerScreenBinding2>(), BaseListAdapter.ItemClickListener {

    /**
     * Stays -1 until a download button is tapped; requestReportDownload does nothing while it is
     * -1, and clickedOption is set together with it.
     */
    private var clickedPosition = -1
    /**
     * Used both as the PendingIntent request code and the notification id, and raised only after a
     * notification is posted, so each posted notification gets a new id until the activity is
     * recreated.
     */
    private var notificationId = 0
    private lateinit var viewModel: AttendanceReportViewModel
    private lateinit var adapter: AttendanceReportAdapter
    /**
     * Base date for all rows: it starts as now and is replaced by the date from the intent, and
     * prepareReportTypes gives each row its own copies of it.
     */
    private var calendar = Calendar.getInstance()
    /**
     * Read only in requestReportDownload, after the clickedPosition check, which passes only once
     * this has been assigned in onItemClick.
     */
    private lateinit var clickedOption: AttendanceReportTypeResponse

    companion object {

        /**
         * The bundle passed in is reused and changed, or a new one is made when it is null. The
         * jobId value is stored under "intent_args_date", and readDateFromIntent parses that key
         * with the pattern "dd MMM, yyyy". A value that is missing, empty or not in that form
         * makes the screen show an error and go back.
         */
        fun createIntent(context: Context, bundle: Bundle?, jobId: String?): Intent {
            var b = bundle
            if (b == null) {
                b = Bundle()
            }
            b.putString("SCREEN", "employerAttendanceReport")
            b.putString("intent_args_date", jobId)
            return Intent(context, EmployerAttendanceReportsActivity::class.java).putExtras(b)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_employer_attendance_reports,
            "attendance_report_content", "employer_attendance_report"
        )
        // initialize must run after the layout is bound, because setupRecyclerView reads
        // binding.recyclerView.
        initialize()
    }

    private fun initialize() {
        // The base date is read first so it is set before any report list is prepared. The adapter
        // is then created before the view model, because the view model observers and the
        // validation methods use the lateinit adapter.
        readDateFromIntent()
        setupRecyclerView()
        initViewModel()
    }

    /**
     * Handles request code 11, which requestStoragePermission uses; any other code is passed to
     * the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {

            11 -> {
                // The two first flags make sure that, even when several permissions are denied,
                // the retry dialog and the explanation sheet each open at most once for a single
                // result.
                var allGranted = true
                var firstForAllPermissions = true
                var firstForAnyPermissions = true

                for (i in grantResults.indices) {
                    val grantResult = grantResults[i]
                    val permission = permissions[i]

                    // -1 is the value of PackageManager.PERMISSION_DENIED.
                    if (grantResult == -1) {
                        allGranted = false
                        // When the system still lets the app ask again, the retry dialog is
                        // offered; otherwise the explanation sheet is shown, since a new request
                        // would not prompt the user.
                        if (shouldShowRequestPermissionRationale(permission)) {
                            if (firstForAllPermissions) {
                                showStoragePermissionDialog()
                                firstForAllPermissions = false
                            }
                        } else {
                            if (firstForAnyPermissions) {
                                showPermissionRationale()
                                firstForAnyPermissions = false
                            }
                        }
                    }
                }

                // An empty grantResults array leaves allGranted true, so the download is requested
                // in that case too.
                if (allGranted) {
                    logFlowEvent(this, "PERMISSION_GRANTED", analyticsParams)
                    requestReportDownload()
                } else {
                    logFlowEvent(this, "PERMISSION_DENIED", analyticsParams)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onItemClick(pos: Int, view: View, itemAny: Any?) {
        // The cast assumes the adapter passes an AttendanceReportTypeResponse for every click; any
        // other item type throws here.
        val item = itemAny as AttendanceReportTypeResponse
        when (view.id) {
            R.id.button_download_now -> {
                // The row and its item are saved so the download can continue later from the
                // permission callback.
                clickedPosition = pos
                clickedOption = item
                requestStoragePermission()
            }

            // An empty date_0 marks a range row, which opens the start date picker; a row with
            // date_0 text is a single-day row and opens the single date picker with date_0 as its
            // title. requestReportDownload and prepareReportTypes use the same test.
            R.id.text_input_layout_start_date, R.id.edit_text_start_date -> if (TextUtils.isEmpty(
                    item.date_0
                )
            ) {
                showStartDatePicker(item, pos)
            } else {
                showDatePicker(item, pos)
            }

            R.id.text_input_layout_end_date, R.id.edit_text_end_date -> {
                showEndDatePicker(item, pos)
            }
        }
    }

    /**
     * Validation sets the row's error flags and refreshes it, and the request is sent only when it
     * passes. The loading dialog shown here is dismissed by whichever view model observer receives
     * the result or the error.
     */
    private fun requestReportDownload() {
        if (clickedPosition == -1) return
        // Without a connection the method returns without showing the loading dialog or sending
        // anything.
        if (!isInternetAvailable()) return

        val date = clickedOption.date_0
        if (TextUtils.isEmpty(date)) {
            if (validateDateRange(clickedOption, clickedPosition)) {
                showLoadingDialog(getLocalizedString("message_downloading"), false)
                // validateDateRange returns true only when both calendars are set, which the
                // non-null assertions rely on. For example, a range of 1 to 15 March 2024 is sent
                // as "2024-03-01" and "2024-03-15".
                val dateStartStr =
                    DateUtils.formatDate(clickedOption.startCalendar!!.time, "yyyy-MM-dd")
                val dateEndStr =
                    DateUtils.formatDate(clickedOption.endCalendar!!.time, "yyyy-MM-dd")

                viewModel.fetchRangeAttendanceReport(dateStartStr, dateEndStr)
            }
        } else if (validateDateSelection(clickedOption, clickedPosition)) {
            showLoadingDialog(getLocalizedString("message_downloading"), false)
            // dateCalendar is non-null here, because validateDateSelection returned true only for
            // a set dateCalendar.
            val dateStr = DateUtils.formatDate(clickedOption.dateCalendar!!.time, "yyyy-MM-dd")

            viewModel.fetchDayAttendanceReport(dateStr)
        }
    }

    private fun openPdf(downloadedPdf: GenericKeyValueModel) {
        // The url field is used as a local file path, so an empty value stops here after a log
        // entry.
        if (downloadedPdf.url.isNullOrEmpty()) {
            CrashLogger.logInfoTagged("ERROR", "Pdf url is empty!")
            return
        }

        val target = Intent(Intent.ACTION_VIEW)
        // The file is shared through a FileProvider, and the authority string must match a
        // provider declared by the app, or getUriForFile throws. The read grant flag lets the
        // chosen viewer open the content URI.
        val fileUri =
            FileProvider.getUriForFile(this, "com.talririo.provider", File(downloadedPdf.url!!))
        target.setDataAndType(fileUri, "application/pdf")
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val intent = Intent.createChooser(target, getLocalizedString("title_open_pdf"))
        // A notification is posted only when priority equals 1; it carries the chooser intent, so
        // tapping it offers the same apps again.
        if (downloadedPdf.priority != null && downloadedPdf.priority == 1) {
            showDownloadNotification(if (downloadedPdf.value.isEmpty())
                "" else downloadedPdf.value, intent)
        }
        // The check uses the plain view intent instead of the chooser, because a chooser intent
        // can always be started even when no app handles PDFs.
        if (AppUtils.isIntentResolvable(this, target)) {
            startActivity(intent)
        } else {
            showSnackbar(getLocalizedString("error_no_pdf_app"), SnackbarColorEnum.NEGATIVE, 0)
        }
    }

    private fun requestStoragePermission() {
        // From API 33 (TIRAMISU) the legacy storage write permission is no longer granted at
        // runtime, so the download starts at once. Older versions wait for
        // onRequestPermissionsResult, which calls requestReportDownload when every permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestReportDownload()
            return
        }
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 11)
    }

    fun onClickedBack(v: View) {
        // Takes a View to fit a click-handler signature and only delegates to back navigation.
        onBackPressed()
    }

    private fun prepareReportTypes(data: List<AttendanceReportTypeResponse>): List<AttendanceReportTypeResponse> {
        // Only enabled items get calendars, but the full input list is returned, so disabled items
        // reach the adapter without calendars set here.
        val filtered = data.filter { it.is_enabled }

        for (item in filtered) {
            if (item.date_0.isEmpty()) {
                // For a base date of 15 March 2024 viewed during March 2024, the range is 1 to 15
                // March. Viewed during April 2024, the same base gives 1 to 31 March, because the
                // end is moved to the month's last day.
                val startCalendar = Calendar.getInstance()
                startCalendar.time = calendar.time
                startCalendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                item.startCalendar = startCalendar

                val endCalendar = Calendar.getInstance()
                endCalendar.time = calendar.time
                val isMonthOfAttendance =
                    calendar[Calendar.MONTH] == Calendar.getInstance()[Calendar.MONTH] && calendar[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]
                // Past months end on their last day; the current month ends on the selected date
                if (!isMonthOfAttendance) {
                    endCalendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                }
                item.endCalendar = endCalendar
            } else {
                // Single-day rows default to the base date. Each row gets its own Calendar, so a
                // picker that edits one row changes neither the base date nor any other row.
                val dateCalendar = Calendar.getInstance()
                dateCalendar.time = calendar.time
                item.dateCalendar = dateCalendar
            }
        }

        return data
    }

    private fun readDateFromIntent() {
        if (intent.hasExtra("intent_args_date")) {
            val dateStr = intent.getStringExtra("intent_args_date")
            // For example, a value such as "05 Mar, 2024" fits the pattern; a null result from
            // parseDate falls through to the error exit.
            if (dateStr != null && dateStr.isNotEmpty()) {
                val _calendar =
                    DateUtils.parseDate(dateStr, "dd MMM, yyyy", null)
                if (_calendar != null) {
                    calendar.setTime(_calendar)
                    return
                }
            }
        }

        showGenericErrorAndExit()
    }

    private fun validateDateSelection(
        item: AttendanceReportTypeResponse,
        pos: Int
    ): Boolean {
        // A null dateCalendar sets the row's error flag, and a set one clears it. The row is then
        // refreshed in both cases so a stale error disappears.
        var validInput = true
        if (item.dateCalendar == null) {
            validInput = false
            item.show_error_0 = true
        } else {
            item.show_error_0 = false
        }

        adapter.notifyItemChanged(pos)
        return validInput
    }

    private fun validateDateRange(
        reportTypeResponse: AttendanceReportTypeResponse,
        position: Int
    ): Boolean {

        // All checks run without stopping early, so a single call brings every error flag on the
        // row up to date.
        var validInput = true

        if (reportTypeResponse.startCalendar == null) {
            validInput = false
            reportTypeResponse.show_error_1 = true
        } else {
            reportTypeResponse.show_error_1 = false
        }

        if (reportTypeResponse.endCalendar == null) {
            validInput = false
            reportTypeResponse.show_error_2 = true
        } else {
            reportTypeResponse.show_error_2 = false
        }

        // The range flag changes only when both dates exist; if either is missing, it keeps its
        // previous value.
        if (reportTypeResponse.startCalendar != null && reportTypeResponse.endCalendar != null) {
            // The year and day-of-year fields are compared, so a start date after the end date
            // sets the range error and an earlier or equal start date passes.
            val start = reportTypeResponse.startCalendar!!
            val end = reportTypeResponse.endCalendar!!
            // Example: start 10 March 2024 (day 70) and end 5 March 2024 (day 65) share a year and
            // 70 > 65, so the range error is set. Start 20 December 2023 and end 5 January 2024
            // pass, because 2023 is not greater than 2024 and the years differ.
            val isStartBeforeEndMonth =
                start[Calendar.YEAR] > end[Calendar.YEAR] ||
                    (start[Calendar.YEAR] == end[Calendar.YEAR] && start[Calendar.DAY_OF_YEAR] > end[Calendar.DAY_OF_YEAR])
            if (isStartBeforeEndMonth) {
                validInput = false
                reportTypeResponse.show_error_range = true
            } else {
                reportTypeResponse.show_error_range = false
            }
        }

        adapter.notifyItemChanged(position)
        return validInput
    }

    //region Snippet-1: Date Pickers
    private fun showDatePicker(item: AttendanceReportTypeResponse, pos: Int) {
        // The picker opens on the row's current dateCalendar when one exists. Selections and
        // bounds go through DateUtils.getLocalTimestamp, and the picked millis come back through
        // DateUtils.toUtc, because MaterialDatePicker works in UTC day timestamps.
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.AppTheme_MaterialDatePicker)
        builder.setTitleText(item.date_0)
        builder.setInputMode(0)

        val constraintsBuilder = CalendarConstraints.Builder()
        if (item.dateCalendar != null) {
            builder.setSelection(DateUtils.getLocalTimestamp(item.dateCalendar!!.timeInMillis) as Long)
            constraintsBuilder.setOpenAt(DateUtils.getLocalTimestamp(item.dateCalendar!!.timeInMillis)!!)
        }

        val yearsBackLimit = Calendar.getInstance()
        // The earliest selectable day is 60 years before today.
        yearsBackLimit.add(Calendar.YEAR, -60)
        constraintsBuilder.setStart(DateUtils.getLocalTimestamp(yearsBackLimit.timeInMillis)!!)

        constraintsBuilder.setEnd(DateUtils.getLocalTimestamp(Calendar.getInstance().timeInMillis)!!)
        // The validator disables days after today, matching the end bound set just above.
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())

        builder.setCalendarConstraints(constraintsBuilder.build())

        val picker = builder.build()
        picker.show(supportFragmentManager, picker.toString())

        picker.addOnPositiveButtonClickListener {
            // The chosen day is stored only into a dateCalendar that already exists, which
            // prepareReportTypes creates for each enabled single-day row. The row is refreshed
            // either way.
            if (item.dateCalendar != null) {
                item.dateCalendar?.time = DateUtils.toUtc(Date(it))
            }
            adapter.notifyItemChanged(pos)
        }
    }

    private fun showEndDatePicker(item: AttendanceReportTypeResponse, pos: Int) {
        // Matches the single-day picker, but uses date_2 as its title and reads and writes
        // endCalendar.
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.AppTheme_MaterialDatePicker)
        builder.setTitleText(item.date_2)
        builder.setInputMode(0)

        val constraintsBuilder = CalendarConstraints.Builder()
        if (item.endCalendar != null) {
            builder.setSelection(DateUtils.getLocalTimestamp(item.endCalendar!!.timeInMillis) as Long)
            constraintsBuilder.setOpenAt(DateUtils.getLocalTimestamp(item.endCalendar!!.timeInMillis)!!)
        }

        val yearsBackLimit = Calendar.getInstance()
        yearsBackLimit.add(Calendar.YEAR, -60)
        constraintsBuilder.setStart(DateUtils.getLocalTimestamp(yearsBackLimit.timeInMillis)!!)

        constraintsBuilder.setEnd(DateUtils.getLocalTimestamp(Calendar.getInstance().timeInMillis)!!)
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())

        builder.setCalendarConstraints(constraintsBuilder.build())

        val picker = builder.build()
        picker.show(supportFragmentManager, picker.toString())

        picker.addOnPositiveButtonClickListener {
            if (item.endCalendar != null) {
                item.endCalendar?.time = DateUtils.toUtc(Date(it))
            }
            adapter.notifyItemChanged(pos)
        }
    }

    private fun showStartDatePicker(item: AttendanceReportTypeResponse, pos: Int) {
        // Matches the single-day picker, but uses date_1 as its title and startCalendar. Neither
        // range picker keeps start before end; validateDateRange checks that at download time.
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.AppTheme_MaterialDatePicker)
        builder.setTitleText(item.date_1)
        builder.setInputMode(0)

        val constraintsBuilder = CalendarConstraints.Builder()
        if (item.startCalendar != null) {
            builder.setSelection(DateUtils.getLocalTimestamp(item.startCalendar!!.timeInMillis) as Long)
            constraintsBuilder.setOpenAt(DateUtils.getLocalTimestamp(item.startCalendar!!.timeInMillis)!!)
        }

        val yearsBackLimit = Calendar.getInstance()
        yearsBackLimit.add(Calendar.YEAR, -60)
        constraintsBuilder.setStart(DateUtils.getLocalTimestamp(yearsBackLimit.timeInMillis)!!)

        constraintsBuilder.setEnd(DateUtils.getLocalTimestamp(Calendar.getInstance().timeInMillis)!!)
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())

        builder.setCalendarConstraints(constraintsBuilder.build())

        val picker = builder.build()
        picker.show(supportFragmentManager, picker.toString())

        picker.addOnPositiveButtonClickListener {
            if (item.startCalendar != null) {
                item.startCalendar?.time = DateUtils.toUtc(Date(it))
            }
            adapter.notifyItemChanged(pos)
        }
    }
    //endregion

    //region Snippet-2: ViewModel
    private fun initViewModel() {
        // The view model is scoped to this activity. Each request has a success and an error
        // stream: the report list, the range download (whose errors come through getErrorData),
        // and the day download.
        viewModel =
            ViewModelProvider(this).get(AttendanceReportViewModel::class.java)

        viewModel.getConfigList.observe(
            this
        ) { response -> onReportListLoaded(response) }
        viewModel.getConfigError.observe(
            this
        ) { throwable -> onReportListFailed(throwable) }
        // Loading starts only after the list observers are attached. The download observers are
        // attached before any download can start, since downloads need a user tap.
        viewModel.loadRemoteConfigList()

        viewModel.getRangeDownloadResult.observe(
            this
        ) { response -> onDownloadReady(response) }
        viewModel.getErrorData.observe(this
        ) { throwable -> onDownloadFailed(throwable) }

        viewModel.getDayDownloadResult.observe(
            this
        ) { response -> onPdfReady(response) }
        viewModel.getDayDownloadError.observe(this
        ) { throwable -> onPdfFailed(throwable) }
    }

    private fun onReportListLoaded(response: List<AttendanceReportTypeResponse>) {
        // Populate the list
        binding.progressBar.hide()
        binding.progressBar.visibility = View.GONE
        binding.subtitleView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        val preparedList: List<AttendanceReportTypeResponse> = prepareReportTypes(response)
        adapter.setItems(preparedList)
    }

    private fun onReportListFailed(throwable: Throwable) {
        // Show an error Message
        binding.progressBar.hide()
        binding.progressBar.visibility = View.GONE
        binding.subtitleView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE

        // An "EMPTY" error leaves the screen, because there is nothing to offer; any other error
        // goes to handleError while the screen stays open.
        if ("EMPTY" == throwable.message) {
            showGenericErrorAndExit()
        } else {
            handleError(throwable, null, null)
        }
    }

    private fun onDownloadReady(response: GenericKeyValueModel?) {
        // The loading dialog from requestReportDownload is closed first. A null result then ends
        // the flow without opening anything.
        dismissProgressDialog()
        if (response == null) return
        openPdf(response)
    }

    private fun onDownloadFailed(throwable: Throwable) {
        dismissProgressDialog()
        // A "NOT_FOUND" error shows a specific snackbar and passes no message to handleError. Any
        // other error passes the generic message.
        if ("NOT_FOUND" == throwable.message) {
            showSnackbar(
                getLocalizedString("error_no_attendance_report"),
                SnackbarColorEnum.NEGATIVE,
                0
            )
            handleError(throwable, null, null)
        } else {
            handleError(throwable, getLocalizedString("generic_error_message"), null)
        }
    }

    private fun onPdfReady(response: GenericKeyValueModel?) {
        // The day download result is handled in the same way as the range result.
        dismissProgressDialog()
        if (response == null) return
        openPdf(response)
    }

    private fun onPdfFailed(throwable: Throwable) {
        // The day download errors are handled in the same way as the range errors.
        dismissProgressDialog()
        if ("NOT_FOUND" == throwable.message) {
            showSnackbar(getLocalizedString("error_no_attendance_report"), SnackbarColorEnum.NEGATIVE, 0)
            handleError(throwable, null, null)
        } else {
            handleError(throwable, getLocalizedString("generic_error_message"), null)
        }
    }
    //endregion

    //region Snippet-3: Recycler View
    private fun setupRecyclerView() {
        // The adapter is built with this activity, which implements
        // BaseListAdapter.ItemClickListener. The list uses a LinearLayoutManager in its default
        // vertical layout.
        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        adapter = AttendanceReportAdapter(this)
        recyclerView.adapter = adapter
    }
    //endregion

    //region Snippet-4: Permission Related
    private fun showStoragePermissionDialog() {
        // This dialog is shown after a denial when the app may still ask again. It cannot be
        // cancelled by tapping outside it. The negative button just closes it, and the positive
        // button repeats the request, which comes back through onRequestPermissionsResult.
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(getLocalizedString("button_permission_later"))
            .setMessage(getLocalizedString("msg_storage_permission_denied"))
            .setCancelable(false)
            .setNegativeButton(getLocalizedString("button_i_am_sure")) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .setPositiveButton(getLocalizedString("button_retry")) { dialog: DialogInterface, _: Int ->
                requestStoragePermission()
                dialog.dismiss()
            }
            .create()

        // Dialog buttons exist only once the dialog is shown, so they are coloured in the show
        // listener; both buttons get the same accent colour.
        alertDialog.setOnShowListener {
            val color = ContextCompat.getColor(this, R.color.colorAccent)
            val btnNegative: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            btnNegative.setTextColor(color)
            val btnPos: Button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            btnPos.setTextColor(color)
        }

        alertDialog.show()
    }

    private fun showPermissionRationale() {
        // The bundle keys are the arguments GenericDialog.newInstance reads. Both listener
        // callbacks are empty, so this sheet only explains and offers no way to retry.
        val bundle = Bundle()
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory)
        bundle.putString("BundleTitle", getLocalizedString("label_why_permission"))
        bundle.putString(
            "BundleInfo",
            getLocalizedString("msg_storage_need_permission")
        )
        bundle.putString("BundleButtonText", getLocalizedString("label_ok"))
        bundle.putBoolean("BundleShowLink", false)

        val genericSheetView = GenericDialog.newInstance(bundle)
        genericSheetView.isCancelable = false
        genericSheetView.setListener(object : SheetActionListener {
            override fun onSheetConfirmed(action: String) {}

            override fun onSheetDismissed(dismissed: String) {}
        })
        genericSheetView.show(supportFragmentManager, GenericDialog::class.java.simpleName)
    }
    //endregion

    //region Snippet-5: Miscellaneous
    private fun showGenericErrorAndExit() {
        // Used when the intent has no usable date or the report list is "EMPTY"; the toast is
        // shown before navigating back.
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    private fun showDownloadNotification(pdfUrl: String?, intent: Intent) {

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26 (O). Creating a channel with an existing id again does
        // not add a second channel, and the id here must match the one given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence =
                getString(R.string.channel_download_attendance_report)
            val description =
                getString(R.string.channel_download_attendance_report_desc)

            val channelId = packageName + ".download_attendance_report"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.description = description
            notificationManager.createNotificationChannel(mChannel)
        }

        // Opens the PDF chooser from the notification
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder =
            NotificationCompat.Builder(this, packageName + ".download_attendance_report")
                .setSmallIcon(R.drawable.ic_download_blue_2)
                .setContentTitle(getLocalizedString("message_downloaded"))
                .setContentText(pdfUrl)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Without the notification permission the method returns before posting, and
        // notificationId is not raised.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val manager = NotificationManagerCompat.from(this)
        manager.notify(notificationId, builder.build())
        // The counter is raised after posting, so the next notification does not replace this one.
        notificationId++
    }
    //endregion
}
