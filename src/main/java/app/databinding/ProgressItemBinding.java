/*
 * Holds the views of an item layout with two constraint layouts, an icon, a progress bar and four
 * text views. It is an abstract field holder with no binding logic. A subclass supplies the views
 * and assigns the strings variable and the bottom-sheet presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.JobDetailsBottomSheet;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView statusText;
    protected @Nullable VernacularStrings viewModel;
    /**
     * Null until a subclass assigns it, and nothing here calls it.
     */
    protected @Nullable JobDetailsBottomSheet presenter;

    /**
     * Views are stored in argument order, so the four text views must be passed in the order
     * title, subtitle, detail, status.
     */
    protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView iconImage
        , ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView subtitleText
        , AppCompatTextView detailText, AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
    }

}
