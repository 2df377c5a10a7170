/*
 * Holds final references to a summary row's icon, avatar, content layout, title text and value
 * text, plus a protected VernacularStrings item. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding and stores each view in its same-named field.
 * item has no setter here and stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class SummaryItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatImageView avatarView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    protected VernacularStrings item;

    protected SummaryItemBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppCompatImageView iconView,
            AppCompatImageView avatarView,
            LinearLayout contentLayout,
            AppCompatTextView titleText,
            AppCompatTextView valueText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
