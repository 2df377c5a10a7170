/*
 * Holds direct references to the views of a checkbox row, namely a check box, three text views and
 * a divider, which a subclass passes to the protected constructor after ViewDataBinding has taken
 * the binding bookkeeping.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding2 extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final View divider;

  protected CheckBoxItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
  }
}
