/*
 * Gathers typed references to a list screen's views and passes none of them any data. They include
 * an app bar with a toolbar, a header and two images, six numbered LinearLayouts and six numbered
 * TextView labels. There is also a scroll view with a content layout, a RecyclerView, a shimmer
 * placeholder and eight child bindings for included layouts. A concrete subclass supplies every
 * reference through the protected constructor, which stores them in final fields after
 * ViewDataBinding's setup. No @Bindable variable is declared, so the class's only state is these
 * references, fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    /**
     * appBarLayout is the Material AppBarLayout that hosts the toolbar. It is typed exactly, so
     * its scroll and offset APIs are available without a cast.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * headerLayout, topLayout and bottomLayout are RelativeLayouts, unlike the ConstraintLayout
     * contentLayout. Views added to them need RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * The six LinearLayouts differ only by their ordinal names. Which part of the screen each one
     * is comes from the layout, not from this class.
     */
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final LinearLayout fifthLinearLayout;
    @NonNull
    public final LinearLayout sixthLinearLayout;
    /**
     * The dividers here and the three further down are plain Views. Only generic View calls such
     * as visibility or background apply to them.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    /**
     * The scroll view, content layout and RecyclerView are only stored. No adapter or layout
     * manager is set in this class.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * ShimmerFrameLayout draws a shimmer placeholder. This class neither starts nor stops its
     * animation.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * These four are AppCompatTextViews, while the six numbered labels below are plain TextViews.
     * Code that relies on AppCompat text features should use only these four.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * labelText1 to labelText6 are typed as plain TextView, so only the framework TextView API is
     * available on them.
     */
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final TextView labelText4;
    @NonNull
    public final TextView labelText5;
    @NonNull
    public final TextView labelText6;
    /**
     * Each of the eight fields typed as a binding holds the binding of an included layout, not a
     * View. Its views are reached through that binding's own fields, and its root through
     * getRoot().
     */
    @NonNull
    public final CompanyInfoBinding4 emptyState;
    @NonNull
    public final JobBasicDetailsBinding errorState;
    @NonNull
    public final View dividerStart;
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final ContentJobInfoBinding loadingState;
    @NonNull
    public final JobWorkingDetailsBinding filterState;
    @NonNull
    public final MapDisplayBinding searchState;
    @NonNull
    public final PerksBenefitsBinding sortState;
    @NonNull
    public final RecruiterBinding pagerState;
    @NonNull
    public final SkillsRequiredBinding toolbarState;

    /**
     * There are forty view parameters, one per field and in field order. Same-typed neighbours,
     * such as the numbered layouts or labels, can be swapped without a compile error but then land
     * in the wrong field.
     */
    protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.appcompat.widget.Toolbar toolbar
            , RelativeLayout headerLayout
            , ImageView leftImage
            , ImageView rightImage
            , RelativeLayout topLayout
            , RelativeLayout bottomLayout
            , LinearLayout firstLinearLayout
            , LinearLayout secondLinearLayout
            , LinearLayout thirdLinearLayout
            , LinearLayout fourthLinearLayout
            , LinearLayout fifthLinearLayout
            , LinearLayout sixthLinearLayout
            , View dividerTop
            , View dividerBottom
            , androidx.core.widget.NestedScrollView scrollView
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , androidx.appcompat.widget.AppCompatTextView captionText
            , androidx.appcompat.widget.AppCompatTextView footerText
            , TextView labelText1
            , TextView labelText2
            , TextView labelText3
            , TextView labelText4
            , TextView labelText5
            , TextView labelText6
            , CompanyInfoBinding4 emptyState
            , JobBasicDetailsBinding errorState
            , View dividerStart
            , View dividerEnd
            , View dividerMiddle
            , ContentJobInfoBinding loadingState
            , JobWorkingDetailsBinding filterState
            , MapDisplayBinding searchState
            , PerksBenefitsBinding sortState
            , RecruiterBinding pagerState
            , SkillsRequiredBinding toolbarState
    ) {
        // The super call must come first. It passes the binding component, root and observed local
        // field count to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.dividerMiddle = dividerMiddle;
        this.loadingState = loadingState;
        this.filterState = filterState;
        this.searchState = searchState;
        this.sortState = sortState;
        this.pagerState = pagerState;
        this.toolbarState = toolbarState;
    }



}
