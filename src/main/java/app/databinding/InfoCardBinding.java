package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Base for a card with left and right icons and five text views, bound to mViewModel.
 */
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
   * Arguments are matched by position. The two icons share a type, as do the five text views, so a
   * reordered call still compiles.
   */
  protected InfoCardBinding(Object object, View view, int i, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
    super(object, view, i);
    this.cardView = cardView;
    this.leftIcon = appCompatImageView;
    this.rightIcon = appCompatImageView2;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.labelText = appCompatTextView3;
    this.valueText = appCompatTextView4;
    this.footerText = appCompatTextView5;
  }
}
