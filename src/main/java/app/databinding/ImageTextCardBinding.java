/*
 * Holds final references to a ConstraintLayout, an image view and four text views of one layout,
 * so callers reach them without lookups. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores each view as given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextCardBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView textViewMessage;

  /**
   * Subclasses supply the views in this parameter order; swapping two text views still compiles
   * but binds the wrong widget.
   */
  protected ImageTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.textViewMessage = textViewMessage;
  }
}
