/*
 * Binds a layout whose root is a ConstraintLayout holding an empty-state text, a loading container
 * with a progress bar and label, and a RecyclerView, and hands those views to the
 * ProgressListBinding3 superclass. The public constructor asks ViewDataBinding.mapBindings to fill
 * a six-slot array from the static id table, and the private constructor casts each slot to its
 * view type. No variables are bound, so the dirty flag only tracks whether executeBindings has run
 * since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

public class ChatHeaderListBinding extends ProgressListBinding3 {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the tagged root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending; executeBindings clears it to 0 and invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRoot;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.text_view_empty, 1);
        sViewsWithIds.put(R.id.relative_layout_loading_container, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.text_view_loading, 4);
        sViewsWithIds.put(R.id.recycler_view_chat_header_list, 5);
    }

    public ChatHeaderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ChatHeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[3], (RecyclerView) bindings[5], (RelativeLayout) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
