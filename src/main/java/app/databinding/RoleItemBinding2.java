/*
 * Binds a role list row whose root is a LinearLayoutCompat, finding eight children by id and
 * passing them, with the root, to the superclass. There are no variables or expressions, so
 * binding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class RoleItemBinding2 extends CheckboxItemBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 8 are the eight children, and slot 0 is left for the root. The checkbox id is
     * read from a different package's R class than the other seven ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_layout_parent, 1);
        sViewsWithIds.put(R.id.filteredTv, 2);
        sViewsWithIds.put(com.razorpay.R.id.checkbox, 3);
        sViewsWithIds.put(R.id.constraint_layout_role_container, 4);
        sViewsWithIds.put(R.id.image_view_search, 5);
        sViewsWithIds.put(R.id.text_view_role, 6);
        sViewsWithIds.put(R.id.text_view_category, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public RoleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RoleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to LinearLayoutCompat. The casts follow the superclass
        // parameter order rather than slot order, starting with the CheckBox at slot 3.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[8]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (LinearLayoutCompat) bindings[0]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );
        // content is a superclass field. Its tag is cleared before setRootTag ties the root to
        // this binding and invalidateAll queues the first pass.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Accepts any id and returns true, storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No expressions are bound, so a pass only resets mDirtyFlags to 0.
     */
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
