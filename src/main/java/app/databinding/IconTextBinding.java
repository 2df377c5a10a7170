/*
 * Declares the typed views a subclass must supply for an icon-and-text layout: one image view and
 * four text views. The constructor passes the data-binding component, root and observed-field
 * count to the base class, and this class has no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final AppCompatTextView extraText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, AppCompatTextView extraText, AppCompatTextView subtitleText,
            AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.extraText = extraText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
