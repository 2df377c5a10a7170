package app.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.prefs.UserPreference
import app.callbacks.SheetActionListener
import app.databinding.ProfileListBinding
import app.localization.VernacularStrings

/**
 * Bottom sheet explaining restricted-location attendance (layout_restricted_location_info_bottom_sheet).
 * "Got it" reports the caller's "BundleAction" through onSheetAction; close reports it through
 * onSheetDismissed.
 */
class RestrictedLocationInfoSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ProfileListBinding
    private var listener: SheetActionListener? = null
    private var action: String = "DISMISS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_restricted_location_info_bottom_sheet, container, false)
        // Layout variables: the sheet itself and the vernacular helper
        binding.setVariable(7, this)
        binding.setVariable(17, VernacularStrings("attendance_content", null, UserPreference.getLanguage()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        action = arguments?.getString("BundleAction", "DISMISS") ?: "DISMISS"
        binding.doneButton.setOnClickListener {
            dismiss()
            listener?.onSheetAction(action)
        }
        binding.backButton.setOnClickListener {
            dismiss()
            listener?.onSheetDismissed(action)
        }
    }

    fun setListener(actionListener: SheetActionListener?) {
        listener = actionListener
    }

    companion object {
        fun newInstance(arguments: Bundle?): RestrictedLocationInfoSheet {
            val sheet = RestrictedLocationInfoSheet()
            sheet.arguments = arguments
            return sheet
        }
    }
}
