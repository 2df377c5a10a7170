/*
 * Base binding for a screen with a grid, two recycler views, swipe-to-refresh, an empty state with
 * a retry button and three included bindings for a toolbar, a loader and a footer. The protected
 * constructor stores each view or child binding exactly as a subclass passes it, in public final
 * fields, so callers reach the views without looking them up. Two bindable fields hold an
 * AttendanceFragment and a localized string table. No setters for them are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.teldaza.AttendanceFragment;

public abstract class GridListBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton retryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final android.widget.GridView gridView;
    /**
     * A ConstraintLayout Group, which sets visibility on all the views it references at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    /**
     * Child bindings of included layouts. Their own views are reached through these objects.
     */
    @NonNull
    public final CardItemBinding2 toolbarBinding;
    @NonNull
    public final ImageTextBinding3 loaderBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView primaryRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    @NonNull
    public final VernacularKeyValueItemBinding footerBinding;
    // variables
    @Bindable
    protected AttendanceFragment listState;
    @Bindable
    protected app.localization.VernacularStrings state;
    /**
     * The parameter order fixes which view lands in which field. A subclass that swapped two
     * arguments of the same type, such as the recycler views or the three text views, would still
     * compile but would wire them wrongly.
     */
    protected GridListBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.FrameLayout rootLayout
         , androidx.appcompat.widget.AppCompatButton retryButton
         , androidx.constraintlayout.widget.ConstraintLayout contentLayout
         , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
         , android.widget.GridView gridView
         , androidx.constraintlayout.widget.Group group
         , CardItemBinding2 toolbarBinding
         , ImageTextBinding3 loaderBinding
         , androidx.recyclerview.widget.RecyclerView primaryRecyclerView
         , androidx.recyclerview.widget.RecyclerView secondaryRecyclerView
         , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
         , androidx.appcompat.widget.AppCompatTextView titleText
         , androidx.appcompat.widget.AppCompatTextView subtitleText
         , androidx.appcompat.widget.AppCompatTextView emptyText
         , VernacularKeyValueItemBinding footerBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.gridView = gridView;
        this.group = group;
        this.toolbarBinding = toolbarBinding;
        this.loaderBinding = loaderBinding;
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.footerBinding = footerBinding;
    }
}
