/*
 * Abstract view holder for a dropdown inside a text input layout. It keeps protected slots for a
 * filter data model and a localization object, which a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talririo.data.models.payroll.PayrollStateFilterDataModel;

public abstract class PayrollStateFilterBinding extends ViewDataBinding {

    public final AutoCompleteTextView dropdown;
    public final TextInputLayout textInputLayout;

    /**
     * Both start null, and only subclasses set or read them.
     */
    protected PayrollStateFilterDataModel stateFilterModel;
    protected app.localization.VernacularStrings viewModel;

    protected PayrollStateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoCompleteTextView dropdown
            , TextInputLayout textInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropdown = dropdown;
        this.textInputLayout = textInputLayout;
    }
}
