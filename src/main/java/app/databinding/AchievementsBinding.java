/*
 * Binds the achievements screen by mapping the root view tree into a seven-slot array, handing the
 * add button, list, shimmer and label to the base class, and keeping the included loader layout as
 * a child binding. A VernacularStrings set through setViewModel or setVariable supplies the
 * "label_achievements" text for the label. Each change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, applies the text, and
 * then runs the loader's own bindings on every pass, so the child is refreshed together with its
 * parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class AchievementsBinding extends AchievementsBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @Nullable
  private final ShimmerBinding loaderBinding;

  static {
    // Seven slots in the bindings array; the include rule puts the binding of layout_item_loader,
    // found inside the view at slot 2, into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        2
        , new String[] {"layout_item_loader"}
        , new int[] {3}
        , new int[] {R.layout.layout_item_loader});
    // Views found by these ids land at slots 4, 5 and 6, matching the indexes read in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgbutton_add_achievement, 4);
    sViewsWithIds.put(R.id.shimmer_achievement, 5);
    sViewsWithIds.put(R.id.recyclerview_achievements, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 2.
   */
  private long mDirtyFlags = -1L;

  public AchievementsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 17 is accepted; for any other id nothing is stored and false tells the
    // caller this binding does not know the variable.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to the included loader binding as well, so both share it.
    super.setLifecycleOwner(lifecycleOwner);
    loaderBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable VernacularStrings ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 1 marks the strings as changed and is OR-ed in under the same lock executeBindings
      // uses, so a change made during a pass is kept for the next one.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String viewModelLabelAchievements = null;
    VernacularStrings viewModel = this.viewModel;

    // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll; e.g. flags 2 after
    // construction give 2 & 3 = 2, so the lookup runs, and with a null view model the label
    // receives null text.
    if ((dirtyFlags & 3L) != 0) {
      if (viewModel != null) {
        viewModelLabelAchievements = viewModel.getString("label_achievements");
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      ViewUtils.setText(this.achievementsLabel, viewModelLabelAchievements);
    }
    // The loader's pending bindings run on every pass, after the label, whatever the parent's
    // flags were.
    ViewDataBinding.executeBindingsOn(this.loaderBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // A pending change in the loader also counts, so the parent reports work until both are clean.
    if (loaderBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs because 2 is the full-refresh bit, which the mask 3 in
      // executeBindings already includes.
      mDirtyFlags = 2L;
    }
    // The loader is invalidated too, so a full refresh reaches the included layout.
    loaderBinding.invalidateAll();
    requestRebind();
  }

  private AchievementsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[4]
        , (RecyclerView) bindings[6]
        , (ShimmerFrameLayout) bindings[5]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Tags are cleared once the views have been placed in the array; achievementsLabel, set by the
    // base constructor from slot 1, is cleared further down.
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.contentLayout.setTag(null);
    this.loaderBinding = (ShimmerBinding) bindings[3];
    setContainedBinding(this.loaderBinding);
    this.achievementsLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
