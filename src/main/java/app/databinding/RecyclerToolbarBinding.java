/*
 * Gives typed access to eleven views of a list screen under an app bar: the toolbar and back
 * button, a loading bar, the list, and five text views. A bindable strings object is kept for
 * subclasses. The constructor hands the component, root and observed-field count to
 * ViewDataBinding, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

public abstract class RecyclerToolbarBinding extends ViewDataBinding  {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * ContentLoadingProgressBar delays showing and hiding briefly, so very short loads do not
     * flash the bar.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A bindable strings source, protected so only this class and its subclasses assign it.
     */
    @Bindable
    protected VernacularStrings viewModel;

    /**
     * Five parameters are AppCompatTextView, so their order must match the subclass call exactly;
     * a swap compiles but binds the wrong view to each field.
     */
    protected RecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ConstraintLayout rootLayout, ContentLoadingProgressBar progressBar, AppCompatImageButton backButton, RecyclerView listView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView infoText, AppCompatTextView statusText, AppCompatTextView emptyText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.backButton = backButton;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
