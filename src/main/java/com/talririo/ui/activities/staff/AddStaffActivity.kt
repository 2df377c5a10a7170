/*
 * Runs a three-step pager that collects a new staff record, or finishes an incomplete one, and
 * saves it through StaffViewModel2. Next on the first page starts a number lookup: a NOT_FOUND
 * error moves to step 1, and a found profile opens a sheet. On the last page, Next starts a save
 * chain driven by LiveData observers: a staffModelLiveData emission calls addStaff, an
 * attendanceConfigLiveData emission calls addStaffPayroll, and a payrollConfigLiveData emission
 * ends the flow. The isEditFlow flag changes how back, save and the end of the chain behave.
 */
package com.talririo.ui.activities.staff

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.network.errors.ApiError
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.customviews.ViewUtils
import app.staff2.AddStaff3Fragment
import app.staff2.AddStaffFragment
import app.staff2.AddStaffFragment2
import app.localization.AppUtils
import app.localization.CrashLogger
import app.databinding.BaseToolbarPagerBinding
import app.callbacks.EmployeeProfileListener
import app.callbacks.ProfileActionListener
import app.sheets.IncompleteStaffSheet
import app.sheets.StaffExistSheet
import app.ui.adapters.SalaryPagerAdapter
import java.io.IOException

class AddStaffActivity : BaseActivity<BaseToolbarPagerBinding>(),
    EmployeeProfileListener, ProfileActionListener {

    /**
     * Assigned in setupPager and read by updateHeader, the lookup error observer and
     * onClickedNext, so setupPager must run before any of them.
     */
    private lateinit var adapter: SalaryPagerAdapter

    /**
     * Assigned in observeViewModel. loadIntentData uses it, so the order in setUp matters.
     */
    private lateinit var viewModel: StaffViewModel2

    /**
     * Set to true only in setStepForIncompleteStaff. When true, back shows a discard dialog, the
     * last step calls updateStaff, staffModelRefreshed resumes the chain, and payroll success
     * returns RESULT_OK instead of opening department config.
     */
    private var isEditFlow = false

    /**
     * The pager and adapter must exist before observers can read pages, and viewModel must exist
     * before loadIntentData stores the profile and jumps to a page.
     */
    private fun setUp() {
        setupPager()
        observeViewModel()
        loadIntentData()
    }

    /**
     * With no staff extra this does nothing, giving the plain add flow. With the extra present but
     * no parcel, it goes through finishWithError. The incomplete flow needs the flag extra present
     * and also true.
     */
    private fun loadIntentData() {
        if (intent.hasExtra("intent_args_staff_detail")) {
            intent.getParcelableExtra<EmployeeProfileModel>("intent_args_staff_detail")?.let { staff ->
                viewModel.setEmployeeProfile(staff)
                if (intent.hasExtra("intent_args_is_staff_incomplete") &&
                    intent.getBooleanExtra(
                        "intent_args_is_staff_incomplete",
                        false
                    )
                ) {
                    viewModel.isIncompleteFlow = true
                    setStepForIncompleteStaff(staff)
                }
            } ?: finishWithError()
        }
    }

    // Opens the pager on the step that an incomplete staff record still needs.
    private fun setStepForIncompleteStaff(staff: EmployeeProfileModel) {
        // Page 1 is the salary type step and page 2 is the last step. Missing payroll, with or
        // without attendance, gives page 1. Missing only attendance gives page 2. With both
        // present the page stays as it is, but edit mode is still switched on.
        isEditFlow = true
        when {
            staff.attendanceConfig == null && staff.payrollConfig == null -> {
                binding.viewPager.currentItem = 1
            }
            staff.payrollConfig == null -> {
                binding.viewPager.currentItem = 1
            }
            staff.attendanceConfig == null -> {
                binding.viewPager.currentItem = 2
            }
        }
    }

    private fun observeViewModel() {
        // ViewModelProvider scopes the model to this activity, so it outlives configuration
        // changes while the observers are added again on each creation.
        viewModel = ViewModelProvider(this).get(StaffViewModel2::class.java)

        // Offline, the chain stops here with only the dialog dismissed. Nothing in this class
        // retries it, so the user must press Next again.
        viewModel.staffModelLiveData.observe(this) {
            if (isInternetAvailable()) {
                viewModel.addStaff()
            } else {
                dismissProgressDialog()
            }
        }

        viewModel.staffModelError.observe(this) { throwable ->
            dismissProgressDialog()
            // A null or blank throwable message keeps the generic text. Any other message is shown
            // as it is.
            var errorMessage = getLocalizedString("generic_error_message")
            if (throwable?.message != null && !throwable?.message.isNullOrBlank()) {
                errorMessage = throwable?.message ?: errorMessage
            }
            handleError(throwable, errorMessage, null)
            // The same failure bundle fills all three bundle slots of logConversionEvent, with
            // FAILURE_REASON possibly null.
            val logMessage = Bundle().apply {
                putString("API_STATUS", "FAILURE")
                putString("FAILURE_REASON", throwable?.message)
            }
            logConversionEvent(
                "add_staff",
                null, true,
                logMessage, logMessage, logMessage
            )
        }

        // Second link of the chain: saved attendance config leads to the payroll call, with the
        // same offline behaviour as above.
        viewModel.attendanceConfigLiveData.observe(this) {
            if (isInternetAvailable()) {
                viewModel.addStaffPayroll()
            } else {
                dismissProgressDialog()
            }
        }

        // Same message fallback as the staff error observer, but no failure analytics event is
        // logged here.
        viewModel.attendanceConfigErrorState.observe(this) { throwable ->
            dismissProgressDialog()
            var errorMessage = getLocalizedString("generic_error_message")
            if (throwable?.message != null && !throwable?.message.isNullOrBlank()) {
                errorMessage = throwable?.message ?: errorMessage
            }
            handleError(throwable, errorMessage, null)
        }

        // Last link of the chain: the dialog shown by onClickedNext is dismissed here.
        viewModel.payrollConfigLiveData.observe(this) {
            dismissProgressDialog()
            showErrorToast(getLocalizedString("message_staff_added"))

            if (isEditFlow) {
                // In edit flow, the caller receives the current profile under the same key the
                // incoming intent used.
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "intent_args_staff_detail",
                        viewModel.getCurrentEmployeeProfile()
                    )
                )
                finish()
            } else {
                UserPreference.setShowStaffPeUpdate(true)
                var propertyBundle = Bundle()
                try {
                    // If there is no current profile or it returns no analytics bundle, the !!
                    // throws. The catch below records it, and the success event is skipped without
                    // stopping navigation.
                    propertyBundle = viewModel.getCurrentEmployeeProfile()?.getAnalyticsProperties()!!
                    propertyBundle.putString("API_STATUS", "SUCCESS")
                    logConversionEvent(
                        "add_staff",
                        null, true,
                        propertyBundle, propertyBundle, propertyBundle
                    )
                } catch (e: java.lang.Exception) {
                    CrashLogger.recordException("AddStaffActivity >> ", e, false)
                }
                // analyticsParams gets the freemium flag and staff count only when the meta and
                // both fields are non-null; totalCount is narrowed with toInt. It is then passed
                // to the department config screen.
                if (viewModel.getAddStaffResponseMeta() != null && viewModel.getAddStaffResponseMeta()!!.freemiumIssued != null
                    && viewModel.getAddStaffResponseMeta()!!.totalCount != null
                ) {
                    analyticsParams.apply {
                        putBoolean(
                            "intent_args_is_freemium_issued",
                            viewModel.getAddStaffResponseMeta()!!.freemiumIssued!!
                        )
                        putInt("intent_args_staff_count", viewModel.getAddStaffResponseMeta()!!.totalCount!!.toInt())
                    }
                }
                startActivity(
                    AddStaffDepartmentConfigActivity.createIntent(
                        this,
                        viewModel.getCurrentEmployeeProfile(),
                        analyticsParams
                    )
                )
                // Finishing after the hand-off keeps back on the next screen from returning to
                // this wizard.
                finish()
            }
        }

        viewModel.payrollConfigErrorState.observe(this) { throwable ->
            dismissProgressDialog()
            var errorMessage = getLocalizedString("generic_error_message")
            if (throwable?.message != null && !throwable?.message.isNullOrBlank()) {
                errorMessage = throwable?.message ?: errorMessage
            }
            handleError(throwable, errorMessage, null)
        }

        // Result of the number lookup started on step 0. A null result only dismisses the dialog,
        // and so does a profile without basicDetails.
        viewModel.employeeProfileLiveData.observe(this) { staff ->
            dismissProgressDialog()
            staff ?: return@observe

            when {
                staff.basicDetails == null -> Unit
                // A profile that is not a staff profile opens the exist sheet with false.
                staff.basicDetails?.isStaffProfile() != true -> {
                    StaffExistSheet.newInstance(staff, false)
                        .show(supportFragmentManager, "staff_exist")
                }
                // Example: a staff profile that is not resigned and has a null payrollConfig opens
                // the incomplete sheet. Resigned profiles, or profiles with both configs, fall to
                // the else branch and open the exist sheet with true.
                staff.basicDetails?.isResigned != true
                        && (staff.attendanceConfig == null
                        || staff.payrollConfig == null) -> {
                    if (staff.attendanceConfig == null
                        || staff.payrollConfig == null
                    ) {
                        IncompleteStaffSheet.create(staff)
                            .show(supportFragmentManager, "staff_incomplete")
                    } else {
                        viewModel.setEmployeeProfile(staff)
                    }
                }
                else -> {
                    StaffExistSheet.newInstance(staff, true)
                        .show(supportFragmentManager, "staff_exist")
                }
            }
        }

        // NOT_FOUND means the number is free. If the current page is the details fragment, its
        // data is submitted and the pager moves to step 1. Any other error shows its message, or
        // the generic text.
        viewModel.employeeProfileErrorObserved.observe(this) {
            dismissProgressDialog()
            if (it is ApiError && it.code == ApiResponseCode.NOT_FOUND.code) {
                val fragment = adapter.getItem(binding.viewPager.currentItem)
                if (fragment is AddStaffFragment) {
                    fragment.submitStaff()
                    binding.viewPager.currentItem = 1
                }
            } else {
                var errorMessage = getLocalizedString("generic_error_message")
                if (it?.message != null && !it?.message.isNullOrBlank()) {
                    errorMessage = it?.message!!
                }
                handleError(it, errorMessage, null)
            }
        }

        // Resumes an edit-flow save after a refresh, picking the first missing piece. A missing
        // attendanceConfig calls addStaff whether or not payroll is present. Only a missing
        // payroll calls addStaffPayroll. Offline, outside edit flow, or with both configs present,
        // nothing runs.
        viewModel.staffModelRefreshed.observe(this) {
            if (isInternetAvailable() && isEditFlow) {
                viewModel.getCurrentEmployeeProfile()?.let { staff ->
                    when {
                        staff.attendanceConfig == null && staff.payrollConfig == null -> {
                            viewModel.addStaff()
                        }
                        staff.attendanceConfig == null -> {
                            viewModel.addStaff()
                        }
                        staff.payrollConfig == null -> {
                            viewModel.addStaffPayroll()
                        }
                    }
                }
            }
        }

    }

    private fun setupPager() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and an offscreen
        // limit of 1 keeps neighbouring pages alive.
        adapter = SalaryPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Programmatic currentItem changes elsewhere also reach here when the page changes, so
            // the header follows them.
            override fun onPageSelected(position: Int) {
                updateHeader(position)
            }
        })
        binding.viewPager.adapter = adapter
        // The listener does not fire for the initial page, so the header is filled once by hand.
        updateHeader(binding.viewPager.currentItem)
    }

    /**
     * Positions 0 to 2 show step N of 3. The last step turns the button label into add, and any
     * other position leaves the texts unchanged.
     */
    private fun updateHeader(position: Int) {
        adapter.getItem(binding.viewPager.currentItem)
        when (position) {
            0 -> {
                binding.subtitleView.text = getLocalizedString("title_add_staff")
                binding.titleView.text = getLocalizedString("label_step_count","1","3")
                binding.backButton.text = getLocalizedString("button_next")
            }
            1 -> {
                binding.subtitleView.text = getLocalizedString("title_add_salary_type")
                binding.titleView.text = getLocalizedString("label_step_count","2","3")
                binding.backButton.text = getLocalizedString("button_next")
            }
            2 -> {
                binding.subtitleView.text = getLocalizedString("title_add_staff_salary")
                binding.titleView.text = getLocalizedString("label_step_count","3","3")
                binding.backButton.text = getLocalizedString("button_add")
            }
        }
    }

    /**
     * Going through onBackPressed means edit flow shows the discard dialog here. The plain flow
     * steps back a page, or leaves from page 0.
     */
    private fun finishWithError() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    /**
     * Edit flow shows a dialog that cannot be cancelled, whose callback returns the current
     * profile as RESULT_OK and finishes. The plain flow steps back one page, and page 0 falls
     * through to the base back handling.
     */
    override fun onBackPressed() {
        if (isEditFlow) {
            AppUtils.showAlertDialog(this, { _ ->
                if (isEditFlow) {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("intent_args_staff_detail", viewModel.getCurrentEmployeeProfile())
                    )
                    finish()
                } else {
                    super.handleBackPress()
                }
                AppUtils.dismissDialog()
            }, getLocalizedString("message_delete_incomplete_staff"),
                getLocalizedString("label_discard"), getLocalizedString("label_continue"))
            AppUtils.setDialogCancelable(false)
        } else {
            when (binding.viewPager.currentItem) {
                1 -> binding.viewPager.currentItem = 0
                2 -> binding.viewPager.currentItem = 1
                else -> super.handleBackPress()
            }
        }
    }

    /**
     * Both this and onProfileRefresh simply behave like the back button.
     */
    override fun onProfileAction(employeeId: String) {
        onBackPressed()
    }

    /**
     * A null staffModel throws at the !!. Otherwise the profile enters the incomplete flow and the
     * pager jumps to its missing step.
     */
    override fun onProfileUpdated(staffModel: EmployeeProfileModel?) {
        viewModel.isIncompleteFlow = true
        viewModel.setEmployeeProfile(staffModel!!)
        setStepForIncompleteStaff(staffModel)
    }

    /**
     * Clears the number field and reopens the keyboard on it. The lookup searches the pager's
     * views, so it depends on the first page's view existing.
     */
    override fun onDismissed() {
        ViewUtils.setSelection(
            binding.viewPager.findViewById<EditText>(R.id.edit_text_number),
            ""
        )
        AppUtils.showKeyboard(
            this,
            binding.viewPager.findViewById(R.id.edit_text_number)
        )
    }

    override fun onProfileClosed() {
    }

    override fun onProfileSelected(staffModel: EmployeeProfileModel) {
        startActivity(StaffDetailActivity.createIntentForProfile(this, staffModel, analyticsParams))
        finish()
    }

    override fun onProfileRefresh() {
        onBackPressed()
    }

    override fun onRetry() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before setUp, because setUp uses binding for the pager and
        // header.
        bindLayout(R.layout.activity_add_staff, "staff_content", "add_staff")
        logConversionEvent("add_staff_initiated", null, true,
            Bundle(), Bundle(), Bundle())

        setUp()
    }

    /**
     * The unused View parameter gives this method the signature of a click handler.
     */
    fun onClickedBack(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    /**
     * Each type check runs on its own, and a fragment of any other type logs nothing.
     */
    private fun trackStepEvent(fragment: Fragment) {
        if (fragment is AddStaffFragment) {
            val logMessage = fragment.buildStaffBundle()
            logConversionEvent(
                "addStaff_step1_staffDetails_action",
                null, true,
                logMessage, logMessage, logMessage
            )
        }
        if (fragment is AddStaffFragment2) {
            val logMessage = fragment.saveState()
            logConversionEvent(
                "addStaff_step2_salaryType_action",
                null, true,
                logMessage, logMessage, logMessage
            )
        }
        if (fragment is AddStaff3Fragment) {
            val logMessage = fragment.shiftBundle
            logConversionEvent(
                "addStaff_step3_employmentDetails",
                null, true,
                logMessage, logMessage, logMessage
            )
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Throws(IOException::class)
    fun onClickedNext(view: View) {
        // The action depends on the type of the current page's fragment. Offline, step 3 and step
        // 1 do nothing after validation and show no dialog. Step 2 never needs the network.
        when (val fragment = adapter.getItem(binding.viewPager.currentItem)) {
            is AddStaff3Fragment -> {
                if (fragment.validateInput()) {
                    trackStepEvent(fragment)
                    fragment.saveStaff()
                    if (isInternetAvailable()) {
                        // Edit flow updates the existing profile, and a missing profile goes
                        // through finishWithError.
                        if (isEditFlow) {
                            viewModel.getCurrentEmployeeProfile()?.let {
                                showLoadingDialog(getLocalizedString("message_updating_staff"), false)
                                viewModel.updateStaff()
                            } ?: finishWithError()
                        } else {
                            showLoadingDialog(getLocalizedString("message_adding_staff"), false)
                            viewModel.getCurrentEmployeeProfile()?.let {
                                // Starts the chain at the first missing piece. For example, a
                                // profile with basicDetails but no attendanceConfig calls
                                // addStaff. With no profile at all it starts from addStaffBasic.
                                when {
                                    it.basicDetails == null -> {
                                        viewModel.addStaffBasic()
                                    }
                                    it.attendanceConfig == null -> {
                                        viewModel.addStaff()
                                    }
                                    it.payrollConfig == null -> {
                                        viewModel.addStaffPayroll()
                                    }
                                }
                            } ?: viewModel.addStaffBasic()
                        }
                    }
                }
            }
            is AddStaffFragment2 -> {
                if (fragment.validateInputs()) {
                    trackStepEvent(fragment)
                    fragment.submit()
                    binding.viewPager.currentItem = 2
                }
            }
            is AddStaffFragment -> {
                if (fragment.validateInputs()) {
                    trackStepEvent(fragment)
                    // The lookup result arrives through employeeProfileLiveData or
                    // employeeProfileErrorObserved, and those observers dismiss this dialog.
                    if (isInternetAvailable()) {
                        showLoadingDialog(getLocalizedString("message_verifying_staff"), false)
                        fragment.updateNumberInViewModel()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null args gets a fresh Bundle. Otherwise the caller's own Bundle receives the SCREEN
         * entry before its extras are copied into the intent.
         */
        fun createIntent(context: Context, args: Bundle?): Intent {
            var data = args
            if (data == null) {
                data = Bundle()
            }
            data.putString("SCREEN", "addStaff")
            return Intent(context, AddStaffActivity::class.java).putExtras(data)
        }

        /**
         * Adds the incomplete flag and the profile parcel that loadIntentData reads to open the
         * edit flow on the missing step.
         */
        fun createIncompleteStaffIntent(
            context: Context,
            staffModel: EmployeeProfileModel,
            args: Bundle?
        ): Intent {
            var data = args
            if (data == null) {
                data = Bundle()
            }
            data.putString("SCREEN", "addStaff")
            data.putBoolean("intent_args_is_staff_incomplete", true)
            data.putParcelable("intent_args_staff_detail", staffModel)
            return Intent(context, AddStaffActivity::class.java).putExtras(data)
        }
    }
}
