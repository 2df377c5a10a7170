/*
 * Holds the single image view of its layout as a final field for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleImageBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    /**
     * Stores the image view after ViewDataBinding is set up with the root and the field count.
     */
    protected SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
