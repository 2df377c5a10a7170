/*
 * Binds a row of four texts in which two labels, qualification and total experience, come from a
 * VernacularStrings lookup. setStrings stores the lookup, sets bit 1 and requests a rebind.
 * executeBindings copies and clears the flags, fetches both strings and writes them into
 * secondText and fourthText. The other two texts are reached only through their ids and get no
 * value here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class QualificationBinding extends FourTextBinding {
  /**
   * Null because no other layouts are included.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 3 and 4 are found by id. Slots 1 and 2 are the tagged labels.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.textview_qualification, 3);
    viewIdMap.put(R.id.textview_total_experience, 4);
  }

  // views
  private final LinearLayoutCompat rootLayout;

  // status: bit 0 = strings changed, bit 1 = full rebind requested
  private long dirtyFlags = -1L;

  public QualificationBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root, two tagged labels and two id-mapped texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  @Override
  public void setStrings(VernacularStrings strings) {
    this.strings = strings;
    synchronized(this) {
      // Bit 1 marks a strings change; the notified id 17 matches setVariable.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock keeps a concurrent setStrings for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VernacularStrings strings = this.strings;
    java.lang.String stringsGetStringLabelQualification = null;
    java.lang.String stringsGetStringLabelTotalExperience = null;

    // Mask 3 means either a strings change (1) or a full rebind (2) refetches both labels. For
    // example, flags 2 after invalidateAll give 2 & 3 = 2, which is nonzero. With a null lookup,
    // both labels get null.
    if ((dirtyFlags & 3L) != 0) {
      if (strings != null) {
        stringsGetStringLabelQualification = strings.getString("label_qualification");
        stringsGetStringLabelTotalExperience = strings.getString("label_total_experience");
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      // Written by position: "label_qualification" goes to secondText and "label_total_experience"
      // to fourthText.
      ViewUtils.setText(this.secondText, stringsGetStringLabelQualification);
      ViewUtils.setText(this.fourthText, stringsGetStringLabelTotalExperience);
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
        // 2 passes the mask on its own, so replacing a pending bit 1 loses nothing.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  private QualificationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3, 1, 4 and 2 are passed in the superclass's parameter order, so secondText is slot 1
    // and fourthText is slot 2.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.secondText.setTag(null);
    // Only the two bound labels and the root have their tags cleared.
    this.fourthText.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which writes both labels.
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
        // No observable fields exist, so nothing triggers a rebind here.
        return false;
    }
}
