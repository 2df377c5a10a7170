/*
 * Binds a circular progress layout whose views carry no data expressions. It maps six slots, keeps
 * the root ConstraintLayout in its own field and hands the two progress bars and three text views
 * to LoadingHeaderBinding. Rebinding only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class ProgressCircleBinding extends LoadingHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circle_progress_bar, 1);
        sViewsWithIds.put(R.id.circle_progress_bar_filled, 2);
        sViewsWithIds.put(R.id.textview_progress_count, 3);
        sViewsWithIds.put(R.id.textview_progress_title, 4);
        sViewsWithIds.put(R.id.textview_progress_desc, 5);
    }
    /**
     * Holds slot 0, because the superclass constructor receives only slots 1 to 5.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgressCircleBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgressCircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order rather than the slot order, so slot 5
        // is passed before slot 4.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
