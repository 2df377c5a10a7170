/*
 * Provides a binding for a job options list that only holds view references and binds no data. The
 * constructor maps 11 slots, passes ten of them with the root layout to ListItemsBinding, clears
 * the root's tag and schedules a rebind. Since no variable is stored, each rebind just clears the
 * dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class JobOptionsBinding extends ListItemsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 are found by id; only slot 0, the root layout, is missing from this table.
        sViewsWithIds.put(R.id.recyclerview_options, 1);
        sViewsWithIds.put(R.id.textview_pause_job, 2);
        sViewsWithIds.put(R.id.view_pause_separator, 3);
        sViewsWithIds.put(R.id.textview_resume_job, 4);
        sViewsWithIds.put(R.id.view_resume_separator, 5);
        sViewsWithIds.put(R.id.textview_take_live, 6);
        sViewsWithIds.put(R.id.view_live_separator, 7);
        sViewsWithIds.put(R.id.textview_see_new_applicants, 8);
        sViewsWithIds.put(R.id.textview_edit_job, 9);
        sViewsWithIds.put(R.id.close_job, 10);
    }

    public JobOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JobOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // contentLayout is slot 0, the only view whose tag is cleared.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidateAll bit; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Every id is reported as handled and the value is dropped, since no field here stores it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; zeroing the flags is what makes hasPendingBindings
            // return false afterwards.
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
        // No field change is ever reported, so only invalidateAll marks this binding dirty.
        return false;
    }
}
