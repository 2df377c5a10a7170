/*
 * Declares an abstract view binding for a company details screen. It holds final references to the
 * views of one layout, including tabs, three RecyclerViews, two shimmer containers and a set of
 * text fields, plus several objects of other classes from this package. The constructor only
 * stores what it is given and passes the binding component, root and local field count up to
 * ViewDataBinding; it looks nothing up itself. A concrete subclass supplies the view instances and
 * implements setActivity and setViewModel, which fill the protected mActivity and mViewModel
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talririo.ui.activities.company.CompanyDetailsActivity;

public abstract class CompanyDetailsBinding3 extends ViewDataBinding {
    /**
     * All view fields are public and final, so callers reach the views directly through the
     * binding. The constructor sets each exactly once and checks none for null, so a null passed
     * by a subclass stays null for the life of the binding.
     */
    public final Button actionButton;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView logoImage;
    public final RelativeLayout relativeLayout;
    public final FrameLayout contentFrame;
    public final LinearLayout linearLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView benefitsRecycler;
    public final RecyclerView jobsRecycler;
    public final RecyclerView reviewsRecycler;
    public final ShimmerFrameLayout shimmerOverview;
    public final ShimmerFrameLayout shimmerReviews;
    public final TabItem overviewTab;
    public final TabItem reviewsTab;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView locationText;
    public final TextView aboutText;
    public final TextView categoryText;
    public final TextView strengthText;
    public final TextView cityText;
    public final TextView websiteText;
    public final TextView reviewCountText;
    public final TextView ratingText;
    public final TextView facebookText;
    public final TextView linkedInText;
    /**
     * This field and the few like it hold objects of other classes in this package rather than
     * views; this class only stores them and never calls into them.
     */
    public final ThreeStatsBinding statsBinding;
    public final CompanyDetailsBinding5 overviewSection;
    public final ShimmerListBinding15 shimmerListBinding;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final PerksBenefitsBinding benefitsBinding;
    public final TextPairBinding4 textPairBinding;
    public final View viewDetailPlaceholder;
    /**
     * These are protected so the concrete subclass can read what it receives through setActivity
     * and setViewModel; both stay null until those setters run.
     */
    protected CompanyDetailsActivity mActivity;
    protected VernacularStrings mViewModel;

    /**
     * Takes the binding component, root view and observed local field count for the
     * ViewDataBinding base, then one argument per public field in declaration order. A subclass
     * must pass the views in exactly this order: swapping two arguments of the same type, such as
     * the two guidelines or the three RecyclerViews, compiles but binds the wrong view to each
     * field.
     */
    protected CompanyDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, CardView cardView, ConstraintLayout constraintLayout, FrameLayout frameLayout, Guideline startGuideline, Guideline endGuideline, ImageView logoImage, RelativeLayout relativeLayout, FrameLayout contentFrame, LinearLayout linearLayout, NestedScrollView scrollView, RecyclerView benefitsRecycler, RecyclerView jobsRecycler, RecyclerView reviewsRecycler, ShimmerFrameLayout shimmerOverview, ShimmerFrameLayout shimmerReviews, TabItem overviewTab, TabItem reviewsTab, TabLayout tabLayout, AppCompatTextView titleText, TextView subtitleText, TextView nameText, TextView locationText, TextView aboutText, TextView categoryText, TextView strengthText, TextView cityText, TextView websiteText, TextView reviewCountText, TextView ratingText, TextView facebookText, TextView linkedInText, ThreeStatsBinding statsBinding, CompanyDetailsBinding5 overviewSection, ShimmerListBinding15 shimmerListBinding, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, PerksBenefitsBinding benefitsBinding, TextPairBinding4 textPairBinding, View viewDetailPlaceholder) {
        // Java requires the base constructor to run first, so the fields below are assigned only
        // after ViewDataBinding has been set up with the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.logoImage = logoImage;
        this.relativeLayout = relativeLayout;
        this.contentFrame = contentFrame;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.benefitsRecycler = benefitsRecycler;
        this.jobsRecycler = jobsRecycler;
        this.reviewsRecycler = reviewsRecycler;
        this.shimmerOverview = shimmerOverview;
        this.shimmerReviews = shimmerReviews;
        this.overviewTab = overviewTab;
        this.reviewsTab = reviewsTab;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.locationText = locationText;
        this.aboutText = aboutText;
        this.categoryText = categoryText;
        this.strengthText = strengthText;
        this.cityText = cityText;
        this.websiteText = websiteText;
        this.reviewCountText = reviewCountText;
        this.ratingText = ratingText;
        this.facebookText = facebookText;
        this.linkedInText = linkedInText;
        this.statsBinding = statsBinding;
        this.overviewSection = overviewSection;
        this.shimmerListBinding = shimmerListBinding;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.benefitsBinding = benefitsBinding;
        this.textPairBinding = textPairBinding;
        this.viewDetailPlaceholder = viewDetailPlaceholder;
    }

    /**
     * Implemented by the subclass to store the activity in mActivity; whether that also triggers a
     * rebind depends on the implementation.
     */
    public abstract void setActivity(CompanyDetailsActivity Activity);

    /**
     * Implemented by the subclass to store the VernacularStrings instance in mViewModel.
     */
    public abstract void setViewModel(VernacularStrings ViewModel);
}
