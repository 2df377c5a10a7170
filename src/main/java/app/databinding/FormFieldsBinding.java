/*
 * Declares the views of a form layout: a checkbox, two text inputs and their two layouts. It also
 * holds a VernacularStrings view model that concrete subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    /**
     * Subclasses assign this in setViewModel and read it when they bind.
     */
    protected VernacularStrings viewModel;

    protected FormFieldsBinding(Object component, View view, int localFieldCount
            , CheckBox checkBox
            , TextInputEditText firstInput
            , TextInputEditText secondInput
            , TextInputLayout firstInputLayout
            , TextInputLayout secondInputLayout) {
        super(component, view, localFieldCount);
        this.checkBox = checkBox;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }

    /**
     * Each subclass decides how the value is stored and whether setting it marks the binding dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(VernacularStrings viewModel);
}
