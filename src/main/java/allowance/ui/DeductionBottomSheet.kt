/*
 * Collects a deduction amount and reason for one employee on one date, either adding a new
 * deduction or editing an existing salary component. setAddData or setEditData must run before the
 * view is created, because onViewCreated reads the lateinit employeeId and date. onViewCreated
 * seeds DeductionViewModel and then builds the header, the edit fields and an embedded
 * StaffReviewFragment. Submitting validates the input, then saves directly, or for an OTHER reason
 * submits the review first and saves from its success listener. LiveData observers turn load, save
 * and error results into analytics events, callback calls and dismissal.
 */
package allowance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ThreePanelBinding
import app.localization.DateUtils
import app.localization.VernacularStrings
import app.ui.base.BaseListAdapter
import app.ui.adapters.SingleSelectChipAdapter
import app.ui.rating.StaffReviewFragment
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.AddDeductionResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.network.response.StaffReviewResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.DeductionViewModel
import java.util.Calendar
import java.util.Date

class DeductionBottomSheet : AttendanceBottomSheet() {
    private lateinit var binding: ThreePanelBinding
    private lateinit var viewModel: DeductionViewModel
    private lateinit var reviewFragment: StaffReviewFragment
    /**
     * Assigned only by setAddData or setEditData; reading it before either call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var employeeId: String
    private lateinit var deductionTypeAdapter: SingleSelectChipAdapter
    private lateinit var date: Date
    private lateinit var mVernacularHelper: VernacularStrings

    private var callback: DeductionCallback? = null
    /**
     * Non-null only after setEditData, and it marks edit mode: populateEditFields and
     * onOtherReasonSelected both branch on it.
     */
    private var salaryComponent: SalaryComponentResponse? = null
    private var mode: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_deduction_middleware_bottom_sheet, container, false)
        mVernacularHelper = VernacularStrings(
            "employer_attendance_content",
            "employer_attendance_detail",
            UserPreference.getLanguage()
        )
        // Binding variables: the vernacular helper and this sheet as handler
        binding.setVariable(17, mVernacularHelper)
        binding.setVariable(7, this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the super call, so any overridden hook the base class runs during that
        // call can already use viewModel.
        viewModel = ViewModelProvider(this)[DeductionViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        // initAdd runs in edit mode too; setupViews later reaches prepareEdit, so edit values are
        // applied on top of the add defaults.
        viewModel.initAdd(employeeId, date)
        setupViews()
    }

    override fun onDateSelected(date: Date) {
        // setupViews also calls this with the initial date, so the header field and viewModel.date
        // start from the date passed to setAddData or setEditData.
        super.onDateSelected(date)
        binding.headerInclude.editText.setText(DateUtils.formatDate(date, "dd MMM, yyyy"))
        viewModel.date = date
    }

    override fun initViews() {
        viewModel.observeSaveSuccess(false).observe(viewLifecycleOwner) { success ->
            when (success) {
                true -> {
                    // Only closes the sheet; the callback is notified by the add and update
                    // observers, not here.
                    dismiss()
                }
                false -> {
                }
            }
        }
        // While loading, showLoadingMessage turns isCancelable off, so the sheet cannot be
        // dismissed until false restores the content state.
        viewModel.observeLoading(false).observe(viewLifecycleOwner) { isLoading ->
            when (isLoading) {
                true -> {
                    showLoadingMessage("Loading, please wait")
                }
                false -> showContentState()
                else -> {}
            }
        }
        viewModel.observeSaving(false).observe(viewLifecycleOwner) { isSaving ->
            when (isSaving) {
                true -> {
                    showContentState()
                }
                else -> {}
            }
        }
        viewModel.getMessage().observe(viewLifecycleOwner) { message ->
            message?.let {
                showToast(it, true)
            }
        }

        // Both handlers return early on null, so an empty emission logs nothing and leaves the
        // sheet open.
        viewModel.getAddedDeduction().observe(viewLifecycleOwner, { onAddSuccess(it) })
        viewModel.getErrorMessage().observe(viewLifecycleOwner, { onAddFailure(it) })
        viewModel.getUpdateResponse().observe(viewLifecycleOwner) {
            if (it != null) {
                // The cast throws ClassCastException if data holds any other type.
                val response = it.data as SalaryComponentResponse
                val logProperties = response.analyticsProperties
                logProperties.putString("API_STATUS", "SUCCESS")
                logAnalyticsEvent("edit_deduction", false, null, logProperties, logProperties)
                // Built only when id, amount, forDate and viewModel.description are all non-null;
                // the amount is truncated through Double, so 1500.75 becomes 1500. If any is null,
                // the callback is not called and this observer does not dismiss.
                val deduction =
                    if (response.id != null && response.amount != null && viewModel.description != null && response.forDate != null) {
                        AddDeductionResponse(
                            response.id!!,
                            response.amount!!.toDouble().toInt(),
                            viewModel.description!!,
                            response.forDate!!,
                            employeeId,
                            viewModel.reason
                        )
                    } else null
                if (deduction != null) {
                    callback?.onSuccess(deduction)
                }
            }
        }

        // A failed edit logs the reason, reports cancellation and closes the sheet, so the caller
        // gets no onSuccess for that attempt.
        viewModel.getUpdateErrorMessage().observe(viewLifecycleOwner) {
            it?.let {
                val logProperties = Bundle()
                logProperties.apply {
                    putString("API_STATUS", "FAILURE")
                    putString("FAILURE_REASON", it)
                    logAnalyticsEvent("edit_deduction", false, null, logProperties, logProperties)
                }
                callback?.onCancelled()
                dismiss()
            }
        }
    }

    override fun initData() {
        showContentState()
    }

    /**
     * Call before showing the sheet; storing model here is what switches populateEditFields into
     * edit mode.
     */
    fun setEditData(
        model: SalaryComponentResponse,
        employeeId: String,
        date: Date,
        callback: DeductionCallback?
    ) {
        this.employeeId = employeeId
        this.date = date
        this.salaryComponent = model
        this.callback = callback
        mode = "EDIT"
    }

    /**
     * Leaves salaryComponent untouched, so a fresh instance stays in add mode.
     */
    fun setAddData(employeeId: String, date: Date, callback: DeductionCallback?) {
        this.employeeId = employeeId
        this.date = date
        this.callback = callback
        mode = "ADD"
    }

    private val deductionTypeClickListener =
        BaseListAdapter.ItemClickListener { position, v, model ->
            onDeductionTypeSelected(
                position,
                v,
                model as VernacularKeyValueContent
            )
        }

    /**
     * Second step of an OTHER submission: submit sends the review first, and only its success
     * copies the tags into viewModel.types and saves.
     */
    private val reviewListener = object : StaffReviewFragment.ReviewListener {
        override fun onSuccess(response: StaffReviewResponse, allTags: List<*>) {
            // Unchecked cast; elements that are not String fail only when they are read as String
            // later.
            viewModel.types = allTags as List<String>
            viewModel.save()
        }

        override fun onFailure(
            throwable: Throwable,
            errorMessage: String?
        ) {
            showToast(errorMessage ?: "Some error occurred in review", false)
            // A failed review closes the sheet without saving the deduction.
            dismiss()
        }
    }

    /**
     * Does not dismiss; closing is left to the save-success observer.
     */
    private fun onAddSuccess(response: AddDeductionResponse?) {
        if (response == null) return
        val bundle = response.getAnalyticsProperties()
        bundle.putString("API_STATUS", "SUCCESS")
        logAnalyticsEvent("add_deduction", true, bundle, bundle, bundle)
        callback?.onSuccess(response)
    }

    private fun onAddFailure(errorMessage: String?) {
        if (errorMessage == null) return
        val bundle = Bundle()
        bundle.putString("API_STATUS", "FAILURE")
        bundle.putString("FAILURE_REASON", errorMessage)
        logAnalyticsEvent("add_deduction", true, bundle, bundle, bundle)
        callback?.onCancelled()
        dismiss()
    }

    /**
     * Order matters: the add title is set first and populateEditFields then overwrites it in edit
     * mode.
     */
    private fun setupViews() {
        onDateSelected(date)
        binding.headerInclude.labelThird.text = mVernacularHelper.getString("label_add_deduction")
        populateEditFields()
        binding.headerInclude.labelFirst.setOnClickListener { v -> onOtherReasonSelected(v) }
        binding.headerInclude.editText.setOnClickListener { v -> onDateClick(v) }
        addReviewFragment()
    }


    private fun populateEditFields() {
        salaryComponent?.let {
            viewModel.prepareEdit(it)
            binding.headerInclude.labelThird.text = "Edit Deduction (${it.type_of_allowance_or_deduction}) for ${DateUtils.formatDate(date, "dd MMM, yyyy")}"
            binding.headerInclude.labelSecond.isGone = true
            binding.headerInclude.autoFillEditText.setText(it.amount?.toInt().toString())
            // Hidden and disabled in edit mode so the existing reason cannot be changed.
            binding.headerInclude.recyclerView.let {view ->
                view.isEnabled = false
                view.isGone = true
            }
            binding.headerInclude.labelFourth.isGone = true
            // Takes the reason from the existing component so the blank-reason check in
            // validateInput passes without a new selection.
            viewModel.reason = it.type_of_allowance_or_deduction.toString()
        }
    }

    private fun onDateClick(view: View) {
        // Dates up to three months ahead can be picked
        val maxDate = Calendar.getInstance().apply {
            add(Calendar.MONTH, 3)
        }.time

        val title = mVernacularHelper.getString("label_select_date")
        showDatePicker(title, null, null, maxDate)
    }

    private fun onOtherReasonSelected(view: View) {
        // When adding, this control both picks OTHER and submits in one tap.
        if (salaryComponent == null) viewModel.reason = "OTHER"
        submit()
    }

    private fun addReviewFragment() {
        // Replacing the frame's content means repeated calls leave only one review fragment in the
        // frame.
        this.reviewFragment = StaffReviewFragment.newInstance("DEDUCTION_REVIEW", employeeId, true).apply {
            setReviewListener(reviewListener)
        }

        childFragmentManager.beginTransaction().replace(
            R.id.frame_layout_other_reasons, reviewFragment
        ).addToBackStack(null).commit()
    }

    private fun onDeductionTypeSelected(
        position: Int,
        view: View,
        type: VernacularKeyValueContent
    ) {
        // The chosen key drives submit: only OTHER routes through the review fragment, and only
        // OTHER shows the extra fields.
        viewModel.reason = type.key
        deductionTypeAdapter.select(true, position)

        if (type.key == "OTHER") {
            showOtherReasonFields()
        } else {
            hideOtherReasonFields()
        }
    }

    /**
     * Hides all three sections; callers then reveal exactly the one they need.
     */
    private fun hideStatusViews() {
        binding.contentInclude.rootLayout.isGone = true
        binding.footerInclude.rootLayout.isGone = true
        binding.headerInclude.container.isGone = true
    }

    private fun showContentState() {
        hideStatusViews()
        // Content state lets the sheet be dismissed again after showLoadingMessage locked it.
        isCancelable = true
        binding.headerInclude.container.isVisible = true
    }

    private fun showOtherReasonFields() {
        binding.headerInclude.frameLayout.isVisible = true
        binding.headerInclude.secondaryInputLayout.isVisible = true
    }

    private fun hideOtherReasonFields() {
        binding.headerInclude.frameLayout.isGone = true
        binding.headerInclude.secondaryInputLayout.isGone = true
    }

    private fun showLoadingMessage(message: String) {
        hideStatusViews()
        isCancelable = false
        binding.contentInclude.rootLayout.isVisible = true
        binding.contentInclude.messageText.text = message
    }

    /**
     * Checks run in order (reason, then reviews for OTHER, then amount) and stop at the first
     * failure, showing one message.
     */
    private fun validateInput(): Boolean {
        if (viewModel.reason.isNullOrBlank()) {
            showToast(
                mVernacularHelper.getString("error_deduction_type"),
                false
            )
            return false
        }
        // Reviews are validated only for OTHER, because only that path submits the review
        // fragment.
        if (viewModel.reason == "OTHER") {
            if (reviewFragment.validateReviews().not()) {
                showToast(
                    mVernacularHelper.getString("error_reason_for_deduction"),
                    false
                )
                return false
            }
        }
        // Zero, and text that is not a whole number within Int range (e.g. "12.5" or
        // "3000000000"), is rejected.
        if (binding.headerInclude.autoFillEditText.text.isNullOrBlank() || (binding.headerInclude.autoFillEditText.text.toString().toIntOrNull() ?: 0) == 0) {
            // The amount error appears on the input layout rather than as a toast; "0" and "abc"
            // both resolve to 0 here and fail.
            binding.headerInclude.inputLayout.error =
                mVernacularHelper.getString("error_enter_amount")
            return false
        }
        return true
    }

    private fun submit() {
        if (validateInput().not()) return
        // validateInput has already refused text that is not a whole number within Int range.
        viewModel.amount = binding.headerInclude.autoFillEditText.text.toString().toInt()
        if(viewModel.reason == "OTHER") {
            // The OTHER path sets description to the localized label; the update observer needs
            // description to be non-null to build its result.
            viewModel.description = mVernacularHelper.getString("label_other_reasons")
            // No save happens here; viewModel.save runs only when reviewListener.onSuccess fires.
            reviewFragment.submitReview(false)
        } else {
            viewModel.save()
        }
    }

    /**
     * onSuccess receives either the add result or one built from an update; onCancelled follows a
     * failed add or update, just before dismissal.
     */
    interface DeductionCallback {
        fun onSuccess(response: AddDeductionResponse?)
        fun onCancelled()
    }
}
