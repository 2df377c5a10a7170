/*
 * Shows a success animation loaded with Glide, either full screen or as an in-app dialog depending
 * on type. The companion's create reuses one instance and sets type, which onCreate reads to pick
 * the style. Both buttons only dismiss; onDismiss then marks the poll as updated in preferences
 * and tells the optional listener with "DISMISSED".
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.callbacks.SheetActionListener
import app.databinding.ActionCardBinding2
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.data.prefs.UserPreference

/**
 * Shows the feedback success animation.
 */
class SuccessDialog2 : BaseDialogFragment<ActionCardBinding2>() {

    private var callback: SheetActionListener? = null
    /**
     * Any value other than "TYPE_DIALOG" selects the full-screen style.
     */
    private var type = "TYPE_FULL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            if ("TYPE_DIALOG" == type) R.style.InnAppDialogStyle else R.style.AppTheme_FullScreenDialog
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(
            inflater, R.layout.dialog_success_anim, container, false,
            "poll_content",
            null
        )
        binding.setViewModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * This runs on every dismissal, whether from a button or a back press, so the poll flag and
     * the callback fire however the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        UserPreference.setPollUpdated(true)
        callback?.onSheetDismissed("DISMISSED")
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fragment built outside create, such as one recreated by the framework, leaves the
        // shared reference alone when it is destroyed.
        if (instance === this) {
            instance = null
        }
    }

    private fun init() {
        if (dialog?.window != null) {
            // The animation source is whatever the localized string holds, so it can differ per
            // locale.
            Glide.with(this)
                .load(getLocalizedString("gif_feedback_success"))
                .into(binding.rightIcon)
            // Both handlers only call dismiss, and the follow-up work happens in onDismiss.
            binding.leftIcon.setOnClickListener(this::onConfirmClicked)
            binding.actionButton.setOnClickListener(this::onCancelClicked)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        dismiss()
    }

    fun setCallback(callback: SheetActionListener?) {
        this.callback = callback
    }

    companion object factory {

        /**
         * A single instance is reused until it is destroyed. show only replaces type, which matters only before onCreate
         * runs.
         */
        private var instance: SuccessDialog2? = null

        fun create(type: String): SuccessDialog2 {
            if (instance == null) {
                instance = SuccessDialog2()
            }

            return instance!!.apply {
                this.type = type
            }
        }
    }
}
