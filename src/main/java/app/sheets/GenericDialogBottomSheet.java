/*
 * Shows a bottom-sheet dialog with a formatted message, an optional subtitle and up to two action
 * buttons, all configured through setters before the sheet is shown. The values live only in
 * fields, not in arguments. init applies whatever has been set by the time onViewCreated runs, and
 * a recreated instance starts with none of them. Each button runs its optional listener and then
 * dismisses the sheet.
 */
package app.sheets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.databinding.ActionBarBinding;

public class GenericDialogBottomSheet extends BottomSheetDialogFragment {
    private ActionBarBinding binding;
    private String title;
    private String message;
    private String secondaryButtonText;
    private String primaryButtonText;
    private PrimaryClickListener primaryListener;
    private SecondaryClickListener secondaryListener;

    /**
     * message is rendered into titleText through ViewUtils.setFormattedText, while title goes to
     * subtitleText.
     */
    private void init() {
        ViewUtils.setFormattedText(binding.titleText, message);

        if (!TextUtils.isEmpty(title)) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(title);
        }

        // Each button is made visible only when its text is non-empty; otherwise it keeps the
        // visibility set in the layout. The text named primary is placed on the secondaryButton
        // view and the secondary text on the primaryButton view, matching the click wiring in
        // onViewCreated.
        if (!TextUtils.isEmpty(primaryButtonText)) {
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.secondaryButton.setText(primaryButtonText);
        }

        if (!TextUtils.isEmpty(secondaryButtonText)) {
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(secondaryButtonText);
        }

        // A non-cancelable sheet also loses its close button, so the sheet offers no close control
        // of its own.
        if (!isCancelable()) {
            binding.closeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners are optional; the sheet dismisses whether or not one was set.
     */
    private void onPrimaryClicked(View view) {
        if (primaryListener != null) {
            primaryListener.onClick();
        }

        dismiss();
    }

    private void onSecondaryClicked(View view) {
        if (secondaryListener != null) {
            secondaryListener.onClick();
        }

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_dialog_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // Click handlers are attached after init. The secondaryButton view is paired with
        // primaryListener and the primaryButton view with secondaryListener, the same pairing used
        // for the texts.
        binding.secondaryButton.setOnClickListener(this::onPrimaryClicked);
        binding.primaryButton.setOnClickListener(this::onSecondaryClicked);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public void setSecondaryButtonText(String secondaryButtonText) {
        this.secondaryButtonText = secondaryButtonText;
    }

    public void setSecondaryListener(SecondaryClickListener secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    public void setPrimaryListener(PrimaryClickListener primaryListener) {
        this.primaryListener = primaryListener;
    }

    public void setPrimaryButtonText(String primaryButtonText) {
        this.primaryButtonText = primaryButtonText;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface PrimaryClickListener {
        void onClick();
    }

    public interface SecondaryClickListener {
        void onClick();
    }
}
