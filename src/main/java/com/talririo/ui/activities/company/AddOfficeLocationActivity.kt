/*
 * Lets the user pick a city through LocationActivity and type an address, then returns the branch
 * created by BranchLocationViewModel to the caller. The picked address goes from onActivityResult
 * into the view model. The view model's currentAddress LiveData fills the location field and is
 * read as the city on submit. setupViews observes the selected address, loading messages, toasts
 * and the added branch. A non-null added branch finishes with RESULT_OK and puts the branch under
 * getBranchModelKey().
 */
package com.talririo.ui.activities.company

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.databinding.FormBindingBase
import com.talririo.R
import com.talririo.data.db.entities.UserAddress as AddressModel
import com.talririo.data.network.response.CompanyBranchResponse
import com.talririo.data.viewmodels.BranchLocationViewModel
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.location.LocationActivity

class AddOfficeLocationActivity : BaseActivity<FormBindingBase>() {

    private lateinit var viewModel: BranchLocationViewModel
    private lateinit var progressDialog: ProgressDialog
    /**
     * Tags the location picker request; onActivityResult only acts on results carrying this code
     * and RESULT_OK.
     */
    private val requestCode = 1001
    private val logTag = "AddOfficeLocActvty"

    /**
     * setup views
     */
    private fun setupViews() {
        // titleText acts as the submit button, so it gets the "confirm_and_add" label and the
        // submit listener.
        binding.titleText.text = getLocalizedString("confirm_and_add")
        binding.contentLayout.titleText.text = getLocalizedString("add_office_location")
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)

        // Tapping the location field opens the picker; its text is set only through
        // setAddressText.
        binding.editTextFirst.setOnClickListener(this::onLocationClicked)
        binding.titleText.setOnClickListener(this::onSubmitClicked)

        viewModel.apply {
            currentAddress.observe(this@AddOfficeLocationActivity, this@AddOfficeLocationActivity::handleSelectedBranch)
            loadingMessage.observe(this@AddOfficeLocationActivity, this@AddOfficeLocationActivity::handleProgressMessage)
            messages.observe(this@AddOfficeLocationActivity, this@AddOfficeLocationActivity::handleToast)
            addedBranch.observe(this@AddOfficeLocationActivity, this@AddOfficeLocationActivity::handleBranchResponse)
        }
    }

    /**
     * submit branch
     */
    private fun submitBranch() {
        // A failed check returns before reading currentAddress, which the !! below depends on.
        if (!validateInputs()) return

        val address = binding.secondInput.text.toString()
        // The !! holds because validateBranch inside validateInputs returns false whenever
        // currentAddress is null.
        val city = viewModel.currentAddress.value!!

        // The typed address and the whole picked AddressModel are sent together.
        viewModel.addBranch(address, city)
    }

    /**
     * dismiss progress
     */
    private fun dismissProgress() {
        if (!progressDialog.isShowing) return

        progressDialog.dismiss()
    }

    /**
     * event on location clicked
     */
    private fun onLocationClicked(view: View) {
        openLocationPicker()
    }

    /**
     * event on submit clicked
     */
    private fun onSubmitClicked(view: View) {
        submitBranch()
    }

    /**
     * back call
     */
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    /**
     * event on location selected
     */
    private fun handleSelectedBranch(address: AddressModel?) {
        // Only a non-null selection updates the field, so a null value leaves the last shown city
        // in place.
        if (address == null) return

        setAddressText(address.cityDisplayAddress)
    }

    /**
     * event on progress message
     */
    private fun handleProgressMessage(message: String?) {
        // A null loading message closes the dialog; any other text shows it with that message.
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
        // Null means there is nothing to show.
        if (message == null) return

        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * event on branch
     */
    private fun handleBranchResponse(response: CompanyBranchResponse?) {
        // Null is skipped, so only an actual added branch closes the screen.
        if (response == null) return

        finishWithBranch(response)
    }

    /**
     * finish activity with branch result
     */
    private fun finishWithBranch(response: CompanyBranchResponse) {
        val intent = Intent()
        // Callers read the branch under the key from getBranchModelKey(); putExtra needs
        // CompanyBranchResponse to be Parcelable or Serializable.
        intent.putExtra(branchModelKey, response)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * start loading mechanism
     */
    private fun showProgress(message: String) {
        // While the dialog is showing, later messages are ignored rather than replacing the shown
        // text.
        if (progressDialog.isShowing) return

        progressDialog.setMessage(message)
        progressDialog.show()
    }

    /**
     * open location picker
     */
    private fun openLocationPicker() {
        // The picked address comes back through onActivityResult under requestCode 1001.
        startActivityForResultWithFlow(
            LocationActivity.LocationIntentBuilder().buildIntent(this),
            null,
            requestCode
        )
    }

    /**
     * validate branch location
     */
    private fun validateBranch(): Boolean {
        // The location counts as valid once the view model holds a picked address, whatever the
        // field's text shows.
        if (viewModel.currentAddress.value != null) return true

        binding.textInputLayout.error = getLocalizedString("error_field_mandatory")
        return false
    }

    /**
     * validate inputs
     */
    private fun validateInputs(): Boolean {
        // The address is checked first, so when both are missing only textInputLayout2 shows an
        // error.
        if (!validateAddress()) return false

        if (!validateBranch()) return false

        return true
    }

    /**
     * validate address
     */
    private fun validateAddress(): Boolean {
        // Only empty text fails; whitespace or null text passes, since null?.length == 0 is false.
        if (binding.secondInput.text?.length == 0) {
            binding.textInputLayout2.error = getLocalizedString("error_field_mandatory")
            return false
        }

        return true
    }

    /**
     * event after returning from location picker
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker leaves any earlier selection unchanged.
        if (requestCode == this.requestCode &&
            resultCode == Activity.RESULT_OK
        ) {
            // The picker returns the address as a serializable extra under "__model".
            val address = data?.getSerializableExtra("__model") as AddressModel
            Log.d(logTag, "model address : ${address.address}")
            Log.d(logTag, "model cityDisplayAddress : ${address.cityDisplayAddress}")

            // The picked address is passed to the view model, which submitBranch and
            // validateBranch read back through currentAddress.
            viewModel.setSelectedAddress(address)
        }
        // super is called for every result, including ones this screen does not handle.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * on activity created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_add_office_location, "company_content", null)
        // setupViews observes this view model, so it must exist before setupViews runs.
        viewModel = ViewModelProvider(this).get(BranchLocationViewModel::class.java)
        setupViews()
    }

    /**
     * set address text
     */
    private fun setAddressText(address: String) {
        binding.editTextFirst.setText(address)
    }

    companion object {
        /**
         * The extra key for the added branch, exposed through getBranchModelKey() for callers.
         */
        private const val branchModelKey = "__branch_model"

        fun getBranchModelKey(): String {
            return branchModelKey
        }
    }
}
