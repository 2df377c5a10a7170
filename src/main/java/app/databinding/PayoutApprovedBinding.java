/*
 * Declares an abstract data-binding base whose only view reference is a nested ProfileListBinding2
 * for its content. It passes the binding component, root and local field count to ViewDataBinding
 * and leaves viewModel and fragment unassigned, so both start null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.ui.fragments.payroll.ApprovePayoutApprovedFragment;

import app.localization.VernacularStrings;

public abstract class PayoutApprovedBinding
  extends ViewDataBinding
{
  public final ProfileListBinding2 contentBinding;
  protected VernacularStrings viewModel;
  protected ApprovePayoutApprovedFragment fragment;
  
  protected PayoutApprovedBinding(Object bindingComponent, View root, int localFieldCount, ProfileListBinding2 contentBinding)
  {
    super(bindingComponent, root, localFieldCount);
    this.contentBinding = contentBinding;
  }
}
