/*
 * Abstract base for a search screen binding that holds the app bar, back and clear buttons, a
 * fragment container, a results layout and an empty-state text. A subclass implements setActivity,
 * which is how a SearchActivity reaches this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.activities.search.SearchActivity;

public abstract class SearchActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton clearButton;
    public final FrameLayout fragmentContainer;
    public final AppCompatTextView emptyText;
    public final LinearLayoutCompat resultsLayout;
    /**
     * Set only through setActivity; this class never reads it.
     */
    protected SearchActivity mActivity;

    /**
     * The buttons and the container come before appBar here, although appBar is declared first, so
     * a subclass must pass the views in this order.
     */
    protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton backButton, AppCompatImageButton clearButton,
        FrameLayout fragmentContainer, AppBarLayout appBar, LinearLayoutCompat resultsLayout,
        AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.fragmentContainer = fragmentContainer;
        this.emptyText = emptyText;
        this.resultsLayout = resultsLayout;
    }

    public abstract void setActivity(SearchActivity activity);
}
