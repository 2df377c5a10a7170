/*
 * Binds a layout of an app bar, toolbar, search view and scrolling list by mapping its views into
 * an array and handing them to SearchListBinding2. Views are looked up once in the constructor
 * through the id-to-index table. After that the binding keeps only a dirty bit mask. No view
 * receives a bound value: setViewModel just stores the VernacularStrings, and executeBindings only
 * clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class AppBarSearchBinding extends SearchListBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry, so
   * slots 1 through 8 plus the root make up the 9 slots passed to mapBindings.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.app_bar_layout, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.image_button_back, 3);
    viewsWithIds.put(R.id.text_view_title, 4);
    viewsWithIds.put(R.id.search_view, 5);
    viewsWithIds.put(R.id.nested_scroll_view, 6);
    viewsWithIds.put(R.id.recycler_view, 7);
    viewsWithIds.put(R.id.empty_view, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass; the
   * constructor's invalidateAll then replaces it with 0x2.
   */
  private long dirtyFlags = -1;
  public AppBarSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Casts each slot to the type SearchListBinding2 expects, in its parameter order. The indices
   * must agree with viewsWithIds, or a cast fails or the wrong view is wired.
   */
  private AppBarSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageButton) bindings[3]
        , (NestedScrollView) bindings[6]
        , (RecyclerView) bindings[7]
        , (SearchView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (Toolbar) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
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

  /**
   * Stores the value only; executeBindings reads no variable here, so no dirty bit is set and no
   * rebind is requested.
   */
  public void setViewModel(VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
  }
}
