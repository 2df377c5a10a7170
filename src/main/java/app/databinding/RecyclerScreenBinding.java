/*
 * Holds final references to a screen with back and close image views, a progress bar, two
 * RecyclerViews, header and footer RelativeLayouts, a LinearLayoutCompat container and five text
 * views. Two protected, non-final fields hold a VernacularStrings object and a ChatListFragment;
 * the constructor sets neither, so both start null until assigned elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chatlist.ChatListFragment;
import app.localization.VernacularStrings;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    protected VernacularStrings localizer;

    /**
     * Null until assigned; code reading it must handle the case where no fragment has been set.
     */
    protected ChatListFragment viewModel;

    public final AppCompatImageView backButton;

    public final AppCompatImageView closeButton;

    public final LinearLayoutCompat container;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RecyclerView secondaryRecyclerView;

    public final RelativeLayout headerContainer;

    public final RelativeLayout footerContainer;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView emptyMessageText;

    /**
     * The two RecyclerView parameters, the two RelativeLayout parameters and the five text view
     * parameters each share a type, so their order alone decides which field gets which view.
     */
    protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backButton, AppCompatImageView closeButton,
            LinearLayoutCompat container, ProgressBar progressBar, RecyclerView recyclerView,
            RecyclerView secondaryRecyclerView, RelativeLayout headerContainer,
            RelativeLayout footerContainer, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView captionText,
            AppCompatTextView actionText, AppCompatTextView emptyMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.actionText = actionText;
        this.emptyMessageText = emptyMessageText;
    }
}
