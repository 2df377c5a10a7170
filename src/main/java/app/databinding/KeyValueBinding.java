/*
 * Concrete binding whose root view is itself a text view, showing the value of a
 * VernacularKeyValueContent. setKeyValue stores the content, marks bit 1 dirty and requests a
 * rebind, while invalidateAll marks bit 2. executeBindings takes the bits under the lock and, if
 * either is set, writes content.getValue() to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.ui.customviews.ViewUtils;

public class KeyValueBinding extends VernacularTextBinding2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Null, like INCLUDES, so mapBindings finds only the root, which fills the single slot.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set so the binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    public KeyValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the binding id of the key-value content variable
        if (11 == variableId) {
            setKeyValue((VernacularKeyValueContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKeyValue(VernacularKeyValueContent content) {
        // Stored before the flag is set, so the pass this schedules reads the new content.
        this.content = content;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularKeyValueContent content = this.content;
        // Stays null when the content is null, and that null is still written to the text view
        // when a dirty bit is set.
        String contentValue = null;

        // Mask 3 matches bit 1 from setKeyValue or bit 2 from invalidateAll; after both, the flags
        // are 3 and the text is written once.
        if ((dirtyFlags & 3) != 0) {

            if (content != null) {
                contentValue = content.getValue();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setText(this.textView, contentValue);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private KeyValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed as the text view field; the observed-field count is 0.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
