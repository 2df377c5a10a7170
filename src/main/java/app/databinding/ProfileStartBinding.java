/*
 * Binds a LinearLayout holding five text views and a button as plain views. With no variables or
 * expressions, the class resolves the views into the base class fields, and its binding pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;

public class ProfileStartBinding extends ButtonLabelsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6 of a seven-entry array, slot 0 being the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textview_add_experience, 1);
        sViewsWithIds.put(R.id.textview_add_education, 2);
        sViewsWithIds.put(R.id.textview_add_skill, 3);
        sViewsWithIds.put(R.id.textview_add_preference, 4);
        sViewsWithIds.put(R.id.textview_add_language, 5);
        sViewsWithIds.put(R.id.button_start_profile, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ProfileStartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileStartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in counting order: the button in slot 6 comes first and the text
        // views follow as 2, 1, 5, 4, 3, matching the base constructor's parameter order rather
        // than the order of the id map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a bind, which here just clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
