/*
 * Holds the views of a list screen: a ConstraintLayout root, a title, an included header binding,
 * a progress bar, a RecyclerView, a SwipeRefreshLayout and a footer text. The constructor forwards
 * bindingComponent, root and localFieldCount to ViewDataBinding and then stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.localization.VernacularStrings;

public abstract class ListContentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  /**
   * headerItem is a nested binding, not a view. Its own views are reached through it, and this
   * class does not drive its rebinds.
   */
  public final CardInfoBinding headerItem;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final AppCompatTextView footerText;

  protected VernacularStrings viewModel;

  protected ListContentBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ConstraintLayout rootLayout,
      final AppCompatTextView titleText, final CardInfoBinding headerItem,
      final ProgressBar progressBar, final RecyclerView recyclerView,
      final SwipeRefreshLayout swipeRefresh, final AppCompatTextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.headerItem = headerItem;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.footerText = footerText;
  }
}
