/*
 * Holds typed references to the views of a collapsing-toolbar profile screen, to three
 * included-layout bindings, and to a bindable labels field for subclasses to read. A subclass
 * builds the views from the layout and passes them to the constructor, which only stores them and
 * applies no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.localization.VernacularStrings;

public abstract class CollapsingProfileBinding extends ViewDataBinding {
    @Nullable
    public final AppBarLayout appBar;
    @Nullable
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatImageButton backButton;
    @Nullable
    public final AppCompatImageView profileImage;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    /**
     * Unlike its neighbours, this field carries no nullness annotation.
     */
    public final NestedScrollView scrollView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView sectionList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * contentHeader and footerHeader are two separate IconLabelBinding instances; toolbar is
     * likewise the binding of an included layout, not a view.
     */
    @NonNull
    public final IconLabelBinding contentHeader;
    @NonNull
    public final CardItemBinding7 toolbar;
    @NonNull
    public final IconLabelBinding footerHeader;
    @Bindable
    protected VernacularStrings labels;

    /**
     * Arguments are assigned one to one by parameter name. Several share a type, so a subclass
     * that swaps two of them still compiles but binds the wrong view.
     */
    protected CollapsingProfileBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, AppCompatImageButton backButton, AppCompatImageView profileImage, LinearLayoutCompat contentLayout, NestedScrollView scrollView, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView sectionList, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView emptyText, AppCompatTextView footerText, IconLabelBinding contentHeader, CardItemBinding7 toolbar, IconLabelBinding footerHeader) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.backButton = backButton;
        this.profileImage = profileImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.sectionList = sectionList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.contentHeader = contentHeader;
        this.toolbar = toolbar;
        this.footerHeader = footerHeader;
    }

}
