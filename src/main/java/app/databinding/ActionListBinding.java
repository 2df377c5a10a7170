/*
 * Holds, as final public fields, the views of an action-list layout: two buttons, an icon and a
 * RecyclerView. It also keeps two protected variable slots for subclasses to fill. The constructor
 * only forwards the binding component, root and local field count to ViewDataBinding and stores
 * the views it is handed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.ChatFilterBottomSheet;

public abstract class ActionListBinding extends ViewDataBinding {

  /**
   * Protected so a subclass can set and read these slots; this class never assigns either one.
   */
  protected ChatFilterBottomSheet listViewModel;
  protected VernacularStrings jobViewModel;

  // views
  public final AppCompatButton acceptButton;
  public final AppCompatButton rejectButton;
  public final AppCompatImageView iconView;
  public final RecyclerView itemsList;

  protected ActionListBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatButton acceptButton, AppCompatButton rejectButton,
                              AppCompatImageView iconView, RecyclerView itemsList) {
    super(bindingComponent, root, localFieldCount);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.iconView = iconView;
    this.itemsList = itemsList;
  }
}
