/*
 * Abstract holder for a detail screen's views: three ConstraintLayout sections, two
 * ContentLoadingProgressBar views, an avatar, two RecyclerViews, a shaped cover image and ten text
 * views. It also declares two bindable variables, a JalleLioPastDetailsFragment item model and a
 * VernacularStrings view model. A subclass finds the views and passes all nineteen to the
 * constructor in its order. The subclass also assigns the two variables, since no setters or
 * getters are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.localization.VernacularStrings;
import app.jallelio.JalleLioPastDetailsFragment;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * ContentLoadingProgressBar applies a short minimum delay before showing and a minimum display
     * time before hiding, so quick loads do not flash the bar; the two bars can be driven
     * independently.
     */
    @NonNull
    public final ContentLoadingProgressBar loadingBar;
    @NonNull
    public final ContentLoadingProgressBar refreshBar;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    /**
     * ShapeableImageView from Material Components lets the cover be clipped to a shape set in the
     * layout or in code.
     */
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView labelFive;

    @Bindable
    protected JalleLioPastDetailsFragment mItemModel;

    /**
     * VernacularStrings object, whose getString lookups other bindings in this package use for
     * label text; also null until assigned.
     */
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * Passes component, root and localFieldCount to ViewDataBinding, then stores each view in its
     * final field. Ten arguments share the text view type, so a swapped pair would compile without
     * error yet wire the wrong views.
     */
    protected ProfileBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                             ConstraintLayout headerLayout,
                             ConstraintLayout bodyLayout,
                             ConstraintLayout footerLayout,
                             ContentLoadingProgressBar loadingBar,
                             ContentLoadingProgressBar refreshBar,
                             AppCompatImageView avatarImage,
                             RecyclerView firstList,
                             RecyclerView secondList,
                             ShapeableImageView coverImage,
                             AppCompatTextView titleText,
                             AppCompatTextView subtitleText,
                             AppCompatTextView dateText,
                             AppCompatTextView statusText,
                             AppCompatTextView amountText,
                             AppCompatTextView labelOne,
                             AppCompatTextView labelTwo,
                             AppCompatTextView labelThree,
                             AppCompatTextView labelFour,
                             AppCompatTextView labelFive) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.loadingBar = loadingBar;
        this.refreshBar = refreshBar;
        this.avatarImage = avatarImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
