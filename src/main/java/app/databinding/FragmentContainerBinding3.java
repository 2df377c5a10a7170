/*
 * Exposes the single FragmentContainerView of its layout as a public final field, assigned once
 * after ViewDataBinding is given the root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  protected FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
