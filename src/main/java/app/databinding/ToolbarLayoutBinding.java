/*
 * Holds a toolbar, its AppBarLayout and the child binding of an included layout, all stored by the
 * protected constructor after ViewDataBinding's setup. mVernacularStrings is a @Bindable field for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * includedContent is a binding, not a View. The included layout's views are reached through
     * its fields.
     */
    @NonNull
    public final RatingReviewBinding includedContent;
    @Bindable
    protected VernacularStrings mVernacularStrings;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.Toolbar toolbar
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , RatingReviewBinding includedContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
        this.includedContent = includedContent;
    }



}
