package app.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talririo.R;
import com.talririo.data.db.firestoremodels.PromoCard;
import com.talririo.ui.activities.video.VideoActivity;

import app.databinding.VideoCardBinding;

/**
 * Shows a video promo card as a dialog: its title and body, a play button that opens the card's
 * media in VideoActivity, and a close icon.
 */
public class InAppVideoDialog extends BaseDialogFragment<VideoCardBinding> {
    private PromoCard card;

    public static InAppVideoDialog newInstance(PromoCard card) {
        InAppVideoDialog fragment = new InAppVideoDialog();
        fragment.card = card;
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, R.layout.layout_inapp_video_dialog, container, false, "app_content", "common_data");
        if (card == null || card.getCard() == null) {
            dismiss();
            return binding.getRoot();
        }
        if (card.getCard().getTitle() != null)
            binding.textViewTitle.setText(card.getCard().getTitle().getLocalizedText());
        if (card.getCard().getBodyText() != null)
            binding.textViewMessage.setText(card.getCard().getBodyText().getLocalizedText());
        binding.imageViewIcon.setOnClickListener(view -> dismiss());
        binding.buttonSecondary.setOnClickListener(view -> dismiss());
        binding.buttonPrimary.setOnClickListener(this::onPlayClicked);
        return binding.getRoot();
    }

    private void onPlayClicked(View view) {
        if (card.getCard().getMedia() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("VIDEO_URL", card.getCard().getMedia().getUrl());
            bundle.putString("VIDEO_CLOSE_ACTION", "Close");
            startActivity(VideoActivity.createIntent(getContext(), bundle));
        }
        dismiss();
    }
}
