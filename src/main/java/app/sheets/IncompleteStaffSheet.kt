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

import app.callbacks.ProfileActionListener
import app.databinding.StaffIncompleteBinding
import app.localization.CrashLogger
import app.localization.VernacularStrings

/**
 * Bottom sheet for a staff member whose profile lacks its attendance or payroll setup. Its three
 * buttons (bound in StaffIncompleteBinding) go back, leave with the staff member, or update the
 * profile; each reaches the host through ProfileActionListener.
 */
class IncompleteStaffSheet : BottomSheetDialogFragment() {
    companion object Factory {
        fun create(staffModel: EmployeeProfileModel): IncompleteStaffSheet {
            val args = Bundle()
            args.putParcelable("intent_args_staff_detail", staffModel)
            val fragment = IncompleteStaffSheet()
            fragment.arguments = args
            fragment.isCancelable = false
            return fragment
        }
    }

    private var listener: ProfileActionListener? = null
    private lateinit var binding: StaffIncompleteBinding
    private var staffModel: EmployeeProfileModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as ProfileActionListener
        } catch (e: ClassCastException) {
            CrashLogger.logInfo(e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        staffModel = arguments?.getParcelable("intent_args_staff_detail")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_incomplete_staff, container, false)
        binding.setVariable(17, VernacularStrings("staff_content", "staff_incomplete", UserPreference.getLanguage()))
        binding.setVariable(7, this)
        return binding.root
    }

    /** "Go back": the host leaves its screen. */
    fun onCloseRequested() {
        listener?.onProfileRefresh()
        dismiss()
    }

    /** The second button: the host is given the staff member's id. */
    fun dismissWithStaff() {
        listener?.onProfileAction(staffModel?.basicDetails?.id)
        dismiss()
    }

    /** "Update profile": the host continues with this staff member's profile. */
    fun confirmAndDismiss() {
        listener?.onProfileUpdated(staffModel)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener?.onProfileClosed()
        super.onDismiss(dialog)
    }
}
