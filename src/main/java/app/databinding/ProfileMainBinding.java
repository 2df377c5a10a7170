/*
 * Exposes the views of a profile screen built on a coordinator layout. It holds an app bar with a
 * toolbar, a card, two constraint containers, a progress bar, an image, an image button, two
 * RecyclerViews, six text views, a divider and a nested state-view binding. The protected
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding.
 * It then assigns each of the nineteen parts to a final field in argument order. Screen code reads
 * the fields directly; no setter or binding logic is declared.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileMainBinding extends androidx.databinding.ViewDataBinding {

    protected ProfileMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.cardview.widget.CardView card, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.core.widget.ContentLoadingProgressBar progressBar, androidx.appcompat.widget.AppCompatImageButton button, androidx.appcompat.widget.AppCompatImageView imageView, ImageTextItemBinding2 stateView, androidx.recyclerview.widget.RecyclerView listView, androidx.recyclerview.widget.RecyclerView secondaryList, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView bodyText, androidx.appcompat.widget.AppCompatTextView captionText, androidx.appcompat.widget.AppCompatTextView footerText, androidx.appcompat.widget.AppCompatTextView actionText, androidx.appcompat.widget.Toolbar toolbar, View divider) {
        // Base setup must run first; after it each field is assigned once and stays fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.card = card;
        this.coordinator = coordinator;
        this.container = container;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.button = button;
        this.imageView = imageView;
        this.stateView = stateView;
        this.listView = listView;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final androidx.cardview.widget.CardView card;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * A content-loading bar: show and hide calls are held back briefly so quick loads do not flash
     * it.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    public final androidx.appcompat.widget.AppCompatImageButton button;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    /**
     * A nested binding for an included layout, not a view; its widgets are reached through its own
     * fields.
     */
    public final ImageTextItemBinding2 stateView;

    public final androidx.recyclerview.widget.RecyclerView listView;

    /**
     * A RecyclerView kept separate from listView; each one needs its own adapter and layout
     * manager before it shows items.
     */
    public final androidx.recyclerview.widget.RecyclerView secondaryList;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView bodyText;

    public final androidx.appcompat.widget.AppCompatTextView captionText;

    public final androidx.appcompat.widget.AppCompatTextView footerText;

    public final androidx.appcompat.widget.AppCompatTextView actionText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final View divider;

    /**
     * Strings source for subclasses; nothing in this class assigns it, so it stays null here.
     */
    protected app.localization.VernacularStrings viewModel;
}
