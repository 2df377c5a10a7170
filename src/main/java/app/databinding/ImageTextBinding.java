/*
 * Declares the typed views for an image-and-text layout: a ConstraintLayout container, an image
 * view and three text views. A subclass sets them once through the protected constructor, and this
 * class adds no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView iconView;
    public final AppCompatTextView detailText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The constructor takes the image view before the container, the reverse of the field order,
     * so callers must follow this parameter order.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView, ConstraintLayout container,
            AppCompatTextView detailText, AppCompatTextView subtitleText,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
