/*
 * Holds typed references to a card layout's views: the card container, two images and a title. A
 * subclass constructor supplies each view once; the fields are final and never reassigned, so
 * callers reach the views without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding6 extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView icon;

    public final AppCompatImageView closeIcon;


    public final AppCompatTextView titleText;


    protected CardItemBinding6(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageView icon, AppCompatImageView closeIcon, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }
}
