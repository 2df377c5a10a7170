/*
 * Shows a non-cancelable bottom sheet saying an employee profile already exists, filling avatar,
 * name, designation and a resigned marker from the EmployeeProfileModel in the arguments. The
 * show-options flag picks one of two variants: one offers only a change-number action, the other a
 * change-number link plus a view-profile button. The host context is taken as the
 * EmployeeProfileListener in onAttach; if it isn't one, the cast failure is logged and every
 * callback is skipped. Because closing the dialog reaches onDismiss, which calls onRetry, the
 * change-number and profile actions produce their own callback followed by onRetry.
 */
package app.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.customviews.ViewUtils

import app.databinding.JobCardBinding4
import app.callbacks.EmployeeProfileListener
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.VernacularStrings

class StaffExistSheet : BottomSheetDialogFragment() {
    companion object Factory {
        /**
         * Setting isCancelable to false means back presses and outside taps don't close the sheet;
         * only the code paths that call dismiss do.
         */
        fun newInstance(staffModel: EmployeeProfileModel, showOptions: Boolean): StaffExistSheet {
            val args = Bundle()
            args.putParcelable("intent_args_staff_detail", staffModel)
            args.putBoolean("intent_args_show_options", showOptions)
            val fragment = StaffExistSheet()
            fragment.arguments = args
            fragment.isCancelable = false
            return fragment
        }
    }

    private var listener: EmployeeProfileListener? = null
    private lateinit var vernacularHelper: VernacularStrings
    private lateinit var binding: JobCardBinding4
    /**
     * Assigned in bindStaffDetails, so it is set only when the arguments carried a profile;
     * openProfile reads it.
     */
    private lateinit var staffModel: EmployeeProfileModel

    private fun bindOptions() {
        val bundle = arguments
        if (bundle != null) {
            val showOptions = bundle.getBoolean("intent_args_show_options")
            // Without options the location text is hidden, the role text shows the manager
            // message, and the action button becomes the change-number action.
            if (!showOptions) {
                binding.locationText.visibility = View.GONE
                ViewUtils.setText(binding.roleText, vernacularHelper.getRemoteString("label_manager_exist_desc"))
                // The button shows the link text without its underline markup
                ViewUtils.setText(
                    binding.actionButton,
                    vernacularHelper.getRemoteString("button_change_number")
                        .replace("<u>", "")
                        .replace("</u> >", "")
                )
                binding.actionButton.setOnClickListener { onChangeLinkClicked(it) }
            } else {
                // With options the location text is reused as the change-number link and the
                // action button opens the profile.
                binding.locationText.visibility = View.VISIBLE
                ViewUtils.setText(binding.roleText, vernacularHelper.getRemoteString("label_staff_exist_desc"))
                ViewUtils.setText(binding.locationText, vernacularHelper.getRemoteString("button_change_number"))
                ViewUtils.setText(binding.actionButton, vernacularHelper.getRemoteString("button_view_profile"))
                binding.locationText.setOnClickListener { onChangeButtonClicked(it) }
                binding.actionButton.setOnClickListener { onOpenProfileClicked(it) }

            }
            // A missing bundle or profile shows a generic error toast and closes the sheet, so
            // bindStaffDetails never runs.
            val data = bundle.getParcelable<EmployeeProfileModel>("intent_args_staff_detail")
            if (data != null) {
                bindStaffDetails(data)
            } else showGenericError()
        } else showGenericError()
    }

    /**
     * Every field is guarded: without basic details or a user nothing is set, and name,
     * designation and resigned marker are filled only when a user is present.
     */
    private fun bindStaffDetails(data: EmployeeProfileModel) {
        staffModel = data
        val basicDetails = data.basicDetails
        if (basicDetails != null) {
            val user = basicDetails.user
            if (user != null) {
                // An empty picture URL keeps the avatar as laid out, with no placeholder loaded.
                if (!user.profilePicUrl.isNullOrEmpty()) {
                    ViewUtils.loadCornerImageCenterCrop(
                        binding.avatarImage,
                        user.profilePicUrl,
                        R.dimen.d60,
                        R.drawable.ic_candidate_placeholder,
                        false
                    )
                }
                if (basicDetails.staffName.isNotEmpty()) {
                    binding.dateText.text = basicDetails.staffName
                }
                if (basicDetails.getDesignation().isNotEmpty()) {
                    binding.companyText.text = basicDetails.getDesignation()
                }
                // The resigned marker lives in salaryText and is shown only for resigned staff.
                if (basicDetails.isResigned) {
                    binding.salaryText.visibility = View.VISIBLE
                } else {
                    binding.salaryText.visibility = View.GONE
                }
            }
        }

    }

    private fun init() {
        bindOptions()
    }

    private fun onChangeButtonClicked(view: View) {
        requestChangeNumber()
    }

    private fun onOpenProfileClicked(view: View) {
        openProfile()
    }

    private fun onChangeLinkClicked(view: View) {
        requestChangeNumber()
    }


    /**
     * Reads vernacularHelper, so it works only after onCreateView has created it.
     */
    private fun showGenericError() {
        AppUtils.showToast(context, vernacularHelper.getRemoteString("generic_error_message"))
        dismiss()
    }

    fun onClickedClose() {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that isn't an EmployeeProfileListener leaves listener null, which makes every
            // callback below a no-op.
            listener = context as EmployeeProfileListener
        } catch (e: ClassCastException) {
            CrashLogger.logInfo(e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_staff_exist,
            container,
            false
        )
        vernacularHelper = VernacularStrings(
            "staff_content",
            "staff_exist",
            UserPreference.getLanguage()
        )
        // Binds the vernacular helper and this sheet as click handler to the layout
        binding.setVariable(17, vernacularHelper)
        binding.setVariable(7, this)
        return binding.root
    }


    fun requestChangeNumber() {
        // onDismissed goes out first; closing the dialog then triggers onRetry through onDismiss.
        listener?.onDismissed()
        super.dismiss()
    }

    fun openProfile() {
        // Hands the bound profile to the host before closing; onRetry follows through onDismiss.
        listener?.onProfileSelected(staffModel)
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the generic-error path and both button actions.
        listener?.onRetry()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
