/*
 * Abstract data-binding class for an app bar that holds a Toolbar, a back button and the nested
 * binding of an included layout, plus one string-source slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageButton buttonBack;
    public final Toolbar toolbar;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppBarLayout appBarLayout,
                             ProfileListBinding2 profileListBinding,
                             AppCompatImageButton buttonBack,
                             Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        // toolbarInclude is declared below the constructor but is final, so this is its only
        // assignment. The parameter order differs from the field order: the included binding comes
        // second.
        this.toolbarInclude = profileListBinding;
        this.buttonBack = buttonBack;
        this.toolbar = toolbar;
    }

    protected VernacularStrings viewModel;
    public final ProfileListBinding2 toolbarInclude;


}
