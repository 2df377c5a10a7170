/*
 * Binds a layout holding a stepper, a next button and a root container, and applies no data to any
 * view. setVariable accepts only id 17, whose labels setLabels stores in viewModel. invalidateAll
 * sets bit 2 and requests a rebind, and executeBindings only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stepstone.stepper.StepperLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class StepperBinding2 extends StepperBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The stepper and the next button take slots 1 and 2; slot 0 is the container cast in the
        // super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.approve_stepper_layout, 1);
        sViewsWithIds.put(R.id.button_next, 2);
    }

    /**
     * After construction only invalidateAll sets a bit here (2), and executeBindings clears it.
     */
    private long dirtyFlags;

    public StepperBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StepperBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (StepperLayout) bindings[1], (AppCompatButton) bindings[2], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 != variableId) {
            return false;
        } else {
            setLabels((VernacularStrings) variable);
            return true;
        }
    }

    /**
     * Stores the labels without setting a bit, notifying or requesting a rebind, so
     * hasPendingBindings does not change.
     */
    public void setLabels(@Nullable VernacularStrings Labels) {
        this.viewModel = Labels;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the whole pass; hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
