/*
 * Abstract data-binding base for a list layout with an included pending-requests card, an included
 * shimmer binding, a progress bar and a recycler view. A subclass constructor supplies all four
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageTextItemBinding4 pendingRequestsCard;
    @NonNull
    public final ShimmerBinding pendingRequestsBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The shimmerBinding parameter is stored as pendingRequestsBinding, and the parameter order
     * differs from the field order, so subclasses must pass views in this order.
     */
    protected RecyclerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextItemBinding4 pendingRequestsCard, ProgressBar progressBar, RecyclerView recyclerView, ShimmerBinding shimmerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendingRequestsCard = pendingRequestsCard;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.pendingRequestsBinding = shimmerBinding;
    }
}
