/*
 * Lets a user record a bonus or allowance amount for one employee on one date, or edit an existing
 * entry, and sends every save through an embedded staff review first. A caller must call setupAdd
 * or setupEdit before the view is created. onViewCreated then builds the view model and fills the
 * form, and a submit click validates the input and copies it into the view model. It then asks the
 * review fragment to submit, and only that fragment's success callback triggers the save. LiveData
 * observers in initViews react to the save results by logging analytics, notifying the listener
 * and closing the sheet.
 */
package allowance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.DetailsBinding4
import app.localization.DateUtils
import app.localization.VernacularStrings
import app.ui.rating.StaffReviewFragment
import com.talririo.R
import com.talririo.data.network.response.AllowanceResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.network.response.StaffReviewResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AllowanceViewModel
import java.util.Calendar
import java.util.Date

/**
 * Bottom sheet for adding or editing bonus/allowance entries.
 */
class AllowanceSheet : AttendanceBottomSheet() {

    /**
     * Callback to the opener: onSuccess receives the created or edited entry, and onFailure fires
     * just before the sheet closes on an API error.
     */
    interface AllowanceListener {
        fun onSuccess(allowance: AllowanceResponse)
        fun onFailure()
    }

    private lateinit var binding: DetailsBinding4
    private lateinit var viewModel: AllowanceViewModel
    /**
     * employeeId and date are lateinit and are only assigned by setupAdd or setupEdit, so one of
     * those must run before onViewCreated reads them.
     */
    private lateinit var employeeId: String
    private lateinit var date: Date
    /**
     * Non-null only in edit mode; populateFields uses it to decide whether to switch the form into
     * edit layout.
     */
    private var salaryComponent: SalaryComponentResponse? = null
    private var listener: AllowanceListener? = null
    private var mode: String? = null

    private lateinit var reviewFragment: StaffReviewFragment
    private lateinit var mVernacularHelper: VernacularStrings

    /**
     * Hides the form, progress and rating panels so that showReady or showProgress can then reveal
     * exactly one of them.
     */
    private fun hideStatusViews() {
        binding.bodyBinding.rootLayout.visibility = View.GONE
        binding.ratingBinding.rootLayout.visibility = View.GONE
        binding.headerBinding.root.visibility = View.GONE
    }

    /**
     * Returns at once in add mode. In edit mode it primes the view model with the existing entry
     * and shows its amount as a whole number, so 1250.75 would appear as 1250.
     */
    private fun populateFields() {
        val item = salaryComponent ?: return
        viewModel.prepareEdit(item)
        binding.headerBinding.searchInput.setText(item.amount?.toInt().toString())
        // Any type other than exactly "BONUS" is styled and saved as an allowance.
        if (item.type_of_allowance_or_deduction == "BONUS") {
            applySelectedFilterStyle(binding.headerBinding.thirdLabel, R.color.colorPrimary, R.color.white)
            applyUnselectedFilterStyle(binding.headerBinding.secondLabel, R.color.light_grey, R.color.black)
            binding.headerBinding.fourthLabel.text =
                ("Edit Bonus for " + DateUtils.formatDate(date, "dd MMM, yyyy"))
            viewModel.remarks = "BONUS"
        } else {
            applySelectedFilterStyle(binding.headerBinding.secondLabel, R.color.colorPrimary, R.color.white)
            applyUnselectedFilterStyle(binding.headerBinding.thirdLabel, R.color.light_grey, R.color.black)
            binding.headerBinding.fourthLabel.text =
                ("Edit Allowance for " + DateUtils.formatDate(date, "dd MMM, yyyy"))
            viewModel.remarks = "ALLOWANCE"
        }
        // In edit mode the type toggles and their container are disabled and hidden, so the
        // entry's type cannot be changed.
        binding.headerBinding.secondLabel.isEnabled = false
        binding.headerBinding.thirdLabel.isEnabled = false
        binding.headerBinding.container.isEnabled = false
        binding.headerBinding.container.visibility = View.GONE
        binding.headerBinding.sixthLabel.visibility = View.GONE
        binding.headerBinding.thirdLabel.visibility = View.GONE
        binding.headerBinding.secondLabel.visibility = View.GONE
    }

    /**
     * Order matters here. onDateSelected pushes the date into the view model and date field, and
     * the add heading is set before populateFields so that edit mode can overwrite it. The review
     * fragment is attached last.
     */
    private fun setupUi() {
        onDateSelected(date)
        binding.headerBinding.fourthLabel.setText(mVernacularHelper.getString("label_add_bonus_allowance"))
        populateFields()
        binding.headerBinding.secondLabel.setOnClickListener(this::selectAllowance)
        binding.headerBinding.thirdLabel.setOnClickListener(this::selectBonus)
        binding.headerBinding.titleInput.setOnClickListener(this::openDatePicker)
        binding.headerBinding.firstLabel.setOnClickListener(this::onSubmitClick)
        binding.headerBinding.imageView.setOnClickListener(this::onCloseClick)
        attachReviewFragment()
    }

    private fun selectAllowance(v: View) {
        viewModel.remarks = "ALLOWANCE"
        applySelectedFilterStyle(binding.headerBinding.secondLabel, R.color.colorPrimary, R.color.white)
        applyUnselectedFilterStyle(binding.headerBinding.thirdLabel, R.color.light_grey, R.color.black)
    }

    private fun selectBonus(v: View) {
        viewModel.remarks = "BONUS"
        applySelectedFilterStyle(binding.headerBinding.thirdLabel, R.color.colorPrimary, R.color.white)
        applyUnselectedFilterStyle(binding.headerBinding.secondLabel, R.color.light_grey, R.color.black)
    }

    /**
     * The picker's latest selectable date is three months after the current moment.
     */
    private fun openDatePicker(v: View) {
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 3)
        showDatePicker(
            mVernacularHelper.getString("label_select_date"),
            null,
            null,
            endDate.time
        )
    }

    /**
     * Keeps viewModel.date and the visible date text in step; it is called once from setupUi and
     * again whenever a date is picked.
     */
    override fun onDateSelected(date: Date) {
        viewModel.date = date
        binding.headerBinding.titleInput.setText(DateUtils.formatDate(date, "dd MMM, yyyy"))
    }

    private fun onSubmitClick(v: View) {
        submitForm()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun initData() {
        showReady()
    }

    /**
     * The ready state lets the user dismiss the sheet.
     */
    private fun showReady() {
        hideStatusViews()
        isCancelable = true
        binding.headerBinding.root.visibility = View.VISIBLE
    }

    /**
     * Blocks dismissal while a request runs, so the sheet cannot close before the result observers
     * fire.
     */
    private fun showProgress(message: String) {
        hideStatusViews()
        isCancelable = false
        binding.bodyBinding.rootLayout.visibility = View.VISIBLE
        binding.bodyBinding.messageText.text = message
    }

    /**
     * Puts a fresh review fragment into frame_layout_review for this employee and keeps a
     * reference, so that submitForm and validateForm can drive it.
     */
    private fun attachReviewFragment() {
        reviewFragment = StaffReviewFragment.newInstance(
            "BONUS_REVIEW",
            employeeId,
            true
        )
        reviewFragment.setReviewListener(reviewCallback)
        childFragmentManager.beginTransaction()
            .replace(R.id.frame_layout_review, reviewFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The review step gates the save. On success the review tags are stored as the entry's types
     * and viewModel.save() runs. On failure a message is shown and the sheet closes without
     * saving.
     */
    private val reviewCallback: StaffReviewFragment.ReviewListener =
        object : StaffReviewFragment.ReviewListener {
            override fun onSuccess(response: StaffReviewResponse, allTags: List<*>) {
                viewModel.types = allTags as List<String>
                viewModel.save()
            }

            override fun onFailure(throwable: Throwable, message: String?) {
                showToast(message ?: "Some error occurred in review", false)
                dismiss()
            }
        }

    /**
     * The integer parse below cannot fail because validateForm already required a positive Int. An
     * empty description falls back to the localized other-reason label. Progress is shown before
     * the review submit, and the save then waits for reviewCallback.
     */
    private fun submitForm() {
        if (!validateForm()) return
        viewModel.amount = binding.headerBinding.searchInput.text.toString().toInt()
        val desc = if (binding.headerBinding.descriptionInput.text.toString().isEmpty()) {
            mVernacularHelper.getString("label_other_reason")
        } else {
            binding.headerBinding.descriptionInput.text.toString()
        }
        viewModel.description = desc
        showProgress("Recording your review")
        reviewFragment.submitReview(false)
    }

    /**
     * Checks run in order (type chosen, amount, reviews), and the first failure shows a toast and
     * stops. For example, "abc" parses to null, which becomes 0 and is rejected, as is "0", while
     * "500" passes.
     */
    private fun validateForm(): Boolean {
        if (viewModel.remarks.isBlank()) {
            showToast(mVernacularHelper.getString("error_allowance_type"), false)
            return false
        }
        val amount = binding.headerBinding.searchInput.text
        // Text that is not a plain integer or exceeds Int range, e.g. "3000000000", is treated as
        // an invalid amount.
        if (amount == null || amount.isBlank() || (amount.toString().toIntOrNull() ?: 0) <= 0) {
            binding.headerBinding.firstInputLayout.setError(mVernacularHelper.getString("error_enter_amount"))
            showToast(mVernacularHelper.getString("error_enter_amount"), false)
            return false
        }
        if (!reviewFragment.validateReviews()) {
            showToast(
                mVernacularHelper.getString("error_enter_valid_review"),
                false
            )
            return false
        }
        return true
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop once the sheet's view is
     * destroyed.
     */
    override fun initViews() {
        // A successful save closes the sheet; a false value is ignored.
        viewModel.observeSaveSuccess(false)
            .observe(viewLifecycleOwner, Observer { isSuccess: Boolean -> if (isSuccess) dismiss() })
        // Only a true loading value changes the UI; nothing here hides the progress panel again.
        viewModel.observeLoading(false)
            .observe(viewLifecycleOwner, Observer { isLoading: Boolean ->
                if (isLoading) showProgress("Loading, please wait")
            })
        viewModel.getMessage()
            .observe(viewLifecycleOwner, Observer { message: String? -> if (message != null) showToast(message, true) })
        // An add failure logs an add_bonus_allowance failure event with the reason, tells the
        // listener and closes the sheet.
        viewModel.getErrorMessage(false)
            .observe(viewLifecycleOwner, Observer { error: String? ->
                if (error != null) {
                    val failureProperties = Bundle()
                    failureProperties.putString("API_STATUS", "FAILURE")
                    failureProperties.putString("FAILURE_REASON", error)
                    logAnalyticsEvent(
                        "add_bonus_allowance",
                        true,
                        null,
                        failureProperties,
                        failureProperties
                    )
                    listener?.onFailure()
                    dismiss()
                }
            })
        // An add success logs the API's analytics properties plus the chosen type, then hands the
        // new entry to the listener.
        viewModel.getAllowanceData()
            .observe(viewLifecycleOwner, Observer { result: AllowanceResponse? ->
                if (result != null) {
                    val analyticsProperties = result.getAnalyticsProperties()
                    analyticsProperties.putString("TYPE", viewModel.remarks)
                    analyticsProperties.putString("API_STATUS", "SUCCESS")
                    logAnalyticsEvent(
                        "add_bonus_allowance",
                        true,
                        null,
                        analyticsProperties,
                        analyticsProperties
                    )
                    if (listener != null) listener!!.onSuccess(result)
                }
            })
        // Handles the edit path. The updated SalaryComponentResponse is logged as
        // edit_bonus_allowance, then converted into an AllowanceResponse for the listener.
        viewModel.getUpdateResponse()
            .observe(viewLifecycleOwner, Observer { result: BaseResponse<*>? ->
                if (result != null) {
                    val salary = result.data as SalaryComponentResponse?
                    val analyticsProperties = salary!!.analyticsProperties
                    analyticsProperties.putString("API_STATUS", "SUCCESS")
                    logAnalyticsEvent(
                        "edit_bonus_allowance",
                        false,
                        null,
                        analyticsProperties,
                        analyticsProperties
                    )
                    var allowance: AllowanceResponse? = null
                    val amt = salary!!.amount
                    if (amt != null) {
                        val amount = amt.toDouble()
                        val salaryEffectiveDate = salary!!.forDate
                        if (salaryEffectiveDate != null) {
                            val employeeId = salary!!.employeeId
                            if (employeeId != null) {
                                val id = salary!!.id
                                if (id != null) allowance = AllowanceResponse(
                                    amount.toInt(),
                                    salary!!.description,
                                    salaryEffectiveDate,
                                    employeeId,
                                    id
                                )
                            }
                        }
                    }
                    if (allowance != null) listener?.onSuccess(allowance!!)
                }
            })
        // An edit failure mirrors the add failure path but logs edit_bonus_allowance.
        viewModel.getUpdateErrorMessage()
            .observe(viewLifecycleOwner, Observer { error: String? ->
                if (error != null) {
                    val failureProperties = Bundle()
                    failureProperties.putString("API_STATUS", "FAILURE")
                    failureProperties.putString("FAILURE_REASON", error)
                    logAnalyticsEvent(
                        "edit_bonus_allowance",
                        false,
                        null,
                        failureProperties,
                        failureProperties
                    )
                    listener?.onFailure()
                    dismiss()
                }
            })
    }

    /**
     * Must be called before the sheet's view is created; the passed model is what populateFields
     * later loads into the form.
     */
    fun setupEdit(
        model: SalaryComponentResponse,
        employeeId: String,
        date: Date,
        listener: AllowanceListener?
    ) {
        this.employeeId = employeeId
        this.date = date
        salaryComponent = model
        this.listener = listener
        mode = "EDIT"
    }

    /**
     * Add-mode setup; it leaves salaryComponent null, so populateFields does nothing.
     */
    fun setupAdd(employeeId: String, date: Date, listener: AllowanceListener?) {
        this.employeeId = employeeId
        this.date = date
        this.listener = listener
        mode = "ADD"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_allowance_middleware_bottom_sheet,
            container,
            false
        )
        // Localized labels are drawn from the attendance content and detail sets in the user's
        // stored language.
        mVernacularHelper = VernacularStrings(
            "employer_attendance_content",
            "employer_attendance_detail",
            UserPreference.getLanguage()
        )
        // Layout variables: vernacular helper and click handler
        binding.setVariable(17, mVernacularHelper)
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is created before super.onViewCreated, so it already exists if the base
        // class calls initViews or initData from there.
        viewModel = ViewModelProvider(this).get(AllowanceViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        // initAdd runs in both modes; in edit mode setupUi then calls prepareEdit on top of it
        // through populateFields.
        viewModel.initAdd(employeeId, date)
        setupUi()
    }
}
