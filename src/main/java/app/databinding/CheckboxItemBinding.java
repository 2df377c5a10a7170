/*
 * Binds one checkbox, stored as chip, to a VernacularKeyValueContent item held in a bindable field
 * that this class never writes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

public abstract class CheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chip;

  @Bindable
  protected VernacularKeyValueContent mViewModel;

  /**
   * The checkbox is stored once here and, being final, is never reassigned.
   */
  protected CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
}
