/*
 * Holds direct references to the views of a two-field form: two text inputs with their layouts,
 * two labels, two barriers and a submit button. It also has a report-response field for subclasses
 * to bind. The constructor only passes the binding component, root and observable-field count to
 * ViewDataBinding and stores each view. No binding happens here; executeBindings is left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.data.network.response.AttendanceReportTypeResponse;

public abstract class AttendanceReportTypeBinding extends ViewDataBinding {
  public final Barrier barrierTop;

  public final Barrier barrierBottom;

  public final AppCompatButton buttonSubmit;

  public final ConstraintLayout layoutForm;

  public final TextInputEditText inputFirst;

  public final TextInputEditText inputSecond;

  public final TextInputLayout inputLayoutFirst;

  public final TextInputLayout inputLayoutSecond;

  public final AppCompatTextView textLabel1;

  public final AppCompatTextView textLabel2;

  /**
   * Data object for subclasses to bind; this class never reads or sets it.
   */
  protected AttendanceReportTypeResponse mReport;

  protected AttendanceReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, Barrier barrierBottom, AppCompatButton buttonSubmit,
      ConstraintLayout layoutForm, TextInputEditText inputFirst, TextInputEditText inputSecond,
      TextInputLayout inputLayoutFirst, TextInputLayout inputLayoutSecond,
      AppCompatTextView textLabel1, AppCompatTextView textLabel2) {
    // The field count tells the base class how many observable fields a subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.buttonSubmit = buttonSubmit;
    this.layoutForm = layoutForm;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputLayoutFirst = inputLayoutFirst;
    this.inputLayoutSecond = inputLayoutSecond;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
  }
}
