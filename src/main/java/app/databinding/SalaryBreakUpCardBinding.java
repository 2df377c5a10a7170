/*
 * Maps a salary break-up card into nine slots: the MaterialCardView root at 0 and views found by
 * id at 1 to 8. Slots 1 to 8 are handed to AbstractButtonCardBinding. Nothing is bound from data.
 * setViewModel only stores the strings, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talririo.R;

import app.localization.VernacularStrings;

public class SalaryBreakUpCardBinding extends AbstractButtonCardBinding {
  /**
   * There are no included layouts, so mapBindings uses only the id table.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final MaterialCardView materialCard;

  private long mDirtyFlags = -1L;

  static {
    // These slot numbers must match the indices cast in the private constructor; index 0 is
    // reserved for the root.
    sViewsWithIds.put(R.id.layout_salary_break_up_parent, 1);
    sViewsWithIds.put(R.id.imageView_left_icons, 2);
    sViewsWithIds.put(R.id.textview_break_up_title, 3);
    sViewsWithIds.put(R.id.textview_break_up_sub_title, 4);
    sViewsWithIds.put(R.id.card_view_state, 5);
    sViewsWithIds.put(R.id.text_view_status, 6);
    sViewsWithIds.put(R.id.button_edit, 7);
    sViewsWithIds.put(R.id.button_delete, 8);
  }

  public SalaryBreakUpCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SalaryBreakUpCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero observable local fields, so no field observer is registered and onFieldChange
    // has nothing to react to.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.materialCard = (MaterialCardView) bindings[0];
    this.materialCard.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used. It keeps hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 17 is accepted; any other id returns false.
    if (17 == variableId) {
      setViewModel((app.localization.VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VernacularStrings viewModel) {
    // No dirty bit is set and no rebind is requested, and executeBindings never reads this field,
    // so a new value changes nothing on screen.
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass. After it, hasPendingBindings stops reporting true.
        mDirtyFlags = 0;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
