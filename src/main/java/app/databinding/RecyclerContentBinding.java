/*
 * Holds final references to a constraint container, a recycler list and a title text, plus a
 * protected strings object. It sets no values itself and leaves binding to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    protected VernacularStrings viewModel;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    protected RecyclerContentBinding(Object bindingComponent, View root,
                                    int localFieldCount, ConstraintLayout container,
                                    RecyclerView recyclerView, AppCompatTextView titleView) {
        // The local field count passes through unchanged; the base binding sizes its tracking of
        // observed fields from it.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
