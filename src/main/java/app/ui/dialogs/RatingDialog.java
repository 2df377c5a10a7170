/*
 * Shows a read-only star rating with localized texts from Bundle arguments and reports the result
 * to an optional SheetActionListener. The reported value is the action string from the arguments.
 * onCreateView inflates the binding with the feedback strings and then runs init. onYesClicked
 * reports a positive action, and any dismissal without it reports a negative one.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.talririo.R;
import com.talririo.data.models.VernacularKeyValueContent;

import java.util.List;

import app.callbacks.SheetActionListener;
import app.databinding.FeedbackDialogBinding2;

public class RatingDialog extends BaseDialogFragment<FeedbackDialogBinding2> {
    private static final String TAG = RatingDialog.class.getSimpleName() + " >> ";
    private Bundle arguments;
    private SheetActionListener listener;
    private String action;
    /**
     * Set by onYesClicked so the later onDismiss skips its negative report.
     */
    private boolean yesClicked;

    private void init() {
        arguments = getArguments();
        if (null != arguments) {
            // Defaults to "DISMISS" here. The listener calls use this stored value.
            action = arguments.getString("BundleAction", "DISMISS");
            if (arguments.containsKey("BundleRating")) {
                // BundleRating is read as an int and shown with the rating bar disabled, so the
                // user cannot change it.
                binding.ratingBar.setRating(arguments.getInt("BundleRating"));
                binding.ratingBar.setEnabled(false);
                // getStringList reads from the strings set up by inflateBinding, so init must run
                // after it.
                List bigText = getStringList("array_feedback_playstore_title");
                List smallText = getStringList("array_feedback_playstore_text");
                // A rating of 5 picks element 1 of each list, and any other rating picks element
                // 0, for example 4 gives 0. messageText takes the title list and titleText the
                // text list, and each element is cast to VernacularKeyValueContent.
                binding.messageText.setText(((VernacularKeyValueContent) (arguments.getInt("BundleRating") == 5 ? bigText.get(1) : bigText.get(0))).getValue());
                binding.titleText.setText(((VernacularKeyValueContent) (arguments.getInt("BundleRating") == 5 ? smallText.get(1) : smallText.get(0))).getValue());
            }
        }
    }

    public static RatingDialog newInstance(Bundle arguments) {
        RatingDialog fragment = new RatingDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Normal style with the full-width theme, set before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullWidthDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = inflateBinding(inflater, R.layout.dialog_playstore_rating, container, false, "app_content", "feedback");
        // Hands this fragment to the layout binding as a variable.
        binding.setVariable(6, this);
        init();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // A dismissal reports a negative action unless yes was clicked. arguments must be non-null
        // here.
        super.onDismiss(dialog);
        if (!yesClicked && null != listener) {
            listener.onNegativeAction(action);
        }
    }

    public void onYesClicked() {
        // Only reports the positive action and does not close the dialog; dismissDialog does that.
        yesClicked = true;
        if (null != listener) {
            listener.onPositiveAction(action);
        }
    }

    public void dismissDialog() {
        // Public wrapper around dismiss(); the dismissal reaches onDismiss.
        dismiss();
    }

    public void setListener(SheetActionListener listener) {
        this.listener = listener;
    }
}
