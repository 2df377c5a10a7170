/*
 * Abstract binding base that holds a ConstraintLayout, a close image, a NestedScrollView and three
 * text views as final public fields, set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final AppCompatImageView closeButton;

  public final NestedScrollView scrollView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView actionText;

  protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView closeButton, NestedScrollView scrollView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText) {
    // ViewDataBinding needs its arguments before the subclass fields exist. Each view is then
    // stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
