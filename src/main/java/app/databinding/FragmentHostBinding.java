/*
 * Holds a FragmentContainerView plus title and subtitle text views, which the constructor stores
 * as final fields after setting up ViewDataBinding. Two protected slots, a VernacularStrings
 * viewModel and an AssignStaffConfirmationFragment stateHolder, are left for a subclass to fill;
 * nothing here assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;
import app.zalvelix.AssignStaffConfirmationFragment;

public abstract class FragmentHostBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected VernacularStrings viewModel;

  protected AssignStaffConfirmationFragment stateHolder;

  protected FragmentHostBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final FragmentContainerView fragmentContainer,
      final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
