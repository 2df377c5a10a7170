/*
 * Defines the binding base for a row made of an icon, a title text and their ConstraintLayout
 * container. A subclass passes the three views to the protected constructor, which forwards the
 * binding bookkeeping to ViewDataBinding and keeps the views in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  protected ImageTextRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ConstraintLayout container, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
  }
}
