/*
 * Declares an abstract data-binding base whose view references are three nested bindings rather
 * than plain views. The constructor passes the first three arguments to ViewDataBinding and stores
 * each nested binding in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import allowance.ui.AllowanceSheet;
import app.localization.VernacularStrings;

public abstract class DetailsBinding4
  extends ViewDataBinding
{
  public final EditJobBinding2 headerBinding;
  public final LoadingStateBinding bodyBinding;
  public final DialogMessageBinding ratingBinding;
  /**
   * viewModel and listModel are never assigned in this class and start null.
   */
  protected VernacularStrings viewModel;
  protected AllowanceSheet listModel;
  
  protected DetailsBinding4(Object bindingComponent, View root, int localFieldCount, EditJobBinding2 headerBinding, LoadingStateBinding bodyBinding, DialogMessageBinding ratingBinding)
  {
    super(bindingComponent, root, localFieldCount);
    this.headerBinding = headerBinding;
    this.bodyBinding = bodyBinding;
    this.ratingBinding = ratingBinding;
  }
}
