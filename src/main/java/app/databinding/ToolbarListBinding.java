/*
 * Abstract binding for a toolbar-and-list screen. It holds an app bar and Toolbar, back and menu
 * buttons, a ContentLoadingProgressBar, a scroll container with a RecyclerView, four text views
 * and a VernacularStrings labels field. It declares no setter or inflate helper, so instances and
 * labels come from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatButton backButton;

    /**
     * ContentLoadingProgressBar delays show and hide to avoid brief flashes, so a call to show()
     * may not display it at once.
     */
    public final ContentLoadingProgressBar progressBar;

    public final AppCompatImageButton menuButton;

    public final NestedScrollView contentScroll;

    public final RecyclerView listView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView textViewYearMonth;

    public final Toolbar toolbar;

    protected VernacularStrings mLabels;
    /**
     * The four text views are taken as title, subtitle, year-month, footer, unlike the field
     * order. They share one type, so a misordered subclass call compiles and wires the wrong view.
     */
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, AppCompatButton backButton, ContentLoadingProgressBar progressBar
        , AppCompatImageButton menuButton, NestedScrollView contentScroll, RecyclerView listView
        , AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView textViewYearMonth
        , AppCompatTextView footerText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.menuButton = menuButton;
        this.contentScroll = contentScroll;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textViewYearMonth = textViewYearMonth;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

}
