/*
 * Binds a shifts screen. It has an app bar with toolbar and back button, a RecyclerView, an
 * empty-state container with an image, texts and a create-shift button, and a loading progress
 * bar. A VernacularStrings view model, set through setShiftsViewModel or setVariable, supplies
 * localized strings by key. executeBindings looks up five of them and writes them into the button
 * and four text views with ViewUtils.setText. The setter and invalidateAll mark different dirty
 * bits, and both lead to the same text update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ShiftsBinding extends ActionHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.app_bar_layout, 6);
    VIEWS_WITH_IDS.put(R.id.toolbar, 7);
    VIEWS_WITH_IDS.put(R.id.image_button_back, 8);
    VIEWS_WITH_IDS.put(R.id.recycler_view, 9);
    VIEWS_WITH_IDS.put(R.id.constraint_layout_empty_container, 10);
    VIEWS_WITH_IDS.put(R.id.image_view_empty, 11);
    // Slots 1 to 5 are not listed here. They are the text views and button, which mapBindings
    // finds by their binding tags, and slot 0 is the root, giving the 13 slots mapped below.
    VIEWS_WITH_IDS.put(R.id.content_loading_progress_bar, 12);
  }

  // views
  private final ConstraintLayout rootLayout;
  // runtime
  private long dirtyFlags = -1;

  public ShiftsBinding(DataBindingComponent bindingComponent,
          View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
            INCLUDES, VIEWS_WITH_IDS));
  }

  public void setShiftsViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 marks a new view model. invalidateAll uses 0x2, and executeBindings tests both
      // bits with 0x3.
      dirtyFlags |= 0x1L;
    }
    // 17 is the binding variable id of the view model
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a change made during the pass sets a
      // fresh bit for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings shiftsViewModel = this.viewModel;
    String labelNoShiftDesc = null;
    String buttonCreateShift = null;
    String labelNoShift = null;
    String messageLoadingShifts = null;
    String titleShifts = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With no view model, all five strings stay null and are still passed to ViewUtils.setText
      // below.
      if (shiftsViewModel != null) {
        labelNoShiftDesc = shiftsViewModel.getString("label_no_shift_desc");
        buttonCreateShift = shiftsViewModel.getString("button_create_shift");
        titleShifts = shiftsViewModel.getString("title_shifts");
        labelNoShift = shiftsViewModel.getString("label_no_shift");
        messageLoadingShifts = shiftsViewModel.getString("message_loading_shifts");
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after a setter call the flags are 0x1, and 0x1 & 0x3 is 1, so all five views are
      // updated. A pass with flags 0 changes nothing.
      ViewUtils.setText(this.button, buttonCreateShift);
      ViewUtils.setText(this.textA, labelNoShift);
      ViewUtils.setText(this.textB, labelNoShiftDesc);
      ViewUtils.setText(this.textC, messageLoadingShifts);
      ViewUtils.setText(this.textD, titleShifts);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private ShiftsBinding(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    // The superclass takes the views in its own order. For example, the button is slot 5, and the
    // four text views come from slots 2, 3, 4 and 1 in that order.
    super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (AppCompatButton) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ContentLoadingProgressBar) bindings[12]
            , (AppCompatImageButton) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (Toolbar) bindings[7]
    );
    // The binding tags that mapBindings used on these views are cleared once the array is built.
    button.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    textA.setTag(null);
    textB.setTag(null);
    textC.setTag(null);
    textD.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false.
    if (17 == variableId) {
      setShiftsViewModel((VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
