/*
 * Groups the views of a list screen: a root constraint layout, a header and an empty state, a
 * progress bar and a RecyclerView. The header and empty state arrive as nested bindings of
 * included layouts. The constructor builds the ViewDataBinding base, then stores each part in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

public abstract class ListLoadingBinding2 extends androidx.databinding.ViewDataBinding {

    protected ListLoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout root, app.databinding.HeaderLayoutBinding headerView, app.databinding.NoJobsBinding emptyView, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.headerView = headerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.list = list;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * A nested binding, not a view, so the header's widgets are reached through this object's own
     * fields.
     */
    public final app.databinding.HeaderLayoutBinding headerView;

    public final app.databinding.NoJobsBinding emptyView;

    public final ProgressBar progressBar;

    public final androidx.recyclerview.widget.RecyclerView list;

    protected app.localization.VernacularStrings viewModel;
}
