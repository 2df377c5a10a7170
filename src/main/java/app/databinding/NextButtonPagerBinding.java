/*
 * Concrete binding for a pager screen with an included header, a view pager and a next button
 * whose text comes from a string source. Setting the source through setVariable or setViewModel
 * raises a dirty bit and requests a rebind. executeBindings then snapshots and clears the bits,
 * looks up the button text, sets it and rebinds the header. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the header, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;
import com.talririo.ui.customviews.NonSwipeViewPager;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class NextButtonPagerBinding extends ViewPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the root, 1 is the button found by tag, 2 is the included header
    // binding and 3 is the view pager found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"content_header_layout"},
      new int[] {2},
      new int[] {R.layout.content_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  /**
   * Bit 0x2 marks a changed string source and 0x4 a full invalidate. The initial -1 keeps
   * everything pending until invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public NextButtonPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NextButtonPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AppCompatButton) bindings[1], (HeaderLayoutBinding) bindings[2], (NonSwipeViewPager) bindings[3]
        );
    this.button.setTag(null);
    // Registers the header as a child binding so its lifecycle and pending state follow this
    // binding.
    setContainedBinding(this.header);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The header is invalidated as well, so a full refresh also redraws it.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or the header still has some.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the string source's property id. Any other id returns false and stores nothing.
    if (17 == variableId) {
      setViewModel((VernacularStrings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A concurrent setViewModel then either lands
    // before the snapshot or leaves a new bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelGetStringButtonNext = null;
    VernacularStrings viewModel = this.labels;

    // The mask 0x6 covers both the source bit and the invalidate bit. After construction the flags
    // are 0x4, and 0x4 & 0x6 is nonzero, so the text is applied even with no source. A null source
    // leaves the text null.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
            // read viewModel.getString("button_next")
            viewModelGetStringButtonNext = viewModel.getString("button_next");
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ViewUtils.setText(this.button, viewModelGetStringButtonNext);
    }
    // The header's bindings run after this layout's own, on every pass.
    executeBindingsOn(header);
  }

  public void setViewModel(@Nullable VernacularStrings viewModel) {
    this.labels = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 17, then schedules executeBindings through requestRebind.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
