/*
 * Holds a toolbar, its app bar layout and an included header binding, along with a bindable
 * strings object. The constructor stores the three once ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class ToolbarAppBarBinding extends ViewDataBinding  {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This is a child binding, so the header's views are reached through its own fields.
     */
    @NonNull
    public final DividedRowsBinding headerBar;

    @Bindable
    protected VernacularStrings viewModel;

    protected ToolbarAppBarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, AppBarLayout appBarLayout, DividedRowsBinding headerBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.headerBar = headerBar;
    }
}
