/*
 * Abstract view holder for one toolbar, with a protected localization slot that a subclass can set
 * and bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final Toolbar toolbar;

    protected app.localization.VernacularStrings viewModel;

    protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
