/*
 * Keeps a final reference to one AppCompatRadioButton and declares a VernacularKeyValueContent
 * variable, content, that this class never assigns. The constructor forwards the component, root
 * and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.VernacularKeyValueContent;

public abstract class VernacularOptionBinding extends ViewDataBinding {

  public final AppCompatRadioButton optionButton;

  protected VernacularKeyValueContent content;

  protected VernacularOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton optionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionButton = optionButton;
  }
}
