/*
 * Exposes the views of a card that combines three images, a list, four text views and a toolbar.
 * The protected constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each widget in a final field, so code using the binding reads views
 * straight from fields.
 */
package app.databinding;

import android.view.View;

public abstract class CardListBinding2 extends androidx.databinding.ViewDataBinding {

    protected CardListBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView card, androidx.appcompat.widget.AppCompatImageView imageA, androidx.appcompat.widget.AppCompatImageView imageB, androidx.appcompat.widget.AppCompatImageView imageC, androidx.recyclerview.widget.RecyclerView list, androidx.appcompat.widget.AppCompatTextView textA, androidx.appcompat.widget.AppCompatTextView textB, androidx.appcompat.widget.AppCompatTextView textC, androidx.appcompat.widget.AppCompatTextView textD, androidx.appcompat.widget.Toolbar toolbar) {
        // Java requires the superclass call before any field assignment, so the views are stored
        // only after the base binding exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.list = list;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.toolbar = toolbar;
    }

    public final androidx.cardview.widget.CardView card;

    public final androidx.appcompat.widget.AppCompatImageView imageA;

    public final androidx.appcompat.widget.AppCompatImageView imageB;

    public final androidx.appcompat.widget.AppCompatImageView imageC;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final androidx.appcompat.widget.AppCompatTextView textA;

    public final androidx.appcompat.widget.AppCompatTextView textB;

    public final androidx.appcompat.widget.AppCompatTextView textC;

    public final androidx.appcompat.widget.AppCompatTextView textD;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Strings source kept for subclasses; this class declares no setter for it and never assigns
     * it, so it stays null here.
     */
    protected app.localization.VernacularStrings viewModel;
}
