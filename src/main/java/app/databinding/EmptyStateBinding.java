package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SingleViewBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {


    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
