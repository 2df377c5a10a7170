/*
 * Abstract binding base for a layout with a single checked text view. Subclasses hand the view to
 * the constructor and fill the content field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

public abstract class CheckableItemBinding2 extends ViewDataBinding {

  public final AppCompatCheckedTextView checkbox;

  /**
   * A key-value model held for subclasses. Nothing in this class reads or assigns it.
   */
  protected VernacularKeyValueContent content;

  protected CheckableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }
}
