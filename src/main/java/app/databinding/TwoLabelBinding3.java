/*
 * Abstract data-binding base for a label-and-value row: a ConstraintLayout root holding two
 * AppCompatTextView fields, textLabel and textValue.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding3 extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textValue;

    /**
     * textLabel comes before textValue, and both share a type, so subclasses must keep this order
     * or the label and value views are swapped.
     */
    protected TwoLabelBinding3(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            @NonNull androidx.appcompat.widget.AppCompatTextView textLabel,
            @NonNull androidx.appcompat.widget.AppCompatTextView textValue) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textLabel = textLabel;
        this.textValue = textValue;
    }

}
