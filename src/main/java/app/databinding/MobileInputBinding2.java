/*
 * Exposes the views of a mobile number input: the root ConstraintLayout, a MobileAutoFillEditText,
 * a TextInputLayout, and label, hint, error and helper texts. All are final and assigned once in
 * the constructor from views a subclass locates, and no binding variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.MobileAutoFillEditText;

public abstract class MobileInputBinding2 extends ViewDataBinding {


    // views
    public final ConstraintLayout rootLayout;
    public final MobileAutoFillEditText inputField;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView labelText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView helperText;

    protected MobileInputBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , MobileAutoFillEditText inputField
        , TextInputLayout inputLayout
        , AppCompatTextView labelText
        , AppCompatTextView hintText
        , AppCompatTextView errorText
        , AppCompatTextView helperText
    ) {
        // Fields are assigned only after super returns, so the base constructor cannot see them.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.helperText = helperText;
    }

}
