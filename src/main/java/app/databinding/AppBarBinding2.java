/*
 * Binds a coordinator-layout screen that holds an app bar, a tab strip and a view pager, and hands
 * those three views to MainTabsBinding. The public constructor has mapBindings fill a four-slot
 * array from the inflated tree. The private constructor casts the slots, clears the root's tag and
 * schedules a first bind through invalidateAll. The bind pass does no view work: executeBindings
 * only clears the dirty flags, so the views keep what the layout gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class AppBarBinding2 extends MainTabsBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps layout view ids to slots 1 to 3 of the bindings array. Slot 0 is the root, which
        // mapBindings finds by its binding tag rather than by id.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.app_bar_layout, 1);
        SPARSE_VIEW_IDS.put(R.id.tab_layout, 2);
        SPARSE_VIEW_IDS.put(R.id.view_pager, 3);
    }

    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags;

    public AppBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEW_IDS));
    }

    private AppBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the strings. No dirty bit is set, no rebind is requested, and executeBindings
     * here never reads the value.
     */
    public void setItem(VernacularStrings Item) {
        this.viewModel = Item;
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
