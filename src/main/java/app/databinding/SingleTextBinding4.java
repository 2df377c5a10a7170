/*
 * Abstract data-binding base for a layout with a single AppCompatTextView, kept in textView once
 * ViewDataBinding has been built from the root and localFieldCount a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    protected SingleTextBinding4(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, localFieldCount);
        this.textView = textView;
    }

}
