/*
 * Abstract binding that holds typed references to an action row's image button, image view and
 * title and subtitle text views as final fields. Subclasses pass the views in, and callers then
 * reach them directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {

    public final ImageButton imageButton;

    public final ImageView imageView;

    public final TextView textViewSubtitle;

    public final TextView textViewTitle;

    /**
     * The title comes before the subtitle in this parameter list, which is the reverse of the
     * field order. Callers must pass the views in parameter order, or the two text fields get
     * swapped.
     */
    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, ImageView imageView, TextView textViewTitle, TextView textViewSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
    }

}
