/*
 * Binds a message layout with an image, message text, positive-button text and a
 * ContentLoadingProgressBar, with no variables or expressions. The public constructor maps five
 * slots. The private constructor hands them to ImageTextBinding3 in that superclass's parameter
 * order, then clears the root's tag and registers this binding on it. Each pass of executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ProgressMessageBinding extends ImageTextBinding3 {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.image_view, 1);
    VIEWS_WITH_IDS.put(R.id.text_view_message, 2);
    VIEWS_WITH_IDS.put(R.id.text_view_positive_button, 3);
    // These values decide array positions. The progress bar is slot 4, even though it is passed to
    // the superclass before both text views.
    VIEWS_WITH_IDS.put(R.id.progress_bar, 4);
  }

  // runtime
  private long dirtyFlags = -1;

  public ProgressMessageBinding(DataBindingComponent bindingComponent,
          View root) {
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

  private ProgressMessageBinding(DataBindingComponent bindingComponent,
          View root,
          Object[] bindings) {
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (ContentLoadingProgressBar) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
    );
    // view0 is slot 0, the root. Its binding tag is cleared once mapBindings has used it.
    view0.setTag(null);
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
