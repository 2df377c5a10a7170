/*
 * Binds a frame layout holding one recycler view, which is passed to RecyclerListBinding. The
 * public constructor maps the tree into a two-slot array. The private constructor keeps the root
 * FrameLayout, clears its tag and calls invalidateAll. No variables are stored, and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class InviteListBinding extends RecyclerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the recycler view is looked up by id, into slot 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.talririo.R.id.recyclerview_invite_list, 1);
    }

    private final FrameLayout frameLayout;
    private long dirtyFlags = -1L;

    public InviteListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame at 0 and the list at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll()  {
        synchronized(this) {
            // Overwrites the flags with bit 0x1 and then asks for a rebind pass that will clear
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private InviteListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // The root is kept here rather than in the parent, and its tag is cleared after mapping.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
