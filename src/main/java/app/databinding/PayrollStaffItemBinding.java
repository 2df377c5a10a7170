/*
 * Binds one staff payroll list row whose root is a card. The constructor walks the row's view tree
 * once, collecting a checkbox, a status icon, a separator, a status container and thirteen text
 * views into an indexed array, then hands them to the superclass. Callers set the payroll response
 * and the strings view model through setVariable or the typed setters, which store them in
 * inherited fields. A dirty-flag word records whether a pass is pending: invalidateAll raises it
 * and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.view.View;

public class PayrollStaffItemBinding extends StaffPayrollItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads; each id's number is the array slot that mapBindings
        // fills, and slot 0, absent from this map, is read back as the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.check_box_choose_staff, 1);
        sViewsWithIds.put(com.talririo.R.id.text_view_employee_name, 2);
        sViewsWithIds.put(com.talririo.R.id.text_view_view_staff_details, 3);
        sViewsWithIds.put(com.talririo.R.id.text_view_designation, 4);
        sViewsWithIds.put(com.talririo.R.id.textview_label_payout_duration, 5);
        sViewsWithIds.put(com.talririo.R.id.text_view_tag, 6);
        sViewsWithIds.put(com.talririo.R.id.view_payroll_status, 7);
        sViewsWithIds.put(com.talririo.R.id.image_view_status_icon, 8);
        sViewsWithIds.put(com.talririo.R.id.textview_payout_status, 9);
        sViewsWithIds.put(com.talririo.R.id.textview_label_payable_days, 10);
        sViewsWithIds.put(com.talririo.R.id.textview_payable_dates, 11);
        sViewsWithIds.put(com.talririo.R.id.textview_label_actual_ctc, 12);
        sViewsWithIds.put(com.talririo.R.id.textview_total_ctc, 13);
        sViewsWithIds.put(com.talririo.R.id.separator, 14);
        sViewsWithIds.put(com.talririo.R.id.textview_label_payable_ctc, 15);
        sViewsWithIds.put(com.talririo.R.id.textview_payable_ctc, 16);
        sViewsWithIds.put(com.talririo.R.id.textview_label_can_be_paid, 17);
    }
    /**
     * Root card taken from slot 0; in this class it is used only to clear its binding tag.
     */
    private final androidx.cardview.widget.CardView mboundView0;

    public PayrollStaffItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 18 covers slots 0 to 17: the root at 0 plus the seventeen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PayrollStaffItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, consistent with onFieldChange never reacting; each
        // cast assumes the layout view with that id has the named type, otherwise construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the view's binding tag once mapping is done; setRootTag then links the root to
        // this binding and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so earlier bits are replaced; 0x4 is nonzero, which
                // is all that hasPendingBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 = payroll item, 17 = view model
        if (11 == variableId) {
            setPayrollResponse((com.talririo.data.network.response.StaffPayrollListResponseV2) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayrollResponse(com.talririo.data.network.response.StaffPayrollListResponseV2 Payroll) {
        this.payroll = Payroll;
    }
    public void setViewModel(app.localization.VernacularStrings ViewModel) {
        this.strings = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the superclass constructor returns, so this all-ones value
     * holds only until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
