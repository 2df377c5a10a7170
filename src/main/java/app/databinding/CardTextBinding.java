/*
 * Typed access to a card holding an image and four text views, with an abstract setViewModel for
 * supplying localized strings. The constructor forwards its first three arguments to
 * ViewDataBinding and assigns the six widgets to final fields.
 */
package app.databinding;

import android.view.View;

public abstract class CardTextBinding extends androidx.databinding.ViewDataBinding {

    protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView card, androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatTextView textA, androidx.appcompat.widget.AppCompatTextView textB, androidx.appcompat.widget.AppCompatTextView textC, androidx.appcompat.widget.AppCompatTextView textD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
    }

    public final androidx.cardview.widget.CardView card;

    public final androidx.appcompat.widget.AppCompatImageView image;

    public final androidx.appcompat.widget.AppCompatTextView textA;

    public final androidx.appcompat.widget.AppCompatTextView textB;

    public final androidx.appcompat.widget.AppCompatTextView textC;

    public final androidx.appcompat.widget.AppCompatTextView textD;

    /**
     * Current strings source, held for the subclass that implements setViewModel.
     */
    protected app.localization.VernacularStrings viewModel;

    /**
     * Left abstract, so how the strings are stored and applied to the text views is up to each
     * subclass.
     */
    public abstract void setViewModel(app.localization.VernacularStrings viewModel);
}
