/*
 * Holds typed references for a pull-to-refresh list: a recycler view, a swipe-refresh layout, an
 * empty-state text and an included header layout's binding, with a bindable strings model that
 * this class does not set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.localization.VernacularStrings;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayoutBinding loaderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @Bindable
  protected VernacularStrings mViewModel;

  /**
   * Each parameter has its own type, so the compiler rejects a swapped order; loaderView is a
   * nested binding rather than a view.
   */
  protected SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderLayoutBinding loaderView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
