/*
 * Collects a staff member's exit reason, last working date and full and final (FF) settlement
 * date, keeping the chosen dates in fields and mirroring them as formatted text in the inputs.
 * onViewCreated calls init, which attaches observeViewModel to the activity-scoped
 * JalleLioViewModel; each detail emission seeds both dates and may reveal the reason field. The
 * two date pickers and the reason sheet write back through setLastDate, setFfDate and showReason.
 * validateInputs checks the fields and the date pair, and may open a dialog that moves the FF date
 * to one day after the last date. submitExitDates then sends the input texts to the view model and
 * logs an event.
 */
package app.jallelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SheetActionListener
import app.databinding.EditTextFieldsBinding
import app.localization.AppUtils
import app.localization.DateUtils as DateTimeUtils
import app.localization.getTextString
import app.sheets.SingleChoiceBottomSheet
import app.ui.dialogs.CustomAlertDialog
import app.ui.fragment.BaseFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.talririo.base.RemoteConfig
import com.talririo.data.models.StaffModel
import com.talririo.data.network.response.GenericKeyValueResponse
import com.talririo.data.viewmodels.JalleLioViewModel
import com.talririo.ui.customviews.ViewUtils
import java.util.Calendar
import java.util.Date

/**
 * JalleLioDetailsFragment is a fragment used for staff exit flow
 * To ask staff to enter exit date and FF Date
 */
open class JalleLioDetailsFragment : BaseFragment<EditTextFieldsBinding>() {

    /**
     * Starts at the current moment so the last-date picker has a value before the view model
     * emits; the FF date stays null until a detail or a picker sets it.
     */
    private var selectedLastDate: Date? = Calendar.getInstance().time
    private var selectedFFDate: Date? = null
    /**
     * Only showReason assigns this; validateInputs compares the reason input's text against its
     * value to catch manual edits.
     */
    private var selectedReason: GenericKeyValueResponse? = null

    /**
     * Assigned only in observeViewModel, so validateInputs and setLastDate test isInitialized
     * before using it.
     */
    private lateinit var viewModel: JalleLioViewModel

    private fun observeViewModel() {
        // Scoping to the activity means every fragment that asks the activity's provider for this
        // type gets the same instance and its detail data.
        viewModel = ViewModelProvider(requireActivity()).get(JalleLioViewModel::class.java)

        // Bound to viewLifecycleOwner, so it stops with the view; the setters below run on every
        // emission, even a null one, reusing whatever dates are already held.
        viewModel.getJalleLioDetail2().observe(viewLifecycleOwner) { jalleLioDetails ->
            jalleLioDetails?.run {
                // The reason field is only ever made visible here, for a detail with a null or
                // empty id, and validateInputs checks the reason only when it is visible.
                if (id == null || id?.isEmpty() == true) {
                    mBinding.layoutThirdInput.visibility = View.VISIBLE
                }
                if (lastDate.isNotEmpty()) {
                    selectedLastDate = DateTimeUtils.parseDate(lastDate, "yyyy-MM-dd", null)
                }
                if (getFFDate().isNotEmpty()) {
                    selectedFFDate = DateTimeUtils.parseDate(getFFDate(), "yyyy-MM-dd", null)
                }
                // Without an FF date, start it at the last working date
                selectedLastDate?.let { lastDate1 ->
                    if (selectedFFDate == null) {
                        // A fresh Date holding the same time, rather than the same object, so that
                        // later in-place edits to the FF date (as in the reset dialog) leave
                        // selectedLastDate unchanged.
                        selectedFFDate = Date()
                        selectedFFDate?.let { ffDate1 ->
                            ffDate1.time = lastDate1.time
                        }
                    }
                }
            }
            // The last date is set first, so that setLastDate's check against the FF date uses the
            // FF value seeded above.
            setLastDate(selectedLastDate)
            setFfDate(selectedFFDate)
        }
    }

    private fun showReason(reason: GenericKeyValueResponse) {
        // Stored before the text is set, so the text always matches the stored value until the
        // user edits it.
        selectedReason = reason
        mBinding.inputThird.setText(reason.value)
    }

    /**
     * Informs the user that the FF date will be reset; the only handled action is the positive
     * one.
     */
    private fun showFfResetDialog() {
        val arguments = Bundle()
        arguments.putString("BundleTitle", getVernacularText("label_ff_reset"))
        arguments.putString("BundleInfo", getVernacularText("label_ff_reset_desc"))
        arguments.putString("BundleYesButtonText", getVernacularText("button_ok"))
        arguments.putString("BundleNoButtonText", "")
        val newInstance = CustomAlertDialog.newInstance(arguments)
        newInstance.showDialogSafely(childFragmentManager, CustomAlertDialog::class.java.simpleName)
        // Non-cancelable, so the user has to press the button to dismiss it.
        newInstance.setCancelable(false)
        newInstance.setListener(object : SheetActionListener {
            override fun onPositiveAction(ACTION: String) {
                selectedFFDate?.let { ffDate ->
                    selectedLastDate?.let { lastDate ->
                        ffDate.time = lastDate.time + (24 * 60 * 60 * 1000)
                        this@JalleLioDetailsFragment.setFfDate(this@JalleLioDetailsFragment.selectedFFDate)
                        // Vibrates and shakes the FF field to draw attention to the changed date.
                        showValidationError()
                    }
                }
            }

            override fun onSheetDismissed(ACTION: String) {}
        })
    }

    private fun showValidationError() {
        // Skipped when the fragment is detached and has no context.
        context?.let {
            AppUtils.vibrate(it)
            ViewUtils.shakeAnimateView(mBinding.layoutFirstInput)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
                inflater,
                com.talririo.R.layout.fragment_add_exit_details,
                container,
                false,
                "exit_content",
                "add_exit_details_fragment"
        )
        // Hands this fragment to the binding as a layout variable, so the layout can reach its
        // public methods.
        mBinding.setVariable(7, this@JalleLioDetailsFragment)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because the observer needs viewLifecycleOwner, which is only
        // available once onCreateView has returned.
        init()
    }

    /**
     * Passes the selected reason and dates to the view model and logs the submission
     */
    fun submitExitDates() {
        // Sends the reason key (null if none was chosen), then the last-date text, then the
        // FF-date text; these are the formatted input strings, not the Date fields.
        viewModel.updateExitDates(selectedReason?.key, mBinding.inputSecond.getTextString(), mBinding.inputFirst.getTextString())
        analyticsParams.putString("FROM", screenName)
        // These values come from the view model's current detail, not from the inputs just
        // submitted; any null link in the chain gives a null entry.
        analyticsParams.putString("STAFF_NAME", viewModel.getJalleLioDetail2().value?.employee?.staffName)
        analyticsParams.putString("LAST_WORKING_DATE", viewModel.getJalleLioDetail2().value?.employee?.last_working_date)
        analyticsParams.putString("FNF_DATE", viewModel.getJalleLioDetail2().value?.employee?.f_n_f_date)
        logConversionEvent("initiate_exit_dates_submitted", screenName, true, analyticsParams, analyticsParams, analyticsParams)
    }

    /**
     * Method performs validation on the exit reason, Exit and FF Dates
     */
    open fun validateInputs(): Boolean {
        // Each check runs in turn instead of returning early, so errors for every field show at
        // once.
        var isValid = true
        if (mBinding.layoutThirdInput.visibility == View.VISIBLE) {
            // An empty field or no selection counts as missing; the next branch covers text that
            // no longer matches the chosen reason.
            if (mBinding.inputThird.getTextString().isEmpty() || selectedReason == null) {
                mBinding.layoutThirdInput.error = getVernacularText("error_select_reason")
                isValid = false
            } else if (mBinding.inputThird.getTextString() != selectedReason?.value) {
                mBinding.layoutThirdInput.error = getVernacularText("error_select_valid_reason")
                isValid = false
            } else {
                mBinding.layoutThirdInput.error = null
            }
        }
        // Unlike the reason check, these errors are set on the edit texts themselves.
        if (mBinding.inputSecond.getTextString().isEmpty()) {
            mBinding.inputSecond.error = getVernacularText("title_last_date")
            isValid = false
        } else {
            mBinding.inputSecond.error = null
        }
        if (mBinding.inputFirst.getTextString().isEmpty()) {
            mBinding.inputFirst.error = getVernacularText("title_ff_date")
            isValid = false
        } else {
            mBinding.inputFirst.error = null
        }
        // The date pair is compared only when every field passed and the view model exists; both
        // dates are normalized to midnight by the setters, so equal times mean the same day.
        if (isValid && ::viewModel.isInitialized) {
            selectedLastDate?.let { lastDate ->
                selectedFFDate?.let { ffDate ->
                    if (lastDate.time == ffDate.time) {
                        showFfResetDialog()
                        isValid = false
                        // Clears the inline error so the dialog is the only feedback for this
                        // case.
                        mBinding.inputFirst.error = null
                    } else if (viewModel.isDateOnOrAfter(lastDate, ffDate)) {
                        showFfResetDialog()
                        isValid = false
                        mBinding.inputFirst.error = null
                    }
                }
            }
        }
        if (isValid) mBinding.inputFirst.error = null
        return isValid
    }

    /**
     * Opens date picker to select Final Settlement Date
     */
    fun showFfDatePicker() {
        // Opens only when both dates are set; it opens on the current FF date, and the range and
        // validators allow only dates from the last date up to 60 days after it.
        selectedLastDate?.let {
            selectedFFDate?.let { ffDate ->
                val builder = MaterialDatePicker.Builder.datePicker()
                builder.setTheme(com.talririo.R.style.AppTheme_MaterialDatePicker)
                builder.setTitleText(getVernacularText("title_ff_date"))
                builder.setInputMode(0)
                builder.setSelection(DateTimeUtils.toLocalMillis(ffDate.time))
                val rangeBuilder = CalendarConstraints.Builder()
                val newStartYear = DateTimeUtils.toLocalMillis(ffDate.time)
                rangeBuilder.setOpenAt(newStartYear)
                val newEndYear = DateTimeUtils.toLocalMillis(it.time)
                rangeBuilder.setStart(newEndYear)
                val endDate = Calendar.getInstance()
                endDate.time = it
                // Calendar.add carries across month ends, so a last date near the end of a month
                // still gives an end date exactly 60 days later.
                endDate.add(Calendar.DAY_OF_MONTH, 60)
                val maxDate = DateTimeUtils.toLocalMillis(endDate.timeInMillis)
                rangeBuilder.setEnd(maxDate)
                val validators = arrayListOf<CalendarConstraints.DateValidator>()
                validators.add(DateValidatorPointForward.from(it.time))
                validators.add(DateValidatorPointBackward.before(endDate.timeInMillis))
                val compositeDatePicker = CompositeDateValidator.allOf(validators)
                rangeBuilder.setValidator(compositeDatePicker)
                builder.setCalendarConstraints(rangeBuilder.build())

                val picker = builder.build()
                picker.show(childFragmentManager, picker.toString())
                // The chosen date goes through setFfDate, which truncates it to the start of its
                // day and updates the field.
                picker.addOnPositiveButtonClickListener { selection ->
                    setFfDate(Date(selection))
                }
            }
        }
    }

    /**
     * Opens date picker to select Exit Date
     */
    fun showLastDatePicker() {
        // The allowed window is 60 days before to 60 days after today, not around the selected
        // last date, which is only where the picker opens.
        selectedLastDate?.let {
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setTheme(com.talririo.R.style.AppTheme_MaterialDatePicker)
            builder.setTitleText(getVernacularText("title_last_date"))
            builder.setInputMode(0)
            builder.setSelection(DateTimeUtils.toLocalMillis(it.time))
            val rangeBuilder = CalendarConstraints.Builder()
            val startYear = DateTimeUtils.toLocalMillis(it.time)
            rangeBuilder.setOpenAt(startYear)
            val startDate = Calendar.getInstance()
            startDate.add(Calendar.DAY_OF_MONTH, -60)
            val getStartYear = DateTimeUtils.toLocalMillis(DateTimeUtils.toLocalMillis(startDate.timeInMillis))
            rangeBuilder.setStart(getStartYear)
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.DAY_OF_MONTH, 60)
            val maxYear = DateTimeUtils.toLocalMillis(endDate.timeInMillis)
            rangeBuilder.setEnd(maxYear)
            val validators = arrayListOf<CalendarConstraints.DateValidator>()
            validators.add(DateValidatorPointForward.from(startDate.timeInMillis))
            validators.add(DateValidatorPointBackward.before(endDate.timeInMillis))
            val compositeDatePicker = CompositeDateValidator.allOf(validators)
            rangeBuilder.setValidator(compositeDatePicker)
            builder.setCalendarConstraints(rangeBuilder.build())

            val picker = builder.build()
            picker.show(childFragmentManager, picker.toString())
            // setLastDate may open the FF reset dialog if the new last date clashes with the held
            // FF date.
            picker.addOnPositiveButtonClickListener { selection ->
                setLastDate(Date(selection))
            }
        }
    }

    /**
     * Opens reason chooser bottom sheet
     */
    fun showReasonPicker() {
        // When the list is null or empty, no sheet opens and the held reason is unchanged.
        val list = RemoteConfig.getEmployerExitReasons() as List<GenericKeyValueResponse>?
        if (list.isNullOrEmpty()) {
            return
        }
        val singleChoiceBottomSheetFragment = SingleChoiceBottomSheet.newInstanceFromIterable(getVernacularText("hint_choose_reason"), list, selectedReason)
        singleChoiceBottomSheetFragment.setListener { selectedItem ->
            if (selectedItem == null) { return@setListener }
            // Maps the picked item back to the list entry by key; if no key matches, the reason
            // becomes null and the input text stays as it was.
            selectedReason = list.firstOrNull { reason -> selectedItem.selectableKey == reason.key }
            selectedReason?.let {
                showReason(it)
            }
        }
        singleChoiceBottomSheetFragment.show(childFragmentManager, "employer_exit_reason")
    }

    private fun init() {
        observeViewModel()
    }

    /**
     * Stores the given date at the start of its day and shows it in the FF date field
     *
     * @param ffDate  Date to be shown on screen
     */
    private fun setFfDate(ffDate: Date?) {
        // A null date is ignored, leaving the held FF date and the field unchanged.
        ffDate?.let {
            val calendar = Calendar.getInstance()
            calendar.time = ffDate
            // Truncation uses the default time zone, so the stored value is local midnight of the
            // given day.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            this.selectedFFDate = calendar.time
            ViewUtils.setSelection(mBinding.inputFirst, StaffModel.getFormattedDate(this.selectedFFDate!!))
        }
    }

    /**
     * Stores the given date at the start of its day and shows it in the last date field
     *
     * @param lastDate last working date date object to be shown on screen
     */
    private fun setLastDate(lastDate: Date?) {
        // A null date is ignored; otherwise the truncated date goes to the view model first, then
        // to the field and the input.
        lastDate?.let { date ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (::viewModel.isInitialized)
                viewModel.setSelectedDate(calendar.time)
            selectedLastDate = calendar.time
            ViewUtils.setSelection(mBinding.inputSecond, StaffModel.getFormattedDate(selectedLastDate!!))
            // Unlike validateInputs, there is no equality check here; only the view model's
            // isDateOnOrAfter result on the pair opens the reset dialog.
            if (selectedFFDate != null) {
                if (::viewModel.isInitialized) {
                    selectedLastDate?.let { lastDate ->
                        selectedFFDate?.let { ffDate ->
                            if (viewModel.isDateOnOrAfter(lastDate, ffDate)) {
                                showFfResetDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object FACTORY {
        /**
         * Creates a new instance of JalleLioDetailsFragment
         *
         * @return  A fully populated JalleLioDetailsFragment
         */
        fun newInstance(): JalleLioDetailsFragment {
            // Each instance gets the same three argument values.
            val args = Bundle()
            args.putInt("FLOW_POSITION", 1)
            args.putString("FROM", "addExitDetails")
            args.putString("FLOW", "staff_exit")
            val fragment = JalleLioDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
