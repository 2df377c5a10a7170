/*
 * Holds an app bar with a toolbar and tabs, a ViewPager and a FragmentContainerView as final
 * fields set by the constructor, with no bindable variables. The TabLayout shows the pager's pages
 * only once it is connected, for example with setupWithViewPager(viewPager).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Each argument has a distinct type, so a misordered call fails to compile.
   */
  protected TabbedPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, FragmentContainerView fragmentContainer,
      ViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
