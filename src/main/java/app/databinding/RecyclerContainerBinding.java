/*
 * Minimal binding holding a RecyclerView inside a constraint container; the constructor builds the
 * ViewDataBinding base and stores both views in final fields, with no view model declared.
 */
package app.databinding;

import android.view.View;

public abstract class RecyclerContainerBinding extends androidx.databinding.ViewDataBinding {

    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.list = list;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final androidx.recyclerview.widget.RecyclerView list;
}
