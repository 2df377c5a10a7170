/*
 * Binds a single text view to a VernacularKeyValueContent item held in a bindable field; unlike
 * CheckboxItemBinding, this class names that field mContent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

public abstract class TextItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected VernacularKeyValueContent mContent;

  /**
   * The text view is stored once; no code here sets mContent.
   */
  protected TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
