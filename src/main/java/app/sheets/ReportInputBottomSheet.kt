/*
 * Collects report parameters from the user in a bottom sheet whose fields (email, a start and end
 * date, a single date, or a month) appear according to boolean flags in the fragment arguments.
 * onViewCreated runs init, which reads the flags, seeds the fields from an optional "date"
 * argument, and routes taps on the inputs and buttons to onClick. Each date or month picker writes
 * its choice back into shared Calendar fields. On OK, submit validates those fields, packs them
 * into a string map and hands it to the SubmitListener with the "key" argument, then dismisses the
 * sheet.
 */
package app.sheets

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.alnotra.libs.view.custommonthyearpicker.monthpicker.MonthPickerDialog
import com.talririo.R
import com.talririo.data.prefs.UserPreference
import app.databinding.ProfileEditFormBinding
import app.localization.DateUtils
import app.localization.ValidationUtils
import app.localization.VernacularStrings
import java.util.Calendar
import java.util.Date

/**
 * Acts as its own click listener, so every tappable view in the layout goes through onClick and is
 * dispatched by view id.
 */
open class ReportInputBottomSheet: BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Field flags read from the arguments in init; they control visibility in setupFields, the
     * checks in validateInput and which entries submit puts in the map.
     */
    private var emailRequired = false
    private var dateRangeRequired = false
    private var singleDateRequired = false
    private var monthRequired = false

    /**
     * Stay null until init fills them for the matching flag; the picker callbacks only update a
     * Calendar that already exists.
     */
    private var singleDate: Calendar? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private lateinit var binding : ProfileEditFormBinding
    /**
     * Holds a copy of the Fragment arguments taken in init; submit reads "key" from it.
     */
    private var arguments: Bundle? = null

    /**
     * Month picked in the month dialog; it starts at the current month and is what submit sends as
     * value_month.
     */
    private var pickerCalendar: Calendar = Calendar.getInstance()
    /**
     * Reference date for the sheet: now, unless init parses a "date" argument into it. It seeds
     * the date fields and sets the latest year and month the month picker allows.
     */
    private var defaultCalendar: Calendar  = Calendar.getInstance()
    private lateinit var vernacularHelper: VernacularStrings
    private var currentCalendar = Calendar.getInstance()

    /**
     * Opens the month picker at pickerCalendar's year and month, limited to defaultCalendar's year
     * and month, with the current month highlighted; only onDateSet changes state, while the year
     * and month change hooks just log.
     */
    private fun showMonthPicker() {

        MonthPickerDialog.MonthPickerBuilder(
            requireContext(),
            object : MonthPickerDialog.MonthPickerListener {
                override fun onDateSet(
                    monthText: String?,
                    yearText: String?,
                    calendar: Calendar?
                ) {
                    var mCalendar = calendar
                    if (mCalendar != null) {
                        // The dialog's Calendar replaces pickerCalendar, so the next dialog opens
                        // at the chosen month and submit formats this value.
                        pickerCalendar = mCalendar
                        setMonthText(mCalendar.time)
                    }
                }

                override fun onMonthYearSelected(selectedMonth: Int, selectedYear: Int) {
                    Log.d(
                        "StaffPayslipsReport >> ",
                        "selectedMonth : $selectedMonth selectedYear : $selectedYear"
                    )
                }

            }, pickerCalendar[Calendar.YEAR],
            pickerCalendar[Calendar.MONTH]
        ).setTitle(
            "Select Year And Month"
        ).setActivatedYear(pickerCalendar[Calendar.YEAR]).setMaxYear(defaultCalendar[Calendar.YEAR])
            .setOnYearChangedListener {
                logSelectedYear(it)
            }.setActivatedMonth(currentCalendar[Calendar.MONTH]).setMaxMonth(defaultCalendar[Calendar.MONTH])
            .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER).setOnMonthChangedListener {
                logSelectedMonth(it)
            }.build().show()
    }


    private fun logSelectedYear(year: Int) = Log.d("StaffPayslipsReport >> ", "Selected year : $year")

    private fun logSelectedMonth(month: Int) = Log.d("StaffPayslipsReport >> ", "Selected month : $month")

    /**
     * Checks every required field instead of stopping at the first failure, so all errors show at
     * once; each passing field has its error cleared. The month check is the one exception and
     * returns false straight away.
     */
    private fun validateInput(): Boolean {
        var validated = true
        if (emailRequired) {
            if (TextUtils.isEmpty(binding.editTextEmail.text.toString().trim())) {
                binding.textInputLayoutEmail.error = vernacularHelper.getString("label_error_enter_email")
                validated = false
            } else {

                if (ValidationUtils.isValidEmail(binding.editTextEmail.text.toString().trim())) {
                    binding.textInputLayoutEmail.isErrorEnabled = false
                } else {
                    binding.textInputLayoutEmail.error = vernacularHelper.getString("label_error_enter_valid_email")
                    validated = false
                }
            }
        }

        // With the date range, each missing end gets its own error, and the order check runs only
        // when both dates are present.
        if (dateRangeRequired) {
            if (startDate == null) {
                binding.textInputLayoutStartDate.error = vernacularHelper.getString("label_error_select_start_date")
                validated = false
            } else {
                binding.textInputLayoutStartDate.isErrorEnabled = false
            }

            if (endDate == null) {
                binding.textInputLayoutEndDate.error = vernacularHelper.getString("label_error_select_end_date")
                validated = false
            } else {
                binding.textInputLayoutEndDate.isErrorEnabled = false
            }

            startDate?.also { start ->
                endDate?.also { end ->
                    if (DateUtils.formatDate(start.time, "yyyy-MM-dd") > DateUtils.formatDate(end.time, "yyyy-MM-dd")) {
                        binding.textInputLayoutEndDate.error = vernacularHelper.getString("label_error_date_range")
                        validated = false
                    } else {
                        binding.textInputLayoutEndDate.isErrorEnabled = false
                    }
                }
            }
        }

        // When no single date is needed, this branch also clears that field's error.
        if (singleDateRequired && singleDate == null) {
            binding.textInputSelectDate.error = vernacularHelper.getString("label_error_select_date")
            validated = false
        } else {
            binding.textInputSelectDate.isErrorEnabled = false
        }

        // Only emptiness of the shown month text is checked; the value sent comes from
        // pickerCalendar.
        if (monthRequired && TextUtils.isEmpty(binding.editTextSelectMonth.text.toString().trim())) {
            binding.textInputSelectMonth.error = vernacularHelper.getString("label_error_select_month")
            return false
        }
        binding.textInputSelectMonth.isErrorEnabled = false


        return validated
    }


    /**
     * Opens a date picker preselected and opened at singleDate when it is set, and on confirm
     * writes the picked day back into singleDate and its text field.
     */
    private fun showSingleDatePicker() {

        val constraintsBuilderRange = CalendarConstraints.Builder()

        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
        materialDatePicker.setTheme(R.style.AppTheme_MaterialDatePicker)
        materialDatePicker.setTitleText("")
        materialDatePicker.setInputMode(0)

        singleDate?.also { date ->
            materialDatePicker.setSelection(DateUtils.getLocalTimestamp(date.timeInMillis))
            constraintsBuilderRange.setOpenAt(DateUtils.getLocalTimestamp(date.timeInMillis))
        }

        // The allowed window runs from 60 years before today up to today, and
        // DateValidatorPointBackward.now() also disables any day after now.
        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.YEAR, -60)
        constraintsBuilderRange.setStart(DateUtils.getLocalTimestamp(endCalendar.timeInMillis))
        constraintsBuilderRange.setEnd(DateUtils.getLocalTimestamp(Calendar.getInstance().timeInMillis))
        constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())

        materialDatePicker.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = materialDatePicker.build()
        picker.show(childFragmentManager, picker.toString())

        // The listener is added after show, but it still runs later when the user confirms; the
        // selection arrives as a Long and goes through DateUtils.toUtc before being set on the
        // existing Calendar.
        picker.addOnPositiveButtonClickListener { selection ->
            singleDate?.time = DateUtils.toUtc(Date(selection as Long))
            binding.editTextSelectDate.setText(DateUtils.formatDate(singleDate!!.time, "dd MMMM yyyy").toString())
        }
    }

    /**
     * Same flow as the single-date picker, but it reads and updates endDate and the end date text;
     * it does not use startDate as a bound, so order is only checked in validateInput.
     */
    private fun showEndDatePicker() {

        val constraintsBuilderRange = CalendarConstraints.Builder()

        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
        materialDatePicker.setTheme(R.style.AppTheme_MaterialDatePicker)
        materialDatePicker.setTitleText("")

        materialDatePicker.setInputMode(0)

        endDate?.also { date ->
            materialDatePicker.setSelection(DateUtils.getLocalTimestamp(date.timeInMillis))
            constraintsBuilderRange.setOpenAt(DateUtils.getLocalTimestamp(date.timeInMillis))
        }

        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.YEAR, -60)
        constraintsBuilderRange.setStart(DateUtils.getLocalTimestamp(endCalendar.timeInMillis))
        constraintsBuilderRange.setEnd(DateUtils.getLocalTimestamp(Calendar.getInstance().timeInMillis))
        constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())


        materialDatePicker.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = materialDatePicker.build()
        picker.show(childFragmentManager, picker.toString())

        picker.addOnPositiveButtonClickListener { selection ->
            endDate?.time = DateUtils.toUtc(Date(selection as Long))
            binding.editTextEndDate.setText(DateUtils.formatDate(endDate!!.time, "dd MMMM yyyy").toString())
        }
    }

    /**
     * Same flow again for startDate and the start date text, with the same 60-year window ending
     * today.
     */
    private fun showStartDatePicker() {

        val constraintsBuilderRange = CalendarConstraints.Builder()

        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
        materialDatePicker.setTheme(R.style.AppTheme_MaterialDatePicker)
        materialDatePicker.setTitleText("")
        materialDatePicker.setInputMode(0)

        startDate?.also { date ->
            materialDatePicker.setSelection(DateUtils.getLocalTimestamp(date.timeInMillis))
            constraintsBuilderRange.setOpenAt(DateUtils.getLocalTimestamp(date.timeInMillis))
        }

        val startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.YEAR, -60)
        constraintsBuilderRange.setStart(DateUtils.getLocalTimestamp(startCalendar.timeInMillis))
        constraintsBuilderRange.setEnd(DateUtils.getLocalTimestamp(Calendar.getInstance().timeInMillis))
        constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())

        materialDatePicker.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = materialDatePicker.build()
        picker.show(childFragmentManager, picker.toString())

        picker.addOnPositiveButtonClickListener { selection ->
            startDate?.time = DateUtils.toUtc(Date(selection as Long))
            binding.editTextStartDate.setText(DateUtils.formatDate(startDate!!.time, "dd MMMM yyyy").toString())
        }
    }

    /**
     * Receives the result of submit; with no listener set, the sheet still validates and closes.
     */
    private var listener: SubmitListener? = null

    /**
     * Does nothing until validateInput passes; then it builds the map, calls the listener and
     * closes the sheet.
     */
    private fun submit() {
        if (!validateInput()) {
            return
        }
        val params = HashMap<String, String>()

        if (emailRequired) {
            params["value_email"] = binding.editTextEmail.text.toString().trim()
        }

        if (dateRangeRequired) {
            // Both dates go out as "yyyy-MM-dd", the same format validateInput compares.
            val startDateText = DateUtils.formatDate(startDate?.time, "yyyy-MM-dd")
            val endDateText = DateUtils.formatDate(endDate?.time, "yyyy-MM-dd")
            params["value_start_date"] = startDateText
            params["value_end_date"] = endDateText
        }
        if (singleDateRequired) {
            params["value_date"] = DateUtils.formatDate(singleDate?.time, "yyyy-MM-dd").toString()
        }

        if (monthRequired) {
            // Only the year and month are chosen, but the full "yyyy-MM-dd" form of pickerCalendar
            // is sent.
            params["value_month"] = DateUtils.formatDate(pickerCalendar.time, "yyyy-MM-dd").toString()
        }

        // The local copy lets Kotlin smart-cast the mutable property to non-null for the call
        // below.
        val listener = listener
        if (null != listener) {

            // A missing bundle or "key" reaches the listener as "".
            val listenerKey = arguments?.getString("key", "") ?: ""
            listener.onSubmit(listenerKey, params)
        }

        // The sheet closes only after a successful submit; a failed validation keeps it open with
        // its errors shown.
        close()
    }

    companion object {
        /**
         * Stores the bundle through Fragment.setArguments, so the flags, "date" and "key" are read
         * back in init once the view exists.
         */
        fun newInstance(arguments: Bundle?): ReportInputBottomSheet {
            val bottomSheet = ReportInputBottomSheet()
            bottomSheet.setArguments(arguments)
            return bottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog and its view are created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_input_reports_bottom_sheet, container, false)
        // Built before the binding variables are set, because the layout and validateInput both
        // look up strings through it.
        vernacularHelper = VernacularStrings("my_reports_content", null, UserPreference.getLanguage())
        // Binding variable ids: 7 is this sheet, 17 the vernacular strings
        binding.setVariable(7, this)
        binding.setVariable(17, vernacularHelper)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init runs only after the view exists, because it writes into the binding.
        init()
    }

    private fun setupFields() {
        // The description text depends only on whether an email is needed.
        binding.textViewDescription.text = if (emailRequired) "Specify below details for us to email you the report" else "Specify below details to download the report"

        binding.textInputLayoutEmail.visibility = if (emailRequired) View.VISIBLE else View.GONE
        binding.layoutDateRange.visibility = if (dateRangeRequired) View.VISIBLE else View.GONE
        binding.textInputSelectDate.visibility = if (singleDateRequired) View.VISIBLE else View.GONE
        binding.textInputSelectMonth.visibility = if (monthRequired) View.VISIBLE else View.GONE

        // Rechecks the email after each edit, so the error appears or clears while typing,
        // separate from the check on submit.
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (!ValidationUtils.isValidEmail(binding.editTextEmail.text.toString().trim())) {
                    binding.textInputLayoutEmail.error = vernacularHelper.getString("label_error_enter_valid_email")
                } else {
                    binding.textInputLayoutEmail.isErrorEnabled = false
                }
            }
        })
    }

    /**
     * Shows a month as "MMMM yyyy" text; the month check in validateInput tests this text.
     */
    private fun setMonthText(date: Date) {
        binding.editTextSelectMonth.setText(DateUtils.formatDate(date, "MMMM yyyy").toString())
    }

    /**
     * Open so a subclass can change the setup; it reads the flags, seeds any needed fields, then
     * wires the click listeners.
     */
    open fun init() {
        arguments = getArguments()
        if (arguments != null) {
            emailRequired = arguments!!.getBoolean("isEmailRequired", false)
            dateRangeRequired = arguments!!.getBoolean("isDateRangeRequired", false)
            singleDateRequired = arguments!!.getBoolean("isSingleDateRequired", false)
            monthRequired = arguments!!.getBoolean("isMonthRequired", false)
            // A "date" argument is parsed as "dd MMM, yyyy"; if it is empty or fails to parse,
            // defaultCalendar stays at now.
            val string = arguments!!.getString("date", "")
            if (string != null && string.isNotEmpty()) {
                val date = DateUtils.parseDate(string, "dd MMM, yyyy", null)
                if (date != null) defaultCalendar.time = date
            }
        }

        setupFields()

        if (dateRangeRequired) {
            val startDate = Calendar.getInstance()
            startDate.time = defaultCalendar.time
            // The range starts on the first day of defaultCalendar's month.
            startDate[Calendar.DAY_OF_MONTH] = defaultCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            this.startDate = startDate

            val endDate = Calendar.getInstance()
            endDate.time = defaultCalendar.time
            // If defaultCalendar is in the current month and year, the end stays at
            // defaultCalendar's own day; otherwise it moves to the last day of that month. For the
            // 15th of a past March, start is the 1st and end the 31st.
            if (defaultCalendar[Calendar.MONTH] != Calendar.getInstance()[Calendar.MONTH] || defaultCalendar[Calendar.YEAR] != Calendar.getInstance()[Calendar.YEAR]) {
                endDate[Calendar.DAY_OF_MONTH] = defaultCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            this.endDate = endDate

            binding.editTextStartDate.setText(DateUtils.formatDate(startDate.time, "dd MMMM yyyy").toString())
            binding.editTextEndDate.setText(DateUtils.formatDate(endDate.time, "dd MMMM yyyy").toString())

        }

        // Here singleDate is set to defaultCalendar itself, so picking a single date also changes
        // defaultCalendar.
        if (singleDateRequired) {
            val singleDate = Calendar.getInstance()
            singleDate.time = defaultCalendar.time
            this.singleDate = defaultCalendar
            binding.editTextSelectDate.setText(DateUtils.formatDate(defaultCalendar.time, "dd MMMM yyyy").toString())
        }

        // The month field shows pickerCalendar, which is the current month until the user picks
        // one.
        if (monthRequired) {
            setMonthText(pickerCalendar.time)
        }

        val clickViews = arrayOf(binding.buttonOk,
            binding.buttonClose,
            binding.textInputLayoutStartDate,
            binding.editTextStartDate,
            binding.textInputLayoutEndDate,
            binding.editTextEndDate,
            binding.textInputSelectDate,
            binding.editTextSelectDate,
            binding.textInputSelectMonth,
            binding.editTextSelectMonth)
        // Both each input layout and its edit text are wired, so a tap on either opens the same
        // picker.
        setClickListeners(listOf(*clickViews))

    }

    /**
     * Views whose id is not listed here do nothing on tap.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_ok -> submit()
            R.id.button_close -> close()
            R.id.text_input_layout_start_date, R.id.edit_text_start_date -> showStartDatePicker()
            R.id.text_input_layout_end_date, R.id.edit_text_end_date -> showEndDatePicker()
            R.id.text_input_select_date, R.id.edit_text_select_date -> showSingleDatePicker()
            R.id.text_input_select_month, R.id.edit_text_select_month -> showMonthPicker()
        }
    }

    /**
     * Set the on click listeners for given list of views
     */
    private fun setClickListeners(views: List<View>) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    /**
     * Both the close button and a successful submit end here.
     */
    private fun close() {
        dismiss()
    }

    /**
     * Passing null removes the listener, so later submits reach no one.
     */
    fun setListener(listener: SubmitListener?) {
        this.listener = listener
    }

    /**
     * key is the "key" argument, or "" when it is absent; params holds only the entries for the
     * required fields.
     */
    interface SubmitListener {
        fun onSubmit(key: String, params: HashMap<String, String>)
    }

    /**
     * Returns the field itself, so callers share the Calendar that init and the pickers change.
     */
    fun getEndDate() = endDate

    fun getStartDate() = startDate

}
