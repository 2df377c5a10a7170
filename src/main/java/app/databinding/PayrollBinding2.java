/*
 * Binds the staff payout layout: a root CoordinatorLayout, a LinearLayout holding an included
 * pending-salary card, one tagged text view and six views found by id. mapBindings fills a 10-slot
 * array that the constructor hands to ListWithProgressBinding. The only bound values are the
 * localized no-payroll text in titleText and the view model passed to the salary card.
 * setViewModel and invalidateAll mark bits that executeBindings tests with mask 0xc.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PayrollBinding2 extends ListWithProgressBinding {

    /**
     * The salary card include sits under slot 1, the LinearLayout, and its binding goes to slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Slots 4 to 9 hold views found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(1, 
            new String[] {"item_pending_salary_card"},
            new int[] {3},
            new int[] {com.talririo.R.layout.item_pending_salary_card});
        sViewsWithIds.put(com.talririo.R.id.textview_payout_label, 4);
        sViewsWithIds.put(com.talririo.R.id.image_view_info, 5);
        sViewsWithIds.put(com.talririo.R.id.button_bonus_rewards, 6);
        sViewsWithIds.put(com.talririo.R.id.text_view_year_month, 7);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_staff_payroll_list, 8);
        sViewsWithIds.put(com.talririo.R.id.progress_bar_loading, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    public PayrollBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PayrollBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. Slot 3 is cast to SalaryCardBindingImpl, the included card's
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (SalaryCardBindingImpl) bindings[3]
            );
        // Clears the binding tags of the root, the container and titleText once mapBindings has
        // located them.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        // Registers the salary card binding as a child before invalidateAll, which invalidates it
        // too.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x8 and invalidates the salary card, so both refresh in the next rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or the salary card binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 7 goes to setFragment and 17 to setViewModel. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFragment((app.teldaza.StaffPayoutFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the payout fragment in presenter without marking a bit or requesting a rebind.
     */
    public void setFragment(@Nullable app.teldaza.StaffPayoutFragment Fragment) {
        this.presenter = Fragment;
    }
    /**
     * Sets bit 0x4, notifies listeners of property 17 and schedules a rebind.
     */
    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Gives the salary card the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock so bits set during binding carry over to the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringsLabelNoPayrollData = null;
        app.localization.VernacularStrings viewModel = this.viewModel;

        // Either 0x4 or 0x8 passes mask 0xc. For example, 0x8 after construction gives 0x8 & 0xc =
        // 0x8, so the text and view model are applied. A null view model leaves the text null and
        // passes null to setStrings.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelStringsLabelNoPayrollData = viewModel.getString("label_no_payroll_data");
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, viewModelStringsLabelNoPayrollData);
            this.includedLayout.setStrings(viewModel);
        }
        // Runs the salary card's pending bindings in the same pass.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
