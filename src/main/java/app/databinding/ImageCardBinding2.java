/*
 * Gives typed access to the image, card and two texts of an image card layout. The constructor
 * stores the views a subclass found and forwards the root, component and field count to
 * ViewDataBinding, and no binding variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding2 extends ViewDataBinding {


    // views
    public final ImageView imageView;
    public final CardView cardView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    protected ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , CardView cardView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
