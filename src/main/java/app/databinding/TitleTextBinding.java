/*
 * Holds a single final AppCompatTextView reference for a layout and passes the binding component,
 * root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
