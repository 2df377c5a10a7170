/*
 * Fills one text view of a success screen with the string stored under label_congratulations in a
 * VernacularStrings model and leaves the other mapped views untouched. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2 in dirtyFlags, and each is followed by a rebind request.
 * executeBindings swaps the mask for zero under the lock and rewrites the text whenever either bit
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class SuccessScreenBinding extends ActionPanelBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // Slots 2 through 8 are found by id. Slot 1, the bound text view, is located by its binding
    // tag, and slot 0 is the root CoordinatorLayout.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fullscreen_content, 2);
    viewsWithIds.put(R.id.image_view_success, 3);
    viewsWithIds.put(R.id.text_view_sub_title, 4);
    viewsWithIds.put(R.id.text_view_desc, 5);
    viewsWithIds.put(R.id.layout_button_container, 6);
    viewsWithIds.put(R.id.button_goto_plans, 7);
    viewsWithIds.put(R.id.button_add_staff, 8);
  }

  private final CoordinatorLayout coordinatorLayout;

  private long dirtyFlags = -1;
  public SuccessScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  public void setViewModel(VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings viewModel = this.viewModel;
    String viewModelGetStringLabelCongratulations = null;

    // Mask 0x3 joins both bits. For example, after the constructor the mask is 0x2, so the first
    // pass runs this block and, with no model yet, sets the text to null.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null ? viewModel.getString("label_congratulations") : null
      viewModelGetStringLabelCongratulations = (viewModel != null) ? viewModel.getString("label_congratulations") : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setText(this.tertiaryText, viewModelGetStringLabelCongratulations);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  private SuccessScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes tertiaryText, the only view this binding writes to; the other slots fill
    // ActionPanelBinding's fields in its parameter order.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[8]
        , (AppCompatButton) bindings[7]
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LinearLayoutCompat) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    // The root is held here, not in the superclass, and both it and tertiaryText have their tags
    // cleared after mapping.
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.tertiaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
