/*
 * Exposes a checkbox, its container and an image from one item layout as final fields. A subclass
 * constructor sets them once and passes the root view up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout container;

    public final AppCompatImageView image;

    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, ConstraintLayout container, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.image = image;
    }
}
