/*
 * Holds final references to a submit button, a comment input with its TextInputLayout, a RatingBar
 * and two text views, plus a label-source variable. Unlike the other abstract bindings here, it
 * also declares setLabels, so callers can set labels through this base type.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class RatingReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  protected VernacularStrings mLabels;

  protected RatingReviewBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                AppCompatButton submitButton, TextInputEditText commentInput,
                                RatingBar ratingBar, TextInputLayout commentLayout,
                                AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.ratingBar = ratingBar;
    this.commentLayout = commentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Each concrete subclass must implement this. The base class does not decide where the value is
   * kept or when the views are refreshed.
   */
  public abstract void setLabels(@Nullable VernacularStrings labels);
}
