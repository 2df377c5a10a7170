package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View holder for an app bar with a toolbar and an included tab layout, whose own binding is
 * exposed as content.
 */
public abstract class AppBarToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final AppBarLayout appBarLayout;
    public final TabsLayoutBinding content;

    /**
     * No setter is declared here, so only a subclass assigns it.
     */
    protected app.localization.VernacularStrings viewModel;

    protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , AppBarLayout appBarLayout
            , TabsLayoutBinding content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.content = content;
    }
}
