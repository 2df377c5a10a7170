/*
 * Abstract binding base that wraps one child binding of type TextInputDialogBinding2 and keeps it
 * as a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding {

  public final TextInputDialogBinding2 sectionContent;

  protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputDialogBinding2 sectionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionContent = sectionContent;
  }
}
