/*
 * Binds the leave request form, giving the JobFormBinding5 base class two buttons, the root
 * layout, two text inputs, their input layouts, a close image and six labels from a fifteen-slot
 * array. Setting the VernacularStrings marks bit 1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock. When bit 1 or the full-refresh bit 2 is set, it looks up
 * eight strings and writes two of them as input hints and six as label text. With a null view
 * model, every hint and label is set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class LeaveRequestBinding3 extends JobFormBinding5  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id fill slots 9 to 14; slots 1 to 8 hold the inputs and labels that receive
    // text, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_heading, 9);
    sViewsWithIds.put(R.id.image_view_close, 10);
    sViewsWithIds.put(R.id.text_input_date, 11);
    sViewsWithIds.put(R.id.text_input_note, 12);
    sViewsWithIds.put(R.id.button_delete, 13);
    sViewsWithIds.put(R.id.button_add, 14);
  }

  /**
   * Every bit is set until the constructor's invalidateAll stores 2.
   */
  private long mDirtyFlags = -1L;

  public LeaveRequestBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 17 is accepted; other ids leave the binding unchanged and return false.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VernacularStrings ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // OR-ed in under the lock so that a pending bit 2 from invalidateAll survives.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String viewModelLabelLeaveDuration = null;
    String viewModelLabelLeaveTypeUnpaid = null;
    String viewModelLabelLeaveTypePaid = null;
    String viewModelLabelDate = null;
    String viewModelLabelLeaveType = null;
    String viewModelHintAddNoteOptional = null;
    String viewModelLabelHalfDay = null;
    String viewModelLabelFullDay = null;
    VernacularStrings viewModel = this.mViewModel;

    // Mask 3 covers bits 1 and 2; e.g. after setViewModel on a clean binding the flags are 1, and
    // 1 & 3 = 1 triggers the lookup of all eight keys.
    if ((dirtyFlags & 3L) != 0) {
      if (viewModel != null) {
        viewModelLabelLeaveDuration = viewModel.getString("label_leave_duration");
        viewModelLabelLeaveTypeUnpaid = viewModel.getString("label_leave_type_unpaid");
        viewModelLabelLeaveTypePaid = viewModel.getString("label_leave_type_paid");
        viewModelLabelDate = viewModel.getString("label_date");
        viewModelLabelLeaveType = viewModel.getString("label_leave_type");
        viewModelHintAddNoteOptional = viewModel.getString("hint_add_note_optional");
        viewModelLabelHalfDay = viewModel.getString("label_half_day");
        viewModelLabelFullDay = viewModel.getString("label_full_day");
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      // The pairing of keys to views is fixed here: label_date becomes the hint of
      // descriptionInput and hint_add_note_optional that of titleInput, while titleLabel gets
      // label_full_day, subtitleLabel label_half_day, hintLabel label_leave_duration, errorLabel
      // label_leave_type, counterLabel label_leave_type_paid and footerLabel
      // label_leave_type_unpaid.
      this.descriptionInput.setHint(viewModelLabelDate);
      this.titleInput.setHint(viewModelHintAddNoteOptional);
      ViewUtils.setText(this.titleLabel, viewModelLabelFullDay);
      ViewUtils.setText(this.subtitleLabel, viewModelLabelHalfDay);
      ViewUtils.setText(this.hintLabel, viewModelLabelLeaveDuration);
      ViewUtils.setText(this.errorLabel, viewModelLabelLeaveType);
      ViewUtils.setText(this.counterLabel, viewModelLabelLeaveTypePaid);
      ViewUtils.setText(this.footerLabel, viewModelLabelLeaveTypeUnpaid);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Stores 2, the full-refresh bit, replacing any other bits; the mask 3 in executeBindings
      // includes it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  private LeaveRequestBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // The base constructor takes the views in its own order (slot 14 first, then 13, then the root
    // at 0), so these indexes must match the sViewsWithIds entries above.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[14]
        , (AppCompatButton) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (TextInputEditText) bindings[1]
        , (TextInputEditText) bindings[8]
        , (AppCompatImageView) bindings[10]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[12]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // Tags are cleared on the root and on the eight views that receive text; the views found by id
    // are left as they are.
    this.rootLayout.setTag(null);
    this.descriptionInput.setTag(null);
    this.titleInput.setTag(null);
    this.titleLabel.setTag(null);
    this.subtitleLabel.setTag(null);
    this.hintLabel.setTag(null);
    this.errorLabel.setTag(null);
    this.counterLabel.setTag(null);
    this.footerLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
