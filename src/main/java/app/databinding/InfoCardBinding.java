/*
 * Holds typed view references for a card with left and right icons and five text views, plus a
 * bindable strings model. The class only stores what its constructor receives; no code here writes
 * to the views or to the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class InfoCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView footerText;

  @Bindable
  protected VernacularStrings mViewModel;

  /**
   * Views are stored by position. The two image views share a type, and so do the five text views,
   * so swapping two of them still compiles but wires the wrong view to each field.
   */
  protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
}
