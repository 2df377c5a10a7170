/*
 * Binds the payslip screen's two localized labels from a VernacularStrings lookup and drives an
 * included salary break-up binding held in a private field. setViewModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings takes the bits under the lock, reads two
 * strings and writes them, then runs the included binding's pending work. The lifecycle owner,
 * invalidation and pending checks are also passed to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PayslipBinding2 extends JobCardBinding8 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 22 slots; the LinearLayout in slot 2 hosts one item_salary_break_up include
        // whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[]{"item_salary_break_up"}, new int[]{4}, new int[]{com.talririo.R.layout.item_salary_break_up});
        // Slots 5 to 21 hold id-only views; slot 0 is the root CoordinatorLayout and slots 1 to 3
        // are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.parent_app_bar, 5);
        sViewsWithIds.put(com.talririo.R.id.toolbar, 6);
        sViewsWithIds.put(com.talririo.R.id.card_view_payslip, 7);
        sViewsWithIds.put(com.talririo.R.id.cardview_state, 8);
        sViewsWithIds.put(com.talririo.R.id.textview_state, 9);
        sViewsWithIds.put(com.talririo.R.id.view_data_container, 10);
        sViewsWithIds.put(com.talririo.R.id.textview_payslip_generated_date, 11);
        sViewsWithIds.put(com.talririo.R.id.textview_payout_amount, 12);
        sViewsWithIds.put(com.talririo.R.id.textview_salary_breakdown_sub_label, 13);
        sViewsWithIds.put(com.talririo.R.id.separator, 14);
        sViewsWithIds.put(com.talririo.R.id.separator_bottom, 15);
        sViewsWithIds.put(com.talririo.R.id.view_bottom_container, 16);
        sViewsWithIds.put(com.talririo.R.id.textview_total_bottom_label, 17);
        sViewsWithIds.put(com.talririo.R.id.textview_total_bottom_amount, 18);
        sViewsWithIds.put(com.talririo.R.id.button_pay_now, 19);
        sViewsWithIds.put(com.talririo.R.id.textview_paid_state, 20);
        sViewsWithIds.put(com.talririo.R.id.progress_bar_loading, 21);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final TwoLabelBinding2 includedSalaryBreakUp;

    /**
     * 0x1 marks a new viewModel and 0x2 a full invalidation; the initial -1 keeps the binding
     * dirty from construction.
     */
    private long mDirtyFlags = -1;

    public PayslipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PayslipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0; the casts follow the JobCardBinding8 parameter order, not slot
        // order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[21]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
        this.linearLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // The include is kept in this class rather than the superclass, and it is registered as a
        // child so its rebind requests go through this binding.
        this.includedSalaryBreakUp = (TwoLabelBinding2) bindings[4];
        this.setContainedBinding(this.includedSalaryBreakUp);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);

        // The first pass runs with the full-invalidation bit set; until setViewModel is called,
        // both labels receive null.
        invalidateAll();
    }

    /**
     * The included binding shares the owner, so its observations follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedSalaryBreakUp.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 selects viewModel, the id also passed to notifyPropertyChanged; other ids return
        // false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Adds 0x1 and schedules a rebind; the labels change on the next executeBindings, not here.
     */
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a bit set by a concurrent setter is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VernacularStrings viewModel = this.viewModel;
        // viewModel.getString("label_payslip_details")
        String viewModelGetStringLabelPayslipDetails = null;
        // viewModel.getString("label_no_payroll_data")
        String viewModelGetStringLabelNoPayrollData = null;

        // 0x3 matches either bit, for example 0x1 after setViewModel or 0x2 after invalidateAll; a
        // null viewModel leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {


                // read viewModel.getString("label_payslip_details")
                viewModelGetStringLabelPayslipDetails = viewModel.getString("label_payslip_details");
                // read viewModel.getString("label_no_payroll_data")
                viewModelGetStringLabelNoPayrollData = viewModel.getString("label_no_payroll_data");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.textView1, viewModelGetStringLabelNoPayrollData);
            ViewUtils.setText(this.textView2, viewModelGetStringLabelPayslipDetails);
        }
        // The included binding runs its pending work on every pass, even when no bit in this
        // binding matched.
        ViewDataBinding.executeBindingsOn(includedSalaryBreakUp);
    }

    /**
     * Pending if this binding or the included break-up binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSalaryBreakUp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2, which the 0x3 mask covers, and fully invalidates the include as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedSalaryBreakUp.invalidateAll();
        requestRebind();
    }

    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
