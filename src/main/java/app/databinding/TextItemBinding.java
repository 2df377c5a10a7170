/*
 * Binding for a layout whose root is itself the single text view, so there is one slot and no id
 * mapping. It has no variables and executeBindings binds nothing. The dirty flag only records
 * whether invalidateAll has run since the last execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because the only view is the tagged root.
     */
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;

    public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value.
        return true;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        // The root is the text view, so its binding tag is cleared here before setRootTag.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
