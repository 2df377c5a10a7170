package allowance.ui

import android.Manifest
import android.app.Dialog
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.talririo.R
import com.talririo.data.network.response.AddLeaveManagerResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.prefs.UserPreference

import app.analytics.AnalyticsTracker

import app.localization.ColorUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.VernacularStrings

import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

/**
 * Base for the attendance sheets. It routes permission results, runs location settings checks and
 * updates, loads vernacular strings and shows date and time pickers. Subclasses supply initViews()
 * and initData(), which run from onViewCreated().
 */
abstract class AttendanceBottomSheet : BottomSheetDialogFragment() {
    // permission request codes
    private var locationRequestCode = 0
    private var cameraRequestCode = 0

    // location tracking
    private lateinit var mFusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Replaced on every startLocationUpdates() call, so stopLocationUpdates() removes only the
     * most recent callback. Calling stop before any start throws, because the property is still
     * uninitialised.
     */
    private lateinit var mLocationCallback: LocationCallback

    // internal things
    private var vernacularContent: HashMap<*, *>? = null
    /**
     * Both stay null until loadVernacular() runs, and getVernacularString() passes them along as
     * they are.
     */
    private var module: String? = null
    /**
     * Added to every analytics bundle. It is null until setFrom() is called.
     */
    private var from: String? = null

    /**
     * Granted may fire synchronously from the request call when the permission is already held;
     * otherwise it fires from onRequestPermissionsResult().
     */
    interface PermissionCallback {
        fun onPermissionGranted(requestCode: Int)
        fun onPermissionDenied(requestCode: Int)
    }

    interface LocationListener {
        /**
         * Called on the main looper for every update until stopLocationUpdates().
         */
        fun onLocationResult(locationResult: LocationResult)
        /**
         * Only reached for settings failures that cannot be resolved; resolvable ones start a
         * system dialog instead.
         */
        fun onError(error: Throwable?)
    }

    companion object launcher {
        /**
         * A single static slot shared by every caller. Each show call replaces it, and reading it
         * before any show call throws.
         */
        private lateinit var bottomsheet: AttendanceBottomSheet

        /**
         * Applies to the sheet held by the last show call, so chain it after a show call, never
         * before.
         */
        fun setFrom(from: String): launcher {
            bottomsheet.setFrom(from)
            return this
        }

        fun showEmployeeDateSheet(employeeId: String, date: Date, listener: AllowanceSheet.AllowanceListener): launcher {
            val dateBS = AllowanceSheet()
            dateBS.setupAdd(employeeId, date, listener)
            bottomsheet = dateBS
            return this
        }

        fun showOverrideSheet(employeeId: String, date: Date, listener: DeductionBottomSheet.DeductionCallback?): launcher {
            val overrideBS = DeductionBottomSheet()
            overrideBS.setAddData(employeeId, date, listener)
            bottomsheet = overrideBS
            return this
        }

        fun showAttendanceEditSheet(employeeId: String, date: Date, listener: OvertimeLateFineBottomSheet.OvertimeLateFineListener?): launcher {
            val addBS = OvertimeLateFineBottomSheet()
            addBS.showAddOvertime(employeeId, date, listener)
            bottomsheet = addBS
            return this
        }

        fun showLedgerSheet(employeeId: String, attendanceLedgerId: String, date: Date, response: AddLeaveManagerResponse?, listener: AddLeaveSheet.Listener?): launcher {
            val addLeaveSheet = AddLeaveSheet()
            addLeaveSheet.configure(employeeId, attendanceLedgerId, null, null, date, response, listener)
            bottomsheet = addLeaveSheet
            return this
        }

        fun showAttendanceEditor(employeeId: String, date: Date, listener: OvertimeLateFineBottomSheet.OvertimeLateFineListener?): launcher {
            val lateFineBS = OvertimeLateFineBottomSheet()
            lateFineBS.showAddLateFine(employeeId, date, listener)
            bottomsheet = lateFineBS
            return this
        }

        fun showSalaryComponentSheet(model: SalaryComponentResponse, employeeId: String, date: Date, listener: RecordAdvanceSheet.ResultListener?): launcher {
            val advanceSheet = RecordAdvanceSheet()
            advanceSheet.setupForEdit(model, employeeId, date, listener)
            bottomsheet = advanceSheet
            return this
        }

        fun showLedgerEditSheet(attendanceLedgerId: String, clockInMessage: String?, clockInDate: Date?, clockOutMessage: String?, clockOutDate: Date?, listener: EditAttendanceSheet.EditResultListener?): launcher {
            val editAttendanceSheet = EditAttendanceSheet()
            editAttendanceSheet.setEditData(attendanceLedgerId, clockInMessage, clockInDate, clockOutMessage, clockOutDate, listener)
            bottomsheet = editAttendanceSheet
            return this
        }

        fun showSalaryEditor(model: SalaryComponentResponse, employeeId: String, date: Date, listener: OvertimeLateFineBottomSheet.OvertimeLateFineListener?): launcher {
            val lateFineBS = OvertimeLateFineBottomSheet()
            lateFineBS.showEditOvertime(model, employeeId, date, listener)
            bottomsheet = lateFineBS
            return this
        }

        fun showSalaryCreator(model: SalaryComponentResponse, employeeId: String, date: Date, listener: OvertimeLateFineBottomSheet.OvertimeLateFineListener?): launcher {
            val lateFineBS = OvertimeLateFineBottomSheet()
            lateFineBS.showEditLateFine(model, employeeId, date, listener)
            bottomsheet = lateFineBS
            return this
        }

        fun showLedgerAction(attendanceLedgerId: String, isClockIn: Boolean, listener: MarkAttendanceBottomSheet.ResultListener?): launcher {
            val startFragment = MarkAttendanceBottomSheet()
            startFragment.setAttendanceArgs(attendanceLedgerId, isClockIn, listener)
            bottomsheet = startFragment
            return this
        }

        fun showFileUploadSheet(hasStartFragmentToShow: Boolean, file: String, listener: MarkAttendanceBottomSheet.ResultListener?): launcher {
            val markAttendanceBottomSheet = MarkAttendanceBottomSheet()
            markAttendanceBottomSheet.setCrnArgs(hasStartFragmentToShow, file, listener)
            bottomsheet = markAttendanceBottomSheet
            return this
        }

        /**
         * attendanceLedgerId must be non-null here despite its type, or the !! throws.
         */
        fun showLeaveApprovalSheet(attendanceLedgerId: String?, canApprove: Boolean, employeeName: String, date: Date, canEdit: Boolean, listener: OverrideAttendanceSheet.Callback?): launcher {
            val overrideAttendanceSheet = OverrideAttendanceSheet()
            // Formatted as two-digit day and month plus four-digit year; day 5 of month 3 becomes
            // "05/03/" followed by the year.
            val parsedDate = DateUtils.formatDate(date, "dd/MM/yyyy")
            overrideAttendanceSheet.configure(attendanceLedgerId!!, canApprove, canEdit, employeeName, parsedDate, listener)
            bottomsheet = overrideAttendanceSheet
            return this
        }

        fun showAttendanceCorrection(employeeId: String, date: Date, listener: RecordAdvanceSheet.ResultListener?): launcher {
            val advanceSheet = RecordAdvanceSheet()
            advanceSheet.setupForAdd(employeeId, date, listener)
            bottomsheet = advanceSheet
            return this
        }

        fun showSalaryDetailSheet(model: SalaryComponentResponse, employeeId: String, date: Date, listener: AllowanceSheet.AllowanceListener): launcher {
            val dateBS = AllowanceSheet()
            dateBS.setupEdit(model, employeeId, date, listener)
            bottomsheet = dateBS
            return this
        }

        fun showSalaryRecordSheet(model: SalaryComponentResponse, employeeId: String, date: Date, listener: DeductionBottomSheet.DeductionCallback?): launcher {
            val overrideBS = DeductionBottomSheet()
            overrideBS.setEditData(model, employeeId, date, listener)
            bottomsheet = overrideBS
            return this
        }

        fun showAttendanceDetailsSheet(attendanceLedgerDetailsId: String, canEdit: Boolean, listener: AttendanceOverrideBottomSheet.OnAttendanceActionListener?): launcher {
            val attendanceOverrideBottomSheet = AttendanceOverrideBottomSheet()
            attendanceOverrideBottomSheet.configure(attendanceLedgerDetailsId, canEdit, listener)
            bottomsheet = attendanceOverrideBottomSheet
            return this
        }

        // returns the launcher unchanged, for chaining
        fun asLauncher(): launcher {
            return this
        }

        /**
         * Retrieves the bottom sheet set up by the last show call.
         *
         * @return AttendanceBottomSheet
         */
        val bottomSheet: AttendanceBottomSheet
            get() = bottomsheet
    }

    /**
     * When the permission is missing, the outcome arrives later in onRequestPermissionsResult()
     * under this requestCode, not through callback.
     */
    private fun requestPermissionOrRun(requestCode: Int, permission: String, callback: PermissionCallback?) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callback?.onPermissionGranted(requestCode)
        } else {
            requestPermissions(arrayOf(permission), requestCode)
        }
    }

    private fun startLocationUpdates(locationRequest: LocationRequest?, listener: LocationListener) {
        // A fresh callback each time, so a second start without a stop leaves the earlier callback
        // registered.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                Log.d(logTag, "startLocationUpdates(), onLocationResult()")
                listener.onLocationResult(locationResult)
            }
        }
        // Assigned even when locationRequest is null, so stopLocationUpdates() does not throw
        // afterwards; no updates are requested in that case.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        if (locationRequest != null) {
            mFusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                mLocationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Loads vernacular data and keeps them cached.
     *
     * @param module Module to load
     */
    protected open fun loadVernacular(module: String) {
        // Call before any getVernacularString() lookup; the module name is stored only after the
        // mappings load.
        val vernacularStrings = VernacularStrings()
        vernacularContent = vernacularStrings.loadMappings(
            module,
            UserPreference.getLanguage(),
            true
        )
        this.module = module
    }

    protected fun getVernacularString(key: String, defVal: String?): String {
        return VernacularStrings.getVernacularString(
            module,
            vernacularContent,
            key,
            defVal
        )
    }

    /**
     * Log an analytics event.
     *
     * @param event             Name of the event to save
     * @param isConversionEvent Whether this is a conversion event
     * @param stubParams        Optional parameters for the stub event log. null if not required.
     * @param analyticsParams   Not used.
     * @param firebaseParams    Optional parameters for the logged event. null if not required.
     */
    protected fun logAnalyticsEvent(
        event: String,
        isConversionEvent: Boolean,
        stubParams: Bundle?,
        analyticsParams: Bundle?,
        firebaseParams: Bundle?
    ) {
        if (stubParams != null) {
            // The caller's bundles are modified in place; FROM and IS_CONVERSION_EVENT overwrite
            // any values already under those keys.
            stubParams.putString("FROM", from)
            stubParams.putBoolean("IS_CONVERSION_EVENT", isConversionEvent)
            AnalyticsTracker.logEventStub(context, event, stubParams)
        }
        // Each non-null bundle is logged on its own, so passing both logs the event twice; passing
        // neither logs nothing.
        if (firebaseParams != null) {
            firebaseParams.putString("FROM", from)
            firebaseParams.putBoolean("IS_CONVERSION_EVENT", isConversionEvent)
            AnalyticsTracker.logEventWithLog(context, event, firebaseParams)
        }
    }

    /**
     * Request the camera permission.
     * If the permission is already granted, the callback is notified right away.
     *
     * @param requestCode        Request code passed along to onRequestPermissionsResult()
     * @param permissionCallback Callback object for your sheet
     */
    protected fun requestCameraPermission(requestCode: Int, permissionCallback: PermissionCallback?) {
        cameraRequestCode = requestCode
        // Stored before requesting so onRequestPermissionsResult() can find it. A later request
        // replaces it.
        cameraPermissionCallback = permissionCallback
        requestPermissionOrRun(requestCode, Manifest.permission.CAMERA, permissionCallback)
    }

    /**
     * Request the location permission.
     * If the permission is already granted, the callback is notified right away.
     *
     * @param requestCode        Request code passed along to onRequestPermissionsResult()
     * @param permissionCallback Callback object for your sheet
     */
    protected fun requestLocationPermission(requestCode: Int, permissionCallback: PermissionCallback?) {
        // Record the code and callback first; the result is routed by comparing against this code.
        locationRequestCode = requestCode
        locationPermissionCallback = permissionCallback
        requestPermissionOrRun(
            requestCode,
            Manifest.permission.ACCESS_FINE_LOCATION,
            permissionCallback
        )
    }

    /**
     * Request the user's location if we already have permissions.
     *
     * @param permissionRequestCode Permission request code in case permissions are not granted. Not used if permissions are granted.
     * @param locationRequestCode   Location request code in case an exception is resolvable.
     * @param resultListener        Listen for location updates / errors.
     */
    protected fun requestLocationIfGranted(permissionRequestCode: Int, locationRequestCode: Int, resultListener: LocationListener) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            createLocationRequest(locationRequestCode, resultListener)
        } else {
            // Passing null replaces any stored location callback, so the grant result notifies no
            // one and no location request follows. The caller must call again after the grant.
            requestLocationPermission(permissionRequestCode, null)
        }
    }

    protected fun setFrom(from: String) {
        this.from = from
    }

    /**
     * Show a date picker.
     *
     * @param title        String to use as a header in the date selector.
     * @param selectedDate Date to pre-select.
     * @param openAtDate   Date the calendar opens at.
     * @param maxDate      Last date of the calendar; later dates can't be picked.
     */
    protected fun showDatePicker(
        title: String,
        selectedDate: Date? = Calendar.getInstance().time,
        openAtDate: Date? = Calendar.getInstance().time,
        maxDate: Date? = Calendar.getInstance().time
    ) {
        val endDate = maxDate ?: Calendar.getInstance().time
        // prepare date constraints
        val constraintsBuilder = CalendarConstraints.Builder()
        // The open date, end date and selection all go through getLocalTimestamp.
        constraintsBuilder.setOpenAt(DateUtils.getLocalTimestamp((openAtDate ?: Calendar.getInstance().time).time))
        constraintsBuilder.setEnd(DateUtils.getLocalTimestamp(endDate.time))
        constraintsBuilder.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(DateUtils.getLocalTimestamp(endDate.time)))

        // prepare and show date picker
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTheme(R.style.AppTheme_MaterialDatePicker)
        builder.setTitleText(title)
        builder.setInputMode(0)
        builder.setSelection(DateUtils.getLocalTimestamp((selectedDate ?: Calendar.getInstance().time).time))
        builder.setCalendarConstraints(constraintsBuilder.build())
        val datePicker = builder.build()
        // The picker yields UTC-midnight milliseconds, turned into the same day at local midnight.
        datePicker.addOnPositiveButtonClickListener { selection -> onDateSelected(utcDayToLocalDate(selection)) }
        datePicker.show(childFragmentManager, datePicker.toString())
    }

    private fun utcDayToLocalDate(utcMillis: Long): Date {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.timeInMillis = utcMillis
        val local = Calendar.getInstance()
        local.clear()
        local.set(utc[Calendar.YEAR], utc[Calendar.MONTH], utc[Calendar.DAY_OF_MONTH])
        return local.time
    }

    /**
     * Show a time picker.
     *
     * @param tag   Identification passed to onTimeSelected().
     * @param title String to use as a header in the time selector.
     * @param time  Time to set the picker to.
     */
    protected fun showTimePicker(tag: String, title: String, time: Date) {
        // prepare calendar from the given time
        val calendar = Calendar.getInstance()
        calendar.setTime(time)

        // prepare and show time picker
        val builder = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(calendar[Calendar.HOUR_OF_DAY])
            .setMinute(calendar[Calendar.MINUTE])
        builder.setTitleText(title)
        builder.setInputMode(0)
        val timePicker = builder.build()
        timePicker.addOnPositiveButtonClickListener {
            // Only hour and minute are replaced. The date, seconds and milliseconds come from
            // time, so 09:15:30 with 14:05 picked gives 14:05:30 on the same day.
            val timeCalendar = Calendar.getInstance()
            timeCalendar.setTime(time) // preserve day, month, year
            timeCalendar[Calendar.HOUR_OF_DAY] = timePicker.hour
            timeCalendar[Calendar.MINUTE] = timePicker.minute
            onTimeSelected(tag, timeCalendar.getTime())
        }
        timePicker.show(childFragmentManager, timePicker.toString())
    }

    /**
     * Display an information toast.
     *
     * @param message Message to display
     * @param longDuration Show toast for a long duration (true) or short(false)
     * @return A toast object
     */
    protected fun showToast(message: String, longDuration: Boolean): Toast {
        // The toast is returned so the caller can cancel it early.
        val duration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val toast = Toast.makeText(context, message, duration)
        toast.show()
        return toast
    }

    /**
     * The current callback object to pass camera permission results to.
     */
    protected open var cameraPermissionCallback: PermissionCallback? = null

    /**
     * The current callback object to pass location permission results to.
     */
    protected open var locationPermissionCallback: PermissionCallback? = null

    /**
     * The tag for log statements.
     */
    protected open val logTag: String = "AttendanceBS"

    /**
     * Stop receiving location updates.
     */
    protected fun stopLocationUpdates() {
        Log.d(logTag, "stopLocationUpdates()")
        // Removes only the callback from the latest start.
        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
    }

    abstract fun initViews()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        CrashLogger.logVerboseTagged(logTag, "onCreate()")
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog with this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        CrashLogger.logVerboseTagged(logTag, "onCreateDialog()")
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Assumes the standard bottom sheet container exists; the !! below throws if it does
            // not.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            sheetBehavior.setPeekHeight(bottomSheet.height)
        }
        return dialog
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        CrashLogger.logVerboseTagged(logTag, "onRequestPermissionResult(): request code: $requestCode")
        CrashLogger.logVerboseTagged(logTag, "onRequestPermissionResult(): grantResultSize: " + grantResults.size)
        // Location is checked first, so if both request codes are equal, the camera callback never
        // hears the result.
        if (requestCode == locationRequestCode) {
            CrashLogger.logVerboseTagged(logTag, "onRequestPermissionResult(): location")
            // An empty result array, as when the request is interrupted, counts as denied. Only
            // the first entry is read because each request asks for one permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionCallback?.onPermissionGranted(requestCode)
            } else {
                locationPermissionCallback?.onPermissionDenied(requestCode)
            }
        } else if (requestCode == cameraRequestCode) {
            CrashLogger.logVerboseTagged(logTag, "onRequestPermissionResult(): camera")
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionCallback?.onPermissionGranted(requestCode)
            } else {
                cameraPermissionCallback?.onPermissionDenied(requestCode)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps never dismiss the sheet; subclasses must dismiss it
        // themselves.
        isCancelable = false
        // Views are set up before data so initData() can bind into them.
        initViews()
        initData()
    }

    /**
     * Apply selected styling to filter TextView.
     *
     * @param textview Text view to apply styling to.
     */
    protected fun applySelectedFilterStyle(textview: AppCompatTextView, colorID: Int, colorTextID: Int) {
        textview.setBackgroundDrawable(resources.getDrawable(R.drawable.background_job_application_filter_item_selected))
        val colorUtils = ColorUtils()
        // The same colour goes to every state, so the tint does not change with state.
        val colorStateList = colorUtils.createColorStateList(requireContext(), colorID, colorID, colorID)
        textview.backgroundTintList = colorStateList
        textview.setTextColor(resources.getColor(colorTextID))
    }

    /**
     * Apply unselected styling to filter TextView.
     *
     * @param textview Text view to apply styling to.
     */
    protected fun applyUnselectedFilterStyle(textview: AppCompatTextView, colorID: Int, colorTextID: Int) {
        textview.setBackgroundDrawable(resources.getDrawable(R.drawable.background_job_application_filter_item_unselected))
        val colorUtils = ColorUtils()
        val colorStateList = colorUtils.createColorStateList(requireContext(), colorID, colorID, colorID)
        textview.backgroundTintList = colorStateList
        textview.setTextColor(resources.getColor(colorTextID))
    }

    /**
     * Setup a basic location request through the FusedLocationApi. User should grant permissions before calling this method.
     *
     * @param resolutionRequestCode Resolution request code
     * @param resultListener        Location listener
     */
    protected fun createLocationRequest(resolutionRequestCode: Int, resultListener: LocationListener) {
        val locationRequest = LocationRequest.create()
        // A null request skips the whole settings check, and the listener hears nothing.
        locationRequest?.setInterval(1000)
        locationRequest?.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder()
        if (locationRequest != null) {
            builder.addLocationRequest(locationRequest)
            val locationSettingsRequest = builder.build()
            // Without an attached context there is no client and no task, so neither update nor
            // error reaches the listener.
            val client: SettingsClient? = context?.let { LocationServices.getSettingsClient(it) }
            var gsTask: Task<LocationSettingsResponse>? = null
            if (locationSettingsRequest != null) {
                gsTask = client?.checkLocationSettings(locationSettingsRequest)
            }
            gsTask?.addOnSuccessListener { locationSettingsResponse ->
                Log.d(logTag, "createLocationRequest(), task successful")
                // Updates start only after the device settings satisfy the request.
                startLocationUpdates(locationRequest, resultListener)
            }
            gsTask?.addOnFailureListener { error ->
                Log.d(logTag, "createLocationRequest(), task failed")
                // A resolvable failure opens the system settings dialog instead of calling the
                // listener. Its outcome returns through the activity-result path with
                // resolutionRequestCode, and the caller must retry from there.
                if (error is ResolvableApiException) {
                    Log.d(logTag, "createLocationRequest(), exception is resolvable")
                    try {
                        Log.d(logTag, "createLocationRequest(), starting failure resolution")
                        val resolvable = error
                        startIntentSenderForResult(
                            resolvable.resolution.intentSender,
                            resolutionRequestCode, null, 0, 0, 0, null
                        )
                    } catch (sendException: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                } else {
                    resultListener.onError(error)
                }
            }
        }
    }

    /**
     * Called with the picked date; the default does nothing.
     */
    protected open fun onDateSelected(date: Date) {
        // override to do something with the date selected
    }

    /**
     * tag is the value given to showTimePicker(), so one sheet can tell several pickers apart.
     */
    protected open fun onTimeSelected(tag: String, date: Date) {
        // override to do something with the time selected
    }
}
