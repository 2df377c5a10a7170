/*
 * Holds the views of a card with a title and subtitle, leading and trailing icons and a primary
 * and secondary button. A subclass builds it from the inflated views and keeps the strings view
 * model in viewModel for its own binding code; the view fields are final, so the card's widgets
 * cannot be swapped after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class JobCardActionsBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView leadingIcon;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatTextView subtitleView;

    public final AppCompatImageView trailingIcon;

    protected VernacularStrings viewModel;

    public final AppCompatTextView titleView;

    /**
     * The buttons come first here, unlike the field order, so subclasses must follow this list.
     */
    protected JobCardActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton primaryButton, AppCompatButton secondaryButton, CardView cardView,
            AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
            AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
