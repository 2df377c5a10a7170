/*
 * Collects a staff member's name, phone number and gender, typed in or picked from the device
 * contacts, and hands them to a view model that is shared across the activity. When the view is
 * created, init reads the edit flag, sets up the view and the gender chip grid, and then prefills
 * the fields from the view model. Contact picking runs a READ_CONTACTS request with code 29 on API
 * 29 and above, then a picker with code 2600 whose result fills the name and a normalized number.
 * The chosen gender chip is kept in checkedGenderOption. validateInputs requires it, and
 * submitStaff dereferences it, so without a chosen gender the submit call throws and the error is
 * only logged.
 */
package app.staff2

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.ui.customviews.ViewUtils

import app.ui.adapters.SingleSelectChipAdapter

import app.localization.CrashLogger
import app.localization.StringUtils
import app.localization.ValidationUtils
import app.localization.getText

import app.databinding.AutoFillFormBinding

import app.ui.dialogs.GenericDialog

import app.ui.fragment.BaseFragment

import app.callbacks.SheetActionListener

import app.ui.base.BaseListAdapter

/**
 * Open so that subclasses can override validation, the bundle and submission. It also receives
 * clicks on the gender chips as the adapter's item listener.
 */
open class AddStaffFragment : BaseFragment<AutoFillFormBinding>(), BaseListAdapter.ItemClickListener {

    companion object FACTORY {

        /**
         * The edit flag stored here is read back in init. The flow position, source and flow name
         * are fixed for every instance.
         */
        fun newInstance(
            isEdit: Boolean
        ): AddStaffFragment {
            val fragment = AddStaffFragment()
            val bundle = Bundle()
            bundle.putInt("FLOW_POSITION", 1)
            bundle.putString("FROM", "staffpe_home")
            bundle.putString("FLOW", "add_staff")
            bundle.putBoolean("intent_args_is_edit_flow", isEdit)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in loadStaffDetails from the activity's ViewModelProvider, so other fragments of
     * the same activity see the same instance. It must not be used before onViewCreated has run
     * init.
     */
    private lateinit var viewModel: StaffViewModel2
    /**
     * Created in setUi. populateFields uses it, which is why setUi runs before loadStaffDetails.
     */
    private lateinit var genderAdapter: SingleSelectChipAdapter
    /**
     * The gender item currently selected. Null means that no gender is chosen, which makes
     * validateInputs return false.
     */
    private var checkedGenderOption: VernacularKeyValueContent? = null
    private var isEditFlow: Boolean = false

    /**
     * The order matters here: isEditFlow must be set before setUi picks the layout mode, and setUi
     * must create genderAdapter before loadStaffDetails fills it.
     */
    private fun init() {
        val args = requireArguments()
        isEditFlow = args.getBoolean("intent_args_is_edit_flow", false)
        setUi()
        loadStaffDetails()
    }


    /**
     * Shown when a denied permission can still be explained, meaning
     * shouldShowRequestPermissionRationale returned true. Retry asks for the permission again. The
     * other button only dismisses, and the dialog cannot be cancelled any other way.
     */
    private fun showPermissionDeniedDialog() {
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            .setTitle(getVernacularText("button_permission_later"))
            .setMessage(getVernacularText("msg_contact_permission_denied"))
            .setCancelable(false)
            .setNegativeButton(getVernacularText("button_i_am_sure")) { dialogInterface, position ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(getVernacularText("button_retry")) { dialogInterface, position ->
                requestContactPermission()
                dialogInterface.dismiss()
            }.create()
        // The button colours are set in the show listener because the dialog's buttons are only
        // reachable once the dialog is showing.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorAccent))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorAccent))
        }
        dialog.show()

    }

    /**
     * On API 29 and above the picker opens only after onRequestPermissionsResult sees request code
     * 29 granted. Below that, the picker opens straight away.
     */
    private fun requestContactPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                29
            )
        } else {
            pickContact()
        }
    }

    private fun setUi() {
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(mBinding.recyclerView.context, 2)
        genderAdapter = SingleSelectChipAdapter(this)
        mBinding.recyclerView.adapter = genderAdapter
        // SpacingDecoration applies this inset to every side of each chip, so two neighbouring
        // chips end up twice this far apart.
        val spacing =
            mBinding.recyclerView.resources.getDimensionPixelSize(R.dimen.d8)
        mBinding.recyclerView.addItemDecoration(SpacingDecoration(spacing))

        // In edit mode the phone field is disabled. validateInputs then treats the number as
        // valid, and submitStaff sends null instead of the number.
        if (isEditFlow) {
            mBinding.titleText.text = getVernacularText("label_update_from_contact_desc")
            mBinding.rootLayout.visibility = View.GONE
            mBinding.divider.visibility = View.GONE
            mBinding.footerText.visibility = View.GONE
            mBinding.spacer.visibility = View.GONE
            mBinding.phoneLayout.isEnabled = false
            mBinding.editTextNumber.isEnabled = false
        } else {
            mBinding.titleText.text = getVernacularText("label_add_from_contact_desc")
            mBinding.rootLayout.visibility = View.VISIBLE
            mBinding.divider.visibility = View.VISIBLE
            mBinding.footerText.visibility = View.VISIBLE
            mBinding.spacer.visibility = View.VISIBLE
            mBinding.phoneLayout.isEnabled = true
            mBinding.editTextNumber.isEnabled = true
        }
    }


    /**
     * Picks a phone entry rather than a whole contact. The result arrives in onActivityResult
     * under code 2600.
     */
    private fun pickContact() {
        val contactPickerIntent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                .apply { type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE }
        startActivityForResult(contactPickerIntent, 2600)
    }

    /**
     * A null or blank name or number leaves the existing text untouched. The gender chips are
     * shown only when the localized gender list is present and not empty. Otherwise the method
     * returns before setItems and the grid stays empty.
     */
    private fun populateFields(name: String?, mobile: String?, gender: String?) {
        if (!name.isNullOrBlank()) ViewUtils.setSelection(
            mBinding.editTextName,
            name
        )

        if (!mobile.isNullOrBlank()) ViewUtils.setSelection(
            mBinding.editTextNumber,
            mobile
        )

        val ls = getVernacularList("array_staff_gender") as List<VernacularKeyValueContent>?

        if (ls.isNullOrEmpty()) return

        if (!gender.isNullOrBlank()) {
            // The gender is matched on the item key. For example, a profile whose gender is null
            // arrives here as "" and is skipped, so the chips show with nothing selected.
            val index = ls.indexOfFirst { it.key == gender }
            if (index != -1) {
                // The item is marked, remembered and passed to the adapter before setItems, so the
                // new list is shown already selected.
                ls[index].setChecked(true)
                checkedGenderOption = ls[index]
                genderAdapter.setSelectedPosition(index)
            }
        }

        genderAdapter.setItems(ls)
    }

    private fun loadStaffDetails() {
        viewModel =
            ViewModelProvider(requireActivity()).get(StaffViewModel2::class.java)

        // The `!!` throws if the view model has no profile. Details from an existing profile take
        // precedence. Without them, the pending add request is used instead. A missing mobile
        // number or gender becomes "", which populateFields treats as absent.
        viewModel.getEmployeeProfile()!!.basicDetails?.let {
            populateFields(
                it.staffName,
                it.user?.mobileNo ?: "",
                it.user?.gender ?: ""
            )

        } ?: run {

            val request = viewModel.getAddStaffRequest()
            val name = request.name
            val number =
                if (request.number != null) request.number else ""
            val gender = request.gender
            populateFields(
                name,
                number,
                gender
            )
        }

    }

    /**
     * Reached for a denied permission that the system will not explain. Confirming the dialog only
     * shows a snackbar, and dismissing it does nothing.
     */
    private fun showPermissionRationale() {
        val bundle = Bundle().apply {
            putInt("BundleIcon", R.drawable.ic_exclamatory)
            putString("BundleTitle", getVernacularText("label_why_permission"))
            putString("BundleInfo", getVernacularText("msg_contact_need_permission"))
            putString("BundleButtonText", getVernacularText("label_ok"))
            putBoolean("BundleShowLink", false)
        }

        val dialog = GenericDialog.newInstance(bundle)
        dialog.isCancelable = false

        dialog.setListener(object : SheetActionListener {
            override fun onSheetConfirmed(action: String) {

                showSnackbar(getVernacularText("error_contact_permission"))
            }

            override fun onSheetDismissed(action: String) {

            }
        })

        dialog.show(childFragmentManager, GenericDialog::class.java.simpleName)
    }

    /**
     * Logs the tap, then either asks for the permission or opens the picker, depending on the API
     * level.
     */
    fun onAddFromContactClicked() {
        logActionEvent("ADD_FROM_CONTACT", analyticsParams)
        requestContactPermission()
    }

    /**
     * Only code 29 is handled here. Any other code goes to super. The flags make sure that each of
     * the two dialogs appears at most once, even if several permissions are denied. For example,
     * if the single READ_CONTACTS permission is denied and rationale is allowed, the retry dialog
     * is shown, grantedAll becomes false and a denial is logged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            29 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    var denied = true
                    var rationaleShown = true
                    var grantedAll = true
                    for ((i, permission) in permissions.withIndex()) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            if (shouldShowRequestPermissionRationale(permission)) {
                                if (denied) {
                                    showPermissionDeniedDialog()
                                    denied = false
                                }
                            } else {
                                if (rationaleShown) {
                                    showPermissionRationale()
                                    rationaleShown = false
                                }
                            }
                            grantedAll = false
                        }
                    }
                    if (grantedAll) {
                        logActionEvent("PERMISSION_GRANTED", analyticsParams)
                        pickContact()
                    } else {
                        logActionEvent("PERMISSION_DENIED", analyticsParams)
                    }
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * When the result is OK and there is data, the picked URI is queried for the display name and
     * the number. Only the first row is read, and the cursor is then closed. The `!!` throws if
     * the result has no URI. The conversion event is logged even when the cursor is null or empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2600 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Get the URI and query the content provider for the name and phone number.
                    val contactUri = data.data
                    val projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )

                    val cursor = requireContext().contentResolver
                        .query(contactUri!!, projection, null, null, null)

                    cursor?.run {
                        // If the cursor returned is valid, get the name and phone number.
                        if (moveToFirst()) {
                            val nameIndex = getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                            val numberIndex =
                                getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                            val name = getString(nameIndex)
                            val number = getString(numberIndex)
                            // The name is inserted as returned. The number goes through
                            // ValidationUtils.normalizePhoneNumber before it fills the field.
                            ViewUtils.setSelection(mBinding.editTextName, name)
                            ViewUtils.setSelection(
                                mBinding.editTextNumber,
                                ValidationUtils.normalizePhoneNumber(number)
                            )
                        }
                        close()
                    }
                    logConversionEvent(
                        "addstaff_1_addfromcontacts",
                        null,
                        false,
                        Bundle(),
                        Bundle(),
                        Bundle()
                    )
                }
            }
        }
    }

    /**
     * Copies whatever is currently in the number field into the view model, with no validation.
     */
    fun updateNumberInViewModel() {
        viewModel.setMobileNumber(getText(mBinding.editTextNumber))
    }


    /**
     * All three checks always run, so every error appears at once. The name errors go on
     * emailLayout, and the first rule that matches wins. For example, "Al1" has a digit but no
     * punctuation and gets invalid3, "Al" gets invalid5, and " Bob " trims to length 3 and passes.
     */
    open fun validateInputs(): Boolean {
        var validName = false
        var validNumber = false

        val name = getText(mBinding.editTextName)

        // Validate name
        when {
            TextUtils.isEmpty(name) -> {
                mBinding.emailLayout.error = getVernacularText("error_empty_name")
            }

            StringUtils.containsDigit(name) -> {
                if (StringUtils.containsPunctuation(name)) {
                    mBinding.emailLayout.error = getVernacularText("error_name_invalid2")
                } else {
                    mBinding.emailLayout.error = getVernacularText("error_name_invalid3")
                }
            }

            StringUtils.containsPunctuation(name) -> {
                mBinding.emailLayout.error = getVernacularText("error_name_invalid4")
            }

            name.trim().length < 3 -> {
                mBinding.emailLayout.error = getVernacularText("error_name_invalid5")
            }

            else -> {
                validName = true
                mBinding.emailLayout.isErrorEnabled = false
            }
        }

        // Validate phone input only if enabled
        if (mBinding.editTextNumber.isEnabled) {
            val phone = mBinding.editTextNumber.text
            when {
                phone.isNullOrBlank() -> {
                    mBinding.phoneLayout.error = getVernacularText("error_empty_number")
                }

                !ValidationUtils.isValidPhoneNumber(mBinding.editTextNumber.text.toString()) -> {
                    mBinding.phoneLayout.error = getVernacularText("error_invalid_number")
                }

                else -> {
                    validNumber = true
                    mBinding.phoneLayout.isErrorEnabled = false
                }
            }
        } else {
            // If phone input is disabled, consider it valid
            validNumber = true
        }

        // Gender has no layout error of its own. errorText is shown instead, and it is hidden
        // again in onItemClick.
        val validGender = checkedGenderOption != null

        val isValid = validName && validNumber && validGender

        if (!validGender) {
            mBinding.errorText.visibility = View.VISIBLE
            // The grid shakes only when gender is the sole failing input.
            if (validName && validNumber) ViewUtils.shakeAnimateView(mBinding.recyclerView)
        }

        return isValid
    }

    /**
     * Stores the gender option's value, whereas submitStaff sends its key. With no gender chosen,
     * STAFF_GENDER is null. If an exception is thrown, it is logged and the bundle is returned
     * with whatever was put before the failure.
     */
    open fun buildStaffBundle(): Bundle {
        return Bundle().apply {
            try {
                val name = getText(mBinding.editTextName)
                val genderKey = checkedGenderOption?.value

                putString("STAFF_NAME", name)
                putString("STAFF_GENDER", genderKey)
            } catch (ex: Exception) {
                CrashLogger.recordException(
                    "AnalyticsEventTag",
                    ex,
                    false
                )
            }
        }


    }

    /**
     * If no gender is chosen, or the chosen option has a null key, the `!!` throws. addStaff is
     * then skipped, and the exception is only recorded.
     */
    open fun submitStaff() {
        try {
            viewModel.addStaff(
                getText(mBinding.editTextName),
                if (isEditFlow) null else getText(mBinding.editTextNumber),
                checkedGenderOption!!.key!!
            )
        } catch (ex: Exception) {
            CrashLogger.recordException(
                "AnalyticsEventTag",
                ex,
                true
            )
        }
    }

    /**
     * screenName is set before the binding is inflated with this layout and its two keys.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        screenName = "addStaff1"
        inflateBinding(
            inflater,
            R.layout.fragment_add_staff_1,
            container,
            false,
            "staff_content",
            "add_staff_1"
        )
        // Passes this fragment to the generated binding as a layout variable, so the layout can
        // reference it.
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreateView because it needs mBinding and
        // requireArguments to be available.
        init()
    }

    /**
     * Tapping the chip that is already selected re-checks it instead of toggling it, so a tap can
     * never clear the selection. The comparison uses reference equality, so only the same instance
     * counts as already selected.
     */
    override fun onItemClick(position: Int, view: View, item: Any) {
        val model = item as VernacularKeyValueContent

        if (checkedGenderOption === model) {
            val item = genderAdapter.getItem(position) as VernacularKeyValueContent
            item.setChecked(true)
            genderAdapter.notifyItemChanged(position)
            return
        } else {
            checkedGenderOption = model
            val item = genderAdapter.getItem(position) as VernacularKeyValueContent
            // For a newly tapped chip, the checked state is flipped and the adapter is told the
            // new state for this position through select.
            item.setChecked(!model.isChecked)
            genderAdapter.notifyItemChanged(position)
            genderAdapter.select(
                model.isChecked,
                position
            )
        }

        mBinding.errorText.visibility = View.INVISIBLE
    }
}
