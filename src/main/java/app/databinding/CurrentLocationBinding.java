/*
 * Binds a layout whose root ConstraintLayout holds a card with an included search bar, plus nine
 * more views found by id, and passes them to the ShiftCardBinding2 base. The layout has no data
 * expressions. Binding therefore only clears the dirty flags and forwards invalidation, pending
 * checks, the lifecycle owner and execution to the included EditFormBinding2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class CurrentLocationBinding extends ShiftCardBinding2 {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // There are twelve slots, matching the size passed to mapBindings; slot 1 (the card) contains
    // the layout_text_search_bar include, and that include's binding is placed in slot 2.
    includes = new ViewDataBinding.IncludedLayouts(12);
    includes.setIncludes(1,
        new String[] {"layout_text_search_bar"},
        new int[] {2},
        new int[] {R.layout.layout_text_search_bar});
    // Views without binding tags are looked up by id, and each entry gives the array slot, so
    // slots 3 to 11 are filled this way.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.item_view_current_location, 3);
    viewIds.put(R.id.imageview_icon, 4);
    viewIds.put(R.id.textview_title, 5);
    viewIds.put(R.id.textview_sub_title, 6);
    viewIds.put(R.id.view_divider, 7);
    viewIds.put(R.id.recycler_view_autocomplete, 8);
    viewIds.put(R.id.text_view_no_results, 9);
    viewIds.put(R.id.text_view_retry, 10);
    viewIds.put(R.id.image_view_google_banner, 11);
  }

  private final ConstraintLayout rootLayout;

  public CurrentLocationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
  }

  private CurrentLocationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type actually sitting in that slot, or construction fails with
    // a ClassCastException.
    super(
        bindingComponent,
        root,
        1,
        (androidx.cardview.widget.CardView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[11],
        (androidx.appcompat.widget.AppCompatImageView) bindings[4],
        (android.widget.RelativeLayout) bindings[3],
        (EditFormBinding2) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (android.view.View) bindings[7]);
    // Clears the tag that located this view during mapping, so the view's tag is left free for
    // other code.
    this.cardView.setTag(null);
    setContainedBinding(this.includedDetails);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation; it replaces any existing flags rather than merging with
      // them.
      mDirtyFlags = 0x2L;
    }
    includedDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included search bar can still have pending work even when this binding's own flags are
    // clear.
    if (includedDetails.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedDetails.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // Nothing here reads values, so execution only resets the flags and then runs the included
    // binding's pending work.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedDetails);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedDetails
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
