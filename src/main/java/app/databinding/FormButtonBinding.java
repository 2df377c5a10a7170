/*
 * Abstract binding for a form of five TextInputEditText fields, each with a TextInputLayout, plus
 * a submit button, an error text and a hint text. It only holds view references handed in by a
 * subclass and declares no variables, listeners or binding logic. Any validation or error display
 * is done by code that reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormButtonBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    public final TextInputEditText fourthInput;

    public final TextInputEditText fifthInput;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final TextInputLayout thirdInputLayout;

    public final TextInputLayout fourthInputLayout;

    public final TextInputLayout fifthInputLayout;

    public final TextView errorText;

    public final TextView hintText;

    /**
     * Forwards the first three arguments to ViewDataBinding, then stores the thirteen views in
     * declaration order. The five inputs and the five layouts are separate parameters, so how they
     * pair up depends on the caller's argument order.
     */
    protected FormButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton submitButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout, TextView errorText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.errorText = errorText;
        this.hintText = hintText;
    }

}
