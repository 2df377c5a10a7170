/*
 * Binds a single text view, which is also the root, to the default value of a key-value content
 * item. setContent, or setVariable with id 11, stores the item in mContent, sets bit 0x1 and
 * schedules a rebind. executeBindings writes the default value through ViewUtils.setText when that
 * bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.ui.customviews.ViewUtils;

public class VernacularTextBinding extends TextContentBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // control flags
    private long mDirtyFlags = -1L;

    public VernacularTextBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VernacularTextBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        this.textView.setTag(null);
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
        // Only id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setContent((VernacularKeyValueContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(VernacularKeyValueContent Content) {
        // There is no equality check, so setting the same item again still marks it dirty and
        // pushes a changed default value to the view.
        this.mContent = Content;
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
        java.lang.String contentDefaultValue = null;
        VernacularKeyValueContent content = this.mContent;

        // Example: setContent with a non-null item leaves flags at 0x1, and 0x1 & 0x3 is non-zero,
        // so the default value is read and written. A null item writes null instead.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read mContent.defaultValue
                    contentDefaultValue = content.getDefaultValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.textView, contentDefaultValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
