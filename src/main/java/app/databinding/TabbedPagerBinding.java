/*
 * Abstract holder for a tabbed layout. It keeps final references to the tab container, the
 * TabLayout and the ViewPager, plus PackagesTabsFragment and VernacularStrings variables that stay
 * null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.fragments.packages.PackagesTabsFragment;
import app.localization.VernacularStrings;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    protected PackagesTabsFragment viewModel;
    protected VernacularStrings strings;
    @NonNull
    public final AppBarLayout tabContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views are supplied once by the subclass and cannot be replaced afterwards.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout tabContainer, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
