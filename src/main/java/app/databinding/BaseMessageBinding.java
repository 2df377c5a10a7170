/*
 * Holds the views of one inflated layout as public final fields, so callers reach each view
 * directly instead of searching by id. The layout is a ConstraintLayout with a card, two barriers,
 * five images, five text views and a divider. A subclass resolves the views and hands them to the
 * protected constructor. That constructor passes the binding component, root and local field count
 * on to ViewDataBinding, then stores each view once, so the references never change after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMessageBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrierStart;
    public final androidx.constraintlayout.widget.Barrier barrierEnd;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.appcompat.widget.AppCompatImageView imageViewDetail1;
    public final androidx.appcompat.widget.AppCompatImageView imageViewDetail2;
    public final androidx.appcompat.widget.AppCompatImageView imageEnd;
    /**
     * Unlike the other images this one is a plain ImageView, so the cast a subclass makes for this
     * slot must use that type.
     */
    public final android.widget.ImageView imageLogo;
    public final androidx.appcompat.widget.AppCompatImageView imageViewMessage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView textViewDetail1;
    public final androidx.appcompat.widget.AppCompatTextView textViewDetail2;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatTextView textViewMessage;
    public final View dividerView;

    /**
     * Views are matched by position only, and several neighbours share a type, so passing two of
     * them swapped still compiles but wires each to the other's field.
     */
    protected BaseMessageBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierStart
        , androidx.constraintlayout.widget.Barrier barrierEnd
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.appcompat.widget.AppCompatImageView imageViewDetail1
        , androidx.appcompat.widget.AppCompatImageView imageViewDetail2
        , androidx.appcompat.widget.AppCompatImageView imageEnd
        , android.widget.ImageView imageLogo
        , androidx.appcompat.widget.AppCompatImageView imageViewMessage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView textViewDetail1
        , androidx.appcompat.widget.AppCompatTextView textViewDetail2
        , androidx.appcompat.widget.AppCompatTextView detailText
        , androidx.appcompat.widget.AppCompatTextView textViewMessage
        , View dividerView
        ) {
        // Java requires this call first; localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.barrierStart = barrierStart;
        this.barrierEnd = barrierEnd;
        this.cardView = cardView;
        this.layoutRoot = layoutRoot;
        this.imageViewDetail1 = imageViewDetail1;
        this.imageViewDetail2 = imageViewDetail2;
        this.imageEnd = imageEnd;
        this.imageLogo = imageLogo;
        this.imageViewMessage = imageViewMessage;
        this.titleText = titleText;
        this.textViewDetail1 = textViewDetail1;
        this.textViewDetail2 = textViewDetail2;
        this.detailText = detailText;
        this.textViewMessage = textViewMessage;
        this.dividerView = dividerView;
    }
}
