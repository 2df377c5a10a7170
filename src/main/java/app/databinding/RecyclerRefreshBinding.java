/*
 * Base binding for a pull-to-refresh list with an empty-state text, which keeps the three views in
 * public final fields set by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.localization.VernacularStrings;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    /**
     * Localized string source for subclasses; the constructor does not set it, so it stays null
     * until a subclass assigns it.
     */
    protected VernacularStrings localizer;
    public final AppCompatTextView emptyText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }
}
