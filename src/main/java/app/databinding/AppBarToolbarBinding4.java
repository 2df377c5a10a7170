/*
 * Abstract data-binding base for a layout made of an app bar, a toolbar and an included screen
 * layout. The included layout's own binding is exposed as includedLayout. Subclasses supply all
 * three through the constructor, and mStrings carries the VernacularStrings variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class AppBarToolbarBinding4 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final ScreenLayoutBinding includedLayout;
    @Bindable
    protected VernacularStrings mStrings;

    /**
     * The toolbar comes before appBarLayout here, unlike the field order, so subclasses must pass
     * their arguments in this order.
     */
    protected AppBarToolbarBinding4(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull androidx.appcompat.widget.Toolbar toolbar,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull ScreenLayoutBinding includedLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.includedLayout = includedLayout;
    }
}
