/*
 * Holds a toolbar, an app bar and an included content section binding, plus a bindable string
 * source. The three references are set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A child binding, not a view. Its root is reached through getRoot(), and its views through its
   * own fields.
   */
  @NonNull
  public final ProfileViewsBinding2 contentSection;

  @Bindable
  protected VernacularStrings viewModel;

  protected ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout appBar, ProfileViewsBinding2 contentSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.contentSection = contentSection;
  }
}
