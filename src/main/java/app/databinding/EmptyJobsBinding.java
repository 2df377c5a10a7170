/*
 * Binds an empty-jobs layout: the constructor maps the RelativeLayout root and four id-tagged
 * views into slots and hands them to DialogBinding, and the other methods only manage a one-bit
 * dirty flag, since no variables feed the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class EmptyJobsBinding extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_empty_box, 1);
        sViewsWithIds.put(R.id.textview_no_jobs, 2);
        sViewsWithIds.put(R.id.textview_post_ur_job, 3);
        sViewsWithIds.put(R.id.button_post_job, 4);
    }

    // views
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EmptyJobsBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and the id entries at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private EmptyJobsBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The button from slot 4 comes first in the argument list to match the superclass
        // parameter order; the two TextView arguments go in slot order, 2 then 3.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
            this.mDirtyFlags = 0;
        }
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
            // The constructor's call to this leaves the binding pending until its first
            // executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id counts as set, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
