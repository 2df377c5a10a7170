/*
 * Abstract binding base that only holds a linear layout container and its text label; a concrete
 * subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding
    extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView label;

  protected LinearTextBinding(Object bindingComponent, View root,
      int localFieldCount, LinearLayout container, TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.label = label;
  }
}
