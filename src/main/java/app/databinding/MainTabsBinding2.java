/*
 * Holds the views of a tabbed screen: an app bar with a toolbar, back button, logo and title, a
 * TabLayout, a divider and a ViewPager for the pages. It also holds a VernacularStrings variable
 * for localized text, which a subclass must bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.localization.VernacularStrings;

/**
 * The TabLayout and ViewPager are exposed together so callers can link the tabs to the pager's
 * pages.
 */
public abstract class MainTabsBinding2 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageButton backButton;

  public final AppCompatImageView logoImage;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleView;

  public final Toolbar toolbar;

  public final View divider;

  public final ViewPager viewPager;

  /**
   * Nothing here assigns it; a subclass reads it while binding.
   */
  protected VernacularStrings viewModel;

  /**
   * Stores each view reference once; the local field count goes to ViewDataBinding.
   */
  protected MainTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageButton backButton, AppCompatImageView logoImage,
      TabLayout tabLayout, AppCompatTextView titleView, Toolbar toolbar, View divider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.divider = divider;
    this.viewPager = viewPager;
  }
}
