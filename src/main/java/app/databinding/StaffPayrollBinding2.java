/*
 * Holds final references to six text views, assigned once in the constructor. It also declares two
 * protected variables, a payroll list response and a view model, for subclasses to store; nothing
 * in this class reads them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.StaffPayrollListResponseV2;

import app.localization.VernacularStrings;

public abstract class StaffPayrollBinding2 extends ViewDataBinding {

  protected StaffPayrollListResponseV2 staffPayroll;
  protected VernacularStrings viewModel;

  public final AppCompatTextView ctcText;
  public final AppCompatTextView inHandSalaryText;
  public final AppCompatTextView salaryText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView revisedDateText;
  public final AppCompatTextView amountText;

  /**
   * All six view parameters share one type, so argument order alone decides which text view ends
   * up in which field.
   */
  protected StaffPayrollBinding2(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView ctcText, AppCompatTextView inHandSalaryText, AppCompatTextView salaryText,
      AppCompatTextView dateText, AppCompatTextView revisedDateText, AppCompatTextView amountText) {
    super(bindingComponent, root, localFieldCount);
    this.ctcText = ctcText;
    this.inHandSalaryText = inHandSalaryText;
    this.salaryText = salaryText;
    this.dateText = dateText;
    this.revisedDateText = revisedDateText;
    this.amountText = amountText;
  }

}
