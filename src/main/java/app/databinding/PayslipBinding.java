/*
 * Binds a payslip screen: a title text view and an included payslip content binding inside a
 * coordinator layout with an app bar. setViewModel stores a VernacularStrings object and sets bit
 * 2, and invalidateAll sets bit 4 and also invalidates the include. When either bit is set,
 * executeBindings passes the strings to the include through setLocalizedStrings and sets the title
 * from one key. It then always runs the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PayslipBinding extends ToolbarBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final CoordinatorLayout coordinatorLayout;

  private final AppCompatTextView textViewTitle;

  private long mDirtyFlags;

  static {
    // Six slots: root at 0, title at 1, the include at 2, and the app bar, toolbar and back button
    // at 3 to 5.
    sIncludes = new IncludedLayouts(6);
    // The content_approved_payslip include inside the root is inflated into slot 2.
    sIncludes.setIncludes(0, new String[] {"content_approved_payslip"}, new int[] {2}, new int[] {R.layout.content_approved_payslip});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.image_button_back, 5);
  }

  public PayslipBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PayslipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 is passed, and slot 2's binding is cast to ProfileListBinding2.
    super(bindingComponent, root, 1
    , (AppBarLayout) bindings[3]
    , (ProfileListBinding2) bindings[2]
    , (AppCompatImageButton) bindings[5]
    , (Toolbar) bindings[4]
    );
    // -1 marks every bit dirty until invalidateAll, below, sets bit 4.
    this.mDirtyFlags = -1L;
    // Registers the included binding as a child, so its rebinds are tied to this binding.
    this.setContainedBinding(this.toolbarInclude);

    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    // The title is kept here because the superclass constructor takes no parameter for it.
    this.textViewTitle = (AppCompatTextView) bindings[1];
    this.textViewTitle.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner so that anything it observes follows this screen.
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Stores the strings, sets bit 2 and notifies property id 17 before scheduling a rebind.
   */
  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(17);

    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String strLabelPayslipDetailsTitle = null;
    // Takes and resets the flags under the lock, so later setViewModel calls mark the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    VernacularStrings localizedStrings = this.viewModel;
    // Mask 6 covers bits 2 and 4. For example, flags of 4 after construction plus a setViewModel
    // call give 6, and the title key is read once. If viewModel is null, the title stays null.
    if ((dirtyFlags & 6L) != 0L && localizedStrings != null) {
      strLabelPayslipDetailsTitle = localizedStrings.getString("label_payslip_details_title");
    }
    if ((dirtyFlags & 6L) != 0L) {
      // The include receives the same strings object, or null, whenever either bit is set.
      this.toolbarInclude.setLocalizedStrings(localizedStrings);
      ViewUtils.setText(this.textViewTitle, strLabelPayslipDetailsTitle);
    }
    // The include's pending bindings run on every pass, even when this binding's flags were zero.
    ViewDataBinding.executeBindingsOn(this.toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The binding still counts as pending when only the include has work left.
    if (this.toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are replaced rather than OR-ed; mask 6 treats bit 4 alone as a full refresh.
      this.mDirtyFlags = 4L;
    }
    // The include is invalidated too, so the next pass refreshes both bindings.
    this.toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 17 sets the strings and returns true; any other id returns false without
    // storing anything.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      return false;
    }
    return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
