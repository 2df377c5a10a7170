package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageTextItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView titleText;

    protected ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , android.widget.RelativeLayout container
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
    }
}
