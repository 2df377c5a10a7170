/*
 * Holds final references to the views of a list screen: a swipe-to-refresh container around a
 * recycler list, a shimmer placeholder, an empty state with an image and a text, an action area
 * and an add button. A generated subclass finds the views and passes them to the constructor,
 * after which callers use the public fields directly. Views inside the toolbar are reached through
 * layoutToolbar's own fields.
 */
package app.databinding;

import android.view.View;

/**
 * Abstract base for a list screen with shimmer placeholder and swipe refresh. Here layoutToolbar is an
 * included ToolbarBinding6, not a view.
 */
public abstract class ShimmerListScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Because this is a ViewDataBinding, calls such as invalidateAll or setLifecycleOwner on it
     * act on the included layout's own bindings.
     */
    @androidx.annotation.NonNull
    public final app.databinding.ToolbarBinding6 layoutToolbar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonAddLocation;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageEmpty;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutEmpty;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEmpty;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutActions;
    /**
     * Protected and initially null. No abstract setter is declared here, so assigning it is left
     * to subclasses.
     */
    @androidx.annotation.Nullable
    protected app.localization.VernacularStrings mViewModel;

    /**
     * A subclass passes its views by position. Reordering these parameters silently swaps fields
     * of the same type, such as textEmpty and subtitleText.
     */
    protected ShimmerListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.ToolbarBinding6 layoutToolbar
        , androidx.appcompat.widget.AppCompatButton buttonAddLocation
        , androidx.appcompat.widget.AppCompatImageView imageEmpty
        , androidx.appcompat.widget.LinearLayoutCompat layoutEmpty
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.AppCompatTextView textEmpty
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.LinearLayoutCompat layoutActions
        ) {
        // The base constructor stores the component and the root and sets up tracking for
        // _localFieldCount observable fields; the view fields below are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.buttonAddLocation = buttonAddLocation;
        this.imageEmpty = imageEmpty;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textEmpty = textEmpty;
        this.subtitleText = subtitleText;
        this.layoutActions = layoutActions;
    }

}
