/*
 * Binds a layout whose root is a single action button, held in the inherited buttonAction field.
 * The constructor maps just that root, clears its tag and requests a first bind. setViewModel only
 * stores the labels, and executeBindings only clears dirtyFlags, so no view is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.localization.VernacularStrings;

public class ButtonItemBinding extends SingleButtonBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // dirty flag
    private  long dirtyFlags = -1;

    public ButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        // With includes and viewsWithIds both null, the one slot is the root button itself at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ButtonItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[0]
            );
        this.buttonAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VernacularStrings ViewModel) {
        // The value is stored without setting a dirty bit or requesting a rebind.
        this.labels = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
