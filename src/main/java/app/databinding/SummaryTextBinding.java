/*
 * Holds four text views, stored in order by the constructor after ViewDataBinding is set up, and a
 * protected VernacularStrings slot. setViewModel is abstract, so each concrete subclass decides
 * how the strings reach the four views and whether it requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class SummaryTextBinding extends ViewDataBinding {
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  protected VernacularStrings viewModel;

  protected SummaryTextBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final AppCompatTextView firstText,
      final AppCompatTextView secondText, final AppCompatTextView thirdText,
      final AppCompatTextView fourthText) {
    super(bindingComponent, root, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setViewModel(VernacularStrings viewModel);
}
