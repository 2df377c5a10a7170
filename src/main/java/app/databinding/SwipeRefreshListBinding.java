/*
 * Abstract data-binding base for a list screen: a RecyclerView inside a SwipeRefreshLayout, an
 * empty-state text, and an included header exposed through its own HeaderLayoutBinding. Subclasses
 * pass the views in to be kept in public final fields. This class declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEmpty;
    @NonNull
    public final HeaderLayoutBinding includedHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The order here is includedHeader, recyclerView, swipeRefreshLayout, textEmpty, which differs
     * from the field order.
     */
    protected SwipeRefreshListBinding(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull HeaderLayoutBinding includedHeader,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            @NonNull androidx.appcompat.widget.AppCompatTextView textEmpty) {
        super(_bindingComponent, _root, localFieldCount);
        this.textEmpty = textEmpty;
        this.includedHeader = includedHeader;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
