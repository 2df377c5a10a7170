/*
 * Binds the email verification dialog: it fills titles, hints and labels from a localized strings
 * object and routes four clicks to a presenter. setStrings and setOtpState each set a dirty bit
 * and schedule a rebind; executeBindings applies the texts when the strings changed or on a full
 * rebind, and attaches the click listeners only on a full rebind. Clicks go through ClickHandler
 * listeners carrying ids 1 to 4, which onClick switches on and forwards to whatever presenter is
 * stored at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.onboarding.EmailVerificationDialog;

public class VerifyEmailOtpBinding
    extends OtpVerificationBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    sIncludes = null;
    sViewIds = new SparseIntArray();
    // Eleven views without expressions are found by id into slots 16 to 26; slots 0 to 15 hold the
    // root and the fifteen tagged views.
    sViewIds.put(R.id.constraint_layout_parent_container, 16);
    sViewIds.put(R.id.constraint_layout_btn_container, 17);
    sViewIds.put(R.id.image_view_manage_jobs, 18);
    sViewIds.put(R.id.image_view_manage_staff, 19);
    sViewIds.put(R.id.layout_email_input_container, 20);
    sViewIds.put(R.id.edit_text_email, 21);
    sViewIds.put(R.id.progress_bar, 22);
    sViewIds.put(R.id.constraint_layout_otp_container, 23);
    sViewIds.put(R.id.text_view_otp_sent_to, 24);
    sViewIds.put(R.id.otp_box_view, 25);
    sViewIds.put(R.id.text_view_timer, 26);
  }

  private final View.OnClickListener closeClickListener;
  private final View.OnClickListener resendClickListener;
  private final View.OnClickListener signInWithOtpClickListener;
  private final View.OnClickListener signInWithGoogleClickListener;

  // 0x1: strings changed, 0x2: presenter changed, 0x4: rebind everything
  private long dirtyFlags = -1;

  public VerifyEmailOtpBinding(DataBindingComponent bindingComponent,
      View root) {
    // 27 slots in all: the scroll-view root, fifteen tagged views and eleven views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewIds));
  }

  private VerifyEmailOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.talririo.ui.customviews.OTPBoxView) bindings[25]
        , (android.widget.ProgressBar) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.verifyButton.setTag(null);
    this.cancelButton.setTag(null);
    this.topCard.setTag(null);
    this.bottomCard.setTag(null);
    this.iconOne.setTag(null);
    this.scrollView.setTag(null);
    this.inputLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.timerText.setTag(null);
    this.hintText.setTag(null);
    this.labelText.setTag(null);
    this.infoText.setTag(null);
    this.actionText.setTag(null);
    this.counterText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // Listeners are built once here, before invalidateAll, so they exist when the first full
    // rebind attaches them. Their ids are the cases onClick handles: 1 close, 2 sign-in-with-OTP,
    // 3 sign-in-with-Google, 4 resend.
    closeClickListener = new ClickHandler(this, 1);
    resendClickListener = new ClickHandler(this, 4);
    signInWithOtpClickListener = new ClickHandler(this, 2);
    signInWithGoogleClickListener = new ClickHandler(this, 3);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 17 takes the strings and id 6 the presenter; other ids return false.
    if (17 == variableId) {
      setStrings((VernacularStrings) variable);
    }
    else if (6 == variableId) {
      setOtpState((EmailVerificationDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2, but executeBindings never tests it alone, so a presenter change updates no
   * views; the new presenter still takes effect because onClick reads otpState at click time.
   */
  @Override
  public void setOtpState(EmailVerificationDialog presenter) {
    this.otpState = presenter;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Bit 0x1 makes the next pass reapply every text; observers of id 17 are notified before the
   * pass is scheduled.
   */
  public void setStrings(VernacularStrings strings) {
    this.state = strings;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a setter running during this pass raises a
      // fresh bit for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings state = this.state;
    java.lang.String stateLabelEnterEmail = null;
    java.lang.String stateLabelEnterOtp = null;
    java.lang.String stateLabelInvalidOtp = null;
    java.lang.String stateLabelResendOtp = null;
    java.lang.String stateLabelSendOtp = null;
    java.lang.String stateLabelSignInWithGoogle = null;
    java.lang.String stateLabelSignInWithGoogleDesc = null;
    java.lang.String stateLabelSignInWithOtp = null;
    java.lang.String stateLabelSignInWithOtpDesc = null;
    java.lang.String stateLabelSubmit = null;
    java.lang.String stateHintEmail = null;
    java.lang.String stateTitleVerifyEmail = null;

    // Mask 0x5 is a strings change (0x1) or a full rebind (0x4). Example: construction leaves 0x4,
    // setStrings and setOtpState raise it to 0x7; 0x7 & 0x5 is non-zero so all twelve keys are
    // read, and 0x7 & 0x4 also attaches the listeners. A later setOtpState alone gives 0x2, which
    // matches neither mask.
    if ((dirtyFlags & 0x5L) != 0) {
      // With no strings object every value stays null and each view gets null text.
      if (state != null) {
        stateLabelEnterEmail = state.getString("label_enter_email");
        stateLabelEnterOtp = state.getString("label_enter_otp");
        stateLabelInvalidOtp = state.getString("label_invalid_otp");
        stateLabelResendOtp = state.getString("label_resend_otp");
        stateLabelSendOtp = state.getString("label_send_otp");
        stateLabelSignInWithGoogle = state.getString("label_sign_in_with_google");
        stateLabelSignInWithGoogleDesc = state.getString("label_sign_in_with_google_desc");
        stateLabelSignInWithOtp = state.getString("label_sign_in_with_otp");
        stateLabelSignInWithOtpDesc = state.getString("label_sign_in_with_otp_desc");
        stateLabelSubmit = state.getString("label_submit");
        stateHintEmail = state.getString("hint_email");
        stateTitleVerifyEmail = state.getString("title_verify_email");
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewUtils.setText(this.verifyButton, stateLabelSendOtp);
      ViewUtils.setText(this.cancelButton, stateLabelSubmit);
      this.inputLayout.setHint(stateHintEmail);
      ViewUtils.setText(this.titleText, stateLabelEnterEmail);
      ViewUtils.setText(this.subtitleText, stateLabelEnterOtp);
      ViewUtils.setText(this.timerText, stateLabelInvalidOtp);
      ViewUtils.setText(this.hintText, stateLabelResendOtp);
      ViewUtils.setText(this.labelText, stateTitleVerifyEmail);
      ViewUtils.setText(this.infoText, stateLabelSignInWithGoogle);
      ViewUtils.setText(this.actionText, stateLabelSignInWithGoogleDesc);
      ViewUtils.setText(this.counterText, stateLabelSignInWithOtp);
      ViewUtils.setText(this.footerText, stateLabelSignInWithOtpDesc);
    }
    // Listeners are attached only on a full rebind; they are final and never replaced, so
    // attaching them after invalidateAll is enough.
    if ((dirtyFlags & 0x4L) != 0) {
      this.verifyButton.setOnClickListener(this.resendClickListener);
      this.topCard.setOnClickListener(this.signInWithOtpClickListener);
      this.bottomCard.setOnClickListener(this.signInWithGoogleClickListener);
      this.iconOne.setOnClickListener(this.closeClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until a pass clears it, because the field starts at -1 and
      // invalidateAll leaves 0x4.
      return (dirtyFlags != 0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns bit 0x4 instead of ORing, which still selects both the text and the listener
      // updates.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Each case reads otpState at click time and does nothing while it is null; an id outside 1 to
    // 4 is ignored.
    switch(sourceId) {
      case 1: {
        EmailVerificationDialog presenter = this.otpState;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          // Id 1 comes from the listener on iconOne.
          presenter.onClickedClose();
        }
        break;
      }
      case 2: {
        EmailVerificationDialog presenter = this.otpState;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          // Id 2 comes from the listener on topCard.
          presenter.onCancelled();
        }
        break;
      }
      case 3: {
        EmailVerificationDialog presenter = this.otpState;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          // Id 3 comes from the listener on bottomCard.
          presenter.showRetryState();
        }
        break;
      }
      case 4: {
        EmailVerificationDialog presenter = this.otpState;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          // Id 4 comes from the listener on verifyButton.
          presenter.sendOtp();
        }
        break;
      }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
