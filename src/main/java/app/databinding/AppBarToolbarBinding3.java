/*
 * Abstract binding that only keeps final references to an app bar and its toolbar, passed in by a
 * subclass; it declares no variables and no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarToolbarBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    protected AppBarToolbarBinding3(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
                                    Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
