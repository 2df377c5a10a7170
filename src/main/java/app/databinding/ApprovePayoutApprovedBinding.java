/*
 * Binds a layout whose root holds one included layout, and passes a VernacularStrings view model
 * down to that included binding. mapBindings fills a two-slot array: slot 0 is the root
 * ConstraintLayout and slot 1 is the included content binding. Setters record a dirty bit and
 * request a rebind. executeBindings then reads and clears the bits under the object lock, hands
 * the view model to the child when bit 4 or bit 8 is set, and runs the child's pending bindings in
 * the same pass. The lifecycle owner and invalidation are passed on to the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;
import com.talririo.ui.fragments.payroll.ApprovePayoutApprovedFragment;

import app.localization.VernacularStrings;

public class ApprovePayoutApprovedBinding extends PayoutApprovedBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a pending rebind is reported from the start; the constructor's
     * invalidateAll then replaces this value with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"content_approved_payslip"}, new int[]{1},
                new int[]{R.layout.content_approved_payslip});
        sViewsWithIds = null;
    }

    public ApprovePayoutApprovedBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding
                .mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true only for the two ids handled below and false for any other id. For example,
        // setVariable(17, strings) stores the view model and returns true, while setVariable(3, x)
        // changes nothing and returns false. A value of the wrong type for id 7 or 17 throws
        // ClassCastException at the cast.
        boolean variable = true;
        switch (variableId) {
            // 7 is the id of the fragment variable, 17 the id of the view model variable
            case 7:
                setFragment((ApprovePayoutApprovedFragment) value);
                break;
            case 17:
                setViewModel((VernacularStrings) value);
                break;
            default:
                variable = false;
                break;
        }
        return variable;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 marks the view model as changed. Just after construction the flags are 8, so
            // this makes them 12; if bindings have already run, the flags go from 0 to 4. In both
            // cases 12 & mask 12 is non-zero on the next pass.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;

        // The snapshot and the reset happen under the same lock as the setters. A setter that runs
        // during this pass therefore sets its bit either before the snapshot or after the reset,
        // and that bit is not lost.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VernacularStrings viewModel = this.viewModel;
        // The included layout gets the view model when it changed or everything was invalidated
        if ((dirtyFlag & 12L) != 0) {
            this.contentBinding.setLocalizedStrings(viewModel);
        }
        // This runs outside the bit check, so the child's own pending changes are applied even
        // when this binding had no dirty bits.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone stands for a full refresh. It can replace any pending bits because the
            // mask 12 in executeBindings already includes it.
            this.mDirtyFlags = 8L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    private ApprovePayoutApprovedBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (ProfileListBinding2) bindings[1]);
        // Registers the included binding as contained by this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.contentBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view; setRootTag then tags the
        // view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first pass hands the view model to the child even while
        // it is still null.
        invalidateAll();
    }

    public void setFragment(ApprovePayoutApprovedFragment fragment) {
        // Only stores the reference; no dirty bit is set, and executeBindings does not read it.
        this.fragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change is never reported as needing a
        // rebind.
        return false;
    }
}
