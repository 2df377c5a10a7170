/*
 * Holds a RecyclerView and an empty-state text view for a subclass binding, which must also
 * implement setLabels to receive the VernacularStrings it binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    @Bindable
    protected VernacularStrings labels;

    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final AppCompatTextView emptyText;

    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView itemsList, AppCompatTextView emptyText){
        super(bindingComponent, root, localFieldCount);
        this.itemsList = itemsList;
        this.emptyText = emptyText;

    }

    /**
     * The labels may be null, and each subclass decides which views they reach.
     */
    public abstract void setLabels(@Nullable VernacularStrings labels);
}
