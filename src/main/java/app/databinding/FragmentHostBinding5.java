/*
 * Holds final references to a fragment container and three text views of a host screen. It also
 * has a protected VernacularStrings view model slot. The constructor only stores the views it is
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;

public abstract class FragmentHostBinding5 extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView actionView;

  /**
   * No code here assigns this field, so it stays null unless a subclass sets it.
   */
  protected VernacularStrings mViewModel;

  protected FragmentHostBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }
}
