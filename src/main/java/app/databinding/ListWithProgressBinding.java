/*
 * Holds the views of a list screen with a progress bar: an action button, an image, the list,
 * three text views and an included card layout exposed as its own binding. It has no binding
 * logic. A subclass supplies the views and fills the strings variable and the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaza.StaffPayoutFragment;
import app.localization.VernacularStrings;

public abstract class ListWithProgressBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView emptyText;
    public final CardItemBinding7 includedLayout;
    protected @Nullable VernacularStrings viewModel;
    /**
     * The fragment typed as presenter. It is null until a subclass assigns it, and nothing in this
     * class calls it.
     */
    protected @Nullable StaffPayoutFragment presenter;

    protected ListWithProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, ImageView imageView, ProgressBar progressBar
        , RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText
        , AppCompatTextView emptyText, CardItemBinding7 includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        // The included layout's views are reached through this nested binding rather than as
        // fields here.
        this.includedLayout = includedLayout;
    }

}
