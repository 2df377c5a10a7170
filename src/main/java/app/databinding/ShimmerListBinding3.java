/*
 * Abstract binding that holds a RecyclerView, a Shimmer placeholder and an ImageTextItemBinding4
 * empty-state field. Each subclass must accept a VernacularStrings view model through
 * setViewModel. Its fields and constructor order are the same as in ShimmerRecyclerBinding2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ShimmerListBinding3 extends ViewDataBinding  {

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

    protected ShimmerListBinding3(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , ImageTextItemBinding4 emptyStateView
    ) {
        // The three references are stored as given, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.emptyStateView = emptyStateView;
    }

    /**
     * Concrete subclasses must implement this, and the value may be null. The protected viewModel
     * field is where a subclass can keep it.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);
}
