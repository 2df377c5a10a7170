/*
 * Binds an invitation-details form screen. It fills one button, one checkbox, one intro text and
 * three text-input hints from a VernacularStrings lookup. setViewModel stores the lookup, sets bit
 * 1 and requests a rebind. executeBindings then fetches six strings by key and writes them into
 * views declared by the superclass. There are no included layouts and no observable fields, so a
 * single dirty-flag word holds all binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class InvitationDetailsBinding extends JobFormBinding2 {
  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 7 to 19 are views found only by id. Slots 1 to 6 hold the tagged views that receive text
   * or hints.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.nested_scroll_view, 7);
    viewIdMap.put(R.id.container_invitation_details, 8);
    viewIdMap.put(R.id.image_view_invitation_sent, 9);
    viewIdMap.put(R.id.text_view_invitation_title, 10);
    viewIdMap.put(R.id.text_view_invitation_sub_title, 11);
    viewIdMap.put(R.id.dropdown_office_location, 12);
    viewIdMap.put(R.id.text_view_add_office_location, 13);
    viewIdMap.put(R.id.view_separator_1, 14);
    viewIdMap.put(R.id.view_separator_2, 15);
    viewIdMap.put(R.id.dropdown_manager, 16);
    viewIdMap.put(R.id.dropdown_department, 17);
    viewIdMap.put(R.id.text_view_add_department, 18);
    viewIdMap.put(R.id.text_view_hint_mark_as_manager, 19);
  }

  // views
  private final ConstraintLayout rootLayout;

  // status: bit 0 = viewModel changed, bit 1 = full rebind requested
  private long dirtyFlags = -1L;

  public InvitationDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // The 20 slots cover the root, the six tagged views and the thirteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
  }

  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 1 marks a view model change. notifyPropertyChanged(17) uses the same id that
      // setVariable accepts.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies and clears the flags under the lock, so a concurrent setViewModel leaves its bit set
    // for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings viewModel = this.viewModel;
    java.lang.String viewModelGetStringHintDepartment = null;
    java.lang.String viewModelGetStringLabelMarkAsManager = null;
    java.lang.String viewModelGetStringHintManagerName = null;
    java.lang.String viewModelGetStringLabelAddAdditionalDetails = null;
    java.lang.String viewModelGetStringHintOfficeLocation = null;
    java.lang.String viewModelGetStringButtonNext = null;

    // Mask 3 covers bit 1 (view model change) and bit 2 (full rebind), so either one refetches all
    // six strings. With a null viewModel, every string stays null and the views receive null.
    if ((dirtyFlags & 3L) != 0) {
      if (viewModel != null) {
        viewModelGetStringHintDepartment = viewModel.getString("hint_department");
        viewModelGetStringLabelMarkAsManager = viewModel.getString("label_mark_as_manager");
        viewModelGetStringHintManagerName = viewModel.getString("hint_manager_name");
        viewModelGetStringLabelAddAdditionalDetails = viewModel.getString("label_add_additional_details");
        viewModelGetStringHintOfficeLocation = viewModel.getString("hint_office_location");
        viewModelGetStringButtonNext = viewModel.getString("button_next");
      }
    }
    // Strings go to views by position, not by matching field name. For example, "hint_department"
    // becomes titleLayout's hint and "hint_office_location" becomes salaryLayout's.
    if ((dirtyFlags & 3L) != 0) {
      ViewUtils.setText(this.saveButton, viewModelGetStringButtonNext);
      ViewUtils.setText(this.remoteCheckBox, viewModelGetStringLabelMarkAsManager);
      this.titleLayout.setHint(viewModelGetStringHintDepartment);
      this.locationLayout.setHint(viewModelGetStringHintManagerName);
      ViewUtils.setText(this.introText, viewModelGetStringLabelAddAdditionalDetails);
      this.salaryLayout.setHint(viewModelGetStringHintOfficeLocation);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags count, since it has no included binding.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-rebind bit and passes the mask of 3 on its own, so overwriting an earlier
        // bit 1 loses nothing.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  private InvitationDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields. Each cast must match the view type that mapBindings put in
    // that slot, or the constructor throws ClassCastException.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.AutoCompleteTextView) bindings[17]
      , (android.widget.AutoCompleteTextView) bindings[16]
      , (android.widget.AutoCompleteTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.core.widget.NestedScrollView) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[15]
      );
    // Clearing the tags on the six bound views and the root removes the markers mapBindings relied
    // on.
    this.saveButton.setTag(null);
    this.remoteCheckBox.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleLayout.setTag(null);
    this.locationLayout.setTag(null);
    this.introText.setTag(null);
    this.salaryLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which writes all texts and hints.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 17 is the only variable id this layout accepts; any other id returns false.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside bound objects are never reported.
        return false;
    }
}
