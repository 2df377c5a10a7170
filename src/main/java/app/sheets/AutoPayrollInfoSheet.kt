/*
 * Shows a bottom sheet with a payroll title, an explanation text and a confirm button, all looked
 * up through VernacularStrings in the user's saved language. onCreateView inflates the layout and
 * builds the string helper, and onViewCreated then calls init, which reads the arguments and wires
 * the confirm and close buttons. Either button dismisses the sheet and passes the stored action
 * string to the listener set with setActionListener.
 */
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
import app.databinding.ButtonsTextBinding
import app.localization.StringUtils
import app.localization.VernacularStrings

open class AutoPayrollInfoSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ButtonsTextBinding
    /**
     * Optional; when it is null, dismissing still works but nobody is notified.
     */
    private var actionListener: SheetActionListener? = null
    private lateinit var vernacularHelper: VernacularStrings
    /**
     * Stays null when the sheet was created with no arguments, so the listener then receives null.
     */
    private var action: String? = null
    private var savedArguments: Bundle? = null

    private fun dismissAndNotify() {
        dismiss()
        // The listener gets the action field, which holds "DISMISS" when "BundleAction" was never
        // put.
        actionListener?.onSheetDismissed(action)
    }

    /**
     * Needs binding and vernacularHelper from onCreateView; calling it earlier throws because both
     * are lateinit.
     */
    open fun init() {
        savedArguments = arguments
        if (savedArguments != null) {
            action = savedArguments!!.getString("BundleAction", "DISMISS")
        }
        binding.titleView.text = vernacularHelper.getString("label_payroll_info_title")
        binding.subtitleView.text = StringUtils.splitAndJoinParagraphs(vernacularHelper.getString("content_auto_payroll_info"), "<>")
        binding.confirmButton.text = vernacularHelper.getString("button_got_it")
        binding.confirmButton.setOnClickListener { dismissAndNotify() }
        binding.closeButton.setOnClickListener { dismissAndNotify() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_generic_info_bottom_sheet, container, false)
        vernacularHelper = VernacularStrings("payroll_content", null, UserPreference.getLanguage())
        // Layout variables: the sheet itself and the vernacular helper
        binding.setVariable(7, this)
        binding.setVariable(17, vernacularHelper)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
    }

    fun setActionListener(actionClickListener: SheetActionListener?) {
        actionListener = actionClickListener
    }

    companion object {
        /**
         * The arguments may be null; the sheet then shows the same texts and reports a null
         * action.
         */
        fun newInstance(arguments: Bundle?): AutoPayrollInfoSheet {
            val infoSheet = AutoPayrollInfoSheet()
            infoSheet.arguments = arguments
            return infoSheet
        }
    }
}
