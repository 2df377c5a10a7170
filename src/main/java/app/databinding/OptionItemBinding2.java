/*
 * Shows a QuestionOption's value in a row with a check box. setEntity stores the entity, marks bit
 * 0x1, notifies listeners of id 14 and requests a rebind. executeBindings then reads and clears
 * the flags, fetches the value and writes it into titleText. The constructor sets the full-refresh
 * bit 0x2, so the first pass always runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OptionItemBinding2 extends app.databinding.EntityCheckRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the check box is found by id. titleText in slot 1 is found through its binding tag,
        // which the constructor clears afterwards.
        sViewsWithIds.put(com.talririo.R.id.check_box_option_text, 2);
    }

    public OptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the check box first, then the root, then the title, so the cast
        // order must follow that signature and not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (14 == variableId) {
            setEntity((com.talririo.data.db.entities.QuestionOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@androidx.annotation.Nullable com.talririo.data.db.entities.QuestionOption Entity) {
        this.entity = Entity;
        synchronized(this) {
            // OR keeps any other pending bit, such as the full-refresh bit 0x2, so setting an
            // entity before the first pass does not cancel that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding adds its bit to the fresh value and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talririo.data.db.entities.QuestionOption entity = this.entity;
        java.lang.String entityValue = null;

        // 0x3 covers the entity bit and the full-refresh bit. For example, after setEntity on a
        // row that is already bound the flags are 0x1, 0x1 & 0x3 is nonzero and the title updates;
        // a null entity leaves entityValue null, and that null is what gets passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.value
                    entityValue = entity.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, entityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
