/*
 * Holds final references to two buttons, a RatingBar and two text views, plus two binding
 * variables: the RatingDialog and a label source. No binding logic lives here. A subclass supplies
 * the views through the constructor and fills in the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.ui.dialogs.RatingDialog;

public abstract class FeedbackDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Both variables start null, and nothing in this class assigns them.
   */
  protected RatingDialog mViewModel;

  protected VernacularStrings mLabels;

  protected FeedbackDialogBinding2(Object _bindingComponent, @NonNull View _root,
                                   int _localFieldCount, AppCompatButton cancelButton,
                                   AppCompatButton confirmButton, RatingBar ratingBar,
                                   AppCompatTextView messageText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.ratingBar = ratingBar;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
