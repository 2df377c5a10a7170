/*
 * Binds a company-details screen whose root holds a toolbar and an included content layout. It
 * sets no view itself: its two variables, an activity and a VernacularStrings source, are passed
 * on to the included binding. Setters record a dirty bit and request a rebind. executeBindings
 * reads the bits once, pushes only the changed variables, then runs the included binding's own
 * pending work. The constructor ends with invalidateAll, so the first pass pushes both variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class CompanyDetailsBinding7 extends CompanyDetailsToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    private final CoordinatorLayout rootLayout;
    // bit 1: activity, bit 2: viewModel, bit 3: rebind everything
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root at 0, the included content_company_details layout at 1 (declared
        // inside the root view, slot 0), and the toolbar at 2, found by ID through viewIdMap.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"content_company_details"}, new int[] {1}, new int[] {R.layout.content_company_details});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_toolbar, 2);
    }

    public CompanyDetailsBinding7(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Java needs super() first, so the public constructor maps the view tree into an array
        // once and hands it to the private one, which casts each slot inside the super call.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }
    private CompanyDetailsBinding7(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (Toolbar) bindings[2]
            , (CompanyDetailsBinding3) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.content);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 and 17 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            setActivity((com.talririo.ui.activities.company.CompanyDetailsActivity) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.talririo.ui.activities.company.CompanyDetailsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(VernacularStrings viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talririo.ui.activities.company.CompanyDetailsActivity activity = this.mActivity;
        VernacularStrings viewModel = this.mViewModel;


        // 0xc is the view-model bit 0x4 or the full-rebind bit 0x8; 0xa is the activity bit 0x2 or
        // 0x8. Example: after only setViewModel the flags are 0x4, so content gets the new view
        // model but not the activity.
        if ((dirtyFlags & 0xcL) != 0) {

            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.content.setActivity(activity);
        }
        // Runs after the variables are pushed, so the included layout binds with the values just
        // set, and runs even when no bit here was set.
        ViewDataBinding.executeBindingsOn(this.content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
