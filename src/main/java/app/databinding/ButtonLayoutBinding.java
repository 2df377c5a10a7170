/*
 * Abstract base for a layout holding one button inside a LinearLayout container; the constructor
 * passes the root and local field count to ViewDataBinding and stores both views in public final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final android.widget.LinearLayout container;

    protected ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton button
            , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
    }

}
