/*
 * Holds two text views and offers static bind methods that attach this binding to an already
 * inflated view of the content_see_all_text_expander layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public abstract class SeeAllTextExpanderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView expanderText;

  protected SeeAllTextExpanderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView expanderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.expanderText = expanderText;
  }

  public static SeeAllTextExpanderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * ViewDataBinding.bind returns the existing binding for the view with this layout id, or creates
   * one. The result is cast, so the view must come from that layout.
   */
  public static SeeAllTextExpanderBinding bind(View view, Object component) {
    return (SeeAllTextExpanderBinding)ViewDataBinding.bind(component, view, R.layout.content_see_all_text_expander);
  }
}
