/*
 * Exposes an app bar and its toolbar as non-null final fields set once in the constructor. There
 * is no bindable variable, so the only state is these two view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
