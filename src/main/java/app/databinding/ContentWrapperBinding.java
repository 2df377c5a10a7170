/*
 * Abstract binding base that exposes a frame container and an included header binding as final
 * fields, and keeps a protected VernacularStrings slot for subclasses. The constructor only stores
 * what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ContentWrapperBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final HeaderLayoutBinding headerInclude;

  /**
   * Starts as null. Nothing in this class assigns or reads it.
   */
  protected VernacularStrings viewModel;

  protected ContentWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HeaderLayoutBinding headerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerInclude = headerInclude;
  }
}
