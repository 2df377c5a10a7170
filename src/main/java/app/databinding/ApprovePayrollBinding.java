/*
 * Binds the approve-payroll screen: a coordinator root, a label text view, a toolbar, a back
 * button and an included stepper layout, and fills the label from a VernacularStrings lookup.
 * Views are located once in the constructor. setViewModel or invalidateAll then set bits in
 * dirtyFlags and schedule a rebind, and executeBindings later reads and clears those bits under
 * the instance lock before writing the label. The included content binding is invalidated, checked
 * for pending work, given the same lifecycle owner and rebound alongside this one, so the two stay
 * in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ApprovePayrollBinding extends ApprovePayrollBaseBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are five view slots. The root at 0 includes the content layout into slot 2, the
        // toolbar and back button come by id as slots 3 and 4, and the label fills slot 1.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0
            , new String[] {"content_approve_payroll"}
            , new int[] {2}
            , new int[] {R.layout.content_approve_payroll});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.image_button_back, 4);
    }
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final AppCompatTextView labelView;
    // dirty flag: 0x2 = viewModel changed, 0x4 = full rebind
    private  long dirtyFlags = -1;

    public ApprovePayrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ApprovePayrollBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (StepperBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        // Registers the included binding as owned by this one, so a rebind it requests goes
        // through this parent.
        setContainedBinding(this.content);
        setRootTag(root);
        // Starts from a full rebind (0x4), so the first pass writes the label even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this screen too.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id leaves the state untouched and returns
        // false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setViewModel call racing with this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelGetStringLabelApprovePayroll = null;
        // Mask 0x6 covers both bits. Right after construction and a setViewModel call the flags
        // are 0x4 | 0x2 = 0x6, so the lookup runs. A null view model leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getString("label_approve_payroll")
                    viewModelGetStringLabelApprovePayroll = viewModel.getString("label_approve_payroll");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setText(this.labelView, viewModelGetStringLabelApprovePayroll);
        }
        // Runs the included stepper's pending bindings in the same pass, after this screen's own
        // label.
        ViewDataBinding.executeBindingsOn(this.content);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
