/*
 * Holds a CoordinatorLayout and a ConstraintLayoutBinding child as public final fields, plus a
 * VernacularStrings viewModel slot for subclasses. The constructor only stores its arguments after
 * the library constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class CoordinatorBindingBase extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final ConstraintLayoutBinding contentSection;

  protected CoordinatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ConstraintLayoutBinding contentSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.contentSection = contentSection;
  }

  protected VernacularStrings viewModel;
}
