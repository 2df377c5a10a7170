/*
 * Shows a bottom-sheet dialog whose title, description, button labels, input hint and choice chips
 * all come from its arguments bundle. The first option in the list also reveals a free-text field.
 * The factory methods store a type string, and optionally a leave model and a listener, in that
 * bundle. onAttach falls back to the host context as the listener. Confirm needs a chosen option
 * and passes the type, option, typed text and leave model on for two type values. Both buttons
 * then dismiss, and onDismiss reports the type through onContentSelected.
 */
package app.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.models.attendance.LeaveModel
import com.talririo.ui.customviews.ChipView
import com.talririo.ui.customviews.ViewUtils

import app.callbacks.ContentActionListener
import app.databinding.SkillsBinding
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.getText as getInputText

class SelectOptionBottomSheet<T> : BottomSheetDialogFragment() {
    private var listener: ContentActionListener? = null
    /**
     * Holds the option of the chip currently checked, or null. Confirm refuses to proceed while it
     * is null.
     */
    private var selectedOption: VernacularKeyValueContent? = null
    private lateinit var binding: SkillsBinding

    /**
     * Reads binding, so it must run after onCreateView has inflated it. onViewCreated meets this
     * by calling it.
     */
    private fun init() {
        arguments?.let {
            setTextOrNotAvailable(it, "intent_args_title", binding.textViewTitle)
            setTextOrNotAvailable(it, "intent_args_desc", binding.textViewDesc)
            setTextOrNotAvailable(it, "intent_args_confirm", binding.textViewPositiveButton)
            setTextOrNotAvailable(it, "intent_args_cancel", binding.textViewNegativeButton)
        }
        // The hint falls back to "Type" both when the key is missing and when it is present but
        // empty.
        if (arguments?.containsKey("intent_args_other_hint") == true) {
            val hint = arguments?.getString("intent_args_other_hint", "") ?: ""
            if (hint.isNotEmpty()) binding.inputLayout.hint = hint
            else binding.inputLayout.hint = "Type"
        } else binding.inputLayout.hint = "Type"

        if (arguments?.containsKey("intent_args_option_list") == true) {
            val options = arguments?.getParcelableArrayList<VernacularKeyValueContent>(
                "intent_args_option_list"
            )
            // With a missing or empty list no chips are built, and the free-text field is shown
            // straight away.
            if (options == null || options.isEmpty()) {
                binding.inputLayout.visibility = View.VISIBLE
            } else {
                // Selecting this option reveals the free-text input
                val otherContent = options.first()
                val chipView = ChipView.getChipView(context)
                // Each chip gets its list index, and the listener uses that index to look the
                // option back up in the same list.
                options.forEachIndexed { index, content ->
                    val chip =
                        chipView.createSmallSelectableSquareChip(
                            content.value, index
                        )
                    // For example, with options [Other, Late, Absent], checking Late records Late,
                    // clears the text and hides the field, while checking Other shows the field.
                    // Options are matched by key, so any option sharing the first option's key
                    // also reveals the field.
                    chip.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            selectedOption = options[index]
                            if (selectedOption?.key == otherContent.key) {
                                binding.inputLayout.visibility = View.VISIBLE
                            } else {
                                binding.editText.setText("")
                                binding.inputLayout.visibility = View.GONE
                            }
                        } else {
                            // An uncheck clears the selection only if this chip's option is the
                            // one recorded. So if another chip was checked first, its choice
                            // survives this chip's uncheck.
                            if (selectedOption?.key == options[index].key) {
                                selectedOption = null
                                if (options[index].key == otherContent.key) {
                                    binding.editText.setText("")
                                    binding.inputLayout.visibility = View.GONE
                                }
                            }
                        }
                    }
                    binding.chipGroup.addView(chip)
                }
            }
        }

        binding.textViewPositiveButton.setOnClickListener {
            confirmSelection()
        }
        binding.textViewNegativeButton.setOnClickListener {
            cancelSelection()
        }
    }

    /**
     * Reports onContentDismissed with the type, or an empty string if absent. The dismiss that
     * follows also reaches onDismiss, so the listener then receives onContentSelected as well.
     */
    private fun cancelSelection() {
        if (listener != null) {
            arguments?.getString("intent_args_type", "")
                ?.let { listener!!.onContentDismissed(it) }
        }
        super.dismiss()
    }

    private fun confirmSelection() {
        // The sheet stays open and gives toast, vibration and shake feedback so the user picks a
        // chip.
        if (selectedOption == null) {
            AppUtils.showToast(context, getString(R.string.error_please_chose_one))
            AppUtils.vibrate(context)
            ViewUtils.shakeAnimateView(binding.chipGroup)
            return
        }
        if (listener != null) {
            // Only these two type values reach onContentAction. A leave reject carries the stored
            // leave model, an adjustment reject passes null, and any other type just dismisses.
            if (arguments?.getString("intent_args_type") == "intent_args_leave_reject") {
                listener!!.onContentAction(
                    arguments?.getString(
                        "intent_args_type", ""
                    )!!, selectedOption,
                    getInputText(binding.editText),
                    arguments?.getParcelable(
                        "intent_args_leave_model"
                    )
                )
            } else if (arguments?.getString("intent_args_type") == "intent_args_adjustment_reject") {
                listener!!.onContentAction(
                    arguments?.getString(
                        "intent_args_type", ""
                    )!!, selectedOption,
                    getInputText(binding.editText),
                    null
                )
            }

        }
        super.dismiss()
    }

    /**
     * Writes "N.A." when the key is missing or its string is empty.
     */
    private fun setTextOrNotAvailable(bundle: Bundle, key: String, view: AppCompatTextView) {
        if (bundle.containsKey(key)) {
            val text = bundle.getString(key, "")
            if (text.isNotEmpty()) view.text = text else view.text = "N.A."
        } else view.text = "N.A."
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Uses the context only when no listener came from newInstanceWithListener. A host
            // that does not implement the interface leaves the listener null, and the cast error
            // is only logged.
            if (null == listener) listener = context as ContentActionListener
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
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_option, container, false)
        return binding.root
    }

    /**
     * Runs for every dismissal: confirm, cancel, or a user cancel, which isCancelable allows. Each
     * time it reports the type through onContentSelected.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (listener != null) {
            arguments?.getString("intent_args_type", "")
                ?.let { listener!!.onContentSelected(it) }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    companion object factory {
        /**
         * Writes the type into the caller's own bundle, so that bundle is changed and becomes the
         * sheet's arguments.
         */
        fun newInstance(type: String, bundle: Bundle): SelectOptionBottomSheet<Any> {
            bundle.putString("intent_args_type", type)
            val sheet = SelectOptionBottomSheet<Any>()
            sheet.arguments = bundle
            sheet.isCancelable = true
            return sheet
        }

        fun newInstanceWithModel(
            type: String,
            bundle: Bundle,
            leaveModel: LeaveModel?
        ): SelectOptionBottomSheet<Any> {
            bundle.putString("intent_args_type", type)
            bundle.putParcelable("intent_args_leave_model", leaveModel)
            val sheet = SelectOptionBottomSheet<Any>()
            sheet.arguments = bundle
            sheet.isCancelable = true
            return sheet
        }

        /**
         * Setting the listener here makes onAttach skip its cast of the host context.
         */
        fun newInstanceWithListener(
            type: String,
            bundle: Bundle,
            leaveModel: LeaveModel?,
            listener: ContentActionListener?
        ): SelectOptionBottomSheet<Any> {
            bundle.putString("intent_args_type", type)
            bundle.putParcelable("intent_args_leave_model", leaveModel)
            val sheet = SelectOptionBottomSheet<Any>()
            sheet.arguments = bundle
            sheet.isCancelable = true
            sheet.listener = listener
            return sheet
        }
    }
}
