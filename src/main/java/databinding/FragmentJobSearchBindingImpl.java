package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.ListScreenBinding;

/**
 * Binding of layout fragment_job_search: the views of ListScreenBinding; the screen's strings go to the filter header.
 */
public class FragmentJobSearchBindingImpl extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_filter_with_tabs", "layout_location_not_found", "layout_no_jobs"}, new int[] {3, 9, 10}, new int[] {R.layout.layout_filter_with_tabs, R.layout.layout_location_not_found, R.layout.layout_no_jobs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.filter_recycler_view, 6);
        sViewsWithIds.put(R.id.shimmer_layout, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
    }

    private long mDirtyFlags = -1L;

    public FragmentJobSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentJobSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (app.databinding.SearchTabsBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (app.databinding.ImageTextBinding2) bindings[9]
            , (app.databinding.NoJobsBinding) bindings[10]);
        root.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // 17 is the screen's strings, which the filter header's labels read (as SearchTabsBinding hands them on).
        if (17 != variableId) return false;
        this.toolbarInclude.setViewModel((app.localization.VernacularStrings) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.emptyStateInclude);
        executeBindingsOn(this.errorStateInclude);
    }
}
