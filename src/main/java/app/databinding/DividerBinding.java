/*
 * Holds a layout's two divider views, top and bottom, as final references set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
    // views
    public final View topDivider;
    public final View bottomDivider;

    protected DividerBinding(Object component, View root,
                             int localFieldCount, View topDivider, View bottomDivider) {
        super(component, root, localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
