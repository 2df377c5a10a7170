/*
 * A bottom sheet for adding, editing or deleting one overtime or late-fine entry for one employee
 * on one date, backed by AttendanceLedgerViewModel. A caller calls a show* method first to store
 * the employee id, date, category key and listener; after recreation, onCreateView restores them
 * from the saved state instead. onViewCreated passes them to the view model, wires the inputs and
 * fetches the ledger entry for the date, and the observers set in initViews turn each result into
 * form values, pane switches, analytics events or listener callbacks. The hours picker, minutes
 * picker and rate field each write to the view model and ask it to recalculate, and the new total
 * and summary come back through LiveData into the left pane. The three panes act as screens:
 * resetDialogViews hides all of them, then exactly one of loading, confirm or form is shown.
 */
package allowance.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ThreePaneBinding
import app.localization.DateUtils
import app.localization.VernacularStrings
import app.ui.adapters.SingleSelectChipAdapter
import app.ui.base.BaseListAdapter
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.EmployeeOvertimeWageResponse
import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceLedgerViewModel
import java.util.Date

class OvertimeLateFineBottomSheet : AttendanceBottomSheet() {

  private lateinit var binding: ThreePaneBinding
  private lateinit var viewModel: AttendanceLedgerViewModel
  private lateinit var mVernacularHelper: VernacularStrings

  private lateinit var typeAdapter: SingleSelectChipAdapter

  /**
   * Set only by a show* method or from saved state; onViewCreated reads it, so one of those must
   * happen first. onDateSelected does not change it, so the edit labels keep the date the sheet
   * was opened with.
   */
  private lateinit var date: Date
  private var listener: OvertimeLateFineListener? = null
  private lateinit var employeeId: String
  /**
   * Category key handed to the view model as its category; it is saved across recreation and also
   * picks the add/edit label in setupListeners.
   */
  private var selectedKey = ""
  private var mode: String? = null
  private var salaryComponent: SalaryComponentResponse? = null

  /**
   * Each observer below acts only on true or non-null values, so the false starting values passed
   * to the init* calls cause no action.
   */
  override fun initViews() {
    viewModel.initCompleted(false).observe(viewLifecycleOwner, Observer {
      if (it) {
        dismiss()
      }
    })

    viewModel.initLoading(false).observe(viewLifecycleOwner, Observer {
      if (it) {
        showLoading("Loading, please wait")
      }
    })

    // hideDialog here means "back to the form": it hides every pane, shows the left form pane and
    // makes the sheet cancelable again.
    viewModel.initDialogVisible(false).observe(viewLifecycleOwner, Observer {
      if (it) {
        hideDialog()
      }
    })

    viewModel.getErrorMessageLive().observe(viewLifecycleOwner, Observer {
      it?.let { message -> showToast(message, false) }
    })

    // A new overtime entry is logged with its analytics properties and status SUCCESS before the
    // listener hears of it; updates below reach the listener through the same onOvertimeCreated
    // callback but log nothing.
    viewModel.getOvertimeCreatedLive().observe(viewLifecycleOwner, Observer {
      it?.let {
        trackEvent(
            "add_overtime",
            it.analyticsProperties,
            "SUCCESS",
            null
        )
        listener?.onOvertimeCreated(it)
      }
    })

    viewModel.getOvertimeUpdatedLive().observe(viewLifecycleOwner, Observer {
      it?.let {
        listener?.onOvertimeCreated(it)
      }
    })

    // Deleted entries are reported through the listener's onOvertimeEdited callback.
    viewModel.getOvertimeDeletedLive().observe(viewLifecycleOwner, Observer {
      it?.let {
        listener?.onOvertimeEdited(it)
      }
    })

    viewModel.getLateFineCreatedLive().observe(viewLifecycleOwner, Observer {
      it?.let {
        trackEvent(
            "add_lateFine",
            it.getAnalyticsProperties(),
            "SUCCESS",
            null
        )
        listener?.onLateFineCreated(it)
      }
    })

    viewModel.getLateFineUpdatedLive().observe(viewLifecycleOwner, Observer {
      it?.let {
        listener?.onLateFineCreated(it)
      }
    })

    viewModel.getLateFineDeletedLive().observe(viewLifecycleOwner, Observer {
      it?.let {
        listener?.onLateFineEdited(it)
      }
    })

    // A validation failure is logged on a fresh Bundle with status FAILURE and the error text as
    // FAILURE_REASON.
    viewModel.getValidationErrorLive().observe(viewLifecycleOwner, Observer {
      it?.let {
        if (viewModel.category == AttendanceLedgerViewModel.OVERTIME)
          trackEvent(
              "add_overtime",
              Bundle(),
              "FAILURE",
              it
          ) else
          trackEvent(
              "add_overtime",
              Bundle(),
              "FAILURE",
              it
          )
      }
    })

    viewModel.initTotalPay(0.0).observe(viewLifecycleOwner, Observer {
      // The raw Double is shown after "Rs.", so a total of 150.0 reads "Rs.150.0".
      binding.leftPane.valueText.text = "Rs.$it"
    })

    viewModel.getSummary().observe(viewLifecycleOwner, Observer {
      if (!it.isNullOrBlank()) {
        binding.leftPane.subtitleText.text = it
      }
    })

    // An existing entry fills the form and shows it at once. With none, the duration is zeroed and
    // the employee's wage is fetched; the form is then shown by onWageLoaded when that wage
    // arrives.
    viewModel.getLedgerOvertimeLive().observe(viewLifecycleOwner, Observer {
      if (it != null) {
        fillOvertime(it)
        viewModel.setDialogVisible(true)
      } else {
        showDefaultDuration()
        viewModel.fetchEmployee()
      }
    })

    // Unlike overtime, a missing late fine shows the empty form straight away without fetching a
    // wage.
    viewModel.getLedgerLateFineLive().observe(viewLifecycleOwner, Observer {
      if (it != null) {
        fillLateFine(it)
        viewModel.setDialogVisible(true)
      } else {
        showDefaultDuration()
        viewModel.setDialogVisible(true)
      }
    })

    // The data is cast to a nullable wage response, and onWageLoaded ignores null.
    viewModel.getEmployeeDataLive().observe(this, Observer { onWageLoaded(it as EmployeeOvertimeWageResponse?) })

    viewModel.initLateFineEnabled(false).observe(viewLifecycleOwner, Observer {
      if (it) showOvertimeConfirm()
    })

    viewModel.initOvertimeEnabled(false).observe(viewLifecycleOwner, Observer {
      if (it) showLateFineConfirm()
    })
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Reading an unset lateinit throws, so each field is saved only when it has been assigned.
    if (::employeeId.isInitialized) outState.putString("employee_id", employeeId)
    if (::date.isInitialized) outState.putLong("date", date.time)
    outState.putString("selected_key", selectedKey)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Restores only when no show* call has already set the id on this instance, that is, when the
    // system rebuilt the sheet. The date comes back from its millisecond value.
    if (savedInstanceState != null && !::employeeId.isInitialized) {
      savedInstanceState.getString("employee_id")?.let { employeeId = it }
      date = Date(savedInstanceState.getLong("date"))
      selectedKey = savedInstanceState.getString("selected_key", selectedKey)
    }
    binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_add_over_time_late_fine_middleware_bottom_sheet, container, false
    )
    mVernacularHelper = VernacularStrings(
        "employer_attendance_content", "employer_attendance_detail", UserPreference.getLanguage()
    )

    // Binding variable ids for the vernacular helper and the view
    binding.setVariable(17, mVernacularHelper)
    binding.setVariable(7, this)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewModel = ViewModelProvider(this).get(AttendanceLedgerViewModel::class.java)

    // The view model is created before super.onViewCreated, so any code reached from the base
    // class during that call finds it set.
    super.onViewCreated(view, savedInstanceState)
    // employeeId and date are lateinit and set by the show* methods before the view is created;
    // a recreated sheet takes them back from its saved state in onCreateView.
    viewModel.employeeId = employeeId
    viewModel.selectedDate = date
    viewModel.category = selectedKey

    // Listeners and picker ranges are set before onDateSelected starts the fetch, so values
    // written from a ledger result fall inside the 0–23 and 0–59 ranges.
    setupListeners()
    onDateSelected(date)
  }

  override fun initData() {
    hideDialog()
  }

  /**
   * Each picked date replaces the view model's date, updates the date field and refetches, so the
   * form is refilled from whatever entry exists on the new date.
   */
  override fun onDateSelected(date: Date) {
    viewModel.selectedDate = date
    binding.leftPane.emailInput.setText(DateUtils.formatDate(date, "dd MMM, yyyy"))
    viewModel.fetchLedgerForDate()
  }

  /**
   * Turns the form into edit mode: the submit text becomes "save changes", the reset button
   * (footerText) appears, the date input is hidden and disabled, and the entry's own date becomes
   * the selected date.
   */
  private fun fillOvertime(overtimeResponse: OvertimeResponse) {
    binding.leftPane.errorText.text = mVernacularHelper.getString("label_edit_overtime_for_date", DateUtils.formatDate(date, "dd MMM, yyyy"))
    binding.leftPane.titleText.text = mVernacularHelper.getString("label_save_changes")
    setDurationVisible(true)
    binding.leftPane.secondInputLayout.isEnabled = false
    binding.leftPane.secondInputLayout.visibility = View.GONE
    viewModel.selectedDate = overtimeResponse.getDateAsDateObject()
    showDuration(
        overtimeResponse.hours,
        DateUtils.formatDate(viewModel.selectedDate, "dd MMM, yyyy"),
        overtimeResponse.hourlyRate,
        overtimeResponse.totalAmount
    )
  }

  /**
   * Same edit-mode setup as fillOvertime, except that the submit text is left as it is.
   */
  private fun fillLateFine(lateFineResponse: LateFineResponse) {
    binding.leftPane.errorText.text = mVernacularHelper.getString("label_edit_late_fine_for_date", DateUtils.formatDate(date, "dd MMM, yyyy"))
    binding.leftPane.secondInputLayout.isEnabled = false
    binding.leftPane.secondInputLayout.visibility = View.GONE
    setDurationVisible(true)
    viewModel.selectedDate = lateFineResponse.getDateAsDateObject()
    showDuration(
        lateFineResponse.hours,
        DateUtils.formatDate(viewModel.selectedDate, "dd MMM, yyyy"),
        lateFineResponse.hourlyRate,
        lateFineResponse.totalAmount
    )
  }

  /**
   * Splits decimal hours into whole hours and rounded minutes. For example, 2.75 hours at rate
   * 150.0 sets the pickers to 2 and 45 and the summary to "Rs.150.0 x 2:45 Hrs". The total is
   * formatted to two decimals and then parsed back to a Double, so 1234.5 shows as "Rs.1234.5".
   */
  private fun showDuration(hours: Double, dateText: String, rate: Double, total: Double) {
    val minutes = Math.rint((hours - Math.floor(hours)) * 60).toInt()
    with(binding.leftPane) {
      startPicker.value = Math.floor(hours).toInt()
      endPicker.value = minutes
      emailInput.setText(dateText)
      // A zero rate leaves the rate field untouched, so the default call in showDefaultDuration
      // does not overwrite a wage shown there.
      if (rate > 0) nameInput.setText(rate.toString())
      subtitleText.text = "Rs.$rate x ${Math.floor(hours).toInt()}:$minutes Hrs"
      valueText.text = "Rs.${String.format("%.2f", total).toDouble()}"
    }

    // Setting a NumberPicker value from code does not fire its change listener, so hours and
    // minutes are pushed into the view model here directly.
    viewModel.setHours(Math.floor(hours).toInt())
    viewModel.setMinutes(minutes)
    viewModel.recalculateSummary()
  }

  /**
   * footerText is the reset button, which deletes the entry, so it is only visible and enabled
   * when an existing entry is being edited.
   */
  private fun setDurationVisible(isVisible: Boolean) {
    binding.leftPane.footerText.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.leftPane.footerText.isEnabled = isVisible
  }

  private fun showDefaultDuration() {
    showDuration(0.0, DateUtils.formatDate(viewModel.selectedDate, "dd MMM, yyyy"), 0.0, 0.0)
  }

  private fun onWageLoaded(employeeResponse: EmployeeOvertimeWageResponse?) {
    if (employeeResponse == null) return

    bindWage(employeeResponse)
    viewModel.setDialogVisible(true)
  }

  /**
   * When the wage is not entered by hand, the employee's overtime wage becomes the rate and the
   * rate field is disabled, because isManualInput() is false in this branch. The details group is
   * then shown, but showCalculationType hides it again for an unknown type.
   */
  private fun bindWage(employeeResponse: EmployeeOvertimeWageResponse) {
    if (!employeeResponse.isManualInput()) {
      val hourlyWage = employeeResponse.overTimeHourlyWage.toString().toDouble()
      viewModel.setRate(hourlyWage)
      binding.leftPane.nameInput.setText(hourlyWage.toString())
      binding.leftPane.firstInputLayout.isEnabled = employeeResponse.isManualInput()
    }

    binding.leftPane.detailsGroup.visibility = View.VISIBLE

    showCalculationType(employeeResponse.overtimeCalculationType)
  }

  /**
   * Must be called before the sheet is shown; onViewCreated reads the stored id, date and key. The
   * ADD and EDIT variants differ in mode, and the EDIT variants also keep the salary component.
   */
  fun showAddOvertime(employeeId: String, date: Date, listener: OvertimeLateFineListener?) {
    this.selectedKey = AttendanceLedgerViewModel.LATE_FINE
    this.employeeId = employeeId
    this.date = date
    this.listener = listener
    this.mode = "ADD"
  }

  fun showAddLateFine(employeeId: String, date: Date, listener: OvertimeLateFineListener?) {
    this.selectedKey = AttendanceLedgerViewModel.OVERTIME
    this.employeeId = employeeId
    this.date = date
    this.listener = listener
    this.mode = "ADD"
  }

  fun showEditOvertime(
    model: SalaryComponentResponse,
    employeeId: String,
    date: Date,
    listener: OvertimeLateFineListener?
  ) {
    this.salaryComponent = model
    this.selectedKey = AttendanceLedgerViewModel.LATE_FINE
    this.employeeId = employeeId
    this.date = date
    this.listener = listener
    this.mode = "EDIT"
  }

  fun showEditLateFine(
    model: SalaryComponentResponse,
    employeeId: String,
    date: Date,
    listener: OvertimeLateFineListener?
  ) {
    this.salaryComponent = model
    this.selectedKey = AttendanceLedgerViewModel.OVERTIME
    this.employeeId = employeeId
    this.date = date
    this.listener = listener
    this.mode = "EDIT"
  }

  /**
   * The add/edit label is chosen by selectedKey; any key other than OVERTIME gets the late-fine
   * label.
   */
  private fun setupListeners() {
    binding.leftPane.errorText.text =
      mVernacularHelper.getString(if (selectedKey == AttendanceLedgerViewModel.OVERTIME) "label_add_edit_overtime" else "label_add_edit_late_fine")
    binding.leftPane.startPicker.minValue = 0
    binding.leftPane.startPicker.maxValue = 23
    binding.leftPane.endPicker.minValue = 0
    binding.leftPane.endPicker.maxValue = 59

    with(binding.leftPane) {
      nameInput.addTextChangedListener(amountWatcher)
      endPicker.setOnValueChangedListener(minuteListener)
      startPicker.setOnValueChangedListener(hourListener)
      emailInput.setOnClickListener { onSelectDateClick(it) }
      titleText.setOnClickListener { onSubmitClick(it) }
      footerText.setOnClickListener { onResetClick(it) }
      leftIcon.setOnClickListener { onCloseClick(it) }
    }
  }

  private fun onSelectDateClick(view: View) {
    showDatePicker(mVernacularHelper.getString("label_select_date"))
  }

  private fun onSubmitClick(view: View) {
    submit()
  }

  /**
   * The reset button deletes the entry currently loaded for the date.
   */
  private fun onResetClick(view: View) {
    viewModel.deleteSelected()
  }

  private fun onCloseClick(view: View) {
    dismiss()
  }

  private fun showLateFineConfirm() {
    val title = mVernacularHelper.getString("label_edit_late_fine_confirm_title")
    val body = mVernacularHelper.getString("label_edit_late_fine_confirm_body")
    val positiveText = mVernacularHelper.getString("button_edit_late_fine")
    showConfirmDialog(title, body, positiveText)
  }

  /**
   * In the right pane, labelText works as the positive button and valueText as the negative one.
   * OK returns to the form, while Cancel closes the whole sheet.
   */
  private fun showConfirmDialog(title: String, body: String, positiveText: String) {
    binding.rightPane.labelText.setOnClickListener { onConfirmOk(it) }
    binding.rightPane.valueText.setOnClickListener { onConfirmCancel(it) }

    showDialog(title, body, positiveText, "Cancel", true)
  }

  private fun onConfirmCancel(view: View) {
    dismiss()
  }

  private fun onConfirmOk(view: View) {
    viewModel.setDialogVisible(true)
  }

  private fun showOvertimeConfirm() {
    val title = mVernacularHelper.getString("label_edit_overtime_confirm_title")
    val body = mVernacularHelper.getString("label_edit_overtime_confirm_body")
    val positiveText = mVernacularHelper.getString("button_edit_overtime")
    showConfirmDialog(title, body, positiveText)
  }

  /**
   * The sheet cannot be dismissed while the loading pane is shown; hideDialog or showDialog sets
   * isCancelable again.
   */
  private fun showLoading(title: String) {
    resetDialogViews()

    isCancelable = false
    binding.centerPane.rootLayout.visibility = View.VISIBLE
    binding.centerPane.messageText.text = title
  }

  /**
   * A null title or button text hides that view; the body text is always written.
   */
  private fun showDialog(
    title: String?,
    body: String?,
    positiveText: String?,
    negativeText: String?,
    cancelable: Boolean
  ) {
    resetDialogViews()

    binding.rightPane.rootLayout.visibility = View.VISIBLE
    if (title == null) {
      binding.rightPane.footerText.visibility = View.GONE
    } else {
      binding.rightPane.footerText.visibility = View.VISIBLE
      binding.rightPane.footerText.text = title
    }

    if (positiveText == null) {
      binding.rightPane.labelText.visibility = View.GONE
    } else {
      binding.rightPane.labelText.visibility = View.VISIBLE
      binding.rightPane.labelText.text = positiveText
    }

    if (negativeText == null) {
      binding.rightPane.valueText.visibility = View.GONE
    } else {
      binding.rightPane.valueText.visibility = View.VISIBLE
      binding.rightPane.valueText.text = negativeText
    }

    binding.rightPane.subtitleText.text = body
    isCancelable = cancelable
  }

  private fun hideDialog() {
    resetDialogViews()
    isCancelable = true
    binding.leftPane.rootLayout.visibility = View.VISIBLE
  }

  /**
   * Only "BASIC" and "GROSS" have a hint; any other type, including null, hides the whole details
   * group.
   */
  private fun showCalculationType(type: String?) {
    when (type) {
      "BASIC" ->
        binding.leftPane.hintText.text =
            mVernacularHelper.getString("message_calculation_based_on_basic_salary")
      "GROSS" ->
        binding.leftPane.hintText.text =
            mVernacularHelper.getString("message_calculation_based_on_gross_salary")
      else -> binding.leftPane.detailsGroup.visibility = View.GONE
    }
  }

  private val amountWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // A blank field or a partial number such as "." counts as a rate of 0, so clearing the input
    // zeroes the total instead of keeping the previous rate.
    override fun afterTextChanged(s: Editable?) {
      if (s.isNullOrBlank()) viewModel.setRate(0.0) else viewModel.setRate(s.toString().toDoubleOrNull() ?: 0.0)
      viewModel.recalculateSummary()
    }
  }

  /**
   * Minute and hour pickers each write only their own part and then ask for a new summary, so the
   * total follows every scroll step.
   */
  private val minuteListener = NumberPicker.OnValueChangeListener { _, _, newVal ->
    viewModel.setMinutes(newVal)
    viewModel.recalculateSummary()
  }

  private val hourListener = NumberPicker.OnValueChangeListener { _, _, newVal ->
    viewModel.setHours(newVal)
    viewModel.recalculateSummary()
  }

  private fun onTypeSelected(position: Int, view: View?, model: VernacularKeyValueContent) {
    typeAdapter.select(true, position)
    viewModel.category = model.key
    selectedKey = model.key
  }

  private val typeSelectedListener = BaseListAdapter.ItemClickListener { pos, view, model -> model as VernacularKeyValueContent?;
    onTypeSelected(pos, view, model)
  }

  /**
   * Checks run in order and stop at the first failure: the rate must parse to more than 0 ("", "0"
   * and "abc" all fail), the total must not be 0.0, and a date must be selected.
   */
  private fun validateInput(): Boolean {
    if (binding.leftPane.nameInput.text.isNullOrBlank() || (binding.leftPane.nameInput.text.toString()
            .toDoubleOrNull() ?: 0.0) <= 0.0
    ) {
      binding.leftPane.firstInputLayout.error = mVernacularHelper.getString("error_amount_zero")
      return false
    }

    if (viewModel.initTotalPay(0.0).value!! == 0.0) {
      showToast(mVernacularHelper.getString("error_choose_duration"), false)
      return false
    }

    if (viewModel.selectedDate == null) {
      binding.leftPane.secondInputLayout.error = mVernacularHelper.getString("label_select_date")
      return false
    }

    return true
  }

  /**
   * Nothing is sent unless every check in validateInput passes; saving is then left to the view
   * model.
   */
  private fun submit() {
    if (!validateInput()) return

    viewModel.saveSelected()
  }

  /**
   * The status and optional reason are written into the Bundle passed in, so a caller's analytics
   * properties Bundle is changed too. The same Bundle is passed three times to logAnalyticsEvent.
   */
  private fun trackEvent(event: String, bundle: Bundle, status: String, errorCode: String?) {
    bundle.putString("API_STATUS", status)
    errorCode?.let { bundle.putString("FAILURE_REASON", it) }

    logAnalyticsEvent(event, true, bundle, bundle, bundle)
  }

  /**
   * Hides all three panes; each pane-showing method calls this first, so only one pane is ever
   * visible afterwards.
   */
  private fun resetDialogViews() {
    binding.centerPane.rootLayout.visibility = View.GONE
    binding.rightPane.rootLayout.visibility = View.GONE
    binding.leftPane.rootLayout.visibility = View.GONE
  }

  /**
   * Receives the results of saves and deletes. Updates arrive through the *Created methods, and
   * deletes through the *Edited methods.
   */
  interface OvertimeLateFineListener {
    fun onOvertimeCreated(response: OvertimeResponse)
    fun onOvertimeEdited(response: OvertimeResponse)
    fun onLateFineCreated(response: LateFineResponse)
    fun onLateFineEdited(response: LateFineResponse)
  }
}
