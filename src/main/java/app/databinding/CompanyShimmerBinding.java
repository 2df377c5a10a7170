/*
 * Binds a shimmer placeholder layout whose views carry no binding expressions. The public
 * constructor maps the inflated views into an eight-slot array and hands them to the superclass in
 * its parameter order. Only the dirty-flag bookkeeping remains: invalidateAll sets a flag and
 * requests a rebind, and executeBindings just clears it, so no view is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class CompanyShimmerBinding extends ShimmerPlaceholderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root and
     * slots 1 to 7 are these views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_company, 1);
        sViewsWithIds.put(R.id.shimmer_view_company, 2);
        sViewsWithIds.put(R.id.view_company_name, 3);
        sViewsWithIds.put(R.id.view_company_about, 4);
        sViewsWithIds.put(R.id.view_company_category, 5);
        sViewsWithIds.put(R.id.view_company_strength, 6);
        sViewsWithIds.put(R.id.view_company_city, 7);
    }

    public CompanyShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompanyShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered to match the superclass parameters; for example, slot 2 goes
        // second and slot 1 third. A local field count of 0 means no observable is tracked, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the root's tag once mapBindings has placed the root in the array; setRootTag then
        // links this binding to the root view.
        this.shimmerLayout.setTag(null);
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
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bits of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
