/*
 * Gives typed access to the views of a collapsing-toolbar screen with tabs. It holds an app bar
 * with a collapsing toolbar, a toolbar, a back button and a logo; header, content and footer
 * constraint layouts inside a coordinator; a tab layout with two tab items and a view pager;
 * title, subtitle and seven numbered label texts; a header divider; and a nested binding. The
 * protected constructor sets each of these once, and the strings view model is a protected field
 * for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.localization.VernacularStrings;

public abstract class TabbedToolbarBinding extends ViewDataBinding {
    
    protected VernacularStrings mViewModel;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final CoordinatorLayout coordinator;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView logoImage;
    /**
     * A TabItem only declares a tab in the layout; the tabs live at run time are TabLayout.Tab
     * objects, reached through tabLayout.
     */
    public final TabItem firstTab;
    public final TabItem secondTab;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Seven numbered labels whose names carry no role; which text each shows depends on the view a
     * subclass passes for it.
     */
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final Toolbar toolbar;
    public final View headerDivider;
    /**
     * Its pages come from an adapter set on it; tabLayout is a separate field, and nothing in this
     * class links the tabs to the pages.
     */
    public final ViewPager viewPager;
    /**
     * A binding object rather than a view; the views of the included layout are reached through
     * it.
     */
    public final ShimmerJobBinding innerBinding;
    /**
     * Twenty-four values follow the three base arguments and are stored in declared order; several
     * share a type, so a misordered call still compiles.
     */
    protected TabbedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            ConstraintLayout footerLayout, CoordinatorLayout coordinator,
            AppCompatImageButton backButton, AppCompatImageView logoImage, TabItem firstTab,
            TabItem secondTab, TabLayout tabLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView labelOne, AppCompatTextView labelTwo,
            AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
            AppCompatTextView labelSix, AppCompatTextView labelSeven, Toolbar toolbar,
            View headerDivider, ViewPager viewPager, ShimmerJobBinding innerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.coordinator = coordinator;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.toolbar = toolbar;
        this.headerDivider = headerDivider;
        this.viewPager = viewPager;
        this.innerBinding = innerBinding;
    }
}
