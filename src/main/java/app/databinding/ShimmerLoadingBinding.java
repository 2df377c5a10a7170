/*
 * Combines a shimmer layout and a title view with two included child bindings, a loader and an
 * item, each stored once after the base class is set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding  {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * These are child bindings rather than views, so the included layouts' views are reached
     * through their own fields.
     */
    @NonNull
    public final ButtonLabelsBinding loaderView;

    @NonNull
    public final LoadingHeaderBinding itemView;

    protected ShimmerLoadingBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText, ButtonLabelsBinding loaderView, LoadingHeaderBinding itemView) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.loaderView = loaderView;
        this.itemView = itemView;
    }
}
