/*
 * Binds a row made of a ConstraintLayout root, a check box and a text view, and hands the three
 * views to CheckboxRowBinding in the order check box, text view, root. The id table is built from
 * two different R classes, so the check box id and the text view id come from separate resource
 * packages. setVariable returns true for any id yet stores nothing, and executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.razorpay.R;

public class CheckboxItemBinding3 extends CheckboxRowBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(com.talririo.R.id.textview, 2);
    }

    public CheckboxItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 holds the tagged root, and slots 1 and 2 hold the views found
        // through the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private CheckboxItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0]);
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
