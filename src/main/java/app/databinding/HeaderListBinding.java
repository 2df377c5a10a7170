/*
 * Binds a relative layout made of two included layouts, a header and a footer, and hands the view
 * model to the footer only. The constructor maps a three-slot array with no id-matched views,
 * passes both included bindings to the parent, registers them as children and marks everything
 * dirty. setViewModel sets bit 0x4 and invalidateAll sets 0x8. executeBindings clears the flags
 * under the lock and forwards the view model to the footer when either bit is set. It then runs
 * both children's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class HeaderListBinding extends CardPanelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(
        3);
    // Slot 0 includes two layouts, which are placed in slots 1 and 2 in the same order as their
    // names.
    sIncludes.setIncludes(0, new String[] {"content_header_layout", "content_common_list"}, new int[] {1, 2}, new int[] {R.layout.content_header_layout, R.layout.content_common_list});
    // Null because no view here is found by id; every slot is either the root or an include.
    sViewsWithIds = null;
  }

  private final RelativeLayout relativeLayout;
  private long mDirtyFlags = -1L;

  public HeaderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HeaderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count. bindings[1] becomes the header and bindings[2] the footer,
    // following the include order.
    super(bindingComponent, root, 2
        , (app.databinding.HeaderLayoutBinding) bindings[1]
        , (app.databinding.RecyclerBindingBase) bindings[2]
        );
    this.setContainedBinding(header);
    this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
    this.relativeLayout.setTag(null);
    this.setContainedBinding(footer);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children get the same owner, so their own observations follow the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel( VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VernacularStrings viewModel = this.viewModel;
    // rebind when the view model changed or everything was invalidated
    if ((dirtyFlags & 0xcL) != 0) {
      this.footer.setViewModel(viewModel);
    }
    // The header never receives a value from this class, but its own pending work still runs on
    // every pass.
    ViewDataBinding.executeBindingsOn(header);
    ViewDataBinding.executeBindingsOn(footer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child makes the whole binding report pending work.
    if (header.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 satisfies the 0xc mask, so after an invalidation the footer receives the view model
        // even when it is null.
        mDirtyFlags = 0x8L;
    }
    header.invalidateAll();
    footer.invalidateAll();
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
