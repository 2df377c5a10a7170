/*
 * Base binding class that keeps final references to the views of a card layout with two image
 * buttons, an image, and title, subtitle and price text, plus a protected string source for
 * subclasses. A concrete subclass finds the views and hands them to the constructor, which assigns
 * each to its field once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class AbstractButtonCardBinding extends ViewDataBinding {

    public final AppCompatImageButton buttonPrimary;
    public final AppCompatImageButton buttonSecondary;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textViewPrice;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewTitle;
    /**
     * This class never assigns it, so it stays null until a subclass sets it.
     */
    protected VernacularStrings viewModel;

    /**
     * The three text views arrive in title, subtitle, price order, which differs from the field
     * order; swapping two of these same-typed arguments still compiles but wires the wrong view.
     */
    protected AbstractButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton buttonPrimary, AppCompatImageButton buttonSecondary, CardView cardView, AppCompatImageView imageView, ConstraintLayout rootLayout, AppCompatTextView textViewTitle, AppCompatTextView textViewSubtitle, AppCompatTextView textViewPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.cardView = cardView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewPrice = textViewPrice;
    }
}
