/*
 * Base binding for an info row: a ConstraintLayout root with title, subtitle, value, action and
 * detail texts, an icon, a divider and a nested EmptyBinding. Subclasses find the views and pass
 * them up, and the constructor stores each one in a public final field so callers can reach it
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final TextView actionText;
    public final TextView detailText;
    public final View divider;
    public final AppCompatImageView iconImage;
    /**
     * Holds a child binding rather than a view, so callers reach the included layout's views
     * through it.
     */
    public final EmptyBinding includedBinding;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final AppCompatTextView titleText;
    public final TextView valueText;

    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, AppCompatTextView titleText, TextView subtitleText, TextView valueText, TextView actionText, TextView detailText, AppCompatImageView iconImage, View divider, EmptyBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.includedBinding = includedBinding;
    }
}
