/*
 * Gives typed access to a layout's button, its fragment container and an included header layout,
 * plus a bindable strings model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;

public abstract class ButtonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding object for an included layout, not a plain view.
   */
  @NonNull
  public final HeaderLayoutBinding loaderView;

  @Bindable
  protected VernacularStrings mViewModel;

  protected ButtonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, FragmentContainerView fragmentContainer, HeaderLayoutBinding loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.fragmentContainer = fragmentContainer;
    this.loaderView = loaderView;
  }
}
