/*
 * Shows a non-cancelable welcome dialog that offers an intro video. newInstance stores the card's
 * title and media URL in the arguments. onCreateView inflates the layout through the base class
 * and calls init, which shows the title, wires the buttons and updates the new-user, new-login and
 * intro-shown preferences. The watch and submit buttons both lead to onWatchVideo, which either
 * launches VideoActivity with the URL or shows a toast when no URL key was stored, and then
 * dismisses.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.razorpay.R;
import com.talririo.data.models.WelcomeMediaCard;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.video.VideoActivity;

import app.localization.AppUtils;

import app.databinding.ButtonGroupBinding;

public class WelcomeVideoDialog extends BaseDialogFragment<ButtonGroupBinding> {
    private static final String ARG_TITLE = "welcome_card_title";
    private static final String ARG_MEDIA_URL = "welcome_card_media_url";

    public static WelcomeVideoDialog newInstance(WelcomeMediaCard card, Bundle bundle) {
        WelcomeVideoDialog fragment = new WelcomeVideoDialog();
        // Writes into the caller's Bundle when one is passed, so its other entries travel with the
        // dialog.
        Bundle args = bundle != null ? bundle : new Bundle();
        if (card != null) {
            args.putCharSequence(ARG_TITLE, card.getTitle());
            args.putString(ARG_MEDIA_URL, card.getMediaUrl());
        }
        fragment.setArguments(args);
        // Not cancelable, so back presses and outside taps do not close it; only the button
        // handlers call dismiss.
        fragment.setCancelable(false);
        return fragment;
    }

    /**
     * Initialize
     */
    private void init() {
        // Reads the card title stored in the arguments by newInstance.
        Bundle args = getArguments();
        binding.titleText.setText(args != null ? args.getCharSequence(ARG_TITLE) : null);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.icon1.setOnClickListener(this::onWatchClick);
        binding.submitButton.setOnClickListener(this::onSkipClick);
        // The preferences are updated as soon as the view is created, whichever button is pressed
        // afterwards.
        UserPreference.setNewUser(false);
        UserPreference.setNewLogin(false);
        UserPreference.setVideoIntroShown(true);
    }

    /**
     * Handle watch video
     * @param view          view
     */
    public void onWatchVideo(View view) {
        Bundle args = getArguments();
        // Only the key's presence is checked, so this branch runs when newInstance was given a
        // null card.
        if (args == null || !args.containsKey(ARG_MEDIA_URL)) {
            AppUtils.showToast(getContext(), getLocalizedString("welcome_dialog_no_videoplay"));
            dismiss();
            return;
        }
        Bundle bundle = new Bundle();
        // Hands VideoActivity.createIntent the URL to play and a label for the close action.
        bundle.putString("VIDEO_URL", args.getString(ARG_MEDIA_URL));
        bundle.putString("VIDEO_CLOSE_ACTION", "Close");
        startActivity(VideoActivity.createIntent(getContext(), bundle));
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-title alert theme applies before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog_Alert);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout and assigns binding, so init, which uses binding,
        // runs after it.
        binding = inflateBinding(inflater, com.talririo.R.layout.layout_welcome_video, container, false, "app_content", "welcome_info");
        init();
        return binding.getRoot();
    }

    private void onCloseClick(View view) {
        onCloseClicked(view);
    }

    private void onWatchClick(View view) {
        onWatchVideo(view);
    }

    private void onSkipClick(View view) {
        onWatchVideo(view);
    }

    public void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
