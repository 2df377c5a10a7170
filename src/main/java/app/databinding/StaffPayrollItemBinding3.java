/*
 * Binds a staff payroll item layout by mapping eighteen view slots, passing seventeen of them to
 * its parent and keeping slot 0, the CardView, in its own field. setVariable ids 11 and 17 store a
 * payroll response and a VernacularStrings model in the parent's staffPayroll and labels fields.
 * Neither setter sets a dirty bit or schedules a pass, and executeBindings writes nothing to the
 * views. It only clears the flags that invalidateAll set, so stored values reach the views only
 * through code that reads those fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.data.network.response.StaffPayrollListResponseV2;

public class StaffPayrollItemBinding3 extends StaffPayrollItemBinding2 {

    /**
     * The card from slot 0, kept here because the parent's constructor takes no card.
     */
    private final CardView cardRoot;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 17, one view each; slot 0 is left to a binding tag.
        viewIds.put(com.talririo.R.id.text_view_salary_duration, 1);
        viewIds.put(com.talririo.R.id.check_box_choose_staff, 2);
        viewIds.put(com.talririo.R.id.text_view_employee_name, 3);
        viewIds.put(com.talririo.R.id.text_view_view_staff_details, 4);
        viewIds.put(com.talririo.R.id.text_view_designation, 5);
        viewIds.put(com.talririo.R.id.text_view_tag, 6);
        viewIds.put(com.talririo.R.id.view_payroll_status, 7);
        viewIds.put(com.talririo.R.id.image_view_status_icon, 8);
        viewIds.put(com.talririo.R.id.textview_payout_status, 9);
        viewIds.put(com.talririo.R.id.textview_label_payable_days, 10);
        viewIds.put(com.talririo.R.id.textview_payable_dates, 11);
        viewIds.put(com.talririo.R.id.textview_label_actual_ctc, 12);
        viewIds.put(com.talririo.R.id.textview_total_ctc, 13);
        viewIds.put(com.talririo.R.id.separator, 14);
        viewIds.put(com.talririo.R.id.textview_label_payable_ctc, 15);
        viewIds.put(com.talririo.R.id.textview_payable_ctc, 16);
        viewIds.put(com.talririo.R.id.textview_label_can_be_paid, 17);
    }

    /**
     * All bits set at first; the constructor's invalidateAll overwrites it with 0x4.
     */
    private long dirtyFlags = -1;

    public StaffPayrollItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indices 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    private StaffPayrollItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen views in the parent's order: slot 14 is the plain View, slot 7 the
        // LinearLayout, and the text views are not passed in slot order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.view.View) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
        );
        // Cast to CardView, so a layout whose slot 0 holds another type fails here with
        // ClassCastException. Its tag is then cleared and setRootTag links this binding to the
        // root.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Two ids are accepted, 11 for the payroll and 17 for the model, and any other id returns
     * false. A wrong object type for either id throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setPayroll((StaffPayrollListResponseV2) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no pass is scheduled.
     */
    public void setPayroll(@Nullable StaffPayrollListResponseV2 payroll) {
        this.staffPayroll = payroll;
    }

    /**
     * Stores the model in the parent's labels field; like setPayroll, it sets no flag and notifies
     * no listener.
     */
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.labels = viewModel;
    }

    /**
     * Writes nothing to the views; clearing the flags only makes hasPendingBindings return false
     * after the pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4 alone. No code here tests any bit, so the value matters only for
     * hasPendingBindings until the scheduled pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Zero observable fields were registered, so no field change reaches this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
