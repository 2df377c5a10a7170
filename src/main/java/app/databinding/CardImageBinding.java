package app.databinding;

import android.view.View;

/**
 * Holds a card, an image and a container. All fields are final and there is no view model, so
 * nothing here changes after construction.
 */
public abstract class CardImageBinding extends androidx.databinding.ViewDataBinding {

    protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardBanner, androidx.appcompat.widget.AppCompatImageView imageBanner, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBanner = cardBanner;
        this.imageBanner = imageBanner;
        this.container = container;
    }

    public final androidx.cardview.widget.CardView cardBanner;

    public final androidx.appcompat.widget.AppCompatImageView imageBanner;

    public final androidx.constraintlayout.widget.ConstraintLayout container;
}
