package app.databinding;

import android.view.View;

/**
 * Abstract base for a list screen with shimmer placeholder and swipe refresh. Here root is an
 * included ToolbarBinding6, not a view.
 */
public abstract class ShimmerListScreenBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final app.databinding.ToolbarBinding6 root;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton applyButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @androidx.annotation.Nullable
    protected app.localization.VernacularStrings mViewModel;

    /**
     * A subclass passes its views by position. Reordering these parameters silently swaps fields
     * of the same type, such as titleText and subtitleText.
     */
    protected ShimmerListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.ToolbarBinding6 root
        , androidx.appcompat.widget.AppCompatButton applyButton
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , androidx.appcompat.widget.LinearLayoutCompat container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.applyButton = applyButton;
        this.statusIcon = statusIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
