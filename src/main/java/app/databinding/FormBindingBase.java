/*
 * Abstract binding base that holds two TextInputEditTexts, two TextInputLayouts, a
 * HeaderLayoutBinding for an included layout and a title text view in final public fields. It also
 * has a protected VernacularStrings for subclasses to bind. The constructor only forwards its
 * first three arguments to ViewDataBinding and assigns each view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class FormBindingBase extends ViewDataBinding {
    // views
    public final com.google.android.material.textfield.TextInputEditText editTextFirst;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final HeaderLayoutBinding contentLayout;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout2;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    protected VernacularStrings viewModel;

    protected FormBindingBase(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.google.android.material.textfield.TextInputEditText editTextFirst
            , com.google.android.material.textfield.TextInputEditText secondInput
            , HeaderLayoutBinding contentLayout
            , com.google.android.material.textfield.TextInputLayout textInputLayout
            , com.google.android.material.textfield.TextInputLayout textInputLayout2
            , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // The local field count passed here sizes the observable-field slots that ViewDataBinding
        // tracks for the subclass. The view fields below are final, so they are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextFirst = editTextFirst;
        this.secondInput = secondInput;
        this.contentLayout = contentLayout;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.titleText = titleText;
    }

}
