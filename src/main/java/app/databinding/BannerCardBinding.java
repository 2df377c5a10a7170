/*
 * Wraps an inflated banner card layout whose views only need to be found, not filled. The public
 * constructor lets mapBindings collect the views into a 12-slot array, passes slots 1 to 11 to the
 * HeaderCardBinding constructor, and keeps slot 0, the CardView root, for itself. No expression in
 * this layout reads a variable, so executeBindings only clears the dirty flags. The flags start as
 * all ones, invalidateAll sets them to 0x2, and hasPendingBindings reports true until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class BannerCardBinding extends HeaderCardBinding {

  /**
   * There are no included layouts, so mapBindings resolves only views carrying binding tags in the
   * layout and the IDs listed in viewIdMap.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view ID to its slot in the bindings array. Every slot must be below 12, the size
   * passed to mapBindings, and must match the index the private constructor reads for that view.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.constraint_layout_container, 1);
    viewIdMap.put(R.id.image_view_badge, 2);
    viewIdMap.put(R.id.text_view_title, 3);
    viewIdMap.put(R.id.text_view_sub_title, 4);
    viewIdMap.put(R.id.image_view_expand, 5);
    viewIdMap.put(R.id.constraint_layout_banner_container, 6);
    viewIdMap.put(R.id.image_view_banner, 7);
    viewIdMap.put(R.id.text_view_description, 8);
    viewIdMap.put(R.id.text_view_time, 9);
    viewIdMap.put(R.id.text_view_date, 10);
    viewIdMap.put(R.id.view_divider, 11);
  }
  // views
  private final androidx.cardview.widget.CardView cardRoot;

  public BannerCardBinding(DataBindingComponent bindingComponent, View root) {
    // The size is 12 because the root takes slot 0 and the highest mapped slot is 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }
  private BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes its views in its own parameter order, not slot order: bindings[6] comes
    // first and bindings[1] second. Moving a cast here changes which view each inherited field
    // points to. The local field count is 0 because no observable fields are registered.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[11]
        );
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's binding tag once mapBindings has found the view.
    this.cardRoot.setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    // Marks the whole layout dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits with the single invalidate bit 0x2, which is
      // enough to make hasPendingBindings true.
      dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable ID 17 is the only one accepted. Any other ID leaves the view model alone and
    // returns false.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VernacularStrings viewModel) {
    // This setter changes no dirty bit and requests no rebind, and executeBindings never reads the
    // stored value.
    this.mViewModel = viewModel;
  }

  // no observable fields are registered
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  // nothing in this layout is bound, so only the pending flags are cleared
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
