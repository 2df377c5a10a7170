/*
 * Base binding for an OTP verification screen. It holds references to the screen's buttons, cards,
 * layouts, input field, icons, scroll container, a custom OTPBoxView, a progress bar and many text
 * views. It also declares two bindable variables, a localized string table and an
 * EmailVerificationDialog. A subclass passes every view through the protected constructor, which
 * stores each in a public final field. Only setOtpState is declared here, so the dialog is the one
 * variable a caller can set through this type without going through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OtpVerificationBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton verifyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    @NonNull
    public final androidx.cardview.widget.CardView topCard;
    @NonNull
    public final androidx.cardview.widget.CardView bottomCard;
    /**
     * Three ConstraintLayouts of the same type follow, tied to their fields only by argument
     * order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    /**
     * Three image views of one type; their order in the constructor call decides which field gets
     * which view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Custom view from the app's customviews package, stored only as a typed reference.
     */
    @NonNull
    public final com.talririo.ui.customviews.OTPBoxView otpBoxView;
    /**
     * Plain ProgressBar; this class never changes its visibility.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    /**
     * Eleven text views follow, all of the same type, so their order in the constructor call is
     * the only thing tying each one to its field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    // variables
    @Bindable
    protected app.localization.VernacularStrings state;
    /**
     * This variable has the abstract setter below, while the string table above has none in this
     * class.
     */
    @Bindable
    protected app.onboarding.EmailVerificationDialog otpState;
    /**
     * Stores every argument without checks, in declaration order. A subclass must pass the views
     * in exactly this order.
     */
    protected OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.appcompat.widget.AppCompatButton verifyButton
         , androidx.appcompat.widget.AppCompatButton cancelButton
         , androidx.cardview.widget.CardView topCard
         , androidx.cardview.widget.CardView bottomCard
         , androidx.constraintlayout.widget.ConstraintLayout headerLayout
         , androidx.constraintlayout.widget.ConstraintLayout formLayout
         , androidx.constraintlayout.widget.ConstraintLayout footerLayout
         , com.google.android.material.textfield.TextInputEditText inputEditText
         , androidx.appcompat.widget.AppCompatImageView iconOne
         , androidx.appcompat.widget.AppCompatImageView iconTwo
         , androidx.appcompat.widget.AppCompatImageView iconThree
         , androidx.constraintlayout.widget.ConstraintLayout contentLayout
         , androidx.core.widget.NestedScrollView scrollView
         , com.talririo.ui.customviews.OTPBoxView otpBoxView
         , android.widget.ProgressBar progressBar
         , com.google.android.material.textfield.TextInputLayout inputLayout
         , androidx.appcompat.widget.AppCompatTextView titleText
         , androidx.appcompat.widget.AppCompatTextView subtitleText
         , androidx.appcompat.widget.AppCompatTextView timerText
         , androidx.appcompat.widget.AppCompatTextView errorText
         , androidx.appcompat.widget.AppCompatTextView hintText
         , androidx.appcompat.widget.AppCompatTextView messageText
         , androidx.appcompat.widget.AppCompatTextView labelText
         , androidx.appcompat.widget.AppCompatTextView infoText
         , androidx.appcompat.widget.AppCompatTextView actionText
         , androidx.appcompat.widget.AppCompatTextView counterText
         , androidx.appcompat.widget.AppCompatTextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyButton = verifyButton;
        this.cancelButton = cancelButton;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.headerLayout = headerLayout;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.inputEditText = inputEditText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.otpBoxView = otpBoxView;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.messageText = messageText;
        this.labelText = labelText;
        this.infoText = infoText;
        this.actionText = actionText;
        this.counterText = counterText;
        this.footerText = footerText;
    }
    /**
     * Accepts the dialog or null.
     */
    public abstract void setOtpState(@Nullable app.onboarding.EmailVerificationDialog otpState);
}
