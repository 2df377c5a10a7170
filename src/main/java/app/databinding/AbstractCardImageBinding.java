/*
 * Base binding class holding final references to a card, its root layout, left and right images
 * and three text views, plus a protected string source for subclasses. A concrete subclass finds
 * the views and passes them to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class AbstractCardImageBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageViewLeft;
    public final AppCompatImageView imageViewRight;
    public final AppCompatTextView textViewFirst;
    public final AppCompatTextView textViewSecond;
    public final AppCompatTextView textViewThird;

    /**
     * This class never assigns it, so it stays null until a subclass sets it.
     */
    protected VernacularStrings viewModel;

    /**
     * The two images share a type and so do the three texts, so argument order alone decides which
     * field each view lands in.
     */
    protected AbstractCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                       ConstraintLayout rootLayout, AppCompatImageView imageViewLeft,
                                       AppCompatImageView imageViewRight, AppCompatTextView textViewFirst,
                                       AppCompatTextView textViewSecond, AppCompatTextView textViewThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }
}
