/*
 * Holds direct references to the four views of an action card, a button, a constraint container,
 * an image and a text label, so callers reach them without looking views up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    protected ActionCardBinding(Object component, View root,
                                int localFieldCount, AppCompatButton actionButton, ConstraintLayout container, AppCompatImageView iconView,
                                AppCompatTextView labelText) {
        // The superclass gets the root view and the count of observable local fields first; each
        // view reference is final and assigned only here.
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
