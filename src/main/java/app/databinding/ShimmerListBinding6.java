/*
 * Holds the views of a searchable list screen with a toolbar, a search view and icon, a
 * RecyclerView, a shimmer placeholder, a progress bar, an empty-state text, a title and two
 * buttons. The toolbar is an included layout exposed as its own ToolbarBinding6, so its views are
 * reached through that nested binding rather than directly. No bindable variable is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * All fields are public and final, so callers drive loading, empty and content states by changing
 * these views directly.
 */
public abstract class ShimmerListBinding6 extends ViewDataBinding {
  /**
   * A nested binding rather than a view; reach the toolbar's own views through it.
   */
  public final ToolbarBinding6 toolbar;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView searchIcon;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final ShimmerFrameLayout shimmerLayout;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView titleText;

  /**
   * Eleven references are stored once in field order; the local field count goes to
   * ViewDataBinding.
   */
  protected ShimmerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding6 toolbar, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      ConstraintLayout contentLayout, AppCompatImageView searchIcon, ProgressBar progressBar,
      RecyclerView recyclerView, SearchView searchView, ShimmerFrameLayout shimmerLayout,
      AppCompatTextView emptyText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.searchIcon = searchIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.shimmerLayout = shimmerLayout;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }
}
