/*
 * Holds a list screen's root, list, shimmer placeholder and two text views, and the constructor
 * only stores them once ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding8 extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView listView;

    /**
     * Starting, stopping or hiding the shimmer effect is never done in this class; the binding's
     * owner controls it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * No bindable variables are declared, so nothing here causes a rebind.
     */
    protected ShimmerListBinding8(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView listView, ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
