/*
 * Shows a company profile with links to attendance, payroll, branch and department settings.
 * onCreate binds the layout, gets CompanyViewModel and calls initView. initView wires the four
 * rows to navigateTo, sets up the toolbar and registers one observer per company field. It then
 * calls fetchCompany with the stored company id. Each text observer ignores empty values and
 * otherwise makes its view visible and fills it, so an empty field leaves its view as it was.
 */
package com.talririo.ui.activities.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.CompanyViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.company.BranchListActivity
import com.talririo.ui.activities.company.DepartmentListActivity
import app.databinding.StatsCardBinding
import app.localization.AppUtils

class CompanySettingsActivity : BaseActivity<StatsCardBinding>() {
    lateinit var viewModel: CompanyViewModel

    fun initView() {
        binding.attendanceSettingsView.setOnClickListener {
            openAttendanceSettings()
        }

        binding.payrollSettingsView.setOnClickListener {
            openPayrollSettings()
        }

        binding.branchesView.setOnClickListener {
            openBranches()
        }

        binding.departmentsView.setOnClickListener {
            openDepartments()
        }

        binding.progressInclude.titleText.text = getLocalizedString("Company_Settings")
        binding.progressInclude.backButton.setOnClickListener { onBackPressed() }
        binding.progressInclude.actionButton.visibility = View.GONE

        // Access is checked on a newly built ManagerAccessConfigModel. When it reports no payroll
        // edit rights, the payroll row is hidden, and nothing in this screen shows it again.
        if (!ManagerAccessConfigModel().canEditPayrollConfig()) {
            binding.payrollSettingsView.visibility = View.GONE
        }

        // The progress bar follows the loading flag both ways, unlike the text fields below, which
        // are only ever made visible.
        viewModel.observeLoading(true).observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.getCompanyName().observe(this) {
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            binding.companyNameText.visibility = View.VISIBLE
            binding.companyNameText.text = it
        }
        viewModel.getAboutCompany().observe(this) {
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            binding.aboutText.visibility = View.VISIBLE
            binding.aboutText.text = it
        }
        viewModel.getCompanySize().observe(this) {
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            binding.companySizeText.visibility = View.VISIBLE
            // The size goes in as an argument to the localized staff-members string rather than
            // being shown raw.
            binding.companySizeText.text = getLocalizedString("<staff>_Staff_Members", it)
        }
        viewModel.getIndustry().observe(this) {
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            binding.industryText.visibility = View.VISIBLE
            binding.industryText.text = it
        }

        viewModel.getCity2().observe(this) {
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            binding.cityText.visibility = View.VISIBLE
            binding.cityText.text = it
        }

        viewModel.getLogoUrl().observe(this) {
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            // Glide shows the company placeholder while loading and if the load fails; an empty
            // URL skips loading entirely and leaves the image view unchanged.
            Glide.with(this).asDrawable().apply(AppUtils.getProfileImageOptions(true))
                .placeholder(R.drawable.ic_company_placeholder).error(R.drawable.ic_company_placeholder).load(it).into(binding.imageView)
        }
        // Errors are written into aboutText, the same view as the company description, so
        // whichever value arrives last is the one shown.
        viewModel.getErrorMessage().observe(this) {
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            binding.aboutText.visibility = View.VISIBLE
            binding.aboutText.text = it
        }
        // The !! throws when no company id is stored; the fetch runs only after all observers are
        // in place.
        viewModel.fetchCompany(UserPreference.getCompanyId()!!)
    }

    private fun openAttendanceSettings() {
        navigateTo(AttendanceSettingsV2Activity::class.java, null, false)
    }

    private fun openPayrollSettings() {
        navigateTo(PayrollSettingsActivity::class.java, null, false)
    }

    private fun openDepartments() {
        navigateTo(DepartmentListActivity::class.java, null, false)
    }

    private fun openBranches() {
        navigateTo(BranchListActivity::class.java, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_company_settings, "company_settings_content", null)
        viewModel = ViewModelProviders.of(this).get(CompanyViewModel::class.java)
        initView()
    }
}
