/*
 * Exposes a card's image, title and subtitle views and the CardView around them as typed final
 * fields. There is no bindable variable; a subclass only hands the four views to the constructor,
 * in the order imageView, cardView, titleView, subtitleView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, CardView cardView, AppCompatTextView titleView,
            AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
