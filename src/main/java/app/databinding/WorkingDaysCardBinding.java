/*
 * Binding for a card layout that only locates six text views by id and the card root, with no data
 * expressions or variables; its bookkeeping reduces to one full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class WorkingDaysCardBinding
    extends JobWorkingDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    sIncludes = null;
    sViewIds = new SparseIntArray();
    // All six text views are found by id into slots 1 to 6, so none carries a binding tag; slot 0
    // is the card root.
    sViewIds.put(R.id.workingDaysTitleTv, 1);
    sViewIds.put(R.id.working_days_text_view, 2);
    sViewIds.put(R.id.workingShiftTitleTv, 3);
    sViewIds.put(R.id.job_details_working_shifts_text_view, 4);
    sViewIds.put(R.id.noOfOpeningsTitleTv, 5);
    sViewIds.put(R.id.job_details_no_of_openings_text_view, 6);
  }

  private final androidx.cardview.widget.CardView cardView;

  // 0x1: rebind everything
  private long dirtyFlags = -1;

  public WorkingDaysCardBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
  }

  private WorkingDaysCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    // Only the root tag is cleared, as the other views were located by id.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind: a pass just clears the bit set by invalidateAll.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, because the field starts at -1.
      return (dirtyFlags != 0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are handled; every id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
