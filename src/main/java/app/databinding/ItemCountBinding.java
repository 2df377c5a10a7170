/*
 * Binding for a two-text row with no variables or expressions. The count text and the item text
 * are handed to the parent, while the root ConstraintLayout stays in a private field of this
 * class. Binding only clears the dirty flag, so the texts are never changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

@SuppressWarnings("ALL")
public class ItemCountBinding extends TwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_item, 1);
        sViewsWithIds.put(R.id.textview_count, 2);
    }

    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    public ItemCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the count text, goes before slot 1, the item text, to match the parent's
        // parameter order. Swapping them would compile and attach each text to the other field.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        // Kept in a private field because the parent constructor takes only the two text views; it
        // is used just to clear its layout tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id counts as accepted, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
