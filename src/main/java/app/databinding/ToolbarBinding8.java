/*
 * Binds a toolbar layout with an AppBarLayout root and six children found by id: the toolbar, a
 * back button, a heading, an info image, an action container and its text. It has no variables, so
 * binding just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class ToolbarBinding8 extends ToolbarBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The root app bar is at slot 0 and the six children at slots 1 to 6, so the array passed
     * below has five slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The six children take slots 1 to 6, leaving slot 0 to the root, as the private
        // constructor's first cast shows.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_button_back, 2);
        sViewsWithIds.put(R.id.text_view_heading, 3);
        sViewsWithIds.put(R.id.imageview_info, 4);
        sViewsWithIds.put(R.id.linear_layout_action, 5);
        sViewsWithIds.put(R.id.text_view_action, 6);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ToolbarBinding8(DataBindingComponent bindingComponent, View root) {
        // The 7 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The AppBarLayout at slot 0 is passed up first, and the rest follow the superclass's
     * parameter order, so slot 4 (the info image) comes before slot 3 (the heading).
     */
    private ToolbarBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (Toolbar) bindings[1]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        // appBar is a superclass field. Its tag is cleared, then setRootTag links the root to this
        // binding and invalidateAll queues the first pass.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is reported as set, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No expressions are bound, so a pass only resets mDirtyFlags, which ends hasPendingBindings
     * reporting true.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so this always returns false and never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
