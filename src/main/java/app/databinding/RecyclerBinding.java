package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * layoutEmpty and layoutShimmer hold other bindings, not views. All three fields are final and
 * set once by a subclass.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public final ImageTextItemBinding4 layoutEmpty;
    public final RecyclerView recyclerView;
    public final ShimmerBinding layoutShimmer;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageTextItemBinding4 layoutEmpty, RecyclerView recyclerView, ShimmerBinding layoutShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.layoutShimmer = layoutShimmer;
    }
}
