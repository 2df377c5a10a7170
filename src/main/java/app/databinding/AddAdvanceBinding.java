/*
 * Binds the add-advance input form to localized strings. Setting the strings sets a dirty bit and
 * schedules a rebind, and executeBindings then reads four keys into the title text and three
 * input-layout hints. Views come from one mapBindings walk, and dirtyFlags, guarded by the object
 * lock, is the only state the setter and the rebind share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class AddAdvanceBinding
    extends MobileInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    sIncludes = null;
    // Views without binding expressions are found by resource id and land in slots 5 to 9 of the
    // bindings array.
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.text_view_heading, 5);
    sViewIds.put(R.id.image_view_close, 6);
    sViewIds.put(R.id.edit_text_amount, 7);
    sViewIds.put(R.id.text_input_date, 8);
    sViewIds.put(R.id.edit_text_note, 9);
  }

  // 0x1: strings changed, 0x2: rebind everything
  private long dirtyFlags = -1;

  public AddAdvanceBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
  }

  private AddAdvanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.talririo.ui.customviews.MobileAutoFillEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.rootLayout.setTag(null);
    this.secondInputLayout.setTag(null);
    this.firstInputLayout.setTag(null);
    this.thirdInputLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass binds every text even if setState is never
    // called; with no strings the views get null text and hints.
    invalidateAll();
  }

  /**
   * Stores the strings, ORs bit 0x1 under the lock so a pending full-rebind bit is kept, notifies
   * observers of id 17 (the id setVariable accepts) and schedules executeBindings.
   */
  @Override
  public void setState(VernacularStrings strings) {
    this.state = strings;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter that runs during this pass
    // raises a fresh bit and requests another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings strings = this.state;
    java.lang.String stringsStringHintAdvanceAmount = null;
    java.lang.String stringsStringHintAdvanceDescription = null;
    java.lang.String stringsStringButtonLabelAddAdvance = null;
    java.lang.String stringsStringLabelDate = null;

    // Mask 0x3 matches a strings change or a full rebind. Example: the constructor leaves 0x2, a
    // setState makes it 0x3, and 0x3 & 0x3 is non-zero, so the keys are read; a null strings
    // object leaves all four null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (strings != null) {
        stringsStringHintAdvanceAmount = strings.getString("hint_advance_amount");
        stringsStringHintAdvanceDescription = strings.getString("hint_advance_description");
        stringsStringButtonLabelAddAdvance = strings.getString("button_add_advance");
        stringsStringLabelDate = strings.getString("label_date");
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setText(this.titleText, stringsStringButtonLabelAddAdvance);
      this.firstInputLayout.setHint(stringsStringHintAdvanceAmount);
      this.secondInputLayout.setHint(stringsStringLabelDate);
      this.thirdInputLayout.setHint(stringsStringHintAdvanceDescription);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (dirtyFlags != 0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 17 is the only variable accepted; any other id returns false and changes nothing.
    if (17 == variableId) {
      setState((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
