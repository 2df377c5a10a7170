/*
 * Bottom sheet that announces a claimed reward amount, read from the CLAIMED_AMOUNT int argument.
 * It shows localized texts from VernacularStrings and an icon that pulses by chaining a zoom-in
 * and a zoom-out animation. onCreateView inflates and binds the layout and builds the strings.
 * onViewCreated then runs init, which loads the animations, fills the texts, starts the pulse and
 * wires both buttons. The close button only dismisses, and every dismissal reports "CLAIM_MORE"
 * through onCancelled. The invite button reports "DISMISSED" through onSheetDismissed and leaves
 * the sheet open.
 */
package app.sheets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;

import app.callbacks.CancelDialogListener;
import app.databinding.ResumeCardsBinding;
import app.localization.VernacularStrings;

/**
 * Requires setListener before showing: the invite button calls the listener without a null check.
 */
public class RewardsClaimedBottomSheet extends BottomSheetDialogFragment {
    private static final String LOG_TAG = RewardsClaimedBottomSheet.class.getSimpleName() + " >> ";
    private VernacularStrings strings;
    private Bundle arguments;
    private ResumeCardsBinding binding;
    private CancelDialogListener listener;
    private Animation zoomInAnimation;
    private Animation zoomOutAnimation;

    private void init() {
        // The arguments must be non-null: init reads CLAIMED_AMOUNT from them without a check.
        arguments = getArguments();
        // getContext() is non-null here because init runs from onViewCreated while the fragment is
        // attached.
        zoomInAnimation = AnimationUtils.loadAnimation(getContext().getApplicationContext(), R.anim.zoom_in);
        zoomOutAnimation = AnimationUtils.loadAnimation(getContext().getApplicationContext(), R.anim.zoom_out);

        // Bundle.getInt returns 0 for a missing key; for example, CLAIMED_AMOUNT 50 makes the
        // title "50".
        binding.titleText.setText(String.valueOf(arguments.getInt("CLAIMED_AMOUNT")));

        binding.dateText.setText(strings.getString("label_claim_rewards_success"));
        // The amount is passed as a format argument to the info string.
        binding.subtitleText.setText(strings.getString("label_claim_rewards_info", arguments.getInt("CLAIMED_AMOUNT")));
        binding.secondaryButton.setText(strings.getString("button_invite_friends"));
        binding.secondaryButton.setText(strings.getString("button_invite_friends"));
        binding.descriptionText.setText(strings.getString("label_credit_claimed"));

        // Starting before the listeners are attached still works: the animation ends on a later
        // frame, and by then both listeners are set.
        binding.secondIcon.startAnimation(zoomInAnimation);

        // zoom in and out alternately, forever
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.secondIcon.startAnimation(zoomOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.secondIcon.startAnimation(zoomInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Buttons are wired last, once every text the sheet shows has been filled in.
        binding.primaryButton.setOnClickListener(this::onCloseClicked);
        binding.secondaryButton.setOnClickListener(this::onInviteClicked);
    }


    // creates the sheet with the given arguments
    public static RewardsClaimedBottomSheet newInstance(Bundle bundle) {
        RewardsClaimedBottomSheet dialogFragment = new RewardsClaimedBottomSheet();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rewards_claimed_bottom_sheet, container, false);
        // The strings are created here, before init reads them in onViewCreated.
        strings = new VernacularStrings("quiz_rewards_content", "hiring_rewards", UserPreference.getLanguage());
        binding.setVariable(7, this);
        binding.setVariable(17, strings);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every dismissal, whether from the close button, a swipe or back, so the
        // listener always sees "CLAIM_MORE" when the sheet closes.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onCancelled("CLAIM_MORE");
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onInviteClicked(View view) {
        // Does not close the sheet itself; if the listener dismisses it, onDismiss then also
        // reports "CLAIM_MORE".
        listener.onSheetDismissed("DISMISSED");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The binding and the strings from onCreateView exist by this point, which init relies on.
        init();
    }

    public void setListener(CancelDialogListener listener) {
        this.listener = listener;
    }
}
