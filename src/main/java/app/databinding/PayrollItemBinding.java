/*
 * Binds one staff payroll entry: a card with a state badge, amounts, an action button and a
 * summary area that includes a salary break-up layout. Two variables drive it, the payroll
 * response and the localized strings. Each setter stores its value, sets its own dirty bit,
 * notifies the change and schedules a rebind. executeBindings then shows or hides the summary area
 * and a divider based on the response's expanded state, and fills three labels from string keys,
 * touching each group only when its bits are dirty. The included break-up binding is contained, so
 * it receives the lifecycle owner, invalidation and pending checks, and it binds last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.data.network.response.StaffPayrollListResponse;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PayrollItemBinding extends StaffPayrollBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots. Slot 3 includes item_salary_break_up into slot 6, slots 7 to
        // 16 come from ids, and slots 0 to 5 are views without ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3
            , new String[] {"item_salary_break_up"}
            , new int[] {6}
            , new int[] {com.talririo.R.layout.item_salary_break_up});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.cardview_state, 7);
        sViewsWithIds.put(com.talririo.R.id.textview_state, 8);
        sViewsWithIds.put(com.talririo.R.id.view_data_container, 9);
        sViewsWithIds.put(com.talririo.R.id.textview_payslip_generated_date, 10);
        sViewsWithIds.put(com.talririo.R.id.textview_payout_amount, 11);
        sViewsWithIds.put(com.talririo.R.id.separator_bottom, 12);
        sViewsWithIds.put(com.talririo.R.id.view_bottom_container, 13);
        sViewsWithIds.put(com.talririo.R.id.textview_total_bottom_amount, 14);
        sViewsWithIds.put(com.talririo.R.id.textview_label_can_be_paid, 15);
        sViewsWithIds.put(com.talririo.R.id.textview_paid_state, 16);
    }
    // views
    private final TwoLabelBinding2 breakUpBinding;
    // control flags
    private long mDirtyFlags = -1L;

    public PayrollItemBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PayrollItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // With zero local fields watched, a change inside the response reaches the views only
        // through setResponse or invalidateAll.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (CardView) bindings[7]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[3]
            , (View) bindings[2]
            , (View) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[9]
            );
        this.actionButton.setTag(null);
        this.bottomCard.setTag(null);
        this.summaryLayout.setTag(null);
        // The included binding is taken from slot 6 and registered as contained, so the base class
        // treats it as a child of this binding.
        this.breakUpBinding = (TwoLabelBinding2) bindings[6];
        setContainedBinding(this.breakUpBinding);
        this.divider1.setTag(null);
        this.thirdText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.breakUpBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-rebind bit. The included binding is invalidated
            // too, because it keeps separate flags.
            mDirtyFlags = 0x4L;
        }
        this.breakUpBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a clean outer binding can still
        // report true.
        if (this.breakUpBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to the response and id 17 to the strings. Passing the wrong type for either
        // id throws ClassCastException at the cast.
        if (11 == variableId) {
            setResponse((StaffPayrollListResponse) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(StaffPayrollListResponse Response) {
        this.mPayroll = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together under the lock, so a setter racing with binding
            // re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMResponseGetExpandedViewGONEViewVISIBLE = 0;
        boolean mResponseGetExpanded = false;
        StaffPayrollListResponse response = this.mPayroll;
        java.lang.String mViewModelLabelSalaryBreakdown = null;
        java.lang.String mViewModelLabelTotal = null;
        java.lang.String mViewModelButtonMarkAsPaid = null;
        VernacularStrings viewModel = this.mViewModel;

        // Mask 0x5 means response changed or full rebind. A null response leaves expanded false,
        // which yields GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (response != null) {
                    // read mResponse.getExpanded()
                    mResponseGetExpanded = response.getExpanded();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(mResponseGetExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the break-up is only visible while the entry is expanded
                androidxDatabindingViewDataBindingSafeUnboxMResponseGetExpandedViewGONEViewVISIBLE = mResponseGetExpanded ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 means strings changed or full rebind. A null strings object pushes null into
        // all three labels.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    mViewModelLabelSalaryBreakdown = viewModel.getString("label_salary_breakdown");
                    mViewModelLabelTotal = viewModel.getString("label_total");
                    mViewModelButtonMarkAsPaid = viewModel.getString("button_mark_as_paid");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.actionButton, mViewModelButtonMarkAsPaid);
            ViewUtils.setText(this.thirdText, mViewModelLabelSalaryBreakdown);
            ViewUtils.setText(this.sixthText, mViewModelLabelTotal);
        }
        // Example: setResponse on an expanded entry leaves flags at 0x1. Since 0x1 & 0x5 is
        // non-zero, the summary and divider become VISIBLE. Since 0x1 & 0x6 is zero, the three
        // labels are left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.summaryLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMResponseGetExpandedViewGONEViewVISIBLE);
            this.divider1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMResponseGetExpandedViewGONEViewVISIBLE);
        }
        // The break-up binding runs after the outer views, using its own flags.
        executeBindingsOn(this.breakUpBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
