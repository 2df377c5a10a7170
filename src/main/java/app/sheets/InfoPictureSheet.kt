/*
 * Shows a bottom sheet built entirely from its arguments: a picture loaded from the
 * "BundlePicture" value with a placeholder drawable, an info text and a single action button.
 * onViewCreated calls init after onCreateView has inflated the binding. Tapping the button
 * dismisses the sheet and reports the action string to the optional listener.
 */
package app.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.ui.customviews.ViewUtils
import app.callbacks.SheetActionListener
import app.databinding.ActionCardBinding

open class InfoPictureSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ActionCardBinding
    private var actionListener: SheetActionListener? = null
    private var savedArguments: Bundle? = null

    private fun dismissAndNotify() {
        dismiss()
        // Only reachable through the click handler set in init, which is installed only when
        // arguments exist, so the !! holds. The listener gets null if "BundleAction" is absent,
        // even though the button then reads "DISMISS".
        actionListener?.onSheetDismissed(savedArguments!!.getString("BundleAction"))
    }

    open fun init() {
        savedArguments = arguments
        // With no arguments the layout keeps its default content and the button gets no click
        // handler, so it cannot dismiss or notify.
        if (savedArguments == null) {
            return
        }
        ViewUtils.loadImage(binding.iconView, savedArguments!!.getString("BundlePicture", ""),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_place_holder))
        binding.labelText.text = savedArguments!!.getString("BundleInfo", "")
        binding.actionButton.text = savedArguments!!.getString("BundleAction", "DISMISS")
        binding.actionButton.setOnClickListener { dismissAndNotify() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_info_with_picture_layout, container, false)
        // Layout variable for the sheet itself
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
    }

    fun setActionListener(actionClickListener: SheetActionListener?) {
        actionListener = actionClickListener
    }

    companion object {
        fun newInstance(arguments: Bundle?): InfoPictureSheet {
            val infoSheet = InfoPictureSheet()
            infoSheet.arguments = arguments
            return infoSheet
        }
    }
}
