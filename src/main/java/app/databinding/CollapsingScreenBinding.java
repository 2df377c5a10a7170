/*
 * Base binding for a screen built from a coordinator layout, a collapsing app bar, a toolbar, two
 * icons, a button and a recycler list. A generated subclass finds the views and passes them up
 * through the constructor, which stores each one in a final public field, and callers then reach
 * the views directly through those fields. Each subclass must also implement setViewModel for the
 * VernacularStrings object.
 */
package app.databinding;

import android.view.View;

public abstract class CollapsingScreenBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView startIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView endIcon;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected and null until assigned, so any subclass binding that reads it has to handle the
     * null case.
     */
    @androidx.annotation.Nullable
    protected app.localization.VernacularStrings mViewModel;

    /**
     * Views arrive by position. startIcon and endIcon share the AppCompatImageView type, so
     * swapping them at a call site compiles but binds the wrong icons.
     */
    protected CollapsingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.AppCompatButton button
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.appcompat.widget.AppCompatImageView startIcon
        , androidx.appcompat.widget.AppCompatImageView endIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // _localFieldCount tells the base class how many observable local fields to track; the
        // view fields are assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.collapsingToolbar = collapsingToolbar;
        this.container = container;
        this.coordinator = coordinator;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    /**
     * Each subclass decides whether setting the view model marks its bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.localization.VernacularStrings viewModel);

}
