/*
 * Concrete binding for a small button layout whose root LinearLayout holds an inner LinearLayout
 * and a button, with no bound variables or observed fields. The public constructor maps the view
 * tree into three slots, passes slots 2 and 1 to ButtonLayoutBinding and keeps slot 0 as the root.
 * After construction, the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

@SuppressWarnings("unchecked")
public class BuyNowBinding extends ButtonLayoutBinding  {

    /**
     * Null because this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: layout_buy_now to 1 and
        // button_buy_now to 2, which leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_buy_now, 1);
        sViewsWithIds.put(R.id.button_buy_now, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is built;
     * invalidateAll in the constructor then replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public BuyNowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array to cover the root at slot 0 and the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BuyNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 2 and the layout from slot 1 go to the superclass. A local field
        // count of 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then links the root view to this binding, and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so executing only resets the flag under the lock.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
