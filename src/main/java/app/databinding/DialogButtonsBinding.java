/*
 * Abstract binding base that keeps one button and two text views of a dialog-style layout as final
 * public fields, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  public final AppCompatButton confirmButton;

  public final TextView messageText;

  public final TextView titleText;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, TextView messageText, TextView titleText) {
    // ViewDataBinding state must exist before the fields are assigned. The view arguments are then
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
