/*
 * Holds the views of a long scrolling layout with a take-live button row, loading shimmers,
 * description text and a list, together with binding objects for its included sections. A subclass
 * maps the layout and passes everything to the protected constructor, which stores each part in a
 * public final field. Five further View fields are public and non-final, and this class never
 * assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base class for profile and job detail screens. Besides plain views, it holds bindings for
 * included sub-layouts, layoutCompany to layoutSkills.
 */
public abstract class AbstractProfileBinding extends ViewDataBinding {

    /**
     * buttonFirst is a framework Button while buttonTakeLive is an AppCompatButton, so the
     * constructor cannot take one in place of the other.
     */
    public final Button buttonFirst;
    public final AppCompatButton buttonTakeLive;
    public final LinearLayout layoutTakeLive;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout layoutContent;
    public final View divider;
    public final View separator;
    public final NestedScrollView scrollView;
    public final ConstraintLayout constraintLayoutBody;
    public final RecyclerView recyclerView;
    /**
     * Shimmer library placeholders; each animates only between calls to its own startShimmer and
     * stopShimmer, independently of the other.
     */
    public final ShimmerFrameLayout shimmerFirst;
    public final ShimmerFrameLayout shimmerLoading;
    public final TextView textDescription;
    public final TextView textDescriptionLabel;
    public final TextView textViewThree;
    public final TextView textViewFour;
    /**
     * These fields hold binding objects rather than views; the views of a section are reached
     * through that binding's own fields.
     */
    public final CompanyInfoBinding4 layoutCompany;
    public final HeaderLayoutBinding layoutToolbar;
    public final JobBasicDetailsBinding layoutOverview;
    /**
     * viewOne to viewThree are plain Views, so a view of any type can be passed for them without a
     * compile error.
     */
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final ContentJobInfoBinding layoutJobHeader;
    public final JobWorkingDetailsBinding layoutWorkTiming;
    public final MapDisplayBinding layoutLocation;
    public final PerksBenefitsBinding layoutBenefits;
    public final JobPostedByBinding layoutPostedBy;
    public final SeeAllTextExpanderBinding layoutDescriptionToggle;
    public final SkillsRequiredBinding layoutSkills;
    // Recruiter-only sections, set by JobDetailsBinding from their ids.
    public View layoutApplicants, layoutInsights, layoutShare, layoutBanner, layoutExtraDetails;

    /**
     * Takes twenty-nine parts in field order after the three ViewDataBinding arguments. The five
     * non-final View fields are not parameters, so they stay null unless assigned later.
     */
    protected AbstractProfileBinding(Object bindingComponent, View root, int localFieldCount
            , Button buttonFirst
            , AppCompatButton buttonTakeLive
            , LinearLayout layoutTakeLive
            , RelativeLayout relativeLayout
            , ConstraintLayout layoutContent
            , View divider
            , View separator
            , NestedScrollView scrollView
            , ConstraintLayout constraintLayoutBody
            , RecyclerView recyclerView
            , ShimmerFrameLayout shimmerFirst
            , ShimmerFrameLayout shimmerLoading
            , TextView textDescription
            , TextView textDescriptionLabel
            , TextView textViewThree
            , TextView textViewFour
            , CompanyInfoBinding4 layoutCompany
            , HeaderLayoutBinding layoutToolbar
            , JobBasicDetailsBinding layoutOverview
            , View viewOne
            , View viewTwo
            , View viewThree
            , ContentJobInfoBinding layoutJobHeader
            , JobWorkingDetailsBinding layoutWorkTiming
            , MapDisplayBinding layoutLocation
            , PerksBenefitsBinding layoutBenefits
            , JobPostedByBinding layoutPostedBy
            , SeeAllTextExpanderBinding layoutDescriptionToggle
            , SkillsRequiredBinding layoutSkills
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonTakeLive = buttonTakeLive;
        this.layoutTakeLive = layoutTakeLive;
        this.relativeLayout = relativeLayout;
        this.layoutContent = layoutContent;
        this.divider = divider;
        this.separator = separator;
        this.scrollView = scrollView;
        this.constraintLayoutBody = constraintLayoutBody;
        this.recyclerView = recyclerView;
        this.shimmerFirst = shimmerFirst;
        this.shimmerLoading = shimmerLoading;
        this.textDescription = textDescription;
        this.textDescriptionLabel = textDescriptionLabel;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.layoutCompany = layoutCompany;
        this.layoutToolbar = layoutToolbar;
        this.layoutOverview = layoutOverview;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.layoutJobHeader = layoutJobHeader;
        this.layoutWorkTiming = layoutWorkTiming;
        this.layoutLocation = layoutLocation;
        this.layoutBenefits = layoutBenefits;
        this.layoutPostedBy = layoutPostedBy;
        this.layoutDescriptionToggle = layoutDescriptionToggle;
        this.layoutSkills = layoutSkills;
    }

    /**
     * Null until a subclass stores a value.
     */
    protected VernacularStrings viewModel;

}
