/*
 * Binds an app bar layout rooted in a CoordinatorLayout that includes one child layout.
 * Construction maps the view tree into four slots, hands the toolbar, the app bar and the included
 * binding to the superclass, and marks everything dirty. setViewModel stores the strings object,
 * raises bit 0x2 and requests a rebind. executeBindings passes the object to the included binding
 * and then runs that binding's own pending work. The flags are read and cleared under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

public class HomeAppBarBinding extends AppBarToolbarBinding5 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The four slots are 0 for the root, 1 for the included layout's binding, and 2 and 3 for the
    // views found by these ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"content_similar_jobs"}, new int[]{1}, new int[]{R.layout.content_similar_jobs});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_appbar_container, 2);
    sViewsWithIds.put(R.id.app_toolbar, 3);
  }

  // views
  private final CoordinatorLayout rootLayout;

  /**
   * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public HomeAppBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner.
    this.toolbarSection.setLifecycleOwner(lifecycleOwner);
  }

  public void setViewModel(VernacularStrings viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    // Mask 0x6 covers 0x2 from setViewModel and 0x4 from invalidateAll. Right after construction
    // the flags are 0x4, and 0x4 & 0x6 is non-zero, so the labels are pushed even if the view
    // model is still null.
    VernacularStrings viewModel = this.viewModel;

    // target work
    if ((dirtyFlags & 0x6L) != 0) {
        this.toolbarSection.setLabels(viewModel);
    }
    // This call sits outside the dirty check, so the included binding applies its own pending
    // changes on every pass.
    ViewDataBinding.executeBindingsOn(toolbarSection);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    toolbarSection.invalidateAll();
    requestRebind();
  }

  private HomeAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Toolbar) bindings[3]
        , (AppBarLayout) bindings[2]
        , (RecyclerListBinding2) bindings[1]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(toolbarSection);
    setRootTag(root);
    invalidateAll();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
