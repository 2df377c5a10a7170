/*
 * Abstract binding for a panel with a primary button, a close button, a title, an icon and an
 * included sub-layout whose binding is kept as contentInclude. The constructor stores the views a
 * subclass hands in. The protected viewModel holds localized strings, but nothing in this class
 * sets or reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final ImageButton closeButton;
    public final RelativeLayout containerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    /**
     * This is the binding object of an included layout rather than a View, so its own views are
     * reached through it.
     */
    public final JobDetailsInfoBinding2 contentInclude;
    protected VernacularStrings viewModel;

    protected ButtonPanelBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton,
                                 ImageButton closeButton, RelativeLayout containerLayout,
                                 AppCompatTextView titleText, AppCompatImageView iconView,
                                 JobDetailsInfoBinding2 contentInclude) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.contentInclude = contentInclude;
    }
}
