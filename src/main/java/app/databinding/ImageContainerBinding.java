/*
 * Holds an image view inside a container, plus a VernacularStrings variable. Subclasses must
 * implement setViewModel to store the variable and schedule the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ImageContainerBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final RelativeLayout container;

  /**
   * Protected so that the subclass's setViewModel and binding code can use it.
   */
  protected VernacularStrings viewModel;

  protected ImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

  /**
   * Abstract so that each layout decides how a new view model marks its views for rebinding.
   */
  public abstract void setViewModel(VernacularStrings viewModel);
}
