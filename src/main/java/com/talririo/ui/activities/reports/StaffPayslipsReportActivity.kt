/*
 * Lists a staff member's payslips for a chosen year or month and downloads a selected payslip, or
 * a whole year of an employee's payslips, as a PDF that another app opens. The "MODE" extra picks
 * the behaviour: "MODE_STAFF" loads a list for a date range from EmployeeProfileViewModel, while
 * the other mode lists nothing and downloads a year's file through PayrollViewModel. Every
 * download goes through requestStoragePermission, then onRequestPermissionsResult on older
 * Android, then startPayslipDownload. Each result LiveData leads to openPdf. The fields bundle,
 * monthlyMode, joiningCalendar and selectedCalendar are set during onCreate and read later by the
 * picker, the label and the download code.
 */
package com.talririo.ui.activities.reports

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SheetActionListener
import com.alnotra.libs.view.custommonthyearpicker.monthpicker.MonthPickerDialog
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.EmployeeProfileViewModel
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.ToolbarListBinding
import app.ui.dialogs.GenericDialog
import app.ui.base.BaseListAdapter
import app.reports.PayslipAdapter
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.getText
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Registers itself as the adapter's item click listener, so taps on a payslip row arrive in
 * onItemClick.
 */
class StaffPayslipsReportActivity : BaseActivity<ToolbarListBinding>(), BaseListAdapter.ItemClickListener {

    private lateinit var viewModel: EmployeeProfileViewModel
    private lateinit var payrollViewModel: PayrollViewModel
    private lateinit var adapter: PayslipAdapter

    /**
     * Fixed when the activity is created. Its year and month are the upper bounds of the picker
     * and of the "joined this year/month" checks.
     */
    private var currentCalendar = Calendar.getInstance()
    /**
     * Year and month the picker opens on. The picker's onDateSet replaces this object, and
     * fetchEmployeePayslips moves it to the first and then the last day of the displayed year.
     */
    private var selectedCalendar = Calendar.getInstance()
    /**
     * Start of employment, taken from the effective date in staff mode. In the other mode it keeps
     * the creation time, so the picker's lowest year becomes the current year minus 3.
     */
    private var joiningCalendar = Calendar.getInstance()
    /**
     * When true the screen works in whole years: the label shows only "yyyy", the picker shows
     * only years, and the first load covers the full year. The non-staff mode always sets it to
     * true.
     */
    private var monthlyMode = false
    /**
     * Serves as both the notification id and the PendingIntent request code. It grows by one for
     * each posted notification, so earlier notifications and their intents stay separate.
     */
    private var notificationId = 0
    private lateinit var bundle: Bundle
    /**
     * Held from a row tap until the permission result, because the download runs only after that
     * callback.
     */
    private var paySlipId: String = ""
    private var payslipTag: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_staff_payslips_report,
            "payroll_report_content",
            "staff_payroll_report"
        )
        initialize()
    }

    private fun initialize() {
        setupViews()
        bindClickListeners()
        // setupViewModels reads monthlyMode and the adapter, which setupViews sets, so this order
        // must stay.
        setupViewModels()
    }

    private fun setupViews() {
        // The "!!" throws if the activity was started without extras. createIntent always adds at
        // least the "SCREEN" entry.
        bundle = intent.extras!!
        if ("MODE_STAFF" == bundle.getString("MODE")) {
            mBinding.titleText.text = getLocalizedString(
                "label_download_payslip_desc",
                UserPreference.getCompanyName()
            )
            // Staff mode cannot work without an effective date. finish() does not return from this
            // method, so the list setup below still runs before the activity closes.
            val effectiveDate = UserPreference.getEffectiveDate()
            if (!effectiveDate.isNullOrEmpty()) {
                // If parsing fails, joiningCalendar keeps the current time, which makes the
                // picker's lowest year the current year.
                val effectiveCalendar = DateUtils.parseDate(
                    UserPreference.getEffectiveDate(),
                    "yyyy-MM-dd",
                    null
                )
                if (effectiveCalendar != null) {
                    joiningCalendar.time = effectiveCalendar
                }
                monthlyMode =
                    StaffPayrollConfigModel.isMonthly(UserPreference.getPayrollType())
                mBinding.textViewYearMonth.text =
                    if (monthlyMode) {
                        getLocalizedString("label_select_year")
                    } else {
                        getLocalizedString("label_select_year_month")
                    }
            } else {
                showErrorToast(getLocalizedString("generic_error_message"))
                finish()
            }
        } else {
            // The non-staff screen always works by year. fetchEmployeePayslips relies on this when
            // it reads the label as a year number.
            monthlyMode = true
            mBinding.titleText.text = getLocalizedString(
                "label_download_payslip_desc",
                bundle.getString("COMPANY_NAME")
            )
            mBinding.backButton.visibility = View.VISIBLE
        }

        mBinding.listView.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        adapter = PayslipAdapter(this, localizedStrings, this)
        mBinding.listView.adapter = adapter
    }

    private fun bindClickListeners() {
        // A click on backButton goes into the permission and download path through
        // onDownloadButtonClick.
        mBinding.backButton.setOnClickListener { view: View ->
            onDownloadButtonClick(view)
        }
    }

    private fun setupViewModels() {
        viewModel = ViewModelProvider(this).get(EmployeeProfileViewModel::class.java)
        // A non-null list replaces the adapter's items and hides the subtitle. In every case the
        // list is visible only when the adapter holds items; otherwise INVISIBLE keeps its space
        // in the layout.
        viewModel.payslipListObserved.observe(this, Observer { list: List<Any>? ->
            if (list != null) {
                adapter.setItems(list as List<StaffPayrollListResponse?>)
                mBinding.subtitleText.visibility = View.GONE
            }
            mBinding.listView.visibility =
                if (adapter.itemCount > 0) View.VISIBLE else View.INVISIBLE
        })
        // A null error is ignored. Otherwise the subtitle appears, and items that were already
        // loaded stay visible.
        viewModel.payrollListErrorObserved.observe(
            this,
            Observer { errorState: Throwable? ->
                if (errorState == null) return@Observer
                mBinding.subtitleText.visibility = View.VISIBLE
                mBinding.listView.visibility =
                    if (adapter.itemCount > 0) View.VISIBLE else View.INVISIBLE
            })

        // loadingState may return null. The progress bar is then driven only by loadPayslips.
        val loadingState = viewModel.loadingState(false)
        if (loadingState != null) {
            loadingState.observe(this, Observer { isLoading: Boolean? ->
                if (isLoading != null) mBinding.progressBar.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            })
        }

        // The subtitle shows whenever the view model posts a non-empty message and hides for null
        // or empty.
        viewModel.payrollMessageObserved.observe(
            this,
            Observer { message: String? ->
                mBinding.subtitleText.visibility =
                    if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
            })

        // Yearly mode covers the whole current year, otherwise the current month up to today
        val calendar = Calendar.getInstance()
        // Worked example, for a day in May: in monthly mode start is the first of January and end
        // is day 365 or 366 of that year. Otherwise end is that May day and start is the first of
        // May.
        val start: Date
        val end: Date
        if (monthlyMode) {
            calendar[Calendar.DAY_OF_YEAR] = 1
            start = calendar.time
            calendar[Calendar.DAY_OF_YEAR] =
                calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            end = calendar.time
        } else {
            end = calendar.time
            calendar[Calendar.DATE] = 1
            start = calendar.time
        }
        // The label is formatted from end, which lies in the current year and month in both
        // branches.
        updateYearMonthLabel(end)
        // In the non-staff mode this call only logs, so no list appears there.
        loadPayslips(
            DateUtils.formatDate(start, "yyyy-MM-dd"),
            DateUtils.formatDate(end, "yyyy-MM-dd")
        )

        payrollViewModel = ViewModelProvider(this).get(PayrollViewModel::class.java)

        // A single payslip download ends here. The cast expects a GenericKeyValueModel, and a null
        // value only closes the progress dialog.
        payrollViewModel.getPayslipFileResult().observe(this) { file ->
            dismissProgressDialog()
            file?.let { openPdf(it as GenericKeyValueModel) }
        }

        // "NOT_FOUND" gets its own snackbar and handleError receives no message. The generic error
        // text is passed only for other failures.
        payrollViewModel.getFileStoreError().observe(this) { throwable -> throwable as Throwable
            dismissProgressDialog()

            if (throwable.message == "NOT_FOUND") {
                showSnackbar(
                    getLocalizedString("error_no_payslip"),
                    SnackbarColorEnum.NEGATIVE,
                    0
                )
                handleError(throwable, null, null)
            } else {
                handleError(
                    throwable,
                    getLocalizedString("generic_error_message"),
                    null
                )
            }
        }

        // Handled the same way as the single payslip result above.
        payrollViewModel.getStaffFileResult().observe(this) { file ->
            dismissProgressDialog()
            file?.let { openPdf(it as GenericKeyValueModel) }
        }

        payrollViewModel.getStaffFileError().observe(this) { throwable -> throwable as Throwable
            dismissProgressDialog()

            if (throwable.message == "NOT_FOUND") {
                showSnackbar(
                    getLocalizedString("error_no_payslip"),
                    SnackbarColorEnum.NEGATIVE,
                    0
                )
                handleError(throwable, null, null)
            } else {
                handleError(
                    throwable,
                    getLocalizedString("generic_error_message"),
                    null
                )
            }
        }
    }

    /**
     * Writes a "yyyy" label in monthly mode and "MMMM yyyy" otherwise. fetchEmployeePayslips
     * parses this text as an integer, so the monthly format must stay a bare year.
     */
    private fun updateYearMonthLabel(date: Date) {
        if (monthlyMode) {
            mBinding.textViewYearMonth.text = DateUtils.formatDate(
                date,
                "yyyy"
            )
        } else {
            mBinding.textViewYearMonth.text = DateUtils.formatDate(
                date,
                "MMMM yyyy"
            )
        }
    }

    private fun loadPayslips(
        startDate: String?,
        endDate: String?
    ) {
        // Null or empty bounds, which the picker may pass, show a toast and load nothing.
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            showErrorToast(getLocalizedString("generic_error_message"))
            return
        }
        // Without a connection nothing happens, and no message is shown.
        if (isInternetAvailable) {
            if ("MODE_STAFF" == bundle.getString("MODE")) {
                // Old items and the subtitle are cleared first so they do not show while the new
                // range loads. The list comes back through the payslip list observer.
                adapter.clearItems()
                mBinding.listView.visibility = View.GONE
                mBinding.subtitleText.visibility = View.GONE
                mBinding.progressBar.visibility = View.VISIBLE
                viewModel.loadPayslipsForRange(1, startDate, endDate, null, null)
            } else {
                CrashLogger.logInfoTagged(
                    "StaffPayslipsReport >> ",
                    "No Display of payslips, User has to enter the download button to download old Payslips..."
                )
            }
        }
    }

    /**
     * Builds a whole-year range from the year shown in the label and asks PayrollViewModel for
     * that employee's payroll file. Without a connection, or without the "EMPLOYEE_ID" extra, it
     * does nothing.
     */
    private fun fetchEmployeePayslips() {
        if (!isInternetAvailable) return

        if (intent.hasExtra("EMPLOYEE_ID")) {
            // toInt throws if the label is not a bare number. It therefore relies on
            // updateYearMonthLabel having written the label in monthly mode, which the non-staff
            // mode always uses.
            val year =
                getText(mBinding.textViewYearMonth).toInt()

            val startDate: String
            val endDate: String
            // selectedCalendar is changed in place. Afterwards it points at the last day of that
            // year, and the picker later opens on that year and month.
            selectedCalendar[Calendar.YEAR] = year
            selectedCalendar[Calendar.DAY_OF_YEAR] = 1
            startDate = DateUtils.formatDate(
                selectedCalendar.time,
                "yyyy-MM-dd"
            )
            selectedCalendar[Calendar.DAY_OF_YEAR] =
                selectedCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            endDate = DateUtils.formatDate(
                selectedCalendar.time,
                "yyyy-MM-dd"
            )

            // The result and error observers set up in setupViewModels each close this dialog.
            showLoadingDialog(getLocalizedString("message_downloading"), false)
            intent.getStringExtra("EMPLOYEE_ID")?.let { employeeId ->
                payrollViewModel.loadEmployeePayroll(employeeId, startDate, endDate)
            }
        }
    }

    /**
     * Downloads the payslip last chosen in onItemClick, using the paySlipId and payslipTag stored
     * there.
     */
    private fun fetchStaffPayslips() {
        if (isInternetAvailable) {
            showLoadingDialog(
                getLocalizedString("message_downloading"),
                false
            )
            payrollViewModel.downloadPayslipFile(paySlipId,payslipTag)
        }
    }

    /**
     * The result's url is used as a local file path. An empty one is only logged.
     */
    private fun openPdf(payroll: GenericKeyValueModel) {
        val pdfUrl = payroll.url
        if (pdfUrl.isNullOrEmpty()) {
            CrashLogger.logInfoTagged("ERROR", "Pdf url is empty!")
            return
        }
        // The url is treated as a local file path. It must lie under a directory exposed by the
        // "com.talririo.provider" FileProvider, or getUriForFile throws
        // IllegalArgumentException.
        val targetPdf = File(pdfUrl)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            FileProvider.getUriForFile(
                this,
                "com.talririo.provider",
                targetPdf
            ),
            "application/pdf"
        )
        // The read grant lets the viewer app open the content URI without any storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val chooser = Intent.createChooser(intent, getLocalizedString("title_open_pdf"))
        // Only results with priority 1 post a notification; payroll.value becomes its text.
        // Tapping the notification opens the same chooser.
        if (payroll.priority != null && payroll.priority == 1) showDownloadNotification(
            if (payroll.value.isEmpty()) "" else payroll.value,
            chooser
        )

        // Resolvability is checked on the plain view intent, not on the chooser. If no app handles
        // PDFs, a snackbar is shown instead, though any notification above has already been
        // posted.
        if (AppUtils.isIntentResolvable(this@StaffPayslipsReportActivity, intent)) {
            startActivity(chooser)
        } else {
            showSnackbar(
                getLocalizedString("error_no_pdf_app"),
                SnackbarColorEnum.NEGATIVE,
                0
            )
        }
    }

    private fun requestStoragePermission() {
        // Request code 11 is matched in onRequestPermissionsResult. Both download paths start here;
        // below Android 13 they continue only after a grant. From 13 on the storage write
        // permission is never granted, so the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startPayslipDownload()
            return
        }
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 11)
    }

    // The mode decides between one payslip and a whole year.
    private fun startPayslipDownload() {
        if ("MODE_STAFF" == bundle.getString("MODE")) {
            fetchStaffPayslips()
        } else {
            fetchEmployeePayslips()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for other request codes go to the base class.
        if (requestCode == 11) {
            // Starts as true, so an empty grantResults leaves it true and the download starts.
            var allGranted = true
            var showDialogShown = false
            var showRationaleSheetShown = false

            // At most one denied dialog and one rationale sheet appear per result, however many
            // permissions were refused. When the system would show a rationale, the dialog offers
            // a retry. Otherwise, such as after "don't ask again", the sheet explains the need.
            for (index in grantResults.indices) {
                val permission = permissions[index]
                val result = grantResults[index]

                if (result == PackageManager.PERMISSION_DENIED) {
                    allGranted = false

                    val shouldShow = shouldShowRequestPermissionRationale(permission)

                    if (shouldShow) {
                        if (!showDialogShown) {
                            showDialogShown = true
                            showPermissionDeniedDialog()
                        }
                    } else {
                        if (!showRationaleSheetShown) {
                            showRationaleSheetShown = true
                            showRationaleSheet()
                        }
                    }
                }
            }

            // A download starts only if every requested permission was granted.
            if (allGranted) {
                logFlowEvent(this, "PERMISSION_GRANTED", analyticsParams)
                startPayslipDownload()
            } else {
                logFlowEvent(this, "PERMISSION_DENIED", analyticsParams)
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * isCancelable false stops back presses and outside taps from dismissing the sheet. Its
     * listener ignores both outcomes.
     */
    private fun showRationaleSheet() {
        val bundle = Bundle().apply {
            putInt("BundleIcon", R.drawable.ic_exclamatory)
            putString("BundleTitle", getLocalizedString("label_why_permission"))
            putString(
                "BundleInfo",
                getLocalizedString("msg_storage_need_permission")
            )
            putString("BundleButtonText", getLocalizedString("label_ok"))
            putBoolean("BundleShowLink", false)
        }

        val sheet = GenericDialog.newInstance(bundle)
        sheet.isCancelable = false
        sheet.setListener(RationaleSheetListener())
        sheet.show(supportFragmentManager, GenericDialog::class.java.simpleName)
    }

    private fun showPermissionDeniedDialog() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(getLocalizedString("button_permission_later"))
            .setMessage(getLocalizedString("msg_storage_permission_denied"))
            .setCancelable(false)
            .setPositiveButton(getLocalizedString("button_i_am_sure")) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setNegativeButton(getLocalizedString("button_retry")) { dialogInterface, _ ->
                requestStoragePermission()
                dialogInterface.dismiss()
            }.create()
        // Button colours are set in the show listener because AlertDialog creates its buttons only
        // when it is shown; getButton returns null before that.
        dialog.setOnShowListener {
            val color = ContextCompat.getColor(this@StaffPayslipsReportActivity, R.color.colorAccent)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
        }
        dialog.show()
    }

    /**
     * Ignores the view. Every call starts the permission check.
     */
    private fun onDownloadButtonClick(view: View) {
        requestStoragePermission()
    }

    /**
     * Posts a "downloaded" notification whose tap opens the given intent. The channel is created
     * on every call on Android 8 and later; creating one whose id already exists does not add a
     * second channel.
     */
    private fun showDownloadNotification(
        fileName: String,
        intent: Intent
    ) {
        val mNotifyManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.channel_download_payslip)
            val description = getString(R.string.channel_download_payslip_desc)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel =
                NotificationChannel(
                    "$packageName.download_payslip",
                    name,
                    importance
                )
            mChannel.description = description
            mNotifyManager.createNotificationChannel(mChannel)
        }
        // Android 12 and later require a mutability flag. FLAG_UPDATE_CURRENT would replace an
        // existing PendingIntent with the same request code, which the changing notificationId
        // prevents.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val mBuilder =
            NotificationCompat.Builder(this, "$packageName.download_payslip")
                .setSmallIcon(R.drawable.ic_download_blue_2)
                .setContentTitle(getLocalizedString("message_downloaded"))
                .setContentText(fileName)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Without the notification permission the method returns silently and notificationId is
        // not advanced, so the next call reuses it.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Post-increment: this notification uses the current id, and the next call gets the
        // following one.
        NotificationManagerCompat.from(this).notify(notificationId++, mBuilder.build())
    }

    /**
     * Only taps on the row container or its download icon act. Other views and null items are
     * ignored.
     */
    override fun onItemClick(
        position: Int,
        view: View?,
        item: Any?
    ) {
        val model = item as StaffPayrollListResponse?
        model ?: return

        when (view?.id) {
            R.id.constraint_layout_container, R.id.image_view_download -> {
                // The id and tag are kept in fields because the download runs later, after the
                // permission step. The cast requires the tapped view's tag to be a String.
                if (model.paySlipId.isNotEmpty()) {
                    paySlipId = model.paySlipId
                    payslipTag = view.tag as String
                    requestStoragePermission()
                } else {
                    showErrorToast(getLocalizedString("generic_error_message"))
                }
            }
        }
    }

    /**
     * Opens on selectedCalendar's year and month, bounded below by the joining year (minus 3
     * outside staff mode) and above by the current year. Month bounds apply only outside monthly
     * mode.
     */
    private fun showMonthYearPicker() {
        MonthPickerDialog.MonthPickerBuilder(
            this,
            object : MonthPickerDialog.MonthPickerListener {
                override fun onMonthYearSelected(
                    selectedMonth: Int,
                    selectedYear: Int
                ) {
                    // Only logs. The data flow runs through onDateSet.
                    if (isMonthlyMode()) {
                        Log.d(
                            "StaffPayslipsReport >> ",
                            "selectedYear : $selectedYear"
                        )
                    } else {
                        Log.d(
                            "StaffPayslipsReport >> ",
                            "selectedMonth : $selectedMonth selectedYear : $selectedYear"
                        )
                    }
                }

                override fun onDateSet(
                    startDate: String?,
                    endDate: String?,
                    selectedCalendar: Calendar?
                ) {
                    // A null calendar keeps the previous selection and label, but the list still
                    // reloads with the given bounds.
                    if (selectedCalendar != null) {
                        setSelectedCalendar(selectedCalendar)
                        updateLabelFromDate(selectedCalendar.time)
                    }
                    loadPayslipsFromPicker(startDate, endDate)
                }
            },
            selectedCalendar[Calendar.YEAR],
            selectedCalendar[Calendar.MONTH]
        )
            .setTitle(
                if (isMonthlyMode()) {
                    getLocalizedString("label_select_year")
                } else {
                    getLocalizedString(
                        "label_select_year_month"
                    )
                }
            )
            .setMinYear(
                if ("MODE_STAFF" == bundle.getString("MODE")) {
                    // In staff mode the picker cannot go before the joining year.
                    joiningCalendar[Calendar.YEAR]
                } else {
                    // joiningCalendar is never set in this mode, so this is three years before the
                    // current year.
                    joiningCalendar[Calendar.YEAR] - 3
                }
            )
            .setActivatedYear(selectedCalendar[Calendar.YEAR])
            .setMaxYear(currentCalendar[Calendar.YEAR])
            .setOnYearChangedListener { year ->
                logSelectedYear(
                    year
                )
            }
            .apply {
                // In month mode the lowest month comes from the joining month and the highest from
                // the current month.
                if (isMonthlyMode()) {
                    this.showYearOnly()
                } else {
                    this
                        .setMinMonth(joiningCalendar[Calendar.MONTH])
                        .setMaxMonth(currentCalendar[Calendar.MONTH])
                        .setMonthRange(
                            Calendar.JANUARY,
                            Calendar.DECEMBER
                        )
                        .setOnMonthChangedListener { month ->
                            logSelectedMonth(
                                month
                            )
                        }
                }
            }.build()
            .show()
    }

    private fun logSelectedYear(year: Int) {
        Log.d(
            "StaffPayslipsReport >> ",
            "Selected year : $year"
        )
    }

    private fun logSelectedMonth(month: Int) {
        Log.d(
            "StaffPayslipsReport >> ",
            "Selected month : $month"
        )
    }

    private fun loadPayslipsFromPicker(
        startDate: String?,
        endDate: String?
    ) {
        loadPayslips(startDate, endDate)
    }

    private fun isMonthlyMode(): Boolean {
        return monthlyMode
    }

    /**
     * Keeps the picker's own Calendar object rather than a copy, so later changes in
     * fetchEmployeePayslips act on that object.
     */
    private fun setSelectedCalendar(selectedCalendar: Calendar) {
        this.selectedCalendar = selectedCalendar
    }

    private fun updateLabelFromDate(date: Date) {
        updateYearMonthLabel(date)
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * Blocks the picker when there is nothing earlier to choose. In monthly staff mode this
     * happens when the joining year is the current year, and in month mode when both the joining
     * year and month are current. In non-staff mode no check applies, so the picker always opens.
     */
    fun onClickedSelectYearMonth(view: View) {
        if (monthlyMode) {
            if ("MODE_STAFF" == bundle.getString("MODE")
                && (joiningCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR])
            ) {
                showSnackbar(
                    getLocalizedString(
                        "error_joined_this_year",
                        UserPreference.getCompanyName()
                    ), SnackbarColorEnum.NEUTRAL, 0
                )
                return
            }
        } else if (joiningCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR] && (joiningCalendar[Calendar.MONTH] == currentCalendar[Calendar.MONTH])) {
            showSnackbar(
                getLocalizedString(
                    "error_joined_this_month",
                    UserPreference.getCompanyName()
                ), SnackbarColorEnum.NEUTRAL, 0
            )
            return
        }
        showMonthYearPicker()
    }

    /**
     * Both callbacks do nothing, so the sheet only informs and never starts another permission
     * request.
     */
    class RationaleSheetListener : SheetActionListener {
        override fun onSheetConfirmed(action: String) {
        }

        override fun onSheetDismissed(action: String) {
            // no-op
        }
    }

    companion object {
        /**
         * Adds "SCREEN" to the given bundle, or to a new one when null. A caller's bundle is
         * changed in place, and putExtras copies its entries into the intent.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putString(
                "SCREEN",
                "staffPayslipReport"
            )
            return Intent(context, StaffPayslipsReportActivity::class.java).putExtras(bundle)
        }
    }
}
