/*
 * Holds final references for a refreshable list screen: a RecyclerView, a SwipeRefreshLayout, an
 * empty-state text view, and emptyState, whose type HeaderLayoutBinding is another class in this
 * package rather than a widget. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding and stores each argument in its same-named field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class EmptyRefreshBinding extends ViewDataBinding {
    public final HeaderLayoutBinding emptyState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView emptyText;

    protected EmptyRefreshBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            HeaderLayoutBinding emptyState,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            AppCompatTextView emptyText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
