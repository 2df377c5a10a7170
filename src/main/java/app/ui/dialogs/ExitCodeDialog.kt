/*
 * Shows an exit code in a dialog and copies it to the clipboard when its text is tapped. A
 * companion factory keeps one shared instance: create builds it only when none exists and always
 * overwrites exitCode. onDestroy clears that reference only if it still points at this dialog. A
 * caller can register a SheetActionListener, which submitAndDismiss notifies with the title text
 * after dismissing.
 */
package app.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.SheetActionListener
import app.databinding.StatusItemBinding
import app.localization.AppUtils
import com.talririo.R

class ExitCodeDialog : BaseDialogFragment<StatusItemBinding>() {

    private var exitCode: String? = null
    private var callback: SheetActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(
            inflater, R.layout.layout_dialog_selfie_exit_code, container, false,
            "face_attendance_content",
            null
        )
        // Exposes this fragment to the layout as its binding variable.
        binding.setItem(this)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Wiring runs only when a dialog window exists; a null exitCode leaves the subtitle empty,
        // and tapping it still calls the copy helper with null.
        if (dialog?.window != null) {
            binding.subtitleText.text = exitCode
            binding.subtitleText.setOnClickListener { onCopyClicked(it) }
        }
    }

    private fun onCopyClicked(view: View) {
        AppUtils.copyToClipboard(requireContext() , exitCode)
    }

    fun submitAndDismiss() {
        // The listener receives the title text, not the exit code.
        super.dismiss()
        callback?.onSheetAction(binding.titleText.text.toString())
    }

    override fun getTheme() = R.style.FullWidthDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fragment built outside create, such as one recreated by the framework, leaves the
        // shared reference alone when it is destroyed.
        if (instance === this) {
            instance = null
        }
    }

    fun setCallback(callback: SheetActionListener?) {
        this.callback = callback
    }

    companion object factory {

        private var instance: ExitCodeDialog? = null

        fun create(exitCode: String?): ExitCodeDialog {
            // While the dialog lives, repeated calls return the same object carrying the last
            // exitCode passed.
            if (instance == null) {
                instance = ExitCodeDialog()
            }

            return instance!!.apply {
                this.exitCode = exitCode
            }
        }
    }
}
