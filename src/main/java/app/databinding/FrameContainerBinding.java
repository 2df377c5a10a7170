/*
 * Wraps one FrameLayout from a layout for a subclass binding; the constructor stores it and passes
 * the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected FrameContainerBinding(Object bindingComponent, View root, int localFieldCount , FrameLayout container){
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
