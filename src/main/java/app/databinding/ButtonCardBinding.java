/*
 * Groups the views of a card with an icon, a title, body and footer text, two buttons and three
 * embedded layouts, each exposed as a public final field. The subclass that inflates the layout
 * passes every view into the constructor once, and the fields never change afterwards; viewModel
 * is left for that subclass to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ButtonCardBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    /**
     * Binding of an included layout rather than a plain view; its own fields give access to the
     * views inside it.
     */
    public final HeaderLayoutBinding toolbarContent;

    public final AppCompatImageView iconView;

    public final StatusItemBinding2 leadingContent;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatTextView bodyView;

    public final StatusItemBinding2 trailingContent;

    protected VernacularStrings viewModel;

    public final AppCompatTextView footerView;

    public final AppCompatTextView titleView;

    /**
     * Arguments come in a different order than the fields are declared, so a subclass must follow
     * this parameter list, not the field list.
     */
    protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton primaryButton, AppCompatButton secondaryButton,
            ConstraintLayout container, AppCompatImageView iconView, HeaderLayoutBinding toolbarContent,
            AppCompatTextView titleView, AppCompatTextView bodyView, AppCompatTextView footerView,
            StatusItemBinding2 leadingContent, StatusItemBinding2 trailingContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.iconView = iconView;
        this.toolbarContent = toolbarContent;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }
}
