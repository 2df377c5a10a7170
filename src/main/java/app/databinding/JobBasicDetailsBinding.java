/*
 * Holds the views of the content_job_basic_details layout, including a nested header binding, as
 * final public fields. Two static inflate methods attach this binding type to an existing root
 * view through ViewDataBinding.bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public abstract class JobBasicDetailsBinding extends ViewDataBinding {

  // views
  public final LinearLayout rootLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView valueText;
  public final AppCompatTextView labelText;
  public final View dividerView;
  public final BaseListingBinding headerBinding;

  protected JobBasicDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout rootLayout, AppCompatTextView titleText,
                                   AppCompatTextView valueText, AppCompatTextView labelText,
                                   View dividerView, BaseListingBinding headerBinding) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.headerBinding = headerBinding;
  }


  /**
   * Nothing is inflated here: this one-argument form delegates to the two-argument form with a
   * null binding component.
   */
  public static JobBasicDetailsBinding inflate(View root) {
    DataBindingUtil.getDefaultComponent();
    return inflate(root, null);
  }


  public static JobBasicDetailsBinding inflate(View root, Object bindingComponent) {
    // bind returns the binding for root under this layout id. The cast throws ClassCastException
    // if that binding is of another type.
    return (JobBasicDetailsBinding) bind(bindingComponent, root, R.layout.content_job_basic_details);
  }
}
