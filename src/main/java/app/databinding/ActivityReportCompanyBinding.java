/*
 * Concrete binding for a report-company screen: a toolbar whose title comes from a
 * VernacularStrings lookup, an app bar, and one included content_report_company layout that
 * receives the same view model. setViewModel and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the bits, sets the title, forwards the
 * model and runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;
import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class ActivityReportCompanyBinding extends ToolbarSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 hosts the include at slot 2, and the app bar sits at slot 3 by id.
        // The toolbar in slot 1 is absent from the id table and is filled from its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_report_company"}, new int[]{2}, new int[]{R.layout.content_report_company});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_container, 3);
    }
    /**
     * Bit 2 marks a new view model and bit 4 a full invalidation; the initial -1 covers both.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mCoordinatorLayout;

    public ActivityReportCompanyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final VernacularStrings viewModel = this.viewModel;
        String stringReportCompany = null;
        // 6 = 2 | 4. With a null model the lookup is skipped, so the title becomes null and the
        // null model is still forwarded.
        if ((dirtyFlags & 6L) != 0L) {
            if (viewModel != null) {
                stringReportCompany = viewModel.getString("label_report_company");
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.toolbar.setTitle(stringReportCompany);
            this.searchBar.setViewModel(viewModel);
        }
        // Runs on every pass, after the included binding has received the model.
        ViewDataBinding.executeBindingsOn(this.searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is handled; other ids return false and are ignored.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityReportCompanyBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 1, (Toolbar) bindings[1]
            , (AppBarLayout) bindings[3]
            , (IssueDescriptionBinding) bindings[2]
            );
        // The toolbar is bound by expression, so its binding tag is cleared here along with the
        // root's.
        this.toolbar.setTag(null);
        this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        setContainedBinding(this.searchBar);
        setRootTag(root_);
        // Scheduled last so the first pass sees the toolbar, the root and the contained binding
        // all set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
