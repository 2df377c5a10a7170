/*
 * Abstract binding base that keeps four text views in final public fields for subclasses to
 * expose. Its constructor forwards the binding arguments to ViewDataBinding and assigns the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBindingBase extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView designationText;
    public final androidx.appcompat.widget.AppCompatTextView companyNameText;
    public final androidx.appcompat.widget.AppCompatTextView locationText;

    protected TextViewsBindingBase(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView nameText
            , androidx.appcompat.widget.AppCompatTextView designationText
            , androidx.appcompat.widget.AppCompatTextView companyNameText
            , androidx.appcompat.widget.AppCompatTextView locationText
    ) {
        // Each view is stored once here. The fields are final, so a subclass cannot replace them
        // later.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.designationText = designationText;
        this.companyNameText = companyNameText;
        this.locationText = locationText;
    }

}
