/*
 * Concrete binding for a layout whose title text and image are located by id inside a
 * ConstraintLayout. The public constructor asks ViewDataBinding.mapBindings for three views, with
 * sViewsWithIds placing the two id-bearing views at indices 1 and 2. The private constructor then
 * hands the views to the superclass. setVariable stores a payroll response or a string source, but
 * this class never writes to a view: executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.network.response.StaffPayrollListResponse;

import app.localization.VernacularStrings;

public class PayrollListItemBinding2 extends PayrollListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 sets every bit, so a fresh binding counts as pending. The constructor then
     * replaces it with 4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.image_view_download, 2);
    }

    public PayrollListItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 routes to setResponse and id 17 to setViewModel. Any other id returns false, so
        // the caller knows the variable does not belong to this layout. A known id given the wrong
        // object type throws ClassCastException at the cast.
        switch (variableId) {
            case 11:
                setResponse((StaffPayrollListResponse) variable);
                return true;
            case 17:
                setViewModel((VernacularStrings) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    private PayrollListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, so nothing in this
     * class reacts to the call.
     */
    public void setResponse(@Nullable StaffPayrollListResponse response) {
        this.payrollList = response;
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
