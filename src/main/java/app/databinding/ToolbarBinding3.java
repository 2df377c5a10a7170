/*
 * Abstract binding that keeps a toolbar, its app bar and the binding object of an included layout
 * as toolbarInclude, all set once in the constructor, plus a protected localized-strings view
 * model that this class neither sets nor reads.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public final Toolbar toolbar;
    public final AppBarLayout appBar;
    public final InputFormBinding toolbarInclude;
    protected VernacularStrings viewModel;

    protected ToolbarBinding3(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, AppBarLayout appBar, InputFormBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.toolbarInclude = toolbarInclude;
    }
}
