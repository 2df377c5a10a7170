/*
 * Abstract data-binding class with no variables. It only keeps an image view, a text label and
 * their ConstraintLayout container as public final fields, which a concrete subclass passes in
 * after the base arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textViewLabel;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatImageView imageView,
                          ConstraintLayout rootLayout,
                          AppCompatTextView textViewLabel) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textViewLabel = textViewLabel;
    }
}
