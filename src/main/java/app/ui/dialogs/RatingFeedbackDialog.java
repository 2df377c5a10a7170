/*
 * Shows a rating dialog with a star bar and two buttons, configured through Builder, which stores
 * header, message, star count and button labels in the fragment's arguments under the keys init
 * reads back. onCreateView inflates the layout and calls init, which copies the arguments into
 * fields, binds them to the views through bindContent and wires the buttons. Picking stars
 * relabels the positive button with an emoticon. The positive button reports the whole-star rating
 * through onRatingSubmitted and closes, while the negative button closes and reports the rating
 * through onSheetDismissed.
 */
package app.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talririo.R;

import app.localization.CrashLogger;

import app.databinding.RatingDialogBinding2;

import app.callbacks.SheetActionListener;

public class RatingFeedbackDialog extends BaseDialogFragment {
    /**
     * Class name
     */
    private static final String TAG = RatingFeedbackDialog.class.getSimpleName() + ">>";

    private Bundle args; // Bundle
    private String header, message; // title of dialog, message of dialog
    /**
     * Read from the arguments; it is 0 when Builder.maxStars was never called, since getInt
     * defaults to 0.
     */
    private int maxStars; // number of stars
    /**
     * Positive button label, also used as the prefix of the emoticon label shown once a rating is
     * picked.
     */
    private String positiveState; // positive string
    private String negativeState; // negative string
    private SheetActionListener listener; // sheet action listener

    // layout binding
    private RatingDialogBinding2 binding;

    /**
     * Builder
     */
    public static class Builder {
        /**
         * Every setter writes into this one Bundle, and build hands it to the new dialog, so its
         * keys must match those init reads.
         */
        private final Bundle arguments = new Bundle();

        public RatingFeedbackDialog build() {
            RatingFeedbackDialog dialog = new RatingFeedbackDialog();
            dialog.setArguments(arguments);
            return dialog;
        }

        public Builder header(String header) {
            arguments.putString("header", header);
            return this;
        }

        public Builder message(String message) {
            arguments.putString("message", message);
            return this;
        }

        public Builder maxStars(int noOfStars) {
            arguments.putInt("maxnoOfStars", noOfStars);
            return this;
        }

        public Builder positiveState(String positiveState) {
            arguments.putString("positiveViewState", positiveState);
            return this;
        }

        public Builder negativeState(String negativeState) {
            arguments.putString("negativeViewState", negativeState);
            return this;
        }
    }

    /**
     * Handle rating change
     *
     * @param ratingBar         rating bar
     * @param rating            rating
     * @param fromUser          user or not
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // only when a rating is selected
        if (rating > 0) {
            // Any chosen star recolors the positive button; a rating of 0 leaves its color and
            // text as they were.
            binding.rightButton.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            /**
             * Change the text based on star rating
             */
            String appendString;
            // The bar's step size is 1, so ratings are whole numbers and these exact comparisons
            // can match. For example, positiveState "Rate" with 3 stars gives "Rate  :)", and any
            // value above 5 gives an empty label.
            if (rating == 1) {
                appendString = positiveState + "  :'(";
            } else if (rating == 2) {
                appendString = positiveState + "  :(";
            } else if (rating == 3) {
                appendString = positiveState + "  :)";
            } else if (rating == 4) {
                appendString = positiveState + "  :D";
            } else if (rating == 5) {
                appendString = positiveState + "  :'D";
            } else {
                appendString = "";
            }

            binding.rightButton.setText(appendString);
        }
    }

    /**
     * Adjust width
     * @param button            button
     * @param textToSet         text to set
     */
    private void setButtonWidth(Button button, String textToSet) {
        // Only labels of 1 to 4 characters get the fixed d50 width: "OK" is resized, while
        // "Submit" keeps the layout's width.
        if (button != null && !TextUtils.isEmpty(textToSet) && textToSet.length() <= 4) {
            ViewGroup.LayoutParams params = button.getLayoutParams();
            params.width = (int) getContext().getResources().getDimension(R.dimen.d50);
            button.setLayoutParams(params);
        }
    }

    /**
     * Initialize
     */
    private void init() {
        // Assumes arguments were set, as Builder.build does; an unset header, message or positive
        // label reads as null, which bindContent treats as empty.
        args = getArguments();
        header = args.getString("header");
        message = args.getString("message");
        maxStars = args.getInt("maxnoOfStars");
        positiveState = args.getString("positiveViewState");
        negativeState = args.getString("negativeViewState");
        bindContent();
        binding.rightButton.setOnClickListener(this::onPositiveClick);
        binding.leftButton.setOnClickListener(this::onNegativeClick);
    }

    /**
     * Bind content
     */
    private void bindContent() {
        // The header goes to subtitleText and the message to titleText, and each is hidden with
        // GONE when empty.
        binding.subtitleText.setText(header);
        binding.subtitleText.setVisibility(!TextUtils.isEmpty(header) ? View.VISIBLE : View.GONE);

        binding.titleText.setText(message);
        binding.titleText.setVisibility(!TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(positiveState)) {
            binding.rightButton.setVisibility(View.VISIBLE);
            binding.rightButton.setText(positiveState);
            setButtonWidth(binding.rightButton, positiveState);
        } else {
            binding.rightButton.setVisibility(View.GONE);
        }

        // The left button is always shown: it takes negativeState when given, falls back to
        // "Cancel" only when neither label is set, and otherwise keeps the layout's own text.
        if (!TextUtils.isEmpty(negativeState)) {
            binding.leftButton.setText(negativeState);
            setButtonWidth(binding.leftButton, negativeState);
        } else if (TextUtils.isEmpty(positiveState)) {
            binding.leftButton.setText("Cancel");
        }
        binding.leftButton.setVisibility(View.VISIBLE);

        // Whole-star steps keep getRating integral for the int casts and the emoticon lookup.
        binding.ratingBar.setStepSize(1f);
        binding.ratingBar.setMax(maxStars);
        binding.ratingBar.setNumStars(maxStars);
        binding.ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
    }

    /**
     * Handle positive click
     * @param view          clicked view
     */
    private void onPositiveClick(View view) {
        submitRating();
    }

    /**
     * Handle negative click
     * @param view          clicked view
     */
    private void onNegativeClick(View view) {
        submitNegative();
    }

    /**
     * Submit negative
     */
    void submitNegative() {
        super.dismiss();
        // Dismisses first, then reports the current rating truncated to an int, for example "0"
        // when no star was chosen.
        if (listener != null) listener.onSheetDismissed(binding.ratingBar != null ? String.valueOf((int) binding.ratingBar.getRating()) : "0");
    }

    /**
     * Submit rating
     */
    void submitRating() {
        // Does nothing and leaves the dialog open when no listener is set or no star is chosen; a
        // 4-star rating is sent as "4".
        if (listener != null && binding.ratingBar != null && binding.ratingBar.getRating() > 0) {
            CrashLogger.logVerboseTagged(TAG, "mBinding.ratingbarFeedback.getRating(): " + binding.ratingBar.getRating());
            listener.onRatingSubmitted(String.valueOf((int) binding.ratingBar.getRating()));
            super.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_feedback_dialog, container, false);
        // A transparent window background so that only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // init writes into the bound views, so it follows inflation.
        init();
        return binding.getRoot();
    }

    /**
     * Set sheet action listener
     * @param listener      sheet action listener
     */
    public void setListener(SheetActionListener listener) {
        // The only place listener is assigned; without it, the positive button never closes the
        // dialog and the negative button closes it without reporting.
        this.listener = listener;
    }
}
