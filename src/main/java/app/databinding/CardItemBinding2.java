/*
 * Abstract binding that exposes a card, two images and a text view as final fields. A subclass
 * supplies the views from its mapped view array and forwards the root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatTextView textView;

    /**
     * Each view is stored exactly as it is passed, so whatever the subclass casts from its mapped
     * array ends up in the matching field.
     */
    protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.textView = textView;
    }

}
