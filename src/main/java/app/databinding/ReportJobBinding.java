/*
 * Binds a coordinator layout holding an app bar, a toolbar and an included layout whose binding is
 * kept as toolbarInclude. This binding drives the child: it passes on the lifecycle owner and
 * invalidates the child along with itself. It also counts the child's pending work in
 * hasPendingBindings and runs the child's bindings at the end of every executeBindings.
 * setViewModel sets bit 0x2 and invalidateAll sets 0x4, and both fall under mask 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

/**
 * Binds the report-job screen. The toolbar title comes from label_report_job, and the
 * VernacularStrings is handed on to the included content binding.
 */
public class ReportJobBinding extends ToolbarBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included content_report_job layout sits under the root at slot 0, and its binding is
        // placed in slot 2 of the four-slot array. The app bar is found by id into slot 3.
        sIncludes.setIncludes(0, new String[]{"content_report_job"}, new int[]{2}, new int[]{R.layout.content_report_job});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_container, 3);
    }

    private final CoordinatorLayout coordinatorLayout;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1;


    public ReportJobBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override 
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own owner, so it is given the same one here.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelGetStringLabelReportJob = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getString("label_report_job")
                    viewModelGetStringLabelReportJob = viewModel.getString("label_report_job");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(viewModelGetStringLabelReportJob);
            // Passes the view model on unchanged, null included.
            this.toolbarInclude.setViewModel(viewModel);
        }
        // Runs outside the flag test, so the included binding's own pending changes are executed
        // even when this binding has none.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh reaches its views as well.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ReportJobBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (IssueDescriptionBinding2) bindings[2]
        );
        this.toolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Registers the child so its rebind requests are routed through this binding, which then
        // runs it from executeBindings.
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
