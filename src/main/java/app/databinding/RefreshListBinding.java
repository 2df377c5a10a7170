/*
 * Abstract binding base exposing an included header binding, a RecyclerView and a
 * SwipeRefreshLayout as final fields, stored once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

  /**
   * A child binding for an included layout rather than a plain view.
   */
  public final HeaderLayoutBinding headerInclude;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayoutBinding headerInclude, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
