package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageTextItemBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imageview;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView textview;

    protected ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageview
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView textview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.rootLayout = rootLayout;
        this.textview = textview;
    }
}
