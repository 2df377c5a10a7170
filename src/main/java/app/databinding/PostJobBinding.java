/*
 * Binds a post-job screen layout that has a stepper and header buttons. It declares no variables,
 * so its binding pass only clears a dirty bit. The id table places seven views in slots 1 to 7,
 * and the constructor passes them to PostJobBindingBase while keeping the CoordinatorLayout root
 * from slot 0 itself. invalidateAll, hasPendingBindings and executeBindings share one flag word
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnotra.module.hsteppermodule.HorizontalStepperLayout;
import com.talririo.R;

public class PostJobBinding extends PostJobBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_post_job, 1);
        sViewsWithIds.put(R.id.layout_header_postjob, 2);
        sViewsWithIds.put(R.id.button_arrow_back_jobpost, 3);
        sViewsWithIds.put(R.id.textview_preview_job, 4);
        sViewsWithIds.put(R.id.horizontal_stepper, 5);
        sViewsWithIds.put(R.id.button_info_jobpost, 6);
        // This entry uses an id from the com.razorpay R class rather than the app's own.
        // mapBindings matches it like any other id, so slot 7 holds whatever view in the tree
        // carries that id.
        sViewsWithIds.put(com.razorpay.R.id.content, 7);
    }

    private long mDirtyFlags = -1L;

    public PostJobBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PostJobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[6]
                , (FrameLayout) bindings[7]
                , (HorizontalStepperLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
        );
        // The root is found by its tag rather than by id, and the tag is cleared once the
        // reference is held.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit. It replaces the -1 from the field initializer before the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing, since no member reads a variable.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to write, the pass only resets the flags so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
