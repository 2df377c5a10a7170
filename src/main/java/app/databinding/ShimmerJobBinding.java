/*
 * Binds a shimmer placeholder for a job card: a ShimmerFrameLayout root holding plain views for
 * status, logo, title, company, location, category and date. It has no variables or expressions.
 * The public constructor maps eight slots by id. The private constructor passes them to
 * ShimmerPlaceholderBinding3, clears the root's binding tag and registers this binding on the
 * root. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class ShimmerJobBinding extends ShimmerPlaceholderBinding3 {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Each id's value is its slot. The superclass receives the views in a different order: logo
    // (slot 2) first and status (slot 1) last.
    VIEWS_WITH_IDS.put(R.id.simmer_text_view_status, 1);
    VIEWS_WITH_IDS.put(R.id.shimmer_image_view_logo, 2);
    VIEWS_WITH_IDS.put(R.id.shimmer_text_view_job_title, 3);
    VIEWS_WITH_IDS.put(R.id.shimmer_text_view_company, 4);
    VIEWS_WITH_IDS.put(R.id.shimmer_text_view_location, 5);
    VIEWS_WITH_IDS.put(R.id.shimmer_text_view_category, 6);
    VIEWS_WITH_IDS.put(R.id.shimmer_text_view_date, 7);
  }

  // runtime
  private long dirtyFlags = -1;

  public ShimmerJobBinding(DataBindingComponent bindingComponent,
          View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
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

  private ShimmerJobBinding(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    // Each placeholder is cast only to View, so any view type in the layout fits its slot.
    super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[6]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[1]
    );
    shimmer.setTag(null);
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
