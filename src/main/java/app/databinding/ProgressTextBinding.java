/*
 * Binds a loading layout made of a root ConstraintLayout, a progress bar and a text view, handing
 * all three to LoadingStateBinding. The VernacularStrings passed through setVariable or
 * setViewModel is only stored. executeBindings writes nothing and just clears mDirtyFlags, so the
 * flags only make hasPendingBindings report work from construction or invalidateAll until the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class ProgressTextBinding extends LoadingStateBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The progress bar and text view sit at slots 1 and 2 of a three-slot array; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.text_view, 2);
  }

  /**
   * All bits are set until invalidateAll stores 2 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ProgressTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 17 is the only accepted variable; any other id returns false.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VernacularStrings ViewModel) {
    // Sets no dirty bit and requests no rebind, since no view here reads the strings.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // A pass has nothing to apply and only resets the flags.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  private ProgressTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // rootLayout is set by the base class from slot 0; only its tag is cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
