/*
 * Declares the views of a list screen as public final fields: empty-state and content groups, two
 * lists and a pull-to-refresh container. It also keeps a nullable VernacularStrings view model for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.localization.VernacularStrings;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    public final AppCompatButton retryButton;

    public final ConstraintLayout rootLayout;

    /**
     * A Group is a ConstraintLayout helper whose visibility applies to every view it references,
     * so each group toggles its whole set at once.
     */
    public final Group emptyGroup;

    public final Group contentGroup;

    public final AppCompatImageView emptyImage;

    @Nullable
    public final HeaderLayoutBinding includedProgress;

    public final RecyclerView listView;

    public final RecyclerView secondaryList;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    @Nullable
    protected VernacularStrings viewModel;

    /**
     * ViewDataBinding gets the component, the root and the local field count first. The views are
     * then stored once each, and the view model stays null.
     */
    protected ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton retryButton, ConstraintLayout rootLayout, Group emptyGroup, Group contentGroup
            , AppCompatImageView emptyImage, HeaderLayoutBinding includedProgress, RecyclerView listView, RecyclerView secondaryList
            , SwipeRefreshLayout refreshLayout, AppCompatTextView titleText, AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
        this.emptyGroup = emptyGroup;
        this.contentGroup = contentGroup;
        this.emptyImage = emptyImage;
        this.includedProgress = includedProgress;
        this.listView = listView;
        this.secondaryList = secondaryList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
