/*
 * Binds a single checkbox to a key-value content item, setting its checked state and its label
 * from the item's value. setContent sets bit 0x1, notifies id 11 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings reads and clears the mask. When either bit is set it
 * writes both properties, falling back to unchecked and a null label when the content is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.ui.customviews.ViewUtils;

public class VernacularCheckBoxBindingImpl extends VernacularItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public VernacularCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the checkbox is itself the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        switch (variableId) {
            case 11:
                setContent((VernacularKeyValueContent) variableValue);
                return true;
        }
        return false;
    }

    public void setContent(VernacularKeyValueContent Content) {
        this.content = Content;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings clears the mask at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularKeyValueContent content = this.content;

        String tValue = null;
        boolean tCheckedState = false;

        // After setContent(null), dirtyFlags is 0x1 but this check fails on the null content, so
        // the box is set unchecked with no text.
        if ((dirtyFlags & 0x3L) != 0L && content != null) {
            tCheckedState = content.isChecked();
            tValue = content.getValue();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, tCheckedState);
            ViewUtils.setText(this.checkBox, tValue);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private VernacularCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, which is the checkbox itself, so the tag cleared below belongs
        // to the root.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[0]);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
