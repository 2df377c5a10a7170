/*
 * Holds one checkbox view and a protected VernacularKeyValueContent slot for a subclass to fill.
 * The constructor sets up ViewDataBinding and then stores the checkbox.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

public abstract class VernacularItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  protected VernacularKeyValueContent content;

  protected VernacularItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final AppCompatCheckBox checkBox) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
  }
}
