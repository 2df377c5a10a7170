/*
 * Concrete binding for an icon list item. The constructor maps the inflated view tree into a
 * six-slot array and passes the views to ActionCardBinding3 in that class's parameter order. It
 * accepts a VernacularStrings view model through setVariable, but executeBindings writes nothing
 * to the views and only clears the dirty flags set by the initial value and by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class IconListItemBinding extends ActionCardBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is left for the root, so the five ids
   * take slots 1 to 5 and mapBindings is sized 6.
   */
  private static final SparseIntArray viewIdsByPosition;
  static {
    viewIdsByPosition = new SparseIntArray();
    viewIdsByPosition.put(R.id.image_view_icon, 1);
    viewIdsByPosition.put(R.id.view_container_container, 2);
    viewIdsByPosition.put(R.id.text_view_title, 3);
    viewIdsByPosition.put(R.id.text_view_tag, 4);
    viewIdsByPosition.put(R.id.image_view_help_arrow, 5);
  }

  // pending rebind flags, -1 until the first binding pass
  private long dirtyFlags = -1L;

  public IconListItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and returns an array indexed by these slot numbers, which the private
    // constructor then casts view by view.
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
        dirtyFlags = 2;
    }
    // requestRebind schedules executeBindings, which resets dirtyFlags to 0, so hasPendingBindings
    // stays true until that pass has run.
    requestRebind();
  }

  private IconListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (LinearLayoutCompat) bindings[2]
        );
    // Clears the root's layout tag that mapping relied on; setRootTag then links this binding to
    // root.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 17 is recognised; any other id makes the method return false and leaves the
    // binding unchanged.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VernacularStrings ViewModel) {
    // Stores the model in the inherited viewModel field without touching dirtyFlags or requesting
    // a rebind.
    this.viewModel = ViewModel;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
