/*
 * Concrete binding for an option row made of a check box and an image inside a ConstraintLayout
 * root; it binds no variables and evaluates no expressions. Its dirty flag only records whether
 * invalidateAll has run since the last executeBindings, which clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class OptionItemBinding extends CheckableItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Equals -1 until the first pass, so hasPendingBindings reports true right after construction.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Slots 1 and 2 come from these ids and slot 0 is the root, which gives the array size of
        // 3 used below.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.check_box_option_text, 2);
        VIEW_IDS.put(R.id.image_view_option_image, 1);
    }

    public OptionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 as the check box, slot 0 (the root) as the ConstraintLayout and slot 1 as
        // the image, so the order follows the superclass parameters, not the slots.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[2], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1]);
        // Clears the root's binding tag, then tags the root with this binding and schedules the
        // first pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
