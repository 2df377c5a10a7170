/*
 * Binds a live-stats layout that has no bound variables. It maps seven slots from the root, passes
 * the six id-found text views to the base class, and keeps the root layout itself. Its dirty mask
 * only records that a bind is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class LiveStatsBinding extends DetailTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers 1 to 6 here are the indices the private constructor reads from the bindings
        // array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.textview_no_of_live_jobs, 1);
        sViewsWithIds.put(R.id.textview_no_of_live_jobs_text, 2);
        sViewsWithIds.put(R.id.textview_maximum_hires, 3);
        sViewsWithIds.put(R.id.textview_maximum_hires_text, 4);
        sViewsWithIds.put(R.id.textview_no_of_candidates_unlocked, 5);
        sViewsWithIds.put(R.id.textview_job_type, 6);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LiveStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LiveStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-constructor order, not slot order: job type (6), the two
        // maximum-hires views (3, 4), candidates unlocked (5), then the two live-jobs views (1,
        // 2).
        super(bindingComponent, root, 0
                , bindings[6] != null ? (TextView) bindings[6] : null
                , bindings[3] != null ? (TextView) bindings[3] : null
                , bindings[4] != null ? (TextView) bindings[4] : null
                , bindings[5] != null ? (TextView) bindings[5] : null
                , bindings[1] != null ? (TextView) bindings[1] : null
                , bindings[2] != null ? (TextView) bindings[2] : null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings return true until the next executeBindings clears
            // it. No other code here reads the bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // accepts any variable id without binding it
        boolean variableSet = true;
        return variableSet;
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
