/*
 * Holds the views of a dialog layout and a slot for a localized-strings view model: a card, a
 * frame layout, an icon, title and message text, and primary and secondary buttons. A subclass
 * maps the layout and passes each view to the protected constructor, which keeps it in a public
 * final field for direct use by dialog code.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageViewIcon;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewMessage;

    /**
     * Both buttons share a type, so a subclass must pass them in this order; a swap compiles but
     * makes buttonPrimary point at the secondary view.
     */
    protected AbstractDialogBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton buttonPrimary
            , AppCompatButton buttonSecondary
            , CardView cardView
            , FrameLayout frameLayout
            , AppCompatImageView imageViewIcon
            , AppCompatTextView textViewTitle
            , AppCompatTextView textViewMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewMessage = textViewMessage;
    }

    /**
     * Not assigned here; null until a subclass stores a value.
     */
    protected VernacularStrings viewModel;

}
