/*
 * Holds the six text views and the divider of a detail row as public final fields, so callers
 * reach them directly. Being abstract, it is only built through a subclass, which passes the
 * mapped views; they stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTableBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView statusText;

  /**
   * Typed as a plain View, so any view class can serve as the divider.
   */
  public final View divider;

  protected DetailTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView dateText, AppCompatTextView amountText, AppCompatTextView statusText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.divider = divider;
  }
}
