/*
 * Gives a typed handle on a layout whose only referenced view is a fragment container, with a
 * bindable strings model that this class declares but never sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @Bindable
  protected VernacularStrings mViewModel;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; then the
   * container is stored.
   */
  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
