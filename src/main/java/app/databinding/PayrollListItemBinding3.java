/*
 * Concrete binding for a payroll card that writes three localized labels into text views inherited
 * from StaffPayrollBinding2. setViewModel and invalidateAll record a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under a lock, reads the labels from
 * VernacularStrings and writes them through ViewUtils.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.network.response.StaffPayrollListResponseV2;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Writes three localized labels from the VernacularStrings view model. The
 * StaffPayrollListResponseV2 is stored but not read by any binding here.
 */
public class PayrollListItemBinding3 extends StaffPayrollBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 6 are found by id. mapBindings is asked for 7 slots, and slot 0 is the
        // CardView root.
        sViewsWithIds.put(R.id.text_view_salary_revision_title, 4);
        sViewsWithIds.put(R.id.text_view_ctc, 5);
        sViewsWithIds.put(R.id.text_view_in_hand, 6);
    }

    // views
    private final CardView mboundView0;

    public PayrollListItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PayrollListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.salaryText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit and lies inside the 0x6 mask used in executeBindings,
            // so a full invalidate rewrites all three labels even before a view model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setStaffPayroll((StaffPayrollListResponseV2) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model. Example: after a finished pass the flags are 0, this
            // makes them 0x2, and 0x2 & 0x6 is nonzero, so the next pass reads the labels again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setStaffPayroll(StaffPayrollListResponseV2 staffPayroll) {
        // Sets no dirty bit and requests no rebind, so this setter alone never triggers
        // executeBindings.
        this.staffPayroll = staffPayroll;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        VernacularStrings viewModel = this.viewModel;
        // viewModel.getString("label_ctc")
        String viewModelGetStringLabelCtc = null;
        // viewModel.getString("label_in_hand")
        String viewModelGetStringLabelInHand = null;
        // viewModel.getString("label_button_view_details")
        String viewModelGetStringLabelButtonViewDetails = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the three strings stay null, and null is still passed to
            // ViewUtils.setText below.
            if (viewModel != null) {
                // read viewModel.getString("label_ctc")
                viewModelGetStringLabelCtc = viewModel.getString("label_ctc");
                // read viewModel.getString("label_in_hand")
                viewModelGetStringLabelInHand = viewModel.getString("label_in_hand");
                // read viewModel.getString("label_button_view_details")
                viewModelGetStringLabelButtonViewDetails = viewModel.getString("label_button_view_details");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // amountText receives the CTC label, salaryText the in-hand label and dateText the
            // view-details label.
            ViewUtils.setText(this.amountText, viewModelGetStringLabelCtc);
            ViewUtils.setText(this.salaryText, viewModelGetStringLabelInHand);
            ViewUtils.setText(this.dateText, viewModelGetStringLabelButtonViewDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
