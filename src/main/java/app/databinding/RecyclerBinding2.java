/*
 * Binds a layout holding a single RecyclerView inside a ConstraintLayout container, with no
 * variables or expressions. The public constructor maps two slots: the root and the RecyclerView
 * found by id. The private constructor passes both to RecyclerContainerBinding, clears the
 * container's binding tag and registers this binding on the root. executeBindings only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

public class RecyclerBinding2 extends RecyclerContainerBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.recycler_view, 1);
  }

  // runtime
  private long dirtyFlags = -1;

  public RecyclerBinding2(DataBindingComponent bindingComponent,
          View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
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

  private RecyclerBinding2(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
    );
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
