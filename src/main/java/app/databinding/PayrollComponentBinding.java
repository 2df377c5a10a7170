/*
 * Base binding for a payroll component row. It holds name, value and amount text views as public
 * final fields, plus a PayrollComponentModel and a VernacularStrings that only subclasses assign.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.PayrollComponentModel;

import app.localization.VernacularStrings;

public abstract class PayrollComponentBinding extends ViewDataBinding {

    public final AppCompatTextView nameText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView amountText;

    /**
     * Assigned only by subclasses, and null until one does.
     */
    protected PayrollComponentModel payrollComponent;
    protected VernacularStrings viewModel;

    protected PayrollComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameText
            , AppCompatTextView valueText, AppCompatTextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.amountText = amountText;
    }
}
