/*
 * Abstract data-binding base for a filter row that holds a Material ChipGroup, a label text view
 * and a divider view. The constructor forwards the binding component, root and observable field
 * count to ViewDataBinding, then stores the three views for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class FilterChipsBinding2 extends ViewDataBinding {


    public final ChipGroup chipGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final android.view.View divider;

    protected FilterChipsBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull com.google.android.material.chip.ChipGroup chipGroup
            , @NonNull androidx.appcompat.widget.AppCompatTextView labelText
            , @NonNull android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chipGroup = chipGroup;
        this.labelText = labelText;
        this.divider = divider;
    }

}
