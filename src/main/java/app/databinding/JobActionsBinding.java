/*
 * Binds a layout with a LinearLayout root and three text views found by id, and declares no
 * variables or expressions. mapBindings fills four slots: slot 0 is the root and slots 1 to 3 are
 * the text views, which go to the superclass. The dirty flag here only tracks whether a pass is
 * pending, because the binding pass has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class JobActionsBinding extends ThreeLabelBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout actionsContainer;
    /**
     * Every bit is set at first; the constructor's invalidateAll resets this to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to the slot the constructor reads; the counts must match the 4 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.textview_job_action_1, 1);
        sViewsWithIds.put(R.id.textview_job_action_2, 2);
        sViewsWithIds.put(R.id.textview_job_action_3, 3);
    }

    public JobActionsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding
                .mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No views are bound, so a pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since executeBindings does not check which change occurred.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value.
        return true;
    }

    private JobActionsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]);
        this.actionsContainer = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, before tagging the view with
        // this binding.
        this.actionsContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
