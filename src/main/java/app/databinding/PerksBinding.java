/*
 * Binds a sheet header whose only dynamic content is one title text, filled from a
 * VernacularStrings lookup with the key "label_add_benefits". setStrings stores the lookup, sets
 * bit 1 and requests a rebind. executeBindings then consumes the flags and writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PerksBinding extends ImageButtonTextBinding {
  /**
   * Null because no other layouts are included.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 2 and 3 are found by id. Slot 1 is the tagged text that receives the string.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.text_view_perks_title, 2);
    viewIdMap.put(R.id.image_button_close, 3);
  }

  // views
  private final RelativeLayout rootLayout;

  // status: bit 0 = strings changed, bit 1 = full rebind requested
  private long dirtyFlags = -1L;

  public PerksBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the tagged text and two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  @Override
  public void setStrings(VernacularStrings strings) {
    this.strings = strings;
    synchronized(this) {
      // Bit 1 marks a strings change; 17 is the id setVariable accepts.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies and clears the flags under the lock, so a concurrent setStrings is kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings strings = this.strings;
    java.lang.String stringsGetStringLabelAddBenefits = null;

    // Mask 3 admits a strings change (1) or a full rebind (2). A null lookup sends null to the
    // view.
    if ((dirtyFlags & 3L) != 0) {
      if (strings != null) {
        stringsGetStringLabelAddBenefits = strings.getString("label_add_benefits");
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      ViewUtils.setText(this.titleText, stringsGetStringLabelAddBenefits);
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
        // 2 passes the mask on its own, so overwriting a pending bit 1 loses nothing.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  private PerksBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // titleText is slot 1, the only bound view whose tag is cleared along with the root's.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id other than 17 returns false.
    if (17 == variableId) {
      setStrings((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind here.
        return false;
    }
}
