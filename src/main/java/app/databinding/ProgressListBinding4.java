/*
 * Abstract holder for a list screen with three buttons, a card with an icon, two RecyclerViews, a
 * ProgressBar, top and bottom bars, several text views, an empty-state layout and a divider, along
 * with one bindable VernacularStrings variable. A subclass passes the eighteen views into the
 * constructor, which stores each one once. Only a subclass can assign mViewModel, because no
 * setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class ProgressListBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * A plain LinearLayout, while the two bars below use LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final LinearLayoutCompat topBar;
    @NonNull
    public final LinearLayoutCompat bottomBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    /**
     * Held as a ConstraintLayout, so the whole empty state can be shown or hidden through this one
     * view.
     */
    @NonNull
    public final ConstraintLayout emptyState;
    /**
     * Typed as plain View, so only View methods are available through this field.
     */
    @NonNull
    public final View divider;

    /**
     * The only bindable variable; null until a subclass sets it.
     */
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * Three AppCompatButtons come first and five text views share one type, so arguments passed
     * out of order would compile yet point fields at the wrong views.
     */
    protected ProgressListBinding4(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                   AppCompatButton firstButton,
                                   AppCompatButton secondButton,
                                   AppCompatButton submitButton,
                                   CardView cardView,
                                   AppCompatImageView iconImage,
                                   LinearLayout listContainer,
                                   LinearLayoutCompat topBar,
                                   LinearLayoutCompat bottomBar,
                                   ProgressBar progressBar,
                                   RecyclerView primaryList,
                                   RecyclerView secondaryList,
                                   AppCompatTextView titleText,
                                   AppCompatTextView subtitleText,
                                   AppCompatTextView labelOne,
                                   AppCompatTextView labelTwo,
                                   AppCompatTextView labelThree,
                                   ConstraintLayout emptyState,
                                   View divider) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.listContainer = listContainer;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.progressBar = progressBar;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.emptyState = emptyState;
        this.divider = divider;
    }
}
