package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for a selectable card with a radio button and five text views.
 */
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
   * The five AppCompatTextView arguments are matched by position only: title, subtitle, value,
   * amount, footer. A reordered call still compiles.
   */
  protected RadioCardBinding(Object object, View view, int i, MaterialCardView materialCardView, ConstraintLayout constraintLayout, AppCompatRadioButton appCompatRadioButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
    super(object, view, i);
    this.cardView = materialCardView;
    this.contentLayout = constraintLayout;
    this.optionRadio = appCompatRadioButton;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.valueText = appCompatTextView3;
    this.amountText = appCompatTextView4;
    this.footerText = appCompatTextView5;
  }
}
