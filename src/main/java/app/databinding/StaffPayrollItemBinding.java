/*
 * Declares the views of one staff payroll row: a selection checkbox, an approval icon and text,
 * the employee name and designation, salary, deduction and payable-day figures, a details
 * container and a divider. A subclass supplies the views through the protected constructor. It
 * also binds the strings and payroll values held in the two protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.data.network.response.StaffPayrollListResponseV2;

public abstract class StaffPayrollItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkbox;
    public final AppCompatImageView approvalIcon;
    public final AppCompatTextView employeeDesignation;
    public final AppCompatTextView employeeName;
    public final AppCompatTextView tag;
    public final AppCompatTextView deductionText;
    public final AppCompatTextView detailsText;
    public final LinearLayout detailsContainer;
    public final View dividerView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView netText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView cycle;
    public final AppCompatTextView newSalary;
    public final AppCompatTextView payableDays;
    public final AppCompatTextView approvalText;
    public final AppCompatTextView oldSalary;
    protected VernacularStrings strings;
    /**
     * No setters are declared here, so whatever assigns strings and payroll lives in a subclass.
     * Both start null until it does.
     */
    protected StaffPayrollListResponseV2 payroll;

    /**
     * Parameter order differs from field order: dividerView comes third and detailsContainer last,
     * so callers must match this signature rather than the field list.
     */
    protected StaffPayrollItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkbox, AppCompatImageView approvalIcon, View dividerView,
            AppCompatTextView employeeDesignation, AppCompatTextView employeeName,
            AppCompatTextView tag, AppCompatTextView deductionText,
            AppCompatTextView detailsText,
            AppCompatTextView nameText, AppCompatTextView netText, AppCompatTextView noteText,
            AppCompatTextView cycle, AppCompatTextView newSalary, AppCompatTextView payableDays,
            AppCompatTextView approvalText, AppCompatTextView oldSalary, LinearLayout detailsContainer) {
        // The base class receives the component, root and number of observed local fields. The
        // view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.approvalIcon = approvalIcon;
        this.dividerView = dividerView;
        this.employeeDesignation = employeeDesignation;
        this.employeeName = employeeName;
        this.tag = tag;
        this.deductionText = deductionText;
        this.detailsText = detailsText;
        this.detailsContainer = detailsContainer;
        this.nameText = nameText;
        this.netText = netText;
        this.noteText = noteText;
        this.cycle = cycle;
        this.newSalary = newSalary;
        this.payableDays = payableDays;
        this.approvalText = approvalText;
        this.oldSalary = oldSalary;
    }
}
