/*
 * Abstract data-binding class that exposes a card row's views as public final fields and declares
 * no variables of its own. Any text or image shown must be set through these fields or by a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final TextView textViewTitle;
    public final TextView textViewSubtitle;
    public final TextView textViewValue;
    public final View divider;

    /**
     * The TextView parameters are matched by position only, so the order title, subtitle, value
     * must agree with the call in the concrete subclass.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardView,
                              ImageView imageView,
                              RelativeLayout relativeLayout,
                              TextView textViewTitle,
                              TextView textViewSubtitle,
                              TextView textViewValue,
                              View divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewValue = textViewValue;
        this.divider = divider;
    }
}
