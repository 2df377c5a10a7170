/*
 * Holds typed view references for a selectable card: a material card wrapping a constraint layout
 * with a radio button and five text views. It has no bindable model field, and each view is stored
 * once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RadioCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatRadioButton optionRadio;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The five text-view parameters share one type, so argument order alone decides which view
   * becomes titleText, subtitleText, valueText, amountText or footerText.
   */
  protected RadioCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, ConstraintLayout contentLayout, AppCompatRadioButton optionRadio, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView amountText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.optionRadio = optionRadio;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.footerText = footerText;
  }
}
