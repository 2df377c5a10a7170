/*
 * Holds a toolbar, an app bar and an included binding named searchBar, plus a bindable string
 * source. The three references are fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class ToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final IssueDescriptionBinding searchBar;

  /**
   * Null until assigned, so any expression that reads it must tolerate null.
   */
  @Bindable
  protected VernacularStrings viewModel;

  protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout appBar, IssueDescriptionBinding searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.searchBar = searchBar;
  }
}
