/*
 * Binds a constraint-layout screen that holds an auto-scrolling view pager and its dot indicator,
 * and hands both to AutoScrollBinding. It has no binding variables. Its only state is the dirty
 * flag, which invalidateAll sets in the constructor and the first executeBindings clears without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewPagerIndicator;
import com.talririo.ui.customviews.autoscrollviewpager.AutoScrollViewPager;

public class ViewPagerBinding2 extends AutoScrollBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = null;
        // Slot 1 is the pager and slot 2 the dot indicator, both found by id. Slot 0 is the tagged
        // root, which is why mapBindings is asked for three slots.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.viewPager, 1);
        SPARSE_VIEW_IDS.put(R.id.layout_dots, 2);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ViewPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPagerIndicator) bindings[2]
                , (AutoScrollViewPager) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has used it, and setRootTag then ties
        // the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
