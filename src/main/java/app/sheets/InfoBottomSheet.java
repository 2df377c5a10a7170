/*
 * Bottom sheet that shows a localized "things to remember" text, picked by the user's login type.
 * onCreateView inflates the layout, creates VernacularStrings for the current language and binds
 * both the fragment and the strings into the layout. After that, onViewCreated runs init, which
 * reads the arguments and fills the label. The order matters because init needs both the binding
 * and the strings from onCreateView. onRecruiterDismissed closes the sheet and reports the
 * BundleAction argument through the CancelDialogListener.
 */
package app.sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;

import app.callbacks.CancelDialogListener;
import app.databinding.ActionFooterBinding;
import app.localization.CrashLogger;
import app.localization.StringUtils;
import app.localization.VernacularStrings;

public class InfoBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = InfoBottomSheet.class.getSimpleName() + " >> ";
    private VernacularStrings strings;
    private Bundle arguments;
    private ActionFooterBinding binding;
    private String bundleAction;
    private CancelDialogListener listener;

    private void init() {
        // Arguments are optional; without them bundleAction stays null.
        arguments = getArguments();

        if (arguments != null) {
            CrashLogger.logVerboseTagged(TAG, "Bundle not null");
            // Stores "DISMISS" when the key is absent.
            bundleAction = arguments.getString("BundleAction", "DISMISS");
        }

        // The text is split on the "<>" separator and rejoined as paragraphs by StringUtils before
        // it is shown.
        binding.label.setText(StringUtils.splitAndJoinParagraphs(getRememberText(), "<>"));

    }

    private String getRememberText() {
        // A true result from UserPreference.isLoginType selects the recruiter text key; false
        // selects the candidate key.
        if (UserPreference.isLoginType()) {
            return strings.getString("text_things_to_remember_recruiter");
        } else {
            return strings.getString("text_things_to_remember_candidate");
        }
    }

    // creates the sheet with the given arguments
    public static InfoBottomSheet newInstance(Bundle bundle) {
        InfoBottomSheet dialogFragment = new InfoBottomSheet();
        // Passing data through setArguments lets the framework restore it when it recreates the
        // fragment.
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate, before the dialog is built, so the bottom sheet theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_info_bottom_sheet, container, false);
        // The strings are created here, before onViewCreated runs init, which reads them in
        // getRememberText.
        strings = new VernacularStrings("app_content", "info_remember", UserPreference.getLanguage());
        // The layout receives this fragment and the strings as binding variables.
        binding.setVariable(7, this);
        binding.setVariable(17, strings);
        return binding.getRoot();
    }

    public void onRecruiterDismissed() {
        // The sheet is dismissed before the listener runs. The listener gets the raw BundleAction
        // argument, which is null when there are no arguments or the key is missing; it is not the
        // "DISMISS" default held in bundleAction.
        dismiss();
        if (listener != null)
            listener.onCancelled(arguments != null ? arguments.getString("BundleAction") : null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs once the view exists, so init can use the binding and strings set up in
        // onCreateView.
        init();
    }

    public void setListener(CancelDialogListener listener) {
        this.listener = listener;
    }
}
