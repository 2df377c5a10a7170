/*
 * Binds a coordinator-layout screen that holds an app bar, a tab strip and a view pager. The three
 * child views are passed up to TabbedPagerBinding, and this class keeps the root itself. The
 * public constructor maps the view tree into a four-slot array and hands it to the private
 * constructor, which ends with invalidateAll. setVariable accepts two numeric ids, and each one
 * only stores a reference. executeBindings writes to no view and just clears the dirty flags, so
 * hasPendingBindings turns false after the first rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.fragments.packages.PackagesTabsFragment;

public class AppBarTabsBinding extends TabbedPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 of the bindings array are filled by looking up these view ids; slot 0 holds the
     * root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.talririo.R.id.app_bar_layout, 1);
        viewIdMap.put(com.talririo.R.id.tab_layout, 2);
        viewIdMap.put(com.talririo.R.id.view_pager, 3);
    }

    private final CoordinatorLayout coordinatorLayout;
    /**
     * Starts at -1 so every bit is set; the constructor then replaces it with 4 through
     * invalidateAll, so a fresh binding reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public AppBarTabsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: one slot for the root plus the three mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 7 or 17 falls to the else branch and returns false, so nothing is
        // stored for it.
        if (7 == variableId) {
            setTabsViewModel((PackagesTabsFragment) variable);
        }
        else if (17 == variableId) {
            setModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings, so the two
        // never see a half-updated flag.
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private AppBarTabsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                              Object[] bindings) {
        // Array slots are passed in the order the parent constructor expects: app bar, tab layout,
        // then pager.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setTabsViewModel(@Nullable PackagesTabsFragment TabsViewModel) {
        this.viewModel = TabsViewModel;
    }

    public void setModel(@Nullable app.localization.VernacularStrings Model) {
        this.strings = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
