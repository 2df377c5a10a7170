/*
 * Abstract data-binding base for a card item with an icon, a title, a subtitle and a divider
 * inside a CardView. The constructor stores the views it is given. totalUnpaidText has no argument
 * of its own and points at the subtitle view. Subclasses must implement setStrings to take the
 * VernacularStrings variable held in mStrings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class CardItemBinding7 extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView viewPayrollButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    /** The amount (textSubtitle) under the name PayrollFragment writes the unpaid salary to. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalUnpaidText;
    @NonNull
    public final android.view.View divider;
    @Bindable
    protected VernacularStrings mStrings;

    /**
     * textTitle comes before textSubtitle here, and both share one type, so swapping them in a
     * subclass would still compile.
     */
    protected CardItemBinding7(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull androidx.cardview.widget.CardView viewPayrollButton,
            @NonNull androidx.appcompat.widget.AppCompatImageView imageIcon,
            @NonNull androidx.appcompat.widget.AppCompatTextView textTitle,
            @NonNull androidx.appcompat.widget.AppCompatTextView textSubtitle,
            @NonNull android.view.View divider) {
        super(_bindingComponent, _root, localFieldCount);
        this.viewPayrollButton = viewPayrollButton;
        this.imageIcon = imageIcon;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        // This is the same object as textSubtitle, so text written through either field replaces
        // what the other shows.
        this.totalUnpaidText = textSubtitle;
        this.divider = divider;
    }

    public abstract void setStrings(@Nullable VernacularStrings Strings);
}
