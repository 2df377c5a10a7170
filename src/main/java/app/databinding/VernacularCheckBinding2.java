/*
 * Binds a single checkbox, which is also the root view, to a key-value content item, taking both
 * the checked state and the text from the item. setContent, or setVariable with id 11, stores the
 * item, sets bit 0x1 and schedules a rebind. executeBindings copies both values to the checkbox
 * when that bit or the full-rebind bit 0x2 is set. With no observed fields, later changes inside
 * the item reach the checkbox only through another setContent or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.ui.customviews.ViewUtils;


public class VernacularCheckBinding2 extends VernacularItemBinding2  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // control flags
    private long mDirtyFlags = -1L;

    public VernacularCheckBinding2(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VernacularCheckBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; other ids return false and leave the content unchanged.
        if (11 == variableId) {
            setContent((VernacularKeyValueContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(VernacularKeyValueContent Content) {
        this.vernacularContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mVernacularContentChecked = false;
        java.lang.String mVernacularContentValue = null;
        VernacularKeyValueContent content = this.vernacularContent;

        // Mask 0x3 means content changed or full rebind. With a null item, checked stays false and
        // null is passed as the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read mVernacularContent.checked
                    mVernacularContentChecked = content.isChecked();
                    // read mVernacularContent.value
                    mVernacularContentValue = content.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state is set before the text. The binding adapter calls setChecked only
            // when the state differs, so a matching state does not trigger a checked-change
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, mVernacularContentChecked);
            ViewUtils.setText(this.checkBox, mVernacularContentValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
