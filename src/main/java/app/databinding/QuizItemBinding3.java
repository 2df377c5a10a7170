/*
 * Concrete binding for a quiz list item. The constructor maps the inflated tree into a six-slot
 * array, passes the image and four text views to DetailRowBinding, and keeps the root
 * ConstraintLayout itself. It binds no data: executeBindings only clears dirtyFlags, and
 * setVariable returns true for any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class QuizItemBinding3 extends DetailRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so the five view ids take slots 1 to 5 and mapBindings is given a count of
   * 6.
   */
  private static final SparseIntArray viewIdsByPosition;
  static {
    viewIdsByPosition = new SparseIntArray();
    viewIdsByPosition.put(R.id.image_view_quiz, 1);
    viewIdsByPosition.put(R.id.text_view_name, 2);
    viewIdsByPosition.put(R.id.text_view_quiz_description, 3);
    viewIdsByPosition.put(R.id.text_view_played_count, 4);
    viewIdsByPosition.put(R.id.text_view_category, 5);
  }

  // views
  private final ConstraintLayout rootLayout;

  // pending rebind flags, -1 until the first binding pass
  private long dirtyFlags = -1L;

  public QuizItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIdsByPosition));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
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
        // invalidateAll uses 1 here and the initial value is -1. Either value is nonzero, so
        // hasPendingBindings reports true until requestRebind leads to executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  private QuizItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The super order differs from the slot order: slot 5 is passed second and slot 3 last,
      // following DetailRowBinding's parameter list.
      super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
