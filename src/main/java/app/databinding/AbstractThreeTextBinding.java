/*
 * Abstract data-binding base holding three AppCompatTextView fields and a divider View. Each is
 * set once in the constructor after the binding component, root and local field count go to
 * ViewDataBinding. It declares no variables or bindings of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeTextBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView firstText;
  public final androidx.appcompat.widget.AppCompatTextView secondText;
  public final androidx.appcompat.widget.AppCompatTextView thirdText;
  public final View divider;
  protected AbstractThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView firstText,
      androidx.appcompat.widget.AppCompatTextView secondText,
      androidx.appcompat.widget.AppCompatTextView thirdText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }
}
