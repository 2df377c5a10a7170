/*
 * Small success dialog whose two buttons both just dismiss it, with an optional listener told each
 * time it is dismissed. init wires the views after creation, and onDismiss passes "DISMISSED" to
 * the listener.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.SheetActionListener
import app.databinding.ImageActionBinding
import com.talririo.R

class SuccessDialog: BaseDialogFragment<ImageActionBinding>(){

    private var dismissListener: SheetActionListener? = null

    private fun init(){
        // The buttons are left unwired when the fragment has no dialog window.
        if (dialog == null || dialog?.window == null){
            return
        }

        binding.leftIcon.setOnClickListener{ this.onFirstButtonClick(it)}
        binding.actionButton.setOnClickListener{ this.onSecondButtonClick(it)}

    }

    private fun onFirstButtonClick(view: View) {
        this.dismiss()
    }

    private fun onSecondButtonClick(view: View) {
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.InnAppDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateBinding(
            inflater,
            R.layout.dialog_hrms_form_success,
            container,
            false,
            "manage_staff_packages_form",
            "contact_form_content"
        )
        // Exposes this dialog to the layout's binding expressions.
        binding.setItemModel(this@SuccessDialog)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from either button or another route, and is skipped
        // while no listener is set.
        dismissListener?.onSheetDismissed("DISMISSED")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * get() hands back a new SuccessDialog on each call. A listener set earlier stays
     * attached until setDismissListener replaces it or sets it to null.
     */
    companion object SuccessDialogFactory {

        fun get(): SuccessDialog {
            return SuccessDialog()
        }
    }

    /**
     * Takes effect for the next dismissal; null removes the listener.
     */
    fun setDismissListener(dismissListener: SheetActionListener?) {
        this.dismissListener = dismissListener
    }
}
