/*
 * Shows one of several contact forms for staff-management packages, picked by the FORM_TYPE extra,
 * then checks the input and sends it through HrmsPackageViewModel. setupForm reads the extras
 * once, picks the field layout and logs a form-start event. The submit click uses the same
 * FORM_TYPE to choose a submit method, which checks the fields, builds an
 * HrmsPackageContactFormRequest and logs a submit event. The outcome comes back through LiveData
 * observers that show a progress dialog, a success dialog or an error toast. Closing the success
 * dialog leaves the screen.
 */
package com.talririo.ui.activities.payment

import app.ui.adapters.CheckboxListAdapter
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SheetActionListener
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.request.HrmsPackageContactFormRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.HrmsPackageViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.company.SearchCompanyActivity
import com.talririo.ui.customviews.ViewUtils
import app.databinding.JobPreferencesBinding
import app.ui.dialogs.SuccessDialog
import app.localization.CrashLogger
import app.localization.getTextString as textValue

/**
 * Acts as the SheetActionListener for the success dialog it shows, so both dialog callbacks end up
 * closing this activity.
 */
class StaffPackagesContactFormActivity :
    BaseActivity<JobPreferencesBinding>(), SheetActionListener {
    private var successDialog: SuccessDialog? = null
    /**
     * Backs workingDaysDropdown; the payroll submit sends the chosen label's text as the
     * employment type.
     */
    private val employmentTypes =
        arrayOf("Onroll Employees", "Offroll Associates", "Both")
    /**
     * Backs shiftsDropdown; the payroll submit sends the chosen "Yes" or "No" text as the
     * contractor answer.
     */
    private val yesNoOptions =
        arrayOf("Yes", "No")
    lateinit var employmentTypeAdapter: ArrayAdapter<String>
    lateinit var individualContractOptionsAdapter: ArrayAdapter<String>
    /**
     * Set from intent.extras in setupForm and read again on submit; when it is null, both the form
     * layout and the submit fall to the E-to-E branch.
     */
    private var extras: Bundle? = null
    /**
     * Created in setupFeatureList; the workforce and corporate submits read its selected items and
     * require at least one.
     */
    lateinit var chooseGenericItemMultiSelectAdapter: CheckboxListAdapter
    private lateinit var keysViewModel: HrmsPackageViewModel

    /**
     * Runs after bindLayout in onCreate, because every step here uses binding; observers are
     * attached before any submit can start a request.
     */
    private fun setUp() {
        setupViewModel()
        setupForm()
        setupClickListeners()
    }

    /**
     * Fills the multi-select list with three fixed attendance features; this runs for every form
     * type, whether or not the list is visible.
     */
    private fun setupFeatureList() {
        binding.optionsRecyclerView.apply {
            chooseGenericItemMultiSelectAdapter = CheckboxListAdapter(context)

            adapter = chooseGenericItemMultiSelectAdapter
        }

        // Each entry passes the same identifier string as its first and third argument, with a
        // display label between them.
        val businessGenericDetailsResponses = ArrayList<PayrollAllowanceMetaResponse>()
        businessGenericDetailsResponses.add(
            PayrollAllowanceMetaResponse(
                "geofencing",
                "Geo-Fencing",
                "geofencing"
            )
        )
        businessGenericDetailsResponses.add(
            PayrollAllowanceMetaResponse(
                "face_attendance",
                "Face Attendance",
                "face_attendance"
            )
        )
        businessGenericDetailsResponses.add(
            PayrollAllowanceMetaResponse(
                "face_attendance_kiosk",
                "Face Attendance Kiosk",
                "face_attendance_kiosk"
            )
        )

        // The submits cast the selected items back to PayrollAllowanceMetaResponse, which holds
        // because only these objects are given to the adapter.
        chooseGenericItemMultiSelectAdapter.setItems(businessGenericDetailsResponses)
    }

    /**
     * The back icon closes the screen; the two company views both open the company search, whose
     * result is written into locationNameInput.
     */
    private fun setupClickListeners() {
        binding.selectorIcon.setOnClickListener { v -> this.handleBackClick(v) }
        binding.daysLayout.setOnClickListener { v -> this.handleFirstCompanyClick(v) }
        binding.locationNameInput.setOnClickListener { v -> this.handleSecondCompanyClick(v) }

        binding.saveButton.setOnClickListener { v -> this.handleSubmitClick(v) }
    }

    private fun handleBackClick(view: View?) {
        onBackPressed()
    }

    private fun handleFirstCompanyClick(view: View?) {
        openSearchCompany()
    }

    private fun handleSecondCompanyClick(view: View?) {
        openSearchCompany()
    }

    /**
     * Four form types have their own submit path. E_TO_E_MANAGEMENT, a missing FORM_TYPE and any
     * other value all fall through to the E-to-E hiring submit.
     */
    private fun handleSubmitClick(view: View?) {
        // The Boolean that each submit method returns is not used here; failed checks show up only
        // as field errors or a toast.
        when (extras?.getString("FORM_TYPE")) {
            "PAYROLL_OUT_SOURCING" -> {
                submitPayrollOutsourcingForm()
            }

            "COMPLIANCE_SERVICES" -> {
                // COMPLIANCE_SERVICES uses the workforce-management submit, so it checks the same
                // inputs and sends the WORKFORCE_MANAGEMENT hiring type.
                submitWorkforceManagementForm()
            }

            "CORPORATE" -> {
                submitCorporateForm()
            }

            "WORKFORCE_MANAGEMENT" -> {
                submitWorkforceManagementForm()
            }

            else -> submitEToEHiringForm()
        }
    }

    /**
     * Connects three LiveData streams to this activity's lifecycle: the loading flag drives the
     * progress dialog, the response chooses success or failure UI, and genericError shows a toast.
     */
    private fun setupViewModel() {
        keysViewModel = ViewModelProvider(this).get(HrmsPackageViewModel::class.java)
        keysViewModel.hrmsPackagesFormLoading.observe(
            this
        ) { loading: Boolean? ->
            handleLoadingChanged(
                loading
            )
        }
        keysViewModel.hrmsPackagesFormResponse.observe(
            this
        ) { response: BaseResponse<*>? ->
            handleSubmitResponse(
                response
            )
        }
        keysViewModel.genericError
            .observe(this) { t: Throwable? ->
                handleError(
                    t
                )
            }
    }

    private fun handleLoadingChanged(loading: Boolean?) {
        // A null value is ignored so the dialog state does not change.
        if (loading == null) return

        if (loading) showLoadingDialog("Submitting request.. Please wait..!", true)
        else dismissProgressDialog()
    }

    /**
     * A null response is ignored; any other response leads to exactly one UI result, either the
     * success dialog or an error toast.
     */
    private fun handleSubmitResponse(response: BaseResponse<*>?) {
        if (response == null) {
            return
        }

        // Both the SUCCESS and CREATED codes count as success; any other code, for example a
        // validation code from the server, shows the retry toast.
        if ((ApiResponseCode.SUCCESS.code == response.code) || ApiResponseCode.CREATED.code == response.code) {
            showSuccessDialog()
        } else showErrorToast("Could not submit! Please try again..!")
    }

    private fun handleError(t: Throwable?) {
        // A null throwable is skipped; any non-null error shows the same toast as a failed
        // response code.
        if (t == null) return
        showErrorToast("Could not submit! Please try again..!")
    }

    private fun setupForm() {
        // Must be stored before handleSubmitClick runs, because the submit branch reads this field
        // rather than the intent.
        extras = intent.extras
        // Fills the company field from preferences; a company picked later in the search screen
        // replaces this text.
        binding.locationNameInput.setText(UserPreference.getCompanyName())
        // budgetLabel shows the plan name, and the workforce and corporate submits read it back as
        // PLAN_NAME for analytics.
        binding.budgetLabel.text = intent.getStringExtra("PLAN_NAME")


        employmentTypeAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_menu_popup_item,
            employmentTypes
        )
        individualContractOptionsAdapter =
            ArrayAdapter(this, R.layout.dropdown_menu_popup_item, yesNoOptions)

        binding.workingDaysDropdown.setAdapter(employmentTypeAdapter)
        binding.shiftsDropdown.setAdapter(individualContractOptionsAdapter)

        // An explicit E_TO_E_MANAGEMENT, a missing FORM_TYPE and any unknown value all show the
        // E-to-E layout, which matches the submit fallback.
        when (extras?.getString("FORM_TYPE")) {
            "E_TO_E_MANAGEMENT" -> showEToEManagementForm()
            "PAYROLL_OUT_SOURCING" -> {
                showPayrollOutsourcingForm()
            }

            "COMPLIANCE_SERVICES" -> {
                showComplianceServicesForm()
            }

            "WORKFORCE_MANAGEMENT" -> {
                showWorkforceManagementForm()
            }

            "CORPORATE" -> {
                showCorporateForm()
            }

            else -> showEToEManagementForm()
        }

        // Called after the layout branch, so the feature list is filled whichever form is shown.
        setupFeatureList()
    }

    /**
     * Logs the start event with a fresh Bundle holding the source screen and the stored company
     * name and city.
     */
    private fun trackFormStart(eventName: String) {
        val analyticData = Bundle()
        analyticData.putString("FROM", screen)
        analyticData.putString("COMPANY_NAME", UserPreference.getCompanyName())
        analyticData.putString("COMPANY_CITY", UserPreference.getCompanyCity())

        // The same Bundle is passed in all three Bundle slots; the Boolean is false here and true
        // in trackFormSubmit.
        logConversionEvent(
            AnalyticsTracker.buildFlowActionName(eventName, ""),
            screen,
            false,
            analyticData,
            analyticData,
            analyticData
        )
    }

    private fun trackFormSubmit(eventName: String, analyticData: Bundle) {
        // Writes these three keys into the caller's Bundle, replacing the identical values that
        // the submit methods may already have put there.
        analyticData.putString("FROM", screen)
        analyticData.putString("COMPANY_NAME", UserPreference.getCompanyName())
        analyticData.putString("COMPANY_CITY", UserPreference.getCompanyCity())

        logConversionEvent(
            AnalyticsTracker.buildFlowActionName(eventName, ""),
            screen,
            true,
            analyticData,
            analyticData,
            analyticData
        )
    }

    /**
     * salaryMaxLayout is set several times here; the last assignment, GONE, is the state that
     * remains.
     */
    private fun showComplianceServicesForm() {
        binding.educationLayout.visibility = View.VISIBLE
        binding.daysContainer.visibility = View.VISIBLE
        binding.additionalAddressLayout.visibility = View.VISIBLE

        binding.workingDaysDropdown.visibility = View.GONE
        binding.shiftsDropdown.visibility = View.GONE

        binding.salaryMinLayout.visibility = View.GONE
        binding.salaryMaxLayout.visibility = View.GONE

        binding.budgetLayout.visibility = View.GONE
        binding.locationLayout.visibility = View.GONE
        binding.salaryMaxLayout.visibility = View.VISIBLE
        binding.languagesLayout.visibility = View.GONE
        binding.shiftsLayout.visibility = View.GONE

        binding.salaryMaxLayout.visibility = View.GONE

        trackFormStart("assisted_hiring_form_start")
    }

    /**
     * Matches the compliance layout except that additionalAddressLayout is hidden; salaryMaxLayout
     * again ends up GONE after its last assignment.
     */
    private fun showCorporateForm() {
        binding.educationLayout.visibility = View.VISIBLE
        binding.daysContainer.visibility = View.VISIBLE

        binding.workingDaysDropdown.visibility = View.GONE
        binding.shiftsDropdown.visibility = View.GONE

        binding.salaryMinLayout.visibility = View.GONE
        binding.salaryMaxLayout.visibility = View.GONE

        binding.budgetLayout.visibility = View.GONE
        binding.locationLayout.visibility = View.GONE
        binding.salaryMaxLayout.visibility = View.VISIBLE
        binding.languagesLayout.visibility = View.GONE
        binding.shiftsLayout.visibility = View.GONE
        binding.additionalAddressLayout.visibility = View.GONE

        binding.salaryMaxLayout.visibility = View.GONE

        trackFormStart("assisted_hiring_form_start")
    }

    /**
     * Shows the two salary layouts that the E-to-E submit checks; views not set here keep whatever
     * visibility the layout file gives them.
     */
    private fun showEToEManagementForm() {
        binding.salaryMinLayout.visibility = View.VISIBLE
        binding.salaryMaxLayout.visibility = View.VISIBLE

        binding.budgetLayout.visibility = View.GONE

        binding.educationLayout.visibility = View.GONE
        binding.locationLayout.visibility = View.GONE
        binding.salaryMaxLayout.visibility = View.VISIBLE
        binding.languagesLayout.visibility = View.GONE
        binding.shiftsLayout.visibility = View.GONE

        trackFormStart("assisted_hiring_form_start")
    }

    /**
     * Shows educationLayout plus the languages and shifts layouts, which are where the payroll
     * submit reports the employee-count and dropdown errors.
     */
    private fun showPayrollOutsourcingForm() {
        binding.salaryMinLayout.visibility = View.GONE
        binding.salaryMaxLayout.visibility = View.GONE
        binding.budgetLayout.visibility = View.GONE
        binding.educationLayout.visibility = View.VISIBLE
        binding.locationLayout.visibility = View.GONE
        binding.salaryMaxLayout.visibility = View.GONE

        binding.languagesLayout.visibility = View.VISIBLE
        binding.shiftsLayout.visibility = View.VISIBLE

        trackFormStart("assisted_payroll_form_start")
    }


    /**
     * Uses its own start event name, unlike the compliance and corporate layouts, which log the
     * assisted-hiring start.
     */
    private fun showWorkforceManagementForm() {
        // Adjust visibility of views based on the form type
        binding.salaryMinLayout.visibility = View.GONE
        binding.salaryMaxLayout.visibility = View.GONE
        binding.budgetLayout.visibility = View.GONE
        binding.educationLayout.visibility = View.GONE
        binding.locationLayout.visibility = View.VISIBLE
        binding.salaryMaxLayout.visibility = View.GONE

        // Additional visibility for shifts and languages
        binding.languagesLayout.visibility = View.VISIBLE
        binding.shiftsLayout.visibility = View.GONE

        trackFormStart("workforce_management_form_start")
    }



    /**
     * The isAdded check skips show() when this dialog instance is already attached, so a repeated
     * success response does not add it twice.
     */
    private fun showSuccessDialog() {
        val dialog = SuccessDialog.get()
        successDialog = dialog
        if (!dialog.isAdded) {
            // Registers this activity so that either dialog action, through onPositiveAction or
            // onSheetDismissed, calls onBackPressed.
            dialog.setDismissListener(this)
            dialog.show(supportFragmentManager, "HrmsFormSuccessDialog")
        }
    }

    /**
     * Opens the company search with this screen's flow key, and logs a SEARCH_COMPANY flow event
     * after the launch.
     */
    private fun openSearchCompany() {
        val intent = Intent(this, SearchCompanyActivity::class.java)
        intent.putExtra(
            "FROM",
            AnalyticsTracker.buildKeyName(screen, flow, flowPosition)
        )
        intent.putExtra("FLOW", flow)
        intent.putExtra("company_type", true)
        // 3000: request code of the company search result
        startActivityForResult(intent, 3000)

        val analyticData = analyticsParams
        logFlowEvent(this, "SEARCH_COMPANY", analyticData)
    }

     /**
      * Every check runs even after one fails, so all field errors appear at once; the request is
      * sent only when every check passes.
      */
     private fun submitWorkforceManagementForm(): Boolean {
         var isAllFieldsValid = true
         // The stored mobile number is sent with a +91 prefix; contact, company and designation
         // come from preferences, not from the form.
         val mobile = "+91" + UserPreference.getUserMobile()
         val email = UserPreference.getUserEmail()
         val hiringFor = "WORKFORCE_MANAGEMENT"
         val companyName = UserPreference.getCompanyName()
         val name = UserPreference.getUserName()
         val designation = UserPreference.getRecruiterDesignation()
         val packageName = intent.getStringExtra("PLAN_NAME")

         val edtCompanyName = binding.locationNameInput
         // The trimmed company name must be longer than two characters, so "ab" or " ab " fails
         // and "abc" passes.
         if (TextUtils.isEmpty(edtCompanyName.textValue()) || edtCompanyName.textValue().trim().length <= 2) {
             binding.daysLayout.error = "Enter valid company name!"
             isAllFieldsValid = false
         } else {
             // Turning the error off clears a message left by an earlier failed attempt once the
             // field passes.
             binding.daysLayout.isErrorEnabled = false
         }

         val edtMinSalary = binding.additionalAddressInput
         // The isEmpty check is needed because isDigitsOnly returns true for an empty string;
         // "12a" fails and "007" passes.
         if (TextUtils.isEmpty(edtMinSalary.textValue()) || !TextUtils.isDigitsOnly(edtMinSalary.textValue())) {
             binding.locationLayout.error = "Enter valid number input!"
             isAllFieldsValid = false
         } else {
             binding.locationLayout.isErrorEnabled = false
         }

         val edtStatesPresent = binding.languagesInput
         // This field must also fit in an Int, so "9999999999" is all digits but fails here
         // because toIntOrNull returns null.
         if (TextUtils.isEmpty(edtStatesPresent.textValue()) || !TextUtils.isDigitsOnly(edtStatesPresent.textValue()) || edtStatesPresent.textValue().toIntOrNull() == null) {
             binding.additionalAddressLayout.error = "Enter valid number input!"
             isAllFieldsValid = false
         } else {
             binding.additionalAddressLayout.isErrorEnabled = false
         }

         val categoryItems: MutableList<String> = ArrayList()
         // Collects only the code of each checked feature, in the order the adapter returns them.
         for (savedGenericItem in (chooseGenericItemMultiSelectAdapter.getSelectedItemList() as List<PayrollAllowanceMetaResponse>)) {
             categoryItems.add(savedGenericItem.code)
         }

         // With no feature checked, the list is shaken and a toast is shown, in addition to any
         // field errors above.
         if (categoryItems.isEmpty()) {
             showErrorToast("Please choose any attendance feature..!")
             binding.optionsRecyclerView.let { ViewUtils.shakeAnimateView(it) }
             isAllFieldsValid = false
         }

         // Returns before any request or analytics event when any check has failed.
         if (!isAllFieldsValid) return isAllFieldsValid

         val edtManagedEmployees = binding.additionalAddressInput.textValue()
         // Safe from format errors after the digit and Int range checks above.
         val edtStateCount = binding.languagesInput.textValue().toInt()

         // Sends the managed-employee count as text and the state count as an Int, along with the
         // feature codes and the plan name from the intent.
         val contactFormRequest = HrmsPackageContactFormRequest(
             hiringFor,
             mobile,
             email,
             companyName,
             name,
             designation,
             null,
             null,
             null,
             null,
             edtManagedEmployees,
             null,
             null,
             categoryItems,
             packageName,
             edtStateCount
         )
         // Only starts the request; the progress, success and failure UI come through the
         // observers set in setupViewModel.
         keysViewModel.submitHrmsPackagesForm2(contactFormRequest)

         val analyticData = Bundle()
         analyticData.putString("FROM", screen)

         // Add other relevant data for the contact form submission
         analyticData.putString("COMPANY_NAME", UserPreference.getCompanyName())
         analyticData.putString("COMPANY_CITY", UserPreference.getCompanyCity())
         // Reads the plan name from the label that setupForm filled from the same PLAN_NAME extra.
         analyticData.putString("PLAN_NAME", binding.budgetLabel.textValue())

         // Track the event for workforce management contact form submission
         trackFormSubmit("assisted_hiring_form_submit", analyticData)

         return true
     }

         /**
          * Uses the same checks as the workforce submit, but reads the employee count from
          * salaryMaxInput and has no state-count field.
          */
         private fun submitCorporateForm(): Boolean {
    var isAllFieldsValid = true
    val mobile = "+91" + UserPreference.getUserMobile()
    val email = UserPreference.getUserEmail()
    // The corporate request is also sent with the WORKFORCE_MANAGEMENT hiring type.
    val hiringFor = "WORKFORCE_MANAGEMENT"
    val companyName = UserPreference.getCompanyName()
    val name = UserPreference.getUserName()
    val designation = UserPreference.getRecruiterDesignation()
    val packageIn = intent.getStringExtra("PLAN_NAME")

    val edtCompanyName = binding.locationNameInput
    if (TextUtils.isEmpty(edtCompanyName.textValue()) || edtCompanyName.textValue().trim().length <= 2) {
        binding.daysLayout.error = "Enter valid company name!"
        isAllFieldsValid = false
    } else {
        binding.daysLayout.isErrorEnabled = false
    }

    // Errors for this count are shown on educationLayout, which the corporate layout makes
    // visible.
    val edtMinSalary = binding.salaryMaxInput
    if (TextUtils.isEmpty(edtMinSalary.textValue()) || !TextUtils.isDigitsOnly(edtMinSalary.textValue())) {
        binding.educationLayout.error = "Enter valid number input!"
        isAllFieldsValid = false
    } else {
        binding.educationLayout.isErrorEnabled = false
    }

    val categoryItems: MutableList<String> = ArrayList()
    for (savedGenericItem in (chooseGenericItemMultiSelectAdapter.getSelectedItemList() as List<PayrollAllowanceMetaResponse>)) {
        categoryItems.add(savedGenericItem.code)
    }

    if (categoryItems.isEmpty()) {
        showErrorToast("Please choose any attendance feature..!")
        binding.optionsRecyclerView.let { ViewUtils.shakeAnimateView(it) }
        isAllFieldsValid = false
    }

    if (!isAllFieldsValid) return isAllFieldsValid

    val edtManagedEmployees = binding.salaryMaxInput.textValue()

    // The count goes in a different argument slot from the workforce request, and the final
    // state-count argument is null.
    val contactFormRequest = HrmsPackageContactFormRequest(
        hiringFor,
        mobile,
        email,
        companyName,
        name,
        designation,
        null,
        null,
        null,
        null,
        null,
        edtManagedEmployees,
        null,
        categoryItems,
        packageIn,
        null
    )
    keysViewModel.submitHrmsPackagesForm2(contactFormRequest)

    val analyticData = Bundle()
    analyticData.putString("FROM", screen)

    // Add other relevant data for the contact form submission
    analyticData.putString("COMPANY_NAME", UserPreference.getCompanyName())
    analyticData.putString("COMPANY_CITY", UserPreference.getCompanyCity())
    analyticData.putString("PLAN_NAME", binding.budgetLabel.textValue())

    // Track the event for workforce management contact form submission
    trackFormSubmit("assisted_hiring_form_submit", analyticData)

    return true
}


    /**
     * Checks only the company name and two counts, with no feature selection, and sends
     * E_TO_E_HIRING without a plan name.
     */
    private fun submitEToEHiringForm(): Boolean {
        var isAllFieldsValid = true

        val mobile = "+91" + UserPreference.getUserMobile()
        val email = UserPreference.getUserEmail()

        val companyName = UserPreference.getCompanyName()
        val name = UserPreference.getUserName()
        val designation = UserPreference.getRecruiterDesignation()

        val edtCompanyName = binding.locationNameInput
        if (TextUtils.isEmpty(edtCompanyName.textValue()) || edtCompanyName.textValue().trim().length <= 2) {
            binding.daysLayout.error = "Enter valid company name!"
            isAllFieldsValid = false
        } else {
            binding.daysLayout.isErrorEnabled = false
        }

        val edtOpenings = binding.workingDaysInput

        // Both counts need only be digit strings, so a long value like "99999999999" passes and is
        // sent as text unchanged.
        if (TextUtils.isEmpty(edtOpenings.textValue()) || !TextUtils.isDigitsOnly(edtOpenings.textValue())) {
            binding.salaryMinLayout.error = "Enter valid number input!"
            isAllFieldsValid = false
        } else {
            binding.salaryMinLayout.isErrorEnabled = false
        }

        val edtRoles = binding.workingShiftsInput
        if (TextUtils.isEmpty(edtRoles.textValue()) || !TextUtils.isDigitsOnly(edtRoles.textValue())) {
            binding.salaryMaxLayout.error = "Enter valid number input!"
            isAllFieldsValid = false
        } else {
            binding.salaryMaxLayout.isErrorEnabled = false
        }

        // Both count errors are set before this return, so the user sees every failing field
        // together.
        if (!isAllFieldsValid) return isAllFieldsValid

        val edtNumOfOpenings = binding.workingDaysInput.textValue()
        val edtNumOfRolesToHire = binding.workingShiftsInput.textValue()

        // The openings and roles counts are sent as the raw strings that were checked, in their
        // own argument slots.
        val contactFormRequest = HrmsPackageContactFormRequest(
            "E_TO_E_HIRING",
            mobile,
            email,
            companyName,
            name,
            designation,
            null,
            null,
            edtNumOfOpenings,
            edtNumOfRolesToHire,
            null,
            null,
            null,
            null,
            null,
            null
        )
        // The request is sent before the analytics Bundle is built, so the event is logged even if
        // the request later fails.
        keysViewModel.submitHrmsPackagesForm2(contactFormRequest)

        val analyticData = Bundle()
        analyticData.putString("FROM", screen)

        analyticData.putString("COMPANY_NAME", UserPreference.getCompanyName())
        analyticData.putString("COMPANY_CITY", UserPreference.getCompanyCity())

        // The same digit-only text that was validated above is parsed again for analytics; very
        // long digit strings overflow Int and are left out.
        binding.workingDaysInput.textValue().toIntOrNull()?.let {
            analyticData.putInt("NUM_OPENINGS", it)
        }
        binding.workingShiftsInput.textValue().toIntOrNull()?.let {
            analyticData.putInt("NUM_ROLES", it)
        }

        trackFormSubmit("assisted_hiring_form_submit", analyticData)

        return true
    }

    /**
     * Checks the company name, an employee count and both dropdowns, then sends
     * PAYROLL_OUTSOURCING with the two dropdown texts.
     */
    private fun submitPayrollOutsourcingForm(): Boolean {
        var isAllFieldsValid = true

        val mobile = "+91" + UserPreference.getUserMobile()
        val email = UserPreference.getUserEmail()

        val companyName = UserPreference.getCompanyName()
        val name = UserPreference.getUserName()
        val designation = UserPreference.getRecruiterDesignation()

        val edtCompanyName = binding.locationNameInput
        if (TextUtils.isEmpty(edtCompanyName.textValue()) || edtCompanyName.textValue().trim().length <= 2) {
            binding.daysLayout.error = "Enter valid company name!"
            isAllFieldsValid = false
        } else {
            binding.daysLayout.isErrorEnabled = false
        }

        val edtMinSalary = binding.salaryMaxInput
        if (TextUtils.isEmpty(edtMinSalary.textValue()) || !TextUtils.isDigitsOnly(edtMinSalary.textValue())) {
            binding.educationLayout.error = "Enter valid number input!"
            isAllFieldsValid = false
        } else {
            binding.educationLayout.isErrorEnabled = false
        }

        // An empty dropdown text means nothing was chosen; the error is shown on languagesLayout,
        // which this form makes visible.
        if (TextUtils.isEmpty(binding.workingDaysDropdown.text)) {
            binding.languagesLayout.error = "Choose Employment Type"
            isAllFieldsValid = false
        } else {
            binding.languagesLayout.isErrorEnabled = false
        }

        // Same rule for the Yes/No dropdown, with its error shown on shiftsLayout.
        if (TextUtils.isEmpty(binding.shiftsDropdown.text)) {
            binding.shiftsLayout.error = "Choose Contract Type"
            isAllFieldsValid = false
        } else {
            binding.shiftsLayout.isErrorEnabled = false
        }

        if (!isAllFieldsValid) return isAllFieldsValid

        val employmentType = binding.workingDaysDropdown.text.toString()
        val contractorNeeded = binding.shiftsDropdown.text.toString()

        // Built with thirteen arguments instead of sixteen, so the trailing request parameters are
        // not given here.
        val contactFormRequest = HrmsPackageContactFormRequest(
            "PAYROLL_OUTSOURCING",
            mobile,
            email,
            companyName,
            name,
            designation,
            null,
            employmentType,
            null,
            null,
            null,
            binding.salaryMaxInput.textValue(),
            contractorNeeded
        )
        keysViewModel.submitHrmsPackagesForm2(contactFormRequest)

        val analyticData = Bundle()
        analyticData.putString("FROM", screen)

        analyticData.putString("COMPANY_NAME", UserPreference.getCompanyName())
        analyticData.putString("COMPANY_CITY", UserPreference.getCompanyCity())

        // Parsed from the validated employee count; overflow past Int range is left out as in the
        // other paths.
        binding.salaryMaxInput.textValue().toIntOrNull()?.let {
            analyticData.putInt("NUM_EMPLOYEES", it)
        }
        // The analytics event records the same dropdown texts that were sent in the request.
        analyticData.putString(
            "TYPE_EMPLOYMENT",
            binding.workingDaysDropdown.text.toString()
        )
        analyticData.putString(
            "INDIVIDUAL_CONTRACTORS_NEEDED",
            binding.shiftsDropdown.text.toString()
        )

        trackFormSubmit("assisted_payroll_form_submit", analyticData)

        return true
    }

    /**
     * The positive action and the dismiss both close the form, so a successful submit always
     * leaves the screen.
     */
    override fun onPositiveAction(message: String?) {
        CrashLogger.logVerboseTagged("StaffPackagesContactFormActivity >> ", "onOkClicked")
        onBackPressed()
    }

    override fun onSheetDismissed(message: String?) {
        CrashLogger.logVerboseTagged("StaffPackagesContactFormActivity >> ", "onDismissClicked")
        onBackPressed()
    }

    /**
     * Only a RESULT_OK reply with data for request 3000 is handled; a cancelled search leaves the
     * company field as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if ((resultCode == Activity.RESULT_OK) && intent != null) {


            if (requestCode == 3000) {
                val genericKeyValueModel = GenericKeyValueModel()
                // Kotlin's toString on a null extra gives the text "null", so a reply without
                // "name" puts that text into the company field.
                genericKeyValueModel.key = intent.getStringExtra("id").toString()
                genericKeyValueModel.value = intent.getStringExtra("name").toString()
                binding.locationNameInput.setText(genericKeyValueModel.value)

            }
        }
    }

    /**
     * The layout must be bound before setUp, because setUp reads intent extras into views and
     * attaches listeners through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindLayout(
            R.layout.activity_staff_packages_contact_form,
            "manage_staff_packages_form",
            "contact_form_content"
        )

        setUp()
    }

    companion object {


        /**
         * Builds the launch intent; FORM_TYPE chooses both the layout shown and the submit method
         * used, and SCREEN is always set.
         */
        fun createIntent(context: Context, formType: String, extras: Bundle?): Intent {
            // When the caller passes a Bundle, the keys are added to that same object, so the
            // caller's Bundle changes too.
            val finalExtras = extras ?: Bundle()
            finalExtras.putString("SCREEN", "staffPePackageContact")
            finalExtras.putString("FORM_TYPE", formType)

            return Intent(context, StaffPackagesContactFormActivity::class.java).putExtras(
                finalExtras
            )
        }
    }
}
