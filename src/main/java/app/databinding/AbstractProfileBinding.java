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
 * included sub-layouts, sectionOne to sectionTen.
 */
public abstract class AbstractProfileBinding extends ViewDataBinding {

    public final Button buttonFirst;
    public final AppCompatButton buttonSecond;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout constraintContainer;
    public final View divider;
    public final View separator;
    public final NestedScrollView scrollView;
    public final ConstraintLayout constraintLayoutBody;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFirst;
    public final ShimmerFrameLayout shimmerSecond;
    public final TextView textViewOne;
    public final TextView textViewTwo;
    public final TextView textViewThree;
    public final TextView textViewFour;
    /**
     * The section fields are child bindings, not views. Their views are reached through each
     * binding's own fields.
     */
    public final CompanyInfoBinding4 sectionOne;
    public final HeaderLayoutBinding sectionTwo;
    public final JobBasicDetailsBinding sectionThree;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final ContentJobInfoBinding sectionFour;
    public final JobWorkingDetailsBinding sectionFive;
    public final MapDisplayBinding sectionSix;
    public final PerksBenefitsBinding sectionSeven;
    public final JobPostedByBinding sectionEight;
    public final SeeAllTextExpanderBinding sectionNine;
    public final SkillsRequiredBinding sectionTen;

    /**
     * Arguments are positional. Five plain View parameters, four TextViews, two
     * ShimmerFrameLayouts and two ConstraintLayouts share types, so a swap among them compiles and
     * binds the wrong view.
     */
    protected AbstractProfileBinding(Object bindingComponent, View root, int localFieldCount
            , Button buttonFirst
            , AppCompatButton buttonSecond
            , LinearLayout linearLayout
            , RelativeLayout relativeLayout
            , ConstraintLayout constraintContainer
            , View divider
            , View separator
            , NestedScrollView scrollView
            , ConstraintLayout constraintLayoutBody
            , RecyclerView recyclerView
            , ShimmerFrameLayout shimmerFirst
            , ShimmerFrameLayout shimmerSecond
            , TextView textViewOne
            , TextView textViewTwo
            , TextView textViewThree
            , TextView textViewFour
            , CompanyInfoBinding4 sectionOne
            , HeaderLayoutBinding sectionTwo
            , JobBasicDetailsBinding sectionThree
            , View viewOne
            , View viewTwo
            , View viewThree
            , ContentJobInfoBinding sectionFour
            , JobWorkingDetailsBinding sectionFive
            , MapDisplayBinding sectionSix
            , PerksBenefitsBinding sectionSeven
            , JobPostedByBinding sectionEight
            , SeeAllTextExpanderBinding sectionNine
            , SkillsRequiredBinding sectionTen
    ) {
        // Fields are assigned only after the base constructor has run with localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.constraintContainer = constraintContainer;
        this.divider = divider;
        this.separator = separator;
        this.scrollView = scrollView;
        this.constraintLayoutBody = constraintLayoutBody;
        this.recyclerView = recyclerView;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.sectionTen = sectionTen;
    }

    /**
     * Assigned by subclass setters. It stays null until a variable is set.
     */
    protected VernacularStrings viewModel;

}
