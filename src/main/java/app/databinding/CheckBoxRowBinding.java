/*
 * Holds a row layout's single CheckBox as a public final field, set once in the constructor after
 * ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  protected CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
