/*
 * Binds a clock-in form layout that has no binding expressions. It collects seven views, passes
 * six of them to the LoginFormBinding base and keeps the root ConstraintLayout itself. The dirty
 * flags serve only the pending-bindings protocol: executeBindings just clears them, and
 * setVariable accepts every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ClockInFormBinding extends LoginFormBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * All six child views are found by id in slots 1 to 6, and slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageview_candidate, 1);
        viewsWithIds.put(R.id.text_name, 2);
        viewsWithIds.put(R.id.edit_text_name, 3);
        viewsWithIds.put(R.id.text_mobile_number, 4);
        viewsWithIds.put(R.id.edit_text_mobile_number, 5);
        viewsWithIds.put(R.id.button_submit_clockin, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ClockInFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 covers slot 0 plus the six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ClockInFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.talririo.ui.customviews.MobileAutoFillEditText) bindings[5]
            , (com.talririo.ui.customviews.MobileAutoFillEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    private long mDirtyFlags = -1;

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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value.
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
