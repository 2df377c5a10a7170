/*
 * Holds seventeen views of a screen with search, pull-to-refresh, a loading bar and a RecyclerView
 * as final fields. Its protected viewModel slot is typed as a StaffListFragment rather than a
 * model class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.staff2.StaffListFragment;

public abstract class SearchResultsBinding extends ViewDataBinding {
/**
 * Holds a StaffListFragment instance, so layout expressions that read viewModel see that
 * fragment's members.
 */
protected StaffListFragment viewModel;
/**
 * The two barriers are ConstraintLayout helpers that draw nothing. They are kept so code can
 * reference them.
 */
public final Barrier topBarrier;
public final Barrier bottomBarrier;
public final AppCompatButton primaryButton;
public final AppCompatButton secondaryButton;
public final ConstraintLayout rootLayout;
/**
 * A ContentLoadingProgressBar waits briefly before it appears and stays for a minimum time once
 * shown, which avoids flicker on quick loads.
 */
public final ContentLoadingProgressBar progressBar;
public final AppCompatImageView iconView;
public final AppCompatImageView thumbnailView;
public final RecyclerView recyclerView;
public final SearchView searchView;
/**
 * A SwipeRefreshLayout wraps one scrolling child. Its refreshing state must be cleared by code
 * once a reload finishes.
 */
public final SwipeRefreshLayout refreshLayout;
public final AppCompatTextView titleText;
public final AppCompatTextView subtitleText;
public final AppCompatTextView messageText;
public final AppCompatTextView actionText;
public final AppCompatTextView footerText;
public final View dividerView;
/**
 * The seventeen views arrive in field order. Each is stored once after ViewDataBinding has set up
 * the root.
 */
protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Barrier topBarrier, Barrier bottomBarrier, AppCompatButton primaryButton,
    AppCompatButton secondaryButton, ConstraintLayout rootLayout,
    ContentLoadingProgressBar progressBar, AppCompatImageView iconView,
    AppCompatImageView thumbnailView, RecyclerView recyclerView, SearchView searchView,
    SwipeRefreshLayout refreshLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
    AppCompatTextView messageText, AppCompatTextView actionText, AppCompatTextView footerText,
    View dividerView) {
  super(_bindingComponent, _root, _localFieldCount);
  this.topBarrier = topBarrier;
  this.bottomBarrier = bottomBarrier;
  this.primaryButton = primaryButton;
  this.secondaryButton = secondaryButton;
  this.rootLayout = rootLayout;
  this.progressBar = progressBar;
  this.iconView = iconView;
  this.thumbnailView = thumbnailView;
  this.recyclerView = recyclerView;
  this.searchView = searchView;
  this.refreshLayout = refreshLayout;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
  this.messageText = messageText;
  this.actionText = actionText;
  this.footerText = footerText;
  this.dividerView = dividerView;
}
}
