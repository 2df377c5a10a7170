package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.ListSectionBinding;

/**
 * Binding of layout fragment_add_leave_middleware_bottom_sheet; it declares no variables, so it only holds the views of ListSectionBinding.
 */
public class FragmentAddLeaveMiddlewareBottomSheetBindingImpl extends ListSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"dialog_message"}, new int[] {3}, new int[] {R.layout.dialog_message});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentAddLeaveMiddlewareBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAddLeaveMiddlewareBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.databinding.JobFormBinding5) bindings[1]
            , (app.databinding.LoadingStateBinding) bindings[2]
            , (app.databinding.DialogMessageBinding) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.thirdIncludedBinding);
    }
}
