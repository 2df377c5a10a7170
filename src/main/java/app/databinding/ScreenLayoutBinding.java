/*
 * Declares the binding contract for a large screen layout: eighty views and two nested
 * SummaryTextBinding objects held as public final fields, among them chip groups, RecyclerViews,
 * shimmer placeholders, a grid of text cells, row containers and dividers. A concrete subclass
 * locates the views, passes them through the one constructor in the exact parameter order, and
 * implements setViewModel for the single VernacularStrings variable. Callers read the fields
 * directly; nothing in this class updates a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import app.localization.VernacularStrings;

public abstract class ScreenLayoutBinding extends ViewDataBinding {

    // views
    public final AppCompatButton primaryButton;
    /**
     * Like every view field here, this is set once in the constructor and never reassigned. Its
     * type is the cast a subclass must perform when it hands the found view up.
     */
    public final CardView cardView;
    /**
     * The three ChipGroups share a type, so only their position in the constructor tells them
     * apart; passing two of them in swapped order still compiles.
     */
    public final ChipGroup chipGroupSkills;
    public final ChipGroup chipGroupLocations;
    public final ChipGroup chipGroupCategories;
    /**
     * containerLayout and the four section layouts are all ConstraintLayout, so they too are
     * matched to fields by parameter position alone.
     */
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout sectionLayout1;
    public final ConstraintLayout sectionLayout2;
    public final ConstraintLayout sectionLayout3;
    public final ConstraintLayout sectionLayout4;
    public final RelativeLayout relativeLayoutHeader;
    /**
     * Five plain ImageView icons are followed by four image views of mixed types: close, search
     * and info are AppCompatImageView, while arrow is a plain ImageView, and the constructor
     * parameters carry the same types.
     */
    public final ImageView imageViewIcon1;
    public final ImageView imageViewIcon2;
    public final ImageView imageViewIcon3;
    public final ImageView imageViewIcon4;
    public final ImageView imageViewIcon5;
    public final AppCompatImageView imageViewClose;
    public final AppCompatImageView imageViewSearch;
    public final ImageView imageViewArrow;
    public final AppCompatImageView imageViewInfo;
    /**
     * linearLayoutContainer and linearLayoutFooter are LinearLayoutCompat, while
     * linearLayoutSection is a plain LinearLayout; a subclass must cast each found view to the
     * matching type.
     */
    public final LinearLayoutCompat linearLayoutContainer;
    public final LinearLayout linearLayoutSection;
    public final LinearLayoutCompat linearLayoutFooter;
    public final ScrollView scrollViewContent;
    public final FrameLayout frameLayoutOverlay;
    /**
     * Four RecyclerViews. This binding sets no adapter or layout manager on any of them, so
     * whatever fills them has to do so through these fields.
     */
    public final RecyclerView recyclerViewItems;
    public final RecyclerView recyclerViewSkills;
    public final RecyclerView recyclerViewLocations;
    public final RecyclerView recyclerViewCategories;
    /**
     * Six ShimmerFrameLayout placeholders, one header and five items. They are held only as
     * references here, and starting or stopping the effect is left to callers.
     */
    public final ShimmerFrameLayout shimmerHeader;
    public final ShimmerFrameLayout shimmerItem1;
    public final ShimmerFrameLayout shimmerItem2;
    public final ShimmerFrameLayout shimmerItem3;
    public final ShimmerFrameLayout shimmerItem4;
    public final ShimmerFrameLayout shimmerItem5;
    /**
     * Text views come in three groups: four AppCompatTextView headings, five plain TextView labels
     * numbered 1 to 5, and eighteen AppCompatTextView cells numbered 1 to 18, each in constructor
     * order.
     */
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewHeading;
    public final AppCompatTextView textViewDescription;
    public final TextView textViewLabel1;
    public final TextView textViewLabel2;
    public final TextView textViewLabel3;
    public final TextView textViewLabel4;
    public final TextView textViewLabel5;
    public final AppCompatTextView textViewCell1;
    public final AppCompatTextView textViewCell2;
    public final AppCompatTextView textViewCell3;
    public final AppCompatTextView textViewCell4;
    public final AppCompatTextView textViewCell5;
    public final AppCompatTextView textViewCell6;
    public final AppCompatTextView textViewCell7;
    public final AppCompatTextView textViewCell8;
    public final AppCompatTextView textViewCell9;
    public final AppCompatTextView textViewCell10;
    public final AppCompatTextView textViewCell11;
    public final AppCompatTextView textViewCell12;
    public final AppCompatTextView textViewCell13;
    public final AppCompatTextView textViewCell14;
    public final AppCompatTextView textViewCell15;
    public final AppCompatTextView textViewCell16;
    public final AppCompatTextView textViewCell17;
    public final AppCompatTextView textViewCell18;
    /**
     * Seven row containers and five dividers follow; the numbers in their names give their
     * constructor order only.
     */
    public final LinearLayoutCompat linearLayoutRow1;
    public final LinearLayoutCompat linearLayoutRow2;
    public final LinearLayoutCompat linearLayoutRow3;
    public final LinearLayoutCompat linearLayoutRow4;
    public final LinearLayoutCompat linearLayoutRow5;
    public final LinearLayoutCompat linearLayoutRow6;
    public final LinearLayoutCompat linearLayoutRow7;
    public final View dividerLine1;
    public final View dividerLine2;
    public final View dividerLine3;
    public final View dividerLine4;
    public final View dividerLine5;
    /**
     * The only non-final field, left null until a subclass's setViewModel stores a value. It sits
     * among the view fields but is not a constructor parameter.
     */
    protected VernacularStrings viewModel;
    /**
     * Holds a nested binding for an included layout rather than a view, so that layout's own views
     * are reached through this object, as with skeletonFooter below.
     */
    public final SummaryTextBinding skeletonHeader;
    public final LinearLayoutCompat linearLayoutBottom;
    public final View dividerBottom;
    public final FrameLayout frameLayoutProgress;
    public final SummaryTextBinding skeletonFooter;
    public final LinearLayoutCompat linearLayoutFilters;
    public final AppCompatTextView textViewEmpty;
    public final LinearLayoutCompat linearLayoutEmpty;

    /**
     * Takes the binding component, the root view and the count of locally observed fields for the
     * superclass, then the eighty views and two nested bindings in field order. Many parameters
     * share a type, so a swapped pair compiles but wires each view to the wrong field.
     */
    protected ScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton primaryButton
            , CardView cardView
            , ChipGroup chipGroupSkills
            , ChipGroup chipGroupLocations
            , ChipGroup chipGroupCategories
            , ConstraintLayout containerLayout
            , ConstraintLayout sectionLayout1
            , ConstraintLayout sectionLayout2
            , ConstraintLayout sectionLayout3
            , ConstraintLayout sectionLayout4
            , RelativeLayout relativeLayoutHeader
            , ImageView imageViewIcon1
            , ImageView imageViewIcon2
            , ImageView imageViewIcon3
            , ImageView imageViewIcon4
            , ImageView imageViewIcon5
            , AppCompatImageView imageViewClose
            , AppCompatImageView imageViewSearch
            , ImageView imageViewArrow
            , AppCompatImageView imageViewInfo
            , LinearLayoutCompat linearLayoutContainer
            , LinearLayout linearLayoutSection
            , LinearLayoutCompat linearLayoutFooter
            , ScrollView scrollViewContent
            , FrameLayout frameLayoutOverlay
            , RecyclerView recyclerViewItems
            , RecyclerView recyclerViewSkills
            , RecyclerView recyclerViewLocations
            , RecyclerView recyclerViewCategories
            , ShimmerFrameLayout shimmerHeader
            , ShimmerFrameLayout shimmerItem1
            , ShimmerFrameLayout shimmerItem2
            , ShimmerFrameLayout shimmerItem3
            , ShimmerFrameLayout shimmerItem4
            , ShimmerFrameLayout shimmerItem5
            , AppCompatTextView textViewTitle
            , AppCompatTextView textViewSubtitle
            , AppCompatTextView textViewHeading
            , AppCompatTextView textViewDescription
            , TextView textViewLabel1
            , TextView textViewLabel2
            , TextView textViewLabel3
            , TextView textViewLabel4
            , TextView textViewLabel5
            , AppCompatTextView textViewCell1
            , AppCompatTextView textViewCell2
            , AppCompatTextView textViewCell3
            , AppCompatTextView textViewCell4
            , AppCompatTextView textViewCell5
            , AppCompatTextView textViewCell6
            , AppCompatTextView textViewCell7
            , AppCompatTextView textViewCell8
            , AppCompatTextView textViewCell9
            , AppCompatTextView textViewCell10
            , AppCompatTextView textViewCell11
            , AppCompatTextView textViewCell12
            , AppCompatTextView textViewCell13
            , AppCompatTextView textViewCell14
            , AppCompatTextView textViewCell15
            , AppCompatTextView textViewCell16
            , AppCompatTextView textViewCell17
            , AppCompatTextView textViewCell18
            , LinearLayoutCompat linearLayoutRow1
            , LinearLayoutCompat linearLayoutRow2
            , LinearLayoutCompat linearLayoutRow3
            , LinearLayoutCompat linearLayoutRow4
            , LinearLayoutCompat linearLayoutRow5
            , LinearLayoutCompat linearLayoutRow6
            , LinearLayoutCompat linearLayoutRow7
            , View dividerLine1
            , View dividerLine2
            , View dividerLine3
            , View dividerLine4
            , View dividerLine5
            , SummaryTextBinding skeletonHeader
            , LinearLayoutCompat linearLayoutBottom
            , View dividerBottom
            , FrameLayout frameLayoutProgress
            , SummaryTextBinding skeletonFooter
            , LinearLayoutCompat linearLayoutFilters
            , AppCompatTextView textViewEmpty
            , LinearLayoutCompat linearLayoutEmpty
    ) {
        // Java requires the superclass constructor first, and every final field below must then be
        // assigned exactly once before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.cardView = cardView;
        this.chipGroupSkills = chipGroupSkills;
        this.chipGroupLocations = chipGroupLocations;
        this.chipGroupCategories = chipGroupCategories;
        this.containerLayout = containerLayout;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.relativeLayoutHeader = relativeLayoutHeader;
        this.imageViewIcon1 = imageViewIcon1;
        this.imageViewIcon2 = imageViewIcon2;
        this.imageViewIcon3 = imageViewIcon3;
        this.imageViewIcon4 = imageViewIcon4;
        this.imageViewIcon5 = imageViewIcon5;
        this.imageViewClose = imageViewClose;
        this.imageViewSearch = imageViewSearch;
        this.imageViewArrow = imageViewArrow;
        this.imageViewInfo = imageViewInfo;
        this.linearLayoutContainer = linearLayoutContainer;
        this.linearLayoutSection = linearLayoutSection;
        this.linearLayoutFooter = linearLayoutFooter;
        this.scrollViewContent = scrollViewContent;
        this.frameLayoutOverlay = frameLayoutOverlay;
        this.recyclerViewItems = recyclerViewItems;
        this.recyclerViewSkills = recyclerViewSkills;
        this.recyclerViewLocations = recyclerViewLocations;
        this.recyclerViewCategories = recyclerViewCategories;
        this.shimmerHeader = shimmerHeader;
        this.shimmerItem1 = shimmerItem1;
        this.shimmerItem2 = shimmerItem2;
        this.shimmerItem3 = shimmerItem3;
        this.shimmerItem4 = shimmerItem4;
        this.shimmerItem5 = shimmerItem5;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewHeading = textViewHeading;
        this.textViewDescription = textViewDescription;
        this.textViewLabel1 = textViewLabel1;
        this.textViewLabel2 = textViewLabel2;
        this.textViewLabel3 = textViewLabel3;
        this.textViewLabel4 = textViewLabel4;
        this.textViewLabel5 = textViewLabel5;
        this.textViewCell1 = textViewCell1;
        this.textViewCell2 = textViewCell2;
        this.textViewCell3 = textViewCell3;
        this.textViewCell4 = textViewCell4;
        this.textViewCell5 = textViewCell5;
        this.textViewCell6 = textViewCell6;
        this.textViewCell7 = textViewCell7;
        this.textViewCell8 = textViewCell8;
        this.textViewCell9 = textViewCell9;
        this.textViewCell10 = textViewCell10;
        this.textViewCell11 = textViewCell11;
        this.textViewCell12 = textViewCell12;
        this.textViewCell13 = textViewCell13;
        this.textViewCell14 = textViewCell14;
        this.textViewCell15 = textViewCell15;
        this.textViewCell16 = textViewCell16;
        this.textViewCell17 = textViewCell17;
        this.textViewCell18 = textViewCell18;
        this.linearLayoutRow1 = linearLayoutRow1;
        this.linearLayoutRow2 = linearLayoutRow2;
        this.linearLayoutRow3 = linearLayoutRow3;
        this.linearLayoutRow4 = linearLayoutRow4;
        this.linearLayoutRow5 = linearLayoutRow5;
        this.linearLayoutRow6 = linearLayoutRow6;
        this.linearLayoutRow7 = linearLayoutRow7;
        this.dividerLine1 = dividerLine1;
        this.dividerLine2 = dividerLine2;
        this.dividerLine3 = dividerLine3;
        this.dividerLine4 = dividerLine4;
        this.dividerLine5 = dividerLine5;
        // The two nested bindings are stored like the views, so callers must reach an included
        // layout's views through skeletonHeader or skeletonFooter.
        this.skeletonHeader = skeletonHeader;
        this.linearLayoutBottom = linearLayoutBottom;
        this.dividerBottom = dividerBottom;
        this.frameLayoutProgress = frameLayoutProgress;
        this.skeletonFooter = skeletonFooter;
        this.linearLayoutFilters = linearLayoutFilters;
        this.textViewEmpty = textViewEmpty;
        this.linearLayoutEmpty = linearLayoutEmpty;
    }

    /**
     * Abstract, so each concrete layout binding decides how a new VernacularStrings value reaches
     * its views; the protected viewModel field is there to hold it.
     */
    public abstract void setViewModel(VernacularStrings viewModel);
}
