/*
 * Holds typed references to a candidate selection screen: an app bar with toolbar, a search input,
 * a filter container, icons, a list, an empty-state layout, several labels and an action button.
 * It also has two nullable variables, a VernacularStrings model and a
 * RewardsCandidateSelectionFragment. The constructor passes the component, root and local field
 * count to ViewDataBinding and stores the sixteen views in public final fields. Neither variable
 * is set here, so both stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.fragments.referral.RewardsCandidateSelectionFragment;

import app.localization.VernacularStrings;

public abstract class RewardsCandidateSelectionBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatButton actionButton;

    public final CardView cardView;

    public final LinearLayoutCompat filterContainer;

    public final AppCompatEditText searchInput;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final RelativeLayout emptyStateLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView countText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView hintText;

    public final Toolbar toolbar;

    @Nullable
    protected VernacularStrings itemModel;

    @Nullable
    protected RewardsCandidateSelectionFragment fragment;

    protected RewardsCandidateSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, AppCompatButton actionButton, CardView cardView, LinearLayoutCompat filterContainer, AppCompatEditText searchInput, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ImageView imageView, RecyclerView recyclerView, RelativeLayout emptyStateLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText, AppCompatTextView statusText, AppCompatTextView hintText, Toolbar toolbar) {
        // The views are stored after super() and never reassigned, so each field keeps the view
        // instance passed in for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.filterContainer = filterContainer;
        this.searchInput = searchInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.emptyStateLayout = emptyStateLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }
}
