/*
 * Holds final references to the views of a dialog layout: two buttons, an icon, title and subtitle
 * text, a hint, an actions container and two dividers. A subclass passes each view to the
 * constructor, which first hands the binding component, root and local field count to
 * ViewDataBinding and then stores the views, so every field is set once and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout actionsContainer;

    public final AppCompatTextView hintText;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * Views arrive in a fixed order; the two AppCompatButton parameters and the two TextView
     * parameters share types, so swapped arguments still compile but bind the wrong views.
     */
    protected ActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton primaryButton, AppCompatButton secondaryButton, ImageView iconImage,
            TextView titleText, TextView subtitleText, LinearLayout actionsContainer,
            AppCompatTextView hintText, View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionsContainer = actionsContainer;
        this.hintText = hintText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
