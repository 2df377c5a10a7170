/*
 * Abstract parent of bindings that wrap one included content-item binding and hold a localized
 * string source for subclasses to fill in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ItemBaseBinding extends ViewDataBinding {

  public final ContentItemBinding contentItem;

  protected VernacularStrings mViewModel;

  protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentItemBinding contentItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItem = contentItem;
  }
}
