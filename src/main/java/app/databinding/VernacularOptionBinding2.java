/*
 * Binds one checkable option from a content object. setContent stores it, sets bit 0 and requests
 * a rebind, and executeBindings writes the content's checked state and value text onto a single
 * checked text view. That view is the layout root itself, the only slot, found by its binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.ViewUtils;

public class VernacularOptionBinding2 extends CheckableItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VernacularOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VernacularOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0]
            );
        this.checkbox.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            // Id 11 is the content variable; any other id returns false.
            setContent((com.talririo.data.models.VernacularKeyValueContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(com.talririo.data.models.VernacularKeyValueContent Content) {
        this.content = Content;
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
            // Taking and clearing the flags in one locked step keeps a setContent call made during
            // this pass from being lost.
            mDirtyFlags = 0;
        }
        com.talririo.data.models.VernacularKeyValueContent content = this.content;

        boolean contentIsChecked = false;
        java.lang.String contentValue = null;

        // Mask 0x3 is the content bit plus the full-invalidate bit. With null content the box is
        // unchecked and its text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    contentIsChecked = content.isChecked();
                    contentValue = content.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkbox.setChecked(contentIsChecked);

            ViewUtils.setText(this.checkbox, contentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is the full-invalidate mark; it passes the 0x3 mask, so the next
                // pass rewrites the view.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The content is a plain variable, not an observed field, so changes inside it show only
        // after setContent or invalidateAll.
        return false;
    }
}
