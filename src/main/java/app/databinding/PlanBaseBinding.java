/*
 * Declares the shared shape of a binding: final references to a card, images, text views, a
 * progress bar, containers and an included empty-state binding. It also holds the view model and
 * presenter, which a concrete subclass stores through the two abstract setters. The constructor
 * only records what it is given, so the subclass must resolve and cast each view before calling
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.candidate.account.RecruiterAccountFragment;
import app.localization.VernacularStrings;

public abstract class PlanBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CircleImageView profileImage;
    public final AppCompatImageView shareButton;
    public final CircleImageView inviteButton;
    public final RelativeLayout contentLayout;
    public final LinearLayout buttonContainer;
    public final ConstraintLayout referEarnCard;
    public final ProgressBar referralProgress;
    public final TextView titleText;
    public final AppCompatTextView referralCodeText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView footerText;
    public final TextView nameText;
    public final TextView designationText;
    public final SingleViewBinding emptyStateBinding;
    /**
     * Set by the concrete setViewModel; protected so the subclass can read it while binding.
     */
    protected VernacularStrings viewModel;
    protected RecruiterAccountFragment presenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable local
     * fields the subclass tracks; the view arguments are stored as given.
     */
    protected PlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CircleImageView profileImage, AppCompatImageView shareButton, CircleImageView inviteButton, RelativeLayout contentLayout, LinearLayout buttonContainer, ConstraintLayout referEarnCard, ProgressBar referralProgress, TextView titleText, AppCompatTextView referralCodeText, AppCompatTextView actionText, AppCompatTextView footerText, TextView nameText, TextView designationText, SingleViewBinding emptyStateBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.profileImage = profileImage;
        this.shareButton = shareButton;
        this.inviteButton = inviteButton;
        this.contentLayout = contentLayout;
        this.buttonContainer = buttonContainer;
        this.referEarnCard = referEarnCard;
        this.referralProgress = referralProgress;
        this.titleText = titleText;
        this.referralCodeText = referralCodeText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.nameText = nameText;
        this.designationText = designationText;
        this.emptyStateBinding = emptyStateBinding;
    }

    /**
     * Each subclass implements both setters to store its value and, if it chooses, to schedule a
     * rebind.
     */
    public abstract void setPresenter(RecruiterAccountFragment recruiterAccountFragment);

    public abstract void setViewModel(VernacularStrings vernacularStrings);
}
