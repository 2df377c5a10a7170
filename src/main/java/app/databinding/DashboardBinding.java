/*
 * Abstract holder for a packages dashboard layout. It keeps typed final references to the app bar,
 * three buttons, a card, a search input, three recycler views, a seek bar, a shimmer layout, six
 * text views, five sections, the root layout and a height-adjustable pager. It also holds a
 * PackagesFragment and a VernacularStrings variable. It contains no binding logic: any instance is
 * a subclass, which must pass every view to the constructor and read or update the views through
 * these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.HeightAdjustableViewPager;

import app.fragments.packages.PackagesFragment;
import app.localization.VernacularStrings;

public abstract class DashboardBinding extends ViewDataBinding {
    /**
     * These two binding variables have no setter here. Both stay null until a subclass assigns
     * them, so code that reads them must allow for null.
     */
    protected PackagesFragment viewModel;
    protected VernacularStrings strings;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatButton leftButton;
    @NonNull
    public final AppCompatButton middleButton;
    @NonNull
    public final AppCompatButton rightButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final RecyclerView thirdRecycler;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionFour;
    @NonNull
    public final LinearLayout sectionFive;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HeightAdjustableViewPager pager;

    /**
     * Stores each argument in the field of the same name, in the order given. Because the fields
     * are public and final, callers can reach the views directly but cannot replace them.
     * _localFieldCount goes to ViewDataBinding and fixes how many observed fields a subclass can
     * register.
     */
    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatButton leftButton, AppCompatButton middleButton, AppCompatButton rightButton, CardView cardView, TextInputEditText searchInput, AppCompatImageView iconView, LinearLayout contentContainer, ProgressBar progressBar, RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler, AppCompatSeekBar seekBar, ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText, TextInputLayout inputLayout, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView actionText, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive, ConstraintLayout rootLayout, HeightAdjustableViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
        this.cardView = cardView;
        this.searchInput = searchInput;
        this.iconView = iconView;
        this.contentContainer = contentContainer;
        this.progressBar = progressBar;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.seekBar = seekBar;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.inputLayout = inputLayout;
        this.valueText = valueText;
        this.unitText = unitText;
        this.actionText = actionText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.rootLayout = rootLayout;
        this.pager = pager;
    }

}
