/*
 * Declares the abstract base binding for a layout with a submit button, an image, an OTPBoxView
 * and five labels. It keeps each view in a public final field and holds two variable fields for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.login.OtpFragment;

public abstract class OtpBinding2 extends ViewDataBinding {
    // variables
    protected OtpFragment mPresenter;
    protected VernacularStrings mViewModel;

    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final com.talririo.ui.customviews.OTPBoxView otpBoxView;
    public final androidx.appcompat.widget.AppCompatTextView labelTextView1;
    public final androidx.appcompat.widget.AppCompatTextView labelTextView2;
    public final androidx.appcompat.widget.AppCompatTextView labelTextView3;
    public final androidx.appcompat.widget.AppCompatTextView labelTextView4;
    public final androidx.appcompat.widget.AppCompatTextView labelTextView5;
    /**
     * The views arrive already resolved. localFieldCount tells ViewDataBinding how many observable
     * fields will be tracked; subclasses shown here pass 0 or 1.
     */
    protected OtpBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.appcompat.widget.AppCompatImageView imageView
        , com.talririo.ui.customviews.OTPBoxView otpBoxView
        , androidx.appcompat.widget.AppCompatTextView labelTextView1
        , androidx.appcompat.widget.AppCompatTextView labelTextView2
        , androidx.appcompat.widget.AppCompatTextView labelTextView3
        , androidx.appcompat.widget.AppCompatTextView labelTextView4
        , androidx.appcompat.widget.AppCompatTextView labelTextView5
    ) {
        // The views are stored only after the ViewDataBinding constructor has run with the root
        // and field count.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.otpBoxView = otpBoxView;
        this.labelTextView1 = labelTextView1;
        this.labelTextView2 = labelTextView2;
        this.labelTextView3 = labelTextView3;
        this.labelTextView4 = labelTextView4;
        this.labelTextView5 = labelTextView5;
    }
}
