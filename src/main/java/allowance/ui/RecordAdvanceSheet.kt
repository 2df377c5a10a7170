/*
 * A bottom sheet that records a new advance deduction for an employee on a date, or edits an
 * existing one. The caller calls setupForAdd or setupForEdit before the view exists, and
 * onCreateView restores the same values when the sheet is recreated. onViewCreated creates the
 * DeductionViewModel, starts it with the employee and date, and wires the form. submit validates
 * the amount and asks the view model to save. The observers in initViews then switch panels, log
 * analytics, report the outcome through ResultListener, and close the sheet on success or failure.
 */
package allowance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.TwoListBinding
import app.localization.DateUtils
import app.localization.VernacularStrings
import com.google.gson.Gson
import com.talririo.R
import com.talririo.data.network.response.AddDeductionResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.DeductionViewModel
import java.util.Calendar
import java.util.Date

/**
 * Shows one of three included panels at a time: includedFirst for loading, includedThird for the
 * form, and includedSecond, which is only ever hidden here.
 */
class RecordAdvanceSheet : AttendanceBottomSheet() {

    /**
     * Both adds and edits report success with an AddDeductionResponse; for an edit it is built
     * from the updated salary component.
     */
    interface ResultListener {
        fun onSuccess(response: AddDeductionResponse)

        fun onFailure()
    }

    private lateinit var viewModel: DeductionViewModel
    private lateinit var binding: TwoListBinding
    private lateinit var employeeId: String

    private lateinit var date: Date
    private lateinit var vernacularHelper: VernacularStrings
    /**
     * Non-null only in edit mode; populateFields does nothing while it is null.
     */
    private var salaryComponent: SalaryComponentResponse? = null
    private var listener: ResultListener? = null
    private var sessionToken: String = ""
    private var mode: String? = null

    override fun initViews() {
        viewModel.observeSaveSuccess(false).observe(viewLifecycleOwner, Observer {
            // A true save-success value closes the sheet; it is one of four places that call
            // dismiss.
            if (it!!) dismiss()
        })

        viewModel.observeLoading(false).observe(viewLifecycleOwner, Observer {
            // Loading hides the form and blocks cancelling until another panel is shown.
            if (it!!) showLoading("Loading, please wait")
        })

        viewModel.observeSaving(false).observe(viewLifecycleOwner, Observer {
            // A true saving value brings the form panel back and makes the sheet cancellable
            // again.
            if (it!!) showForm()
        })

        viewModel.getMessage().observe(viewLifecycleOwner, Observer {
            it?.let { msg ->
                showToast(msg, false)
            }
        })

        viewModel.getAddedDeduction().observe(viewLifecycleOwner) {
            handleAddSuccess(it)
        }
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            handleAddFailure(it)
        }
        viewModel.getUpdateResponse().observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // The update payload must be a SalaryComponentResponse, or this cast throws.
                val component = it.data as SalaryComponentResponse
                val analyticsProperties = component.analyticsProperties
                analyticsProperties.putString("API_STATUS", "SUCCESS")
                logAnalyticsEvent(
                    "edit_deduction",
                    false,
                    null,
                    analyticsProperties,
                    analyticsProperties
                )
                val id = component.id
                val amount = component.amount
                // The edit response is built only when id and amount are both present, and the
                // amount is truncated: 1500.9 becomes 1500.
                val deduction = if (id != null && amount != null) {
                    // If the view model's description or the component's forDate is null, the
                    // observer returns without calling the listener.
                    AddDeductionResponse(
                        id,
                        amount.toDouble().toInt(),
                        viewModel.description ?: return@Observer,
                        component.forDate ?: return@Observer,
                        employeeId,
                        viewModel.reason
                    )
                } else null
                // With no deduction, nothing is reported and the sheet stays open.
                if (deduction != null) listener?.onSuccess(deduction)
            }
        })

        viewModel.getUpdateErrorMessage().observe(viewLifecycleOwner, Observer { msg ->
            msg?.let {
                val bundle = Bundle()
                bundle.putString("API_STATUS", "FAILURE")
                bundle.putString("FAILURE_REASON", it)
                logAnalyticsEvent(
                    "edit_deduction",
                    false,
                    null,
                    bundle,
                    bundle
                )
                // An edit failure is reported first and then the sheet closes.
                listener?.onFailure()
                dismiss()
            }
        })
    }

    override fun initData() {
        showForm()
    }

    override fun onDateSelected(date: Date) {
        binding.includedThird.firstInputEditText.setText(DateUtils.formatDate(date, "dd MMM, yyyy"))
        viewModel.date = date
    }

    private fun handleAddSuccess(response: AddDeductionResponse?) {
        response?.let {
            val analyticsProperties = response.getAnalyticsProperties()
            analyticsProperties.putString("API_STATUS", "SUCCESS")
            logAnalyticsEvent(
                "add_deduction",
                true,
                analyticsProperties,
                analyticsProperties,
                analyticsProperties
            )
            // This handler does not close the sheet; closing is left to the save-success observer.
            listener?.onSuccess(it)
        }
    }

    private fun handleAddFailure(errorMessage: String?) {
        errorMessage?.let { message ->
            val bundle = Bundle()
            bundle.putString("API_STATUS", "FAILURE")
            bundle.putString("FAILURE_REASON", message)
            logAnalyticsEvent(
                "add_deduction",
                true,
                bundle,
                bundle,
                bundle
            )
            listener?.onFailure()
            // An add failure, like an edit failure, notifies the listener before closing.
            dismiss()
        }
    }

    private fun setupViews() {
        // Fills the date field and sets viewModel.date, so the form starts on the date passed in
        // setup.
        onDateSelected(date)
        binding.includedThird.helpText.text = vernacularHelper.getString("label_record_advance")
        // Runs after the default help text is set, so in edit mode the "Edit Advance" text
        // replaces it.
        populateFields()
        binding.includedThird.titleText.setOnClickListener {
            submit()
        }
        binding.includedThird.firstInputEditText.setOnClickListener {
            val c = Calendar.getInstance()
            // The latest selectable date is three months after today; no earliest date is passed.
            c.add(Calendar.MONTH, 3)
            showDatePicker(
                vernacularHelper.getString("label_select_date"),
                maxDate = c.time
            )
        }

        binding.includedThird.clearIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun showLoading(message: String) {
        hideStatusViews()
        // Stops the user from dismissing the sheet while a request runs.
        isCancelable = false
        binding.includedFirst.rootLayout.visibility = View.VISIBLE
        binding.includedFirst.messageText.text = message
    }

    private fun showForm() {
        hideStatusViews()
        isCancelable = true
        binding.includedThird.rootLayout.visibility = View.VISIBLE
    }

    private fun hideStatusViews() {
        binding.includedFirst.rootLayout.visibility = View.GONE
        binding.includedSecond.rootLayout.visibility = View.GONE
        binding.includedThird.rootLayout.visibility = View.GONE
    }

    private fun submit() {
        if (!validateAmount())
            return

        // validateAmount has already required text that toIntOrNull parses to a positive value, so
        // this toInt does not throw.
        viewModel.amount = binding.includedThird.mobileAutoFillEditText.text.toString().toInt()
        viewModel.description = binding.includedThird.secondInputEditText.text.toString()
        // The outcome arrives through the observers registered in initViews, not as a return
        // value.
        viewModel.save()
    }

    private fun populateFields() {
        val component = salaryComponent ?: return

        binding.includedThird.helpText.text =
            "Edit Advance for ${DateUtils.formatDate(date, "dd MMM, yyyy")}"

        // The view model is prepared for editing this component before its amount and description
        // are put in the fields.
        viewModel.prepareEdit(component)

        // Only the whole part of the amount is shown.
        binding.includedThird.mobileAutoFillEditText.setText("${component.amount?.toInt()}")
        binding.includedThird.secondInputEditText.setText(component.description)

        // The description field is hidden in edit mode, but submit still reads it, and it holds
        // the component's description.
        binding.includedThird.secondInputLayout.isEnabled = false
        binding.includedThird.secondInputLayout.visibility = View.GONE
    }


    private fun validateAmount(): Boolean {
        // A blank amount, zero, a negative amount or text that is not a whole number within Int
        // range is rejected and shown as an error on the amount field.
        if (binding.includedThird.mobileAutoFillEditText.text.isNullOrBlank() || (binding.includedThird.mobileAutoFillEditText.text.toString().toIntOrNull() ?: 0) <= 0) {
            // The error is set on firstInputLayout.
            binding.includedThird.firstInputLayout.error = vernacularHelper.getString("error_enter_amount")
            return false
        }
        return true
    }

    /**
     * Must be called before the view is created, because onViewCreated reads the lateinit
     * employeeId and date.
     */
    fun setupForAdd(employeeId: String, date: Date, listener: ResultListener?) {
        this.employeeId = employeeId
        this.date = date
        this.listener = listener
    }


    fun setupForEdit(
        model: SalaryComponentResponse,
        employeeId: String,
        date: Date,
        listener: ResultListener?,
    ) {
        // Storing the component switches the sheet into edit behaviour in populateFields.
        this.salaryComponent = model
        this.sessionToken = UserPreference.getUserToken() ?: ""
        this.employeeId = employeeId
        this.date = date
        this.listener = listener
        this.mode = "EDIT"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only values that have been set are saved: the date as epoch milliseconds and the
        // component as Gson JSON.
        if (::employeeId.isInitialized) outState.putString("employee_id", employeeId)
        if (::date.isInitialized) outState.putLong("date", date.time)
        salaryComponent?.let { outState.putString("salary_component", Gson().toJson(it)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The saved state is restored only when setup was not called on this instance. A missing
        // "date" key gives 0, which is the epoch.
        if (savedInstanceState != null && !::employeeId.isInitialized) {
            savedInstanceState.getString("employee_id")?.let { employeeId = it }
            date = Date(savedInstanceState.getLong("date"))
            savedInstanceState.getString("salary_component")?.let { salaryComponent = Gson().fromJson(it, SalaryComponentResponse::class.java) }
        }
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_record_advance_middleware_bottom_sheet, container, false
        )
        vernacularHelper =
            VernacularStrings("employer_attendance_content", "employer_attendance_detail", UserPreference.getLanguage())
        // data-binding variable ids of the layout
        binding.setVariable(17, vernacularHelper)
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before the base onViewCreated runs, so it is already set
        // during that call.
        viewModel = ViewModelProvider(this).get(DeductionViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        // employeeId and date are lateinit: setupForAdd or setupForEdit sets them before the view
        // is created, and a recreated sheet takes them back from its saved state in onCreateView.
        viewModel.initAdd(employeeId, date)
        // This reason is later copied into the edit success response built in initViews.
        viewModel.reason = "ADVANCE"
        setupViews()
    }


}
