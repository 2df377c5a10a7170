/*
 * Binds a RelativeLayout holding a title and a description text view, with nothing else dynamic.
 * mapBindings fills 3 slots, the root by tag and the two texts by id, and the views are handed to
 * the superclass. With no variables or expressions, a pass only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

@SuppressWarnings("unchecked")
public class TitleDescriptionBinding extends TextPairBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 and 2 must match the casts in the constructor; with the root at 0 this makes 3
        // slots, the count given to mapBindings.
        sViewsWithIds.put(R.id.textview_title, 1);
        sViewsWithIds.put(R.id.textview_description, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TitleDescriptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, textview_description, is passed before slot 1, textview_title; swapping them
        // would give each view to the other superclass parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
