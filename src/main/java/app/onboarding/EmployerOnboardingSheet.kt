/*
 * Shows an onboarding bottom sheet in one of two modes, hiring or managing staff, chosen by a
 * boolean passed through the fragment arguments. In both modes the banner, title, button label and
 * bullet list come from localized lookups. The calls run in a fixed order: newInstance stores the
 * flag, onAttach captures the host as listener, onCreateView creates the binding and string
 * helper, and onViewCreated fills the content. Continue opens the matching screen and reports
 * onAccept, while any other dismissal reports onDecline. When the dialog is shown, the sheet is
 * stretched to screen height and locked open.
 */
package app.onboarding

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.prefs.UserPreference
import com.talririo.ui.activities.job.postjob.PostJobActivity
import com.talririo.ui.activities.staff.AddStaffActivity
import app.ui.base.BaseListAdapter
import com.talririo.data.models.VernacularKeyValueContent
import app.callbacks.DualActionListener
import app.databinding.ScrollListBinding
import app.exit.ExitResignationWorksAdapter
import app.localization.CrashLogger
import app.localization.VernacularStrings

class EmployerOnboardingSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so setupContent and showPointers must not run before it.
     */
    lateinit var binding: ScrollListBinding

    lateinit var vernacularHelper: VernacularStrings

    /**
     * Read by onContinueClicked to pick the screen to open, so it must be set from the arguments
     * first.
     */
    private var onboardingForHire: Boolean = false

    /**
     * Stays null when the host does not implement DualActionListener, and then no accept or
     * decline is reported.
     */
    private var listener: DualActionListener? = null

    companion object {
        fun newInstance(onboardingForHire: Boolean): EmployerOnboardingSheet {
            val intentBundle = Bundle()
            // The key must match the one read in setupContent; arguments survive fragment
            // re-creation.
            intentBundle.putBoolean("INTENT_ARGS_IS_ONBOARDING_FOR_HIRE", onboardingForHire)

            val fragment = EmployerOnboardingSheet()
            fragment.arguments = intentBundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as DualActionListener
        } catch (ex: ClassCastException) {
            // A host of the wrong type is only logged, and the sheet still works without
            // callbacks.
            CrashLogger.logInfo(ex.message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs when the dialog is shown, so the sheet container that expandSheet looks up is
        // already in place.
        dialog.setOnShowListener { expandSheet(it as BottomSheetDialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.bottom_sheet_employer_onboarding_intro,
            container, false)

        // Every title, label and pointer lookup in setupContent resolves through this helper,
        // using the user's stored language.
        vernacularHelper = VernacularStrings("staff_home_content",
            "employer_onboarding_intro", UserPreference.getLanguage())

        binding.setVariable(7, this)
        binding.setVariable(17, vernacularHelper)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal; onContinueClicked clears the listener first, so onDecline does
        // not follow an onAccept.
        listener?.onDecline()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setupContent()
    }

    private fun setupContent() {

        arguments?.let {
            // A missing key yields false and the manage-staff branch; null arguments skip the
            // whole block.
            onboardingForHire = it.getBoolean("INTENT_ARGS_IS_ONBOARDING_FOR_HIRE", false)

            if (onboardingForHire) {
                // Hire Staff Flow
                Glide.with(binding.closeIcon.context)
                    .load("https://storage.example/banners/ic_hire_banner.png")
                    .placeholder(R.drawable.ic_doc_placeholder)
                    .error(R.drawable.ic_doc_placeholder)
                    .into(binding.closeIcon)

                binding.titleText.text = vernacularHelper.getString("title_hire_staff")
                binding.submitButton.text = vernacularHelper.getString("button_post_job")
                showPointers(vernacularHelper.getArrayList(
                    "array_employer_onborading_hire_pointers"))
            } else {
                // Manage Staff Flow
                Glide.with(binding.closeIcon.context)
                    .load("https://storage.example/banners/ic_manage.png")
                    .placeholder(R.drawable.ic_doc_placeholder)
                    .error(R.drawable.ic_doc_placeholder)
                    .into(binding.closeIcon)

                binding.titleText.text = vernacularHelper.getString("title_manage_staff")
                binding.submitButton.text = vernacularHelper.getString("button_add_staff")
                showPointers(vernacularHelper.getArrayList(
                    "array_employer_onborading_manage_pointers"))
            }
        }
    }

    private fun showPointers(pointers: List<*>?) {
        // With no pointers the list gets no adapter and no layout animation is set.
        if (pointers == null || pointers.isEmpty()) return

        val adapter = ExitResignationWorksAdapter()
        binding.listView.adapter = adapter
        adapter.setItems(pointers as List<VernacularKeyValueContent>)

        // starting animation
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        // The controller animates the root's children the next time they are laid out.
        binding.rootLayout.layoutAnimation = controller
    }

    /**
     * The steps run in order: open the screen, report onAccept, clear the listener, then dismiss.
     * That way onDismiss finds no listener and skips onDecline.
     */
    fun onContinueClicked() {
        if (onboardingForHire) {
            val intent = Intent(context, PostJobActivity::class.java)
            startActivity(intent)
        } else {
            val intent = context?.let { AddStaffActivity.createIntent(it, null) }
            startActivity(intent)
        }
        listener?.onAccept()
        listener = null
        dismiss()
    }

    fun close() {
        // The listener is left in place, so this dismissal reports onDecline.
        dismiss()
    }

    // Stretches the sheet to the screen height and keeps it open.
    private fun expandSheet(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val params = it.layoutParams
            // Without layout params only the state and hideable changes below apply.
            if (params != null) {
                params.height = getScreenHeight()
                it.layoutParams = params
            }
            // The sheet opens fully expanded, and because it is not hideable a swipe down cannot
            // hide it.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setHideable(false)
        }
    }

    private fun getScreenHeight(): Int {
        if (context == null) {
            // Without a context the height is 0.
            return 0
        }
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Pixel height of the default display, read through the host activity's window manager.
        return displayMetrics.heightPixels
    }
}
