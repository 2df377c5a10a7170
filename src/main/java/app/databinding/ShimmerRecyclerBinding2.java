/*
 * Abstract binding with the same three fields as ShimmerListBinding3: a RecyclerView for rows, a
 * Shimmer placeholder and an ImageTextItemBinding4 for the empty state. Subclasses supply them in
 * parameter order and must implement setViewModel for the VernacularStrings object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ShimmerRecyclerBinding2 extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ImageTextItemBinding4 emptyStateView;
    // variables
    @Bindable
    protected VernacularStrings viewModel;

    protected ShimmerRecyclerBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , ImageTextItemBinding4 emptyStateView
    ) {
        // Stores the references only; which of the three is visible is not decided here.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.emptyStateView = emptyStateView;
    }

    /**
     * Abstract, so every concrete subclass must accept the strings object; null is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
