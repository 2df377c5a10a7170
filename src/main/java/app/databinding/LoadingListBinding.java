/*
 * Holds typed references to a loading-list layout and the child binding of an included layout,
 * emptyState, of type HeaderLayoutBinding. The views are a button, a root ConstraintLayout, a
 * ContentLoadingProgressBar, an image, a RecyclerView and three text views. The protected
 * constructor lets ViewDataBinding set up the root first, then stores each reference. mViewModel
 * is the only mutable field and is left for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class LoadingListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * ContentLoadingProgressBar waits a minimum delay before it shows and keeps showing for a
     * minimum time before it hides. Its visibility can therefore lag behind calls to show() and
     * hide().
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * emptyState is a binding, not a View, so its root is reached through getRoot().
     */
    @NonNull
    public final HeaderLayoutBinding emptyState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * The three text-view parameters share one type, so an out-of-order call compiles but assigns
     * the wrong views.
     */
    protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton button
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.core.widget.ContentLoadingProgressBar progressBar
            , androidx.appcompat.widget.AppCompatImageView imageView
            , HeaderLayoutBinding emptyState
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , androidx.appcompat.widget.AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }



}
