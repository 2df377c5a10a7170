/*
 * Abstract data-binding base for a screen built from an app bar, a toolbar with back button and
 * title texts, a search view, a list inside a scroll view, a divider, two buttons and a check box;
 * subclasses pass in the concrete views. Every view reference is final and set once in the
 * constructor, so a subclass must locate all of them before calling it. The protected viewModel
 * field holds the VernacularStrings source for this layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatTextView titleView;

    // views
    public final AppCompatImageButton backButton;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final AppCompatTextView subtitleView;

    public final Toolbar toolbar;
    public final View divider;

    // variables
    protected VernacularStrings viewModel;

    /**
     * Takes each view already located by the caller and stores it unchanged; bindingComponent,
     * root and localFieldId go straight to ViewDataBinding, where localFieldId is the number of
     * observable fields the subclass tracks.
     */
    protected BaseLayoutBinding2(
            Object bindingComponent,
            View root,
            int localFieldId,
            AppBarLayout appBar,
            AppCompatButton firstButton,
            AppCompatButton secondButton,
            AppCompatCheckBox checkBox,
            ConstraintLayout contentLayout,
            CoordinatorLayout coordinatorLayout,
            AppCompatTextView titleView,
            AppCompatImageButton backButton,
            NestedScrollView scrollView,
            RecyclerView recyclerView,
            SearchView searchView,
            AppCompatTextView subtitleView,
            Toolbar toolbar,
            View divider
    ) {
        // The superclass call must come first, so none of these view fields are set yet while
        // ViewDataBinding's constructor runs.
        super(bindingComponent, root, localFieldId);

        this.appBar = appBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;

        this.backButton = backButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.divider = divider;
    }
}
