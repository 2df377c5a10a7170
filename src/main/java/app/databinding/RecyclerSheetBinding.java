/*
 * Binds a layout with a NestedScrollView root holding a title TextView and a RecyclerView, both
 * found by id and passed to the superclass. It declares no variables, so binding only clears its
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

public class RecyclerSheetBinding extends RecyclerListBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 1 is the title and slot 2 the list, and slot 0 is the root, giving the three slots
     * requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textview_title, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    // views
    private final NestedScrollView scrollViewRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RecyclerSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // The root cast at slot 0 is kept in this class and its tag cleared; the superclass gets
        // only the two children.
        this.scrollViewRoot = (NestedScrollView) bindings[0];
        this.scrollViewRoot.setTag(null);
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

    /**
     * Returns true for any id; the value passed is not stored anywhere.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no expressions, a pass only resets the flags, which is what stops hasPendingBindings
     * returning true.
     */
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
