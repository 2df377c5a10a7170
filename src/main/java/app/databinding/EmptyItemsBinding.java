/*
 * Binds an empty-state layout made of an image and a message, and has no variables to bind. The
 * constructor maps the view tree into a three-slot array: the root at 0, the image at 1 and the
 * text at 2. It hands those views to the superclass and schedules one bind. executeBindings then
 * only clears the dirty flag, since nothing here depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class EmptyItemsBinding extends ImageTextItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 1 and 2 are found by id. Slot 0 is the root, which is why mapBindings is
        // asked for an array of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_empty_box,
            1);
        sViewsWithIds.put(R.id.textview_no_items,
            2);
    }

    private long pendingFlags;

    public EmptyItemsBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent,
            root,
            mapBindings(bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private EmptyItemsBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent,
            root,
            0,
            (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[2],
            (ConstraintLayout) bindings[0]
        );
        // -1 marks every bit dirty, but only until invalidateAll at the end of the constructor
        // replaces it with the single bit 1.
        this.pendingFlags = (long) -1;
        // The root has no entry in sViewsWithIds, so it is located by tag, and that tag is cleared
        // once the root is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable
    ) {
        // Reports every variableId as set while storing nothing, so callers get true even for
        // values this binding never uses.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
