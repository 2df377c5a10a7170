/*
 * Holds an app bar, a tab strip and a view pager for a tabbed screen, plus a nullable
 * VernacularStrings view model that is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.localization.VernacularStrings;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    @Nullable
    protected VernacularStrings viewModel;

    /**
     * Stores the three views once, after ViewDataBinding is constructed.
     */
    protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, TabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
