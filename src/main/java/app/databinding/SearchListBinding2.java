/*
 * Abstract binding for a search screen inside a CoordinatorLayout: an app bar with a toolbar,
 * title, subtitle and navigation button, a SearchView, and a RecyclerView within a
 * NestedScrollView. The constructor forwards the binding component, the root and the
 * observed-field count to ViewDataBinding and stores each view, keeping the appBarLayout parameter
 * as appBar. The protected viewModel holds localized strings, but this class neither sets nor
 * reads it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class SearchListBinding2 extends ViewDataBinding {
    protected VernacularStrings viewModel;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatTextView titleView;
    public final AppCompatImageButton navButton;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final  AppCompatTextView subtitleView;
    public final Toolbar toolbar;
    /**
     * Title and subtitle share a type, so passing them in swapped order still compiles and the
     * error only shows at runtime.
     */
    protected SearchListBinding2(Object bindingComponent, View root, int localFieldCount,
                                 AppBarLayout appBarLayout,
                                 CoordinatorLayout coordinatorLayout,
                                 AppCompatTextView titleView,
                                 AppCompatImageButton navButton,
                                 NestedScrollView scrollView,
                                 RecyclerView recyclerView, SearchView searchView, AppCompatTextView subtitleView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.navButton = navButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
}
