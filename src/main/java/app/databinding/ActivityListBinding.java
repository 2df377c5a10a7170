/*
 * Holds final references to the views of a list screen: a title, back and filter buttons with a
 * badge, a submit button, a progress bar, two recycler lists inside a swipe-refresh container, and
 * two included layouts kept as their own bindings. The class is abstract, so a subclass passes
 * every view into the constructor and supplies the binding logic. The two protected fields carry
 * the localized strings and the payroll fragment for that subclass to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.teldaza.PayrollFragment;
import app.localization.VernacularStrings;

public abstract class ActivityListBinding extends ViewDataBinding {

    /**
     * Not final, so a subclass assigns it after construction. Until then it is null.
     */
    protected VernacularStrings strings;
    protected PayrollFragment fragment;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatImageView filterButton;
    /**
     * An included layout is held as its own binding rather than as a view, so its inner views are
     * reached through this object.
     */
    public final app.databinding.CardItemBinding2 includedFilter;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.recyclerview.widget.RecyclerView recyclerJobs;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final View filterBadge;
    public final app.databinding.CardItemBinding7 includedNoJobs;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected ActivityListBinding(
            Object bindingComponent, 
            View root, 
            int localFieldCount
            , AppCompatButton submitButton
            , AppCompatImageView backButton
            , AppCompatImageView filterButton
            , CardItemBinding2 includedFilter
            , CoordinatorLayout coordinatorLayout
            , ProgressBar progressBar
            , RecyclerView listView
            , RecyclerView recyclerJobs
            , SwipeRefreshLayout swipeRefresh
            , AppCompatTextView titleText
            , View filterBadge
            , CardItemBinding7 includedNoJobs
            , ConstraintLayout rootLayout
    ) {
        // The base class keeps the root view and the local field count first. Each view field is
        // final, so it must be assigned exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.includedFilter = includedFilter;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.listView = listView;
        this.recyclerJobs = recyclerJobs;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.filterBadge = filterBadge;
        this.includedNoJobs = includedNoJobs;
        this.rootLayout = rootLayout;
    }
}
