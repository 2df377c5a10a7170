/*
 * Holds the views of a list item made of a checkbox, a label, an icon, a badge, two texts and a
 * divider. It declares no bindable variable, so any data shown in these views must be set from
 * outside through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Every field is public and final, so callers reach the views directly rather than through
 * getters.
 */
public abstract class CheckboxItemBinding4 extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ConstraintLayout container;

  public final View divider;

  public final TextView label;

  public final AppCompatImageView icon;

  public final LinearLayoutCompat content;

  public final RelativeLayout badge;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * The nine views come in the same order as the fields they fill. The count of observed local
   * fields goes to ViewDataBinding unchanged.
   */
  protected CheckboxItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout container, View divider, TextView label,
      AppCompatImageView icon, LinearLayoutCompat content, RelativeLayout badge,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.divider = divider;
    this.label = label;
    this.icon = icon;
    this.content = content;
    this.badge = badge;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
