/*
 * Base binding for a toolbar screen with a title, a subtitle, a back button, a progress bar and a
 * recycler list. A generated subclass finds these views and passes them to the constructor, which
 * keeps them in final public fields for direct access. No abstract setter is declared here.
 */
package app.databinding;

import android.view.View;

public abstract class RecyclerScreenBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Starts null and is protected, so only this package and subclasses can assign it.
     */
    @androidx.annotation.Nullable
    protected app.localization.VernacularStrings mViewModel;

    /**
     * titleView and subtitleView share a type, so only their order in the argument list decides
     * which field each view lands in; swapping them still compiles.
     */
    protected RecyclerScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.progressBar = progressBar;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

}
