/*
 * Abstract binding that exposes the views of a form layout as public final fields. These are three
 * buttons, a card, a text input with its TextInputLayout and several text views, an avatar, a
 * details container, a progress bar, three RecyclerViews, a seek bar, a shimmer placeholder, five
 * section containers, a root ConstraintLayout and a height-adjustable pager. A subclass
 * constructor passes all 27 views, in parameter order, to the constructor here, which only stores
 * them. The VernacularStrings viewModel field is @Bindable, but no setter or reader for it appears
 * in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class JobFormBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    /**
     * The three buttons share one type, so only their position in the constructor tells them
     * apart.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tertiaryButton;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    /**
     * inputField and inputLayout are kept as two separate references; nothing in this class links
     * them.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout detailsContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Three RecyclerViews of one type. A RecyclerView shows no rows until the caller gives it a
     * layout manager and an adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondListView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdListView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    /**
     * Placeholder view from the Facebook Shimmer library; nothing in this class starts or stops
     * its animation.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    /**
     * Five plain LinearLayout containers named by position; this class gives them no other
     * meaning.
     */
    @NonNull
    public final android.widget.LinearLayout sectionOne;
    @NonNull
    public final android.widget.LinearLayout sectionTwo;
    @NonNull
    public final android.widget.LinearLayout sectionThree;
    @NonNull
    public final android.widget.LinearLayout sectionFour;
    @NonNull
    public final android.widget.LinearLayout sectionFive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    /**
     * App-specific pager type, stored like the other views with no setup here.
     */
    @NonNull
    public final com.talririo.ui.customviews.HeightAdjustableViewPager pager;
    // variables
    @Bindable
    protected VernacularStrings viewModel;

    /**
     * All 27 view arguments are positional, and many share a type: three buttons, three
     * RecyclerViews, five LinearLayout sections and eight text views. Reordering parameters here
     * without changing every caller would compile and silently swap views.
     */
    protected JobFormBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.appcompat.widget.AppCompatButton tertiaryButton
        , androidx.cardview.widget.CardView cardContainer
        , com.google.android.material.textfield.TextInputEditText inputField
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , android.widget.LinearLayout detailsContainer
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.recyclerview.widget.RecyclerView secondListView
        , androidx.recyclerview.widget.RecyclerView thirdListView
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView labelText
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , androidx.appcompat.widget.AppCompatTextView errorText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView counterText
        , android.widget.LinearLayout sectionOne
        , android.widget.LinearLayout sectionTwo
        , android.widget.LinearLayout sectionThree
        , android.widget.LinearLayout sectionFour
        , android.widget.LinearLayout sectionFive
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , com.talririo.ui.customviews.HeightAdjustableViewPager pager
    ) {
        // Only stores references after the superclass call; no view is configured or checked for
        // null.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cardContainer = cardContainer;
        this.inputField = inputField;
        this.avatarImage = avatarImage;
        this.detailsContainer = detailsContainer;
        this.progressBar = progressBar;
        this.listView = listView;
        this.secondListView = secondListView;
        this.thirdListView = thirdListView;
        this.seekBar = seekBar;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.hintText = hintText;
        this.counterText = counterText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.rootContainer = rootContainer;
        this.pager = pager;
    }
}
