/*
 * Binds a coordinator layout that holds a toolbar, and writes no values to any view. A rebind only
 * clears the dirty mask. The strings object can be passed through setVariable, but it is only
 * stored: no dirty bit is set, no change is notified and no rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;

public class ToolbarBindingImpl extends ToolbarBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is mapped by id, to slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    private final CoordinatorLayout root;
    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2; with nothing bound, the pass this schedules only resets the mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1]);
        // The superclass takes only the toolbar, so the root layout is held here.
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        switch (variableId) {
            // 0x11 equals 17, the id the other bindings here use for the strings object.
            case 0x11:
                setViewModel((VernacularStrings) variableValue);
                return true;
        }
        return false;
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
