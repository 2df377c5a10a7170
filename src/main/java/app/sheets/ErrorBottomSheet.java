/*
 * Shows an error sheet whose message, title, button label and action key all come from the
 * arguments Bundle passed to newInstance. onCreateView inflates the layout and onViewCreated fills
 * it through init. Both buttons report the ACTION string to the SheetActionListener given through
 * setListener.
 */
package app.sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;

import app.callbacks.SheetActionListener;
import app.databinding.ButtonBarBinding2;
import app.localization.VernacularStrings;

public class ErrorBottomSheet extends BottomSheetDialogFragment {
    private static final String TAG = ErrorBottomSheet.class.getSimpleName() + " >> ";
    private ButtonBarBinding2 binding;
    private Bundle arguments;
    private SheetActionListener listener;
    private VernacularStrings analyticsEvent;

    /**
     * Reads the arguments once the view exists. With no Bundle it returns before any text or click
     * handler is set, so both buttons stay inert.
     */
    private void init() {
        arguments = getArguments();

        if (arguments == null) {
            return;
        }

        // Loads an animated image by URL with Glide into iconImage, showing the ic_empty_inbox
        // drawable until it arrives. The fragment must be attached, since getContext() is
        // dereferenced here.
        Glide.with(binding.iconImage.getContext())
                .load("https://storage.example/assets/img_no_valid_package.gif")
                .placeholder(getContext().getDrawable(R.drawable.ic_empty_inbox))
                .into(binding.iconImage);

        // TITLE is shown in messageText and SUB_TITLE in titleText. A missing key yields null,
        // which is shown as empty text.
        binding.messageText.setText(arguments.getString("TITLE"));
        binding.titleText.setText(arguments.getString("SUB_TITLE"));
        binding.primaryButton.setText(arguments.getString("BUTTON_TEXT"));
        binding.primaryButton.setOnClickListener(this::onPrimaryClick);
        binding.closeButton.setOnClickListener(this::onSecondaryClick);
    }

    /**
     * The close button reports the same ACTION key as a dismissal and then closes the sheet. The
     * listener must have been set before this runs, because it is not null-checked.
     */
    private void onSecondaryClick(View view) {
        listener.onSheetDismissed(arguments.getString("ACTION"));
        dismiss();
    }

    public static ErrorBottomSheet newInstance(Bundle arguments) {
        ErrorBottomSheet errorBottomSheet = new ErrorBottomSheet();
        errorBottomSheet.setArguments(arguments);
        return errorBottomSheet;
    }

    public void setListener(SheetActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_error_bottom_bottom_sheet, container, false);
        analyticsEvent = new VernacularStrings("quiz_rewards_content", "hiring_rewards", UserPreference.getLanguage());
        binding.setVariable(7, this);
        binding.setVariable(17, analyticsEvent);
        return binding.getRoot();
    }

    /**
     * Unlike the close path, the primary button forwards ACTION and leaves the sheet open.
     */
    private void onPrimaryClick(View view) {
        listener.onSheetAction(arguments.getString("ACTION"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        init();
    }
}
