/*
 * Binds an app bar screen layout made of an app bar, a toolbar, heading text and a fragment
 * container, with no variables or expressions. The public constructor maps five slots. The private
 * constructor passes slots 1 to 4 to ToolbarFragmentBinding and keeps the root ConstraintLayout in
 * its own field. executeBindings only clears the dirty flag, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class AppBarBinding3 extends ToolbarFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.app_bar_layout, 1);
    VIEWS_WITH_IDS.put(R.id.app_toolbar, 2);
    VIEWS_WITH_IDS.put(R.id.textview_heading, 3);
    VIEWS_WITH_IDS.put(R.id.fragment_container_view, 4);
  }

  // views
  private final ConstraintLayout rootLayout;
  // runtime
  private long dirtyFlags = -1;

  public AppBarBinding3(DataBindingComponent bindingComponent,
          View root) {
    // 5 is one root slot plus the four ids in VIEWS_WITH_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private AppBarBinding3(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[2]
            , (FragmentContainerView) bindings[4]
            , (AppCompatTextView) bindings[3]
    );
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root; setRootTag then records this
    // binding on the root view.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns true for any id, though no variable is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
