/*
 * Holds a single final reference to a ShimmerFrameLayout, set once by the protected constructor
 * after ViewDataBinding is built from the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
