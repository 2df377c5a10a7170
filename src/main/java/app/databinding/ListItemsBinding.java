/*
 * Holds eleven views of a list layout as final public fields: a title, a content container, a
 * RecyclerView, five more text views and three plain views. The constructor sets each field once,
 * after ViewDataBinding has taken the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemsBinding extends ViewDataBinding {

  // views
  public final TextView titleView;
  public final LinearLayout contentLayout;
  public final RecyclerView itemsList;
  public final TextView emptyView;
  public final TextView headerView;
  public final TextView footerView;
  public final TextView countView;
  public final TextView dateView;
  public final View dividerView;
  public final View spacerView;
  public final View indicatorView;

  /**
   * The six TextView and three View parameters sit in same-typed runs, so the subclass's argument
   * order alone decides which view each field receives.
   */
  protected ListItemsBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView titleView, LinearLayout contentLayout, RecyclerView itemsList,
                             TextView emptyView, TextView headerView, TextView footerView,
                             TextView countView, TextView dateView, View dividerView, View spacerView,
                             View indicatorView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.itemsList = itemsList;
    this.emptyView = emptyView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.countView = countView;
    this.dateView = dateView;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.indicatorView = indicatorView;
  }
}
