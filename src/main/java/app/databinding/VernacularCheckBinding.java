/*
 * Binds a single checkbox to a VernacularKeyValueContent. The checkbox is the root and the only
 * view, so no id table or includes are needed. setContent stores the item, raises a dirty bit and
 * requests a rebind. executeBindings then copies the item's checked state and value text onto the
 * checkbox.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.ui.customviews.ViewUtils;

public class VernacularCheckBinding extends CheckboxItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // With its one slot filled by the root, mapBindings needs no id table.
        VIEW_IDS = null;
    }

    /**
     * Bit 0x1 marks new content and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * Id 11 is the one setVariable routes here. The checked state is read from the item only when
     * bindings run, not at this point.
     */
    public void setContent(VernacularKeyValueContent content) {
        this.mViewModel = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public VernacularCheckBinding(DataBindingComponent bindingComponent, View root) {
        // The array has a single slot, 0, which holds the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    private VernacularCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[0]
            );
        this.chip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularKeyValueContent viewModel = this.mViewModel;
        boolean viewModelIsChecked = false;
        java.lang.String viewModelValue = null;

        // Either bit triggers a reload. A null item leaves the box unchecked and passes null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelIsChecked = viewModel.isChecked();
                    viewModelValue = viewModel.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter only calls setChecked when the state differs, so an unchanged item does
            // not fire the checkbox's change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip, viewModelIsChecked);
            ViewUtils.setText(this.chip, viewModelValue);
        }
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
        switch(variableId) {
            case 11 :
                setContent((VernacularKeyValueContent) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
