/*
 * Binds the features sheet layout inside a scroll view, passing the choose and close buttons, the
 * feature list and three text views to the DetailsBinding3 base class. The SlaFeaturesSheet model
 * and the VernacularStrings are only kept in mDataModel and mViewModel. executeBindings applies
 * neither and just clears mDirtyFlags, so the constructor and invalidateAll only make
 * hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.sheets.SlaFeaturesSheet;

import com.talririo.R;

public class FeatureListBinding extends DetailsBinding3 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The six ids map to slots 1 to 6 of the seven-slot array; slot 0 is the NestedScrollView
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_title, 1);
    sViewsWithIds.put(R.id.button_close, 2);
    sViewsWithIds.put(R.id.text_view_sub_title, 3);
    sViewsWithIds.put(R.id.textview_all_feature_label, 4);
    sViewsWithIds.put(R.id.recycler_view_features, 5);
    sViewsWithIds.put(R.id.button_choose, 6);
  }

  @NonNull
  private final NestedScrollView scrollView;

  /**
   * All bits are set until invalidateAll stores 4 during construction.
   */
  private long mDirtyFlags = -1L;

  public FeatureListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 7 and 17 are taken; for any other, false is returned and nothing changes.
    if (7 == variableId) {
      setModel((SlaFeaturesSheet) variable);
    } else if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // No view reads a variable, so a pass only resets the flags.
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  private FeatureListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the choose button at slot 6
    // comes first and the title at slot 1 fifth.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (AppCompatImageButton) bindings[2]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Stores the model without marking a dirty bit, since no binding step uses it.
   */
  public void setModel(@Nullable SlaFeaturesSheet Model) {
    this.mDataModel = Model;
  }

  public void setViewModel(@Nullable VernacularStrings ViewModel) {
    this.mViewModel = ViewModel;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
