/*
 * Holds a final reference to a single AppCompatRadioButton; the constructor forwards the binding
 * component, root view and local field count to ViewDataBinding before storing the button.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding2 extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;

    protected RadioOptionBinding2(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppCompatRadioButton radioButton
    ) {
        super(bindingComponent, view, localFieldCount);
        this.radioButton = radioButton;
    }
}
