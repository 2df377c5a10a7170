/*
 * Abstract binding base for a tabbed screen. It holds an AppBarLayout, two ConstraintLayouts, a
 * divider, a Guideline, a menu button, two TabItems, a TabLayout, five text views, a Toolbar and a
 * ViewPager as final public fields. Two protected slots, a VernacularStrings and a ShiftModel, are
 * left for subclasses to fill and bind. The constructor only forwards the base arguments and
 * stores the sixteen views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talririo.data.models.ShiftModel;

import app.localization.VernacularStrings;

public abstract class TabPagerBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final ConstraintLayout leftPanel;

  public final ConstraintLayout rightPanel;

  public final View dividerView;

  public final Guideline guideline;

  public final AppCompatImageButton menuButton;

  /**
   * The two TabItem references are kept as fields alongside the TabLayout.
   */
  public final TabItem firstTab;

  public final TabItem secondTab;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView footerText;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * The string source for subclasses. This class leaves it null.
   */
  protected VernacularStrings viewModel;

  /**
   * A second bound object next to the strings. Nothing here assigns or reads it.
   */
  protected ShiftModel shiftModel;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout leftPanel, ConstraintLayout rightPanel,
      View dividerView, Guideline guideline, AppCompatImageButton menuButton, TabItem firstTab,
      TabItem secondTab, TabLayout tabLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView statusText,
      AppCompatTextView footerText, Toolbar toolbar, ViewPager viewPager) {
    // The base state is built before any field, and then all sixteen view arguments are stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.dividerView = dividerView;
    this.guideline = guideline;
    this.menuButton = menuButton;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
