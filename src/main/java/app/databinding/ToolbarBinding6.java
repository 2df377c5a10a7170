/*
 * Holds the views of a toolbar layout: an app bar, a Toolbar, a back button, a logo, a title and
 * an action area with its text. ShimmerListBinding6 exposes an instance of it as its toolbar
 * field. It declares no bindable variable, so its views are set directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * All views are public and final, so a parent binding's caller can update them directly.
 */
public abstract class ToolbarBinding6 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageButton backButton;

  public final AppCompatImageView logoImage;

  public final AppCompatTextView titleView;

  public final Toolbar toolbar;

  public final LinearLayoutCompat actionLayout;

  public final AppCompatTextView actionText;

  /**
   * Seven references are stored once in field order; the local field count goes to
   * ViewDataBinding.
   */
  protected ToolbarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageButton backButton, AppCompatImageView logoImage,
      AppCompatTextView titleView, Toolbar toolbar, LinearLayoutCompat actionLayout,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
  }
}
