/*
 * Binds a tab bar rooted in a RelativeLayout that includes a filter view layout as a child
 * binding. This binding writes no text itself. When the view model is set (bit 0x2) or everything
 * is invalidated (bit 0x4), it passes the VernacularStrings object on to the child, and every pass
 * then runs the child's pending work. The lifecycle owner, invalidation and pending checks are
 * forwarded to the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.talririo.R;

import app.localization.VernacularStrings;

/**
 * Binding for the search mode tabs with an included filter view.
 */
public class SearchTabsBinding extends TabsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The four slots are 0 for the root, 1 for the included filter binding, and 2 and 3 for the
    // tab layout and separator found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"layout_filter_view"}, new int[]{1}, new int[]{R.layout.layout_filter_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_search_mode, 2);
    sViewsWithIds.put(R.id.view_separator, 3);
  }

  // views
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SearchTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.tabsHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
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
    VernacularStrings viewModel = this.viewModel;

    // target work
    if ((dirtyFlags & 0x6L) != 0) {
        // A null view model is passed on unchanged.
        this.tabsHeader.setViewModel(viewModel);
    }
    // This runs on every pass, even with no dirty bits here, so the child's own pending changes
    // are still applied.
    ViewDataBinding.executeBindingsOn(tabsHeader);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tabsHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed, so earlier bits such as 0x2 are replaced. 0x4
        // alone still meets the 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    tabsHeader.invalidateAll();
    requestRebind();
  }

  private SearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ButtonBarBinding) bindings[1]
        , (TabLayout) bindings[2]
        , (View) bindings[3]
        );
    this.setContainedBinding(tabsHeader);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
