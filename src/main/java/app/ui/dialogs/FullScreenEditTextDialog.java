/*
 * Shows a full-screen dialog with one text field, whose labels, hint, starting text, editability
 * and cancelability come from the arguments newInstance writes into a Bundle. onCreateView
 * inflates the binding and then runs init, which copies those arguments into the views and keeps
 * the field name and the starting text. Each edit checks again whether the submit button may be
 * enabled. The host gets the result through PairActionListener: onPairAction with the text when
 * save is clicked, or onPairSelected with the current text on any other dismissal, and the saved
 * flag keeps the two apart.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.CrashLogger;
import app.localization.VernacularStrings;

import app.databinding.EditTextFormBinding;

import app.callbacks.PairActionListener;

public class FullScreenEditTextDialog extends BaseDialogFragment implements TextWatcher {

    /**
     * Key passed back to the listener with the text; it stays null when the argument is absent,
     * because newInstance leaves out empty names.
     */
    private String fieldName; // field name

    private PairActionListener listener; // pair action listener
    /**
     * Set by onClickedSave before it dismisses, so that onDismiss does not also report the text
     * through onPairSelected.
     */
    private boolean saved; // saved or not?
    /**
     * Starting text; afterTextChanged keeps submit disabled while the input equals it, and it
     * stays null when no starting text was given.
     */
    private String preText; // pre text

    // layout binding
    private EditTextFormBinding binding;

    /**
     * Initialize
     */
    private void init() {
        Bundle args = getArguments();
        if (args != null) {
            // if bundle contains field name, get that field name
            if (args.containsKey("INTENT_ARG_FIELD_NAME")) {
                fieldName = args.getString("INTENT_ARG_FIELD_NAME");
            }

            // if field name is empty
            if (TextUtils.isEmpty(fieldName)) {
                // Only logged; the dialog still opens and hands a null field name to the listener.
                CrashLogger.logInfo("Please add field name for FullScreenEditTextDialog.");
            }

            // newInstance always writes this key, so the check only matters for arguments built
            // some other way.
            if (args.containsKey("INTENT_ARG_IS_CANCELABLE")) {
                setCancelable(args.getBoolean("INTENT_ARG_IS_CANCELABLE", false));
            }

            // if bundle contains is editable, set binding accordingly
            if (args.containsKey("INTENT_ARG_IS_EDITABLE")) {
                // In the read-only branch INVISIBLE rather than GONE keeps the button's space in
                // the layout.
                if (args.getBoolean("INTENT_ARG_IS_EDITABLE", false)) {
                    binding.inputField.setEnabled(true);
                    binding.submitButton.setVisibility(View.VISIBLE);
                } else {
                    binding.inputField.setEnabled(false);
                    binding.submitButton.setVisibility(View.INVISIBLE);
                }
            }

            // if bundle contains header, set header
            if (args.containsKey("INTENT_ARG_HEADER")) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(args.getString("INTENT_ARG_HEADER"));
            } else {
                binding.titleText.setVisibility(View.INVISIBLE);
            }

            // if bundle contains submit, set submit
            if (args.containsKey("INTENT_ARG_SUBMIT")) {
                binding.submitButton.setText(args.getString("INTENT_ARG_SUBMIT"));
            } else {
                binding.submitButton.setText(getLocalizedString("label_save"));
            }

            // if bundle contains title, set it
            if (args.containsKey("INTENT_ARG_TITLE")) {
                binding.helperText.setVisibility(View.VISIBLE);
                binding.helperText.setText(args.getString("INTENT_ARG_TITLE"));
            } else {
                // GONE here, unlike the header's INVISIBLE, removes the helper line's space
                // entirely.
                binding.helperText.setVisibility(View.GONE);
            }

            // if bundle contains hint, set it
            if (args.containsKey("INTENT_ARG_HINT")) {
                binding.inputField.setHint(args.getString("INTENT_ARG_HINT"));
            } else {
                binding.inputField.setHint(getLocalizedString("hint_start_typing"));
            }

            // The watcher is registered and preText is stored before ViewUtils.setSelection runs,
            // so if that call changes the text, afterTextChanged already sees it equal to preText
            // and keeps submit disabled.
            binding.inputField.addTextChangedListener(this);


            // if bundle contains pre text, set pre text and selection accordingly
            if (args.containsKey("INTENT_ARG_PRE_TEXT")) {
                preText = args.getString("INTENT_ARG_PRE_TEXT");
                ViewUtils.setSelection(binding.inputField, preText);
            }
        }
    }

    /**
     * Get instance of full screen edit text dialog
     * @param fieldName         field name reported to the listener
     * @param isCancelable      cancelable or not
     * @param isEditable        editable or not
     * @param header            header text
     * @param submit            submit button text
     * @param title             title text
     * @param hint              input hint
     * @param preText           initial input text
     * @return                  dialog
     */
    public static FullScreenEditTextDialog newInstance(String fieldName, boolean isCancelable, boolean isEditable, String header, String submit, String title, String hint, String preText) {

        FullScreenEditTextDialog frag = new FullScreenEditTextDialog();
        Bundle args = new Bundle();
        // Empty strings are left out of the Bundle, so init falls back to its defaults; for
        // example, an empty submit label becomes the localized save label.
        if (!TextUtils.isEmpty(fieldName))
            args.putString("INTENT_ARG_FIELD_NAME", fieldName);
        args.putBoolean("INTENT_ARG_IS_CANCELABLE", isCancelable);
        args.putBoolean("INTENT_ARG_IS_EDITABLE", isEditable);
        if (!TextUtils.isEmpty(header))
            args.putString("INTENT_ARG_HEADER", header);
        if (!TextUtils.isEmpty(submit))
            args.putString("INTENT_ARG_SUBMIT", submit);
        if (!TextUtils.isEmpty(title))
            args.putString("INTENT_ARG_TITLE", title);
        if (!TextUtils.isEmpty(hint))
            args.putString("INTENT_ARG_HINT", hint);
        if (!TextUtils.isEmpty(preText))
            args.putString("INTENT_ARG_PRE_TEXT", preText);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Submit is enabled only for non-empty text that differs from preText. With preText "abc",
        // typing "abcd" enables it and deleting back to "abc" disables it; with no preText, any
        // non-empty text enables it.
        if (!TextUtils.isEmpty(editable) && !editable.toString().equals(preText)) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast fails, the message is logged
            // and listener keeps whatever setListener stored; if the host does implement it, the
            // host replaces that value.
            listener = (PairActionListener) context;
        } catch (ClassCastException e) {
            CrashLogger.logInfo(e.getMessage());
        }
    }

    /**
     * Handle on save click
     */
    public void onClickedSave() {
        if (listener != null) {
            // The flag is set before dismiss so onDismiss skips its onPairSelected report; with no
            // listener, the dialog just closes without reporting.
            saved = true;
            listener.onPairAction(fieldName, binding.inputField.getText().toString());
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen theme is set in onCreate because a DialogFragment's style must be set
        // before its dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_full_screen_edittext, container, false);
        // Strings are loaded for the user's saved language before init, which takes its default
        // labels from getLocalizedString.
        strings = new VernacularStrings("app_content", "common_data", UserPreference.getLanguage());
        // Exposes this fragment to the layout's data binding expressions.
        binding.setViewModel(this);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Asks for the soft keyboard to be shown when the dialog window opens.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // init writes into the bound views, so it must run after inflation.
        init();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Covers close, back presses and outside taps when cancelable: any dismissal not caused by
        // save reports the current text, possibly unchanged, through onPairSelected.
        if (!saved && listener != null && binding.inputField.getText() != null) {
            listener.onPairSelected(fieldName, binding.inputField.getText().toString());
        }
        super.onDismiss(dialog);
    }

    /**
     * Handle full screen edit dialog close
     */
    public void onClickedClose() {
        // Dismissing leads to onDismiss, which reports the current text through onPairSelected
        // because saved is still false.
        dismiss();
    }
    /**
     * Set pair action listener
     * @param listener      pair action listener
     */
    public void setListener(PairActionListener listener) {
        // A host that does not implement the interface can set the listener here; a later onAttach
        // whose host does implement it overwrites this value.
        this.listener = listener;
    }
}
