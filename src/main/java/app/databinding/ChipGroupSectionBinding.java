/*
 * Binds a ConstraintLayout section holding a title, a chip group and a divider, with no variables
 * and no includes. mapBindings fills a 4-slot array, slot 0 being the root and slots 1 to 3 coming
 * from the id table, and the private constructor passes those to the superclass by position. The
 * dirty flag only records that a pass is due; executeBindings clears it and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talririo.R;

public class ChipGroupSectionBinding extends FilterChipsBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // bindings-array index of each view id
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_title, 1);
    sViewsWithIds.put(R.id.chip_group, 2);
    sViewsWithIds.put(R.id.view_divider, 3);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ChipGroupSectionBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 4 covers slot 0 plus the highest index in sViewsWithIds, which is 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored, and any id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  private ChipGroupSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order is chip group, title, divider, that is slots 2, 1, 3; the 0 means no observable local
    // fields.
    super(bindingComponent, root, 0, (ChipGroup) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Turns the initial -1 into 1 and schedules the first pass.
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
