/*
 * Keeps final references to a layout's two text views and a divider view, storing them as supplied
 * after handing the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final View divider;

  protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
