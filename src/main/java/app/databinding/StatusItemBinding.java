/*
 * Holds a status row's title, subtitle, value and status texts and an icon, plus two bindable
 * slots: an item and a string source. The views are fixed at construction, and concrete subclasses
 * must implement setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.ui.dialogs.ExitCodeDialog;

public abstract class StatusItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView statusText;

  @Bindable
  protected ExitCodeDialog item;

  @Bindable
  protected VernacularStrings viewModel;

  /**
   * The four text-view arguments share a type, so they must be passed in exactly this order.
   */
  protected StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView subtitleText,
      AppCompatTextView valueText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  /**
   * The parameter is nullable, so an implementation must accept a null item.
   */
  public abstract void setItem(@Nullable ExitCodeDialog item);
}
