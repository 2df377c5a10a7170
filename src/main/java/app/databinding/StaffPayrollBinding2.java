package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.network.response.StaffPayrollListResponseV2;

import app.localization.VernacularStrings;

public abstract class StaffPayrollBinding2 extends ViewDataBinding {

  protected StaffPayrollListResponseV2 staffPayroll;
  protected VernacularStrings viewModel;

  public final AppCompatTextView nameText;
  public final AppCompatTextView roleText;
  public final AppCompatTextView salaryText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView statusText;
  public final AppCompatTextView amountText;

  protected StaffPayrollBinding2(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView nameText, AppCompatTextView roleText, AppCompatTextView salaryText,
      AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView amountText) {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.roleText = roleText;
    this.salaryText = salaryText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.amountText = amountText;
  }

}
