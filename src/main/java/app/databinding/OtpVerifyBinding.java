/*
 * Abstract binding base for a verification screen: a submit button, two ConstraintLayouts, a back
 * image button, a logo image, an OTPBoxView and six text views, each kept as a final public field.
 * The constructor only forwards the base arguments and stores the views. A protected
 * VernacularStrings slot is left for subclasses to assign and use when they bind text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.OTPBoxView;

import app.localization.VernacularStrings;

public abstract class OtpVerifyBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;

  public final ConstraintLayout otpContainer;

  public final ConstraintLayout bodyContainer;

  public final AppCompatImageButton backButton;

  public final AppCompatImageView logoImage;

  public final OTPBoxView otpBoxView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView timerText;

  public final AppCompatTextView resendText;

  public final AppCompatTextView helpText;

  public final AppCompatTextView errorText;

  /**
   * Protected so subclasses can assign it and read it back. Nothing in this class touches it, so
   * it starts as null.
   */
  protected VernacularStrings viewModel;

  protected OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ConstraintLayout otpContainer, ConstraintLayout bodyContainer,
      AppCompatImageButton backButton, AppCompatImageView logoImage, OTPBoxView otpBoxView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timerText,
      AppCompatTextView resendText, AppCompatTextView helpText, AppCompatTextView errorText) {
    // The super call must come first. The twelve view arguments are then stored unchanged, in the
    // order they are passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.otpContainer = otpContainer;
    this.bodyContainer = bodyContainer;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.otpBoxView = otpBoxView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.resendText = resendText;
    this.helpText = helpText;
    this.errorText = errorText;
  }
}
