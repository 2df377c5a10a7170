/*
 * Edits an existing staff profile that arrives in the launching intent, and returns the updated
 * profile to the caller. The activity hands the profile to a StaffViewModel2 and hosts three form
 * fragments, which are validated together and submitted together on save. Saving then moves
 * through observed view model results: a staff model result asks for refreshStaffModel, an
 * attendance config result asks for refreshAttendanceConfig, and a non-null payroll config result
 * closes the screen with RESULT_OK. The fragments and view models are lateinit and are set only
 * when a profile is present, so the save handler and every observer depend on that setup path
 * having run.
 */
package com.talririo.ui.activities.staff

import app.staff2.AddStaffFragment2
import app.staff2.AddStaff3Fragment
import app.staff2.AddStaffFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.StaffRoleViewModel
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import app.databinding.StaffEditBindingBase
import java.io.IOException

class EditStaffActivity : BaseActivity<StaffEditBindingBase>() {

    private lateinit var addStaff1Fragment: AddStaffFragment
    private lateinit var addStaff2Fragment: AddStaffFragment2
    private lateinit var addStaff3Fragment: AddStaff3Fragment
    /**
     * Stays null until readIntentArgs runs. Later methods use !! on it because they are only
     * called after the non-null check.
     */
    private var employeeProfile: EmployeeProfileModel? = null
    private lateinit var viewModel: StaffViewModel2
    private lateinit var configViewModel: StaffRoleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_edit_staff, "staff_content", "edit_staff")
        initialize()
    }

    private fun initialize() {
        readIntentArgs()
    }

    /**
     * A missing extra and an extra that parses to null both end in showErrorAndExit. Setup runs
     * only for a real profile: view models first, so the profile is set before any observer is
     * attached, then fragments, then the salary type row.
     */
    private fun readIntentArgs() {
        if (intent.hasExtra("intent_args_staff_detail")) {
            employeeProfile = intent.getParcelableExtra("intent_args_staff_detail")
            if (employeeProfile == null) {
                showErrorAndExit()
            } else {
                bindViewModels()
                setupFragments()
                setupSalaryType()
                bindSalaryTypeClick()
            }
        } else {
            showErrorAndExit()
        }
    }

    private fun bindSalaryTypeClick() {
        binding.layoutSalaryType.nameText.setOnClickListener(this::onSalaryTypeInfoClicked)
    }

    private fun showComingSoon() {
        showSnackbar(
            "coming soon!",
            SnackbarColorEnum.NEUTRAL,
            0
        )
    }

    private fun setupFragments() {
        addStaff1Fragment = AddStaffFragment.FACTORY.newInstance(true)
        addStaff2Fragment = AddStaffFragment2.newInstance(true)
        addStaff3Fragment = AddStaff3Fragment.newInstance(true)

        // Each fragment goes into its own container in a separate transaction, tagged by name.
        // commit() only schedules the change, so the fragments may not be attached yet when this
        // method returns.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout_staff_1,
                addStaff1Fragment,
                "AddStaff1Fragment"
            )
            .commit()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout_staff_2,
                addStaff2Fragment,
                "AddStaffFragment2"
            )
            .commit()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frame_layout_staff_3,
                addStaff3Fragment,
                "AddStaff3Fragment"
            )
            .commit()
        binding.layoutDeleteStaff.iconView.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_delete_staff
            )
        )
        binding.layoutDeleteStaff.titleView.text = getLocalizedString("label_delete_staff")
        binding.layoutDeleteStaff.subtitleView.text = getLocalizedString("label_delete_staff_desc")
        // The delete row is wired up, but a click only shows the coming-soon snackbar.
        binding.layoutDeleteStaff.rootLayout.setOnClickListener(this::onDeleteStaffClicked)
    }

    private fun onDeleteStaffClicked(view: View) {
        showComingSoon()
    }

    /**
     * Both branches hide nameText. When a salary type exists, it is shown as checked with its
     * checkbox disabled, so the user can see it but cannot change it here.
     */
    private fun setupSalaryType() {
        if (employeeProfile!!.getSalaryTypeModel().value.isBlank()) {
            binding.layoutSalaryType.nameText.visibility = View.GONE
        } else {
            binding.layoutSalaryType.nameText.visibility = View.GONE
            binding.layoutSalaryType.selectCheckBox.isEnabled = false
            employeeProfile!!.getSalaryTypeModel().isChecked = true
            binding.layoutSalaryType.setEnumMaster(employeeProfile!!.getSalaryTypeModel())
        }
    }

    private fun bindViewModels() {
        // Both view models are scoped to this activity, so they survive configuration changes. The
        // profile is pushed into viewModel again each time this runs.
        viewModel = ViewModelProvider(this).get(StaffViewModel2::class.java)
        configViewModel = ViewModelProvider(this).get(StaffRoleViewModel::class.java)
        employeeProfile?.let {
            viewModel.setProfile(it)
        }
        viewModel.staffModelResult.observe(this, this::onStaffModelChanged)
        viewModel.staffModelError.observe(this, this::onStaffModelError)
        viewModel.attendanceConfigResult.observe(this, this::onAttendanceConfigLoaded)
        viewModel.attendanceConfigError.observe(this, this::onAttendanceConfigError)
        viewModel.payrollConfigResult.observe(this, this::onPayrollConfigLoaded)
        viewModel.payrollConfigError.observe(this, this::onPayrollConfigError)
    }

    /**
     * The response itself is ignored. When offline, no refresh is requested, so the chain stops at
     * this step.
     */
    private fun onStaffModelChanged(staffResponse: StaffModelV2Response?) {
        if (isInternetAvailable()) {
            viewModel.refreshStaffModel()
        }
    }

    private fun onStaffModelError(t: Throwable?) {
        dismissProgressDialog()
        showErrorToast(getLocalizedString("generic_error_message"))
        handleError(t, null, null)
    }

    /**
     * With auto payroll enabled and a payout type of "MONTHLY", the chain stops here. The updated
     * message shows, the dialog closes, the payroll step never runs and the activity stays open.
     * Any other payout type, or a missing or disabled preference, falls through to the refresh
     * when online.
     */
    private fun onAttendanceConfigLoaded(result: StaffAttendanceConfigModel?) {
        if (UserPreference.getAutoPayrollConfig()?.enableAutoPayroll == true) {
            val staffResponse = viewModel.staffModelResult.value
            if (staffResponse?.payoutType == "MONTHLY") {
                showErrorToast(getLocalizedString("message_staff_updated"))
                dismissProgressDialog()
                return
            }
        }
        if (isInternetAvailable()) {
            viewModel.refreshAttendanceConfig()
        }
    }

    private fun onAttendanceConfigError(t: Throwable?) {
        dismissProgressDialog()
        // Shows the throwable's own message, or the generic message when that is null, and passes
        // the same message to handleError.
        showErrorToast(t!!.message ?: getLocalizedString("generic_error_message"))
        handleError(t, t.message, null)
    }

    /**
     * A null result only closes the dialog. Only a non-null payroll config finishes the screen.
     */
    private fun onPayrollConfigLoaded(result: StaffPayrollConfigModel?) {
        dismissProgressDialog()
        if (null == result) return
        finishWithSuccess()
    }

    private fun onPayrollConfigError(t: Throwable?) {
        showSaveError(t)
    }

    /**
     * The updated profile goes back under the same key used for the incoming extra, so the caller
     * reads it back with the same name. The same bundle is passed three times to the conversion
     * event.
     */
    private fun finishWithSuccess() {
        showErrorToast(getLocalizedString("message_staff_updated"))
        val data = Intent()
        data.putExtra("intent_args_staff_detail", viewModel.getUpdatedProfile())
        setResult(Activity.RESULT_OK, data)

        val bundle = Bundle().apply {
            putString("API_STATUS", "SUCCESS")
        }
        logConversionEvent("staff_edited", null, true, bundle, bundle, bundle)
        finish()
    }

    /**
     * A null throwable only closes the dialog. A null or empty message is replaced by the generic
     * error text.
     */
    private fun showSaveError(t: Throwable?) {
        dismissProgressDialog()
        if (null == t) return
        val genericError = getLocalizedString("generic_error_message")
        handleError(t, if (t.message.isNullOrEmpty()) genericError else t.message, null)
    }

    /**
     * All three fragments validate first, so each one can flag its own errors. The scroll then
     * jumps to the first invalid section. For example, if section 1 is valid and sections 2 and 3
     * are not, the second branch matches and the view scrolls to section 2.
     */
    @Throws(IOException::class)
    fun onClickedSave(view: View) {
        val isStaff1Valid = addStaff1Fragment.validateInputs()
        val isStaff2Valid = addStaff2Fragment.validateInputs()
        val isStaff3Valid = addStaff3Fragment.validateInput()
        if (!isStaff1Valid) {
            binding.scrollView.scrollTo(
                binding.frameLayoutStaff1.x.toInt(),
                binding.frameLayoutStaff1.y.toInt()
            )
        } else if (isStaff1Valid && !isStaff2Valid) {
            binding.scrollView.scrollTo(
                binding.frameLayoutStaff2.x.toInt(),
                binding.frameLayoutStaff2.y.toInt()
            )
        } else if (isStaff2Valid && !isStaff3Valid) {
            binding.scrollView.scrollTo(
                binding.frameLayoutStaff3.x.toInt(),
                binding.frameLayoutStaff3.y.toInt()
            )
        }

        // Each fragment writes its input before saveStaff runs. When offline, the fragments still
        // submit, but no dialog opens and nothing is saved.
        if (isStaff1Valid && isStaff2Valid && isStaff3Valid) {
            addStaff1Fragment.submitStaff()
            addStaff2Fragment.submit()
            addStaff3Fragment.saveStaff()
            if (isInternetAvailable()) {
                val message = getLocalizedString("message_saving")
                showLoadingDialog(message, false)
                viewModel.saveStaff()
            }
        }
    }

    private fun showErrorAndExit() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    private fun onSalaryTypeInfoClicked(view: View) {
        showSalaryTypeModifiedError()
    }

    private fun showSalaryTypeModifiedError() {
        showErrorToast(getLocalizedString("error_salary_type_modified"))
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    companion object {
        /**
         * When the caller passes a bundle, that same bundle gets the SCREEN and profile keys
         * written into it. A null profile makes the opened activity show an error and exit.
         */
        fun createIntent(
            context: Context,
            employeeProfile: EmployeeProfileModel?,
            intentArgs: Bundle?
        ): Intent {
            val finalBundle = intentArgs ?: Bundle()
            finalBundle.putString("SCREEN", "editStaff")
            finalBundle.putParcelable("intent_args_staff_detail", employeeProfile)
            val intent =
                Intent(context, EditStaffActivity::class.java)
                    .putExtras(finalBundle)
            return intent
        }
    }
}
