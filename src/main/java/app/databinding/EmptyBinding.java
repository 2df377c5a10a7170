/*
 * Abstract binding for a layout with no referenced views. It only hands the root view and the
 * field count to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    protected EmptyBinding(Object component, View root,
                           int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
