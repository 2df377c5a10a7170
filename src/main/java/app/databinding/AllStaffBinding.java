/*
 * Holds direct references to the views of one screen layout: two buttons, a card, an image, a
 * progress bar, two lists, a pull-to-refresh container, four text views, a linear container, a
 * constraint layout and one included sub-layout exposed as its own binding. The class is abstract
 * and declares no setter, inflater or binding logic. A concrete subclass finds the views, passes
 * them to the constructor and fills the two protected variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talririo.ui.fragments.home.AllStaffFragment;

import app.localization.VernacularStrings;

public abstract class AllStaffBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView countText;
    public final LinearLayout linearContainer;
    /**
     * An included layout is reached through its own binding object, so its inner views are read as
     * includedLayout's fields rather than from this class.
     */
    public final VernacularKeyValueItemBinding includedLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Both variables start null and only subclasses can assign them, so any code reading them must
     * handle null.
     */
    protected @Nullable VernacularStrings viewModel;
    protected @Nullable AllStaffFragment fragment;

    /**
     * Each view argument is stored as given in a final field, so the references are fixed for the
     * life of the binding. _localFieldCount goes to ViewDataBinding, which sizes its tracking of
     * observed fields from it.
     */
    protected AllStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton primaryButton, AppCompatButton secondaryButton, CardView cardView
        , AppCompatImageView imageView, ProgressBar progressBar, RecyclerView recyclerView
        , RecyclerView secondaryRecyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText
        , AppCompatTextView subtitleText, AppCompatTextView emptyText, AppCompatTextView countText
        , LinearLayout linearContainer, VernacularKeyValueItemBinding includedLayout, ConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.linearContainer = linearContainer;
        this.includedLayout = includedLayout;
        this.contentLayout = contentLayout;
    }

}
