/*
 * Binds a layout whose root includes three dialog layouts and passes one VernacularStrings view
 * model to all three included bindings. mapBindings fills a four-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 to 3 are the included bindings, which the constructor hands to the
 * superclass. setViewModel sets bit 16 and invalidateAll sets bit 32. executeBindings forwards the
 * view model when either bit is set and then runs the pending bindings of all three children. The
 * lifecycle owner and invalidation are fanned out to every child in the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import allowance.ui.AllowanceSheet;
import app.localization.VernacularStrings;

public class ApprovePayoutBinding extends DetailsBinding4 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 32.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(4);
        // The include entry is attached to the root at index 0. Its three layout names map in
        // order to binding slots 1, 2 and 3 of the four-slot array.
        sIncludes.setIncludes(0, new String[]{"dialog_loading", "dialog_message", "dialog_add_bonus_allowance"},
                new int[]{1, 2, 3},
                new int[]{R.layout.dialog_loading, R.layout.dialog_message, R.layout.dialog_add_bonus_allowance});
        sViewsWithIds = null;
    }

    public ApprovePayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding
                .mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.ratingBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true only for ids 7 and 17. A value of the wrong type for either id fails at the
        // cast with ClassCastException.
        boolean variable = true;
        switch (variableId) {
            // 7 is the id of the callback variable, 17 the id of the view model variable
            case 7:
                setCallback((AllowanceSheet) value);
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
            // Bit 16 marks a new view model. After construction the flags are 32, so this makes
            // them 48; once bindings have run, the flags go from 0 to 16. In either case the value
            // & 48 is non-zero.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;

        // The bits are read and cleared in one locked step, so a setter racing with this pass is
        // either included now or left pending for the next pass.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VernacularStrings str = this.viewModel;
        // The included layouts get the view model when it changed or everything was invalidated
        if ((dirtyFlag & 48L) != 0) {
            // All three children receive the same instance, including null if no view model has
            // been set yet.
            this.headerBinding.setViewModel(str);
            this.bodyBinding.setViewModel(str);
            this.ratingBinding.setViewModel(str);
        }
        // These run regardless of this binding's bits, so changes pending inside a child are still
        // applied.
        ViewDataBinding.executeBindingsOn(this.bodyBinding);
        ViewDataBinding.executeBindingsOn(this.ratingBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.ratingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the full-refresh bit. Assigning it drops bit 16, which is safe because the
            // mask 48 covers both bits.
            this.mDirtyFlags = 32L;
        }
        this.bodyBinding.invalidateAll();
        this.ratingBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    private ApprovePayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slots are passed in the order 3, 1, 2 to match the superclass constructor's
        // parameter order, not the slot order.
        super(component, view, 3, (app.databinding.BonusReasonBinding) bindings[3]
                , (app.databinding.ProgressTextBinding) bindings[1]
                , (DialogMessageBinding) bindings[2]);
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.bodyBinding);
        setContainedBinding(this.ratingBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root before tagging the view with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setCallback(AllowanceSheet callback) {
        // Stores the callback in the superclass field listModel only; no dirty bit is set and no
        // rebind is requested.
        listModel = callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes are never reported as needing a rebind.
        return false;
    }
}
