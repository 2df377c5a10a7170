/*
 * Holds the views of a list layout with a shimmer placeholder (a ConstraintLayout, an image, a
 * RecyclerView, a ShimmerFrameLayout and a text view) plus a protected view-model field. It binds
 * nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding11 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    /**
     * Never assigned in this class, and left for a subclass.
     */
    protected app.localization.VernacularStrings mViewModel;

    /**
     * Stores each view in the field of the same name after ViewDataBinding records the component,
     * root and local field count.
     */
    protected ShimmerListBinding11(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.appcompat.widget.AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.textView = textView;
    }
}
