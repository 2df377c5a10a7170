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

/**
 * Abstract base that holds the views as public final fields. Subclasses bind them and keep the
 * view model and presenter in the protected fields.
 */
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
    protected VernacularStrings viewModel;
    protected RecruiterAccountFragment presenter;

    protected PlanBaseBinding(Object obj, View view, int i, CardView cardView2, CircleImageView circleImageView, AppCompatImageView appCompatImageView, CircleImageView circleImageView2, RelativeLayout relativeLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout, ProgressBar progressBar2, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, TextView textView2, TextView textView3, SingleViewBinding baseBinding) {
        // The int goes to ViewDataBinding as its local field count.
        super(obj, view, i);
        this.cardView = cardView2;
        this.profileImage = circleImageView;
        this.shareButton = appCompatImageView;
        this.inviteButton = circleImageView2;
        this.contentLayout = relativeLayout;
        this.buttonContainer = linearLayout;
        this.referEarnCard = constraintLayout;
        this.referralProgress = progressBar2;
        this.titleText = textView;
        this.referralCodeText = appCompatTextView;
        this.actionText = appCompatTextView2;
        this.footerText = appCompatTextView3;
        this.nameText = textView2;
        this.designationText = textView3;
        this.emptyStateBinding = baseBinding;
    }

    /**
     * Declared here so callers can set the presenter and view model without knowing the concrete
     * subclass.
     */
    public abstract void setPresenter(RecruiterAccountFragment recruiterAccountFragment);

    public abstract void setViewModel(VernacularStrings vernacularStrings);
}
