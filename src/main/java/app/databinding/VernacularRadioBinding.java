/*
 * Binds a single radio button's checked state to the checked flag of a content model. There are no
 * includes or id-mapped views, so mapBindings fills one slot holding the root button. setContent,
 * or setVariable with id 11, stores the content, sets bit 0x1 and schedules a rebind.
 * executeBindings then applies the checked flag when that bit or the full-invalidate bit 0x2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VernacularRadioBinding extends VernacularOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public VernacularRadioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VernacularRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[0]
            );
        // The root is the bound button itself, so its binding tag is cleared before setRootTag
        // stores this binding on it.
        this.optionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.talririo.data.models.VernacularKeyValueContent content = this.content;
            // Defaults to false, so a null content leaves the button unchecked.
            boolean contentChecked = false;

        // Mask 0x3 covers the content bit 0x1 and the full-invalidate bit 0x2. For example, flags
        // of 0x1 give 0x1 & 0x3 = 0x1, so the checked state is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (content != null) {
                // read content.checked
                contentChecked = content.isChecked();
            }

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionButton, contentChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void setContent(@Nullable com.talririo.data.models.VernacularKeyValueContent Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same id that setVariable dispatches on.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setContent((com.talririo.data.models.VernacularKeyValueContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
