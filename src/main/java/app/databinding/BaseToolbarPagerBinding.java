/*
 * Holds references to a toolbar-and-pager screen's views: an app bar, two back controls, title and
 * subtitle, a toolbar and a NonSwipeViewPager. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores each view. The protected viewModel
 * field is not assigned here; subclasses set it and read it when they bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.customviews.NonSwipeViewPager;

import app.localization.VernacularStrings;

public abstract class BaseToolbarPagerBinding extends ViewDataBinding {

    /**
     * Every view field is public and final, so callers reach the views directly and none can be
     * replaced after construction.
     */
    public final AppBarLayout appBarLayout;
    public final AppCompatButton backButton;
    public final AppCompatImageButton backImageButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final Toolbar toolbar;
    public final NonSwipeViewPager viewPager;
    /**
     * Current view model.
     */
    protected VernacularStrings viewModel;

    /**
     * Constructor.
     *
     * @param bindingComponent binding component
     * @param root             root view
     * @param localFieldCount  number of fields of the binding
     */

    protected BaseToolbarPagerBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      AppBarLayout appBarLayout,
                                      AppCompatButton backButton,
                                      AppCompatImageButton backImageButton,
                                      AppCompatTextView titleView,
                                      AppCompatTextView subtitleView,
                                      Toolbar toolbar,
                                      NonSwipeViewPager viewPager) {
        // The two AppCompatTextView arguments are told apart only by position, title before
        // subtitle. Swapping them would still compile.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.backImageButton = backImageButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
