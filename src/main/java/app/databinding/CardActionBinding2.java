/*
 * Declares the views of a card layout with an action button as public final fields for subclasses
 * to bind; it holds no data of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionBinding2 extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final CardView card;

    public final LinearLayout container;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView statusText;

    /**
     * countText is a plain TextView, unlike the AppCompatTextView fields around it.
     */
    public final TextView countText;

    public final AppCompatTextView footerText;

    /**
     * Passes the binding component, the root and the count of observable local fields to
     * ViewDataBinding, then stores each view once. The fields are final, so a subclass must supply
     * every view here and cannot swap any of them later.
     */
    protected CardActionBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton actionButton, CardView card, LinearLayout container, AppCompatTextView labelText
            , AppCompatTextView valueText, AppCompatTextView hintText, AppCompatTextView statusText, TextView countText
            , AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.card = card;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.countText = countText;
        this.footerText = footerText;
    }

}
