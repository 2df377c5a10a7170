/*
 * Wraps an included text input dialog layout inside a ConstraintLayout root and has no bindings of
 * its own. Invalidating, the pending check, executing and setting the lifecycle owner are all
 * forwarded to the included binding, so this class only keeps that child in step with the parent.
 * setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class TextInputDialogBinding extends SectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the included dialog_text_input binding at 1. No view is
        // looked up by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"dialog_text_input"}, new int[] {1}, new int[] {R.layout.dialog_text_input});
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public TextInputDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextInputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextInputDialogBinding2) bindings[1]
            );
        // Registered as a contained binding so that its rebind requests are routed through this
        // parent.
        setContainedBinding(sectionContent);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class uses. The child is invalidated as well, so it
                // also rebinds in full.
                mDirtyFlags = 0x2L;
        }
        sectionContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending work runs as part of this binding's pass.
        ViewDataBinding.executeBindingsOn(sectionContent);
    }
    // bits of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware values it observes
        // follow the same lifecycle as this one.
        sectionContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
