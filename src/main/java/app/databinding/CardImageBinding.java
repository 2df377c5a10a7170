/*
 * Binds a card layout that shows a single image inside a constraint container. The card, image and
 * container are kept as final fields, set once by the constructor after the ViewDataBinding base
 * is built. No view model is declared, so only the views are held.
 */
package app.databinding;

import android.view.View;

public abstract class CardImageBinding extends androidx.databinding.ViewDataBinding {

    protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView card, androidx.appcompat.widget.AppCompatImageView image, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.container = container;
    }

    public final androidx.cardview.widget.CardView card;

    public final androidx.appcompat.widget.AppCompatImageView image;

    public final androidx.constraintlayout.widget.ConstraintLayout container;
}
