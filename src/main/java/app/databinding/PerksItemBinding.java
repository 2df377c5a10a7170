/*
 * Binds a perks row with no data variables: the two views found by id are handed to the base class
 * as TextViews, and the binding cycle only sets and clears bit 0 of its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class PerksItemBinding extends DetailTextBinding2 {

    /**
     * Three slots: the RelativeLayout at 0, perksIv at 1 and perksTv at 2.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final RelativeLayout rootRelativeLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.perksIv, 1);
        viewIdMap.put(R.id.perksTv, 2);
    }

    public PerksItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private PerksItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag by which mapBindings located the root layout.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
