/*
 * Holds three included child bindings (a DeductionBinding, a ProgressTextBinding and a
 * DialogMessageBinding) plus two binding variables, a DeductionBottomSheet and a label source. A
 * subclass passes the includes to the constructor and assigns the variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import allowance.ui.DeductionBottomSheet;
import app.localization.VernacularStrings;

public abstract class ThreePanelBinding extends ViewDataBinding {
  @NonNull
  public final DeductionBinding headerInclude;

  @NonNull
  public final ProgressTextBinding contentInclude;

  @NonNull
  public final DialogMessageBinding footerInclude;

  /**
   * Both binding variables start null and are not assigned in this class.
   */
  protected DeductionBottomSheet mViewModel;

  protected VernacularStrings mLabels;

  protected ThreePanelBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      DeductionBinding headerInclude, ProgressTextBinding contentInclude,
      DialogMessageBinding footerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.contentInclude = contentInclude;
    this.footerInclude = footerInclude;
  }
}
