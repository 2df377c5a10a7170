/*
 * Holds a linear root with a title and a message text view as fixed public fields, plus a
 * protected VernacularStrings model that the constructor leaves null and that can be replaced
 * later.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class TwoLabelBinding2 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  protected VernacularStrings viewModel;

  protected TwoLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatTextView titleText, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
