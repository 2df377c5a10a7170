/*
 * Connects the five views of an education row to the superclass's fields and keeps the row's root
 * layout; no data variables are bound. The dirty flag exists only so that the first bind after
 * construction counts as pending. executeBindings merely clears it because no expression needs
 * evaluating.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EducationItemBinding2 extends ProfileHeaderBinding8  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the icon and four text views. Slot 0 is the root ConstraintLayout, which
     * the constructor takes directly.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talririo.R.id.imageview_education_icon, 1);
        sViewsWithIds.put(com.talririo.R.id.textview_education_name, 2);
        sViewsWithIds.put(com.talririo.R.id.textview_match_text, 3);
        sViewsWithIds.put(com.talririo.R.id.textview_institute_name, 4);
        sViewsWithIds.put(com.talririo.R.id.textview_education_duration, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Control Flags
    private long mDirtyFlags = -1L;

    public EducationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        // Only the flag is cleared; nothing is set on any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this class's sole flag. It stays set until the next executeBindings, so
                // hasPendingBindings returns true in between.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private EducationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, the
        // duration text in slot 5 comes before the name text in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
