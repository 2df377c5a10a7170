/*
 * Declares the views of a screen with an app bar, a toolbar that has a back button, a title, a
 * subtitle and an action button, and a NonSwipeViewPager below. The constructor forwards the base
 * arguments to ViewDataBinding and stores each view. A VernacularStrings variable is kept for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.customviews.NonSwipeViewPager;

public abstract class ToolbarPagerBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatButton button;

    public final AppCompatImageButton backButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final NonSwipeViewPager viewPager;
    /**
     * Protected and not read in this class.
     */
    protected app.localization.VernacularStrings viewModel;

    /**
     * titleText and subtitleText share a type, so only their position tells them apart.
     */
    protected ToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, AppCompatButton button, AppCompatImageButton backButton
        , AppCompatTextView titleText, AppCompatTextView subtitleText
        , androidx.appcompat.widget.Toolbar toolbar, NonSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
