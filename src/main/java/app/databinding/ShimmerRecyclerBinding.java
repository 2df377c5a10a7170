/*
 * Abstract base for a binding that pairs a RecyclerView with a shimmer placeholder, an action
 * button and an empty-state text. It also keeps a protected VernacularStrings, which subclasses
 * set through setLocalizedStrings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    protected app.localization.VernacularStrings mViewModel;
    /**
     * Subclasses pass the located views in this parameter order. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ShimmerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton actionButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerView
        , androidx.appcompat.widget.AppCompatTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        this.emptyText = emptyText;
    }
    public abstract void setLocalizedStrings(app.localization.VernacularStrings ViewModel);
}
