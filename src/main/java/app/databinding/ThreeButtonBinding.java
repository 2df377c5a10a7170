/*
 * Abstract binding exposing three buttons, a ConstraintLayout root, one TextInputEditText with its
 * TextInputLayout, and two labels as public final fields. It has no variables or binding logic. A
 * subclass resolves the views and passes them to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    public final AppCompatButton button1;

    public final AppCompatButton button2;

    public final AppCompatButton button3;

    /**
     * rootLayout is a separate field from the root View given to ViewDataBinding, and the
     * constructor receives them as two arguments.
     */
    public final ConstraintLayout rootLayout;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    /**
     * Stores the eight views in declaration order after the superclass call. Nothing is validated.
     */
    protected ThreeButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button1, AppCompatButton button2, AppCompatButton button3, ConstraintLayout rootLayout, TextInputEditText input, TextInputLayout inputLayout, AppCompatTextView label1, AppCompatTextView label2) {
        super(bindingComponent, root, localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.rootLayout = rootLayout;
        this.input = input;
        this.inputLayout = inputLayout;
        this.label1 = label1;
        this.label2 = label2;
    }

}
