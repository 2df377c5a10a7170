/*
 * Shows the signed-in employee's current employment: company logo and name, designation, a
 * two-column table of details and a card with the exit or resignation status. onCreate binds the
 * layout, then initialize fills the toolbar, binds any profile passed in the launch intent and
 * registers LiveData observers on the two view models before asking the exit view model for
 * details. Exit results go through updateExitState, which picks between the empty state and
 * bindExitStatus. Profile results replace employeeProfileModel and bind it again, while
 * shouldPopulateDetails keeps the table from being built twice. onNewIntent shows a loading
 * dialog, which the profile observers dismiss, and requests the exit details again.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import app.databinding.SummaryCardBinding
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.JalleLioModel
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.JalleLioViewModel
import com.talririo.data.viewmodels.StaffViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.jallelio.ApplyResignationActivity
import com.talririo.ui.customviews.ViewUtils

class CurrentEmploymentActivity : BaseActivity<SummaryCardBinding>() {

    private lateinit var employeeProfileViewModel: StaffViewModel
    private lateinit var exitViewModel: JalleLioViewModel

    /**
     * Keys are localized labels, so two fields sharing a label keep only the later value; HashMap
     * iteration decides the row order, not insertion order.
     */
    private val detailRows: HashMap<String, String> = HashMap()
    /**
     * Set to false after the first table build so later bindProfile calls, such as the profile
     * observer firing, do not add a second set of rows; the rows keep the values of the first
     * profile bound.
     */
    private var shouldPopulateDetails = true

    /**
     * Assigned either from the intent extra or from the profile observer; bindProfile reads it, so
     * it must be set before that call.
     */
    private lateinit var employeeProfileModel: EmployeeProfileModel

    /**
     * loadProfileFromIntent runs before observeViewModels, so a profile from the intent is bound
     * before any observer exists.
     */
    private fun initialize() {

        setupToolbar()

        loadProfileFromIntent()

        observeViewModels()
    }

    private fun setupToolbar() {
        binding.headerLayout.titleText.text = getLocalizedString("title_current_employment")
        binding.headerLayout.titleText.isSelected = true
        // INVISIBLE hides the container but keeps its space in the header, unlike GONE.
        binding.headerLayout.container.visibility = View.INVISIBLE
    }

    /**
     * Logo, name and designation are set only when a company name is stored and basicDetails is
     * non-null; populateDetailTable runs in every case.
     */
    private fun bindProfile() {

        val title = UserPreference.getCompanyName()

        // The safe call plus == true treats a null name the same as an empty one.
        if (title?.isNotEmpty() == true) {
            employeeProfileModel.basicDetails?.let { basicDetails ->

                basicDetails.company?.let { company ->

                    if (!company.logoUrl.isNullOrEmpty()) {
                        // Only called for a non-empty logo URL, so with no URL iconImage keeps
                        // whatever the layout already shows.
                        ViewUtils.loadCornerImage(
                            binding.iconImage,
                            basicDetails.company?.logoUrl,
                            R.dimen.d2,
                            R.drawable.ic_profile_company,
                            false
                        )
                    }
                }

                // The name comes from preferences, not from the profile's company object.
                binding.nameText.text = UserPreference.getCompanyName()
                showDesignation()
            }
        }

        populateDetailTable()
    }

    private fun showDesignation() {
        // The designation may get the duration label appended; for example designation "Driver"
        // whose duration key matches an entry with value "V" becomes "Driver(V)", with no space
        // before the bracket.
        var designation = employeeProfileModel.basicDetails!!.getDesignation()
        val duration = employeeProfileModel.basicDetails!!.employment_duration_type

        if (employeeProfileModel.basicDetails!!.employment_duration_type?.isNotEmpty() == true) {
            //fetch duration
            val arrayCards = getInAppCards("array_staff_duration") as List<com.talririo.data.models.VernacularKeyValueContent>

            //check if there's any valid duration
            val durationList = arrayCards.filter { it.key == duration }
            // Only the first matching entry is used; a key with no match leaves the designation
            // unchanged.
            if (durationList.isNotEmpty() && durationList[0] != null) {
                designation = "$designation(${durationList[0].value})"
            }
        }

        //set designation
        if (designation.isNotEmpty()) {
            binding.dateText.text = designation
            binding.dateText.visibility = View.VISIBLE
        } else {
            // An empty designation hides the line entirely instead of showing blank text.
            binding.dateText.visibility = View.GONE
        }
    }

    private fun populateDetailTable() {

        // Returns at once after the first build, see shouldPopulateDetails.
        if (!shouldPopulateDetails) {

            return
        }
        // company city
        var companyCity = employeeProfileModel.basicDetails!!.companyCity
        // Each detail is added only when non-empty, so missing fields produce no row rather than
        // an empty one.
        if (companyCity.isNotEmpty()) {
            detailRows[getLocalizedString("label_location")] = companyCity
        }

        // department
        var department = employeeProfileModel.basicDetails!!.getDepartment()
        if (department.isNotEmpty()) {
            detailRows[getLocalizedString("label_department")] = department
        }

        // branch
        var branch = employeeProfileModel.basicDetails!!.branchName
        if (branch.isNotEmpty()) {
            detailRows[getLocalizedString("label_branch")] = branch
        }

        // reporting manager
        var manager = employeeProfileModel.basicDetails!!.reportingManager
        if (manager.isNotEmpty()) {
            detailRows[getLocalizedString("label_manager")] = manager
        }

        //CRN
        val crn = employeeProfileModel.attendanceConfig!!.crn
        if (!crn.isNullOrEmpty()) {
            detailRows[getLocalizedString("label_crn_code")] = crn
        }

        //joining date
        val joiningDate = employeeProfileModel.basicDetails!!.joining_date
        if (!joiningDate.isNullOrEmpty()) {
            // The raw joining date is passed through getUiFriendlyDate and then getFormattedDate
            // before display.
            detailRows[getLocalizedString("label_joining_date")] = StaffModelV2Response.getFormattedDate(
                StaffModelV2Response.getUiFriendlyDate(
                    joiningDate
                )
            )
        }

        //salary
        if (employeeProfileModel.payrollConfig != null) {
            // Both the label and the value are format strings: the label takes the payout type
            // text and the value takes the salary as text.
            detailRows[getLocalizedString(
                "label_type_salary",
                employeeProfileModel.payrollConfig!!.getPayoutTypeDisplayText()
            )] =
                getLocalizedString("label_rupee_salary", employeeProfileModel.payrollConfig!!.salary.toString())
        }

        // add rows
        var colored = true
        for (rowData in detailRows.entries) {
            val tr = TableRow(this)
            tr.layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            // colored flips after each row, so rows alternate: the first uses table_layout_bg, the
            // second white, the third table_layout_bg again.
            tr.setBackgroundColor(ContextCompat.getColor(this, if (colored) R.color.table_layout_bg else R.color.white))
            colored = !colored
            tr.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.table_horizontal_divider)
            tr.orientation = LinearLayout.HORIZONTAL
            // Dividers are drawn before, between and after the cells of each row.
            tr.showDividers = TableRow.SHOW_DIVIDER_MIDDLE or TableRow.SHOW_DIVIDER_BEGINNING or TableRow.SHOW_DIVIDER_END

            val labelView = createCellView(rowData.key)
            // The style is applied before the gravity and colour below, so those later settings
            // take effect over it.
            ViewUtils.setTextAppearance(labelView, R.style.AppTheme_BasicText)
            labelView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            tr.addView(labelView)

            val valueView = createCellView(rowData.value)
            ViewUtils.setTextAppearance(valueView, R.style.ftPureBlack16LB)
            valueView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            valueView.setTextColor(ContextCompat.getColor(this, R.color.black_alpha_85))
            // The Kotlin textSize setter takes scaled pixels and runs after setTextAppearance, so
            // 12 replaces the style's size.
            valueView.textSize = 12F
            tr.addView(valueView)

            binding.table.addView(tr)
        }

        // Cleared only after every row has been added to the table.
        shouldPopulateDetails = false
    }

    private fun createCellView(value: String): TextView {
        // Weight 1 with the same params on both cells makes label and value share the row width
        // equally.
        val params = TableRow.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )

        // Margins and padding here are raw pixels, so their on-screen size changes with screen
        // density.
        params.rightMargin = 8
        params.leftMargin = 8

        val tv = TextView(this)

        tv.text = value
        tv.setPadding(16, 16, 16, 16)
        tv.layoutParams = params

        return tv
    }
    private fun loadProfileFromIntent() {
        // With no extra nothing is bound here and the screen waits for the profile observer; an
        // extra that reads back as null ends the screen.
        if (intent.hasExtra("INTENT_ARGS_EMPLOYEE_PROFILE_MODEL")) {
            val data = intent.getParcelableExtra<EmployeeProfileModel>("INTENT_ARGS_EMPLOYEE_PROFILE_MODEL")
            if (data == null) {
                showErrorAndExit()
            } else {
                employeeProfileModel = data
                bindProfile()
            }
        }
    }

    private fun observeViewModels() {
        // ViewModelProvider(this) scopes both view models to this activity, so they outlast
        // configuration changes.
        exitViewModel = ViewModelProvider(this).get(JalleLioViewModel::class.java)
        employeeProfileViewModel = ViewModelProvider(this).get(StaffViewModel::class.java)

        // The emitted model is not passed on; bindExitStatus reads the current LiveData value
        // itself.
        exitViewModel.getJalleLioDetail2().observe(this, Observer { jalleLioModel ->
            jalleLioModel?.run { updateExitState() }
        })

        exitViewModel.getDetailError().observe(this, Observer { error ->
            error ?: return@Observer

            var message: String = getLocalizedString("generic_error_message")

            // A null or empty message keeps the generic text; "NOT FOUND" is handled as having no
            // exit record, so the state is updated and an empty message is sent; "GENERIC_ERROR"
            // keeps the generic text; any other message is shown as it is.
            error.message?.takeIf { it.isNotEmpty() }?.let { innerError ->
                when (innerError) {
                    "NOT FOUND" -> {
                        updateExitState()
                        message = ""
                    }
                    "GENERIC_ERROR" -> {
                        // keep the generic message
                    }
                    else -> {
                        message = error.message!!
                    }
                }
            }

            // Reached for every non-null error, including "NOT FOUND", whose message is then "".
            handleError(error, message, null)
        })

        // The observers above are registered first, so the result of this call reaches
        // jalleLioDetail2 or detailError.
        exitViewModel.cancelExitRequest(UserPreference.getHrmsUserId())

        // get profile
        employeeProfileViewModel.getEmployeeProfile().observe(this, Observer { employeeProfileModel ->
            dismissProgressDialog()
            val model = employeeProfileModel ?: return@Observer
            this.employeeProfileModel = model
            // Rebinds the header from the new model, but the table is not rebuilt because
            // shouldPopulateDetails is already false.
            bindProfile()
        })

        employeeProfileViewModel.getProfileError().observe(this, Observer { error ->
            dismissProgressDialog()
            error ?: return@Observer
            handleError(error, null, null)
            // A profile load failure ends the screen after handleError has run.
            showErrorAndExit()
        })
    }

    private fun bindExitStatus() {
        // Reads the last emitted exit model and does nothing if there is none yet.
        val exitModel = exitViewModel.getJalleLioDetail2().value ?: return
        var lastDate = exitModel.lastDate

        // display last working date
        if (lastDate.isNotEmpty()) {
            // Dates are converted by JalleLioModel.getUserFriendlyDate before display; each empty
            // date hides its view.
            lastDate = JalleLioModel.getUserFriendlyDate(lastDate)
            binding.rateText.text = getLocalizedString("label_last_date", lastDate)
            binding.rateText.visibility = View.VISIBLE
        } else {
            binding.rateText.visibility = View.GONE
        }

        // display fnf date
        if (exitModel.fullAndFinalDate?.isNotEmpty() == true) {
            val fnfDate = JalleLioModel.getUserFriendlyDate(exitModel.fullAndFinalDate!!)
            binding.totalText.text = getLocalizedString("label_ff_date", fnfDate)
            binding.totalText.visibility = View.VISIBLE
        } else {
            binding.totalText.visibility = View.GONE
        }

        // display applied date
        if (exitModel.applicationDate.isNotEmpty()) {
            val appliedOn = JalleLioModel.getUserFriendlyDate(exitModel.applicationDate)
            binding.periodText.text = appliedOn
            binding.periodText.visibility = View.VISIBLE
        } else {
            binding.periodText.visibility = View.GONE
        }

        // determine by employer/employee
        if (exitModel.isEmployerInitiated()) {
            binding.typeText.text = getLocalizedString("label_exit_status", exitModel.getStatusTitle(getLocalizedStrings()))

            binding.codeText.text = getLocalizedString("label_exit_initiated_manager")

            if (exitModel.isCompleted()) {
                binding.noteText.text = getLocalizedString("label_exit_completed")
                binding.bannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tick_green))
                binding.divider.setBackgroundColor(ContextCompat.getColor(this, R.color.green_v1))
                // In both branches cardView is visible only for a denied request; every other
                // state hides it.
                binding.cardView.visibility = View.GONE
            } else if (exitModel.isRequestDenied()) {
                binding.noteText.text = getLocalizedString("label_exit_cancelled")
                binding.bannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_remove_staff))
                binding.divider.setBackgroundColor(ContextCompat.getColor(this, R.color.red_v1))
                binding.cardView.visibility = View.VISIBLE
            } else {
                // States that are neither completed nor denied reuse the completed text, with a
                // gray tick and the neutral separator colour.
                binding.noteText.text = getLocalizedString("label_exit_completed")
                binding.bannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tick_gray))
                binding.divider.setBackgroundColor(ContextCompat.getColor(this, R.color.line_separator))
                binding.cardView.visibility = View.GONE
            }
        } else {
            binding.typeText.text = getLocalizedString("label_resignation_status", exitModel.getStatusTitle(getLocalizedStrings()))

            binding.codeText.text = getLocalizedString("label_applied_resignation")

            if (exitModel.isRequestInitiated()) {
                binding.noteText.text = getLocalizedString("label_resignation_accepted")
                binding.bannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tick_green))
                binding.divider.setBackgroundColor(ContextCompat.getColor(this, R.color.green_v1))
                binding.cardView.visibility = View.GONE
            } else if (exitModel.isRequestDenied()) {
                binding.noteText.text = getLocalizedString("label_resignation_rejected")
                binding.bannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_remove_staff))
                binding.divider.setBackgroundColor(ContextCompat.getColor(this, R.color.red_v1))
                binding.cardView.visibility = View.VISIBLE
            } else {
                binding.noteText.text = getLocalizedString("label_resignation_accepted")
                binding.bannerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tick_gray))
                binding.divider.setBackgroundColor(ContextCompat.getColor(this, R.color.line_separator))
                binding.cardView.visibility = View.GONE
            }
        }

        // rootLayout is shown only once all of its fields are set.
        binding.rootLayout.visibility = View.VISIBLE
    }

    private fun updateExitState() {
        // The choice comes from the stored exit status preference, not from the LiveData model, so
        // a model can arrive and still lead to the empty state.
        if (UserPreference.getExitStatus().isNullOrEmpty()) {
            showEmptyState()
        } else {
            bindExitStatus()
        }
    }

    /**
     * Used when no exit is recorded: cardView is shown and the status layout and its date lines
     * are hidden.
     */
    private fun showEmptyState() {
        binding.cardView.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.GONE

        binding.rateText.visibility = View.GONE
        binding.totalText.visibility = View.GONE
    }

    private fun showErrorAndExit() {
        showErrorToast(getLocalizedString("generic_error_message"))
        // Leaves the screen through the normal back handling after the toast.
        onBackPressed()
    }

    /**
     * Public with a single View parameter, the shape a layout onClick attribute needs; the view is
     * not used.
     */
    fun onClickedApplyResignation(view: View) {
        startActivity(ApplyResignationActivity.createIntent(this, false, null))
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindLayout(R.layout.activity_current_employment, "exit_content", "current_employment")

        initialize()
    }

    /**
     * Neither setIntent nor loadProfileFromIntent is called here, so extras in the new intent are
     * not read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // show loading dialog
        showLoadingDialog(getLocalizedString("message_loading_wait"), false)

        // Clears the profile before the exit request is repeated; the profile observers dismiss
        // the loading dialog.
        employeeProfileViewModel.clearProfile()

        // fetch exit details again
        exitViewModel.cancelExitRequest(UserPreference.getHrmsUserId())
    }

    companion object {
        fun createIntent(context: Context, profileModel: EmployeeProfileModel?): Intent {
            val bundle = Bundle().apply {
                putString("SCREEN", "currentEmployment")
                // The profile is added only when non-null; without it the screen relies on the
                // profile observer.
                profileModel?.run { putParcelable("INTENT_ARGS_EMPLOYEE_PROFILE_MODEL", this) }
            }

            return Intent(context, CurrentEmploymentActivity::class.java).putExtras(bundle)
        }
    }
}
