/*
 * Holds final references to a toolbar's back button, icon, title and subtitle, stored as a
 * subclass passes them, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  protected ToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView iconView, TextView titleView, TextView subtitleView) {
    // The local field count goes straight to ViewDataBinding; nothing else here uses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
