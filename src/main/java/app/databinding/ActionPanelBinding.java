package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Base binding for a panel with two buttons, an image and three text lines. A subclass passes the
 * views and sets viewModel.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat linearLayout;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    protected VernacularStrings viewModel;

    /**
     * Arguments are positional and several share a type. Swapping the two buttons or any of the
     * three text views compiles without error but binds the wrong view.
     */
    protected ActionPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton positiveButton, AppCompatButton negativeButton, ConstraintLayout containerLayout,
                                 AppCompatImageView imageView, LinearLayoutCompat linearLayout,
                                 AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
