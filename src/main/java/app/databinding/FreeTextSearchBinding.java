/*
 * Declares the abstract binding for a free-text search screen. The constructor stores eight views
 * in final public fields, and one of them is a nested button-list binding used as the search
 * toolbar. Two protected fields hold the activity and the localized strings for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.activities.search.FreeTextSearchActivity;

import app.localization.VernacularStrings;

public abstract class FreeTextSearchBinding extends ViewDataBinding {
    protected FreeTextSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppCompatEditText searchInput
        , AppCompatImageButton backButton
        , AppCompatImageButton clearButton
        , ButtonListBinding searchToolbar
        , LinearLayout container
        , View divider
        , AppCompatTextView title
    ) {
        // Each reference is assigned exactly once here because all eight fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchToolbar = searchToolbar;
        this.container = container;
        this.divider = divider;
        this.title = title;
    }
    public final AppBarLayout appBar;
    public final AppCompatEditText searchInput;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton clearButton;
    /**
     * This is a nested binding rather than a view, so it keeps its own binding state apart from
     * this one.
     */
    public final ButtonListBinding searchToolbar;
    public final LinearLayout container;
    public final View divider;
    public final AppCompatTextView title;
    protected FreeTextSearchActivity mActivity;
    protected VernacularStrings mViewModel;

    public abstract void setActivity(FreeTextSearchActivity activity);
}
