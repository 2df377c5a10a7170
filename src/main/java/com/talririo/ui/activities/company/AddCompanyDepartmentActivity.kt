/*
 * Collects a department name and description, asks DepartmentViewModel to create the department,
 * and returns it to the calling activity. onCreate binds the layout and gets the view model before
 * setupViews, which needs both to set localized texts and observe three LiveData streams. Loading
 * messages drive a non-cancelable progress dialog, and status messages become toasts. A non-null
 * created department finishes the screen with RESULT_OK. Submitting checks the name before the
 * description, so each tap marks only the first empty field.
 */
package com.talririo.ui.activities.company

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.databinding.FormContentBinding
import com.talririo.R
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.data.viewmodels.DepartmentViewModel
import com.talririo.ui.activities.base.BaseActivity

/**
 * Screen to add a new department
 */
class AddCompanyDepartmentActivity : BaseActivity<FormContentBinding>() {

    private lateinit var viewModel: DepartmentViewModel
    /**
     * Created in setupViews; showProgress and dismissProgress use it on every loading update.
     */
    private lateinit var progressDialog: ProgressDialog

    /**
     * setup views
     */
    private fun setupViews() {
        binding.includedLayout.titleText.text = getLocalizedString("add_department")
        binding.editTextMobileNumber.hint = getLocalizedString("hint_department_name")
        binding.editTextName.hint = getLocalizedString("description")
        binding.textViewLabel.text = getLocalizedString("confirm_and_add")

        // Built before the observers below are registered, because handleProgressMessage works on
        // this dialog.
        progressDialog = ProgressDialog(this)

        // Not cancelable, so the user cannot dismiss it while a request runs; only a null loading
        // message closes it.
        progressDialog.setCancelable(false)
        binding.textViewLabel.setOnClickListener(this::onSubmitClicked)
        viewModel.apply {
            getLoading().observe(this@AddCompanyDepartmentActivity, this@AddCompanyDepartmentActivity::handleProgressMessage)
            getStatusMessage().observe(this@AddCompanyDepartmentActivity, this@AddCompanyDepartmentActivity::handleToast)
            getCreatedDepartment().observe(this@AddCompanyDepartmentActivity, this@AddCompanyDepartmentActivity::handleResponse)
        }
    }

    /**
     * submit department data
     */
    private fun submitDepartment() {
        if (!validateInputs()) return

        // The name comes from secondInput and the description from firstInput, passed in that
        // order.
        viewModel.addDepartment(
            binding.secondInput.text.toString(),
            binding.firstInput.text.toString()
        )
    }

    /**
     * dismiss progress
     */
    private fun dismissProgress() {
        // Dismissing only a showing dialog makes repeated null loading messages harmless.
        if (!progressDialog.isShowing) return

        progressDialog.dismiss()
    }

    /**
     * event on submit clicked
     */
    private fun onSubmitClicked(view: View) {
        submitDepartment()
    }

    /**
     * back call
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * event on progress message
     */
    private fun handleProgressMessage(message: String?) {
        // A null loading message means loading has stopped; any non-null text shows the dialog
        // with that text.
        if (message == null) {
            dismissProgress()
            return
        }

        showProgress(message)
    }

    /**
     * event on toast message
     */
    private fun handleToast(message: String?) {
        // Null means there is nothing to show, so no empty toast appears.
        if (message == null) return

        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * event on response
     */
    private fun handleResponse(response: DepartmentListResponse?) {
        // Null is skipped, so only an actual created department closes the screen.
        if (response == null) return

        finishWithResult(response)
    }

    /**
     * finish activity with response
     */
    private fun finishWithResult(response: DepartmentListResponse) {
        val intent = Intent()
        // Callers read the result under the key from getDepartmentModelKey(); putExtra needs
        // DepartmentListResponse to be Parcelable or Serializable.
        intent.putExtra(departmentModelKey, response)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * start loading mechanism
     */
    private fun showProgress(message: String) {
        // While the dialog is showing, a new message is ignored rather than replacing the shown
        // text.
        if (progressDialog.isShowing) return
        progressDialog.setMessage(message)

        progressDialog.show()
    }

    /**
     * validate description
     */
    private fun validateDescription(): Boolean {
        // Only empty text fails. Whitespace-only text passes, and null text gives null?.length ==
        // null, which is not 0, so it passes too.
        if (binding.firstInput.text?.length == 0) {
            binding.editTextName.error = "This field is mandatory"
            return false
        }

        return true
    }

    /**
     * validate inputs
     */
    private fun validateInputs(): Boolean {
        // The name is checked first, so when both fields are empty only the name field shows an
        // error.
        if (!validateName()) return false

        if (!validateDescription()) return false

        return true
    }

    /**
     * validate name
     */
    private fun validateName(): Boolean {
        // The name field's error goes on editTextMobileNumber, the layout whose hint is the
        // department name.
        if (binding.secondInput.text?.length == 0) {
            binding.editTextMobileNumber.error = "This field is mandatory"
            return false
        }

        return true
    }

    /**
     * on activity created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_add_company_department, "company_content", null)
        // setupViews reads both binding and viewModel, so both are ready before it runs.
        viewModel = ViewModelProvider(this).get(DepartmentViewModel::class.java)
        setupViews()
    }

    companion object {
        /**
         * The extra key for the created department, exposed through getDepartmentModelKey() for
         * callers.
         */
        private const val departmentModelKey = "__department_model"

        fun getDepartmentModelKey(): String {
            return departmentModelKey
        }
    }
}
