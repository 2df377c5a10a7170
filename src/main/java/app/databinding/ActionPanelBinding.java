/*
 * Abstract binding for a panel layout that holds final references to two buttons, a container, an
 * image, a linear layout and three text views, plus a protected slot for a localized-strings view
 * model. A subclass passes in the inflated views through the constructor. This class declares no
 * setter and no binding logic for the view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ActionPanelBinding extends ViewDataBinding {
    public final AppCompatButton secondaryButton;
    public final AppCompatButton primaryButton;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView animationImage;
    public final LinearLayoutCompat linearLayout;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView tertiaryText;
    /**
     * Declared here but neither set nor read in this class; because it is protected, subclasses
     * can reach it.
     */
    protected VernacularStrings viewModel;

    /**
     * Passes the binding component, the root and the observed-field count up to ViewDataBinding,
     * then stores each supplied view unchanged.
     */
    protected ActionPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton secondaryButton, AppCompatButton primaryButton, ConstraintLayout containerLayout,
                                 AppCompatImageView animationImage, LinearLayoutCompat linearLayout,
                                 AppCompatTextView descriptionText, AppCompatTextView titleText, AppCompatTextView tertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.containerLayout = containerLayout;
        this.animationImage = animationImage;
        this.linearLayout = linearLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.tertiaryText = tertiaryText;
    }
}
