/*
 * Holds one button reference and a protected labels variable for a layout whose only view with an
 * expression is that button; subclasses supply the button and set the labels.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class SingleButtonBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Not assigned here; a subclass sets it before binding the button text.
     */
    protected app.localization.VernacularStrings labels;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonAction;
    protected SingleButtonBinding(Object _bindingComponent, @NonNull android.view.View root, int localFieldCount, @NonNull androidx.appcompat.widget.AppCompatButton buttonAction) {
        super(_bindingComponent, root, localFieldCount);
        this.buttonAction = buttonAction;
    }
}
