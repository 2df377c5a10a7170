/*
 * Holds the views of a layout with two cards, two icons, several text views and a row of two
 * buttons, plus bindable educationModel and labels variables for a subclass to read. The
 * constructor stores each view and applies no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.RewardsClaimedBottomSheet;

public abstract class ResumeCardsBinding extends ViewDataBinding {
    @Bindable
    protected RewardsClaimedBottomSheet educationModel;
    @NonNull
    public final LinearLayoutCompat actionRow;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final AppCompatImageView secondIcon;
    @Bindable
    protected VernacularStrings labels;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dateText;

    /**
     * The layouts come last in the parameters though they are declared first. Many arguments share
     * a type, so a subclass must follow this order exactly.
     */
    protected ResumeCardsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton, CardView firstCard, CardView secondCard, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatTextView descriptionText, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView dateText, LinearLayoutCompat actionRow, ConstraintLayout rootContainer) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.actionRow = actionRow;
        this.rootContainer = rootContainer;

    }
}
