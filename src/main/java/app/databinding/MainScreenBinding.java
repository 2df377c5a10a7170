/*
 * Declares the abstract binding for a screen with an app bar, a toolbar and back button, a scroll
 * view, two lists, a progress bar, a button, and five text views for title, subtitle, amount, date
 * and status. The constructor takes all fourteen views in a fixed order and assigns each to a
 * final public field. mViewModel holds the localized strings for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class MainScreenBinding extends ViewDataBinding {
    /**
     * Callers must pass the views in exactly this order. The types alone cannot catch a swap
     * between the two RecyclerViews or among the five text views.
     */
    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppCompatButton button
        , ConstraintLayout root
        , ContentLoadingProgressBar progressBar
        , AppCompatImageButton backButton
        , NestedScrollView scrollView
        , RecyclerView listView
        , RecyclerView secondaryListView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatTextView amountView
        , AppCompatTextView dateView
        , AppCompatTextView statusView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        // root is the ConstraintLayout argument, held apart from the _root parameter that goes to
        // the superclass.
        this.root = root;
        this.progressBar = progressBar;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.listView = listView;
        this.secondaryListView = secondaryListView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }
    public final AppBarLayout appBar;
    public final AppCompatButton button;
    public final ConstraintLayout root;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatImageButton backButton;
    public final NestedScrollView scrollView;
    public final RecyclerView listView;
    public final RecyclerView secondaryListView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;
    public final Toolbar toolbar;
    protected VernacularStrings mViewModel;
}
